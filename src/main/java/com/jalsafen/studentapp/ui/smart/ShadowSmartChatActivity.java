/*
 * Runs a live chat screen backed by a server dialogue. On start it asks the server to create a
 * dialogue, which supplies the dialogue id, title, robot avatar, remaining-use count and example
 * prompts. Sending a message appends a user entry and an empty robot entry to chatList, locks the
 * input, and requests a reply carrying the text and the stored dialogueId. The reply or failure
 * callback then writes into that last entry and unlocks the input. Both presenters are created on
 * first use and attach this activity as their view.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ShadowSmartChatAdapter;
import com.jalsafen.studentapp.adapter.SmartChatExampleAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityShadowSmartChatBinding;
import com.jalsafen.studentapp.entity.CreateOpenAINewDialogueResEntity;
import com.jalsafen.studentapp.entity.GetRobotReplyResEntity;
import com.jalsafen.studentapp.entity.SmartChatEntity;
import com.jalsafen.studentapp.presenter.CreateOpenAINewDialoguePresenter;
import com.jalsafen.studentapp.presenter.GetRobotReplyPresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.KeyboardManager;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShadowSmartChatActivity extends BaseActivity<ActivityShadowSmartChatBinding> implements ApiContracts.CreateOpenAINewDialogueView, ApiContracts.GetRobotReplyView {

    /**
     * Backing list handed to ShadowSmartChatAdapter; it is changed in place and the adapter is
     * notified afterwards. Each send appends a user entry and then a robot entry, so the reply
     * callbacks always write to index size() - 1.
     */
    public List<SmartChatEntity> chatList = new ArrayList<>();
    public ShadowSmartChatAdapter adapter;

    /**
     * Example prompts from the dialogue-creation response, shown by exampleAdapter; tapping one
     * only fills the input box.
     */
    public List<String> exampleList = new ArrayList<>();

    public SmartChatExampleAdapter exampleAdapter;
    public LinearLayoutManager layoutManager;
    public CreateOpenAINewDialoguePresenter createDialoguePresenter;
    /**
     * Stays empty until onCreateOpenAINewDialogueSuccess stores the server's id; requestRobotReply
     * sends whatever this holds at the time of the send.
     */
    public String dialogueId = "";
    public GetRobotReplyPresenter robotReplyPresenter;

    /**
     * Dismisses only when BaseActivity currently holds a loading dialog, so calling it with
     * nothing shown does nothing.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Dismisses any dialog already shown before displaying the new one, so repeated calls replace
     * it rather than stack.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCanceledOnTouchOutside) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCanceledOnTouchOutside);
    }

    /**
     * Reuses one presenter across calls and sends an empty parameter map. The third argument is
     * true here, while reply requests pass false.
     */
    public final void loadNewDialogue() {
        if (createDialoguePresenter == null) {
            createDialoguePresenter = new CreateOpenAINewDialoguePresenter();
            createDialoguePresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        createDialoguePresenter.loadCreateOpenAINewDialogue(mContext, params, true);
    }

    /**
     * Sends the user's text as "inputmsg" and the current dialogue id as "dialogueid"; the result
     * arrives in onGetRobotReplySuccess or onGetRobotReplyFailed.
     */
    public final void requestRobotReply(String content) {
        if (robotReplyPresenter == null) {
            robotReplyPresenter = new GetRobotReplyPresenter();
            robotReplyPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("inputmsg", content);
        params.put("dialogueid", dialogueId);
        robotReplyPresenter.loadGetRobotReply(mContext, params, false);
    }

    /**
     * Both adapters are built before loadNewDialogue runs, because its success callback sets the
     * avatar on adapter and notifies exampleAdapter.
     */
    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#21212B"));
        binding.tvTitleContent.setText("ChatGPT");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        // Holds the remaining-use counter; it stays hidden until a response reports a limit of
        // zero or more.
        binding.llTitleRight.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(this);
        binding.rcSmartChat.setLayoutManager(layoutManager);
        adapter = new ShadowSmartChatAdapter(chatList);
        binding.rcSmartChat.setAdapter(adapter);
        adapter.setOnChildListener(new ShadowSmartChatAdapter.OnChildListener() {
            @Override
            public void onCopy(int position) {
                // The bounds check ignores positions that no longer exist, and the empty check
                // skips the blank robot placeholder that is shown while a reply is pending.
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

        binding.rcExamples.setLayoutManager(new LinearLayoutManager(mContext));
        exampleAdapter = new SmartChatExampleAdapter(exampleList);
        binding.rcExamples.setAdapter(exampleAdapter);
        exampleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Places the prompt in the input with the cursor at its end; the user still has to
                // press send.
                if (exampleList.size() > 0 && i < exampleList.size() && i >= 0) {
                    String content = exampleList.get(i);
                    if (!StringUtils2.isEmptyOrNull(content)) {
                        binding.etContent.setText(content);
                        binding.etContent.setSelection(content.length());
                    }
                }
            }
        });
        initListener();
        loadNewDialogue();
    }

    private void initListener() {
        binding.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed first, so input made only of whitespace is ignored and nothing is sent.
                String content = binding.etContent.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(content)) {
                    return;
                }
                // Once a conversation starts, the examples and the history entry are hidden.
                // Nothing in this screen shows the history entry again.
                binding.llParentExample.setVisibility(View.GONE);
                binding.llEnterHistory.setVisibility(View.GONE);
                //等待状态开始
                enterWaitingState();

                //没回复之前，加个机器人的空对话
                SmartChatEntity userChatItem = new SmartChatEntity();
                userChatItem.setFrom("user");
                userChatItem.setMsgcontent(content);
                chatList.add(userChatItem);
                // The robot entry must come right after the user entry so that it stays last; the
                // success and failure callbacks overwrite it by index without looking up which
                // item it is.
                SmartChatEntity aiChatItem = new SmartChatEntity();
                aiChatItem.setFrom("ai");
                aiChatItem.setMsgcontent("");
                chatList.add(aiChatItem);
                // Reports the two items just added as inserted. For example, a list of 2 becomes 4,
                // so positions 2 and 3 are inserted.
                adapter.notifyItemRangeInserted(chatList.size() - 2, 2);
                scrollToBottom();
                // The text was captured before enterWaitingState cleared the input box, so
                // clearing it does not affect what is sent.
                requestRobotReply(content);
            }
        });
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitConfirmDialog();
            }
        });

        //监听键盘，滑动到底部
        new KeyboardManager(this).addKeyboardListener(binding.rootView, new KeyboardManager.KeyboardStateListener() {
            @Override
            public void onKeyboardShown(int softKeyboardHeight) {
                // While the keyboard is up, the spacer under the input shrinks to 1 px.
                LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) binding.viewPlaceholder.getLayoutParams();
                viewParams.height = 1;
                binding.viewPlaceholder.setLayoutParams(viewParams);
            }

            @Override
            public void onKeyboardHidden(int softKeyboardHeight) {

                // These values are only logged and do not affect the layout.
                int top = binding.llParentInput.getTop();
                int bottom = binding.llParentInput.getBottom();
                Logger.log("top", "top-------------" + top);
                Logger.log("bottom", "bottom-------------" + bottom);
                Logger.log("getScreenPxHeight", "getScreenPxHeight-------------" + ScreenUtils.getScreenPxHeight(mContext));
                Logger.log("softKeyboardHeight", "softKeyboardHeight-------------" + softKeyboardHeight);

                LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) binding.viewPlaceholder.getLayoutParams();
                // Restores the 50 dp spacer once the keyboard is gone.
                viewParams.height = ScreenUtils.dp2px(mContext, 50.0F);
                binding.viewPlaceholder.setLayoutParams(viewParams);

                // Scrolls to the bottom and refocuses the input 200 ms later instead of at once,
                // after the spacer's new height has been set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        binding.etContent.requestFocus();
                    }
                }, 200);


                binding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
        // Opens the history screen without finishing this one, so the current conversation remains
        // underneath it.
        binding.llEnterHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(mContext, ShadowSmartChatHistoryActivity.class);
                startActivity(it);
            }
        });
    }

    /**
     * Scrolls the outer scroll view, not the RecyclerView, 200 ms after being called. The delay
     * lets the rows inserted just before the call be added first.
     */
    private void scrollToBottom() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 200);
    }

    /**
     * Undoes enterWaitingState: it re-enables send, swaps the waiting animation back to the send
     * icon, clears the input again and gives it focus. Every reply outcome should end here or the
     * screen stays locked.
     */
    private void exitWaitingState() {
        binding.rlSend.setEnabled(true);
        binding.ivSend.setVisibility(View.VISIBLE);
        binding.gifWaitAgainSend.setVisibility(View.GONE);
        binding.etContent.setText("");
        binding.etContent.setFocusable(true);
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
    }

    /**
     * Locks input while a reply is pending: send is disabled and the edit text cannot take focus,
     * so at most one request is in flight from this button.
     */
    private void enterWaitingState() {
        binding.rlSend.setEnabled(false);
        binding.ivSend.setVisibility(View.GONE);
        binding.gifWaitAgainSend.setVisibility(View.VISIBLE);
        binding.etContent.setText("");
        binding.etContent.clearFocus();
        binding.etContent.setFocusable(false);
        binding.etContent.setFocusableInTouchMode(false);
    }

    /**
     * Resets both lists and sets the counter to "0" before reading the response, so a null
     * response leaves the counter at zero and no examples.
     */
    @Override
    public void onCreateOpenAINewDialogueSuccess(CreateOpenAINewDialogueResEntity resEntity) {
        chatList.clear();
        exampleList.clear();
        binding.tvChatLimitCount.setText("0");
        if (resEntity != null) {
            binding.tvChatLimitCount.setText(String.valueOf(resEntity.getLimittimes()));
            // A negative limit, for example -1, hides the counter area, while 0 or more shows it.
            if (resEntity.getLimittimes() >= 0) {
                binding.llTitleRight.setVisibility(View.VISIBLE);
            } else {
                binding.llTitleRight.setVisibility(View.GONE);
            }
            // Every later reply request is tied to this id.
            dialogueId = resEntity.getDialogueid();
            String dialoguetitle = resEntity.getDialoguetitle();
            if (!StringUtils2.isEmptyOrNull(dialoguetitle)) {
                binding.tvTitleContent.setText(dialoguetitle);
            }
            CreateOpenAINewDialogueResEntity.WelcomeMsgBean welcomeMsg = resEntity.getWelcomemsg();
            if (welcomeMsg != null) {
                String avatar = welcomeMsg.getAvatar();
                if (!StringUtils2.isEmptyOrNull(avatar)) {
                    adapter.setRobotAvatar(avatar);
                }
            }
            List<String> examplelist = resEntity.getExamplelist();
            if (examplelist != null && examplelist.size() > 0) {
                exampleList.addAll(examplelist);
            }
        }
        // Refreshes the examples in full because the list was cleared and refilled with a count
        // that can be anything.
        exampleAdapter.notifyDataSetChanged();
        if (exampleList.size() > 0) {
            binding.llParentExample.setVisibility(View.VISIBLE);
        } else {
            binding.llParentExample.setVisibility(View.GONE);
        }

        if (chatList.size() > 0) {
            binding.rcSmartChat.smoothScrollToPosition(chatList.size() - 1);
        }
    }

    /**
     * Without a dialogue the screen cannot be used, so the examples are cleared and a
     * non-cancelable dialog shows the server message; its button finishes the activity.
     */
    @Override
    public void onCreateOpenAINewDialogueFailed(String msg) {
        exampleList.clear();
        exampleAdapter.notifyDataSetChanged();
        binding.llParentExample.setVisibility(View.GONE);
        new DialogBuilder2(mContext)
                .title(msg)
                .message("")
                .setCancelable(false)
                .rightText("知道了")
                .rightBtnBg(R.drawable.shape_smart_chat_dialog_right_btn_bg)
                .rightTextColor(ResourceUtils.getColorRes(R.color.white))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build().show();
    }


    /**
     * Updates the counter using the same non-negative rule as dialogue creation, then decides what
     * text goes into the robot placeholder (the last entry). A null response or a null reply body
     * gets a fixed busy-network notice.
     */
    @Override
    public void onGetRobotReplySuccess(GetRobotReplyResEntity resEntity) {
        try {
            if (resEntity != null) {
                GetRobotReplyResEntity.ReplyMsgBean replyMsgBean = resEntity.getReplymsg();
                if (replyMsgBean != null) {
                    binding.tvChatLimitCount.setText(String.valueOf(replyMsgBean.getLimittimes()));
                    if (replyMsgBean.getLimittimes() >= 0) {
                        binding.llTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        binding.llTitleRight.setVisibility(View.GONE);
                    }
                    String msgtip = replyMsgBean.getMsgtip();
                    // A tip takes precedence over the reply text: the tip is written into the
                    // placeholder and also shown in a dialog whose button does nothing else.
                    if (!StringUtils2.isEmptyOrNull(msgtip)) {
                        //显示提示框
                        chatList.get(chatList.size() - 1).setMsgcontent(replyMsgBean.getMsgtip());
                        adapter.notifyItemChanged(chatList.size() - 1);
                        new DialogBuilder2(mContext)
                                .title(replyMsgBean.getMsgtip())
                                .message("")
                                .setCancelable(false)
                                .rightText("确认")
                                .rightBtnBg(R.drawable.shape_smart_chat_dialog_right_btn_bg)
                                .rightTextColor(ResourceUtils.getColorRes(R.color.white))
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .build().show();
                    } else {
                        //设置文本
                        String msgcontent = replyMsgBean.getMsgcontent();
                        // Plain text and HTML are copied together, but only the plain text decides
                        // whether the reply counts as empty.
                        if (!StringUtils2.isEmptyOrNull(msgcontent)) {
                            chatList.get(chatList.size() - 1).setMsgcontent(replyMsgBean.getMsgcontent());
                            chatList.get(chatList.size() - 1).setMsgcontenthtml(replyMsgBean.getMsgcontenthtml());
                            adapter.notifyItemChanged(chatList.size() - 1);
                        } else {
                            // Entries with empty text are skipped by the copy action, so this
                            // fallback keeps the placeholder from showing up blank.
                            chatList.get(chatList.size() - 1).setMsgcontent("网络有些繁忙。");
                            adapter.notifyItemChanged(chatList.size() - 1);
                        }
                    }
                } else {
                    chatList.get(chatList.size() - 1).setMsgcontent("网络有些繁忙。");
                    adapter.notifyItemChanged(chatList.size() - 1);
                }
            } else {
                chatList.get(chatList.size() - 1).setMsgcontent("网络有些繁忙。");
                adapter.notifyItemChanged(chatList.size() - 1);
            }
            //结束等待状态
            exitWaitingState();
        } catch (NullPointerException e) {

        }
    }

    /**
     * Shows the server's failure message in the placeholder, or a fallback when the message is
     * empty, then unlocks the input.
     */
    @Override
    public void onGetRobotReplyFailed(String msg) {
        try {
            chatList.get(chatList.size() - 1).setMsgcontent(StringUtils2.isEmptyOrNull(msg) ? "网络有些繁忙~" : msg);
            adapter.notifyItemChanged(chatList.size() - 1);
            exitWaitingState();
        } catch (NullPointerException e) {

        }
    }

    /**
     * Sends system back through the same confirmation as the on-screen back button, so the
     * activity never closes without asking.
     */
    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }

    /**
     * The left button's listener is empty, and only the right button finishes the activity.
     */
    private void showExitConfirmDialog() {
        new DialogBuilder2(mContext)
                .title("确认要离开当前会话么？")
                .message("")
                .leftText("取消")
                .leftBtnBg(R.drawable.shape_smart_chat_dialog_left_btn_bg)
                .leftTextColor(ResourceUtils.getColorRes(R.color.black))
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .rightText("确认")
                .rightBtnBg(R.drawable.shape_smart_chat_dialog_right_btn_bg)
                .rightTextColor(ResourceUtils.getColorRes(R.color.white))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build().show();
    }

}
