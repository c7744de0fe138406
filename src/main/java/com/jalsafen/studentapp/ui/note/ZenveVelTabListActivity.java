/*
 * Lists review tasks in a tabbed pager: a "全部" tab followed by one tab per subject name returned
 * by the server, each backed by a ReviewListFragment. init wires the title bar buttons and
 * requests the subject list, and the success callback rebuilds subjectNames and calls setupTabs.
 * pageModes holds one flag per tab, 0 for default and 1 for editing, index-aligned with
 * subjectNames. setPageEditMode and resetPageMode change a tab's flag along with the title bar,
 * and onPageSelected redraws the title bar from the selected tab's flag. The delete and finish
 * buttons post events 10079 and 10080 on the event bus, carrying the current page index as text.
 */
package com.jalsafen.studentapp.ui.note;

import app.zenvevel.ReviewListFragment;
import app.contract.ApiContracts;
import event.EventBusHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityZenveVelTabListBinding;
import com.jalsafen.studentapp.entity.GetCtReviewSubjectListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetCtReviewSubjectListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZenveVelTabListActivity extends BaseActivity<ActivityZenveVelTabListBinding> implements
        ApiContracts.CtReviewSubjectListView {
    public List<String> subjectNames = new ArrayList<>();
    /**
     * After setupTabs it has the same size and order as subjectNames, so index i is the mode of
     * pager page i.
     */
    public List<Integer> pageModes = new ArrayList<>();//0-默认，1-编辑

    public MyFragmentStateAdapter pagerAdapter;

    public GetCtReviewSubjectListPresenter subjectPresenter;

    @Override
    public void init() {
        binding.tvTitleContent.setText("复习任务");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        // In default mode only delete and settings show; finish appears only while a tab is
        // editing.
        binding.llTitleRightFinish.setVisibility(View.GONE);

        binding.llTitleRightDel.setVisibility(View.VISIBLE);
        binding.llTitleRightSet.setVisibility(View.VISIBLE);
        binding.llTitleRightFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subjectNames.size() > 0) {
                    int currentPage = binding.vpZenveVel.getCurrentItem();
                    // Posts code 10080 with the current page index as a string; for the third tab
                    // that is "2".
                    EventBusHelper.getDefault().post(new MessageEvent(10080, String.valueOf(currentPage)));
                }
            }
        });
        binding.llTitleRightDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subjectNames.size() > 0) {
                    int currentPage = binding.vpZenveVel.getCurrentItem();
                    // Posts code 10079 in the same index format. Neither event is posted before
                    // any subject name exists.
                    EventBusHelper.getDefault().post(new MessageEvent(10079, String.valueOf(currentPage)));
                }
            }
        });
        binding.llTitleRightSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, ZenveVelTaskSetActivity.class);
                startActivity(intent);
            }
        });
        initListener();

        // Tabs are built only once the subject list arrives in showCtReviewSubjectList.
        loadSubjectList();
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
     * Needs subjectNames filled first. It resets every tab to default mode and builds one fragment
     * per name in the same order.
     */
    private void setupTabs() {
        pageModes.clear();
        //TabLayout指示器
        String[] otherTypes = new String[subjectNames.size()];
        for (int i = 0; i < subjectNames.size(); i++) {
            otherTypes[i] = subjectNames.get(i);
            pageModes.add(0);
        }

        List<Fragment> fragmentList = new ArrayList<>();
        for (int j = 0; j < subjectNames.size(); j++) {
            Fragment listFragment = new ReviewListFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its subject name as "type" and its index as "position"; the
            // second tab, for example, gets position 1.
            bundle.putString("type", subjectNames.get(j));
            bundle.putInt("position", j);
            listFragment.setArguments(bundle);
            fragmentList.add(listFragment);
        }
        pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragmentList);
        // ViewPager keeps this many pages alive on each side of the current one, and the limit
        // equals the tab count, so every created fragment stays alive.
        binding.vpZenveVel.setOffscreenPageLimit(fragmentList.size());
        binding.vpZenveVel.setAdapter(pagerAdapter);
        binding.vpZenveVel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The title bar depends on the tab: switching pages shows the edit or default
                // buttons according to that tab's stored flag.
                if (position >= 0 && pageModes.size() > 0 && position < pageModes.size()) {
                    if (pageModes.get(position) == 1) {//编辑中
                        binding.llTitleRightDel.setVisibility(View.GONE);
                        binding.llTitleRightSet.setVisibility(View.GONE);
                        binding.llTitleRightFinish.setVisibility(View.VISIBLE);
                        binding.tvTitleContent.setText("任务删除");
                    } else {
                        binding.llTitleRightDel.setVisibility(View.VISIBLE);
                        binding.llTitleRightSet.setVisibility(View.VISIBLE);
                        binding.llTitleRightFinish.setVisibility(View.GONE);
                        binding.tvTitleContent.setText("复习任务");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Binds the tab strip to the pager, using the titles built above.
        binding.tabZenveVel.setViewPager(binding.vpZenveVel, otherTypes);
    }

    /**
     * Switches the given page back to the default mode.
     *
     * @param position page position
     */
    public void resetPageMode(int position) {
        // An out-of-range position leaves the flags unchanged, but the title bar is still switched
        // to default mode. Any NullPointerException in these steps is ignored.
        try {
            if (position >= 0 && pageModes.size() > 0 && position < pageModes.size()) {
                pageModes.set(position, 0);
            }
            binding.llTitleRightDel.setVisibility(View.VISIBLE);
            binding.llTitleRightSet.setVisibility(View.VISIBLE);
            binding.llTitleRightFinish.setVisibility(View.GONE);
            binding.tvTitleContent.setText("复习任务");
        } catch (NullPointerException e) {

        }
    }

    /**
     * Switches the given page to the edit (delete) mode.
     *
     * @param position page position
     */
    public void setPageEditMode(int position) {
        // As with resetPageMode, an out-of-range position only skips the flag update; the title
        // bar still switches to edit mode.
        try {
            if (position >= 0 && pageModes.size() > 0 && position < pageModes.size()) {
                pageModes.set(position, 1);
            }
            binding.llTitleRightDel.setVisibility(View.GONE);
            binding.llTitleRightSet.setVisibility(View.GONE);
            binding.llTitleRightFinish.setVisibility(View.VISIBLE);
            binding.tvTitleContent.setText("任务删除");
        } catch (NullPointerException e) {

        }
    }

    public final void loadSubjectList() {
        if (subjectPresenter == null) {
            subjectPresenter = new GetCtReviewSubjectListPresenter();
            subjectPresenter.attachView(this);
        }
        // The request sends an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        subjectPresenter.loadGetCtReviewSubjectList(mContext, params, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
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

    @Override
    public void showCtReviewSubjectList(GetCtReviewSubjectListResEntity result) {
        // "全部" is added before the server names, so the list holds at least one entry and tabs are
        // built on every successful response.
        subjectNames.clear();
        subjectNames.add("全部");
        if (result != null) {
            List<String> list = result.getSubjectnamelist();
            if (list != null && list.size() > 0) {
                subjectNames.addAll(list);
            }
        }

        if (subjectNames.size() > 0) {
            setupTabs();
            binding.statusViewReview.showContent();
        } else {
            binding.statusViewReview.showEmpty();
        }
    }

    @Override
    public void showCtReviewSubjectListError(String msg) {
        // The list is empty after clearing, so an error always ends in the empty state.
        subjectNames.clear();

        if (subjectNames.size() > 0) {
            binding.statusViewReview.showContent();
        } else {
            binding.statusViewReview.showEmpty();
        }
    }

}
