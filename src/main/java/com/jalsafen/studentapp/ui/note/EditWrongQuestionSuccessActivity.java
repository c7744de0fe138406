/*
 * Shows the result screen after questions are saved and offers two ways to leave it. init reads
 * the subject and saved count from the launching intent and wires the buttons. "Continue" first
 * checks storage and camera permission, asking through a dialog if needed. It then posts events
 * 10031 and 10032, opens EditWrongQuestionActivity with from_note_home set, and finishes. The back
 * arrow, the "watch list" button and the system back key all go through backToNoteList, which
 * posts event 10014 and opens NoteListActivity for the same subject.
 */
package com.jalsafen.studentapp.ui.note;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;

import event.EventBusHelper;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEditWrongQuestionSuccessBinding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.List;

/**
 * 错题录入成功页
 */
public class EditWrongQuestionSuccessActivity extends BaseActivity<ActivityEditWrongQuestionSuccessBinding> {
    /**
     * Filled from intent extras in init. getStringExtra returns null when an extra is absent, so
     * these can end up null despite the empty defaults, and they are passed on to NoteListActivity
     * as they are.
     */
    public String ctId = "", subjectId = "", subjectName = "";
    /**
     * Falls back to 0 when the launching intent has no save_success_num extra.
     */
    public int successNum = 0; //已录入题数

    @Override
    public void init() {
        ctId = getIntent().getStringExtra("ctid");
        subjectId = getIntent().getStringExtra("subjectid");
        subjectName = getIntent().getStringExtra("subjectname");
        successNum = getIntent().getIntExtra("save_success_num", 0);
        // Only a positive count replaces the tip text. For example, 3 shows "已录3题"; with 0 the
        // layout's own text stays.
        if (successNum > 0) {
            binding.tvSuccessTip.setText("已录" + successNum + "题");
        }
        // Listeners are set after the fields are read, so backToNoteList always sees the intent
        // values.
        setListener();
    }

    private void setListener(){
        binding.llBack.setOnClickListener(v -> backToNoteList());

        //继续录题
        binding.tvAgainAdd.setOnClickListener(v -> {
            requestPermissionsAndAdd();
        });

        //查看错题列表
        binding.tvWatchQuestion.setOnClickListener(v -> backToNoteList());
    }

    /**
     * System back is routed through backToNoteList, so it posts the event and opens the list
     * screen instead of just closing this page.
     */
    @Override
    public void onBackPressed() {
        backToNoteList();
    }

    /**
     * 申请存储权限、相机权限，申请成功后进入错题录入
     */
    public final void requestPermissionsAndAdd() {
        // Both MANAGE_EXTERNAL_STORAGE and CAMERA must already be granted; if either is missing,
        // the explanation dialog is shown instead.
        if (XXPermissions.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            // The navigation is posted to this thread's looper, so it runs after the click handler
            // has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    EventBusHelper.getDefault().post(new MessageEvent(10031, ""));
                    EventBusHelper.getDefault().post(new MessageEvent(10032, ""));
                    Intent mIntent = new Intent(mContext, EditWrongQuestionActivity.class);
                    mIntent.putExtra("from_note_home", true);
                    startActivity(mIntent);
                    // Finishing removes this page, so back from the editor does not return here.
                    finish();
                }
            });
        }else {
            // "Cancel" does nothing. Only "Confirm" starts the system permission request for the
            // same two permissions.
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用继续功能需要授予以下权限:\n" +
                            "1.存储权限:选取本地图片上传\n" +
                            "2.相机权限:拍摄图片上传")
                    .leftText("取消")
                    .setLeftOnClickListener(v -> { })
                    .rightText("确认")
                    .setRightOnClickListener(v -> {
                        XXPermissions.with(mContext)
                                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        // When the grant is partial (allGranted false), nothing
                                        // happens and the user stays on this page.
                                        if (allGranted) {
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    EventBusHelper.getDefault().post(new MessageEvent(10031, ""));
                                                    EventBusHelper.getDefault().post(new MessageEvent(10032, ""));
                                                    Intent mIntent = new Intent(mContext, EditWrongQuestionActivity.class);
                                                    mIntent.putExtra("from_note_home", true);
                                                    startActivity(mIntent);
                                                    finish();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean neverAskAgain) {
                                        // On a permanent refusal the system dialog can no longer
                                        // be shown, so the user gets a toast and is sent to the
                                        // settings page for the denied permissions.
                                        if (neverAskAgain) {
                                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                            XXPermissions.startPermissionActivity(mContext, permissions);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                    }).build().show();
        }
    }

    /**
     * 返回错题本列表
     */
    public final void backToNoteList() {
        // Event 10014 is posted before the list screen is opened. The list gets the subject id and
        // name plus type "ct".
        EventBusHelper.getDefault().post(new MessageEvent(10014, ""));
        Intent mIntent = new Intent(mContext, NoteListActivity.class);
        mIntent.putExtra("subjectid", subjectId);
        mIntent.putExtra("subjectname", subjectName);
        mIntent.putExtra("type", "ct");
        startActivity(mIntent);
        finish();
    }
}
