/*
 * Drives the screen that lists one chapter's review cards, opened with a course id and content id
 * as the chapter list opens it. start() sets the server's list answer, builds the activity and
 * waits until both cards are loaded. A helper lays the RecyclerView out so a card's delete or edit
 * child can be clicked. Each action is confirmed through the right button of the newest dialog.
 * The delete test checks the sent card id and the shrunken list. The edit test checks that the
 * editor is started with the card's title, ids, time and entity, and that nothing is deleted.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseCardEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A chapter's review cards: the server's cards and chapter title are shown, a confirmed delete sends the card's id and drops it, a confirmed edit opens the editor at the card's time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewManageCardActivityTest extends ScreenTest {

    /**
     * Load call, made once on start with the course and content ids from the intent.
     */
    private static final String LIST = "/coursecardmanage/getvideocardlist";
    /**
     * Delete call, made only after the confirm dialog's right button.
     */
    private static final String DELETE = "/coursecard/delcard";

    private ReviewManageCardActivity start() throws Exception {
        logIn();
        // Two cards, card-1 at 75 seconds and card-2 at 130; the tests rely on that order matching
        // adapter positions 0 and 1.
        server.setBaseBean(LIST, 10000, "success",
                "{\"contentinfo\":{\"contentid\":\"ct-3\",\"title\":\"第三讲 函数\",\"videoid\":\"\"},"
                        + "\"cardlist\":[{\"cardid\":\"card-1\",\"picurl\":\"\",\"timepos\":75},"
                        + "{\"cardid\":\"card-2\",\"picurl\":\"\",\"timepos\":130}]}");
        // As ReviewManageChapterActivity starts it for a tapped chapter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewManageCardActivity.class);
        intent.putExtra("courseid", "c-7");
        intent.putExtra("contentid", "ct-3");
        ReviewManageCardActivity activity = Robolectric.buildActivity(ReviewManageCardActivity.class, intent).setup().get();
        waitForRequest(LIST);
        // The load answers asynchronously, so waiting for the request alone does not mean the list
        // is filled.
        waitFor("the cards", () -> activity.cardList.size() == 2);
        return activity;
    }

    /** Clicks a child of the card at the position, the way a tap on the shown card does. */
    private static void tapOnCard(ReviewManageCardActivity activity, int position, int childId) {
        // A RecyclerView makes view holders only when laid out, so it is measured and laid out at
        // 1080 by 1920 first; without that the holder lookup returns null and the click fails.
        RecyclerView list = activity.binding.rcManageCard;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    @Test
    public void showsTheCardsAndDeletesAConfirmedOne() throws Exception {
        ReviewManageCardActivity activity = start();
        JSONObject asked = new JSONObject(server.requests().stream().filter(r -> r.path.equals(LIST)).findFirst().get().body);
        assertEquals("c-7", asked.getString("courseid"));
        assertEquals("ct-3", asked.getString("contentid"));
        assertEquals("第三讲 函数", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals(MultipleStatusView.STATUS_CONTENT, activity.binding.statusViewManageCard.getViewStatus());

        // Position 1 is card-2, so its id is the one the delete must send.
        tapOnCard(activity, 1, R.id.ll_del);
        // The right button of the newest dialog confirms; the delete request goes out only after
        // this.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForRequest(DELETE);
        String sent = server.requests().stream().filter(r -> r.path.equals(DELETE)).findFirst().get().body;
        assertEquals("card-2", new JSONObject(sent).getString("cardid"));
        // The card is dropped only once the delete answers, which leaves card-1 alone in the list.
        waitFor("the card dropped", () -> activity.cardList.size() == 1);
        assertEquals("card-1", activity.cardList.get(0).getCardid());
    }

    @Test
    public void aConfirmedEditOpensTheEditorAtTheCardsTime() throws Exception {
        ReviewManageCardActivity activity = start();

        tapOnCard(activity, 0, R.id.ll_edit);
        // Confirming the edit dialog starts the editor rather than calling the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditDalnoLioActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("第三讲 函数", next.getStringExtra("contenttitle"));
        assertEquals("c-7", next.getStringExtra("courseid"));
        assertEquals("ct-3", next.getStringExtra("contentid"));
        // 75 is card-1's timepos from the list, passed on as the editor's play position.
        assertEquals(75, next.getIntExtra("currentplayposition", -1));
        // The whole card goes along as a serializable extra under this key, beside the plain id
        // extras.
        assertEquals("card-1", ((CourseCardEntity) next.getSerializableExtra("CourseCardEntity")).getCardid());
        assertTrue(server.requestCount(DELETE) == 0);
    }
}
