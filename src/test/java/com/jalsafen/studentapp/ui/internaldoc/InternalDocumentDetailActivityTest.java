package com.jalsafen.studentapp.ui.internaldoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** A document's page: a document without a file, or whose name leaves the download folder, is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InternalDocumentDetailActivityTest extends ScreenTest {

    private static final String DETAIL = "/internaldoc/getdetail";

    private InternalDocumentDetailActivity open(String paperInfo) throws Exception {
        server.setBaseBean(DETAIL, StubServer.SUCCESS, "success", "{\"paperinfo\":" + paperInfo + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalDocumentDetailActivity.class);
        intent.putExtra("id", "d4");
        InternalDocumentDetailActivity activity = Robolectric.buildActivity(InternalDocumentDetailActivity.class, intent).setup().get();
        waitForRequest(DETAIL);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DETAIL) && r.body.contains("\"id\":\"d4\"")));
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        return activity;
    }

    private static void assertRefusedAndLeaves(InternalDocumentDetailActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("文件资源异常", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDocumentWithoutAFileIsRefused() throws Exception {
        logIn();
        InternalDocumentDetailActivity activity = open("{\"id\":\"d4\",\"docname\":\"期末复习提纲\"}");
        assertRefusedAndLeaves(activity);
    }

    @Test
    public void aNameLeavingTheDownloadFolderIsRefused() throws Exception {
        logIn();
        InternalDocumentDetailActivity activity = open("{\"id\":\"d4\",\"docname\":\"../../../data/evil\","
                + "\"pdfurl\":\"" + server.baseUrl() + "/doc/evil.pdf\"}");
        assertRefusedAndLeaves(activity);
        assertEquals(0, server.requestCount("/doc/evil.pdf"));
    }
}
