/*
 * Shows the signed-in user's fans in a pull-to-refresh list paged by a server cursor. pageFlag
 * holds the "pageflag" from the last non-empty page; loadFans sends it as "startflag" when set,
 * and an empty pageFlag means the first page. Pull-down clears pageFlag and reloads, pull-up asks
 * for the next page. The success and failure callbacks clear or extend fansList, end whichever
 * refresh or load-more animation is running, and switch the status view between content and empty.
 * Tapping a fan opens MineBBSActivity for that fan's uid.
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
import com.jalsafen.studentapp.adapter.BBSFansListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMineFansUserListBinding;
import com.jalsafen.studentapp.entity.BBSUserInfoEntity;
import com.jalsafen.studentapp.entity.GetBBSFansListResEntity;
import com.jalsafen.studentapp.presenter.GetBBSFansListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的个人主页 - 我的粉丝列表
 */
public class MineFansUserListActivity extends BaseActivity<ActivityMineFansUserListBinding>
        implements ApiContracts.GetBBSFansListView {

    public GetBBSFansListPresenter fansPresenter;
    public BBSFansListAdapter fansAdapter;
    /**
     * Paging cursor: "" means start from the first page. Pull-to-refresh resets it and each
     * non-empty response replaces it.
     */
    public String pageFlag = "";
    /**
     * fansAdapter is built on this same list, so changes made here appear after
     * notifyDataSetChanged.
     */
    public List<BBSUserInfoEntity> fansList = new ArrayList<>();

    private void initListener() {
        //返回
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void init() {
        //设置标题
        binding.llTitle.tvTitleContent.setText("我的粉丝");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.rcMineFans.setLayoutManager(new LinearLayoutManager(mContext));
        fansAdapter = new BBSFansListAdapter(fansList);
        binding.rcMineFans.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is checked against fansList bounds, and entries with a null or
                // empty uid are ignored.
                if (fansList.size() > 0 && position < fansList.size() && position >= 0) {
                    BBSUserInfoEntity fansInfo = fansList.get(position);
                    if (fansInfo != null && !StringUtils2.isEmptyOrNull(fansInfo.getUid())) {
                        Intent intent = new Intent(mContext, MineBBSActivity.class);
                        intent.putExtra("uid", fansInfo.getUid());
                        startActivity(intent);
                    }
                }
            }
        });
        //监听刷新、加载
        binding.smartMineFans.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //下拉-刷新 - 刷新重置页码
                pageFlag = "";
                binding.smartMineFans.setNoMoreData(false);
                loadFans(false);
            }
        });
        binding.smartMineFans.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //上拉-加载更多
                loadFans(false);
            }
        });
        initListener();
        // Only this first load shows the mask; refresh and load-more pass false.
        loadFans(true);
    }

    public final void loadFans(boolean isShowMask) {
        if (fansPresenter == null) {
            fansPresenter = new GetBBSFansListPresenter();
            fansPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // With an empty cursor the map stays empty; after a page that returned pageflag "p2", the
        // next load-more sends startflag=p2. No uid is sent.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            map.put("startflag", pageFlag);
        }
        fansPresenter.loadGetBBSFansList(mContext, map, isShowMask);
    }

    /**
     * 加载用户的粉丝
     */
    @Override
    public void onGetBBSFansListSuccess(GetBBSFansListResEntity responseEntity) {
        try {
            // An empty cursor marks this response as a first page, so earlier entries are cleared
            // before merging.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                //重置
                fansList.clear();
            }
            if (responseEntity != null) {
                List<BBSUserInfoEntity> data = responseEntity.getFollowlist();
                if (data != null) {
                    // Only a non-empty page advances the cursor and appends. An empty page, a null
                    // list or a null response ends load-more with no more data, or just finishes a
                    // running refresh.
                    if (data.size() > 0) {
                        //更新起始标识
                        pageFlag = responseEntity.getPageflag();
                        //合并
                        fansList.addAll(data);
                        // The layout's state tells which animation to end: a running pull-down
                        // refresh is finished, otherwise the load-more is.
                        if (binding.smartMineFans.getState() == RefreshState.Refreshing) {
                            //正在刷新时需要
                            binding.smartMineFans.finishRefresh();
                        } else {
                            binding.smartMineFans.finishLoadMore();
                        }
                    } else {
                        if (binding.smartMineFans.getState() == RefreshState.Refreshing) {
                            //正在刷新时需要
                            binding.smartMineFans.finishRefresh();
                        } else {
                            binding.smartMineFans.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartMineFans.getState() == RefreshState.Refreshing) {
                        //正在刷新时需要
                        binding.smartMineFans.finishRefresh();
                    } else {
                        binding.smartMineFans.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartMineFans.getState() == RefreshState.Refreshing) {
                    //正在刷新时需要
                    binding.smartMineFans.finishRefresh();
                } else {
                    binding.smartMineFans.finishLoadMoreWithNoMoreData();
                }
            }
            // Every branch reaches here: the adapter redraws, and the status view shows content if
            // fansList has entries, else the empty view.
            fansAdapter.notifyDataSetChanged();
            if (fansList.size() > 0) {
                binding.statusViewMineFans.showContent();
            } else {
                binding.statusViewMineFans.showEmpty();
            }
        } catch (NullPointerException ignored) {

        }
    }

    @Override
    public void onGetBBSFansListFailed(String message) {
        // A failed first-page load clears the list and shows the empty view. A failure on a later
        // page keeps the loaded fans but marks no more data, so load-more stays off until a
        // pull-down resets it.
        if (StringUtils2.isEmptyOrNull(pageFlag)) {
            //重置
            fansList.clear();
        }
        fansAdapter.notifyDataSetChanged();
        if (binding.smartMineFans.getState() == RefreshState.Refreshing) {
            //正在刷新时需要
            binding.smartMineFans.finishRefresh();
        } else {
            binding.smartMineFans.finishLoadMoreWithNoMoreData();
        }
        if (fansList.size() > 0) {
            binding.statusViewMineFans.showContent();
        } else {
            binding.statusViewMineFans.showEmpty();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isClick) {
        // Any open loading dialog is dismissed before showing the new one, so dialogs do not
        // stack.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isClick);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
