/*
 * Shows a bottom-anchored dialog for one question about a course video, with the teacher's answer
 * as text, pictures, an answer video and a list of voice clips. The answer video plays through an
 * AliPlayer only after the play button fetches a play credential through
 * GetVideoPlayAuthPresenter, whose callbacks on this dialog then call initPlayer. Voice clips play
 * one at a time through a separate MediaPlayer, and a Handler loop pushes their progress into the
 * list shared with the RecyclerView adapter. Most user actions call stopPlayVoice first. Closing
 * the dialog or leaving for the course page stops and releases the video player before dismissing.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.PixelFormat;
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
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.VodDoubtVoiceAdapter;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.entity.VodDoubtEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.GetVideoPlayAuthPresenter;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.ObservableScrollView;
import com.sunfusheng.GlideImageView;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for the play-credential presenter; the constructor builds and wires the whole
 * layout, while onCreate only places and sizes the window.
 */
public class UserVodDoubtDetailDialog extends Dialog implements ApiContracts.GetVideoPlayAuthView {
    private View convertView;
    private LinearLayout ll_close;
    private SurfaceView surface_video_play;
    private RelativeLayout rl_answer_pic;
    private RelativeLayout rl_parent_player;
    private TextView tv_doubt_text;
    private GlideImageView iv_doubt_pic;
    private TextView tv_doubt_time;
    private TextView tv_answer_text;
    private GlideImageView iv_answer_pic;
    private GlideImageView iv_video_thumb;
    private SeekBar seek_bar;
    private ObservableScrollView scroll_view;
    /**
     * Whole seconds of the video position from the latest position event; the millisecond field
     * below is the value passed to onSwitchScreen.
     */
    private int currentPlayPosition = 0;
    private long currentPlayPositionMillis = 0;
    private LinearLayout ll_bottom_control_switch_screen;
    private Context mContext;
    private int screen = 0;
    private String mVideoId = "";
    private LinearLayout ll_play;
    private LinearLayout ll_control_bottom;
    private LinearLayout ll_bottom_control_play_status;
    private ImageView iv_bottom_control_play_status;
    /**
     * Last AliPlayer state seen by the state listener; the seek bar acts only when it is started,
     * and the play button toggles only between started and paused.
     */
    private int currentPlayerStatus;

    private VodDoubtEntity mVodDoubtEntity = null;
    private OnDoubtDialogListener onDoubtDialogListener;
    /**
     * True while the user drags the video seek bar, so position events stop moving the thumb under
     * the finger.
     */
    private boolean seekBarTouch;
    private RelativeLayout rl_doubt_pic;
    private LinearLayout ll_title_text_teacher_answer;
    private TextView tv_wait_answer;
    private RecyclerView rc_voice;
    private List<VodDoubtVoiceEntity> vodDoubtVoiceEntityList = new ArrayList<>();
    private VodDoubtVoiceAdapter vodDoubtVoiceAdapter;
    /**
     * Index into vodDoubtVoiceEntityList of the clip being played, or -1 when none; the adapter
     * gets the same value to mark the active row.
     */
    private int mCurrentPlayPosition = -1;
    MediaPlayer mPlayer;
    /**
     * True while a voice row's seek bar is dragged; it halts the progress loop and stops
     * onUserSeek from seeking.
     */
    private boolean seekBarVoiceTouch;
    private TextView tv_see_course;
    /**
     * A value of 1 from the credential response makes initPlayer add the encryption play config.
     */
    private int mIsEncryption = 0;
    /**
     * Progress loop for voice clips, driven by message 1: each pass writes the playing position
     * into the current entity and reschedules itself 500 ms later. It stops rescheduling once the
     * player is not playing, the index is out of range or a drag is in progress, and listeners
     * restart it with sendEmptyMessage(1).
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (vodDoubtVoiceEntityList.size() > 0 && mCurrentPlayPosition < vodDoubtVoiceEntityList.size() && mCurrentPlayPosition >= 0) {
                    if (mPlayer != null && mPlayer.isPlaying()) {
                        if (!seekBarVoiceTouch) {
                            int currentPosition = mPlayer.getCurrentPosition();
                            // Rounds milliseconds up to whole seconds: 2300 ms gives 2 + 1 = 3,
                            // while exactly 3000 ms stays 3.
                            if (currentPosition % 1000 > 0) {
                                vodDoubtVoiceEntityList.get(mCurrentPlayPosition).setProgress(currentPosition / 1000 + 1);
                            } else {
                                vodDoubtVoiceEntityList.get(mCurrentPlayPosition).setProgress(currentPosition / 1000);
                            }
                            vodDoubtVoiceAdapter.notifyDataSetChanged();
                            Logger.d("getCurrentPosition", "getCurrentPosition=" + currentPosition);
                            handler.sendEmptyMessageDelayed(1, 500);
                        }
                    }
                }
            }
            return false;
        }
    });
    AliPlayer aliyunVodPlayer;
    private String mVideoPlayAuth="";
    private GetVideoPlayAuthPresenter getVideoPlayAuthPresenter;

    @Override
    public void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity getVideoPlayAuthResEntity) {
        // Cleared first, so a response without a credential cannot reuse one from an earlier tap.
        mVideoPlayAuth="";
        if(getVideoPlayAuthResEntity!=null){
            mIsEncryption=getVideoPlayAuthResEntity.getIsencryption();
            if(!StringUtils2.isEmptyOrNull(getVideoPlayAuthResEntity.getPlayauth())){
                mVideoPlayAuth=FileUtils3.decodePlayAuth(getVideoPlayAuthResEntity.getPlayauth());
            }
        }
        // Playback starts only with a non-empty credential; otherwise a non-cancelable message
        // appears, and its confirm button dismisses this dialog too.
        if(!StringUtils2.isEmptyOrNull(mVideoPlayAuth)){
            if(onDoubtDialogListener!=null){
                onDoubtDialogListener.onVideoStartPlay();
            }
            surface_video_play.setVisibility(View.VISIBLE);
            initPlayer(mVideoId);
        }else {
            new DialogBuilder2(mContext)
                    .title("播放凭证不存在，请稍后重试")
                    .message("")
                    .setCancelable(false)
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    })
                    .build().show();
        }
    }

    @Override
    public void onGetVideoPlayAuthFailed(String msg) {
        // The presenter's failure text becomes the title of a non-cancelable message, and
        // confirming it closes this dialog.
        new DialogBuilder2(mContext)
                .title(msg)
                .message("")
                .setCancelable(false)
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                })
                .build().show();
    }

    /**
     * Callbacks for the host: onSwitchScreen receives the video position in milliseconds, and
     * onVideoStartPlay fires just before the video surface is made visible.
     */
    public interface OnDoubtDialogListener {
        void onSwitchScreen(long position);

        void onVideoStartPlay();
    }

    public void setOnDoubtDialogListener(OnDoubtDialogListener onDoubtDialogListener) {
        this.onDoubtDialogListener = onDoubtDialogListener;
    }

    public UserVodDoubtDetailDialog(Context context, VodDoubtEntity doubtEntity) {
        this(context, R.style.quick_option_dialog, doubtEntity);
    }

    /**
     * Configures and prepares the shared AliPlayer. It reads the fields mVideoId, mVideoPlayAuth
     * and mIsEncryption set by onGetVideoPlayAuthSuccess rather than its argument. Each call
     * registers the listeners and the seek bar handler again on the same player instance.
     */
    private void initPlayer(String videoId) {
        // getConfig returns the current settings, which are edited and written back with setConfig
        // before the data source is set.
        PlayerConfig config = aliyunVodPlayer.getConfig();
        config.mMaxDelayTime = 1000;
        config.mNetworkTimeout = 15000;
        config.mHighBufferDuration = 10;
        config.mStartBufferDuration=10;
        aliyunVodPlayer.setConfig(config);

        // The encryption config is attached only when mIsEncryption is 1; any other value builds
        // the VidAuth without a play config.
        VidAuth vidAuth = new VidAuth();
        if(mIsEncryption==1){
            VidPlayerConfigGen gen =new VidPlayerConfigGen();
            gen.setEncryptType(VidPlayerConfigGen.EncryptType.AliyunVodEncryption);
            vidAuth.setPlayConfig(gen);
        }
        // VidAuth bundles the video id, the credential and the region from FileUtils3.getRegion()
        // into the player's data source.
        vidAuth.setVid(mVideoId);
        vidAuth.setPlayAuth(mVideoPlayAuth);
        vidAuth.setRegion(FileUtils3.getRegion());
        aliyunVodPlayer.setDataSource(vidAuth);
        // On the first rendered frame, the seek bar max becomes the duration in milliseconds,
        // matching the millisecond progress fed in by position events. The cover and play button
        // then give way to the control bar.
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                long duration = aliyunVodPlayer.getDuration();
                seek_bar.setMax((int) duration);
                GlideImageView ivVideoThumb=iv_video_thumb;
                ivVideoThumb.setVisibility(View.GONE);
                ll_play.setVisibility(View.GONE);
                ll_control_bottom.setVisibility(View.VISIBLE);
            }
        });
        //播放器状态改变监听回调
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                currentPlayerStatus = newState;
                if (currentPlayerStatus == IPlayer.started) {
                    iv_bottom_control_play_status.setImageResource(R.mipmap.ic_player_bottom_control_status_pause);
                } else {
                    iv_bottom_control_play_status.setImageResource(R.mipmap.ic_player_bottom_control_status_play);
                }
                // After stop, error or completion the cover and play button return, so the next
                // tap on ll_play goes through a fresh credential request.
                if (IPlayer.stopped == currentPlayerStatus || IPlayer.error == currentPlayerStatus || IPlayer.completion == currentPlayerStatus) {
                    GlideImageView ivVideoThumb=iv_video_thumb;
                    ivVideoThumb.setVisibility(View.VISIBLE);
                    ll_play.setVisibility(View.VISIBLE);
                    ll_control_bottom.setVisibility(View.GONE);
                }
            }
        });
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            //播放器事件回调
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.d("infoBean-getCode()","infoBean-getCode="+infoBean.getCode());
                // CurrentPosition events carry milliseconds: 65432 gives currentPlayPosition 65
                // and a seek bar progress of 65432.
                if(infoBean.getCode()==InfoCode.CurrentPosition){
                    currentPlayPosition= (int) (infoBean.getExtraValue()/1000);
                    currentPlayPositionMillis= infoBean.getExtraValue();
                    if (!seekBarTouch) {
                        seek_bar.setProgress((int) infoBean.getExtraValue(),true);
                    }
                }
            }
        });

        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                //播放错误回调
                Logger.d("aliyunVodPlayer","aliyunVodPlayer-onError=");
            }
        });
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek, and only while the player is started; a drag in any other
                // state moves the bar but not playback.
                if (fromUser) {
                    if (aliyunVodPlayer != null) {
                        if (currentPlayerStatus == IPlayer.started) {
                            aliyunVodPlayer.seekTo(progress, IPlayer.SeekMode.Accurate);
                        }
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
        // Auto-play makes prepare start playback as soon as it is ready, without a separate start
        // call.
        aliyunVodPlayer.setAutoPlay(true);
        aliyunVodPlayer.prepare();
    }

    /**
     * Finds and sizes the views, creates the AliPlayer and binds it to the surface, wires the
     * voice list and the buttons, and fills everything from doubtEntity. When the entity is null,
     * the views keep their layout defaults and mVideoId stays empty.
     */
    public UserVodDoubtDetailDialog(Context context, int themeResId, VodDoubtEntity doubtEntity) {
        super(context, themeResId);
        mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_user_vod_doubt_detail, null);
        ll_close = convertView.findViewById(R.id.ll_close);
        rc_voice = convertView.findViewById(R.id.rc_voice);
        surface_video_play = convertView.findViewById(R.id.surface_video_play);
        rl_answer_pic = convertView.findViewById(R.id.rl_answer_pic);
        rl_parent_player = convertView.findViewById(R.id.rl_parent_player);
        tv_doubt_text = convertView.findViewById(R.id.tv_doubt_text);
        iv_doubt_pic = convertView.findViewById(R.id.iv_doubt_pic);
        tv_doubt_time = convertView.findViewById(R.id.tv_doubt_time);
        tv_answer_text = convertView.findViewById(R.id.tv_answer_text);
        iv_answer_pic = convertView.findViewById(R.id.iv_answer_pic);
        iv_video_thumb = convertView.findViewById(R.id.iv_video_thumb);
        seek_bar = convertView.findViewById(R.id.seek_bar);
        ll_bottom_control_switch_screen = convertView.findViewById(R.id.ll_bottom_control_switch_screen);
        ll_play = convertView.findViewById(R.id.ll_play);
        ll_control_bottom = convertView.findViewById(R.id.ll_control_bottom);
        ll_bottom_control_play_status = convertView.findViewById(R.id.ll_bottom_control_play_status);
        iv_bottom_control_play_status = convertView.findViewById(R.id.iv_bottom_control_play_status);
        rl_doubt_pic = convertView.findViewById(R.id.rl_doubt_pic);
        scroll_view = convertView.findViewById(R.id.scroll_view);
        ll_title_text_teacher_answer = convertView.findViewById(R.id.ll_title_text_teacher_answer);
        tv_wait_answer = convertView.findViewById(R.id.tv_wait_answer);
        tv_see_course = convertView.findViewById(R.id.tv_see_course);
        mVodDoubtEntity = doubtEntity;

        // Each box gets half the screen width after 20 dp margins on both sides. For example, a
        // 1080 px screen at density 3 gives (1080 - 120) / 2 = 480 px wide and (int)(480 * 0.67) =
        // 321 px high.
        int width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 20 * 2)) / 2;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_answer_pic.getLayoutParams();
        params.width = width;
        params.height = (int) (width * 0.67);
        rl_answer_pic.setLayoutParams(params);

        // The player box copies the answer picture box's width and height.
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) rl_parent_player.getLayoutParams();
        params2.width = width;
        params2.height = params.height;
        rl_parent_player.setLayoutParams(params2);

        // Round-rect outlines with clip-to-outline give the player, answer picture and question
        // picture boxes corners of radius 16 px.
        rl_parent_player.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        16);
            }
        });
        rl_parent_player.setClipToOutline(true);
        rl_answer_pic.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        16);
            }
        });
        rl_answer_pic.setClipToOutline(true);

        rl_doubt_pic.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        16);
            }
        });
        rl_doubt_pic.setClipToOutline(true);

        rl_parent_player.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        // Created once with the application context and shared by initPlayer and every control in
        // this dialog.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(mContext.getApplicationContext());
        // Translucent format and media-overlay z-order put the video surface above the dialog
        // window's own surface; the z-order is set again in the surface callbacks.
        surface_video_play.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        surface_video_play.setZOrderMediaOverlay(true);
        // Video output follows the surface life: it is attached on create, redrawn on change, and
        // detached with setDisplay(null) on destroy, so the player keeps no dead surface.
        surface_video_play.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.redraw();
                surface_video_play.setZOrderMediaOverlay(true);
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                //把holder和surface绑定输出
                aliyunVodPlayer.setDisplay(holder);
                surface_video_play.setZOrderMediaOverlay(true);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                //SurfaceView销毁时需要将holder置空
                aliyunVodPlayer.setDisplay(null);
            }
        });
        surface_video_play.setZOrderMediaOverlay(true);

        rc_voice.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter and this dialog share one list instance, so setProgress writes followed by
        // notifyDataSetChanged are what redraw the rows.
        vodDoubtVoiceAdapter =new VodDoubtVoiceAdapter(vodDoubtVoiceEntityList);
        vodDoubtVoiceAdapter.setEdit(false);
        rc_voice.setAdapter(vodDoubtVoiceAdapter);
        vodDoubtVoiceAdapter.setOnChildListener(new VodDoubtVoiceAdapter.OnChildListener() {
            @Override
            public void onStartTrackingTouch() {
                Logger.d("setOnChildListener","setOnChildListener--onStartTrackingTouch");
                handler.removeMessages(1);
                seekBarVoiceTouch=true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.d("setOnChildListener","setOnChildListener--onStopTrackingTouch");
                seekBarVoiceTouch=false;
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onUserSeek(int position, int progress) {
                if(mPlayer!=null){
                    if (mPlayer.isPlaying()) {
                        if (vodDoubtVoiceEntityList.size() > 0 && position<vodDoubtVoiceEntityList.size()&&position>=0) {
                            if (!seekBarVoiceTouch) {
                                Logger.d("setOnChildListener","setOnChildListener--seekBarTouch=false");
                                mPlayer.seekTo(progress * 1000);
                            }else {
                                Logger.d("setOnChildListener","setOnChildListener--seekBarTouch=true");
                            }
                        }
                    }
                }
            }


            @Override
            public void onPlay(int position) {
                if (vodDoubtVoiceEntityList.size() > 0 && position<vodDoubtVoiceEntityList.size()&&position>=0) {
                    VodDoubtVoiceEntity doubtVoiceEntity = vodDoubtVoiceEntityList.get(position);
                    if (doubtVoiceEntity != null && !StringUtils2.isEmptyOrNull(doubtVoiceEntity.getVoiceurl())) {
                        if (mCurrentPlayPosition == position) {
                            mCurrentPlayPosition = -1;
                            // The stopped player is kept until the next tap on a row, where the
                            // other branch releases it.
                            if (mPlayer != null && mPlayer.isPlaying()) {
                                mPlayer.stop();
                            }
                        } else {
                            mCurrentPlayPosition = position;
                            if (mPlayer != null) {
                                if (mPlayer.isPlaying()) {
                                    mPlayer.stop();
                                }
                                // release runs even when the player is not playing, so each switch
                                // leaves one MediaPlayer alive.
                                mPlayer.release();
                            }
                            try {
                                mPlayer = new MediaPlayer();
                                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                                        Logger.d("onError","onError-what="+what+",extra="+extra);
                                        return false;
                                    }
                                });
                                mPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                    @Override
                                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                        Logger.d("MediaPlayer-onInfo","MediaPlayer-onInfo-extra"+extra);
                                        return false;
                                    }
                                });
                                //设置播放结束时的监听器
                                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    // On completion, the row shows its full duration as progress,
                                    // no row is marked active and the progress loop is cancelled.
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        Logger.d("onItemContent","onItemContent-onCompletion");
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
                                mPlayer.setDataSource(doubtVoiceEntity.getVoiceurl());
                                // prepareAsync returns at once, and the prepared listener set just
                                // after it runs later, once the source is ready.
                                mPlayer.prepareAsync();
                                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mediaPlayer) {
                                        // A later tap may have moved to another row or stopped
                                        // playback while this clip was preparing; the stale clip
                                        // then stays silent.
                                        if (mCurrentPlayPosition != position) {
                                            return;
                                        }
                                        mPlayer.start();
                                        // Resumes a part-played clip: progress 5 of duration 20
                                        // seeks to 5000 ms, while progress 0 or progress equal to
                                        // the duration plays from the start.
                                        if (doubtVoiceEntity.getProgress() > 0 && doubtVoiceEntity.getProgress() < doubtVoiceEntity.getDuration()) {
                                            mPlayer.seekTo(doubtVoiceEntity.getProgress() * 1000);
                                        }
                                        handler.sendEmptyMessage(1);
                                    }
                                });
                            } catch (IOException e) {
                                // An IOException from setDataSource is printed, and the row index
                                // stays set.
                                e.printStackTrace();
                            }
                        }
                        // Runs after both branches, so the adapter always gets the new index,
                        // which is -1 after a stop.
                        vodDoubtVoiceAdapter.setCurrentPlayPosition(mCurrentPlayPosition);
                        vodDoubtVoiceAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onDel(int position) {

            }
        });

        if (mVodDoubtEntity != null) {
            // An empty answer video id hides the player box below, and ll_play then skips the
            // credential request.
            mVideoId = mVodDoubtEntity.getAnswervideoid();
            tv_doubt_text.setText(mVodDoubtEntity.getDoubttext());
            iv_doubt_pic.load(mVodDoubtEntity.getDoubtpicurl());
            tv_doubt_time.setText(mVodDoubtEntity.getTimepositionstr());
            if (StringUtils2.isEmptyOrNull(mVodDoubtEntity.getAnswertext())) {
                tv_answer_text.setVisibility(View.GONE);
            } else {
                tv_answer_text.setText(mVodDoubtEntity.getAnswertext());
                tv_answer_text.setVisibility(View.VISIBLE);
            }
            // The waiting label shows only when the answer picture, video id and text are all
            // empty and the voice list is null or empty; a single voice clip counts as an answer.
            if (StringUtils2.isEmptyOrNull(mVodDoubtEntity.getAnswerpic())&&StringUtils2.isEmptyOrNull(mVodDoubtEntity.getAnswervideoid())&&StringUtils2.isEmptyOrNull(mVodDoubtEntity.getAnswertext())) {
                if(mVodDoubtEntity.getDoubtvoicelist()!=null){
                    if(mVodDoubtEntity.getDoubtvoicelist().size()>0){
                        tv_wait_answer.setVisibility(View.GONE);
                    }else {
                        tv_wait_answer.setVisibility(View.VISIBLE);
                    }
                }else {
                    tv_wait_answer.setVisibility(View.VISIBLE);
                }
            } else {
                tv_wait_answer.setVisibility(View.GONE);
            }

            if (StringUtils2.isEmptyOrNull(mVodDoubtEntity.getAnswerpic())) {
                rl_answer_pic.setVisibility(View.GONE);
            } else {
                rl_answer_pic.setVisibility(View.VISIBLE);
                iv_answer_pic.load(mVodDoubtEntity.getAnswerpic());
            }
            if (StringUtils2.isEmptyOrNull(mVodDoubtEntity.getAnswervideoid())) {
                rl_parent_player.setVisibility(View.GONE);
            } else {
                rl_parent_player.setVisibility(View.VISIBLE);
            }
            // The video cover falls back to the question picture when no answer cover is given;
            // with neither, the thumb keeps its layout default.
            if (!StringUtils2.isEmptyOrNull(mVodDoubtEntity.getAnswervideocover())) {
                iv_video_thumb.load(mVodDoubtEntity.getAnswervideocover());
            } else if(!StringUtils2.isEmptyOrNull(mVodDoubtEntity.getDoubtpicurl())){
                iv_video_thumb.load(mVodDoubtEntity.getDoubtpicurl());
            }

            // Entries are added into the list instance already passed to the adapter, so both keep
            // seeing the same data.
            List<VodDoubtVoiceEntity> voiceEntityList=mVodDoubtEntity.getDoubtvoicelist();
            if(voiceEntityList!=null&&voiceEntityList.size()>0){
                vodDoubtVoiceEntityList.addAll(voiceEntityList);
                vodDoubtVoiceAdapter.notifyDataSetChanged();
            }
        }

        // Close stops any voice clip, then stops and releases the video player before dismissing.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayVoice();
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.stop();
                    aliyunVodPlayer.release();
                }
                dismiss();
            }
        });
        // The full-screen hand-off pauses the video and passes its last known millisecond
        // position; without a listener, the tap only stops the voice clip.
        ll_bottom_control_switch_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayVoice();
                if (onDoubtDialogListener != null) {
                    if(aliyunVodPlayer!=null){
                        aliyunVodPlayer.pause();
                    }
                    onDoubtDialogListener.onSwitchScreen(currentPlayPositionMillis);
                }
            }
        });
        // Each tap on play asks for a new credential; playback begins in
        // onGetVideoPlayAuthSuccess, not here.
        ll_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayVoice();
                if(!StringUtils2.isEmptyOrNull(mVideoId)){
                    requestGetVideoPlayAuth();
                }
            }
        });
        ll_bottom_control_play_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayVoice();
                if (aliyunVodPlayer != null) {
                    // Toggles based on the last reported state; in any other state, such as
                    // preparing, the tap changes nothing.
                    if (currentPlayerStatus == IPlayer.started) {
                        aliyunVodPlayer.pause();
                    } else if (currentPlayerStatus == IPlayer.paused) {
                        aliyunVodPlayer.start();
                    }
                }
            }
        });
        rl_answer_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens FileUtils3.previewImage for the answer picture only when its URL is
                // non-empty.
                if (mVodDoubtEntity != null && !StringUtils2.isEmptyOrNull(mVodDoubtEntity.getAnswerpic())) {
                    FileUtils3.previewImage(mContext, mVodDoubtEntity.getAnswerpic());
                }
            }
        });
        tv_see_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayVoice();
                // Opens CoursePlayActivity only when both the course id and the content id exist.
                // If the question's time position is all digits, it is sent as customplayposition;
                // a digit string beyond int range makes Integer.parseInt throw.
                if (mVodDoubtEntity != null && !StringUtils2.isEmptyOrNull(mVodDoubtEntity.getCourseid()) && !StringUtils2.isEmptyOrNull(mVodDoubtEntity.getContentid())) {
                    Intent intent = new Intent(mContext, CoursePlayActivity.class);
                    intent.putExtra("courseid", mVodDoubtEntity.getCourseid());
                    intent.putExtra("contentid", mVodDoubtEntity.getContentid());
                    if (!StringUtils2.isEmptyOrNull(mVodDoubtEntity.getTimeposition()) && StringUtils2.isDigitsOnly(mVodDoubtEntity.getTimeposition())) {
                        intent.putExtra("customplayposition", Integer.parseInt(mVodDoubtEntity.getTimeposition()));
                    }
                    mContext.startActivity(intent);
                    // The video player is stopped and released only after startActivity; without
                    // both ids, the dialog stays open.
                    if (aliyunVodPlayer != null) {
                        aliyunVodPlayer.stop();
                        aliyunVodPlayer.release();
                    }
                    dismiss();
                }
            }
        });
        // The content view is set last, after every view has been found and wired from
        // convertView.
        setContentView(convertView);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With setCancelable(false), the back key and outside taps do not dismiss the dialog, so
        // closing goes through the buttons.
        setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        // Divides before multiplying, so a 2000 px display gives 666 * 2 = 1332 px rather than
        // 1333.
        p.height = (d.getHeight() / 3) * 2;
        getWindow().setAttributes(p);
    }

    /**
     * Stops the current voice clip without releasing it and clears the active row. Any exception
     * is caught and ignored, so callers go on with their own steps.
     */
    private void stopPlayVoice() {
        try {
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
            }
            mCurrentPlayPosition = -1;
            vodDoubtVoiceAdapter.setCurrentPlayPosition(mCurrentPlayPosition);
            vodDoubtVoiceAdapter.notifyDataSetChanged();
        }catch (Exception e){ }
    }

    /**
     * 请求视频播放凭证
     */
    private void requestGetVideoPlayAuth() {
        // The presenter is created and attached on the first tap, and later taps reuse it. The
        // result comes back through onGetVideoPlayAuthSuccess or onGetVideoPlayAuthFailed.
        if (getVideoPlayAuthPresenter == null) {
            getVideoPlayAuthPresenter = new GetVideoPlayAuthPresenter();
            getVideoPlayAuthPresenter.attachView(UserVodDoubtDetailDialog.this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("videoid", mVideoId);
        getVideoPlayAuthPresenter.loadGetVideoPlayAuth(mContext, params, true);
    }

}
