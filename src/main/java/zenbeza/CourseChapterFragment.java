/*
 * Shows a course's chapter list in a RecyclerView, with a pinned header above it that shows the
 * parent chapter name and is pushed off as the next header row rises. loadChapterList asks
 * GetCourseChapterListPresenter for the list by course id and study status.
 * onCourseChapterListSuccess flattens the reply into chapterItems, records the sticky entries and
 * finds the index of the playing video in currentI. The adapter, the scroll listener, the jump
 * button, the tap handler and the filter dialog all read that shared state. Toggling the sort
 * first posts the opposite sort type, and only its success callback updates the label and reloads
 * the list. initViews must run first, because every callback relies on binding, layoutManager and
 * chapterAdapter.
 */
package zenbeza;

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
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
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

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课时列表
 */

public class CourseChapterFragment extends BaseViewBindingFragment<FragmentCoursePlayChapterBinding> implements ApiContracts.CourseChapterListView, ApiContracts.SetCourseChapterSortTypeView {


    /**
     * Created lazily on the first loadChapterList call and attached to this fragment, so the list
     * callbacks below land here.
     */
    public GetCourseChapterListPresenter courseChapterListPresenter;
    /**
     * Created lazily in toggleSort and attached the same way for the sort callbacks.
     */
    public SetCourseChapterSortTypePresenter sortTypePresenter;
    /**
     * Assigned in initViews; the scroll listener reads the visible range from it, and its custom
     * smooth scroll drives every jump.
     */
    public LinearLayoutManager layoutManager;
    public CourseChapterStickyAdapter chapterAdapter;
    /**
     * Flattened rows: one child row per sub-chapter, or one parent row for a chapter without
     * sub-chapters. The adapter holds this same list, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged, never replaced.
     */
    public List<CourseChapterMultiEntity> chapterItems = new ArrayList<>();
    /**
     * Becomes true on a load when at least one chapter has a non-empty sub-chapter list; it shows
     * the pinned header and shifts jump targets up by one row.
     */
    public boolean hasStickyChapter = false; //是否有吸顶的章节
    /**
     * Index into chapterItems of the playing or last tapped row; a load resets it to -1 and then
     * sets it to the last row whose content id matches.
     */
    public int currentI = -1;//当前播放的视频坐标，默认-1，代表无视频播放
    /**
     * One entry per chapter that has sub-chapters, holding the chapter title and the index of its
     * first child row; the filter dialog receives it to jump to a chapter.
     */
    public List<CourseChapterFixedEntity> stickyEntities = new ArrayList<>();//吸顶章节列表
    public List<CourseChapterEntity> chapterEntities = new ArrayList<>();
    /**
     * Sent as "studystatus"; initViews replaces this default with the value stored for the course,
     * and the filter dialog overwrites it.
     */
    public String studyStatus = "all";//学习状态，默认显示所有
    /**
     * Mirrors the server's value from each response; 1 shows the "降序" label, and toggleSort
     * requests the other value.
     */
    public int sortType = 1;//排序类型
    public boolean isFirst = false;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {


        // Registers only when not already registered, so recreating the views does not register
        // twice; onDestroy unregisters.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }


        // Overrides smooth scrolling so that every jump lands the target row flush with the top of
        // the list and moves quickly.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(recyclerView.getContext()) {

                            @Override
                            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                                // Ignores snapPreference and always aligns the row's start with
                                // the list's start; a row whose top is at 300 with the box
                                // starting at 0 gives dt = -300, moving it up to the top.
                                return boxStart - viewStart;
                            }

                            @Override
                            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // LinearSmoothScroller's default is 25f / densityDpi milliseconds
                                // per pixel, so this runs five times faster; at 480 dpi a 1000 px
                                // scroll takes about 10 ms.
                                return 5f / displayMetrics.densityDpi;
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);

        // Receives chapterItems by reference, so later edits to the list only need a notify call.
        chapterAdapter = new CourseChapterStickyAdapter(getContext(), chapterItems);
        binding.recyclerView.setAdapter(chapterAdapter);
        chapterAdapter.setOnChildListener(new CourseChapterStickyAdapter.OnChildListener() {
            @Override
            public void onItem(int position) {


                // Waits 100 ms before acting, then drops the tap if the list is still moving, so
                // taps during a fling do not switch videos.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        if ((binding.recyclerView.getScrollState() != binding.recyclerView.SCROLL_STATE_IDLE)) {
                            return;
                        }

                        if (chapterItems.size() <= 0) {
                            return;
                        }
                        // Checks the position again because a reload within the delay may have
                        // shrunk chapterItems.
                        if (position < chapterItems.size() && position >= 0) {


                            CourseChapterMultiEntity multiEntity = chapterItems.get(position);


                            // The highlight moves even when the row has no playable content; only
                            // the playback switch below depends on the content fields.
                            currentI = position;
                            chapterAdapter.setCurrentPlay(currentI);

                            // Rows are only parent or child entities, as built in
                            // onCourseChapterListSuccess, so anything not a parent is cast to a
                            // child.
                            if (multiEntity instanceof CourseChapterParentEntity) {//当前是父章节
                                CourseChapterParentEntity parentEntity = (CourseChapterParentEntity) multiEntity;
                                CourseChapterEntity entity = parentEntity.getCoursechapterentity();
                                // Plays only when both the status and the id are present and the
                                // status is "1"; otherwise the row is highlighted and nothing
                                // plays.
                                if (StringUtils2.isEmptyOrNull(entity.getContentstatus()) || StringUtils2.isEmptyOrNull(entity.getContentid())) {
                                } else {
                                    if (entity.getContentstatus().equals("1")) {
                                        playChapterContent(entity.getContentid());
                                    }
                                }


                            } else {//当前是子章节


                                // A sub-chapter row plays through the same rule as a parent row,
                                // using the sub-chapter's own content status and id.
                                CourseChapterChildEntity childEntity = (CourseChapterChildEntity) multiEntity;
                                CourseSubChapterEntity entity = childEntity.getCoursesubchapterentity();
                                if (StringUtils2.isEmptyOrNull(entity.getContentstatus()) || StringUtils2.isEmptyOrNull(entity.getContentid())) {
                                } else {
                                    if (entity.getContentstatus().equals("1")) {
                                        playChapterContent(entity.getContentid());
                                    }
                                }


                            }

                            // A full refresh redraws both the old and the new highlighted rows.
                            chapterAdapter.notifyDataSetChanged();
                            // The tapped row is on screen, so the jump-to-current button is hidden
                            // until a later scroll moves it away.
                            binding.ivScrollLastStudy.setVisibility(View.GONE);

                        }


                    }
                }, 100);


            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // With no rows there is nothing to pin or jump to, so both overlays are hidden and
                // the rest of the pass is skipped.
                if (chapterItems.size() <= 0) {
                    binding.ivScrollLastStudy.setVisibility(View.GONE);
                    binding.tvStickyName.setVisibility(View.GONE);
                    return;
                }


                // 获取第一个完全显示的条目坐标
                final int firstCompletePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Only completely visible rows count, so a current row that is partly cut off
                // still shows the jump button.
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();


                if (currentI >= 0) {


                    // For example, if rows 4 to 10 are fully visible and currentI is 12, the
                    // button appears; with currentI at 7 it is hidden.
                    if (firstCompletePosition > currentI || lastPosition < currentI) {
                        binding.ivScrollLastStudy.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivScrollLastStudy.setVisibility(View.GONE);
                    }

                } else {
                    binding.ivScrollLastStudy.setVisibility(View.GONE);
                }

                // The pinned header is visible whenever a load found sub-chapters; the header
                // moving callback hides it during a pull, and the next scroll brings it back.
                if (hasStickyChapter) { //有吸顶大章节
                    binding.tvStickyName.setVisibility(View.VISIBLE);


                } else {
                    binding.tvStickyName.setVisibility(View.GONE);

                }


                //吸顶显示
                View stickyInfoView = recyclerView.findChildViewUnder(binding.tvStickyName.getMeasuredWidth() / 2, 5);
                // The row under a point 5 px below the top, at the header's horizontal middle,
                // supplies the header text through its content description; rows without one leave
                // the last text in place.
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    binding.tvStickyName.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }
                // Probes the row just below the header's bottom edge; its tag must be an Integer
                // for the cast below.
                View transInfoView = recyclerView.findChildViewUnder(binding.tvStickyName.getMeasuredWidth() / 2, binding.tvStickyName.getMeasuredHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    int tag = (int) transInfoView.getTag();
                    // For example, with a header 40 px tall and a tag 2 row whose top is 25,
                    // dealtY is -15, and the header slides up as that row rises; once the top
                    // reaches 0 or less, the offset resets.
                    int dealtY = transInfoView.getTop() - binding.tvStickyName.getMeasuredHeight();
                    if (tag == 2) {
                        if (transInfoView.getTop() > 0) {
                            binding.tvStickyName.setTranslationY(dealtY);
                        } else {
                            binding.tvStickyName.setTranslationY(0);
                        }
                    } else if (tag == 3) {
                        // A tag 3 row beneath the header clears any earlier offset; other tags
                        // leave the translation unchanged.
                        binding.tvStickyName.setTranslationY(0);
                    }
                }


            }
        });

        binding.ivScrollLastStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //滚动到当前学习位置
                try {

                    // Guards against an empty list, an out-of-range currentI and a missing layout
                    // manager before any jump is scheduled.
                    if (chapterItems.size() <= 0) {
                        return;
                    }

                    if (currentI >= chapterItems.size() || currentI < 0) {
                        return;
                    }

                    if (layoutManager == null) {
                        return;
                    }


                    // Posts the jump after 100 ms, with the same offset rule as the automatic jump
                    // after a load.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //当前存在吸顶名称时需特殊处理
                            if (hasStickyChapter) {

                                // With a pinned header, a target inside the range 0 < currentI <
                                // size - 3 scrolls to the row above it so the header does not
                                // cover it: currentI 5 in 20 rows scrolls to 4. currentI 0, or 18
                                // in 20 rows, scrolls straight to the target.
                                if (currentI > 0 && currentI < chapterItems.size() - 3) {
                                    binding.recyclerView.smoothScrollToPosition(currentI - 1);//当前学习位置下标-1是因为要包括吸顶部分；如果当前学习位置下标为0了，则没有-1了


                                } else {
                                    binding.recyclerView.smoothScrollToPosition(currentI);
                                }

                            } else {
                                binding.recyclerView.smoothScrollToPosition(currentI);
                            }


                        }
                    }, 100);


                } catch (Exception e) {

                }


            }
        });


        // Only pull-to-refresh is used; the list comes back whole, so there is no paging.
        binding.smartChapterList.setEnableLoadMore(false);
        binding.smartChapterList.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean percent) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                // Hides the pinned header while the refresh header is dragged, so the two do not
                // overlap.
                binding.tvStickyName.setVisibility(View.GONE);

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean percent) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });
        binding.smartChapterList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {


                // Clears the no-more-data mark and reloads with flag false; the success or failure
                // callback ends the refresh.
                binding.smartChapterList.setNoMoreData(false);
                loadChapterList(false);

            }
        });


        // Restores the study-status filter stored for this course before the first load, so the
        // list opens with the last chosen filter.
        studyStatus = FileUtils3.getChapterStudyStatus(getCourseId());

        binding.tvChapterFilter.setText(FileUtils3.getChapterFilterText(getCourseId()));


        binding.llChapterFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String courseId = getCourseId();
                // Without a course id the filter dialog is not opened.
                if (StringUtils2.isEmptyOrNull(courseId)) {

                } else {
                    // The dialog gets stickyEntities so it can offer jumps to chapter starts, and
                    // it reports back through the two callbacks below.
                    CourseChapterFilterDialog dialog = new CourseChapterFilterDialog(getContext(), courseId, stickyEntities);
                    dialog.setOnChildListener(new CourseChapterFilterDialog.OnChildListener() {
                        @Override
                        public void onStatus(String status) {
                            // Stores the new status first, because loadChapterList reads the
                            // field; the label and the empty-list tip are then re-read from
                            // storage for this course.
                            studyStatus = status;


                            binding.tvChapterFilter.setText(FileUtils3.getChapterFilterText(courseId));
                            binding.tvEmptyTip.setText(FileUtils3.getChapterEmptyTip(courseId));

                            loadChapterList(true);

                        }

                        @Override
                        public void onFixed(int i) {

                            // The index comes from a sticky entry and is checked against the
                            // current list, which may have changed since the dialog opened.
                            try {

                                if (chapterItems.size() <= 0) {
                                    return;
                                }
                                if (i < chapterItems.size() && i >= 0) {


                                    binding.recyclerView.smoothScrollToPosition(i);
                                }


                            } catch (Exception e) {

                            }


                        }
                    });
                    dialog.show();

                }


            }
        });

        binding.llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //实时排序切换，获取新排序之后，重新获取课时列表
                toggleSort();

            }
        });


        loadChapterList(false);


    }

    /**
     * Returns "" when the host is not a CoursePlayActivity or is missing, because the cast or the
     * field access throws and is caught.
     */
    private String getPlayingContentId() {
        try {
            return ((CoursePlayActivity) getActivity()).contentId;
        } catch (Exception e) {

        }
        return "";
    }


    /**
     * Same fallback as above; an empty course id still goes into the request maps, but the filter
     * dialog refuses to open.
     */
    private String getCourseId() {
        try {
            return ((CoursePlayActivity) getActivity()).courseId;
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Asks the host activity to switch playback to the given content id; a failure is caught and
     * nothing plays.
     */
    private void playChapterContent(String id) {
        try {
            ((CoursePlayActivity) getActivity()).changeCourseContent(id);
        } catch (Exception e) {

        }

    }


    /**
     * Sends the opposite of the current sortType: 1 sends "2" and any other value sends "1". The
     * label and the list change only in onSetCourseChapterSortTypeSuccess.
     */
    public final void toggleSort() {
        if (sortTypePresenter == null) {
            sortTypePresenter = new SetCourseChapterSortTypePresenter();
            sortTypePresenter.attachView(this);
        }


        Map<String, String> map = new HashMap<>();
        map.put("courseid", getCourseId());
        map.put("sorttype", sortType == 1 ? "2" : "1");


        sortTypePresenter.loadSetCourseChapterSortType(getContext(), map, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == AppConfig.msgCode10003) {
        }
    }

    /**
     * Builds the request from the host's course id and the current studyStatus; flag goes to the
     * presenter unchanged, false from the initial load, pull-to-refresh and re-sort, and true from
     * a filter change.
     */
    public final void loadChapterList(boolean flag) {
        if (courseChapterListPresenter == null) {
            courseChapterListPresenter = new GetCourseChapterListPresenter();
            courseChapterListPresenter.attachView(this);
        }


        Map<String, String> map = new HashMap<>();
        map.put("courseid", getCourseId());
        map.put("studystatus", studyStatus);


        courseChapterListPresenter.loadGetCourseChapterList(getContext(), map, flag);
    }


    /**
     * Dismisses any dialog still open before creating a new one, so only one is shown at a time.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    /**
     * Rebuilds all list state from the reply: it ends the refresh, applies the sort label,
     * flattens the chapters, marks the playing row, scrolls to it, and updates the empty view and
     * the update count.
     */
    @Override
    public void onCourseChapterListSuccess(GetCourseChapterListResEntity entity) {
        try {


            // Ends whichever action is in progress; with load-more disabled, the else branch
            // covers the initial, filter and sort loads.
            if (binding.smartChapterList.getState() == RefreshState.Refreshing) {
                binding.smartChapterList.finishRefresh();
            } else {
                binding.smartChapterList.finishLoadMore();
            }

            sortType = entity.getSorttype();
            if (entity.getSorttype() == 1) {
                binding.ivSortIcon.setImageResource(R.mipmap.ic_course_chapter_sort_down);
                binding.tvSortText.setText("降序");
            } else {
                binding.ivSortIcon.setImageResource(R.mipmap.ic_course_chapter_sort_up);
                binding.tvSortText.setText("升序");
            }

            // Clears all three lists and currentI before rebuilding, so rows and indices from the
            // previous reply cannot leak into this one.
            stickyEntities.clear();
            chapterEntities.clear();
            chapterItems.clear();
            currentI = -1;
            List<CourseChapterEntity> chapterList = entity.getChapterlist();
            if (chapterList != null) {
                chapterEntities.addAll(chapterList);
            }

            // The activity's current content id, matched against each row to find the playing one.
            String contentId = getPlayingContentId();//当前播放视频的ID

            if (chapterEntities.size() > 0) {

                hasStickyChapter = false;

                // For example, chapter A with two sub-chapters followed by chapter B with none
                // gives rows [A.sub0, A.sub1, B], sticky entries [{A, 0}], and hasStickyChapter
                // true.
                for (int i = 0; i < chapterEntities.size(); i++) {
                    CourseChapterEntity chapterEntity = chapterEntities.get(i);
                    if (chapterEntity == null) {
                        continue;
                    }
                    List<CourseSubChapterEntity> subChapterEntities = chapterEntity.getSubchaperlist();
                    if (subChapterEntities != null) {
                        if (subChapterEntities.size() > 0) {//当前父章节有子章节
                            hasStickyChapter = true;

                            for (int j = 0; j < subChapterEntities.size(); j++) {


                                CourseSubChapterEntity subChapterEntity = subChapterEntities.get(j);

                                // A null sub-chapter adds no row; when it is at j == 0, that
                                // chapter also gets no sticky entry, since the check below never
                                // runs for it.
                                if (subChapterEntity == null) {
                                    continue;
                                }



                                CourseChapterChildEntity childEntity = new CourseChapterChildEntity();
                                childEntity.setTitle(chapterEntity.getTitle());
                                childEntity.setCoursesubchapterentity(subChapterEntity);
                                chapterItems.add(childEntity);


                                // A later match overwrites an earlier one, so currentI ends at the
                                // last matching row.
                                if (subChapterEntity.getContentid() != null && subChapterEntity.getContentid().equals(contentId)) {
                                    //对当前播放视频进行标记
                                    currentI = chapterItems.size() - 1;

                                }


                                // Records the index of the chapter's first child row, which is the
                                // row just added.
                                if (j == 0) {//父章节的第一个子章节时，记录下父章节以便吸顶显示

                                    CourseChapterFixedEntity fixedEntity = new CourseChapterFixedEntity();
                                    fixedEntity.setStickyname(chapterEntity.getTitle());
                                    fixedEntity.setStickyposition(chapterItems.size() - 1);
                                    stickyEntities.add(fixedEntity);

                                }


                            }


                        } else {//当前父章节没有子章节

                            CourseChapterParentEntity parentEntity = new CourseChapterParentEntity();
                            parentEntity.setTitle(chapterEntity.getTitle());
                            parentEntity.setCoursechapterentity(chapterEntity);
                            chapterItems.add(parentEntity);

                            // A childless chapter's own content id is matched the same way as a
                            // sub-chapter's.
                            if (parentEntity.getCoursechapterentity().getContentid() != null && parentEntity.getCoursechapterentity().getContentid().equals(contentId)) {
                                currentI = chapterItems.size() - 1;
                            }

                        }
                    } else {


                        // A null sub-chapter list is treated like an empty one: the chapter
                        // becomes a single parent row.
                        CourseChapterParentEntity parentEntity = new CourseChapterParentEntity();
                        parentEntity.setTitle(chapterEntity.getTitle());
                        parentEntity.setCoursechapterentity(chapterEntity);
                        chapterItems.add(parentEntity);

                        if (parentEntity.getCoursechapterentity().getContentid() != null && parentEntity.getCoursechapterentity().getContentid().equals(contentId)) {
                            currentI = chapterItems.size() - 1;
                        }
                    }
                }
            }


            // Passes the new current row and the header flag to the adapter before the full
            // redraw.
            chapterAdapter.setCurrentPlay(currentI);
            chapterAdapter.setHasStickyChapter(hasStickyChapter);

            chapterAdapter.notifyDataSetChanged();


            // Scrolls to the playing row after 100 ms, only while isFirst is false and currentI is
            // a valid index.
            if (chapterItems.size() > 0 && currentI < chapterItems.size() && !isFirst && currentI >= 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (hasStickyChapter) {

                            if (currentI > 0 && currentI < chapterItems.size() - 3) {
                                binding.recyclerView.smoothScrollToPosition(currentI - 1);//当前学习位置下标-1是因为要包括吸顶部分；如果当前学习位置下标为0了，则没有-1了


                            } else {
                                binding.recyclerView.smoothScrollToPosition(currentI);
                            }

                        } else {
                            binding.recyclerView.smoothScrollToPosition(currentI);
                        }


                    }
                }, 100);
            }


            // Shows the empty view when no rows were built and hides the overlays that only make
            // sense with rows.
            if (chapterItems.size() > 0) {
                binding.llParentEmptyView.setVisibility(View.GONE);
            } else {
                binding.llParentEmptyView.setVisibility(View.VISIBLE);
                binding.ivScrollLastStudy.setVisibility(View.GONE);
                binding.tvStickyName.setVisibility(View.GONE);

            }

            // The count is appended between two fixed labels, so 12 reads "已更新12课时"; a count of 0
            // or less hides the label.
            if (entity.getRenewsectioncount() > 0) {
                binding.tvChapterNum.setText("已更新");
                binding.tvChapterNum.append(String.valueOf(entity.getRenewsectioncount()));
                binding.tvChapterNum.append("课时");
                binding.tvChapterNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvChapterNum.setVisibility(View.GONE);
            }


        } catch (
                Exception e) {

        }


    }

    /**
     * On failure the list is emptied instead of keeping the previous rows, so the empty view
     * always appears.
     */
    @Override
    public void onCourseChapterListFailed(String errorifno) {

        try {
            // Ends whichever refresh or load is running, the same way as the success path.
            if (binding.smartChapterList.getState() == RefreshState.Refreshing) {
                binding.smartChapterList.finishRefresh();
            } else {
                binding.smartChapterList.finishLoadMore();
            }

            stickyEntities.clear();
            chapterEntities.clear();
            chapterItems.clear();
            chapterAdapter.notifyDataSetChanged();


            if (chapterItems.size() > 0) {
                binding.llParentEmptyView.setVisibility(View.GONE);
            } else {
                binding.llParentEmptyView.setVisibility(View.VISIBLE);
                binding.ivScrollLastStudy.setVisibility(View.GONE);
                binding.tvStickyName.setVisibility(View.GONE);
            }


            // No update count is shown without data.
            binding.tvChapterNum.setVisibility(View.GONE);
        } catch (Exception e) {

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so this fragment gets no events after it is
        // destroyed.
        EventBusHelper.getDefault().unregister(this);
    }


    @Override
    public void onSetCourseChapterSortTypeSuccess(SetCourseChapterSortTypeResEntity entity) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }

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
    public void onSetCourseChapterSortTypeFailed(String errorifno) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        ToastUtils.showToast(errorifno, false);
    }
}
