/*
 * Shows sentences matching a keyword and sentence type passed in the intent extras, fetched
 * through a list presenter into a results list that the adapter shares by reference. init reads
 * the extras, wires a copy-to-clipboard callback and pull-to-refresh, then starts the first load
 * with a loading dialog. Each success or failure refills or empties that list, ends any running
 * refresh and switches the status view between content and empty. Leaving through the title back
 * button or the system back key sets RESULT_OK, which the calling screen uses to reload its data.
 */
package com.jalsafen.studentapp.ui.sentence;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.adapter.SentenceSearchResultAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySentenceSearchResultBinding;
import com.jalsafen.studentapp.entity.GetWellSentenceListResEntity;
import com.jalsafen.studentapp.entity.WellSentenceEntity;
import com.jalsafen.studentapp.presenter.GetWellSentenceListPresenter;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SentenceSearchResultActivity extends BaseActivity<ActivitySentenceSearchResultBinding> implements ApiContracts.GetWellSentenceListView {

    public SentenceSearchResultAdapter sentenceSearchResultAdapter;
    /**
     * Shared with the adapter by reference; the callbacks clear and refill it in place.
     */
    public List<WellSentenceEntity> results = new ArrayList<>();
    public GetWellSentenceListPresenter getWellSentenceListPresenter;
    /**
     * keywords and type are read from the extras in init and reused unchanged for every reload.
     */
    public String keywords = "";
    public String type = "";

    /**
     * Dismisses any dialog still showing before displaying the new one, so dialogs do not stack.
     */
    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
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
    public void init() {
        binding.llTitle.tvTitleContent.setText("查询结果");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        keywords = getIntent().getStringExtra("keyword");
        type = getIntent().getStringExtra("sentencetype");
        // The query summary bar appears only when both keyword and type are non-empty; a search
        // started before the main screen had a type hides it.
        if (!StringUtils2.isEmptyOrNull(keywords) && !StringUtils2.isEmptyOrNull(type)) {
            binding.tvKeywords.setText(keywords);
            binding.tvType.setText(type);
            binding.llSearchKeywords.setVisibility(View.VISIBLE);
        } else {
            binding.llSearchKeywords.setVisibility(View.GONE);
        }
        binding.rcSentenceSearchResult.setLayoutManager(new LinearLayoutManager(mContext));
        sentenceSearchResultAdapter = new SentenceSearchResultAdapter(results);
        binding.rcSentenceSearchResult.setAdapter(sentenceSearchResultAdapter);
        // copy ignores positions outside results and entries whose quote is empty.
        sentenceSearchResultAdapter.setOnChildListener(new SentenceSearchResultAdapter.OnChildListener() {
            @Override
            public void copy(int position) {
                if (results.size() > 0) {
                    if (position < results.size() && position >= 0) {
                        WellSentenceEntity entity = results.get(position);
                        if (entity != null) {
                            if (!StringUtils2.isEmptyOrNull(entity.getQuote())) {
                                FileUtils3.copyToClipboard(entity.getQuote());
                            }
                        }
                    }
                }
            }
        });
        // Load-more is off and only pull-to-refresh is enabled; a refresh repeats the same query
        // without a loading dialog.
        binding.smartSentenceSearchResult.setEnableLoadMore(false);
        binding.smartSentenceSearchResult.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadSentences(false);
            }
        });
        loadSentences(true);
        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithOk();
            }
        });
    }

    /**
     * Back is routed through finishWithOk instead of the default handling, so this exit also
     * reports RESULT_OK and the caller reloads.
     */
    @Override
    public void onBackPressed() {
        finishWithOk();
    }

    private void finishWithOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * An empty keyword or type is left out of the request map rather than sent as an empty value.
     */
    public final void loadSentences(boolean isShowLoading) {
        if (getWellSentenceListPresenter == null) {
            getWellSentenceListPresenter = new GetWellSentenceListPresenter();
            getWellSentenceListPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(keywords)) {
            map.put("keyword", keywords);
        }

        if (!StringUtils2.isEmptyOrNull(type)) {
            map.put("sentencetype", type);
        }
        getWellSentenceListPresenter.loadGetWellSentenceList(mContext, map, isShowLoading);
    }

    @Override
    public void onGetWellSentenceListSuccess(GetWellSentenceListResEntity entity) {
        try {
            results.clear();
            if (entity != null) {
                List<WellSentenceEntity> data = entity.getSentencelist();
                if (data != null && data.size() > 0) {
                    this.results.addAll(data);
                }
            }
            sentenceSearchResultAdapter.notifyDataSetChanged();
            // finishRefresh is called only while a pull-to-refresh is running, because the first
            // load is not started by the refresh layout.
            if (binding.smartSentenceSearchResult.getState() == RefreshState.Refreshing) {
                binding.smartSentenceSearchResult.finishRefresh();
            }

            // A null or empty list from the server shows the status view's empty state.
            if (results.size() > 0) {
                binding.statusViewSentenceSearchResult.showContent();
            } else {
                binding.statusViewSentenceSearchResult.showEmpty();
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onGetWellSentenceListFailed(String message) {
        // Failure clears earlier results and shows the same empty state as a search with no hits;
        // the message itself is not displayed.
        try {
            results.clear();
            sentenceSearchResultAdapter.notifyDataSetChanged();
            if (binding.smartSentenceSearchResult.getState() == RefreshState.Refreshing) {
                binding.smartSentenceSearchResult.finishRefresh();
            }
            binding.statusViewSentenceSearchResult.showEmpty();
        } catch (NullPointerException e) {

        }
    }
}
