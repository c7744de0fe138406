/*
 * Hosts the note home fragment and, once per install until it succeeds, syncs review plans into
 * the system calendar. init shows or reuses the fragment, then checks the is_have_calendar_plan
 * preference. While it is false, init asks for calendar permission. After the grant, the flag is
 * set and the plan list is loaded. Each complete plan without a calendar id gets a new calendar
 * event, and its positive event id is sent to the server with the plan's reviewpaperid. Results of
 * that binding are not acted on.
 */
package com.jalsafen.studentapp.ui.note;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.Manifest;
import android.os.Handler;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.contract.ApiContracts;
import app.home2.NoteHomeFragment;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNoteBinding;
import com.jalsafen.studentapp.entity.GetCtCalendarPlanListResEntity;
import com.jalsafen.studentapp.entity.NotePlanEntity;
import com.jalsafen.studentapp.presenter.GetCtCalendarPlanListPresenter;
import com.jalsafen.studentapp.presenter.SetCalendarPlanIdPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 错题本首页
 */
public class NoteActivity extends BaseActivity<ActivityNoteBinding> implements ApiContracts.SetCalendarPlanIdView, ApiContracts.GetCtCalendarPlanListView {
    /**
     * Looked up by tag before creating, so a fragment restored by the FragmentManager is reused
     * instead of a second one being added.
     */
    public NoteHomeFragment noteFragment;//错题本首页
    public static final String NOTE_FRAGMENT_TAG = "note_fragment";
    public SetCalendarPlanIdPresenter setCalendarPlanIdPresenter;
    public GetCtCalendarPlanListPresenter calendarPlanListPresenter;
    /**
     * Lets onResume skip its first call, since init has already marked the fragment visible.
     */
    public boolean firstResume = true;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        getNoteFragment();
        // Once the flag is true, init skips both the permission request and the plan sync on all
        // later launches.
        if (!(boolean) SpUtil.get(mContext, "is_have_calendar_plan", false)) {
            requestCalendarPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only later resumes, such as coming back from another screen, mark the fragment visible
        // again.
        if (firstResume) {
            firstResume = false;
            return;
        }
        //再次回到页面时通知错题本首页可见
        if (noteFragment != null) {
            noteFragment.setUserVisibleHint(true);
        }
    }

    /**
     * 用于初始化或获取"错题本首页"
     */
    private void getNoteFragment() {
        FragmentManager localFragmentManager = getSupportFragmentManager();
        Fragment fragment = localFragmentManager.findFragmentByTag(NOTE_FRAGMENT_TAG);
        if (fragment instanceof NoteHomeFragment) {
            noteFragment = (NoteHomeFragment) fragment;
        }else {
            //创建错题本首页
            noteFragment = new NoteHomeFragment();
            localFragmentManager.beginTransaction()
                    .add(R.id.fl_note_content, noteFragment, NOTE_FRAGMENT_TAG).commit();
        }
        // Runs for both the restored and the new fragment.
        noteFragment.setUserVisibleHint(true);
    }

    /**
     * 申请日历权限
     */
    private void requestCalendarPermission() {
        // Needs both READ_CALENDAR and WRITE_CALENDAR; otherwise the explanation dialog is shown.
        if (XXPermissions.isGranted(mContext, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The flag is written before loading, so the sync is not retried later even if
                    // this load fails.
                    SpUtil.put(mContext, "is_have_calendar_plan", true);
                    loadCalendarPlanList();
                }
            });
        }else {
            // Choosing "暂不使用" leaves the flag false, so the dialog appears again the next time
            // init runs.
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用复习提醒功能需要授予以下权限:\n" +
                            "1.日历权限:复习任务提醒")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(v -> { })
                    .rightText("确认")
                    .setRightOnClickListener(v -> XXPermissions.with(mContext)
                            .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                SpUtil.put(mContext, "is_have_calendar_plan", true);
                                                loadCalendarPlanList();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean neverAskAgain) {
                                    // After a permanent refusal, the user is sent to the settings
                                    // page for the denied permissions.
                                    if (neverAskAgain) {
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                    }
                                }
                            })).build().show();
        }
    }

    /**
     * 获取未来复习计划列表
     */
    private void loadCalendarPlanList() {
        if (calendarPlanListPresenter == null) {
            calendarPlanListPresenter = new GetCtCalendarPlanListPresenter();
            calendarPlanListPresenter.attachView(this);
        }
        HashMap<String, String> mMap = new HashMap<>();
        // Sent with no request parameters.
        calendarPlanListPresenter.loadGetCtCalendarPlanList(mContext, mMap, false);
    }

    /**
     * 将复习计划在系统日历中的ID绑定到服务器
     */
    private void bindCalendarPlanId(String reviewPaperId, int calendarPlanId) {
        if (setCalendarPlanIdPresenter == null) {
            setCalendarPlanIdPresenter = new SetCalendarPlanIdPresenter();
            setCalendarPlanIdPresenter.attachView(this);
        }
        Map<String, String> mMap = new HashMap<>();
        mMap.put("reviewpaperid", reviewPaperId);
        // The event id goes to the server as a decimal string, for example 42 becomes "42".
        mMap.put("calendarplanid", String.valueOf(calendarPlanId));
        setCalendarPlanIdPresenter.loadSetCalendarPlanId(mContext, mMap, false);

    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);

    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Empty by design of the current flow: the outcomes of binding and of failed plan loads are
     * not shown to the user.
     */
    @Override
    public void onSetCalendarPlanIdSuccess(String msg) {

    }

    @Override
    public void onSetCalendarPlanIdFailed(String msg) {

    }

    @Override
    public void onGetCtCalendarPlanListSuccess(GetCtCalendarPlanListResEntity entity) {
        if (entity != null) {
            List<NotePlanEntity> list = entity.getPlanlist();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    NotePlanEntity planEntity = list.get(i);
                    // Plans missing a title, start time or end time are skipped.
                    if (planEntity != null && !StringUtils2.isEmptyOrNull(planEntity.getCalendarplantitle())
                            && !StringUtils2.isEmptyOrNull(planEntity.getCalendarplantimestart())
                            && !StringUtils2.isEmptyOrNull(planEntity.getCalendarplantimeend())) {
                        //0表示没在系统日历中添加过此计划
                        String planId = "0";
                        // An empty or null calendarplanid is treated as "0", meaning not yet in
                        // the calendar. For example, "" becomes "0" and the plan is inserted,
                        // while "57" is skipped as already added.
                        if (StringUtils2.isEmptyOrNull(planEntity.getCalendarplanid())) {
                            planId = "0";
                        } else {
                            planId = planEntity.getCalendarplanid();
                        }
                        //未添加过
                        if (StringUtils2.isEmptyOrNull(planId) || planId.equals("0")) {
                            // The plan title is used for the title argument, and title plus "~"
                            // for the second. Each time string is converted with pattern
                            // "yyyy-MM-dd HH:mm:ss", parsed as an int and multiplied by 1000L so
                            // the product is a long. For example, 3,000,000 × 1000 =
                            // 3,000,000,000, which would overflow int.
                            int eventId = FileUtils3.insertCalendarEvent(mContext, planEntity.getCalendarplantitle(), planEntity.getCalendarplantitle() + "~",
                                    Integer.parseInt(DateUtils.toTimestamp(planEntity.getCalendarplantimestart(), "yyyy-MM-dd HH:mm:ss")) * 1000L,
                                    Integer.parseInt(DateUtils.toTimestamp(planEntity.getCalendarplantimeend(), "yyyy-MM-dd HH:mm:ss")) * 1000L);
                            // Only a positive event id is sent to the server; other results leave
                            // the plan unbound.
                            if (eventId > 0) {
                                //将复习计划在系统日历中的ID绑定到服务器
                                bindCalendarPlanId(planEntity.getReviewpaperid(), eventId);
                            }
                        }
                    }
                }
            }
        }else {
            // A null response is only logged, and no events are inserted.
            Logger.log("insertCalendarEvent", "insertCalendarEvent,null == entity");
        }
    }

    @Override
    public void onGetCtCalendarPlanListFailed(String msg) {

    }
}
