/*
 * Drives UserVodDoubtDetailDialog against ScreenTest's stub server after a login. The server
 * answers the play-auth request. Clicking the play area starts the video, which hides that area.
 * Clicking the see-course view must then bring the play area back.
 */
package com.jalsafen.studentapp.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VodDoubtEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The doubt detail dialog plays the answer video and stops it when the user leaves for the course. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserVodDoubtDetailDialogTest extends ScreenTest {

    @Test
    public void seeingTheCourseStopsTheAnswerVideo() throws Exception {
        logIn();
        // The stub answer must be registered before the click, because the click is what triggers
        // the /vod/getvidplayauth request; isencryption 0 marks the video as unencrypted.
        server.setBaseBean("/vod/getvidplayauth", StubServer.SUCCESS, "success", "{\"playauth\":\"auth\",\"isencryption\":0}");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VodDoubtEntity doubt = new Gson().fromJson("{\"answervideoid\":\"v1\",\"courseid\":\"c1\",\"contentid\":\"ct1\"}", VodDoubtEntity.class);
        UserVodDoubtDetailDialog dialog = new UserVodDoubtDetailDialog(activity, doubt);
        dialog.show();
        View play = dialog.findViewById(R.id.ll_play);
        play.performClick();
        // The hide follows an asynchronous request, so it is awaited with a condition rather than
        // asserted at once.
        waitForRequest("/vod/getvidplayauth");
        waitFor("the video", () -> play.getVisibility() == View.GONE);

        dialog.findViewById(R.id.tv_see_course).performClick();
        // The play area showing again is the only sign checked that the answer video was stopped.
        assertEquals(View.VISIBLE, play.getVisibility());
    }
}
