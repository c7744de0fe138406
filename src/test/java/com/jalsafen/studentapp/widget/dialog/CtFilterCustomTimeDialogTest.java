/*
 * Shows the custom time dialog, records the dates its onSure reports, taps the end field, and
 * confirms. With the wheels left where they open, both reported dates must equal today's date in
 * ISO form.
 */
package com.jalsafen.studentapp.widget.dialog;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsafen.studentapp.R;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The custom time range dialog of the notebook filters. */
@RunWith(RobolectricTestRunner.class)
public class CtFilterCustomTimeDialogTest {

    @Test
    public void theDayTheWheelsOpenAtCanBeConfirmedAsTheRange() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CtFilterCustomTimeDialog dialog = new CtFilterCustomTimeDialog(activity);
        // An array lets the anonymous listener write its results out, since the variable itself
        // must stay effectively final.
        String[] range = new String[2];
        dialog.setOnChildListener(new CtFilterCustomTimeDialog.OnChildListener() {
            @Override
            public void onSure(String startDate, String endDate) {
                range[0] = startDate;
                range[1] = endDate;
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        // The end field is selected and confirmed without turning any wheel.
        dialog.findViewById(R.id.ll_end).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        // LocalDate.toString gives yyyy-MM-dd, so the dialog must report dates in that form.
        String today = LocalDate.now().toString();
        assertArrayEquals(new String[]{today, today}, range);
    }
}
