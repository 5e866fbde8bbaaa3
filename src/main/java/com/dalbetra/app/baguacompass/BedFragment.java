/*
 * Shows a compass dial for bed placement and labels the 45° sector the device faces with its
 * quality for the user's kuaNumber. onCreateView wires the views and fetches the SensorManager.
 * onResume derives kuaNumber from the stored birth date and gender, passes it with the purchase
 * status to the PlaceCompass, and registers for the rotation vector sensor or else the
 * accelerometer and magnetometer pair; onPause unregisters. Each sensor event updates the azimuth,
 * counter-rotates the dial and, through processNewDirection, refreshes the labels only when the
 * sector changes. Odd sectors are always scored, and even ones only when mPurchaseStatus is 4.
 */
package com.dalbetra.app.baguacompass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalbetra.app.baguacompass.core.LunarCalendar;
import com.dalbetra.app.baguacompass.core.UserInfor;
import com.dalbetra.app.baguacompass.customviews.PlaceCompass;
import com.dalbetra.app.baguacompass.utils.PrefManager;

public class BedFragment extends Fragment implements SensorEventListener {

    private UserInfor userInfor;

    private MainActivity mContext;

    private TextView textViewDirectionName, textViewDesc;
    private TextView textViewScore;

    private PlaceCompass bedCompass;

    private Button btnBuyFullVersion;

    /**
     * Set in onResume and used as the first index into LunarCalendar.KUA_DATA in
     * processNewDirection.
     */
    private int kuaNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The host must be MainActivity, because the fragment later reads its mPurchaseStatus
        // field and calls showPremiumRequirmentDialog on it.
        mContext = (MainActivity) getActivity();

        userInfor = PrefManager.getUserInfor(mContext);

        View view =  inflater.inflate(R.layout.fragment_bed, container, false);

        textViewDirectionName = view.findViewById(R.id.lbl_direction_bed);
        textViewScore = view.findViewById(R.id.lbl_score_bed);

        bedCompass = view.findViewById(R.id.bed_compass);

        // Fetched here rather than in onResume. onResume relies on the fragment lifecycle having
        // run onCreateView first.
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);

        textViewDesc = view.findViewById(R.id.lbl_bed_desc);
        btnBuyFullVersion = view.findViewById(R.id.btn_buy_full_version_bed);

        btnBuyFullVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.showPremiumRequirmentDialog();
            }
        });

        //Default
        btnBuyFullVersion.setVisibility(View.GONE);

        // The hidden button and this text are the unlocked-state defaults. processNewDirection
        // swaps them when the heading lands in a locked sector.
        textViewDesc.setText("Top of your head is pointing in the direction indicated while the body is horizontal. Please reference the icon in center of the circle above.");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        //Get luar calendar information
        kuaNumber = new LunarCalendar().getEightMansion(userInfor.birthDay, userInfor.gender, 7);

        // The dial receives the purchase status at resume time, so its drawing follows whatever
        // value MainActivity holds at that moment.
        bedCompass.updateKuaNumber(kuaNumber, PlaceCompass.VIEW_TYPE_BED, mContext.mPurchaseStatus);

        // Check Rotation Vector Sensor
        if(mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
            // The fallback needs both sensors, because SensorManager.getRotationMatrix combines a
            // gravity reading with a magnetic reading. If either is missing, no listener is
            // registered and the labels report that no compass exists.
            if( (mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) && (mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) ) {
                mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

                haveSensor = mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
                haveSensor2 = mSensorManager.registerListener(this, mMagnetometer, SensorManager.SENSOR_DELAY_UI);
            } else {
                textViewDirectionName.setText("NO COMPASS");
                textViewScore.setText("---");
            }
        }
        else{
            mRotationV = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            haveSensor = mSensorManager.registerListener(this, mRotationV, SensorManager.SENSOR_DELAY_UI);
        }
    }


    /**
     * unregisterListener(this) without a sensor argument removes every sensor this listener was
     * registered for, which covers both registration paths from onResume.
     */
    @Override
    public void onPause() {
        super.onPause();

        // unregister all listeners
        mSensorManager.unregisterListener(this);
    }


    /************* Compass code ***************/

    float[] rMat = new float[9];
    /**
     * Scratch buffers reused on every event. rMat holds the 3x3 rotation matrix in row-major
     * order, and orientation receives azimuth, pitch and roll in radians.
     */
    float[] orientation = new float[3];
    boolean haveSensor = false, haveSensor2 = false;

    private SensorManager mSensorManager;
    private Sensor mRotationV, mAccelerometer, mMagnetometer;

    private float mAzimuth;

    /**
     * Latest raw readings. The two sensors deliver events separately, so the newest value of one
     * is combined with the newest value of the other.
     */
    private float[] mLastAccelerometer = new float[3];
    private float[] mLastMagnetometer = new float[3];
    /**
     * These flags stay false until the first event of each type, so getRotationMatrix never runs
     * on the zero-filled initial arrays.
     */
    private boolean mLastAccelerometerSet = false;
    private boolean mLastMagnetometerSet = false;


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Calculate azimuth from the rotation vector sensor, or from accelerometer and magnetic sensor readings.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rMat, event.values);
            // getOrientation gives the azimuth in radians from -π to π. After conversion to
            // degrees, adding 360 and taking % 360 maps it into [0, 360). For example, -90°
            // becomes 270 and 45° stays 45.
            mAzimuth = (float) ( Math.toDegrees( SensorManager.getOrientation( rMat, orientation )[0])+360 ) % 360;
        }

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            System.arraycopy(event.values, 0, mLastAccelerometer, 0, event.values.length);

            mLastAccelerometerSet = true;

        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

            System.arraycopy(event.values, 0, mLastMagnetometer, 0, event.values.length);

            mLastMagnetometerSet = true;

        }

        if (mLastAccelerometerSet && mLastMagnetometerSet) {

            SensorManager.getRotationMatrix(rMat, null, mLastAccelerometer, mLastMagnetometer);

            SensorManager.getOrientation(rMat, orientation);

            mAzimuth = (float) ( Math.toDegrees( SensorManager.getOrientation( rMat, orientation )[0])+360 ) % 360;

        }

        // Rotating the dial by the negative heading keeps its north pointing at magnetic north
        // while the device turns. At heading 90 the view turns 90° counter-clockwise.
        bedCompass.setRotation(-mAzimuth);

        // Sectors are 45° wide and centred on multiples of 45°, and sector 0 wraps across 360. For
        // example, 350 and 10 give 0, 100 gives 2 and 300 gives 7. Every value in [0, 360) matches
        // one branch, so the final else is reached only for values such as NaN.
        if ((mAzimuth >= 337.5) || (mAzimuth < 22.5)) {
            //Main direction
            processNewDirection(0);
        } else if ((mAzimuth >= 22.5) && (mAzimuth < 67.5)) {
            processNewDirection(1);
        } else if ((mAzimuth >= 67.5) && (mAzimuth < 112.5)) {
            processNewDirection(2);
        } else if ((mAzimuth >= 112.5) && (mAzimuth < 157.5)) {
            processNewDirection(3);
        } else if ((mAzimuth >= 157.5) && (mAzimuth < 202.5)) {
            processNewDirection(4);
        } else if ((mAzimuth >= 202.5) && (mAzimuth < 247.5)) {
            processNewDirection(5);
        } else if ((mAzimuth >= 247.5) && (mAzimuth < 292.5)) {
            processNewDirection(6);
        } else if ((mAzimuth >= 292.5) && (mAzimuth < 337.5)) {
            processNewDirection(7);
        } else {
            textViewDirectionName.setText("---");
        }
    }

    //Current direction index
    private int currentDirectionIndex = -1;

    /**
     * currentDirectionIndex starts at -1, so the first sensor event always fills the labels. Later
     * events in the same sector return without touching the views.
     */
    private void processNewDirection(int directionIndex) {
        if(currentDirectionIndex != directionIndex) {

            currentDirectionIndex = directionIndex;

            textViewDirectionName.setText(LunarCalendar.directionName[currentDirectionIndex]);

            // Indices 1, 3, 5 and 7 are always scored. KUA_DATA[kuaNumber][index] selects a row of
            // kuaQualityString, and the VIEW_TYPE_BED column of that row holds the bed wording.
            if(currentDirectionIndex%2 == 1) {
                //Four directions will be always unlock
                textViewScore.setText(LunarCalendar.kuaQualityString[LunarCalendar.KUA_DATA[kuaNumber][currentDirectionIndex]][PlaceCompass.VIEW_TYPE_BED] + " for bed");
                textViewDesc.setText("Top of your head is pointing in the direction indicated while the body is horizontal. Please reference the icon in center of the circle above.");
                btnBuyFullVersion.setVisibility(View.GONE);
            }
            else {
                // Only status 4 unlocks indices 0, 2, 4 and 6. Any other value replaces the score
                // with "Locked", shows the free-version text and reveals the purchase button.
                if(mContext.mPurchaseStatus == 4) {
                    textViewDesc.setText("Top of your head is pointing in the direction indicated while the body is horizontal. Please reference the icon in center of the circle above.");
                    textViewScore.setText(LunarCalendar.kuaQualityString[LunarCalendar.KUA_DATA[kuaNumber][currentDirectionIndex]][PlaceCompass.VIEW_TYPE_BED] + " for bed");
                    btnBuyFullVersion.setVisibility(View.GONE);
                }
                else {
                    textViewScore.setText("Locked");
                    textViewDesc.setText("This is free version, 4 directions will be locked. Please buy full version to view all content.");
                    btnBuyFullVersion.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
