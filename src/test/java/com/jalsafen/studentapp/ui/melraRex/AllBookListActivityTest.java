/*
 * One Robolectric test of the word-book picker. It serves two book types and two books, starts the
 * screen with a current book id, and waits for both requests and for allBooks to fill. The books
 * request must carry the first type's key, so the types reply is handled before the books are
 * asked for. A layout pass makes the rows, and the select button in row 1 finishes the activity
 * with that book in a serializable result extra.
 */
package com.jalsafen.studentapp.ui.melraRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BdcBookEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Choosing a word book: the first book type's books are loaded, and picking one hands it back to the plan screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllBookListActivityTest extends ScreenTest {

    private static final String TYPES = "/bdc/getbooktypelistv2";
    private static final String BOOKS = "/bdc/getallbooklist";

    @Test
    public void loadsTheFirstTypesBooksAndHandsBackThePickedOne() throws Exception {
        logIn();
        server.setBaseBean(TYPES, 10000, "success",
                "{\"booktypelist\":[{\"booktype\":\"school\",\"booktypename\":\"同步\"},{\"booktype\":\"exam\",\"booktypename\":\"考试\"}]}");
        server.setBaseBean(BOOKS, 10000, "success",
                "{\"allbooklist\":[{\"bookid\":\"bk-1\",\"bookname\":\"三年级上册\",\"wordcount\":200},{\"bookid\":\"bk-2\",\"bookname\":\"三年级下册\",\"wordcount\":180}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllBookListActivity.class);
        // bk-1 is the current book and the test picks bk-2, so the result cannot just repeat the
        // intent's id.
        intent.putExtra("bookid", "bk-1");
        AllBookListActivity activity = Robolectric.buildActivity(AllBookListActivity.class, intent).setup().get();
        assertEquals("选择词书", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(TYPES);
        waitForRequest(BOOKS);
        waitFor("the books", () -> activity.allBooks.size() == 2);
        // bookType takes the booktype key of the first entry, not its display name.
        assertEquals("school", activity.bookType);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(BOOKS) && r.body.contains("\"booktype\":\"school\"")));

        layOut(activity.binding.rcAllBook);
        RecyclerView.ViewHolder row = activity.binding.rcAllBook.findViewHolderForAdapterPosition(1);
        // The button inside the row is clicked, not the row itself.
        row.itemView.findViewById(R.id.tv_select_btn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked book comes back as a Serializable under the extra BdcBookEntity.
        BdcBookEntity picked = (BdcBookEntity) shadowOf(activity).getResultIntent().getSerializableExtra("BdcBookEntity");
        assertEquals("bk-2", picked.getBookid());
    }

    /** One measure and layout pass of the list, so it makes its rows. */
    private static void layOut(View list) {
        // An exact 1080 by 1920 size gives the list room to lay out both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
