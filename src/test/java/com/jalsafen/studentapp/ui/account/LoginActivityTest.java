/*
 * Exercises the SMS login screen. The two input fields gate the login button, and a click is
 * refused with a toast before any request when the phone is empty or malformed or the agreement is
 * unticked; otherwise a stubbed login reply decides what comes next. The last test follows a new
 * user across two activities. The login closes and starts the grade and edition screen, which is
 * built from that same intent, filled by tapping list rows through tap and committed, after which
 * MainActivity is started.
 */
package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import server.StubServer;

/** The SMS login screen: its input rules, the login request it sends, and a new user's way on to the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest extends ScreenTest {

    private static final String SMS_LOGIN = "/sso/smscodelogin";

    private LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    /**
     * Reads the string from the app's resources, so the assertions follow the resource text
     * instead of copying it.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void loginButtonWaitsForPhoneAndCode() {
        LoginActivity activity = start();
        // The button starts disabled and stays so with only the phone filled; it turns on once the
        // code field has text too.
        assertFalse(activity.binding.tvLogin.isEnabled());
        activity.binding.etInputMobile.setText("13800138000");
        assertFalse(activity.binding.tvLogin.isEnabled());
        activity.binding.etInputCode.setText("123456");
        assertTrue(activity.binding.tvLogin.isEnabled());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity activity = start();
        // With no phone typed, asking for a code is refused by a toast alone.
        activity.binding.tvGetCode.performClick();
        assertEquals(text(R.string.string_hint_input_mobile), lastToast());
    }

    @Test
    public void malformedPhoneIsRefused() {
        LoginActivity activity = start();
        // Five digits here. The format check fires before the agreement check, since the agreement
        // is unticked here yet the toast is the phone error.
        activity.binding.etInputMobile.setText("12345");
        activity.binding.etInputCode.setText("123456");
        activity.binding.tvLogin.performClick();
        assertEquals(text(R.string.string_tip_mobile_error), lastToast());
        assertEquals(0, server.requestCount(SMS_LOGIN));
    }

    @Test
    public void loginNeedsTheAgreement() {
        LoginActivity activity = start();
        activity.binding.etInputMobile.setText("13800138000");
        activity.binding.etInputCode.setText("123456");
        // Phone and code are valid, so only the missing agreement tick can block the request.
        activity.binding.tvLogin.performClick();
        assertEquals(text(R.string.string_tip_read_login_agreement), lastToast());
        assertEquals(0, server.requestCount(SMS_LOGIN));
    }

    @Test
    public void loginSendsPhoneAndCodeAndShowsTheServersRefusal() throws Exception {
        // Stubs a reply with code 20001 and a message; the screen is expected to show that message
        // as a toast and stay open.
        server.setBaseBean(SMS_LOGIN, 20001, "验证码错误", "null");
        LoginActivity activity = start();
        activity.binding.etInputMobile.setText("13800138000");
        activity.binding.etInputCode.setText("123456");
        // Clicking the agreement row ticks it, and one click is enough for the request to go out.
        activity.binding.llAgreeCheckBox.performClick();
        activity.binding.tvLogin.performClick();
        waitForRequest(SMS_LOGIN);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("13800138000") && body.contains("123456"));
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNewUsersFirstLoginChoosesGradeAndEditionThenOpensTheMainScreen() throws Exception {
        // Login reply whose userinfo has only uid and phone, with no grade or edition ids. With
        // it, the login screen goes on to the choice screen, not to MainActivity.
        server.setBaseBean(SMS_LOGIN, StubServer.SUCCESS, "success",
                "{\"uid\":\"10001\",\"ssotoken\":\"token-10001\",\"userinfo\":{\"uid\":\"10001\",\"phonenumber\":\"13800138000\"}}");
        // The list reply and the save reply are set before any screen starts, since the choice
        // screen requests its lists during setup.
        server.setBaseBean("/user/getgradeandeditionforfinish", StubServer.SUCCESS, "success", "{\"gradeandeditionlist\":{"
                + "\"gradelist\":[{\"groupname\":\"小学\",\"gradelist\":[{\"gradeid\":\"3\",\"gradename\":\"三年级\"}]}],"
                + "\"editionlist\":[{\"editionid\":\"5\",\"editionname\":\"人教版\"}]}}");
        server.setBaseBean("/user/setuserinfo", StubServer.SUCCESS, "success",
                "{\"userinfo\":{\"gradeid\":\"3\",\"gradename\":\"三年级\",\"editionid\":\"5\"}}");
        LoginActivity login = start();
        login.binding.etInputMobile.setText("13800138000");
        login.binding.etInputCode.setText("123456");
        login.binding.llAgreeCheckBox.performClick();
        login.binding.tvLogin.performClick();
        waitFor("the login to close", login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(EditStudyTypeActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent carries over any extras the login screen put in it.
        EditStudyTypeActivity choose = Robolectric.buildActivity(EditStudyTypeActivity.class, next).setup().get();
        // tap returns false until the rows exist, so waitFor retries it. Because of the &&, the
        // grade row may be tapped again on each retry until the edition row shows.
        waitFor("the grades and editions", () -> tap(choose, "三年级") && tap(choose, "人教版"));
        choose.binding.tvCommit.performClick();
        waitForRequest("/user/setuserinfo");
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"gradeid\":\"3\"") && body.contains("\"editionid\":\"5\""));
        waitFor("the choice to close", choose::isFinishing);
        next = shadowOf(choose).getNextStartedActivity();
        // Asserted apart from the class name, so a missing start fails with its own message
        // instead of a NullPointerException.
        assertNotNull("a screen opens after the choice", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Taps the list row that shows the text, once the list shows it. */
    private static boolean tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects every view in the window whose text contains the string,
        // ignoring case, so a label that merely contains it also counts.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Climbs from the matched text view to the child directly under a RecyclerView, which
            // is the row's item view. At the window root the parent is no longer a View, and the
            // climb stops.
            while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            // Matches outside any RecyclerView, such as a title with the same text, are skipped
            // and the next match is tried.
            if (view.getParent() instanceof RecyclerView) {
                // performClick returns true only when a click listener ran, so a row without one
                // counts as not tapped.
                return view.performClick();
            }
        }
        // No row shows the text yet, so the caller's waitFor calls again.
        return false;
    }
}
