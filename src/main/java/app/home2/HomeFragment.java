/*
 * Builds the home screen: a horizontal strip of subject tabs above a pager whose pages each show
 * an app.home.HomeFragment for one subject id. Grade and edition ids come from UserBean at setup,
 * on visible resume and after the grade dialog. When they change, refreshHome asks
 * GetSubjectListPresenter for subjects, and onSubjectListSuccess rebuilds mSubjectList with a
 * leading "首页" entry (id "0") and rebuilds the pager. changeTab keeps tab highlight, strip scroll
 * and pager page in step, using lastPosition as the shared index of the highlighted tab, while bus
 * events toggle the message icon, the search and scan entries, or a silent reload.
 */
package app.home2;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.contract.ApiContracts.SubjectListView;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import event.EventBusHelper;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.adapter.SubjectTabAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentHomeBinding;
import com.jalsafen.studentapp.entity.GetSubjectListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.SubjectEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetSubjectListPresenter;
import com.jalsafen.studentapp.ui.common.CustomCaptureActivity;
import com.jalsafen.studentapp.ui.common.SearchActivity;
import com.jalsafen.studentapp.ui.home.NoticeMessageActivity;
import com.jalsafen.studentapp.widget.CenterLayoutManager;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SelectGradeDialog;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseLazyFragment<FragmentHomeBinding> implements SubjectListView {
    /**
     * 顶部标签
     */
    public SubjectTabAdapter tabAdapter;
    /**
     * Used by changeTab to scroll the tab strip toward the chosen tab.
     */
    public CenterLayoutManager manager;

    /**
     * 首页列表
     */
    public GetSubjectListPresenter subjectListPresenter;
    /**
     * The same list instance is handed to tabAdapter, so clearing and refilling it changes what
     * the strip shows; entry i also matches pager page i, because setupPager makes one page per
     * entry.
     */
    public List<SubjectEntity> mSubjectList = new ArrayList<>();
    /**
     * Index of the highlighted entry; it must stay inside mSubjectList, which is why setupPager
     * resets it to 0 whenever the list is rebuilt.
     */
    public int lastPosition;

    public MyFragmentStateAdapter adapter;
    /**
     * Ids last sent with a request; onVisibleResume compares them with UserBean to decide whether
     * a reload is needed.
     */
    public String gradeid = "";
    public String editionid = "";

    /**
     * Stays empty until FileUtils3 returns a saved grade; while empty, onVisibleResume loads
     * nothing and keeps waiting for one.
     */
    public String selectGrade = "";

    @Override
    public void onVisibleResume() {
        try {
            // First branch: no grade is known yet, so the first load happens only once a non-empty
            // selection exists; the ids and grade label are then taken from UserBean.
            if (StringUtils2.isEmptyOrNull(selectGrade)) {
                if (!StringUtils2.isEmptyOrNull(FileUtils3.getSelectGrade())) {
                    selectGrade = FileUtils3.getSelectGrade();
                    UserBean userBean = new UserBean(context);
                    gradeid = userBean.getGradeid();
                    editionid = userBean.getEditionid();
                    binding.tvHomeGradeName.setText(userBean.getGradename());
                    refreshHome(true);
                }
            } else {
                UserBean userBean = new UserBean(context);
                // Reload only when the stored grade or edition differs from the ones last
                // requested, so coming back to the screen without a change keeps the current tabs
                // and pages.
                if (!userBean.getGradeid().equals(gradeid) || !userBean.getEditionid().equals(editionid)) {
                    gradeid = userBean.getGradeid();
                    editionid = userBean.getEditionid();
                    binding.tvHomeGradeName.setText(userBean.getGradename());
                    refreshHome(true);
                }
            }
            // Posted on every visible resume, whether or not a reload happened above.
            EventBusHelper.getDefault().post(new MessageEvent(10059, ""));
            Logger.log("resumeLoadData", "resumeLoadData-HomeFragment-----------------------");
        } catch (Exception e) {
        }
    }

    @Override
    public void onFirstVisible() {
        // A Handler built without a Looper uses the calling thread's looper, so the delayed run
        // executes on the same thread as onFirstVisible, 200 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The pager tells the page it is shown before the page is added; once it is, the
                // page loads as on every visible resume.
                onVisibleResume();
            }
        }, 200);
    }


    @Override
    public void showLoadingDialog(String msg, boolean finish) {
        // An open dialog is dismissed before a new one is created, so a second request replaces
        // the dialog instead of stacking another on top.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, finish);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Registration is checked first, so running initViews again on this instance registers
        // only once; onDestroy undoes it.
        if (!EventBusHelper.getDefault().isRegistered(this))
            EventBusHelper.getDefault().register(this);
        UserBean userBean = new UserBean(context);
        if (!StringUtils2.isEmptyOrNull(userBean.getGradename())) {
            binding.tvHomeGradeName.setText(userBean.getGradename());
        }
        // These become the ids sent by refreshHome, for example from the retry button, until a
        // resume or the grade dialog replaces them.
        gradeid = userBean.getGradeid();
        editionid = userBean.getEditionid();
        initListener();

        // The adapter shares mSubjectList, which is still empty here, so the strip shows nothing
        // until the first successful load fills it.
        tabAdapter = new SubjectTabAdapter(mSubjectList, getActivity());
        manager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rcSubjectTab.setLayoutManager(manager);
        binding.rcSubjectTab.setAdapter(tabAdapter);
        tabAdapter.setOnLabelClickListener(new SubjectTabAdapter.OnLabelClickListener() {
            @Override
            public void onClick(SubjectEntity entity, int position) {
                changeTab(position);
            }
        });
        binding.statusViewHome.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.statusViewHome.getViewStatus() != 0) {
                    refreshHome(true);
                }
            }
        });

        // Search, scan and the parent tab start hidden; search and scan become visible only
        // through events 10067 and 10066 with extra "1", and nothing in this class shows
        // llParentTab.
        binding.llHomeSearch.setVisibility(View.GONE);
        binding.llHomeScan.setVisibility(View.GONE);
        binding.llParentTab.setVisibility(View.GONE);

        //首页内容
        List<Fragment> fragmentList = new ArrayList<>();
        // Before any subject list arrives, the pager holds a single page with subject id "0", the
        // same id later given to the "首页" entry, so the screen has content before the tabs load.
        Fragment fragment = new app.home.HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectid", "0");
        fragment.setArguments(bundle);
        fragmentList.add(fragment);
        adapter = new MyFragmentStateAdapter(getChildFragmentManager(), fragmentList);
        // The offscreen limit equals the page count, so every page is kept alive while swiping.
        binding.vpHomeMain.setOffscreenPageLimit(fragmentList.size());
        binding.vpHomeMain.setAdapter(adapter);
    }

    private void initListener() {
        binding.llHomeGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry point checks login first; without it navigateToLoginAndReturn runs
                // instead and nothing opens.
                if (FileUtils3.isLogin()) {
                    SelectGradeDialog gradeDialog = new SelectGradeDialog(context, getActivity());
                    gradeDialog.setOnFinishSelectListener(new SelectGradeDialog.OnFinishSelectListener() {
                        @Override
                        public void onResult() {
                            // After the dialog finishes, ids and label are re-read from UserBean
                            // and the list reloads with a loading dialog; selectGrade is left
                            // untouched.
                            UserBean userBean = new UserBean(context);
                            if (!StringUtils2.isEmptyOrNull(userBean.getGradename())) {
                                binding.tvHomeGradeName.setText(userBean.getGradename());
                            }
                            gradeid = userBean.getGradeid();
                            editionid = userBean.getEditionid();
                            refreshHome(true);
                        }
                    });
                    gradeDialog.show();
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llHomeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    startActivity(intent);
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llNoticeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    Intent intent = new Intent(context, NoticeMessageActivity.class);
                    startActivity(intent);
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llHomeScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    // With camera permission already granted the scan starts at once in
                    // CustomCaptureActivity; otherwise an explanation dialog comes first, and the
                    // permission is requested only if the user taps the right button.
                    if (PermissionUtils.isGranted(context, Manifest.permission.CAMERA)) {
                        IntentIntegrator integrator = new IntentIntegrator(getActivity());
                        integrator.setCaptureActivity(CustomCaptureActivity.class);
                        integrator.initiateScan();
                    } else {
                        new DialogBuilder2(context)
                                .title("授权提示")
                                .titleGravity(Gravity.CENTER)
                                .message("使用扫一扫功能需要授予以下权限:\n" +
                                        "1.相机权限:扫描电脑版登陆二维码")
                                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only CAMERA is requested, so all is true exactly when it was
                                // granted, and only then does the scan start.
                                PermissionUtils.with(context).permission(Manifest.permission.CAMERA).request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> granted, boolean all) {
                                        if (all) {
                                            IntentIntegrator integrator = new IntentIntegrator(getActivity());
                                            integrator.setCaptureActivity(CustomCaptureActivity.class);
                                            integrator.initiateScan();
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> denied, boolean never) {
                                        // When never is true a toast is shown and
                                        // startPermissionActivity is opened with the denied list;
                                        // otherwise only a different toast appears and nothing
                                        // else happens.
                                        if (never) {
                                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.startPermissionActivity(context, denied);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                            }
                        }).build().show();
                    }
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //        是否有未读消息
        if (event.getType() == 10006) {
            // Only an extra of exactly "1" shows the new-message icon; an empty extra or any other
            // value shows the plain icon.
            try {
                if (StringUtils2.isEmptyOrNull(event.getExtra())) {
                    binding.ivHomeMessage.setImageResource(R.mipmap.ic_home_notice_message);
                } else {
                    if (event.getExtra().equals("1")) {
                        binding.ivHomeMessage.setImageResource(R.mipmap.ic_home_notice_message_new);
                    } else {
                        binding.ivHomeMessage.setImageResource(R.mipmap.ic_home_notice_message);
                    }
                }
            } catch (Exception e) {
            }
        }
        // Reloads with the current gradeid and editionid, without a loading dialog.
        if (event.getType() == 10010) {
            try {
                refreshHome(false);
            } catch (Exception e) {
            }
        }
//        是否显示搜索入口
        if (event.getType() == 10067) {
            try {
                // An empty extra leaves visibility unchanged; "1" shows the entry and any other
                // value hides it. The scan block below follows the same rule.
                if (!StringUtils2.isEmptyOrNull(event.getExtra())) {
                    if (event.getExtra().equals("1")) {
                        binding.llHomeSearch.setVisibility(View.VISIBLE);
                    } else {
                        binding.llHomeSearch.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
        }
//        是否显示扫一扫
        if (event.getType() == 10066) {
            try {
                if (!StringUtils2.isEmptyOrNull(event.getExtra())) {
                    if (event.getExtra().equals("1")) {
                        binding.llHomeScan.setVisibility(View.VISIBLE);
                    } else {
                        binding.llHomeScan.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The presenter is created lazily on the first reload and attached to this fragment, which
     * then receives the result through onSubjectListSuccess or onSubjectListFailed.
     */
    private void refreshHome(boolean isShowDialog) {
        if (subjectListPresenter == null) {
            subjectListPresenter = new GetSubjectListPresenter();
            subjectListPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("gradeid", gradeid);
        params.put("editionid", editionid);
        subjectListPresenter.loadGetSubjectList(context, params, isShowDialog);
    }


    @Override
    public void onSubjectListSuccess(GetSubjectListResEntity resEntity) {
        try {
            if (resEntity != null) {
                List<SubjectEntity> subjectEntityList = resEntity.getIndexsubjectlist();
                // A missing or empty list leaves the previous tabs and pages in place; only a
                // non-empty one replaces them. For example, a response with 3 subjects gives
                // mSubjectList 4 entries, with "首页" at index 0.
                if (subjectEntityList != null && subjectEntityList.size() > 0) {
                    mSubjectList.clear();
                    SubjectEntity subjectEntity = new SubjectEntity();
                    subjectEntity.setSubjectname("首页");
                    subjectEntity.setSubjectid("0");
                    mSubjectList.add(subjectEntity);
                    mSubjectList.addAll(subjectEntityList);
                    setupPager();
                }
            }
            // The status view depends on whether any tabs exist at all, not on this response
            // alone: content when the list is non-empty, otherwise empty when the network is
            // connected and no-network when it is not.
            if (mSubjectList.size() > 0) {
                binding.statusViewHome.showContent();
            } else {
                if (FileUtils3.isNetworkConnected(BaseApp.getAppContext())) {
                    binding.statusViewHome.showEmpty();
                } else {
                    binding.statusViewHome.showNoNetwork();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSubjectListFailed(String msg) {
        try {
            // On failure, tabs from an earlier load stay on screen; the same three-way choice as
            // on success picks the status view.
            if (mSubjectList.size() > 0) {
                binding.statusViewHome.showContent();
            } else {
                if (FileUtils3.isNetworkConnected(BaseApp.getAppContext())) {
                    binding.statusViewHome.showEmpty();
                } else {
                    binding.statusViewHome.showNoNetwork();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 首页tab
     */
    private void setupPager() {
        if (mSubjectList.size() > 0) {
            List<Fragment> fragmentList = new ArrayList<>();
            // One page per entry, each given that entry's subject id, so page 0 always receives
            // "0".
            for (int i = 0; i < mSubjectList.size(); i++) {
                Fragment fragment = new app.home.HomeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("subjectid", mSubjectList.get(i).getSubjectid());
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            // The whole adapter is replaced rather than updated, so the previous pages are swapped
            // for new fragments.
            adapter = new MyFragmentStateAdapter(getChildFragmentManager(), fragmentList);
            binding.vpHomeMain.setOffscreenPageLimit(fragmentList.size());
            binding.vpHomeMain.setAdapter(adapter);
            // Listeners are cleared before one is added, so repeated reloads don't stack listeners
            // that would each call changeTab.
            binding.vpHomeMain.clearOnPageChangeListeners();
            binding.vpHomeMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    changeTab(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Reset before changeTab(0) because the old index may not exist in the new list: with
            // lastPosition 5 and a new list of 3 entries, get(5) would throw and the catch would
            // skip the whole highlight.
            lastPosition = 0;
            changeTab(0);
        }
    }

    /**
     * Called both from a tab click and from onPageSelected, so tab strip and pager end on the same
     * position whichever one the user moved; when called from onPageSelected the pager is already
     * on that page.
     */
    private void changeTab(int position) {
        try {
            // The old highlight is cleared before the new one is set, so when position equals
            // lastPosition the tab still ends up selected.
            mSubjectList.get(lastPosition).setSelected(0);
            tabAdapter.notifyItemChanged(lastPosition, 101);
            // Scrolls the strip toward the chosen tab before the highlight changes; a fresh
            // RecyclerView.State is passed in each time.
            manager.smoothScrollToPosition(binding.rcSubjectTab, new RecyclerView.State(), position);

            mSubjectList.get(position).setSelected(1);
            tabAdapter.notifyItemChanged(position, 101);
            lastPosition = position;
            binding.vpHomeMain.setCurrentItem(position);
        } catch (Exception e) {
        }

    }
}
