/*
 * Shows the user's favourited forum topics, as returned by GetUserFavTopicListPresenter, in a
 * paged pull-to-refresh list. From each row the user can open the topic, view its image, check and
 * play its video, favourite or like it, manage it, and play its voice clips. Each row callback
 * stores the tapped position in an index field and sends a presenter request. The matching success
 * callback later uses that stored index to update the shared topics list and refresh the adapter.
 * Voice playback uses a single MediaPlayer tracked by playingPosition and playingVoiceIndex,
 * polled by progressHandler, stopped when the fragment is hidden or paused, and released on
 * destroy.
 */
package app.bbs;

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

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.BBSTopicListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentMineFavTopicBinding;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.presenter.CheckVideoIdCanPlayPresenter;
import com.jalsafen.studentapp.entity.CheckVideoIdCanPlayResEntity;
import com.jalsafen.studentapp.entity.FavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.GetUserFavTopicListResEntity;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.CancelFavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.CancelLikeBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.FavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.GetUserFavTopicListPresenter;
import com.jalsafen.studentapp.presenter.LikeBBSTopicPresenter;
import com.jalsafen.studentapp.ui.bbs.BBSTopicDetailActivity;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.widget.dialog.BBSTopicMoreManageDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SaveImageDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for six presenter contracts. Each presenter is created and attached to this
 * fragment on first use, so every result comes back through the matching on...Success or
 * on...Failed method below.
 */
public class FavTopicFragment extends BaseLazyFragment<FragmentMineFavTopicBinding> implements ApiContracts.GetUserFavTopicListView, ApiContracts.LikeBBSTopicView, ApiContracts.CancelLikeBBSTopicView, ApiContracts.CheckVideoIdCanPlayView, ApiContracts.FavBBSTopicView, ApiContracts.CancelFavBBSTopicView {
    /**
     * Built around the same topics list instance, so changes to topics followed by a notify call
     * are what the list shows. onCancelFavBBSTopicSuccess relies on adapter.remove shrinking
     * topics itself.
     */
    public BBSTopicListAdapter adapter;
    public GetUserFavTopicListPresenter favTopicPresenter;
    public LikeBBSTopicPresenter likePresenter;
    public CancelLikeBBSTopicPresenter cancelLikePresenter;
    public CheckVideoIdCanPlayPresenter checkVideoPresenter;
    public FavBBSTopicPresenter favPresenter;
    public CancelFavBBSTopicPresenter cancelFavPresenter;
    /**
     * Shared data for the adapter and all callbacks. It is cleared only when a response arrives
     * while pageFlag is empty, meaning a first-page load.
     */
    public List<BBSTopicEntity> topics = new ArrayList<>();
    /**
     * An empty string means the next response is a first page and replaces the list. Otherwise it
     * holds the server's pageflag from the last response, and loadFavList sends it back as
     * startflag to fetch the following page.
     */
    public String pageFlag = "";
    /**
     * Set when the user taps like. The like and cancel-like success handlers read it later and
     * check only that it still lies within topics.
     */
    public int likeIndex = -1;
    /**
     * Set before either the favourite request or the un-favourite confirmation, so both success
     * handlers find the same row.
     */
    public int favIndex = -1;
    /**
     * Row whose manage dialog is open. The dialog's result callbacks read it after the server has
     * answered.
     */
    public int manageIndex = -1;
    /**
     * Row index of the topic whose clip is playing, or -1 when nothing plays. It is always set and
     * cleared together with playingVoiceIndex.
     */
    public int playingPosition = -1;
    public int playingVoiceIndex = -1;//当前正在播放的第几个音频
    /**
     * At most one player exists at a time. Each new clip releases the old player and builds a
     * fresh one, and onDestroy releases whichever is left.
     */
    public MediaPlayer mediaPlayer;
    public boolean seeking;//播放进度条表示是否处于手动拖动状态
    // Updates the playing voice's progress every 500 ms while it plays
    public Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // What 1 is the only message. onPrepared and onStopTrackingTouch post it, and
            // onStartTrackingTouch and onCompletion remove it.
            switch (msg.what) {
                case 1:
                    // Both playingPosition and playingVoiceIndex are range-checked here, and both
                    // must be set together.
                    if (topics.size() > 0 && playingPosition < topics.size() && playingPosition >= 0) {
                        // When the player has stopped or the user is dragging, no follow-up
                        // message is posted, so the 500 ms loop ends until something posts what 1
                        // again.
                        if (mediaPlayer != null && mediaPlayer.isPlaying() && !seeking) {
                            int duration = mediaPlayer.getCurrentPosition();
                            // Progress is stored in whole seconds, rounded up. For example, 2300
                            // ms gives msSec 300, so progress becomes 2 + 1 = 3, while exactly
                            // 3000 ms gives 3.
                            int msSec = duration % 1000;
                            List<VodDoubtVoiceEntity> voicelist = topics.get(playingPosition).getVoicelist();
                            boolean voiceInRange = voicelist != null && playingVoiceIndex >= 0 && playingVoiceIndex < voicelist.size() && voicelist.get(playingVoiceIndex) != null;
                            if (voiceInRange && msSec > 0) {
                                voicelist.get(playingVoiceIndex).setProgress(duration / 1000 + 1);
                            } else if (voiceInRange) {
                                voicelist.get(playingVoiceIndex).setProgress(duration / 1000);
                            }
                            // Rebinds the whole list on every tick so the playing row's seek bar
                            // follows the stored progress.
                            adapter.notifyDataSetChanged();
                            Logger.log("getCurrentPosition", "getCurrentPosition=" + duration);
                            progressHandler.sendEmptyMessageDelayed(1, 500);
                        }
                    }
                    break;
            }
            // Returning false does not consume the message. A plain Handler's own handleMessage
            // does nothing, so nothing more happens.
            return false;
        }
    });
    /**
     * Written by requestCheckVideo and read by onCheckVideoIdCanPlaySuccess to start the player. A
     * second tap before the response arrives replaces it.
     */
    public String videoId = "";

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The cast assumes the default item animator, which is a SimpleItemAnimator.
        SimpleItemAnimator simpleItemAnimate = (SimpleItemAnimator) binding.rcMineFavBbsTopic.getItemAnimator();
        simpleItemAnimate.setSupportsChangeAnimations(false);
        // Removing the animator altogether means the frequent notifyDataSetChanged calls from
        // progress polling rebind rows without any item animation.
        binding.rcMineFavBbsTopic.setItemAnimator(null);
        binding.rcMineFavBbsTopic.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BBSTopicListAdapter(topics);
        binding.rcMineFavBbsTopic.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Every row callback repeats this bounds guard because positions come from the
                // adapter and topics can change between a bind and a tap.
                if (topics.size() > 0 && position < topics.size() && position >= 0) {
                    BBSTopicEntity topic = topics.get(position);
                    // A topic without an id cannot be opened, so the tap is ignored.
                    if (topic != null && !StringUtils2.isEmpty(topic.getTopicid())) {
                        Intent intent = new Intent(context, BBSTopicDetailActivity.class);
                        intent.putExtra("topicid", topic.getTopicid());
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.setOnChildListener(new BBSTopicListAdapter.OnChildListener() {
            @Override
            public void onClickImg(int position) {
                if (topics.size() > 0 && position < topics.size() && position >= 0) {
                    BBSTopicEntity topic = topics.get(position);
                    if (topic != null && !StringUtils2.isEmpty(topic.getImg())) {
                        // Opens the topic's single image in a dialog. Rows with an empty img do
                        // nothing.
                        SaveImageDialog imageDialog = new SaveImageDialog(context, topic.getImg());
                        imageDialog.show();
                    }
                }
            }

            @Override
            public void onClickVideo(int position) {
                if (topics.size() > 0 && position < topics.size() && position >= 0) {
                    BBSTopicEntity topic = topics.get(position);
                    if (topic != null && !StringUtils2.isEmpty(topic.getVideoid())) {
                        // Playback is not started directly. The server first confirms the video
                        // can play, and onCheckVideoIdCanPlaySuccess opens the player.
                        requestCheckVideo(topic.getVideoid());
                    }
                }
            }

            @Override
            public void onFav(int position) {
                if (topics.size() > 0 && position < topics.size() && position >= 0) {
                    BBSTopicEntity topic = topics.get(position);
                    if (topic != null && !StringUtils2.isEmpty(topic.getTopicid())) {
                        favIndex = position;
                        // Removing a favourite needs confirmation: the left button's listener is
                        // empty, and the right one sends the cancel request. Adding a favourite is
                        // sent at once.
                        if (topic.getIsfav() == 1) {
                            new DialogBuilder2(context).title("确认取消收藏？").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Uses the topic captured when the dialog was built, not a
                                    // fresh lookup by favIndex.
                                    requestCancelFav(topic.getTopicid());
                                }
                            }).build().show();
                        } else {
                            requestFav(topic.getTopicid());
                        }
                    }
                }
            }

            @Override
            public void onLike(int position) {
                if (topics.size() > 0 && position < topics.size() && position >= 0) {
                    BBSTopicEntity topic = topics.get(position);
                    if (topic != null && !StringUtils2.isEmpty(topic.getTopicid())) {
                        likeIndex = position;
                        // Toggles on the current islike flag with no confirmation. The success
                        // handler flips the flag and takes the new count from the server.
                        if (topic.getIslike() == 1) {
                            requestCancelLike(topic.getTopicid());
                        } else {
                            requestLike(topic.getTopicid());
                        }
                    }
                }
            }

            @Override
            public void onMoreManage(int position) {
                if (topics.size() > 0 && position < topics.size() && position >= 0) {
                    BBSTopicEntity topic = topics.get(position);
                    if (topic != null) {
                        manageIndex = position;
                        BBSTopicMoreManageDialog bbsTopicMoreManageDialog = new BBSTopicMoreManageDialog(context, topic);
                        bbsTopicMoreManageDialog.setOnChildListener(new BBSTopicMoreManageDialog.OnChildListener() {
                            @Override
                            public void onDelSuccess() {
                                // A deletion removes just the row locally, with no reload.
                                if (topics.size() > 0 && manageIndex < topics.size() && manageIndex >= 0) {
                                    adapter.remove(manageIndex);
                                }
                            }

                            @Override
                            public void onRecommendSuccess() {
                                if (topics.size() > 0 && manageIndex < topics.size() && manageIndex >= 0) {
                                    // Recommend, cancel recommend, set top and cancel top all
                                    // reload from the first page instead of patching the row.
                                    // setNoMoreData(false) re-enables load-more, and the empty
                                    // pageFlag makes the response replace topics.
                                    binding.smartMineFavBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadFavList(false);
                                }
                            }

                            @Override
                            public void onCancelRecommendSuccess() {
                                if (topics.size() > 0 && manageIndex < topics.size() && manageIndex >= 0) {
                                    binding.smartMineFavBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadFavList(false);
                                }
                            }

                            @Override
                            public void onSetTopSuccess() {
                                if (topics.size() > 0 && manageIndex < topics.size() && manageIndex >= 0) {
                                    binding.smartMineFavBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadFavList(false);
                                }
                            }

                            @Override
                            public void onCancelTopSuccess() {
                                if (topics.size() > 0 && manageIndex < topics.size() && manageIndex >= 0) {
                                    binding.smartMineFavBbsTopic.setNoMoreData(false);
                                    pageFlag = "";
                                    loadFavList(false);
                                }
                            }
                        });
                        bbsTopicMoreManageDialog.show();
                    }
                }
            }
        });
        adapter.setOnVoicePlayListener(new BBSTopicListAdapter.OnVoicePlayListener() {
            @Override
            public void onStartTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // Polling stops while the seek bar is being dragged, so ticks cannot overwrite the
                // position the user is choosing.
                progressHandler.removeMessages(1);
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seeking = false;
                // Restarts polling at once. It only continues if the player is still playing.
                progressHandler.sendEmptyMessage(1);
            }

            @Override
            public void onUserSeek(int position, int voicePosition, int doubtPlayTime) {
                // A seek applies only while a clip is actually playing. The bounds check covers
                // the row, while voicePosition is not consulted. doubtPlayTime is in seconds, so
                // 12 becomes seekTo(12000).
                if (mediaPlayer != null && mediaPlayer.isPlaying() && topics.size() > 0 && position < topics.size() && position >= 0) {
                    // While a drag is in progress the seek is only logged. The position takes
                    // effect when a call arrives with seeking false.
                    if (!seeking) {
                        Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                        mediaPlayer.seekTo(doubtPlayTime * 1000);
                    } else {
                        Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                    }
                }
            }

            @Override
            public void onPlay(int position, int voicePosition) {
                if (topics.size() > 0 && position < topics.size() && position >= 0) {
                    BBSTopicEntity topic = topics.get(position);
                    if (topic != null) {
                        List<VodDoubtVoiceEntity> voicelist = topic.getVoicelist();
                        if (voicelist != null && voicelist.size() > 0 && voicePosition < voicelist.size() && voicePosition >= 0) {
                            VodDoubtVoiceEntity doubtVoiceEntity = voicelist.get(voicePosition);
                            if (doubtVoiceEntity != null && !StringUtils2.isEmpty(doubtVoiceEntity.getVoiceurl())) {
                                // Tapping the clip that is already playing acts as stop. The
                                // player is stopped but not released; that happens on the next
                                // play or in onDestroy.
                                if (playingPosition == position && playingVoiceIndex == voicePosition) {
                                    playingPosition = -1;
                                    playingVoiceIndex = -1;
                                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                        mediaPlayer.stop();
                                    }
                                } else {
                                    // The new indices are recorded before preparation so
                                    // onPrepared can tell whether this clip is still the one
                                    // wanted.
                                    playingPosition = position;
                                    playingVoiceIndex = voicePosition;
                                    if (mediaPlayer != null) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                        }
                                        // The old player is released before a new MediaPlayer is
                                        // created, so two clips never hold players at once.
                                        mediaPlayer.release();
                                    }
                                    try {
                                        mediaPlayer = new MediaPlayer();
                                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                            @Override
                                            public boolean onError(MediaPlayer mp, int what, int extra) {

                                                Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                                                // Returning false from onError makes MediaPlayer
                                                // call the completion listener next, which resets
                                                // the play state.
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
                                                    if (topics.size() > 0 && playingPosition < topics.size() && playingPosition >= 0) {
                                                        // On completion the clip's progress is set to its
                                                        // full duration so the bar shows the end. This uses
                                                        // voicePosition captured when the clip was started.
                                                        topics.get(playingPosition).getVoicelist().get(voicePosition).setProgress(topics.get(playingPosition).getVoicelist().get(voicePosition).getDuration());
                                                    }
                                                    playingPosition = -1;
                                                    playingVoiceIndex = -1;
                                                    // Clearing the indices and telling the adapter means
                                                    // no row shows as playing. Removing what 1 ends the
                                                    // polling loop.
                                                    adapter.setCurrentPlayPosition(playingPosition, playingVoiceIndex);
                                                    adapter.notifyDataSetChanged();
                                                }
                                                progressHandler.removeMessages(1);
                                            }
                                        });
                                        // setDataSource can throw IOException for the URL, which
                                        // the catch below handles by dropping the player.
                                        mediaPlayer.setDataSource(doubtVoiceEntity.getVoiceurl());
                                        // Preparation runs asynchronously. Its callback is
                                        // delivered later through this thread's looper, so setting
                                        // the listener right after still catches it.
                                        mediaPlayer.prepareAsync();
                                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer mp) {
                                                // If the user stopped this clip before it finished
                                                // preparing, the indices no longer match and
                                                // playback is not started. For example, tapping clip
                                                // A twice leaves both indices at -1, so A's
                                                // onPrepared returns here.
                                                if (playingPosition != position || playingVoiceIndex != voicePosition) {
                                                    return;
                                                }
                                                mediaPlayer.start();
                                                // Resumes from saved progress only if it lies
                                                // strictly inside the clip. For example, progress 5
                                                // of duration 20 seeks to 5000 ms, while progress
                                                // equal to the duration starts from the beginning.
                                                if (doubtVoiceEntity.getProgress() > 0 && doubtVoiceEntity.getProgress() < doubtVoiceEntity.getDuration()) {
                                                    mediaPlayer.seekTo(doubtVoiceEntity.getProgress() * 1000);
                                                }
                                                // Starts the 500 ms progress loop for this clip.
                                                progressHandler.sendEmptyMessage(1);
                                            }
                                        });
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // The player was constructed before anything here could
                                        // throw, so it is non-null and can be released. The
                                        // indices are cleared so no row shows as playing.
                                        mediaPlayer.release();
                                        mediaPlayer = null;
                                        playingPosition = -1;
                                        playingVoiceIndex = -1;
                                    }
                                }
                                // Runs after both stop and start so the adapter redraws the play
                                // buttons for the new state.
                                adapter.setCurrentPlayPosition(playingPosition, playingVoiceIndex);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
        binding.smartMineFavBbsTopic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over: it re-enables load-more and clears pageFlag so the
                // response replaces topics.
                binding.smartMineFavBbsTopic.setNoMoreData(false);
                pageFlag = "";
                loadFavList(false);
            }
        });
        binding.smartMineFavBbsTopic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current pageFlag so the next page is appended.
                loadFavList(false);
            }
        });
        binding.statusViewMineFavBbsTopic.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry acts only when getViewStatus() returns 2. It then reloads from the first
                // page with a loading dialog.
                if (binding.statusViewMineFavBbsTopic.getViewStatus() == 2) {
                    binding.smartMineFavBbsTopic.setNoMoreData(false);
                    pageFlag = "";
                    loadFavList(true);
                }
            }
        });
        initListener();
    }

    @Override
    public void onFirstVisible() {
        // The first load is posted 200 ms later on the current thread's looper instead of running
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFavList(false);
            }
        }, 200);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Leaving the screen stops any clip so audio does not continue in the background.
        if (!isVisible) {
            stopPlayback();
        }
    }

    @Override
    public void onVisibleResume() {

    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources. After this, playback needs a new player from
        // onPlay.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops without releasing and clears the play state. Any exception from the player or adapter
     * is caught and ignored, so hiding or pausing never fails here.
     */
    private void stopPlayback() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            playingPosition = -1;
            playingVoiceIndex = -1;
            adapter.setCurrentPlayPosition(playingPosition, playingVoiceIndex);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }


    private void initListener() {
    }

    /**
     * Sends only startflag, and only when pageFlag is non-empty, so an empty flag requests the
     * first page. showLoading is passed to the presenter and is true only for the retry button.
     */
    public final void loadFavList(boolean showLoading) {
        if (favTopicPresenter == null) {
            favTopicPresenter = new GetUserFavTopicListPresenter();
            favTopicPresenter.attachView(this);
        }
        Map<String, String> parm = new HashMap<>();
        if (!StringUtils2.isEmpty(pageFlag)) {
            parm.put("startflag", pageFlag);
        }
        favTopicPresenter.loadGetUserFavTopicList(context, parm, showLoading);
    }

    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onFavBBSTopicSuccess(FavBBSTopicResEntity entity) {
        try {
            // Updates the row that favIndex recorded using the count returned by the server. A
            // NullPointerException is caught and ignored, leaving the row unchanged.
            if (entity != null && topics.size() > 0 && favIndex < topics.size() && favIndex >= 0) {
                topics.get(favIndex).setIsfav(1);
                topics.get(favIndex).setFavcount(entity.getFavcount());
                // A null payload makes RecyclerView rebind the whole row.
                adapter.notifyItemChanged(favIndex, null);
            }
        } catch (NullPointerException n) {

        }
    }

    @Override
    public void onFavBBSTopicFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void onCancelFavBBSTopicFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void onGetUserFavTopicListSuccess(GetUserFavTopicListResEntity entity) {
        try {
            if (StringUtils2.isEmpty(pageFlag)) {
                topics.clear();
            }
            if (entity != null) {
                // The flag is taken even when the list is empty. If the server returns an empty
                // flag, the next load-more is treated as a first page and clears the list.
                pageFlag = entity.getPageflag();
                List<BBSTopicEntity> tmpList = entity.getTopiclist();
                if (tmpList != null) {
                    if (tmpList.size() > 0) {
                        topics.addAll(tmpList);
                        // The layout's current state decides which spinner to end. An empty or
                        // missing page while loading more also marks no more data, but an empty
                        // refresh only ends the refresh.
                        if (binding.smartMineFavBbsTopic.getState() == RefreshState.Refreshing) {
                            binding.smartMineFavBbsTopic.finishRefresh();
                        } else {
                            binding.smartMineFavBbsTopic.finishLoadMore();
                        }
                    } else {
                        if (binding.smartMineFavBbsTopic.getState() == RefreshState.Refreshing) {
                            binding.smartMineFavBbsTopic.finishRefresh();
                        } else {
                            binding.smartMineFavBbsTopic.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartMineFavBbsTopic.getState() == RefreshState.Refreshing) {
                        binding.smartMineFavBbsTopic.finishRefresh();
                    } else {
                        binding.smartMineFavBbsTopic.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartMineFavBbsTopic.getState() == RefreshState.Refreshing) {
                    binding.smartMineFavBbsTopic.finishRefresh();
                } else {
                    binding.smartMineFavBbsTopic.finishLoadMoreWithNoMoreData();
                }
            }
            adapter.notifyDataSetChanged();
            // The status view shows content or the empty state based on how many topics are loaded
            // after the update, not on this response alone.
            if (topics.size() > 0) {
                binding.statusViewMineFavBbsTopic.showContent();
            } else {
                binding.statusViewMineFavBbsTopic.showEmpty();
            }
        } catch (NullPointerException n) {

        }
    }

    @Override
    public void onGetUserFavTopicListFailed(String msg) {
        try {
            if (StringUtils2.isEmpty(pageFlag)) {
                topics.clear();
            }
            adapter.notifyDataSetChanged();
            if (binding.smartMineFavBbsTopic.getState() == RefreshState.Refreshing) {
                binding.smartMineFavBbsTopic.finishRefresh();
            } else {
                binding.smartMineFavBbsTopic.finishLoadMoreWithNoMoreData();
            }
            if (topics.size() > 0) {
                binding.statusViewMineFavBbsTopic.showContent();
            } else {
                binding.statusViewMineFavBbsTopic.showEmpty();
            }
        } catch (NullPointerException n) {

        }
    }

    /**
     * Creates the presenter on first use and shows the presenter's loading dialog during the
     * request.
     */
    private void requestLike(String topicId) {
        if (likePresenter == null) {
            likePresenter = new LikeBBSTopicPresenter();
            likePresenter.attachView(this);
        }
        Map<String, String> parm = new HashMap<>();
        parm.put("topicid", topicId);
        likePresenter.loadLikeBBSTopic(context, parm, true);
    }

    @Override
    public void onLikeBBSTopicSuccess(LikeBBSTopicResEntity entity) {
        try {
            // Marks the row liked and takes the new like count from the server, then rebinds just
            // that row.
            if (entity != null && topics.size() > 0 && likeIndex < topics.size() && likeIndex >= 0) {
                topics.get(likeIndex).setIslike(1);
                topics.get(likeIndex).setDigcount(entity.getDigcount());
                adapter.notifyItemChanged(likeIndex, null);
            }
        } catch (NullPointerException n) {

        }
    }

    @Override
    public void onLikeBBSTopicFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    private void requestCancelLike(String topicId) {
        if (cancelLikePresenter == null) {
            cancelLikePresenter = new CancelLikeBBSTopicPresenter();
            cancelLikePresenter.attachView(this);
        }
        Map<String, String> parm = new HashMap<>();
        parm.put("topicid", topicId);
        cancelLikePresenter.loadCancelLikeBBSTopic(context, parm, true);
    }

    @Override
    public void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity entity) {
        try {
            if (entity != null && topics.size() > 0 && likeIndex < topics.size() && likeIndex >= 0) {
                // Mirrors the like handler but clears the flag, with the count again taken from
                // the response.
                topics.get(likeIndex).setIslike(0);
                topics.get(likeIndex).setDigcount(entity.getDigcount());
                adapter.notifyItemChanged(likeIndex, null);
            }
        } catch (NullPointerException n) {

        }
    }

    @Override
    public void onCancelLikeBBSTopicFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void onCheckVideoIdCanPlaySuccess(CheckVideoIdCanPlayResEntity entity) {
        if (entity != null) {
            try {
                if (entity.getCanplay() == 1) {
                    Intent intent = new Intent(context, VodVideoPlayActivity.class);
                    intent.putExtra("videoid", videoId);
                    startActivity(intent);
                } else {
                    if (!StringUtils2.isEmpty(entity.getTipmsg())) {
                        ToastUtils.show(entity.getTipmsg(), false);
                    }
                }
            } catch (NullPointerException n) {

            }
        }
    }

    @Override
    public void onCheckVideoIdCanPlayFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    /**
     * Stores the id first so the success callback can read it. The check runs without a loading
     * dialog.
     */
    private void requestCheckVideo(String videoId) {
        this.videoId = videoId;
        if (checkVideoPresenter == null) {
            checkVideoPresenter = new CheckVideoIdCanPlayPresenter();
            checkVideoPresenter.attachView(this);
        }
        Map<String, String> parm = new HashMap<>();
        parm.put("videoid", videoId);
        checkVideoPresenter.loadCheckVideoIdCanPlay(context, parm, false);
    }

    /**
     * Adds a favourite without a loading dialog. onFavBBSTopicSuccess then updates the row
     * recorded in favIndex.
     */
    private void requestFav(String topicId) {
        if (favPresenter == null) {
            favPresenter = new FavBBSTopicPresenter();
            favPresenter.attachView(this);
        }
        Map<String, String> parm = new HashMap<>();
        parm.put("topicid", topicId);
        favPresenter.loadFavBBSTopic(context, parm, false);
    }

    /**
     * Removes a favourite without a loading dialog. On success, onCancelFavBBSTopicSuccess removes
     * the row.
     */
    private void requestCancelFav(String topicId) {
        if (cancelFavPresenter == null) {
            cancelFavPresenter = new CancelFavBBSTopicPresenter();
            cancelFavPresenter.attachView(this);
        }
        Map<String, String> parm = new HashMap<>();
        parm.put("topicid", topicId);
        cancelFavPresenter.loadCancelFavBBSTopic(context, parm, false);
    }

    @Override
    public void onCancelFavBBSTopicSuccess(CancelFavBBSTopicResEntity entity) {
        if (entity != null) {
            try {
                if (topics.size() > 0 && favIndex < topics.size()) {
                    if (favIndex >= 0) {
                        adapter.remove(favIndex);
                    }
                }
                if (topics.size() <= 0) {
                    pageFlag = "";
                    binding.smartMineFavBbsTopic.setNoMoreData(false);
                    loadFavList(false);
                }
            } catch (NullPointerException n) {

            }
        }
    }

}
