/*
 * Shows VIP document chapters as groups, each holding a list of tag strings. Tapping a tag opens
 * VipDocumentActivity with that tag under "indextag". The whole list comes from one request with
 * no paging. Pull-to-refresh repeats that request, and load-more is disabled. Each response clears
 * questionList in place, refills it, and notifies the adapter, and the success response also
 * supplies the page title.
 */
package com.jalsafen.studentapp.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.VipDocumentChapterAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVipDocumentChapterBinding;
import com.jalsafen.studentapp.entity.GetVipDocIndexTagListResEntity;
import com.jalsafen.studentapp.entity.VipDocumentChapterEntity;
import com.jalsafen.studentapp.presenter.GetVipDocIndexTagListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description：VIP资料列表
 */
public class VipDocumentChapterActivity extends BaseActivity<ActivityVipDocumentChapterBinding> implements ApiContracts.GetVipDocIndexTagListView {
    public VipDocumentChapterAdapter adapter;
    /**
     * The adapter is built on this list, so the callbacks clear and refill it instead of replacing
     * it.
     */
    public List<VipDocumentChapterEntity> questionList = new ArrayList<>();
    public GetVipDocIndexTagListPresenter listPresenter;

    @Override
    public void showLoadingDialog(String message, boolean isCancelable) {
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcVipDocumentChapter.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VipDocumentChapterAdapter(questionList);
        binding.rcVipDocumentChapter.setAdapter(adapter);
        adapter.setOnChildListener(new VipDocumentChapterAdapter.OnChildListener() {
            @Override
            public void onChild(int groupPosition, int childPosition) {
                // Both the group and the child index are checked against the current data, and an
                // empty tag is ignored, so a stale or out-of-range tap does nothing.
                if (questionList.size() > 0 && groupPosition < questionList.size() && groupPosition >= 0) {
                    VipDocumentChapterEntity questionEntity = questionList.get(groupPosition);
                    if (null != questionEntity) {
                        List<String> taglist = questionEntity.getTaglist();
                        if (taglist != null && taglist.size() > 0 && childPosition < taglist.size() && childPosition >= 0) {
                            String indextag = taglist.get(childPosition);
                            if (!StringUtils2.isEmptyOrNull(indextag)) {
                                //跳转list页面
                                Intent intent = new Intent();
                                intent.setClass(mContext, VipDocumentActivity.class);
                                intent.putExtra("indextag", indextag);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });

        // Only pull-to-refresh is offered, since each response replaces the entire list.
        binding.smartVipDocumentChapter.setEnableLoadMore(false);
        binding.smartVipDocumentChapter.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadIndexTagList(false);
            }
        });

        initListener();
        loadIndexTagList(true);
    }

    /**
     * 请求列表数据
     */
    public final void loadIndexTagList(boolean isCancelable) {
        if (null == listPresenter) {
            listPresenter = new GetVipDocIndexTagListPresenter();
            listPresenter.attachView(this);
        }
        // The request is sent with no parameters.
        HashMap<String, String> params = new HashMap<>();
        listPresenter.loadGetVipDocIndexTagList(mContext, params, isCancelable);
    }

    @Override
    public void onGetVipDocIndexTagListFailed(String errorMessage) {
        try {
            // A failure discards what was shown, so the status view always falls to the empty
            // state here.
            questionList.clear();
            adapter.notifyDataSetChanged();
            binding.smartVipDocumentChapter.finishRefresh();
            if (questionList.size() > 0) {
                binding.statusViewVipDocumentChapter.showContent();
            } else {
                binding.statusViewVipDocumentChapter.showEmpty();
            }
        } catch (NullPointerException ex) {
        }
    }

    @Override
    public void onGetVipDocIndexTagListSuccess(GetVipDocIndexTagListResEntity entity) {
        try {
            // A null entity makes this line throw. The NullPointerException is caught below, and
            // none of the later steps run.
            binding.llTitle.tvTitleContent.setText(StringUtils2.isEmptyOrNull(entity.getPagetitle()) ? "" : entity.getPagetitle());
            // Clearing first means a response with a missing or empty list shows the empty state
            // rather than the old items.
            questionList.clear();
            List<VipDocumentChapterEntity> indextaglist = entity.getIndextaglist();
            if (indextaglist != null && indextaglist.size() > 0) {
                questionList.addAll(indextaglist);
            }
            adapter.notifyDataSetChanged();
            binding.smartVipDocumentChapter.finishRefresh();
            if (questionList.size() > 0) {
                binding.statusViewVipDocumentChapter.showContent();
            } else {
                binding.statusViewVipDocumentChapter.showEmpty();
            }
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Wires the title bar's back control to close this screen.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回
                finish();
            }
        });
    }
}
