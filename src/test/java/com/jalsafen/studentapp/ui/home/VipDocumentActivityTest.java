/*
 * Checks the VIP document library. In the first test the list holds one pdf and the VIP check
 * request gets no answer set here. The activity must record that the user cannot use VIP and keep
 * a tip text taken from StubServer.NOT_VIP_DATA. Tapping the pdf must then start nothing and show
 * a dialog. In the second test, started with an indextag, tapping a folder must start a screen
 * with the same indextag and a names list headed by the folder's name.
 */
package com.jalsafen.studentapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The document library keeps its VIP check: a non-VIP user gets the VIP prompt, not the file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipDocumentActivityTest extends ScreenTest {

    @Test
    public void aNonVipTapOnAPdfShowsTheVipPrompt() throws Exception {
        logIn();
        server.setBaseBean("/vipdoc/getdoclistv3", 10000, "success",
                "{\"pagetitle\":\"资料库\",\"pageflag\":\"\",\"filelist\":[{\"filetype\":\"pdf\",\"showname\":\"期末卷\",\"filename\":\"final.pdf\",\"fileobject\":\"doc/final.pdf\"}]}");
        VipDocumentActivity activity = Robolectric.buildActivity(VipDocumentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipDocumentActivity.class)).setup().get();
        // Besides the list, the screen asks whether the user is VIP; the VIP checks below depend
        // on that answer having arrived.
        waitForRequest("/vipdoc/checkisvip");
        waitFor("the document list", () -> activity.documents.size() == 1);

        assertFalse(activity.canUseVip);
        // The tip must be non-empty and a part of the server's non-VIP data, so an empty text or
        // one not from that answer fails.
        assertTrue(!activity.vipTipText.isEmpty() && StubServer.NOT_VIP_DATA.contains(activity.vipTipText));

        // The click goes to the adapter's listener directly with a fresh View, so the list needs
        // no layout.
        activity.listAdapter.getOnItemClickListener().onItemClick(activity.listAdapter, new View(activity), 0);
        // A non-VIP tap on a pdf must start no activity; the dialog is the only reaction.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
    }

    @Test
    public void aFolderOpensInTheSameCatalog() throws Exception {
        logIn();
        server.setBaseBean("/vipdoc/getdoclistv3", 10000, "success",
                "{\"pageflag\":\"\",\"filelist\":[{\"filetype\":\"folder\",\"showname\":\"三年级\",\"filename\":\"grade3\"}]}");
        VipDocumentActivity activity = Robolectric.buildActivity(VipDocumentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipDocumentActivity.class).putExtra("indextag", "cat-7")).setup().get();
        waitFor("the document list", () -> activity.documents.size() == 1);

        // This screen is started with indextag cat-7, and the folder click must carry that tag on
        // unchanged.
        activity.listAdapter.getOnItemClickListener().onItemClick(activity.listAdapter, new View(activity), 0);
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals("cat-7", folder.getStringExtra("indextag"));
        // The names list must start with the folder's showname, not its filename grade3.
        assertEquals("三年级", folder.getStringArrayListExtra("names").get(0));
    }
}
