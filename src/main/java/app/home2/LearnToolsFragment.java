/*
 * Shows the learning-tools home tab: note, dictation and tutor-call entries, plus a live card for
 * the tutor-call service that says how many teachers are online or how far the student's own task
 * has got. The teacher list is loaded on init and on resume, and is then polled every 3 seconds,
 * but only while an EventBus event of type 10102 has switched polling on. Each network call goes
 * through a presenter that is created on first use and reports back through one of the view
 * callbacks below. Those callbacks share room and task state: the online-list callback fills
 * bjyRoomId and volcRoomId, which the join-parameter requests send later.
 */
package app.home2;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentLearnToolsBinding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.CheckCanCreateTaskResEntity;
import com.jalsafen.studentapp.entity.DiDiIngTaskInfoEntity;
import com.jalsafen.studentapp.entity.DiDiTeacherEntity;
import com.jalsafen.studentapp.entity.GetDiDiIndexDataResEntity;
import com.jalsafen.studentapp.entity.GetDiDiJoinParamResEntity;
import com.jalsafen.studentapp.entity.GetIndexOnlineTeacherRollListResEntity;
import com.jalsafen.studentapp.entity.GetVolcDidiJoinRoomResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.presenter.CheckCanCreateTaskPresenter;
import com.jalsafen.studentapp.presenter.GetDiDiIndexDataPresenter;
import com.jalsafen.studentapp.presenter.GetDiDiJoinParamPresenter;
import com.jalsafen.studentapp.presenter.GetIndexOnlineTeacherRollListPresenter;
import com.jalsafen.studentapp.presenter.GetVolcDidiJoinRoomPresenter;
import com.jalsafen.studentapp.ui.dictation.DictationMainActivity;
import com.jalsafen.studentapp.ui.didi.DiDiCommonH5Activity;
import com.jalsafen.studentapp.ui.didi.DiDiNativeActivity;
import com.jalsafen.studentapp.ui.note.NoteActivity;
import com.jalsafen.studentapp.ui.oneforone.VolcEngineRTCRoomActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.InteractiveClassLauncher;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:学习工具页面
 */
public class LearnToolsFragment extends BaseLazyFragment<FragmentLearnToolsBinding> implements ApiContracts.DiDiIndexDataView,ApiContracts.IndexOnlineTeacherRollListView,ApiContracts.VolcDidiJoinRoomView,ApiContracts.GetDiDiJoinParamView,ApiContracts.CheckCanCreateTaskView{

    /**
     * Every presenter is null until its request method first runs, then attached to this fragment
     * and reused for later requests.
     */
    public GetDiDiIndexDataPresenter indexDataPresenter;
    public GetIndexOnlineTeacherRollListPresenter onlineTeacherPresenter;
    public GetVolcDidiJoinRoomPresenter volcJoinRoomPresenter;
    public GetDiDiJoinParamPresenter joinParamPresenter;
    public CheckCanCreateTaskPresenter canCreateTaskPresenter;
    public MediaPlayer mediaPlayer;

    /**
     * Starts off and changes only in onMessageEvent, so nothing polls until that event turns it
     * on; onPause stops the runnable but leaves this flag set, which lets onResume restart it.
     */
    public boolean timerEnabled = false; // 定时器是否启用

    /**
     * Reset to empty before each index-data result or error is handled, so a failed load never
     * keeps an older engine name.
     */
    public String rtcEngineName = "";//全局的引擎类型
    /**
     * Rebuilt by each refreshOnlineStatus call: empty unless a task is in progress, and then that
     * task's room id; requestJoinParam sends it as "bjroomid".
     */
    public String bjyRoomId = "";//保存BJY课堂ID
    /**
     * Remembers the last accepted task id, which stops the start sound from repeating, and is sent
     * as "roomid" by requestVolcJoinRoom; refreshOnlineStatus never clears it.
     */
    public String volcRoomId = "";// 火山引擎房间ID
    public int taskStatus = 0;// 任务状态

    /**
     * Replaced only when an online-list response is not null, so a null response keeps the
     * previous task.
     */
    public DiDiIngTaskInfoEntity ingTaskInfo = null;//如果不为空表示有进行中任务
    public List<DiDiTeacherEntity> onlineTeachers = new ArrayList<>();//在线老师列表

    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment, so the
     * poll and the posted join requests run there.
     */
    public Handler handler = new Handler();

    // 定义刷新任务
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the chain without rescheduling if polling was switched off, the fragment is
            // detached or the view binding is gone; the next run needs another startTimer call.
            if (timerEnabled && isAdded() && binding != null) {
                try {
                    // 调用接口刷新
                    requestOnlineTeachers();
                }catch (Exception e){
                    Logger.log(fragmentTag, "timer request error:" + e);
                }finally {
                    // 每3秒执行一次
                    if (timerEnabled) {
                        handler.postDelayed(this, 3000);
                    }
                }
            }
        }
    };

    /**
     * 请求上课的权限
     */
    private void requestClassPermissions(){
        // The permission list and the explanation text are built together, so each permission has
        // a numbered line; on API 33 (TIRAMISU) and above, notifications become item 4.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("使用上课功能需要授予以下权限:").append("\n");
        stringBuilder.append("1.录音机权限:语音沟通").append("\n");
        stringBuilder.append("2.相机权限:视频沟通").append("\n");
        stringBuilder.append("3.存储权限:临时存储文件分享");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissions.add("android.permission.POST_NOTIFICATIONS");
            stringBuilder.append("\n").append("4.通知权限:避免信令通道断开");
        }
        // When everything is already granted the join request is posted rather than called
        // directly, so it runs on a later turn of the message loop.
        if(PermissionUtils.isGranted(context,permissions)){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    requestJoinParam();
                }
            });
        }else{
            new DialogBuilder2(context).title("授权提示")
                    .titleGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL)
                    .message(stringBuilder.toString())
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(context).permission(permissions)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> granted, boolean isAll) {
                                            // Joins only when every permission was granted; a
                                            // partial grant does nothing here and is handled by
                                            // onDenied.
                                            if(isAll){
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        requestJoinParam();
                                                    }
                                                });

                                            }
                                        }
                                        @Override
                                        public void onDenied(List<String> permissions, boolean isNever) {
                                            // With a permanent denial the system will not ask
                                            // again, so the user is sent to the settings page;
                                            // otherwise only a toast is shown and the user can try
                                            // again.
                                            if(isNever){
                                                //部分权限被用户彻底拒绝了，需要引导用户去设置界面打开
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                                                PermissionUtils.openPermissionSettings(context,permissions);
                                            }else{
                                                //部分权限被拒绝，提示用户
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    /**
     * 滴滴老师连接
     */
    private void requestDidiPermissions(){
        // Same permission flow as requestClassPermissions, but on success it asks for the RTC room
        // parameters instead of the classroom join parameters.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("使用上课功能需要授予以下权限:").append("\n");
        stringBuilder.append("1.录音机权限:语音沟通").append("\n");
        stringBuilder.append("2.相机权限:视频沟通").append("\n");
        stringBuilder.append("3.存储权限:临时存储文件分享");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissions.add("android.permission.POST_NOTIFICATIONS");
            stringBuilder.append("\n").append("4.通知权限:避免信令通道断开");
        }
        if(PermissionUtils.isGranted(context,permissions)){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    requestVolcJoinRoom();
                }
            });
        }else{
            new DialogBuilder2(context).title("授权提示")
                    .titleGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL)
                    .message(stringBuilder.toString())
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(context).permission(permissions)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> granted, boolean isAll) {
                                            if(isAll){
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        requestVolcJoinRoom();
                                                    }
                                                });

                                            }
                                        }
                                        @Override
                                        public void onDenied(List<String> permissions, boolean isNever) {
                                            if(isNever){
                                                //部分权限被用户彻底拒绝了，需要引导用户去设置界面打开
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                                                PermissionUtils.openPermissionSettings(context,permissions);
                                            }else{
                                                //部分权限被拒绝，提示用户
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    /**
     * 请求是否能连线
     */
    private void requestCanCreateTask(){
        if(canCreateTaskPresenter == null){
            canCreateTaskPresenter = new CheckCanCreateTaskPresenter();
            canCreateTaskPresenter.attachView(LearnToolsFragment.this);
        }
        // Sent with an empty parameter map; the answer arrives in showCheckCanCreateTask or
        // showCheckCanCreateTaskError.
        Map<String, String> params = new HashMap<>();
        canCreateTaskPresenter.loadCheckCanCreateTask(context,params,false);
    }

    /**
     * 获取主页数据
     */
    private void requestIndexData(){
        if(indexDataPresenter == null){
            indexDataPresenter = new GetDiDiIndexDataPresenter();
            indexDataPresenter.attachView(LearnToolsFragment.this);
        }
        Map<String, String> params = new HashMap<>();
        indexDataPresenter.loadGetDiDiIndexData(context,params,false);
    }


    /**
     * 获取入场参数 一对一名师
     */
    private void requestJoinParam(){
        if(joinParamPresenter == null){
            joinParamPresenter = new GetDiDiJoinParamPresenter();
            joinParamPresenter.attachView(LearnToolsFragment.this);
        }
        Map<String, String> params = new HashMap<>();
        // An empty bjyRoomId means refreshOnlineStatus found no task in progress when it last ran.
        params.put("bjroomid",bjyRoomId);
        joinParamPresenter.loadGetDiDiJoinParam(context, params,true);
    }

    /**
     * 获取老师在线列表
     */
    private void requestOnlineTeachers(){
        if(onlineTeacherPresenter == null){
            onlineTeacherPresenter = new GetIndexOnlineTeacherRollListPresenter();
            onlineTeacherPresenter.attachView(LearnToolsFragment.this);
        }
        Map<String, String> params = new HashMap<>();
        // Called by the 3-second poll as well as on init and resume; results go to
        // showIndexOnlineTeacherRollList, failures to showIndexOnlineTeacherRollListError.
        onlineTeacherPresenter.loadGetIndexOnlineTeacherRollList(context,params,false);
    }

    /**
     * 获取入场参数
     */
    private void requestVolcJoinRoom(){
        if(volcJoinRoomPresenter == null){
            volcJoinRoomPresenter = new GetVolcDidiJoinRoomPresenter();
            volcJoinRoomPresenter.attachView(LearnToolsFragment.this);
        }
        Map<String, String> params = new HashMap<>();
        // Uses the task id saved by refreshOnlineStatus once a task was accepted; before that it
        // is whatever value it held last, at first empty.
        params.put("roomid",volcRoomId);
        volcJoinRoomPresenter.loadGetVolcDidiJoinRoom(context, params,true);
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        // Removes only pending refreshRunnable posts; other posted work stays queued.
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * 刷新在线的状态
     */
    private void refreshOnlineStatus(){
        // Room id and status are cleared first and set again only in the task branch, so a
        // finished task does not leave its room id behind.
        bjyRoomId = "";
        taskStatus = 0;
        //如果正在有进行中任务
        if(ingTaskInfo != null){
            // A task in progress takes priority over the teacher count, even when teachers are
            // online.
            binding.vOnlineDot.setBackgroundResource(R.drawable.shape_learn_tools_online_dot_yellow);
            taskStatus = ingTaskInfo.getTaskstatus();
            if(ingTaskInfo.getTaskstatus() == 1){//表示尚未被接单
                binding.tvOnlineCount.setText("老师正在赶来");
                binding.tvDidiBtn.setText("查看详情");
            }else{//表示已接单
                // Plays the start sound only when the accepted task id differs from the one
                // remembered. Example: with volcRoomId "" and an accepted task "A", the sound
                // plays and volcRoomId becomes "A"; the next 3-second polls find "A" again and
                // stay silent.
                if(!volcRoomId.equals(ingTaskInfo.getTaskid())){
                    playAudioUrl("https://static.audio-cdn.example/agora/didistustart.mp3");
                    volcRoomId = ingTaskInfo.getTaskid();
                }
                binding.tvOnlineCount.setText("有任务被接单");
                binding.tvDidiBtn.setText("进入房间");
            }
            bjyRoomId = ingTaskInfo.getBjroomid();
        }else if(onlineTeachers.isEmpty()){//表示无老师在线
            binding.tvOnlineCount.setText("无老师在线");
            binding.vOnlineDot.setBackgroundResource(R.drawable.shape_learn_tools_online_dot_gray);
            binding.tvDidiBtn.setText("进入");
        }else{
            binding.tvOnlineCount.setText("有"+onlineTeachers.size()+"位老师在线");
            binding.vOnlineDot.setBackgroundResource(R.drawable.shape_learn_tools_online_dot_green);
            binding.tvDidiBtn.setText("去连线");
        }

    }

    /**
     * 启动定时器
     */
    private void startTimer() {
        // 先停止之前的定时器
        stopTimer();
        // Called after stopTimer, so at most one refresh is pending; when polling is disabled it
        // only cancels.
        if(!timerEnabled){
            return;
        }
        // 启动新的定时器
        handler.postDelayed(refreshRunnable, 3000);
    }

    /**
     * 请求失败时按在线老师数量刷新状态
     */
    @Override
    public void showIndexOnlineTeacherRollListError(String message) {
        // The list is not cleared on error, so the count from the last successful load stays on
        // screen; ingTaskInfo is left as it was, only the room id is dropped.
        try {
            bjyRoomId = "";
            //表示无老师在线
            if(onlineTeachers.isEmpty()){
                binding.tvOnlineCount.setText("无老师在线");
                binding.vOnlineDot.setBackgroundResource(R.drawable.shape_learn_tools_online_dot_gray);
                binding.tvDidiBtn.setText("进入");
            }else{
                binding.tvOnlineCount.setText("有"+onlineTeachers.size()+"位老师在线");
                binding.vOnlineDot.setBackgroundResource(R.drawable.shape_learn_tools_online_dot_green);
                binding.tvDidiBtn.setText("去连线");
            }
        }catch (NullPointerException e){
            // A view callback that arrives after the view is destroyed finds binding null; the
            // NullPointerException is caught and the update skipped.
            return;//避免空指针错误
        }
    }

    @Override
    public void showVolcDidiJoinRoomError(String s) {
        // The server message becomes the dialog title, with "错误" used when it is empty; the body
        // stays empty.
        new DialogBuilder2(context).title(StringUtils2.isEmptyOrNull(s)?"错误":s).message("")
                .rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).build().show();
    }

    public final void adjustLayoutSizes(){
        // Card width is the screen width minus 30 dp. boxheight keeps the 1856:888 artwork ratio,
        // and the full card height is boxheight*1184/888, which is width*1184/1856. Example: 1080
        // px at density 3 gives width 990, boxheight about 473.7 and a card height of 631 px.
        float width = (ScreenUtils.getScreenWidth(context)-ScreenUtils.dp2px(context,30));
        float boxheight = width*888/1856;
        float textheight = boxheight*1184/888;//整个框的高度

        ViewGroup.LayoutParams layoutParams = binding.rlDidi.getLayoutParams();
        layoutParams.height = (int) (textheight);
        binding.rlDidi.setLayoutParams(layoutParams);

        //滴滴文本标题
        int titlewidth = (int) (boxheight*0.421f);
        ViewGroup.MarginLayoutParams ifvtitlelayou = (ViewGroup.MarginLayoutParams) binding.ivDidiTitle.getLayoutParams();
        ifvtitlelayou.width = titlewidth;
        ifvtitlelayou.height = (int) (titlewidth*123/500.0f);
        ifvtitlelayou.topMargin = (int) (textheight*0.459f);
        binding.ivDidiTitle.setLayoutParams(ifvtitlelayou);

        //在线的圆点
        LinearLayout.LayoutParams vOnlineDot = (LinearLayout.LayoutParams) binding.vOnlineDot.getLayoutParams();
        vOnlineDot.width = (int) (0.0495f*boxheight);
        vOnlineDot.height = vOnlineDot.width;
        vOnlineDot.setMarginStart((int) (0.030f*boxheight));
        binding.vOnlineDot.setLayoutParams(vOnlineDot);

        //在线老师数量文字
        ViewGroup.MarginLayoutParams tvonlineLayout = (LinearLayout.LayoutParams) binding.tvOnlineCount.getLayoutParams();
        tvonlineLayout.setMarginStart((int) (0.030f*boxheight));
        binding.tvOnlineCount.setLayoutParams(tvonlineLayout);
        binding.tvOnlineCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, (0.078f*boxheight));

        //连线按钮文字
        binding.tvDidiBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (0.086f*boxheight));

        //按钮箭头
        LinearLayout.LayoutParams ivDidiArrow = (LinearLayout.LayoutParams) binding.ivDidiArrow.getLayoutParams();
        // The arrow is as wide as the button text size (about 40 px), keeps a 48:20 shape (16 px
        // high) and gets a left gap of 0.4 times the text size.
        ivDidiArrow.width = (int) (0.086f*boxheight*1);
        ivDidiArrow.height = (int) (ivDidiArrow.width*20/48.0f);
        ivDidiArrow.leftMargin = (int) (0.086f*boxheight*0.4f);
        binding.ivDidiArrow.setLayoutParams(ivDidiArrow);
    }

    /**
     * 获取一对一房间入场参数失败
     */
    @Override
    public void onGetDiDiJoinParamFailed(String message) {
        ToastUtils.showToast(message,false);
    }

    /**
     * 播放网络音频
     */
    public void playAudioUrl(String url){
        try{
            // Any previous player is stopped and released before a new one is made, so only one
            // sound plays; an IllegalStateException from a player in a bad state is ignored so
            // that a new player can still be built.
            if(mediaPlayer != null){
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        }catch (IllegalStateException e){}
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    // Returning false makes MediaPlayer treat the error as unhandled and call the
                    // completion listener next.
                    return false;
                }
            });
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //在播放完毕被回调
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                }
            });
            mediaPlayer.setDataSource(url);
            // Preparation runs asynchronously; playback starts only in the prepared callback,
            // which uses the field rather than the callback argument.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取滴滴数据错误
     */
    @Override
    public void showCheckCanCreateTaskError(String message) {
       ToastUtils.showToast(message,false);
    }

    /**
     * 获取主界面数据
     */
    @Override
    public void showDiDiIndexData(GetDiDiIndexDataResEntity resEntity) {
        // Cleared first so a null response leaves the engine name empty; the pull-to-refresh
        // spinner is closed only if it is still spinning.
        rtcEngineName = "";
        try {
            if(resEntity != null){
                rtcEngineName = resEntity.getRtcenginename();
            }
            if(binding.smartLearnTools.getState() == RefreshState.Refreshing){
                binding.smartLearnTools.finishRefresh();
            }
        }catch (NullPointerException e){}
    }

    /**
     * 判断是否能创建任务
     */
    @Override
    public void showCheckCanCreateTask(CheckCanCreateTaskResEntity resEntity) {
        if(resEntity != null){
            try{
                // Only canpublish == 1 opens the publish page, as an H5 activity with path
                // "pages/didi/publishtask" and isfill 0; any other value shows the server message,
                // or "暂不能连线" when it is empty.
                if(resEntity.getCanpublish() == 1){
                    Intent intent = new Intent();
                    intent.setClass(context, DiDiCommonH5Activity.class);
                    intent.putExtra("pagepath", "pages/didi/publishtask");
                    intent.putExtra("isfill", 0);
                    startActivity(intent);
                }else{
                    ToastUtils.showToast(StringUtils2.isEmptyOrNull(resEntity.getMsg())?"暂不能连线":resEntity.getMsg(),false);
                }
            }catch (NullPointerException e){}
        }
    }

    /**
     * 获取一对一入场参数成功
     */
    @Override
    public void onGetDiDiJoinParamSuccess(GetDiDiJoinParamResEntity resEntity) {
        if(resEntity != null){//表示成功
            BJYJoinRoomData paramdata = resEntity.getParaminfo();
            // Joins the classroom only when parameters with a non-empty room id came back;
            // otherwise nothing happens and nothing is shown.
            if(paramdata != null && !StringUtils2.isEmptyOrNull(paramdata.getRoomId())){
                //进入课堂
                InteractiveClassLauncher.getInstance().joinRoom(context, paramdata);
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a progress dialog exists, so hiding twice does nothing.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // EventBus throws when a subscriber registers twice, so the check guards the case where
        // views are built again while this instance is still registered.
        if(!EventBusHelper.getDefault().isRegistered(this)){
            EventBusHelper.getDefault().register(LearnToolsFragment.this);
        }
        // Sizes are set before any data arrives, because they depend only on the screen width.
        adjustLayoutSizes();
        binding.ivNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, NoteActivity.class));
            }
        });
        binding.ivTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, DictationMainActivity.class));
            }
        });
        // The whole card and its button row open the same native screen, so tapping either has the
        // same effect.
        binding.rlDidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入滴滴老师界面
                startActivity(new Intent(context, DiDiNativeActivity.class));
            }
        });
        binding.llBtnDidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, DiDiNativeActivity.class));
            }
        });
        // First load: index data for the engine name, and the teacher list to draw the card.
        requestIndexData();
        requestOnlineTeachers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every posted runnable and message on this handler, the poll included, before
        // unregistering and releasing the player.
        handler.removeCallbacksAndMessages(null);
        EventBusHelper.getDefault().unregister(LearnToolsFragment.this);
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The poll is stopped before the binding goes away, because the runnable and the callbacks
        // touch views.
        stopTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        // Only event type 10102 with a non-empty extra matters here; "0" stops polling, and any
        // other value starts it and reloads the index data.
        if(messageEvent.getType() == 10102 && !StringUtils2.isEmptyOrNull(messageEvent.getExtra())){
            if("0".equals(messageEvent.getExtra())){//表示关闭刷新
                timerEnabled = false;
                stopTimer();
            }else{
                timerEnabled = true;
                // startTimer only schedules the first poll after 3000 ms; onResume makes the
                // immediate request.
                startTimer();
                requestIndexData();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止定时器
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes right away on every resume, then goes on polling only if an event has enabled
        // it.
        requestOnlineTeachers();
        if(timerEnabled){
            startTimer();
        }
    }

    @Override
    public void onVisibleResume() {

    }

    /**
     * 获取老师在线列表
     */
    @Override
    public void showIndexOnlineTeacherRollList(GetIndexOnlineTeacherRollListResEntity resEntity) {
        try {
            // The list is emptied before the response is read, so a null or empty teacher list
            // shows "no teacher online" unless a task is in progress.
            onlineTeachers.clear();
            if(resEntity != null){
                ingTaskInfo = resEntity.getIngtaskinfo();
                List<DiDiTeacherEntity> tempList = resEntity.getOnlineteacherlist();
                if(tempList != null && !tempList.isEmpty()){
                    onlineTeachers.addAll(tempList);
                }
            }
            refreshOnlineStatus();
        }catch (NullPointerException e){}
    }

    /**
     * 获取火山房间入场参数
     */
    @Override
    public void showVolcDidiJoinRoom(GetVolcDidiJoinRoomResEntity resEntity) {
        if(resEntity != null){
            VolcRoomParamsEntity rtcroomData = resEntity.getSession();
            if(rtcroomData != null){
                // Title and cover image from the response replace the session values only when
                // they are not empty.
                if(!StringUtils2.isEmptyOrNull(resEntity.getAutoimageurl())){
                    rtcroomData.setAutoimageurl(resEntity.getAutoimageurl());
                }
                if(!StringUtils2.isEmptyOrNull(resEntity.getTitle())){
                    rtcroomData.setTitle(resEntity.getTitle());
                }
                // The room type is set to "didi" before the session is turned into JSON and passed
                // to the RTC room activity; a missing session opens nothing.
                rtcroomData.setVolc_room_type("didi");
                Intent rtcIntent = new Intent(context, VolcEngineRTCRoomActivity.class);
                rtcIntent.putExtra("rtc_entity", JSON.toJSONString(rtcroomData));
                // The whiteboard config goes as JSON, or as an empty string when absent, so the
                // extra is never null.
                rtcIntent.putExtra("whiteboardconfig",resEntity.getWhiteboardconfig()==null?"":JSON.toJSONString(resEntity.getWhiteboardconfig()));
                startActivity(rtcIntent);
            }
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any open progress dialog is closed first, so a new call replaces it instead of stacking
        // a second one.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, cancelable);
    }

    @Override
    public void showDiDiIndexDataError(String message) {
        try {
            // On failure the engine name is cleared and a running pull-to-refresh is ended, so the
            // spinner does not hang.
            rtcEngineName = "";
            if(binding.smartLearnTools.getState() == RefreshState.Refreshing){
                binding.smartLearnTools.finishRefresh();
            }
        }catch (NullPointerException e){}
    }
}
