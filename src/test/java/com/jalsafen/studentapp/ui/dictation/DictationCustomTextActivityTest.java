/*
 * Checks DictationCustomTextActivity, the list of the user's own texts. The list loads from the
 * server, and each row's edit button opens the editor that matches the entry's content. An OK
 * result from an editor clears the selection and requests the list again from its start. `row`
 * lays the list out at a fixed size before reading holders. The single test grants camera and
 * storage permissions first, then goes through the load, both edit buttons, a selection and the
 * editor's result in that order.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DictationCustomTextEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The user's own texts to dictate: a word list is edited in the short editor, an article in the long one, and a saved edit reloads the list from its start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictationCustomTextActivityTest extends ScreenTest {

    /**
     * The only path this test stubs.
     */
    private static final String LIST = "/txv2/getcustomdatalist";

    /**
     * Measures and lays out so holders are bound. It does not scroll, so it is used only for rows
     * 0 and 1.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachKindOpensItsEditorAndASavedEditReloadsTheList() throws Exception {
        logIn();
        // Camera and storage granted.
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the activity is built, so any check during setup or
        // on an edit tap sees them held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // w1 carries worddata (a word list) and a1 carries articledata (an article). pageflag p2
        // gives the first load a next page, so the reload can be checked for dropping it.
        server.setBaseBean(LIST, 10000, "success", "{\"pageflag\":\"p2\",\"customcontentlist\":["
                + "{\"tzcid\":\"w1\",\"title\":\"生字\",\"worddata\":[{\"txword\":\"春天\"},{\"txword\":\"花朵\"}]},"
                + "{\"tzcid\":\"a1\",\"title\":\"短文\",\"articledata\":\"春天来了。\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictationCustomTextActivity.class);
        intent.putExtra("title", "自定义文本");
        DictationCustomTextActivity activity = Robolectric.buildActivity(DictationCustomTextActivity.class, intent).setup().get();
        assertEquals("自定义文本", activity.binding.tvTitleContent.getText().toString());
        waitForRequest(LIST);
        waitFor("the texts", () -> activity.dataList.size() == 2);

        // The w1 entry goes to the short editor, passed whole as a Serializable extra under the
        // key DictationCustomTextEntity.
        row(activity.binding.rcCustomText, 0).findViewById(R.id.tv_edit).performClick();
        ShadowActivity.IntentForResult shortEdit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditDictationCustomTextShortActivity.class.getName(), shortEdit.intent.getComponent().getClassName());
        assertEquals("w1", ((DictationCustomTextEntity) shortEdit.intent.getSerializableExtra("DictationCustomTextEntity")).getTzcid());

        // The a1 entry, with articledata, goes to the long editor under the same extra key.
        row(activity.binding.rcCustomText, 1).findViewById(R.id.tv_edit).performClick();
        ShadowActivity.IntentForResult longEdit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditDictationCustomTextLongActivity.class.getName(), longEdit.intent.getComponent().getClassName());
        assertEquals("a1", ((DictationCustomTextEntity) longEdit.intent.getSerializableExtra("DictationCustomTextEntity")).getTzcid());

        // Selecting row 1 sets selectedId and enables commit, so the reset after the result can be
        // seen.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcCustomText, 1);
        assertTrue(activity.binding.tvCommit.isEnabled());
        // Delivering RESULT_OK for the long editor's request makes the screen request the list a
        // second time.
        shadowOf(activity).receiveResult(longEdit.intent, Activity.RESULT_OK, new Intent());
        waitFor("the reload", () -> server.requestCount(LIST) == 2);
        // The selection is cleared to an empty string, not to null.
        assertEquals("", activity.selectedId);
        // reduce keeps the last LIST body. It must have no startflag, so the reload starts at the
        // first page even though p2 was known.
        String reload = server.requests().stream().filter(r -> r.path.equals(LIST)).reduce((a, b) -> b).get().body;
        assertTrue(reload, !reload.contains("startflag"));
    }
}
