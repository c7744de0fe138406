/*
 * Shows a paged, pull-to-refresh list of the users the current user follows, and opens a user's
 * page when a row is tapped. pageFlag is the paging cursor shared by the request and response
 * paths. requestFollowList sends it as "startflag" when it is non-empty. onGetBBSFollowListSuccess
 * replaces the list when the cursor was empty, appends otherwise, and stores the next cursor.
 * Refresh clears the cursor first; load-more reuses it. Both result callbacks end whichever
 * refresh-layout gesture is running and switch the status view between content and empty.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.BBSFollowListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMineFollowUserListBinding;
import com.jalsafen.studentapp.entity.BBSUserInfoEntity;
import com.jalsafen.studentapp.entity.GetBBSFollowListResEntity;
import com.jalsafen.studentapp.presenter.GetBBSFollowListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的关注博主列表
 */
public class MineFollowUserListActivity extends BaseActivity<ActivityMineFollowUserListBinding> implements ApiContracts.GetBBSFollowListView {


    public String pageFlag = "";//为空时从头加载
    public BBSFollowListAdapter adapter;
    /**
     * The adapter is built on this list, and every change to it is followed by
     * notifyDataSetChanged.
     */
    public List<BBSUserInfoEntity> followList = new ArrayList<>();
    public GetBBSFollowListPresenter presenter;

    @Override
    public void init() {

        binding.llTitle.tvTitleContent.setText("我的关注");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcMineFollow.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BBSFollowListAdapter(followList);
        binding.rcMineFollow.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a stale position, for example a tap that lands while a refresh
                // has just cleared the list.
                if (followList.size() > 0 && position < followList.size() && position >= 0) {
                    BBSUserInfoEntity bbsUserInfoEntity = followList.get(position);
                    // Rows without a uid are ignored, since the target page needs one.
                    if (bbsUserInfoEntity != null && !StringUtils2.isEmptyOrNull(bbsUserInfoEntity.getUid())) {
                        Intent intent = new Intent(mContext, MineBBSActivity.class);
                        intent.putExtra("uid", bbsUserInfoEntity.getUid());
                        startActivity(intent);
                    }
                }
            }
        });

        binding.smartMineFollow.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageFlag = "";
                // Re-enables load-more, which a previous empty or failed page turned off with
                // finishLoadMoreWithNoMoreData.
                binding.smartMineFollow.setNoMoreData(false);
                requestFollowList(false);
            }
        });
        binding.smartMineFollow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestFollowList(false);
            }
        });

        initListener();

        // Only the first load passes true for show; refresh and load-more pass false.
        requestFollowList(true);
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
    public void onGetBBSFollowListSuccess(GetBBSFollowListResEntity getBBSFollowListResEntity) {
        try {
            // An empty cursor means this response is the first page, so old rows are dropped
            // before the new ones are added.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                followList.clear();
            }

            if (getBBSFollowListResEntity != null) {

                List<BBSUserInfoEntity> list = getBBSFollowListResEntity.getFollowlist();
                if (list != null) {
                    if (list.size() > 0) {
                        // The cursor only advances on a non-empty page. If the server returns an
                        // empty pageflag, the next load starts over and clears the list.
                        pageFlag = getBBSFollowListResEntity.getPageflag();
                        followList.addAll(list);
                        // The layout state shows which gesture is pending: a refresh is just
                        // finished, while a load-more gets normal or no-more-data completion.
                        if (binding.smartMineFollow.getState() == RefreshState.Refreshing) {
                            binding.smartMineFollow.finishRefresh();
                        } else {
                            binding.smartMineFollow.finishLoadMore();
                        }
                    } else {
                        // An empty page during a refresh still finishes normally, so load-more
                        // stays enabled after an empty refresh.
                        if (binding.smartMineFollow.getState() == RefreshState.Refreshing) {
                            binding.smartMineFollow.finishRefresh();
                        } else {
                            binding.smartMineFollow.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartMineFollow.getState() == RefreshState.Refreshing) {
                        binding.smartMineFollow.finishRefresh();
                    } else {
                        binding.smartMineFollow.finishLoadMoreWithNoMoreData();
                    }
                }

            } else {
                if (binding.smartMineFollow.getState() == RefreshState.Refreshing) {
                    binding.smartMineFollow.finishRefresh();
                } else {
                    binding.smartMineFollow.finishLoadMoreWithNoMoreData();
                }
            }

            adapter.notifyDataSetChanged();

            // The status view is chosen from the merged list, so an empty later page keeps earlier
            // rows showing.
            if (followList.size() > 0) {
                binding.statusViewMineFollow.showContent();
            } else {
                binding.statusViewMineFollow.showEmpty();
            }


        } catch (NullPointerException e) {
        }
    }

    public final void requestFollowList(boolean show) {

        // The presenter is made and attached lazily on the first request and reused after that.
        if (presenter == null) {
            presenter = new GetBBSFollowListPresenter();
            presenter.attachView(this);
        }

        Map<String, String> params = new HashMap<String, String>();
        // Without a cursor no "startflag" is sent, and the server is asked for the first page.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        presenter.loadGetBBSFollowList(mContext, params, show);
    }

    @Override
    public void onGetBBSFollowListFailed(String response) {
        // On failure a first-page request clears the list; a failed later page keeps what was
        // loaded.
        if (StringUtils2.isEmptyOrNull(pageFlag)) {
            followList.clear();
        }
        adapter.notifyDataSetChanged();

        if (binding.smartMineFollow.getState() == RefreshState.Refreshing) {
            binding.smartMineFollow.finishRefresh();
        } else {
            // A failed load-more ends with no more data, so paging stays off until the next
            // pull-to-refresh resets it.
            binding.smartMineFollow.finishLoadMoreWithNoMoreData();
        }

        if (followList.size() > 0) {
            binding.statusViewMineFollow.showContent();
        } else {
            binding.statusViewMineFollow.showEmpty();
        }
    }


    @Override
    public void showLoadingDialog(String tipMessage, boolean cancelAble) {
        // Dismisses any open loading dialog before showing a new one, so only one is on screen at
        // a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(tipMessage, cancelAble);
    }

    @Override
    public void hideLoadingDialog() {

        // The null check makes this a no-op when no dialog is showing.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }

    }
}
