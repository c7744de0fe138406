/*
 * Lists two content types from the server, taps the second, and checks that it starts
 * PrimarySchoolEnglishActivity for a result. That type's id and name are passed as tctypeid and
 * title. Feeding RESULT_OK back makes this screen finish with RESULT_OK too.
 */
package com.jalsafen.studentapp.ui.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Choosing what to dictate: the server's content types are listed, each opens its own picker, and a task made there closes this screen too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectDictationContentTypeActivityTest extends ScreenTest {

    private static final String TYPES = "/tx/gettxcontenttypes";

    @Test
    public void aTypeOpensItsPickerAndAMadeTaskClosesThisScreen() throws Exception {
        logIn();
        server.setBaseBean(TYPES, 10000, "success",
                "{\"txcontenttypes\":[{\"tctypeid\":\"2\",\"tctypename\":\"语文字词\"},{\"tctypeid\":\"95\",\"tctypename\":\"小学英语单词\"}]}");
        SelectDictationContentTypeActivity activity = Robolectric.buildActivity(SelectDictationContentTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectDictationContentTypeActivity.class)).setup().get();
        assertEquals("选择分类", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(TYPES);
        // The list fills only after the reply is handled, so the test waits before picking from
        // it.
        waitFor("the types", () -> activity.contentTypeList.size() == 2);

        // Calls the adapter's listener directly with position 1, the type with id 95.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.binding.rcDictationContentType, 1);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PrimarySchoolEnglishActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("95", next.intent.getStringExtra("tctypeid"));
        assertEquals("小学英语单词", next.intent.getStringExtra("title"));

        // receiveResult delivers the result during the call, so finishing can be checked at once.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
