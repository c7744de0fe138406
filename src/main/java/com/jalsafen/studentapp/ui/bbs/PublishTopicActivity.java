/*
 * Lets the user compose a forum question, or a reply when a topic id is passed in, with text, a
 * subject, a grade, one recording and at most one image and one video. Picked files stay local in
 * voiceList and mediaList until save, which starts a chain of callbacks. Each media entry is
 * uploaded in order: images and video covers go through OssUploader, and videos go through the VOD
 * upload client after GetBBSUploadAuthPresenter returns credentials. Each local recording is
 * uploaded next, and only then does submitTopic post the form with the returned urls and ids.
 * mediaUploadIndex and voiceUploadIndex drive the chain, and a failure at any step stops it with a
 * toast, so the next save resumes where it stopped. A single MediaPlayer plays recordings from the
 * list, and the handler ticks their progress every 500 ms.
 */
package com.jalsafen.studentapp.ui.bbs;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.BBSVoiceAdapter;
import com.jalsafen.studentapp.adapter.BBSWaitUploadAdapter;
import com.jalsafen.studentapp.adapter.PublishBBSTopicSubjectAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPublishTopicBinding;
import com.jalsafen.studentapp.entity.BBSVoiceEntity;
import com.jalsafen.studentapp.entity.BBSWaitUploadEntity;
import com.jalsafen.studentapp.entity.GetBBSUploadAuthResEntity;
import com.jalsafen.studentapp.entity.PostNewTopicResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetBBSUploadAuthPresenter;
import com.jalsafen.studentapp.presenter.PostNewTopicPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.widget.dialog.AddVodDoubtVoiceDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SelImageModeDialog;
import com.jalsafen.studentapp.widget.dialog.SelectGradeDialog;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.Logger;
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
 * Acts as the view for both presenters: the credential request and the topic post report back
 * through the success and failed callbacks further down.
 */
public class PublishTopicActivity extends BaseActivity<ActivityPublishTopicBinding>
        implements ApiContracts.PostNewTopicView, ApiContracts.GetBBSUploadAuthView {
    public BBSVoiceAdapter voiceAdapter;
    /**
     * Recordings to attach. Each holds a local path until uploadVoice replaces it with the remote
     * url, plus a progress and duration in seconds (progress is multiplied by 1000 before
     * seeking).
     */
    public List<BBSVoiceEntity> voiceList = new ArrayList<>();
    /**
     * One player is shared by all rows. A new one is created for each play, and the previous one
     * is released.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Row currently playing, or -1 for none. onPrepared, onCompletion and the tick handler all
     * check it before reading voiceList.
     */
    public int playingPosition = -1;
    /**
     * True while the user drags a row's seek bar. It keeps the tick from overwriting progress and
     * keeps onUserSeek from seeking.
     */
    public boolean seekBarTouching = false;
    /**
     * Trimmed text captured when save is pressed. submitTopic sends this value, not the live
     * EditText.
     */
    public String content = "";
    public BBSWaitUploadAdapter mediaAdapter;
    /**
     * Pending image and video entries. An entry is finished once it holds an image url or a video
     * id. The handlers for new picks remove an existing entry of the same type first, so the list
     * holds at most one of each.
     */
    public List<BBSWaitUploadEntity> mediaList = new ArrayList<>();
    /**
     * Subject names taken from the "subject" extra. When the list is empty, the subject row is
     * hidden and save does not ask for a subject.
     */
    public List<String> subjects = new ArrayList<>();
    public PublishBBSTopicSubjectAdapter subjectAdapter;
    /**
     * Created once in initUploadClient. Its callbacks read uploadAuth and uploadAddress from this
     * activity.
     */
    public VODUploadClient uploadClient;
    public Uri imageUri;
    /**
     * uploadAuth and uploadAddress are set in onGetBBSUploadAuthSuccess for the video being
     * uploaded. gradeId comes from UserBean for a new question. A non-empty topicId makes the post
     * a reply. subject holds the chosen subject chip.
     */
    public String uploadAuth = "", uploadAddress = "", gradeId = "", topicId = "", subject = "";
    /**
     * A value of 1 shows only the video picker. Any other value shows the image and recording
     * pickers instead.
     */
    public int type = 1;
    /**
     * Target file for the pending camera capture. It is read back when the captureRequestCode
     * result arrives.
     */
    public File tempImageFile = null;
    /**
     * Request codes handled in onActivityResult: 6001 album, 7001 video pick, 8001 crop result,
     * and this one for the camera.
     */
    public final int captureRequestCode = 9001;
    /**
     * Index into mediaList of the entry being uploaded. Every media upload callback writes its
     * result at this index, so it must stay put while an upload is in flight.
     */
    public int mediaUploadIndex = 0;
    /**
     * Same role as mediaUploadIndex for voiceList. restartVoiceUpload resets it, and each
     * successful voice upload advances it.
     */
    public int voiceUploadIndex = 0;

    @Override
    public void init() {
        // A missing or empty "topicid" means a new question. Otherwise the screen answers that
        // topic, which changes the title, skips the grade default and makes onPostNewTopicSuccess
        // return a result instead of opening another screen.
        topicId = getIntent().getStringExtra("topicid");
        type = getIntent().getIntExtra("type", 1);
        subjects.clear();
        List<String> subjectList = getIntent().getStringArrayListExtra("subject");
        // A missing or empty extra leaves subjects empty, which hides the subject row further
        // down.
        if (subjectList != null && subjectList.size() > 0) subjects.addAll(subjectList);
        String contenttext = getIntent().getStringExtra("contenttext");
        String nickname = getIntent().getStringExtra("nickname");
        if (!StringUtils2.isEmptyOrNull(contenttext)) {
            binding.etContent.setText(contenttext);
            // Puts the cursor after the prefilled text.
            binding.etContent.setSelection(contenttext.length());
        }
        // The hint names the person being replied to when a nickname is passed.
        if (!StringUtils2.isEmptyOrNull(nickname)) binding.etContent.setHint("回复@" + nickname);
        if (StringUtils2.isEmptyOrNull(topicId)) binding.llTitle.tvTitleContent.setText("发布问题");
        else binding.llTitle.tvTitleContent.setText("回答问题");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        //语音
        binding.rcWendaVoice.setLayoutManager(new LinearLayoutManager(mContext));
        // Every change to voiceList below is followed by notifyDataSetChanged so the rows are
        // redrawn.
        voiceAdapter = new BBSVoiceAdapter(voiceList);
        binding.rcWendaVoice.setAdapter(voiceAdapter);
        voiceAdapter.setOnChildListener(new BBSVoiceAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                // The position comes from the adapter. Out-of-range values are ignored here, as in
                // every other row callback in this activity.
                if ((voiceList.size() > 0) && (position < voiceList.size()) && (position >= 0)) {
                    //删除
                    stopVoicePlayback();
                    // Playback is stopped before the dialog so the row being removed cannot stay
                    // as playingPosition, whose index would shift. The entry is removed only when
                    // the user confirms.
                    new DialogBuilder2(mContext)
                            .title("确认删除该条音频？").message("")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //删除
                            voiceList.remove(position);
                            voiceAdapter.notifyDataSetChanged();
                        }
                    }).build().show();
                }
            }
            @Override
            public void onPlay(int position) {
                if ((voiceList.size() > 0) && (position < voiceList.size()) && (position >= 0)) {
                    final BBSVoiceEntity voice = voiceList.get(position);
                    if (voice != null && !StringUtils2.isEmptyOrNull(voice.getVoiceurl())) {
                        // Tapping the row that is playing stops it. Tapping any other row replaces
                        // the player and starts that row.
                        if (playingPosition == position) {
                            //停止
                            playingPosition = -1;
                            if ((mediaPlayer != null) && (mediaPlayer.isPlaying()))
                                mediaPlayer.stop();
                        } else {
                            playingPosition = position;
                            // The previous player is stopped and released, and a fresh MediaPlayer
                            // is built below for the new source.
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                                mediaPlayer.release();
                            }
                            try {
                                mediaPlayer = new MediaPlayer();
                                // Errors are only logged. Because false is returned, MediaPlayer
                                // then calls the completion listener, which clears the playing
                                // state.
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
                                // At the end of a recording, the row's progress is set to its full
                                // duration so the bar reads complete. The playing row is cleared
                                // and the pending tick is cancelled.
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        Logger.debug("onItemContent", "onItemContent-onCompletion");
                                        if (voiceAdapter != null) {
                                            if ((voiceList.size() > 0) && (playingPosition < voiceList.size()) && (playingPosition >= 0)) {
                                                voiceList.get(playingPosition).setProgress(voiceList.get(playingPosition).getDuration());
                                            }
                                            playingPosition = -1;
                                            voiceAdapter.setCurrentPlayPosition(playingPosition);
                                            voiceAdapter.notifyDataSetChanged();
                                        }
                                        handler.removeMessages(1);
                                    }
                                });
                                // voiceurl is a local path before upload and an http(s) url after
                                // it; setDataSource with a String takes either form.
                                mediaPlayer.setDataSource(voice.getVoiceurl());
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // Drops a late prepare when the user has stopped or
                                        // switched rows in the meantime, because playingPosition
                                        // no longer matches this row.
                                        if (playingPosition != position) {
                                            return;
                                        }
                                        mediaPlayer.start();
                                        // Resumes from the stored progress, converting seconds to
                                        // milliseconds. For example, progress 7 of 30 seeks to
                                        // 7000 ms. Progress of 0, or equal to the duration, plays
                                        // from the start.
                                        if ((voice.getProgress() > 0) && (voice.getProgress() < voice.getDuration())) {
                                            mediaPlayer.seekTo(voice.getProgress() * 1000);
                                        }
                                        // Starts the progress tick that the handler runs under
                                        // message code 1.
                                        handler.sendEmptyMessage(1);
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs for both start and stop, so the adapter highlights the new row or,
                        // after a stop, none.
                        voiceAdapter.setCurrentPlayPosition(playingPosition);
                        voiceAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onStartTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // Pauses the tick while dragging so it does not move the bar under the user's
                // finger.
                handler.removeMessages(1);
                seekBarTouching = true;
            }
            @Override
            public void onStopTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarTouching = false;
                // Restarts the tick. The tick only reschedules itself while the player is still
                // playing.
                handler.sendEmptyMessage(1);
            }
            @Override
            public void onUserSeek(int position, int process) {
                // process is in seconds, like the entity's progress. A seek happens only while
                // audio is playing and the bar is not being dragged.
                if ((mediaPlayer != null) && (mediaPlayer.isPlaying())) {
                    if ((voiceList.size() > 0) && (position < voiceList.size()) && (position >= 0)) {
                        if (!seekBarTouching) {
                            Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                            mediaPlayer.seekTo(process * 1000);
                        } else
                            Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                    }
                }
            }
        });
        //图片，视频
        binding.rcBbsMedia.setLayoutManager(new GridLayoutManager(mContext, 3));
        mediaAdapter = new BBSWaitUploadAdapter(mediaList);
        binding.rcBbsMedia.setAdapter(mediaAdapter);
        mediaAdapter.setOnChildListener(new BBSWaitUploadAdapter.OnChildListener() {
            @Override
            public void onClickImage(int position) {
                // A local path is preferred over the remote url for preview.
                if ((mediaList.size() > 0) && (position < mediaList.size()) && (position >= 0)) {
                    BBSWaitUploadEntity media = mediaList.get(position);
                    if ((media != null) && (media.getType().equals("img"))) {
                        //打开图片
                        if (!StringUtils2.isEmptyOrNull(media.getImgpath())) {
                            FileUtils3.previewImage(mContext, media.getImgpath());
                        } else if (!StringUtils2.isEmptyOrNull(media.getImgurl())) {
                            FileUtils3.previewImage(mContext, media.getImgurl());
                        }
                    }
                }
            }
            @Override
            public void onClickVideo(int position) {
                if ((mediaList.size() > 0) && (position < mediaList.size()) && (position >= 0)) {
                    BBSWaitUploadEntity media = mediaList.get(position);
                    if ((media != null) && (media.getType().equals("video"))) {
                        // A local video opens in an external player through a FileProvider uri
                        // with a read grant. An already uploaded video is played by its videoid in
                        // VodVideoPlayActivity.
                        if (!StringUtils2.isEmptyOrNull(media.getVideopath())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);//ACTION_VIEW
                            intent.setDataAndType(FileProvider.getUriForFile(mContext,
                                    "com.jalsafen.studentapp.fileprovider", new File(media.getVideopath())), "video/*");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);
                        } else if (!StringUtils2.isEmptyOrNull(media.getVideoid())) {
                            Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                            intent.putExtra("videoid", media.getVideoid());
                            startActivity(intent);
                        }
                    }
                }
            }
            @Override
            public void onDel(int position) {
                if ((mediaList.size() > 0) && (position < mediaList.size()) && (position >= 0)) {
                    // The entry is removed only on confirm. Removing an entry that was already
                    // uploaded just leaves it out of the next submit.
                    new DialogBuilder2(mContext)
                            .title("确认删除？").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //确认
                            mediaList.remove(position);
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }).build().show();
                }
            }
        });
        //科目
        binding.rcSubject.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        subjectAdapter = new PublishBBSTopicSubjectAdapter(subjects);
        binding.rcSubject.setAdapter(subjectAdapter);
        // The subject row is shown only when subjects were passed in.
        if (subjects.size() > 0) binding.llSubject.setVisibility(View.VISIBLE);
        else binding.llSubject.setVisibility(View.GONE);
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if ((subjects.size() > 0) && (position < subjects.size()) && (position >= 0)) {
                    // Stores the selection that the save check and submitTopic read.
                    subject = subjects.get(position);
                    subjectAdapter.setSelSubject(subject);
                    subjectAdapter.notifyDataSetChanged();
                }
            }
        });
        //年级
        if (StringUtils2.isEmptyOrNull(topicId)) {
            UserBean user = new UserBean(mContext);
            if (!StringUtils2.isEmptyOrNull(user.getGradename()))
                binding.llTitle.tvTitleRight.setText(user.getGradename());
            gradeId = user.getGradeid();
        }
        //类型
        if (type == 1) {
            // Type 1 allows only a video. Other types allow an image and a recording but no video
            // picker.
            binding.llSelectVideo.setVisibility(View.VISIBLE);
            binding.llSelectImg.setVisibility(View.GONE);
            binding.llSelectVoice.setVisibility(View.GONE);
        } else {
            binding.llSelectVideo.setVisibility(View.GONE);
            binding.llSelectImg.setVisibility(View.VISIBLE);
            binding.llSelectVoice.setVisibility(View.VISIBLE);
        }
        initUploadClient();
        initListener();
        // Opens the keyboard on the content field 200 ms after init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(binding.etContent);
            }
        }, 200);
    }

    /**
     * Wires up the title bar, pickers and save button. Each picker checks its permissions first;
     * if any are missing, a dialog explains them and the request is made only when the user
     * confirms.
     */
    private void initListener() {
        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectGradeDialog dialog2 = new SelectGradeDialog(mContext, PublishTopicActivity.this);
                // After a grade is picked, the result is read back from UserBean, so the title and
                // gradeId follow the stored user grade.
                dialog2.setOnFinishSelectListener(new SelectGradeDialog.OnFinishSelectListener() {
                    @Override
                    public void onResult() {
                        UserBean user = new UserBean(mContext);
                        if (!StringUtils2.isEmptyOrNull(user.getGradename()))
                            binding.llTitle.tvTitleRight.setText(user.getGradename());
                        gradeId = user.getGradeid();
                    }
                });
                dialog2.show();
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringUtils2.isEmptyOrNull(binding.etContent.getText().toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llSelectVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //录音
                if (voiceList.size() >= 1) {
                    //最多选择1条语音
                    ToastUtils.showToast("最多添加1条音频,请先删除已有音频", false);
                    return;
                }
                stopVoicePlayback();
                // Both permissions must already be held. The recorder dialog then appends one
                // entry with its local path and duration, which uploadVoice later sends.
                if (PermissionUtils.hasAll(mContext,
                        "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
                    AddVodDoubtVoiceDialog dialog = new AddVodDoubtVoiceDialog(mContext);
                    dialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {
                        @Override
                        public void onComplete(String localPath, int totalTime) {
                            BBSVoiceEntity voice = new BBSVoiceEntity();
                            voice.setVoiceurl(localPath);
                            voice.setDuration(totalTime);
                            voiceList.add(voice);
                            voiceAdapter.notifyDataSetChanged();
                        }
                    });
                    dialog.show();
                } else {
                    new DialogBuilder2(mContext).title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用发布问答功能需要授予以下权限:\n1.存储权限:选取本地图片与视频\n2.录音机权限:录制音频上传")
                            .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When every permission is granted, the same recorder dialog opens.
                            // never means the user has blocked the prompt, so the app settings
                            // screen is opened instead of asking again.
                            PermissionUtils.request(mContext)
                                    .permissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                                    .callback(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        AddVodDoubtVoiceDialog dialog = new AddVodDoubtVoiceDialog(mContext);
                                        dialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {
                                            @Override
                                            public void onComplete(String localPath, int totalTime) {
                                                BBSVoiceEntity voice = new BBSVoiceEntity();
                                                voice.setVoiceurl(localPath);
                                                voice.setDuration(totalTime);
                                                voiceList.add(voice);
                                                voiceAdapter.notifyDataSetChanged();
                                            }
                                        });
                                        dialog.show();
                                    }
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openAppSettings(mContext, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
                }
            }
        });
        binding.llSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图片
                if (PermissionUtils.hasAll(mContext,
                        "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    // The mode dialog is posted rather than shown inline. The album choice goes to
                    // openAlbum and the camera choice to openCamera, and both end in the crop
                    // screen.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            SelImageModeDialog dialog = new SelImageModeDialog(mContext);
                            dialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
                                @Override
                                public void album() {
                                    openAlbum();
                                }
                                @Override
                                public void take() {
                                    openCamera();
                                }
                            });
                            dialog.show();
                        }
                    });
                } else {
                    new DialogBuilder2(mContext).title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用更换头像功能需要授予以下权限:\n1.相机权限:使用系统相机拍摄头像上传\n2.存储权限:选取本地图片作为头像上传")
                            .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.request(PublishTopicActivity.this)
                                    .permissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .callback(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                SelImageModeDialog dialog = new SelImageModeDialog(mContext);
                                                dialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
                                                    @Override
                                                    public void album() {
                                                        openAlbum();
                                                    }
                                                    @Override
                                                    public void take() {
                                                        openCamera();
                                                    }
                                                });
                                                dialog.show();
                                            }
                                        });
                                    }
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openAppSettings(PublishTopicActivity.this, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
                }
            }
        });
        binding.llSelectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择视频
                stopVoicePlayback();
                if (PermissionUtils.hasAll(mContext,
                        "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
                    // Picks a video from the system gallery. The result comes back as request code
                    // 7001 and is handled by handleVideoResult.
                    Intent videoIntent = new Intent();
                    videoIntent.setAction("android.intent.action.PICK");
                    videoIntent.setType("video/*");
                    startActivityForResult(videoIntent, 7001);
                } else {
                    new DialogBuilder2(mContext).title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用发布上传功能需要授予以下权限:\n1.存储权限:查看并选取本地文件；\n2.相机权限:拍摄视频上传")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.request(mContext)
                                    .permissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                                    .callback(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        Intent videoIntent = new Intent();
                                        videoIntent.setAction("android.intent.action.PICK");
                                        videoIntent.setType("video/*");
                                        startActivityForResult(videoIntent, 7001);
                                    }
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openAppSettings(mContext, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
                }
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = binding.etContent.getText().toString().trim();
                // Save needs at least text, a media entry or a recording. For example, a recording
                // with no text is enough.
                if (StringUtils2.isEmptyOrNull(content) && (mediaList.size() <= 0) && (voiceList.size() <= 0)) {
                    ToastUtils.showToast("请添加发布问答内容", false);
                    return;
                }
                if (subjects.size() > 0) {
                    // A subject is required only for a new question and only when subjects were
                    // passed in. Replies skip the check.
                    if (StringUtils2.isEmptyOrNull(topicId) && StringUtils2.isEmptyOrNull(subject)) {
                        //还需选择科目
                        ToastUtils.showToast("请选择科目", false);
                        return;
                    }
                }
                stopVoicePlayback();
                // Restarts at the first entry. Entries that already hold a url or id are skipped,
                // so uploads that finished earlier are not repeated.
                mediaUploadIndex = 0;
                uploadNextMedia();
            }
        });
    }

    /**
     * Sets up the VOD client once. Its callbacks do not touch mediaList; they post message codes,
     * and the handler continues the upload chain.
     */
    public final void initUploadClient() {
        uploadClient = new VODUploadClientImpl(getApplicationContext());
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
            }
            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                // Only this two-argument success posts uploadSuccessMsg. The handler then stores
                // videoId from the credential response on the current entry.
                super.onUploadSucceed(info, result);
                handler.sendEmptyMessage(uploadSuccessMsg);
            }
            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                handler.sendEmptyMessage(uploadFailedMsg);
            }
            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                // Computes the percentage as an int. For example, 512 of 2048 bytes gives 25. The
                // value is kept in a field and shown when the handler receives progressMsg.
                uploadProgress = (int) (((double) uploadedSize / (double) totalSize) * 100);
                handler.sendEmptyMessage(progressMsg);
            }
            @Override
            public void onUploadTokenExpired() {
                // Resumes with the auth fetched last; no new credential is requested here.
                uploadClient.resumeWithAuth(uploadAuth);
            }
            @Override
            public void onUploadRetry(String code, String message) {
            }
            @Override
            public void onUploadRetryResume() {
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // Gives each started file the auth and address stored by
                // onGetBBSUploadAuthSuccess, which sets them before calling start.
                uploadClient.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
            }
        };
        uploadClient.init(callback);
    }

    /**
     * Stops any playing recording, clears the playing row and redraws the list. Any exception from
     * the player or adapter is caught and ignored.
     */
    private void stopVoicePlayback() {
        try {
            if ((mediaPlayer != null) && (mediaPlayer.isPlaying())) {
                mediaPlayer.stop();
            }
            playingPosition = -1;
            voiceAdapter.setCurrentPlayPosition(playingPosition);
            voiceAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Requests storage and camera again. Once all are granted, the system image picker opens, and
     * its result returns as 6001 to handleAlbumImage.
     */
    private void openAlbum() {
        PermissionUtils.request(mContext).permissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.CAMERA").callback(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    openAlbumIntent.setType("image/*");
                    startActivityForResult(openAlbumIntent, 6001);
                }
            }
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtils.showToast(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.permissions_never_refuse_tip), false);
                    PermissionUtils.openAppSettings(mContext, permissions);
                } else {
                    ToastUtils.showToast(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.permissions_part_fail), false);
                }
            }
        });
    }

    private void openCamera() {
        // The photo goes to a timestamped jpg in a "test" folder on external storage. mkdir
        // creates only that last folder.
        tempImageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/"
                + System.currentTimeMillis() + ".jpg");
        if (!tempImageFile.getParentFile().exists()) {
            tempImageFile.getParentFile().mkdir();
        }
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes into that file through a FileProvider uri. The result arrives under
        // captureRequestCode, which sends the file to the crop screen.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext,
                "com.jalsafen.studentapp.fileprovider", tempImageFile));
        startActivityForResult(takePhotoIntent, captureRequestCode);
    }

    /**
     * Returns the DATA column of the first matching row. Returns null when the cursor is null or
     * empty, or has no DATA column.
     */
    private String queryImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // moveToFirst is false on an empty cursor, which leaves path null. The cursor is
            // closed whenever the query returned one.
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return path;
    }

    public GetBBSUploadAuthPresenter uploadAuthPresenter;

    /**
     * First step of a video upload. It shows progress, creates the presenter once and asks for
     * credentials for this file name. The answer arrives in onGetBBSUploadAuthSuccess or
     * onGetBBSUploadAuthFailed.
     */
    public final void requestUploadAuth(String vodfilename) {
        displayLoadingDialog2("视频上传中", false);
        if (uploadAuthPresenter == null) {
            uploadAuthPresenter = new GetBBSUploadAuthPresenter();
            uploadAuthPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("vodfilename", vodfilename);
        uploadAuthPresenter.loadGetBBSUploadAuth(mContext, params, false);
    }

    @Override
    public void onGetBBSUploadAuthSuccess(GetBBSUploadAuthResEntity data) {
        if (data != null) {
            // All three values are needed: the auth and address for the VOD client, and the
            // videoId to store on the entry once the upload succeeds.
            if (!StringUtils2.isEmptyOrNull(data.getUploadAddress()) && !StringUtils2.isEmptyOrNull(data.getUploadAuth())
                    && !StringUtils2.isEmptyOrNull(data.getVideoId())) {
                displayLoadingDialog2("开始上传视频", false);
                videoId = data.getVideoId();
                uploadAddress = data.getUploadAddress();
                uploadAuth = data.getUploadAuth();
                long currentTime = System.currentTimeMillis();
                // The file sent is the entry at mediaUploadIndex, which is where uploadNextMedia
                // stopped.
                String path = mediaList.get(mediaUploadIndex).getVideopath();
                VodInfo vodInfo = new VodInfo();
                // Title and description are made distinct by appending the current time in
                // milliseconds.
                vodInfo.setTitle("标题" + currentTime);
                vodInfo.setDesc("描述" + currentTime);
                uploadClient.addFile(path, vodInfo);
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
    public void onGetBBSUploadAuthFailed(String msg) {
        // Ends the chain. mediaUploadIndex stays on the video, so the next save asks for
        // credentials for it again.
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    public PostNewTopicPresenter postTopicPresenter;

    /**
     * Final step, reached only after all media and recordings are uploaded. It builds the form
     * from content, subject, recordings, media and grade, and posts it through the presenter.
     */
    public final void submitTopic() {
        if (postTopicPresenter == null) {
            postTopicPresenter = new PostNewTopicPresenter();
            postTopicPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("contenttext", content);
        if (!StringUtils2.isEmptyOrNull(subject)) map.put("subject", subject);
        // Recordings are joined as url@duration, separated by commas. For example, two recordings
        // give "u1@12,u2@5". Null entries are skipped, and no key is sent if nothing remains.
        if (voiceList.size() > 0) {
            String voiceString = "";
            for (int i = 0; i < voiceList.size(); i++) {
                BBSVoiceEntity voice = voiceList.get(i);
                if (voice != null) {
                    String singleVoice = voice.getVoiceurl() + "@" + voice.getDuration();
                    if (StringUtils2.isEmptyOrNull(voiceString)) {
                        voiceString = singleVoice;
                    } else {
                        voiceString += "," + singleVoice;
                    }
                }
            }
            if (!StringUtils2.isEmptyOrNull(voiceString))
                map.put("voicelist", voiceString);
        }
        // Each entry writes fixed keys, so with at most one image and one video nothing is
        // overwritten. A video sends both its id and its cover url.
        if (mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                BBSWaitUploadEntity media = mediaList.get(i);
                if (media != null) {
                    if (media.getType().equals("img")) {
                        map.put("img", media.getImgurl());
                    } else {
                        map.put("videoid", media.getVideoid());
                        map.put("videocover", media.getVideothumburl());
                    }
                }
            }
        }
        map.put("gradeid", gradeId);
        // replytopicid is what makes the post an answer to that topic.
        if (!StringUtils2.isEmptyOrNull(topicId))
            map.put("replytopicid", topicId);
        postTopicPresenter.loadPostNewTopic(mContext, map, false);
    }

    @Override
    public void onPostNewTopicSuccess(PostNewTopicResEntity data) {
        try {
            dismissLoadingDialog2();
            // Without a topicid in the response nothing more happens, though the loading dialog is
            // already closed.
            if ((data != null) && (!StringUtils2.isEmptyOrNull(data.getTopicid()))) {
                // A new question opens the user's own list with their uid. A reply returns
                // RESULT_OK to the caller, with topicinfo attached when present. Both cases then
                // close this screen.
                if (StringUtils2.isEmptyOrNull(topicId)) {
                    Intent intent = new Intent(mContext, MineBBSActivity.class);
                    intent.putExtra("uid", FileUtils3.getUserId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    if(data.getTopicinfo()!=null) intent.putExtra("topicinfo", data.getTopicinfo());
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onPostNewTopicFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    /**
     * Loading hooks for the presenters: any loadingDialog already shown is dismissed before a new
     * one is displayed with the message.
     */
    @Override
    public void showLoadingDialog(String msg, boolean EditTextOrText) {
        if (loadingDialog != null) dismissLoadingDialog();
        displayLoadingDialog(msg, EditTextOrText);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) dismissLoadingDialog();
    }

    public static Bitmap decodeBitmapFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Decodes the file and, when asked, rotates it to match its EXIF orientation. If the EXIF data
     * cannot be read, the unrotated bitmap is returned.
     */
    public Bitmap decodeBitmapWithRotation(String path, boolean rotatedOrNot) {
        if (!rotatedOrNot) {
            return decodeBitmapFile(path);
        } else {
            Bitmap bitmap = decodeBitmapFile(path);
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 读取图片中相机方向信息
            if (null == exif) return bitmap;
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            int degree = 0;
            // Only the three plain rotations are handled. Undefined, normal and mirrored
            // orientations leave degree at 0, so the decoded bitmap is returned unchanged.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
            if (degree != 0) {
                // 旋转图片
                Matrix m = new Matrix();
                m.postRotate(degree);
                // Builds a new bitmap through the rotation matrix, with filtering on. At 90 or 270
                // degrees, width and height swap, so a 4000x3000 bitmap becomes 3000x4000.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), m, true);
                return bitmap;
            }
            return bitmap;
        }
    }

    //region -------------------------------------上传多媒体文件--------------------------------
    public final void uploadNextMedia() {
        // Walks mediaList one entry at a time, with mediaUploadIndex marking the current one. An
        // entry counts as done once it holds a remote url (image) or a video id (video). Only done
        // entries advance the index, so each upload callback just fills in its result and calls
        // back here. Each save starts the index at 0 and done entries are skipped, so pressing save
        // again after a failure resumes at the entry that failed. After the last entry, the recordings
        // are uploaded.
        if (mediaList.size() > 0) {
            // An index past the last entry means every media entry is finished.
            if (mediaUploadIndex < mediaList.size()) {
                BBSWaitUploadEntity media = mediaList.get(mediaUploadIndex);
                String type = media.getType();
                Logger.debug("uploadMedia", "uploadMedia==getType=" + media.getType());
                // For a finished image, advance and recurse. Otherwise uploadImage runs, and its
                // success calls back here without advancing; the next pass finds the url and
                // advances.
                if (type.equals("img")) {
                    if (!StringUtils2.isEmptyOrNull(media.getImgurl())) {
                        mediaUploadIndex++;
                        uploadNextMedia();
                    } else {
                        uploadImage(media.getImgpath());
                    }
                } else {
                    // Any type other than "img" is handled as a video. A stored videoid means the
                    // entry is finished; otherwise the upload starts with a credential request for
                    // the entry's file name.
                    if (!StringUtils2.isEmptyOrNull(media.getVideoid())) {
                        mediaUploadIndex++;
                        uploadNextMedia();
                    } else {
                        //需申请上传凭证
                        requestUploadAuth(media.getVideovodfilename());
                    }
                }
            } else {
                //媒体文件上传完成，开始上传录音文件
                restartVoiceUpload();
            }
        } else {
            //无媒体文件，开始上传录音文件
            restartVoiceUpload();
        }
    }

    /**
     * Uploads one local image through the shared OssUploader. setListener replaces the previous
     * listener, which is workable here because the chain runs one upload at a time. The url is
     * written at the current mediaUploadIndex.
     */
    public final void uploadImage(String path) {
        displayLoadingDialog2("图片上传中", true);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String downloadUrl) {
                //获取到下载地址
                mediaList.get(mediaUploadIndex).setImgurl(downloadUrl);
                uploadNextMedia();
            }

            @Override
            public void onFailure2(String error) {
                dismissLoadingDialog2();
                ToastUtils.showToast("图片上传失败" + error, false);
            }
        });
        // On failure, the chain stops and the entry gets no url, so the next save uploads it
        // again.
        uploader.uploadFile(ObjectKeyBuilder.bbsImageKey(), path);
    }

    /**
     * Last step for a video: uploads the frame taken at pick time. On success, uploadNextMedia
     * runs again, finds the videoid and moves on to the next entry.
     */
    public final void uploadVideoCover(Bitmap bitmap) {
        displayLoadingDialog2("视频封面上传中", true);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String downloadUrl) {
                //获取到下载地址
                mediaList.get(mediaUploadIndex).setVideothumburl(downloadUrl);
                uploadNextMedia();
            }

            @Override
            public void onFailure2(String error) {
                dismissLoadingDialog2();
                ToastUtils.showToast("视频封面上传失败" + error, false);
            }
        });
        uploader.uploadBitmap(ObjectKeyBuilder.bbsImageKey(), bitmap);
    }
    //endregion

    //region -------------------------------------获取视频封面--------------------------------
    public Bitmap extractVideoFrame(String videoPath) {
        // The retriever is released in finally, even when setDataSource throws; the exception
        // still reaches the caller. getFrameAtTime with no argument lets the retriever choose the
        // frame.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //endregion

    //region -------------------------------------上传录音文件--------------------------------
    public final void uploadNextVoice() {
        if (voiceList.size() > 0) {
            if (voiceUploadIndex < voiceList.size()) {
                String voiceurl = voiceList.get(voiceUploadIndex).getVoiceurl();
                if (!voiceurl.startsWith("http://") && !voiceurl.startsWith("https://")) {
                    //需要上传
                    uploadVoice(voiceurl);
                } else {
                    voiceUploadIndex++;
                    uploadNextVoice();
                }
            } else {
                //全部完成，可以提交
                displayLoadingDialog2("正在保存", false);
                submitTopic();
            }
        } else {
            //可以提交
            displayLoadingDialog2("正在保存", false);
            submitTopic();
        }
    }

    /**
     * Unlike the media upload callbacks, this success advances voiceUploadIndex itself before
     * recursing.
     */
    public final void uploadVoice(String path) {
        displayLoadingDialog2("保存音频", false);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String downloadUrl) {
                //获取到下载地址
                voiceList.get(voiceUploadIndex).setVoiceurl(downloadUrl);
                voiceUploadIndex++;
                uploadNextVoice();
            }

            @Override
            public void onFailure2(String error) {
                dismissLoadingDialog2();
                ToastUtils.showToast("保存音频失败" + error, false);
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.bbsVoiceKey(), path);
    }

    /**
     * The voice phase always restarts from the first recording, which uploadNextVoice skips if it
     * already has a remote url.
     */
    public final void restartVoiceUpload() {
        voiceUploadIndex = 0;
        uploadNextVoice();
    }
    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each request code is checked on its own. 6001 and 7001 resolve the picked uri, 8001
        // takes the cropped file path, and the camera code sends the photo to the crop screen
        // first.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6001 && resultCode == RESULT_OK && data != null) {//相册
            handleAlbumImage(data);
        }
        if (requestCode == 7001 && resultCode == RESULT_OK && data != null) {//视频
            handleVideoResult(data);
        }
        if (requestCode == 8001 && resultCode == RESULT_OK && data != null) {//图片处理
            String imgpath = data.getStringExtra("path");
            if (!StringUtils2.isEmptyOrNull(imgpath)) {
                BBSWaitUploadEntity media = new BBSWaitUploadEntity();
                media.setType("img");
                media.setImgpath(imgpath);
                // Removes the last existing image entry and appends the new one at the end, so the
                // list keeps at most one image.
                if (mediaList.size() > 0) {
                    int oldindex = -1;
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (mediaList.get(i).getType().equals("img")) {
                            oldindex = i;
                        }
                    }
                    if ((oldindex >= 0) && (oldindex < mediaList.size())) {
                        mediaList.remove(oldindex);
                    }
                }
                mediaList.add(media);
                mediaAdapter.notifyDataSetChanged();
            }
        }
        // For the camera result, the photo is read from tempImageFile rather than from the intent.
        if (requestCode == captureRequestCode && resultCode == RESULT_OK) {//拍照
            if ((tempImageFile != null) && (tempImageFile.exists())) {
                String path = tempImageFile.getPath();
                if (new File(path).exists()) {//裁剪
                    Intent intent = new Intent(mContext, IMGCropBBSActivity.class);
                    intent.putExtra("path", path);
                    startActivityForResult(intent, 8001);
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handleAlbumImage(Intent data) {
        String imageAlbumPath = "";
        Uri uri = data.getData();
        // A media-provider document id has the form type:id, so "image:42" gives id 42, and the
        // path is looked up by _ID. A downloads document id is used only when it is all digits.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imageAlbumPath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority()) && docId.matches("\\d+")) {
                // Only a numeric downloads document id is a row id; any other leaves the path empty.
                Uri downloadsUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                imageAlbumPath = queryImagePath(downloadsUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content uri is queried directly, and a file uri already holds the path.
            imageAlbumPath = queryImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imageAlbumPath = uri.getPath();
        }
        Logger.debug("imageAlbumPath", "imageAlbumPath==" + imageAlbumPath);
        // Opens the crop screen with whatever path was resolved; its result comes back as 8001.
        Intent intent = new Intent(mContext, IMGCropBBSActivity.class);
        intent.putExtra("path", imageAlbumPath);
        startActivityForResult(intent, 8001);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final void handleVideoResult(Intent data) {
        String videoPath = "";
        Uri uri = data.getData();
        // Resolves the uri to a path the same way handleAlbumImage does, but queries the video
        // table.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Video.Media._ID + "=" + id;
                videoPath = queryImagePath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority()) && docId.matches("\\d+")) {
                Uri downloadsUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                videoPath = queryImagePath(downloadsUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            videoPath = queryImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            videoPath = uri.getPath();
        }
        Logger.debug("videoPath", "videoPath==" + videoPath);
        BBSWaitUploadEntity media = new BBSWaitUploadEntity();
        media.setType("video");
        media.setVideopath(videoPath);
        // Size and file name are read only when the path points to an existing file.
        if (!StringUtils2.isEmptyOrNull(videoPath)) {
            //拿到视频文件
            File file = new File(videoPath);
            if (file.exists()) {
                long fileLength = file.length();
                Logger.debug("fileLength", "fileLength======" + fileLength);
                // The limit is 1024 * 1000 * 1000 = 1,024,000,000 bytes. A larger file shows the
                // warning and is not added to the list.
                if (fileLength > 1024 * 1000 * 1000) {
                    //大于1个G
                    new DialogBuilder2(mContext)
                            .title("视频太大，超过1个G会上传不完整，建议用把视频剪裁或压缩后上传。").message("")
                            .rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).build().show();
                    return;
                }
                // This file name is what requestUploadAuth later sends as vodfilename.
                media.setVideovodfilename(file.getName());
            }
        }
        //获取视频封面
        Bitmap bitmap = StringUtils2.isEmptyOrNull(videoPath) ? null : extractVideoFrame(videoPath);
        // The cover frame is captured now and kept as a bitmap until uploadVideoCover sends it.
        if (bitmap != null)
            media.setVideothumbbitmap(bitmap);

        // Same rule as for images: the last video entry is removed and the new one appended, so
        // the list keeps at most one video.
        if (mediaList.size() > 0) {
            int oldindex = -1;
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i).getType().equals("video")) {
                    oldindex = i;
                }
            }
            if ((oldindex >= 0) && (oldindex < mediaList.size())) {
                mediaList.remove(oldindex);
            }
        }
        mediaList.add(media);
        mediaAdapter.notifyDataSetChanged();
    }

    //region ---------------------------------Handle callback--------------------------------------
    public int uploadSuccessMsg = 21;
    public int uploadFailedMsg = 22;
    public int progressMsg = 31;
    /**
     * Written by onUploadProgress and read only when a progressMsg is handled.
     */
    public int uploadProgress = 0;
    /**
     * Set from the credential response before the upload and copied onto the entry when the upload
     * succeeds.
     */
    public String videoId = "";//上传后的视频ID（根据视频ID）

    /**
     * Handles every message code. 31 updates the progress dialog, 21 stores videoId and starts the
     * cover upload, 22 ends the chain with a toast, and 1 is the playback tick.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == progressMsg) {
                displayLoadingDialog2("视频上传进度" + String.valueOf(uploadProgress) + "%", false);
            }
            if (msg.what == uploadSuccessMsg) {
                //上传成功回调
                mediaList.get(mediaUploadIndex).setVideoid(videoId);
                uploadVideoCover(mediaList.get(mediaUploadIndex).getVideothumbbitmap());//上传封面
            }
            if (msg.what == uploadFailedMsg) {
                //上传失败回调
                ToastUtils.showToast("视频上传失败", false);
                dismissLoadingDialog2();
            }
            if (msg.what == 1) {
                // The tick runs only while a valid row is playing and the bar is not being
                // dragged. It reschedules itself every 500 ms, so it stops once playback stops.
                if ((voiceList.size() > 0) && (playingPosition < voiceList.size()) && (playingPosition >= 0)) {
                    if ((mediaPlayer != null) && (mediaPlayer.isPlaying()) && (!seekBarTouching)) {
                        int current = mediaPlayer.getCurrentPosition();
                        // Progress is stored in whole seconds, rounded up. For example, 2300 ms
                        // gives 3 and 2000 ms gives 2.
                        if (current % 1000 > 0) {
                            voiceList.get(playingPosition).setProgress(current / 1000 + 1);
                        } else {
                            voiceList.get(playingPosition).setProgress(current / 1000);
                        }
                        voiceAdapter.notifyDataSetChanged();
                        Logger.debug("getCurrentPosition", "getCurrentPosition=" + current);
                        handler.sendEmptyMessageDelayed(1, 500);
                    }
                }
            }
            return false;
        }
    });
    //endregion

    @Override
    public void onDestroy() {
        // Cancels pending ticks so none runs after destroy, then releases the player.
        handler.removeMessages(1);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
