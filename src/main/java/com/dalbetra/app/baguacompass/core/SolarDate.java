package com.dalbetra.app.baguacompass.core;

/**
 * A Gregorian calendar date; month runs 1..12.
 */
public class SolarDate {
    public int day;
    public int month;
    public int year;
}
