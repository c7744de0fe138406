/*
 * Runs one multiple-choice question whose options carry their own selected and right flags.
 * initViews reads the "task" argument, shows the text prompt, shows the multi-select label when
 * ismultiplechoice is 1, and fills the option list shared with the adapter. Taps toggle an option
 * in multi mode or make it the only selected one in single mode, until commit sets answered.
 * Commit scores the whole set at once: correct only when every right option is selected and no
 * other option is. The host activity then plays a result sound and a result panel with a next
 * button appears.
 */
package app.elritec.blank;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnAfterChoiceOptionsAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentElriTecBlankTypeDBinding;
import com.jalsafen.studentapp.entity.EnAfterChoiceOptionsEntity;
import com.jalsafen.studentapp.entity.EnAfterCourseTaskDataEntity;
import com.jalsafen.studentapp.entity.EnAfterCourseTaskEntity;
import com.jalsafen.studentapp.ui.elritec.ElriTecBlankActivity;

import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Desc 英语作业流程 任务：选择题
 */
public class ElriTecBlankTypeDFragment extends BaseLazyFragment<FragmentElriTecBlankTypeDBinding> {

    public EnAfterCourseTaskDataEntity taskData = null;

    public EnAfterChoiceOptionsAdapter adapter;
    public List<EnAfterChoiceOptionsEntity> choiceOptions = new ArrayList<>(); // 多个选项
    public boolean answered = false;//是否已经作答
    /**
     * Any value other than 1 is handled as single choice, both for the label and for tap
     * behaviour.
     */
    public int choiceType = 0; //是否多选 0-不是多选(单选) 1-多选题

    @Override
    public void onVisibleResume() {

    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Requires a "task" argument holding an EnAfterCourseTaskEntity; without it this line
        // throws.
        EnAfterCourseTaskEntity task = (EnAfterCourseTaskEntity) getArguments().getSerializable("task");

        taskData = task.getQdata();

        choiceType = taskData.getIsmultiplechoice(); // 是否多选 0-不是多选(单选) 1-多选题

        //答对提示
        binding.tvTipsResultTrue.setText(StringUtils2.isEmptyOrNull(taskData.getFinishtips()) ? "" : taskData.getFinishtips());
        //答错提示
        binding.tvTipsResultFalse.setText(StringUtils2.isEmptyOrNull(taskData.getFinishtips()) ? "" : taskData.getFinishtips());


        //文字题干
        binding.tvTopicTypeText.setText(!StringUtils2.isEmptyOrNull(taskData.getContent()) ? taskData.getContent() : "");
        binding.tvTopicTypeText.setVisibility(View.VISIBLE);


        if (choiceType == 1) {
            binding.tvChoiceType.setVisibility(View.VISIBLE);
        } else {
            binding.tvChoiceType.setVisibility(View.GONE);
        }

        // choiceOptions is the list instance given to the adapter, so it is cleared and refilled
        // rather than replaced; the selected flags live on these entities.
        choiceOptions.clear();
        List<EnAfterChoiceOptionsEntity> optionsTemp = taskData.getChoiceoptions();

        if (optionsTemp != null && optionsTemp.size() > 0) {
            choiceOptions.addAll(optionsTemp);
        }

        binding.rcOptions.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EnAfterChoiceOptionsAdapter(choiceOptions);
        binding.rcOptions.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Once committed, selections are locked.
                if (answered) return;
                if (choiceOptions.size() < 1 || position >= choiceOptions.size() || position < 0)
                    return;

                EnAfterChoiceOptionsEntity bean = choiceOptions.get(position);

                // Null entries are skipped without a refresh.
                if (bean != null) {
                    // Multi choice flips only the tapped option, e.g. issel 1 becomes 0 and 0
                    // becomes 1.
                    if (choiceType == 1) {//多选
                        if (bean.getIssel() == 1)
                            choiceOptions.get(position).setIssel(0);
                        else
                            choiceOptions.get(position).setIssel(1);
                    } else {//单选
                        //先取消所有选择
                        for (int i = 0; i < choiceOptions.size(); i++) {
                            // Single choice clears every option first, so tapping the already
                            // selected option leaves it selected.
                            choiceOptions.get(i).setIssel(0);
                        }
                        //再选中按下的位置
                        choiceOptions.get(position).setIssel(1);
                    }

                    ElriTecBlankTypeDFragment.this.adapter.notifyDataSetChanged();
                }

            }


        });

        initListener();
    }

    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    private void initListener() {

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // correct starts true and any mismatch turns it false. Example: A and B right, C
                // wrong; selecting A and C fails on B being unselected and again on C being
                // selected.
                boolean correct = true;
                boolean hasSelOne = false;
                for (int i = 0; i < choiceOptions.size(); i++) {
                    EnAfterChoiceOptionsEntity bean = choiceOptions.get(i);

                    if (bean != null) {

                        //选中标识
                        if (bean.getIssel() == 1) {
                            hasSelOne = true;
                        }
                        //答案是否正确：select
                        if (bean.getIsright() == 1) {//如果 是正确答案
                            if (bean.getIssel() == 0) {//如果 该选项未被选择
                                correct = false;//那相当于 答错了 无论如何 正确的选项 都是要选择的。
                            }
                        } else {//不是正确答案
                            if (bean.getIssel() == 1) {//如果 该选项被选择
                                correct = false;//那相当于 答错了 无论如何 错误的选项 都是不要选的。
                            }
                        }
                    }
                }

                // With nothing selected, a toast asks for an answer and answered stays false, so
                // the learner can still pick.
                if (!hasSelOne) {
                    ToastUtils.show("请作答", false);
                    return;
                }

                // Set before the result is shown so later taps and commits are ignored.
                answered = true;
                adapter.setAnswered(true);
                adapter.notifyDataSetChanged();

                if (correct) {
                    sendResult(true);
                    //回答正确
                    showTrueResult();
                } else {
                    sendResult(false);
                    //回答错误
                    showFalseResult();
                }
            }
        });

        binding.tvTrueNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextQuestion();
            }
        });

        binding.tvFalseNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextQuestion();
            }
        });
    }

    /**
     * A null activity makes this a silent no-op. A host other than ElriTecBlankActivity throws a
     * ClassCastException, which is not caught.
     */
    private void goToNextQuestion() {
        try {
            ((ElriTecBlankActivity) Objects.requireNonNull(getActivity())).goToNextOrResult();
        } catch (NullPointerException npe) {
        }
    }

    /**
     * Slides the wrong-answer panel in and hides commit, so an answer cannot be submitted twice.
     */
    private void showFalseResult() {
        Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);

        binding.llResultFalseView.startAnimation(slideInAnimation);

        binding.llResultFalseView.setVisibility(View.VISIBLE);
        binding.llResultTrueView.setVisibility(View.GONE);

        binding.tvCommit.setVisibility(View.GONE);//隐藏提交
        binding.tvTrueNext.setVisibility(View.GONE);//隐藏 下一个
        binding.tvFalseNext.setVisibility(View.VISIBLE);//下一个按钮
    }

    /**
     * Mirror of showFalseResult for the right-answer panel and its own next button.
     */
    private void showTrueResult() {

        Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);

        binding.llResultTrueView.startAnimation(slideInAnimation);

        binding.llResultTrueView.setVisibility(View.VISIBLE);
        binding.llResultFalseView.setVisibility(View.GONE);

        binding.tvCommit.setVisibility(View.GONE);//隐藏提交
        binding.tvTrueNext.setVisibility(View.VISIBLE);//下一个按钮
        binding.tvFalseNext.setVisibility(View.GONE);//隐藏 下一个

    }

    /**
     * Like goToNextQuestion, a detached fragment turns this into a silent no-op.
     */
    private void sendResult(boolean istr) {
        try {
            ((ElriTecBlankActivity) Objects.requireNonNull(getActivity())).playResultSound(istr);

        } catch (NullPointerException e) {
        }
    }


}
