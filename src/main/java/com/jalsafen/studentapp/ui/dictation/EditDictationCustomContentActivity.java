/*
 * Builds or edits a custom dictation set made of a title, a list of recorded voice clips and an
 * optional photo, and saves it through a presenter. Each finished recording is added to
 * questionList, or it replaces the row marked by currentRecordPosition, and the adapter shows that
 * same list. The adapter reports play, delete and re-record taps back to this class. Saving first
 * checks the input, then uploads a pending local photo, then walks questionList with uploadIndex
 * and uploads every clip that is not yet an http(s) URL to OSS. Each async upload result is posted
 * to uploadHandler, which continues the chain, and once the index passes the end, submit sends
 * everything. The uploading flag keeps a second save tap from starting a parallel chain.
 */
package com.jalsafen.studentapp.ui.dictation;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityEditDictationCustomContentBinding;
import com.jalsafen.studentapp.entity.DictationCustomContentEntity;
import com.jalsafen.studentapp.entity.DictationVoiceEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.SetDictationCustomContentPresenter;
import com.jalsafen.studentapp.ui.camera.MyCameraActivity2;
import com.jalsafen.studentapp.widget.RecordButton;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.adapter.DictationVoiceDataListAdapter;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import permission.PermissionCallback;
import permission.PermissionUtils;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.upload.OssConfig;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 听写单词-设置自定义"录音"内容界面
 */

public class EditDictationCustomContentActivity extends BaseActivity<ActivityEditDictationCustomContentBinding> implements ApiContracts.SetDictationCustomContentView {
    /**
     * Paired with onActivityResult, which accepts a photo only when this request code arrives
     * together with result code 3001.
     */
    public static final int CAMERA_REQUEST_CODE = 0x65;//拍照返回码
    /**
     * Clips in display order. The adapter is built on this same list instance, so every change
     * must be followed by notifyDataSetChanged. An entry holds a local file path until it is
     * uploaded, and after that its public URL.
     */
    public List<DictationVoiceEntity> questionList = new ArrayList<>();
    public DictationVoiceDataListAdapter adapter;
    /**
     * Playback creates a new player for every clip and releases the old one. onDestroy releases
     * whichever player is current.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Created and attached the first time submit runs.
     */
    public SetDictationCustomContentPresenter setCustomContentPresenter;
    /**
     * Read and trimmed by checkInput when save is tapped, then sent by submit.
     */
    public String title = "";
    /**
     * Local path of the photo just taken. If picPath is non-empty while picUrl is empty, the photo
     * still has to be uploaded before the clips.
     */
    public String picPath = "";
    /**
     * Public URL of the photo, either loaded from the incoming entity or set after upload. It is
     * sent as orgpic only when non-empty.
     */
    public String picUrl = "";
    /**
     * Taken from the incoming entity when editing an existing set. It stays empty for a new set,
     * and then it is not sent.
     */
    public String tzcid = "";
    /**
     * -1 means no row is marked. Any other value is the index the next recording overwrites
     * instead of appending.
     */
    public int currentRecordPosition = -1;
    public OSS ossClient;
    /**
     * Cursor of the upload chain. It is reset to 0 when a save starts without a pending photo, and
     * it is advanced past skipped and uploaded entries.
     */
    public int uploadIndex = 0;
    /**
     * Millisecond timestamp used in the voice object key. uploadTimeSeconds is the second-based
     * timestamp used in the picture key.
     */
    public long uploadTime = 0;
    public long uploadTimeSeconds = 0;
    /**
     * Set when a save starts. It is cleared when the chain reaches the end (just before submit) or
     * when an upload fails, so save can be tapped again.
     */
    private boolean uploading = false;

    /**
     * The handler is created together with the activity, on the main thread, so upload callbacks
     * hand their result here and the chain goes on there. Message 1 follows a voice upload and
     * message 3 follows the picture upload, and both continue with uploadNextVoice. Message 2 is a
     * failure.
     */
    public Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                uploadNextVoice();
            }

            // On failure the chain stops and uploadIndex stays where it is. Clips already uploaded
            // keep their URLs, so a later save skips them.
            if (msg.what == 2) {
                uploading = false;
                dismissLoadingDialog();
                ToastUtils.showToast("OSS上传异常", false);
            }

            // The picture URL is now set, so the voice chain starts. Because picUrl is non-empty,
            // a later save takes the voice-only branch.
            if (msg.what == 3) {
                uploadNextVoice();
            }

            return false;
        }
    });

    /**
     * Wires the title bar, the recorder, the photo and image views. It runs at the end of init,
     * after adapter exists, because the recording callback uses adapter.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling checkInput also refreshes title. A tap while a chain is running does
                // nothing.
                if (!uploading && checkInput()) {
                    uploading = true;
                    //如果存在拍照，则先上传拍照图片
                    if (!StringUtils2.isEmptyOrNull(picPath) && StringUtils2.isEmptyOrNull(picUrl)) {
                        // The picture's success callback posts message 3, which then starts the
                        // voice uploads.
                        uploadPicture(picPath);
                    } else {
                        uploadIndex = 0;
                        uploadNextVoice();
                    }
                }
            }
        });
        // Stops a clip that is playing so it does not sound over the new recording.
        binding.recordBtn.setOnStartRecordListener(new RecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        });
        // time is in milliseconds. The stored duration is whole seconds by integer division, so
        // 2999 ms becomes 2 and 500 ms becomes 0.
        binding.recordBtn.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                // With an empty list, and with no row marked, the recording is simply appended.
                if (questionList.size() > 0) {
                    if (currentRecordPosition < questionList.size() && currentRecordPosition >= 0) {//证明是覆盖
                        DictationVoiceEntity entity = new DictationVoiceEntity();
                        entity.setVoiceurl(audioPath);
                        entity.setDuration(time / 1000);
                        // A new entity replaces the marked row, so both path and duration come
                        // from the new recording. The marker is then cleared and passed to the
                        // adapter.
                        questionList.set(currentRecordPosition, entity);
                        currentRecordPosition = -1;
                        adapter.setAgainPosition(currentRecordPosition);
                        adapter.notifyDataSetChanged();
                    } else {//正常新增
                        DictationVoiceEntity entity = new DictationVoiceEntity();
                        entity.setVoiceurl(audioPath);
                        entity.setDuration(time / 1000);
                        questionList.add(entity);
                        adapter.notifyDataSetChanged();
                    }
                } else {//正常新增
                    DictationVoiceEntity entity = new DictationVoiceEntity();
                    entity.setVoiceurl(audioPath);
                    entity.setDuration(time / 1000);
                    questionList.add(entity);
                    adapter.notifyDataSetChanged();
                }
                // tvAddSort shows the number of the next clip, padded to two digits. With a size
                // of 3 it shows "04", and with a size of 9 it shows "10".
                if ((questionList.size() + 1) >= 10) {
                    binding.tvAddSort.setText(String.valueOf(questionList.size() + 1));
                } else {
                    binding.tvAddSort.setText("0" + String.valueOf(questionList.size() + 1));
                }
                binding.tvCount.setText("(" + questionList.size() + "/" + AppConfig.maxVoiceCount + ")");
                // At the limit, the record button and add row are hidden so no more clips can be
                // appended. Deleting a clip shows them again.
                if (questionList.size() >= AppConfig.maxVoiceCount) {
                    binding.recordBtn.setVisibility(View.GONE);
                    binding.llAdd.setVisibility(View.GONE);
                } else {
                    binding.recordBtn.setVisibility(View.VISIBLE);
                    binding.llAdd.setVisibility(View.VISIBLE);
                }
                Logger.d("onFinishedRecord", "onFinishedRecord-audioPath=" + audioPath + ",time=" + time);
            }
        });

        // Both the add-photo view and the retake view open the camera through the same permission
        // check.
        binding.llAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });

        binding.tvAgainPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });

        // Tapping the image hands it to FileUtils3.saveImage, using the local photo if there is
        // one and otherwise the URL.
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(picPath)) {
                    FileUtils3.saveImage(mContext, picPath);
                } else {
                    if (!StringUtils2.isEmptyOrNull(picUrl)) {
                        FileUtils3.saveImage(mContext, picUrl);
                    }
                }
            }
        });
    }

    /**
     * Returns false and shows a toast when the trimmed title is empty or no clip was added.
     * Otherwise it returns true, with title updated.
     */
    private boolean checkInput() {
        title = binding.etTitle.getText().toString().trim();
        if (StringUtils2.isEmptyOrNull(title)) {
            ToastUtils.showToast("请输入标题", false);
            return false;
        }
        if (questionList.size() <= 0) {
            ToastUtils.showToast("请至少添加一条语音", false);
            return false;
        }
        return true;
    }

    /**
     * Entries that are already remote are skipped by recursing synchronously. A local entry starts
     * an async upload, and its success callback advances uploadIndex and re-enters here through
     * message 1. Example: for [remote, local, remote], index 0 is skipped, index 1 is uploaded,
     * then index 2 is skipped and index 3 reaches the end and calls submit.
     */
    private void uploadNextVoice() {
        if (uploadIndex < questionList.size()) {
            String voiceurl = questionList.get(uploadIndex).getVoiceurl();
            // Remote entries come from an existing set or from an earlier save, and they are not
            // uploaded again.
            if (voiceurl.startsWith("http://") || voiceurl.startsWith("https://")) {
                uploadIndex++;
                uploadNextVoice();
            } else {
                uploadVoice(voiceurl);
            }
        } else {
            uploading = false;
            submit();
        }
    }

    /**
     * Uploads one local clip to the static bucket. The key is tx/uservoice/yyyy/MM/uid_millis.wav,
     * built from the current month, the user id and uploadTime.
     */
    private void uploadVoice(String voicePath) {
        displayLoadingDialog("正在上传...", true);
        uploadTime = System.currentTimeMillis();
        UserBean userBean = new UserBean(mContext);
        String objectKey = "tx/uservoice/" + DateUtils.formatDate("yyyy/MM") + "/" + userBean.getUid() + "_" + uploadTime + ".wav";
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, objectKey, voicePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // Only one upload is in flight at a time, because the next one is started only from the
        // handler after this callback posts its message.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // This public URL uses the object key built in uploadVoice, so it names the same
                // month folder as the uploaded object.
                String voiceurl = OssConfig.fileBaseUrl() + objectKey;
                // Writing the URL back into the entry lets submit send it, and lets a retry skip
                // this clip.
                questionList.get(uploadIndex).setVoiceurl(voiceurl);
                uploadIndex++;
                uploadHandler.sendEmptyMessage(1);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                uploadHandler.sendEmptyMessage(2);
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * The caller receives RESULT_OK, and the screen closes.
     */
    @Override
    public void onSetDictationCustomContentSuccess(String message) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSetDictationCustomContentFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Dismisses only when a dialog exists.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Any visible dialog is dismissed first, so only one loading dialog shows at a time.
     */
    @Override
    public void showLoadingDialog(String message, boolean touchOutSide) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, touchOutSide);
    }

    /**
     * Reads the optional entity passed in, sizes the views from the screen width, builds the OSS
     * client and the adapter callbacks, and prefills from the entity. It then registers listeners
     * and asks for storage and recording permissions.
     */
    @Override
    public void init() {
        // Looked up under the entity class's simple name. The value is null when a new set is
        // being created.
        DictationCustomContentEntity entity = (DictationCustomContentEntity) getIntent().getSerializableExtra(DictationCustomContentEntity.class.getSimpleName());

        binding.llTitle.tvTitleContent.setText("设置自定义录音");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("保存");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        mediaPlayer = new MediaPlayer();
        // Sizes come from 34% of the screen width. On a 1080 px screen that is 367, the mic
        // padding is 19% of it (69), and the photo button is 46% square (168).
        int parentHeight = (int) (ScreenUtils.getScreenWidth(mContext) * 0.34);

        //录音按钮
        binding.llMic.setPadding(0, (int) (parentHeight * 0.19), 0, 0);
        RelativeLayout.LayoutParams parentLp = (RelativeLayout.LayoutParams) binding.llParentRecord.getLayoutParams();
        parentLp.height = parentHeight;
        binding.llParentRecord.setLayoutParams(parentLp);

        //拍照按钮
        LinearLayout.LayoutParams parentLp2 = (LinearLayout.LayoutParams) binding.rlPic.getLayoutParams();
        parentLp2.height = (int) (parentHeight * 0.46);
        parentLp2.width = (int) (parentHeight * 0.46);
        binding.rlPic.setLayoutParams(parentLp2);

        //图片控件
        LinearLayout.LayoutParams imageParentLp = (LinearLayout.LayoutParams) binding.rlParentImage.getLayoutParams();
        // The default image box is 45% of the screen width less 40 dp of margin. onActivityResult
        // replaces it with the photo's aspect ratio.
        imageParentLp.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40)) * 0.45);
        binding.rlParentImage.setLayoutParams(imageParentLp);
        binding.rlParentImage.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);//设置圆角
            }
        });
        binding.rlParentImage.setClipToOutline(true);//这个属性决定上面定义的圆角外的组件是否隐藏。
        // Stays hidden until a photo is taken or an existing one is loaded.
        binding.rlParentImage.setVisibility(View.GONE);


        String endpoint = OssConfig.endpoint();
        // Connection and socket timeouts are 15 s, with at most 5 concurrent requests and 2
        // retries, as the inline notes say.
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        conf.setSocketTimeout(15 * 1000); // socket超时15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次。
        // Built with the application context.
        ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();


        binding.rcVoice.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DictationVoiceDataListAdapter(questionList);
        binding.rcVoice.setAdapter(adapter);
        adapter.setOnChildListener(new DictationVoiceDataListAdapter.OnChildListener() {
            @Override
            public void onItemContent(int position) {
                // Guards against a position outside the list, for example a stale tap after a
                // deletion.
                if (questionList.size() > 0 && position < questionList.size() && position >= 0) {
                    DictationVoiceEntity entity = questionList.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getVoiceurl())) {
                        // Highlights the playing row by its path or URL.
                        adapter.setCurrentPlayVoice(entity.getVoiceurl());
                        adapter.notifyDataSetChanged();
                        Logger.d("onItemContent", "onItemContent-getVoiceurl=" + entity.getVoiceurl());
                        // Any previous player is stopped and released before a fresh one is
                        // created, so only one clip plays at a time.
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            mediaPlayer.release();
                        }
                        try {
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    Logger.d("onError", "onError-what=" + what + ",extra=" + extra);
                                    return false;
                                }
                            });
                            // When playback ends, the highlight is cleared.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    Logger.d("onItemContent", "onItemContent-onCompletion");
                                    if (adapter != null) {
                                        adapter.setCurrentPlayVoice("");
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                            // The source may be a local recording path or an uploaded URL.
                            // Preparation is async, and the clip starts in onPrepared.
                            mediaPlayer.setDataSource(entity.getVoiceurl());
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mediaPlayer.start();

                                }
                            });
                        } catch (IOException e) {
                            // Setting the source failed, so the highlight is removed and a toast
                            // is shown.
                            e.printStackTrace();
                            adapter.setCurrentPlayVoice("");
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast("播放失败", false);
                        }
                    }
                }
            }

            @Override
            public void onDel(int position) {
                if (questionList.size() > 0 && position < questionList.size() && position >= 0) {
                    //弹出提示框
                    DialogBuilder2 dialogBuilder = new DialogBuilder2(mContext);
                    dialogBuilder.title("确认删除此条？").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            questionList.remove(position);
                            // Keeps the re-record marker on the same clip. With the marker at 3,
                            // deleting row 1 moves it to 2, and deleting row 3 clears it to -1.
                            if (position < currentRecordPosition) {
                                currentRecordPosition--;
                            } else if (position == currentRecordPosition) {
                                currentRecordPosition = -1;
                            }
                            adapter.setAgainPosition(currentRecordPosition);
                            adapter.notifyDataSetChanged();
                            // Refreshes the next-number label, the count and the record controls
                            // in the same way as after a recording.
                            if ((questionList.size() + 1) >= 10) {
                                binding.tvAddSort.setText(String.valueOf(questionList.size() + 1));
                            } else {
                                binding.tvAddSort.setText("0" + String.valueOf(questionList.size() + 1));
                            }
                            binding.tvCount.setText("(" + questionList.size() + "/" + AppConfig.maxVoiceCount + ")");
                            if (questionList.size() >= AppConfig.maxVoiceCount) {
                                binding.recordBtn.setVisibility(View.GONE);
                                binding.llAdd.setVisibility(View.GONE);
                            } else {
                                binding.recordBtn.setVisibility(View.VISIBLE);
                                binding.llAdd.setVisibility(View.VISIBLE);
                            }
                        }
                    }).build().show();
                }
            }

            @Override
            public void onAgain(int position) {
                if (currentRecordPosition == position) {
                    currentRecordPosition = -1;
                } else {
                    currentRecordPosition = position;
                }
                adapter.setAgainPosition(currentRecordPosition);
                adapter.notifyDataSetChanged();
            }
        });
        // Prefills the screen when editing an existing set.
        if (entity != null) {
            tzcid = entity.getTzcid();
            List<DictationVoiceEntity> voicedata = entity.getVoicedata();
            if (voicedata != null) {
                // Clips loaded here are URLs, so the upload chain skips them.
                questionList.addAll(voicedata);
            }
            adapter.notifyDataSetChanged();
            if (!StringUtils2.isEmptyOrNull(entity.getTitle())) {
                binding.etTitle.setText(entity.getTitle());
                binding.etTitle.setSelection(entity.getTitle().length());//设置输入焦点到文字末尾
            }
            // An existing picture only sets picUrl and clears picPath, so saving does not upload
            // it again.
            if (!StringUtils2.isEmptyOrNull(entity.getOrgpic())) {
                binding.llAddPic.setVisibility(View.GONE);
                binding.rlParentImage.setVisibility(View.VISIBLE);
                picPath = "";
                picUrl = entity.getOrgpic();
                binding.ivImage.setImageUrl(picUrl);
            }

            if ((questionList.size() + 1) >= 10) {
                binding.tvAddSort.setText(String.valueOf(questionList.size() + 1));
            } else {
                binding.tvAddSort.setText("0" + String.valueOf(questionList.size() + 1));
            }
            if (questionList.size() >= AppConfig.maxVoiceCount) {
                binding.recordBtn.setVisibility(View.GONE);
                binding.llAdd.setVisibility(View.GONE);
            } else {
                binding.recordBtn.setVisibility(View.VISIBLE);
                binding.llAdd.setVisibility(View.VISIBLE);
            }
        }
        // Registered after the adapter and the prefilled data are ready.
        initListener();

        //申请存储及录音权限
        PermissionUtils.with(mContext)
                .permissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                .request(new PermissionCallback() {
                    // Granting needs no action. On denial a toast is shown, and if the user chose
                    // never to be asked again, the system settings page is opened for the denied
                    // permissions.
                    @Override
                    public void onGranted(List<String> grantedList, boolean isAll) {

                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean isNeverAsk) {
                        if (isNeverAsk) {

                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);

                            // 跳转到系统设置权限页面
                            PermissionUtils.openSettings(mContext, deniedList);
                        } else {

                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                        }
                    }
                });
    }

    /**
     * Accepts a photo only for the camera request with result code 3001. It stores the path and
     * clears picUrl so that the new photo is uploaded on the next save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3001 && requestCode == CAMERA_REQUEST_CODE) {
            binding.llAddPic.setVisibility(View.GONE);
            binding.rlParentImage.setVisibility(View.VISIBLE);
            picPath = data.getStringExtra("CAMERA_PIC_PATH");
            picUrl = "";

            // A decode with only the bounds set reads the photo's dimensions without loading its
            // pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picPath, options);
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            int width = options.outWidth;
            int height = options.outHeight;
            Logger.d("width", "width=" + width + ",height=" + height);
            // For a wide photo the box height is the available width times height/width. For
            // example, with 1000 px available and a 4000x3000 photo, the height is 750.
            if (width > height) {//横屏图片
                LinearLayout.LayoutParams imageParentLp = (LinearLayout.LayoutParams) binding.rlParentImage.getLayoutParams();
                imageParentLp.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40)) * ((double) height / width));
                binding.rlParentImage.setLayoutParams(imageParentLp);
                binding.ivImage.setImageUrl(picPath);
            } else {//竖屏图片
                // Otherwise the box height is the available width times width/height. The photo is
                // rotated 270 degrees and saved over the same path.
                LinearLayout.LayoutParams imageParentLp = (LinearLayout.LayoutParams) binding.rlParentImage.getLayoutParams();
                imageParentLp.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40)) * ((double) width / height));
                binding.rlParentImage.setLayoutParams(imageParentLp);

                ToastUtils.showToast("开始处理", false);
                if (FileUtils3.saveBitmap(FileUtils3.rotateBitmap(BitmapFactory.decodeFile(picPath), 270), picPath)) {
                    picUrl = "";
                    // The memory and disk caches are skipped so the rewritten file at the same
                    // path is loaded fresh.
                    Glide.with(mContext).load(picPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivImage);
                } else {
                    ToastUtils.showToast("保存失败", false);
                }
            }
        }
    }

    /**
     * Releases the current player, stopping it first if it is playing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /*Android 相机权限*/
    public final void openCamera() {
        //申请存储及拍照权限
        PermissionUtils.with(mContext)
                .permissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new PermissionCallback() {
                    // The camera screen opens only when every requested permission is granted.
                    @Override
                    public void onGranted(List<String> grantedList, boolean isAll) {
                        if (isAll) {
                            Intent intent = new Intent(mContext, MyCameraActivity2.class);
                            // The camera screen is told that this page is not the one it would
                            // otherwise serve.
                            intent.putExtra("CAMERA_PIC_FROM_CT_PAGE", false);
                            startActivityForResult(intent, CAMERA_REQUEST_CODE);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean isNeverAsk) {
                        if (isNeverAsk) {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);

                            // 跳转到系统设置权限页面
                            PermissionUtils.openSettings(mContext, deniedList);
                        } else {

                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                        }
                    }
                });
    }

    /**
     * Creates the presenter on first use, then builds the request: the title, orgpic only if it
     * has a URL, and tzcid only when editing.
     */
    public final void submit() {
        if (setCustomContentPresenter == null) {
            setCustomContentPresenter = new SetDictationCustomContentPresenter();
            setCustomContentPresenter.attachView(this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("title", title);
        if (!StringUtils2.isEmptyOrNull(picUrl)) {
            param.put("orgpic", picUrl);
        }
        if (!StringUtils2.isEmptyOrNull(tzcid)) {
            param.put("tzcid", tzcid);
        }
        // voicelist joins the entries as url@seconds, separated by commas. Two clips give
        // "urlA@3,urlB@5". An empty list gives an empty string, but checkInput rules that out.
        String voiceJson = "";
        for (int i = 0; i < questionList.size(); i++) {
            if (StringUtils2.isEmptyOrNull(voiceJson)) {
                voiceJson = questionList.get(i).getVoiceurl() + "@" + questionList.get(i).getDuration();
            } else {
                voiceJson = voiceJson + "," + questionList.get(i).getVoiceurl() + "@" + questionList.get(i).getDuration();
            }
        }
        param.put("voicelist", voiceJson);
        setCustomContentPresenter.loadSetDictationCustomContent(mContext, param, true);
    }

    /**
     * Uploads the photo to tx/uservoicepic/yyyy/MM/uid_seconds.jpg. On success it posts message 3
     * to start the clips, and on failure message 2 ends the save.
     */
    public final void uploadPicture(String picPath) {
        displayLoadingDialog("正在上传...", true);
        // Stored in seconds, unlike the millisecond timestamp used in voice keys.
        uploadTimeSeconds = System.currentTimeMillis() / 1000;
        UserBean userBean = new UserBean(mContext);
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, "tx/uservoicepic/" + DateUtils.formatDate("yyyy/MM") + "/" + userBean.getUid() + "_" + uploadTimeSeconds + ".jpg", picPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Uses the uploaded object's key, so the month folder matches. Once set, a later
                // save does not upload the same photo again.
                picUrl = OssConfig.fileBaseUrl() + request.getObjectKey();
                uploadHandler.sendEmptyMessage(3);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                uploadHandler.sendEmptyMessage(2);
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
}
