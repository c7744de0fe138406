/*
 * Shows an admin's paged course list, filtered by an optional search keyword and a sale-status
 * choice. Each filter change, pull-to-refresh and clear action resets the pageflag cursor and
 * calls loadCourseList, which builds the request map from the saleStatus, pageflag and keyword
 * fields and passes it to a lazily created presenter. The presenter reports back through
 * onGetAdminGoodsListSuccess or onGetAdminGoodsListFailed. Those callbacks replace or extend
 * courseList, close the refresh layout's pending refresh or load-more, and switch the status view
 * between content and an empty message. The adapter shares the same courseList instance, so it
 * only needs notifyDataSetChanged after each change.
 */
package com.jalsafen.studentapp.ui.admin;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.AdminCourseListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAdminCourseListBinding;
import com.jalsafen.studentapp.entity.AdminCourseEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsListResEntity;
import com.jalsafen.studentapp.presenter.GetAdminGoodsListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminCourseListActivity extends BaseActivity<ActivityAdminCourseListBinding> implements ApiContracts.GetAdminGoodsListView {
    /**
     * Created and attached on the first loadCourseList call, then reused for every later request.
     */
    public GetAdminGoodsListPresenter presenter;
    public AdminCourseListAdapter adapter;
    // "0" = off sale, "1" = on sale, empty = all
    public String saleStatus = "";
    // Paging cursor from the server; empty means the first page
    public String pageflag = "";
    /**
     * Trimmed search text sent as "keyword"; empty means no search. It also chooses between the
     * two empty-state messages.
     */
    public String keyword = "";
    /**
     * Backing list handed to the adapter in init(). It is mutated in place and never reassigned,
     * so the adapter always sees the current rows.
     */
    public List<AdminCourseEntity> courseList = new ArrayList<>();


    /**
     * Wires the back button, the search box and its clear button, the search button, the keyboard
     * search action and the sale-status picker.
     */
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
                // Shows the clear button only while the trimmed text is non-empty. Whitespace-only
                // input keeps it hidden.
                if (StringUtils2.isEmptyOrNull(binding.etContent.getText().toString().trim())) {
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
                binding.etContent.setText("");
                binding.etContent.clearFocus();
                // Resetting pageflag makes the next response replace the list instead of appending
                // to it. setNoMoreData(false) re-enables load-more after an earlier no-more-data
                // finish.
                pageflag = "";
                keyword = "";
                binding.smartAdminCourseList.setNoMoreData(false);
                loadCourseList(true);
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = binding.etContent.getText().toString().trim();
                // An empty query shows a toast and leaves the current list and keyword unchanged.
                if (StringUtils2.isEmptyOrNull(temp)) {
                    ToastUtils.showToast("请输入搜索关键词", false);
                } else {
                    pageflag = "";
                    keyword = temp;
                    binding.smartAdminCourseList.setNoMoreData(false);
                    loadCourseList(true);
                }
            }
        });
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the search action even when the text is empty, but then silently does
                // nothing, unlike the button's toast. Other actions return false so the default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String temp = binding.etContent.getText().toString().trim();
                    if (!StringUtils2.isEmptyOrNull(temp)) {
                        pageflag = "";
                        keyword = temp;
                        binding.smartAdminCourseList.setNoMoreData(false);
                        loadCourseList(true);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.llSwitchSaleStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] items = {"全部状态", "已下架", "上架中"};
                // Maps saleStatus to a dialog index: empty gives 0, "1" gives 2, any other value
                // gives 1. For example, saleStatus "0" preselects the second entry.
                int checkedItem = StringUtils2.isEmptyOrNull(saleStatus) ? 0 : saleStatus.equals("1") ? 2 : 1;
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext,
                        com.google.android.material.R.style.Base_Theme_AppCompat_Light_Dialog_Alert);
                builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Chooses the status by comparing the tapped label, so the labels here
                        // must match the items array exactly.
                        String temp = items[which];
                        if (temp.equals("已下架")) {
                            saleStatus = "0";
                        } else if (temp.equals("上架中")) {
                            saleStatus = "1";
                        } else {
                            saleStatus = "";
                        }
                        binding.tvSaleStatus.setText(temp);
                        dialog.dismiss();
                        pageflag = "";
                        binding.smartAdminCourseList.setNoMoreData(false);
                        // Reloads from the first page with needLoading false, while the search
                        // paths pass true.
                        loadCourseList(false);
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Runs for both first-page and next-page requests; the two are told apart by whether pageflag
     * was empty when the response arrived.
     */
    @Override
    public void onGetAdminGoodsListSuccess(GetAdminGoodsListResEntity entity) {
        try {
            // pageflag is empty only for a first-page request, since every reset path clears it
            // before loading. In that case the old rows are dropped before the new ones are added.
            if (StringUtils2.isEmptyOrNull(pageflag)) {
                courseList.clear();
            }
            if (entity != null) {
                List<AdminCourseEntity> goodslist = entity.getGoodslist();
                if (goodslist != null) {
                    if (goodslist.size() > 0) {
                        // The cursor advances only when the page has rows. An empty or missing
                        // page keeps the previous cursor and ends load-more as no-more-data.
                        pageflag = entity.getPageflag();
                        courseList.addAll(goodslist);
                        // In the Refreshing state every branch calls finishRefresh(). Otherwise
                        // finishLoadMore() follows a page with rows and
                        // finishLoadMoreWithNoMoreData() follows an empty or missing result.
                        if (binding.smartAdminCourseList.getState() == RefreshState.Refreshing) {
                            binding.smartAdminCourseList.finishRefresh();
                        } else {
                            binding.smartAdminCourseList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartAdminCourseList.getState() == RefreshState.Refreshing) {
                            binding.smartAdminCourseList.finishRefresh();
                        } else {
                            binding.smartAdminCourseList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartAdminCourseList.getState() == RefreshState.Refreshing) {
                        binding.smartAdminCourseList.finishRefresh();
                    } else {
                        binding.smartAdminCourseList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartAdminCourseList.getState() == RefreshState.Refreshing) {
                    binding.smartAdminCourseList.finishRefresh();
                } else {
                    binding.smartAdminCourseList.finishLoadMoreWithNoMoreData();
                }
            }
            // After notifying the adapter, the status view shows the content if any rows remain,
            // otherwise an empty message.
            adapter.notifyDataSetChanged();
            if (courseList.size() > 0) {
                binding.statusViewAdminCourseList.showContent();
            } else {
                // A non-empty keyword selects the search-specific empty message; no keyword
                // selects the general one.
                if (StringUtils2.isEmptyOrNull(keyword)) {
                    binding.statusViewAdminCourseList.showEmpty("暂无内容~");
                } else {
                    binding.statusViewAdminCourseList.showEmpty("暂无搜索内容~");
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * A failed first-page request clears the list. A failed later page keeps the rows already
     * shown and ends load-more as no-more-data, so the footer stops offering more pages.
     */
    @Override
    public void onGetAdminGoodsListFailed(String msg) {
        try {
            if (StringUtils2.isEmptyOrNull(pageflag)) {
                courseList.clear();
            }
            adapter.notifyDataSetChanged();
            if (binding.smartAdminCourseList.getState() == RefreshState.Refreshing) {
                binding.smartAdminCourseList.finishRefresh();
            } else {
                binding.smartAdminCourseList.finishLoadMoreWithNoMoreData();
            }
            if (courseList.size() > 0) {
                binding.statusViewAdminCourseList.showContent();
            } else {
                if (StringUtils2.isEmptyOrNull(keyword)) {
                    binding.statusViewAdminCourseList.showEmpty("暂无内容~");
                } else {
                    binding.statusViewAdminCourseList.showEmpty("暂无搜索内容~");
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Adds each filter to the request map only when it is non-empty. For example, saleStatus "1",
     * an empty pageflag and keyword "math" send {sale_status=1, keyword=math}, with no startflag.
     */
    public final void loadCourseList(boolean needLoading) {
        if (presenter == null) {
            presenter = new GetAdminGoodsListPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(saleStatus)) {
            params.put("sale_status", saleStatus);
        }
        if (!StringUtils2.isEmptyOrNull(pageflag)) {
            params.put("startflag", pageflag);
        }
        if (!StringUtils2.isEmptyOrNull(keyword)) {
            params.put("keyword", keyword);
        }
        // needLoading is passed to the presenter unchanged. Completion arrives later through the
        // success or failure callback.
        presenter.loadGetAdminGoodsList(mContext, params, needLoading);
    }

    /**
     * Dismisses the loading dialog only if one has been created.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Sets the title and hides the clear button, binds the adapter to courseList, and registers
     * the item-click, refresh and load-more listeners. It then loads the first page.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("课程列表");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llClearInput.setVisibility(View.GONE);
        binding.rcAdminCourseList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdminCourseListAdapter(courseList);
        binding.rcAdminCourseList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rejects positions outside courseList and entries with no id. Only a valid entry
                // opens the detail screen, with its id passed as the "id" extra.
                if (courseList.size() > 0 && position < courseList.size() && position >= 0) {
                    AdminCourseEntity temp = courseList.get(position);
                    if (temp != null && !StringUtils2.isEmptyOrNull(temp.getId())) {
                        Intent intent = new Intent(mContext, AdminCourseDetailActivity.class);
                        intent.putExtra("id", temp.getId());
                        startActivity(intent);
                    }
                }
            }
        });
        binding.smartAdminCourseList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current keyword and sale status but restarts from the
                // first page.
                pageflag = "";
                binding.smartAdminCourseList.setNoMoreData(false);
                loadCourseList(false);
            }
        });
        binding.smartAdminCourseList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Leaves pageflag as the cursor from the last non-empty page, so the request
                // fetches the following page and the response appends to the list.
                loadCourseList(false);
            }
        });
        initListener();
        loadCourseList(true);
    }

    /**
     * Dismisses any existing loading dialog before displaying a new one with the given message and
     * cancelable flag.
     */
    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

}
