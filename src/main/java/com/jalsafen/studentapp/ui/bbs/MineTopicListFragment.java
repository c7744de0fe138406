/*
 * Shows one user's forum topics in a paged list and lets the viewer act on each row. `listType`
 * chooses the source: 1 loads the topics posted by `uid`, and 2 loads the favourites list.
 * `pageFlag` carries the server's paging token between requests. Taps on a row start like or
 * favourite requests, a video playability check, or voice-clip playback through a single
 * `MediaPlayer` whose progress is polled by `playHandler`. The comment dialog and the soft-input
 * dialog share the `reply*` fields to direct a reply either to `PostNewTopicPresenter` or to
 * `PublishTopicActivity`. Several position fields remember which row a pending asynchronous result
 * belongs to.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.BBSTopicListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentMineTopicListBinding;
import com.jalsafen.studentapp.entity.BBSChildReplyTopicEntity;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.presenter.CheckVideoIdCanPlayPresenter;
import com.jalsafen.studentapp.entity.CheckVideoIdCanPlayResEntity;
import com.jalsafen.studentapp.entity.FavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.GetUserFavTopicListResEntity;
import com.jalsafen.studentapp.entity.GetUserTopicListResEntity;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.PostNewTopicResEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.CancelFavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.CancelLikeBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.FavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.GetUserFavTopicListPresenter;
import com.jalsafen.studentapp.presenter.GetUserTopicListPresenter;
import com.jalsafen.studentapp.presenter.LikeBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.PostNewTopicPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.widget.dialog.BBSTiktokCommentDialog;
import com.jalsafen.studentapp.widget.dialog.BBSTopicMoreManageDialog;
import com.jalsafen.studentapp.widget.dialog.SaveImageDialog;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for eight presenters. Each request it starts returns through the matching
 * `on...Success` or `on...Failed` method below, which then updates `topicList` and the adapter.
 */
public class MineTopicListFragment extends BaseLazyFragment<FragmentMineTopicListBinding> implements
        ApiContracts.GetUserTopicListView, ApiContracts.LikeBBSTopicView, ApiContracts.CancelLikeBBSTopicView,
        ApiContracts.CheckVideoIdCanPlayView, ApiContracts.FavBBSTopicView, ApiContracts.CancelFavBBSTopicView,
        ApiContracts.PostNewTopicView, ApiContracts.GetUserFavTopicListView {

    /**
     * The adapter is built on `topicList` itself, so any change to the list appears only after a
     * `notify...` call on this adapter.
     */
    private BBSTopicListAdapter topicAdapter;
    /**
     * A new instance is created each time `showCommentDialog` runs. The result handlers touch it
     * only while `isShowing()` is true.
     */
    private BBSTiktokCommentDialog commentDialog;
    /**
     * Created once in `initSoftInputDialog` and reused for every reply. `showSoftInputFragment`
     * shows it again each time.
     */
    private CommentInputDialog softInputDialog;

    // 主题列表及标识
    private final List<BBSTopicEntity> topicList = new ArrayList<>();
    /**
     * Each presenter is created on first use and attached to this fragment. The fragment then
     * keeps it for later requests.
     */
    private GetUserTopicListPresenter userTopicPresenter;
    private GetUserFavTopicListPresenter userFavTopicPresenter;

    /**
     * An empty value means the next request is for the first page. Refresh, retry and the
     * management callbacks reset it to empty. Each success callback replaces it with the
     * response's `pageflag`.
     */
    private String pageFlag = "";

    // 点赞及取消点赞
    private LikeBBSTopicPresenter likePresenter;
    /**
     * Row index of the last like or unlike tap, or -1. Like and cancel-like share this field, and
     * both success callbacks range-check it against `topicList` before using it.
     */
    private int likePosition = -1;

    /**
     * Created lazily in `cancelLikeTopic`. Its result arrives in `onCancelLikeBBSTopicSuccess`,
     * which reads the same `likePosition`.
     */
    private CancelLikeBBSTopicPresenter cancelLikePresenter;

    // 视频播放判断
    private CheckVideoIdCanPlayPresenter checkVideoPresenter;

    // 收藏及取消收藏
    private FavBBSTopicPresenter favPresenter;
    /**
     * Row index of the last favourite or unfavourite tap, or -1. It is shared by both favourite
     * callbacks and range-checked before use.
     */
    private int favPosition = -1;

    /**
     * Created lazily in `cancelFavTopic`. It reports to `onCancelFavBBSTopicSuccess`, which
     * updates the row at `favPosition`.
     */
    private CancelFavBBSTopicPresenter cancelFavPresenter;


    // 更多管理表标识
    private int moreManagePosition = -1;

    // 音频播放
    private int playingItemPosition = -1;
    /**
     * Together with `playingItemPosition`, this names the row and the clip within that row's
     * `voicelist` that is playing. Both are -1 when nothing plays. The pair is passed to the
     * adapter through `setCurrentPlayPosition`.
     */
    private int playingVoicePosition = -1;

    /**
     * At most one player exists at a time. Starting a new clip releases the old one, and
     * `stopMedia` releases it and sets this field to null.
     */
    private MediaPlayer mediaPlayer;

    // 音频播放进度的touch状态
    private boolean seekBarTracking;

    // 显示主题的用户uid
    private String uid = "";

    // 类型，1=发布的主题，2=收藏的主题
    private int listType = 1;

    // topicId（评论主题ID）
    private String topicId = "";

    // 回复相关参数
    private String replyTopicId = "", replyNickname = "", replyContent = "";
    /**
     * `replyTopicId` is the topic a reply goes to, and `replyContent` is the current draft text.
     * `replyItemIndex` and `replySubIndex` locate the replied comment inside the comment dialog;
     * `replySubIndex` is -1 for a first-level reply. All of these are reset after a successful
     * post or publish result.
     */
    private int replyItemIndex = -1, replySubIndex = -1;

    /**
     * Message 1 is a progress tick. While the player is playing and the seek bar is not being
     * dragged, each tick writes the elapsed seconds into the current clip and schedules the next
     * tick. A tick that finds playback stopped or the bar being dragged does not reschedule, so
     * the loop ends by itself.
     */
    private final Handler playHandler = new Handler((new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // Only `playingItemPosition` is range-checked here. `playingVoicePosition` is set
                // together with it in `onPlay`, after that method has checked it against the clip
                // list.
                if (topicList.size() > 0 && playingItemPosition < topicList.size() && playingItemPosition >= 0) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying() && !seekBarTracking) {
                        int progress = mediaPlayer.getCurrentPosition();
                        // The elapsed time is rounded up to whole seconds. For example, 2300 ms
                        // gives a remainder of 300, so the progress is 2 + 1 = 3 s. Exactly 3000
                        // ms gives 3 s.
                        if (progress % 1000 > 0) {
                            topicList.get(playingItemPosition).getVoicelist().get(playingVoicePosition).setProgress((progress / 1000) + 1);
                        } else {
                            topicList.get(playingItemPosition).getVoicelist().get(playingVoicePosition).setProgress(progress / 1000);
                        }
                        // The whole list is redrawn rather than one row, because the adapter reads
                        // each clip's progress from `topicList`.
                        topicAdapter.notifyDataSetChanged();
                        Logger.log("getCurrentPosition", "getCurrentPosition=" + progress);
                        // With a 500 ms interval, the displayed seconds are refreshed about twice
                        // per second.
                        playHandler.sendEmptyMessageDelayed(1, 500);
                    }
                }
            }
            // Returning false leaves the message to the `Handler`'s own `handleMessage` as well.
            return false;
        }
    }));


    @Override
    public void onFirstVisible() {
        // The first load is delayed by 200 ms on a new `Handler` bound to the current thread's
        // looper. It passes false for the loading-status flag; only the retry button passes true.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadUserTopics(false);
            }
        }, 200);
    }


    /**
     * Nothing reloads when the fragment becomes visible again. The list keeps its contents until a
     * refresh, a retry or a management action.
     */
    @Override
    public void onVisibleResume() {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Requires an arguments bundle. A missing "uid" becomes "" and a missing "type" becomes 1,
        // the posted-topics list.
        uid = getArguments().getString("uid", "");
        listType = getArguments().getInt("type", 1);

        ((SimpleItemAnimator) binding.rcMineBbsTopic.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rcMineBbsTopic.setItemAnimator(null);
        binding.rcMineBbsTopic.setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares `topicList` by reference. Later `clear`, `addAll` and `remove` calls
        // act on the same data it draws.
        topicAdapter = new BBSTopicListAdapter(topicList);
        binding.rcMineBbsTopic.setAdapter(topicAdapter);

        // 查看主题及其回复内容
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 显示评论对话框
                showCommentDialog(position);
            }
        });

        // 评论item主题
        topicAdapter.setOnClickItemReplyListener(new BBSTopicListAdapter.OnClickItemReplyListener() {
            @Override
            public void onReply(int position) {
                // 显示评论对话框
                showCommentDialog(position);
            }
        });

        // 图片放大、附言播放、点赞评论、取消点赞、更多管理
        topicAdapter.setOnChildListener(new BBSTopicListAdapter.OnChildListener() {
            @Override
            public void onClickImg(int position) {
                // 显示图片
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity model = topicList.get(position);
                    if (model != null && !StringUtils2.isEmptyOrNull(model.getImg())) {
                        // 保存主题图片
                        SaveImageDialog dialog = new SaveImageDialog(context, model.getImg());
                        dialog.show();
                    }
                }
            }

            @Override
            public void onClickVideo(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity model = topicList.get(position);
                    if (model != null && !StringUtils2.isEmptyOrNull(model.getVideoid())) {
                        // The video is not opened directly. `checkVideoCanPlay` asks the server
                        // first, and `onCheckVideoIdCanPlaySuccess` decides whether to start the
                        // player activity.
                        checkVideoCanPlay(model.getVideoid());
                    }
                }
            }

            @Override
            public void onFav(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity model = topicList.get(position);
                    if (model != null && !StringUtils2.isEmptyOrNull(model.getTopicid())) {
                        // The row is recorded before the request because the result arrives later.
                        // `isfav` 1 sends an unfavourite request; any other value sends a
                        // favourite request. For example, `isfav` 0 calls `favTopic`, and on
                        // success the row is set to `isfav` 1.
                        favPosition = position;

                        if (model.getIsfav() == 1) {
                            // 取消收藏该主题
                            cancelFavTopic(model.getTopicid());
                        } else {
                            // 收藏该主题
                            favTopic(model.getTopicid());
                        }
                    }
                }
            }

            @Override
            public void onLike(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity model = topicList.get(position);
                    if (model != null && !StringUtils2.isEmptyOrNull(model.getTopicid())) {
                        // Works the same way as the favourite toggle. `islike` 1 sends
                        // cancel-like, any other value sends like, and `likePosition` tells the
                        // callback which row to update.
                        likePosition = position;

                        if (model.getIslike() == 1) {
                            // 取消点赞该主题
                            cancelLikeTopic(model.getTopicid());
                        } else {
                            // 点赞该主题
                            likeTopic(model.getTopicid());
                        }
                    }
                }
            }

            @Override
            public void onMoreManage(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity model = topicList.get(position);
                    if (model != null) {
                        // The management dialog's callbacks run later, so they read the row from
                        // this field rather than from `position`.
                        moreManagePosition = position;
                        // 弹出更多管理弹框
                        BBSTopicMoreManageDialog dialog = new BBSTopicMoreManageDialog(context, model);
                        // 添加点击监听事件
                        dialog.setOnChildListener(new BBSTopicMoreManageDialog.OnChildListener() {
                            @Override
                            public void onCancelRecommendSuccess() {
                                // Un-recommending, like recommend and pin changes, reloads from
                                // the first page. `setNoMoreData(false)` re-enables load-more, and
                                // the empty `pageFlag` makes the success callback replace the
                                // list.
                                if (topicList.size() > 0 && moreManagePosition < topicList.size() && moreManagePosition >= 0) {
                                    binding.smartMineBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadUserTopics(false);
                                }
                            }

                            @Override
                            public void onCancelTopSuccess() {
                                if (topicList.size() > 0 && moreManagePosition < topicList.size() && moreManagePosition >= 0) {
                                    binding.smartMineBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadUserTopics(false);
                                }
                            }

                            @Override
                            public void onDelSuccess() {
                                if (topicList.size() > 0 && moreManagePosition < topicList.size() && moreManagePosition >= 0) {
                                    // Keeps playback aligned with the rows. Deleting the playing
                                    // row stops audio. Deleting a row above it shifts the index
                                    // down first: with row 5 playing, deleting row 2 makes it row
                                    // 4 before `remove` closes the gap.
                                    if (moreManagePosition == playingItemPosition) {
                                        stopMedia();
                                    } else if (moreManagePosition < playingItemPosition) {
                                        playingItemPosition--;
                                        topicAdapter.setCurrentPlayPosition(playingItemPosition, playingVoicePosition);
                                    }
                                    topicAdapter.remove(moreManagePosition);
                                }
                                // When the last row is deleted, the list is loaded again from the
                                // first page so the empty state reflects the server.
                                if (topicList.size() <= 0) {
                                    pageFlag = "";
                                    binding.smartMineBbsTopic.setNoMoreData(false);
                                    loadUserTopics(false);
                                }
                            }

                            @Override
                            public void onRecommendSuccess() {
                                if (topicList.size() > 0 && moreManagePosition < topicList.size() && moreManagePosition >= 0) {
                                    binding.smartMineBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadUserTopics(false);
                                }
                            }

                            @Override
                            public void onSetTopSuccess() {
                                if (topicList.size() > 0 && moreManagePosition < topicList.size() && moreManagePosition >= 0) {
                                    binding.smartMineBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadUserTopics(false);
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }
        });

        // 语音附言播放
        topicAdapter.setOnVoicePlayListener(new BBSTopicListAdapter.OnVoicePlayListener() {
            @Override
            public void onPlay(int itemPosition, int currentPosition) {
                // A tap on a clip either stops it or switches playback to it. The row and clip
                // indices are both range-checked, and the clip must have a non-empty `voiceurl`.
                if (topicList.size() > 0 && itemPosition < topicList.size() && itemPosition >= 0) {
                    BBSTopicEntity model = topicList.get(itemPosition);
                    if (model != null) {
                        List<VodDoubtVoiceEntity> voiceEntityList = model.getVoicelist();
                        if (voiceEntityList != null && voiceEntityList.size() > 0 && currentPosition < voiceEntityList.size() && currentPosition >= 0) {
                            VodDoubtVoiceEntity entity = voiceEntityList.get(currentPosition);
                            if (entity != null && !StringUtils2.isEmptyOrNull(entity.getVoiceurl())) {
                                // 播放语音
                                if (playingItemPosition == itemPosition && playingVoicePosition == currentPosition) {
                                    // 结束播放
                                    playingItemPosition = -1;
                                    playingVoicePosition = -1;
                                    if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                                        mediaPlayer.stop();
                                    }
                                } else {
                                    // 结束上一个播放
                                    playingItemPosition = itemPosition;
                                    playingVoicePosition = currentPosition;

                                    // 播放语音
                                    if (mediaPlayer != null) {
                                        // The previous player is stopped if needed and then
                                        // released, so only one player holds resources at a time.
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                        }
                                        mediaPlayer.release();
                                    }

                                    try {
                                        // A new player is built for every clip. The listeners
                                        // below capture this tap's `itemPosition`,
                                        // `currentPosition` and `entity`.
                                        mediaPlayer = new MediaPlayer();
                                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                            @Override
                                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                                Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                                                return false;
                                            }
                                        });
                                        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                            @Override
                                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                                Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                                return false;
                                            }
                                        });
                                        // On completion, the clip's progress is set to its
                                        // duration so its bar shows full. Then the play indices
                                        // are cleared, the adapter is redrawn, and pending ticks
                                        // are removed.
                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                // 结束播放
                                                Logger.log("onItemContent", "onItemContent-onCompletion");
                                                if (topicAdapter != null) {
                                                    if (topicList.size() > 0 && playingItemPosition < topicList.size() && playingItemPosition >= 0) {
                                                        // 记录播放进度
                                                        topicList.get(playingItemPosition).getVoicelist().get(currentPosition).setProgress(topicList.get(playingItemPosition).getVoicelist().get(currentPosition).getDuration());
                                                    }
                                                    playingItemPosition = -1;
                                                    playingVoicePosition = -1;
                                                    topicAdapter.setCurrentPlayPosition(playingItemPosition, playingVoicePosition);
                                                    topicAdapter.notifyDataSetChanged();
                                                }
                                                playHandler.removeMessages(1);
                                            }
                                        });
                                        mediaPlayer.setDataSource(entity.getVoiceurl());
                                        // `prepareAsync` returns at once. Playback begins only in
                                        // the `onPrepared` callback below.
                                        mediaPlayer.prepareAsync();
                                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer mp) {
                                                // Drops a stale preparation. If the user tapped clip
                                                // A and then clip B before A was ready, A's callback
                                                // sees that `mp != mediaPlayer` and returns, so only
                                                // B starts.
                                                if (mp != mediaPlayer || playingItemPosition != itemPosition || playingVoicePosition != currentPosition) {
                                                    return;
                                                }
                                                // 开始播放
                                                mediaPlayer.start();

                                                // Resumes a partly heard clip. Progress is kept in
                                                // seconds and `seekTo` takes milliseconds, so a
                                                // progress of 7 seeks to 7000 ms. A finished clip,
                                                // whose progress equals its duration, restarts from
                                                // the beginning.
                                                if (entity.getProgress() > 0 && entity.getProgress() < entity.getDuration()) {
                                                    // 已播放过的语音附言，继续从上次播放位置开始播放
                                                    mediaPlayer.seekTo(entity.getProgress() * 1000);
                                                }

                                                // Starts the tick loop in `playHandler` that keeps
                                                // the clip's progress updated.
                                                playHandler.sendEmptyMessage(1);
                                            }
                                        });
                                    } catch (IOException e) {
                                        // `setDataSource` can throw `IOException`. It is printed,
                                        // and no prepared callback follows.
                                        e.printStackTrace();
                                    }
                                }
                                // Both branches tell the adapter the new play pair so it can
                                // redraw the play and stop state.
                                topicAdapter.setCurrentPlayPosition(playingItemPosition, playingVoicePosition);
                                topicAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // Pending ticks are removed and the flag is set, so the handler cannot overwrite
                // the position while the user drags the bar.
                playHandler.removeMessages(1);
                seekBarTracking = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarTracking = false;
                // Clears the dragging flag and sends one tick at once, which restarts the 500 ms
                // loop if the player is still playing.
                playHandler.sendEmptyMessage(1);
            }

            @Override
            public void onUserSeek(int itemContentPosition, int childContentPosition, int progress) {
                // A seek applies only while the player is playing and no drag is in progress.
                // Progress in seconds is converted to milliseconds; for example, 12 becomes
                // `seekTo(12000)`.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (topicList.size() > 0 && itemContentPosition < topicList.size() && itemContentPosition >= 0) {
                        if (!seekBarTracking) {
                            // 更新播放进度
                            Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                            mediaPlayer.seekTo(progress * 1000);
                        } else {
                            Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                        }
                    }
                }
            }
        });

        // Pull-to-refresh resets paging and reloads the first page. `setNoMoreData(false)` undoes
        // any earlier end-of-list flag.
        binding.smartMineBbsTopic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 加载下拉刷新最新数据
                binding.smartMineBbsTopic.setNoMoreData(false);
                pageFlag = "";
                loadUserTopics(false);
            }
        });
        // Load-more keeps `pageFlag`, so the request carries `startflag` and its rows are
        // appended.
        binding.smartMineBbsTopic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载上拉加载更多数据
                loadUserTopics(false);
            }
        });
        binding.statusViewMineBbsTopic.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button acts only when `getViewStatus()` returns 2; other statuses
                // ignore the click. This is the only reload that passes true for the
                // loading-status flag.
                if (binding.statusViewMineBbsTopic.getViewStatus() == 2) {
                    binding.smartMineBbsTopic.setNoMoreData(false);
                    pageFlag = "";
                    loadUserTopics(true);
                }
            }
        });
        // `initListener` has an empty body, so this call does nothing.
        initListener();

        // 初始化软键盘输入框
        initSoftInputDialog();
    }

    /**
     * Connects the input dialog to the reply state. Typing updates `replyContent` and mirrors the
     * text into the comment dialog. Sending text posts the reply directly. The image and video
     * buttons open `PublishTopicActivity` with type 2 or 1, and the result returns to
     * `onActivityResult`.
     */
    private void initSoftInputDialog() {
        softInputDialog = CommentInputDialog.newInstance();
        softInputDialog.setOnChildListener(new CommentInputDialog.OnInputActionListener() {
            @Override
            public void onTextChange(String contentText) {
                // The draft is kept in this field across dialog openings. `onClickBottomEdit`
                // checks whether it is empty to decide whether to reset the reply target.
                replyContent = contentText;
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.updateContentText(contentText, replyTopicId);
                }
            }

            @Override
            public void onTextSend(String content) {
                // 发送文本
                postReply(replyTopicId, content);
            }

            @Override
            public void onImageSend(String content) {
                // 跳转图文编辑器
                Intent intent = new Intent(context, PublishTopicActivity.class);
                intent.putExtra("topicid", replyTopicId);
                intent.putExtra("contenttext", replyContent);
                intent.putExtra("nickname", replyNickname);
                intent.putExtra("type", 2);
                // The activity is started from the fragment, so its result is delivered to this
                // fragment's `onActivityResult` under `publishRequestCode`.
                MineTopicListFragment.this.startActivityForResult(intent, publishRequestCode);
            }

            @Override
            public void onVideoSend(String contentText) {
                // 跳转视文编辑器
                Intent intent = new Intent(context, PublishTopicActivity.class);
                intent.putExtra("topicid", replyTopicId);
                intent.putExtra("contenttext", replyContent);
                intent.putExtra("nickname", replyNickname);
                intent.putExtra("type", 1);
                MineTopicListFragment.this.startActivityForResult(intent, publishRequestCode);
            }
        });
    }

    private void initListener() {

    }

    /**
     * The request code that marks results coming back from `PublishTopicActivity`.
     */
    private int publishRequestCode = 21;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 回复新主题回调
        if (requestCode == publishRequestCode && resultCode == Activity.RESULT_OK) {
            // 刷新回复主题列表数据
            try {
                if (commentDialog != null && commentDialog.isShowing()) {
                    // A reply whose target equals the root `topicId` was aimed at the topic
                    // itself, so the whole comment list is refreshed. Otherwise the new comment,
                    // taken from the `topicinfo` extra, is inserted at `replyItemIndex` and
                    // `replySubIndex`.
                    if (replyTopicId.equals(topicId)) {
                        // 原主题回复，刷新列表数据
                        commentDialog.refreshList();
                    } else {
                        // 回复已有评论主题，插入新评论主题数据
                        if (data != null && data.hasExtra("topicinfo")) {
                            BBSChildReplyTopicEntity entity = (BBSChildReplyTopicEntity) data.getSerializableExtra("topicinfo");
                            commentDialog.insertChildTopic(replyItemIndex, replySubIndex, entity);
                        }
                    }
                    // Clears the text and target that the comment dialog shows for the draft.
                    commentDialog.updateContentText("", "");
                }
                replyTopicId = "";
                replyNickname = "";
                replyContent = "";
                replyItemIndex = -1;
                replySubIndex = -1;
            } catch (NullPointerException ignored) {
            }
        }
        // The superclass call runs for every request and result code, including unrelated ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 获取用户的主题列表
    private void loadUserTopics(boolean useLoadingStatusView) {
        // The favourites list is loaded through `loadFavTopics`. The posted list sends `uid` and,
        // after the first page, the `startflag` token.
        if (listType == 2) {
            loadFavTopics(useLoadingStatusView);
        } else {
            if (userTopicPresenter == null) {
                userTopicPresenter = new GetUserTopicListPresenter();
                userTopicPresenter.attachView(this);
            }
            Map<String, String> params = new HashMap<>();
            // On the first page `startflag` is left out of the request.
            if (!StringUtils2.isEmptyOrNull(pageFlag)) {
                params.put("startflag", pageFlag);
            }
            params.put("uid", uid);
            userTopicPresenter.loadGetUserTopicList(context, params, useLoadingStatusView);
        }
    }

    // 获取用户收藏的主题列表
    private void loadFavTopics(boolean useLoadingStatusView) {
        if (userFavTopicPresenter == null) {
            userFavTopicPresenter = new GetUserFavTopicListPresenter();
            userFavTopicPresenter.attachView(this);
        }
        // Unlike the posted list, this request sends no `uid`, only the optional `startflag`.
        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        userFavTopicPresenter.loadGetUserFavTopicList(context, params, useLoadingStatusView);
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelAble) {
        // Any open progress dialog is dismissed first, so no more than one is shown.
        if (progressDialog != null) dismissProgressDialog();
        createProgressDialog(message, cancelAble);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) dismissProgressDialog();
    }

    @Override
    public void onGetUserTopicListSuccess(GetUserTopicListResEntity resEntity) {
        try {
            // The clear must come before `pageFlag` is overwritten below. Otherwise a first-page
            // response would be appended to the old rows.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                topicList.clear();
            }
            if (resEntity != null) {
                // If the response gives an empty or null token, the next load-more is treated as a
                // first page and clears the list.
                pageFlag = resEntity.getPageflag();
                List<BBSTopicEntity> resList = resEntity.getTopiclist();
                if (resList != null) {
                    if (resList.size() > 0) {
                        topicList.addAll(resList);
                        // The layout's current state decides which call ends the animation. A
                        // pull-to-refresh is finished with `finishRefresh`, and anything else
                        // counts as a load-more.
                        if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                            binding.smartMineBbsTopic.finishRefresh(); // 刷新成功
                        } else {
                            binding.smartMineBbsTopic.finishLoadMore(); // 加载更多成功
                        }
                    } else {
                        if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                            binding.smartMineBbsTopic.finishRefresh(); // 刷新失败
                        } else {
                            // An empty page during load-more sets no-more-data. Load-more stays
                            // off until a refresh, a retry or a management action calls
                            // `setNoMoreData(false)`.
                            binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData(); // 加载更多失败
                        }
                    }
                } else {
                    if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                        binding.smartMineBbsTopic.finishRefresh(); // 刷新失败
                    } else {
                        binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData(); // 加载更多失败
                    }
                }
            } else {
                if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                    binding.smartMineBbsTopic.finishRefresh(); // 刷新失败
                } else {
                    binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData(); // 加载更多失败
                }
            }
            topicAdapter.notifyDataSetChanged();
            // The status view shows the list when any rows exist, even if this page added none. It
            // shows the empty state only when `topicList` holds no rows.
            if (topicList.size() > 0) {
                binding.statusViewMineBbsTopic.showContent();
            } else {
                binding.statusViewMineBbsTopic.showEmpty();
            }
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    public void onGetUserTopicListFailed(String alertMsg) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                topicList.clear();
            }
            topicAdapter.notifyDataSetChanged();
            if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                binding.smartMineBbsTopic.finishRefresh(); // 刷新失败
            } else {
                binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData(); // 加载更多失败
            }
            if (topicList.size() > 0) {
                binding.statusViewMineBbsTopic.showContent();
            } else {
                binding.statusViewMineBbsTopic.showEmpty();
            }
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    public void onGetUserFavTopicListSuccess(GetUserFavTopicListResEntity resEntity) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                topicList.clear();
            }
            if (resEntity != null) {
                pageFlag = resEntity.getPageflag();
                List<BBSTopicEntity> resList = resEntity.getTopiclist();
                if (resList != null) {
                    if (resList.size() > 0) {
                        topicList.addAll(resList);
                        if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                            binding.smartMineBbsTopic.finishRefresh(); // 刷新成功
                        } else {
                            binding.smartMineBbsTopic.finishLoadMore(); // 加载更多成功
                        }
                    } else {
                        if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                            binding.smartMineBbsTopic.finishRefresh(); // 刷新失败
                        } else {
                            binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData(); // 加载更多失败
                        }
                    }
                } else {
                    if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                        binding.smartMineBbsTopic.finishRefresh(); // 刷新失败
                    } else {
                        binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData(); // 加载更多失败
                    }
                }
            } else {
                if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                    binding.smartMineBbsTopic.finishRefresh(); // 刷新失败
                } else {
                    binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData(); // 加载更多失败
                }
            }
            topicAdapter.notifyDataSetChanged();
            if (topicList.size() > 0) {
                binding.statusViewMineBbsTopic.showContent();
            } else {
                binding.statusViewMineBbsTopic.showEmpty();
            }
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    public void onGetUserFavTopicListFailed(String alertMsg) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                topicList.clear();
            }
            topicAdapter.notifyDataSetChanged();
            if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                binding.smartMineBbsTopic.finishRefresh(); // 刷新失败
            } else {
                binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData(); // 加载更多失败
            }
            if (topicList.size() > 0) {
                binding.statusViewMineBbsTopic.showContent();
            } else {
                binding.statusViewMineBbsTopic.showEmpty();
            }
        } catch (NullPointerException ignore) {
        }
    }

    // 点赞
    private void likeTopic(String topicId) {
        // Sends one `topicid`. The row to update was stored in `likePosition` by `onLike` before
        // this call.
        if (likePresenter == null) {
            likePresenter = new LikeBBSTopicPresenter();
            likePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        likePresenter.loadLikeBBSTopic(context, params, true);
    }

    @Override
    public void onLikeBBSTopicSuccess(LikeBBSTopicResEntity resEntity) {
        try {
            // On success the row becomes liked and its count is taken from the server's `digcount`
            // rather than computed locally. `notifyItemChanged` redraws only that row.
            if (resEntity != null && topicList.size() > 0 && likePosition < topicList.size() && likePosition >= 0) {
                // 更新数据源
                topicList.get(likePosition).setIslike(1);
                topicList.get(likePosition).setDigcount(resEntity.getDigcount());
                topicAdapter.notifyItemChanged(likePosition, null);
            }
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    public void onLikeBBSTopicFailed(String alertMsg) {
        // On failure only a toast is shown; the row's like state is left as it was.
        ToastUtils.show(alertMsg, false);
    }

    // 取消点赞
    private void cancelLikeTopic(String topicId) {
        if (cancelLikePresenter == null) {
            cancelLikePresenter = new CancelLikeBBSTopicPresenter();
            cancelLikePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        cancelLikePresenter.loadCancelLikeBBSTopic(context, params, true);
    }

    @Override
    public void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity resEntity) {
        try {
            // Mirrors the like callback: it sets `islike` to 0 and takes the server's `digcount`.
            if (resEntity != null && topicList.size() > 0 && likePosition < topicList.size() && likePosition >= 0) {
                // 更新数据源
                topicList.get(likePosition).setIslike(0);
                topicList.get(likePosition).setDigcount(resEntity.getDigcount());
                topicAdapter.notifyItemChanged(likePosition, null);
            }
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    public void onCancelLikeBBSTopicFailed(String alertMsg) {
        ToastUtils.show(alertMsg, false);
    }

    // 判断视频是否可播放
    private String videoId = "";

    private void checkVideoCanPlay(String videoId) {
        this.videoId = videoId;
        if (checkVideoPresenter == null) {
            checkVideoPresenter = new CheckVideoIdCanPlayPresenter();
            checkVideoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("videoid", videoId);
        // Passes false as the presenter's third argument, unlike `likeTopic`. The result arrives
        // in `onCheckVideoIdCanPlaySuccess`.
        checkVideoPresenter.loadCheckVideoIdCanPlay(context, params, false);
    }

    @Override
    public void onCheckVideoIdCanPlaySuccess(CheckVideoIdCanPlayResEntity resEntity) {
        if (resEntity != null) {
            try {
                // `canplay` 1 opens `VodVideoPlayActivity` with the stored id. Any other value
                // shows `tipmsg` when it is non-empty and does nothing otherwise.
                if (resEntity.getCanplay() == 1) {
                    Intent intent = new Intent(context, VodVideoPlayActivity.class);
                    intent.putExtra("videoid", videoId);
                    startActivity(intent);
                } else {
                    if (!StringUtils2.isEmptyOrNull(resEntity.getTipmsg())) {
                        ToastUtils.show(resEntity.getTipmsg(), false);
                    }
                }
            } catch (NullPointerException ignore) {
            }
        }
    }

    @Override
    public void onCheckVideoIdCanPlayFailed(String alertMsg) {
        ToastUtils.show(alertMsg, false);
    }

    // 收藏
    private void favTopic(String topicId) {
        // Like `likeTopic`, but for favourites. The row comes from `favPosition`.
        if (favPresenter == null) {
            favPresenter = new FavBBSTopicPresenter();
            favPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        favPresenter.loadFavBBSTopic(context, params, false);
    }

    @Override
    public void onFavBBSTopicSuccess(FavBBSTopicResEntity resEntity) {
        try {
            // On success the row is marked as a favourite and takes the server's `favcount`; only
            // that row is redrawn.
            if (resEntity != null && topicList.size() > 0 && favPosition < topicList.size() && favPosition >= 0) {
                // 更新数据源
                topicList.get(favPosition).setIsfav(1);
                topicList.get(favPosition).setFavcount(resEntity.getFavcount());
                topicAdapter.notifyItemChanged(favPosition, null);
            }
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    public void onFavBBSTopicFailed(String alertMsg) {
        ToastUtils.show(alertMsg, false);
    }

    // 取消收藏
    private void cancelFavTopic(String topicId) {
        if (cancelFavPresenter == null) {
            cancelFavPresenter = new CancelFavBBSTopicPresenter();
            cancelFavPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        cancelFavPresenter.loadCancelFavBBSTopic(context, params, false);
    }

    @Override
    public void onCancelFavBBSTopicSuccess(CancelFavBBSTopicResEntity resEntity) {
        try {
            // Mirrors the favourite callback: it sets `isfav` to 0 and takes the server's
            // `favcount`.
            if (resEntity != null && topicList.size() > 0 && favPosition < topicList.size() && favPosition >= 0) {
                // 更新数据源
                topicList.get(favPosition).setIsfav(0);
                topicList.get(favPosition).setFavcount(resEntity.getFavcount());
                topicAdapter.notifyItemChanged(favPosition, null);
            }
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    public void onCancelFavBBSTopicFailed(String alertMsg) {
        ToastUtils.show(alertMsg, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio stops when the fragment pauses or becomes hidden. The player is stopped and
        // released; a new one is built when a clip is next tapped.
        stopMedia();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // 是否显示当前Fragment
        super.onVisibilityChanged(isVisible);
        // Only hiding the fragment stops audio. Becoming visible does not resume it.
        if (!isVisible) {
            // 不显示，关闭音频播放
            stopMedia();
        }
    }

    /**
     * Stops the clip if it is playing, releases the player and sets the field to null. It then
     * clears the play indices and redraws the list. Setting the field to null makes later calls
     * here and in `onPlay` skip the release step. Any exception is caught and ignored.
     */
    private void stopMedia() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            playingItemPosition = -1;
            playingVoicePosition = -1;
            topicAdapter.setCurrentPlayPosition(playingItemPosition, playingVoicePosition);
            topicAdapter.notifyDataSetChanged();
        } catch (Exception ignore) {
        }
    }

    // 回复评论相关
    private void showCommentDialog(int position) {
        // Opens a fresh comment dialog for the row. `topicId` is set to the root topic, and the
        // comparisons in both result handlers use it. The dialog's callbacks then set the reply
        // target and open the input or the publisher.
        if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
            BBSTopicEntity model = topicList.get(position);
            if (model != null && !StringUtils2.isEmptyOrNull(model.getTopicid())) {
                topicId = model.getTopicid();
                commentDialog = new BBSTiktokCommentDialog(context, model.getTopicid());
                commentDialog.setOnChildListener(new BBSTiktokCommentDialog.OnChildListener() {
                    @Override
                    public void onClickFirstReply(int itemPosition, String mainReplyTopicId, String nickname) {
                        // A first-level reply stores the target and the dialog row, with
                        // `replySubIndex` set to -1. The input dialog is seeded with the current
                        // draft and the nickname.
                        replyTopicId = mainReplyTopicId;
                        replyNickname = nickname;
                        replyItemIndex = itemPosition;
                        replySubIndex = -1;
                        softInputDialog.setInitialContent(replyContent, replyNickname);
                        showSoftInputFragment();
                    }

                    @Override
                    public void onClickSecondReply(int itemPosition, int subPosition, String mainReplyTopicId, String nickname) {
                        // A second-level reply also stores `subPosition`, so `insertChildTopic`
                        // can place the new comment under the right sub-entry.
                        replyTopicId = mainReplyTopicId;
                        replyNickname = nickname;
                        replyItemIndex = itemPosition;
                        replySubIndex = subPosition;
                        softInputDialog.setInitialContent(replyContent, replyNickname);
                        showSoftInputFragment();
                    }

                    @Override
                    public void onClickBottomEdit() {
                        // With no draft, the target resets to the root topic. With a draft, the
                        // earlier target is kept, so the text goes where it was started.
                        if (StringUtils2.isEmptyOrNull(replyContent)) {
                            replyNickname = "";
                            replyTopicId = topicId;
                            replyItemIndex = -1;
                            replySubIndex = -1;
                        }
                        softInputDialog.setInitialContent(replyContent, replyNickname);
                        showSoftInputFragment();
                    }

                    @Override
                    public void onClickBottomImg() {
                        // 跳转图文编辑器
                        if (StringUtils2.isEmptyOrNull(replyContent)) {
                            replyNickname = "";
                            replyTopicId = topicId;
                            replyItemIndex = -1;
                            replySubIndex = -1;
                        }
                        Intent intent = new Intent(context, PublishTopicActivity.class);
                        intent.putExtra("topicid", replyTopicId);
                        intent.putExtra("contenttext", replyContent);
                        intent.putExtra("nickname", replyNickname);
                        intent.putExtra("type", 2);
                        MineTopicListFragment.this.startActivityForResult(intent, publishRequestCode);
                    }

                    @Override
                    public void onClickBottomVideo() {
                        // 跳转视频编辑器
                        if (StringUtils2.isEmptyOrNull(replyContent)) {
                            replyNickname = "";
                            replyTopicId = topicId;
                            replyItemIndex = -1;
                            replySubIndex = -1;
                        }
                        Intent intent = new Intent(context, PublishTopicActivity.class);
                        intent.putExtra("topicid", replyTopicId);
                        intent.putExtra("contenttext", replyContent);
                        intent.putExtra("nickname", replyNickname);
                        intent.putExtra("type", 1);
                        MineTopicListFragment.this.startActivityForResult(intent, publishRequestCode);
                    }

                    @Override
                    public void onClickBottomSend() {
                        // 回复（包括已回复）
                        postReply(replyTopicId, replyContent);
                    }

                    @Override
                    public void onStopMedia() {
                        // 关闭音频播放
                        stopMedia();
                    }
                });
                commentDialog.show();
            }
        }
    }

    // 显示软键盘
    private void showSoftInputFragment() {
        if (softInputDialog != null) {
            // Shown through the child fragment manager with a fixed tag, using the single instance
            // built in `initSoftInputDialog`.
            softInputDialog.show(this.getChildFragmentManager(), "BBSSoftInputDialogFragment");
        }
    }

    // 回复主题
    private void postReply(String topicId, String content) {
        // Sends the text as `contenttext` and the target as `replytopicid`. The result arrives in
        // `onPostNewTopicSuccess` or `onPostNewTopicFailed`.
        if (postTopicPresenter == null) {
            postTopicPresenter = new PostNewTopicPresenter();
            postTopicPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("contenttext", content);
        params.put("replytopicid", topicId);
        postTopicPresenter.loadPostNewTopic(context, params, false);
    }

    private PostNewTopicPresenter postTopicPresenter;

    @Override
    public void onPostNewTopicSuccess(PostNewTopicResEntity resEntity) {
        try {
            // The reply state is cleared only when the response carries a non-empty `topicid`. The
            // comment dialog is updated the same way as in `onActivityResult`, except that the
            // inserted comment comes from `getTopicinfo()`.
            if (resEntity != null && !StringUtils2.isEmptyOrNull(resEntity.getTopicid())) {
                try {
                    if (commentDialog != null && commentDialog.isShowing()) {
                        if (replyTopicId.equals(topicId)) {
                            // 原主题回复，刷新列表数据
                            commentDialog.refreshList();
                        } else {
                            // 回复已有评论主题，插入新评论主题数据
                            commentDialog.insertChildTopic(replyItemIndex, replySubIndex, resEntity.getTopicinfo());
                        }
                        commentDialog.updateContentText("", "");
                    }
                } catch (NullPointerException ignore) {
                }
                replyTopicId = "";
                replyNickname = "";
                replyContent = "";
                replyItemIndex = -1;
                replySubIndex = -1;
            }
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    public void onPostNewTopicFailed(String alertMsg) {
        // On failure the draft stays in `replyContent`, so the user can send it again.
        ToastUtils.show(alertMsg, false);
    }

}
