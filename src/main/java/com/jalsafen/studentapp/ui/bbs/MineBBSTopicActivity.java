/*
 * Shows the signed-in user's own topic list in a paged, pull-to-refresh list and handles every
 * per-row action. Paging is driven by pageFlag: an empty flag means "first page", which replaces
 * the rows, while a non-empty flag appends the next page. Like, favourite and video-check requests
 * go through lazily created presenters; the row index is remembered in a field so the matching
 * success callback can update that row. Voice clips play through one shared MediaPlayer, and
 * topicPosition/voicePosition mark the playing clip. A Handler posts itself every 500 ms to copy
 * playback progress into the row, and that loop stops when playback stops or the seek bar is being
 * dragged.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.BBSTopicListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMineBbsTopicBinding;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.presenter.CheckVideoIdCanPlayPresenter;
import com.jalsafen.studentapp.entity.CheckVideoIdCanPlayResEntity;
import com.jalsafen.studentapp.entity.FavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.GetUserTopicListResEntity;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.CancelFavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.CancelLikeBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.FavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.GetUserTopicListPresenter;
import com.jalsafen.studentapp.presenter.LikeBBSTopicPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.widget.dialog.BBSTopicMoreManageDialog;
import com.jalsafen.studentapp.widget.dialog.SaveImageDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的小灶页面*
 */
public class MineBBSTopicActivity extends BaseActivity<ActivityMineBbsTopicBinding> implements ApiContracts.GetUserTopicListView, ApiContracts.LikeBBSTopicView,
        ApiContracts.CancelLikeBBSTopicView, ApiContracts.CheckVideoIdCanPlayView, ApiContracts.FavBBSTopicView,
        ApiContracts.CancelFavBBSTopicView {

    /**
     * Built in initView over topicList. Every change below edits topicList first and then notifies
     * this adapter, so the two must stay in step.
     */
    public BBSTopicListAdapter adapter;
    public List<BBSTopicEntity> topicList = new ArrayList<>();
    /**
     * Paging cursor taken from each list response. An empty value means the next load is the first
     * page: no startflag is sent and the current rows are cleared before the results are added.
     */
    public String pageFlag = "";

    public GetUserTopicListPresenter userTopicPresenter;
    public LikeBBSTopicPresenter likePresenter;
    public CancelLikeBBSTopicPresenter cancelLikePresenter;
    public CheckVideoIdCanPlayPresenter checkVideoPresenter;
    public FavBBSTopicPresenter favPresenter;
    public CancelFavBBSTopicPresenter cancelFavPresenter;

    /**
     * Row index of the pending like or unlike request, saved because the response carries only the
     * new count and not which topic it belongs to.
     */
    public int likePosition = -1;
    /**
     * Row index of the pending favourite or unfavourite request, used the same way as
     * likePosition.
     */
    public int favPosition = -1;
    /**
     * Row whose manage dialog is open. It is read again when a dialog action succeeds, to check
     * the row is still in range and to choose which row to remove.
     */
    public int managePosition = -1;

    /**
     * Indexes of the playing clip: a row in topicList and a clip in that row's voicelist. -1 in
     * both means nothing is playing, and they are always set or cleared together.
     */
    public int topicPosition = -1, voicePosition = -1;
    /**
     * Single shared player. A new instance replaces the old one each time a different clip is
     * chosen; it is released in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * True while the user drags a clip's seek bar. It stops the progress loop and onUserSeek from
     * overwriting the user's drag position.
     */
    public boolean seekBarTouching;

    /**
     * Progress loop for message 1. Each pass writes the playback position, in seconds, into the
     * playing clip and re-posts itself after 500 ms. The chain ends on its own once the player is
     * not playing or the bar is touched, so it must be restarted with sendEmptyMessage(1).
     */
    public Handler progressHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // Only topicPosition is range-checked here. voicePosition is relied on being valid
                // because onPlay checks both and sets them together, and a load that replaces the
                // rows stops playback first.
                if (topicList.size() > 0 && topicPosition < topicList.size() && topicPosition >= 0) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        if (!seekBarTouching) {
                            // Position is in milliseconds and is rounded up to whole seconds: 2300
                            // ms gives 2300 % 1000 = 300 > 0, so 2 + 1 = 3; exactly 2000 ms gives
                            // 2.
                            int getOffset = mediaPlayer.getCurrentPosition();
                            if (getOffset % 1000 > 0) {
                                topicList.get(topicPosition).getVoicelist().get(voicePosition).setProgress(getOffset / 1000 + 1);
                            } else {
                                topicList.get(topicPosition).getVoicelist().get(voicePosition).setProgress(getOffset / 1000);
                            }
                            // A full refresh is used because the playing row can be anywhere in
                            // the list. Item animations are turned off in initView, so these
                            // twice-a-second refreshes do not animate the rows.
                            adapter.notifyDataSetChanged();
                            Logger.log("getCurrentPosition", "getCurrentPosition=" + getOffset);
                            progressHandler.sendEmptyMessageDelayed(1, 500);
                        }
                    }
                }
            }
            return false;
        }
    });

    @Override
    public void init() {
        initView();
        initEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending progress messages are dropped before the player is released, so the loop cannot
        // run against a released player.
        progressHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops the clip without releasing the player, clears both play indexes and redraws the list
     * so no row shows as playing. It is also called before a first-page load replaces the rows and
     * when the playing row is deleted.
     */
    private void stopPlayback() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
            topicPosition = -1;
            voicePosition = -1;
            adapter.setCurrentPlayPosition(topicPosition, voicePosition);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    private void initView() {
        binding.llTitle.tvTitleContent.setText("我的小灶");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        ((SimpleItemAnimator) binding.rcMineBbsTopic.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rcMineBbsTopic.setItemAnimator(null);
        binding.rcMineBbsTopic.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BBSTopicListAdapter(topicList);
        binding.rcMineBbsTopic.setAdapter(adapter);
    }

    private void initEvent() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (topicList.size() > 0 && i < topicList.size() && i >= 0) {
                    BBSTopicEntity entity = topicList.get(i);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getTopicid())) {
                        Intent intent = new Intent(mContext, BBSTopicDetailActivity.class);
                        intent.putExtra("topicid", entity.getTopicid());
                        startActivity(intent);
                    }
                }
            }
        });

        adapter.setOnChildListener(new BBSTopicListAdapter.OnChildListener() {
            @Override
            public void onClickImg(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity entity = topicList.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getImg())) {
                        new SaveImageDialog(mContext, entity.getImg()).show();
                    }
                }
            }

            @Override
            public void onClickVideo(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity entity = topicList.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getVideoid())) {
                        checkVideoCanPlay(entity.getVideoid());
                    }
                }
            }

            @Override
            public void onFav(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity entity = topicList.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getTopicid())) {
                        favPosition = position;
                        if (entity.getIsfav() == 1) {
                            cancelFavTopic(entity.getTopicid());
                        } else {
                            favTopic(entity.getTopicid());
                        }
                    }
                }
            }

            @Override
            public void onLike(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity entity = topicList.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getTopicid())) {
                        likePosition = position;
                        if (entity.getIslike() == 1) {
                            cancelLikeTopic(entity.getTopicid());
                        } else {
                            likeTopic(entity.getTopicid());
                        }
                    }
                }
            }

            @Override
            public void onMoreManage(int position) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity entity = topicList.get(position);
                    if (entity != null) {
                        managePosition = position;
                        BBSTopicMoreManageDialog dialog = new BBSTopicMoreManageDialog(mContext, entity);
                        // Each successful top or recommend change resets paging and reloads from
                        // the first page without the loading dialog, instead of editing the row in
                        // place. The managePosition check only confirms the row still exists.
                        dialog.setOnChildListener(new BBSTopicMoreManageDialog.OnChildListener() {
                            @Override
                            public void onCancelTopSuccess() {
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    binding.smartMineBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadUserTopics(false);
                                }
                            }

                            @Override
                            public void onCancelRecommendSuccess() {
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    binding.smartMineBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadUserTopics(false);
                                }
                            }

                            @Override
                            public void onSetTopSuccess() {
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    binding.smartMineBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadUserTopics(false);
                                }
                            }

                            @Override
                            public void onRecommendSuccess() {
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    binding.smartMineBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadUserTopics(false);
                                }
                            }

                            @Override
                            public void onDelSuccess() {
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    if (managePosition == topicPosition) {
                                        stopPlayback();
                                    } else if (managePosition < topicPosition) {
                                        topicPosition--;
                                        adapter.setCurrentPlayPosition(topicPosition, voicePosition);
                                    }
                                    adapter.remove(managePosition);
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }
        });

        adapter.setOnVoicePlayListener(new BBSTopicListAdapter.OnVoicePlayListener() {
            @Override
            public void onPlay(int position, int voicePosition) {
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity entity = topicList.get(position);
                    if (entity != null) {
                        List<VodDoubtVoiceEntity> voiceList = entity.getVoicelist();
                        if (voiceList != null && voiceList.size() > 0 && voicePosition < voiceList.size() && voicePosition >= 0) {
                            VodDoubtVoiceEntity voiceEntity = voiceList.get(voicePosition);
                            if (voiceEntity != null && !StringUtils2.isEmptyOrNull(voiceEntity.getVoiceurl())) {
                                if (topicPosition == position && MineBBSTopicActivity.this.voicePosition == voicePosition) {
                                    //同一个
                                    topicPosition = -1;
                                    MineBBSTopicActivity.this.voicePosition = -1;
                                    if (mediaPlayer != null) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                        }
                                    }
                                } else {
                                    topicPosition = position;
                                    MineBBSTopicActivity.this.voicePosition = voicePosition;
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

                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                Logger.log("onItemContent", "onItemContent-onCompletion");
                                                if (adapter != null) {
                                                    if (topicList.size() > 0 && topicPosition < topicList.size() && topicPosition >= 0) {
                                                        topicList.get(topicPosition).getVoicelist().get(voicePosition).setProgress(topicList.get(topicPosition).getVoicelist().get(voicePosition).getDuration());
                                                    }
                                                    topicPosition = -1;
                                                    MineBBSTopicActivity.this.voicePosition = -1;
                                                    adapter.setCurrentPlayPosition(topicPosition, MineBBSTopicActivity.this.voicePosition);
                                                    adapter.notifyDataSetChanged();
                                                }
                                                progressHandler.removeMessages(1);
                                            }
                                        });
                                        mediaPlayer.setDataSource(voiceEntity.getVoiceurl());
                                        // Preparation is asynchronous, so the user may pick
                                        // another clip before it finishes. onPrepared checks for
                                        // this.
                                        mediaPlayer.prepareAsync();
                                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer mp) {
                                                // If the play indexes no longer match the clip this
                                                // player was created for, the player is not started,
                                                // because the user has since stopped it or moved on.
                                                if (topicPosition != position || MineBBSTopicActivity.this.voicePosition != voicePosition) {
                                                    return;
                                                }
                                                mediaPlayer.start();
                                                // Resumes from the saved second, but only when it
                                                // lies strictly between 0 and the duration. For
                                                // example, progress 5 with duration 20 seeks to 5000
                                                // ms, while 0 or 20 plays from the start.
                                                if (voiceEntity.getProgress() > 0 && voiceEntity.getProgress() < voiceEntity.getDuration()) {
                                                    mediaPlayer.seekTo(voiceEntity.getProgress() * 1000);
                                                }
                                                progressHandler.sendEmptyMessage(1);
                                            }
                                        });
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        topicPosition = -1;
                                        MineBBSTopicActivity.this.voicePosition = -1;
                                        ToastUtils.showToast("语音播放失败", false);
                                    }
                                }
                                // Runs for both the stop and the start branches, so the adapter
                                // always reflects the indexes as they stand now.
                                adapter.setCurrentPlayPosition(topicPosition, MineBBSTopicActivity.this.voicePosition);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                progressHandler.removeMessages(1);
                seekBarTouching = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarTouching = false;
                progressHandler.sendEmptyMessage(1);
            }

            @Override
            public void onUserSeek(int position, int progress, int seekSecond) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                        if (!seekBarTouching) {
                            Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                            mediaPlayer.seekTo(seekSecond * 1000);
                        } else {
                            Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                        }
                    }
                }
            }
        });
        binding.smartMineBbsTopic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.smartMineBbsTopic.setNoMoreData(false);
                pageFlag = "";
                loadUserTopics(false);
            }
        });

        binding.smartMineBbsTopic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadUserTopics(false);
            }
        });
        binding.statusViewMineBbsTopic.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry is acted on only when the status view reports status 2. It reloads from
                // the first page with the loading dialog shown.
                if (binding.statusViewMineBbsTopic.getViewStatus() == 2) {
                    binding.smartMineBbsTopic.setNoMoreData(false);
                    pageFlag = "";
                    loadUserTopics(true);
                }
            }
        });
        initListener();
        // The first load shows the loading dialog and uses the empty initial cursor.
        loadUserTopics(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoadingDialog(String message, boolean dialogCancelAble) {
        // Any dialog already showing is dismissed first, so at most one loading dialog is shown at
        // a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, dialogCancelAble);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * The presenter is created and attached on first use and then reused. startflag is sent only
     * when a cursor exists, so the first page is requested with no paging parameter.
     */
    public final void loadUserTopics(boolean showLoading) {
        if (userTopicPresenter == null) {
            userTopicPresenter = new GetUserTopicListPresenter();
            userTopicPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        userTopicPresenter.loadGetUserTopicList(mContext, params, showLoading);
    }

    @Override
    public void onGetUserTopicListSuccess(GetUserTopicListResEntity data) {
        try {
            // pageFlag is still the value this request was sent with, so an empty value means the
            // response is a first page. Playback is stopped before the rows are cleared, so the
            // play indexes cannot point at rows that are gone.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                stopPlayback();
                topicList.clear();
            }
            if (data != null) {
                // The next cursor is stored before the list is checked, so an empty page still
                // advances the flag to the value the server returned.
                pageFlag = data.getPageflag();
                List<BBSTopicEntity> list = data.getTopiclist();
                if (list != null) {
                    if (list.size() > 0) {
                        topicList.addAll(list);
                        // Whichever gesture started the request is finished. An empty or missing
                        // page ends a load-more with the no-more-data state, while a refresh just
                        // finishes.
                        if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                            binding.smartMineBbsTopic.finishRefresh();
                        } else {
                            binding.smartMineBbsTopic.finishLoadMore();
                        }
                    } else {
                        if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                            binding.smartMineBbsTopic.finishRefresh();
                        } else {
                            binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                        binding.smartMineBbsTopic.finishRefresh();
                    } else {
                        binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                    binding.smartMineBbsTopic.finishRefresh();
                } else {
                    binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData();
                }
            }
            adapter.notifyDataSetChanged();
            // The status view is chosen by the final row count, so an empty first page shows the
            // empty state and a failed load-more keeps earlier rows visible.
            if (topicList.size() > 0) {
                binding.statusViewMineBbsTopic.showContent();
            } else {
                binding.statusViewMineBbsTopic.showEmpty();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onGetUserTopicListFailed(String result) {
        try {
            // On failure, a first-page request still clears the list, which then leads to the
            // empty state. A failed load-more marks the list as having no more data, which stops
            // further paging until a refresh.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                stopPlayback();
                topicList.clear();
            }
            adapter.notifyDataSetChanged();
            if (binding.smartMineBbsTopic.getState() == RefreshState.Refreshing) {
                binding.smartMineBbsTopic.finishRefresh();
            } else {
                binding.smartMineBbsTopic.finishLoadMoreWithNoMoreData();
            }
            if (topicList.size() > 0) {
                binding.statusViewMineBbsTopic.showContent();
            } else {
                binding.statusViewMineBbsTopic.showEmpty();
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Unlike the favourite requests, this passes true as the presenter's third argument, the same
     * flag loadUserTopics uses for showing the loading dialog.
     */
    private void likeTopic(String topicId) {
        if (likePresenter == null) {
            likePresenter = new LikeBBSTopicPresenter();
            likePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        likePresenter.loadLikeBBSTopic(mContext, params, true);
    }

    private void cancelLikeTopic(String topicId) {
        if (cancelLikePresenter == null) {
            cancelLikePresenter = new CancelLikeBBSTopicPresenter();
            cancelLikePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        cancelLikePresenter.loadCancelLikeBBSTopic(mContext, params, true);
    }

    /**
     * Passes false as the presenter flag; the result is applied in onFavBBSTopicSuccess using
     * favPosition.
     */
    public final void favTopic(String topicId) {
        if (favPresenter == null) {
            favPresenter = new FavBBSTopicPresenter();
            favPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        favPresenter.loadFavBBSTopic(mContext, params, false);
    }

    public final void cancelFavTopic(String topicId) {
        if (cancelFavPresenter == null) {
            cancelFavPresenter = new CancelFavBBSTopicPresenter();
            cancelFavPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        cancelFavPresenter.loadCancelFavBBSTopic(mContext, params, false);
    }

    @Override
    public void onLikeBBSTopicSuccess(LikeBBSTopicResEntity bean) {
        try {
            if (bean != null) {
                if (topicList.size() > 0 && likePosition < topicList.size() && likePosition >= 0) {
                    topicList.get(likePosition).setIslike(1);
                    topicList.get(likePosition).setDigcount(bean.getDigcount());
                    adapter.notifyItemChanged(likePosition, null);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onLikeBBSTopicFailed(String result) {
        ToastUtils.showToast(result, false);
    }

    @Override
    public void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity bean) {
        try {
            if (bean != null) {
                if (topicList.size() > 0 && likePosition < topicList.size() && likePosition >= 0) {
                    topicList.get(likePosition).setIslike(0);
                    topicList.get(likePosition).setDigcount(bean.getDigcount());
                    adapter.notifyItemChanged(likePosition, null);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onCancelLikeBBSTopicFailed(String result) {
        ToastUtils.showToast(result, false);
    }

    /**
     * Holds the id sent for checking, because the check response is read only for canplay and
     * tipmsg. It must be set before the request, and a second tap before the reply overwrites it.
     */
    public String videoId = "";

    private void checkVideoCanPlay(String videoId) {
        this.videoId = videoId;
        if (checkVideoPresenter == null) {
            checkVideoPresenter = new CheckVideoIdCanPlayPresenter();
            checkVideoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("videoid", videoId);
        checkVideoPresenter.loadCheckVideoIdCanPlay(mContext, params, false);
    }

    @Override
    public void onCheckVideoIdCanPlaySuccess(CheckVideoIdCanPlayResEntity bean) {
        try {
            if (bean != null) {
                // The player is opened only when canplay is exactly 1. Otherwise the server's tip
                // is shown, or nothing when the tip is empty.
                if (bean.getCanplay() == 1) {
                    Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                    intent.putExtra("videoid", videoId);
                    startActivity(intent);
                } else {
                    if (!StringUtils2.isEmptyOrNull(bean.getTipmsg())) {
                        ToastUtils.showToast(bean.getTipmsg(), false);
                    }
                }
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onCheckVideoIdCanPlayFailed(String result) {
        ToastUtils.showToast(result, false);
    }

    @Override
    public void onFavBBSTopicSuccess(FavBBSTopicResEntity bean) {
        try {
            if (bean != null) {
                if (topicList.size() > 0 && favPosition < topicList.size() && favPosition >= 0) {
                    topicList.get(favPosition).setIsfav(1);
                    topicList.get(favPosition).setFavcount(bean.getFavcount());
                    adapter.notifyItemChanged(favPosition, null);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onFavBBSTopicFailed(String result) {
        ToastUtils.showToast(result, false);
    }

    @Override
    public void onCancelFavBBSTopicSuccess(CancelFavBBSTopicResEntity bean) {
        try {
            if (bean != null) {
                if (topicList.size() > 0 && favPosition < topicList.size() && favPosition >= 0) {
                    topicList.get(favPosition).setIsfav(0);
                    topicList.get(favPosition).setFavcount(bean.getFavcount());
                    adapter.notifyItemChanged(favPosition, null);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onCancelFavBBSTopicFailed(String result) {
        // The failure text from the presenter is shown as it is.
        ToastUtils.showToast(result, false);
    }
}
