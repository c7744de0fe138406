/*
 * Displays a paged list of courses in a RecyclerView inside a pull-to-refresh layout, with a
 * status view for the content, empty and error states. Every load goes through loadCourses, which
 * sends the shared pageFlag cursor as "startflag" when it is non-empty. The presenter calls back
 * either onMineCourseListSuccess or onMineCourseListFailed, which merge results into courseList,
 * store the next cursor and close the running refresh or load-more animation. Pull-to-refresh and
 * an EventBus event of type 10010 restart from the first page by clearing pageFlag, while the
 * retry button reuses the current cursor.
 */
package com.jalsafen.studentapp.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.CourseCommonListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMineCourseBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetMineCourseListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetMineCourseListPresenter;

import app.contract.ApiContracts;

import app.util.FileUtils3;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的-我的课程
 */
public class MineCourseActivity extends BaseActivity<ActivityMineCourseBinding> implements ApiContracts.MineCourseListView {

    /**
     * Paging cursor. An empty value means the next load fetches a first page; otherwise it holds
     * the pageflag the server returned for the previous page, which is sent back as "startflag".
     */
    public String pageFlag = "";
    /**
     * Rows shown by adapter. The callbacks clear and append to this list in place and then call
     * notifyDataSetChanged.
     */
    public List<CourseEntity> courseList = new ArrayList<>();
    public CourseCommonListAdapter adapter;
    /**
     * Created lazily on the first loadCourses call and attached to this view.
     */
    public GetMineCourseListPresenter presenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("我的课程");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // EventBus throws if the same subscriber registers twice, so registration is guarded here;
        // onDestroy unregisters.
        if(!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        //RecyclerView
        binding.rcMineCourse.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CourseCommonListAdapter(courseList);
        binding.rcMineCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is bounds-checked against courseList, so an index outside 0..size-1
                // is ignored. A null or empty detailview is passed on as "".
                if (courseList.size() > 0) {
                    if (position < courseList.size() && position >= 0) {
                        CourseEntity courseEntity = courseList.get(position);
                        if (null != courseEntity) {
                            FileUtils3.startCourseDetail(mContext, courseEntity.getCourseid(), StringUtils2.isEmptyOrNull(courseEntity.getDetailview()) ? "" : courseEntity.getDetailview());
                        }
                    }
                }
            }
        });
        //失败重试按钮的点击事件
        binding.statusViewCourse.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads with the loading dialog only when the status view reports a status
                // other than 0. It keeps the current pageFlag, so a failed first page retries as a
                // first page.
                if(binding.statusViewCourse.getViewStatus() != 0){
                    loadCourses(true);
                }
            }
        });
        //刷新加载监听
        binding.smartMineCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the success callback clear courseList before
                // appending. setNoMoreData(false) re-enables load-more after an earlier
                // end-of-list.
                pageFlag = "";
                binding.smartMineCourse.setNoMoreData(false);
                loadCourses(false);
            }
        });
        // Load-more is switched off here, so the listener below only fires if load-more is enabled
        // again.
        binding.smartMineCourse.setEnableLoadMore(false);
        //加载更多
        binding.smartMineCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadCourses(false);
            }
        });
        initListener();
        loadCourses(true);
    }

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the request from pageFlag. For example, pageFlag "" sends an empty map for a first
     * page, and pageFlag "p2" sends {startflag=p2}.
     */
    public final void loadCourses(boolean isShowLoading){
        if(null == presenter){
            presenter = new GetMineCourseListPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        if(!StringUtils2.isEmptyOrNull(pageFlag)){
            params.put("startflag", pageFlag);
        }
        presenter.loadGetMineCourseList(mContext, params, isShowLoading);
    }

    /**
     * Any dialog already open is dismissed before the new one is shown, so overlapping requests
     * leave one dialog.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        int typeCode = messageEvent.getType();
        // Event type 10010 reloads from the first page without the loading dialog.
        if(typeCode == 10010){
            pageFlag = "";
            loadCourses(false);
        }
    }

    @Override
    public void onMineCourseListSuccess(GetMineCourseListResEntity resEntity) {
        try {
            // This is checked before pageFlag is overwritten: a first-page response replaces the
            // list, while a later page is appended.
            if(StringUtils2.isEmptyOrNull(pageFlag)){
                courseList.clear();
            }
            if(null != resEntity){
                // The returned flag becomes the cursor for the next load. If it comes back null or
                // empty, the next load is again a first page.
                pageFlag = resEntity.getPageflag();
                List<CourseEntity> resourceList = resEntity.getCourselist();
                if(resourceList != null){
                    courseList.addAll(resourceList);
                    if(resourceList.size() > 0){
                        // A refresh always ends with finishRefresh. A load-more that returns no
                        // list or an empty list ends with finishLoadMoreWithNoMoreData, so the
                        // footer reports the end of data.
                        if(binding.smartMineCourse.getState() == RefreshState.Refreshing){
                            binding.smartMineCourse.finishRefresh();
                        }else{
                            binding.smartMineCourse.finishLoadMore();
                        }
                    }else{
                        if(binding.smartMineCourse.getState() == RefreshState.Refreshing){
                            binding.smartMineCourse.finishRefresh();
                        }else{
                            binding.smartMineCourse.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else{
                    if(binding.smartMineCourse.getState() == RefreshState.Refreshing){
                        binding.smartMineCourse.finishRefresh();
                    }else{
                        binding.smartMineCourse.finishLoadMoreWithNoMoreData();
                    }
                }
            }else{
                // A null response keeps the current rows and only closes the running animation.
                if(binding.smartMineCourse.getState() == RefreshState.Refreshing){
                    binding.smartMineCourse.finishRefresh();
                }else{
                    binding.smartMineCourse.finishLoadMore();
                }
            }
            adapter.notifyDataSetChanged();
            // The status view follows the merged list, so an empty later page still shows the rows
            // already loaded.
            if(courseList.size() > 0){
                binding.statusViewCourse.showContent();
            }else{
                binding.statusViewCourse.showEmpty();
            }
        }catch (Exception ignored){}
    }

    @Override
    public void onMineCourseListFailed(String errMsg) {
        try {
            // On failure, a first-page load empties the list, while a later page keeps the rows
            // already loaded. Either way the error layout is shown, and finishRefresh(false) marks
            // a running refresh as failed.
            if(StringUtils2.isEmptyOrNull(pageFlag)){
                courseList.clear();
            }
            adapter.notifyDataSetChanged();
            if(binding.smartMineCourse.getState() == RefreshState.Refreshing){
                binding.smartMineCourse.finishRefresh(false);
            }else{
                binding.smartMineCourse.finishLoadMore();
            }
            binding.statusViewCourse.showError();
        }catch (Exception ignored){}
    }
}
