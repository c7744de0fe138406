/*
 * Shows a course's chapter catalogue in a RecyclerView, loading it through a presenter keyed by
 * the course id taken from the fragment arguments, and loading it again on pull-to-refresh or on
 * the status view's retry. When a result arrives, the first item flagged as last studied is
 * recorded and smooth-scrolled into place, and a back-to-last-study button appears whenever that
 * item is off screen, rechecked on every scroll. Tapping a chapter with content status "1" moves
 * the last-studied flag to it. It then either asks a second presenter for an H5 link (node type
 * "h5") and opens a web activity with it, or opens the play activity with the course and content
 * ids. Both presenters are created lazily on first use and detached when the view is destroyed.
 */
package app.catalogue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentCourseDetailCatalogueBinding;
import com.jalsafen.studentapp.entity.CoursePageChapterEntity;
import com.jalsafen.studentapp.entity.GetCourseH5VodLinkResEntity;
import com.jalsafen.studentapp.entity.GetCoursePageChapterListResEntity;
import com.jalsafen.studentapp.presenter.GetCourseH5VodLinkPresenter;
import com.jalsafen.studentapp.presenter.GetCoursePageChapterListPresenter;
import com.jalsafen.studentapp.ui.common.WebH5CourseVodActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.ui.coursedetail.CourseCatalogueAdapter;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailCatalogueFragment extends BaseViewBindingFragment<FragmentCourseDetailCatalogueBinding> implements ApiContracts.CoursePageChapterListView, ApiContracts.CourseH5VodLinkView {

    /**
     * Stays "" when there are no arguments; it is sent both as the "courseid" request parameter
     * and as the play activity extra.
     */
    public String courseId = "";
    public CourseCatalogueAdapter catalogueAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Index in chapters of the item flagged as last studied, or -1 for none; it must point at the
     * same item whose islaststudy flag is 1.
     */
    public int lastStudyPosition = -1;
    /**
     * The adapter holds this same list instance, so it is changed in place with clear and addAll
     * and then the adapter is notified, never replaced.
     */
    public List<CoursePageChapterEntity> chapters = new ArrayList<>();
    public GetCoursePageChapterListPresenter chapterListPresenter;
    public GetCourseH5VodLinkPresenter h5VodLinkPresenter;

    private void initView() {
        layoutManager = new LinearLayoutManager(context);
        binding.rvCatalogue.setLayoutManager(layoutManager);
        catalogueAdapter = new CourseCatalogueAdapter(chapters);
        binding.rvCatalogue.setAdapter(catalogueAdapter);
        catalogueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rejects stale positions, for example position 5 after a refresh left three
                // chapters.
                if (!(chapters.isEmpty() == true || position >= chapters.size() || position < 0)) {
                    CoursePageChapterEntity chapterEntity = chapters.get(position);
                    // Taps on items without a status or content id are ignored.
                    if (chapterEntity != null && !StringUtils2.isEmptyOrNull(chapterEntity.getContentstatus()) && !StringUtils2.isEmptyOrNull(chapterEntity.getContentid())) {
                        // Only status "1" is treated as playable; any other status does nothing.
                        if (chapterEntity.getContentstatus().equals("1") == true) {
                            // Unflags the previous item first; the size check covers a list that
                            // shrank since. Example: flag at 2, tap 7, so item 2 gets 0 and is
                            // redrawn, item 7 gets 1 and lastStudyPosition becomes 7.
                            if (lastStudyPosition != -1 && lastStudyPosition < chapters.size()) {
                                chapters.get(lastStudyPosition).setIslaststudy(0);
                                catalogueAdapter.notifyItemChanged(lastStudyPosition);
                            }
                            chapterEntity.setIslaststudy(1);
                            lastStudyPosition = position;
                            catalogueAdapter.notifyItemChanged(lastStudyPosition);
                            updateLastStudyButtonVisibility();
                            // The H5 path is asynchronous; the activity opens later in
                            // showCourseH5VodLink.
                            if (StringUtils2.isEmptyOrNull(chapterEntity.getNodetype()) == false && chapterEntity.getNodetype().equals("h5") == true) {
                                if (StringUtils2.isEmptyOrNull(chapterEntity.getContentid()) == false) {
                                    requestH5VodLink(chapterEntity.getContentid());
                                }
                            } else {
                                Intent intent = new Intent(getContext(), CoursePlayActivity.class);
                                intent.putExtra("courseid", courseId);
                                intent.putExtra("contentid", chapterEntity.getContentid());
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
        binding.rvCatalogue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step recomputes whether the last-studied row is on screen.
                updateLastStudyButtonVisibility();
            }
        });
        binding.llBackToLastStudy.setOnClickListener(view -> onBackToLastStudyClick(view));
        // Only pull-to-refresh is used; the list is loaded whole, with no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh runs without the loading dialog because the refresh header
                // already shows progress; a retry passes true to show it.
                loadChapterList(false);
            }
        });
        binding.statusCourseDetailCatalogue.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadChapterList(true);
            }
        });
    }

    private void onBackToLastStudyClick(View view) {
        if (lastStudyPosition != -1) {
            smoothScrollToPosition(lastStudyPosition);
            // Hides the button at once instead of waiting for scroll callbacks to do it.
            binding.llBackToLastStudy.setVisibility(View.GONE);
        }
    }

    public static CourseDetailCatalogueFragment newInstance(String courseId) {
        CourseDetailCatalogueFragment fragment = new CourseDetailCatalogueFragment();
        Bundle args = new Bundle();
        args.putString("courseid", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            courseId = getArguments().getString("courseid");
        }
        initView();
        // The first load shows no dialog.
        loadChapterList(false);
    }

    @Override
    public void showLoadingDialog(@Nullable String message, boolean cancelable) {
        createProgressDialog(message, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showCoursePageChapterListError(String msg) {
        // Any NullPointerException in the block is caught and dropped, so the callback then does
        // nothing further.
        try {
            binding.refreshLayout.finishRefresh();
            // On error the old chapters are cleared and the empty state is shown.
            chapters.clear();
            catalogueAdapter.notifyDataSetChanged();
            binding.statusCourseDetailCatalogue.showEmpty();
        } catch (NullPointerException ex) {
        }
    }

    @Override
    public void showCourseH5VodLinkError(String msg) {
        ToastUtils.showToast(msg, false);
    }

    public final void updateLastStudyButtonVisibility() {
        if (lastStudyPosition == -1) {
            binding.llBackToLastStudy.setVisibility(View.GONE);
            return;
        }

        // The first index counts only fully visible rows, but the last counts partly visible ones.
        // With first 4 and last 10, a marked row 3 that is half visible at the top still shows the
        // button.
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Both methods return -1 when no rows are laid out.
        if (firstVisible == -1 || lastVisible == -1) {
            binding.llBackToLastStudy.setVisibility(View.GONE);
            return;
        }

        if (lastStudyPosition >= firstVisible && lastStudyPosition <= lastVisible) {
            binding.llBackToLastStudy.setVisibility(View.GONE);
        } else {
            binding.llBackToLastStudy.setVisibility(View.VISIBLE);
        }
    }

    public final void scrollToLastStudy() {
        smoothScrollToPosition(lastStudyPosition);
        // The check is posted to the message queue instead of running right after the scroll
        // starts.
        binding.rvCatalogue.post(() -> updateLastStudyButtonVisibility());
    }

    /**
     * isShowLoading is handed to the presenter to choose whether a loading dialog appears.
     */
    public final void loadChapterList(boolean isShowLoading) {
        if (chapterListPresenter == null) {
            chapterListPresenter = new GetCoursePageChapterListPresenter();
            chapterListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        chapterListPresenter.loadGetCoursePageChapterList(context, params, isShowLoading);
    }

    @Override
    public void showCoursePageChapterList(GetCoursePageChapterListResEntity res) {
        try {
            binding.refreshLayout.finishRefresh();
            chapters.clear();
            // A null response or a null chapter list leads to the empty state, with the list
            // already cleared.
            if (!(res == null || res.getChapterlist() == null)) {
                binding.statusCourseDetailCatalogue.showContent();
                List<CoursePageChapterEntity> items = res.getChapterlist();
                chapters.addAll(items);
                catalogueAdapter.notifyDataSetChanged();
                // Resets before scanning, and the loop stops at the first item with islaststudy 1;
                // if none match, the value stays -1.
                lastStudyPosition = -1;
                for (int i = 0; i < items.size(); i++) {
                    CoursePageChapterEntity itemEntity = items.get(i);
                    if (itemEntity.getIslaststudy() == 1) {
                        lastStudyPosition = i;
                        break;
                    }
                }
                if (lastStudyPosition != -1) {
                    // The button stays hidden while the scroll is queued; the scroll is posted so
                    // it runs after this callback returns.
                    binding.llBackToLastStudy.setVisibility(View.GONE);
                    binding.rvCatalogue.post(() -> scrollToLastStudy());
                }
            } else {
                catalogueAdapter.notifyDataSetChanged();
                binding.statusCourseDetailCatalogue.showEmpty();
            }
        } catch (NullPointerException ex) {
        }
    }

    @Override
    public void showCourseH5VodLink(GetCourseH5VodLinkResEntity res) {
        try {
            // A missing or empty link is ignored without a message.
            if (!(res == null || StringUtils2.isEmptyOrNull(res.getH5link()) == true)) {
                Intent intent = new Intent(context, WebH5CourseVodActivity.class);
                intent.putExtra("webUrl", res.getH5link());
                startActivity(intent);
            }
        } catch (NullPointerException ex) {
        }
    }

    @Override
    public void onDestroyView() {
        if (chapterListPresenter != null) {
            // The chapter presenter is detached but kept, while the H5 presenter is also set to
            // null so the next request creates and attaches a new one.
            chapterListPresenter.detachView();
        }
        if (h5VodLinkPresenter != null) {
            h5VodLinkPresenter.detachView();
            h5VodLinkPresenter = null;
        }
        super.onDestroyView();
    }

    public final void requestH5VodLink(String contentId) {
        if (h5VodLinkPresenter == null) {
            h5VodLinkPresenter = new GetCourseH5VodLinkPresenter();
            h5VodLinkPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("contentid", contentId);
        // Passes true, so a loading dialog is shown while the link is fetched.
        h5VodLinkPresenter.loadGetCourseH5VodLinkList(context, params, true);
    }

    // Slow smooth scroll that snaps the target item to the top of the list
    private void smoothScrollToPosition(int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getVerticalSnapPreference() {
                // Aligns the target row with the top edge of the list instead of the nearest edge.
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            public float calculateSpeedPerPixel(android.util.DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 480 dpi this is 0.3125, so 1000 px of travel takes
                // about 312 ms.
                return 150f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }
}
