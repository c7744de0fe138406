/*
 * Manages the review cards of one course chapter. It loads the cards into a two-column grid where
 * each card can play its voice recording, be deleted after a confirmation, or be opened for
 * editing. It also opens an inline video player so the user can pick a time point for a new card.
 * Each resume reloads the card list, and that callback fills cardList and sets videoId. The
 * add-card button then either resumes a paused player or requests a play URL (no videoId) or a
 * play authorization (videoId present), and both success callbacks end in startPlayback.
 * playerState, written only by the player's state listener, gates the play/pause toggles, and a
 * Handler hides the control bar five seconds after it is shown.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.aliyun.widget.GestureView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ReviewManageCardAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityReviewManageCardBinding;
import com.jalsafen.studentapp.entity.CourseCardEntity;
import com.jalsafen.studentapp.entity.CourseCardVoiceEntity;
import com.jalsafen.studentapp.entity.CourseChapterEntity;
import com.jalsafen.studentapp.entity.GetCourseContentVideoUrlResEntity;
import com.jalsafen.studentapp.entity.GetVideoCardListResEntity;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.DelCourseCardPresenter;
import com.jalsafen.studentapp.presenter.GetCourseContentVideoUrlPresenter;
import com.jalsafen.studentapp.presenter.GetVideoCardListPresenter;
import com.jalsafen.studentapp.presenter.GetVideoPlayAuthPresenter;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.EventBusHelper;

import format.TimeFormatUtils;

/**
 * Acts as the view for four presenter contracts; each presenter is created lazily on its first
 * request and attached to this activity, so the show/on callbacks below are the only way results
 * come back.
 */
public class ReviewManageCardActivity extends BaseActivity<ActivityReviewManageCardBinding>
        implements ApiContracts.GetCourseContentVideoUrlView, ApiContracts.VideoCardListView,
        ApiContracts.DelCourseCardView, ApiContracts.GetVideoPlayAuthView {
    // 播放器
    public AliPlayer aliPlayer;

    // 播放器状态
    public int playerState;

    // 播放授权
    public GetVideoPlayAuthPresenter getVideoPlayAuthPresenter;

    // 视频播放地址
    public GetCourseContentVideoUrlPresenter getCourseContentVideoUrlPresenter;

    // 课程复习卡片
    public GetVideoCardListPresenter getVideoCardListPresenter;

    // 删除卡片
    public DelCourseCardPresenter delCourseCardPresenter;

    //进度条是否锁定
    public boolean isProgressLocked = false;

    //视频拖动状态
    public boolean isSeekBarTracking = false;

    //视频播放地址
    public String videoUrl = "";

    //视频时长
    public int videoDuration = 0;

    //当前播放位置
    public int currentPosition = 0;

    //启播位置
    public int startPosition = 0;

    // 卡片适配器
    public ReviewManageCardAdapter adapter;

    // 卡片集合
    public List<CourseCardEntity> cardList = new ArrayList<>();

    //播放凭证
    public String playAuth = "";

    //加密类型
    public int encryptionType = 0;

    //课程id
    public String courseId = "";

    // 章节id
    public String contentId = "";

    // 视频id
    public String videoId = "";

    // 当前操作的卡片索引
    public int currentOperatingCardIndex = -1;

    // 当前操作的卡片id
    public String currentOperatingCardId = "";

    // 播放录音
    public MediaPlayer voicePlayer;

    // 当前播放的录音
    public int playingVoicePosition = -1;

    /**
     * Message code for the auto-hide timer; showControlBar, the seek handler and onDestroy all add
     * or remove messages by this same code, so it must stay shared.
     */
    public int controlMessageWhat = 11;

    //定时自动隐藏控制条
    public Handler controlHandler = new Handler(new Handler.Callback() {
        // Runs on the thread that created the activity, because the Handler is constructed without
        // a Looper argument during field initialisation.
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only the auto-hide message is acted on, and the bar is hidden with its exit
            // animation only if still visible, since a single tap may already have hidden it.
            if (msg.what == controlMessageWhat) {
                try {
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        hideControlBar(true);
                    }
                } catch (Exception e) {
                }
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    /**
     * Fills the grid from the card-list response and updates the title and videoId from the
     * chapter info. It serves both the first load and pull-to-refresh.
     */
    @Override
    public void showVideoCardList(GetVideoCardListResEntity result) {
        try {
            // One callback ends both kinds of refresh, so the layout's current state decides
            // whether to finish refresh or load-more.
            if (binding.smartManageCard.getState() == RefreshState.Refreshing) {
                binding.smartManageCard.finishRefresh();
            } else {
                binding.smartManageCard.finishLoadMore();
            }
            // The list is replaced as a whole rather than appended, so each load shows exactly the
            // server's current cards and an empty or null list leaves the grid empty.
            cardList.clear();
            List<CourseCardEntity> resultCardList = result.getCardlist();
            if (resultCardList != null && resultCardList.size() > 0) {
                cardList.addAll(resultCardList);
            }
            adapter.notifyDataSetChanged();
            CourseChapterEntity courseChapterEntity = result.getContentinfo();
            if (courseChapterEntity != null) {
                // The chapter's videoId decides what add-card does later: empty means request a
                // play URL, non-empty means request a play authorization.
                videoId = courseChapterEntity.getVideoid();
                if (!StringUtils2.isEmpty(courseChapterEntity.getTitle())) {
                    binding.llTitle.tvTitleContent.setText(courseChapterEntity.getTitle());
                }
            }
            // Switches between the grid and the empty state after the adapter is notified, so an
            // empty response shows the empty view instead of a blank grid.
            if (cardList.size() > 0) {
                binding.statusViewManageCard.showContent();
            } else {
                binding.statusViewManageCard.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    /**
     * On failure the old cards are dropped and the refresh indicator is stopped the same way as on
     * success, so the screen lands on the empty view.
     */
    @Override
    public void showVideoCardListError(String error) {
        try {
            if (binding.smartManageCard.getState() == RefreshState.Refreshing) {
                binding.smartManageCard.finishRefresh();
            } else {
                binding.smartManageCard.finishLoadMore();
            }
            cardList.clear();
            adapter.notifyDataSetChanged();
            if (cardList.size() > 0) {
                binding.statusViewManageCard.showContent();
            } else {
                binding.statusViewManageCard.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the course and chapter ids from the intent, builds the grid and its card callbacks,
     * creates the player, sizes the video area and wires refresh and the remaining listeners. The
     * card list itself loads in onResume.
     */
    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        // Placeholder title; showVideoCardList replaces it with the chapter title when one
        // arrives.
        binding.llTitle.tvTitleContent.setText("章节名称");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        Intent intentIncoming = getIntent();
        // These two ids are sent with every card, video-url and edit request from this screen.
        courseId = intentIncoming.getStringExtra("courseid");
        contentId = intentIncoming.getStringExtra("contentid");

        binding.rcManageCard.setLayoutManager(new GridLayoutManager(mContext, 2));
        this.adapter = new ReviewManageCardAdapter(cardList);
        binding.rcManageCard.setAdapter(adapter);
        adapter.setOnChildListener(new ReviewManageCardAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                // Any playing recording is stopped before a dialog opens, so audio does not
                // continue behind it.
                resetVoicePlayer();
                // The index is recorded before the bounds check; showDelCourseCardMessage checks
                // the bounds again before removing at this index.
                currentOperatingCardIndex = position;
                if (cardList.size() > 0 && position < cardList.size() && position >= 0) {
                    CourseCardEntity courseCardEntity = cardList.get(position);
                    if (courseCardEntity != null && !StringUtils2.isEmpty(courseCardEntity.getCardid())) {
                        currentOperatingCardId = courseCardEntity.getCardid();
                        new DialogBuilder2(mContext)
                                .title("确认删除该卡片?")
                                .message("")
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
                                        // deleteCourseCard sends currentOperatingCardId, which was
                                        // set just before this dialog was shown.
                                        deleteCourseCard();
                                    }
                                }).build().show();
                    }
                }
            }

            @Override
            public void onEdit(int position) {
                resetVoicePlayer();
                currentOperatingCardIndex = position;
                if (cardList.size() > 0 && position < cardList.size() && position >= 0) {
                    CourseCardEntity courseCardEntity = cardList.get(position);
                    if (courseCardEntity != null && !StringUtils2.isEmpty(courseCardEntity.getCardid())) {
                        currentOperatingCardId = courseCardEntity.getCardid();
                        new DialogBuilder2(mContext)
                                .title("确认编辑该卡片?")
                                .message("")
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
                                        // The editor receives the displayed chapter title, or an
                                        // empty string if it is blank.
                                        String currentVideoTitle = binding.llTitle.tvTitleContent.getText().toString().trim();
                                        Intent intent = new Intent(mContext, EditDalnoLioActivity.class);
                                        intent.putExtra("contenttitle", StringUtils2.isEmpty(currentVideoTitle) ? "" : currentVideoTitle);
                                        intent.putExtra("contentid", contentId);
                                        intent.putExtra("courseid", courseId);
                                        // Editing starts at the card's own stored time position,
                                        // whereas adding a point passes the player's current
                                        // position.
                                        intent.putExtra("currentplayposition", courseCardEntity.getTimepos());
                                        intent.putExtra("CourseCardEntity", courseCardEntity);
                                        startActivity(intent);
                                    }
                                }).build().show();
                    }
                }
            }

            @Override
            public void onVoice(int position) {
                // Toggles a card's recording. For example, if card 2 is playing and card 2 is
                // tapped, playback stops and the method returns. If card 5 is tapped instead, the
                // old player is released and a new one starts for 5.
                if (cardList.size() > 0 && position < cardList.size() && position >= 0) {
                    CourseCardEntity courseCardEntity = cardList.get(position);
                    if (courseCardEntity != null) {
                        CourseCardVoiceEntity voiceEntity = courseCardEntity.getVoiceinfo();
                        if (voiceEntity != null && !StringUtils2.isEmpty(voiceEntity.getVoiceurl())) {
                            if (voicePlayer != null) {
                                if (voicePlayer.isPlaying()) {
                                    voicePlayer.stop();
                                    getAdapter().setCurrentPlayPosition(-1);
                                    getAdapter().notifyDataSetChanged();
                                    // Tapping the card that is already playing only stops it; the
                                    // stopped player is kept and released on the next tap or in
                                    // onDestroy.
                                    if (playingVoicePosition == position) {
                                        return;
                                    }
                                }
                                // Reached both after stopping a different card and when the old
                                // player had already finished; each tap that goes on to play gets
                                // a fresh MediaPlayer.
                                voicePlayer.release();
                            }
                            try {
                                // The wanted position is set before the asynchronous prepare, so
                                // onPrepared can tell whether this recording is still the one the
                                // user wants.
                                playingVoicePosition = position;
                                voicePlayer = new MediaPlayer();
                                voicePlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        Logger.debug("onError", "onError-what=" + what + ",extra=" + extra);
                                        return false;
                                    }
                                });
                                voicePlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                    @Override
                                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                        Logger.debug("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                        return false;
                                    }
                                });
                                voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        Logger.debug("onItemContent", "onItemContent-onCompletion");
                                        // On natural end the highlight is cleared with -1, so the
                                        // next tap on any card starts playback instead of toggling
                                        // off.
                                        playingVoicePosition = -1;
                                        getAdapter().setCurrentPlayPosition(playingVoicePosition);
                                        getAdapter().notifyDataSetChanged();
                                    }
                                });
                                voicePlayer.setDataSource(voiceEntity.getVoiceurl());
                                voicePlayer.prepareAsync();
                                voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // If another card was tapped or resetVoicePlayer set the
                                        // position to -1 while preparing, this prepared player is
                                        // not started.
                                        if (playingVoicePosition != position) {
                                            return;
                                        }
                                        voicePlayer.start();
                                        // Playback is started and then moved back to the
                                        // beginning.
                                        voicePlayer.seekTo(0);
                                    }
                                });
                                // The card is highlighted as soon as it is tapped, before the
                                // audio is ready.
                                getAdapter().setCurrentPlayPosition(playingVoicePosition);
                                getAdapter().notifyDataSetChanged();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });

        // The player must exist before the listeners below and in initListener refer to aliPlayer.
        initAliPlayer();

        //按比例设置视频显示区域
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
        // Height is 0.67 of the screen width minus 30dp of margin. For example, on a 1080px-wide
        // screen with 30dp equal to 90px: (1080 - 90) * 0.67 = 663.3, truncated to 663px.
        int maxVideoHeight = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30.0F)) * 0.67);
        layoutParams.height = maxVideoHeight;
        binding.rlParentPlayer.setLayoutParams(layoutParams);
        binding.rlParentPlayer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the video area's corners with a 16px radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        // Without clipping to the outline, the rounded shape would not cut the surface and
        // overlays inside.
        binding.rlParentPlayer.setClipToOutline(true);

        // Pull-to-refresh reloads without the loading dialog, while onResume reloads with it.
        binding.smartManageCard.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadVideoCardList(false);
            }
        });

        initListener();
    }

    /**
     * Wires the title bar, the add-card button and all player controls; it runs after
     * initAliPlayer because several listeners are set on aliPlayer.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llTitle.tvTitleRight.setText("查看课程");
        binding.llTitle.tvTitleRight.setTextColor(ResourceUtils.getColor(R.color.color_primary));
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full course player at the same course and chapter.
                Intent intent = new Intent(mContext, CoursePlayActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("contentid", contentId);
                startActivity(intent);
            }
        });

        // An empty click listener makes the overlay clickable, so taps on it are consumed instead
        // of reaching views behind it.
        binding.llParentVideoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tvAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any recording so voice and video do not play together.
                resetVoicePlayer();
                if (aliPlayer != null) {
                    // A paused player (state 4) is simply resumed and the overlay shown again,
                    // with no new network request.
                    if (playerState == 4) {
                        aliPlayer.start();
                        showControlBar();
                        binding.llParentVideoPlay.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // With no videoId the chapter's play URL is fetched; otherwise a play
                // authorization is fetched. Both success callbacks start playback.
                if (StringUtils2.isEmpty(videoId)) {
                    requestContentVideoUrl();
                } else {
                    requestVideoPlayAuth();
                }

            }
        });


    }

    /**
     * Creates the player with the application context and binds it to the surface. The display is
     * attached only while the surface exists and is detached when it is destroyed.
     */
    public final void initAliPlayer() {
        //创建播放器对象
        aliPlayer = AliPlayerFactory.createAliPlayer(this.getApplicationContext());

        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                aliPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                // Redraws the current frame when the surface size changes, such as on rotation.
                aliPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                aliPlayer.setDisplay(null);
            }
        });
    }

    /**
     * 开始播放
     */
    private void startPlayback() {
        // Shows loading, applies buffer and timeout settings, picks the data source, and prepares
        // with auto-play. The player listeners are registered here on every call.
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.llControlBottom.setVisibility(View.GONE);
        // The config is read, modified and written back, so other settings the player already
        // holds are kept.
        PlayerConfig config = aliPlayer.getConfig();
        config.mMaxDelayTime = 1000;
        config.mNetworkTimeout = 15000;
        config.mHighBufferDuration = 10;
        config.mStartBufferDuration = 10;
        aliPlayer.setConfig(config);
        // Neither a URL nor a video id means nothing can play; the source is left unset.
        if (StringUtils2.isEmpty(videoUrl) && StringUtils2.isEmpty(videoId)) {
            ToastUtils.showToast("视频资源为空", false);
            return;
        }
        // A video id wins over a URL: when both are set, the authorization source is used.
        if (!StringUtils2.isEmpty(videoId)) {
            VidAuth vidAuth = new VidAuth();

            // encryptionType comes from the play-auth response; 1 selects the encrypted play
            // config, any other value leaves the default.
            if (encryptionType == 1) {
                VidPlayerConfigGen config1 = new VidPlayerConfigGen();
                config1.setEncryptType(VidPlayerConfigGen.EncryptType.AliyunVodEncryption);
                vidAuth.setPlayConfig(config1);
            }

            vidAuth.setVid(videoId);

            vidAuth.setPlayAuth(playAuth);

            // The region is taken from FileUtils3 and must match the one the authorization was
            // issued for.
            vidAuth.setRegion(FileUtils3.getRegion());
            aliPlayer.setDataSource(vidAuth);
        } else {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoUrl);
            aliPlayer.setDataSource(urlSource);
        }
        isProgressLocked = false;
        // With auto-play on, prepare leads straight into playback with no separate start call.
        aliPlayer.setAutoPlay(true);
        aliPlayer.prepare();
        aliPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

                // Duration is in milliseconds; videoDuration keeps whole seconds. For example,
                // 125000 becomes 125, while the seek bar max stays 125000, so millisecond progress
                // values map to it one to one.
                long duration = aliPlayer.getDuration();
                videoDuration = (int) (duration / 1000);
                binding.tvPlayerTotalPosition.setText(TimeFormatUtils.formatTime(duration));
                binding.seekBar.setMax((int) duration);
                // The cover image and spinner are hidden only when the first frame renders, not at
                // prepare, so a blank surface is never shown.
                binding.ivVideoImage.setVisibility(View.GONE);
                binding.pbLoading.setVisibility(View.GONE);
                showControlBar();

                if (startPosition > 0) {
                    //启播
                    long seekTime = startPosition * 1000L;
                    aliPlayer.seekTo(seekTime, IPlayer.SeekMode.Accurate);
                }

            }
        });

        aliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // 3：播放中，4：暂停
                playerState = newState;

                // While playing, the bottom button shows the pause icon; in every other state it
                // shows play.
                if (playerState == 3) {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                } else {
                    binding.ivBottomControlPlayStatus.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                }

                // The centre play button is shown in states 4 and 5 and hidden in all others.
                if (playerState == 4 || playerState == 5) {
                    binding.ivPlayerCenterStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                }

                // States 5, 7 and 6 hide the bottom bar; state 6 also hides the whole player
                // overlay and returns the screen to portrait if it is in landscape.
                if (5 == playerState) {
                    binding.llControlBottom.setVisibility(View.GONE);
                } else if (7 == playerState) {
                    binding.llControlBottom.setVisibility(View.GONE);
                } else if (6 == playerState) {
                    binding.llControlBottom.setVisibility(View.GONE);
                    binding.llParentVideoPlay.setVisibility(View.GONE);

                    try {
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    } catch (Exception e) {
                    }

                } else if (3 == playerState) {

                } else {

                }
            }
        });

        aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                //出错时会回调此接口
                //errorInfo详情，参考{@link com.aliyun.player.bean.ErrorInfo}
                Logger.debug("--onError--", "--onError=getCode=" + errorInfo.getCode() + "--getMsg="
                        + errorInfo.getMsg() + "--getExtra=" + errorInfo.getExtra());
                // On error, loading, the bottom bar and the centre button are hidden, but the
                // overlay stays visible with the error code and message toasted.
                binding.pbLoading.setVisibility(View.GONE);
                binding.llControlBottom.setVisibility(View.GONE);
                binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                ToastUtils.showToast(errorInfo.getCode() + "-" + errorInfo.getMsg(), false);
            }
        });

        //获取播放器当前播放的Position回调
        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.debug("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());
                // Position updates carry the playback time in milliseconds in getExtraValue. For
                // example, 83450 is stored as currentPosition 83 seconds, which the add-point
                // button later passes on.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    if (isProgressLocked) {//如果进度条被锁住,系统时间还在变化
                        long currentTime = System.currentTimeMillis();
                        String curTime = String.valueOf(currentTime / 1000);
                    } else {//没有被锁住，
                        long currentTime = infoBean.getExtraValue();
                        String curTime = String.valueOf(currentTime / 1000);
                        currentPosition = (int) (infoBean.getExtraValue() / 1000);
                    }
                    // While the user drags the seek bar, player updates do not move the thumb or
                    // the labels, so the thumb stays under the finger.
                    if (!isSeekBarTracking) {
                        Logger.debug("infoBean-getExtraValue()", "infoBean-getExtraValue=" + infoBean.getExtraValue());
                        //更新界面进度
                        binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(infoBean.getExtraValue()));
                        binding.tvAddPointTime.setText(TimeFormatUtils.formatTime(infoBean.getExtraValue()));
                        // The same millisecond value drives both time labels and the seek bar,
                        // matching the max set at render start.
                        binding.seekBar.setProgress((int) infoBean.getExtraValue(), true);
                    }
                }

            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the labels here; player-driven progress already updated
                // them in onInfo.
                if (fromUser) {
                    Logger.debug("onProgressChanged", "---onProgressChanged=" + progress);
                    binding.tvPlayerCurrentPosition.setText(TimeFormatUtils.formatTime(progress));
                    binding.tvAddPointTime.setText(TimeFormatUtils.formatTime(progress));
                }
                // The player seeks on every drag step, not only on release, and the auto-hide
                // timer is restarted each time so the bar stays visible while seeking.
                if (fromUser && aliPlayer != null) {
                    controlHandler.removeMessages(controlMessageWhat);
                    aliPlayer.seekTo(progress, IPlayer.SeekMode.Accurate);
                    controlHandler.sendEmptyMessageDelayed(controlMessageWhat, 5000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Set on touch start and cleared on release; onInfo reads this flag to skip
                // updating the bar.
                isSeekBarTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekBarTracking = false;
            }
        });

        binding.gestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onGestureEnd() {
                Logger.debug("onHorizontalDistance", "onHorizontalDistance------onGestureEnd=");
            }

            @Override
            public void onSingleTap() {
                // A single tap toggles the control bar, and showing it restarts the five-second
                // auto-hide.
                if (!isProgressLocked) {
                    //切换控制条的显示和隐藏
                    if (binding.llControlBottom.getVisibility() == View.VISIBLE) {
                        hideControlBar(true);
                        return;
                    }
                    showControlBar();
                }
            }

            @Override
            public void onDoubleTap() {
                // Double tap pauses when playing (3) and resumes when paused (4); any other state
                // is ignored.
                if (!isProgressLocked && aliPlayer != null) {
                    //切换播放和暂停
                    if (playerState == 3) {
                        aliPlayer.pause();
                        showControlBar();
                    } else if (playerState == 4) {
                        aliPlayer.start();
                        showControlBar();
                    }
                }
            }

            @Override
            public void onLeftVerticalDistance(float preVolume, float preBright) {

            }

            @Override
            public void onHorizontalDistance(float downX, float moveX) {
                Logger.debug("onHorizontalDistance", "onHorizontalDistance------downX=" + downX + ",nowX=" + moveX);

            }

            @Override
            public void onRightVerticalDistance(float preVolume, float preBright) {

            }
        });

        // Same toggle as double tap, but the bar is not re-shown because the user is already
        // touching it.
        binding.llBottomControlPlayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aliPlayer != null) {
                    if (playerState == 3) {
                        aliPlayer.pause();
                    } else if (playerState == 4) {
                        aliPlayer.start();
                    }
                }
            }
        });

        binding.ivPlayerCenterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The centre button only resumes from the paused state 4.
                if (!isProgressLocked && aliPlayer != null) {
                    if (playerState == 4) {
                        aliPlayer.start();
                        showControlBar();
                    }
                }
            }
        });


        // The spinner follows the player's buffering; onLoadingProgress keeps it visible in case a
        // begin event was missed.
        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                binding.pbLoading.setVisibility(View.VISIBLE);
                Logger.debug("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingBegin=");

            }

            @Override
            public void onLoadingProgress(int progress, float speed) {
                binding.pbLoading.setVisibility(View.VISIBLE);
                Logger.debug("onLoadingProgress", "--setOnLoadingStatusListener--percent=" + progress + "--kbps=" + speed);
            }

            @Override
            public void onLoadingEnd() {
                Logger.debug("onLoadingProgress", "--setOnLoadingStatusListener--onLoadingEnd=");
                binding.pbLoading.setVisibility(View.GONE);
            }
        });

        // Closing pauses rather than stops, so the player remains in state 4 and add-card can
        // resume it without a new request.
        binding.llClosePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    pausePlayer();
                    binding.llParentVideoPlay.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });

        // Pauses and hides the player, then opens the editor at the last position reported by
        // onInfo, in seconds.
        binding.llAddPointTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    pausePlayer();
                    binding.llParentVideoPlay.setVisibility(View.GONE);
                } catch (Exception e) {
                }
                String currentVideoTitle = binding.llTitle.tvTitleContent.getText().toString().trim();
                Intent intent = new Intent(mContext, EditDalnoLioActivity.class);
                intent.putExtra("contenttitle", StringUtils2.isEmpty(currentVideoTitle)
                        ? "" : currentVideoTitle);
                intent.putExtra("contentid", contentId);
                intent.putExtra("courseid", courseId);
                intent.putExtra("currentplayposition", currentPosition);
                startActivity(intent);
            }
        });
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // Stops before releasing; called only from onDestroy.
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
        }
    }

    /**
     * Pauses only when the state is 3 (playing); in any other state nothing is sent to the player.
     */
    public void pausePlayer() {
        try {
            if (aliPlayer != null && playerState == 3) {
                aliPlayer.pause();
            }
        } catch (Exception e) {
        }
    }

    private void showControlBar() {
        // Removing any pending message first restarts the timer. For example, if the bar is shown
        // at 0s and again at 3s, it hides at 8s, not at 5s.
        controlHandler.removeMessages(controlMessageWhat);
        binding.llControlBottom.setVisibility(View.VISIBLE);
        binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.dialog_enter));
        int orientation = getResources().getConfiguration().orientation;
        Message controlMessage = new Message();
        controlMessage.what = controlMessageWhat;
        controlHandler.sendMessageDelayed(controlMessage, 5000);
    }

    private void hideControlBar(boolean isAnim) {
        // Visibility changes first and the exit animation then plays on the now hidden view;
        // without isAnim the bar disappears at once.
        binding.llControlBottom.setVisibility(View.GONE);
        if (isAnim) {
            binding.llControlBottom.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.dialog_exit));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows cards added or edited in the editor screen when the user
        // returns.
        loadVideoCardList(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the recording and pauses the video, so neither plays in the
        // background.
        resetVoicePlayer();
        pausePlayer();
    }

    /**
     * 卡片适配器
     */
    private ReviewManageCardAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * 重置当前播放的录音
     */
    private void resetVoicePlayer() {
        // Stops but does not release the recorder. Setting -1 clears the highlight and also stops
        // a recording that is still preparing from starting, since onPrepared compares against
        // this value.
        try {
            if (voicePlayer != null && voicePlayer.isPlaying()) {
                voicePlayer.stop();
            }
            playingVoicePosition = -1;
            getAdapter().setCurrentPlayPosition(playingVoicePosition);
            getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * 删除课程复习卡片presenter回调成功
     *
     * @param result 返回信息
     */
    @Override
    public void showDelCourseCardMessage(String result) {
        // Removes the card at the index recorded in onDel, only while that index is still inside
        // the list.
        if (cardList.size() > 0) {
            if (currentOperatingCardIndex < cardList.size() && currentOperatingCardIndex >= 0) {
                cardList.remove(currentOperatingCardIndex);
                adapter.notifyDataSetChanged();
                if (cardList.size() > 0) {
                    binding.statusViewManageCard.showContent();
                } else {
                    binding.statusViewManageCard.showEmpty();
                }
            }
        }
    }

    /**
     * 删除课程复习卡片presenter回调失败
     *
     * @param error
     */
    @Override
    public void showDelCourseCardError(String error) {
        ToastUtils.showToast(error, false);
    }

    /**
     * 删除课程卡片
     */
    public final void deleteCourseCard() {
        // Creates and attaches the presenter on first use; the true flag shows the loading dialog
        // during the request.
        if (delCourseCardPresenter == null) {
            delCourseCardPresenter = new DelCourseCardPresenter();
            delCourseCardPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardid", currentOperatingCardId);
        delCourseCardPresenter.loadDelCourseCard(mContext, params, true);
    }

    /**
     * 获取章节视频播放地址presenter回调成功
     *
     * @param videoInfoEntity
     */
    @Override
    public void onGetCourseContentVideoUrlSuccess(GetCourseContentVideoUrlResEntity videoInfoEntity) {
        // A null response does nothing; an empty URL only shows a toast and leaves the overlay
        // hidden.
        if (videoInfoEntity != null) {
            String playURl = videoInfoEntity.getContentplayurl();
            if (!StringUtils2.isEmpty(playURl)) {
                binding.llParentVideoPlay.setVisibility(View.VISIBLE);
                EventBusHelper.getDefault().post(new MessageEvent(10075, ""));
                binding.ivPlayerCenterStatus.setVisibility(View.GONE);
                // Any leftover control bar is hidden without animation, since the player is about
                // to reload.
                hideControlBar(false);
                // videoId is empty on this path, so startPlayback plays this URL.
                videoUrl = playURl;
                startPlayback();
            } else {
                ToastUtils.showToast("视频资源不存在", false);
            }
        }
    }

    /**
     * 获取章节视频播放地址presenter回调失败
     *
     * @param error
     */
    @Override
    public void onGetCourseContentVideoUrlFailed(String error) {
        ToastUtils.showToast(error, false);
    }

    /**
     * 获取章节视频播放地址
     */
    public final void requestContentVideoUrl() {
        // The presenter is kept after its first creation and reused for later add-card taps.
        if (getCourseContentVideoUrlPresenter == null) {
            getCourseContentVideoUrlPresenter = new GetCourseContentVideoUrlPresenter();
            getCourseContentVideoUrlPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("contentid", contentId);
        params.put("courseid", courseId);
        getCourseContentVideoUrlPresenter.loadGetCourseContentVideoUrl(mContext, params, true);
    }

    /**
     * 加载课程卡片
     *
     * @param isUserLoading 是否显示loading
     */
    public final void loadVideoCardList(boolean isUserLoading) {
        // Request parameters are the ids read from the intent in init.
        if (getVideoCardListPresenter == null) {
            getVideoCardListPresenter = new GetVideoCardListPresenter();
            getVideoCardListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("contentid", contentId);
        getVideoCardListPresenter.loadGetVideoCardListList(mContext, params, isUserLoading);
    }

    @Override
    public void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity result) {
        // Cleared first so an authorization from an earlier request is never reused if this
        // response has none.
        playAuth = "";
        if (result != null) {
            // The encryption flag is stored even when no authorization comes back; startPlayback
            // reads it.
            encryptionType = result.getIsencryption();
            if (!StringUtils2.isEmpty(result.getPlayauth())) {
                playAuth = result.getPlayauth();
                // The received authorization is passed through FileUtils3 before use, and only the
                // result is handed to the player.
                playAuth = FileUtils3.decodePlayAuth(playAuth);
            }
        }
        // With no authorization, a non-cancelable dialog offers only a confirm button that closes
        // the screen.
        if (!StringUtils2.isEmpty(playAuth)) {
            binding.llParentVideoPlay.setVisibility(View.VISIBLE);
            EventBusHelper.getDefault().post(new MessageEvent(10075, ""));
            binding.ivPlayerCenterStatus.setVisibility(View.GONE);
            hideControlBar(false);
            startPlayback();
        } else {
            new DialogBuilder2(mContext)
                    .title("播放凭证不存在，请稍后重试")
                    .message("")
                    .setCancelable(false)
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).build().show();
        }
    }

    @Override
    public void onGetVideoPlayAuthFailed(String s) {
        // A failed authorization request likewise closes the screen after the user confirms the
        // server's message.
        new DialogBuilder2(mContext)
                .title(s)
                .message("")
                .setCancelable(false)
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    /**
     * 获取视频播放相关参数
     */
    private void requestVideoPlayAuth() {
        // Sends the videoId set by the card-list response; only called when that id is non-empty.
        if (getVideoPlayAuthPresenter == null) {
            getVideoPlayAuthPresenter = new GetVideoPlayAuthPresenter();
            getVideoPlayAuthPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("videoid", videoId);
        getVideoPlayAuthPresenter.loadGetVideoPlayAuth(mContext, params, true);
    }

    /**
     * 隐藏loading
     */
    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 显示loading
     *
     * @param text     loading文字
     * @param isCancel 是否可以取消
     */
    @Override
    public void showLoadingDialog(String text, boolean isCancel) {
        // Any existing dialog is dismissed first, so a new request shows a single dialog with its
        // own text.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, isCancel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pending auto-hide messages are removed so none fires after the activity is gone.
            controlHandler.removeMessages(controlMessageWhat);
            releasePlayer();
            // The recorder is stopped and released here, including one kept after a toggle-off
            // tap.
            if (voicePlayer != null) {
                if (voicePlayer.isPlaying()) {
                    voicePlayer.stop();
                }
                voicePlayer.release();
            }
        } catch (Exception e) {
        }
    }
}
