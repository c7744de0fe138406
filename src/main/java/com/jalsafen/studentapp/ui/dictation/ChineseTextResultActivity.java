/*
 * Shows a dictation task's text as a grid of character cells, lets the student tap cells to mark
 * or unmark wrong characters, and lets them photograph their written result and upload it. On
 * start it builds the grid adapter, header and footer, and an OSS client, then asks a presenter
 * for the task info; that reply fills the title, time, wrong-word list and content text, which
 * loadContentGrid turns into cells. Each tap flips the cell at once, records it in wrongWords and
 * sends it to the server; a failure reply undoes the flip using the fields saved for that tap.
 * Tapping finish with a local photo uploads it to OSS, reports the resulting URL through another
 * presenter, and closes with RESULT_OK only after that call succeeds.
 */
package com.jalsafen.studentapp.ui.dictation;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ChineseTextGridAdapter;
import com.jalsafen.studentapp.adapter.MultipleTextQuickAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityChineseTextResultBinding;
import com.jalsafen.studentapp.entity.ChineseTextGridEntity;
import com.jalsafen.studentapp.entity.DictationTaskInfoEntity;
import com.jalsafen.studentapp.entity.GetDictationTaskInfoResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetDictationTaskInfoPresenter;
import com.jalsafen.studentapp.presenter.MarkWrongWordPresenter;
import com.jalsafen.studentapp.presenter.SetDictationResultPicPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.DictationResultGuideDialog;
import com.sunfusheng.GlideImageView;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.upload.OssConfig;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ChineseTextResultActivity extends BaseActivity<ActivityChineseTextResultBinding> implements ApiContracts.GetDictationTaskInfoView, ApiContracts.MarkWrongWordView, ApiContracts.SetDictationResultPicView {

    /**
     * Cells backing both adapters; rebuilt in full by loadContentGrid, one entry per non-newline
     * character plus blank padding cells.
     */
    private List<ChineseTextGridEntity> gridEntities = new ArrayList<>();
    private GetDictationTaskInfoPresenter taskInfoPresenter;
    /**
     * Task id from the launching intent, never null after init; sent with every request.
     */
    private String taskId = "";
    private String contentText = "";
    /**
     * Index in gridEntities of the most recent tap; -1 until a cell is tapped.
     */
    private int clickedPosition = -1;
    /**
     * 1-based occurrence index of the tapped character within the text, sent as wordposindex and
     * used in the "showNum,char" key.
     */
    private int showNum = -1;
    private int wordPosition = -1;
    private String wordContent = "";
    private ChineseTextGridAdapter gridAdapter;
    private MultipleTextQuickAdapter textAdapter;
    private MarkWrongWordPresenter markWrongWordPresenter;
    /**
     * Last action sent to the server, "add" or "del"; the failure callback reads it to know which
     * way to undo the flip.
     */
    private String action = "";
    /**
     * Wrong-word keys in the form "occurrence,character", e.g. "2,天" for the second 天 in the text;
     * filled from the server and toggled by taps, and its size is the count shown in the header.
     */
    private List<String> wrongWords = new ArrayList<>();
    private TextView titleView, wrongCountView, timeView, againTakeView;
    private GlideImageView picView;
    private RelativeLayout picParent;
    /**
     * Characters from the server that tapping may not mark, such as punctuation.
     */
    private List<String> noSetWrongSymbols = new ArrayList<>();
    /**
     * 本地图片文件
     */
    private File photoFile = null;
    /**
     * Request code tying the camera intent to the branch in onActivityResult.
     */
    private final int captureRequestCode = 102;
    /**
     * 本地图片路径
     */
    private String localPicPath = "";
    /**
     * 网络图片路径
     */
    private String remotePicUrl = "";
    private OSS oss;
    /**
     * Upload time in seconds, kept in a field so the success handler can rebuild the same object
     * name used for the upload.
     */
    private long uploadTime = 0;
    private SetDictationResultPicPresenter setResultPicPresenter;

    @Override
    public void init() {
        // A missing extra becomes "" so the request maps never hold a null task id.
        taskId = getIntent().getStringExtra("txtaskid");
        if (StringUtils2.isEmptyOrNull(taskId)) {
            taskId = "";
        }
        // Each row has gridColumnCount cells: the first and last take 5 spans and the rest take 4,
        // so a row needs 5 + 5 + 4 × (n − 2) = 4n + 2 spans; e.g. n = 10 gives 42.
        final int gridCount = AppConfig.gridColumnCount * 4 + 2;
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, gridCount);
        binding.rcText.setLayoutManager(layoutManager);
        textAdapter = new MultipleTextQuickAdapter(gridEntities);
        gridAdapter = new ChineseTextGridAdapter(gridEntities);
        textAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                //首个位置占5列
                if (position == 0) {
                    return 4 + 1;
                }
                //每行的首尾各占5列
                if (position % AppConfig.gridColumnCount == 0) {
                    return 4 + 1;
                }
                // The cell before the next multiple of the column count ends a row; with 10
                // columns, position 9 and 19 get 5 spans.
                if ((position + 1) % AppConfig.gridColumnCount == 0) {
                    return 4 + 1;
                }
                return 4;
            }
        });
        binding.rcText.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                //删除 添加 没有操作
                if (gridEntities.size() > 0 && i < gridEntities.size() && i >= 0) {
                    ChineseTextGridEntity entity = gridEntities.get(i);
                    // Only real characters can be marked: padding cells (empty content, position
                    // -1), whitespace and symbols in noSetWrongSymbols are ignored.
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getContent()) && entity.getPosition() >= 0 && !noSetWrongSymbols.contains(entity.getContent()) && !StringUtils2.isBlankOrWhitespace(entity.getContent())) {
                        // These fields describe only the latest tap; markWrongWord sends them and
                        // onMarkWrongWordFailed reads them to undo it, so a second tap before the
                        // first reply replaces what a failure would undo.
                        showNum = entity.getShowNum();
                        clickedPosition = i;
                        wordPosition = entity.getPosition();
                        wordContent = entity.getContent();
                        // The cell is flipped locally right after the request is sent, without
                        // waiting for the server.
                        if (entity.getIsmark() == 1) {
                            //去掉错别字
                            markWrongWord("del");
                            gridEntities.get(clickedPosition).setIsmark(0);
                        } else {
                            //标注错别字
                            markWrongWord("add");
                            gridEntities.get(clickedPosition).setIsmark(1);
                        }
                        // The adapter position is one more than the list index because the header
                        // view sits at adapter position 0.
                        textAdapter.notifyItemRangeChanged(clickedPosition + 1, 1);
                        // Toggles the key so the list and the count stay in step with the cell's
                        // new mark state.
                        String key = showNum + "," + wordContent;
                        if (wrongWords.contains(key)) {
                            wrongWords.remove(key);
                        } else {
                            wrongWords.add(key);
                        }

                        refreshWrongCount();
                    }
                }
            }
        });

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The header holds the title, wrong-word count and finish time; the footer holds the photo
        // area and retake button.
        View headerView = inflater.inflate(R.layout.header_chinese_text_result, null, false);
        titleView = headerView.findViewById(R.id.tv_chinese_text_title);
        wrongCountView = headerView.findViewById(R.id.tv_wrong_count);
        timeView = headerView.findViewById(R.id.tv_time);
        textAdapter.addHeaderView(headerView);

        View footerView = inflater.inflate(R.layout.footer_chinese_text_result, null, false);
        picView = footerView.findViewById(R.id.iv_pic);
        picParent = footerView.findViewById(R.id.rl_parent_pic);
        againTakeView = footerView.findViewById(R.id.tv_again_take);

        textAdapter.addFooterView(footerView);

        /* 拍照 */
        picParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissions();
            }
        });

        /* 重新拍照 */
        againTakeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissions();
            }
        });

        /* 拍照预览 */
        picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //本地缓存图片
                if (!StringUtils2.isEmptyOrNull(localPicPath)) {
                    FileUtils3.previewImage(mContext, localPicPath);
                }
                //服务器图片
                else if (!StringUtils2.isEmptyOrNull(remotePicUrl)) {
                    FileUtils3.previewImage(mContext, remotePicUrl);
                }
            }
        });

        //OSS
        String endpoint = OssConfig.endpoint();
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // Connection timeout in milliseconds.
        conf.setSocketTimeout(15 * 1000); // Socket timeout in milliseconds.
        conf.setMaxConcurrentRequest(5); // Maximum number of concurrent requests.
        conf.setMaxErrorRetry(2); // Maximum retry count for a failed request.
        // Built once here and reused by every uploadToOss call.
        oss = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();

        //初始化监听
        initListener();

        // Task info is requested only after the header views exist, because its success callback
        // writes into them.
        titleView.setTypeface(AppConfig.sourceHanSerifFont);

        //获取任务信息
        loadTaskInfo();

        // The guide dialog is shown on every entry to this screen.
        DictationResultGuideDialog dialog = new DictationResultGuideDialog(mContext);
        dialog.show();
    }

    private void initListener() {
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a new local photo, finishing waits for the upload and the server save;
                // without one the screen closes at once without a result code.
                if (!StringUtils2.isEmptyOrNull(localPicPath)) {
                    uploadToOss(localPicPath);
                } else {
                    finish();
                }
            }
        });
    }

    private void checkPermissions() {
        // Needs both camera and storage access; the explanation dialog appears only when either is
        // missing.
        if (PermissionUtils.hasPermissions(mContext, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            launchCamera();
        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用听写结果功能需要授予以下权限:\n1.存储权限:保存图片等文件到本地\n2.相机权限:拍摄听写结果上传")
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
                            //权限申请
                            PermissionUtils.with(mContext)
                                    .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .callback(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> list, boolean all) {
                                            // The camera opens only if every requested permission
                                            // was granted; a partial grant does nothing more.
                                            if (all) {
                                                launchCamera();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> list, boolean never) {
                                            // When the user has denied for good, the system will
                                            // not ask again, so the user is sent to the app's
                                            // settings page.
                                            if (never) {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(mContext, list);
                                            } else {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build().show();
        }
    }

    private void launchCamera() {
        //指定图片路径
        photoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/" + System.currentTimeMillis() + ".jpg");
        if (!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdir();
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full image into this file through a FileProvider URI;
        // onActivityResult later reads the file rather than the returned intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.jalsafen.studentapp.fileprovider", photoFile));
        startActivityForResult(cameraIntent, captureRequestCode);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelEnabled) {
        // Any dialog already showing is closed first, so only one loading dialog is up at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelEnabled);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 加载网格内容
     */
    private void loadContentGrid() {
        if (!StringUtils2.isEmptyOrNull(contentText)) {
            /* 初始化 */
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Every call starts from an empty list, so the grid is rebuilt in full.
                    gridEntities.clear();
                    if (contentText.length() > 0) {
                        for (int i = 0; i < contentText.length(); i++) {
                            String substring = contentText.substring(i, i + 1);
                            // Newlines produce no cell; they only pad the current row with blanks
                            // so the next character starts a new row.
                            if (substring.equals("\n")) {
                                /* 换行对齐 */
                                if (gridEntities.size() % AppConfig.gridColumnCount > 0) {
                                    int empty = AppConfig.gridColumnCount - gridEntities.size() % AppConfig.gridColumnCount;
                                    if (empty > 0) {
                                        for (int j = 0; j < empty; j++) {
                                            //补空
                                            ChineseTextGridEntity entity = new ChineseTextGridEntity();
                                            entity.setContent("");
                                            // Position -1 marks a padding cell, which the tap
                                            // handler skips.
                                            entity.setPosition(-1);
                                            entity.setItemType(1);
                                            gridEntities.add(entity);
                                        }
                                    }
                                }
                            } else {
                                if (i == 0) {
                                    ChineseTextGridEntity entity = new ChineseTextGridEntity();
                                    entity.setContent(substring);
                                    // Position is the character's index in contentText, counting
                                    // newlines, so it differs from the cell's index in the list.
                                    entity.setPosition(i);
                                    entity.setShowNum(1);
                                    entity.setItemType(1);
                                    if (wrongWords.contains("1," + substring)) {
                                        entity.setIsmark(1);
                                    }
                                    gridEntities.add(entity);
                                } else {
                                    String strBack = contentText.substring(0, i);
                                    // For a repeated character the occurrence number counts
                                    // earlier copies in the text before it.
                                    if (strBack.contains(substring)) {
                                        ChineseTextGridEntity entity = new ChineseTextGridEntity();
                                        entity.setContent(substring);
                                        entity.setPosition(i);
                                        entity.setItemType(1);
                                        // With limit -1, trailing empty parts are kept, so the
                                        // part count is always earlier copies plus one; e.g.
                                        // "天天向上" split on 天 gives "", "", "向上", so the next 天 gets
                                        // showNum 3, and "向天" gives "向", "" so the next 天 gets 2.
                                        int num = strBack.split(Pattern.quote(substring), -1).length;
                                        entity.setShowNum(num);
                                        // The cell is marked when the server list holds the same
                                        // "occurrence,character" key built here.
                                        if (wrongWords.contains(num + "," + substring)) {
                                            entity.setIsmark(1);
                                        }
                                        gridEntities.add(entity);
                                    } else {
                                        ChineseTextGridEntity entity = new ChineseTextGridEntity();
                                        entity.setContent(substring);
                                        entity.setPosition(i);
                                        entity.setShowNum(1);
                                        entity.setItemType(1);
                                        if (wrongWords.contains("1," + substring)) {
                                            entity.setIsmark(1);
                                        }
                                        gridEntities.add(entity);
                                    }
                                }
                            }
                        }
                        textAdapter.notifyDataSetChanged();
                    }
                }
            });

            /* 延迟隐藏加载 */
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                }
            }, 500);

        }
    }

    @Override
    public void onGetDictationTaskInfoSuccess(GetDictationTaskInfoResEntity response) {
        // Cleared before reading the reply so keys from an earlier load do not linger, even when
        // the reply has no list.
        wrongWords.clear();
        if (response != null) {
            DictationTaskInfoEntity taskInfo = response.getTxtaskinfo();
            if (taskInfo != null) {
                if (!StringUtils2.isEmptyOrNull(taskInfo.getTitle())) {
                    titleView.setText(taskInfo.getTitle());
                }
                List<String> markWrongWordList = taskInfo.getMarkwrongwordlist();
                if (markWrongWordList != null) {
                    wrongWords.addAll(markWrongWordList);
                }
                if (!StringUtils2.isEmptyOrNull(taskInfo.getContenttext())) {
                    contentText = taskInfo.getContenttext();
                    // Only called when the text is non-empty, so an empty text leaves the previous
                    // grid in place.
                    loadContentGrid();
                }
                if (!StringUtils2.isEmptyOrNull(taskInfo.getFinishtime())) {
                    timeView.setText(taskInfo.getFinishtime());
                }
                refreshWrongCount();

                //不可标记错别字的特殊标点
                List<String> nosetwrongsymbollist = taskInfo.getNosetwrongsymbollist();
                if (nosetwrongsymbollist != null) {
                    noSetWrongSymbols.clear();
                    noSetWrongSymbols.addAll(nosetwrongsymbollist);
                }

                /* 听写结果 */
                if (!StringUtils2.isEmptyOrNull(taskInfo.getTxresultpic())) {
                    remotePicUrl = taskInfo.getTxresultpic();
                    picView.load(taskInfo.getTxresultpic(), R.drawable.shape_course_chat_item_bg_gray, 6);
                    picView.setVisibility(View.VISIBLE);
                    againTakeView.setVisibility(View.VISIBLE);
                } else {
                    picView.setVisibility(View.GONE);
                    againTakeView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void refreshWrongCount() {
        // With no wrong words the count view is hidden rather than showing zero.
        if (wrongWords.size() > 0) {
            wrongCountView.setText(String.valueOf(wrongWords.size()));
            wrongCountView.append("个错别字");
            wrongCountView.setVisibility(View.VISIBLE);
        } else {
            wrongCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetDictationTaskInfoFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onMarkWrongWordSuccess(String msg) {
        try {
            Logger.debug("dealGridPosition", "dealGridPosition=" + clickedPosition);
        } catch (Exception e) {
        }
    }

    @Override
    public void onMarkWrongWordFailed(String msg) {
        try {
            ToastUtils.showToast(msg, false);
            //恢复本地标记
            if (clickedPosition >= 0 && clickedPosition < gridEntities.size()) {
                // Undoes the optimistic flip: a failed "add" goes back to unmarked and a failed
                // "del" back to marked.
                gridEntities.get(clickedPosition).setIsmark("add".equals(action) ? 0 : 1);
                textAdapter.notifyItemRangeChanged(clickedPosition + 1, 1);
            }
            String key = showNum + "," + wordContent;
            // The key is removed for a failed add and put back for a failed del, guarded so a
            // duplicate is not added.
            if ("add".equals(action)) {
                wrongWords.remove(key);
            } else if (!wrongWords.contains(key)) {
                wrongWords.add(key);
            }
            refreshWrongCount();
        } catch (Exception e) {
        }
    }

    private void markWrongWord(String action) {
        this.action = action;
        if (markWrongWordPresenter == null) {
            markWrongWordPresenter = new MarkWrongWordPresenter();
            markWrongWordPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("taskid", taskId);
        // The server identifies the character by its occurrence index and content, not by its
        // index in the text.
        params.put("wordposindex", String.valueOf(showNum));
        params.put("wordcontent", wordContent);
        params.put("action", action);
        markWrongWordPresenter.loadMarkWrongWord(mContext, params, false);
    }

    private void loadTaskInfo() {
        if (taskInfoPresenter == null) {
            taskInfoPresenter = new GetDictationTaskInfoPresenter();
            taskInfoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("txtaskid", taskId);
        taskInfoPresenter.loadGetDictationTaskInfo(mContext, params, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /* 拍照完成 */
        if (requestCode == captureRequestCode && resultCode == RESULT_OK) {
            // The file is checked because a camera app may report success without writing it.
            if (photoFile != null && photoFile.exists()) {
                // Setting this path makes the finish button upload instead of closing straight
                // away.
                localPicPath = photoFile.getPath();
                picView.setVisibility(View.VISIBLE);
                picView.load(localPicPath, R.drawable.shape_bg_button_gray_eee, 6);
                againTakeView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void uploadToOss(String uploadFile) {
        showLoadingDialog("正在上传...", true);

        // The object key is "tx/uservoicepic/yyyy/MM/uid_seconds.jpg", built from the current
        // month, the user id and this time in seconds.
        uploadTime = System.currentTimeMillis() / 1000;
        UserBean userBean = new UserBean(mContext);
        String uploadFileName = DateUtils.formatDate("yyyy/MM");
        final String tempUid = userBean.getUid();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket,
                "tx/uservoicepic/" + uploadFileName + "/" + tempUid + "_" + uploadTime + ".jpg", uploadFile);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Upload callbacks hand off to the handler so the dialog and the follow-up request
                // run on the thread whose looper created it.
                handler.sendEmptyMessage(1);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                handler.sendEmptyMessage(2);
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Message 1 means the upload succeeded and message 2 that it failed; any other value is
     * ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                //上传成功,拼接图片在OSS上的URL
                dismissLoadingDialog();
                // Rebuilds the public URL from the month, user id and stored upload time, then
                // reports it to the server.
                String url = "http://static-bucket.example/tx/uservoicepic/" + DateUtils.formatDate("yyyy/MM") + "/" + FileUtils3.getUid() + "_" + uploadTime + ".jpg";
                saveResultPic(url);
            }
            if (msg.what == 2) {
                dismissLoadingDialog();
                // After a failed upload the screen stays open, so the student can tap finish
                // again.
                ToastUtils.showToast("OSS上传异常", false);
            }
            return false;
        }
    });

    private void saveResultPic(String url) {
        if (setResultPicPresenter == null) {
            setResultPicPresenter = new SetDictationResultPicPresenter();
            setResultPicPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("txtaskid", taskId);
        params.put("picurl", url);
        setResultPicPresenter.loadSetDictationResultPic(mContext, params, true);
    }

    @Override
    public void onSetDictationResultPicSuccess(String message) {
        // The result code is set only here, after the server has saved the picture URL.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSetDictationResultPicFailed(String message) {
        // After a failed save the local photo path is kept, so finish will upload the file again.
        ToastUtils.showToast(message, false);
    }
}
