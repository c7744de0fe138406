/*
 * Shows the detail of one clock-in assignment, identified by the jobid extra. A presenter requests
 * the detail, and the response fills the title, the answer's text, voice clips and photo/video
 * grid, and the teacher's score, comment, images and voice clips. Both voice lists share one
 * MediaPlayer and one Handler; starting a clip in either list clears the other list's play
 * position, and the Handler polls the player every 500 ms to write whole-second progress into the
 * list entities. The assignment body is HTML, which is wrapped and loaded into a WebView after
 * each successful response. A menu offers editing, which hands off to the commit screen, or
 * deleting, which reloads the detail when it succeeds.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseClockAnswerMediaAdapter;
import com.jalsafen.studentapp.adapter.CourseClockEvalImgAdapter;
import com.jalsafen.studentapp.adapter.CourseClockInEvalVoiceAdapter;
import com.jalsafen.studentapp.adapter.VodDoubtVoiceAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseClockInDetailBinding;
import com.jalsafen.studentapp.entity.ClockJobAnswerEntity;
import com.jalsafen.studentapp.entity.ClockJobDetailEntity;
import com.jalsafen.studentapp.entity.ClockJobEvalEntity;
import com.jalsafen.studentapp.entity.CourseClockMediaEntity;
import com.jalsafen.studentapp.entity.GetClockJobDetailResEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.GetClockJobDetailPresenter;
import com.jalsafen.studentapp.presenter.StuDelClockPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.widget.dialog.CourseClockAnswerDealDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//课堂打卡详情
public class CourseClockInDetailActivity extends BaseActivity<ActivityCourseClockInDetailBinding> implements ApiContracts.GetClockJobDetailView, ApiContracts.StuDelClockView {
    //音频播放
    public VodDoubtVoiceAdapter answerVoiceAdapter;
    public CourseClockInEvalVoiceAdapter evalVoiceAdapter;
    public CourseClockAnswerMediaAdapter answerMediaAdapter;
    public CourseClockEvalImgAdapter evalImgAdapter;

    /**
     * Both presenters are created lazily on first use and attached to this activity, which
     * receives their results through the two view interfaces it implements.
     */
    public GetClockJobDetailPresenter clockJobDetailPresenter;
    public StuDelClockPresenter stuDelClockPresenter;

    /**
     * Filled from the answer's voice list on each load; entities hold progress and duration in
     * whole seconds, which the Handler and the seek code convert to and from milliseconds.
     */
    public List<VodDoubtVoiceEntity> answerVoiceList = new ArrayList<>();
    /**
     * -1 means no answer clip is active; starting a clip in one list clears the other list's
     * position, so at most one row across both lists is marked as playing.
     */
    public int answerPlayPosition = -1;//当前播放的语音item(已上传地址)
    public int evalPlayPosition = -1;//当前播放的语音item(已上传地址)
    /**
     * One player is shared by both voice lists; a new instance is built for each clip that is
     * started, and the previous one is stopped and released first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * True while the user drags a progress bar; the poller stops refreshing and onUserSeek ignores
     * seek events until the drag ends.
     */
    public boolean seekBarTouch = false;//判断进度条是否在拖动状态

    public List<VodDoubtVoiceEntity> evalVoiceList = new ArrayList<>();
    public List<CourseClockMediaEntity> answerMediaList = new ArrayList<>();
    public List<String> evalImgList = new ArrayList<>();

    /**
     * Read from the jobid extra in init and sent as the jobid parameter for loading, deleting and
     * editing.
     */
    public String jobId = "";
    /**
     * Chooses the screen title in init and is passed on when editing; defaults to 1 when the extra
     * is absent.
     */
    public int checkType = 1;
    /**
     * Reset and then set from the job detail on each load; a value above 0 shows the
     * explanation-video entry, whose page URL carries this id.
     */
    public int jobVodId = 0;
    /**
     * Taken from the response's submit flag; only 1 lets the explanation video open, and any other
     * value shows a toast instead.
     */
    public int submitWork = 0;

    /**
     * Progress poller: message 1 tracks the answer list and message 2 the evaluation list. Each
     * message re-posts itself every 500 ms while its conditions hold, so the loop ends by itself
     * once playback stops, a drag starts or the active index becomes invalid.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {//家长答卷语音
                //答卷语音播放
                if (answerVoiceList.size() > 0 && answerPlayPosition < answerVoiceList.size() && answerPlayPosition >= 0 && mediaPlayer != null && mediaPlayer.isPlaying() && !seekBarTouch) {
                    int currentPosition = mediaPlayer.getCurrentPosition();

                    // Rounds milliseconds up to whole seconds for display: 2300 ms has remainder
                    // 300, giving 2 + 1 = 3; 3000 ms has remainder 0, giving 3.
                    if ((currentPosition % 1000) > 0) {
                        answerVoiceList.get(answerPlayPosition).setProgress((currentPosition / 1000) + 1);
                    } else {
                        answerVoiceList.get(answerPlayPosition).setProgress((currentPosition / 1000) + 0);
                    }

                    answerVoiceAdapter.notifyDataSetChanged();

                    Logger.debug("getCurrentPosition", "getCurrentPosition=" + currentPosition);
                    // Re-posting here keeps the updates going; removing message 1 elsewhere is
                    // enough to stop them.
                    handler.sendEmptyMessageDelayed(1, 500);
                }
            }

            if (msg.what == 2) {//老师评语语音
                //评语语音播放
                if (evalVoiceList.size() > 0 && evalPlayPosition < evalVoiceList.size() && evalPlayPosition >= 0 && mediaPlayer != null && mediaPlayer.isPlaying() && !seekBarTouch) {
                    // Same rounding as for answer clips, applied to the evaluation entity at
                    // evalPlayPosition.
                    int currentPosition = mediaPlayer.getCurrentPosition();

                    if ((currentPosition % 1000) > 0) {
                        evalVoiceList.get(evalPlayPosition).setProgress((currentPosition / 1000) + 1);
                    } else {
                        evalVoiceList.get(evalPlayPosition).setProgress((currentPosition / 1000) + 0);
                    }

                    evalVoiceAdapter.notifyDataSetChanged();

                    Logger.debug("getCurrentPosition", "getCurrentPosition=" + currentPosition);
                    handler.sendEmptyMessageDelayed(2, 500);
                }
            }

            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });
    /**
     * Raw HTML body of the assignment, stored on each successful load and wrapped by
     * buildHtmlContent when the WebView is set up.
     */
    public String jobContent = "";

    //加载作业详情
    private void loadJobDetail() {
        // The presenter is created and attached once and then reused for later reloads, such as
        // the one after a delete succeeds.
        if (clockJobDetailPresenter == null) {
            clockJobDetailPresenter = new GetClockJobDetailPresenter();
            clockJobDetailPresenter.attachView(this);
        }

        // Requests the detail for the current jobId; the result arrives in
        // onGetClockJobDetailSuccess or onGetClockJobDetailFailed.
        Map<String, String> params = new HashMap<>();
        params.put("jobid", jobId);
        clockJobDetailPresenter.loadGetClockJobDetail(mContext, params, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean canceled) {
        // Any dialog already shown is dismissed first, so the new message and cancel flag replace
        // the previous dialog.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, canceled);
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no loading dialog exists.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        // The content title set here is overwritten just below in every branch of the checkType
        // test.
        binding.llTitle.tvTitleContent.setText("作业详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("语音盒子");
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_voice_box_icon);
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);

        // getStringExtra returns null when the extra is missing, and that value goes into the
        // request parameters unchanged.
        jobId = getIntent().getStringExtra("jobid");
        checkType = getIntent().getIntExtra("checktype", 1);

        // Title by check type: 1, 2 and 3 each have their own text, and any other value falls back
        // to a generic title.
        if (checkType == 1) {
            binding.llTitle.tvTitleContent.setText("课程作业");
        } else if (checkType == 2) {
            binding.llTitle.tvTitleContent.setText("每日打卡");
        } else if (checkType == 3) {
            binding.llTitle.tvTitleContent.setText("跟读打卡");
        } else {
            binding.llTitle.tvTitleContent.setText("打卡");
        }

        //家长答卷台词
        binding.rcAnswerVoice.setLayoutManager(new LinearLayoutManager(mContext));
        // Answer voice rows are shown read-only; the adapter reports play taps, drags and seeks
        // through the listener below.
        answerVoiceAdapter = new VodDoubtVoiceAdapter(answerVoiceList);
        answerVoiceAdapter.setEdit(false);
        binding.rcAnswerVoice.setAdapter(answerVoiceAdapter);
        answerVoiceAdapter.setOnChildListener(new VodDoubtVoiceAdapter.OnChildListener() {
            @Override
            public void onPlay(int position) {
                // Both progress loops are cancelled before the tap is handled, so the loop for the
                // previous clip stops writing progress.
                handler.removeMessages(1);
                handler.removeMessages(2);
                if (answerVoiceList.size() > 0 && position < answerVoiceList.size() && position >= 0) {
                    VodDoubtVoiceEntity entity = answerVoiceList.get(position);

                    // Entries without a URL are ignored; a URL that does not start with http is
                    // treated as a failed upload and only produces a toast.
                    if (entity == null || StringUtils2.isEmpty(entity.getVoiceurl())) {

                    } else {
                        if (!entity.getVoiceurl().startsWith("http")) {
                            ToastUtils.show("语音上传失败，请重新上传一下", false);
                            return;
                        }

                        // Tapping the clip that is already active stops it and clears the
                        // position; the player is kept, not released, until the next clip starts
                        // or the activity is destroyed.
                        if (answerPlayPosition == position) {//停止播放
                            answerPlayPosition = -1;
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                   mediaPlayer.stop();//当前台词暂停
                                }
                            }
                        } else {//开始播放
                            // Switching clips clears the evaluation position, so only one row in
                            // either list shows as playing, and the old player is stopped and
                            // released before a new one is built.
                            answerPlayPosition = position;
                            evalPlayPosition = -1;
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();//当前台词暂停
                                }
                                mediaPlayer.release();
                            }

                            try {
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        Logger.debug("onError", "onError-what=" + what + ",extra=" + extra);
                                        return false;
                                    }
                                });

                                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                    @Override
                                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                        Logger.debug("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                        return false;
                                    }
                                });

                                // 播放完成的监听器
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    // Marks the finished clip as fully played by setting its
                                    // progress to its duration, then clears the active row and
                                    // stops the answer poller.
                                    public void onCompletion(MediaPlayer arg0) {
                                        Logger.debug("onItemContent", "onItemContent-onCompletion");
                                        if (answerVoiceAdapter != null) {
                                            if (answerVoiceList.size() > 0 && answerPlayPosition < answerVoiceList.size() && answerPlayPosition >= 0) {
                                                answerVoiceList.get(answerPlayPosition).setProgress(answerVoiceList.get(answerPlayPosition).getDuration());
                                            }
                                            answerPlayPosition = -1;
                                            answerVoiceAdapter.setCurrentPlayPosition(answerPlayPosition);
                                            answerVoiceAdapter.notifyDataSetChanged();//播放状态监听
                                        }
                                        handler.removeMessages(1);
                                    }
                                });

                                // Preparation is asynchronous, and playback starts only in
                                // onPrepared. An IOException from setDataSource is only printed,
                                // and the row is still marked active below.
                                mediaPlayer.setDataSource(entity.getVoiceurl());
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // A preparation that finishes after the user has moved to
                                        // another clip, or stopped this one, is ignored because
                                        // the active position no longer matches.
                                        if (answerPlayPosition != position) {
                                            return;
                                        }
                                        mediaPlayer.start();
                                        // Resumes from the stored second when it lies strictly
                                        // between 0 and the duration: progress 12 of 30 seeks to
                                        // 12000 ms, while 0 or 30 plays from the start.
                                        if (entity.getProgress() > 0 && entity.getProgress() < entity.getDuration()) {
                                            mediaPlayer.seekTo(entity.getProgress() * 1000);
                                        }

                                        // Starts the answer progress loop at once instead of after
                                        // a 500 ms delay.
                                        handler.sendEmptyMessage(1);

                                    }
                                });

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // On every accepted tap, whether it starts or stops a clip, both adapters
                        // are updated: this list gets the new row and the evaluation list is
                        // cleared.
                        answerVoiceAdapter.setCurrentPlayPosition(answerPlayPosition);
                        answerVoiceAdapter.notifyDataSetChanged();

                        evalVoiceAdapter.setCurrentPlayPosition(-1);
                        evalVoiceAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onDel(int position) {

            }

            @Override
            public void onStartTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // Dragging pauses progress refreshes for the answer list, so the loop does not
                // overwrite the thumb position.
                handler.removeMessages(1);
                seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarTouch = false;
                // Ending the drag restarts the loop, which stops again at once if nothing is
                // playing.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onUserSeek(int position, int progress) {
                // Seeks apply only to a player that is currently playing and only when no drag is
                // in progress; progress is in seconds, so 7 seeks to 7000 ms.
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    return;
                }

                if (answerVoiceList.size() > 0 && position < answerVoiceList.size() && position >= 0) {
                    if (seekBarTouch) {
                        Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                        return;
                    } else {
                        Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                        mediaPlayer.seekTo(progress * 1000);
                    }
                }
            }
        });

        //老师点评语音
        binding.rcEvalVoice.setLayoutManager(new LinearLayoutManager(mContext));
        // Evaluation voice rows follow the same toggle, single-player and polling rules as the
        // answer list, using message 2 and evalPlayPosition.
        evalVoiceAdapter = new CourseClockInEvalVoiceAdapter(evalVoiceList);
        evalVoiceAdapter.setEdit(false);
        binding.rcEvalVoice.setAdapter(evalVoiceAdapter);
        evalVoiceAdapter.setOnChildListener(new CourseClockInEvalVoiceAdapter.OnChildListener() {
            @Override
            public void onPlay(int position) {
                // Both loops are cancelled here as well, because a tap in this list may replace a
                // clip from the answer list.
                handler.removeMessages(1);
                handler.removeMessages(2);
                if (evalVoiceList.size() > 0 && position < evalVoiceList.size() && position >= 0) {
                    VodDoubtVoiceEntity entity = evalVoiceList.get(position);

                    if (entity == null || StringUtils2.isEmpty(entity.getVoiceurl())) {

                    } else {
                        // The same http check as for answer clips: other URLs are treated as
                        // failed uploads.
                        if (!entity.getVoiceurl().startsWith("http")) {
                            ToastUtils.show("语音上传失败，请重新上传一下", false);
                            return;
                        }

                        if (evalPlayPosition == position) {//停止播放
                            evalPlayPosition = -1;
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();//当前台词暂停
                                }
                            }
                        } else {//开始播放
                            // Starting an evaluation clip clears the answer position, so at most
                            // one row across both lists is active.
                            evalPlayPosition = position;
                            answerPlayPosition = -1;
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();//当前台词暂停
                                }
                                mediaPlayer.release();
                            }

                            try {
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        Logger.debug("onError", "onError-what=" + what + ",extra=" + extra);
                                        return false;
                                    }
                                });

                                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                    @Override
                                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                        Logger.debug("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                        return false;
                                    }
                                });

                                // 播放完成的监听器
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    // Marks the evaluation clip as fully played, clears the
                                    // evaluation row and stops the evaluation poller.
                                    public void onCompletion(MediaPlayer arg0) {
                                        Logger.debug("onItemContent", "onItemContent-onCompletion");
                                        if (answerVoiceAdapter != null) {
                                            if (evalVoiceList.size() > 0 && evalPlayPosition < evalVoiceList.size() && evalPlayPosition >= 0) {
                                                evalVoiceList.get(evalPlayPosition).setProgress(evalVoiceList.get(evalPlayPosition).getDuration());
                                            }
                                            evalPlayPosition = -1;
                                            evalVoiceAdapter.setCurrentPlayPosition(evalPlayPosition);
                                            evalVoiceAdapter.notifyDataSetChanged();//播放状态监听
                                        }
                                        handler.removeMessages(2);
                                    }
                                });

                                mediaPlayer.setDataSource(entity.getVoiceurl());
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // Ignores a late preparation once the user has tapped
                                        // elsewhere.
                                        if (evalPlayPosition != position) {
                                            return;
                                        }
                                        mediaPlayer.start();
                                        // Same resume rule as for answer clips: a stored second
                                        // strictly inside the duration becomes a millisecond seek.
                                        if (entity.getProgress() > 0 && entity.getProgress() < entity.getDuration()) {
                                            mediaPlayer.seekTo(entity.getProgress() * 1000);
                                        }

                                        handler.sendEmptyMessage(2);
                                    }
                                });

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // Highlights the evaluation row and clears any answer highlight.
                        evalVoiceAdapter.setCurrentPlayPosition(evalPlayPosition);
                        evalVoiceAdapter.notifyDataSetChanged();

                        answerVoiceAdapter.setCurrentPlayPosition(-1);
                        answerVoiceAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onDel(int position) {

            }

            @Override
            public void onStartTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // Pauses the evaluation progress loop while the bar is dragged.
                handler.removeMessages(2);
                seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarTouch = false;
                // Restarts the evaluation loop, which ends at once if the player is not playing.
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onUserSeek(int position, int progress) {
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    return;
                }

                if (evalVoiceList.size() > 0 && position < evalVoiceList.size() && position >= 0) {
                    if (seekBarTouch) {
                        Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                        return;
                    } else {
                        Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                        // Seconds from the bar are converted to milliseconds for the player.
                        mediaPlayer.seekTo(progress * 1000);
                    }
                }
            }
        });

        //家长照片、视频
        binding.rcAnswerMedia.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Answer photos and videos are shown in a three-column grid backed by answerMediaList.
        answerMediaAdapter = new CourseClockAnswerMediaAdapter(answerMediaList);
        binding.rcAnswerMedia.setAdapter(answerMediaAdapter);
        answerMediaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (answerMediaList.size() > 0 && position < answerMediaList.size() && position >= 0) {
                    CourseClockMediaEntity entity = answerMediaList.get(position);

                    if (entity == null) {
                        return;
                    }

                    // The item type decides the action: img previews the picture when its URL
                    // starts with http, video opens the player screen with datares passed as the
                    // videoid extra, and other types do nothing. getDatatype must not be null
                    // here, since calling equals on null throws.
                    if (entity.getDatatype().equals("img")) {
                        if (!StringUtils2.isEmpty(entity.getDatares())) {
                            if (!entity.getDatares().startsWith("http")) {
                                ToastUtils.show("图片上传失败，请重新上传一下", false);
                                return;
                            }
                            // Playback is stopped and both highlights are cleared before the
                            // preview opens.
                            resetPlayback();
                            FileUtils3.previewImage(mContext, entity.getDatares());
                        }
                    } else if (entity.getDatatype().equals("video")) {
                        if (!StringUtils2.isEmpty(entity.getDatares())) {
                            // Audio is stopped before the video screen starts, so the two do not
                            // play together.
                            resetPlayback();
                            Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                            intent.putExtra("videoid", entity.getDatares());
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        //评图
        binding.rcEvalImg.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Teacher images use a four-column grid; tapping a non-empty entry stops audio and
        // previews it, and empty entries are ignored.
        evalImgAdapter = new CourseClockEvalImgAdapter(evalImgList);
        binding.rcEvalImg.setAdapter(evalImgAdapter);
        evalImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (evalImgList.size() > 0 && position < evalImgList.size() && position >= 0) {
                    if (StringUtils2.isEmpty(evalImgList.get(position))) {

                    } else {
                        resetPlayback();
                        FileUtils3.previewImage(mContext, evalImgList.get(position));
                    }
                }
            }
        });

        initListener();
        binding.llEvalInfo.setVisibility(View.GONE);//默认隐藏老师评审
        // Loading starts at the end of init, so every adapter and listener exists before the
        // response fills the lists.
        loadJobDetail();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VoiceBoxActivity.class);
                intent.putExtra("isTargetSelect", false);
                startActivity(intent);
            }
        });

        //更多操作
        binding.llMoreDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new option dialog is built on each tap of the more button.
                CourseClockAnswerDealDialog dealDialog = new CourseClockAnswerDealDialog(mContext);
                dealDialog.setOnChildListener(new CourseClockAnswerDealDialog.OnChildListener() {
                    @Override
                    public void onEdit() {
                        // Editing passes the same jobid and checktype to the commit screen and
                        // then finishes this screen.
                        Intent intent = new Intent(mContext, CourseClockInCommitActivity.class);
                        intent.putExtra("jobid", jobId);
                        intent.putExtra("checktype", checkType);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onDel() {
                        // Only the confirm button calls deleteClock; the cancel handler is empty.
                        DialogBuilder2 dialogBuilder2 = new DialogBuilder2(mContext);
                        dialogBuilder2.title("确认删除?")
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
                                        //删除打卡
                                        deleteClock();

                                    }
                                }).build().show();
                    }
                });

                dealDialog.show();
            }
        });

        binding.llExplainVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The explanation video opens only when submitWork is 1. The page URL is the base
                // URL plus the configured page path with the vod id as a query, so jobVodId 42
                // ends in ?jobvodid=42.
                if (submitWork == 1) {
                    Intent intent1 = new Intent(mContext, WebH5Activity.class);
                    intent1.putExtra("webUrl", FileUtils3.getBaseUrl() + AppConfig.clockInExplainVodPage + "?jobvodid=" + jobVodId);
                    startActivity(intent1);
                } else {
                    ToastUtils.show("请完成打卡后查看讲解视频",false);
                }
            }
        });
    }

    //删除打卡
    public final void deleteClock() {
        // Creates and attaches the delete presenter on first use, the same way as the detail
        // presenter.
        if (stuDelClockPresenter == null) {
            stuDelClockPresenter = new StuDelClockPresenter();
            stuDelClockPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("jobid", jobId);
        // Sends the current jobId; the outcome arrives in onStuDelClockSuccess or
        // onStuDelClockFailed.
        stuDelClockPresenter.loadStuDelClock(mContext, params, true);
    }

    @Override
    public void onStuDelClockSuccess(String t) {
        // After a successful delete the detail is requested again, and the screen stays open to
        // show the new response.
        loadJobDetail();
    }

    @Override
    public void onStuDelClockFailed(String msg) {
        // Shows the failure message and keeps the current detail on screen.
        ToastUtils.show(msg, false);
    }

    //重置播放等控件
    private void resetPlayback() {
        // Stops without releasing, so the player is released later in onPlay or onDestroy; any
        // exception here is caught and ignored.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
            // Clearing both positions, together with stopping the player, also ends both progress
            // loops, since their conditions need a valid position and a playing player.
            answerPlayPosition = -1;
            evalPlayPosition = -1;
            answerVoiceAdapter.setCurrentPlayPosition(answerPlayPosition);
            evalVoiceAdapter.setCurrentPlayPosition(evalPlayPosition);
            answerVoiceAdapter.notifyDataSetChanged();
            evalVoiceAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    private void setupWebView() {
        // Configures zoom, cache and layout for the assignment WebView and then loads the wrapped
        // HTML; this runs after every successful detail load.
        WebSettings settings = binding.webHomework.getSettings();
        settings.setDisplayZoomControls(false);
        // LOAD_NO_CACHE makes each load skip cached content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);//（调整到适合webview的大小）
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Default zoom by screen density: 240 and the XHIGH and TV constants use FAR, 160 uses
        // MEDIUM, 120 uses CLOSE, and every other density uses MEDIUM.
        int densityDpi = outMetrics.densityDpi;
        if (densityDpi == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        binding.webHomework.getSettings().setMixedContentMode(0);
        binding.webHomework.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The HTML is passed as a UTF-8 string rather than fetched from a URL, with no history
        // URL.
        binding.webHomework.loadDataWithBaseURL("", buildHtmlContent(jobContent), "text/html", "utf-8", null);
    }

    /**
     * 构建Html
     */
    private String buildHtmlContent(String content) {
        // Wraps the body in a device-width viewport that turns off user scaling, limits images to
        // the view width with automatic height, and sets a 17.5px body font.
        String result = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; " +
                "height:auto!important;}</style></head><body style='font-size:17.5px'>" + content + "</body></html>";
        // Only bare <p> tags get the break-all style: "<p>a</p>" becomes "<p
        // style=\"word-break:break-all\">a</p>", while a tag such as <p class=x> is left as is;
        // replaceAll reads the pattern as a regex, and <p> matches literally.
        if (result.contains("<p>") && result.contains("</p>")) {
            result = result.replaceAll("<p>", "<p style=\"word-break:break-all\">");
        }
        return result;
    }

    //打卡作业详情
    @Override
    public void onGetClockJobDetailSuccess(GetClockJobDetailResEntity t) {
        // A NullPointerException anywhere in this method is caught and ignored, which leaves
        // whatever was already updated on screen.
        try {
            // Flags and lists are reset first, so a reload such as the one after a delete keeps
            // nothing from the previous response; a null response leaves empty lists and the
            // explanation entry hidden.
            jobVodId = 0;
            submitWork = 0;

            //家长答卷语音
            answerVoiceList.clear();
            evalVoiceList.clear();
            answerMediaList.clear();

            if (t == null) {

            } else {
                // Stored for the explanation-video click handler, which opens the page only when
                // this value is 1.
                submitWork = t.getIssubmitwork();

                //作业信息
                ClockJobDetailEntity jobEntity = t.getJobdetail();

                if (jobEntity == null) {

                } else {
                    binding.tvJobTitle.setText(StringUtils2.isEmpty(jobEntity.getJobtitle()) ? "" : jobEntity.getJobtitle());
                    binding.tvJobTimeStr.setText(StringUtils2.isEmpty(jobEntity.getJobtimestr()) ? "" : jobEntity.getJobtimestr());
                    jobContent = StringUtils2.isEmpty(jobEntity.getJobcontent()) ? "" : jobEntity.getJobcontent();
                    // This vod id decides further down whether the explanation entry is visible.
                    jobVodId = jobEntity.getJobvodid();
                }

                // Job status 2 shows the checked-in button; any other status hides it.
                if (t.getJobstatus() == 2) {
                    binding.llClockHomeworkCheckedInBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.llClockHomeworkCheckedInBtn.setVisibility(View.GONE);
                }

                //学生答卷消息
                ClockJobAnswerEntity answerEntity = t.getAnswerinfo();
                // Without answer info the whole answer block is hidden and its lists stay empty.
                if (answerEntity != null) {
                    ClockJobAnswerEntity.AnswerUserInfoBean answerUserInfo = answerEntity.getAnsweruserinfo();
                    if (answerUserInfo != null) {
                        binding.tvStuName.setText(answerUserInfo.getNickname());
                        binding.ivStuAvatar.setImageUrl(answerUserInfo.getAvatar());
                    }

                    binding.tvAnswerTime.setText(StringUtils2.isEmpty(answerEntity.getAnswertime()) ? ""
                            : answerEntity.getAnswertime());

                    // The answer text view is shown only when the text is non-empty.
                    if (!StringUtils2.isEmpty(answerEntity.getContenttext())) {
                        binding.tvAnswerContentText.setText(StringUtils2.isEmpty(answerEntity.getContenttext()) ? "" : answerEntity.getContenttext());
                        binding.tvAnswerContentText.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvAnswerContentText.setVisibility(View.GONE);
                    }

                    //语音
                    List<VodDoubtVoiceEntity> answerVoicelist = answerEntity.getVoicelist();
                    if (answerVoicelist != null && answerVoicelist.size() > 0) {
                        // Server lists are appended to the fields cleared above, so the adapters
                        // keep the same list instances they were created with.
                        answerVoiceList.addAll(answerVoicelist);
                    }

                    //照片、视频
                    List<CourseClockMediaEntity> answerMediaList1 = answerEntity.getImgandvideos();
                    if (answerMediaList1 != null && answerMediaList1.size() > 0) {
                        answerMediaList.addAll(answerMediaList1);
                    }

                    binding.llParentAnswer.setVisibility(View.VISIBLE);
                } else {
                    binding.llParentAnswer.setVisibility(View.GONE);
                }

                //老师评审
                ClockJobEvalEntity evalEntity = t.getEvalinfo();
                if (evalEntity != null) {
                    // The image list is cleared and refilled only in this branch, and its adapter
                    // is notified here rather than with the others below.
                    evalImgList.clear();
                    ClockJobEvalEntity.EvalUserInfoBean evalUserInfo = evalEntity.getEvaluserinfo();

                    if (evalUserInfo != null) {
                        binding.tvEvalName.setText(StringUtils2.isEmpty(evalUserInfo.getNickname()) ? "" : evalUserInfo.getNickname());
                    }

                    //评分
                    binding.starEval.setStarMark(evalEntity.getEvalscore());
                    if (!StringUtils2.isEmpty(evalEntity.getEvalscoretext())) {
                        binding.tvEvalScoreText.setText(evalEntity.getEvalscoretext());
                        binding.tvEvalScoreText.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvEvalScoreText.setVisibility(View.GONE);
                    }

                    //评语
                    if (!StringUtils2.isEmpty(evalEntity.getEvaltext())) {
                        binding.tvEvalText.setText(evalEntity.getEvaltext());
                        binding.tvEvalText.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvEvalText.setVisibility(View.GONE);
                    }

                    //图片
                    List<String> imgsList = evalEntity.getEvalimgs();
                    if (imgsList != null && imgsList.size() > 0) {
                        evalImgList.addAll(imgsList);
                    }
                    evalImgAdapter.notifyDataSetChanged();

                    binding.llEvalInfo.setVisibility(View.VISIBLE);

                    //语音
                    List<VodDoubtVoiceEntity> evalVoiceList1 = evalEntity.getEvalvoicelist();
                    if (evalVoiceList1 != null && evalVoiceList1.size() > 0) {
                        evalVoiceList.addAll(evalVoiceList1);
                    }

                } else {
                    binding.llEvalInfo.setVisibility(View.GONE);
                }
            }

            // All three list adapters are notified after the lists are rebuilt, including when the
            // response was null.
            answerVoiceAdapter.notifyDataSetChanged();
            evalVoiceAdapter.notifyDataSetChanged();
            answerMediaAdapter.notifyDataSetChanged();

            // The evaluation voice list is hidden when there are no clips.
            if (evalVoiceList.size() > 0) {
                binding.rcEvalVoice.setVisibility(View.VISIBLE);
            } else {
                binding.rcEvalVoice.setVisibility(View.GONE);
            }

            // The explanation entry shows only for a positive vod id, which was reset to 0 at the
            // start of this method.
            if (jobVodId > 0) {
                binding.llExplainVideo.setVisibility(View.VISIBLE);
            } else {
                binding.llExplainVideo.setVisibility(View.GONE);
            }

            // The WebView is set up last, using jobContent; when there is no job entity, the
            // previously stored content is loaded again.
            setupWebView();
        } catch (NullPointerException ex) {

        }
    }

    @Override
    public void onGetClockJobDetailFailed(String msg) {
        try {
            // A load failure shows the message in a non-cancelable dialog whose only button closes
            // this screen.
            DialogBuilder2 dialogBuilder2 = new DialogBuilder2(mContext);
            dialogBuilder2.title(msg)
                    .message("")
                    .setCancelable(false)
                    .rightText("知道了")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }

                    }).build().show();
        } catch (NullPointerException ex) {

        }
    }

    @Override
    public void onStop() {
        // Moving to the background stops audio and clears the highlighted rows; the player itself
        // is kept until onDestroy.
        super.onStop();
        resetPlayback();
    }

    @Override
    public void onDestroy() {
        // Pending progress messages are dropped before the player is released, so the poller
        // cannot run against a released player.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
