/*
 * Exercises the reverse dictionary results screen. start logs in, opens the screen with a
 * description and the ZhZh dictionary type, and waits for the first getreslist request, so each
 * test must queue its answer before calling start. One test checks that the first body carries the
 * description and type, and that tapping tab index 2 sends a second search with zhlen 4. The other
 * answers with code 109001 and expects a dialog with the server's message and no results.
 */
package com.jalsafen.studentapp.ui.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import server.StubServer;

/** Reverse dictionary results: the description is searched in its dictionary, a tab narrows it, and the server's VIP refusal shows the VIP prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReverseDictionaryResultActivityTest extends ScreenTest {

    /**
     * Both the first search and the tab's narrowed search go to this path, which is why requests
     * are counted on it.
     */
    private static final String RESULTS = "/fxdic/getreslist";

    /**
     * Returns once the first request is sent, not once its answer is handled, so callers wait on
     * the outcome themselves.
     */
    private ReverseDictionaryResultActivity start() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReverseDictionaryResultActivity.class);
        intent.putExtra("keyword", "形容非常高兴");
        intent.putExtra("type", "ZhZh");
        ReverseDictionaryResultActivity activity = Robolectric.buildActivity(ReverseDictionaryResultActivity.class, intent).setup().get();
        waitForRequest(RESULTS);
        return activity;
    }

    @Test
    public void searchesTheDescriptionAndNarrowsByTab() throws Exception {
        server.setBaseBean(RESULTS, 10000, "success", "{\"reslist\":[{\"w\":\"欣喜若狂\"},{\"w\":\"兴高采烈\"}]}");
        ReverseDictionaryResultActivity activity = start();
        waitFor("the results", () -> activity.mResults.size() == 2);
        assertEquals("匹配结果", activity.binding.tvTitleContent.getText().toString());
        // Five tabs are expected whatever the answer holds.
        assertEquals(5, activity.mTabTitles.size());

        activity.tabAdapter.getOnItemClickListener().onItemClick(activity.tabAdapter, activity.binding.rcTab, 2);
        // Counts to two instead of waiting for the path, because waitForRequest would already be
        // satisfied by the first search.
        waitFor("the narrowed search", () -> server.requestCount(RESULTS) == 2);
        List<String> bodies = server.requests().stream().filter(r -> r.path.equals(RESULTS))
                .map(r -> r.body).collect(Collectors.toList());
        assertTrue(bodies.get(0), bodies.get(0).contains("\"word\":\"形容非常高兴\""));
        assertTrue(bodies.get(0), bodies.get(0).contains("\"qt\":\"ZhZh\""));
        // Bodies are in send order, so index 1 is the tab's search; tab 2 is expected to limit
        // results to words of four characters.
        assertTrue(bodies.get(1), bodies.get(1).contains("\"zhlen\":\"4\""));
    }

    @Test
    public void theServersVipRefusalShowsTheVipPrompt() throws Exception {
        // The data is the literal null, so nothing can fill the list; the message has to reach the
        // dialog instead.
        server.setBaseBean(RESULTS, 109001, "开通VIP后可查看全部结果", "null");
        ReverseDictionaryResultActivity activity = start();
        waitFor("the VIP prompt", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // While the answer is pending, the latest dialog may be null or may lack the message
            // view, so both cases count as not yet.
            TextView m = d == null ? null : d.findViewById(R.id.message);
            return m != null && "开通VIP后可查看全部结果".equals(m.getText().toString());
        });
        assertTrue(activity.mResults.isEmpty());
    }
}
