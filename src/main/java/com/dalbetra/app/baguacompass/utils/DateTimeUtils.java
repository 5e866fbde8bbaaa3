/*
 * Turns a day, month and year into an upper-case US-English date string through a Calendar set
 * field by field; for example, 4, 7, 2021 gives JULY/04/2021.
 */
package com.dalbetra.app.baguacompass.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeUtils {

    public static String getDateStringFrom(int day, /* 1 - 31 */
                                           int month, /* 1 - 12 */
                                           int year) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, day);
        // Calendar months count from zero, so month 7 is stored as 6, which is JULY.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.YEAR, year);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM/dd/yyyy", Locale.US);
        return dateFormat.format(c.getTime()).toUpperCase();
    }
}
