/*
 * Shows a course's chapters inside the course-play screen as one flat RecyclerView, with a
 * floating sticky chapter title, a button to jump back to the last-studied row, a study-status
 * filter and a sort toggle. loadChapterList sends the course id, read from the hosting
 * CoursePlayActivity, and the current status filter to GetCourseChapterListPresenter. Its
 * callbacks rebuild the shared lists multiEntries, stickyEntries and chapterEntries, then refresh
 * the adapter that initView built over multiEntries. currentPlayIndex marks the row of the content
 * the activity is playing and drives the adapter highlight, the auto-scroll after a load and the
 * jump button. Toggling the sort goes through SetCourseChapterSortTypePresenter and, on success,
 * reloads the list; initView must run before any load callback, because the callbacks use the
 * adapter it creates.
 */
package app.course.ui;

import event.EventBusHelper;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseChapterStickyAdapter;
import com.jalsafen.studentapp.base.BaseBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentCoursePlayChapterBinding;
import com.jalsafen.studentapp.entity.CourseChapterChildEntity;
import com.jalsafen.studentapp.entity.CourseChapterEntity;
import com.jalsafen.studentapp.entity.CourseChapterFixedEntity;
import com.jalsafen.studentapp.entity.CourseChapterMultiEntity;
import com.jalsafen.studentapp.entity.CourseChapterParentEntity;
import com.jalsafen.studentapp.entity.CourseSubChapterEntity;
import com.jalsafen.studentapp.entity.GetCourseChapterListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.SetCourseChapterSortTypeResEntity;
import com.jalsafen.studentapp.presenter.GetCourseChapterListPresenter;
import com.jalsafen.studentapp.presenter.SetCourseChapterSortTypePresenter;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.dialog.CourseChapterFilterDialog;

import app.mvp.ApiContracts;
import api.ApiPaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseChapterFragment extends BaseBindingFragment<FragmentCoursePlayChapterBinding> implements app.contract.ApiContracts.CourseChapterListView, app.contract.ApiContracts.SetCourseChapterSortTypeView {

    /**
     * Flattened rows the adapter renders; this same list instance is handed to the adapter in
     * initView, so it is cleared and refilled in place and never replaced.
     */
    public List<CourseChapterMultiEntity> multiEntries = new ArrayList<>();
    /**
     * True when at least one chapter in the latest load had a non-empty sub-chapter list; it shows
     * the sticky title and enables the one-row-up scroll offset.
     */
    public boolean hasStickyChapter = false;
    /**
     * Index into multiEntries of the row being played, or -1 when no row matches; set by the load
     * callback and by row taps.
     */
    public int currentPlayIndex = -1;
    /**
     * One entry per chapter that has sub-chapters, holding the chapter title and the index of its
     * first child row; handed to the filter dialog so it can jump to a chapter.
     */
    public List<CourseChapterFixedEntity> stickyEntries = new ArrayList<>();
    /**
     * Raw chapters copied from the last successful response; a null chapter list in the response
     * leaves it empty.
     */
    public List<CourseChapterEntity> chapterEntries = new ArrayList<>();
    /**
     * Study-status filter sent as the studystatus parameter; it starts as "all" until initView
     * replaces it with the value stored for this course.
     */
    public String studyStatus = "all";
    public LinearLayoutManager layoutManager;
    public CourseChapterStickyAdapter chapterAdapter;
    public GetCourseChapterListPresenter chapterListPresenter;
    public SetCourseChapterSortTypePresenter sortTypePresenter;
    /**
     * Server sort mode: 1 shows the downward icon, any other value the upward one, and
     * requestSortToggle asks for the opposite.
     */
    public int sortType = 1;
    /**
     * The automatic scroll to the played row after a load happens only while this stays false.
     */
    public boolean scrollDone = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Both the chapter event constant and the default branch end without any action, so events
        // delivered here on the main thread leave the fragment unchanged.
        switch (event.getType()) {
            case ApiPaths.CHAPTER_EVENT_TYPE:
                break;
            default:
                break;
        }
    }

    public final void loadChapterList(boolean isErrorReload) {
        // The presenter is created and attached on first use and reused afterwards; each call
        // sends the course id and the current studyStatus, and the answer arrives in
        // onCourseChapterListSuccess or onCourseChapterListFailed.
        if (chapterListPresenter == null) {
            chapterListPresenter = new GetCourseChapterListPresenter();
            chapterListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", getCourseId());
        params.put("studystatus", studyStatus);
        chapterListPresenter.loadGetCourseChapterList(getContext(), params, isErrorReload);
    }

    @Override
    public void onCourseChapterListSuccess(GetCourseChapterListResEntity entity) {
        try {
            // Closes whichever indicator the layout is showing: the refresh header when
            // refreshing, otherwise the load-more footer.
            if (binding.smartChapterList.getState() == RefreshState.Refreshing) {
                binding.smartChapterList.finishRefresh();
            } else {
                binding.smartChapterList.finishLoadMore();
            }
            // The server's sort mode is adopted here so that a later toggle requests the opposite
            // of what the server reports.
            sortType = entity.getSorttype();
            if (entity.getSorttype() == 1) {
                binding.ivSortIcon.setImageResource(R.mipmap.ic_course_chapter_sort_down);
                binding.tvSortText.setText("降序");
            } else {
                binding.ivSortIcon.setImageResource(R.mipmap.ic_course_chapter_sort_up);
                binding.tvSortText.setText("升序");
            }
            // All three lists are cleared together before rebuilding, so rows, sticky entries and
            // raw chapters always come from the same response.
            stickyEntries.clear();
            chapterEntries.clear();
            multiEntries.clear();
            List<CourseChapterEntity> tmpList = entity.getChapterlist();
            if (tmpList != null) {
                chapterEntries.addAll(tmpList);
            }
            // Content id the hosting activity is playing, read once per load and compared with
            // each row's content id below.
            String lastContentId = getLastStudyContentId();
            currentPlayIndex = -1;
            // Flattens chapters into rows: a chapter with sub-chapters adds one child row per
            // non-null sub-chapter, carrying the chapter title; any other chapter adds one parent
            // row. For chapters A (no list), B (subs b1, b2) and C (empty list) the rows are A,
            // b1, b2, C, stickyEntries holds B at index 1, and hasStickyChapter ends true.
            if (chapterEntries.size() > 0) {
                hasStickyChapter = false;
                for (int i = 0; i < chapterEntries.size(); i++) {
                    CourseChapterEntity item = chapterEntries.get(i);
                    if (item == null) {
                        continue;
                    }
                    List<CourseSubChapterEntity> subChapterEntities = item.getSubchaperlist();
                    if (subChapterEntities != null) {
                        if (subChapterEntities.size() > 0) {
                            hasStickyChapter = true;
                            for (int j = 0; j < subChapterEntities.size(); j++) {
                                CourseSubChapterEntity subChapterEntity = subChapterEntities.get(j);
                                if (subChapterEntity == null) {
                                    continue;
                                }
                                CourseChapterChildEntity childItem = new CourseChapterChildEntity();
                                childItem.setTitle(item.getTitle());
                                childItem.setCoursesubchapterentity(subChapterEntity);
                                multiEntries.add(childItem);
                                // When several rows share the last-studied content id, the later
                                // row wins. currentPlayIndex is reset to -1 before this loop, so
                                // if nothing matches no row is treated as playing.
                                if (subChapterEntity.getContentid().equals(lastContentId)) {
                                    currentPlayIndex = multiEntries.size() - 1;
                                }
                                // The sticky entry depends on j == 0, so a chapter whose first
                                // sub-chapter is null still gets child rows but no sticky entry.
                                if (j == 0) {
                                    CourseChapterFixedEntity fixedEntity = new CourseChapterFixedEntity();
                                    fixedEntity.setStickyname(item.getTitle());
                                    fixedEntity.setStickyposition(multiEntries.size() - 1);
                                    stickyEntries.add(fixedEntity);
                                }
                            }
                        } else {
                            CourseChapterParentEntity parentItem = new CourseChapterParentEntity();
                            parentItem.setTitle(item.getTitle());
                            parentItem.setCoursechapterentity(item);
                            multiEntries.add(parentItem);
                            if (parentItem.getCoursechapterentity().getContentid().equals(lastContentId)) {
                                currentPlayIndex = multiEntries.size() - 1;
                            }
                        }
                    } else {
                        CourseChapterParentEntity parentItem = new CourseChapterParentEntity();
                        parentItem.setTitle(item.getTitle());
                        parentItem.setCoursechapterentity(item);
                        multiEntries.add(parentItem);
                        if (parentItem.getCoursechapterentity().getContentid().equals(lastContentId)) {
                            currentPlayIndex = multiEntries.size() - 1;
                        }
                    }
                }
            }
            // The play index and sticky flag reach the adapter before notifyDataSetChanged, so the
            // redraw already uses them.
            chapterAdapter.setCurrentPlay(currentPlayIndex);
            chapterAdapter.setHasStickyChapter(hasStickyChapter);
            chapterAdapter.notifyDataSetChanged();
            if (multiEntries.size() > 0) {
                // Auto-scroll needs a valid play index and scrollDone false; it runs on a Handler
                // 100 ms later instead of straight after notifyDataSetChanged.
                if (currentPlayIndex < multiEntries.size() && !scrollDone && currentPlayIndex >= 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // With sticky chapters the list stops one row above the played row,
                            // except for index 0 and the last three rows. Example: with 10 rows,
                            // index 5 scrolls to 4, while index 7 scrolls to 7 because 7 is not
                            // below 10 - 3.
                            if (hasStickyChapter && currentPlayIndex > 0 && currentPlayIndex < multiEntries.size() - 3) {
                                binding.recyclerView.smoothScrollToPosition(currentPlayIndex - 1);
                            } else {
                                binding.recyclerView.smoothScrollToPosition(currentPlayIndex);
                            }
                        }
                    }, 100);
                }
            }
            // With no rows the empty view is shown and the jump button and sticky title are hidden
            // here, since no scroll event may follow to hide them.
            if (multiEntries.size() > 0) {
                binding.llParentEmptyView.setVisibility(View.GONE);
            } else {
                binding.llParentEmptyView.setVisibility(View.VISIBLE);
                binding.ivScrollLastStudy.setVisibility(View.GONE);
                binding.tvStickyName.setVisibility(View.GONE);
            }
            // The label is built from a fixed prefix, the count and a fixed suffix, so a count of
            // 12 shows 12 between the two texts; zero or a negative count hides it.
            if (entity.getRenewsectioncount() > 0) {
                binding.tvChapterNum.setText("已更新");
                binding.tvChapterNum.append(String.valueOf(entity.getRenewsectioncount()));
                binding.tvChapterNum.append("课时");
                binding.tvChapterNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvChapterNum.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCourseChapterListFailed(String errMsg) {
        try {
            if (binding.smartChapterList.getState() == RefreshState.Refreshing) {
                binding.smartChapterList.finishRefresh();
            } else {
                binding.smartChapterList.finishLoadMore();
            }
            // A failed load empties every list, so the size check below always takes the empty
            // branch, showing the empty view and hiding the jump button, sticky title and update
            // count.
            stickyEntries.clear();
            chapterEntries.clear();
            multiEntries.clear();
            chapterAdapter.notifyDataSetChanged();
            if (multiEntries.size() > 0) {
                binding.llParentEmptyView.setVisibility(View.GONE);
            } else {
                binding.llParentEmptyView.setVisibility(View.VISIBLE);
                binding.ivScrollLastStudy.setVisibility(View.GONE);
                binding.tvStickyName.setVisibility(View.GONE);
            }
            binding.tvChapterNum.setVisibility(View.GONE);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void showLoadingDialog(String text, boolean isCancel) {
        // Any open dialog is closed first, so a second call replaces the dialog rather than
        // stacking another on top.
        if (loadingDialog != null) {
            closeLoadingDialog();
        }
        openLoadingDialog(text, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            closeLoadingDialog();
        }
    }

    private void requestSortToggle() {
        if (sortTypePresenter == null) {
            sortTypePresenter = new SetCourseChapterSortTypePresenter();
            sortTypePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", getCourseId());
        // Requests the opposite mode: sortType 1 sends "2" and any other value sends "1"; the list
        // itself is only reloaded after the server confirms.
        params.put("sorttype", sortType == 1 ? "2" : "1");
        sortTypePresenter.loadSetCourseChapterSortType(getContext(), params, true);
    }

    @Override
    public void onSetCourseChapterSortTypeSuccess(SetCourseChapterSortTypeResEntity entity) {
        if (loadingDialog != null) {
            closeLoadingDialog();
        }
        // A null response leaves sortType and the list untouched; otherwise the icon and label
        // follow the server's mode and the list is reloaded in the new order.
        if (entity != null) {
            sortType = entity.getSorttype();
            if (entity.getSorttype() == 1) {
                binding.ivSortIcon.setImageResource(R.mipmap.ic_course_chapter_sort_down);
                binding.tvSortText.setText("降序");
            } else {
                binding.ivSortIcon.setImageResource(R.mipmap.ic_course_chapter_sort_up);
                binding.tvSortText.setText("升序");
            }
            loadChapterList(false);
        }
    }

    @Override
    public void onSetCourseChapterSortTypeFailed(String errMsg) {
        if (loadingDialog != null) {
            closeLoadingDialog();
        }
        ToastUtils.show(errMsg, false);
    }

    /**
     * Returns the activity's contentId; a missing activity or a host of another class throws
     * inside the try, and the method then returns "".
     */
    private String getLastStudyContentId() {
        try {
            CoursePlayActivity activity = (CoursePlayActivity) getActivity();
            return activity.contentId;
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Same pattern as getLastStudyContentId, for the course id used in every request and in the
     * stored filter lookups.
     */
    private String getCourseId() {
        try {
            CoursePlayActivity activity = (CoursePlayActivity) getActivity();
            return activity.courseId;
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Asks the activity to switch content; when there is no CoursePlayActivity host the exception
     * is swallowed and nothing happens.
     */
    private void openContentInActivity(String contentId) {
        try {
            CoursePlayActivity activity = (CoursePlayActivity) getActivity();
            activity.changeCourseContent(contentId);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registration is guarded so that running initView again does not register this fragment
        // twice; onDestroy unregisters it.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // This layout manager changes every smoothScrollToPosition on the list, including the ones
        // after loading, tapping the jump button and choosing a chapter in the filter dialog.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Ignores snapPreference and always lines the target's top up with the
                        // list's top: a row whose top is 300 px below the list top gives a move of
                        // -300 px, whether it comes from above or below.
                        return boxStart - viewStart;
                    }

                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel; 5 / densityDpi is one fifth of
                        // LinearSmoothScroller's default of 25 / densityDpi. At 480 dpi that is
                        // about 0.0104 ms per pixel, roughly 10 ms for 960 px.
                        return 5f / displayMetrics.densityDpi;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter holds multiEntries itself, which is why the load callbacks only refill that
        // list and call notifyDataSetChanged.
        chapterAdapter = new CourseChapterStickyAdapter(getContext(), multiEntries);
        binding.recyclerView.setAdapter(chapterAdapter);
        chapterAdapter.setOnChildListener(new CourseChapterStickyAdapter.OnChildListener() {
            @Override
            public void onItem(int position) {
                // A tap is handled 100 ms later and only if the list is idle by then, so taps that
                // land during a fling or a smooth scroll are dropped.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            if (multiEntries.size() > 0) {
                                if (position < multiEntries.size() && position >= 0) {
                                    CourseChapterMultiEntity multiEntity = multiEntries.get(position);
                                    // The highlight moves to the tapped row even when the content
                                    // below is not opened.
                                    currentPlayIndex = position;
                                    chapterAdapter.setCurrentPlay(currentPlayIndex);
                                    if (multiEntity instanceof CourseChapterParentEntity) {
                                        CourseChapterEntity entity = ((CourseChapterParentEntity) multiEntity).getCoursechapterentity();
                                        // Content is opened only when the status string equals "1"
                                        // and the content id is non-empty; rows with any other
                                        // status are just highlighted.
                                        if (!StringUtils2.isEmpty(entity.getContentstatus()) &&
                                                !StringUtils2.isEmpty(entity.getContentid()) &&
                                                entity.getContentstatus().equals("1")
                                        ) {
                                            openContentInActivity(entity.getContentid());
                                        }
                                    } else {
                                        // Any row that is not a parent row is cast to a child row;
                                        // the load callback only ever adds those two kinds.
                                        CourseSubChapterEntity entity = ((CourseChapterChildEntity) multiEntity).getCoursesubchapterentity();
                                        if (!StringUtils2.isEmpty(entity.getContentstatus()) &&
                                                !StringUtils2.isEmpty(entity.getContentid()) &&
                                                entity.getContentstatus().equals("1")
                                        ) {
                                            openContentInActivity(entity.getContentid());
                                        }
                                    }
                                    chapterAdapter.notifyDataSetChanged();
                                    // The tapped row is now the played row and was visible when
                                    // tapped, so the jump button is hidden straight away.
                                    binding.ivScrollLastStudy.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }, 100);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (multiEntries.size() > 0) {
                    // Only fully visible rows count, so a played row that is partly cut off at an
                    // edge still shows the jump button.
                    int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (currentPlayIndex >= 0) {
                        // Example: with rows 4 to 9 fully visible, a play index of 12 shows the
                        // jump button and an index of 6 hides it; a play index of -1 always hides
                        // it.
                        if (firstPosition <= currentPlayIndex && lastPosition >= currentPlayIndex) {
                            binding.ivScrollLastStudy.setVisibility(View.GONE);
                        } else {
                            binding.ivScrollLastStudy.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.ivScrollLastStudy.setVisibility(View.GONE);
                    }
                    if (hasStickyChapter) {
                        binding.tvStickyName.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvStickyName.setVisibility(View.GONE);
                    }
                    // The row under a point 5 px below the top, centred on the sticky bar,
                    // supplies the sticky text through its content description; a row without one
                    // leaves the current text in place.
                    View next_item = recyclerView.findChildViewUnder(binding.tvStickyName.getMeasuredWidth() / 2, 5);
                    if (next_item != null) {
                        if (next_item.getContentDescription() != null) {
                            binding.tvStickyName.setText(String.valueOf(next_item.getContentDescription()));
                        }
                    }
                    // The row just under the sticky bar's bottom edge carries an Integer tag set
                    // by the adapter. With tag 2 and a positive top, the bar moves by top minus
                    // its height, e.g. a 40 px bar and a row top of 30 give -10, pushing the bar
                    // up as that row nears; a top of zero or less, or tag 3, resets it to 0.
                    View view = recyclerView.findChildViewUnder(binding.tvStickyName.getMeasuredWidth() / 2, binding.tvStickyName.getMeasuredHeight() + 1);
                    if (null != view && view.getTag() != null) {
                        int tagPosition = (int) view.getTag();
                        int dealtY = view.getTop() - binding.tvStickyName.getMeasuredHeight();
                        if (tagPosition == 2) {
                            if (view.getTop() > 0) {
                                binding.tvStickyName.setTranslationY(dealtY);
                            } else {
                                binding.tvStickyName.setTranslationY(0);
                            }
                        } else if (tagPosition == 3) {
                            binding.tvStickyName.setTranslationY(0);
                        }
                    }
                } else {
                    // With no rows there is nothing to jump to or title, so both overlays are
                    // hidden on any scroll.
                    binding.ivScrollLastStudy.setVisibility(View.GONE);
                    binding.tvStickyName.setVisibility(View.GONE);
                }
            }
        });
        binding.ivScrollLastStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (multiEntries.size() > 0) {
                        // Uses the same target as the auto-scroll after loading, including the
                        // one-row-up offset for sticky chapters.
                        if (currentPlayIndex < multiEntries.size() && currentPlayIndex >= 0) {
                            if (layoutManager == null) {
                                return;
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (hasStickyChapter && currentPlayIndex > 0 && currentPlayIndex < multiEntries.size() - 3) {
                                        binding.recyclerView.smoothScrollToPosition(currentPlayIndex - 1);
                                    } else {
                                        binding.recyclerView.smoothScrollToPosition(currentPlayIndex);
                                    }
                                }
                            }, 100);
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        });
        //下拉刷新控制
        binding.smartChapterList.setEnableRefresh(false);
        // Only the footer-moving callback acts, hiding the sticky title while the load-more footer
        // is being dragged; every other callback is empty.
        binding.smartChapterList.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerTranslationY, int headerExcludedHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerTranslationY, int footerExcludedHeight) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerTranslationY, int headerExcludedHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerTranslationY, int footerExcludedHeight) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float dragPercent, int offset, int footerHeight, int maxDragHeight) {
                binding.tvStickyName.setVisibility(View.GONE);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float dragPercent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });
        // Clears the no-more-data flag and reloads the list with isErrorReload false when the
        // layout reports a refresh.
        binding.smartChapterList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.smartChapterList.setNoMoreData(false);
                loadChapterList(false);
            }
        });
        // The stored filter for this course is restored before the first load at the end of
        // initView, so that load already uses it.
        studyStatus = FileUtils3.getChapterStudyStatus(getCourseId());
        binding.tvChapterFilter.setText(FileUtils3.getChapterFilterName(getCourseId()));
        binding.llChapterFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its filter lookups are keyed by course id, so nothing opens
                // without one.
                String courseId = getCourseId();
                if (StringUtils2.isEmpty(courseId)) {
                    return;
                }
                // The dialog receives the stickyEntries list itself, whose contents are rebuilt on
                // every successful load.
                CourseChapterFilterDialog dialog = new CourseChapterFilterDialog(getContext(), courseId, stickyEntries);
                dialog.setOnChildListener(new CourseChapterFilterDialog.OnChildListener() {
                    @Override
                    public void onFixed(int position) {
                        try {
                            if (multiEntries.size() > 0) {
                                // The chosen position is a row index into multiEntries, taken from
                                // a sticky entry, and is checked against the current list size
                                // before scrolling.
                                if (position < multiEntries.size() && position >= 0) {
                                    binding.recyclerView.smoothScrollToPosition(position);
                                }
                            }
                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public void onStatus(String status) {
                        // The new status is stored in studyStatus, the filter label and empty-view
                        // tip are read again for this course, and the list is reloaded with
                        // isErrorReload set to true.
                        studyStatus = status;
                        binding.tvChapterFilter.setText(FileUtils3.getChapterFilterName(courseId));
                        binding.tvEmptyTip.setText(FileUtils3.getChapterEmptyTip(courseId));
                        loadChapterList(true);
                    }
                });
                dialog.show();
            }
        });
        binding.llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSortToggle();
            }
        });
        // The first load runs last, after the adapter and listeners exist, so its callbacks find
        // everything they update.
        loadChapterList(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initView, so the event bus no longer holds this
        // fragment once it is destroyed.
        EventBusHelper.getDefault().unregister(this);
    }

}
