/*
 * Shows one student question about a moment in a course, with its text, picture, time label and
 * voice clips, beside the teacher's answer text, answer picture and an optional answer video,
 * inside a full-screen bottom dialog. The constructor binds and sizes the views, fills them from
 * the CourseDoubtEntity and wires every click and playback listener. Tapping play asks
 * GetVideoPlayAuthPresenter for a play auth; onGetVideoPlayAuthSuccess then calls initPlayer,
 * which configures the AliPlayer and prepares it with auto-play. Voice clips play through a
 * separate MediaPlayer whose progress a Handler polls every 500 ms, and each video control first
 * stops the voice clip. The close button and the error dialogs call releasePlayers before
 * dismissing.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.VodDoubtVoiceAdapter;
import com.jalsafen.studentapp.entity.CourseDoubtEntity;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.GetVideoPlayAuthPresenter;
import com.jalsafen.studentapp.widget.ObservableScrollView;
import com.sunfusheng.GlideImageView;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

/**
 * 课程当前时间解答详情查看
 **/
public class CourseDoubtDetailDialog extends Dialog implements ApiContracts.GetVideoPlayAuthView {

    private Context mContext;
    private LinearLayout ll_close;
    private SurfaceView surface_video_play;
    private RelativeLayout rl_answer_pic;

    private RelativeLayout rl_parent_player;
    private GlideImageView iv_avatar;
    private TextView tv_user_name;
    private TextView tv_doubt_text;
    private GlideImageView iv_doubt_pic;
    private TextView tv_doubt_time;

    private TextView tv_answer_text;
    private GlideImageView iv_answer_pic;

    private GlideImageView iv_video_thumb;
    private SeekBar seek_bar;
    private LinearLayout ll_bottom_control_switch_screen;
    private LinearLayout ll_play;
    private LinearLayout ll_control_bottom;
    private LinearLayout ll_bottom_control_play_status;
    private ImageView iv_bottom_control_play_status;

    private RelativeLayout rl_doubt_pic;

    private LinearLayout ll_parent_question_info;

    private LinearLayout ll_title_teacher_answer;
    private ObservableScrollView scroll_view;
    private RecyclerView rc_voice;

    /**
     * Last playback position of the answer video in milliseconds, taken from the player's
     * CurrentPosition info events and passed to onSwitchScreen so the host can resume at the same
     * point.
     */
    private long currentPlayPositionMillis = 0;
    /**
     * Same position as currentPlayPositionMillis but truncated to whole seconds, for example 65432
     * ms gives 65.
     */
    private int currentPlayPosition = 0;

    /**
     * Single MediaPlayer for voice clips; it is released and recreated each time a different clip
     * is chosen, and is null until the first clip plays.
     */
    MediaPlayer mPlayer;

    /**
     * Backing list shared with vodDoubtVoiceAdapter; progress values are written into its entries
     * in seconds and the adapter is then refreshed to redraw them.
     */
    private List<VodDoubtVoiceEntity> vodDoubtVoiceEntityList = new ArrayList<>();
    /**
     * Index of the voice clip now chosen for playback, or -1 when none is; the completion
     * listener, the progress handler and the prepared callback all read it to find the entry to
     * update.
     */
    private int mCurrentPlayPosition = -1;
    private VodDoubtVoiceAdapter vodDoubtVoiceAdapter;

    /**
     * Root view inflated once in the constructor; all view lookups go through it, and it becomes
     * the dialog's content view at the end of the constructor.
     */
    private View convertView;
    private int screen = 0;

    /**
     * Uses the quick_option_dialog theme and delegates all setup to the three-argument
     * constructor.
     */
    public CourseDoubtDetailDialog(@NonNull Context context,final CourseDoubtEntity courseDoubtEntity) {
        this(context, R.style.quick_option_dialog,courseDoubtEntity);

    }

    /**
     * The answer-video player, created in the constructor and bound to surface_video_play through
     * the SurfaceHolder callback; releasePlayers stops and releases it.
     */
    AliPlayer aliyunVodPlayer;

    /**
     * Does all setup in order: inflate and bind views, size and round the picture and player
     * boxes, create the video player, wire the voice list, fill from the entity, attach click
     * handlers, and finally set the content view. courseDoubtEntity may be null, in which case the
     * views keep their layout defaults and mVideoId stays empty, so play does nothing.
     */
    public CourseDoubtDetailDialog(@NonNull Context context, int themeResId,final CourseDoubtEntity courseDoubtEntity) {
        super(context, themeResId);
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_doubt_detail, null);
        this.mContext = context;

        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        surface_video_play = (SurfaceView) convertView.findViewById(R.id.surface_video_play);
        rl_answer_pic = (RelativeLayout) convertView.findViewById(R.id.rl_answer_pic);
        rl_parent_player = (RelativeLayout) convertView.findViewById(R.id.rl_parent_player);

        iv_avatar = (GlideImageView) convertView.findViewById(R.id.iv_avatar);
        tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
        tv_doubt_text = (TextView) convertView.findViewById(R.id.tv_doubt_text);
        iv_doubt_pic = (GlideImageView) convertView.findViewById(R.id.iv_doubt_pic);
        tv_doubt_time = (TextView) convertView.findViewById(R.id.tv_doubt_time);

        tv_answer_text = (TextView) convertView.findViewById(R.id.tv_answer_text);
        iv_answer_pic = (GlideImageView) convertView.findViewById(R.id.iv_answer_pic);

        iv_video_thumb = (GlideImageView) convertView.findViewById(R.id.iv_video_thumb);
        seek_bar = (SeekBar) convertView.findViewById(R.id.seek_bar);
        ll_bottom_control_switch_screen = (LinearLayout) convertView.findViewById(R.id.ll_bottom_control_switch_screen);

        ll_play = (LinearLayout) convertView.findViewById(R.id.ll_play);
        ll_control_bottom = (LinearLayout) convertView.findViewById(R.id.ll_control_bottom);

        ll_bottom_control_play_status = (LinearLayout) convertView.findViewById(R.id.ll_bottom_control_play_status);
        iv_bottom_control_play_status = (ImageView) convertView.findViewById(R.id.iv_bottom_control_play_status);
        rl_doubt_pic = (RelativeLayout) convertView.findViewById(R.id.rl_doubt_pic);
        ll_parent_question_info = (LinearLayout) convertView.findViewById(R.id.ll_parent_question_info);
        ll_title_teacher_answer = (LinearLayout) convertView.findViewById(R.id.ll_title_teacher_answer);
        scroll_view = (ObservableScrollView) convertView.findViewById(R.id.scroll_view);
        rc_voice = (RecyclerView) convertView.findViewById(R.id.rc_voice);

        // rl_answer_pic  rl_parent_player 等高等宽
        int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40.0F);
        // Both boxes take half the screen width minus 40 dp; for a 1080 px screen at density 3
        // that is (1080 - 120) / 2 = 480 px wide and (int)(480 * 0.67) = 321 px high.
        int playerWidth = width / 2;
        // 宽高比 1 : 0.67
        int playerHeight = (int) (playerWidth * (67 / 100.0));

        LinearLayout.LayoutParams playerParams = (LinearLayout.LayoutParams) rl_answer_pic.getLayoutParams();
        playerParams.width = playerWidth;
        playerParams.height = playerHeight;
        rl_answer_pic.setLayoutParams(playerParams);

        LinearLayout.LayoutParams playerParams2 = (LinearLayout.LayoutParams) rl_parent_player.getLayoutParams();
        playerParams2.width = playerWidth;
        playerParams2.height = playerHeight;
        rl_parent_player.setLayoutParams(playerParams2);

        // Rounds the corners with a 16 px radius; the outline only clips the children because
        // setClipToOutline(true) follows.
        rl_parent_player.setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        rl_parent_player.setClipToOutline(true);

        rl_answer_pic.setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        rl_answer_pic.setClipToOutline(true);


        rl_doubt_pic.setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        rl_doubt_pic.setClipToOutline(true);


        // One video player per dialog, created up front and released when the dialog closes.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(mContext.getApplicationContext());


        // Connects the player to the surface as the surface comes and goes: setDisplay on
        // creation, redraw on size change, and setDisplay(null) on destruction so the player no
        // longer holds the destroyed surface.
        surface_video_play.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(null);
            }
        });


        // The adapter receives the same list object that is filled later from the entity, so
        // notifyDataSetChanged alone is enough to show new or updated entries.
        rc_voice.setLayoutManager(new LinearLayoutManager(mContext));
        vodDoubtVoiceAdapter = new VodDoubtVoiceAdapter(vodDoubtVoiceEntityList);
        vodDoubtVoiceAdapter.setEdit(false);
        rc_voice.setAdapter(vodDoubtVoiceAdapter);

        // 初始化 播放语音 begin
        vodDoubtVoiceAdapter.setOnChildListener(new VodDoubtVoiceAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
            }

            // Tapping a clip toggles it: tapping the one now playing stops it and clears the
            // selection, while tapping another stops and releases the old player and starts a new
            // one for the chosen URL. The listener hears onVideoStartPlay before any check, even
            // when the tap ends up stopping playback.
            @Override
            public void onPlay(int position) {
                if (onDoubtDialogListener != null) {
                    onDoubtDialogListener.onVideoStartPlay();
                }
                // Out-of-range positions and clips with a null entity or empty voice URL are
                // ignored, leaving the selection and the adapter unchanged.
                if (vodDoubtVoiceEntityList.size() > 0 && position < vodDoubtVoiceEntityList.size() && position >= 0) {
                    VodDoubtVoiceEntity voiceEntity = vodDoubtVoiceEntityList.get(position);
                    if (voiceEntity == null || StringUtils2.isEmptyOrNull(voiceEntity.getVoiceurl())) {
                    } else {
                        if (mCurrentPlayPosition == position) {
                            mCurrentPlayPosition = -1;
                            if (mPlayer != null && mPlayer.isPlaying()) {
                                mPlayer.stop();
                            }
                        } else {
                            mCurrentPlayPosition = position;

                            // The previous player is released before replacing it so only one
                            // MediaPlayer ever holds audio resources.
                            if (mPlayer != null) {
                                if (mPlayer.isPlaying()) {
                                    mPlayer.stop();
                                }
                                mPlayer.release();
                            }
                            try {
                                mPlayer = new MediaPlayer();
                                // Returning false means the error is not handled here, so
                                // MediaPlayer goes on to call the completion listener below, which
                                // resets the selection.
                                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                                        return false;
                                    }
                                });
                                mPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                    @Override
                                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                        Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                        return false;
                                    }
                                });
                                // On completion the clip's progress is set to its full duration so
                                // its bar shows as finished, the selection goes back to -1 and
                                // polling message 1 is cancelled.
                                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        Logger.log("onItemContent", "onItemContent-onCompletion");
                                        if (vodDoubtVoiceAdapter != null) {
                                            if (vodDoubtVoiceEntityList.size() > 0 && mCurrentPlayPosition < vodDoubtVoiceEntityList.size() && mCurrentPlayPosition >= 0) {
                                                vodDoubtVoiceEntityList.get(mCurrentPlayPosition).setProgress(vodDoubtVoiceEntityList.get(mCurrentPlayPosition).getDuration());
                                            }
                                            mCurrentPlayPosition = -1;
                                            vodDoubtVoiceAdapter.setCurrentPlayPosition(mCurrentPlayPosition);
                                            vodDoubtVoiceAdapter.notifyDataSetChanged();
                                        }
                                        handler.removeMessages(1);
                                    }
                                });

                                mPlayer.setDataSource(voiceEntity.getVoiceurl());
                                // Preparation runs in the background; playback only starts from
                                // the prepared callback below.
                                mPlayer.prepareAsync();
                                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // If the user picked another clip or stopped this one
                                        // before preparation finished, this stale player must not
                                        // start.
                                        if (mCurrentPlayPosition != position) {
                                            return;
                                        }
                                        mPlayer.start();
                                        // Resumes from the saved progress, which is in seconds,
                                        // when it lies strictly inside the clip; for example
                                        // progress 12 of duration 30 seeks to 12000 ms, while 0 or
                                        // 30 plays from the start.
                                        if (voiceEntity.getProgress() > 0 && voiceEntity.getProgress() < voiceEntity.getDuration()) {
                                            mPlayer.seekTo(voiceEntity.getProgress() * 1000);
                                        }
                                        // Starts the progress polling loop in the handler.
                                        handler.sendEmptyMessage(1);
                                    }
                                });

                            } catch (IOException e) {
                                e.printStackTrace();
                                // A failed setDataSource leaves no clip selected, and the adapter
                                // refresh below shows that.
                                mCurrentPlayPosition = -1;
                            }
                        }

                        // Runs for the toggle-off, new-clip and failure paths alike so the list
                        // highlights the current selection.
                        vodDoubtVoiceAdapter.setCurrentPlayPosition(mCurrentPlayPosition);
                        vodDoubtVoiceAdapter.notifyDataSetChanged();
                    }
                }
            }

            // While the user drags a clip's seek bar, progress updates are paused so they do not
            // move the thumb under the finger.
            @Override
            public void onStartTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // 拖动时停止刷新语音进度
                handler.removeMessages(1);
                seekBarVoiceTouch = true;
            }

            // Clears the drag flag and restarts polling; the handler stops again by itself if
            // nothing is playing.
            @Override
            public void onStopTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarVoiceTouch = false;
                // 恢复刷新语音进度
                handler.sendEmptyMessage(1);
            }

            // Seeks only when the MediaPlayer is playing, the position is in range and no drag is
            // in progress by seekBarVoiceTouch; progress is in seconds and is turned into
            // milliseconds.
            @Override
            public void onUserSeek(int position, int progress) {
                if (mPlayer != null && mPlayer.isPlaying() && vodDoubtVoiceEntityList.size() > 0 && position < vodDoubtVoiceEntityList.size() && position >= 0) {
                    if (!seekBarVoiceTouch) {
                        Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                        mPlayer.seekTo(progress * 1000);
                    } else {
                        Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                    }
                }
            }
        });
        // 初始化 播放语音 end

        if (courseDoubtEntity != null) {
            // Stored for the play-auth request; an empty id makes the play button do nothing.
            mVideoId=courseDoubtEntity.getAnswervideoid();

            CourseDoubtEntity.UserInfoBean userInfoBean = courseDoubtEntity.getUserinfo();
            if (userInfoBean != null) {
                iv_avatar.loadCircle(userInfoBean.getAvatar(), R.mipmap.ic_default_avatar);
                tv_user_name.setText(userInfoBean.getNickname());
            }
            tv_doubt_text.setText(courseDoubtEntity.getDoubttext());
            iv_doubt_pic.load(courseDoubtEntity.getDoubtpicurl());
            tv_doubt_time.setText(courseDoubtEntity.getTimepositionstr());

            // Each answer part is hidden when its value is empty: text, picture box and player box
            // are decided separately.
            if (StringUtils2.isEmptyOrNull(courseDoubtEntity.getAnswertext())) {
                tv_answer_text.setVisibility(View.GONE);
            } else {
                tv_answer_text.setText(courseDoubtEntity.getAnswertext());
                tv_answer_text.setVisibility(View.VISIBLE);
            }
            if (StringUtils2.isEmptyOrNull(courseDoubtEntity.getAnswerpic())) {
                rl_answer_pic.setVisibility(View.GONE);
            } else {
                rl_answer_pic.setVisibility(View.VISIBLE);
                iv_answer_pic.load(courseDoubtEntity.getAnswerpic());
            }

            if (StringUtils2.isEmptyOrNull(courseDoubtEntity.getAnswervideoid())) {
                rl_parent_player.setVisibility(View.GONE);
            } else {
                rl_parent_player.setVisibility(View.VISIBLE);
            }
            // The video cover falls back to the question picture when the answer has no cover; if
            // both are empty the thumbnail keeps whatever the layout shows.
            if (!StringUtils2.isEmptyOrNull(courseDoubtEntity.getAnswervideocover())) {
                iv_video_thumb.load(courseDoubtEntity.getAnswervideocover());
            } else {
                if (!StringUtils2.isEmptyOrNull(courseDoubtEntity.getDoubtpicurl())) {
                    iv_video_thumb.load(courseDoubtEntity.getDoubtpicurl());
                }
            }
            // Entries are copied into the adapter's list rather than replacing it, so the adapter
            // keeps a valid reference.
            List<VodDoubtVoiceEntity> doubtVoiceEntityList = courseDoubtEntity.getDoubtvoicelist();
            if (doubtVoiceEntityList != null && doubtVoiceEntityList.size() > 0) {
                vodDoubtVoiceEntityList.addAll(doubtVoiceEntityList);
                vodDoubtVoiceAdapter.notifyDataSetChanged();
            }


        }
        // Close releases both players before dismissing, because the dialog is not cancelable and
        // this is the usual way out.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releasePlayers();
                dismiss();
            }
        });
        // Stops any voice clip, pauses the video and hands its millisecond position to the host;
        // without a listener only the voice is stopped and the video keeps playing.
        ll_bottom_control_switch_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayVoice();
                if (onDoubtDialogListener != null) {
                    if (aliyunVodPlayer != null) {
                        aliyunVodPlayer.pause();
                    }
                    onDoubtDialogListener.onSwitchScreen(currentPlayPositionMillis);
                }

            }
        });
        // Every tap on play fetches a fresh play auth; the player is set up only after the request
        // succeeds.
        ll_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayVoice();
                if (!StringUtils2.isEmptyOrNull(mVideoId)) {

                    requestGetVideoPlayAuth();
                }


            }
        });
        // Toggles the video by the last state from the player: state 3 pauses and state 4 starts,
        // while any other state leaves the tap without effect on the video.
        ll_bottom_control_play_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopPlayVoice();
                        if (aliyunVodPlayer != null) {
                            if (currentPlayerStatus == 3) {
                                aliyunVodPlayer.pause();

                            } else if (currentPlayerStatus == 4) {
                                aliyunVodPlayer.start();


                            }
                        }

                    }
                }

        );
        // Opens a full preview of the picture only when a URL exists.
        rl_answer_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseDoubtEntity != null && !StringUtils2.isEmptyOrNull(courseDoubtEntity.getAnswerpic())) {
                    FileUtils3.previewImage(mContext, courseDoubtEntity.getAnswerpic());
                }
            }
        });
        rl_doubt_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseDoubtEntity != null && !StringUtils2.isEmptyOrNull(courseDoubtEntity.getDoubtpicurl())) {
                    FileUtils3.previewImage(mContext, courseDoubtEntity.getDoubtpicurl());
                }
            }
        });
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }

    /**
     * Makes the dialog non-cancelable, anchors it to the bottom and sizes its window to the
     * display's full width and height.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);//底部显示
        //屏幕尺寸
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        //铺满屏幕
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = d.getWidth();
        wl.height = d.getHeight();
        getWindow().setAttributes(wl);

    }

    /**
     * Configures buffering and timeouts, builds the VidAuth source from mVideoId and
     * mVideoPlayAuth, attaches the render, state, info and seek listeners, then prepares with
     * auto-play. It runs on every successful auth response and reuses the same player instance
     * each time.
     */
    private void initPlayer() {
        PlayerConfig playerConfig = aliyunVodPlayer.getConfig();
        //最大延迟时间
        playerConfig.mMaxDelayTime = 1000;
        //网络超时时间，单位ms
        playerConfig.mNetworkTimeout = 15000;
        //最大缓冲区时长
        playerConfig.mHighBufferDuration = 10;
        //开始缓冲的缓冲区时长
        playerConfig.mStartBufferDuration = 10;
        aliyunVodPlayer.setConfig(playerConfig);
        VidAuth vidAuth = new VidAuth();
        // When the server marks the video as encrypted, the source uses the VOD encryption type;
        // otherwise no play config is set.
        if (mIsEncryption == 1) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setEncryptType(VidPlayerConfigGen.EncryptType.AliyunVodEncryption);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        vidAuth.setVid(mVideoId);
        vidAuth.setPlayAuth(mVideoPlayAuth);

        // The region must match the one the video is stored in for the auth to be accepted.
        vidAuth.setRegion(FileUtils3.getRegion());
        aliyunVodPlayer.setDataSource(vidAuth);

        // The seek bar works in milliseconds, so its maximum is set to the video duration once the
        // first frame renders.
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                //渲染开始,隐藏封面，显示控制面板
                long duration = aliyunVodPlayer.getDuration();
                seek_bar.setMax((int) duration);
                iv_video_thumb.setVisibility(View.GONE);
                ll_play.setVisibility(View.GONE);
                ll_control_bottom.setVisibility(View.VISIBLE);

            }
        });
        // Stores each new state for the play-status toggle and the seek listener, shows the pause
        // icon only for state 3, and for states 5, 6 or 7 restores the cover and play button and
        // hides the control bar.
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                currentPlayerStatus = newState;
                if (currentPlayerStatus == 3) {
                    iv_bottom_control_play_status.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                } else {
                    iv_bottom_control_play_status.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                }
                if (5 == currentPlayerStatus || 7 == currentPlayerStatus || 6 == currentPlayerStatus) {
                    //播放结束，显示封面，显示播放按钮
                    iv_video_thumb.setVisibility(View.VISIBLE);
                    ll_play.setVisibility(View.VISIBLE);
                    ll_control_bottom.setVisibility(View.GONE);
                }
            }
        });
        // CurrentPosition events carry the position in milliseconds; other info codes are only
        // logged.
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.log("infoBean-getCode()", "infoBean-getCode=" + infoBean.getCode());

                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // 循环获取当前播放时间
                    int currentPlayPositionLocal = (int) (infoBean.getExtraValue() / 1000l);
                    currentPlayPosition = currentPlayPositionLocal;
                    currentPlayPositionMillis = infoBean.getExtraValue();
                    // The bar is left alone during a drag so playback updates do not fight the
                    // user's finger.
                    if (!seekBarTouch) {
                        seek_bar.setProgress((int) infoBean.getExtraValue(), true);
                    }
                }

            }
        });

        // Seeks follow the thumb only while the state is 3; during other states dragging moves the
        // bar without seeking.
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && aliyunVodPlayer != null) {
                    if (currentPlayerStatus == 3) {
                        aliyunVodPlayer.seekTo(progress, IPlayer.SeekMode.Accurate);
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarTouch = false;

            }
        });
        // With auto-play on, prepare leads straight into playback and the rendering-start callback
        // then switches the views to the control bar.
        aliyunVodPlayer.setAutoPlay(true);

        aliyunVodPlayer.prepare();
    }

    /**
     * Last state reported by the video player, compared with 3 and 4 by the play toggle and the
     * seek bar.
     */
    private int currentPlayerStatus;
    /**
     * True while the video seek bar is being dragged.
     */
    private boolean seekBarTouch;
    /**
     * True while a voice clip's seek bar is being dragged; it pauses progress polling and blocks
     * onUserSeek.
     */
    private boolean seekBarVoiceTouch;

    /**
     * Message 1 is a polling loop: while a selected clip is playing and not being dragged, it
     * writes the position in seconds into the entry, refreshes the list and re-posts itself after
     * 500 ms. When any condition fails it does not re-post, which ends the loop until something
     * sends message 1 again.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (vodDoubtVoiceEntityList.size() > 0 && mCurrentPlayPosition < vodDoubtVoiceEntityList.size() && mCurrentPlayPosition >= 0) {
                    if (mPlayer != null && mPlayer.isPlaying() && !seekBarVoiceTouch) {
                        int currentPosition = mPlayer.getCurrentPosition();
                        // Any partial second rounds up, so 2300 ms shows as 3 and exactly 3000 ms
                        // also shows as 3.
                        if (currentPosition % 1000 > 0) {
                            vodDoubtVoiceEntityList.get(mCurrentPlayPosition).setProgress(currentPosition / 1000 + 1);
                        } else {
                            vodDoubtVoiceEntityList.get(mCurrentPlayPosition).setProgress(currentPosition / 1000);
                        }
                        vodDoubtVoiceAdapter.notifyDataSetChanged();
                        Logger.log("getCurrentPosition", "getCurrentPosition=" + currentPosition);
                        handler.sendEmptyMessageDelayed(1, 500);
                    }
                }
            }
            return false;
        }
    });

    /**
     * Created lazily on the first play request and attached to this dialog as its view.
     */
    private GetVideoPlayAuthPresenter getVideoPlayAuthPresenter;
    private String mVideoId = "";
    /**
     * Encryption flag from the last auth response; 1 selects encrypted playback in initPlayer.
     */
    private int mIsEncryption = 0;
    /**
     * Decoded play auth; reset to empty at the start of each response so an old value is never
     * reused.
     */
    private String mVideoPlayAuth = "";

    /**
     * Sends the current video id to the presenter; the result arrives in onGetVideoPlayAuthSuccess
     * or onGetVideoPlayAuthFailed.
     */
    private void requestGetVideoPlayAuth() {
        if (getVideoPlayAuthPresenter == null) {
            getVideoPlayAuthPresenter = new GetVideoPlayAuthPresenter();
            getVideoPlayAuthPresenter.attachView(this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("videoid", mVideoId);
        getVideoPlayAuthPresenter.loadGetVideoPlayAuth(mContext, param, true);
    }

    /**
     * The presenter calls these loading hooks, but this dialog shows no loading indicator.
     */
    @Override
    public void showLoadingDialog(String text, boolean isChoice) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * A failed request shows the error in a non-cancelable dialog whose confirm button releases
     * both players and closes this dialog.
     */
    @Override
    public void onGetVideoPlayAuthFailed(String error) {
        new DialogBuilder2(mContext)
                .title(error)
                .message("")
                .setCancelable(false)
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releasePlayers();
                dismiss();
            }
        }).build().show();
    }

    /**
     * Decodes the play auth from the response; with a usable auth it notifies the listener, shows
     * the surface and starts the player, otherwise it shows an error dialog that closes
     * everything. A null response or empty auth both lead to the error path.
     */
    @Override
    public void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity videoPlayAuthResEntity) {

        mVideoPlayAuth = "";
        if (videoPlayAuthResEntity != null) {
            mIsEncryption = videoPlayAuthResEntity.getIsencryption();
            if (!StringUtils2.isEmptyOrNull(videoPlayAuthResEntity.getPlayauth())) {
                mVideoPlayAuth = FileUtils3.decodePlayAuth(videoPlayAuthResEntity.getPlayauth());

            }
        }

        if (!StringUtils2.isEmptyOrNull(mVideoPlayAuth)) {
            if (onDoubtDialogListener != null) {
                onDoubtDialogListener.onVideoStartPlay();
            }
            // The surface becomes visible before initPlayer so the SurfaceHolder callback can
            // create it and give the player a display.
            surface_video_play.setVisibility(View.VISIBLE);
            initPlayer();
        } else {
            new DialogBuilder2(mContext)
                    .title("播放凭证不存在，请稍后重试")
                    .message("")
                    .setCancelable(false)
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    releasePlayers();
                    dismiss();
                }
            }).build().show();
        }
    }

    /**
     * Stops the voice clip without releasing it and clears the selection; exceptions, such as from
     * a player already released, are ignored so the video controls that call this are never
     * interrupted.
     */
    private void stopPlayVoice() {
        try {
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mCurrentPlayPosition = -1;
            vodDoubtVoiceAdapter.setCurrentPlayPosition(mCurrentPlayPosition);
            vodDoubtVoiceAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Full teardown for dismissal: stops and releases the voice player and nulls it, then stops
     * and releases the video player.
     */
    private void releasePlayers() {
        stopPlayVoice();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        }
    }

    /**
     * Optional host callback; every use checks it for null first.
     */
    private OnDoubtDialogListener onDoubtDialogListener;

    public void setOnDoubtDialogListener(OnDoubtDialogListener onDoubtDialogListener) {
        this.onDoubtDialogListener = onDoubtDialogListener;
    }

    /**
     * Lets the host react when this dialog starts media and when the user asks to continue the
     * video in another screen.
     */
    public interface OnDoubtDialogListener {
        /**
         * Receives the video position in milliseconds at the moment of the switch request.
         */
        void onSwitchScreen(long playPosition);

        void onVideoStartPlay();
    }
}
