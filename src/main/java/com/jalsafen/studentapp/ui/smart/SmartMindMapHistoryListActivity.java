/*
 * Shows a paged list of the user's saved mind maps, opens one for detail on tap, and deletes one
 * after a long press and a confirmation. Two presenters are created on first use and report back
 * through the view callbacks. The shared cursor pageFlag ties the calls together: an empty value
 * means "first page", and a non-empty value is sent as startflag to fetch the next page.
 * Pull-to-refresh and delete both reset the cursor before reloading. Load-more reuses it. Each
 * callback then updates mindMapList, the adapter and the empty/content status view.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.adapter.SmartMindMapHistoryListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySmartMindMapHistoryListBinding;
import com.jalsafen.studentapp.entity.GetMindMapHistoryListResEntity;
import com.jalsafen.studentapp.entity.MindMapEntity;
import com.jalsafen.studentapp.presenter.DelMindMapPresenter;
import com.jalsafen.studentapp.presenter.GetMindMapHistoryListPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts.IDelMindMapView;
import app.contract.ApiContracts.IGetMindMapHistoryListView;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartMindMapHistoryListActivity extends BaseActivity<ActivitySmartMindMapHistoryListBinding> implements IGetMindMapHistoryListView, IDelMindMapView{

    /**
     * Null until the first history request; loadHistoryList creates it and attaches this activity
     * as its view.
     */
    public GetMindMapHistoryListPresenter historyPresenter;
    /**
     * Null until the first delete; deleteMindMap creates it and attaches this activity, so results
     * arrive in onIDelMindMapSuccess/Failed.
     */
    public DelMindMapPresenter deletePresenter;

    public SmartMindMapHistoryListAdapter adapter;
    /**
     * This same list instance is given to the adapter in init, so callbacks change it in place and
     * then call notifyDataSetChanged.
     */
    public List<MindMapEntity> mindMapList=new ArrayList<>();
    /**
     * Paging cursor: "" means the next response is a first page. It then holds the server's
     * pageflag from the last non-empty page.
     */
    public String pageFlag="";


    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Sends only the map id. The list is not edited locally; the success callback reloads the list
     * from the first page instead.
     */
    public final void deleteMindMap(String mapid) {
        if (deletePresenter == null) {
            deletePresenter = new DelMindMapPresenter();
            deletePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("mapid",mapid);
        deletePresenter.loadIDelMindMap(mContext,params, true);//true showloading
    }
    @Override
    public void onIDelMindMapSuccess(String resultStr) {
        try {
            // Resets the cursor and re-enables load-more, which an earlier empty page may have
            // switched off, then refetches page one without a loading dialog.
            pageFlag = "";
            binding.smartMindMapHistoryList.setNoMoreData(false);
            loadHistoryList(false);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onIDelMindMapFailed(String resultStr) {
        ToastUtils.showToast(resultStr, false);
    }


    @Override
    public void onIGetMindMapHistoryListSuccess(GetMindMapHistoryListResEntity resultObj) {
        try {
            // An empty cursor marks a first-page response, so old rows are dropped before new ones
            // are appended. For later pages the rows accumulate.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                mindMapList.clear();
            }
            if (resultObj != null) {
                List<MindMapEntity> arrData = resultObj.getDialoglist();
                if (arrData != null) {
                    if (arrData.size() > 0) {
                        mindMapList.addAll(arrData);
                        // The cursor only advances when rows arrived. If the pageflag "p2" comes
                        // back, the next load-more sends startflag=p2.
                        pageFlag = resultObj.getPageflag();
                        // The refresh layout's current state decides which gesture to end: a
                        // pull-to-refresh is finished normally, otherwise the load-more is
                        // finished.
                        if (binding.smartMindMapHistoryList.getState() == RefreshState.Refreshing) {
                            binding.smartMindMapHistoryList.finishRefresh();
                        } else {
                            binding.smartMindMapHistoryList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartMindMapHistoryList.getState() == RefreshState.Refreshing) {
                            binding.smartMindMapHistoryList.finishRefresh();
                        } else {
                            // An empty page during load-more means the end was reached, so further
                            // load-more is disabled until a refresh or delete resets it.
                            binding.smartMindMapHistoryList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartMindMapHistoryList.getState() == RefreshState.Refreshing) {
                        binding.smartMindMapHistoryList.finishRefresh();
                    } else {
                        binding.smartMindMapHistoryList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartMindMapHistoryList.getState() == RefreshState.Refreshing) {
                    binding.smartMindMapHistoryList.finishRefresh();
                } else {
                    binding.smartMindMapHistoryList.finishLoadMoreWithNoMoreData();
                }

            }
            // Runs for every response branch. The status view shows the empty placeholder whenever
            // no rows remain.
            adapter.notifyDataSetChanged();
            if (mindMapList.size() > 0) {
                binding.statusMindMapHistoryList.showContent();
            } else {
                binding.statusMindMapHistoryList.showEmpty();
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onIGetMindMapHistoryListFailed(String resultStr) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                mindMapList.clear();
            }
            if (binding.smartMindMapHistoryList.getState() == RefreshState.Refreshing) {
                binding.smartMindMapHistoryList.finishRefresh();
            } else {
                binding.smartMindMapHistoryList.finishLoadMoreWithNoMoreData();
            }
            adapter.notifyDataSetChanged();
            if (mindMapList.size() > 0) {
                binding.statusMindMapHistoryList.showContent();
            } else {
                binding.statusMindMapHistoryList.showEmpty();
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Omits startflag when the cursor is empty, so the server returns the first page.
     * isDisplayLoading is true only for the initial load in init.
     */
    public final void loadHistoryList(boolean isDisplayLoading) {
        if (historyPresenter == null) {
            historyPresenter = new GetMindMapHistoryListPresenter();
            historyPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        historyPresenter.loadIGetMindMapHistoryList(mContext, params, isDisplayLoading);
    }

    @Override
    public void hideLoadingDialog() {
        // loadingDialog and the dismiss/display helpers come from BaseActivity. A dismiss is only
        // attempted when a dialog exists.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        binding.rcMindMapHistoryList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SmartMindMapHistoryListAdapter(mindMapList);
        binding.rcMindMapHistoryList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Guards the position against the list, which a reload may have just cleared.
                if (mindMapList.size() > 0 && i < mindMapList.size() && i >= 0) {
                    MindMapEntity item = mindMapList.get(i);
                    // Entries without a map id are ignored, since the detail screen is opened with
                    // only the "mapid" extra.
                    if(item!=null && !StringUtils2.isEmptyOrNull(item.getMapid())) {
                        Intent intent = new Intent(mContext, SmartMindMapHistoryDetailActivity.class);
                        intent.putExtra("mapid", item.getMapid());
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (mindMapList.size() > 0 && i < mindMapList.size() && i >= 0) {
                    MindMapEntity entity = mindMapList.get(i);
                    if(entity!=null && !StringUtils2.isEmptyOrNull(entity.getMapid())) {
                        // The left button does nothing beyond the dialog's own behaviour. Only the
                        // right button triggers deleteMindMap with this entry's id.
                        new DialogBuilder2(mContext)
                                .title("确认删除该条历史？")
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
                                        deleteMindMap(entity.getMapid());
                                    }
                                })
                                .build().show();
                    }
                }
                // Reports the long press as handled for every position, including ones that were
                // skipped.
                return true;
            }
        });
        binding.smartMindMapHistoryList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reset as after a delete: start again from page one and allow load-more
                // again.
                pageFlag = "";
                binding.smartMindMapHistoryList.setNoMoreData(false);
                loadHistoryList(false);
            }
        });
        binding.smartMindMapHistoryList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the current cursor, so the response is appended to the rows already shown.
                loadHistoryList(false);
            }
        });
        initListener();
        // Runs after the listeners are in place, with a loading dialog for the first fetch.
        loadHistoryList(true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isTouchCancel) {
        // Any dialog already showing is dismissed first, so a new request never stacks a second
        // one.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isTouchCancel);
    }
}
