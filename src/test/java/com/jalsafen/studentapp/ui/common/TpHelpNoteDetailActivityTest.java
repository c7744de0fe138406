/*
 * Starts the steps screen through Robolectric with a brand key in the intent extra "type", then
 * reads the title and the three brand sections straight from the activity's view binding.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screen-casting steps: only the section of the given brand is shown, under its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TpHelpNoteDetailActivityTest extends ScreenTest {

    @Test
    public void showsOnlyTheBrandsSteps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TpHelpNoteDetailActivity.class);
        // The key "type" is the same one the phone list puts on the intents it starts, so this
        // stands for a tap on that brand's row there.
        intent.putExtra("type", "xiaomi");
        // setup() drives the activity through create, start and resume, so the binding is filled
        // in and the section visibility is already applied when the asserts run.
        TpHelpNoteDetailActivity activity = Robolectric.buildActivity(TpHelpNoteDetailActivity.class, intent).setup().get();
        assertEquals("小米手机投屏步骤", activity.binding.llTitle.tvTitleContent.getText().toString());
        // One section is VISIBLE and the other two are GONE rather than INVISIBLE, so the hidden
        // sections take no room on the screen.
        assertEquals(View.VISIBLE, activity.binding.llParentXiaomi.getVisibility());
        assertEquals(View.GONE, activity.binding.llParentHuawei.getVisibility());
        assertEquals(View.GONE, activity.binding.llParentOther.getVisibility());
    }
}
