package com.jalsafen.studentapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.jalsafen.studentapp.entity.VipDocumentEntity;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A VIP image document: refused and closed when its file is missing or its name is no plain file name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipDocumentImageActivityTest extends ScreenTest {

    private VipDocumentImageActivity start(String json) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipDocumentImageActivity.class);
        intent.putExtra("VipDocumentEntity", new Gson().fromJson(json, VipDocumentEntity.class));
        return Robolectric.buildActivity(VipDocumentImageActivity.class, intent).setup().get();
    }

    @Test
    public void missingFileIsRefused() {
        VipDocumentImageActivity activity = start("{\"filename\":\"map.png\"}");
        assertEquals("图片资源不存在", lastToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void parentDirectoryNameIsRefused() {
        VipDocumentImageActivity activity = start("{\"filename\":\"..\",\"fileobject\":\"vipdoc/map.png\"}");
        assertEquals("图片资源不存在", lastToast());
        assertTrue(activity.isFinishing());
    }
}
