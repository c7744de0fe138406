/*
 * Shows the user's past English chat dialogues as a pull-to-refresh, load-more list, and lets a
 * tap open one or a long press delete one. Pages are fetched through a presenter using the
 * startFlag cursor: an empty cursor requests and replaces the first page, and each non-empty page
 * stores the server's page flag as the cursor for the next request. A long press stores sessionId
 * and selectedIndex before asking for confirmation, and the delete success callback later removes
 * the row at that stored index. Both presenters are created and attached lazily, on first use.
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
import com.jalsafen.studentapp.adapter.EnChatHistoryAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityOralPracticeHistoryBinding;
import com.jalsafen.studentapp.entity.EnChatDialogueEntity;
import com.jalsafen.studentapp.entity.GetEnChatDialogueListResEntity;
import com.jalsafen.studentapp.presenter.DelEnChatDialoguePresenter;
import com.jalsafen.studentapp.presenter.GetEnChatDialogueListPresenter;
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

public class OralPracticeHistoryActivity extends BaseActivity<ActivityOralPracticeHistoryBinding>
        implements ApiContracts.GetEnChatDialogueListView, ApiContracts.DelEnChatDialogueView {
    /**
     * Created by the first loadDialogueList call and reused for every later page.
     */
    public GetEnChatDialogueListPresenter dialogueListPresenter;
    public EnChatHistoryAdapter historyAdapter;
    /**
     * The same list instance is handed to the adapter, so the callbacks change it in place and
     * then call notifyDataSetChanged. Replacing the list with a new object would leave the adapter
     * showing the old one.
     */
    public List<EnChatDialogueEntity> dialogueList = new ArrayList<>();
    // Paging cursor; empty means the first page is loaded
    public String startFlag = "";
    /**
     * Session id of the last long-pressed row, sent as the "sessionid" parameter by
     * requestDeleteDialogue.
     */
    public String sessionId = "";
    /**
     * Position of the last long-pressed row, or -1 before any long press.
     * onDelEnChatDialogueSuccess removes the row at this position.
     */
    public int selectedIndex = -1;
    public DelEnChatDialoguePresenter deletePresenter;

    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#EDEDED"));
        binding.tvTitleContent.setText("对话历史");
        binding.rcChatHistory.setLayoutManager(new LinearLayoutManager(mContext));
        historyAdapter = new EnChatHistoryAdapter(dialogueList);
        binding.rcChatHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Checks that the position is inside the list before get() is called, so an
                // out-of-range position opens nothing.
                if (dialogueList.size() > 0) {
                    if (position < dialogueList.size() && position >= 0) {
                        EnChatDialogueEntity entify = dialogueList.get(position);
                        // Rows with no session id are ignored, because the detail screen is opened
                        // with that id as its only extra.
                        if (entify != null && !StringUtils2.isEmptyOrNull(entify.getSessionid())) {
                            Intent intent = new Intent(mContext, EnChatDetailH5Activity.class);
                            intent.putExtra("sessionid", entify.getSessionid());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        historyAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (dialogueList.size() > 0) {
                    if (position < dialogueList.size() && position >= 0) {
                        EnChatDialogueEntity entify = dialogueList.get(position);
                        if (entify != null && !StringUtils2.isEmptyOrNull(entify.getSessionid())) {
                            // Both values are saved on the activity because the confirm button and
                            // the later delete callback read these fields, not the pressed row.
                            sessionId = entify.getSessionid();
                            selectedIndex = position;
                            new DialogBuilder2(mContext)
                                    .title("确认删除此会话历史？")
                                    .message("")
                                    .leftText("取消")
                                    .leftBtnBg(R.drawable.shape_smart_chat_dialog_left_btn_bg)
                                    .leftTextColor(ResourceUtils.getColorRes(R.color.black))
                                    .setLeftOnClickListener(new View.OnClickListener() {
                                        // Cancel does nothing here, so sessionId and selectedIndex
                                        // keep their values until the next long press overwrites
                                        // them.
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
                                            requestDeleteDialogue();
                                        }
                                    })
                                    .build()
                                    .show();
                        }
                    }
                }
                // Reports the long press as handled even when the guards above skip the dialog.
                return true;
            }
        });
        binding.smartChatHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the request omit "startflag" and makes the success
                // callback clear the list, so the first page replaces the old content.
                // setNoMoreData(false) turns load-more back on after an earlier last page had
                // turned it off.
                startFlag = "";
                binding.smartChatHistory.setNoMoreData(false);
                loadDialogueList(false);
            }
        });
        binding.smartChatHistory.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current cursor, so this request fetches the page after the ones
                // already shown.
                loadDialogueList(false);
            }
        });

        initListener();
        // Only this first load shows the loading dialog. Refresh and load-more pass false because
        // the refresh layout shows its own indicator.
        loadDialogueList(true);
    }

    /**
     * The response arrives in onDelEnChatDialogueSuccess or onDelEnChatDialogueFailed. It deletes
     * the row whose id was stored by the most recent long press.
     */
    public final void requestDeleteDialogue() {
        if (deletePresenter == null) {
            deletePresenter = new DelEnChatDialoguePresenter();
            deletePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("sessionid", sessionId);
        deletePresenter.loadDelEnChatDialogue(mContext, map, true);
    }

    /**
     * The cursor is sent only when it is non-empty. For example, the first call has an empty
     * startFlag and sends an empty map; if the reply carries page flag "p", the next load-more
     * sends startflag=p.
     */
    public final void loadDialogueList(boolean isShowLoading) {
        if (dialogueListPresenter == null) {
            dialogueListPresenter = new GetEnChatDialogueListPresenter();
            dialogueListPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(startFlag)) {
            map.put("startflag", startFlag);
        }
        dialogueListPresenter.loadGetEnChatDialogueList(mContext, map, isShowLoading);
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog already open is dismissed first, so at most one loading dialog is on screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetEnChatDialogueListSuccess(GetEnChatDialogueListResEntity results) {
        try {
            // An empty cursor means this response is the first page, so earlier items are dropped;
            // any other response is appended.
            if (StringUtils2.isEmptyOrNull(startFlag)) {
                dialogueList.clear();
            }
            if (results != null) {
                List<EnChatDialogueEntity> chatDialogueList = results.getDialoglist();
                if (chatDialogueList != null) {
                    if (chatDialogueList.size() > 0) {
                        // The cursor moves forward only when the page has items, so an empty page
                        // leaves it unchanged.
                        startFlag = results.getPageflag();
                        dialogueList.addAll(chatDialogueList);
                        // If a pull-to-refresh is running, that gesture is finished. Otherwise the
                        // response came from load-more or the initial load, so the load-more
                        // footer is finished.
                        if (binding.smartChatHistory.getState() == RefreshState.Refreshing) {
                            binding.smartChatHistory.finishRefresh();
                        } else {
                            binding.smartChatHistory.finishLoadMore();
                        }
                    } else {
                        if (binding.smartChatHistory.getState() == RefreshState.Refreshing) {
                            binding.smartChatHistory.finishRefresh();
                        } else {
                            // An empty page during load-more marks the end of the data and stops
                            // further load-more until a refresh resets it. During a refresh, an
                            // empty page only ends the refresh.
                            binding.smartChatHistory.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartChatHistory.getState() == RefreshState.Refreshing) {
                        binding.smartChatHistory.finishRefresh();
                    } else {
                        binding.smartChatHistory.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartChatHistory.getState() == RefreshState.Refreshing) {
                    binding.smartChatHistory.finishRefresh();
                } else {
                    binding.smartChatHistory.finishLoadMoreWithNoMoreData();
                }
            }

            // Called once after the list has been cleared or extended, so both changes reach the
            // view together.
            historyAdapter.notifyDataSetChanged();
            // Switches between the list and the empty-state message, based on what is left in the
            // list.
            if (dialogueList.size() > 0) {
                binding.statusViewChatHistory.showContent();//status.Content正常显示
            } else {
                binding.statusViewChatHistory.showEmpty("暂无会话历史~");//status.Empty显示
            }
        } catch (NullPointerException npe) {

        }
    }

    @Override
    public void onGetEnChatDialogueListFailed(String failed) {
        try {
            // On a first-page failure, old rows are cleared so stale data is not shown as current,
            // which leads to the empty state.
            if (StringUtils2.isEmptyOrNull(startFlag)) {
                dialogueList.clear();
            }
            if (binding.smartChatHistory.getState() == RefreshState.Refreshing) {
                binding.smartChatHistory.finishRefresh();
            } else {
                // A failed load-more is treated like the last page: load-more stays off until a
                // pull-to-refresh calls setNoMoreData(false).
                binding.smartChatHistory.finishLoadMoreWithNoMoreData();
            }
            historyAdapter.notifyDataSetChanged();
            if (dialogueList.size() > 0) {
                binding.statusViewChatHistory.showContent();//status.Content正常显示
            } else {
                binding.statusViewChatHistory.showEmpty("暂无会话历史~");//status.Empty显示
            }
        } catch (NullPointerException npe) {
        }
    }

    @Override
    public void onDelEnChatDialogueSuccess(String results) {
        try {
            if (dialogueList.size() > 0) {
                // The stored index is bounds-checked. With -1 or an index past the end, nothing is
                // removed and the view is not updated.
                if (selectedIndex < dialogueList.size() && selectedIndex >= 0) {
                    dialogueList.remove(selectedIndex);
                    historyAdapter.notifyDataSetChanged();
                    if (dialogueList.size() > 0) {
                        binding.statusViewChatHistory.showContent();//status.Content正常显示
                    } else {
                        binding.statusViewChatHistory.showEmpty("暂无会话历史~");//status.Empty显示
                    }
                }
            }
        } catch (NullPointerException npe) {
        }
    }

    @Override
    public void onDelEnChatDialogueFailed(String failed) {
        // Only the failure message is shown; the list and the stored selection stay as they were.
        ToastUtils.showToast(failed, false);
    }
}
