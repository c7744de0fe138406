/*
 * Two Robolectric tests of the mental-arithmetic type list; both serve the same two types and
 * three counts through serveTypes. firstRow waits for the types and VIP requests and for both
 * types to be visible, lays the list out at a fixed size and returns the row at position 1.
 * Clicking that row's create button either opens a VIP dialog and starts nothing, or starts the
 * preview with the row's type and a count. The second outcome needs the VIP reply with canuse "1"
 * to have set isVip first.
 */
package com.jalsafen.studentapp.ui.kscreater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The mental-arithmetic generator: generating is for VIPs, who get a preview of the row's type and count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsCreaterTypeActivityTest extends ScreenTest {

    private static final String TYPES = "/kscreater/getkstypelist";
    private static final String VIP = "/kscreater/checkisvip";

    /**
     * Returns the view at adapter position 1; in these tests that row carries type t2.
     */
    private View firstRow(KsCreaterTypeActivity activity) throws Exception {
        waitForRequest(TYPES);
        waitForRequest(VIP);
        waitFor("the types", () -> activity.visibleTypes.size() == 2);
        RecyclerView list = activity.binding.rcKsCreaterType;
        // A RecyclerView makes no row views until it is measured and laid out, so
        // findViewHolderForAdapterPosition would give null without this pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    private void serveTypes() {
        // countlist starts with 20, the count the VIP test expects in the preview intent.
        server.setBaseBean(TYPES, StubServer.SUCCESS, "success", "{\"countlist\":[20,50,100],\"kstypelist\":["
                + "{\"kstypeid\":\"t1\",\"kstypename\":\"20以内加法\",\"gradeid\":\"1\",\"gradegroupname\":\"一年级\"},"
                + "{\"kstypeid\":\"t2\",\"kstypename\":\"表内乘法\",\"gradeid\":\"2\",\"gradegroupname\":\"二年级\"}]}");
    }

    @Test
    public void aNonVipIsAskedToJoinInsteadOfGenerating() throws Exception {
        logIn();
        serveTypes();
        KsCreaterTypeActivity activity = Robolectric.buildActivity(KsCreaterTypeActivity.class).setup().get();
        View row = firstRow(activity);
        row.findViewById(R.id.tv_create_practice).performClick();
        // Null means the click did not start the preview.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This feature is for VIP members. (Stand-in server: not VIP.)",
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void aVipGetsAPreviewOfTheRowsTypeWithTheDefaultCount() throws Exception {
        logIn();
        serveTypes();
        // With canuse "1" the user counts as a VIP; the other test leaves this reply unstubbed.
        server.setBaseBean(VIP, StubServer.SUCCESS, "success", "{\"canuse\":\"1\"}");
        KsCreaterTypeActivity activity = Robolectric.buildActivity(KsCreaterTypeActivity.class).setup().get();
        View row = firstRow(activity);
        // The row can exist before the VIP reply has been handled, so isVip is polled before the
        // click.
        waitFor("the VIP state", () -> activity.isVip);
        row.findViewById(R.id.tv_create_practice).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(KsCreaterPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("t2", preview.getStringExtra("kstypeid"));
        // 20 is the first entry of countlist, and 0 is only the fallback for a missing extra.
        assertEquals(20, preview.getIntExtra("count", 0));
    }
}
