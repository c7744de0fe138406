/*
 * Shows a wrong-question list with paged loading, four filter popups and a selection mode that
 * exports the chosen questions. initViews reads the subject and student arguments and sets up the
 * adapter and listeners. It then asks GetCtListFilterPresenter for filter options and
 * GetCtListPresenter for the first page, and their callbacks fill the option lists and
 * wrongQuestions. Filter changes and some bus events go through resetEditState, which leaves
 * selection mode, clears pageFlag and reloads page one; loadCtList builds each request from the
 * shared filter fields. In selection mode the create button collects up to 100 ids, asks for a
 * title and sends them to ExportCtByCtIdsPresenter, whose success callback opens the generated
 * page.
 */
package app.zenvevel;

import app.contract.ApiContracts;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CtListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentNoteListCtBinding;
import com.jalsafen.studentapp.entity.CtImportantLevelEntity;
import com.jalsafen.studentapp.entity.CtReviewErrorEntity;
import com.jalsafen.studentapp.entity.CtReviewRightEntity;
import com.jalsafen.studentapp.entity.CtSortTypeEntity;
import com.jalsafen.studentapp.entity.ErrorReasonEntity;
import com.jalsafen.studentapp.entity.ExportCtByCtIdsResEntity;
import com.jalsafen.studentapp.entity.GetCtListFilterResEntity;
import com.jalsafen.studentapp.entity.GetWrongQuestionListResEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NoteFromSourceEntity;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;
import com.jalsafen.studentapp.entity.NoteUploadTimeEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.jalsafen.studentapp.presenter.ExportCtByCtIdsPresenter;
import com.jalsafen.studentapp.presenter.GetCtListFilterPresenter;
import com.jalsafen.studentapp.presenter.GetCtListPresenter;
import com.jalsafen.studentapp.ui.note.NoteListActivity;
import com.jalsafen.studentapp.ui.note.ZenveVelResizeH5Activity;
import com.jalsafen.studentapp.ui.note.PrintPreview2Activity;
import com.jalsafen.studentapp.ui.note.WrongQuestionDetailActivity;
import com.jalsafen.studentapp.widget.dialog.CtFilterCustomTimeDialog;
import com.jalsafen.studentapp.widget.dialog.EditExportTitleDialog;
import com.jalsafen.studentapp.widget.pop.PopCtFilterFromSource;
import com.jalsafen.studentapp.widget.pop.PopCtFilterMore;
import com.jalsafen.studentapp.widget.pop.PopCtFilterSubject;
import com.jalsafen.studentapp.widget.pop.PopCtFilterTime;

import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题本列表
 */
public class NoteListCtFragment extends BaseLazyFragment<FragmentNoteListCtBinding> implements ApiContracts.GetCtListView, ApiContracts.GetCtListFilterView, ApiContracts.ExportCtByCtIdsCallback {

    /**
     * Created in initViews before initListener runs, so every listener and callback that touches
     * it assumes it is non-null.
     */
    public CtListAdapter adapter;
    /**
     * Rows shown by the list: it is handed to the adapter, indexed by position in the item click
     * handler, cleared when a first page arrives and appended to by each later page.
     */
    public List<WrongQuestionEntity> wrongQuestions = new ArrayList<>();

    //筛选项
    public PopCtFilterSubject subjectPopup;
    /**
     * Option lists filled by onGetCtListFilterSuccess and passed to the filter popups; each one is
     * replaced only when the response carries a non-null list.
     */
    public List<NoteSubjectEntity> subjectList = new ArrayList<>();
    public PopCtFilterFromSource fromSourcePopup;
    public List<NoteFromSourceEntity> fromSourceList = new ArrayList<>();
    public PopCtFilterTime timePopup;
    public List<NoteUploadTimeEntity> uploadTimeList = new ArrayList<>();
    public PopCtFilterMore morePopup;
    public List<GradeEntity> gradeList = new ArrayList<>();
    public List<ErrorReasonEntity> errorReasonList = new ArrayList<>();
    public List<CtSortTypeEntity> sortTypeList = new ArrayList<>();
    public List<CtReviewRightEntity> reviewRightList = new ArrayList<>();
    public List<CtReviewErrorEntity> reviewErrorList = new ArrayList<>();
    public List<CtImportantLevelEntity> importantLevelList = new ArrayList<>();
    /**
     * All tags and question types on offer; selectedTags and selectedCttypes hold the user's picks
     * from them.
     */
    public List<String> tagList=new ArrayList<>();
    public List<String> cttypeList=new ArrayList<>();

    /**
     * Presenters are created lazily on first use and attached to this fragment, which receives
     * their success and failure callbacks.
     */
    public GetCtListPresenter listPresenter;
    public GetCtListFilterPresenter filterPresenter;
    public ExportCtByCtIdsPresenter exportPresenter;

    /**
     * Paging cursor: when empty, the next response is a first page and replaces the list;
     * otherwise loadCtList sends it as startflag and the response is appended.
     */
    public String pageFlag = "";
    public String subjectId = "";
    public String subjectName = "";
    /**
     * A non-empty studentUid makes the screen view-only and is forwarded with every list and
     * filter request.
     */
    public String studentUid = "";

    /**
     * True while the user is picking questions to export; selectedCtIds holds the picked ctids in
     * tap order.
     */
    public boolean editMode = false;
    public List<String> selectedCtIds = new ArrayList<>();

    /**
     * Ids and display names are kept as parallel lists; the ids go into requests and the names
     * into the filter label.
     */
    public List<String> filterSubjectIds = new ArrayList<>();
    public List<String> filterSubjectNames = new ArrayList<>();

    /**
     * Ids and names of the chosen question sources, updated together by the source popup.
     */
    public List<String> filterFromIds = new ArrayList<>();
    public List<String> filterFromNames = new ArrayList<>();

    /**
     * Time filter state; loadCtList sends the range only when both ends are non-empty and neither
     * equals "-1".
     */
    public String timeLabel = "";
    public String timeStart = "";
    public String timeEnd = "";

    /**
     * These start as "-1", which is non-empty, so loadCtList sends them as "-1" until the more
     * popup supplies other values.
     */
    public String gradeId = "-1";
    public String errorReasonId = "-1";
    public String sortType = "-1";
    public String reviewRight = "-1";
    public String reviewError = "-1";
    public String importantLevel = "-1";
    /**
     * Picked tags and question types; they are cleared when the subject changes and again whenever
     * the filter response brings new lists.
     */
    public List<String> selectedTags=new ArrayList<>();
    public List<String> selectedCttypes=new ArrayList<>();

    /**
     * Holds the title of the most recent export request.
     */
    public String exportTitle = "";

    /**
     * 通知Activity重置
     */
    private void notifyActivityReset() {
        // Any exception here, such as a host that is not a NoteListActivity or no host at all, is
        // swallowed, so a reset never fails at this step.
        try {
            NoteListActivity activity = (NoteListActivity) getActivity();
            activity.hideRightButton();
        } catch (Exception ignored) {

        }
    }

    /**
     * Wires the create button, the refresh layout and the four filter bars; opening any filter bar
     * first closes the other three popups.
     */
    private void initListener() {
        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap enters selection mode; a tap while already selecting opens the
                // export title dialog for the picked ids.
                if (editMode) {
                    // The button is disabled while nothing is picked, so this guard matters mainly
                    // if the button is somehow tapped with an empty selection.
                    if (selectedCtIds.size() <= 0) {
                        ToastUtils.showToast("请选择", false);
                        return;
                    }
                    // The dialog receives subjectName, and its confirm callback passes both the
                    // title and whether a task should be generated.
                    EditExportTitleDialog dialog = new EditExportTitleDialog(context, subjectName);
                    dialog.setOnSureClickListener(new EditExportTitleDialog.OnSureClickListener() {
                        @Override
                        public void onSure(String title, boolean isGenerateTask) {
                            exportCtByCtIds(title, isGenerateTask);
                        }
                    });
                    dialog.show();
                } else {
                    // Entering selection mode starts from an empty selection and shows the host's
                    // right button.
                    editMode = true;
                    refreshActivityState();
                    adapter.setEdit(editMode);
                    selectedCtIds.clear();
                    adapter.setSelCreateIdList(selectedCtIds);
                    adapter.notifyDataSetChanged();
                    // The button stays disabled until the item click handler records at least one
                    // pick.
                    binding.tvCreate.setEnabled(false);
                    binding.tvCreate.setText("确认并生成（" + selectedCtIds.size() + "）");    //初始，确认并生成（0）

                }
            }
        });
        // Pull-to-refresh goes through resetEditState, so it also leaves selection mode and
        // reloads from the first page with isRefresh set to false.
        binding.smartCtList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetEditState();
            }
        });
        binding.smartCtList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps pageFlag, so the request continues from the cursor returned by
                // the previous page.
                loadCtList(false);
            }
        });

        //学科
        binding.llFilterSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置其他的
                if (fromSourcePopup != null && fromSourcePopup.isShowing()) {
                    fromSourcePopup.dismiss();
                }
                if (timePopup != null && timePopup.isShowing()) {
                    timePopup.dismiss();
                }
                if (morePopup != null && morePopup.isShowing()) {
                    morePopup.dismiss();
                }

                // A tap on an open popup closes it; otherwise a fresh popup is built from the
                // current selections and options, so changes to those lists appear the next time
                // it opens.
                if (subjectPopup != null && subjectPopup.isShowing()) {
                    subjectPopup.dismiss();
                } else {
                    subjectPopup = new PopCtFilterSubject(context, filterSubjectIds, filterSubjectNames, subjectList);
                    subjectPopup.setOnChildListener(new PopCtFilterSubject.OnChildListener() {
                        @Override
                        public void onSure(List<String> showSubjectIds, List<String> showSubjectNames) {
                            // The field lists are refilled in place rather than replaced, so code
                            // holding these same list objects, and loadCtList, sees the new
                            // selection.
                            filterSubjectIds.clear();
                            filterSubjectIds.addAll(showSubjectIds);
                            filterSubjectNames.clear();
                            filterSubjectNames.addAll(showSubjectNames);
                            binding.tvFilterSubject.setText(StringUtils2.joinWithComma(filterSubjectNames));
                            // Tag and type picks are dropped because loadFilterOptions refetches
                            // the option set for the new subjects.
                            selectedCttypes.clear();
                            selectedTags.clear();
                            // The list reload starts before the new options arrive, so it uses the
                            // new subjects and sends no tag or type filter.
                            resetEditState();
                            //学科变更要刷新筛选项
                            loadFilterOptions();

                        }
                    });
                    // On dismissal, by any route, the bar goes back to gray text and a down arrow;
                    // the lines below highlight it while the popup is open.
                    subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterSubject.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                            binding.ivFilterSubject.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                        }
                    });
                    subjectPopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterSubject.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    binding.ivFilterSubject.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
                }
            }
        });
        //错误来源
        binding.llFilterFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置其他的
                if (subjectPopup != null && subjectPopup.isShowing()) {
                    subjectPopup.dismiss();
                }
                if (timePopup != null && timePopup.isShowing()) {
                    timePopup.dismiss();
                }
                if (morePopup != null && morePopup.isShowing()) {
                    morePopup.dismiss();
                }
                // Same toggle as the subject bar: close it if it is open, otherwise rebuild it
                // from the current source selection and options.
                if (fromSourcePopup != null && fromSourcePopup.isShowing()) {
                    fromSourcePopup.dismiss();
                } else {
                    fromSourcePopup = new PopCtFilterFromSource(context, filterFromIds, filterFromNames, fromSourceList);
                    fromSourcePopup.setOnChildListener(new PopCtFilterFromSource.OnChildListener() {
                        @Override
                        public void onSure(List<String> showFromIds, List<String> showFromNames) {
                            filterFromIds.clear();
                            filterFromIds.addAll(showFromIds);
                            filterFromNames.clear();
                            filterFromNames.addAll(showFromNames);
                            // The label falls back to the placeholder when the joined names are
                            // empty or exactly "-1"; for example names ["-1"] join to "-1" and
                            // show the placeholder.
                            String fromNames = StringUtils2.joinWithComma(filterFromNames);
                            if (StringUtils2.isEmptyOrNull(fromNames)) {
                                binding.tvFilterFrom.setText("错题来源");
                            } else {
                                String fromContent = StringUtils2.joinWithComma(filterFromNames);
                                if (fromContent.equals("-1")) {
                                    binding.tvFilterFrom.setText("错题来源");
                                } else {
                                    binding.tvFilterFrom.setText(StringUtils2.joinWithComma(filterFromNames));
                                }
                            }
                            resetEditState();
                        }
                    });
                    fromSourcePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterFrom.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                            binding.ivFilterFrom.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                        }
                    });
                    fromSourcePopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterFrom.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    binding.ivFilterFrom.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);
                }
            }
        });
        //上传时间
        binding.llFilterTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置其他的
                if (subjectPopup != null && subjectPopup.isShowing()) {
                    subjectPopup.dismiss();
                }
                if (fromSourcePopup != null && fromSourcePopup.isShowing()) {
                    fromSourcePopup.dismiss();
                }
                if (morePopup != null && morePopup.isShowing()) {
                    morePopup.dismiss();
                }
                if (timePopup != null && timePopup.isShowing()) {
                    timePopup.dismiss();
                } else {
                    // The popup gets the current label and range so it can show the current
                    // choice.
                    timePopup = new PopCtFilterTime(context, uploadTimeList, timeLabel, timeStart, timeEnd);
                    timePopup.setOnChildListener(new PopCtFilterTime.OnChildListener() {
                        @Override
                        public void onCustom() {
                            // Choosing a custom range opens a date dialog; the time popup stays
                            // open until that dialog is cancelled or confirmed.
                            CtFilterCustomTimeDialog customDialog = new CtFilterCustomTimeDialog(context);
                            customDialog.setOnChildListener(new CtFilterCustomTimeDialog.OnChildListener() {
                                @Override
                                public void onCancel() {
                                    // Cancelling closes the popup and leaves the time filter
                                    // unchanged.
                                    if (timePopup != null && timePopup.isShowing()) {
                                        timePopup.dismiss();
                                    }
                                }

                                @Override
                                public void onSure(String startTime, String endTime) {
                                    if (timePopup != null && timePopup.isShowing()) {
                                        timePopup.dismiss();
                                    }
                                    // A custom range is stored under the custom label and shown as
                                    // start, "~", end, then the list reloads.
                                    timeStart = startTime;
                                    timeEnd = endTime;
                                    timeLabel = "自定义";
                                    binding.tvFilterTime.setText(timeStart);
                                    binding.tvFilterTime.append("~");
                                    binding.tvFilterTime.append(timeEnd);
                                    resetEditState();
                                }
                            });
                            customDialog.show();
                        }

                        @Override
                        public void onSure(String label, String startTime, String endTime) {
                            // The all label shows the placeholder title, the custom label shows
                            // the range and any other label is shown as is.
                            if (label.equals("全部")) {
                                binding.tvFilterTime.setText("上传时间");
                            } else if (label.equals("自定义")) {
                                binding.tvFilterTime.setText(startTime);
                                binding.tvFilterTime.append("~");
                                binding.tvFilterTime.append(endTime);
                            } else {
                                binding.tvFilterTime.setText(label);
                            }
                            // The values are stored even for the all label; whether a range is
                            // sent is decided later in loadCtList by its empty and "-1" checks.
                            timeLabel = label;
                            timeStart = startTime;
                            timeEnd = endTime;
                            resetEditState();
                        }
                    });
                    timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterTime.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                            binding.ivFilterTime.setImageResource(R.mipmap.ic_arrow_ct_list_down_gray);
                        }
                    });
                    timePopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterTime.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    binding.ivFilterTime.setImageResource(R.mipmap.ic_arrow_ct_list_up_blue);

                }
            }
        });
        //更多
        binding.llFilterMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置其他的
                if (subjectPopup != null && subjectPopup.isShowing()) {
                    subjectPopup.dismiss();
                }
                if (fromSourcePopup != null && fromSourcePopup.isShowing()) {
                    fromSourcePopup.dismiss();
                }
                if (timePopup != null && timePopup.isShowing()) {
                    timePopup.dismiss();
                }

                if (morePopup != null && morePopup.isShowing()) {
                    morePopup.dismiss();
                } else {
                    // The more popup receives each option list together with its current value,
                    // including the tag and type lists and their picks.
                    morePopup = new PopCtFilterMore(context,
                            gradeList, gradeId,
                            errorReasonList, errorReasonId,
                            sortTypeList, sortType,
                            reviewRightList, reviewRight,
                            reviewErrorList, reviewError,
                            importantLevelList, importantLevel,tagList,selectedTags,cttypeList,selectedCttypes);

                    //动画
                    morePopup.setAnimationStyle(R.style.popupAnimationCtMoreFilter);
                    morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            binding.tvFilterMore.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                            binding.ivFilterMore.setImageResource(R.mipmap.ic_ct_list_filter_gray);
                        }
                    });
                    morePopup.setOnChildListener(new PopCtFilterMore.OnChildListener() {
                        @Override
                        public void onSure(String gradeId, String errorReasonId, String sortType, String reviewRight, String reviewError, String importantLevel, List<String> tags, List<String> cttypes) {
                            // The fields must be qualified because the callback parameters share
                            // their names.
                            NoteListCtFragment.this.gradeId = gradeId;
                            NoteListCtFragment.this.errorReasonId = errorReasonId;
                            NoteListCtFragment.this.sortType = sortType;
                            NoteListCtFragment.this.reviewRight = reviewRight;
                            NoteListCtFragment.this.reviewError = reviewError;
                            NoteListCtFragment.this.importantLevel = importantLevel;
                            //标签和题型
                            if(tags!=null){
                                selectedTags.clear();
                                selectedTags.addAll(tags);
                            }
                            if(cttypes!=null){
                                selectedCttypes.clear();
                                selectedCttypes.addAll(cttypes);
                            }
                            resetEditState();
                        }
                    });
                    morePopup.showAsDropDown(binding.llParentFilter);
                    binding.tvFilterMore.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    binding.ivFilterMore.setImageResource(R.mipmap.ic_ct_list_filter_blue);
                }
            }
        });
    }

    /**
     * Leaves selection mode, restores the create button, hides the host's right button and
     * restarts paging from the first page.
     */
    private void resetEditState() {
        editMode = false;
        selectedCtIds.clear();
        adapter.setEdit(editMode);
        adapter.setSelCreateIdList(selectedCtIds);
        binding.tvCreate.setEnabled(true);
        binding.tvCreate.setText("选择错题并组卷");
        notifyActivityReset();
        //重新加载
        pageFlag = "";
        binding.smartCtList.setNoMoreData(false);
        loadCtList(false);

    }

    /**
     * Shows the host's right button when selection mode starts; as with notifyActivityReset, any
     * exception is swallowed.
     */
    private void refreshActivityState() {
        try {
            NoteListActivity activity = (NoteListActivity) getActivity();
            activity.showRightButton();
        } catch (Exception e) {

        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        // The create button and the starting subject filter both depend on these arguments, so
        // they are read before either is set up.
        Bundle arguments = getArguments();
        if (arguments != null) {
            subjectId = arguments.getString("subjectid");
            subjectName = arguments.getString("subjectname");
            studentUid = arguments.getString("studentuid");
        }
        // A non-empty student id hides the create button, so no selection or export can start.
        if (StringUtils2.isEmptyOrNull(studentUid)) {
            //全部可操作（查看和生成试卷）
            binding.tvCreate.setVisibility(View.VISIBLE);
        } else {
            //只能查看
            binding.tvCreate.setVisibility(View.GONE);
        }
        //初始化筛选
        if (!StringUtils2.isEmptyOrNull(subjectId) && !StringUtils2.isEmptyOrNull(subjectName)) {
            // A subject passed in by argument becomes the only subject filter, but only when both
            // its id and name are non-empty.
            filterSubjectIds.clear();
            filterSubjectIds.add(subjectId);
            filterSubjectNames.clear();
            filterSubjectNames.add(subjectName);
            //设置筛选标题
            binding.tvFilterSubject.setText(StringUtils2.joinWithComma(filterSubjectNames));

        }

        // The check avoids registering twice if initViews runs again; onDestroy unregisters.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        //设置筛选字体maxwidth
        binding.tvFilterTime.setMaxWidth(ScreenUtils.getScreenWidth(context) / 4 - ScreenUtils.dp2px(context, 20));
        // Each of the three labels gets a quarter of the screen width less 20dp; for example, a
        // 1080px screen where 20dp is 60px gives 270 - 60 = 210px.
        binding.tvFilterSubject.setMaxWidth(ScreenUtils.getScreenWidth(context) / 4 - ScreenUtils.dp2px(context, 20));
        binding.tvFilterFrom.setMaxWidth(ScreenUtils.getScreenWidth(context) / 4 - ScreenUtils.dp2px(context, 20));


        binding.rcCtList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built from wrongQuestions, and the code calls notifyDataSetChanged after
        // changing that list.
        adapter = new CtListAdapter(wrongQuestions);

        binding.rcCtList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stale or out-of-range positions, null rows and rows without a ctid are ignored.
                if (wrongQuestions.size() > 0) {
                    if (position < wrongQuestions.size() && position >= 0) {
                        WrongQuestionEntity data = wrongQuestions.get(position);
                        if (data == null) {
                            return;
                        }
                        if (StringUtils2.isEmptyOrNull(data.getCtid())) {
                            return;
                        }
                        if (editMode) {
                            // A tap toggles the row's ctid; adding stops at 100, so with 100
                            // picked a new tap only shows a toast and the count stays 100.
                            if (selectedCtIds.contains(data.getCtid())) {
                                //已经存在，取消
                                selectedCtIds.remove(data.getCtid());
                            } else {
                                //不存在的话，添加
                                if (selectedCtIds.size() < 100) {
                                    //未超限
                                    selectedCtIds.add(data.getCtid());
                                } else {
                                    //超限
                                    ToastUtils.showToast("最多可选100道", false);
                                }
                            }
                            // The label and enabled state follow the count, so removing the last
                            // pick shows (0) and disables the button again.
                            binding.tvCreate.setText("确认并生成（" + selectedCtIds.size() + "）");
                            if (selectedCtIds.size() > 0) {
                                binding.tvCreate.setEnabled(true);
                            } else {
                                binding.tvCreate.setEnabled(false);
                            }
                            NoteListCtFragment.this.adapter.setEdit(editMode);
                            NoteListCtFragment.this.adapter.setSelCreateIdList(selectedCtIds);
                            NoteListCtFragment.this.adapter.notifyDataSetChanged();

                        } else {
                            // Outside selection mode a tap opens the detail screen, which is
                            // editable only when no student id was given.
                            Intent intent = new Intent(context, WrongQuestionDetailActivity.class);
                            intent.putExtra("ctid", data.getCtid());
                            if (StringUtils2.isEmptyOrNull(studentUid)) {
                                intent.putExtra("iscanedit", true);
                            } else {
                                intent.putExtra("iscanedit", false);
                            }
                            intent.putExtra("studentuid", studentUid);
                            startActivity(intent);

                        }
                    }

                }
            }
        });

        // Listeners are wired before the first requests so that the refresh and load-more
        // callbacks are in place when results arrive.
        initListener();

        //加载筛选项
        loadFilterOptions();

        //加载列表
        loadCtList(true);
    }

    /**
     * Requests filter options for the selected subjects and, when set, the student; the response
     * is handled in onGetCtListFilterSuccess.
     */
    public final void loadFilterOptions() {
        if (filterPresenter == null) {
            filterPresenter = new GetCtListFilterPresenter();
            filterPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();

        // The subjectids parameter is sent only when at least one subject is selected, joined with
        // StringUtils2.joinWithComma.
        List<String> tempIds = filterSubjectIds;
        if (tempIds.size() > 0) {
            String s = StringUtils2.joinWithComma(tempIds);
            params.put("subjectids", s);

        }
        if (!StringUtils2.isEmptyOrNull(studentUid)) {
            params.put("studentuid", studentUid);
        }
        filterPresenter.loadGetCtListFilter(context, params, false);
    }


    /**
     * Builds the list request from the paging cursor and every filter field, adding each parameter
     * only when it has a value.
     */
    public final void loadCtList(boolean isRefresh) {
        if (listPresenter == null) {
            listPresenter = new GetCtListPresenter();
            listPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // With an empty pageFlag no startflag is sent, which makes this request a first-page load.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        List<String> tempId = filterSubjectIds;

        if (tempId.size() > 0) {
            String s = StringUtils2.joinWithComma(tempId);
            params.put("subjectids", s);
        }
        List<String> tempFrom = filterFromIds;
        if (tempFrom.size() > 0) {
            params.put("ctfromids", StringUtils2.joinWithComma(tempFrom));

        }
        // A range is sent only as a pair; a missing end or either end equal to "-1" drops both.
        if (!StringUtils2.isEmptyOrNull(timeStart) && !StringUtils2.isEmptyOrNull(timeEnd)) {
            if (!timeStart.equals("-1") && !timeEnd.equals("-1")) {
                params.put("filtertimestart", timeStart);
                params.put("filtertimeend", timeEnd);
            }
        }
        // The more-filter values are sent whenever non-empty, including their "-1" defaults.
        if (!StringUtils2.isEmptyOrNull(gradeId)) {
            params.put("gradeid", gradeId);
        }
        if (!StringUtils2.isEmptyOrNull(errorReasonId)) {
            params.put("errorreasonid", errorReasonId);
        }
        if (!StringUtils2.isEmptyOrNull(sortType)) {
            params.put("ctlistsorttype", sortType);
        }
        if (!StringUtils2.isEmptyOrNull(reviewRight)) {
            params.put("reviewright", reviewRight);
        }
        if (!StringUtils2.isEmptyOrNull(reviewError)) {
            params.put("reviewerror", reviewError);
        }
        if (!StringUtils2.isEmptyOrNull(importantLevel)) {
            params.put("importantlevel", importantLevel);
        }
        // Tags and question types are sent only when at least one is picked.
        if (selectedTags.size()>0){
            params.put("cttags",StringUtils2.joinWithComma(selectedTags));
        }
        if (selectedCttypes.size()>0){
            params.put("cttype",StringUtils2.joinWithComma(selectedCttypes));
        }
        if (!StringUtils2.isEmptyOrNull(studentUid)) {
            params.put("studentuid", studentUid);
        }
        // isRefresh is passed through unchanged: initViews passes true, while refresh, load-more
        // and resetEditState pass false.
        listPresenter.loadGetCtList(context, params, isRefresh);
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onVisibleResume() {

    }

    /**
     * Open filter popups are closed when the fragment pauses, so none stays anchored to a hidden
     * view.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (subjectPopup != null && subjectPopup.isShowing()) {
            subjectPopup.dismiss();
        }
        if (fromSourcePopup != null && fromSourcePopup.isShowing()) {
            fromSourcePopup.dismiss();
        }
        if (timePopup != null && timePopup.isShowing()) {
            timePopup.dismiss();
        }
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event type 10014 triggers a full resetEditState with a reload; any exception from it is
        // swallowed.
        if (event.getType() == 10014) {
            //清除状态
            try {
                resetEditState();
            } catch (Exception ignored) {

            }
        }
        // Event type 10038 clears the selection and restores the button, but it neither reloads
        // nor hides the host's right button.
        if (event.getType() == 10038) {
            //清空选择数据
            editMode = false;
            adapter.setEdit(editMode);
            selectedCtIds.clear();
            adapter.setSelCreateIdList(selectedCtIds);
            adapter.notifyDataSetChanged();
            binding.tvCreate.setEnabled(true);
            binding.tvCreate.setText("选择错题并组卷");
        }
        if (event.getType() == 10044) {
            try {
                // Event type 10044 carries a JSON subject; when it parses to a non-empty id and
                // name, that subject becomes the only filter and the list reloads, while the
                // filter options are not refetched.
                String extra = event.getExtra();
                if (!StringUtils2.isEmptyOrNull(extra)) {
                    NoteSubjectEntity entity = new Gson().fromJson(extra, NoteSubjectEntity.class);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getSubjectid()) && !StringUtils2.isEmptyOrNull(entity.getSubjectname())) {

                        //设置筛选
                        filterSubjectIds.clear();
                        filterSubjectNames.clear();
                        filterSubjectIds.add(entity.getSubjectid());
                        filterSubjectNames.add(entity.getSubjectname());
                        binding.tvFilterSubject.setText(entity.getSubjectname());
                        //重新刷新页面
                        resetEditState();
                    }
                }
            } catch (Exception ignored) {

            }


        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancellable) {
        // An existing dialog is dismissed before a new one is created, so repeated calls leave
        // only one dialog.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, isCancellable);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onGetCtListSuccess(GetWrongQuestionListResEntity data) {
        try {
            // The first-page check must run before pageFlag is overwritten by the response's
            // cursor.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                wrongQuestions.clear();
            }
            if (data != null) {
                // The cursor from this response drives the next load-more request.
                pageFlag = data.getPageflag();
                List<WrongQuestionEntity> ctlist = data.getCtlist();
                if (ctlist != null) {
                    wrongQuestions.addAll(ctlist);
                    // A non-empty page ends the current animation normally; an empty or missing
                    // page ends a refresh, or ends load-more with no more data.
                    if (ctlist.size() > 0) {
                        if (binding.smartCtList.getState() == RefreshState.Refreshing) {
                            binding.smartCtList.finishRefresh();
                        } else {
                            binding.smartCtList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartCtList.getState() == RefreshState.Refreshing) {
                            binding.smartCtList.finishRefresh();

                        } else {
                            binding.smartCtList.finishLoadMoreWithNoMoreData();

                        }
                    }
                } else {
                    if (binding.smartCtList.getState() == RefreshState.Refreshing) {
                        binding.smartCtList.finishRefresh();

                    } else {
                        binding.smartCtList.finishLoadMoreWithNoMoreData();

                    }
                }
            } else {
                if (binding.smartCtList.getState() == RefreshState.Refreshing) {
                    binding.smartCtList.finishRefresh();

                } else {
                    binding.smartCtList.finishLoadMoreWithNoMoreData();

                }
            }
            // The adapter is notified on every path, including when no data came back.
            adapter.notifyDataSetChanged();

            // The empty view appears only when the merged list has no rows, so a failed later page
            // keeps the rows already shown.
            if (wrongQuestions.size() > 0) {
                binding.statusViewCtList.showContent();
            } else {
                binding.statusViewCtList.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetCtListFailed(String msg) {
        try {
            // A failed first-page load clears the old rows, so stale results from earlier filters
            // are not shown.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                wrongQuestions.clear();
            }
            adapter.notifyDataSetChanged();
            // A failed refresh is finished as unsuccessful; a failed load-more ends without the
            // no-more-data flag, so the user can try again.
            if (binding.smartCtList.getState() == RefreshState.Refreshing) {
                binding.smartCtList.finishRefresh(false);

            } else {
                binding.smartCtList.finishLoadMore();
            }
            if (wrongQuestions.size() > 0) {
                binding.statusViewCtList.showContent();
            } else {
                binding.statusViewCtList.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetCtListFilterSuccess(GetCtListFilterResEntity data) {
        if (data != null) {
            List<NoteSubjectEntity> mysubjectlist = data.getMysubjectlist();
            if (mysubjectlist != null) {
                subjectList.clear();
                subjectList.addAll(mysubjectlist);
            }

            List<NoteFromSourceEntity> ctfromsource = data.getCtfromsource();
            if (ctfromsource != null) {
                fromSourceList.clear();
                fromSourceList.addAll(ctfromsource);
            }
            List<NoteUploadTimeEntity> uploadtimefilter = data.getUploadtimefilter();
            if (uploadtimefilter != null) {
                uploadTimeList.clear();
                uploadTimeList.addAll(uploadtimefilter);
            }
            List<GradeEntity> allgradelist = data.getAllgradelist();
            if (allgradelist != null) {
                gradeList.clear();
                gradeList.addAll(allgradelist);
            }

            List<ErrorReasonEntity> cterrorreason = data.getCterrorreason();
            if (cterrorreason != null) {
                errorReasonList.clear();
                errorReasonList.addAll(cterrorreason);
            }
            List<CtSortTypeEntity> ctlistsorttype = data.getCtlistsorttype();
            if (ctlistsorttype != null) {
                sortTypeList.clear();
                sortTypeList.addAll(ctlistsorttype);
            }
            List<CtReviewRightEntity> reviewrightlist = data.getReviewrightlist();
            if (reviewrightlist != null) {
                reviewRightList.clear();
                reviewRightList.addAll(reviewrightlist);
            }
            List<CtReviewErrorEntity> reviewerrortlist = data.getReviewerrortlist();
            if (reviewerrortlist != null) {
                reviewErrorList.clear();
                reviewErrorList.addAll(reviewerrortlist);
            }
            List<CtImportantLevelEntity> importantlevellist = data.getImportantlevellist();
            if (importantlevellist != null) {
                importantLevelList.clear();
                importantLevelList.addAll(importantlevellist);
            }

            List<String> allcttags=data.getAllcttags();
            if (allcttags!=null){
                // New tag and type lists also drop the current picks, because the old picks may
                // not be among the new options.
                selectedTags.clear();
                tagList.clear();
                tagList.addAll(allcttags);
            }

            List<String> cttypelist=data.getCttypelist();
            if (cttypelist!=null){
                selectedCttypes.clear();
                cttypeList.clear();
                cttypeList.addAll(cttypelist);
            }
        }
    }

    @Override
    public void onGetCtListFilterFailed(String msg) {

    }

    /**
     * Sends the picked ids with the title and the task flag; the result arrives in
     * onExportCtByCtIdsSuccess or onExportCtByCtIdsFailed.
     */
    public final void exportCtByCtIds(String title, boolean isCreateTask) {
        if (exportPresenter == null) {
            exportPresenter = new ExportCtByCtIdsPresenter();
            exportPresenter.attachView(this);
        }
        // Joins the ids with commas, for example ["a","b","c"] becomes "a,b,c".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedCtIds.size(); i++) {
            if (i == 0) {
                builder.append(selectedCtIds.get(i));
            } else {
                builder.append(",");
                builder.append(selectedCtIds.get(i));
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("ctids", builder.toString());
        // subjectid comes from the fragment arguments, not from the subject filter, and may differ
        // from the subjects selected in the filter.
        params.put("subjectid", subjectId);
        params.put("title", title);
        exportTitle = title;
        // The dialog's boolean is sent as "1" or "0".
        params.put("docreatereview", isCreateTask ? "1" : "0");
        exportPresenter.loadExportCtByCtIds(context, params, true);

    }

    @Override
    public void onExportCtByCtIdsSuccess(ExportCtByCtIdsResEntity data) {
        if (data != null) {
            //关闭编辑状态
            editMode = false;
            selectedCtIds.clear();
            binding.tvCreate.setText("选择错题并组卷");
            binding.tvCreate.setEnabled(true);
            adapter.setEdit(editMode);
            adapter.setSelCreateIdList(selectedCtIds);
            adapter.notifyDataSetChanged();
            notifyActivityReset();
            //跳转H5 生成页面
            if (!StringUtils2.isEmptyOrNull(data.getExportid())) {
                Intent intent = new Intent(context, ZenveVelResizeH5Activity.class);
                intent.putExtra("reviewpaperid", data.getExportid());
                startActivity(intent);

            }

        }
    }

    /**
     * Requests the all-files storage permission through XXPermissions and, once granted, opens the
     * print preview with the export's file links, names, id and title.
     */
    public final void requestPrintPermission(ExportCtByCtIdsResEntity data) {

        //申请存储权限
        XXPermissions.with(context)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean isAllGranted) {
                        // The preview opens only when every requested permission is granted;
                        // partial grants do nothing here.
                        if (isAllGranted) {
                            //全部允许
                            //前往打印预览界面
                            Intent intent = new Intent(context, PrintPreview2Activity.class);
                            intent.putExtra("wordfileurl", data.getWordfileurl());
                            intent.putExtra("wordfileurlname", data.getWordfileurlname());
                            intent.putExtra("pdffileurl", data.getPdffileurl());
                            intent.putExtra("pdffileurlname", data.getPdffileurlname());
                            intent.putExtra("exportid", data.getExportid());
                            intent.putExtra("title", data.getTitle());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // When never is true, the permanent-refusal tip is shown and the denied
                        // list is handed to XXPermissions.startPermissionActivity. Otherwise only the partial-failure toast is
                        // shown.
                        if (never) {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                            XXPermissions.startPermissionActivity(context, denied);
                        } else {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                        }

                    }
                });

    }


    @Override
    public void onExportCtByCtIdsFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }
}
