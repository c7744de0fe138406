/*
 * Plays a list of media courseware items, one at a time, in a floating titled window, using the
 * live room's shared player and one video view. The constructor seeds the list with one item, and
 * initView binds the views, registers listeners and starts playback. Later items arrive through
 * the public startPlay overload or through taps on a playlist row. Each play, pause, seek, rate
 * and status change is applied to the player and broadcast through the room's media view model. A
 * one-second poll drives the seek bar and the time label. onPlayComplete picks what plays next
 * from the static loop mode, sharing currentMediaCourseware, selectedItemPosition, isPlaying and
 * playRate with every other path.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.util.FECompatUtil;
import com.baijiayun.groupclassui.util.InteractiveUtils;
import com.baijiayun.groupclassui.window.BaseTitledWindow;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.LPPlayerViewUpdateModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.baijiayun.livecore.wrapper.listener.LPRTMPPlayerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MediaCoursewarePlayerWindow extends BaseTitledWindow {

    /**
     * Loop modes read by onPlayComplete: stop after the item, advance to the next item and wrap
     * round, or replay the same item.
     */
    public enum LoopType {
        NO_LOOP, LOOP_IN_ORDER, LOOP_SELF
    }

    /**
     * Static, so one mode is shared by every instance and carries over to windows opened later;
     * initView reads it to choose the loop icon.
     */
    private static LoopType LOOP_TYPE = LoopType.LOOP_IN_ORDER;

    /**
     * Handle of the one-second polling subscription; startInterval disposes it before
     * resubscribing, so at most one poll runs at a time.
     */
    private Disposable disposableOfInterval;
    /**
     * Backs the adapter directly, so adapter positions and selectedItemPosition both index into
     * this list.
     */
    private List<LPMediaCoursewareModel> mediaCoursewareModelList = new ArrayList<>();
    private LPPlayer player;
    private boolean isPlaying;
    private CoursewareListAdapter coursewareListAdapter;
    /**
     * Highlighted playlist row, with -1 meaning none. It stays -1 for the constructor's item until
     * a row is chosen, and onPlayComplete resets it to -1 after a NO_LOOP finish.
     */
    private int selectedItemPosition = -1;
    /**
     * Speed multiplier that startPlay reapplies and broadcasts for every new stream, so a chosen
     * rate carries over to the next item.
     */
    private float playRate = 1.f;
    private int currentTime;
    /**
     * Item on the player now; pause() sets it to null, which makes the private startPlay do
     * nothing until a new item is assigned.
     */
    private LPMediaCoursewareModel currentMediaCourseware;
    private LPRTMPPlayerListener rtmpPlayerListener;
    /**
     * Tracks only the menu-button toggle; the single-tap handler hides the list without changing
     * this flag.
     */
    private boolean isShowPlayList;

    private RecyclerView playerListRv;
    private LPVideoView videoView;
    private ImageView playIv;
    private TextView playTimeTv;
    private TextView rateTv;
    private ImageView loopIv;
    private ImageView menuIv;
    private SeekBar seekBar;
    private View emptyView;
    /**
     * Whether the title and footer bars are shown; each single tap flips it.
     */
    private boolean showTopBottomMenu = true;

    /**
     * The given item becomes both the first list entry and the current item before initView plays
     * it; scaling and dragging are both turned off.
     */
    public MediaCoursewarePlayerWindow(Context context, LPMediaCoursewareModel currentMediaCourseware) {
        super(context);
        this.currentMediaCourseware = currentMediaCourseware;
        this.mediaCoursewareModelList.add(currentMediaCourseware);
        hideContentMask();

        setCanScale(false);
        initView();
        dragScaleRelativeLayout.setCanScaleOrDrag(false);
    }

    // Position of the item following the one with the given fid, wrapping around; 0 if not found
    private int getNextMediaId(String mediaId) {
        // Matching is by fid string. With fids [a, b, c] and mediaId "c", i is 2, ++i gives 3, and
        // 3 % 3 = 0, which wraps to the first item. With duplicate fids the first match wins; a
        // null mediaId throws NullPointerException at equals.
        for (int i = 0; i < mediaCoursewareModelList.size(); i++) {
            LPMediaCoursewareModel mediaCoursewareModel = mediaCoursewareModelList.get(i);
            if (mediaId.equals(mediaCoursewareModel.videoInfo.fid)) {
                return ++i % mediaCoursewareModelList.size();
            }
        }
        return 0;
    }

    /**
     * Builds a fresh lambda on each call so minInSync can detach it and resetMinInSync can attach
     * a new one. Hiding the bars also hides the playlist, but showing them does not bring it back.
     */
    private OnSingleTapListener getSingleTapListener() {
        return event -> {
            showTopBottomMenu = !showTopBottomMenu;
            rlTitleContainer.setVisibility(showTopBottomMenu ? View.VISIBLE : View.GONE);
            rlFooterContainer.setVisibility(showTopBottomMenu ? View.VISIBLE : View.GONE);
            if (!showTopBottomMenu) {
                playerListRv.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Needs the view fields bound by initView, and registers the player listener before initView
     * calls startPlay.
     */
    private void initListener() {
        setOnWindowRepositionListener(new OnWindowRepositionListener() {
            @Override
            public void OnWindowScale(int width, int height) {
                // Scaling and moving both publish the window position, carrying the media id from
                // the overridden getPlayerPosition, on the MoveVideoWindow subject.
                iRouter.getSubjectByKey(EventKey.MoveVideoWindow).onNext(getPlayerPosition());
            }

            @Override
            public void onWindowMove(int x, int y) {
                iRouter.getSubjectByKey(EventKey.MoveVideoWindow).onNext(getPlayerPosition());
            }
        });
        setOnSingleTapListener(getSingleTapListener());
        rtmpPlayerListener = new LPRTMPPlayerListener() {
            @Override
            public void onReadyToPlay(String id) {
                // After startPlay, this callback is the only place polling starts without user
                // action.
                isPlaying = true;
                startInterval();
            }

            @Override
            public void onBufferingUpdate(String id, int percent) {
            }

            @Override
            public void onPlayComplete(String id) {
                // First pins the label and seek bar to the full duration and stops polling, then
                // branches on the loop mode.
                isPlaying = false;
                int duration = player.getDurationOfRtmpStream(id);
                playTimeTv.setText(context.getString(R.string.bjy_group_media_time, InteractiveUtils.formatDuration(duration), InteractiveUtils.formatDuration(duration)));
                seekBar.setProgress(duration);
                RxUtils.dispose(disposableOfInterval);
                switch (LOOP_TYPE) {
                    case NO_LOOP:
                        setEmptyViewVisibility(true);
                        seekBar.setProgress(0);
                        playIv.setVisibility(View.GONE);
                        playTimeTv.setVisibility(View.GONE);
                        // The row is rebound later, after selectedItemPosition has become -1, so
                        // it is drawn without a highlight.
                        coursewareListAdapter.notifyItemChanged(selectedItemPosition);
                        selectedItemPosition = -1;
                        iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
                        break;
                    case LOOP_IN_ORDER:
                        // With one item the next position is 0 again, so the same item replays.
                        // NOT_PLAY goes out first so receivers see a stop before startPlay
                        // broadcasts PLAYING.
                        if (mediaCoursewareModelList.size() == 1) {
                            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
                        }
                        int nextPosition = getNextMediaId(currentMediaCourseware.videoInfo.fid);
                        // Rebinds the old and new rows around the index change, which moves the
                        // highlight.
                        coursewareListAdapter.notifyItemChanged(selectedItemPosition);
                        selectedItemPosition = nextPosition;
                        coursewareListAdapter.notifyItemChanged(selectedItemPosition);
                        currentMediaCourseware = mediaCoursewareModelList.get(nextPosition);
                        startPlay();
                        break;
                    case LOOP_SELF:
                        // Broadcasts a stop, then plays the same fid again through startPlay.
                        iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
                        startPlay();
                        break;
                }
            }

            @Override
            public void onSeekComplete(String id) {

            }
        };
        player.addPlayerListener(rtmpPlayerListener);
        // When paused, polling stops so the time label freezes. isPlaying is flipped only after
        // the branch, because both branches read the old value.
        playIv.setOnClickListener(v -> {
            if (isPlaying) {
                RxUtils.dispose(disposableOfInterval);
                player.pauseRtmpStream(currentMediaCourseware.videoInfo.fid);
                iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PAUSE);
                playIv.setImageResource(R.drawable.bjy_group_ic_media_player_play);
            } else {
                player.resumeRtmpStream(currentMediaCourseware.videoInfo.fid);
                startInterval();
                iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PLAYING);
                playIv.setImageResource(R.drawable.bjy_group_ic_media_player_pause);
            }
            isPlaying = !isPlaying;
        });
        ivClose.setOnClickListener(v -> {
            // Empties the playlist, leaves full screen if needed, then asks subscribers of
            // closeMediaPlayerWindow to close the window.
            mediaCoursewareModelList.clear();
            if (isMaxInFull) {
                resetInFull();
            }
            iRouter.getSubjectByKey(EventKey.closeMediaPlayerWindow).onNext(true);
        });
        rateTv.setOnClickListener(v -> {
            ListPopupWindow listPopupWindow = new ListPopupWindow(context);
            // Labels map by index to the rates in the switch below, so position 2, "1.25x", sets
            // 1.25f.
            final List<String> rateList = Arrays.asList("0.75x", "1.00x", "1.25x", "1.50x", "2.00x");
            listPopupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.bjy_group_media_player_rate_item_layout, rateList));
            listPopupWindow.setWidth(UtilsKt.getDp(80));
            listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
            listPopupWindow.setAnchorView(rateTv);
            // Centres the 80dp popup over the button. For example, with rateTv 40dp wide the
            // offset is -(80 - 40) / 2 = -20dp.
            listPopupWindow.setHorizontalOffset(-(UtilsKt.getDp(80) - rateTv.getMeasuredWidth()) / 2);
            listPopupWindow.setVerticalOffset(-UtilsKt.getDp(6));
            listPopupWindow.setModal(true);
            listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                rateTv.setText(rateList.get(position));
                switch (position) {
                    case 0:
                        playRate = 0.75f;
                        player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 0.75f);
                        break;
                    case 1:
                        playRate = 1.f;
                        // At normal speed the button shows the default rate string instead of
                        // "1.00x", replacing the text set just above.
                        rateTv.setText(context.getString(R.string.bjy_group_media_rate));
                        player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 1.0f);
                        break;
                    case 2:
                        playRate = 1.25f;
                        player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 1.25f);
                        break;
                    case 3:
                        playRate = 1.5f;
                        player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 1.5f);
                        break;
                    case 4:
                        playRate = 2.f;
                        player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, 2.0f);
                        break;
                }
                // Broadcasts the speed on every choice, even when it is unchanged.
                iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoSpeed(currentMediaCourseware.videoInfo.fid, playRate);
                listPopupWindow.dismiss();
            });
            listPopupWindow.show();
        });
        loopIv.setOnClickListener(v -> {
            PopupWindow pw = new PopupWindow(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_loop_layout, null);
            QueryPlus.with(contentView)
                    .id(R.id.bjy_group_player_no_loop_ll)
                    .clicked(view1 -> {
                        // Only the static mode and the icon change; the item now playing is not
                        // restarted.
                        LOOP_TYPE = LoopType.NO_LOOP;
                        loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_no_loop);
                        pw.dismiss();
                    })
                    .id(R.id.bjy_group_player_loop_in_order_ll)
                    .clicked(view1 -> {
                        LOOP_TYPE = LoopType.LOOP_IN_ORDER;
                        loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_in_order);
                        pw.dismiss();
                    })
                    .id(R.id.bjy_group_player_loop_ll)
                    .clicked(view1 -> {
                        LOOP_TYPE = LoopType.LOOP_SELF;
                        loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_one);
                        pw.dismiss();
                    });
            // Measures the content before it is shown, so its size can position the popup.
            int[] size = DisplayUtils.getUnDisplayViewSize(contentView);
            pw.setContentView(contentView);
            pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            pw.setBackgroundDrawable(new ColorDrawable(0));
            pw.setOutsideTouchable(true);
            pw.setFocusable(true);
            // showAsDropDown starts below the anchor; these offsets centre the popup on loopIv and
            // raise it so its bottom sits 8dp above the icon. For a 120×90px content and a 40×40px
            // icon with 8dp as 8px: x = -(120 - 40) / 2 = -40 and y = -90 - 40 - 8 = -138.
            pw.showAsDropDown(loopIv, -(size[0] - loopIv.getMeasuredWidth()) / 2, -size[1] - loopIv.getMeasuredHeight() - UtilsKt.getDp(8));
        });
        menuIv.setOnClickListener(v -> {
            isShowPlayList = !isShowPlayList;
            // Shows or hides the playlist with each tap of the menu button.
            playerListRv.setVisibility(isShowPlayList ? View.VISIBLE : View.GONE);
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released. Progress uses the player's own position
                // units, because polling sets both progress and max from player values. A paused
                // stream is resumed after the seek.
                player.seekRtmpStream(currentMediaCourseware.videoInfo.fid, seekBar.getProgress());
                iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoTime(currentMediaCourseware.videoInfo.fid, seekBar.getProgress());
                if (!isPlaying) {
                    player.resumeRtmpStream(currentMediaCourseware.videoInfo.fid);
                    startInterval();
                    iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PLAYING);
                    playIv.setImageResource(R.drawable.bjy_group_ic_media_player_pause);
                    isPlaying = true;
                }
            }
        });
    }

    private void initView() {
        // The player is fetched first because listener registration and startPlay both use it. The
        // list already holds the constructor's item, so the next call normally leaves the stub
        // uninflated.
        player = iRouter.getLiveRoom().getPlayer();
        title(getString(R.string.bjy_group_media_courseware_player));
        setEmptyViewVisibility(mediaCoursewareModelList.isEmpty());
        playerListRv = (RecyclerView) $.id(R.id.media_player_list_rv).view();
        videoView = (LPVideoView) $.id(R.id.media_player_videoView).view();
        playIv = (ImageView) $.id(R.id.media_player_play_btn).view();
        playTimeTv = (TextView) $.id(R.id.media_player_time_tv).view();
        rateTv = (TextView) $.id(R.id.media_player_rate_tv).view();
        loopIv = (ImageView) $.id(R.id.media_player_loop_iv).view();
        menuIv = (ImageView) $.id(R.id.media_player_menu_iv).view();
        seekBar = (SeekBar) $.id(R.id.media_player_seekbar).view();
        playerListRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        playerListRv.setLayoutManager(new LinearLayoutManager(context));
        coursewareListAdapter = new CoursewareListAdapter();
        playerListRv.setAdapter(coursewareListAdapter);

        // The icon reflects the static loop mode, which may have been set in an earlier window.
        switch (LOOP_TYPE) {
            case NO_LOOP:
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_no_loop);
                break;
            case LOOP_IN_ORDER:
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_in_order);
                break;
            case LOOP_SELF:
                loopIv.setImageResource(R.drawable.bjy_group_ic_media_player_loop_one);
                break;
        }

        initListener();
        startPlay();
    }

    /**
     * The ViewStub is inflated on first show and kept; hiding before any inflation does nothing.
     */
    private void setEmptyViewVisibility(boolean isVisible) {
        if (isVisible) {
            if (emptyView == null) {
                emptyView = ((ViewStub) $.id(R.id.media_player_empty_viewStub).view()).inflate();
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void startInterval() {
        RxUtils.dispose(disposableOfInterval);
        // Ticks run on RxJava's default scheduler and are observed on the main thread so views can
        // be updated. Each tick reads the position and duration, updates the label and seek bar,
        // and broadcasts the time.
        disposableOfInterval = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    currentTime = player.getCurrentPositionOfRtmpStream(currentMediaCourseware.videoInfo.fid);
                    int duration = player.getDurationOfRtmpStream(currentMediaCourseware.videoInfo.fid);
                    playTimeTv.setText(context.getString(R.string.bjy_group_media_time, InteractiveUtils.formatDuration(currentTime), InteractiveUtils.formatDuration(duration)));
                    seekBar.setProgress(currentTime);
                    seekBar.setMax(duration);
                    iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoTime(currentMediaCourseware.videoInfo.fid, currentTime);
                });
    }

    @Override
    public LPPlayerViewUpdateModel.PlayerPosition getPlayerPosition() {
        // Keeps the base position but replaces the media id with one derived from the current
        // user's id and the Media source type; id is set to the same value.
        LPPlayerViewUpdateModel.PlayerPosition playerPosition = super.getPlayerPosition();
        playerPosition.mediaId = FECompatUtil.getIOSMediaIdFromMediaId(FECompatUtil.getMediaId(iRouter.getLiveRoom().getCurrentUser().getUserId(), LPConstants.MediaSourceType.Media.getValue()));
        playerPosition.id = playerPosition.mediaId;
        return playerPosition;
    }

    @Override
    public void initTopTitleView() {
        super.initTopTitleView();
        // The sync button cycles: from min-in-sync it restores, from max-in-sync it resets,
        // otherwise it maximizes in sync; isReceiveOrder is cleared each time.
        ivMaxSync.setOnClickListener(v -> {
            isReceiveOrder = false;
            if (isMinInSync) {
                resetMinInSync();
            } else if (isMaxInSync) {
                resetInSync();
            } else {
                maxInSync();
            }
        });

        minIv = dragScaleRelativeLayout.findViewById(R.id.window_titled_min_in_sync_layer);
        minIv.setOnClickListener(v -> minInSync());
    }

    @Override
    public void minInSync() {
        // Hides the full-screen button and detaches single-tap toggling while minimized;
        // resetMinInSync reverses both.
        ivMaxFull.setVisibility(View.GONE);
        ivMaxSync.setVisibility(View.VISIBLE);
        setOnSingleTapListener(null);
        super.minInSync();
    }

    @Override
    public void onCreateContentView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_content, rlContentContainer);
    }

    @Override
    public void onCreateFooterView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_footer, rlFooterContainer);
    }

    @Override
    public void onCreateTopView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_top, rlTitleContainer);
    }

    @Override
    public void onDestroy() {
        // pause stops the stream and broadcasts NOT_PLAY; the listener is then removed so player
        // callbacks no longer reach this window.
        super.onDestroy();
        pause();
        player.removePlayerListener(rtmpPlayerListener);
    }

    /**
     * Stops the stream rather than pausing it, and clears currentMediaCourseware. A second call
     * therefore broadcasts nothing, and the private startPlay does nothing until an item is set.
     */
    public void pause() {
        if (currentMediaCourseware != null) {
            iRouter.getLiveRoom().getPlayer().stopRtmpStream(currentMediaCourseware.videoInfo.fid);
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.NOT_PLAY);
            RxUtils.dispose(disposableOfInterval);
        }
        currentMediaCourseware = null;
    }

    @Override
    public void resetMinInSync() {
        ivMaxFull.setVisibility(View.VISIBLE);
        setOnSingleTapListener(getSingleTapListener());
        super.resetMinInSync();
    }

    /**
     * Public entry point that adds the item if indexOf, using equals, does not find it, then
     * highlights it, stops the current stream and plays the new one. Example: with list [a],
     * selection -1 and item b, b is appended, the selection becomes 1 and row 1 is inserted.
     */
    public void startPlay(final LPMediaCoursewareModel modelCourseware) {
        int position = mediaCoursewareModelList.indexOf(modelCourseware);
        if (position == -1) {
            mediaCoursewareModelList.add(modelCourseware);
            coursewareListAdapter.notifyItemChanged(selectedItemPosition);
            selectedItemPosition = mediaCoursewareModelList.size() - 1;
            coursewareListAdapter.notifyItemInserted(selectedItemPosition);
        } else {
            coursewareListAdapter.notifyItemChanged(selectedItemPosition);
            selectedItemPosition = position;
            coursewareListAdapter.notifyItemChanged(selectedItemPosition);
        }
        pause();
        currentMediaCourseware = modelCourseware;
        startPlay();
    }

    /**
     * Hides the empty view and restores the controls that a NO_LOOP finish hid. It also reapplies
     * playRate and broadcasts PLAYING and the speed. isPlaying becomes true at once, while polling
     * waits for onReadyToPlay.
     */
    private void startPlay() {
        if (currentMediaCourseware != null) {
            setEmptyViewVisibility(false);
            playIv.setVisibility(View.VISIBLE);
            playTimeTv.setVisibility(View.VISIBLE);
            player.playVideoOfRtmpStream(currentMediaCourseware.videoInfo.fid, videoView);
            player.setRateOfRtmpStream(currentMediaCourseware.videoInfo.fid, playRate);
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoStatus(currentMediaCourseware.videoInfo.fid, LPConstants.LPCloudVideoStatus.PLAYING);
            iRouter.getLiveRoom().getMediaVM().sendBroadcastOfCloudVideoSpeed(currentMediaCourseware.videoInfo.fid, playRate);
            playIv.setImageResource(R.drawable.bjy_group_ic_media_player_pause);
            isPlaying = true;
        }
    }

    /**
     * Reads the outer playlist and selection directly; a row is highlighted when its bound
     * position equals selectedItemPosition.
     */
    public class CoursewareListAdapter extends RecyclerView.Adapter<CoursewareListAdapter.PlayerItemViewHolder> {

        @NonNull
        @Override
        public PlayerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PlayerItemViewHolder(LayoutInflater.from(context).inflate(R.layout.bjy_group_media_player_list_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlayerItemViewHolder holder, int position) {
            // Row text is the item's name.
            holder.itemTv.setText(mediaCoursewareModelList.get(position).name);

            if (selectedItemPosition == position) {
                holder.itemView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.base_item_foreground_color)));
            } else {
                holder.itemView.setBackground(null);
            }

            holder.itemView.setOnClickListener(v -> {
                // Highlights the tapped row at once, then rebinds the old and new rows.
                holder.itemView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.base_item_foreground_color)));
                notifyItemChanged(selectedItemPosition);
                selectedItemPosition = holder.getAdapterPosition();
                notifyItemChanged(selectedItemPosition);
                if (currentMediaCourseware != null) {
                    // Stops the stream directly instead of calling pause(), so no NOT_PLAY
                    // broadcast comes before startPlay's PLAYING.
                    player.stopRtmpStream(currentMediaCourseware.videoInfo.fid);
                }
                currentMediaCourseware = mediaCoursewareModelList.get(position);
                startPlay();
            });
        }

        @Override
        public int getItemCount() {
            return mediaCoursewareModelList.size();
        }

        public class PlayerItemViewHolder extends RecyclerView.ViewHolder {
            TextView itemTv;

            public PlayerItemViewHolder(@NonNull View itemView) {
                super(itemView);
                itemTv = itemView.findViewById(R.id.bjy_group_player_item_tv);
            }
        }
    }
}
