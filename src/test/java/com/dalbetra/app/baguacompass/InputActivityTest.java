/*
 * Drives InputActivity under Robolectric by pressing its OK button. Without a gender, the error
 * label shows, the stored birth day still reads -1 and no screen starts. With a date picked
 * through the dialog and a gender chosen, both are stored and MainActivity is started.
 */
package com.dalbetra.app.baguacompass;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import com.dalbetra.app.baguacompass.core.UserInfor;
import com.dalbetra.app.baguacompass.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InputActivityTest {

    @Test
    public void okWithoutGenderShowsErrorAndSavesNothing() {
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();
        activity.findViewById(R.id.btn_ok).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.lbl_error_input).getVisibility());
        // A stored day of -1 here means the rejected press saved no profile.
        assertEquals(-1, PrefManager.getUserInfor(activity).birthDay.day);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void okWithDateAndGenderSavesBothAndStartsMain() {
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();
        activity.findViewById(R.id.input_activity_edit_text_birthday).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so 0 is January, which is stored as month 1.
        dialog.updateDate(1990, 0, 27);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) activity.findViewById(R.id.input_activity_spinner_gender)).setSelection(2);
        // Spinner selection callbacks are posted to the main looper, so idling lets the choice
        // reach the activity before OK is pressed.
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.btn_ok).performClick();

        UserInfor saved = PrefManager.getUserInfor(activity);
        assertEquals(2, saved.gender);
        assertEquals(27, saved.birthDay.day);
        assertEquals(1, saved.birthDay.month);
        assertEquals(1990, saved.birthDay.year);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
