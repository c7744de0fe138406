/*
 * Shows a paged list of saved word-book entries, grouped under type tabs, and lets the user pick
 * up to twelve entries to either turn into a dictation task or send to a print page. init wires
 * the tab strip, the list and the pull-to-refresh layout, then asks for tab types. A successful
 * type load selects tab 0, which resets selection and paging and requests the first page of
 * entries. The selection lives in three parallel lists (ids, titles, positions) plus the template
 * of the first pick, which toggleWord, the delete callback and every reset must keep in step;
 * updatePrintState mirrors whether anything is selected. Each presenter is created on its first
 * request and attaches this activity as its view, so results come back through the matching
 * Success/Failed callbacks below.
 */
package com.jalsafen.studentapp.ui.dictation;

import event.EventBusHelper;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.NewWordBookListAdapter;
import com.jalsafen.studentapp.adapter.NewWordBookTabAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNewWordBookBinding;
import com.jalsafen.studentapp.entity.CreateDictationTaskResEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.DictationContentTypeEntity;
import com.jalsafen.studentapp.entity.GetNewWordBookListResEntity;
import com.jalsafen.studentapp.entity.GetNewWordBookTypeResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NewWordBookEntity;
import com.jalsafen.studentapp.presenter.CreateDictationTaskPresenter;
import com.jalsafen.studentapp.presenter.DelNewWordBookPresenter;
import com.jalsafen.studentapp.presenter.DictationCheckIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetNewWordBookListPresenter;
import com.jalsafen.studentapp.presenter.GetNewWordBookTypePresenter;
import com.jalsafen.studentapp.ui.common.PrintWebActivity;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.CenterLayoutManager;
import com.jalsafen.studentapp.widget.dialog.CreateDictationTaskDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewWordBookActivity extends BaseActivity<ActivityNewWordBookBinding> implements ApiContracts.GetNewWordBookTypeView,
        ApiContracts.GetNewWordBookListView, ApiContracts.CreateDictationTaskView, ApiContracts.DelNewWordBookView,
        ApiContracts.DictationCheckIsVipView {
    /**
     * Presenters start null and are each created and attached the first time their request method
     * runs, then reused for later requests.
     */
    public GetNewWordBookTypePresenter typePresenter;
    public GetNewWordBookListPresenter listPresenter;
    public CreateDictationTaskPresenter createTaskPresenter;
    public DelNewWordBookPresenter delPresenter;
    public DictationCheckIsVipPresenter checkVipPresenter;
    /**
     * Kept as a field so selectTab can scroll the tab strip to the newly selected tab.
     */
    public CenterLayoutManager layoutManager;
    public NewWordBookTabAdapter tabAdapter;
    public NewWordBookListAdapter listAdapter;
    /**
     * Shared with tabAdapter and changed in place; after a successful type load, index 0 is the
     * synthetic entry with type id "0" built in onGetNewWordBookTypeSuccess.
     */
    public List<DictationContentTypeEntity> tabTypes = new ArrayList<>();
    /**
     * The same list instance the list adapter was built with, so it is mutated in place and then
     * notified; it is cleared only when a response arrives while pageFlag is empty.
     */
    public List<NewWordBookEntity> wordList = new ArrayList<>();
    /**
     * Holds the wbid of each selected entry, capped at 12 by toggleWord; it is handed to the
     * adapter through setStringIds and sent as txcontentids when a task is created.
     */
    public List<String> selectedIds = new ArrayList<>();
    /**
     * Titles of the selected entries; the first one becomes the default title of the create-task
     * dialog.
     */
    public List<String> selectedTitles = new ArrayList<>();
    /**
     * wordList indexes of the selected entries, stored as strings; the print handler parses them
     * back, and the delete callback shifts them when an earlier entry is removed.
     */
    public List<String> selectedPositions = new ArrayList<>();
    /**
     * Starts at 0; selectTab clears the selected flag of the tab at this index before marking the
     * new one.
     */
    public int selectedTabIndex;
    /**
     * Set from the create-task dialog before the request is sent, and read in
     * onCreateDictationTaskSuccess to choose between opening practice and simply finishing.
     */
    public boolean openPracticeOnCreate = false;
    /**
     * Paging cursor copied from the last list response and sent back as startflag; empty means the
     * next response replaces the list instead of being appended to it.
     */
    public String pageFlag = "";
    /**
     * Type id of the selected tab, sent as tctypeid with every list request.
     */
    public String tabTypeId = "";
    /**
     * deletePosition, deleteWbid and deleteTitle are captured when the delete dialog opens,
     * because the delete success callback receives only a response string; -1 means no delete is
     * pending.
     */
    public int deletePosition = -1;
    public String deleteWbid = "";
    public String deleteTitle = "";
    /**
     * Template of the first entry picked into an empty selection; later picks must share it or
     * have none, and the value "english" blocks printing.
     */
    public String template = "";

    @Override
    public void init() {
        this.binding.llTitle.tvTitleContent.setText("错字库");
        this.binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        this.tabAdapter = new NewWordBookTabAdapter(this.tabTypes, this);
        // Orientation 0 is RecyclerView's horizontal constant, so the tabs form a single scrolling
        // row that is not reversed.
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(this.mContext, 0, false);
        this.layoutManager = centerLayoutManager;
        this.binding.rcWordTab.setLayoutManager(centerLayoutManager);
        this.binding.rcWordTab.setAdapter(this.tabAdapter);
        this.tabAdapter.setOnLabelClickListener(new NewWordBookTabAdapter.OnLabelClickListener() {
            public void onClick(DictationContentTypeEntity d, int p) {
                // Bounds check drops clicks whose position no longer fits tabTypes, for example
                // after the list was cleared by a failed type load.
                if (NewWordBookActivity.this.tabTypes.size() > 0
                        && p < NewWordBookActivity.this.tabTypes.size() && p >= 0) {
                    NewWordBookActivity.this.selectTab(p);
                }
            }
        });
        this.binding.rcNewWordBook.setLayoutManager(new LinearLayoutManager(this.mContext));
        NewWordBookListAdapter newWordBookListAdapter = new NewWordBookListAdapter(this.wordList);
        this.listAdapter = newWordBookListAdapter;
        this.binding.rcNewWordBook.setAdapter(newWordBookListAdapter);
        // A tap on the row and a tap on the word inside it both toggle selection; long presses on
        // either open the delete dialog.
        this.listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewWordBookActivity.this.toggleWord(position);
            }
        });
        this.listAdapter.setOnChildListener(new NewWordBookListAdapter.OnChildListener() {
            @Override
            public void onClickWord(int wordPos, int firstPos) {
                // firstPos is not used; only the word's list position matters for selection.
                NewWordBookActivity.this.toggleWord(wordPos);
            }

            @Override
            public void onLongClickWord(int wordPos, int firstPos) {
                NewWordBookActivity.this.showDeleteDialog(wordPos);
            }
        });
        this.listAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewWordBookActivity.this.showDeleteDialog(position);
                // Returning true marks the long press as handled.
                return true;
            }
        });
        this.binding.smartNewWordBook.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts paging and drops the selection, because the stored
                // positions refer to a list that is about to be replaced.
                NewWordBookActivity.this.pageFlag = "";
                NewWordBookActivity.this.selectedIds.clear();
                NewWordBookActivity.this.selectedTitles.clear();
                NewWordBookActivity.this.selectedPositions.clear();
                NewWordBookActivity.this.updatePrintState();
                // Clears any earlier no-more-data state so load-more works again after the
                // refresh.
                NewWordBookActivity.this.binding.smartNewWordBook.setNoMoreData(false);
                NewWordBookActivity.this.requestWordList(false);
            }
        });
        this.binding.smartNewWordBook.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageFlag is left untouched here, so the request continues from the last cursor
                // and the response is appended.
                NewWordBookActivity.this.requestWordList(false);
            }
        });
        initListener();
        // Only tab types are requested here, with a loading dialog; the first list request follows
        // once types arrive and selectTab(0) runs.
        requestTabTypes(true);
    }

    private void initListener() {
        this.binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewWordBookActivity.this.finish();
            }
        });
        // The right title action is hidden, but it still gets an icon and a click handler, so
        // making it visible would open NewWordBookTaskSetActivity.
        this.binding.llTitle.tvTitleRight.setVisibility(View.GONE);
        this.binding.llTitle.tvTitleRight.setText(" ");
        Drawable drawableRight = ResourceUtils.getDrawable(R.mipmap.ic_note_review_set);
        if (drawableRight != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first or the icon would not appear.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            this.binding.llTitle.tvTitleRight.setCompoundDrawables(null, null, drawableRight, null);
        }
        this.binding.llTitle.tvTitleRight.setCompoundDrawablePadding(ScreenUtils.dp2px(this.mContext, 4.0f));
        this.binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                intent1.setClass(NewWordBookActivity.this.mContext, NewWordBookTaskSetActivity.class);
                NewWordBookActivity.this.startActivity(intent1);
            }
        });
        // Commit goes through the membership check first; the task dialog opens only from
        // onDictationCheckIsVipSuccess.
        this.binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewWordBookActivity.this.requestCheckVip();
            }
        });
        this.binding.llPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An english template shows a toast and prints nothing; otherwise printing needs
                // at least one selected id and position.
                if (NewWordBookActivity.this.template.equals("english")) {
                    ToastUtils.showToast("\u5b57\u5e16\u6253\u5370\u6682\u4e0d\u652f\u6301\u82f1\u6587\u7c7b\u578b", false);
                } else if (NewWordBookActivity.this.selectedIds.size() > 0 && NewWordBookActivity.this.selectedPositions.size() > 0) {
                    String text = "";
                    // Concatenates czstrings in selection order with no separator; for example
                    // positions ["3","0"] give wordList[3]'s czstrings followed by wordList[0]'s,
                    // while out-of-range positions and empty czstrings are skipped.
                    for (int i = 0; i < NewWordBookActivity.this.selectedPositions.size(); i++) {
                        int wp = Integer.parseInt(NewWordBookActivity.this.selectedPositions.get(i));
                        if (NewWordBookActivity.this.wordList.size() > 0 && wp < NewWordBookActivity.this.wordList.size() && wp >= 0) {
                            NewWordBookEntity wordBookEntity = NewWordBookActivity.this.wordList.get(wp);
                            if (wordBookEntity != null && !StringUtils2.isEmpty(wordBookEntity.getCzstrings())) {
                                text = text + wordBookEntity.getCzstrings();
                            }
                        }
                    }
                    // If nothing was gathered, no page opens and no message is shown.
                    if (!StringUtils2.isEmpty(text)) {
                        Intent intent1 = new Intent();
                        intent1.setClass(NewWordBookActivity.this.mContext, PrintWebActivity.class);
                        intent1.putExtra("content", text);
                        NewWordBookActivity.this.startActivity(intent1);
                    }
                }
            }
        });
    }

    private void showCreateTaskDialog() {
        // Default title is the first selected title, and with more than one id a suffix holding
        // the count is added; for example three ids with first title "Unit 1" give "Unit 1"
        // followed by that suffix containing 3.
        String title = "";
        if (this.selectedTitles.size() > 0) {
            title = this.selectedTitles.get(0);
        }
        if (this.selectedIds.size() > 1) {
            title = title + "等" + this.selectedIds.size() + "组";
        }
        CreateDictationTaskDialog childDialog = new CreateDictationTaskDialog(this.mContext, true, title, true);
        childDialog.setOnChildListener(new CreateDictationTaskDialog.OnChildListener() {
            @Override
            public void complete(String startOrder, String replay, boolean isPractice, String title2) {
                // Stores the practice choice before sending the request so the success callback
                // knows where to go next; the task is created with title2, the title returned by
                // the dialog.
                NewWordBookActivity.this.openPracticeOnCreate = isPractice;
                NewWordBookActivity newWordBookActivity = NewWordBookActivity.this;
                newWordBookActivity.requestCreateTask(startOrder, replay, title2);
            }
        });
        childDialog.show();
    }

    private void requestCheckVip() {
        if (this.checkVipPresenter == null) {
            DictationCheckIsVipPresenter dictationCheckIsVipPresenter = new DictationCheckIsVipPresenter();
            this.checkVipPresenter = dictationCheckIsVipPresenter;
            dictationCheckIsVipPresenter.attachView(this);
        }
        // The membership check sends an empty parameter map and shows a loading dialog.
        HashMap<String, String> hashMap = new HashMap<>();
        DictationCheckIsVipPresenter dictationCheckIsVipPresenter2 = this.checkVipPresenter;
        Activity mContext = this.mContext;
        dictationCheckIsVipPresenter2.loadDictationCheckIsVip(mContext, hashMap, true);
    }

    @Override
    public void onDictationCheckIsVipSuccess(DictationCheckIsVipResEntity response) {
        // Only canuse equal to "1" opens the create-task dialog; any other non-empty value shows a
        // dialog titled with showdesc or a default text, and a null response or empty canuse does
        // nothing.
        if (response != null && !StringUtils2.isEmpty(response.getCanuse())) {
            if (response.getCanuse().equals("1")) {
                showCreateTaskDialog();
            } else {
                new DialogBuilder2(this.mContext)
                        .title(StringUtils2.isEmpty(response.getShowdesc()) ? "您还不是会员" : response.getShowdesc())
                        .message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    // The left button's handler does nothing itself.
                    @Override
                    public void onClick(View v) {
                    }
                }).rightText("去开通").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right button opens NoteVIPCenterActivity.
                        NewWordBookActivity.this.startActivity(new Intent(NewWordBookActivity.this.mContext, NoteVIPCenterActivity.class));
                    }
                }).build().show();
            }
        }
    }

    @Override
    public void onDictationCheckIsVipFailed(String error) {
        ToastUtils.showToast(error, false);
    }

    private void selectTab(int index) {
        // Only the old index is checked here; callers check that index itself is in range before
        // calling.
        if (this.tabTypes.size() > 0 && this.selectedTabIndex < this.tabTypes.size()) {
            // The old tab is cleared and notified before the new one is marked, so exactly the
            // selected tab shows as chosen when both rows rebind.
            this.tabTypes.get(this.selectedTabIndex).setSelected(0);
            this.tabAdapter.notifyItemChanged(this.selectedTabIndex, 101);
            // CenterLayoutManager performs the smooth scroll of the tab strip to the newly
            // selected tab.
            this.layoutManager.smoothScrollToPosition(this.binding.rcWordTab, new RecyclerView.State(), index);
            DictationContentTypeEntity itemT = this.tabTypes.get(index);
            itemT.setSelected(1);
            this.tabAdapter.notifyItemChanged(index, 101);
            this.selectedTabIndex = index;
            this.tabTypeId = itemT.getTctypeid();
            // Switching tabs drops the selection and restarts paging, because positions and ids
            // belong to the old tab's list.
            this.selectedIds.clear();
            this.selectedTitles.clear();
            this.selectedPositions.clear();
            updatePrintState();
            this.pageFlag = "";
            this.binding.smartNewWordBook.setNoMoreData(false);
            // Passes true so the request for the new tab shows a loading dialog.
            requestWordList(true);
        }
    }

    public final void requestTabTypes(boolean isShowDialog) {
        if (this.typePresenter == null) {
            GetNewWordBookTypePresenter getNewWordBookTypePresenter = new GetNewWordBookTypePresenter();
            this.typePresenter = getNewWordBookTypePresenter;
            getNewWordBookTypePresenter.attachView(this);
        }
        // Tab types are requested with an empty parameter map.
        HashMap<String, String> hashMap = new HashMap<>();
        GetNewWordBookTypePresenter getNewWordBookTypePresenter2 = this.typePresenter;
        Activity mContext = this.mContext;
        getNewWordBookTypePresenter2.loadGetNewWordBookType(mContext, hashMap, isShowDialog);
    }

    @Override
    public void onGetNewWordBookTypeSuccess(GetNewWordBookTypeResEntity response) {
        try {
            // The list is rebuilt with a synthetic first tab of id "0" followed by the server's
            // types, so it holds at least one entry and selectTab(0) runs.
            this.tabTypes.clear();
            DictationContentTypeEntity mainTypeEntity = new DictationContentTypeEntity();
            mainTypeEntity.setTctypeid("0");
            mainTypeEntity.setTctypename("全部");
            this.tabTypes.add(mainTypeEntity);
            if (response != null) {
                List<DictationContentTypeEntity> typeList = response.getTxcontenttypes();
                if (typeList != null) {
                    this.tabTypes.addAll(typeList);
                }
            }
            this.tabAdapter.notifyDataSetChanged();
            if (this.tabTypes.size() > 0) {
                selectTab(0);
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onGetNewWordBookTypeFailed(String error) {
        try {
            // On failure the tabs are cleared and the list area shows its empty state.
            this.tabTypes.clear();
            this.binding.statusViewNewWordBook.showEmpty();
        } catch (Exception exception) {
        }
    }

    public final void requestWordList(boolean isShowDialog) {
        if (this.listPresenter == null) {
            GetNewWordBookListPresenter getNewWordBookListPresenter = new GetNewWordBookListPresenter();
            this.listPresenter = getNewWordBookListPresenter;
            getNewWordBookListPresenter.attachView(this);
        }
        // Only non-empty values are sent; for example the first page of tab "5" sends
        // {tctypeid=5}, and a later page also adds startflag with the saved pageFlag.
        Map<String, String> map = new HashMap<>();
        if (!StringUtils2.isEmpty(this.pageFlag)) {
            map.put("startflag", this.pageFlag);
        }
        if (!StringUtils2.isEmpty(this.tabTypeId)) {
            map.put("tctypeid", this.tabTypeId);
        }
        this.listPresenter.loadMarkWrongWord(this.mContext, map, isShowDialog);
    }

    @Override
    public void onGetNewWordBookListSuccess(GetNewWordBookListResEntity response) {
        try {
            // An empty pageFlag at this point means the response is a first page, so it replaces
            // the current entries.
            if (StringUtils2.isEmpty(this.pageFlag)) {
                this.wordList.clear();
            }
            // Gives the adapter the current selection so rebound rows show their selected state.
            this.listAdapter.setStringIds(this.selectedIds);
            if (response != null) {
                // The cursor is saved before the entries are processed, so the next load-more
                // continues after this page.
                this.pageFlag = response.getPageflag();
                List<NewWordBookEntity> data = response.getWordlist();
                if (data != null) {
                    // Whether rows are appended or rebuilt depends on whether wordList already has
                    // entries, not directly on the page number.
                    if (this.wordList.size() > 0) {
                        int start = this.wordList.size();
                        for (int i = 0; i < data.size(); i++) {
                            NewWordBookEntity entity = data.get(i);
                            if (entity != null) {
                                String czWords = entity.getContent();
                                if (!StringUtils2.isEmpty(czWords) && czWords.length() > 0) {
                                    // keep every character that directly follows a '^' marker
                                    String czString = "";
                                    // Worked example: content "a^bc^^d" yields "bd", since b and d
                                    // follow a '^', a '^' after a '^' is skipped and the first
                                    // character never counts. Entries with empty content keep
                                    // their existing czstrings.
                                    int j = 0;
                                    while (j < czWords.length()) {
                                        int next = j + 1;
                                        String iv_print = czWords.substring(j, next);
                                        if (!iv_print.equals("^") && j > 0 && "^".equals(czWords.substring(j - 1, j))) {
                                            czString = czString + iv_print;
                                        }
                                        j = next;
                                    }
                                    entity.setCzstrings(czString);
                                }
                                // Null entries are dropped, so fewer rows than data.size() may be
                                // added.
                                this.wordList.add(entity);
                            }
                        }
                        // start is the size before appending, and the count is the rows actually
                        // added; for example 20 existing rows and 10 results with one null give an
                        // insert of 9 rows at 20.
                        this.listAdapter.notifyItemRangeInserted(start, this.wordList.size() - start);
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            NewWordBookEntity entity = data.get(i);
                            if (entity != null) {
                                String czWords = entity.getContent();
                                if (!StringUtils2.isEmpty(czWords) && czWords.length() > 0) {
                                    // keep every character that directly follows a '^' marker
                                    String czString = "";
                                    for (int j = 0; j < czWords.length(); j++) {
                                        String iv_print = czWords.substring(j, j + 1);
                                        if (!iv_print.equals("^") && j > 0 && "^".equals(czWords.substring(j - 1, j))) {
                                            czString = czString + iv_print;
                                        }
                                    }
                                    entity.setCzstrings(czString);
                                }
                                this.wordList.add(entity);
                            }
                        }
                        this.listAdapter.notifyDataSetChanged();
                    }
                    // A non-empty page finishes whichever of refresh or load-more is running; an
                    // empty page ends load-more with no more data unless a refresh is running.
                    if (data.size() > 0) {
                        if (this.binding.smartNewWordBook.getState() == RefreshState.Refreshing) {
                            this.binding.smartNewWordBook.finishRefresh();
                        } else {
                            this.binding.smartNewWordBook.finishLoadMore();
                        }
                    } else if (this.binding.smartNewWordBook.getState() == RefreshState.Refreshing) {
                        this.binding.smartNewWordBook.finishRefresh();
                    } else {
                        this.binding.smartNewWordBook.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A null word list is treated like the end of the data.
                    if (this.binding.smartNewWordBook.getState() == RefreshState.Refreshing) {
                        this.binding.smartNewWordBook.finishRefresh();
                    } else {
                        this.binding.smartNewWordBook.finishLoadMoreWithNoMoreData();
                    }
                    this.listAdapter.notifyDataSetChanged();
                }
            } else {
                if (this.binding.smartNewWordBook.getState() == RefreshState.Refreshing) {
                    this.binding.smartNewWordBook.finishRefresh();
                } else {
                    this.binding.smartNewWordBook.finishLoadMoreWithNoMoreData();
                }
                this.listAdapter.notifyDataSetChanged();
            }
            // The status view shows the list when any entry remains, otherwise its empty state.
            if (this.wordList.size() > 0) {
                this.binding.statusViewNewWordBook.showContent();
            } else {
                this.binding.statusViewNewWordBook.showEmpty();
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onGetNewWordBookListFailed(String error) {
        try {
            // On a failed first page the list is cleared; a failed later page keeps the rows
            // already loaded.
            if (StringUtils2.isEmpty(this.pageFlag)) {
                this.wordList.clear();
            }
            this.listAdapter.notifyDataSetChanged();
            if (this.binding.smartNewWordBook.getState() == RefreshState.Refreshing) {
                this.binding.smartNewWordBook.finishRefresh();
            } else {
                // Marking no more data blocks further load-more until a refresh or tab change
                // calls setNoMoreData(false).
                this.binding.smartNewWordBook.finishLoadMoreWithNoMoreData();
            }
            if (this.wordList.size() > 0) {
                this.binding.statusViewNewWordBook.showContent();
            } else {
                this.binding.statusViewNewWordBook.showEmpty();
            }
        } catch (Exception exception) {
        }
    }

    public final void showDeleteDialog(final int index) {
        // Only an in-range entry with a non-empty wbid can be deleted; otherwise the long press
        // does nothing.
        if (this.wordList.size() > 0 && index < this.wordList.size() && index >= 0) {
            NewWordBookEntity wordBookEntity = this.wordList.get(index);
            if (wordBookEntity != null && !StringUtils2.isEmpty(wordBookEntity.getWbid())) {
                // The target is stored in fields because the delete callbacks do not receive which
                // entry was deleted.
                this.deletePosition = index;
                this.deleteWbid = wordBookEntity.getWbid();
                this.deleteTitle = wordBookEntity.getTitle();
                new DialogBuilder2(this.mContext).title("确认删除该条？").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the right button sends the delete request; the left handler does
                        // nothing itself.
                        NewWordBookActivity.this.requestDeleteWord();
                    }
                }).build().show();
            }
        }
    }

    public final void requestDeleteWord() {
        if (this.delPresenter == null) {
            DelNewWordBookPresenter delNewWordBookPresenter = new DelNewWordBookPresenter();
            this.delPresenter = delNewWordBookPresenter;
            delNewWordBookPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // The delete request carries only the stored wbid and shows a loading dialog.
        map.put("wbid", this.deleteWbid);
        this.delPresenter.loadDelNewWordBook(this.mContext, map, true);
    }

    @Override
    public void onDelNewWordBookSuccess(String response) {
        // The saved position is checked again because the list may have changed while the request
        // was in flight.
        if (this.wordList.size() > 0 && this.deletePosition < this.wordList.size() && this.deletePosition >= 0) {
            this.wordList.remove(this.deletePosition);
            this.listAdapter.notifyItemRemoved(this.deletePosition);
            if (this.selectedIds.contains(this.deleteWbid)) {
                // Ids and titles are removed by value, the first matching occurrence;
                // updatePrintState runs only when the deleted entry was selected.
                this.selectedIds.remove(this.deleteWbid);
                updatePrintState();
            }
            if (this.selectedPositions.contains(String.valueOf(this.deletePosition))) {
                // The argument is a String, so this is the by-value remove, not removal at an
                // index.
                this.selectedPositions.remove(String.valueOf(this.deletePosition));
            }
            // Positions after the deleted row move up by one; for example ["2","5"] with row 3
            // deleted become ["2","4"].
            for (int i = 0; i < this.selectedPositions.size(); i++) {
                int sp = Integer.parseInt(this.selectedPositions.get(i));
                if (sp > this.deletePosition) {
                    this.selectedPositions.set(i, String.valueOf(sp - 1));
                }
            }
            if (this.selectedTitles.contains(this.deleteTitle)) {
                this.selectedTitles.remove(this.deleteTitle);
            }
            // When the last row is removed, the list is requested again with a loading dialog.
            if (this.wordList.size() <= 0) {
                requestWordList(true);
            }
        }
    }

    @Override
    public void onDelNewWordBookFailed(String error) {
        ToastUtils.showToast(error, false);
    }

    private void requestCreateTask(String startOrder, String replay, String title) {
        if (this.createTaskPresenter == null) {
            CreateDictationTaskPresenter createDictationTaskPresenter = new CreateDictationTaskPresenter();
            this.createTaskPresenter = createDictationTaskPresenter;
            createDictationTaskPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // The type id is a fixed value here, not the selected tab's tctypeid.
        map.put("tctypeid", "97");
        map.put("txsort", startOrder);
        map.put("playtype", replay);
        // The selected wbids are combined by StringUtils2.joinWithComma into a single value.
        map.put("txcontentids", StringUtils2.joinWithComma(this.selectedIds));
        map.put("settitle", title);
        this.createTaskPresenter.loadCreateDictationTask(this.mContext, map, true);
    }

    @Override
    public void onCreateDictationTaskSuccess(CreateDictationTaskResEntity response) {
        // A MessageEvent is posted on the default bus before this screen leaves, in every success
        // path.
        EventBusHelper.getDefault().post(new MessageEvent(10029, ""));
        // With practice chosen and a task id returned, TxPracticeActivity opens with that id and
        // this screen finishes without setting a result; every other path sets RESULT_OK and
        // finishes.
        if (this.openPracticeOnCreate) {
            if (response != null) {
                if (!StringUtils2.isEmpty(response.getTxtaskid())) {
                    Intent intent1 = new Intent(this.mContext, TxPracticeActivity.class);
                    intent1.putExtra("txtaskid", response.getTxtaskid());
                    startActivity(intent1);
                    finish();
                    return;
                }
                setResult(Activity.RESULT_OK);
                finish();
                return;
            }
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreateDictationTaskFailed(String error) {
        ToastUtils.showToast(error, false);
    }

    public final void toggleWord(int position) {
        // Out-of-range positions and entries without a wbid are ignored, and in that case
        // updatePrintState is not called.
        if (this.wordList.size() > 0 && position < this.wordList.size() && position >= 0) {
            NewWordBookEntity entity = this.wordList.get(position);
            if (entity != null && !StringUtils2.isEmpty(entity.getWbid())) {
                // Deselecting removes the id, while the title and position are toggled, so entries
                // present in those lists are removed.
                if (this.selectedIds.contains(entity.getWbid())) {
                    this.selectedIds.remove(entity.getWbid());
                    this.listAdapter.setStringIds(this.selectedIds);
                    this.listAdapter.notifyItemChanged(position);
                    if (this.selectedTitles.contains(entity.getTitle())) {
                        this.selectedTitles.remove(entity.getTitle());
                    } else {
                        this.selectedTitles.add(entity.getTitle());
                    }
                    if (this.selectedPositions.contains(String.valueOf(position))) {
                        this.selectedPositions.remove(String.valueOf(position));
                    } else {
                        this.selectedPositions.add(String.valueOf(position));
                    }
                } else if (this.selectedIds.size() < 12) {
                    // The first pick into an empty selection sets the template, even after an
                    // earlier selection was cleared.
                    if (this.selectedIds.size() <= 0) {
                        this.template = entity.getTemplate();
                    }
                    // An entry is accepted when its template is empty or equal to the stored one;
                    // for example with "english" stored, a "chinese" entry is refused and an entry
                    // with no template is accepted.
                    if (StringUtils2.isEmpty(entity.getTemplate()) || entity.getTemplate().equals(this.template)) {
                        this.selectedIds.add(entity.getWbid());
                        this.listAdapter.setStringIds(this.selectedIds);
                        this.listAdapter.notifyItemChanged(position);
                        this.selectedTitles.add(entity.getTitle());
                        if (this.selectedPositions.contains(String.valueOf(position))) {
                            this.selectedPositions.remove(String.valueOf(position));
                        } else {
                            this.selectedPositions.add(String.valueOf(position));
                        }
                    } else {
                        ToastUtils.showToast("中英文听写不能混排", false);
                        // Returns early because nothing changed, so updatePrintState is skipped.
                        return;
                    }
                } else {
                    ToastUtils.showToast("最多选择12个", false);
                }
                updatePrintState();
            }
        }
    }

    private void updatePrintState() {
        // Commit is enabled and the print icon and text switch state only while an id is selected;
        // the print row itself stays clickable and its handler checks the selection again.
        if (this.selectedIds.size() > 0) {
            this.binding.tvCommit.setEnabled(true);
            this.binding.ivPrint.setImageResource(R.mipmap.ic_czb_print_enable_yes);
            this.binding.tvPrint.setTextColor(Color.parseColor("#333333"));
            return;
        }
        this.binding.tvCommit.setEnabled(false);
        this.binding.ivPrint.setImageResource(R.mipmap.ic_czb_print_enable_no);
        this.binding.tvPrint.setTextColor(Color.parseColor("#888888"));
    }

    @Override
    public void showLoadingDialog(String msg, boolean isDialogable) {
        // Any open loading dialog is dismissed first, so only one is shown at a time.
        if (this.loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isDialogable);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a loading dialog exists, so a second hide call does nothing.
        if (this.loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
