/*
 * Walks a first run through the app by touch on a 360 by 740 dp screen with native graphics. The
 * package's launch intent opens the welcome screen and its privacy dialog is agreed to; each later
 * screen (sign-in, grade and edition choice, main screen) is built from the intent the previous
 * screen started. The StubServer from ScreenTest answers the sign-in and profile-save paths with
 * bodies set before launch, so those screens can close on their own. At each step assertUsable
 * asks ScreenCheck for faults across the whole window, and touch fails the test when ScreenCheck
 * cannot reach a control.
 */
package com.jalsafen.studentapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.account.EditStudyTypeActivity;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.main.MainActivity;
import com.jalsafen.studentapp.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import server.StubServer;

/**
 * The way in on a phone of 360 by 740 dp, by touch from the first screen: the privacy dialog, the
 * sign-in, the grade choice and each tab of the main screen show every control that their code
 * uses with room, on the screen and within reach of a finger.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h740dp-xhdpi")
public class StartWalkTest extends ScreenTest {

    @Test
    public void fromTheStartEachScreenIsUsableByTouch() throws Exception {
        // Answers are set before any screen starts, so the first request to each path already gets
        // its canned body.
        server.setBaseBean("/sso/smscodelogin", StubServer.SUCCESS, "success",
                "{\"uid\":\"10001\",\"ssotoken\":\"token-10001\",\"userinfo\":{\"uid\":\"10001\",\"phonenumber\":\"13800138000\"}}");
        server.setBaseBean("/user/setuserinfo", StubServer.SUCCESS, "success",
                "{\"userinfo\":{\"gradeid\":\"3\",\"gradename\":\"三年级\",\"editionid\":\"5\"}}");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Runs everything posted for up to 500 ms of looper time before the latest dialog is read;
        // its decor view is then checked as a window of its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View privacy = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertUsable("the privacy dialog", privacy);
        touch(privacy.findViewById(R.id.tv_agree));

        LoginActivity login = next(welcome, LoginActivity.class);
        assertUsable("the sign-in", login.getWindow().getDecorView());
        login.binding.etInputMobile.setText("13800138000");
        login.binding.etInputCode.setText("123456");
        // The fields are filled with setText, but the agreement row and the login button go
        // through touch, so a control a finger cannot reach fails the walk.
        touch(login.binding.llAgreeCheckBox);
        touch(login.binding.tvLogin);
        // The sign-in answer comes back on an io thread, so a single check would run too early;
        // waitFor keeps pumping the main looper until the screen is finishing.
        waitFor("the sign-in to close", login::isFinishing);

        EditStudyTypeActivity choose = next(login, EditStudyTypeActivity.class);
        // The labels appear later than setup, so the walk waits; shown() returns null until a
        // visible TextView with exactly that text exists.
        waitFor("the grades and editions", () -> shown(choose, "三年级") != null && shown(choose, "人教版") != null);
        assertUsable("the grade choice", choose.getWindow().getDecorView());
        touch(shown(choose, "三年级"));
        touch(shown(choose, "人教版"));
        touch(choose.binding.tvCommit);
        waitFor("the choice to close", choose::isFinishing);

        MainActivity main = next(choose, MainActivity.class);
        // The home request must be answered and delivered before the layout check, so the check
        // sees the page as that answer left it.
        waitForRequest("/index/getindexdata");
        assertUsable("the home page", main.getWindow().getDecorView());
        // Each tab gets 500 ms of looper time before its window is checked; the walk ends on "首页",
        // which the last assertion expects as pager item 0.
        for (String tab : new String[]{"上课", "个性化", "学习工具", "我的", "首页"}) {
            touch(shown(main, tab));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertUsable("the " + tab + " tab", main.getWindow().getDecorView());
        }
        assertEquals(0, main.binding.vpMain.getCurrentItem());
    }

    /**
     * Takes the intent the previous activity started, checks its target class by name, and builds
     * the activity from that same intent so its extras arrive. getNextStartedActivity removes the
     * intent from the queue, so each started screen can be taken only once.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " is started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /**
     * The view's toString goes into the failure message when ScreenCheck.touch returns false.
     */
    private static void touch(View view) {
        assertTrue(view + " is not reached by a touch", ScreenCheck.touch(view));
    }

    /**
     * Idles first so pending layout runs; comparing the joined faults with "" puts every fault,
     * one per line, into the message under the screen's name.
     */
    private static void assertUsable(String screen, View window) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen, "", String.join("\n", ScreenCheck.faults(window)));
    }

    /** The text view with the text that shows on the screen (not on a pager's page beside it). */
    private static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the label, ignoring case, so the loop
        // below keeps only an exact match.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // getGlobalVisibleRect is false for a view outside the window, such as a pager's page
            // beside the current one.
            if (view.getGlobalVisibleRect(new android.graphics.Rect()) && view instanceof TextView
                    && text.equals(((TextView) view).getText().toString())) return view;
        }
        return null;
    }
}
