/*
 * Checks that the HTML text test screen renders its built-in sample answer as styled text, not raw
 * markup. The plain text must keep known phrases and contain no tags. The spans must include at
 * least four superscripts and exactly one image, whose source is the sample's image URL.
 */
package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.SuperscriptSpan;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The HTML text test screen: the sample answer is shown as styled text, with superscripts and its web image, not as markup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestTvHtmlActivityTest extends ScreenTest {

    @Test
    public void theSampleAnswerIsShownAsStyledText() {
        logIn();
        TestTvHtmlActivity activity = Robolectric.buildActivity(TestTvHtmlActivity.class).setup().get();
        assertEquals("测试TextView", activity.binding.llTitle.tvTitleContent.getText().toString());

        CharSequence shown = activity.binding.tvTestContent.getText();
        String text = shown.toString();
        assertTrue(text, text.contains("故选B") && text.contains("所以直线经过圆的圆心"));
        // Literal tags in the text would mean the markup was set as plain text instead of being
        // parsed.
        assertFalse(text, text.contains("<br>") || text.contains("<sup>"));
        // The text must be a Spanned; plain text here would fail the cast with a
        // ClassCastException.
        Spanned spans = (Spanned) shown;
        assertTrue(spans.getSpans(0, spans.length(), SuperscriptSpan.class).length >= 4);
        ImageSpan[] images = spans.getSpans(0, spans.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // ImageSpan.getSource gives back the src of the image tag the span was built from.
        assertEquals("https://static.example/images/165223641839314.jpg", images[0].getSource());
    }
}
