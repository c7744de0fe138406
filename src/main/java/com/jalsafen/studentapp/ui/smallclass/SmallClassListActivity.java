/*
 * Shows a paged list of small classes for a tttuid typed into an edit field; tapping a row
 * requests room details and opens SmallClassActivity with them. init fills the field and loads the
 * first page. The query button and pull-to-refresh go through refreshSmallClassList, which resets
 * page to 1, while load-more calls loadSmallClassList with the current page. The presenters call
 * back into showSmallClassList, showSmallClassListError, showSmallClassJoinRoom and the
 * loading-dialog methods. The page and isLoadingMore fields are shared between the request side
 * and those callbacks, and finishLoading reads isLoadingMore to pick which refresh-layout state to
 * end.
 */
package com.jalsafen.studentapp.ui.smallclass;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.SmallClassListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySmallClassListBinding;
import com.jalsafen.studentapp.entity.GetSmallClassListResEntity;
import com.jalsafen.studentapp.entity.SmallClassEntity;
import com.jalsafen.studentapp.entity.SmallClassJoinRoomResEntity;
import com.jalsafen.studentapp.presenter.GetSmallClassJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.GetSmallClassListPresenter;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小班课列表。
 */
public class SmallClassListActivity extends BaseActivity<ActivitySmallClassListBinding>
        implements ApiContracts.SmallClassListView,
        ApiContracts.SmallClassJoinRoomView {

    /**
     * 默认 tttuid。
     */
    public static final String DEFAULT_TTTUID = "1000025";

    /**
     * 每页固定数量。
     */
    public static final int PAGE_SIZE = 20;

    /**
     * 列表适配器。
     */
    public SmallClassListAdapter smallClassAdapter;

    /**
     * 小班课列表。
     */
    public final List<SmallClassEntity> smallClassList = new ArrayList<>();

    /**
     * 当前页码。
     */
    public int page = 1;

    /**
     * 是否正在加载更多。
     */
    public boolean isLoadingMore = false;

    /**
     * 小班课列表接口。
     */
    public GetSmallClassListPresenter smallClassListPresenter;

    /**
     * 进入小班课接口。
     */
    public GetSmallClassJoinRoomPresenter joinRoomPresenter;

    /**
     * Builds the views first, because loadSmallClassList reads the tttuid from the edit field that
     * initView fills; the first load shows the loading dialog.
     */
    @Override
    public void init() {
        initView();
        loadSmallClassList(true);
    }

    /**
     * 初始化视图参数。
     */
    private void initView() {
        binding.llTitle.tvTitleContent.setText("小班课列表");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Falls back to DEFAULT_TTTUID when the stored value is empty, null or "0", so the first
        // automatic load always has a non-empty tttuid to send.
        String draftTttuid = FileUtils3.getTttuid();
        if (StringUtils2.isEmptyOrNull(draftTttuid) || "0".equals(draftTttuid)) {
            draftTttuid = DEFAULT_TTTUID;
        }
        binding.etTttuid.setText(draftTttuid);
        // Puts the cursor after the prefilled text.
        binding.etTttuid.setSelection(binding.etTttuid.getText().length());
        binding.tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on query shows the loading dialog; pull-to-refresh below passes false and
                // relies on the refresh layout's own indicator.
                refreshSmallClassList(true);
            }
        });

        binding.rvSmallClass.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built on smallClassList itself, so the callbacks change that list in
        // place and then only need notifyDataSetChanged.
        smallClassAdapter = new SmallClassListAdapter(smallClassList);
        binding.rvSmallClass.setAdapter(smallClassAdapter);
        smallClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int adapterIndex) {
                // Bounds check against smallClassList, since the click index is used to read from
                // it directly.
                if (adapterIndex >= 0 && adapterIndex < smallClassList.size()) {
                    SmallClassEntity smallClassEntity = smallClassList.get(adapterIndex);
                    if (smallClassEntity != null) {
                        joinSmallClassRoom(smallClassEntity);
                    }
                }
            }
        });
        binding.smartSmallClass.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshSmallClassList(false);
            }
        });
        binding.smartSmallClass.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before the request so that finishLoading, run from whichever callback
                // answers, ends the load-more state instead of the refresh state.
                isLoadingMore = true;
                loadSmallClassList(false);
            }
        });
    }

    /**
     * 下拉刷新或点击查询时重置页码并重新拉取列表。
     *
     * @param isNeedShowDialog 是否显示 Loading
     */
    public final void refreshSmallClassList(boolean isNeedShowDialog) {
        // Page 1 tells showSmallClassList and showSmallClassListError to replace the list rather than append
        // to it.
        isLoadingMore = false;
        page = 1;
        binding.smartSmallClass.setNoMoreData(false);
        loadSmallClassList(isNeedShowDialog);
    }

    /**
     * 展示小班课列表。
     *
     * @param entity 小班课列表数据
     */
    @Override
    public void showSmallClassList(GetSmallClassListResEntity entity) {
        // Page 1 means a fresh query, so earlier rows are dropped; for later pages the new rows
        // are appended.
        if (page == 1) {
            smallClassList.clear();
        }
        boolean hasMore = false;
        if (entity != null && entity.getList() != null) {
            List<SmallClassEntity> list = entity.getList();
            if (list.size() > 0) {
                smallClassList.addAll(list);
                // A full page is taken as a sign there may be more. Example: the first load
                // returns 20 rows, so page becomes 2 and load-more stays on; the next returns 7,
                // so they are appended, page stays 2 and load-more ends with no more data. An
                // empty or null list adds nothing and sets hasMore to false.
                hasMore = list.size() >= PAGE_SIZE;
                if (hasMore) {
                    page++;
                }
            }
        }
        // finishLoading is called before updateStatusView, and both come after the list change so
        // the empty view reflects the new size.
        smallClassAdapter.notifyDataSetChanged();
        finishLoading(hasMore);
        updateStatusView();
    }

    /**
     * 提示失败信息。
     *
     * @param errorMessage 失败信息
     */
    @Override
    public void showSmallClassJoinRoomError(String errorMessage) {
        if (!StringUtils2.isEmptyOrNull(errorMessage)) {
            ToastUtils.showToast(errorMessage, false);
        }
    }

    /**
     * 失败时结束加载、更新空态并提示失败信息。
     *
     * @param errorMessage 失败信息
     */
    @Override
    public void showSmallClassListError(String errorMessage) {
        // On a failed load-more, page is above 1, so the rows already shown are kept and only the
        // spinner stops with no more data.
        if (page == 1) {
            smallClassList.clear();
        }
        smallClassAdapter.notifyDataSetChanged();
        finishLoading(false);
        updateStatusView();
        if (!StringUtils2.isEmptyOrNull(errorMessage)) {
            ToastUtils.showToast(errorMessage, false);
        }
    }

    /**
     * Dismisses any open dialog first, so a second request does not stack a new dialog on the old
     * one.
     */
    @Override
    public void showLoadingDialog(String darkText, boolean cancelOutside) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(darkText, cancelOutside);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 列表点击后请求进教室信息。
     *
     * @param smallClassEntity 当前小班课
     */
    public final void joinSmallClassRoom(SmallClassEntity smallClassEntity) {
        // Without a room id no join request is sent; the user only sees a toast.
        if (StringUtils2.isEmptyOrNull(smallClassEntity.getRtcroomid())) {
            ToastUtils.showToast("房间号为空", false);
            return;
        }
        if (joinRoomPresenter == null) {
            joinRoomPresenter = new GetSmallClassJoinRoomPresenter();
            joinRoomPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("roomid", smallClassEntity.getRtcroomid());
        // The tttuid is read from the edit field at tap time, so it can differ from the one used
        // to load the list if the field was edited since.
        params.put("tttuid", binding.etTttuid.getText().toString().trim());
        joinRoomPresenter.loadGetSmallClassJoinRoom(mContext, params, true);
    }

    /**
     * 进教室接口成功。
     *
     * @param entity 进教室信息
     */
    @Override
    public void showSmallClassJoinRoom(SmallClassJoinRoomResEntity entity) {
        // A response without a session does not open the room page.
        if (entity == null || entity.getSession() == null) {
            ToastUtils.showToast("房间信息为空", false);
            return;
        }
        Intent intent = new Intent(mContext, SmallClassActivity.class);
        // The whole response goes across as a JSON string under "small_class_entity", for
        // SmallClassActivity to parse.
        intent.putExtra("small_class_entity", JSON.toJSONString(entity));
        startActivity(intent);
    }

    /**
     * 结束刷新或加载更多的状态。
     *
     * @param hasMore 是否还有更多数据
     */
    public final void finishLoading(boolean hasMore) {
        try {
            // When load-more was active, the flag is cleared here, so each load-more answer resets
            // it exactly once, on success, failure or empty tttuid.
            if (isLoadingMore) {
                isLoadingMore = false;
                if (hasMore) {
                    binding.smartSmallClass.finishLoadMore();
                } else {
                    binding.smartSmallClass.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.smartSmallClass.finishRefresh();
                // After a refresh, load-more stays enabled only when the first page was full.
                binding.smartSmallClass.setNoMoreData(!hasMore);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 调用小班课列表接口。
     *
     * @param isNeedShowDialog 是否显示 Loading
     */
    public final void loadSmallClassList(boolean isNeedShowDialog) {
        // An empty field stops here and still calls finishLoading, so a pull-to-refresh or
        // load-more spinner does not keep running.
        String tttuid = binding.etTttuid.getText().toString().trim();
        if (StringUtils2.isEmptyOrNull(tttuid)) {
            ToastUtils.showToast("请输入tttuid", false);
            finishLoading(false);
            return;
        }
        // Each presenter is created and attached once, on first use, and reused for later pages.
        if (smallClassListPresenter == null) {
            smallClassListPresenter = new GetSmallClassListPresenter();
            smallClassListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("tttuid", tttuid);
        // Sends the current page; it is 1 after a refresh and was advanced by showSmallClassList
        // after each full page.
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        smallClassListPresenter.loadGetSmallClassList(mContext, params, isNeedShowDialog);
    }

    /**
     * 更新空状态视图。
     */
    public final void updateStatusView() {
        // Shows the empty state whenever the list holds no rows, after success and after failure
        // alike.
        try {
            if (smallClassList.size() > 0) {
                binding.statusViewSmallClass.showContent();
            } else {
                binding.statusViewSmallClass.showEmpty();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches both presenters if they were ever created, so late responses are not delivered
        // to this finished activity.
        if (smallClassListPresenter != null) {
            smallClassListPresenter.detachView();
        }
        if (joinRoomPresenter != null) {
            joinRoomPresenter.detachView();
        }
    }
}
