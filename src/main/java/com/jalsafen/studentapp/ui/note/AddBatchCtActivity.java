/*
 * Walks the user through a batch of captured wrong-question photos, one at a time. For each
 * pending photo, the original image is uploaded to OSS first, and its URL is attached to the
 * picture shown in the list. The user can then add cropped pictures from the camera, choose a
 * source tag and other tags, and submit. On submit, cropped pictures that are still local files
 * are uploaded one after another, and the collected URLs are sent to the server with the
 * selections. OSS completion callbacks are relayed through uploadHandler by message code. After a
 * save or a skip, the head of pendingPics is dropped and the next photo starts; when none remain,
 * the screen closes.
 */
package com.jalsafen.studentapp.ui.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.jalsafen.studentapp.adapter.NoteAddPicAdapter;
import com.jalsafen.studentapp.adapter.NoteCtSourceTagAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityAddBatchCtBinding;
import com.jalsafen.studentapp.entity.ErrorReasonEntity;
import com.jalsafen.studentapp.entity.GetSaveCtSelectParamsResEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NotePicEntity;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;
import com.jalsafen.studentapp.entity.SaveWrongQuestionResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.AddCtFromSourcePresenter;
import com.jalsafen.studentapp.presenter.DelCtFromSourcePresenter;
import com.jalsafen.studentapp.presenter.GetSaveCtSelectParamsPresenter;
import com.jalsafen.studentapp.presenter.SaveWrongQuestionPresenter;
import com.jalsafen.studentapp.ui.camera.SimpleCameraActivity;
import com.jalsafen.studentapp.widget.dialog.AddCtFromSourceDialog;
import com.jalsafen.studentapp.widget.dialog.DelCtFromSourceDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditWrongQuestionTagDialog;

import event.EventBusHelper;
import app.upload.OssConfig;
import app.contract.ApiContracts;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for four presenters (select params, delete source, add source, save question);
 * each presenter is created on first use and reports back through the matching success and failed
 * callbacks below.
 */
public class AddBatchCtActivity extends BaseActivity<ActivityAddBatchCtBinding> implements ApiContracts.GetSaveCtSelectParamsView, ApiContracts.DelCtFromSourceView, ApiContracts.AddCtFromSourceView, ApiContracts.SaveWrongQuestionView {
    //待保存的图片集合
    public List<NotePicEntity> picList = new ArrayList<>();
    //上传到oss的图片地址
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Built once in initOssClient during init; uploadPic and uploadOriginPic both send their puts
     * through it.
     */
    public OSS ossClient;
    /**
     * Request code for the camera screen; onActivityResult only handles a result carrying this
     * code.
     */
    public static final int REQUEST_CAMERA = 101;
    //图片适配器
    public NoteAddPicAdapter picAdapter;
    //是否可以删除图片
    public boolean canDelete = false;
    /**
     * The four presenters start null and are created and attached lazily by the method that first
     * needs them, so repeated calls reuse one instance.
     */
    public GetSaveCtSelectParamsPresenter selectParamsPresenter;
    public DelCtFromSourcePresenter delSourcePresenter;
    public AddCtFromSourcePresenter addSourcePresenter;
    public SaveWrongQuestionPresenter saveQuestionPresenter;
    /**
     * Source tag strings from the server, with the string "-1" kept as the last entry; the
     * adapter's click handler treats that entry as the add-a-source tile.
     */
    public List<String> sourceTags = new ArrayList<>();
    public List<ErrorReasonEntity> errorReasons = new ArrayList<>();
    public List<GradeEntity> grades = new ArrayList<>();
    public List<NoteSubjectEntity> subjects = new ArrayList<>();
    /**
     * Draws sourceTags as selectable tiles; the selected tile is set by string through
     * setSelString rather than by position.
     */
    public NoteCtSourceTagAdapter sourceTagAdapter;
    //选择的题目来源
    public String fromSource = "";
    //选择的年级
    public String gradeId = "", gradeName = "";
    //选择的科目
    public String subjectId = "", subjectName = "";
    //错题原因
    public String errorReasonId = "";
    //重要考点
    public String importantId = "";
    //分析
    public String ctFs = "";
    //题目类型
    public String ctType = "";
    //用户标签
    public List<String> selectedTags = new ArrayList<>();
    //待删除的题目来源
    public String delSourceTag = "";
    //添加题目来源标签输入
    public AddCtFromSourceDialog addSourceDialog = null;
    /**
     * Text typed in the add-source dialog; it is sent by loadAddSource and appended to sourceTags
     * by onAddCtFromSourceSuccess, so it must stay unchanged between the two.
     */
    public String sourceInput = "";
    //待处理列表
    public List<NotePicEntity> pendingPics = new ArrayList<>();
    //当前处理的图片
    public NotePicEntity currentPic = null;
    //总共题目数量
    public int totalCount = 0;
    //已保存题数量
    public int savedCount = 0;
    /**
     * Millisecond timestamp and date folder of the last original-image upload; handler message 3
     * rebuilds the object URL from them, so they must match the key built in uploadOriginPic.
     */
    public long originUploadTime = 0;
    public String originDateDir = "";

    /**
     * Same pair for the current cropped-picture upload, read back by handler message 1 to rebuild
     * that picture's URL.
     */
    public long uploadTime = 0;
    public String uploadDateDir = "";
    /**
     * Bridges OSS completion callbacks to the activity's UI: 1 and 2 are success and failure for a
     * cropped picture, 3 and 4 for the original image. Handlers created with this constructor run
     * on the thread that built the activity.
     */
    public Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // Each message reads the user id again, so the URL rebuilt here uses the same uid as
            // the object key built at upload time.
            UserBean mUserBean = new UserBean(mContext);
            if (message.what == 1) {
                // The URL is rebuilt from uploadDateDir and uploadTime. This only matches the
                // uploaded object because uploadNext starts the next upload after this message
                // arrives, so the fields are not overwritten while an upload is in flight.
                String picUrl = OssConfig.fileBaseUrl() + "ctb/ct/" + uploadDateDir + mUserBean.getUid() + "_" + uploadTime + ".jpg";
                uploadedUrls.add(picUrl);
                // Continues the chain: uploadNext either uploads the next local picture or, once
                // all are uploaded, calls saveQuestion.
                uploadNext();
            }
            if (message.what == 2) {
                dismissLoadingDialog();
                ToastUtils.showToast("OSS上传异常", false);
            }

            //处理原图保存
            if (message.what == 3) {
                dismissLoadingDialog();
                // The original image becomes the first list entry for this question; its
                // origin_url is what saveQuestion later sends as nocutctpicurls.
                String picUrl = OssConfig.fileBaseUrl() + "ctb/ct/" + originDateDir + mUserBean.getUid() + "_" + originUploadTime + ".jpg";
                if (currentPic != null) {
                    currentPic.setOrigin_url(picUrl);
                    picList.add(currentPic);
                    picAdapter.notifyDataSetChanged();
                    // Position of the current question, counted from the remaining queue. With
                    // totalCount 3 and all 3 still pending, this is 3 - 3 + 1 = 1; after one
                    // advance, 3 - 2 + 1 = 2.
                    int nowPos = totalCount - pendingPics.size() + 1;
                    binding.llTitle.tvTitleContent.setText("上传错题(" + nowPos + "/" + totalCount + ")");
                }
            }

            if (message.what == 4) {
                dismissLoadingDialog();
                ToastUtils.showToast("上传原图失败", false);
            }
            // Returning false marks the message as unhandled by this callback, and the handler
            // then also calls its own handleMessage.
            return false;
        }
    });

    /**
     * Restores the last-used selections. Values saved by FileUtils3 win; only the grade falls back
     * to the user profile, and that fallback is used only when both the profile's grade id and
     * name are non-empty. When the saved grade id is used, gradeName keeps its previous value.
     */
    public final void loadSavedSettings() {
        //年级
        String lastGrade = FileUtils3.getLastGradeId();
        if (!StringUtils2.isEmptyOrNull(lastGrade)) {
            gradeId = lastGrade;
        } else {
            UserBean mUserBean = new UserBean(mContext);
            if (!StringUtils2.isEmptyOrNull(mUserBean.getGradeid()) && !StringUtils2.isEmptyOrNull(mUserBean.getGradename())) {
                gradeId = mUserBean.getGradeid();
                gradeName = mUserBean.getGradename();
            }
        }
        //科目
        String lastSubjectId = FileUtils3.getLastSubjectId();
        String lastSubjectName = FileUtils3.getLastSubjectName();
        if (!StringUtils2.isEmptyOrNull(lastSubjectId) && !StringUtils2.isEmptyOrNull(lastSubjectName)) {
            subjectId = lastSubjectId;
            subjectName = lastSubjectName;
        }
        //错题原因
        String lastReasonValue = FileUtils3.getLastErrorReasonId();
        if (!StringUtils2.isEmptyOrNull(lastReasonValue)) {
            errorReasonId = lastReasonValue;
        }
        //重要性
        String lastImportValue = FileUtils3.getLastImportantId();
        if (!StringUtils2.isEmptyOrNull(lastImportValue)) {
            importantId = lastImportValue;
            Logger.debug("lastImportValue", "lastImportValue=" + lastImportValue);
        }
    }

    /**
     * Order matters here. The OSS client must exist before uploadOriginPic runs, and picAdapter
     * must be created before the first original upload can finish, because handler message 3 adds
     * to picList and notifies the adapter.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("上传错题");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        //获取传递过来的参数
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // The caller passes the whole batch as one Serializable list; the unchecked cast
            // assumes the caller put a List of NotePicEntity there.
            List<NotePicEntity> tempList = (List<NotePicEntity>) mBundle.getSerializable("NotePicEntityList");
            if (tempList != null) {
                pendingPics.addAll(tempList);
                totalCount = pendingPics.size();
                // The title starts at 1 of N; handler message 3 updates it for each later
                // question.
                binding.llTitle.tvTitleContent.setText("上传错题(1/" + totalCount + ")");
            }
        }


        //OSS
        initOssClient();

        loadSavedSettings();

        //初始化图片
        binding.rcPic.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds picList itself, so every add or remove below must be followed by a
        // notify call to keep the view in step.
        picAdapter = new NoteAddPicAdapter(picList);
        binding.rcPic.setAdapter(picAdapter);

        picAdapter.setOnChildListener(new NoteAddPicAdapter.OnChildListener() {
            @Override
            public void onDel(int pos) {

                //防呆 设置图片为空
                if (picList.size() <= 0 || pos >= picList.size() || pos < 0) {
                    return;
                }
                NotePicEntity notePicEntity = picList.get(pos);
                if (notePicEntity == null) {
                    return;
                }

                picList.remove(pos);

                // With one or no pictures left, delete mode is switched off and the whole list is
                // redrawn so the remaining item loses its delete control; otherwise only the
                // removed row is animated out.
                if (picList.size() <= 1) {
                    if (canDelete) {
                        canDelete = false;
                        picAdapter.setCanDel(canDelete);
                        picAdapter.notifyDataSetChanged();
                    } else {
                        picAdapter.notifyItemRemoved(pos);
                    }
                } else {
                    picAdapter.notifyItemRemoved(pos);
                }


                // The add-picture button reappears once fewer than five pictures remain.
                if (picList.size() < 5) {
                    binding.llAddPic.setVisibility(View.VISIBLE);
                } else {
                    binding.llAddPic.setVisibility(View.GONE);
                }

            }

            @Override
            public void onRotate(int pos) {
                //防呆 设置图片为空
                if (picList.size() <= 0 || pos >= picList.size() || pos < 0) {
                    return;
                }
                NotePicEntity notePicEntity = picList.get(pos);

                if (notePicEntity == null || StringUtils2.isEmptyOrNull(notePicEntity.getPath())) {
                    return;
                }

                Logger.debug("notePicEntity.getPath()", "notePicEntity.getPath()=" + notePicEntity.getPath());

                //开始旋转图片
                ToastUtils.showToast("开始处理", false);
                // Rotates by 180 degrees and writes the result over the same file path, so
                // notifyItemChanged makes the row read the rotated file again.
                Bitmap sourceBitmap = BitmapFactory.decodeFile(notePicEntity.getPath());
                Bitmap targetBitmap = FileUtils3.rotateBitmap(sourceBitmap, 180);
                boolean flag = FileUtils3.saveBitmap(targetBitmap, notePicEntity.getPath());
                if (flag) {
                    picAdapter.notifyItemChanged(pos);
                } else {
                    ToastUtils.showToast("保存失败", false);
                }
            }
        });

        //初始化来源标签
        sourceTagAdapter = new NoteCtSourceTagAdapter(mContext, sourceTags);
        // Tiles stay empty until onGetSaveCtSelectParamsSuccess fills sourceTags and notifies the
        // adapter.
        binding.flowCtSource.setAdapter(sourceTagAdapter);


        //处理第一个图片

        if (pendingPics.size() > 0) {
            // Starts the first question by uploading its original image; the rest of the queue is
            // handled by advanceToNextPic.
            currentPic = pendingPics.get(0);
            if (currentPic != null) {
                if (!StringUtils2.isEmptyOrNull(currentPic.getOrigin_path())) {
                    //显示进度条
                    uploadOriginPic(currentPic.getOrigin_path());
                } else {
                    ToastUtils.showToast("原图路径为空", false);
                }
            }
        }

        sourceTagAdapter.setOnSourceTagClickListener(new NoteCtSourceTagAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int pos) {
                // Same bounds guard as the picture listener, applied to the tag list.
                if (sourceTags.size() <= 0 || pos >= sourceTags.size() || pos < 0) {
                    return;
                }

                String source = sourceTags.get(pos);
                if (StringUtils2.isEmptyOrNull(source)) {
                    return;
                }

                // The "-1" tile opens the add dialog instead of being selected, so fromSource is
                // never set to the placeholder by a click.
                if (source.equals("-1")) {
                    //弹出添加题目来源
                    showAddSourceDialog();
                } else {
                    fromSource = source;
                    sourceTagAdapter.setSelString(fromSource);
                    sourceTagAdapter.notifyDataChanged();
                }

            }

            @Override
            public void onLong(int pos) {
                if (sourceTags.size() <= 0 || pos >= sourceTags.size() || pos < 0) {
                    return;
                }

                String source = sourceTags.get(pos);
                // Long press on an empty tag or on the add tile does nothing, so only real tags
                // can be deleted.
                if (StringUtils2.isEmptyOrNull(source) || source.equals("-1")) {
                    return;
                }

                // Remembered so that loadDelSource can send it and onDelCtFromSourceSuccess can
                // remove the same string once the server confirms.
                delSourceTag = source;

                DelCtFromSourceDialog dialog = new DelCtFromSourceDialog(mContext);
                dialog.setOnChildListener(new DelCtFromSourceDialog.OnChildListener() {
                    @Override
                    public void onSure() {
                        loadDelSource();
                    }
                });
                dialog.show();

            }
        });

        // Listeners are set before the select-params request is sent, so the buttons work while
        // the request is pending.
        initListener();
        //加载来源
        loadSelectParams();

    }


    /**
     * Wires the back arrow, add-picture, skip and next-step buttons. Only next-step leads to a
     * save, through the tag dialog's commit callback.
     */
    private void initListener() {

        //导航栏
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        //上传图片
        binding.llAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is set to false for this page; the photo path comes back through
                // onActivityResult under REQUEST_CAMERA.
                Intent i = new Intent(mContext, SimpleCameraActivity.class);
                i.putExtra("CAMERA_PIC_FROM_CT_PAGE", false);
                startActivityForResult(i, REQUEST_CAMERA);
            }
        });

        //跳过
        binding.llSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true asks for confirmation before dropping the current question.
                confirmSkip(true);
            }
        });

        //下一步
        binding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is seeded with the current lists and selections. Each callback writes
                // its choice straight into the activity's fields, and onCommit starts validation
                // and upload with those fields.
                EditWrongQuestionTagDialog dialog = new EditWrongQuestionTagDialog(mContext, grades, gradeId, subjects, subjectId, errorReasons, errorReasonId, importantId, true, ctType, selectedTags);
                dialog.setOnEditTagListener(new EditWrongQuestionTagDialog.OnEditTagListener() {
                    @Override
                    public void onSelUserTag(List<String> userTags) {
                        // Replaces the tag selection wholesale rather than merging it, so tags
                        // deselected in the dialog are dropped.
                        selectedTags.clear();
                        selectedTags.addAll(userTags);
                    }

                    @Override
                    public void onCommit() {
                        validateAndUpload();
                    }

                    @Override
                    public void onGradeChange(String value) {
                        gradeId = value;
                    }

                    @Override
                    public void onSubjectChange(String value) {
                        subjectId = value;
                    }

                    @Override
                    public void onSubjectName(String subjectName) {
                        AddBatchCtActivity.this.subjectName = StringUtils2.isEmptyOrNull(subjectName) ? "" : subjectName;
                    }

                    @Override
                    public void onType(String type) {
                        ctType = type;
                    }

                    @Override
                    public void onReasonChange(String value) {
                        errorReasonId = value;
                    }

                    @Override
                    public void onImportChange(String value) {
                        if (!StringUtils2.isEmptyOrNull(value)) {
                            try {
                                importantId = value;
                            } catch (Exception e) {

                            }
                        }
                    }
                });
                dialog.show();
            }
        });

    }

    //加载来源列表
    public final void loadSelectParams() {
        // Reuses the presenter on later calls; attachView registers this activity for the success
        // and failed callbacks.
        if (selectParamsPresenter == null) {
            selectParamsPresenter = new GetSaveCtSelectParamsPresenter();
            selectParamsPresenter.attachView(this);
        }
        Map<String, String> mMap = new HashMap<>();
        // Sends an empty parameter map.
        selectParamsPresenter.loadGetSaveCtSelectParams(mContext, mMap, false);
    }

    @Override
    public void onGetSaveCtSelectParamsSuccess(GetSaveCtSelectParamsResEntity result) {
        // All four lists are cleared first, so a repeated load replaces the data instead of
        // appending duplicates; a null result leaves them empty.
        sourceTags.clear();
        grades.clear();
        subjects.clear();
        errorReasons.clear();
        if (result != null) {
            List<String> tempList = result.getCtfromsourcelist();
            if (tempList != null) {
                sourceTags.addAll(tempList);
            }

            List<GradeEntity> tempList1 = result.getAllgradelist();
            if (tempList1 != null) {
                grades.addAll(tempList1);
            }

            List<NoteSubjectEntity> tempList2 = result.getMysubjectlist();
            if (tempList2 != null) {
                subjects.addAll(tempList2);
            }

            List<ErrorReasonEntity> tempList3 = result.getCterrorreason();
            if (tempList3 != null) {
                errorReasons.addAll(tempList3);
            }
        }

        // Picks the selected source. The last saved source is used if it is still in the server
        // list; otherwise the first entry is used, if it is non-empty. For example, with the list
        // [A, B], saved B selects B, and a saved C selects A.
        if (sourceTags.size() > 0) {
            String lastSourceTag = FileUtils3.getLastFromSource();
            if (StringUtils2.isEmptyOrNull(lastSourceTag)) {
                if (!StringUtils2.isEmptyOrNull(sourceTags.get(0))) {
                    fromSource = sourceTags.get(0);
                    sourceTagAdapter.setSelString(fromSource);
                }
            } else {
                if (sourceTags.contains(lastSourceTag)) {
                    fromSource = lastSourceTag;
                    sourceTagAdapter.setSelString(fromSource);
                } else {
                    if (!StringUtils2.isEmptyOrNull(sourceTags.get(0))) {
                        fromSource = sourceTags.get(0);
                        sourceTagAdapter.setSelString(fromSource);
                    }
                }
            }

        }

        // The add tile is appended after the selection is chosen, so it can never be picked as the
        // default.
        sourceTags.add("-1");
        sourceTagAdapter.notifyDataChanged();
    }

    /**
     * On failure the lists keep whatever they held, and no add tile is appended.
     */
    @Override
    public void onGetSaveCtSelectParamsFailed(String errorMsg) {

    }

    //初始化OSS
    private void initOssClient() {
        String endpoint = OssConfig.endpoint();
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // The client is built from the application context; later uploads go through this one
        // client.
        ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code returns early, so data is only read when the camera screen
        // returned 3001.
        if (resultCode != 3001) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CAMERA:
                String cameraPicPath = data.getStringExtra("CAMERA_PIC_PATH");
                boolean lastIsLand = data.getBooleanExtra("LAST_IS_LAND", false);
                String picOriginNetUrl = data.getStringExtra("PIC_ORIGIN_NET_URL");
                //粗略获取原图尺寸
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(cameraPicPath, options);
                options.inSampleSize = 1;
                options.inJustDecodeBounds = false;
                //原始宽
                int width = options.outWidth;
                //原始高
                int height = options.outHeight;

                // A landscape capture is rotated by 270 degrees and written over the same path.
                // The width and height read above are those from before this rotation.
                if (lastIsLand) {
                    ToastUtils.showToast("开始处理", false);
                    Bitmap sourceBitmap = BitmapFactory.decodeFile(cameraPicPath);
                    Bitmap targetBitmap = FileUtils3.rotateBitmap(sourceBitmap, 270);
                    boolean flag = FileUtils3.saveBitmap(targetBitmap, cameraPicPath);
                    if (!flag) {
                        ToastUtils.showToast("保存失败", false);
                    }
                }

                NotePicEntity notePicEntity = new NotePicEntity();
                notePicEntity.setPath(cameraPicPath);
                notePicEntity.setWidth(width);
                notePicEntity.setHeight(height);
                // The camera screen returns the network URL of the original image, and
                // saveQuestion sends it as that picture's origin URL.
                notePicEntity.setOrigin_url(picOriginNetUrl);
                picList.add(notePicEntity);

                // Delete mode turns on once two or more pictures exist and off at one. Each switch
                // redraws the whole list so every row shows or hides its delete control; otherwise
                // only the new row is inserted.
                if (picList.size() <= 1) {
                    if (canDelete) {
                        canDelete = false;
                        picAdapter.setCanDel(canDelete);
                        picAdapter.notifyDataSetChanged();
                    } else {
                        picAdapter.notifyItemInserted(picList.size() - 1);
                    }

                } else {
                    if (canDelete) {
                        picAdapter.notifyItemInserted(picList.size() - 1);
                    } else {
                        canDelete = true;
                        picAdapter.setCanDel(canDelete);
                        picAdapter.notifyDataSetChanged();
                    }

                }

                // After a capture, the add button is hidden at three pictures; onDel uses five as
                // its limit.
                if (picList.size() < 3) {
                    binding.llAddPic.setVisibility(View.VISIBLE);
                } else {
                    binding.llAddPic.setVisibility(View.GONE);
                }

                break;

            default:
                break;
        }
    }

    /**
     * 校验字段
     *
     * @return true--校验通过 false--校验失败
     */
    private boolean validateInput() {
        //分析
        ctFs = binding.etCtFs.getText().toString().trim();
        // The analysis text is read before the checks, so ctFs holds the typed text even when
        // validation fails. The checks run in order: pictures, grade, subject; the first failure
        // shows its toast and stops.
        if (picList.size() <= 0) {
            ToastUtils.showToast("请上传错题图片", false);
            return false;
        }
        if (StringUtils2.isEmptyOrNull(gradeId)) {
            ToastUtils.showToast("请选择年级", false);
            return false;
        }

        if (StringUtils2.isEmptyOrNull(subjectId)) {
            ToastUtils.showToast("请选择科目", false);
            return false;
        }

        return true;
    }

    //上传到oss
    private void validateAndUpload() {
        // Returns with no message of its own when the network is unavailable.
        if (!NetworkUtil.isNetworkAvailable()) {
            return;
        }

        //校验资料完整性
        if (!validateInput()) {
            return;
        }


        //重置状态
        uploadedUrls.clear();
        // uploadedUrls must start empty, because its size is used as the index of the next picture
        // to upload.
        uploadNext();
    }

    /**
     * 上传下一张图片
     */
    private void uploadNext() {
        if (uploadedUrls.size() < picList.size()) {
            if (picList.get(uploadedUrls.size()).getPath().startsWith("http://") ||
                    picList.get(uploadedUrls.size()).getPath().startsWith("https://")) {
                uploadedUrls.add(picList.get(uploadedUrls.size()).getPath());
                uploadNext();
            } else {
                uploadPic(picList.get(uploadedUrls.size()).getPath());
            }

        } else {
            saveQuestion();
        }
    }

    //上传到OSS
    private void uploadPic(String path) {
        // This dialog is dismissed only on failure (message 2) or when a later loading dialog
        // replaces it.
        showLoadingDialog("正在上传...", true);

        // The timestamp and date folder go into fields so handler message 1 can rebuild the same
        // URL after the asynchronous put completes.
        uploadTime = System.currentTimeMillis();
        UserBean mUserBean = new UserBean(mContext);
        uploadDateDir = DateUtils.formatNow("yyyy/MMdd/");
        // Object keys follow ctb/ct/, then a dated folder, then uid_millis.jpg; the handler's URL
        // uses the same pattern after fileBaseUrl.
        String objectKey = "ctb/ct/" + uploadDateDir + mUserBean.getUid() + "_" + uploadTime + ".jpg";
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, objectKey, path);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Only a message is sent from the callback; the list update and the next upload
                // happen in the handler.
                uploadHandler.sendEmptyMessage(1);

                Log.d("PutObject", "UploadSuccess," + result.getServerCallbackReturnBody());
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Progress is dropped on failure, so the next submit starts again from the first
                // picture.
                uploadedUrls.clear();
                uploadHandler.sendEmptyMessage(2);
                // 请求异常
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


    //提交题目到服务器
    public final void saveQuestion() {
        // Created on first save and reused for each later question in the batch.
        if (saveQuestionPresenter == null) {
            saveQuestionPresenter = new SaveWrongQuestionPresenter();
            saveQuestionPresenter.attachView(this);
        }
        Map<String, String> mMap = new HashMap<>();
        mMap.put("gradeid", gradeId);
        mMap.put("subjectid", subjectId);


        //重要考点
        if (!StringUtils2.isEmptyOrZero(importantId)) {
            mMap.put("importantid", importantId);
        }
        //题目来源
        if (!StringUtils2.isEmptyOrNull(fromSource)) {
            mMap.put("fromsource", fromSource);
        }
        //错题原因
        if (!StringUtils2.isEmptyOrNull(errorReasonId)) {
            mMap.put("errorreasonid", errorReasonId);
        }
        //分析
        if (!StringUtils2.isEmptyOrNull(ctFs)) {
            mMap.put("ctfs", ctFs);
        }

        // Selections are stored before the request is sent, so they are restored next time even if
        // the save fails.
        FileUtils3.saveLastSelection(fromSource, gradeId, subjectId, subjectName, errorReasonId, importantId);

        //上传后的截图
        String cutPics = "";
        // Joins the uploaded URLs with commas in picture order; for example, [u1, u2] becomes
        // "u1,u2".
        for (int i = 0; i < uploadedUrls.size(); i++) {
            if (StringUtils2.isEmptyOrNull(cutPics)) {
                cutPics = uploadedUrls.get(i);
            } else {
                cutPics += "," + uploadedUrls.get(i);
            }
        }
        mMap.put("premergectpicurls", cutPics);



        if (uploadedUrls.size() > 0) {
            // The first uploaded URL is also sent on its own as the main picture.
            mMap.put("ctpicurl", uploadedUrls.get(0));
        }


        //上传后的原图
        String originPics = "";
        // Builds a comma-joined list of each picture's origin URL in picList order, matching the
        // order of premergectpicurls.
        for (int i = 0; i < picList.size(); i++) {
            if (StringUtils2.isEmptyOrNull(originPics)) {
                originPics = picList.get(i).getOrigin_url();
            } else {
                originPics += "," + picList.get(i).getOrigin_url();
            }
        }

        mMap.put("nocutctpicurls", originPics);

        //题目类型
        if (!StringUtils2.isEmptyOrNull(ctType)) {
            mMap.put("cttype", ctType);
        }

        if (selectedTags.size() > 0) {
            mMap.put("cttags", StringUtils2.joinWithComma(selectedTags));
        }

        // The result arrives in onSaveWrongQuestionSuccess or onSaveWrongQuestionFailed.
        saveQuestionPresenter.loadSaveWrongQuestion(mContext, mMap, true);

    }

    //退出提示弹窗
    private void showExitDialog() {
        DialogBuilder2 dialogBuilder2 = new DialogBuilder2(mContext);
        // The count includes the question currently on screen, because it is removed from
        // pendingPics only when advancing.
        dialogBuilder2.title("还有" + pendingPics.size() + "题未保存,确认退出吗？")
                .message("")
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
                        finish();
                    }
                }).build().show();
    }

    /*返回提示*/
    @Override
    public void onBackPressed() {
        // Back is routed to the same confirmation as the title bar's back arrow, so the screen
        // closes only through the dialog.
        showExitDialog();
    }

    @Override
    public void showLoadingDialog(String loadHint, boolean isForceClose) {
        // Any open loading dialog is dismissed first, so only one is shown at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(loadHint, isForceClose);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onAddCtFromSourceSuccess(String errorMsg) {
        // The new tag is inserted before the add tile by removing "-1" and appending it again,
        // which keeps the tile last.
        if (!StringUtils2.isEmptyOrNull(sourceInput)) {
            if (sourceTags.contains("-1")) {
                sourceTags.remove("-1");
            }

            sourceTags.add(sourceInput);
            sourceTags.add("-1");
            if (sourceTagAdapter != null) {
                sourceTagAdapter.notifyDataChanged();
            }
        }

        // The dialog stays open on failure so the user can retry; it closes only after a
        // successful add.
        if (addSourceDialog != null && addSourceDialog.isShowing()) {
            addSourceDialog.dismiss();
        }

    }

    @Override
    public void onAddCtFromSourceFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg, false);
    }

    @Override
    public void onDelCtFromSourceFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg, false);
    }

    @Override
    public void onDelCtFromSourceSuccess(String errorMsg) {
        // A deleted tag that was selected also clears fromSource, so saveQuestion omits the
        // fromsource entry.
        if (!StringUtils2.isEmptyOrNull(delSourceTag)) {
            if (delSourceTag.equals(fromSource)) {
                fromSource = "";
            }
            if (sourceTags.size() > 0) {
                if (sourceTags.contains(delSourceTag)) {
                    sourceTags.remove(delSourceTag);
                    if (sourceTagAdapter != null) {
                        sourceTagAdapter.notifyDataChanged();
                    }
                }
            }
        }

    }

    @Override
    public void onSaveWrongQuestionSuccess(SaveWrongQuestionResEntity saveWrongQuestionResEntity) {
        // savedCount decides later whether the success screen opens. The position is computed
        // before advancing, so it names the question just saved.
        savedCount++;
        int nowPos = totalCount - pendingPics.size() + 1;
        ToastUtils.showToast("第" + nowPos + "题保存成功", false);

        //当前保存成功，跳转到下一页
        confirmSkip(false);
    }

    @Override
    public void onSaveWrongQuestionFailed(String errorMsg) {
        // On failure the question stays on screen with its pictures, so the user can submit again.
        ToastUtils.showToast(errorMsg, false);
    }

    //加载添加题目来源
    public final void loadAddSource() {
        if (addSourcePresenter == null) {
            addSourcePresenter = new AddCtFromSourcePresenter();
            addSourcePresenter.attachView(this);
        }

        Map<String, String> mData = new HashMap<>();
        // Sends the text stored by the add dialog's confirm callback.
        mData.put("fromsource", sourceInput);

        addSourcePresenter.loadAddCtFromSource(mContext, mData, true);
    }

    //加载删除题目来源
    public final void loadDelSource() {
        if (delSourcePresenter == null) {
            delSourcePresenter = new DelCtFromSourcePresenter();
            delSourcePresenter.attachView(this);
        }

        Map<String, String> mData = new HashMap<>();
        // The fromsource entry is omitted when no tag was remembered.
        if (!StringUtils2.isEmptyOrNull(delSourceTag)) {
            mData.put("fromsource", delSourceTag);
        }


        delSourcePresenter.loadDelCtFromSource(mContext, mData, true);
    }

    //显示添加题目来源弹窗
    public final void showAddSourceDialog() {
        // A new dialog is created on each open and kept in the field so onAddCtFromSourceSuccess
        // can dismiss it.
        addSourceDialog = new AddCtFromSourceDialog(mContext);
        addSourceDialog.setOnChildListener(new AddCtFromSourceDialog.OnChildListener() {
            @Override
            public void onSure(String value) {
                sourceInput = value;
                loadAddSource();
            }
        });
        addSourceDialog.show();
    }

    //确认跳过弹窗
    public final void confirmSkip(boolean showTip) {
        // showTip is true for the skip button and false after a successful save, which moves on
        // without asking.
        if (showTip) {//显示跳过提示
            DialogBuilder2 dialogBuilder2 = new DialogBuilder2(mContext);
            dialogBuilder2.title("确定要跳过，不保存该题吗？")
                    .message("")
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
                            advanceToNextPic();
                        }
                    }).build().show();
        } else {//不显示跳过提示
            advanceToNextPic();
        }

    }

    //前进到下一张图片
    public final void advanceToNextPic() {
        // Drops the finished question. If the next one has an original path, the pictures and
        // analysis text are cleared and its original upload starts. If the queue is now empty, the
        // two events are posted, the success screen opens when at least one question was saved,
        // and the activity finishes.
        if (pendingPics.size() > 0) {
            pendingPics.remove(0);
            if (pendingPics.size() > 0) {
                currentPic = pendingPics.get(0);
                if (currentPic != null && !StringUtils2.isEmptyOrNull(currentPic.getOrigin_path())) {
                    //清空结果
                    picList.clear();
                    picAdapter.notifyDataSetChanged();
                    binding.etCtFs.setText("");
                    //显示进度条
                    uploadOriginPic(currentPic.getOrigin_path());
                }
            } else {
                // Both events are posted on exit whether or not anything was saved.
                EventBusHelper.getDefault().post(new MessageEvent(10035, ""));
                EventBusHelper.getDefault().post(new MessageEvent(10036, ""));

                // When every question was skipped, savedCount is 0 and the screen closes without
                // opening the success page.
                if (savedCount > 0) {
                    Intent intent = new Intent(mContext, EditWrongQuestionSuccessActivity.class);
                    intent.putExtra("ctid", "");
                    intent.putExtra("save_success_num", savedCount);
                    intent.putExtra("subjectid", subjectId);
                    intent.putExtra("subjectname", subjectName);
                    startActivity(intent);
                }

                finish();
            }
        }
    }

    //上传原图到OSS
    public final void uploadOriginPic(String path) {
        Logger.debug("mOriginDataList", "--mOriginDataList--666666");
        // Uses a different flag from uploadPic when opening the loading dialog; the dialog is
        // dismissed in handler message 3 or 4.
        showLoadingDialog("正在加载...", false);
        // Stored for handler message 3, which rebuilds this object's URL and attaches it to
        // currentPic.
        originUploadTime = System.currentTimeMillis();
        UserBean mUserBean = new UserBean(mContext);
        originDateDir = DateUtils.formatNow("yyyy/MMdd/");
        String objectKey = "ctb/ct/" + originDateDir + mUserBean.getUid() + "_" + originUploadTime + ".jpg";
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, objectKey, path);

        //异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Success is handed to message 3, which adds currentPic to the list and updates
                // the title.
                uploadHandler.sendEmptyMessage(3);

                Log.d("PutObject", "UploadSuccess," + result.getServerCallbackReturnBody());
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Failure only dismisses the dialog and shows a toast; currentPic is not added to
                // the list.
                uploadHandler.sendEmptyMessage(4);
                // 请求异常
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
}
