/*
 * Checks the VIP document chapter screen, whose answer gives a page title and one group with two
 * tags. After the group list is filled, the title and status are checked. The outer list is then
 * laid out and the group row's nested tag list is found. That tag list is laid out, scrolled to
 * the second tag and laid out again. Clicking the second tag must start the document library with
 * that tag as indextag.
 */
package com.jalsafen.studentapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The VIP document chapters: page title and tag groups from the server; a tag opening its documents. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipDocumentChapterActivityTest extends ScreenTest {

    private static final String TAGS = "/vipdoc/getindextaglist";

    /**
     * Measures and lays out any view at 1080 by 1920, so a RecyclerView creates view holders for
     * the rows that fit.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aTagOpensItsDocuments() throws Exception {
        logIn();
        server.setBaseBean(TAGS, 10000, "success", "{\"pagetitle\":\"小学资料\","
                + "\"indextaglist\":[{\"typename\":\"语文\",\"taglist\":[\"古诗\",\"作文\"]}]}");
        VipDocumentChapterActivity activity = Robolectric.buildActivity(VipDocumentChapterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipDocumentChapterActivity.class)).setup().get();
        waitForRequest(TAGS);
        // questionList holds groups here, so the one group gives size 1 even though it has two
        // tags.
        waitFor("the groups", () -> activity.questionList.size() == 1);
        assertEquals("小学资料", activity.binding.llTitle.tvTitleContent.getText().toString());
        // With the group loaded, the status view must show its content state.
        assertEquals(MultipleStatusView.STATUS_CONTENT, activity.binding.statusViewVipDocumentChapter.getViewStatus());
        RecyclerView groups = activity.binding.rcVipDocumentChapter;
        layout(groups);
        RecyclerView tags = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rc_vip_document_chapter_child);
        layout(tags);
        // scrollToPosition only takes effect at the next layout, so the tag list is laid out again
        // before position 1's holder is read.
        tags.scrollToPosition(1);
        layout(tags);
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipDocumentActivity.class.getName(), next.getComponent().getClassName());
        // The clicked tag's text becomes the indextag extra, here the second tag of the group.
        assertEquals("作文", next.getStringExtra("indextag"));
    }
}
