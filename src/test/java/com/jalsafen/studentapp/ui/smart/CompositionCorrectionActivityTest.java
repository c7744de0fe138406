/*
 * Covers the composition correction form. start logs in, stubs the default items endpoint with one
 * ticked and one unticked item, opens the screen, and waits until its tag list fills. One test
 * checks that a whitespace-only title shows a toast and sends nothing. The other checks that a
 * full form posts the trimmed title, the content and the ticked items, then finishes and opens the
 * result screen with the returned zwcid.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.util.Arrays;

/** Composition correction: the server's default items are ticked, a blank title is refused, a filled form is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompositionCorrectionActivityTest extends ScreenTest {

    private static final String DEFAULTS = "/zwc/getdefaultpgItem";
    private static final String ADD = "/zwc/addzwtocorrect";

    private CompositionCorrectionActivity start() throws Exception {
        logIn();
        // "selected":1 marks an item ticked and 0 unticked. The second test shows typeTags holding
        // both items and selectedTags holding only 错别字.
        server.setBaseBean(DEFAULTS, 10000, "success",
                "{\"pgitem\":[{\"item\":\"错别字\",\"selected\":1},{\"item\":\"修辞\",\"selected\":0}]}");
        CompositionCorrectionActivity activity = Robolectric.buildActivity(CompositionCorrectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompositionCorrectionActivity.class)).setup().get();
        waitForRequest(DEFAULTS);
        // The count is three, not two: the screen adds a "-999999999" entry after the two server
        // items, as the list check in the second test shows.
        waitFor("the default items", () -> activity.typeTags.size() == 3);
        return activity;
    }

    @Test
    public void aBlankTitleIsRefused() throws Exception {
        CompositionCorrectionActivity activity = start();
        activity.binding.etTitle.setText("  ");
        activity.binding.etContent.setText("春天来了。");
        activity.binding.tvCommit.performClick();
        assertEquals("请输入标题", lastToast());
        // An add request would be sent off the main thread, so the short sleep gives it time to
        // reach the stub; a count of zero then means it never went out.
        Thread.sleep(100);
        assertEquals(0, server.requestCount(ADD));
    }

    @Test
    public void theFormIsSentWithTheTickedItemsAndOpensTheResult() throws Exception {
        CompositionCorrectionActivity activity = start();
        assertEquals(Arrays.asList("错别字", "修辞", "-999999999"), activity.typeTags);
        assertEquals(Arrays.asList("错别字"), activity.selectedTags);
        // The counter shows the typed length over 1200, so empty content reads 0/1200.
        assertEquals("0/1200", activity.binding.tvInputContentNum.getText().toString());

        server.setBaseBean(ADD, 10000, "success", "{\"zwcid\":\"z-9\"}");
        activity.binding.etTitle.setText(" 春天 ");
        activity.binding.etContent.setText("春天来了。");
        // 春天来了。 is five characters (four plus a full stop), so the counter reads 5/1200.
        assertEquals("5/1200", activity.binding.tvInputContentNum.getText().toString());
        activity.binding.tvCommit.performClick();
        waitForRequest(ADD);

        // The body is searched as text, so each check matches an exact JSON fragment with no
        // spaces around colons.
        String body = server.requests().stream().filter(r -> r.path.equals(ADD)).findFirst().get().body;
        // The title was typed with surrounding spaces, and the body must carry it trimmed.
        assertTrue(body, body.contains("\"title\":\"春天\""));
        assertTrue(body, body.contains("\"content\":\"春天来了。\""));
        // The closing quote right after 错别字 means pgitems must hold exactly the ticked item; an
        // added ",修辞" would fail the check.
        assertTrue(body, body.contains("\"pgitems\":\"错别字\""));
        // The wait is on finishing first because the result screen opens only after the add reply
        // comes back.
        waitFor("the result screen", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompositionCorrectionResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("z-9", next.getStringExtra("zwcid"));
    }
}
