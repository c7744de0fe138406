/*
 * Drives a native screen that shows the user's remaining time and notice, a list of online
 * teachers, and one in-progress task card with cancel, finish and enter-room actions. Each request
 * goes through a lazily created presenter attached to this fragment, and the result comes back
 * through the matching show or on callback, which writes into the view binding and into shared
 * fields. The shared fields are ingTask, taskStatus, roomId, bjRoomId, rtcEngineName and
 * payLinkFlag, and the click handlers decide what to do from them. initViews has to run before any
 * load call, because every callback uses the binding and the adapter it sets up. While
 * timerEnabled is on, a 3000 ms Handler loop keeps re-polling the teacher list, and each reply
 * re-renders the task card.
 */
package app.home2;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.DiDiTeacherListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentDidiNativeBinding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.CheckCanCreateTaskResEntity;
import com.jalsafen.studentapp.entity.DiDiIngTaskInfoEntity;
import com.jalsafen.studentapp.entity.DiDiTeacherEntity;
import com.jalsafen.studentapp.entity.GetDiDiIndexDataResEntity;
import com.jalsafen.studentapp.entity.GetDiDiJoinParamResEntity;
import com.jalsafen.studentapp.entity.GetIndexOnlineTeacherRollListResEntity;
import com.jalsafen.studentapp.entity.GetVolcDidiJoinRoomResEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.presenter.CancelDiDiTaskPresenter;
import com.jalsafen.studentapp.presenter.CheckCanCreateTaskPresenter;
import com.jalsafen.studentapp.presenter.GetDiDiIndexDataPresenter;
import com.jalsafen.studentapp.presenter.GetDiDiJoinParamPresenter;
import com.jalsafen.studentapp.presenter.GetIndexOnlineTeacherRollListPresenter;
import com.jalsafen.studentapp.presenter.GetVolcDidiJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.SetDiDiTaskIsFinishPresenter;
import com.jalsafen.studentapp.ui.didi.DiDiCommonH5Activity;
import com.jalsafen.studentapp.ui.oneforone.VolcEngineRTCRoomActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ImageLoader2;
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
import java.util.Objects;

/**
 * 滴滴-原生页面
 */
public class DiDiNativeFragment extends BaseLazyFragment<FragmentDidiNativeBinding>
        implements ApiContracts.DiDiIndexDataView, ApiContracts.IndexOnlineTeacherRollListView, ApiContracts.CheckCanCreateTaskView, ApiContracts.GetDiDiJoinParamView, ApiContracts.CancelDiDiTaskView, ApiContracts.SetDiDiTaskIsFinishView, ApiContracts.VolcDidiJoinRoomView {

    /**
     * Each presenter stays null until its load method first runs. That method creates it and
     * attaches this fragment as its view, so later calls reuse the same instance and its results
     * arrive at this fragment's callbacks.
     */
    public GetDiDiIndexDataPresenter indexDataPresenter;
    public GetIndexOnlineTeacherRollListPresenter teacherRollPresenter;
    public CheckCanCreateTaskPresenter checkCreatePresenter;
    public GetDiDiJoinParamPresenter joinParamPresenter;
    public CancelDiDiTaskPresenter cancelTaskPresenter;
    public SetDiDiTaskIsFinishPresenter finishTaskPresenter;
    public GetVolcDidiJoinRoomPresenter joinRoomPresenter;

    /**
     * Built in initViews around the teacherList instance itself. showIndexOnlineTeacherRollList
     * therefore clears and refills that same list instead of replacing it, because a new list
     * object would leave the adapter pointing at the old one.
     */
    public DiDiTeacherListAdapter adapter;

    /**
     * Copied from the index data's showpaylink. While it is 0 the limit-time row ignores clicks,
     * and any other value, not only 1, opens the H5 page.
     */
    public int payLinkFlag = 0;

    /**
     * Only setTimerEnabled changes this flag. pollRunnable, startTimer and onResume each check it
     * before posting, so clearing it ends the loop after at most one more run.
     */
    public boolean timerEnabled = false;
    public List<DiDiTeacherEntity> teacherList = new ArrayList<>();
    /**
     * Replaced by every non-null roll-list response and may be null. bindIngTask renders it, and
     * the cancel, finish and image-preview handlers read its fields when they are clicked.
     */
    public DiDiIngTaskInfoEntity ingTask = null;
    /**
     * Task id of the last started task whose start sound has played. bindIngTask compares it with
     * the current task so the sound plays once per new task, and loadVolcJoinRoom sends it as
     * "roomid".
     */
    public String roomId = "";

    //BJ 滴滴课堂ID
    public String bjRoomId="";

    //滴滴订单状态--1=等待接单；2=已开始
    public int taskStatus = 0;

    /**
     * Holds at most one player. playSound releases the previous player before it creates the next,
     * and onDestroy releases whatever is left.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Saved in initViews before any task is bound. The waiting state can then restore the title's
     * original colors after the started state has set a fixed color.
     */
    private ColorStateList ingTaskTitleDefaultColors;

    /**
     * Set from the index data and reset to "" before each index response and on index error. The
     * enter-room click reads it to choose between the "nwqrtc" path and the BJY path.
     */
    public String rtcEngineName = "";

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onVisibleResume() {
    }

    /**
     * Sizes the entry images from the screen width and sets up the teacher list and the
     * pull-to-refresh. It then wires the click listeners and fires the two first loads.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.ivEnterPub.getLayoutParams();
        // The two images split the screen width minus 45dp in a 0.62 to 0.38 ratio. For example, a
        // 1080 px screen at density 3 loses 135 px, leaving 945, which gives 585 px for the
        // publish image and 359 px for history (fractions are truncated).
        layoutParams1.width = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 45.0F)) * 0.62);
        binding.ivEnterPub.setLayoutParams(layoutParams1);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.ivEnterHistory.getLayoutParams();
        layoutParams2.width = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 45.0F)) * 0.38);
        binding.ivEnterHistory.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llParentEnter.getLayoutParams();
        // The row height is 27% of the screen width, so a 1080 px wide screen gives 291 px (291.6
        // truncated).
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(context) * 0.27);
        binding.llParentEnter.setLayoutParams(layoutParams);

        Glide.with(context).asGif().load(R.drawable.gif_join_room_btn).into(binding.ivTaskEnterRoom);

        // The outline has to be set and setClipToOutline(true) enabled together; without the clip
        // the rounded outline would not trim the image's drawing.
        binding.ivTaskImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The 16.0f radius is in pixels, not dp, so the visible rounding shrinks on denser
                // screens.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0f);
            }
        });
        binding.ivTaskImg.setClipToOutline(true);

        ingTaskTitleDefaultColors = binding.tvIngTaskTitle.getTextColors();

        //RV列表
        binding.rcTeacher.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DiDiTeacherListAdapter(teacherList);
        binding.rcTeacher.setAdapter(adapter);

        //刷新器设置
        binding.smartDidi.setEnableLoadMore(false);
        // Load-more is off, so only pull-down refresh reaches this listener. The spinner is
        // stopped only by the index callbacks, never by the roll-list reply.
        binding.smartDidi.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新时重新加载数据
                loadIndexData();
                loadTeacherRollList();
            }
        });

        //事件监听
        initListener();

        // The two requests are independent and have no ordering. Each callback updates its own
        // part of the screen whenever its reply arrives.
        loadIndexData();
        loadTeacherRollList();
    }

    /**
     * Shared by the timer methods. pollRunnable is the only callback they post or remove, while
     * onDestroyView and onDestroy clear everything still queued on it.
     */
    public Handler handler = new Handler();
    /**
     * Each run sends one roll-list request and reposts itself 3000 ms later while timerEnabled
     * stays true, which polls about every three seconds.
     */
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here does not repost, so the loop ends whenever the timer is off, the
            // fragment is detached or its view is gone. It starts again only through startTimer.
            if (!timerEnabled || !isAdded() || binding == null) {
                return;
            }

            try {
                loadTeacherRollList();
            } catch (Exception e) {
                Logger.log(fragmentTag, "timer request error:" + e);
            } finally {
                // Reposting inside finally keeps the loop alive even when the request throws, and
                // the exception is only logged.
                if (timerEnabled) {
                    handler.postDelayed(this, 3000);
                }
            }
        }
    };

    /**
     * Turning the timer on also reloads the index data once, so the limit time and engine name are
     * fresh. Turning it off only removes the pending run.
     */
    public void setTimerEnabled(boolean enabled) {
        this.timerEnabled = enabled;
        if (enabled) {
            startTimer();
            loadIndexData();
        } else {
            stopTimer();
        }
    }

    public final void startTimer() {
        // Any queued copy is removed first, so calling this repeatedly (from onResume and
        // setTimerEnabled) never leaves two runs queued, which would double the request rate.
        handler.removeCallbacks(pollRunnable);
        if (!timerEnabled) return;
        handler.postDelayed(pollRunnable, 3000);
    }

    public final void stopTimer() {
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, timer or not. The timer is reposted here because
        // onPause removed it while leaving timerEnabled set.
        loadTeacherRollList();
        if (timerEnabled) {
            startTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes only the pending run. timerEnabled keeps its value so onResume can restart
        // polling.
        stopTimer();
    }

    @Override
    public void onDestroyView() {
        stopTimer();
        // Clears every callback and message still queued on this handler before the views are torn
        // down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // The player is released and set to null so a later playSound does not touch a released
        // instance.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //设置事件监听
    private void initListener() {
        //返回
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireNonNull throws NullPointerException if the fragment has no activity when
                // clicked.
                Objects.requireNonNull(getActivity()).finish();
            }
        });

        binding.llParentLimitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1=需显示充值；
                if (payLinkFlag == 0) return;

                Intent intent = new Intent();
                intent.setClass(context, DiDiCommonH5Activity.class);
                // Every H5 entry in this file passes a pagepath and an integer isfill of 0 to the
                // same activity; only pagepath changes between pages.
                intent.putExtra("pagepath", "pages/didi/shichangzhongxin");
                intent.putExtra("isfill", 0);
                startActivity(intent);
            }
        });

        //发布任务
        binding.ivEnterPub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Publishing first asks the server for permission. showCheckCanCreateTask opens
                // the publish page only when canpublish is 1.
                loadCheckCanCreateTask2();
            }
        });

        //历史记录
        binding.ivEnterHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DiDiCommonH5Activity.class);
                intent.putExtra("pagepath", "pages/didi/taskhistory");
                intent.putExtra("isfill", 0);
                startActivity(intent);
            }
        });

        //进入房间-根据引擎选择
        binding.llTaskEnterRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branch table: an empty engine name goes to BJY permissions; "nwqrtc" goes to
                // requestVolcPermissions; any other name goes to BJY only when bjRoomId is
                // non-empty, and otherwise the click does nothing.
                if (!StringUtils2.isEmptyOrNull(rtcEngineName)){
                    if (rtcEngineName.equals("nwqrtc")){
                        requestVolcPermissions();
                    }else{
                        if (!StringUtils2.isEmptyOrNull(bjRoomId)){
                            requestBjyPermissions();
                        }
                    }
                }else{
                    requestBjyPermissions();
                }
            }
        });

        //取消/完成
        binding.llTaskMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消
                if (taskStatus==1){
                    new DialogBuilder2(context)
                            .title("确认取消订单？")
                            .message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Confirming sends the cancel request for whatever task
                                    // ingTask holds at that moment, which may have been re-bound
                                    // by a poll since the dialog opened.
                                    loadCancelTask();
                                }
                            })
                            .build()
                            .show();
                }

                //完成
                if (taskStatus==2){
                    new DialogBuilder2(context)
                            .title("确认完成订单？")
                            .message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadFinishTask();
                                }
                            })
                            .build()
                            .show();
                }
            }
        });

        //大图预览
        binding.ivTaskImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preview happens only for a bound task with a non-empty image URL, the same
                // condition under which bindIngTask shows the image.
                if (ingTask!=null&&!StringUtils2.isEmptyOrNull(ingTask.getImgurl())){
                    FileUtils3.previewImage(context,ingTask.getImgurl());
                }
            }
        });
    }

    //绑定进行中的订单
    public final void bindIngTask(){
        bjRoomId = "";
        taskStatus = 0;
        if (ingTask != null){
            // Only status 1 gets the waiting layout; every other value, not just 2, falls into the
            // started branch below.
            taskStatus = ingTask.getTaskstatus();
            //1=等待接单；2=已开始
            if (ingTask.getTaskstatus()==1){
                binding.llParentIngTask.setBackgroundResource(R.drawable.shape_didi_ing_task_parent_wait);

                binding.ivIngTaskIcon.setImageResource(R.mipmap.ic_didi_ing_task_title_ico);
                binding.tvIngTaskTitle.setText("等待接单");
                if (ingTaskTitleDefaultColors != null){
                    binding.tvIngTaskTitle.setTextColor(ingTaskTitleDefaultColors);
                }

                // The tip is rewritten only when its text differs, so the 3-second poll leaves an
                // unchanged, selected tip alone. An isthinking of 0 picks the first text and any
                // other value picks the second.
                String oldText = binding.tvWaitTaskTipText.getText().toString().trim();
                if (ingTask.getIsthinking()==0){
                    if (!oldText.equals("老师正在快马加鞭赶来...")){
                        binding.tvWaitTaskTipText.setText("老师正在快马加鞭赶来...");
                    }
                }else{
                    if (!oldText.equals("您的提问已被接单，老师正在思考中...")){
                        binding.tvWaitTaskTipText.setText("您的提问已被接单，老师正在思考中...");
                    }
                }
                binding.tvWaitTaskTipText.setVisibility(View.VISIBLE);
                binding.tvWaitTaskTipText.setSelected(true);

                binding.llTaskTeacherInfo.setVisibility(View.GONE);
                binding.tvWaitTaskTipText.setSelected(true);
                binding.tvTaskTips.setText("建议请不要离开，老师正在分析您的问题");

                // The enter-room button is hidden while waiting, so a room can only be entered
                // from the started state.
                binding.llTaskEnterRoom.setVisibility(View.GONE);
            }else{
                binding.llParentIngTask.setBackgroundResource(R.drawable.shape_didi_ing_task_parent_progress);

                binding.ivIngTaskIcon.setImageResource(R.mipmap.ic_didi_ing_task_title_ico_progress);
                binding.tvIngTaskTitle.setText("已开始");
                // The started state uses a fixed color, which is why the waiting branch restores
                // the colors saved in initViews.
                binding.tvIngTaskTitle.setTextColor(Color.parseColor("#4859FF"));

                binding.tvWaitTaskTipText.setVisibility(View.GONE);

                DiDiIngTaskInfoEntity.TeacherInfo teacherinfo = ingTask.getTeacherinfo();
                // Teacher info can be missing even after the task has started; in that case the
                // teacher row stays hidden.
                if (teacherinfo != null){
                    ImageLoader2.loadImage(context,teacherinfo.getAvatar(),binding.ivTaskTeacherAvatar);
                    binding.tvTaskTeacherName.setText(teacherinfo.getNickname());
                    binding.llTaskTeacherInfo.setVisibility(View.VISIBLE);
                }else{
                    binding.llTaskTeacherInfo.setVisibility(View.GONE);
                }
                binding.tvTaskTips.setText("请点击‘进入房间’按钮接入连线");

                binding.llTaskEnterRoom.setVisibility(View.VISIBLE);

                //如果是新的房间则播放提示音
                if (!roomId.equals(ingTask.getTaskid())){
                    playSound("https://static.example/agora/didistustart.mp3");
                    roomId = ingTask.getTaskid();
                }
            }

            // The user row, time, subject, grade, text and image below are filled the same way for
            // both statuses. A missing user info leaves the previous avatar and name in place.
            DiDiIngTaskInfoEntity.UserInfo userInfo = ingTask.getUserinfo();
            if (userInfo != null){
                ImageLoader2.loadImage(context,userInfo.getAvatar(),binding.ivTaskUserAvatar);
                binding.tvTaskUserName.setText(userInfo.getNickname());
            }
            binding.tvTaskTime.setText((StringUtils2.isEmptyOrNull(ingTask.getCtime())) ? "" : ingTask.getCtime());
            binding.tvTaskSubjectName.setText((StringUtils2.isEmptyOrNull(ingTask.getSubjectname())) ? "" : ingTask.getSubjectname());
            binding.tvTaskGradeName.setText((!StringUtils2.isEmptyOrNull(ingTask.getGradename())) ? ingTask.getGradename() : "");

            if (StringUtils2.isEmptyOrNull(ingTask.getTasktext())){
                binding.tvTaskText.setVisibility(View.GONE);
            }else{
                binding.tvTaskText.setText(ingTask.getTasktext());
                binding.tvTaskText.setVisibility(View.VISIBLE);
            }

            if (StringUtils2.isEmptyOrNull(ingTask.getImgurl())){
                binding.ivTaskImg.setVisibility(View.GONE);
            }else{
                // The loader gets a 12 radius, while the outline set in initViews also clips the
                // view at 16 px.
                ImageLoader2.loadRoundImage(context,ingTask.getImgurl(),binding.ivTaskImg,12);
                binding.ivTaskImg.setVisibility(View.VISIBLE);
            }

            binding.llParentIngTask.setVisibility(View.VISIBLE);

           //BJ 滴滴课堂ID
            bjRoomId=ingTask.getBjroomid();

        }else{
            // No task means the card is hidden, and taskStatus and bjRoomId were already reset
            // above.
            binding.llParentIngTask.setVisibility(View.GONE);
        }
    }

    //播放音频
    public void playSound(String url) {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        }catch (IllegalStateException e){

        }

        //new一个新的播放示例
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Logger.log("onError","onError-what="+what+",extra="+extra);

                    // Returning false from onError lets MediaPlayer go on to call the completion
                    // listener, which here only logs.
                    return false;
                }
            });
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                    Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                    return false;
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.log("onItemContent","onItemContent-onCompletion");
                }
            });

            //设置播放地址
            mediaPlayer.setDataSource(url);
            //异步准备
            mediaPlayer.prepareAsync();
            //设置准备好的监听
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

    @Override
    public void showLoadingDialog(String content, boolean shouldShow) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(content, shouldShow);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void showDiDiIndexData(GetDiDiIndexDataResEntity data) {
        // The reset happens before the null check, so a null payload leaves the engine name empty
        // and the enter-room click goes down the BJY path.
        rtcEngineName = "";
        try{
            // The notice is hidden first and shown again only when the response carries a
            // non-empty message, so an old notice disappears once the server stops sending one.
            binding.tvDidiNotice.setVisibility(View.GONE);
            if (data != null){
                rtcEngineName = data.getRtcenginename();
                // An empty limit time shows as "0" rather than a blank field.
                binding.tvLimitTime.setText(StringUtils2.isEmptyOrNull(data.getLimittime()) ? "0":data.getLimittime());
                payLinkFlag = data.getShowpaylink();
                if (!StringUtils2.isEmptyOrNull(data.getNoticemsg())){
                    binding.tvDidiNotice.setText(data.getNoticemsg()+"              ");
                    binding.tvDidiNotice.setVisibility(View.VISIBLE);
                    binding.tvDidiNotice.setSelected(true);
                }
            }
            // This is where a pull-to-refresh ends, since the roll-list callback never finishes
            // the refresh.
            if (binding.smartDidi.getState() == RefreshState.Refreshing){
                binding.smartDidi.finishRefresh();
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void showIndexOnlineTeacherRollList(GetIndexOnlineTeacherRollListResEntity data) {
        try{
            teacherList.clear();
            if (data != null){
                // Becomes null whenever the server sends no in-progress task, and bindIngTask then
                // hides the card.
                ingTask = data.getIngtaskinfo();
                List<DiDiTeacherEntity> endList = data.getOnlineteacherlist();
                if (endList != null && !endList.isEmpty()){
                    teacherList.addAll(endList);
                }
            }
            // A full notify is used because the list is rebuilt wholesale on each poll.
            adapter.notifyDataSetChanged();
            if (teacherList.isEmpty()){
                binding.llEmptyTeacherList.setVisibility(View.VISIBLE);
            }else{
                binding.llEmptyTeacherList.setVisibility(View.GONE);
            }
            //绑定进行中的订单
            bindIngTask();
        }catch (NullPointerException e){

        }
    }

    @Override
    public void showCheckCanCreateTaskError(String msg) {
        // The server message is shown as is; nothing else changes.
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showIndexOnlineTeacherRollListError(String msg) {
        try{
            // Only the card is hidden. ingTask, taskStatus and bjRoomId keep their last values
            // until the next successful reply.
            binding.llParentIngTask.setVisibility(View.GONE);
        }catch (NullPointerException e){

        }
    }

    @Override
    public void showCancelSuccess(String msg) {
        try{
            // Unlike showIndexOnlineTeacherRollListError, this also clears the BJY room id. While a non-"nwqrtc" engine
            // name is set, the enter-room click then does nothing.
            bjRoomId = "";
            binding.llParentIngTask.setVisibility(View.GONE);
        }catch (NullPointerException e){

        }
    }

    /**
     * A fresh, empty parameter map is sent on every call; only the presenter instance is reused.
     */
    public final void loadIndexData(){
        if (indexDataPresenter == null){
            indexDataPresenter = new GetDiDiIndexDataPresenter();
            indexDataPresenter.attachView(this);
        }
        HashMap<String, String> httpParams = new HashMap<String, String>();
        indexDataPresenter.loadGetDiDiIndexData(context, httpParams, false);
    }

    /**
     * Called from initViews, refresh, onResume and every timer tick, so its callback must cope
     * with frequent repeated replies.
     */
    public final void loadTeacherRollList(){
        if (teacherRollPresenter == null){
            teacherRollPresenter = new GetIndexOnlineTeacherRollListPresenter();
            teacherRollPresenter.attachView(this);
        }
        HashMap<String, String> httpParams = new HashMap<String, String>();
        teacherRollPresenter.loadGetIndexOnlineTeacherRollList(context, httpParams, false);
    }

    /**
     * The reply goes to showCheckCanCreateTask on success and showCheckCanCreateTaskError on
     * failure.
     */
    public final void loadCheckCanCreateTask2(){
        if (checkCreatePresenter == null){
            checkCreatePresenter = new CheckCanCreateTaskPresenter();
            checkCreatePresenter.attachView(this);
        }
        HashMap<String, String> httpParams = new HashMap<String, String>();
        checkCreatePresenter.loadCheckCanCreateTask(context, httpParams, false);
    }

    @Override
    public void showCheckCanCreateTask(CheckCanCreateTaskResEntity data) {
        // A canpublish of 1 opens the publish page. Any other value shows the server message, or a
        // default text when the message is empty.
        if (data != null){
            try {
            //是否可发布 0不可以，1可以
            if (data.getCanpublish()==1){
                Intent intent = new Intent();
                intent.setClass(context, DiDiCommonH5Activity.class);
                intent.putExtra("pagepath", "pages/didi/publishtask");
                intent.putExtra("isfill", 0);
                startActivity(intent);
            }else{
                ToastUtils.showToast(StringUtils2.isEmptyOrNull(data.getMsg())?"暂不能连线":data.getMsg(), false);
            }
            }catch (NullPointerException e){

            }
        }
    }

    /**
     * Reached only after every requested permission is granted. It sends bjRoomId, which can be
     * empty when the engine name was empty.
     */
    private void loadBjyJoinParam(){
        if (joinParamPresenter == null){
            joinParamPresenter = new GetDiDiJoinParamPresenter();
            joinParamPresenter.attachView(this);
        }

        Map<String, String> httpParams = new HashMap<String, String>();
        httpParams.put("bjroomid",bjRoomId);
        joinParamPresenter.loadGetDiDiJoinParam(context, httpParams, true);
    }

    /**
     * Sends roomId, which bindIngTask updates only in the started branch, so it names the last
     * started task it saw.
     */
    private void loadVolcJoinRoom(){
        if (joinRoomPresenter == null){
            joinRoomPresenter = new GetVolcDidiJoinRoomPresenter();
            joinRoomPresenter.attachView(this);
        }

        Map<String, String> httpParams = new HashMap<String, String>();
        httpParams.put("roomid",roomId);
        joinRoomPresenter.loadGetVolcDidiJoinRoom(context, httpParams, true);
    }

    @Override
    public void onGetDiDiJoinParamSuccess(GetDiDiJoinParamResEntity data) {
        // The room is launched only when the reply has param info with a non-empty room id;
        // otherwise nothing happens and no message is shown.
        if (data != null){
            BJYJoinRoomData session = data.getParaminfo();
            if (session != null){
                if (!StringUtils2.isEmptyOrNull(session.getRoomId())) {
                    //启动房间
                    InteractiveClassLauncher.getInstance().joinRoom(context, session);
                }
            }
        }
    }

    @Override
    public void onGetDiDiJoinParamFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Copies the non-empty image URL and title onto the session and tags its room type as "didi".
     * The session is then serialized with fastjson into the activity extras, and whiteboardconfig
     * is passed as "" when absent.
     */
    @Override
    public void showVolcDidiJoinRoom(GetVolcDidiJoinRoomResEntity data) {
        if (data != null){
            VolcRoomParamsEntity session = data.getSession();
            if (session != null){
                if (!StringUtils2.isEmptyOrNull(data.getAutoimageurl())) {
                    session.setAutoimageurl(data.getAutoimageurl());
                }
                if (!StringUtils2.isEmptyOrNull(data.getTitle())) {
                    session.setTitle(data.getTitle());
                }
                session.setVolc_room_type("didi");
                //启动房间
                Intent intent = new Intent(context, VolcEngineRTCRoomActivity.class);
                intent.putExtra("rtc_entity", com.alibaba.fastjson.JSON.toJSONString(session));
                intent.putExtra("whiteboardconfig", data.getWhiteboardconfig() == null ? "" : com.alibaba.fastjson.JSON.toJSONString(data.getWhiteboardconfig()));
                startActivity(intent);
            }
        }
    }

    //BJY申请权限
    private void requestBjyPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        StringBuilder message = new StringBuilder("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");

        // 如果Android版本支持展示通知栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
            message.append("\n4.通知权限:避免信令通道断开");
        }

        // 权限检查逻辑，如果没有授予所有必要权限，则请求
        if (!PermissionUtils.isGranted(context, permissions)) {
            new DialogBuilder2(context)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(message.toString())
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(context).permission(permissions).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> grantedList, boolean isAll) {
                                    // 权限通过处理逻辑
                                    if (isAll) {
                                        // Posting through a new Handler runs the join on a later
                                        // pass of the current thread's message loop instead of
                                        // inside the permission callback.
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadBjyJoinParam();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> deniedList, boolean isNever) {
                                    // A permanent denial shows a tip and opens the settings page
                                    // for the denied permissions. A plain denial only shows a
                                    // toast, and the user must click again to retry.
                                    if (isNever) {
                                        // 权限被永久拒绝，跳转设置页
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(context, deniedList);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    })
                    .build()
                    .show();
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadBjyJoinParam();
                }
            });
        }
    }

    //火山申请权限
    public final void requestVolcPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        StringBuilder message = new StringBuilder("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");

        // 如果Android版本支持展示通知栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
            message.append("\n4.通知权限:避免信令通道断开");
        }

        // 权限检查逻辑，如果没有授予所有必要权限，则请求
        if (!PermissionUtils.isGranted(context, permissions)) {
            new DialogBuilder2(context)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(message.toString())
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(context).permission(permissions).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> grantedList, boolean isAll) {
                                    // 权限通过处理逻辑
                                    if (isAll) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadVolcJoinRoom();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> deniedList, boolean isNever) {
                                    if (isNever) {
                                        // 权限被永久拒绝，跳转设置页
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(context, deniedList);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    })
                    .build()
                    .show();
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadVolcJoinRoom();
                }
            });
        }
    }

    /**
     * Reads the task id from ingTask when the request is sent, so it targets whichever task the
     * latest poll bound.
     */
    public final void loadCancelTask(){
        if (cancelTaskPresenter == null){
            cancelTaskPresenter = new CancelDiDiTaskPresenter();
            cancelTaskPresenter.attachView(this);
        }

        Map<String, String> httpParams = new HashMap<String, String>();
        httpParams.put("taskid",ingTask.getTaskid());
        cancelTaskPresenter.loadCancelDiDiTask(context, httpParams, false);
    }

    @Override
    public void showCancelDiDiTaskError(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Like loadCancelTask, it takes the id from the current ingTask at send time.
     */
    public final void loadFinishTask(){
        if (finishTaskPresenter == null){
            finishTaskPresenter = new SetDiDiTaskIsFinishPresenter();
            finishTaskPresenter.attachView(this);
        }

        Map<String, String> httpParams = new HashMap<String, String>();
        httpParams.put("taskid",ingTask.getTaskid());
        finishTaskPresenter.loadSetDiDiTaskIsFinish(context, httpParams, false);
    }

    @Override
    public void showFinishSuccess(String msg) {
        // Only the card is hidden; the next roll-list reply rebuilds it from the server's state.
        try{
            binding.llParentIngTask.setVisibility(View.GONE);
        }catch (NullPointerException e){

        }
    }

    @Override
    public void showSetDiDiTaskIsFinishError(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showVolcDidiJoinRoomError(String msg) {
        // The error message becomes the dialog title, with "错误" used when it is empty, and the one
        // button just closes the dialog.
        new DialogBuilder2(context)
                .title(StringUtils2.isEmptyOrNull(msg)?"错误":msg)
                .message("")
                .rightText("知道了")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .build()
                .show();
    }

    @Override
    public void showDiDiIndexDataError(String msg) {
        try{
            // Clearing the engine name sends the next enter-room click down the BJY path.
            // Finishing the refresh keeps the spinner from hanging after a failed pull.
            rtcEngineName = "";
            if (binding.smartDidi.getState() == RefreshState.Refreshing){
                binding.smartDidi.finishRefresh();
            }
        }catch (NullPointerException e){

        }
    }
}
