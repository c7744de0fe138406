/*
 * Shows a question basket grouped into sections, lets the user collapse groups and preview
 * questions, and either clears the basket or saves or finishes a paper built from it. init reads
 * the "touid" extra, registers on the event bus, wires the adapter and buttons, then loads the
 * basket. Every request sends that id as "studentuid", or "0" when StringUtils2.isEmpty reports it
 * empty. Each presenter is created and attached on first use and reused afterwards. Presenter
 * callbacks refill basketList in place, post bus events, or navigate, and the action field carries
 * "save" or "finish" from composePaper to the compose success callback.
 */
package com.jalsafen.studentapp.ui.imtiku;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ImTiKuBasketQuestionGroupListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityImTikuBasketBinding;
import com.jalsafen.studentapp.entity.ClearImTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.ComposeImTikuPaperResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuBasketQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.ImTiKuBasketQuestionGroupEntity;
import com.jalsafen.studentapp.entity.ImTiKuQuestionEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.ClearImTiKuBasketPresenter;
import com.jalsafen.studentapp.presenter.ComposeImTikuPaperPresenter;
import com.jalsafen.studentapp.presenter.GetImTiKuBasketQuestionListPresenter;
import com.jalsafen.studentapp.presenter.GetImTiKuQuestionHtmlPresenter;
import com.jalsafen.studentapp.widget.dialog.ComposeImTikuPaperConfirmDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.ImTiKuQuestionHtmlDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ClassName:ImTiKuBasketActivity
 * Packjavage:com.jalsafen.studentapp.ui.imtiku
 * Description: 试题篮
 */
public class ImTiKuBasketActivity extends BaseActivity<ActivityImTikuBasketBinding> implements ApiContracts.ClearImTiKuBasketView, ApiContracts.ImTiKuBasketQuestionListView, ApiContracts.ComposeImTikuPaperView, ApiContracts.ImTiKuQuestionHtmlView {

    public ClearImTiKuBasketPresenter clearPresenter;
    public GetImTiKuBasketQuestionListPresenter questionListPresenter;
    public ComposeImTikuPaperPresenter composePresenter;
    /**
     * The same list instance is handed to the adapter in init, so it is only ever changed in place
     * with clear, addAll and remove; assigning a new list here would leave the adapter drawing the
     * old one.
     */
    public List<ImTiKuBasketQuestionGroupEntity> basketList = new ArrayList<>();
    public ImTiKuBasketQuestionGroupListAdapter adapter;
    /**
     * Filled from the "touid" intent extra in init and reused for every request and for the paper
     * page opened after a finished compose.
     */
    public String touId = "";
    /**
     * Holds the last argument passed to composePaper, so onComposeImTikuPaperSuccess can tell
     * "finish", which opens the paper page, from "save", which only shows a toast.
     */
    public String action = "";
    public GetImTiKuQuestionHtmlPresenter questionHtmlPresenter;

    /**
     * 请求清空试题篮
     */
    public final void requestClearBasket() {
        // attachView runs before the first load so the presenter's callbacks reach this activity;
        // later calls reuse the same presenter.
        if (clearPresenter == null) {
            clearPresenter = new ClearImTiKuBasketPresenter();
            clearPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // An empty touId is sent as "0"; the same fallback is repeated in each request method.
        if (StringUtils2.isEmpty(touId)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", touId);
        }
        clearPresenter.loadClearImTiKuBasket(mContext, map, true);
    }

    @Override
    public void init() {
        // Read before any request is made, since all of them key on this id.
        touId = getIntent().getStringExtra("touid");
        // Registers only when not already registered; the matching unregister is in onDestroy.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        binding.llTitle.tvTitleContent.setText("试题篮");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Equal 90dp padding on both sides keeps the title text centred while leaving room at each
        // edge of the bar.
        binding.llTitle.tvTitleContent.setPadding(ScreenUtils.dp2px(mContext, 90.0F), 0, ScreenUtils.dp2px(mContext, 90.0F), 0);
        binding.llTitle.tvTitleRight.setText("清空列表");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.rcBasket.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ImTiKuBasketQuestionGroupListAdapter(basketList);
        binding.rcBasket.setAdapter(adapter);
        adapter.setOnChildListener(new ImTiKuBasketQuestionGroupListAdapter.OnChildListener() {
            @Override
            public void onAnswer(int groupPosition, int childPosition, ImTiKuQuestionEntity questionEntity) {
                // Opens the preview dialog with empty html and only the question id; no html
                // request is made from here.
                if (questionEntity != null && !StringUtils2.isEmpty(questionEntity.getId())) {
                    new ImTiKuQuestionHtmlDialog(mContext, "", questionEntity.getId()).show();
                }
            }

            @Override
            public void onExpand(int position, LinearLayout llExpand, TextView tvExpand, ImageView img) {
                // Guards against a stale position: with three groups, a position of 3 or -1 is
                // ignored.
                if (basketList.size() > 0 && position < basketList.size() && position >= 0) {
                    ImTiKuBasketQuestionGroupEntity questionGroupEntity = basketList.get(position);
                    if (questionGroupEntity != null) {
                        // Per the in-code comments, expandstatus 1 means collapsed and 0 expanded;
                        // the new state is stored on the entity and the passed-in views are
                        // updated directly rather than rebinding the row.
                        if (questionGroupEntity.getExpandstatus() == 1) {
                            //当前是折叠状态，翻转为展开
                            basketList.get(position).setExpandstatus(0);
                            llExpand.setVisibility(View.VISIBLE);
                            tvExpand.setText("折叠");
                            img.setImageResource(R.mipmap.ic_tiku_basket_expand_arrow_up);
                        } else {
                            //当前是展开状态，翻转为折叠
                            basketList.get(position).setExpandstatus(1);
                            llExpand.setVisibility(View.GONE);
                            tvExpand.setText("展开");
                            img.setImageResource(R.mipmap.ic_tiku_basket_expand_arrow_down);
                        }
                    }
                }
            }

            @Override
            public void onGroupRemove(int groupPosition) {
                // Same bounds guard as onExpand; the adapter is told of the removal at
                // groupPosition and the group is dropped from the shared list.
                if (basketList.size() > 0 && groupPosition < basketList.size() && groupPosition >= 0) {
                    //刷新adapter
                    adapter.notifyItemRemoved(groupPosition);
                    basketList.remove(groupPosition);
                }
            }
        });
        // Buttons are wired before the first load, so they work while the request is in flight.
        initListener();
        requestBasketList();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the confirm button triggers requestClearBasket; the cancel listener has an empty
        // body.
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBuilder2 mBuilder = new DialogBuilder2(mContext);
                mBuilder.title("确认清空试题篮？").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestClearBasket();
                    }
                }).build().show();
            }
        });
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With at least one group, saving composes with action "save"; with an empty
                // basket it shows the same clear-basket confirmation as the title bar button.
                if (basketList.size() > 0) {
                    composePaper("save");
                } else {
                    DialogBuilder2 mBuilder = new DialogBuilder2(mContext);
                    mBuilder.title("确认清空试题篮？").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestClearBasket();
                        }
                    }).build().show();
                }
            }
        });
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked here before the confirmation dialog opens, and composePaper
                // checks it again before sending.
                if (basketList.size() > 0) {
                    //完成组卷
                    String title = binding.etTitle.getText().toString().trim();
                    if (StringUtils2.isEmpty(title)) {
                        ToastUtils.show("请输入组卷名称", false);
                        return;
                    }
                    ComposeImTikuPaperConfirmDialog dialog = new ComposeImTikuPaperConfirmDialog(mContext, basketList, title);
                    dialog.setOnClickListener(new ComposeImTikuPaperConfirmDialog.OnClickListener() {
                        @Override
                        public void onSure() {
                            composePaper("finish");
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.show("试题篮暂无数据", false);
                }
            }
        });
        // Adding questions simply closes this screen and returns to the previous one.
        binding.llAddQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 请求试题篮列表
     */
    public final void requestBasketList() {
        if (questionListPresenter == null) {
            questionListPresenter = new GetImTiKuBasketQuestionListPresenter();
            questionListPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if (StringUtils2.isEmpty(touId)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", touId);
        }
        questionListPresenter.loadGetImTiKuBasketQuestionList(mContext, map, true);
    }

    /**
     * 组卷
     */
    public final void composePaper(String action) {
        this.action = action;
        // Built below as a comma-separated list of "id@score" entries across all groups in order.
        String questiondata = "";
        String title = binding.etTitle.getText().toString().trim();
        if (StringUtils2.isEmpty(title)) {
            ToastUtils.show("请输入组卷名称", false);
            return;
        }
        // Example: group A holds q1 with score "5" and q2 with an empty score, group B holds a
        // question with an empty id; the result is "q1@5,q2@0" and the id-less question is
        // skipped.
        for (int i = 0; i < basketList.size(); i++) {
            ImTiKuBasketQuestionGroupEntity entity = basketList.get(i);
            if (entity != null) {
                List<ImTiKuQuestionEntity> questionList = entity.getGroupquestionlist();
                if (questionList != null && questionList.size() > 0) {
                    for (int k = 0; k < questionList.size(); k++) {
                        ImTiKuQuestionEntity questionEntity = questionList.get(k);
                        if (!StringUtils2.isEmpty(questionEntity.getId())) {
                            String score = "";
                            // A question with no score set is sent with score "0".
                            if (StringUtils2.isEmpty(questionEntity.getComposepaperscore())) {
                                score = "0";
                            } else {
                                score = questionEntity.getComposepaperscore();
                            }
                            // The first entry gets no leading comma; later ones are appended after
                            // one.
                            if (StringUtils2.isEmpty(questiondata)) {
                                questiondata = questionEntity.getId() + "@" + score;
                            } else {
                                questiondata = questiondata + "," + questionEntity.getId() + "@" + score;
                            }
                        }
                    }
                }
            }
        }
        if (composePresenter == null) {
            composePresenter = new ComposeImTikuPaperPresenter();
            composePresenter.attachView(this);
        }
        Logger.log("questiondata", "------questiondata------" + questiondata);
        Map<String, String> map = new HashMap<>();
        // The title is sent trimmed, as read above.
        map.put("papertitle", title);
        map.put("questiondata", questiondata);
        map.put("action", action);
        if (StringUtils2.isEmpty(touId)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", touId);
        }
        composePresenter.loadComposeImTikuPaper(mContext, map, true);
    }

    /**
     * 获取试题篮列表成功
     */
    @Override
    public void onImTiKuBasketQuestionListSuccess(GetImTiKuBasketQuestionListResEntity resEntity) {
        // Any exception raised during the refresh is caught and ignored.
        try {
            // Cleared first, so a response with a null or empty group list leaves the basket
            // empty.
            basketList.clear();
            if (resEntity != null) {
                List<ImTiKuBasketQuestionGroupEntity> list = resEntity.getBasketdatalist();
                if (list != null && list.size() > 0) {
                    basketList.addAll(list);
                }
                // The title field is overwritten only when the server sends a non-empty title, so
                // a title the user typed survives otherwise.
                if (!StringUtils2.isEmpty(resEntity.getBasketpagetitle())) {
                    binding.etTitle.setText(resEntity.getBasketpagetitle());
                }
            }
            //刷新adapter
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {

        }
    }

    /**
     * 获取试题篮列表错误
     */
    @Override
    public void onImTiKuBasketQuestionListFailed(String msg) {
        try {
            // On failure the basket is emptied and redrawn rather than keeping earlier data.
            basketList.clear();
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {

        }
    }

    /**
     * 清空试题篮成功
     */
    @Override
    public void onClearImTiKuBasketSuccess(ClearImTiKuBasketResEntity resEntity) {
        // Other screens get event 10084 before this one closes.
        EventBusHelper.getDefault().post(new MessageEvent(10084, ""));
        // The caller receives RESULT_OK before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 清空试题篮错误
     */
    @Override
    public void onClearImTiKuBasketFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    /**
     * 组卷成功
     */
    @Override
    public void onComposeImTikuPaperSuccess(ComposeImTikuPaperResEntity resEntity) {
        // Event 10085 is posted on every success, before the response is checked; a null response
        // or empty tikupaperid then leads to neither navigation nor a toast.
        EventBusHelper.getDefault().post(new MessageEvent(10085, ""));
        if (resEntity != null && !StringUtils2.isEmpty(resEntity.getTikupaperid())) {
            // Relies on composePaper having set action before the request; "save" or any other
            // value falls to the toast branch.
            if (action.equals("finish")) {
                //跳转试卷试题页面
                Intent i = new Intent(mContext, ImTiKuPaperQuestionH5Activity.class);
                // The new paper id and the same touid are handed on to the paper question page.
                i.putExtra("tikupaperid", resEntity.getTikupaperid());
                i.putExtra("touid", touId);
                startActivity(i);
                // This screen closes after starting the paper page, so back from there skips the
                // basket.
                finish();
            } else {
                ToastUtils.show("保存成功", false);
            }
        }
    }

    /**
     * 组卷错误
     */
    @Override
    public void onComposeImTikuPaperFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    /**
     * 请求试题html
     */
    public final void requestQuestionHtml(String id) {
        // Same lazy create-and-attach pattern as the other presenters.
        if (questionHtmlPresenter == null) {
            questionHtmlPresenter = new GetImTiKuQuestionHtmlPresenter();
            questionHtmlPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // The question id is sent alongside the usual studentuid.
        map.put("questionid", id);
        if (StringUtils2.isEmpty(touId)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", touId);
        }
        questionHtmlPresenter.loadGetImTiKuQuestionHtml(mContext, map, true);
    }

    /**
     * 获取试题html成功
     */
    @Override
    public void onImTiKuQuestionHtmlSuccess(GetImTiKuQuestionHtmlResEntity resEntity) {
        try {
            // The dialog is shown only when both the html and the question id are non-empty;
            // otherwise the response is dropped silently.
            if (resEntity != null && !StringUtils2.isEmpty(resEntity.getDetailhtml()) && !StringUtils2.isEmpty(resEntity.getQuestionid())) {
                new ImTiKuQuestionHtmlDialog(mContext, resEntity.getDetailhtml(), resEntity.getQuestionid()).show();
            }
        } catch (NullPointerException ex) {

        }
    }

    /**
     * 获取试题html错误
     */
    @Override
    public void onImTiKuQuestionHtmlFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init, so events stop reaching this screen once it is
        // destroyed.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event 10086, posted from elsewhere in the app, closes this screen; all other event types
        // are ignored here.
        if (10086 == event.getType()) {
            finish();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isShowCancel) {
        // Any loading dialog already showing is dismissed first, so repeated requests do not stack
        // dialogs.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isShowCancel);
    }

    @Override
    public void hideLoadingDialog() {
        // Only dismisses when a loading dialog exists, so extra hide calls do nothing.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
