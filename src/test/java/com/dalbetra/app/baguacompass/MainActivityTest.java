/*
 * Helpers store a fixed profile, register a rotation-vector sensor, build MainActivity, switch
 * tabs and fake a compass heading. The tests use them to check the About You readings, the Home,
 * desk and bed compass readings with and without a full-version purchase, the Help link to
 * WelcomeActivity and the welcome page's first-launch gate. Purchases are seeded through
 * BillingClient's test hooks.
 */
package com.dalbetra.app.baguacompass;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.dalbetra.app.baguacompass.core.UserInfor;
import com.dalbetra.app.baguacompass.utils.IAPHelper;
import com.dalbetra.app.baguacompass.utils.PrefManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void emptyStore() {
        // Removes purchases seeded by a test so that the next test starts with an empty store.
        BillingClient.clearPurchasesForTest();
    }

    static MainActivity openMain() {
        // With no tab selected, the About You labels are read as MainActivity opens.
        return buildMain().setup().get();
    }

    /**
     * Saves a man born 1990-01-27 (lunar 1990: Metal Horse, kua 1 Kan) and builds MainActivity.
     */
    static ActivityController<MainActivity> buildMain() {
        // For lunar year 1990 the element index is (0 + 6) % 10 / 2 = 3, Metal. The zodiac index
        // is (1990 - 1984) % 12 = 6, Horse. For a man the kua is 11 - 1990 % 9 = 10, less 9 = 1,
        // and TRIGRAM_OF_KUA[1] = 5 is Kan.
        UserInfor userInfor = new UserInfor();
        userInfor.gender = 1;
        userInfor.birthDay.day = 27;
        userInfor.birthDay.month = 1;
        userInfor.birthDay.year = 1990;
        // The profile is stored before the activity is built so that the new screen reads it.
        PrefManager.saveUserInfor(RuntimeEnvironment.getApplication(), userInfor);
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's SensorManager starts without sensors, so this one is added for
        // getDefaultSensor in face to find.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        return Robolectric.buildActivity(MainActivity.class);
    }

    static MainActivity openTab(int position) {
        // Tabs 1 to 3 are the Home, desk and bed compasses, and tab 4 holds the Help item.
        MainActivity activity = openMain();
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(position).select();
        // Runs work posted by the tab switch before any view is read.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    // Sends a rotation-vector reading for a turn about the vertical axis to the given heading
    static void face(Activity activity, double degrees) {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // The rotation vector is the quaternion (0, 0, sin(θ/2), cos(θ/2)) for a turn θ about the
        // vertical axis. The angle is negated because a positive turn about z is counterclockwise
        // seen from above, while headings run clockwise from north.
        double half = Math.toRadians(-degrees) / 2;
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
                .setValues(new float[]{0, 0, (float) Math.sin(half), (float) Math.cos(half)})
                .setTimestamp(1)
                .build());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutYouShowsProfileReadingsAndChangesBirthDate() {
        MainActivity activity = openMain();

        assertEquals("JANUARY/27/1990", text(activity, R.id.lbl_about_you_birth_day));
        assertEquals("MALE", text(activity, R.id.lbl_about_you_gender));
        assertTrue(text(activity, R.id.lbl_about_you_element_name).startsWith("Metal"));
        assertEquals("Horse", text(activity, R.id.lbl_about_you_zodiac_name));
        assertTrue(text(activity, R.id.lbl_about_you_triagram_name).startsWith("Kan"));

        activity.findViewById(R.id.about_you_row_btn_change_birthdate).performClick();
        assertEquals(InputActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeRatesFreeDirectionAndLocksPaidOne() {
        MainActivity activity = openTab(1);
        // Heading 45 is direction 1, North East. KUA_DATA for Kan gives reading 5 there, Spook,
        // and kuaQualityString[5] in the home column is "Inauspicious".
        face(activity, 45);
        assertEquals("North East", text(activity, R.id.lbl_home_direction_name));
        assertEquals("Inauspicious", text(activity, R.id.lbl_home_quanlity_name));
        assertTrue(text(activity, R.id.lbl_kua_property_name).startsWith("Spook"));
        assertEquals(View.GONE, activity.findViewById(R.id.free_version_board).getVisibility());

        // North is direction 0. For an unpaid user this direction shows "Locked", the free-version
        // board appears and the tips list is hidden.
        face(activity, 0);
        assertEquals("North", text(activity, R.id.lbl_home_direction_name));
        assertEquals("Locked", text(activity, R.id.lbl_home_quanlity_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.free_version_board).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycle_view_tips).getVisibility());
    }

    /**
     * Takes the view ids of one place tab. North East gives Spook, whose desk and bed entries are
     * both "Bad", hence "Bad for desk" and "Bad for bed".
     */
    private static void assertPlaceTab(int position, int direction, int score, int buy, String place) {
        MainActivity activity = openTab(position);
        face(activity, 45);
        assertEquals("North East", text(activity, direction));
        assertEquals("Bad for " + place, text(activity, score));
        assertEquals(View.GONE, activity.findViewById(buy).getVisibility());

        face(activity, 0);
        assertEquals("North", text(activity, direction));
        assertEquals("Locked", text(activity, score));
        assertEquals(View.VISIBLE, activity.findViewById(buy).getVisibility());
    }

    @Test
    public void deskRatesFreeDirectionAndLocksPaidOne() {
        assertPlaceTab(2, R.id.lbl_direction_desk, R.id.lbl_score_desk, R.id.btn_buy_full_version_desk, "desk");
    }

    @Test
    public void bedRatesFreeDirectionAndLocksPaidOne() {
        assertPlaceTab(3, R.id.lbl_direction_bed, R.id.lbl_score_bed, R.id.btn_buy_full_version_bed, "bed");
    }

    @Test
    public void fullVersionShowsLockedDirectionsOnEveryCompass() {
        // With the full version bought, North gives Kan reading 3, Stability. Its row reads
        // "Fairly auspicious" for home, "Fair" for desk and "Good" for bed, matching readings
        // below.
        BillingClient.addPurchaseForTest(IAPHelper.SKU_FULL_VERSION, Purchase.PurchaseState.PURCHASED);
        int[] scores = {R.id.lbl_home_quanlity_name, R.id.lbl_score_desk, R.id.lbl_score_bed};
        String[] readings = {"Fairly auspicious", "Fair for desk", "Good for bed"};
        // Index i picks tab i + 1 together with that tab's score label and expected text.
        for (int i = 0; i < 3; i++) {
            MainActivity activity = openTab(i + 1);
            face(activity, 0);
            assertEquals(readings[i], text(activity, scores[i]));
        }
    }

    @Test
    public void helpOpensWelcomePage() {
        MainActivity activity = openTab(4);
        activity.findViewById(R.id.more_menu_item_help).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), help.getComponent().getClassName());

        // Opened from Help, the page shows even after the first launch
        PrefManager.setFirstTimeLaunch(activity, false);
        // The Help intent carries no ACTION_MAIN, so WelcomeActivity skips the first-launch check
        // and stays open even though the flag is cleared.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, help).setup().get();
        assertFalse(welcome.isFinishing());
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.btn_welcome_start).getVisibility());
    }

    @Test
    public void firstLaunchShowsWelcomeUntilItsButtonIsPressed() {
        // ACTION_MAIN makes WelcomeActivity consult the first-launch flag, which this test's fresh
        // app has not cleared yet.
        Intent launch = new Intent(Intent.ACTION_MAIN);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        assertFalse(welcome.isFinishing());

        welcome.findViewById(R.id.btn_welcome_start).performClick();
        assertFalse(PrefManager.isFirstTimeLaunch(welcome));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // Once the button has cleared the flag, the same launch goes straight to MainActivity and
        // finishes the welcome page.
        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        assertTrue(second.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
