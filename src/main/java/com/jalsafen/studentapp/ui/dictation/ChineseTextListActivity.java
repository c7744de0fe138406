/*
 * Shows textbook lessons in a paged list with pull-to-refresh, lets the user pick one, and turns
 * that pick into a dictation task. init wires up the adapter and refresh layout, then requests the
 * filter options and the first page. Results come back through the four presenter view callbacks
 * this activity implements. textList backs the adapter, pageFlag is the paging cursor (empty means
 * start over), and selectedId/selectedTitle hold the single pick that enables the commit button.
 * Committing runs a membership check, then a settings dialog, then task creation, and task
 * creation ends the activity.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ChineseTextListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityChineseTextListBinding;
import com.jalsafen.studentapp.entity.ChineseBookGradeEntity;
import com.jalsafen.studentapp.entity.ChineseBookSemesterEntity;
import com.jalsafen.studentapp.entity.ChineseTextEntity;
import com.jalsafen.studentapp.entity.CreateDictationTaskResEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.GetKeWenFilterResEntity;
import com.jalsafen.studentapp.entity.GetKeWenListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.CreateDictationTaskPresenter;
import com.jalsafen.studentapp.presenter.DictationCheckIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetKeWenFilterPresenter;
import com.jalsafen.studentapp.presenter.GetKeWenListPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.CreateDictationTaskDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.pop.PopFilterChineseTextBook;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Each presenter is created on first use and attached to this activity, so its results arrive in
 * the matching success or failure callback below.
 */
public class ChineseTextListActivity extends BaseActivity<ActivityChineseTextListBinding> implements
        ApiContracts.GetKeWenFilterView, ApiContracts.GetKeWenListView, ApiContracts.CreateDictationTaskView, ApiContracts.DictationCheckIsVipView {

    public ChineseTextListAdapter adapter;
    public PopFilterChineseTextBook popFilter;

    public GetKeWenFilterPresenter filterPresenter;
    public GetKeWenListPresenter listPresenter;
    public CreateDictationTaskPresenter createTaskPresenter;
    public DictationCheckIsVipPresenter checkVipPresenter;

    /**
     * The adapter is built over this same list object, so every change here needs an adapter
     * notify call to appear on screen.
     */
    public List<ChineseTextEntity> textList = new ArrayList<>();
    /**
     * Filled only by onGetKeWenFilterSuccess. The book switch opens its popup only when this list
     * is non-empty.
     */
    public List<ChineseBookGradeEntity> gradeList = new ArrayList<>();
    public List<ChineseBookSemesterEntity> semesterList = new ArrayList<>();

    /**
     * gradeId, semesterId and bookTitle form the current textbook choice. The filter response
     * seeds them from its isselect flags, the popup replaces them, and they are passed back to the
     * popup as its starting state.
     */
    public String gradeId = "";
    public String semesterId = "";
    public String bookTitle = "";
    /**
     * Opaque cursor taken from the last non-empty page. While it is empty, the next list response
     * replaces textList instead of appending to it.
     */
    public String pageFlag = "";
    /**
     * kwid of the one chosen lesson, or empty when none is chosen.
     */
    public String selectedId = "";
    public String selectedTitle = "";

    /**
     * Copied from the dialog's showWrite flag and read only when task creation succeeds.
     */
    public boolean openPractice = false;

    @Override
    public void init() {
        // A null or empty title extra falls back to a fixed default heading.
        String title = getIntent().getStringExtra("title");
        if (StringUtils2.isEmptyOrNull(title)) {
            binding.llTitle.tvTitleContent.setText("小学语文");
        } else {
            binding.llTitle.tvTitleContent.setText(title);
        }
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcChineseTextList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ChineseTextListAdapter(textList);
        binding.rcChineseTextList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Ignores positions that no longer fit the list, for example a click that arrives
                // after a refresh has cleared textList.
                if (textList.size() <= 0 || i >= textList.size() || i < 0) {
                    return;
                }
                ChineseTextEntity entity = textList.get(i);
                // Entries without a kwid cannot be selected. Tapping the selected entry again
                // clears the choice, and tapping another replaces it, so at most one is ever
                // selected.
                if (entity != null && !StringUtils2.isEmptyOrNull(entity.getKwid())) {
                    if (selectedId.equals(entity.getKwid())) {
                        selectedId = "";
                        selectedTitle = "";
                    } else {
                        selectedId = entity.getKwid();
                        selectedTitle = entity.getTitle();
                    }
                    adapter.setSelId(selectedId);
                    // A full notify is used because both the previously selected row and the newly
                    // selected row must redraw.
                    adapter.notifyDataSetChanged();
                    updateCommitButton();
                }
            }
        });

        adapter.setOnChildListener(new ChineseTextListAdapter.OnChildListener() {
            @Override
            public void onExpand(int index) {
                if (textList.size() <= 0 || index >= textList.size() || index < 0) {
                    return;
                }
                ChineseTextEntity entity = textList.get(index);
                if (entity != null) {
                    // Toggles isopen: 1 becomes 0, and any other value becomes 1. Only that row is
                    // redrawn.
                    if (entity.getIsopen() == 1) {
                        textList.get(index).setIsopen(0);
                    } else {
                        textList.get(index).setIsopen(1);
                    }
                    adapter.notifyItemChanged(index);
                }
            }
        });

        binding.smartChineseTextList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down clears the selection and the cursor, then loads again from the first
                // page.
                resetAndReload();
            }
        });

        binding.smartChineseTextList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the current pageFlag, so the response is appended to the rows
                // already shown.
                loadTextList(false);
            }
        });

        initListener();
        // The filter and list requests are independent and issued together. This is the only call
        // that passes isFirst as true.
        loadFilterOptions();
        loadTextList(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llSwitchBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the switch while the popup is open just closes it.
                if (popFilter != null && popFilter.isShowing()) {
                    popFilter.dismiss();
                    return;
                }

                if (gradeList.size() > 0) {
                    // The popup is rebuilt on every open so it starts from the current grade,
                    // semester and book title.
                    popFilter = new PopFilterChineseTextBook(mContext, gradeList, gradeId, semesterId, bookTitle);
                    popFilter.setAnimationStyle(R.style.popupAnimationCtMoreFilter);
                    popFilter.setOnChildListener(new PopFilterChineseTextBook.OnChildListener() {
                        @Override
                        public void onShowLoading() {
                            displayLoadingDialog("保存中...", false);
                        }

                        @Override
                        public void onHideLoading() {
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onSelSemester(String gid, String sid, String title) {
                            gradeId = gid;
                            semesterId = sid;
                            bookTitle = title;
                            binding.tvBookInfo.setText("教材：");
                            binding.tvBookInfo.append(bookTitle);
                            resetAndReload();
                        }
                    });
                    popFilter.showAsDropDown(binding.llParentFilter);
                } else {
                    ToastUtils.showToast("暂无可用教材", false);
                }
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task dialog is not shown directly; it opens only if the membership check
                // reports canuse "1".
                checkDictationVip();
            }
        });
    }

    public final void updateCommitButton() {
        // The button is enabled exactly when a lesson is selected.
        if (!StringUtils2.isEmptyOrNull(selectedId)) {
            binding.tvCommit.setEnabled(true);
        } else {
            binding.tvCommit.setEnabled(false);
        }
    }

    private void resetAndReload() {
        // Order matters here. pageFlag must be empty before loadTextList so the response replaces
        // textList. setNoMoreData(false) re-enables load-more after an earlier no-more-data
        // finish.
        selectedId = "";
        updateCommitButton();
        pageFlag = "";
        binding.smartChineseTextList.setNoMoreData(false);
        loadTextList(false);
    }

    public final void showCreateTaskDialog() {
        // The dialog is given selectedTitle along with three fixed flags.
        CreateDictationTaskDialog dialog = new CreateDictationTaskDialog(mContext, false, selectedTitle, false);
        dialog.setOnChildListener(new CreateDictationTaskDialog.OnChildListener() {
            @Override
            public void complete(String sortType, String playType, boolean showWrite, String title) {
                // Recorded before the request so onCreateDictationTaskSuccess can decide whether
                // to open practice.
                openPractice = showWrite;
                createDictationTask(sortType, playType, title);
            }
        });
        dialog.show();
    }

    public final void createDictationTask(String sortType, String playType, String title) {
        if (createTaskPresenter == null) {
            createTaskPresenter = new CreateDictationTaskPresenter();
            createTaskPresenter.attachView(this);
        }
        // The request carries fixed "tctypeid" 4 and "txsort" seqorder values, the chosen play
        // type and title, and the single selected kwid as txcontentids.
        Map<String, String> map = new HashMap<>();
        map.put("tctypeid", "4");
        map.put("txsort", "seqorder");
        map.put("playtype", playType);
        map.put("txcontentids", selectedId);
        map.put("settitle", title);
        createTaskPresenter.loadCreateDictationTask(mContext, map, true);
    }

    public final void checkDictationVip() {
        if (checkVipPresenter == null) {
            checkVipPresenter = new DictationCheckIsVipPresenter();
            checkVipPresenter.attachView(this);
        }
        // The membership check is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        checkVipPresenter.loadDictationCheckIsVip(mContext, map, true);
    }

    public final void loadFilterOptions() {
        if (filterPresenter == null) {
            filterPresenter = new GetKeWenFilterPresenter();
            filterPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        filterPresenter.loadGetKeWenFilter(mContext, map, true);
    }

    public final void loadTextList(boolean isFirst) {
        if (listPresenter == null) {
            listPresenter = new GetKeWenListPresenter();
            listPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // The first page is requested without startflag; later pages send the cursor returned with
        // the previous non-empty page.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            map.put("startflag", pageFlag);
        }
        listPresenter.loadGetKeWenList(mContext, map, isFirst);
    }

    // ==================== GetKeWenFilterView ====================
    @Override
    public void onGetKeWenFilterSuccess(GetKeWenFilterResEntity entity) {
        // Both lists are cleared first, so a repeated response does not duplicate grades or
        // semesters.
        gradeList.clear();
        semesterList.clear();
        if (entity != null) {
            // The label and bookTitle change only when the server sends a non-empty filter title.
            if (!StringUtils2.isEmptyOrNull(entity.getFiltertitle())) {
                binding.tvBookInfo.setText("教材：");
                binding.tvBookInfo.append(entity.getFiltertitle());
                bookTitle = entity.getFiltertitle();
            }
            List<ChineseBookGradeEntity> gradeData = entity.getGradelist();
            List<ChineseBookSemesterEntity> semesterData = entity.getSemesterlist();
            // Grades are kept only when both the grade and semester lists are non-empty. Otherwise
            // gradeList stays empty and the book switch only shows a toast.
            if (gradeData != null && semesterData != null && gradeData.size() > 0 && semesterData.size() > 0) {
                semesterList.addAll(semesterData);
                for (int i = 0; i < gradeData.size(); i++) {
                    List<ChineseBookSemesterEntity> list = new ArrayList<>();
                    for (int a = 0; a < semesterList.size(); a++) {
                        // This loop runs once per grade. If several semesters carry isselect 1,
                        // the last one wins. Grades follow the same rule through the outer loop.
                        if (semesterList.get(a).getIsselect() == 1) {
                            semesterId = semesterList.get(a).getSemesterid();
                        }
                        ChineseBookSemesterEntity sevm = new ChineseBookSemesterEntity();
                        sevm.setSemesterid(semesterList.get(a).getSemesterid());
                        sevm.setSemestername(semesterList.get(a).getSemestername());
                        list.add(sevm);
                    }
                    if (gradeData.get(i).getIsselect() == 1) {
                        gradeId = gradeData.get(i).getGradeid();
                    }
                    // Every grade is given the same semester list object from the response.
                    gradeData.get(i).setSemesters(semesterData);
                }
                gradeList.addAll(gradeData);
            }
        }
    }

    @Override
    public void onGetKeWenFilterFailed(String msg) {
    }

    // ==================== GetKeWenListView ====================
    @Override
    public void onGetKeWenListSuccess(GetKeWenListResEntity entity) {
        try {
            // An empty cursor marks this response as a first page, so old rows are dropped before
            // new ones are added.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                textList.clear();
            }
            if (entity != null) {
                List<ChineseTextEntity> list = entity.getTslist();
                if (list != null) {
                    if (list.size() > 0) {
                        // The cursor advances only on a non-empty page; an empty page leaves it
                        // unchanged.
                        pageFlag = entity.getPageflag();
                        textList.addAll(list);
                        // The refresh state picks the finish call. A refresh never marks
                        // no-more-data, while an empty or missing page during load-more does. For
                        // example, if load-more returns zero items, the footer stops until
                        // resetAndReload calls setNoMoreData(false).
                        if (binding.smartChineseTextList.getState() == RefreshState.Refreshing) {
                            binding.smartChineseTextList.finishRefresh();
                        } else {
                            binding.smartChineseTextList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartChineseTextList.getState() == RefreshState.Refreshing) {
                            binding.smartChineseTextList.finishRefresh();
                        } else {
                            binding.smartChineseTextList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartChineseTextList.getState() == RefreshState.Refreshing) {
                        binding.smartChineseTextList.finishRefresh();
                    } else {
                        binding.smartChineseTextList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartChineseTextList.getState() == RefreshState.Refreshing) {
                    binding.smartChineseTextList.finishRefresh();
                } else {
                    binding.smartChineseTextList.finishLoadMoreWithNoMoreData();
                }
            }
            // The selection is re-applied after every load so the chosen row stays highlighted.
            // The status view switches to empty whenever textList ends up empty.
            adapter.setSelId(selectedId);
            adapter.notifyDataSetChanged();
            if (textList.size() > 0) {
                binding.statusViewChineseTextList.showContent();
            } else {
                binding.statusViewChineseTextList.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onGetKeWenListFailed(String msg) {
        try {
            // When a first page fails, the list is cleared and the empty state is shown. When a
            // later page fails, the rows already loaded are kept, but load-more is ended with
            // no-more-data.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                textList.clear();
            }
            if (binding.smartChineseTextList.getState() == RefreshState.Refreshing) {
                binding.smartChineseTextList.finishRefresh();
            } else {
                binding.smartChineseTextList.finishLoadMoreWithNoMoreData();
            }
            adapter.setSelId(selectedId);
            adapter.notifyDataSetChanged();
            if (textList.size() > 0) {
                binding.statusViewChineseTextList.showContent();
            } else {
                binding.statusViewChineseTextList.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    // ==================== CreateDictationTaskView ====================
    @Override
    public void onCreateDictationTaskSuccess(CreateDictationTaskResEntity entity) {
        // A MessageEvent with code 10029 and an empty payload is posted before any branch runs, so
        // it fires on every success.
        EventBusHelper.getDefault().post(new MessageEvent(10029, ""));
        // The practice screen opens only when openPractice is true and the response has a
        // non-empty txtaskid. That path finishes without setting a result. Every other path sets
        // RESULT_OK and then finishes.
        if (openPractice) {
            if (entity != null) {
                if (!StringUtils2.isEmptyOrNull(entity.getTxtaskid())) {
                    Intent intent = new Intent(mContext, TxPracticeActivity.class);
                    intent.putExtra("txtaskid", entity.getTxtaskid());
                    startActivity(intent);
                    finish();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreateDictationTaskFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    // ==================== DictationCheckIsVipView ====================
    @Override
    public void onDictationCheckIsVipSuccess(DictationCheckIsVipResEntity entity) {
        // A null response or an empty canuse does nothing. A value of "1" opens the task dialog.
        // Any other value shows a prompt titled with showdesc, or a default line when showdesc is
        // empty.
        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getCanuse())) {
            if (entity.getCanuse().equals("1")) {
                showCreateTaskDialog();
            } else {
                new DialogBuilder2(mContext).title(StringUtils2.isEmptyOrNull(entity.getShowdesc()) ? "您还不是会员" : entity.getShowdesc())
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .rightText("去开通")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The right-hand button opens the VIP center. This activity stays
                                // open underneath it.
                                Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                                startActivity(intent);
                            }
                        })
                        .build()
                        .show();
            }
        }
    }

    @Override
    public void onDictationCheckIsVipFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showLoadingDialog(String text, boolean cancelable) {
        // Any current loading dialog is dismissed before a new one is shown, so at most one is
        // visible at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no loading dialog is set.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
