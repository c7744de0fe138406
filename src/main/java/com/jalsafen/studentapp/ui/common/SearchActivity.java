/*
 * Drives a course search screen: init restores saved keyword history (a JSON list of strings in
 * SpUtil), wires the adapters and listeners, then requests default data (hint keyword, hot tags,
 * hot courses). Every way of starting a search (submitting typed text, tapping a hot or history
 * tag) goes through addSearchHistory, which moves the keyword to the front of the history and
 * starts a first-page request via loadSearchResults. Results arrive in onContentSearchSuccess,
 * with pageFlag as shared paging state: empty means the next response replaces the list, non-empty
 * means it is sent as startflag and the response is appended. History is written back to storage
 * in onDestroy.
 */
package com.jalsafen.studentapp.ui.common;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseCommonListAdapter;
import com.jalsafen.studentapp.adapter.SearchHotCourseListAdapter;
import com.jalsafen.studentapp.adapter.SearchRecordTagAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySearchBinding;
import com.jalsafen.studentapp.entity.ContentSearchResEntity;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetSearchDefaultDataResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.ContentSearchPresenter;
import com.jalsafen.studentapp.presenter.GetSearchDefaultDataPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import app.contract.ApiContracts;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the callbacks of both presenters; each presenter is created lazily and attached to this
 * activity on first use.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements ApiContracts.SearchDefaultDataCallback,ApiContracts.ContentSearchCallback {

    public GetSearchDefaultDataPresenter searchDefaultDataPresenter;
    public ContentSearchPresenter contentSearchPresenter;

    /**
     * Filled only from default data and cleared on every successful default-data response.
     */
    public List<String> hotTags = new ArrayList<>();
    /**
     * Most recent first, kept free of duplicates by addSearchHistory; the same list object is
     * handed to every new tag adapter.
     */
    public List<String> historyTags = new ArrayList<>();

    public SearchRecordTagAdapter hotTagAdapter;
    public SearchRecordTagAdapter historyTagAdapter;

    /**
     * Server-supplied keyword used as the field hint and as the fallback when empty text is
     * submitted; stays "" until default data arrives.
     */
    public String defaultSearch = "";

    public SearchHotCourseListAdapter hotCourseAdapter;
    public List<GetSearchDefaultDataResEntity.HotCourseBean> hotCourses = new ArrayList<>();
    /**
     * Paging cursor taken from the last search response; "" means the next request is a first
     * page.
     */
    public String pageFlag = "";
    public CourseCommonListAdapter courseAdapter;
    /**
     * Backing list of courseAdapter, mutated in place and followed by notifyDataSetChanged.
     */
    public List<CourseEntity> courses = new ArrayList<>();

    @Override
    public void init() {
        // EventBus throws if a subscriber registers twice, so registration is guarded; onDestroy
        // unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initListener();
        // The stored value is the JSON written in onDestroy, or "" after the user clears history,
        // which hides the section.
        String history = (String)SpUtil.get(mContext, "zg_search_history","");
        if(StringUtils2.isEmptyOrNull(history)){
            binding.llParentHistorySearch.setVisibility(View.GONE);
        }else{
            Gson gson = new Gson();
            List<String> historyList = gson.fromJson(history, new TypeToken<List<String>>() {}.getType());
            // A null parse result hides the section instead of binding an adapter.
            if(historyList!= null){
                historyTags.addAll(historyList);
                historyTagAdapter = new SearchRecordTagAdapter(mContext,historyTags);
                binding.flowSearchHistory.setAdapter(historyTagAdapter);
                binding.llParentHistorySearch.setVisibility(View.VISIBLE);
            }else{
                binding.llParentHistorySearch.setVisibility(View.GONE);
            }
        }
        // Both hot sections start hidden and are revealed only by onSearchDefaultDataSuccess when
        // it has data.
        binding.llParentHotSearch.setVisibility(View.GONE);
        binding.tvTextHotCourse.setVisibility(View.GONE);

        /****** hot course *******/
        binding.rcHotCourse.setLayoutManager(new LinearLayoutManager(mContext));
        hotCourseAdapter = new SearchHotCourseListAdapter(hotCourses);
        binding.rcHotCourse.setAdapter(hotCourseAdapter);

        hotCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(hotCourses.size() > 0 && position < hotCourses.size() && position >= 0) {
                    GetSearchDefaultDataResEntity.HotCourseBean temBean = hotCourses.get(position);
                    // Hot courses without a course id are ignored; a missing detail view is passed
                    // on as "".
                    if(temBean != null && !StringUtils2.isEmptyOrNull(temBean.getCourseid())){
                        FileUtils3.openCourseDetail(mContext, temBean.getCourseid(),StringUtils2.isEmptyOrNull(temBean.getDetailview())?"":temBean.getDetailview());
                    }
                }
            }
        });

        /******** course ******/
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(mContext));
        courseAdapter = new CourseCommonListAdapter(courses);
        binding.rcCourse.setAdapter(courseAdapter);

        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(courses.size() > 0 && position < courses.size() && position >= 0) {
                    CourseEntity temBean = courses.get(position);
                    // Unlike hot courses, result items open without checking the course id.
                    if(temBean != null ){
                        FileUtils3.openCourseDetail(mContext, temBean.getCourseid(),StringUtils2.isEmptyOrNull(temBean.getDetailview())?"":temBean.getDetailview());
                    }
                }
            }
        });

        binding.smartCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the cursor and the no-more-data flag so the request is a
                // first page whose response replaces the list; no loading dialog is shown.
                pageFlag = "";
                binding.smartCourse.setNoMoreData(false);
                loadSearchResults(false);
            }
        });
        binding.smartCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageFlag is left as is, so the previous response's cursor is sent as startflag.
                loadSearchResults(false);
            }
        });

        loadDefaultSearchData();
    }

    private void initListener() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled and consumed by returning true; other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Logger.log("onEditorAction", "onEditorAction="+binding.etSearch.getText().toString().trim());
                    String keyword = binding.etSearch.getText().toString().trim();
                    if(!StringUtils2.isEmptyOrNull(keyword)) {
                        addSearchHistory(keyword);
                    }else{
                        // fall back to the default keyword shown as hint
                        if(!StringUtils2.isEmptyOrNull(defaultSearch)) {
                            // The fallback must be written into the field first, because
                            // loadSearchResults reads the keyword from the field, not from the
                            // argument of addSearchHistory.
                            binding.etSearch.setText(defaultSearch);
                            binding.etSearch.setSelection(defaultSearch.length());
                            addSearchHistory(defaultSearch);
                        }else{
                            // With both the field and the default keyword empty, no request is
                            // made.
                            ToastUtils.showToast("请输入搜索关键字", false);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        binding.flowSearchHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if(hotTags.size() > 0 && position < hotTags.size() && position>=0) {
                    String courseName = hotTags.get(position);
                    if (!StringUtils2.isEmptyOrNull(courseName)) {
                        // Set before addSearchHistory for the same reason: the request reads the
                        // keyword from the field.
                        binding.etSearch.setText(courseName);
                        binding.etSearch.setSelection(courseName.length());
                        addSearchHistory(courseName);
                    }
                }
                // Returning false leaves the tag layout's own click handling in effect.
                return false;
            }
        });

        binding.flowSearchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if(historyTags.size() > 0 && position < historyTags.size() && position>=0) {
                    String courseName = historyTags.get(position);
                    if (!StringUtils2.isEmptyOrNull(courseName)) {
                        binding.etSearch.setText(courseName);
                        binding.etSearch.setSelection(courseName.length());
                        // Re-searching a history tag moves it to the front of the history.
                        addSearchHistory(courseName);
                    }
                }
                return false;
            }
        });

        binding.llClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBuilder dialogBuilder = new DialogBuilder(mContext);
                dialogBuilder.title("").message("确认清空记录？")
                        .leftText("确认").leftTextColor(ResourceUtils.getColorRes(R.color.color_red))
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Storage is cleared at once and the list emptied; onDestroy saves
                                // only a non-empty list, so the "" value stays.
                                SpUtil.put(mContext,"zg_search_history","");
                                historyTags.clear();
                                historyTagAdapter = new SearchRecordTagAdapter(mContext,historyTags);
                                binding.flowSearchHistory.setAdapter(historyTagAdapter);
                                binding.llParentHistorySearch.setVisibility(View.GONE);
                            }
                        }).rightText("取消").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).build().show();
            }
        });

        // The right button behaves like the back key.
        binding.tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackNavigation();
            }
        });
    }

    /**
     * Example: history [a, b, c] and keyword b gives remove then insert at 0, so [b, a, c]; a new
     * keyword d then gives [d, b, a, c]. The list has no size limit. A new adapter is built each
     * time, then paging is reset and a first-page search starts with the loading dialog.
     */
    public final void addSearchHistory(String keyword){
        // remove(Object) drops the first equal string; entries are unique, so that is the only
        // one.
        if(historyTags.size() > 0 && historyTags.contains(keyword)){
            historyTags.remove(keyword);
        }
        historyTags.add(0,keyword);

        historyTagAdapter = new SearchRecordTagAdapter(mContext,historyTags);
        binding.flowSearchHistory.setAdapter(historyTagAdapter);
        binding.llParentHistorySearch.setVisibility(View.VISIBLE);

        pageFlag = "";
        binding.smartCourse.setNoMoreData(false);
        loadSearchResults(true);
    }

    /**
     * While results are shown, back hides them and clears the field, returning to the hot and
     * history view; otherwise the activity closes.
     */
    private void handleBackNavigation() {
        if (binding.rlParentCourse.getVisibility() == View.VISIBLE) {
            binding.rlParentCourse.setVisibility(View.GONE);
            binding.etSearch.setText("");
        } else {
            finish();
        }
    }

    /**
     * An empty hot list leaves the section as it was, which init hides.
     */
    public final void showHotTags() {
        if (hotTags.size() > 0) {
            hotTagAdapter = new SearchRecordTagAdapter(mContext, hotTags);
            binding.flowSearchHot.setAdapter(hotTagAdapter);
            binding.llParentHotSearch.setVisibility(View.VISIBLE);
        }
    }

    public final void loadDefaultSearchData() {
        if (searchDefaultDataPresenter == null) {
            searchDefaultDataPresenter = new GetSearchDefaultDataPresenter();
            searchDefaultDataPresenter.attachView(this);
        }
        // The default-data request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        searchDefaultDataPresenter.loadGetSearchDefaultData(mContext, map, true);
    }

    /**
     * The keyword is the trimmed text of etSearch at call time. "startflag" is sent only when a
     * previous response supplied a non-empty pageFlag. isShowLoading is passed to the presenter
     * unchanged: a new search passes true, refresh and load-more pass false.
     */
    public final void loadSearchResults(boolean isShowLoading) {
        // Created once and reused for new searches, refresh and load-more.
        if (contentSearchPresenter == null) {
            contentSearchPresenter = new ContentSearchPresenter();
            contentSearchPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyword", binding.etSearch.getText().toString().trim());
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            map.put("startflag", pageFlag);
        }
        contentSearchPresenter.loadContentSearch(mContext, map, isShowLoading);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {}

    @Override
    public void onSearchDefaultDataSuccess(GetSearchDefaultDataResEntity getSearchDefaultDataResEntity) {
        // Both lists are cleared first, so a reload replaces rather than appends; a null response
        // leaves them empty.
        hotTags.clear();
        hotCourses.clear();
        if(getSearchDefaultDataResEntity != null){
            GetSearchDefaultDataResEntity.SearchDefaultDataBean defaultData = getSearchDefaultDataResEntity.getSearchdefaultdata();
            if(defaultData!= null){
                // The hint changes only for a non-empty value, but an empty value still overwrites
                // defaultSearch and turns off the empty-submit fallback.
                defaultSearch = defaultData.getDefaultsearch();
                if(!StringUtils2.isEmptyOrNull(defaultSearch)){
                    binding.etSearch.setHint(defaultSearch);
                }
                List<String> hotTagsList = defaultData.getHottags();
                if(hotTagsList != null){
                    hotTags.addAll(hotTagsList);
                }
            }
            List<GetSearchDefaultDataResEntity.HotCourseBean> hotCourseBeans = getSearchDefaultDataResEntity.getHotcourselist();
            if(hotCourseBeans!= null){
                hotCourses.addAll(hotCourseBeans);
            }
        }
        showHotTags();
        hotCourseAdapter.notifyDataSetChanged();
        // The hot-course heading appears only when at least one hot course came back.
        if(hotCourses.size() > 0){
            binding.tvTextHotCourse.setVisibility(View.VISIBLE);
        }else{
            binding.tvTextHotCourse.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchDefaultDataFailed(String s) {

    }

    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Only a non-empty history is saved. Any exception from serialising or saving is
            // swallowed, so unregistering still runs.
            if (historyTags.size() > 0) {
                Gson gson = new Gson();
                String json = gson.toJson(historyTags);
                SpUtil.put(mContext,"zg_search_history",json);
            }
        }catch (Exception e){

        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoadingDialog(String desc, boolean cancel) {
        // Any open dialog is dismissed first, so at most one loading dialog is shown.
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(desc, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void onContentSearchFailed(String s) {
        ToastUtils.showToast(s, false);
        // Failure ends whichever indicator is active: refresh if refreshing, otherwise load-more.
        // The current list is left untouched.
        if(binding.smartCourse.getState() == RefreshState.Refreshing){
            binding.smartCourse.finishRefresh();
        }else{
            binding.smartCourse.finishLoadMore();
        }
    }

    @Override
    public void onContentSearchSuccess(ContentSearchResEntity contentSearchResEntity) {
        try{
            // This must run before pageFlag is overwritten below: an empty flag here means the
            // response answers a first-page request. Example: a search sends no startflag, the
            // list is cleared and the response flag "p2" is stored; load-more sends startflag "p2"
            // and its results are appended. A response with an empty pageflag makes the next
            // load-more a first-page request that replaces the list.
            if(StringUtils2.isEmptyOrNull(pageFlag)){
                courses.clear();
            }
            if(contentSearchResEntity != null){
                pageFlag = contentSearchResEntity.getPageflag();
                List<CourseEntity> temCourses = contentSearchResEntity.getCourselist();
                if(temCourses != null){
                    // A non-empty page finishes normally. An empty or missing list finishes a
                    // refresh normally, but marks load-more as having no more data until a refresh
                    // or new search resets it.
                    if(temCourses.size() > 0){
                        courses.addAll(temCourses);
                        if(binding.smartCourse.getState() == RefreshState.Refreshing){
                            binding.smartCourse.finishRefresh();
                        }else{
                            binding.smartCourse.finishLoadMore();
                        }
                    }else{
                        if(binding.smartCourse.getState() == RefreshState.Refreshing){
                            binding.smartCourse.finishRefresh();
                        }else{
                            binding.smartCourse.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else{
                    if(binding.smartCourse.getState() == RefreshState.Refreshing){
                        binding.smartCourse.finishRefresh();
                    }else{
                        binding.smartCourse.finishLoadMoreWithNoMoreData();
                    }
                }
            }else{
                if(binding.smartCourse.getState() == RefreshState.Refreshing){
                    binding.smartCourse.finishRefresh();
                }else{
                    binding.smartCourse.finishLoadMoreWithNoMoreData();
                }
            }
            // The results panel is shown after every success, even an empty one. The empty-state
            // view follows the total accumulated count, not the size of this page.
            courseAdapter.notifyDataSetChanged();
            binding.rlParentCourse.setVisibility(View.VISIBLE);
            if(courses.size() > 0){
                binding.llParentEmptySearch.setVisibility(View.GONE);
            }else{
                binding.llParentEmptySearch.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){

        }
    }
}
