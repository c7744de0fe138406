/*
 * Shows English words for dictation for one course type (tcTypeId) and lets the user build a
 * dictation task from picked or randomly drawn words. init wires the tab and word lists, then
 * loadWordTypes starts a chain: either type callback rebuilds the tabs with a leading "全部" (-99)
 * entry and calls loadWordList, whose callback fills allWords and runs refreshWordList to derive
 * filteredWords. Tab taps and the filter popup rewrite selectedTypeIds and selectedTimes and
 * refilter, which also clears selectedWords. Both create buttons set createMode and run a VIP
 * check; only a canuse of "1" opens the dialog whose result sends the task request. Audio goes
 * through one MediaPlayer field that playVoice replaces on each play and onDestroy releases.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.PrimarySchoolEnglishWordListAdapter;
import com.jalsafen.studentapp.adapter.PrimarySchoolEnglishWordTypeAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPrimarySchoolEnglishBinding;
import com.jalsafen.studentapp.entity.CreatePrimarySchoolEnglishWordTxTaskResEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.GetEnglishWordVoiceUrlResEntity;
import com.jalsafen.studentapp.entity.GetPrimarySchoolEnglishWordListResEntity;
import com.jalsafen.studentapp.entity.GetPrimarySchoolEnglishWordTypeResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.PrimarySchoolEnglishWordEntity;
import com.jalsafen.studentapp.entity.PrimarySchoolEnglishWordTypeEntity;
import com.jalsafen.studentapp.presenter.CreatePrimarySchoolEnglishWordTxTaskPresenter;
import com.jalsafen.studentapp.presenter.DictationCheckIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetEnglishWordVoiceUrlPresenter;
import com.jalsafen.studentapp.presenter.GetPrimarySchoolEnglishWordListPresenter;
import com.jalsafen.studentapp.presenter.GetPrimarySchoolEnglishWordTypePresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.CenterLayoutManager;
import com.jalsafen.studentapp.widget.dialog.CreateEnglishWordTxTaskDialog;
import com.jalsafen.studentapp.widget.dialog.CreateTxTaskEnWordRandomDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.pop.PopPrimarySchoolEnglishFilter;

import app.config.AppConfig;
import app.contract.ApiContracts;
import event.EventBusHelper;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小学英语单词列表，按分类与听写次数筛选，可以发起听写任务。
 */
public class PrimarySchoolEnglishActivity extends BaseActivity<ActivityPrimarySchoolEnglishBinding> implements ApiContracts.PrimarySchoolEnglishWordTypeView, ApiContracts.PrimarySchoolEnglishWordListView, ApiContracts.CreatePrimarySchoolEnglishWordTxTaskView, ApiContracts.DictationCheckIsVipView, ApiContracts.EnglishWordVoiceUrlView {

    // ---------- 数据源 ----------
    /**
     * 单词分类数据源（来自接口，首项为"全部"）
     */
    public List<PrimarySchoolEnglishWordTypeEntity> wordTypes = new ArrayList<>();
    /**
     * 全部词语数据源
     */
    public List<PrimarySchoolEnglishWordEntity> allWords = new ArrayList<>();
    /**
     * 筛选（分类+听写次数）后的词语
     */
    public List<PrimarySchoolEnglishWordEntity> filteredWords = new ArrayList<>();
    /**
     * 已选词语
     */
    public List<String> selectedWords = new ArrayList<>();
    /**
     * 选中的分类Id列表
     */
    public List<String> selectedTypeIds = new ArrayList<>();
    /**
     * 选中的听写次数列表
     */
    public List<String> selectedTimes = new ArrayList<>();

    // ---------- Adapter ----------
    public PrimarySchoolEnglishWordTypeAdapter wordTypeAdapter;
    /**
     * Built over the filteredWords list object itself, so code mutates filteredWords in place and
     * then notifies this adapter rather than handing it a new list.
     */
    public PrimarySchoolEnglishWordListAdapter wordListAdapter;

    /**
     * Index of the tab last chosen through selectWordType; the filter popup changes tab flags but
     * never updates this value.
     */
    public int selectedTypePosition;
    /**
     * Kept as a field so selectWordType can scroll the chosen tab to the centre of the horizontal
     * strip.
     */
    public CenterLayoutManager layoutManager;

    // ---------- Presenter ----------
    public GetPrimarySchoolEnglishWordTypePresenter wordTypePresenter;
    /**
     * Like the other presenters, created lazily on its first request, attached to this activity as
     * its view, and reused for later requests.
     */
    public GetPrimarySchoolEnglishWordListPresenter wordListPresenter;
    /**
     * Shared by both requestWordTxTask and requestRandomWordTxTask, so both report to the same
     * success and failure callbacks.
     */
    public CreatePrimarySchoolEnglishWordTxTaskPresenter txTaskPresenter;
    /**
     * Created by checkVip on the first create-button tap; every later tap sends a new check.
     */
    public DictationCheckIsVipPresenter vipPresenter;
    public GetEnglishWordVoiceUrlPresenter voiceUrlPresenter;

    // ---------- 弹框 ----------
    public PopPrimarySchoolEnglishFilter filterPopup;

    // ---------- 参数 ----------
    public MediaPlayer mediaPlayer;
    /**
     * Written by a create button just before checkVip and read only in
     * onDictationCheckIsVipSuccess to pick which dialog opens.
     */
    public int createMode = 0;  // 0=普通选取创建、1=随机抽取创建
    /**
     * Together with voiceWord, remembers which row asked for a voice URL; the callback caches the
     * URL only if that row still holds the same word, since a refilter may have shifted rows
     * meanwhile.
     */
    public int voiceWordIndex = -1;
    public String voiceWord = "";
    /**
     * 课程类型id，默认为95，可由Intent传入；为94时标题前缀为初中
     */
    public String tcTypeId = "95";
    /**
     * Set from the create dialog's openTask choice just before the request;
     * onCreatePrimarySchoolEnglishWordTxTaskSuccess reads it to choose between opening the task
     * and just finishing.
     */
    public boolean openTaskAfterCreate = false;

    // ======================== 初始化子流程 ========================

    /**
     * 初始化标题、分类标签、词语列表及监听
     */
    @Override
    public void init() {
        // Default title, replaced below when the Intent supplies a non-empty "title" extra.
        binding.llTitle.tvTitleContent.setText("小学英语");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // Both extras are optional; null or empty values leave the defaults in place.
        String intentTitle = getIntent().getStringExtra("title");
        String intentTcTypeId = getIntent().getStringExtra("tctypeid");
        if (!StringUtils2.isEmptyOrNull(intentTitle)) {
            binding.llTitle.tvTitleContent.setText(intentTitle);
        }
        // A non-empty "tctypeid" replaces the default "95" for every request this screen sends and
        // for the title prefix of the create dialogs.
        if (!StringUtils2.isEmptyOrNull(intentTcTypeId)) {
            tcTypeId = intentTcTypeId;
        }

        // Placeholder player; the first playVoice call releases it and creates a fresh one.
        mediaPlayer = new MediaPlayer();

        //-----------------设置选项卡 wordTypeAdapter --------------------------
        wordTypeAdapter = new PrimarySchoolEnglishWordTypeAdapter(wordTypes, this);
        layoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rcTab.setLayoutManager(layoutManager);
        binding.rcTab.setAdapter(wordTypeAdapter);
        wordTypeAdapter.setOnLabelClickListener(new PrimarySchoolEnglishWordTypeAdapter.OnLabelClickListener() {
            @Override
            public void onClick(PrimarySchoolEnglishWordTypeEntity vo, int pos) {
                // Bounds check drops taps whose position no longer fits wordTypes, e.g. while the
                // list is being rebuilt.
                if (wordTypes.size() > 0 && pos < wordTypes.size() && pos >= 0) {
                    //筛选框打开下，点击分页标签，需要先关闭筛选框
                    if (filterPopup != null && filterPopup.isShowing()) {
                        filterPopup.dismiss();
                        return;
                    }
                    selectWordType(pos);
                }
            }
        });

        //--------------------设置词语列表 wordListAdapter  ---------------------------
        binding.rcWordList.setLayoutManager(new LinearLayoutManager(mContext));
        // Selection state is not stored on the word entities; the adapter is handed selectedWords
        // and redrawn after each change.
        wordListAdapter = new PrimarySchoolEnglishWordListAdapter(filteredWords);
        binding.rcWordList.setAdapter(wordListAdapter);
        wordListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same bounds check as for tabs; rows whose word is null or empty cannot be
                // selected.
                if (filteredWords.size() > 0 && position < filteredWords.size() && position >= 0) {
                    PrimarySchoolEnglishWordEntity word = filteredWords.get(position);
                    if (word != null && !StringUtils2.isEmptyOrNull(word.getWord())) {
                        // Selection is keyed by the word text, so two rows with the same word
                        // select and deselect together.
                        if (selectedWords.contains(word.getWord())) {
                            selectedWords.remove(word.getWord());
                        } else {
                            // Removal always works, but adding stops at AppConfig.maxSelectWords;
                            // e.g. with a cap of N and N words picked, a further tap only shows
                            // the toast and changes nothing.
                            if (selectedWords.size() < AppConfig.maxSelectWords) {
                                selectedWords.add(word.getWord());
                            } else {
                                ToastUtils.showToast("最多选择" + AppConfig.maxSelectWords + "个", false);
                            }
                        }
                        // Only the tapped row is redrawn, then the commit button text and enabled
                        // state follow the new count.
                        wordListAdapter.setSelWords(selectedWords);
                        wordListAdapter.notifyItemChanged(position);
                        updateCommitButton();
                    }
                }
            }
        });
        //词语列表播放音频
        wordListAdapter.setOnChildListener(new PrimarySchoolEnglishWordListAdapter.OnChildListener() {
            @Override
            public void onVoice(int pos) {
                if (filteredWords.size() > 0 && pos < filteredWords.size() && pos >= 0) {
                    PrimarySchoolEnglishWordEntity word = filteredWords.get(pos);
                    if (word != null) {
                        // A URL already on the entity (from the list or cached by an earlier
                        // lookup) plays at once; otherwise the word is looked up and played when
                        // onEnglishWordVoiceUrlSuccess arrives.
                        if (!StringUtils2.isEmptyOrNull(word.getVoiceurl())) {
                            playVoice(word.getVoiceurl());
                        } else {
                            if (!StringUtils2.isEmptyOrNull(word.getWord())) {
                                requestVoiceUrl(word.getWord(), pos);
                            }
                        }
                    }
                }
            }
        });
        // Starts the load chain; the word list is requested only from the type callbacks, never
        // directly here.
        loadWordTypes();
        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter button toggles: a second tap while the popup is open just closes it.
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                    return;
                }
                // A new popup is built on each open from the current types and selections, so it
                // reflects the last confirmed filter.
                filterPopup = new PopPrimarySchoolEnglishFilter(mContext, wordTypes, selectedTypeIds, selectedTimes);
                filterPopup.setAnimationStyle(R.style.popupAnimationCtMoreFilter);
                // Resets the filter label and icon to grey however the popup closes; they are set
                // to the highlight colour right after showing.
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.tvFilter.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                        binding.ivFilter.setImageResource(R.mipmap.ic_primary_school_en_filter_gray);
                    }
                });
                filterPopup.setOnChildListener(new PopPrimarySchoolEnglishFilter.OnChildListener() {
                    @Override
                    public void onSure(List<String> typeids, List<String> times) {
                        // Contents are replaced in place with clear and addAll, so the fields keep
                        // the same list objects that were handed to the popup.
                        selectedTypeIds.clear();
                        selectedTypeIds.addAll(typeids);
                        selectedTimes.clear();
                        selectedTimes.addAll(times);

                        // Syncs tab highlight flags with the chosen type ids; several tabs may end
                        // up highlighted, and entries with an empty typeid keep their previous
                        // flag.
                        for (int i = 0; i < wordTypes.size(); i++) {
                            PrimarySchoolEnglishWordTypeEntity vo = wordTypes.get(i);
                            if (vo != null && !StringUtils2.isEmptyOrNull(vo.getTypeid())) {
                                if (selectedTypeIds.contains(vo.getTypeid())) {
                                    wordTypes.get(i).setSelected(1);
                                } else {
                                    wordTypes.get(i).setSelected(0);
                                }
                            }
                        }

                        // Tabs are redrawn before refiltering; refreshWordList also clears any
                        // picked words.
                        wordTypeAdapter.notifyDataSetChanged();
                        refreshWordList();
                    }
                });

                // The popup drops below llFilter, and the label and icon switch to the primary
                // colour until dismissal.
                filterPopup.showAsDropDown(binding.llFilter);
                binding.tvFilter.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                binding.ivFilter.setImageResource(R.mipmap.ic_primary_school_en_filter_blue);
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 means a task from the picked words; the VIP check decides whether the
                // create dialog opens at all.
                createMode = 0;
                checkVip();
            }
        });

        binding.tvRandomCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 means random drawing from the currently filtered words, regardless of
                // picked words.
                createMode = 1;
                checkVip();
            }
        });
    }

    // ======================== Presenter 回调 ========================

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any loading dialog already shown is dismissed first, so at most one is displayed at a
        // time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        // Safe to call when no dialog exists; it only dismisses when loadingDialog is set.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onPrimarySchoolEnglishWordTypeSuccess(GetPrimarySchoolEnglishWordTypeResEntity entity) {
        // Tabs are rebuilt from scratch with a synthetic "全部" entry of typeid "-99", which
        // filterWordList treats as every category; selectedTimes is not cleared here.
        wordTypes.clear();
        selectedTypeIds.clear();
        PrimarySchoolEnglishWordTypeEntity all = new PrimarySchoolEnglishWordTypeEntity();
        all.setTypeid("-99");
        all.setTypename("全部");
        // Marked as highlighted but not added to selectedTypeIds, so with no time filter the first
        // refresh shows all words through the no-filter branch.
        all.setSelected(1);
        wordTypes.add(all);

        if (entity != null) {
            List<PrimarySchoolEnglishWordTypeEntity> list = entity.getDancitypelist();
            if (list != null && list.size() > 0) {
                wordTypes.addAll(list);
            }
        }
        wordTypeAdapter.notifyDataSetChanged();
        loadWordList();
    }

    @Override
    public void onPrimarySchoolEnglishWordTypeFailed(String error) {
        // On failure the strip holds only the "全部" tab and the word list still loads, so words
        // remain usable without categories.
        wordTypes.clear();
        selectedTypeIds.clear();
        PrimarySchoolEnglishWordTypeEntity all = new PrimarySchoolEnglishWordTypeEntity();
        all.setTypeid("-99");
        all.setTypename("全部");
        all.setSelected(1);
        wordTypes.add(all);
        wordTypeAdapter.notifyDataSetChanged();
        loadWordList();
    }

    @Override
    public void onPrimarySchoolEnglishWordListSuccess(GetPrimarySchoolEnglishWordListResEntity entity) {
        // allWords is replaced wholesale; filteredWords is then derived from it with the current
        // filters.
        allWords.clear();
        if (entity != null) {
            List<PrimarySchoolEnglishWordEntity> list = entity.getDancilist();
            if (list != null && list.size() > 0) {
                allWords.addAll(list);
            }
        }
        refreshWordList();
    }

    @Override
    public void onPrimarySchoolEnglishWordListFailed(String error) {
        // A failed load empties the list, so refreshWordList shows the empty status view.
        allWords.clear();
        refreshWordList();
    }

    @Override
    public void onCreatePrimarySchoolEnglishWordTxTaskSuccess(CreatePrimarySchoolEnglishWordTxTaskResEntity entity) {
        // Posts a MessageEvent with code 10029 and empty text before every exit path below.
        EventBusHelper.getDefault().post(new MessageEvent(10029, ""));

        // Only when the user chose to open the task and a non-empty txtaskid comes back does
        // TxPracticeActivity start; every other path returns RESULT_OK to the caller and closes
        // this screen.
        if (openTaskAfterCreate) {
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
    public void onCreatePrimarySchoolEnglishWordTxTaskFailed(String error) {
        // The request's error text is shown as is, and the screen stays open so the user can
        // retry.
        ToastUtils.showToast(error, false);
    }

    @Override
    public void onDictationCheckIsVipSuccess(DictationCheckIsVipResEntity entity) {
        // A null entity or an empty canuse value does nothing at all: no dialog and no toast.
        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getCanuse())) {
            // "1" lets the flow go on; createMode, set by the last button tapped, picks the normal
            // or random dialog.
            if (entity.getCanuse().equals("1")) {
                //可以继续操作
                if (createMode == 1) {
                    showRandomCreateDialog();
                } else {
                    showCreateWordTxDialog();
                }
            } else {
                //非vip
                new DialogBuilder2(mContext)
                        .title(StringUtils2.isEmptyOrNull(entity.getShowdesc()) ? "您还不是会员" : entity.getShowdesc())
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
                                Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                                startActivity(intent);
                            }
                        })
                        .build().show();
            }
        }
    }

    @Override
    public void onDictationCheckIsVipFailed(String error) {
        // A failed check only shows the error; no dialog opens.
        ToastUtils.showToast(error, false);
    }

    @Override
    public void onEnglishWordVoiceUrlSuccess(GetEnglishWordVoiceUrlResEntity entity) {
        // Nothing plays when the returned URL is empty.
        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getVoiceurl())) {
            // The URL is cached on the row only if voiceWordIndex is still in range and that row
            // still holds voiceWord, so a refiltered list never gets another word's audio.
            if (filteredWords.size() > 0 && voiceWordIndex < filteredWords.size() && voiceWordIndex >= 0) {
                PrimarySchoolEnglishWordEntity vo = filteredWords.get(voiceWordIndex);
                if (!StringUtils2.isEmptyOrNull(vo.getWord())) {
                    if (voiceWord.equals(vo.getWord())) {
                        filteredWords.get(voiceWordIndex).setVoiceurl(entity.getVoiceurl());
                    }
                }
            }

            Logger.debug("setDataSource", "setDataSource-voiceurl111=" + entity.getVoiceurl());
            // Plays the returned URL whether or not it could be cached.
            playVoice(entity.getVoiceurl());
        }
    }

    @Override
    public void onEnglishWordVoiceUrlFailed(String error) {
        ToastUtils.showToast(error, false);
    }

    // ======================== 数据加载 ========================

    /**
     * 加载单词分类列表
     */
    public final void loadWordTypes() {
        if (wordTypePresenter == null) {
            wordTypePresenter = new GetPrimarySchoolEnglishWordTypePresenter();
            wordTypePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // The course type sent here is the same tcTypeId later sent with the task request.
        params.put("tctypeid", tcTypeId);
        wordTypePresenter.loadGetPrimarySchoolEnglishWordType(mContext, params, true);
    }

    /**
     * 请求创建听写任务
     */
    public final void requestWordTxTask(String createMode, String txStandard, String bTitle, String voiceType) {
        if (txTaskPresenter == null) {
            txTaskPresenter = new CreatePrimarySchoolEnglishWordTxTaskPresenter();
            txTaskPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // Picked words go out in selection order, joined by StringUtils2.joinWithUnderscore.
        params.put("wordlist", StringUtils2.joinWithUnderscore(selectedWords));
        params.put("settitle", bTitle);
        params.put("playtype", txStandard);
        // txsort carries the createMode string from the dialog, not the int createMode field.
        params.put("txsort", createMode);
        params.put("voicetype", voiceType);
        params.put("tctypeid", tcTypeId);
        txTaskPresenter.loadCreatePrimarySchoolEnglishWordTxTask(mContext, params, true);
    }

    /**
     * 请求以随机抽取的词语创建听写任务
     */
    public final void requestRandomWordTxTask(String createMode, String txStandard, String bTitle, int totalWordSize, String voiceType) {
        if (txTaskPresenter == null) {
            txTaskPresenter = new CreatePrimarySchoolEnglishWordTxTaskPresenter();
            txTaskPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // Unlike requestWordTxTask, the word list is a random sample of filteredWords sized by the
        // dialog's totalWordSize; selectedWords is ignored.
        params.put("wordlist", buildWordSample(totalWordSize));
        params.put("settitle", bTitle);
        params.put("playtype", txStandard);
        params.put("txsort", createMode);
        params.put("tctypeid", tcTypeId);
        params.put("voicetype", voiceType);
        txTaskPresenter.loadCreatePrimarySchoolEnglishWordTxTask(mContext, params, true);
    }

    /**
     * 加载词语列表
     */
    public final void loadWordList() {
        if (wordListPresenter == null) {
            wordListPresenter = new GetPrimarySchoolEnglishWordListPresenter();
            wordListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("tctypeid", tcTypeId);
        // Requests every word of the course type; category and time filtering happen locally in
        // filterWordList.
        wordListPresenter.loadGetPrimarySchoolEnglishWordList(mContext, params, true);
    }

    public final void requestVoiceUrl(String word, int pos) {
        // Stored before the request so the asynchronous callback can check that the row still
        // holds this word.
        this.voiceWordIndex = pos;
        this.voiceWord = word;

        if (voiceUrlPresenter == null) {
            voiceUrlPresenter = new GetEnglishWordVoiceUrlPresenter();
            voiceUrlPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("word", word);
        voiceUrlPresenter.loadGetEnglishWordVoiceUrl(mContext, params, false);
    }

    // ======================== 业务逻辑 ========================

    /**
     * 切换分类标签
     *
     * @param pos 点击的分类标签位置
     */
    private void selectWordType(int pos) {
        // The tapped position was already bounds-checked by the tab listener.
        if (wordTypes.size() > 0 && selectedTypePosition < wordTypes.size()) {
            // 取消之前的选中
            for (int i = 0; i < wordTypes.size(); i++) {
                wordTypes.get(i).setSelected(0);
            }
            wordTypeAdapter.notifyDataSetChanged();

            // 居中定位选中项
            layoutManager.smoothScrollToPosition(binding.rcTab, new RecyclerView.State(), pos);

            PrimarySchoolEnglishWordTypeEntity vo = wordTypes.get(pos);
            vo.setSelected(1);
            // A tab tap replaces any multi-type filter with this one id while keeping
            // selectedTimes; e.g. choosing "全部" gives ["-99"], which with selectedTimes ["-1"]
            // shows all words directly, or with no times goes through filterWordList where "-99"
            // matches every item.
            selectedTypeIds.clear();
            selectedTypeIds.add(vo.getTypeid());
            wordTypeAdapter.notifyItemChanged(pos, 101);
            selectedTypePosition = pos;

            // Refiltering also clears the picked words.
            refreshWordList();
        }
    }

    /**
     * 刷新词语列表：无筛选条件或选中"全部"且不限次数时展示全部词语，否则按条件筛选；
     * 同时清空已选词语
     */
    private void refreshWordList() {
        Logger.debug("updateListData", "updateListData--selTypeIds=" + selectedTypeIds.toString());
        Logger.debug("updateListData", "updateListData--selTimesList=" + selectedTimes.toString());

        // Picks are always discarded on refresh, since the rows they came from may be filtered
        // out.
        selectedWords.clear();
        // With no loaded words the list is emptied whatever the filters are.
        if (allWords.size() > 0) {
            // No type ids and no times means no filter, so filteredWords becomes a full copy of
            // allWords.
            if (selectedTypeIds.size() <= 0 && selectedTimes.size() <= 0) {
                filteredWords.clear();
                filteredWords.addAll(allWords);

                wordListAdapter.setSelWords(selectedWords);
                wordListAdapter.notifyDataSetChanged();
            } else {
                // The exact pair "-99" and "-1" is shortcut to a full copy; every other
                // combination goes through filterWordList.
                if (selectedTypeIds.size() == 1 && selectedTimes.size() == 1) {
                    if (selectedTypeIds.get(0).equals("-99") && selectedTimes.get(0).equals("-1")) {
                        filteredWords.clear();
                        filteredWords.addAll(allWords);

                        wordListAdapter.setSelWords(selectedWords);
                        wordListAdapter.notifyDataSetChanged();
                    } else {
                        filterWordList();
                    }
                } else {
                    filterWordList();
                }
            }
        } else {
            filteredWords.clear();
            wordListAdapter.setSelWords(selectedWords);
            wordListAdapter.notifyDataSetChanged();
        }

        // Runs after the clear above, so the button always drops back to "(0)" and disabled.
        updateCommitButton();

        // Switches between content and the empty state from the final filtered size.
        if (filteredWords.size() > 0) {
            binding.statusViewWordList.showContent();
        } else {
            binding.statusViewWordList.showEmpty();
        }
    }

    /**
     * 按选中的分类和听写次数筛选词语："-99"表示全部分类，"-1"表示不限次数，
     * 听写次数大于3的词语归入"99"
     */
    public final void filterWordList() {
        // Null entries are skipped. A word must first match a chosen type id, or "-99" must be
        // among the type ids, before the time filter applies.
        filteredWords.clear();
        for (int i = 0; i < allWords.size(); i++) {
            PrimarySchoolEnglishWordEntity item = allWords.get(i);
            if (item != null) {
                if (selectedTypeIds.contains(item.getTypeid()) || selectedTypeIds.contains("-99")) {
                    // An empty time list puts no limit on times, and "-1" anywhere in the list
                    // lifts the limit as well.
                    if (selectedTimes.size() > 0) {
                        if (selectedTimes.contains("-1")) {
                            filteredWords.add(item);
                        } else {
                            // Times are compared as strings; e.g. a word dictated 5 times is kept
                            // only if "99" is chosen, and one dictated 2 times only if "2" is
                            // chosen.
                            if (item.getTxtimes() > 3) {
                                if (selectedTimes.contains("99")) {
                                    filteredWords.add(item);
                                }
                            } else {
                                if (selectedTimes.contains(String.valueOf(item.getTxtimes()))) {
                                    filteredWords.add(item);
                                }
                            }
                        }
                    } else {
                        filteredWords.add(item);
                    }
                }
            }
        }

        // Redraws the whole list; selectedWords was already emptied by refreshWordList.
        wordListAdapter.setSelWords(selectedWords);
        wordListAdapter.notifyDataSetChanged();
    }

    /**
     * 更新提交按钮文本及可用状态
     */
    public final void updateCommitButton() {
        // The label is the base string plus the count, e.g. 3 picks gives "…(3)" and enabled; with
        // none it reads "(0)" and is disabled, so a normal task needs at least one pick.
        if (selectedWords.size() > 0) {
            binding.tvCommit.setText(ResourceUtils.getString2(R.string.string_dictation_create_task_btn));
            binding.tvCommit.append("(");
            binding.tvCommit.append(String.valueOf(selectedWords.size()));
            binding.tvCommit.append(")");
            binding.tvCommit.setEnabled(true);
        } else {
            binding.tvCommit.setText(ResourceUtils.getString2(R.string.string_dictation_create_task_btn));
            binding.tvCommit.append("(0)");
            binding.tvCommit.setEnabled(false);
        }
    }

    /**
     * 从筛选后的词语中随机抽取指定数量，以"_"连接
     */
    public final String buildWordSample(int totalSize) {
        // An empty filtered list yields an empty string.
        if (filteredWords.size() > 0) {
            List<PrimarySchoolEnglishWordEntity> tempWordList = new ArrayList<>();
            // Shuffles a copy so the on-screen order of filteredWords stays unchanged.
            tempWordList.addAll(filteredWords);
            Collections.shuffle(tempWordList);

            // If the request covers everything, all words are joined in shuffled order; e.g. 8
            // filtered words with totalSize 10 gives 8 words, while totalSize 5 takes the first 5
            // of the shuffle. A totalSize of zero or less yields an empty string.
            if (tempWordList.size() <= totalSize) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < tempWordList.size(); i++) {
                    PrimarySchoolEnglishWordEntity vo = tempWordList.get(i);
                    if (vo != null) {
                        // The "_" goes only between words, never in front of the first one.
                        if (builder.length() > 0) {
                            builder.append("_");
                        }
                        builder.append(vo.getWord());
                    }
                }
                return builder.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < totalSize; i++) {
                    // Null entries among the first totalSize are skipped, so the result can hold
                    // fewer words than asked.
                    PrimarySchoolEnglishWordEntity vo = tempWordList.get(i);
                    if (vo != null) {
                        if (builder.length() > 0) {
                            builder.append("_");
                        }
                        builder.append(vo.getWord());
                    }
                }
                return builder.toString();
            }
        }
        return "";
    }

    /**
     * Each call stops and releases the current player before building a new one, so a new tap cuts
     * off any audio still playing.
     */
    private void playVoice(String voiceurl) {
        //需要停止之前的音频，并且释放
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }

        try {
            // 创建MediaPlayer对象
            mediaPlayer = new MediaPlayer();
            // 当播放中发生错误时响应
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.debug("onError", "onError-what=" + what + ",extra=" + extra);
                    // Returning false means MediaPlayer goes on to call its completion listener
                    // after the error.
                    return false;
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                }
            });

            //根据url播放语音
            Logger.debug("setDataSource", "setDataSource-voiceurl=" + voiceurl);
            // A bad URL throws IOException, which is only printed, so the tap plays nothing.
            mediaPlayer.setDataSource(voiceurl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only after asynchronous preparation, so playVoice returns
                    // without waiting for the network.
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The current player is stopped if needed and released when the screen is destroyed.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * 检查是否是vip
     */
    private void checkVip() {
        if (vipPresenter == null) {
            vipPresenter = new DictationCheckIsVipPresenter();
            vipPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        // The check sends no parameters; the reply decides which path onDictationCheckIsVipSuccess
        // takes.
        vipPresenter.loadDictationCheckIsVip(mContext, params, true);
    }

    /**
     * 普通选取创建听写任务
     */
    private void showCreateWordTxDialog() {
        // Default title built from today's month and day; tcTypeId "94" gets the prefix 初中 and any
        // other value 小学, e.g. "95" gives 小学英语单词MM月dd日听写 with today's date filled in.
        String defTitle = "英语单词" + DateUtils.formatNow("MM月dd日") + "听写";
        if (tcTypeId.equals("94")) {
            defTitle = "初中" + defTitle;
        } else {
            defTitle = "小学" + defTitle;
        }

        CreateEnglishWordTxTaskDialog dialog = new CreateEnglishWordTxTaskDialog(mContext, true, defTitle);
        dialog.setOnChildListener(new CreateEnglishWordTxTaskDialog.OnChildListener() {
            @Override
            public void complete(String createMode, String txStandard, boolean openTask, String bTitle, String voiceType) {
                // Stored before the request because the success callback reads it to decide
                // whether to open the new task.
                openTaskAfterCreate = openTask;
                requestWordTxTask(createMode, txStandard, bTitle, voiceType);
            }
        });
        dialog.show();
    }

    /**
     * 随机创建听写任务弹框，当前无可选词语时提示
     */
    public final void showRandomCreateDialog() {
        // Random creation needs words under the current filter but not any picked words; with none
        // it only shows a toast.
        if (filteredWords.size() > 0) {
            String defTitle = "英语单词" + DateUtils.formatNow("MM月dd日") + "听写";
            if (tcTypeId.equals("94")) {
                defTitle = "初中" + defTitle;
            } else {
                defTitle = "小学" + defTitle;
            }

            CreateTxTaskEnWordRandomDialog dialog = new CreateTxTaskEnWordRandomDialog(mContext, true, defTitle);
            dialog.setOnChildListener(new CreateTxTaskEnWordRandomDialog.OnChildListener() {
                @Override
                public void complete(String createMode, String txStandard, boolean openTask, String bTitle, int totalSize, String voiceType) {
                    // Same handling as the normal dialog, except the dialog also provides how many
                    // words to draw.
                    openTaskAfterCreate = openTask;
                    requestRandomWordTxTask(createMode, txStandard, bTitle, totalSize, voiceType);
                }
            });
            dialog.show();
        } else {
            ToastUtils.showToast("当前分类或筛选项下无单词", false);
        }
    }
}
