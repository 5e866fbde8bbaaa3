/*
 * Shows the More tab's three menu rows and hands each tap to the hosting MainActivity, which rates
 * the app, opens help or starts feedback.
 */
package com.dalbetra.app.baguacompass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public class MoreFragment extends Fragment {

    private LinearLayout rateThisAppItem;
    private LinearLayout helpItem;
    private LinearLayout feedbackItem;

    private MainActivity mMainActivity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        mMainActivity = (MainActivity) getActivity();

        View view = inflater.inflate(R.layout.fragment_more, container, false);

        rateThisAppItem = view.findViewById(R.id.more_menu_item_rate_this_app);
        helpItem = view.findViewById(R.id.more_menu_item_help);
        feedbackItem = view.findViewById(R.id.more_menu_item_feedback);

        // Each handler calls the activity method directly. Help, and feedback when the chooser
        // starts, both finish MainActivity, and this fragment goes with it.
        rateThisAppItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainActivity.doRateThisApp();
            }
        });

        helpItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainActivity.showHelp();
            }
        });

        feedbackItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainActivity.sendEmailForFeedBack();
            }
        });

        return view;
    }
}
