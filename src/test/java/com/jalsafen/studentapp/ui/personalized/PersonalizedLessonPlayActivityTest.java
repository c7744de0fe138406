package com.jalsafen.studentapp.ui.personalized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A personalized lesson page: it opens the given page, and the page's start/finish calls are reported to the server with the page's data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalizedLessonPlayActivityTest extends ScreenTest {

    private static final String PAGE = "https://h5.example.cn/lesson?id=L3";

    @Test
    public void thePageIsOpenedAndItsStartAndFinishAreReported() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalizedLessonPlayActivity.class);
        intent.putExtra("webUrl", PAGE);
        PersonalizedLessonPlayActivity activity = Robolectric.buildActivity(PersonalizedLessonPlayActivity.class, intent).setup().get();
        assertEquals(PAGE, activity.binding.dWebView.getUrl());

        PersonalizedLessonPlayActivity.H5JsBridge bridge = activity.new H5JsBridge();
        bridge.onLessonStart(new JSONObject("{\"lessonid\":\"L3\",\"step\":1}"));
        waitForRequest("/stupersonalstudy/setstudystart");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/stupersonalstudy/setstudystart")
                && r.body.contains("jsondata") && r.body.contains("L3")));

        bridge.onLessonFinish(new JSONObject("{\"lessonid\":\"L3\",\"score\":90}"));
        waitForRequest("/stupersonalstudy/setstudyfinish");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/stupersonalstudy/setstudyfinish")
                && r.body.contains("jsondata") && r.body.contains("score")));
    }
}
