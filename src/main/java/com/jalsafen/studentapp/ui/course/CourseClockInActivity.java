/*
 * Shows a refreshable list of clock-in tasks for one course, fetched through
 * GetHomeworkTaskListPresenter using the course id and check type passed in the launching intent.
 * Every onResume reloads the list. The success callback refills the shared taskList in place,
 * stores the gotoSaveJobPage flag and closes the refresh indicator. Tapping a row routes on that
 * flag and on checkType: to a web page, to the follow-read screen after a permission check, to the
 * submit screen or to the detail screen. savePageUrl and jobId carry the tapped task into the
 * permission flow, whose launch happens later in a callback.
 */
package com.jalsafen.studentapp.ui.course;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseClockInListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseClockInBinding;
import com.jalsafen.studentapp.entity.GetHomeworkTaskListResEntity;
import com.jalsafen.studentapp.entity.HomeworkTaskEntity;
import com.jalsafen.studentapp.h5v2.FollowReadH5Activity;
import com.jalsafen.studentapp.presenter.GetHomeworkTaskListPresenter;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view half of the GetHomeworkTaskList contract: the presenter calls back into the
 * success, failure and loading-dialog methods below.
 */
public class CourseClockInActivity extends BaseActivity<ActivityCourseClockInBinding> implements ApiContracts.GetHomeworkTaskListView {

    /**
     * Created and attached lazily on the first loadTaskList call, so it is null until the first
     * onResume.
     */
    public GetHomeworkTaskListPresenter presenter;

    /**
     * The adapter holds this same list instance, so it is only ever cleared and refilled, followed
     * by notifyDataSetChanged. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    public List<HomeworkTaskEntity> taskList =new ArrayList<>();
    public CourseClockInListAdapter adapter;
    /**
     * Replaced in init by the "courseid" extra. getStringExtra returns null if that extra is
     * absent, and the null is then sent as the request parameter.
     */
    public String courseId="";
    /**
     * savePageUrl and jobId are written just before requestPermissionsAndOpenFollowRead and read
     * later inside posted runnables, so they always describe the most recently tapped follow-read
     * task.
     */
    public String savePageUrl="";
    public String jobId="";
    public int checkType=1; //打卡类型
    /**
     * A value of 1 makes every row tap open the task's saved job page, whatever checkType is. It
     * is reset to 0 at the start of each successful load.
     */
    public int gotoSaveJobPage=0;


    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        courseId = getIntent().getStringExtra("courseid");
        // Defaults to 1 when the extra is missing, which selects the first title below.
        checkType = getIntent().getIntExtra("checktype",1);

        // Check types 1, 2 and 3 each get their own title; any other value falls back to a generic
        // one.
        if(checkType==1){
            binding.tvTitleContent.setText("课程作业");
        }else if(checkType==2){
            binding.tvTitleContent.setText("每日打卡");
        }else if(checkType==3){
            binding.tvTitleContent.setText("跟读打卡");
        }else {
            binding.tvTitleContent.setText("打卡");
        }

        binding.rcClockIn.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CourseClockInListAdapter(taskList);
        binding.rcClockIn.setAdapter(adapter);
        adapter.setOnChildListener(new CourseClockInListAdapter.OnChildListener() {
            @Override
            public void onExplainVideo(int position) {
                // The bounds check ignores clicks whose position no longer fits the list, for
                // example after a refresh has emptied it.
                if(taskList.size()>0 && position<taskList.size() && position>=0){
                    HomeworkTaskEntity taskDataBean = taskList.get(position);
                    if(taskDataBean!=null){
                        // The explanation video opens only when getIssubmitwork() is 1; any other
                        // value shows a toast instead.
                        if(taskDataBean.getIssubmitwork()==1){
                            Intent intent=new Intent(mContext, WebH5Activity.class);
                            // The URL is the base URL plus the configured page path plus
                            // "?jobvodid=" and the task's video id; an id of 42 ends the URL with
                            // "?jobvodid=42".
                            intent.putExtra("webUrl", FileUtils3.getBaseUrl()+ AppConfig.clockInExplainVodPage+"?jobvodid="+taskDataBean.getJobvodid());
                            startActivity(intent);
                        }else {
                            ToastUtils.showToast("请完成打卡后查看讲解视频",false);
                        }
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(taskList.size()>0 && position<taskList.size() && position>=0){
                    HomeworkTaskEntity taskDataBean = taskList.get(position);
                    if(taskDataBean!=null){
                        // The gotoSaveJobPage flag takes precedence over checkType. If the task
                        // has no save page URL, the tap does nothing.
                        if(gotoSaveJobPage==1) {
                            if (!StringUtils2.isEmptyOrNull(taskDataBean.getSavejobpage())) {
                                Intent intent = new Intent(mContext, WebH5Activity.class);
                                intent.putExtra("webUrl", taskDataBean.getSavejobpage());
                                startActivity(intent);
                            }
                        }else {
                            // Follow-read tasks (checkType 3) need recording and storage
                            // permissions, so the URL and job id are saved to fields and the
                            // permission flow decides when to launch.
                            if(checkType==3) {
                                if (!StringUtils2.isEmptyOrNull(taskDataBean.getSavejobpage())) {
                                    savePageUrl=taskDataBean.getSavejobpage();
                                    jobId = taskDataBean.getJobid();
                                    requestPermissionsAndOpenFollowRead();
                                }
                            }else {
                                //未提交处理
                                if (taskDataBean.getJobstatus() == 1) {
                                    //进去交作业页面
                                    Intent intent = new Intent(mContext, CourseClockInCommitActivity.class);
                                    intent.putExtra("jobid", taskDataBean.getJobid());
                                    intent.putExtra("checktype", checkType);
                                    startActivity(intent);
                                } else {
                                    // A jobstatus of 1 opens the submit screen; any other status
                                    // opens the detail screen. Both screens receive the job id and
                                    // the current checktype.
                                    Intent intent = new Intent(mContext, CourseClockInDetailActivity.class);
                                    intent.putExtra("jobid", taskDataBean.getJobid());
                                    intent.putExtra("checktype", checkType);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Only pull-to-refresh is enabled. It reloads without the loading dialog because the
        // refresh header already shows progress.
        binding.smartClockIn.setEnableLoadMore(false);
        binding.smartClockIn.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadTaskList(false);
            }
        });

        initListener();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * If both permissions are already held, the follow-read screen is launched directly. Otherwise
     * an explanation dialog is shown, and only its confirm button triggers the system request. The
     * screen opens only when every requested permission is granted.
     */
    public final void requestPermissionsAndOpenFollowRead() {
        if (PermissionUtils.hasPermissions(mContext,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            //已经拥有相关权限
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Posting to a Handler created on this thread queues the launch behind the
                    // current message, so it starts after the calling callback returns. It uses
                    // savePageUrl and jobId as they are at that moment.
                    Intent intent = new Intent(mContext, FollowReadH5Activity.class);
                    intent.putExtra("webUrl", savePageUrl);
                    intent.putExtra("jobid", jobId);
                    startActivity(intent);
                }
            });
        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.录音权限:录制音频\n2.存储权限:临时存储文件")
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
                                    .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .callback(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // A partial grant (allGranted false) starts nothing
                                            // here.
                                            if (allGranted) {
                                                //同意授权
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Intent intent = new Intent(mContext, FollowReadH5Activity.class);
                                                        intent.putExtra("webUrl", savePageUrl);
                                                        intent.putExtra("jobid", jobId);
                                                        startActivity(intent);
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean someoneNeverAsk) {
                                            // When a permission is marked never-ask-again, the
                                            // system dialog can no longer appear, so the user gets
                                            // a toast and is sent to the app's permission
                                            // settings. Otherwise only a toast explains the
                                            // shortfall.
                                            if (someoneNeverAsk) {
                                                //切换在设置界面打开授权
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openPermissionSettings(CourseClockInActivity.this, permissions);
                                            } else {
                                                //提示权限不足
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build()
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the loading dialog every time the screen becomes visible, including right
        // after init. This way, coming back from the submit or detail screen shows updated task
        // states.
        loadTaskList(true);
    }

    public final void loadTaskList(boolean showLoading){
        // Attaches this activity as the view once, so repeated loads reuse the same presenter.
        if(presenter==null){
            presenter = new GetHomeworkTaskListPresenter();
            presenter.attachView(this);
        }
        // The request sends the course id and the check type as a string, e.g. courseid "" and
        // checktype "1" when no extras were given.
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("checktype",String.valueOf(checkType));
        presenter.loadGetHomeworkTaskList(mContext, params,showLoading);
    }

    @Override
    public void onGetHomeworkTaskListSuccess(GetHomeworkTaskListResEntity result) {
        try {
            // Clearing the flag and the list first means a response without base info leaves
            // gotoSaveJobPage at 0, and a null or empty task list leaves the screen empty.
            gotoSaveJobPage=0;
            taskList.clear();
            if(result!=null) {
                GetHomeworkTaskListResEntity.ClockTaskBaseInfoBean clocktaskbaseinfo = result.getClocktaskbaseinfo();
                if (clocktaskbaseinfo != null) {
                    // A null or empty title is shown as an empty string.
                    binding.tvClockHomeworkTitle.setText(StringUtils2.isEmptyOrNull(clocktaskbaseinfo.getClockhomeworktitle()) ? "" : clocktaskbaseinfo.getClockhomeworktitle());
                    binding.tvTotalTask.setText(String.valueOf(clocktaskbaseinfo.getTotaltask()));
                    binding.tvFinishTask.setText(String.valueOf(clocktaskbaseinfo.getFinishtask()));
                    gotoSaveJobPage=clocktaskbaseinfo.getGotosavejobpage();
                }

                List<HomeworkTaskEntity> tasklist = result.getTasklist();
                if(tasklist!=null && tasklist.size()>0){
                    taskList.addAll(tasklist);
                }
            }
            adapter.notifyDataSetChanged();
            // Closes whichever indicator is active: finishRefresh for a pull-to-refresh in
            // progress, finishLoadMore otherwise.
            if (binding.smartClockIn.getState() == RefreshState.Refreshing)
                binding.smartClockIn.finishRefresh();
            else binding.smartClockIn.finishLoadMore();
        }catch (NullPointerException e){
        }
    }

    @Override
    public void onGetHomeworkTaskListFailed(String errorMsg) {
        try {
            // On failure the previous rows are removed too, so no stale tasks remain tappable.
            taskList.clear();
            adapter.notifyDataSetChanged();
            if (binding.smartClockIn.getState() == RefreshState.Refreshing)
                binding.smartClockIn.finishRefresh();
            else binding.smartClockIn.finishLoadMore();
        }catch (NullPointerException e){
        }
    }

    @Override
    public void showLoadingDialog(String tips, boolean cancelFlag) {
        // Any open loading dialog is dismissed before a new one is displayed, so at most one is on
        // screen.
        if (null != loadingDialog){
            dismissLoadingDialog();
        }
        displayLoadingDialog(tips, cancelFlag);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists, so calling this with no dialog open does nothing.
        if (null != loadingDialog){
            dismissLoadingDialog();
        }
    }
}
