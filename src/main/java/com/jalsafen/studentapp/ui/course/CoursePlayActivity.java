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
import fragment.CourseAttachFragment;
import app.course.ui.CourseChapterFragment;
import fragment.HdappFragment;
import fragment.InteractionFragment;
import common.AppRuntime;
import common.UploadManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import ol.c_2;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding> implements ApiContracts.GetCourseContentInfoView, ApiContracts.UploadVideoSecondView,
        ApiContracts.AddVideoDoubtView, ApiContracts.AddVideoMarkView, ApiContracts.VideoMarkListView, ApiContracts.DelVideoMarkView, ApiContracts.DefaultMarkTxtView,
        ApiContracts.VideoDoubtListView, ApiContracts.VideoEventView, ApiContracts.VideoPlayAuthView, ApiContracts.VodErrorLogView, ApiContracts.LiveStudentCountView, ApiContracts.SetLiveResolutionView, ApiContracts.VodLiveBuffView {

    public static final String TAG = "CoursePlayActivity";
    public static final String ACTION_MEDIA_CONTROL = "media_control";
    public static final String EXTRA_CONTROL_TYPE = "control_type";
    public static final int CONTROL_TYPE_PLAY = 1;
    public static final int CONTROL_TYPE_PAUSE = 2;
    public static final int CONTROL_TYPE_BACKWARD = 3;
    public static final int CONTROL_TYPE_FORWARD = 4;
    public static final int CONTROL_TYPE_RESTART = 5;
    public static final int REQUEST_REPLAY = 3;
    public static final int REQUEST_PLAY = 1;
    public static final int REQUEST_PAUSE = 2;

    public String courseId = "";
    public String contentId = "";

    public BarrageInputDialog barrageInputDialog;
    public VodQuestionDialog vodQuestionDialog;

    public int customPlayPosition = -1;
    public int checkIntervalMillis = 3000;
    public boolean isLive = false;
    public boolean fullscreen = false;
    public String liveUrl = "";
    public String videoId = "";
    public String videoId2 = "";
    public String videoUrl = "";
    public List<String> keywordList = new ArrayList<>();
    public int selectedIndex = -1;
    public String videoUrl2 = "";
    public String coverUrl = "";
    public String doubtText = "";
    public int currentPosition = 0;
    public long danmakuTimeMs = 0L;
    public int bufferedCount = 0;
    public long bufferStartTime = 0L;
    public HashSet<String> markIdSet = new HashSet<>();
    public HashSet<String> doubtIdSet = new HashSet<>();
    public int bufferCount = 0;
    public boolean isLiveMode = false;
    public int errorCode = 0;
    public String currentTitle = "";
    public boolean chatForbidden = false;
    public boolean isBackground = false;
    public int encryptionFlag = 0;
    public int countLimit = 11;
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
    public BroadcastReceiver mediaControlReceiver;
    public VodLiveBuffPresenter vodLiveBuffPresenter;
    public int bufferWhat = 10001;
    public CoursePlayerFastReplyAdapter fastReplyAdapter;
    public CourseCommitQuestionDialog commitQuestionDialog = null;
    public List<VideoMarkEntity> markEntities = new ArrayList<>();
    public MyFragmentStateAdapter tabPagerAdapter;
    public VideoMarkListAdapter markListAdapter;
    public int deletePosition = -1;
    public String importantLabel = "很重要";
    public String markText2 = "没听懂";
    public String markTextCustom = "";
    public float pipAspectRatio = 0.67f;
    public int chatMode = 1;
    public int chatModeSub = -1;
    public String hostTeacherName = "";
    public String lastHdappId = "";
    public int attachCount = 0;
    public int hdappCount = 0;
    public int liveClassId = -1;
    public long seekPosition = 0L;
    public List<String> tagNameList = new ArrayList<>();
    public List<CourseResolutionEntity> resolutionList = new ArrayList<>();
    public int hasAttachTab = 0;
    public int hasHdappTab = 0;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public PictureInPictureParams.Builder pictureInPictureBuilder;
    public OSS ossClient;
    public AliPlayer player;

    public CourseLiveStudentPreviewAdapter livePreviewAdapter;
    public int playState;

    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == CoursePlayActivity.getCountLimit(CoursePlayActivity.this)) {
                try {
                    if (binding.llVideoControl.rootView.getVisibility() == View.VISIBLE || binding.llLiveControl.rootView.getVisibility() == View.VISIBLE) {
                        CoursePlayActivity.hideVideoControl(CoursePlayActivity.this, true);
                    }
                } catch (Exception ex) {
                }
            }
            if (msg.what == CoursePlayActivity.getSpeedWhat(CoursePlayActivity.this)) {
                try {
                    CoursePlayActivity.setSpeedBack(CoursePlayActivity.this);
                    CoursePlayActivity.startVideoStats(CoursePlayActivity.this);
                } catch (Exception ex) {
                }
            }
            if (msg.what == 1) {
                if (CoursePlayActivity.getPlayState(CoursePlayActivity.this) == 1) {
                    CoursePlayActivity.setVideoPlayControl(CoursePlayActivity.this, false);
                } else if (CoursePlayActivity.getPlayState(CoursePlayActivity.this) == 2) {
                    CoursePlayActivity.setFastRePlayControl(CoursePlayActivity.this, false);
                }
            }
            if (msg.what == 2) {
                dismissLoadingDialog();
                ToastUtils.show("OSS上传异常", false);
            }
            if (msg.what == CoursePlayActivity.getProgressWhat(CoursePlayActivity.this)) {
                CoursePlayActivity.refreshPlayback(CoursePlayActivity.this);
            }
            return false;
        }
    });

    public long lastEventTime = 0L;
    public List<String> fastReplyList = new ArrayList<>();
    public boolean autoPlay = true;
    public Bitmap coverBitmap = null;
    public long lastMarkTime = 0L;
    public List<String> questionTagList = new ArrayList<>();
    public VideoTagEntity currentTag = null;
    public long lastDoubtTime = 0L;
    public String kejianUrl = "";
    public List<CourseAttachEntity> attachEntities = new ArrayList<>();
    public List<VideoTagEntity> videoTagEntities = new ArrayList<>();
    public List<VideoPracticeEntity> practiceEntities = new ArrayList<>();
    public Map<Integer, Integer> breakpointIndexMap = new HashMap<>();
    public List<Integer> breakpointList = new ArrayList<>();
    public int markCursor = 0;
    public boolean isSeeking = false;
    public List<List<Integer>> groupedMarkIds = new ArrayList<>();
    public List<Integer> allSecondList = new ArrayList<>();
    public String playAuth = "";
    public int tabIndex = 0;
    public String kejianLoadUrl = "";

    // native library of the RTS live streaming SDK
    static {
        System.loadLibrary("RtsSDK");
    }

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

    private void hideKejianView() {
        binding.rlWebKejian.setVisibility(View.GONE);
        if (getResources().getConfiguration().orientation == 2) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer
                    .getLayoutParams();
            layoutParams.height = -1;
            layoutParams.width = -1;
        }
    }

    private void setupCourseTabs() {
        List<Fragment> list = new ArrayList<>();
        if (!StringUtils2.isEmpty(liveUrl)) {
            list.add(new InteractionFragment());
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
                Fragment fragment = new HdappFragment();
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
        binding.vpCoursePlay.setOffscreenPageLimit(list.size());
        binding.vpCoursePlay.setAdapter(tabPagerAdapter);
        Logger.d("courseAttachEntityList", "courseAttachEntityList======" + attachEntities.size());
        if (attachEntities.size() > 0 && !StringUtils2.isEmpty(liveUrl)) {
            selectTab(1);
            binding.vpCoursePlay.setCurrentItem(1);
            Gson gson = new Gson();
            c_2.f().q(new MessageEvent(10007, gson.toJson(attachEntities)));
            Logger.d("courseAttachEntityList", "courseAttachEntityList2======" + attachEntities.size());
        } else {
            binding.vpCoursePlay.setCurrentItem(0);
            Logger.d("courseAttachEntityList", "courseAttachEntityList3======" + attachEntities.size());
        }
        binding.vpCoursePlay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CoursePlayActivity.setTabIndex(CoursePlayActivity.this, position);
                if (position == 0) {
                    c_2.f().q(new MessageEvent(10024, ""));
                } else {
                    c_2.f().q(new MessageEvent(10025, ""));
                }
                if (position != 3) {
                    c_2.f().q(new MessageEvent(10074, ""));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    private void setupKejianWebView() {
        binding.dWebKejian.setBackgroundColor(0);
        binding.dWebKejian.getBackground().setAlpha(0);
        if (Build.VERSION.SDK_INT >= 26) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        binding.dWebKejian.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebKejian.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.dWebKejian.getSettings().setAllowUniversalAccessFromFileURLs(true);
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
                request.grant(request.getResources());
            }
        });
        binding.dWebKejian.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });
        binding.dWebKejian.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebKejian.loadUrl(kejianLoadUrl);
        binding.rlWebKejian.setVisibility(View.VISIBLE);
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

    public static void setPlayerVisible(CoursePlayActivity coursePlayerActivity, boolean b) {
        coursePlayerActivity.autoPlay = b;
    }

    public static void setPlayCount(CoursePlayActivity coursePlayerActivity, int seconds) {
        coursePlayerActivity.currentPosition = seconds;
    }

    public static Activity getBaseActivity(CoursePlayActivity coursePlayerActivity) {
        return coursePlayerActivity.mContext;
    }

    public static void setLastTimestamp(CoursePlayActivity coursePlayerActivity, long i) {
        coursePlayerActivity.danmakuTimeMs = i;
    }

    public static Activity getHostActivity(CoursePlayActivity coursePlayerActivity) {
        return coursePlayerActivity.mContext;
    }

    public static void setSeekTarget(CoursePlayActivity coursePlayerActivity, int state) {
        coursePlayerActivity.playState = state;
    }

    public static Activity getOwnerActivity(CoursePlayActivity coursePlayerActivity) {
        return coursePlayerActivity.mContext;
    }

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
}
