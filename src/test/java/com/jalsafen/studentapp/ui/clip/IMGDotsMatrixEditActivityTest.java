/*
 * Opens the single-frame editor twice with the same entity, once with position 3 and once with -1.
 * The position decides the mode: a position of 0 or more gives the edit title and a delete button
 * that finishes with RESULT_OK, type del and that position. -1 gives the add title and a back
 * button that finishes canceled.
 */
package com.jalsafen.studentapp.ui.clip;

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

/** Editing one framed question of a page: for an existing frame the left button deletes it (its position goes back); for a new frame it only goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMGDotsMatrixEditActivityTest extends ScreenTest {

    /**
     * Starts the editor with the given position and one fixed entity: corner 10, 20, size 100 by
     * 50.
     */
    private static IMGDotsMatrixEditActivity start(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGDotsMatrixEditActivity.class);
        // An empty path is passed, since only the title and the left button are checked.
        intent.putExtra("path", "");
        intent.putExtra("position", position);
        intent.putExtra("PagePositionEntity", "{\"position\":[10.0,20.0],\"width\":100,\"height\":50}");
        return Robolectric.buildActivity(IMGDotsMatrixEditActivity.class, intent).setup().get();
    }

    @Test
    public void anExistingFrameIsDeletedAndANewOneOnlyGoesBack() throws Exception {
        logIn();
        IMGDotsMatrixEditActivity edit = start(3);
        assertEquals("编辑框选", edit.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals("删除", edit.binding.tvTextDel.getText().toString());
        edit.binding.llDel.performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("del", shadowOf(edit).getResultIntent().getStringExtra("type"));
        // The position handed back is the one passed in, 3.
        assertEquals(3, shadowOf(edit).getResultIntent().getIntExtra("position", -1));

        IMGDotsMatrixEditActivity add = start(-1);
        assertEquals("添加框选", add.binding.llTitle.tvTitleContent.getText().toString());
        assertEquals("返回", add.binding.tvTextDel.getText().toString());
        add.binding.llDel.performClick();
        assertTrue(add.isFinishing());
        // Going back from a new frame ends canceled, so the caller gets nothing to apply.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
    }
}
