/*
 * Tests the order list screen against an answered order path. start logs in, sets the answer,
 * opens the screen and waits for its first request, and each test then checks the list, the status
 * view or one row. itemChild is also used by the study history test: it lays a RecyclerView out at
 * a fixed size so a row's views exist and can be clicked. Paging is checked by calling
 * loadOrders(false) and reading the last recorded request's body.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;
import com.jalsafen.studentapp.ui.common.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My orders: the list from the server, the next page's flag, the express-tracking page of an order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderListActivityTest extends ScreenTest {

    private static final String ORDERS = "/orderpay/getmyorderlist";

    /**
     * The answer is set before the activity is built, so the first request the screen sends
     * already gets it.
     */
    private OrderListActivity start(String dataJson) throws Exception {
        logIn();
        server.setBaseBean(ORDERS, 10000, "success", dataJson);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)).setup().get();
        waitForRequest(ORDERS);
        return activity;
    }

    /**
     * Lays the list out at 1080 by 1920 and returns the view with the given id inside the row at
     * position. The row must fall within that area, or the holder lookup gives null and this
     * throws NullPointerException.
     */
    static View itemChild(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void showsOrdersAndAsksForTheNextPage() throws Exception {
        // One order with isexpress 1, and page-2 as the flag for the next page.
        OrderListActivity activity = start("{\"pageflag\":\"page-2\",\"orderlist\":["
                + "{\"orderid\":\"A100\",\"isexpress\":\"1\",\"paychannel\":\"wx\",\"courseinfo\":{\"title\":\"数学课\",\"price\":\"9.90\"}}]}");
        waitFor("the order", () -> activity.orderList.size() == 1);
        assertEquals(1, activity.binding.rcOrderList.getAdapter().getItemCount());
        // With one order the status view must show its content.
        assertEquals(MultipleStatusView.STATUS_CONTENT, activity.binding.statusViewOrderList.getViewStatus());
        // loadOrders(false) must send the page-2 flag handed back by the first answer as
        // startflag.
        activity.loadOrders(false);
        waitFor("the second request", () -> server.requestCount(ORDERS) == 2);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"startflag\":\"page-2\""));
    }

    @Test
    public void expressOpensTheTrackingPageOfTheOrder() throws Exception {
        // No pageflag here, because only the express entry of the row is checked.
        OrderListActivity activity = start("{\"orderlist\":[{\"orderid\":\"A100\",\"isexpress\":\"1\",\"paychannel\":\"wx\",\"courseinfo\":{\"title\":\"数学课\"}}]}");
        waitFor("the order", () -> activity.orderList.size() == 1);
        // isexpress 1 must make the express entry visible.
        View express = itemChild(activity.binding.rcOrderList, 0, R.id.ll_watch_express);
        assertEquals(View.VISIBLE, express.getVisibility());
        express.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The tracking URL passed as webUrl must end with this order's id, orderid=A100.
        assertTrue(next.getStringExtra("webUrl"), next.getStringExtra("webUrl").endsWith("orderid=A100"));
    }

    @Test
    public void noOrdersShowsTheEmptyView() throws Exception {
        OrderListActivity activity = start("{\"orderlist\":[]}");
        // An empty orderlist must switch the status view to empty.
        waitFor("the empty view", () -> activity.binding.statusViewOrderList.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
    }
}
