/*
 * Runs an essay-correction form where the user types or scans in a title and essay text, picks
 * correction items from a tag list, and submits them through a presenter. init builds the tag list
 * with a trailing sentinel entry that opens a dialog for custom tags, then requests the default
 * items; that callback rebuilds both typeTags and selectedTags. The commit button runs canSubmit,
 * which copies the trimmed inputs into the title and content fields that submit then sends. When a
 * correction id comes back, the activity opens the result screen and finishes itself.
 */
package com.jalsafen.studentapp.ui.smart;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Gravity;

import androidx.annotation.Nullable;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CompositionCorrectionTypeTagAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCompositionCorrectionBinding;
import com.jalsafen.studentapp.entity.AddCompositionCorrectionResEntity;
import com.jalsafen.studentapp.entity.GetZwPgStatusResEntity;
import com.jalsafen.studentapp.entity.GetZwcDefaultPgItemResEntity;
import com.jalsafen.studentapp.presenter.AddCompositionCorrectionPresenter;
import com.jalsafen.studentapp.presenter.GetZwPgStatusPresenter;
import com.jalsafen.studentapp.presenter.GetZwcDefaultPgItemPresenter;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.widget.dialog.AddCompositionCorrectionTypeTagDialog;
import com.jalsafen.studentapp.widget.dialog.CompositionCorrectionLoadingDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompositionCorrectionActivity extends BaseActivity<ActivityCompositionCorrectionBinding> implements ApiContracts.AddCompositionCorrectionView, ApiContracts.GetZwcDefaultPgItemView, ApiContracts.GetZwPgStatusView {
    /**
     * Request code for the camera activity; onActivityResult compares against it through
     * this.requestCode because its own parameter has the same name.
     */
    public int requestCode = 1001;
    public AddCompositionCorrectionPresenter addPresenter;
    public GetZwPgStatusPresenter statusPresenter;
    public GetZwcDefaultPgItemPresenter defaultItemPresenter;
    /**
     * Every tag shown in the flow layout, in display order, with the sentinel "-999999999" always
     * kept as the last entry so the add button renders at the end.
     */
    public List<String> typeTags = new ArrayList<>();
    public CompositionCorrectionTypeTagAdapter typeTagAdapter;
    /**
     * Subset of typeTags the user has ticked; the adapter, the submit payload and the correction
     * dialog all read this same list instance.
     */
    public List<String> selectedTags = new ArrayList<>();
    public CompositionCorrectionLoadingDialog correctionDialog = null;
    /**
     * Soft limit for the counter only: typing past it turns the counter red, but canSubmit does
     * not check the length.
     */
    public int maxContentLength = 1200;
    /**
     * Filled by canSubmit from the trimmed inputs and read by submit, so canSubmit must run first
     * for submit to send current text.
     */
    public String title = "";
    public String content = "";

    @Override
    public void init() {
        setStatusBarDarkTheme(true);

        // 标题
        binding.tvTitleContent.setText("智能作文批改");
        // Seeds the list with only the sentinel, so the add button shows before the default items
        // arrive.
        typeTags.add("-999999999");
        typeTagAdapter = new CompositionCorrectionTypeTagAdapter(mContext, typeTags);
        typeTagAdapter.setSelStrings(selectedTags);
        binding.flowType.setAdapter(typeTagAdapter);
        typeTagAdapter.setOnChildListener(new CompositionCorrectionTypeTagAdapter.OnChildListener() {
            @Override
            public void onItemPartOfSpeech(int pos) {
                // Bounds check guards against a position that no longer matches typeTags after the
                // list was rebuilt by the defaults callback.
                if (typeTags.size() > 0 && pos < typeTags.size() && pos >= 0) {
                    String tag = typeTags.get(pos);
                    // The sentinel opens the add-tag dialog instead of toggling a selection.
                    if (tag.equals("-999999999")) {
                        AddCompositionCorrectionTypeTagDialog typeTagDialog = new AddCompositionCorrectionTypeTagDialog(mContext, typeTags);
                        typeTagDialog.setOnChildListener(new AddCompositionCorrectionTypeTagDialog.OnChildListener() {
                            @Override
                            public void onSure(String newString) {
                                // Moves the sentinel to the end. A new tag is appended and
                                // preselected, then the sentinel is re-added, so ["A", sentinel]
                                // becomes ["A", "B", sentinel].
                                if (typeTags.contains("-999999999")) {
                                    typeTags.remove("-999999999");
                                }
                                typeTags.add(newString);
                                selectedTags.add(newString);
                                typeTags.add("-999999999");
                                typeTagAdapter.setSelStrings(selectedTags);
                                typeTagAdapter.notifyDataChanged();
                            }
                        });
                        typeTagDialog.show();
                    } else {
                        // Toggles membership: a tapped tag is removed from selectedTags if
                        // present, otherwise added.
                        if (selectedTags.contains(tag)) {
                            selectedTags.remove(tag);
                        } else {
                            selectedTags.add(tag);
                        }
                    }
                    // Also runs right after the add dialog is shown, because show does not wait
                    // for onSure; onSure refreshes the adapter again itself.
                    typeTagAdapter.setSelStrings(selectedTags);
                    typeTagAdapter.notifyDataChanged();
                }
            }
        });
        // Minimum height is 30% of the screen height, e.g. 600 px on a 2000 px tall screen; the
        // cast truncates any fraction.
        binding.etContent.setMinHeight((int) (0.3 * ScreenUtils.getScreenHeight(mContext)));
        binding.tvInputContentNum.setText("0/" + maxContentLength);
        binding.tvInputContentNum.setTextColor(Color.parseColor("#C2D0EB"));

        // 点击事件
        initListener();

        // 默认勾选项
        loadDefaultPgItems();

    }

    private void initListener() {
        // 返回
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 扫描录入
        binding.llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both storage and camera permissions must already be granted to open the scanner
                // directly; otherwise an explanation dialog asks before requesting them.
                if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DictationCameraActivity.class);
                    // The "article" type and requestCode tie the scan result back to
                    // onActivityResult, which appends the returned text.
                    intent.putExtra("type", "article");
                    startActivityForResult(intent, requestCode);
                } else {
                    new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER)
                            .message("使用扫描录入功能需要授予以下权限:\n1.存储权限:临时储存文件\n" +
                                    "2.相机权限:扫描图片内容").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The request only runs after the user confirms the explanation
                            // dialog; cancelling does nothing.
                            PermissionUtils.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Partial grants do nothing here; the camera opens
                                            // only when every requested permission was granted.
                                            if (all) {
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, DictationCameraActivity.class);
                                                intent.putExtra("type", "article");
                                                startActivityForResult(intent, requestCode);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // A permanent refusal sends the user to the system
                                            // permission screen, since the app can no longer
                                            // prompt; other denials only show a toast.
                                            if (never) {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                // 跳转授权界面
                                                PermissionUtils.startPermissionActivity(mContext, permissions);
                                            } else {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
                }
            }
        });
        // 输入框
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 实时输入的字符串
                String remark = binding.etContent.getText().toString();
                if (!StringUtils2.isEmpty(remark)) {
                    // 已输入字数
                    binding.tvInputContentNum.setText(remark.length() + "/" + maxContentLength);
                    if (remark.length() <= maxContentLength) {
                        binding.tvInputContentNum.setTextColor(Color.parseColor("#C2D0EB"));
                    } else {
                        binding.tvInputContentNum.setTextColor(Color.parseColor("#FF4242"));
                    }
                } else {
                    // 已输入字数
                    binding.tvInputContentNum.setText("0/" + maxContentLength);
                    binding.tvInputContentNum.setTextColor(Color.parseColor("#C2D0EB"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 提交
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canSubmit must run before submit because it stores the trimmed title and content
                // that submit reads.
                if (canSubmit()) {
                    submit();
                }
            }
        });
        // 标题右侧跳转智能作文
        binding.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SmartCompositionActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelAble) {
        // Dismisses any existing loading dialog first so that at most one is shown at a time.
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelAble);
    }

    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
    }

    /**
     * 是否可以提交
     */
    private boolean canSubmit() {
        // Side effect: overwrites the title and content fields even when validation fails.
        title = binding.etTitle.getText().toString().trim();
        content = binding.etContent.getText().toString().trim();
        // Checks run in order (title, then content, then at least one selected item), and only the
        // first failure is toasted.
        if (StringUtils2.isEmpty(title)) {
            ToastUtils.show("请输入标题", false);
            return false;
        }
        if (StringUtils2.isEmpty(content)) {
            ToastUtils.show("请输入作文内容", false);
            return false;
        }
        if (selectedTags.size() <= 0) {
            ToastUtils.show("请选择批改选项", false);
            return false;
        }
        return true;
    }

    // 添加作文批改
    public final void submit() {
        // The presenter is created and attached once, on first submit, and reused after that.
        if (null == addPresenter) {
            addPresenter = new AddCompositionCorrectionPresenter();
            addPresenter.attachView(this);
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("title", title);
        maps.put("content", content);
        // Selected items go as a single string built by StringUtils2.joinWithComma, in selection
        // order.
        maps.put("pgitems", StringUtils2.joinWithComma(selectedTags));
        addPresenter.loadAddCompositionCorrection(mContext, maps, true);
    }

    // 获取作文批改状态
    public final void loadPgStatus(String zwcid) {
        // Shows the progress dialog before the request; both status callbacks close it.
        showCorrectionDialog();
        if (null == statusPresenter) {
            statusPresenter = new GetZwPgStatusPresenter();
            statusPresenter.attachView(this);
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("zwcid", zwcid);
        statusPresenter.loadGetZwPgStatus(mContext, maps, false);
    }

    // 默认勾选项
    public final void loadDefaultPgItems() {
        if (null == defaultItemPresenter) {
            defaultItemPresenter = new GetZwcDefaultPgItemPresenter();
            defaultItemPresenter.attachView(this);
        }
        // The defaults request sends no parameters.
        HashMap<String, String> maps = new HashMap<>();
        defaultItemPresenter.loadGetZwcDefaultPgItem(mContext, maps, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests, cancelled scans and results with no data.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && null != data) {
            String result = data.getStringExtra("result");
            if (!StringUtils2.isEmpty(result)) {
                // The local content shadows the field. Existing text is trimmed and the scan
                // result is appended with no separator, then the cursor moves to the end.
                String content = binding.etContent.getText().toString().trim();
                content = content + result;
                binding.etContent.setText(content);
                binding.etContent.setSelection(content.length());
            }
        }
    }

    // 显示等待弹窗
    public final void showCorrectionDialog() {
        // Any previous dialog is dismissed before a new one is built from the current
        // selectedTags.
        if (null != correctionDialog) {
            dismissCorrectionDialog();
        }
        correctionDialog = new CompositionCorrectionLoadingDialog(mContext, selectedTags);
        correctionDialog.show();
    }

    // 关闭等待弹窗
    public final void dismissCorrectionDialog() {
        // The reference is cleared only when the dialog was still showing; a dialog that was
        // already closed keeps its reference until showCorrectionDialog replaces it.
        if (null != correctionDialog && correctionDialog.isShowing()) {
            correctionDialog.dismiss();
            correctionDialog = null;
        }
    }

    // 作文批改状态回调
    @Override
    public void onGetZwPgStatusSuccess(GetZwPgStatusResEntity entity) {
        // Closes the progress dialog first, whatever the response holds.
        dismissCorrectionDialog();
        if (null != entity) {
            // 获取提交状态提示信息
            if (!StringUtils2.isEmpty(entity.getErrmsg())) {
                new DialogBuilder2(mContext).title(entity.getErrmsg()).message("").rightText("知道了").rightTextColor(ResourceUtils.getColor(R.color.white)).rightBtnBg(R.drawable.shape_composition_correction_right_btn).setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).build().show();
            } else if (!StringUtils2.isEmpty(entity.getZwcid())) {
                // 跳转作文批改结果界面
                Intent intent = new Intent(mContext, CompositionCorrectionResultActivity.class);
                intent.putExtra("zwcid", entity.getZwcid());
                intent.putExtra("ispg", true);
                startActivity(intent);
                // Finishes this form so back navigation from the result screen does not return to
                // it.
                finish();
            }
        }
    }

    // 作文批改状态回调失败
    @Override
    public void onGetZwPgStatusFailed(String msg) {
        dismissCorrectionDialog();
        // The failure message is shown as the dialog title with an empty body; its button only
        // closes the dialog.
        new DialogBuilder2(mContext).title(msg).message("").rightText("确认").rightTextColor(ResourceUtils.getColor(R.color.white)).rightBtnBg(R.drawable.shape_composition_correction_right_btn).setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).build().show();
    }

    @Override
    public void onAddCompositionCorrectionSuccess(AddCompositionCorrectionResEntity entity) {
        try {
            if (null != entity) {
                // With an empty id nothing happens and the form stays open.
                if (!StringUtils2.isEmpty(entity.getZwcid())) {
                    // 跳转作文批改结果界面
                    Intent intent = new Intent(mContext, CompositionCorrectionResultActivity.class);
                    intent.putExtra("zwcid", entity.getZwcid());
                    intent.putExtra("ispg", true);
                    startActivity(intent);
                    finish();
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onAddCompositionCorrectionFailed(String msg) {
        // A submit failure is only toasted; the entered text and selections stay as they were.
        ToastUtils.show(msg, false);
    }

    // 获取默认选中批改项成功回调
    @Override
    public void onGetZwcDefaultPgItemSuccess(GetZwcDefaultPgItemResEntity entity) {
        try {
            // Both lists are cleared before the response is read, so a null entity or an empty
            // item list leaves only the sentinel and no selection.
            typeTags.clear();
            selectedTags.clear();
            if (null != entity) {
                List<GetZwcDefaultPgItemResEntity.PgItemBean> pgitems = entity.getPgitem();
                if (null != pgitems && pgitems.size() > 0) {
                    for (int i = 0; i < pgitems.size(); i++) {
                        GetZwcDefaultPgItemResEntity.PgItemBean pgItemBean = pgitems.get(i);
                        if (null != pgItemBean) {
                            typeTags.add(pgItemBean.getItem());
                            // Only items whose selected flag equals 1 start ticked; all other
                            // values leave them unticked.
                            if (pgItemBean.getSelected() == 1) {
                                selectedTags.add(pgItemBean.getItem());
                            }
                        }
                    }
                }
            }
            // 末尾的添加按钮
            typeTags.add("-999999999");
            // Re-passes selectedTags after the rebuild so the adapter renders the new selection.
            typeTagAdapter.setSelStrings(selectedTags);
            typeTagAdapter.notifyDataChanged();
        } catch (NullPointerException ignored) {
        }
    }

    // 获取默认选中批改项失败回调
    @Override
    public void onGetZwcDefaultPgItemFailed(String msg) {

    }
}
