/*
 * Drives the screen where a student makes a card and picks the card set it belongs to. Each test
 * sets the set-list answer before start(), which builds the activity and waits for that request.
 * The first test checks that the first set is chosen by itself and that the dialog list can pick
 * the second, updating both the label and cardSetId. With a set but no picture, create is refused.
 * The second test, with no sets, checks that the picker and create both refuse with a toast and
 * nothing is saved.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Making a review card: the user's card sets are offered (the first chosen), another can be picked, and saving is refused without a set or without a picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentCreateCardActivityTest extends ScreenTest {

    /**
     * Set list call, made when the screen starts.
     */
    private static final String SETS = "/reviewcard/getsetlistforaddcard";
    /**
     * Save call; both tests check it is never sent.
     */
    private static final String SAVE = "/reviewcard/saveusercard";

    private StudentCreateCardActivity start() throws Exception {
        logIn();
        StudentCreateCardActivity activity = Robolectric.buildActivity(StudentCreateCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentCreateCardActivity.class)).setup().get();
        // The answer must be set before this runs, since the request goes out during setup.
        waitForRequest(SETS);
        return activity;
    }

    @Test
    public void aPickedSetIsShownAndACardWithoutAPictureIsRefused() throws Exception {
        server.setBaseBean(SETS, 10000, "success",
                "{\"setlist\":[{\"cardsetid\":\"s1\",\"title\":\"语文\"},{\"cardsetid\":\"s2\",\"title\":\"数学\"}]}");
        StudentCreateCardActivity activity = start();
        // The first set in the answer is chosen without a tap once the list arrives.
        waitFor("the first set", () -> "语文".equals(activity.binding.tvCardSetTitle.getText().toString()));

        activity.binding.llSelectCardSet.performClick();
        // Clicking the set row opens a dialog holding the set list; its adapter is reached through
        // the RecyclerView.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rc_card_set_title);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
        assertEquals("数学", activity.binding.tvCardSetTitle.getText().toString());
        // The picked set's id is what a save would carry.
        assertEquals("s2", activity.cardSetId);

        // A set is chosen but no picture was added, so the picture check is what refuses.
        activity.binding.tvCreate.performClick();
        assertEquals("请添加图片", lastToast());
        assertEquals(0, server.requestCount(SAVE));
    }

    @Test
    public void withoutCardSetsNothingCanBePickedOrSaved() throws Exception {
        // An empty set list leaves nothing to choose and nothing auto-picked.
        server.setBaseBean(SETS, 10000, "success", "{\"setlist\":[]}");
        StudentCreateCardActivity activity = start();

        activity.binding.llSelectCardSet.performClick();
        assertEquals("暂无可选卡片集", lastToast());
        // With neither a set nor a picture, the toast is about the set, so the set check comes
        // before the picture check.
        activity.binding.tvCreate.performClick();
        assertEquals("请选择卡片集", lastToast());
        assertEquals(0, server.requestCount(SAVE));
    }
}
