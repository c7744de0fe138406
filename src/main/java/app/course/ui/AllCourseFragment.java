/*
 * Shows the courses of one subject as a paged list, with pull-to-refresh and load-more, and opens
 * a course's detail screen when a row or one of its teachers is tapped. initViews wires the list
 * and gestures, and requestCourses passes subjectId and the page cursor startFlag to a presenter.
 * The presenter reports back through onAllCourseListSuccess or onAllCourseListFailed. Those
 * handlers append to or reset courses, advance the cursor, end the refresh or load-more animation
 * and pick the status view. An empty cursor marks a first-page request, and that response replaces
 * the list instead of extending it.
 */
package app.course.ui;

import app.util.StringUtils2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.jalsafen.studentapp.adapter.CourseMultiListAdapter;
import com.jalsafen.studentapp.base.BaseBindingFragment2;
import com.jalsafen.studentapp.databinding.FragmentAllCourseBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetAllCourseListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TeacherEntity;
import com.jalsafen.studentapp.presenter.GetAllCourseListPresenter;
import com.jalsafen.studentapp.ui.course.CourseDetailActivity;

import org.greenrobot.eventbus.EventBus;
import api.ApiPaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部课程
 */
public class AllCourseFragment extends BaseBindingFragment2<FragmentAllCourseBinding> implements app.contract.ApiContracts.AllCourseListView{
    /**
     * Created by requestCourses on the first request and attached to this fragment, which then
     * receives the success and failure callbacks.
     */
    public GetAllCourseListPresenter presenter;
    /**
     * Read from the "subjectid" argument in initViews and sent with every request.
     */
    public String subjectId = "";
    /**
     * Page cursor. Empty means the next response is handled as a first page; each success stores
     * the response's page flag here, and a pull-to-refresh resets it to empty.
     */
    public String startFlag = "";
    /**
     * Courses from all pages loaded so far, in order; click positions index into this list.
     */
    public List<CourseEntity> courses=new ArrayList<>();

    public CourseMultiListAdapter adapter;


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Arguments must be set before the fragment starts; without them getArguments() returns
        // null and this line throws.
        subjectId= getArguments().getString("subjectid");
        mBinding.rcAllCourse.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new CourseMultiListAdapter();
        mBinding.rcAllCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is checked against courses, not the adapter, so a tap outside the
                // current list does nothing.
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
        adapter.setOnChildListener(new CourseMultiListAdapter.OnChildListener() {
            @Override
            public void onChildTeacher(int position, int childPosition, TeacherEntity teacher) {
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
        mBinding.smartAllCourse.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh undoes the end-of-list state left by an empty later page. It also clears
                // the cursor, so the response is handled as a first page and replaces courses.
                mBinding.smartAllCourse.setEnableLoadMore(true);
                mBinding.tvNoMoreData.setVisibility(View.INVISIBLE);
                startFlag="";
                requestCourses(false);
            }
        });
        mBinding.smartAllCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the cursor, so the request asks for the page after the last one
                // received.
                requestCourses(false);
            }
        });

        // Loading stays visible until a success or failure handler switches the status view to
        // content or empty; initViews itself sends no request.
        mBinding.statusViewAllCourse.showLoading();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the subject survives recreation. courses is not saved, so the cursor starts empty
        // and the first page is fetched again.
        if(savedInstanceState != null){
            subjectId = savedInstanceState.getString("subjectid");
            startFlag = "";
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("subjectid",subjectId);
        outState.putString("startflag",startFlag);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any loading dialog already open is hidden first, so only one is shown at a time.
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
        // Requests after 200 ms on a Handler bound to the calling thread's looper, using the
        // cursor as it is then; with an empty cursor this fetches the first page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                requestCourses(false);
            }
        },200);
    }

    @Override
    public void onEmptyStateShown() {

    }

    @Override
    public void onAllCourseListSuccess(GetAllCourseListResEntity result) {
        try {

            // Captured before startFlag is overwritten below, so both the clear and the timing of
            // setList follow the cursor the request was sent with. Example: a refresh empties
            // startFlag, so firstPage is true and old courses are dropped even though the response
            // brings a new flag.
            boolean firstPage = StringUtils2.isEmpty(startFlag);
            if(firstPage){
                courses.clear();
            }
            if(result != null){
                startFlag=result.getPageflag();
                if(!StringUtils2.isEmpty(result.getTitle())){
                    // A non-empty title is posted on the default EventBus under
                    // ApiPaths.ALL_COURSE_TITLE for any subscriber.
                    EventBus.getDefault().post(new MessageEvent(ApiPaths.ALL_COURSE_TITLE,result.getTitle()));
                }
                List<CourseEntity> courseEntities = result.getCourselist();
                if(courseEntities != null){
                    courses.addAll(courseEntities);
                    if (courseEntities.size()>0){
                        // The refresh layout's state tells which gesture started the request, so
                        // the matching finish call ends that animation.
                        if(mBinding.smartAllCourse.getState() == RefreshState.Refreshing){
                            mBinding.smartAllCourse.finishRefresh();
                        }else {
                            mBinding.smartAllCourse.finishLoadMore();
                        }
                    }else {
                        // An empty later page ends paging: load-more is disabled and the no-more
                        // label shown. An empty refresh only finishes the refresh, and the status
                        // view below then shows empty.
                        if(mBinding.smartAllCourse.getState() == RefreshState.Refreshing){
                            mBinding.smartAllCourse.finishRefresh();
                        }else {
                            mBinding.smartAllCourse.finishLoadMore();
                            mBinding.smartAllCourse.setEnableLoadMore(false);
                            mBinding.tvNoMoreData.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    if(mBinding.smartAllCourse.getState() == RefreshState.Refreshing){
                        mBinding.smartAllCourse.finishRefresh();
                    }else {
                        mBinding.smartAllCourse.finishLoadMore();
                        mBinding.smartAllCourse.setEnableLoadMore(false);
                        mBinding.tvNoMoreData.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                // A null result is handled like an empty page: it ends load-more but only finishes
                // a refresh.
                if(mBinding.smartAllCourse.getState() == RefreshState.Refreshing){
                    mBinding.smartAllCourse.finishRefresh();
                }else {
                    mBinding.smartAllCourse.finishLoadMore();
                    mBinding.smartAllCourse.setEnableLoadMore(false);
                    mBinding.tvNoMoreData.setVisibility(View.VISIBLE);
                }
            }
            // A first page is applied at once, as the list was just cleared. Otherwise setList runs
            // 500 ms later with courses as it is at that moment.
            if(firstPage){
                adapter.setList(courses);
            }else{
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(courses);
                    }
                },500);
            }

            // Decided on the whole list, so an empty later page still shows content when earlier
            // pages are loaded.
            if(courses.size()>0){
                mBinding.statusViewAllCourse.showContent();
            }else {
                mBinding.statusViewAllCourse.showEmpty();
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onAllCourseListFailed(String errMsg) {
        try {


            // Only a first-page failure clears courses; a later-page failure keeps and shows what
            // was already loaded.
            if(StringUtils2.isEmpty(startFlag)){
                courses.clear();
            }
            adapter.setList(courses);
            if(mBinding.smartAllCourse.getState() == RefreshState.Refreshing){
                // finishRefresh(false) marks the refresh as failed. A failed load-more also
                // disables loading and shows the no-more label, and only a refresh turns load-more
                // back on.
                mBinding.smartAllCourse.finishRefresh(false);
            }else {
                mBinding.smartAllCourse.finishLoadMore(false);
                mBinding.smartAllCourse.setEnableLoadMore(false);
                mBinding.tvNoMoreData.setVisibility(View.VISIBLE);
            }

            if(courses.size()>0){
                mBinding.statusViewAllCourse.showContent();
            }else {
                mBinding.statusViewAllCourse.showEmpty();
            }
        }catch (Exception e){

        }
    }

    /**
     * Creates and attaches the presenter only once. Each call sends subjectid, adds startflag only
     * when the cursor is non-empty, and passes isFirst to the presenter.
     */
    private void requestCourses(boolean isFirst){
        if(presenter==null){
            presenter = new GetAllCourseListPresenter();
            presenter.attachView(this);
        }


        Map<String,String> map=new HashMap<>();

        map.put("subjectid",subjectId);
        if(!StringUtils2.isEmpty(startFlag)){
            map.put("startflag",startFlag);
        }
        presenter.loadGetAllCourseList(mContext,map,isFirst);
    }

}
