/*
 * Shows one course's header and its chapters in two lists, those needing review and those already
 * reviewed; tapping a chapter in either list opens the card pager for it. init rounds the
 * thumbnail, binds each adapter to its own backing list and registers the listeners. onResume and
 * pull refresh call loadCardInfo, whose presenter reports through showCourseCardInfo or
 * showCourseCardInfoError. Both callbacks clear and refill the two lists in place, hide any
 * section whose list ends up empty, and close the refresh indicator. The see-all link opens the
 * same pager with an empty contentid.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.DalnoLioChapterListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDalnoLioListBinding;
import com.jalsafen.studentapp.entity.DalnoLioChapterEntity;
import com.jalsafen.studentapp.entity.GetCourseCardInfoResEntity;
import com.jalsafen.studentapp.presenter.GetCourseCardInfoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DalnoLioListActivity extends BaseActivity<ActivityDalnoLioListBinding> implements ApiContracts.CourseCardInfoView {
    /**
     * Read from the intent with no default, so it is null when the extra is absent. It is sent
     * as-is in every request and in every pager launch.
     */
    public String courseId;
    public GetCourseCardInfoPresenter cardInfoPresenter;
    public DalnoLioChapterListAdapter needReviewAdapter;
    public DalnoLioChapterListAdapter reviewedAdapter;
    /**
     * The two lists are handed to their adapters once in init and afterwards only cleared and
     * refilled, so the adapters keep seeing the current data.
     */
    public List<DalnoLioChapterEntity> needReviewChapters = new ArrayList<>();
    public List<DalnoLioChapterEntity> reviewedChapters = new ArrayList<>();

    @Override
    public void init() {
        courseId = getIntent().getStringExtra("courseid");

        binding.llTitle.tvTitleContent.setText("课程复习");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("");

        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_note_review_set);
        binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);

        binding.ivCourseThumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius of 16 is in pixels. The rectangle is rebuilt from the view's current
                // width and height whenever the outline is requested, and setClipToOutline below
                // makes the image follow it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        binding.ivCourseThumb.setClipToOutline(true);

        binding.rcReviewNot.setLayoutManager(new LinearLayoutManager(mContext));
        needReviewAdapter = new DalnoLioChapterListAdapter(needReviewChapters);
        binding.rcReviewNot.setAdapter(needReviewAdapter);

        needReviewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Bounds guard. With two chapters, a stale position 2 is ignored instead of
                // throwing.
                if (needReviewChapters.size() > 0 && position < needReviewChapters.size() && position >= 0) {
                    DalnoLioChapterEntity entity = needReviewChapters.get(position);
                    // Chapters without a contentid are not opened.
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getContentid())) {
                        Intent intent = new Intent(mContext, DalnoLioVPActivity.class);
                        intent.putExtra("courseid", courseId);
                        intent.putExtra("contentid", entity.getContentid());
                        startActivity(intent);
                    }
                }
            }
        });

        binding.rcReviewYes.setLayoutManager(new LinearLayoutManager(mContext));
        reviewedAdapter = new DalnoLioChapterListAdapter(reviewedChapters);
        binding.rcReviewYes.setAdapter(reviewedAdapter);

        reviewedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the same pager with the same extras as the needs-review list; only the
                // source list differs.
                if (reviewedChapters.size() > 0 && position < reviewedChapters.size() && position >= 0) {
                    DalnoLioChapterEntity entity = reviewedChapters.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getContentid())) {
                        Intent intent = new Intent(mContext, DalnoLioVPActivity.class);
                        intent.putExtra("courseid", courseId);
                        intent.putExtra("contentid", entity.getContentid());
                        startActivity(intent);
                    }
                }
            }
        });

        binding.smartChapter.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads without the loading dialog, and a result callback closes the
                // refresh header.
                loadCardInfo(false);
            }
        });

        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvSeeAllCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DalnoLioVPActivity.class);
                intent.putExtra("courseid", courseId);
                // An empty contentid here, unlike item taps, which require a non-empty one.
                intent.putExtra("contentid", "");
                startActivity(intent);
            }
        });

        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DalnoLioSettingActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the loading dialog each time the screen returns to the foreground, for
        // example after the pager or settings screen closes.
        loadCardInfo(true);
    }

    /**
     * The presenter is created lazily and attached once. The courseid key is always put, even when
     * courseId is null.
     */
    public final void loadCardInfo(boolean needDialog) {
        if (cardInfoPresenter == null) {
            cardInfoPresenter = new GetCourseCardInfoPresenter();
            cardInfoPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        cardInfoPresenter.loadGetCourseCardInfo(mContext, map, needDialog);
    }

    @Override
    public void showCourseCardInfo(GetCourseCardInfoResEntity entity) {
        //清空
        needReviewChapters.clear();
        // Both lists are cleared first, so a null entity or missing chapter lists leave both
        // sections hidden rather than showing stale rows.
        reviewedChapters.clear();

        String title = "";
        String subTitle = "";
        String thumb = "";
        if (entity != null) {
            GetCourseCardInfoResEntity.CourseInfoBean courseInfo = entity.getCourseinfo();
            if (courseInfo != null) {
                if (!StringUtils2.isEmptyOrNull(courseInfo.getTitle())) {
                    title = courseInfo.getTitle();
                    binding.tvCourseTitle.setText(title);
                } else {
                    // A missing title resets the text, so a previous course title does not remain.
                    binding.tvCourseTitle.setText("");
                }

                if (!StringUtils2.isEmptyOrNull(courseInfo.getSubtitle())) {
                    subTitle = courseInfo.getSubtitle();
                    binding.tvSubtitle.setText(subTitle);
                    binding.tvSubtitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSubtitle.setText("");
                    // A missing subtitle collapses the row with GONE, so it takes no space.
                    binding.tvSubtitle.setVisibility(View.GONE);
                }

                // Without a picture URL the thumbnail is left as it was; there is no branch that
                // clears it.
                if (!StringUtils2.isEmptyOrNull(courseInfo.getPicurl())) {
                    thumb = courseInfo.getPicurl();
                    binding.ivCourseThumb.load(thumb);
                }
            }

            List<DalnoLioChapterEntity> needReviewCards = entity.getNeedreviewchapter();
            if (needReviewCards != null && needReviewCards.size() > 0) {
                needReviewChapters.addAll(needReviewCards);
            }

            List<DalnoLioChapterEntity> reviewedCards = entity.getIsreviewedchapter();
            if (reviewedCards != null && reviewedCards.size() > 0) {
                reviewedChapters.addAll(reviewedCards);
            }
        }

        needReviewAdapter.notifyDataSetChanged();
        reviewedAdapter.notifyDataSetChanged();

        // Each section's visibility follows its own list size. With two chapters needing review
        // and none reviewed, only the needs-review block shows.
        if (needReviewChapters.size() > 0) {
            binding.llParentReviewNot.setVisibility(View.VISIBLE);
        } else {
            binding.llParentReviewNot.setVisibility(View.GONE);
        }

        if (reviewedChapters.size() > 0) {
            binding.llParentReviewYes.setVisibility(View.VISIBLE);
        } else {
            binding.llParentReviewYes.setVisibility(View.GONE);
        }

        // Closes the refresh header during a pull; otherwise finishLoadMore is called, which
        // covers loads started from onResume.
        if (binding.smartChapter.getState() == RefreshState.Refreshing) {
            binding.smartChapter.finishRefresh();
        } else {
            binding.smartChapter.finishLoadMore();
        }
    }

    @Override
    public void showCourseCardInfoError(String msg) {
        //清空
        needReviewChapters.clear();
        // The error path empties both lists, so both sections end up hidden. The course title,
        // subtitle and thumbnail from the last success stay unchanged.
        needReviewAdapter.notifyDataSetChanged();
        reviewedChapters.clear();
        reviewedAdapter.notifyDataSetChanged();
        if (needReviewChapters.size() > 0) {
            binding.llParentReviewNot.setVisibility(View.VISIBLE);
        } else {
            binding.llParentReviewNot.setVisibility(View.GONE);
        }
        if (reviewedChapters.size() > 0) {
            binding.llParentReviewYes.setVisibility(View.VISIBLE);
        } else {
            binding.llParentReviewYes.setVisibility(View.GONE);
        }
        if (binding.smartChapter.getState() == RefreshState.Refreshing) {
            binding.smartChapter.finishRefresh();
        } else {
            binding.smartChapter.finishLoadMore();
        }
    }


    @Override
    public void showLoadingDialog(String msg, boolean needClose) {
        // Any open dialog is dismissed first, so one request shows at most one loading dialog
        // through this path.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, needClose);
    }


    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
