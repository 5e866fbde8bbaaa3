package com.dalbetra.app.baguacompass.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The reading of one direction for one trigram, with the tips that DataManagement adds to it.
 */
public class TriagramDirectionObject {
    private int id;
    private int type;
    private String name;
    private String desc;
    private List<FengshuiTip> tips = new ArrayList<>();

    public TriagramDirectionObject(int id, int type, String name, String desc) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public List<FengshuiTip> getTips() {
        return tips;
    }
}
