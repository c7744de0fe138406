/*
 * Lets a student answer a clock-in or homework job with text, images, videos and voice clips, then
 * save it as a draft or submit it. On start the screen loads the job detail, which refills the
 * voice and media lists and decides which inputs appear. It also probes OSS by uploading a small
 * bitmap. Saving runs a strict chain: local images go to OSS, local videos go to the VOD service
 * and then their covers to OSS, and local voice clips go to OSS. Only then are both lists
 * serialized and posted. The chain moves with the shared cursors uploadIndex and voiceIndex
 * through callbacks and the handler, and stops at the first failure.
 */
package com.jalsafen.studentapp.ui.course;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.BBSVoiceAdapter;
import com.jalsafen.studentapp.adapter.CourseClockWaitUploadAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseClockInCommitBinding;
import com.jalsafen.studentapp.entity.BBSVoiceEntity;
import com.jalsafen.studentapp.entity.ClockJobAnswerEntity;
import com.jalsafen.studentapp.entity.ClockJobDetailEntity;
import com.jalsafen.studentapp.entity.CourseClockMediaEntity;
import com.jalsafen.studentapp.entity.CourseClockWaitUploadEntity;
import com.jalsafen.studentapp.entity.GetClockHomeworkUploadAuthResEntity;
import com.jalsafen.studentapp.entity.GetClockJobDetailResEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.GetClockHomeworkUploadAuthPresenter;
import com.jalsafen.studentapp.presenter.GetClockJobDetailPresenter;
import com.jalsafen.studentapp.presenter.SaveClockStuHomeworkPresenter;
import com.jalsafen.studentapp.ui.bbs.IMGCropBBSActivity;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.widget.dialog.AddVodDoubtVoiceDialog;
import com.jalsafen.studentapp.widget.dialog.CheckOssDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SelImageModeDialog;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.PictureImageEngine;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for three presenters: job detail loading, VOD upload credentials and homework
 * saving. Each presenter is created on first use and attached to this activity.
 */
public class CourseClockInCommitActivity extends BaseActivity<ActivityCourseClockInCommitBinding> implements ApiContracts.SaveClockStuHomeworkView, ApiContracts.GetClockHomeworkUploadAuthView, ApiContracts.GetClockJobDetailView {

    public BBSVoiceAdapter voiceAdapter;
    /**
     * Voice clips shown in the list and later sent as url@duration. An entry holds a local path
     * until uploaded and the remote URL returned by OSS afterwards.
     */
    public List<BBSVoiceEntity> voiceList = new ArrayList<>();
    /**
     * One player is used for every clip. It is released and replaced by a new instance whenever a
     * different clip is played.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Index in voiceList of the clip being played, or -1 when none. The progress loop, the
     * completion listener and the adapter highlight all read it.
     */
    public int playingVoiceIndex = -1;
    /**
     * True while the user drags a seek bar. The progress loop stops updating and adapter seeks are
     * ignored until the drag ends.
     */
    public boolean seekBarTouching = false;

    /**
     * Images and videos attached to the answer, capped at 15. An item counts as uploaded once it
     * has an image URL or a video id, and the upload chain skips it by that test.
     */
    public List<CourseClockWaitUploadEntity> mediaList = new ArrayList<>();
    /**
     * Adapter for the four-column media grid. Its delete and preview callbacks index straight into
     * mediaList.
     */
    public CourseClockWaitUploadAdapter mediaAdapter;

    /**
     * Request code for the system camera. The album pick, video pick and crop use the literal
     * codes 6001, 7001 and 8001.
     */
    public final int regRequestCode = 9001;
    public final int mediaRequestCode = 5001;
    /**
     * Request code for choosing clips in the voice box screen.
     */
    public final int voiceBoxRequestCode = 9999;
    /**
     * File handed to the camera as its output. onActivityResult reads it back and passes it to the
     * cropper.
     */
    public File cameraFile = null;

    /**
     * VOD client created once in initUploadClient. A video upload queues the file and starts it,
     * and progress and results come back through the handler.
     */
    public VODUploadClient uploadClient;
    /**
     * Auth and address from the credential response. onUploadStarted attaches them to the file,
     * and onUploadTokenExpired resumes with the auth.
     */
    public String uploadAuth = "";
    public String uploadAddress = "";
    /**
     * Presenters are created lazily by the method that first needs them.
     */
    public GetClockHomeworkUploadAuthPresenter uploadAuthPresenter;
    public GetClockJobDetailPresenter jobDetailPresenter;

    //提交作业
    public SaveClockStuHomeworkPresenter saveHomeworkPresenter;

    public String jobId = "";
    /**
     * Trimmed text captured when a save button is pressed. It is sent only when non-empty.
     */
    public String contentText = "";
    //1:课程作业，2:每日打卡，3：跟读打卡
    public int checkType = 1;
    //为true时弹出相册/拍照选择框，否则使用图片选择器
    public boolean picSelectEnabled = true;

    //是否存草稿
    public boolean draft = false;

    //OSS是否能正常访问
    public CheckOssDialog ossDialog = null;
    /**
     * Set from the OSS probe's success message. The timeout message reports a network error only
     * while this is still empty.
     */
    public String ossEndpoint = "";

    /**
     * HTML body of the job, wrapped by buildHtmlContent and rendered in the web view.
     */
    public String jobContent = "";
    /**
     * Id of the explanation video. A value above 0 shows the explanation entry, and the id is
     * appended to the H5 page URL.
     */
    public int explainVodId = 0;

    //是否已提交作业
    public boolean jobSubmitted = false;

    //1:已提交作业,0:未提交作业
    public int submitWorkFlag = 0;

    /**
     * 网络速度监测
     */
    public long lastRxBytes = 0;
    public long lastTxBytes = 0;

    /**
     * 上传图片视频与语音的下标
     */
    public int uploadIndex = 0;
    /**
     * Cursors into mediaList and voiceList for the upload chain. A cursor stays on an item until
     * it has a remote reference, so each success callback must set that reference before
     * re-entering the walk.
     */
    public int voiceIndex = 0;

    /**
     * Message codes for the handler: video uploaded, upload failed, progress, scroll to bottom and
     * OSS probe timeout. Message 1 drives the voice progress loop.
     */
    public int videoUploadOkWhat = 21;
    public int uploadFailWhat = 22;

    public int uploadProgressWhat = 31;

    public int refreshWhat = 41;
    public int ossTimeoutWhat = 51;

    /**
     * Written by the VOD progress callback and read when the progress message is handled.
     */
    public int uploadPercent = 0;

    /**
     * Video id from the credential response. It is copied onto the current media item once the VOD
     * upload reports success.
     */
    public String videoId = "";

    /**
     * Built during construction, which happens on the main thread, so every message here runs on
     * the main looper. Upload callbacks therefore post here rather than touch views or lists
     * themselves.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == uploadProgressWhat) {
                // Reuses the loading dialog as a progress display; 42 shows the text followed by
                // 42%.
                displayLoadingDialog2("视频上传进度" + uploadPercent + "%", false);
            }

            // The video is now on the VOD service. Record its id on the item at uploadIndex, then
            // upload the cover frame, whose success continues the chain.
            if (msg.what == videoUploadOkWhat) {
                mediaList.get(uploadIndex).setVideoid(videoId);
                uploadVideoCover(mediaList.get(uploadIndex).getVideothumbbitmap());
            }

            // Ends the chain. Items already uploaded keep their references, so a later attempt
            // skips them.
            if (msg.what == uploadFailWhat) {
                ToastUtils.showToast("视频上传失败", false);
                dismissLoadingDialog2();
            }

            // Playback tick. While the player runs and no drag is active, the clip's progress is
            // copied in whole seconds and the tick is resent after 500 ms. The loop ends when
            // playback stops or a drag begins.
            if (msg.what == 1) {
                if (voiceList.size() > 0 && playingVoiceIndex < voiceList.size() && playingVoiceIndex >= 0) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying() && !seekBarTouching) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        // Rounds milliseconds up to seconds: 2300 ms gives 3, and exactly 2000 ms
                        // gives 2.
                        if (currentPosition % 1000 > 0) {
                            voiceList.get(playingVoiceIndex).setProgress(currentPosition / 1000 + 1);
                        } else {
                            voiceList.get(playingVoiceIndex).setProgress(currentPosition / 1000);
                        }
                        voiceAdapter.notifyDataSetChanged();
                        Logger.debug("getCurrentPosition", "getCurrentPosition=" + currentPosition);
                        handler.sendEmptyMessageDelayed(1, 500);
                    }
                }
            }

            // Scrolls the page to the bottom. Senders post this 200 ms after a list changes, and
            // any failure is ignored.
            if (msg.what == refreshWhat) {
                try {
                    binding.nestedScrollClockInCommit.fullScroll(View.FOCUS_DOWN);
                } catch (Exception e) {
                }
            }

            // Fires 2 s after the probe starts and closes the probe dialog if it is still open. A
            // network error is shown only when no endpoint has come back yet.
            if (msg.what == ossTimeoutWhat) {
                try {
                    if (ossDialog != null && ossDialog.isShowing()) {
                        ossDialog.dismiss();
                        ossDialog = null;
                    }
                } catch (Exception e) {
                }
                if (StringUtils2.isEmptyOrNull(ossEndpoint)) {
                    new DialogBuilder(mContext).title("提示").message("网络异常(OSS)").rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).build().show();
                }
            }

            return false;
        }
    });

    @Override
    public void onGetClockHomeworkUploadAuthSuccess(GetClockHomeworkUploadAuthResEntity data) {
        if (data != null) {
            if (!StringUtils2.isEmptyOrNull(data.getUploadAddress()) && !StringUtils2.isEmptyOrNull(data.getUploadAuth()) && !StringUtils2.isEmptyOrNull(data.getVideoId())) {
                displayLoadingDialog2("开始上传视频", false);
                videoId = data.getVideoId();
                uploadAddress = data.getUploadAddress();
                uploadAuth = data.getUploadAuth();
                long time = System.currentTimeMillis();
                String filePath = mediaList.get(uploadIndex).getVideopath();
                VodInfo vodinfo = new VodInfo();
                vodinfo.setTitle("标题" + time);
                vodinfo.setDesc("描述" + time);
                // The file must be queued before start. onUploadStarted then attaches the stored
                // auth and address to it.
                uploadClient.addFile(filePath, vodinfo);

                uploadClient.start();
            } else {
                ToastUtils.showToast("Address/Auth/VideoId为空", false);
                dismissLoadingDialog2();
            }
        } else {
            ToastUtils.showToast("未获取到上传凭证", false);
            dismissLoadingDialog2();
        }
    }

    @Override
    public void onGetClockHomeworkUploadAuthFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void init() {

        binding.llTitle.tvTitleContent.setText("作业打卡");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("语音盒子");
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_voice_box_icon);
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);

        // The jobid from the launching intent is sent with both the detail request and the save
        // request.
        jobId = getIntent().getStringExtra("jobid");

        checkType = getIntent().getIntExtra("checktype", 1);
        if (checkType == 1) {
            binding.llTitle.tvTitleContent.setText("课程作业");
        } else if (checkType == 2) {
            binding.llTitle.tvTitleContent.setText("每日打卡");
        } else if (checkType == 3) {
            binding.llTitle.tvTitleContent.setText("跟读打卡");
        } else {
            binding.llTitle.tvTitleContent.setText("打卡");
        }

        // Vertical list of voice clips whose rows report delete, play and seek-bar events back
        // through the listener below.
        binding.rcClockVoice.setLayoutManager(new LinearLayoutManager(mContext));
        voiceAdapter = new BBSVoiceAdapter(voiceList);
        binding.rcClockVoice.setAdapter(voiceAdapter);
        voiceAdapter.setOnChildListener(new BBSVoiceAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                // Positions outside the list are ignored.
                if (voiceList.size() > 0 && position < voiceList.size() && position >= 0) {
                    //关闭音频播放
                    stopVoicePlayback();
                    // Playback stops before the dialog, so no clip keeps playing while rows shift.
                    // The position captured here is removed only if the user confirms.
                    new DialogBuilder2(mContext).title("确认删除该条音频？").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            voiceList.remove(position);
                            voiceAdapter.notifyDataSetChanged();
                        }
                    }).build().show();
                }
            }

            // Tapping the clip that is playing stops it. Tapping another clip releases the old
            // player and prepares a new one asynchronously from the clip's URL or path. The
            // adapter highlight is refreshed in both cases.
            @Override
            public void onPlay(int position) {
                if (voiceList.size() > 0 && position < voiceList.size() && position >= 0) {
                    BBSVoiceEntity child = voiceList.get(position);
                    if (child != null && !StringUtils2.isEmptyOrNull(child.getVoiceurl())) {
                        // A voiceurl containing the network-error marker text stands for a clip
                        // whose upload failed, so it is not played.
                        if (child.getVoiceurl().contains("网络异常")) {
                            ToastUtils.showToast("语音上传失败，请重新上传一下", false);
                            return;
                        }
                        if (playingVoiceIndex == position) {
                            playingVoiceIndex = -1;
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                        } else {
                            playingVoiceIndex = position;
                            // The old player is stopped and released before a new one is made, so
                            // one native player is held at a time.
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();
                                }
                                mediaPlayer.release();
                            }
                            try {
                                mediaPlayer = new MediaPlayer();

                                // The error and info listeners only log. Returning false from
                                // onError lets MediaPlayer go on to call the completion listener.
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

                                // On completion the clip's progress is set to its full duration,
                                // no clip is marked playing, and the progress loop is cancelled. A
                                // scroll to the bottom is also scheduled.
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        Logger.debug("onItemContent", "onItemContent-onCompletion");
                                        if (voiceAdapter != null) {
                                            if (voiceList.size() > 0 && playingVoiceIndex < voiceList.size() && playingVoiceIndex >= 0) {
                                                voiceList.get(playingVoiceIndex).setProgress(voiceList.get(playingVoiceIndex).getDuration());
                                            }
                                            playingVoiceIndex = -1;
                                            voiceAdapter.setCurrentPlayPosition(playingVoiceIndex);
                                            voiceAdapter.notifyDataSetChanged();
                                            handler.sendEmptyMessageDelayed(refreshWhat, 200);
                                        }
                                        handler.removeMessages(1);
                                    }
                                });

                                mediaPlayer.setDataSource(child.getVoiceurl());
                                // Preparation is asynchronous, and playback starts in the prepared
                                // listener.
                                mediaPlayer.prepareAsync();

                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // Drops a stale prepare when the user has tapped another
                                        // clip in the meantime.
                                        if (playingVoiceIndex != position) {
                                            return;
                                        }
                                        mediaPlayer.start();
                                        // Resumes from saved progress only when it lies strictly
                                        // inside the clip. Progress 7 of a 20 s clip seeks to 7000
                                        // ms, while 0 or a finished clip starts from the
                                        // beginning.
                                        if (child.getProgress() > 0 && child.getProgress() < child.getDuration()) {
                                            mediaPlayer.seekTo(child.getProgress() * 1000);
                                        }
                                        // Starts the 500 ms progress loop.
                                        handler.sendEmptyMessage(1);
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        voiceAdapter.setCurrentPlayPosition(playingVoiceIndex);
                        voiceAdapter.notifyDataSetChanged();
                    }
                }
            }

            // The adapter reports progress in seconds. It is applied only while playing and not
            // dragging; 12 seeks to 12000 ms.
            @Override
            public void onUserSeek(int position, int progress) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (voiceList.size() > 0 && position < voiceList.size() && position >= 0) {
                        if (!seekBarTouching) {
                            Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                            mediaPlayer.seekTo(progress * 1000);
                        } else {
                            Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                        }
                    }
                }
            }

            // Stopping the loop during a drag keeps it from overwriting the thumb position.
            @Override
            public void onStartTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                handler.removeMessages(1);
                seekBarTouching = true;
            }

            // Releasing the thumb restarts the loop at once.
            @Override
            public void onStopTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarTouching = false;
                handler.sendEmptyMessage(1);
            }
        });

        // Media grid, four items per row.
        binding.rcClockMedia.setLayoutManager(new GridLayoutManager(mContext, 4));
        mediaAdapter = new CourseClockWaitUploadAdapter(mediaList);
        binding.rcClockMedia.setAdapter(mediaAdapter);
        mediaAdapter.setOnChildListener(new CourseClockWaitUploadAdapter.OnChildListener() {
            // Images preview the local file when there is one, and the remote URL otherwise.
            @Override
            public void onClickImage(int position) {
                if (mediaList.size() > 0 && position < mediaList.size() && position >= 0) {
                    CourseClockWaitUploadEntity child = mediaList.get(position);
                    if (child != null) {
                        if (child.getType().equals("img")) {
                            if (!StringUtils2.isEmptyOrNull(child.getImgpath())) {
                                FileUtils3.previewImage(mContext, child.getImgpath());
                            } else {
                                if (!StringUtils2.isEmptyOrNull(child.getImgurl())) {
                                    FileUtils3.previewImage(mContext, child.getImgurl());
                                }
                            }
                        }
                    }
                }
            }

            // Videos open the local file when there is one. Otherwise the uploaded video is played
            // by its VOD id in the player screen.
            @Override
            public void onClickVideo(int position) {
                if (mediaList.size() > 0 && position < mediaList.size() && position >= 0) {
                    CourseClockWaitUploadEntity child = mediaList.get(position);
                    if (child != null) {
                        if (child.getType().equals("video")) {
                            if (!StringUtils2.isEmptyOrNull(child.getVideopath())) {
                                FileUtils3.openFile(mContext, child.getVideopath());
                            } else {
                                if (!StringUtils2.isEmptyOrNull(child.getVideoid())) {
                                    Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                                    intent.putExtra("videoid", child.getVideoid());
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }

            // Removal happens only after confirmation and leaves the upload state of other items
            // untouched.
            @Override
            public void onDel(int position) {
                if (mediaList.size() > 0 && position < mediaList.size() && position >= 0) {
                    new DialogBuilder2(mContext).title("确认删除？").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mediaList.remove(position);
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }).build().show();
                }
            }
        });

        // The VOD client and all listeners are set up before the detail response can reveal the
        // input buttons.
        initUploadClient();
        initListener();

        // The image, video and voice buttons start hidden, and only the detail response can reveal
        // them.
        binding.llSelectImg.setVisibility(View.GONE);
        binding.llSelectVideo.setVisibility(View.GONE);
        binding.llSelectVoice.setVisibility(View.GONE);

        requestJobDetail();

        checkOssConnection();
    }

    /**
     * Probes OSS by uploading the app logo bitmap under a probe key while a dialog shows. Success
     * stores the returned string in ossEndpoint and closes the dialog. Failure closes it and shows
     * a network error. The timeout message sent 2 s later covers a probe that has not answered.
     */
    public final void checkOssConnection() {
        ossDialog = new CheckOssDialog(mContext);
        ossDialog.show();
        handler.sendEmptyMessageDelayed(ossTimeoutWhat, 2000);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String message) {
                // OSS callbacks switch to the UI thread before touching the dialog or the endpoint
                // field.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传成功
                        ossEndpoint = message;
                        try {
                            if (ossDialog != null && ossDialog.isShowing()) {
                                ossDialog.dismiss();
                                ossDialog = null;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onFailure2(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (ossDialog != null && ossDialog.isShowing()) {
                                ossDialog.dismiss();
                                ossDialog = null;
                            }
                            new DialogBuilder(mContext).title("提示").message("网络异常-Oss").rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).build().show();
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });
        // The probe uses the same shared uploader instance and listener slot as the later image,
        // cover and voice uploads.
        String key = ObjectKeyBuilder.checkOssImageKey();
        Bitmap ossBitmap = BitmapFactory.decodeResource(CourseClockInCommitActivity.this.getResources(), R.mipmap.ic_app_logo);
        uploader.uploadBitmap(key, ossBitmap);
    }

    /**
     * 请求任务详情
     */
    public final void requestJobDetail() {
        // Called on start, and again after a draft is saved so the screen shows what the server
        // stored.
        if (jobDetailPresenter == null) {
            jobDetailPresenter = new GetClockJobDetailPresenter();
            jobDetailPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("jobid", jobId);
        jobDetailPresenter.loadGetClockJobDetail(mContext, map, true);
    }

    /**
     * Rebuilds the page from the server response. Every flag and both lists are reset first, so a
     * reload replaces data rather than appending. Items loaded here already carry remote URLs or
     * video ids, which the upload chain skips. A NullPointerException anywhere stops the rest
     * silently.
     */
    @Override
    public void onGetClockJobDetailSuccess(GetClockJobDetailResEntity data) {
        try {
            explainVodId = 0;
            submitWorkFlag = 0;
            binding.llSaveDraft.setVisibility(View.GONE);
            jobSubmitted = false;
            picSelectEnabled = true;
            voiceList.clear();
            mediaList.clear();
            if (data != null) {
                // Job status 1 shows the draft button, and status 2 marks the job as already
                // submitted.
                if (data.getJobstatus() == 1) {
                    binding.llSaveDraft.setVisibility(View.VISIBLE);
                }
                if (data.getJobstatus() == 2) {
                    jobSubmitted = true;
                }

                // 1 means work was submitted, which unlocks the explanation video.
                submitWorkFlag = data.getIssubmitwork();

                ClockJobDetailEntity jobdetail = data.getJobdetail();
                if (jobdetail != null) {
                    binding.tvJobTitle.setText(StringUtils2.isEmptyOrNull(jobdetail.getJobtitle()) ? "" : jobdetail.getJobtitle());
                    binding.tvJobTimeStr.setText(StringUtils2.isEmptyOrNull(jobdetail.getJobtimestr()) ? "" : jobdetail.getJobtimestr());
                    jobContent = StringUtils2.isEmptyOrNull(jobdetail.getJobcontent()) ? "" : jobdetail.getJobcontent();
                    explainVodId = jobdetail.getJobvodid();
                }

                ClockJobAnswerEntity answerinfo = data.getAnswerinfo();
                if (answerinfo != null) {
                    // Restores the saved text and puts the cursor at its end.
                    if (!StringUtils2.isEmptyOrNull(answerinfo.getContenttext())) {
                        binding.etContent.setText(answerinfo.getContenttext());
                        binding.etContent.setSelection(answerinfo.getContenttext().length());
                    }
                    // Each server voice becomes a clip holding its remote URL and duration, so
                    // uploadNextVoice skips it by its http prefix.
                    List<VodDoubtVoiceEntity> voicelist = answerinfo.getVoicelist();
                    if (voicelist != null && voicelist.size() > 0) {
                        for (int i = 0; i < voicelist.size(); i++) {
                            VodDoubtVoiceEntity entity = voicelist.get(i);
                            if (entity != null) {
                                BBSVoiceEntity child = new BBSVoiceEntity();
                                child.setVoiceurl(entity.getVoiceurl());
                                child.setDuration(entity.getDuration());
                                voiceList.add(child);
                            }
                        }
                    }
                    List<CourseClockMediaEntity> imgandvideos = answerinfo.getImgandvideos();
                    if (imgandvideos != null && imgandvideos.size() > 0) {
                        for (int i = 0; i < imgandvideos.size(); i++) {
                            CourseClockMediaEntity entity = imgandvideos.get(i);
                            if (entity != null) {
                                CourseClockWaitUploadEntity child = new CourseClockWaitUploadEntity();
                                child.setType(entity.getDatatype());
                                // Anything other than video is treated as an image. datares holds
                                // the video id or the image URL.
                                if (entity.getDatatype().equals("video")) {
                                    child.setVideoid(entity.getDatares());
                                    child.setVideothumburl(entity.getVideocover());
                                } else {
                                    child.setImgurl(entity.getDatares());
                                }
                                mediaList.add(child);
                            }
                        }
                    }
                }

                // The selector flag comes from a different field depending on the app type. A
                // value of 1 turns off the album/camera dialog so the picker library is used
                // instead.
                if ("hw".equals(FileUtils3.appType)) {
                    if (data.getHwpicselecter() == 1) {
                        picSelectEnabled = false;
                    }
                } else {
                    if (data.getPicselecter() == 1) {
                        picSelectEnabled = false;
                    }
                }

                // Each input button is shown only when its flag is 1.
                if (data.getIsimg() == 1) {
                    binding.llSelectImg.setVisibility(View.VISIBLE);
                } else {
                    binding.llSelectImg.setVisibility(View.GONE);
                }

                if (data.getIsvideo() == 1) {
                    binding.llSelectVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.llSelectVideo.setVisibility(View.GONE);
                }

                if (data.getIsvoice() == 1) {
                    binding.llSelectVoice.setVisibility(View.VISIBLE);
                } else {
                    binding.llSelectVoice.setVisibility(View.GONE);
                }
            }
            // Adapters are notified even when data is null, so the cleared lists show as empty.
            voiceAdapter.notifyDataSetChanged();
            mediaAdapter.notifyDataSetChanged();
            if (explainVodId > 0) {
                binding.llExplainVideo.setVisibility(View.VISIBLE);
            } else {
                binding.llExplainVideo.setVisibility(View.GONE);
            }
            // The web view is reloaded on every detail response, with an empty job body when no
            // detail came back.
            renderHomeworkWebView();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Detail failure shows a dialog that cannot be cancelled and whose only button closes the
     * screen.
     */
    @Override
    public void onGetClockJobDetailFailed(String msg) {
        try {
            new DialogBuilder2(mContext).title(msg).message("").setCancelable(false).rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).build().show();
        } catch (NullPointerException e) {
        }
    }

    /**
     * End of the save chain. A draft reloads the detail. A final save opens the detail screen when
     * the job was in status 2 at load time, then closes this screen either way.
     */
    @Override
    public void onSaveClockStuHomeworkSuccess(String data) {
        dismissLoadingDialog2();
        if (draft) {
            requestJobDetail();
        } else {
            if (jobSubmitted) {
                Intent intent = new Intent(mContext, CourseClockInDetailActivity.class);
                intent.putExtra("jobid", jobId);
                intent.putExtra("checktype", checkType);
                startActivity(intent);
            }

            finish();
        }
    }

    /**
     * Save failed. Uploaded references stay on the items, so a retry sends only what is still
     * local plus the save request.
     */
    @Override
    public void onSaveClockStuHomeworkFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    /**
     * Presenter loading hooks. An existing dialog is dismissed before a new one is shown.
     */
    @Override
    public void showLoadingDialog(String msg, boolean cancelable2) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable2);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Routes results: 6001 is an album image, 7001 a picked video, 8001 the cropper's output path,
     * regRequestCode the camera and voiceBoxRequestCode the voice box. Album and camera images
     * both go through the cropper, and only its result adds an image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6001 && resultCode == Activity.RESULT_OK && data != null) {
            handleImageAlbumResult(data);
        }
        if (requestCode == 7001 && resultCode == Activity.RESULT_OK && data != null) {
            handleVideoResult(data);
        }

        // The cropper returns the final image path, and a new local image item is appended for
        // upload at save time.
        if (requestCode == 8001 && resultCode == Activity.RESULT_OK && data != null) {
            String path = data.getStringExtra("path");
            if (!StringUtils2.isEmptyOrNull(path)) {
                CourseClockWaitUploadEntity entity = new CourseClockWaitUploadEntity();
                entity.setType("img");
                entity.setImgpath(path);
                mediaList.add(entity);
                mediaAdapter.notifyDataSetChanged();
                handler.sendEmptyMessageDelayed(refreshWhat, 200);
            }
        }

        // The camera writes into cameraFile. A missing file after a cancelled capture adds
        // nothing.
        if (requestCode == regRequestCode) {
            if (resultCode == Activity.RESULT_OK && cameraFile != null && cameraFile.exists()) {
                String path = cameraFile.getPath();
                File file3 = new File(path);
                if (file3.exists()) {
                    Intent intent = new Intent(mContext, IMGCropBBSActivity.class);
                    intent.putExtra("path", path);
                    startActivityForResult(intent, 8001);
                }
            }
        }

        // A non-empty selection from the voice box replaces the whole voice list. An empty one
        // leaves the list as it was.
        if (requestCode == voiceBoxRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            List<BBSVoiceEntity> voiceResultList = (List<BBSVoiceEntity>) data.getSerializableExtra("voiceList");
            if (voiceResultList != null && voiceResultList.size() > 0) {
                voiceList.clear();
                voiceList.addAll(voiceResultList);
                voiceAdapter.notifyDataSetChanged();
                handler.sendEmptyMessageDelayed(refreshWhat, 200);
            }
        }
    }

    /**
     * Returns the DATA column of the first row matching selection. It returns null when there is
     * no cursor, no such column or no row.
     */
    @SuppressLint("Range")
    private String queryMediaPath(Uri contentUri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(contentUri, null, selection, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Resolves the picked image to a file path and sends it to the cropper with code 8001. The
     * path passed on may be empty or null when it cannot be resolved.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handleImageAlbumResult(Intent data) {
        try {
            String imagePath = "";
            Uri uri = data.getData();
            // Turns the picked URI into a file path. For media documents, an id such as
            // "image:1234" becomes the row id 1234. Downloads documents use a numeric id; any other
            // leaves the path "". Any exception is swallowed and nothing is added.
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // For media documents, the row id is the part after the colon, which becomes
                    // an _ID equality selection.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = queryMediaPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = queryMediaPath(contentUri, null);
                    } catch (NumberFormatException e) {
                        imagePath = "";
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = queryMediaPath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                imagePath = uri.getPath();
            }
            Logger.debug("imageAlbumPath", "imageAlbumPath==" + imagePath);
            Intent intent = new Intent(mContext, IMGCropBBSActivity.class);
            intent.putExtra("path", imagePath);
            startActivityForResult(intent, 8001);
        } catch (Exception e) {
        }
    }

    /**
     * Resolves the picked video the same way as images but against the video table. The video is
     * added without cropping. Its file name is kept for the credential request and its first frame
     * as the cover.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handleVideoResult(Intent data) {
        try {
            String videoPath = "";
            Uri uri = data.getData();
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Video.Media._ID + "=" + id;
                    videoPath = queryMediaPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        videoPath = queryMediaPath(contentUri, null);
                    } catch (NumberFormatException e) {
                        videoPath = "";
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                videoPath = queryMediaPath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                videoPath = uri.getPath();
            }
            Logger.debug("videoPath", "videoPath==" + videoPath);
            CourseClockWaitUploadEntity entity = new CourseClockWaitUploadEntity();
            entity.setType("video");
            entity.setVideopath(videoPath);
            if (!StringUtils2.isEmptyOrNull(videoPath)) {
                File videoFile = new File(videoPath);
                if (videoFile.exists()) {
                    long fileLength = videoFile.length();
                    Logger.debug("fileLength", "fileLength======" + fileLength);
                    // The limit is 1024 * 1000 * 1000 = 1,024,000,000 bytes. A 1,100,000,000-byte
                    // file shows the warning and is not added.
                    if (fileLength > 1024 * 1000 * 1000) {
                        new DialogBuilder2(mContext).title("视频太大，超过1个G会上传不完整，建议用把视频剪裁或压缩后上传。").message("").rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).build().show();
                        return;
                    } else {
                        // This name is sent as vodfilename when requesting VOD upload credentials.
                        // It stays unset if the file is not found.
                        entity.setVideovodfilename(videoFile.getName());
                    }
                }
            }

            // An empty or unopenable path makes setDataSource throw. The outer catch swallows
            // that, so nothing is added.
            Bitmap bitmap = extractVideoFrame(videoPath);
            if (bitmap != null) {
                entity.setVideothumbbitmap(bitmap);
            }
            mediaList.add(entity);
            mediaAdapter.notifyDataSetChanged();
            handler.sendEmptyMessageDelayed(refreshWhat, 200);
        } catch (Exception e) {
        }
    }

    /**
     * 初始化VODUploadClient
     */
    private void initUploadClient() {
        // The callbacks below only post handler messages or pass auth to the client, and all UI
        // work happens in the handler.
        uploadClient = new VODUploadClientImpl(getApplicationContext());

        //初始化VODUploadClient
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
            }

            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult vodUploadResult) {
                super.onUploadSucceed(info, vodUploadResult);
                handler.sendEmptyMessage(videoUploadOkWhat);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                handler.sendEmptyMessage(uploadFailWhat);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                // Percentage of bytes sent, truncated: 25,600,000 of 102,400,000 gives 25.
                uploadPercent = (int) ((uploadedSize * 1.0 / totalSize) * 100);
                handler.sendEmptyMessage(uploadProgressWhat);
            }

            @Override
            public void onUploadTokenExpired() {
                // Continues the upload with the auth stored from the credential response.
                uploadClient.resumeWithAuth(uploadAuth);
            }

            @Override
            public void onUploadRetry(String lastCode, String lastmessage) {

            }

            @Override
            public void onUploadRetryResume() {

            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // Each started file needs the auth and address from the credential response. They
                // are read from fields set just before start.
                uploadClient.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
            }
        };
        uploadClient.init(callback);
    }

    /**
     * Asks for storage and camera permission, then opens the system content picker for images with
     * code 6001. A partial grant opens nothing.
     */
    private void openAlbumPicker() {
        String[] permissions = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        PermissionUtils.with(mContext).permissions(permissions).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    startActivityForResult(intent, 6001);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // A permanent denial sends the user to the settings page. Otherwise a toast
                // reports the partial failure.
                if (never) {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                    PermissionUtils.openSettings(mContext, permissions);
                } else {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                }
            }
        });
    }

    /**
     * 请求点播服务上传地址和上传凭证
     */
    private void requestVideoUploadAuth(String videoFileName) {

        // Asks the server for VOD credentials for the named file. The reply lands in
        // onGetClockHomeworkUploadAuthSuccess or Failed, which continue or stop the chain.
        displayLoadingDialog2("视频上传中", false);

        if (uploadAuthPresenter == null) {
            uploadAuthPresenter = new GetClockHomeworkUploadAuthPresenter();
            uploadAuthPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("vodfilename", videoFileName);

        uploadAuthPresenter.loadGetClockHomeworkUploadAuth(mContext, map, false);
    }

    /**
     * 打开录音弹窗
     */
    public final void openDoubtVoiceRecorder() {

        //关闭音频播放
        stopVoicePlayback();

        // With microphone and storage permission the recorder dialog opens directly. Otherwise an
        // explanation dialog asks first and opens the recorder only once every permission is
        // granted. Both paths append the recording as a local path with its duration, uploaded at
        // save time.
        String[] permissions1 = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        if (PermissionUtils.hasPermissions(mContext, permissions1)) {
            AddVodDoubtVoiceDialog addVodDoubtVoiceDialog = new AddVodDoubtVoiceDialog(mContext);
            addVodDoubtVoiceDialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {
                @Override
                public void onComplete(String path, int duration) {
                    //更新语音列表
                    BBSVoiceEntity entity2 = new BBSVoiceEntity();
                    entity2.setVoiceurl(path);
                    entity2.setDuration(duration);
                    voiceList.add(entity2);
                    voiceAdapter.notifyDataSetChanged();
                }
            });
            addVodDoubtVoiceDialog.show();
        } else {
            new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER).message("使用发布问答功能需要授予以下权限:\n1.存储权限:临时存储音频文件\n2.录音机权限:录制音频上传").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] permissions = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
                    PermissionUtils.with(mContext).permissions(permissions).request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                AddVodDoubtVoiceDialog addVodDoubtVoiceDialog = new AddVodDoubtVoiceDialog(mContext);
                                addVodDoubtVoiceDialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {
                                    @Override
                                    public void onComplete(String path, int duration) {
                                        //更新语音列表
                                        BBSVoiceEntity entity2 = new BBSVoiceEntity();
                                        entity2.setVoiceurl(path);
                                        entity2.setDuration(duration);
                                        voiceList.add(entity2);
                                        voiceAdapter.notifyDataSetChanged();
                                    }
                                });
                                addVodDoubtVoiceDialog.show();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.openSettings(mContext, permissions);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });
                }
            }).build().show();
        }
    }

    /**
     * 停止播放语音
     */
    private void stopVoicePlayback() {
        // Stops the player without releasing it and clears the highlight. The player is not
        // touched when none exists, and any exception is ignored.
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            playingVoiceIndex = -1;
            voiceAdapter.setCurrentPlayPosition(-1);
            voiceAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    /**
     * 开始上传语音
     */
    private void uploadNextVoice() {
        // Walks voiceList from voiceIndex. http or https URLs are already uploaded and skipped,
        // the first local path is uploaded, and once past the end the homework is saved. With
        // clips [remote, local, remote] it skips 0, uploads 1, then after success skips 2 and
        // submits.
        if (voiceList.size() > 0) {
            if (voiceIndex < voiceList.size()) {
                String voiceurl = voiceList.get(voiceIndex).getVoiceurl();
                if (voiceurl.startsWith("http://") || voiceurl.startsWith("https://")) {
                    voiceIndex = voiceIndex + 1;
                    uploadNextVoice();
                } else {
                    uploadVoice(voiceurl);
                }
            } else {
                // Both the end of the list and an empty list lead to the save request.
                displayLoadingDialog2("正在保存", false);
                submitClockHomework();
            }
        } else {
            displayLoadingDialog2("正在保存", false);
            submitClockHomework();
        }
    }

    /**
     * 开始上传单个语音
     */
    private void uploadVoice(String voicePath) {
        // Uploads one local clip to OSS under a new voice key. On success the clip's voiceurl
        // becomes the returned URL and the cursor advances. Failure stops the chain, and clips
        // uploaded so far keep their URLs.
        displayLoadingDialog2("保存音频", false);

        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传成功
                        voiceList.get(voiceIndex).setVoiceurl(message);
                        voiceIndex = voiceIndex + 1;
                        uploadNextVoice();
                    }
                });
            }

            @Override
            public void onFailure2(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传失败
                        dismissLoadingDialog2();
                        ToastUtils.showToast("保存音频失败" + message, false);
                    }
                });
            }
        });

        String key = ObjectKeyBuilder.checkinWorkVoiceKey();
        uploader.uploadFile(key, voicePath);
    }

    /**
     * 开始上传文件
     */
    private void uploadNextMedia() {
        // Walks mediaList from uploadIndex. Images without a URL go to uploadImage, and videos
        // without an id go through credentials, VOD upload and cover upload. Items already holding
        // a reference advance the cursor. Past the end, the voice phase starts.
        if (mediaList.size() > 0) {
            if (uploadIndex < mediaList.size()) {
                CourseClockWaitUploadEntity mediaChild = mediaList.get(uploadIndex);
                String filetype = mediaChild.getType();
                Logger.debug("uploadMedia", "uploadMedia==getType=" + mediaChild.getType());
                // Any type other than img is handled as a video.
                if (filetype.equals("img")) {
                    if (StringUtils2.isEmptyOrNull(mediaChild.getImgurl())) {
                        String filePath = mediaChild.getImgpath();
                        uploadImage(filePath);
                    } else {
                        // An image with a URL is already uploaded, either from the server or from
                        // an earlier pass. Upload success also re-enters here without advancing,
                        // so this branch moves the cursor on.
                        uploadIndex = uploadIndex + 1;
                        uploadNextMedia();
                    }

                } else {
                    if (StringUtils2.isEmptyOrNull(mediaChild.getVideoid())) {
                        // The name was recorded when the video was added. It is unset if the file
                        // was missing then.
                        String filename = mediaChild.getVideovodfilename();
                        requestVideoUploadAuth(filename);
                    } else {
                        uploadIndex = uploadIndex + 1;
                        uploadNextMedia();
                    }
                }
            } else {
                //开始上传语音
                restartVoiceUpload();
            }
        } else {
            //开始上传语音
            restartVoiceUpload();
        }
    }

    /**
     * 从第一条开始上传语音
     */
    private void restartVoiceUpload() {
        // The voice phase restarts at index 0. Clips uploaded in an earlier attempt are skipped by
        // their http prefix.
        voiceIndex = 0;
        uploadNextVoice();
    }

    /**
     * 开始上传图片文件
     */
    private void uploadImage(String filePath) {
        // Uploads one local image to OSS. Success stores the URL on the item at uploadIndex and
        // re-enters uploadNextMedia, which sees the URL and moves on.
        displayLoadingDialog2("图片上传中", true);

        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传成功
                        CourseClockWaitUploadEntity mediaChild = mediaList.get(uploadIndex);
                        mediaChild.setImgurl(message);
                        uploadNextMedia();
                    }
                });
            }

            @Override
            public void onFailure2(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传失败
                        ToastUtils.showToast("图片上传失败" + message, false);
                        dismissLoadingDialog2();
                    }
                });
            }
        });
        String key = ObjectKeyBuilder.checkinWorkImageKey();
        uploader.uploadFile(key, filePath);
    }

    /**
     * 开始上传视频封面图片
     */
    private void uploadVideoCover(Bitmap coverBitmap) {
        // Uploads the first-frame bitmap taken when the video was added. Its URL becomes the cover
        // in the save payload, and success re-enters uploadNextMedia, which then skips this video
        // by its id.
        displayLoadingDialog2("视频封面上传中", true);

        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传成功
                        CourseClockWaitUploadEntity mediaChild = mediaList.get(uploadIndex);
                        mediaChild.setVideothumburl(message);
                        uploadNextMedia();
                    }
                });
            }

            @Override
            public void onFailure2(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传失败
                        dismissLoadingDialog2();
                        ToastUtils.showToast("视频封面上传失败" + message, false);
                    }
                });
            }
        });
        String key = ObjectKeyBuilder.videoCoverImageKey();
        uploader.uploadBitmap(key, coverBitmap);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing directly.
        showExitDialog();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        binding.llSelectVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voice picking is capped at 10 clips. The current list is passed so the voice box
                // can show it as selected.
                if (voiceList.size() >= 10) {
                    ToastUtils.showToast("最多添加10条语音", false);
                } else {
                    Intent intent = new Intent(mContext, VoiceBoxActivity.class);
                    intent.putExtra("isTargetSelect", true);
                    intent.putExtra("voiceList", (ArrayList) voiceList);
                    startActivityForResult(intent, voiceBoxRequestCode);
                }
            }
        });

        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title button opens the voice box in browse mode and expects no result.
                Intent intent = new Intent(mContext, VoiceBoxActivity.class);
                intent.putExtra("isTargetSelect", false);
                startActivity(intent);
            }
        });

        binding.llSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Images and videos together are capped at 15.
                if (mediaList.size() >= 15) {
                    ToastUtils.showToast("最多添加15个图片与视频", false);
                } else {
                    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
                    if (PermissionUtils.hasPermissions(mContext, permissions)) {
                        // picSelectEnabled chooses between the album/camera dialog and the
                        // multi-select picker.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (picSelectEnabled) {
                                    SelImageModeDialog selPhotoDialog = new SelImageModeDialog(mContext);
                                    selPhotoDialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
                                        @Override
                                        public void album() {
                                            openAlbumPicker();
                                        }

                                        @Override
                                        public void take() {
                                            launchCamera();
                                        }
                                    });
                                    selPhotoDialog.show();
                                } else {
                                    openImagePicker();
                                }
                            }
                        });
                    } else {
                        // Without permission, an explanation dialog requests it. Once every
                        // permission is granted, the same choice as above follows.
                        new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER).message("使用更换头像功能需要授予以下权限:\n1.相机权限:使用系统相机拍摄上传\n2.存储权限:选取本地图片上传打卡").leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
                                PermissionUtils.with(CourseClockInCommitActivity.this).permissions(permissions).request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (picSelectEnabled) {
                                                        SelImageModeDialog selPhotoDialog = new SelImageModeDialog(mContext);
                                                        selPhotoDialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
                                                            @Override
                                                            public void album() {
                                                                openAlbumPicker();
                                                            }

                                                            @Override
                                                            public void take() {
                                                                launchCamera();
                                                            }
                                                        });
                                                        selPhotoDialog.show();
                                                    } else {
                                                        openImagePicker();
                                                    }
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.openSettings(CourseClockInCommitActivity.this, permissions);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                            }
                        }).build().show();
                    }
                }
            }
        });

        binding.llSelectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaList.size() >= 15) {
                    ToastUtils.showToast("最多添加15个图片与视频", false);
                } else {
                    //关闭音频播放
                    stopVoicePlayback();
                    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
                    if (PermissionUtils.hasPermissions(mContext, permissions)) {
                        // The system video picker answers through code 7001. The picker library
                        // instead adds the video directly in its own callback.
                        if (picSelectEnabled) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_PICK);
                            intent.setType("video/*");
                            startActivityForResult(intent, 7001);
                        } else {
                            openVideoPicker();
                        }
                    } else {
                        new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER).message("使用发布上传功能需要授予以下权限:\n1.存储权限:查看并选取本地文件；\n2.相机权限:拍摄视频上传").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String[] permissions2 = new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
                                PermissionUtils.with(mContext).permissions(permissions2).request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            if (picSelectEnabled) {
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_PICK);
                                                intent.setType("video/*");
                                                startActivityForResult(intent, 7001);
                                            } else {
                                                openVideoPicker();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.openSettings(mContext, permissions);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                            }
                        }).build().show();
                    }
                }
            }
        });

        //保存草稿
        binding.llSaveDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // draft is set before validation, so it reflects the last save button pressed. At
                // least text, one media item or one voice clip is required.
                draft = true;
                contentText = binding.etContent.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(contentText) && mediaList.size() <= 0 && voiceList.size() <= 0) {
                    ToastUtils.showToast("请添加打卡内容", false);
                } else {
                    new DialogBuilder2(mContext).title("确认存草稿?").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //关闭音频播放
                            stopVoicePlayback();

                            // The upload chain starts from the first media item, and items already
                            // uploaded are skipped.
                            uploadIndex = 0;
                            uploadNextMedia();
                        }
                    }).build().show();
                }
            }
        });

        //打卡
        binding.tvClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same chain as the draft button. With draft false the save is final and the
                // screen closes on success.
                draft = false;
                contentText = binding.etContent.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(contentText) && mediaList.size() <= 0 && voiceList.size() <= 0) {
                    ToastUtils.showToast("请添加打卡内容", false);
                } else {
                    new DialogBuilder2(mContext).title("确认打卡?").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //关闭音频播放
                            stopVoicePlayback();

                            uploadIndex = 0;
                            uploadNextMedia();
                        }
                    }).build().show();
                }
            }
        });

        //讲解视频
        binding.llExplainVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation page opens only after submission. An id of 37 appends
                // ?jobvodid=37 to the H5 host and page path.
                if (submitWorkFlag == 1) {
                    Intent intent = new Intent(mContext, WebH5Activity.class);
                    intent.putExtra("webUrl", FileUtils3.getH5Host() + AppConfig.clockInExplainVodPage + "?jobvodid=" + explainVodId);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("请完成打卡后查看讲解视频", false);
                }
            }
        });

    }

    private void showExitDialog() {
        new DialogBuilder2(mContext).title("确认退出?").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build().show();
    }

    /**
     * Wraps the job HTML in a page sized to the device width, with images capped at full width and
     * 17.5px text.
     */
    private String buildHtmlContent(String content) {
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " + "<style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body style='font-size:17.5px'>" + content + "</body></html>";
        // Plain <p> tags get break-all word breaking, only when both <p> and </p> appear. Tags
        // that carry attributes do not match.
        if (html.contains("<p>") && html.contains("</p>")) {
            html = html.replaceAll("<p>", "<p style=\"word-break:break-all\">");
        }
        return html;
    }

    /**
     * Sets zoom and layout on the job web view, then loads the wrapped HTML with an empty base
     * URL.
     */
    public final void renderHomeworkWebView() {
        WebSettings settings = binding.webHomework.getSettings();
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // 设置支持缩放
        settings.setBuiltInZoomControls(true);
        // 设置可以缩放
        settings.setSupportZoom(true);

        // 由于默认是不能缩小的,当页面宽度大于显示宽度时,无法显示全部页面,WebView可以设置WebView缩小
        settings.setLoadWithOverviewMode(true);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        // Default zoom by density: 120 dpi is close, 160 medium, 213, 240 and 320 far, and any
        // other value medium.
        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        String htmlData = buildHtmlContent(jobContent);
        binding.webHomework.loadDataWithBaseURL("", htmlData, "text/html", "utf-8", null);
    }

    /**
     * 提交作业
     */
    public final void submitClockHomework() {
        // Builds and sends the save request. Each item is expected to carry its remote reference
        // by now, which the upload chain sets before calling this.
        if (saveHomeworkPresenter == null) {
            saveHomeworkPresenter = new SaveClockStuHomeworkPresenter();
            saveHomeworkPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("jobid", jobId);

        if (!StringUtils2.isEmptyOrNull(contentText)) {
            map.put("contenttext", contentText);
        }

        if (voiceList.size() > 0) {
            // Clips become url@duration joined by commas: URLs A and B with 12 and 5 seconds give
            // A@12,B@5.
            String voicelist = "";
            for (int i = 0; i < voiceList.size(); i++) {
                BBSVoiceEntity voiceChild = voiceList.get(i);
                if (voiceChild != null) {
                    String temp = voiceChild.getVoiceurl() + "@" + voiceChild.getDuration();
                    if (StringUtils2.isEmptyOrNull(voicelist)) {
                        voicelist = temp;
                    } else {
                        voicelist = voicelist + "," + temp;
                    }
                }
            }
            if (!StringUtils2.isEmptyOrNull(voicelist)) {
                map.put("voicelist", voicelist);
            }
        }

        if (mediaList.size() > 0) {
            String imgandvideos = "";
            for (int i = 0; i < mediaList.size(); i++) {
                CourseClockWaitUploadEntity mediaChild = mediaList.get(i);
                if (mediaChild != null) {
                    String temp = "";
                    // Images become url@img and videos id@video@coverUrl, in list order and
                    // comma-joined like the voices.
                    if (mediaChild.getType().equals("img")) {
                        temp = mediaChild.getImgurl() + "@img";
                        if (StringUtils2.isEmptyOrNull(imgandvideos)) {
                            imgandvideos = temp;
                        } else {
                            imgandvideos = imgandvideos + "," + temp;
                        }
                    } else {
                        temp = mediaChild.getVideoid() + "@video@" + mediaChild.getVideothumburl();
                        if (StringUtils2.isEmptyOrNull(imgandvideos)) {
                            imgandvideos = temp;
                        } else {
                            imgandvideos = imgandvideos + "," + temp;
                        }
                    }
                }
            }
            if (!StringUtils2.isEmptyOrNull(imgandvideos)) {
                map.put("imgandvideos", imgandvideos);
            }
        }
        // isdraft=1 is added only for drafts, and empty text and empty lists are left out
        // entirely.
        if (draft) {
            map.put("isdraft", "1");
        }
        saveHomeworkPresenter.loadSaveClockStuHomework(mContext, map, false);
    }

    /**
     * 从本地视频文件中获取视频缩略图
     *
     * @param filePath 文件路径
     * @return 缩略图bitMap
     */
    public Bitmap extractVideoFrame(String filePath) {
        // Returns the frame the retriever picks when no time is given, which may be null. Throws
        // for a path it cannot open.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(filePath);
        return retriever.getFrameAtTime();
    }

    /**
     * Picks one video with the picker library, with no camera tile. The interceptor reports every
     * permission as held, so the library asks for none itself. The chosen file gets the same
     * 1,024,000,000-byte limit, file name and cover frame steps as the system picker.
     */
    public final void openVideoPicker() {
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo()).setImageEngine(PictureImageEngine.create()).setEditMediaInterceptListener(null).setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera(false).setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override
            public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                if (permissionArray != null) {
                    call.onCall(permissionArray, true);
                }
            }

            @Override
            public boolean hasPermissions(Fragment fragment, String[] permissions) {
                return true;
            }
        }).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    LocalMedia media = result.get(0);
                    if (media != null) {
                        if (!StringUtils2.isEmptyOrNull(media.getRealPath())) {
                            //可获取视频路径
                            String videoPath = media.getRealPath();
                            Logger.debug("videoPath", "videoPath==" + videoPath);
                            CourseClockWaitUploadEntity entity2 = new CourseClockWaitUploadEntity();
                            entity2.setType("video");
                            entity2.setVideopath(videoPath);
                            if (!StringUtils2.isEmptyOrNull(videoPath)) {
                                File videoFile = new File(videoPath);
                                if (videoFile.exists()) {
                                    long fileLength = videoFile.length();
                                    Logger.debug("fileLength", "fileLength======" + fileLength);
                                    if (fileLength > 1024 * 1000 * 1000) {
                                        new DialogBuilder2(mContext).title("视频太大，超过1个G会上传不完整，建议用把视频剪裁或压缩后上传。").message("").rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).build().show();
                                        return;
                                    } else {
                                        entity2.setVideovodfilename(videoFile.getName());
                                    }
                                }
                            }

                            Bitmap bitmap = extractVideoFrame(videoPath);
                            if (bitmap != null) {
                                entity2.setVideothumbbitmap(bitmap);
                            }
                            mediaList.add(entity2);
                            mediaAdapter.notifyDataSetChanged();
                            handler.sendEmptyMessageDelayed(refreshWhat, 200);
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Adds one audio file as a local clip, uploaded at save time like recordings.
     */
    public final void openAudioPicker() {
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofAudio()).setImageEngine(PictureImageEngine.create()).setEditMediaInterceptListener(null).setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera(false).setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override
            public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                if (permissionArray != null) {
                    call.onCall(permissionArray, true);
                }
            }

            @Override
            public boolean hasPermissions(Fragment fragment, String[] permissions) {
                return true;
            }
        }).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    LocalMedia media = result.get(0);
                    if (media != null) {
                        if (!StringUtils2.isEmptyOrNull(media.getRealPath())) {
                            //可获取音频路径
                            String audioPath = media.getRealPath();
                            Logger.debug("voicePath", "voicePath==" + audioPath + ",getDuration=" + media.getDuration());

                            BBSVoiceEntity entity2 = new BBSVoiceEntity();
                            entity2.setVoiceurl(audioPath);
                            int duration = (int) media.getDuration();
                            // Milliseconds to whole seconds with a floor of 1: 3500 ms gives 3,
                            // and 800 ms gives 1.
                            entity2.setDuration(duration > 1000 ? duration / 1000 : 1);
                            voiceList.add(entity2);
                            voiceAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Lets the user pick up to the remaining slots; with 12 items already present the limit is 3.
     */
    private void openImagePicker() {
        int maxLimit = 15 - mediaList.size();
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage()).setImageEngine(PictureImageEngine.create()).setEditMediaInterceptListener(null).setSelectionMode(SelectModeConfig.MULTIPLE).setMaxSelectNum(maxLimit).setCompressEngine(new CompressFileEngine() {
            @Override
            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                // Luban leaves images under 100 KB as they are. A failed compression reports null,
                // so the original is used.
                Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
            }
        }).setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override
            public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                if (permissionArray != null) {
                    call.onCall(permissionArray, true);
                }
            }

            @Override
            public boolean hasPermissions(Fragment fragment, String[] permissions) {
                return true;
            }
        }).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        LocalMedia media = result.get(i);
                        if (media != null) {
                            // Each result prefers the compressed path, then the available path,
                            // then the real path. An image with none is skipped and logged.
                            String imagePath = media.getCompressPath();
                            if (StringUtils2.isEmptyOrNull(imagePath)) {
                                imagePath = media.getAvailablePath();
                            }
                            if (StringUtils2.isEmptyOrNull(imagePath)) {
                                imagePath = media.getRealPath();
                            }
                            if (!StringUtils2.isEmptyOrNull(imagePath)) {
                                CourseClockWaitUploadEntity entity2 = new CourseClockWaitUploadEntity();
                                entity2.setType("img");
                                entity2.setImgpath(imagePath);
                                mediaList.add(entity2);
                            } else {
                                Logger.debug("selImgByLuck", "图片无可用路径，已跳过:" + media.getPath());
                            }
                        }
                    }
                    mediaAdapter.notifyDataSetChanged();
                    handler.sendEmptyMessageDelayed(refreshWhat, 200);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 每500毫秒打印一次网络速度
     */
    public final void refreshNetworkSpeed() {
        // Logs bytes received and sent since the previous call, then schedules itself again after
        // 500 ms on a new handler. The first call reports totals since the counters began, because
        // the last values start at 0.
        long currentRxBytes = TrafficStats.getTotalRxBytes();
        long currentTxBytes = TrafficStats.getTotalTxBytes();

        long rxSpeed = currentRxBytes - lastRxBytes;
        long txSpeed = currentTxBytes - lastTxBytes;

        lastRxBytes = currentRxBytes;
        lastTxBytes = currentTxBytes;

        Logger.debug("NetworkSpeed", "NetworkSpeed======当前下载速度：" + rxSpeed + " bytes/s");
        Logger.debug("NetworkSpeed", "NetworkSpeed======当前上传速度：" + txSpeed + " bytes/s");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshNetworkSpeed();
            }
        }, 500);
    }

    private void launchCamera() {
        // The photo goes to a timestamped jpg in a test folder on external storage, and mkdir
        // creates only that one folder level. The file is shared through the FileProvider
        // authority, and the result comes back under regRequestCode to be cropped.
        cameraFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/" + System.currentTimeMillis() + ".jpg");
        if (!cameraFile.getParentFile().exists()) {
            cameraFile.getParentFile().mkdir();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = FileProvider.getUriForFile(mContext, "com.jalsafen.studentapp.fileprovider", cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, regRequestCode);
    }

    @Override
    public void onStop() {
        // Leaving the screen stops any clip. The player itself is kept.
        super.onStop();

        //关闭音频播放
        stopVoicePlayback();
    }
}
