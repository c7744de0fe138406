/*
 * Tests the list of review papers. The list reply holds two papers: rp1 with needcheck 3 and rp2
 * with needcheck 0. Tapping a row opens the detail screen with the paper's id and title. Each
 * row's ll_do action depends on needcheck. For rp2 it opens the result screen directly. For rp1 it
 * first requests that paper's question list, and only then opens the landscape check screen.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Review papers: a paper opens its detail; its action checks an unchecked paper and shows a checked one's result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenveVelListActivityTest extends ScreenTest {

    private static final String LIST = "/ct/getctreviewpaperlist";
    private static final String CT_LIST = "/ct/getonectreviewpaperctlist";

    @Test
    public void eachPaperLeadsWhereItsStateSays() throws Exception {
        logIn();
        server.setBaseBean(LIST, StubServer.SUCCESS, "success", "{\"pageflag\":\"r2\",\"exportlist\":["
                + "{\"reviewpaperid\":\"rp1\",\"title\":\"12月15日复习\",\"needcheck\":3,\"daystr\":\"12-15\"},"
                + "{\"reviewpaperid\":\"rp2\",\"title\":\"12月14日复习\",\"needcheck\":0,\"daystr\":\"12-14\"}]}");
        server.setBaseBean(CT_LIST, StubServer.SUCCESS, "success", "{\"ctlist\":[{\"ctid\":\"ct1\"}]}");
        ZenveVelListActivity activity = Robolectric.buildActivity(ZenveVelListActivity.class).setup().get();
        waitForRequest(LIST);
        // The list is filled after the reply is handled, so this waits for both papers in
        // noteList.
        waitFor("the papers", () -> activity.noteList.size() == 2);

        // The row click goes through the adapter's listener, which needs no laid-out views.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcZenveVelList, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("rp1", detail.getStringExtra("reviewpaperid"));
        assertEquals("12月15日复习", detail.getStringExtra("title"));

        RecyclerView list = activity.binding.rcZenveVelList;
        // A RecyclerView creates row views only after it has been measured and laid out. A fixed
        // 1080×1920 size is enough for both rows, so findViewHolderForAdapterPosition returns a
        // holder for each.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_do).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("rp2", result.getStringExtra("reviewpaperid"));

        // rp1 still has questions to check, so its action must request that paper's question list
        // first.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_do).performClick();
        waitForRequest(CT_LIST);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(CT_LIST) && r.body.contains("\"reviewpaperid\":\"rp1\"")));
        // The check screen starts only after the list reply. peekNextStartedActivity polls without
        // using up the intent, and getNextStartedActivity then takes it.
        waitFor("the check page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZenveVelCheckLandActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("rp1", check.getStringExtra("reviewpaperid"));
    }
}
