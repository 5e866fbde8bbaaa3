package com.dalbetra.app.baguacompass.utils;

import com.dalbetra.app.baguacompass.core.FengshuiTip;

/**
 * One row of the Home tab's list; the type is one of TipRecyclerAdapter's TYPE_* values.
 */
public class HomeListObject {
    private int type;
    private String stringValue;
    private FengshuiTip fengshuiTip;

    public HomeListObject(int type, String stringValue, FengshuiTip fengshuiTip) {
        this.type = type;
        this.stringValue = stringValue;
        this.fengshuiTip = fengshuiTip;
    }

    public int getType() {
        return type;
    }

    public String getStringValue() {
        return stringValue;
    }

    public FengshuiTip getFengshuiTip() {
        return fengshuiTip;
    }
}
