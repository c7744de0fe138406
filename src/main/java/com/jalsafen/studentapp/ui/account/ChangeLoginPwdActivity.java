/*
 * Changes the login password using three inputs: the old password, the new one and a repeat of the
 * new one. Each input has an eye toggle that switches between masked and plain text. Every text
 * change calls refreshFinishButton, which caches the trimmed values and enables finish only when
 * all three are non-empty. Tapping finish sends the modify request only when the two new values
 * match. On success the password is marked as set and the screen returns RESULT_OK.
 */
package com.jalsafen.studentapp.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityChangeLoginPwdBinding;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.ModifyPwdPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 更改密码
 */
public class ChangeLoginPwdActivity extends BaseActivity<ActivityChangeLoginPwdBinding>
    implements ApiContracts.ModifyPwdView {

    /**
     * Created and attached on the first modifyPwd call, then reused.
     */
    public ModifyPwdPresenter modifyPwdPresenter;

    /**
     * Each flag records whether its input currently shows plain text; only its eye handler flips
     * it.
     */
    public boolean oldPwdVisible = false;
    public boolean newPwdVisible = false;
    public boolean newPwdAgainVisible = false;
    /**
     * Trimmed copies of the inputs, written only by refreshFinishButton and read by
     * checkNewPwdMatch and modifyPwd.
     */
    public String oldPwd= "";
    public String newPwd = "";
    public String newPwdAgain= "";

    @Override
    public void init() {


        // All three inputs start empty, so finish stays disabled until refreshFinishButton sees
        // text in every field.
        binding.tvFinish.setEnabled(false);

        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 输入原密码的小眼睛
        binding.llOldPwdEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the text is visible, PasswordTransformationMethod masks it and the
                // closed-eye icon is shown; otherwise HideReturnsTransformationMethod shows plain
                // text and the open-eye icon.
                if(oldPwdVisible){
                    oldPwdVisible = false;
                    binding.etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivOldPwdEye.setImageResource(R.mipmap.ic_eye_close);
                }else{
                    oldPwdVisible = true;
                    binding.etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivOldPwdEye.setImageResource(R.mipmap.ic_eye_open);
                }
                // Puts the cursor after the trimmed text once the transformation changes; e.g. "ab
                // " has trimmed length 2, so the cursor lands after "b".
                binding.etOldPwd.setSelection(binding.etOldPwd.getText().toString().trim().length());
            }
        });
        // 输入新密码的小眼睛
        binding.llNewPwdEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(newPwdVisible){
                    newPwdVisible = false;
                    binding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivNewPwdEye.setImageResource(R.mipmap.ic_eye_close);
                }else{
                    newPwdVisible = true;
                    binding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivNewPwdEye.setImageResource(R.mipmap.ic_eye_open);
                }
                binding.etNewPwd.setSelection(binding.etNewPwd.getText().toString().trim().length());
            }
        });
        // 重复输入新密码的小眼睛
        binding.llNewPwdAgainEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(newPwdAgainVisible){
                    newPwdAgainVisible = false;
                    binding.etNewPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivNewPwdAgainEye.setImageResource(R.mipmap.ic_eye_close);
                }else{
                    newPwdAgainVisible = true;
                    binding.etNewPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivNewPwdAgainEye.setImageResource(R.mipmap.ic_eye_open);
                }
                binding.etNewPwdAgain.setSelection(binding.etNewPwdAgain.getText().toString().trim().length());
            }
        });

        // 输入原密码
        binding.etOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All three watchers share one refresh, so each edit recomputes every cached value
                // and the button state.
                refreshFinishButton();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 输入新密码
        binding.etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshFinishButton();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 重新输入新密码
        binding.etNewPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshFinishButton();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 完成操作
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mismatch shows a toast and sends nothing; no other client-side check runs
                // here.
                if (checkNewPwdMatch()){// 新密码一致
                    modifyPwd();// 修改密码
                }

            }
        });


    }

    /**
     * 修改成功后标记已设置密码并返回
     */
    @Override
    public void onModifyPwdSuccess(String msg) {
        UserBean userBean = new UserBean(mContext);
        // Records that the account now has a password before the screen closes.
        userBean.setHavepassword("1");

        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onModifyPwdFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    /**
     * 校验两次输入新密码是否一致
     * @return true--一致；false--不一致
     */
    public final boolean checkNewPwdMatch(){
        // Compares the trimmed values, so "abc " and "abc" count as a match.
        if (!newPwd.equals(newPwdAgain)){
            ToastUtils.showToast("两次输入新密码不一致",false);
            return false;
        }
        return true;
    }


    /**
     * 修改登录密码
     */
    public final void modifyPwd(){
        if(modifyPwdPresenter == null){
            modifyPwdPresenter = new ModifyPwdPresenter();
            modifyPwdPresenter.attachView(this);
        }

        Map<String,String> params = new HashMap<>();
        // The repeated new password is sent alongside the other two values.
        params.put("oldpassword",oldPwd);
        params.put("newpassword",newPwd);
        params.put("newpassword2",newPwdAgain);
        modifyPwdPresenter.loadModifyPwd(mContext,params,true);
    }

    @Override
    public void showLoadingDialog(String content, boolean cancel) {
        // Any dialog already showing is dismissed first, so only one loading dialog is ever on
        // screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    /**
     * 刷新完成按钮状态：当输入框都有内容后可点击；否则不可点击
     */
    public final void refreshFinishButton(){
        oldPwd = binding.etOldPwd.getText().toString().trim();
        newPwd = binding.etNewPwd.getText().toString().trim();
        newPwdAgain = binding.etNewPwdAgain.getText().toString().trim();

        // Finish is enabled only when all three trimmed values are non-empty; input of spaces
        // alone trims to "" and keeps it disabled.
        if(StringUtils2.isEmptyOrNull(oldPwd) || StringUtils2.isEmptyOrNull(newPwd) || StringUtils2.isEmptyOrNull(newPwdAgain)){
            binding.tvFinish.setEnabled(false);
        }else {
            binding.tvFinish.setEnabled(true);
        }
    }
}
