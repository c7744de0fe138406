/*
 * Loads an English dictation report for task t9 from a canned task-info reply. Its text apple pear
 * apple and its one server mark, 2,apple, give one group of three words with only the third
 * marked. One test taps the first word and checks the add-mark request and the count rising from 1
 * to 2. Another has the server refuse the mark and checks that the mark and count are rolled back.
 * The third writes a camera photo, finishes, and checks that the photo is uploaded and its URL
 * saved to the task.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.upload.OssConfig;
import app.upload.OssUploader;

/** The English dictation report: words are laid out with the server's marks, a tap marks a word wrong on the server, and a photo taken of the written words is uploaded and saved to the task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnglishResultActivityTest extends ScreenTest {

    private static final String INFO = "/tx/gettxtaskinfo";
    private static final String MARK = "/tx/markwrongword";
    private static final String PIC = "/tx/settxresultpic";

    /**
     * Scrolls to the row and forces a measure and layout at 1080x1920 so a view holder is bound
     * there. Without the layout, findViewHolderForAdapterPosition returns null for the row.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The uploader is one for the whole app: let it make its OSS client for this test's stand-in. */
    @Before
    @After
    public void dropUploaderClient() throws Exception {
        // The OssUploader instance is shared by the app, and its client field is private. Clearing
        // it before and after each test keeps a client built for one test's OSS settings out of
        // the next.
        Field field = OssUploader.class.getDeclaredField("ossClient");
        field.setAccessible(true);
        field.set(OssUploader.getInstance(), null);
    }

    private EnglishResultActivity start() throws Exception {
        logIn();
        // Each markwrongwordlist entry is position,word. Here 2,apple marks the word at index 2,
        // the second apple, so ismark is 1 only there and the count starts at 1.
        server.setBaseBean(INFO, 10000, "success", "{\"txtaskinfo\":{\"title\":\"Unit 1\",\"tctypeid\":\"1\","
                + "\"contenttext\":\"apple pear apple\",\"finishtime\":\"2026-12-01 10:00:00\",\"markwrongwordlist\":[\"2,apple\"]}}");
        // The task list and the practice screen open it with the task's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnglishResultActivity.class);
        // The report loads by this id, and the info request must carry it.
        intent.putExtra("txtaskid", "t9");
        EnglishResultActivity activity = Robolectric.buildActivity(EnglishResultActivity.class, intent).setup().get();
        waitForRequest(INFO);
        // The list fills only after the reply is handled, so both waits are needed before
        // wordGroups is read.
        waitFor("the words", () -> activity.wordGroups.size() > 0);
        return activity;
    }

    @Test
    public void theWordsShowTheServersMarksAndATapMarksAnotherWrong() throws Exception {
        EnglishResultActivity activity = start();
        assertTrue(server.requests().stream().filter(r -> r.path.equals(INFO)).findFirst().get().body.contains("\"txtaskid\":\"t9\""));
        assertEquals(1, activity.wordGroups.size());
        assertEquals(3, activity.wordGroups.get(0).getStringList().size());
        assertEquals(0, activity.wordGroups.get(0).getStringList().get(0).getIsmark());
        assertEquals(1, activity.wordGroups.get(0).getStringList().get(2).getIsmark());
        assertEquals("Unit 1", activity.titleView.getText().toString());
        assertEquals("1个错别字", activity.wrongCountView.getText().toString());

        // Row 0 is the header; the words are in row 1. Tap the first "apple".
        RecyclerView words = row(activity.binding.rcEnglish, 1).findViewById(R.id.rc_word);
        row(words, 0).performClick();
        waitForRequest(MARK);
        JSONObject mark = new JSONObject(server.requests().stream().filter(r -> r.path.equals(MARK)).findFirst().get().body);
        assertEquals("add", mark.getString("action"));
        assertEquals("apple", mark.getString("wordcontent"));
        // The first word is sent as position 1, one more than its list index.
        assertEquals("1", mark.getString("wordposindex"));
        assertEquals("t9", mark.getString("taskid"));
        // A mark the server accepts raises the count from 1 to 2.
        assertEquals("2个错别字", activity.wrongCountView.getText().toString());
    }

    @Test
    public void aMarkTheServerRefusesIsTakenBack() throws Exception {
        EnglishResultActivity activity = start();
        // A reply with a code other than the 10000 used for success makes the mark fail. Its
        // message is what the toast shows.
        server.setBaseBean(MARK, 10001, "标记失败", "null");
        RecyclerView words = row(activity.binding.rcEnglish, 1).findViewById(R.id.rc_word);
        row(words, 0).performClick();
        waitForRequest(MARK);
        waitFor("the refusal", () -> "标记失败".equals(lastToast()));
        // The mark set by the tap is undone: ismark goes back to 0 and the count back to 1.
        assertEquals(0, activity.wordGroups.get(0).getStringList().get(0).getIsmark());
        assertEquals("1个错别字", activity.wrongCountView.getText().toString());
    }

    @Test
    public void aPhotoOfTheResultIsUploadedAndSavedToTheTask() throws Exception {
        useOssStandIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        EnglishResultActivity activity = start();

        // Tapping picParent starts an ACTION_IMAGE_CAPTURE intent for a result.
        activity.picParent.performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes the photo where the screen asked.
        byte[] photo = "jpeg bytes of the written words".getBytes(StandardCharsets.UTF_8);
        // Writes the photo bytes to photoFile, the path the screen chose for the camera.
        Files.write(activity.photoFile.toPath(), photo);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // On RESULT_OK the screen takes photoFile's path as imagePath. The result Intent itself
        // carries no data.
        assertEquals(activity.photoFile.getPath(), activity.imagePath);

        // Finishing uploads imagePath, then posts the file URL with the task id.
        activity.binding.tvFinish.performClick();
        waitForRequest(PIC);
        JSONObject saved = new JSONObject(server.requests().stream().filter(r -> r.path.equals(PIC)).findFirst().get().body);
        assertEquals("t9", saved.getString("txtaskid"));
        String url = saved.getString("picurl");
        assertTrue(url, url.startsWith(OssConfig.fileBaseUrl()));
        // The object key is the URL with the file base URL removed, and its bytes must equal the
        // photo.
        assertArrayEquals(photo, server.ossObject(OssConfig.staticBucket, url.substring(OssConfig.fileBaseUrl().length())));
        waitFor("the screen closing once the picture is saved", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
