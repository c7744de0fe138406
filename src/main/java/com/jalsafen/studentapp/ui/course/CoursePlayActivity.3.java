package com.jalsafen.studentapp.ui.course;
import util.CacheUtils;
import app.util.StringUtils2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import app.mvp.ApiContracts;
import com.aliyun.player.AliPlayer;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCoursePlayBinding;
import com.jalsafen.studentapp.entity.CourseResolutionEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetCourseContentInfoPresenter;
import com.jalsafen.studentapp.presenter.GetVideoPlayAuthPresenter;
import com.jalsafen.studentapp.presenter.SetLiveResolutionPresenter;
import com.jalsafen.studentapp.presenter.UploadVideoSecondPresenter;
import com.jalsafen.studentapp.presenter.VodErrorLogPresenter;
import com.jalsafen.studentapp.presenter.VodLiveBuffPresenter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import ol.c_2;

import org.json.JSONException;
import org.json.JSONObject;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding> implements ApiContracts.GetCourseContentInfoView, ApiContracts.UploadVideoSecondView, ApiContracts.AddVideoDoubtView, ApiContracts.AddVideoMarkView, ApiContracts.VideoMarkListView, ApiContracts.DelVideoMarkView, ApiContracts.DefaultMarkTxtView, ApiContracts.VideoDoubtListView, ApiContracts.VideoEventView, ApiContracts.VideoPlayAuthView, ApiContracts.VodErrorLogView, ApiContracts.LiveStudentCountView, ApiContracts.SetLiveResolutionView, ApiContracts.VodLiveBuffView {

    public GetCourseContentInfoPresenter getCourseContentInfoPresenter;
    public UploadVideoSecondPresenter uploadVideoSecondPresenter;
    public GetVideoPlayAuthPresenter getVideoPlayAuthPresenter;
    public VodErrorLogPresenter vodErrorLogPresenter;
    public SetLiveResolutionPresenter setLiveResolutionPresenter;
    public VodLiveBuffPresenter vodLiveBuffPresenter;

    public AliPlayer aliPlayer;
    public int playState;
    public BarrageInputDialog barrageInputDialog;

    public String courseId = "";
    public String courseContentId = "";
    public boolean isLive = false;
    public boolean fullscreen = false;
    public String fileUrl = "";
    public String fileName = "";
    public String vid = "";
    public String urlName = "";
    public List<String> urlList = new ArrayList<>();
    /**
     * -1 means no entry tried yet, so the first playNextUrl call plays index 0.
     */
    public int urlI = -1;
    public String secretKey = "";
    public int seekProgress = 0;
    public long lLoad = 0;
    public int errCCount = 0;
    public long lCurr = 0;
    public HashSet<String> hsSignId = new HashSet<>();
    public HashSet<String> hsUploadId = new HashSet<>();
    public int retryCount = 0;
    public boolean firstSeek = false;
    public int fromType = 0;
    public String liveId = "";
    /**
     * The message codes must stay distinct, so removeMessages(hideControlWhat) cancels only the
     * hide.
     */
    public int hideControlWhat = 11;
    public int speedWhat = 22;
    public int progressWhat = 3333;
    public int aliWhat = 10001;

    public String coverUrl = "";
    public float videoProgress = 0.67f;
    public long goProgress = 0;
    public List<CourseResolutionEntity> lJsonVideoURL = new ArrayList<>();
    public int resolutionIndex = 0;

    public boolean isPlay = true;
    public Bitmap coverBitmap = null;
    public List<Integer> allSecondList = new ArrayList<>();

    private void initDanmaku() {
        barrageInputDialog = BarrageInputDialog.newInstance();
        barrageInputDialog.setOnBarrageSendClickListener(new BarrageInputDialog.OnBarrageSendClickListener() {
            @Override
            public void onBarrageSend(String content) {
                // Blank input is not posted, but the dialog is dismissed either way.
                if (!StringUtils2.isEmpty(content)) {
                    c_2.f().q(new MessageEvent(10088, content));
                }
                barrageInputDialog.dismiss();
            }
        });
    }

    // 依次尝试播放列表中的下一个地址，空地址跳过
    private void playNextUrl() {
        // urlI is advanced before the entry is read, so each call moves past the previous entry
        // and a failing address is never retried. Nothing happens once the list is exhausted;
        // there is no wrap-around.
        if (urlList.size() > 0) {
            int next = urlI;
            if (next + 1 >= 0) {
                next++;
                if (next < urlList.size()) {
                    int index = ++urlI;
                    String url = urlList.get(index);
                    // Empty entries are skipped by recursion, which is at most one level per
                    // remaining entry.
                    if (StringUtils2.isEmpty(url)) {
                        playNextUrl();
                        return;
                    }
                    setVideoUrl(url);
                    // A plain URL leaves vid empty and plays directly; anything else is treated as
                    // a video id and needs play auth fetched first.
                    if (StringUtils2.isEmpty(vid)) {
                        startUrlPlay();
                        return;
                    }
                    loadVideoPlayAuth();
                }
            }
        }
    }

    private void showBarrageInputDialog() {
        // Until initDanmaku has run there is no dialog, and this does nothing.
        if (barrageInputDialog != null) {
            barrageInputDialog.show(getSupportFragmentManager(), "SoftInputDialogFragment");
        }
    }

    private void loadCourseContentInfo() {
        // Each presenter is created and attached once, then reused for later requests.
        if (getCourseContentInfoPresenter == null) {
            getCourseContentInfoPresenter = new GetCourseContentInfoPresenter();
            getCourseContentInfoPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", courseContentId);
        getCourseContentInfoPresenter.loadGetCourseContentInfo(mContext, map, true);
    }

    private void loadVideoPlayAuth() {
        if (getVideoPlayAuthPresenter == null) {
            getVideoPlayAuthPresenter = new GetVideoPlayAuthPresenter();
            getVideoPlayAuthPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("videoid", vid);
        getVideoPlayAuthPresenter.loadGetVideoPlayAuth(mContext, map, true);
    }

    private void loadSetLiveResolution (String resolution) {
        if (setLiveResolutionPresenter == null) {
            setLiveResolutionPresenter = new SetLiveResolutionPresenter();
            setLiveResolutionPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("contentid", courseContentId);
        map.put("resolutionname", resolution);
        setLiveResolutionPresenter.loadSetLiveResolution(mContext, map, false);
    }

    private void loadUploadVideoSecond() {
        if (isLive) {
            uploadLiveProgress();
            return;
        }
        // Live content is reported by uploadLiveProgress and never reads this set; with no
        // recorded seconds there is nothing to send.
        if (hsUploadId.size() <= 0)
            return;
        if (uploadVideoSecondPresenter == null) {
            uploadVideoSecondPresenter = new UploadVideoSecondPresenter();
            uploadVideoSecondPresenter.attachView(this);
        }
        // HashSet.toString() yields "[12, 15]"; stripping the brackets sends "12, 15" as seconds.
        // The order follows the set's iteration, not playback order.
        String signId = hsUploadId.toString();
        if (signId.contains("[")) {
            signId = signId.replace("[", "");
        }
        if (signId.contains("]")) {
            signId = signId.replace("]", "");
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", courseContentId);
        map.put("seconds", signId);
        uploadVideoSecondPresenter.loadUploadVideoSecond(mContext, map, false);
    }

    private void loadVodErrorLog(String errContent) {
        if (vodErrorLogPresenter == null) {
            vodErrorLogPresenter = new VodErrorLogPresenter();
            vodErrorLogPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("errcontent", errContent);
        vodErrorLogPresenter.loadVodErrorLog(mContext, map, false);
    }

    private void loadVodLiveBuff2 () {
        if (vodLiveBuffPresenter == null) {
            vodLiveBuffPresenter = new VodLiveBuffPresenter();
            vodLiveBuffPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("contentid", courseContentId);
        vodLiveBuffPresenter.loadVodLiveBuff(mContext, map, false);
    }

    private void setVideoUrl(String urlS) {
        if (!StringUtils2.isEmpty(urlS)) {
            boolean isUrl = false;
            // Only these two prefixes count as a URL; any other string, such as an rtmp address,
            // becomes a video id. Setting one source clears the other, and empty input leaves both
            // unchanged.
            if (urlS.startsWith("http://") || urlS.startsWith("https://")) {
                isUrl = true;
            }
            if (isUrl) {
                urlName = urlS;
                vid = "";
            } else {
                vid = urlS;
                urlName = "";
            }
        }
    }

    private void uploadO () {
        // 缓存未上传的秒数记录
        if (hsSignId.size() > 0 || hsUploadId.size() > 0) {
            String signId = hsSignId.toString();
            if (signId.contains("[")) {
                signId = signId.replace("[", "");
            }
            if (signId.contains("]")) {
                signId = signId.replace("]", "");
            }
            try {
                JSONObject object = new JSONObject();
                object.put("courseid", courseId);
                object.put("contentid", courseContentId);
                object.put("seconds", signId);
                CacheUtils.putString(mContext, "sp_not_upload_video_data", object.toString());
                c_2.f().q(new MessageEvent(10012, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setPlaySpeed(float speed) {
        if (aliPlayer != null) {
            // Speed changes are accepted only in play states 3 and 4; in any other state the call
            // is ignored and the label keeps its old value.
            if (playState == 3 || playState == 4) {
                aliPlayer.setSpeed(speed);
                // Float concatenation gives labels such as "X1.5" or "X1.0".
                binding.tvCurrentSpeed.setText("X" + speed);
                // afterSpeedChange runs 200 ms later on the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CoursePlayActivity.afterSpeedChange(CoursePlayActivity.this);
                    }
                }, 200L);
            }
        }
    }

    // 显示控制栏，5 秒后自动隐藏
    private void showControlView() {
        // Dropping the pending hide message first restarts the 5-second timer, so repeated taps
        // keep the bar visible.
        handler.removeMessages(hideControlWhat);
        if (isLive) {
            binding.llLiveControl.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.llVideoControl.getRoot().setVisibility(View.VISIBLE);
        }
        int orientation = getResources().getConfiguration().orientation;
        Message message = new Message();
        message.what = hideControlWhat;
        handler.sendMessageDelayed(message, 5000L);
    }
}
