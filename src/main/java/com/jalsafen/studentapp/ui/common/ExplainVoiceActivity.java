/*
 * Loads the explanation audio clips for one exercise set through a presenter, lists them, and
 * plays one clip at a time with a MediaPlayer. init wires the adapter callbacks and then requests
 * data, and the presenter callbacks refill the shared voiceList. Tapping a row either stops the
 * current clip or rebuilds the player for the new one. Once prepared, the player resumes from the
 * stored progress and starts the progressHandler loop, which writes whole-second progress into the
 * playing entry. currentIndex is the shared state: -1 means nothing is selected, and async
 * callbacks compare against it to ignore stale events.
 */
package com.jalsafen.studentapp.ui.common;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.adapter.ExplainVoiceListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityExplainVoiceBinding;
import com.jalsafen.studentapp.entity.ExBookVoiceEntity;
import com.jalsafen.studentapp.entity.GetExBookVoiceResEntity;
import com.jalsafen.studentapp.presenter.GetExBookVoicePresenter;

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
 * 习题讲解
 */

public class ExplainVoiceActivity extends BaseActivity<ActivityExplainVoiceBinding> implements ApiContracts.GetExBookVoiceView {

    public List<ExBookVoiceEntity> voiceList = new ArrayList<>();
    public ExplainVoiceListAdapter adapter;
    public MediaPlayer mediaPlayer;
    /**
     * Index into voiceList of the selected clip, or -1. It is set before preparation finishes, so
     * the prepared callback can tell whether the user has since picked another row.
     */
    public int currentIndex = -1;
    public String setId = "";

    public GetExBookVoicePresenter presenter;

    /**
     * 监听进度条触摸事件
     */
    public boolean seekTouching = false;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        binding.tvTitleContent.setText("习题讲解");
        binding.tvTitleContent.setVisibility(View.VISIBLE);

        setId = getIntent().getStringExtra("setid");

        // Placeholder player so the null checks pass; the first tap releases it and creates a new
        // one, and onDestroy releases the last one.
        mediaPlayer = new MediaPlayer();


        binding.rcVoice.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ExplainVoiceListAdapter(voiceList);
        binding.rcVoice.setAdapter(adapter);


        adapter.setOnChildListener(new ExplainVoiceListAdapter.OnChildListener() {

            @Override
            public void onDeal(int position) {
                // Rejects positions outside the current list, for example a tap that arrives after
                // the list was cleared by a failed load.
                if (voiceList.size() > 0 && position < voiceList.size() && position >= 0) {
                    ExBookVoiceEntity voiceItem = voiceList.get(position);
                    if (voiceItem != null) {
                        if (!StringUtils2.isEmptyOrNull(voiceItem.getAudiourl())) {
                            // Tapping the row that is already selected clears the selection and
                            // stops playback. The stopped player is kept until the next tap or
                            // onDestroy releases it.
                            if (currentIndex == position) {
                                currentIndex = -1;
                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();
                                }
                            } else {
                                currentIndex = position;
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) {
                                        mediaPlayer.stop();
                                    }
                                    // The previous player is released whatever its state, and a
                                    // fresh instance is built for every clip instead of reusing
                                    // the old one.
                                    mediaPlayer.release();
                                }

                                try {
                                    mediaPlayer = new MediaPlayer();
                                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                        @Override
                                        public boolean onError(MediaPlayer mp, int what, int extra) {
                                            Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                                            // Returning false makes MediaPlayer report the error
                                            // and then call the completion listener, which clears
                                            // the selection and stops the progress loop.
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
                                                if (voiceList.size() > 0 && currentIndex < voiceList.size() && currentIndex >= 0) {
                                                    // Finished clips get progress equal to their
                                                    // duration so the bar shows the end. Because resume
                                                    // requires progress below duration, replaying such a
                                                    // clip starts from zero.
                                                    voiceList.get(currentIndex).setProgress(voiceList.get(currentIndex).getDuration());
                                                }
                                                currentIndex = -1;
                                                adapter.setCurrentPlayPosition(currentIndex);
                                                adapter.notifyDataSetChanged();
                                            }
                                            // Cancels any pending tick so the loop ends with the
                                            // clip.
                                            progressHandler.removeMessages(1);
                                        }
                                    });
                                    mediaPlayer.setDataSource(voiceItem.getAudiourl());
                                    mediaPlayer.prepareAsync();
                                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            // Ignores a player that finished preparing after the
                                            // user had already tapped another row or turned this
                                            // one off.
                                            if (currentIndex != position) {
                                                return;
                                            }
                                            mediaPlayer.start();
                                            // Progress is kept in whole seconds and seekTo takes
                                            // milliseconds. For example, a progress of 12 with a
                                            // duration of 60 seeks to 12000, while a progress of 0
                                            // or of 60 plays from the start.
                                            if (voiceItem.getProgress() > 0 && voiceItem.getProgress() < voiceItem.getDuration()) {  //当上次播放到第几秒时
                                                mediaPlayer.seekTo(voiceItem.getProgress() * 1000);
                                            }
                                            // Starts the 500 ms polling loop in progressHandler.
                                            progressHandler.sendEmptyMessage(1);
                                        }
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // A bad source clears the selection, so the adapter update
                                    // below shows no row as active.
                                    currentIndex = -1;
                                    ToastUtils.showToast("音频加载失败", false);
                                }
                            }
                            // Runs for both the toggle-off and the switch branch, so the adapter's
                            // highlighted row always follows currentIndex.
                            adapter.setCurrentPlayPosition(currentIndex);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // Stops polling during a drag so the timer does not overwrite the position the
                // user is dragging to.
                progressHandler.removeMessages(1);
                seekTouching = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.log("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekTouching = false;
                // Restarts polling. If nothing is playing, the first tick fails its checks and the
                // loop does not reschedule itself.
                progressHandler.sendEmptyMessage(1);
            }

            @Override
            public void onUserSeek(int position, int currentprogress) {
                // A seek takes effect only while a clip is playing and no drag is in progress.
                // Updates that arrive mid-drag are only logged. The progress value is in seconds
                // and is multiplied by 1000 for seekTo.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (voiceList.size() > 0 && position < voiceList.size() && position >= 0) {
                        if (!seekTouching) {
                            Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                            //设置当前音乐播放时间
                            mediaPlayer.seekTo(currentprogress * 1000);
                        } else {
                            Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                        }
                    }
                }
            }
        });

        initListener();
        loadVoiceData();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 拉取列表
     */
    public final void loadVoiceData() {
        // The presenter is created and attached only once, so later reloads reuse it.
        if (presenter == null) {
            presenter = new GetExBookVoicePresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("setid", setId);
        presenter.loadGetExBookVoice(mContext, map, true);
    }

    /**
     * 音频播放进度
     */
    public Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Each tick reschedules itself only while a valid clip is selected, the player is
            // playing and no drag is active. If any check fails, the loop ends until something
            // sends message 1 again.
            if (voiceList.size() > 0 && currentIndex < voiceList.size() && currentIndex >= 0) {
                if (mediaPlayer != null && mediaPlayer.isPlaying() && !seekTouching) {
                    int time = mediaPlayer.getCurrentPosition();

                    // Partial seconds are rounded up: 12001 ms becomes 13 and 12000 ms stays 12,
                    // so a clip that has just started shows 1 rather than 0.
                    if (time % 1000 > 0) {
                        voiceList.get(currentIndex).setProgress(time / 1000 + 1);
                    } else {
                        voiceList.get(currentIndex).setProgress(time / 1000);
                    }
                    adapter.notifyDataSetChanged();
                    Logger.log("getCurrentPosition", "getCurrentPosition=" + time);


                    // The loop reschedules itself with what=1, which is the value every
                    // removeMessages(1) call cancels.
                    progressHandler.sendEmptyMessageDelayed(1, 500);
                }
            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so the handler cannot query the player after it has been released
        // below.
        progressHandler.removeMessages(1);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    public void showLoadingDialog(String warnStr, boolean isCancelable) {
        // Dismisses any dialog that is already shown before displaying the new one, so only one
        // loading dialog is visible.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(warnStr, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetExBookVoiceFailed(String errormsg) {
        // A failed load leaves an empty list instead of showing stale clips.
        voiceList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetExBookVoiceSuccess(GetExBookVoiceResEntity data) {
        // The list is cleared and refilled in place, so the field keeps the same object that was
        // handed to the adapter in init. A null response just yields an empty list.
        voiceList.clear();
        if (data != null) {
            // Null or empty title and type fields are shown as blank text.
            binding.tvExTitle.setText(StringUtils2.isEmptyOrNull(data.getExtitle()) ? "" : data.getExtitle());
            binding.tvExType.setText(!StringUtils2.isEmptyOrNull(data.getExtype()) ? data.getExtype() : "");
            List<ExBookVoiceEntity> audiolist = data.getAudiolist();
            if (audiolist != null && audiolist.size() > 0) {
                voiceList.addAll(audiolist);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
