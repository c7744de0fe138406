/*
 * Shows the user's question basket as groups of questions and lets them clear it, expand, collapse
 * or remove groups, open a question's knowledge HTML, and submit the basket as a paper, either
 * saved or finished. init binds the list adapter to basketGroups, wires the click listeners and
 * requests the basket. Each request goes through a presenter that is created on first use and
 * attached to this activity, and its result arrives in the matching show or on callback.
 * basketGroups is shared state: the adapter renders it, the list callbacks refill it in place, and
 * composePaper reads it to build the submission. The action field carries "save" or "finish" from
 * composePaper to showComposePaper, so the reply is handled according to which button started it.
 */
package com.jalsafen.studentapp.ui.tiku;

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
import com.jalsafen.studentapp.adapter.TiKuBasketQuestionGroupListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuBasketBinding;
import com.jalsafen.studentapp.entity.ClearBasketResEntity;
import com.jalsafen.studentapp.entity.ComposePaperResEntity;
import com.jalsafen.studentapp.entity.GetBasketQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TiKuBasketQuestionGroupEntity;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;
import com.jalsafen.studentapp.presenter.ClearBasketPresenter;
import com.jalsafen.studentapp.presenter.ComposePaperPresenter;
import com.jalsafen.studentapp.presenter.GetBasketQuestionListPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuKnowledgeQuestionHtmlPresenter;
import com.jalsafen.studentapp.widget.dialog.ComposePaperConfirmDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.TiKuKnowledgeQuestionHtmlDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 试题篮
 */
public class TiKuBasketActivity extends BaseActivity<ActivityTikuBasketBinding> implements ApiContracts.BasketQuestionListView, ApiContracts.ClearBasketView, ApiContracts.ComposePaperView, ApiContracts.GetTiKuKnowledgeQuestionHtmlView {

    /**
     * Backing list held by reference by groupListAdapter, so it is always cleared and refilled in
     * place rather than replaced; its size decides whether save and finish may proceed.
     */
    public List<TiKuBasketQuestionGroupEntity> basketGroups = new ArrayList<>();
    public TiKuBasketQuestionGroupListAdapter groupListAdapter;
    /**
     * Each presenter below stays null until its first request, is then created once, attached to
     * this activity and reused for later calls.
     */
    public GetBasketQuestionListPresenter basketQuestionListPresenter;
    public ClearBasketPresenter clearBasketPresenter;
    public ComposePaperPresenter composePaperPresenter;
    public GetTiKuKnowledgeQuestionHtmlPresenter knowledgeHtmlPresenter;
    /**
     * Compose mode of the latest request, "save" or "finish", written by composePaper and read by
     * showComposePaper when the reply arrives.
     */
    public String action = "";

    private void initListener() {

        //返回
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //清空
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation dialog: only the right button calls clearBasket; the left button's
                // listener does nothing.
                new DialogBuilder2(mContext)
                        .title("确认清空试题篮？")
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
                                clearBasket();
                            }
                        })
                .build().show();
            }
        });

        //保存
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save only needs a non-empty basket here; the title check happens inside
                // composePaper.
                if (basketGroups.size() > 0){
                    composePaper("save");
                }else {
                    ToastUtils.showToast("试题篮暂无数据", false);
                }

            }
        });

        //完成
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basketGroups.size() > 0){
                    // Finish validates the title before showing the confirmation dialog, which
                    // receives the groups and the title; composePaper checks the title again after
                    // onSure.
                    final String papertitle = binding.etTitle.getText().toString().trim();
                    if (StringUtils2.isEmptyOrNull(papertitle)){
                        ToastUtils.showToast("请输入组卷名称", false);
                        return;
                    }
                    ComposePaperConfirmDialog composePaperConfirmDialog = new ComposePaperConfirmDialog(mContext, basketGroups, papertitle);
                    composePaperConfirmDialog.setOnClickListener(new ComposePaperConfirmDialog.OnClickListener() {
                        @Override
                        public void onSure() {
                            composePaper("finish");
                        }
                    });
                    composePaperConfirmDialog.show();
                }else {
                    ToastUtils.showToast("试题篮暂无数据", false);
                }
            }
        });


        //添加试题
        binding.llAddQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding questions just closes this screen and returns to the previous one in the
                // back stack.
                finish();
            }
        });

    }

    /**
     * Sends an empty parameter map; the reply arrives in showClearBasket or showClearBasketError.
     */
    private void clearBasket(){
        if (clearBasketPresenter == null){
            clearBasketPresenter = new ClearBasketPresenter();
            clearBasketPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        clearBasketPresenter.loadClearBasket(mContext, params, true);
    }

    private void composePaper(String innerAction){
        // action is set before the title check, so a call rejected for an empty title still
        // changes action.
        action = innerAction;
        final String papertitle = binding.etTitle.getText().toString().trim();
        if (StringUtils2.isEmptyOrNull(papertitle)){
            ToastUtils.showToast("请输入组卷名称", false);
            return;
        }

        // Builds a comma-separated list of id@score pairs, e.g. question A with score "5" and
        // question B with no score give "A@5,B@0". Null groups, empty question lists and questions
        // with an empty id are skipped. If nothing qualifies, an empty string is sent.
        String questiondata = "";

        for (int position = 0; position < basketGroups.size(); position++){
            TiKuBasketQuestionGroupEntity basketQuestionGroupEntity = basketGroups.get(position);
            if (basketQuestionGroupEntity != null){
                List<TiKuQuestionEntity> groupquestionlist = basketQuestionGroupEntity.getGroupquestionlist();
                if (groupquestionlist != null && groupquestionlist.size() > 0){
                    for (int childPosition = 0; childPosition < groupquestionlist.size(); childPosition++){
                        TiKuQuestionEntity basketQuestionEntity = groupquestionlist.get(childPosition);
                        if (!StringUtils2.isEmptyOrNull(basketQuestionEntity.getId())){


                            String score;
                            // A missing or empty compose score is sent as "0".
                            if (StringUtils2.isEmptyOrNull(basketQuestionEntity.getComposepaperscore())){
                                score = "0";
                            }else {
                                score = basketQuestionEntity.getComposepaperscore();
                            }

                            // The first pair is written without a leading comma and each later
                            // pair is prefixed with ",".
                            if (StringUtils2.isEmptyOrNull(questiondata)){
                                questiondata = basketQuestionEntity.getId() + "@" + score;
                            }else {
                                questiondata = questiondata + "," + basketQuestionEntity.getId() + "@" + score;
                            }
                        }


                    }
                }
            }
        }

        if (composePaperPresenter == null){
            composePaperPresenter = new ComposePaperPresenter();
            composePaperPresenter.attachView(this);
        }

        Logger.log("questiondata", "------questiondata------" + questiondata);

        // The request carries exactly three parameters: the trimmed title, the built question
        // string and the current action.
        Map<String, String> params = new HashMap<>();
        params.put("papertitle", papertitle);
        params.put("questiondata", questiondata);
        params.put("action", action);
        composePaperPresenter.loadComposePaper(mContext, params, true);
    }

    @Override
    public void showClearBasketError(String msg) {

        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showClearBasket(ClearBasketResEntity result) {

        // Posts a MessageEvent with code 10062 and empty text on the event bus so subscribers can
        // react, then reports RESULT_OK to the caller and closes.
        EventBusHelper.getDefault().post(new MessageEvent(10062, ""));

        setResult(RESULT_OK);

        finish();
    }

    @Override
    public void showComposePaperError(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showComposePaper(ComposePaperResEntity result) {
        // Posts code 10063 on every successful reply, even one without a paper id. With an id,
        // "finish" opens TiKuPaperQuestionActivity for that paper and closes this screen, while
        // "save" only shows a toast and stays. Without an id nothing more happens.
        EventBusHelper.getDefault().post(new MessageEvent(10063, ""));
        if (result != null && !StringUtils2.isEmptyOrNull(result.getTikupaperid())){
            if (action.equals("finish")){
                Intent intent = new Intent(mContext, TiKuPaperQuestionActivity.class);
                intent.putExtra("tikupaperid", result.getTikupaperid());
                startActivity(intent);
                finish();
            }else {
                ToastUtils.showToast("保存成功", false);
            }

        }
    }

    @Override
    public void onGetTiKuKnowledgeQuestionHtmlSuccess(GetTiKuKnowledgeQuestionHtmlResEntity result) {

        // The dialog opens only when both the HTML and the question id are non-empty; otherwise
        // the reply is ignored without feedback.
        if (result != null && !StringUtils2.isEmptyOrNull(result.getDetailhtml()) && !StringUtils2.isEmptyOrNull(result.getQuestionid())){

            TiKuKnowledgeQuestionHtmlDialog tiKuKnowledgeQuestionHtmlDialog = new TiKuKnowledgeQuestionHtmlDialog(mContext, result.getDetailhtml(), result.getQuestionid());
            tiKuKnowledgeQuestionHtmlDialog.show();
        }
    }

    @Override
    public void onGetTiKuKnowledgeQuestionHtmlFailed(String msg) {

        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showBasketQuestionListError(String msg) {
        // On a load error the basket is shown empty; any exception here is caught and ignored.
        try {
            basketGroups.clear();
            groupListAdapter.notifyDataSetChanged();
        }catch (Exception e){

        }
    }

    @Override
    public void showBasketQuestionList(GetBasketQuestionListResEntity result) {

        try {
            // Replaces the whole list with the reply. A non-empty server title overwrites whatever
            // is in the title field, and an empty one leaves the field unchanged.
            basketGroups.clear();
            if (result != null){
                List<TiKuBasketQuestionGroupEntity> basketdatalist = result.getBasketdatalist();
                if (basketdatalist != null && basketdatalist.size() > 0){
                    basketGroups.addAll(basketdatalist);
                }
                if (!StringUtils2.isEmptyOrNull(result.getBasketpagetitle())){
                    binding.etTitle.setText(result.getBasketpagetitle());
                }
            }
            groupListAdapter.notifyDataSetChanged();
        }catch (Exception e){

        }

    }

    /**
     * Loads the basket with an empty parameter map; results go to showBasketQuestionList or
     * showBasketQuestionListError.
     */
    public final void loadBasketList(){
        if (basketQuestionListPresenter == null){
            basketQuestionListPresenter = new GetBasketQuestionListPresenter();
            basketQuestionListPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        basketQuestionListPresenter.loadGetBasketQuestionList(mContext, params, true);
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("试题篮");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // Pads the title 90dp on both sides, converted to pixels for the device density.
        binding.llTitle.tvTitleContent.setPadding(ScreenUtils.dp2px(mContext, 90.0F), 0, ScreenUtils.dp2px(mContext, 90.0F), 0);

        binding.llTitle.tvTitleRight.setText("清空列表");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);

        // The adapter must exist before loadBasketList runs, because both list callbacks call
        // notifyDataSetChanged on it.
        binding.rcBasket.setLayoutManager(new LinearLayoutManager(mContext));
        groupListAdapter = new TiKuBasketQuestionGroupListAdapter(basketGroups);
        binding.rcBasket.setAdapter(groupListAdapter);

        groupListAdapter.setOnChildListener(new TiKuBasketQuestionGroupListAdapter.OnChildListener() {
            @Override
            public void onExpand(int groupPosition, LinearLayout llChildQuestion, TextView tvExpand, ImageView ivExpandArrow) {
                if (basketGroups.size() > 0 && groupPosition < basketGroups.size() && groupPosition >= 0) {
                    TiKuBasketQuestionGroupEntity tiKuBasketQuestionGroupEntity = basketGroups.get(groupPosition);
                    if (tiKuBasketQuestionGroupEntity != null) {
                        // expandstatus 1 means the group is shown collapsed. Tapping flips it to
                        // 0, shows the child questions, sets the label to collapse and shows the
                        // up arrow. Any other value flips to 1 and hides them. The passed views
                        // are changed directly instead of through a notify call.
                        if (tiKuBasketQuestionGroupEntity.getExpandstatus() == 1) {
                            basketGroups.get(groupPosition).setExpandstatus(0);
                            llChildQuestion.setVisibility(View.VISIBLE);
                            tvExpand.setText("折叠");
                            ivExpandArrow.setImageResource(R.mipmap.ic_tiku_basket_expand_arrow_up);
                        } else {
                            basketGroups.get(groupPosition).setExpandstatus(1);
                            llChildQuestion.setVisibility(View.GONE);
                            tvExpand.setText("展开");
                            ivExpandArrow.setImageResource(R.mipmap.ic_tiku_basket_expand_arrow_down);
                        }
                    }

                }
            }

            @Override
            public void onGroupRemove(int groupPosition) {

                // Out-of-range positions are ignored. Removal changes only the local list and
                // sends no server request.
                if (basketGroups.size() > 0 && groupPosition < basketGroups.size() && groupPosition >= 0) {
                    //通知有数据刷新
                    groupListAdapter.notifyItemRemoved(groupPosition);
                    //移除改数据
                    basketGroups.remove(groupPosition);
                }

            }

            @Override
            public void onAnswer(int groupPosition, int childPosition, TiKuQuestionEntity questionEntity) {

                // Knowledge HTML is fetched only for questions that have an id.
                if (questionEntity != null && !StringUtils2.isEmptyOrNull(questionEntity.getId())){
                    loadKnowledgeHtml(questionEntity.getId());
                }

            }
        });

        // Listeners are wired after the adapter is set up, and the basket request is sent last.
        initListener();


        //请求试题篮试题
        loadBasketList();
    }

    /**
     * Requests a single question's knowledge HTML by id; the reply opens a dialog in
     * onGetTiKuKnowledgeQuestionHtmlSuccess.
     */
    public final void loadKnowledgeHtml(String questionId){
        if (knowledgeHtmlPresenter == null){
            knowledgeHtmlPresenter = new GetTiKuKnowledgeQuestionHtmlPresenter();
            knowledgeHtmlPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("questionid", questionId);
        knowledgeHtmlPresenter.loadGetTiKuKnowledgeQuestionHtml(mContext, params, true);
    }

    @Override
    public void showLoadingDialog(String message, boolean isCanceled) {
        // Dismisses any open loading dialog before displaying the new one, so at most one is
        // shown.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isCanceled);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a loading dialog exists.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
