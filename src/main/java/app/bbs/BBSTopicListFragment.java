/*
 * Shows a paged, pull-to-refresh list of forum topics for the list type given in the arguments,
 * and handles the row actions the adapter reports: opening a topic, viewing its image, checking
 * and opening its video, toggling like and favourite, managing it through a dialog, and playing
 * its voice clips. Each server call goes through a presenter that is created on first use and
 * reports back to this class. The row index is saved in a field before the call, so the callback
 * knows which row to update. The topic list, the page cursor and the current play indices are
 * shared by the list callbacks, the player listeners and the progress handler.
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
import com.jalsafen.studentapp.databinding.FragmentBbsTopicListBinding;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.presenter.CheckVideoIdCanPlayPresenter;
import com.jalsafen.studentapp.entity.CheckVideoIdCanPlayResEntity;
import com.jalsafen.studentapp.entity.FavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.GetBBSTopicListResEntity;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.CancelFavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.CancelLikeBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.FavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.GetBBSTopicListPresenter;
import com.jalsafen.studentapp.presenter.LikeBBSTopicPresenter;
import com.jalsafen.studentapp.ui.bbs.BBSTopicDetailActivity;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.widget.dialog.BBSTopicMoreManageDialog;
import com.jalsafen.studentapp.widget.dialog.SaveImageDialog;

import event.EventBusHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BBSTopicListFragment extends BaseLazyFragment<FragmentBbsTopicListBinding> implements ApiContracts.BbsTopicListView, ApiContracts.LikeBBSTopicView, ApiContracts.CancelLikeBBSTopicView, ApiContracts.CheckVideoIdCanPlayView, ApiContracts.FavBBSTopicView, ApiContracts.CancelFavBBSTopicView {

    /**
     * Read from the "type" argument and sent as "listtype" with every list request; event 10092
     * reloads the list only when this equals "recommend".
     */
    public String listType = "";

    /**
     * Rows handed to the adapter. Page results are appended here, and every position the adapter
     * reports is checked against this list before use.
     */
    public List<BBSTopicEntity> topicList = new ArrayList<>();
    public BBSTopicListAdapter adapter;

    public GetBBSTopicListPresenter listPresenter;
    /**
     * Paging cursor returned by the server. While empty, the next response, success or failure,
     * clears the list first; otherwise it is sent as "startflag" so the server continues after the
     * last page.
     */
    public String pageFlag = "";

    public LikeBBSTopicPresenter likePresenter;
    /**
     * Row of the pending like or unlike request, set just before sending. Only one value is kept,
     * so a response updates the most recently tapped row.
     */
    public int likePosition = -1;

    public CancelLikeBBSTopicPresenter cancelLikePresenter;

    public CheckVideoIdCanPlayPresenter checkVideoPresenter;

    public FavBBSTopicPresenter favPresenter;
    /**
     * Row of the pending favourite or unfavourite request, set just before sending; both response
     * callbacks update this row.
     */
    public int favPosition = -1;

    public CancelFavBBSTopicPresenter cancelFavPresenter;

    /**
     * Row the management dialog was opened for; the dialog's delete, recommend and top callbacks
     * check and act on this index.
     */
    public int managePosition = -1;

    //语音播放
    public MediaPlayer mediaPlayer;
    /**
     * Index in topicList of the topic whose clip is playing, or -1 when none; it is also pushed to
     * the adapter to mark the playing row.
     */
    public int playGroupPosition = -1;
    /**
     * Index of the playing clip in that topic's voice list, or -1 when none.
     */
    public int playChildPosition = -1;
    /**
     * True while the user drags a seek bar. Progress polling and seeks from the bar are held back
     * so they do not fight the drag.
     */
    public boolean seekTouching = false;


    /**
     * Polls the player on what 1. While a clip plays and no drag is in progress, it writes the
     * elapsed seconds into the clip, redraws the list and posts itself again 500 ms later. When
     * the player is not playing or a drag is active it does not repost, so polling ends until
     * something sends what 1 again.
     */
    public Handler playHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (topicList.size() > 0 && playGroupPosition < topicList.size() && playGroupPosition >= 0) {
                    if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                        if (!seekTouching) {
                            int currentPosition = mediaPlayer.getCurrentPosition();
                            // Rounds milliseconds up to whole seconds: 2300 ms gives 2 + 1 = 3,
                            // while exactly 3000 ms gives 3, so a started second already counts.
                            if (currentPosition % 1000 > 0) {
                                topicList.get(playGroupPosition).getVoicelist().get(playChildPosition).setProgress(currentPosition / 1000 + 1);
                            } else {
                                topicList.get(playGroupPosition).getVoicelist().get(playChildPosition).setProgress(currentPosition / 1000);
                            }
                            adapter.notifyDataSetChanged();
                            Logger.log("getCurrentPosition", "getCurrentPosition=" + currentPosition);
                            playHandler.sendEmptyMessageDelayed(1, 500);
                        }
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run afterwards; this Handler
            // does not override it.
            return false;
        }
    });


    @Override
    public void onFirstVisible() {
        // Loads the first page 200 ms after the fragment first becomes visible; later loads come
        // from refresh, load-more, retry, the manage dialog and bus events.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestTopicList(false);
            }
        }, 200);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        // A missing "type" argument falls back to the empty string.
        listType = getArguments().getString("type", "");

        // The guard stops a repeated initViews from registering the same subscriber twice;
        // onDestroy unregisters it.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        ((SimpleItemAnimator) binding.rcTopicList.getItemAnimator()).setSupportsChangeAnimations(false);
        // With no item animator, the repeated notifyDataSetChanged calls from progress polling
        // redraw rows in place instead of animating them.
        binding.rcTopicList.setItemAnimator(null);

        binding.rcTopicList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BBSTopicListAdapter(topicList);
        binding.rcTopicList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every row callback checks the position against the current list and ignores it
                // when out of range, so a stale position does nothing.
                if (topicList.size() > 0 && position < topicList.size() && position >= 0) {
                    BBSTopicEntity item = topicList.get(position);
                    // Rows with no topic id do not open the detail screen.
                    if (null != item && !StringUtils2.isEmptyOrNull(item.getTopicid())) {
                        Intent intent = new Intent(context, BBSTopicDetailActivity.class);
                        intent.putExtra("topicid", item.getTopicid());
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.setOnChildListener(new BBSTopicListAdapter.OnChildListener() {
            @Override
            public void onClickImg(int pos) {
                if (topicList.size() > 0 && pos < topicList.size() && pos >= 0) {
                    BBSTopicEntity item = topicList.get(pos);
                    // Rows with no image URL ignore the tap; otherwise the image opens in a
                    // dialog.
                    if (null != item && !StringUtils2.isEmptyOrNull(item.getImg())) {
                        new SaveImageDialog(context, item.getImg()).show();
                    }
                }
            }

            @Override
            public void onClickVideo(int pos) {
                if (topicList.size() > 0 && pos < topicList.size() && pos >= 0) {
                    BBSTopicEntity item = topicList.get(pos);
                    if (null != item && !StringUtils2.isEmptyOrNull(item.getVideoid())) {
                        // The video is not opened directly. The server is asked first whether it
                        // may play, and onCheckVideoIdCanPlaySuccess then opens the player or
                        // shows the server's tip.
                        sendCheckVideo(item.getVideoid());
                    }
                }
            }

            @Override
            public void onFav(int pos) {
                if (topicList.size() > 0 && pos < topicList.size() && pos >= 0) {
                    BBSTopicEntity item = topicList.get(pos);
                    if (null != item && !StringUtils2.isEmptyOrNull(item.getTopicid())) {
                        // The position is saved before the request. The current isfav picks the
                        // call: 1 sends a cancel, and any other value sends a favourite.
                        favPosition = pos;
                        if (item.getIsfav() == 1) {
                            sendCancelFav(item.getTopicid());
                        } else {
                            sendFav(item.getTopicid());
                        }
                    }
                }
            }

            @Override
            public void onLike(int pos) {
                if (topicList.size() > 0 && pos < topicList.size() && pos >= 0) {
                    BBSTopicEntity item = topicList.get(pos);
                    if (null != item && !StringUtils2.isEmptyOrNull(item.getTopicid())) {
                        // The position is saved before the request. islike 1 sends an unlike, and
                        // any other value sends a like.
                        likePosition = pos;
                        if (item.getIslike() == 1) {
                            sendCancelLike(item.getTopicid());
                        } else {
                            sendLike(item.getTopicid());
                        }
                    }
                }
            }

            @Override
            public void onMoreManage(int pos) {
                if (topicList.size() > 0 && pos < topicList.size() && pos >= 0) {
                    BBSTopicEntity item = topicList.get(pos);
                    if (item != null) {
                        // Saved because the dialog callbacks run later and read this field rather
                        // than pos.
                        managePosition = pos;
                        BBSTopicMoreManageDialog manageDialog = new BBSTopicMoreManageDialog(context, item);
                        manageDialog.setOnChildListener(new BBSTopicMoreManageDialog.OnChildListener() {
                            @Override
                            public void onDelSuccess() {
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    // Keeps the play index on the same item after the removal.
                                    // Deleting the playing row stops playback. Deleting a row
                                    // above it shifts the index down: playing row 5 and deleting
                                    // row 2 leaves playGroupPosition 4. Rows below the playing one
                                    // need no change.
                                    if (managePosition == playGroupPosition) {
                                        stopPlayer();
                                    } else if (managePosition < playGroupPosition) {
                                        playGroupPosition--;
                                        adapter.setCurrentPlayPosition(playGroupPosition, playChildPosition);
                                    }
                                    // Removed only after the play index is adjusted, so the
                                    // adapter never marks a shifted row as playing.
                                    adapter.remove(managePosition);
                                }
                            }

                            @Override
                            public void onRecommendSuccess() {
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    // Rather than patching the row, each of these four callbacks
                                    // clears the no-more-data flag and the cursor and reloads the
                                    // first page.
                                    binding.smartTopicList.setNoMoreData(false);
                                    pageFlag = "";
                                    requestTopicList(false);
                                }
                            }

                            @Override
                            public void onCancelRecommendSuccess() {
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    binding.smartTopicList.setNoMoreData(false);
                                    pageFlag = "";
                                    requestTopicList(false);
                                }
                            }

                            @Override
                            public void onSetTopSuccess() {
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    binding.smartTopicList.setNoMoreData(false);
                                    pageFlag = "";
                                    requestTopicList(false);
                                }
                            }

                            @Override
                            public void onCancelTopSuccess() {
                                if (topicList.size() > 0 && managePosition < topicList.size() && managePosition >= 0) {
                                    binding.smartTopicList.setNoMoreData(false);
                                    pageFlag = "";
                                    requestTopicList(false);
                                }
                            }
                        });
                        manageDialog.show();
                    }
                }
            }
        });

        adapter.setOnVoicePlayListener(new BBSTopicListAdapter.OnVoicePlayListener() {
            @Override
            public void onPlay(int groupPosition, int childPosition) {
                if (topicList.size() > 0 && groupPosition < topicList.size() && groupPosition >= 0) {
                    BBSTopicEntity item = topicList.get(groupPosition);
                    if (item != null) {

                        List<VodDoubtVoiceEntity> voiceEntities = item.getVoicelist();
                        if (voiceEntities != null && voiceEntities.size() > 0 && childPosition < voiceEntities.size() && childPosition >= 0) {
                            VodDoubtVoiceEntity childEntity = voiceEntities.get(childPosition);
                            if (null != childEntity && !StringUtils2.isEmptyOrNull(childEntity.getVoiceurl())) {
                                // Tapping the clip that is already playing acts as stop. The
                                // indices are cleared and the player is stopped but kept, and a
                                // later tap on another clip releases it.
                                if (playGroupPosition == groupPosition && playChildPosition == childPosition) {
                                    playGroupPosition = -1;
                                    playChildPosition = -1;
                                    if (null != mediaPlayer) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                        }
                                    }
                                } else {
                                    // A different clip: the old player is stopped and released,
                                    // and a new one is built for this clip's URL.
                                    playGroupPosition = groupPosition;
                                    playChildPosition = childPosition;
                                    if (null != mediaPlayer) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                        }
                                        mediaPlayer.release();
                                    }

                                    try {
                                        // A new player per item. setDataSource and prepareAsync
                                        // may throw IOException. The play position is then cleared
                                        // and a toast is shown, so the item is not highlighted.
                                        mediaPlayer = new MediaPlayer();
                                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                            @Override
                                            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                                                Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                                                return false;
                                            }
                                        });
                                        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                            @Override
                                            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                                                Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                                return false;
                                            }
                                        });
                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                Logger.log("onItemContent", "onItemContent-onCompletion");
                                                if (null != adapter) {
                                                    // Fills the finished clip's progress up to its
                                                    // duration so its bar shows complete, then clears
                                                    // the play state and stops polling.
                                                    if (topicList.size() > 0 && playGroupPosition < topicList.size() && playGroupPosition >= 0) {
                                                        topicList.get(playGroupPosition).getVoicelist().get(childPosition).setProgress(topicList.get(playGroupPosition).getVoicelist().get(childPosition).getDuration());
                                                    }
                                                    playGroupPosition = -1;
                                                    playChildPosition = -1;
                                                    adapter.setCurrentPlayPosition(playGroupPosition, playChildPosition);
                                                    adapter.notifyDataSetChanged();
                                                }
                                                playHandler.removeMessages(1);
                                            }
                                        });
                                        mediaPlayer.setDataSource(childEntity.getVoiceurl());
                                        mediaPlayer.prepareAsync();
                                        // Playback starts in this listener once the source is
                                        // ready, not right after prepareAsync.
                                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer player) {
                                                // If stopPlayer or a second tap cleared the indices
                                                // before preparation finished, the prepared player
                                                // is left unstarted.
                                                if (playGroupPosition < 0 || playChildPosition < 0) {
                                                    return;
                                                }
                                                mediaPlayer.start();
                                                // Resumes from the clip's saved progress when it
                                                // lies strictly between 0 and the duration: progress
                                                // 12 of 40 seeks to 12000 ms. A progress of 0 or a
                                                // finished clip starts from the beginning.
                                                if (childEntity.getProgress() > 0 && childEntity.getProgress() < childEntity.getDuration()) {
                                                    mediaPlayer.seekTo(childEntity.getProgress() * 1000);
                                                }
                                                // Starts the polling loop in playHandler, which then
                                                // keeps itself going every 500 ms.
                                                playHandler.sendEmptyMessage(1);
                                            }
                                        });
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        playGroupPosition = -1;
                                        playChildPosition = -1;
                                        ToastUtils.showToast("语音播放失败", false);
                                    }
                                }
                                // Runs for both branches and for a failed source, pushing the new
                                // or cleared indices to the adapter and redrawing.
                                adapter.setCurrentPlayPosition(playGroupPosition, playChildPosition);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onUserSeek(int groupPosition, int childPosition, int seekProgress) {
                // Bar seeks apply only while playing and not mid-drag. Progress is in seconds, so
                // 15 seeks to 15000 ms.
                if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                    if (topicList.size() > 0 && groupPosition < topicList.size() && groupPosition >= 0) {
                        if (!seekTouching) {
                            Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                            mediaPlayer.seekTo(seekProgress * 1000);
                        } else {
                            Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // A drag pauses polling so the handler does not overwrite the thumb position while
                // the user holds it.
                playHandler.removeMessages(1);
                seekTouching = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                // Ending the drag restarts polling; the handler stops at once if nothing is
                // playing.
                seekTouching = false;
                playHandler.sendEmptyMessage(1);
            }
        });

        binding.smartTopicList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh stops playback, clears the end-of-list flag and the cursor, then loads
                // the first page.
                stopPlayer();
                binding.smartTopicList.setNoMoreData(false);
                pageFlag = "";
                requestTopicList(false);

            }
        });

        binding.smartTopicList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps pageFlag, so the request continues from the cursor; playback is
                // stopped first.
                stopPlayer();
                requestTopicList(false);
            }
        });

        binding.statusViewTopicList.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry acts only when the status view reports state 2. It is the only list
                // request that asks the presenter to show its loading dialog.
                if (binding.statusViewTopicList.getViewStatus() == 2) {
                    binding.smartTopicList.setNoMoreData(false);
                    pageFlag = "";
                    requestTopicList(true);
                }
            }
        });
    }


    /**
     * Builds the list request from the stored user's gradeid and the list type, adding startflag
     * only when a cursor exists. The presenter is created and attached on the first call and
     * reused afterwards.
     */
    private void requestTopicList(boolean showLoading) {
        pageCount++;
        if (null == listPresenter) {
            listPresenter = new GetBBSTopicListPresenter();
            listPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        UserBean bean = new UserBean(context);
        params.put("gradeid", bean.getGradeid());
        params.put("listtype", listType);
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        listPresenter.loadPostNewTopic(context, params, showLoading);
    }

    @Override
    public void onBbsTopicListFailed(String message) {
        // A failed first-page request empties the list. A refresh then ends normally, while a
        // failed load-more marks the list as ended so the footer stops loading. The status view
        // shows content or the empty state from what remains. A NullPointerException anywhere here
        // is swallowed.
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                topicList.clear();
            }
            adapter.notifyDataSetChanged();
            if (binding.smartTopicList.getState() == RefreshState.Refreshing) {
                binding.smartTopicList.finishRefresh();
            } else {
                binding.smartTopicList.finishLoadMoreWithNoMoreData();
            }
            if (topicList.size() > 0) {
                binding.statusViewTopicList.showContent();
            } else {
                binding.statusViewTopicList.showEmpty();
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onBbsTopicListSuccess(GetBBSTopicListResEntity entity) {
        // A first-page response clears the list, and the cursor becomes the server's pageflag. A
        // non-empty page is appended and the refresh or load-more ends normally. An empty page, a
        // null list or a null response ends a refresh or marks no more data. For example, a second
        // page with 0 topics calls finishLoadMoreWithNoMoreData and leaves the list unchanged.
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                topicList.clear();
            }
            if (null != entity) {
                pageFlag = entity.getPageflag();
                List<BBSTopicEntity> list = entity.getTopiclist();
                if (list != null) {
                    if (list.size() > 0) {
                        topicList.addAll(list);
                        if (binding.smartTopicList.getState() == RefreshState.Refreshing) {
                            binding.smartTopicList.finishRefresh();
                        } else {
                            binding.smartTopicList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartTopicList.getState() == RefreshState.Refreshing) {
                            binding.smartTopicList.finishRefresh();
                        } else {
                            binding.smartTopicList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartTopicList.getState() == RefreshState.Refreshing) {
                        binding.smartTopicList.finishRefresh();
                    } else {
                        binding.smartTopicList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartTopicList.getState() == RefreshState.Refreshing) {
                    binding.smartTopicList.finishRefresh();
                } else {
                    binding.smartTopicList.finishLoadMoreWithNoMoreData();
                }
            }
            adapter.notifyDataSetChanged();
            if (topicList.size() > 0) {
                binding.statusViewTopicList.showContent();
            } else {
                binding.statusViewTopicList.showEmpty();
            }
        } catch (NullPointerException ignored) {
        }
    }


    /**
     * The like presenter is created and attached once, then reused; the loading dialog is not
     * requested.
     */
    private void sendLike(String topicId) {
        if (null == likePresenter) {
            likePresenter = new LikeBBSTopicPresenter();
            likePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        likePresenter.loadLikeBBSTopic(context, params, false);
    }

    @Override
    public void onLikeBBSTopicSuccess(LikeBBSTopicResEntity entity) {
        try {
            // Applies the server's like count to the saved row and redraws only that row. The
            // bounds check drops the result if the row no longer exists.
            if (null != entity && topicList.size() > 0 && likePosition < topicList.size() && likePosition >= 0) {
                topicList.get(likePosition).setIslike(1);
                topicList.get(likePosition).setDigcount(entity.getDigcount());
                adapter.notifyItemChanged(likePosition, null);
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onLikeBBSTopicFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    private void sendCancelLike(String topicId) {
        if (null == cancelLikePresenter) {
            cancelLikePresenter = new CancelLikeBBSTopicPresenter();
            cancelLikePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        cancelLikePresenter.loadCancelLikeBBSTopic(context, params, false);
    }

    @Override
    public void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity entity) {
        try {
            // Mirrors the like response: islike becomes 0 and the count comes from the server.
            if (null != entity && topicList.size() > 0 && likePosition < topicList.size() && likePosition >= 0) {
                topicList.get(likePosition).setIslike(0);
                topicList.get(likePosition).setDigcount(entity.getDigcount());
                adapter.notifyItemChanged(likePosition, null);
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onCancelLikeBBSTopicFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    private void sendCheckVideo(String videoId) {
        // Stored so the success callback can put it into the player intent.
        this.videoId = videoId;
        if (null == checkVideoPresenter) {
            checkVideoPresenter = new CheckVideoIdCanPlayPresenter();
            checkVideoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("videoid", videoId);
        checkVideoPresenter.loadCheckVideoIdCanPlay(context, params, false);
    }

    public String videoId = "";

    @Override
    public void onCheckVideoIdCanPlaySuccess(CheckVideoIdCanPlayResEntity entity) {
        if (null != entity) {
            try {
                // canplay 1 opens the video player; any other value shows the server's tip when
                // one is present.
                if (entity.getCanplay() == 1) {
                    Intent intent = new Intent(context, VodVideoPlayActivity.class);
                    intent.putExtra("videoid", videoId);
                    startActivity(intent);
                } else {
                    if (!StringUtils2.isEmptyOrNull(entity.getTipmsg())) {
                        ToastUtils.showToast(entity.getTipmsg(), false);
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


    private void sendFav(String topicId) {
        if (null == favPresenter) {
            favPresenter = new FavBBSTopicPresenter();
            favPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        favPresenter.loadFavBBSTopic(context, params, false);
    }

    @Override
    public void onFavBBSTopicSuccess(FavBBSTopicResEntity entity) {
        try {
            // Marks the saved row as favourite, takes the server's count, redraws only that row
            // and shows a toast.
            if (null != entity && topicList.size() > 0 && favPosition < topicList.size() && favPosition >= 0) {
                topicList.get(favPosition).setIsfav(1);
                topicList.get(favPosition).setFavcount(entity.getFavcount());
                adapter.notifyItemChanged(favPosition, null);
                ToastUtils.showToast("收藏成功", false);
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onFavBBSTopicFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    private void sendCancelFav(String topicId) {
        if (null == cancelFavPresenter) {
            cancelFavPresenter = new CancelFavBBSTopicPresenter();
            cancelFavPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicId);
        cancelFavPresenter.loadCancelFavBBSTopic(context, params, false);
    }

    @Override
    public void onCancelFavBBSTopicSuccess(CancelFavBBSTopicResEntity entity) {
        try {
            // Mirrors the favourite response with isfav 0 and the server's count.
            if (null != entity && topicList.size() > 0 && favPosition < topicList.size() && favPosition >= 0) {
                topicList.get(favPosition).setIsfav(0);
                topicList.get(favPosition).setFavcount(entity.getFavcount());
                adapter.notifyItemChanged(favPosition, null);
                ToastUtils.showToast("取消成功", false);
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onCancelFavBBSTopicFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    @Override
    public void showLoadingDialog(String message, boolean cancel) {
        // Dismisses any open dialog before creating one, so at most one loading dialog exists.
        if (null != progressDialog) {
            dismissProgressDialog();
        }
        createProgressDialog(message, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (null != progressDialog) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
        // Pending poll messages are dropped before the player is released, so none runs against
        // the released player.
        playHandler.removeCallbacksAndMessages(null);
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Playback stops whenever the fragment is hidden.
        if(!visible){
            stopPlayer();
        }
    }

    @Override
    public void onVisibleResume() {
    }


    /**
     * Stops without releasing the player, clears the play indices and redraws. Every exception is
     * swallowed, so a null adapter does not crash callers. The player itself is released by the
     * next onPlay with a different clip or by onDestroy.
     */
    private void stopPlayer() {
        try {
            if (null != mediaPlayer) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
            playGroupPosition = -1;
            playChildPosition = -1;
            adapter.setCurrentPlayPosition(playGroupPosition, playChildPosition);
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {

        }
    }

    /**
     * Incremented once per list request in requestTopicList.
     */
    public int pageCount = 0;

    /**
     * Delivered on the main thread, so it may touch views and the player directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent event) {

        // Event 10090 stops playback and reloads the first page of any list type.
        if (event.getType() == 10090) {
            try {
                stopPlayer();
                binding.smartTopicList.setNoMoreData(false);
                pageFlag = "";
                requestTopicList(false);
            } catch (NullPointerException ignored) {
            }
        }

        // Event 10091 only stops playback.
        if (event.getType() == 10091) {
            stopPlayer();
        }


        if (event.getType() == 10092) {
            // Event 10092 reloads the first page only for the "recommend" list; other types ignore
            // it.
            if (listType.equals("recommend")) {
                try {
                    stopPlayer();
                    pageFlag = "";
                    binding.smartTopicList.setNoMoreData(false);
                    requestTopicList(false);
                } catch (NullPointerException ignored) {
                }
            }
        }
    }
}
