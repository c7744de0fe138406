/*
 * Pages through the user's question-practice history with pull-to-refresh and load-more, and opens
 * the result screen for a tapped entry. startFlag is the paging cursor. When it is empty, the
 * request omits startflag and the reply replaces the list. Otherwise the reply is appended, and
 * startFlag advances to the reply's pageflag whenever a page has items. Refresh resets the cursor
 * and load-more reuses it. Both presenter callbacks end whichever refresh or load-more gesture is
 * running and switch the status view between content and empty.
 */
package com.jalsafen.studentapp.ui.tiku;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.TiKuBrushHistoryListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuBrushHistoryBinding;
import com.jalsafen.studentapp.entity.GetTiKuBrushHistoryResEntity;
import com.jalsafen.studentapp.entity.TiKuBrushHistoryEntity;
import com.jalsafen.studentapp.presenter.GetTiKuBrushHistoryPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 刷题历史
 */
public class TiKuBrushHistoryActivity extends BaseActivity<ActivityTikuBrushHistoryBinding> implements ApiContracts.TiKuBrushHistoryView{

    /**
     * Backing list held by reference by historyAdapter, so it is cleared and appended in place.
     */
    public List<TiKuBrushHistoryEntity> historyList = new ArrayList<>();
    public TiKuBrushHistoryListAdapter historyAdapter;
    /**
     * Paging cursor: empty for the first page, otherwise the pageflag of the last non-empty page.
     */
    public String startFlag = "";
    public GetTiKuBrushHistoryPresenter historyPresenter;

    private void initListener(){

        //返回
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * isShowDialog is passed through to the presenter; init uses true and the swipe handlers use
     * false.
     */
    public final void loadBrushHistory(boolean isShowDialog){
        if (historyPresenter == null){
            historyPresenter = new GetTiKuBrushHistoryPresenter();
            historyPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(startFlag)){
            params.put("startflag", startFlag);
        }
        historyPresenter.loadGetTiKuBrushHistory(mContext, params, isShowDialog);
    }


    @Override
    public void showTiKuBrushHistoryError(String msg) {
        try {
            // An error on the first page empties the list, while an error on a later page keeps
            // what is already loaded.
            if (StringUtils2.isEmptyOrNull(startFlag)){
                historyList.clear();
            }
            historyAdapter.notifyDataSetChanged();

            //设置视图状态
            if (historyList.size() > 0){
                binding.statusViewBrushHistory.showContent();
            }else {
                binding.statusViewBrushHistory.showEmpty();
            }

            // If a refresh is running it simply ends. Otherwise load-more is marked as having no
            // more data, which blocks further loads until a refresh clears the flag.
            if (binding.smartBrushHistory.getState() == RefreshState.Refreshing) {
                binding.smartBrushHistory.finishRefresh();
            }else {
                binding.smartBrushHistory.finishLoadMoreWithNoMoreData();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void showTiKuBrushHistory(GetTiKuBrushHistoryResEntity result) {

        try {

            // Only a first-page reply replaces the list; later pages append to it.
            if (StringUtils2.isEmptyOrNull(startFlag)){
                historyList.clear();
            }

            if (result != null){
                List<TiKuBrushHistoryEntity> historylist = result.getHistorylist();
                if (historylist != null){
                    // For example, with startFlag "" a reply of 10 items and pageflag "p2" fills
                    // the list with 10 items, and the next load-more sends startflag=p2.
                    if (historylist.size() > 0){
                        historyList.addAll(historylist);

                        if (binding.smartBrushHistory.getState() == RefreshState.Refreshing) {
                            binding.smartBrushHistory.finishRefresh();
                        } else {
                            binding.smartBrushHistory.finishLoadMore();
                        }

                        startFlag = result.getPageflag();
                    }else {
                        // An empty page ends load-more with no more data, unless the request was a
                        // refresh.
                        if (binding.smartBrushHistory.getState() == RefreshState.Refreshing) {
                            binding.smartBrushHistory.finishRefresh();
                        }else {
                            binding.smartBrushHistory.finishLoadMoreWithNoMoreData();
                        }
                    }

                }else {
                    // A null history list or a null reply is treated like an empty page.
                    if (binding.smartBrushHistory.getState() == RefreshState.Refreshing) {
                        binding.smartBrushHistory.finishRefresh();
                    }else {
                        binding.smartBrushHistory.finishLoadMoreWithNoMoreData();
                    }
                }

            }else {
                if (binding.smartBrushHistory.getState() == RefreshState.Refreshing) {
                    binding.smartBrushHistory.finishRefresh();
                }else {
                    binding.smartBrushHistory.finishLoadMoreWithNoMoreData();
                }
            }

            // The status view is set from the total list size, not from the size of this page.
            historyAdapter.notifyDataSetChanged();

            //设置视图状态
            if (historyList.size() > 0){
                binding.statusViewBrushHistory.showContent();
            }else {
                binding.statusViewBrushHistory.showEmpty();
            }

        }catch (Exception e){

        }

    }

    @Override
    public void init() {

        //获取年级+科目
        String phrasesubjectname = getIntent().getStringExtra("pharsesubjectname");

        if (StringUtils2.isEmptyOrNull(phrasesubjectname)){
            binding.llTitle.tvTitleContent.setText("刷题历史");
        }else {
            binding.llTitle.tvTitleContent.setText(phrasesubjectname + "刷题历史");
        }

        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        //初始化刷题历史列表
        binding.rcBrushHistory.setLayoutManager(new LinearLayoutManager(mContext));
        historyAdapter = new TiKuBrushHistoryListAdapter(historyList);
        binding.rcBrushHistory.setAdapter(historyAdapter);

        //刷题历史列表项点击事件
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                    int position) {
                // Out-of-range positions and entries without a group id are ignored.
                if (historyList.size() > 0 && position < historyList.size() && position >= 0) {
                    TiKuBrushHistoryEntity tiKuBrushHistoryEntity = historyList.get(position);
                    if (tiKuBrushHistoryEntity != null && !StringUtils2.isEmptyOrNull(tiKuBrushHistoryEntity.getShuatigroupid())) {
                        Intent intent = new Intent(mContext, TiKuBrushResultActivity.class);
                        intent.putExtra("shuatigroupid", tiKuBrushHistoryEntity.getShuatigroupid());
                        startActivity(intent);
                    }
                }
            }
        });

        //滑动刷新控制
        binding.smartBrushHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the cursor and clears the no-more-data flag so load-more works again
                // after an earlier page ended.
                startFlag = "";
                binding.smartBrushHistory.setNoMoreData(false);
                loadBrushHistory(false);
            }
        });

        //滑动加载控制
        binding.smartBrushHistory.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadBrushHistory(false);
            }
        });

        // Listeners are wired before the first request, which shows the loading dialog.
        initListener();

        //请求刷题历史列表数据
        loadBrushHistory(true);
    }

    @Override
    public void showLoadingDialog(String message, boolean isCanceled) {
        // Dismisses any open loading dialog before displaying the new one, so at most one is
        // shown.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isCanceled);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a loading dialog exists.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

}
