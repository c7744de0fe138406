/*
 * Covers two separate paths of the submit screen. The first loads job j1, then taps the clock
 * button twice: whitespace-only text gives a toast and sends nothing, while padded text asks for
 * confirmation and sends the trimmed text with no isdraft field. The second registers a fake media
 * store and a fake media-documents provider. It then feeds onActivityResult a document uri for
 * "video:42" and reads back the path the activity stored in its mediaList.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Submitting a clock-in: the job's detail is loaded, empty (blank) content is refused, typed text is saved as a final submit; a picked video is found among the videos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseClockInCommitActivityTest extends ScreenTest {

    @Test
    public void blankContentIsRefusedAndTextIsSubmitted() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseClockInCommitActivity.class);
        intent.putExtra("jobid", "j1");
        intent.putExtra("checktype", 2);
        CourseClockInCommitActivity activity = Robolectric.buildActivity(CourseClockInCommitActivity.class, intent).setup().get();
        waitForRequest("/clockhomework/getjobdetail");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/clockhomework/getjobdetail")
                && r.body.contains("\"jobid\":\"j1\"")));

        // Text made only of spaces must count as no content at all.
        activity.binding.etContent.setText("   ");
        activity.binding.tvClock.performClick();
        assertEquals("请添加打卡内容", lastToast());
        // With no request expected there is nothing to wait for, so a 100 ms pause comes before
        // the zero count.
        Thread.sleep(100);
        assertEquals(0, server.requestCount("/clockhomework/saveclockstuhomework"));

        // The body must hold this text with its leading and trailing spaces removed.
        activity.binding.etContent.setText(" 今天背了50个单词 ");
        activity.binding.tvClock.performClick();
        // The clock tap only raises a confirm dialog, and the save request goes out after its
        // right button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest("/clockhomework/saveclockstuhomework");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/clockhomework/saveclockstuhomework")
                && r.body.contains("\"jobid\":\"j1\"") && r.body.contains("\"contenttext\":\"今天背了50个单词\"")));
        // The absence of any isdraft key in the body marks this save as a final submit rather than
        // a draft.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/clockhomework/saveclockstuhomework")
                && r.body.contains("isdraft")));
    }

    /** The media store's tables: each row's file is named after the table and the selection. */
    public static class MediaTables extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{uri.getPathSegments().get(1) + "/" + selection});
            return cursor;
        }
        /**
         * Only query is exercised, so the type and write methods return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aVideoPickedThroughMediaDocumentsIsLookedUpAmongVideos() throws Exception {
        logIn();
        // Binds MediaTables to MediaStore's authority so the activity's media lookups reach it.
        Robolectric.buildContentProvider(MediaTables.class).create(MediaStore.AUTHORITY);
        // The media-documents provider is only declared to the package manager, along with the
        // documents interface filter. This lets the uri built below be recognised as a document
        // uri of that authority.
        ProviderInfo documents = new ProviderInfo();
        documents.authority = "com.android.providers.media.documents";
        documents.packageName = "com.android.providers.media";
        documents.name = "MediaDocumentsProvider";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(documents);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForProvider(
                new ComponentName(documents.packageName, documents.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseClockInCommitActivity.class);
        intent.putExtra("jobid", "j1");
        CourseClockInCommitActivity activity = Robolectric.buildActivity(CourseClockInCommitActivity.class, intent).setup().get();

        // The document id "video:42" holds a type and a row id. The expected result "video/_id=42"
        // shows the lookup went to the video table with selection _id=42.
        activity.onActivityResult(7001, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(documents.authority, "video:42")));
        assertEquals("video/_id=42", activity.mediaList.get(0).getVideopath());
    }
}
