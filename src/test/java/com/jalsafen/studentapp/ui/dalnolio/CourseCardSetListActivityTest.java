/*
 * Exercises the card set list for course c-7 in a single pass. The list answer holds two sets that
 * the user did not make: one with four cards and one empty. Clicks go straight to the adapter's
 * listeners with a position, so the checks cover the screen's handlers rather than touch handling
 * on the list. The full set must start the detail screen with its id. The empty set must toast and
 * start nothing, and a long press on a set the user did not make must open no dialog.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Review card sets: the course's sets are listed, a set with cards opens, an empty one says so, only one's own set offers deleting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseCardSetListActivityTest extends ScreenTest {

    private static final String LIST = "/reviewcard/getcardsetlist";

    @Test
    public void opensSetsWithCardsAndGuardsTheRest() throws Exception {
        logIn();
        // Both sets have isuserset 0, which the long-press check at the end relies on.
        server.setBaseBean(LIST, 10000, "success",
                "{\"cardsetlist\":[{\"cardsetid\":\"cs-1\",\"cardsettitle\":\"第一章\",\"cardcount\":4,\"isuserset\":0},"
                        + "{\"cardsetid\":\"cs-2\",\"cardsettitle\":\"空集\",\"cardcount\":0,\"isuserset\":0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCardSetListActivity.class);
        intent.putExtra("courseid", "c-7");
        CourseCardSetListActivity activity = Robolectric.buildActivity(CourseCardSetListActivity.class, intent).setup().get();
        assertEquals("复习卡片", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        // cardSets reaching two shows the answer was parsed; the request check comes after, when
        // the request has been recorded.
        waitFor("the sets", () -> activity.cardSets.size() == 2);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(LIST) && r.body.contains("\"courseid\":\"c-7\"")));

        // Position 0 is cs-1, the set with four cards.
        activity.cardSetAdapter.getOnItemClickListener().onItemClick(activity.cardSetAdapter, activity.binding.rcCardSet, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseCardSetDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cs-1", next.getStringExtra("cardsetid"));

        activity.cardSetAdapter.getOnItemClickListener().onItemClick(activity.cardSetAdapter, activity.binding.rcCardSet, 1);
        assertEquals("暂无卡片", lastToast());
        // getNextStartedActivity consumes each intent it returns. Having read the first click's
        // intent, null here means the empty set's click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A set the user did not make offers no delete.
        Dialog before = ShadowDialog.getLatestDialog();
        // The newest dialog from before the long press is kept; it still being the same object
        // afterwards shows that no new dialog opened.
        activity.cardSetAdapter.getOnItemLongClickListener().onItemLongClick(activity.cardSetAdapter, activity.binding.rcCardSet, 0);
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
