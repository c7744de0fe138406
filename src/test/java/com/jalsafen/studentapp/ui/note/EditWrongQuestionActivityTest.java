package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

/** Editing a wrong question fills the form from the server, a question without a picture is not saved, and a reference answer photo is uploaded with the save. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditWrongQuestionActivityTest extends ScreenTest {

    private static final String DETAIL = "/ct/getctdetail";

    @Test
    public void theQuestionFillsTheFormAndIsNotSavedWithoutAPicture() throws Exception {
        logIn();
        // This detail has neither nocutctpicurllist nor premergectpicurllist, which is why the
        // later commit lacks a picture.
        server.setBaseBean(DETAIL, StubServer.SUCCESS, "success", "{\"ctinfo\":{\"ctid\":\"ct9\",\"title\":\"浮力计算\","
                + "\"gradeid\":\"g8\",\"gradename\":\"初二\",\"subjectid\":\"s4\",\"subjectname\":\"物理\","
                + "\"errorreasonid\":\"e1\",\"errorreasonname\":\"概念不清\",\"ctfs\":\"阿基米德原理\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditWrongQuestionActivity.class);
        intent.putExtra("ctid", "ct9");
        EditWrongQuestionActivity activity = Robolectric.buildActivity(EditWrongQuestionActivity.class, intent).setup().get();
        waitForRequest(DETAIL);
        // wrongQuestion becomes non-null once the detail answer has been applied, so the form is
        // read only after that.
        waitFor("the question", () -> activity.wrongQuestion != null);

        // The detail request must carry the ctid from the intent extra.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DETAIL) && r.body.contains("\"ctid\":\"ct9\"")));
        assertEquals("浮力计算", activity.binding.etTitle.getText().toString());
        assertEquals("初二", activity.binding.tvSelectGrade.getText().toString());
        assertEquals("物理", activity.binding.tvSelectSubject.getText().toString());
        assertEquals("概念不清", activity.binding.tvWrongReason.getText().toString());
        // The ids g8 and s4 are kept in fields beside the displayed names.
        assertEquals("g8", activity.gradeId);
        assertEquals("s4", activity.subjectId);

        // The question has no picture: committing is refused before anything is uploaded or saved.
        activity.binding.tvCommit.performClick();
        // Commit first opens the tag dialog; the picture check runs when the dialog's own commit
        // button is clicked.
        Dialog tagDialog = ShadowDialog.getLatestDialog();
        tagDialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("请上传错题图片", lastToast());
        assertEquals(0, server.requestCount("/ct/savect"));
    }

    @Test
    public void aReferenceAnswerPhotoIsUploadedAndSaved() throws Exception {
        logIn();
        useOssStandIn();
        server.setBaseBean(DETAIL, StubServer.SUCCESS, "success", "{\"ctinfo\":{\"ctid\":\"ct9\",\"gradeid\":\"g8\",\"gradename\":\"初二\","
                + "\"subjectid\":\"s4\",\"subjectname\":\"物理\",\"nocutctpicurllist\":[\"http://pic.example/a.jpg\"],"
                + "\"premergectpicurllist\":[\"http://pic.example/a-cut.jpg\"]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditWrongQuestionActivity.class);
        intent.putExtra("ctid", "ct9");
        EditWrongQuestionActivity activity = Robolectric.buildActivity(EditWrongQuestionActivity.class, intent).setup().get();
        waitForRequest(DETAIL);
        waitFor("the question", () -> activity.wrongQuestion != null);

        // A real JPEG file is written so the screen finds a readable picture at the path it is
        // given.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "answer.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // onActivityResult is called directly with the solution photo request code, result code
        // 3001 and the path under CAMERA_PIC_PATH, in place of a camera screen returning.
        activity.onActivityResult(EditWrongQuestionActivity.REQUEST_CODE_SOLUTION_PIC, 3001,
                new Intent().putExtra("CAMERA_PIC_PATH", photo.getPath()));
        activity.binding.tvCommit.performClick();
        // The tag dialog's commit starts the upload and the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        waitForRequest("/ct/savect");

        JSONObject sent = new JSONObject(server.requests().stream().filter(r -> r.path.equals("/ct/savect")).findFirst().get().body);
        // The cut URL from the detail is sent unchanged, with no new cut uploaded.
        assertEquals("http://pic.example/a-cut.jpg", sent.getString("premergectpicurls"));
        String answer = sent.optString("answerpicurl");
        // optString gives an empty string for a missing field, so a missing answer URL fails here,
        // with the value shown as the message.
        assertTrue(answer, answer.startsWith("http://static.oss.example/appstatic/ctb/ct/"));
    }
}
