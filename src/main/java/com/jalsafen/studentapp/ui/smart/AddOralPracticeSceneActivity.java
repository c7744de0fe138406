/*
 * Lets the user write or edit a spoken-practice chat scene from a description, an AI role and an
 * optional user role. With a "sceneid" extra it loads the scene and prefills the fields; otherwise
 * it starts empty. The text watchers keep the commit button enabled only while description and AI
 * role are filled. Commit validates, sends the three texts for a test, and on a non-empty
 * begin-system reply opens AddOralPracticeSceneConfirmActivity with everything. A RESULT_OK from
 * that page is passed back and this page closes.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAddOralPracticeSceneBinding;
import com.jalsafen.studentapp.entity.EnChatSceneEntity;
import com.jalsafen.studentapp.entity.GetEnChatSceneInfoResEntity;
import com.jalsafen.studentapp.entity.TestEnChatUserSceneResEntity;
import com.jalsafen.studentapp.presenter.GetEnChatSceneInfoPresenter;
import com.jalsafen.studentapp.presenter.TestEnChatUserScenePresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 新建 / 编辑场景页面
 */
public class AddOralPracticeSceneActivity extends BaseActivity<ActivityAddOralPracticeSceneBinding>
        implements ApiContracts.TestEnChatUserSceneView,
        ApiContracts.GetEnChatSceneInfoView {

    /**
     * The form fields are cached here by updateCommitButton and validateInput. sceneId stays empty
     * for a new scene, and sceneTitle and beginSystemMessage are only filled from loaded scene
     * info or the test reply.
     */
    public String sceneId = "";
    public String sceneTitle = "";
    public String sceneDesc = "";
    public String aiRoleSet = "";
    public String userRoleSet = "";
    public String beginSystemMessage = "";

    public TestEnChatUserScenePresenter sceneTestPresenter;
    public GetEnChatSceneInfoPresenter sceneInfoPresenter;

    /**
     * Request code used to recognise the confirm page's result in onActivityResult.
     */
    public int REQUEST_CODE = 1001;

    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#EDEDED"));

        binding.tvTitleContent.setText("新建对话场景");

        // A non-empty "sceneid" extra switches the page to edit mode and fetches the existing
        // scene.
        String newSceneId = getIntent().getStringExtra("sceneid");
        if (!StringUtils2.isEmptyOrNull(newSceneId)) {
            binding.tvTitleContent.setText("编辑对话场景");
            this.sceneId = newSceneId;
            requestSceneInfo();
        }

        initListener();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every edit re-checks the commit button; the same is done for the AI-role and user-role
        // fields below.
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCommitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etRoleAi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCommitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etRoleUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCommitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation re-reads all three fields, so requestTestScene sends what is on
                // screen at tap time.
                if (validateInput()) {
                    requestTestScene();
                }
            }
        });
    }

    /**
     * 更新提交按钮状态
     */
    public final void updateCommitButton() {
        sceneDesc = binding.etDesc.getText().toString().trim();
        aiRoleSet = binding.etRoleAi.getText().toString().trim();
        userRoleSet = binding.etRoleUser.getText().toString().trim();

        // The user role is not required; only description and AI role decide whether commit is
        // enabled.
        if (!StringUtils2.isEmptyOrNull(sceneDesc) && !StringUtils2.isEmptyOrNull(aiRoleSet)) {
            binding.tvCommit.setEnabled(true);
        } else {
            binding.tvCommit.setEnabled(false);
        }
    }

    /**
     * 校验输入
     */
    public final boolean validateInput() {
        sceneDesc = binding.etDesc.getText().toString().trim();
        aiRoleSet = binding.etRoleAi.getText().toString().trim();
        userRoleSet = binding.etRoleUser.getText().toString().trim();

        // Checks run in order and stop at the first empty field, so only one toast is shown per
        // tap.
        if (StringUtils2.isEmptyOrNull(sceneDesc)) {
            ToastUtils.showToast("请输入对场景的描述", false);
            return false;
        }

        if (StringUtils2.isEmptyOrNull(aiRoleSet)) {
            ToastUtils.showToast("请输入AI角色设定", false);
            return false;
        }

        return true;
    }

    /**
     * 请求场景测试
     */
    public final void requestTestScene() {
        // The presenter is created and attached on first commit and reused for later tries.
        if (sceneTestPresenter == null) {
            sceneTestPresenter = new TestEnChatUserScenePresenter();
            sceneTestPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // The scene id and title are not part of the test request; they go only to the confirm
        // page.
        params.put("scenedesc", sceneDesc);
        params.put("airoleset", aiRoleSet);
        params.put("userroleset", userRoleSet);
        sceneTestPresenter.loadTestEnChatUserScene(mContext, params, true);
    }

    @Override
    public void onTestEnChatUserSceneSuccess(TestEnChatUserSceneResEntity entity) {
        // A reply with no begin-system text opens nothing and shows no message.
        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getBeginsys())) {
            beginSystemMessage = entity.getBeginsys();
            Intent intent = new Intent(mContext, AddOralPracticeSceneConfirmActivity.class);
            intent.putExtra("sceneid", sceneId);
            intent.putExtra("scenetitle", sceneTitle);
            intent.putExtra("scenedesc", sceneDesc);
            intent.putExtra("airoleset", aiRoleSet);
            intent.putExtra("userroleset", userRoleSet);
            intent.putExtra("beginsys", beginSystemMessage);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void onTestEnChatUserSceneFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the confirm page is passed back; any other result leaves the form
        // open for more edits.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 请求场景信息
     */
    public final void requestSceneInfo() {
        // Created on demand, since a new scene never requests scene info.
        if (sceneInfoPresenter == null) {
            sceneInfoPresenter = new GetEnChatSceneInfoPresenter();
            sceneInfoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("sceneid", sceneId);
        sceneInfoPresenter.loadGetEnChatSceneInfo(mContext, params, true);
    }

    @Override
    public void onGetEnChatSceneInfoSuccess(GetEnChatSceneInfoResEntity entity) {
        if (entity != null) {
            // A reply without sceneinfo leaves the form empty.
            EnChatSceneEntity sceneItem = entity.getSceneinfo();
            if (sceneItem == null) {
                return;
            }
            // Empty server values leave the matching field unchanged; the cursor is placed after
            // any filled text.
            if (!StringUtils2.isEmptyOrNull(sceneItem.getScenedesc())) {
                binding.etDesc.setText(sceneItem.getScenedesc());
                binding.etDesc.setSelection(sceneItem.getScenedesc().length());
            }
            if (!StringUtils2.isEmptyOrNull(sceneItem.getAiroleset())) {
                binding.etRoleAi.setText(sceneItem.getAiroleset());
                binding.etRoleAi.setSelection(sceneItem.getAiroleset().length());
            }
            if (!StringUtils2.isEmptyOrNull(sceneItem.getUserroleset())) {
                binding.etRoleUser.setText(sceneItem.getUserroleset());
                binding.etRoleUser.setSelection(sceneItem.getUserroleset().length());
            }

            if (!StringUtils2.isEmptyOrNull(sceneItem.getBeginsys())) {
                beginSystemMessage = sceneItem.getBeginsys();
            }

            // The title is only kept for the confirm page; this page has no field for it.
            if (!StringUtils2.isEmptyOrNull(sceneItem.getScenetitle())) {
                sceneTitle = sceneItem.getScenetitle();
            }

            // setText already fires the watchers, but this call also sets the button state when no
            // field was filled.
            updateCommitButton();
        }
    }

    @Override
    public void onGetEnChatSceneInfoFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Dismisses any open dialog first, so only one loading dialog is shown at a time.
     */
    @Override
    public void showLoadingDialog(String text, boolean cancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, cancel);
    }
}
