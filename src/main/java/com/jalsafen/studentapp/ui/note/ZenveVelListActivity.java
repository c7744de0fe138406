/*
 * Shows a paged list of review tasks and routes taps on them to other screens. Pages come from a
 * presenter that calls back into this activity, using a cursor kept in pageFlag. Tapping a row
 * opens its detail screen. The row's child action either fetches the paper's Ct list and then
 * opens the check screen, or opens the result screen. A long press asks for confirmation,
 * remembers the row in selectedPosition, and removes that row once the delete succeeds. noteList
 * is shared with the adapter and is rebuilt from the first page on every resume and
 * pull-to-refresh.
 */
package com.jalsafen.studentapp.ui.note;

import event.EventBusHelper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ZenveVelListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityZenveVelListBinding;
import com.jalsafen.studentapp.entity.GetReviewListResEntity;
import com.jalsafen.studentapp.entity.GetReviewPaperCtListResEntity;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.entity.ZenveVelEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.jalsafen.studentapp.presenter.DelOneCtReviewPaperPresenter;
import com.jalsafen.studentapp.presenter.GetReviewListPresenter;
import com.jalsafen.studentapp.presenter.GetReviewPaperCtListPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements three presenter callback interfaces, so the list, Ct-list and delete results all
 * arrive back in methods of this class.
 */
public class ZenveVelListActivity extends BaseActivity<ActivityZenveVelListBinding>
        implements ApiContracts.ReviewListCallback, ApiContracts.ReviewPaperCtListCallback, ApiContracts.DelOneCtReviewPaperView {

    /**
     * Each presenter is created and attached to this activity lazily, the first time its request
     * is made.
     */
    public GetReviewListPresenter reviewListPresenter;
    public GetReviewPaperCtListPresenter reviewPaperCtListPresenter;
    public DelOneCtReviewPaperPresenter delOneCtReviewPaperPresenter;
    public ZenveVelListAdapter adapter;
    /**
     * Paging cursor: empty means the next response starts the list over, otherwise it is sent as
     * "startflag". It is replaced by the pageflag of each successful response.
     */
    public String pageFlag = "";
    /**
     * Row index chosen by the last long press, read by onDelOneCtReviewPaperSuccess. -1 means no
     * row, which the success callback's range check ignores.
     */
    public int selectedPosition = -1;

    /**
     * Backing list handed to the adapter; every change to it is followed by notifyDataSetChanged.
     */
    public List<ZenveVelEntity> noteList = new ArrayList<>();
    /**
     * Holds the id between loadReviewPaperCtList and its success callback, because the callback's
     * data is not read for the id.
     */
    public String reviewPaperId = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("复习任务");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText(" ");
        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.ic_note_review_set);
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
            // icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.llTitle.tvTitleRight.setCompoundDrawables(null, null, drawable, null);
        }
        // Gap between the text and the icon, converted from 4dp to pixels.
        binding.llTitle.tvTitleRight.setCompoundDrawablePadding(ScreenUtils.dp2px(mContext, 4.0F));
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, ZenveVelTaskSetActivity.class);
                startActivity(intent);
            }
        });
        binding.rcZenveVelList.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new ZenveVelListAdapter(noteList);
        binding.rcZenveVelList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a position outside the current list before indexing into it.
                if (noteList.size() > 0 && position < noteList.size() && position >= 0) {
                    ZenveVelEntity entity = noteList.get(position);
                    if (entity != null) {
                        Intent intent = new Intent(mContext, ZenveVelDetailActivity.class);
                        intent.putExtra("reviewpaperid", entity.getReviewpaperid());
                        intent.putExtra("title", entity.getTitle());
                        startActivity(intent);
                    }
                }
            }
        });

        // Child action on a row: needcheck > 0 fetches the Ct list and navigates only when it
        // arrives; otherwise it goes straight to the result screen. Both branches do nothing when
        // the paper id is empty or null.
        adapter.setOnChildListener(new ZenveVelListAdapter.OnChildListener() {

            @Override
            public void onChild(int position) {
                if (noteList.size() > 0 && position < noteList.size() && position >= 0) {
                    ZenveVelEntity entity = noteList.get(position);
                    if (entity != null) {
                        if (entity.getNeedcheck() > 0) {//去检查
                            if (!StringUtils2.isEmptyOrNull(entity.getReviewpaperid())) {
                                loadReviewPaperCtList(entity.getReviewpaperid());
                            }
                        } else {//到结果页面
                            if (!StringUtils2.isEmptyOrNull(entity.getReviewpaperid())) {
                                Intent intent = new Intent(mContext, ZenveVelResultActivity.class);
                                intent.putExtra("reviewpaperid", entity.getReviewpaperid());
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (noteList.size() > 0 && position < noteList.size() && position >= 0) {
                    ZenveVelEntity entity = noteList.get(position);
                    if (entity != null) {
                        if (!StringUtils2.isEmptyOrNull(entity.getReviewpaperid())) {
                            // Saved before the dialog because the delete callback only receives a
                            // message and relies on this index to know which row to remove.
                            selectedPosition = position;
                            new DialogBuilder2(mContext)
                                    .title("确认删除此条？")
                                    .message("")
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
                                            // Uses the entity captured at long-press time, so the
                                            // ids sent match the row the user confirmed.
                                            deleteOneReviewPaper(entity.getReviewpaperid(), entity.getCalendarplanid());
                                        }
                                    }).build().show();
                        }
                    }
                }
                // Returning true consumes the long press even when no dialog was shown.
                return true;
            }
        });
        binding.smartWrongZenveVelList.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the no-more-data flag and the cursor, so the response
                // replaces the list. false skips the loading dialog because the refresh header
                // already shows progress.
                binding.smartWrongZenveVelList.setNoMoreData(false);
                pageFlag = "";
                loadReviewList(false);
            }
        });
        binding.smartWrongZenveVelList.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current pageFlag so the request continues after the last loaded page.
                loadReviewList(false);
            }
        });

        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            binding.smartWrongZenveVelList.setNoMoreData(false);
            pageFlag = "";
        } catch (Exception e) {

        }
        // Reloads from the first page with a loading dialog on every resume, so the list is
        // current after returning from the detail, check, result or settings screens.
        loadReviewList(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取复习列表
     */
    public final void loadReviewList(boolean isLoading) {
        if (reviewListPresenter == null) {
            reviewListPresenter = new GetReviewListPresenter();
            reviewListPresenter.attachView(this);
        }
        Map<String, String> param = new HashMap<>();
        // With no cursor the key is left out entirely, which requests the first page.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            param.put("startflag", pageFlag);
        }
        reviewListPresenter.loadGetReviewList(mContext, param, isLoading);
    }

    @Override
    public void onReviewListSuccess(GetReviewListResEntity data) {
        try {
            // Must run before pageFlag is overwritten below. Only a first-page response (empty
            // cursor) clears the list, while later pages append.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                noteList.clear();
            }
            if (data != null) {
                // If the response's pageflag is empty or null, the next load is treated as a first
                // page again and clears the list.
                pageFlag = data.getPageflag();
                List<ZenveVelEntity> exportlist = data.getExportlist();
                if (exportlist != null) {
                    noteList.addAll(exportlist);
                    // A non-empty page closes load-more normally. An empty or missing list during
                    // load-more marks the end of data. A refresh is always closed with
                    // finishRefresh, whatever came back.
                    if (exportlist.size() > 0) {
                        if (binding.smartWrongZenveVelList.getState() == RefreshState.Refreshing) {
                            binding.smartWrongZenveVelList.finishRefresh();
                        } else {
                            binding.smartWrongZenveVelList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartWrongZenveVelList.getState() == RefreshState.Refreshing) {
                            binding.smartWrongZenveVelList.finishRefresh();
                        } else {
                            binding.smartWrongZenveVelList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartWrongZenveVelList.getState() == RefreshState.Refreshing) {
                        binding.smartWrongZenveVelList.finishRefresh();
                    } else {
                        binding.smartWrongZenveVelList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartWrongZenveVelList.getState() == RefreshState.Refreshing) {
                    binding.smartWrongZenveVelList.finishRefresh();
                } else {
                    binding.smartWrongZenveVelList.finishLoadMoreWithNoMoreData();
                }
            }
            // Refreshed after every branch, then the status view switches between content and the
            // empty state according to the list size.
            adapter.notifyDataSetChanged();
            if (noteList.size() > 0) {
                binding.statusViewZenveVelList.showContent();
            } else {
                binding.statusViewZenveVelList.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onReviewListFailed(String msg) {
        // On failure a first-page request still empties the list. A later page keeps what is
        // already shown.
        if (StringUtils2.isEmptyOrNull(pageFlag)) {
            noteList.clear();
        }
        adapter.notifyDataSetChanged();
        if (binding.smartWrongZenveVelList.getState() == RefreshState.Refreshing) {
            // finishRefresh(false) reports the refresh as failed. A failed load-more is closed
            // without setting no-more-data, so the user can pull up again to retry.
            binding.smartWrongZenveVelList.finishRefresh(false);//结束刷新
        } else {
            binding.smartWrongZenveVelList.finishLoadMore();
        }
        if (noteList.size() > 0) {
            binding.statusViewZenveVelList.showContent();
        } else {
            binding.statusViewZenveVelList.showEmpty();
        }
    }

    /**
     * 按日期分组
     */
    public Map<String, List<WrongQuestionEntity>> groupByDay(List<WrongQuestionEntity> data) {
        Map<String, List<WrongQuestionEntity>> dayGroup = new HashMap<>();
        for (WrongQuestionEntity e : data) {
            List<WrongQuestionEntity> pinfos = dayGroup.get(e.getDaystr());
            if (pinfos == null) {
                pinfos = new ArrayList<>();
                pinfos.add(e);
                dayGroup.put(e.getDaystr(), pinfos);
            } else {
                pinfos.add(e);
            }
        }
        return dayGroup;
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Dismisses any open dialog first so that only one loading dialog is shown at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }


    /**
     * 删除一份复习
     */
    public final void deleteOneReviewPaper(String reviewpaperid, String calendarplanid) {
        if (delOneCtReviewPaperPresenter == null) {
            delOneCtReviewPaperPresenter = new DelOneCtReviewPaperPresenter();
            delOneCtReviewPaperPresenter.attachView(this);
        }
        Map<String, String> param = new HashMap<>();
        // Both ids from the pressed row are sent together.
        param.put("reviewpaperid", reviewpaperid);
        param.put("calendarplanid", calendarplanid);

        delOneCtReviewPaperPresenter.loadDelOneCtReviewPaper(mContext, param, true);
    }

    @Override
    public void onDelOneCtReviewPaperSuccess(String message) {
        // Removes the remembered row only while the index is still inside the list. Otherwise the
        // list is left as it is.
        if (noteList.size() > 0 && selectedPosition < noteList.size() && selectedPosition >= 0) {
            noteList.remove(selectedPosition);
            adapter.notifyDataSetChanged();
            if (noteList.size() > 0) {
                binding.statusViewZenveVelList.showContent();
            } else {
                binding.statusViewZenveVelList.showEmpty();
            }
        }
    }

    @Override
    public void onDelOneCtReviewPaperFailed(String msg) {
        // Shows the failure message and leaves the list unchanged.
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onReviewPaperCtListSuccess(GetReviewPaperCtListResEntity data) {
        // Opens the check screen only when a Ct list came back. The list is passed as a
        // Serializable extra, so the cast needs its runtime type to be serializable; a failure
        // here is swallowed by the catch.
        if (data != null) {
            try {
                List<ZenveVelCtEntity> ctlist = data.getCtlist();
                if (ctlist != null) {
                    Intent intent = new Intent(mContext, ZenveVelCheckLandActivity.class);
                    intent.putExtra("ZenveVelCtEntityList", (Serializable) ctlist);
                    intent.putExtra("reviewpaperid", reviewPaperId);
                    startActivity(intent);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onReviewPaperCtListFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * 获取复习卷的Ct列表
     */
    public final void loadReviewPaperCtList(String reviewpaperid) {
        // Stored before the request so onReviewPaperCtListSuccess can forward it to the check
        // screen.
        this.reviewPaperId = reviewpaperid;
        if (reviewPaperCtListPresenter == null) {
            reviewPaperCtListPresenter = new GetReviewPaperCtListPresenter();
            reviewPaperCtListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("reviewpaperid", reviewpaperid);
        reviewPaperCtListPresenter.loadGetReviewPaperCtList(mContext, params, true);
    }
}
