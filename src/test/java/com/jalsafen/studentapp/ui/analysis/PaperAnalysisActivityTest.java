/*
 * Checks the paper analysis purchase flow, where the screen loads service info and paying needs a
 * chosen stage. With no goods stubbed, pay shows a prompt and no payment-type dialog. With two
 * goods stubbed, the first is chosen on load, clicking the second selects it, and paying by WeChat
 * sends that goodid and leaves the order unpaid. The qualifiers in @Config fix a 360x640dp display
 * for the on-screen check.
 */
package com.jalsafen.studentapp.ui.analysis;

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

/** Paper analysis: a stage must be chosen before paying, and the chosen one is ordered and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PaperAnalysisActivityTest extends ScreenTest {

    private static final String INFO = "/paperanalyse/getserviceinfo";
    private static final String WX_ORDER = "/paperanalyse/getwxpayproof";

    @Test
    public void withoutGoodsThereIsNothingToPay() throws Exception {
        logIn();
        PaperAnalysisActivity activity = Robolectric.buildActivity(PaperAnalysisActivity.class).setup().get();
        waitForRequest(INFO);
        activity.binding.tvPay.performClick();
        assertEquals("请选择你的阶段", lastToast());
        Dialog latest = ShadowDialog.getLatestDialog();
        // Either no dialog opened, or the latest one is not the payment-type dialog, which would
        // contain ll_type_wx.
        assertTrue(latest == null || latest.findViewById(R.id.ll_type_wx) == null);
    }

    @Test
    public void theChosenStageIsOrderedAndStaysUnpaid() throws Exception {
        logIn();
        server.setBaseBean(INFO, StubServer.SUCCESS, "success", "{\"title\":\"试卷分析服务\",\"goodslist\":["
                + "{\"goodid\":\"pa1\",\"goodsname\":\"小学\",\"goodprice\":\"99\"},"
                + "{\"goodid\":\"pa2\",\"goodsname\":\"初中\",\"goodprice\":\"199\"}],\"serviceexplain\":[\"一对一分析\"]}");
        PaperAnalysisActivity activity = Robolectric.buildActivity(PaperAnalysisActivity.class).setup().get();
        waitForRequest(INFO);
        waitFor("the goods", () -> activity.goodsList.size() == 2);
        assertEquals("试卷分析服务", activity.binding.tvNoteTitle.getText().toString());
        // The first goods item, pa1, is selected on load before any click.
        assertEquals("pa1", activity.goodId);
        assertEquals(1, activity.serviceExplainList.size());
        // The second item must lie within the screen bounds, not merely exist in the adapter.
        assertOnScreen("the second stage", activity.binding.rcPaperAnalysisGoods.getLayoutManager().findViewByPosition(1));

        // The adapter's click listener is invoked directly instead of tapping a row, so no row has
        // to be laid out and clicked.
        activity.goodsAdapter.getOnItemClickListener().onItemClick(activity.goodsAdapter, activity.binding.rcPaperAnalysisGoods, 1);
        assertEquals("pa2", activity.goodId);

        activity.binding.tvPay.performClick();
        Dialog payType = ShadowDialog.getLatestDialog();
        payType.findViewById(R.id.ll_type_wx).performClick();
        // Both the WeChat choice and the dialog's own pay button are clicked before the order
        // request is awaited.
        payType.findViewById(R.id.tv_pay).performClick();
        waitForRequest(WX_ORDER);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(WX_ORDER) && r.body.contains("\"goodid\":\"pa2\"")));
        waitFor("the unpaid answer", () -> StubServer.UNPAID_DESC.equals(lastToast()));
        // orderId stays empty and the activity stays open because the server's answer is the
        // unpaid one.
        assertEquals("", activity.orderId);
        assertFalse(activity.isFinishing());
    }
}
