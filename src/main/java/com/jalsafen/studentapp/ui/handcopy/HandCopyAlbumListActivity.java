/*
 * Lists the albums of one hand-copy type in a two-column grid with pull-to-refresh and load-more
 * paging. The type name comes from the launching intent's typename extra; it sets the title and is
 * sent with every list request. A server-issued page flag is stored between requests to ask for
 * the next page. The success and failure callbacks merge results into the albums list, close the
 * refresh or load-more state and switch the status view between content and empty, and tapping an
 * album opens its paper list.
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
import com.jalsafen.studentapp.adapter.HandCopyAlbumListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityHandCopyAlbumListBinding;
import com.jalsafen.studentapp.entity.GetHandCopyAlbumListResEntity;
import com.jalsafen.studentapp.entity.HandCopyAlbumEntity;
import com.jalsafen.studentapp.presenter.GetHandCopyAlbumListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//HandCopyAlbumListActivity页面组件
public class HandCopyAlbumListActivity extends BaseActivity<ActivityHandCopyAlbumListBinding> implements ApiContracts.GetHandCopyAlbumListView {

    //专辑列表加载相关：start
    public String typeName = "";//当前的专辑类名
    //分页标记，为空时表示从第一页加载
    public String pageFlag = "";
    public GetHandCopyAlbumListPresenter albumPresenter;
    /**
     * Passed to the adapter at init; the callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    public List<HandCopyAlbumEntity> albums = new ArrayList<>();
    public HandCopyAlbumListAdapter albumAdapter;

    //专辑列表加载相关：end

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog already held is dismissed before the new one is shown.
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

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("手抄报");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // The fixed title stays when the typename extra is absent or empty.
        typeName = getIntent().getStringExtra("typename");
        if (!StringUtils2.isEmptyOrNull(typeName)) {
            binding.llTitle.tvTitleContent.setText(typeName);
        }

        binding.rcHandCopyAlbumList.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumAdapter = new HandCopyAlbumListAdapter(albums);
        binding.rcHandCopyAlbumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions outside the list and albums without a zhuanjiname are ignored;
                // otherwise the paper list receives both the type name and the album name.
                if (albums.size() <= 0 || position >= albums.size() || position < 0) {
                    return;
                }
                HandCopyAlbumEntity entity = albums.get(position);
                if (entity == null || StringUtils2.isEmptyOrNull(entity.getZhuanjiname())) {
                    return;
                }
                Intent intent = new Intent(mContext, HandCopyPaperListActivity.class);
                intent.putExtra("typename", typeName);
                intent.putExtra("zhuanjiname", entity.getZhuanjiname());
                startActivity(intent);
            }
        });
        binding.smartHandCopyAlbumList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh re-enables load-more and clears pageFlag, so the next success replaces
                // the list with the first page.
                binding.smartHandCopyAlbumList.setNoMoreData(false);
                pageFlag = "";
                loadAlbumList(false);
            }
        });
        binding.smartHandCopyAlbumList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps pageFlag, so the request carries the flag from the previous
                // response.
                loadAlbumList(false);
            }
        });
        initListener();
        // The first load shows the loading dialog; later refresh and load-more requests pass
        // false.
        loadAlbumList(true);
    }

    @Override
    public void onGetHandCopyAlbumListSuccess(GetHandCopyAlbumListResEntity entity) {
        try {
            // An empty pageFlag marks this response as the first page, so the old albums are
            // dropped before merging.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                albums.clear();
            }
            if (entity == null) {
                if (binding.smartHandCopyAlbumList.getState() == RefreshState.Refreshing) {
                    binding.smartHandCopyAlbumList.finishRefresh();
                } else {
                    binding.smartHandCopyAlbumList.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Stored before the list is checked; if the server returns an empty pageflag, the
                // next load-more sends no startflag and its result replaces the list as a first
                // page.
                pageFlag = entity.getPageflag();
                List<HandCopyAlbumEntity> currList = entity.getZhuanjilist();
                if (currList == null) {
                    if (binding.smartHandCopyAlbumList.getState() == RefreshState.Refreshing) {
                        binding.smartHandCopyAlbumList.finishRefresh();
                    } else {
                        binding.smartHandCopyAlbumList.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Non-empty pages are appended. A null or empty page ends a refresh normally
                    // but marks load-more as having no more data; for example, a load-more that
                    // returns 0 albums keeps the current items and blocks further load-more until
                    // the next refresh.
                    if (currList.size() > 0) {
                        albums.addAll(currList);
                        if (binding.smartHandCopyAlbumList.getState() == RefreshState.Refreshing) {
                            binding.smartHandCopyAlbumList.finishRefresh();
                        } else {
                            binding.smartHandCopyAlbumList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartHandCopyAlbumList.getState() == RefreshState.Refreshing) {
                            binding.smartHandCopyAlbumList.finishRefresh();
                        } else {
                            binding.smartHandCopyAlbumList.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }
            albumAdapter.notifyDataSetChanged();
            // The status view reflects the whole list, not the last page, so an empty later page
            // still shows content.
            if (albums.size() > 0) {
                binding.statusViewHandCopyAlbumList.showContent();
            } else {
                binding.statusViewHandCopyAlbumList.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onGetHandCopyAlbumListFailed(String message) {
        try {
            // On failure the list is cleared only for a first-page request; a failed load-more
            // keeps the existing albums but is marked as having no more data.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                albums.clear();
            }
            albumAdapter.notifyDataSetChanged();
            if (binding.smartHandCopyAlbumList.getState() == RefreshState.Refreshing) {
                binding.smartHandCopyAlbumList.finishRefresh();
            } else {
                binding.smartHandCopyAlbumList.finishLoadMoreWithNoMoreData();
            }
            if (albums.size() > 0) {
                binding.statusViewHandCopyAlbumList.showContent();
            } else {
                binding.statusViewHandCopyAlbumList.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    public final void loadAlbumList(boolean showLoading) {
        if (albumPresenter == null) {
            albumPresenter = new GetHandCopyAlbumListPresenter();
            albumPresenter.attachView(this);
        }
        Map<String, String> postMap = new HashMap<>();
        // Example: typeName "A" with an empty pageFlag sends only typename; after a response with
        // pageflag "p2", the next load-more sends typename and startflag "p2".
        if (!StringUtils2.isEmptyOrNull(typeName)) {
            postMap.put("typename", typeName);
        }
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            postMap.put("startflag", pageFlag);
        }
        albumPresenter.loadGetHandCopyAlbumList(mContext, postMap, showLoading);
    }
}
