/*
 * Checks the voice box screen in select mode, which selectIntent() turns on with the
 * isTargetSelect flag. With nothing chosen, the title and confirm button are shown, but confirming
 * only toasts and keeps the screen open. With one voice passed in voiceList, confirming finishes
 * with RESULT_OK and returns a one-item list carrying that voice's url and duration.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.entity.BBSVoiceEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The voice box in select mode: confirming needs a selection, and the chosen voices go back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceBoxActivityTest extends ScreenTest {

    /**
     * Both tests start from this intent; the select flag is what sets the title and shows the
     * confirm button asserted below.
     */
    private static Intent selectIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceBoxActivity.class);
        intent.putExtra("isTargetSelect", true);
        return intent;
    }

    @Test
    public void confirmingWithoutASelectionIsRefused() {
        logIn();
        VoiceBoxActivity activity = Robolectric.buildActivity(VoiceBoxActivity.class, selectIntent()).setup().get();
        assertEquals("选择语音", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.tvSureSel.getVisibility());

        activity.binding.tvSureSel.performClick();
        // The refusal is only a toast; the screen stays open, so no result reaches the caller.
        assertEquals("请至少选择一个", lastToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thePreselectedVoicesGoBackOnConfirm() {
        logIn();
        BBSVoiceEntity voice = new BBSVoiceEntity();
        voice.setVoiceurl("http://127.0.0.1/v1.mp3");
        voice.setDuration(12);
        ArrayList<BBSVoiceEntity> selected = new ArrayList<>();
        selected.add(voice);
        Intent intent = selectIntent();
        // The list is put in as a Serializable extra under voiceList, the same key the result uses
        // to send the selection back.
        intent.putExtra("voiceList", selected);
        VoiceBoxActivity activity = Robolectric.buildActivity(VoiceBoxActivity.class, intent).setup().get();

        // No voice is tapped first: the voices passed in count as already selected.
        activity.binding.tvSureSel.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        @SuppressWarnings("unchecked")
        List<BBSVoiceEntity> back = (List<BBSVoiceEntity>) shadowOf(activity).getResultIntent().getSerializableExtra("voiceList");
        assertEquals(1, back.size());
        assertEquals("http://127.0.0.1/v1.mp3", back.get(0).getVoiceurl());
        assertEquals(12, back.get(0).getDuration());
    }
}
