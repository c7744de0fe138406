/*
 * Checks that the statistics screen fills its today and total sections from one gettjinfo answer.
 * The answer gives today's count and two subject rows but no today title or unit, so the expected
 * title and minutes unit are the screen's own text. The total title and the hours unit come from
 * the answer.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Dictation statistics: today's and total time come from the server, with the screen's own words where it sends none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TxStatisticsActivityTest extends ScreenTest {

    private static final String STATS = "/tx/gettjinfo";

    @Test
    public void showsTodayAndTotal() throws Exception {
        logIn();
        server.setBaseBean(STATS, 10000, "success",
                "{\"tjinfo\":{\"today\":{\"todaytimes\":\"12\",\"todaytxdetaillist\":[{\"tctypename\":\"语文\",\"tctypetimes\":\"8\"},{\"tctypename\":\"英语\",\"tctypetimes\":\"4\"}]},"
                        + "\"total\":{\"totaltitle\":\"累计听写\",\"totaltimes\":\"3\",\"totaltimesunit\":\"小时\",\"totaltxdetaillist\":[{\"tctypename\":\"语文\",\"tctypetimes\":\"2\"}]}}}");
        TxStatisticsActivity activity = Robolectric.buildActivity(TxStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TxStatisticsActivity.class)).setup().get();
        waitForRequest(STATS);
        // The size is polled because the views fill after the request returns; two rows match the
        // two entries of todaytxdetaillist.
        waitFor("the statistics", () -> activity.todayList.size() == 2);
        assertEquals("今日听写时长", activity.binding.tvTextTodayTitle.getText().toString());
        assertEquals("12", activity.binding.tvTodayTimes.getText().toString());
        assertEquals("分钟", activity.binding.tvTextTodayTimesUnit.getText().toString());
        assertEquals("累计听写", activity.binding.tvTextTotalTitle.getText().toString());
        assertEquals("小时", activity.binding.tvTotalTimesUnit.getText().toString());
        // One total row, from the single entry in totaltxdetaillist.
        assertEquals(1, activity.totalAdapter.getItemCount());
    }
}
