/*
 * Checks the basket screen's save path. The stubbed basket reply carries a default title and two
 * groups holding three questions, and the screen must put that title into its title field. A blank
 * title is refused with a toast from the finish button and is also refused by the save button, so
 * no compose request is sent. A real title makes save send that title, a save action and every
 * question paired with its score.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The question basket: a paper needs a title, and saving sends every question with its score. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuBasketActivityTest extends ScreenTest {

    private static final String BASKET = "/tiku/getbasketquestionlist";
    private static final String COMPOSE = "/tiku/composepaper";

    @Test
    public void aPaperNeedsATitleAndIsSavedWithTheBasketsQuestions() throws Exception {
        logIn();
        // q2 has no composepaperscore, which is why the expected question data below carries q2@0;
        // the questions of both groups are sent in order q1, q2, q3.
        server.setBaseBean(BASKET, StubServer.SUCCESS, "success", "{\"basketpagetitle\":\"周测卷\",\"basketdatalist\":["
                + "{\"groupquestionlist\":[{\"id\":\"q1\",\"composepaperscore\":\"5\",\"questionbody\":\"1+1=?\"},"
                + "{\"id\":\"q2\",\"questionbody\":\"2+2=?\"}]},"
                + "{\"groupquestionlist\":[{\"id\":\"q3\",\"composepaperscore\":\"10\",\"questionbody\":\"3+3=?\"}]}]}");
        server.setBaseBean(COMPOSE, StubServer.SUCCESS, "success", "{\"tikupaperid\":\"tp1\"}");
        TiKuBasketActivity activity = Robolectric.buildActivity(TiKuBasketActivity.class).setup().get();
        waitForRequest(BASKET);
        waitFor("the basket", () -> activity.basketGroups.size() == 2);
        assertEquals("周测卷", activity.binding.etTitle.getText().toString());

        // Two spaces count as no title, so the title is checked after trimming.
        activity.binding.etTitle.setText("  ");
        activity.binding.tvFinish.performClick();
        assertEquals("请输入组卷名称", lastToast());
        activity.binding.llSave.performClick();
        assertEquals(0, server.requestCount(COMPOSE));

        activity.binding.etTitle.setText("第三周测验");
        activity.binding.llSave.performClick();
        waitForRequest(COMPOSE);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(COMPOSE)
                && r.body.contains("\"papertitle\":\"第三周测验\"") && r.body.contains("\"action\":\"save\"")
                && r.body.contains("\"questiondata\":\"q1@5,q2@0,q3@10\"")));
        waitFor("the saved toast", () -> "保存成功".equals(lastToast()));
        // A successful save leaves the screen open after the success toast.
        assertFalse(activity.isFinishing());
    }
}
