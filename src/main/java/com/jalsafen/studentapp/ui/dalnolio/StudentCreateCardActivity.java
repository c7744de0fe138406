/*
 * Lets a student build a review card from a required image (album pick or camera shot) and an
 * optional recorded voice clip, assign it to a card set, and save it. Picked or captured images
 * stay in imageBitmap and recordings in localVoicePath until the create button runs preUpload,
 * which uploads the image, then the voice, then calls saveUserCard. Each upload success posts
 * message 2 or 3 to handler, which starts the next step, so the steps run in that order on the
 * handler's thread. Voice playback uses one MediaPlayer with a 500 ms handler poll that moves the
 * seek bar in whole seconds.
 */
package com.jalsafen.studentapp.ui.dalnolio;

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
import android.graphics.Matrix;
import android.graphics.Outline;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityStudentCreateCardBinding;
import com.jalsafen.studentapp.entity.GetReviewCardSetListForAddCardResEntity;
import com.jalsafen.studentapp.entity.ReviewCardSetEntity;
import com.jalsafen.studentapp.entity.SaveUserCardResEntity;
import com.jalsafen.studentapp.presenter.GetReviewCardSetListForAddCardPresenter;
import com.jalsafen.studentapp.presenter.SaveUserCardPresenter;
import com.jalsafen.studentapp.widget.dialog.AddVodDoubtVoiceDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditReviewCardNameDialog;
import com.jalsafen.studentapp.widget.dialog.SelImageModeDialog;
import com.jalsafen.studentapp.widget.dialog.SelectReviewCardSetDialog;

import format.TimeFormatUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建复习卡片页
 */
public class StudentCreateCardActivity extends BaseActivity<ActivityStudentCreateCardBinding> implements ApiContracts.GetReviewCardSetListForAddCardView, ApiContracts.SaveUserCardView {
    
    /**
     * Image picked or shot but not yet uploaded. It is set to null once the upload succeeds, so a
     * retried save does not upload it again and imageUrl becomes the only record of the image.
     */
    public Bitmap imageBitmap = null;
    /**
     * Remote image address from the upload, empty until then. Together with imageBitmap it decides
     * whether an image exists, both for the create button and for preUpload.
     */
    public String imageUrl = "";
    /**
     * Path of the recording from the voice dialog. It is cleared after its upload succeeds, and
     * voiceUrl then becomes the playback source.
     */
    public String localVoicePath = "";
    public String voiceUrl = "";
    /**
     * Recording length in seconds. The seek bar uses it as its max, and it is multiplied by 1000
     * for time labels and seeks.
     */
    public int voiceDuration = 0;
    public Uri imageUri;
    /**
     * Target file handed to the camera app; onActivityResult reads the photo back from it.
     */
    public File cameraFile = null;

    /**
     * One player reused for playback. Each play tap that finds it not playing releases it and
     * builds a new one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Request code that onActivityResult matches to route a camera result.
     */
    public final int cameraRequestCode = 6002;
    /**
     * True while the user drags the seek bar. The poll and the completion listener leave the bar
     * alone during a drag so they do not move it under the user's finger.
     */
    public boolean seekBarTracking = false;
    public GetReviewCardSetListForAddCardPresenter reviewCardSetpresenter;
    public SaveUserCardPresenter saveCardPresenter;


    /**
     * Card sets offered by the selector dialog; each successful list load refills it.
     */
    public List<ReviewCardSetEntity> cardSetList = new ArrayList<>();;

    /**
     * Id of the chosen card set; empty means none is chosen, and preUpload then stops with a
     * prompt. It also goes into the upload key builders.
     */
    public String cardSetId = "";

    /**
     * Message 1 polls playback progress, 2 means the image upload finished and 3 means the voice
     * upload finished. The handler is built on the thread that creates the activity, so upload
     * callbacks only enqueue messages and the state and UI changes run on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 1) {
                if(mediaPlayer != null){
                    if (mediaPlayer.isPlaying() && !seekBarTracking){
                        int curPosition = mediaPlayer.getCurrentPosition();
                        // The bar counts whole seconds and rounds up. For example, 2300 ms gives
                        // 2300 % 1000 = 300 > 0, so the progress is 2 + 1 = 3, while exactly 3000
                        // ms gives 3.
                        if(curPosition % 1000 > 0){
                            binding.seekBar.setProgress(curPosition/1000 + 1);
                        }else{
                            binding.seekBar.setProgress(curPosition/1000);
                        }
                        Logger.log("getCurrentPosition","getCurrentPosition="+curPosition);
                        // The poll only schedules its next run while the player is playing and the
                        // user is not dragging the bar. Once either stops, the chain ends until
                        // onPrepared or the end of a drag sends message 1 again.
                        handler.sendEmptyMessageDelayed(1, 500);
                    }
                }

            }

            // After the image upload, the voice goes next only if a local recording has not been
            // uploaded yet; otherwise the card is saved at once. Clearing imageBitmap here means a
            // later retry skips the image step.
            if (message.what == 2) {//上传图像成功
                Logger.log("OssUploadUtil", "OssUploadUtil------------onUploadSuccess-url=");
                imageBitmap = null;

                Logger.log("OssUploadUtil", "OssUploadUtil-----------------------------------------777777777777777777777777777");
                if(StringUtils2.isEmptyOrNull(voiceUrl)  && !StringUtils2.isEmptyOrNull(localVoicePath)){
                    uploadVoice(localVoicePath);
                }else{
                    Logger.log("OssUploadUtil", "OssUploadUtil-----------------------------------------555");
                    saveUserCard();
                }

            }

            // The voice upload is the last upload step, so the card is saved now.
            if (message.what == 3) {//上传语音成功
                saveUserCard();
            }

            return false;
        }
    });


    /**
     * Final step of the save chain: it opens the success page and closes this one.
     */
    @Override
    public void onSaveUserCardSuccess(SaveUserCardResEntity res) {
        Intent cIntent = new Intent(mContext, StudentCreateCardSuccessActivity.class);
        startActivity(cIntent);
        finish();
    }

    /**
     * Closes the saving dialog that the create button opened and shows the message. Image and
     * voice addresses that were already uploaded stay set, so another tap only sends what is still
     * missing.
     */
    @Override
    public void onSaveUserCardFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    /**
     * Replaces the list with the response and treats a null response or a null list as empty. The
     * first set becomes the default only when nothing is selected yet, so a set the user picked or
     * just created is kept across reloads.
     */
    @Override
    public void onGetReviewCardSetListForAddCardSuccess(GetReviewCardSetListForAddCardResEntity res) {
        cardSetList.clear();
        if(res != null){
            List<ReviewCardSetEntity> list = res.getSetlist();
            if(list != null){
                cardSetList.addAll(list);
            }
        }
        if(cardSetList.size() > 0 && StringUtils2.isEmptyOrNull(cardSetId)){
            cardSetId = cardSetList.get(0).getCardsetid();
            binding.tvCardSetTitle.setText(cardSetList.get(0).getTitle());
        }
    }

    @Override
    public void onGetReviewCardSetListForAddCardFailed(String msg) {

    }
    /**
     * Presenter-driven loading uses loadingDialog, which is separate from the loadingDialog2 used
     * by the save flow.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
    /**
     * Closes any dialog that is already open before showing the new one, so repeated presenter
     * calls do not stack dialogs.
     */
    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, canCancel);
    }
    /**
     * Creates and attaches the presenter on first use only, then asks for the list with no
     * parameters. The answer comes back through the success or failure callbacks above.
     */
    public final void loadCardSets(){
        if(reviewCardSetpresenter == null){
            reviewCardSetpresenter = new GetReviewCardSetListForAddCardPresenter();
            reviewCardSetpresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        reviewCardSetpresenter.loadGetReviewCardSetListForAddCard(mContext, params, false);
    }

    /**
     * Always sends cardsetid; picurl and voiceurl are sent only when set. The voice value joins
     * the address and the seconds with "@", so an address u with a 12-second clip is sent as
     * "u@12".
     */
    public final void saveUserCard(){
        if(saveCardPresenter == null){
            saveCardPresenter = new SaveUserCardPresenter();
            saveCardPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardsetid", cardSetId);
        if(!StringUtils2.isEmptyOrNull(imageUrl)){
            params.put("picurl", imageUrl);
        }
        if(!StringUtils2.isEmptyOrNull(voiceUrl)){
            params.put("voiceurl", voiceUrl+"@"+voiceDuration);
        }
        saveCardPresenter.loadSaveUserCard(mContext, params, true);
    }
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("创建复习卡片");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlContentImage.getLayoutParams();
        // The image area height is the screen width minus 30dp, times 1.18. On a 1080 px screen
        // where 30dp is 90 px, (1080 − 90) × 1.18 = 1168.2, which truncates to 1168 px.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30)) * 1.18);
        binding.rlContentImage.setLayoutParams(layoutParams);

        // Rounds the image corners with a 12dp radius. The outline is computed from the view's
        // current size, and it only clips once clip-to-outline is turned on.
        binding.ivImage.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtils.dp2px(mContext, 12));
            }
        });
        binding.ivImage.setClipToOutline(true);

        // The page starts with no image and no voice, so only the add buttons show.
        binding.ivImage.setVisibility(View.GONE);
        binding.llImageDelete.setVisibility(View.GONE);
        binding.llImageRotate.setVisibility(View.GONE);
        binding.llImageAdd.setVisibility(View.VISIBLE);

        binding.llVoiceContent.setVisibility(View.GONE);
        binding.llVoiceDelete.setVisibility(View.GONE);
        binding.llVoiceAdd.setVisibility(View.VISIBLE);

        initListener();
        // Card sets load at start so a default set is chosen before the user saves.
        loadCardSets();
    }


    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llImageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The nested permission callback uses this local copy as the activity passed to
                // PermissionUtils.with.
                Activity mActivity = mContext;
                // The check covers both permissions the request asks for, storage and CAMERA.
                // Both branches open the same picker, and album picks use request code
                // 6001.
                if (!PermissionUtils.isGranted(mContext, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    // The dialog explains the need first. Only the confirm button starts the
                    // system request; cancel does nothing.
                    new DialogBuilder2(mContext)
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用卡片创建功能需要授予以下权限:\n1.存储权限:选取本地图片")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    PermissionUtils.with(mActivity).permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> allGranted, boolean all) {
                                            // The image source dialog opens only when every
                                            // requested permission was granted.
                                            if (all) {
                                                SelImageModeDialog selImageModeDialog = new SelImageModeDialog(mContext);
                                                selImageModeDialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
                                                    @Override
                                                    public void album() {
                                                        Intent intent = new Intent();
                                                        intent.setAction(Intent.ACTION_PICK);
                                                        intent.setType("image/*");
                                                        startActivityForResult(intent, 6001);
                                                    }

                                                    @Override
                                                    public void take() {
                                                        startCameraCapture();
                                                    }
                                                });
                                                selImageModeDialog.show();
                                            }
                                        }

                                        @Override public void onDenied(List<String> deniedForever, boolean beforeNever) {
                                            // When permissions were denied for good,
                                            // startPermissionActivity is called with that list
                                            // after a toast. Other denials only show a toast.
                                            if (beforeNever) {
                                                ToastUtils.showToast( ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(mContext, deniedForever);
                                            } else {
                                                ToastUtils.showToast( ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                                }
                            }).build().show();

                } else {
                    // With the permissions already granted, the image source dialog opens
                    // directly, the same as after a granted request.
                    SelImageModeDialog selImageModeDialog = new SelImageModeDialog(mContext);
                    selImageModeDialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
                        @Override
                        public void album() {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(intent, 6001);
                        }

                        @Override
                        public void take() {
                            startCameraCapture();
                        }
                    });
                    selImageModeDialog.show();
                }

            }
        });

        // Rotates the pending bitmap by 90 degrees on each tap. It does nothing after the image is
        // uploaded, because imageBitmap is then null.
        binding.llImageRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageBitmap != null) {
                    imageBitmap = FileUtils3.rotateImage(imageBitmap, 90);
                    binding.ivImage.setImageBitmap(imageBitmap);
                }
            }
        });


        binding.llImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder2(mContext)
                        .title("确认删除图片?")
                        .message("")
                        .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clearing imageUrl as well as the bitmap means the next save
                                // needs a new image.
                                imageBitmap = null;
                                imageUrl = "";
                                binding.tvCreate.setEnabled(false);
                                binding.ivImage.setVisibility(View.GONE);
                                binding.llImageDelete.setVisibility(View.GONE);
                                binding.llImageRotate.setVisibility(View.GONE);
                                binding.llImageAdd.setVisibility(View.VISIBLE);
                                updateCreateButtonState();
                            }
                        }).build().show();
            }
        });

        binding.llVoiceAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops any playback first so the recording dialog does not run alongside the
                // player.
                stopVoice();
                Activity mActivity = mContext;
                if (!PermissionUtils.isGranted(mContext, Manifest.permission.RECORD_AUDIO,  Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    new DialogBuilder2(mContext)
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用卡片创建功能需要授予以下权限:\n1.存储权限:临时存储音频\n2.录音权限:录制音频")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    PermissionUtils.with(mActivity).permission(Manifest.permission.RECORD_AUDIO,  Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> allGranted, boolean all) {
                                            if (all) {
                                                AddVodDoubtVoiceDialog addVodDoubtVoiceDialog = new AddVodDoubtVoiceDialog(mContext);
                                                addVodDoubtVoiceDialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {
                                                    @Override
                                                    public void onComplete(String path, int duration) {
                                                        // The dialog reports a path and a duration in
                                                        // seconds. The bar is reset to 0 of that duration,
                                                        // and the voice controls replace the add button.
                                                        localVoicePath = path;
                                                        voiceDuration = duration;

                                                        binding.seekBar.setMax(voiceDuration);

                                                        binding.tvVoiceDuration.setText(TimeFormatUtils.formatTime(voiceDuration*1000L));
                                                        binding.tvProgress.setText("00:00");
                                                        binding.seekBar.setProgress(0);

                                                        binding.llVoiceContent.setVisibility(View.VISIBLE);
                                                        binding.llVoiceDelete.setVisibility(View.VISIBLE);
                                                        binding.llVoiceAdd.setVisibility(View.GONE);
                                                        updateCreateButtonState();
                                                    }
                                                });
                                                addVodDoubtVoiceDialog.show();
                                            }
                                        }

                                        @Override public void onDenied(List<String> deniedForever, boolean beforeNever) {
                                            if (beforeNever) {
                                                ToastUtils.showToast( ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(mContext, deniedForever);
                                            } else {
                                                ToastUtils.showToast( ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                                }
                            }).build().show();

                } else {
                    // Same recording handling as the granted-request path above.
                    AddVodDoubtVoiceDialog addVodDoubtVoiceDialog = new AddVodDoubtVoiceDialog(mContext);
                    addVodDoubtVoiceDialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {
                        @Override
                        public void onComplete(String path, int duration) {
                            localVoicePath = path;
                            voiceDuration = duration;

                            binding.seekBar.setMax(voiceDuration);

                            binding.tvVoiceDuration.setText(TimeFormatUtils.formatTime(duration*1000L));
                            binding.tvProgress.setText("00:00");
                            binding.seekBar.setProgress(0);

                            binding.llVoiceContent.setVisibility(View.VISIBLE);
                            binding.llVoiceDelete.setVisibility(View.VISIBLE);
                            binding.llVoiceAdd.setVisibility(View.GONE);
                            updateCreateButtonState();
                        }
                    });
                    addVodDoubtVoiceDialog.show();
                }
            }
        });

        binding.llVoiceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder2(mContext)
                        .title("确认删除语音?")
                        .message("")
                        .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Playback stops before the clip is dropped. Clearing both the
                                // local path and the address removes the voice from the next save.
                                stopVoice();
                                localVoicePath = "";
                                voiceUrl = "";
                                binding.llVoiceContent.setVisibility(View.GONE);
                                binding.llVoiceDelete.setVisibility(View.GONE);
                                binding.llVoiceAdd.setVisibility(View.VISIBLE);
                                updateCreateButtonState();
                            }
                        }).build().show();
            }
        });

        binding.llVoicePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the local recording if there is one, otherwise the uploaded address.
                if(StringUtils2.isEmptyOrNull(localVoicePath)  && StringUtils2.isEmptyOrNull(voiceUrl)){
                    ToastUtils.showToast("语音文件不存在", false);
                    return;
                }

                // Tapping while audio plays acts as a pause: the player stops and the poll ends. A
                // stopped or finished player has to be prepared again before it can play, so it is
                // released here and a new one is built below.
                if(mediaPlayer != null){
                    if(mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        handler.removeMessages(1);
                        binding.ivVoiceStatus.setImageResource(R.mipmap.ic_vod_doubt_voice_play);
                        return;
                    }else{
                        mediaPlayer.release();
                    }

                }

                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            Logger.log("onError","onError-what="+what+",extra="+extra);
                            return false;
                        }
                    });

                    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            Logger.log("MediaPlayer-onInfo","MediaPlayer-onInfo-extra"+extra);
                            return false;
                        }
                    });
                    // At the end, the bar jumps to its max unless the user is dragging, and the
                    // poll is cancelled.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            Logger.log("onItemContent","onItemContent-onCompletion");
                            if(!seekBarTracking){
                                binding.seekBar.setProgress(voiceDuration);
                            }
                            binding.ivVoiceStatus.setImageResource(R.mipmap.ic_vod_doubt_voice_play);
                            handler.removeMessages(1);
                        }
                    });
                    if (!StringUtils2.isEmptyOrNull(localVoicePath) ) {
                        mediaPlayer.setDataSource(localVoicePath);
                    }else{
                        mediaPlayer.setDataSource(voiceUrl);
                    }

                    // Preparation runs asynchronously. onPrepared starts playback from 0 and sends
                    // message 1 to begin the progress poll, while the pause icon is shown right
                    // away, before preparation ends.
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        public void onPrepared(MediaPlayer player) {
                            mediaPlayer.start();
                            mediaPlayer.seekTo(0);
                            handler.sendEmptyMessage(1);
                        }
                    });
                    binding.ivVoiceStatus.setImageResource(R.mipmap.ic_vod_doubt_voice_pause);
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    ToastUtils.showToast("语音文件不存在", false);
                }

            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for both user drags and poll updates, so the label always shows the bar
                // value, counted in seconds, formatted as a time.
                binding.tvProgress.setText(TimeFormatUtils.formatTime(progress*1000L));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarTracking = true;
            }

            // Releasing the thumb seeks to the chosen second (progress × 1000 ms) only while audio
            // plays. Pending poll messages are removed before one is sent, so only one poll chain
            // runs.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarTracking =false;
                if(mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.seekTo(seekBar.getProgress()*1000);
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(1);
                }
            }
        });

        binding.llSelectCardSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list stops the selector from opening and shows a toast.
                if(cardSetList.size() <= 0){
                    ToastUtils.showToast("暂无可选卡片集", false);
                    return;
                }
                SelectReviewCardSetDialog selectReviewCardSetDialog =  new SelectReviewCardSetDialog(mContext, cardSetList);
                selectReviewCardSetDialog.setOnChildListener(new SelectReviewCardSetDialog.OnChildListener() {
                    @Override
                    public void onAdd() {
                        // A set created in the name dialog becomes the selection at once. The list
                        // is then reloaded so the new set appears in later selections.
                        EditReviewCardNameDialog editReviewCardNameDialog = new EditReviewCardNameDialog(mContext, "", "");
                        editReviewCardNameDialog.setOnChildListener(new EditReviewCardNameDialog.OnChildListener() {
                            @Override
                            public void onAdd(String id, String title) {
                                cardSetId = id;
                                binding.tvCardSetTitle.setText(title);
                                loadCardSets();
                            }

                            @Override
                            public void onEdit(String id, String title) {
                            }
                        });
                        editReviewCardNameDialog.show();
                    }

                    @Override
                    public void onSel(ReviewCardSetEntity selItem) {
                        if(selItem != null){
                            cardSetId = selItem.getCardsetid();
                            binding.tvCardSetTitle.setText(selItem.getTitle());
                        }
                    }
                });
                selectReviewCardSetDialog.show();
            }
        });

        // Stops playback, shows the saving dialog and starts the chain. Each failure path in
        // preUpload and in the uploads closes that dialog.
        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopVoice();
                displayLoadingDialog2("保存中...", true);
                Logger.log("preUpload", "preUpload-----------------------------------------111111111");
                preUpload();
            }
        });
    }

    /**
     * Uploads the bitmap under a key built from the card set id. On success the address is stored
     * and message 2 continues the chain; on failure the chain stops with a toast.
     */
    private void uploadImage() {
            OssUploader uploader = OssUploader.getInstance();
            uploader.setListener(new OssUploader.UploadCallback() {
                @Override
                public void onSuccess2(String url) {
                    imageUrl = url;
                    handler.sendEmptyMessage(2);
                }

                @Override
                public void onFailure2(String msg) {
                    dismissLoadingDialog2();
                    ToastUtils.showToast("图片上传失败" + msg, false);
                }
            });

            uploader.uploadBitmap(ObjectKeyBuilder.courseCardImageKey(cardSetId), imageBitmap);
    }

    /**
     * Works like uploadImage, but for the recording file and with its own loading text. Success
     * stores the address, clears the local path so playback and later saves use the address, and
     * posts message 3.
     */
    private void uploadVoice(String localPath) {
        displayLoadingDialog2("保存音频", false);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url) {
                voiceUrl = url;
                localVoicePath = "";
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onFailure2(String msg) {
                dismissLoadingDialog2();
                ToastUtils.showToast("保存音频失败" + msg, false);
            }
        });

        uploader.uploadFile(ObjectKeyBuilder.courseCardVoiceKey(cardSetId), localPath);
    }

    /**
     * The checks run in order: a card set is required, then an image. It then starts whichever
     * step is still pending (image upload, voice upload or save) and returns, because handler
     * messages carry the chain on. For example, with an uploaded image and a new recording it goes
     * straight to uploadVoice.
     */
    private void preUpload(){
        Logger.log("preUpload", "preUpload-----------------------------------------111");
        if(StringUtils2.isEmptyOrNull(cardSetId)) {
            dismissLoadingDialog2();
            ToastUtils.showToast("请选择卡片集", false);
            return;
        }

        Logger.log("preUpload", "preUpload-----------------------------------------222");

        if(StringUtils2.isEmptyOrNull(imageUrl) && imageBitmap == null) {
            dismissLoadingDialog2();
            ToastUtils.showToast("请添加图片", false);
            return;
        }

        Logger.log("preUpload", "preUpload-----------------------------------------333");

        if(StringUtils2.isEmptyOrNull(imageUrl) && imageBitmap != null){
            uploadImage();
            return;
        }

        Logger.log("preUpload", "preUpload-----------------------------------------444");
        if(StringUtils2.isEmptyOrNull(voiceUrl)  && !StringUtils2.isEmptyOrNull(localVoicePath)){
            uploadVoice(localVoicePath);
            return;
        }
        Logger.log("preUpload", "preUpload-----------------------------------------555");
        saveUserCard();
    }
    /**
     * The photo file is named after the current time in milliseconds and sits in a folder named
     * test at the external storage root; mkdir creates only that one folder. FileProvider shares
     * the file under the given authority, which must match a provider declared for the app, and
     * the camera writes the photo there.
     */
    private void startCameraCapture() {
        cameraFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/test/" + System.currentTimeMillis() + ".jpg");
        if (!cameraFile.getParentFile().exists()) {
            cameraFile.getParentFile().mkdir();
        }

        Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
        imageUri = FileProvider.getUriForFile(mContext, "com.jalsafen.studentapp.fileprovider", cameraFile);
        intent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent2, cameraRequestCode);
    }


    /**
     * Returns null instead of throwing when the uri cannot be read or decoded.
     */
    public static Bitmap loadBitmapFromUri(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Decodes the file at full size. It returns null if the file cannot be opened or decoded.
     */
    public Bitmap loadBitmapFromPath(String path){
        Bitmap bitmap = null;
        // The picked image may have no resolvable file path
        if (path == null) {
            return bitmap;
        }
        try {
            BufferedInputStream is = new BufferedInputStream(new FileInputStream(path));
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Maps the EXIF orientation tag to clockwise degrees: 90, 180 or 270 for the three plain
     * rotation values. Normal, missing, mirrored or unreadable data all give 0.
     */
    public static int readPhotoRotation(String filepath) {
        int digree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException e) {
            e.printStackTrace();
            exif = null;
        }
        if (exif != null) {
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 270;
                    break;
            }
        }
        return digree;
    }
    /**
     * Returns the input unchanged for 0 degrees or a null bitmap. Otherwise it draws a rotated,
     * filtered copy and recycles the source, so callers must use only the returned bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        if(rotation == 0 || bitmap == null) return bitmap;
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation, bitmap.getWidth(),bitmap.getHeight());
        Bitmap rotatedBM = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        bitmap = null;
        return rotatedBM;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handleAlbumResult(Intent data) {
        String imageAlbumPath = "";

        // Turns the picked uri into a file path. For a media document, the part of the id after
        // the colon selects the image row, so "image:42" gives the selection _id=42.
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imageAlbumPath = queryFilePathFromUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" document id holds the file path itself. Only a purely numeric id is
                // passed to Long.valueOf; other ids are queried through the picked uri.
                if (docId.startsWith("raw:")) {
                    imageAlbumPath = docId.substring(4);
                } else if (docId.matches("\\d+")) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imageAlbumPath = queryFilePathFromUri(contentUri, null);
                } else {
                    imageAlbumPath = queryFilePathFromUri(uri, null);
                }
            }
        }else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content uris are queried directly, while file uris already carry the path.
            imageAlbumPath = queryFilePathFromUri(uri, null);

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imageAlbumPath = uri.getPath();
        }

        // The image views switch over only when decoding succeeds; the create button state is
        // refreshed either way.
        imageBitmap = loadBitmapFromPath(imageAlbumPath);
        Logger.log("imageAlbumPath", "imageAlbumPath==" + imageAlbumPath);
        if (imageBitmap != null) {
            binding.ivImage.setImageBitmap(imageBitmap);
            binding.ivImage.setVisibility(View.VISIBLE);
            binding.llImageDelete.setVisibility(View.VISIBLE);
            binding.llImageRotate.setVisibility(View.VISIBLE);
            binding.llImageAdd.setVisibility(View.GONE);
        }
        updateCreateButtonState();
    }
    private String queryFilePathFromUri(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && dataIndex >= 0) {
                // Reads the file path from the media DATA column of the first row. It returns null
                // when there are no rows, the column is missing, or the cursor is null.
                path = cursor.getString(dataIndex);
            }
            cursor.close();
        }
        return path;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album results need data to read the picked uri. Camera results are read from cameraFile,
        // not from data.
        if (requestCode == 6001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                handleAlbumResult(data);
            }
        }
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            if (cameraFile != null && cameraFile.exists()) {
                String cameraPath = cameraFile.getPath();
                File photoFile = new File(cameraPath);
                Uri photoUri = FileUtils3.fileToUri(mContext, photoFile);
                if (photoUri != null) {
                    Bitmap photoBitmap = loadBitmapFromUri(mContext, photoUri);
                    // Applies the orientation stored in the file's EXIF tag to the decoded bitmap,
                    // so a photo saved unrotated shows upright.
                    imageBitmap = rotateBitmap(photoBitmap, readPhotoRotation(cameraPath));
                    Logger.log("imageCameraPath", "imageCameraPath==" + cameraPath);
                    if (imageBitmap != null) {
                        binding.ivImage.setImageBitmap(imageBitmap);
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.llImageDelete.setVisibility(View.VISIBLE);
                        binding.llImageRotate.setVisibility(View.VISIBLE);
                        binding.llImageAdd.setVisibility(View.GONE);
                    }
                    updateCreateButtonState();
                } else {
                    ToastUtils.showToast("Uri错误", false);
                }

            }
        }
    }
    /**
     * Stops the poll and frees the player when the page is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
        if(mediaPlayer != null){
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * Called before recording, deleting a clip and saving. It stops playback without releasing the
     * player and ignores any error the player throws.
     */
    private void stopVoice(){
        try{
            if(mediaPlayer != null && mediaPlayer.isPlaying() ){
                mediaPlayer.stop();
            }
            handler.removeMessages(1);
            binding.ivVoiceStatus.setImageResource(R.mipmap.ic_vod_doubt_voice_play);
        }catch (Exception e){}

    }

    /**
     * Enables the create button whenever an image exists, either locally or as an uploaded
     * address; the voice is optional.
     */
    private void updateCreateButtonState(){
        if(StringUtils2.isEmptyOrNull(imageUrl) && imageBitmap == null){
            binding.tvCreate.setEnabled(false);
        }else{
            binding.tvCreate.setEnabled(true);
        }
    }

}
