/*
 * Shows the user's composed papers in a paged list. Tapping a row opens the paper's detail page,
 * and a long press asks to delete it. The first load, pull-to-refresh and load-more all call
 * loadComposePaperList. The shared pageFlag cursor decides whether a result replaces the list or
 * is appended to it. The presenters report back through the view callbacks, which update the list,
 * the status view and the refresh widget. A bus event of type 10086 closes the screen.
 */
package com.jalsafen.studentapp.ui.imtiku;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.adapter.ImTiKuComposePaperListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMineImComposePaperBinding;
import com.jalsafen.studentapp.entity.GetImComposePaperListResEntity;
import com.jalsafen.studentapp.entity.ImTiKuPaperEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.DelImTiKuComposePaperPresenter;
import com.jalsafen.studentapp.presenter.GetImComposePaperListPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Implements both presenter view contracts, so the list and delete presenters call back into this
 * activity once attached.
 */
public class MineImComposePaperActivity extends BaseActivity<ActivityMineImComposePaperBinding> implements ApiContracts.ImComposePaperListView, ApiContracts.DelImTiKuComposePaperView {
    public GetImComposePaperListPresenter listPresenter;
    public DelImTiKuComposePaperPresenter deletePresenter;
    public ImTiKuComposePaperListAdapter adapter;
    /**
     * The adapter is built over this same list instance, so the callbacks change it in place and
     * then call notifyDataSetChanged.
     */
    public List<ImTiKuPaperEntity> composePaperList = new ArrayList<>();
    /**
     * Paging cursor. Empty means the next result is treated as the first page. Otherwise it holds
     * the pageflag from the last non-empty response.
     */
    public String pageFlag = "";
    /**
     * Id of the most recently long-pressed paper, kept until the user confirms deletion.
     */
    public String tikuPaperId="";
    /**
     * Starts at -1 and is overwritten on every long press, whether the position is valid or not.
     */
    public int longClickPosition = -1;
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("组卷历史");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Registers only when not already registered, so running init again does not register a
        // second time.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        binding.rcMineComposePaper.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ImTiKuComposePaperListAdapter(composePaperList);
        binding.rcMineComposePaper.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                //加一层判断，防止数组越界
                if (composePaperList.size() > 0) {
                    // Guards against a position outside the list. For example, with 3 items a
                    // position of 3 or -1 is ignored.
                    if (position < composePaperList.size() && position >= 0) {
                        ImTiKuPaperEntity mineComposePaperEntity = composePaperList.get(position);
                        // Only rows with a non-empty paper id open the detail page.
                        if (mineComposePaperEntity != null && !StringUtils2.isEmptyOrNull(mineComposePaperEntity.getTikupaperid())) {
                            //点击查看详情
                            Intent Imtk5 = new Intent(mContext, ImTiKuPaperQuestionH5Activity.class);
                            Imtk5.putExtra("tikupaperid", mineComposePaperEntity.getTikupaperid());
                            Imtk5.putExtra("isEnterChat", true);
                            startActivity(Imtk5);
                        }
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Recorded before the bounds check, so out-of-range positions are stored too.
                longClickPosition = position;
                if (composePaperList.size() > 0) {
                    if (position < composePaperList.size() && position >= 0) {
                        ImTiKuPaperEntity mineComposePaperEntity = composePaperList.get(position);
                        if (mineComposePaperEntity != null && !StringUtils2.isEmptyOrNull(mineComposePaperEntity.getTikupaperid())) {
                            // Read later by requestDeleteComposePaper when the user confirms. A
                            // newer long press overwrites it.
                            tikuPaperId=mineComposePaperEntity.getTikupaperid();
                            (new DialogBuilder2(mContext)).title("确认删除该组卷？").message("")
                                    .leftText("取消")
                                    .setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .rightText("确认")
                                    .setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Only the confirm button sends the delete request.
                                            requestDeleteComposePaper();
                                        }
                                    })
                                    .build().show();
                        }
                    }
                }
                // Returns true for every position, so the long press counts as handled even when
                // no dialog is shown.
                return true;
            }
        });
        binding.smartMineComposePaper.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the next result replace the list. setNoMoreData(false)
                // re-enables load-more after an earlier end of data.
                pageFlag = "";
                binding.smartMineComposePaper.setNoMoreData(false);
                loadComposePaperList(false);
            }
        });
        binding.smartMineComposePaper.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current pageFlag, so the request continues from the last cursor.
                loadComposePaperList(false);
            }
        });
        initListener();
        // Only the initial load shows the loading dialog. Refresh and load-more pass false and
        // rely on the widget's own indicator.
        loadComposePaperList(true);
    }
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    public final void requestDeleteComposePaper(){
        // The presenter is created and attached on first use, then reused.
        if (deletePresenter == null) {
            deletePresenter = new DelImTiKuComposePaperPresenter();
            deletePresenter.attachView(this);
        }
        Map<String, String> params2 = new HashMap<>();
        // Sends the id saved at the last long press.
        params2.put("tikupaperid", tikuPaperId);
        deletePresenter.loadDelImTiKuComposePaper(mContext, params2, true);
    }

    @Override
    public void onDelImTiKuComposePaperSuccess(String message) {
        try {
            // Clearing the cursor makes the reload replace the whole list with the first page,
            // dropping the deleted paper.
            pageFlag = "";
            loadComposePaperList(true);
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onDelImTiKuComposePaperFailed(String message) {
        // On failure only a toast appears, and the list stays as it was.
        ToastUtils.showToast(message,  false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        int messageType = messageEvent.getType();
        // Any other event type is ignored.
        if (messageType == 10086) {
            finish();
        }
    }

    public final void loadComposePaperList(boolean isShowLoading){
        if (listPresenter == null) {
            listPresenter = new GetImComposePaperListPresenter();
            listPresenter.attachView(this);
        }
        Map<String, String> params2 = new HashMap<>();
        // The first page sends no startflag. For example, after a response with pageflag "p1", the
        // next load-more sends startflag=p1.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params2.put("startflag", pageFlag);
        }
        listPresenter.loadGetImComposePaperList(mContext, params2, isShowLoading);
    }

    @Override
    public void showLoadingDialog(String loadingMessage, boolean cancelable) {
        // Dismisses any dialog already showing before opening a new one, so dialogs do not stack.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(loadingMessage,cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onImComposePaperListSuccess(GetImComposePaperListResEntity data) {
        try {
            // An empty cursor marks this as a first-page result, so old rows are cleared before
            // appending.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                composePaperList.clear();
            }
            if (data != null) {
                List<ImTiKuPaperEntity> newList = data.getMycomposepaperlist();
                if (newList != null) {
                    if (newList.size() > 0) {
                        composePaperList.addAll(newList);
                        // Finishes whichever gesture is running: refresh if the widget is
                        // refreshing, otherwise load-more.
                        if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                            binding.smartMineComposePaper.finishRefresh();
                        } else {
                            binding.smartMineComposePaper.finishLoadMore();
                        }
                        // The cursor advances only when items arrived. An empty page leaves
                        // pageFlag unchanged.
                        pageFlag = data.getPageflag();
                    } else {
                        if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                            binding.smartMineComposePaper.finishRefresh();
                        } else {
                            // An empty page during load-more marks the end of data, which blocks
                            // further load-more until a refresh resets it.
                            binding.smartMineComposePaper.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A null list is handled like an empty page.
                    if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                        binding.smartMineComposePaper.finishRefresh();
                    } else {
                        binding.smartMineComposePaper.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // A null response is also handled like an empty page.
                if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                    binding.smartMineComposePaper.finishRefresh();
                } else {
                    binding.smartMineComposePaper.finishLoadMoreWithNoMoreData();
                }
            }
            adapter.notifyDataSetChanged();
            // The status view switches between the list and the empty state, based on the row
            // count after the update.
            if (composePaperList.size() > 0) {
                binding.statusViewMineComposePaper.showContent();
            } else {
                binding.statusViewMineComposePaper.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onImComposePaperListFailed(String message) {
        try {
            // A failed first-page load clears the list, so the empty view shows. A failed later
            // page keeps the rows already loaded.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                composePaperList.clear();
            }
            adapter.notifyDataSetChanged();
            if (composePaperList.size() > 0) {
                binding.statusViewMineComposePaper.showContent();
            } else {
                binding.statusViewMineComposePaper.showEmpty();
            }
            // When the widget is not refreshing, a failed load is finished as end of data, and
            // only a pull-to-refresh re-enables load-more.
            if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                binding.smartMineComposePaper.finishRefresh();
            } else {
                binding.smartMineComposePaper.finishLoadMoreWithNoMoreData();
            }
        } catch (Exception e) {

        }
    }
}
