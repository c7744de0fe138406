/*
 * Screen for viewing and editing a review-schedule setting. On start it requests the saved setting
 * through a lazily created fetch presenter, and that presenter calls back into this activity to
 * fill the switch icon, the mode label and the day-count field. The fields closeReview and mode
 * hold the current choices: the server response, the switch click and the mode dialog all write
 * them, and the save request reads them. After any change to mode, updateModeView must run so that
 * the day-count row's visibility matches the mode.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDalnoLioSetBinding;
import com.jalsafen.studentapp.entity.GetDalnoLioSetResEntity;
import com.jalsafen.studentapp.presenter.GetDalnoLioSetPresenter;
import com.jalsafen.studentapp.presenter.SetDalnoLioSetPresenter;
import com.jalsafen.studentapp.widget.dialog.ReviewCardModeSetDialog;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DalnoLioSettingActivity extends BaseActivity<ActivityDalnoLioSetBinding> implements ApiContracts.DalnoLioSetView, ApiContracts.SetDalnoLioView {
    public GetDalnoLioSetPresenter getPresenter;
    public SetDalnoLioSetPresenter setPresenter;

    /**
     * Stays at 1 until a loaded record overwrites it. The switch handler flips it between 1 and 0.
     */
    public int closeReview = 1;//closereview=1课后不需要复习 closereview=0课后需要复习

    /**
     * Set from the loaded record's isab or from the dialog's selection. Any value other than 1 is
     * handled as fixed-interval by updateModeView and saveDalnoLioSet.
     */
    public int mode = 2;//mode=1 艾宾浩斯，mode=2 固定间隔


    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("复习设置");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        initListener();
        loadDalnoLioSet();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the open switch icon for 0 and the closed one for 1, the same mapping
                // showDalnoLioSet uses.
                if (closeReview == 1) {
                    closeReview = 0;
                    binding.ivRemind.setImageResource(R.mipmap.ic_switch_open);
                } else {
                    closeReview = 1;
                    binding.ivRemind.setImageResource(R.mipmap.ic_switch_close);
                }
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The day count is checked even when mode 1 hides its row. For example, "" or "3a"
                // stops with a toast, while "7" calls saveDalnoLioSet(7).
                String data = binding.etDayCount.getText().toString();
                if (StringUtils2.isEmptyOrNull(data)) {
                    ToastUtils.showToast("请输入复习间隔天数", false);
                    return;
                }

                if (!StringUtils2.isDigitsOnly(data)) {
                    ToastUtils.showToast("输入不合法", false);
                    return;
                }

                saveDalnoLioSet(Integer.parseInt(data));
            }
        });

        binding.llContentMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReviewCardModeSetDialog reviewCardModeSetDialog = new ReviewCardModeSetDialog(mContext);
                reviewCardModeSetDialog.setOnChildListener(new ReviewCardModeSetDialog.OnChildListener() {
                    @Override
                    public void onSel(int isSel) {
                        // The dialog's selected value is stored as mode without any range check.
                        mode = isSel;

                        updateModeView();
                    }
                });
                reviewCardModeSetDialog.show();
            }
        });
    }

    public final void loadDalnoLioSet() {
        // Created on first use and attached to this activity, so repeated loads reuse one
        // presenter.
        if (getPresenter == null) {
            getPresenter = new GetDalnoLioSetPresenter();
            getPresenter.attachView(this);
        }

        // The fetch request is sent with no parameters.
        Map<String, String> paramterMap = new HashMap<>();

        getPresenter.loadGetDalnoLioSet(mContext, paramterMap, true);
    }

    @Override
    public void showDalnoLioSet(GetDalnoLioSetResEntity dalnoLioSetResEntity) {
        // A NullPointerException anywhere in this block is caught and ignored, so the view can be
        // left partly updated.
        try {
            if (dalnoLioSetResEntity != null) {
                GetDalnoLioSetResEntity.SetInfoBean setInfoBean = dalnoLioSetResEntity.getSetinfo();

                if (setInfoBean != null) {
                    mode = setInfoBean.getIsab();
                    closeReview = setInfoBean.getClosereview();
                    if (closeReview == 1) {
                        binding.ivRemind.setImageResource(R.mipmap.ic_switch_close);
                    } else {
                        binding.ivRemind.setImageResource(R.mipmap.ic_switch_open);
                    }
                    binding.etDayCount.setText(String.valueOf(setInfoBean.getDaycount()));
                }
            }

            // Runs even when the entity or setinfo is null, so the label and row still reflect the
            // default mode of 2.
            updateModeView();
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void showDalnoLioSetError(String errStr) {
        ToastUtils.showToast(errStr, false);
        // A failed load closes the screen instead of leaving an unfilled form.
        finish();
    }

    public final void saveDalnoLioSet(int dayCount) {
        if (setPresenter == null) {
            setPresenter = new SetDalnoLioSetPresenter();
            setPresenter.attachView(this);
        }

        Map<String, String> paramterMap = new HashMap<>();
        paramterMap.put("closereview", String.valueOf(closeReview));
        paramterMap.put("isab", String.valueOf(mode));
        // The day count is sent only outside mode 1. For example, mode 1 sends closereview and
        // isab, while mode 2 with 7 also sends daycount=7.
        if (mode != 1) {
            paramterMap.put("daycount", String.valueOf(dayCount));
        }

        setPresenter.loadSetDalnoLio(mContext, paramterMap, true);
    }

    @Override
    public void showSetDalnoLioError(String errStr) {
        // A save error is only shown as a toast, and the screen stays open for another try.
        ToastUtils.showToast(errStr, false);
    }

    @Override
    public void showSetDalnoLioMessage(String errMsg) {
        ToastUtils.showToast(errMsg, false);
    }

    public final void updateModeView() {
        if (mode == 1) {
            binding.tvMode.setText("艾宾浩斯遗忘曲线");
            binding.llParentDayCount.setVisibility(View.GONE);
        } else {
            binding.tvMode.setText("固定时间间隔");
            binding.llParentDayCount.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showLoadingDialog(String msg, boolean bool) {
        // Any dialog already showing is dismissed before a new one is displayed, so at most one
        // loading dialog is visible at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, bool);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
