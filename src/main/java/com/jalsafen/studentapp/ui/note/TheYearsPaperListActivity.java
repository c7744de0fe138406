/*
 * Shows a paged, searchable list of past exam papers that can be narrowed by grade, subject and
 * paper type, and opens a paper's detail screen on tap. init wires the list, pull-to-refresh,
 * load-more, the three filter dropdowns and the search box, then asks for the filter options and
 * the first page. pageFlag is the shared paging cursor: an empty value makes the next request a
 * first-page request whose success clears the list, and each success stores the server's next flag
 * for load-more to send back. The filter lists filled by the filter callback gate whether each
 * dropdown can open, and opening a paper first checks the storage permission.
 */
package com.jalsafen.studentapp.ui.note;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ThePaperListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTheYearsPaperListBinding;
import com.jalsafen.studentapp.entity.GetThePaperFilterResEntity;
import com.jalsafen.studentapp.entity.GetThePaperListResEntity;
import com.jalsafen.studentapp.entity.ThePaperEntity;
import com.jalsafen.studentapp.presenter.GetThePaperFilterPresenter;
import com.jalsafen.studentapp.presenter.GetThePaperListPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.pop.PopPaperFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheYearsPaperListActivity extends BaseActivity<ActivityTheYearsPaperListBinding>
        implements ApiContracts.ThePaperListCallback, ApiContracts.GetThePaperFilterView {

    /**
     * Backing list handed to the adapter at construction, so every change here must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    public List<ThePaperEntity> questionList = new ArrayList<>();
    public ThePaperListAdapter adapter;
    /**
     * Paging cursor from the last successful page; empty means the next load starts from the first
     * page and replaces the list instead of appending.
     */
    public String pageFlag = "";

    public GetThePaperListPresenter listPresenter;
    public GetThePaperFilterPresenter filterPresenter;

    /**
     * Options for the three dropdowns, empty until onGetThePaperFilterSuccess fills them; while
     * empty the matching button only shows a toast.
     */
    public List<String> gradeList = new ArrayList<>();
    public List<String> subjectList = new ArrayList<>();
    public List<String> typeList = new ArrayList<>();
    /**
     * Current selections and search text; an empty string means that criterion is left out of the
     * request.
     */
    public String gradeName = "";
    public String subjectName = "";
    public String paperType = "";
    public String keyword = "";

    /**
     * Holds only the most recently created popup, which each filter button checks first so that a
     * second tap closes the open popup instead of stacking another.
     */
    public PopPaperFilter popFilter = null;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString(R.string.string_all_years_paper));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcTheYearsPaper.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ThePaperListAdapter(questionList);
        binding.rcTheYearsPaper.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a stale position once the list has been cleared or replaced by a
                // refresh.
                if(questionList.size() > 0 && position < questionList.size() && position >= 0){
                    ThePaperEntity paperEntity = questionList.get(position);
                    // Items without an id are ignored, since the detail screen is opened by id
                    // alone.
                    if(paperEntity != null && !StringUtils2.isEmpty(paperEntity.getId())){
                        openDetailOrRequestPermission(paperEntity.getId());
                    }
                }
            }
        });

        binding.smartTheYearsPaper.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageFlag = "";
                // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData or a failed
                // load had switched it off.
                binding.smartTheYearsPaper.setNoMoreData(false);
                // Passes false because the pull indicator already shows progress, so no loading
                // dialog is needed.
                loadPapers(false);
            }
        });
        binding.smartTheYearsPaper.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps pageFlag as it is, so the request carries startflag and the result is
                // appended.
                loadPapers(false);
            }
        });

        initListener();

        loadFilters();
        loadPapers(true);
    }

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llFilterGrades.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //年级筛选
                if(popFilter != null && popFilter.isShowing()){
                    // Any filter button closes whichever popup is open and stops there; the
                    // dismiss listener then restores the button styles.
                    popFilter.dismiss();
                    return;
                }
                // The options arrive asynchronously from loadFilters, so a tap before they arrive,
                // or after that request failed, only shows a toast.
                if(gradeList.size() <= 0){
                    ToastUtils.show("年级筛选数据准备中，请稍后重试",false);
                    return;
                }
                // Highlights the active button; resetFilterViews undoes it when the popup is
                // dismissed.
                binding.tvFilterGrades.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                binding.ivFilterGrades.setImageResource(R.mipmap.ic_paper_filter_arrow_up_blue);
                //弹出PopupWindow
                popFilter = new PopPaperFilter(mContext,gradeList,gradeName,"grade");

                popFilter.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        resetFilterViews();
                    }
                });
                // An empty choice clears the grade filter and restores the placeholder label;
                // either way pageFlag is reset so the reload replaces the list from the first
                // page.
                popFilter.setOnFilterListener(new PopPaperFilter.OnFilterListener() {
                    @Override
                    public void onFilter(String type) {
                        if(!StringUtils2.isEmpty(type)){
                            binding.tvFilterGrades.setText(type);
                            gradeName = type;
                        }else {
                            binding.tvFilterGrades.setText("选择年级");
                            gradeName = "";
                        }
                        pageFlag = "";
                        binding.smartTheYearsPaper.setNoMoreData(false);
                        loadPapers(true);
                    }
                });
                // Drops the popup down below the divider under the filter bar.
                popFilter.showAsDropDown(binding.viewLine);
            }
        });

        binding.llFilterSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //科目筛选
                if(popFilter != null && popFilter.isShowing()){
                    popFilter.dismiss();
                    return;
                }
                // Same flow as the grade button, but using subjectList and subjectName.
                if(subjectList.size() <= 0){
                    ToastUtils.show("科目筛选数据准备中，请稍后重试",false);
                    return;
                }
                binding.tvFilterSubject.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                binding.ivFilterSubject.setImageResource(R.mipmap.ic_paper_filter_arrow_up_blue);
                //弹出PopupWindow
                popFilter = new PopPaperFilter(mContext,subjectList,subjectName,"subject");
                popFilter.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        resetFilterViews();
                    }
                });
                popFilter.setOnFilterListener(new PopPaperFilter.OnFilterListener() {
                    @Override
                    public void onFilter(String type) {
                        if(!StringUtils2.isEmpty(type)){
                            binding.tvFilterSubject.setText(type);
                            subjectName = type;
                        }else {
                            binding.tvFilterSubject.setText("选择科目");
                            subjectName = "";
                        }
                        pageFlag = "";
                        binding.smartTheYearsPaper.setNoMoreData(false);
                        loadPapers(true);
                    }
                });
                popFilter.showAsDropDown(binding.viewLine);
            }
        });

        binding.llFilterType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //试卷类型筛选
                if(popFilter != null && popFilter.isShowing()){
                    popFilter.dismiss();
                    return;
                }
                // Same flow as the grade button, but using typeList and paperType.
                if(typeList.size() <= 0){
                    ToastUtils.show("试卷类型筛选数据准备中，请稍后重试",false);
                    return;
                }
                binding.tvFilterType.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                binding.ivFilterType.setImageResource(R.mipmap.ic_paper_filter_arrow_up_blue);
                //弹出PopupWindow
                popFilter = new PopPaperFilter(mContext,typeList,paperType,"type");
                popFilter.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        resetFilterViews();
                    }
                });
                popFilter.setOnFilterListener(new PopPaperFilter.OnFilterListener() {
                    @Override
                    public void onFilter(String type) {
                        if(!StringUtils2.isEmpty(type)){
                            binding.tvFilterType.setText(type);
                            paperType = type;
                        }else {
                            binding.tvFilterType.setText("试卷类型");
                            paperType = "";
                        }
                        pageFlag = "";
                        binding.smartTheYearsPaper.setNoMoreData(false);
                        loadPapers(true);
                    }
                });
                popFilter.showAsDropDown(binding.viewLine);
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so whitespace alone counts as no keyword and is left out of
                // the request.
                keyword = binding.etSearch.getText().toString().trim();
                pageFlag = "";
                binding.smartTheYearsPaper.setNoMoreData(false);
                loadPapers(true);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action and returns true to consume it; any
                // other action returns false so the default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    keyword = v.getText().toString().trim();
                    pageFlag = "";
                    binding.smartTheYearsPaper.setNoMoreData(false);
                    loadPapers(true);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Opens the detail screen for the given paper id if MANAGE_EXTERNAL_STORAGE is granted;
     * otherwise it explains the need in a dialog and requests the permission only after the user
     * confirms.
     */
    private void openDetailOrRequestPermission(String id){
        if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            //已经拥有该权限，执行下一步操作
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Posting through a Handler created on this thread starts the activity on a
                    // later turn of the message loop rather than inside the click callback.
                    Intent intent = new Intent(mContext, ThePaperDetail2Activity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            });
        }else{
            // The cancel button's handler is empty, so declining neither requests the permission
            // nor opens the paper.
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用历年真题功能需要授予以下权限:\n1.存储权限:保存或预览相关资料")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Opens the paper only when every requested permission was
                                    // granted; a partial grant does nothing here.
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(mContext, ThePaperDetail2Activity.class);
                                                intent.putExtra("id", id);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // When the user has chosen not to be asked again, the system
                                    // dialog can no longer appear, so the user is sent to the
                                    // permission settings screen instead.
                                    if (doNotAskAgain) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(mContext, permissions);
                                        return;
                                    }
                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                }
                            });
                        }
                    })
                    .build()
                    .show();
        }
    }

    @Override
    public void onThePaperListSuccess(GetThePaperListResEntity resEntity) {
        // pageFlag still holds the flag this request was sent with, so an empty value identifies a
        // first-page response whose results replace the list.
        if(StringUtils2.isEmpty(pageFlag)){
            questionList.clear();
        }
        // The next page's flag is stored before the items are read, so the following load-more
        // continues from here.
        if(resEntity != null){
            //更新标识字段
            pageFlag = resEntity.getPageflag();
            List<ThePaperEntity> resList = resEntity.getGoodpaperlist();
            if(resList != null){
                questionList.addAll(resList);
                // An empty page and a missing list are handled the same way. Only a non-empty page
                // takes the finishLoadMore() branch when not refreshing.
                if(resList.size() > 0){
                    // The layout's current state decides which indicator to close: a
                    // pull-to-refresh is simply finished, while a load-more is finished normally
                    // only when the page had items.
                    if(binding.smartTheYearsPaper.getState() == RefreshState.Refreshing){
                        binding.smartTheYearsPaper.finishRefresh();
                    }else {
                        binding.smartTheYearsPaper.finishLoadMore();
                    }
                }else {
                    if(binding.smartTheYearsPaper.getState() == RefreshState.Refreshing){
                        binding.smartTheYearsPaper.finishRefresh();
                    }else {
                        // An empty page during load-more marks the end of the data, which blocks
                        // further load-more until a refresh or a new filter calls
                        // setNoMoreData(false).
                        binding.smartTheYearsPaper.finishLoadMoreWithNoMoreData();
                    }
                }
            }else {
                if(binding.smartTheYearsPaper.getState() == RefreshState.Refreshing){
                    binding.smartTheYearsPaper.finishRefresh();
                }else {
                    binding.smartTheYearsPaper.finishLoadMoreWithNoMoreData();
                }
            }
        }else {
            // A null response is handled like an empty page, except that pageFlag is left
            // unchanged.
            if(binding.smartTheYearsPaper.getState() == RefreshState.Refreshing){
                binding.smartTheYearsPaper.finishRefresh();
            }else {
                binding.smartTheYearsPaper.finishLoadMoreWithNoMoreData();
            }
        }

        adapter.notifyDataSetChanged();
        // The status view switches between the list and the empty state based on everything loaded
        // so far, not just the latest page.
        if(questionList.size() > 0){
            binding.statusViewTheYearsPaper.showContent();
        }else {
            binding.statusViewTheYearsPaper.showEmpty();
        }
    }

    @Override
    public void onThePaperListFailed(String errorMsg) {
        // A failed first-page request still clears the old results so they are not shown under the
        // new criteria, while a failed load-more keeps what is already shown.
        if(StringUtils2.isEmpty(pageFlag)){
            questionList.clear();
        }
        adapter.notifyDataSetChanged();
        if(binding.smartTheYearsPaper.getState() == RefreshState.Refreshing){
            binding.smartTheYearsPaper.finishRefresh();
        }else {
            // A failed load-more also switches load-more off; pulling to refresh or changing a
            // filter re-enables it.
            binding.smartTheYearsPaper.finishLoadMoreWithNoMoreData();
        }
        if(questionList.size() > 0){
            binding.statusViewTheYearsPaper.showContent();
        }else {
            binding.statusViewTheYearsPaper.showEmpty();
        }
    }

    /**
     * Dismisses any loading dialog already showing before displaying the new one, so repeated
     * requests never leave two dialogs on screen.
     */
    @Override
    public void showLoadingDialog(String message, boolean isCancel) {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(message,isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetThePaperFilterSuccess(GetThePaperFilterResEntity resEntity) {
        // Each list is replaced only when the server returns it; a null list keeps its previous
        // contents, so the matching dropdown stays usable or stays blocked.
        if(resEntity != null){
            List<String> gradeList_ = resEntity.getGradenamelist();
            if(gradeList_ != null){
                this.gradeList.clear();
                this.gradeList.addAll(gradeList_);
            }
            List<String> subjectList_ = resEntity.getSubjectnamelist();
            if(subjectList_ != null){
                this.subjectList.clear();
                this.subjectList.addAll(subjectList_);
            }
            List<String> typeList_ = resEntity.getPapertypelist();
            if(typeList_ != null){
                this.typeList.clear();
                this.typeList.addAll(typeList_);
            }
        }
    }

    /**
     * Nothing is done here, so the option lists stay empty and the filter buttons keep answering
     * with the "data not ready" toast.
     */
    @Override
    public void onGetThePaperFilterFailed(String errorMsg) {

    }

    /**
     * Creates and attaches the presenter on first use so later calls reuse it, then requests the
     * options with no parameters and false as the third argument.
     */
    public final void loadFilters(){
        if(filterPresenter == null){
            filterPresenter = new GetThePaperFilterPresenter();
            filterPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        filterPresenter.loadGetThePaperFilter(mContext,params,false);
    }

    /**
     * Builds the list request from the shared state, adding only non-empty values, so that with no
     * cursor, filters or keyword the map is empty.
     */
    public final void loadPapers(boolean needLoading){
        if(listPresenter == null){
            listPresenter = new GetThePaperListPresenter();
            listPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        // A non-empty cursor means this request continues the current list from that point.
        if(!StringUtils2.isEmpty(pageFlag)){
            params.put("startflag",pageFlag);
        }else {
            // Without a cursor this is a first-page load, so the keyword is re-read from the box;
            // a refresh or a filter change therefore also applies any text typed but not yet
            // submitted.
            keyword = binding.etSearch.getText().toString().trim();
        }
        if(!StringUtils2.isEmpty(gradeName)){
            params.put("gradename",gradeName);
        }
        if(!StringUtils2.isEmpty(subjectName)){
            params.put("subjectname",subjectName);
        }
        if(!StringUtils2.isEmpty(paperType)){
            params.put("papertype",paperType);
        }
        if(!StringUtils2.isEmpty(keyword)){
            params.put("keyword",keyword);
        }
        listPresenter.loadGetThePaperList(mContext,params,needLoading);
    }

    /**
     * Resets all three buttons to the unselected style, whichever popup was dismissed.
     */
    public final void resetFilterViews(){
        binding.tvFilterGrades.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
        binding.tvFilterSubject.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
        binding.tvFilterType.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
        binding.ivFilterGrades.setImageResource(R.mipmap.ic_paper_filter_arrow);
        binding.ivFilterSubject.setImageResource(R.mipmap.ic_paper_filter_arrow);
        binding.ivFilterType.setImageResource(R.mipmap.ic_paper_filter_arrow);
    }
}
