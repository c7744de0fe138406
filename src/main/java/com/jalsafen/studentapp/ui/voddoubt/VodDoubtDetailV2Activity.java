/*
 * Shows one question, looked up by the "doubtid" intent extra, and lets the user build a reply
 * from text, one image, one video with a cover frame, up to five voice clips and an in-app
 * visibility switch. Picking media only records local paths. Save starts processPendingUploads,
 * which uploads one pending item at a time and is called again from each success callback until
 * nothing is pending, and then saveReply submits the form. The handler takes the video upload
 * result from the VOD client callback and a self-reposting progress tick for voice playback. The
 * enabled state of tvSave serves as the unsaved-changes flag that confirmExit checks.
 */
package com.jalsafen.studentapp.ui.voddoubt;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.VodDoubtVoiceAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVodDoubtDetailV2Binding;
import com.jalsafen.studentapp.entity.GetUploadAuthResEntity;
import com.jalsafen.studentapp.entity.GetVodDoubtDetailResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.VodDoubtEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.presenter.GetUploadAuthPresenter;
import com.jalsafen.studentapp.presenter.GetVodDoubtDetailPresenter;
import com.jalsafen.studentapp.presenter.SaveVodDoubtReplyPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.dialog.AddVodDoubtVoiceDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import app.contract.ApiContracts;

import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import event.EventBusHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that also acts as the view for three presenters: question detail loading, reply saving
 * and upload-auth fetching. Their success and failure callbacks are the methods near the end of
 * the class.
 */
public class VodDoubtDetailV2Activity extends BaseActivity<ActivityVodDoubtDetailV2Binding> implements ApiContracts.GetVodDoubtDetailView, ApiContracts.SaveVodDoubtReplyView, ApiContracts.GetUploadAuthView {
    /**
     * Read from the "doubtid" extra in init and sent as "doubtid" in both the detail request and
     * the save request.
     */
    public String doubtId = "";
    /**
     * Path of a picked image that has not been uploaded yet. A non-empty path with an empty
     * answerPicUrl is what makes processPendingUploads start the image upload. The path is cleared
     * once the upload returns a URL.
     */
    public String localImagePath = "";
    /**
     * Path of a picked video that has not been uploaded yet. The handler clears it on upload
     * success, and it stays set after a failure so the next save tries the video again.
     */
    public String localVideoPath = "";
    /**
     * Remote image URL, either loaded from the server or returned by uploadAnswerImage. saveReply
     * sends it as "answerpic", or sends "" when it is empty.
     */
    public String answerPicUrl = "";
    /**
     * Remote video id. It is set from the server detail or copied from videoId when an upload
     * succeeds, and cleared whenever a new video is picked or the video is deleted.
     */
    public String answerVideoId = "";
    /**
     * Remote cover URL for the video. saveReply sends it only together with answerVideoId, so if
     * either one is empty both fields go out as "".
     */
    public String answerVideoCover = "";
    /**
     * Trimmed editor text captured when save is clicked, so later typing during the upload chain
     * does not change what is submitted.
     */
    public String answerText = "";
    /**
     * Answer text as loaded from the server. onTextChanged compares the trimmed editor text
     * against it to decide whether to enable save.
     */
    public String originalAnswerText = "";
    /**
     * First frame taken from the local video. It is uploaded as the cover, and
     * processPendingUploads skips the cover step while this is null.
     */
    public Bitmap videoThumbBitmap = null;
    /**
     * Each presenter is created and attached lazily on its first request and then reused.
     */
    public GetVodDoubtDetailPresenter doubtDetailPresenter;
    public SaveVodDoubtReplyPresenter saveReplyPresenter;
    public GetUploadAuthPresenter uploadAuthPresenter;
    /**
     * Filled in by onGetUploadAuthSuccess. The VOD callback reads it, together with uploadAddress,
     * in onUploadStarted and onUploadTokenExpired.
     */
    public String uploadAuth = "";//上传凭证
    public String uploadAddress = "";//上传地址
    /**
     * Updated only when the picked file exists on disk; otherwise the previous value is kept. Sent
     * as "vodfilename" when requesting upload auth.
     */
    public String videoFileName = "";//上传的视频文件名
    /**
     * Toggled by the switch row, set from isshowapp == 1 on load, and sent as "1" or "0".
     */
    public boolean showInApp = false;
    /**
     * Created in initUploader before any upload can start. Files are added and started from
     * onGetUploadAuthSuccess.
     */
    public VODUploadClient uploadClient;
    /**
     * Stays null until the detail loads. Click handlers that read from it return early while it is
     * null.
     */
    public VodDoubtEntity doubtEntity = null;
    /**
     * The same list instance is handed to the adapter, so all changes here are followed by
     * notifyDataSetChanged. Entries hold either a remote http(s) URL or a local recording path,
     * and uploadVoice replaces a local path with its URL in place.
     */
    public List<VodDoubtVoiceEntity> voiceList = new ArrayList<>();
    /**
     * Forwards delete, play and seek-bar events back through the OnChildListener set in init.
     */
    public VodDoubtVoiceAdapter voiceAdapter;
    /**
     * At most one player is kept. onPlay releases the old one before creating a new one, and
     * onDestroy releases the last one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * -1 means nothing is playing. The progress tick and the completion listener only touch an
     * entry when this index is within the list.
     */
    public int playingPosition = - 1;// 当前播放的列表项索引
    public boolean seekBarTouching = false;// 控制seekBar是否被触摸中
    /**
     * Index of the next voice clip for uploadVoiceClips to check. processPendingUploads resets it
     * to 0 before each pass over the clips.
     */
    public int uploadVoiceIndex = 0;
    /**
     * Message codes for video upload success and failure, kept apart from code 1, which the
     * playback progress tick uses.
     */
    public int uploadSucceedWhat = 21;
    public int uploadFailedWhat = 22;
    /**
     * Handler(Callback) binds to the looper of the thread that constructs the activity. Upload
     * callbacks therefore post here instead of touching views and fields directly.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // videoId was stored when the upload auth arrived. It becomes the reply's video id
            // only now. Clearing localVideoPath lets processPendingUploads move on to the cover
            // step.
            if(msg.what == uploadSucceedWhat){
                answerVideoId = videoId;
                localVideoPath = "";
                processPendingUploads();
            }
            // The chain stops here with localVideoPath still set and answerVideoId empty, so the
            // next save starts the video upload again from the auth request.
            if(msg.what == uploadFailedWhat){
                ToastUtils.show("视频上传失败", false);
                dismissLoadingDialog2();
            }
            if(msg.what == 1){//音频播放进度
                // Checks the index before use, because deleting an item or finishing playback can
                // change the list or playingPosition while a tick is still queued.
                if(voiceList.size() > 0  && playingPosition<voiceList.size() && playingPosition>=0){
                    if(mediaPlayer != null){
                        // The tick reposts itself only from inside this branch. Once playback
                        // pauses or the bar is held, ticks stop until onStopTrackingTouch or the
                        // next onPrepared sends code 1 again.
                        if (mediaPlayer.isPlaying() && !seekBarTouching) {
                            int position = mediaPlayer.getCurrentPosition();
                            // 更新当前播放项的进度
                            if(position%1000>0){
                                voiceList.get(playingPosition).setProgress(position / 1000 + 1);// 更新进度
                            }
                            else{
                                voiceList.get(playingPosition).setProgress(position / 1000);// 更新进度
                            }
                            voiceAdapter.notifyDataSetChanged();
                            Logger.debug("getCurrentPosition", "getCurrentPosition="+position);
                            handler.sendEmptyMessageDelayed(1, 500); // 每500ms更新一次
                        }
                    }
                }
            }
            // Returning false lets the Handler go on to its own handleMessage as well; all message
            // handling is done above.
            return false;
        }
    });
    /**
     * Assigned by the upload auth response before the upload starts, and copied to answerVideoId
     * only when the success message arrives.
     */
    public String videoId = "";//服务端分配的视频ID

    @Override
    public void init() {
        doubtId = getIntent().getStringExtra("doubtid");
        binding.llTitle.tvTitleContent.setText("问答详情");//标题
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("查看原视频");
        binding.llTitle.tvTitleRight.setTextColor(ResourceUtils.getColor(R.color.color_primary));
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.rcDoubtVoice.setLayoutManager(new LinearLayoutManager(mContext));
        voiceAdapter = new VodDoubtVoiceAdapter(voiceList);
        binding.rcDoubtVoice.setAdapter(voiceAdapter);
        // The adapter reports item actions by position; each callback checks the position against
        // voiceList before using it.
        voiceAdapter.setOnChildListener(new VodDoubtVoiceAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                // Playback stops before the confirm dialog, so playingPosition is -1 and cannot
                // point at an index that shifts when an item is removed.
                if(voiceList.size() > 0 && position<voiceList.size() && position>=0){
                    stopVoicePlayback();
                    new DialogBuilder2(mContext)
                            .title("确认删除该条音频？")
                            .message("")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Removes by the position captured when the dialog opened,
                                    // which matches because the list is not changed between
                                    // showing and confirming.
                                    voiceList.remove(position);
                                    voiceAdapter.notifyDataSetChanged();
                                    // Any removal counts as an unsaved change, including removing
                                    // a clip loaded from the server.
                                    binding.tvSave.setEnabled(true);
                                }
                            })
                            .build().show();
                }
            }

            @Override
            public void onPlay(int position) {
                // Tapping the playing item stops it; tapping any other item starts a fresh player
                // for it. The item's saved progress survives a stop and is used as the resume
                // point in onPrepared.
                if(voiceList.size() > 0 && position<voiceList.size() && position>=0){
                    VodDoubtVoiceEntity item = voiceList.get(position);
                    if(item!=null && !StringUtils2.isEmptyOrNull(item.getVoiceurl())){
                        // A stopped player is not released here. It is released when another item
                        // starts, or in onDestroy.
                        if (playingPosition == position) {
                            // 当前正在播放该项，点击暂停
                            playingPosition = - 1;
                            if(mediaPlayer != null){
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();
                                }
                            }
                        } else {
                            // 停止之前播放的音频（如果有）
                            playingPosition = position;
                            // 释放之前的播放器
                            if(mediaPlayer != null){
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();
                                }
                                // Releases the previous player so only one MediaPlayer holds
                                // decoder resources at a time.
                                mediaPlayer.release();
                            }
                            try {
                                // 创建新的 MediaPlayer 实例
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                                        Logger.debug("onError", "onError-what="+what+",extra="+extra);
                                        return false;
                                    }
                                });
                                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                    @Override
                                    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                                        Logger.debug("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra"+extra);
                                        return false;
                                    }
                                });
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        Logger.debug("onItemContent", "onItemContent-onCompletion");;
                                        if(voiceAdapter!=null){
                                            if(voiceList.size() > 0 && playingPosition<voiceList.size() && playingPosition>=0){
                                                // On completion the item's progress is set to its
                                                // full duration, so the bar shows it as finished.
                                                voiceList.get(playingPosition).setProgress(voiceList.get(playingPosition).getDuration());// 更新进度
                                            }
                                            playingPosition = -1;
                                            voiceAdapter.setCurrentPlayPosition(playingPosition);
                                            voiceAdapter.notifyDataSetChanged();
                                        }
                                        // Removes any queued tick so a finished clip is not
                                        // updated again.
                                        handler.removeMessages(1); // 停止更新进度
                                    }
                                });
                                // 设置音频源
                                mediaPlayer.setDataSource(item.getVoiceurl());
                                mediaPlayer.prepareAsync(); // 异步准备
                                // 准备完成后开始播放
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // Ignores a prepare that finishes after the user has
                                        // switched to or stopped another item, since
                                        // playingPosition no longer equals this item's position.
                                        if (playingPosition != position) {
                                            return;
                                        }
                                        mediaPlayer.start();
                                        // Resumes from saved progress only when it lies strictly
                                        // inside the clip. For example, progress 4 of duration 10
                                        // seeks to 4000 ms, while progress 0 or 10 plays from the
                                        // start.
                                        if(item.getProgress()>0&&item.getProgress()<item.getDuration()){
                                            mediaPlayer.seekTo(item.getProgress()*1000);
                                        }
                                        handler.sendEmptyMessage(1);// 开始进度更新
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                                // setDataSource failed, so no item is marked as playing and the
                                // adapter is updated below with -1.
                                playingPosition = -1;
                                ToastUtils.show("音频播放失败", false);
                            }
                        }
                        // 更新视图
                        voiceAdapter.setCurrentPlayPosition(playingPosition);
                        voiceAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                handler.removeMessages(1); // 用户手动调整进度条时暂停进度更新
                seekBarTouching = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarTouching = false;
                handler.sendEmptyMessage(1); // 用户停止调整进度条后恢复进度更新
            }

            @Override
            public void onUserSeek(int position, int seconds) {
                if(mediaPlayer!=null && mediaPlayer.isPlaying()){
                    if(voiceList.size() > 0 && position<voiceList.size() && position>=0){
                        if(!seekBarTouching){
                            //同步进度秒数给播放器
                            Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                            mediaPlayer.seekTo(seconds*1000);
                        }
                        else{
                            Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                        }
                    }
                }
            }
        });
        // The question block stays hidden until showDoubtInfo fills it and makes it visible.
        binding.llParentDoubtInfo.setVisibility(View.GONE);
        //图片
        binding.rlAddImg.setVisibility(View.GONE);
        // Both thumbnails are clipped to an outline with 8 dp rounded corners, built from the
        // view's current size.
        binding.ivThumbVideo.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtils.dp2px(mContext, 8));
            }
        });
        binding.ivThumbVideo.setClipToOutline(true);
        binding.ivThumbImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtils.dp2px(mContext, 8));
            }
        });
        binding.ivThumbImg.setClipToOutline(true);
        initListener();
        initUploader();
        loadDoubtDetail();
    }

    /**
     * Stops playback without releasing the player and clears the highlighted row. Any exception
     * thrown while doing so is ignored so the calling click handler can go on.
     */
    private void stopVoicePlayback() {
        try {
            if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            playingPosition = -1;
            voiceAdapter.setCurrentPlayPosition(playingPosition);
            voiceAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Wires every button, the answer editor and the title bar. Each action that changes reply
     * content enables tvSave, which marks unsaved changes.
     */
    private void initListener(){
        binding.etAnswerContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is enabled only when the trimmed text differs from the loaded answer.
                // Nothing here disables it again, so typing back the original text leaves it
                // enabled.
                if(!binding.etAnswerContent.getText().toString().trim().equals(originalAnswerText)==true){
                    binding.tvSave.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmExit();
            }
        });
        // Opens the course player for the question's course and content. It does nothing unless
        // both ids are present.
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopVoicePlayback();
                if(doubtEntity==null
                        || StringUtils2.isEmptyOrNull(doubtEntity.getContentid())==true
                        || StringUtils2.isEmptyOrNull(doubtEntity.getCourseid())==true){
                    return;
                }
                Intent intent = new Intent(mContext, CoursePlayActivity.class);
                intent.putExtra("courseid", doubtEntity.getCourseid());
                intent.putExtra("contentid", doubtEntity.getContentid());
                if(StringUtils2.isEmptyOrNull(doubtEntity.getTimeposition())==false){
                    // A numeric timeposition such as "125" is passed as the int 125; a non-numeric
                    // value is left out and the player gets no start position.
                    if(StringUtils2.isNumeric(doubtEntity.getTimeposition())==true){
                        intent.putExtra("customplayposition", Integer.parseInt(doubtEntity.getTimeposition()));//按该位置播放视频
                    }
                }
                startActivity(intent);
            }
        });
        binding.ivDoubtPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(doubtEntity!=null ){
                    if(!StringUtils2.isEmptyOrNull(doubtEntity.getDoubtpicurl())){
                        //查看图片
                        FileUtils3.previewImage(mContext, doubtEntity.getDoubtpicurl());
                    }
                }
            }
        });
        // Storage and camera permissions must all be granted. With no image yet, the picker opens
        // directly; otherwise the user first confirms replacing the current image. Request code
        // 6001 is matched in onActivityResult.
        binding.llSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean allGranted) {
                        if(allGranted==true){
                            if(StringUtils2.isEmptyOrNull(localImagePath)==true && StringUtils2.isEmptyOrNull(answerPicUrl)==true){
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.PICK");
                                intent.setType("image/*");
                                startActivityForResult(intent, 6001);
                            }
                            else{
                                new DialogBuilder2(mContext)
                                        .title("确认继续选择图片吗？选择后将会替换现有图片")
                                        .message("")
                                        .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        })
                                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent();
                                                intent.setAction("android.intent.action.PICK");
                                                intent.setType("image/*");
                                                startActivityForResult(intent, 6001);
                                            }
                                        })
                                        .build().show();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user has refused permanently, a toast is shown and the
                        // permission settings screen is opened; a plain refusal only shows a
                        // toast.
                        if (never) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                        }
                    }
                });
            }
        });
        // Same flow as image selection, but for videos with request code 7001. Playback is stopped
        // first.
        binding.llSelectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopVoicePlayback();
                PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean allGranted) {
                        if(allGranted==true){
                            if(StringUtils2.isEmptyOrNull(localVideoPath)==true && StringUtils2.isEmptyOrNull(answerVideoId)==true){
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.PICK");
                                intent.setType("video/*");
                                startActivityForResult(intent, 7001);
                            }
                            else{
                                new DialogBuilder2(mContext)
                                        .title("确认继续选择视频吗？选择后将会替换现有视频")
                                        .message("")
                                        .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        })
                                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent();
                                                intent.setAction("android.intent.action.PICK");
                                                intent.setType("video/*");
                                                startActivityForResult(intent, 7001);
                                            }
                                        })
                                        .build().show();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                        }
                    }
                });
            }
        });
        binding.llSelectVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The five-clip limit is checked before asking for permissions, so a full list
                // never opens the recorder.
                if(voiceList.size()>=5){
                    ToastUtils.show("最多添加5条音频", false);
                    return;
                }
                stopVoicePlayback();
                PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean allGranted) {
                        if(allGranted==true){
                            AddVodDoubtVoiceDialog dialog = new AddVodDoubtVoiceDialog(mContext);
                            dialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {
                                @Override
                                public void onComplete(String path, int duration) {
                                    VodDoubtVoiceEntity entity = new VodDoubtVoiceEntity();
                                    entity.setVoiceurl(path);
                                    entity.setDuration(duration);
                                    voiceList.add(entity);
                                    voiceAdapter.notifyDataSetChanged();
                                    binding.tvSave.setEnabled(true);
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                        }
                    }
                });
            }
        });
        // Preview prefers the local picked image over the remote URL, because picking a new image
        // clears answerPicUrl while the local path is set.
        binding.rlAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean allGranted) {
                        if(allGranted==true){
                            if(StringUtils2.isEmptyOrNull(localImagePath)==false){
                                FileUtils3.previewImage(mContext, localImagePath);
                            }
                            else if(StringUtils2.isEmptyOrNull(answerPicUrl)==false){
                                FileUtils3.previewImage(mContext, answerPicUrl);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                        }
                    }
                });
            }
        });
        // A local video is opened with FileUtils3.openFile. An uploaded one is played by id in
        // VodVideoPlayActivity.
        binding.rlAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopVoicePlayback();
                PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean allGranted) {
                        if(allGranted==true){
                            if(StringUtils2.isEmptyOrNull(localVideoPath)==false){
                                //播放
                                FileUtils3.openFile(mContext, localVideoPath);
                            }
                            else if(StringUtils2.isEmptyOrNull(answerVideoId)==false){
                                Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                                intent.putExtra("videoid", answerVideoId);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                        }
                    }
                });
            }
        });
        binding.llDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder2(mContext)
                        .title("确认删除此图片?")
                        .message("")
                        .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            // Clearing both the local path and the URL makes processPendingUploads
                            // skip the image and saveReply send an empty "answerpic".
                            @Override
                            public void onClick(View view) {
                                binding.tvSave.setEnabled(true);
                                binding.rlAddImg.setVisibility(View.GONE);
                                localImagePath = "";
                                answerPicUrl = "";
                            }
                        })
                        .build().show();
            }
        });
        binding.llDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder2(mContext)
                        .title("确认删除此视频?")
                        .message("")
                        .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            // Clears the id, cover, local path and frame so that no video step
                            // runs on save and both video fields are sent empty.
                            @Override
                            public void onClick(View view) {
                                binding.tvSave.setEnabled(true);
                                binding.rlAddVideo.setVisibility(View.GONE);
                                answerVideoId = "";
                                answerVideoCover = "";
                                localVideoPath = "";
                                videoThumbBitmap = null;
                            }
                        })
                        .build().show();
            }
        });
        binding.llSwitchBtnIsShowApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(showInApp==true){
                    showInApp = false;
                    binding.ivSwitchBtnIsShowApp.setImageResource(R.mipmap.ic_switch_close);
                }
                else{
                    showInApp = true;
                    binding.ivSwitchBtnIsShowApp.setImageResource(R.mipmap.ic_switch_open);
                }
                binding.tvSave.setEnabled(true);
            }
        });
        // Captures the text first, then starts the upload chain, which ends in saveReply.
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopVoicePlayback();
                answerText = binding.etAnswerContent.getText().toString().trim();
                processPendingUploads();
            }
        });
        // Shows a dialog that can copy the number or open the dialer with it; ACTION_DIAL only
        // fills in the number and does not place the call.
        binding.tvUserPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(doubtEntity==null){
                    return;
                }
                VodDoubtEntity.UserInfoBean userinfo = doubtEntity.getUserinfo();
                if(userinfo==null){
                    return;
                }
                if(StringUtils2.isEmptyOrNull(userinfo.getPhonenumber())==true){
                    return;
                }
                new DialogBuilder2(mContext)
                        .title("tel:"+userinfo.getPhonenumber())
                        .message("")
                        .leftText("复制号码").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FileUtils3.copyText(userinfo.getPhonenumber());
                            }
                        })
                        .rightText("拨打电话").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                                intentPhone.setData(Uri.parse("tel:"+userinfo.getPhonenumber()));
                                startActivity(intentPhone);
                            }
                        })
                        .build().show();
            }
        });
    }

    /**
     * Relies on tvSave being enabled to mean there are unsaved changes. Back in the title bar and
     * the system back button both come here.
     */
    private void confirmExit() {
        if(binding.tvSave.isEnabled()){
            new DialogBuilder2(mContext)
                    .title("内容未保存，确认退出？")
                    .message("")
                    .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    })
                    .build().show();
        }
        else{
            finish();
        }
    }
    @Nullable
    private String queryMediaPath(Uri uri, String selection){
        String mediaPath = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if(cursor != null){
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if(columnIndex >= 0 && cursor.moveToFirst()){
                mediaPath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return mediaPath;
    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handleImagePicked(Intent data){
        Uri imageUri = data.getData();
        String imageAlbumPath = "";
        if(DocumentsContract.isDocumentUri(this, imageUri)){
            String docId = DocumentsContract.getDocumentId(imageUri);
            if("com.android.providers.media.documents".equals(imageUri.getAuthority())){
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imageAlbumPath = queryMediaPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if("com.android.providers.downloads.documents".equals(imageUri.getAuthority())){
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imageAlbumPath = queryMediaPath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if("content".equalsIgnoreCase(imageUri.getScheme())){
            imageAlbumPath = queryMediaPath(imageUri, null);
        } else if("file".equalsIgnoreCase(imageUri.getScheme())){
            imageAlbumPath = imageUri.getPath();
        }
        Logger.debug("imageAlbumPath", "imageAlbumPath=="+ imageAlbumPath);
        // The path may be null or empty if resolution failed. processPendingUploads then does
        // nothing for the image, and because answerPicUrl was cleared the save sends an empty
        // "answerpic".
        localImagePath = imageAlbumPath;
        answerPicUrl = "";
        binding.ivThumbImg.loadImage(localImagePath);
        binding.tvSave.setEnabled(true);
        binding.rlAddImg.setVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handleVideoPicked(Intent data){
        Uri videoUri = data.getData();
        String videoAlbumPath = "";
        if(DocumentsContract.isDocumentUri(this, videoUri)){
            String docId = DocumentsContract.getDocumentId(videoUri);
            if("com.android.providers.media.documents".equals(videoUri.getAuthority())){
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                videoAlbumPath = queryMediaPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection);
            } else if("com.android.providers.downloads.documents".equals(videoUri.getAuthority())){
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    videoAlbumPath = queryMediaPath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if("content".equalsIgnoreCase(videoUri.getScheme())){
            videoAlbumPath = queryMediaPath(videoUri, null);
        } else if("file".equalsIgnoreCase(videoUri.getScheme())){
            videoAlbumPath = videoUri.getPath();
        }
        Logger.debug("videoPath", "videoPath=="+videoAlbumPath);
        localVideoPath = videoAlbumPath;
        answerVideoId = "";
        answerVideoCover = "";
        // Sets the file name used in the upload-auth request only when the file exists; otherwise
        // videoFileName keeps its previous value.
        if(StringUtils2.isEmptyOrNull(localVideoPath)==false){
            File file = new File(localVideoPath);
            if(file.exists()==true){
                videoFileName = file.getName();
            }
        }
        // When no frame can be read, the thumbnail view keeps its previous image, and later
        // processPendingUploads skips the cover upload.
        videoThumbBitmap = extractVideoFrame(localVideoPath);
        if(videoThumbBitmap!=null){
            binding.ivThumbVideo.setImageBitmap(videoThumbBitmap);
        }
        binding.rlAddVideo.setVisibility(View.VISIBLE);
        binding.tvSave.setEnabled(true);
    }

    /**
     * Returns a frame from the video, or null when the retriever throws a RuntimeException while
     * reading the source. The retriever is released in every case, and errors during release are
     * ignored.
     */
    public Bitmap extractVideoFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime(); // 获取视频的一帧作为封面
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 6001 && resultCode == RESULT_OK && data != null){
            handleImagePicked(data);
        }
        if(requestCode == 7001 && resultCode == RESULT_OK && data != null){
            handleVideoPicked(data);
        }
    }

    /**
     * The question id is the only parameter. The result arrives in onGetVodDoubtDetailSuccess or
     * onGetVodDoubtDetailFailed.
     */
    private void loadDoubtDetail() {
        if (doubtDetailPresenter == null) {
            doubtDetailPresenter = new GetVodDoubtDetailPresenter();
            doubtDetailPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("doubtid", doubtId);
        doubtDetailPresenter.loadGetVodDoubtDetail(mContext, map, true);
    }

    /**
     * Sends the final form after all uploads have finished. answertext, answerpic, the video pair
     * and isshowapp are always present, with "" standing for none.
     */
    private void saveReply() {
        if (saveReplyPresenter == null) {
            saveReplyPresenter = new SaveVodDoubtReplyPresenter();
            saveReplyPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("doubtid", doubtId);
        if(StringUtils2.isEmptyOrNull(answerText)==false){
            map.put("answertext", answerText);
        }
        else{
            map.put("answertext", "");
        }
        if(StringUtils2.isEmptyOrNull(answerPicUrl)==false){
            map.put("answerpic", answerPicUrl);
        }
        else{
            map.put("answerpic", "");
        }
        // The video id and cover go out as a pair. If either is empty, both are sent as "".
        if(StringUtils2.isEmptyOrNull(answerVideoId)==false && StringUtils2.isEmptyOrNull(answerVideoCover)==false){
            map.put("answervideoid", answerVideoId);
            map.put("answervideocover", answerVideoCover);
        }
        else {
            map.put("answervideoid", "");
            map.put("answervideocover", "");
        }
        map.put("isshowapp", showInApp ? "1" : "0");
        // Clips are joined as url@duration with commas. For example, two clips u1 of 12 s and u2
        // of 7 s become "u1@12,u2@7". The key is left out entirely when the list is empty or every
        // entry is null.
        if(voiceList.size()>0){
            String joinedClips = "";
            for(int i=0; i<voiceList.size(); i++){
                VodDoubtVoiceEntity item = voiceList.get(i);
                if(item!=null){
                    String s = item.getVoiceurl()+"@"+item.getDuration();
                    if(StringUtils2.isEmptyOrNull(joinedClips)==true){
                        joinedClips = s;
                    }
                    else{
                        joinedClips = joinedClips + "," + s;
                    }
                }
            }
            if(StringUtils2.isEmptyOrNull(joinedClips)==false){
                map.put("doubtvoicelist", joinedClips);
            }
        }
        saveReplyPresenter.loadSaveVodDoubtReply(mContext, map, false);
    }

    /**
     * Creates the VOD upload client with the application context and registers a callback. The
     * callback sends the outcome to the handler as a message and supplies credentials from the
     * uploadAuth and uploadAddress fields.
     */
    private void initUploader() {
        uploadClient = new VODUploadClientImpl(getApplicationContext());
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
            }

            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo, VodUploadResult result) {
                super.onUploadSucceed(uploadFileInfo, result);
                handler.sendEmptyMessage(uploadSucceedWhat);
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                handler.sendEmptyMessage(uploadFailedWhat);
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {

            }

            @Override
            public void onUploadTokenExpired() {
                // Resumes with the uploadAuth stored earlier; no new auth is requested here.
                uploadClient.resumeWithAuth(uploadAuth);
            }

            @Override
            public void onUploadRetry(String code, String message) {

            }

            @Override
            public void onUploadRetryResume() {

            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // Each file gets the auth and address fetched for this upload once it starts.
                uploadClient.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
            }

        };
        uploadClient.init(callback);
    }
    /**
     * Only asks the server for upload auth for videoFileName. The actual upload begins in
     * onGetUploadAuthSuccess.
     */
    private void uploadVideo() {
        displayLoadingDialog2("视频上传中", false);
        if(uploadAuthPresenter==null){
            uploadAuthPresenter = new GetUploadAuthPresenter();
            uploadAuthPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("vodfilename", videoFileName);
        uploadAuthPresenter.loadGetUploadAuth(mContext, map, false);
    }

    /**
     * Finds the first pending item in a fixed order: image, then video, then video cover, then
     * voice clips and the save. Each upload's success handler calls back into this method. For
     * example, with a new image, a new video and one local clip, the image uploads, then the auth
     * request and video upload run, then the cover, then the clip, and only then saveReply.
     */
    private void processPendingUploads() {
        if (!StringUtils2.isEmptyOrNull(localImagePath) && StringUtils2.isEmptyOrNull(answerPicUrl)) {
            //先保存图片
            uploadAnswerImage();
            return;
        }
        if (!StringUtils2.isEmptyOrNull(localVideoPath) && StringUtils2.isEmptyOrNull(answerVideoId)) {
            uploadVideo();
            return;
        }
        // The cover is uploaded only for a video that has an id but no cover and for which a frame
        // was extracted. If the frame is null, the chain goes on to the voices, and saveReply then
        // sends both video fields empty.
        if (!StringUtils2.isEmptyOrNull(answerVideoId) && StringUtils2.isEmptyOrNull(answerVideoCover)) {
            if(videoThumbBitmap!=null){
                uploadVideoCover();
                return;
            }
        }
        uploadVoiceIndex = 0;
        uploadVoiceClips();
    }

    /**
     * Uploads the extracted frame under a generated image key. On success the URL becomes the
     * cover and the chain continues. On failure the chain stops with the cover still empty, so the
     * next save retries it.
     */
    private void uploadVideoCover() {
        displayLoadingDialog2("保存视频封面", false);
        OssUploader ossloader = OssUploader.getInstance();
        ossloader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String errorMsg) {
                dismissLoadingDialog2();
                ToastUtils.show("保存视频封面失败" + errorMsg, false);
            }
            @Override
            public void onSuccess2(String resultUrl) {
                answerVideoCover = resultUrl;
                processPendingUploads();
            }
        });
        ossloader.uploadBitmap(ObjectKeyBuilder.imageKey(), videoThumbBitmap);
    }
    /**
     * Walks voiceList from uploadVoiceIndex, skipping clips that already have an http(s) URL and
     * uploading the first local one. Once the index reaches the end, or the list is empty, it
     * submits the reply. For [remote, local, remote], index 0 is skipped, index 1 is uploaded,
     * index 2 is skipped, and at index 3 saveReply runs.
     */
    private void uploadVoiceClips() {
        if(voiceList.size()>0){
            if(uploadVoiceIndex<voiceList.size()){
                VodDoubtVoiceEntity entity = voiceList.get(uploadVoiceIndex);
                String voiceurl = entity.getVoiceurl();
                if(voiceurl.startsWith("http://")==true || voiceurl.startsWith("https://")==true){
                    uploadVoiceIndex++;
                    uploadVoiceClips();
                }
                else{
                    uploadVoice(voiceurl);
                }
            }
            else{//已经处理好音频录音，进行最终保存
                displayLoadingDialog2("正在保存", false);
                saveReply();
            }
        }
        else{
            displayLoadingDialog2("正在保存", false);
            saveReply();
        }
    }

    /**
     * On success, the URL replaces the local path in the same entry, so a retry after a later
     * failure skips this clip. The index then advances and the walk continues.
     */
    private void uploadVoice(String voiceurl) {
        displayLoadingDialog2("保存音频", false);
        OssUploader ossloader = OssUploader.getInstance();
        ossloader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String errorMsg) {
                dismissLoadingDialog2();
                ToastUtils.show("保存音频失败" + errorMsg, false);
            }
            @Override
            public void onSuccess2(String resultUrl) {
                voiceList.get(uploadVoiceIndex).setVoiceurl(resultUrl);
                uploadVoiceIndex++;
                uploadVoiceClips();
            }
        });
        ossloader.uploadFile(ObjectKeyBuilder.voiceKey(), voiceurl);
    }
    /**
     * On success, the URL is stored and the local path cleared before re-entering, which is what
     * stops processPendingUploads from selecting the image again.
     */
    private void uploadAnswerImage() {
        displayLoadingDialog2("图片上传中", true);
        OssUploader ossloader = OssUploader.getInstance();
        ossloader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String errorMsg) {
                dismissLoadingDialog2();
                ToastUtils.show("图片上传失败" + errorMsg, false);
            }
            @Override
            public void onSuccess2(String resultUrl) {
                answerPicUrl = resultUrl;
                localImagePath = "";
                processPendingUploads();
            }
        });
        ossloader.uploadFile(ObjectKeyBuilder.imageKey(), localImagePath);
    }
    @Override
    public void showLoadingDialog(String msg, boolean touchable) {
        // Dismisses any current dialog first so a new message replaces it instead of stacking.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, touchable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onGetUploadAuthSuccess(GetUploadAuthResEntity resEntity) {
        if(resEntity!=null){
            if(StringUtils2.isEmptyOrNull(resEntity.getUploadAddress())==true||StringUtils2.isEmptyOrNull(resEntity.getUploadAuth())==true||StringUtils2.isEmptyOrNull(resEntity.getVideoId())==true){
                ToastUtils.show("Address/Auth/VideoId为空", false);
                dismissLoadingDialog2();
                return;
            }
            displayLoadingDialog2("开始上传视频",false);
            videoId = resEntity.getVideoId();
            uploadAddress = resEntity.getUploadAddress();
            uploadAuth = resEntity.getUploadAuth();
            // The title and description get the current time in milliseconds appended, so each
            // upload gets its own text.
            long ts = System.currentTimeMillis();
            String localFile = localVideoPath;
            VodInfo vodInfo = new VodInfo();
            vodInfo.setTitle("标题" + ts);
            vodInfo.setDesc("描述" + ts);
            uploadClient.addFile(localFile, vodInfo);
            uploadClient.start();
        }
        else{
            ToastUtils.show("未获取到上传凭证", false);
            dismissLoadingDialog2();
        }
    }

    @Override
    public void onGetUploadAuthFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.show(msg, false);
    }

    @Override
    public void onGetVodDoubtDetailSuccess(GetVodDoubtDetailResEntity resEntity) {
        //重置
        binding.rlAddImg.setVisibility(View.GONE);
        binding.rlAddVideo.setVisibility(View.GONE);
        showInApp = false;
        binding.ivSwitchBtnIsShowApp.setImageResource(R.mipmap.ic_switch_close);
        voiceList.clear();
        binding.tvUserPhoneNumber.setVisibility(View.GONE);
        if(resEntity!=null){
            VodDoubtEntity entity = resEntity.getVoddoubtinfo();
            if(entity!=null){
                doubtEntity = entity;
                //显示顶部数据
                showDoubtInfo();
                // originalAnswerText changes only when the server text is non-empty; the cursor is
                // placed after the loaded text.
                if(StringUtils2.isEmptyOrNull(doubtEntity.getAnswertext())==false){
                    originalAnswerText = doubtEntity.getAnswertext();
                    binding.etAnswerContent.setText(doubtEntity.getAnswertext());
                    binding.etAnswerContent.setSelection(doubtEntity.getAnswertext().length());
                }
                if(StringUtils2.isEmptyOrNull(doubtEntity.getAnswerpic())==false){
                    answerPicUrl = doubtEntity.getAnswerpic();
                    binding.ivThumbImg.loadImage(doubtEntity.getAnswerpic());
                    binding.rlAddImg.setVisibility(View.VISIBLE);
                }
                // The video row is shown only when both the id and the cover came back, matching
                // the pairing saveReply uses.
                if(StringUtils2.isEmptyOrNull(doubtEntity.getAnswervideoid())==false && StringUtils2.isEmptyOrNull(doubtEntity.getAnswervideocover())==false){
                    answerVideoId = doubtEntity.getAnswervideoid();
                    answerVideoCover = doubtEntity.getAnswervideocover();
                    if(StringUtils2.isEmptyOrNull(doubtEntity.getAnswervideocover())==false){
                        binding.ivThumbVideo.loadImage(doubtEntity.getAnswervideocover());
                    }
                    else{
                        binding.ivThumbVideo.setImageResource(R.drawable.shape_course_chat_item_bg_gray);
                    }
                    binding.rlAddVideo.setVisibility(View.VISIBLE);
                }
                if(doubtEntity.getIsshowapp()==1){
                    showInApp = true;
                    binding.ivSwitchBtnIsShowApp.setImageResource(R.mipmap.ic_switch_open);
                }
                // Server clips carry remote URLs, so uploadVoiceClips skips them unless they are
                // replaced.
                List<VodDoubtVoiceEntity> list = doubtEntity.getDoubtvoicelist();
                if(list!=null){
                    voiceList.addAll(list);
                }
            }
        }
        voiceAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the question header: avatar with a default fallback, nickname, optional phone row,
     * question text, time position, picture and time label. Each optional value is hidden or shown
     * as empty when it is missing, and the block is made visible only at the end.
     */
    private void showDoubtInfo() {
        if(doubtEntity==null){
            return;
        }
        VodDoubtEntity.UserInfoBean userinfoBean = doubtEntity.getUserinfo();
        if(userinfoBean!=null){
            if(StringUtils2.isEmptyOrNull(userinfoBean.getAvatar())==false) {
                binding.ivAvatar.loadImageWithPlaceholder(userinfoBean.getAvatar(), R.mipmap.ic_default_avatar);
            }
            else{
                binding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
            }
            binding.tvUserName.setText(userinfoBean.getNickname());
            //显示phone等数据
            if(StringUtils2.isEmptyOrNull(userinfoBean.getPhonenumber())==true) {
                binding.tvUserPhoneNumber.setVisibility(View.GONE);
            }
            else{
                binding.tvUserPhoneNumber.setText("tel:"+userinfoBean.getPhonenumber());
                binding.tvUserPhoneNumber.setVisibility(View.VISIBLE);
            }
        }
        if(StringUtils2.isEmptyOrNull(doubtEntity.getDoubttext())==true) {
            binding.tvDoubtText.setVisibility(View.GONE);
        }
        else{
            binding.tvDoubtText.setText(doubtEntity.getDoubttext());
            binding.tvDoubtText.setVisibility(View.VISIBLE);
        }
        binding.tvDoubtTime.setText(StringUtils2.isEmptyOrNull(doubtEntity.getTimepositionstr())==true ? "" : doubtEntity.getTimepositionstr());
        if(StringUtils2.isEmptyOrNull(doubtEntity.getDoubtpicurl())==false) {
            binding.ivDoubtPic.loadImage(doubtEntity.getDoubtpicurl());
        }
        binding.tvTimeShow.setText(StringUtils2.isEmptyOrNull(doubtEntity.getTimeshow())==true ? "" : doubtEntity.getTimeshow());
        //最后显示
        binding.llParentDoubtInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetVodDoubtDetailFailed(String msg) {
        new DialogBuilder2(mContext)
                .title("提示")
                .message(msg)
                .setCancelable(false)
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1); // 清除所有未处理的Handler消息
        // 释放MediaPlayer资源
        if(mediaPlayer!=null){
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    public void onSaveVodDoubtReplySuccess(String msg) {
        EventBusHelper.getDefault().post(new MessageEvent(10056, ""));//通知刷新列表
        EventBusHelper.getDefault().post(new MessageEvent(10057, ""));//通知刷新列表
        dismissLoadingDialog2();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSaveVodDoubtReplyFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.show(msg, false);
    }
}
