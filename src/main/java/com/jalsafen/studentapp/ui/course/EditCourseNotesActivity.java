/*
 * Lets the user create or edit a course note made of a title, text, up to three recorded voice
 * clips and up to three picked images, and then save it. init fills the form from an optional
 * CourseNoteEntity extra, sets up both adapters and the text watchers, and calls initListener
 * last. Saving runs as a callback chain: uploadPendingVoices and then uploadPendingImages upload
 * each local file through OssUploader, one at a time, and replace its path with the returned URL.
 * After that, saveCourseNote sends everything through SaveCourseNotePresenter. Voice playback
 * shares one MediaPlayer, the playingPosition index and progressHandler, which polls every 500 ms.
 */
package com.jalsafen.studentapp.ui.course;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseNotesImgAdapter;
import com.jalsafen.studentapp.adapter.CourseNotesVoiceAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEditCourseNotesBinding;
import com.jalsafen.studentapp.entity.CourseNoteEntity;
import com.jalsafen.studentapp.entity.CourseNoteVoiceEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.SaveCourseNoteResEntity;
import com.jalsafen.studentapp.presenter.SaveCourseNotePresenter;
import com.jalsafen.studentapp.widget.dialog.AddVodDoubtVoiceDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditCourseNotesActivity extends BaseActivity<ActivityEditCourseNotesBinding> implements ApiContracts.SaveCourseNoteView {
    public String title = "";   //标题
    public String content = "";//笔记内容
    /**
     * Read from the "courseid" intent extra in init and sent unchanged as "courseid" when saving.
     */
    public String courseId = "";
    public String contentId = "";
    /**
     * Stays empty for a new note; when init finds a cnid on the passed entity, saveCourseNote
     * sends it as "cnid".
     */
    public String courseNoteId = "";
    /**
     * The same list is handed to voiceAdapter, so each change here is followed by
     * notifyDataSetChanged. An entry holds a local recording path until the save chain uploads it
     * and overwrites it with the remote URL.
     */
    public List<CourseNoteVoiceEntity> voiceEntities = new ArrayList<>();
    public CourseNotesVoiceAdapter voiceAdapter;
    /**
     * Index into voiceEntities of the clip being played, or -1 when none is. Every use checks it
     * against the list size first.
     */
    public int playingPosition = -1;
    public SaveCourseNotePresenter savePresenter;
    /**
     * Backs imageAdapter. Each entry is a local file path until uploadImage replaces it in place
     * with the uploaded URL.
     */
    public List<String> imagePaths = new ArrayList<>();
    public CourseNotesImgAdapter imageAdapter;
    /**
     * True while the user drags a clip's seek bar. Polling is paused during the drag so it does
     * not overwrite the dragged position.
     */
    public boolean seekBarTouching = false;
    /**
     * Cursor of the voice upload chain, reset to 0 on each save click. The upload callbacks
     * advance it, and the shared uploader gets the index from it.
     */
    public int voiceUploadIndex = 0;
    public int imageUploadIndex = 0;
    /**
     * Created afresh each time a different clip is played in onPlay, released when it is replaced,
     * and released again in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * 播放进度
     */
    public Handler progressHandler = new Handler(msg -> {
        // Message 1 is the only one handled. It updates the playing row's progress in whole
        // seconds, rounded up.
        if (msg.what == 1) {
            if (voiceEntities.size() > 0 && playingPosition < voiceEntities.size() && playingPosition >= 0) {
                if (mediaPlayer != null && mediaPlayer.isPlaying() && !seekBarTouching) {
                    int curent = mediaPlayer.getCurrentPosition();
                    // Rounds milliseconds up to seconds: 2300 ms gives 2300 % 1000 = 300 > 0, so
                    // progress is 3; 2000 ms gives exactly 2.
                    if (curent % 1000 > 0) {
                        voiceEntities.get(playingPosition).setProgress(curent / 1000 + 1);
                    } else {
                        voiceEntities.get(playingPosition).setProgress(curent / 1000);
                    }
                    voiceAdapter.notifyDataSetChanged();
                    Logger.debug("getCurrentPosition", "getCurrentPosition=" + curent);
                    // Reposts itself only while the player is playing and no drag is active, so
                    // the loop ends by itself once playback stops.
                    this.progressHandler.sendEmptyMessageDelayed(1, 500);
                }
            }
        }
        return false;
    });

    /**
     * Wires the back button, the add-voice and add-image buttons and the save button. It must run
     * after the adapters exist, because stopVoicePlayback uses voiceAdapter.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(view -> {
            finish();
        });
        binding.llSelectVoice.setOnClickListener(view -> {
            // The three-clip limit is checked before permissions or playback are touched.
            if (voiceEntities.size() >= 3) {
                ToastUtils.showToast("最多添加三条音频", false);
                return;
            }
            // Playback is halted before recording starts.
            stopVoicePlayback();
            // Both permissions must already be granted to open the recorder straight away.
            // Otherwise an explanation dialog appears first, and only its confirm button requests
            // them.
            if (PermissionUtils.isGranted(mContext, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                AddVodDoubtVoiceDialog dialog = new AddVodDoubtVoiceDialog(mContext);
                dialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {

                    @Override
                    public void onComplete(String audio, int duration) {
                        CourseNoteVoiceEntity voiceEntity = new CourseNoteVoiceEntity();
                        voiceEntity.setVoiceurl(audio);
                        voiceEntity.setDuration(duration);
                        // The new clip keeps the local path returned by the recorder; it is
                        // uploaded only when the note is saved.
                        voiceEntities.add(voiceEntity);
                        voiceAdapter.notifyDataSetChanged();
                        // Enabled directly because the list is now non-empty, which satisfies
                        // updateSaveButtonState's rule.
                        binding.tvSave.setEnabled(true);
                    }

                });
                dialog.show();
            } else {
                new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER).
                        message("使用记笔记功能需要授予以下权限:\n1.录音机权限:录制音频上传\n2.存储权限:临时存储音频文件").
                        leftText("暂不使用").setLeftOnClickListener(v -> {
                }).
                        rightText("确认").setRightOnClickListener(v -> {
                    PermissionUtils.with(mContext)
                            .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .request(new PermissionCallback() {

                                @Override
                                public void onGranted(List<String> allPermissions, boolean isAll) {
                                    // The recorder opens only when isAll is true; otherwise
                                    // nothing happens here.
                                    if (isAll) {
                                        AddVodDoubtVoiceDialog dialog = new AddVodDoubtVoiceDialog(mContext);
                                        dialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {

                                            @Override
                                            public void onComplete(String audio, int duration) {
                                                CourseNoteVoiceEntity voiceEntity = new CourseNoteVoiceEntity();
                                                voiceEntity.setVoiceurl(audio);
                                                voiceEntity.setDuration(duration);
                                                voiceEntities.add(voiceEntity);
                                                voiceAdapter.notifyDataSetChanged();
                                                binding.tvSave.setEnabled(true);
                                            }

                                        });
                                        dialog.show();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> deniedPermissions, boolean isAll) {
                                    // When isAll is true, the user is also sent to the permission
                                    // settings screen; otherwise only a toast is shown.
                                    if (isAll) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openPermissionSettings(mContext, deniedPermissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                }).build().show();

            }
        });
        binding.llSelectImg.setOnClickListener(view -> {
            // Unlike the voice button, this button checks permission before the three-image limit,
            // so the limit is checked again after a grant.
            if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                if (imagePaths.size() >= 3) {
                    ToastUtils.showToast("最多添加三张图片", false);
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                // The picker's answer comes back in onActivityResult, which matches the same
                // request code 6001.
                startActivityForResult(intent, 6001);
            } else {
                new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER).
                        message("使用记笔记功能需要授予以下权限:\n1.存储权限:选取本地图片上传").
                        leftText("暂不使用").setLeftOnClickListener(v -> {
                }).
                        rightText("确认").setRightOnClickListener(v -> {
                    PermissionUtils.with(mContext)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .request(new PermissionCallback() {

                                @Override
                                public void onGranted(List<String> allPermissions, boolean isAll) {
                                    if (isAll) {
                                        // The limit is checked again because this path skipped the
                                        // earlier check.
                                        if (imagePaths.size() >= 3) {
                                            ToastUtils.showToast("最多添加三张图片", false);
                                            return;
                                        }
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_PICK);
                                        intent.setType("image/*");
                                        startActivityForResult(intent, 6001);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> deniedPermissions, boolean isAll) {
                                    if (isAll) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openPermissionSettings(mContext, deniedPermissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                }).build().show();
            }
        });
        binding.tvSave.setOnClickListener(view -> {
            stopVoicePlayback();
            // Title and content are read fresh from the EditTexts so the saved values match what
            // is on screen.
            title = binding.etTitle.getText().toString().trim();
            content = binding.etContent.getText().toString().trim();
            // A note needs text, a voice clip or an image; a title alone is rejected.
            if (StringUtils2.isEmptyOrNull(content) && voiceEntities.size() <= 0 && imagePaths.size() <= 0) {
                ToastUtils.showToast("请添加笔记内容或图片音频", false);
                return;
            }
            displayLoadingDialog2("正在保存", false);
            // Resetting to 0 lets a retry after a failed upload start over. Entries uploaded
            // earlier already hold http(s) URLs and are skipped.
            voiceUploadIndex = 0;
            uploadPendingVoices();
        });
    }

    /**
     * Stops but does not release the player, and clears the playing row even when nothing was
     * playing.
     */
    private void stopVoicePlayback() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            playingPosition = -1;
            voiceAdapter.setCurrentPlayPosition(-1);
            voiceAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // ignored: player may be in an invalid state
        }
    }

    /**
     * Uses the cached content field, so callers refresh content first (both text watchers do).
     * Enables saving when there is text, a voice clip or an image.
     */
    public final void updateSaveButtonState() {
        if (StringUtils2.isEmptyOrNull(content) && voiceEntities.size() <= 0 && imagePaths.size() <= 0) {
            binding.tvSave.setEnabled(false);
        } else {
            binding.tvSave.setEnabled(true);
        }
    }

    private void uploadPendingVoices() {
        if (voiceEntities.size() > 0) {
            if (voiceUploadIndex < voiceEntities.size()) {
                String voicePath = voiceEntities.get(voiceUploadIndex).getVoiceurl();
                if (voicePath.startsWith("http://") || voicePath.startsWith("https://")) {
                    voiceUploadIndex = voiceUploadIndex + 1;
                    uploadPendingVoices();
                } else {
                    uploadVoice(voicePath);
                }
            } else {
                // Reaching the end of the list, or having no clips at all, resets the image cursor
                // and starts the image stage.
                imageUploadIndex = 0;
                uploadPendingImages();
            }
        } else {
            imageUploadIndex = 0;
            uploadPendingImages();
        }
    }

    /**
     * Uses the shared OssUploader and replaces its listener before each upload. That works because
     * the next upload only starts from the previous success callback.
     */
    private void uploadVoice(String voicePath) {
        displayLoadingDialog2("保存音频", false);
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String fileUrl) {
                // Writes the URL back at the current index, so saveCourseNote sends remote URLs
                // and a later retry skips this clip.
                voiceEntities.get(voiceUploadIndex).setVoiceurl(fileUrl);
                voiceUploadIndex = voiceUploadIndex + 1;
                uploadPendingVoices();
            }

            @Override
            public void onFailure2(String message) {
                // On failure the chain stops here: the dialog closes, a toast shows the message
                // and no save request is sent.
                dismissLoadingDialog2();
                ToastUtils.showToast("保存音频失败" + message, false);
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.txUserVoiceKey(), voicePath);
    }

    /**
     * Last step of the save chain, reached only after every voice and image path is remote. The
     * result arrives in showSaveCourseNote or showSaveCourseNoteError.
     */
    public final void saveCourseNote() {
        // The presenter is created and attached once and reused on later save attempts.
        if (savePresenter == null) {
            savePresenter = new SaveCourseNotePresenter();
            savePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        if (!StringUtils2.isEmptyOrNull(courseNoteId)) {
            map.put("cnid", courseNoteId);
        }
        // A null or empty title is sent as "" so the "title" key is always present.
        if (StringUtils2.isEmptyOrNull(title)) {
            map.put("title", "");
        } else {
            map.put("title", title);
        }
        map.put("content", content);
        if (voiceEntities.size() > 0) {
            String voiceStr = "";
            for (int i = 0; i < voiceEntities.size(); i++) {
                CourseNoteVoiceEntity voiceEntity = voiceEntities.get(i);
                if (voiceEntity != null) {
                    String tempVoiceStr = voiceEntity.getVoiceurl() + "@" + voiceEntity.getDuration();
                    if (StringUtils2.isEmptyOrNull(voiceStr)) {
                        voiceStr = tempVoiceStr;
                    } else {
                        voiceStr = voiceStr + "," + tempVoiceStr;
                    }
                }
            }
            if (!StringUtils2.isEmptyOrNull(voiceStr)) {
                map.put("voicedata", voiceStr);
            }
        }
        if (imagePaths.size() > 0) {
            // Images are sent as one comma-joined string under "imgdata", and only when at least
            // one exists.
            map.put("imgdata", StringUtils2.joinWithComma(imagePaths));
        }
        savePresenter.loadSaveCourseNote(mContext, map, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCustom) {
        // Any dialog already open is dismissed first, so this method never stacks two.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCustom);
    }


    /**
     * 隐藏动画
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showSaveCourseNoteError(String msg) {
        // Closes the dialog opened by the save click, so the user can edit and try again.
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("记笔记");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        courseId = getIntent().getStringExtra("courseid");
        contentId = getIntent().getStringExtra("contentid");
        CourseNoteEntity entity = (CourseNoteEntity) getIntent().getSerializableExtra("CourseNoteEntity");
        if (entity != null) {
            if (!StringUtils2.isEmptyOrNull(entity.getCnid())) {
                courseNoteId = entity.getCnid();
            }
            if (!StringUtils2.isEmptyOrNull(entity.getTitle())) {
                binding.etTitle.setText(entity.getTitle());
                // Places the cursor at the end of the prefilled text.
                binding.etTitle.setSelection(entity.getTitle().length());
            }
            if (!StringUtils2.isEmptyOrNull(entity.getContent())) {
                binding.etContent.setText(entity.getContent());
                binding.etContent.setSelection(entity.getContent().length());
            }
            List<CourseNoteVoiceEntity> courseNoteVoiceEntities = entity.getVoicedata();
            if (courseNoteVoiceEntities != null && courseNoteVoiceEntities.size() > 0) {
                // Loaded clips are added before the adapter is created, so the first layout
                // already shows them.
                voiceEntities.addAll(courseNoteVoiceEntities);
            }
            List<String> imgs = entity.getImgdata();
            if (imgs != null && imgs.size() > 0) {
                imagePaths.addAll(imgs);
            }
        }
        binding.rcVoice.setLayoutManager(new LinearLayoutManager(mContext));
        // Editing mode is switched on for both adapters, so their rows report delete, play and
        // seek events to the listeners below.
        voiceAdapter = new CourseNotesVoiceAdapter(voiceEntities);
        voiceAdapter.setEdit(true);
        binding.rcVoice.setAdapter(voiceAdapter);
        voiceAdapter.setOnChildListener(new CourseNotesVoiceAdapter.OnChildListener() {

            @Override
            public void onDel(int position) {
                // The index is checked before use, and playback stops before the confirm dialog
                // opens. The clip is removed only if the user confirms.
                if (voiceEntities.size() > 0 && position < voiceEntities.size() && position >= 0) {
                    stopVoicePlayback();
                    new DialogBuilder2(mContext).title("确认删除该条音频？").message("").
                            leftText("取消").setLeftOnClickListener(v -> {
                    }).rightText("确认").setRightOnClickListener(v -> {
                        voiceEntities.remove(position);
                        voiceAdapter.notifyDataSetChanged();
                        // The save button is re-evaluated because the last item may have just been
                        // removed.
                        updateSaveButtonState();
                    }).build().show();
                }
            }

            @Override
            public void onPlay(int position) {
                if (voiceEntities.size() > 0 && position < voiceEntities.size() && position >= 0) {
                    CourseNoteVoiceEntity voiceEntity = voiceEntities.get(position);
                    if (voiceEntity != null && !StringUtils2.isEmptyOrNull(voiceEntity.getVoiceurl())) {
                        if (playingPosition == position) {
                            playingPosition = -1;
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                        } else {
                            // The position is set before the asynchronous prepare, so onPrepared
                            // can tell whether the user switched or stopped meanwhile.
                            playingPosition = position;
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();
                                }
                                mediaPlayer.release();
                            }
                            try {
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    //播放过程出现的错误-监听器
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        Logger.debug("onError", "onError-what=" + what + ",extra=" + extra);
                                        return false;
                                    }
                                });
                                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                    @Override
                                    public boolean onInfo(MediaPlayer mp, int extra, int extra2) {
                                        Logger.debug("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra2);
                                        return false;
                                    }
                                });
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        Logger.debug("onItemContent", "onItemContent-onCompletion");
                                        if (voiceAdapter != null) {
                                            if (voiceEntities.size() > 0 && playingPosition < voiceEntities.size() && playingPosition >= 0) {
                                                // A finished clip shows full progress. Polling then
                                                // stops, and playingPosition goes back to -1.
                                                voiceEntities.get(playingPosition).setProgress(voiceEntities.get(playingPosition).getDuration());
                                            }
                                            playingPosition = -1;
                                            voiceAdapter.setCurrentPlayPosition(playingPosition);
                                            voiceAdapter.notifyDataSetChanged();
                                        }
                                        progressHandler.removeMessages(1);
                                    }
                                });
                                // The data source may be a local recording path or an uploaded
                                // URL, whichever the entity currently holds.
                                mediaPlayer.setDataSource(voiceEntity.getVoiceurl());
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // Ignores a player that finished preparing after its row
                                        // was deselected or replaced.
                                        if (playingPosition != position) {
                                            return;
                                        }
                                        mediaPlayer.start();
                                        // Saved progress is in seconds and seekTo takes
                                        // milliseconds, so progress 7 resumes at 7000 ms. A clip
                                        // at full duration, e.g. after completion, restarts from 0
                                        // instead.
                                        if (voiceEntity.getProgress() > 0 && voiceEntity.getProgress() < voiceEntity.getDuration()) {
                                            mediaPlayer.seekTo(voiceEntity.getProgress() * 1000);
                                        }
                                        progressHandler.sendEmptyMessage(1);
                                    }
                                });
                            } catch (IOException e) {
                                // If setDataSource fails, the position is cleared so the adapter
                                // below shows no row as playing.
                                e.printStackTrace();
                                playingPosition = -1;

                            }
                        }
                        voiceAdapter.setCurrentPlayPosition(playingPosition);
                        voiceAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // Polling is cancelled while dragging so the handler does not move the bar under
                // the user's finger.
                progressHandler.removeMessages(1);
                seekBarTouching = true;
            }

            @Override
            public void onStopTrackingTouch() {
                Logger.debug("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarTouching = false;
                // Polling restarts; the handler stops again by itself if the player is not
                // playing.
                progressHandler.sendEmptyMessage(1);
            }

            @Override
            public void onUserSeek(int position, int pro) {
                // Seeks only while playing, and never while a drag is active. The bar value is in
                // seconds, so pro 4 seeks to 4000 ms.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (voiceEntities.size() > 0 && position < voiceEntities.size() && position >= 0) {
                        if (!seekBarTouching) {
                            Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                            mediaPlayer.seekTo(pro * 1000);
                        } else {
                            Logger.debug("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                        }
                    }
                }
            }
        });
        // Images are shown in a horizontal strip backed by imagePaths.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcImage.setLayoutManager(linearLayoutManager);
        imageAdapter = new CourseNotesImgAdapter(imagePaths);
        imageAdapter.setEdit(true);
        binding.rcImage.setAdapter(imageAdapter);
        imageAdapter.setOnChildListener(new CourseNotesImgAdapter.OnChildListener() {

            @Override
            public void onDel(int position) {
                // Images are deleted right away, with no confirm dialog as for voice clips, and
                // the save button is updated.
                if (imagePaths.size() > 0 && position < imagePaths.size() && position >= 0) {
                    imagePaths.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    updateSaveButtonState();
                }
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // content is cached on every keystroke because updateSaveButtonState reads the
                // field rather than the EditText.
                content = binding.etContent.getText().toString().trim();
                updateSaveButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                title = binding.etTitle.getText().toString().trim();
                // The title watcher also refreshes content, since updateSaveButtonState reads the
                // content field.
                content = binding.etContent.getText().toString().trim();
                updateSaveButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initListener();
    }

    @Override
    public void showSaveCourseNote(SaveCourseNoteResEntity entity) {
        // Posts a MessageEvent with code 10073 through EventBusHelper, returns RESULT_OK to the
        // caller and closes the screen.
        dismissLoadingDialog2();
        EventBusHelper.getDefault().post(new MessageEvent(10073, ""));
        ToastUtils.showToast("保存成功", false);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Returns the DATA column of the first matching row, or null when the cursor is null, empty or
     * has no DATA column. The cursor is always closed.
     */
    private String queryImagePath(Uri imageUri, String selection) {
        String imagePath = null;
        Cursor cursor = getContentResolver().query(imageUri, null, selection, null, null);
        if (cursor != null) {
            // A negative column index means the provider has no DATA column; the path then stays
            // null.
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return imagePath;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handlePickedImage(Intent intent) {
        String imageAlbumPath = "";
        Uri uri = intent.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:id, e.g. "image:42", so the part after the
                // colon is used as the MediaStore _ID.
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imageAlbumPath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority()) && documentId.matches("\\d+")) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads")
                        , Long.valueOf(documentId));
                imageAlbumPath = queryImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imageAlbumPath = queryImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path, so no query is made.
            imageAlbumPath = uri.getPath();
        }
        Logger.debug("imageAlbumPath", "imageAlbumPath==" + imageAlbumPath);
        // A null path from a failed query, or the initial empty string, shows a toast, and no
        // image is added.
        if (StringUtils2.isEmptyOrNull(imageAlbumPath)) {
            ToastUtils.showToast("无法读取该图片", false);
            return;
        }
        imagePaths.add(imageAlbumPath);
        imageAdapter.notifyDataSetChanged();
        binding.tvSave.setEnabled(true);
    }

    /**
     * Image stage of the save chain, mirroring uploadPendingVoices: http(s) paths are skipped,
     * local paths are uploaded, and reaching the end, or having no images at all, calls
     * saveCourseNote.
     */
    public final void uploadPendingImages() {
        if (imagePaths.size() > 0) {
            if (imageUploadIndex < imagePaths.size()) {
                String imagePath = imagePaths.get(imageUploadIndex);
                if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
                    imageUploadIndex = imageUploadIndex + 1;
                    uploadPendingImages();
                } else {
                    uploadImage(imagePath);
                }
            } else {
                saveCourseNote();
            }
        } else {
            saveCourseNote();
        }
    }

    /**
     * Keeps the loading dialog opened for the voice stage and replaces the shared uploader's
     * listener. On failure the chain stops before the save request.
     */
    public final void uploadImage(String imagePath) {
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String fileUrl) {
                // The URL replaces the local path at the same index, so later retries skip this
                // image.
                imagePaths.set(imageUploadIndex, fileUrl);
                imageUploadIndex = imageUploadIndex + 1;
                uploadPendingImages();
            }

            @Override
            public void onFailure2(String message) {
                dismissLoadingDialog2();
                ToastUtils.showToast("图片上传失败" + message, false);
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.userPaperWhiteKey(), imagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only a successful pick with the matching request code and non-null data is handled.
        if (requestCode == 6001 && resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                handlePickedImage(resultData);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending progress messages are removed so the handler does not touch the adapter after
        // the screen is gone; the player is then stopped and released.
        progressHandler.removeMessages(1);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }
}
