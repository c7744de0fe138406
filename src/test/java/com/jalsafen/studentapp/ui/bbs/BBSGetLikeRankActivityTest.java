/*
 * Logs in, stubs the rank-type and ranking endpoints, and opens the like-ranking screen. It checks
 * that the first type, week, is selected and that its two-member ranking is loaded. Clicking the
 * second type through the type adapter's listener must send a second ranking request. The two
 * recorded request bodies show which type each request asked for.
 */
package com.jalsafen.studentapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** The like ranking: the first rank type is loaded, and picking another type loads its ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BBSGetLikeRankActivityTest extends ScreenTest {

    private static final String TYPES = "/bbsdata/getlikeranktypelist";
    private static final String RANK = "/bbsdata/getlikeranklist";

    @Test
    public void loadsTheRankingOfTheChosenType() throws Exception {
        logIn();
        server.setBaseBean(TYPES, 10000, "success",
                "{\"ranktypelist\":[{\"ranktypename\":\"周榜\",\"ranktypevalue\":\"week\"},{\"ranktypename\":\"总榜\",\"ranktypevalue\":\"all\"}]}");
        server.setBaseBean(RANK, 10000, "success",
                "{\"ranklist\":[{\"uid\":\"1\",\"nickname\":\"小明\",\"getlike\":\"30\"},{\"uid\":\"2\",\"nickname\":\"小红\",\"getlike\":\"20\"}]}");
        BBSGetLikeRankActivity activity = Robolectric.buildActivity(BBSGetLikeRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BBSGetLikeRankActivity.class)).setup().get();
        assertEquals("获赞排行", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(TYPES);
        // The ranking request comes after the type list, since its body names the type taken from
        // that list.
        waitForRequest(RANK);
        // The same stubbed ranking answers every request, so two members means the first reply was
        // applied.
        waitFor("the ranking", () -> activity.memberList.size() == 2);
        assertEquals("week", activity.selectedType);

        // Calls the listener directly at position 1, the "all" type, instead of tapping a row, so
        // no layout is needed.
        activity.typeAdapter.getOnItemClickListener().onItemClick(activity.typeAdapter, activity.binding.rcBbsGetLikeType, 1);
        waitFor("the other ranking", () -> server.requestCount(RANK) == 2);
        // Bodies are kept in request order: the first must name week, the second all.
        List<String> bodies = server.requests().stream().filter(r -> r.path.equals(RANK)).map(r -> r.body).collect(Collectors.toList());
        assertTrue(bodies.get(0), bodies.get(0).contains("\"ranktypevalue\":\"week\""));
        assertTrue(bodies.get(1), bodies.get(1).contains("\"ranktypevalue\":\"all\""));
    }
}
