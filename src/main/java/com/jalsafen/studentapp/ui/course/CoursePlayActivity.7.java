package com.jalsafen.studentapp.ui.course;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CoursePlayerFastReplyAdapter;
import com.jalsafen.studentapp.adapter.VideoMarkListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityCoursePlayBinding;
import com.jalsafen.studentapp.entity.CourseDoubtEntity;
import com.jalsafen.studentapp.entity.GetVideoMarkListResEntity;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.VideoMarkEntity;
import com.jalsafen.studentapp.widget.dialog.CourseDoubtDetailDialog;
import com.jalsafen.studentapp.widget.dialog.CourseDoubtQuestionGuessDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import config.AppConfig;
import app.mvp.ApiContracts;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import ol.c_2;
import utils.CommonUtils;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

// 视频课程播放页
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding> implements ApiContracts.GetCourseContentInfoView, ApiContracts.UploadVideoSecondView, ApiContracts.AddVideoDoubtView, ApiContracts.AddVideoMarkView, ApiContracts.VideoMarkListView, ApiContracts.DelVideoMarkView, ApiContracts.DefaultMarkTxtView, ApiContracts.VideoDoubtListView, ApiContracts.VideoEventView, ApiContracts.VideoPlayAuthView, ApiContracts.VodErrorLogView, ApiContracts.LiveStudentCountView, ApiContracts.SetLiveResolutionView, ApiContracts.VodLiveBuffView {

    public String courseId = "";//课程
    public String contentId = "";//内容
    public int customPlayPosition = -1;//指定的开始播放位置，-1表示未指定

    public String playAuth = "";//播放凭证

    public OSS ossClient;//OSS客户端

    public AliPlayer player;//阿里云播放器

    public CoursePlayerFastReplyAdapter fastReplyAdapter;//快捷回复列表适配器

    public int checkIntervalMillis = 3000;
    public boolean isLive = false;

    public String liveUrl = "";
    public String videoId = "";
    public int currentPosition = 0;//当前播放位置
    public int playState;
    public long danmakuTimeMs = 0L;
    public int bufferedCount = 0;
    public long bufferStartTime = 0L;

    /**
     * Both sets are cleared in changeCourseContent so that ids from the previous content do not
     * carry over to the new one.
     */
    public HashSet<String> markIdSet = new HashSet<>();
    public HashSet<String> doubtIdSet = new HashSet<String>();

    public boolean isLiveMode = false;

    /**
     * An empty value means the next mark-list response is treated as a first page and replaces the
     * list. A non-empty value means the response is appended.
     */
    public String currentTitle = "";//当前记录的pageflag
    public int encryptionFlag = 0;//是否加密标识

    public int countLimit = 11;//Handler消息类型
    public int controlMessageCode = 22;//Handler消息类型
    public List<VideoMarkEntity> markEntities = new ArrayList<>();//视频标记列表
    public VideoMarkListAdapter markListAdapter;
    public int deletePosition = -1;//删除时所选择列表的位置，用于成功删除后刷新对应的列表

    /**
     * Player height ratio to screen width. For example, a 1080px-wide screen gives (int)(1080 *
     * 0.67) = 723px, since the cast drops the fraction.
     */
    public float pipAspectRatio = 0.67f;//播放器高度与屏幕宽度之比

    public List<String> fastReplyList = new ArrayList<>();//快捷回复列表

    public boolean isSeeking = false;

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        binding.vpCoursePlay.setScroll(true);

        final Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // defaults.
        courseId = intent.getStringExtra("courseid");
        contentId = intent.getStringExtra("contentid");

        // -1 is the same "not specified" marker as the field default.
        customPlayPosition = intent.getIntExtra("customplayposition", -1);
        Logger.log("mCustomPlayPosition", "mCustomPlayPosition=" + customPlayPosition);

        initListener();

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams(); //取得当前的控件属性

        // The height is set before the player surface is used, so the video area keeps a fixed
        // ratio to the screen width in portrait.
        linearParams.height = (int) (ScreenUtils.getScreenWidth(mContext) * pipAspectRatio);//高度按屏幕宽度比例设置

        binding.rlParentPlayer.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上

        //创建播放器
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());


        // The player only draws while a surface exists. The display is attached on create, redrawn
        // when the size changes, and detached on destroy so the player never holds a released
        // surface.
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


        String endPoint = AppConfig.OSS_ENDPOINT;
        OSSPlainTextAKSKCredentialProvider credentialProvider;
        credentialProvider = new OSSPlainTextAKSKCredentialProvider(AppConfig.OSS_ACCESS_KEY_ID, AppConfig.OSS_ACCESS_KEY_SECRET);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        ossClient = new OSSClient(BaseApp.getInstance(), endPoint, credentialProvider, conf);

        OSSLog.enableLog();

        //视频标记列表
        binding.rcVideoMark.setLayoutManager(new LinearLayoutManager(mContext));
        markListAdapter = new VideoMarkListAdapter(markEntities);
        binding.rcVideoMark.setAdapter(markListAdapter);
        markListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The position is checked against the current list so that a click arriving after
                // the list has shrunk cannot index out of range.
                if (getMarkEntities(CoursePlayActivity.this).size() > 0 && position < getMarkEntities(CoursePlayActivity.this).size() && position >= 0) {
                    VideoMarkEntity markEntity = (VideoMarkEntity) getMarkEntities(CoursePlayActivity.this).get(position);

                    // Only a non-empty, numeric time position reaches Integer.parseInt below.
                    // Anything else makes the click a no-op.
                    if (markEntity == null || StringUtils2.isEmpty(markEntity.getTimeposition()) || !(StringUtils2.isNumeric(markEntity.getTimeposition()))) {
                        return;
                    }

                    //实例化必须不为空
                    if (player != null) {
                        // Seeking happens only in player states 3 and 4, and state 4 also restarts
                        // playback. In any other state the click does nothing.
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
                // The same bounds check as the item click, because the delete callback can fire
                // against a list that has since changed.
                if (getMarkEntities(CoursePlayActivity.this).size() > 0 && position < getMarkEntities(CoursePlayActivity.this).size() && position >= 0) {
                    final VideoMarkEntity markEntity = (VideoMarkEntity) getMarkEntities(CoursePlayActivity.this).get(position);
                    if (markEntity == null) {
                        return;
                    }

                    // The index is recorded before the dialog is shown, so that the success
                    // callback can remove the matching row.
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
        binding.smartVideoMark.y(new pe.d_2() {
            @Override
            public void b(@NonNull le.j_2 refreshLayout) {
                // Pull-to-refresh clears the page flag, so the response is loaded as a fresh first
                // page and the old marks are dropped.
                setCurrentTitle(CoursePlayActivity.this, "");

                binding.smartVideoMark.a(false);
                requestVideoMarkList(CoursePlayActivity.this);
            }
        });

        binding.smartVideoMark.h0(new pe.b_2() {
            @Override
            public void f(@NonNull le.j_2 refreshLayout) {
                // Load-more keeps the current page flag, so the response is appended after the
                // marks already shown.
                requestVideoMarkList(CoursePlayActivity.this);
            }
        });

        /**
         * 操作视频
         */
        hideVideoControl(false);
        binding.llVideoControl.llVideoControlDoubt.setVisibility(View.GONE);
        binding.llVideoControl.llCreateReviewCard.setVisibility(View.GONE);
        binding.llLiveControl.llLiveParentInputDanmu.setVisibility(View.GONE);
        loadCourseContent();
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
        // The mark content panel is the screen width less 72dp, converted to pixels for the
        // current screen.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 72);
        binding.llParentContentVideoMark.setLayoutParams(layoutParams);

        //视频标记列表
        loadVideoMarkList();

        //默认视频标记文本
        loadDefaultMarkTxt();

        // Picture-in-picture needs API 26 or higher and the device feature. Without both, the
        // button stays hidden.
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
        // Quick replies scroll sideways in a single row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.llLiveControl.rcFastReply.setLayoutManager(manager);
        fastReplyAdapter = new CoursePlayerFastReplyAdapter(fastReplyList);
        binding.llLiveControl.rcFastReply.setAdapter(fastReplyAdapter);
        fastReplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Out-of-range positions and empty reply texts are ignored, so no empty message is
                // sent.
                if (fastReplyList.size() > 0 && position < fastReplyList.size() && position >= 0) {
                    String content = fastReplyList.get(position);
                    if (StringUtils2.isEmpty(content) || StringUtils2.isEmpty(content)) {
                        return;
                    }

                    //发送消息
                    c_2.f().q(new MessageEvent(10088, content));
                    ToastUtils.show("已发送", false);
                }
            }
        });

        //设置弹幕
        setupBarrageDialog();

        binding.playerDanMaAntiView.setDanmakuSpeed(2.5f);
    }

    //播放页默认的疑问问题对话框
    public final void showDoubtGuessDialog(List<CourseDoubtEntity> doubtList) {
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

    /**
     * Switches this page to another content item while keeping the same player and course. Content
     * ids starting with "ai" are not played here.
     */
    public void changeCourseContent(String newContentId) {

        // ai开头的内容另行打开并关闭当前页
        if (newContentId.startsWith("ai")) {
            openCourseWebPage(newContentId);
            finish();
            return;
        }

        // Runs before contentId is replaced, while the fields still describe the content being
        // left.
        saveUnuploadedSeconds();

        // The id sets are emptied before the new content loads, so nothing from the old content
        // remains in them.
        doubtIdSet.clear();
        markIdSet.clear();
        contentId = newContentId;
        customPlayPosition = -1;//切换内容后不再指定播放位置
        hideVideoControl(false);
        isSeeking = false;
        //隐藏父view
        binding.llVideoControl.llVideoControlDoubt.setVisibility(View.GONE);
        loadCourseContent();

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

        c_2.f().q(new MessageEvent(10073, ""));
        c_2.f().q(new MessageEvent(10071, ""));
    }

    /**
     * Requests portrait only when the screen is currently in landscape. In portrait this does
     * nothing.
     */
    public void exitLandscape() {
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
        super.onBackPressed();

        // In landscape, pressing back requests portrait. In portrait, the activity is finished.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CoursePlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The activity handles rotation itself, so the layout is adjusted here rather than by
        // recreating the activity.
        updateLayoutForOrientation();
    }

    @Override
    public void onDelVideoMarkFailed(String message) {
        ToastUtils.show(message, false);
    }

    /**
     * Removes the row chosen when the delete dialog was opened, then shows either the list or the
     * empty state.
     */
    @Override
    public void onDelVideoMarkSuccess(String message) {
        try {
            // If deletePosition is out of range, the list is left untouched and only the status
            // view is updated.
            if (markEntities.size() > 0 && deletePosition < markEntities.size() && deletePosition >= 0) {
                markEntities.remove(deletePosition);
                markListAdapter.notifyDataSetChanged();
            }
            if (markEntities.size() > 0) {
                binding.statusViewVideoMark.j();
            } else {
                binding.statusViewVideoMark.n();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Progress is saved only for non-live video with a positive time and a known video id.
            if (player != null && !isLive && danmakuTimeMs > 0L && !StringUtils2.isEmpty(videoId)) {
                CommonUtils.saveVideoProgress(videoId, danmakuTimeMs, bufferStartTime);
                Logger.log("currentPlayPosition", "currentPlayPosition=" + currentPosition + ",videoTotalDuration=" + bufferedCount);
            }

            // Both pending message types are removed so that no queued message runs against a
            // destroyed activity.
            handler.removeMessages(countLimit);
            handler.removeMessages(controlMessageCode);

            // Resources are released before the unuploaded seconds are saved; the order is as
            // written.
            releaseResources();

            saveUnuploadedSeconds();
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetVideoMarkListFailed(String message) {
        try {
            // A failed first-page load leaves the list empty. A failed later page keeps what was
            // already loaded.
            if (StringUtils2.isEmpty(currentTitle)) {
                markEntities.clear();
            }
            // Ends whichever action was in progress: a refresh if one is running, otherwise the
            // load-more.
            if (binding.smartVideoMark.getState() == RefreshState.Refreshing) {
                binding.smartVideoMark.O();
            } else {
                binding.smartVideoMark.E();
            }
            markListAdapter.notifyDataSetChanged();
            if (markEntities.size() > 0) {
                binding.statusViewVideoMark.j();
            } else {
                binding.statusViewVideoMark.n();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetVideoMarkListSuccess(GetVideoMarkListResEntity entity) {
        try {
            // A first page, where the flag is empty, replaces the list. Later pages are appended.
            if (StringUtils2.isEmpty(currentTitle)) {
                markEntities.clear();
            }
            if (entity != null) {
                // The returned flag is stored for the next load-more request. It may itself be
                // empty, which makes the next load a first page again.
                currentTitle = entity.getPageflag();

                List<VideoMarkEntity> datalist = entity.getMarklist();
                if (datalist != null) {
                    markEntities.addAll(datalist);

                    // A refresh is ended the same way whether or not marks came back. A load-more
                    // ends differently when the page was empty.
                    if (datalist.size() > 0) {
                        if (binding.smartVideoMark.getState() == RefreshState.Refreshing) {
                            binding.smartVideoMark.O();
                        } else {
                            binding.smartVideoMark.w();
                        }
                    } else {
                        if (binding.smartVideoMark.getState() == RefreshState.Refreshing) {
                            binding.smartVideoMark.O();
                        } else {
                            binding.smartVideoMark.E();
                        }
                    }
                } else {
                    if (binding.smartVideoMark.getState() == RefreshState.Refreshing) {
                        binding.smartVideoMark.O();
                    } else {
                        binding.smartVideoMark.E();
                    }
                }
            } else {
                if (binding.smartVideoMark.getState() == RefreshState.Refreshing) {
                    binding.smartVideoMark.O();
                } else {
                    binding.smartVideoMark.E();
                }
            }
            // The list is redrawn and the empty state is chosen once, after every branch above.
            markListAdapter.notifyDataSetChanged();
            if (markEntities.size() > 0) {
                binding.statusViewVideoMark.j();
            } else {
                binding.statusViewVideoMark.n();
            }
        } catch (Exception e) {

        }
    }

    // 获取播放凭证失败，提示后关闭页面
    @Override
    public void onGetVideoPlayAuthFailed(String message) {
        // The dialog cannot be cancelled, so the only way out is the confirm button, which closes
        // the page.
        new DialogBuilder2(mContext).title(message).message("").setCancelable(Boolean.FALSE).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build().show();
    }

    @Override
    public void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity entity) {
        // The credential is cleared first, so a value left over from earlier content can never
        // start the player.
        playAuth = "";
        if (entity != null) {
            // The encryption flag is taken from the response even when no credential comes back.
            encryptionFlag = entity.getIsencryption();

            if (!StringUtils2.isEmpty(entity.getPlayauth())) {
                playAuth = CommonUtils.parsePlayAuth(entity.getPlayauth());
                Logger.log("mVideoPlayAuth", "mVideoPlayAuth obtained");
            }
        }

        //播放凭证不为空时开始播放
        if (!StringUtils2.isEmpty(playAuth)) {
            // 初始化播放器
            initPlayer();
        } else {
            // An empty or unparsable credential ends here: the page closes after a dialog that
            // cannot be cancelled, and playback never starts.
            new DialogBuilder2(mContext).title("播放凭证不存在，请稍后重试").message("").setCancelable(Boolean.FALSE).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).build().show();
        }
    }
}
