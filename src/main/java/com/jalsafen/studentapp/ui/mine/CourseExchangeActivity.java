/*
 * Lets the user enter a course exchange code and sends it to the server, showing the redeemed
 * course in a dialog. The exchange button is enabled only while the trimmed input is non-empty.
 * The text watcher keeps the shared exchangeCode field current, and the exchange button reads that
 * field when it builds the request through a presenter that is created on first use. On success a
 * dialog lets the user either close the screen or open the course detail and then close; on
 * failure the server message is shown as a toast.
 */
package com.jalsafen.studentapp.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseExchangeBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.ExchangeCourseResEntity;
import com.jalsafen.studentapp.presenter.ExchangeCoursePresenter;
import com.jalsafen.studentapp.widget.dialog.CourseExchangeSuccessDialog;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CourseExchangeActivity extends BaseActivity<ActivityCourseExchangeBinding> implements ApiContracts.ExchangeCourseView {

    /**
     * Trimmed input, rewritten on every text change so the request never reads the EditText
     * directly; starts empty to match the disabled button.
     */
    public String exchangeCode = "";

    public ExchangeCoursePresenter presenter;

    /**
     * Course from the last success response; null when the response or its course info is null,
     * which makes the dialog's watch action do nothing.
     */
    public CourseEntity courseEntity = null;

    @Override
    public void init() {
        setStatusBarDarkTheme(true);

        // The banner height is 43% of the screen width, so a 1080 px wide screen gives 1080 * 0.43
        // = 464.4, truncated to 464 px.
        RelativeLayout.LayoutParams ivTopBg_params = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        int h = ScreenUtils.getScreenWidth(mContext);
        ivTopBg_params.height = (int) (h * 0.43);
        binding.ivTopBg.setLayoutParams(ivTopBg_params);

        LinearLayout.LayoutParams llParentInput_params = (LinearLayout.LayoutParams) binding.llParentInput.getLayoutParams();
        // The input box is 30% of the screen width less 16dp; at density 3 that is (1080 - 48) *
        // 0.3 = 309.6, truncated to 309 px.
        llParentInput_params.height = (int) ((h - ScreenUtils.dp2px(mContext, 16.0F)) * 0.3);
        binding.llParentInput.setLayoutParams(llParentInput_params);

        initListener();
    }

    private void initListener() {
        // The initial state must match an empty field, because the watcher only runs once the text
        // changes.
        binding.llClearInput.setVisibility(View.GONE);
        binding.tvExchange.setEnabled(false);

        binding.etExchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only input count as empty, so the button stays
                // disabled for it.
                exchangeCode = binding.etExchangeNum.getText().toString().trim();

                if (StringUtils2.isEmptyOrNull(exchangeCode)) {
                    binding.llClearInput.setVisibility(View.GONE);
                    binding.tvExchange.setEnabled(false);
                } else {
                    binding.llClearInput.setVisibility(View.VISIBLE);
                    binding.tvExchange.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.llClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which hides this control and disables
                // the button again.
                binding.etExchangeNum.setText("");
            }
        });

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button is enabled only while exchangeCode is non-empty, so the request
                // always carries a code.
                requestExchangeCourse();
            }
        });
    }

    @Override
    public void onExchangeCourseSuccess(ExchangeCourseResEntity entity) {
        try {

            // Reset first, so a course from an earlier success is not reused when this response
            // has none.
            courseEntity = null;

            if (entity != null) {
                courseEntity = entity.getCourseinfo();
            }

            CourseExchangeSuccessDialog dialog = new CourseExchangeSuccessDialog(mContext, courseEntity);
            dialog.setOnCourseExchangeClickListener(new CourseExchangeSuccessDialog.OnCourseExchangeClickListener() {
                @Override
                public void onClose() {

                    finish();
                }

                @Override
                public void onWatchCourse() {

                    if (courseEntity != null) {
                        // A null or empty detail view is passed as an empty string.
                        FileUtils3.startCourseDetail(mContext, courseEntity.getCourseid(), StringUtils2.isEmptyOrNull(courseEntity.getDetailview())? "": courseEntity.getDetailview());

                        finish();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            // errors while showing the dialog are ignored
        }
    }

    @Override
    public void onExchangeCourseFailed(String errorMsg) {

        ToastUtils.showToast(errorMsg, false);
    }

    public final void requestExchangeCourse() {

        // Created and attached on the first request, then reused for later taps.
        if (presenter == null) {
            presenter = new ExchangeCoursePresenter();
            presenter.attachView(this);
        }

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("exchangecode", exchangeCode);

        presenter.loadExchangeCourse(mContext, requestMap, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        // Dismisses any current dialog first, so only one loading dialog is held at a time.
        if (loadingDialog != null) dismissLoadingDialog();
        displayLoadingDialog(msg, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) dismissLoadingDialog();
    }
}
