package com.jalsafen.studentapp.ui.personalized;

import ag.h_2;
import ag.x0_2;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.PersonalHomeworkImgAdapter;
import com.jalsafen.studentapp.adapter.PersonalHomeworkRoundsAdapter;
import com.jalsafen.studentapp.adapter.QuavoLixHomeworkFileAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityClassPersonalizedHomeworkBinding;
import com.jalsafen.studentapp.entity.GetPersonalHomeworkDetailResEntity;
import com.jalsafen.studentapp.entity.PersonalizedHomeWorkEntity;
import com.jalsafen.studentapp.entity.PersonalizedHomeWorkFileEntity;
import com.jalsafen.studentapp.entity.PersonalizedHomeWorkRoundEntity;
import com.jalsafen.studentapp.entity.PlanDayTaskQuestionsEntity;
import com.jalsafen.studentapp.presenter.GetPersonalHomeworkDetailPresenter;
import com.jalsafen.studentapp.presenter.SubmitPersonalHomeworkPresenter;
import com.jalsafen.studentapp.ui.course.CourseAttachPdfActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.PictureImageEngine;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassPersonalizedHomeWorkActivity extends BaseActivity<ActivityClassPersonalizedHomeworkBinding> implements ApiContracts.PersonalHomeworkDetailView, ApiContracts.SubmitPersonalHomeworkView {



    private GetPersonalHomeworkDetailPresenter detailPresenter;//获取私教作业详情
    private SubmitPersonalHomeworkPresenter submitPresenter;//提交私教作业
    private String homeworkId;//该作业的homeworkid

    private List<PersonalizedHomeWorkFileEntity> fileList = new ArrayList<>();
    private QuavoLixHomeworkFileAdapter fileAdapter;

    private int maxImages = 0; // 最大上传图片数量(由服务端决定)
    private List<String> imgList = new ArrayList<>();
    private PersonalHomeworkImgAdapter imgAdapter;

    private List<PersonalizedHomeWorkRoundEntity> roundList = new ArrayList<>();
    private PersonalHomeworkRoundsAdapter roundsAdapter;

    private String pdfUrl = "";
    private String pdfName = "";

    /**
     * 是否允许提交作业
     */
    private boolean canSubmit = false;
    // 是否允许对某轮作业编辑
    private boolean canEdit = false;

    private String content = "";// 作答内容
    private String round = "";// 轮次(有值时是轮次DiaLog)

    private int uploadIndex = 0; // 当前上传图片索引
    private final List<String> imagePaths = new ArrayList<>(); // 存储图片路径


    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("提交作业");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        //接收上个页面的参数
        Intent intent = getIntent();
        // homeworkid from the intent is sent with both the detail request and the submit request.
        homeworkId = intent.getStringExtra("homeworkid");

        // 作业附件列表
        binding.rcHomeworkFile.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new QuavoLixHomeworkFileAdapter(fileList);
        binding.rcHomeworkFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // A file opens only when it has both a URL and a name.
                if (fileList != null && !fileList.isEmpty()) {
                    if (i >= 0 && i < fileList.size()) {
                        PersonalizedHomeWorkFileEntity fileEntity = fileList.get(i);
                        if (fileEntity != null) {
                            if (!StringUtils2.isEmptyOrNull(fileEntity.getUrl()) && !StringUtils2.isEmptyOrNull(fileEntity.getName())) {
                                pdfUrl = fileEntity.getUrl();
                                pdfName = fileEntity.getName();
                                openPdfWithPermission();
                            }
                        }
                    }
                }
            }
        });

        // 历史作答轮次列表
        binding.rcHomeworkRounds.setLayoutManager(new LinearLayoutManager(mContext));
        roundsAdapter = new PersonalHomeworkRoundsAdapter(roundList);
        binding.rcHomeworkRounds.setAdapter(roundsAdapter);
        roundsAdapter.setOnChildListener(new PersonalHomeworkRoundsAdapter.OnChildListener() {
            @Override
            public void onEdit(PersonalizedHomeWorkRoundEntity roundEntity) {
                if (roundEntity != null) {
                    showEditRoundDialog(roundEntity);
                }
            }
        });

        // 本轮作答图片列表
        imgList.clear();
        // "add" is a sentinel that marks the picker tile in the grid. It must stay out of image
        // counts and out of the submitted images, which countNonAddImages and joinImagePaths
        // handle.
        imgList.add("add");
        binding.rcPersonalHomeworkImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        imgAdapter = new PersonalHomeworkImgAdapter(imgList);
        binding.rcPersonalHomeworkImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Tapping the "add" tile goes through the permission check to the picker. Any
                // other entry is a local path or a URL and is previewed.
                if (!imgList.isEmpty() && (i >= 0 && i < imgList.size())) {
                    String strUrl = imgList.get(i);
                    if (strUrl.equals("add")) {
                        checkPermissionAndChoose(imgList, imgAdapter);
                    } else {
                        FileUtils3.previewImage(mContext,strUrl);
                    }
                }
            }
        });
        // The "add" tile is put back only when it is missing and the list is below maxImages.
        // Because "add" is absent at that point, size() counts images only. Example: maxImages 3
        // and ["a", "b", "c"]; deleting "b" leaves two, so "add" returns.
        imgAdapter.setOnImageDeleteListener(new PersonalHomeworkImgAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position, String strUrl) {
                imgList.remove(position);
                if (!imgList.contains("add")) {
                    if (imgList.size() < maxImages) {
                        imgList.add("add");
                    }
                }
                imgAdapter.notifyDataSetChanged();
            }
        });

        // 初始化SmartRefreshLayout
        binding.smartPersonalHomework.setEnableLoadMore(false);
        binding.smartPersonalHomework.setOnRefreshListener(new OnRefreshListener() {
            @Override // 刷新时重新加载详情
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadDetail(false);
            }
        });

        initListener();

        // The form and the submit button stay hidden until the detail response sets canSubmit.
        binding.llCommitForm.setVisibility(View.GONE);
        binding.tvBtnCommit.setVisibility(View.GONE);

        loadDetail(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Surrounding spaces are trimmed, so whitespace alone counts as no answer.
                // Submitting needs text or at least one real image.
                String strContent = binding.etContent.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(strContent) && countNonAddImages(imgList) <= 0) {
                    ToastUtils.showToast("请填写答案或者上传照片", false);
                    // Scrolling is posted to the container, so it runs on a later frame of the UI
                    // thread and the form at the bottom comes into view.
                    binding.nestedScrollPersonalHomework.post(new Runnable() {
                        @Override
                        public void run() {
                            // 执行滚动，滚动容器到其最底部
                            binding.nestedScrollPersonalHomework.fullScroll(View.FOCUS_DOWN);
                        }
                    });

                } else {
                    setSubmitData(strContent, imgList, "");
                }
            }
        });
    }


    /**
     * 加载私教作业的详情数据
     */
    private void loadDetail(boolean isLoading) {
        if (detailPresenter == null) {
            detailPresenter = new GetPersonalHomeworkDetailPresenter();
            detailPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("homeworkid", homeworkId);

        detailPresenter.loadGetPersonalHomeworkDetail(mContext, params, isLoading);
    }

    @Override
    public void showPersonalHomeworkDetail(GetPersonalHomeworkDetailResEntity resEntity) {
        // fileList, maxImages and roundList are cleared first, so a pull-to-refresh replaces their
        // contents instead of appending. canSubmit and canEdit are not reset, so when state is
        // missing they keep the values from the previous load. imgList is also left alone, so a
        // draft in progress survives a refresh.
        try {
            fileList.clear();
            maxImages = 0;
            roundList.clear();

            // The form title goes back to its default on every load. Only the "revise" state
            // overrides it below, so an old revise title does not remain after the state changes.
            binding.tvCommitFormTitle.setText("写下你的作答");

            if (resEntity != null) {
                PersonalizedHomeWorkEntity homeworkEntity = resEntity.getHomeworddata();
                if (homeworkEntity != null) {
                    PlanDayTaskQuestionsEntity questionsEntity = homeworkEntity.getQuestions();
                    if (questionsEntity != null) {

                        // 作业标题
                        if (StringUtils2.isEmptyOrNull(questionsEntity.getTitle())) {
                            binding.tvTitle.setText("");
                            binding.tvTitle.setVisibility(View.GONE);
                        } else {
                            binding.tvTitle.setText(questionsEntity.getTitle());
                            binding.tvTitle.setVisibility(View.VISIBLE);
                        }

                    } else {
                        binding.tvTitle.setText("");
                        binding.tvTitle.setVisibility(View.GONE);
                    }

                    PersonalizedHomeWorkEntity.StateBean stateBeanEntity = homeworkEntity.getState();
                    if (stateBeanEntity != null) {
                        // 是否允许提交作业
                        canSubmit =  stateBeanEntity.isCan_submit();
                        // 是否允许对某轮作业编辑
                        canEdit =  stateBeanEntity.isCan_edit();

                        if (!StringUtils2.isEmptyOrNull(stateBeanEntity.getLabel()) && !StringUtils2.isEmptyOrNull(stateBeanEntity.getState())) {
                            binding.tvLabelHomeworkState.setText(stateBeanEntity.getLabel());
                            binding.tvLabelHomeworkState.setVisibility(View.VISIBLE);
                            if (stateBeanEntity.getState().equals("todo")) {
                                binding.tvLabelHomeworkState.setTextColor(Color.parseColor("#FF6600"));
                                binding.tvLabelHomeworkState.setBackgroundResource(R.drawable.shape_personalized_item_homework_todo_state_label_bg);
                            } else if (stateBeanEntity.getState().equals("submitted")) {
                                binding.tvLabelHomeworkState.setTextColor(Color.parseColor("#FF6600"));
                                binding.tvLabelHomeworkState.setBackgroundResource(R.drawable.shape_personalized_item_homework_submitted_state_label_bg);
                            } else if (stateBeanEntity.getState().equals("revise")) {
                                binding.tvCommitFormTitle.setText("订正后重新提交");
                                binding.tvLabelHomeworkState.setTextColor(Color.parseColor("#FF5757"));
                                binding.tvLabelHomeworkState.setBackgroundResource(R.drawable.shape_personalized_item_homework_submitted_state_label_bg);
                            } else if (stateBeanEntity.getState().equals("pass")) {
                                binding.tvLabelHomeworkState.setTextColor(Color.parseColor("#0AB832"));
                                binding.tvLabelHomeworkState.setBackgroundResource(R.drawable.shape_personalized_item_homework_pass_state_label_bg);
                            } else {
                                binding.tvLabelHomeworkState.setTextColor(Color.parseColor("#FF6600"));
                                binding.tvLabelHomeworkState.setBackgroundResource(R.drawable.shape_personalized_item_homework_todo_state_label_bg);
                            }
                        } else {
                            binding.tvLabelHomeworkState.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvLabelHomeworkState.setVisibility(View.GONE);
                    }

                    if (StringUtils2.isEmptyOrNull(homeworkEntity.getContent())) {
                        binding.tvContent.setVisibility(View.GONE);
                    } else {
                        binding.tvContent.setText(homeworkEntity.getContent());
                        binding.tvContent.setVisibility(View.VISIBLE);
                    }

                    List<PersonalizedHomeWorkFileEntity> files = homeworkEntity.getFiles();
                    if (files != null && !files.isEmpty()) {
                        fileList.addAll(files);
                    }


                    // Example: a due date X and teacher T give "截至X      T留". If either value is
                    // empty, its part is left out, and the text is empty when both are.
                    StringBuilder builder = new StringBuilder();

                    if (!StringUtils2.isEmptyOrNull(homeworkEntity.getDue_date())) {
                        builder.append("截至");
                        builder.append(homeworkEntity.getDue_date());
                        builder.append("      ");
                    }

                    if (!StringUtils2.isEmptyOrNull(homeworkEntity.getTeacher())) {
                        builder.append(homeworkEntity.getTeacher());
                        builder.append("留");
                    }

                    binding.tvDueDateAndTea.setText(builder.toString());

                    // 最大上传图片数量(由服务端决定)
                    maxImages = homeworkEntity.getMax_images();

                    List<PersonalizedHomeWorkRoundEntity> rounds = homeworkEntity.getRounds();
                    if (rounds != null && !rounds.isEmpty()) {
                        roundList.addAll(rounds);
                    }
                }
            }

            if (canSubmit) {
                binding.llCommitForm.setVisibility(View.VISIBLE);
                binding.tvBtnCommit.setVisibility(View.VISIBLE);
            } else {
                binding.llCommitForm.setVisibility(View.GONE);
                binding.tvBtnCommit.setVisibility(View.GONE);
            }

            fileAdapter.notifyDataSetChanged();
            // The new limit is passed to the main grid adapter here. imgList itself is not trimmed
            // when the limit shrinks.
            imgAdapter.setMaxImage(maxImages);
            roundsAdapter.setCanEdit(canEdit);
            roundsAdapter.notifyDataSetChanged();
            if (binding.smartPersonalHomework.getState() == RefreshState.Refreshing) {
                binding.smartPersonalHomework.finishRefresh();
            }
        } catch (NullPointerException e) {
            // 忽略空指针
        }
    }

    @Override
    public void showSubmitPersonalHomeworkError(String strErrorMessage) {
        // The draft is kept so the student can correct it and submit again, the error is shown,
        // and the detail is reloaded without the loading dialog.
        try {
            dismissLoadingDialog2();
            ToastUtils.showToast(strErrorMessage, false);
        } catch (NullPointerException e) {
            // 忽略空指针
        }
        loadDetail(false);
    }

    @Override
    public void showPersonalHomeworkDetailError(String strErrorMessage) {
        try {
            if (binding.smartPersonalHomework.getState() == RefreshState.Refreshing) {
                binding.smartPersonalHomework.finishRefresh();
            }
            new DialogBuilder2(mContext)
                    .title(strErrorMessage).message("")
                    .setCancelable(Boolean.FALSE)
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .build().show();
        } catch (NullPointerException e) {
            // 忽略空指针
        }
    }

    /**
     * Any loading dialog already shown is dismissed first, so two are never stacked.
     */
    @Override
    public void showLoadingDialog(String strLoadingMessage, boolean isCanBack) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(strLoadingMessage, isCanBack);
    }

    @Override
    public void showSubmitSuccess(String strLoadingMessage) {
        dismissLoadingDialog2();
        ToastUtils.showToast(strLoadingMessage, false);
    }

    //手动隐藏加载框 有一些错误时可以手动停掉
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /***************************************************历史作答中,点“编辑”回顾展示使用****************************************************************************************/

    private void showEditRoundDialog(PersonalizedHomeWorkRoundEntity roundEntity) {
        Dialog dialog = new Dialog(mContext, R.style.quick_option_dialog_show_input);
        View v = getLayoutInflater().inflate(R.layout.dialog_edit_personal_homework_round, null);
        dialog.setContentView(v);
        TextView dialogCancel = v.findViewById(R.id.tv_cancel);
        TextView dialogConfirm = v.findViewById(R.id.tv_confirm);

        EditText etContent = v.findViewById(R.id.et_content);
        RecyclerView rcImgs = v.findViewById(R.id.rc_imgs);

        etContent.setText(StringUtils2.isEmptyOrNull(roundEntity.getContent()) ? "" : roundEntity.getContent());
        etContent.setSelection(etContent.getText().length());

        // In this dialog "add" appears only while the round has fewer images than maxImages. The
        // grid is hidden when the list is empty, which happens only with no images and a limit of
        // 0.
        List<String> roundImages = buildRoundImages(roundEntity);
        // 本轮作答图片列表
        PersonalHomeworkImgAdapter imgRecyclerViewAdapter = new PersonalHomeworkImgAdapter(roundImages);
        imgRecyclerViewAdapter.setMaxImage(maxImages);
        // Each tile is (screen width − 90dp) / 3. Example: 1080px wide at density 3 gives 90dp =
        // 270px, so (1080 − 270) / 3 = 270px per tile.
        imgRecyclerViewAdapter.setItemHeight((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 90.0F)) / 3);
        imgRecyclerViewAdapter.setOnImageDeleteListener(new PersonalHomeworkImgAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position, String strUrl) {
                if (position >= 0 && position < roundImages.size()) {
                    roundImages.remove(position);
                    if (countNonAddImages(roundImages) < maxImages) {
                        if (!roundImages.contains("add")) {
                            roundImages.add("add");
                        }
                    }
                    rcImgs.setVisibility(roundImages.isEmpty() ? View.GONE : View.VISIBLE);
                    imgRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });
        rcImgs.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcImgs.setAdapter(imgRecyclerViewAdapter);
        rcImgs.setVisibility(roundImages.isEmpty() ? View.GONE : View.VISIBLE);
        // Only the "add" tile responds to a tap in this dialog. Tapping an existing image does
        // nothing.
        imgRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (i >= 0 && i < roundImages.size()) {
                    String image = roundImages.get(i);
                    if ("add".equals(image)) {
                        checkPermissionAndChoose(roundImages, imgRecyclerViewAdapter);
                    }
                }
            }
        });

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strContent = etContent.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(strContent) && countNonAddImages(roundImages) <= 0) {
                    ToastUtils.showToast("请填写答案或者上传照片", false);
                } else {
                    // The round number is passed along, so submitToServer sends it and the request
                    // edits that round instead of adding a new one.
                    dialog.dismiss();
                    setSubmitData(strContent, roundImages, roundEntity.getRound());
                }
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog is the screen width minus 30dp.
            layoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30.0F);
            window.setAttributes(layoutParams);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Returns a new list, so edits in the dialog never change the round entity's own images.
     */
    private List<String> buildRoundImages(PersonalizedHomeWorkRoundEntity roundEntity) {
        List<String> roundImages = new ArrayList<>();
        if (roundEntity != null) {
            List<String> images = roundEntity.getImages();
            if (images != null && !images.isEmpty()) {
                roundImages.addAll(images);
            }
        }
        if (countNonAddImages(roundImages) < maxImages) {
            roundImages.add("add");
        }
        return roundImages;
    }
    /***************************************************历史作答中,点“编辑”回顾展示使用****************************************************************************************/

    private void setSubmitData(String strContent, List<String> strImagePaths, String round) {
        this.content = strContent;
        this.round = round;
        imagePaths.clear();
        if (strImagePaths != null && !strImagePaths.isEmpty()) {
            imagePaths.addAll(strImagePaths);
        }
        uploadIndex = 0;
        uploadNextImage();
    }

    private void uploadNextImage() {
        if (imagePaths.isEmpty()) {
            submitToServer(round);
        }else {
            if (uploadIndex < imagePaths.size()) {
                String strUrl = imagePaths.get(uploadIndex);
                Logger.log("uploadMedia","uploadMedia==strUrl="+strUrl);
                if (strUrl.equals("add")) {
                    uploadIndex++;
                    uploadNextImage();
                } else if(strUrl.startsWith("http://") || strUrl.startsWith("https://")){
                    uploadIndex++;
                    uploadNextImage();
                } else {
                    uploadImage(strUrl);
                }
            } else {
                submitToServer(round);
            }
        }
    }

    private void uploadImage(String strImage) {
        displayLoadingDialog2("图片上传中", true);
        OssUploader uploader = OssUploader.getInstance();
        // OssUploader is taken from getInstance, and its listener is replaced on every call, so
        // the callbacks set here apply to the upload started below. Both callbacks move to the UI
        // thread before they touch imagePaths, the loading dialog or toasts.
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String strUrl) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 替换为上传后的地址，再次检查时会跳过该项
                        imagePaths.set(uploadIndex, strUrl);
                        uploadNextImage();
                    }
                });
            }

            // On failure the chain stops at the current slot and nothing is submitted. Only the
            // dialog is dismissed. The next submit starts over from setSubmitData.
            @Override
            public void onFailure2(String strErrorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("图片上传失败" + strErrorMessage, false);
                        dismissLoadingDialog2();
                    }
                });
            }
        });
        //普通上传
        uploader.uploadFile(ObjectKeyBuilder.personalStudyImageKey(), strImage);
    }

    private void submitToServer(String round) {
        if (submitPresenter == null) {
            submitPresenter = new SubmitPersonalHomeworkPresenter();
            submitPresenter.attachView(this);
        }

        // homeworkid is always sent. content is sent only when non-empty, and images only when at
        // least one non-"add" entry remains. The presence of round alone chooses edit or submit,
        // including the loading text.
        Map<String, String> params = new HashMap<>();
        params.put("homeworkid", homeworkId);

        if (!StringUtils2.isEmptyOrNull(content)) {
            params.put("content", content);
        }

        if (!imagePaths.isEmpty()) {
            String result = joinImagePaths(imagePaths);
            if (!StringUtils2.isEmptyOrNull(result)) {
                params.put("images", result);
            }
        }

        if (!StringUtils2.isEmptyOrNull(round)) {
            params.put("round", round);
            displayLoadingDialog2("作业编辑中...", true);
        } else {
            displayLoadingDialog2("作业提交中...", true);
        }

        submitPresenter.loadSubmitPersonalHomework(mContext, params, false);
    }

    private void checkPermissionAndChoose(List<String> list, PersonalHomeworkImgAdapter adapter) {
        // The picker opens directly only when x0_2.m accepts both MANAGE_EXTERNAL_STORAGE and
        // CAMERA. Otherwise a prompt is shown, and its confirm button requests both.
        if (x0_2.m(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            openImagePicker(list, adapter);
        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.存储权限:查看并选取本地文件\n2.存储权限:查看并选取本地文件")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {}
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new ManageStoragePermissionClickListener(this, list, adapter))
                    .build().show();
        }
    }


    /**
     * The "add" tile is not counted toward the limit. Example: maxImages 9 with ["p1", "p2",
     * "add"] gives currentSize 2, so remain is 7. While maxImages is 0, before the detail loads or
     * when the server sends 0, remain is never positive and the picker does not open.
     */
    private void openImagePicker(List<String> list, PersonalHomeworkImgAdapter adapter) {
        int currentSize = list.size(); // 先获取当前列表的大小
        if (list.contains("add")) {  // 如果当前列表有“add”按钮，大小减少
            currentSize -= 1;
        }

        // 计算剩余上传数量
        int remain = maxImages - currentSize;

        if (remain <= 0) { // 检查是否达到上传最大数量
            ToastUtils.showToast("超过最大限制", false);
            return;
        }

        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setEditMediaInterceptListener(null)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(remain)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context)
                                .load(source)
                                .ignoreBy(100)
                                .setCompressListener(new OnCompressListener() { // 设置压缩动作的监听器
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String originPath, File compressFile) {
                                        if (call != null) {
                                            call.onCallback(originPath, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String originPath, Throwable error) {
                                        if (call != null) {
                                            call.onCallback(originPath, null);
                                        }
                                    }
                                })
                                .launch();
                    }
                })
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionNames, OnRequestPermissionListener call) {
                        if (permissionNames != null) {
                            call.onCall(permissionNames, true);
                        }
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionNames) {
                        return true;
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {

                            // "add" is removed before the picked paths are appended, so it can be
                            // put back as the last tile. At that point list.size() counts only
                            // images, which is what the check against maxImages below relies on.
                            if (list.contains("add")) {
                                list.remove("add");
                            }

                            LocalMedia localMedia = null;
                            for (int i = 0; i < result.size(); i++) {
                                localMedia = result.get(i);
                                if (localMedia != null) {
                                    // Only entries with a non-empty compress path are added. When
                                    // the compress listener reports an error it passes a null path
                                    // back, and such a picture does not appear in the list.
                                    if (!StringUtils2.isEmptyOrNull(localMedia.getCompressPath())) {
                                        list.add(localMedia.getCompressPath());
                                    }
                                }
                            }

                            if (list.size() < maxImages) {
                                list.add("add");
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * When all is true, the picker is opened on a posted runnable for the list and adapter held by
     * the click listener. When never is true, x0_2.z is called with the returned list after the
     * toast. Otherwise only the partial-failure toast is shown.
     */
    private static class ManageStoragePermissionCallback implements h_2 {

        private final ManageStoragePermissionClickListener clickListener;

        public ManageStoragePermissionCallback(ManageStoragePermissionClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void a(List<String> allList, boolean all) {
            if (all) {
                new Handler().post(new OpenPdfRunnable(this));
            }
        }

        @Override
        public void b(List<String> list, boolean never) {
            if (never) {
                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                x0_2.z(clickListener.activity.mContext, list);
            } else { // 部分授权失败
                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
            }
        }
    }

    /**
     * This holds the activity, the target list and its adapter, so the permission callback can
     * open the picker for the main grid or for a round dialog.
     */
    private static class ManageStoragePermissionClickListener implements View.OnClickListener {

        private final ClassPersonalizedHomeWorkActivity activity;
        private final List list;
        private final PersonalHomeworkImgAdapter adapter;

        public ManageStoragePermissionClickListener(ClassPersonalizedHomeWorkActivity activity, List list, PersonalHomeworkImgAdapter adapter) {
            this.activity = activity;
            this.list = list;
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            x0_2.b0(activity.mContext)
                    .r(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .t(new ManageStoragePermissionCallback(this));
        }
    }

    /**
     * run opens the image picker with the list and adapter from the click listener.
     */
    private static class OpenPdfRunnable implements java.lang.Runnable {
        private final ManageStoragePermissionCallback callback;
        public OpenPdfRunnable(ManageStoragePermissionCallback callback) {
            this.callback = callback;
        }
        @Override
        public void run() {
            ManageStoragePermissionClickListener clickListener = callback.clickListener;
            ClassPersonalizedHomeWorkActivity activity = clickListener.activity;
            List list = clickListener.list;
            PersonalHomeworkImgAdapter adapter = clickListener.adapter;
            activity.openImagePicker(list,adapter);
        }
    }

    /**
     * Entries are joined with commas in list order, and "add" entries are dropped. An empty or
     * null list, or one holding only "add", gives "".
     */
    private String joinImagePaths(List<String> list) {
        String result = "";
        if (list == null || list.isEmpty()) {
            return result;
        }

        for (int i = 0; i < list.size(); i++) {
            String strUrl = list.get(i);
            if (!strUrl.equals("add")) {
                if (StringUtils2.isEmptyOrNull(result)) {
                    result = list.get(i);
                } else {
                    result = result + "," + list.get(i);
                }
            }
        }
        return result;
    }

    /**
     * Example: ["a", "add"] counts 1. Null or empty counts 0.
     */
    private int countNonAddImages(List<String> images) {
        if (images == null || images.isEmpty()) {
            return 0;
        }

        int count = 0;
        for (int i = 0; i < images.size(); i++) {
            if (!"add".equals(images.get(i))) {
                count++;
            }
        }
        return count;
    }


    /**
     * pdfUrl and pdfName are fields set just before this call. The posted runnable and the
     * permission callback read them later, so they open the file that was tapped last.
     */
    private void openPdfWithPermission() {
        if (x0_2.m(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, CourseAttachPdfActivity.class);
                    intent.putExtra("pdfurl", pdfUrl);
                    intent.putExtra("pdfname", pdfName);
                    startActivity(intent);
                }
            });
        }else {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.存储权限:临时保存文件到本地预览")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {}
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            x0_2.b0(mContext)
                                    .p(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .t(new h_2() {
                                        @Override
                                        public void a(List<String> allList, boolean all) {
                                            if (all) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Intent intent = new Intent(mContext, CourseAttachPdfActivity.class);
                                                        intent.putExtra("pdfurl", pdfUrl);
                                                        intent.putExtra("pdfname", pdfName);
                                                        startActivity(intent);
                                                    }
                                                });
                                            }
                                        }
                                        @Override
                                        public void b(List<String> deniedList, boolean never) {
                                            if (never) {
                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                x0_2.z(mContext, deniedList);
                                            } else {
                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build().show();
        }
    }

}
