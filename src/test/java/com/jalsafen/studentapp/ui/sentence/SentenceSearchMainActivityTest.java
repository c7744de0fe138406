/*
 * Tests the good-sentence search home against a canned config. One config call supplies the types,
 * examples and history; the first type becomes the chosen one, and the search button starts the
 * results screen with the trimmed keyword and that type. Both tests begin with start(), which logs
 * in, sets the config answer, opens the screen and waits for the config request. The empty-config
 * test checks the type picker's toast and the hidden example block.
 */
package com.jalsafen.studentapp.ui.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Good-sentence search: the first type from the server is chosen, and a typed keyword opens the results of that type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SentenceSearchMainActivityTest extends ScreenTest {

    private static final String CONFIG = "/wellsentence/getwellsentenceconfig";

    private SentenceSearchMainActivity start(String config) throws Exception {
        logIn();
        // The status passed to the stub here is the literal 10000.
        server.setBaseBean(CONFIG, 10000, "success", config);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SentenceSearchMainActivity.class);
        intent.putExtra("title", "好句搜索");
        SentenceSearchMainActivity activity = Robolectric.buildActivity(SentenceSearchMainActivity.class, intent).setup().get();
        waitForRequest(CONFIG);
        return activity;
    }

    @Test
    public void aTypedKeywordOpensTheResultsOfTheFirstType() throws Exception {
        SentenceSearchMainActivity activity = start("{\"alltypelist\":[\"比喻句\",\"排比句\"],\"example\":[\"春天\"],"
                + "\"history\":[{\"sentencetype\":\"排比句\",\"keyword\":\"大海\"}]}");
        // The type is chosen only once the config answer is handled, so the test waits for it.
        // With ["比喻句","排比句"] the first entry, 比喻句, is chosen, not the history's 排比句.
        waitFor("the types", () -> "比喻句".equals(activity.sentenceType));
        assertEquals("好句搜索", activity.binding.tvTitleContent.getText().toString());
        assertEquals("比喻句", activity.binding.tvType.getText().toString());
        // The config has one history entry, so the history block is shown.
        assertEquals(View.VISIBLE, activity.binding.llParentHistory.getVisibility());

        // A keyword made only of spaces counts as empty, so no screen is started.
        activity.binding.etContent.setText("  ");
        activity.binding.llSearch.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Surrounding spaces are trimmed: " 月亮 " is passed on as 月亮.
        activity.binding.etContent.setText(" 月亮 ");
        activity.binding.llSearch.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SentenceSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("月亮", next.getStringExtra("keyword"));
        assertEquals("比喻句", next.getStringExtra("sentencetype"));
    }

    @Test
    public void withoutTypesTheTypePickerSaysSo() throws Exception {
        // All three lists are empty, which is the case under test.
        SentenceSearchMainActivity activity = start("{\"alltypelist\":[],\"example\":[],\"history\":[]}");
        activity.binding.llType.performClick();
        // With no types, tapping the picker shows this toast instead of opening a list.
        assertEquals("暂无更多类型", lastToast());
        assertEquals(View.GONE, activity.binding.llParentExample.getVisibility());
    }
}
