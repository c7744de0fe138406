/*
 * Shows one student question tied to a video position and lets a reply be written and saved with
 * text, an optional image, an optional video and a show-in-app flag. init reads the question id,
 * wires the listeners, prepares the video upload client and asks a presenter for the details;
 * onGetVodDoubtDetailSuccess then fills the header and seeds the reply fields with what the server
 * already holds. Picking media fills local path fields and clears the matching remote fields. The
 * save button starts submitReply, a chain in which each async upload step clears its own trigger
 * and calls submitReply again until only saveReply is left. The save button's enabled state
 * doubles as the unsaved-changes flag that confirmExit reads.
 */
package com.jalsafen.studentapp.ui.voddoubt;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVodDoubtDetailBinding;
import com.jalsafen.studentapp.entity.GetUploadAuthResEntity;
import com.jalsafen.studentapp.entity.GetVodDoubtDetailResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.VodDoubtEntity;
import com.jalsafen.studentapp.presenter.GetUploadAuthPresenter;
import com.jalsafen.studentapp.presenter.GetVodDoubtDetailPresenter;
import com.jalsafen.studentapp.presenter.SaveVodDoubtReplyPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import app.contract.ApiContracts;

import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements three presenter view contracts, so each presenter reports back through the matching
 * Success/Failed pair below, and those callbacks drive the reply chain forward or stop it.
 */
public class VodDoubtDetailActivity extends BaseActivity<ActivityVodDoubtDetailBinding> implements ApiContracts.GetVodDoubtDetailView, ApiContracts.SaveVodDoubtReplyView, ApiContracts.GetUploadAuthView {
    @Override
    public void init() {
        // getStringExtra gives null when the extra is absent, which replaces the "" default and
        // then goes into the detail and save request maps as the doubtid value.
        doubtId = getIntent().getStringExtra("doubtid");

        binding.llTitle.tvTitleContent.setText("问答详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("查看原视频");
        binding.llTitle.tvTitleRight.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);

        // All media slots and the question header start hidden. onGetVodDoubtDetailSuccess and the
        // pick handlers show them again field by field, so nothing shows stale content before data
        // arrives.
        binding.llParentDoubtInfo.setVisibility(View.GONE);
        binding.llDelImg.setVisibility(View.GONE);
        binding.llDelVideo.setVisibility(View.GONE);
        binding.ivVideoPlay.setVisibility(View.GONE);
        binding.ivThumbImg.setVisibility(View.GONE);
        binding.ivThumbVideo.setVisibility(View.GONE);

        // The outline is rebuilt from the view's current width and height, so the 10dp rounded
        // corners follow any layout size. setClipToOutline below makes the thumbnail inside the
        // slot clip to that shape.
        binding.rlAddVideo.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(
                        0,
                        0,
                        view.getWidth(),
                        view.getHeight(),
                        ScreenUtils.dpToPx(mContext, 10f)
                );
            }
        });
        binding.rlAddVideo.setClipToOutline(true);

        binding.rlAddImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(
                        0,
                        0,
                        view.getWidth(),
                        view.getHeight(),
                        ScreenUtils.dpToPx(mContext, 10f)
                );
            }
        });
        binding.rlAddImg.setClipToOutline(true);

        // The upload client is created before the detail request goes out, so the VOD callback
        // already exists before any reply can be submitted.
        initListener();

        initUploadClient();

        loadDoubtDetail();
    }

    /**
     * Id of the question being answered. It is sent as doubtid with both the detail load and the
     * save request.
     */
    public String doubtId = "";

    /**
     * Both presenters are created lazily on first use and attached to this view only once, then
     * reused for later requests.
     */
    public GetVodDoubtDetailPresenter detailPresenter;
    public SaveVodDoubtReplyPresenter saveReplyPresenter;

    /**
     * Every edit path here (text, image, video, delete, switch) enables tvSave, which confirmExit
     * treats as proof of unsaved changes.
     */
    private void initListener() {
        binding.etAnswerContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed before comparing with the server's answer. For example, if
                // the original is "abc", typing "abc " still trims to "abc" and does not enable
                // saving. This watcher only ever enables the button; it never disables it again.
                String changedAnswerText = binding.etAnswerContent.getText().toString().trim();
                if (!changedAnswerText.equals(originalAnswerText)) {
                    binding.tvSave.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The title back arrow and the system back key both go through confirmExit, so unsaved
        // edits get the same prompt either way.
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });

        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the course player only when the question carries both a course id and a
                // content id; otherwise the tap does nothing.
                if (null != doubtEntity && !StringUtils2.isEmptyOrNull(doubtEntity.getContentid()) && !StringUtils2.isEmptyOrNull(doubtEntity.getCourseid())) {
                    Intent intent = new Intent(mContext, CoursePlayActivity.class);
                    intent.putExtra("courseid", doubtEntity.getCourseid());
                    intent.putExtra("contentid", doubtEntity.getContentid());

                    // The start position is passed only when timeposition is all digits. For
                    // example, "125" becomes the int 125, while "1:05" sends no position at all.
                    if (!StringUtils2.isEmptyOrNull(doubtEntity.getTimeposition()) && StringUtils2.isDigitsOnly(doubtEntity.getTimeposition())) {
                        intent.putExtra("customplayposition", Integer.parseInt(doubtEntity.getTimeposition()));
                    }

                    startActivity(intent);
                }
            }
        });

        // Enlarges the question's own picture, but only once the detail has loaded a URL.
        binding.ivDoubtPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != doubtEntity && !StringUtils2.isEmptyOrNull(doubtEntity.getDoubtpicurl())) {
                    FileUtils3.showImagePreview(mContext, doubtEntity.getDoubtpicurl());
                }
            }
        });

        binding.rlAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the image slot has three outcomes in priority order: preview a freshly
                // picked local file, preview an already uploaded reply image, or open the gallery
                // with request code 6001, which onActivityResult routes to onImagePicked.
                if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
                    if (!StringUtils2.isEmptyOrNull(localImagePath)) {
                        FileUtils3.showImagePreview(mContext, localImagePath);
                    } else if (!StringUtils2.isEmptyOrNull(answerPicUrl)) {
                        FileUtils3.showImagePreview(mContext, answerPicUrl);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        //只能选择图片
                        intent.setType("image/*");

                        startActivityForResult(intent, 6001);
                    }
                } else {
                    // Without both permissions, an explanation dialog comes first. Only its
                    // confirm button triggers the runtime request; cancel leaves everything as it
                    // was.
                    new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER)
                            .message("使用图文功能需要授予以下权限:"
                                    + "\n1.存储权限:选取本地图片"
                                    + "\n2.相机权限:拍摄问题")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtils.with(mContext)
                                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                                            .callback(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                                                    // Nothing happens on a partial grant; the same
                                                    // three-way choice as above runs only when every
                                                    // requested permission was granted.
                                                    if (allGranted) {
                                                        if (!StringUtils2.isEmptyOrNull(localImagePath)) {
                                                            FileUtils3.showImagePreview(mContext, localImagePath);
                                                        } else if (!StringUtils2.isEmptyOrNull(answerPicUrl)) {
                                                            FileUtils3.showImagePreview(mContext, answerPicUrl);
                                                        } else {
                                                            Intent intent = new Intent();
                                                            intent.setAction(Intent.ACTION_PICK);
                                                            //只能选择图片
                                                            intent.setType("image/*");

                                                            startActivityForResult(intent, 6001);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> deniedPermissions, boolean neverAsk) {
                                                    // neverAsk means the system will no longer show the
                                                    // prompt, so the user is sent to the app settings
                                                    // page; otherwise a toast about the partial failure
                                                    // is shown.
                                                    if (neverAsk) {
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                        PermissionUtils.openAppSettings(mContext, deniedPermissions);
                                                    } else {
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                    }
                                                }
                                            });

                                }
                            }).build().show();
                }
            }
        });

        // Same pattern for the video slot: open a local file, else play the server video by id in
        // VodVideoPlayActivity, else pick a video with request code 7001.
        binding.rlAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
                    if (!StringUtils2.isEmptyOrNull(localVideoPath)) {
                        FileUtils3.openFile(mContext, localVideoPath);
                    } else if (!StringUtils2.isEmptyOrNull(answerVideoId)) {
                        Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                        intent.putExtra("videoid", answerVideoId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        //只能选择视频
                        intent.setType("video/*");

                        startActivityForResult(intent, 7001);
                    }
                } else {
                    new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER)
                            .message("使用提问功能需要授予以下权限:"
                                    + "\n1.存储权限:选取本地视频"
                                    + "\n2.相机权限:拍摄提问视频")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtils.with(mContext)
                                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                                            .callback(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                                                    if (allGranted) {
                                                        if (!StringUtils2.isEmptyOrNull(localVideoPath)) {
                                                            FileUtils3.openFile(mContext, localVideoPath);
                                                        } else if (!StringUtils2.isEmptyOrNull(answerVideoId)) {
                                                            Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                                                            intent.putExtra("videoid", answerVideoId);
                                                            startActivity(intent);
                                                        } else {
                                                            Intent intent = new Intent();
                                                            intent.setAction(Intent.ACTION_PICK);
                                                            //只能选择视频
                                                            intent.setType("video/*");

                                                            startActivityForResult(intent, 7001);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> deniedPermissions, boolean neverAsk) {
                                                    if (neverAsk) {
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                        PermissionUtils.openAppSettings(mContext, deniedPermissions);
                                                    } else {
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                    }
                                                }
                                            });

                                }
                            }).build().show();
                }
            }
        });

        binding.llDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogBuilder2(mContext).title("确认删除此图片?")
                        .message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing both the local path and the remote URL makes
                                // submitReply skip the image upload and makes saveReply send an
                                // empty answerpic.
                                binding.tvSave.setEnabled(true);

                                binding.llDelImg.setVisibility(View.GONE);
                                binding.ivThumbImg.setVisibility(View.GONE);
                                localImagePath = "";
                                answerPicUrl = "";
                            }
                        }).build().show();
            }
        });

        binding.llDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogBuilder2(mContext).title("确认删除此视频?")
                        .message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing the path, id, cover and thumbnail together switches off
                                // every video branch in submitReply, so saveReply sends empty
                                // answervideoid and answervideocover.
                                binding.tvSave.setEnabled(true);

                                binding.llDelVideo.setVisibility(View.GONE);
                                binding.ivVideoPlay.setVisibility(View.GONE);
                                binding.ivThumbVideo.setVisibility(View.GONE);
                                localVideoPath = "";
                                answerVideoCover = "";
                                answerVideoId = "";
                                videoThumb = null;

                            }
                        }).build().show();
            }
        });

        binding.ivSwitchBtnIsShowApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and its icon together. saveReply sends the flag as "1" or "0".
                if (showInApp) {
                    showInApp = false;
                    binding.ivSwitchBtnIsShowApp.setImageResource(R.mipmap.ic_switch_close);
                } else {
                    showInApp = true;
                    binding.ivSwitchBtnIsShowApp.setImageResource(R.mipmap.ic_switch_open);
                }

                binding.tvSave.setEnabled(true);
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is captured once per tap. The later submitReply calls made by upload
                // callbacks reuse this value, not whatever is in the field when the chain reaches
                // saveReply.
                answerText = binding.etAnswerContent.getText().toString().trim();
                submitReply();
            }
        });
    }

    /**
     * Server answer text, kept so the text watcher can tell real edits from the text that was
     * loaded.
     */
    public String originalAnswerText = "";
    public boolean showInApp = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6001) {
            // Cancelled picks or results without data change no state.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    onImagePicked(data);
                }
            }
        }

        if (requestCode == 7001) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    onVideoPicked(data);
                }
            }
        }
    }

    public String localImagePath = "";//本地图片路径

    /**
     * Turns the picked Uri into a filesystem path. For a media document id such as "image:42", the
     * part after the colon becomes the selection "_id=42" against the Images table. A downloads
     * document has its numeric id appended to the public downloads Uri. A plain content Uri is
     * queried directly, and a file Uri gives its path. Any other document authority leaves the
     * path "".
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void onImagePicked(@NonNull Intent data) {
        String imageAlbumPath = "";
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imageAlbumPath = queryMediaPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // Long.valueOf throws on a non-numeric document id; the catch turns that into
                    // an empty path.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imageAlbumPath = queryMediaPath(contentUri, null);
                } catch (NumberFormatException e) {
                    imageAlbumPath = "";
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imageAlbumPath = queryMediaPath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imageAlbumPath = uri.getPath();
        }

        Logger.d("imageAlbumPath", "imageAlbumPath==" + imageAlbumPath);

        // Emptying answerPicUrl here is what makes submitReply's first branch upload the newly
        // picked file, since that branch needs a local path and no URL.
        localImagePath = imageAlbumPath;
        answerPicUrl = "";

        binding.ivThumbImg.loadImage(localImagePath);

        binding.ivThumbImg.setVisibility(View.VISIBLE);
        binding.llDelImg.setVisibility(View.VISIBLE);

        binding.tvSave.setEnabled(true);
    }

    /**
     * Returns the DATA column of the first matching row. It returns null when the query gives no
     * cursor, no rows or no DATA column.
     */
    private String queryMediaPath(Uri uri, String selection) {
        // A null projection returns all columns. MediaStore.Images.Media.DATA is the shared
        // MediaColumns data column, so the same lookup also serves the video and download queries.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        String path = null;
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            // The cursor is closed on every path where one was returned, including when it has no
            // rows or lacks the column.
            cursor.close();
        }
        return path;
    }

    /**
     * A non-empty value means the reply image is already on the server and needs no upload.
     */
    public String answerPicUrl = "";//回答图片URL

    public String localVideoPath = "";//本地视频路径
    /**
     * A non-empty id means the reply video is already uploaded, either loaded with the detail or
     * set by the upload handler.
     */
    public String answerVideoId = "";
    public String answerVideoCover = "";//回答视频封面
    public String answerText = "";//回答文本

    /**
     * Uses the same Uri resolution as onImagePicked, but the media document id is looked up in the
     * Video table.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void onVideoPicked(@NonNull Intent data) {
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

        Logger.d("videoPath", "videoPath==" + videoPath);

        // Emptying the id and cover makes submitReply run the video upload and then the cover
        // upload for the new file.
        localVideoPath = videoPath;
        answerVideoId = "";
        answerVideoCover = "";

        // videoFileName changes only when the resolved file exists; otherwise the earlier name is
        // kept and later sent as vodfilename in the upload-auth request.
        if (!StringUtils2.isEmptyOrNull(localVideoPath)) {
            File videoFile = new File(localVideoPath);
            if (videoFile.exists()) {
                videoFileName = videoFile.getName();
            }
        }

        // The frame is kept in videoThumb because uploadVideoCover later uploads it as the cover.
        // If it is null, the slot keeps its previous image and the cover step is never chosen.
        videoThumb = extractVideoThumb(localVideoPath);
        if (videoThumb != null) {
            binding.ivThumbVideo.setImageBitmap(videoThumb);
        }

        binding.ivThumbVideo.setVisibility(View.VISIBLE);
        binding.ivVideoPlay.setVisibility(View.VISIBLE);
        binding.llDelVideo.setVisibility(View.VISIBLE);

        binding.tvSave.setEnabled(true);
    }

    public Bitmap videoThumb = null;

    /**
     * getFrameAtTime() with no argument returns a representative frame and may return null.
     * A path that setDataSource cannot open also gives null.
     */
    public Bitmap extractVideoThumb(String filePath) {
        // 创建MediaMetadataRetriever对象
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // setDataSource throws an unchecked exception for a path it cannot open, and that is
        // caught here. release runs in finally on both paths, and its own exceptions are swallowed
        // so they cannot replace the returned value.
        try {
            // 设置视频文件路径
            retriever.setDataSource(filePath);
            // 取一帧作为封面
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Each call builds a new request map with the current doubtId; only the presenter itself is
     * reused between calls.
     */
    public final void loadDoubtDetail() {
        if (detailPresenter == null) {
            detailPresenter = new GetVodDoubtDetailPresenter();

            detailPresenter.attachView(this);
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("doubtid", doubtId);
        detailPresenter.loadGetVodDoubtDetail(mContext, paramsMap, true);
    }

    public VodDoubtEntity doubtEntity = null;

    @Override
    public void onGetVodDoubtDetailSuccess(GetVodDoubtDetailResEntity getVodDoubtDetailResEntity) {
        // The media slots and the switch are reset first, so a repeated load shows only what this
        // response contains.
        binding.llDelImg.setVisibility(View.GONE);
        binding.llDelVideo.setVisibility(View.GONE);
        binding.ivVideoPlay.setVisibility(View.GONE);
        binding.ivThumbImg.setVisibility(View.GONE);
        binding.ivThumbVideo.setVisibility(View.GONE);
        showInApp = false;
        binding.ivSwitchBtnIsShowApp.setImageResource(R.mipmap.ic_switch_close);

        if (null != getVodDoubtDetailResEntity) {
            VodDoubtEntity vodDoubtEntity = getVodDoubtDetailResEntity.getVoddoubtinfo();

            if (vodDoubtEntity != null) {
                doubtEntity = vodDoubtEntity;

                bindDoubtInfo();

                if (!StringUtils2.isEmptyOrNull(doubtEntity.getAnswertext())) {
                    // originalAnswerText is set before setText, because setText fires the text
                    // watcher; with the two values already equal, loading the answer does not
                    // enable saving.
                    originalAnswerText = doubtEntity.getAnswertext();

                    binding.etAnswerContent.setText(doubtEntity.getAnswertext());
                    // Places the cursor after the loaded text.
                    binding.etAnswerContent.setSelection(doubtEntity.getAnswertext().length());
                }

                if (!StringUtils2.isEmptyOrNull(doubtEntity.getAnswerpic())) {
                    answerPicUrl = doubtEntity.getAnswerpic();

                    binding.ivThumbImg.loadImage(doubtEntity.getAnswerpic());

                    binding.ivThumbImg.setVisibility(View.VISIBLE);
                    binding.llDelImg.setVisibility(View.VISIBLE);
                }

                // The existing video appears only when both the id and the cover are present; with
                // either one missing, the slot stays hidden.
                if (!StringUtils2.isEmptyOrNull(doubtEntity.getAnswervideoid()) && !StringUtils2.isEmptyOrNull(doubtEntity.getAnswervideocover())) {
                    answerVideoId = doubtEntity.getAnswervideoid();
                    answerVideoCover = doubtEntity.getAnswervideocover();

                    if (!StringUtils2.isEmptyOrNull(doubtEntity.getAnswervideocover())) {
                        binding.ivThumbVideo.loadImage(doubtEntity.getAnswervideocover());
                    } else {
                        binding.ivThumbVideo.setImageResource(R.drawable.shape_course_chat_item_bg_gray);
                    }

                    binding.ivThumbVideo.setVisibility(View.VISIBLE);
                    binding.ivVideoPlay.setVisibility(View.VISIBLE);
                    binding.llDelVideo.setVisibility(View.VISIBLE);
                }

                // Only the value 1 turns the switch on; any other value leaves the off state set
                // by the reset above.
                if (doubtEntity.getIsshowapp() == 1) {
                    showInApp = true;
                    binding.ivSwitchBtnIsShowApp.setImageResource(R.mipmap.ic_switch_open);
                }

            }
        }
    }

    /**
     * The dialog cannot be cancelled, and its only button closes the screen, because the page has
     * nothing to show without the detail.
     */
    @Override
    public void onGetVodDoubtDetailFailed(String msg) {
        new DialogBuilder2(mContext).title("提示")
                .message(msg).setCancelable(Boolean.FALSE).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    /**
     * Fills the question header from doubtEntity. Empty text hides its view, and the two time
     * labels fall back to "". The picture is loaded only when a URL exists, and the header becomes
     * visible at the end.
     */
    public final void bindDoubtInfo() {
        if (null != doubtEntity) {
            VodDoubtEntity.UserInfoBean userInfoBean = doubtEntity.getUserinfo();
            if (userInfoBean != null) {
                if (!StringUtils2.isEmptyOrNull(userInfoBean.getAvatar())) {
                    binding.ivAvatar.loadImageWithPlaceholder(userInfoBean.getAvatar(), R.mipmap.ic_default_avatar);
                } else {
                    binding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
                }

                binding.tvUserName.setText(userInfoBean.getNickname());
            }

            if (StringUtils2.isEmptyOrNull(doubtEntity.getDoubttext())) {
                binding.tvDoubtText.setVisibility(View.GONE);
            } else {
                binding.tvDoubtText.setText(doubtEntity.getDoubttext());
                binding.tvDoubtText.setVisibility(View.VISIBLE);
            }

            binding.tvDoubtTime.setText(StringUtils2.isEmptyOrNull(doubtEntity.getTimepositionstr()) ? "" : doubtEntity.getTimepositionstr());

            if (!StringUtils2.isEmptyOrNull(doubtEntity.getDoubtpicurl())) {
                binding.ivDoubtPic.loadImage(doubtEntity.getDoubtpicurl());
            }

            binding.tvTimeShow.setText(StringUtils2.isEmptyOrNull(doubtEntity.getTimeshow()) ? "" : doubtEntity.getTimeshow());

            binding.llParentDoubtInfo.setVisibility(View.VISIBLE);
        }
    }

    public GetUploadAuthPresenter uploadAuthPresenter;

    /**
     * Picks the first pending step in a fixed order: image upload, video upload, cover upload,
     * then save. Each async success clears its own condition and calls this again. For a new image
     * plus a new video, the chain runs uploadImage, then startVideoUploadAuth, then
     * uploadVideoCover, then saveReply, which is four calls. A failure dismisses the dialog and
     * stops; finished steps keep their results, so the next tap resumes at the step that failed.
     */
    private void submitReply() {
        if (!StringUtils2.isEmptyOrNull(localImagePath) && StringUtils2.isEmptyOrNull(answerPicUrl)) {
            uploadImage();
        } else if (!StringUtils2.isEmptyOrNull(localVideoPath) && StringUtils2.isEmptyOrNull(answerVideoId)) {
            startVideoUploadAuth();
        } else if (!StringUtils2.isEmptyOrNull(answerVideoId) && StringUtils2.isEmptyOrNull(answerVideoCover) && null != videoThumb) {
            uploadVideoCover();
        } else {
            // Only the save branch shows this dialog here, because each upload step shows its own
            // progress text.
            displayLoadingDialog2("正在保存", false);
            saveReply();
        }
    }

    /**
     * The auth, address and videoId fields come from the upload-auth response and are read later
     * by the upload client callbacks and the success handler.
     */
    public String uploadAuth = "";
    public String uploadAddress = "";
    public String videoId = "";
    public String videoFileName = "";

    /**
     * Asks the server for upload credentials for videoFileName. The upload itself starts only in
     * onGetUploadAuthSuccess.
     */
    private void startVideoUploadAuth() {
        displayLoadingDialog2("视频上传中", false);

        if (uploadAuthPresenter == null) {
            uploadAuthPresenter = new GetUploadAuthPresenter();
            uploadAuthPresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("vodfilename", videoFileName);
        // Because the dialog shown just above is left in place, the false flag here is not
        // expected to open another loading indicator.
        uploadAuthPresenter.loadGetUploadAuth(mContext, paramsMap, false);
    }

    /**
     * The handler tells upload outcomes apart by these message codes, so the two values must stay
     * different.
     */
    public int uploadSuccessWhat = 1;
    public int uploadFailWhat = 2;

    /**
     * The Handler is built while the activity is constructed on the main thread, so messages sent
     * from the upload callbacks are handled on the main looper, where views and the chain may be
     * touched.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == uploadSuccessWhat) {
                // Moving videoId into answerVideoId and clearing the local path makes the next
                // submitReply skip the upload and move on to the cover step.
                answerVideoId = videoId;
                localVideoPath = "";
                submitReply();
            }
            if (msg.what == uploadFailWhat) {
                ToastUtils.showToast("视频上传失败", false);
                dismissLoadingDialog2();
            }
            return false;
        }
    });

    private void uploadImage() {
        // This is the one upload dialog created cancelable (true); the video and cover dialogs use
        // false.
        displayLoadingDialog2("图片上传中", true);

        OssUploader uploader = OssUploader.getInstance();
        // The uploader is a shared instance with a single listener, and uploadVideoCover replaces
        // it. The chain avoids mixing results because the two uploads never run at the same time.
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String imageUrl) {
                answerPicUrl = imageUrl;
                // Clearing the local path here is what stops submitReply from choosing the image
                // upload again.
                localImagePath = "";
                submitReply();
            }

            @Override
            public void onFailure2(String error) {
                dismissLoadingDialog2();
                ToastUtils.showToast("图片上传失败" + error, false);
            }
        });
        String key = ObjectKeyBuilder.userPaperWhiteKey();
        uploader.uploadFile(key, localImagePath);
    }

    public VODUploadClient uploadClient;

    /**
     * The client is created with the application context. Its callbacks never touch views
     * directly; results reach the screen only through messages to handler.
     */
    private void initUploadClient() {
        uploadClient = new VODUploadClientImpl(getApplicationContext());
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {

            }

            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);
                // Only this two-argument success callback reports success; the one-argument
                // overload above does nothing.
                handler.sendEmptyMessage(uploadSuccessWhat);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                handler.sendEmptyMessage(uploadFailWhat);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {

            }

            @Override
            public void onUploadTokenExpired() {
                // Resumes with the stored auth string from the last credential response.
                uploadClient.resumeWithAuth(uploadAuth);
            }

            @Override
            public void onUploadRetry(String retryCode, String retryMessage) {

            }

            @Override
            public void onUploadRetryResume() {

            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // Gives each file its auth and address when it starts, which is why both fields
                // must be stored before start is called.
                uploadClient.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
            }
        };

        uploadClient.init(callback);
    }

    @Override
    public void onGetUploadAuthSuccess(GetUploadAuthResEntity getUploadAuthResEntity) {
        if (null != getUploadAuthResEntity) {
            // All three values must be non-empty before anything is queued; otherwise the chain
            // stops with a toast and the dialog is closed.
            if (!StringUtils2.isEmptyOrNull(getUploadAuthResEntity.getUploadAddress())
                    && !StringUtils2.isEmptyOrNull(getUploadAuthResEntity.getUploadAuth())
                    && !StringUtils2.isEmptyOrNull(getUploadAuthResEntity.getVideoId())) {
                displayLoadingDialog2("开始上传视频", false);

                videoId = getUploadAuthResEntity.getVideoId();
                uploadAddress = getUploadAuthResEntity.getUploadAddress();
                uploadAuth = getUploadAuthResEntity.getUploadAuth();
                long now = System.currentTimeMillis();

                String filePath2 = localVideoPath;
                VodInfo vodInfo = new VodInfo();
                // Title and description get the current millisecond count appended, so each upload
                // gets a different title.
                vodInfo.setTitle("标题" + now);
                vodInfo.setDesc("描述" + now);

                // Queues the file at the current localVideoPath; the handler clears that path once
                // the success message arrives.
                uploadClient.addFile(filePath2, vodInfo);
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
    public void onGetUploadAuthFailed(String errorMessage) {
        // Closes the dialog opened by startVideoUploadAuth and shows the server's message.
        dismissLoadingDialog2();
        ToastUtils.showToast(errorMessage, false);
    }

    /**
     * Uploads the in-memory thumbnail as the cover. Its success stores the resulting URL and
     * resumes the chain, which by then has only saving left.
     */
    public final void uploadVideoCover() {
        displayLoadingDialog2("保存视频封面", false);

        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String imageUrl) {
                answerVideoCover = imageUrl;
                submitReply();
            }

            @Override
            public void onFailure2(String error) {
                dismissLoadingDialog2();
                ToastUtils.showToast("保存视频封面失败" + error, false);
            }
        });
        String key = ObjectKeyBuilder.userPaperWhiteKey();
        uploader.uploadBitmap(key, videoThumb);
    }

    public final void saveReply() {
        if (saveReplyPresenter == null) {
            saveReplyPresenter = new SaveVodDoubtReplyPresenter();

            saveReplyPresenter.attachView(this);
        }

        // Every key is always present, with "" for absent values, so a removed image or video is
        // sent as empty rather than left out of the request.
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("doubtid", doubtId);
        if (!StringUtils2.isEmptyOrNull(answerText)) {
            paramsMap.put("answertext", answerText);
        } else {
            paramsMap.put("answertext", "");
        }
        if (!StringUtils2.isEmptyOrNull(answerPicUrl)) {
            paramsMap.put("answerpic", answerPicUrl);
        } else {
            paramsMap.put("answerpic", "");
        }
        // The video id and cover are sent only as a pair; if either one is empty, both go as "".
        if (!StringUtils2.isEmptyOrNull(answerVideoId) && !StringUtils2.isEmptyOrNull(answerVideoCover)) {
            paramsMap.put("answervideoid", answerVideoId);
            paramsMap.put("answervideocover", answerVideoCover);
        } else {
            paramsMap.put("answervideoid", "");
            paramsMap.put("answervideocover", "");
        }
        paramsMap.put("isshowapp", showInApp ? "1" : "0");

        saveReplyPresenter.loadSaveVodDoubtReply(mContext, paramsMap, false);
    }

    @Override
    public void onSaveVodDoubtReplyFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onSaveVodDoubtReplySuccess(String successMsg) {
        // Posts two MessageEvent codes on the shared bus, closes the dialog, and returns RESULT_OK
        // to the caller before finishing.
        EventBusHelper.getInstance().post(new MessageEvent(10056, ""));
        EventBusHelper.getInstance().post(new MessageEvent(10057, ""));

        dismissLoadingDialog2();

        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Presenter-driven loading dialog: any dialog already held in loadingDialog is closed first,
     * so only one is shown at a time.
     */
    @Override
    public void showLoadingDialog(String tips, boolean isCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(tips, isCancelable);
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

    /**
     * An enabled save button counts as unsaved changes and needs confirmation before leaving;
     * otherwise the screen closes at once.
     */
    private void confirmExit() {
        if (binding.tvSave.isEnabled()) {
            new DialogBuilder2(mContext).title("内容未保存，确认退出？")
                    .message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).build().show();
        } else {
            finish();
        }
    }
}
