package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Editing a wrong question fills the form from the server, and a question without a picture is not saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditWrongQuestionActivityTest extends ScreenTest {

    private static final String DETAIL = "/ct/getctdetail";

    @Test
    public void theQuestionFillsTheFormAndIsNotSavedWithoutAPicture() throws Exception {
        logIn();
        server.setBaseBean(DETAIL, StubServer.SUCCESS, "success", "{\"ctinfo\":{\"ctid\":\"ct9\",\"title\":\"浮力计算\","
                + "\"gradeid\":\"g8\",\"gradename\":\"初二\",\"subjectid\":\"s4\",\"subjectname\":\"物理\","
                + "\"errorreasonid\":\"e1\",\"errorreasonname\":\"概念不清\",\"ctfs\":\"阿基米德原理\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditWrongQuestionActivity.class);
        intent.putExtra("ctid", "ct9");
        EditWrongQuestionActivity activity = Robolectric.buildActivity(EditWrongQuestionActivity.class, intent).setup().get();
        waitForRequest(DETAIL);
        waitFor("the question", () -> activity.wrongQuestion != null);

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DETAIL) && r.body.contains("\"ctid\":\"ct9\"")));
        assertEquals("浮力计算", activity.binding.etTitle.getText().toString());
        assertEquals("初二", activity.binding.tvSelectGrade.getText().toString());
        assertEquals("物理", activity.binding.tvSelectSubject.getText().toString());
        assertEquals("概念不清", activity.binding.tvWrongReason.getText().toString());
        assertEquals("g8", activity.gradeId);
        assertEquals("s4", activity.subjectId);

        // The question has no picture: committing is refused before anything is uploaded or saved.
        activity.binding.tvCommit.performClick();
        Dialog tagDialog = ShadowDialog.getLatestDialog();
        tagDialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("请上传错题图片", lastToast());
        assertEquals(0, server.requestCount("/ct/savect"));
    }
}
