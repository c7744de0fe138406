/*
 * One Robolectric test of the word-book screen. It serves two words, starts the screen with a book
 * id and a name, and checks the title and the pager's first page. That page's fragment fills only
 * once the pager has made it, so each poll runs a layout pass of the whole window before counting
 * the words. The recorded requests are then searched for the request with listtype all that
 * carries the book id.
 */
package com.jalsafen.studentapp.ui.melraRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import app.melrarex.BdcWordListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A word book's pages (all / studied / not studied) show the book's words from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BdcBookWordActivityTest extends ScreenTest {

    private static final String WORDS = "/bdc/getbookdancilist";

    @Test
    public void showsTheBooksWordsFromTheServer() throws Exception {
        logIn();
        server.setBaseBean(WORDS, 10000, "success",
                "{\"dancilist\":[{\"word\":\"apple\",\"cnexplain\":\"苹果\",\"showexplain\":0,\"voiceurl\":\"\"},"
                        + "{\"word\":\"pear\",\"cnexplain\":\"梨\",\"showexplain\":0,\"voiceurl\":\"\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BdcBookWordActivity.class);
        intent.putExtra("bookid", "b-3");
        intent.putExtra("bookname", "三年级上册");
        BdcBookWordActivity activity = Robolectric.buildActivity(BdcBookWordActivity.class, intent).setup().get();
        assertEquals("三年级上册", activity.binding.llTitle.tvTitleContent.getText().toString());

        BdcWordListFragment all = (BdcWordListFragment) activity.pagerAdapter.getItem(0);
        waitFor("the words", () -> {
            // Layout runs inside the poll, so each try gives the pager another chance to make and
            // fill its page.
            layOut(activity);
            return all.words.size() == 2;
        });
        assertEquals("apple", all.words.get(0).getWord());
        // The fragment's list and its adapter must both hold the two words.
        assertEquals(2, all.binding.rcBookWord.getAdapter().getItemCount());

        boolean sawAll = false;
        for (server.StubServer.Recorded r : server.requests()) {
            // Each request with listtype all overwrites sawAll, so the last one recorded decides
            // whether the book id was sent.
            if (r.path.equals(WORDS) && r.body.contains("\"listtype\":\"all\"")) {
                sawAll = r.body.contains("\"bookid\":\"b-3\"");
            }
        }
        assertTrue(sawAll);
    }

    /** One measure and layout pass of the whole window (the pager makes its pages while measuring). */
    private static void layOut(Activity activity) {
        // The decor view is laid out rather than the pager alone, so every view in the window gets
        // a size.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }
}
