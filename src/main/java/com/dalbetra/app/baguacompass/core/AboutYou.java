package com.dalbetra.app.baguacompass.core;

/**
 * Indexes into LunarCalendar's name and icon arrays for one birth date and gender.
 */
public class AboutYou {
    public int fiveElement;
    public int yearZodiac;
    public int kuaNumber;
}
