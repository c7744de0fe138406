/*
 * Checks the vertical topic feed's paging. It logs in, stubs a page of four topics with pageflag
 * p2 and opens the screen, expecting a first request for the newest topics without a start flag.
 * Moving the vertical pager to index 1 must then fetch another page carrying startflag p2. The
 * same stub answers it, so the loaded list doubles to eight.
 */
package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The forum's vertical feed: the newest topics of the grade are paged in, and three pages before the end the next page is asked for from where the last one ended. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BBSVerticalActivityTest extends ScreenTest {

    private static final String TOPICS = "/bbsdata/gettopiclist";

    @Test
    public void theNextPageIsFetchedThreeTopicsBeforeTheEnd() throws Exception {
        logIn();
        StringBuilder topics = new StringBuilder();
        // Builds four topic objects, t1 to t4, comma-separated, each by the same poster and each
        // with an empty voice list.
        for (int i = 1; i <= 4; i++) {
            topics.append(i > 1 ? "," : "").append("{\"topicid\":\"t").append(i)
                    .append("\",\"uid\":\"20002\",\"userinfo\":{\"nickname\":\"小明\"},\"contenttext\":\"话题\",\"voicelist\":[]}");
        }
        server.setBaseBean(TOPICS, 10000, "success", "{\"pageflag\":\"p2\",\"topiclist\":[" + topics + "]}");
        BBSVerticalActivity activity = Robolectric.buildActivity(BBSVerticalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BBSVerticalActivity.class)).setup().get();
        waitForRequest(TOPICS);
        // loadedTopics reaches 4 once the first reply is applied.
        waitFor("the topics", () -> activity.loadedTopics.size() == 4);
        String first = server.requests().stream().filter(r -> r.path.equals(TOPICS)).findFirst().get().body;
        // The first request asks for listtype new and, having no earlier page, sends no startflag.
        assertTrue(first, first.contains("\"listtype\":\"new\"") && !first.contains("startflag"));
        assertEquals(4, activity.adapter.getItemCount());

        // Jumps without animation to index 1. With four topics loaded, 4 − 1 = 3 topics remain
        // counting the current one.
        activity.binding.vpVertical.setCurrentItem(1, false);
        // The stub still returns the same four topics, so a size of 8 shows that the next page was
        // appended rather than swapped in.
        waitFor("the next page", () -> activity.loadedTopics.size() == 8);
        // reduce keeps the last matching request, which is the next-page request.
        String next = server.requests().stream().filter(r -> r.path.equals(TOPICS)).reduce((a, b) -> b).get().body;
        assertTrue(next, next.contains("\"startflag\":\"p2\""));
        // The screen tracks the pager's new position.
        assertEquals(1, activity.currentPosition);
    }
}
