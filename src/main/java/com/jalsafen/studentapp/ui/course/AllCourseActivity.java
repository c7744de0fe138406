/*
 * Shows all courses as a horizontal strip of subject tabs above a ViewPager, with one
 * AllCourseFragment page per tab. init wires the strip and requests the subject list. On success
 * the list is rebuilt with a leading 全部 entry, and the pages are built to match. Tabs and pages
 * are kept in step through selectTab, which both a tab click and a page swipe call;
 * currentTabIndex records the selected position they share.
 */
package com.jalsafen.studentapp.ui.course;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.adapter.SubjectTabAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAllCourseBinding;
import com.jalsafen.studentapp.entity.GetSubjectListResEntity;
import com.jalsafen.studentapp.entity.SubjectEntity;
import com.jalsafen.studentapp.presenter.GetSubjectListPresenter;
import com.jalsafen.studentapp.widget.CenterLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.contract.ApiContracts;
import zenbeza.AllCourseFragment;

/**
 * 全部课程：科目标签在上，每个科目一页课程列表（第一页为“全部”）。
 */
public class AllCourseActivity extends BaseActivity<ActivityAllCourseBinding> implements ApiContracts.SubjectListView {
    /**
     * Backs both the tab strip and the pages: index i is tab i and page i. The adapter holds this
     * same list, so it is cleared and refilled in place, not replaced.
     */
    public List<SubjectEntity> subjects = new ArrayList<>();
    public SubjectTabAdapter subjectTabAdapter;
    public CenterLayoutManager layoutManager;
    /**
     * Position of the highlighted tab; selectTab un-highlights this one before marking the new
     * one.
     */
    public int currentTabIndex;
    public MyFragmentStateAdapter pageAdapter;
    public GetSubjectListPresenter presenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("全部课程");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        subjectTabAdapter = new SubjectTabAdapter(subjects, this);
        layoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rcSubjectTab.setLayoutManager(layoutManager);
        binding.rcSubjectTab.setAdapter(subjectTabAdapter);
        subjectTabAdapter.setOnLabelClickListener(new SubjectTabAdapter.OnLabelClickListener() {
            @Override
            public void onClick(SubjectEntity subjectEntity, int pos) {
                selectTab(pos);
            }
        });
        // The first load shows the loading dialog.
        loadSubjectList(true);
    }

    /**
     * Creates and attaches the presenter once, then asks for the subjects with no request
     * parameters; the answer arrives in onSubjectListSuccess or onSubjectListFailed.
     */
    public final void loadSubjectList(boolean isShowLoading) {
        if (presenter == null) {
            presenter = new GetSubjectListPresenter();
            presenter.attachView(this);
        }
        presenter.loadGetSubjectList(mContext, new HashMap<String, String>(), isShowLoading);
    }

    /**
     * One course page per subject, each loading that subject's courses.
     */
    private void buildPages() {
        List<Fragment> pageFragments = new ArrayList<>();
        for (int i = 0; i < subjects.size(); i++) {
            Fragment fragment = new AllCourseFragment();
            Bundle data = new Bundle();
            // Page 0 gets the "0" id of the 全部 entry.
            data.putString("subjectid", subjects.get(i).getSubjectid());
            fragment.setArguments(data);
            pageFragments.add(fragment);
        }
        pageAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), pageFragments);
        // With the page limit equal to the page count, every page stays created once it is loaded,
        // so moving between subjects doesn't rebuild them.
        binding.vpAllCourse.setOffscreenPageLimit(pageFragments.size());
        binding.vpAllCourse.setAdapter(pageAdapter);
        binding.vpAllCourse.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Starts on the 全部 page.
        selectTab(0);
    }

    /**
     * Example: going from tab 0 to tab 2, subject 0 gets selected 0 and is redrawn, the strip
     * scrolls to tab 2, subject 2 gets selected 1 and is redrawn, currentTabIndex becomes 2 and
     * the pager moves to page 2. The UPDATE_STATE payload asks the adapter for a partial rebind of
     * those two items.
     */
    private void selectTab(int index) {
        // Any exception, such as an index outside subjects, is caught and ignored, which leaves
        // the steps after it undone.
        try {
            subjects.get(currentTabIndex).setSelected(0);
            subjectTabAdapter.notifyItemChanged(currentTabIndex, SubjectTabAdapter.UPDATE_STATE);
            layoutManager.smoothScrollToPosition(binding.rcSubjectTab, new RecyclerView.State(), index);
            subjects.get(index).setSelected(1);
            subjectTabAdapter.notifyItemChanged(index, SubjectTabAdapter.UPDATE_STATE);
            currentTabIndex = index;
            // When a tab click moves the pager, its page listener calls selectTab again with the
            // same index, which only re-applies the same selection.
            binding.vpAllCourse.setCurrentItem(currentTabIndex);
        } catch (Exception e) {
        }
    }

    @Override
    public void onSubjectListSuccess(GetSubjectListResEntity data) {
        // A null or empty list keeps the current tabs and pages.
        if (data != null && data.getIndexsubjectlist() != null && data.getIndexsubjectlist().size() > 0) {
            subjects.clear();
            // The first page lists the courses of every subject.
            SubjectEntity all = new SubjectEntity();
            all.setSubjectname("全部");
            all.setSubjectid("0");
            subjects.add(all);
            // With three subjects from the server there are four tabs and four pages.
            subjects.addAll(data.getIndexsubjectlist());
            subjectTabAdapter.notifyDataSetChanged();
            buildPages();
        }
    }

    @Override
    public void onSubjectListFailed(String msg) {
        app.util.ToastUtils.show(msg, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // A dialog still on screen is dismissed first, so only one loading dialog shows at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
