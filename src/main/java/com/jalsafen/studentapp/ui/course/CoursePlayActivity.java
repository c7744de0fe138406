package com.jalsafen.studentapp.ui.course;

import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.sdk.android.oss.OSS;
import com.aliyun.player.AliPlayer;
import com.google.gson.Gson;
import com.jalsafen.studentapp.adapter.CourseLiveStudentPreviewAdapter;
import com.jalsafen.studentapp.adapter.CoursePlayerFastReplyAdapter;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.adapter.VideoMarkListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCoursePlayBinding;
import com.jalsafen.studentapp.entity.CourseAttachEntity;
import com.jalsafen.studentapp.entity.CourseResolutionEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.VideoMarkEntity;
import com.jalsafen.studentapp.entity.VideoPracticeEntity;
import com.jalsafen.studentapp.entity.VideoTagEntity;
import com.jalsafen.studentapp.presenter.AddVideoDoubtPresenter;
import com.jalsafen.studentapp.presenter.AddVideoMarkPresenter;
import com.jalsafen.studentapp.presenter.DelVideoMarkPresenter;
import com.jalsafen.studentapp.presenter.GetCourseContentInfoPresenter;
import com.jalsafen.studentapp.presenter.GetDefaultMarkTxtPresenter;
import com.jalsafen.studentapp.presenter.GetLiveStudentCountPresenter;
import com.jalsafen.studentapp.presenter.GetVideoDoubtListPresenter;
import com.jalsafen.studentapp.presenter.GetVideoEventPresenter;
import com.jalsafen.studentapp.presenter.GetVideoMarkListPresenter;
import com.jalsafen.studentapp.presenter.GetVideoPlayAuthPresenter;
import com.jalsafen.studentapp.presenter.SetLiveResolutionPresenter;
import com.jalsafen.studentapp.presenter.UploadVideoSecondPresenter;
import com.jalsafen.studentapp.presenter.VodErrorLogPresenter;
import com.jalsafen.studentapp.presenter.VodLiveBuffPresenter;
import com.jalsafen.studentapp.widget.dialog.CourseCommitQuestionDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2Land;
import com.jalsafen.studentapp.widget.dialog.VodQuestionDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import app.mvp.ApiContracts;
import zenbeza.CourseAttachFragment;
import zenbeza.CourseChapterFragment;
import zenbeza.CourseHdAppFragment;
import zenbeza.CourseChatFragment;
import common.AppRuntime;
import common.UploadManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import event.EventBusHelper;
import app.util.FileUtils3;
import util.AlbumSaver;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import android.content.Intent;
import android.widget.SeekBar;
import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.common.TpHelpNoteDeviceListActivity;
import com.jalsafen.studentapp.widget.dialog.EditVideoMarkContentDialog;
import com.jalsafen.studentapp.widget.dialog.MineVideoMarkDialog;
import java.util.concurrent.TimeUnit;
import format.TimeFormatUtils;
import permission.PermissionCallback;
import permission.PermissionUtils;
import app.util.SpUtil;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.res.Configuration;
import android.view.Gravity;
import com.jalsafen.studentapp.ui.common.KFWebDialogActivity;
import com.jalsafen.studentapp.ui.dalnolio.EditDalnoLioActivity;
import com.jalsafen.studentapp.widget.CourseVoiceCallDragLayout;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.dialog.CourseChatModeDialog;
import com.jalsafen.studentapp.widget.dialog.CourseLiveStudentListDialog;
import com.jalsafen.studentapp.widget.dialog.CourseLiveStudentListLandDialog;
import com.jalsafen.studentapp.widget.dialog.CourseTrackSwitchDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import android.content.pm.PackageManager;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.jalsafen.studentapp.entity.CourseDoubtEntity;
import com.jalsafen.studentapp.entity.GetVideoDoubtListResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import java.util.Random;
import android.os.Environment;
import android.util.Rational;
import com.jalsafen.studentapp.entity.CourseContentData;
import com.jalsafen.studentapp.entity.CourseContentInfoEntity;
import com.jalsafen.studentapp.entity.CourseWaterMarkInfo;
import com.jalsafen.studentapp.entity.GetCourseContentInfoResEntity;
import com.jalsafen.studentapp.entity.GetVideoEventResEntity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import java.io.File;
import java.io.FileOutputStream;
import app.course.ui.PipParamsUtils;
import android.content.pm.ActivityInfo;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.aliyun.player.AliPlayerFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.GetVideoMarkListResEntity;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.widget.dialog.CourseDoubtDetailDialog;
import com.jalsafen.studentapp.widget.dialog.CourseDoubtQuestionGuessDialog;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.util.Base64;
import android.util.Log;
import android.graphics.Color;
import androidx.annotation.DrawableRes;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalsafen.studentapp.entity.CourseMsgEntity;
import com.jalsafen.studentapp.entity.GetDefaultMarkTxtResEntity;
import com.jalsafen.studentapp.entity.GetLiveStudentCountResEntity;
import com.jalsafen.studentapp.h5v2.ZenbeZaH5Activity;
import java.io.ByteArrayOutputStream;
import api.ApiPaths;
import app.upload.OssConfig;
import app.util.DateUtils;

/**
 * Acts as the view for every presenter it uses. Each load method creates its presenter on first
 * use, attaches this activity and sends a parameter map. The answer comes back through the
 * matching success or failure callback below, and that callback is where the screen is updated.
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding> implements app.contract.ApiContracts.CourseContentInfoView, app.contract.ApiContracts.UploadVideoSecondView,
        ApiContracts.AddVideoDoubtView, ApiContracts.AddVideoMarkView, app.contract.ApiContracts.VideoMarkView, app.contract.ApiContracts.LoadingView, app.contract.ApiContracts.DefaultMarkTxtCallback,
        app.contract.ApiContracts.VideoDoubtListCallback, app.contract.ApiContracts.VideoEventView, app.contract.ApiContracts.GetVideoPlayAuthView, app.contract.ApiContracts.VodErrorLogView, app.contract.ApiContracts.GetLiveStudentCountView, app.contract.ApiContracts.SetLiveResolutionView, app.contract.ApiContracts.VodLiveBuffView {

    public static final String TAG = "CoursePlayActivity";
    /**
     * The PiP buttons and their receiver use the literal strings "media_control" and
     * "control_type", which equal these two constants, so a rename has to touch both places or the
     * broadcasts stop matching.
     */
    public static final String ACTION_MEDIA_CONTROL = "media_control";
    public static final String EXTRA_CONTROL_TYPE = "control_type";
    /**
     * These are the values carried in the control_type extra. The receiver in
     * onPictureInPictureModeChanged handles them as follows: 1 starts a paused player, 2 pauses, 3
     * seeks back 15 s, 4 seeks forward 15 s and 5 finishes the activity.
     */
    public static final int CONTROL_TYPE_PLAY = 1;
    public static final int CONTROL_TYPE_PAUSE = 2;
    public static final int CONTROL_TYPE_BACKWARD = 3;
    public static final int CONTROL_TYPE_FORWARD = 4;
    public static final int CONTROL_TYPE_RESTART = 5;
    public static final int REQUEST_REPLAY = 3;
    public static final int REQUEST_PLAY = 1;
    public static final int REQUEST_PAUSE = 2;
    /**
     * courseId and contentId come from the launching intent in init and onNewIntent and go into
     * most request maps; changeCourseContent replaces only contentId.
     */
    public String courseId = "";//课程
    public String contentId = "";

    public DanmakuInputFragment barrageInputDialog;
    public VodQuestionDialog vodQuestionDialog;
    /**
     * Start position read from the "customplayposition" extra; -1 means none. A value above 0 is
     * passed to seekTo when rendering starts and takes precedence over the saved resume position.
     * changeCourseContent resets it to -1, so a switched content resumes normally.
     */
    public int customPlayPosition = -1;
    /**
     * Delay in ms before the next live student-count request. It is applied after both a success
     * and a failure answer, so the poll keeps running after errors.
     */
    public int checkIntervalMillis = 3000;
    /**
     * Set by initPlayer from the source it chose, true only for a live address. Many branches
     * switch on it, for example which control bar to show, whether to resume, and which second
     * each tick records.
     */
    public boolean isLive = false;
    public boolean fullscreen = false;
    /**
     * Live play address from the content info or from the chosen resolution. When not empty,
     * initPlayer plays it ahead of any other source and setupCourseTabs builds the chat-only
     * layout.
     */
    public String liveUrl = "";
    public String videoId = "";
    public String videoId2 = "";
    public String videoUrl = "";
    /**
     * On-demand source list from the content's vodsourse field. playNextUrl walks it with the urlI
     * cursor, and each entry is either an http(s) address or a video id.
     */
    public List<String> keywordList = new ArrayList<>();

    /**
     * Index into resolutionList of the resolution last played by playNextResolution. -1 means none
     * yet, so the first switch goes to entry 0.
     */
    public int selectedIndex = -1;
    public String videoUrl2 = "";
    public String coverUrl = "";
    public String doubtText = "";
    /**
     * Play position in whole seconds, updated on each position tick of an on-demand video and sent
     * to the review-card editor.
     */
    public int currentPosition = 0;
    /**
     * Play position in ms from the latest tick. It is the timeposition of new questions and marks,
     * the time given to added danmaku, the saved resume position and the base of the PiP 15-second
     * seeks.
     */
    public long danmakuTimeMs = 0L;
    /**
     * Total duration in whole seconds, set when rendering starts.
     */
    public int bufferedCount = 0;
    /**
     * Total duration in ms, set when rendering starts. It is saved with the resume position and is
     * the upper bound for the PiP forward seek.
     */
    public long bufferStartTime = 0L;

    public HashSet<String> markIdSet = new HashSet<>();
    public HashSet<String> doubtIdSet = new HashSet<String>();
    /**
     * Why a snapshot was taken: 0 save to the album, 1 ask a question, 2 add a mark. It is read
     * when the snapshot arrives and again when the OSS upload succeeds, so a second snapshot
     * during an upload changes which record is sent.
     */
    public int bufferCount = 0;
    public boolean isLiveMode = false;
    /**
     * Mark type for the next mark: 0 uses importantLabel, 1 uses markText2 and 2 uses the custom
     * text typed by the user.
     */
    public int errorCode = 0;

    /**
     * Paging flag of the mark list, taken from the server's pageflag. Empty means the next request
     * starts from the first page, and its result replaces the list instead of extending it.
     */
    public String currentTitle = "";
    public boolean chatForbidden = false;
    public boolean isBackground = false;
    /**
     * Set from the play-credential answer; a value of 1 makes initPlayer add the encryption config
     * to the VidAuth source.
     */
    public int encryptionFlag = 0;//是否加密标识

    /**
     * Handler message code that hides the control bar. It equals hideControlWhat (11), which
     * showControlView sends, so the two values must stay the same or the bar never hides.
     */
    public int countLimit = 11;
    /**
     * Handler message code that refreshes the floating phone-number line and requests the live
     * student count. It equals speedWhat (22). Both count answers send it again after
     * checkIntervalMillis, which forms the poll loop; onStop and onDestroy remove it.
     */
    public int controlMessageCode = 22;
    public int hideControlMessageCode = 3333;
    public GetCourseContentInfoPresenter courseContentPresenter;
    public UploadVideoSecondPresenter uploadSecondPresenter;
    public AddVideoDoubtPresenter addDoubtPresenter;
    public AddVideoMarkPresenter addMarkPresenter;
    public GetVideoMarkListPresenter markListPresenter;
    public DelVideoMarkPresenter delMarkPresenter;
    public GetDefaultMarkTxtPresenter defaultMarkTxtPresenter;
    public GetVideoDoubtListPresenter doubtListPresenter;
    public GetVideoEventPresenter videoEventPresenter;
    public GetVideoPlayAuthPresenter playAuthPresenter;
    public VodErrorLogPresenter vodErrorLogPresenter;
    public GetLiveStudentCountPresenter liveStudentCountPresenter;
    public SetLiveResolutionPresenter liveResolutionPresenter;
    /**
     * Receiver for the PiP buttons. It exists only while the activity is in PiP and is
     * unregistered and set to null when leaving PiP or in onDestroy, so no second registration
     * piles up.
     */
    public BroadcastReceiver mediaControlReceiver;
    public VodLiveBuffPresenter vodLiveBuffPresenter;
    /**
     * Request code used when opening the answer video of a question; onActivityResult only passes
     * results on to super.
     */
    public int bufferWhat = 10001;//阿里云播放器

    /**
     * Horizontal quick-reply list in the live control bar, backed by fastReplyList and refreshed
     * after each content-info answer.
     */
    public CoursePlayerFastReplyAdapter fastReplyAdapter;//禁止聊天

    /**
     * Kept so that onAddVideoDoubtSuccess can close the question dialog after the record is saved.
     */
    public CourseCommitQuestionDialog commitQuestionDialog = null;//Handler消息类型
    /**
     * Backing list of markListAdapter. Pages are appended by onGetVideoMarkListSuccess and rows
     * are removed by position after a delete.
     */
    public List<VideoMarkEntity> markEntities = new ArrayList<>();
    public MyFragmentStateAdapter tabPagerAdapter;//视频标记列表
    public VideoMarkListAdapter markListAdapter;
    /**
     * Position of the mark whose delete dialog was opened last. onDelVideoMarkSuccess removes that
     * row, so it must still point at the same mark when the server answers.
     */
    public int deletePosition = -1;
    /**
     * Mark texts for types 0 and 1. onDefaultMarkTxtSuccess replaces both with the server's
     * defaults when at least two are returned.
     */
    public String importantLabel = "很重要";
    public String markText2 = "没听懂";
    public String markTextCustom = "";//删除时所选择列表的位置，用于成功删除后刷新对应的列表

    /**
     * Player height divided by screen width. It is 0.67 by default and is replaced by the video's
     * own ratio once the frame size is known; it sizes the portrait player, the courseware
     * padding, the phone-number line range and the PiP aspect ratio.
     */
    public float pipAspectRatio = 0.67f;
    public int chatMode = 1; //chatmode 1 仅主持人 3班级群聊 其他为公屏聊天
    /**
     * Sub-mode handed to the chat-mode dialog. It is set from the dialog's answer or from
     * setVoiceCallState.
     */
    public int chatModeSub = -1;
    public String hostTeacherName = "";//直播班级id

    public String lastHdappId = "";
    public int attachCount = 0;
    public int hdappCount = 0;
    public int liveClassId = -1;
    /**
     * Wall-clock time in ms of the last live buffering report; onLoadingBegin reports again only
     * 10 s or more after it.
     */
    public long seekPosition = 0L;
    public List<String> tagNameList = new ArrayList<>();
    /**
     * Live resolutions from the content info. The entry with isinuse 1 names the current one in
     * the label, and the error path walks this list with selectedIndex to try the next address.
     */
    public List<CourseResolutionEntity> resolutionList = new ArrayList<>();
    /**
     * A value of 1 adds the attachment page to the tab pager; it is copied from isshowattachs
     * together with attachTabType and dialogState.
     */
    public int hasAttachTab = 0;//聊天模式 1：仅主持人 3：班级群聊 其他：公屏聊天

    /**
     * A value of 1 adds the interactive-app page, which receives contentId under "contentid".
     */
    public int hasHdappTab = 0;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public PictureInPictureParams.Builder pictureInPictureBuilder;//播放凭证

    /**
     * OSS client created in init; uploadScreenshot uses it for question and mark screenshots.
     */
    public OSS ossClient;
    /*播放器对象*/
    public AliPlayer player;

    public CourseLiveStudentPreviewAdapter livePreviewAdapter;//当前播放位置
    /**
     * Last state reported by the player's state listener (3 started, 4 paused, 5 stopped, 6
     * completed); onError sets 7. Play, pause, seek and restart actions check it before calling
     * the player.
     */
    public int playState;

    /**
     * One Handler multiplexes every delayed task of the screen by msg.what. It is created with the
     * activity on the main thread, so the messages posted from OSS callbacks do their view work
     * there. Each branch is tested on its own, and the callback returns false.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Auto-hide runs 5 s after showControlView or a seek-bar move and hides whichever
            // control bar is visible, with a fade. Exceptions are ignored, so a late message after
            // the views are gone does nothing.
            if (msg.what == CoursePlayActivity.getCountLimit(CoursePlayActivity.this)) {
                try {
                    if (binding.llVideoControl.rootView.getVisibility() == View.VISIBLE || binding.llLiveControl.rootView.getVisibility() == View.VISIBLE) {
                        CoursePlayActivity.hideVideoControl(CoursePlayActivity.this, true);
                    }
                } catch (Exception ex) {
                }
            }
            // Poll step: refreshes the floating phone-number line (at most once per 40 s) and
            // requests the live student count, whose answer sends this message again.
            if (msg.what == CoursePlayActivity.getSpeedWhat(CoursePlayActivity.this)) {
                try {
                    CoursePlayActivity.setSpeedBack(CoursePlayActivity.this);
                    CoursePlayActivity.startVideoStats(CoursePlayActivity.this);
                } catch (Exception ex) {
                }
            }
            // Sent by uploadScreenshot when the OSS upload succeeds. bufferCount, read through
            // getPlayState, still holds the snapshot type: 1 sends the question record and 2 the
            // mark record, both without a loading dialog.
            if (msg.what == 1) {
                if (CoursePlayActivity.getPlayState(CoursePlayActivity.this) == 1) {
                    CoursePlayActivity.setVideoPlayControl(CoursePlayActivity.this, false);
                } else if (CoursePlayActivity.getPlayState(CoursePlayActivity.this) == 2) {
                    CoursePlayActivity.setFastRePlayControl(CoursePlayActivity.this, false);
                }
            }
            // Sent by uploadScreenshot when the OSS upload fails. It closes the upload dialog and
            // shows an error toast.
            if (msg.what == 2) {
                dismissLoadingDialog();
                ToastUtils.show("OSS上传异常", false);
            }
            // Sent by onLoadingBegin for a live stream; it reports a buffering event for
            // contentId.
            if (msg.what == CoursePlayActivity.getProgressWhat(CoursePlayActivity.this)) {
                CoursePlayActivity.refreshPlayback(CoursePlayActivity.this);
            }
            return false;
        }
    });

    /**
     * Time in ms of the last refresh of the floating phone-number line. refreshAntiDanmaView does
     * nothing until 40,000 ms have passed since then.
     */
    public long lastEventTime = 0L;//播放器高度与屏幕宽度之比

    public List<String> fastReplyList = new ArrayList<>();
    /**
     * Whether danmaku are shown; the live danmu button toggles it together with the danmaku view.
     */
    public boolean autoPlay = true;//0：很重要 1：没听懂 2：自定义

    /**
     * Screenshot kept from the latest question snapshot and shown in the question dialog.
     */
    public Bitmap coverBitmap = null;
    public long lastMarkTime = 0L;
    public List<String> questionTagList = new ArrayList<>(); //子模式

    /**
     * Video tag behind the tag button; a jumpable tag seeks to its start time.
     */
    public VideoTagEntity currentTag = null;
    /**
     * Upload time in whole seconds of the last screenshot. With kejianUrl it forms the OSS object
     * key, and loadAddDoubt and loadAddMark rebuild the same name from both, so neither may change
     * between the upload and the record.
     */
    public long lastDoubtTime = 0L;
    /**
     * Date folder "yyyy/MMdd/" of the last screenshot upload. It is the first path part after
     * doubtpic/ or videomarkscreenshot/.
     */
    public String kejianUrl = "";
    /**
     * Attachments of the content. When this list is not empty for an on-demand video,
     * setupCourseTabs opens the attachment page and posts the list as JSON.
     */
    public List<CourseAttachEntity> attachEntities = new ArrayList<>();
    public List<VideoTagEntity> videoTagEntities = new ArrayList<>();
    /**
     * Practice questions from the video events. Each one's breakpoint second is mapped to its
     * index in breakpointIndexMap, and its complete flag is set to 1 once it has been shown.
     */
    public List<VideoPracticeEntity> practiceEntities = new ArrayList<>();//练习集合
    public Map<Integer, Integer> breakpointIndexMap = new HashMap<>();//断点秒数下的下标Map
    public List<Integer> breakpointList = new ArrayList<>();
    /**
     * Video length in seconds from the video events; the tag button only seeks to a start time
     * between 0 and this value.
     */
    public int markCursor = 0;//快捷回复列表

    /**
     * True while the user drags the seek bar. Position ticks then leave the seek bar and the time
     * labels alone, so they follow the finger.
     */
    public boolean isSeeking = false;
    public List<List<Integer>> groupedMarkIds = new ArrayList<>();
    /**
     * Seconds watched. It is filled from the video events, and then each new whole second of
     * playback is appended once.
     */
    public List<Integer> allSecondList = new ArrayList<>();//指定的开始播放位置，-1表示未指定

    /**
     * Play credential from onGetVideoPlayAuthSuccess, cleared before each parse; VidAuth sources
     * use it.
     */
    public String playAuth = "";
    public int tabIndex = 0;
    /**
     * Address of the courseware page currently loaded in the web view; empty means none. Its host
     * is the only origin whose web permission requests are granted.
     */
    public String kejianLoadUrl = "";

    // native library of the RTS live streaming SDK
    static {
        System.loadLibrary("RtsSDK");
    }

    /**
     * Uploads an audio file through the shared UploadManager. Success is only logged; failure
     * closes the second loading dialog and shows the message in a toast.
     */
    private void uploadAudioFile(String filePathList) {
        UploadManager uploadManager = UploadManager.getInstance();
        uploadManager.setCallback(new UploadManager.OcrCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.d("onComplete", "onComplete=========onUploadSuccess=" + result);
            }

            @Override
            public void onError(String msg) {
                CoursePlayActivity.this.dismissLoadingDialog2();
                ToastUtils.show("保存音频失败" + msg, false);
            }
        });
        uploadManager.upload(AppRuntime.getInstance(), filePathList);
    }

    /**
     * Hides the resume tip, then the live or on-demand control bar according to isLive, with a
     * fade when animate is true. A NullPointerException from missing views is ignored.
     */
    private void hideControlPanel(boolean animate) {
        try {
            binding.llVideoControl.llParentLastPositionTip.setVisibility(View.GONE);
            if (isLive) {
                binding.llLiveControl.rootView.setVisibility(View.GONE);
                if (animate) {
                    binding.llLiveControl.rootView
                            .startAnimation(AnimationUtils.loadAnimation(mContext,
                            com.jalsafen.studentapp.R.anim.anim_fade_out));
                    return;
                }
            } else {
                binding.llVideoControl.rootView.setVisibility(View.GONE);
                if (animate) {
                    binding.llVideoControl.rootView
                            .startAnimation(AnimationUtils.loadAnimation(mContext,
                            com.jalsafen.studentapp.R.anim.anim_fade_out));
                }
            }
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Hides the courseware panel. In landscape (orientation 2) the player's size is set back to -1
     * (MATCH_PARENT) in both directions, undoing the half-width layout used while courseware was
     * shown.
     */
    private void hideKejianView() {
        binding.rlWebKejian.setVisibility(View.GONE);
        if (getResources().getConfiguration().orientation == 2) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer
                    .getLayoutParams();
            layoutParams.height = -1;
            layoutParams.width = -1;
        }
    }

    /**
     * Kept so that setupCourseTabs can remove the listener it added on the previous content load.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Rebuilds the tab pages after each content-info answer. A live content gets only the chat
     * page. An on-demand content gets chapters first, then attachments if hasAttachTab is 1, then
     * interactive apps if hasHdappTab is 1, so the interactive-app page sits at index 1 or 2.
     */
    private void setupCourseTabs() {
        List<Fragment> list = new ArrayList<>();
        if (!StringUtils2.isEmpty(liveUrl)) {
            list.add(new CourseChatFragment());
            binding.tvCourseTabChapter.setText("互动区");
        } else {
            list.add(new CourseChapterFragment());
            binding.tvCourseTabChapter.setText("课程目录");
        }
        if (StringUtils2.isEmpty(liveUrl)) {
            if (hasAttachTab == 1) {
                list.add(new CourseAttachFragment());
                binding.llCourseTabAttach.setVisibility(View.VISIBLE);
            } else {
                binding.llCourseTabAttach.setVisibility(View.GONE);
            }
            if (hasHdappTab == 1) {
                Fragment fragment = new CourseHdAppFragment();
                Bundle bundle = new Bundle();
                bundle.putString("contentid", contentId);
                fragment.setArguments(bundle);
                list.add(fragment);
                binding.llCourseTabHdapp.setVisibility(View.VISIBLE);
            } else {
                binding.llCourseTabHdapp.setVisibility(View.GONE);
            }
            binding.llCourseTabDoubt.setVisibility(View.GONE);
            binding.llCourseTabNotes.setVisibility(View.GONE);
            binding.llCourseTabVodChat.setVisibility(View.GONE);
        } else {
            binding.llCourseTabAttach.setVisibility(View.GONE);
            binding.llCourseTabDoubt.setVisibility(View.GONE);
            binding.llCourseTabNotes.setVisibility(View.GONE);
            binding.llCourseTabVodChat.setVisibility(View.GONE);
            binding.llCourseTabHdapp.setVisibility(View.GONE);
        }
        tabPagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), list);
        // The off-screen limit equals the page count, so every page's fragment stays alive while
        // switching; with 3 pages all 3 stay alive.
        binding.vpCoursePlay.setOffscreenPageLimit(list.size());
        binding.vpCoursePlay.setAdapter(tabPagerAdapter);
        Logger.d("courseAttachEntityList", "courseAttachEntityList======" + attachEntities.size());
        // An on-demand content with attachments opens page 1 and posts event 10007 carrying the
        // attachment list as JSON; in every other case page 0 is shown.
        if (attachEntities.size() > 0 && StringUtils2.isEmpty(liveUrl)) {
            switchCourseTab(1);
            binding.vpCoursePlay.setCurrentItem(1);
            Gson gson = new Gson();
            EventBusHelper.getDefault().post(new MessageEvent(10007, gson.toJson(attachEntities)));
            Logger.d("courseAttachEntityList", "courseAttachEntityList2======" + attachEntities.size());
        } else {
            binding.vpCoursePlay.setCurrentItem(0);
            Logger.d("courseAttachEntityList", "courseAttachEntityList3======" + attachEntities.size());
        }
        // addOnPageChangeListener keeps earlier listeners, so the old one is removed first;
        // without that, each content reload would post every page event once more.
        if (pageChangeListener != null) {
            binding.vpCoursePlay.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CoursePlayActivity.setTabIndex(CoursePlayActivity.this, position);
                if (position == 0) {
                    EventBusHelper.getDefault().post(new MessageEvent(10024, ""));
                } else {
                    EventBusHelper.getDefault().post(new MessageEvent(10025, ""));
                }
                if (position != 3) {
                    EventBusHelper.getDefault().post(new MessageEvent(10074, ""));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        };
        binding.vpCoursePlay.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Configures the courseware web view and loads kejianLoadUrl into it; loadCourseware calls
     * this each time that address changes.
     */
    private void setupKejianWebView() {
        binding.dWebKejian.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebKejian.getBackground().setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Remote debugging of web contents is on only when the app is built as debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Courseware media may start without a tap, while file URLs may not read other files or
        // remote content.
        binding.dWebKejian.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebKejian.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebKejian.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Returning true consumes long presses, so no text-selection or context menu opens over
        // the courseware.
        binding.dWebKejian.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        binding.dWebKejian.setWebChromeClient(new WebChromeClient() {
            @Override
            @Nullable
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Camera or microphone requests are granted in full only when the requesting
                // origin's host equals the host of kejianLoadUrl. A null origin, a null host or
                // any other host is denied.
                Uri origin = request.getOrigin();
                String pageHost = Uri.parse(kejianLoadUrl).getHost();
                if (origin != null && pageHost != null && pageHost.equals(origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
        binding.dWebKejian.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding with it.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });
        // The echo bridge is added before loadUrl, so page scripts can call it from the first
        // load.
        binding.dWebKejian.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebKejian.loadUrl(kejianLoadUrl);
        binding.rlWebKejian.setVisibility(View.VISIBLE);
        // Closing asks for confirmation first, with the landscape dialog when orientation is 2;
        // confirming hides the courseware panel through closeKejian.
        binding.llCloseKejian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CoursePlayActivity.this.getResources().getConfiguration().orientation == 2) {
                    new DialogBuilder2Land(CoursePlayActivity.getActivityForLandDialog(CoursePlayActivity.this))
                            .title("确认关闭？").message("").leftText("取消")
                            .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CoursePlayActivity.closeKejian(CoursePlayActivity.this);
                        }
                    }).build().show();
                    return;
                }
                new DialogBuilder2(CoursePlayActivity.getActivityForDialog(CoursePlayActivity.this))
                        .title("确认关闭？").message("").leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CoursePlayActivity.closeKejian(CoursePlayActivity.this);
                    }
                }).build().show();
            }
        });
    }

    /**
     * Stores whether danmaku are shown, in autoPlay.
     */
    public static void setPlayerVisible(CoursePlayActivity coursePlayerActivity, boolean b) {
        coursePlayerActivity.autoPlay = b;
    }

    /**
     * Stores the play position in whole seconds.
     */
    public static void setPlayCount(CoursePlayActivity coursePlayerActivity, int seconds) {
        coursePlayerActivity.currentPosition = seconds;
    }

    public static Activity getBaseActivity(CoursePlayActivity coursePlayerActivity) {
        return coursePlayerActivity.mContext;
    }

    /**
     * Stores the play position in ms.
     */
    public static void setLastTimestamp(CoursePlayActivity coursePlayerActivity, long i) {
        coursePlayerActivity.danmakuTimeMs = i;
    }

    public static Activity getHostActivity(CoursePlayActivity coursePlayerActivity) {
        return coursePlayerActivity.mContext;
    }

    /**
     * Stores the player state code that the state listener received.
     */
    public static void setSeekTarget(CoursePlayActivity coursePlayerActivity, int state) {
        coursePlayerActivity.playState = state;
    }

    public static Activity getOwnerActivity(CoursePlayActivity coursePlayerActivity) {
        return coursePlayerActivity.mContext;
    }

    /**
     * Stores the row index used by the next mark delete.
     */
    public static void setMarkIndex(CoursePlayActivity coursePlayerActivity, int state) {
        coursePlayerActivity.deletePosition = state;
    }

    public static Activity getCurrentActivity(CoursePlayActivity coursePlayerActivity) {
        return coursePlayerActivity.mContext;
    }

    public static void setSelectedIndex(CoursePlayActivity coursePlayerActivity, int state) {
        coursePlayerActivity.selectedIndex = state;
    }

    public static Activity getPlayerActivity(CoursePlayActivity coursePlayerActivity) {
        return coursePlayerActivity.mContext;
    }

    public static Activity getAttachedActivity(CoursePlayActivity coursePlayerActivity) {
        return coursePlayerActivity.mContext;
    }

    /* 配置播放源并绑定播放器及控制栏的所有监听 */
    private void initPlayer() {
        // Each call starts from the same view state: the three control groups visible but the
        // control root hidden, the spinner showing, and the restart panel, resume tip and
        // buffering text cleared. The method runs again for every new source, resolution switch
        // and restart.
        binding.llVideoControl.llControlTop.setVisibility(View.VISIBLE);
        binding.llVideoControl.llControlBottom.setVisibility(View.VISIBLE);
        binding.llVideoControl.llControlRight.setVisibility(View.VISIBLE);
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.llVideoControl.rootView.setVisibility(View.GONE);
        binding.llLiveControl.rootView.setVisibility(View.GONE);
        binding.llRestart.setVisibility(View.GONE);
        binding.llVideoControl.llParentLastPositionTip.setVisibility(View.GONE);
        binding.tvPlayerLoadingProgress.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        binding.tvPlayerLoadingProgress.setText("");

        // With no live address, url or video id there is nothing to play, so only the spinner is
        // hidden.
        if (StringUtils2.isEmpty(liveUrl) && StringUtils2.isEmpty(vid) && StringUtils2.isEmpty(urlName)) {
            binding.pbLoading.setVisibility(View.GONE);
            return;
        }

        // Turns on the player's global local cache in the app cache directory with the sizes
        // passed as given, together with its clear settings.
        AliPlayerGlobalSettings.enableLocalCache(true, 2 * 1024,
                FileUtils3.getCacheDir(mContext));
        AliPlayerGlobalSettings.setCacheFileClearConfig(129600, 5 * 1024, 500);

        // The network timeout is in ms: a live source waits 60*60*1000 = 3,600,000 ms and an
        // on-demand one 10,000 ms. Both get 3 retries and 10 s start and high buffer durations.
        PlayerConfig config = player.getConfig();
        config.mMaxDelayTime = 1000;
        if (!StringUtils2.isEmpty(liveUrl)) {
            config.mNetworkTimeout = 60 * 60 * 1000;
        } else {
            config.mNetworkTimeout = 10000;
        }
        config.mHighBufferDuration = 10;
        config.mStartBufferDuration = 10;
        config.mNetworkRetryCount = 3;
        player.setConfig(config);
        // Both id sets start empty for each new source.
        doubtIdSet.clear();
        markIdSet.clear();
        // Source priority is the live address, then an http(s) url, then a video id. For example,
        // with liveUrl and urlName empty and vid "abc", the player gets a VidAuth source, and
        // isLive follows the branch taken.
        if (!StringUtils2.isEmpty(liveUrl)) {//直播视频
            Logger.log("initPlayer", "------initPlayer--mLiveUrl-mLiveUrl=------" + liveUrl);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(liveUrl);
            player.setDataSource(urlSource);
            isLive = true;
        } else if (!StringUtils2.isEmpty(urlName)) {//点播视频地址换的
            Logger.log("initPlayer", "------initPlayer--mVideoUrl-mVideoUrl=------" + urlName);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(urlName);
            player.setDataSource(urlSource);
            isLive = false;
        } else {//点播视频videoid换的
            if (StringUtils2.isEmpty(vid)) {
                ToastUtils.show("videoid是空的", false);
                return;
            }
            Logger.log("initPlayer", "------initPlayer--mVideoId-mVideoId=------" + vid);
            // A video-id source needs the play credential from onGetVideoPlayAuthSuccess and the
            // region from FileUtils3; an empty vid only shows a toast and stops.
            VidAuth vidAuth = new VidAuth();
            if (encryptionFlag == 1) {
                Logger.log("initPlayer", "------initPlayer--mVideoId-mVideoId=------mIsEncryption");
                VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
                vidPlayerConfigGen.setEncryptType(VidPlayerConfigGen.EncryptType.AliyunVodEncryption);
                vidAuth.setPlayConfig(vidPlayerConfigGen);
            }
            vidAuth.setVid(vid);
            vidAuth.setPlayAuth(playAuth);
            vidAuth.setRegion(FileUtils3.getRegion());
            player.setDataSource(vidAuth);
            isLive = false;
        }
        // A live source hides the on-demand bar here.
        if (isLive) {
            binding.llVideoControl.rootView.setVisibility(View.GONE);
        }
        /*设置自动播放*/
        player.setAutoPlay(true);
        /*进行播放器的播放准备*/
        player.prepare();
        //监听播放器加载实际数据
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // The duration arrives in ms and is stored both as seconds and as ms. The seek bar
                // works in ms, so its max is the full duration, for example 600,000 for a
                // 10-minute video.
                long duration = player.getDuration();
                setNetworkState(CoursePlayActivity.this, (int) (duration / 1000));
                setBufferStartTime(CoursePlayActivity.this, duration);
                binding.tvCourseTotalDuration.setText("时长：" + TimeFormatUtils.format(duration));
                binding.llVideoControl.tvPlayerTotalPosition.setText(TimeFormatUtils.format(duration));
                binding.llVideoControl.seekBar.setMax((int) duration);
                binding.ivVideoImage.setVisibility(View.GONE);
                binding.pbLoading.setVisibility(View.GONE);
                // hideControls shows the control bar and schedules its hiding after 5 s.
                hideControls(CoursePlayActivity.this);
                // Only video-id sources resume, because the saved position is keyed by vid; live
                // and url sources stop here.
                if (StringUtils2.isEmpty(getVideoTitle(CoursePlayActivity.this)) || isLiveStream(CoursePlayActivity.this)) {
                    return;
                }
                // An explicit start position takes precedence and skips the saved one.
                if (customPlayPosition > 0) {
                    player.seekTo(customPlayPosition, IPlayer.SeekMode.Accurate);
                    return;
                }
                // The saved position is used only when it lies strictly inside the video. With a
                // duration of 600,000 ms, a saved 125,000 shows the resume tip and seeks to 2:05,
                // while 0 or 600,000 does nothing.
                long lastP = FileUtils3.getLastPosition(getVideoTitle(CoursePlayActivity.this));
                if (lastP > 0 && lastP < duration) {
                    binding.llVideoControl.llParentLastPositionTip.setVisibility(View.VISIBLE);
                    player.seekTo(lastP, IPlayer.SeekMode.Accurate);
                }
            }
        });
        player.setOnTrackReadyListener(new IPlayer.OnTrackReadyListener() {
            @Override
            public void onTrackReady(MediaInfo mediaInfo) {
            }
        });
        player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                Logger.log("onVideoSizeChanged", "onVideoSizeChanged------width=" + width + "," + "height=" + height);
                // Only landscape-shaped frames resize the player. 1920x1080 gives 0.5625 and
                // 640x480 gives 0.75, and both are taken if they differ from the current ratio. A
                // 2.39:1 frame gives about 0.418 and is ignored, as is any portrait frame.
                if (height < width) {
                    float ratio = height * 1.0f / width;
                    if (ratio >= 0.5f && ratio != getPlayerRatio(CoursePlayActivity.this)) {
                        setPlaybackSpeed(CoursePlayActivity.this, ratio);
                        LinearLayout.LayoutParams layout_play = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                        // The player height is the screen width times getPlayerRatio. A 1080 px
                        // wide screen at 0.5625 gives 607 px.
                        layout_play.height = (int) (ScreenUtils.getScreenWidth(getPlayerLayoutContext(CoursePlayActivity.this)) * getPlayerRatio(CoursePlayActivity.this));
                        binding.rlParentPlayer.setLayoutParams(layout_play);
                        // The courseware padding equals the new player height plus the status bar,
                        // so the web content starts below the player. For example, 1080 px at 0.75
                        // is 810, and a 72 px status bar makes 882.
                        int padding = (int) (ScreenUtils.getScreenWidth(getWebPaddingContext(CoursePlayActivity.this)) * getPlayerRatio(CoursePlayActivity.this))
                                + getStatusBarHeight(getStatusBarContext(CoursePlayActivity.this));
                        binding.rlWebKejian.setPadding(0, padding, 0, 0);
                    }
                }
            }
        });
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Track selection is skipped for live streams.
                if (isLiveStream(CoursePlayActivity.this)) {
                    return;
                }

                // Runs only for a video-id source with a wanted definition in pendingValue. The
                // loop keeps the last on-demand track whose definition matches, and that track is
                // selected if its index lies within the track list.
                if (!StringUtils2.isEmpty(getSubtitle(CoursePlayActivity.this)) && !StringUtils2.isEmpty(getPlayUrl(CoursePlayActivity.this))) {
                    MediaInfo mediaInfo = player.getMediaInfo();
                    List<TrackInfo> trackInfoList = mediaInfo.getTrackInfos();
                    if (trackInfoList != null && trackInfoList.size() > 0) {
                        int trackId = -1;
                        for (int i = 0; i < trackInfoList.size(); i++) {
                            TrackInfo trackInfo = trackInfoList.get(i);
                            if (trackInfo != null && trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
                                String type = trackInfo.getVodDefinition();
                                if (getPlayUrl(CoursePlayActivity.this).equals(type)) {
                                    trackId = trackInfo.index;
                                }
                            }
                        }
                        if (trackId >= 0 && trackId < trackInfoList.size()) {
                            player.selectTrack(trackId);
                        }
                    }
                }
            }
        });

        player.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                Logger.log("TrackInfo", "TrackInfo-onChangedSuccess=" + trackInfo.vodDefinition);
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            }
        });

        //监听播放器状态
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                /*更新播放器的播放状态*/
                setSeekTarget(CoursePlayActivity.this, newState);
                // The PiP middle button shows pause while started (3) and play otherwise. Its
                // request codes, 2 and 1, stay apart from the seek buttons' 3 and 4.
                if (getPlayerState(CoursePlayActivity.this) == 3) {
                    EventBusHelper.getDefault().post(new MessageEvent(10074, ""));
                    binding.llVideoControl.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                    updatePipAction(CoursePlayActivity.this, R.drawable.ic_pause_24dp, "Pause", 2, 2);
                } else {
                    binding.llVideoControl.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                    updatePipAction(CoursePlayActivity.this, R.drawable.ic_play_arrow_24dp, "Play", 1, 1);
                }

                //停止状态
                if (5 == getPlayerState(CoursePlayActivity.this)) {
                    // States 5 and 6 both end on the restart panel: a live stream shows the ended
                    // text with the exit button, and an on-demand video shows the replay button.
                    // State 6 also leaves the control root visible with its three groups hidden.
                    binding.llVideoControl.rootView.setVisibility(View.GONE);
                    if (isLiveStream(CoursePlayActivity.this)) {
                        binding.tvRestart.setText("直播结束");
                        binding.tvPlayerLoadingProgress.setText("");
                        binding.ivRestartLeftIcon.setVisibility(View.GONE);
                        binding.llRestartBtn.setVisibility(View.GONE);
                        binding.tvRestartInfo.setVisibility(View.GONE);
                        binding.llLiveStop.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRestart.setText("重新播放");
                        binding.ivRestartLeftIcon.setVisibility(View.VISIBLE);
                        binding.llRestartBtn.setVisibility(View.VISIBLE);
                        binding.tvRestartInfo.setVisibility(View.VISIBLE);
                        binding.llLiveStop.setVisibility(View.GONE);
                    }
                    binding.llRestart.setVisibility(View.VISIBLE);
                } else if (7 == getPlayerState(CoursePlayActivity.this)) {
                    binding.llVideoControl.rootView.setVisibility(View.GONE);
                } else if (6 == getPlayerState(CoursePlayActivity.this)) {//播放完成状态时
                    binding.llVideoControl.rootView.setVisibility(View.VISIBLE);
                    binding.llVideoControl.llControlTop.setVisibility(View.GONE);
                    binding.llVideoControl.llControlBottom.setVisibility(View.GONE);
                    binding.llVideoControl.llControlRight.setVisibility(View.GONE);
                    if (isLiveStream(CoursePlayActivity.this)) {
                        binding.tvRestart.setText("直播结束");
                        binding.tvPlayerLoadingProgress.setText("");
                        binding.ivRestartLeftIcon.setVisibility(View.GONE);
                        binding.llRestartBtn.setVisibility(View.GONE);
                        binding.tvRestartInfo.setVisibility(View.GONE);
                        binding.llLiveStop.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRestart.setText("重新播放");
                        binding.ivRestartLeftIcon.setVisibility(View.VISIBLE);
                        binding.llRestartBtn.setVisibility(View.VISIBLE);
                        binding.tvRestartInfo.setVisibility(View.VISIBLE);
                        binding.llLiveStop.setVisibility(View.GONE);
                    }
                    binding.llRestart.setVisibility(View.VISIBLE);
                } else if (4 == getPlayerState(CoursePlayActivity.this)) {
                    //暂停状态不做处理
                }
                Logger.log("setOnStateChangedListener", "setOnStateChangedListener------currentPlayerStatus=" + getPlayerState(CoursePlayActivity.this));
            }
        });

        //错误监听
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // The report has the form
                // "courseid:<id>,contentid:<id>,errorCode=<code>,errorMessage=<msg>,errorExtra=<extra>"
                // and is sent through loadVodErrorLog. A NullPointerException while building it is
                // printed, and the error handling goes on.
                try {
                    String course_id = courseId;
                    String content_id = contentId;
                    String errorCode = String.valueOf(errorInfo.getCode());
                    String errorMessage = errorInfo.getMsg();
                    String errorExtra = errorInfo.getExtra();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("courseid:");
                    stringBuilder.append(course_id);
                    stringBuilder.append(",");
                    stringBuilder.append("contentid:");
                    stringBuilder.append(content_id);
                    stringBuilder.append(",");
                    stringBuilder.append("errorCode=");
                    stringBuilder.append(errorCode);
                    stringBuilder.append(",");
                    stringBuilder.append("errorMessage=");
                    stringBuilder.append(errorMessage);
                    stringBuilder.append(",");
                    stringBuilder.append("errorExtra=");
                    stringBuilder.append(errorExtra);
                    uploadVodErrorLog(CoursePlayActivity.this, stringBuilder.toString());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // State 7 is set here directly, so the restart button and the other state checks
                // see the error.
                setSeekTarget(CoursePlayActivity.this, 7);
                Logger.log("--onError--", "--onError=getCode=" + errorInfo.getCode() + "--getMsg=" + errorInfo.getMsg() + "--getExtra=" + errorInfo.getExtra());
                binding.pbLoading.setVisibility(View.GONE);
                binding.llVideoControl.rootView.setVisibility(View.GONE);
                // If another resolution follows selectedIndex, it is tried at once; with
                // selectedIndex -1 and 2 resolutions, entry 0 plays next. Otherwise the ended or
                // replay panel is shown.
                if (getResolutionList(CoursePlayActivity.this).size() > 0 && getPlaylistIndex(CoursePlayActivity.this) + 1 >= 0 && getPlaylistIndex(CoursePlayActivity.this) + 1 < getResolutionList(CoursePlayActivity.this).size()) {
                    switchToNextSource(CoursePlayActivity.this);
                } else {
                    binding.llVideoControl.rootView.setVisibility(View.GONE);
                    binding.llLiveControl.rootView.setVisibility(View.GONE);
                    if (isLiveStream(CoursePlayActivity.this)) {
                        binding.tvRestart.setText("直播结束");
                        binding.tvPlayerLoadingProgress.setText("");
                        binding.ivRestartLeftIcon.setVisibility(View.GONE);
                        binding.llRestartBtn.setVisibility(View.GONE);
                        binding.tvRestartInfo.setVisibility(View.GONE);
                        binding.llLiveStop.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRestart.setText("重新播放");
                        binding.ivRestartLeftIcon.setVisibility(View.VISIBLE);
                        binding.llRestartBtn.setVisibility(View.VISIBLE);
                        binding.tvRestartInfo.setVisibility(View.VISIBLE);
                        binding.llLiveStop.setVisibility(View.GONE);
                    }
                    binding.llRestart.setVisibility(View.VISIBLE);
                }
            }
        });

        //播放进度监听
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.log("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());
                // Position ticks carry the play position in ms in getExtraValue.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    Logger.log("setOnInfoListener", "setOnInfoListener--------CurrentPosition");
                    String myposition;
                    // A live stream has no position, so each tick posts 10100 and records the
                    // wall-clock second instead.
                    if (isLiveStream(CoursePlayActivity.this)) {
                        EventBusHelper.getDefault().post(new MessageEvent(10100, ""));
                        myposition = String.valueOf((System.currentTimeMillis() / 1000L));
                    } else {
                        // Example: an extra value of 65,300 ms gives "65" as the recorded second,
                        // 65 in currentPosition and 65,300 in danmakuTimeMs.
                        myposition = String.valueOf((infoBean.getExtraValue() / 1000L));
                        setPlayCount(CoursePlayActivity.this, (int) (infoBean.getExtraValue() / 1000L));
                        setLastTimestamp(CoursePlayActivity.this, infoBean.getExtraValue());

                        binding.playerDanMaKuView.setCurrentPosition((int) getWatchDuration(CoursePlayActivity.this));
                    }
                    // A tick whose second is a practice breakpoint opens that question. With
                    // breakpoint 65 mapped to index 2, the tick at second 65 shows practice 2
                    // unless it is already complete or a question dialog is open.
                    if (getQuestionPositionMap(CoursePlayActivity.this).containsKey(Integer.parseInt(myposition))) {
                        int index = getQuestionPositionMap(CoursePlayActivity.this).get(Integer.parseInt(myposition));
                        if (practiceEntities.size() > 0 && index < practiceEntities.size() && index >= 0) {
                            VideoPracticeEntity entity = practiceEntities.get(index);
                            if (entity != null) {
                                // These returns end the whole tick, so that tick also skips
                                // recording its second and moving the seek bar.
                                if (entity.getComplete() == 1) {
                                    return;
                                }
                                if (vodQuestionDialog != null && vodQuestionDialog.isShowing()) {
                                    return;
                                }
                                // complete is set before the dialog shows, so later ticks in
                                // second 65 do not open it again. The flag lives only in
                                // practiceEntities and is replaced when the video events load
                                // again.
                                practiceEntities.get(index).setComplete(1);

                                vodQuestionDialog = new VodQuestionDialog(getQuestionDialogContext(CoursePlayActivity.this), entity, index, practiceEntities.size());
                                vodQuestionDialog.setOnChildListener(new VodQuestionDialog.OnChildListener() {
                                    @Override
                                    public void onContinue() {
                                        // Continue resumes the player only if it is paused.
                                        if (player != null) {
                                            int playerStatus = getPlayerState(CoursePlayActivity.this);
                                            if (playerStatus == 4) {//暂停状态
                                                player.start();
                                            }
                                        }
                                    }
                                });
                                vodQuestionDialog.show();
                                // Playback pauses behind the question, and the control bar is
                                // hidden.
                                pausePlayer();
                                binding.llVideoControl.rootView.setVisibility(View.GONE);
                            }
                        }
                    }
                    Logger.log("setOnInfoListener", "setOnInfoListener-currentPlayPosition=" + getErrorCount(CoursePlayActivity.this));
                    // allSecondList gains each whole second once.
                    if (!getPositionList(CoursePlayActivity.this).contains(getErrorCount(CoursePlayActivity.this))) {
                        getPositionList(CoursePlayActivity.this).add(getErrorCount(CoursePlayActivity.this));
                    }
                    Logger.log("setOnInfoListener", "setOnInfoListener-allSecondsList=" + getPositionList(CoursePlayActivity.this).toString());
                    // hsSignId is a set of second strings, so several ticks within one second
                    // count once. When it holds 10 seconds, say "1" to "10", they move to
                    // hsUploadId and are sent, the current second "11" starts the next batch, and
                    // the resume position is saved.
                    if (getPendingSeconds(CoursePlayActivity.this).size() >= 10) {
                        getUploadingSeconds(CoursePlayActivity.this).clear();
                        getUploadingSeconds(CoursePlayActivity.this).addAll(getPendingSeconds(CoursePlayActivity.this));
                        getPendingSeconds(CoursePlayActivity.this).clear();
                        getPendingSeconds(CoursePlayActivity.this).add(myposition);
                        uploadVideoSeconds(CoursePlayActivity.this);//上传视频记录
                        saveProgress(CoursePlayActivity.this);
                    } else {
                        getPendingSeconds(CoursePlayActivity.this).add(myposition);
                    }
                    // While the user drags, the seek bar and labels follow the finger rather than
                    // the player.
                    if (isSeekBarTracking(CoursePlayActivity.this)) {
                        return;
                    }
                    binding.llVideoControl.tvPlayerCurrentPosition.setText(TimeFormatUtils.format(infoBean.getExtraValue()));
                    binding.llVideoControl.tvCreateReviewCardTime.setText(TimeFormatUtils.format(infoBean.getExtraValue()));
                    binding.llVideoControl.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                } else if (infoBean.getCode() == InfoCode.CacheSuccess) {//缓存成功事件
                    Logger.log("setOnInfoListener", "setOnInfoListener--------缓存成功事件");
                } else if (infoBean.getCode() == InfoCode.CacheError) {//缓存失败事件
                    Logger.log("setOnInfoListener", "setOnInfoListener--------缓存失败事件=" + "getExtraMsg=" + infoBean.getExtraMsg() + "," + "getExtraValue=" + infoBean.getExtraValue());
                } else if (infoBean.getCode() == InfoCode.LocalCacheLoaded) {//缓存LocalCacheLoaded
                    Logger.log("setOnInfoListener", "setOnInfoListener--------缓存LocalCacheLoaded");
                } else if (infoBean.getCode() == InfoCode.BufferedPosition) {//缓存BufferedPosition
                    Logger.log("setOnInfoListener", "setOnInfoListener--------缓存BufferedPosition=" + infoBean.getExtraValue());
                }
            }
        });

        binding.llVideoControl.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    Logger.log("onProgressChanged", "---onProgressChanged=" + progress);
                    binding.llVideoControl.tvPlayerCurrentPosition.setText(TimeFormatUtils.format(progress));
                    binding.llVideoControl.tvCreateReviewCardTime.setText(TimeFormatUtils.format(progress));
                }
                if (fromUser && player != null) {
                    handler.removeMessages(getCountLimit(CoursePlayActivity.this));
                    player.seekTo(progress, IPlayer.SeekMode.Accurate);
                    handler.sendEmptyMessageDelayed(getCountLimit(CoursePlayActivity.this), 1000 * 5);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // isSeeking is true only between touch start and touch stop.
                setFullscreen(CoursePlayActivity.this, true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setFullscreen(CoursePlayActivity.this, false);
            }
        });

        //截图回调
        player.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int width, int height) {
                // An on-demand video that is playing pauses while the screenshot is handled.
                if (player != null && !isLiveStream(CoursePlayActivity.this) && getPlayerState(CoursePlayActivity.this) == 3) {
                    player.pause();
                }
                // bufferCount, read through getSnapshotType, decides what happens to the frame: 0
                // saves it to the album, 1 keeps it and first asks for similar questions, and 2
                // uploads it as a mark screenshot.
                if (getSnapshotType(CoursePlayActivity.this) == 0) {
                    AlbumSaver.save(getBaseActivity(CoursePlayActivity.this), bitmap);
                    ToastUtils.show("截图保存成功，请到相册中查看", false);
                } else if (getSnapshotType(CoursePlayActivity.this) == 1) {
                    setCoverBitmap(CoursePlayActivity.this, bitmap);
                    submitDoubt(CoursePlayActivity.this);
                } else if (getSnapshotType(CoursePlayActivity.this) == 2) {
                    // Mark type 2 asks for custom text first and uploads only after the user
                    // confirms; the other mark types upload at once.
                    if (getPlayerRetry(CoursePlayActivity.this) == 2) {
                        EditVideoMarkContentDialog dialog = new EditVideoMarkContentDialog(getHostActivity(CoursePlayActivity.this));
                        dialog.setOnSureClickListener(new EditVideoMarkContentDialog.OnSureClickListener() {
                            @Override
                            public void onSure(String subTitle) {
                                setSubtitleText(CoursePlayActivity.this, subTitle);
                                addVideoMark(CoursePlayActivity.this, bitmap);
                            }
                        });
                        dialog.show();
                    } else {
                        addVideoMark(CoursePlayActivity.this, bitmap);
                    }
                }
            }
        });

        binding.llVideoControl.llVideoControlDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Question button: with the storage permission a type-1 snapshot is taken; without
                // it, an explanation dialog asks first, and only a full grant takes the snapshot.
                // A permanent refusal opens the settings page, and a partial one shows a toast.
                if (PermissionUtils.hasPermission(getOwnerActivity(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (player != null) {
                                // The type must be set before snapshot(), because the snapshot
                                // callback reads it.
                                setBufferCount(CoursePlayActivity.this, 1);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getDoubtDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用提问功能需要授予以下权限:\n1.存储权限:保存当前视频节点截图")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getAttachedActivity(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 1);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getCurrentActivity(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });

        binding.llVideoControl.llVideoControlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Screenshot button: the same permission flow as the question button, with type 0
                // so the frame goes to the album.
                if (PermissionUtils.hasPermission(getCameraPermissionContext(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (player != null) {
                                setBufferCount(CoursePlayActivity.this, 0);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getCameraDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用视频截屏功能需要授予以下权限:\n1.存储权限:保存截屏图片到本地")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getCameraRequestContext(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 0);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getCameraSettingsContext(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });

        binding.llLiveControl.llLiveControlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live bar's screenshot button uses the same flow with type 0.
                if (PermissionUtils.hasPermission(getLiveCameraPermissionContext(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (player != null) {
                                setBufferCount(CoursePlayActivity.this, 0);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getLiveCameraDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用视频截屏功能需要授予以下权限:\n1.存储权限:保存截屏图片到本地")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getLiveCameraRequestContext(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 0);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getLiveCameraSettingsContext(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });

        binding.llVideoControl.llVideoTopControlEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Eye protection toggles between a transparent overlay and
                // FileUtils3.getHoverColor(40). The on-demand bar, the live bar and the settings
                // panel all flip the same flag.
                if (isEyeProtectionOn(CoursePlayActivity.this)) {
                    setPaused(CoursePlayActivity.this, false);
                    binding.viewHover.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                } else {
                    setPaused(CoursePlayActivity.this, true);
                    binding.viewHover.setBackgroundColor(FileUtils3.getHoverColor(40));
                }
            }
        });

        binding.llVideoControl.llVideoTopControlPInP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All controls are hidden before entering PiP; onPictureInPictureModeChanged and
                // onRestart show them again. A paused video is started first. Without API 26 or
                // the PiP system feature, a dialog explains instead.
                binding.rlParentAllControl.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 8.0及以上
                    if (getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                        if (player != null && getPlayerState(CoursePlayActivity.this) == 4) {
                            player.start();
                        }
                        enterPipMode(CoursePlayActivity.this);
                    } else {
                        new DialogBuilder2(getPipUnsupportedDialogContext(CoursePlayActivity.this))
                                .title("手机RAM内存过低，暂不支持画中画功能")
                                .message("")
                                .rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).build().show();
                    }
                } else {
                    new DialogBuilder2(getPipVersionDialogContext(CoursePlayActivity.this))
                            .title("画中画功能仅能在Android系统8.0及其以上的设备中使用，请检查手机系统版本")
                            .message("")
                            .rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).build().show();
                }
            }
        });

        binding.llVideoControl.llVideoTopControlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getDeviceListContext(CoursePlayActivity.this), TpHelpNoteDeviceListActivity.class);
                startActivity(intent);
            }
        });

        binding.llLiveControl.llLiveControlEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEyeProtectionOn(CoursePlayActivity.this)) {
                    setPaused(CoursePlayActivity.this, false);
                    binding.viewHover.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                } else {
                    setPaused(CoursePlayActivity.this, true);
                    binding.viewHover.setBackgroundColor(FileUtils3.getHoverColor(40));
                }
            }
        });

        binding.llEyeMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the bar buttons, and it also switches the label between 开 and 关.
                if (isEyeProtectionOn(CoursePlayActivity.this)) {
                    setPaused(CoursePlayActivity.this, false);
                    binding.viewHover.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                    binding.tvEyeMode.setText("关");
                } else {
                    setPaused(CoursePlayActivity.this, true);
                    binding.viewHover.setBackgroundColor(FileUtils3.getHoverColor(40));
                    binding.tvEyeMode.setText("开");
                }
            }
        });

        binding.llVideoControl.llVideoTopControlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more-settings overlay closes on any tap on its background.
                binding.llParentVideoMoreSetting.setVisibility(View.VISIBLE);
            }
        });

        binding.llParentVideoMoreSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llParentVideoMoreSetting.setVisibility(View.GONE);
            }
        });

        binding.llVideoMineMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In portrait (1) this opens the mark-list dialog; in landscape it shows the side
                // mark panel instead.
                if (getResources().getConfiguration().orientation == 1) {
                    binding.llParentVideoMoreSetting.setVisibility(View.GONE);
                    MineVideoMarkDialog dialog = new MineVideoMarkDialog(getMarkListDialogContext(CoursePlayActivity.this), courseId, contentId);
                    dialog.setOnChildListener(new MineVideoMarkDialog.OnChildListener() {
                        @Override
                        public void onItemMark(VideoMarkEntity entity) {
                            // A mark's timeposition must be numeric. Marks added here store
                            // danmakuTimeMs, so the seek is in ms. A started video only seeks; a
                            // paused one seeks and resumes.
                            if (entity != null && !StringUtils2.isEmpty(entity.getTimeposition()) && StringUtils2.isNumeric(entity.getTimeposition()) && player != null) {
                                Logger.log("entity.getTimeposition()", "entity.getTimeposition()=" + entity.getTimeposition());
                                if (getPlayerState(CoursePlayActivity.this) == 3) {
                                    player.seekTo(Integer.parseInt(entity.getTimeposition()));
                                } else if (getPlayerState(CoursePlayActivity.this) == 4) {
                                    player.seekTo(Integer.parseInt(entity.getTimeposition()));
                                    player.start();
                                }
                            }
                        }

                        @Override
                        public void onNotifyDel() {
                            // After a delete, the paging flag and the no-more-data state are reset
                            // and the list reloads from the first page.
                            setCurrentTitle(CoursePlayActivity.this, "");
                            binding.smartVideoMark.setNoMoreData(false);
                            refreshVideoMarks(CoursePlayActivity.this);
                        }
                    });
                    dialog.show();
                } else {
                    binding.llParentVideoMoreSetting.setVisibility(View.GONE);
                    binding.llVideoControl.rootView.setVisibility(View.GONE);
                    binding.rlParentVideoMark.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.llVideoSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the speed panel closes the settings overlay and the control bar.
                binding.llParentSpeedSet.setVisibility(View.VISIBLE);
                binding.llParentVideoMoreSetting.setVisibility(View.GONE);
                binding.llVideoControl.rootView.setVisibility(View.GONE);
            }
        });
        binding.llParentSpeedSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llParentSpeedSet.setVisibility(View.GONE);
            }
        });

        binding.llVideoControl.llVideoTopControlMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the add-mark panel pauses a playing video; tapping the panel's
                // background closes it and resumes a paused one.
                if (player != null && getPlayerState(CoursePlayActivity.this) == 3) {//正在播放状态
                    player.pause();
                }
                binding.rlParentAddMark.setVisibility(View.VISIBLE);
                binding.llParentVideoMoreSetting.setVisibility(View.GONE);
                binding.llVideoControl.rootView.setVisibility(View.GONE);
            }
        });

        binding.rlParentAddMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null && getPlayerState(CoursePlayActivity.this) == 4) {//暂停状态
                    player.start();
                }
                binding.rlParentAddMark.setVisibility(View.GONE);
            }
        });

        binding.llVideoMarkImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each mark button sets the mark type (0 here, 1 and 2 below) and takes a type-2
                // snapshot after the same storage-permission flow. The type is set inside the
                // runnable, so it is in place before snapshot().
                if (PermissionUtils.hasPermission(getImportMarkPermissionContext(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            setMarkType(CoursePlayActivity.this, 0);
                            if (player != null) {
                                setBufferCount(CoursePlayActivity.this, 2);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getImportMarkDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用标记功能需要授予以下权限:\n1.存储权限:截取当前标记点视频截图保存本地")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getImportMarkRequestContext(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setMarkType(CoursePlayActivity.this, 0);
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 2);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getImportMarkSettingsContext(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });
        binding.llVideoMarkNotUnderstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mark type 1 sends markText2 as the mark text.
                if (PermissionUtils.hasPermission(getNotUnderstandMarkPermissionContext(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            setMarkType(CoursePlayActivity.this, 1);
                            if (player != null) {
                                setBufferCount(CoursePlayActivity.this, 2);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getNotUnderstandMarkDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用标记功能需要授予以下权限:\n1.存储权限:截取当前标记点视频截图保存本地")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getNotUnderstandMarkRequestContext(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setMarkType(CoursePlayActivity.this, 1);
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 2);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getNotUnderstandMarkSettingsContext(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });
        binding.llVideoMarkCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With mark type 2, the custom-text dialog opens when the snapshot arrives.
                if (PermissionUtils.hasPermission(getCustomMarkPermissionContext(CoursePlayActivity.this), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            setMarkType(CoursePlayActivity.this, 2);
                            if (player != null) {
                                setBufferCount(CoursePlayActivity.this, 2);
                                player.snapshot();
                            }
                        }
                    });
                } else {
                    new DialogBuilder2(getCustomMarkDialogContext(CoursePlayActivity.this))
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用标记功能需要授予以下权限:\n1.存储权限:截取当前标记点视频截图保存本地")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getCustomMarkRequestContext(CoursePlayActivity.this))
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean isAll) {
                                            if (isAll) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setMarkType(CoursePlayActivity.this, 2);
                                                        if (player != null) {
                                                            setBufferCount(CoursePlayActivity.this, 2);
                                                            player.snapshot();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean isNever) {
                                            if (isNever) {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(getCustomMarkSettingsContext(CoursePlayActivity.this), permissionList);
                                            } else {
                                                ToastUtils.show(
                                                        ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });

        binding.rlParentVideoMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlParentVideoMark.setVisibility(View.GONE);
            }
        });
        // Binds the six speed labels.
        initSpeedListeners();
        binding.gestureView.setOnGestureListener(new GestureView.OnGestureListener() {
            @Override
            public void onDoubleTap() {
                // Double tap toggles play and pause for on-demand video only, then shows the bar
                // again with its 5 s timer.
                if (!isLiveStream(CoursePlayActivity.this) && player != null) {
                    if (getPlayerState(CoursePlayActivity.this) == 3) {
                        player.pause();
                        hideControls(CoursePlayActivity.this);
                    } else if (getPlayerState(CoursePlayActivity.this) == 4) {
                        player.start();
                        hideControls(CoursePlayActivity.this);
                    }
                }
            }

            @Override
            public void onScrollStart(float downX, float downY) {

            }

            @Override
            public void onScrollMove(float downX, float downY) {

            }

            @Override
            public void onHorizontalScroll(float downX, float nowX) {
                Logger.log("onHorizontalDistance", "onHorizontalDistance------downX=" + downX + "," + "nowX=" + nowX);
            }

            @Override
            public void onGestureEnd() {
                Logger.log("onHorizontalDistance", "onHorizontalDistance------onGestureEnd=");
            }

            @Override
            public void onSingleTap() {
                // Single tap toggles the live or on-demand bar, but only while started (3) or
                // paused (4); the tag button is hidden on each tap.
                if (getPlayerState(CoursePlayActivity.this) == 3 || getPlayerState(CoursePlayActivity.this) == 4) {//播放器开始或暂停状态
                    binding.llVideoControl.llVideoTag.setVisibility(View.GONE);
                    if (isLiveStream(CoursePlayActivity.this)) {
                        if (binding.llLiveControl.rootView.getVisibility() == View.VISIBLE) {
                            binding.llLiveControl.rootView.setVisibility(View.GONE);
                        } else {
                            binding.llLiveControl.rootView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (binding.llVideoControl.rootView.getVisibility() == View.VISIBLE) {
                            binding.llVideoControl.rootView.setVisibility(View.GONE);
                        } else {
                            binding.llVideoControl.rootView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        binding.llVideoControl.llBottomControlPlayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play button acts only in states 3 and 4; other states are left to the
                // restart panel.
                if (player != null) {
                    if (getPlayerState(CoursePlayActivity.this) == 3) {
                        player.pause();
                    } else if (getPlayerState(CoursePlayActivity.this) == 4) {
                        player.start();
                    }
                }
            }
        });

        binding.llVideoControl.llControlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in landscape returns to portrait; in portrait it acts as the normal back
                // key.
                if (getResources().getConfiguration().orientation == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    onBackPressed();
                }
            }
        });

        binding.llLiveControl.llControlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getResources().getConfiguration().orientation == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    onBackPressed();
                }
            }
        });

        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                binding.tvPlayerLoadingProgress.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                binding.tvPlayerLoadingProgress.setText("正在缓冲...");
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingBegin=");

                // Buffering on a live stream is reported at most once per 10 s. seekPosition
                // starts at 0, so the first buffering reports at once, and another buffering
                // within 10 s of a report is skipped.
                if (isLiveStream(CoursePlayActivity.this)) {//直播循环
                    long endTime = System.currentTimeMillis();
                    long diff = endTime - getLastReloadTime(CoursePlayActivity.this);
                    long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
                    if (diffSeconds >= 10) {
                        setSeekPosition(CoursePlayActivity.this, System.currentTimeMillis());
                        handler.sendEmptyMessage(getProgressWhat(CoursePlayActivity.this));
                    }
                }
            }

            @Override
            public void onLoadingEnd() {
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingEnd=");
                binding.tvPlayerLoadingProgress.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                binding.tvPlayerLoadingProgress.setText("");
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--percent=" + percent + "--kbps=" + kbps);
                // Shows the download rate while buffering, and only when it is above 0.
                if (kbps > 0) {
                    binding.tvPlayerLoadingProgress.setText("正在缓冲..." + kbps + "kb");
                }
            }
        });

        binding.llVideoControl.llBottomControlSwitchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch button requests the other orientation, moving between portrait (1)
                // and landscape (2).
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == 1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (orientation == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        binding.llLiveControl.llLiveControlScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == 1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (orientation == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        //重新播放
        binding.llRestartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay applies to on-demand video only and first clears the saved position, so
                // playback starts from the beginning.
                if (!isLiveStream(CoursePlayActivity.this)) {
                    FileUtils3.clearLastPosition(getVideoTitle(CoursePlayActivity.this));
                    if (player != null) {
                        Logger.log("currentPlayerStatus", "currentPlayerStatus------------" + getPlayerState(CoursePlayActivity.this));
                        // Replay acts after stop (5), completion (6) or error (7). A url source
                        // simply reinitializes. Otherwise an error restarts the resolution walk
                        // from -1, a video id fetches a new play credential, and anything else
                        // reinitializes.
                        if (getPlayerState(CoursePlayActivity.this) == 6 || getPlayerState(CoursePlayActivity.this) == 7 || getPlayerState(CoursePlayActivity.this) == 5) {
                            binding.llRestart.setVisibility(View.GONE);
                            if (!StringUtils2.isEmpty(getCurrentSource(CoursePlayActivity.this))) {
                                restartPlay(CoursePlayActivity.this);
                            } else {
                                if (getPlayerState(CoursePlayActivity.this) == 7) {
                                    setSelectedIndex(CoursePlayActivity.this, -1);
                                    switchToNextSource(CoursePlayActivity.this);
                                } else if (!StringUtils2.isEmpty(getSubtitle(CoursePlayActivity.this))) {
                                    restartWithDefinition(CoursePlayActivity.this);
                                } else {
                                    restartPlay(CoursePlayActivity.this);
                                }
                            }
                        }
                    }
                }
            }
        });

        //退出播放界面
        binding.llRestartExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llVideoControl.llVideoTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llVideoControl.llVideoTag.setVisibility(View.GONE);
                // A jumpable tag seeks to its start in ms (start_time * 1000), but only when
                // start_time lies between 0 and markCursor seconds.
                if (getVideoTag(CoursePlayActivity.this) != null) {
                    if (getVideoTag(CoursePlayActivity.this).getCanjump() == 1) {//可跳转
                        if (getVideoTag(CoursePlayActivity.this).getStart_time() >= 0 && getVideoTag(CoursePlayActivity.this).getStart_time() <= getTotalSeconds(CoursePlayActivity.this)) {
                            if (player != null) {
                                player.seekTo(getVideoTag(CoursePlayActivity.this).getStart_time() * 1000L, IPlayer.SeekMode.Accurate);
                            }
                        }
                    }
                }
            }
        });

        binding.llVideoControl.llParentLastPositionTipRestartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resume tip's restart button seeks to 0 and hides the tip.
                binding.llVideoControl.llParentLastPositionTip.setVisibility(View.GONE);
                if (player != null) {
                    player.seekTo(0);
                }
            }
        });

        binding.tvExitLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * These presenters are the ones that loadCourseContentInfo, loadUploadVideoSecond with
     * uploadLiveProgress, loadVideoPlayAuth and loadSetLiveResolution create on first use and then
     * reuse.
     */
    public GetCourseContentInfoPresenter getCourseContentInfoPresenter;
    public UploadVideoSecondPresenter uploadVideoSecondPresenter;
    public GetVideoPlayAuthPresenter getVideoPlayAuthPresenter;
    public SetLiveResolutionPresenter setLiveResolutionPresenter;

    public AliPlayer aliPlayer;
    public String courseContentId = "";
    public String fileUrl = "";
    public String fileName = "";
    /**
     * Video id of the current on-demand source, or empty. setVideoUrl keeps at most one of vid and
     * urlName set, and vid also keys the saved resume position.
     */
    public String vid = "";
    /**
     * Current http(s) on-demand address, or empty.
     */
    public String urlName = "";
    public List<String> urlList = new ArrayList<>();
    /**
     * Index of the last tried entry of keywordList; playNextVideo resets it to -1.
     */
    public int urlI = -1;
    public String secretKey = "";
    public int seekProgress = 0;
    public long lLoad = 0;
    public int errCCount = 0;
    public long lCurr = 0;
    /**
     * Seconds watched since the last batch, as strings (wall-clock seconds for live). uploadO
     * saves these when leaving.
     */
    public HashSet<String> hsSignId = new HashSet<>();
    /**
     * The batch currently being sent; it is replaced each time hsSignId reaches 10 seconds.
     */
    public HashSet<String> hsUploadId = new HashSet<>();
    public int retryCount = 0;
    public boolean firstSeek = false;
    public int fromType = 0;
    public String liveId = "";
    /**
     * Message codes: hideControlWhat equals countLimit (11), speedWhat equals controlMessageCode
     * (22), and progressWhat (3333) is matched directly. The handler compares against countLimit
     * and controlMessageCode, so each pair must stay equal.
     */
    public int hideControlWhat = 11;
    public int speedWhat = 22;
    public int progressWhat = 3333;
    public int aliWhat = 10001;
    public float videoProgress = 0.67f;
    public long goProgress = 0;
    public List<CourseResolutionEntity> lJsonVideoURL = new ArrayList<>();
    public int resolutionIndex = 0;

    public boolean isPlay = true;

    private void initDanmaku() {
        // The danmaku input posts non-empty text as event 10088 and always closes itself.
        barrageInputDialog = DanmakuInputFragment.newInstance();
        barrageInputDialog.setOnBarrageSendClickListener(new DanmakuInputFragment.OnBarrageSendListener() {
            @Override
            public void onSend(String content) {
                if (!StringUtils2.isEmpty(content)) {
                    EventBusHelper.getDefault().post(new MessageEvent(10088, content));
                }
                barrageInputDialog.dismiss();
            }
        });
    }

    // 依次尝试播放列表中的下一个地址，空地址跳过
    private void playNextUrl() {
        // Example: with keywordList ["", "v1"] and urlI -1, entry 0 is empty and skipped by the
        // recursive call, and entry 1 becomes vid, so a play credential is requested. A url entry
        // goes straight to initPlayer. Past the last entry nothing happens.
        if (keywordList.size() > 0) {
            int next = urlI;
            if (next + 1 >= 0) {
                next++;
                if (next < keywordList.size()) {
                    int index = ++urlI;
                    String url = keywordList.get(index);
                    if (StringUtils2.isEmpty(url)) {
                        playNextUrl();
                        return;
                    }
                    setVideoUrl(url);
                    if (StringUtils2.isEmpty(vid)) {
                        initPlayer();
                        return;
                    }
                    loadVideoPlayAuth();
                }
            }
        }
    }

    private void showBarrageInputDialog() {
        // Shows the danmaku input only once initDanmaku has created it.
        if (barrageInputDialog != null) {
            barrageInputDialog.show(getSupportFragmentManager(), "SoftInputDialogFragment");
        }
    }

    private void loadCourseContentInfo() {
        // Starts the content flow with a loading dialog; the answer arrives in
        // onCourseContentInfoSuccess or onCourseContentInfoFailed.
        if (getCourseContentInfoPresenter == null) {
            getCourseContentInfoPresenter = new GetCourseContentInfoPresenter();
            getCourseContentInfoPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        getCourseContentInfoPresenter.loadGetCourseContentInfo(mContext, map, true);
    }

    private void loadVideoPlayAuth() {
        // Requests the play credential for vid. Success starts initPlayer, and failure closes the
        // page after a dialog.
        if (getVideoPlayAuthPresenter == null) {
            getVideoPlayAuthPresenter = new GetVideoPlayAuthPresenter();
            getVideoPlayAuthPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("videoid", vid);
        getVideoPlayAuthPresenter.loadGetVideoPlayAuth(mContext, map, true);
    }

    private void loadSetLiveResolution (String resolution) {
        // Reports the chosen live resolution name without a loading dialog; the answer is not
        // used.
        if (setLiveResolutionPresenter == null) {
            setLiveResolutionPresenter = new SetLiveResolutionPresenter();
            setLiveResolutionPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("contentid", contentId);
        map.put("resolutionname", resolution);
        setLiveResolutionPresenter.loadSetLiveResolution(mContext, map, false);
    }

    private void loadUploadVideoSecond() {
        // Live seconds take the uploadLiveProgress path, and nothing is sent while the batch is
        // empty.
        if (isLive) {
            uploadLiveProgress();
            return;
        }
        if (hsUploadId.size() <= 0)
            return;
        if (uploadVideoSecondPresenter == null) {
            uploadVideoSecondPresenter = new UploadVideoSecondPresenter();
            uploadVideoSecondPresenter.attachView(this);
        }
        // Set.toString gives "[12, 13, 14]"; removing the brackets sends "12, 13, 14",
        // comma-and-space separated and in the set's iteration order.
        String signId = hsUploadId.toString();
        if (signId.contains("[")) {
            signId = signId.replace("[", "");
        }
        if (signId.contains("]")) {
            signId = signId.replace("]", "");
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        map.put("seconds", signId);
        uploadVideoSecondPresenter.loadUploadVideoSecond(mContext, map, false);
    }

    private void loadVodErrorLog(String errContent) {
        // Sends one player error report; the answer is not used.
        if (vodErrorLogPresenter == null) {
            vodErrorLogPresenter = new VodErrorLogPresenter();
            vodErrorLogPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("errcontent", errContent);
        vodErrorLogPresenter.loadVodErrorLog(mContext, map, false);
    }

    private void loadVodLiveBuff2 () {
        // Reports a live buffering event for contentId; the answer is not used.
        if (vodLiveBuffPresenter == null) {
            vodLiveBuffPresenter = new VodLiveBuffPresenter();
            vodLiveBuffPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("contentid", contentId);
        vodLiveBuffPresenter.loadVodLiveBuff(mContext, map, false);
    }

    private void setVideoUrl(String urlS) {
        if (!StringUtils2.isEmpty(urlS)) {
            boolean isUrl = false;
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
            // Only the pending seconds in hsSignId are saved, as JSON holding courseid, contentid
            // and the comma-separated seconds, under "sp_not_upload_video_data"; then event 10012
            // is posted.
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
                object.put("contentid", contentId);
                object.put("seconds", signId);
                SpUtil.put(mContext, "sp_not_upload_video_data", object.toString());
                EventBusHelper.getDefault().post(new MessageEvent(10012, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setPlaySpeed(float speed) {
        if (player != null) {
            // Speed changes only while started or paused. The label shows "X" plus the value, for
            // example X1.25, and 200 ms later the speed labels are recoloured from the player's
            // own getSpeed value.
            if (playState == 3 || playState == 4) {
                player.setSpeed(speed);
                binding.tvCurrentSpeed.setText("X" + speed);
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
        // Removing the pending hide first restarts the countdown, so each call gives the bar a
        // full 5 s. The message is handled by the countLimit branch of the handler.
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
    public CoursePlayController controller;
    public boolean isLoaded = false;
    public String vodPlayAuth = "";

    public List<String> resList = new ArrayList<>();
    public String vodVideoId = "";
    public int playPosition = 0;
    public int errorCount = 0;
    public int defaultCount = 11;
    public float displayRatio = 0.67F;

    private void initListener() {
        // Binds the listeners that do not depend on the source, once, from init: voice call, ask
        // and service buttons, the tab bar, the review card, the live bar buttons, chat mode and
        // resolution switch. A tap on the title does nothing.
        binding.tvCourseTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
          }
        });

        binding.dragLayoutCourseVoiceCall
                .SetClickListener(new CourseVoiceCallDragLayout.OnDragViewClickListener() {
                    @Override
                    public void onDragViewListener(String type, String data) {
                        // Voice call needs both recording and storage permissions. With both
                        // granted it posts 10099; otherwise an explanation dialog runs the
                        // XXPermissions request first.
                        final String permission = "android.permission.RECORD_AUDIO";
                        final String permission2 = "android.permission.MANAGE_EXTERNAL_STORAGE";
                        if (XXPermissions.isGranted(getPermissionHost(CoursePlayActivity.this), permission, permission2)) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    EventBusHelper.getDefault().post(new MessageEvent(10099, ""));
                                }
                            });
                        } else {
                            new DialogBuilder2(getPermissionDialogHost(CoursePlayActivity.this))
                                    .title("授权提示")
                                    .titleGravity(Gravity.CENTER)
                                    .message("使用对讲功能需要授予以下权限:\n1.录音机权限:录制语音以发送\n2.存储权限:临时存储录音文件")
                                    .leftText("取消")
                                    .setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .rightText("确认")
                                    .setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            XXPermissions.with(getPermissionRequestHost(CoursePlayActivity.this))
                                                    .permission(permission, permission2)
                                                    .request(new OnPermissionCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            if (all) {
                                                                new Handler().post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        EventBusHelper.getDefault().post(new MessageEvent(10099, ""));
                                                                    }
                                                                });
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean never) {
                                                            // The never flag chooses the message: one toast for
                                                            // a permanent refusal, followed by the XXPermissions.startPermissionActivity call,
                                                            // and another toast for a plain refusal.
                                                            if (never) {
                                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                                XXPermissions.startPermissionActivity(getPlayerActivity(CoursePlayActivity.this), permissions);
                                                            } else {
                                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                            }
                                                        }
                                                    });
                                        }
                                    })
                                    .build()
                                    .show();
                        }
                    }
                });

        binding.dragLayoutCourseAsk.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String type, String data) {
                // The ask button only posts event 10098.
                EventBusHelper.getDefault().post(new MessageEvent(10098, ""));
            }
        });

        binding.llCourseTabChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab buttons restyle the tab bar and move the pager; the pager's own listener
                // then posts the page events.
                switchTab(CoursePlayActivity.this, 0);
                binding.vpCoursePlay.setCurrentItem(0);
            }
        });

        binding.llCourseTabAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(CoursePlayActivity.this, 1);
                binding.vpCoursePlay.setCurrentItem(1);
            }
        });

        binding.llCourseTabHdapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(CoursePlayActivity.this, 2);

                // dialogState holds isshowattachs: with the attachment page present, interactive
                // apps are page 2; otherwise they are page 1.
                if (getDialogState(CoursePlayActivity.this) == 1) {
                    binding.vpCoursePlay.setCurrentItem(2);
                } else {
                    binding.vpCoursePlay.setCurrentItem(1);
                }
            }
        });

        binding.llCourseTabDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.llCourseTabNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.llCourseTabVodChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.dragLayout.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String type, String data) {
                // A "pic" drag event opens the service web dialog with both ids and the dialog
                // animations; "delete" does nothing.
                if (type.equals("delete")) {
                } else if (type.equals("pic")) {
                    Intent intent = new Intent(getKfWebHost(CoursePlayActivity.this), KFWebDialogActivity.class);
                    intent.putExtra("contentid", contentId);
                    intent.putExtra("courseid", courseId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                }
            }
        });

        //点播
        binding.llVideoControl.llCreateReviewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The review card takes the course title (empty when the view yields nothing),
                // pauses playback and opens the editor with the current whole second.
                String courseTitle = "";
                try {
                    courseTitle = binding.tvCourseTitle.getText().toString().trim();
                    if (StringUtils2.isEmpty(courseTitle)) {
                        courseTitle = "";
                    }
                } catch (Exception e) {
                }

                pausePlayer();
                Intent intent = new Intent(getReviewHost(CoursePlayActivity.this), EditDalnoLioActivity.class);
                intent.putExtra("contenttitle", courseTitle);
                intent.putExtra("contentid", contentId);
                intent.putExtra("courseid", courseId);
                intent.putExtra("currentplayposition", getErrorCount(CoursePlayActivity.this));
                startActivity(intent);
            }
        });

        //直播
        binding.llLiveControl.llLiveControlDanmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Toggles danmaku visibility together with its icon and flag; a missing view
                    // is ignored.
                    if (isAutoPlay(CoursePlayActivity.this)) {
                        binding.llLiveControl.ivLiveControlDanmu.setImageResource(R.mipmap.ic_course_video_danmu_status_close);
                        binding.playerDanMaKuView.hide();
                        setPlayerVisible(CoursePlayActivity.this, false);
                    } else {
                        binding.llLiveControl.ivLiveControlDanmu.setImageResource(R.mipmap.ic_course_video_danmu_status_open);
                        binding.playerDanMaKuView.show();
                        setPlayerVisible(CoursePlayActivity.this, true);
                    }

                } catch (NullPointerException npe) {
                }
            }
        });
        binding.llLiveControl.llLiveParentInputDanmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDanmuInput(CoursePlayActivity.this);
            }
        });

        binding.llLiveControl.llOnlineStudentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The student-list dialog has a separate landscape variant.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    CourseLiveStudentListLandDialog dialog = new CourseLiveStudentListLandDialog(getLiveStudentLandHost(CoursePlayActivity.this), courseId, contentId);
                    dialog.show();
                } else {
                    CourseLiveStudentListDialog dialog = new CourseLiveStudentListDialog(getLiveStudentHost(CoursePlayActivity.this), courseId, contentId);
                    dialog.show();
                }
            }
        });

        binding.llLiveControl.llTopControlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getDeviceListHost(CoursePlayActivity.this), TpHelpNoteDeviceListActivity.class);
                startActivity(intent);
            }
        });

        binding.llChatMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Event 10094 is posted only when the mode really changes, while the sub-mode is
                // stored every time. Modes 1 and 3 have their own labels, and any other value
                // shows public chat.
                CourseChatModeDialog dialog = new CourseChatModeDialog(getChatModeHost(CoursePlayActivity.this), chatMode, contentId, chatModeSub, false);
                dialog.setOnChildListener(new CourseChatModeDialog.OnChildListener() {
                    @Override
                    public void onMode(int mode, int submode) {
                        if (mode != chatMode) {
                            chatMode = mode;
                            EventBusHelper.getDefault().post(new MessageEvent(10094, ""));
                        }

                        chatModeSub = submode;
                        chatMode = mode;
                        if (chatMode == 1) {
                            binding.tvChatMode.setText("仅主持人");
                        } else if (chatMode == 3) {
                            binding.tvChatMode.setText("班级群聊");
                        } else {
                            binding.tvChatMode.setText("公屏聊天");
                        }
                    }
                });
                dialog.show();
            }
        });

        binding.llLiveControl.tvCurrentTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking resolution cproot marks it as in use and clears the rest, for example 1
                // of 3 gives isinuse 0, 1, 0. Its address then becomes liveUrl, the player
                // restarts on it, and the name is reported.
                CourseTrackSwitchDialog dialog = new CourseTrackSwitchDialog(getTrackSwitchHost(CoursePlayActivity.this), getResolutionList(CoursePlayActivity.this));
                dialog.setOnChildListener(new CourseTrackSwitchDialog.OnChildListener() {
                    @Override
                    public void onItemTrack(int cproot, String track, String curl) {
                        binding.llLiveControl.tvCurrentTrack.setText(track);
                        //处理流程
                        if (getResolutionList(CoursePlayActivity.this).size() > 0) {
                            if (cproot < getResolutionList(CoursePlayActivity.this).size() && cproot >= 0) {
                                for (int index=0;index< getResolutionList(CoursePlayActivity.this).size();index++){
                                    if (cproot==index){
                                        ((CourseResolutionEntity) getResolutionList(CoursePlayActivity.this).get(index)).setIsinuse(1);
                                    }else{
                                        ((CourseResolutionEntity) getResolutionList(CoursePlayActivity.this).get(index)).setIsinuse(0);
                                    }
                                }
                            }
                        }
                        setCurrentSource(CoursePlayActivity.this, curl);
                        applyCurrentSource(CoursePlayActivity.this);
                        updateTrackName(CoursePlayActivity.this, track);
                    }
                });
                dialog.show();
            }
        });
    }

    public static CoursePlayController getController(CoursePlayActivity activity) {
        return activity.controller;
    }

    public static void accessRefreshPlayerState(CoursePlayActivity activity) {
        activity.refreshPlayerState();
    }

    public static Activity getActivityContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static List getResList(CoursePlayActivity activity) {
        return activity.resList;
    }

    public static void accessApplyRatio(CoursePlayActivity activity, float ratio) {
        activity.applyRatio(ratio);
    }

    public static Activity getHostContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    private void loadCourseware(String url) {
        try {
            // Loading the address already shown does nothing. A new address reloads the web view
            // and, in landscape, halves the player width, so a 2400 px wide screen leaves 1200 px
            // for the player.
            if (!url.equals(kejianLoadUrl)) {
                kejianLoadUrl = url;
                setupKejianWebView();
                // 横屏时播放区域宽度为屏幕宽度的一半
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer
                            .getLayoutParams();
                    layoutParams.height = -1;
                    layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 2;
                }
            }
        } catch (Exception e) {
        }
    }

    public static int getDefaultCount(CoursePlayActivity activity) {
        return activity.defaultCount;
    }

    public static float getDisplayRatio(CoursePlayActivity activity) {
        return activity.displayRatio;
    }

    public static void accessRefreshControls(CoursePlayActivity activity) {
        activity.refreshControls();
    }

    public static Activity getKfWebHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static String getVodVideoId(CoursePlayActivity activity) {
        return activity.vodVideoId;
    }

    public static void accessUpdatePlayerLayout(CoursePlayActivity activity) {
        activity.updatePlayerLayout();
    }

    public static String getVodPlayAuth(CoursePlayActivity activity) {
        return activity.vodPlayAuth;
    }

    public static void switchTab(CoursePlayActivity activity, int index) {
        // switchTab only restyles the tab bar; callers move the pager themselves.
        activity.updateTabSelection(index);
    }

    public static Activity getContextActivity(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static VideoTagEntity getCurrentTag(CoursePlayActivity activity) {
        return activity.currentTag;
    }

    public static void accessUpdateLiveLayout(CoursePlayActivity activity) {
        activity.updateLiveLayout();
    }
    public boolean playbackFlag = false;
    public int playIndex = 0;
    public long recordTime = 0L;
    public HashSet<String> uploadedIdSet = new HashSet<>();
    public HashSet<String> shownIdSet = new HashSet<>();
    public int playSeconds = 0;
    public boolean controlFlag = false;
    public List<VideoMarkEntity> videoMarkList = new ArrayList<>();
    public long progressTime = 0L;
    /**
     * Copy of isshowattachs: 1 means page 1 is attachments, otherwise page 1 is interactive apps.
     */
    public int attachTabType = 0;

    /**
     * 重置所有课程标签样式，再高亮选中的标签
     */
    private void switchCourseTab(int index) {
        binding.tvCourseTabChapter.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabChapter.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabChapter.setVisibility(View.INVISIBLE);
        binding.tvCourseTabAttach.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabAttach.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabAttach.setVisibility(View.INVISIBLE);
        binding.tvCourseTabDoubt.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabDoubt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabDoubt.setVisibility(View.INVISIBLE);
        binding.tvCourseTabNotes.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabNotes.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabNotes.setVisibility(View.INVISIBLE);
        binding.tvCourseTabVodChat.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabVodChat.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabVodChat.setVisibility(View.INVISIBLE);
        binding.tvCourseTabHdapp.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabHdapp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabHdapp.setVisibility(View.INVISIBLE);
        if (index == 0) {
            binding.tvCourseTabChapter.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            binding.tvCourseTabChapter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.viewCourseTabChapter.setVisibility(View.VISIBLE);
            return;
        }
        if (index == 1) {
            // 第二个标签按类型显示附件或互动
            if (attachTabType == 1) {
                binding.tvCourseTabAttach.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                binding.tvCourseTabAttach.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.viewCourseTabAttach.setVisibility(View.VISIBLE);
                return;
            }
            // Without the attachment page, index 1 is the interactive-app page, so that tab is the
            // one highlighted.
            binding.tvCourseTabHdapp.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            binding.tvCourseTabHdapp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.viewCourseTabHdapp.setVisibility(View.VISIBLE);
            return;
        }
        if (index == 2) {
            binding.tvCourseTabHdapp.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            binding.tvCourseTabHdapp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.viewCourseTabHdapp.setVisibility(View.VISIBLE);
        }
    }

    private void refreshAntiDanmaView() {
        // Runs at most every 40 s. The line's top offset is random between 1 and the player
        // height; 720 px at 0.67 gives 482, so 1 to 482. The user's phone number from UserBean is
        // then added as a moving line.
        long nowTime = System.currentTimeMillis();
        if ((nowTime - lastEventTime) >= 40 * 1000) {
            int height = (int) (ScreenUtils.getScreenWidth(mContext) * pipAspectRatio);
            int ivtopMargin = new Random().nextInt(height) + 1;
            binding.llParentAntiView.setPadding(0, ivtopMargin, 0, 0);
            lastEventTime = nowTime;

            UserBean ub = new UserBean(mContext);
            binding.playerDanMaAntiView.addDanmaku(ub.getPhonenumber());
        }
    }

    private void applyScreenOrientationLayout() {
        // Lays out the player, bars and courseware for the current orientation. It is called after
        // rotation, after a ratio change and from the static layout helpers; exceptions are
        // ignored.
        binding.llVideoControl.llVideoTag.setVisibility(View.GONE);

        int orientation = getResources().getConfiguration().orientation;
        try {
            // 竖屏
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait leaves fullscreen, and the player is full width and screenWidth *
                // pipAspectRatio high.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                LinearLayout.LayoutParams lllayoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                lllayoutParams.height = (int) (ScreenUtils.getScreenWidth(mContext) * pipAspectRatio);
                lllayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                binding.llVideoControl.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_switch);

                binding.llTopStatusBarBg.setVisibility(View.VISIBLE);
                binding.rlParentVideoMark.setVisibility(View.GONE);


                /* 直播部分 */
                binding.llLiveControl.llLiveControlScreen.setVisibility(View.VISIBLE);
                // The service button shows only when the content enables it (isBackground).
                if (this.isBackground) {
                    binding.dragLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.dragLayout.setVisibility(View.GONE);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The PiP button needs API 26 and the PiP system feature.
                    boolean pictureInPictureEnabled = getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
                    if (pictureInPictureEnabled) {
                        binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.VISIBLE);
                    } else {
                        binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.GONE);
                    }
                } else {
                    binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.GONE);
                }
                binding.llVideoControl.llVideoTopControlTv.setVisibility(View.VISIBLE);

                binding.llLiveControl.ivLiveControlCamera.setImageResource(R.mipmap.ic_camera_video_control);
                binding.llLiveControl.llLiveParentInputDanmu.setVisibility(View.GONE);
                binding.llLiveControl.llLiveParentFastReply.setVisibility(View.GONE);
                /* 直播部分 */



                int paddingTop = (int) (ScreenUtils.getScreenWidth(mContext) * pipAspectRatio) + getStatusBarHeight(mContext);
                // The courseware sits below the player: a 1080 px screen at 0.67 gives 723 px,
                // plus the status-bar height.
                binding.rlWebKejian.setPadding(0, paddingTop, 0, 0);

            }

            // 横屏
            else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape is fullscreen. The player fills the height and takes half the width
                // only while courseware is shown.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                LinearLayout.LayoutParams lllayoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                lllayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                if (!StringUtils2.isEmpty(kejianLoadUrl) && binding.rlWebKejian.getVisibility() == View.VISIBLE) {
                    lllayoutParams.width = ScreenUtils.getScreenWidth(mContext) / 2;
                } else {
                    lllayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }

                binding.llVideoControl.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_switch);

                binding.llTopStatusBarBg.setVisibility(View.GONE);
                binding.llLiveControl.llLiveControlScreen.setVisibility(View.GONE);
                binding.dragLayout.setVisibility(View.GONE);

                binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.GONE);
                binding.llVideoControl.llVideoTopControlTv.setVisibility(View.GONE);


                binding.llLiveControl.ivLiveControlCamera.setImageResource(R.mipmap.ic_camera_live_land_control);
                binding.llLiveControl.llLiveParentInputDanmu.setVisibility(View.VISIBLE);
                binding.llLiveControl.llLiveParentFastReply.setVisibility(View.VISIBLE);
                // The courseware gets a left padding of half the screen, so it fills the half
                // beside the player.
                binding.rlWebKejian.setPadding(ScreenUtils.getScreenWidth(mContext) / 2, 0, 0, 0);
            }
        } catch (Exception e) {
        }
    }

    private void updateSpeedTextColors() {
        if (player != null) {
            // Labels are white except the one exactly equal to the player's speed. 0.8f and the
            // other values are compared exactly, so any other speed leaves every label white.
            float speed = player.getSpeed();
            binding.tvSpeed080.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed100.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed125.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed150.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed175.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed200.setTextColor(ResourceUtils.getColor(R.color.white));
            if (speed == 0.8f)
                binding.tvSpeed080.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (speed == 1.0f)
                binding.tvSpeed100.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (speed == 1.25f)
                binding.tvSpeed125.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (speed == 1.5f)
                binding.tvSpeed150.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (speed == 1.75f)
                binding.tvSpeed175.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (speed == 2.0f)
                binding.tvSpeed200.setTextColor(ResourceUtils.getColor(R.color.color_primary));
        }
    }


    /**
     * 控制VP滚动
     */
    public void disableViewPagerScroll() {
        try {
            binding.vpCoursePlay.setScroll(false);
        } catch (Exception e) {

        }
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // Stops and releases the player; onDestroy calls it.
        if (player != null) {
            player.stop();
            player.release();
        }
    }




    /* 判断有没有疑问 */

    @Override
    public void onVideoDoubtListSuccess(GetVideoDoubtListResEntity entity) {
        // Answer to the similar-questions request. A non-empty list opens the guess dialog;
        // anything else, including a null answer, goes straight to the question dialog. A failed
        // request also opens the question dialog.
        List<CourseDoubtEntity> list = new ArrayList<>();
        if (entity != null) {
            List<CourseDoubtEntity> templist = entity.getDoubtlist();
            if (templist != null) {
                list.addAll(templist);
            }
        }
        if (list.size() > 0) {
            showDoubtGuessDialog(list);
        } else {
            showCommitQuestionDialog();
        }
    }
    /* 判断有没有疑问 */





    @Override
    public void onGetLiveStudentCountFailed(String errorMessage) {
        // A failed count request still schedules the next poll after checkIntervalMillis.
        try {
            handler.sendEmptyMessageDelayed(controlMessageCode, checkIntervalMillis);
        } catch (NullPointerException e) {
        }
    }
    public boolean playFlag = false;
    public String needPlayUrl = "";//主持人老师姓名

    /**
     * Copy of isshowattachs, which the interactive-app tab uses to choose page 1 or 2.
     */
    public int dialogState = 0;

    public final void initSpeedListeners() {
        // Each speed label sets its playback speed through setPlayerRatio, which calls
        // setPlaySpeed.
        binding.tvSpeed080.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 0.8f));
        binding.tvSpeed100.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 1f));
        binding.tvSpeed125.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 1.25f));
        binding.tvSpeed150.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 1.5f));
        binding.tvSpeed175.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 1.75f));
        binding.tvSpeed200.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 2.0f));
    }



    @Override
    public void onCourseContentInfoSuccess(GetCourseContentInfoResEntity res) {
        // Everything filled from the answer is reset first, so a content switch starts without the
        // previous resolutions, sources, attachments or quick replies.
        binding.llLiveControl.tvCurrentTrack.setVisibility(View.GONE);
        resolutionList.clear();
        binding.llChatMode.setVisibility(View.GONE);
        binding.llVideoControl.llCreateReviewCard.setVisibility(View.GONE);
        binding.dragLayoutCourseVoiceCall.setVisibility(View.GONE);

        isBackground = false;

        keywordList.clear();
        selectedIndex = -1;
        attachEntities.clear();

        fastReplyList.clear();


        if (res != null) {
            // A screenrecord value of 0 sets FLAG_SECURE, which keeps the window out of
            // screenshots and screen recordings; any other value clears it.
            if (res.getScreenrecord() == 0) {//0：禁止截屏录屏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }


            CourseContentData data = res.getContentdata();
            if (data != null) {

                // isshowattachs drives three fields at once: the attachment page, the tab
                // highlight for index 1 and the page index of the interactive-app tab.
                hasAttachTab = attachTabType = dialogState = data.getIsshowattachs();
                hasHdappTab = data.getIsshowhdapplist();

                CourseContentInfoEntity contentInfoData = data.getContentinfo();

                isBackground = data.getShowkflink() == 1;

                if (data.getShowdoubticon() == 1) {
                    binding.llVideoControl.llVideoControlDoubt.setVisibility(View.VISIBLE);
                } else {
                    binding.llVideoControl.llVideoControlDoubt.setVisibility(View.GONE);
                }

                if (contentInfoData != null) {

                    chatForbidden = (contentInfoData.getIsforbinddenchatmsg() == 1);//是否禁止聊天

                    binding.ivVideoImage.loadImage(contentInfoData.getVideoimg());

                    // vid, liveUrl and the source list are all set before playback starts below,
                    // because initPlayer and playNextVideo read them.
                    vid = contentInfoData.getCvid();

                    liveUrl = contentInfoData.getLiveplayurl();

                    List<String> vodSourse = contentInfoData.getVodsourse();
                    if (vodSourse != null && vodSourse.size() > 0) {
                        keywordList.addAll(vodSourse);

                    }


                    binding.tvCourseTitle.setText(contentInfoData.getTitle());
                    binding.llVideoControl.tvVideoTitle.setText(contentInfoData.getTitle());
                    binding.llLiveControl.tvVideoTitle.setText(contentInfoData.getTitle());

                    //课件
                    List<CourseAttachEntity> attachEntity = contentInfoData.getAttachs();


                    // Having no attachments, or a failure while copying them, posts event 10072.
                    if (attachEntity != null) {
                        if (attachEntity.size() > 0) {

                            try {
                                attachEntities.clear();
                                attachEntities.addAll(attachEntity);

                            } catch (Exception exception) {
                                EventBusHelper.getDefault().post(new MessageEvent(10072, ""));
                            }


                        } else {
                            EventBusHelper.getDefault().post(new MessageEvent(10072, ""));
                        }
                    } else {
                        EventBusHelper.getDefault().post(new MessageEvent(10072, ""));
                    }

                    // 有直播地址时走直播播放，否则走点播
                    boolean result = StringUtils2.isEmpty(liveUrl);
                    // A live address starts playback at once; otherwise playNextVideo tries the
                    // on-demand sources. Either way this happens before the chat and resolution
                    // settings below are read.
                    if (!result) {
                        initPlayer();
                        onVideoPrepared();
                    } else {
                        playNextVideo();
                    }


                    chatMode = contentInfoData.getChatmod();
                    hostTeacherName = contentInfoData.getHostteachername();
                    lastHdappId = contentInfoData.getLivecourserole();
                    liveClassId = contentInfoData.getLiveclassid();


                    if (chatMode == 1) {
                        binding.tvChatMode.setText("仅主持人");
                    } else if (chatMode == 3) {
                        binding.tvChatMode.setText("班级群聊");
                    } else {
                        binding.tvChatMode.setText("公屏聊天");
                    }


                    if (contentInfoData.getCansetchatmod() == 1) {
                        binding.llChatMode.setVisibility(View.VISIBLE);
                    } else {
                        binding.llChatMode.setVisibility(View.GONE);
                    }


                    attachCount = contentInfoData.getUploadcameraimg();
                    hdappCount = contentInfoData.getShowcamera();

                    //清晰度
                    List<CourseResolutionEntity> resolutionEntities = contentInfoData.getResolutionset();
                    // The resolution label shows the last entry with isinuse 1.
                    if (resolutionEntities != null && resolutionEntities.size() > 0) {
                        binding.llLiveControl.tvCurrentTrack.setVisibility(View.VISIBLE);
                        resolutionList.addAll(resolutionEntities);
                        for (int l = 0; l < resolutionList.size(); l++) {
                            if (resolutionList.get(l).getIsinuse() == 1) {
                                binding.llLiveControl.tvCurrentTrack.setText(resolutionList.get(l).getSetname());
                            }
                        }

                    }


                    //快捷回复
                    List<String> fastReply = contentInfoData.getFastreply();
                    if (fastReply != null && fastReply.size() > 0) {
                        fastReplyList.addAll(fastReply);

                    }


                }


                CourseWaterMarkInfo waterMarkInfo = data.getWatermarkinfo();
                //水印需开启且文字不为空才显示
                if (waterMarkInfo != null) {

                    // The watermark text is set only when the watermark is enabled and its text is
                    // not empty; otherwise the view keeps its earlier text.
                    if (waterMarkInfo.getShowwatermark() == 1) {

                        if (!StringUtils2.isEmpty(waterMarkInfo.getWatermarkstr())) {
                            if (binding.dynamicWatermark != null) {
                                binding.dynamicWatermark.setWatermarkText(waterMarkInfo.getWatermarkstr());
                            }
                        }

                    }

                }
            }
        }

        // The quick-reply list was refilled above, so its adapter is refreshed here.
        fastReplyAdapter.notifyDataSetChanged();


        if (isBackground) {
            binding.dragLayout.setVisibility(View.VISIBLE);
        } else {
            binding.dragLayout.setVisibility(View.GONE);
        }

        // Tabs are built last, once liveUrl, the attachments and the tab flags are known.
        setupCourseTabs();
    }


    /**
     * PiP uses the player's shape: width screenWidth and height screenWidth * pipAspectRatio, for
     * example 720:540 at 0.75. onVideoSizeChanged only accepts ratios of 0.5 or more, which keeps
     * width:height at most 2:1, inside the platform's PiP range of up to 2.39:1.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void enterPipMode() {
        pictureInPictureBuilder = PipParamsUtils.createBuilder();
        Rational ratio = new Rational(ScreenUtils.getScreenWidth(mContext), (int) (ScreenUtils.getScreenWidth(mContext) * pipAspectRatio));

        pictureInPictureBuilder.setAspectRatio(ratio).build();
        enterPictureInPictureMode(pictureInPictureBuilder.build());

    }

    /**
     * 启用滑动事件
     */
    public void enableScroll() {
        try {
            binding.vpCoursePlay.setScroll(true);
        } catch (Exception exception) {

        }
    }


    @Override
    public void onVodErrorLogFailed(String msg) {

    }

    //暂停
    public void pausePlayer() {
        // Pauses only when playState is 3. In any other state the player is left alone, and
        // exceptions are ignored.
        try {


            if (player != null) {
                // 3：播放中
                if (playState == 3) {
                    player.pause();
                }
            }
        } catch (Exception exception) {

        }
    }


    public void handleVodSources(List<String> sourseList) {

    }


    @Override
    public void onAddVideoMarkFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void onAddVideoMarkSuccess(String msg) {
        // A saved mark closes the add-mark panel.
        try {
            ToastUtils.show("标记添加成功", false);


            binding.rlParentAddMark.setVisibility(View.GONE);
        } catch (Exception exception) {

        }
    }


    public final void loadAddDoubt(boolean isShow) {
        // Sends a question record with the text, the position in ms and the screenshot address.
        // The address is rebuilt from kejianUrl, the user id and lastDoubtTime, so it matches the
        // object key uploadScreenshot just used.
        if (addDoubtPresenter == null) {
            addDoubtPresenter = new AddVideoDoubtPresenter();
            addDoubtPresenter.attachView(this);
        }

        UserBean userBean = new UserBean(mContext);

        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        map.put("doubttext", doubtText);
        map.put("timeposition", String.valueOf(danmakuTimeMs));
        map.put("doubtpicurl", "http://static-assets.example/doubtpic/" + kejianUrl + userBean.getUid() + "_" + lastDoubtTime + ".jpg");
        addDoubtPresenter.loadAddVideoDoubt(mContext, map, isShow);
    }


    @Override
    public void onVodLiveBuffFailed(String msg) {

    }


    //标记
    public final void loadAddMark(boolean isLoading) {
        // Sends a mark record at the current position in ms, with the text chosen by errorCode.
        // The screenshot address reuses the date folder and time of the last upload.
        if (addMarkPresenter == null) {
            addMarkPresenter = new AddVideoMarkPresenter();
            addMarkPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        map.put("timeposition", String.valueOf(danmakuTimeMs));

        if (errorCode == 0) {
            map.put("marktxt", importantLabel);
        }


        if (errorCode == 1) {
            map.put("marktxt", markText2);
        }
        if (errorCode == 2) {
            map.put("marktxt", markTextCustom);
        }

        map.put("screenshoturl", "http://static-assets.example/videomarkscreenshot/" + kejianUrl + FileUtils3.getUserId() + "_" + lastDoubtTime + ".jpg");


        addMarkPresenter.loadAddVideoMark(mContext, map, isLoading);
    }



    public final void loadDelMark(String markId) {
        // Deletes one mark by id with a loading dialog; success removes the row at deletePosition.
        if (delMarkPresenter == null) {
            delMarkPresenter = new DelVideoMarkPresenter();
            delMarkPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("markid", markId);
        delMarkPresenter.loadDelVideoMark(mContext, map, true);
    }




    @Override
    public void onDefaultMarkTxtFailed(String msg) {

    }

    @Override
    public void onCourseContentInfoFailed(String msg) {
        //失败弹窗提示必须退出这个视频
        try {
            // A content that cannot be loaded leaves one way out: the non-cancelable dialog's
            // button finishes the activity.
            binding.llChatMode.setVisibility(View.GONE);

            isBackground = false;

            new DialogBuilder(mContext).title(ResourceUtils.getString(R.string.string_dialog_title))
                    .message(msg)
                    .rightText(ResourceUtils.getString(R.string.string_dialog_exit))
                    .setCancelable(Boolean.FALSE)
                    .setRightOnClickListener(v -> {
                        finish();
                    }).build().show();
        } catch (Exception exception) {

        }
    }

    @Override
    public void onVodLiveBuffSuccess(String msg) {

    }


    public final void loadDefaultMarkTxt() {
        // Requests the default mark texts with an empty map; success replaces both labels and
        // icons.
        if (defaultMarkTxtPresenter == null) {
            defaultMarkTxtPresenter = new GetDefaultMarkTxtPresenter();
            defaultMarkTxtPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        defaultMarkTxtPresenter.loadGetDefaultMarkTxt(mContext, map, false);
    }

    public final void onVideoPrepared() {

    }


    public final void loadVideoEvent() {
        // Requests the practice questions, watched sections, seconds and tags of contentId.
        if (videoEventPresenter == null) {
            videoEventPresenter = new GetVideoEventPresenter();
            videoEventPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("contentid", contentId);
        videoEventPresenter.loadGetVideoEvent(mContext, map, false);
    }

    @Override
    public void showVideoEventError(String s) {
        // A failed request clears every list built from the video events.
        videoTagEntities.clear();
        practiceEntities.clear();
        breakpointIndexMap.clear();
        breakpointList.clear();
        groupedMarkIds.clear();
        allSecondList.clear();
    }


    @Override
    public void onAddVideoDoubtFailed(String msg) {
        ToastUtils.show(msg, false);

    }

    @Override
    public void showVideoEvent(GetVideoEventResEntity res) {

        // All lists are rebuilt from scratch on each answer.
        practiceEntities.clear();
        breakpointIndexMap.clear();
        breakpointList.clear();
        groupedMarkIds.clear();
        allSecondList.clear();
        videoTagEntities.clear();
        if (res != null) {
            //练习题
            List<VideoPracticeEntity> practicelist = res.getPracticelist();


            if (practicelist != null) {
                practiceEntities.addAll(practicelist);
            }


            markCursor = res.getVideoduration();

            List<List<Integer>> viewdsectionlist = res.getViewdsectionlist();
            if (viewdsectionlist != null && viewdsectionlist.size() > 0) {
                groupedMarkIds.addAll(viewdsectionlist);
            }


            List<Integer> allsecondlists = res.getAllsecondlist();
            if (allsecondlists != null && allsecondlists.size() > 0) {
                allSecondList.addAll(allsecondlists);
            }


            List<VideoTagEntity> videoTagEntitiess = res.getVideotaglist();
            if (videoTagEntitiess != null && videoTagEntitiess.size() > 0) {
                videoTagEntities.addAll(videoTagEntitiess);
            }


        }


        // Each practice question maps its breakpoint second to its list index. Two questions on
        // the same second keep the later index, so only that one can open.
        if (practiceEntities.size() > 0) {
            for (int j = 0; j < practiceEntities.size(); j++) {
                VideoPracticeEntity currentObj = practiceEntities.get(j);
                if (currentObj != null) {
                    int fullBreakpoint = currentObj.getBreakpoint();

                    int cleanBreakpoint = fullBreakpoint;
                    breakpointList.add(cleanBreakpoint);
                    breakpointIndexMap.put(fullBreakpoint, j);


                }
            }
        }


        if (videoTagEntities.size() > 0) {
            // When tags are present, the seek bar is put in its limited-click mode.
            binding.llVideoControl.seekBar.setLimitClick(true);

        } else {
            binding.llVideoControl.seekBar.setLimitClick(false);
        }


    }

    public final void loadVideoDoubtList() {


        // Asks for questions near the current position (danmakuTimeMs, in ms) with a loading
        // dialog; the answer decides between the guess dialog and the question dialog.
        if (doubtListPresenter == null) {
            doubtListPresenter = new GetVideoDoubtListPresenter();
            doubtListPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("contentid", contentId);
        map.put("courseid", courseId);
        map.put("ontimeposition", String.valueOf(danmakuTimeMs));

        doubtListPresenter.loadGetVideoDoubtList(mContext, map, true);
    }

    public final void loadVideoMarkList() {

        // Requests one page of marks; a non-empty currentTitle asks for the page after it.
        if (markListPresenter == null) {
            markListPresenter = new GetVideoMarkListPresenter();
            markListPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        if (!StringUtils2.isEmpty(currentTitle)) {
            map.put("startflag", currentTitle);
        }

        markListPresenter.loadGetVideoMarkList(mContext, map, false);
    }


    @Override
    public void onSetLiveResolutionFailed(String msg) {

    }

    public String saveBitmapToFile(Bitmap bitmap) {
        // 创建文件路径
        File file = new File(Environment.getExternalStorageDirectory(), "jalsafen_snap");
        // Writes the bitmap as JPEG at quality 100 into a folder under external storage and
        // returns the absolute path, or "" when writing fails.
        if (!file.exists()) {
            file.mkdir();
        }
        // 创建文件
        String fileName = "shadow_image" + System.currentTimeMillis() + ".png";
        File imageFile = new File(file, fileName);
        if (imageFile.exists()) {
            imageFile.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return imageFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public void onVodLoadFinished(boolean successful) {

    }

    @Override
    public void onAddVideoDoubtSuccess(String msg) {
        // On success the question dialog closes if it is still showing.
        ToastUtils.show("提交成功", false);

        try {
            if (commitQuestionDialog != null) {
                if (commitQuestionDialog.isShowing()) {
                    commitQuestionDialog.dismiss();
                }
            }
        } catch (Exception exception) {

        }
    }

    @Override
    public void hideLoadingDialog() {
        // Closes the loading dialog only when one exists.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    public final void showCommitQuestionDialog() {
        // The dialog starts with the latest screenshot. Committing stores the text, shows an
        // upload dialog and uploads the image; handler message 1 then sends the record.
        commitQuestionDialog = new CourseCommitQuestionDialog(mContext, coverBitmap);
        commitQuestionDialog.setOnChildClickListener(new CourseCommitQuestionDialog.OnChildClickListener() {


            @Override
            public void onCommit(Bitmap bitmap, String text) {
                CoursePlayActivity.setDoubtText(CoursePlayActivity.this, text);
                CoursePlayActivity.this.showLoadingDialog("开始上传...", true);
                CoursePlayActivity.uploadDoubtImage(CoursePlayActivity.this, bitmap);

            }
        });
        commitQuestionDialog.show();

    }

    @Override
    public void init() {
        // Setup order: intent ids, listeners, player size, player and surface, OSS client, mark
        // list, panels, the content request, marks, default mark texts, PiP button, quick replies
        // and danmaku.
        setStatusBarDarkTheme(true);
        binding.vpCoursePlay.setScroll(true);

        final Intent intent = getIntent();
        courseId = intent.getStringExtra("courseid");
        contentId = intent.getStringExtra("contentid");

        customPlayPosition = intent.getIntExtra("customplayposition", -1);
        Logger.log("mCustomPlayPosition", "mCustomPlayPosition=" + customPlayPosition);

        initListener();

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams(); //取得当前的控件属性

        linearParams.height = (int) (ScreenUtils.getScreenWidth(mContext) * pipAspectRatio);//高度按屏幕宽度比例设置

        binding.rlParentPlayer.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上

        //创建播放器
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());


        // The surface is attached to the player when created and detached when destroyed; a size
        // change redraws the current frame.
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                player.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                player.setDisplay(null);
            }
        });


        // The OSS client is built once here from the endpoint and key pair in OssConfig.
        String endPoint = OssConfig.endpoint();
        OSSPlainTextAKSKCredentialProvider credentialProvider;
        credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        ossClient = new OSSClient(BaseApp.getAppContext(), endPoint, credentialProvider, conf);

        OSSLog.enableLog();

        //视频标记列表
        binding.rcVideoMark.setLayoutManager(new LinearLayoutManager(mContext));
        markListAdapter = new VideoMarkListAdapter(markEntities);
        binding.rcVideoMark.setAdapter(markListAdapter);
        markListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Tapping a mark seeks only when its timeposition is numeric. A started video only
                // seeks, while a paused one seeks and resumes.
                if (getMarkEntities(CoursePlayActivity.this).size() > 0 && position < getMarkEntities(CoursePlayActivity.this).size() && position >= 0) {
                    VideoMarkEntity markEntity = (VideoMarkEntity) getMarkEntities(CoursePlayActivity.this).get(position);

                    if (markEntity == null || StringUtils2.isEmpty(markEntity.getTimeposition()) || !(StringUtils2.isNumeric(markEntity.getTimeposition()))) {
                        return;
                    }

                    //实例化必须不为空
                    if (player != null) {
                        if (getPlayerState(CoursePlayActivity.this) == 3) {
                            //跳转到标记位置
                            player.seekTo(Integer.parseInt(markEntity.getTimeposition()));
                        } else if (getPlayerState(CoursePlayActivity.this) == 4) {
                            //跳转到标记位置并继续播放
                            player.seekTo(Integer.parseInt(markEntity.getTimeposition()));
                            player.start();
                        }
                    }
                }
            }
        });
        markListAdapter.setOnChildListener(new VideoMarkListAdapter.OnChildListener() {
            @Override
            public void onDel(final int position) {
                // The row index is stored before the dialog opens, and the left (confirm) button
                // sends the delete.
                if (getMarkEntities(CoursePlayActivity.this).size() > 0 && position < getMarkEntities(CoursePlayActivity.this).size() && position >= 0) {
                    final VideoMarkEntity markEntity = (VideoMarkEntity) getMarkEntities(CoursePlayActivity.this).get(position);
                    if (markEntity == null) {
                        return;
                    }

                    setMarkIndex(CoursePlayActivity.this, position);
                    //删除标记确认弹窗
                    new DialogBuilder(getActivityForDeleteDialog(CoursePlayActivity.this))
                            .title("")
                            .message("确定删除该条标记吗?")
                            .leftText("确认").leftTextColor(ResourceUtils.getColor(R.color.color_red)).setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteVideoMark(CoursePlayActivity.this, markEntity.getMarkid());
                                }
                            })
                            .rightText("取消").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).build().show();

                }
            }
        });
        binding.smartVideoMark.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the page flag and the no-more-data state, so the next
                // answer replaces the list; load-more keeps the flag and appends.
                setCurrentTitle(CoursePlayActivity.this, "");

                binding.smartVideoMark.setNoMoreData(false);
                requestVideoMarkList(CoursePlayActivity.this);
            }
        });

        binding.smartVideoMark.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestVideoMarkList(CoursePlayActivity.this);
            }
        });

        /**
         * 操作视频
         */
        hideControlPanel(false);
        // The question button and the review card stay hidden until the content info decides about
        // them.
        binding.llVideoControl.llVideoControlDoubt.setVisibility(View.GONE);
        binding.llVideoControl.llCreateReviewCard.setVisibility(View.GONE);
        binding.llLiveControl.llLiveParentInputDanmu.setVisibility(View.GONE);
        // This request starts the chain that ends in playback.
        loadCourseContentInfo();
        binding.llParentSpeedSet.setVisibility(View.GONE);//倍速设置
        binding.rlParentAddMark.setVisibility(View.GONE);//添加标记，视频标记
        binding.llParentVideoMoreSetting.setVisibility(View.GONE);//视频更多设置
        binding.rlParentVideoMark.setVisibility(View.GONE);//视频标记
        binding.viewHover.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));//遮罩背景透明
        binding.llRestart.setVisibility(View.GONE);//重播按钮

        binding.llLiveControl.llLiveParentFastReply.setVisibility(View.GONE);//快捷回复
        binding.llCourseTabDoubt.setVisibility(View.GONE);//隐藏疑问tab
        binding.llCourseTabNotes.setVisibility(View.GONE);//隐藏笔记tab

        // 视频标记内容宽度为屏幕宽度减去72dp
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llParentContentVideoMark.getLayoutParams();
        // Example: a 1080 px wide screen at density 3 gives 1080 - 216 = 864 px.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 72);
        binding.llParentContentVideoMark.setLayoutParams(layoutParams);

        //视频标记列表
        loadVideoMarkList();

        //默认视频标记文本
        loadDefaultMarkTxt();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.VISIBLE);
            } else {
                binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.GONE);
            }
        } else {
            binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.GONE);
        }

        //设置快速回复列表
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.llLiveControl.rcFastReply.setLayoutManager(manager);
        fastReplyAdapter = new CoursePlayerFastReplyAdapter(fastReplyList);
        binding.llLiveControl.rcFastReply.setAdapter(fastReplyAdapter);
        fastReplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // A quick reply is sent like a danmaku, as event 10088, and then a toast confirms
                // it.
                if (fastReplyList.size() > 0 && position < fastReplyList.size() && position >= 0) {
                    String content = fastReplyList.get(position);
                    if (StringUtils2.isEmpty(content) || StringUtils2.isEmpty(content)) {
                        return;
                    }

                    //发送消息
                    EventBusHelper.getDefault().post(new MessageEvent(10088, content));
                    ToastUtils.show("已发送", false);
                }
            }
        });

        //设置弹幕
        initDanmaku();

        // Speed of the floating phone-number line.
        binding.playerDanMaAntiView.setDanmakuSpeed(2.5f);
    }

    //播放页默认的疑问问题对话框
    public final void showDoubtGuessDialog(List<CourseDoubtEntity> doubtList) {
        // Continue goes on to the question dialog. Watching an answer opens its detail, and
        // switching to full screen starts DoubtVideoPlayerActivity with the answer's video id.
        final CourseDoubtQuestionGuessDialog guessDialog = new CourseDoubtQuestionGuessDialog(mContext, doubtList);
        guessDialog.setOnChildListener(new CourseDoubtQuestionGuessDialog.OnChildListener() {
            @Override
            public void onContinueDoubt() {
                //继续原来的继续提问操作
                refreshControls(CoursePlayActivity.this);
            }

            @Override
            public void onWatchAnswer(CourseDoubtEntity doubtEntity) {
                final CourseDoubtDetailDialog doubtDetailDialog = new CourseDoubtDetailDialog(getActivityForDetailDialog(CoursePlayActivity.this), doubtEntity);
                doubtDetailDialog.setOnDoubtDialogListener(new CourseDoubtDetailDialog.OnDoubtDialogListener() {
                    @Override
                    public void onSwitchScreen(long currentPlayTime) {
                        Intent i = new Intent(getActivityForIntent(CoursePlayActivity.this), DoubtVideoPlayerActivity.class);
                        i.putExtra("videoid", doubtEntity.getAnswervideoid());
                        startActivityForResult(i, getBufferWhat(CoursePlayActivity.this));
                    }

                    @Override
                    public void onVideoStartPlay() {

                    }
                });
                doubtDetailDialog.show();
            }
        });
        guessDialog.show();
    }

    @Override
    public void onVodErrorLogSuccess(String message) {

    }

    //震动100毫秒
    public void vibrate3() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    public void changeCourseContent(String newContentId) {

        // ai开头的内容另行打开并关闭当前页
        if (newContentId.startsWith("ai")) {
            openCourseWebPage(newContentId);
            finish();
            return;
        }

        // Pending seconds are saved before both sets are cleared, so the seconds watched on the
        // old content are kept.
        uploadO();
        hsSignId.clear();
        hsUploadId.clear();

        doubtIdSet.clear();
        markIdSet.clear();
        // The new content loads from scratch, with no start position and the panels closed.
        contentId = newContentId;
        customPlayPosition = -1;//切换内容后不再指定播放位置
        hideControlPanel(false);
        isSeeking = false;
        //隐藏父view
        binding.llVideoControl.llVideoControlDoubt.setVisibility(View.GONE);
        loadCourseContentInfo();

        //隐藏倍速、标记及更多设置
        binding.llParentSpeedSet.setVisibility(View.GONE);
        binding.rlParentAddMark.setVisibility(View.GONE);
        binding.llParentVideoMoreSetting.setVisibility(View.GONE);
        binding.rlParentVideoMark.setVisibility(View.GONE);
        binding.viewHover.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));

        //更新视频标记
        loadVideoMarkList();
        //获取默认文案
        loadDefaultMarkTxt();

        // Events 10073 and 10071 are posted after the reload has started.
        EventBusHelper.getDefault().post(new MessageEvent(10073, ""));
        EventBusHelper.getDefault().post(new MessageEvent(10071, ""));
    }

    public void exitLandscape() {
        // Only requests portrait; in portrait this does nothing.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CoursePlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onUploadVideoSecondSuccess(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back in landscape returns to portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CoursePlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A rotation only re-runs the layout for the new orientation.
        applyScreenOrientationLayout();
    }

    @Override
    public void onDelVideoMarkFailed(String message) {
        ToastUtils.show(message, false);
    }

    @Override
    public void onDelVideoMarkSuccess(String message) {
        try {
            // The row removed is the one whose delete dialog was opened, and the empty view shows
            // when nothing is left.
            if (markEntities.size() > 0 && deletePosition < markEntities.size() && deletePosition >= 0) {
                markEntities.remove(deletePosition);
                markListAdapter.notifyDataSetChanged();
            }
            if (markEntities.size() > 0) {
                binding.statusViewVideoMark.showContent();
            } else {
                binding.statusViewVideoMark.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Saves the resume position only for a video-id source that has played. It then
            // removes both messages, unregisters the PiP receiver, releases the player and saves
            // the pending seconds.
            if (player != null && !isLive && danmakuTimeMs > 0L && !StringUtils2.isEmpty(vid)) {
                FileUtils3.saveVideoProgress(vid, danmakuTimeMs, bufferStartTime);
                Logger.log("currentPlayPosition", "currentPlayPosition=" + currentPosition + ",videoTotalDuration=" + bufferedCount);
            }

            handler.removeMessages(countLimit);
            handler.removeMessages(controlMessageCode);

            if (mediaControlReceiver != null) {
                unregisterReceiver(mediaControlReceiver);
                mediaControlReceiver = null;
            }
            releasePlayer();

            uploadO();
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetVideoMarkListFailed(String message) {
        try {
            // A failed first page empties the list; a failed later page keeps it and ends paging.
            if (StringUtils2.isEmpty(currentTitle)) {
                markEntities.clear();
            }
            if (binding.smartVideoMark.getState() == RefreshState.Refreshing) {
                binding.smartVideoMark.finishRefresh();
            } else {
                binding.smartVideoMark.finishLoadMoreWithNoMoreData();
            }
            markListAdapter.notifyDataSetChanged();
            if (markEntities.size() > 0) {
                binding.statusViewVideoMark.showContent();
            } else {
                binding.statusViewVideoMark.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetVideoMarkListSuccess(GetVideoMarkListResEntity entity) {
        try {
            // Example: with currentTitle "" and a page of 20 marks, the list holds those 20 and
            // the returned pageflag is stored; the next load-more appends, and an empty page ends
            // with no more data.
            if (StringUtils2.isEmpty(currentTitle)) {
                markEntities.clear();
            }
            if (entity != null) {
                currentTitle = entity.getPageflag();

                List<VideoMarkEntity> datalist = entity.getMarklist();
                if (datalist != null) {
                    markEntities.addAll(datalist);

                    if (datalist.size() > 0) {
                        if (binding.smartVideoMark.getState() == RefreshState.Refreshing) {
                            binding.smartVideoMark.finishRefresh();
                        } else {
                            binding.smartVideoMark.finishLoadMore();
                        }
                    } else {
                        if (binding.smartVideoMark.getState() == RefreshState.Refreshing) {
                            binding.smartVideoMark.finishRefresh();
                        } else {
                            binding.smartVideoMark.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartVideoMark.getState() == RefreshState.Refreshing) {
                        binding.smartVideoMark.finishRefresh();
                    } else {
                        binding.smartVideoMark.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartVideoMark.getState() == RefreshState.Refreshing) {
                    binding.smartVideoMark.finishRefresh();
                } else {
                    binding.smartVideoMark.finishLoadMoreWithNoMoreData();
                }
            }
            markListAdapter.notifyDataSetChanged();
            if (markEntities.size() > 0) {
                binding.statusViewVideoMark.showContent();
            } else {
                binding.statusViewVideoMark.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    // 获取播放凭证失败，提示后关闭页面
    @Override
    public void onGetVideoPlayAuthFailed(String message) {
        new DialogBuilder2(mContext).title(message).message("").setCancelable(Boolean.FALSE).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build().show();
    }

    @Override
    public void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity entity) {
        // Cleared first, so an answer without a credential does not reuse the previous one.
        playAuth = "";
        if (entity != null) {
            encryptionFlag = entity.getIsencryption();

            if (!StringUtils2.isEmpty(entity.getPlayauth())) {
                playAuth = FileUtils3.parsePlayAuth(entity.getPlayauth());
                Logger.log("mVideoPlayAuth", "mVideoPlayAuth obtained");
            }
        }

        //播放凭证不为空时开始播放
        if (!StringUtils2.isEmpty(playAuth)) {
            // 初始化播放器
            initPlayer();
        } else {
            new DialogBuilder2(mContext).title("播放凭证不存在，请稍后重试").message("").setCancelable(Boolean.FALSE).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).build().show();
        }
    }
    public String pendingValue = "";
    public int lastPosition = -1;
    public int seekCount = 0;
    public int screenshotCount = 0;

    @Override
    public void onUploadVideoSecondFailed(String msg) {
        try {
            // Only doubtIdSet is cleared on failure.
            this.doubtIdSet.clear();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new launch intent reloads the content and marks for the new ids; 8 is View.GONE.
        super.onNewIntent(intent);
        if (intent != null) {
            this.courseId = intent.getStringExtra("courseid");
            this.contentId = intent.getStringExtra("contentid");
            this.customPlayPosition = intent.getIntExtra("customplayposition", -1);
            loadCourseContentInfo();
            this.binding.llParentSpeedSet.setVisibility(8);
            this.binding.rlParentAddMark.setVisibility(8);
            this.binding.llParentVideoMoreSetting.setVisibility(8);
            this.binding.rlParentVideoMark.setVisibility(8);
            this.binding.viewHover.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.llParentContentVideoMark.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(this.mContext) - ScreenUtils.dp2px(this.mContext, 72.0f);
            this.binding.llParentContentVideoMark.setLayoutParams(layoutParams);
            loadVideoMarkList();
            loadDefaultMarkTxt();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // On-demand video pauses when the activity leaves the foreground, except in PiP, where the
        // PiP buttons are set to show pause. A live stream keeps playing and records the leave
        // time in seconds.
        if (!this.isLive) {
            if (!isInPictureInPictureMode()) {
                pausePlayer();
            } else {
                updatePipActions(R.drawable.ic_pause_24dp, "Pause", 2, 2);
            }
        }
        if (this.isLive) {
            SpUtil.put(this.mContext, "sp_leave_live_time", System.currentTimeMillis() / 1000);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Entering PiP registers the receiver. Leaving unregisters it, shows the controls again
        // and finishes the activity when its window is no longer attached or shown.
        if (isInPictureInPictureMode) {
            this.mediaControlReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null && "media_control".equals(intent.getAction())) {
                        // Example: at 40,000 ms of a 600,000 ms video, type 3 seeks to 25,000 and
                        // type 4 to 55,000; at 10,000 ms type 3 does nothing, since the target
                        // would be negative. Both seeks need state 3.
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
        this.binding.rlParentAllControl.setVisibility(0);
        if (!getWindow().getDecorView().isAttachedToWindow() || !getWindow().getDecorView().isShown()) {
            finish();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Controls come back on restart unless the activity is still in PiP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isInPictureInPictureMode()) {
                this.binding.rlParentAllControl.setVisibility(0);
            } else {
                this.binding.rlParentAllControl.setVisibility(8);
            }
        } else {
            this.binding.rlParentAllControl.setVisibility(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopCleanup();
        // Stopping cancels the pending student-count poll.
        this.handler.removeMessages(this.controlMessageCode);
    }

    public final void onStopCleanup() {
    }

    public final void onResumeCleanup() {
    }

    public void setChatMode(int i) {
        // Event 10094 is posted only on a real change; the label follows 1, 3 or any other value.
        if (i != this.chatMode) {
            this.chatMode = i;
            EventBusHelper.getDefault().post(new MessageEvent(10094, ""));
        }
        this.chatMode = i;
        if (i == 1) {
            this.binding.tvChatMode.setText("仅主持人");
        } else if (i == 3) {
            this.binding.tvChatMode.setText("班级群聊");
        } else {
            this.binding.tvChatMode.setText("公屏聊天");
        }
    }

    @Override
    public void onDefaultMarkTxtSuccess(GetDefaultMarkTxtResEntity getDefaultMarkTxtResEntity) {
        if (getDefaultMarkTxtResEntity != null) {
            try {
                List<GetDefaultMarkTxtResEntity.MarkTxtBean> defaultmarktxt = getDefaultMarkTxtResEntity.getDefaultmarktxt();
                // With fewer than two defaults, the built-in labels stay.
                if (defaultmarktxt != null && defaultmarktxt.size() >= 2) {
                    this.binding.ivIconVideoMark1.loadImage(defaultmarktxt.get(0).getIconpic(), R.mipmap.ic_video_mark_import);
                    this.binding.ivIconVideoMark2.loadImage(defaultmarktxt.get(1).getIconpic(), R.mipmap.ic_video_mark_not_understand);
                    this.binding.tvTextVideoMark1.setText(defaultmarktxt.get(0).getMarktxt());
                    this.binding.tvTextVideoMark2.setText(defaultmarktxt.get(1).getMarktxt());
                    this.importantLabel = defaultmarktxt.get(0).getMarktxt();
                    this.markText2 = defaultmarktxt.get(1).getMarktxt();
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean showCancel) {
        // Keeps at most one loading dialog by closing the current one first.
        if (this.loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, showCancel);
    }

    public void setPlayUrl(String playUrl) {
        // Empty hides the courseware and clears kejianLoadUrl, so the same address can load again
        // later; any other value goes to loadCourseware.
        if (StringUtils2.isEmpty(playUrl).booleanValue()) {
            hideKejianView();
            this.kejianLoadUrl = "";
            return;
        }
        loadCourseware(playUrl);
    }

    @Override
    public void onGetLiveStudentCountSuccess(GetLiveStudentCountResEntity getLiveStudentCountResEntity) {
        try {
            if (getLiveStudentCountResEntity != null) {
                // Updates the count and the chat mode, then schedules the next poll after
                // checkIntervalMillis.
                if (!StringUtils2.isEmpty(getLiveStudentCountResEntity.getStudentcount()).booleanValue()) {
                    this.binding.llLiveControl.tvOnlineStudentNum.setText(getLiveStudentCountResEntity.getStudentcount());
                }
                if (getLiveStudentCountResEntity.getChatmod() != this.chatMode) {
                    this.chatMode = getLiveStudentCountResEntity.getChatmod();
                    EventBusHelper.getDefault().post(new MessageEvent(10094, ""));
                }
                this.chatMode = getLiveStudentCountResEntity.getChatmod();
                if (this.chatMode == 1) {
                    this.binding.tvChatMode.setText("仅主持人");
                } else if (this.chatMode == 3) {
                    this.binding.tvChatMode.setText("班级群聊");
                } else {
                    this.binding.tvChatMode.setText("公屏聊天");
                }
            }
            this.handler.sendEmptyMessageDelayed(this.controlMessageCode, (long) this.checkIntervalMillis);
        } catch (NullPointerException unused) {
        }
    }

    public void updateLiveStatus(int i) {
        // For live only, status 0 stops the stream and shows the ended panel; other statuses only
        // log.
        if (this.isLive) {
            Logger.debug("updateLiveIng", "updateLiveIng=======" + i);
            if (i == 0) {
                try {
                    stopLivePlay();
                    this.binding.llRestart.setVisibility(0);
                    this.binding.llVideoControl.rootView.setVisibility(0);
                    this.binding.llVideoControl.llControlTop.setVisibility(8);
                    this.binding.llVideoControl.llControlBottom.setVisibility(8);
                    this.binding.llVideoControl.llControlRight.setVisibility(8);
                    this.binding.tvRestart.setText("直播结束");
                    this.binding.tvPlayerLoadingProgress.setText("");
                    this.binding.ivRestartLeftIcon.setVisibility(8);
                    this.binding.llRestartBtn.setVisibility(8);
                    this.binding.tvRestartInfo.setVisibility(8);
                    this.binding.llLiveStop.setVisibility(0);
                } catch (NullPointerException unused) {
                }
            }
        } else {
            Logger.debug("updateLiveIng", "updateLiveIng=======isLive=false" + i);
        }
    }

    /**
     * Rebuilds all three PiP buttons: seek back, a middle button given by icon, label title and
     * control_type controlType, and seek forward. It does nothing below API 26, without the PiP feature, or
     * before pictureInPictureBuilder is set.
     */
    public final void updatePipActions(@DrawableRes int icon, String title, int controlType, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getPackageManager().hasSystemFeature("android.software.picture_in_picture") && this.pictureInPictureBuilder != null) {
            ArrayList<RemoteAction> arrayList = new ArrayList<>();
            // Each action needs its own request code: PendingIntent matching ignores extras, so a
            // second getBroadcast with the same code would reuse the first intent and its old
            // control_type. Seek back uses 3 and seek forward uses 4, so the middle action's
            // requestCode must differ from both. 67108864 is FLAG_IMMUTABLE, which newer platform
            // levels require.
            PendingIntent broadcast = PendingIntent.getBroadcast(this, 3, new Intent("media_control").putExtra("control_type", 3), 67108864);
            arrayList.add(new RemoteAction(Icon.createWithResource(this, R.drawable.ic_p_in_p_seek_left), "快退", "快退", broadcast));
            PendingIntent broadcast2 = PendingIntent.getBroadcast(this, requestCode, new Intent("media_control").putExtra("control_type", controlType), 67108864);
            arrayList.add(new RemoteAction(Icon.createWithResource(this, icon), title, title, broadcast2));
            PendingIntent broadcast3 = PendingIntent.getBroadcast(this, 4, new Intent("media_control").putExtra("control_type", 4), 67108864);
            arrayList.add(new RemoteAction(Icon.createWithResource(this, R.drawable.ic_p_in_p_seek_right), "快进", "快进", broadcast3));
            this.pictureInPictureBuilder.setActions(arrayList);
            setPictureInPictureParams(this.pictureInPictureBuilder.build());
        }
    }

    public void addDanmakuList(List<CourseMsgEntity> list) {
        // Every message in the list is added at the same current position.
        for (int i = 0; i < list.size(); i++) {
            CourseMsgEntity courseMsgEntity = list.get(i);
            if (courseMsgEntity != null && !StringUtils2.isEmpty(courseMsgEntity.getContent()).booleanValue()) {
                this.binding.playerDanMaKuView.addDanmaku(courseMsgEntity.getContent(), this.danmakuTimeMs);
            }
        }
    }

    public void addDanmaku(CourseMsgEntity courseMsgEntity) {
        if (courseMsgEntity != null && !StringUtils2.isEmpty(courseMsgEntity.getContent()).booleanValue()) {
            this.binding.playerDanMaKuView.addDanmaku(courseMsgEntity.getContent(), this.danmakuTimeMs);
        }
    }

    @Override
    public void onVideoDoubtListFailed(String msg) {
        showCommitQuestionDialog();
    }

    public String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 40 and encodes with Base64 flag 0 (DEFAULT).
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
    }

    public void setOnlineStudentNum(String studentNum) {
        // An empty count shows "0".
        this.binding.llLiveControl.tvOnlineStudentNum.setText(StringUtils2.isEmpty(studentNum).booleanValue() ? "0" : studentNum);
    }

    public final void openCourseWebPage(final String newContentId) {
        // With all three permissions already held, the page opens directly. Otherwise an
        // explanation dialog runs first and the page opens only from onGranted when allGranted is
        // true.
        if (XXPermissions.isGranted(this.mContext, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Both open paths build the same URL, with contentid from newContentId and courseid
                    // from the current courseId.
                    Intent intent = new Intent(CoursePlayActivity.getChatHost(CoursePlayActivity.this), ZenbeZaH5Activity.class);
                    intent.putExtra("webUrl", FileUtils3.getH5BaseUrl() + ApiPaths.AI_COURSE_PAGE + "?contentid=" + newContentId + "&courseid=" + CoursePlayActivity.this.courseId);
                    CoursePlayActivity.this.startActivity(intent);
                }
            });
            return;
        }
        new DialogBuilder2(this.mContext).title("授权提示").titleGravity(Gravity.CENTER).message("使用功能需要授予以下权限:1.存储权限:选取本地图片文件上传\n2.相机权限：拍照上传\n3.录音机权限：音频录制").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XXPermissions.with(CoursePlayActivity.getReviewHost(CoursePlayActivity.this)).permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(CoursePlayActivity.getTrackHost(CoursePlayActivity.this), ZenbeZaH5Activity.class);
                                    intent.putExtra("webUrl", FileUtils3.getH5BaseUrl() + ApiPaths.AI_COURSE_PAGE + "?contentid=" + newContentId + "&courseid=" + CoursePlayActivity.this.courseId);
                                    CoursePlayActivity.this.startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When doNotAskAgain is true the "never ask" tip is shown and the denied list is
                        // passed to XXPermissions.startPermissionActivity. Otherwise a partial-failure tip is shown.
                        if (doNotAskAgain) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            XXPermissions.startPermissionActivity(CoursePlayActivity.getPlayerHost(CoursePlayActivity.this), permissions);
                            return;
                        }
                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                    }
                });
            }
        }).build().show();
    }

    public void setVoiceCallState(int voiceCallMode, int showLiveRoomCall) {
        // voiceCallMode is stored as chatModeSub. Only showLiveRoomCall == 1 shows the draggable
        // voice-call view.
        this.chatModeSub = voiceCallMode;
        if (showLiveRoomCall == 1) {
            this.binding.dragLayoutCourseVoiceCall.setVisibility(0);
        } else {
            this.binding.dragLayoutCourseVoiceCall.setVisibility(8);
        }
    }

    @Override
    public void onSetLiveResolutionSuccess(String data) {
    }

    public List<List<Integer>> pairIntegers(List<Integer> list) {
        // Builds consecutive pairs and drops an odd last element: [1,2,3,4,5] gives [[1,2],[3,4]],
        // and a list with fewer than 2 elements gives an empty list.
        List<List<Integer>> asList = new ArrayList<>();
        if (list.size() >= 2) {
            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i));
                if (arrayList.size() == 2) {
                    asList.add(new ArrayList<>(arrayList));
                    arrayList.clear();
                }
            }
        }
        return asList;
    }

    public final void uploadScreenshot(Bitmap bitmap) {
        // Order: loading dialog, then timestamp and date folder, then the key by bufferCount, then
        // the upload. The callbacks only post handler message 1 or 2, and the handler does the
        // rest.
        showLoadingDialog("正在上传...", true);
        this.lastDoubtTime = System.currentTimeMillis() / 1000;
        UserBean userBean = new UserBean(this.mContext);
        this.kejianUrl = DateUtils.formatNow("yyyy/MMdd/");
        userBean.getUid();
        // bufferCount 1 uses doubtpic/, anything else videomarkscreenshot/. The key is folder,
        // then date folder, then the user id, "_", the seconds and ".jpg".
        String objectKey = this.bufferCount == 1 ? "doubtpic/" + this.kejianUrl + userBean.getUid() + "_" + this.lastDoubtTime + ".jpg" : "videomarkscreenshot/" + this.kejianUrl + userBean.getUid() + "_" + this.lastDoubtTime + ".jpg";
        String bucket = OssConfig.staticBucket;
        // The bitmap is compressed at quality 90 by FileUtils3.
        byte[] imageBytes = FileUtils3.bitmapToBytes(bitmap, 90);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, objectKey, imageBytes);
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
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

    /**
     * Eye protection puts the warm tint over the video; it starts off.
     */
    public boolean eyeProtectionOn = false;

    /*
     * Static accessors used by the listeners above. Those named like getXxxContext or getXxxHost
     * all return mContext; the others read or write one field or forward to one method.
     */
    public static int getCountLimit(CoursePlayActivity activity) {
        return activity.countLimit;
    }

    /**
     * Hides the control bar through hideControlPanel.
     */
    public static void hideVideoControl(CoursePlayActivity activity, boolean animate) {
        activity.hideControlPanel(animate);
    }

    /**
     * The live student count poll message (controlMessageCode).
     */
    public static int getSpeedWhat(CoursePlayActivity activity) {
        return activity.controlMessageCode;
    }

    /**
     * Refreshes the floating phone-number line through refreshAntiDanmaView.
     */
    public static void setSpeedBack(CoursePlayActivity activity) {
        activity.refreshAntiDanmaView();
    }

    /**
     * Requests the live student count.
     */
    public static void startVideoStats(CoursePlayActivity activity) {
        activity.loadLiveStudentCount();
    }

    /**
     * The snapshot type of the screenshot being uploaded: 1 doubt, 2 mark.
     */
    public static int getPlayState(CoursePlayActivity activity) {
        return activity.bufferCount;
    }

    /**
     * Sends the question record through loadAddDoubt.
     */
    public static void setVideoPlayControl(CoursePlayActivity activity, boolean isShow) {
        activity.loadAddDoubt(isShow);
    }

    /**
     * Sends the mark record through loadAddMark.
     */
    public static void setFastRePlayControl(CoursePlayActivity activity, boolean isLoading) {
        activity.loadAddMark(isLoading);
    }

    public static int getProgressWhat(CoursePlayActivity activity) {
        return activity.progressWhat;
    }

    /**
     * Reports a live buffering event through loadVodLiveBuff2.
     */
    public static void refreshPlayback(CoursePlayActivity activity) {
        activity.loadVodLiveBuff2();
    }

    public static void setTabIndex(CoursePlayActivity activity, int index) {
        activity.tabIndex = index;
    }

    public static void closeKejian(CoursePlayActivity activity) {
        activity.hideKejianView();
    }

    public static Activity getActivityForLandDialog(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getActivityForDialog(CoursePlayActivity activity) {
        return activity.mContext;
    }

    /**
     * Total duration in whole seconds.
     */
    public static void setNetworkState(CoursePlayActivity activity, int seconds) {
        activity.bufferedCount = seconds;
    }

    /**
     * Total duration in ms.
     */
    public static void setBufferStartTime(CoursePlayActivity activity, long durationMs) {
        activity.bufferStartTime = durationMs;
    }

    public static long getVideoDuration(CoursePlayActivity activity) {
        return activity.bufferStartTime;
    }

    /**
     * Shows the control bar and schedules its hiding, through showControlView.
     */
    public static void hideControls(CoursePlayActivity activity) {
        activity.showControlView();
    }

    /**
     * The key the play position is saved under: the video id.
     */
    public static String getVideoTitle(CoursePlayActivity activity) {
        return activity.vid;
    }

    public static boolean isLiveStream(CoursePlayActivity activity) {
        return activity.isLive;
    }

    public static float getPlayerRatio(CoursePlayActivity activity) {
        return activity.pipAspectRatio;
    }

    /**
     * Stores the player height ratio in pipAspectRatio.
     */
    public static void setPlaybackSpeed(CoursePlayActivity activity, float ratio) {
        activity.pipAspectRatio = ratio;
    }

    public static Activity getPlayerLayoutContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getWebPaddingContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getStatusBarContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns vid.
     */
    public static String getSubtitle(CoursePlayActivity activity) {
        return activity.vid;
    }

    /**
     * The definition to pick among the video-id tracks once prepared; empty keeps the default.
     */
    public static String getPlayUrl(CoursePlayActivity activity) {
        return activity.pendingValue;
    }

    public static int getPlayerState(CoursePlayActivity activity) {
        return activity.playState;
    }

    public static void updatePipAction(CoursePlayActivity activity, int icon, String title, int controlType, int requestCode) {
        activity.updatePipActions(icon, title, controlType, requestCode);
    }

    public static void uploadVodErrorLog(CoursePlayActivity activity, String errContent) {
        activity.loadVodErrorLog(errContent);
    }

    public static List getResolutionList(CoursePlayActivity activity) {
        return activity.resolutionList;
    }

    public static int getPlaylistIndex(CoursePlayActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * Tries the next resolution through playNextResolution.
     */
    public static void switchToNextSource(CoursePlayActivity activity) {
        activity.playNextResolution();
    }

    /**
     * Play position in ms.
     */
    public static long getWatchDuration(CoursePlayActivity activity) {
        return activity.danmakuTimeMs;
    }

    public static Map<Integer, Integer> getQuestionPositionMap(CoursePlayActivity activity) {
        return activity.breakpointIndexMap;
    }

    public static Activity getQuestionDialogContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    /**
     * Play position in whole seconds.
     */
    public static int getErrorCount(CoursePlayActivity activity) {
        return activity.currentPosition;
    }

    public static List<Integer> getPositionList(CoursePlayActivity activity) {
        return activity.allSecondList;
    }

    public static HashSet<String> getPendingSeconds(CoursePlayActivity activity) {
        return activity.hsSignId;
    }

    public static HashSet<String> getUploadingSeconds(CoursePlayActivity activity) {
        return activity.hsUploadId;
    }

    /**
     * Sends the current batch through loadUploadVideoSecond.
     */
    public static void uploadVideoSeconds(CoursePlayActivity activity) {
        activity.loadUploadVideoSecond();
    }

    /**
     * Keeps the play position so the video resumes there next time; live and url sources have no
     * video id and are not kept.
     */
    public static void saveProgress(CoursePlayActivity activity) {
        // Example: an on-demand video-id source at 125,000 ms of 600,000 ms saves both values
        // under its vid.
        if (!activity.isLive && !StringUtils2.isEmpty(activity.vid)) {
            FileUtils3.saveVideoProgress(activity.vid, activity.danmakuTimeMs, activity.bufferStartTime);
        }
    }

    public static boolean isSeekBarTracking(CoursePlayActivity activity) {
        return activity.isSeeking;
    }

    /**
     * Stores the seek-bar drag flag in isSeeking.
     */
    public static void setFullscreen(CoursePlayActivity activity, boolean tracking) {
        activity.isSeeking = tracking;
    }

    public static int getSnapshotType(CoursePlayActivity activity) {
        return activity.bufferCount;
    }

    public static void setBufferCount(CoursePlayActivity activity, int snapshotType) {
        activity.bufferCount = snapshotType;
    }

    public static void setCoverBitmap(CoursePlayActivity activity, Bitmap bitmap) {
        activity.coverBitmap = bitmap;
    }

    /**
     * Asks the server for similar questions through loadVideoDoubtList.
     */
    public static void submitDoubt(CoursePlayActivity activity) {
        activity.loadVideoDoubtList();
    }

    /**
     * The mark type: 0 important, 1 not understood, 2 custom text.
     */
    public static int getPlayerRetry(CoursePlayActivity activity) {
        return activity.errorCode;
    }

    public static void setMarkType(CoursePlayActivity activity, int markType) {
        activity.errorCode = markType;
    }

    public static void setSubtitleText(CoursePlayActivity activity, String text) {
        activity.markTextCustom = text;
    }

    public static void addVideoMark(CoursePlayActivity activity, Bitmap bitmap) {
        activity.uploadScreenshot(bitmap);
    }

    public static Activity getDoubtDialogContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getCameraPermissionContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getCameraSettingsContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getCameraRequestContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getCameraDialogContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getLiveCameraPermissionContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getLiveCameraSettingsContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getLiveCameraRequestContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getLiveCameraDialogContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static boolean isEyeProtectionOn(CoursePlayActivity activity) {
        return activity.eyeProtectionOn;
    }

    /**
     * Sets the eye-protection flag.
     */
    public static void setPaused(CoursePlayActivity activity, boolean on) {
        activity.eyeProtectionOn = on;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void enterPipMode(CoursePlayActivity activity) {
        activity.enterPipMode();
    }

    public static Activity getPipUnsupportedDialogContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getPipVersionDialogContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getDeviceListContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getMarkListDialogContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    /**
     * The page flag of the mark list; empty means the next load is a first page.
     */
    public static void setCurrentTitle(CoursePlayActivity activity, String pageFlag) {
        activity.currentTitle = pageFlag;
    }

    public static void refreshVideoMarks(CoursePlayActivity activity) {
        activity.loadVideoMarkList();
    }

    public static void requestVideoMarkList(CoursePlayActivity activity) {
        activity.loadVideoMarkList();
    }

    public static Activity getImportMarkPermissionContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getImportMarkSettingsContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getImportMarkRequestContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getImportMarkDialogContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getNotUnderstandMarkPermissionContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getNotUnderstandMarkSettingsContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getNotUnderstandMarkRequestContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getNotUnderstandMarkDialogContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getCustomMarkPermissionContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getCustomMarkSettingsContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getCustomMarkRequestContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getCustomMarkDialogContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    /**
     * When the live stream was last reloaded (ms).
     */
    public static long getLastReloadTime(CoursePlayActivity activity) {
        return activity.seekPosition;
    }

    public static void setSeekPosition(CoursePlayActivity activity, long time) {
        activity.seekPosition = time;
    }

    /**
     * The url source being played, empty for a video-id source.
     */
    public static String getCurrentSource(CoursePlayActivity activity) {
        return activity.urlName;
    }

    public static void restartPlay(CoursePlayActivity activity) {
        activity.initPlayer();
    }

    /**
     * A video-id source is restarted with a fresh play auth.
     */
    public static void restartWithDefinition(CoursePlayActivity activity) {
        activity.loadVideoPlayAuth();
    }

    public static VideoTagEntity getVideoTag(CoursePlayActivity activity) {
        return activity.currentTag;
    }

    /**
     * Video length in seconds, as sent with the video events.
     */
    public static int getTotalSeconds(CoursePlayActivity activity) {
        return activity.markCursor;
    }

    /**
     * Sets the playback speed through setPlaySpeed.
     */
    public static void setPlayerRatio(CoursePlayActivity activity, float speed) {
        activity.setPlaySpeed(speed);
    }

    public static void afterSpeedChange(CoursePlayActivity activity) {
        activity.updateSpeedTextColors();
    }

    public static Activity getPermissionHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getPermissionRequestHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getPermissionDialogHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static int getDialogState(CoursePlayActivity activity) {
        return activity.dialogState;
    }

    public static Activity getReviewHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    /**
     * Whether danmaku are shown.
     */
    public static boolean isAutoPlay(CoursePlayActivity activity) {
        return activity.autoPlay;
    }

    public static void showDanmuInput(CoursePlayActivity activity) {
        activity.showBarrageInputDialog();
    }

    public static Activity getLiveStudentLandHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getLiveStudentHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getDeviceListHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getChatModeHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getTrackSwitchHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    /**
     * The live address of the chosen resolution.
     */
    public static void setCurrentSource(CoursePlayActivity activity, String url) {
        activity.liveUrl = url;
    }

    /**
     * Restarts the player on the current liveUrl.
     */
    public static void applyCurrentSource(CoursePlayActivity activity) {
        activity.initPlayer();
    }

    /**
     * Reports the chosen resolution name.
     */
    public static void updateTrackName(CoursePlayActivity activity, String track) {
        activity.loadSetLiveResolution(track);
    }

    public static void setDoubtText(CoursePlayActivity activity, String text) {
        activity.doubtText = text;
    }

    public static void uploadDoubtImage(CoursePlayActivity activity, Bitmap bitmap) {
        activity.uploadScreenshot(bitmap);
    }

    public static List getMarkEntities(CoursePlayActivity activity) {
        return activity.markEntities;
    }

    /**
     * Sends the delete request for one mark id.
     */
    public static void deleteVideoMark(CoursePlayActivity activity, String markId) {
        activity.loadDelMark(markId);
    }

    public static Activity getActivityForDeleteDialog(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static void refreshControls(CoursePlayActivity activity) {
        activity.refreshControls();
    }

    public static Activity getActivityForDetailDialog(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getActivityForIntent(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static int getBufferWhat(CoursePlayActivity activity) {
        return activity.bufferWhat;
    }

    public static Activity getChatHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getTrackHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static Activity getPlayerHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    /**
     * Asks the server for the live room's student count and chat mode; the answer schedules the
     * next check.
     */
    public final void loadLiveStudentCount() {
        if (liveStudentCountPresenter == null) {
            liveStudentCountPresenter = new GetLiveStudentCountPresenter();
            liveStudentCountPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        liveStudentCountPresenter.loadGetLiveStudentCount(mContext, map, false);
    }

    /**
     * Moves on to the next resolution of the live stream and plays it. Past the last entry
     * nothing happens.
     */
    public final void playNextResolution() {
        // Example: with selectedIndex 1 and 2 resolutions, next is 2 and nothing plays; with
        // selectedIndex -1, entry 0 plays.
        int next = selectedIndex + 1;
        if (next < 0 || next >= resolutionList.size()) {
            return;
        }
        selectedIndex = next;
        liveUrl = resolutionList.get(next).getLiveplayurl();
        initPlayer();
    }

    /**
     * Plays a content's on-demand video from its first source address; a content without
     * addresses plays its own video id through a play auth.
     */
    private void playNextVideo() {
        // urlI is reset, so the walk starts at entry 0 on each new content.
        urlI = -1;
        if (keywordList.size() > 0) {
            playNextUrl();
        } else if (!StringUtils2.isEmpty(vid)) {
            loadVideoPlayAuth();
        }
    }

    /**
     * Live watching is reported like on-demand seconds, with the recorded wall-clock seconds.
     */
    private void uploadLiveProgress() {
        if (hsUploadId.size() <= 0) {
            return;
        }
        if (uploadVideoSecondPresenter == null) {
            uploadVideoSecondPresenter = new UploadVideoSecondPresenter();
            uploadVideoSecondPresenter.attachView(this);
        }
        // The seconds go out in the same bracket-free, comma-separated form as
        // loadUploadVideoSecond uses.
        String signId = hsUploadId.toString().replace("[", "").replace("]", "");
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        map.put("seconds", signId);
        uploadVideoSecondPresenter.loadUploadVideoSecond(mContext, map, false);
    }

    private void stopLivePlay() {
        // Stops the stream without releasing the player.
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Shows the play or pause icon for the player's current state.
     */
    public final void refreshPlayerState() {
        if (playState == 3) {
            binding.llVideoControl.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
        } else {
            binding.llVideoControl.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
        }
    }

    public final void applyRatio(float ratio) {
        // Stores the ratio and re-runs the orientation layout with it.
        pipAspectRatio = ratio;
        applyScreenOrientationLayout();
    }

    /**
     * Goes on with asking a question.
     */
    public final void refreshControls() {
        showCommitQuestionDialog();
    }

    public final void updatePlayerLayout() {
        applyScreenOrientationLayout();
    }

    public final void updateTabSelection(int index) {
        switchCourseTab(index);
    }

    public final void updateLiveLayout() {
        applyScreenOrientationLayout();
    }
}
