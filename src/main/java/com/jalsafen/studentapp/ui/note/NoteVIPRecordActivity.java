/*
 * Shows the member's membership-opening records in a pull-to-refresh list. It loads once on start
 * with the loading flag on, and again on each pull-down with it off. Both loads go through one
 * lazily created presenter. Results replace the contents of a list that the adapter also holds.
 * The status view then switches between content and empty, and the refresh or load-more animation
 * is ended. A failed load clears the list and shows the empty state.
 */
package com.jalsafen.studentapp.ui.note;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.NoteVIPRecordAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNoteVipRecordBinding;
import com.jalsafen.studentapp.entity.GetVipOpenRecordResEntity;
import com.jalsafen.studentapp.entity.VipOpenRecordEntity;
import com.jalsafen.studentapp.presenter.GetVipOpenRecordPresenter;

import app.contract.ApiContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员明细
 */
public class NoteVIPRecordActivity extends BaseActivity<ActivityNoteVipRecordBinding> implements ApiContracts.GetVipOpenRecordView {

    public GetVipOpenRecordPresenter presenter;

    /**
     * Passed by reference to the adapter, so it is always changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    public List<VipOpenRecordEntity> records = new ArrayList<>();

    public NoteVIPRecordAdapter adapter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("会员明细");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.rcVipRecord.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NoteVIPRecordAdapter(records);
        binding.rcVipRecord.setAdapter(adapter);
        // Only pull-down refresh is enabled, because each request returns the whole record list
        // with no paging.
        binding.smartVipRecord.setEnableLoadMore(false);
        binding.smartVipRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                fetchRecords(false);
            }
        });

        // The first load passes true so the presenter may show its loading UI. Pull-down passes
        // false because the refresh header already shows progress.
        fetchRecords(true);
        initListener();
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
     * 获取会员开通记录
     */
    public final void fetchRecords(boolean show) {
        if(presenter == null){
            presenter = new GetVipOpenRecordPresenter();
            presenter.attachView(this);
        }
        //加载
        HashMap<String, String> map = new HashMap<>();
        // No parameters are sent; the request gets all records.
        presenter.loadGetVipOpenRecord(mContext, map, show);
    }

    @Override
    public void showLoadingDialog(String desc, boolean canCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(desc, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetVipOpenRecordSuccess(GetVipOpenRecordResEntity data) {
        try{
            // Clearing first makes each response replace the list instead of appending. A null
            // response or a null list leaves it empty.
            records.clear();
            if(data != null) {
                List<VipOpenRecordEntity> list = data.getOpenlist();
                if(list != null) {
                    records.addAll(list);
                }
            }

            adapter.notifyDataSetChanged();
            // Example: a response with 3 records shows the list, and one with 0 records, or null
            // data, shows the empty view.
            if (records.size() > 0) {
                //完成加载
                binding.statusViewVipRecord.showContent();
            } else {
                binding.statusViewVipRecord.showEmpty();
            }

            //完成请求,刷新
            if (binding.smartVipRecord.getState() == RefreshState.Refreshing) {
                binding.smartVipRecord.finishRefresh();
            } else {
                binding.smartVipRecord.finishLoadMore();
            }
        }catch(Exception e){
        }
    }

    @Override
    public void onGetVipOpenRecordFailed(String message) {
        try{
            // A failure also wipes previously shown records, so the user sees the empty view
            // rather than stale data.
            records.clear();
            adapter.notifyDataSetChanged();
            binding.statusViewVipRecord.showEmpty();

            //完成请求,刷新
            if (binding.smartVipRecord.getState() == RefreshState.Refreshing) {
                binding.smartVipRecord.finishRefresh();
            } else {
                binding.smartVipRecord.finishLoadMore();
            }
        }catch(Exception e){
        }
    }


}
