/*
 * Shows the user's composition-correction history as a paged list under a pull-to-refresh layout,
 * with a fixed-ratio image above it that opens the composition entry screen. Loads go through
 * GetCompositionCorrectionHistoryPresenter, which answers through the Success or Failed callback.
 * startFlag is the shared paging cursor, and an empty value means the first page. Refresh,
 * onResume and a successful delete all reset the cursor before they reload, so the next reply
 * replaces the list instead of adding to it. A tap opens a stored result by zwcid, and a long
 * press asks for confirmation before it deletes through DelCompositionCorrectionHistoryPresenter.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CompositionCorrectionHistoryAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySmartCompositionBinding;
import com.jalsafen.studentapp.entity.CompositionCorrectionEntity;
import com.jalsafen.studentapp.entity.GetCompositionCorrectionHistoryResEntity;
import com.jalsafen.studentapp.presenter.DelCompositionCorrectionHistoryPresenter;
import com.jalsafen.studentapp.presenter.GetCompositionCorrectionHistoryPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作文批改
 */
public class SmartCompositionActivity extends BaseActivity<ActivitySmartCompositionBinding> implements ApiContracts.GetCompositionCorrectionHistoryView,
        ApiContracts.DelCompositionCorrectionHistoryView{

    /* 批改历史 */
    public CompositionCorrectionHistoryAdapter adapter;
    /**
     * Both presenters are created on first use and attached to this activity, which implements
     * both view callbacks.
     */
    public GetCompositionCorrectionHistoryPresenter historyPresenter;
    public DelCompositionCorrectionHistoryPresenter deletePresenter;
    /**
     * This list is shared with the adapter and is only changed in place here, followed by
     * notifyDataSetChanged, so the adapter keeps the same instance.
     */
    public List<CompositionCorrectionEntity> historyList = new ArrayList<>();
    /**
     * Paging cursor: while empty, the next request asks for the first page. After a non-empty page
     * it holds that reply's pageflag, which is sent back as "startflag".
     */
    public String startFlag = "";
    /**
     * Set by a long press and read by deleteHistory when the confirm button is tapped later.
     */
    public String selectedZwcid = "";
    public int selectedPosition = -1;

    @Override
    public void init() {
        setStatusBarDarkTheme(true);

        binding.tvTitleContent.setText("批改历史");

        //设置布局算固定比例高度
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) binding.ivEnter.getLayoutParams();
        // Height is 36% of the screen height minus 30dp. For example, a 2000px screen at density 3
        // gives (2000 − 90) × 0.36 = 687.6, which the int cast truncates to 687px.
        param.height = (int) ((ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dip2px(mContext, 30.0F)) * 0.36);
        binding.ivEnter.setLayoutParams(param);

        /* 批改历史 */
        binding.rcHistory.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CompositionCorrectionHistoryAdapter(historyList);
        binding.rcHistory.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against an empty list, a position outside it, or a row without a zwcid.
                // Only a row with a non-empty zwcid opens the result screen.
                if (historyList.size() > 0) {
                    if (position < historyList.size() && position >= 0) {
                        CompositionCorrectionEntity itemData = historyList.get(position);
                        if (itemData != null && !StringUtils2.isEmptyOrNull(itemData.getZwcid())) {
                            Intent intent = new Intent(mContext, CompositionCorrectionResultActivity.class);
                            intent.putExtra("zwcid", itemData.getZwcid());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (historyList.size() > 0) {
                    if (position < historyList.size() && position >= 0) {
                        CompositionCorrectionEntity itemData = historyList.get(position);
                        if (itemData != null && !StringUtils2.isEmptyOrNull(itemData.getZwcid())) {
                            // Kept in fields because the dialog callback runs later. A second long
                            // press before confirming overwrites both values.
                            selectedZwcid = itemData.getZwcid();
                            selectedPosition = position;

                            //询问dialog
                            DialogBuilder2 builder = new DialogBuilder2(mContext);

                            builder.title("确认删除?")
                                    .message("")
                                    .leftText("取消")
                                    .leftTextColor(Color.parseColor("#4B47FF"))
                                    .leftBtnBg(R.drawable.shape_composition_correction_left_btn)
                                    .setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .rightText("确认")
                                    .rightTextColor(ResourceUtils.getColorRes(R.color.white))
                                    .rightBtnBg(R.drawable.shape_composition_correction_right_btn)
                                    .setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            deleteHistory();
                                        }
                                    })
                                    .build().show();
                        }
                    }
                }
                // The long press is reported as handled even when no dialog was shown.
                return true;
            }
        });
        binding.smartCompositionCorrectionHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the cursor and the no-more-data flag, so the refresh asks for the first
                // page and load-more works again.
                startFlag = "";
                binding.smartCompositionCorrectionHome.setNoMoreData(false);

                /* 批改历史 */
                loadHistory(false);
            }
        });
        binding.smartCompositionCorrectionHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                /* 批改历史 */
                loadHistory(false);
            }
        });

        initListener();
    }

    /**
     * 加载“历史纪录”数据
     */
    public final void loadHistory(boolean isShortWaitingTime) {
        if (historyPresenter == null) {
            historyPresenter = new GetCompositionCorrectionHistoryPresenter();
            historyPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // For the first page the "startflag" key is left out entirely rather than sent empty.
        if (!StringUtils2.isEmptyOrNull(startFlag)) {
            params.put("startflag", startFlag);
        }
        // Every shown history load passes false here, while deleteHistory passes true to its own
        // presenter.
        historyPresenter.loadGetCompositionCorrectionHistory(mContext, params, isShortWaitingTime);
    }

    /**
     *删除
     */
    public final void deleteHistory() {
        if (deletePresenter == null) {
            deletePresenter = new DelCompositionCorrectionHistoryPresenter();
            deletePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // Uses the zwcid captured at the last long press. The list is not changed here; the reload
        // after a successful delete drops the row.
        params.put("zwcid", selectedZwcid);
        deletePresenter.loadDelCompositionCorrectionHistory(mContext, params, true);
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击箭头进入输入作文界面
        binding.ivEnter.setOnClickListener(view -> {
            Intent intent = new Intent(mContext,CompositionCorrectionActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        /* 批改历史 */
        startFlag = "";
        binding.smartCompositionCorrectionHome.setNoMoreData(false);
        // Reloads from the first page each time the screen resumes, so results added on the entry
        // or result screens appear on return.
        loadHistory(false);

    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog still showing is dismissed before a new one opens, so only one loading dialog
        // is up at a time.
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
    public void onGetCompositionCorrectionHistorySuccess(GetCompositionCorrectionHistoryResEntity entity) {
        // A NullPointerException anywhere in this block is caught and ignored, and the steps after
        // it, such as notify and the status switch, are skipped.
        try {
            // The list is cleared before the reply is checked, so a first-page reply with no items
            // empties the list. For example, a first load clears the list, adds 10 rows and saves
            // pageflag "p2". Load-more then sends startflag=p2, and an empty reply ends with
            // finishLoadMoreWithNoMoreData.
            if (StringUtils2.isEmptyOrNull(startFlag)) {
                historyList.clear();
            }

            if (entity != null) {
                List<CompositionCorrectionEntity> itemDataList = entity.getHistorylist();
                if (itemDataList != null) {

                    if (itemDataList.size() > 0) {
                        // The cursor only moves on a non-empty page; an empty or missing page
                        // leaves it unchanged.
                        startFlag = entity.getPageflag();

                        historyList.addAll(itemDataList);
                        // The finish call depends on whether the layout is refreshing or loading
                        // more when the reply arrives.
                        if (binding.smartCompositionCorrectionHome.getState() == RefreshState.Refreshing) {
                            binding.smartCompositionCorrectionHome.finishRefresh();
                        } else {
                            binding.smartCompositionCorrectionHome.finishLoadMore();
                        }
                    } else {
                        // An empty page during a refresh only ends the refresh. During load-more
                        // it also turns off further loading.
                        if (binding.smartCompositionCorrectionHome.getState()
                                == RefreshState.Refreshing) {
                            binding.smartCompositionCorrectionHome.finishRefresh();
                        } else {
                            binding.smartCompositionCorrectionHome.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartCompositionCorrectionHome.getState()
                            == RefreshState.Refreshing) {
                        binding.smartCompositionCorrectionHome.finishRefresh();
                    } else {
                        binding.smartCompositionCorrectionHome.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartCompositionCorrectionHome.getState()
                        == RefreshState.Refreshing) {
                    binding.smartCompositionCorrectionHome.finishRefresh();
                } else {
                    binding.smartCompositionCorrectionHome.finishLoadMoreWithNoMoreData();
                }
            }
            // Runs after every branch above, and then the status view switches between content and
            // empty by list size.
            adapter.notifyDataSetChanged();
            if (historyList.size() > 0) {
                binding.statusViewHistory.showContent();
            } else {
                binding.statusViewHistory.showEmpty();
            }
        } catch (NullPointerException nullPoint) {
        }
    }

    @Override
    public void onGetCompositionCorrectionHistoryFailed(String errorMsg) {
        try {
            // A failed first-page load empties the list, while a failed later page keeps the rows
            // already shown.
            if (StringUtils2.isEmptyOrNull(startFlag)) {
                historyList.clear();
            }

            adapter.notifyDataSetChanged();

            // Outside a refresh, a failure also sets no-more-data, so load-more stays off until a
            // refresh, resume or delete resets it.
            if (binding.smartCompositionCorrectionHome.getState() == RefreshState.Refreshing) {
                binding.smartCompositionCorrectionHome.finishRefresh();
            } else {
                binding.smartCompositionCorrectionHome.finishLoadMoreWithNoMoreData();
            }
            if (historyList.size() > 0) {
                binding.statusViewHistory.showContent();
            } else {
                binding.statusViewHistory.showEmpty();
            }

        } catch (NullPointerException nullPoint) {
        }
    }

    @Override
    public void onDelCompositionCorrectionHistorySuccess(String msg) {
        try {
            // After a delete the whole list reloads from the first page, rather than removing
            // selectedPosition locally.
            startFlag = "";
            binding.smartCompositionCorrectionHome.setNoMoreData(false);
            loadHistory(false);
        } catch (NullPointerException nullPoint) {
        }
    }

    @Override
    public void onDelCompositionCorrectionHistoryFailed(String errorMsg) {
        // Shows the error text, and the list and the selection stay as they were.
        ToastUtils.showToast(errorMsg, false);
    }

}
