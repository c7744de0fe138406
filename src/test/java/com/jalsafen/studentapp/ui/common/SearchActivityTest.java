/*
 * Exercises the search screen, which asks for default data as it starts. An empty search is
 * refused without a default word, and uses the default word when the server sends one. A typed
 * search shows results and saves the word to preferences when the screen is torn down. A
 * pull-to-refresh that gets a failure code stops refreshing and toasts the server's message.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.jalsafen.studentapp.ui.ScreenTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.util.SpUtil;

/** Course search: the server's default word, the search request, results, the saved history and a failed refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest extends ScreenTest {

    /**
     * Server path for the default word and hot tags, requested during setup.
     */
    private static final String DEFAULTS = "/search/getsearchdefaultdata";
    /**
     * Server path for course searches.
     */
    private static final String SEARCH = "/search/contentsearch";

    /**
     * Sets up the screen and waits for the defaults request; the controller is returned so a test
     * can drive the later lifecycle steps.
     */
    private ActivityController<SearchActivity> start() throws Exception {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup();
        waitForRequest(DEFAULTS);
        return controller;
    }

    @Test
    public void emptySearchWithoutDefaultIsRefused() throws Exception {
        SearchActivity activity = start().get();
        // Triggers the keyboard's search action on the empty box.
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", lastToast());
        // The empty search is refused before any request.
        assertEquals(0, server.requestCount(SEARCH));
    }

    @Test
    public void emptySearchUsesTheDefaultWord() throws Exception {
        // A default word and one hot tag, which should become the hint and show the hot-search
        // area.
        server.setBaseBean(DEFAULTS, 10000, "success", "{\"searchdefaultdata\":{\"defaultsearch\":\"古诗\",\"hottags\":[\"作文\"]}}");
        SearchActivity activity = start().get();
        // The hint is set once the defaults reply is handled, so it is polled for.
        waitFor("the hint", () -> "古诗".equals(String.valueOf(activity.binding.etSearch.getHint())));
        assertEquals(View.VISIBLE, activity.binding.llParentHotSearch.getVisibility());
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRequest(SEARCH);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("古诗"));
        // The searched word goes to the front of the history list.
        assertEquals("古诗", activity.historyTags.get(0));
    }

    @Test
    public void searchShowsResultsAndKeepsTheHistory() throws Exception {
        server.setBaseBean(SEARCH, 10000, "success", "{\"courselist\":[{\"courseid\":\"C1\",\"isbuy\":\"0\",\"title\":\"分数的认识\"}]}");
        ActivityController<SearchActivity> controller = start();
        SearchActivity activity = controller.get();
        activity.binding.etSearch.setText("分数");
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRequest(SEARCH);
        // The course list fills asynchronously; one course should arrive.
        waitFor("the results", () -> activity.courses.size() == 1);
        assertEquals(View.VISIBLE, activity.binding.rlParentCourse.getVisibility());
        assertEquals(View.GONE, activity.binding.llParentEmptySearch.getVisibility());
        // The history is read from preferences only after the screen is paused, stopped and
        // destroyed.
        controller.pause().stop().destroy();
        String saved = (String) SpUtil.get(RuntimeEnvironment.getApplication(), "zg_search_history", "");
        assertTrue(saved, saved.contains("分数"));
    }

    @Test
    public void aFailedRefreshStopsRefreshing() throws Exception {
        // The first search must succeed so the list has content and can be pulled to refresh.
        server.setBaseBean(SEARCH, 10000, "success", "{\"courselist\":[{\"courseid\":\"C1\",\"isbuy\":\"0\",\"title\":\"分数的认识\"}]}");
        SearchActivity activity = start().get();
        activity.binding.etSearch.setText("分数");
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the results", () -> activity.courses.size() == 1);
        // Later searches get a failure code with this message.
        server.setBaseBean(SEARCH, 20001, "搜索失败", "null");
        // The count before the drag, so the refresh request can be told apart from the first
        // search.
        int searches = server.requestCount(SEARCH);
        SmartRefreshLayout list = activity.binding.smartCourse;
        // A downward drag from y 100 to 900 at x 5 over 20 ms pulls far enough to start a refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 900, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5, 900, 0));
        // The state is checked before any reply, while the refresh is still running.
        assertEquals(RefreshState.Refreshing, list.getState());
        waitFor("the refresh request", () -> server.requestCount(SEARCH) > searches);
        // After the failed reply the layout must leave the refreshing state.
        waitFor("the refresh to end", () -> list.getState() != RefreshState.Refreshing);
        assertEquals("搜索失败", lastToast());
    }
}
