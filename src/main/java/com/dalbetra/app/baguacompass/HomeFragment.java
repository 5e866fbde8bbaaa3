/*
 * Shows a live compass and, for the direction the device faces, the feng shui quality and tips
 * that match the user's kua number. onCreateView loads the saved user info and wires the tip list
 * to a shared backing list. onResume computes the kua number and registers either the
 * rotation-vector sensor or the accelerometer and magnetometer pair, and onPause unregisters them.
 * Each sensor event yields an azimuth in degrees, turns the compass against it and maps it to one
 * of eight 45° sectors. processNewDirection refreshes the labels and tips only when that sector
 * changes, and it shows the cardinal sectors only when the host's purchase status is 4.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.app.baguacompass.core.DataManagement;
import com.dalbetra.app.baguacompass.core.FengshuiTip;
import com.dalbetra.app.baguacompass.core.LunarCalendar;
import com.dalbetra.app.baguacompass.core.TriagramDirectionObject;
import com.dalbetra.app.baguacompass.core.UserInfor;
import com.dalbetra.app.baguacompass.customviews.HomeCompass;
import com.dalbetra.app.baguacompass.customviews.PlaceCompass;
import com.dalbetra.app.baguacompass.utils.HomeListObject;
import com.dalbetra.app.baguacompass.utils.PrefManager;
import com.dalbetra.app.baguacompass.utils.TipRecyclerAdapter;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends Fragment implements SensorEventListener {

    /**
     * Read once in onCreateView from saved preferences; its birth date and gender feed the kua
     * computation in onResume.
     */
    private UserInfor userInfor;

    private HomeCompass homeCompass;
    private TextView textViewHomeDirectionName;
    private TextView textViewKuaPropertyName;
    private TextView textViewHomeQuanlity;
    private RecyclerView recyclerViewKuaData;
    private LinearLayout freeLimitBoard;

    /**
     * Row index into LunarCalendar.KUA_DATA and the key for the trigram lookup in
     * processNewDirection.
     */
    private int kuaNumber;

    /**
     * The same list instance is handed to tipRecyclerAdapter, so processNewDirection clears and
     * refills it in place and then notifies the adapter; replacing the reference would leave the
     * adapter showing the old list.
     */
    private ArrayList<HomeListObject> homeListObjects = new ArrayList<>();
    private TipRecyclerAdapter tipRecyclerAdapter;

    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private Sensor mMagnetometer;
    private Sensor mRotationV;

    /**
     * Scratch buffers reused on every event: a 3x3 rotation matrix and the azimuth, pitch and roll
     * in radians that getOrientation fills.
     */
    float[] rMat = new float[9];
    float[] orientation = new float[3];
    /**
     * Normalized in onSensorChanged to the range 0 (inclusive) to 360 (exclusive).
     */
    private float mAzimuth; // degree

    /**
     * Hold the results of registerListener for the sensors chosen in onResume.
     */
    boolean haveSensor = false, haveSensor2 = false;


    /**
     * Latest readings are copied out of each event so the fallback pair can be combined once both
     * have reported; the flags stay false until each sensor's first reading.
     */
    private float[] mLastAccelerometer = new float[3];
    private float[] mLastMagnetometer = new float[3];
    private boolean mLastAccelerometerSet = false;
    private boolean mLastMagnetometerSet = false;

    /**
     * Starts at -1, which matches no sector, so the first sensor event always fills the panel;
     * after that it holds 0 (N) to 7 (NW), clockwise.
     */
    private int currentDir = -1;
    private MainActivity mContext;

    public HomeFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast requires the host activity to be MainActivity, whose purchase status and
        // premium dialog this fragment uses.
        mContext = (MainActivity) getActivity();
        userInfor = PrefManager.getUserInfor(mContext);


        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        textViewHomeDirectionName = rootView.findViewById(R.id.lbl_home_direction_name);
        homeCompass = rootView.findViewById(R.id.home_compass);
        textViewKuaPropertyName = rootView.findViewById(R.id.lbl_kua_property_name);
        textViewHomeQuanlity = rootView.findViewById(R.id.lbl_home_quanlity_name);
        recyclerViewKuaData = rootView.findViewById(R.id.recycle_view_tips);
        freeLimitBoard = rootView.findViewById(R.id.free_version_board);

        // Recyclerview
        tipRecyclerAdapter = new TipRecyclerAdapter(mContext, homeListObjects);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerViewKuaData.setLayoutManager(linearLayoutManager);
        recyclerViewKuaData.setAdapter(tipRecyclerAdapter);

        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);

        Button btnBuyfullHome = rootView.findViewById(R.id.btn_buy_full_version_home);
        btnBuyfullHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.showPremiumRequirmentDialog();
            }
        });

        // Starts with the tip list visible; processNewDirection swaps it for the free-limit board
        // when a direction is locked.
        recyclerViewKuaData.setVisibility(View.VISIBLE);
        freeLimitBoard.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();


        // Computed before updateKuaNumber below, which receives it together with the purchase
        // status.
        kuaNumber = new LunarCalendar().getEightMansion(userInfor.birthDay, userInfor.gender, 7.0);

        // Sensor choice: the rotation vector first, else both the accelerometer and the
        // magnetometer; if either of the pair is missing, the compass is hidden and no listener is
        // registered, so onSensorChanged never runs and the panel stays empty.
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
            if (mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null || mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
                homeCompass.setVisibility(View.GONE);
            } else {
                homeCompass.setVisibility(View.VISIBLE);
                mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                // Both sensors share this listener; onSensorChanged tells them apart by sensor
                // type.
                haveSensor = mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
                haveSensor2 = mSensorManager.registerListener(this, mMagnetometer, SensorManager.SENSOR_DELAY_UI);
            }
        } else {
            homeCompass.setVisibility(View.VISIBLE);
            mRotationV = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            haveSensor = mSensorManager.registerListener(this, mRotationV, SensorManager.SENSOR_DELAY_UI);
        }

        homeCompass.updateKuaNumber(kuaNumber, mContext.mPurchaseStatus);


    }

    /**
     * directionKey and currentDir must name the same direction: the key selects the trigram entry,
     * while the index selects the direction name and the KUA_DATA column.
     */
    private void processNewDirection(String directionKey, int currentDir) {

        // Sensors report many times a second at the UI rate; acting only when the sector changes
        // keeps the list from being rebuilt while the device is held still.
        if (currentDir != this.currentDir) {
            this.currentDir = currentDir;
            textViewHomeDirectionName.setText(LunarCalendar.directionName[this.currentDir]);
            if (this.currentDir % 2 == 1) { // NE, SE, SW, NW
                recyclerViewKuaData.setVisibility(View.VISIBLE);
                freeLimitBoard.setVisibility(View.GONE);
                // Indexes by kua number, then by direction (0 = N clockwise to 7 = NW). Shows
                // the home column of the resulting quality's strings.
                textViewHomeQuanlity.setText(LunarCalendar.kuaQualityString[LunarCalendar.KUA_DATA[kuaNumber][this.currentDir]][PlaceCompass.VIEW_TYPE_HOME]);
                // The map for this kua number is keyed by direction strings such as "NE"; the
                // entry supplies the name, the description and the tips.
                TriagramDirectionObject triagramDirectionObject = DataManagement.getTrigramDiectionByTrigram(kuaNumber).get(directionKey);
                textViewKuaPropertyName.setText(triagramDirectionObject.getName());

                // Row order is the description, then a header row that reuses the description
                // text, then one row per tip; the adapter chooses the layout by each row's type.
                homeListObjects.clear();
                homeListObjects.add(new HomeListObject(TipRecyclerAdapter.TYPE_DESC, triagramDirectionObject.getDesc(), null));
                homeListObjects.add(new HomeListObject(TipRecyclerAdapter.TYPE_HEADER, triagramDirectionObject.getDesc(), null));
                for (FengshuiTip fengshuiTip : triagramDirectionObject.getTips()) {
                    homeListObjects.add(new HomeListObject(TipRecyclerAdapter.TYPE_TIP, null, fengshuiTip));
                }

                tipRecyclerAdapter.notifyDataSetChanged();

            } else { // N, E, S, W: only with the full version
                // The cardinal directions show the same content only when mPurchaseStatus equals
                // 4; any other value shows the locked board instead.
                if (mContext.mPurchaseStatus == 4) {
                    recyclerViewKuaData.setVisibility(View.VISIBLE);
                    freeLimitBoard.setVisibility(View.GONE);
                    textViewHomeQuanlity.setText(LunarCalendar.kuaQualityString[LunarCalendar.KUA_DATA[kuaNumber][this.currentDir]][PlaceCompass.VIEW_TYPE_HOME]);
                    TriagramDirectionObject triagramDirectionObject = DataManagement.getTrigramDiectionByTrigram(kuaNumber).get(directionKey);
                    textViewKuaPropertyName.setText(triagramDirectionObject.getName());

                    homeListObjects.clear();
                    homeListObjects.add(new HomeListObject(TipRecyclerAdapter.TYPE_DESC, triagramDirectionObject.getDesc(), null));
                    homeListObjects.add(new HomeListObject(TipRecyclerAdapter.TYPE_HEADER, triagramDirectionObject.getDesc(), null));
                    for (FengshuiTip fengshuiTip : triagramDirectionObject.getTips()) {
                        homeListObjects.add(new HomeListObject(TipRecyclerAdapter.TYPE_TIP, null, fengshuiTip));
                    }

                    tipRecyclerAdapter.notifyDataSetChanged();
                } else {
                    // The list is hidden but not cleared, so homeListObjects keeps the previous
                    // direction's rows until an unlocked direction refills it.
                    textViewHomeQuanlity.setText("Locked");
                    textViewKuaPropertyName.setText("Free version limited");
                    recyclerViewKuaData.setVisibility(View.GONE);
                    freeLimitBoard.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // calculate the rotation matrix
            SensorManager.getRotationMatrixFromVector(rMat, event.values);
            // get the azimuth value (orientation[0]) in degree
            mAzimuth = (float) (Math.toDegrees(SensorManager.getOrientation(rMat, orientation)[0]) + 360) % 360;
        }

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, mLastAccelerometer, 0, event.values.length);
            mLastAccelerometerSet = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, mLastMagnetometer, 0, event.values.length);
            mLastMagnetometerSet = true;
        }

        // In rotation-vector mode both flags stay false, so this block is skipped; in fallback
        // mode the azimuth stays 0 (the N sector) until both sensors have reported at least once.
        if (mLastAccelerometerSet && mLastMagnetometerSet) {
            SensorManager.getRotationMatrix(rMat, null, mLastAccelerometer, mLastMagnetometer);
            SensorManager.getOrientation(rMat, orientation);
            mAzimuth = (float) (Math.toDegrees(SensorManager.getOrientation(rMat, orientation)[0]) + 360) % 360;
        }
        // The negative angle counter-turns the view, so its drawing keeps facing north as the
        // device turns.
        homeCompass.setRotation(-mAzimuth);

        // Eight 45° sectors are centered on each direction; the N sector wraps around 0, which is
        // why it is tested with OR. For example, 100° maps to E (2) and 340° maps to N (0).
        if (mAzimuth >= 337.5 || mAzimuth < 22.5) {
            processNewDirection("N", 0);
        } else if (mAzimuth >= 22.5 && mAzimuth < 67.5) {
            processNewDirection("NE", 1);
        } else if (mAzimuth >= 67.5 && mAzimuth < 112.5) {
            processNewDirection("E", 2);
        } else if (mAzimuth >= 112.5 && mAzimuth < 157.5) {
            processNewDirection("SE", 3);
        } else if (mAzimuth >= 157.5 && mAzimuth < 202.5) {
            processNewDirection("S", 4);
        } else if (mAzimuth >= 202.5 && mAzimuth < 247.5) {
            processNewDirection("SW", 5);
        } else if (mAzimuth >= 247.5 && mAzimuth < 292.5) {
            processNewDirection("W", 6);
        } else if (mAzimuth >= 292.5 && mAzimuth < 337.5) {
            processNewDirection("NW", 7);
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every sensor registered in onResume; onResume registers them again when the
        // fragment returns.
        mSensorManager.unregisterListener(this);
    }
}
