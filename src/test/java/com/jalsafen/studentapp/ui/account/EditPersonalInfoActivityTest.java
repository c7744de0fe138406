/*
 * Tests the personal info screen. start logs in, sets a profile answer and waits until its
 * nickname shows. The shown fields come from that answer: gender "2" shows as "女", province, city
 * and area are joined with no separator, and the grade id is saved in UserBean. The nickname row
 * opens a dialog filled with the current name. A changed name is sent to the save path and shown
 * with a success toast; an unchanged one is refused with a toast, and the dialog stays open.
 */
package com.jalsafen.studentapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Personal info: the profile from the server shown and saved, and a new nickname sent and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditPersonalInfoActivityTest extends ScreenTest {

    private static final String USER_INFO = "/user/getuserinfo";
    private static final String SAVE = "/user/setuserinfo";

    private EditPersonalInfoActivity start() throws Exception {
        logIn();
        server.setBaseBean(USER_INFO, 10000, "success", "{\"userinfo\":{\"nickname\":\"小明\",\"gender\":\"2\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"gradename\":\"三年级\",\"gradeid\":\"3\"}}");
        EditPersonalInfoActivity activity = Robolectric.buildActivity(EditPersonalInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditPersonalInfoActivity.class)).setup().get();
        waitForRequest(USER_INFO);
        // The nickname is the last thing awaited, so the other fields are read only after the
        // answer has reached the views.
        waitFor("the nickname", () -> "小明".equals(activity.binding.tvNickname.getText().toString()));
        return activity;
    }

    @Test
    public void showsAndKeepsTheProfile() throws Exception {
        EditPersonalInfoActivity activity = start();
        assertEquals("女", activity.binding.tvSex.getText().toString());
        assertEquals("浙江省杭州市西湖区", activity.binding.tvArea.getText().toString());
        assertEquals("三年级", activity.binding.tvGrade.getText().toString());
        // The grade id is read from UserBean rather than from the screen, so the answer must be
        // stored as well as shown.
        assertEquals("3", new UserBean(RuntimeEnvironment.getApplication()).getGradeid());
    }

    @Test
    public void newNicknameIsSentAndShown() throws Exception {
        EditPersonalInfoActivity activity = start();
        // The save answer is set after start, when the profile has loaded; its nickname is what
        // the screen must show next.
        server.setBaseBean(SAVE, 10000, "success", "{\"userinfo\":{\"nickname\":\"大明\"}}");
        activity.binding.llNickname.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_name);
        assertEquals("小明", name.getText().toString());
        name.setText("大明");
        dialog.findViewById(R.id.tv_sure).performClick();
        waitForRequest(SAVE);
        // The save request is picked by path, since the same list also holds the profile request
        // and any others.
        String body = server.requests().stream().filter(r -> r.path.equals(SAVE)).findFirst().get().body;
        assertTrue(body, body.contains("\"nickname\":\"大明\""));
        waitFor("the new nickname", () -> "大明".equals(activity.binding.tvNickname.getText().toString()));
        // lastToast reads ToastUtils' own toast view, so the success message must go through
        // ToastUtils.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_string_set_user_info_success_tip), lastToast());
    }

    @Test
    public void anUnchangedNicknameIsNotSent() throws Exception {
        EditPersonalInfoActivity activity = start();
        activity.binding.llNickname.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Touching sure without editing keeps the filled-in name unchanged, which is the case that
        // must be refused.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_string_name_input_same), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
