package com.jalsafen.studentapp.ui.note;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NotePicEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.upload.OssConfig;

/** Saving the questions framed on a page: the original goes to OSS first, then the chosen subject, the first source and the uploaded cut and original are saved and the success screen follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddBatchCtActivityTest extends ScreenTest {

    private static final String PARAMS = "/ct/getsavectselectparams";
    private static final String SAVE = "/ct/savect";

    @Test
    public void uploadsBothPicturesAndSavesTheQuestionWithItsTags() throws Exception {
        logIn();
        // The grade set on UserBean here is what the save must send as gradeid, because no grade
        // is picked on the sheet.
        UserBean user = new UserBean(RuntimeEnvironment.getApplication());
        user.setGradeid("g-7");
        user.setGradename("七年级");
        // Set up before the screen is built, because the original upload starts as soon as the
        // screen opens.
        useOssStandIn();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File cut = new File(cache, "1_0_dots.png");
        File origin = new File(cache, "2_0_dots.png");
        // The two files get different sizes, so their JPEG bytes differ and each OSS object can be
        // matched to the right file.
        Files.write(cut.toPath(), jpeg(40, 20));
        Files.write(origin.toPath(), jpeg(60, 30));
        // 课本 is the first entry of ctfromsourcelist, and it becomes fromSource without the user
        // choosing.
        server.setBaseBean(PARAMS, 10000, "success",
                "{\"ctfromsourcelist\":[\"课本\",\"试卷\"],\"mysubjectlist\":[{\"subjectid\":\"s-2\",\"subjectname\":\"数学\"}],"
                        + "\"allgradelist\":[{\"gradeid\":\"g-7\",\"gradename\":\"七年级\"}],\"cterrorreason\":[]}");
        // As IMGDotsActivity starts it: the framed questions, each a cut and its original.
        NotePicEntity pic = new NotePicEntity();
        pic.setPath(cut.getPath());
        pic.setOrigin_path(origin.getPath());
        // Width and height match the 40×20 bitmap written for the cut.
        pic.setWidth(40);
        pic.setHeight(20);
        ArrayList<NotePicEntity> pics = new ArrayList<>();
        pics.add(pic);
        Bundle bundle = new Bundle();
        bundle.putSerializable("NotePicEntityList", pics);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBatchCtActivity.class);
        intent.putExtras(bundle);
        AddBatchCtActivity activity = Robolectric.buildActivity(AddBatchCtActivity.class, intent).setup().get();

        // One entry in picList marks the finished original upload.
        waitFor("the original uploaded", () -> activity.picList.size() == 1);
        // The key is built from the activity's own originDateDir and originUploadTime, so the test
        // need not predict the clock.
        String originKey = "ctb/ct/" + activity.originDateDir + "10001_" + activity.originUploadTime + ".jpg";
        assertArrayEquals(Files.readAllBytes(origin.toPath()), server.ossObject(OssConfig.staticBucket, originKey));
        // The title shows position over total: one framed question reads (1/1).
        assertEquals("上传错题(1/1)", activity.binding.llTitle.tvTitleContent.getText().toString());
        waitForRequest(PARAMS);
        assertEquals("课本", activity.fromSource);

        // The tag sheet: pick the subject, then commit.
        activity.binding.tvNextStep.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView subjects = sheet.findViewById(R.id.rc_subject);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) subjects.getAdapter();
        // The adapter's click listener is called directly with position 0, the only subject, 数学
        // (s-2).
        adapter.getOnItemClickListener().onItemClick(adapter, subjects, 0);
        sheet.findViewById(R.id.tv_commit).performClick();

        waitForRequest(SAVE);
        // The cut's key uses the separate uploadDateDir and uploadTime fields, so it differs from
        // the original's key.
        String cutKey = "ctb/ct/" + activity.uploadDateDir + "10001_" + activity.uploadTime + ".jpg";
        assertArrayEquals(Files.readAllBytes(cut.toPath()), server.ossObject(OssConfig.staticBucket, cutKey));
        JSONObject sent = new JSONObject(server.requests().stream().filter(r -> r.path.equals(SAVE)).findFirst().get().body);
        assertEquals("g-7", sent.getString("gradeid"));
        assertEquals("s-2", sent.getString("subjectid"));
        assertEquals("课本", sent.getString("fromsource"));
        // Each URL is OssConfig.fileBaseUrl() plus its object key; with a single cut, ctpicurl and
        // premergectpicurls hold the same URL, and the original goes in nocutctpicurls.
        assertEquals(OssConfig.fileBaseUrl() + cutKey, sent.getString("ctpicurl"));
        assertEquals(OssConfig.fileBaseUrl() + cutKey, sent.getString("premergectpicurls"));
        assertEquals(OssConfig.fileBaseUrl() + originKey, sent.getString("nocutctpicurls"));

        // The last question saved: the success screen with the count and subject, this one closes.
        waitFor("the screen closed", activity::isFinishing);
        // The toast numbers the question just saved, here the first.
        assertEquals("第1题保存成功", lastToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditWrongQuestionSuccessActivity.class.getName(), next.getComponent().getClassName());
        // One framed question saved gives a count of 1, passed on with the chosen subject's id and
        // name.
        assertEquals(1, next.getIntExtra("save_success_num", 0));
        assertEquals("s-2", next.getStringExtra("subjectid"));
        assertEquals("数学", next.getStringExtra("subjectname"));
    }

    /**
     * Encodes a plain white width×height bitmap as JPEG at quality 90; the tests write these bytes
     * to disk and expect the same bytes back from OSS.
     */
    private static byte[] jpeg(int width, int height) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
