/*
 * Shows the user's study history as a paged pull-to-refresh list, and tapping an item opens the
 * course player for that course and content. init builds the list, wires the refresh, load-more
 * and retry listeners, then asks for the first page. loadHistory sends the current page cursor to
 * the presenter, which answers through onStudyHistorySuccess or onStudyHistoryFailed. pageFlag is
 * the shared cursor: while it is empty a response replaces the list, otherwise the new items are
 * appended. Each successful response stores the server's next cursor for the following load-more.
 */
package com.jalsafen.studentapp.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.StudyHistoryListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityStudyHistoryBinding;
import com.jalsafen.studentapp.entity.GetStudyHistoryResEntity;
import com.jalsafen.studentapp.entity.StudyHistoryEntity;
import com.jalsafen.studentapp.presenter.GetStudyHistoryPresenter;
import com.jalsafen.studentapp.ui.course.AllCourseActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class StudyHistoryActivity extends BaseActivity<ActivityStudyHistoryBinding>
        implements ApiContracts.StudyHistoryView {

    /**
     * Created on the first loadHistory call and attached to this activity so its results come back
     * to the callbacks below.
     */
    public GetStudyHistoryPresenter presenter;
    /**
     * The adapter holds this same list, so the code changes it in place and notifies the adapter
     * instead of replacing it.
     */
    public List<StudyHistoryEntity> historyList = new ArrayList<StudyHistoryEntity>();
    public StudyHistoryListAdapter adapter;
    /**
     * Page cursor from the last response; empty means the next request fetches the first page.
     */
    public String pageFlag = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.string_study_history));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.rcStudyHistory.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new StudyHistoryListAdapter(historyList);
        binding.rcStudyHistory.setAdapter(adapter);
        adapter.setOnChildListener(new StudyHistoryListAdapter.OnChildListener() {
            @Override
            public void onGoOnStudy(int position) {
                // Ignores positions outside the current list, e.g. position 3 when the list holds
                // 3 items.
                if (historyList.size() > 0 && position < historyList.size() && position >= 0) {
                    StudyHistoryEntity entity = historyList.get(position);
                    if (entity != null) {
                        StudyHistoryEntity.CourseInfoBean courseInfo = entity.getCourseinfo();
                        StudyHistoryEntity.ThisContentInfoBean contentInfo = entity.getThiscontentinfo();
                        if (courseInfo != null && contentInfo != null) {
                            String courseId = courseInfo.getCourseid();
                            if (!StringUtils2.isEmptyOrNull(courseId)) {
                                StringUtils2.isEmptyOrNull(contentInfo.getContentid());
                            }

                            // The player is opened only when both the course bean and the content
                            // bean are present.
                            Intent intent = new Intent(mContext, CoursePlayActivity.class);
                            intent.putExtra("courseid", courseInfo.getCourseid());
                            intent.putExtra("contentid", contentInfo.getContentid());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        binding.smartStudyHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh starts again from the first page
                binding.smartStudyHistory.setNoMoreData(false);
                // With the cursor cleared, no startflag is sent and the success handler clears the
                // list before adding the new page.
                pageFlag = "";
                loadHistory(false);
            }
        });
        binding.smartStudyHistory.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current pageFlag, so the request continues from the cursor that the
                // last response returned.
                loadHistory(false);
            }
        });

        binding.statusViewStudyHistory.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when the status view reports a state other than 0 does retry open the
                // all-courses screen and close this one.
                if (binding.statusViewStudyHistory.getViewStatus() != 0) {
                    startActivity(new Intent(mContext, AllCourseActivity.class));
                    finish();
                }

            }
        });


        initListener();
        // The first load passes true for show; the refresh and load-more paths pass false.
        loadHistory(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void loadHistory(boolean show) {

        if (presenter == null) {
            presenter = new GetStudyHistoryPresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // The first request sends an empty map; later ones send the saved cursor as startflag.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            map.put("startflag", pageFlag);
        }
        presenter.loadGetStudyHistory(mContext, map, show);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog already held is dismissed before a new one is shown with the given text and
        // cancelability.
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
    public void onStudyHistorySuccess(GetStudyHistoryResEntity entity) {
        try {
            // Checked before pageFlag is overwritten: an empty cursor means this is a first-page
            // response, so the old items are dropped.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                historyList.clear();
            }
            if (entity != null) {
                // If the server returns an empty or null cursor, the next load-more is treated as
                // a first page and clears the list.
                this.pageFlag = entity.getPageflag();
                List<StudyHistoryEntity> list = entity.getHistorylist();
                if (list != null) {
                    historyList.addAll(list);
                    if (list.size() > 0) {
                        // Closes whichever indicator is running: the refresh animation while
                        // refreshing, otherwise the load-more footer.
                        if (binding.smartStudyHistory.getState() == RefreshState.Refreshing) {
                            binding.smartStudyHistory.finishRefresh();
                        } else {
                            binding.smartStudyHistory.finishLoadMore();
                        }
                    } else {
                        if (binding.smartStudyHistory.getState() == RefreshState.Refreshing) {
                            binding.smartStudyHistory.finishRefresh();
                        } else {
                            // An empty page during load-more marks the end of the data; the
                            // refresh listener clears that mark again.
                            binding.smartStudyHistory.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartStudyHistory.getState() == RefreshState.Refreshing) {
                        binding.smartStudyHistory.finishRefresh();
                    } else {
                        binding.smartStudyHistory.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            adapter.notifyDataSetChanged();
            // With no items, the empty view is shown when the network is up and the network-error
            // view when it is down.
            if (historyList.size() > 0) {
                binding.statusViewStudyHistory.showContent();
            } else {
                if (FileUtils3.isNetworkConnected(BaseApp.getAppContext())) {
                    binding.statusViewStudyHistory.showEmpty();
                } else {
                    binding.statusViewStudyHistory.showNetworkError();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onStudyHistoryFailed(String msg) {
        try {
            // A failed first-page request clears the list, while a failed later page keeps the
            // items already shown.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                historyList.clear();
            }
            adapter.notifyDataSetChanged();
            if (binding.smartStudyHistory.getState() == RefreshState.Refreshing) {
                // Reports the refresh as failed; load-more is finished without the no-more-data
                // mark, so the user can try again.
                binding.smartStudyHistory.finishRefresh(false);
            } else {
                binding.smartStudyHistory.finishLoadMore();
            }
            if (historyList.size() > 0) {
                binding.statusViewStudyHistory.showContent();
            } else {
                if (FileUtils3.isNetworkConnected(BaseApp.getAppContext())) {
                    binding.statusViewStudyHistory.showEmpty();
                } else {
                    binding.statusViewStudyHistory.showNetworkError();
                }
            }

        } catch (Exception e) {

        }
    }
}
