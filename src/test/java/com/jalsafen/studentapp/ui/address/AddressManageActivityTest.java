/*
 * Tests the delivery address list against a stubbed reply of two addresses, ids 11 and 12. start
 * logs in, passes isFromBuy, and waits until addressList holds both. item then lays out the
 * RecyclerView so its rows exist and can be clicked. Deleting the second row asks first and sends
 * nothing until the dialog's left button is pressed, after which only id 11 remains. When opened
 * from a purchase, tapping a row instead returns that address and closes the screen.
 */
package com.jalsafen.studentapp.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Managing delivery addresses: the list, deleting one after the confirm dialog, picking one for a purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressManageActivityTest extends ScreenTest {

    private static final String LIST = "/user/getuseralladdress";
    private static final String DELETE = "/user/deluseraddress";

    private AddressManageActivity start(boolean fromBuy) throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success", "{\"alladdr\":["
                + "{\"addrid\":\"11\",\"receivername\":\"张三\",\"phonenumber\":\"13800138000\",\"addressdetail\":\"一号院\"},"
                + "{\"addrid\":\"12\",\"receivername\":\"李四\",\"phonenumber\":\"13900139000\",\"addressdetail\":\"二号院\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class);
        // True makes a row tap pick and return the address; false leaves the rows for managing.
        intent.putExtra("isFromBuy", fromBuy);
        AddressManageActivity activity = Robolectric.buildActivity(AddressManageActivity.class, intent).setup().get();
        waitForRequest(LIST);
        waitFor("the addresses", () -> activity.addressList.size() == 2);
        return activity;
    }

    /**
     * Forces a measure and a layout at a fixed 1080 by 1920 so the RecyclerView binds its rows,
     * since findViewHolderForAdapterPosition only returns a holder for a row that is laid out.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void deleteAsksThenSendsTheAddressIdAndRemovesIt() throws Exception {
        AddressManageActivity activity = start(false);
        // Position 1 is the second stubbed address, id 12.
        item(activity.binding.rcAddressList, 1).findViewById(R.id.ll_del_address).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The click only opens the confirm dialog; nothing is sent yet.
        assertEquals(0, server.requestCount(DELETE));
        // The left button is the one that confirms the delete.
        dialog.findViewById(R.id.btn_left).performClick();
        waitForRequest(DELETE);
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body, body.contains("\"addrid\":\"12\""));
        waitFor("the address to go", () -> activity.addressList.size() == 1);
        // The remaining entry is the first stubbed address, which shows the right one was removed.
        assertEquals("11", activity.addressList.get(0).getAddrid());
    }

    @Test
    public void fromBuyAnAddressIsPickedAndReturned() throws Exception {
        AddressManageActivity activity = start(true);
        // Picking needs no request, so finishing is checked right away without waiting.
        item(activity.binding.rcAddressList, 1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked address comes back as a serializable extra keyed UserAddressEntity, and its
        // name matches the second stubbed entry.
        UserAddressEntity picked = (UserAddressEntity) shadowOf(activity).getResultIntent().getSerializableExtra("UserAddressEntity");
        assertEquals("李四", picked.getReceivername());
    }
}
