/*
 * Plays one video in an AliPlayer above a pull-to-refresh list of the entries for parentEntity's
 * path, and lets the user switch videos, auto-advance, replay or go full screen. init reads the
 * entity from the Intent, starts playback and asks GetBDVideoListPresenter for the list;
 * showBDVideoList then fills videoList and finds currentIndex by matching playUrl. startPlayback
 * configures the player, sets the source and wires the player listeners and control buttons, and
 * its state listener drives the control bars, the replay overlay and auto-advance. The fields
 * playUrl, extSubtitleUrl, currentIndex, playState and vip tie these paths together, and vip is
 * refreshed through CheckBDVideoIsVipPresenter on each resume. An entry with a subtitle file is
 * opened by restarting this activity with new extras instead of swapping the source in place.
 */
package com.jalsafen.studentapp.ui.videolibrary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.subtitle.SubtitleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.VideoLibraryAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVideoLibraryPlayBinding;
import com.jalsafen.studentapp.entity.BDVideoEntity;
import com.jalsafen.studentapp.entity.CheckBDVideoIsVipResEntity;
import com.jalsafen.studentapp.entity.GetBDVideoListResEntity;
import com.jalsafen.studentapp.presenter.CheckBDVideoIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetBDVideoListPresenter;
import com.jalsafen.studentapp.ui.common.TpHelpNoteDeviceListActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import format.TimeFormatUtils;

/**
 * descp  ：视频播放并带有列表
 */

public class VideoLibraryPlayActivity extends BaseActivity<ActivityVideoLibraryPlayBinding> implements ApiContracts.BDVideoListView, ApiContracts.CheckBDVideoIsVipView {
    public static final String className = VideoLibraryPlayActivity.class.getSimpleName();

    /**
     * Created once in initPlayer and released in onDestroy through releasePlayer; startPlayback
     * reuses this same instance for every new source, replay and auto-advance.
     */
    public AliPlayer player;
    /**
     * Created on the first startPlayback and added to llSubtitle; later calls reuse it, and the
     * subtitle display listener shows and dismisses lines on it by id.
     */
    public SubtitleView subtitleView;

    /**
     * Same list object the adapter was built with, so showBDVideoList changes it in place with
     * clear and addAll and then notifies, instead of assigning a new list.
     */
    public List<BDVideoEntity> videoList = new ArrayList<>();
    public GetBDVideoListPresenter listPresenter;
    public VideoLibraryAdapter adapter;
    //判断是否是直播
    public boolean live = false;
    //是否正在拖动seekbar
    public boolean seeking = false;
    //当前播放的视频链接
    public String playUrl = "";
    //当前播放的字幕链接
    public String extSubtitleUrl = "";
    //视频总时长:单位秒
    public int duration = 0;
    //视频当前播放进度:单位秒
    public int currentPosition = 0;

    public BDVideoEntity currentEntity = null;
    /**
     * Folder whose path scopes the list request; it is passed on as ParentBDVideoEntity whenever
     * this activity restarts itself, so the new instance lists the same folder and shows the same
     * folder title.
     */
    public BDVideoEntity parentEntity = null;
    /**
     * Row in videoList of the video that is playing, or -1 until showBDVideoList finds a matching
     * URL or a tap sets it. Auto-advance and scrolling to the playing row act only when it lies in
     * 0..size-1.
     */
    public int currentIndex = -1;
    //播放状态
    public int playState;
    //是否有观看权限
    public boolean vip = false;
    //没权限的时候提示
    public String vipHint = "";

    //播放器窗口占屏幕的比例:竖屏比例
    public float surfaceRatio = 0.67f;

    /**
     * Static accessors such as this one read or write fields of the given instance without checks;
     * the anonymous listeners call them with VideoLibraryPlayActivity.this. The raw List return is
     * why callers cast each item to BDVideoEntity.
     */
    public static List getVideoList(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.videoList;
    }

    //延时隐藏控制栏
    public Handler messageHandler = new Handler(new Handler.Callback() {
        // Handles the delayed hide message posted by showControls and by seek bar drags: once 5 s
        // pass without the message being removed and re-posted, both control bars are hidden with
        // the exit animation. The visibility check keeps the animation from playing on bars that
        // are already hidden.
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == hideMessageWhat) {
                try {
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        hideControls(true);
                    }
                } catch (Exception e) {

                }

            }

            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });
    /**
     * The what code of the auto-hide message; removeMessages uses the same code to cancel a
     * pending hide before a new one is posted.
     */
    public int hideMessageWhat = 11;

    @Override
    public void showLoadingDialog(String msg, boolean cancel) {
        // Any open loading dialog is dismissed first, so repeated presenter calls replace the
        // dialog instead of stacking a second one.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancel);
    }

    public static Activity getContextForNext(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.mContext;
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
        //初始化视频窗口高度
        linearParams.height = (int) (ScreenUtils.getScreenWidth(mContext)*surfaceRatio);
        binding.rlParentPlayer.setLayoutParams(linearParams);
        // Must run before startPlayback, which reads and configures the player created here.
        initPlayer();
        binding.ivPlayerCenterStatus.setVisibility(View.GONE);
        // Bars start hidden with no animation; they first appear from onRenderingStart once a
        // frame is shown.
        hideControls(false);


        // Custom smooth scrolling so the target row ends aligned with the top of the list, rather
        // than scrolled just far enough to become visible.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: at 480 dpi this is 5 / 480 ≈ 0.0104 ms, so a
                        // 1000 px scroll takes about 10 ms.
                        return 5f / displayMetrics.densityDpi;//5f-速度系数,数字越大,速度越慢
                    }

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Offset that moves the row's start onto the list's start, whatever
                        // snapPreference asks for.
                        return boxStart - viewStart;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        binding.rcVideoLibrary.setLayoutManager(linearLayoutManager);

        //adapter
        adapter = new VideoLibraryAdapter(videoList);
        binding.rcVideoLibrary.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Size and bounds checks guard against a tap arriving after the list was cleared
                // by a refresh or an error.
                if (getVideoList(VideoLibraryPlayActivity.this).size() > 0) {
                    if (position < getVideoList(VideoLibraryPlayActivity.this).size()) {
                        if (position >= 0) {
                            BDVideoEntity videoEntity = (BDVideoEntity) getVideoList(VideoLibraryPlayActivity.this).get(position);
                            if (videoEntity != null) {
                                // Folders open in VideoLibraryListActivity and this screen closes;
                                // folders are opened whatever vip holds.
                                if (videoEntity.getIsdir() == 1) {
                                    //是文件夹
                                    Intent intent = new Intent(getContextForFolder(VideoLibraryPlayActivity.this), VideoLibraryListActivity.class);
                                    intent.putExtra("BDVideoEntity", videoEntity);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // vip stays false until showCheckBDVideoIsVip sets it, so a
                                    // tap on a video before the check returns shows the VIP
                                    // dialog.
                                    if (isVip(VideoLibraryPlayActivity.this)) {
                                        //不是文件夹
                                        if (!StringUtils2.isEmptyOrNull(videoEntity.getPlayurl())) {
                                            // Tapping the row whose URL is already playing only
                                            // shows a toast; nothing restarts.
                                            if (videoEntity.getPlayurl().equals(getPlayUrl(VideoLibraryPlayActivity.this))) {
                                                ToastUtils.showToast("已经正在播放", false);
                                            } else {
                                                currentIndex = position;
                                                // Without a subtitle file the switch happens in
                                                // place: the adapter gets the new URL to mark the
                                                // playing row, and extSubtitleUrl is cleared so
                                                // onSubtitleExtAdded enables no track for the new
                                                // video.
                                                if (StringUtils2.isEmptyOrNull(videoEntity.getZmfile())) {
                                                    //字幕文件为空，直接播放
                                                    playUrl = videoEntity.getPlayurl();
                                                    getAdapter(VideoLibraryPlayActivity.this).setPlayUrl(getPlayUrl(VideoLibraryPlayActivity.this));
                                                    getAdapter(VideoLibraryPlayActivity.this).notifyDataSetChanged();
                                                    extSubtitleUrl = "";
                                                    //更新标题
                                                    binding.tvVideoTitle.setText(!StringUtils2.isEmptyOrNull(videoEntity.getTitle()) ? videoEntity.getTitle() : "");
                                                    //开始播放
                                                    startPlayback();
                                                } else {
                                                    //字幕文件不为空，重启页面播放
                                                    Intent intent = new Intent(getContextForList(VideoLibraryPlayActivity.this), VideoLibraryPlayActivity.class);
                                                    intent.putExtra("BDVideoEntity", videoEntity);
                                                    if (parentEntity != null) {
                                                        intent.putExtra("ParentBDVideoEntity", parentEntity);
                                                    }
                                                    startActivity(intent);
                                                    overridePendingTransition(R.anim.pickerview_dialog_scale_in, R.anim.pickerview_dialog_scale_out);
                                                    finish();
                                                }

                                            }

                                        }
                                    } else {
                                        //没有权限,提示
                                        showVipDialog();
                                    }
                                }
                            }
                        }
                    }
                }




            }

        });


        // Load-more is off; pull-to-refresh reloads the list with no loading dialog and skip=true,
        // so the list stays where the user scrolled instead of jumping to the playing row.
        binding.smartVideoLibrary.setEnableLoadMore(false);
        binding.smartVideoLibrary.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadVideoList(false, true);
            }
        });

        //初始化TP按钮的监听
        initListener();
        // Both keys are also the ones the restart paths and the folder screen put into the Intent.
        BDVideoEntity videoEntity = (BDVideoEntity) getIntent().getSerializableExtra("BDVideoEntity");
        BDVideoEntity parentVideoEntity = (BDVideoEntity) getIntent().getSerializableExtra("ParentBDVideoEntity");
        parentEntity = parentVideoEntity;
        // The folder title bar shows only when a parent folder was passed.
        if (parentVideoEntity != null) {
            binding.tvDirName.setText(parentVideoEntity.getTitle());
            binding.tvDirName.setVisibility(View.VISIBLE);
        } else {
            binding.tvDirName.setVisibility(View.GONE);
        }

        //当前视频
        if (videoEntity != null) {
            // Playback starts before the list arrives; currentIndex stays -1 until showBDVideoList
            // matches playUrl against the loaded rows.
            currentEntity = videoEntity;
            playUrl = videoEntity.getPlayurl();
            extSubtitleUrl = currentEntity.getZmfile();
            adapter.setPlayUrl(playUrl);
            adapter.notifyDataSetChanged();
            //更新标题
            binding.tvVideoTitle.setText(!StringUtils2.isEmptyOrNull(currentEntity.getTitle()) ? currentEntity.getTitle() : "");
            //开始播放
            startPlayback();
            //加载列表
            loadVideoList(true, false);
        } else {
            // With no entity there is nothing to play: a non-cancelable dialog whose only button
            // finishes the activity is shown, and the list is never requested.
            new DialogBuilder2(mContext)
                    .title("视频不存在")
                    .message("")
                    .setCancelable(false)
                    .rightText("知道了")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .build()
                    .show();
        }

    }

    /**
     * skip is stored in skipScroll and read later, when the response reaches showBDVideoList. The
     * presenter is created and attached on the first call only and reused after that.
     */
    public final void loadVideoList(boolean showDialog, boolean skip) {

        skipScroll = skip;
        if (listPresenter == null) {
            listPresenter = new GetBDVideoListPresenter();
            listPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        // The path is sent only when the parent exists and has a non-empty path; otherwise the
        // request goes out with an empty params map.
        if (parentEntity != null) {
            if (!StringUtils2.isEmptyOrNull(parentEntity.getPath())) {
                params.put("path", parentEntity.getPath());
            }
        }
        listPresenter.loadGetBDVideoList(mContext, params, showDialog);

    }

    /**
     * 初始化阿里播放器，并设置Surface的监听事件
     **/

    private void initPlayer() {

        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // The player draws only while the surface exists: surfaceCreated binds the display,
        // surfaceChanged redraws after a size change such as a rotation, and surfaceDestroyed
        // unbinds it.
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                player.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                player.setDisplay(null);
            }
        });
    }

    /**
     * 开始播放，初始化显示或隐藏的控件并加载链接，包括初始化播放以及重新开始播放
     **/
    private void startPlayback() {
        // Overlay state is reset so a first play, a replay and a switch all begin with only the
        // loading spinner showing: the list-complete panel, bottom bar and replay panel are
        // hidden.
        binding.rlListComplete.setVisibility(View.GONE);
        //显示加载
        binding.pbLoading.setVisibility(View.VISIBLE);
        //初始化隐藏各种控件
        binding.llControlBottom.setVisibility(View.GONE);
        binding.llRestart.setVisibility(View.GONE);

        //设置播放器参数
        PlayerConfig config = player.getConfig();
        // Config is read, changed and written back before the source is prepared, so the values
        // apply to this item's load: 1000 ms maximum delay and a 15000 ms network timeout.
        config.mMaxDelayTime = 1000; //最大延迟时间，单位ms
        config.mNetworkTimeout = 15000; //网络超时时间，单位ms
        //高缓冲时长与起播缓冲时长
        config.mHighBufferDuration = config.mStartBufferDuration = 10;
        //播放器重新设置config
        player.setConfig(config);

        //设置字幕信息
        if (subtitleView == null) {
            // White text at size 45 is the default style for every subtitle line shown on this
            // view.
            subtitleView = new SubtitleView(mContext);
            //设置默认字幕样式
            SubtitleView.DefaultValueBuilder builder = new SubtitleView.DefaultValueBuilder();//设置字幕颜色为白色，大小为45
            builder.setColor("#FFFFFF");
            builder.setSize(45);
            subtitleView.setDefaultValue(builder);

            binding.llSubtitle.removeAllViews();
            binding.llSubtitle.addView(subtitleView);

        }

        // With an empty URL the method returns right after the toast, leaving the loading spinner
        // visible; on a first call none of the listeners and click handlers below get registered.
        if (StringUtils2.isEmptyOrNull(playUrl)) {
            ToastUtils.showToast("视频资源为空", false);
            return;
        } else {
            //使用点播链接
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(playUrl);
            // The source is set before prepare, and the external subtitle is added after the
            // source so it is loaded with this item.
            player.setDataSource(urlSource);
            live = false;
            if (StringUtils2.isEmptyOrNull(extSubtitleUrl)) {
                //没有字幕可以选择
            } else {
                player.addExtSubtitle(extSubtitleUrl);
            }

            //自动播放
            player.setAutoPlay(true);

            // With autoplay on, prepare alone starts playback once the player is ready; no start
            // call follows.
            player.prepare();
            //首帧显示监听
            player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
                @Override
                public void onRenderingStart() {
                    //获取总时长
                    long mdu = player.getDuration();//总时长（ms）
                    //设置总时长字符串
                    duration = (int) (mdu / 1000);
                    binding.tvPlayerTotalPosition.setText(TimeFormatUtils.formatTime(mdu));
                    binding.seekBar.setMax((int) mdu);
                    binding.ivVideoImage.setVisibility(View.GONE);
                    binding.pbLoading.setVisibility(View.GONE);

                    //显示控件-直播也要
                    showControls();
                }
            });

            //视频大小改变监听(在视频播放之前，宽高默认为0，所以需要在此监听处实时更新宽高比)
            player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(int width, int height) {
                    Logger.log("onVideoSizeChanged", "onVideoSizeChanged------width=" + width + ",height=" + height);
                    // Only wider-than-tall videos change the ratio. E.g. 1920x1080 gives 0.5625
                    // and a 607 px player on a 1080 px wide screen; 2560x1080 gives 0.42, below
                    // 0.5, so the old ratio stays; portrait and square videos keep it too.
                    if (height < width) {  //横向视频
                        //计算竖屏比例
                        float ratio = (float) height / (float) width;
                        if (ratio >= 0.5f) {
                            if (ratio != surfaceRatio) {
                                surfaceRatio = ratio;
                                Logger.log("onVideoSizeChanged", "onVideoSizeChanged------mSurfaceViewRatio=" + surfaceRatio);
                                // In landscape the player fills the screen, so only surfaceRatio
                                // is stored here; adjustLayoutForOrientation applies it when the
                                // screen returns to portrait.
                                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                                    linearParams.height = (int) (ScreenUtils.getScreenWidth(getContextForRatio(VideoLibraryPlayActivity.this)) * surfaceRatio);
                                    binding.rlParentPlayer.setLayoutParams(linearParams);
                                }
                            }
                        }
                    }
                }
            });

            //播放状态监听
            player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                @Override
                public void onStateChanged(int newState) {
                    // playState is the value every other handler checks. The toggles treat 3 as
                    // playing and 4 as paused and switch between just these two, and the center
                    // play icon shows only on 4 and 5.
                    playState = newState;
                    if (playState == 3) {
                        //播放中,显示暂停图标
                        binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                    } else {
                        //显示播放图标
                        binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                    }

                    if (playState != 4 && playState != 5) {
                        binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                    } else {
                        binding.ivPlayerCenterStatus.setVisibility(View.VISIBLE);
                    }

                    // On state 5 the bars hide and the replay overlay appears, labelled for live
                    // or recorded playback.
                    if (5 == playState) {
                        binding.llControlBottom.setVisibility(View.GONE);
                        binding.llControlTop.setVisibility(View.GONE);
                        //根据直播还是回放显示不同
                        if (isLive(VideoLibraryPlayActivity.this)) {
                            binding.tvRestart.setText("直播结束");
                        } else {
                            binding.tvRestart.setText("重新播放");
                        }
                        binding.llRestart.setVisibility(View.VISIBLE);

                    } else if (7 == playState) {
                        // State 7 only hides the bars here; onError fills in and shows the replay
                        // overlay with the error text.
                        binding.llControlBottom.setVisibility(View.GONE);
                        binding.llControlTop.setVisibility(View.GONE);

                    } else if (6 == playState) { //播放完成
                        // Auto-advance needs currentIndex inside the list: at -1, e.g. when the
                        // list has not loaded or no row matched, nothing follows completion. On
                        // the last row the list-complete panel appears instead.
                        binding.llControlBottom.setVisibility(View.GONE);
                        binding.llControlTop.setVisibility(View.GONE);
                        //判断视频列表是否还有下一项
                        if (getVideoList(VideoLibraryPlayActivity.this).size() > 0) {
                            if (currentIndex < getVideoList(VideoLibraryPlayActivity.this).size() && currentIndex >= 0) {
                                if (currentIndex + 1 >= getVideoList(VideoLibraryPlayActivity.this).size()) {
                                    //已经是最后一个
                                    binding.rlListComplete.setVisibility(View.VISIBLE);
                                } else {
                                    //下一个
                                    currentIndex += 1;
                                    BDVideoEntity videoEntity = (BDVideoEntity) getVideoList(VideoLibraryPlayActivity.this).get(currentIndex);
                                    if (videoEntity != null) {
                                        if (videoEntity.getIsdir() != 1) {
                                            //不是文件夹
                                            if (isVip(VideoLibraryPlayActivity.this)) {
                                                if (StringUtils2.isEmptyOrNull(videoEntity.getZmfile())) {
                                                    //字幕文件为空，直接播放
                                                    playUrl = videoEntity.getPlayurl();
                                                    getAdapter(VideoLibraryPlayActivity.this).setPlayUrl(getPlayUrl(VideoLibraryPlayActivity.this));
                                                    getAdapter(VideoLibraryPlayActivity.this).notifyDataSetChanged();
                                                    extSubtitleUrl = "";
                                                    //更新标题
                                                    binding.tvVideoTitle.setText(!StringUtils2.isEmptyOrNull(videoEntity.getTitle()) ? videoEntity.getTitle() : "");
                                                    //开始播放
                                                    startPlayback();
                                                    // Scrolls the list so the newly playing row is
                                                    // aligned at the top.
                                                    binding.rcVideoLibrary.smoothScrollToPosition(currentIndex);
                                                } else {
                                                    //字幕文件不为空，重启页面播放
                                                    Intent intent = new Intent(getContextForNext(VideoLibraryPlayActivity.this), VideoLibraryPlayActivity.class);
                                                    intent.putExtra("BDVideoEntity", videoEntity);
                                                    if (parentEntity != null) {
                                                        intent.putExtra("ParentBDVideoEntity", parentEntity);
                                                    }
                                                    startActivity(intent);
                                                    overridePendingTransition(R.anim.pickerview_dialog_scale_in, R.anim.pickerview_dialog_scale_out);
                                                    finish();
                                                }


                                            } else {
                                                showVipDialog();
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
            //播放失败监听
            player.setOnErrorListener(new IPlayer.OnErrorListener() {
                /**
                 * @param errorInfo 查看 {@link ErrorInfo}
                 */
                @Override
                public void onError(ErrorInfo errorInfo) {
                    // Any error hides the spinner, bars and center icon, shows code and message as
                    // a toast and in the replay overlay. tvRestart then restarts only if playState
                    // is 5, 6 or 7.
                    Logger.log("--onError--", "--onError=" + "getCode=" + errorInfo.getCode() + "--getMsg=" + errorInfo.getMsg() + "--getExtra=" + errorInfo.getExtra());
                    binding.pbLoading.setVisibility(View.GONE);
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);
                    binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(errorInfo.getCode() + "-" + errorInfo.getMsg(), false);
                    //根据直播还是回放显示不同
                    if (isLive(VideoLibraryPlayActivity.this)) {
                        binding.tvRestart.setText("直播结束");
                    } else {
                        binding.tvRestart.setText("重新播放");
                    }
                    binding.tvRestartInfo.setText(errorInfo.getCode() + "-" + errorInfo.getMsg());
                    binding.llRestart.setVisibility(View.VISIBLE);
                }
            });


            //播放器事件监听
            player.setOnInfoListener(new IPlayer.OnInfoListener() {
                /**
                 * @param infoBean 参考 {@link InfoBean}
                 */
                @Override
                public void onInfo(InfoBean infoBean) {
                    Logger.log("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());
                    // Only CurrentPosition events are handled. extraValue is in milliseconds, e.g.
                    // 65300 stores 65 in currentPosition and moves the bar to 65300.
                    if (infoBean.getCode() == InfoCode.CurrentPosition) { //当前进度
                        String currentPosition = "";
                        if (isLive(VideoLibraryPlayActivity.this)) {
                            currentPosition = String.valueOf(System.currentTimeMillis() / 1000);
                        } else {
                            currentPosition = String.valueOf(infoBean.getExtraValue() / 1000);
                            setCurrentPosition(VideoLibraryPlayActivity.this, (int) (infoBean.getExtraValue() / 1000));
                        }
                        // While the user drags, position updates leave the label and bar alone so
                        // the thumb stays under the finger.
                        if (!isSeeking(VideoLibraryPlayActivity.this)) {
                            binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(infoBean.getExtraValue()));
                            binding.seekBar.setProgress((int) (infoBean.getExtraValue()), true);
                        }

                    }
                }
            });
            //监听播放器Seek操作的回调
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    /**
                     * progress为当前进度 fromUser为是否是用户拖动
                     */
                    if (fromUser) {
                        // Only drags by the user seek; progress set from onInfo arrives with
                        // fromUser false and so never calls seekTo.
                        Logger.log("onProgressChanged", "---onProgressChanged=" + progress);
                        binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(progress));
                    }

                    if (fromUser) {
                        if (player != null) {
                            // Each drag step seeks accurately and moves the auto-hide to 5 s after
                            // the latest step, so the bars stay up while dragging continues.
                            messageHandler.removeMessages(hideMessageWhat);
                            player.seekTo(progress, IPlayer.SeekMode.Accurate);
                            messageHandler.sendEmptyMessageDelayed(hideMessageWhat, 5000);  //5秒后隐藏控制栏
                        }
                    }


                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    /**
                     * 正在拖拽
                     */
                    seeking = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    /**
                     * 拖拽结束
                     */
                    seeking = false;
                }
            });
            binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {
                @Override
                public void onDoubleTap() {
                    if (isLive(VideoLibraryPlayActivity.this)) {
                        //如果是直播不做播放处理
                    } else {
                        if (player != null) {
                            // Double tap toggles only between 3 and 4 and shows the bars; in any
                            // other state it does nothing.
                            if (getPlayState(VideoLibraryPlayActivity.this) == 3) {
                                player.pause();
                                showControls();
                            } else if (getPlayState(VideoLibraryPlayActivity.this) == 4) {
                                player.start();
                                showControls();
                            }
                        }
                    }
                }

                @Override
                public void onLeftVerticalDistance(float from, float to) {

                }

                @Override
                public void onRightVerticalDistance(float from, float to) {

                }

                @Override
                public void onHorizontalDistance(float downX, float nowX) {
                    Logger.log("onHorizontalDistance", "onHorizontalDistance------downX=" + downX + ",nowX=" + nowX);
                }

                @Override
                public void onGestureEnd() {
                    Logger.log("onHorizontalDistance", "onHorizontalDistance------onGestureEnd=");
                }

                @Override
                public void onSingleTap() {
                    //单击事件
                    if (isLive(VideoLibraryPlayActivity.this)) {
                        //如果是直播不做处理
                    } else {
                        // Single tap toggles both bars, judged by the bottom bar's visibility.
                        if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                            hideControls(true);
                        } else {
                            showControls();
                        }
                    }
                }
            });


            player.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
                @Override
                public void onSubtitleShow(int trackIndex, long id, String data) {
                    Logger.log("--setOnSubtitleDisplayListener--", "--setOnSubtitleDisplayListener=onSubtitleShow,trackIndex=" + trackIndex + ",id=" + id + ",data=" + data);
                    // Lines are keyed by the player's id as a string, so onSubtitleHide can
                    // dismiss the exact line shown here.
                    SubtitleView.Subtitle subtitle = new SubtitleView.Subtitle();
                    subtitle.id = id + "";
                    subtitle.content = data;
                    subtitleView.show(subtitle); //显示一条字幕
                }

                @Override
                public void onSubtitleHide(int trackIndex, long id) {
                    Logger.log("--setOnSubtitleDisplayListener--", "--setOnSubtitleDisplayListener=onSubtitleHide,trackIndex=" + trackIndex + ",id=" + id);
                    subtitleView.dismiss(id + "");
                }

                @Override
                public void onSubtitleHeader(int trackIndex, String data) {
                }

                @Override
                public void onSubtitleExtAdded(int trackIndex, String url) {
                    // Each external track the player adds is enabled only if its URL equals
                    // extSubtitleUrl; when no subtitle is expected every added track is turned
                    // off.
                    if (StringUtils2.isEmptyOrNull(extSubtitleUrl)) {
                        //不匹配，不显示
                        player.selectExtSubtitle(trackIndex, false);
                    } else {
                        if (extSubtitleUrl.equals(url)) {
                            Logger.log("--setOnSubtitleDisplayListener--", "--setOnSubtitleDisplayListener=onSubtitleExtAdded=" + trackIndex + ",url=" + url);
                            player.selectExtSubtitle(trackIndex, true);
                        } else {
                            //不匹配，不显示
                            player.selectExtSubtitle(trackIndex, false);
                        }
                    }
                }
            });

            //播放暂停
            binding.llBottomControlPlayStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles between 3 and 4 without touching the bars; other states are ignored.
                    if (player != null) {
                        if (getPlayState(VideoLibraryPlayActivity.this) == 3) {
                            player.pause();
                        } else if (getPlayState(VideoLibraryPlayActivity.this) == 4) {
                            player.start();
                        }
                    }
                }
            });
            //播放暂停中间按钮(暂停后显示的)
            binding.ivPlayerCenterStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLive(VideoLibraryPlayActivity.this)) {
                        //如果是直播不做播放处理
                    } else {
                        if (player != null) {
                            // The center icon only resumes from 4; it is also visible in 5, where
                            // tapping it does nothing and the replay overlay handles restart.
                            if (getPlayState(VideoLibraryPlayActivity.this) == 4) {
                                player.start();
                                showControls();
                            }
                        }

                    }

                }
            });

            binding.llControlTopBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            //加载监听(视频缓冲)
            player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
                @Override
                public void onLoadingBegin() {
                    //加载开始
                    binding.pbLoading.setVisibility(View.VISIBLE);
                    Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingBegin=");
                }

                @Override
                public void onLoadingProgress(int percent, float kbps) {
                    //加载进度
                    binding.pbLoading.setVisibility(View.VISIBLE);
                    Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--percent=" + percent + "--kbps=" + kbps);
                }

                @Override
                public void onLoadingEnd() {
                    //加载结束
                    Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingEnd=");
                    binding.pbLoading.setVisibility(View.GONE);
                }
            });
            //底部全屏切换
            binding.llBottomControlSwitchScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //竖屏时切换为横屏、横屏时切换为竖屏
                    int orientation = getResources().getConfiguration().orientation;
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }

                }
            });
            //播放完成列表
            binding.tvCompleteExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            binding.tvCompleteToFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Replays the list from row 0; a folder in that row only shows a toast, since
                    // folders must be opened by tapping.
                    if (getVideoList(VideoLibraryPlayActivity.this).size() > 0) {
                        BDVideoEntity videoEntity = (BDVideoEntity) getVideoList(VideoLibraryPlayActivity.this).get(0);
                        if (videoEntity != null) {
                            if (videoEntity.getIsdir() == 1) {
                                ToastUtils.showToast("第一项为文件夹，请点击进入", false);
                            } else {
                                //不是文件夹
                                if (StringUtils2.isEmptyOrNull(videoEntity.getZmfile())) {
                                    //字幕文件为空，直接播放
                                    playUrl = videoEntity.getPlayurl();
                                    getAdapter(VideoLibraryPlayActivity.this).setPlayUrl(getPlayUrl(VideoLibraryPlayActivity.this));
                                    // currentIndex is set to 0 so auto-advance continues from row
                                    // 1 after this video completes.
                                    currentIndex = 0;
                                    getAdapter(VideoLibraryPlayActivity.this).notifyDataSetChanged();
                                    extSubtitleUrl = "";
                                    //更新标题
                                    binding.tvVideoTitle.setText(!StringUtils2.isEmptyOrNull(videoEntity.getTitle()) ? videoEntity.getTitle() : "");
                                    //开始播放
                                    startPlayback();
                                    binding.rcVideoLibrary.smoothScrollToPosition(currentIndex);
                                } else {
                                    //字幕文件不为空，重启页面播放
                                    Intent intent = new Intent(getContextForFirst(VideoLibraryPlayActivity.this), VideoLibraryPlayActivity.class);
                                    intent.putExtra("BDVideoEntity", videoEntity);
                                    if (parentEntity != null) {
                                        intent.putExtra("ParentBDVideoEntity", parentEntity);
                                    }
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.pickerview_dialog_scale_in, R.anim.pickerview_dialog_scale_out);
                                    finish();
                                }

                            }
                        }
                    }
                }
            });

            //重新加载播放
            binding.tvRestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLive(VideoLibraryPlayActivity.this)) {
                        //如果是直播不做播放处理
                    } else {
                        if (player != null) {
                            // Restart runs only in the three states that the state listener treats
                            // as ending playback by hiding the bars: 5, 6 and 7. startPlayback
                            // reloads the current playUrl and extSubtitleUrl.
                            if (getPlayState(VideoLibraryPlayActivity.this) == 6
                                    || getPlayState(VideoLibraryPlayActivity.this) == 7
                                    || getPlayState(VideoLibraryPlayActivity.this) == 5) {
                                binding.llRestart.setVisibility(View.GONE);
                                startPlayback();
                            }
                        }

                    }

                }
            });
            //重新播放退出按钮
            binding.llRestartExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            //黑色处理--防止穿透
            binding.llRestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Set by loadVideoList and read in showBDVideoList: true keeps the list where the user left it
     * after a refresh, false scrolls to the playing row.
     */
    public boolean skipScroll = false;

    public static boolean isLive(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.live;
    }

    /**
     * 隐藏控制器
     **/
    private void hideControls(boolean enter) {

        // enter chooses whether the bottom bar plays the exit animation; the top bar always
        // disappears at once. A pending hide message is left in place.
        binding.llControlBottom.setVisibility(View.GONE);
        if (enter) {
            binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.dialog_exit));
        }

        binding.llControlTop.setVisibility(View.GONE);
    }

    public static int getCurrentIndex(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.currentIndex;
    }

    public static Activity getContextForFirst(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.mContext;
    }

    public static int getHideMessageWhat(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.hideMessageWhat;
    }

    /**
     * 显示控制界面
     **/
    private void showControls() {
        // Removing any pending hide first makes each call restart the countdown: show at 0 s and
        // again at 3 s hides at 8 s, not at 5 s.
        messageHandler.removeMessages(hideMessageWhat);
        binding.llControlBottom.setVisibility(View.VISIBLE);
        binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.dialog_enter));
        int orientation = getResources().getConfiguration().orientation;

        binding.llControlTop.setVisibility(View.VISIBLE);
        // 发送延迟隐藏消息
        Message message = new Message();
        message.what = hideMessageWhat;
        messageHandler.sendMessageDelayed(message, 5 * 1000);

    }

    @Override
    public void showBDVideoList(GetBDVideoListResEntity resEntity) {
        // Ends whichever indicator is running; with load-more disabled, the else branch covers
        // loads that came from init rather than a pull.
        if (binding.smartVideoLibrary.getState() == RefreshState.Refreshing) {
            binding.smartVideoLibrary.finishRefresh();
        } else {
            binding.smartVideoLibrary.finishLoadMore();
        }
        // The list is rebuilt from scratch; a null response or null file list leaves it empty.
        videoList.clear();
        if (resEntity != null) {
            List<BDVideoEntity> mList = resEntity.getFilelist();
            if (mList != null) {
                videoList.addAll(mList);
            }
        }
        adapter.notifyDataSetChanged();
        //获取当前展示并且定位在当前播放的条目
        if (videoList.size() > 0) {
            // The loop keeps the last matching row, so if rows 2 and 5 share the URL currentIndex
            // becomes 5. With no match currentIndex keeps its earlier value.
            for (int i = 0; i < videoList.size(); i++) {
                BDVideoEntity video = videoList.get(i);
                if (video != null) {
                    if (!StringUtils2.isEmptyOrNull(video.getPlayurl())) {
                        if (video.getPlayurl().equals(playUrl)) {
                            currentIndex = i;
                        }
                    }
                }
            }
            if (currentIndex >= 0) {
                if (!skipScroll) {
                    // The scroll is posted 100 ms later, after notifyDataSetChanged, giving the
                    // list time to lay out the new rows before scrolling to one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.rcVideoLibrary.smoothScrollToPosition(currentIndex);
                        }
                    }, 100);

                }
            }

        }


    }

    @Override
    public void showBDVideoListError(String err) {
        // On failure the list is emptied but currentIndex is kept, so later bounds checks against
        // the empty list stop auto-advance and taps.
        if (binding.smartVideoLibrary.getState() == RefreshState.Refreshing) {
            binding.smartVideoLibrary.finishRefresh();
        } else {
            binding.smartVideoLibrary.finishLoadMore();
        }
        videoList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCheckBDVideoIsVip(CheckBDVideoIsVipResEntity resEntity) {
        // Access is granted only when canuse equals "1"; any other non-empty value stores showdesc
        // as the dialog text. An empty canuse or null response leaves vip false and vipHint
        // unchanged.
        vip = false;
        if (resEntity != null) {
            if (!StringUtils2.isEmptyOrNull(resEntity.getCanuse())) {
                //是否是会员
                if (resEntity.getCanuse().equals("1")) {
                    //VIP
                    vip = true;
                } else {
                    vip = false;
                    vipHint = resEntity.getShowdesc();
                }
            }
        }
    }


    @Override
    public void showCheckBDVideoIsVipError(String error) {
        // A failed check denies access; vipHint keeps whatever text an earlier response set.
        vip = false;

    }


    private void checkVipStatus() {
        // Called on every resume; the presenter is created once and each call sends an empty
        // params map without a loading dialog.
        if (vipPresenter == null) {
            vipPresenter = new CheckBDVideoIsVipPresenter();
            vipPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        vipPresenter.loadCheckBDVideoIsVip(mContext, params, false);
    }

    public static boolean isVip(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.vip;
    }

    private void showVipDialog() {
        // Message falls back to a default when vipHint is empty; the right button opens
        // NoteVIPCenterActivity, and returning from it triggers checkVipStatus again through
        // onResume.
        new DialogBuilder(mContext)
                .title("")
                .message(StringUtils2.isEmptyOrNull(vipHint) ? "请开通VIP" : vipHint)
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("去开通")
                .rightTextColor(ResourceUtils.getColorRes(R.color.color_red))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContextForVip(VideoLibraryPlayActivity.this), NoteVIPCenterActivity.class);
                        startActivity(intent);
                    }
                })
                .build()
                .show();
    }

    public CheckBDVideoIsVipPresenter vipPresenter;

    /**
     * TP按钮监听
     */
    private void initListener() {
        // The TP button in the top bar opens TpHelpNoteDeviceListActivity on top of this screen,
        // so playback is paused through onPause while it shows.
        binding.llControlTopTvTp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContextForTp(VideoLibraryPlayActivity.this), TpHelpNoteDeviceListActivity.class);
                startActivity(intent);
            }
        });

    }

    public static float getSurfaceRatio(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.surfaceRatio;
    }

    public static int getPlayState(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.playState;
    }

    public static String getExtSubtitleUrl(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.extSubtitleUrl;
    }

    public static BDVideoEntity getParentEntity(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.parentEntity;
    }

    public static String getPlayUrl(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.playUrl;
    }

    public static boolean isSeeking(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.seeking;
    }

    public static VideoLibraryAdapter getAdapter(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.adapter;
    }

    public static void setCurrentPosition(VideoLibraryPlayActivity videoLibraryPlayActivity, int position) {
        videoLibraryPlayActivity.currentPosition = position;
    }

    public static void setPlayState(VideoLibraryPlayActivity videoLibraryPlayActivity, int state) {
        videoLibraryPlayActivity.playState = state;
    }

    public static void setCurrentIndex(VideoLibraryPlayActivity videoLibraryPlayActivity, int index) {
        videoLibraryPlayActivity.currentIndex = index;
    }

    public static void setSurfaceRatio(VideoLibraryPlayActivity videoLibraryPlayActivity, float ratio) {
        videoLibraryPlayActivity.surfaceRatio = ratio;
    }

    public static void setExtSubtitleUrl(VideoLibraryPlayActivity videoLibraryPlayActivity, String url) {
        videoLibraryPlayActivity.extSubtitleUrl = url;
    }

    public static void setPlayUrl(VideoLibraryPlayActivity videoLibraryPlayActivity, String url) {
        videoLibraryPlayActivity.playUrl = url;
    }

    public static void setSeeking(VideoLibraryPlayActivity videoLibraryPlayActivity, boolean seeking) {
        videoLibraryPlayActivity.seeking = seeking;
    }

    public static void setDuration(VideoLibraryPlayActivity videoLibraryPlayActivity, int duration) {
        videoLibraryPlayActivity.duration = duration;
    }

    /**
     * Forwarders such as this let code holding an instance call the private helpers startPlayback,
     * loadVideoList, showControls, hideControls and showVipDialog.
     */
    public static void hideControlsFor(VideoLibraryPlayActivity videoLibraryPlayActivity, boolean animate) {
        videoLibraryPlayActivity.hideControls(animate);
    }

    public static void startPlaybackFor(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        videoLibraryPlayActivity.startPlayback();
    }

    public static void loadVideoListFor(VideoLibraryPlayActivity videoLibraryPlayActivity, boolean showDialog, boolean skip) {
        videoLibraryPlayActivity.loadVideoList(showDialog, skip);
    }

    public static void showControlsFor(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        videoLibraryPlayActivity.showControls();
    }

    public static void showVipDialogFor(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        videoLibraryPlayActivity.showVipDialog();
    }


    /**
     * Each getContextFor accessor returns the same mContext; they differ only in which Intent uses
     * them.
     */
    public static Activity getContextForTp(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.mContext;
    }

    public static Activity getContextForFolder(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.mContext;
    }

    public static Activity getContextForList(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.mContext;
    }

    public static Activity getContextForVip(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.mContext;
    }

    public static Activity getContextForRatio(VideoLibraryPlayActivity videoLibraryPlayActivity) {
        return videoLibraryPlayActivity.mContext;
    }

    /**
     * 横竖屏切换时监视Configuration的变化
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutForOrientation();
    }

    /**
     * 根据屏幕的方向调整播放器
     */
    private void adjustLayoutForOrientation() {
        // Portrait restores the status bar view and a ratio-based height, e.g. 1080 px wide *
        // 0.5625 = 607 px; landscape turns on fullscreen and lets the player fill the screen. Any
        // exception here is swallowed.
        int orientation = getResources().getConfiguration().orientation;
        try {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {  // 竖屏
                binding.viewStatusBar.setVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //取消全屏
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                linearParams.height = (int) (ScreenUtils.getScreenWidth(mContext) * surfaceRatio);
                linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                binding.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_large);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
                binding.viewStatusBar.setVisibility(View.GONE);
                // 设置窗口全屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                linearParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                binding.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_small);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onDestroy() {
        // The pending hide message is removed before release, so it cannot touch the bars after
        // the activity is gone.
        super.onDestroy();
        //  停止并release视频
        try {
            messageHandler.removeMessages(hideMessageWhat);
            releasePlayer();
        } catch (Exception e) {

        }

    }

    //暂停
    public void pausePlayer() {
        try {
            if (player != null) {
                // Only a playing player (state 3) is paused; other states are left as they are.
                if (playState == 3) {
                    player.pause();
                }
            }
        } catch (Exception e) {

        }

    }

    public void releasePlayer() {
        // stop then release; the player field keeps pointing at the released instance afterwards.
        if (player != null) {
            player.stop();
            player.release();
        }

    }

    /**
     * Set only when onPause actually interrupted playback, so onResume restarts what this activity
     * paused and leaves a video the user paused alone.
     */
    private boolean pausedOnLeave = false;

    @Override
    public void onPause() {
        super.onPause();
        if (playState == 3) {
            pausedOnLeave = true;
        }
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pausedOnLeave) {
            pausedOnLeave = false;
            // Resumes only if the player is still in 4; after a completion or error while away,
            // nothing restarts.
            if (player != null && playState == 4) {
                player.start();
            }
        }
        // vip is refreshed on every resume, so taps and auto-advance use the latest response,
        // including after visiting the VIP center.
        checkVipStatus();
    }
}
