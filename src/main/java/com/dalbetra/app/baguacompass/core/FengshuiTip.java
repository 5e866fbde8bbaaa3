package com.dalbetra.app.baguacompass.core;

/**
 * One piece of advice shown in the Home tab's list, with a drawable id as its icon.
 */
public class FengshuiTip {
    private String title;
    private int icon;
    private String desc;

    public FengshuiTip(String title, int icon, String desc) {
        this.title = title;
        this.icon = icon;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
