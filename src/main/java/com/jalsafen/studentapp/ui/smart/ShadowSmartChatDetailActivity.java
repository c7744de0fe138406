/*
 * Shows one past dialogue read-only. The dialogue id comes from the launching intent's
 * "dialogueid" extra and is sent to the chat-list presenter. Its callbacks replace chatList with
 * the server's entries and set the robot avatar. It uses the same adapter and copy handling as the
 * live chat screen, but has no input, and back finishes at once without confirmation.
 */
package com.jalsafen.studentapp.ui.smart;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.adapter.ShadowSmartChatAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityShadowSmartChatDetailBinding;
import com.jalsafen.studentapp.entity.GetDialogueChatListResEntity;
import com.jalsafen.studentapp.entity.SmartChatEntity;
import com.jalsafen.studentapp.presenter.GetDialogueChatListPresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShadowSmartChatDetailActivity extends BaseActivity<ActivityShadowSmartChatDetailBinding> implements ApiContracts.GetDialogueChatListView {

    /**
     * Replaced wholesale by each load result; the adapter reads it directly.
     */
    public List<SmartChatEntity> chatList = new ArrayList<>();
    public ShadowSmartChatAdapter adapter;
    public LinearLayoutManager layoutManager;
    public GetDialogueChatListPresenter chatListPresenter;
    /**
     * Null when the intent has no "dialogueid" extra; loadChatList sends it as it is.
     */
    public String dialogueId;

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCanceledOnTouchOutside) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCanceledOnTouchOutside);
    }

    @Override
    public void init() {
        binding.tvTitleContent.setText("会话详情");
        // Must be read before loadChatList runs at the end of init, because the request uses it.
        dialogueId = getIntent().getStringExtra("dialogueid");
        StatusBarUtil.setColor(this, Color.parseColor("#21212B"));
        layoutManager = new LinearLayoutManager(this);
        binding.rcSmartChat.setLayoutManager(layoutManager);
        adapter = new ShadowSmartChatAdapter(chatList);
        binding.rcSmartChat.setAdapter(adapter);
        adapter.setOnChildListener(new ShadowSmartChatAdapter.OnChildListener() {
            @Override
            public void onCopy(int position) {
                // Ignores positions that are out of range, and copies only entries that have text.
                if (chatList.size() > 0 && position < chatList.size() && position >= 0) {
                    SmartChatEntity entity = chatList.get(position);
                    if (entity != null) {
                        String content = entity.getMsgcontent();
                        if (!StringUtils2.isEmptyOrNull(content)) {
                            FileUtils3.copyToClipboard(content);
                        }
                    }
                }
            }
        });
        initListener();
        loadChatList();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Clears before refilling, so a null response or an empty chat list leaves the screen empty
     * rather than showing a previous load. A full notify is used because the item count can change
     * arbitrarily.
     */
    @Override
    public void onGetDialogueChatListSuccess(GetDialogueChatListResEntity resEntity) {
        try {
            chatList.clear();
            if (resEntity != null) {
                String aiavatar = resEntity.getAiavatar();
                if (!StringUtils2.isEmptyOrNull(aiavatar)) {
                    adapter.setRobotAvatar(aiavatar);
                }
                List<SmartChatEntity> datas = resEntity.getChatlist();
                if (datas != null && datas.size() > 0) {
                    chatList.addAll(datas);
                }
            }
            adapter.notifyDataSetChanged();
        } catch (NullPointerException e) {

        }

    }

    /**
     * Clears the list on failure, so any earlier entries are no longer shown.
     */
    @Override
    public void onGetDialogueChatListFailed(String msg) {
        try {
            chatList.clear();
            adapter.notifyDataSetChanged();
        } catch (NullPointerException e) {

        }

    }

    /**
     * Creates and attaches the presenter only once; later calls reuse it.
     */
    public final void loadChatList() {
        if (chatListPresenter == null) {
            chatListPresenter = new GetDialogueChatListPresenter();
            chatListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("dialogueid", dialogueId);
        chatListPresenter.loadGetDialogueChatList(mContext, params, true);
    }
}
