/*
 * Shows the user's own composed papers in a paged list with pull-to-refresh, and lets the user
 * open a paper, long-press it to delete it, or pick a phase and subject from a title-bar popup.
 * Each presenter is created on first use and attaches this activity as its view, so results arrive
 * through the show/on callbacks below. The callbacks update fields that the click handlers and
 * requests also use. startFlag is the paging cursor carried between requests. position and paperId
 * hold the long-pressed row from the confirm dialog until the delete callback.
 */
package com.jalsafen.studentapp.ui.tiku;

import event.EventBusHelper;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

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
import com.jalsafen.studentapp.adapter.TiKuComposePaperListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMineComposePaperBinding;
import com.jalsafen.studentapp.entity.GetComposePaperListResEntity;
import com.jalsafen.studentapp.entity.GetTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TiKuPaperEntity;
import com.jalsafen.studentapp.entity.TiKuPharseSubjectEntity;
import com.jalsafen.studentapp.presenter.DelComposePaperPresenter;
import com.jalsafen.studentapp.presenter.GetComposePaperListPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuPharseSubjectPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.pop.PopSwitchTiKuSubject;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Despr :我的组卷
 */
public class MineComposePaperActivity extends BaseActivity<ActivityMineComposePaperBinding> implements ApiContracts.ComposePaperListView,
        ApiContracts.TiKuPharseSubjectView,
        ApiContracts.DelComposePaperView {
    public GetComposePaperListPresenter listPresenter;
    public TiKuComposePaperListAdapter adapter;
    public List<TiKuPaperEntity> paperList = new ArrayList<>();
    /**
     * Paging cursor. An empty value means the next list response is the first page and replaces
     * paperList; otherwise it is sent as "startflag" so the server returns the following page.
     */
    public String startFlag = "";

    public GetTiKuPharseSubjectPresenter subjectPresenter;
    public PopSwitchTiKuSubject subjectPopup;
    public List<TiKuPharseSubjectEntity> subjectList = new ArrayList<>();
    /**
     * The current phase and subject ids are passed to the popup each time it opens. They are set
     * from the subject response and from the popup's onSure.
     */
    public String pharseId = "";
    public String subjectId = "";

    //删除组卷
    public DelComposePaperPresenter delPresenter;
    /**
     * Index of the long-pressed row, used by onDelComposePaperSuccess to remove it. At -1 that
     * range check fails, so nothing is removed.
     */
    public int position = -1;
    public String paperId = "";

    /**
     * Sets up the title bar, the list and the listeners, then requests the subjects and the first
     * page (with a loading dialog). startFlag is still empty at that point, so the first response
     * fills the list from scratch.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("我的组卷");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.ivTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("学段科目");
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_arrow_down_black);

        binding.rcMineComposePaper.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TiKuComposePaperListAdapter(paperList);
        binding.rcMineComposePaper.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The index is checked against paperList before it is read. Rows without a
                // tikupaperid do not open anything.
                if (paperList.size() > 0) {
                    if (i < paperList.size() && i >= 0) {
                        TiKuPaperEntity data = paperList.get(i);
                        if (data != null) {
                            if (!StringUtils2.isEmpty(data.getTikupaperid())) {
                                Intent intent = new Intent(mContext, TiKuPaperQuestionActivity.class);
                                intent.putExtra("tikupaperid", data.getTikupaperid());
                                startActivity(intent);
                            }
                        }
                    }
                }
            }

        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (paperList.size() > 0) {
                    if (i < paperList.size() && i >= 0) {
                        // position and paperId are stored before the dialog opens because the
                        // confirm button and the later success callback have no other way to know
                        // which row was chosen.
                        position = i;
                        TiKuPaperEntity data = paperList.get(i);
                        if (data != null) {
                            if (!StringUtils2.isEmpty(data.getTikupaperid())) {
                                paperId = data.getTikupaperid();
                                new DialogBuilder2(mContext)
                                        .title("确认删除该组卷?")
                                        .message("")
                                        .leftText("取消")
                                        .setLeftOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        })
                                        .rightText("确认")
                                        .setRightOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The delete request is sent only from the confirm
                                                // button; the cancel listener has an empty body.
                                                deletePaper();
                                            }
                                        })
                                        .build()
                                        .show();
                            }
                        }
                    }
                }
                // Returns true even when the index check fails, so the long press is always
                // reported as handled.
                return true;
            }
        });
        binding.smartMineComposePaper.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the response replace the list. setNoMoreData(false)
                // turns load-more back on after an earlier page marked the end.
                startFlag = "";
                binding.smartMineComposePaper.setNoMoreData(false);
                loadPaperList(false);
            }
        });
        binding.smartMineComposePaper.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reuses the stored startFlag, so the request continues after the last page
                // received.
                loadPaperList(false);
            }
        });

        initListener();

        loadSubjects();

        loadPaperList(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title's right side closes an open popup. Otherwise it builds a new
                // one from the current subjectList and ids.
                if (subjectPopup != null && subjectPopup.isShowing()) {
                    subjectPopup.dismiss();
                } else {
                    subjectPopup = new PopSwitchTiKuSubject(mContext, subjectList, pharseId, subjectId);
                    subjectPopup.setOnChildListener(new PopSwitchTiKuSubject.OnChildListener() {
                        @Override
                        public void onSure(String pharseId1, String subjectId1, String subjectName) {
                            // Adopts the chosen ids. The label changes only when a non-empty name
                            // comes back.
                            pharseId = pharseId1;
                            subjectId = subjectId1;
                            if (!StringUtils2.isEmpty(subjectName)) {
                                binding.llTitle.tvTitleRight.setText(subjectName);
                            }

                            // Paging is reset the same way as a pull-to-refresh, but the reload
                            // below shows a loading dialog.
                            startFlag = "";
                            binding.smartMineComposePaper.setNoMoreData(false);

                            //刷新组卷列表
                            loadPaperList(true);

                            // Posts a MessageEvent with code 10061 and empty text on the event
                            // bus.
                            EventBusHelper.getDefault().post(new MessageEvent(10061, ""));
                        }
                    });
                    subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The title arrow is turned up when the popup is shown and back down
                            // on any dismissal.
                            FileUtils3.turnArrowDown(binding.llTitle.ivTitleRight);
                        }
                    });
                    subjectPopup.showAsDropDown(binding.llTitle.llBack);
                    FileUtils3.turnArrowUp(binding.llTitle.ivTitleRight);
                }
            }
        });
    }

    /**
     * Sends the paperId captured at the long press, with a loading dialog. The row is removed only
     * in onDelComposePaperSuccess.
     */
    private void deletePaper() {
        if (delPresenter == null) {
            delPresenter = new DelComposePaperPresenter();
            delPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("tikupaperid", paperId);
        delPresenter.loadDelComposePaper(mContext, params, true);
    }

    /**
     * Leaves out "startflag" when the cursor is empty, so the request asks for the first page.
     * Example: the first page returns pageflag "p2", so the next load-more sends startflag=p2.
     */
    private void loadPaperList(boolean isLoadingDialog) {
        if (listPresenter == null) {
            listPresenter = new GetComposePaperListPresenter();
            listPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmpty(startFlag)) {
            params.put("startflag", startFlag);
        }
        listPresenter.loadGetComposePaperList(mContext, params, isLoadingDialog);
    }

    /**
     * Requests the phase/subject choices with no parameters and no loading dialog. The reply goes
     * to showTiKuPharseSubject.
     */
    public final void loadSubjects() {
        if (subjectPresenter == null) {
            subjectPresenter = new GetTiKuPharseSubjectPresenter();
            subjectPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        subjectPresenter.loadGetTiKuPharseSubject(mContext, params, false);
    }

    /**
     * Any dialog already open is dismissed first, so at most one loading dialog is shown.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCanceled) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCanceled);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Handles a page of papers. Example: a refresh returns 10 papers. startFlag is empty, so the
     * list is cleared and the 10 are added. The layout is Refreshing, so finishRefresh is called
     * and startFlag takes the pageflag. A later load-more that returns 0 papers calls
     * finishLoadMoreWithNoMoreData and keeps startFlag. Any exception is swallowed.
     */
    @Override
    public void showComposePaperList(GetComposePaperListResEntity tiKuPaperList) {
        try {
            if (StringUtils2.isEmpty(startFlag)) {
                paperList.clear();
            }

            if (tiKuPaperList != null) {
                List<TiKuPaperEntity> paperList1 = tiKuPaperList.getMycomposepaperlist();
                if (paperList1 != null) {
                    if (paperList1.size() > 0) {
                        paperList.addAll(paperList1);
                        // The layout state decides which spinner to stop. A non-empty page that
                        // was not a refresh leaves load-more enabled.
                        if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                            binding.smartMineComposePaper.finishRefresh();
                        } else {
                            binding.smartMineComposePaper.finishLoadMore();
                        }

                        // If the returned pageflag is empty, the next load-more requests the first
                        // page again and its response replaces the list.
                        startFlag = tiKuPaperList.getPageflag();
                    } else {
                        // An empty or null page ends a refresh normally. Outside a refresh it
                        // marks that no more data can be loaded.
                        if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                            binding.smartMineComposePaper.finishRefresh();
                        } else {
                            binding.smartMineComposePaper.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                        binding.smartMineComposePaper.finishRefresh();
                    } else {
                        binding.smartMineComposePaper.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartMineComposePaper.getState() == RefreshState.Refreshing) {
                    binding.smartMineComposePaper.finishRefresh();
                } else {
                    binding.smartMineComposePaper.finishLoadMoreWithNoMoreData();
                }
            }
            // The status view shows the content when at least one paper is held, and the empty
            // view otherwise.
            adapter.notifyDataSetChanged();
            if (paperList.size() > 0) {
                binding.statusViewMineComposePaper.showContent();
            } else {
                binding.statusViewMineComposePaper.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    /**
     * If a first-page request fails, the list is cleared and the empty view is shown. If a later
     * page fails, the rows already loaded are kept. In both cases the refresh is stopped, or
     * load-more is marked as having no more data.
     */
    @Override
    public void showComposePaperListError(String msg) {
        try {
            if (StringUtils2.isEmpty(startFlag)) {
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
        } catch (Exception e) {
        }
    }

    @Override
    public void showTiKuPharseSubject(GetTiKuPharseSubjectResEntity entity) {
        // The subject choices are replaced on every successful reply. A null entity leaves them
        // empty and keeps the ids unchanged.
        subjectList.clear();
        if (entity != null) {
            List<TiKuPharseSubjectEntity> subjects = entity.getPharsesubjecttitle();
            if (subjects != null) {
                if (subjects.size() > 0) {
                    subjectList.addAll(subjects);
                }
            }

            // The title label keeps its previous text when the server sends no name.
            if (!StringUtils2.isEmpty(entity.getMypharsesubjectname())) {
                binding.llTitle.tvTitleRight.setText(entity.getMypharsesubjectname());
            }

            // The ids are overwritten without checks, so the popup opens with whatever selection
            // the server reports.
            pharseId = entity.getMypharseid();
            subjectId = entity.getMysubjectid();
        }
    }

    /**
     * On a failure, subjectList and the ids keep their earlier values.
     */
    @Override
    public void showTiKuPharseSubjectError(String msg) {
    }

    @Override
    public void onDelComposePaperSuccess(String msg) {
        try {
            if (paperList.size() > 0) {
                // Removes the row remembered at the long press and refreshes the status view. If
                // the stored index is now out of range, nothing changes.
                if (position < paperList.size() && position >= 0) {
                    paperList.remove(position);
                    adapter.notifyDataSetChanged();
                    if (paperList.size() > 0) {
                        binding.statusViewMineComposePaper.showContent();
                    } else {
                        binding.statusViewMineComposePaper.showEmpty();
                    }
                }
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onDelComposePaperFailed(String msg) {
        // Shows the server's failure message. The list is not touched.
        ToastUtils.show(msg, false);
    }
}
