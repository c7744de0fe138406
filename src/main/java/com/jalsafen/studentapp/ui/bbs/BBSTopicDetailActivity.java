/*
 * Shows one forum question and its replies, with the topic's own voice clips, image, video and
 * like/favourite/manage controls. init wires the views and adapters and then requests the topic
 * details and the first reply page through presenters; results return through the ApiContracts
 * view methods and are written into topicList, voiceList and the header views. Both voice lists
 * play through one shared MediaPlayer: starting a clip in one list first stops the other, index
 * markers tell each adapter which row is active, and two Handlers poll the player every 500 ms to
 * write progress in whole seconds. Reply paging is driven by pageFlag, where an empty value means
 * "first page", and refresh, a publish result and reply manage actions reset it before reloading.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.BBSTopicReplyListAdapter;
import com.jalsafen.studentapp.adapter.VodDoubtVoiceAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityBbsTopicDetailBinding;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.presenter.CheckVideoIdCanPlayPresenter;
import com.jalsafen.studentapp.entity.CheckVideoIdCanPlayResEntity;
import com.jalsafen.studentapp.entity.FavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.GetBBSTopicInfoResEntity;
import com.jalsafen.studentapp.entity.GetTopicReplyListResEntity;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.CancelFavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.CancelLikeBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.FavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.GetBBSTopicInfoPresenter;
import com.jalsafen.studentapp.presenter.GetTopicReplyListPresenter;
import com.jalsafen.studentapp.presenter.LikeBBSTopicPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.widget.dialog.BBSPubTopicTypeDialog;
import com.jalsafen.studentapp.widget.dialog.BBSTopicMoreManageDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SaveImageDialog;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements seven presenter view contracts; each request helper below creates and attaches its
 * presenter on first use, and every request then reports back through the matching Success or
 * Failed method of this activity.
 */
public class BBSTopicDetailActivity extends BaseActivity<ActivityBbsTopicDetailBinding>
        implements ApiContracts.GetTopicReplyListView, ApiContracts.GetBBSTopicInfoView, ApiContracts.LikeBBSTopicView,
        ApiContracts.CancelLikeBBSTopicView, ApiContracts.CheckVideoIdCanPlayView, ApiContracts.FavBBSTopicView,
        ApiContracts.CancelFavBBSTopicView {
    /**
     * Reply rows shown by replyAdapter; passed to the adapter at construction and afterwards only
     * cleared and appended in place, so every reply index kept in this class (likePosition,
     * managePosition, playingParentPos) points into this list.
     */
    private List<BBSTopicEntity> topicList = new ArrayList<>();
    private BBSTopicReplyListAdapter replyAdapter;
    private GetTopicReplyListPresenter replyListPresenter;
    /**
     * Voice clips attached to the topic itself, filled by onGetBBSTopicInfoSuccess and indexed by
     * playingPosition; kept in place for voiceAdapter the same way topicList is kept for
     * replyAdapter.
     */
    private List<VodDoubtVoiceEntity> voiceList = new ArrayList<>();
    private VodDoubtVoiceAdapter voiceAdapter;
    /**
     * Id of the question being shown, read from the "topicid" extra in init; sent with the
     * topic-level requests and compared with likeTopicId to tell a header like from a reply like.
     */
    private String topicId = "";
    /**
     * Paging cursor for the reply list: empty means the next request is a first-page load,
     * otherwise it holds the flag returned by the previous successful page and is sent as
     * "startflag".
     */
    private String pageFlag = "";
    private GetBBSTopicInfoPresenter topicInfoPresenter;
    private int likeState = 0;//点赞状态 0：未点赞  1：已点赞
    private int favState = 0;//收藏状态 0：未收藏  1：已收藏
    /**
     * Reply row index of the last like or unlike tap on a reply; set before the request so the
     * success callback can update that row. Header likes leave it unchanged and are recognised
     * through likeTopicId instead.
     */
    private int likePosition = -1;
    /**
     * Reply row index whose manage dialog was opened last; the dialog callbacks read it later,
     * after the request made by the dialog has finished.
     */
    private int managePosition = -1;
    private LikeBBSTopicPresenter likePresenter;
    private CancelLikeBBSTopicPresenter cancelLikePresenter;
    /**
     * Parent (reply) and child (clip) indexes of the reply voice clip that owns the shared player,
     * or -1 for both when no reply clip is active.
     */
    private int playingParentPos = -1;
    private int playingChildPos = -1;
    /**
     * Index into voiceList of the topic clip that owns the shared player, or -1 when none; at most
     * one of this marker and the reply markers is set at a time, because starting either list
     * first stops the other.
     */
    private int playingPosition = -1;
    /**
     * Shared by both voice lists. It is released when a different clip starts and when the screen
     * is destroyed, never on stop or pause.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True while the user drags a topic voice seek bar; the progress loop pauses during the drag
     * so it does not move the thumb under the finger.
     */
    private boolean voiceSeekTouching = false;
    /**
     * Same drag flag for the reply voice seek bars, read by replyHandler and onUserSeek.
     */
    private boolean replySeekTouching;
    /**
     * Last topic received from the info request, or null until one arrives; the header click
     * handlers return early while it is null.
     */
    private BBSTopicEntity topic = null;
    private CheckVideoIdCanPlayPresenter checkVideoPresenter;

    /**
     * Progress loop for the topic voice list, driven by message code 2. Each pass writes the
     * player position into the playing clip in whole seconds, redraws the list and schedules
     * itself again 500 ms later, so the loop keeps running only while a clip plays and no drag is
     * in progress.
     */
    private Handler voiceHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == 2) {
                // Guards the index so a list cleared by a new info result does not cause an
                // out-of-range read while a message is still queued.
                if (voiceList.size() > 0 && playingPosition < voiceList.size() && playingPosition >= 0) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {

                            if (!voiceSeekTouching) {
                                int currentPosition1 = mediaPlayer.getCurrentPosition();
                                // Rounds milliseconds up to whole seconds: 2300 ms gives 2300 /
                                // 1000 = 2 plus 1 for the remainder, so 3; exactly 2000 ms gives
                                // 2.
                                if (currentPosition1 % 1000 > 0) {
                                    voiceList.get(playingPosition).
                                            setProgress(currentPosition1 / 1000 + 1);
                                } else {
                                    voiceList.get(playingPosition).
                                            setProgress(currentPosition1 / 1000);
                                }
                                voiceAdapter.notifyDataSetChanged();
                                Logger.debug("getCurrentPosition", "getCurrentPosition=" + currentPosition1);
                                // The only place the loop reschedules itself, so it ends on its
                                // own as soon as the player stops, the index becomes invalid or a
                                // drag starts; onStopTrackingTouch and onPrepared restart it.
                                voiceHandler.sendEmptyMessageDelayed(2, 500);
                            }
                        }
                    }
                }
            }
            return false;
        }
    });

    /**
     * Progress loop for reply voice clips, driven by message code 1; it works like voiceHandler
     * but writes into topicList.get(playingParentPos).getVoicelist().get(playingChildPos).
     */
    private Handler replyHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == 1) {
                // Only the parent index is bounds-checked here; the child index is trusted because
                // onPlay checked it against that reply's voice list before setting the markers.
                if (topicList.size() > 0 && playingParentPos < topicList.size() && playingParentPos >= 0) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {

                            if (!replySeekTouching) {
                                int currentPosition1 = mediaPlayer.getCurrentPosition();
                                // Same ceiling to whole seconds as the topic loop: 4999 ms shows
                                // 5, 5000 ms shows 5, 5001 ms shows 6.
                                if (currentPosition1 % 1000 > 0) {
                                    topicList.get(playingParentPos).getVoicelist().
                                            get(playingChildPos).setProgress((currentPosition1 / 1000) + 1);
                                } else {
                                    topicList.get(playingParentPos).getVoicelist().
                                            get(playingChildPos).setProgress(currentPosition1 / 1000);
                                }
                                replyAdapter.notifyDataSetChanged();
                                Logger.debug("getCurrentPosition", "getCurrentPosition=" + currentPosition1);
                                // Reschedules only from the playing branch, so completion, a stop
                                // or the start of a drag ends the loop until it is sent message 1
                                // again.
                                replyHandler.sendEmptyMessageDelayed(1, 500);
                            }
                        }
                    }
                }
            }
            return false;
        }
    });
    /**
     * Request code for PublishTopicActivity; onActivityResult reloads replies only when this code
     * comes back with RESULT_OK.
     */
    private int publishRequestCode = 1001;
    private CancelFavBBSTopicPresenter cancelFavPresenter;
    private FavBBSTopicPresenter favPresenter;
    /**
     * Topic id of the last like or unlike request; the success callbacks compare it with topicId
     * to decide whether to update the header or the reply row at likePosition.
     */
    private String likeTopicId = "";
    /**
     * Video id of the last playability check, kept so that onCheckVideoIdCanPlaySuccess can pass
     * it to the player screen.
     */
    private String videoId = "";

    /**
     * Sets up the title, layout sizes, rounded image corners, both voice lists with their play and
     * seek callbacks and the refresh layout, then starts the topic info and reply list requests.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("问答详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // The id comes from the intent extra "topicid", and every later request for this screen
        // uses it.
        topicId = getIntent().getStringExtra("topicid");

        LinearLayout.LayoutParams btnLayoutParams =
                (LinearLayout.LayoutParams) binding.llParentReplyBtn.getLayoutParams();
        // The reply button row is one quarter of the screen width tall: on a 1080 px wide screen
        // its height becomes 270 px.
        btnLayoutParams.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.25);
        binding.llParentReplyBtn.setLayoutParams(btnLayoutParams);

        // Clips the topic image to its bounds with 18 px rounded corners; the outline is read from
        // the view's current size, so it follows the size set later in onGetBBSTopicInfoSuccess.
        binding.ivTopicImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(),
                        view.getHeight(), 18);
            }
        });
        binding.ivTopicImg.setClipToOutline(true);

        // Same 18 px rounded clipping for the video cover.
        binding.ivTopicVideoCover.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(),
                        view.getHeight(), 18);
            }
        });
        binding.ivTopicVideoCover.setClipToOutline(true);

        // Removing the item animator entirely means the notifyDataSetChanged calls made every 500
        // ms by the progress loop redraw rows in place without change animations.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.rcReplyList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        binding.rcReplyList.setItemAnimator(null);

        binding.rcReplyList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the same topicList that the network callbacks later clear and fill.
        replyAdapter = new BBSTopicReplyListAdapter(topicList);
        binding.rcReplyList.setAdapter(replyAdapter);

        // Row actions on replies: like, manage, image and video. Each handler checks the index
        // against topicList first, because the list may have been cleared or shortened since the
        // row was drawn.
        replyAdapter.setOnChildListener(new BBSTopicReplyListAdapter.OnChildListener() {
            @Override
            public void onLike(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity replyTopicEntity = topicList.get(position);
                    if (replyTopicEntity == null) {
                        return;
                    }

                    // A reply without an id cannot be liked, so the tap is ignored and
                    // likePosition keeps its old value.
                    if (StringUtils2.isEmptyOrNull(replyTopicEntity.getTopicid())) {
                        return;
                    }
                    // Stored before the request so the asynchronous success callback can locate
                    // the row; a second tap on another reply before the first answer returns moves
                    // this index.
                    likePosition = position;
                    // islike 1 means already liked, so the tap sends an unlike; any other value
                    // sends a like.
                    if (replyTopicEntity.getIslike() == 1) {
                        requestCancelLike(replyTopicEntity.getTopicid());
                    } else {
                        requestLike(replyTopicEntity.getTopicid());
                    }
                }
            }

            @Override
            public void onMoreManage(int position) {
                // Opens the manage dialog for one reply; the callbacks below run after the
                // dialog's own request succeeds and use managePosition rather than position.
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity topic = topicList.get(position);
                    if (topic != null) {
                        managePosition = position;
                        BBSTopicMoreManageDialog dialog = new BBSTopicMoreManageDialog(mContext, topic);
                        dialog.setOnChildListener(new BBSTopicMoreManageDialog.OnChildListener() {
                            @Override
                            public void onDelSuccess() {
                                // Re-checks the stored index because the list may have changed
                                // while the dialog was open.
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    // Stopping first clears the playing markers, which would
                                    // otherwise point at a different reply once the row is removed
                                    // and the rows below it shift up by one.
                                    stopReplyPlayback();
                                    replyAdapter.remove(managePosition);
                                }
                            }

                            @Override
                            public void onSetTopSuccess() {

                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    stopReplyPlayback();
                                    // Setting top changes reply order, so the list is reloaded
                                    // from the first page: playback stops, the no-more-data state
                                    // is cleared and pageFlag is emptied.
                                    binding.smartTopicDetail.setNoMoreData(false);
                                    pageFlag = "";
                                    requestReplyList();
                                }
                            }

                            @Override
                            public void onCancelTopSuccess() {

                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    stopReplyPlayback();
                                    // Cancelling top reloads from the first page in the same way
                                    // as setting it.
                                    binding.smartTopicDetail.setNoMoreData(false);
                                    pageFlag = "";
                                    requestReplyList();
                                }
                            }

                            @Override
                            public void onRecommendSuccess() {

                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    stopReplyPlayback();
                                    // Recommending a reply also reloads from the first page so the
                                    // new ordering is shown.
                                    binding.smartTopicDetail.setNoMoreData(false);
                                    pageFlag = "";
                                    requestReplyList();
                                }
                            }

                            @Override
                            public void onCancelRecommendSuccess() {

                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    stopReplyPlayback();
                                    // Cancelling a recommendation reloads the same way.
                                    binding.smartTopicDetail.setNoMoreData(false);
                                    pageFlag = "";
                                    requestReplyList();
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onClickImg(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity replyTopicEntity = topicList.get(position);
                    if (replyTopicEntity == null) {
                        return;
                    }

                    if (StringUtils2.isEmptyOrNull(replyTopicEntity.getImg())) {
                        return;
                    }

                    new SaveImageDialog(mContext, replyTopicEntity.getImg()).show();
                }
            }

            @Override
            public void onClickVideo(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity replyTopicEntity = topicList.get(position);
                    if (replyTopicEntity == null) {
                        return;
                    }

                    if (StringUtils2.isEmptyOrNull(replyTopicEntity.getVideoid())) {
                        return;
                    }

                    requestCheckVideo(replyTopicEntity.getVideoid());
                }
            }
        });

        replyAdapter.setOnVoicePlayListener(new BBSTopicReplyListAdapter.OnVoicePlayListener() {
            @Override
            public void onPlay(int parentPos, int childPos) {

                // Clears the topic clip's marker and stops the shared player so only one list
                // shows a playing row.
                stopVoicePlayback();

                if (topicList.size() > 0 && parentPos < topicList.size() && parentPos >= 0) {
                    BBSTopicEntity topic = topicList.get(parentPos);
                    if (topic == null) {
                        return;
                    }

                    List<VodDoubtVoiceEntity> voicelist = topic.getVoicelist();
                    // Replies without clips, an out-of-range child index, a null entry or an empty
                    // URL all leave playback untouched, although the topic clip was already
                    // stopped above.
                    if (voicelist == null || voicelist.size() <= 0) {
                        return;
                    }

                    if (childPos >= voicelist.size() || childPos < 0) {
                        return;
                    }

                    VodDoubtVoiceEntity voiceDetail = voicelist.get(childPos);
                    if (voiceDetail == null) {
                        return;
                    }

                    if (StringUtils2.isEmptyOrNull(voiceDetail.getVoiceurl())) {
                        return;
                    }

                    // A different clip (or nothing playing, markers at -1) starts new playback;
                    // the same parent and child pair as the current one takes the stop branch.
                    if (!(playingParentPos == parentPos && playingChildPos == childPos)) {
                        playingParentPos = parentPos;
                        playingChildPos = childPos;
                        // The previous player, whichever list used it, is stopped and released
                        // before a fresh one is created, so only one player exists at a time.
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            mediaPlayer.release();
                        }

                        try {
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    Logger.debug("onError", "onError-what=" + what + "," + "extra=" + extra);
                                    return false;
                                }
                            });
                            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                @Override
                                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                    Logger.debug("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" +
                                            extra);
                                    return false;
                                }
                            });
                            // On completion the clip's progress is set to its full duration so its
                            // bar ends full, the markers return to -1 and the polling message is
                            // removed.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                                    if (replyAdapter != null) {
                                        if (topicList.size() > 0 && playingParentPos < topicList.size() && playingParentPos >= 0) {
                                            topicList.get(playingParentPos).getVoicelist().
                                                    get(childPos).setProgress(topicList.get(playingParentPos).getVoicelist().
                                                    get(childPos).getDuration());
                                        }
                                        playingParentPos = -1;
                                        playingChildPos = -1;
                                        replyAdapter.setCurrentPlayPosition(playingParentPos, playingChildPos);
                                        replyAdapter.notifyDataSetChanged();
                                    }
                                    replyHandler.removeMessages(1);
                                }
                            });
                            // setDataSource throws IOException for a source it cannot open, which
                            // is caught below; preparation runs in the background and reports back
                            // through onPrepared.
                            mediaPlayer.setDataSource(voiceDetail.getVoiceurl());
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer player) {
                                    // Ignores a late preparation when the markers changed
                                    // meanwhile: if the same clip is tapped again before it is
                                    // ready, the markers go to -1 and this callback returns
                                    // without starting.
                                    if (playingParentPos != parentPos || playingChildPos != childPos) {
                                        return;
                                    }
                                    mediaPlayer.start();
                                    // Resumes from the clip's saved progress in seconds: progress
                                    // 12 of duration 30 seeks to 12000 ms. Progress 0 or equal to
                                    // the duration (a finished clip) starts from the beginning.
                                    if (voiceDetail.getProgress() > 0 && voiceDetail.getProgress() < voiceDetail.getDuration()) {
                                        mediaPlayer.seekTo(voiceDetail.getProgress() * 1000);
                                    }
                                    // Starts the reply progress loop once playback has begun.
                                    replyHandler.sendEmptyMessage(1);

                                }
                            });
                        } catch (IOException e) {
                            // On a data source failure no prepare callback follows, so nothing
                            // plays, and the row is unmarked before the marker is set below.
                            e.printStackTrace();
                            playingParentPos = -1;
                            playingChildPos = -1;
                            ToastUtils.showToast("语音播放失败", false);
                        }
                    } else {
                        // 再次点击正在播放的语音则停止
                        playingParentPos = -1;
                        playingChildPos = -1;
                        // Stops without releasing; the markers no longer match any row, so tapping
                        // the same clip again creates a fresh player and plays from its saved
                        // progress.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                    }

                    // Runs after all three branches (new clip, data source failure, toggle off) so
                    // the adapter's highlighted row always matches the markers.
                    replyAdapter.setCurrentPlayPosition(playingParentPos, playingChildPos);
                    replyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUserSeek(int parentPos, int childPos, int progress) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        if (topicList.size() > 0 && parentPos < topicList.size() && parentPos >= 0) {
                            if (!replySeekTouching) {
                                Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=" + replySeekTouching);
                                mediaPlayer.seekTo(progress * 1000);
                            } else {
                                Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=" + replySeekTouching);
                            }
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                replyHandler.removeMessages(1);
                replySeekTouching = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                replySeekTouching = false;
                replyHandler.sendEmptyMessage(1);
            }
        });

        binding.rcVoice.setLayoutManager(new LinearLayoutManager(mContext));
        // The topic's clip list is shown read-only: editing is turned off on the adapter.
        voiceAdapter = new VodDoubtVoiceAdapter(voiceList);
        voiceAdapter.setEdit(false);
        binding.rcVoice.setAdapter(voiceAdapter);

        voiceAdapter.setOnChildListener(new VodDoubtVoiceAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {

            }

            @Override
            public void onPlay(int position) {
                // Clears the reply markers and stops the shared player before a topic clip takes
                // it over.
                stopReplyPlayback();
                if (voiceList.size() > 0 && position < voiceList.size() && position >= 0) {
                    VodDoubtVoiceEntity voiceDetail = voiceList.get(position);
                    if (voiceDetail == null) {
                        return;
                    }

                    if (StringUtils2.isEmptyOrNull(voiceDetail.getVoiceurl())) {
                        return;
                    }

                    // A new index starts a fresh player; the index that is already playing takes
                    // the stop branch.
                    if (playingPosition != position) {
                        playingPosition = position;
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            mediaPlayer.release();
                        }

                        try {
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    Logger.debug("onError", "onError-what=" + what + "," + "extra=" + extra);
                                    return false;
                                }
                            });
                            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                @Override
                                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                    Logger.debug("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" +
                                            extra);
                                    return false;
                                }
                            });
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                                    if (voiceAdapter != null) {
                                        // Completion fills the clip's bar to its duration and
                                        // clears the marker, so the next tap starts from 0 because
                                        // progress equals duration.
                                        if (voiceList.size() > 0 && playingPosition < voiceList.size() && playingPosition >= 0) {
                                            voiceList.get(playingPosition).setProgress(voiceList.get(playingPosition).getDuration());
                                        }
                                        playingPosition = -1;
                                        voiceAdapter.setCurrentPlayPosition(playingPosition);
                                        voiceAdapter.notifyDataSetChanged();
                                    }
                                    voiceHandler.removeMessages(2);
                                }
                            });
                            mediaPlayer.setDataSource(voiceDetail.getVoiceurl());
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer player) {
                                    // Skips starting if the user stopped this clip or picked
                                    // another one before preparation finished.
                                    if (playingPosition != position) {
                                        return;
                                    }
                                    mediaPlayer.start();
                                    // Resumes from the saved position only when it lies strictly
                                    // inside the clip: progress 5 with duration 20 seeks to 5000
                                    // ms.
                                    if (voiceDetail.getProgress() > 0 && voiceDetail.getProgress() < voiceDetail.getDuration()) {
                                        mediaPlayer.seekTo(voiceDetail.getProgress() * 1000);
                                    }
                                    voiceHandler.sendEmptyMessage(2);
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            playingPosition = -1;
                            ToastUtils.showToast("语音播放失败", false);
                        }
                    } else {
                        // 再次点击正在播放的语音则停止
                        playingPosition = -1;
                        // Toggle off: the player is stopped but kept until another clip starts or
                        // the screen is destroyed.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                    }

                    // Keeps the adapter's highlighted row in step with playingPosition after each
                    // branch.
                    voiceAdapter.setCurrentPlayPosition(playingPosition);
                    voiceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUserSeek(int childPos, int progress) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        if (voiceList.size() > 0 && childPos < voiceList.size() && childPos >= 0) {
                            if (!voiceSeekTouching) {
                                Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=" + voiceSeekTouching);
                                mediaPlayer.seekTo(progress * 1000);
                            } else {
                                Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=" + voiceSeekTouching);
                            }
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // Pauses the topic progress loop for the duration of the drag.
                voiceHandler.removeMessages(2);
                voiceSeekTouching = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                // The flag must be cleared first, otherwise the restarted loop would stop again at
                // once.
                voiceSeekTouching = false;
                voiceHandler.sendEmptyMessage(2);
            }
        });

        /**
         * 设置下拉刷新
         */
        binding.smartTopicDetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                stopReplyPlayback();
                stopVoicePlayback();
                binding.smartTopicDetail.setNoMoreData(false);
                pageFlag = "";
                requestReplyList();
            }
        });

        /**
         * 设置上拉加载
         */
        binding.smartTopicDetail.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                stopReplyPlayback();
                stopVoicePlayback();
                requestReplyList();
            }
        });


        // Listeners are attached before the first requests so no result can arrive before its
        // handlers exist; the two requests are independent and may complete in either order.
        initListener();
        requestTopicInfo();
        requestReplyList();
    }

    /**
     * Wires the header controls: back, reply, like, favourite, manage, image, video and avatar.
     * The topic-dependent ones read the topic field and do nothing before the info request has
     * filled it.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llEditReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen reply type is passed to PublishTopicActivity with the topic id; a
                // successful publish comes back through onActivityResult and reloads the replies.
                BBSPubTopicTypeDialog bbsPubTopicTypeDialog = new BBSPubTopicTypeDialog(mContext);
                bbsPubTopicTypeDialog.setOnChildListener(new BBSPubTopicTypeDialog.OnChildListener() {
                    @Override
                    public void onType(int type) {
                        Intent intent = new Intent(mContext, PublishTopicActivity.class);
                        intent.putExtra("topicid", topicId);
                        intent.putExtra("type", type);
                        startActivityForResult(intent, publishRequestCode);
                    }
                });
                bbsPubTopicTypeDialog.show();
            }
        });

        binding.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // likeState 1 sends an unlike; otherwise the like animation plays at once and the
                // like is requested.
                if (likeState == 1) {
                    requestCancelLike(topicId);
                } else {
                    // Swaps the static icon for the GIF view and restarts the animation from its
                    // first frame; the drawable is cast to GifDrawable, so gifLike must hold one.
                    binding.ivLike.setVisibility(View.GONE);
                    binding.gifLike.setVisibility(View.VISIBLE);
                    GifDrawable gifDrawable = (GifDrawable) binding.gifLike.getDrawable();
                    gifDrawable.reset();
                    gifDrawable.start();
                    gifDrawable.addAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationCompleted(int loopNumber) { // 播放完毕回调，恢复静态点赞图标
                            // The listener removes itself when the animation ends, so repeated
                            // taps do not leave extra listeners behind, then the static icon is
                            // shown again.
                            gifDrawable.removeAnimationListener(this);
                            binding.ivLike.setVisibility(View.VISIBLE);
                            binding.gifLike.setVisibility(View.GONE);
                        }
                    });
                    // The animation does not wait for this request; likeState and the count change
                    // only in onLikeBBSTopicSuccess.
                    requestLike(topicId);
                }
            }
        });

        binding.llFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Favourites apply only to the topic: favState 1 sends a cancel, anything else
                // sends a favourite.
                if (favState == 1) {
                    requestCancelFav();
                } else {
                    requestFav();
                }
            }
        });

        binding.llMoreManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manage button is shown only when the topic allows top, delete or recommend
                // (see onGetBBSTopicInfoSuccess), and it needs the loaded topic to build the
                // dialog.
                if (topic == null) {
                    return;
                }

                BBSTopicMoreManageDialog dialog = new BBSTopicMoreManageDialog(mContext, topic);
                dialog.setOnChildListener(new BBSTopicMoreManageDialog.OnChildListener() {
                    @Override
                    public void onDelSuccess() {
                        // A deleted topic has nothing left to show, so the screen closes.
                        finish();
                    }

                    @Override
                    public void onSetTopSuccess() {
                        //刷新数据
                        requestTopicInfo();
                    }

                    @Override
                    public void onCancelTopSuccess() {
                        //刷新数据
                        requestTopicInfo();
                    }

                    @Override
                    public void onRecommendSuccess() {
                        //刷新数据
                        requestTopicInfo();
                    }

                    @Override
                    public void onCancelRecommendSuccess() {
                        //刷新数据
                        requestTopicInfo();
                    }
                });
                dialog.show();
            }
        });

        // Opens the save-image dialog for the topic image, which needs a loaded topic with a
        // non-empty image URL.
        binding.rlTopicImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (topic == null) {
                    return;
                }

                if (StringUtils2.isEmptyOrNull(topic.getImg())) {
                    return;
                }

                new SaveImageDialog(mContext, topic.getImg()).show();

            }
        });

        // The topic video also goes through the playability check before the player screen opens.
        binding.rlTopicVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (topic == null) {
                    return;
                }

                if (StringUtils2.isEmptyOrNull(topic.getVideoid())) {
                    return;
                }

                requestCheckVideo(topic.getVideoid());
            }
        });
        // Opens the author's forum page, passing the author's uid; taps before the topic loads, or
        // with an empty uid, are ignored.
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topic == null) {
                    return;
                }
                if (StringUtils2.isEmptyOrNull(topic.getUid())) {
                    return;
                }
                Intent intent = new Intent(mContext, MineBBSActivity.class);
                intent.putExtra("uid", topic.getUid());
                startActivity(intent);
            }
        });
    }

    /**
     * Cancels the favourite for the shown topic; the presenter is created and attached on first
     * use only, and the result arrives in onCancelFavBBSTopicSuccess or its Failed counterpart.
     */
    private void requestCancelFav() {
        if (cancelFavPresenter == null) {
            cancelFavPresenter = new CancelFavBBSTopicPresenter();
            cancelFavPresenter.attachView(this);
        }

        Map<String, String> param = new HashMap<>();
        param.put("topicid", topicId);

        cancelFavPresenter.loadCancelFavBBSTopic(mContext, param, false);
    }

    /**
     * Favourites the shown topic, creating the presenter on first use the same way.
     */
    private void requestFav() {
        if (favPresenter == null) {
            favPresenter = new FavBBSTopicPresenter();
            favPresenter.attachView(this);
        }

        Map<String, String> param = new HashMap<>();
        param.put("topicid", topicId);

        favPresenter.loadFavBBSTopic(mContext, param, false);
    }

    /**
     * Stores the id before the request, because the success callback receives only the playability
     * answer and needs the id to open the player.
     */
    private void requestCheckVideo(String videoid) {
        videoId = videoid;
        if (checkVideoPresenter == null) {
            checkVideoPresenter = new CheckVideoIdCanPlayPresenter();
            checkVideoPresenter.attachView(this);
        }

        Map<String, String> param = new HashMap<>();
        param.put("videoid", videoid);

        checkVideoPresenter.loadCheckVideoIdCanPlay(mContext, param, false);
    }

    /**
     * Shared by the header and reply rows: the target id is saved in likeTopicId so the result can
     * be matched to the header or to the row at likePosition.
     */
    private void requestCancelLike(String topicid) {
        likeTopicId = topicid;
        if (cancelLikePresenter == null) {
            cancelLikePresenter = new CancelLikeBBSTopicPresenter();
            cancelLikePresenter.attachView(this);
        }

        Map<String, String> param = new HashMap<>();
        param.put("topicid", topicid);

        cancelLikePresenter.loadCancelLikeBBSTopic(mContext, param, false);
    }

    /**
     * Same shared path for likes; a reply tap passes the reply's id, a header tap passes topicId.
     */
    private void requestLike(String topicid) {
        likeTopicId = topicid;
        if (likePresenter == null) {
            likePresenter = new LikeBBSTopicPresenter();
            likePresenter.attachView(this);
        }

        Map<String, String> param = new HashMap<>();
        param.put("topicid", topicid);

        likePresenter.loadLikeBBSTopic(mContext, param, false);
    }

    /**
     * Loads the topic details; it is the only request in this class that passes true as the
     * presenter's last argument.
     */
    private void requestTopicInfo() {
        if (topicInfoPresenter == null) {
            topicInfoPresenter = new GetBBSTopicInfoPresenter();
            topicInfoPresenter.attachView(this);
        }

        Map<String, String> param = new HashMap<>();
        param.put("topicid", topicId);

        topicInfoPresenter.loadGetBBSTopicInfo(mContext, param, true);
    }

    /**
     * Loads one page of replies for the topic; the presenter is created once and reused for every
     * page.
     */
    private void requestReplyList() {
        if (replyListPresenter == null) {
            replyListPresenter = new GetTopicReplyListPresenter();
            replyListPresenter.attachView(this);
        }

        Map<String, String> param = new HashMap<>();
        param.put("topicid", topicId);
        // An empty pageFlag omits "startflag", which the success and failure handlers treat as a
        // first-page load and answer by clearing topicList.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            param.put("startflag", pageFlag);
        }

        replyListPresenter.loadGetTopicReplyList(mContext, param, false);
    }

    /**
     * Stops the shared player and clears the topic clip marker; the player itself is kept. If a
     * player call throws, the catch also skips the marker reset and the redraw.
     */
    public void stopVoicePlayback() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            playingPosition = -1;
            voiceAdapter.setCurrentPlayPosition(playingPosition);
            voiceAdapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    /**
     * Reply counterpart of stopVoicePlayback: stops the shared player and resets both reply
     * markers, swallowing any exception the same way.
     */
    private void stopReplyPlayback() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            playingParentPos = -1;
            playingChildPos = -1;
            replyAdapter.setCurrentPlayPosition(playingParentPos, playingChildPos);
            replyAdapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    /**
     * Dismisses the loading dialog only when one exists.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Dismisses any loading dialog already shown before displaying a new one, so overlapping
     * requests leave at most one on screen.
     */
    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }

    @Override
    public void onGetTopicReplyListFailed(String message) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                topicList.clear();
            }
            replyAdapter.notifyDataSetChanged();
            // Ends whichever gesture is active; outside a refresh the layout is marked as having
            // no more data, which stays until a refresh or reload calls setNoMoreData(false).
            if (binding.smartTopicDetail.getState() == RefreshState.Refreshing) {
                binding.smartTopicDetail.finishRefresh();
            } else {
                binding.smartTopicDetail.finishLoadMoreWithNoMoreData();
            }

            // Switches the status view between the list and the empty message according to what
            // remains in topicList.
            if (topicList.size() > 0) {
                binding.statusViewReplyList.showContent();
            } else {
                binding.statusViewReplyList.showEmpty("暂无评论~");
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onGetTopicReplyListSuccess(GetTopicReplyListResEntity data) {
        try {
            // The check runs before pageFlag is overwritten below, so it reflects the request that
            // was just answered.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                topicList.clear();
            }
            if (data != null) {

                // Stores the cursor for the next page; an empty returned flag makes the next load
                // act as a first-page load, which clears the list when it succeeds.
                pageFlag = data.getPageflag();

                List<BBSTopicEntity> topiclist = data.getTopiclist();

                if (topiclist != null) {
                    // A non-empty page closes the gesture normally, so further load-more gestures
                    // stay possible.
                    if (topiclist.size() > 0) {
                        topicList.addAll(topiclist);
                        if (binding.smartTopicDetail.getState() == RefreshState.Refreshing) {
                            binding.smartTopicDetail.finishRefresh();
                        } else {
                            binding.smartTopicDetail.finishLoadMore();
                        }
                    } else {
                        // An empty or missing page outside a refresh marks the end of the list, so
                        // load-more stops being offered.
                        if (binding.smartTopicDetail.getState() == RefreshState.Refreshing) {
                            binding.smartTopicDetail.finishRefresh();
                        } else {
                            binding.smartTopicDetail.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartTopicDetail.getState() == RefreshState.Refreshing) {
                        binding.smartTopicDetail.finishRefresh();
                    } else {
                        binding.smartTopicDetail.finishLoadMoreWithNoMoreData();
                    }
                }

            } else {
                if (binding.smartTopicDetail.getState() == RefreshState.Refreshing) {
                    binding.smartTopicDetail.finishRefresh();
                } else {
                    binding.smartTopicDetail.finishLoadMoreWithNoMoreData();
                }
            }

            // A single full redraw covers both clearing and appending.
            replyAdapter.notifyDataSetChanged();

            if (topicList.size() > 0) {
                binding.statusViewReplyList.showContent();
            } else {
                binding.statusViewReplyList.showEmpty("暂无评论~");
            }

        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onGetBBSTopicInfoSuccess(GetBBSTopicInfoResEntity data) {
        // Cleared before the null checks, so a result without a topic leaves the voice list empty
        // rather than showing stale clips.
        voiceList.clear();

        if (data != null) {

            BBSTopicEntity topicEntity = data.getTopicinfo();

            if (topicEntity != null) {
                topic = topicEntity;

                BBSTopicEntity.UserInfoBean userinfo = topicEntity.getUserinfo();
                if (userinfo != null) {
                    binding.ivAvatar.loadCircle(userinfo.getAvatar());
                    binding.tvNikeName.setText(userinfo.getNickname());
                }
                binding.tvTime.setText(topicEntity.getTimeshowstr());
                binding.tvGradeName.setText(topicEntity.getGradename());
                // Zero counts use INVISIBLE rather than GONE, so the icons keep their positions
                // when the number is hidden.
                binding.tvReplyCount.setText(String.valueOf(topicEntity.getReplycount()));
                if (topicEntity.getReplycount() > 0) {
                    binding.tvReplyCount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvReplyCount.setVisibility(View.INVISIBLE);
                }

                if (!StringUtils2.isEmptyOrNull(topicEntity.getContenttext())) {
                    binding.tvContentText.setText(topicEntity.getContenttext());
                    binding.tvContentText.setVisibility(View.VISIBLE);
                } else {
                    binding.tvContentText.setVisibility(View.GONE);
                }

                binding.tvLikeCount.setText(String.valueOf(topicEntity.getDigcount()));
                if (topicEntity.getDigcount() > 0) {
                    binding.tvLikeCount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvLikeCount.setVisibility(View.INVISIBLE);
                }

                // Kept as the header like state that the like button checks on its next tap.
                likeState = topicEntity.getIslike();
                if (topicEntity.getIslike() == 1) {
                    binding.tvLikeCount.setTextColor(Color.parseColor("#FF482A"));
                    binding.ivLike.setImageResource(R.mipmap.ic_topic_list_like_num_icon_sel);
                } else {
                    binding.tvLikeCount.setTextColor(Color.parseColor("#888888"));
                    binding.ivLike.setImageResource(R.mipmap.ic_topic_list_like_num_icon);
                }

                binding.tvFavCount.setText(String.valueOf(topicEntity.getFavcount()));
                if (topicEntity.getFavcount() > 0) {
                    binding.tvFavCount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFavCount.setVisibility(View.INVISIBLE);
                }

                // favState decides whether the next favourite tap sends a favourite or a cancel.
                favState = topicEntity.getIsfav();
                if (topicEntity.getIsfav() == 1) {
                    binding.tvFavCount.setTextColor(Color.parseColor("#FFB71C"));
                    binding.ivFav.setImageResource(R.mipmap.ic_topic_list_fav_sel);
                } else {
                    binding.tvFavCount.setTextColor(Color.parseColor("#888888"));
                    binding.ivFav.setImageResource(R.mipmap.ic_topic_list_fav_nor);
                }

                // Sizes the image box before loading: the width is 80% of the screen width minus
                // 30 dp, and the height follows the image's own ratio when the server sends both
                // dimensions.
                if (!StringUtils2.isEmptyOrNull(topicEntity.getImg())) {

                    LinearLayout.LayoutParams ivLayoutParams =
                            (LinearLayout.LayoutParams) binding.rlTopicImg.getLayoutParams();

                    // For example, with a 1080 px screen and 30 dp equal to 90 px, the width is
                    // (1080 - 90) * 0.8 = 792 px and the fallback height is 792 * 0.68 = 538 px
                    // after truncation.
                    int width = (int) ((ScreenUtils.getScreenWidth(mContext) -
                            ScreenUtils.dipToPx(mContext, 30f)) * 0.8);
                    int height = (int) (width * 0.68);

                    ivLayoutParams.width = width;

                    if (topicEntity.getImgwidth() > 0 && topicEntity.getImgheight() > 0) {
                        // Keeps the image's aspect ratio with integer division: an 800 x 600 image
                        // at width 792 gives 792 * 600 / 800 = 594 px; a zero or negative
                        // dimension falls back to the 0.68 ratio.
                        ivLayoutParams.height = (width * topicEntity.getImgheight()) / topicEntity.
                                getImgwidth();
                    } else {
                        ivLayoutParams.height = height;
                    }

                    binding.rlTopicImg.setLayoutParams(ivLayoutParams);

                    binding.ivTopicImg.load(topicEntity.getImg());

                    binding.rlTopicImg.setVisibility(View.VISIBLE);
                } else {
                    binding.rlTopicImg.setVisibility(View.GONE);
                }

                if (!StringUtils2.isEmptyOrNull(topicEntity.getVideoid())) {

                    // The video box always uses the fixed 0.68 ratio at the same width as the
                    // image box, since no video dimensions are read.
                    int topWidth = (int) ((ScreenUtils.getScreenWidth(mContext) -
                            ScreenUtils.dipToPx(mContext, 30f)) * 0.8);
                    int topHeight = (int) (topWidth * 0.68);
                    LinearLayout.LayoutParams layoutParamsTopRl =
                            (LinearLayout.LayoutParams) binding.rlTopicVideo.
                                    getLayoutParams();
                    layoutParamsTopRl.width = topWidth;
                    layoutParamsTopRl.height = topHeight;
                    binding.rlTopicVideo.setLayoutParams(layoutParamsTopRl);
                    binding.ivTopicVideoCover.load(topicEntity.getVideocover());
                    binding.rlTopicVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.rlTopicVideo.setVisibility(View.GONE);
                }

                List<VodDoubtVoiceEntity> voicelist = topicEntity.getVoicelist();
                if (voicelist != null) {
                    if (voicelist.size() > 0) {
                        // Clips are copied into the adapter's existing list instead of replacing
                        // it.
                        voiceList.addAll(voicelist);
                    }
                }

                // The manage button appears if any one of the set-top, delete or recommend
                // permissions equals 1.
                if (topicEntity.getIscansettop() == 1 || topicEntity.getIscandel() == 1 ||
                topicEntity.getIscanrecommend()==1) {
                    binding.llMoreManage.setVisibility(View.VISIBLE);
                } else {
                    binding.llMoreManage.setVisibility(View.GONE);
                }
            }
        }

        // Redraws the topic voice list in every case, including after it was only cleared.
        voiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetBBSTopicInfoFailed(String message) {

        new DialogBuilder2(mContext).
                title(message).
                message("").
                setCancelable(false).
                rightText("知道了").
                setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).build().show();
    }

    @Override
    public void onLikeBBSTopicSuccess(LikeBBSTopicResEntity data) {

        if (data != null) {

            try {
                // likeTopicId holds the id of the latest like or unlike request, so a header
                // answer and a reply answer are told apart by comparing it with topicId.
                if (likeTopicId.equals(topicId)) {
                    likeState = 1;
                    binding.tvLikeCount.setTextColor(Color.parseColor("#FF482A"));
                    binding.ivLike.setImageResource(R.mipmap.ic_topic_list_like_num_icon_sel);

                    binding.tvLikeCount.setText(String.valueOf(data.getDigcount()));
                    binding.tvLikeCount.setVisibility(data.getDigcount() > 0 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    // likePosition is checked against the current list, because a refresh may have
                    // shortened it while the request was pending.
                    if (topicList.size() > 0 && likePosition < topicList.size() && likePosition >= 0) {
                        topicList.get(likePosition).setIslike(1);
                        topicList.get(likePosition).setDigcount(data.getDigcount());
                        // Only that one row is redrawn, passing a null payload.
                        replyAdapter.notifyItemChanged(likePosition, null);
                    }
                }
            } catch (NullPointerException ignored) {

            }
        }
    }

    @Override
    public void onLikeBBSTopicFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity data) {
        if (data != null) {

            try {
                if (likeTopicId.equals(topicId)) {
                    likeState = 0;
                    binding.tvLikeCount.setTextColor(Color.parseColor("#888888"));
                    binding.ivLike.setImageResource(R.mipmap.ic_topic_list_like_num_icon);

                    binding.tvLikeCount.setText(String.valueOf(data.getDigcount()));
                } else {

                    if (topicList.size() > 0 && likePosition < topicList.size() && likePosition >= 0) {
                        topicList.get(likePosition).setIslike(0);
                        topicList.get(likePosition).setDigcount(data.getDigcount());
                        replyAdapter.notifyItemChanged(likePosition, null);
                    }
                }
            } catch (NullPointerException ignored) {

            }

        }
    }

    @Override
    public void onCancelLikeBBSTopicFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == publishRequestCode && resultCode == RESULT_OK) {
            binding.smartTopicDetail.setNoMoreData(false);
            pageFlag = "";
            requestReplyList();
        }
    }

    @Override
    public void onFavBBSTopicSuccess(FavBBSTopicResEntity data) {

        if (data != null) {

            try {
                favState = 1;
                binding.tvFavCount.setText(String.valueOf(data.getFavcount()));
                binding.tvFavCount.setVisibility(data.getFavcount() > 0 ? View.VISIBLE : View.INVISIBLE);
                ToastUtils.showToast("收藏成功", false);
                binding.tvFavCount.setTextColor(Color.parseColor("#FFB71C"));
                binding.ivFav.setImageResource(R.mipmap.ic_topic_list_fav_sel);
            } catch (NullPointerException ignored) {

            }
        }
    }

    @Override
    public void onFavBBSTopicFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onCancelFavBBSTopicSuccess(CancelFavBBSTopicResEntity data) {
        if (data != null) {

            try {
                favState = 0;
                binding.tvFavCount.setText(String.valueOf(data.getFavcount()));
                ToastUtils.showToast("取消成功", false);
                binding.tvFavCount.setTextColor(Color.parseColor("#888888"));
                binding.ivFav.setImageResource(R.mipmap.ic_topic_list_fav_nor);
            } catch (NullPointerException ignored) {

            }
        }
    }

    @Override
    public void onCancelFavBBSTopicFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onCheckVideoIdCanPlaySuccess(CheckVideoIdCanPlayResEntity data) {
        if (data != null) {

            try {
                if (data.getCanplay() == 1) {
                    Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                    intent.putExtra("videoid", videoId);
                    startActivity(intent);
                } else {
                    if (!StringUtils2.isEmptyOrNull(data.getTipmsg())) {
                        ToastUtils.showToast(data.getTipmsg(), false);
                    }
                }
            } catch (NullPointerException ignored) {

            }
        }
    }

    @Override
    public void onCheckVideoIdCanPlayFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both stops are needed because either list may own the shared player. The player is
        // stopped here and released in onDestroy.
        stopReplyPlayback();
        stopVoicePlayback();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
