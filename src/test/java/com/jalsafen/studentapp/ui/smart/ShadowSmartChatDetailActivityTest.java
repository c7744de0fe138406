/*
 * Checks the past-chat detail screen. The intent carries dialogueid "d-42", and the stubbed
 * message list holds one user and one AI message. The test verifies the request, the text of the
 * first row and the copy action on the AI row. The list is measured and laid out by hand so view
 * holders exist for position lookups.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

/** A past AI chat (no caller in the app; it reads "dialogueid"): it asks the server for that dialogue's messages, lists them, and a message's copy button puts its text on the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowSmartChatDetailActivityTest extends ScreenTest {

    @Test
    public void theDialoguesMessagesAreListedAndCopied() throws Exception {
        logIn();
        server.setBaseBean("/openai/getdialoguechatlistv2", 10000, "success",
                "{\"aiavatar\":\"\",\"chatlist\":[{\"from\":\"user\",\"msgcontent\":\"什么是光合作用\"},"
                        + "{\"from\":\"ai\",\"msgcontent\":\"植物利用光能制造养分\",\"msgcontenthtml\":\"<p>植物利用光能制造养分</p>\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShadowSmartChatDetailActivity.class);
        intent.putExtra("dialogueid", "d-42");
        ShadowSmartChatDetailActivity activity = Robolectric.buildActivity(ShadowSmartChatDetailActivity.class, intent).setup().get();
        waitForRequest("/openai/getdialoguechatlistv2");
        StubServer.Recorded request = server.requests().stream()
                .filter(r -> r.path.equals("/openai/getdialoguechatlistv2")).findFirst().get();
        // This only checks that the key and the value each appear in the body, not that they are
        // paired.
        assertTrue(request.body, request.body.contains("dialogueid") && request.body.contains("d-42"));

        RecyclerView list = activity.binding.rcSmartChat;
        assertEquals(2, list.getAdapter().getItemCount());
        // A 1080 by 1920 layout gives room for both rows; idling then runs posted work before the
        // lookups.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder question = list.findViewHolderForAdapterPosition(0);
        assertEquals("什么是光合作用", ((TextView) question.itemView.findViewById(R.id.tv_text_content)).getText().toString());

        // Copy is clicked on row 1, the AI message, and the clipboard must hold its plain text.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("植物利用光能制造养分", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
