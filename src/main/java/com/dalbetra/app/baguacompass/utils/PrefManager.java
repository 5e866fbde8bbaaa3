/*
 * Persists the user's birth date and gender, and a first-launch flag, in two private
 * SharedPreferences files, BirthInfo and BaguaCompassConfigure. Reads fall back to defaults when a
 * key is absent: -1 for each birth field, 0 for gender and true for the first-launch flag.
 */
package com.dalbetra.app.baguacompass.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalbetra.app.baguacompass.core.UserInfor;

public class PrefManager {
    /**
     * -------------------------------------------------------------------
     * User info
     */

    public static UserInfor getUserInfor(Context ctx) {
        UserInfor userInfor = new UserInfor();
        SharedPreferences sharedPrefs = ctx.getSharedPreferences("BirthInfo", Context.MODE_PRIVATE);
        // A birth field that was never saved comes back as -1.
        userInfor.birthDay.day = sharedPrefs.getInt("birthDay", -1);
        userInfor.birthDay.month = sharedPrefs.getInt("birthMonth", -1);
        userInfor.birthDay.year = sharedPrefs.getInt("birthYear", -1);
        userInfor.gender = sharedPrefs.getInt("gender", 0);
        return userInfor;
    }

    public static void saveUserInfor(Context ctx, UserInfor userInfor) {
        SharedPreferences sharedPrefs = ctx.getSharedPreferences("BirthInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // Keys must match the ones getUserInfor reads, or saved values come back as defaults.
        editor.putInt("gender", userInfor.gender);
        editor.putInt("birthDay", userInfor.birthDay.day);
        editor.putInt("birthMonth", userInfor.birthDay.month);
        editor.putInt("birthYear", userInfor.birthDay.year);
        // commit writes synchronously on the calling thread, so the values are stored when this
        // returns.
        editor.commit();
    }

    /**
     * ------------------------------------------------------------------
     * First time launch flag
     */
    public static void setFirstTimeLaunch(Context context, boolean isFirstTime) {
        SharedPreferences preferences = context.getSharedPreferences("BaguaCompassConfigure", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_FIRST_TIME_LAUNCH", isFirstTime);
        editor.commit();
    }

    public static boolean isFirstTimeLaunch(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("BaguaCompassConfigure", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install reports a first launch until
        // setFirstTimeLaunch(false) is called.
        return preferences.getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }
}
