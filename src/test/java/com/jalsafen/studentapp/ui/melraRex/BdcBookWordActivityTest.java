package com.jalsafen.studentapp.ui.melraRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.R;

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
    public void showsTheBooksWordsAndRevealsAnExplanation() throws Exception {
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
        waitFor("the words", () -> all.words.size() == 2);
        assertEquals("apple", all.words.get(0).getWord());
        assertEquals(2, all.binding.rcBookWord.getAdapter().getItemCount());

        boolean sawAll = false;
        for (server.StubServer.Recorded r : server.requests()) {
            if (r.path.equals(WORDS) && r.body.contains("\"listtype\":\"all\"")) {
                sawAll = r.body.contains("\"bookid\":\"b-3\"");
            }
        }
        assertTrue(sawAll);

        // A covered explanation is revealed by a tap on it.
        waitFor("the rows to be laid out",
                () -> all.binding.rcBookWord.getLayoutManager().findViewByPosition(1) != null);
        View row = all.binding.rcBookWord.getLayoutManager().findViewByPosition(1);
        row.findViewById(R.id.ll_explain).performClick();
        assertEquals(1, all.words.get(1).getShowexplain());
        assertEquals(0, all.words.get(0).getShowexplain());
    }
}
