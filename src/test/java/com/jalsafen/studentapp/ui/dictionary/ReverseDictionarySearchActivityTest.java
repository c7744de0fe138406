/*
 * Tests the reverse dictionary search screen. start logs in, queues a fxdicset answer with one
 * example per dictionary and one history entry made in EnEn, and waits until that entry is listed.
 * The first test expects the Chinese dictionary to be chosen at first, showing only its example,
 * and a history tap to reopen that search with its own type. The second checks that typed text is
 * trimmed and that blank input starts nothing.
 */
package com.jalsafen.studentapp.ui.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Reverse dictionary search: examples and history come from the server, a typed description opens the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReverseDictionarySearchActivityTest extends ScreenTest {

    private static final String SET = "/fxdic/fxdicset";

    private ReverseDictionarySearchActivity start() throws Exception {
        logIn();
        server.setBaseBean(SET, 10000, "success",
                "{\"searchexample\":{\"ZhZh\":[\"形容非常高兴\"],\"EnEn\":[\"very happy\"]},"
                        + "\"history\":[{\"word\":\"big and strong\",\"qt\":\"EnEn\"}]}");
        ReverseDictionarySearchActivity activity = Robolectric.buildActivity(ReverseDictionarySearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReverseDictionarySearchActivity.class)).setup().get();
        waitForRequest(SET);
        // The history list fills after the answer arrives, so its size is the sign that setup is
        // done.
        waitFor("the history", () -> activity.historyItems.size() == 1);
        return activity;
    }

    @Test
    public void showsTheExamplesOfTheChosenDictionaryAndTheHistory() throws Exception {
        ReverseDictionarySearchActivity activity = start();
        assertEquals("汉语反向词典", activity.binding.tvTitleContent.getText().toString());
        // Only the ZhZh example appears, because the EnEn one belongs to the dictionary that is
        // not chosen.
        assertEquals(Arrays.asList("形容非常高兴"), activity.examples);
        assertEquals(View.VISIBLE, activity.binding.llParentExample.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llParentHistory.getVisibility());

        // A history entry reopens its search in the dictionary it was made in.
        activity.historyAdapter.getOnItemClickListener().onItemClick(activity.historyAdapter, activity.binding.rcSearchHistory, 0);
        // getNextStartedActivity consumes the intent, so later checks see only starts made after
        // this one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("big and strong", next.getStringExtra("keyword"));
        assertEquals("EnEn", next.getStringExtra("type"));
    }

    @Test
    public void aTypedDescriptionOpensTheResultsAndBlankOpensNothing() throws Exception {
        ReverseDictionarySearchActivity activity = start();
        // Spaces only: nothing is left after trimming, so no screen may open.
        activity.binding.etContent.setText("   ");
        activity.binding.llSearch.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The surrounding spaces must be trimmed before the keyword is passed on.
        activity.binding.etContent.setText(" 形容非常高兴 ");
        activity.binding.llSearch.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReverseDictionaryResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("形容非常高兴", next.getStringExtra("keyword"));
    }
}
