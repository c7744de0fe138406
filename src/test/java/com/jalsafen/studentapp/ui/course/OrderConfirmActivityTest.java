/*
 * Drives the order confirmation screen under Robolectric against the test server. open() logs in,
 * answers the pay-info call with PAY_INFO, and starts the screen for course c1. It then waits
 * until both the pay-info and default-address requests have been made and the pay type from the
 * answer has been applied. The first test sets no address answer: it checks the shown amount,
 * title and lesson count, and that paying is refused before any charge request. The second answers
 * with a default address, checks that the charge request carries both the course and address ids,
 * and checks that the unpaid reply leaves the screen open.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Order confirmation: shows the course's pay info, refuses to pay without an address, and an unpaid charge keeps the order open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderConfirmActivityTest extends ScreenTest {

    /**
     * Pay-info answer for course c1. Its payprice 99 and plansectioncount 12 feed the amount and
     * lesson-count texts asserted below, and its default pay type wx is what open() waits on.
     */
    private static final String PAY_INFO = "{\"payprice\":\"99\",\"courseinfo\":{\"courseid\":\"c1\",\"title\":\"初二数学提高班\","
            + "\"expirestr\":\"2027-06-30\",\"plansectioncount\":\"12\",\"issubstance\":\"0\"},"
            + "\"paytypelist\":{\"default\":\"wx\",\"paytypelist\":[\"wx\",\"ali\"]}}";

    private OrderConfirmActivity open() throws Exception {
        logIn();
        server.setBaseBean("/orderpay/getcoursepayinfo", StubServer.SUCCESS, "success", PAY_INFO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class);
        intent.putExtra("courseid", "c1");
        OrderConfirmActivity activity = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        waitForRequest("/orderpay/getcoursepayinfo");
        waitForRequest("/user/getuserdefaultaddress");
        // A request having been sent does not mean its answer was applied. payType becoming wx
        // shows the pay info was parsed, so the assertions that follow open() read filled views.
        waitFor("the pay info", () -> "wx".equals(activity.payType));
        return activity;
    }

    @Test
    public void withoutAnAddressPayingIsRefused() throws Exception {
        OrderConfirmActivity activity = open();

        // The amount is payprice after a currency sign, and the lesson count is plansectioncount
        // followed by a fixed suffix.
        assertEquals("￥99", activity.binding.tvOrderAmount.getText().toString());
        assertEquals("初二数学提高班", activity.binding.tvCourseName.getText().toString());
        assertEquals("12个课时", activity.binding.tvChapterNum.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llAddressAdd.getVisibility());

        activity.binding.tvPay.performClick();
        assertEquals("请添加地址", lastToast());
        // A zero count of wx proof requests shows the refusal happens before any charge call, not
        // after a failed one.
        assertEquals(0, server.requestCount("/orderpay/getcoursewxpayproof"));
    }

    @Test
    public void theDefaultAddressGoesWithTheChargeAndAnUnpaidAnswerKeepsTheOrderOpen() throws Exception {
        // This is set before open() so the address answer is in place when the screen asks for it
        // during setup.
        server.setBaseBean("/user/getuserdefaultaddress", StubServer.SUCCESS, "success",
                "{\"defaultaddr\":{\"addrid\":\"a7\",\"receivername\":\"张三\",\"phonenumber\":\"13800000000\","
                        + "\"userarea\":\"北京市\",\"addressdetail\":\"海淀区1号\",\"isdefault\":1}}");
        OrderConfirmActivity activity = open();
        // The address arrives separately from the pay info, so open() returning does not mean the
        // address has been applied yet.
        waitFor("the address", () -> activity.address != null);
        assertEquals(View.VISIBLE, activity.binding.llAddressInfo.getVisibility());
        // The shown address is userarea joined directly to addressdetail, with nothing between
        // them.
        assertEquals("北京市海淀区1号", activity.binding.tvAddressInfo.getText().toString());

        activity.binding.tvPay.performClick();
        waitForRequest("/orderpay/getcoursewxpayproof");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/orderpay/getcoursewxpayproof")
                && r.body.contains("\"courseid\":\"c1\"") && r.body.contains("\"addrid\":\"a7\"")));
        // The toast must show the server's unpaid text, and the screen must then still not be
        // finishing.
        waitFor("the unpaid answer", () -> StubServer.UNPAID_DESC.equals(lastToast()));
        assertFalse(activity.isFinishing());
    }
}
