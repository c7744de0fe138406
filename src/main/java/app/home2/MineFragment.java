/*
 * Drives a profile screen: a header showing name, account and membership state, fixed shortcut
 * rows, a title-driven entry list and a server-driven external entry list, with each click routed
 * to an activity. Data flows from loadUserInfo through GetUserInfoPresenter back into
 * onUserInfoSuccess or onUserInfoFailed. Those callbacks refill extEnterEntities, insert or drop
 * optional titles in enterTitles, update the header and end the pull-to-refresh. initViews must
 * run before any load result arrives, because both callbacks use the adapters it creates; it also
 * registers the EventBus subscriber that onDestroy unregisters. Most destinations are gated on
 * FileUtils3.isLogin() and otherwise call navigateToLoginAndReturn, and several external entries
 * also ask for runtime permissions through XXPermissions before starting.
 */
package app.home2;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MineEnterListAdapter;
import com.jalsafen.studentapp.adapter.MineExtEnterListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.bijiyun.DeviceConnectActivity;
import com.jalsafen.studentapp.databinding.FragmentMineBinding;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.MineExtEnterEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.presenter.GetUserInfoPresenter;
import com.jalsafen.studentapp.ui.account.EditPersonalInfoActivity;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.ui.admin.AdminMainActivity;
import com.jalsafen.studentapp.ui.analysis.PaperAnalysisActivity;
import com.jalsafen.studentapp.ui.common.WebActivity;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.ui.common.WebH5LandActivity;
import com.jalsafen.studentapp.ui.dalnolio.ReviewManageCourseActivity;
import com.jalsafen.studentapp.ui.didi.BdcTeacherH5Activity;
import com.jalsafen.studentapp.ui.didi.XhbH5Activity;
import com.jalsafen.studentapp.ui.home.NoticeMessageActivity;
import com.jalsafen.studentapp.ui.internaldoc.InternalDocumentListActivity;
import com.jalsafen.studentapp.ui.mine.AboutUsActivity;
import com.jalsafen.studentapp.ui.mine.AddFeedbackActivity;
import com.jalsafen.studentapp.ui.mine.CheckProblemActivity;
import com.jalsafen.studentapp.ui.mine.CourseExchangeActivity;
import com.jalsafen.studentapp.ui.mine.CourseSellH5Activity;
import com.jalsafen.studentapp.ui.mine.GiftExchangeH5Activity;
import com.jalsafen.studentapp.ui.mine.MineCourseListActivity;
import com.jalsafen.studentapp.ui.mine.OrderDeliveryH5Activity;
import com.jalsafen.studentapp.ui.mine.SettingActivity;
import com.jalsafen.studentapp.ui.mine.StudyHistoryActivity;
import com.jalsafen.studentapp.ui.mine.StudyStatisticsActivity;
import com.jalsafen.studentapp.ui.mine.TeachingAssistantCenterH5Activity;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.ui.voddoubt.UserVodDoubtListActivity;
import com.jalsafen.studentapp.ui.voddoubt.VodDoubtListActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.config.AppConfig;

import app.contract.ApiContracts.UserInfoView;

import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * <pre>
 *     desc   : 我的
 * </pre>
 */
public class MineFragment extends BaseLazyFragment<FragmentMineBinding> implements UserInfoView {

    // 请求码
    public static final int REQUEST_CODE_SETTING = 101;
    /**
     * Titles of the entry list. Each string is both the displayed text and the key that
     * handleEnterClick compares against resource strings, so an entry only reacts to clicks if its
     * title exactly equals one of those resources. initViews adds five titles, and
     * onUserInfoSuccess may insert or remove the address and order titles at index 1.
     */
    public List<String> enterTitles = new ArrayList<>();
    /**
     * Built over enterTitles in initViews. onUserInfoSuccess calls notifyDataSetChanged on it
     * after editing the titles, so it has to exist before the first successful load.
     */
    public MineEnterListAdapter enterAdapter;

    // 外部入口
    public List<MineExtEnterEntity> extEnterEntities = new ArrayList<>();
    /**
     * Adapter over extEnterEntities, created in initViews and notified by both load callbacks
     * after the list is cleared or refilled.
     */
    public MineExtEnterListAdapter extEnterAdapter;

    // 用户信息
    public GetUserInfoPresenter userInfoPresenter;

    /**
     * The first load is deferred by 200 ms through a Handler bound to the calling thread's Looper.
     * onVisibleResume also calls loadUserInfo, so visibility changes trigger further loads from
     * the base class.
     */
    @Override
    public void onFirstVisible() {
        // 加载用户信息
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获取用户信息
                loadUserInfo();
            }
        }, 200);
    }


    /**
     * Wires the fixed header and shortcut views and is called once, at the end of initViews. Each
     * gated shortcut checks FileUtils3.isLogin() at click time rather than at setup, so a later
     * change in login state takes effect without rewiring. The same gate-or-navigate pattern
     * repeats in every handler below except gift exchange and the forum row.
     */
    private void initListener() {
        // 修改信息
        binding.llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the profile editor needs the login check to pass; otherwise
                // navigateToLoginAndReturn is used instead, and nothing is started from here.
                if (FileUtils3.isLogin()) {
                    startActivity(new Intent(context, EditPersonalInfoActivity.class));
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // 学习统计
        binding.llMineLearnStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate as the profile row; the statistics activity is started without
                // extras.
                if (FileUtils3.isLogin()) {
                    // 跳转
                    Intent intent = new Intent(context, StudyStatisticsActivity.class);
                    startActivity(intent);
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // 学习历史
        binding.llMineLearnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate, starting the study history activity without extras.
                if (FileUtils3.isLogin()) {
                    // 跳转
                    Intent intent = new Intent(context, StudyHistoryActivity.class);
                    startActivity(intent);
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // 我的课程
        binding.llMineCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate, starting the course list activity without extras.
                if (FileUtils3.isLogin()) {
                    // 跳转
                    Intent intent = new Intent(context, MineCourseListActivity.class);
                    startActivity(intent);
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // 通知消息
        binding.llNoticeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate, starting the notice activity. The icon on this row is switched
                // separately by onMessageEvent.
                if (FileUtils3.isLogin()) {
                    // 跳转
                    Intent intent = new Intent(context, NoticeMessageActivity.class);
                    startActivity(intent);
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // 礼物兑换
        binding.llExchange.setOnClickListener(new View.OnClickListener() {
            // This row has no login check and no navigation: every tap only shows a toast.
            @Override
            public void onClick(View v) {
                // 礼物兑换
                ToastUtils.showToast("礼物筹备中...", false);
            }
        });
        // 成绩分析
        binding.llMinePaperAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate. The visibility of this row is decided separately by
                // updatePaperAnalysisVisibility.
                if (FileUtils3.isLogin()) {
                    // 跳转
                    Intent intent = new Intent(context, PaperAnalysisActivity.class);
                    startActivity(intent);
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // 开通VIP
        binding.llParentOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The membership row, whose height initViews computes and whose text and button
                // are set by onUserInfoSuccess, opens the membership centre behind the same login
                // gate.
                if (FileUtils3.isLogin()) {
                    // 开通家长会员
                    Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                    startActivity(intent);
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // 论坛
        binding.llMineBbs.setOnClickListener(new View.OnClickListener() {
            // No login check here. The tap only posts a MessageEvent of type 10013 with an empty
            // extra on the default EventBus, and whichever subscriber handles that type decides
            // what happens; onMessageEvent in this class only reacts to type 10006.
            @Override
            public void onClick(View v) {
                // 论坛
                EventBus.getDefault().post(new MessageEvent(10013, ""));
            }
        });
    }

    /**
     * Runs the setup in a fixed order: subscriber registration, header seeding from stored data,
     * both lists and their click listeners, the banner height, the refresh listener and finally
     * the shortcut listeners. The adapters created here are the ones the load callbacks notify
     * later.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the isRegistered check lets
        // initViews run again without failing. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 登录状态
        if (FileUtils3.isLogin()) {
            // The header is first filled from the locally held UserBean so that it shows something
            // before the network answers; saveUserInfo overwrites these two texts once a load
            // succeeds. When the login check fails, placeholder texts are shown and no load will
            // replace them, because loadUserInfo returns early in that state.
            UserBean userBean = new UserBean(context);
            binding.tvUserName.setText(userBean.getNickname());
            binding.tvUserGrade.setText("账号：" + userBean.getPhonenumber());
        }
        else {
            binding.tvUserName.setText("未登录");
            binding.tvUserGrade.setText("您还没有登录~");
        }

        // 固定入口
        enterTitles.add(ResourceUtils.getString2(R.string.string_mine_enter_user_vod_doubt));
        // With the line above, the initial order is: user question list, diagnose, about us,
        // complaint, setting. onUserInfoSuccess inserts optional titles at index 1, so the user
        // question entry always stays first.
        enterTitles.add(ResourceUtils.getString2(R.string.string_mine_enter_diagnose));
        enterTitles.add(ResourceUtils.getString2(R.string.string_mine_enter_about_us));
        enterTitles.add(ResourceUtils.getString2(R.string.string_mine_enter_complaint));
        enterTitles.add(ResourceUtils.getString2(R.string.string_mine_enter_setting));
        binding.rcMineEnter.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the title list itself, and later additions or removals in
        // enterTitles are followed by notifyDataSetChanged on this adapter.
        enterAdapter = new MineEnterListAdapter(enterTitles);
        binding.rcMineEnter.setAdapter(enterAdapter);
        enterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is checked against the current list before reading it, so a tap on
                // a row that went away during a refresh is ignored instead of indexing out of
                // range. An empty or null title is skipped as well, which lets handleEnterClick
                // call equals on it without a null check.
                if (enterTitles.size() > 0) {
                    if (position < enterTitles.size() && position >= 0) {
                        String title = enterTitles.get(position);
                        if (!StringUtils2.isEmptyOrNull(title)) {
                            handleEnterClick(title);
                        }
                    }
                }
            }
        });

        // 扩展入口
        binding.rcMineExtEnter.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; entries appear only after onUserInfoSuccess copies the server's extuselist
        // into extEnterEntities.
        extEnterAdapter = new MineExtEnterListAdapter(extEnterEntities);
        binding.rcMineExtEnter.setAdapter(extEnterAdapter);
        extEnterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same bounds guard as the title list, plus a null check on the entry, before
                // dispatching to handleExtEnterClick.
                if (extEnterEntities.size() > 0) {
                    if (position < extEnterEntities.size() && position >= 0) {
                        MineExtEnterEntity enterEntity = extEnterEntities.get(position);
                        if (null != enterEntity) {
                            handleExtEnterClick(enterEntity);
                        }
                    }
                }
            }
        });

        // 高度处理
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.llParentOpenVip.getLayoutParams();
        int realScreenWidth = ScreenUtils.getScreenWidth(context);
        int allLeft = ScreenUtils.dp2px(context, 30.0F);
        // Scales the membership banner to about 19 percent of the width that remains after
        // subtracting 30 dp. For example, with a 1080-pixel screen width and dp2px returning 90,
        // the height is (int)((1080 − 90) × 0.19) = (int)188.1 = 188 pixels. The cast truncates,
        // and the cast to LinearLayout.LayoutParams requires the banner's parent to be a
        // LinearLayout.
        layoutParams.height = (int)((realScreenWidth - allLeft) * 0.19);
        binding.llParentOpenVip.setLayoutParams(layoutParams);

        // 下拉刷新
        binding.smartMine.setEnableLoadMore(false);
        // Load-more is switched off just above, so only the pull-down gesture triggers a reload.
        // The refresh indicator is closed by finishRefresh in onUserInfoSuccess or
        // onUserInfoFailed, and those callbacks only run when loadUserInfo actually sends a
        // request.
        binding.smartMine.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadUserInfo();
            }
        });

        // 初始化点击
        initListener();
    }

    /**
     * Maps a clicked title to a destination by comparing it, in order, with localized resource
     * strings; the first match wins, and a title that matches none does nothing. Every branch is
     * behind the login gate. The setting branch starts for a result with REQUEST_CODE_SETTING,
     * which onActivityResult checks later.
     */
    public final void handleEnterClick(String title) {
        // The comparison strings are read from resources on each call, so they always use the same
        // locale as the titles that initViews and onUserInfoSuccess put into the list.
        if (title.equals(ResourceUtils.getString2(R.string.string_mine_enter_address))) {
            // 地址管理
            if (FileUtils3.isLogin()) {
                startActivity(new Intent(context, AddressManageActivity.class));
            }
            else {
                navigateToLoginAndReturn();
            }
        }
        else if (title.equals(ResourceUtils.getString2(R.string.string_mine_enter_order))) {
            // 订单物流
            if (FileUtils3.isLogin()) {
                startActivity(new Intent(context, OrderDeliveryH5Activity.class));
            }
            else {
                navigateToLoginAndReturn();
            }
        }
        else if (title.equals(ResourceUtils.getString2(R.string.string_mine_enter_diagnose))) {
            // 问题诊断
            if (FileUtils3.isLogin()) {
                startActivity(new Intent(context, CheckProblemActivity.class));
            }
            else {
                navigateToLoginAndReturn();
            }
        }
        else if (title.equals(ResourceUtils.getString2(R.string.string_mine_enter_feedback))) {
            // The feedback entry first tries FileUtils3.openCustomerService; only when that
            // returns false does it show the QR code dialog, built from an image address held in a
            // string resource.
            if (FileUtils3.isLogin()) {
                if (!FileUtils3.openCustomerService(context)) {
                    // 显示二维码图片
                    showWxQrCodeDialog(ResourceUtils.getString2(R.string.app_customer_wx_qr_code_pic_url));
                }
            }
            else {
                navigateToLoginAndReturn();
            }
        }
        else if (title.equals(ResourceUtils.getString2(R.string.string_mine_enter_complaint))) {
            // 投诉建议
            if (FileUtils3.isLogin()) {
                startActivity(new Intent(context, AddFeedbackActivity.class));
            }
            else {
                navigateToLoginAndReturn();
            }
        }
        else if (title.equals(ResourceUtils.getString2(R.string.string_mine_enter_course_active))) {
            // 课程兑换
            if (FileUtils3.isLogin()) {
                startActivity(new Intent(context, CourseExchangeActivity.class));
            }
            else {
                navigateToLoginAndReturn();
            }
        }
        else if (title.equals(ResourceUtils.getString2(R.string.string_mine_enter_about_us))) {
            // 关于我们
            if (FileUtils3.isLogin()) {
                startActivity(new Intent(context, AboutUsActivity.class));
            }
            else {
                navigateToLoginAndReturn();
            }
        }
        else if (title.equals(ResourceUtils.getString2(R.string.string_mine_enter_setting))) {
            // 设置
            if (FileUtils3.isLogin()) {
                // 跳转
                startActivityForResult(new Intent(context, SettingActivity.class), REQUEST_CODE_SETTING);
            }
            else {
                navigateToLoginAndReturn();
            }
        }
        else if (title.equals(ResourceUtils.getString2(R.string.string_mine_enter_user_vod_doubt))) {
            // 用户录播疑问
            if (FileUtils3.isLogin()) {
                // 跳转
                startActivity(new Intent(context, UserVodDoubtListActivity.class));
            }
            else {
                navigateToLoginAndReturn();
            }
        }
        else if (title.equals(ResourceUtils.getString2(R.string.string_mine_enter_user_vod_doubt))) {
            // 用户疑问
            if (FileUtils3.isLogin()) {
                // 跳转
                startActivity(new Intent(context, UserVodDoubtListActivity.class));
            }
            else {
                navigateToLoginAndReturn();
            }
        }
    }

    // 外部入口
    public final void handleExtEnterClick(MineExtEnterEntity extEnterEntity) {
        // Both exttype and extuse must be non-empty, even for the h5 types that only read h5url.
        // Entries missing either field are ignored.
        if (StringUtils2.isEmptyOrNull(extEnterEntity.getExttype()) || StringUtils2.isEmptyOrNull(extEnterEntity.getExtuse())) { return; }
        String exttype = extEnterEntity.getExttype();
        String extuse = extEnterEntity.getExtuse();
        // exttype selects the handling: "nativepage" uses extuse to pick an activity, while "h5",
        // "h5v2" and "nwqliveboard" open h5url in three different web activities. Any other
        // exttype, or a nativepage entry with an unknown extuse, falls through and does nothing.
        if (exttype.equals("nativepage")) {
            // 原生页面
            if (extuse.equals("ext_doubtreply")) {
                // 辅导答疑
                if (FileUtils3.isLogin()) {
                    // 跳转
                    startActivity(new Intent(context, VodDoubtListActivity.class));
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_managecard")) {
                // 课程审查
                if (FileUtils3.isLogin()) {
                    // 跳转
                    startActivity(new Intent(context, ReviewManageCourseActivity.class));
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_courseopt")) {
                // 教务管理
                if (FileUtils3.isLogin()) {
                    // 跳转
                    startActivity(new Intent(context, AdminMainActivity.class));
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_internaldoc")) {
                // 内部文档
                if (FileUtils3.isLogin()) {
                    // 跳转
                    Intent intent = new Intent(context, InternalDocumentListActivity.class);
                    // The entry's display name from the server is passed on as the "title" extra,
                    // so the document list shows the same label as the tapped row.
                    intent.putExtra("title", extEnterEntity.getExtname());
                    startActivity(intent);
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_assistantpage")) {
                // 助教中心
                if (FileUtils3.isLogin()) {
                    // If storage and audio permissions are both already granted, the screen opens
                    // directly, posted to the Looper so that it starts after the current click
                    // handling returns. Otherwise an explanatory dialog comes first and the system
                    // request only happens if the user confirms. The same structure, with
                    // different permission sets and targets, repeats for the later
                    // permission-gated entries.
                    if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
                        // 进入
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // 跳转
                                Intent intent = new Intent(context, TeachingAssistantCenterH5Activity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    else {
                        // 申请权限前提示
                        new DialogBuilder2(context)
                                .title("授权提示")
                                .titleGravity(Gravity.CENTER)
                                .message("使用功能需要授予以下权限:\n1.存储权限:选取本地图片上传\n2.录音机权限:录制语音上传")
                                .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                                    // The decline button has an empty handler, so declining
                                    // requests nothing and starts nothing.
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Asks for the same two permissions that were checked
                                        // above; the answer arrives in the OnPermissionCallback
                                        // methods below.
                                        XXPermissions.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // The activity opens only when every requested
                                                // permission was granted. When only some are
                                                // granted, this callback does nothing.
                                                if (all) {
                                                    new Handler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // 跳转
                                                            Intent intent = new Intent(context, TeachingAssistantCenterH5Activity.class);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // never is true when the system will no longer show
                                                // the prompt for at least one permission. In that
                                                // case the user is told and XXPermissions opens the
                                                // settings page for the denied permissions;
                                                // otherwise only a toast reports the partial
                                                // failure.
                                                if (never) {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                    // getActivity() supplies the host activity for the
                                                    // settings screen; the list passed in is the denied
                                                    // permissions from the callback.
                                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                                }
                                                else {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                }
                                            }
                                        });
                                    }
                                }).build().show();
                    }
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_nkgif2023")) {
                // 礼包兑换
                if (FileUtils3.isLogin()) {
                    // 跳转
                    startActivity(new Intent(context, GiftExchangeH5Activity.class));
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_ordercomplete")) {
                if (FileUtils3.isLogin()) {
                    // 跳转
                    Intent intent = new Intent(context, WebH5Activity.class);
                    // The web address is built by appending AppConfig.courseAddressIndexPage to
                    // the base returned by FileUtils3.getH5BaseUrl(), and WebH5Activity reads it
                    // from the "webUrl" extra.
                    intent.putExtra("webUrl", FileUtils3.getH5BaseUrl() + AppConfig.courseAddressIndexPage);
                    startActivity(intent);
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_courseonsell")) {
                // 现售课程列表
                if (FileUtils3.isLogin()) {
                    // 跳转
                    startActivity(new Intent(context, CourseSellH5Activity.class));
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_partner")) {
                // 合作伙伴
                if (FileUtils3.isLogin()) {
                    // 跳转
                    Intent intent = new Intent(context, WebH5Activity.class);
                    // Same base-plus-path pattern as the order entry, with the fixed path
                    // "partner/list" appended to FileUtils3.getH5BaseUrl().
                    intent.putExtra("webUrl", FileUtils3.getH5BaseUrl() + "partner/list");
                    startActivity(intent);
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_nwqxhb")) {
                // 需要存储、相机、录音权限
                if (FileUtils3.isLogin()) {
                    // This entry needs camera access as well, so three permissions are checked
                    // together and all three must already be granted to skip the dialog.
                    if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
                        // 已经授予了
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // 跳转
                                Intent intent = new Intent(context, XhbH5Activity.class);
                                // The target address is FileUtils3.getXhbBaseUrl() followed by
                                // AppConfig.didiIpadHomePage, built the same way in the
                                // granted-later path below.
                                intent.putExtra("webUrl", FileUtils3.getXhbBaseUrl() + AppConfig.didiIpadHomePage);
                                startActivity(intent);
                            }
                        });
                    }
                    else {
                        // 申请权限前提示
                        new DialogBuilder2(context)
                                .title("授权提示")
                                .titleGravity(Gravity.CENTER)
                                .message("使用功能需要授予以下权限:\n1.存储权限:选取本地图片上传\n2.录音机权限:录制语音上传\n3.相机权限:实时视频")
                                .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Requests the same three permissions that were checked,
                                        // so a grant here satisfies the isGranted check on the
                                        // next tap.
                                        XXPermissions.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // As in the other permission flows, a partial grant
                                                // starts nothing.
                                                if (all) {
                                                    new Handler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // 跳转
                                                            Intent intent = new Intent(context, XhbH5Activity.class);
                                                            intent.putExtra("webUrl", FileUtils3.getXhbBaseUrl() + AppConfig.didiIpadHomePage);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // Same never-ask-again handling as the other
                                                // permission flows.
                                                if (never) {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                                }
                                                else {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                }
                                            }
                                        });
                                    }
                                }).build().show();
                    }
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_nwqxhbnew")) {
                // 需要存储、相机、录音权限
                if (FileUtils3.isLogin()) {
                    // Same three-permission gate as the previous entry. The difference is the page
                    // it opens, which is a fixed literal instead of an address built from
                    // configuration.
                    if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
                        // 已经授予了
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // 跳转
                                Intent intent = new Intent(context, XhbH5Activity.class);
                                // The address here is a literal, so changing it means editing both
                                // this path and the granted-later path below.
                                intent.putExtra("webUrl", "https://whiteboard.example/#/");
                                startActivity(intent);
                            }
                        });
                    }
                    else {
                        // 申请权限前提示
                        new DialogBuilder2(context)
                                .title("授权提示")
                                .titleGravity(Gravity.CENTER)
                                .message("使用功能需要授予以下权限:\n1.存储权限:选取本地图片上传\n2.录音机权限:录制语音上传\n3.相机权限:实时视频")
                                .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Requests the three permissions that were checked for
                                        // this entry.
                                        XXPermissions.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                if (all) {
                                                    new Handler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // 跳转
                                                            Intent intent = new Intent(context, XhbH5Activity.class);
                                                            intent.putExtra("webUrl", "https://whiteboard.example/#/");
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                if (never) {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                                }
                                                else {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                }
                                            }
                                        });
                                    }
                                }).build().show();
                    }
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_bdcteacher")) {
                // 需要存储、相机、录音权限
                if (FileUtils3.isLogin()) {
                    // Same three-permission gate, opening a different H5 activity that receives no
                    // "webUrl" extra.
                    if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
                        // 已经授予了
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // 跳转
                                Intent intent = new Intent(context, BdcTeacherH5Activity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    else {
                        // 申请权限前提示
                        new DialogBuilder2(context)
                                .title("授权提示")
                                .titleGravity(Gravity.CENTER)
                                .message("使用功能需要授予以下权限:\n1.存储权限:选取本地图片上传\n2.录音机权限:录制语音上传\n3.相机权限:实时视频")
                                .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Requests the three permissions that were checked for
                                        // this entry.
                                        XXPermissions.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                if (all) {
                                                    new Handler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // 跳转
                                                            Intent intent = new Intent(context, BdcTeacherH5Activity.class);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                if (never) {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                                }
                                                else {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                }
                                            }
                                        });
                                    }
                                }).build().show();
                    }
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
            else if (extuse.equals("ext_dzb")) {
                // 设备连接
                if (FileUtils3.isLogin()) {
                    // This entry needs only storage and audio. A device connection screen opens
                    // once both are granted.
                    if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
                        // 跳转
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // 跳转
                                Intent intent = new Intent(context, DeviceConnectActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    else {
                        // 申请权限前提示
                        new DialogBuilder2(context)
                                .title("授权提示")
                                .titleGravity(Gravity.CENTER)
                                .message("使用功能需要授予以下权限:\n1.存储权限:临时存储文件\n1.录音机权限:语音识别")
                                .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Requests exactly the two permissions that were checked,
                                        // matching the isGranted call above.
                                        XXPermissions.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // Only a full grant opens the device screen.
                                                if (all) {
                                                    new Handler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // 跳转
                                                            Intent intent = new Intent(context, DeviceConnectActivity.class);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                if (never) {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                                }
                                                else {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                }
                                            }
                                        });
                                    }
                                }).build().show();
                    }
                }
                else {
                    navigateToLoginAndReturn();
                }
            }
        }
        else if (exttype.equals("h5")) {
            // 标准h5
            if (!StringUtils2.isEmptyOrNull(extEnterEntity.getH5url())) {
                // 跳转
                Intent intent = new Intent(context, WebActivity.class);
                // Plain h5 entries need no login and no permissions, only a non-empty h5url, which
                // is passed as the "webUrl" extra to WebActivity.
                intent.putExtra("webUrl", extEnterEntity.getH5url());
                startActivity(intent);
            }
        }
        else if (exttype.equals("h5v2")) {
            // 标准h5
            if (!StringUtils2.isEmptyOrNull(extEnterEntity.getH5url())) {
                // 跳转
                Intent intent = new Intent(context, WebH5Activity.class);
                // Same as the "h5" type but opened in WebH5Activity.
                intent.putExtra("webUrl", extEnterEntity.getH5url());
                startActivity(intent);
            }
        }
        else if (exttype.equals("nwqliveboard")) {
            // 横屏h5
            if (!StringUtils2.isEmptyOrNull(extEnterEntity.getH5url())) {
                // 跳转
                Intent intent = new Intent(context, WebH5LandActivity.class);
                // Same again, opened in WebH5LandActivity.
                intent.putExtra("webUrl", extEnterEntity.getH5url());
                startActivity(intent);
            }
        }
    }

    /**
     * The score analysis row is hidden only when FileUtils3.isCtv() is true and
     * FileUtils3.getPlatformType() equals "1". Every other combination shows it. For example,
     * isCtv true with platform "2" shows it, and isCtv false hides it in no case.
     */
    public final void updatePaperAnalysisVisibility() {
        boolean isCtv = FileUtils3.isCtv();
        String platformType = FileUtils3.getPlatformType();
        if (isCtv) {
            if (platformType.equals("1")) {
                binding.llMinePaperAnalysis.setVisibility(View.GONE);
            }
            else {
                binding.llMinePaperAnalysis.setVisibility(View.VISIBLE);
            }
        }
        else {
            binding.llMinePaperAnalysis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies each non-empty field of the server profile into a UserBean built from context, the
     * same source initViews reads the header from. Empty or null fields are skipped, so a blank
     * value from the server never overwrites what is already stored. The avatar and name views are
     * updated alongside.
     */
    private void saveUserInfo(UserInfoEntity userInfoEntity) {
        if (null != userInfoEntity) {
            // 保存
            UserBean userBeanSave = new UserBean(context);
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getAvatar())) {
                userBeanSave.setAvatar(userInfoEntity.getAvatar());
                binding.ivAvatar.loadImage(userInfoEntity.getAvatar());
            }
            // Unlike the other fields, the account line is always rewritten, even when the phone
            // number is empty.
            binding.tvUserGrade.setText("账号：" + userInfoEntity.getPhonenumber());
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getBirthday())) {
                userBeanSave.setBirthday(userInfoEntity.getBirthday());
            }
            // The true name is written first and the nickname afterwards, so the header shows the
            // nickname when it is present, falls back to the true name, and otherwise keeps
            // whatever initViews set.
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getTruename())) {
                userBeanSave.setTruename(userInfoEntity.getTruename());
                binding.tvUserName.setText(userInfoEntity.getTruename());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getNickname())) {
                userBeanSave.setNickname(userInfoEntity.getNickname());
                binding.tvUserName.setText(userInfoEntity.getNickname());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getGradename())) {
                userBeanSave.setGradename(userInfoEntity.getGradename());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getGender())) {
                userBeanSave.setGender(userInfoEntity.getGender());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getGradeid())) {
                userBeanSave.setGradeid(userInfoEntity.getGradeid());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getEditionid())) {
                userBeanSave.setEditionid(userInfoEntity.getEditionid());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getEditionname())) {
                userBeanSave.setEditionname(userInfoEntity.getEditionname());
            }
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getHavepassword())) {
                userBeanSave.setHavepassword(userInfoEntity.getHavepassword());
            }

            // 是不是老师
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getIsteacher())) {
                // The flags from here on are stored the same way, only when non-empty.
                userBeanSave.setIsteacher(userInfoEntity.getIsteacher());
            }
            // 答疑回复
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getDoubtreply())) {
                userBeanSave.setDoubtreply(userInfoEntity.getDoubtreply());
            }
            // 课程审核
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getManagecard())) {
                userBeanSave.setManagecard(userInfoEntity.getManagecard());
            }
            // 展示内部文档
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getShowinternaldoc())) {
                userBeanSave.setShowinternaldoc(userInfoEntity.getShowinternaldoc());
            }
            // 内部文档名称
            if (!StringUtils2.isEmptyOrNull(userInfoEntity.getInternaldocname())) {
                userBeanSave.setInternaldocname(userInfoEntity.getInternaldocname());
            }
        }
    }

    /**
     * Sends a user info request and returns at once. When the login check fails it sends nothing,
     * so neither result callback runs and the refresh indicator is not closed by this path.
     */
    private void loadUserInfo() {
        // 判断一下登录
        if (!FileUtils3.isLogin()) {
            return;
        }

        // 获取用户信息
        if (null == userInfoPresenter) {
            // The presenter is created and attached once and then reused, so repeated refreshes do
            // not attach the view again.
            userInfoPresenter = new GetUserInfoPresenter();
            userInfoPresenter.attachView(this);
        }

        // The request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();

        // 调用
        userInfoPresenter.loadGetUserInfo(context, params, false);
    }

    /**
     * Each time the base class reports that the fragment is visible again, the profile and the
     * entry lists are reloaded.
     */
    @Override
    public void onVisibleResume() {
        // 加载用户信息
        loadUserInfo();
    }

    /**
     * Dismisses any existing progress dialog before creating a new one, so at most one is held in
     * progressDialog at a time.
     */
    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        if (null != progressDialog) {
            dismissProgressDialog();
        }
        createProgressDialog(message, cancelable);
    }

    /**
     * Rebuilds the screen from a successful response. The order is: clear the external entries,
     * save the profile and membership state, refill the external entries, adjust the optional
     * titles, notify both adapters and end the refresh. A NullPointerException anywhere in the
     * block stops the remaining steps without any message.
     */
    @Override
    public void onUserInfoSuccess(GetUserInfoResEntity getUserInfoResEntity) {
        try {
            // Cleared before the null check, so a null response leaves the external list empty.
            extEnterEntities.clear();
            if (null != getUserInfoResEntity) {
                UserInfoEntity userInfoEntity = getUserInfoResEntity.getUserinfo();
                if (null != userInfoEntity) {
                    // 保存用户基本信息
                    saveUserInfo(userInfoEntity);

                    // 会员标签
                    if (!StringUtils2.isEmptyOrNull(userInfoEntity.getIsctvip())) {
                        // isctvip "1" shows the expiry time with the arrow, "-1" shows the expired
                        // text with the open button, and any other non-empty value shows the
                        // signup text with the button. An empty value leaves the banner as it was.
                        if (userInfoEntity.getIsctvip().equals("1")) {
                            binding.tvOpenVipDesc.setText("到期时间：" + userInfoEntity.getCtvipexpiretime());
                            binding.llOpenVipBtn.setVisibility(View.GONE);
                            binding.ivOpenVipArrow.setVisibility(View.VISIBLE);
                        }
                        else if (userInfoEntity.getIsctvip().equals("-1")) {
                            binding.tvOpenVipDesc.setText("会员已过期，马上续费");
                            binding.llOpenVipBtn.setVisibility(View.VISIBLE);
                            binding.ivOpenVipArrow.setVisibility(View.GONE);
                        }
                        else {
                            binding.tvOpenVipDesc.setText("开通会员 享多权益");
                            binding.llOpenVipBtn.setVisibility(View.VISIBLE);
                            binding.ivOpenVipArrow.setVisibility(View.GONE);
                        }
                    }
                }

                // 扩展入口
                List<MineExtEnterEntity> extUseList = getUserInfoResEntity.getExtuselist();
                // Server entries are appended to the list that was cleared above, so the list
                // mirrors exactly this response.
                if (null != extUseList && extUseList.size() > 0) {
                    extEnterEntities.addAll(extUseList);
                }

                // 是否有地址
                if (getUserInfoResEntity.getShowexpress() == 1) {
                    if (!enterTitles.contains(ResourceUtils.getString2(R.string.string_mine_enter_address))) {
                        // showexpress controls the address title, and the contains check keeps it
                        // from being added twice over repeated refreshes. For example, with both
                        // flags at 1, the initial [vod, diagnose, about, complaint, setting]
                        // becomes [vod, address, diagnose, …] and then [vod, order, address,
                        // diagnose, …].
                        enterTitles.add(1, ResourceUtils.getString2(R.string.string_mine_enter_address));
                    }
                }
                else {
                    if (enterTitles.contains(ResourceUtils.getString2(R.string.string_mine_enter_address))) {
                        // With a String argument this resolves to List.remove(Object), which
                        // removes the first occurrence of the title, not an index.
                        enterTitles.remove(ResourceUtils.getString2(R.string.string_mine_enter_address));
                    }
                }

                // showaddr controls the order title. Because this check runs after the address
                // check, the order title ends up directly before the address title whenever both
                // are shown.
                if (getUserInfoResEntity.getShowaddr() == 1) {
                    if (!enterTitles.contains(ResourceUtils.getString2(R.string.string_mine_enter_order))) {
                        enterTitles.add(1, ResourceUtils.getString2(R.string.string_mine_enter_order));
                    }
                }
                else {
                    if (enterTitles.contains(ResourceUtils.getString2(R.string.string_mine_enter_order))) {
                        enterTitles.remove(ResourceUtils.getString2(R.string.string_mine_enter_order));
                    }
                }
                // This is only reached for a non-null response, because that is the only case in
                // which the title list may have changed.
                enterAdapter.notifyDataSetChanged();
            }
            // Runs for null responses too, so the emptied external list is redrawn in both cases.
            extEnterAdapter.notifyDataSetChanged();

            // 结束刷新
            binding.smartMine.finishRefresh();
        }
        catch (NullPointerException ignored) {

        }
    }

    /**
     * On failure the external entries are dropped and the refresh is closed, while the title list
     * and header keep their last state.
     */
    @Override
    public void onUserInfoFailed(String msg) {
        try {
            extEnterEntities.clear();
            extEnterAdapter.notifyDataSetChanged();

            // 结束刷新
            binding.smartMine.finishRefresh();
        }
        catch (NullPointerException ignored) {

        }
    }

    /**
     * Mirrors showLoadingDialog by dismissing only when a dialog exists.
     */
    @Override
    public void hideLoadingDialog() {
        if (null != progressDialog) {
            dismissProgressDialog();
        }
    }

    /**
     * Handles the result of the settings screen, which handleEnterClick starts with
     * REQUEST_CODE_SETTING.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to REQUEST_CODE_SETTING that carries a "deal" extra of
        // "exitLogin" is acted on; any other result is ignored.
        if (requestCode == REQUEST_CODE_SETTING) {
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    String deal = data.getStringExtra("deal");
                    if (!StringUtils2.isEmptyOrNull(deal)) {
                        if (deal.equals("exitLogin")) { // 退出了登录
                            // 重新登录
                            startActivity(new Intent(context, LoginActivity.class));
                            // The login screen is started before the host activity is finished, so
                            // the app is left on the login screen.
                            getActivity().finish();
                        }
                    }
                }
            }
        }
    }

    /**
     * Undoes the registration made in initViews, so the bus stops delivering events to a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, which allows the icon to be
     * changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 10006 is handled. Its extra selects the notice icon, and every other event
        // type is ignored.
        if (event.getType() == 10006) {
            // 消息状态
            try {
                if (StringUtils2.isEmptyOrNull(event.getExtra())) {
                    // 没新消息
                    binding.ivNoticeMessage.setImageResource(R.mipmap.ic_home_message);
                }
                else {
                    // An extra of exactly "1" selects the new-message icon. An empty extra or any
                    // other value restores the plain icon.
                    if (event.getExtra().equals("1")) {
                        // 有新消息
                        binding.ivNoticeMessage.setImageResource(R.mipmap.ic_home_message_new);
                    }
                    else {
                        // 没新消息
                        binding.ivNoticeMessage.setImageResource(R.mipmap.ic_home_message);
                    }
                }
            }
            catch (Exception ignored) {

            }
        }
        event.getType();
    }

}
