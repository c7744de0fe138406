/*
 * Starts the error-report screen with question HTML and the id q31, then checks its two required
 * inputs. With a description but no type, commit shows a type toast. With types chosen but a blank
 * description, it shows a description toast, and neither case sends a submit. A valid report must
 * name the question, join the chosen type labels with commas, carry the description, and close the
 * screen.
 */
package com.jalsafen.studentapp.ui.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reporting an error in a question: a type and a description are required, and the report names the question. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiKuErrorCorrectionActivityTest extends ScreenTest {

    private static final String SUBMIT = "/tiku/submiterror";

    /**
     * Gets the tag view for one type position from the flow adapter and clicks its content area,
     * which toggles that type.
     */
    private void tapType(TiKuErrorCorrectionActivity activity, int position) {
        activity.typeTagAdapter.getView(activity.binding.flowType, position, activity.errorTypes.get(position))
                .findViewById(R.id.ll_parent_content).performClick();
    }

    @Test
    public void aReportNeedsATypeAndADescriptionAndIsSentForTheQuestion() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuErrorCorrectionActivity.class);
        intent.putExtra("html", "<p>题干<img src=\"a.png\"></p>");
        intent.putExtra("qid", "q31");
        TiKuErrorCorrectionActivity activity = Robolectric.buildActivity(TiKuErrorCorrectionActivity.class, intent).setup().get();

        activity.binding.etContent.setText("答案应为B");
        activity.binding.tvCommit.performClick();
        assertEquals("请选择错误类型", lastToast());

        // Positions 0 and 4 stay chosen, and 1 is picked and then dropped, so only two type labels
        // are sent.
        tapType(activity, 0);
        tapType(activity, 4);
        tapType(activity, 1);
        tapType(activity, 1);   // a second tap takes it back
        activity.binding.etContent.setText("   ");
        activity.binding.tvCommit.performClick();
        assertEquals("请填写错误信息", lastToast());
        assertEquals(0, server.requestCount(SUBMIT));

        activity.binding.etContent.setText("答案应为B");
        activity.binding.tvCommit.performClick();
        waitForRequest(SUBMIT);
        // The HTML holds an image, but the report must carry no picurl field.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(SUBMIT) && r.body.contains("\"questionid\":\"q31\"")
                && r.body.contains("\"tags\":\"题干错误,其他错误\"") && r.body.contains("\"content\":\"答案应为B\"")
                && !r.body.contains("picurl")));
        waitFor("the page to close", activity::isFinishing);
    }
}
