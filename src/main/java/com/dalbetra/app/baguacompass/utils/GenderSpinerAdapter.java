package com.dalbetra.app.baguacompass.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Lists the genders array in InputActivity's Spinner; the position is the stored gender.
 */
public class GenderSpinerAdapter extends ArrayAdapter<String> {

    public GenderSpinerAdapter(String[] genders, Context context) {
        super(context, android.R.layout.simple_spinner_item, genders);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
