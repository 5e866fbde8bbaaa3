/*
 * Shows the user's stored birth date and gender, plus a five-element, year zodiac and trigram
 * result, each of the last three with a text label and an icon. onCreate reads the user record
 * from PrefManager once, and onCreateView captures the view references. onResume then asks
 * LunarCalendar for an AboutYou result from that record and fills every view. The indices in that
 * result pick entries from LunarCalendar's parallel name and icon arrays, and the change-birthday
 * button passes control to the hosting MainActivity.
 */
package com.dalbetra.app.baguacompass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalbetra.app.baguacompass.core.AboutYou;
import com.dalbetra.app.baguacompass.core.LunarCalendar;
import com.dalbetra.app.baguacompass.core.UserInfor;
import com.dalbetra.app.baguacompass.utils.DateTimeUtils;
import com.dalbetra.app.baguacompass.utils.PrefManager;

 //For display information about "you"
public class AboutYouFragment extends Fragment {

    /**
     * Cached copy of the stored user. onResume reads birthDay and gender from it, so it must be
     * set in onCreate before the fragment first resumes.
     */
    private UserInfor userInfor;
    /**
     * Host activity cast to MainActivity; the cast throws if the fragment is attached to any other
     * activity.
     */
    private MainActivity mContext;

    private TextView textViewBirthDay, textViewElementName, textViewGender, textViewZodiacName, textViewTriagramName;
    private ImageView imageViewElementIcon, imageViewTriagramIcon, imageViewZodiacIcon;

    public AboutYouFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
        userInfor = PrefManager.getUserInfor(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view =  inflater.inflate(R.layout.fragment_about_you, container, false);

        textViewBirthDay = view.findViewById(R.id.lbl_about_you_birth_day);
        textViewElementName = view.findViewById(R.id.lbl_about_you_element_name);
        textViewGender = view.findViewById(R.id.lbl_about_you_gender);
        textViewZodiacName = view.findViewById(R.id.lbl_about_you_zodiac_name);
        textViewTriagramName = view.findViewById(R.id.lbl_about_you_triagram_name);

        imageViewElementIcon = view.findViewById(R.id.img_about_you_element_icon);
        imageViewTriagramIcon = view.findViewById(R.id.img_about_you_triagram_icon);
        imageViewZodiacIcon = view.findViewById(R.id.img_about_you_zodiac_icon);

        // The fragment does not edit the birthday itself. MainActivity.changeBirthDay handles it,
        // reached through a fresh cast of the current activity.
        Button btnChangeBirthDay = view.findViewById(R.id.about_you_row_btn_change_birthdate);
        btnChangeBirthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).changeBirthDay();
            }
        });

        return view;
    }

    /**
     * Runs on every resume, so all labels and icons are rebuilt each time the fragment comes back
     * to the foreground, not only after inflation.
     */
    @Override
    public void onResume() {
        super.onResume();
        //Get luar calendar information
        AboutYou aboutYou = new LunarCalendar().getAboutYou(userInfor.birthDay, userInfor.gender, 7);

        //Update views
        textViewBirthDay.setText(DateTimeUtils.getDateStringFrom(userInfor.birthDay.day, userInfor.birthDay.month, userInfor.birthDay.year));

        // A gender code other than 1 or 2 leaves the gender label with whatever text the layout
        // gave it.
        if(userInfor.gender == 1) {
            textViewGender.setText("MALE");
        }
        else if(userInfor.gender == 2){
            textViewGender.setText("FEMALE");
        }

        // fiveElement, yearZodiac and kuaNumber are used directly as array indexes, so each must
        // be within range of its arrays. The name array and icon array at the same index describe
        // the same item.
        textViewElementName.setText(LunarCalendar.detailFiveElements[aboutYou.fiveElement]);
        imageViewElementIcon.setImageResource(LunarCalendar.fiveElementIconFileName[aboutYou.fiveElement]);

        textViewZodiacName.setText(LunarCalendar.zodiacSignsName[aboutYou.yearZodiac]);
        imageViewZodiacIcon.setImageResource(LunarCalendar.zodiacSignsIconFileName[aboutYou.yearZodiac]);

        textViewTriagramName.setText(LunarCalendar.kuaEnglishName[aboutYou.kuaNumber]);
        imageViewTriagramIcon.setImageResource(LunarCalendar.kuaTrigramIconName[aboutYou.kuaNumber]);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
