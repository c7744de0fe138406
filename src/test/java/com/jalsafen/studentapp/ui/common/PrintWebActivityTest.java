package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.ToastUtils;

/** Printing a copybook: the page for the given words is loaded; print and save wait for the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintWebActivityTest extends ScreenTest {

    @Test
    public void loadsTheWordsPageAndWaitsForIt() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintWebActivity.class);
        intent.putExtra("content", "春眠不觉晓");
        PrintWebActivity activity = Robolectric.buildActivity(PrintWebActivity.class, intent).setup().get();
        String url = shadowOf(activity.binding.webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/zitie/getzitiepage?words=春眠不觉晓"));
        activity.binding.tvPrint.performClick();
        assertEquals("页面加载中，请稍等", lastToast());
        ToastUtils.toast = new Toast(RuntimeEnvironment.getApplication());
        activity.binding.tvSave.performClick();
        assertEquals("页面加载中，请稍等", lastToast());
    }
}
