/*
 * Lists the courses available for review management and opens the content list of the course the
 * user taps. The presenter is called with an empty parameter map on every resume (token flag true)
 * and on pull-to-refresh (flag false). Success and error callbacks rebuild the shared courses list
 * in place, notify the adapter and end the refresh header. A tap passes the course id from the
 * entry's nested course info to the chapter screen.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.ReviewManageCourseAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityReviewManageCourseBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetReviewManageCourseListResEntity;
import com.jalsafen.studentapp.entity.ReviewManageCourseEntity;
import com.jalsafen.studentapp.presenter.GetReviewManageCourseListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
            课程复习管理列表界面
     */

public class ReviewManageCourseActivity extends BaseActivity<ActivityReviewManageCourseBinding> implements ApiContracts.ReviewManageCourseListView {

    /**
     * The same instance is given to the adapter in init, so the list is only cleared and refilled,
     * never reassigned.
     */
    public List<ReviewManageCourseEntity> courses = new ArrayList<>();
    public ReviewManageCourseAdapter adapter;

    /**
     * Built on the first load and reused afterwards, so the view is attached once.
     */
    public GetReviewManageCourseListPresenter presenter;

    /**
     * The back button in the title bar closes the screen.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The error text is ignored; emptying the list keeps old courses from showing after a failed
     * load.
     */
    @Override
    public void showReviewManageCourseListError(String msg) {
        try {
            courses.clear();
            adapter.notifyDataSetChanged();
            // Only a pull-gesture load is in the Refreshing state; the onResume load ends through
            // finishLoadMore.
            if (binding.smartManageCourse.getState() == RefreshState.Refreshing) {
                binding.smartManageCourse.finishRefresh();
            } else {
                binding.smartManageCourse.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showReviewManageCourseList(GetReviewManageCourseListResEntity entity) {
        try {
            // Clearing before the null checks makes a null response or empty list show nothing
            // rather than old data.
            courses.clear();
            if (entity != null) {
                List<ReviewManageCourseEntity> coursedatalist = entity.getCoursedatalist();
                if (coursedatalist != null && coursedatalist.size() > 0) {
                    courses.addAll(coursedatalist);
                }
            }
            adapter.notifyDataSetChanged();
            if (binding.smartManageCourse.getState() == RefreshState.Refreshing) {
                binding.smartManageCourse.finishRefresh();
            } else {
                binding.smartManageCourse.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

    // 获取课程列表
    public final void loadCourses(boolean checkToken) {
        if (presenter == null) {
            presenter = new GetReviewManageCourseListPresenter();
            presenter.attachView(this);
        }
        // No filters are sent, so the request depends only on the presenter and the token flag.
        HashMap<String, String> params = new HashMap<>();
        presenter.loadGetReviewManageCourseList(mContext, params, checkToken);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismissal is skipped when no dialog has been created.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        // Fixed heading asking the user to pick a course; no response changes it.
        binding.llTitle.tvTitleContent.setText("请选择课程");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.rcManageCourse.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ReviewManageCourseAdapter(courses);
        binding.rcManageCourse.setAdapter(adapter);
        // A tap opens the chapter screen only when the row is in range and carries a non-empty
        // course id.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With 4 courses, positions 0 to 3 pass and 4 is dropped, which protects against
                // taps arriving after the list shrank.
                if (courses.size() > 0 && position < courses.size()) {
                    if (position >= 0) {
                        ReviewManageCourseEntity entity = courses.get(position);
                        if (entity != null) {
                            // The course id sits inside a nested course info object, which may be
                            // null.
                            CourseEntity courseinfo = entity.getCourseinfo();
                            if (courseinfo != null) {
                                if (!StringUtils2.isEmptyOrNull(courseinfo.getCourseid())) {
                                    Intent intent = new Intent(mContext, ReviewManageChapterActivity.class);
                                    // The chapter screen reads this extra as its only request
                                    // parameter.
                                    intent.putExtra("courseid", courseinfo.getCourseid());
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        });

        // All courses come in a single response, so load-more is turned off and only refresh
        // remains.
        binding.smartManageCourse.setEnableLoadMore(false);
        binding.smartManageCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh passes false for the token flag; the resume load passes true.
                loadCourses(false);
            }
        });

        //初始化点击监听
        initListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on each resume refreshes the list whenever the user returns from a chapter
        // screen.
        loadCourses(true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // The old dialog is closed before a new one opens, so only one is visible.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }
}
