/*
 * Shows the rooms handed over by the launching screen and lets the user enter one of them. init
 * reads the role, mic, power and log flags and the room list from the Intent, fills the adapter
 * and wires the clicks. Tapping a room stores its id in roomId and then goes to
 * checkAndRequestPermissions. That method either proceeds directly or first explains and requests
 * the permissions; once they are granted, requestJoinParams asks the presenter for join
 * parameters. The presenter answers through the success callback, which opens the classroom screen
 * and enters the room with the stored fields, or through the failure callback, which shows a
 * toast.
 */
package com.jalsafen.studentapp.tcic;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TencentRoomListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTencentRoomListBinding;
import com.jalsafen.studentapp.entity.GetTXClassRoomJoinParamsEntity;
import com.jalsafen.studentapp.entity.TencentRoomInfoEntity;
import com.jalsafen.studentapp.entity.TencentRoomEntity;
import com.jalsafen.studentapp.presenter.GetTXClassRoomJoinParamsPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import tcic.TcicManager;

// 腾讯课堂房间列表
public class TencentRoomListActivity extends BaseActivity<ActivityTencentRoomListBinding> implements ApiContracts.GetTXClassRoomJoinParamsView {
    /**
     * The adapter is built on this same list instance, and item clicks index into it by adapter
     * position, so both stay aligned.
     */
    public List<TencentRoomEntity> roomEntities = new ArrayList<>();
    public TencentRoomListAdapter adapter;
    /**
     * Holds the id of the most recently tapped room, which requestJoinParams sends. It stays empty
     * until a room with a non-empty id is tapped.
     */
    public String roomId = "";
    public String liveCourseRole = "";
    public GetTXClassRoomJoinParamsPresenter joinParamsPresenter;
    /**
     * These defaults last only until init copies the Intent extras over them.
     */
    public int micOpen = 0;
    public String stuPower = "0";
    public String showUploadLog = "0";

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Does not join a room here; it returns RESULT_OK with "from" set to "enterLargeClass" to
        // whichever screen receives this activity's result.
        binding.tvJoinBigClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent educationIntent = new Intent();
                educationIntent.putExtra("from", "enterLargeClass");
                setResult(RESULT_OK, educationIntent);
                finish();
            }
        });
    }

    @Override
    public void onGetTXClassRoomJoinParamsSuccess(GetTXClassRoomJoinParamsEntity data) {
        TencentRoomInfoEntity roomInfo = data.getRoominfo();
        // The classroom screen is started first. enterRoom then gets the user id, token and class
        // id from the response, together with the role and flags read in init.
        startActivity(TcicManager.createIntent(mContext));
        TcicManager.enterRoom(roomInfo.getUserid(), roomInfo.getToken(), roomInfo.getClassid(), liveCourseRole,
                data.getLiveurl(), micOpen, stuPower, showUploadLog);
    }

    @Override
    public void onGetTXClassRoomJoinParamsFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    public final void checkAndRequestPermissions() {
        //需要手动申请的权限
        List<String> permissions = new ArrayList<>();
        // All three permissions are checked as one list, so the request goes out directly only
        // when the check passes for the list.
        permissions.add("android.permission.RECORD_AUDIO");
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("使用上课功能需要授予以下权限:");
        stringBuilder.append("\n1.录音机权限:语音沟通");
        stringBuilder.append("\n2.相机权限:视频沟通");
        stringBuilder.append("\n3.存储权限:临时存储文件分享");
        if (PermissionUtils.hasPermissions(mContext, permissions)) {
            // Posting defers requestJoinParams to a later turn of this thread's message loop
            // instead of running it inside the click handler.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    requestJoinParams();
                }
            });
        } else {
            // The dialog shows the explanation built above. The left button's listener is empty,
            // so choosing it only leaves the dialog's own handling.
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(stringBuilder.toString())
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(mContext)
                                    .permissions(permissions)
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> granted, boolean allAllowed) {
                                            // Nothing follows a partial grant. The join request is
                                            // made only when every requested permission was
                                            // allowed.
                                            if (allAllowed) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        requestJoinParams();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> denied, boolean neverRemind) {
                                            // When the user has chosen not to be asked again, a
                                            // toast explains this and the app settings screen is
                                            // opened for the denied permissions. Otherwise only a
                                            // partial-failure toast is shown.
                                            if (neverRemind) {
                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                //跳转权限管理界面手动授权
                                                PermissionUtils.startAppSettings(mContext, denied);
                                            } else {
                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build().show();
        }
    }

    public final void requestJoinParams() {
        // The presenter is created and attached on the first request only. Later taps reuse it, so
        // the view is attached once.
        if (joinParamsPresenter == null) {
            joinParamsPresenter = new GetTXClassRoomJoinParamsPresenter();
            joinParamsPresenter.attachView(this);
        }
        // The request sends only the tapped room id and the role. The mic, power and log flags are
        // used later, in the success callback.
        Map<String, String> params = new HashMap<>();
        params.put("roomid", roomId);
        params.put("livecourserole", liveCourseRole);
        joinParamsPresenter.loadGetTXClassRoomJoinParams(mContext, params, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Any dialog already showing is dismissed first, so repeated calls leave a single loading
        // dialog on screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        binding.tvTitleContent.setText("开始上课");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        // micopen falls back to 0 when the extra is absent. getStringExtra gives null for each
        // missing string extra, and that null replaces the field's default.
        micOpen = getIntent().getIntExtra("micopen", 0);
        stuPower = getIntent().getStringExtra("stupower");
        liveCourseRole = getIntent().getStringExtra("livecourserole");
        showUploadLog = getIntent().getStringExtra("showuploadlog");
        // If the extra is missing the list stays empty. When present, it is copied into
        // roomEntities before the adapter is created.
        List<TencentRoomEntity> joinRooms = (List<TencentRoomEntity>) getIntent().getSerializableExtra("txroomlist");
        if (joinRooms != null) {
            roomEntities.clear();
            roomEntities.addAll(joinRooms);
        }
        // The right title area changes only when a role is present. With a null or empty role it
        // keeps whatever visibility the layout gives it.
        if (!StringUtils2.isEmptyOrNull(liveCourseRole)) {
            if (liveCourseRole.equals("teacher")) {
                binding.tvTitleRight.setText("助教角色");
                binding.llTitleRight.setVisibility(View.VISIBLE);
            } else if (liveCourseRole.equals("supervisor")) {
                binding.tvTitleRight.setText("巡视员角色");
                binding.llTitleRight.setVisibility(View.VISIBLE);
            } else {
                binding.llTitleRight.setVisibility(View.GONE);
            }
        }
        binding.rcRoomList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TencentRoomListAdapter(roomEntities);
        binding.rcRoomList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions outside the list. A room with a null entity or an empty id is
                // skipped, so roomId keeps its previous value and no permission check starts.
                if (roomEntities != null && roomEntities.size() > 0 && position < roomEntities.size()) {
                    TencentRoomEntity roomEntity = roomEntities.get(position);
                    if (roomEntity != null && !StringUtils2.isEmptyOrNull(roomEntity.getRoomid())) {
                        roomId = roomEntity.getRoomid();
                        checkAndRequestPermissions();
                    }
                }
            }
        });
        // Back and join-large-class listeners are attached last, after the list and adapter are in
        // place.
        initListener();
    }
}
