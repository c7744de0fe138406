/*
 * Shows the user's courses for one course content type as a paged list, loading the first page
 * when the fragment is resumed and visible with an empty list. setUserVisibleHint forwards
 * visibility changes to onResume and onPause, so a hidden page in a pager does not load.
 * requestCourses sends the category and the cursor startFlag to a presenter. Its success and
 * failure callbacks reset or extend courses, end the refresh or load-more animation and set the
 * status view. A failure shows the error state, and a retry on that state starts again from the
 * first page.
 */
package app.course.ui;

import app.util.Logger;
import app.util.StringUtils2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ApiContracts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.CourseCommonListAdapter;
import com.jalsafen.studentapp.base.BaseBindingFragment2;
import com.jalsafen.studentapp.databinding.FragmentMineCourseBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetMineCourseListResEntity;
import com.jalsafen.studentapp.presenter.GetMineCourseListPresenter;
import com.jalsafen.studentapp.ui.course.CourseDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineCourseFragment extends BaseBindingFragment2<FragmentMineCourseBinding> implements app.contract.ApiContracts.MineCourseListView{
    public GetMineCourseListPresenter presenter;

    public List<CourseEntity> courses=new ArrayList<>();
    /**
     * Page cursor. Empty means the next response is a first page; a success stores the response's
     * page flag, and refresh, retry and an empty-list resume reset it.
     */
    public String startFlag = "";
    public String categoryId = "";//课程类型 ID
    public CourseCommonListAdapter adapter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Read from the "coursecontenttypeid" argument and sent with every request; arguments must
        // be set, or getArguments() returns null and this line throws.
        categoryId= getArguments().getString("coursecontenttypeid");

        mBinding.rcMineCourse.setLayoutManager(new LinearLayoutManager(mContext));
        // courses is passed in when the adapter is built; later changes are signalled with
        // notifyDataSetChanged instead of a new list.
        adapter=new CourseCommonListAdapter(courses);
        mBinding.rcMineCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(courses.size()>0&&position<courses.size()&&position>=0){
                    CourseEntity courseEntity = courses.get(position);
                    if(courseEntity != null){
                        Intent intent = new Intent(mContext, CourseDetailActivity.class);
                        intent.putExtra("courseid",courseEntity.getCourseid());
                        startActivity(intent);
                    }
                }
            }
        });

        mBinding.smartMineCourse.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the cursor and the layout's no-more flag, so the response replaces
                // courses and load-more works again after an earlier end of list.
                startFlag = "";
                mBinding.smartMineCourse.setNoMoreData(false);
                requestCourses(false);
            }
        });
        mBinding.smartMineCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestCourses(false);
            }
        });
        mBinding.statusMineCourse.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("setOnRetryClickListener","setOnRetryClickListener="+mBinding.statusMineCourse.getViewStatus());
                // Reloads only when getViewStatus returns 2; this is the one path that passes
                // isFirst as true.
                if(mBinding.statusMineCourse.getViewStatus() == 2){
                    startFlag = "";
                    mBinding.smartMineCourse.setNoMoreData(false);
                    requestCourses(true);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(savedInstanceState != null){
            categoryId= savedInstanceState.getString("coursecontenttypeid");
            // The cursor is restored along with the category, but onResume still resets it
            // whenever courses is empty.
            startFlag=savedInstanceState.getString("startflag");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while visible to the user and only when courses is empty, so coming back to a
        // filled page does not reload it.
        if (getUserVisibleHint()) {
            if(courses.size()<=0){
                startFlag = "";
                mBinding.statusMineCourse.showLoading();
                requestCourses(false);
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("coursecontenttypeid",categoryId);
        outState.putString("startflag",startFlag);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if(isResumed()){
                // When this page becomes visible while already resumed, onResume is called
                // directly to start the first load. Becoming hidden calls onPause, which does
                // nothing beyond the superclass.
                onResume();
            }
        }else {
            onPause();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if(this.loadingDialog!=null){
            this.hideLoading();
        }
        this.showLoading(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if(this.loadingDialog!=null){
            this.hideLoading();
        }
    }

    @Override
    public void onAutoRefresh() {

    }

    @Override
    public void onEmptyStateShown() {

    }

    @Override
    public void onMineCourseListSuccess(GetMineCourseListResEntity result) {
        try {
            // Clears only when the cursor was empty, meaning a first-page, refresh or retry
            // request; startFlag is replaced by the response flag just below.
            if(StringUtils2.isEmpty(startFlag)){
                courses.clear();
            }
            if(result != null){
                startFlag=result.getPageflag();
                List<CourseEntity> courseEntities = result.getCourselist();
                if(courseEntities != null){
                    courses.addAll(courseEntities);
                    if (courseEntities.size()>0){
                        if(mBinding.smartMineCourse.getState() == RefreshState.Refreshing){
                            mBinding.smartMineCourse.finishRefresh();
                        }else {
                            mBinding.smartMineCourse.finishLoadMore();
                        }
                    }else {
                        if(mBinding.smartMineCourse.getState() == RefreshState.Refreshing){
                            mBinding.smartMineCourse.finishRefresh();
                        }else {
                            // An empty later page puts the layout in its no-more-data state, which
                            // lasts until a refresh or retry calls setNoMoreData(false).
                            mBinding.smartMineCourse.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else {
                    if(mBinding.smartMineCourse.getState() == RefreshState.Refreshing){
                        mBinding.smartMineCourse.finishRefresh();
                    }else {
                        mBinding.smartMineCourse.finishLoadMoreWithNoMoreData();
                    }
                }
            }else{
                // A null result finishes load-more without marking no more data, so the user can
                // try loading again.
                if(mBinding.smartMineCourse.getState() == RefreshState.Refreshing){
                    mBinding.smartMineCourse.finishRefresh();
                }else {
                    mBinding.smartMineCourse.finishLoadMore();
                }
            }
            // Redraws from courses; the status view then chooses content or empty from the whole
            // list.
            adapter.notifyDataSetChanged();
            if(courses.size()>0){
                mBinding.statusMineCourse.showContent();
            }else {
                mBinding.statusMineCourse.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onMineCourseListFailed(String errMsg) {
            try {
                // A first-page failure drops old courses; a later-page failure keeps them.
                if(StringUtils2.isEmpty(startFlag)){
                    courses.clear();
                }

                adapter.notifyDataSetChanged();
                if(mBinding.smartMineCourse.getState() == RefreshState.Refreshing){
                    mBinding.smartMineCourse.finishRefresh(false);
                }else {

                    // A failed load-more also ends paging. showError below runs for every failure,
                    // even when loaded courses remain, and its retry handler starts again from the
                    // first page.
                    mBinding.smartMineCourse.finishLoadMoreWithNoMoreData();
                }

                mBinding.statusMineCourse.showError();


            }catch (Exception e){

            }
        }


    /**
     * Creates and attaches the presenter only once. Each call sends coursecontenttypeid, adds
     * startflag only for a non-empty cursor, and passes isFirst to the presenter.
     */
    private void requestCourses(boolean isFirst){
        if(presenter==null){
            presenter = new GetMineCourseListPresenter();
            presenter.attachView(this);
        }

        Map<String,String> map=new HashMap<>();

        map.put("coursecontenttypeid",categoryId);
        if(!StringUtils2.isEmpty(startFlag)){
            map.put("startflag",startFlag);
        }
        presenter.loadGetMineCourseList(mContext,map,isFirst);
    }
}
