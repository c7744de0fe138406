/*
 * Runs a three-step word-memorization session plus a word-explanation page inside a ViewPager. On
 * start it builds the four fragments, wires the back button and asks the presenter for the current
 * study job. The success callback reads the job's step, stores the job in the matching public
 * field, posts that step's event code on the event bus and moves the pager to that step's page; it
 * also updates the progress bar. showPracticeStep parks a job in pendingJob and later switches to
 * the explanation page. onFinish opens the completion screen and closes this activity.
 */
package com.jalsafen.studentapp.ui.melraRex;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.melrarex.WordExplainFragment;
import app.melrarex.MelraRexStepAFragment;
import app.melrarex.MelraRexStepBFragment;
import app.melrarex.MelraRexStepCFragment;

import event.EventBusHelper;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMelraRexBinding;
import com.jalsafen.studentapp.entity.GetMelraRexStudyJobEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetMelraRexStudyJobPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 背单词活动
 */
public class MelraRexActivity extends BaseActivity<ActivityMelraRexBinding> implements ApiContracts.GetMelraRexStudyJobView {

    //记忆单词学习作业
    public GetMelraRexStudyJobPresenter studyJobPresenter;

    //第一步的作业数据模型
    public GetMelraRexStudyJobEntity stepAJob = null;
    //第二步的作业数据模型
    public GetMelraRexStudyJobEntity stepBJob = null;
    //第三步的作业数据模型
    public GetMelraRexStudyJobEntity stepCJob = null;

    /**
     * Written only by showPracticeStep in this class and never cleared here.
     */
    public GetMelraRexStudyJobEntity pendingJob = null; //等待显示的作业数据模型

    //页面适配器
    public MyFragmentStateAdapter pagerAdapter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("背单词");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        setupPager();

        initListener();

        //在加载记忆单词作业
        loadStudyJob();

    }

    private void setupPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MelraRexStepAFragment());
        fragmentList.add(new MelraRexStepBFragment());
        fragmentList.add(new MelraRexStepCFragment());
        fragmentList.add(new WordExplainFragment());

        //构造页面适配器
        pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragmentList);
        // A limit equal to the page count (4) keeps every fragment alive while paging, so the
        // state adapter does not destroy and rebuild the step pages when the user moves two or
        // more pages away.
        binding.vpMelraRex.setOffscreenPageLimit(fragmentList.size());
        binding.vpMelraRex.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        binding.vpMelraRex.setCurrentItem(0);
        binding.vpMelraRex.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Index 3 is WordExplainFragment, the fourth fragment added above. INVISIBLE rather
            // than GONE keeps the bar's space, so the layout does not shift when the explanation
            // page shows.
            @Override
            public void onPageSelected(int position) {
                //第四页时，隐藏头部进度
                if (position == 3) {
                    binding.pbProgress.setVisibility(View.INVISIBLE);
                } else {
                    binding.pbProgress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Stores the job first and posts event code 10054. The switch to page 3 runs 500 ms later
     * through a Handler bound to the calling thread's Looper, so it happens after this method
     * returns.
     */
    public void showPracticeStep(GetMelraRexStudyJobEntity job) {
        pendingJob = job;

        EventBusHelper.getDefault().post(new MessageEvent(10054, ""));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.vpMelraRex.setCurrentItem(3);
                } catch (Exception e) {

                }
            }
        }, 500);
    }

    public void retryLoad() {
        //重新加载
        loadStudyJob();
    }

    //加载记忆单词作业
    public final void loadStudyJob() {
        // The presenter is created and attached once, on the first load; retries reuse the same
        // instance.
        if (studyJobPresenter == null) {
            studyJobPresenter = new GetMelraRexStudyJobPresenter();
            studyJobPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        studyJobPresenter.loadGetMelraRexStudyJob(mContext, params, false);
    }

    @Override
    public void onMelraRexStudyJobSuccess(GetMelraRexStudyJobEntity res) {
        // The step string picks one of three routes: "stepa" goes to stepAJob, event 10051 and
        // page 0; "stepb" to stepBJob, 10052 and page 1; "stepc" to stepCJob, 10053 and page 2.
        // Any other step changes no page or field, but the progress below is still applied.
        // Example: step "stepb" with progress "40" fills stepBJob, posts 10052, shows page 1 and
        // sets the bar to 40.
        if (res != null) {
            if (!StringUtils2.isEmpty(res.getStep())) {
                if (res.getStep().equals("stepa")) {
                    stepAJob = res;

                    EventBusHelper.getDefault().post(new MessageEvent(10051, ""));

                    binding.vpMelraRex.setCurrentItem(0);
                } else if (res.getStep().equals("stepb")) {
                    stepBJob = res;

                    EventBusHelper.getDefault().post(new MessageEvent(10052, ""));

                    binding.vpMelraRex.setCurrentItem(1);
                } else if (res.getStep().equals("stepc")) {
                    stepCJob = res;

                    EventBusHelper.getDefault().post(new MessageEvent(10053, ""));

                    binding.vpMelraRex.setCurrentItem(2);

                }
            }

            //当前进度
            if (!StringUtils2.isEmpty(res.getProgress()) && StringUtils2.isNumeric(res.getProgress())) {
                binding.pbProgress.setProgress(Integer.parseInt(res.getProgress()));
            }
        }
    }

    @Override
    public void onMelraRexStudyJobFailed(String res) {
        // Only a toast is shown on failure; the current page and the stored jobs stay as they
        // were.
        ToastUtils.show(res, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean canceledOnTouch) {
        // Any loading dialog already open is dismissed before a new one is opened, so repeated
        // requests do not stack dialogs.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }

        displayLoadingDialog(msg, canceledOnTouch);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    //背单词 完成
    @Override
    public void onFinish() {
        // Posts 10055 before the completion screen is launched. finish() then removes this
        // activity, so pressing back on the completion screen does not return to the session.
        EventBusHelper.getDefault().post(new MessageEvent(10055, ""));

        //跳转背单词完成页面
        Intent intent = new Intent(mContext, MelraRexFinishActivity.class);
        startActivity(intent);

        finish();
    }
}
