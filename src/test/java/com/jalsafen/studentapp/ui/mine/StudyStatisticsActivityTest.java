/*
 * Checks that the study statistics screen fills its four figure fields and their units from the
 * stubbed statistics reply, and points its web view at the chart link from that same reply. The
 * stub is primed before the activity is built, so the first statistics request the screen makes
 * already gets the canned body.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Study statistics: today's, 30 days', total and streak figures from the server, and the chart page loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyStatisticsActivityTest extends ScreenTest {

    private static final String STAT = "/studydata/getstudystat";

    @Test
    public void showsTheFiguresAndLoadsTheChart() throws Exception {
        logIn();
        // The body nests each figure under statdata as a timelong plus a unit. The chart link sits
        // beside them as chartsurllink.
        server.setBaseBean(STAT, 10000, "success", "{\"statdata\":{\"chartsurllink\":\"https://www.example.cn/chart.html\","
                + "\"todayinfo\":{\"timelong\":\"25\",\"unit\":\"分钟\"},\"day30info\":{\"timelong\":\"12\",\"unit\":\"小时\"},"
                + "\"totalinfo\":{\"timelong\":\"40\",\"unit\":\"小时\"},\"continueinfo\":{\"timelong\":\"7\",\"unit\":\"天\"}}}");
        StudyStatisticsActivity activity = Robolectric.buildActivity(StudyStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyStatisticsActivity.class)).setup().get();
        waitForRequest(STAT);
        // The figures arrive after the reply is handled, so the test waits on the first one before
        // reading the rest directly.
        waitFor("the figures", () -> "25".equals(activity.binding.tvTodayInfo.getText().toString()));
        assertEquals("分钟", activity.binding.tvTodayInfoUnit.getText().toString());
        assertEquals("12", activity.binding.tvDay30Info.getText().toString());
        assertEquals("40", activity.binding.tvTotalInfo.getText().toString());
        assertEquals("7", activity.binding.tvContinueInfo.getText().toString());
        assertEquals("天", activity.binding.tvContinueInfoUnit.getText().toString());
        // Robolectric's WebView shadow records the last URL passed to loadUrl. This confirms
        // chartsurllink was loaded without rendering anything.
        assertEquals("https://www.example.cn/chart.html", shadowOf(activity.binding.webView).getLastLoadedUrl());
    }
}
