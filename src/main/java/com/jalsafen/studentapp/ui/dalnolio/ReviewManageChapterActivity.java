/*
 * Shows the review content entries of one course and opens a card screen for the entry the user
 * taps. The course id comes from the launching intent and is the only request parameter. The
 * presenter fetches the list on every resume (token flag true) and on pull-to-refresh (flag
 * false). Both the success and the error callback rebuild the shared chapters list in place, then
 * stop the refresh header. A successful response can also replace the placeholder title with the
 * course title.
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
import com.jalsafen.studentapp.adapter.ReviewManageChapterAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityReviewManageChapterBinding;
import com.jalsafen.studentapp.entity.CourseChapterEntity;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetReviewManageCourseVideoContentListResEntity;
import com.jalsafen.studentapp.presenter.GetReviewManageCourseVideoContentListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
            课程复习内容列表界面
     */

public class ReviewManageChapterActivity extends BaseActivity<ActivityReviewManageChapterBinding> implements ApiContracts.ReviewManageCourseVideoContentListView {

    /**
     * The adapter is built around this exact list instance, so callbacks must clear and refill it
     * rather than assign a new list, or the adapter would keep drawing the old one.
     */
    public List<CourseChapterEntity> chapters = new ArrayList<>();
    public ReviewManageChapterAdapter adapter;

    /**
     * Created on the first load and then reused, so attachView runs only once per screen.
     */
    public GetReviewManageCourseVideoContentListPresenter presenter;

    /**
     * Replaced in init by the intent extra, which is null if the launcher sent no "courseid".
     */
    public String courseId = "";

    /**
     * The title bar's back button just closes this screen.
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
     * The message is not shown; the list is emptied so stale entries from an earlier load do not
     * stay on screen after a failure.
     */
    @Override
    public void showReviewManageCourseVideoContentListError(String msg) {
        try {
            chapters.clear();
            adapter.notifyDataSetChanged();
            // A load started by the pull gesture ends the refresh state; any other load, such as
            // the one from onResume, goes to finishLoadMore, even though load-more is disabled.
            if (binding.smartManageChapter.getState() == RefreshState.Refreshing) {
                binding.smartManageChapter.finishRefresh();
            } else {
                binding.smartManageChapter.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showReviewManageCourseVideoContentList(GetReviewManageCourseVideoContentListResEntity entity) {
        try {
            // Clearing first means a null response or an empty list leaves an empty screen instead
            // of the previous entries.
            chapters.clear();
            if (entity != null) {
                List<CourseChapterEntity> videocontentlist = entity.getVideocontentlist();
                if (videocontentlist != null && videocontentlist.size() > 0) {
                    chapters.addAll(videocontentlist);
                }
            }
            adapter.notifyDataSetChanged();

            // The response is checked again because the list branch above may have skipped a null
            // entity.
            CourseEntity coursedata = entity != null ? entity.getCoursedata() : null;
            if (coursedata != null) {
                // An empty or null course title leaves the current text, at first the placeholder
                // set in init.
                if (!StringUtils2.isEmptyOrNull(coursedata.getTitle())) {
                    binding.llTitle.tvTitleContent.setText(coursedata.getTitle());
                }
            }

            if (binding.smartManageChapter.getState() == RefreshState.Refreshing) {
                binding.smartManageChapter.finishRefresh();
            } else {
                binding.smartManageChapter.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

    // 获取章节资料列表
    public final void loadChapters(boolean checkToken) {
        // Lazy creation lets both onResume and the refresh listener call this without any setup
        // order.
        if (presenter == null) {
            presenter = new GetReviewManageCourseVideoContentListPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // A null courseId is still put into the map, since HashMap accepts null values.
        params.put("courseid", courseId);
        presenter.loadGetReviewManageCourseVideoContentList(mContext, params, checkToken);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        // Placeholder shown until a response supplies the real course title.
        binding.llTitle.tvTitleContent.setText("课程标题");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        courseId = getIntent().getStringExtra("courseid");
        binding.rcManageChapter.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ReviewManageChapterAdapter(chapters);
        binding.rcManageChapter.setAdapter(adapter);
        // Taps go to the card screen only for valid rows whose entry has a content id.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Bounds guard: with 3 entries, a stale position of 3 or -1 is ignored instead of
                // throwing.
                if (chapters.size() > 0 && position < chapters.size()) {
                    if (position >= 0) {
                        CourseChapterEntity entity = chapters.get(position);
                        if (entity != null) {
                            // Entries without a content id do nothing when tapped.
                            if (!StringUtils2.isEmptyOrNull(entity.getContentid())) {
                                // The card screen receives both the course id and the tapped
                                // entry's content id.
                                Intent intent = new Intent(mContext, ReviewManageCardActivity.class);
                                intent.putExtra("courseid",courseId);
                                intent.putExtra("contentid", entity.getContentid());
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });

        // The whole list arrives in one response, so only pull-to-refresh is offered.
        binding.smartManageChapter.setEnableLoadMore(false);
        binding.smartManageChapter.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh passes false for the token flag, while onResume passes true.
                loadChapters(false);
            }
        });

        //初始化点击监听
        initListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list when the user comes back from the card
        // screen.
        loadChapters(true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any open dialog is dismissed first, so a new request never stacks a second dialog.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }
}
