package com.jalsafen.studentapp.ui.course;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.player.AliPlayer;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCoursePlayBinding;
import com.jalsafen.studentapp.entity.CourseMsgEntity;
import com.jalsafen.studentapp.entity.GetDefaultMarkTxtResEntity;
import com.jalsafen.studentapp.entity.GetLiveStudentCountResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.h5v2.ZenbeZaH5Activity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import api.ApiPaths;

import app.upload.OssConfig;

import app.mvp.ApiContracts;

import ol.c_2;

import util.AppConfig;
import util.CacheUtils;
import util.DateFormatter;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import wd.h_2;
import wd.r0_2;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding> implements ApiContracts.GetCourseContentInfoView, ApiContracts.UploadVideoSecondView, ApiContracts.AddVideoDoubtView, ApiContracts.AddVideoMarkView, ApiContracts.VideoMarkListView, ApiContracts.DelVideoMarkView, ApiContracts.DefaultMarkTxtView, ApiContracts.VideoDoubtListView, ApiContracts.VideoEventView, ApiContracts.VideoPlayAuthView, ApiContracts.VodErrorLogView, ApiContracts.LiveStudentCountView, ApiContracts.SetLiveResolutionView, ApiContracts.VodLiveBuffView {
    @RequiresApi(api = 26)
    public PictureInPictureParams.Builder pictureInPictureBuilder;
    public OSS ossClient;
    public BroadcastReceiver mediaControlReceiver;
    public AliPlayer player;
    public String courseId = "";
    public String contentId = "";
    public int customPlayPosition = -1;
    public int checkIntervalMillis = 3000;
    public boolean isLive = false;
    public String pendingValue = "";
    public int lastPosition = -1;
    public int retryCount = 0;
    public long danmakuTimeMs = 0L;
    public int seekCount = 0;
    public HashSet<String> doubtIdSet = new HashSet<>();
    public int bufferCount = 0;
    public int screenshotCount = 0;
    public int controlMessageCode = 22;
    public String importantLabel = "很重要";
    public String markText2 = "没听懂";
    public int chatMode = 1;
    public int chatModeSub = -1;
    public long lastDoubtTime = 0L;
    public String kejianUrl = "";
    public String kejianLoadUrl = "";

    @Override
    public void onUploadVideoSecondFailed(String str) {
        try {
            // A failed upload drops the collected doubt ids, so they start over.
            this.doubtIdSet.clear();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity reloads for the new course and content, closes every open side panel,
        // then refetches marks and default mark texts. A missing customplayposition falls back to
        // -1.
        if (intent != null) {
            this.courseId = intent.getStringExtra("courseid");
            this.contentId = intent.getStringExtra("contentid");
            this.customPlayPosition = intent.getIntExtra("customplayposition", -1);
            loadCourseContent();
            ((ActivityCoursePlayBinding) this.binding).llParentSpeedSet.setVisibility(8);
            ((ActivityCoursePlayBinding) this.binding).rlParentAddMark.setVisibility(8);
            ((ActivityCoursePlayBinding) this.binding).llParentVideoMoreSetting.setVisibility(8);
            ((ActivityCoursePlayBinding) this.binding).rlParentVideoMark.setVisibility(8);
            ((ActivityCoursePlayBinding) this.binding).viewHover.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((ActivityCoursePlayBinding) this.binding).llParentContentVideoMark.getLayoutParams();
            // Mark panel width is screen width minus 72 dp. For example, a 1080 px screen at
            // density 3 gives 1080 - 216 = 864 px.
            layoutParams.width = ScreenUtils.getScreenWidth(this.mContext) - ScreenUtils.dp2px(this.mContext, 72.0f);
            ((ActivityCoursePlayBinding) this.binding).llParentContentVideoMark.setLayoutParams(layoutParams);
            loadVideoMarkList();
            loadDefaultMarkTxt();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // VOD pauses when leaving the foreground unless it keeps playing in PiP. There the middle
        // PiP button is switched to pause, with control_type 2 and request code 2.
        if (!this.isLive) {
            if (!isInPictureInPictureMode()) {
                pausePlayer();
            } else {
                updatePipActions(R.drawable.ic_pause_24dp, "Pause", 2, 2);
            }
        }
        // A live stream is never paused here; only the leave time is saved, in seconds.
        if (this.isLive) {
            CacheUtils.putLong(this.mContext, "sp_leave_live_time", System.currentTimeMillis() / 1000);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        super.onPictureInPictureModeChanged(z, configuration);
        if (z) {
            // The receiver lives only while in PiP and is removed on exit below. control_type 1
            // starts play, 2 pauses, 3 and 4 seek 15 s back or forward, and 5 finishes the
            // activity.
            this.mediaControlReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null && "media_control".equals(intent.getAction())) {
                        int intExtra = intent.getIntExtra("control_type", 0);
                        if (intExtra != 1) {
                            if (intExtra == 2) {
                                CoursePlayActivity.this.pausePlayer();
                            } else if (intExtra != 3) {
                                if (intExtra != 4) {
                                    if (intExtra == 5) {
                                        CoursePlayActivity.this.finish();
                                    }
                                } else if (CoursePlayActivity.this.player != null && CoursePlayActivity.getPlayerState(CoursePlayActivity.this) == 3 && CoursePlayActivity.getWatchDuration(CoursePlayActivity.this) + 15000 < CoursePlayActivity.getVideoDuration(CoursePlayActivity.this)) {
                                    CoursePlayActivity.this.player.seekTo(CoursePlayActivity.getWatchDuration(CoursePlayActivity.this) + 15000);
                                }
                            } else if (CoursePlayActivity.this.player != null && CoursePlayActivity.getPlayerState(CoursePlayActivity.this) == 3 && CoursePlayActivity.getWatchDuration(CoursePlayActivity.this) - 15000 >= 0) {
                                CoursePlayActivity.this.player.seekTo(CoursePlayActivity.getWatchDuration(CoursePlayActivity.this) - 15000);
                            }
                        } else {
                            try {
                                // Resume only acts when the player reports state 4. Any exception
                                // from start is swallowed.
                                if (CoursePlayActivity.this.player != null && CoursePlayActivity.getPlayerState(CoursePlayActivity.this) == 4) {
                                    CoursePlayActivity.this.player.start();
                                }
                            } catch (Exception unused) {
                            }
                        }
                    }
                }
            };
            registerReceiver(this.mediaControlReceiver, new IntentFilter("media_control"));
            return;
        }
        if (this.mediaControlReceiver != null) {
            unregisterReceiver(this.mediaControlReceiver);
            this.mediaControlReceiver = null;
        }
        ((ActivityCoursePlayBinding) this.binding).rlParentAllControl.setVisibility(0);
        // After leaving PiP, a window that is detached or hidden means the PiP window was closed
        // rather than expanded, so the activity finishes instead of lingering unseen.
        if (!getWindow().getDecorView().isAttachedToWindow() || !getWindow().getDecorView().isShown()) {
            finish();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (Build.VERSION.SDK_INT >= 26) {
            // In PiP the full control overlay stays hidden. Below API 26 it is always shown.
            if (!isInPictureInPictureMode()) {
                ((ActivityCoursePlayBinding) this.binding).rlParentAllControl.setVisibility(0);
            } else {
                ((ActivityCoursePlayBinding) this.binding).rlParentAllControl.setVisibility(8);
            }
        } else {
            ((ActivityCoursePlayBinding) this.binding).rlParentAllControl.setVisibility(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopCleanup();
        // Stops the controlMessageCode poll that onLiveStudentCountSuccess keeps rescheduling.
        this.handler.removeMessages(this.controlMessageCode);
    }

    public final void onStopCleanup() {
    }

    public final void onResumeCleanup() {
    }

    public void setChatMode(int i) {
        // Same rule as the server update: the event fires only on a real change. Mode 1 means host
        // only, 3 means class group and any other value means public chat.
        if (i != this.chatMode) {
            this.chatMode = i;
            c_2.f().q(new MessageEvent(10094, ""));
        }
        this.chatMode = i;
        if (i == 1) {
            ((ActivityCoursePlayBinding) this.binding).tvChatMode.setText("仅主持人");
        } else if (i == 3) {
            ((ActivityCoursePlayBinding) this.binding).tvChatMode.setText("班级群聊");
        } else {
            ((ActivityCoursePlayBinding) this.binding).tvChatMode.setText("公屏聊天");
        }
    }

    @Override
    public void onDefaultMarkTxtLoaded(GetDefaultMarkTxtResEntity getDefaultMarkTxtResEntity) {
        if (getDefaultMarkTxtResEntity != null) {
            try {
                List<GetDefaultMarkTxtResEntity.MarkTxtBean> defaultmarktxt = getDefaultMarkTxtResEntity.getDefaultmarktxt();
                // At least two entries are required. The first feeds the "important" mark and the
                // second the "not understood" mark. Otherwise the built-in defaults stay. An
                // exception partway through can leave the views partly updated.
                if (defaultmarktxt != null && defaultmarktxt.size() >= 2) {
                    ((ActivityCoursePlayBinding) this.binding).ivIconVideoMark1.loadImage(defaultmarktxt.get(0).getIconpic(), R.mipmap.ic_video_mark_import);
                    ((ActivityCoursePlayBinding) this.binding).ivIconVideoMark2.loadImage(defaultmarktxt.get(1).getIconpic(), R.mipmap.ic_video_mark_not_understand);
                    ((ActivityCoursePlayBinding) this.binding).tvTextVideoMark1.setText(defaultmarktxt.get(0).getMarktxt());
                    ((ActivityCoursePlayBinding) this.binding).tvTextVideoMark2.setText(defaultmarktxt.get(1).getMarktxt());
                    this.importantLabel = defaultmarktxt.get(0).getMarktxt();
                    this.markText2 = defaultmarktxt.get(1).getMarktxt();
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void showLoadingDialog(String str, boolean z) {
        // Keeps at most one loading dialog by closing any current one first.
        if (this.loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(str, z);
    }

    public void setPlayUrl(String str) {
        // An empty URL clears kejianLoadUrl and only readjusts the layout; no player key is set.
        if (StringUtils2.isEmpty(str).booleanValue()) {
            adjustPlayerLayout();
            this.kejianLoadUrl = "";
            return;
        }
        setPlayerKey(str);
    }

    @Override
    public void onLiveStudentCountSuccess(GetLiveStudentCountResEntity getLiveStudentCountResEntity) {
        try {
            if (getLiveStudentCountResEntity != null) {
                if (!StringUtils2.isEmpty(getLiveStudentCountResEntity.getStudentcount()).booleanValue()) {
                    ((ActivityCoursePlayBinding) this.binding).llLiveControl.tvOnlineStudentNum.setText(getLiveStudentCountResEntity.getStudentcount());
                }
                // The 10094 event is posted only when the server's chat mode differs from the
                // current one. The label is refreshed either way.
                if (getLiveStudentCountResEntity.getChatmod() != this.chatMode) {
                    this.chatMode = getLiveStudentCountResEntity.getChatmod();
                    c_2.f().q(new MessageEvent(10094, ""));
                }
                this.chatMode = getLiveStudentCountResEntity.getChatmod();
                if (this.chatMode == 1) {
                    ((ActivityCoursePlayBinding) this.binding).tvChatMode.setText("仅主持人");
                } else if (this.chatMode == 3) {
                    ((ActivityCoursePlayBinding) this.binding).tvChatMode.setText("班级群聊");
                } else {
                    ((ActivityCoursePlayBinding) this.binding).tvChatMode.setText("公屏聊天");
                }
            }
            // Polling loop: each result, including a null one, schedules the next check after
            // checkIntervalMillis (3000 ms by default). A NullPointerException skips this line and
            // ends the loop. onStop removes the pending message.
            this.handler.sendEmptyMessageDelayed(this.controlMessageCode, (long) this.checkIntervalMillis);
        } catch (NullPointerException unused) {
        }
    }

    public void updateLiveStatus(int i) {
        if (this.isLive) {
            Logger.debug("updateLiveIng", "updateLiveIng=======" + i);
            // Only status 0 ends the live session, by stopping play and showing the "live ended"
            // overlay with restart controls hidden. Other values are only logged.
            if (i == 0) {
                try {
                    stopLivePlay();
                    ((ActivityCoursePlayBinding) this.binding).llRestart.setVisibility(0);
                    ((ActivityCoursePlayBinding) this.binding).llVideoControl.rootView.setVisibility(0);
                    ((ActivityCoursePlayBinding) this.binding).llVideoControl.llControlTop.setVisibility(8);
                    ((ActivityCoursePlayBinding) this.binding).llVideoControl.llControlBottom.setVisibility(8);
                    ((ActivityCoursePlayBinding) this.binding).llVideoControl.llControlRight.setVisibility(8);
                    ((ActivityCoursePlayBinding) this.binding).tvRestart.setText("直播结束");
                    ((ActivityCoursePlayBinding) this.binding).tvPlayerLoadingProgress.setText("");
                    ((ActivityCoursePlayBinding) this.binding).ivRestartLeftIcon.setVisibility(8);
                    ((ActivityCoursePlayBinding) this.binding).llRestartBtn.setVisibility(8);
                    ((ActivityCoursePlayBinding) this.binding).tvRestartInfo.setVisibility(8);
                    ((ActivityCoursePlayBinding) this.binding).llLiveStop.setVisibility(0);
                } catch (NullPointerException unused) {
                }
            }
        } else {
            Logger.debug("updateLiveIng", "updateLiveIng=======isLive=false" + i);
        }
    }

    /**
     * Rebuilds all three PiP buttons: seek back, a middle button given by icon i, label str and
     * control_type i2, and seek forward. It does nothing below API 26, without the PiP feature, or
     * before pictureInPictureBuilder is set.
     */
    public final void updatePipActions(@DrawableRes int i, String str, int i2, int i3) {
        if (Build.VERSION.SDK_INT >= 26 && getPackageManager().hasSystemFeature("android.software.picture_in_picture") && this.pictureInPictureBuilder != null) {
            ArrayList<RemoteAction> arrayList = new ArrayList<>();
            // Each action needs its own request code: PendingIntent matching ignores extras, so a
            // second getBroadcast with the same code would reuse the first intent and its old
            // control_type. Seek back uses 3 and seek forward uses 4, so the middle action's i3
            // must differ from both. 67108864 is FLAG_IMMUTABLE, which newer platform levels
            // require.
            PendingIntent broadcast = PendingIntent.getBroadcast(this, 3, new Intent("media_control").putExtra("control_type", 3), 67108864);
            arrayList.add(new RemoteAction(Icon.createWithResource(this, R.drawable.ic_p_in_p_seek_left), "快退", "快退", broadcast));
            PendingIntent broadcast2 = PendingIntent.getBroadcast(this, i3, new Intent("media_control").putExtra("control_type", i2), 67108864);
            arrayList.add(new RemoteAction(Icon.createWithResource(this, i), str, str, broadcast2));
            PendingIntent broadcast3 = PendingIntent.getBroadcast(this, 4, new Intent("media_control").putExtra("control_type", 4), 67108864);
            arrayList.add(new RemoteAction(Icon.createWithResource(this, R.drawable.ic_p_in_p_seek_right), "快进", "快进", broadcast3));
            this.pictureInPictureBuilder.setActions(arrayList);
            setPictureInPictureParams(this.pictureInPictureBuilder.build());
        }
    }

    /**
     * Empty or null messages are skipped. Every message is placed at danmakuTimeMs.
     */
    public void addDanmakuList(List<CourseMsgEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            CourseMsgEntity courseMsgEntity = list.get(i);
            if (courseMsgEntity != null && !StringUtils2.isEmpty(courseMsgEntity.getContent()).booleanValue()) {
                ((ActivityCoursePlayBinding) this.binding).playerDanMaKuView.addDanmaku(courseMsgEntity.getContent(), this.danmakuTimeMs);
            }
        }
    }

    public void addDanmaku(CourseMsgEntity courseMsgEntity) {
        if (courseMsgEntity != null && !StringUtils2.isEmpty(courseMsgEntity.getContent()).booleanValue()) {
            ((ActivityCoursePlayBinding) this.binding).playerDanMaKuView.addDanmaku(courseMsgEntity.getContent(), this.danmakuTimeMs);
        }
    }

    @Override
    public void onVideoDoubtListFailed(String str) {
        // A failed doubt list still opens the question dialog.
        showCommitQuestionDialog();
    }

    public String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
        // Flag 0 is Base64.DEFAULT, which wraps lines at 76 characters. Receivers must accept
        // embedded newlines.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
    }

    public void setOnlineStudentNum(String str) {
        ((ActivityCoursePlayBinding) this.binding).llLiveControl.tvOnlineStudentNum.setText(StringUtils2.isEmpty(str).booleanValue() ? "0" : str);
    }

    public final void openCourseWebPage(final String str) {
        // With all three permissions already held, the page opens directly. Otherwise an
        // explanation dialog runs first and the page opens only from callback a when z is true.
        if (r0_2.m(this.mContext, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Both open paths build the same URL, with contentid from str and courseid
                    // from the current courseId.
                    Intent intent = new Intent(CoursePlayActivity.getChatHost(CoursePlayActivity.this), ZenbeZaH5Activity.class);
                    intent.putExtra("webUrl", AppConfig.getH5BaseUrl() + ApiPaths.AI_COURSE_PAGE + "?contentid=" + str + "&courseid=" + CoursePlayActivity.this.courseId);
                    CoursePlayActivity.this.startActivity(intent);
                }
            });
            return;
        }
        new DialogBuilder2(this.mContext).title("授权提示").titleGravity(17).message("使用功能需要授予以下权限:1.存储权限:选取本地图片文件上传\n2.相机权限：拍照上传\n3.录音机权限：音频录制").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                r0_2.b0(CoursePlayActivity.getReviewHost(CoursePlayActivity.this)).r("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO").t(new h_2() {
                    @Override
                    public void a(List<String> list, boolean z) {
                        if (z) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(CoursePlayActivity.getTrackHost(CoursePlayActivity.this), ZenbeZaH5Activity.class);
                                    intent.putExtra("webUrl", AppConfig.getH5BaseUrl() + ApiPaths.AI_COURSE_PAGE + "?contentid=" + str + "&courseid=" + CoursePlayActivity.this.courseId);
                                    CoursePlayActivity.this.startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void b(List<String> list, boolean z) {
                        // When z is true the "never ask" tip is shown and the denied list is
                        // passed to r0_2.z. Otherwise a partial-failure tip is shown.
                        if (z) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            r0_2.z(CoursePlayActivity.getPlayerHost(CoursePlayActivity.this), list);
                            return;
                        }
                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                    }
                });
            }
        }).build().show();
    }

    public void setVoiceCallState(int i, int i2) {
        // i is stored as chatModeSub. Only i2 == 1 shows the draggable voice-call view.
        this.chatModeSub = i;
        if (i2 == 1) {
            ((ActivityCoursePlayBinding) this.binding).dragLayoutCourseVoiceCall.setVisibility(0);
        } else {
            ((ActivityCoursePlayBinding) this.binding).dragLayoutCourseVoiceCall.setVisibility(8);
        }
    }

    @Override
    public void onSetLiveResolutionSuccess(String str) {
    }

    /**
     * Groups items in order into pairs. Fewer than 2 items gives an empty list, and an odd
     * trailing item is dropped: [1,2,3,4,5] gives [[1,2],[3,4]].
     */
    public List<List<Integer>> pairIntegers(List<Integer> list) {
        List<List<Integer>> asList = new ArrayList<>();
        if (list.size() >= 2) {
            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i));
                if (arrayList.size() == 2) {
                    // The copy is required because arrayList is cleared and reused for the next
                    // pair.
                    asList.add(new ArrayList<>(arrayList));
                    arrayList.clear();
                }
            }
        }
        return asList;
    }

    /**
     * Requires ossClient to be set. Success and failure are reported only through handler messages
     * 1 and 2, which must stay in step with the handler. lastDoubtTime doubles as the file-name
     * timestamp.
     */
    public final void uploadScreenshot(Bitmap bitmap) {
        showLoadingDialog("正在上传...", true);
        this.lastDoubtTime = System.currentTimeMillis() / 1000;
        UserBean userBean = new UserBean(this.mContext);
        this.kejianUrl = DateFormatter.format("yyyy/MMdd/");
        userBean.getUid();
        // Object key is "<dir>/yyyy/MMdd/<uid>_<seconds>.jpg". dir is doubtpic when bufferCount is
        // 1, otherwise videomarkscreenshot. Keys are unique only per user per second, so two
        // uploads in the same second share one key.
        String str = this.bufferCount == 1 ? "doubtpic/" + this.kejianUrl + userBean.getUid() + "_" + this.lastDoubtTime + ".jpg" : "videomarkscreenshot/" + this.kejianUrl + userBean.getUid() + "_" + this.lastDoubtTime + ".jpg";
        String str2 = OssConfig.BUCKET_NAME;
        // Uploaded at quality 90, unlike the quality 40 used by bitmapToBase64.
        byte[] imageBytes = AppConfig.bitmapToBytes(bitmap, 90);
        PutObjectRequest putObjectRequest = new PutObjectRequest(str2, str, imageBytes);
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long j, long j2) {
                Log.d("PutObject", "currentSize: " + j + " totalSize: " + j2);
            }
        });
        this.ossClient.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                CoursePlayActivity.this.handler.sendEmptyMessage(1);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putObjectResult.getETag());
                Log.d("RequestId", putObjectResult.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                CoursePlayActivity.this.handler.sendEmptyMessage(2);
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
}
