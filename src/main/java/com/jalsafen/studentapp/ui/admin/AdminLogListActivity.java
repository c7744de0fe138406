/*
 * Shows a paged list of admin operation logs that can be searched by a phone-number string. The
 * search button, keyboard search action, clear button and pull-to-refresh reset the pageflag
 * cursor and call loadLogList. loadLogList sends the cursor and phone filter through a lazily
 * created presenter. The callbacks onGetAdminLogListSuccess and onGetAdminLogListFailed replace or
 * extend logList, close the refresh layout's pending refresh or load-more, and switch the status
 * view between content and an empty message. The adapter shares the logList instance and is
 * refreshed with notifyDataSetChanged after each change.
 */
package com.jalsafen.studentapp.ui.admin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.AdminLogListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAdminLogListBinding;
import com.jalsafen.studentapp.entity.AdminLogEntity;
import com.jalsafen.studentapp.entity.GetAdminLogListResEntity;
import com.jalsafen.studentapp.presenter.GetAdminLogListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminLogListActivity extends BaseActivity<ActivityAdminLogListBinding> implements ApiContracts.GetAdminLogListView {
    /**
     * Created and attached on the first loadLogList call, then reused for every later request.
     */
    public GetAdminLogListPresenter presenter;
    public AdminLogListAdapter adapter;
    // Paging cursor from the server; empty means the first page
    public String pageflag = "";
    /**
     * Trimmed search text sent as "phonenumber"; empty means no filter. It also chooses which
     * empty-state message is shown.
     */
    public String phone_number = "";
    /**
     * Backing list handed to the adapter in init(). It is mutated in place and never reassigned.
     */
    public List<AdminLogEntity> logList = new ArrayList<>();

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
                // Shows the clear button only while the trimmed text is non-empty.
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
                // Clearing the cursor and filter makes the next response replace the list.
                // setNoMoreData(false) re-enables load-more after an earlier no-more-data finish.
                pageflag = "";
                phone_number = "";
                binding.smartAdminLogList.setNoMoreData(false);
                loadLogList(true);
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = binding.etContent.getText().toString().trim();
                // An empty query shows a toast and keeps the current list and filter.
                if (StringUtils2.isEmptyOrNull(temp)) {
                    ToastUtils.showToast("请输入搜索关键词", false);
                } else {
                    pageflag = "";
                    phone_number = temp;
                    binding.smartAdminLogList.setNoMoreData(false);
                    loadLogList(true);
                }
            }
        });
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the search action even when the text is empty, then does nothing. Other
                // actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String temp = binding.etContent.getText().toString().trim();
                    if (!StringUtils2.isEmptyOrNull(temp)) {
                        pageflag = "";
                        phone_number = temp;
                        binding.smartAdminLogList.setNoMoreData(false);
                        loadLogList(true);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs for both first-page and next-page requests; an empty pageflag on arrival marks a
     * first-page request.
     */
    @Override
    public void onGetAdminLogListSuccess(GetAdminLogListResEntity entity) {
        try {
            // Every reset path empties pageflag before loading, so this drops old rows only for a
            // first-page response.
            if (StringUtils2.isEmptyOrNull(pageflag)) {
                logList.clear();
            }
            if (entity != null) {
                List<AdminLogEntity> oplist = entity.getOplist();
                if (oplist != null) {
                    if (oplist.size() > 0) {
                        // The cursor advances only when rows arrive. Later load-more calls send
                        // this value as "startflag" to get the following page.
                        pageflag = entity.getPageflag();
                        logList.addAll(oplist);
                        if (binding.smartAdminLogList.getState() == RefreshState.Refreshing) {
                            binding.smartAdminLogList.finishRefresh();
                        } else {
                            binding.smartAdminLogList.finishLoadMore();
                        }
                    } else {
                        // A refresh always ends with finishRefresh. Outside a refresh, an empty or
                        // missing page ends load-more as no-more-data.
                        if (binding.smartAdminLogList.getState() == RefreshState.Refreshing) {
                            binding.smartAdminLogList.finishRefresh();
                        } else {
                            binding.smartAdminLogList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartAdminLogList.getState() == RefreshState.Refreshing) {
                        binding.smartAdminLogList.finishRefresh();
                    } else {
                        binding.smartAdminLogList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartAdminLogList.getState() == RefreshState.Refreshing) {
                    binding.smartAdminLogList.finishRefresh();
                } else {
                    binding.smartAdminLogList.finishLoadMoreWithNoMoreData();
                }
            }
            // After notifying the adapter, the status view shows content if any rows remain,
            // otherwise an empty message.
            adapter.notifyDataSetChanged();
            if (logList.size() > 0) {
                binding.statusViewAdminLogList.showContent();
            } else {
                // An empty phone_number selects the general empty message; a non-empty one selects
                // the search message.
                if (StringUtils2.isEmptyOrNull(phone_number)) {
                    binding.statusViewAdminLogList.showEmpty("暂无内容~");
                } else {
                    binding.statusViewAdminLogList.showEmpty("暂无搜索内容~");
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * A failed first-page request clears the list. A failed later page keeps the loaded rows and
     * ends load-more as no-more-data.
     */
    @Override
    public void onGetAdminLogListFailed(String msg) {
        try {
            if (StringUtils2.isEmptyOrNull(pageflag)) {
                logList.clear();
            }
            adapter.notifyDataSetChanged();
            if (binding.smartAdminLogList.getState() == RefreshState.Refreshing) {
                binding.smartAdminLogList.finishRefresh();
            } else {
                binding.smartAdminLogList.finishLoadMoreWithNoMoreData();
            }
            if (logList.size() > 0) {
                binding.statusViewAdminLogList.showContent();
            } else {
                if (StringUtils2.isEmptyOrNull(phone_number)) {
                    binding.statusViewAdminLogList.showEmpty("暂无内容~");
                } else {
                    binding.statusViewAdminLogList.showEmpty("暂无搜索内容~");
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Builds the request map with only the non-empty values. For example, pageflag "p2" with no
     * filter sends {startflag=p2}, and a fresh search for "138" sends {phonenumber=138}.
     */
    public final void loadLogList(boolean needLoading) {
        if (presenter == null) {
            presenter = new GetAdminLogListPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(pageflag)) {
            params.put("startflag", pageflag);
        }
        if (!StringUtils2.isEmptyOrNull(phone_number)) {
            params.put("phonenumber", phone_number);
        }
        // needLoading is passed to the presenter unchanged. The result arrives later through the
        // success or failure callback.
        presenter.loadGetAdminLogList(mContext, params, needLoading);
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
     * Sets the title and hides the clear button, binds the adapter to logList, and registers the
     * refresh and load-more listeners. It then loads the first page.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("操作日志");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llClearInput.setVisibility(View.GONE);
        binding.rcAdminLogList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdminLogListAdapter(logList);
        binding.rcAdminLogList.setAdapter(adapter);
        binding.smartAdminLogList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current phone filter but restarts from the first page.
                pageflag = "";
                binding.smartAdminLogList.setNoMoreData(false);
                loadLogList(false);
            }
        });
        binding.smartAdminLogList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps pageflag, so the request continues from the cursor of the last non-empty
                // page and the response is appended.
                loadLogList(false);
            }
        });
        initListener();
        loadLogList(true);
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
