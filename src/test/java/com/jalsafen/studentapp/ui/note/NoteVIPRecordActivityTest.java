/*
 * Stubs two VIP openings and waits until the screen's records list holds both. It then builds and
 * binds the second row by hand, checking its channel, its time and its length with "+" in front.
 */
package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The membership record lists the server's openings, with the added time marked "+". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteVIPRecordActivityTest extends ScreenTest {

    private static final String RECORDS = "/user/getvipopenlist";

    @Test
    public void theOpeningsAreListed() throws Exception {
        logIn();
        // Two openings, so row 1 is the second and not a default first row.
        server.setBaseBean(RECORDS, StubServer.SUCCESS, "success", "{\"openlist\":["
                + "{\"openchannel\":\"兑换码\",\"opentime\":\"2026-09-01\",\"lengthoftime\":\"30天\"},"
                + "{\"openchannel\":\"微信支付\",\"opentime\":\"2026-10-01\",\"lengthoftime\":\"1年\"}]}");
        NoteVIPRecordActivity activity = Robolectric.buildActivity(NoteVIPRecordActivity.class).setup().get();
        waitForRequest(RECORDS);
        // The records list is filled after the reply, so the test waits for its size.
        waitFor("the records", () -> activity.records.size() == 2);

        // Creates and binds the holder through the adapter, so the RecyclerView needs no layout
        // pass.
        BaseViewHolder row = activity.adapter.onCreateViewHolder(activity.binding.rcVipRecord, activity.adapter.getItemViewType(1));
        activity.adapter.onBindViewHolder(row, 1);
        assertEquals("微信支付", ((TextView) row.itemView.findViewById(R.id.tv_open_channel)).getText().toString());
        assertEquals("2026-10-01", ((TextView) row.itemView.findViewById(R.id.tv_open_time)).getText().toString());
        assertEquals("+1年", ((TextView) row.itemView.findViewById(R.id.tv_length_of_time)).getText().toString());
    }
}
