/*
 * Opens the scan-confirm screen with a recognized text and, for the mind-map case, a mindmap extra
 * of 1, then drives the commit button and reads the activity result. Checks happen on commit. A
 * failing check shows a toast and keeps the activity open. A passing one sets RESULT_OK with the
 * combined text under scanCommitResult and finishes.
 */
package com.jalsafen.studentapp.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.Arrays;

/** The scanned-text confirm screen: for the chat it refuses a missing request or more than 2000 characters and hands back "request:text"; for the mind map the request is filled in and it hands back "text。request". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowSmartChatScanResultActivityTest extends ScreenTest {

    /**
     * A null mindmap leaves the extra absent, which is the chat case; any other value is put as an
     * int extra.
     */
    private ShadowSmartChatScanResultActivity open(String result, Integer mindmap) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShadowSmartChatScanResultActivity.class);
        intent.putExtra("result", result);
        if (mindmap != null) {
            intent.putExtra("mindmap", mindmap);
        }
        return Robolectric.buildActivity(ShadowSmartChatScanResultActivity.class, intent).setup().get();
    }

    @Test
    public void forTheChatTheRequestAndLengthAreCheckedThenBothAreHandedBack() {
        ShadowSmartChatScanResultActivity activity = open("光合作用是", null);
        assertEquals("光合作用是", activity.binding.etScanContent.getText().toString());
        // The counter shows the character count of the text: 5 for the five characters of the
        // initial result.
        assertEquals("5", activity.binding.tvTextNum.getText().toString());

        activity.binding.tvCommit.performClick();
        // The request field starts empty, so this first commit fails on the missing request.
        assertEquals("请输入需要万事通为你做什么", lastToast());
        assertFalse(activity.isFinishing());

        // 2001 characters is one over the limit; with a request now filled in, the length check is
        // what fails.
        char[] tooLong = new char[2001];
        Arrays.fill(tooLong, '字');
        activity.binding.etScanContent.setText(new String(tooLong));
        activity.binding.etUserNeed.setText("总结一下");
        activity.binding.tvCommit.performClick();
        assertEquals("最大支持2000字", lastToast());
        assertFalse(activity.isFinishing());

        activity.binding.etScanContent.setText("光合作用是");
        activity.binding.tvCommit.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chat result puts the request first, then an ASCII colon, then the text: 总结一下 + ':' +
        // 光合作用是.
        assertEquals("总结一下:光合作用是", shadowOf(activity).getResultIntent().getStringExtra("scanCommitResult"));
    }

    @Test
    public void forTheMindMapTheFilledInRequestFollowsTheText() {
        ShadowSmartChatScanResultActivity activity = open("细胞的结构", 1);
        // Nothing is typed here; in mind-map mode the request is already filled in, and the result
        // is the text, a full-width period, then that request.
        activity.binding.tvCommit.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("细胞的结构。帮我把以上内容总结成思维导图",
                shadowOf(activity).getResultIntent().getStringExtra("scanCommitResult"));
    }
}
