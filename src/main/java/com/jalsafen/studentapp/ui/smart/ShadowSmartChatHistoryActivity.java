/*
 * Shows a paged list of the user's past smart-chat dialogues, opens a detail page when one is
 * tapped, and deletes one after a long press and a confirmation dialog. init wires the adapter,
 * the refresh and load-more listeners and makes the first request; the list presenter then calls
 * back into the success or failure method, which fills the shared dialogueList and ends the
 * refresh or load-more state. startFlag carries the paging token between requests: when it is
 * empty the next reply replaces the list, otherwise it is appended. A long press stores
 * dialogueId, which deleteDialogue sends and onDelDialogueSuccess uses to find and drop the item
 * locally.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Intent;
import android.graphics.Color;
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
import com.jalsafen.studentapp.adapter.ShadowSmartChatHistoryAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityShadowSmartChatHistoryBinding;
import com.jalsafen.studentapp.entity.GetOpenAIDialogueListResEntity;
import com.jalsafen.studentapp.entity.OpenAIDialogueEntity;
import com.jalsafen.studentapp.presenter.DelDialoguePresenter;
import com.jalsafen.studentapp.presenter.GetOpenAIDialogueListPresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both view contracts so that the list presenter and the delete presenter can each call
 * back into this activity.
 */
public class ShadowSmartChatHistoryActivity extends BaseActivity<ActivityShadowSmartChatHistoryBinding> implements ApiContracts.GetOpenAIDialogueListView,ApiContracts.DelDialogueView{

    public GetOpenAIDialogueListPresenter listPresenter;
    public DelDialoguePresenter delPresenter;
    /**
     * The adapter is built over this same list instance, and the callbacks only clear, add to or
     * remove from it, so notifyDataSetChanged is enough to show each change.
     */
    public List<OpenAIDialogueEntity> dialogueList = new ArrayList<>();
    public ShadowSmartChatHistoryAdapter adapter;

    /**
     * Empty before the first page and after each pull-to-refresh; after a non-empty page it is set
     * from the reply's getPageflag and sent as "startflag" on the next load-more.
     */
    public String startFlag = "";//分页标识
    /**
     * Id of the dialogue picked by the last long press; deleteDialogue sends it and
     * onDelDialogueSuccess matches it against the list.
     */
    public String dialogueId = "";
    public int position = -1;

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The presenter is created and attached on the first call only and reused afterwards. The
     * paging key is left out while startFlag is empty, so the first page and every refresh send an
     * empty map. Only the initial load in init passes true to show a loading dialog; refresh and
     * load-more rely on the layout's own indicators.
     */
    public final void getListDataFromServer(boolean showLoading) {
        if (listPresenter == null) {
            listPresenter = new GetOpenAIDialogueListPresenter();
            listPresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(startFlag)) {
            hashMap.put("startflag", startFlag);
        }
        listPresenter.loadGetOpenAIDialogueList(mContext, hashMap, showLoading);
    }

    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#21212B"));
        //设置标题
        binding.tvTitleContent.setText("会话历史");
        //初始化recyclerview
        binding.rcChatHistory.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShadowSmartChatHistoryAdapter(dialogueList);
        binding.rcChatHistory.setAdapter(adapter);
        // The bounds check stops a stale position from indexing past the list, and items without a
        // dialogue id are ignored rather than opening an empty detail page.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (dialogueList.size() > 0 && position < dialogueList.size() && position >= 0) {
                    OpenAIDialogueEntity openAIDialogueEntity = dialogueList.get(position);
                    if (openAIDialogueEntity != null && !StringUtils2.isEmptyOrNull(openAIDialogueEntity.getDialogueid())) {
                        Intent intent = new Intent(mContext, ShadowSmartChatDetailH5Activity.class);
                        intent.putExtra("dialogueid", openAIDialogueEntity.getDialogueid());
                        startActivity(intent);
                    }
                }
            }
        });
        // Returns true even when the pressed item is out of range or has no id, so the long press
        // is always consumed. The id is stored before the dialog opens because the confirm button
        // calls deleteDialogue later, without access to the pressed item.
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (dialogueList.size() > 0 && position < dialogueList.size() && position >= 0) {
                    OpenAIDialogueEntity openAIDialogueEntity = dialogueList.get(position);
                    if (openAIDialogueEntity != null && !StringUtils2.isEmptyOrNull(openAIDialogueEntity.getDialogueid())) {
                        dialogueId = openAIDialogueEntity.getDialogueid();
                        ShadowSmartChatHistoryActivity.this.position = position;
                        //删除弹框
                        new DialogBuilder2(mContext)
                                .title("确认删除此会话历史？")
                                .message("")
                                .leftText("取消")
                                .leftBtnBg(R.drawable.shape_smart_chat_dialog_left_btn_bg)
                                .leftTextColor(ResourceUtils.getColorRes(R.color.black))
                                .setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .rightText("确认")
                                .rightBtnBg(R.drawable.shape_smart_chat_dialog_right_btn_bg)
                                .rightTextColor(ResourceUtils.getColorRes(R.color.white))
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteDialogue();
                                    }
                                })
                                .build().show();
                    }
                }
                return true;
            }
        });

        // Clears the no-more-data flag set by an earlier empty page or failure, and empties
        // startFlag so the reply replaces the list instead of being appended.
        binding.smartChatHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.smartChatHistory.setNoMoreData(false);
                startFlag = "";
                getListDataFromServer(false);
            }
        });
        // Sends the token currently held in startFlag, so this loads the page after the last one
        // that contained items.
        binding.smartChatHistory.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListDataFromServer(false);
            }
        });

        initListener();
        getListDataFromServer(true);
    }

    /**
     * A failed first page (startFlag empty) clears the list, while a failed later page keeps what
     * is already shown. If the layout was not refreshing, the load-more is ended with no more
     * data, so load-more stays blocked until the next pull-to-refresh resets it.
     */
    @Override
    public void onGetOpenAIDialogueListFailed(String msg) {
        try{
            if (StringUtils2.isEmptyOrNull(startFlag))dialogueList.clear();
            if(binding.smartChatHistory.getState() == RefreshState.Refreshing){
                binding.smartChatHistory.finishRefresh();
            }else{
                binding.smartChatHistory.finishLoadMoreWithNoMoreData();
            }
            adapter.notifyDataSetChanged();

            if (dialogueList.size()>0){
                binding.statusViewChatHistory.showContent();
            }else{
                binding.statusViewChatHistory.showEmpty("暂无会话历史~");
            }
        }catch (NullPointerException e){
        }
    }

    /**
     * The list is cleared first only when startFlag is empty. Example: a refresh returns 20 items
     * with a page flag, so the list holds 20 and startFlag takes the flag; a load-more then gets 0
     * items, so startFlag keeps its value, the list stays at 20 and load-more ends with no more
     * data. A null reply or a null list is handled the same way as an empty page.
     */
    @Override
    public void onGetOpenAIDialogueListSuccess(GetOpenAIDialogueListResEntity getOpenAIDialogueListResEntity) {
        try{
            if (StringUtils2.isEmptyOrNull(startFlag))dialogueList.clear();
            if (getOpenAIDialogueListResEntity != null) {
                List<OpenAIDialogueEntity> dialoglist = getOpenAIDialogueListResEntity.getDialoglist();
                if (dialoglist != null) {
                    if (dialoglist.size() > 0) {
                        startFlag = getOpenAIDialogueListResEntity.getPageflag();
                        dialogueList.addAll(dialoglist);
                        if(binding.smartChatHistory.getState() == RefreshState.Refreshing){
                            binding.smartChatHistory.finishRefresh();
                        }else{
                            binding.smartChatHistory.finishLoadMore();
                        }
                    } else {
                        if(binding.smartChatHistory.getState() == RefreshState.Refreshing){
                            binding.smartChatHistory.finishRefresh();
                        }else{
                            binding.smartChatHistory.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if(binding.smartChatHistory.getState() == RefreshState.Refreshing){
                        binding.smartChatHistory.finishRefresh();
                    }else{
                        binding.smartChatHistory.finishLoadMoreWithNoMoreData();
                    }
                }
            }else{
                if(binding.smartChatHistory.getState() == RefreshState.Refreshing){
                    binding.smartChatHistory.finishRefresh();
                }else{
                    binding.smartChatHistory.finishLoadMoreWithNoMoreData();
                }
            }
            // Runs on every path through the method, so the adapter and the empty or content view
            // always match the list, including after it was cleared with nothing added.
            adapter.notifyDataSetChanged();

            if (dialogueList.size()>0){
                binding.statusViewChatHistory.showContent();
            }else{
                binding.statusViewChatHistory.showEmpty("暂无会话历史~");
            }
        }catch (NullPointerException e){
        }
    }

    @Override
    public void onDelDialogueSuccess(String msg) {
        try{
            // The list can be reloaded between the long press and this response, so the item is
            // looked up again by its stored id. Nothing is removed if it is no longer listed.
            int index = -1;
            for (int i = 0; i < dialogueList.size(); i++) {
                OpenAIDialogueEntity item = dialogueList.get(i);
                if (item != null && dialogueId.equals(item.getDialogueid())) {
                    index = i;
                    break;
                }
            }
            // Neither the adapter nor the status view is touched when the id is no longer listed.
            if (index >= 0){
                dialogueList.remove(index);
                adapter.notifyDataSetChanged();
                if (dialogueList.size()>0){
                    binding.statusViewChatHistory.showContent();
                }else{
                    binding.statusViewChatHistory.showEmpty("暂无会话历史~");
                }
            }
        }catch (NullPointerException e){
        }

    }

    /**
     * The list is left unchanged and only the message from the presenter is shown.
     */
    @Override
    public void onDelDialogueFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    /**
     * Any dialog that is already showing is dismissed before the new one is displayed, so a second
     * request replaces the first dialog instead of stacking on top of it.
     */
    @Override
    public void showLoadingDialog(String msg, boolean needExit) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, needExit);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 调用删除接口
     */
    private void deleteDialogue(){
        // Created on the first delete and reused afterwards; the request carries only the stored
        // dialogueId and shows a loading dialog while it runs.
        if (delPresenter == null) {
            delPresenter = new DelDialoguePresenter();
            delPresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("dialogueid", dialogueId);
        delPresenter.loadDelDialogue(mContext, hashMap, true);
    }
}
