package com.jalsafen.studentapp.ui.mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The watermark test screen: the moving watermark carries the sample user id and masked phone number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestWaterMarkActivityTest extends ScreenTest {

    @Test
    public void theWatermarkCarriesTheUserIdAndMaskedPhone() throws Exception {
        logIn();
        TestWaterMarkActivity activity = Robolectric.buildActivity(TestWaterMarkActivity.class).setup().get();
        assertEquals("测试水印", activity.binding.llTitle.tvTitleContent.getText().toString());
        // The watermark view keeps the text it draws; it has no getter.
        Field text = activity.binding.dynamicWatermark.getClass().getDeclaredField("mText");
        text.setAccessible(true);
        assertEquals("UID:100006  139****5678", text.get(activity.binding.dynamicWatermark));
    }
}
