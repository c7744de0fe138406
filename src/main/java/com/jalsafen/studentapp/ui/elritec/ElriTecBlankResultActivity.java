/*
 * Shows the outcome of a finished practice session. init reads the session id passed by the
 * practice screen, loadResult requests the session result, and the success callback fills the
 * total-time and study-day labels. The back button and the exit button both just close the screen.
 */
package com.jalsafen.studentapp.ui.elritec;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityElriTecBlankResultBinding;
import com.jalsafen.studentapp.entity.GetEnAfterSessionResultResEntity;
import com.jalsafen.studentapp.presenter.GetEnAfterSessionResultPresenter;
import com.jalsafen.studentapp.widget.CirclePercentView;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 英语-填空结果页面
 */
public class ElriTecBlankResultActivity extends BaseActivity<ActivityElriTecBlankResultBinding> implements ApiContracts.GetEnAfterSessionResultView{

    public String sessionId = "";
    /**
     * Length of the percentage ring animation run by animatePercent.
     */
    public static final int ANIMATION_DURATION_MS = 1000;
    public GetEnAfterSessionResultPresenter resultPresenter;

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //结束答题
        binding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Animates the view's percentage property from 0 to 100 × number / all through its setter;
     * e.g. all=20 and number=15 give 75. Because the division is in float, all=0 yields Infinity,
     * or NaN when number is also 0.
     */
    public final void animatePercent(int all, float number, CirclePercentView circlePercentView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(circlePercentView, "percentage", 0, (100f * number / all));

        animator.setDuration(ANIMATION_DURATION_MS);
        animator.start();
    }

    public final void loadResult() {
        // The presenter is created and attached once, then reused for later requests.
        if (resultPresenter == null) {
            resultPresenter = new GetEnAfterSessionResultPresenter();
            resultPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("sessionid", sessionId);
        resultPresenter.loadGetEnAfterSessionResult(mContext, map, true);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        // The session id comes from the extra that the practice screen sets before finishing.
        sessionId = getIntent().getStringExtra("sessionid");

        initListener();

        //加载答题结果
        loadResult();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onGetEnAfterSessionResultSuccess(GetEnAfterSessionResultResEntity entity) {

        if(entity!=null){
            try {

                // An empty use time clears the label instead of showing the bare prefix, and an
                // empty study-day count shows ~ as a placeholder.
                if(StringUtils2.isEmpty(entity.getUsetime())){
                    binding.tvUseTime.setText("");
                }else{
                    binding.tvUseTime.setText("总用时："+entity.getUsetime());
                }

                binding.tvAllStudyDays.setText(StringUtils2.isEmpty(entity.getAllstudydays()) ? "~" : entity.getAllstudydays());

            }catch (NullPointerException e){}

        }
    }

    @Override
    public void showLoadingDialog(String text, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, cancelable);
    }

    @Override
    public void onGetEnAfterSessionResultFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }
}
