/*
 * Shows a two-column, paged grid of paper entries filtered by the type name and zhuanji name
 * passed in the launching intent, and opens a detail screen when one is tapped. init wires the
 * grid, item clicks and pull-to-refresh/load-more, then asks GetHandCopyPaperListPresenter for the
 * first page. The presenter reports back through onGetHandCopyPaperListSuccess or
 * onGetHandCopyPaperListFailed, which update paperList and end the refresh or load-more animation.
 * pageFlag is the state shared between requests and callbacks: empty means the next result
 * replaces the list, while a value is sent as startflag and the next result is appended.
 */
package com.jalsafen.studentapp.ui.handcopy;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.HandCopyPaperListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityHandCopyPaperListBinding;
import com.jalsafen.studentapp.entity.GetHandCopyPaperListResEntity;
import com.jalsafen.studentapp.entity.HandCopyPaperEntity;
import com.jalsafen.studentapp.presenter.GetHandCopyPaperListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandCopyPaperListActivity extends BaseActivity<ActivityHandCopyPaperListBinding> implements ApiContracts.GetHandCopyPaperListView {

    //手抄报类型名
    public String typeName = "";
    //手抄报专辑名
    public String zhuanjiName = "";
    //分页标记
    public String pageFlag = "";
    //手抄报的列表
    public List<HandCopyPaperEntity> paperList = new ArrayList<>();
    //presenter
    public GetHandCopyPaperListPresenter listPresenter;
    //adapter
    public HandCopyPaperListAdapter adapter;


    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("手抄报");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // getStringExtra returns null when an extra is absent, so later checks use isEmptyOrNull
        // rather than comparing with an empty string.
        typeName = getIntent().getStringExtra("typename");
        zhuanjiName = getIntent().getStringExtra("zhuanjiname");

        // Without a zhuanji name the title keeps the fixed text set just above.
        if (!StringUtils2.isEmptyOrNull(zhuanjiName)) {
            binding.llTitle.tvTitleContent.setText(zhuanjiName);
        }

        // A span count of 2 lays the entries out in two columns.
        binding.rcHandCopyPaperList.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new HandCopyPaperListAdapter(paperList);
        binding.rcHandCopyPaperList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is checked against the current list size, so a click that lands
                // after the list has shrunk is ignored instead of throwing.
                if (paperList.size() > 0) {
                    if (position < paperList.size() && position >= 0) {
                        HandCopyPaperEntity paper = paperList.get(position);
                        // Entries without an scbname are not opened, because the detail screen is
                        // given only the type name, zhuanji name and scbname.
                        if (paper != null && !StringUtils2.isEmptyOrNull(paper.getScbname())) {
                            Intent handCopyPaperDetail = new Intent(mContext, HandCopyPaperDetailActivity.class);
                            handCopyPaperDetail.putExtra("typename", typeName);
                            handCopyPaperDetail.putExtra("zhuanjiname", zhuanjiName);
                            handCopyPaperDetail.putExtra("scbname", paper.getScbname());
                            startActivity(handCopyPaperDetail);
                        }
                    }
                }
            }
        });

        binding.smartHandCopyPaperList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the no-more-data flag lets load-more work again after an earlier
                // end-of-list, and the empty pageFlag makes the success callback replace the list.
                binding.smartHandCopyPaperList.setNoMoreData(false);
                pageFlag = "";
                loadPaperList(false);
            }
        });
        binding.smartHandCopyPaperList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageFlag is left as is, so the request continues from the flag returned with the
                // previous page.
                loadPaperList(false);
            }
        });

        initListener();

        // Only this first load passes true to show a loading dialog, while pull actions pass
        // false.
        loadPaperList(true);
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
     * The presenter is created and attached once, on the first call. Only non-empty values are put
     * in the request, so the first page is requested without a startflag.
     */
    public final void loadPaperList(boolean showLoading) {
        if (listPresenter == null) {
            listPresenter = new GetHandCopyPaperListPresenter();
            listPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(typeName)) {
            params.put("typename", typeName);
        }
        if (!StringUtils2.isEmptyOrNull(zhuanjiName)) {
            params.put("zhuanjiname", zhuanjiName);
        }
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }

        listPresenter.loadGetHandCopyPaperList(mContext, params, showLoading);
    }


    @Override
    public void onGetHandCopyPaperListSuccess(GetHandCopyPaperListResEntity listResEntity) {
        try {
            // The list is cleared before the response is checked, so a first-page load that
            // returns nothing leaves the grid empty.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                paperList.clear();
            }
            if (listResEntity != null) {
                // Example: pageFlag is "", so the list is cleared and pageFlag takes the returned
                // flag. The next load-more sends that flag as startflag and appends. If the server
                // returns an empty flag, the next load counts as a first page again and replaces
                // the list.
                pageFlag = listResEntity.getPageflag();
                List<HandCopyPaperEntity> papers = listResEntity.getScblist();
                if (papers != null) {
                    if (papers.size() > 0) {
                        paperList.addAll(papers);
                        // An empty or missing page during a refresh only ends the refresh. During
                        // load-more it marks the end of the data, which stops further load-more
                        // until a refresh.
                        if (binding.smartHandCopyPaperList.getState() == RefreshState.Refreshing) {
                            binding.smartHandCopyPaperList.finishRefresh();
                        } else {
                            binding.smartHandCopyPaperList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartHandCopyPaperList.getState() == RefreshState.Refreshing) {
                            binding.smartHandCopyPaperList.finishRefresh();
                        } else {
                            binding.smartHandCopyPaperList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartHandCopyPaperList.getState() == RefreshState.Refreshing) {
                        binding.smartHandCopyPaperList.finishRefresh();
                    } else {
                        binding.smartHandCopyPaperList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartHandCopyPaperList.getState() == RefreshState.Refreshing) {
                    binding.smartHandCopyPaperList.finishRefresh();
                } else {
                    binding.smartHandCopyPaperList.finishLoadMoreWithNoMoreData();
                }
            }
            // The status view depends on the total number of loaded entries, not on the size of
            // this page.
            adapter.notifyDataSetChanged();
            if (paperList.size() > 0) {
                binding.statusViewHandCopyPaperList.showContent();
            } else {
                binding.statusViewHandCopyPaperList.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetHandCopyPaperListFailed(String errMsg) {
        try {
            // After a failed first-page load the grid is empty. After a failed load-more the items
            // already loaded are kept, but loading stops as if no data were left.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                paperList.clear();
            }
            adapter.notifyDataSetChanged();
            if (binding.smartHandCopyPaperList.getState() == RefreshState.Refreshing) {
                binding.smartHandCopyPaperList.finishRefresh();
            } else {
                binding.smartHandCopyPaperList.finishLoadMoreWithNoMoreData();
            }
            if (paperList.size() > 0) {
                binding.statusViewHandCopyPaperList.showContent();
            } else {
                binding.statusViewHandCopyPaperList.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog already showing is dismissed first, so only one loading dialog is on screen.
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
}
