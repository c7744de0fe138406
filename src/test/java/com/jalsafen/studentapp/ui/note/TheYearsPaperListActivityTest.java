/*
 * A Robolectric test of the past-paper list's grade filter against the stub server. It scripts the
 * filter options and one list page, and makes the first four filter requests fail with 500.
 * Tapping the grade filter before any options have arrived must only show a "please wait" toast.
 * The test then calls loadFilters() to fetch the options again, opens the popup and picks a grade.
 * It checks the chosen grade is stored and shown, and that the list is requested again for that
 * grade.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Past papers: the grade filter waits for its options, and a chosen grade reloads the list from the top. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TheYearsPaperListActivityTest extends ScreenTest {

    private static final String LIST = "/goodpaper/getpaperlist";
    private static final String FILTER = "/goodpaper/paperfilter";

    @Test
    public void aChosenGradeReloadsTheList() throws Exception {
        logIn();
        server.setBaseBean(FILTER, StubServer.SUCCESS, "success",
                "{\"gradenamelist\":[\"七年级\",\"八年级\"],\"subjectnamelist\":[\"数学\"],\"papertypelist\":[\"期中\"]}");
        server.setBaseBean(LIST, StubServer.SUCCESS, "success", "{\"pageflag\":\"g2\",\"goodpaperlist\":[{\"id\":\"p1\"}]}");
        // The screen itself keeps requesting the filter, and the test waits until exactly four
        // requests have been made. That way every scripted failure is used up before the first
        // tap.
        server.failNext(FILTER, 4, 500);
        TheYearsPaperListActivity activity = Robolectric.buildActivity(TheYearsPaperListActivity.class).setup().get();
        waitForRequest(LIST);
        waitFor("the filter to fail", () -> server.requestCount(FILTER) == 4);
        activity.binding.llFilterGrades.performClick();
        assertEquals("年级筛选数据准备中，请稍后重试", lastToast());

        // With the failures used up, calling loadFilters() gets the scripted reply, which has two
        // grades.
        activity.loadFilters();
        waitFor("the grades", () -> activity.gradeList.size() == 2);
        activity.binding.llFilterGrades.performClick();
        RecyclerView options = activity.popFilter.getContentView().findViewById(R.id.rc_strings);
        BaseQuickAdapter<?, ?> optionAdapter = (BaseQuickAdapter<?, ?>) options.getAdapter();
        // The popup has one more row than gradeList, three rows for two grades. Position 2 is the
        // second grade, "八年级".
        assertEquals(3, optionAdapter.getItemCount());
        optionAdapter.getOnItemClickListener().onItemClick(optionAdapter, options, 2);
        assertEquals("八年级", activity.gradeName);
        assertEquals("八年级", activity.binding.tvFilterGrades.getText().toString());
        waitFor("the reload", () -> server.requestCount(LIST) == 2);
        // skip(1) drops the first list request, made at start-up. Every later request must name
        // the chosen grade and carry no startflag, which means the reload starts from the first
        // page.
        assertTrue(server.requests().stream().filter(r -> r.path.equals(LIST)).skip(1)
                .allMatch(r -> r.body.contains("\"gradename\":\"八年级\"") && !r.body.contains("startflag")));
    }
}
