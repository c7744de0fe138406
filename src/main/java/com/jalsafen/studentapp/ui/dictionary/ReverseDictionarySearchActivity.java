/*
 * Reverse-dictionary search screen: a keyword from the text field, an example tag or a history row
 * opens ReverseDictionaryResultActivity for a result under requestCode. init reads the stored
 * dictionary type, builds the tag and history adapters, wires listeners, then loadDictSet asks
 * GetFxDicSetPresenter for example words and search history. Its callbacks refill four per-type
 * example caches and historyItems in place, and refreshExamples copies the cache matching dictType
 * into examples, the list given to the tag adapter. A RESULT_OK return clears the input, re-syncs
 * the type from storage and reloads without a loading dialog, while clearing history goes through
 * DelFxDicHistoryPresenter after a confirm dialog.
 */
package com.jalsafen.studentapp.ui.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.ReverseDictionaryExampleTagAdapter;
import com.jalsafen.studentapp.adapter.ReverseDictionarySearchHistoryAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityReverseDictionarySearchBinding;
import com.jalsafen.studentapp.entity.FxDicHistoryEntity;
import com.jalsafen.studentapp.entity.GetFxDicSetResEntity;
import com.jalsafen.studentapp.presenter.DelFxDicHistoryPresenter;
import com.jalsafen.studentapp.presenter.GetFxDicSetPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.pop.PopSelectReverseDictionaryType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReverseDictionarySearchActivity extends BaseActivity<ActivityReverseDictionarySearchBinding> implements ApiContracts.FxDicSetView, ApiContracts.DelFxDicHistoryView {

    /**
     * Created lazily in loadDictSet and attached to this activity, so its results arrive in
     * onGetFxDicSetSuccess or onGetFxDicSetFailed.
     */
    public GetFxDicSetPresenter setPresenter;
    public ReverseDictionarySearchHistoryAdapter historyAdapter;
    public ReverseDictionaryExampleTagAdapter exampleAdapter;
    /**
     * Created lazily in clearHistory and reused for later clears; results arrive in
     * onDelFxDicHistorySuccess or onDelFxDicHistoryFailed.
     */
    public DelFxDicHistoryPresenter delHistoryPresenter;
    /**
     * List passed to exampleAdapter in init; refreshExamples rewrites its contents in place and
     * never reassigns the field.
     */
    public List<String> examples = new ArrayList<>();
    /**
     * List passed to historyAdapter in init; the fetch and delete callbacks clear and refill it in
     * place, then notify the adapter.
     */
    public List<FxDicHistoryEntity> historyItems = new ArrayList<>();

    /**
     * Expected values are ZhZh, EnZh, EnEn and ZhEn; init overwrites this default with the stored
     * type before updateTitle first reads it.
     */
    public String dictType = "ZhZh";
    /**
     * Sent with every launch of the result screen and compared in onActivityResult, so a change
     * here affects both sides.
     */
    public int requestCode = 1001;

    /**
     * Per-type example caches from the last fetch; switching type only picks a different cache,
     * with no new request.
     */
    public List<String> enZhExamples = new ArrayList<>();
    public List<String> enEnExamples = new ArrayList<>();
    public List<String> zhEnExamples = new ArrayList<>();
    public List<String> zhZhExamples = new ArrayList<>();

    /**
     * Called at the end of init, after both adapters exist, because the type picker's callback
     * runs refreshExamples, which notifies exampleAdapter.
     */
    private void initListener(){
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap; picking a type updates dictType, the title and
                // the examples from the cached lists.
                PopSelectReverseDictionaryType pop = new PopSelectReverseDictionaryType(mContext);
                pop.setOnChildListener(new PopSelectReverseDictionaryType.OnChildListener() {
                    @Override
                    public void onType(String type) {
                        dictType = type;
                        updateTitle();
                        refreshExamples();
                    }
                });
                // The arrow is turned when the popup opens and reset here on dismiss, however the
                // popup closes.
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        FileUtils3.resetArrow(binding.ivRightArrow);
                    }
                });
                pop.showAsDropDown(binding.tvTitleRight,0,0);
                FileUtils3.turnArrow(binding.ivRightArrow);
            }
        });

        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; other editor actions return false and fall
                // through to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    search();
                    return true;
                }
                return false;
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });

        binding.llDelHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left button's listener is empty; only the right button calls clearHistory,
                // which sends the delete request.
                new DialogBuilder2(mContext)
                        .title("确认清空最近搜索？")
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
                                clearHistory();
                            }
                        }).build().show();
            }
        });
    }

    private void updateTitle(){
        // The checks are separate ifs over exact strings, so a type matching none of them leaves
        // both labels as they were.
        if(dictType.equals("ZhZh")){
            binding.tvTitleContent.setText("汉语反向词典");
            binding.tvTitleRight.setText("汉语");
        }

        if(dictType.equals("EnZh")){
            binding.tvTitleContent.setText("英汉反向词典");
            binding.tvTitleRight.setText("英-汉");
        }

        if(dictType.equals("EnEn")){
            binding.tvTitleContent.setText("英语反向词典");
            binding.tvTitleRight.setText("英语");
        }
        if(dictType.equals("ZhEn")){
            binding.tvTitleContent.setText("汉英反向词典");
            binding.tvTitleRight.setText("汉-英");
        }
    }

    @Override
    public void hideLoadingDialog() {

        // Dismisses the dialog only when one has been created.
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String content, boolean outside) {

        // An existing dialog is dismissed first, then a new one is shown with the given content
        // and outside flag.
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(content,outside);
    }

    @Override
    public void onGetFxDicSetSuccess(GetFxDicSetResEntity dicSetResEntity) {

        // All caches and history are cleared before filling, so a reload replaces earlier data
        // instead of appending; a null entity or example bean leaves them all empty.
        historyItems.clear();
        enZhExamples.clear();
        enEnExamples.clear();
        zhEnExamples.clear();
        zhZhExamples.clear();

        if(dicSetResEntity != null){
            GetFxDicSetResEntity.SearchExampleBean example = dicSetResEntity.getSearchexample();
            if(example != null){
                List<String> enZhItems = example.getEnZh();
                List<String> enEnItems = example.getEnEn();
                List<String> zhEnItems = example.getZhEn();
                List<String> zhZhItems = example.getZhZh();

                // A null or empty list from the response is skipped, leaving that type's cache
                // empty so its example section is hidden.
                if(enZhItems != null && enZhItems.size() > 0){
                    enZhExamples.addAll(enZhItems);
                }

                if(enEnItems != null && enEnItems.size() > 0){
                    enEnExamples.addAll(enEnItems);
                }

                if(zhEnItems != null && zhEnItems.size() > 0){
                    zhEnExamples.addAll(zhEnItems);
                }

                if(zhZhItems != null && zhZhItems.size() > 0){
                    zhZhExamples.addAll(zhZhItems);
                }
            }

            List<FxDicHistoryEntity> historyEntities = dicSetResEntity.getHistory();
            if(historyEntities != null && historyEntities.size() > 0){
                historyItems.addAll(historyEntities);
            }
        }

        // Notified after historyItems has been rebuilt, since the adapter reads that same list.
        historyAdapter.notifyDataSetChanged();

        // Shows the cached examples for the current dictType, or hides the example section when
        // that cache is empty.
        refreshExamples();

        // The history section is visible only when at least one entry came back.
        if(historyItems.size() > 0){
            binding.llParentHistory.setVisibility(View.VISIBLE);
        }else{
            binding.llParentHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetFxDicSetFailed(String message) {

        // On failure every cache is emptied, so refreshExamples hides the example section whatever
        // the current type.
        enZhExamples.clear();
        enEnExamples.clear();
        zhEnExamples.clear();
        zhZhExamples.clear();

        refreshExamples();

        // History is emptied as well, so the check below always hides the history section on this
        // path.
        historyItems.clear();
        historyAdapter.notifyDataSetChanged();

        if(historyItems.size() > 0){
            binding.llParentHistory.setVisibility(View.VISIBLE);
        }else{
            binding.llParentHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {

        // dictType must be set from storage before updateTitle reads it.
        String type = FileUtils3.getReverseDictType();
        dictType = type;

        updateTitle();

        // The tag adapter must exist before any refreshExamples call, which calls
        // notifyDataChanged on it.
        exampleAdapter = new ReverseDictionaryExampleTagAdapter(mContext,examples);

        binding.flowExample.setAdapter(exampleAdapter);
        binding.flowExample.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Out-of-range positions and empty or null tag texts are ignored; a valid tag
                // sends only the keyword, with no type extra.
                if(examples.size() > 0){
                    if(position < examples.size() && position >= 0){
                        String key = examples.get(position);
                        if(!StringUtils2.isEmptyOrNull(key)){
                            Intent intent = new Intent();
                            intent.setClass(mContext,ReverseDictionaryResultActivity.class);
                            intent.putExtra("keyword",key);
                            startActivityForResult(intent,requestCode);
                        }

                    }
                }
                return false;
            }
        });

        binding.rcSearchHistory.setLayoutManager(new LinearLayoutManager(mContext));
        // Created before loadDictSet runs, since the fetch callbacks call notifyDataSetChanged on
        // it.
        historyAdapter = new ReverseDictionarySearchHistoryAdapter(historyItems);
        binding.rcSearchHistory.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                if(historyItems.size() > 0){
                    if(position < historyItems.size() && position >= 0){
                        FxDicHistoryEntity entity = historyItems.get(position);
                        // Rows with a null entity or a null or empty word or qt are ignored.
                        if(entity != null && !StringUtils2.isEmptyOrNull(entity.getWord()) && !StringUtils2.isEmptyOrNull(entity.getQt())){
                            String qt = entity.getQt();
                            // A recognised qt is forwarded as the type extra; for example, qt EnZh
                            // sends the keyword plus type EnZh, while any other qt sends only the
                            // keyword, like a typed search.
                            if(qt.equals("ZhZh") || qt.equals("ZhEn") || qt.equals("EnEn") || qt.equals("EnZh")){
                                Intent intent = new Intent();
                                intent.setClass(mContext,ReverseDictionaryResultActivity.class);
                                intent.putExtra("keyword",entity.getWord());
                                intent.putExtra("type",qt);
                                startActivityForResult(intent,requestCode);
                            }else{
                                Intent intent = new Intent();
                                intent.setClass(mContext,ReverseDictionaryResultActivity.class);
                                intent.putExtra("keyword",entity.getWord());
                                startActivityForResult(intent,requestCode);
                            }
                        }
                    }
                }
            }
        });

        // Listeners are attached after both adapters are built.
        initListener();
        // The first load shows a loading dialog; later reloads from onActivityResult pass false.
        loadDictSet(true);
    }

    public final void search(){
        // Input is trimmed before the check; for example, input with spaces around cat opens
        // results for cat.
        String content = binding.etContent.getText().toString().trim();
        if(!StringUtils2.isEmptyOrNull(content)){
            Intent intent = new Intent();
            intent.setClass(mContext,ReverseDictionaryResultActivity.class);
            intent.putExtra("keyword",content);
            startActivityForResult(intent,requestCode);
        }else{
            // Input that is blank after trimming opens nothing and the field is cleared.
            binding.etContent.setText("");
        }
    }

    public final void clearHistory(){
        if(delHistoryPresenter == null){
            delHistoryPresenter = new DelFxDicHistoryPresenter();
            delHistoryPresenter.attachView(this);
        }
        // The delete request carries an empty parameter map.
        HashMap<String, String> params = new HashMap<String,String>();
        delHistoryPresenter.loadDelFxDicHistory(mContext,params,true);
    }

    @Override
    public void onDelFxDicHistorySuccess(String message) {
        // Local history is emptied and its section hidden without fetching again.
        historyItems.clear();
        historyAdapter.notifyDataSetChanged();
        binding.llParentHistory.setVisibility(View.GONE);
    }

    @Override
    public void onDelFxDicHistoryFailed(String message) {
        // On failure the list and section keep their current state; only the message is shown.
        ToastUtils.showToast(message,false);
    }

    public final void loadDictSet(boolean showLoading){
        if(setPresenter == null){
            setPresenter = new GetFxDicSetPresenter();
            setPresenter.attachView(this);
        }
        // The request carries an empty parameter map; the response holds both the example sets and
        // the history.
        HashMap<String, String> params = new HashMap<String,String>();
        setPresenter.loadGetFxDicSet(mContext,params,showLoading);
    }

    // Shows the example words for the currently selected dictionary type
    public final void refreshExamples(){

        // Each branch copies its cache into examples in place and notifies the adapter; for
        // example, EnEn with three cached words shows those three tags and makes the section
        // visible.
        if(dictType.equals("ZhZh")){
            if(zhZhExamples.size() > 0){
                examples.clear();
                examples.addAll(zhZhExamples);
                exampleAdapter.notifyDataChanged();
                binding.llParentExample.setVisibility(View.VISIBLE);
            }else{
                binding.llParentExample.setVisibility(View.GONE);
            }
        }

        if(dictType.equals("ZhEn")){
            if(zhEnExamples.size() > 0){
                examples.clear();
                examples.addAll(zhEnExamples);
                exampleAdapter.notifyDataChanged();
                binding.llParentExample.setVisibility(View.VISIBLE);
            }else{
                binding.llParentExample.setVisibility(View.GONE);
            }
        }

        if(dictType.equals("EnEn")){
            if(enEnExamples.size() > 0){
                examples.clear();
                examples.addAll(enEnExamples);
                exampleAdapter.notifyDataChanged();
                binding.llParentExample.setVisibility(View.VISIBLE);
            }else{
                binding.llParentExample.setVisibility(View.GONE);
            }
        }

        if(dictType.equals("EnZh")){
            if(enZhExamples.size() > 0){
                examples.clear();
                examples.addAll(enZhExamples);
                exampleAdapter.notifyDataChanged();
                binding.llParentExample.setVisibility(View.VISIBLE);
            }else{
                binding.llParentExample.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from this screen's own launches that finished with RESULT_OK trigger a
        // refresh.
        if(requestCode == this.requestCode && resultCode == Activity.RESULT_OK){

            binding.etContent.setText("");

            // The stored type is read again; when it differs from dictType, the examples and title
            // switch to it before the reload.
            String type = FileUtils3.getReverseDictType();
            if(!dictType.equals(type)){
                dictType = type;
                refreshExamples();
                updateTitle();
            }

            // Reloads without a loading dialog so the history reflects the search just made.
            loadDictSet(false);

        }
    }
}
