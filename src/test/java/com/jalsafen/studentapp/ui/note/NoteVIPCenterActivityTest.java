/*
 * Opens the notebook VIP page as a non-member with one goods item. It waits for the member text
 * and the open button. It then chooses the wx payment in the dialog and pays. The order request
 * must carry the item's goodid, and after the server's unpaid reply the screen stays open.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The notebook VIP page: a non-member is shown as one, and a WeChat order is not paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteVIPCenterActivityTest extends ScreenTest {

    /**
     * Order path for the wx payment choice.
     */
    private static final String WX_ORDER = "/ctvip/getctvipwxpayproof";

    @Test
    public void aNonMemberCannotBuyOnTheStandIn() throws Exception {
        logIn();
        // isctvip "0" makes the screen show the non-member text.
        server.setBaseBean("/user/getuserinfo", 10000, "success", "{\"userinfo\":{\"isctvip\":\"0\"}}");
        server.setBaseBean("/ctvip/getctvipv2goodslist", 10000, "success",
                "{\"ctvipgoodslist\":[{\"goodid\":\"g12\",\"goodsname\":\"年卡\",\"goodprice\":\"198\"}]}");
        NoteVIPCenterActivity activity = Robolectric.buildActivity(NoteVIPCenterActivity.class).setup().get();
        waitForRequest("/user/getuserinfo");
        waitForRequest("/ctvip/getctvipv2goodslist");
        // The text is set only after the user info reply arrives, so the test waits for it.
        waitFor("the member state", () -> "您暂不是会员~".equals(activity.binding.tvVipTime.getText().toString()));
        assertEquals("开通", activity.binding.tvPay.getText().toString());

        activity.binding.tvPay.performClick();
        Dialog payType = ShadowDialog.getLatestDialog();
        // Chooses the payment type in the dialog before pressing pay in the same dialog.
        payType.findViewById(R.id.ll_type_wx).performClick();
        payType.findViewById(R.id.tv_pay).performClick();
        waitForRequest(WX_ORDER);

        // The goodid must come from the single goods item in the list reply.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(WX_ORDER) && r.body.contains("\"goodid\":\"g12\"")));
        // The server's unpaid description appears as a toast, and the screen does not finish.
        waitFor("the unpaid answer", () -> StubServer.UNPAID_DESC.equals(lastToast()));
        assertFalse(activity.isFinishing());
    }
}
