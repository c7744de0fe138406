/*
 * Loads the user's courses for one course-content type page by page into a RecyclerView, with
 * pull-to-refresh, load-more and a status view that offers retry. startFlag is the paging cursor:
 * empty means the first page, and each successful response replaces it with that response's page
 * flag. courseList is handed to the adapter once, and the view is refreshed with
 * notifyDataSetChanged after each change to the list. Loading starts from onResume when the
 * fragment is visible and the list is empty. setUserVisibleHint forwards visibility changes to
 * onResume and onPause, so switching to this page starts that load.
 */
package zenbeza;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.CourseCommonListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentMineCourseBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetMineCourseListResEntity;
import com.jalsafen.studentapp.presenter.GetMineCourseListPresenter;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineCourseFragment extends BaseLazyFragment<FragmentMineCourseBinding> implements ApiContracts.MineCourseListView {
    public CourseCommonListAdapter adapter;

    public List<CourseEntity> courseList = new ArrayList<>();


    public GetMineCourseListPresenter presenter;
    /**
     * courseTypeId comes from the "coursecontenttypeid" argument; startFlag is empty for the first
     * page and otherwise holds the last page flag received.
     */
    public String courseTypeId = "", startFlag = "";

    /**
     * Creates and attaches the presenter on first use. It always sends coursecontenttypeid and
     * sends startflag only when a cursor is held.
     */
    private void loadCourses(boolean isShowProgress) {

        if (presenter == null) {
            presenter = new GetMineCourseListPresenter();
            presenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("coursecontenttypeid", courseTypeId);//课程内容类型id

        if (!StringUtils2.isEmptyOrNull(startFlag)) {
            map.put("startflag", startFlag);
        }

        presenter.loadGetMineCourseList(context, map, isShowProgress);
    }

    @Override
    public void onFirstVisible() {

    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {


        courseTypeId = getArguments().getString("coursecontenttypeid");

        //我的课程
        binding.rcMineCourse.setLayoutManager(new LinearLayoutManager(context));

        // courseList is passed to the adapter's constructor; later pages are only followed by
        // notifyDataSetChanged, never by a new list.
        adapter = new CourseCommonListAdapter(courseList);
        binding.rcMineCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                if (courseList.size() > 0 && position < courseList.size() && position >= 0) {
                    CourseEntity item = courseList.get(position);
                    if (item != null) {

                        String detailView = "";
                        if (StringUtils2.isEmptyOrNull(item.getDetailview())) {
                            detailView = "";
                        } else {
                            detailView = item.getDetailview();
                        }

                        FileUtils3.openCourseDetail(context, item.getCourseid(), detailView);
                    }
                }

            }
        });

        //                    下拉刷新
        binding.smartMineCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                //从第一页重新加载
                startFlag = "";
                // setNoMoreData(false) clears the no-more-data state that
                // finishLoadMoreWithNoMoreData set, so load-more works again after a refresh.
                binding.smartMineCourse.setNoMoreData(false);
                loadCourses(false);
            }
        });

        //上拉加载
        binding.smartMineCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadCourses(false);
            }
        });

        //设置重试回调事件
        binding.statusMineCourse.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Logger.log("setOnRetryClickListener", "setOnRetryClickListener=" + binding.statusMineCourse.getViewStatus());

                // Retry reloads from the first page, with a progress dialog, only when
                // getViewStatus() returns 2; for any other status the click is only logged.
                if (binding.statusMineCourse.getViewStatus() == 2) {

                    startFlag = "";
                    binding.smartMineCourse.setNoMoreData(false);
                    loadCourses(true);
                }

            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            courseTypeId = savedInstanceState.getString("coursecontenttypeid");
            // The cursor is restored, but onResume resets it to "" whenever the list is empty, as
            // it is after recreation.
            startFlag = savedInstanceState.getString("startflag");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();


        // A visible fragment with an empty list resets the cursor, shows the loading status and
        // fetches the first page. A non-empty list is left as it is, so returning to the page does
        // not reload it.
        if (getUserVisibleHint()) {
            if (courseList.size() <= 0) {
                startFlag = "";
                binding.statusMineCourse.showLoading();

                loadCourses(false);
            }

        }


    }


    @Override
    public void onVisibleResume() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("coursecontenttypeid", courseTypeId);
        outState.putString("startflag", startFlag);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while already resumed runs onResume directly, which can start the
        // first-page load; becoming hidden runs onPause.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }


    /**
     * 显示加载的对话框（带文字）
     *
     * @param message
     */
    @Override
    public void showLoadingDialog(String message, boolean show) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(message, show);
    }

    /**
     * 隐藏对话框
     */
    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }


    @Override
    public void onMineCourseListSuccess(GetMineCourseListResEntity response) {
        try {


            //清除重新添加
            if (StringUtils2.isEmptyOrNull(startFlag)) {
                courseList.clear();
            }

            if (response != null) {

                startFlag = response.getPageflag();

                List<CourseEntity> list = response.getCourselist();
                if (list != null) {
                    courseList.addAll(list);
                    if (list.size() > 0) {
                        if (binding.smartMineCourse.getState() == RefreshState.Refreshing) {
                            binding.smartMineCourse.finishRefresh();
                        } else {
                            binding.smartMineCourse.finishLoadMore();
                        }
                    } else {
                        if (binding.smartMineCourse.getState() == RefreshState.Refreshing) {
                            binding.smartMineCourse.finishRefresh();
                        } else {
                            // An empty or missing page during load-more marks no more data, which
                            // blocks load-more until a refresh calls setNoMoreData(false); during
                            // a refresh it only ends the refresh.
                            binding.smartMineCourse.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartMineCourse.getState() == RefreshState.Refreshing) {
                        binding.smartMineCourse.finishRefresh();
                    } else {
                        binding.smartMineCourse.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // A null response during load-more ends the animation without marking no more
                // data, so the user can pull up again with the same cursor.
                if (binding.smartMineCourse.getState() == RefreshState.Refreshing) {
                    binding.smartMineCourse.finishRefresh();
                } else {
                    binding.smartMineCourse.finishLoadMore();
                }
            }

            adapter.notifyDataSetChanged();


            // The status view follows the whole accumulated list, not just this page.
            if (courseList.size() > 0) {
                binding.statusMineCourse.showContent();
            } else {
                binding.statusMineCourse.showEmpty();
            }
        } catch (Exception e) {
        }


    }

    @Override
    public void onMineCourseListFailed(String err) {

        try {

            //清除重新添加
            if (StringUtils2.isEmptyOrNull(startFlag)) {
                courseList.clear();
            }

            adapter.notifyDataSetChanged();

            // A failed refresh ends as unsuccessful, while a failed load-more ends normally. In
            // both cases the status view switches to error, even when earlier pages remain in the
            // list.
            if (binding.smartMineCourse.getState() == RefreshState.Refreshing) {
                binding.smartMineCourse.finishRefresh(false);
            } else {
                binding.smartMineCourse.finishLoadMore();
            }

            binding.statusMineCourse.showError();


        } catch (Exception ex) {

        }


    }
}
