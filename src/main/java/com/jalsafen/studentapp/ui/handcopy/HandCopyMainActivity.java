/*
 * Shows hand-copy categories, each with its own albums, in a pull-to-refresh list and opens
 * follow-up screens when entries are tapped. init wires the RecyclerView to the shared sortList,
 * installs tap callbacks that start the album-list or paper-list activity with typename and
 * zhuanjiname extras, then triggers the first fetch. fetchHomeData hands an empty parameter map to
 * a lazily created presenter. The presenter answers through the success or failure callback, which
 * refills sortList, notifies the adapter, ends the refresh gesture and switches the status view
 * between content and empty.
 */
package com.jalsafen.studentapp.ui.handcopy;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.HandCopySortListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityHandCopyMainBinding;
import com.jalsafen.studentapp.entity.GetHandCopyHomeDataResEntity;
import com.jalsafen.studentapp.entity.HandCopyAlbumEntity;
import com.jalsafen.studentapp.entity.HandCopySortEntity;
import com.jalsafen.studentapp.presenter.GetHandCopyHomeDataPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HandCopyMainActivity extends BaseActivity<ActivityHandCopyMainBinding> implements ApiContracts.GetHandCopyHomeDataView {
    /**
     * Only ever cleared and refilled, never reassigned, so the instance passed to the adapter in
     * init stays the one the callbacks update.
     */
    public List<HandCopySortEntity> sortList = new ArrayList<>();
    public HandCopySortListAdapter sortAdapter;
    /**
     * Created and attached on the first fetch, then reused by later refreshes.
     */
    public GetHandCopyHomeDataPresenter homePresenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("手抄报");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcHandCopySort.setLayoutManager(new LinearLayoutManager(mContext));
        sortAdapter = new HandCopySortListAdapter(sortList);
        binding.rcHandCopySort.setAdapter(sortAdapter);
        sortAdapter.setOnChildListener(new HandCopySortListAdapter.OnChildListener() {
            @Override
            public void onMore(int position) {
                // Guards against stale positions: if the list shrank from 3 entries to 2, a tap
                // reported at position 2 is ignored instead of throwing.
                if (sortList.size() > 0 && position < sortList.size() && position >= 0) {
                    HandCopySortEntity handCopySortEntity = sortList.get(position);
                    // Navigation needs a non-empty typename because it is the only extra the album
                    // list screen receives.
                    if (null != handCopySortEntity && !StringUtils2.isEmptyOrNull(handCopySortEntity.getTypename())) {
                        Intent intent = new Intent(mContext, HandCopyAlbumListActivity.class);
                        intent.putExtra("typename", handCopySortEntity.getTypename());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onAlbum(int position, int childPosition) {
                if (sortList.size() > 0 && position < sortList.size() && position >= 0) {
                    HandCopySortEntity handCopySortEntity = sortList.get(position);
                    if (null != handCopySortEntity && !StringUtils2.isEmptyOrNull(handCopySortEntity.getTypename())) {
                        // The album is resolved in two steps, first the category by position and
                        // then the album by childPosition within that category's list.
                        List<HandCopyAlbumEntity> zhuanjilist = handCopySortEntity.getZhuanjilist();
                        if (null != zhuanjilist && zhuanjilist.size() > 0) {
                            if (childPosition < zhuanjilist.size() && childPosition >= 0) {
                                HandCopyAlbumEntity handCopyAlbumEntity = zhuanjilist.get(childPosition);
                                if (null != handCopyAlbumEntity && !StringUtils2.isEmptyOrNull(handCopyAlbumEntity.getZhuanjiname())) {
                                    Intent intent = new Intent(mContext, HandCopyPaperListActivity.class);
                                    intent.putExtra("typename", handCopySortEntity.getTypename());
                                    intent.putExtra("zhuanjiname", handCopyAlbumEntity.getZhuanjiname());
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Only pull-down refresh is offered; each response replaces the whole list rather than
        // appending a page.
        binding.smartHandCopySort.setEnableLoadMore(false);
        binding.smartHandCopySort.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh passes false for showLoading, so progress is shown by the refresh
                // header rather than a dialog.
                fetchHomeData(false);
            }
        });

        initListener();
        // The first load requests the loading dialog, because no refresh gesture is active yet.
        fetchHomeData(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onGetHandCopyHomeDataSuccess(GetHandCopyHomeDataResEntity entity) {
        try {
            // Clearing first means a null entity or an empty scbindexlist leaves an empty list and
            // the empty view, not stale rows.
            sortList.clear();
            if (null != entity) {
                List<HandCopySortEntity> scbindexlist = entity.getScbindexlist();
                if (null != scbindexlist && scbindexlist.size() > 0) {
                    sortList.addAll(scbindexlist);
                }
            }
            sortAdapter.notifyDataSetChanged();
            // Picks the finish call that matches the current state; on the initial load nothing is
            // refreshing, so finishLoadMore is called instead.
            if (binding.smartHandCopySort.getState() == RefreshState.Refreshing) {
                binding.smartHandCopySort.finishRefresh();
            } else {
                binding.smartHandCopySort.finishLoadMore();
            }

            if (sortList.size() > 0) {
                binding.statusViewHandCopySort.showContent();
            } else {
                binding.statusViewHandCopySort.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onGetHandCopyHomeDataFailed(String error) {
        try {
            // Failure discards the current rows, so sortList is empty afterwards and the branch
            // below always shows the empty view.
            sortList.clear();
            sortAdapter.notifyDataSetChanged();
            if (binding.smartHandCopySort.getState() == RefreshState.Refreshing) {
                binding.smartHandCopySort.finishRefresh();
            } else {
                binding.smartHandCopySort.finishLoadMore();
            }

            if (sortList.size() > 0) {
                binding.statusViewHandCopySort.showContent();
            } else {
                binding.statusViewHandCopySort.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    public final void fetchHomeData(boolean showLoading) {
        if (null == homePresenter) {
            homePresenter = new GetHandCopyHomeDataPresenter();
            homePresenter.attachView(this);
        }
        // The request carries no parameters.
        HashMap<String, String> hashMap = new HashMap<>();
        // Results arrive later through onGetHandCopyHomeDataSuccess or onGetHandCopyHomeDataFailed
        // on this activity.
        homePresenter.loadGetHandCopyHomeData(mContext, hashMap, showLoading);
    }

    @Override
    public void showLoadingDialog(String message, boolean isCancel) {
        // Any open dialog is dismissed before a new one is shown, so repeated calls do not stack
        // dialogs.
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        // Safe to call when no dialog exists; the null check makes it a no-op then.
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
    }
}
