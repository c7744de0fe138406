/*
 * Shows a list of upcoming one-to-one lessons and a list of past lessons, both filled from one
 * presenter response. The lists reload on pull-to-refresh and through a 10-second poll that runs
 * only while the activity is resumed. Tapping a started lesson records its task id and runs a
 * permission check. Then rtcEngine picks which join-room presenter to call: "nwqrtc" means the
 * Volc one and anything else the BJY one. That presenter's success callback opens the room.
 * Tapping a past lesson opens its playback. planList and historyList back the two adapters
 * directly, so every change to them is followed by a notifyDataSetChanged call.
 */
package com.jalsafen.studentapp.ui.didi;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.InteractiveClassLauncher;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.RtcReviewHistoryListAdapter;
import com.jalsafen.studentapp.adapter.RtcReviewPlanListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityOneForOneNativeBinding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetRtcReviewPlanListResEntity;
import com.jalsafen.studentapp.entity.GetVolcO2OJoinRoomResEntity;
import com.jalsafen.studentapp.entity.RtcReviewTaskEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.presenter.BJYJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.GetRtcReviewPlanListPresenter;
import com.jalsafen.studentapp.presenter.GetVolcO2OJoinRoomPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.ui.oneforone.VolcEngineRTCRoomActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneForOneNativeActivity extends BaseActivity<ActivityOneForOneNativeBinding> implements
        ApiContracts.RtcReviewPlanListView, ApiContracts.BJYJoinRoomView, ApiContracts.VolcO2OJoinRoomView{
    /**
     * 10 s between poll ticks, and also the delay before the first tick after each resume.
     */
    public static final long POLL_INTERVAL_MS = 10_000L;

    public RtcReviewPlanListAdapter planAdapter;
    public RtcReviewHistoryListAdapter historyAdapter;
    public List<RtcReviewTaskEntity> planList = new ArrayList<>();
    public List<RtcReviewTaskEntity> historyList = new ArrayList<>();
    public GetRtcReviewPlanListPresenter planPresenter;
    public BJYJoinRoomPresenter bjyJoinPresenter;
    public GetVolcO2OJoinRoomPresenter volcJoinPresenter;
    /**
     * Set from the latest list response and read when a lesson is tapped; it stays "" until a
     * response arrives, which sends taps to the BJY path.
     */
    public String rtcEngine = "";
    /**
     * Written on each tap of a started lesson and read later by both join-room requests, after the
     * permission flow has finished.
     */
    public String selectedTaskId = "";

    /**
     * Bound to the main looper, so poll ticks run on the UI thread that also touches the lists and
     * adapters.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Checked by a tick that was already dequeued when stopPolling ran, so that tick neither
     * fetches nor reschedules.
     */
    public boolean resumed = false;
    /**
     * True from loadPlanList until showRtcReviewPlanList or showRtcReviewPlanListError runs; until then polls skip
     * fetching.
     */
    public boolean loading = false;

    /**
     * Reschedules itself after every run, even when it skipped the fetch. For example, a fetch
     * starts at 10 s and its response comes at 12 s, so the tick at 20 s fetches again. If the
     * response takes until 25 s, the tick at 20 s only reschedules.
     */
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!resumed) return;
            if (!loading) {
                loadPlanList(false);
            }
            mainHandler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens a web page under FileUtils3's base URL in WebH5Activity.
        binding.llTabBdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(mContext, WebH5Activity.class);
                intent.putExtra("webUrl", FileUtils3.getWebBaseUrl()+"pages/stubdc/home?isclosepage=1");
                startActivity(intent);
            }
        });
    }
    @Override
    public void init(){
        binding.llTitle.tvTitleContent.setText("晨星一对一学习");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        //直播计划列表
        binding.rcRtcReviewPlan.setLayoutManager(new LinearLayoutManager(mContext));
        planAdapter = new RtcReviewPlanListAdapter(planList);
        binding.rcRtcReviewPlan.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rejects positions that no longer fit planList, for example a tap that arrives
                // after a refresh has shrunk the list.
                if (planList.isEmpty()||position>=planList.size()||position<0){return;}
                RtcReviewTaskEntity rtcReviewTaskEntity=planList.get(position);
                if (rtcReviewTaskEntity!=null) {
                    // Only lessons with isstart equal to 1 react to a tap; any other value leaves
                    // the tap ignored.
                    if (rtcReviewTaskEntity.getIsstart()==1){
                        selectedTaskId = rtcReviewTaskEntity.getTaskid();
                        // Uses the engine named by the last successful list response.
                        if(rtcEngine.equals("nwqrtc")){
                            requestVolcPermissions();
                        }else {
                            requestBjyPermissions();
                        }                  
                    }
                }
            }
        });
        //回放列表
        binding.rcRtcReviewHistory.setLayoutManager(new LinearLayoutManager(mContext));
        historyAdapter = new RtcReviewHistoryListAdapter(historyList);
        binding.rcRtcReviewHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (historyList.isEmpty()||position>=historyList.size()||position<0){return;}
                RtcReviewTaskEntity rtcReviewTaskEntity=historyList.get(position);
                if (rtcReviewTaskEntity!=null){
                    // A null, empty or "0" playback type ignores the tap. Otherwise an aliyun URL,
                    // if present, plays in VodVideoPlayActivity, and if it is absent a web player
                    // page built from bjroomid opens.
                    if (!StringUtils2.isEmpty(rtcReviewTaskEntity.getPlaybacktype())&&(!rtcReviewTaskEntity.getPlaybacktype().equals("0"))){
                        if (!StringUtils2.isEmpty(rtcReviewTaskEntity.getAliyunplayurl())){            //aliyun看回放
                            Intent intent=new Intent(mContext, VodVideoPlayActivity.class);
                            intent.putExtra("videourl", rtcReviewTaskEntity.getAliyunplayurl());
                            intent.putExtra("islandscape",1);
                            startActivity(intent);
                        }else {
                            Intent intent=new Intent(mContext, WebH5Activity.class);
                            intent.putExtra("webUrl", FileUtils3.getWebBaseUrl()+"pages/oneforone/bjyplayvideo?roomid="+rtcReviewTaskEntity.getBjroomid()+"&island=0&isclosepage=1");
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        initListener();

        // Paging is off because one request returns both lists in full. A pull runs a fetch
        // without the loading dialog.
        binding.smartRtcReview.setEnableLoadMore(false);
        binding.smartRtcReview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadPlanList(false);
            }
        });
        // The first load shows the presenter's loading dialog; later refreshes and polls do not.
        loadPlanList(true);
    }

    /**
     * Sets loading before the request so that poll ticks skip fetching until a result or error
     * callback clears it. The presenter is created and attached once, then reused. The request is
     * sent with an empty parameter map.
     */
    public final void loadPlanList(boolean showLoading) {
        loading = true;
        if (planPresenter == null) {
            planPresenter = new GetRtcReviewPlanListPresenter();
            planPresenter.attachView(this);
        }
        HashMap<String,String> map=new HashMap<>();
        planPresenter.loadGetRtcReviewPlanList(mContext, map, showLoading);
    }

    /**
     * Builds the permission list and a matching numbered explanation. A fourth item,
     * POST_NOTIFICATIONS, is added on API 33 and up, and a fourth line is appended to the text. If
     * everything is already granted it goes straight to the join request; otherwise it shows a
     * dialog first.
     */
    private void requestBjyPermissions() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add("android.permission.RECORD_AUDIO");
        permissionList.add("android.permission.CAMERA");
        permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");

        StringBuilder sb=new StringBuilder();
        sb.append("使用上课功能需要授予以下权限:\n")
                .append("1.录音机权限:语音沟通\n")
                .append("2.相机权限:视频沟通\n")
                .append("3.存储权限:临时存储文件分享");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.POST_NOTIFICATIONS");
            sb.append("\n4.通知权限:避免信令通道断开");
        }

        if (XXPermissions.isGranted(mContext, permissionList)) {
            // Posting runs loadBjyJoinRoom on a later pass of the current thread's queue rather
            // than inside the click callback.
            new Handler().post(new Runnable() {
                public void run() {
                    loadBjyJoinRoom();
                }
            });
        } else {
            // Only the right button starts the runtime request; the left button's listener does
            // nothing.
            DialogBuilder2 mDialogBuilder2 = new DialogBuilder2(mContext);
            mDialogBuilder2.title("授权提示").titleGravity(Gravity.CENTER).message(sb.toString())
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //权限申请
                            XXPermissions.with(mContext).permission(permissionList).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant (all false) does nothing; there is no join
                                    // and no message.
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            public void run() {
                                                loadBjyJoinRoom();
                                            }
                                        });
                                    }
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // When a permission is permanently denied, a toast is shown
                                    // and the app's permission settings page is opened. A plain
                                    // denial only shows a toast.
                                    if (never) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    });
            mDialogBuilder2.build().show();
        }
    }

    private void loadBjyJoinRoom() {
        if (bjyJoinPresenter == null) {
            bjyJoinPresenter = new BJYJoinRoomPresenter();
            bjyJoinPresenter.attachView(this);
        }
        Map<String, String> taskApplyMap = new HashMap<>();
        // Sends the task id recorded by the most recent tap.
        taskApplyMap.put("taskid", selectedTaskId);  // 直播计划列表接口taskid字段
        bjyJoinPresenter.loadBJYJoinRoom(mContext, taskApplyMap, true);
    }
    @Override
    public void hideLoadingDialog(){
        // Dismisses only when a dialog exists, so a call with no dialog shown does nothing.
        if (loadingDialog!=null){
            dismissLoadingDialog();         
        }
    }
    @Override
    public void showLoadingDialog(String message, boolean cancelable){
        // Closes any dialog already open before showing the new one, so only one loading dialog is
        // on screen at a time.
        if (loadingDialog!=null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(message,cancelable);
    }
    //上课请求失败回应
    @Override
    public void showVolcO2OJoinRoomError(String msg){
        ToastUtils.show(msg, false);
    }
    @Override
    public void onBJYJoinRoomSuccess(BJYJoinRoomResEntity result){
        // A null result, missing paraminfo or empty room id ends here without any message to the
        // user.
        if(result==null){return;}
        BJYJoinRoomData joinRoomParam = result.getParaminfo();
        if (joinRoomParam != null && !StringUtils2.isEmpty(joinRoomParam.getRoomId())) {
            InteractiveClassLauncher.getInstance().safeEnterLive(mContext, joinRoomParam);
        }
    }   
    @Override
    public void onBJYJoinRoomFailed(String msg){
        ToastUtils.show(msg, false);
    }
    @Override
    public void showRtcReviewPlanList(GetRtcReviewPlanListResEntity result) {
        // Clears loading first so that the next poll tick can fetch again.
        loading = false;
        // Both lists are cleared before refilling, so each response replaces the old content
        // instead of adding to it. A null result leaves both lists empty and leads to the empty
        // state.
        planList.clear();
        historyList.clear();
        if (result != null) {
            // A null engine is stored as "" so the equals check on tap cannot hit null.
            rtcEngine = result.getRtcengine() == null ? "" : result.getRtcengine();
            List<RtcReviewTaskEntity> planlist = result.getPlanlist();
            if (planlist != null) {
                planList.addAll(planlist);
            }
            List<RtcReviewTaskEntity> historylist = result.getHistorylist();
            if (historylist != null) {
                historyList.addAll(historylist);
            }
        }
        // finishRefresh runs only for a pull-triggered load; poll and first loads leave the
        // refresh header alone.
        if(binding.smartRtcReview.getState() == RefreshState.Refreshing){
            binding.smartRtcReview.finishRefresh();
        }
        planAdapter.notifyDataSetChanged();
        historyAdapter.notifyDataSetChanged();
        // The placeholder is visible only while there are upcoming lessons.
        if(!planList.isEmpty()){
            binding.viewPlaceholder.setVisibility(View.VISIBLE);
        }else{
            binding.viewPlaceholder.setVisibility(View.GONE);
        }
        if(!historyList.isEmpty()){
            binding.llHistoryTitle.setVisibility(View.VISIBLE);
        }else{
            binding.llHistoryTitle.setVisibility(View.GONE);
        }
        // The empty view shows only when both lists are empty; one non-empty list is enough to
        // show the content.
        if(planList.isEmpty()&&historyList.isEmpty()){
            binding.statusViewRtcReview.showEmpty();
        }else{
            binding.statusViewRtcReview.showContent();
        }
    }

    @Override
    public void showRtcReviewPlanListError(String msg) {
        // Clears loading so polling resumes on the next tick; rtcEngine keeps its last value.
        loading = false;
        planList.clear();
        planAdapter.notifyDataSetChanged();
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        binding.viewPlaceholder.setVisibility(View.GONE);
        if(binding.smartRtcReview.getState() == RefreshState.Refreshing){
            // Passing false finishes the pull as a failed refresh.
            binding.smartRtcReview.finishRefresh(false);
        }
        binding.statusViewRtcReview.showEmpty();
    }

    /**
     * Uses the same permission list, dialog and denial handling as requestBjyPermissions. Only the
     * last step differs: it calls loadVolcJoinRoom.
     */
    public final void requestVolcPermissions() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add("android.permission.RECORD_AUDIO");
        permissionList.add("android.permission.CAMERA");
        permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");

        StringBuilder sb=new StringBuilder();
        sb.append("使用上课功能需要授予以下权限:\n")
                .append("1.录音机权限:语音沟通\n")
                .append("2.相机权限:视频沟通\n")
                .append("3.存储权限:临时存储文件分享");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.POST_NOTIFICATIONS");
            sb.append("\n4.通知权限:避免信令通道断开");
        }

        if (XXPermissions.isGranted(mContext, permissionList)) {
            new Handler().post(new Runnable() {
                public void run() {
                    loadVolcJoinRoom();
                }
            });
        } else {
            DialogBuilder2 mDialogBuilder2 = new DialogBuilder2(mContext);
            mDialogBuilder2.title("授权提示").titleGravity(Gravity.CENTER).message(sb.toString())
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //权限申请
                            XXPermissions.with(mContext).permission(permissionList).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            public void run() {
                                                loadVolcJoinRoom();
                                            }
                                        });
                                    }
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    });
            mDialogBuilder2.build().show();
        }
    }

    //火山引擎进入教室
    public final void loadVolcJoinRoom() {
        if (volcJoinPresenter == null) {
            volcJoinPresenter = new GetVolcO2OJoinRoomPresenter();
            volcJoinPresenter.attachView(this);
        }
        Map<String,String> map=new HashMap<>();
        // The "roomid" key carries the task id recorded by the last tap.
        map.put("roomid", selectedTaskId);
        volcJoinPresenter.loadGetVolcO2OJoinRoom(mContext, map, true);
    }
    // getVolcO2OJoinRoom 响应
    @Override
    public void showVolcO2OJoinRoom(GetVolcO2OJoinRoomResEntity result){
        // A null result or null session ends here without opening the room.
        if(result==null){return;}
        try{
            VolcRoomParamsEntity volcO2OJoinJsonData= result.getSession();
            if (volcO2OJoinJsonData==null){return;}
            // The response title replaces the session's title only when it is non-empty.
            if(!StringUtils2.isEmpty(result.getTitle())){volcO2OJoinJsonData.setTitle(result.getTitle());}     // 教室标题
            // Marks the session as the "o2o" room type before it is serialized with fastjson into
            // the "rtc_entity" extra.
            volcO2OJoinJsonData.setVolc_room_type("o2o");
            Intent intent = new Intent(mContext, VolcEngineRTCRoomActivity.class);
            intent.putExtra("rtc_entity", JSON.toJSONString(volcO2OJoinJsonData));
            // A null whiteboard config is passed as an empty string rather than being left out.
            intent.putExtra("whiteboardconfig", result.getWhiteboardconfig()==null?"":JSON.toJSONString(result.getWhiteboardconfig()));
            startActivity(intent);
        }catch (NullPointerException e){
        }
    }
    /**
     * Removing the pending callbacks first keeps only one chain of ticks alive when onResume runs
     * again. The first tick comes POLL_INTERVAL_MS after resume, not at once.
     */
    public final void startPolling() {
        resumed = true;
        mainHandler.removeCallbacks(pollRunnable);
        mainHandler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
    }

    public final void stopPolling() {
        // Clearing resumed also stops a tick that is already running from rescheduling itself.
        resumed = false;
        mainHandler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        startPolling();
    }

    @Override
    public void onPause() {
        // Polling stops before super.onPause, so no tick fetches while the activity is leaving the
        // foreground.
        stopPolling();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes any queued tick so nothing is left on the main looper for this activity after it
        // is destroyed.
        stopPolling();
        super.onDestroy();
    }
}
