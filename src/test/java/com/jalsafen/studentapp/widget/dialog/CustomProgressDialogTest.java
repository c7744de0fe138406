/*
 * Shows the loading dialog and walks up its view tree from the message text to check that a single
 * mask layer sits between the content and the window's content frame.
 */
package com.jalsafen.studentapp.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsafen.studentapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading dialog's content sits in one mask layer. */
@RunWith(RobolectricTestRunner.class)
public class CustomProgressDialogTest {

    @Test
    public void aDialogShownLaterHasOneMask() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomProgressDialog dialog = new CustomProgressDialog(activity, "加载中", true, false);
        dialog.show();
        // The path goes from the message view to its layout, then to the mask around it.
        View layout = (View) dialog.findViewById(R.id.dialog_progress_layout_tv_message).getParent();
        View mask = (View) layout.getParent();
        // The mask's parent must be android.R.id.content; a second wrapper would put another view
        // there instead.
        assertEquals(android.R.id.content, ((View) mask.getParent()).getId());
    }
}
