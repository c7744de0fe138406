/*
 * Drives the sentence search start screen: on init it binds an example tag flow and a history list
 * to field lists, hides the history section and fetches a config holding sentence types, example
 * keywords and past searches. The config callback refills those lists in place and shows or hides
 * each section, choosing the first type when none is selected yet. Searching from the text field,
 * an example tag or a history row opens SentenceSearchResultActivity with a keyword and the
 * current sentence type under request code type. When that screen returns RESULT_OK the config is
 * fetched again without a loading dialog, and clearing history asks for confirmation before a
 * delete presenter empties the local list on success.
 */
package com.jalsafen.studentapp.ui.sentence;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.SentenceSearchExampleTagAdapter;
import com.jalsafen.studentapp.adapter.SentenceSearchHistoryAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySenrenceSearchMainBinding;
import com.jalsafen.studentapp.entity.GetWellSentenceConfigResEntity;
import com.jalsafen.studentapp.entity.SentenceSearchHistoryEntity;
import com.jalsafen.studentapp.presenter.DelWellSentenceHistoryPresenter;
import com.jalsafen.studentapp.presenter.GetWellSentenceConfigPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SelSentenceTypeDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SentenceSearchMainActivity extends BaseActivity<ActivitySenrenceSearchMainBinding> implements ApiContracts.GetWellSentenceConfigView,
        ApiContracts.DelWellSentenceHistoryView{


    // request code used when opening the result screen
    public int type = 1001;
    /**
     * Created lazily by loadConfig and attached to this view once; later calls reuse the same
     * instance.
     */
    public GetWellSentenceConfigPresenter getWellSentenceConfigPresenter;
    /**
     * Created lazily by deleteHistory on its first use, in the same way as the config presenter.
     */
    public DelWellSentenceHistoryPresenter delWellSentenceHistoryPresenter;
    /**
     * Sentence types from the config; the type dialog is offered only while this list is
     * non-empty.
     */
    public List<String> types = new ArrayList<>();
    /**
     * Type sent with every search; it stays empty until the config supplies a first type, a dialog
     * choice sets it, or a tapped history row overrides it.
     */
    public String sentenceType = "";
    public SentenceSearchExampleTagAdapter sentenceSearchExampleTagAdapter;
    public SentenceSearchHistoryAdapter sentenceSearchHistoryAdapter;
    /**
     * examples and histories are handed to their adapters by reference in init, so the callbacks
     * clear and refill them in place; assigning new lists would leave the adapters showing the old
     * ones.
     */
    public List<String> examples = new ArrayList<>();
    public List<SentenceSearchHistoryEntity> histories = new ArrayList<>();

    /**
     * Any dialog still showing is dismissed before the new one is displayed, so a second request
     * replaces the first instead of stacking on it.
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
        // The title extra is optional; without it the layout's own title text stays.
        String title = getIntent().getStringExtra("title");
        if (!StringUtils2.isEmptyOrNull(title)) {
            binding.tvTitleContent.setText(title);
        }
        sentenceSearchExampleTagAdapter = new SentenceSearchExampleTagAdapter(mContext, examples);
        binding.flowExample.setAdapter(sentenceSearchExampleTagAdapter);
        // A tap copies the example into the search field and searches it with whatever type is
        // current, ignoring positions outside the list, such as a stale index after a reload
        // emptied examples.
        binding.flowExample.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout flowLayout) {
                if (examples.size() > 0) {
                    if (position < examples.size() && position >= 0) {
                        String example = examples.get(position);
                        if (!StringUtils2.isEmptyOrNull(example)) {
                            binding.etContent.setText(example);
                            Intent i = new Intent();
                            i.setClass(mContext, SentenceSearchResultActivity.class);
                            i.putExtra("keyword", example);
                            i.putExtra("sentencetype", sentenceType);
                            startActivityForResult(i, type);
                        }
                    }
                }
                return false;
            }
        });

        binding.rcSearchHistory.setLayoutManager(new LinearLayoutManager(mContext));
        sentenceSearchHistoryAdapter = new SentenceSearchHistoryAdapter(histories);
        binding.rcSearchHistory.setAdapter(sentenceSearchHistoryAdapter);
        sentenceSearchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (histories.size() > 0) {
                    if (position < histories.size() && position >= 0) {
                        SentenceSearchHistoryEntity entity = histories.get(position);
                        if (entity != null) {
                            // Both fields are required; a history row with an empty type or
                            // keyword does nothing when tapped.
                            if (!StringUtils2.isEmptyOrNull(entity.getSentencetype())
                                    && !StringUtils2.isEmptyOrNull(entity.getKeyword())) {
                                binding.etContent.setText(entity.getKeyword());
                                // The row's type becomes the current type, so later searches from
                                // the text field or the examples use it as well.
                                sentenceType = entity.getSentencetype();
                                binding.tvType.setText(sentenceType);
                                Intent i = new Intent();
                                i.setClass(mContext, SentenceSearchResultActivity.class);
                                i.putExtra("keyword", entity.getKeyword());
                                i.putExtra("sentencetype", entity.getSentencetype());
                                startActivityForResult(i, type);
                            }
                        }
                    }
                }
            }
        });
        initListener();
        // History stays hidden until the config callback finds at least one entry.
        binding.llParentHistory.setVisibility(View.GONE);
        // true shows a loading dialog for the first fetch; the reload after returning from the
        // results screen passes false.
        loadConfig(true);
    }

    public final void loadConfig(boolean isShowLoading) {
        if (getWellSentenceConfigPresenter == null) {
            getWellSentenceConfigPresenter = new GetWellSentenceConfigPresenter();
            getWellSentenceConfigPresenter.attachView(this);
        }
        // The config request carries no parameters.
        HashMap<String, String> map =new HashMap<>();
        getWellSentenceConfigPresenter.loadGetWellSentenceConfig(mContext, map, isShowLoading);
    }

    @Override
    public void onGetWellSentenceConfigSuccess(GetWellSentenceConfigResEntity entity) {
        try {
            // Clearing first means a null entity or null lists leave all three lists empty, and
            // the matching sections end up hidden below.
            types.clear();
            examples.clear();
            histories.clear();
            if (entity != null) {
                // This local shadows the int request-code field type, which is left untouched
                // here.
                List<String> type = entity.getAlltypelist();
                if (type != null && type.size() > 0) {
                    types.addAll(type);
                }
                // Locals named examples and histories shadow the fields inside this block, hence
                // the this. prefix when filling the fields.
                List<String> examples = entity.getExample();
                if (examples != null && examples.size() > 0) {
                    this.examples.addAll(examples);
                }
                List<SentenceSearchHistoryEntity> histories = entity.getHistory();
                if (histories != null && histories.size() > 0) {
                    this.histories.addAll(histories);
                }
            }
            // The tag adapter is refreshed with notifyDataChanged and the list adapter with
            // notifyDataSetChanged; both must run after the refill for the views to show the new
            // items.
            sentenceSearchExampleTagAdapter.notifyDataChanged();
            sentenceSearchHistoryAdapter.notifyDataSetChanged();
            // An existing selection survives reloads and only an empty type is replaced: with
            // types [A, B], an empty sentenceType becomes A, while a sentenceType of B stays B.
            if (types.size() > 0 && StringUtils2.isEmptyOrNull(sentenceType)) {
                sentenceType = types.get(0);
                binding.tvType.setText(sentenceType);
            }
            // Outside the block, examples and histories again name the fields, so visibility
            // follows the refilled lists.
            if (examples.size() > 0) {
                binding.llParentExample.setVisibility(View.VISIBLE);
            } else {
                binding.llParentExample.setVisibility(View.GONE);
            }

            if (histories.size() > 0) {
                binding.llParentHistory.setVisibility(View.VISIBLE);
            } else {
                binding.llParentHistory.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onGetWellSentenceConfigFailed(String message) {
        // On failure types and examples are emptied and both sections hidden; histories keeps its
        // items but stays out of view until a later success refills it.
        try {
            types.clear();
            examples.clear();
            binding.llParentExample.setVisibility(View.GONE);
            binding.llParentHistory.setVisibility(View.GONE);
        } catch (NullPointerException e) {

        }
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The type dialog works on the shared types list and confirming a choice only updates
        // sentenceType and its label, starting no search; with no types a toast is shown instead.
        binding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (types.size() > 0) {
                    SelSentenceTypeDialog selSentenceTypeDialog = new SelSentenceTypeDialog(mContext, types);
                    selSentenceTypeDialog.setOnChildListener(new SelSentenceTypeDialog.OnChildListener() {
                        @Override
                        public void onSure(String type) {
                            sentenceType = type;
                            binding.tvType.setText(sentenceType);
                        }
                    });
                    selSentenceTypeDialog.show();
                } else {
                    ToastUtils.showToast("暂无更多类型", false);
                }
            }
        });

        // Only the keyboard's search action is consumed and starts a search; returning false for
        // other actions leaves them to the default handling.
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });

        // Clearing history asks for confirmation first; only the right-hand button calls
        // deleteHistory, while the left one has an empty handler.
        binding.llDelHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogBuilder2(mContext)
                        .title("确认清空最近搜索？")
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
                                deleteHistory();
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    /**
     * Trims the input; if nothing remains, as with "   ", the field is reset to empty and no
     * screen opens. Otherwise the result screen gets the keyword and the current type, which may
     * still be empty if the config has not arrived yet.
     */
    private void doSearch() {
        String input = binding.etContent.getText().toString().trim();
        if (!StringUtils2.isEmptyOrNull(input)) {
            Intent i = new Intent();
            i.setClass(mContext, SentenceSearchResultActivity.class);
            i.putExtra("keyword", input);
            i.putExtra("sentencetype", sentenceType);
            startActivityForResult(i, type);
        } else {
            binding.etContent.setText("");
        }
    }

    /**
     * The delete request sends an empty map and shows a loading dialog; its outcome arrives in one
     * of the two callbacks below.
     */
    public final void deleteHistory() {
        if (delWellSentenceHistoryPresenter == null) {
            delWellSentenceHistoryPresenter = new DelWellSentenceHistoryPresenter();
            delWellSentenceHistoryPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        delWellSentenceHistoryPresenter.loadDelWellSentenceHistory(mContext, map, true);
    }

    @Override
    public void onDelWellSentenceHistorySuccess(String message) {
        // A successful delete empties and hides the local history.
        histories.clear();
        sentenceSearchHistoryAdapter.notifyDataSetChanged();
        binding.llParentHistory.setVisibility(View.GONE);
    }

    @Override
    public void onDelWellSentenceHistoryFailed(String message) {
        // A failed delete only shows the message; the history list stays.
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the screen opened with this request code that ends with RESULT_OK
        // triggers a quiet config reload, which refreshes types, examples and history together.
        if (requestCode == type && resultCode == Activity.RESULT_OK) {
            loadConfig(false);
        }
    }
}
