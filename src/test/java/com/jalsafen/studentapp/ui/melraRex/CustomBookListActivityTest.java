/*
 * Checks the custom book list for a logged-in user: the list request fills bookList, and the
 * create button then opens a name dialog. A blank name only raises a toast. A padded name is
 * trimmed and sent to the save path without a book id, after which the list is requested a second
 * time.
 */
package com.jalsafen.studentapp.ui.melraRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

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

/** Custom word books: one's books are listed, and a new book is created with its typed name and the list reloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomBookListActivityTest extends ScreenTest {

    private static final String LIST = "/bdcselfbook/getselfbooklist";
    private static final String SAVE = "/bdcselfbook/savebookinfo";

    @Test
    public void listsAndCreatesABook() throws Exception {
        logIn();
        server.setBaseBean(LIST, 10000, "success", "{\"selfbooklist\":[{\"bookid\":\"sb-1\",\"bookname\":\"错词本\"}]}");
        CustomBookListActivity activity = Robolectric.buildActivity(CustomBookListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomBookListActivity.class)).setup().get();
        assertEquals("自定义词书", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        waitFor("the books", () -> activity.bookList.size() == 1);

        activity.binding.tvCreateBook.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("  ");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("输入分组名称", lastToast());
        ((EditText) dialog.findViewById(R.id.et_name)).setText(" 动物 ");
        dialog.findViewById(R.id.tv_sure).performClick();
        waitForRequest(SAVE);
        String body = null;
        // Keeps the body of the last save request seen, in case more than one was recorded.
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.equals(SAVE)) {
                body = r.body;
            }
        }
        assertTrue(body, body.contains("\"bookname\":\"动物\""));
        // The body must carry no bookid, since this creates a book rather than changing one.
        assertFalse(body, body.contains("bookid"));
        // A second list request shows that the save reply triggered a reload.
        waitFor("the reload", () -> server.requestCount(LIST) == 2);
    }
}
