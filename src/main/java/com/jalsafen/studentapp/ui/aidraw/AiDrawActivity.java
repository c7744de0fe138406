/*
 * Hosts a WebView drawing page and connects it to native dialogs, the photo gallery, image uploads
 * and the point balance shown in the title bar. The page calls JsBridge methods. Those methods
 * post their work to the main thread, where they open the prompt dialog, show a save dialog,
 * refresh points, open the gallery or start an upload. Two upload chains share the fields below.
 * In the first, a gallery pick goes through handlePickedImage and uploadImageFile, and the
 * uploaded URL then reaches the current dialog through uploadPngCode. In the second, uploadOssImg
 * downloads a generated image to imagePath, uploadPng uploads it, and loadOssImageUrl reports
 * bitmapUrl with taskId. Background callbacks store their results in fields and post a message
 * code, so the handler reads those fields later on the main thread.
 */
package com.jalsafen.studentapp.ui.aidraw;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityAiDrawBinding;
import com.jalsafen.studentapp.entity.GetAiDrawCanUsePointResEntity;
import com.jalsafen.studentapp.presenter.GetAiDrawCanUsePointPresenter;
import com.jalsafen.studentapp.presenter.SetOssImageUrlPresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.ui.aidianshu.AiRechargeActivity;
import com.jalsafen.studentapp.widget.AiDrawDragLayout;
import com.jalsafen.studentapp.widget.dialog.SaveImageDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

/**
 * Implements both presenter view contracts, so the presenters report success, failure and loading
 * state back to this activity.
 */
public class AiDrawActivity extends BaseActivity<ActivityAiDrawBinding> implements ApiContracts.ISetOssImageUrlView, ApiContracts.AiDrawCanUsePointView {
    /**
     * Both presenters stay null until first use; loadOssImageUrl and loadCanUsePoint create and
     * attach them lazily and then reuse them.
     */
    public SetOssImageUrlPresenter ossImagePresenter;
    public GetAiDrawCanUsePointPresenter canUsePointPresenter;

    /**
     * Holds the most recently created prompt dialog. Each entry point replaces it, and a finished
     * reference-image upload adds its URL to whichever dialog is current at that moment.
     */
    public AiDrawQuickCommandDialog inputDialog;
    /**
     * Filled by BitmapDownloadTask.onPostExecute and read when bitmapSizeCode is handled; it stays
     * null if decoding failed.
     */
    public Bitmap tempBitmap = null;
    /**
     * Set by downloadImage before its request starts and read by uploadPng after the download
     * succeeds, so the upload uses the path of the latest download.
     */
    public String imagePath = "";
    /**
     * Written by the upload success callbacks and read on the main thread when uploadBitmapCode is
     * handled.
     */
    public String bitmapUrl = "";
    /**
     * Stored by uploadOssImg before the download starts, then sent with bitmapUrl once the upload
     * finishes.
     */
    public String taskId = "";
    /**
     * These message codes only need to differ from each other; the handler compares msg.what
     * against each one in turn.
     */
    public int downloadFailCode = 1003;
    public int downloadSuccessCode = 1005;
    public int bitmapSizeCode = 1006;
    public int uploadBitmapCode = 1007;
    public int uploadPngCode = 1008;
    /**
     * URL of the last reference image uploaded from the gallery, handed to the dialog when
     * uploadPngCode arrives.
     */
    public String resultUrl="";

    /**
     * Created when the activity is constructed on the main thread, so it uses the main Looper.
     * Messages sent from OkHttp, AsyncTask or upload callbacks are therefore handled on the UI
     * thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Download failures end the loading state and show a failure toast.
            if (msg.what == downloadFailCode) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            // A finished download continues straight into uploading the saved file at imagePath.
            if (msg.what == downloadSuccessCode) {
                uploadPng();
            }
            // Posted by BitmapDownloadTask; writes tempBitmap into the gallery folder, and the
            // logged path is null when saveBitmap fails.
            if (msg.what == bitmapSizeCode) {
                Logger.log("mTempBitmap", "mTempBitmap======getByteCount=" + tempBitmap.getAllocationByteCount());
                String mPath = saveBitmap(tempBitmap);
                Logger.log("mTempBitmap", "mTempBitmap======mPath=" + mPath);
            }

            // Reached from both uploadBitmap and uploadPng; reports the uploaded URL with the
            // stored taskId to the server.
            if (msg.what == uploadBitmapCode) {
                dismissLoadingDialog2();
                loadOssImageUrl(bitmapUrl, taskId);
            }
             // Posted only by uploadImageFile; when no dialog exists, the URL stays in resultUrl
             // and nothing is shown.
             if (msg.what == uploadPngCode) {
                if(inputDialog!=null){
                    inputDialog.addImage(resultUrl);

                }
            }
            // Returning false passes the message on to Handler.handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });


    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#19191E"));
        // The page is loaded before the listeners are set, so the bridge objects are in place as
        // early as possible.
        initWebView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance every time the activity returns to the foreground, for example
        // after coming back from the recharge screen opened from llTitleRight.
        loadCanUsePoint();
    }

    private void initListener() {
        binding.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AiRechargeActivity.class);
                startActivity(intent);
            }
        });
        // Opens a fresh dialog with empty image URL and ratio. A non-empty prompt is forwarded to
        // the page, and etContent is then cleared.
        binding.llInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDialog = new AiDrawQuickCommandDialog(mContext,"","");
                inputDialog.setOnChildListener(new AiDrawQuickCommandDialog.QuickCommandListener() {
                    @Override
                    public void onResult(String c) {
                        if (!StringUtils2.isEmptyOrNull(c)) {
                            sendQuestionToWeb(c);
                            binding.etContent.setText("");
                        }
                    }
                    @Override
                    public void onAddImage() {
                        // Request code 7001 ties this gallery pick to the check in
                        // onActivityResult.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK); // 调用系统相册
                        intent.setType("image/*"); // 设置选择类型为图片类型
                        startActivityForResult(intent, 7001); // 打开相册
                    }
                });
                inputDialog.show();
            }
        });
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Same dialog setup as llInput; the two values the drag view passes are not used.
        binding.dragAiDraw.SetClickListener(new AiDrawDragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String value1, String value2) {
                inputDialog = new AiDrawQuickCommandDialog(mContext,"","");
                inputDialog.setOnChildListener(new AiDrawQuickCommandDialog.QuickCommandListener() {
                    @Override
                    public void onResult(String c) {
                        if (!StringUtils2.isEmptyOrNull(c)) {
                            sendQuestionToWeb(c);
                            binding.etContent.setText("");
                        }
                    }
                    @Override
                    public void onAddImage() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK); // 调用系统相册
                        intent.setType("image/*"); // 设置选择类型为图片类型
                        startActivityForResult(intent, 7001); // 打开相册
                    }
                });
                inputDialog.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick with data is handled; a cancelled pick leaves everything
        // unchanged.
        if (requestCode == 7001 && resultCode == RESULT_OK && data != null) {
            handlePickedImage(data);
        }
    }


    /**
     * Calls the page's JavaScript handler "sendQuestion" with the prompt as its only argument. The
     * returned value is ignored, and a NullPointerException is swallowed so the prompt is simply
     * dropped.
     */
    public final void sendQuestionToWeb(String q) {
        try {
            binding.dWebView.callHandler("sendQuestion", new Object[]{q}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                 }
            });
        } catch (NullPointerException e1) {

        }

    }

    private void initWebView() {
        // The view and its background drawable are both made transparent, so the layout behind
        // shows through until the page paints.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);

        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);

            }
        });
        // JsBridge is registered without a namespace and JsEchoApi under "echo", so the page
        // reaches them under those names.
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // The page address is the web base URL from FileUtils3 with the configured page path
        // appended.
        binding.dWebView.loadUrl(FileUtils3.getWebBaseUrl() + AppConfig.huiHuaIndexV2Page);

    }

    public final void downloadImage(String imgUrl) {
        // The name is the download directory, the current millisecond time and ".png" joined
        // directly, for example time 123 gives "<dir>123.png". No separator is added here.
        imagePath = FileUtils3.getDownloadDirPath(mContext) + System.currentTimeMillis() + ".png";
        long st = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + st);
        Request request = new Request.Builder()
                .url(imgUrl)
                .build();
        OkHttpClient client = new OkHttpClient();
        // OkHttp runs these callbacks on its worker threads, so results go through the handler
        // instead of touching views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(downloadFailCode);
                Logger.log("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status is turned into an IOException, so it takes the same failure
                    // path as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Open a destination file
                    sink = Okio.buffer(Okio.sink(new File(imagePath)));
                    // Write the response body to the file
                    sink.writeAll(response.body().source());
                    // The sink is closed before success is posted, so the file is complete when
                    // uploadPng reads imagePath.
                    sink.close();
                    handler.sendEmptyMessage(downloadSuccessCode);
                    Logger.log("DOWNLOAD", "download success");
                    long et = System.currentTimeMillis();
                    Logger.log("DOWNLOAD", "totalTime=" + (et - st));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(downloadFailCode);
                    Logger.log("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }


    /**
     * Uploads an in-memory bitmap under a finish-image key. On success it stores bitmapUrl and
     * posts uploadBitmapCode, which leads to loadOssImageUrl. On failure it ends the loading state
     * and shows the uploader's message.
     */
    public final void uploadBitmap(Bitmap bitmap) {
        Logger.log("uploadBitmap", "uploadBitmap======uploadBitmap");
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String imageUrl) {
                bitmapUrl = imageUrl;
                Logger.log("uploadBitmap", "uploadBitmap======onUploadSuccess=" + imageUrl);
                handler.sendEmptyMessage(uploadBitmapCode);
            }

            @Override
            public void onFailure2(String message) {
                Logger.log("uploadBitmap", "uploadBitmap======onUploadFailure");
                dismissLoadingDialog2();
                ToastUtils.showToast(message, false);
            }
        });
        uploader.uploadBitmapHighQuality(ObjectKeyBuilder.finishImageKey(), bitmap);
    }


    /**
     * Saves a bitmap as a JPEG at quality 100 in the DCIM subfolder and returns the file path. It
     * returns null if the folder cannot be created or compression throws.
     */
    public final String saveBitmap(Bitmap mBitmap) {
        String savePath;
        File filePic;
        File file = getSaveDirectory();

        // getSaveDirectory creates only the last folder level, so mkdirs here also creates any
        // missing parents; null is returned if that fails too.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return null;
            }

        }
        // Names have one-second resolution, so two saves within the same second target the same
        // file, and the later write replaces the earlier.
        savePath = file.getPath() + File.separator + createFileName();
        filePic = new File(savePath);
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            fos = new FileOutputStream(filePic);
            bos = new BufferedOutputStream(fos);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
            } catch (IOException e) {
            }
        }
        return savePath;
    }


    public final String createFileName() {

        // The pattern yields fourteen digits (year through second), giving names like "img_" plus
        // those digits plus ".jpg".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

        String fileName = "img_" + sdf.format(new Date()) + ".jpg";

        return fileName;
    }


    /**
     * doInBackground fetches and decodes on a worker thread. onPostExecute runs on the UI thread,
     * stores the result in tempBitmap and posts bitmapSizeCode. Any failure leaves the result
     * null.
     */
    public class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {
        public Bitmap bitmap;

        @Override
        public Bitmap doInBackground(String... urls) {
            InputStream inputStream = null;
            try {
                // Only the first URL passed to execute is used.
                URL url = new URL(urls[0]);
                URLConnection connection = url.openConnection();
                inputStream = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            tempBitmap = result;
            Logger.log("mTempBitmap", "mTempBitmap------getBitmapSize=" + getBitmapByteCount(tempBitmap));
            handler.sendEmptyMessage(bitmapSizeCode);
            super.onPostExecute(result);
        }
    }

    /**
     * Returns the bytes allocated for the bitmap, which can exceed the bytes its pixels need when
     * the memory is reused.
     */
    public static int getBitmapByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /**
     * Returns without sharing when FileUtils3.isShareBlocked reports the URL as blocked. Otherwise
     * it shares the page with a fixed description, and an empty or null title is replaced by a
     * default.
     */
    public final void shareWebPage(String webUrl, String title) {
        if (FileUtils3.isShareBlocked(mContext, webUrl)) {
            return;
        }
        ShareKeeper shareInstance = ShareKeeper.getInstance();
        shareInstance.with(mContext).setPlatform(3)
                .setShareType(104)
                .setTitle(StringUtils2.isEmptyOrNull(title) ? "分享文件标题" : title)
                .setDesc("分享文档")
                .setWebUrl(webUrl)
                .setOnShareListener(new ShareListener() {
                    @Override
                    public void onStart(int platform, int shareType) {

                    }

                    @Override
                    public void onSuccess(int platform, int shareType, String platName) {

                    }

                    @Override
                    public void onError(int platform, int shareType, String message) {
                        // Only errors reach the user; start and success callbacks do nothing.
                        ToastUtils.showToast(message, false);
                    }
                })
                .share();
    }

    /**
     * Requests the current point balance with no parameters; the result arrives in
     * onAiDrawCanUsePointSuccess or onAiDrawCanUsePointFailed.
     */
    public final void loadCanUsePoint() {
        if (canUsePointPresenter == null) {
            canUsePointPresenter = new GetAiDrawCanUsePointPresenter();
            canUsePointPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        canUsePointPresenter.loadGetAiDrawCanUsePoint(mContext, params, false);
    }

    /**
     * Reports an uploaded image to the server under the keys "ossimageurl" and "taskid"; the
     * outcome arrives in onISetOssImageUrlSuccess or onISetOssImageUrlFailed.
     */
    public final void loadOssImageUrl(String ossimageurl, String taskid) {
        if (ossImagePresenter == null) {
            ossImagePresenter = new SetOssImageUrlPresenter();
            ossImagePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("ossimageurl", ossimageurl);
        params.put("taskid", taskid);
        ossImagePresenter.loadISetOssImageUrl(mContext, params, false);
    }

    public final File getSaveDirectory() {
        // The folder lives under the public DCIM directory. mkdir's result is ignored here, and
        // saveBitmap checks again.
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getPath() + File.separator + "shadowmathscamera";
        File directory = new File(path);
        if (!directory.exists()) {
            directory.mkdir();
        }
        return directory;
    }


    @Override
    public void onISetOssImageUrlSuccess(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onISetOssImageUrlFailed(String msg) {
        dismissLoadingDialog2();
    }

    @Override
    public void onAiDrawCanUsePointSuccess(GetAiDrawCanUsePointResEntity resEntity) {
        try {
            // The balance text changes only for a non-empty value; otherwise the previous text
            // stays.
            if (resEntity != null && !StringUtils2.isEmptyOrNull(resEntity.getCanusepoint())) {
                binding.tvCurrentDianshu.setText(resEntity.getCanusepoint());
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onAiDrawCanUsePointFailed(String msg) {

    }

    /**
     * Any dialog already open is dismissed first, so repeated loading requests replace the dialog
     * instead of stacking.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancel);

    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Methods the page calls through the WebView. JavascriptInterface methods run on a WebView
     * background thread, so each UI action is posted with BaseApp.runOnMainThread, and each method
     * returns its own name at once without waiting.
     */
    public class JsBridge {

        @JavascriptInterface
        public String nextNewImage(final Object obj) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("nextNewImage", "nextNewImage=====================");
                        // A payload that is not a JSONObject throws ClassCastException, which is
                        // caught and only logged.
                        JSONObject js = (JSONObject) obj;
                        // optString returns "" for a missing key, so a message without "url" opens
                        // no dialog.
                        final String imgUrl = js.optString("url");
                        final String imgRatio = js.optString("imgratio");
                        Logger.log("nextNewImage", "nextNewImage=====================url=" + imgUrl);
                        if (!StringUtils2.isEmptyOrNull(imgUrl)) {
                            // Unlike the button entry points, this dialog starts with the page's
                            // image URL and ratio.
                            inputDialog = new AiDrawQuickCommandDialog(mContext,imgUrl,imgRatio);
                            inputDialog.setOnChildListener(new AiDrawQuickCommandDialog.QuickCommandListener() {
                                @Override
                                public void onResult(String c) {
                                    if (!StringUtils2.isEmptyOrNull(c)) {
                                        sendQuestionToWeb(c);
                                        binding.etContent.setText("");
                                    }
                                }
                                @Override
                                public void onAddImage() {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_PICK); // 调用系统相册
                                    intent.setType("image/*"); // 设置选择类型为图片类型
                                    startActivityForResult(intent, 7001); // 打开相册
                                }
                            });
                            inputDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
            return "nextNewImage";
        }

        @JavascriptInterface
        public String saveImage(final Object obj) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("saveImage", "saveImage=====================");
                        JSONObject js = (JSONObject) obj;
                        final String lookUrl = js.optString("lookUrl");
                        Logger.log("saveImage", "saveImage=====================lookUrl=" + lookUrl);
                        // The save dialog opens only when the page supplies a non-empty "lookUrl".
                        if (!StringUtils2.isEmptyOrNull(lookUrl)) {
                            new SaveImageDialog(mContext, lookUrl).show();
                         }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
            return "saveImage";
        }


        @JavascriptInterface
        public String upCanusepoint(Object msg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        loadCanUsePoint();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
            return "upCanusepoint";
        }

        @JavascriptInterface
        public String onCopy(Object msg) {
            // Runs directly on the bridge thread without posting and expects the page to pass a
            // plain string.
            String s = (String) msg;
            FileUtils3.copyToClipboard(s);
            return "onCopy";
        }

        @JavascriptInterface
        public String onAddImg(Object msg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The toast shows the method name itself, then the same gallery pick as
                        // the dialog's add-image action starts.
                        ToastUtils.showToast("onAddImg", false);

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK); // 调用系统相册
                        intent.setType("image/*"); // 设置选择类型为图片类型
                        startActivityForResult(intent, 7001); // 打开相册
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
            return "onAddImg";
        }

        /**
         * Starts the second upload chain. Both "imgUrl" and "taskid" must be non-empty. taskId is
         * stored first, because the final report reads it after the download and the upload have
         * finished.
         */
        @JavascriptInterface
        public String uploadOssImg(final Object obj) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("uploadOssImg", "uploadOssImg=====================");
                        JSONObject js = (JSONObject) obj;
                        final String imgUrl = js.optString("imgUrl");
                        final String taskid = js.optString("taskid");
                        Logger.log("uploadOssImg", "uploadOssImg=====================imgUrl=" + imgUrl);
                        Logger.log("uploadOssImg", "uploadOssImg=====================taskid=" + taskid);

                        if (!StringUtils2.isEmptyOrNull(imgUrl) && !StringUtils2.isEmptyOrNull(taskid)) {
                            taskId = taskid;
                            downloadImage(imgUrl);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
            return "uploadOssImg";
        }
    }

    /**
     * Returns the MediaStore DATA column of the first matching row. It returns null when the
     * cursor is null, the column is absent or no row matches.
     */
    private String queryImagePath(Uri uri, String sel) {
        String imagePath = null;
        Cursor cursor = getContentResolver().query(uri, null, sel, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                imagePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return imagePath;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handlePickedImage(Intent data) {
        Uri uri = data.getData();
        String imagePath = "";
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id such as "image:42" gives id "42" and the selection "_id=42"
                // against external images.
                String id = docId.split(":")[1]; // 解析出数字格式的id
                String sel = MediaStore.Images.Media._ID + "=" + id;
                imagePath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, sel);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A document id that is not numeric leaves the path "".
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = queryImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = "";
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri，则使用普通方式处理
            imagePath = queryImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri，直接获取图片对应的路径
            imagePath = uri.getPath();
        }
        // The path is "" when no branch matched, for example a document from another provider, and
        // null when the query found nothing; it is uploaded as is.
        uploadImageFile(imagePath);

    }


    /**
     * Uploads a reference image file under the refer-image key. Success stores resultUrl and posts
     * uploadPngCode, so the current dialog receives the URL on the main thread.
     */
    public final void uploadImageFile(String path) {
        Logger.log("uploadPng", "uploadPng======uploadPng");

        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String imageUrl) {
                resultUrl=imageUrl;
                Logger.log("uploadPng", "uploadPng======onUploadSuccess=" + imageUrl);
                handler.sendEmptyMessage(uploadPngCode);
            }

            @Override
            public void onFailure2(String message) {
                Logger.log("uploadPng", "uploadPng======onUploadFailure");
                dismissLoadingDialog2();
                ToastUtils.showToast(message, false);
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.referImageKey(), path);

    }

    /**
     * Uploads the file downloadImage wrote to imagePath under the finish-image key. Success stores
     * bitmapUrl and posts uploadBitmapCode, which reports it with taskId.
     */
    public final void uploadPng() {
        Logger.log("uploadPng", "uploadPng======uploadPng");

        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String imageUrl) {
                bitmapUrl = imageUrl;

                Logger.log("uploadPng", "uploadPng======onUploadSuccess=" + imageUrl);
                handler.sendEmptyMessage(uploadBitmapCode);

            }

            @Override
            public void onFailure2(String message) {
                Logger.log("uploadPng", "uploadPng======onUploadFailure");
                dismissLoadingDialog2();
                ToastUtils.showToast(message, false);
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.finishImageKey(), imagePath);

    }
}
