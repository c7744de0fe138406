/*
 * Two Robolectric tests of the document list share open, which serves one document, starts the
 * screen with a title extra and waits until the list holds that document. Each test sets storage
 * access before calling open and then calls the adapter's click listener for row 0. With all-files
 * access denied, no activity starts and a permission dialog appears. With access granted, the
 * detail screen starts with the row's id.
 */
package com.jalsafen.studentapp.ui.internaldoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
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

/** The document list: documents open by id once storage may be used, and the user is asked first otherwise. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InternalDocumentListActivityTest extends ScreenTest {

    private static final String LIST = "/internaldoc/getdoclist";

    private InternalDocumentListActivity open() throws Exception {
        server.setBaseBean(LIST, StubServer.SUCCESS, "success", "{\"doclist\":[{\"id\":\"d4\",\"docname\":\"期末复习提纲\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalDocumentListActivity.class);
        intent.putExtra("title", "校内资料");
        InternalDocumentListActivity activity = Robolectric.buildActivity(InternalDocumentListActivity.class, intent).setup().get();
        // The title is checked right after setup and before the list request is waited for, so it
        // comes from the intent extra.
        assertEquals("校内资料", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        waitFor("the documents", () -> activity.documents.size() == 1);
        return activity;
    }

    @Test
    public void withoutStorageTheUserIsAskedFirst() throws Exception {
        logIn();
        // All-files access not granted to the app.
        Application app = RuntimeEnvironment.getApplication();
        // Sets the manage_external_storage app-op to errored for this app's uid and package, so
        // the screen sees all-files access as denied.
        app.getSystemService(AppOpsManager.class).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        InternalDocumentListActivity activity = open();
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcCompanyDocument, 0);
        // Null means the click started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("使用资料功能需要授予以下权限:\n1.存储权限:保存文件到本地",
                ((TextView) ask.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void withStorageADocumentOpensById() throws Exception {
        logIn();
        // The permission is granted through the shadow application, and with it the click goes
        // straight to the detail screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        InternalDocumentListActivity activity = open();
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcCompanyDocument, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InternalDocumentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the document's id from the list reply, d4, not its name.
        assertEquals("d4", detail.getStringExtra("id"));
    }
}
