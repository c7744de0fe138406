/*
 * Robolectric tests that show the scene title dialog on a new activity with an empty old name,
 * type into et_title, and tap tv_sure. The listener writes what it receives into sent, which setUp
 * resets to null. A null value after the tap therefore means the listener was never called.
 */
package com.jalsafen.studentapp.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsafen.studentapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The scene title dialog hands the trimmed title to its listener and closes; a blank title is
 * refused with a prompt and the dialog stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOralPracticeSceneTitleDialogTest {
    private Activity activity;
    /**
     * This holds the title the listener received, or null if it was not called.
     */
    private String sent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        sent = null;
    }

    private AddOralPracticeSceneTitleDialog showDialog(String oldName) {
        AddOralPracticeSceneTitleDialog dialog = new AddOralPracticeSceneTitleDialog(activity, oldName);
        dialog.setOnChildListener(name -> sent = name);
        dialog.show();
        return dialog;
    }

    @Test
    public void sendsTheTypedTitle() {
        AddOralPracticeSceneTitleDialog dialog = showDialog("");
        ((EditText) dialog.findViewById(R.id.et_title)).setText("  餐厅点餐  ");
        dialog.findViewById(R.id.tv_sure).performClick();

        // Surrounding spaces are trimmed: "  餐厅点餐  " arrives as "餐厅点餐".
        assertEquals("餐厅点餐", sent);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refusesABlankTitle() {
        AddOralPracticeSceneTitleDialog dialog = showDialog("");
        ((EditText) dialog.findViewById(R.id.et_title)).setText("   ");
        // A title of only spaces counts as blank once trimmed.
        dialog.findViewById(R.id.tv_sure).performClick();

        assertNull(sent);
        assertTrue(dialog.isShowing());
        // The toast uses a custom view, so its text is read from toast_layout_tv inside that view.
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_layout_tv);
        assertEquals("输入场景名称", toastText.getText().toString());
    }
}
