/*
 * Shows the user's note papers as a paged list that can be pulled to refresh and loaded page by
 * page, with three drop-down filters for subject, upload time and grade. The filter fields hold
 * the current choices, and fetchPaperList turns them into request parameters. The presenter
 * callbacks either replace paperList or add to it, depending on the pageFlag cursor: an empty
 * cursor means a first-page request. fetchPaperFilters loads the filter options once, and these
 * options are handed to each pop as it is built. A long press records selectedPosition, and both
 * the delete request and its success callback read it. EventBus messages can force a refresh or
 * set a single subject filter from outside.
 */
package app.zenvevel;

import event.EventBusHelper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.NotePaperListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentNoteListPaperBinding;
import com.jalsafen.studentapp.entity.GetPaperListFilterResEntity;
import com.jalsafen.studentapp.entity.GetUserPaperListResEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NotePaperEntity;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;
import com.jalsafen.studentapp.entity.NoteUploadTimeEntity;
import com.jalsafen.studentapp.presenter.DelUserPaperPresenter;
import com.jalsafen.studentapp.presenter.GetPaperListFilterPresenter;
import com.jalsafen.studentapp.presenter.GetUserPaperListPresenter;
import com.jalsafen.studentapp.ui.note.NotePaperDetailActivity;
import com.jalsafen.studentapp.widget.dialog.CtFilterCustomTimeDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.pop.PopCtFilterSubject;
import com.jalsafen.studentapp.widget.pop.PopCtFilterTime;
import com.jalsafen.studentapp.widget.pop.PopNoteFilterGrades;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the three view contracts so that the list, filter and delete presenters can each call
 * back into this fragment once attached.
 */
public class NotePaperListFragment extends BaseLazyFragment<FragmentNoteListPaperBinding> implements ApiContracts.UserPaperListView, ApiContracts.PaperListFilterView, ApiContracts.DelUserPaperView {
    /**
     * A new pop is built on every open. The field keeps the current instance so the other filter
     * buttons and onPause can dismiss it.
     */
    public PopCtFilterSubject subjectFilterPop;
    public PopCtFilterTime timeFilterPop;
    public PopNoteFilterGrades gradeFilterPop;
    /**
     * The three option lists stay empty until onGetPaperListFilterSuccess fills them, so a pop
     * opened before then gets no options.
     */
    public List<NoteSubjectEntity> subjectList = new ArrayList<>();
    public List<NoteUploadTimeEntity> uploadTimeList = new ArrayList<>();
    public List<GradeEntity> gradeList = new ArrayList<>();
    /**
     * Paging cursor taken from the last list response. While it is empty, the next request carries
     * no startflag and a successful reply clears paperList first.
     */
    public String pageFlag = "";
    /**
     * Read from the fragment arguments in initViews. If both id and name are present they seed the
     * subject filter before the first fetch.
     */
    public String subjectId = "";
    public String subjectName = "";
    /**
     * Selected ids and names are kept as parallel lists. They are cleared and refilled in place
     * rather than replaced, and fetchPaperList sends the ids comma-joined.
     */
    public List<String> selectedSubjectIds = new ArrayList<>();
    public List<String> selectedSubjectNames = new ArrayList<>();
    public List<String> selectedGradeIds = new ArrayList<>();
    public List<String> selectedGradeNames = new ArrayList<>();
    /**
     * Time filter state. fetchPaperList treats an empty or "-1" start or end as no time range.
     */
    public String filterTimeType = "";
    public String filterTimeStart = "";
    public String filterTimeEnd = "";
    public NotePaperListAdapter paperAdapter;
    public List<NotePaperEntity> paperList = new ArrayList<>();
    public GetUserPaperListPresenter userPaperPresenter;
    public DelUserPaperPresenter delPaperPresenter;
    /**
     * Index of the long-pressed paper, with -1 meaning none. The long-press handler sets it, and
     * deletePaper and onDelUserPaperSuccess read it.
     */
    public int selectedPosition = -1;
    public GetPaperListFilterPresenter filterPresenter;

    /**
     * Clearing pageFlag makes the next successful reply replace the list. setNoMoreData(false)
     * turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
     */
    private void refreshPaperList(){
        pageFlag = "";
        binding.smartPaperList.setNoMoreData(false);
        fetchPaperList();
    }

    /**
     * 显示删除弹窗
     */
    private void showDeleteConfirmDialog(){
        // Only the right button does anything here: it calls deletePaper, which acts on the
        // selectedPosition recorded just before this dialog was shown.
        DialogBuilder2 builder = new DialogBuilder2(context);
        builder.title("确认删除该试卷？")
                .message("")
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deletePaper();
                    }
                })
                .build()
                .show();
    }

    /**
     * 初始化事件
     */
    private void initListener(){
        // Pull-to-refresh does the same three steps as refreshPaperList, starting again from the
        // first page with load-more enabled.
        binding.smartPaperList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageFlag = "";
                binding.smartPaperList.setNoMoreData(false);
                fetchPaperList();
            }
        });

        // Load-more leaves pageFlag as it is, so the request carries startflag and its results are
        // appended.
        binding.smartPaperList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                fetchPaperList();
            }
        });

        // Each filter button first closes the other two pops, so at most one is shown at a time. A
        // tap on the button whose pop is open only closes it.
        binding.llFilterSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeFilterPop!=null&&timeFilterPop.isShowing()){
                    timeFilterPop.dismiss();
                }
                if (gradeFilterPop!=null&&gradeFilterPop.isShowing()){
                    gradeFilterPop.dismiss();
                }
                if (subjectFilterPop!=null&&subjectFilterPop.isShowing()){
                    subjectFilterPop.dismiss();
                    // Returning here makes a second tap close the pop rather than build a new one.
                    return;
                }
                // Built from the current selection and options, so the pop opens showing the
                // filters that are already applied.
                subjectFilterPop = new PopCtFilterSubject(context,selectedSubjectIds,selectedSubjectNames,subjectList);

                subjectFilterPop.setOnChildListener(new PopCtFilterSubject.OnChildListener() {
                    @Override
                    public void onSure(List<String> selectedIds, List<String> selectedNames) {
                        // Copies the confirmed choice into the fields before refreshPaperList,
                        // because fetchPaperList reads these lists to build the subjectids
                        // parameter.
                        selectedSubjectIds.clear();
                        selectedSubjectIds.addAll(selectedIds);
                        selectedSubjectNames.clear();
                        selectedSubjectNames.addAll(selectedNames);
                        binding.tvFilterSubject.setText(StringUtils2.joinWithComma(selectedSubjectNames));
                        refreshPaperList();
                    }
                });

                // Dismissing the pop restores the gray label and down arrow. Opening it, a few
                // lines below, switches them to the primary colour and the up arrow.
                subjectFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.tvFilterSubject.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                        binding.ivFilterSubject.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                    }
                });

                subjectFilterPop.showAsDropDown(binding.llParentFilter);

                binding.tvFilterSubject.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                binding.ivFilterSubject.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
            }
        });

        binding.llFilterTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subjectFilterPop!=null&&subjectFilterPop.isShowing()){
                    subjectFilterPop.dismiss();
                }
                if (gradeFilterPop!=null&&gradeFilterPop.isShowing()){
                    gradeFilterPop.dismiss();
                }
                if (timeFilterPop!=null&&timeFilterPop.isShowing()){
                    timeFilterPop.dismiss();
                    return;
                }
                // The pop gets the current type, start and end so it can show the active time
                // choice.
                timeFilterPop = new PopCtFilterTime(context,uploadTimeList,filterTimeType,filterTimeStart,filterTimeEnd);

                timeFilterPop.setOnChildListener(new PopCtFilterTime.OnChildListener() {
                    // onCustom opens a separate dialog. Cancelling it only closes the pop and
                    // leaves the time filter as it was.
                    @Override
                    public void onCustom() {
                        CtFilterCustomTimeDialog ctFilterCustomTimeDialog = new CtFilterCustomTimeDialog(context);

                        ctFilterCustomTimeDialog.setOnChildListener(new CtFilterCustomTimeDialog.OnChildListener() {
                            @Override
                            public void onCancel() {
                                if (timeFilterPop!=null&&timeFilterPop.isShowing()){
                                    timeFilterPop.dismiss();
                                }
                            }

                            @Override
                            public void onSure(String startTime, String endTime) {
                                if (timeFilterPop!=null&&timeFilterPop.isShowing()){
                                    timeFilterPop.dismiss();
                                }
                                filterTimeStart = startTime;
                                filterTimeEnd = endTime;
                                // The type is set to "自定义" so that the next time the pop opens it
                                // is given the custom state. The label becomes start, then "~",
                                // then end, for example "A~B".
                                filterTimeType = "自定义";
                                binding.tvFilterTime.setText(filterTimeStart);
                                binding.tvFilterTime.append("~");
                                binding.tvFilterTime.append(filterTimeEnd);
                                refreshPaperList();
                            }
                        });
                        ctFilterCustomTimeDialog.show();
                    }

                    @Override
                    public void onSure(String filterTimeType0, String startTime, String endTime) {
                        // Sets the label by type: "全部" restores "上传时间", "自定义" shows start~end, and
                        // any other type shows its own text. Start and end are stored in every
                        // case, but are only sent when neither is empty or "-1".
                        if (filterTimeType0.equals("全部")){
                            binding.tvFilterTime.setText("上传时间");
                        }else if (filterTimeType0.equals("自定义")){
                            binding.tvFilterTime.setText(startTime);
                            binding.tvFilterTime.append("~");
                            binding.tvFilterTime.append(endTime);
                        }else {
                            binding.tvFilterTime.setText(filterTimeType0);
                        }
                        filterTimeType = filterTimeType0;
                        filterTimeStart = startTime;
                        filterTimeEnd = endTime;
                        refreshPaperList();
                    }
                });

                timeFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.tvFilterTime.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                        binding.ivFilterTime.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                    }
                });

                timeFilterPop.showAsDropDown(binding.llParentFilter);

                binding.tvFilterTime.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                binding.ivFilterTime.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
            }
        });

        binding.llFilterGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subjectFilterPop!=null&&subjectFilterPop.isShowing()){
                    subjectFilterPop.dismiss();
                }
                if (timeFilterPop!=null&&timeFilterPop.isShowing()){
                    timeFilterPop.dismiss();
                }
                if (gradeFilterPop!=null&&gradeFilterPop.isShowing()){
                    gradeFilterPop.dismiss();
                    return;
                }
                // Built from the current grade selection and the grade options loaded by
                // fetchPaperFilters.
                gradeFilterPop = new PopNoteFilterGrades(context,selectedGradeIds,selectedGradeNames,gradeList);
                gradeFilterPop.setOnChildListener(new PopNoteFilterGrades.OnChildListener() {
                    @Override
                    public void onSure(List<String> selectedIds, List<String> selectedNames) {
                        selectedGradeIds.clear();
                        selectedGradeIds.addAll(selectedIds);
                        selectedGradeNames.clear();
                        selectedGradeNames.addAll(selectedNames);
                        // An empty joined name or exactly "-1" counts as no grade chosen, so the
                        // placeholder "选择年级" is shown in place of the names.
                        String gradenameStr = StringUtils2.joinWithComma(selectedGradeNames);
                        if (StringUtils2.isEmptyOrNull(gradenameStr)){
                            binding.tvFilterGrade.setText("选择年级");
                        }else if (gradenameStr.equals("-1")){
                            binding.tvFilterGrade.setText("选择年级");
                        }else {
                            binding.tvFilterGrade.setText(gradenameStr);
                        }
                        refreshPaperList();
                    }
                });
                gradeFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.tvFilterGrade.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                        binding.ivFilterGrade.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                    }
                });

                gradeFilterPop.showAsDropDown(binding.llParentFilter);

                binding.tvFilterGrade.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                binding.ivFilterGrade.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
            }
        });
    }

    /**
     * On failure the option lists keep their previous content, which is empty if no earlier call
     * succeeded.
     */
    @Override
    public void onGetPaperListFilterFailed(String error) {

    }

    @Override
    public void onGetPaperListFilterSuccess(GetPaperListFilterResEntity entity) {
        // Each option list is replaced only when the response holds a non-null list for it. A null
        // list keeps what was loaded before.
        if (entity!=null){
            List<NoteSubjectEntity> mysubjectlist = entity.getMysubjectlist();
            if (mysubjectlist!=null){
                subjectList.clear();
                subjectList.addAll(mysubjectlist);
            }

            List<NoteUploadTimeEntity> uploadtimefilter = entity.getUploadtimefilter();
            if (uploadtimefilter!=null){
                uploadTimeList.clear();
                uploadTimeList.addAll(uploadtimefilter);
            }

            List<GradeEntity> allgradelist = entity.getAllgradelist();
            if (allgradelist!=null){
                gradeList.clear();
                gradeList.addAll(allgradelist);
            }
        }
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onVisibleResume() {

    }

    /**
     * Order matters: the subject arguments are applied before fetchPaperList so the first request
     * is already filtered, and the adapter exists before any callback calls notifyDataSetChanged.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle!=null){
            subjectId = bundle.getString("subjectid");
            subjectName = bundle.getString("subjectname");
        }
        // Both id and name must be non-empty, because the label shows the name and the request
        // uses the id.
        if (!StringUtils2.isEmptyOrNull(subjectId)&&!StringUtils2.isEmptyOrNull(subjectName)){
            selectedSubjectIds.clear();
            selectedSubjectIds.add(subjectId);
            selectedSubjectNames.clear();
            selectedSubjectNames.add(subjectName);
            binding.tvFilterSubject.setText(StringUtils2.joinWithComma(selectedSubjectNames));
        }
        binding.rcPaperList.setLayoutManager(new LinearLayoutManager(context));
        paperAdapter = new NotePaperListAdapter(paperList);
        binding.rcPaperList.setAdapter(paperAdapter);
        // After a bounds check, the handler records the position and asks for confirmation.
        // Returning true consumes the long press.
        paperAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (paperList.size()>0){
                    if (position<paperList.size()&&position>=0){
                        selectedPosition = position;
                        showDeleteConfirmDialog();
                    }
                }
                return true;
            }
        });
        // Opens the detail screen only for an in-range entry with a non-empty upid. The extras
        // carry that upid and the entity itself.
        paperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (paperList.size()>0){
                    if (position<paperList.size()&&position>=0){
                        NotePaperEntity paperEntity = paperList.get(position);
                        if (paperEntity!=null){
                            if (!StringUtils2.isEmptyOrNull(paperEntity.getUpid())){
                                Intent intent = new Intent();
                                intent.setClass(context, NotePaperDetailActivity.class);
                                intent.putExtra("upid",paperEntity.getUpid());
                                intent.putExtra("NotePaperEntity",paperEntity);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
        // Each of the three filter labels is capped at a third of the screen width minus 20dp so
        // they fit side by side. For example, on a 1080px screen where 20dp is 60px, the cap is
        // 360 - 60 = 300px.
        binding.tvFilterTime.setMaxWidth(ScreenUtils.getScreenWidth(context)/3-ScreenUtils.dp2px(context,20.0F));
        binding.tvFilterSubject.setMaxWidth(ScreenUtils.getScreenWidth(context)/3-ScreenUtils.dp2px(context,20.0F));
        binding.tvFilterGrade.setMaxWidth(ScreenUtils.getScreenWidth(context)/3-ScreenUtils.dp2px(context,20.0F));
        // The registration check keeps this instance from registering twice. onDestroy unregisters
        // it.
        if (!EventBusHelper.getDefault().isRegistered(this)){
            EventBusHelper.getDefault().register(this);
        }
        fetchPaperList();
        fetchPaperFilters();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because both branches update views. Type 10045 only refreshes. Type
     * 10046 carries a subject as JSON in extra, which replaces the subject filter with that one
     * subject and refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType()==10045){
            try {
                refreshPaperList();
            }catch (Exception exception){

            }
        }
        if (event.getType()==10046){
            try {
                String extra = event.getExtra();
                if (!StringUtils2.isEmptyOrNull(extra)){
                    // Parsing happens before any field changes, so malformed JSON that throws
                    // leaves the current subject filter untouched.
                    NoteSubjectEntity subjectEntity = new Gson().fromJson(extra,NoteSubjectEntity.class);
                    if (subjectEntity!=null){
                        if (!StringUtils2.isEmptyOrNull(subjectEntity.getSubjectid())&&!StringUtils2.isEmptyOrNull(subjectEntity.getSubjectname())){
                            selectedSubjectIds.clear();
                            selectedSubjectNames.clear();
                            selectedSubjectIds.add(subjectEntity.getSubjectid());
                            selectedSubjectNames.add(subjectEntity.getSubjectname());
                            binding.tvFilterSubject.setText(subjectEntity.getSubjectname());
                            refreshPaperList();
                        }
                    }
                }
            }catch (Exception exception){

            }
        }
    }

    /**
     * Dismisses any open filter pop when the fragment pauses, so none stays shown over a screen
     * that is no longer active.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (subjectFilterPop!=null&&subjectFilterPop.isShowing()){
            subjectFilterPop.dismiss();
        }
        if (timeFilterPop!=null&&timeFilterPop.isShowing()){
            timeFilterPop.dismiss();
        }
        if (gradeFilterPop!=null&&gradeFilterPop.isShowing()){
            gradeFilterPop.dismiss();
        }
    }

    /**
     * The result of a list request. A first page replaces paperList and any later page is
     * appended. The returned pageflag becomes the cursor for the next load-more.
     */
    @Override
    public void onGetUserPaperListSuccess(GetUserPaperListResEntity entity) {
        try {
            // This check must come before pageFlag is overwritten below, because it decides
            // whether this reply is a first page.
            if (StringUtils2.isEmptyOrNull(pageFlag)){
                paperList.clear();
            }

            if (entity!=null){
                pageFlag = entity.getPageflag();

                List<NotePaperEntity> paperlist = entity.getPaperlist();
                if (paperlist!=null){
                    paperList.addAll(paperlist);
                    if (paperlist.size()>0){
                        // While refreshing, the refresh is simply finished. Otherwise a non-empty
                        // page finishes load-more, and an empty or null page marks no more data,
                        // which stays in force until refreshPaperList resets it. Example: a page
                        // of 10 items with pageflag "x" leads to a request with startflag "x"; if
                        // that returns 0 items, load-more is turned off.
                        if (binding.smartPaperList.getState()== RefreshState.Refreshing){
                            binding.smartPaperList.finishRefresh();
                        }else {
                            binding.smartPaperList.finishLoadMore();
                        }
                    }else {
                        if (binding.smartPaperList.getState()== RefreshState.Refreshing){
                            binding.smartPaperList.finishRefresh();
                        }else {
                            binding.smartPaperList.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else {
                    if (binding.smartPaperList.getState()== RefreshState.Refreshing){
                        binding.smartPaperList.finishRefresh();
                    }else {
                        binding.smartPaperList.finishLoadMoreWithNoMoreData();
                    }
                }
            }else {
                if (binding.smartPaperList.getState()== RefreshState.Refreshing){
                    binding.smartPaperList.finishRefresh();
                }else {
                    binding.smartPaperList.finishLoadMoreWithNoMoreData();
                }
            }
            // The status view shows the empty state whenever no papers remain after the update.
            paperAdapter.notifyDataSetChanged();
            if (paperList.size()>0){
                binding.statusViewPaperList.showContent();
            }else {
                binding.statusViewPaperList.showEmpty();
            }
        }catch (Exception exception){

        }
    }

    /**
     * A failed first-page request clears the list so results for a previous filter do not stay on
     * screen. A failed later page keeps what is already loaded. finishRefresh(false) ends the
     * refresh as unsuccessful.
     */
    @Override
    public void onGetUserPaperListFailed(String error) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)){
                paperList.clear();
            }

            paperAdapter.notifyDataSetChanged();
            if (binding.smartPaperList.getState()== RefreshState.Refreshing){
                binding.smartPaperList.finishRefresh(false);
            }else {
                binding.smartPaperList.finishLoadMore();
            }
            if (paperList.size()>0){
                binding.statusViewPaperList.showContent();
            }else {
                binding.statusViewPaperList.showEmpty();
            }
        }catch (Exception exception){

        }
    }

    /**
     * 获取笔记试卷筛选
     */
    public final void fetchPaperFilters(){
        // The presenter is created and attached once, then reused for every filter request.
        if (filterPresenter==null){
            filterPresenter = new GetPaperListFilterPresenter();
            filterPresenter.attachView(this);
        }
        HashMap<String,String> params = new HashMap<>();
        filterPresenter.loadGetPaperListFilter(context,params,false);
    }

    /**
     * 请求试卷列表
     */
    public final void fetchPaperList(){
        // The presenter is created lazily and attached once. Results come back through
        // onGetUserPaperListSuccess or onGetUserPaperListFailed.
        if (userPaperPresenter==null){
            userPaperPresenter = new GetUserPaperListPresenter();
            userPaperPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        // startflag is sent only for pages after the first, meaning only once an earlier reply has
        // set pageFlag.
        if (!StringUtils2.isEmptyOrNull(pageFlag)){
            params.put("startflag",pageFlag);
        }
        if (selectedSubjectIds.size()>0){
            params.put("subjectids",StringUtils2.joinWithComma(selectedSubjectIds));
        }
        if (selectedSubjectIds.size()>0){
            params.put("subjectids",StringUtils2.joinWithComma(selectedSubjectIds));
        }
        // A time range is sent only when start and end are both non-empty and neither is "-1".
        // Otherwise the list is not filtered by time.
        if (!StringUtils2.isEmptyOrNull(filterTimeStart)&&!StringUtils2.isEmptyOrNull(filterTimeEnd)&&!filterTimeStart.equals("-1")&&!filterTimeEnd.equals("-1")){
            params.put("filtertimestart",filterTimeStart);
            params.put("filtertimeend",filterTimeEnd);
        }
        if (selectedGradeIds.size()>0){
            String gradeids = StringUtils2.joinWithComma(selectedGradeIds);
            // A joined grade string of "-1" is treated as no grade filter and left out of the
            // request.
            if (!StringUtils2.isEmptyOrNull(gradeids)&&!gradeids.equals("-1")){
                params.put("gradeids",gradeids);
            }
        }
        userPaperPresenter.loadGetUserPaperList(context,params,false);
    }

    /**
     * 删除试卷
     */
    public final void deletePaper(){
        // Resolves upid from selectedPosition with bounds checks. If there is no valid entry or
        // upid, no request is sent.
        String upid = "";
        if (selectedPosition>=0){
            if (paperList.size()>0){
                if (selectedPosition<paperList.size()){
                    NotePaperEntity paperEntity = paperList.get(selectedPosition);
                    if (paperEntity!=null&&!StringUtils2.isEmptyOrNull(paperEntity.getUpid())){
                        upid = paperEntity.getUpid();
                    }
                }
            }
        }
        if (StringUtils2.isEmptyOrNull(upid)){
            return;
        }
        if (delPaperPresenter==null){
            delPaperPresenter = new DelUserPaperPresenter();
            delPaperPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("upid",upid);
        delPaperPresenter.loadDelUserPaper(context,params,true);
    }

    /**
     * The error text from the presenter is shown as a toast, and the list is left unchanged.
     */
    @Override
    public void onDelUserPaperFailed(String error) {
        ToastUtils.showToast(error,false);
    }

    /**
     * Removes the deleted entry locally instead of fetching again. If that empties the list,
     * refreshPaperList requests the first page so the next page of papers or the empty state
     * appears.
     */
    @Override
    public void onDelUserPaperSuccess(String string) {
        if (selectedPosition>=0){
            if (paperList.size()>0){
                if (selectedPosition<paperList.size()){
                    paperList.remove(selectedPosition);
                    paperAdapter.notifyDataSetChanged();
                }
            }
        }
        if (paperList.size()>0){
            binding.statusViewPaperList.showContent();
        }else {
            refreshPaperList();
        }
    }

    /**
     * Any dialog already shown is dismissed before a new one is created, so at most one progress
     * dialog is tracked through progressDialog.
     */
    @Override
    public void showLoadingDialog(String msg,boolean touchCancel) {
        //调用封装好的创建Dialog方法
        if (progressDialog!=null){
            dismissProgressDialog();
        }
        createProgressDialog(msg,touchCancel);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses the dialog only when one exists.
        if (progressDialog!=null){
            dismissProgressDialog();
        }
    }
}
