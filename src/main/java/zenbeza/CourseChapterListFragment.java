/*
 * Shows the chapter list of one course in a RecyclerView and opens the matching player,
 * attachment, listening, live or in-app H5 page when a row is tapped. A presenter fetches the
 * chapters, and the success callback flattens them into the items list the adapter draws. While
 * doing so it records the first-row index of each chapter that has sub-chapters and the index of
 * the last-studied row. A scroll listener uses those fields to drive a floating chapter title and
 * posts events that show or hide a jump-back control. EventBus messages carry the course's
 * purchase flag, trigger the load and ask for the jump back, so the purchase flag from event 10011
 * must arrive before event 10003 for a load to happen.
 */
package zenbeza;

import event.EventBusHelper;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseChapterStickyAdapter;
import com.jalsafen.studentapp.entity.CourseChapterChildEntity;
import com.jalsafen.studentapp.entity.CourseChapterEntity;
import com.jalsafen.studentapp.entity.CourseChapterFixedEntity;
import com.jalsafen.studentapp.entity.CourseChapterMultiEntity;
import com.jalsafen.studentapp.entity.CourseChapterParentEntity;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.CourseSubChapterEntity;
import com.jalsafen.studentapp.entity.GetAliLiveStatusResEntity;
import com.jalsafen.studentapp.entity.GetCourseChapterListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.SetCourseChapterSortTypeResEntity;
import com.jalsafen.studentapp.h5v2.ZenbeZaH5Activity;
import com.jalsafen.studentapp.presenter.GetAliLiveStatusPresenter;
import com.jalsafen.studentapp.presenter.GetContentMeetingIdPresenter;
import com.jalsafen.studentapp.presenter.GetCourseChapterListPresenter;
import com.jalsafen.studentapp.presenter.SetCourseChapterSortTypePresenter;
import com.jalsafen.studentapp.ui.course.CourseAttachActivity;
import com.jalsafen.studentapp.ui.course.CourseListeningActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.dialog.CourseChapterFilterDialog;
import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters: the chapter list, the sort-type setter and the
 * live-status check. Each presenter is created lazily on first use and attached to this fragment.
 */
public class CourseChapterListFragment extends BaseFragment implements ApiContracts.CourseChapterListView, ApiContracts.SetCourseChapterSortTypeView, ApiContracts.GetAliLiveStatusView {
    /**
     * Key for every request and for matching incoming events; the event handlers call equals on
     * it, so it must be set before any event for a course arrives.
     */
    public String courseId;

    public CourseChapterListFragment(){
    }

    /**
     * Sets the id directly; newInstance also stores it in the arguments, and onCreateView prefers
     * that copy.
     */
    public CourseChapterListFragment(String courseId){
        this.courseId=courseId;
    }

    /**
     * Stores the id under "courseid" in the arguments as well, so an instance the system
     * re-creates through the no-arg constructor still finds it in onCreateView.
     */
    public static  CourseChapterListFragment newInstance(String courseId){
        CourseChapterListFragment fragment= new CourseChapterListFragment(courseId);
        Bundle bundle=new Bundle();
        bundle.putString("courseid",courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RecyclerView recyclerView;

    public ProgressBar progressBar;

    public ImageView lockIcon;
    public LinearLayout topContentLayout;
    public ImageView sortIcon;
    public TextView sortText;
    public LinearLayout sortLayout;
    public TextView chapterNumText;
    public TextView stickyNameText;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout filterLayout;
    public TextView filterText;
    public LinearLayout emptyLayout;
    public TextView emptyTipText;
    public TextView seeAllText;

    public LinearLayoutManager layoutManager;

    /**
     * Adapter built over items; the list is always cleared and refilled in place rather than
     * replaced, and each rebuild ends with notifyDataSetChanged.
     */
    public CourseChapterStickyAdapter adapter;
    /**
     * Raw chapters from the last successful response, kept alongside the flattened items.
     */
    public List<CourseChapterEntity> chapters=new ArrayList<>();
    /**
     * Flattened rows: one child row per non-null sub-chapter of a chapter that has sub-chapters,
     * otherwise one parent row for the chapter itself.
     */
    public List<CourseChapterMultiEntity> items=new ArrayList<>();
    public CustomProgressDialog progressDialog;
    public GetCourseChapterListPresenter chapterListPresenter;
    public SetCourseChapterSortTypePresenter sortTypePresenter;
    public GetContentMeetingIdPresenter meetingIdPresenter;
    public GetAliLiveStatusPresenter liveStatusPresenter;
    /**
     * True when at least one chapter in the last response had a non-empty sub-chapter list; it
     * controls the floating title and offsets the auto-scroll by one row.
     */
    public boolean hasStickyChapter=false;
    /**
     * Index into items of the last-studied row, or -1 when there is none; if several rows are
     * flagged, the later one wins because the loop overwrites it. A tap also moves it to the
     * tapped row.
     */
    public int lastStudyPosition=-1;
    /**
     * One entry per chapter with sub-chapters, holding the chapter title and the index of its
     * first child row; handed to the filter dialog as jump targets.
     */
    public List<CourseChapterFixedEntity> stickyEntities=new ArrayList<>();
    /**
     * Sent as "studystatus" on each list request; starts as "all" and changes through the filter
     * dialog, the see-all link or event 10003.
     */
    public String studyStatus="all";
    /**
     * Only the value "1" enables pull-to-refresh, loading and the top content bar; it is filled
     * from event 10011 and normalised to "" when missing.
     */
    public String isBuy="";
    /**
     * Mirrors the server's sort type after each response; 1 is shown as descending, and any other
     * value as ascending.
     */
    public int sortType=1;
    /**
     * When true, the next successful load keeps the current scroll instead of jumping to the
     * last-studied row; pull-to-refresh sets it.
     */
    public boolean skipScroll =false;
    /**
     * Remembered by loadLiveStatus so the asynchronous success callback knows which content to
     * open; a second request sent before the first answer arrives overwrites it.
     */
    public String liveContentId="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_course_chapter_recyclerview, container, false);
        // The argument value overrides whatever the constructor set.
        if(getArguments()!=null){
            courseId=getArguments().getString("courseid");
        }
        // The check stops a second onCreateView on the same instance from registering twice;
        // unregistering happens only in onDestroy.
        if(!EventBusHelper.getDefault().isRegistered(this)){
            EventBusHelper.getDefault().register(this);
        }

        recyclerView=mView.findViewById(R.id.recyclerView);
        progressBar=mView.findViewById(R.id.pb_loading);
        lockIcon=mView.findViewById(R.id.iv_lock);
        topContentLayout=mView.findViewById(R.id.ll_parent_top_content);
        sortIcon=mView.findViewById(R.id.iv_sort_icon);
        sortText=mView.findViewById(R.id.tv_sort_text);
        sortLayout=mView.findViewById(R.id.ll_sort);
        chapterNumText=mView.findViewById(R.id.tv_chapter_num);
        stickyNameText=mView.findViewById(R.id.tv_sticky_name);
        refreshLayout=mView.findViewById(R.id.smart_chapter_list);
        filterLayout=mView.findViewById(R.id.ll_chapter_filter);
        filterText=mView.findViewById(R.id.tv_chapter_filter);
        emptyLayout=mView.findViewById(R.id.ll_parent_empty_view);
        emptyTipText=mView.findViewById(R.id.tv_empty_tip);
        seeAllText=mView.findViewById(R.id.tv_see_all);

        // Replaces the stock smooth scroll with one that always aligns the target row's top with
        // the list's top edge and moves faster than the default.
        layoutManager=new LinearLayoutManager(getContext()){
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                               int position) {
                try {
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                            // Ignores snapPreference and returns the distance from the row's top
                            // to the list's top, so the target always snaps to the start.
                            return (boxStart - viewStart);
                        }

                        @Override
                        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // Milliseconds per pixel: at 480 dpi this gives 5/480 ≈ 0.0104 ms, so
                            // a 1000 px travel takes about 11 ms of linear scrolling.
                            return (5f / (float) displayMetrics.densityDpi);
                        }
                    };

                    // An IllegalArgumentException from setting up or starting the scroll is caught
                    // and ignored, leaving the list where it is.
                    smoothScroller.setTargetPosition(position);
                    startSmoothScroll(smoothScroller);
                }catch (IllegalArgumentException e){
                }
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter=new CourseChapterStickyAdapter(getContext(),items);
        recyclerView.setAdapter(adapter);
        adapter.setOnChildListener(new CourseChapterStickyAdapter.OnChildListener() {
            @Override
            public void onItem(int position) {
                // The tap is handled 100 ms later and only if the list is idle by then, so taps
                // that land during a fling do nothing.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if(recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
                            if(items.size()>0){
                                // Guards against a position that no longer exists after a reload
                                // emptied or shortened items.
                                if(position<items.size()&&position>=0){
                                    CourseChapterMultiEntity multi=items.get(position);
                                    // The tapped row becomes the last-studied row in the adapter
                                    // even when nothing can be opened for it.
                                    lastStudyPosition=position;
                                    adapter.setLaststudyposition(lastStudyPosition);
                                    // Anything that is not a parent row is cast to a child row;
                                    // the success callback only ever adds these two types.
                                    if(multi instanceof CourseChapterParentEntity){
                                        CourseChapterEntity entity=((CourseChapterParentEntity)multi).getCoursechapterentity();
                                        // Both contentstatus and contentid must be non-empty;
                                        // otherwise nothing opens, but the highlight still moves.
                                        if(!StringUtils2.isEmptyOrNull(entity.getContentstatus())&&!StringUtils2.isEmptyOrNull(entity.getContentid())){
                                            //contentstatus为1时可点击
                                            if(entity.getContentstatus().equals("1")){
                                                // Opening order: isfilenode 1 opens attachments and
                                                // 2 opens the listening page with an empty path.
                                                // Otherwise a livestatus of "1" goes through the
                                                // live-status check, an id starting with "ai" goes
                                                // through the permission flow, and anything else
                                                // opens the play page.
                                                if(entity.getIsfilenode()==1){
                                                    Intent intent=new Intent(getContext(), CourseAttachActivity.class);
                                                    intent.putExtra("courseid",courseId);
                                                    intent.putExtra("contentid",entity.getContentid());
                                                    startActivity(intent);
                                                }else if(entity.getIsfilenode()==2){
                                                    Intent intent=new Intent(getContext(), CourseListeningActivity.class);
                                                    intent.putExtra("title","听力文件");
                                                    intent.putExtra("path","");
                                                    intent.putExtra("contentid",entity.getContentid());
                                                    startActivity(intent);
                                                }else{
                                                    if("1".equals(entity.getLivestatus())){
                                                        openLiveCourse(entity.getContentid());
                                                    }else{
                                                        if(entity.getContentid().startsWith("ai")){
                                                            checkPermissionAndOpenAi(entity.getContentid());
                                                        }else{
                                                            Intent intent=new Intent(getContext(), CoursePlayActivity.class);
                                                            intent.putExtra("courseid",courseId);
                                                            intent.putExtra("contentid",entity.getContentid());
                                                            startActivity(intent);
                                                        }
                                                    }
                                                }
                                            }else{
                                                // A row whose contentstatus is not "1" can still be
                                                // opened, but only if it is live, and then only
                                                // after the server confirms the live status.
                                                if("1".equals(entity.getLivestatus())){
                                                    openLiveCourse(entity.getContentid());
                                                }
                                            }
                                        }
                                    }else{
                                        // Same dispatch as for parent rows, but reading the fields
                                        // of the sub-chapter.
                                        CourseSubChapterEntity entity=((CourseChapterChildEntity)multi).getCoursesubchapterentity();
                                        if(!StringUtils2.isEmptyOrNull(entity.getContentstatus())&&!StringUtils2.isEmptyOrNull(entity.getContentid())){
                                            //contentstatus为1时可点击
                                            if(entity.getContentstatus().equals("1")){
                                                if(entity.getIsfilenode()==1){
                                                    Intent intent=new Intent(getContext(), CourseAttachActivity.class);
                                                    intent.putExtra("courseid",courseId);
                                                    intent.putExtra("contentid",entity.getContentid());
                                                    startActivity(intent);
                                                }else if(entity.getIsfilenode()==2){
                                                    Intent intent=new Intent(getContext(), CourseListeningActivity.class);
                                                    intent.putExtra("title","听力文件");
                                                    intent.putExtra("path","");
                                                    intent.putExtra("contentid",entity.getContentid());
                                                    startActivity(intent);
                                                }else{
                                                    if("1".equals(entity.getLivestatus())){
                                                        openLiveCourse(entity.getContentid());
                                                    }else{
                                                        if(entity.getContentid().startsWith("ai")){
                                                            checkPermissionAndOpenAi(entity.getContentid());
                                                        }else{
                                                            Intent intent=new Intent(getContext(), CoursePlayActivity.class);
                                                            intent.putExtra("courseid",courseId);
                                                            intent.putExtra("contentid",entity.getContentid());
                                                            startActivity(intent);
                                                        }
                                                    }
                                                }
                                            }else{
                                                if("1".equals(entity.getLivestatus())){
                                                    openLiveCourse(entity.getContentid());
                                                }
                                            }
                                        }
                                    }
                                    // Repaints so the adapter shows the highlight at the new
                                    // lastStudyPosition; the tapped row is on screen, so the
                                    // jump-back control is hidden.
                                    adapter.notifyDataSetChanged();
                                    EventBusHelper.getDefault().post(new MessageEvent(10069, "0"));//隐藏回到最后学习的章节按钮
                                }
                            }
                        }
                    }
                }, 100);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With rows present, each scroll updates the jump-back control, the floating
                // title's visibility and text, and its vertical offset.
                if(items.size()>0){
                    //获取第一个可见view的位置
                    int mFirstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    //获取最后一个可见view的位置
                    int mLastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                    // Completely visible positions are used, and both are -1 when no row is fully
                    // visible.
                    Logger.log("mFirstVisibleItemPosition","mFirstVisibleItemPosition======"+mFirstVisibleItemPosition+",mLastVisibleItemPosition="+mLastVisibleItemPosition+",lastStudyPosition="+lastStudyPosition);

                    if(lastStudyPosition>=0){//最新学习的大小章节对应item的position从0开始
                        // Example: rows 3 to 9 fully visible and lastStudyPosition 12 gives 12 >
                        // 9, so "1" is posted; with lastStudyPosition 5 the row is on screen and
                        // "0" is posted.
                        if(mFirstVisibleItemPosition>lastStudyPosition||mLastVisibleItemPosition<lastStudyPosition){
                            EventBusHelper.getDefault().post(new MessageEvent(10069,"1"));//回到最后学习的章节按钮显示
                        }else{
                            EventBusHelper.getDefault().post(new MessageEvent(10069,"0"));//隐藏回到最后学习的章节按钮
                        }
                    }else{//-1一个都没有，或者没有开始一个没学
                        EventBusHelper.getDefault().post(new MessageEvent(10069,"0"));//隐藏回到最后学习的章节按钮
                    }

                    //有大小章节时显示悬停的大章节名称
                    if(hasStickyChapter){
                        // Shown whenever any chapter has sub-chapters, regardless of which row is
                        // at the top.
                        stickyNameText.setVisibility(View.VISIBLE);
                    }else{
                        stickyNameText.setVisibility(View.GONE);
                    }

                    //显示顶部item对应的大章节名称
                    View stickyInfoView = recyclerView.findChildViewUnder(stickyNameText.getMeasuredWidth() / 2, 5);
                    // Probes the row at half the title's width and 5 px from the top; the title
                    // text changes only when that row carries a content description, so it keeps
                    // its old text otherwise.
                    if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                        stickyNameText.setText(String.valueOf(stickyInfoView.getContentDescription()));
                    }

                    //根据悬停标题下方item的位置平移stickyNameText
                    View stickyInfoView2 = recyclerView.findChildViewUnder(stickyNameText.getMeasuredWidth() / 2, stickyNameText.getMeasuredHeight() + 1);
                    // Probes the row just below the title's bottom edge; only rows tagged with an
                    // Integer move the title, and other tags or none leave its offset unchanged.
                    if (stickyInfoView2 != null && stickyInfoView2.getTag() != null) {
                        int tag = (Integer) stickyInfoView2.getTag();
                        // Example: title height 40 and the probed row's top at 25 gives -15, so
                        // the title slides up 15 px while that row is still below the top edge.
                        int dealtY = stickyInfoView2.getTop() - stickyNameText.getMeasuredHeight();
                        if (tag == 2) {
                            if (stickyInfoView2.getTop() > 0) {
                                //下一个大章节顶到悬停标题时，把标题向上推
                                stickyNameText.setTranslationY(dealtY);
                            } else {
                                stickyNameText.setTranslationY(0);
                            }
                        } else if (tag == 3) {
                            // A row tagged 3 puts the title back at its resting offset.
                            stickyNameText.setTranslationY(0);
                        }
                    }
                }else{
                    // With no rows, the jump-back control and the floating title are both hidden.
                    EventBusHelper.getDefault().post(new MessageEvent(10069,"0"));//隐藏回到最后学习的章节按钮
                    stickyNameText.setVisibility(View.GONE);
                }
            }
        });
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the opposite of the current sortType to the server and reloads when the
                // server answers.
                switchSortType();//1降序2升序
            }
        });
        // Load-more only closes its footer after 500 ms and requests nothing; the whole list
        // arrives through the chapter request.
        refreshLayout.setEnableLoadMore(true);
        //监听刷新列表所有事件
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
            @Override
            public void onHeaderReleased(RefreshHeader refreshHeader, int i, int i1) {

            }
            @Override
            public void onFooterFinish(RefreshFooter footer, boolean isDragging) {

            }
            // Hides the floating title while the refresh header is pulled; it becomes visible
            // again on the next scroll callback that has rows.
            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                stickyNameText.setVisibility(View.GONE);
            }
            @Override
            public void onFooterReleased(RefreshFooter footer, int i, int i1) {
            }
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int i, int i1) {

            }
            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int i, int i1) {

            }
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean isDragging) {

            }
            @SuppressLint("RestrictedApi")
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            }
        });
        //列表刷新加载监听事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Clears any no-more-data state left on the footer before reloading.
                refreshLayout.setNoMoreData(false);
                // Reloads without the inline loader and keeps the user's scroll position instead
                // of jumping to the last-studied row.
                loadChapterList(false,true);//获取课程大小章节
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Closes the footer after half a second without fetching anything.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });

        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog needs the course id; with none set, tapping the filter does nothing.
                if(!StringUtils2.isEmptyOrNull(courseId)){
                    // Built fresh on each tap with the current stickyEntities, so it lists the
                    // chapter start rows from the last successful load.
                    CourseChapterFilterDialog filterDialog=new CourseChapterFilterDialog(getContext(),courseId,stickyEntities);
                    filterDialog.setOnChildListener(new CourseChapterFilterDialog.OnChildListener() {
                        @Override
                        public void onFixed(int sticky) {
                            // Scrolls to the row index the dialog returns; an invalid index is
                            // ignored and any exception is swallowed.
                            try {
                                if(items.size()>0){
                                    if(sticky<items.size()&&sticky>=0){
                                        // Event 10058 is posted when the target is among the last
                                        // three rows of a list of at least four; for example, with
                                        // 10 rows a target of 7 or more qualifies.
                                        if(sticky>=items.size()-3&&items.size()>=4){
                                            EventBusHelper.getDefault().post(new MessageEvent(10058,""));
                                        }
                                        recyclerView.smoothScrollToPosition(sticky);
                                    }
                                }
                            }catch (Exception e){

                            }
                        }
                        @Override
                        public void onStatus(String status) {
                            // The filter label and empty-state tip are read back from FileUtils3
                            // for this course rather than derived from the status argument.
                            studyStatus=status;
                            filterText.setText(FileUtils3.getStudyStatusName(courseId));
                            emptyTipText.setText(FileUtils3.getEmptyTip(courseId));
                            // Reloads with the loader shown and lets the success callback jump to
                            // the last-studied row.
                            loadChapterList(true,false);
                        }
                    });
                    filterDialog.show();
                }
            }
        });
        //选中本地筛选状态为全部
        seeAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!StringUtils2.isEmptyOrNull(courseId)){
                    // Resets the filter to "all" and persists it for this course before reloading;
                    // the empty-state tip is not refreshed here.
                    studyStatus="all";
                    FileUtils3.saveStudyStatus(courseId,studyStatus);
                    filterText.setText(FileUtils3.getStudyStatusName(courseId));
                    loadChapterList(true,false);
                }
            }
        });

        return mView;
    }

    //获取课程大小章节-Presenter调用
    public final void loadChapterList(boolean showdialog,boolean skipScroll) {
        // Resetting to -1 before the request keeps the jump-back control hidden until the response
        // sets a new last-studied row.
        lastStudyPosition=-1;
        EventBusHelper.getDefault().post(new MessageEvent(10069, "0"));//隐藏回到最后学习的章节按钮
        // Read later by the success callback to decide whether to auto-scroll.
        this.skipScroll =skipScroll;

        // Created and attached on the first load only; later loads reuse the same presenter.
        if(chapterListPresenter ==null){
            chapterListPresenter =new GetCourseChapterListPresenter();
            chapterListPresenter.attachView(CourseChapterListFragment.this);
        }
        Map<String,String> parameters=new HashMap<>();
        parameters.put("courseid",courseId);
        parameters.put("studystatus",studyStatus);
        // The showdialog flag is passed through to the presenter, which decides whether to call
        // showLoadingDialog.
        chapterListPresenter.loadGetCourseChapterList(getContext(),parameters,showdialog);
    }
    //获取课程大小章节接口回调-CourseChapterListView------------------------------------------------
    @Override
    public void showLoadingDialog(String msg, boolean cancel) {
        // Shows the inline progress bar instead of a dialog; msg and cancel are not used, and any
        // exception is ignored.
        try{
            progressBar.setVisibility(View.VISIBLE);
        }catch (Exception e){

        }
    }
    /**
     * Any exception while rebuilding is caught and ignored, so the list stays in whatever state it
     * had reached.
     */
    @Override
    public void onCourseChapterListSuccess(GetCourseChapterListResEntity entity)  {
        try{
            // Closes whichever indicator is active: the refresh header if it is refreshing,
            // otherwise the load-more footer.
            if(refreshLayout.getState()== RefreshState.Refreshing){
                refreshLayout.finishRefresh();//关闭刷新
            }else{
                refreshLayout.finishLoadMore();//关闭加载
            }

            // The sort label follows the server's value, so it stays right even when the sort was
            // changed elsewhere.
            sortType=entity.getSorttype();
            if(entity.getSorttype()==1){
                sortIcon.setImageResource(R.mipmap.ic_course_chapter_sort_down);
                sortText.setText("降序");
            }else{
                sortIcon.setImageResource(R.mipmap.ic_course_chapter_sort_up);
                sortText.setText("升序");
            }

            // All three lists are cleared before the rebuild, so a response with no chapters
            // leaves an empty list and shows the empty view.
            stickyEntities.clear();
            chapters.clear();
            items.clear();
            List<CourseChapterEntity> chapterList=entity.getChapterlist();
            if(chapterList!=null){
                chapters.addAll(chapterList);
            }
            if(chapters.size()>0){
                // Reset per load so a response without sub-chapters turns the floating title off.
                hasStickyChapter =false;//如果有置顶的大章节就是true
                // Example: chapters A (a1, a2), B (none) and C (c1) give items [a1, a2, B, c1],
                // sticky entries (A,0) and (C,3), and hasStickyChapter true; if c1 is flagged,
                // lastStudyPosition becomes 3.
                for (int i = 0; i < chapters.size(); i++) {
                    CourseChapterEntity chapter=chapters.get(i);
                    // Null chapters add no row.
                    if(chapter!=null){
                        List<CourseSubChapterEntity> subChapterList= chapter.getSubchaperlist();
                        if(subChapterList!=null){
                            if(subChapterList.size()>0){
                                hasStickyChapter =true;
                                for (int j=0;j<subChapterList.size();j++){
                                    CourseSubChapterEntity subChapter = subChapterList.get(j);
                                    if(subChapter!=null){
                                        // A child row carries the parent chapter's title plus its
                                        // own sub-chapter.
                                        CourseChapterChildEntity multi = new CourseChapterChildEntity();
                                        //多数据类型布局Data
                                        multi.setTitle(chapter.getTitle());

                                        multi.setCoursesubchapterentity(subChapter);
                                        items.add(multi);

                                        if(subChapter.getIslaststudy()==1){
                                            lastStudyPosition=items.size()-1;
                                        }
                                        // Only the first non-null sub-chapter at index 0 records a
                                        // sticky entry; if that one is null, the chapter gets
                                        // none.
                                        if(j==0){
                                            CourseChapterFixedEntity stickyEntity=new CourseChapterFixedEntity();
                                            stickyEntity.setStickyname(chapter.getTitle());
                                            stickyEntity.setStickyposition(items.size()-1);
                                            stickyEntities.add(stickyEntity);
                                        }
                                    }
                                }
                            }else{
                                // An empty sub-chapter list is treated the same as a null one: the
                                // chapter becomes a single parent row.
                                CourseChapterParentEntity multi = new CourseChapterParentEntity();
                                multi.setTitle(chapter.getTitle());
                                multi.setCoursechapterentity(chapter);
                                items.add(multi);
                                if(chapter.getIslaststudy()==1){
                                    lastStudyPosition=items.size()-1;
                                }
                            }
                        }else{
                            CourseChapterParentEntity multi = new CourseChapterParentEntity();
                            multi.setTitle(chapter.getTitle());
                            multi.setCoursechapterentity(chapter);
                            items.add(multi);
                            if(chapter.getIslaststudy()==1){
                                lastStudyPosition=items.size()-1;
                            }
                        }
                    }
                }
            }
            // The adapter gets the highlight index and sticky flag before the repaint, so the new
            // rows draw with them.
            adapter.setLaststudyposition(lastStudyPosition);
            adapter.setHasStickyChapter(hasStickyChapter);
            adapter.notifyDataSetChanged();
            if(items.size()>0){
                if(lastStudyPosition<items.size()){
                    // Auto-scroll happens only on loads that did not ask to skip it and only when
                    // a last-studied row exists.
                    if(!skipScroll){
                        if(lastStudyPosition>=0){
                            Logger.log("smoothScrollToPosition","smoothScrollToPosition======"+lastStudyPosition);
                            // Same near-end rule as in the filter dialog: with 10 rows, a
                            // last-studied index of 7 or more posts 10058.
                            if(lastStudyPosition>=items.size()-3&&items.size()>=4){
                                EventBusHelper.getDefault().post(new MessageEvent(10058,""));
                            }

                            // Runs 100 ms after the data change is posted.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(hasStickyChapter){
                                        // With chapter headers, the scroll targets one row earlier
                                        // so that the row above the last-studied one lands under
                                        // the floating title. Example with 20 rows: index 8
                                        // scrolls to 7, while index 0 or any index from 17 up
                                        // scrolls to the row itself.
                                        if(lastStudyPosition>0&&lastStudyPosition<items.size()-3){
                                            recyclerView.smoothScrollToPosition(lastStudyPosition-1);
                                        }else{
                                            recyclerView.smoothScrollToPosition(lastStudyPosition);
                                        }
                                    }else{
                                        recyclerView.smoothScrollToPosition(lastStudyPosition);//滑动到最后学习的position
                                    }
                                }
                            },100);
                        }
                    }
                }
            }
            // The empty view appears only when no rows were built; the floating title and
            // jump-back control are hidden with it.
            if(items.size()>0){
                emptyLayout.setVisibility(View.GONE);
            }else{
                EventBusHelper.getDefault().post(new MessageEvent(10069, "0"));//隐藏回到最后学习的章节按钮
                stickyNameText.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
            // The top content bar needs both a purchase flag of "1" and at least one row.
            if(isBuy.equals("1")&&items.size()>0){
                topContentLayout.setVisibility(View.VISIBLE);
            }else{
                topContentLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }
    /**
     * On failure the list is emptied; items has just been cleared, so the empty-state branch is
     * always the one taken.
     */
    @Override
    public void onCourseChapterListFailed(String msg) {
        try{
            if(refreshLayout.getState()== RefreshState.Refreshing){
                refreshLayout.finishRefresh();//关闭刷新
            }else{
                refreshLayout.finishLoadMore();//关闭加载
            }

            stickyEntities.clear();
            chapters.clear();
            items.clear();
            adapter.notifyDataSetChanged();

            if(items.size()>0){
                emptyLayout.setVisibility(View.GONE);
            }else{
                EventBusHelper.getDefault().post(new MessageEvent(10069, "0"));//隐藏回到最后学习的章节按钮
                stickyNameText.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){

        }
    }
    /**
     * Hides the inline progress bar shown by showLoadingDialog; any exception is ignored.
     */
    @Override
    public void hideLoadingDialog() {
        try{
            progressBar.setVisibility(View.GONE);
        }catch (Exception e){

        }
    }
    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    /**
     * Paired with the registration in onCreateView, so events keep arriving while the view is torn
     * down and rebuilt.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread, so view updates and loads here need no hand-off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event 10003 for this course reloads the saved filter, its label and the empty tip. It
        // then either loads the list or locks it, depending on isBuy.
        if(event.getType()==AppConfig.msgCode10003){//更新课程对应的筛选，和是否显示对应课程
            if(courseId.equals(event.getExtra())){
                courseId=event.getExtra();

                studyStatus=FileUtils3.getStudyStatus(courseId);
                filterText.setText(FileUtils3.getStudyStatusName(courseId));
                //空布局字体
                emptyTipText.setText(FileUtils3.getEmptyTip(courseId));

                // A purchase flag of "1" enables refresh, hides the lock and loads with
                // auto-scroll; anything else disables refresh, shows the lock and clears the
                // chapter data.
                if(isBuy.equals("1")){
                    refreshLayout.setEnableRefresh(true);
                    lockIcon.setVisibility(View.GONE);
                    //获取课程大小章节
                    loadChapterList(false,false);
                }else{
                    refreshLayout.setEnableRefresh(false);
                    lockIcon.setVisibility(View.VISIBLE);
                    //清空章节列表
                    chapters.clear();
                    // The empty view is hidden, so a locked course shows the lock rather than the
                    // empty-state tip.
                    emptyLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }

                // Uses whatever rows are in items at this moment, since the load just started runs
                // asynchronously.
                if(isBuy.equals("1")&&items.size()>0){
                    topContentLayout.setVisibility(View.VISIBLE);
                }else{
                    topContentLayout.setVisibility(View.GONE);
                }
            }
        }
        // Event 10011 carries a course as JSON; it only updates the purchase flag, refresh switch
        // and updated-lessons count and does not load anything itself.
        if(event.getType()==10011){
            try{
                if (!StringUtils2.isEmptyOrNull(event.getExtra())){
                    CourseEntity courseEntity=new Gson().fromJson(event.getExtra(),CourseEntity.class);
                    if(courseEntity!=null){
                        // Events for other courses are ignored, as is a payload that parses to
                        // null.
                        if(courseId.equals(courseEntity.getCourseid())){
                            if(StringUtils2.isEmptyOrNull(courseEntity.getIsbuy())){
                                isBuy="";
                            }else{
                                isBuy=courseEntity.getIsbuy();
                            }

                            refreshLayout.setEnableRefresh(isBuy.equals("1"));


                            // Example: a count of 12 shows 已更新12课时; zero or less hides the label.
                            if(courseEntity.getRenewsectioncount()>0){
                                chapterNumText.setText("已更新");
                                chapterNumText.append(String.valueOf(courseEntity.getRenewsectioncount()));
                                chapterNumText.append("课时");
                                chapterNumText.setVisibility(View.VISIBLE);
                            }else{
                                chapterNumText.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }catch (Exception e){

            }
        }
        // Event 10070 for this course scrolls back to the last-studied row with the same offset
        // rules as after a load, even if that load skipped scrolling.
        if(event.getType()==10070){
            try{
                // A null extra makes equals throw, which the surrounding catch ignores.
                String courseid=event.getExtra();
                if(courseid.equals(courseId)){
                    if(lastStudyPosition<items.size()){
                        if(items.size()>0&&lastStudyPosition>=0&&layoutManager!=null){
                            if(lastStudyPosition>=items.size()-3&&items.size()>=4){
                                EventBusHelper.getDefault().post(new MessageEvent(10058,""));
                            }

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(hasStickyChapter){
                                        if(lastStudyPosition>0&&lastStudyPosition<items.size()-3){
                                            recyclerView.smoothScrollToPosition(lastStudyPosition-1);
                                        }else{
                                            recyclerView.smoothScrollToPosition(lastStudyPosition);
                                        }
                                    }else{
                                        recyclerView.smoothScrollToPosition(lastStudyPosition);//滑动到最后学习的position
                                    }
                                }
                            },100);
                        }
                    }
                }
            }catch (Exception e){

            }
        }
    }

    //切换升降序
    private void switchSortType() {
        // Any earlier dialog is dismissed before a new one replaces the field.
        if(progressDialog!=null){
            dismissProgressDialog();
        }
        showProgressDialog("设置顺序",false);
        if(sortTypePresenter ==null){
            sortTypePresenter =new SetCourseChapterSortTypePresenter();
            sortTypePresenter.attachView(CourseChapterListFragment.this);
        }
        Map<String,String> parameters=new HashMap<>();
        parameters.put("courseid",courseId);
        // Only 1 maps to "2"; any other current value requests "1", e.g. sortType 2 sends "1".
        parameters.put("sorttype",sortType==1?"2":"1");
        sortTypePresenter.loadSetCourseChapterSortType(getContext(),parameters,false);
    }
    //切换-升降序回调-SetCourseChapterSortTypeView------------------------------------------------
    @Override
    public void onSetCourseChapterSortTypeSuccess(SetCourseChapterSortTypeResEntity entity) {
        // Closes the progress dialog, takes the server's sort type for the label, and reloads the
        // list with the loader and auto-scroll.
        if(progressDialog!=null){
            dismissProgressDialog();
        }
        if(entity!=null){
            sortType=entity.getSorttype();
            if(entity.getSorttype()==1){
                sortIcon.setImageResource(R.mipmap.ic_course_chapter_sort_down);
                sortText.setText("降序");
            }else{
                sortIcon.setImageResource(R.mipmap.ic_course_chapter_sort_up);
                sortText.setText("升序");
            }
            //重新获取课程大小章节
            loadChapterList(true,false);
        }

    }
    /**
     * On failure the sort label is left unchanged and the server's message is shown as a toast.
     */
    @Override
    public void onSetCourseChapterSortTypeFailed(String msg) {
        if(progressDialog!=null){
            dismissProgressDialog();
        }
        ToastUtils.showToast(msg,false);
    }
    /**
     * Safe to call repeatedly; it only dismisses a dialog that is currently showing.
     */
    public void dismissProgressDialog(){
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * Replaces the progressDialog field with a new dialog bound to the host activity and returns
     * it; touchBack goes to the constructor unchanged.
     */
    public CustomProgressDialog showProgressDialog(String msg, boolean touchBack) {
        progressDialog= new CustomProgressDialog(getActivity(), msg, touchBack, true);
        return progressDialog;
    }

    /**
     * Every live open first goes through the server status check; the page itself opens in
     * onGetAliLiveStatusSuccess.
     */
    public final void openLiveCourse(String contentId){
        loadLiveStatus(contentId);
    }

    /**
     * When all three permissions are held, the page is opened on a posted Handler task. Otherwise
     * an explanation dialog is shown, its left button does nothing, and its right button requests
     * the permissions.
     */
    private void checkPermissionAndOpenAi(String contentId){
        // All three permissions must already be held to open the page directly. The page URL is
        // base + zenbeZaPage + "?contentid=<id>&courseid=<id>".
        if(XXPermissions.isGranted(getContext(),"android.permission.MANAGE_EXTERNAL_STORAGE","android.permission.CAMERA","android.permission.RECORD_AUDIO")){
            //已授权时直接打开AI课程页面
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getContext(),ZenbeZaH5Activity.class);
                    intent.putExtra("webUrl", FileUtils3.getBaseUrl()+ AppConfig.zenbeZaPage+"?contentid="+contentId+"&courseid="+courseId);
                    startActivity(intent);
                }
            });
        }else{
            new DialogBuilder2(getContext())
                    .title("授权提示").titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER)
                    .message("使用功能需要授予以下权限:"+"1.存储权限:选取本地图片文件上传"+"\n2.相机权限：拍照上传"+"\n3.录音机权限：音频录制")
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(final View v) {
                            XXPermissions.with(getContext())
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE","android.permission.CAMERA","android.permission.RECORD_AUDIO")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> granted, boolean all) {//完全同意
                                            // Opens the page only when every requested permission
                                            // was granted; a partial grant does nothing further
                                            // here.
                                            if(all){
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Intent intent = new Intent(getContext(),ZenbeZaH5Activity.class);
                                                        intent.putExtra("webUrl", FileUtils3.getBaseUrl()+ AppConfig.zenbeZaPage+"?contentid="+contentId+"&courseid="+courseId);
                                                        startActivity(intent);
                                                    }
                                                });
                                            }
                                        }
                                        @Override
                                        public void onDenied(List<String> denied, boolean never) {
                                            // never is true when the denial cannot be asked again.
                                            // In that case the denied list is passed to XXPermissions.startPermissionActivity
                                            // after the toast.
                                            if(never){//完全禁止
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                                                XXPermissions.startPermissionActivity(getActivity(),denied);
                                            }else{
                                                // When denial can be asked again, only a
                                                // partial-failure toast is shown and nothing opens.
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }


    /**
     * Opens the play page for liveContentId when islive is 1, otherwise toasts the server's tips;
     * a NullPointerException inside is ignored.
     */
    @Override
    public void onGetAliLiveStatusSuccess(GetAliLiveStatusResEntity entity) {
        if(entity!=null){
            try{
                if(entity.getIslive()==1){//正在直播
                    Intent intent=new Intent(getContext(), CoursePlayActivity.class);
                    intent.putExtra("courseid",courseId);
                    intent.putExtra("contentid",liveContentId);
                    startActivity(intent);
                }else{
                    ToastUtils.showToast(entity.getTips(),false);
                }
            }catch (NullPointerException e){
            }
        }
    }

    /**
     * Failures of the live-status request are only reported as a toast.
     */
    @Override
    public void onGetAliLiveStatusFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    public final void loadLiveStatus(String contentId){
        // Saved before the request so the success callback opens the same content.
        liveContentId=contentId;

        // Created and attached on the first live check and reused afterwards.
        if(liveStatusPresenter ==null){
            liveStatusPresenter =new GetAliLiveStatusPresenter();
            liveStatusPresenter.attachView(this);
        }
        Map<String,String> parameters=new HashMap<>();
        parameters.put("contentid",contentId);
        parameters.put("courseid",courseId);
        // Sent without a loading dialog; the result comes back through onGetAliLiveStatusSuccess
        // or onGetAliLiveStatusFailed.
        liveStatusPresenter.loadGetAliLiveStatus(getContext(),parameters,false);
    }
}
