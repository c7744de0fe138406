/*
 * Lists the users muted in one course content and lets the user unmute them. The contentid from
 * the intent scopes both presenters' requests. The list presenter's callbacks replace
 * forbidUserList and end the pull-to-refresh, while a confirmed removal calls the remove presenter
 * and, on success, reloads the whole list.
 */
package com.jalsafen.studentapp.ui.course;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.CourseForbidUserListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseForbidUserManageBinding;
import com.jalsafen.studentapp.entity.CourseForbidUserEntity;
import com.jalsafen.studentapp.presenter.ForbiddenUserListPresenter;
import com.jalsafen.studentapp.presenter.RemoveForbiddenUserPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;

import app.contract.ApiContracts;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程-禁言管理
 */
public class CourseForbidUserManageActivity extends BaseActivity<ActivityCourseForbidUserManageBinding> implements ApiContracts.ForbiddenUserListCallback, ApiContracts.RemoveForbiddenUserCallback{

    public ForbiddenUserListPresenter forbiddenUserListPresenter;

    public RemoveForbiddenUserPresenter removeForbiddenUserPresenter;

    /**
     * Read from the intent in init and sent as contentid with both the list request and the remove
     * request.
     */
    public String contentId = "";

    public CourseForbidUserListAdapter forbidUserAdapter;

    /**
     * Backing list of the adapter; it is only cleared and refilled in place, never reassigned, so
     * the adapter keeps seeing it.
     */
    public List<CourseForbidUserEntity> forbidUserList = new ArrayList<>();

    @Override
    public void init() {
        contentId = getIntent().getStringExtra("contentid");
        binding.llTitle.tvTitleContent.setText("禁言管理");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.rcForbidManage.setLayoutManager(new LinearLayoutManager(mContext));
        forbidUserAdapter = new CourseForbidUserListAdapter(forbidUserList);
        binding.rcForbidManage.setAdapter(forbidUserAdapter);
        forbidUserAdapter.setOnChildClickListener(new CourseForbidUserListAdapter.OnChildClickListener() {
            @Override
            public void onRemove(int pos) {
                // Ignores positions outside the current list, such as a click on a row from before
                // a refresh.
                if (forbidUserList.size()>0 && pos<forbidUserList.size() && pos>=0) {
                    CourseForbidUserEntity item = forbidUserList.get(pos);
                    if (item!=null) {
                        // The cancel listener is empty, so only the confirm button sends the
                        // removal, using the uid of the item captured at click time.
                        new DialogBuilder(mContext).title("提示").message("您确定要将该用户移出禁言列表吗？").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).rightText("确定").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestRemoveUser(item.getUid());
                            }
                        }).build().show();
                    }
                }
            }
        });
        // Load more is off, so lists come only from pull-to-refresh, the initial load and reloads
        // after a removal.
        binding.smartForbidManage.setEnableLoadMore(false);
        binding.smartForbidManage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the footer's no-more-data state before reloading.
                refreshLayout.setNoMoreData(false);
                // Passes false for isNeedShowDialog, since the refresh header already shows
                // progress.
                requestUserList(false);
            }
        });
        initListener();
        requestUserList(true);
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
    public void showLoadingDialog(String msg, boolean isCancelable) {
        if (loadingDialog != null) dismissLoadingDialog();
        displayLoadingDialog(msg, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) dismissLoadingDialog();
    }

    /**
     * 请求禁言人员列表
     */
    public final void requestUserList(boolean isNeedShowDialog) {
        if (forbiddenUserListPresenter==null) {
            forbiddenUserListPresenter = new ForbiddenUserListPresenter();
            forbiddenUserListPresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("contentid", contentId);
        forbiddenUserListPresenter.loadForbiddenUserList(mContext, paramsMap, isNeedShowDialog);
    }

    /**
     * 禁言列表获取成功回调
     */
    @Override
    public void onForbiddenUserListSuccess(List<CourseForbidUserEntity> entityList) {
        // Replaces the whole list; a null result is treated as empty and leads to the empty view.
        forbidUserList.clear();
        if (entityList!=null) {
            forbidUserList.addAll(entityList);
        }
        forbidUserAdapter.notifyDataSetChanged();
        if (forbidUserList.size()>0) {
            binding.statusViewForbidManage.showContent();
        } else {
            binding.statusViewForbidManage.showEmpty();
        }
        // The refresh state decides which gesture to end; a load that is not a pull-to-refresh,
        // such as the initial one, goes to finishLoadMore.
        if (binding.smartForbidManage.getState()== RefreshState.Refreshing) {
            binding.smartForbidManage.finishRefresh();
        } else {
            binding.smartForbidManage.finishLoadMore();
        }
    }

    @Override
    public void onForbiddenUserListFailed(String msg) {
        // A failed load empties the list, so the size check below always leads to the empty view.
        forbidUserList.clear();
        forbidUserAdapter.notifyDataSetChanged();
        if (forbidUserList.size()>0) {
            binding.statusViewForbidManage.showContent();
        } else {
            binding.statusViewForbidManage.showEmpty();
        }
        if (binding.smartForbidManage.getState()== RefreshState.Refreshing) {
            // Passing false ends the refresh as failed rather than successful.
            binding.smartForbidManage.finishRefresh(false);
        } else {
            binding.smartForbidManage.finishLoadMore(false);
        }
    }

    /**
     * 请求移出禁言列表
     */
    public final void requestRemoveUser(String uid) {
        if (removeForbiddenUserPresenter==null) {
            removeForbiddenUserPresenter = new RemoveForbiddenUserPresenter();
            removeForbiddenUserPresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("contentid", contentId);
        // The uid goes out as puid alongside the content id.
        paramsMap.put("puid", uid);
        removeForbiddenUserPresenter.loadRemoveForbiddenUser(mContext, paramsMap, true);
    }

    @Override
    public void onRemoveForbiddenUserSuccess(String uid) {
        // Reloads with the dialog rather than removing the row locally, so the list matches the
        // server after each removal.
        requestUserList(true);
    }

    @Override
    public void onRemoveForbiddenUserFailed(String msg) {
        // The list is left unchanged on failure.
        ToastUtils.showToast(msg, false);
    }
}
