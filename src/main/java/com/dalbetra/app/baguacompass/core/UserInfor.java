package com.dalbetra.app.baguacompass.core;

/**
 * The profile entered in InputActivity. Gender 0 is not chosen, 1 male, 2 female.
 */
public class UserInfor {
    public int gender;
    public SolarDate birthDay = new SolarDate();
}
