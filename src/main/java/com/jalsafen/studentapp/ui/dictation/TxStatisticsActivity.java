/*
 * Shows dictation study statistics: today's and the total duration headlines, plus one detail list
 * for each. init sizes the header image from the screen width, sets up a three-column grid for
 * today's items and a vertical list for the totals, then requests the statistics once.
 * onTxStatSuccess rebuilds both lists from the response and fills the headline texts, using
 * defaults where fields are empty.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.adapter.TxStatTodayListAdapter;
import com.jalsafen.studentapp.adapter.TxStatTotalListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTxStatisticsBinding;
import com.jalsafen.studentapp.entity.GetTxStatResEntity;
import com.jalsafen.studentapp.entity.TxStatEntity;
import com.jalsafen.studentapp.entity.TxStatItemEntity;
import com.jalsafen.studentapp.presenter.GetTxStatPresenter;

import app.contract.ApiContracts;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TxStatisticsActivity extends BaseActivity<ActivityTxStatisticsBinding> implements ApiContracts.TxStatView {

    public TxStatTodayListAdapter todayAdapter;


    public TxStatTotalListAdapter totalAdapter;
    public List<TxStatItemEntity> todayList = new ArrayList<>();
    public List<TxStatItemEntity> totalList = new ArrayList<>();

    /**
     * 听写统计接口逻辑处理类
     */
    public GetTxStatPresenter txStatPresenter;

    @Override
    public void init() {
        setStatusBarDarkTheme(true);

        //使用相对布局容器
        int topHeight = (int) ((ScreenUtils.getScreenWidth(mContext) * 0.57));
        // The cast needs ivTopBg's parent to be a RelativeLayout; any other parent makes this
        // throw a ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        layoutParams.height = topHeight;
        binding.ivTopBg.setLayoutParams(layoutParams);

        // Today's detail items are laid out three per row.
        binding.rcToday.setLayoutManager(new GridLayoutManager(mContext, 3));
        todayAdapter = new TxStatTodayListAdapter(todayList);
        binding.rcToday.setAdapter(todayAdapter);

        binding.rcTotal.setLayoutManager(new LinearLayoutManager(mContext));
        totalAdapter = new TxStatTotalListAdapter(totalList);
        binding.rcTotal.setAdapter(totalAdapter);

        initListener();

        loadTxStat();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void loadTxStat() {
        if (txStatPresenter == null) {
            txStatPresenter = new GetTxStatPresenter();
            txStatPresenter.attachView(this);
        }

        // The statistics request is sent with no parameters.
        HashMap<String, String> params = new HashMap<>();

        txStatPresenter.loadGetTxStat(mContext, params, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog already showing is dismissed first, so only one loading dialog is on screen
        // at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }

        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onTxStatSuccess(GetTxStatResEntity entity) {
        try {
            // Both lists are cleared first so each response replaces the previous data instead of
            // adding to it.
            todayList.clear();
            totalList.clear();

            if (entity != null) {
                TxStatEntity tjinfo = entity.getTjinfo();
                if (tjinfo != null) {
                    TxStatEntity.TodayInfoBean today = tjinfo.getToday();
                    if (today != null) {
                        // Each text falls back to a default when its field is empty, so the
                        // headline still reads, for example, "0" and "分钟" when no time is
                        // reported.
                        binding.tvTextTodayTitle.setText(StringUtils2.isEmptyOrNull(today.getTodaytitle()) ? "今日听写时长" : today.getTodaytitle());
                        binding.tvTodayTimes.setText(StringUtils2.isEmptyOrNull(today.getTodaytimes()) ? "0" : today.getTodaytimes());
                        binding.tvTextTodayTimesUnit.setText(StringUtils2.isEmptyOrNull(today.getTodaytimesunit()) ? "分钟" : today.getTodaytimesunit());

                        List<TxStatItemEntity> todaytxdetaillist = today.getTodaytxdetaillist();
                        if (todaytxdetaillist != null) {
                            todayList.addAll(todaytxdetaillist);
                        }
                    }

                    TxStatEntity.TotalInfoBean total = tjinfo.getTotal();
                    if (total != null) {
                        binding.tvTextTotalTitle.setText(StringUtils2.isEmptyOrNull(total.getTotaltitle()) ? "累计学习时长" : total.getTotaltitle());
                        binding.tvTotalTimes.setText(StringUtils2.isEmptyOrNull(total.getTotaltimes()) ? "0" : total.getTotaltimes());
                        binding.tvTotalTimesUnit.setText(StringUtils2.isEmptyOrNull(total.getTotaltimesunit()) ? "分钟" : total.getTotaltimesunit());

                        List<TxStatItemEntity> totaltxdetaillist = total.getTotaltxdetaillist();
                        if (totaltxdetaillist != null) {
                            totalList.addAll(totaltxdetaillist);
                        }
                    }
                }
            }

            // Both adapters are notified only after both lists are rebuilt. An exception anywhere
            // above is caught and dropped, and then neither adapter is notified.
            todayAdapter.notifyDataSetChanged();

            totalAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    /**
     * A failed request changes nothing on screen and shows no message.
     */
    @Override
    public void onTxStatFailed(String message) {

    }
}
