/*
 * Shows one tab of the user's dictation tasks as a paged, pull-to-refresh list, with the tab
 * chosen by taskStatus from the fragment arguments or from saved state. Four presenters are
 * created lazily and attached to this fragment as their view, to load pages, delete a task, copy a
 * task for another run and check membership. Their success and failure overrides update taskList,
 * the adapter, the refresh layout and the status view. Paging runs on pageFlag: an empty value
 * makes the next load start over and replace the list, while the pageflag returned with a
 * non-empty page is sent back as startflag so the next page is appended. Row actions check login
 * and the storage, camera and microphone permissions before opening practice, result or login
 * screens, and event-bus messages trigger reloads.
 */
package dictation;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.DictationTaskListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentDictationTaskBinding;
import com.jalsafen.studentapp.entity.CopyTxTaskResEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.DictationTaskEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.CopyTxTaskPresenter;
import com.jalsafen.studentapp.presenter.DelDictationTaskPresenter;
import com.jalsafen.studentapp.presenter.DictationCheckIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetDictationHomeTaskListPresenter;
import com.jalsafen.studentapp.entity.GetDictationHomeTaskListResEntity;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.dictation.ChineseTextResultActivity;
import com.jalsafen.studentapp.ui.dictation.DictationResultActivity;
import com.jalsafen.studentapp.ui.dictation.EnglishResultActivity;
import com.jalsafen.studentapp.ui.dictation.SelectDictationContentTypeActivity;
import com.jalsafen.studentapp.ui.dictation.TxPracticeActivity;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Acts as the view for four presenter contracts at once. Each network outcome is handled by one of
 * the on...Success or on...Failed overrides below, and these read and change the same fields that
 * the row listeners use.
 */
public class DictationTaskFragment extends BaseLazyFragment<FragmentDictationTaskBinding>
        implements ApiContracts.GetDictationHomeTaskListView, ApiContracts.DelDictationTaskView, ApiContracts.DictationCheckIsVipView, ApiContracts.CopyTxTaskView {
    /**
     * This field and the three presenter fields below stay null until their load method first
     * runs. That method creates the presenter and attaches this fragment once, and later calls
     * reuse the same instance.
     */
    public GetDictationHomeTaskListPresenter homeTaskPresenter;
    public DelDictationTaskPresenter deleteTaskPresenter;
    public DictationCheckIsVipPresenter checkVipPresenter;
    public CopyTxTaskPresenter copyTaskPresenter;
    /**
     * Built in initViews around taskList. The row listeners and the network callbacks both call
     * its notify methods after they change the list.
     */
    public DictationTaskListAdapter taskListAdapter;
    /**
     * Shared by every showEmpty call, so whichever empty layout suits the tab fills the whole
     * status view.
     */
    public final RelativeLayout.LayoutParams emptyLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Tab selector, sent as taskstatus with each list request. "0" picks the not-complete empty
     * layout and enables the membership-gated start flow on retry, and "1" is the only value for
     * which tapping a row opens a result screen. It is overwritten from the "type" argument and
     * from saved state.
     */
    public String taskStatus = "0";
    /**
     * Paging cursor. Empty means the next load is a first page, so no startflag is sent and the
     * list is cleared when the response arrives. Otherwise it holds the pageflag of the last
     * non-empty page. Refresh and the reload events reset it to empty.
     */
    public String pageFlag = "";
    /**
     * Row picked by the last long-press, read when a delete succeeds. The initial -1 fails the
     * bounds check there, so nothing is removed if no row was picked.
     */
    public int deletePosition = -1;

    /**
     * Handed to the adapter's constructor and only changed in place (clear, addAll, remove,
     * per-item flags), never reassigned. Each change is followed by a notify call.
     */
    public List<DictationTaskEntity> taskList = new ArrayList<>();

    public DictationTaskFragment() {
    }

    /**
     * Starts the membership check with the progress flag set. The answer decides in
     * onDictationCheckIsVipSuccess whether the content-type screen opens.
     */
    private void loadCheckVip() {
        if (checkVipPresenter == null) {
            checkVipPresenter = new DictationCheckIsVipPresenter();
            checkVipPresenter.attachView(this);
        }
        // Sent empty; the check takes no parameters from this screen.
        Map<String, String> params = new HashMap<>();
        checkVipPresenter.loadDictationCheckIsVip(context, params, true);
    }

    @Override
    public void onDictationCheckIsVipFailed(String msg) {
        // A failed check only shows the message, and no screen opens.
        ToastUtils.showToast(msg, false);
    }

    /**
     * Removes the row named by deletePosition only after the server confirms, then shows either
     * content or the tab's empty layout. Example: with three rows and deletePosition 1, the middle
     * row goes and two remain, so content stays shown. With one row and deletePosition 0 the list
     * empties and the empty layout appears.
     */
    @Override
    public void onDelDictationTaskSuccess(String msg) {
        // The bounds check guards against an index outside the list, e.g. deletePosition 3 with
        // three rows, which leaves the list untouched.
        if (taskList.size() > 0 && deletePosition < taskList.size() && deletePosition >= 0) {
            taskList.remove(deletePosition);
            taskListAdapter.notifyDataSetChanged();
        }
        // Same content-or-empty choice as after a list load, so deleting the last row shows the
        // tab's empty layout instead of a blank list.
        if (taskList.size() > 0) {
            binding.statusViewDictationTask.showContent();
        } else {
            if (taskStatus.equals("0")) {
                binding.statusViewDictationTask.showEmpty(R.layout.custom_empty_view_dictation_task_not_complete, emptyLayoutParams);
            } else {
                binding.statusViewDictationTask.showEmpty(R.layout.custom_empty_view_dictation_task_complete, emptyLayoutParams);
            }
        }
    }

    @Override
    public void onCopyTxTaskFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Opens the result screen for a row, but only on the "1" tab and only when the row has a
     * non-empty txtaskid. Logged-out users go to login with success_back_last_page set instead.
     * Routing: tctypeid "99" or empty txtextcontent opens DictationResultActivity. Otherwise,
     * template "english" opens EnglishResultActivity, and an empty or any other template opens
     * ChineseTextResultActivity. Example: tctypeid "5", text present and template "english" opens
     * the English screen.
     */
    public final void openTaskResult(int position) {
        if (taskList.size() > 0 && position < taskList.size() && position >= 0 && taskStatus.equals("1")) {
            if (FileUtils3.isLoggedIn()) {
                DictationTaskEntity taskEntity = taskList.get(position);
                if (taskEntity != null && !StringUtils2.isEmptyOrNull(taskEntity.getTxtaskid())) {
                    // Checked first, so a "99" row goes to DictationResultActivity even when it
                    // has text and a template. The return keeps the text checks below from opening
                    // a second screen.
                    if (taskEntity.getTctypeid().equals("99")) {
                        Intent intent = new Intent(context, DictationResultActivity.class);
                        intent.putExtra("txtaskid", taskEntity.getTxtaskid());
                        startActivity(intent);
                        return;
                    }
                    if (StringUtils2.isEmptyOrNull(taskEntity.getTxtextcontent())) {
                        Intent intent = new Intent(context, DictationResultActivity.class);
                        intent.putExtra("txtaskid", taskEntity.getTxtaskid());
                        startActivity(intent);
                    } else {
                        if (StringUtils2.isEmptyOrNull(taskEntity.getTemplate())) {
                            Intent intent = new Intent(context, ChineseTextResultActivity.class);
                            intent.putExtra("txtaskid", taskEntity.getTxtaskid());
                            startActivity(intent);
                        } else {
                            if (taskEntity.getTemplate().equals("english")) {
                                Intent intent = new Intent(context, EnglishResultActivity.class);
                                intent.putExtra("txtaskid", taskEntity.getTxtaskid());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, ChineseTextResultActivity.class);
                                intent.putExtra("txtaskid", taskEntity.getTxtaskid());
                                startActivity(intent);
                            }
                        }
                    }
                }
            } else {
                // Reached when the row and tab checks pass but no user is logged in. Nothing about
                // the tapped row is kept for after login.
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("success_back_last_page", true);
                startActivity(intent);
            }
        }
    }

    /**
     * On failure, a first-page load empties the list while a load-more keeps the rows already
     * shown. In both cases the refresh layout is stopped and the content-or-empty view is chosen
     * again.
     */
    @Override
    public void onGetDictationHomeTaskListFailed(String msg) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                taskList.clear();
            }
            taskListAdapter.notifyDataSetChanged();
            // A running pull-to-refresh is ended normally. Any other state is treated as a
            // load-more and marked no-more-data, which blocks further load-more until a refresh or
            // a reload event calls setNoMoreData(false).
            if (binding.smartTask.getState() == RefreshState.Refreshing) {
                binding.smartTask.finishRefresh();
            } else {
                binding.smartTask.finishLoadMoreWithNoMoreData();
            }
            if (taskList.size() > 0) {
                binding.statusViewDictationTask.showContent();
            } else {
                if (taskStatus.equals("0")) {
                    binding.statusViewDictationTask.showEmpty(R.layout.custom_empty_view_dictation_task_not_complete, emptyLayoutParams);
                } else {
                    binding.statusViewDictationTask.showEmpty(R.layout.custom_empty_view_dictation_task_complete, emptyLayoutParams);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Asks the server to copy the task with this txtaskid for another run, with progress shown. On
     * success, onCopyTxTaskSuccess posts the reload event and opens practice on the returned id.
     */
    public final void copyTxTask(String txTaskId) {
        if (copyTaskPresenter == null) {
            copyTaskPresenter = new CopyTxTaskPresenter();
            copyTaskPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("txtaskid", txTaskId);
        copyTaskPresenter.loadCopyTxTask(context, params, true);
    }

    /**
     * Sends the delete request for one txtaskid. The row itself is removed only in
     * onDelDictationTaskSuccess, using deletePosition rather than this id.
     */
    public final void deleteTask(String taskId) {
        if (deleteTaskPresenter == null) {
            deleteTaskPresenter = new DelDictationTaskPresenter();
            deleteTaskPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("txtaskid", taskId);
        deleteTaskPresenter.loadDelDictationTask(context, params, true);
    }

    /**
     * Builds one page request: taskstatus is always sent, and startflag only when pageFlag is
     * non-empty. Example: after a refresh pageFlag is empty, so the params hold just taskstatus.
     * After a non-empty page returned pageflag P, the next load-more sends taskstatus and
     * startflag P.
     */
    public final void loadTaskList(boolean isShowProgress){
        if (homeTaskPresenter == null) {
            homeTaskPresenter = new GetDictationHomeTaskListPresenter();
            homeTaskPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("taskstatus", taskStatus);
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        homeTaskPresenter.loadGetDictationHomeTaskList(context, params, isShowProgress);
    }

    /**
     * Dismisses only when the base class holds a progress dialog, so calling it with none showing
     * does nothing.
     */
    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    /**
     * canuse "1" opens SelectDictationContentTypeActivity directly. Any other non-empty value
     * shows a dialog titled with showdesc, or with a fixed fallback when showdesc is empty; its
     * right button opens NoteVIPCenterActivity. A null entity or empty canuse does nothing.
     */
    @Override
    public void onDictationCheckIsVipSuccess(DictationCheckIsVipResEntity entity) {
        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getCanuse())) {
            if (entity.getCanuse().equals("1")) {
                startActivity(new Intent(context, SelectDictationContentTypeActivity.class));
            } else {
                DialogBuilder2 builder = new DialogBuilder2(context);
                builder.title(StringUtils2.isEmptyOrNull(entity.getShowdesc()) ? "您还不是会员" : entity.getShowdesc())
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            // The left button's handler is empty, so cancelling runs no code of
                            // this fragment.
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .rightText("去开通")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                                startActivity(intent);
                            }
                        })
                        .build()
                        .show();
            }
        }
    }

    /**
     * Loads the first page 200 ms after the tab first becomes visible, without a progress dialog.
     * pageFlag is still empty then, so the response replaces the list. Handler() with no looper
     * argument posts to the calling thread's looper.
     */
    @Override
    public void onFirstVisible() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadTaskList(false);
            }
        }, 200);
    }

    /**
     * Coming back to the tab does not reload. Loads come from the first-visible call,
     * pull-to-refresh, load-more and the bus events.
     */
    @Override
    public void onVisibleResume() {

    }

    /**
     * Reads the tab from the "type" argument, defaulting to "0", registers on the event bus, and
     * wires up the list, its row callbacks, the status-view retry and the refresh layout. The
     * adapter receives taskStatus here, so it gets the value held at this point.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            taskStatus = bundle.getString("type", "0");
        }
        // Guarded so that a second initViews on the same instance does not register twice.
        // onDestroy undoes the registration.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        ((SimpleItemAnimator) binding.rcTask.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rcTask.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built around taskList itself, which is why the callbacks below change
        // that list and then notify.
        taskListAdapter = new DictationTaskListAdapter(taskList);
        taskListAdapter.setStatusType(taskStatus);
        binding.rcTask.setAdapter(taskListAdapter);
        // item 点击
        taskListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a row and tapping a child view both go to openTaskResult, which ignores
                // them unless the tab is "1".
                openTaskResult(position);
            }
        });
        // item 事件监听
        taskListAdapter.setOnChildListener(new DictationTaskListAdapter.OnChildListener() {
            @Override
            public void onChild(int position, int index) {
                // index is not used, so every child tap in a row leads to the same result screen.
                openTaskResult(position);
            }

            // Flips isopen: 1 becomes 0 and any other value becomes 1, e.g. 0 gives 1 and 1 gives
            // 0. The flag is stored on the entity, so it survives later rebinds of the row.
            @Override
            public void onExpand(int position) {
                // 点击展开收起
                if (taskList.size() > 0 && position < taskList.size() && position >= 0) {
                    DictationTaskEntity entity = taskList.get(position);
                    if (entity != null) {
                        if (entity.getIsopen() == 1) {
                            taskList.get(position).setIsopen(0);
                        }else{
                            taskList.get(position).setIsopen(1);
                        }
                        // Change animations are turned off in initViews, so this redraws just the
                        // toggled row without a cross-fade.
                        taskListAdapter.notifyItemChanged(position);
                    }
                }
            }

            // Starting a dictation needs all three permissions and a login; with both, it opens
            // TxPracticeActivity on the row's txtaskid. Without the permissions, a prompt explains
            // them and, on confirm, requests them, going on only if every one is granted.
            @Override
            public void onDictation(int position) {
                if (taskList.size() > 0 && position < taskList.size() && position >= 0) {
                    DictationTaskEntity entity = taskList.get(position);
                    if (entity != null) {
                        if (PermissionUtils.hasPermissions(getContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                , Manifest.permission.CAMERA
                                , Manifest.permission.RECORD_AUDIO)) {
                            if (FileUtils3.isLoggedIn()) {
                                Intent intent = new Intent(context, TxPracticeActivity.class);
                                intent.putExtra("txtaskid", entity.getTxtaskid());
                                startActivity(intent);
                            } else {
                                // 未登录直接跳转登录页面
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("success_back_last_page", true);
                                startActivity(intent);
                            }
                        } else {
                            // 先提示申请权限
                            DialogBuilder2 builder = new DialogBuilder2(context);
                            builder.title("授权提示")
                                    .titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                                    .message("使用听写功能需要授予以下权限:\n" +
                                            "1.麦克风权限:语音控制听写\n" +
                                            "2.存储空间权限:临时存储音频文件\n" +
                                            "3.相机权限:完成听写拍摄结果")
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
                                            // entity is captured when the prompt opens, so
                                            // practice uses that row's txtaskid even if the list
                                            // reloads before the user confirms.
                                            PermissionUtils.with(context).permissions(Manifest.permission.CAMERA
                                                    , Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                                    , Manifest.permission.RECORD_AUDIO
                                            ).request(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // A partial grant does nothing here; onDenied below
                                                    // reports it.
                                                    if (all) {
                                                        if (FileUtils3.isLoggedIn()) {
                                                            Intent intent = new Intent(context, TxPracticeActivity.class);
                                                            intent.putExtra("txtaskid", entity.getTxtaskid());
                                                            startActivity(intent);
                                                        } else {
                                                            // 未登录直接跳转登录页面
                                                            Intent intent = new Intent(context, LoginActivity.class);
                                                            intent.putExtra("success_back_last_page", true);
                                                            startActivity(intent);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // jumpToSettings gets only the permissions reported
                                                    // as denied, and the toast text is picked by whether
                                                    // they can still be asked for.
                                                    if (never) {
                                                        //任意一个权限被拒绝且不再提示，都会执行这里
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                        // 打开应用权限设置
                                                        PermissionUtils.jumpToSettings(context, permissions);
                                                    } else {
                                                        // 部分权限授权失败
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
                }
            }

            // Repeating a task goes through a confirm dialog, then the same permission and login
            // checks, and ends in copyTxTask rather than opening practice directly. Practice opens
            // later from onCopyTxTaskSuccess on the copy's new id.
            @Override
            public void onAgain(int position) {
                // 重新听写
                if (taskList.size() > 0 && position < taskList.size() && position >= 0) {
                    // Login is checked before the dialog and again on confirm, so a logout while
                    // the dialog is up still leads to login instead of a copy request.
                    if (FileUtils3.isLoggedIn()) {
                        DictationTaskEntity entity = taskList.get(position);
                        if (entity != null) {
                            DialogBuilder2 builder = new DialogBuilder2(context);
                            builder.title("再听一遍?")
                                    .message("")
                                    .leftText("取消")
                                    .setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .rightText("确认")
                                    .setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //检测权限
                                            if (PermissionUtils.hasPermissions(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                                    , Manifest.permission.CAMERA
                                                    , Manifest.permission.RECORD_AUDIO)) {
                                                // 登录
                                                if (FileUtils3.isLoggedIn()) {
                                                    // 再来一次
                                                    copyTxTask(entity.getTxtaskid());
                                                } else {
                                                    // 未登录直接跳转登录页面
                                                    Intent intent = new Intent(context, LoginActivity.class);
                                                    intent.putExtra("success_back_last_page", true);
                                                    startActivity(intent);
                                                }
                                            } else {
                                                // 先提示申请权限
                                                DialogBuilder2 builder = new DialogBuilder2(context);
                                                builder.title("授权提示")
                                                        .titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                                                        .message("使用听写功能需要授予以下权限:\n" +
                                                                "1.存储权限:临时存储音频\n" +
                                                                "2.相机权限:拍摄听写图片\n" +
                                                                "3.录音机权限:录制音频语音对话")
                                                        .leftText("取消")
                                                        .setLeftOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {

                                                            }
                                                        })
                                                        .rightText("确认")
                                                        .setRightOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                PermissionUtils.with(context).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                                                        , Manifest.permission.CAMERA
                                                                        , Manifest.permission.RECORD_AUDIO
                                                                ).request(new PermissionCallback() {
                                                                    @Override
                                                                    public void onGranted(List<String> permissions, boolean all) {
                                                                        if (all) {
                                                                            if (FileUtils3.isLoggedIn()) {
                                                                                // 再来一次
                                                                                copyTxTask(entity.getTxtaskid());
                                                                            } else {
                                                                                // 未登录直接跳转登录页面
                                                                                Intent intent = new Intent(context, LoginActivity.class);
                                                                                intent.putExtra("success_back_last_page", true);
                                                                                startActivity(intent);
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onDenied(List<String> permissions, boolean never) {
                                                                        if (never) {
                                                                            //任意一个权限被拒绝且不再提示，都会执行这里
                                                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                                            // 打开应用权限设置
                                                                            PermissionUtils.jumpToSettings(context, permissions);
                                                                        } else {
                                                                            // 部分权限授权失败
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
                                    })
                                    .build()
                                    .show();
                        }
                    } else {
                        // 未登录直接跳转登录页面
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("success_back_last_page", true);
                        startActivity(intent);
                    }
                }
            }
        });
        // item 长按
        taskListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            // Only rows with a non-empty txtaskid can be deleted. The id sent is captured from the
            // entity, while the row to remove is kept by position.
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 长按删除
                if (taskList.size() > 0 && position < taskList.size() && position >= 0) {
                    // 判断是否登录
                    if (FileUtils3.isLoggedIn()) {
                        DictationTaskEntity entity = taskList.get(position);
                        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getTxtaskid())) {
                            // Stored now because the success callback gets only a message, with
                            // neither id nor row, and needs this position to remove the row.
                            deletePosition = position;
                            DialogBuilder2 builder = new DialogBuilder2(context);
                            builder.title("确认删除此条？")
                                    .message("")
                                    .leftText("取消")
                                    .setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .rightText("确认")
                                    .setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            deleteTask(entity.getTxtaskid());
                                        }
                                    })
                                    .build()
                                    .show();
                        }
                    } else {
                        // 未登录直接跳转登录页面
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("success_back_last_page", true);
                        startActivity(intent);
                    }
                }
                // Consumed whether or not a dialog was shown, so the row click does not fire too.
                return true;
            }
        });
        // 空视图点击事件
        binding.statusViewDictationTask.setOnRetryClickListener(new View.OnClickListener() {
            // Ignored while the status view reports status 0. On the "0" tab it leads, through
            // login and the permission prompt, to loadCheckVip. On other tabs it only shows a
            // toast and does not reload.
            @Override
            public void onClick(View v) {
                if (binding.statusViewDictationTask.getViewStatus() != 0) {
                    if (taskStatus.equals("0")) {
                        if (FileUtils3.isLoggedIn()) {
                            if (PermissionUtils.hasPermissions(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                    , Manifest.permission.CAMERA
                                    , Manifest.permission.RECORD_AUDIO)) {
                                loadCheckVip();
                            } else {
                                // 先提示申请权限
                                DialogBuilder2 builder = new DialogBuilder2(context);
                                builder.title("授权提示")
                                        .titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                                        .message("使用听写功能需要授予以下权限:\n" +
                                                "1.存储权限:临时存储文件\n" +
                                                "2.相机权限:拍摄听写内容\n" +
                                                "3.录音权限:录制音频语音对话")
                                        .leftText("取消")
                                        .setLeftOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .rightText("确认")
                                        .setRightOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PermissionUtils.with(context).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                                        , Manifest.permission.CAMERA
                                                        , Manifest.permission.RECORD_AUDIO
                                                ).request(new PermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            // Only a full grant goes on to the membership check.
                                                            loadCheckVip();
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        if (never) {
                                                            //任意一个权限被拒绝且不再提示，都会执行这里
                                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                            // 打开应用权限设置
                                                            PermissionUtils.jumpToSettings(context, permissions);
                                                        } else {
                                                            // 部分权限授权失败
                                                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                        }
                                                    }
                                                });
                                            }
                                        })
                                        .build()
                                        .show();
                            }
                        } else {
                            // A logged-out user on the "0" tab is sent to login before any
                            // permission check.
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("success_back_last_page", true);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast("刷新列表", false);
                    }
                }
            }
        });
        // 下拉刷新监听
        binding.smartTask.setOnRefreshListener(new OnRefreshListener() {
            // Resets paging before loading so the response replaces the list. It also clears the
            // no-more-data mark that an earlier empty page or failure left on the layout.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageFlag = "";
                binding.smartTask.setNoMoreData(false);
                loadTaskList(false);
            }
        });
        // Load-more reuses the current pageFlag, so it continues after the last non-empty page.
        // After an empty page, pageFlag is unchanged and the layout is already marked
        // no-more-data.
        binding.smartTask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadTaskList(false);
            }
        });
    }

    /**
     * Saved state, when present, overwrites taskStatus with the value stored by
     * onSaveInstanceState, so the tab is kept across recreation. Without saved state, the argument
     * value stays.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // 取出保存的值
            taskStatus = savedInstanceState.getString("type", "0");
        }
    }

    /**
     * Unregisters from the bus so no more reload events reach this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Delivered on the main thread. Types 10029 and 10034 restart paging and reload. Type 10050,
     * which onCopyTxTaskSuccess posts, reloads only on the "0" tab. Each reload is wrapped so any
     * exception is dropped and the list stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 10029) {
            try {
                pageFlag = "";
                binding.smartTask.setNoMoreData(false);
                loadTaskList(false);
            } catch (Exception ignored) {

            }
        }
        if (messageEvent.getType() == 10034) {
            try {
                pageFlag = "";
                binding.smartTask.setNoMoreData(false);
                loadTaskList(false);
            } catch (Exception ignored) {

            }
        }
        // 未完成中再来一次按钮成功，刷新列表
        if (messageEvent.getType() == 10050) {
            try {
                if (taskStatus.equals("0")) {
                    pageFlag = "";
                    binding.smartTask.setNoMoreData(false);
                    loadTaskList(false);
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Stores the tab under the same "type" key the arguments use; onActivityCreated reads it back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 将值放入bundle
        outState.putString("type", taskStatus);
    }

    /**
     * A failed delete only shows the message; taskList and deletePosition stay as they were.
     */
    @Override
    public void onDelDictationTaskFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Dismisses any dialog already held before creating the new one, so back-to-back requests do
     * not stack progress dialogs.
     */
    @Override
    public void showLoadingDialog(String msg, boolean show) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, show);
    }

    /**
     * Needs a non-empty txtaskid in the response. It then posts event 10050, which makes every
     * registered instance on the "0" tab, this one included, reload, and opens practice on the
     * copy's id. A null entity or an empty id does nothing.
     */
    @Override
    public void onCopyTxTaskSuccess(CopyTxTaskResEntity entity) {
        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getTxtaskid())) {
            EventBusHelper.getInstance().post(new MessageEvent(10050, ""));
            Intent intent = new Intent(context, TxPracticeActivity.class);
            intent.putExtra("txtaskid", entity.getTxtaskid());
            startActivity(intent);
        }
    }

    /**
     * Clears first only for a first-page load, appends whatever list arrives, and moves pageFlag
     * on only when the page has rows. Every path stops the refresh layout. A refresh ends
     * normally, and a load-more ends as more-available after rows or as no-more-data after an
     * empty, null or missing list. Example: a refresh returns 10 rows with pageflag P, so taskList
     * holds 10 and pageFlag is P. The next load-more returns 0 rows, so 10 remain, pageFlag stays
     * P and load-more is marked done.
     */
    @Override
    public void onGetDictationHomeTaskListSuccess(GetDictationHomeTaskListResEntity entity) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                taskList.clear();
            }
            if (entity != null) {
                List<DictationTaskEntity> list = entity.getTasklist();
                if (list != null) {
                    taskList.addAll(list);
                    if (list.size() > 0) {
                        // Taken from the response as is. If it comes back empty, the next
                        // load-more counts as a first page and replaces the list.
                        pageFlag = entity.getPageflag();
                        if (binding.smartTask.getState() == RefreshState.Refreshing) {
                            binding.smartTask.finishRefresh();
                        } else {
                            binding.smartTask.finishLoadMore();
                        }
                    } else {
                        if (binding.smartTask.getState() == RefreshState.Refreshing) {
                            binding.smartTask.finishRefresh();
                        } else {
                            binding.smartTask.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartTask.getState() == RefreshState.Refreshing) {
                        binding.smartTask.finishRefresh();
                    } else {
                        binding.smartTask.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartTask.getState() == RefreshState.Refreshing) {
                    binding.smartTask.finishRefresh();
                } else {
                    binding.smartTask.finishLoadMoreWithNoMoreData();
                }
            }
            // One notify after all branches; the content-or-empty choice below then follows the
            // final list size.
            taskListAdapter.notifyDataSetChanged();
            if (taskList.size() > 0) {
                binding.statusViewDictationTask.showContent();
            } else {
                if (taskStatus.equals("0")) {
                    binding.statusViewDictationTask.showEmpty(R.layout.custom_empty_view_dictation_task_not_complete, emptyLayoutParams);
                } else {
                    binding.statusViewDictationTask.showEmpty(R.layout.custom_empty_view_dictation_task_complete, emptyLayoutParams);
                }
            }
        } catch (Exception ignored) {

        }
    }
}
