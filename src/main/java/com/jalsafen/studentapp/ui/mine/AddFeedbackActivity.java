/*
 * Collects a feedback entry and submits it through AddSuggestionPresenter. The user taps one of
 * three type rows, which sets feedbackType, and refreshTypeViews repaints the icons and text
 * colours. On commit, validateContent stores the trimmed text in content and rejects empty text.
 * If the network is available, sendFeedback then posts the type, the text and a fixed source tag.
 * Success toasts, returns RESULT_OK and closes the screen, and failure toasts the server message.
 */
package com.jalsafen.studentapp.ui.mine;

import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAddFeedbackBinding;
import com.jalsafen.studentapp.presenter.AddSuggestionPresenter;

import app.contract.ApiContracts;
import app.util.NetworkUtil;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AddFeedbackActivity extends BaseActivity<ActivityAddFeedbackBinding> implements ApiContracts.AddSuggestionView {

    public AddSuggestionPresenter presenter;
    public String content = "";
    /**
     * 3 is the value sent if no type row is tapped before commit.
     */
    public int feedbackType = 3;//是投诉1还是功能异常2或功能建议3

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString(R.string.string_mine_enter_complaint));

        // Keeps 300 dp of the screen free for the rest of the layout; for example, on a 2000 px
        // screen at density 3, 300 dp is 900 px, so the box can grow to 1100 px.
        int maxHeight = ScreenUtils.getScreenHeight(mContext)
                - ScreenUtils.dp2px(mContext, 300);
        binding.etFeedbackContent.setMaxHeight(maxHeight);

        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackType = 1;
                refreshTypeViews();
            }
        });
        binding.llType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackType = 2;
                refreshTypeViews();
            }
        });
        binding.llType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackType = 3;
                refreshTypeViews();
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateContent()) {
                    // Without a network connection nothing is sent from here, and the typed text
                    // stays in the box.
                    if (NetworkUtil.isAvailable()) {
                        sendFeedback();
                    }
                }
            }
        });
    }

    public final void refreshTypeViews() {
        // All three types are first reset to the unselected look, then only the one matching
        // feedbackType is highlighted; a value outside 1 to 3 leaves all three unselected.
        binding.ivType1.setImageResource(R.mipmap.ic_feedback_type_complaint_nor);
        binding.ivType2.setImageResource(R.mipmap.ic_feedback_type_exception_nor);
        binding.ivType3.setImageResource(R.mipmap.ic_feedback_type_function_nor);
        binding.tvType1.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvType2.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvType3.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        switch (feedbackType) {
            case 1:
                binding.ivType1.setImageResource(R.mipmap.ic_feedback_type_complaint_sel);
                binding.tvType1.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                break;
            case 2:
                binding.ivType2.setImageResource(R.mipmap.ic_feedback_type_exception_sel);
                binding.tvType2.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                break;
            case 3:
                binding.ivType3.setImageResource(R.mipmap.ic_feedback_type_function_sel);
                binding.tvType3.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                break;
        }
    }

    private boolean validateContent() {
        // The trimmed text is kept in a field because sendFeedback reads content rather than the
        // edit box, so validation must run first.
        content = binding.etFeedbackContent.getText().toString().trim();
        if (StringUtils2.isEmptyOrNull(content)) {
            ToastUtils.showToast("请详细描述您的问题", false);
            return false;
        }
        return true;
    }

    /**
     * Depends on content having been filled by validateContent.
     */
    public final void sendFeedback() {
        if (presenter == null) {
            presenter = new AddSuggestionPresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // For example, a complaint is sent as typeid "1" with the trimmed text and datafrom
        // "usercenter".
        map.put("typeid", String.valueOf(feedbackType));
        map.put("content", content);
        map.put("datafrom", "usercenter");
        presenter.loadAddSuggestion(mContext, map, true);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onAddSuggestionFailed(String errorMessage) {
        ToastUtils.showToast(errorMessage, false);
    }

    @Override
    public void onAddSuggestionSuccess(String response) {
        ToastUtils.showToast("提交成功~", false);
        // RESULT_OK tells the calling screen that the feedback was accepted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoadingDialog(String loadingDesc, boolean isCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(loadingDesc, isCancelable);
    }
}
