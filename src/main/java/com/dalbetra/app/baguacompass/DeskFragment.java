/*
 * Shows a compass dial for desk placement, judged by the direction the seated user faces, and
 * labels the current 45° heading sector with its quality for the user's kuaNumber. Views and the
 * SensorManager are set up in onCreateView. onResume computes kuaNumber, updates the PlaceCompass
 * with it and the purchase status, and registers sensor listeners that onPause removes. Sensor
 * events feed one azimuth that both rotates the dial and, through processNewDirection, updates the
 * labels when the sector changes. Even sectors stay locked unless mPurchaseStatus is 4.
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

public class DeskFragment extends Fragment implements SensorEventListener {

    private UserInfor userInfor;

    private TextView textViewDirectionName, textViewDesc;
    private TextView textViewScore;

    private MainActivity mContext;
    private PlaceCompass deskCompass;

    private Button btnBuyFullVersion;

    /**
     * Recomputed on each resume from the cached user record and read in processNewDirection as the
     * row of LunarCalendar.KUA_DATA.
     */
    private int kuaNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The cast fixes the host type: mPurchaseStatus and showPremiumRequirmentDialog are read
        // from MainActivity later.
        mContext = (MainActivity) getActivity();

        userInfor = PrefManager.getUserInfor(mContext);

        View view =  inflater.inflate(R.layout.fragment_desk, container, false);

        textViewDirectionName = view.findViewById(R.id.lbl_direction_desk);
        textViewScore = view.findViewById(R.id.lbl_score_desk);

        deskCompass = view.findViewById(R.id.desk_compass);

        // onResume uses this manager without a null check and depends on onCreateView having run
        // before it.
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);

        textViewDesc = view.findViewById(R.id.lbl_desk_desc);
        btnBuyFullVersion = view.findViewById(R.id.btn_buy_full_version_desk);

        btnBuyFullVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.showPremiumRequirmentDialog();
            }
        });

        //Default
        btnBuyFullVersion.setVisibility(View.GONE);

        // This description and the hidden button are the unlocked defaults, and
        // processNewDirection replaces them only for a locked sector.
        textViewDesc.setText("- Your face is pointing in the direction\n-Reference the icon in center of the circle above. Table -> Chair.");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        //Get luar calendar information
        kuaNumber = new LunarCalendar().getEightMansion(userInfor.birthDay, userInfor.gender, 7);

        // The dial gets the purchase status read at resume, not a live value.
        deskCompass.updateKuaNumber(kuaNumber, PlaceCompass.VIEW_TYPE_DESK, mContext.mPurchaseStatus);

        // Check Rotation Vector Sensor
        if(mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
            // The rotation vector sensor is preferred. Without it, both accelerometer and
            // magnetometer are required, since neither alone gives a heading. Otherwise nothing is
            // registered and the labels show "NO COMPASS" and "---".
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
     * A single unregisterListener(this) call drops whichever one or two sensors onResume
     * registered, so no events arrive while paused.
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
     * Reused output buffer for getOrientation: element 0 is the azimuth in radians, followed by
     * pitch and roll.
     */
    float[] orientation = new float[3];
    boolean haveSensor = false, haveSensor2 = false;

    private SensorManager mSensorManager;
    private Sensor mRotationV, mAccelerometer, mMagnetometer;

    private float mAzimuth;

    /**
     * Copies of the last reading from each sensor, kept because accelerometer and magnetometer
     * events arrive independently and must be paired.
     */
    private float[] mLastAccelerometer = new float[3];
    private float[] mLastMagnetometer = new float[3];
    /**
     * Both flags must be true before a rotation matrix is computed, so the first few events leave
     * the azimuth unchanged until both sensors have reported once.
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
            // Radians in -π..π become degrees, and (x + 360) % 360 folds the range into [0, 360).
            // For example, -30° becomes 330.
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

        // Negating the heading counter-rotates the dial. At heading 180 the view is turned 180°,
        // so its north mark still faces magnetic north.
        deskCompass.setRotation(-mAzimuth);

        // Each branch covers 45°, centred on 0, 45, …, 315. For example, 20 maps to 0, 70 to 2 and
        // 340 to 0. All values in [0, 360) hit a branch, so the final else is left for values that
        // fail every comparison, such as NaN.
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
     * The guard compares against the index kept from the previous event (initially -1), so the
     * views change only on a sector change.
     */
    private void processNewDirection(int directionIndex) {
        if(currentDirectionIndex != directionIndex) {

            currentDirectionIndex = directionIndex;

            textViewDirectionName.setText(LunarCalendar.directionName[currentDirectionIndex]);

            // An odd index is always scored. The quality entry from KUA_DATA for this kuaNumber
            // and direction picks the kuaQualityString row, and the VIEW_TYPE_DESK column gives
            // the desk wording.
            if(currentDirectionIndex%2 == 1) {
                //Four directions will be always unlock
                textViewScore.setText(LunarCalendar.kuaQualityString[LunarCalendar.KUA_DATA[kuaNumber][currentDirectionIndex]][PlaceCompass.VIEW_TYPE_DESK] + " for desk");
                textViewDesc.setText("- Your face is pointing in the direction\n-Reference the icon in center of the circle above. Table -> Chair.");
                btnBuyFullVersion.setVisibility(View.GONE);
            }
            else {
                // An even index shows its score only when mPurchaseStatus is 4. Any other status
                // shows "Locked", the free-version text and the purchase button.
                if(mContext.mPurchaseStatus == 4) {
                    textViewDesc.setText("- Your face is pointing in the direction\n-Reference the icon in center of the circle above. Table -> Chair.");
                    textViewScore.setText(LunarCalendar.kuaQualityString[LunarCalendar.KUA_DATA[kuaNumber][currentDirectionIndex]][PlaceCompass.VIEW_TYPE_DESK] + " for desk");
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
