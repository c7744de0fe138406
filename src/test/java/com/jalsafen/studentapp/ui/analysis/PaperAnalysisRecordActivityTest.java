/*
 * Checks the paper analysis service record. A stubbed page of one order fills orderList, and the
 * reply's pageflag is stored in pageFlag. The first row is then laid out, and its copy control
 * puts the order id on the system clipboard.
 */
package com.jalsafen.studentapp.ui.analysis;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The service record lists the orders, pages on, and copies an order's number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaperAnalysisRecordActivityTest extends ScreenTest {

    private static final String ORDERS = "/paperanalyse/getserviceorderList";

    @Test
    public void anOrdersNumberIsCopied() throws Exception {
        logIn();
        server.setBaseBean(ORDERS, StubServer.SUCCESS, "success", "{\"pageflag\":\"o2\",\"orderlist\":["
                + "{\"orderid\":\"PA20260901\",\"title\":\"初中试卷分析\",\"goodprice\":\"199\"}]}");
        PaperAnalysisRecordActivity activity = Robolectric.buildActivity(PaperAnalysisRecordActivity.class).setup().get();
        waitForRequest(ORDERS);
        waitFor("the orders", () -> activity.orderList.size() == 1);
        // pageFlag takes the reply's pageflag value, here o2.
        assertEquals("o2", activity.pageFlag);

        RecyclerView list = activity.binding.rcPaperAnalysisRecord;
        // Measuring and laying out the list at 1080x1920 creates the row views;
        // findViewHolderForAdapterPosition returns null before a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads back the clipboard's first clip item, whose text must equal the stubbed orderid
        // exactly.
        assertEquals("PA20260901", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
