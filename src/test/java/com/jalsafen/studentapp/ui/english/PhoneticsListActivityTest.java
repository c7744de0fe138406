/*
 * Opens the phonetics list with a canned reply of two groups and checks the title and the group
 * count. It then builds the first group's row by hand to reach the row's own symbol list, whose
 * tap must open the detail page with that symbol.
 */
package com.jalsafen.studentapp.ui.english;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Phonetics: the server's groups are listed with their symbols, and a symbol opens its detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneticsListActivityTest extends ScreenTest {

    private static final String LIST = "/xyb/getyblist";

    @Test
    public void listsTheGroupsAndOpensASymbol() throws Exception {
        logIn();
        // One group's color has spaces around it and the other's is empty. Both groups must still
        // reach the list, as checked below.
        server.setBaseBean(LIST, 10000, "success",
                "{\"yblist\":[{\"title\":\"单元音\",\"color\":\" #FF8800 \",\"ybdata\":[\"iː\",\"ɪ\"]},"
                        + "{\"title\":\"双元音\",\"color\":\"\",\"ybdata\":[\"eɪ\"]}]}");
        PhoneticsListActivity activity = Robolectric.buildActivity(PhoneticsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneticsListActivity.class)).setup().get();
        assertEquals("音标学习", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        waitFor("the groups", () -> activity.phoneticsGroups.size() == 2);
        assertEquals(2, activity.phoneticsAdapter.getItemCount());

        // The first group's row, made and bound by the screen's adapter.
        BaseViewHolder holder = activity.phoneticsAdapter.createViewHolder(activity.binding.rcPhoneticsGroup,
                activity.phoneticsAdapter.getItemViewType(0));
        activity.phoneticsAdapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        // Each group row holds its own symbol list with a separate adapter. The first group's list
        // holds iː and ɪ.
        RecyclerView symbols = row.findViewById(R.id.rc_phonetics_monophonic);
        BaseQuickAdapter<?, ?> symbolAdapter = (BaseQuickAdapter<?, ?>) symbols.getAdapter();
        assertEquals(2, symbolAdapter.getItemCount());
        // Position 1 is ɪ. The detail page receives it under the yb extra, the same key
        // PhoneticsDetailActivityTest passes when it opens that page.
        symbolAdapter.getOnItemClickListener().onItemClick(symbolAdapter, symbols, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneticsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ɪ", next.getStringExtra("yb"));
    }
}
