/*
 * Shows a horizontal strip of subject tabs above a ViewPager that holds one MineCourseFragment
 * page per subject, and keeps the highlighted tab and the visible page in step through selectTab.
 * The subject list comes back through the presenter callbacks. On success the fragment puts a
 * synthetic "全部" entry with id "0" in front and rebuilds every page. Loading starts 200 ms after
 * the fragment first becomes visible, on a type-10010 event, from the retry button, and on resume
 * when the stored grade or edition id differs from the cached one. currentTabIndex is the state
 * shared by tab clicks, page swipes and reloads.
 */
package app.home2;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.adapter.SubjectTabAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentCourseBinding;
import com.jalsafen.studentapp.entity.GetSubjectListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.SubjectEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetSubjectListPresenter;
import com.jalsafen.studentapp.widget.CenterLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zenbeza.MineCourseFragment;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import event.EventBusHelper;

/**
 * 课程
 */
public class CourseFragment extends BaseLazyFragment<FragmentCourseBinding> implements ApiContracts.SubjectListView {
    /**
     * The same list instance is handed to SubjectTabAdapter in initViews and is later cleared and
     * refilled in place, so a notify call on the adapter is enough to redraw the tabs.
     */
    public List<SubjectEntity> subjects;
    public SubjectTabAdapter subjectTabAdapter;
    public CenterLayoutManager layoutManager;
    /**
     * Index of the tab currently marked selected; selectTab reads it to clear the old highlight
     * before marking the new one.
     */
    public int currentTabIndex;
    public MyFragmentStateAdapter pageAdapter;// 滑动分页器Adapter
    public GetSubjectListPresenter presenter;
    /**
     * Grade and edition ids as they were when the list was last requested; onVisibleResume
     * compares them with the stored user values to decide whether to reload.
     */
    public String gradeId = "";
    public String editionId = "";


    public CourseFragment() {
        this.subjects = new ArrayList<>();
    }

    /**
     * 创建分页
     */
    private void buildPages() {
        // With an empty list nothing is rebuilt, and any earlier adapter and pages stay as they
        // were.
        if (subjects.size() > 0) {
            List<Fragment> pageFragments = new ArrayList<>();
            // Page i is built from subjects.get(i), so page positions and tab positions line up
            // one to one, including the "全部" entry at position 0 with subjectid "0".
            for (int i = 0; i < subjects.size(); i++) {
                Fragment fragment = new MineCourseFragment();
                Bundle data = new Bundle();
                data.putString("subjectid", subjects.get(i).getSubjectid());
                fragment.setArguments(data);
                pageFragments.add(fragment);
            }
            pageAdapter = new MyFragmentStateAdapter(getChildFragmentManager(), pageFragments);
            // Setting the limit to the page count keeps every page alive instead of only the
            // neighbours of the current one; with 6 subjects all 6 MineCourseFragments stay
            // created.
            binding.vpCourse.setOffscreenPageLimit(pageFragments.size());
            binding.vpCourse.setAdapter(pageAdapter);
            // Old listeners are removed first so a rebuild after a reload does not stack a second
            // listener that would call selectTab twice per swipe.
            binding.vpCourse.clearOnPageChangeListeners();
            binding.vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Always starts on the first tab after a rebuild; onSubjectListSuccess has already
            // reset currentTabIndex to 0, so the clear step here acts on index 0 itself.
            selectTab(0);
        }
    }

    /**
     * 滑动页指定标签
     */
    private void selectTab(int index) {
        // If either index falls outside subjects, get throws and the catch ends the call, so the
        // steps after the failing one do not run.
        try {
            subjects.get(currentTabIndex).setSelected(0);
            // The 101 payload asks the adapter for a partial rebind of just that item rather than
            // a full rebind.
            subjectTabAdapter.notifyItemChanged(currentTabIndex, 101);
            layoutManager.smoothScrollToPosition(binding.rcSubjectTab, new RecyclerView.State(), index);
            subjects.get(index).setSelected(1);
            subjectTabAdapter.notifyItemChanged(index, 101);
            currentTabIndex = index;
            // When called from a tab click this moves the pager, which fires onPageSelected and
            // calls selectTab again with the same index; that second pass only clears and re-marks
            // the same tab.
            binding.vpCourse.setCurrentItem(currentTabIndex);
        } catch (Exception e) {
        }

    }

    /**
     * 查询参数科目列表成功
     */
    @Override
    public void onSubjectListSuccess(GetSubjectListResEntity data) {
        try {
            if (data != null) {
                // A null or empty list from the server leaves the current subjects and pages
                // untouched.
                List<SubjectEntity> tmp = data.getIndexsubjectlist();
                if (tmp != null && tmp.size() > 0) {
                    subjects.clear();
                    // For a server list [Math, English] the tabs become [全部 (id 0), Math,
                    // English], giving three tabs and three pages.
                    SubjectEntity s1 = new SubjectEntity();
                    s1.setSubjectname("全部");
                    s1.setSubjectid("0");
                    subjects.add(s1);
                    subjects.addAll(tmp);
                    currentTabIndex = 0;
                    subjectTabAdapter.notifyDataSetChanged();
                    buildPages();
                }
            }
            // The status view shows content whenever any subject is held. Otherwise it shows the
            // error state when a network is available and the no-network state when it is not.
            if (subjects.size() > 0) {
                binding.statusViewCourse.showContent();
            } else {
                if (FileUtils3.isNetworkConnected(BaseApp.getAppContext())) {
                    binding.statusViewCourse.showError();
                } else {
                    binding.statusViewCourse.showNoNetwork();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 查询参数科目列表失败
     */
    @Override
    public void onSubjectListFailed(String msg) {
        try {
            // A failed reload keeps showing earlier content if subjects were already loaded.
            if (subjects.size() > 0) {
                binding.statusViewCourse.showContent();
            } else {
                if (FileUtils3.isNetworkConnected(BaseApp.getAppContext())) {
                    binding.statusViewCourse.showError();
                } else {
                    binding.statusViewCourse.showNoNetwork();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏加载提示
     */
    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onFirstVisible() {
        // The Handler is bound to the calling thread's looper, so the first load runs on that
        // thread 200 ms later and without the front flag.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadSubjectList(false);
            }
        }, 200);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, so the check guards repeated
        // initViews calls.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        UserBean userBean = new UserBean(context);
        this.gradeId = userBean.getGradeid();
        this.editionId = userBean.getEditionid();
        this.subjectTabAdapter = new SubjectTabAdapter(subjects, this.getActivity());
        this.layoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rcSubjectTab.setLayoutManager(layoutManager);
        binding.rcSubjectTab.setAdapter(subjectTabAdapter);
        // 点击科目标签切换分页
        subjectTabAdapter.setOnLabelClickListener(new SubjectTabAdapter.OnLabelClickListener() {
            @Override
            public void onClick(SubjectEntity subjectEntity, int pos) {
                selectTab(pos);
            }
        });
        binding.statusViewCourse.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry is ignored while getViewStatus returns 0; any other status reloads with
                // isFront set to true.
                if (binding.statusViewCourse.getViewStatus() != 0) {
                    // 重新加载科目列表
                    loadSubjectList(true);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews so the bus holds no reference to a destroyed
        // fragment.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10010) {
            loadSubjectList(false);
        }
    }

    /**
     * 处理是否重新加载科目列表
     */
    @Override
    public void onVisibleResume() {
        try {
            UserBean userBean = new UserBean(context);
            // Only a change in either id triggers a reload; the cached ids are updated first so
            // the next resume compares against the new values.
            if (!userBean.getGradeid().equals(this.gradeId) || !userBean.getEditionid().equals(this.editionId)) {
                // 重新加载科目列表
                this.gradeId = userBean.getGradeid();
                this.editionId = userBean.getEditionid();
                loadSubjectList(true);
            }
        } catch (Exception ex) {
        }
    }


    @Override
    public void showLoadingDialog(String msg, boolean isFront) {
        // Any dialog already shown is dismissed before the new one is created, so at most one is
        // held in progressDialog.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, isFront);
    }

    /**
     * 查询参数科目列表
     */
    public final void loadSubjectList(boolean isFront) {
        // The presenter is created and attached lazily, once, on the first load.
        if (presenter == null) {
            presenter = new GetSubjectListPresenter();
            presenter.attachView(this);
        }
        // No query parameters are added here; the map is passed empty.
        HashMap<String, String> params = new HashMap<>();
        presenter.loadGetSubjectList(context, params, isFront);
    }

}
