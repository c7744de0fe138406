/*
 * Shows the words of a Chinese textbook grouped by unit, lets the user pick words, and turns the
 * picks into a dictation task. On start it requests the textbook filter and the word list in
 * parallel. Their callbacks fill the grade, word and type lists, and refreshUnits rebuilds the
 * unit list the adapter shows, keeping only words whose type id is in stringIds. Taps toggle word
 * ids in stringSelIds, which gates the commit button. Committing first checks membership, then
 * opens the task dialog, and its answer drives the create-task request and the screen's exit.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ChineseWordUnitAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityChineseWordListBinding;
import com.jalsafen.studentapp.entity.ChineseBookGradeEntity;
import com.jalsafen.studentapp.entity.ChineseBookSemesterEntity;
import com.jalsafen.studentapp.entity.ChineseWordEntity;
import com.jalsafen.studentapp.entity.ChineseWordTypeEntity;
import com.jalsafen.studentapp.entity.ChineseWordUnitEntity;
import com.jalsafen.studentapp.entity.CreateDictationTaskResEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.GetChineseWordListResEntity;
import com.jalsafen.studentapp.entity.GetKeWenFilterResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.CreateDictationTaskPresenter;
import com.jalsafen.studentapp.presenter.DictationCheckIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetChineseWordListPresenter;
import com.jalsafen.studentapp.presenter.GetKeWenFilterPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.CreateDictationTaskDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.pop.PopChineseWordTypeFilter;
import com.jalsafen.studentapp.widget.pop.PopFilterChineseTextBook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for four presenters; each presenter is created lazily, attached to this
 * activity, and reports back through the matching success or failure method below.
 */
public class ChineseWordListActivity extends BaseActivity<ActivityChineseWordListBinding> implements ApiContracts.GetKeWenFilterView, ApiContracts.ChineseWordListView, ApiContracts.CreateDictationTaskView, ApiContracts.DictationCheckIsVipView {
    /**
     * Grades from the last filter response, each given the semester list; an empty list stops the
     * textbook popup from opening.
     */
    public List<ChineseBookGradeEntity> gradeList = new ArrayList<>();
    /**
     * Ungrouped words from the last successful word list response; refreshUnits regroups from this
     * list each time the type filter changes.
     */
    public List<ChineseWordEntity> wordList = new ArrayList<>();
    /**
     * Units currently displayed; this list object is the one handed to the adapter in init, so it
     * is cleared and refilled rather than replaced.
     */
    public List<ChineseWordUnitEntity> unitList = new ArrayList<>();
    /**
     * Word types offered by the type filter popup; an empty list makes the filter button show a
     * toast instead of the popup.
     */
    public List<ChineseWordTypeEntity> typeList = new ArrayList<>();
    /**
     * Type ids currently let through by grouping; each word list response resets it to every type
     * id, and the filter popup's onSure replaces it.
     */
    public List<String> stringIds = new ArrayList<>();
    public PopChineseWordTypeFilter popFilter;
    public PopFilterChineseTextBook popTextBook;
    public GetKeWenFilterPresenter getKeWenFilterPresenter;
    public GetChineseWordListPresenter getChineseWordListPresenter;
    public CreateDictationTaskPresenter createDictationTaskPresenter;
    public DictationCheckIsVipPresenter dictationCheckIsVipPresenter;
    public ChineseWordUnitAdapter wordAdapter;
    /**
     * Current textbook choice, seeded by the filter response and updated by the textbook popup,
     * which receives all three when it is built.
     */
    public String gradeId = "", sectionId = "", bookName = "";
    // 保存参数
    public boolean saveUseTime = false;
    /**
     * Ids of the selected words in tap order; this order becomes the comma-joined txcontentids of
     * the create-task request.
     */
    public List<String> stringSelIds = new ArrayList<>();
    /**
     * Toggled by name on its own rather than kept in step with stringSelIds: a present name is
     * removed and an absent one added; only its first entry is read, for the dialog text.
     */
    public List<String> strSelWordNameList = new ArrayList<>();
    // 学段list
    public List<ChineseBookSemesterEntity> sectionList = new ArrayList<>();

    /**
     * Requests the textbook filter with an empty parameter map; the result lands in
     * onGetKeWenFilterSuccess, which fills gradeList and the book label.
     */
    private void loadFilter() {
        if (getKeWenFilterPresenter == null) {
            getKeWenFilterPresenter = new GetKeWenFilterPresenter();
            getKeWenFilterPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        getKeWenFilterPresenter.loadGetKeWenFilter(mContext, params, true);
    }

    @Override
    public void init() {
        // Sets the default title, lets an intent "title" extra override it, and turns off change
        // animations so that notifyItemChanged on one unit does not cross-fade the row.
        binding.llTitle.tvTitleContent.setText("语文字词");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("重选教材");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        if (!StringUtils2.isEmptyOrNull(title)) binding.llTitle.tvTitleContent.setText(title);
        ((SimpleItemAnimator) (binding.rcWordList.getItemAnimator())).setSupportsChangeAnimations(false);
        binding.rcWordList.setLayoutManager(new LinearLayoutManager(mContext));
        wordAdapter = new ChineseWordUnitAdapter(unitList);
        binding.rcWordList.setAdapter(wordAdapter);
        // Two tap levels share one selection list: a whole word item and a single string inside it
        // both toggle the same wordId.
        wordAdapter.setOnChildListener(new ChineseWordUnitAdapter.OnChildListener() {
            @Override
            public void onListItemChild(int unitPosition, int wordPosition, String wordId, String wordName) {
                // Tapping an already selected word deselects it whatever the count, then redraws
                // only that unit's row and re-evaluates the commit button.
                if (stringSelIds.contains(wordId)) {
                    stringSelIds.remove(wordId);
                    wordAdapter.setStringSelIds(stringSelIds);
                    wordAdapter.notifyItemChanged(unitPosition);
                    updateCommitButton();
                    if (strSelWordNameList.contains(wordName)) {
                        strSelWordNameList.remove(wordName);
                    } else {
                        strSelWordNameList.add(wordName);
                    }
                } else {
                    // New picks are accepted while fewer than twelve ids are selected; the twelfth
                    // is allowed, the thirteenth gets a toast.
                    if (stringSelIds.size() < 12) {
                        stringSelIds.add(wordId);
                        wordAdapter.setStringSelIds(stringSelIds);
                        wordAdapter.notifyItemChanged(unitPosition);
                        updateCommitButton();
                        if (strSelWordNameList.contains(wordName)) {
                            strSelWordNameList.remove(wordName);
                        } else {
                            strSelWordNameList.add(wordName);
                        }
                    } else {
                        ToastUtils.showToast("最多选择12个", false);
                    }
                }
            }

            @Override
            public void onChildString(int unitPosition, int wordPosition, int strPosition, String wordId, String wordName) {
                if (stringSelIds.contains(wordId)) {
                    stringSelIds.remove(wordId);
                    wordAdapter.setStringSelIds(stringSelIds);
                    wordAdapter.notifyItemChanged(unitPosition);
                    updateCommitButton();
                    if (strSelWordNameList.contains(wordName)) {
                        strSelWordNameList.remove(wordName);
                    } else {
                        strSelWordNameList.add(wordName);
                    }
                } else {
                    // Because the count includes ids picked through item taps, a string tap is
                    // refused once three ids are selected by any route, e.g. after four item taps
                    // no string can be added.
                    if (stringSelIds.size() < 3) {
                        stringSelIds.add(wordId);
                        wordAdapter.setStringSelIds(stringSelIds);
                        wordAdapter.notifyItemChanged(unitPosition);
                        updateCommitButton();
                        if (strSelWordNameList.contains(wordName)) {
                            strSelWordNameList.remove(wordName);
                        } else {
                            strSelWordNameList.add(wordName);
                        }
                    } else {
                        ToastUtils.showToast("最多选择三个", false);
                    }
                }
            }


        });
        // The two loads are independent requests, so their callbacks may arrive in either order;
        // refreshUnits only runs from the word list side.
        initListener();
        loadFilter();
        loadChineseWordList();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title-right button toggles the textbook popup and closes the type filter first, so
        // the two popups are not open together.
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popFilter != null && popFilter.isShowing()) {
                    popFilter.dismiss();
                }
                if (popTextBook != null && popTextBook.isShowing()) {
                    popTextBook.dismiss();
                } else {
                    if (gradeList.size() > 0) {
                        // A new popup is built on each open so it starts from the current gradeId,
                        // sectionId and bookName.
                        popTextBook = new PopFilterChineseTextBook(mContext, gradeList, gradeId, sectionId, bookName);
                        popTextBook.setAnimationStyle(R.style.popupAnimationCtMoreFilter);
                        popTextBook.setOnChildListener(new PopFilterChineseTextBook.OnChildListener() {
                            @Override
                            public void onSelSemester(String gradeId, String semesterId, String filtetitle) {
                                ChineseWordListActivity.this.gradeId = gradeId;
                                ChineseWordListActivity.this.sectionId = semesterId;
                                ChineseWordListActivity.this.bookName = filtetitle;
                                binding.tvBookInfo.setText("教材：");
                                binding.tvBookInfo.append(bookName);
                                stringSelIds.clear();
                                strSelWordNameList.clear();
                                updateCommitButton();
                                // The reload sends no grade or semester parameters; whatever the
                                // list returns is shown.
                                loadChineseWordList();
                            }

                            @Override
                            public void onShowLoading() {
                                displayLoadingDialog("保存中...", false);
                            }

                            @Override
                            public void onHideLoading() {
                                dismissLoadingDialog();
                            }
                        });
                        // The label switches to the collapse text while the popup is open and back
                        // to the reselect text on any dismiss, including outside taps.
                        popTextBook.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                binding.llTitle.tvTitleRight.setText("重选教材");
                            }
                        });
                        popTextBook.showAsDropDown(binding.viewLine);
                        binding.llTitle.tvTitleRight.setText("收起");
                    } else {
                        ToastUtils.showToast("暂无可用教材", false);
                    }
                }

            }
        });
        // Toggles the word-type popup; the icon and text turn blue while it is open and black
        // again on dismiss.
        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popFilter != null && popFilter.isShowing()) {
                    popFilter.dismiss();
                } else {
                    if (typeList.size() > 0) {
                        // The popup is seeded with the current stringIds so it opens showing the
                        // types already let through.
                        popFilter = new PopChineseWordTypeFilter(mContext, stringIds, typeList);
                        popFilter.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                binding.ivFilter.setImageResource(R.mipmap.ic_filter_black_chinese_word);
                                binding.tvFilter.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                            }
                        });
                        popFilter.setOnChildListener(new PopChineseWordTypeFilter.OnChildListener() {
                            @Override
                            public void onSure(List<String> list) {
                                // A null list is ignored; otherwise the new type set replaces
                                // stringIds, the selection is cleared and units are regrouped
                                // locally without a network request.
                                if (list != null) {
                                    stringIds.clear();
                                    stringIds.addAll(list);
                                    stringSelIds.clear();
                                    strSelWordNameList.clear();
                                    updateCommitButton();
                                    refreshUnits();
                                }
                            }
                        });
                        popFilter.showAsDropDown(binding.llParentFilter);
                        binding.ivFilter.setImageResource(R.mipmap.ic_filter_blue_chinese_word);
                        binding.tvFilter.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    } else {
                        ToastUtils.showToast("暂无可用筛选项", false);
                    }
                }

            }
        });
        // Commit never creates a task directly: it checks membership, and only a canuse of "1"
        // opens the task dialog.
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDictationVip();
            }
        });
    }

    /**
     * Sends an empty parameter map; the answer arrives in onDictationCheckIsVipSuccess or
     * onDictationCheckIsVipFailed.
     */
    private void checkDictationVip() {
        if (dictationCheckIsVipPresenter == null) {
            dictationCheckIsVipPresenter = new DictationCheckIsVipPresenter();
            dictationCheckIsVipPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        dictationCheckIsVipPresenter.loadDictationCheckIsVip(mContext, params, true);
    }

    /**
     * Requests the word list with an empty parameter map; onGetChineseWordListSuccess then
     * rebuilds the types, the default filter and the units.
     */
    public final void loadChineseWordList() {
        if (getChineseWordListPresenter == null) {
            getChineseWordListPresenter = new GetChineseWordListPresenter();
            getChineseWordListPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        getChineseWordListPresenter.loadGetChineseWordList(mContext, params, true);
    }

    @Override
    public void onGetKeWenFilterSuccess(GetKeWenFilterResEntity getKeWenFilterResEntity) {
        gradeList.clear();
        sectionList.clear();
        if (getKeWenFilterResEntity != null) {
            if (!StringUtils2.isEmptyOrNull(getKeWenFilterResEntity.getFiltertitle())) {
                binding.tvBookInfo.setText("教材：");
                binding.tvBookInfo.append(getKeWenFilterResEntity.getFiltertitle());
                bookName = getKeWenFilterResEntity.getFiltertitle();
            }
            List<ChineseBookGradeEntity> gradeEntityList = getKeWenFilterResEntity.getGradelist();
            List<ChineseBookSemesterEntity> semesterEntityList = getKeWenFilterResEntity.getSemesterlist();
            // Grades and semesters are only taken when both lists are non-empty.
            if (gradeEntityList != null && semesterEntityList != null && gradeEntityList.size() > 0 && semesterEntityList.size() > 0) {
                sectionList.addAll(semesterEntityList);
                for (int i = 0; i < gradeEntityList.size(); i++) {
                    // 学段重新赋值list
                    List<ChineseBookSemesterEntity> newSectionList = new ArrayList<>();
                    for (int j = 0; j < sectionList.size(); j++) {
                        // Runs once per grade over the same semesters, so sectionId ends as the
                        // last semester flagged 1; with none flagged it keeps its previous value.
                        if (sectionList.get(j).getIsselect() == 1) {
                            sectionId = sectionList.get(j).getSemesterid();
                        }
                        ChineseBookSemesterEntity sectionEntity = new ChineseBookSemesterEntity();
                        sectionEntity.setSemesterid(sectionList.get(j).getSemesterid());
                        sectionEntity.setSemestername(sectionList.get(j).getSemestername());
                        newSectionList.add(sectionEntity);
                    }
                    // gradeId becomes the last grade flagged 1; if none is flagged the earlier
                    // value, initially empty, stays.
                    if (gradeEntityList.get(i).getIsselect() == 1) {
                        gradeId = gradeEntityList.get(i).getGradeid();
                    }
                    // Every grade receives the same semester list object from the response.
                    gradeEntityList.get(i).setSemesters(semesterEntityList);
                }
                gradeList.addAll(gradeEntityList);
            }
        }
    }

    @Override
    public void onGetKeWenFilterFailed(String error) {

    }

    @Override
    public void onGetChineseWordListSuccess(GetChineseWordListResEntity getChineseWordListResEntity) {
        wordList.clear();
        typeList.clear();
        // 包含筛选信息
        if (getChineseWordListResEntity != null) {
            List<ChineseWordEntity> listEntity = getChineseWordListResEntity.getYuwenwordlist();
            if (listEntity != null && listEntity.size() > 0) {
                wordList.addAll(listEntity);
            }
            List<ChineseWordTypeEntity> typeEntityList = getChineseWordListResEntity.getWordtypelist();
            if (typeEntityList != null && typeEntityList.size() > 0) {
                typeList.addAll(typeEntityList);
            }
        }
        // Every non-empty type id is let through again, so a filter chosen earlier is reset by
        // each reload.
        stringIds.clear();
        for (int i = 0; i < typeList.size(); i++) {
            ChineseWordTypeEntity typeEntity = typeList.get(i);
            if (typeEntity != null && !StringUtils2.isEmptyOrNull(typeEntity.getWordcontenttypeid())) {
                stringIds.add(typeEntity.getWordcontenttypeid());
            }
        }
        refreshUnits();
    }

    @Override
    public void onGetChineseWordListFailed(String error) {
        wordList.clear();
    }

    @Override
    public void showLoadingDialog(String hintText, boolean isCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(hintText, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /*
     *  按单元名称分组
     * */
    public Map<String, List<ChineseWordEntity>> groupChineseWordEntitiesByUnitName(List<ChineseWordEntity> wordEntityList) {
        // LinkedHashMap keeps units in the order their first word appears in the list.
        Map<String, List<ChineseWordEntity>> groupedMap = new LinkedHashMap<>();

        for (ChineseWordEntity wordEntity : wordEntityList) {
            List<ChineseWordEntity> groupList = groupedMap.get(wordEntity.getUnitname());

            // A unit gets a map entry even when its first word is filtered out. Example: A(unit1,
            // t1), B(unit1, t2), C(unit2, t2) with stringIds [t1] gives {unit1: [A], unit2: []}.
            if (groupList == null) {
                groupList = new ArrayList<>();
                if (stringIds.contains(wordEntity.getWordcontenttypeid())) {
                    groupList.add(wordEntity);
                }
                groupedMap.put(wordEntity.getUnitname(), groupList);
            } else {
                if (stringIds.contains(wordEntity.getWordcontenttypeid())) {
                    groupList.add(wordEntity);
                }
            }
        }

        return groupedMap;
    }

    /**
     * Rebuilds unitList from wordList and the current stringIds. Any exception is swallowed,
     * leaving whatever had been added so far.
     */
    public final void refreshUnits() {
        try {
            unitList.clear();
            if (wordList.size() > 0) {
                Map<String, List<ChineseWordEntity>> groupedWordEntities = groupChineseWordEntitiesByUnitName(wordList);
                for (Map.Entry<String, List<ChineseWordEntity>> entry : groupedWordEntities.entrySet()) {

                    List<ChineseWordEntity> keWenIdWordEntityList = entry.getValue();
                    // Units whose words were all filtered out are skipped, so in the example above
                    // only unit1 is shown.
                    if (keWenIdWordEntityList != null && keWenIdWordEntityList.size() > 0) {
                        ChineseWordUnitEntity wordUnitEntity = new ChineseWordUnitEntity();
                        wordUnitEntity.setUnitname(entry.getKey());
                        wordUnitEntity.setWordEntityList(entry.getValue());
                        unitList.add(wordUnitEntity);
                    }

                }

            }
            // The adapter is given stringSelIds here, as in the tap handlers.
            wordAdapter.setStringSelIds(stringSelIds);
            // A full refresh is used because unit rows may have been added, removed or reordered.
            wordAdapter.notifyDataSetChanged();
            // Switches the status view between content and the empty state from the rebuilt count.
            if (unitList.size() > 0) {
                binding.statusViewWordList.showContent();
            } else {
                binding.statusViewWordList.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Commit is enabled exactly when at least one word id is selected; every selection change
     * calls this.
     */
    private void updateCommitButton() {
        if (stringSelIds.size() > 0) {
            binding.tvCommit.setEnabled(true);
        } else {
            binding.tvCommit.setEnabled(false);
        }
    }

    @Override
    public void onCreateDictationTaskSuccess(CreateDictationTaskResEntity createDictationTaskResEntity) {
        // Posts an event so other screens can react to a new task, before any navigation or
        // finish.
        EventBusHelper.getDefault().post(new MessageEvent(10029, ""));
        // With the dialog's open-after choice and a non-empty txtaskid, the practice screen opens
        // with that id and this one finishes without a result; every other path finishes with
        // RESULT_OK.
        if (saveUseTime) {
            if (createDictationTaskResEntity != null) {
                if (!StringUtils2.isEmptyOrNull(createDictationTaskResEntity.getTxtaskid())) {
                    Intent intent = new Intent(mContext, TxPracticeActivity.class);
                    intent.putExtra("txtaskid", createDictationTaskResEntity.getTxtaskid());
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
    public void onCreateDictationTaskFailed(String error) {
        // The error text is shown as a toast and the selection is kept, so the user can retry.
        ToastUtils.showToast(error, false);
    }

    /*
     * 展示弹窗
     * */
    private void showCreateTaskDialog() {
        // Builds the default task text from the first name and the id count. Example: names [A, B]
        // with 2 ids gives "A等2组"; a single id gives just "A".
        String taskContent = "";
        if (strSelWordNameList.size() > 0) {
            taskContent += strSelWordNameList.get(0);
        }
        if (stringSelIds.size() > 1) {
            taskContent += "等" + stringSelIds.size() + "组";
        }
        CreateDictationTaskDialog createDictationTaskDialog = new CreateDictationTaskDialog(mContext, true, taskContent, false);
        createDictationTaskDialog.setOnChildListener(new CreateDictationTaskDialog.OnChildListener() {
            @Override
            public void complete(String taskSort, String playType, boolean openAfter, String taskName) {
                // Remembered until the create-task response decides whether to open practice.
                saveUseTime = openAfter;
                // 创造作业
                requestCreateDictationTask(taskSort, playType, taskName);
            }
        });
        createDictationTaskDialog.show();
    }

    /*
     * 字词听写 创建作业
     * */
    private void requestCreateDictationTask(String taskSort, String playType, String taskName) {
        if (createDictationTaskPresenter == null) {
            createDictationTaskPresenter = new CreateDictationTaskPresenter();
            createDictationTaskPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // The content ids come from stringSelIds in selection order, joined by
        // StringUtils2.joinWithComma.
        params.put("tctypeid", "2");
        params.put("txsort", taskSort);
        params.put("playtype", playType);
        params.put("txcontentids", StringUtils2.joinWithComma(stringSelIds));
        params.put("settitle", taskName);
        createDictationTaskPresenter.loadCreateDictationTask(mContext, params, true);
    }

    @Override
    public void onDictationCheckIsVipSuccess(DictationCheckIsVipResEntity dictationCheckIsVipResEntity) {
        // A null response or an empty canuse does nothing. "1" opens the task dialog; any other
        // value shows the membership dialog.
        if (dictationCheckIsVipResEntity != null) {
            if (!StringUtils2.isEmptyOrNull(dictationCheckIsVipResEntity.getCanuse())) {
                if (dictationCheckIsVipResEntity.getCanuse().equals("1")) {
                    showCreateTaskDialog();
                } else {
                    // The server's showdesc is used as the title when present, otherwise a default
                    // not-a-member text.
                    new DialogBuilder2(mContext).title(StringUtils2.isEmptyOrNull(dictationCheckIsVipResEntity.getShowdesc()) ? "您还不是会员" : dictationCheckIsVipResEntity.getShowdesc())
                            .message("")
                            .leftText("取消")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .rightText("去开通")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The right button opens the membership center; the left
                                    // button only closes the dialog.
                                    Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                                    startActivity(intent);
                                }
                            }).build().show();
                }

            }
        }
    }

    @Override
    public void onDictationCheckIsVipFailed(String error) {
        // A failed membership check shows the error as a toast and opens no dialog.
        ToastUtils.showToast(error, false);
    }

}
