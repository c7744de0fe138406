/*
 * Lists the user's feedback entries in a pull-to-refresh list, and tapping an entry opens
 * FeedbackDetailActivity with that entry's id. The first load shows a loading dialog, while a
 * pull-to-refresh reloads without one. Results return through showAppFeedbackList or
 * showAppFeedbackListError. Both replace the list contents, end a running refresh and switch the
 * status view between content and empty.
 */
package com.jalsafen.studentapp.ui.feedback;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityFeedbackHistoryBinding;
import com.jalsafen.studentapp.entity.AppFeedbackEntity;
import com.jalsafen.studentapp.presenter.GetAppFeedbackListPresenter;

import app.contract.ApiContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//  反馈记录页面
public class FeedbackHistoryActivity extends BaseActivity<ActivityFeedbackHistoryBinding> implements ApiContracts.AppFeedbackListView {

    //  App反馈列表presenter
    public GetAppFeedbackListPresenter presenter;
    //  反馈记录列表
    public List<AppFeedbackEntity> feedbackList = new ArrayList<>();
    //  反馈记录Adapter
    public FeedbackRecordAdapter recordAdapter;

    //  初始化页面
    @Override
    public void init() {
        //  初始化标题
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleContent.setText("反馈记录");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //  初始化反馈记录
        recordAdapter = new FeedbackRecordAdapter(feedbackList);
        // The adapter was built around feedbackList, so later changes to that list followed by
        // notifyDataSetChanged update the rows.
        binding.rvFeedbackHistory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFeedbackHistory.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions outside the current list, e.g. a tap that arrives just after
                // the list was cleared.
                if (position < 0 || position >= feedbackList.size()) return;
                Intent intent = new Intent(mContext, FeedbackDetailActivity.class);
                // The "id" extra key matches the key that FeedbackDetailActivity reads in its
                // init.
                intent.putExtra("id", feedbackList.get(position).getId());
                startActivity(intent);
            }
        });
        // Load-more is off, and the request carries no paging parameters, so each load fetches the
        // whole list at once.
        binding.smartFeedbackHistory.setEnableLoadMore(false);
        binding.smartFeedbackHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passes false so that no loading dialog appears over the pull-to-refresh
                // indicator.
                loadFeedbackList(false);
            }
        });

        // The first load passes true, so a loading dialog is shown.
        loadFeedbackList(true);
    }

    //  加载反馈列表
    public final void loadFeedbackList(boolean showLoading) {
        if (presenter == null) {
            presenter = new GetAppFeedbackListPresenter();
            presenter.attachView(this);
        }
        // The request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        presenter.loadGetAppFeedbackList(mContext, map, showLoading);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    //  显示反馈列表
    @Override
    public void showAppFeedbackList(List<AppFeedbackEntity> items) {
        try {
            // Clearing before adding replaces the list rather than appending, so a refresh does
            // not duplicate rows; null items leave the list empty.
            feedbackList.clear();
            if (items != null) feedbackList.addAll(items);
            recordAdapter.notifyDataSetChanged();
            // finishRefresh is called only while the layout is in the Refreshing state, i.e. after
            // a pull, so the first load leaves the layout alone.
            if (binding.smartFeedbackHistory.getState() == RefreshState.Refreshing) binding.smartFeedbackHistory.finishRefresh();
            if (!feedbackList.isEmpty()) {
                // A non-empty list shows the content; an empty one shows the empty view.
                binding.statusViewFeedbackHistory.showContent();
            } else {
                binding.statusViewFeedbackHistory.showEmpty();
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showAppFeedbackListError(String msg) {
        try {
            // On error the list is cleared and the empty view is shown, the same as for an empty
            // result; the error text is not displayed.
            feedbackList.clear();
            recordAdapter.notifyDataSetChanged();
            if (binding.smartFeedbackHistory.getState() == RefreshState.Refreshing) binding.smartFeedbackHistory.finishRefresh();
            binding.statusViewFeedbackHistory.showEmpty();
        } catch (NullPointerException ignored) {
        }
    }
}
