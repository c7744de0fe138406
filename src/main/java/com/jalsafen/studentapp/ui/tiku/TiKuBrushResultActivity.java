/*
 * Shows the outcome of one practice session: the question group id from the launching Intent is
 * sent through a presenter, and the returned questions fill a seven-column grid and four tallies
 * with animated rings. The grid, its adapter and the tally code all read the one `questions` list,
 * which `showTiKuBrushResult` refills in place. Tapping a grid cell asks a second presenter for
 * that question's HTML and opens it in a dialog. Both presenters are created on first use and call
 * back into this activity through the two view interfaces it implements.
 */
package com.jalsafen.studentapp.ui.tiku;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.TiKuBrushResultQuestionSortAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuBrushResultBinding;
import com.jalsafen.studentapp.entity.GetTiKuBrushResultResEntity;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;
import com.jalsafen.studentapp.presenter.GetTiKuBrushResultPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuKnowledgeQuestionHtmlPresenter;
import com.jalsafen.studentapp.widget.CirclePercentView;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.TiKuKnowledgeQuestionHtmlDialog;

import app.contract.ApiContracts;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 题库刷题结果Activity
 */
public class TiKuBrushResultActivity extends BaseActivity<ActivityTikuBrushResultBinding> implements ApiContracts.TiKuBrushResultView, ApiContracts.GetTiKuKnowledgeQuestionHtmlView {

    /**题目排列适配器*/
    public TiKuBrushResultQuestionSortAdapter questionSortAdapter;
    /**刷题组id*/
    public String shuatiGroupId = "";
    /**刷题结果P*/
    public GetTiKuBrushResultPresenter brushResultPresenter;
    /**题目html信息P*/
    public GetTiKuKnowledgeQuestionHtmlPresenter knowledgeQuestionPresenter;
    /**题目集合*/
    public List<TiKuQuestionEntity> questions = new ArrayList<>();
    /** 默认动画时长（毫秒） */
    public static final int ANIMATION_DURATION_MS = 1000;

    /**
     * Builds the view and then starts the request. The adapter and layout sizes must be set before
     * `loadBrushResult` runs, because its success callback notifies the adapter and writes the
     * count views.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("刷题结果");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // 获取刷题组id
        shuatiGroupId = getIntent().getStringExtra("shuatigroupid");
        // 设置题目排列适配器
        binding.rcQuestionResult.setLayoutManager(new GridLayoutManager(mContext, 7));
        // The adapter is given the shared `questions` field. `showTiKuBrushResult` clears and
        // refills that same list and then notifies the adapter, rather than replacing the list.
        questionSortAdapter = new TiKuBrushResultQuestionSortAdapter(questions);
        binding.rcQuestionResult.setAdapter(questionSortAdapter);
        // 设置题目排列点击事件
        questionSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Checks the position against the current list, so a click that arrives after the
                // list has been cleared or shrunk is ignored instead of throwing.
                if (questions.size() > 0 && position < questions.size() && position >= 0) {
                    TiKuQuestionEntity questionEntity = questions.get(position);
                    // A null entry or a missing or empty id sends no request and gives no
                    // feedback.
                    if (questionEntity != null && !StringUtils2.isEmptyOrNull(questionEntity.getId())) {
                        loadKnowledgeQuestionHtml(questionEntity.getId());
                    }
                }
            }
        });
        // 设置每个圆形控件宽高相等
        int itemSize = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 75.0F)) / 4;

        // All four ring containers get the same square side: a quarter of the screen width after
        // 75dp is taken off. For example, a 1080px-wide screen at density 3 gives (1080 - 225) / 4
        // = 213px, since integer division drops the remainder.
        LinearLayout.LayoutParams canCircleParams = (LinearLayout.LayoutParams) binding.rlParentCircleCan.getLayoutParams();
        canCircleParams.width = itemSize;
        canCircleParams.height = itemSize;
        binding.rlParentCircleCan.setLayoutParams(canCircleParams);

        LinearLayout.LayoutParams canNotCircleParams = (LinearLayout.LayoutParams) binding.rlParentCircleCanNot.getLayoutParams();
        canNotCircleParams.width = itemSize;
        canNotCircleParams.height = itemSize;

        binding.rlParentCircleCanNot.setLayoutParams(canNotCircleParams);

        LinearLayout.LayoutParams uncertainCircleParams = (LinearLayout.LayoutParams) binding.rlParentCircleUncertain.getLayoutParams();
        uncertainCircleParams.width = itemSize;
        uncertainCircleParams.height = itemSize;

        binding.rlParentCircleUncertain.setLayoutParams(uncertainCircleParams);

        LinearLayout.LayoutParams notDoCircleParams = (LinearLayout.LayoutParams) binding.rlParentCircleNotDo.getLayoutParams();
        notDoCircleParams.width = itemSize;
        notDoCircleParams.height = itemSize;

        binding.rlParentCircleNotDo.setLayoutParams(notDoCircleParams);
        // Wires the back button. The network request is made only after this, as the last step of
        // `init`.
        initListener();
        // 请求网络数据
        loadBrushResult();
    }

    /**加载刷题结果数据*/
    public final void loadBrushResult() {
        // The presenter is made and attached once and then reused. Later calls only build a new
        // parameter map.
        if (brushResultPresenter == null) {
            brushResultPresenter = new GetTiKuBrushResultPresenter();
            brushResultPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // If the Intent has no "shuatigroupid" extra, `getStringExtra` returns null. That null
        // then replaces the field's empty-string default and is the value put here.
        map.put("shuatigroupid", shuatiGroupId);
        brushResultPresenter.loadGetTiKuBrushResult(mContext, map, true);
    }

    /**加载题目html*/
    private void loadKnowledgeQuestionHtml(String questionId) {
        // The same lazy, single attach as in `loadBrushResult`, but with a separate presenter for
        // question HTML. Each click sends a new request.
        if (knowledgeQuestionPresenter == null) {
            knowledgeQuestionPresenter = new GetTiKuKnowledgeQuestionHtmlPresenter();
            knowledgeQuestionPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", questionId);
        knowledgeQuestionPresenter.loadGetTiKuKnowledgeQuestionHtml(mContext, map, true);
    }

    private void initListener() {
        // 返回
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Any dialog already on screen is dismissed first, so overlapping requests show one loading
     * dialog rather than stacking them.
     */
    @Override
    public void showLoadingDialog(String text, boolean bSoftInputMode) {
        // 显示加载dialog
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, bSoftInputMode);
    }

    @Override
    public void hideLoadingDialog() {
        // 隐藏加载dialog
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * The list is cleared before anything else. A repeated response therefore replaces the grid
     * rather than adding to it, and a null or empty result leaves the grid empty.
     */
    @Override
    public void showTiKuBrushResult(GetTiKuBrushResultResEntity getTiKuBrushResultResEntity) {
        // 请求刷题结果成功
        questions.clear();
        if (getTiKuBrushResultResEntity != null) {
            List<TiKuQuestionEntity> shuatiresult = getTiKuBrushResultResEntity.getShuatiresult();
            if (shuatiresult != null && shuatiresult.size() > 0) {
                questions.addAll(shuatiresult);
            }
        }
        // The adapter is refreshed before the counts, and both read the list that was just
        // rebuilt.
        questionSortAdapter.notifyDataSetChanged();
        updateResultCounts();
    }


    @Override
    public void showTiKuBrushResultError(String errorMsg) {
        // 请求刷题结果失败
        DialogBuilder2 builder = new DialogBuilder2(mContext);
        // The dialog cannot be cancelled. Its only button closes the activity, so a failed load
        // always ends this screen.
        builder.title(errorMsg)
                .message("")
                .rightText("确认")
                .setCancelable(Boolean.FALSE)
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build().show();
    }

    @Override
    public void onGetTiKuKnowledgeQuestionHtmlSuccess(GetTiKuKnowledgeQuestionHtmlResEntity getTiKuKnowledgeQuestionHtmlResEntity) {
        // 请求题目html成功
        if (getTiKuKnowledgeQuestionHtmlResEntity != null && !StringUtils2.isEmptyOrNull(getTiKuKnowledgeQuestionHtmlResEntity.getDetailhtml()) && !StringUtils2.isEmptyOrNull(getTiKuKnowledgeQuestionHtmlResEntity.getQuestionid())) {
            TiKuKnowledgeQuestionHtmlDialog tiKuKnowledgeQuestionHtmlDialog = new TiKuKnowledgeQuestionHtmlDialog(mContext, getTiKuKnowledgeQuestionHtmlResEntity.getDetailhtml(), getTiKuKnowledgeQuestionHtmlResEntity.getQuestionid());
            tiKuKnowledgeQuestionHtmlDialog.show();
        }
    }

    @Override
    public void onGetTiKuKnowledgeQuestionHtmlFailed(String errorMsg) {
        // 请求题目html失败
        ToastUtils.showToast(errorMsg, false);
    }

    /**
     * 更新会、不会、不确定、没做的题目数量
     */
    public final void updateResultCounts() {
        // With no questions this returns without touching the views. That also keeps
        // `animatePercentage` from dividing by a zero total.
        if (questions.size() > 0) {
            int questionTotalNum = questions.size();
            int resultNum_1 = 0;
            int resultNum_2 = 0;
            int resultNum_3 = 0;
            int resultNum_0 = 0;
            for (int i = 0; i < questions.size(); i++) {
                TiKuQuestionEntity questionEntity = questions.get(i);
                // Null entries fall into none of the four tallies, but they still count in
                // `questionTotalNum`. So the four percentages can add up to less than 100.
                if (questionEntity != null) {
                    // finishresult 1, 2 and 3 each have their own tally. Every other value, 0 or
                    // anything else, is counted in `resultNum_0`.
                    if (questionEntity.getFinishresult() == 1) {
                        resultNum_1++;
                    } else if (questionEntity.getFinishresult() == 2) {
                        resultNum_2++;
                    } else if (questionEntity.getFinishresult() == 3) {
                        resultNum_3++;
                    } else {
                        resultNum_0++;
                    }
                }
            }
            // The tallies go to the views in this order: result 1 to "can", 2 to "can not", 3 to
            // "uncertain", and the rest to "not done". The rings below follow the same pairing.
            binding.tvCanCount.setText(String.valueOf(resultNum_1));
            binding.tvCanNotCount.setText(String.valueOf(resultNum_2));
            binding.tvUncertainCount.setText(String.valueOf(resultNum_3));
            binding.tvNotDoCount.setText(String.valueOf(resultNum_0));

            // 设置百分比动画 - 分别为每个CirclePercentView设置对应的百分比动画
            animatePercentage(questionTotalNum, resultNum_1, binding.progressCan);
            animatePercentage(questionTotalNum, resultNum_2, binding.progressCanNot);
            animatePercentage(questionTotalNum, resultNum_3, binding.progressUncertain);
            animatePercentage(questionTotalNum, resultNum_0, binding.progressNotDo);

        }

    }
    /**
     * 设置百分比动画
     *
     * @param total        总数（用于计算百分比）
     * @param currentCount 当前数值（对应百分比的分子）
     * @param targetView   要应用动画的CirclePercentView
     */
    private void animatePercentage(int total, float currentCount, CirclePercentView targetView) {
        // 使用ObjectAnimator为指定视图添加百分比动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "percentage", 0f, currentCount * 100f / total);
        // `currentCount` is a float, so the share keeps its fraction: 1 of 3 gives 33.33, and 5 of
        // 20 gives 25. `ObjectAnimator` looks up `setPercentage` on the view by the property name
        // "percentage" and calls it from 0 up to that value over `ANIMATION_DURATION_MS`.
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.start();
    }
}
