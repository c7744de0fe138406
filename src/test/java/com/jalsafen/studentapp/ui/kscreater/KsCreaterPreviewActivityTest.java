/*
 * One Robolectric test of the generated sheet. It serves 70 topics, starts the screen with type t1
 * and count 70, and checks that the request carries both. It then checks how the
 * KsTopicGroupAdapter splits the topics into pages and reads the title from the reply. Last, it
 * waits for the VIP check request, clicks print and reads the dialog's message: the print button
 * is enabled but refuses a user who is not a VIP.
 */
package com.jalsafen.studentapp.ui.kscreater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.KsTopicGroupAdapter;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The generated sheet: topics of the asked type and count come in pages of 60, and printing is for VIPs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsCreaterPreviewActivityTest extends ScreenTest {

    private static final String TOPICS = "/kscreater/getkstopic";

    @Test
    public void theTopicsArePagedAndANonVipCannotPrint() throws Exception {
        logIn();
        List<String> topics = new ArrayList<>();
        // The topics run from 0+1= to 69+1=, so each text shows its own index.
        for (int i = 0; i < 70; i++) {
            topics.add("\"" + i + "+1=\"");
        }
        server.setBaseBean(TOPICS, StubServer.SUCCESS, "success", "{\"topicpagetitle\":\"20以内加法\",\"kstopiclist\":["
                + String.join(",", topics) + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KsCreaterPreviewActivity.class);
        intent.putExtra("kstypeid", "t1");
        // count is put as an int, yet the request must carry it as the string "70".
        intent.putExtra("count", 70);
        KsCreaterPreviewActivity activity = Robolectric.buildActivity(KsCreaterPreviewActivity.class, intent).setup().get();
        waitForRequest(TOPICS);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(TOPICS)
                && r.body.contains("\"kstypeid\":\"t1\"") && r.body.contains("\"topiccount\":\"70\"")));
        KsTopicGroupAdapter pages = (KsTopicGroupAdapter) activity.binding.rcTopic.getAdapter();
        // 70 topics at 60 per page give two pages, the first with 60 topics and the second with
        // 10.
        waitFor("the topics", () -> pages.getData().size() == 2);
        assertEquals(60, pages.getData().get(0).getTopics().size());
        assertEquals(10, pages.getData().get(1).getTopics().size());
        // Index 9 on the second page is topic 60 + 9 = 69, so the order holds across the split.
        assertEquals("69+1=", pages.getData().get(1).getTopics().get(9));
        assertEquals("20以内加法", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertTrue(activity.binding.llPrint.isEnabled());

        // No VIP reply is stubbed, so the click happens after the default answer to the VIP check
        // has come back.
        waitForRequest("/kscreater/checkisvip");
        activity.binding.llPrint.performClick();
        Dialog vip = ShadowDialog.getLatestDialog();
        assertEquals("This feature is for VIP members. (Stand-in server: not VIP.)",
                ((TextView) vip.findViewById(R.id.message)).getText().toString());
    }
}
