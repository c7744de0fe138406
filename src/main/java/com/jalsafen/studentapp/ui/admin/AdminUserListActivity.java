/*
 * Shows a paged, searchable list of user entries and opens a detail screen for the tapped entry.
 * The backing list, the paging cursor `pageFlag` and the search filter `phoneNumber` are shared by
 * every handler. Refresh, load-more, search and clear all change that state and then call
 * `requestUserList`, which sends it through the presenter. The presenter answers through
 * `onGetAllAdminUserListSuccess` or `onGetAllAdminUserListFailed`. Those callbacks replace the
 * list or append to it, close whichever refresh indicator is running, and choose between the
 * content view and an empty message.
 */
package com.jalsafen.studentapp.ui.admin;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.AdminUserListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAdminUserListBinding;
import com.jalsafen.studentapp.entity.AdminUserEntity;
import com.jalsafen.studentapp.entity.GetAllAdminUserListResEntity;
import com.jalsafen.studentapp.presenter.GetAllAdminUserListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the list view contract, so the presenter created in `requestUserList` calls back into
 * this activity with loading and result events.
 */
public class AdminUserListActivity extends BaseActivity<ActivityAdminUserListBinding> implements ApiContracts.GetAllAdminUserListView {

    public GetAllAdminUserListPresenter presenter;
    /**
     * Paging cursor taken from the last non-empty response. When empty, the request omits
     * `startflag` and the next result clears the list, so an empty value always means "first
     * page".
     */
    public String pageFlag = "";
    /**
     * Active search filter. When empty, the list is unfiltered, the explanation row is shown, and
     * the generic empty message is used instead of the search one.
     */
    public String phoneNumber = "";
    /**
     * Handed to the adapter in `init` and only changed in place with `clear` and `addAll`, each
     * followed by `notifyDataSetChanged`.
     */
    public List<AdminUserEntity> userList = new ArrayList<>();
    public AdminUserListAdapter adapter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("用户列表");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Hidden at start because the search field begins empty; the text watcher shows it again
        // once text is entered.
        binding.llClearInput.setVisibility(View.GONE);
        binding.rcAdminUserList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdminUserListAdapter(userList);
        binding.rcAdminUserList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Checks the position against the current list size before reading it, because the
                // list can be cleared by a refresh. Entries with no user id are ignored instead of
                // opening the detail screen.
                if (userList.size() > 0) {
                    if (i < userList.size() && i >= 0) {
                        AdminUserEntity adminUserEntity = userList.get(i);
                        if (adminUserEntity != null) {
                            if (!StringUtils2.isEmptyOrNull(adminUserEntity.getUser_id())) {
                                Intent intentAdminUserDetail = new Intent(mContext, AdminUserDetailActivity.class);
                                intentAdminUserDetail.putExtra("userid", adminUserEntity.getUser_id());
                                startActivity(intentAdminUserDetail);
                            }
                        }
                    }
                }
            }
        });

        binding.smartAdminUserList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the request fetch the first page and the success
                // callback clear the list. `setNoMoreData(false)` re-enables load-more after an
                // earlier end of list.
                AdminUserListActivity.this.pageFlag = "";
                binding.smartAdminUserList.setNoMoreData(false);
                // Runs without the loading dialog because the refresh header already shows
                // progress.
                requestUserList(false);
            }
        });

        binding.smartAdminUserList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current `pageFlag`, so the server continues after the last page and
                // the result is appended.
                requestUserList(false);
            }
        });

        initListener();

        // First load shows the dialog. `pageFlag` and `phoneNumber` are still empty, so it
        // requests the first unfiltered page.
        requestUserList(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field instead of `s` and trims it, so text made only of spaces still
                // hides the clear button.
                String inputContent = binding.etContent.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(inputContent)) {
                    binding.llClearInput.setVisibility(View.GONE);
                } else {
                    binding.llClearInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.llClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空搜索内容，重置page_flag,清空phoneNumber，刷新用户列表
                binding.etContent.setText("");
                binding.etContent.clearFocus();
                pageFlag = "";
                phoneNumber = "";

                // An earlier load-more may have marked the end of the list. This resets the mark
                // so the fresh unfiltered list can page again.
                binding.smartAdminUserList.setNoMoreData(false);
                requestUserList(true);
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputContent = binding.etContent.getText().toString().trim();
                // Blank input only shows a hint toast; the previous filter and list stay as they
                // were.
                if (StringUtils2.isEmptyOrNull(inputContent)) {
                    ToastUtils.showToast("请输入搜索关键词", false);
                } else {
                    //重置page_flag,触发搜索，刷新用户列表
                    pageFlag = "";
                    phoneNumber = inputContent;

                    binding.smartAdminUserList.setNoMoreData(false);
                    requestUserList(true);
                }
            }
        });

        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key is consumed (returns true) even for blank input. Unlike the
                // search button, blank input here does nothing and shows no toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String inputContent = binding.etContent.getText().toString().trim();
                    if (!StringUtils2.isEmptyOrNull(inputContent)) {
                        //重置page_flag,触发搜索，刷新用户列表
                        pageFlag = "";
                        phoneNumber = inputContent;

                        binding.smartAdminUserList.setNoMoreData(false);
                        requestUserList(true);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Creates and attaches the presenter on first use, then builds the query from the current
     * `pageFlag` and `phoneNumber`. `isShowLoadingDialog` is passed on to the presenter unchanged.
     */
    public final void requestUserList(boolean isShowLoadingDialog) {
        if (presenter == null) {
            presenter = new GetAllAdminUserListPresenter();
            presenter.attachView(this);
        }

        Map<String, String> paramsMap = new HashMap<>();
        // Example: the first request sends no `startflag`. After a page returns with pageflag P,
        // the next load-more sends `startflag`=P.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            paramsMap.put("startflag", pageFlag);
        }

        if (!StringUtils2.isEmptyOrNull(phoneNumber)) {
            paramsMap.put("phonenumber", phoneNumber);
            // The explanation row is shown only while no search filter is active.
            binding.llCellExplain.setVisibility(View.GONE);
        } else {
            binding.llCellExplain.setVisibility(View.VISIBLE);
        }

        presenter.loadGetAllAdminUserListList(mContext, paramsMap, isShowLoadingDialog);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isShowDialog) {
        // Dismisses any existing dialog before showing a new one, so overlapping requests never
        // stack dialogs.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isShowDialog);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetAllAdminUserListSuccess(GetAllAdminUserListResEntity entity) {
        try {
            // Decides between replacing and appending before `pageFlag` is overwritten below. An
            // empty cursor means this response is a first page.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                userList.clear();
            }

            if (entity != null) {
                List<AdminUserEntity> userlist = entity.getUserlist();
                if (userlist != null) {
                    if (userlist.size() > 0) {
                        // The cursor advances only when a non-empty page arrives; an empty or
                        // missing page leaves it unchanged.
                        pageFlag = entity.getPageflag();
                        userList.addAll(userlist);

                        // The refresh state tells which indicator started this request. A
                        // pull-to-refresh is finished as a refresh; any other request, including
                        // the first load and searches, is finished as a load-more.
                        if (binding.smartAdminUserList.getState() == RefreshState.Refreshing) {
                            binding.smartAdminUserList.finishRefresh();
                        } else {
                            binding.smartAdminUserList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartAdminUserList.getState() == RefreshState.Refreshing) {
                            binding.smartAdminUserList.finishRefresh();
                        } else {
                            // An empty page reached by load-more marks the end of the list, so the
                            // footer stops offering more until a refresh or search resets it.
                            binding.smartAdminUserList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartAdminUserList.getState() == RefreshState.Refreshing) {
                        binding.smartAdminUserList.finishRefresh();
                    } else {
                        binding.smartAdminUserList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartAdminUserList.getState() == RefreshState.Refreshing) {
                    binding.smartAdminUserList.finishRefresh();
                } else {
                    binding.smartAdminUserList.finishLoadMoreWithNoMoreData();
                }
            }

            // Runs once after every branch, so clearing and appending both reach the RecyclerView.
            adapter.notifyDataSetChanged();

            //检测数据是否为空
            if (userList.size() > 0) {
                binding.statusViewAdminUserList.showContent();
            } else {
                // With nothing to show, the empty message depends on whether a search is active.
                if (StringUtils2.isEmptyOrNull(phoneNumber)) {
                    binding.statusViewAdminUserList.showEmpty("暂无内容~");
                } else {
                    binding.statusViewAdminUserList.showEmpty("暂无搜索内容~");
                }
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onGetAllAdminUserListFailed(String errMsg) {
        try {
            // On failure, a first-page request empties the list, while a failed load-more keeps
            // the rows already shown.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                userList.clear();
            }
            adapter.notifyDataSetChanged();

            if (binding.smartAdminUserList.getState() == RefreshState.Refreshing) {
                binding.smartAdminUserList.finishRefresh();
            } else {
                // Any failure outside pull-to-refresh marks no more data, so further paging waits
                // for a refresh or a new search.
                binding.smartAdminUserList.finishLoadMoreWithNoMoreData();
            }

            //检测数据是否为空
            if (userList.size() > 0) {
                binding.statusViewAdminUserList.showContent();
            } else {
                if (StringUtils2.isEmptyOrNull(phoneNumber)) {
                    binding.statusViewAdminUserList.showEmpty("暂无内容~");
                } else {
                    binding.statusViewAdminUserList.showEmpty("暂无搜索内容~");
                }
            }
        } catch (NullPointerException e) {

        }
    }
}
