/*
 * Shows one feedback entry. It reads the entry id from the launching intent and sets up two
 * three-column image grids, one for submitted images and one for reply images, where tapping an
 * image opens a preview. It then asks the presenter for the detail keyed by that id. The presenter
 * answers through the view callbacks: showAppFeedbackDetail fills the status, text fields, image
 * grids and reply section, and showAppFeedbackDetailError shows a dialog whose confirm button
 * closes the screen.
 */
package com.jalsafen.studentapp.ui.feedback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.FeedbackDetailImgAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityFeedbackDetailBinding;
import com.jalsafen.studentapp.entity.AppFeedbackEntity;
import com.jalsafen.studentapp.presenter.GetAppFeedbackDetailPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import permission.PermissionUtils;
import app.contract.ApiContracts;
import app.util.FileUtils3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//  反馈详情页面
public class FeedbackDetailActivity extends BaseActivity<ActivityFeedbackDetailBinding> implements ApiContracts.AppFeedbackDetailView {

    //  反馈详情Presenter
    public GetAppFeedbackDetailPresenter presenter;
    //  反馈ID
    public String feedbackId = "";
    //  提交图片适配器
    public FeedbackDetailImgAdapter uploadImgAdapter;
    //  提交图片列表
    public List<String> uploadImgUrls = new ArrayList<>();
    //  回复图片适配器
    public FeedbackDetailImgAdapter replyImgAdapter;
    //  回复图片列表
    public List<String> replyImgUrls = new ArrayList<>();

    //  初始化页面
    @Override
    public void init() {
        //  获取传递的反馈ID
        feedbackId = getIntent().getStringExtra("id");
        //  初始化标题
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleContent.setText("反馈详情");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //  初始化提交图片
        binding.rcUploadImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter holds the same list object as uploadImgUrls, so adding to that list and
        // calling notifyDataSetChanged is how the grid gets refreshed later.
        uploadImgAdapter = new FeedbackDetailImgAdapter(uploadImgUrls);
        binding.rcUploadImg.setAdapter(uploadImgAdapter);
        uploadImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps outside the list's range do nothing, e.g. with two images a position of 2
                // returns early.
                if (uploadImgUrls == null || uploadImgUrls.isEmpty() || position >= uploadImgUrls.size()) {
                    return;
                }
                // The preview gets the whole list plus the tapped index, not only the single URL.
                FileUtils3.previewImages(mContext, uploadImgUrls, position);
            }
        });

        //  初始化回复图片
        binding.rcReplyImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Shares replyImgUrls in the same way the upload grid shares uploadImgUrls.
        replyImgAdapter = new FeedbackDetailImgAdapter(replyImgUrls);
        binding.rcReplyImg.setAdapter(replyImgAdapter);
        replyImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (replyImgUrls == null || replyImgUrls.isEmpty() || position >= replyImgUrls.size()) {
                    return;
                }
                FileUtils3.previewImages(mContext, replyImgUrls, position);
            }
        });

        // The request is started only after both adapters exist, because bindFeedbackDetail calls
        // notifyDataSetChanged on them.
        loadFeedbackDetail();
    }

    //  加载反馈详情
    public final void loadFeedbackDetail() {
        // The presenter is created and attached on the first call only; later calls reuse it.
        if (presenter == null) {
            presenter = new GetAppFeedbackDetailPresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // The intent's id is the only request parameter; if the intent carried no "id" extra,
        // getStringExtra gives null and null is sent as the value.
        map.put("id", feedbackId);
        presenter.loadGetAppFeedbackDetail(mContext, map, true);
    }

    //  绑定反馈详情界面
    public final void bindFeedbackDetail(AppFeedbackEntity item) {
        //  绑定提交问题
        binding.tvQuestionStatus.setText(item.getStatus() == 1 ? "已回复" : "待回复");
        // Status 1 means replied; any other value, including 0 or an unknown code, gets the
        // pending text, background and orange color.
        binding.tvQuestionStatus.setBackgroundResource(item.getStatus() == 1 ? R.drawable.shape_feedback_status_replied : R.drawable.shape_feedback_status_pending);
        binding.tvQuestionStatus.setTextColor(PermissionUtils.getColor(mContext, item.getStatus() == 1 ? R.color.color_green2 : R.color.color_FF7528));
        binding.tvQuestionContent.setText(item.getContent());
        binding.tvQuestionPhone.setText(item.getPhonenumber());
        binding.tvQuestionType.setText(item.getTypename());
        binding.tvQuestionSubmitTime.setText(item.getAddtime());
        List<String> imgurlsList = item.getImgurls();
        // A null or empty list from the entity adds nothing, and the grid is then hidden by the
        // check below.
        if (imgurlsList != null && !imgurlsList.isEmpty()) uploadImgUrls.addAll(imgurlsList);
        uploadImgAdapter.notifyDataSetChanged();
        // Visibility is decided from the shared list after adding, not from the entity's list
        // directly.
        if (!uploadImgUrls.isEmpty()) {
            binding.rcUploadImg.setVisibility(View.VISIBLE);
        } else {
            binding.rcUploadImg.setVisibility(View.GONE);
        }

        //  绑定回复图片
        List<String> replyimgurlsList = item.getReplyimgurls();
        if (replyimgurlsList != null && !replyimgurlsList.isEmpty()) replyImgUrls.addAll(replyimgurlsList);
        // Reply images are bound whatever the status, separately from the reply section below.
        replyImgAdapter.notifyDataSetChanged();
        if (!replyImgUrls.isEmpty()) {
            binding.rcReplyImg.setVisibility(View.VISIBLE);
        } else {
            binding.rcReplyImg.setVisibility(View.GONE);
        }

        //  绑定回复部分
        if (item.getStatus() == 1) {
            // Reply text and time are filled only for status 1; otherwise the whole reply section
            // is set to GONE.
            binding.clReplySection.setVisibility(View.VISIBLE);
            binding.tvReplyContent.setText(item.getReplycontent());
            // The reply time is shown after the fixed label "回复时间：".
            binding.tvReplyTime.setText("回复时间：" + item.getReplytime());
        } else {
            binding.clReplySection.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any open loading dialog is dismissed before a new one is displayed, so repeated calls
        // leave a single dialog.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    //  显示反馈详情
    @Override
    public void showAppFeedbackDetail(AppFeedbackEntity item) {
        try {
            // A null item is ignored, and a NullPointerException thrown while binding is
            // swallowed, leaving the views as far as binding got.
            if (item != null) bindFeedbackDetail(item);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists, so calling this with no dialog open is harmless.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showAppFeedbackDetailError(String msg) {
        // The title carries the error text and the message is empty; because the dialog is not
        // cancelable, its confirm button, which finishes the activity, is how the user leaves it.
        DialogBuilder2 builder = new DialogBuilder2(mContext);
        DialogBuilder2 dialogBuilder2 = builder.title(msg)
                .message("")
                .setCancelable(false)
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        dialogBuilder2.build().show();
    }
}
