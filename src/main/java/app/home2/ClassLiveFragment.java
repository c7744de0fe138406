/*
 * Shows a live-class screen with three lists (today's classes, upcoming classes and a paged class
 * history) and turns taps on them into playback, purchase or live-room entry. initViews wires the
 * lists and the pull-to-refresh layout and fires the first loads. Each presenter is created on
 * first use, attached to this fragment, and delivers its results to the matching show.../on...
 * callback. A tap on a live class copies its ids and xbk into fields, and every later request in
 * the chain (switch mode, live status, permissions, join parameters) reads those fields rather
 * than the tapped entity. pageFlag carries the history cursor between requestLiveHistory and
 * showLiveHistory, and an empty value means the first page.
 */
package app.home2;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.InteractiveClassLauncher;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ClassHistoryAdapter;
import com.jalsafen.studentapp.adapter.ClassRecentlyAdapter;
import com.jalsafen.studentapp.adapter.ClassTodayAdapter;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentClassLiveBinding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.GetAliLiveStatusResEntity;
import com.jalsafen.studentapp.entity.GetJoinRoomParamResEntity;
import com.jalsafen.studentapp.entity.GetLiveHistoryResEntity;
import com.jalsafen.studentapp.entity.GetNewDayLivesResEntity;
import com.jalsafen.studentapp.entity.GetTXClassRoomJoinParamsEntity;
import com.jalsafen.studentapp.entity.TencentRoomInfoEntity;
import com.jalsafen.studentapp.entity.LiveClassEntity;
import com.jalsafen.studentapp.entity.TXClassRoomSwitchModeResEntity;
import com.jalsafen.studentapp.entity.TencentRoomEntity;
import com.jalsafen.studentapp.presenter.GetAliLiveStatusPresenter;
import com.jalsafen.studentapp.presenter.GetJoinRoomParamPresenter;
import com.jalsafen.studentapp.presenter.GetLiveHistoryPresenter;
import com.jalsafen.studentapp.presenter.GetNewDayLivesPresenter;
import com.jalsafen.studentapp.presenter.GetTXClassRoomJoinParamsPresenter;
import com.jalsafen.studentapp.presenter.TXClassRoomSwitchModePresenter;
import com.jalsafen.studentapp.tcic.TencentRoomListActivity;
import com.jalsafen.studentapp.ui.course.CourseCustomOpenActivity;
import com.jalsafen.studentapp.ui.course.CourseLiveLandActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.TencentRoomSwitchModeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import tcic.TcicManager;

public class ClassLiveFragment extends
        BaseViewBindingFragment<FragmentClassLiveBinding>
        implements ApiContracts.NewDayLivesView,
        ApiContracts.LiveHistoryView, ApiContracts.GetAliLiveStatusView,
        ApiContracts.GetJoinRoomParamView,
        ApiContracts.TXClassRoomSwitchModeView,
        ApiContracts.GetTXClassRoomJoinParamsView {
    // 今天课程列表适配器
    public ClassTodayAdapter todayAdapter;
    // 历史课程列表适配器
    public ClassHistoryAdapter historyAdapter;
    // 最近课程列表适配器
    public ClassRecentlyAdapter recentlyAdapter;
    // 获取今日直播相关信息 presenter
    public GetNewDayLivesPresenter newDayLivesPresenter;
    // 获取历史课次信息 presenter
    public GetLiveHistoryPresenter liveHistoryPresenter;
    // 判断是否直播presenter
    public GetAliLiveStatusPresenter aliLiveStatusPresenter;
    // 获取直播信息
    public GetJoinRoomParamPresenter joinRoomParamPresenter;
    // 获取课次内切换大班切换mode模式
    public TXClassRoomSwitchModePresenter switchModePresenter;
    // 获取课次内腾讯房间加入参数
    public GetTXClassRoomJoinParamsPresenter txJoinParamsPresenter;
    // 今日课程列表
    public List<LiveClassEntity> todayList = new ArrayList<>();
    // 历史课程列表
    public List<LiveClassEntity> historyList = new ArrayList<>();
    // 最近课程列表
    public List<LiveClassEntity> recentlyList = new ArrayList<>();
    // 历史课程列表分页
    public String pageFlag = "";
    /**
     * Set from the tapped class, or replaced by a student switch-mode response. Read by
     * requestAliLiveStatus, requestJoinRoomParam, requestTxSwitchMode and the intents built in the
     * callbacks.
     */
    public String courseId = "";
    /**
     * Room of the tapped class. It is cleared for xbk values other than 1 and 3, and is sent as
     * "roomid", "bjroomid" or the Tencent room id depending on the request.
     */
    public String roomId = "";
    public String contentId = "";
    /**
     * Copy of the tapped class's xbk. 3 starts the Tencent switch-mode flow. 1 makes a live status
     * check go through the permission prompt and join-room parameters. Other values end in a
     * player activity.
     */
    public int xbk = 0;
    
    // 腾讯直播上课相关参数
    public int micOpen = 0;
    /**
     * These three string values start as shown and are overwritten by each switch-mode response
     * before they are forwarded.
     */
    public String stuPower = "0";
    public String liveCourseRole = "";
    public String showUploadLog = "0";

    /**
     * The top background is sized to 0.85 of the screen width; for example, a 1080 px wide screen
     * gives (int) 918.0 = 918 px height.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams)
                        binding.ivTopBg.getLayoutParams();
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(context) *
                0.85);
        binding.ivTopBg.setLayoutParams(layoutParams);
        binding.rcClassToday.setLayoutManager(new
                LinearLayoutManager(context));
        todayAdapter = new ClassTodayAdapter(todayList);
        binding.rcClassToday.setAdapter(todayAdapter);
        todayAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                // The position is checked against the current list because a refresh may have
                // replaced the list since the row was drawn.
                if (todayList.isEmpty() || position >= todayList.size() ||
                        position < 0) {
                    return;
                }

                LiveClassEntity classEntity = todayList.get(position);
                if (classEntity == null) {
                    return;
                }

                // Status 1 starts the live-entry chain, status 3 opens playback, and any other
                // status ignores the tap.
                if (classEntity.getLivecoursestatus() == 1) {
                    // An empty content id stops the tap here, before the login check and before
                    // any field is changed.
                    if (StringUtils2.isEmptyOrNull
                            (classEntity.getContentid()) || StringUtils2.isEmptyOrNull
                            (classEntity.getContentid())) {
                        return;
                    }

                    if (!FileUtils3.isLoggedIn()) {
                        ToastUtils.showToast("请先登录", false);
                        return;
                    }

                    // The ids go into fields first because the request methods and their callbacks
                    // read the fields, not this entity.
                    xbk = classEntity.getXbk();
                    contentId = classEntity.getContentid();
                    courseId = classEntity.getCourseid();

                    //腾讯课堂，调用切换状态的接口
                    if (classEntity.getXbk() == 3) {
                        // For the Tencent kind the room id is stored, but requestTxSwitchMode
                        // sends only the course and content ids.
                        roomId = classEntity.getRoomid();
                        requestTxSwitchMode();
                        return;
                    }

                    // For xbk 1 the room id travels with the live status request and later as
                    // bjroomid. Other kinds send an empty roomid, which also drops a value left
                    // from an earlier tap.
                    if (classEntity.getXbk() == 1) {
                        roomId = classEntity.getRoomid();
                    } else {
                        roomId = "";
                    }

                    requestAliLiveStatus();
                } else if (classEntity.getLivecoursestatus() == 3) {
                    if (!StringUtils2.isEmptyOrNull(classEntity.getCourseid())
                            && !StringUtils2.isEmptyOrNull(classEntity.getContentid())) {
                        // Playback needs both ids; if either is empty, the tap does nothing.
                        Intent intent = new Intent(getContext(),
                                CoursePlayActivity.class);
                        intent.putExtra("courseid",
                                classEntity.getCourseid());
                        intent.putExtra("contentid",
                                classEntity.getContentid());
                        startActivity(intent);
                    }
                }
            }
        });
        binding.rcClassHistory.setLayoutManager(new
                LinearLayoutManager(context));
        historyAdapter = new ClassHistoryAdapter(historyList);
        binding.rcClassHistory.setAdapter(historyAdapter);
        // Only status 3 history rows react to taps, opening playback with the same two-id rule as
        // today's list.
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                if (historyList.isEmpty() || position >= historyList.size() ||
                        position < 0) {
                    return;
                }

                LiveClassEntity classEntity = historyList.get(position);
                if (classEntity == null) {
                    return;
                }

                if (classEntity.getLivecoursestatus() == 3) {
                    if (!StringUtils2.isEmptyOrNull(classEntity.getCourseid())
                            && !StringUtils2.isEmptyOrNull(classEntity.getContentid())) {
                        Intent intent = new Intent(getContext(),
                                CoursePlayActivity.class);
                        intent.putExtra("courseid",
                                classEntity.getCourseid());
                        intent.putExtra("contentid",
                                classEntity.getContentid());
                        startActivity(intent);
                    }
                }
            }
        });
        binding.rcClassRecently.setLayoutManager(new
                LinearLayoutManager(context));
        // The upcoming list gets no click listener, so its rows only display.
        recentlyAdapter = new ClassRecentlyAdapter(recentlyList);
        binding.rcClassRecently.setAdapter(recentlyAdapter);
        // A refresh clears the no-more-data flag and empties pageFlag. The history request then
        // omits startflag, and showLiveHistory clears the old items before adding page one. Both
        // requests run without a loading dialog.
        binding.smartClassLive.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.smartClassLive.setNoMoreData(false);
                pageFlag = "";
                requestNewDayLives(false);
                requestLiveHistory(false);
            }
        });
        // Load-more sends the current pageFlag as startflag and appends whatever page comes back.
        binding.smartClassLive.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestLiveHistory(false);
            }
        });

        // On the first load only today's request shows a loading dialog; history loads silently
        // with an empty pageFlag, so it fetches page one.
        requestNewDayLives(true);
        requestLiveHistory(false);
    }

    /**
     * Both lists are rebuilt from scratch on every response. A null entity or null sublists leave
     * them empty, which hides the upcoming section and shows today's empty placeholder. A
     * NullPointerException anywhere in the block is caught and dropped, leaving the views as far
     * as they got.
     */
    @Override
    public void showNewDayLives(GetNewDayLivesResEntity entity) {
        try {
            todayList.clear();
            recentlyList.clear();


            if (entity != null) {
                // A missing date string clears the label, so text from an earlier response is not
                // left behind.
                binding.tvTodayStr.setText(StringUtils2.isEmptyOrNull(entity.getTodaystr()) ? "" : entity.getTodaystr());

                List<LiveClassEntity> todayLives = entity.getTodaylivelist();
                if (todayLives != null && !todayLives.isEmpty()) {
                    todayList.addAll(todayLives);
                }

                List<LiveClassEntity> recentlyLives = entity.getNextdaylivelist();
                if (recentlyLives != null && !recentlyLives.isEmpty()) {
                    recentlyList.addAll(recentlyLives);
                }
            }

            // The adapters are notified before the visibility switch so that a shown section
            // already holds the new rows.
            todayAdapter.notifyDataSetChanged();
            recentlyAdapter.notifyDataSetChanged();
            if (recentlyList.isEmpty()) {
                binding.tvTitleRecently.setVisibility(View.GONE);
                binding.rcClassRecently.setVisibility(View.GONE);
            } else {
                binding.tvTitleRecently.setVisibility(View.VISIBLE);
                binding.rcClassRecently.setVisibility(View.VISIBLE);
            }


            if (todayList.isEmpty()) {
                binding.llEmptyToday.setVisibility(View.VISIBLE);
            } else {
                binding.llEmptyToday.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * On failure both lists are emptied. The upcoming title and list are set visible even with no
     * rows, and today's empty placeholder is shown.
     */
    @Override
    public void showNewDayLivesError(String message) {
        try {
            todayList.clear();
            todayAdapter.notifyDataSetChanged();
            recentlyList.clear();
            recentlyAdapter.notifyDataSetChanged();

            binding.tvTitleRecently.setVisibility(View.VISIBLE);
            binding.rcClassRecently.setVisibility(View.VISIBLE);
            binding.llEmptyToday.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
        }
    }

    /**
     * An empty pageFlag marks a first page (initial load or refresh), so the old items are
     * cleared; otherwise the page is appended. The refresh layout is finished as a refresh while
     * it is Refreshing, and as a load-more otherwise. A null entity, null list or empty list ends
     * load-more with no-more-data. For example: page one with 10 items and pageflag "X" gives 10
     * rows and pageFlag "X". A later empty page keeps "X" and stops further load-more until the
     * next refresh.
     */
    @Override
    public void showLiveHistory(GetLiveHistoryResEntity entity) {
        try {
            //当是刷新时，要清空原来的数据
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                historyList.clear();
            }

            if (entity != null) {
                List<LiveClassEntity> lives =
                        entity.getLivehistory();
                if (lives == null) {
                    if (binding.smartClassLive.getState() ==
                            RefreshState.Refreshing) {
                        binding.smartClassLive.finishRefresh();
                    } else {
                        binding.smartClassLive.finishLoadMoreWithNoMoreData();
                    }
                } else if (lives.isEmpty()) {
                    //因为第二次拉取的时候没有数据，所以也相当于没有更多数据了
                    if (binding.smartClassLive.getState() ==
                            RefreshState.Refreshing) {
                        binding.smartClassLive.finishRefresh();
                    } else {
                        binding.smartClassLive.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // pageFlag advances only when items arrive. If the server returns an empty
                    // pageflag, the next response is treated as a first page and clears the list
                    // before adding.
                    pageFlag = entity.getPageflag();
                    historyList.addAll(lives);

                    if (binding.smartClassLive.getState() ==
                            RefreshState.Refreshing) {
                        binding.smartClassLive.finishRefresh();
                    } else {
                        binding.smartClassLive.finishLoadMore();
                    }
                }
            } else {
                if (binding.smartClassLive.getState() == RefreshState.Refreshing) {
                    binding.smartClassLive.finishRefresh();
                } else {
                    binding.smartClassLive.finishLoadMoreWithNoMoreData();
                }
            }

            // Notifying once after all branches covers both clearing and appending.
            historyAdapter.notifyDataSetChanged();

            // The history title follows the list contents. llEmptyHistory is only shown in
            // showLiveHistoryError, and is hidden here once the list has items.
            if (historyList.isEmpty()) {
                binding.tvTitleHistory.setVisibility(View.GONE);
            } else {
                binding.tvTitleHistory.setVisibility(View.VISIBLE);
                binding.llEmptyHistory.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * The same first-page rule applies. A failed first page empties the list, while a failed
     * load-more keeps the rows already shown. Outside a refresh the layout is set to no-more-data,
     * which blocks load-more until a refresh calls setNoMoreData(false).
     */
    @Override
    public void showLiveHistoryError(String message) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                historyList.clear();
            }

            if (binding.smartClassLive.getState() == RefreshState.Refreshing) {
                binding.smartClassLive.finishRefresh();
            } else {
                binding.smartClassLive.finishLoadMoreWithNoMoreData();
            }

            historyAdapter.notifyDataSetChanged();

            // The empty placeholder reflects what is left after the failure, so it stays hidden
            // when earlier pages are still listed.
            if (historyList.isEmpty()) {
                binding.llEmptyHistory.setVisibility(View.VISIBLE);
            } else {
                binding.llEmptyHistory.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Any existing progress dialog is dismissed before a new one is created, so repeated calls do
     * not stack dialogs. progressDialog and both helpers come from the base fragment.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isContainAnim) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, isContainAnim);
    }

    /**
     * A call with no dialog open does nothing.
     */
    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    /**
     * Decisions run in a fixed order. needgotobuy 1 opens the purchase page. Otherwise islive 1
     * goes to xbk 1 (permission flow), then isforceshowpad 1 (landscape page), then ischeckpad 1
     * (landscape only on a pad), else the player. A class that is not live shows the server's
     * tips. Example: islive 1, xbk 0, isforceshowpad 0, ischeckpad 1 on a phone opens
     * CoursePlayActivity. The Tencent large-class path arrives here with xbk 3, so it skips the
     * permission branch.
     */
    @Override
    public void onGetAliLiveStatusSuccess(GetAliLiveStatusResEntity entity) {
        if (entity != null) {
            try {
                if (entity.getNeedgotobuy() == 1) {
                    Intent intent = new Intent(context,
                            CourseCustomOpenActivity.class);
                    intent.putExtra("courseid", courseId);
                    intent.putExtra("contentid", contentId);
                    startActivity(intent);
                    return;
                }

                if (entity.getIslive() == 1) {
                    if (xbk == 1) {
                        requestClassPermissionsWithNotify();
                    } else if (entity.getIsforceshowpad() == 1) {
                        Intent intent = new Intent(getContext(),
                                CourseLiveLandActivity.class);
                        intent.putExtra("courseid", courseId);
                        intent.putExtra("contentid", contentId);
                        startActivity(intent);
                    } else if (entity.getIscheckpad() == 1) {
                        if (FileUtils3.isPad(context)) {
                            Intent intent = new Intent(getContext(),
                                    CourseLiveLandActivity.class);
                            intent.putExtra("courseid", courseId);
                            intent.putExtra("contentid", contentId);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(),
                                    CoursePlayActivity.class);
                            intent.putExtra("courseid", courseId);
                            intent.putExtra("contentid", contentId);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getContext(),
                                CoursePlayActivity.class);
                        intent.putExtra("courseid", courseId);
                        intent.putExtra("contentid", contentId);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast(entity.getTips(), false);
                }
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * The server message is shown as is; the fields stay as set, so another tap starts the chain
     * again.
     */
    @Override
    public void onGetAliLiveStatusFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * The classroom is joined only when paraminfo carries a non-empty room id; any other response
     * ends silently. A null entity is ignored.
     */
    @Override
    public void onGetJoinRoomParamSuccess(GetJoinRoomParamResEntity entity) {
        if (entity != null) {
            try {
                BJYJoinRoomData bjyJoinRoomData = entity.getParaminfo();
                if (bjyJoinRoomData != null && !StringUtils2.isEmptyOrNull(bjyJoinRoomData.getRoomId())) {
                    InteractiveClassLauncher.getInstance().joinRoom(context, bjyJoinRoomData);
                }
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void onGetJoinRoomParamFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Used only for xbk 1 after a live status check. It requires microphone, camera and storage
     * management. On API 33 (TIRAMISU) and above it also requires notifications, and the tip text
     * gains a matching fourth line so the dialog lists exactly what is requested. It ends in
     * requestJoinRoomParam.
     */
    public final void requestClassPermissionsWithNotify() {
        final List<String> reqPerList = new ArrayList<>();
        reqPerList.add(Manifest.permission.RECORD_AUDIO);
        reqPerList.add(Manifest.permission.CAMERA);
        reqPerList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        StringBuilder permissionTips = new StringBuilder();
        permissionTips.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n" + "2.相机权限:视频沟通\n" + "3.存储权限:临时存储文件分享");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            reqPerList.add(Manifest.permission.POST_NOTIFICATIONS);
            permissionTips.append("\n4.通知权限:避免信令通道断开");
        }

        if (XXPermissions.isGranted(context, reqPerList)) {
            // The join request is posted to the current thread's looper, so it runs after this
            // call returns rather than inside it.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    requestJoinRoomParam();
                }
            });
        } else {
            // When anything is missing, an explanation dialog comes first. The left button has an
            // empty handler, and the system request starts only from the right button.
            DialogBuilder2 permissionBuilder = new DialogBuilder2(context)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(permissionTips.toString())
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XXPermissions.with(context).permission(reqPerList).request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    // A partial grant (all false) does not join; the denied part
                                    // is reported through onDenied.
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                requestJoinRoomParam();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // The toast text depends on the never flag, and only the never
                                    // case passes the denied list on to XXPermissions.startPermissionActivity.
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    });
            permissionBuilder.build().show();
        }
    }

    /**
     * The presenter is created and attached once, then reused. The request sends the four shared
     * fields with a loading dialog, and the answer arrives in onGetAliLiveStatusSuccess or
     * onGetAliLiveStatusFailed.
     */
    public final void requestAliLiveStatus() {
        if (aliLiveStatusPresenter == null) {
            aliLiveStatusPresenter = new GetAliLiveStatusPresenter();
            aliLiveStatusPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("contentid", contentId);
        params.put("courseid", courseId);
        params.put("roomid", roomId);
        params.put("xbk", String.valueOf(xbk));
        aliLiveStatusPresenter.loadGetAliLiveStatus(context,
                params, true);
    }

    /**
     * The request carries an empty parameter map; results arrive in showNewDayLives or
     * showNewDayLivesError.
     */
    public final void requestNewDayLives(boolean showDialog) {
        if (newDayLivesPresenter == null) {
            newDayLivesPresenter = new GetNewDayLivesPresenter();
            newDayLivesPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        newDayLivesPresenter.loadGetNewDayLives(context, params,
                showDialog);
    }

    /**
     * startflag is added only when pageFlag is non-empty, so an empty flag always asks for the
     * first page.
     */
    public final void requestLiveHistory(boolean showDialog) {
        if (liveHistoryPresenter == null) {
            liveHistoryPresenter = new GetLiveHistoryPresenter();
            liveHistoryPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        liveHistoryPresenter.loadGetLiveHistory(context,
                params, showDialog);
    }

    /**
     * roomId is sent under the key bjroomid, and no loading dialog is shown; the result goes to
     * onGetJoinRoomParamSuccess.
     */
    public final void requestJoinRoomParam() {
        if (joinRoomParamPresenter == null) {
            joinRoomParamPresenter = new GetJoinRoomParamPresenter();
            joinRoomParamPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("contentid", contentId);
        params.put("courseid", courseId);
        params.put("bjroomid", roomId);
        joinRoomParamPresenter.loadGetJoinRoomParam(context,
                params, false);
    }

    /**
     * Both values come from the last switch-mode response. For a student, roomId is the student
     * room stored there, not the room of the tapped class.
     */
    private void loadTxJoinParams() {
        if (txJoinParamsPresenter == null) {
            txJoinParamsPresenter = new GetTXClassRoomJoinParamsPresenter();
            txJoinParamsPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("roomid", roomId);
        map.put("livecourserole", liveCourseRole);
        txJoinParamsPresenter.loadGetTXClassRoomJoinParams(context, map, true);
    }

    /**
     * The activity from TcicManager.createIntent is started first, then enterRoom gets the room's
     * user id, token and class id plus the role, mic, power and upload-log values stored by
     * onTXClassRoomSwitchModeSuccess.
     */
    @Override
    public void onGetTXClassRoomJoinParamsSuccess(GetTXClassRoomJoinParamsEntity entity) {
        TencentRoomInfoEntity roomInfo = entity.getRoominfo();
        startActivity(TcicManager.createIntent(context));
        TcicManager.enterRoom(roomInfo.getUserid(), roomInfo.getToken(), roomInfo.getClassid(), liveCourseRole,
                entity.getLiveurl(), micOpen, stuPower, showUploadLog);
    }

    @Override
    public void onGetTXClassRoomJoinParamsFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Tags the TencentRoomListActivity launch. onActivityResult has a parameter of the same name,
     * which is why it compares against this.requestCode.
     */
    public int requestCode = 1002;

    /**
     * Same flow as requestClassPermissionsWithNotify, but the notification permission is never
     * added at any API level, and it ends in loadTxJoinParams instead of the join-room parameters.
     */
    private void requestClassPermissions() {
        final List<String> reqPerList = new ArrayList<>();
        reqPerList.add(Manifest.permission.RECORD_AUDIO);
        reqPerList.add(Manifest.permission.CAMERA);
        reqPerList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        StringBuilder permissionTips = new StringBuilder();
        permissionTips.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n"
                + "2.相机权限:视频沟通\n" + "3.存储权限:临时存储文件分享");

        if (XXPermissions.isGranted(context, reqPerList)) {
            // The call is deferred to the current thread's looper, as in the notify variant, so
            // loadTxJoinParams runs after this method returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadTxJoinParams();
                }
            });
        } else {
            DialogBuilder2 permissionBuilder = new DialogBuilder2(context)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(permissionTips.toString())
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XXPermissions.with(context).permission(reqPerList).request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    // Only a full grant continues to the Tencent join parameters;
                                    // partial grants stop here.
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadTxJoinParams();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // Only a permanent denial opens the permission settings screen
                                    // with the denied list; other denials show a toast and do
                                    // nothing else.
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    });
            permissionBuilder.build().show();
        }
    }

    /**
     * Only the course and content ids are sent. The response decides the role and, for a student,
     * the room.
     */
    public final void requestTxSwitchMode() {
        if (switchModePresenter == null) {
            switchModePresenter = new TXClassRoomSwitchModePresenter();
            switchModePresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("contentid", contentId);
        switchModePresenter.loadTXClassRoomSwitchMode(context,
                params, true);
    }

    @Override
    public void onTXClassRoomSwitchModeSuccess(TXClassRoomSwitchModeResEntity entity) {
        // A null response does nothing; no toast or dialog is shown.
        if (entity != null) {
            // Role, mic, power and upload-log values are stored in fields and later forwarded to
            // TencentRoomListActivity, or for a student to the Tencent room it enters.
            liveCourseRole = entity.getLivecourserole();
            micOpen = entity.getMicopen();
            stuPower = entity.getStupower();
            showUploadLog = entity.getShowuploadlog();

            // 这里根据 liveCourseRole 进行不同的处理
            // 例如，如果是学生角色
            if (liveCourseRole.equals("student")) {
                // For a student the response replaces roomId, courseId and contentId, so every
                // later request targets the student room and the ids returned here.
                roomId = entity.getSturoomid();
                courseId = entity.getCourseid();
                contentId = entity.getContentid();

                // When the flag is 1, the student chooses. Large class goes to
                // requestAliLiveStatus with the new ids and xbk still 3, which ends in a player
                // branch. Small class goes through permissions into the Tencent room. Any other
                // flag value goes straight to the small-class path.
                if (entity.getStushowbigroomenter() == 1) {
                    TencentRoomSwitchModeDialog tencentRoomSwitchModeDialog = new TencentRoomSwitchModeDialog(context);
                    tencentRoomSwitchModeDialog.setOnChildListener(new TencentRoomSwitchModeDialog.OnChildListener() {
                        @Override
                        public void onLargeClass() {
                            requestAliLiveStatus();
                        }

                        @Override
                        public void onSmallClass() {
                            requestClassPermissions();
                        }
                    });
                    tencentRoomSwitchModeDialog.show();
                } else {
                    requestClassPermissions();
                }
            } else {
                // 处理其他角色
                // 跳转到腾讯房间
                List<TencentRoomEntity> txRoomList = entity.getTxroomlist();
                // A non-student role with no rooms ends silently.
                if (txRoomList == null || txRoomList.size() <= 0) {
                    return;
                }

                Intent intent = new Intent(context, TencentRoomListActivity.class);
                // The cast requires the list to be an ArrayList at runtime; the extra is then
                // stored through the Serializable overload of putExtra.
                intent.putExtra("txroomlist", (ArrayList<TencentRoomEntity>) txRoomList);
                intent.putExtra("livecourserole", liveCourseRole);
                intent.putExtra("micopen", micOpen);
                intent.putExtra("stupower", stuPower);
                intent.putExtra("showuploadlog", showUploadLog);
                // The result returns to onActivityResult under requestCode 1002.
                startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    public void onTXClassRoomSwitchModeFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Only RESULT_OK for requestCode with a "from" extra equal to "enterLargeClass" acts: it
     * rechecks live status with the ids still held from the tap. Every other result is ignored
     * here, and super always runs afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            if (data != null) {
                String from = data.getStringExtra("from");
                if (!StringUtils2.isEmptyOrNull(from) && from.equals("enterLargeClass")) {
                    requestAliLiveStatus();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
