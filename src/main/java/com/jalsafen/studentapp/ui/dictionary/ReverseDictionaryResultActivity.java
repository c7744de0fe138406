/*
 * Shows the results of a reverse-dictionary lookup. A keyword and query type arrive through the
 * intent, and every later change of keyword, query type, tab or filter dialog rewrites the shared
 * filter lists and then calls requestResults, which builds the parameter map and hands it to the
 * presenter. The presenter answers through onFxDicResListSuccess, onFxDicResListFailed or
 * onFxDicResListError; these refill mResults and switch the status view between the list and a
 * reusable empty layout. Tapping a row and loading fresh results both post a message to the
 * handler, which scrolls to mExpandPosition through smoothMoveToPosition. A target below the
 * visible rows is reached in two steps with the help of the scroll listener. The query type
 * decides the tab titles, the screen texts, which filter dialog opens and which filter lists are
 * sent.
 */
package com.jalsafen.studentapp.ui.dictionary;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ReverseDictionaryResultListAdapter;
import com.jalsafen.studentapp.adapter.ReverseDictionaryResultTabAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityReverseDictionaryResultBinding;
import com.jalsafen.studentapp.entity.FxDicEntity;
import com.jalsafen.studentapp.entity.GetFxDicResListResEntity;
import com.jalsafen.studentapp.presenter.GetFxDicResListPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.FxDicFilterENDialog;
import com.jalsafen.studentapp.widget.dialog.FxDicFilterZHDialog;
import com.jalsafen.studentapp.widget.pop.PopSelectReverseDictionaryType;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for the presenter's result-list contract, so the presenter's callbacks land in
 * the three onFxDicResList methods below.
 */
public class ReverseDictionaryResultActivity extends BaseActivity<ActivityReverseDictionaryResultBinding> implements ApiContracts.FxDicResListView {
    public ReverseDictionaryResultTabAdapter tabAdapter;
    public ReverseDictionaryResultListAdapter listAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * loadTabs refills this same list and then notifies tabAdapter, which is built from it in
     * init, so the list must be changed in place and never replaced.
     */
    public List<String> mTabTitles = new ArrayList<>();
    /**
     * Cleared and refilled on every response; listAdapter is built from this list, so it too is
     * only changed in place.
     */
    public List<FxDicEntity> mResults = new ArrayList<>();
    /**
     * Index of the expanded row, or -1 for none, and also the scroll target read by the handler;
     * each successful load sets it to 0 so the handler scrolls back to the top and then resets it
     * to -1.
     */
    public int mExpandPosition = -1;
    /**
     * Pending target for the second scroll step, set only when the target lies below the last
     * visible row.
     */
    public int mToPosition;
    /**
     * Set together with mToPosition and cleared by the scroll listener once it issues the
     * follow-up scroll, so at most one follow-up runs per request.
     */
    public boolean isShouldScroll;
    public GetFxDicResListPresenter getFxDicResListPresenter;
    /**
     * Sent as "word"; stays empty unless the intent extra or the search action supplies non-blank
     * text.
     */
    public String keyword = "";
    // ZhZh \\ ZhEn \\ EnEn \\ EnZh
    public String queryType = "ZhZh";
    //筛选条件
    public List<String> partOfSpeech = new ArrayList<>();
    /**
     * English result-type filter, sent as "enrestype" only for EnEn and ZhEn.
     */
    public List<String> enResType = new ArrayList<>();
    /**
     * Word-length filter, sent as "zhlen" only for ZhZh and EnZh; tab 1 puts 2 in it and tab 2
     * puts 4.
     */
    public List<Integer> zhLen = new ArrayList<>();
    /**
     * A single flag shared by the whole list rather than kept per row; it is reset to false
     * whenever a different row is expanded.
     */
    public boolean isShowExchange = false;
    /**
     * Message 1 comes from a row tap and message 2 from a finished load. Both scroll to
     * mExpandPosition, but only message 2 resets it to -1 afterwards, because after a load the
     * adapter shows no row expanded.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // The bounds check is repeated here because the list can be refilled between
                // posting the message and handling it.
                if (mResults.size() > 0 && mExpandPosition < mResults.size() && mExpandPosition >= 0) {
                    smoothMoveToPosition(binding.rcResList, mExpandPosition);
                }
            }
            if (msg.what == 2) {
                if (mResults.size() > 0 && mExpandPosition < mResults.size() && mExpandPosition >= 0) {
                    smoothMoveToPosition(binding.rcResList, mExpandPosition);
                }
                mExpandPosition = -1;
            }
            return false;
        }
    });
    /**
     * Both -1 values are MATCH_PARENT, so the empty layout fills the status view.
     */
    public final RelativeLayout.LayoutParams rllp_match_match = new RelativeLayout.LayoutParams(-1, -1);
    /**
     * Inflated on first use by whichever result callback needs it, then reused so only its text
     * changes.
     */
    public View layoutEmptyFxResult = null;

    /**
     * Wires the header, filter and search controls; init calls it only after tabAdapter exists,
     * because several of these listeners use it.
     */
    private void initListener() {
        //返回
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToPrevious();
            }
        });
        //切换翻译类型
        binding.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap, and its listener runs only when the user
                // picks a type.
                PopSelectReverseDictionaryType popSelectReverseDictionaryType = new PopSelectReverseDictionaryType(mContext);
                popSelectReverseDictionaryType.setOnChildListener(new PopSelectReverseDictionaryType.OnChildListener() {
                    @Override
                    public void onType(String type) {
                        // queryType must be set before applyLanguageTexts and loadTabs, since both
                        // branch on it.
                        queryType = type;
                        applyLanguageTexts();
                        loadTabs();
                        // 清空筛选条件和UI状态
                        partOfSpeech.clear();
                        enResType.clear();
                        zhLen.clear();
                        binding.viewMoreFilterLine.setVisibility(View.INVISIBLE);
                        requestResults();
                    }
                });
                popSelectReverseDictionaryType.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The arrow is turned up when the popup opens and back down on any
                        // dismissal, including a selection.
                        FileUtils3.rotateArrowDown(binding.ivRightArrow);
                    }
                });
                popSelectReverseDictionaryType.showAsDropDown(binding.tvTitleRight, 0, 0);
                FileUtils3.rotateArrowUp(binding.ivRightArrow);
            }
        });
        // 打开筛选弹窗（中文/英文）
        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ZhZh and EnZh use the Chinese filter dialog with word lengths; every other type
                // falls through to the English dialog with result types.
                if (queryType.equals("ZhZh") || queryType.equals("EnZh")) {
                    FxDicFilterZHDialog fxDicFilterZHDialog = new FxDicFilterZHDialog(mContext, partOfSpeech, zhLen);
                    fxDicFilterZHDialog.setOnChildListener(new FxDicFilterZHDialog.OnChildListener() {
                        @Override
                        public void onSure(List<String> strings, List<Integer> list) {
                            // A custom dialog filter matches no single tab, so the tab highlight
                            // is cleared with -1, and the line under the filter button marks the
                            // filter as active.
                            tabAdapter.setSelPosition(-1);
                            tabAdapter.notifyDataSetChanged();
                            partOfSpeech.clear();
                            partOfSpeech.addAll(strings);
                            zhLen.clear();
                            zhLen.addAll(list);
                            binding.viewMoreFilterLine.setVisibility(View.VISIBLE);
                            requestResults();
                        }

                        @Override
                        public void onReset() {
                            // Reset gives the same state as tapping tab 0: tab 0 selected,
                            // partOfSpeech holding "全部" and no length filter.
                            tabAdapter.setSelPosition(0);
                            tabAdapter.notifyDataSetChanged();
                            partOfSpeech.clear();
                            partOfSpeech.add("全部");
                            zhLen.clear();
                            binding.viewMoreFilterLine.setVisibility(View.INVISIBLE);
                            requestResults();
                        }
                    });
                    fxDicFilterZHDialog.show();
                } else {
                    // The English dialog is given the current part-of-speech and result-type
                    // lists, and its callbacks replace them.
                    FxDicFilterENDialog fxDicFilterENDialog = new FxDicFilterENDialog(mContext, partOfSpeech, enResType);
                    fxDicFilterENDialog.setOnChildListener(new FxDicFilterENDialog.OnChildListener() {
                        @Override
                        public void onSure(List<String> strings, List<String> enRestypes) {
                            tabAdapter.setSelPosition(-1);
                            tabAdapter.notifyDataSetChanged();
                            partOfSpeech.clear();
                            partOfSpeech.addAll(strings);
                            enResType.clear();
                            enResType.addAll(enRestypes);
                            binding.viewMoreFilterLine.setVisibility(View.VISIBLE);
                            requestResults();
                        }

                        @Override
                        public void onReset() {
                            tabAdapter.setSelPosition(0);
                            tabAdapter.notifyDataSetChanged();
                            partOfSpeech.clear();
                            // "All" matches the value that tab 0 sets for the English types.
                            partOfSpeech.add("All");
                            enResType.clear();
                            binding.viewMoreFilterLine.setVisibility(View.INVISIBLE);
                            requestResults();
                        }
                    });
                    fxDicFilterENDialog.show();
                }
            }
        });
        // 编辑状态提交搜索
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Blank input still returns true but leaves
                // the input row visible and keyword unchanged, so no request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = binding.etContent.getText().toString().trim();
                    if (!StringUtils2.isEmptyOrNull(s)) {
                        // Swaps the input row for the read-only keyword row before the new keyword
                        // is requested.
                        binding.llParentInput.setVisibility(View.GONE);
                        binding.llParentKeyWord.setVisibility(View.VISIBLE);
                        binding.tvKeyWord.setText(s);
                        keyword = s;
                        requestResults();
                    }

                    return true;
                }
                return false;
            }
        });
        //切换编辑状态
        binding.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the input with the current keyword and puts the cursor at its end before
                // showing the keyboard.
                binding.etContent.setText(keyword);
                binding.etContent.setSelection(keyword.length());
                binding.llParentInput.setVisibility(View.VISIBLE);
                binding.llParentKeyWord.setVisibility(View.GONE);
                showSoftInput(binding.etContent);
            }
        });
    }

    /**
     * Both the back button in the layout and the system back key end here, so the caller always
     * receives RESULT_OK.
     */
    private void backToPrevious() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        backToPrevious();
    }

    /**
     * Order matters: the query type is resolved before the texts are set, tabAdapter is created
     * before loadTabs notifies it, and the listeners are wired before the first request.
     */
    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        // The saved query type is the default, and a non-empty "type" extra overrides it.
        queryType = FileUtils3.getSavedQueryType();
        // This local shadows the field, so the field is only updated when the extra is non-empty
        // and otherwise stays "".
        String keyword = getIntent().getStringExtra("keyword");
        String qt = getIntent().getStringExtra("type");
        if (!StringUtils2.isEmptyOrNull(keyword)) {
            this.keyword = keyword;
            binding.tvKeyWord.setText(keyword);
        }
        if (!StringUtils2.isEmptyOrNull(qt)) {
            queryType = qt;
        }
        applyLanguageTexts();
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rcTab.setLayoutManager(layoutManager);
        tabAdapter = new ReverseDictionaryResultTabAdapter(mTabTitles);
        binding.rcTab.setAdapter(tabAdapter);
        loadTabs();
        // Limits the keyword text to the screen width minus 70dp.
        binding.tvKeyWord.setMaxWidth(ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 70.0f));
        // Maps each tab to filter values in the same order as loadTabs. For example, Chinese tab 2
        // ("四字词") leaves partOfSpeech empty and zhLen holding [4], so the request carries a zhlen
        // built from 4; English tab 2, titled "Adj", sends "Adjective".
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                tabAdapter.setSelPosition(position);
                tabAdapter.notifyDataSetChanged();
                // A tab replaces any dialog filter, so the active-filter line is hidden.
                binding.viewMoreFilterLine.setVisibility(View.INVISIBLE);
                if (queryType.equals("ZhZh") || queryType.equals("EnZh")) {
                    partOfSpeech.clear();
                    zhLen.clear();
                    if (position == 0) partOfSpeech.add("全部");
                    if (position == 1) zhLen.add(2);
                    if (position == 2) zhLen.add(4);
                    if (position == 3) partOfSpeech.add("名词");
                    if (position == 4) partOfSpeech.add("形容词");
                } else {
                    // The English branch also clears enResType, so choosing a tab drops any result
                    // types picked in the dialog.
                    partOfSpeech.clear();
                    enResType.clear();
                    if (position == 0) partOfSpeech.add("All");
                    if (position == 1) partOfSpeech.add("Noun");
                    if (position == 2) partOfSpeech.add("Adjective");
                    if (position == 3) partOfSpeech.add("Verb");
                    if (position == 4) partOfSpeech.add("Adverb");
                }
                requestResults();
            }
        });
        binding.rcResList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new ReverseDictionaryResultListAdapter(mResults);
        binding.rcResList.setAdapter(listAdapter);
        // A tap on the expanded row collapses it and refreshes only that row. A tap on another row
        // refreshes the whole list, because the previously expanded row must collapse too, and
        // then posts message 1 to scroll the new row into view.
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mResults.size() > 0 && position < mResults.size() && position >= 0) {
                    if (mExpandPosition == position) {
                        mExpandPosition = -1;
                        listAdapter.setExpandPosition(mExpandPosition);
                        listAdapter.notifyItemChanged(position);
                    } else {
                        mExpandPosition = position;
                        // The shared exchange flag is cleared so the newly expanded row opens in
                        // its default content.
                        isShowExchange = false;
                        listAdapter.setExpandPosition(position);
                        listAdapter.setShowExchangeContent(isShowExchange);
                        listAdapter.notifyDataSetChanged();
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        });
        listAdapter.setOnChildListener(new ReverseDictionaryResultListAdapter.OnChildListener() {

            @Override
            public void onCopy(int position) {
                if (mResults.size() > 0 && position < mResults.size() && position >= 0) {
                    FxDicEntity fxDicEntity = mResults.get(position);
                    if (fxDicEntity != null && !StringUtils2.isEmptyOrNull(fxDicEntity.getW())) {
                        FileUtils3.copyToClipboard(fxDicEntity.getW());
                    }
                }
            }

            @Override
            public void onExchange(int position) {
                if (mResults.size() > 0 && position < mResults.size() && position >= 0) {
                    if (isShowExchange) {
                        isShowExchange = false;
                    } else {
                        isShowExchange = true;
                    }
                    listAdapter.setShowExchangeContent(isShowExchange);
                    listAdapter.notifyItemChanged(position);
                }
            }
        });
        // Performs the second step of smoothMoveToPosition's third case.
        binding.rcResList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止后，继续定位到目标项
                if (isShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isShouldScroll = false;
                    Logger.debug("mExpandPosition", "------mExpandPosition-----mToPosition=" + mToPosition);
                    smoothMoveToPosition(binding.rcResList, mToPosition);
                }
            }
        });
        initListener();
        requestResults();
    }

    @Override
    public void showLoadingDialog(String message, boolean canceled) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, canceled);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showSoftInput(final EditText editText) {
        final InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        editText.requestFocus();
        editText.post(new Runnable() {
            public void run() {
                inputManager.showSoftInput(editText, 0);
            }
        });
    }

    @Override
    public void onFxDicResListSuccess(GetFxDicResListResEntity getFxDicResPiyinListResEntity) {
        mResults.clear();
        String showmsg = "";
        if (getFxDicResPiyinListResEntity != null) {
            List<FxDicEntity> reslist = getFxDicResPiyinListResEntity.getReslist();
            if (reslist != null && reslist.size() > 0) {
                mResults.addAll(reslist);
            }
            if (!StringUtils2.isEmptyOrNull(getFxDicResPiyinListResEntity.getShowmsg())) {
                showmsg = getFxDicResPiyinListResEntity.getShowmsg();
            }
        }
        mExpandPosition = 0;
        listAdapter.setExpandPosition(-1);
        listAdapter.notifyDataSetChanged();
        handler.sendEmptyMessage(2);
        if (mResults.size() > 0) {
            binding.statusViewFxResult.showContent();
        } else {
            // The empty layout is inflated once and shared by all three result callbacks.
            if (layoutEmptyFxResult == null) {
                layoutEmptyFxResult = View.inflate(mContext, R.layout.custom_empty_view_fx_dic_result, null);
            }
            TextView msg = layoutEmptyFxResult.findViewById(R.id.text1);
            msg.setText(StringUtils2.isEmptyOrNull(showmsg) ? "空空如也~" : showmsg);
            binding.statusViewFxResult.showEmpty(layoutEmptyFxResult, rllp_match_match);
        }
    }

    @Override
    public void onFxDicResListFailed(String msg) {
        mResults.clear();
        listAdapter.notifyDataSetChanged();
        if (mResults.size() > 0) {
            binding.statusViewFxResult.showContent();
        } else {
            if (layoutEmptyFxResult == null) {
                layoutEmptyFxResult = View.inflate(mContext, R.layout.custom_empty_view_fx_dic_result, null);
            }
            TextView msgView = layoutEmptyFxResult.findViewById(R.id.text1);
            msgView.setText(StringUtils2.isEmptyOrNull(msg) ? "空空如也~" : msg);
            binding.statusViewFxResult.showEmpty(layoutEmptyFxResult, rllp_match_match);
        }
    }

    @Override
    public void onFxDicResListError(String msg) {
        mResults.clear();
        listAdapter.notifyDataSetChanged();
        if (layoutEmptyFxResult == null) {
            layoutEmptyFxResult = View.inflate(mContext, R.layout.custom_empty_view_fx_dic_result, null);
        }
        TextView msgView = layoutEmptyFxResult.findViewById(R.id.text1);
        msgView.setText(StringUtils2.isEmptyOrNull(msg) ? "空空如也~" : msg);
        binding.statusViewFxResult.showEmpty(layoutEmptyFxResult, rllp_match_match);
        new DialogBuilder(mContext)
                .title("")
                .message(StringUtils2.isEmptyOrNull(msg) ? "请开通VIP" : msg)
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("去开通")
                .rightTextColor(ResourceUtils.getColorRes(R.color.color_red))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                        startActivity(intent);
                    }
                })
                .build().show();
    }

    /**
     * 加载列表数据
     */
    public final void requestResults() {
        // The presenter is created and attached on the first request and reused for all later
        // ones.
        if (getFxDicResListPresenter == null) {
            getFxDicResListPresenter = new GetFxDicResListPresenter();
            getFxDicResListPresenter.attachView(this);
        }
        // "word" and "qt" are always sent, and each filter key only when its list is non-empty.
        // For example, ZhZh with partOfSpeech ["名词"] and an empty zhLen sends word, qt and
        // partofspeech only.
        Map<String, String> params = new HashMap<>();
        params.put("word", keyword);
        params.put("qt", queryType);
        if (queryType.equals("ZhZh") || queryType.equals("EnZh")) {
            if (this.partOfSpeech.size() > 0) {
                params.put("partofspeech", StringUtils2.joinWithComma(this.partOfSpeech));
            }
            if (zhLen.size() > 0) {
                params.put("zhlen", StringUtils2.joinIntegers(zhLen));
            }
        } else {
            if (this.partOfSpeech.size() > 0) {
                params.put("partofspeech", StringUtils2.joinWithComma(this.partOfSpeech));
            }
            if (enResType.size() > 0) {
                params.put("enrestype", StringUtils2.joinWithComma(enResType));
            }
        }
        // The presenter reports back through the callbacks above, which replace mResults.
        getFxDicResListPresenter.loadGetFxDicResList(mContext, params, true);
    }

    /**
     * Scrolls in one of three ways, depending on where the target sits relative to the visible
     * rows. For example, with rows 4–9 visible, target 2 uses smoothScrollToPosition. Target 6 is
     * child index 2, and scrolling by that child's top brings it to the top of the list. Target 12
     * is stored in mToPosition with isShouldScroll set, is scrolled into view, and the scroll
     * listener then calls this method again so the second case can align it.
     */
    public final void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItemPosition = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItemPosition = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        Logger.debug("smoothMoveToPosition", "smoothMoveToPosition:  ------mExpandPosition-----" + position);
        Logger.debug("smoothMoveToPosition", "smoothMoveToPosition: firstItemPosition::" + firstItemPosition + " lastItemPosition::" + lastItemPosition + "\n");
        if (position < firstItemPosition) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItemPosition) {
            // 第二种可能:跳转位置在第一个可见项之后，最后一个可见项之前
            //在屏幕中的位置X
            int movePosition = position - firstItemPosition;
            // Guards the child index so getChildAt cannot return a row outside the attached
            // children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                //获取顶部距离顶部的距离
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                //让RecyclerView滚动到当前位置
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mToPosition = position;
            //然后调用smoothScrollToPosition(),一点点滚动显示
            isShouldScroll = true;
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Only changes the titles and selects tab 0. Filter lists are left to the callers, so on the
     * first load tab 0 is highlighted while partOfSpeech is still empty.
     */
    public final void loadTabs() {
        if (queryType.equals("ZhZh") || queryType.equals("EnZh")) {
            mTabTitles.clear();
            mTabTitles.add("全部");
            mTabTitles.add("二字词");
            mTabTitles.add("四字词");
            mTabTitles.add("名词");
            mTabTitles.add("形容词");
        } else {
            mTabTitles.clear();
            mTabTitles.add("All");
            mTabTitles.add("Noun");
            mTabTitles.add("Adj");
            mTabTitles.add("Verb");
            mTabTitles.add("Adv");
        }
        tabAdapter.setSelPosition(0);
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Each of the four query types sets the title, the type label, the filter label and the input
     * hint; any other value leaves the texts as they were.
     */
    public final void applyLanguageTexts() {
        //汉语
        if (queryType.equals("ZhZh")) {
            binding.tvTitleContent.setText("匹配结果");
            binding.tvTitleRight.setText("汉语");
            binding.tvTextFilter.setText("筛选");
            binding.etContent.setHint("输入你的描述...");
        }
        //英汉
        if (queryType.equals("EnZh")) {
            binding.tvTitleContent.setText("匹配结果");
            binding.tvTitleRight.setText("英-汉");
            binding.tvTextFilter.setText("筛选");
            binding.etContent.setHint("输入你的描述...");
        }
        //英英
        if (queryType.equals("EnEn")) {
            binding.tvTitleContent.setText("匹配结果");
            binding.tvTitleRight.setText("英语");
            binding.tvTextFilter.setText("Filter");
            binding.etContent.setHint("typing your description...");
        }
        //中英
        if (queryType.equals("ZhEn")) {
            binding.tvTitleContent.setText("匹配结果");
            binding.tvTitleRight.setText("汉-英");
            binding.tvTextFilter.setText("Filter");
            binding.etContent.setHint("typing your description...");
        }
    }
}
