/*
 * Runs the screen where a student reports a mistake in a question: it shows the question HTML,
 * lets the student toggle error-type tags, write a description and optionally attach a camera or
 * gallery picture, then submits the report. On commit, the input is validated and a loading dialog
 * is shown. A local image is uploaded first through OssUploader, and its success callback stores
 * the returned URL in picUrl and triggers submitError through the handler; without a local image,
 * submitError runs at once. The imagePath and picUrl fields are shared across these steps, and
 * every new pick clears picUrl so an old upload URL is never sent with a new image. The presenter
 * reports back through showTiKuErrorSubmitMessage, which closes the screen, or
 * showTiKuErrorSubmitError, which keeps it open for a retry.
 */
package com.jalsafen.studentapp.ui.tiku;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TiKuErrorCorrectionTypeTagAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityTikuErrorCorrectionBinding;
import com.jalsafen.studentapp.presenter.SubmitTiKuErrorPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SelImageModeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the TiKuErrorSubmitView for SubmitTiKuErrorPresenter, so submit results and
 * loading-dialog requests come back through the overridden view methods at the end.
 */
public class TiKuErrorCorrectionActivity extends BaseActivity<ActivityTikuErrorCorrectionBinding> implements ApiContracts.TiKuErrorSubmitView{
    /**
     * Filled with five fixed labels in init; the tag adapter's click positions index into this
     * list.
     */
    public List<String> errorTypes = new ArrayList<>();
    /**
     * Holds the chosen labels in the order they were tapped; commit refuses to submit while it is
     * empty.
     */
    public List<String> selectedTypes = new ArrayList<>();
    public TiKuErrorCorrectionTypeTagAdapter typeTagAdapter;
    /**
     * Loaded from the "html" intent extra, while content is only filled from the text box when
     * commit is pressed.
     */
    public String html = "";
    public String content = "";
    public String qid = "";
    /**
     * A non-empty imagePath means a local picture still has to be uploaded; picUrl is the uploaded
     * URL that submitError sends as "picurl".
     */
    public String imagePath = "";
    public String picUrl = "";
    /**
     * These request codes tell the camera and album results apart in onActivityResult.
     */
    public final int albumRequestCode = 101;
    public final int cameraRequestCode = 102;
    public Uri imageUri;
    /**
     * Kept across the camera round trip so onActivityResult can check that the file was written
     * and onDestroy can recognise the capture.
     */
    public File cameraFile = null;
    /**
     * Created lazily on the first submit and reused for later ones.
     */
    public SubmitTiKuErrorPresenter presenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("选择错误类型");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // The intent must carry an "html" extra, because the value is used without a null check
        // when the img styles are added.
        html = getIntent().getStringExtra("html");
        qid = getIntent().getStringExtra("qid");
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSet = binding.webView.getSettings();
        webSet.setJavaScriptEnabled(true);
        // Adds an inline style to every img tag so pictures shrink to the WebView width, e.g.
        // "<img src=a>" becomes "<img style=\"max-width:100%;height:auto\"  src=a>". This local
        // variable hides the content field, which stays empty until commit.
        String	content  = html.replace("<img", "<img style=\"max-width:100%;height:auto\" ");
        binding.webView.loadDataWithBaseURL("", content , "text/html", "UTF-8", "");
        errorTypes.add("题干错误");
        errorTypes.add("属性错误");
        errorTypes.add("解析细节错误");
        errorTypes.add("解析知识性错误");
        errorTypes.add("其他错误");

        // The adapter shows the same list; the selection state is pushed back into it after each
        // toggle.
        typeTagAdapter = new TiKuErrorCorrectionTypeTagAdapter(mContext, errorTypes);
        binding.flowType.setAdapter(typeTagAdapter);
        typeTagAdapter.setOnChildListener(new TiKuErrorCorrectionTypeTagAdapter.OnChildListener() {
            @Override
            public void onChild(int position) {
                // Clicks with an empty list or a position outside 0..size-1 are ignored, e.g.
                // position 5 when there are five labels.
                if (errorTypes.size() <= 0) {
                    return;
                }
                if (position >= errorTypes.size()) {
                    return;
                }
                if (position < 0) {
                    return;
                }
                String type = errorTypes.get(position);
                // Tapping a tag toggles its selection
                if (selectedTypes.contains(type)) {
                    selectedTypes.remove(type);
                } else {
                    selectedTypes.add(type);
                }
                // notifyDataChanged redraws the tags so that the highlighted ones match
                // selectedTypes.
                typeTagAdapter.setSelStrings(selectedTypes);
                typeTagAdapter.notifyDataChanged();
            }
        });

        // Clips the preview to a rounded rectangle with a radius of 16 px; the outline only clips
        // once setClipToOutline(true) is set.
        binding.ivSelImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int radius = 16;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        binding.ivSelImg.setClipToOutline(true);

        binding.llAdd.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int radius = 16;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        binding.llAdd.setClipToOutline(true);

        // Starts in the "no image" state; ivDel and llAdd are always switched together, one
        // visible and one gone.
        binding.ivDel.setVisibility(View.GONE);
        binding.llAdd.setVisibility(View.VISIBLE);

        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the preview itself does nothing.
        binding.ivSelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is nothing to clear when neither a local path nor an uploaded URL is set.
                if (StringUtils2.isEmptyOrNull(imagePath) && StringUtils2.isEmptyOrNull(picUrl)) {
                    return;
                }
                // Clearing both fields drops a local pick and any URL already uploaded, so the
                // next submit carries no picurl.
                imagePath = "";
                picUrl = "";
                binding.ivDel.setVisibility(View.GONE);
                binding.llAdd.setVisibility(View.VISIBLE);
            }
        });
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When both the storage and camera permissions are already granted, the picker
                // dialog opens directly; otherwise an explanation dialog comes first, and the
                // system request is made only after the confirm button.
                if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    SelImageModeDialog dialog = new SelImageModeDialog(mContext);
                    dialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
                        @Override
                        public void take() {
                            takePhoto();
                        }

                        @Override
                        public void album() {
                            pickFromAlbum();
                        }
                    });
                    dialog.show();
                    return;
                }
                new DialogBuilder2(mContext)
                        .title("授权提示").titleGravity(Gravity.CENTER)
                        .message("使用校正功能需要授予以下权限:\n1.存储权限:选取本地图片\n2.相机权限:拍摄照片上传反馈")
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
                                PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA).request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean isTotal) {
                                        // The picker only opens when every requested permission
                                        // was granted; a partial grant opens nothing. Posting to a
                                        // Handler defers the dialog until after this callback
                                        // returns.
                                        if (isTotal) {
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    SelImageModeDialog dialog = new SelImageModeDialog(mContext);
                                                    dialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
                                                        @Override
                                                        public void take() {
                                                            takePhoto();
                                                        }

                                                        @Override
                                                        public void album() {
                                                            pickFromAlbum();
                                                        }
                                                    });
                                                    dialog.show();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean Never) {
                                        // When a permission was permanently refused, the app
                                        // settings page is opened after the tip, because the
                                        // system will not ask again; otherwise only a failure
                                        // toast is shown.
                                        if (Never) {
                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.startPermissionActivity(mContext, permissions);
                                        } else {
                                            ToastUtils.showToast( ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                            }
                        })
                        .build()
                        .show();
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so whitespace-only input counts as empty in the check
                // below.
                content = binding.etContent.getText().toString().trim();
                // Checks run in order: an error type first, then the description.
                if (selectedTypes.size() <= 0) {
                    ToastUtils.showToast("请选择错误类型", false);
                    return;
                }
                if (StringUtils2.isEmptyOrNull(content)) {
                    ToastUtils.showToast("请填写错误信息", false);
                    return;
                }
                // The dialog is not cancelable; it stays until the upload failure, submit success
                // or submit error callback dismisses it.
                displayLoadingDialog2("提交中...", false);
                // An empty imagePath means no picture was chosen or it has already been uploaded,
                // so the report can go straight out.
                if (StringUtils2.isEmptyOrNull(imagePath)) {
                    submitError();
                } else {
                    uploadImage();
                }
            }
        });
    }

    private void takePhoto() {
        // Builds a unique name from the current milliseconds inside a "test" folder under the
        // external storage root, e.g. <root>/test/<millis>.jpg.
        String filepath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/test/" + System.currentTimeMillis() + ".jpg";
        cameraFile = new File(filepath);
        File parent = cameraFile.getParentFile();
        // mkdir creates only the last folder level, which here sits directly under the storage
        // root.
        if (!parent.exists()) {
            parent.mkdir();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileProvider turns the file into a content URI that the camera app can write to. Passing
        // it as EXTRA_OUTPUT makes the camera save the full image to cameraFile instead of
        // returning it in the result intent.
        Uri imageUri = FileProvider.getUriForFile(mContext, "com.jalsafen.studentapp.fileprovider",cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        startActivityForResult(intent, cameraRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is only used when it is OK and the file actually exists at the planned
        // path.
        if (requestCode == cameraRequestCode) {
            if (resultCode == RESULT_OK) {
                if (cameraFile != null) {
                    if (cameraFile.exists()) {
                        imagePath = cameraFile.getPath();
                        // Clears any earlier upload URL so that the new picture replaces it.
                        picUrl = "";
                        binding.ivSelImg.loadImage(imagePath);
                        binding.ivDel.setVisibility(View.VISIBLE);
                        binding.llAdd.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (requestCode == albumRequestCode) {
            if (resultCode == RESULT_OK) {
                handleAlbumResult(data);
            }
        }

    }

    // Resolves the picked image's file path from document, content or file URIs
    @RequiresApi(api = 19)
    private void handleAlbumResult(Intent data) {
        // This local variable hides the field and is copied to it at the end. It stays "" when no
        // branch matches, and it becomes null when a query finds no row.
        String imagePath = "";
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form "type:number", e.g. "image:42", which gives the
                // selection "_id=42".
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The downloads document id is parsed as a number; a non-numeric id leaves the
                // path empty.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = queryImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = "";
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = queryImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already carries the path, so no query is needed.
            imagePath = uri.getPath();
        }
        // The screen switches to "image selected" even if the path is empty or null, and picUrl is
        // reset just as for a camera capture.
        this.imagePath = imagePath;
        picUrl = "";
        binding.ivSelImg.loadImage(imagePath);
        binding.ivDel.setVisibility(View.VISIBLE);
        binding.llAdd.setVisibility(View.GONE);
    }

    /**
     * Returns the DATA column of the first matching row, or null when the cursor is null, the
     * column is absent or there are no rows. A non-null cursor is always closed.
     */
    private String queryImagePath(Uri uri, String selection) {
        String path = null;
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, selection, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return path;
    }
    private void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, albumRequestCode);
    }

    private void uploadImage() {
        // Uses the shared uploader instance, so the listener is set right before the upload it
        // should report on.
        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String ossPath) {
                // On failure the received string is shown as the toast. imagePath is kept, so
                // pressing commit again retries the upload.
                ToastUtils.showToast(ossPath, false);
                dismissLoadingDialog2();
            }

            @Override
            public void onSuccess2(String cndPath) {
                // Clearing imagePath means a later retry of the submit will not upload the same
                // picture again.
                imagePath = "";
                picUrl = cndPath;
                // Hands the submit over to the handler, which belongs to the thread that created
                // the activity, instead of calling submitError inside the upload callback.
                handler.sendEmptyMessage(1);
            }
        });
        ossUploader.uploadFile(ObjectKeyBuilder.picocrImageKey(), imagePath);
    }

    // Submits the report once the uploaded picture URL is known
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            submitError();
            return false;
        }
    });

    public final void submitError() {
        // Attaching this activity lets the presenter call the view methods below.
        if (presenter == null) {
            presenter = new SubmitTiKuErrorPresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", qid);
        // Tags follow the order in which they were tapped.
        map.put("tags", StringUtils2.joinWithComma(selectedTypes));
        // questionid and tags are always sent; content and picurl are only added when they are
        // non-empty.
        if (!StringUtils2.isEmptyOrNull(content)) {
            map.put("content",  content);
        }
        if (!StringUtils2.isEmptyOrNull(picUrl)) {
            map.put("picurl",  picUrl);
        }
        // The outcome arrives through showTiKuErrorSubmitMessage or showTiKuErrorSubmitError.
        presenter.loadSubmitTiKuError(mContext, map, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a camera capture that is still the current imagePath is deleted. Any exception is
        // swallowed so that closing the screen cannot fail.
        try {
            // Only the temporary camera capture is removed; album images belong to the user
            if (!StringUtils2.isEmptyOrNull(imagePath) && cameraFile != null
                    && imagePath.equals(cameraFile.getPath())) {
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public void showTiKuErrorSubmitMessage(String msg) {
        dismissLoadingDialog2();
        Toast.makeText(BaseApp.getAppContext(), "我们已经收到您提交的信息。", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showTiKuErrorSubmitError(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
