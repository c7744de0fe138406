/*
 * Lets the user attach an image and an optional voice recording to a position in a course video,
 * and then saves them as a card through SaveDalnoLioPresenter. init reads the course ids, the play
 * position and, in edit mode, an existing card from the intent. It restores the image through
 * Glide and the voice URL, then registers the listeners. Media stays local in imageBitmap and
 * localVoicePath until the create button calls uploadPendingMedia. That method uploads one pending
 * item at a time through OssUploader and is called again from each success callback until only
 * saveDalnoLio is left. Voice playback shares one MediaPlayer, the seeking flag and
 * progressHandler, which together keep the seek bar, counted in seconds, in step with playback.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEditDalnoLioBinding;
import com.jalsafen.studentapp.entity.CourseCardEntity;
import com.jalsafen.studentapp.entity.CourseCardVoiceEntity;
import com.jalsafen.studentapp.entity.SaveDalnoLioResEntity;
import com.jalsafen.studentapp.presenter.SaveDalnoLioPresenter;
import com.jalsafen.studentapp.widget.dialog.AddVodDoubtVoiceDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditDalnoLioLinkPositionDialog;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import format.TimeFormatUtils;

/**
 * Creates or edits a course review card.
 *
 * Workflow:
 * 1. The user adds an image and optionally a voice recording.
 * 2. Image/voice upload happens only when the user taps the create button.
 * 3. The resulting URLs are then submitted to the backend.
 */
public class EditDalnoLioActivity extends BaseActivity<ActivityEditDalnoLioBinding> implements ApiContracts.SaveDalnoLioView {

    /**
     * Image currently shown, set by the picker, the Glide backfill or rotation, and cleared on
     * delete. While imageUrl is empty, uploadPendingMedia treats a non-null bitmap as still
     * needing an upload.
     */
    public Bitmap imageBitmap = null;
    /**
     * URL returned by the image upload. It is set to null whenever the bitmap changes (new pick or
     * rotation) so the changed bitmap is uploaded again. Once set, it is kept across save attempts
     * so a finished upload is not repeated on retry.
     */
    public @Nullable String imageUrl = null;

    /**
     * Path of a recording made on this screen; a non-empty value means the voice still has to be
     * uploaded. It is cleared after a successful upload or a delete, and it stays empty for a
     * voice restored in edit mode.
     */
    public String localVoicePath = "";
    /**
     * Remote voice URL, from the backfill or the upload. Playback falls back to it when
     * localVoicePath is empty.
     */
    public String voiceUrl = "";
    /**
     * Voice length in whole seconds. It is the seek bar maximum and is appended to voiceurl on
     * save.
     */
    public int voiceDuration = 0;
    /**
     * True while the user drags the seek bar. The progress handler and the completion listener
     * then leave the bar alone so they don't move it under the finger.
     */
    public boolean seeking = false;
    /**
     * Recreated on every play start and released in onDestroy; null until the first play tap, and
     * again after a failed setDataSource.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Card id, course id and content id.
     */
    public String cardId = "";
    /**
     * contentId is also passed to ObjectKeyBuilder to build the upload object keys for both the
     * image and the voice.
     */
    public String courseId = "";
    public String contentId = "";

    /**
     * Playback screen orientation. 0 is vertical and 1 is horizontal.
     */
    public int orientation = 0;
    /**
     * Playback time linked to the card.
     */
    public int linkPosition = 0;

    /*
     * Presenter to save  复习卡片
     */
    public SaveDalnoLioPresenter savePresenter;


    /**
     * Initialize UI data and listeners from the current intent.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("创建复习卡片");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // Course metadata.
        String content_title = getIntent().getStringExtra("contenttitle");
        // When an extra is absent, getStringExtra returns null, and that null replaces the ""
        // default and is put into the save map unchanged.
        contentId = getIntent().getStringExtra("contentid");
        courseId = getIntent().getStringExtra("courseid");
        // The position is in seconds: it is multiplied by 1000 for TimeFormatUtils and later sent
        // as timepos unchanged. It defaults to 0 when the extra is missing.
        int currentPlayPosition = getIntent().getIntExtra("currentplayposition", 0);

        if (!StringUtils2.isEmptyOrNull(content_title)) {
            binding.tvCourseTitle.setText(content_title);
        }

        // Initial image area state.
        binding.ivImage.setVisibility(View.GONE);
        binding.llImageDelete.setVisibility(View.GONE);
        binding.llImageRotate.setVisibility(View.GONE);
        binding.llImageAdd.setVisibility(View.VISIBLE);

        // Initial voice area state.
        binding.llVoiceContent.setVisibility(View.GONE);
        binding.llVoiceDelete.setVisibility(View.GONE);
        binding.llVoiceAdd.setVisibility(View.VISIBLE);


        // Backfill for edit mode.
        CourseCardEntity courseCardEntity = (CourseCardEntity) getIntent().getSerializableExtra("CourseCardEntity");
        // A non-null card extra switches to edit mode. cardId is then set, so saveDalnoLio adds
        // cardid to the request.
        if (courseCardEntity != null) {
            // Edit an existing card.
            cardId = courseCardEntity.getCardid();

            // Backfill image.
            Glide.with(mContext).asBitmap().load(courseCardEntity.getPicurl()).into(new SimpleTarget<Bitmap>() {
                // Glide delivers the bitmap asynchronously, so the image area and the create
                // button change only here. The restored picture is kept only as imageBitmap while
                // imageUrl stays null, so saving an edited card uploads this bitmap again.
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imageBitmap = resource;
                    binding.ivImage.setImageBitmap(imageBitmap);

                    binding.ivImage.setVisibility(View.VISIBLE);
                    binding.llImageDelete.setVisibility(View.VISIBLE);
                    binding.llImageRotate.setVisibility(View.VISIBLE);
                    binding.llImageAdd.setVisibility(View.GONE);

                    // Update create-button state.
                    updateCreateButtonState();
                }
            });

            // Backfill voice.
            CourseCardVoiceEntity voiceInfo = courseCardEntity.getVoiceinfo();
            if (voiceInfo != null) {
                // A voice is restored only when it has both a URL and a positive duration;
                // otherwise the add-voice state set above remains.
                if (!StringUtils2.isEmptyOrNull(voiceInfo.getVoiceurl()) && voiceInfo.getDuration() > 0) {

                    binding.llVoiceContent.setVisibility(View.VISIBLE);
                    binding.llVoiceDelete.setVisibility(View.VISIBLE);
                    binding.llVoiceAdd.setVisibility(View.GONE);

                    // localVoicePath stays empty, so uploadPendingMedia does not upload this voice
                    // again and playback streams voiceUrl.
                    localVoicePath = "";
                    voiceUrl = voiceInfo.getVoiceurl();
                    voiceDuration = voiceInfo.getDuration();
                    binding.seekBar.setMax(voiceDuration);
                    // Duration is in seconds and the formatter takes milliseconds; for example, 15
                    // becomes 15000.
                    binding.tvVoiceDuration.setText(TimeFormatUtils.format(voiceDuration * 1000L));

                    binding.tvProgress.setText("00:00");
                    binding.seekBar.setProgress(0);

                    binding.llVoiceContent.setVisibility(View.VISIBLE);
                    binding.llVoiceDelete.setVisibility(View.VISIBLE);
                    binding.llVoiceAdd.setVisibility(View.GONE);

                    // Update create-button state.
                    updateCreateButtonState();
                }
            }

        }


        // Backfill or initialize playback time.
        linkPosition = currentPlayPosition;
        // For example, a currentplayposition of 75 is formatted from 75000 ms. If the formatter
        // returns an empty string, the label keeps its layout text.
        String position = TimeFormatUtils.format(currentPlayPosition * 1000L);
        if (!StringUtils2.isEmptyOrNull(position)) {
            binding.tvLinkPosition.setText(position);
        }

        // Image preview area keeps a 354:300 ratio.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlContentImage.getLayoutParams();
        // The ratio 354/300 = 1.18 multiplies the width left after 30dp of margin, so the box is
        // taller than it is wide. For example, on a 1080 px screen where 30dp is 90 px, (1080 -
        // 90) * 1.18 = 1168.2, which the int cast truncates to 1168 px.
        double imageRatio = (double) 354 / 300;
        params.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 30)) * imageRatio);
        binding.rlContentImage.setLayoutParams(params);

        // Rounded corners on the image view.
        binding.ivImage.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is rebuilt from the view's current size, so the 12dp corners follow
                // layout changes. setClipToOutline below is what clips the drawn image to this
                // shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtils.dpToPx(mContext, 12));
            }
        });
        binding.ivImage.setClipToOutline(true);

        // 绑定点击事件
        initListener();
    }

    /**
     * Register UI click and playback listeners.
     */
    private void initListener() {

        // Top navigation.
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Choose the video position linked to this card.
        binding.llLinkPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens at the current linkPosition. onSure replaces it with the chosen
                // seconds and refreshes the label the same way init does.
                EditDalnoLioLinkPositionDialog dialog = new EditDalnoLioLinkPositionDialog(mContext, linkPosition);
                dialog.setOnChildListener(new EditDalnoLioLinkPositionDialog.OnChildListener() {
                    @Override
                    public void onSure(int seconds) {
                        linkPosition = seconds;
                        String position = TimeFormatUtils.format(linkPosition * 1000L);
                        if (!StringUtils2.isEmptyOrNull(position)) {
                            binding.tvLinkPosition.setText(position);
                        }
                    }
                });
                dialog.show();
            }
        });

        // Select image.
        binding.llImageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when XXPermissions reports that every requested permission
                // is granted (isAll); a partial grant does nothing further.
                XXPermissions.with(mContext)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissionList, boolean isAll) {
                                if (isAll) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_PICK);
                                    intent.setType("image/*");
                                    // onActivityResult matches the request code 6001 to send the
                                    // picked image to handlePickedImage.
                                    startActivityForResult(intent, 6001);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissionList, boolean isNever) {
                                // isNever marks a permanent denial. In that case the denied list
                                // is passed to XXPermissions.startPermissionActivity, and otherwise only a toast is shown.
                                if (isNever) {
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                    XXPermissions.startPermissionActivity(mContext, permissionList);
                                } else {
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                }
                            }
                        });


            }
        });

        // Rotate the card image by 90 degrees.
        binding.llImageRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageBitmap != null) {
                    // Clearing imageUrl after rotating makes the next save upload the rotated
                    // bitmap instead of reusing an earlier URL.
                    imageBitmap = FileUtils3.rotateBitmap(imageBitmap, 90);
                    imageUrl = null;
                    binding.ivImage.setImageBitmap(imageBitmap);
                }
            }
        });

        // Remove the image for this card.
        binding.llImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogBuilder2(mContext).title("确认删除图片?").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear image state.
                        imageBitmap = null;
                        // With both image fields cleared, updateCreateButtonState below finds no
                        // image and keeps the button disabled.
                        imageUrl = "";
                        binding.tvCreate.setEnabled(false);
                        binding.ivImage.setVisibility(View.GONE);
                        binding.llImageDelete.setVisibility(View.GONE);
                        binding.llImageRotate.setVisibility(View.GONE);
                        binding.llImageAdd.setVisibility(View.VISIBLE);

                        // Update create-button state.
                        updateCreateButtonState();
                    }
                }).build().show();
            }
        });

        // Record voice.
        binding.llVoiceAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //停止语音播放
                stopVoice();

                //录音
                XXPermissions.with(mContext)
                        .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissionList, boolean isAll) {
                                // The recording dialog is shown only when both RECORD_AUDIO and
                                // the storage permission are granted. It returns the file path and
                                // the length in seconds.
                                if (isAll) {
                                    AddVodDoubtVoiceDialog dialog = new AddVodDoubtVoiceDialog(mContext);
                                    dialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {
                                        @Override
                                        public void onComplete(String voicePath, int outputFileDuration) {
                                            // The add-voice button is visible only while voiceUrl
                                            // is empty (its initial value, or after a delete), so
                                            // a new path always leads uploadPendingMedia to upload
                                            // it.
                                            localVoicePath = voicePath;
                                            voiceDuration = outputFileDuration;
                                            // The seek bar works in seconds: its maximum is the
                                            // duration, and its progress is shown as progress *
                                            // 1000 ms.
                                            binding.seekBar.setMax(voiceDuration);
                                            binding.tvVoiceDuration.setText(TimeFormatUtils.format(outputFileDuration * 1000L));
                                            binding.tvProgress.setText("00:00");
                                            binding.seekBar.setProgress(0);
                                            binding.llVoiceContent.setVisibility(View.VISIBLE);
                                            binding.llVoiceDelete.setVisibility(View.VISIBLE);
                                            binding.llVoiceAdd.setVisibility(View.GONE);

                                            // Update create-button state.
                                            updateCreateButtonState();

                                        }
                                    });
                                    dialog.show();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissionList, boolean isNever) {
                                if (isNever) {
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                    XXPermissions.startPermissionActivity(mContext, permissionList);
                                } else {
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                }
                            }
                        });
            }
        });

        // 删除语音
        (binding).llVoiceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogBuilder2(mContext).title("确认删除语音?").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //停止语音播放
                        stopVoice();

                        // Playback is stopped first so removed audio does not keep playing.
                        // Clearing both the path and the URL makes saveDalnoLio leave voiceurl
                        // out.
                        localVoicePath = "";
                        voiceUrl = "";
                        binding.llVoiceContent.setVisibility(View.GONE);
                        binding.llVoiceDelete.setVisibility(View.GONE);
                        binding.llVoiceAdd.setVisibility(View.VISIBLE);

                        // Update create-button state.
                        updateCreateButtonState();
                    }
                }).build().show();
            }
        });

        // Play or pause voice.
        binding.llVoicePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing can play when both sources are empty, so a toast is shown and no player
                // is created.
                if (StringUtils2.isEmptyOrNull(localVoicePath) && StringUtils2.isEmptyOrNull(voiceUrl)) {
                    ToastUtils.showToast("语音文件不存在", false);
                    return;
                }

                // A tap while playing stops playback and returns. The next tap finds the stopped
                // player, releases it and builds a new one, so playback always restarts from the
                // beginning instead of resuming.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        progressHandler.removeMessages(1);
                        binding.ivVoiceStatus.setImageResource(R.mipmap.ic_vod_doubt_voice_play);
                        return;
                    } else {
                        // 再点播放的其它情况下，释放
                        mediaPlayer.release();
                    }
                }

                //初始化对象
                try {
                    // A new player is created for each start, and its listeners are attached
                    // before the data source is set.
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            //音乐播放出错回调
                            Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                            return false;
                        }
                    });
                    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int extra, int extra1) {
                            Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra1);
                            return false;
                        }
                    });
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            Logger.log("onItemContent", "onItemContent-onCompletion");

                            // On completion the bar jumps to its maximum, unless the user is
                            // dragging it.
                            if (!seeking) {
                                binding.seekBar.setProgress(voiceDuration);
                            }

                            binding.ivVoiceStatus.setImageResource(R.mipmap.ic_vod_doubt_voice_play);
                            progressHandler.removeMessages(1);
                        }
                    });

                    // A local recording takes precedence over the remote URL, so a new recording
                    // that is not yet uploaded plays from disk.
                    if (!StringUtils2.isEmptyOrNull(localVoicePath)) {
                        mediaPlayer.setDataSource(localVoicePath);
                    } else {
                        mediaPlayer.setDataSource(voiceUrl);
                    }
                    // prepareAsync returns at once and playback begins in onPrepared, while the
                    // pause icon below is shown straight away.
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mediaPlayer.start();
                            // Playback starts at 0, so a position dragged on the bar while stopped
                            // does not carry over into the next play.
                            mediaPlayer.seekTo(0);
                            // Starts the progress loop, which schedules itself again every 500 ms
                            // while playback continues.
                            progressHandler.sendEmptyMessage(1);
                        }
                    });
                    binding.ivVoiceStatus.setImageResource(R.mipmap.ic_vod_doubt_voice_pause);

                } catch (IOException e) {
                    // setDataSource failed; the player is released and set to null so the next tap
                    // skips the null-guarded branch and builds a fresh one.
                    e.printStackTrace();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    ToastUtils.showToast("语音文件不存在", false);
                }
            }
        });

        // 拖动进度条
        (binding).seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Progress is in seconds; for example, 65 is shown from 65000 ms. This runs both
                // for user drags and for the updates the handler makes.
                binding.tvProgress.setText(TimeFormatUtils.format(progress * 1000L));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before the loop restarts because the handler does nothing
                // while seeking is true.
                seeking = false;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // The bar's seconds are converted to milliseconds; for example, progress 7
                    // gives seekTo(7000). The seek happens only while playing.
                    mediaPlayer.seekTo(seekBar.getProgress() * 1000);
                    // Pending messages are removed before a new one is sent so that only one
                    // update chain runs.
                    progressHandler.removeMessages(1);
                    progressHandler.sendEmptyMessage(1);
                }
            }
        });

        // Create the review card.
        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //停止语音播放
                stopVoice();

                // The dialog stays up through every upload step and the save; each failure and
                // success callback below dismisses it.
                displayLoadingDialog2("保存中...", false); // 主动弹出

                uploadPendingMedia();
            }
        });


        // Switch the target orientation for rendering.
        binding.llHpSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // orientation toggles between 0 and 1 and is sent as ishp on save.
                if (orientation == 1) {
                    orientation = 0;
                    binding.tvHpSwitch.setText("竖屏展示");
                    binding.ivHpSwitch.setImageResource(R.mipmap.ic_course_create_review_card_shu);
                } else {
                    orientation = 1;
                    binding.tvHpSwitch.setText("横屏展示");
                    binding.ivHpSwitch.setImageResource(R.mipmap.ic_course_create_review_card_heng);
                }
            }
        });


    }

    /**
     * Stops playback if it is running and resets the icon and the progress loop, but keeps the
     * player, so the next play tap releases and recreates it. Any exception from the player is
     * ignored so callers carry on.
     */
    private void stopVoice() {
        //停止语音播放
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Any pending progress update is removed even when nothing is playing.
            progressHandler.removeMessages(1);
            binding.ivVoiceStatus.setImageResource(R.mipmap.ic_vod_doubt_voice_play);

        } catch (Exception e) {

        }
    }

    /**
     * The card needs an image before it can be submitted.
     */
    public final void updateCreateButtonState() {
        // An uploaded URL or a local bitmap is enough to enable the button; a voice is optional.
        if (!StringUtils2.isEmptyOrNull(imageUrl) || imageBitmap != null) {
            binding.tvCreate.setEnabled(true);
        } else {
            binding.tvCreate.setEnabled(false);
        }
    }

    /**
     * Uploads whatever media is still local, one step at a time, then saves the card.
     */
    private void uploadPendingMedia() {
        // The upload callbacks call this method again after each success, so each check sees the
        // state left by the previous step. For example, with a new bitmap and a local recording,
        // the first call uploads the image, the second uploads the voice, and the third saves.
        if (StringUtils2.isEmptyOrNull(imageUrl) && imageBitmap == null) {
            dismissLoadingDialog2();
            ToastUtils.showToast("请添加图片", false);
            return;
        }
        if (StringUtils2.isEmptyOrNull(imageUrl) && imageBitmap != null) {
            uploadImage();
            return;
        }
        // The voice is uploaded only when there is a local path and no URL yet, so a restored
        // voice is never uploaded again.
        if (StringUtils2.isEmptyOrNull(voiceUrl) && !StringUtils2.isEmptyOrNull(localVoicePath)) {
            uploadVoice(localVoicePath);
            return;
        }
        // This is reached only when the image has a URL and the voice is either uploaded or
        // absent.
        saveDalnoLio();
    }

    /**
     * Upload the local image.
     */
    public final void uploadImage() {
        // The listener must be set on the uploader before the upload starts, and each call
        // replaces the previous one. The re-entry chain keeps only one upload running at a time.
        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url) {
                // The URL is stored before re-entering, so the next pass moves on to the voice or
                // to the save.
                imageUrl = url;
                uploadPendingMedia();
            }

            @Override
            public void onFailure2(String errorMsg) {
                // A failure ends the chain with imageUrl unchanged, so tapping create again
                // retries from this step.
                dismissLoadingDialog2();
                ToastUtils.showToast("图片上传失败" + errorMsg, false);
            }
        });

        ossUploader.uploadBitmap(ObjectKeyBuilder.courseCardImageKey(contentId), imageBitmap);

    }

    /**
     * Upload the pending voice file.
     */
    private void uploadVoice(String localVoicePath) {

        displayLoadingDialog2("保存音频", false);

        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url) {
                // The parameter shadows the field, so the field is cleared explicitly; otherwise
                // uploadPendingMedia would upload the voice again.
                voiceUrl = url;
                EditDalnoLioActivity.this.localVoicePath = "";
                uploadPendingMedia();
            }

            @Override
            public void onFailure2(String errorMsg) {
                dismissLoadingDialog2();
                ToastUtils.showToast("保存音频失败" + errorMsg, false);
            }
        });

        ossUploader.uploadFile(ObjectKeyBuilder.courseCardVoiceKey(contentId), localVoicePath);

    }

    /**
     * DocumentsContract, used below, needs API level 19 (KITKAT).
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handlePickedImage(Intent data) {
        Uri picturePath = data.getData();
        String imagePath = "";
        // Three kinds of URI are handled: document URIs from the media or downloads providers,
        // plain content URIs, and file URIs.
        if (DocumentsContract.isDocumentUri(this, picturePath)) {
            //如果是document类型的uri，通过document id 处理
            String docId = DocumentsContract.getDocumentId(picturePath);
            if ("com.android.providers.media.documents".equals(picturePath.getAuthority())) {
                // For example, the document id "image:42" yields "42" and the selection "_id=42"
                // against the external images table.
                String id = docId.split(":")[1]; // 解析出数字格式的ID
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(picturePath.getAuthority()) && docId.matches("\\d+")) {
                // For the downloads provider only a purely numeric document id is a row id.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                imagePath = queryImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(picturePath.getScheme())) {
            //如果是content类型的uri，普通处理
            imagePath = queryImagePath(picturePath, null);
        } else if ("file".equalsIgnoreCase(picturePath.getScheme())) {
            //如果是file类型的uri，直接获取路径即可
            imagePath = picturePath.getPath();
        }

        // If no branch matched, the path stays "", and a query that found no path gives null,
        // read as "" too. Opening an empty path throws FileNotFoundException, which decodeBitmap
        // catches and returns null for, so the image area stays unchanged.
        imageBitmap = decodeBitmap(imagePath == null ? "" : imagePath);

        Logger.log("imageAlbumPath", "imageAlbumPath==" + imagePath);

        if (imageBitmap != null) {
            // Only a decoded bitmap replaces the shown image. imageUrl is cleared so the new
            // picture is uploaded on save.
            imageUrl = null;
            binding.ivImage.setImageBitmap(imageBitmap);
            binding.ivImage.setVisibility(View.VISIBLE);
            binding.llImageDelete.setVisibility(View.VISIBLE);
            binding.llImageRotate.setVisibility(View.VISIBLE);
            binding.llImageAdd.setVisibility(View.GONE);
        }

        // Update create-button state.
        updateCreateButtonState();
    }

    /**
     * Queries all columns (null projection) with the given selection string and no selection
     * arguments, and reads the DATA column.
     */
    private String queryImagePath(Uri picturePath, String selection) {
        String imagePath = null;

        Cursor cursor = getContentResolver().query(picturePath, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                // Only the DATA column of the first row is read. The result is null when the query
                // gives no cursor, no rows or no DATA column.
                imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }

        return imagePath;
    }

    /**
     * Submit review card data to the backend.
     */
    public final void  saveDalnoLio() {
        // The presenter is created on the first save and reused. It is attached to this activity
        // so its results arrive in the view callbacks below.
        if (savePresenter == null) {
            savePresenter = new SaveDalnoLioPresenter();
            savePresenter.attachView(this);
        }

        // cardid, picurl and voiceurl are added only when they have values; courseid, contentid,
        // timepos and ishp are always sent.
        Map<String, String> map = new HashMap<>();

        if (!StringUtils2.isEmptyOrNull(cardId)) {
            //  复习卡片ID
            map.put("cardid", cardId);
        }
        // 课程id
        map.put("courseid", courseId);
        // 视频id
        map.put("contentid", contentId);
        if (!StringUtils2.isEmptyOrNull(imageUrl)) {
            // 图片
            map.put("picurl", imageUrl);
        }
        // For example, an uploaded URL U with a 15-second voice is sent as "U@15".
        if (!StringUtils2.isEmptyOrNull(voiceUrl)) {
            // 语音（url@时长）
            map.put("voiceurl", voiceUrl + "@" + voiceDuration);
        }
        // 时间书签
        map.put("timepos", String.valueOf(linkPosition));
        // 视频播放方式: 0-正常 1-横屏
        map.put("ishp", String.valueOf(orientation));

        // The loading dialog stays open here; showSaveDalnoLio or showSaveDalnoLioError closes it.
        savePresenter.loadSaveDalnoLio(mContext, map, false);

    }

    /**
     * Presenter-driven dialog, separate from the ...Dialog2 one used by the upload chain. Any open
     * one is closed first so only one of this kind is shown.
     */
    @Override
    public void showLoadingDialog(String title, boolean isCancle) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(title, isCancle);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Review card saved.
     */
    @Override
    public void showSaveDalnoLio(SaveDalnoLioResEntity dalnoLioEntity) {
        // Success closes the upload chain's dialog, then returns RESULT_OK to the caller.
        dismissLoadingDialog2();
        ToastUtils.showToast("保存成功", false);

        // Return to the caller with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Failed to save review card.
     * @param toastStr
     */
    @Override
    public void showSaveDalnoLioError(String toastStr) {
        // The screen stays open with the uploaded URLs kept, so retrying skips the uploads that
        // finished and only saves.
        dismissLoadingDialog2();
        ToastUtils.showToast(toastStr, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the image picker uses this request code, and only a RESULT_OK with non-null data is
        // handled; cancelling leaves the image unchanged.
        if (requestCode == 6001) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }

                handlePickedImage(data);
            }
        }
    }

    /**
     * Decodes the whole file at full size from a filesystem path. It returns null when the file
     * can't be opened or BitmapFactory can't decode the data.
     */
    public Bitmap decodeBitmap(String photoPath) {
        Bitmap bitmap = null;

        try {
            //读取图片文件
            FileInputStream fileInputStream = new FileInputStream(photoPath);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
            bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            bufferedInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pending progress messages are removed so the handler does not touch the player or the
        // binding after destroy.
        progressHandler.removeMessages(1);

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Releases the player whether or not it was playing.
            mediaPlayer.release();
        }

    }

    /**
     * Updates the seek bar while voice is playing.
     */
    public Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // The loop keeps going only while the player is playing and the bar is not
                    // being dragged. Otherwise it stops scheduling itself until a play tap or the
                    // end of a drag sends message 1 again.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        if (!seeking) {
                            int position = mediaPlayer.getCurrentPosition();
                            // The playback position in milliseconds is rounded up to whole
                            // seconds: 2500 gives 3, 3000 gives 3, and 0 gives 0.
                            if (position % 1000 > 0) {
                                binding.seekBar.setProgress(position / 1000 + 1);
                            } else {
                                binding.seekBar.setProgress(position / 1000);
                            }
                            Logger.log("getCurrentPosition", "getCurrentPosition=" + position);
                            // Schedules the next update 500 ms later, so the bar refreshes about
                            // twice per second.
                            progressHandler.sendEmptyMessageDelayed(1, 500);
                        }
                    }
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });
}
