/*
 * Shows a paged list of courses with pull-to-refresh and load-more. loadCourseList creates and
 * attaches the presenter on first use and asks it for a page, adding pageFlag as "startflag" when
 * it is set; the presenter answers through onAllCourseListSuccess or onAllCourseListFailed.
 * pageFlag is the shared cursor: empty means the first page, whose reply clears courseList, and
 * each successful reply replaces it with the server's next flag. Refresh and an EventBus message
 * of type 10010 reset the cursor and reload, while load-more continues from the stored flag.
 * Tapping a row opens that course's detail.
 */
package com.jalsafen.studentapp.ui.course;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseCommonListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseRecommendListBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetAllCourseListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetAllCourseListPresenter;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseRecommendListActivity extends BaseActivity<ActivityCourseRecommendListBinding> implements ApiContracts.AllCourseListView {
    public GetAllCourseListPresenter presenter;
    public CourseCommonListAdapter adapter;
    public List<CourseEntity> courseList = new ArrayList<>();
    /**
     * Paging cursor taken from the last successful reply; an empty string means the next request
     * starts from the first page.
     */
    public String pageFlag = "";

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void loadCourseList(boolean showDialog) {
        // The presenter is created only on the first load, so later loads reuse the same attached
        // instance.
        if (presenter == null) {
            presenter = new GetAllCourseListPresenter();
            presenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        // On a first-page request startflag is left out of the parameters entirely, not sent
        // empty.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        presenter.loadGetAllCourseList(mContext, params, showDialog);

    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.string_course));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // The guard keeps the activity from being registered twice with the event bus.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        binding.rcAllCourse.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter wraps courseList itself, so every change to the list must be followed by
        // notifyDataSetChanged, as both presenter callbacks do.
        adapter = new CourseCommonListAdapter(courseList);
        binding.rcAllCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (courseList.size() > 0) {
                    // An out-of-range position or a null item does nothing, so a tap can never
                    // read past the list.
                    if (position < courseList.size() && position >= 0) {
                        CourseEntity item = courseList.get(position);
                        if (item != null) {
                            // A missing or empty detailview is passed on as an empty string.
                            FileUtils3.openCourseDetail(mContext, item.getCourseid(), StringUtils2.isEmptyOrNull(item.getDetailview()) ? "" : item.getDetailview());
                        }
                    }
                }
            }
        });

        binding.smartAllCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clearing no-more-data turns load-more back on after finishLoadMoreWithNoMoreData
                // switched it off.
                binding.smartAllCourse.setNoMoreData(false);
                pageFlag = "";
                loadCourseList(false);
            }
        });

        binding.smartAllCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more keeps pageFlag, so it asks for the page after the last one received.
                loadCourseList(false);
            }
        });

        initListener();

        loadCourseList(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 10010 reloads from the first page like a pull-to-refresh, but without the loading
        // dialog; any other type is ignored.
        if (event.getType() == 10010) {
            try {
                pageFlag = "";
                binding.smartAllCourse.setNoMoreData(false);
                loadCourseList(false);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean show) {
        // Any open dialog is dismissed first so only one loading dialog is shown at a time.
        if (loadingDialog != null) {
            this.dismissLoadingDialog();
        }

        this.displayLoadingDialog(msg, show);
    }

    @Override
    public void onAllCourseListSuccess(GetAllCourseListResEntity entity) {
        try {
            // The clear is decided before pageFlag is overwritten. Example: after a refresh
            // pageFlag is "", so the list is cleared, the reply's courses are added and pageFlag
            // becomes the reply's flag; the next load-more sends that flag and its courses are
            // appended.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                courseList.clear();
            }

            if (entity != null) {
                // Whatever flag the server returns becomes the cursor; one that isEmptyOrNull
                // treats as empty makes the next load-more act as a first-page request and clear
                // the list.
                pageFlag = entity.getPageflag();
                if (!StringUtils2.isEmptyOrNull(entity.getTitle())) {
                    binding.llTitle.tvTitleContent.setText(entity.getTitle());
                }
                List<CourseEntity> datas = entity.getCourselist();
                if (datas != null) {
                    courseList.addAll(datas);

                    if (datas.size() > 0) {
                        // A refresh is always closed with finishRefresh; a load-more that brings
                        // no courses, or a reply with no list, is closed with no-more-data, which
                        // blocks load-more until a refresh.
                        if (binding.smartAllCourse.getState() == RefreshState.Refreshing) {
                            binding.smartAllCourse.finishRefresh();
                        } else {
                            binding.smartAllCourse.finishLoadMore();
                        }
                    } else {
                        if (binding.smartAllCourse.getState() == RefreshState.Refreshing) {
                            binding.smartAllCourse.finishRefresh();
                        } else {
                            binding.smartAllCourse.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartAllCourse.getState() == RefreshState.Refreshing) {
                        binding.smartAllCourse.finishRefresh();
                    } else {
                        binding.smartAllCourse.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartAllCourse.getState() == RefreshState.Refreshing) {
                    binding.smartAllCourse.finishRefresh();
                } else {
                    binding.smartAllCourse.finishLoadMoreWithNoMoreData();
                }
            }

            adapter.notifyDataSetChanged();
            // The status view shows the empty state whenever the list ends up with no courses, on
            // a first page or after a clear.
            if (courseList.size() > 0) {
                binding.statusViewAllCourse.showContent();
            } else {
                binding.statusViewAllCourse.showEmpty();
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onAllCourseListFailed(String msg) {
        try {
            // On failure pageFlag is kept, so the next load-more retries the same cursor; a failed
            // first page clears the list and shows the empty state.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                courseList.clear();
            }
            adapter.notifyDataSetChanged();

            if (binding.smartAllCourse.getState() == RefreshState.Refreshing) {
                // finishRefresh(false) ends the refresh marked as failed; load-more is finished
                // normally so the user can pull again.
                binding.smartAllCourse.finishRefresh(false);
            } else {
                binding.smartAllCourse.finishLoadMore();
            }
            if (courseList.size() > 0) {
                binding.statusViewAllCourse.showContent();
            } else {
                binding.statusViewAllCourse.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists, so this is harmless when none is showing.
        if (loadingDialog != null) {
            this.dismissLoadingDialog();
        }
    }
}
