/*
 * Checks the VIP document reader. Documents are built from JSON with Gson, the way the list answer
 * gives them, and passed as the VipDocumentEntity extra. A document with a fileobject must put its
 * filename in the title bar. One with only a filename must show a dialog with the missing-document
 * message, and the dialog's right button must finish the screen.
 */
package com.jalsafen.studentapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VipDocumentEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A VIP document's reader: titled by the file's name; a document without a file is reported and the screen closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipDocumentDetailActivityTest extends ScreenTest {

    /**
     * No server answer is set; each test checks the screen right after setup, without waiting for
     * a request.
     */
    private VipDocumentDetailActivity start(VipDocumentEntity document) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipDocumentDetailActivity.class);
        intent.putExtra("VipDocumentEntity", document);
        return Robolectric.buildActivity(VipDocumentDetailActivity.class, intent).setup().get();
    }

    /** The document as the server's list hands it over. */
    private static VipDocumentEntity document(String json) {
        // Fields absent from the JSON stay unset on the entity, which is how a document without
        // fileobject is made.
        return new Gson().fromJson(json, VipDocumentEntity.class);
    }

    @Test
    public void titledByTheFileName() {
        VipDocumentDetailActivity activity = start(document("{\"filename\":\"三年级期末卷\",\"fileobject\":\"vipdoc/3/final.pdf\"}"));
        assertEquals("三年级期末卷", activity.binding.llTitle.tvTitleContent.getText().toString());
    }

    @Test
    public void aDocumentWithoutFileIsReported() {
        VipDocumentDetailActivity activity = start(document("{\"filename\":\"空文档\"}"));
        // The dialog is read right after setup, so it must already be shown during start.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("文档不存在了", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The right button must finish the activity as well as close the dialog.
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
