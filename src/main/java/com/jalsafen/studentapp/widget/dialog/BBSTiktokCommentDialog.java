/*
 * Shows the replies to one topic in a dialog anchored to the bottom of the screen, loading them
 * page by page through a load-more footer. It plays voice clips from first-level and second-level
 * replies through one shared MediaPlayer, and it sends likes, deletions, second-level paging and
 * video-permission checks through presenters. The constructor wires every adapter callback and
 * asks for the first page. The presenter results then come back through the ApiContracts view
 * methods, which edit bbsTopicReplyEntityList and notify the adapter. Because those results carry
 * only the response, the row a request was for is kept beforehand in fields: the temp like, temp
 * manage and loadMore positions. The host receives taps through OnChildListener and sends changes
 * back through insertChildTopic, updateContentText and refreshList.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.BBSTikTokReplyListAdapter;
import com.jalsafen.studentapp.entity.BBSChildReplyTopicEntity;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.presenter.CheckVideoIdCanPlayPresenter;
import com.jalsafen.studentapp.entity.CheckVideoIdCanPlayResEntity;
import com.jalsafen.studentapp.entity.GetSReplyListResEntity;
import com.jalsafen.studentapp.entity.GetTopicReplyListResEntity;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.CancelLikeBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.GetSReplyListPresenter;
import com.jalsafen.studentapp.presenter.GetTopicReplyListPresenter;
import com.jalsafen.studentapp.presenter.LikeBBSTopicPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * The dialog is itself the view for five presenter contracts. Each presenter is created and
 * attached to this dialog the first time its request method runs, so every success or failure
 * callback below is invoked on this instance.
 */
public class BBSTiktokCommentDialog extends Dialog implements ApiContracts.GetTopicReplyListView, ApiContracts.CheckVideoIdCanPlayView, ApiContracts.CancelLikeBBSTopicView, ApiContracts.LikeBBSTopicView, ApiContracts.GetSReplyListView {
    /**
     * These presenter fields stay null until their matching request method first runs. After that
     * the same presenter is reused for every later request of that kind.
     */
    private CancelLikeBBSTopicPresenter cancelLikeBBSTopicPresenter;
    private CheckVideoIdCanPlayPresenter checkVideoIdCanPlayPresenter;
    private GetSReplyListPresenter getSReplyListPresenter;
    private GetTopicReplyListPresenter getTopicReplyListPresenter;
    private LikeBBSTopicPresenter likeBBSTopicPresenter;
    /**
     * The single player shared by every voice clip in the list. Starting a new clip releases the
     * old player and builds a new one. stopPlayVoice releases it and sets it to null, so every use
     * checks it for null first.
     */
    MediaPlayer mPlayer;
    private OnChildListener onChildListener;
    /**
     * The topic whose replies this dialog lists. It is sent as "topicid" with every page request.
     */
    private String mTopicId = "";
    /**
     * The paging cursor for the reply list. An empty value means the next response is the first
     * page, so it replaces the list instead of being added to it. Each successful response
     * overwrites this cursor with the server's pageflag.
     */
    private String startflag = "";
    /**
     * These record the row whose like or unlike request is in flight, because the like callbacks
     * receive only the server response. A child value of -1 means the first-level reply at the
     * parent position is the target.
     */
    private int tempLikeParentPosition = -1;
    private int tempLikeChildPosition = -1;
    /**
     * This pair identifies the clip that is playing. With -1/-1 nothing plays. A parent of 3 with
     * a child of -1 means row 3's own clip. A parent of 3 with a child of 1 means the second reply
     * nested under row 3.
     */
    private int mCurrentPlayPosition = -1;
    private int mCurrentPlayChildPosition = -1;
    /**
     * These record the row, and the nested reply if any, that the management dialog was opened
     * for. onDelSuccess reads them later to find what to remove.
     */
    private int tempMoreManageParentPosition = -1;
    private int tempMoreManageChildPosition = -1;
    /**
     * True while the user drags a seek bar. While it is set, the progress loop stops rescheduling
     * itself and onUserSeek does not move the player.
     */
    private boolean seekBarTouch = false;
    /**
     * The list passed to the adapter's constructor. Changing it and then calling one of the
     * adapter's notify methods is how every change in this class reaches the screen.
     */
    private List<BBSTopicEntity> bbsTopicReplyEntityList = new ArrayList();
    // Message 2 updates the progress of the voice being played and repeats every 500 ms while it plays
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int progress;
            int progress2;
            if (msg.what == 2) {
                // A child position of -1 means a first-level reply's clip is playing, so its
                // progress is written on the parent entity.
                if (BBSTiktokCommentDialog.this.mCurrentPlayChildPosition == -1) {
                    // If any check fails, the message is not posted again and the loop ends. This
                    // is what happens after stop, after completion, or while the seek bar is held.
                    if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && BBSTiktokCommentDialog.this.mCurrentPlayPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && BBSTiktokCommentDialog.this.mCurrentPlayPosition >= 0 && BBSTiktokCommentDialog.this.mPlayer != null && BBSTiktokCommentDialog.this.mPlayer.isPlaying() && !BBSTiktokCommentDialog.this.seekBarTouch) {
                        int currentPosition = BBSTiktokCommentDialog.this.mPlayer.getCurrentPosition();
                        // The position is rounded up to whole seconds. For example, 2300 ms gives
                        // 2300 % 1000 = 300 > 0, so 2 + 1 = 3. Exactly 2000 ms gives 2.
                        if (currentPosition % 1000 > 0) {
                            progress2 = (currentPosition / 1000) + 1;
                        } else {
                            progress2 = currentPosition / 1000;
                        }
                        // Only that one row is refreshed, which keeps the twice-a-second updates
                        // cheap.
                        BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition).setProgress(progress2);
                        BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.notifyItemChanged(BBSTiktokCommentDialog.this.mCurrentPlayPosition);
                        Logger.log("getCurrentPosition", "getCurrentPosition=" + currentPosition);
                        // The delay is half a second while progress is counted in whole seconds,
                        // so each second is usually shown within half a second of being reached.
                        BBSTiktokCommentDialog.this.mHandler.sendEmptyMessageDelayed(2, 500L);
                    }
                } else if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && BBSTiktokCommentDialog.this.mCurrentPlayPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && BBSTiktokCommentDialog.this.mCurrentPlayPosition >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition);
                    if (bbsTopicEntity != null && bbsTopicEntity.getSreplylist().size() > 0 && BBSTiktokCommentDialog.this.mCurrentPlayChildPosition < bbsTopicEntity.getSreplylist().size() && BBSTiktokCommentDialog.this.mCurrentPlayChildPosition >= 0 && BBSTiktokCommentDialog.this.mPlayer != null && BBSTiktokCommentDialog.this.mPlayer.isPlaying() && !BBSTiktokCommentDialog.this.seekBarTouch) {
                        int currentPosition2 = BBSTiktokCommentDialog.this.mPlayer.getCurrentPosition();
                        if (currentPosition2 % 1000 > 0) {
                            progress = (currentPosition2 / 1000) + 1;
                        } else {
                            progress = currentPosition2 / 1000;
                        }
                        BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition).getSreplylist().get(BBSTiktokCommentDialog.this.mCurrentPlayChildPosition).setProgress(progress);
                        // The parent row is notified, not a child, because nested replies are
                        // drawn inside the parent's list item.
                        BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.notifyItemChanged(BBSTiktokCommentDialog.this.mCurrentPlayPosition);
                        Logger.log("getCurrentPosition", "getCurrentPosition=" + currentPosition2);
                        BBSTiktokCommentDialog.this.mHandler.sendEmptyMessageDelayed(2, 500L);
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run as well. For a plain
            // Handler that method does nothing.
            return false;
        }
    });
    private BBSTikTokReplyListAdapter bbsTikTokReplyListAdapter;
    /**
     * Set when a first page arrives, so the list is scrolled back to the top after it is redrawn.
     */
    boolean isScrollTop = false;
    /**
     * The video id from the most recent permission check. onCheckVideoIdCanPlaySuccess uses it to
     * open the player, since that response does not carry the id.
     */
    private String mTempVideoId = "";
    /**
     * The parent row whose second-level replies are being paged. It is set in requestGetSReplyList
     * and read in onGetSReplyListSuccess.
     */
    private int loadMorePosition = -1;
    /**
     * These hold the values last passed to updateContentText.
     */
    private String mTargetTopicId = "";
    private String mTargetContentText = "";
    private LinearLayout ll_close;
    private RecyclerView rc_bbs_tiktok_reply;
    private SmartRefreshLayout smart_bbs_tiktok_reply;
    private MultipleStatusView status_view_bbs_tiktok_reply;
    private TextView tv_reply_content;
    private LinearLayout ll_dialog_reply_img;
    private LinearLayout ll_dialog_reply_video;
    private TextView tv_send;
    /**
     * The inflated root layout. The constructor finds every child view in it and then installs it
     * as the dialog content.
     */
    private View convertView;
    private Context mContext;

    @Override
    public void onStop() {
        super.onStop();
        stopPlayVoice();
    }

    /**
     * Uses the quick_option_dialog theme and otherwise behaves exactly like the three-argument
     * constructor.
     */
    public BBSTiktokCommentDialog(@NonNull Context context, final String topicId) {
        this(context, R.style.quick_option_dialog, topicId);
        this.mContext = context;
    }

    /**
     * All setup happens here, before onCreate. It inflates and binds views, configures the list,
     * registers both adapter listener sets and the bottom bar clicks, asks for the first page, and
     * finally installs the content view.
     */
    public BBSTiktokCommentDialog(@NonNull Context context, int themeResId, final String topicId) {
        super(context, themeResId);
        this.mContext = context;
        this.convertView = getLayoutInflater().inflate(R.layout.dialog_bbs_tiktok_comment, null);
        this.ll_close = (LinearLayout) this.convertView.findViewById(R.id.ll_close);
        this.rc_bbs_tiktok_reply = (RecyclerView) this.convertView.findViewById(R.id.rc_bbs_tiktok_reply);
        this.smart_bbs_tiktok_reply = (SmartRefreshLayout) this.convertView.findViewById(R.id.smart_bbs_tiktok_reply);
        this.status_view_bbs_tiktok_reply = (MultipleStatusView) this.convertView.findViewById(R.id.status_view_bbs_tiktok_reply);
        this.tv_reply_content = (TextView) this.convertView.findViewById(R.id.tv_reply_content);
        this.ll_dialog_reply_img = (LinearLayout) this.convertView.findViewById(R.id.ll_dialog_reply_img);
        this.ll_dialog_reply_video = (LinearLayout) this.convertView.findViewById(R.id.ll_dialog_reply_video);
        this.tv_send = (TextView) this.convertView.findViewById(R.id.tv_send);
        this.mTopicId = topicId;
        ((SimpleItemAnimator) this.rc_bbs_tiktok_reply.getItemAnimator()).setSupportsChangeAnimations(false);
        this.rc_bbs_tiktok_reply.setItemAnimator(null);
        this.rc_bbs_tiktok_reply.setLayoutManager(new LinearLayoutManager(this.mContext));
        // The adapter gets the very list this class edits, so clear, addAll and remove here are
        // seen directly by the adapter.
        this.bbsTikTokReplyListAdapter = new BBSTikTokReplyListAdapter(this.bbsTopicReplyEntityList);
        this.rc_bbs_tiktok_reply.setAdapter(this.bbsTikTokReplyListAdapter);
        // These callbacks handle first-level reply rows. Every one checks that the position is
        // within the current list before reading an entity.
        this.bbsTikTokReplyListAdapter.setOnChildListener(new BBSTikTokReplyListAdapter.OnChildListener() {
            @Override
            public void onClickVideo(int position) {
                if (BBSTiktokCommentDialog.this.onChildListener != null) {
                    BBSTiktokCommentDialog.this.onChildListener.onStopMedia();
                }
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && position < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && position >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(position);
                    if (bbsTopicEntity != null && !StringUtils2.isEmptyOrNull(bbsTopicEntity.getVideoid())) {
                        BBSTiktokCommentDialog.this.stopPlayVoice();
                        BBSTiktokCommentDialog.this.requestCheckVideoIdCanPlay(bbsTopicEntity.getVideoid());
                    }
                }
            }

            @Override
            public void onPlay(int position) {
                if (BBSTiktokCommentDialog.this.onChildListener != null) {
                    BBSTiktokCommentDialog.this.onChildListener.onStopMedia();
                }
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && position < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && position >= 0) {
                    final BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(position);
                    if (bbsTopicEntity != null && !StringUtils2.isEmptyOrNull(bbsTopicEntity.getVoiceurl())) {
                        // Tapping the clip that is already current turns it off. The positions
                        // return to -1 and the player is stopped but kept. It is released when the
                        // next clip starts or in stopPlayVoice.
                        if (BBSTiktokCommentDialog.this.mCurrentPlayPosition == position && BBSTiktokCommentDialog.this.mCurrentPlayChildPosition == -1) {
                            BBSTiktokCommentDialog.this.mCurrentPlayPosition = -1;
                            BBSTiktokCommentDialog.this.mCurrentPlayChildPosition = -1;
                            if (BBSTiktokCommentDialog.this.mPlayer != null && BBSTiktokCommentDialog.this.mPlayer.isPlaying()) {
                                BBSTiktokCommentDialog.this.mPlayer.stop();
                            }
                        } else {
                            // The positions are recorded before preparing, so the onPrepared guard
                            // can tell whether this clip is still the one wanted.
                            BBSTiktokCommentDialog.this.mCurrentPlayPosition = position;
                            BBSTiktokCommentDialog.this.mCurrentPlayChildPosition = -1;
                            if (BBSTiktokCommentDialog.this.mPlayer != null) {
                                if (BBSTiktokCommentDialog.this.mPlayer.isPlaying()) {
                                    BBSTiktokCommentDialog.this.mPlayer.stop();
                                }
                                // The previous player is released before a new one is built, so
                                // only one player holds resources at a time.
                                BBSTiktokCommentDialog.this.mPlayer.release();
                            }
                            try {
                                BBSTiktokCommentDialog.this.mPlayer = new MediaPlayer();
                                BBSTiktokCommentDialog.this.mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                                        // Returning false from onError makes MediaPlayer call the
                                        // completion listener next. That listener clears the
                                        // playing state for a failed clip as well.
                                        return false;
                                    }
                                });
                                BBSTiktokCommentDialog.this.mPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                    @Override
                                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                        Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                        return false;
                                    }
                                });
                                BBSTiktokCommentDialog.this.mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        Logger.log("onItemContent", "onItemContent-onCompletion");
                                        if (BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter != null) {
                                            if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && BBSTiktokCommentDialog.this.mCurrentPlayPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && BBSTiktokCommentDialog.this.mCurrentPlayPosition >= 0) {
                                                // The stored progress is set to the clip's duration,
                                                // so the bar is drawn full once playback ends.
                                                BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition).setProgress(BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition).getDuration());
                                            }
                                            BBSTiktokCommentDialog.this.mCurrentPlayPosition = -1;
                                            BBSTiktokCommentDialog.this.mCurrentPlayChildPosition = -1;
                                            // Clearing the positions and informing the adapter
                                            // redraws every row in its stopped state. Removing
                                            // pending message 2 ends the progress loop.
                                            BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.setCurrentPlayPosition(BBSTiktokCommentDialog.this.mCurrentPlayPosition, BBSTiktokCommentDialog.this.mCurrentPlayChildPosition);
                                            BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.notifyDataSetChanged();
                                        }
                                        BBSTiktokCommentDialog.this.mHandler.removeMessages(2);
                                    }
                                });
                                BBSTiktokCommentDialog.this.mPlayer.setDataSource(bbsTopicEntity.getVoiceurl());
                                BBSTiktokCommentDialog.this.mPlayer.prepareAsync();
                                BBSTiktokCommentDialog.this.mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // If the user toggled this clip off or picked another one
                                        // while it was preparing, the positions no longer match
                                        // and playback does not start. For example, tapping row 2
                                        // twice quickly leaves the positions at -1/-1, so nothing
                                        // plays.
                                        if (BBSTiktokCommentDialog.this.mCurrentPlayPosition != position || BBSTiktokCommentDialog.this.mCurrentPlayChildPosition != -1) {
                                            return;
                                        }
                                        BBSTiktokCommentDialog.this.mPlayer.start();
                                        // Playback resumes where the row's bar was left. A
                                        // progress of 4 with a duration of 10 seeks to 4000 ms. A
                                        // progress of 0, or one equal to the duration, starts from
                                        // the beginning.
                                        if (bbsTopicEntity.getProgress() > 0 && bbsTopicEntity.getProgress() < bbsTopicEntity.getDuration()) {
                                            BBSTiktokCommentDialog.this.mPlayer.seekTo(bbsTopicEntity.getProgress() * 1000);
                                        }
                                        // Starts the half-second progress loop in mHandler for
                                        // this clip.
                                        BBSTiktokCommentDialog.this.mHandler.sendEmptyMessage(2);
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                                // If setDataSource fails, the positions are cleared so no row is
                                // drawn as playing.
                                BBSTiktokCommentDialog.this.mCurrentPlayPosition = -1;
                                BBSTiktokCommentDialog.this.mCurrentPlayChildPosition = -1;
                            }
                        }
                        // Runs in both branches, so the adapter always has the current positions
                        // and can draw play or stop icons after the full refresh.
                        BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.setCurrentPlayPosition(BBSTiktokCommentDialog.this.mCurrentPlayPosition, BBSTiktokCommentDialog.this.mCurrentPlayChildPosition);
                        BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                BBSTiktokCommentDialog.this.mHandler.removeMessages(2);
                BBSTiktokCommentDialog.this.seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                // Clears the flag and restarts the loop immediately. The loop's own checks stop it
                // again if nothing is playing.
                BBSTiktokCommentDialog.this.seekBarTouch = false;
                BBSTiktokCommentDialog.this.mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onUserSeek(int position, int progress) {
                // The player is moved only while it is playing and no drag is in progress. The
                // progress is in seconds, so a value of 7 seeks to 7000 ms.
                if (BBSTiktokCommentDialog.this.mPlayer != null && BBSTiktokCommentDialog.this.mPlayer.isPlaying() && BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && position < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && position >= 0) {
                    if (!BBSTiktokCommentDialog.this.seekBarTouch) {
                        Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                        BBSTiktokCommentDialog.this.mPlayer.seekTo(progress * 1000);
                        return;
                    }
                    Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                }
            }

            @Override
            public void onClickImg(int position) {
                // Opens SaveImageDialog for the row's image. Rows without an image do nothing.
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && position < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && position >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(position);
                    if (bbsTopicEntity != null && !StringUtils2.isEmptyOrNull(bbsTopicEntity.getImg())) {
                        new SaveImageDialog(BBSTiktokCommentDialog.this.mContext, bbsTopicEntity.getImg()).show();
                    }
                }
            }

            @Override
            public void onReply(int position) {
                // Passes the row position, its topic id and the author's nickname to the host,
                // which decides how the reply is written.
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && position < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && position >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(position);
                    if (bbsTopicEntity != null && BBSTiktokCommentDialog.this.onChildListener != null) {
                        BBSTiktokCommentDialog.this.onChildListener.onClickFirstReply(position, bbsTopicEntity.getTopicid(), bbsTopicEntity.getUserinfo().getNickname());
                    }
                }
            }

            @Override
            public void onLike(int position) {
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && position < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && position >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(position);
                    if (bbsTopicEntity != null && !StringUtils2.isEmptyOrNull(bbsTopicEntity.getTopicid())) {
                        BBSTiktokCommentDialog.this.tempLikeParentPosition = position;
                        BBSTiktokCommentDialog.this.tempLikeChildPosition = -1;
                        if (bbsTopicEntity.getIslike() == 1) {
                            BBSTiktokCommentDialog.this.requestCancelLikeBBSTopic(bbsTopicEntity.getTopicid());
                        } else {
                            BBSTiktokCommentDialog.this.requestLikeBBSTopic(bbsTopicEntity.getTopicid());
                        }
                    }
                }
            }

            @Override
            public void onChildReply(int position, int childPosition) {
                // Looks up the nested reply by childPosition and passes it to the host together
                // with both positions and the author's nickname.
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && position < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && position >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(position);
                    if (bbsTopicEntity != null) {
                        List<BBSChildReplyTopicEntity> sreplylist = bbsTopicEntity.getSreplylist();
                        if (sreplylist != null) {
                            BBSChildReplyTopicEntity bbsChildReplyTopicEntity = sreplylist.get(childPosition);
                            if (bbsChildReplyTopicEntity != null && BBSTiktokCommentDialog.this.onChildListener != null) {
                                BBSTiktokCommentDialog.this.onChildListener.onClickSecondReply(position, childPosition, bbsChildReplyTopicEntity.getTopicid(), bbsChildReplyTopicEntity.getUserinfo().getNickname());
                            }
                        }
                    }
                }
            }

            @Override
            public void onLoadMoreReply(int position) {
                // Requests the next page of this row's nested replies, using the row's own cursor,
                // sreplylistpageflag, as startflag.
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && position < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && position >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(position);
                    if (bbsTopicEntity != null) {
                        BBSTiktokCommentDialog.this.requestGetSReplyList(position, bbsTopicEntity.getTopicid(), bbsTopicEntity.getSreplylistpageflag());
                    }
                }
            }

            @Override
            public void onMoreManage(int position) {
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && position < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && position >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(position);
                    if (bbsTopicEntity != null) {
                        BBSTiktokCommentDialog.this.tempMoreManageParentPosition = position;
                        BBSTiktokCommentDialog.this.tempMoreManageChildPosition = -1;
                        BBSTopicMoreManageDialog bbsTopicMoreManageDialog = new BBSTopicMoreManageDialog(BBSTiktokCommentDialog.this.mContext, bbsTopicEntity);
                        bbsTopicMoreManageDialog.setOnChildListener(new BBSTopicMoreManageDialog.OnChildListener() {
                            @Override
                            public void onCancelTopSuccess() {
                            }

                            @Override
                            public void onCancelRecommendSuccess() {
                            }

                            @Override
                            public void onSetTopSuccess() {
                            }

                            @Override
                            public void onRecommendSuccess() {
                            }

                            @Override
                            public void onDelSuccess() {
                                // Removes the deleted row through the adapter, using the position
                                // saved when the dialog opened.
                                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && BBSTiktokCommentDialog.this.tempMoreManageParentPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && BBSTiktokCommentDialog.this.tempMoreManageParentPosition >= 0) {
                                    BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.remove(BBSTiktokCommentDialog.this.tempMoreManageParentPosition);
                                }
                                // If removing the row left the list empty, the cursor and no-more
                                // flag are reset and the first page is requested again, rather
                                // than showing the empty state at once.
                                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0) {
                                    BBSTiktokCommentDialog.this.status_view_bbs_tiktok_reply.showContent();
                                } else {
                                    BBSTiktokCommentDialog.this.startflag = "";
                                    BBSTiktokCommentDialog.this.smart_bbs_tiktok_reply.setNoMoreData(false);
                                    BBSTiktokCommentDialog.this.requestGetBBSTopicReplyList();
                                }
                            }
                        });
                        bbsTopicMoreManageDialog.show();
                    }
                }
            }

            @Override
            public void onChildMoreManage(int parentPosition, int childPosition) {
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && parentPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && parentPosition >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(parentPosition);
                    if (bbsTopicEntity != null) {
                        List<BBSChildReplyTopicEntity> sreplylist = bbsTopicEntity.getSreplylist();
                        if (sreplylist != null && sreplylist.size() > 0 && childPosition < sreplylist.size() && childPosition >= 0) {
                            BBSChildReplyTopicEntity bbsChildReplyTopicEntity = sreplylist.get(childPosition);
                            if (bbsChildReplyTopicEntity != null && (bbsChildReplyTopicEntity.getIscandel() == 1 || bbsChildReplyTopicEntity.getIscanrecommend() == 1 || bbsChildReplyTopicEntity.getIscansettop() == 1)) {
                                // Gson serialises the child entity and parses the result as
                                // BBSTopicEntity. This copies every field whose JSON name both
                                // types share; fields only the parent type has keep their default
                                // values.
                                BBSTopicEntity convertBBSTopicEntity = new Gson().fromJson(new Gson().toJson(bbsChildReplyTopicEntity), BBSTopicEntity.class);
                                if (convertBBSTopicEntity != null) {
                                    BBSTiktokCommentDialog.this.tempMoreManageParentPosition = parentPosition;
                                    BBSTiktokCommentDialog.this.tempMoreManageChildPosition = childPosition;
                                    BBSTopicMoreManageDialog bbsTopicMoreManageDialog = new BBSTopicMoreManageDialog(BBSTiktokCommentDialog.this.mContext, convertBBSTopicEntity);
                                    bbsTopicMoreManageDialog.setOnChildListener(new BBSTopicMoreManageDialog.OnChildListener() {
                                        @Override
                                        public void onCancelTopSuccess() {
                                        }

                                        @Override
                                        public void onCancelRecommendSuccess() {
                                        }

                                        @Override
                                        public void onSetTopSuccess() {
                                        }

                                        @Override
                                        public void onRecommendSuccess() {
                                        }

                                        @Override
                                        public void onDelSuccess() {
                                            // The saved positions are checked again because the
                                            // list may have changed while the dialog was open.
                                            if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && BBSTiktokCommentDialog.this.tempMoreManageParentPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && BBSTiktokCommentDialog.this.tempMoreManageParentPosition >= 0) {
                                                BBSTopicEntity bbsTopicEntity2 = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.tempMoreManageParentPosition);
                                                if (bbsTopicEntity2 != null) {
                                                    List<BBSChildReplyTopicEntity> list = bbsTopicEntity2.getSreplylist();
                                                    if (list != null && list.size() > 0 && BBSTiktokCommentDialog.this.tempMoreManageChildPosition < list.size() && BBSTiktokCommentDialog.this.tempMoreManageChildPosition >= 0) {
                                                        // The nested reply is removed from the parent's
                                                        // sreplylist, and the parent row is redrawn to show
                                                        // one fewer nested reply.
                                                        BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.tempMoreManageParentPosition).getSreplylist().remove(BBSTiktokCommentDialog.this.tempMoreManageChildPosition);
                                                        BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.notifyItemChanged(BBSTiktokCommentDialog.this.tempMoreManageParentPosition);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                    bbsTopicMoreManageDialog.show();
                                }
                            }
                        }
                    }
                }
            }
        });
        // These callbacks handle nested replies and take both the parent row and the child index.
        // Each reads the parent entity's sreplylist after bounds checks.
        this.bbsTikTokReplyListAdapter.setOnChildChildListener(new BBSTikTokReplyListAdapter.OnChildChildListener() {
            @Override
            public void onClickVideo(int parentPosition, int childPosition) {
                // As for first-level rows, the host's media is halted, the voice clip is stopped,
                // and the video permission check runs for the nested reply's video id.
                if (BBSTiktokCommentDialog.this.onChildListener != null) {
                    BBSTiktokCommentDialog.this.onChildListener.onStopMedia();
                }
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && parentPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && parentPosition >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(parentPosition);
                    if (bbsTopicEntity != null) {
                        List<BBSChildReplyTopicEntity> sreplylist = bbsTopicEntity.getSreplylist();
                        if (sreplylist != null && sreplylist.size() > 0 && childPosition < sreplylist.size() && childPosition >= 0) {
                            BBSChildReplyTopicEntity bbsChildReplyTopicEntity = sreplylist.get(childPosition);
                            if (bbsChildReplyTopicEntity != null && !StringUtils2.isEmptyOrNull(bbsChildReplyTopicEntity.getVideoid())) {
                                BBSTiktokCommentDialog.this.stopPlayVoice();
                                BBSTiktokCommentDialog.this.requestCheckVideoIdCanPlay(bbsChildReplyTopicEntity.getVideoid());
                            }
                        }
                    }
                }
            }

            @Override
            public void onLike(int parentPosition, int childPosition) {
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && parentPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && parentPosition >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(parentPosition);
                    if (bbsTopicEntity != null) {
                        List<BBSChildReplyTopicEntity> sreplylist = bbsTopicEntity.getSreplylist();
                        if (sreplylist != null && sreplylist.size() > 0 && childPosition < sreplylist.size() && childPosition >= 0) {
                            BBSChildReplyTopicEntity bbsChildReplyTopicEntity = sreplylist.get(childPosition);
                            if (bbsChildReplyTopicEntity != null && !StringUtils2.isEmptyOrNull(bbsTopicEntity.getTopicid())) {
                                BBSTiktokCommentDialog.this.tempLikeParentPosition = parentPosition;
                                BBSTiktokCommentDialog.this.tempLikeChildPosition = childPosition;
                                if (bbsChildReplyTopicEntity.getIslike() == 1) {
                                    BBSTiktokCommentDialog.this.requestCancelLikeBBSTopic(bbsChildReplyTopicEntity.getTopicid());
                                } else {
                                    BBSTiktokCommentDialog.this.requestLikeBBSTopic(bbsChildReplyTopicEntity.getTopicid());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onPlay(int parentPosition, int childPosition) {
                if (BBSTiktokCommentDialog.this.onChildListener != null) {
                    BBSTiktokCommentDialog.this.onChildListener.onStopMedia();
                }
                if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && parentPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && parentPosition >= 0) {
                    BBSTopicEntity bbsTopicEntity = BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(parentPosition);
                    if (bbsTopicEntity != null) {
                        List<BBSChildReplyTopicEntity> sreplylist = bbsTopicEntity.getSreplylist();
                        if (sreplylist != null && sreplylist.size() > 0 && childPosition < sreplylist.size() && childPosition >= 0) {
                            final BBSChildReplyTopicEntity childEntity = sreplylist.get(childPosition);
                            if (childEntity != null && !StringUtils2.isEmptyOrNull(childEntity.getVoicelist().get(0).getVoiceurl())) {
                                // Tapping the same nested clip again turns it off. Because both
                                // positions are compared, the same parent with a different child
                                // starts a new clip instead.
                                if (BBSTiktokCommentDialog.this.mCurrentPlayPosition == parentPosition && BBSTiktokCommentDialog.this.mCurrentPlayChildPosition == childPosition) {
                                    BBSTiktokCommentDialog.this.mCurrentPlayPosition = -1;
                                    BBSTiktokCommentDialog.this.mCurrentPlayChildPosition = -1;
                                    if (BBSTiktokCommentDialog.this.mPlayer != null && BBSTiktokCommentDialog.this.mPlayer.isPlaying()) {
                                        BBSTiktokCommentDialog.this.mPlayer.stop();
                                    }
                                } else {
                                    BBSTiktokCommentDialog.this.mCurrentPlayPosition = parentPosition;
                                    BBSTiktokCommentDialog.this.mCurrentPlayChildPosition = childPosition;
                                    if (BBSTiktokCommentDialog.this.mPlayer != null) {
                                        if (BBSTiktokCommentDialog.this.mPlayer.isPlaying()) {
                                            BBSTiktokCommentDialog.this.mPlayer.stop();
                                        }
                                        BBSTiktokCommentDialog.this.mPlayer.release();
                                    }
                                    try {
                                        BBSTiktokCommentDialog.this.mPlayer = new MediaPlayer();
                                        BBSTiktokCommentDialog.this.mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                            @Override
                                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                                Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                                                return false;
                                            }
                                        });
                                        BBSTiktokCommentDialog.this.mPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                            @Override
                                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                                Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                                return false;
                                            }
                                        });
                                        BBSTiktokCommentDialog.this.mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                Logger.log("onItemContent", "onItemContent-onCompletion");
                                                if (BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter != null) {
                                                    // Every index along the path is checked before the
                                                    // completed clip's progress is set to its duration.
                                                    if (BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && BBSTiktokCommentDialog.this.mCurrentPlayPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && BBSTiktokCommentDialog.this.mCurrentPlayPosition >= 0 && BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition) != null && BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition).getSreplylist() != null && BBSTiktokCommentDialog.this.mCurrentPlayChildPosition >= 0 && BBSTiktokCommentDialog.this.mCurrentPlayChildPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition).getSreplylist().size() && BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition).getSreplylist().get(BBSTiktokCommentDialog.this.mCurrentPlayChildPosition) != null) {
                                                        BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition).getSreplylist().get(BBSTiktokCommentDialog.this.mCurrentPlayChildPosition).setProgress(BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.get(BBSTiktokCommentDialog.this.mCurrentPlayPosition).getSreplylist().get(BBSTiktokCommentDialog.this.mCurrentPlayChildPosition).getDuration());
                                                    }
                                                    BBSTiktokCommentDialog.this.mCurrentPlayPosition = -1;
                                                    BBSTiktokCommentDialog.this.mCurrentPlayChildPosition = -1;
                                                    BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.setCurrentPlayPosition(BBSTiktokCommentDialog.this.mCurrentPlayPosition, BBSTiktokCommentDialog.this.mCurrentPlayChildPosition);
                                                    BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.notifyDataSetChanged();
                                                }
                                                BBSTiktokCommentDialog.this.mHandler.removeMessages(2);
                                            }
                                        });
                                        BBSTiktokCommentDialog.this.mPlayer.setDataSource(childEntity.getVoicelist().get(0).getVoiceurl());
                                        BBSTiktokCommentDialog.this.mPlayer.prepareAsync();
                                        BBSTiktokCommentDialog.this.mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer mp) {
                                                // Same guard as for first-level clips. Both the
                                                // parent and the child position must still match, or
                                                // playback does not start.
                                                if (BBSTiktokCommentDialog.this.mCurrentPlayPosition != parentPosition || BBSTiktokCommentDialog.this.mCurrentPlayChildPosition != childPosition) {
                                                    return;
                                                }
                                                BBSTiktokCommentDialog.this.mPlayer.start();
                                                if (childEntity.getProgress() > 0 && childEntity.getProgress() < childEntity.getDuration()) {
                                                    BBSTiktokCommentDialog.this.mPlayer.seekTo(childEntity.getProgress() * 1000);
                                                }
                                                BBSTiktokCommentDialog.this.mHandler.sendEmptyMessage(2);
                                            }
                                        });
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        BBSTiktokCommentDialog.this.mCurrentPlayPosition = -1;
                                        BBSTiktokCommentDialog.this.mCurrentPlayChildPosition = -1;
                                    }
                                }
                                BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.setCurrentPlayPosition(BBSTiktokCommentDialog.this.mCurrentPlayPosition, BBSTiktokCommentDialog.this.mCurrentPlayChildPosition);
                                BBSTiktokCommentDialog.this.bbsTikTokReplyListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                Logger.log("setOnChildChildListener", "setOnChildChildListener--onStartTrackingTouch");
                // Pauses the progress loop during a drag, in the same way as for first-level rows.
                BBSTiktokCommentDialog.this.mHandler.removeMessages(2);
                BBSTiktokCommentDialog.this.seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.log("setOnChildChildListener", "setOnChildChildListener--onStopTrackingTouch");
                BBSTiktokCommentDialog.this.seekBarTouch = false;
                BBSTiktokCommentDialog.this.mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onUserSeek(int parentPosition, int childPosition, int progress) {
                // Seeks the shared player to the dragged second when it is playing and no drag is
                // in progress. A value of 12 becomes 12000 ms.
                if (BBSTiktokCommentDialog.this.mPlayer != null && BBSTiktokCommentDialog.this.mPlayer.isPlaying() && BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() > 0 && parentPosition < BBSTiktokCommentDialog.this.bbsTopicReplyEntityList.size() && parentPosition >= 0) {
                    if (!BBSTiktokCommentDialog.this.seekBarTouch) {
                        Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                        BBSTiktokCommentDialog.this.mPlayer.seekTo(progress * 1000);
                        return;
                    }
                    Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                }
            }
        });
        // The bottom bar's image, video, edit and send controls pass their clicks to the host.
        // With no listener set, they do nothing.
        this.ll_dialog_reply_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BBSTiktokCommentDialog.this.onChildListener != null) {
                    BBSTiktokCommentDialog.this.onChildListener.onClickBottomImg();
                }
            }
        });
        this.ll_dialog_reply_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BBSTiktokCommentDialog.this.onChildListener != null) {
                    BBSTiktokCommentDialog.this.onChildListener.onClickBottomVideo();
                }
            }
        });
        this.tv_reply_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BBSTiktokCommentDialog.this.onChildListener != null) {
                    BBSTiktokCommentDialog.this.onChildListener.onClickBottomEdit();
                }
            }
        });
        this.tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BBSTiktokCommentDialog.this.onChildListener != null) {
                    BBSTiktokCommentDialog.this.onChildListener.onClickBottomSend();
                }
            }
        });
        this.ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing leads to onStop, which stops the voice clip.
                BBSTiktokCommentDialog.this.dismiss();
            }
        });
        // Pull-to-refresh is disabled. New pages arrive only through load-more, and each one sends
        // the current startflag cursor.
        this.smart_bbs_tiktok_reply.setEnableRefresh(false);
        this.smart_bbs_tiktok_reply.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                BBSTiktokCommentDialog.this.requestGetBBSTopicReplyList();
            }
        });
        // startflag is still empty here, so this request fetches the first page and will replace
        // the list.
        requestGetBBSTopicReplyList();
        // Requesting no title must come before setContentView, because window features cannot be
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(this.convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth();
        lp.height = (int) (d.getHeight() * 0.8d);
        window.setAttributes(lp);
    }

    /**
     * Creates the presenter on first use. startflag is added only when it is not empty, so a
     * first-page request carries just topicid.
     */
    private void requestGetBBSTopicReplyList() {
        if (this.getTopicReplyListPresenter == null) {
            this.getTopicReplyListPresenter = new GetTopicReplyListPresenter();
            this.getTopicReplyListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", this.mTopicId);
        if (!StringUtils2.isEmptyOrNull(this.startflag)) {
            params.put("startflag", this.startflag);
        }
        this.getTopicReplyListPresenter.loadGetTopicReplyList(this.mContext, params, false);
    }

    /**
     * Clears the cursor and re-enables the load-more footer, so the reload starts from the first
     * page and later pages can load again. A NullPointerException is caught and ignored.
     */
    public void refreshList() {
        try {
            this.startflag = "";
            this.smart_bbs_tiktok_reply.setNoMoreData(false);
            requestGetBBSTopicReplyList();
        } catch (NullPointerException e) {
        }
    }

    /**
     * No loading dialog is shown. The refresh footer and the status view report progress instead.
     */
    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void onGetTopicReplyListSuccess(GetTopicReplyListResEntity getTopicReplyListResEntity) {
        try {
            this.isScrollTop = false;
            if (StringUtils2.isEmptyOrNull(this.startflag)) {
                this.isScrollTop = true;
                this.bbsTopicReplyEntityList.clear();
            }
            if (getTopicReplyListResEntity != null) {
                // The new cursor is stored before the rows are added, so the next load-more
                // continues from this page.
                this.startflag = getTopicReplyListResEntity.getPageflag();
                List<BBSTopicEntity> topiclist = getTopicReplyListResEntity.getTopiclist();
                if (topiclist != null) {
                    if (topiclist.size() > 0) {
                        // Each entity's first voicelist entry is copied into its own duration and
                        // voiceurl. onPlay, the progress loop and the completion handler read
                        // these fields directly.
                        for (int i = 0; i < topiclist.size(); i++) {
                            BBSTopicEntity bbsTopicEntity = topiclist.get(i);
                            if (bbsTopicEntity != null) {
                                List<VodDoubtVoiceEntity> voicelist = bbsTopicEntity.getVoicelist();
                                if (voicelist != null && voicelist.size() > 0) {
                                    topiclist.get(i).setDuration(voicelist.get(0).getDuration());
                                    topiclist.get(i).setVoiceurl(voicelist.get(0).getVoiceurl());
                                }
                            }
                        }
                        this.bbsTopicReplyEntityList.addAll(topiclist);
                        // The header is finished if it is refreshing, otherwise the footer. A
                        // non-empty page finishes normally, so more pages can be requested.
                        if (this.smart_bbs_tiktok_reply.getState() == RefreshState.Refreshing) {
                            this.smart_bbs_tiktok_reply.finishRefresh();
                        } else {
                            this.smart_bbs_tiktok_reply.finishLoadMore();
                        }
                    } else if (this.smart_bbs_tiktok_reply.getState() == RefreshState.Refreshing) {
                        this.smart_bbs_tiktok_reply.finishRefresh();
                    } else {
                        // An empty or missing page ends paging. The footer shows no more data
                        // until refreshList or a delete that empties the list resets it.
                        this.smart_bbs_tiktok_reply.finishLoadMoreWithNoMoreData();
                    }
                } else if (this.smart_bbs_tiktok_reply.getState() == RefreshState.Refreshing) {
                    this.smart_bbs_tiktok_reply.finishRefresh();
                } else {
                    this.smart_bbs_tiktok_reply.finishLoadMoreWithNoMoreData();
                }
            } else if (this.smart_bbs_tiktok_reply.getState() == RefreshState.Refreshing) {
                this.smart_bbs_tiktok_reply.finishRefresh();
            } else {
                this.smart_bbs_tiktok_reply.finishLoadMoreWithNoMoreData();
            }
            this.bbsTikTokReplyListAdapter.notifyDataSetChanged();
            if (this.isScrollTop) {
                // The scroll is posted so it runs after the list has been redrawn with the new
                // data.
                this.rc_bbs_tiktok_reply.post(new Runnable() {
                    @Override
                    public void run() {
                        BBSTiktokCommentDialog.this.rc_bbs_tiktok_reply.smoothScrollToPosition(0);
                    }
                });
            }
            // The status view shows content when any rows exist, otherwise its empty text.
            if (this.bbsTopicReplyEntityList.size() > 0) {
                this.status_view_bbs_tiktok_reply.showContent();
            } else {
                this.status_view_bbs_tiktok_reply.showEmpty("暂无评论~");
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onGetTopicReplyListFailed(String msg) {
        try {
            if (StringUtils2.isEmptyOrNull(this.startflag)) {
                this.bbsTopicReplyEntityList.clear();
            }
            this.bbsTikTokReplyListAdapter.notifyDataSetChanged();
            if (this.smart_bbs_tiktok_reply.getState() == RefreshState.Refreshing) {
                this.smart_bbs_tiktok_reply.finishRefresh();
            } else {
                this.smart_bbs_tiktok_reply.finishLoadMoreWithNoMoreData();
            }
            if (this.bbsTopicReplyEntityList.size() > 0) {
                this.status_view_bbs_tiktok_reply.showContent();
            } else {
                this.status_view_bbs_tiktok_reply.showEmpty("暂无评论~");
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Stores the id before sending, because the success callback needs it to open the player.
     */
    private void requestCheckVideoIdCanPlay(String videoid) {
        this.mTempVideoId = videoid;
        if (this.checkVideoIdCanPlayPresenter == null) {
            this.checkVideoIdCanPlayPresenter = new CheckVideoIdCanPlayPresenter();
            this.checkVideoIdCanPlayPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("videoid", videoid);
        this.checkVideoIdCanPlayPresenter.loadCheckVideoIdCanPlay(this.mContext, params, false);
    }

    @Override
    public void onCheckVideoIdCanPlaySuccess(CheckVideoIdCanPlayResEntity checkVideoIdCanPlayResEntity) {
        if (checkVideoIdCanPlayResEntity != null) {
            try {
                if (checkVideoIdCanPlayResEntity.getCanplay() == 1) {
                    Intent intent = new Intent(this.mContext, VodVideoPlayActivity.class);
                    intent.putExtra("videoid", this.mTempVideoId);
                    this.mContext.startActivity(intent);
                } else if (!StringUtils2.isEmptyOrNull(checkVideoIdCanPlayResEntity.getTipmsg())) {
                    ToastUtils.showToast(checkVideoIdCanPlayResEntity.getTipmsg(), false);
                }
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void onCheckVideoIdCanPlayFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onLikeBBSTopicSuccess(LikeBBSTopicResEntity likeBBSTopicResEntity) {
        if (likeBBSTopicResEntity != null) {
            try {
                if (this.tempLikeChildPosition >= 0) {
                    if (this.bbsTopicReplyEntityList.size() > 0 && this.tempLikeParentPosition < this.bbsTopicReplyEntityList.size() && this.tempLikeParentPosition >= 0) {
                        BBSTopicEntity bbsTopicEntity = this.bbsTopicReplyEntityList.get(this.tempLikeParentPosition);
                        if (bbsTopicEntity != null) {
                            List<BBSChildReplyTopicEntity> list = bbsTopicEntity.getSreplylist();
                            if (list != null && list.size() > 0 && this.tempLikeChildPosition < list.size() && this.tempLikeChildPosition >= 0) {
                                this.bbsTopicReplyEntityList.get(this.tempLikeParentPosition).getSreplylist().get(this.tempLikeChildPosition).setIslike(1);
                                this.bbsTopicReplyEntityList.get(this.tempLikeParentPosition).getSreplylist().get(this.tempLikeChildPosition).setDigcount(likeBBSTopicResEntity.getDigcount());
                                // A null payload makes the adapter rebind the whole row.
                                this.bbsTikTokReplyListAdapter.notifyItemChanged(this.tempLikeParentPosition, null);
                            }
                        }
                    }
                } else if (this.bbsTopicReplyEntityList.size() > 0 && this.tempLikeParentPosition < this.bbsTopicReplyEntityList.size() && this.tempLikeParentPosition >= 0) {
                    this.bbsTopicReplyEntityList.get(this.tempLikeParentPosition).setIslike(1);
                    this.bbsTopicReplyEntityList.get(this.tempLikeParentPosition).setDigcount(likeBBSTopicResEntity.getDigcount());
                    this.bbsTikTokReplyListAdapter.notifyItemChanged(this.tempLikeParentPosition, null);
                }
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void onLikeBBSTopicFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity cancelLikeBBSTopicResEntity) {
        if (cancelLikeBBSTopicResEntity != null) {
            try {
                if (this.tempLikeChildPosition >= 0) {
                    if (this.bbsTopicReplyEntityList.size() > 0 && this.tempLikeParentPosition < this.bbsTopicReplyEntityList.size() && this.tempLikeParentPosition >= 0) {
                        BBSTopicEntity bbsTopicEntity = this.bbsTopicReplyEntityList.get(this.tempLikeParentPosition);
                        if (bbsTopicEntity != null) {
                            List<BBSChildReplyTopicEntity> list = bbsTopicEntity.getSreplylist();
                            if (list != null && list.size() > 0 && this.tempLikeChildPosition < list.size() && this.tempLikeChildPosition >= 0) {
                                this.bbsTopicReplyEntityList.get(this.tempLikeParentPosition).getSreplylist().get(this.tempLikeChildPosition).setIslike(0);
                                this.bbsTopicReplyEntityList.get(this.tempLikeParentPosition).getSreplylist().get(this.tempLikeChildPosition).setDigcount(cancelLikeBBSTopicResEntity.getDigcount());
                                this.bbsTikTokReplyListAdapter.notifyItemChanged(this.tempLikeParentPosition, null);
                            }
                        }
                    }
                } else if (this.bbsTopicReplyEntityList.size() > 0 && this.tempLikeParentPosition < this.bbsTopicReplyEntityList.size() && this.tempLikeParentPosition >= 0) {
                    this.bbsTopicReplyEntityList.get(this.tempLikeParentPosition).setIslike(0);
                    this.bbsTopicReplyEntityList.get(this.tempLikeParentPosition).setDigcount(cancelLikeBBSTopicResEntity.getDigcount());
                    this.bbsTikTokReplyListAdapter.notifyItemChanged(this.tempLikeParentPosition, null);
                }
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void onCancelLikeBBSTopicFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Sends a like for the given topic id. The target row must already be recorded in the temp
     * like positions by the caller.
     */
    private void requestLikeBBSTopic(String topicid) {
        if (this.likeBBSTopicPresenter == null) {
            this.likeBBSTopicPresenter = new LikeBBSTopicPresenter();
            this.likeBBSTopicPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicid);
        this.likeBBSTopicPresenter.loadLikeBBSTopic(this.mContext, params, false);
    }

    /**
     * Sends an unlike for the given topic id. As with likes, the caller records the target row
     * first.
     */
    private void requestCancelLikeBBSTopic(String topicid) {
        if (this.cancelLikeBBSTopicPresenter == null) {
            this.cancelLikeBBSTopicPresenter = new CancelLikeBBSTopicPresenter();
            this.cancelLikeBBSTopicPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", topicid);
        this.cancelLikeBBSTopicPresenter.loadCancelLikeBBSTopic(this.mContext, params, false);
    }

    @Override
    public void onGetSReplyListSuccess(GetSReplyListResEntity getSReplyListResEntity) {
        try {
            List<BBSChildReplyTopicEntity> list2 = getSReplyListResEntity.getTopiclist();
            if (list2 != null && list2.size() > 0 && this.bbsTopicReplyEntityList.size() > 0 && this.loadMorePosition < this.bbsTopicReplyEntityList.size() && this.loadMorePosition >= 0) {
                this.bbsTopicReplyEntityList.get(this.loadMorePosition).setHavemore(getSReplyListResEntity.getHavemore());
                this.bbsTopicReplyEntityList.get(this.loadMorePosition).setSreplylistpageflag(getSReplyListResEntity.getPageflag());
                this.bbsTopicReplyEntityList.get(this.loadMorePosition).getSreplylist().addAll(list2);
                this.bbsTikTokReplyListAdapter.notifyItemChanged(this.loadMorePosition);
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onGetSReplyListFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * loadMorePosition is set before the request, so the response is attached to this parent row.
     * A second tap on another row before the first reply arrives replaces it.
     */
    private void requestGetSReplyList(int parentPosition, String pTopicid, String pageflag) {
        this.loadMorePosition = parentPosition;
        if (this.getSReplyListPresenter == null) {
            this.getSReplyListPresenter = new GetSReplyListPresenter();
            this.getSReplyListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid", pTopicid);
        params.put("startflag", pageflag);
        this.getSReplyListPresenter.loadGetSReplyList(this.mContext, params, false);
    }

    /**
     * Puts a new nested reply at index 0 of the parent's sreplylist, so it appears first. It then
     * redraws the parent and scrolls to it after the redraw is posted. Out-of-range positions and
     * null entities are ignored.
     */
    public void insertChildTopic(final int position, final int childPosition, BBSChildReplyTopicEntity bbsChildReplyTopicEntity) {
        try {
            if (bbsChildReplyTopicEntity != null && this.bbsTopicReplyEntityList.size() > 0 && position < this.bbsTopicReplyEntityList.size() && position >= 0) {
                this.bbsTopicReplyEntityList.get(position).getSreplylist().add(0, bbsChildReplyTopicEntity);
                this.bbsTikTokReplyListAdapter.notifyItemChanged(position);
                this.rc_bbs_tiktok_reply.post(new Runnable() {
                    @Override
                    public void run() {
                        BBSTiktokCommentDialog.this.rc_bbs_tiktok_reply.smoothScrollToPosition(position);
                    }
                });
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Shows the host's draft in the bottom input area. Empty or null text restores the grey
     * placeholder and hides the send button; any other text is shown in black with send visible.
     */
    public void updateContentText(String content, String topicid) {
        this.mTargetTopicId = topicid;
        this.mTargetContentText = content;
        if (StringUtils2.isEmptyOrNull(content)) {
            this.tv_reply_content.setText("我要回答");
            this.tv_reply_content.setTextColor(Color.parseColor("#777777"));
            this.tv_send.setVisibility(View.GONE);
            return;
        }
        this.tv_reply_content.setText(content);
        this.tv_reply_content.setTextColor(Color.parseColor("#000000"));
        this.tv_send.setVisibility(View.VISIBLE);
    }

    /**
     * Stops playback and sets only mCurrentPlayPosition to -1. The adapter receives that along
     * with the stored child position. The player object is released and cleared, and any exception
     * here is swallowed.
     */
    public void stopPlayVoice() {
        try {
            if (this.mPlayer != null && this.mPlayer.isPlaying()) {
                this.mPlayer.stop();
            }
            if (this.mPlayer != null) {
                this.mPlayer.release();
                this.mPlayer = null;
            }
            this.mCurrentPlayPosition = -1;
            this.bbsTikTokReplyListAdapter.setCurrentPlayPosition(this.mCurrentPlayPosition, this.mCurrentPlayChildPosition);
            this.bbsTikTokReplyListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Every forward to this listener is null-checked, so the dialog still works when no listener
     * is set.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Callbacks to the host. onStopMedia is called before any voice playback or video check
     * starts. The reply callbacks pass the same row positions that insertChildTopic accepts.
     */
    public interface OnChildListener {
        void onClickBottomEdit();

        void onClickBottomImg();

        void onClickBottomSend();

        void onClickBottomVideo();

        void onClickFirstReply(int position, String topicId, String nickname);

        void onClickSecondReply(int position, int childPosition, String topicId, String nickname);

        void onStopMedia();
    }
}
