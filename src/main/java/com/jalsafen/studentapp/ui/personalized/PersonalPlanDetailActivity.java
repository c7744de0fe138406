/*
 * Shows one personal study plan, whose id arrives as the "planid" intent extra and is sent through
 * a lazily created presenter. The presenter answers with showPersonalPlanDetail or
 * showPersonalPlanDetailError. A successful answer fills the header and the horizontal day strip,
 * then selects one day, which rebuilds the task list below it. The lists days and dayTasks are
 * shared with their adapters: they are changed in place and then notified, so they must never be
 * reassigned. Scrolling fades in the top bar title over a range measured again on every global
 * layout pass.
 */
package com.jalsafen.studentapp.ui.personalized;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.PersonalPlanDayTaskListAdapter;
import com.jalsafen.studentapp.adapter.PersonalPlanDetailDaysAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPersonalPlanDetailBinding;
import com.jalsafen.studentapp.entity.GetPersonalPlanDetailResEntity;
import com.jalsafen.studentapp.entity.PersonalPlanDayTaskEntity;
import com.jalsafen.studentapp.entity.PersonalPlanDaysEntity;
import com.jalsafen.studentapp.entity.PersonalPlanEntity;
import com.jalsafen.studentapp.entity.PlanDayTaskCoursewareEntity;
import com.jalsafen.studentapp.entity.PlanDayTaskHomeworkEntity;
import com.jalsafen.studentapp.presenter.GetPersonalPlanDetailPresenter;
import com.jalsafen.studentapp.ui.common.WebH5CourseVodActivity;
import com.jalsafen.studentapp.widget.CenterLayoutManager;

import app.contract.ApiContracts;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalPlanDetailActivity extends BaseActivity<ActivityPersonalPlanDetailBinding> implements ApiContracts.PersonalPlanDetailView  {

    public GetPersonalPlanDetailPresenter presenter;
    public String planId;
    public PersonalPlanDetailDaysAdapter daysAdapter;
    public CenterLayoutManager layoutManager;
    /**
     * Backing list owned by daysAdapter; showPersonalPlanDetail refills it only when the response
     * carries at least one day.
     */
    public List<PersonalPlanDaysEntity> days = new ArrayList<>();
    /**
     * Date of the day last shown by selectDay; while it is empty, a reload falls back to the
     * plan's today value or the first day.
     */
    public String selectedDate = "";
    /**
     * Index into days whose selected flag is currently 1, so selectDay can clear it before marking
     * another day.
     */
    public int selectedDayIndex;
    public PersonalPlanDayTaskListAdapter taskAdapter;
    /**
     * Backing list owned by taskAdapter, replaced in place on every selectDay call.
     */
    public List<PersonalPlanDayTaskEntity> dayTasks = new ArrayList<>();
    /**
     * stickyStart and stickyEnd are scroll offsets in pixels of the content; the top bar title
     * fades from 0 at stickyStart to 1 at stickyEnd.
     */
    public int stickyStart;
    public int stickyEnd;
    /**
     * Stays false until the headline has been measured once, so scroll events before the first
     * measured layout leave the top bar title alone.
     */
    public boolean stickyActive;
    /**
     * Reused output arrays for getLocationOnScreen; index 1 holds the on-screen Y coordinate.
     */
    public final int[] titleLocation = new int[2];
    public final int[] scrollLocation = new int[2];


    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        // A null id is put into the request map as it is; nothing here checks it.
        planId = getIntent().getStringExtra("planid");
        daysAdapter = new PersonalPlanDetailDaysAdapter(days,this);
        layoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rcDateTab.setLayoutManager(layoutManager);
        binding.rcDateTab.setAdapter(daysAdapter);
        // Tapping a date label goes through the same selectDay path as the automatic selection
        // after loading.
        daysAdapter.setOnLabelClickListener((item, position) -> selectDay(position));
        binding.rcPersonalPlanDayTask.setLayoutManager(new LinearLayoutManager(mContext));
        taskAdapter = new PersonalPlanDayTaskListAdapter(dayTasks);
        binding.rcPersonalPlanDayTask.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a position that no longer matches dayTasks, for example after the
                // list has been cleared by another day selection.
                if(dayTasks.isEmpty() || position >= dayTasks.size() || position < 0){
                    return;
                }
                PersonalPlanDayTaskEntity item = dayTasks.get(position);
                if(item == null || StringUtils2.isEmptyOrNull(item.getKind())){
                    return;
                }
                // Only the kind "course" opens the courseware page; any other non-empty kind is
                // handled as homework, and an item with no URL or no homework id does nothing.
                if(item.getKind().equals("course")) {
                    PlanDayTaskCoursewareEntity courseware = item.getCourseware();
                    if(courseware != null && !StringUtils2.isEmptyOrNull(courseware.getUrl())){
                        Intent intent = new Intent(mContext, WebH5CourseVodActivity.class);
                        intent.putExtra("webUrl",  courseware.getUrl());
                        intent.putExtra("from", 1);
                        startActivity(intent);
                    }
                }else{
                    PlanDayTaskHomeworkEntity homework = item.getHomework();
                    if(homework != null && !StringUtils2.isEmptyOrNull(homework.getId())){
                        Intent intent = new Intent(mContext, ClassPersonalizedHomeWorkActivity.class);
                        intent.putExtra("homeworkid",homework.getId());
                        startActivity(intent);
                    }
                }
            }
        });
        // Only pull-to-refresh is used; a refresh reloads the whole plan with no loading dialog,
        // and the refresh header is closed when the result or the error arrives.
        binding.smartPersonalPlanDetail.setEnableLoadMore(false);
        binding.smartPersonalPlanDetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchPlanDetail(false);
            }
        });
        initListener();
        // The listeners are bound before the first request, so the first layout after the data
        // arrives already measures the sticky range.
        bindScrollListeners();
        fetchPlanDetail(true);
    }


    private void initListener(){
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

/**
 * Moves the selection to the given day, scrolls the date strip towards it and rebuilds the task
 * list and its subtitle from that day's items.
 */
private void selectDay(int position) {
    try {
        // The old index may point into a list that has just been refilled; the bounds check keeps
        // clearing the flag from throwing when the list got shorter.
        if(selectedDayIndex >= 0 && selectedDayIndex < days.size()){
            days.get(selectedDayIndex).setSelected(0);
            daysAdapter.notifyItemChanged(selectedDayIndex, 101);
        }
        layoutManager.smoothScrollToPosition(binding.rcDateTab, new RecyclerView.State(), position);
        PersonalPlanDaysEntity item = days.get(position);
        item.setSelected(1);
        daysAdapter.notifyItemChanged(position, 101);
        selectedDayIndex = position;
        // Recording the date rather than the index lets a refresh find the same day again even if
        // the order of days changes.
        selectedDate = item.getDate();
        // Non-empty parts are joined with "·". For example, with no date, weekday "周一", 30 minutes
        // and 3 tasks the text is "周一·约30分钟·3项"; with only 30 minutes it is "约30分钟".
        StringBuilder subtitleBuilder = new StringBuilder();
        if(StringUtils2.isEmptyOrNull(item.getDate())){
            subtitleBuilder.append("");
        }else{
            subtitleBuilder.append(item.getDate());
        }
        if(StringUtils2.isEmptyOrNull(item.getWeekday())){
            subtitleBuilder.append("");
        }else{
            subtitleBuilder.append(StringUtils2.isEmptyOrNull(subtitleBuilder.toString()) ? "" : "·");
            subtitleBuilder.append(item.getWeekday());
        }
        if(item.getMinutes() > 0){
            subtitleBuilder.append(StringUtils2.isEmptyOrNull(subtitleBuilder.toString()) ? "约" : "·约");
            subtitleBuilder.append(item.getMinutes());
            subtitleBuilder.append("分钟");
        }else{
            subtitleBuilder.append("");
        }
        // The task list must be refilled before the count is appended, because the "项" count is
        // read from dayTasks.
        dayTasks.clear();
        List<PersonalPlanDayTaskEntity> items = item.getItems();
        if(items != null){
            dayTasks.addAll(items);
        }
        taskAdapter.notifyDataSetChanged();
        if(!dayTasks.isEmpty()){
            subtitleBuilder.append(StringUtils2.isEmptyOrNull(subtitleBuilder.toString()) ? "" : "·");
            subtitleBuilder.append(dayTasks.size());
            subtitleBuilder.append("项");
            binding.dashDown.setVisibility(View.VISIBLE);
            binding.llEmptyTask.setVisibility(View.GONE);
        }else{
            // INVISIBLE rather than GONE keeps the dashed line's space in the layout while the
            // empty-day view is shown.
            binding.dashDown.setVisibility(View.INVISIBLE);
            binding.llEmptyTask.setVisibility(View.VISIBLE);
        }
        binding.tvSubtitleTaskList.setText(subtitleBuilder.toString() );
        // The dot beside the task list is green for a finished day and yellow otherwise.
        if(item.isDone()){
            binding.dashOval.setBackgroundResource(R.drawable.shape_oval_personal_plan_green);
        }else{
            binding.dashOval.setBackgroundResource(R.drawable.shape_oval_personal_plan_yellow);
        }
    } catch (Exception e) {
    }
}


    @Override
    public void showPersonalPlanDetail(GetPersonalPlanDetailResEntity resEntity) {
        try {
            if(resEntity != null){
                PersonalPlanEntity detail = resEntity.getPlandetail();
                if(detail != null){
                    binding.tvTitle.setText(StringUtils2.isEmptyOrNull(detail.getTitle()) ? "" : detail.getTitle());
                    // Subject, grade and start date are joined with "·", and the end date is
                    // joined with "-". Subject "数学", grade "初二", start S and end E give
                    // "数学·初二·S-E".
                    StringBuilder subtitleBuilder = new StringBuilder();
                    if(StringUtils2.isEmptyOrNull(detail.getSubject())){
                        subtitleBuilder.append("");
                    }else{
                        subtitleBuilder.append(detail.getSubject());
                    }
                    if(StringUtils2.isEmptyOrNull(detail.getGrade())){
                        subtitleBuilder.append("");
                    }else{
                        subtitleBuilder.append(StringUtils2.isEmptyOrNull(subtitleBuilder.toString()) ? "" : "·");
                        subtitleBuilder.append(detail.getGrade());
                    }
                    if(StringUtils2.isEmptyOrNull(detail.getStart_dateshow())){
                        subtitleBuilder.append("");
                    }else{
                        subtitleBuilder.append(StringUtils2.isEmptyOrNull(subtitleBuilder.toString()) ? "" : "·");
                        subtitleBuilder.append(detail.getStart_dateshow());
                    }
                    if(StringUtils2.isEmptyOrNull(detail.getEnd_dateshow())){
                        subtitleBuilder.append("");
                    }else{
                        subtitleBuilder.append(StringUtils2.isEmptyOrNull(subtitleBuilder.toString()) ? "" : "-");
                        subtitleBuilder.append(detail.getEnd_dateshow());
                    }
                    binding.tvSubtitle.setText(subtitleBuilder.toString());
                    binding.progressBar.setProgress(detail.getFinish_per());
                    binding.tvTotal.setText(String.valueOf(detail.getTotal()));
                    binding.tvFinishLessons.setText(String.valueOf(detail.getDone()));
                    // The "finished lessons" text and its prefix and suffix are hidden together
                    // when nothing is done, rather than showing a zero.
                    if(detail.getDone() > 0){
                        binding.tvFinishLessonsPre.setVisibility(View.VISIBLE);
                        binding.tvFinishLessons.setVisibility(View.VISIBLE);
                        binding.tvFinishLessonsSuf.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvFinishLessonsPre.setVisibility(View.GONE);
                        binding.tvFinishLessons.setVisibility(View.GONE);
                        binding.tvFinishLessonsSuf.setVisibility(View.GONE);
                    }
                    binding.tvPusherName.setText(StringUtils2.isEmptyOrNull(detail.getTeacher_name()) ? "" : (detail.getTeacher_name() + "说："));
                    if(StringUtils2.isEmptyOrNull(detail.getMessage())){
                        binding.tvMessage.setText("");
                        binding.llPusherMessage.setVisibility(View.GONE);
                    }else{
                        binding.tvMessage.setText(detail.getMessage());
                        binding.llPusherMessage.setVisibility(View.VISIBLE);
                    }
                    List<PersonalPlanDaysEntity> daysTemp = detail.getDays();
                    // An empty or missing day list leaves the previous days in place, so a refresh
                    // that returns no days keeps showing the old strip.
                    if(daysTemp != null && !daysTemp.isEmpty()){
                        days.clear();
                        days.addAll(daysTemp);
                        daysAdapter.notifyDataSetChanged();
                    }
                    if(!days.isEmpty()){
                        binding.tvTitleTaskCalendar.setVisibility(View.VISIBLE);
                        binding.llParentDate.setVisibility(View.VISIBLE);
                        // Priority order: the day the user last viewed, then the day matching the
                        // plan's today value, then the first day. Each search keeps the last match
                        // because the loop has no break, and it falls back to index 0 when nothing
                        // matches.
                        if(!StringUtils2.isEmptyOrNull(selectedDate)){
                            int index = 0;
                            for(int i = 0;i < days.size(); i++){
                                final PersonalPlanDaysEntity item = days.get(i);
                                if(selectedDate.equals(item.getDate())){
                                    index = i;
                                }
                            }
                            selectDay(index);
                        }else if(StringUtils2.isEmptyOrNull(detail.getToday())){
                            selectDay(0);
                        }else{
                            int index = 0;
                            for(int i = 0;i < days.size(); i++){
                                final PersonalPlanDaysEntity item = days.get(i);
                                if(detail.getToday().equals(item.getDate())){
                                    index = i;
                                }
                            }
                            selectDay(index);
                        }
                    }else{
                        binding.tvTitleTaskCalendar.setVisibility(View.GONE);
                        binding.llParentDate.setVisibility(View.GONE);
                    }
                }
            }
            // The refresh header is closed whether or not the response held a plan, but only while
            // a pull-to-refresh is in progress.
            if(binding.smartPersonalPlanDetail.getState() == RefreshState.Refreshing){
                binding.smartPersonalPlanDetail.finishRefresh();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void showPersonalPlanDetailError(String errMsg) {
        ToastUtils.showToast(errMsg, false);
        if(binding.smartPersonalPlanDetail.getState() == RefreshState.Refreshing){
            binding.smartPersonalPlanDetail.finishRefresh();
        }
    }

    /**
     * Converts the headline's screen position into an offset within the scroll content. For
     * example, titleTop 400, 16dp = 48px and height 60 give start 352 and end 460, so scrollY 406
     * gives alpha (406-352)/108 = 0.5.
     */
    public final void updateStickyRange() {
        try {
            View titleView = binding.tvHeadlineTitle;
            // A zero height means the headline has not been laid out yet; the next global layout
            // call tries again.
            if (titleView.getHeight() <= 0) {
                return;
            }
            titleView.getLocationOnScreen(titleLocation);
            binding.nsvContent.getLocationOnScreen(scrollLocation);
            // Subtracting the scroll view's screen Y and adding the current scrollY yields a
            // position that does not change with scrolling.
            int titleTop = titleLocation[1] - scrollLocation[1] + binding.nsvContent.getScrollY();
            int titleHeight = titleView.getHeight();
            // Starting 16dp early makes the top bar title begin to appear just before the headline
            // reaches the top, and clamping to 0 keeps the start inside the content.
            stickyStart = Math.max(0, titleTop - ScreenUtils.dp2px(mContext, 16f));
            stickyEnd = titleTop + titleHeight;
            stickyActive = true;
            // 应用一次初始 alpha
            updateTitleAlpha(binding.nsvContent.getScrollY());
        } catch (Exception e) {
            // Ignore invalid layout timing and recalc on the next global layout callback.
        }
    }

    public final void bindScrollListeners() {
        binding.nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleAlpha(scrollY);
            }
        });
        // The listener is never removed, so the range is recalculated after every layout,
        // including layouts caused by the data loading or the day list changing height.
        binding.nsvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateStickyRange();
            }
        });
    }

    /**
     * Maps scrollY linearly onto 0..1 between stickyStart and stickyEnd and clamps the result.
     * With a range of zero or less the alpha becomes a step at stickyEnd.
     */
    public final void updateTitleAlpha(int scrollY) {
        if (!stickyActive) {
            return;
        }
        float alpha;
        int range = stickyEnd - stickyStart;
        if (range <= 0) {
            alpha = scrollY >= stickyEnd ? 1f : 0f;
        } else {
            alpha = (scrollY - stickyStart) * 1f / range;
        }
        if (alpha < 0f) {
            alpha = 0f;
        } else if (alpha > 1f) {
            alpha = 1f;
        }
        binding.tvTopBarTitle.setAlpha(alpha);
        // At zero alpha the title is made INVISIBLE as well, so it keeps its space but is not
        // drawn.
        binding.tvTopBarTitle.setVisibility(alpha <= 0f ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The presenter is created and given this view only on the first call; later calls reuse it.
     * The flag is true for the first load and false for pull-to-refresh.
     */
    public final void fetchPlanDetail(boolean showLoading){
        if (presenter == null) {
            presenter = new GetPersonalPlanDetailPresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("planid", planId);
        presenter.loadGetPersonalPlanDetail(mContext, map, showLoading);
    }

    @Override
    public void showLoadingDialog(String tip, boolean isCancel) {
        // An existing dialog is dismissed first, so a new request replaces the one on screen
        // instead of stacking another on top.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(tip, isCancel );
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

}
