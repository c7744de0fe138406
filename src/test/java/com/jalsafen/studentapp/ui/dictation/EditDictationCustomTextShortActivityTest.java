/*
 * Opens the word-list editor with three words, one of them empty, and checks the words are shown
 * joined by commas with the empty one dropped. After a blank title is refused, the save button
 * brings up a confirmation dialog. Its left button sends nothing. Its right button posts the
 * joined words, the title, iszuci 1 and the entity's id, and the screen then closes with
 * RESULT_OK.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CustomWordEntity;
import com.jalsafen.studentapp.entity.DictationCustomTextEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Editing a word list to dictate: the words are shown comma-separated, a blank title is refused, and the list is saved only after the user confirms it is split right. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditDictationCustomTextShortActivityTest extends ScreenTest {

    private static final String SAVE = "/txv2/savecustomdata";

    @Test
    public void theWordsAreSavedOnlyAfterTheConfirmation() throws Exception {
        logIn();
        ArrayList<CustomWordEntity> words = new ArrayList<>();
        // The empty middle word checks that blanks are skipped when joining: the field reads 春天,花朵
        // and not 春天,,花朵.
        for (String w : new String[]{"春天", "", "花朵"}) {
            CustomWordEntity word = new CustomWordEntity();
            word.setTxword(w);
            words.add(word);
        }
        DictationCustomTextEntity entity = new DictationCustomTextEntity();
        entity.setTzcid("w1");
        entity.setTitle("生字");
        entity.setWorddata(words);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDictationCustomTextShortActivity.class);
        intent.putExtra("DictationCustomTextEntity", entity);
        EditDictationCustomTextShortActivity activity = Robolectric.buildActivity(EditDictationCustomTextShortActivity.class, intent).setup().get();
        assertEquals("春天,花朵", activity.binding.etContent.getText().toString());

        activity.binding.etTitle.setText(" ");
        activity.binding.tvTitleRight.performClick();
        assertEquals("请输入标题", lastToast());

        activity.binding.etTitle.setText("生字一");
        activity.binding.tvTitleRight.performClick();
        // The confirmation is the latest dialog. In this screen btn_left declines it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_left).performClick();
        // Idling the looper and sleeping briefly give any wrongly started save time to reach the
        // server before the zero count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        assertEquals(0, server.requestCount(SAVE));

        // A second click brings the dialog back, and btn_right confirms it.
        activity.binding.tvTitleRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest(SAVE);
        String body = server.requests().stream().filter(r -> r.path.equals(SAVE)).findFirst().get().body;
        // The saved words use the same comma joining as the field.
        assertTrue(body, body.contains("\"worddata\":\"春天,花朵\"") && body.contains("\"title\":\"生字一\"")
                && body.contains("\"iszuci\":\"1\"") && body.contains("\"tzcid\":\"w1\""));
        waitFor("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
