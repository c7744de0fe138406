/*
 * Lists the user's composed papers in a paged list with pull-to-refresh and load-more. Paging is
 * cursor based: an empty startFlag means the first page, and otherwise it holds the server's
 * pageflag, which is sent back as startflag. Tapping an item opens ZenveVelResizeH5Activity with
 * the item's exportid. A long press asks for confirmation and deletes the item through the delete
 * presenter, and a successful delete reloads from the first page. Both presenters are created on
 * first use and report back to this activity through the two view interfaces. Each list callback
 * ends the refresh or load-more indicator and switches the status view between content and empty.
 */
package com.jalsafen.studentapp.ui.note;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.MineCtComposePapersAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMineComposePapersBinding;
import com.jalsafen.studentapp.entity.CtComposePaperEntity;
import com.jalsafen.studentapp.entity.GetCtComposePapersResEntity;
import com.jalsafen.studentapp.presenter.DelCtComposePapersPresenter;
import com.jalsafen.studentapp.presenter.GetCtComposePapersPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的错题组卷
 */
public class MineComposePapersActivity extends BaseActivity<ActivityMineComposePapersBinding> implements ApiContracts.GetCtComposePapersView, ApiContracts.DelCtComposePapersView {
    /**
     * Created on first load and reused for every later page.
     */
    public GetCtComposePapersPresenter paperPresenter; //错题组卷
    public DelCtComposePapersPresenter deletePresenter; //删除错题组卷
    public MineCtComposePapersAdapter adapter;
    /**
     * Changed in place by the list callbacks; each change is followed by
     * adapter.notifyDataSetChanged.
     */
    public List<CtComposePaperEntity> paperList = new ArrayList<>(); //组卷列表
    /**
     * Paging cursor. While it is empty, the next successful load clears paperList first. After a
     * non-empty page it holds that page's pageflag.
     */
    public String startFlag = "";
    /**
     * Set together with exportId when the delete dialog opens; a later long press overwrites both.
     */
    public int selectedPosition = -1;
    public String exportId = "";


    @Override
    public void init() {
        //标题
        binding.llTitle.tvTitleContent.setText("我的组卷");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcMineComposePaper.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MineCtComposePapersAdapter(paperList);
        binding.rcMineComposePaper.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position is bounds-checked against paperList. Items without an exportid ignore
                // taps.
                if (paperList.size() > 0 && position < paperList.size() && position >= 0) {
                    CtComposePaperEntity entity = paperList.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getExportid())) {
                        Intent webIntent = new Intent(mContext, ZenveVelResizeH5Activity.class);
                        webIntent.putExtra("reviewpaperid", entity.getExportid());
                        startActivity(webIntent);
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (paperList.size() > 0 && position < paperList.size() && position >= 0) {
                    CtComposePaperEntity entity = paperList.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getExportid())) {
                        // The choice is stored in fields because deleteComposePaper takes no
                        // arguments and reads exportId when "Confirm" is pressed.
                        selectedPosition = position;
                        exportId = entity.getExportid();

                        new DialogBuilder2(mContext)
                                .title("确认删除？")
                                .message("")
                                .leftText("取消")
                                .setLeftOnClickListener(v -> {
                                })
                                .rightText("确认")
                                .setRightOnClickListener(v -> deleteComposePaper())
                                .build().show();
                    }
                }
                // Returns true even when no dialog was shown, marking every long press as handled.
                return true;
            }
        });

        binding.smartMineComposePaper.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets the cursor and clears the no-more-data flag, so load-more works
                // again after a list was exhausted.
                startFlag = "";
                binding.smartMineComposePaper.setNoMoreData(false);
                loadComposePapers(false);
            }
        });


        binding.smartMineComposePaper.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current cursor, so the next page is appended rather than
                // replacing the list.
                loadComposePapers(false);
            }
        });

        initListener();
        // The first load runs with the loading dialog and an empty cursor, so it requests the
        // first page.
        loadComposePapers(true);
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(v -> finish());
    }

    /**
     * 获取错题组卷列表
     *
     * @param showLoadingDialog 是否显示加载框
     */
    public final void loadComposePapers(boolean showLoadingDialog) {
        if (paperPresenter == null) {
            paperPresenter = new GetCtComposePapersPresenter();
            paperPresenter.attachView(this);
        }
        Map<String, String> mMap = new HashMap<>();
        // On the first page, startflag is left out of the request entirely rather than sent empty.
        if (!StringUtils2.isEmptyOrNull(startFlag)) {
            mMap.put("startflag", startFlag);
        }
        paperPresenter.loadGetCtComposePapers(mContext, mMap, showLoadingDialog);
    }

    /**
     * 删除组卷
     */
    public final void deleteComposePaper() {
        if (deletePresenter == null) {
            deletePresenter = new DelCtComposePapersPresenter();
            deletePresenter.attachView(this);
        }
        Map<String, String> mMap = new HashMap<>();
        // exportId is the one recorded by the most recent long press.
        mMap.put("exportid", exportId);
        deletePresenter.loadDelCtComposePapers(mContext, mMap, true);
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        // Any dialog already showing is dismissed first, so at most one is on screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetCtComposePapersSuccess(GetCtComposePapersResEntity entity) {
        // A NullPointerException anywhere in this handler is caught and ignored, leaving the list
        // and indicators as far as they got.
        try {
            // Clears only on a first-page load. Trace: refresh sets startFlag to "", the list is
            // cleared and filled with page 1, and startFlag becomes its pageflag P. The next
            // load-more sends startflag P and appends.
            if (StringUtils2.isEmptyOrNull(startFlag)){
                paperList.clear();
            }
            if (entity != null){
                List<CtComposePaperEntity> list = entity.getPaperlist();
                if (list != null && list.size() > 0){
                    paperList.addAll(list);
                    // The refresh state decides which indicator to end. Anything other than
                    // Refreshing, including the initial load, ends load-more.
                    if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                        binding.smartMineComposePaper.finishRefresh();
                    }else {
                        binding.smartMineComposePaper.finishLoadMore();
                    }
                    // The cursor advances only on a non-empty page. If the server sends an empty
                    // pageflag, the next load-more requests the first page again and the list is
                    // cleared before adding it.
                    startFlag = entity.getPageflag();
                }else {
                    // An empty page during refresh only ends the refresh. Otherwise it marks no
                    // more data, which stops load-more until the next refresh.
                    if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                        binding.smartMineComposePaper.finishRefresh();
                    }else {
                        binding.smartMineComposePaper.finishLoadMoreWithNoMoreData();
                    }
                }
            }else {
                if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                    binding.smartMineComposePaper.finishRefresh();
                }else {
                    binding.smartMineComposePaper.finishLoadMoreWithNoMoreData();
                }
            }

            adapter.notifyDataSetChanged();
            if (paperList.size() > 0){
                binding.statusViewMineComposePaper.showContent();
            }else {
                binding.statusViewMineComposePaper.showEmpty();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onGetCtComposePapersFailed(String msg) {
        try {
            // On failure, a first-page load empties the list. A failed load-more keeps the shown
            // items but marks no more data, so paging resumes only after a refresh.
            if (StringUtils2.isEmptyOrNull(startFlag)){
                paperList.clear();
            }

            adapter.notifyDataSetChanged();
            if (paperList.size() > 0) {
                binding.statusViewMineComposePaper.showContent();
            } else {
                binding.statusViewMineComposePaper.showEmpty();
            }
            if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                binding.smartMineComposePaper.finishRefresh();
            } else {
                binding.smartMineComposePaper.finishLoadMoreWithNoMoreData();
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onDelCtComposePapersSuccess(String msg) {
        try {
            // Instead of removing the item locally, a successful delete resets paging and reloads
            // the first page with the loading dialog.
            startFlag = "";
            binding.smartMineComposePaper.setNoMoreData(false);
            loadComposePapers(true);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onDelCtComposePapersFailed(String msg) {
        // The list is left unchanged, and only the message from the presenter is shown.
        ToastUtils.showToast(msg, false);
    }
}
