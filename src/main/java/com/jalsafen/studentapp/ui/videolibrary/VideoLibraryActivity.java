/*
 * Shows a remote video library as a folder list and plays a chosen video with subtitles in an
 * embedded player above it. loadVideoList sends the path of the last breadcrumb entry to
 * GetBDVideoListPresenter, which answers through showBDVideoList or showBDVideoListError. Tapping
 * a folder pushes it onto pathList and reloads. Tapping a breadcrumb cuts pathList back to that
 * entry and reloads. Tapping a video stores videoUrl and subtitleUrl and calls startPlayback,
 * which configures, wires and prepares the shared AliPlayer. The last reported player state in
 * playerState drives the play/pause icons, and a Handler message auto-hides the controls five
 * seconds after they are shown.
 */
package com.jalsafen.studentapp.ui.videolibrary;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalsafen.studentapp.adapter.VideoLibraryPathAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVideoLibraryBinding;
import com.jalsafen.studentapp.entity.BDVideoEntity;
import com.jalsafen.studentapp.entity.GetBDVideoListResEntity;
import com.jalsafen.studentapp.presenter.GetBDVideoListPresenter;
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
 * 视频资料库-视频列表页
 */
public class VideoLibraryActivity extends BaseActivity<ActivityVideoLibraryBinding> implements ApiContracts.BDVideoListView {

    /**
     * Created lazily by loadVideoList on the first request and attached to this activity as its
     * view.
     */
    public GetBDVideoListPresenter presenter;

    /**
     * Backed by videoList, which is cleared and refilled in place so the adapter keeps the same
     * list instance.
     */
    public VideoLibraryAdapter videoAdapter;
    public List<BDVideoEntity> videoList = new ArrayList<>();

    /**
     * Breadcrumb stack: it is empty at the root. Otherwise index 0 is a synthetic entry holding
     * only the library title, and each later entry is an opened folder. The last entry's path is
     * the folder that gets requested.
     */
    public List<BDVideoEntity> pathList = new ArrayList<>();
    public VideoLibraryPathAdapter pathAdapter;

    /**
     * Created once in initPlayer, reused for every video and released in onDestroy.
     */
    public AliPlayer player;
    /**
     * Set only to false, in startPlayback. While it is false, the gestures, the centre button and
     * position tracking take the on-demand branches.
     */
    public boolean live = false;
    /**
     * Last state reported by OnStateChangedListener; every pause/resume decision compares against
     * this value rather than querying the player.
     */
    public int playerState;
    /**
     * True while the user drags the seek bar, so position callbacks don't move the thumb out from
     * under the finger.
     */
    public boolean trackingTouch = false;
    /**
     * An empty value means no video is open. It is compared with a tapped item's URL to detect a
     * repeat tap, and it is cleared when the player is closed so the same video can be opened
     * again.
     */
    public String videoUrl = "";
    /**
     * Holds the exact string passed to addExtSubtitle, including the appended time parameter, so
     * onSubtitleExtAdded can match the added track against it.
     */
    public String subtitleUrl = "";//当前字幕的链接

    public int duration = 0; //播放总时长（秒）
    public int position = 0;//播放进度（秒）
    public List<String> subtitleUrls = new ArrayList<>();

    //视频区域
    public SubtitleView subtitleView;

    /**
     * The message code shared by showControls, the seek bar and the handler for the delayed
     * auto-hide.
     */
    public int hideMessageWhat = 11;

    /**
     * Order matters: the player area is sized first, then the player is set up, then both lists
     * and their listeners, and the first load comes last, once pathAdapter and the refresh layout
     * exist.
     */
    @Override
    public void init() {

        // Light status bar content while the list page is visible; it switches to dark when a
        // video is opened and back again when the player is closed.
        setStatusBarDarkTheme(false);

        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.video_library_title));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // The player area takes 67% of the screen height; for example, a 2000 px tall screen gives
        // 1340 px. updateLayoutForOrientation repeats this for portrait.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams(); //取播放区域当前的布局参数
        linearParams.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.67);// 控件的高
        binding.rlParentPlayer.setLayoutParams(linearParams); //使设置好的布局参数应用到播放区域

        //视频区域
        initPlayer();
        binding.ivPlayerCenterStatus.setVisibility(View.GONE);//播放按钮
        // No video is loaded yet, so the controls are hidden without the exit animation.
        applyHideControls(false);


        binding.rcVideoLibrary.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new VideoLibraryAdapter(videoList);
        binding.rcVideoLibrary.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against stale positions, for example a click delivered after the list was
                // cleared by a reload.
                if (videoList.size() > 0 && position < videoList.size() && position >= 0) {
                    BDVideoEntity model = videoList.get(position);

                    if (model != null) {
                        // An isdir of 1 marks a folder; any other value is treated as a video.
                        if (model.getIsdir() == 1) {
                            //文件夹
                            if (pathList.size() <= 0) {
                                //第一级，用于显示 "视频资料库" 字样
                                BDVideoEntity base = new BDVideoEntity();
                                // Added only on the first folder tap, so the breadcrumb starts
                                // with the library name. The entry has no path, so selecting it
                                // later sends no path parameter.
                                base.setTitle(ResourceUtils.getString2(R.string.video_library_title));
                                pathList.add(base);
                            }

                            pathList.add(model);
                            // The adapter is given the new entry count before it is redrawn.
                            pathAdapter.setTotalSize(pathList.size());
                            pathAdapter.notifyDataSetChanged();
                            // Scrolling is deferred 100 ms so the new crumb is laid out first.
                            // With the root entry plus two folders, it scrolls to index 2.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //滚动至最后
                                    binding.rcPath.smoothScrollToPosition(pathList.size() - 1);
                                }
                            }, 100);

                            // Loads the contents of the folder just pushed, which is now the last
                            // breadcrumb entry, with the loading dialog.
                            loadVideoList(true);

                        } else {
                            //视频
                            if (!StringUtils2.isEmptyOrNull(model.getPlayurl())) {
                                // Tapping the video already loaded only shows a toast; playback is
                                // not restarted.
                                if (videoUrl.equals(model.getPlayurl())) {
                                    ToastUtils.showToast("已经正在播放", false);
                                } else {
                                    // Switches from the list title bar to the video area before
                                    // playback starts.
                                    setStatusBarDarkTheme(true);
                                    binding.llParentTitle.setVisibility(View.GONE);
                                    binding.llParentVideoArea.setVisibility(View.VISIBLE);
                                    binding.tvVideoTitle.setText(StringUtils2.isEmptyOrNull(model.getTitle()) ? "" : model.getTitle());

                                    videoUrl = model.getPlayurl();

                                    // Appends the current time in milliseconds as a query
                                    // parameter, so each selection yields a distinct subtitle URL.
                                    // An empty zmfile leaves subtitleUrl empty, and no subtitle is
                                    // added.
                                    subtitleUrl = StringUtils2.isEmptyOrNull(model.getZmfile()) ? "" : model.getZmfile() + "?time=" + System.currentTimeMillis();

                                    startPlayback();
                                }
                            }

                        }

                    }

                }
            }
        });

        // Horizontal breadcrumb bar whose smooth scroll uses a custom speed and alignment.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    // 返回：滑过1px时经历的时间(ms)。
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel is 5 divided by densityDpi; at 480 dpi that is
                        // about 0.0104 ms per pixel, so a 960 px scroll takes about 10 ms.
                        return 5f / displayMetrics.densityDpi;
                    }

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Ignores snapPreference and always aligns the target's start edge with
                        // the list's start edge. A crumb starting at x=300 with the box at 0 gives
                        // -300, which shifts it to the left edge.
                        return (boxStart) - (viewStart);
                    }
                };

                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcPath.setLayoutManager(mLayoutManager);
        pathAdapter = new VideoLibraryPathAdapter(pathList);
        binding.rcPath.setAdapter(pathAdapter);

        pathAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same bounds guard as the video list, for clicks that arrive after the breadcrumb
                // changed.
                if (pathList.size() > 0 && position < pathList.size() && position >= 0) {
                    //剪切0-position
                    List<BDVideoEntity> list = new ArrayList<>(pathList).subList(0, position + 1);
                    pathList.clear();
                    pathList.addAll(list);

                    // Tapping the root crumb empties the stack completely. For example, [root, A,
                    // B] tapped at 0 becomes [root] and then []. That returns the page to the root
                    // state, where no path is sent and the next folder tap re-adds the root entry.
                    if (pathList.size() == 1) {
                        //只有视频资料库的标题
                        pathList.clear();
                    }

                    pathAdapter.notifyDataSetChanged();

                    // Reloads the folder now at the end of the breadcrumb, or the root when the
                    // breadcrumb is empty.
                    loadVideoList(true);
                }
            }
        });

        //刷新事件监听
        binding.smartVideoLibrary.setEnableLoadMore(false);
        // Pull-to-refresh reloads the current folder without the dialog. Load-more is disabled, so
        // each folder is fetched as a single page.
        binding.smartVideoLibrary.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadVideoList(false);
            }
        });

        // Runs after the adapters exist; it only wires the title bar's back button.
        initListener();

        loadVideoList(true);

    }

    //点击
    private void initListener() {

        //返回按钮
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * 重新加载数据
     */
    public final void loadVideoList(boolean showLoading) {
        if (null == presenter) {
            presenter = new GetBDVideoListPresenter();
            presenter.attachView(this);
        }

        // The map stays empty at the root and for the synthetic root entry, so both request the
        // top level.
        Map<String, String> map = new HashMap<>();
        if (pathList.size() > 0) {
            // The last crumb is the folder being viewed; its title also becomes the page title.
            BDVideoEntity model = pathList.get(pathList.size() - 1);
            if (model != null) {

                if (!StringUtils2.isEmptyOrNull(model.getPath())) {
                    map.put("path", model.getPath());
                }

                if (!StringUtils2.isEmptyOrNull(model.getTitle())) {
                    binding.llTitle.tvTitleContent.setText(model.getTitle());
                } else {
                    binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.video_library_title));
                }

            }
        } else {
            binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.video_library_title));
        }

        // Asynchronous: results arrive later through showBDVideoList or showBDVideoListError.
        presenter.loadGetBDVideoList(mContext, map, showLoading);
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog was ever created.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isFocusable) {
        // Any existing dialog is dismissed before a new one is displayed.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isFocusable);
    }

    @Override
    public void showBDVideoList(GetBDVideoListResEntity entity) {
        // Cleared first, so a null entity or a null file list leaves the folder showing as empty
        // rather than keeping the previous folder's items.
        videoList.clear();

        if (entity != null) {
            List<BDVideoEntity> list = entity.getFilelist();
            if (list != null) {
                videoList.addAll(list);
            }
        }

        // Ends whichever indicator is active: a pull-to-refresh is finished as a refresh, and any
        // other load is closed with finishLoadMore.
        if (binding.smartVideoLibrary.getState() == RefreshState.Refreshing) {
            binding.smartVideoLibrary.finishRefresh();
        } else {
            binding.smartVideoLibrary.finishLoadMore();
        }

        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBDVideoListError(String msg) {
        // The list is emptied on failure so the previous folder's entries don't appear under the
        // new breadcrumb.
        videoList.clear();
        if (binding.smartVideoLibrary.getState() == RefreshState.Refreshing) {
            binding.smartVideoLibrary.finishRefresh();
        } else {
            binding.smartVideoLibrary.finishLoadMore();
        }

        videoAdapter.notifyDataSetChanged();
    }

    //视频部分

    private void initPlayer() {

        // Created with the application context, so the player is not tied to this activity
        // instance.
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());

        // Ties the player's output to the surface lifecycle: it attaches on creation, redraws on
        // resize, and detaches on destruction so frames are not sent to a destroyed surface.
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

    //开始播放流程
    private void startPlayback() {

        // The spinner stays visible and the bottom bar hidden until rendering starts or an error
        // arrives.
        binding.pbLoading.setVisibility(View.VISIBLE);//预加载loading
        binding.llControlBottom.setVisibility(View.GONE);//预加载下方 操作栏

        //设置预缓冲时长
        PlayerConfig pcfg = player.getConfig();
        pcfg.mMaxDelayTime = 1000;
        pcfg.mNetworkTimeout = 15000;
        pcfg.mHighBufferDuration = 10;
        pcfg.mStartBufferDuration = 10;
        player.setConfig(pcfg);

        //字幕配置
        if (subtitleView == null) {
            subtitleView = new SubtitleView(mContext);

            SubtitleView.DefaultValueBuilder builder = new SubtitleView.DefaultValueBuilder();
            builder.setColor("#FFFFFF");
            builder.setSize(45);

            subtitleView.setDefaultValue(builder);

            binding.llSubtitle.removeAllViews();
            binding.llSubtitle.addView(subtitleView);
        }

        // An empty URL stops here with a toast, before any data source is set.
        if (StringUtils2.isEmptyOrNull(videoUrl)) {
            ToastUtils.showToast("视频资源为空", false);
            return;
        }

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        player.setDataSource(urlSource);
        live = false;

        // An external subtitle track is added only when the item has a subtitle file; selection
        // happens later in onSubtitleExtAdded.
        if (!StringUtils2.isEmptyOrNull(subtitleUrl)) {
            player.addExtSubtitle(subtitleUrl);
        }

        player.setLoop(true);

        // With autoplay on, prepare leads straight into playback, and the state listener then
        // reports started.
        player.setAutoPlay(true);
        player.prepare();

        // Sets the seek bar maximum in milliseconds, so progress, the seek position and onInfo
        // positions all share one unit. A 125000 ms video gives duration 125 and max 125000.
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                long mDuration = player.getDuration();//ms
                duration = (int) (mDuration / 1000);//s

                //总时长 格式化为 时分秒
                binding.tvPlayerTotalPosition.setText(TimeFormatUtils.formatTime(mDuration));
                //进度条
                binding.seekBar.setMax((int) mDuration);

                //隐藏缩略图
                binding.ivVideoImage.setVisibility(View.GONE);
                //隐藏预加载loading
                binding.pbLoading.setVisibility(View.GONE);

                // Controls appear only once the first frame renders, then auto-hide after five
                // seconds.
                showControls();

            }
        });

        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
                // Stored before the UI updates so the click and gesture handlers see the newest
                // state.
                playerState = i;

                //底部播放/暂停图标
                if (playerState == IPlayer.started) {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);//暂停
                } else {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_play);//播放
                }

                //显示 播放按钮
                if (playerState == IPlayer.paused || playerState == IPlayer.stopped) {
                    binding.ivPlayerCenterStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                }

                // Error and stopped both hide the top and bottom bars; idle changes nothing.
                if (IPlayer.error == playerState) {
                    //0 空闲 1 初始化完成 2 准备完成 3 播放 4 暂停 5 停止 6 完成 7 错误

                    //隐藏bottom
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);

                } else if (IPlayer.stopped == playerState) {

                    //隐藏bottom
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);

                } else if (IPlayer.completion == playerState) {
                    //隐藏bottom
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llControlTop.setVisibility(View.GONE);

                    // On completion, startPlayback runs again with the same videoUrl, which sets
                    // the data source and prepares it once more.
                    startPlayback();
                } else if (IPlayer.idle == playerState) {

                }
            }
        });

        // Clears the spinner, both bars and the centre button, then shows the error code and
        // message in a toast.
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Logger.log("--onError--", "--onError=getCode="
                        + errorInfo.getCode() + "--getMsg="
                        + errorInfo.getMsg() + "--getExtra=" + errorInfo.getExtra() + "");

                binding.pbLoading.setVisibility(View.GONE);//播放 缓冲 等待 图标

                //隐藏bottom
                binding.llControlBottom.setVisibility(View.GONE);
                binding.llControlTop.setVisibility(View.GONE);
                binding.ivPlayerCenterStatus.setVisibility(View.GONE);

                ToastUtils.showToast(errorInfo.getCode() + "-" + errorInfo.getMsg(), false);
            }
        });

        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.log("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());

                // The extra value of a CurrentPosition event is the play position in milliseconds.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {

                    if (live) {
                        String current = String.valueOf(System.currentTimeMillis() / 1000);
                    } else {
                        String current = String.valueOf(infoBean.getExtraValue() / 1000);

                        // Converted to whole seconds; for example, 65400 ms gives 65.
                        position = (int) (infoBean.getExtraValue() / 1000);//播放进度（秒）
                    }

                    //当前视频播放位置变化回调
                    if (!trackingTouch) {
                        //用户拖动seekbar时不更新
                        binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(infoBean.getExtraValue()));
                        // Animated update in milliseconds, matching the max set when rendering
                        // started.
                        binding.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                    }
                }
            }
        });


        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // b is true only for user drags, so programmatic setProgress calls from onInfo
                // never seek.
                if (b) {
                    Logger.log("onProgressChanged", "---onProgressChanged=" + i);
                    binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(i));
                }

                if (b) {
                    if (player != null) {
                        // Each user step seeks accurately to i milliseconds and restarts the
                        // five-second hide timer; removing first keeps only one hide message
                        // pending.
                        handler.removeMessages(hideMessageWhat);
                        player.seekTo(i, IPlayer.SeekMode.Accurate);
                        handler.sendEmptyMessageDelayed(hideMessageWhat, 5000);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Paired with onStopTrackingTouch to pause and resume position-driven updates to
                // the bar.
                trackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                trackingTouch = false;
            }
        });

        binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {
            //水平滑动进度
            @Override
            public void onHorizontalDistance(float downX, float nowX) {
                // Horizontal swipes are only logged; seeking happens through the seek bar alone.
                Logger.log("onHorizontalDistance", "onHorizontalDistance------downX=" + downX + ",nowX=" + nowX);

            }

            @Override
            public void onGestureEnd() {
                Logger.log("onHorizontalDistance", "onHorizontalDistance------onGestureEnd=");
            }

            @Override
            public void onSingleTap() {
                // Toggles the controls according to whether the bottom bar is visible.
                if (!live) {
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        //隐藏
                        applyHideControls(true);
                    } else {
                        //显示
                        showControls();
                    }
                }
            }

            @Override
            public void onDoubleTap() {
                // Toggles only between started and paused; taps in any other state, such as
                // preparing or stopped, do nothing.
                if (!live) {
                    if (player != null) {
                        if (playerState == IPlayer.started) {
                            player.pause();
                            showControls();
                        } else if (playerState == IPlayer.paused) {
                            player.start();
                            showControls();
                        }
                    }
                }
            }

            @Override
            public void onVolumeChange(float originVol, float volumeParam) {

            }

            @Override
            public void onBrightnessChange(float originBright, float brightness) {

            }
        });

        player.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            @Override
            public void onSubtitleHeader(int trackIndex, String s1) {

            }

            @Override
            public void onSubtitleHide(int trackIndex, long id) {
                Logger.log("--setOnSubtitleDisplayListener--", "" +
                        "--setOnSubtitleDisplayListener=onSubtitleHide" + "," +
                        "trackIndex=" + trackIndex + "," +
                        "id=" + id + "");
                // Dismisses by the same id string that onSubtitleShow assigned, so each hide
                // removes its matching line.
                subtitleView.dismiss(id + "");
            }

            @Override
            public void onSubtitleShow(int trackIndex, long id, String data) {
                Logger.log("--setOnSubtitleDisplayListener--", "" +
                        "--setOnSubtitleDisplayListener=onSubtitleShow" + "," +
                        "trackIndex=" + trackIndex + "," +
                        "id=" + id + "," +
                        "data=" + data + "");

                // The player's numeric cue id becomes the view's string key.
                SubtitleView.Subtitle subtitle = new SubtitleView.Subtitle();
                subtitle.id = id + "";
                subtitle.content = data;
                subtitleView.show(subtitle);
            }

            @Override
            public void onSubtitleExtAdded(int trackIndex, String s1) {
                // With no subtitle URL for the current item, any added external track is
                // deselected.
                if (StringUtils2.isEmptyOrNull(subtitleUrl)) {
                    player.selectExtSubtitle(trackIndex, false);
                    return;
                }

                // Only the track whose URL equals the stored subtitleUrl, time parameter included,
                // is selected; any other added track is deselected.
                if (subtitleUrl.equals(s1)) {
                    //选中自定义字幕
                    Logger.log("--setOnSubtitleDisplayListener--", "" +
                            "--setOnSubtitleDisplayListener=onSubtitleExtAdded" + "," +
                            "trackIndex=" + trackIndex + "," +
                            "url=" + s1 + "");
                    player.selectExtSubtitle(trackIndex, true);
                } else {
                    player.selectExtSubtitle(trackIndex, false);
                }
            }
        });

        // Only toggles the player; the icon follows when the state listener reports the new state.
        binding.llBottomControlPlayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    if (playerState == IPlayer.started) {
                        player.pause();
                    } else if (playerState == IPlayer.paused) {
                        player.start();
                    }
                }

            }
        });

        // Resumes only from paused, so tapping the button while stopped does nothing.
        binding.ivPlayerCenterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!live) {
                    if (player != null) {
                        if (playerState == IPlayer.paused) {
                            player.start();
                            showControls();
                        }
                    }
                }
            }
        });

        binding.llControlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In landscape, back first rotates to portrait; in portrait it asks before
                // leaving.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //横屏时先返回竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    //竖屏时弹窗确认后退出
                    DialogBuilder2 builder = new DialogBuilder2(mContext);
                    builder.title("确认退出" + ResourceUtils.getString2(R.string.video_library_title) + "?").message("")
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // In portrait, onBackPressed goes straight to finish.
                                    onBackPressed();
                                }
                            }).leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).build().show();
                }

            }
        });

        binding.llControlTopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogBuilder2 builder = new DialogBuilder2(mContext);
                builder.title("确认关闭播放器？").message("")
                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //关闭播放器
                                if (player != null && playerState == IPlayer.started) {
                                    player.pause();
                                }
                                // Clearing the URL lets a later tap on the same item start it
                                // again instead of hitting the "already playing" toast.
                                videoUrl = "";
                                binding.llParentVideoArea.setVisibility(View.GONE);
                                binding.llParentTitle.setVisibility(View.VISIBLE);
                                setStatusBarDarkTheme(false);
                            }
                        }).leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).build().show();

            }
        });

        // Shows the spinner for the whole buffering phase and hides it only on onLoadingEnd.
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                binding.pbLoading.setVisibility(View.VISIBLE);
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingBegin=");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                binding.pbLoading.setVisibility(View.VISIBLE);
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--percent=" + i + "--kbps=" + v + "");
            }

            @Override
            public void onLoadingEnd() {
                Logger.log("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingEnd=");
                binding.pbLoading.setVisibility(View.GONE);
            }
        });

        binding.llBottomControlSwitchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only requests the new orientation; the views are adjusted in
                // updateLayoutForOrientation when onConfigurationChanged receives the change.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            }
        });

    }

    /**
     * 控制栏自动隐藏
     */
    public Handler handler = new Handler(new Handler.Callback() {
        // Posts to the looper of the thread that builds the activity. Exceptions while hiding are
        // swallowed, and returning false lets the Handler continue its normal dispatch.
        @Override
        public boolean handleMessage(@NonNull Message message) {

            if (message.what == hideMessageWhat) {
                try {
                    // Skips the exit animation when the bar is already hidden, for example after a
                    // manual single-tap hide.
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        applyHideControls(true);
                    }
                } catch (Exception e) {
                }

            }

            return false;
        }
    });

    //显示控制栏
    private void showControls() {
        // Cancels any pending hide so the timer restarts from now. Taps at 0 s and 3 s hide the
        // bar at 8 s.
        handler.removeMessages(hideMessageWhat);
        binding.llControlBottom.setVisibility(View.VISIBLE);
        binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.dialog_enter));

        int orientation = getResources().getConfiguration().orientation;
        binding.llControlTop.setVisibility(View.VISIBLE);

        //5s 后面自动隐藏
        Message message = new Message();
        message.what = hideMessageWhat;
        handler.sendMessageDelayed(message, 5000);
    }

    //隐藏控制栏
    private void applyHideControls(boolean startAnimation) {
        // Without animation the bars simply vanish, which init uses for the initial state.
        binding.llControlBottom.setVisibility(View.GONE);
        if (startAnimation) {
            binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.dialog_exit));
        }

        binding.llControlTop.setVisibility(View.GONE);
    }

    //横竖屏更新布局
    private void updateLayoutForOrientation() {
        // The portrait test uses ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which shares the value
        // 1 with Configuration.ORIENTATION_PORTRAIT, so it matches a portrait configuration.
        int orientation = getResources().getConfiguration().orientation;
        try {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                //恢复切换成竖屏

                binding.llControlTopClose.setVisibility(View.VISIBLE);
                binding.viewStatusBar.setVisibility(View.VISIBLE);

                // Leaving landscape restores the status bar, the close button and the 67% player
                // height.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//取消全屏

                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams(); //取播放区域当前的布局参数
                linearParams.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.67);// 控件的高
                linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                binding.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_large);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //切换成横屏

                binding.llControlTopClose.setVisibility(View.GONE);
                binding.viewStatusBar.setVisibility(View.GONE);

                // Landscape hides the status bar and the close button and lets the player area
                // fill the screen.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏

                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams(); //取播放区域当前的布局参数
                linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;// 控件的高
                linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                binding.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_small);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Runs when the activity handles the rotation itself instead of being recreated.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //横竖屏 切换
        updateLayoutForOrientation();
    }

    /**
     * Records that onPause, not the user, paused playback, so onResume resumes only what it paused
     * and leaves user pauses alone.
     */
    private boolean pausedOnLeave = false;

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing player is paused and flagged.
        if (player != null && playerState == IPlayer.started) {
            pausedOnLeave = true;
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, and playback restarts only if the player is still paused.
        if (pausedOnLeave) {
            pausedOnLeave = false;
            if (player != null && playerState == IPlayer.paused) {
                player.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending hide message before releasing, so the handler does not touch views
        // after destruction.
        super.onDestroy();
        try {
            handler.removeMessages(hideMessageWhat);
            releasePlayer();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {

        // In landscape, back only rotates to portrait and consumes the press.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏时先返回竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        finish();
    }

    /**
     * Stops and then releases the player; the field keeps the released instance.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
        }
    }


}
