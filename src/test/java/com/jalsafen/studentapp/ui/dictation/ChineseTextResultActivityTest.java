/*
 * Drives the report screen for one dictation task. start() sets the task answer and opens the
 * screen with its task id. The rows are a header, one cell per character of the text and a footer,
 * and the adapter's data holds only the characters. Server marks name a character and its
 * occurrence number. A tapped cell sends its own character and occurrence and updates the mark and
 * the header's wrong count. The photo test grants permissions, taps the footer, writes bytes where
 * the camera intent points and returns a camera result. Finishing then uploads the bytes and saves
 * the object's address to the task.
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
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseTextGridEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.upload.OssConfig;

/** The Chinese dictation report: the text is laid out one character a cell with the server's marks, a tap marks a character wrong (a repeated character by its own occurrence), and a photo of the writing is uploaded and its address saved to the task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChineseTextResultActivityTest extends ScreenTest {

    /**
     * Task details call, with the text, title and the server's existing marks.
     */
    private static final String INFO = "/tx/gettxtaskinfo";
    /**
     * Mark call, sent when a character cell is tapped.
     */
    private static final String MARK = "/tx/markwrongword";
    /**
     * Saves the uploaded photo's address to the task; the screen closes after it.
     */
    private static final String PIC = "/tx/settxresultpic";

    /**
     * Scrolls first so rows beyond the first screen, such as the footer, get a view holder once
     * measured and laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ChineseTextResultActivity start() throws Exception {
        logIn();
        // In "2,秋" the number counts occurrences of that character: the second 秋 of 秋雨秋 is data
        // index 2, which the test expects marked.
        server.setBaseBean(INFO, 10000, "success", "{\"txtaskinfo\":{\"title\":\"秋雨\",\"tctypeid\":\"4\","
                + "\"contenttext\":\"秋雨秋\",\"markwrongwordlist\":[\"2,秋\"]}}");
        // The task list and the practice screen open it with the task's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChineseTextResultActivity.class);
        intent.putExtra("txtaskid", "t8");
        ChineseTextResultActivity activity = Robolectric.buildActivity(ChineseTextResultActivity.class, intent).setup().get();
        waitForRequest(INFO);
        // Header, three characters, footer.
        waitFor("the characters", () -> activity.binding.rcText.getAdapter().getItemCount() == 5);
        return activity;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theServersMarksShowAndATapMarksAnotherCharacterWrong() throws Exception {
        ChineseTextResultActivity activity = start();
        BaseQuickAdapter<ChineseTextGridEntity, ?> cells = (BaseQuickAdapter<ChineseTextGridEntity, ?>) activity.binding.rcText.getAdapter();
        // Data index 0 is the first 秋, its first occurrence, which the server did not mark.
        assertEquals(0, cells.getData().get(0).getIsmark());
        assertEquals(1, cells.getData().get(2).getIsmark());
        View header = row(activity.binding.rcText, 0);
        assertEquals("秋雨", ((TextView) header.findViewById(R.id.tv_chinese_text_title)).getText().toString());
        TextView wrongCount = header.findViewById(R.id.tv_wrong_count);
        // One server mark gives a count of one in the header.
        assertEquals("1个错别字", wrongCount.getText().toString());

        // The first cell is the first 秋.
        row(activity.binding.rcText, 1).performClick();
        // The tap sends the mark right away.
        waitForRequest(MARK);
        JSONObject mark = new JSONObject(server.requests().stream().filter(r -> r.path.equals(MARK)).findFirst().get().body);
        assertEquals("add", mark.getString("action"));
        assertEquals("秋", mark.getString("wordcontent"));
        // The first 秋 is occurrence 1, sent as "1" even though the server already marked
        // occurrence 2.
        assertEquals("1", mark.getString("wordposindex"));
        assertEquals("t8", mark.getString("taskid"));
        // The cell and the count update locally, from one wrong character to two.
        assertEquals(1, cells.getData().get(0).getIsmark());
        assertEquals("2个错别字", wrongCount.getText().toString());
    }

    @Test
    public void aRepeatedCharacterIsMarkedAsItsOwnOccurrence() throws Exception {
        logIn();
        server.setBaseBean(INFO, 10000, "success", "{\"txtaskinfo\":{\"title\":\"秋雨\",\"tctypeid\":\"4\","
                + "\"contenttext\":\"秋秋雨\",\"markwrongwordlist\":[\"1,秋\"]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChineseTextResultActivity.class);
        intent.putExtra("txtaskid", "t8");
        ChineseTextResultActivity activity = Robolectric.buildActivity(ChineseTextResultActivity.class, intent).setup().get();
        waitFor("the characters", () -> activity.binding.rcText.getAdapter().getItemCount() == 5);

        // The second cell is the second 秋: the server's mark of the first one is not its mark.
        row(activity.binding.rcText, 2).performClick();
        // The second 秋 was unmarked, so the tap adds a mark rather than removing one.
        waitForRequest(MARK);
        JSONObject mark = new JSONObject(server.requests().stream().filter(r -> r.path.equals(MARK)).findFirst().get().body);
        assertEquals("add", mark.getString("action"));
        // Occurrence 2 of 秋, matching the cell that was tapped.
        assertEquals("2", mark.getString("wordposindex"));
    }

    @Test
    public void aPhotoOfTheWritingIsUploadedAndItsAddressSaved() throws Exception {
        // The screen builds its OSS client on start, from the stand-in's keys.
        useOssStandIn();
        // Granted before start so the footer tap leads to the camera intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ChineseTextResultActivity activity = start();

        // The footer is row 4, after the header and three characters.
        View footer = row(activity.binding.rcText, 4);
        footer.findViewById(R.id.rl_parent_pic).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes the photo to the file the screen named in its request.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is rebuilt under the external storage directory's test folder from the output
        // URI's last segment, so the screen finds bytes there when the result arrives.
        File photoFile = new File(Environment.getExternalStorageDirectory(), "test/" + output.getLastPathSegment());
        // Plain bytes are enough, since the upload stores them unchanged and they are compared
        // byte for byte below.
        byte[] photo = "jpeg bytes of the written text".getBytes(StandardCharsets.UTF_8);
        Files.write(photoFile.toPath(), photo);
        // The result is delivered against the same request intent, so the screen's result handling
        // runs for the camera request.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());

        // Finishing starts the upload and then the save call.
        activity.binding.tvFinish.performClick();
        waitForRequest(PIC);
        JSONObject saved = new JSONObject(server.requests().stream().filter(r -> r.path.equals(PIC)).findFirst().get().body);
        assertEquals("t8", saved.getString("txtaskid"));
        // The saved address names the object the upload stored (bucket host + key).
        String host = "http://static-bucket.example/";
        String url = saved.getString("picurl");
        // The key sits under tx/uservoicepic/ and holds the fixed segment checked here.
        assertTrue(url, url.startsWith(host + "tx/uservoicepic/") && url.contains("/10001_"));
        // The object under that key holds exactly the bytes written for the camera, so the stored
        // upload is this photo.
        assertArrayEquals(photo, server.ossObject(OssConfig.staticBucket, url.substring(host.length())));
        waitFor("the screen closing once the picture is saved", activity::isFinishing);
        // RESULT_OK is set once the address is saved, so the screen that opened this one can
        // react.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
