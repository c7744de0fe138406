/*
 * Loads one subject's course list page by page from GetAllCourseListPresenter into a RecyclerView
 * that sits inside a pull-to-refresh layout. startFlag is the paging cursor: an empty value means
 * the first page, and each successful response replaces it with that response's page flag, which
 * the next load sends as "startflag". Pull-to-refresh clears the cursor and load-more keeps it.
 * The two presenter callbacks merge the result into courseList, hand that list to the adapter, end
 * the running refresh or load-more animation, and switch the status view between content and
 * empty. A tap on a course row or on one of its teacher children opens that course's detail
 * through FileUtils3.
 */
package zenbeza;

import event.EventBusHelper;
import android.os.Bundle;
import android.os.Handler;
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
import com.jalsafen.studentapp.adapter.CourseMultiListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentAllCourseBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetAllCourseListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TeacherEntity;
import com.jalsafen.studentapp.presenter.GetAllCourseListPresenter;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCourseFragment extends BaseLazyFragment<FragmentAllCourseBinding> implements ApiContracts.AllCourseListView {
    /**
     * Built in initViews without a backing list; it receives courseList only through setList in
     * the two result callbacks.
     */
    public CourseMultiListAdapter adapter;

    /**
     * Holds every page loaded since the last first-page load; click handlers index into this list
     * rather than into the adapter's data.
     */
    public List<CourseEntity> courseList = new ArrayList<>();

    public GetAllCourseListPresenter presenter;
    /**
     * subjectId comes from the "subjectid" argument; startFlag is empty for the first page and
     * otherwise holds the page flag of the last successful response.
     */
    public String subjectId = "", startFlag = "";


    /**
     * Creates and attaches the presenter on first use. It always sends subjectid and sends
     * startflag only when a cursor is held, so a first-page request carries one key and a later
     * page carries two.
     */
    private void loadCourses(boolean isShowProgress) {

        if (presenter == null) {
            presenter = new GetAllCourseListPresenter();
            presenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("subjectid", subjectId);//科目id


        if (!StringUtils2.isEmptyOrNull(startFlag)) {
            map.put("startflag", startFlag);
        }

        presenter.loadGetAllCourseList(context, map, isShowProgress);
    }

    @Override
    public void onFirstVisible() {

        // The first page is requested 200 ms later on a Handler of the calling thread, without a
        // progress dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                loadCourses(false);

            }
        }, 200);

    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {


        // getArguments() must hold a Bundle; the "subjectid" value is reused by every request and
        // saved in onSaveInstanceState.
        subjectId = getArguments().getString("subjectid");//科目id

        //全部课程
        binding.rcAllCourse.setLayoutManager(new LinearLayoutManager(context));

        adapter = new CourseMultiListAdapter();
        binding.rcAllCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The position is checked against courseList's bounds, so a click outside that
                // range does nothing.
                if (courseList.size() > 0 && position < courseList.size() && position >= 0) {
                    CourseEntity item = courseList.get(position);
                    if (item != null) {

                        // A detail view that StringUtils2.isEmptyOrNull rejects is passed on as an
                        // empty string; any other value is passed unchanged.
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

        // A tap on a teacher child opens the parent course at groupPosition; childPosition and the
        // teacher entity are ignored.
        adapter.setOnChildListener(new CourseMultiListAdapter.OnChildListener() {
            @Override
            public void onChildTeacher(int groupPosition, int childPosition, TeacherEntity item) {


                if (courseList.size() > 0 && groupPosition < courseList.size() && groupPosition >= 0) {
                    CourseEntity courseItem = courseList.get(groupPosition);
                    if (courseItem != null) {

                        String detailView = "";
                        if (StringUtils2.isEmptyOrNull(courseItem.getDetailview())) {
                            detailView = "";
                        } else {
                            detailView = courseItem.getDetailview();
                        }

                        FileUtils3.openCourseDetail(context, courseItem.getCourseid(), detailView);
                    }
                }

            }
        });

        //                    下拉刷新
        binding.smartAllCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh re-enables load-more and hides the no-more-data label, undoing what an
                // empty last page or a failed load set.
                binding.smartAllCourse.setEnableLoadMore(true);
                binding.tvNoMoreData.setVisibility(View.INVISIBLE);

                //从第一页重新加载
                startFlag = "";
                loadCourses(false);
            }
        });

        //上拉加载
        binding.smartAllCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps startFlag, so it requests the page after the last one received.
                loadCourses(false);
            }
        });

        // The loading status stays until a result callback switches it to content or empty.
        binding.statusViewAllCourse.showLoading();


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The keys must match those written in onSaveInstanceState. courseList is not saved, so
        // the cursor starts empty and the first page is fetched again.
        if (savedInstanceState != null) {
            subjectId = savedInstanceState.getString("subjectid");
            startFlag = "";
        }

    }


    @Override
    public void onVisibleResume() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("subjectid", subjectId);
        outState.putString("startflag", startFlag);
    }


    /**
     * 显示加载的对话框（带文字）
     *
     * @param message
     */
    @Override
    public void showLoadingDialog(String message, boolean show) {
        // Any existing progressDialog is dismissed before a new one is created from message and
        // show.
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
        // Does nothing when no progressDialog exists.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }


    @Override
    public void onAllCourseListSuccess(GetAllCourseListResEntity response) {
        // Any exception thrown while the response is applied is caught and dropped, leaving the
        // list and views in whatever state they had reached.
        try {


            //清除重新添加
            boolean firstPage = StringUtils2.isEmptyOrNull(startFlag);
            // firstPage is read before startFlag is overwritten below. For example, when startFlag
            // is "", the list is cleared and pushed to the adapter at once, even though startFlag
            // is non-empty afterwards.
            if (firstPage) {
                courseList.clear();
            }

            if (response != null) {

                // The response's page flag becomes the cursor for the next load-more; when that
                // flag is empty, the next success is handled as a first page.
                startFlag = response.getPageflag();
                String title = response.getTitle();
                if (!StringUtils2.isEmptyOrNull(title)) {
                    // A non-empty title is posted on the EventBusHelper default bus as a
                    // MessageEvent with code AppConfig.msgCode10004.
                    EventBusHelper.getDefault().post(new MessageEvent(AppConfig.msgCode10004, title));
                }

                List<CourseEntity> list = response.getCourselist();
                if (list != null) {
                    courseList.addAll(list);
                    // A non-empty page only ends the running animation. An empty page ends it too
                    // and, when the layout is not refreshing, also disables load-more and shows
                    // the no-more-data label. For example, a load-more that returns 0 courses
                    // shows the label, while a refresh that returns 0 courses does not.
                    if (list.size() > 0) {
                        if (binding.smartAllCourse.getState() == RefreshState.Refreshing) {
                            binding.smartAllCourse.finishRefresh();
                        } else {
                            binding.smartAllCourse.finishLoadMore();
                        }
                    } else {
                        if (binding.smartAllCourse.getState() == RefreshState.Refreshing) {
                            binding.smartAllCourse.finishRefresh();
                        } else {
                            binding.smartAllCourse.finishLoadMore();
                            binding.smartAllCourse.setEnableLoadMore(false);
                            binding.tvNoMoreData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (binding.smartAllCourse.getState() == RefreshState.Refreshing) {
                        binding.smartAllCourse.finishRefresh();
                    } else {
                        binding.smartAllCourse.finishLoadMore();
                        binding.smartAllCourse.setEnableLoadMore(false);
                        binding.tvNoMoreData.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A null response is handled like an empty page.
                if (binding.smartAllCourse.getState() == RefreshState.Refreshing) {
                    binding.smartAllCourse.finishRefresh();
                } else {
                    binding.smartAllCourse.finishLoadMore();
                    binding.smartAllCourse.setEnableLoadMore(false);
                    binding.tvNoMoreData.setVisibility(View.VISIBLE);
                }
            }

            //清除重新添加
            if (firstPage) {
                // The first page reaches the adapter at once. A later page reaches it 500 ms later
                // on a Handler of the calling thread, with courseList as it stands at that moment.
                adapter.setList(courseList);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(courseList);
                    }
                }, 500);

            }


            // The status view follows the whole accumulated list, so an empty later page still
            // shows content.
            if (courseList.size() > 0) {
                binding.statusViewAllCourse.showContent();
            } else {
                binding.statusViewAllCourse.showEmpty();
            }
        } catch (Exception e) {
        }


    }

    @Override
    public void onAllCourseListFailed(String err) {

        try {

            //清除重新添加
            if (StringUtils2.isEmptyOrNull(startFlag)) {
                // Only a failed first page clears the list; a failed later page keeps the earlier
                // pages and hands them to the adapter again.
                courseList.clear();
            }

            adapter.setList(courseList);

            // Any state other than RefreshState.Refreshing also shows the no-more-data label.
            if (binding.smartAllCourse.getState() == RefreshState.Refreshing) {
                // The false argument ends the animation as unsuccessful. After a failed load-more,
                // load-more stays disabled until a pull-to-refresh re-enables it.
                binding.smartAllCourse.finishRefresh(false);
            } else {
                binding.smartAllCourse.finishLoadMore(false);
                binding.smartAllCourse.setEnableLoadMore(false);
                binding.tvNoMoreData.setVisibility(View.VISIBLE);
            }

            // While earlier pages are still held, a failure shows content instead of empty.
            if (courseList.size() > 0) {
                binding.statusViewAllCourse.showContent();
            } else {
                binding.statusViewAllCourse.showEmpty();
            }


        } catch (Exception ex) {

        }


    }
}
