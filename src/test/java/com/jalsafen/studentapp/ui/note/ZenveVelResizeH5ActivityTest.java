/*
 * Runs the paper-sizing screen under Robolectric, starting it with only a review paper id in its
 * intent. The test checks which page address the web view was given, then calls the confirm bridge
 * directly twice: once with an empty file name and once with all three values. The main looper is
 * idled after each call so that any work posted to the UI thread runs before the toast and
 * started-activity checks.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sizing a review paper (H5): the page of the paper opens, and its confirm call opens the print page only when it carries all three values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenveVelResizeH5ActivityTest extends ScreenTest {

    @Test
    public void thePaperPageOpensAndAFullConfirmOpensThePrintPage() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenveVelResizeH5Activity.class);
        intent.putExtra("reviewpaperid", "rp5");
        ZenveVelResizeH5Activity activity = Robolectric.buildActivity(ZenveVelResizeH5Activity.class, intent).setup().get();
        String url = activity.binding.dWebView.getUrl();
        // The URL is passed as the failure message, so a wrong address is printed. The expected
        // address ends with the notebook page path, with the paper id from the intent as its
        // query.
        assertTrue(url, url != null && url.endsWith("pages/notebook/note?reviewpaperid=rp5"));

        // ConfirmJsBridge is an inner class, so it has to be created through the running activity
        // instance.
        ZenveVelResizeH5Activity.ConfirmJsBridge bridge = activity.new ConfirmJsBridge();
        // The file name is present but empty, so an empty value counts as missing, just like an
        // absent key.
        bridge.onConfirm(new JSONObject("{\"showpaperh5url\":\"https://h5.example/p/rp5\",\"pdfshowname\":\"复习卷\",\"pdffilename\":\"\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("参数缺失", lastToast());
        // getNextStartedActivity returns null when nothing was launched, and it consumes what it
        // returns, so the later check sees only the second call's launch.
        assertNull(shadowOf(activity).getNextStartedActivity());

        bridge.onConfirm(new JSONObject("{\"showpaperh5url\":\"https://h5.example/p/rp5\",\"pdfshowname\":\"复习卷\",\"pdffilename\":\"rp5.pdf\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelPrintH5Activity.class.getName(), next.getComponent().getClassName());
        // The paper id is not in the JSON; it is carried over from the sizing screen's own intent.
        assertEquals("rp5", next.getStringExtra("reviewpaperid"));
        assertEquals("https://h5.example/p/rp5", next.getStringExtra("showpaperh5url"));
        assertEquals("复习卷", next.getStringExtra("pdfshowname"));
        assertEquals("rp5.pdf", next.getStringExtra("pdffilename"));
    }
}
