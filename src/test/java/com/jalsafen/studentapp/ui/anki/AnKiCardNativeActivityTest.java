/*
 * Checks the card sets screen against a stubbed list of three groups, one of them empty. It waits
 * until allGroups holds two groups, checks tab counts summed over all sets, then checks that the
 * Learn tab keeps only sets with new cards.
 */
package com.jalsafen.studentapp.ui.anki;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The card sets: the server's cards are counted per tab, and the Learn tab shows only sets with new cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnKiCardNativeActivityTest extends ScreenTest {

    private static final String CARDS = "/anki/getmycardlist";

    @Test
    public void cardsAreCountedAndSplitIntoTabs() throws Exception {
        logIn();
        server.setBaseBean(CARDS, StubServer.SUCCESS, "success", "{\"list\":["
                + "{\"title\":\"英语\",\"list\":[{\"cardsetid\":\"c1\",\"title\":\"七上单词\",\"newcount\":3,\"reviewcount\":0},"
                + "{\"cardsetid\":\"c2\",\"title\":\"七下单词\",\"newcount\":0,\"reviewcount\":2}]},"
                + "{\"title\":\"历史\",\"list\":[{\"cardsetid\":\"c3\",\"title\":\"朝代\",\"newcount\":0,\"reviewcount\":4}]},"
                + "{\"title\":\"空组\",\"list\":[]}]}");
        AnKiCardNativeActivity activity = Robolectric.buildActivity(AnKiCardNativeActivity.class).setup().get();
        waitForRequest(CARDS);
        // The empty group is dropped, so two of the three groups sent remain.
        waitFor("the card sets", () -> activity.allGroups.size() == 2);

        // Worked totals: Learn counts new cards 3+0+0=3, Review counts review cards 0+2+4=6, and
        // All is 3+6=9.
        assertEquals("9", activity.binding.tvTabAllCount.getText().toString());
        assertEquals("3", activity.binding.tvTabLearnCount.getText().toString());
        assertEquals("6", activity.binding.tvTabReviewCount.getText().toString());
        // The default tab shows both non-empty groups.
        assertEquals(2, activity.displayedGroups.size());

        // Learn is tab index 1, as selectedTab shows next.
        activity.binding.llTabLearn.performClick();
        assertEquals(1, activity.selectedTab);
        // Learn keeps only sets with newcount above zero: c1 stays in the first group, c2 is
        // removed from it, and the second group has no such set and disappears.
        assertEquals(1, activity.displayedGroups.size());
        assertEquals("英语", activity.displayedGroups.get(0).getTitle());
        assertEquals(1, activity.displayedGroups.get(0).getList().size());
        assertEquals("c1", activity.displayedGroups.get(0).getList().get(0).getCardsetid());
    }
}
