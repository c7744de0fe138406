/*
 * Shows the scene description, AI role, user role and opening line passed in by the launching
 * screen, lets the user regenerate the opening line, and saves the scene under a title chosen in a
 * dialog. Two presenters are created lazily on first use and attached to this activity, which
 * receives their results through the view callbacks. The refresh callback writes the new opening
 * line into beginSys, so a later save sends that value rather than the one received at launch. A
 * successful save returns RESULT_OK to the caller and closes the screen.
 */
package com.jalsafen.studentapp.ui.smart;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAddOralPracticeSceneConfirmBinding;
import com.jalsafen.studentapp.entity.SaveEnChatUserSceneResEntity;
import com.jalsafen.studentapp.entity.TestEnChatUserSceneResEntity;
import com.jalsafen.studentapp.presenter.SaveEnChatUserScenePresenter;
import com.jalsafen.studentapp.presenter.TestEnChatUserScenePresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dialog.AddOralPracticeSceneTitleDialog;

import app.util.StringUtils2;
import app.util.ToastUtils;
import app.contract.ApiContracts;

import java.util.HashMap;
import java.util.Map;

public class AddOralPracticeSceneConfirmActivity
        extends BaseActivity<ActivityAddOralPracticeSceneConfirmBinding>
        implements ApiContracts.SaveEnChatUserSceneView,
        ApiContracts.TestEnChatUserSceneView {
    public SaveEnChatUserScenePresenter saveScenePresenter;
    public TestEnChatUserScenePresenter testScenePresenter;

    /**
     * These start empty, but init replaces each with its intent extra, which is null when the
     * caller did not supply that key.
     */
    public String sceneId = "";
    public String sceneTitle = "";
    public String beginSys = "";
    public String sceneDesc = "";
    public String aiRoleSet = "";
    public String userRoleSet = "";

    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#EDEDED"));
        binding.tvTitleContent.setText("确认对话场景信息");

        sceneId = getIntent().getStringExtra("sceneid");
        sceneTitle = getIntent().getStringExtra("scenetitle");
        sceneDesc = getIntent().getStringExtra("scenedesc");
        aiRoleSet = getIntent().getStringExtra("airoleset");
        userRoleSet = getIntent().getStringExtra("userroleset");
        beginSys = getIntent().getStringExtra("beginsys");

        binding.tvDesc.setText(sceneDesc);
        binding.tvAiRole.setText(aiRoleSet);
        // Only the user role gets a fallback: a null or empty value shows the "not set"
        // placeholder, while the other fields are shown as received.
        if(StringUtils2.isEmptyOrNull(userRoleSet)) {
            binding.tvUserRole.setText("未设置");
        } else {
            binding.tvUserRole.setText(userRoleSet);
        }
        binding.tvBeginSys.setText(beginSys);

        this.initListener();
    }

    /**
     * 加载提示语
     */
    private void loadTestScene() {
        // The presenter is created and attached on the first refresh tap, and later taps reuse it.
        if (testScenePresenter == null) {
            testScenePresenter = new TestEnChatUserScenePresenter();
            testScenePresenter.attachView(this);
        }

        // The request carries only the description and both roles, without the current opening
        // line; the reply arrives in onTestEnChatUserSceneSuccess.
        Map<String, String> map = new HashMap<>();
        map.put("scenedesc", sceneDesc);
        map.put("airoleset", aiRoleSet);
        map.put("userroleset", userRoleSet);

        testScenePresenter.loadTestEnChatUserScene(mContext, map, true);
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is prefilled with the title received at launch, and the title
                // confirmed in it is passed to saveScene, whose parameter shadows the field of the
                // same name.
                AddOralPracticeSceneTitleDialog sceneTitleDialog = new  AddOralPracticeSceneTitleDialog(mContext, sceneTitle);
                sceneTitleDialog.setOnChildListener(new AddOralPracticeSceneTitleDialog.OnChildListener() {
                    @Override
                    public void onSure(String title) {
                        saveScene(title);
                    }
                });
                sceneTitleDialog.show();
            }
        });

        binding.llRefreshBeginSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTestScene();
            }
        });
    }

    /**
     * 保存对话场景
     * @param sceneTitle
     */
    public final void saveScene(String sceneTitle) {
        // Like the test presenter, this one is created and attached once and reused if the user
        // saves again after a failure.
        if (saveScenePresenter == null) {
            saveScenePresenter = new SaveEnChatUserScenePresenter();
            saveScenePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("scenedesc", sceneDesc);
        map.put("airoleset", aiRoleSet);
        map.put("userroleset", userRoleSet);
        map.put("beginsys", beginSys);
        map.put("scenetitle", sceneTitle);
        // The scene id key is added only when a non-empty id was received, so a request for a
        // scene without an incoming id leaves the key out entirely.
        if(!StringUtils2.isEmptyOrNull(sceneId)) {
            map.put("sceneid", sceneId);
        }

        saveScenePresenter.loadSaveEnChatUserScene(mContext, map, true);
    }

    @Override
    public void onSaveEnChatUserSceneFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    @Override
    public void onSaveEnChatUserSceneSuccess(SaveEnChatUserSceneResEntity info) {
        // Tells the launching activity that the save succeeded before this screen closes; on
        // failure the screen stays open with a toast.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        // Any loading dialog already open is dismissed before the new one is displayed.
        if(loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }

    @Override
    public void onTestEnChatUserSceneFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    @Override
    public void onTestEnChatUserSceneSuccess(TestEnChatUserSceneResEntity info) {
        // A missing or empty reply keeps the previous opening line both on screen and in beginSys,
        // which saveScene sends.
        if(info != null && !StringUtils2.isEmptyOrNull(info.getBeginsys())) {
            this.beginSys = info.getBeginsys();
            binding.tvBeginSys.setText(this.beginSys);
        }
    }
}
