/*
 * Collects the user's birth date and gender, saves them through PrefManager, then opens
 * MainActivity. The date picker and the gender spinner write straight into a UserInfor loaded on
 * creation. onOkButtonClicked saves it only once a gender other than spinner position 0 has been
 * chosen.
 */
package com.dalbetra.app.baguacompass;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbetra.app.baguacompass.core.UserInfor;
import com.dalbetra.app.baguacompass.utils.DateTimeUtils;
import com.dalbetra.app.baguacompass.utils.GenderSpinerAdapter;
import com.dalbetra.app.baguacompass.utils.PrefManager;

import java.util.Calendar;

public class InputActivity extends AppCompatActivity {
    /**
     * Used only to default an unset birth date to today.
     */
    private Calendar calendar;

    private UserInfor userInfor;

    private Spinner genderInputSpinner;
    private EditText birthDateEditText;
    private TextView lblError;
    private Button btnOK;

    /**
     * The picker's months run from 0 and the stored month runs from 1; for example, picking March
     * gives 2, which is stored as 3.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            userInfor.birthDay.day = dayOfMonth;
            userInfor.birthDay.month = month + 1;
            userInfor.birthDay.year = year;
            birthDateEditText.setText(DateTimeUtils.getDateStringFrom(userInfor.birthDay.day, userInfor.birthDay.month, userInfor.birthDay.year));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this runs ahead of
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);

        calendar = Calendar.getInstance();

        birthDateEditText = findViewById(R.id.input_activity_edit_text_birthday);
        genderInputSpinner = findViewById(R.id.input_activity_spinner_gender);
        lblError = findViewById(R.id.lbl_error_input);
        // Stays hidden until OK is pressed while no gender is chosen.
        lblError.setVisibility(View.GONE);
        userInfor = PrefManager.getUserInfor(this);




        birthDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the stored date and subtracts 1 from the month to convert it back to
                // the picker's 0-based form.
                new DatePickerDialog(InputActivity.this, onDateSetListener, userInfor.birthDay.year, userInfor.birthDay.month - 1, userInfor.birthDay.day).show();
            }
        });


        GenderSpinerAdapter genderSpinerAdapter = new GenderSpinerAdapter(getResources().getStringArray(R.array.genders_array), this);
        genderInputSpinner.setAdapter(genderSpinerAdapter);
        genderInputSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored as the gender code; position 0 counts as no choice, and
                // onOkButtonClicked refuses it.
                userInfor.gender = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                userInfor.gender = 0;
            }
        });


        // A day of -1 marks that no birth date is saved; today's date is filled in and the gender
        // is reset to 0, so the user must still pick a gender.
        if (userInfor.birthDay.day == -1) {
            userInfor.birthDay.day = calendar.get(Calendar.DAY_OF_MONTH);
            userInfor.birthDay.month = calendar.get(Calendar.MONTH) + 1;
            userInfor.birthDay.year = calendar.get(Calendar.YEAR);
            userInfor.gender = 0;
        }
        birthDateEditText.setText(DateTimeUtils.getDateStringFrom(userInfor.birthDay.day, userInfor.birthDay.month, userInfor.birthDay.year));
        genderInputSpinner.setSelection(userInfor.gender);

        btnOK = findViewById(R.id.btn_ok);
        btnOK.setVisibility(View.VISIBLE);


    }

    public void onOkButtonClicked(View view) {
        // A gender of 0 blocks saving: the error label is shown and the user stays on this screen.
        if (userInfor.gender == 0) {
            lblError.setVisibility(View.VISIBLE);
        } else {
            // Hidden once the input is valid, so a repeat tap cannot save and start MainActivity a
            // second time.
            btnOK.setVisibility(View.INVISIBLE);
            PrefManager.saveUserInfor(this, userInfor);
            Intent mainIntent = new Intent(InputActivity.this, MainActivity.class);
            this.startActivity(mainIntent);
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return here.
            this.finish();
        }
    }
}
