/*
 * Tests the address form in edit mode. edit passes a full address, marked as default, as the
 * UserAddressEntity extra, and the form shows its fields and the edit title. Saving checks the
 * name before the phone and refuses a bad value with a toast and no request. Otherwise the save
 * request carries the shown values, including the default switch as a string.
 */
package com.jalsafen.studentapp.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Adding and editing a delivery address: prefill, the input rules, and the save request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditAddressActivityTest extends ScreenTest {

    private static final String SAVE = "/user/setuseraddress";

    private EditAddressActivity edit() {
        // isdefault 1 is the value that the switch shows as checked.
        UserAddressEntity address = new UserAddressEntity();
        address.setAddrid("7");
        address.setReceivername("张三");
        address.setPhonenumber("13800138000");
        address.setUserarea("北京市北京市东城区");
        address.setAddressdetail("一号院");
        address.setIsdefault(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class);
        intent.putExtra("UserAddressEntity", address);
        return Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
    }

    @Test
    public void editModeShowsTheAddress() {
        EditAddressActivity activity = edit();
        // Title expected when an address is passed in.
        assertEquals("编辑地址", activity.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals("张三", activity.binding.etContactName.getText().toString());
        assertEquals("北京市北京市东城区", activity.binding.tvArea.getText().toString());
        assertTrue(activity.binding.switchDefaultAddress.isChecked());
    }

    @Test
    public void malformedPhoneIsRefused() {
        EditAddressActivity activity = edit();
        // Seven digits here; the save stops at the phone rule and sends no request.
        activity.binding.etContactPhone.setText("1380013");
        activity.binding.tvSave.performClick();
        assertEquals("请输入正确格式的手机号", lastToast());
        assertEquals(0, server.requestCount(SAVE));
    }

    @Test
    public void emptyNameIsRefusedFirst() {
        EditAddressActivity activity = edit();
        // Blank spaces count as no name. With the phone also empty, the name toast is the one
        // shown, so the name is checked first.
        activity.binding.etContactName.setText("  ");
        activity.binding.etContactPhone.setText("");
        activity.binding.tvSave.performClick();
        assertEquals("请输入收货人姓名", lastToast());
    }

    @Test
    public void saveSendsTheAddress() throws Exception {
        EditAddressActivity activity = edit();
        // Nothing is changed, so the prefilled values alone make up the body.
        activity.binding.tvSave.performClick();
        waitForRequest(SAVE);
        // Finds the first request on the save path instead of taking the newest, so other requests
        // recorded on the way do not matter.
        String body = server.requests().stream().filter(r -> r.path.equals(SAVE)).findFirst().get().body;
        assertTrue(body, body.contains("13800138000") && body.contains("一号院"));
    }

    @Test
    public void theDefaultSwitchTurnedOffIsSent() throws Exception {
        EditAddressActivity activity = edit();
        activity.binding.switchDefaultAddress.setChecked(false);
        activity.binding.tvSave.performClick();
        waitForRequest(SAVE);
        String body = server.requests().stream().filter(r -> r.path.equals(SAVE)).findFirst().get().body;
        // The default flag goes out as the quoted string 0, not as a number.
        assertTrue(body, body.contains("\"isdefault\":\"0\""));
    }
}
