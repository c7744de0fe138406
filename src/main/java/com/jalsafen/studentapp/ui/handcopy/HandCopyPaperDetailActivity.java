/*
 * Shows the files of one hand-copy item, picked by the intent extras typename, zhuanjiname and
 * scbname, and lets the user preview, open or save each one. init reads the extras, wires the
 * adapter callbacks and pull-to-refresh, then calls loadDetail. The presenter answers through the
 * two onGetHandCopyDetail callbacks, which refill fileList. Opening and saving first request
 * permissions, then fetch the file with OkHttp on a background thread and post a result code to
 * handler. handler closes the dialog on the main thread and opens the file, rescans the gallery or
 * shows a toast. filePath, savedFile and fileName carry the latest download's target from the
 * request to that handler.
 */
package com.jalsafen.studentapp.ui.handcopy;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.HandCopyFileListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityHandCopyPaperDetailBinding;
import com.jalsafen.studentapp.entity.GetHandCopyDetailResEntity;
import com.jalsafen.studentapp.entity.HandCopyFileEntity;
import com.jalsafen.studentapp.presenter.GetHandCopyDetailPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class HandCopyPaperDetailActivity extends BaseActivity<ActivityHandCopyPaperDetailBinding> implements ApiContracts.GetHandCopyDetailView {

    private String zhuanjiName = "";

    private String typeName = "";

    private String scbName = "";

    /**
     * Local path of the file last chosen for opening. onDownload sets it, the download callback
     * writes to it, handler opens it and onDestroy deletes it.
     */
    private String filePath = "";

    /**
     * Backing list shared with the adapter, so it is changed in place with clear and addAll and
     * never replaced; every position-based callback checks its bounds against this list.
     */
    private List<HandCopyFileEntity> fileList = new ArrayList<>();

    /**
     * Built during construction, so it binds to the main thread's looper; the OkHttp callbacks
     * post plain codes here so that dialogs, toasts and file opening run on the UI thread. The msg
     * constants are read only when a message arrives, so declaring them below this field is
     * harmless. Returning false lets Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == msgDownloadOk) {
                dismissLoadingDialog2();
                FileUtils3.openFile(mContext, filePath);
            }
            if (msg.what == msgDownloadFailed) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败",false);
            }

            if (msg.what == msgSaveOk) {
                dismissLoadingDialog2();
                // The success toast and the gallery rescan depend on saveImage having recorded
                // both the target file and its name before the request started.
                if(savedFile != null && !StringUtils2.isEmptyOrNull(fileName)) {
                    // 下载完成更新图库
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedFile.getPath())));
                    mContext.sendBroadcast(intent);

                    ToastUtils.showToast("保存成功",false);
                }
            }
            if (msg.what == msgSaveFailed) {
                dismissLoadingDialog2();
                ToastUtils.showToast("下载失败",false);
            }
            return false;
        }
    });
    /**下载成功*/
    private int msgDownloadOk = 100;
    /**下载失败*/
    private int msgDownloadFailed = 101;
    /**保存成功*/
    private int msgSaveOk = 102;
    /**保存失败*/
    private int msgSaveFailed = 103;

    private HandCopyFileListAdapter adapter;

    /**
     * Target of the most recent saveImage call; the background write and the msgSaveOk branch both
     * read it.
     */
    private File savedFile = null ;
    private String fileName = "";

    private GetHandCopyDetailPresenter presenter;

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Dismisses any dialog already showing, so that repeated presenter calls never stack two
        // loading dialogs.
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg,isCancel);
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // A missing extra yields null here; loadDetail then skips that parameter, but the file
        // names built below concatenate it as the text "null".
        typeName = getIntent().getStringExtra("typename");
        zhuanjiName = getIntent().getStringExtra("zhuanjiname");
        scbName = getIntent().getStringExtra("scbname");
        // The title stays at its default unless scbname was supplied.
        if(!StringUtils2.isEmptyOrNull(scbName)){
            binding.llTitle.tvTitleContent.setText(scbName);
        }

        binding.rcHandCopyFile.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HandCopyFileListAdapter(fileList);
        binding.rcHandCopyFile.setAdapter(adapter);

        adapter.setOnChildListener(new HandCopyFileListAdapter.OnChildListener() {
            @Override
            public void onDownload(final int position) {
                PermissionUtils.with(mContext)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> list, boolean all) {
                                if(all) {
                                    // The position comes from the adapter and may be stale after a
                                    // refresh has cleared or shrunk fileList, so it is checked
                                    // before use.
                                    if (fileList.size() > 0 && position < fileList.size() && position >= 0) {
                                        HandCopyFileEntity entity = fileList.get(position);
                                        if(entity != null && !StringUtils2.isEmptyOrNull(entity.getDownloadpicurl()) && !StringUtils2.isEmptyOrNull(entity.getFilename())) {
                                            String downloadDir = String.valueOf(FileUtils3.getDownloadDir(mContext));
                                            // The name is appended directly to the directory
                                            // string. isInsideDir accepts it only if the result
                                            // resolves under downloadDir, so the directory string
                                            // must end in a separator. A file name containing
                                            // "../" would also be rejected.
                                            String targetPath = downloadDir+typeName+"_"+zhuanjiName + "_" + scbName + "_" + entity.getFilename();
                                            if (!isInsideDir(new File(downloadDir), new File(targetPath))) {
                                                ToastUtils.showToast("文件下载失败",false);
                                                return;
                                            }
                                            // filePath is assigned only after the check passes, so
                                            // a rejected path is never written, opened or deleted.
                                            filePath = targetPath;
                                            File file = new File(filePath);
                                            // A copy fetched earlier in this session is opened
                                            // directly instead of being downloaded again.
                                            if (file.exists()) {
                                                FileUtils3.openFile(mContext, file.getPath());
                                            } else {
                                                startDownload(entity.getDownloadpicurl());
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> list, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                                    PermissionUtils.openPermissionSettings(mContext, list);
                                } else {
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                                }
                            }
                        });
            }

            @Override
            public void onImage(int position) {
                if (fileList.size() > 0 && position < fileList.size() && position >= 0) {
                    HandCopyFileEntity entity = fileList.get(position);
                    if(entity != null && !StringUtils2.isEmptyOrNull(entity.getShowpicurl())) {
                        FileUtils3.openImagePreview(mContext, entity.getShowpicurl());
                        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                    }
                }
            }

            @Override
            public void onSaveGallery(int position) {
                PermissionUtils.with(mContext)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .request(new PermissionCallback() {
                            @Override
                            public void onGranted(List<String> list, boolean all) {
                                if(all) {
                                    // Each path here needs both permissions granted (all is true);
                                    // if only some are granted, nothing happens and no toast is
                                    // shown.
                                    if (fileList.size() > 0 && position < fileList.size() && position >= 0) {
                                        HandCopyFileEntity entity = fileList.get(position);
                                        if(entity != null && !StringUtils2.isEmptyOrNull(entity.getDownloadpicurl()) && !StringUtils2.isEmptyOrNull(entity.getFilename())) {
                                            String savefileName = typeName+"_"+zhuanjiName + "_" + scbName + "_" + entity.getFilename();
                                            saveImage(savefileName, entity.getDownloadpicurl());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> list, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                                    PermissionUtils.openPermissionSettings(mContext, list);
                                } else {
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                                }
                            }
                        });
            }
        });

        binding.smartHandCopyDetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadDetail();
            }
        });

        initListener();
        loadDetail();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View v) {
                finish();
           }
        });
    }

    /**
     * The presenter is created and attached once, on first use; later refreshes reuse it. Only
     * non-empty extras go into the request, so with no extras the map is empty.
     */
    private void loadDetail(){
        if(presenter == null){
            presenter = new GetHandCopyDetailPresenter();
            presenter.attachView(this);
        }
        Map<String, String> paramMap = new HashMap<>();

        if(!StringUtils2.isEmptyOrNull(typeName)){
            paramMap.put("typename",typeName);
        }
        if(!StringUtils2.isEmptyOrNull(zhuanjiName)){
            paramMap.put("zhuanjiname",zhuanjiName);
        }
        if(!StringUtils2.isEmptyOrNull(scbName)){
            paramMap.put("scbname",scbName);
        }

        // The boolean is passed through to the presenter unchanged.
        presenter.loadGetHandCopyDetail(mContext, paramMap, true);
    }

    /**
     * Removes the last opened download when the screen is destroyed, so files fetched for viewing
     * do not stay in the download directory. Only the file named by filePath is removed, so
     * earlier downloads from the same visit remain.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!StringUtils2.isEmptyOrNull(filePath)){
            File file = new File(filePath);
            if(file.exists()){
                file.delete();
            }
        }
    }

    /**
     * Runs the request on OkHttp's thread pool; both callbacks run off the main thread and report
     * back only through handler.
     */
    private void startDownload(final String url) {
        displayLoadingDialog2("下载中...",false);

        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);

        //通过Okhttp下载
        Request request = new Request.Builder().url(url).build();

        Call call =    new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(msgDownloadFailed);
                Logger.log("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                // filePath is read when the response arrives, not when the request was made.
                File datafile = new File(filePath);
                try {
                    // A non-2xx status is turned into an exception so it takes the same failure
                    // path as a write error and no success message is sent.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(datafile));
                    sink.writeAll(response.body().source());
                    // Closing before the success message flushes the buffer, so the file is
                    // complete when handler opens it. The close in finally then runs on an already
                    // closed sink.
                    sink.close();
                    handler.sendEmptyMessage(msgDownloadOk);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(msgDownloadFailed);
                    Logger.log("DOWNLOAD", "download failed");
                }  finally {
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Saves an image under the shouchaobao folder of external storage and reports through
     * msgSaveOk or msgSaveFailed. An existing file with the same name counts as already saved, and
     * nothing is downloaded.
     */
    public void saveImage(String name, String url) {
        displayLoadingDialog2("保存中...",false);

        File appDir = new File(Environment.getExternalStorageDirectory(), "shouchaobao");
        if (!appDir.exists()) {
            //创建文件目录
            appDir.mkdir();
        }
        File targetFile = new File(appDir,name);
        // Keeps a name like "../x" from escaping appDir. On rejection, the dialog is closed here
        // because no message will reach handler.
        if (!isInsideDir(appDir, targetFile)) {
            dismissLoadingDialog2();
            ToastUtils.showToast("下载失败",false);
            return;
        }
        // Recorded before the request so the background writer and the msgSaveOk branch use this
        // target.
        fileName = name;
        savedFile = targetFile;
        if(savedFile.exists()){
            ToastUtils.showToast("已保存",false);
            dismissLoadingDialog2();
            return;
        }

        Request request = new Request.Builder().url(url).build();
        Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(msgSaveFailed);
                Logger.log("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(savedFile));
                    sink.writeAll(response.body().source());
                    sink.close();
                    handler.sendEmptyMessage(msgSaveOk);
                    Logger.log("DOWNLOAD", "download success");
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(msgSaveFailed);
                    Logger.log("DOWNLOAD", "download failed");
                }  finally {
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The
     * separator is appended so that a sibling sharing a prefix does not match: with dir /a/b,
     * /a/b/c passes and /a/bc fails. If either path cannot be resolved, the result is false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Because the list is cleared first, a failed load always ends in the empty view. The
     * try/catch swallows any exception, for example from views that are no longer available.
     */
    @Override
    public void onGetHandCopyDetailFailed(String error) {
        try{
            fileList.clear();
            adapter.notifyDataSetChanged();
            // Closes whichever gesture started the load: a pull-to-refresh if one is running,
            // otherwise load-more. The first load from init takes the load-more branch.
            if(binding.smartHandCopyDetail.getState() == RefreshState.Refreshing){
                binding.smartHandCopyDetail.finishRefresh();
            }else{
                binding.smartHandCopyDetail.finishLoadMore();
            }

            if(fileList.size() > 0){
                binding.statusViewHandCopyDetail.showContent();
            }else{
                binding.statusViewHandCopyDetail.showEmpty();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onGetHandCopyDetailSuccess(GetHandCopyDetailResEntity entity) {
        try{
            // Replaces the old contents instead of appending, so each refresh shows only the
            // latest server list; a null entity or null detail list leaves the screen empty.
            fileList.clear();
            if(entity != null){
                List<HandCopyFileEntity> list = entity.getScbdetail();
                if(list != null && list.size() > 0 ){
                    fileList.addAll(list);
                }
            }
            adapter.notifyDataSetChanged();
            if(binding.smartHandCopyDetail.getState() == RefreshState.Refreshing){
                binding.smartHandCopyDetail.finishRefresh();
            }else{
                binding.smartHandCopyDetail.finishLoadMore();
            }

            if(fileList.size() > 0){
                binding.statusViewHandCopyDetail.showContent();
            }else{
                binding.statusViewHandCopyDetail.showEmpty();
            }
        }catch (Exception e){

        }
    }
}
