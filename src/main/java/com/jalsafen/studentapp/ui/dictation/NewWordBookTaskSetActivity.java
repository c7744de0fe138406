/*
 * Edits a word-review setting made of a removal count and a list of weekday-and-hour review times,
 * loaded from and saved to the server through two presenters whose callbacks land on this
 * activity. init fills the picker label lists, wires the time-list adapter with its delete and
 * edit callbacks, and then calls loadSetInfo. The load callback fills times and records a JSON
 * snapshot in strOldSetInfo. Adding or editing a time goes through a two-column week/hour picker
 * that writes week codes and hour numbers into the shared times list, which the adapter displays.
 * Leaving compares a fresh snapshot with the old one and asks before discarding changes, while
 * Save validates the input, joins the times into one string and finishes with RESULT_OK on
 * success.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.NewWordBookTimeAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNewWorkTaskSetBinding;
import com.jalsafen.studentapp.entity.GetNewWordBookSetInfoResEntity;
import com.jalsafen.studentapp.entity.NewWordBookSetInfoResEntity;
import com.jalsafen.studentapp.entity.NewWordBookTimeEntity;
import com.jalsafen.studentapp.presenter.GetNewWordBookSetInfoPresenter;
import com.jalsafen.studentapp.presenter.SaveNewWordBookSetInfoPresenter;
import com.jalsafen.studentapp.widget.dialog.NoteCommonDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewWordBookTaskSetActivity extends BaseActivity<ActivityNewWorkTaskSetBinding> implements ApiContracts.GetNewWordBookSetInfoView, ApiContracts.SaveNewWordBookSetInfoView {
    /**
     * Seven weekday labels with Monday first, so picker index 0..6 maps to one day; toWeekCode and
     * toWeekName convert between these labels and the codes stored in each time entry.
     */
    public List<String> weeks = new ArrayList<>();
    /**
     * Holds the labels 1点 to 24点: index i is hour i+1, and the number is recovered by stripping 点.
     */
    public List<String> hours = new ArrayList<>();
    public List<String> minutes = new ArrayList<>();
    /**
     * Shared backing list of the adapter; every change to it is followed by notifyDataSetChanged,
     * and by a canDel update wherever the row count may change.
     */
    public List<NewWordBookTimeEntity> times = new ArrayList<>();
    public NewWordBookTimeAdapter timeAdapter;

    /**
     * Row being edited by the picker. It is kept in a field because the selection callback runs
     * later, after the dialog closes, and it is bounds-checked again there.
     */
    public int selPos = -1;


    public GetNewWordBookSetInfoPresenter getNewWordBookSetInfoPresenter;

    /**
     * Trimmed text of the count field, set by validateInput and handleExit; saveSetInfo reads it,
     * so it must be set before saving.
     */
    public String removeCount = "";

    /**
     * JSON snapshot of the loaded settings with the keys removecount and reviewtimeset; handleExit
     * builds the same shape and compares the strings to detect unsaved edits.
     */
    public String strOldSetInfo = "";

    public SaveNewWordBookSetInfoPresenter saveNewWordBookSetInfoPresenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("错字复习设置");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        weeks.clear();
        weeks.add("周一");
        weeks.add("周二");
        weeks.add("周三");
        weeks.add("周四");
        weeks.add("周五");
        weeks.add("周六");
        weeks.add("周日");
        hours.clear();
        // i from 0 to 23 yields the labels 1点 through 24点, so there is no 0点 entry.
        for (int i = 0; i < 24; i++) {
            hours.add((i + 1) + "点");
        }
        binding.rcTimes.setLayoutManager(new LinearLayoutManager(mContext));
        timeAdapter = new NewWordBookTimeAdapter(times);
        binding.rcTimes.setAdapter(timeAdapter);
        timeAdapter.setOnChildListener(new NewWordBookTimeAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                // Deleting is refused when only one row remains, and positions outside the list
                // are ignored.
                if (times.size() > 1&&position<times.size()&&position>=0){//至少要有一条
                    NoteCommonDialog noteCommonDialog1 = new NoteCommonDialog(mContext, "确认删除此时间配置？");
                    noteCommonDialog1.setOnChildListener(new NoteCommonDialog.OnChildListener() {
                        @Override
                        public void onSure() {
                            // position is the value captured when the dialog was opened.
                            times.remove(position);
                            // Recomputes the delete flag: with two or more rows left, deletion
                            // stays allowed; with one, it is switched off.
                            if (times.size() > 1) {//至少要有一条
                                timeAdapter.setCanDel(true);
                            } else {
                                timeAdapter.setCanDel(false);
                            }
                            timeAdapter.notifyDataSetChanged();
                        }
                    });
                    noteCommonDialog1.show();
                }
            }
        });
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a row opens the picker preset to that row's current week and hour, and
                // writes the pick back into the same entry.
                if (times.size()>0&&position<times.size()&&position>=0) {
                    try {
                        selPos=position;
                        NewWordBookTimeEntity timeEntity = times.get(position);
                        if (timeEntity!=null) {
                            // Preselects the hour wheel by matching th+"点" against the labels; for
                            // example, th 8 matches "8点" at index 7. A value outside 1..24 leaves
                            // index 0, which is 1点.
                            int th = timeEntity.getTh();
                            int idxTh = 0;
                            for (int i = 0; i < hours.size(); i++) {
                                if (hours.get(i).equals(th + "点")) {
                                    idxTh = i;
                                }
                            }
                            if (idxTh<0||idxTh>hours.size()) {
                                idxTh=0;
                            }
                            String tw = timeEntity.getTw();
                            int idxTw = 0;
                            // The stored week code is converted back to a label to preselect the
                            // week wheel; an empty code or no match leaves Monday at index 0.
                            if (!StringUtils2.isEmptyOrNull(tw)) {
                                for (int i = 0; i < weeks.size(); i++) {
                                    if (weeks.get(i).equals(FileUtils3.toWeekName(tw))) {
                                        idxTw = i;
                                    }
                                }
                            }
                            if (idxTw<0||idxTw>weeks.size()) {
                                idxTw=0;
                            }
                            OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    //返回的分别是二个级别的选中位置
                                    String timeWeek = "";
                                    String timeHour = "";
                                    // options1 is the week wheel index and options2 the hour wheel
                                    // index.
                                    if (weeks.size() > 0 && options1 < weeks.size() && options1 >= 0) {
                                        String week = weeks.get(options1);
                                        if (!StringUtils2.isEmptyOrNull(week)) {
                                            timeWeek = FileUtils3.toWeekCode(week);
                                        }
                                    }
                                    if (hours.size() > 0 && options2 < hours.size() && options2 >= 0) {
                                        timeHour = hours.get(options2);
                                        if (!StringUtils2.isEmptyOrNull(timeHour)) {
                                            // Picking index 7 gives "8点", which is stripped to "8"
                                            // and parsed to 8.
                                            if (timeHour.contains("点")) {
                                                timeHour = timeHour.replace("点", "");
                                            }
                                        }
                                    }
                                    // The entry changes only when both a week code and an hour
                                    // were resolved; otherwise the pick is dropped.
                                    if (!StringUtils2.isEmptyOrNull(timeWeek) && !StringUtils2.isEmptyOrNull(timeHour)) {
                                        // selPos is checked again because the list could have
                                        // changed before the picker returned.
                                        if (times.size() > 0&&selPos<times.size()&&selPos>=0) {
                                            times.get(selPos).setTw(timeWeek);
                                            times.get(selPos).setTh(Integer.parseInt(timeHour));
                                        }
                                        timeAdapter.notifyDataSetChanged();
                                    }
                                }
                            })
                                    .setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                                    .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                                    .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                                    .setLineSpacingMultiplier(2.5f)
                                    .setItemVisibleCount(5)
                                    .build();
                            // The third column is null, so the picker shows two wheels.
                            pvCustomOptions.setNPicker(weeks, hours, null);
                            pvCustomOptions.setSelectOptions(idxTw, idxTh, 0);
                            pvCustomOptions.show();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        initListener();
        // The result arrives in onGetNewWordBookSetInfoSuccess or onGetNewWordBookSetInfoFailed.
        loadSetInfo();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title back button takes the same unsaved-changes path as the system back
                // key.
                handleExit();
            }
        });
        binding.etCountRemove.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. A single "0" is cleared, so a lone zero is never
                // kept, while "10" stays because its length is 2. Clearing fires this callback
                // again with empty text, which ends there.
                String newContent = binding.etCountRemove.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(newContent) && newContent.length() == 1) {
                    if (newContent.equals("0")) {
                        binding.etCountRemove.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Adds a new time: the picker opens on Monday and 1点, and a confirmed pick is appended to
        // times.
        binding.llAddTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是二个级别的选中位置
                        String timeWeek = "";
                        String timeHour = "";
                        if (weeks.size() > 0 && options1 < weeks.size() && options1 >= 0) {
                            String week = weeks.get(options1);
                            if (!StringUtils2.isEmptyOrNull(week)) {
                                timeWeek = FileUtils3.toWeekCode(week);
                            }
                        }
                        if (hours.size() > 0 && options2 < hours.size() && options2 >= 0) {
                            timeHour = hours.get(options2);
                            if (!StringUtils2.isEmptyOrNull(timeHour)) {
                                if (timeHour.contains("点")) {
                                    timeHour = timeHour.replace("点", "");
                                }
                            }
                        }
                        if (!StringUtils2.isEmptyOrNull(timeWeek) && !StringUtils2.isEmptyOrNull(timeHour)) {
                            NewWordBookTimeEntity newWordBookTimeEntity = new NewWordBookTimeEntity();
                            newWordBookTimeEntity.setTw(timeWeek);
                            newWordBookTimeEntity.setTh(Integer.parseInt(timeHour));
                            times.add(newWordBookTimeEntity);
                        }
                        // The delete flag is recomputed even when no entry was added.
                        if (times.size() > 1) {//至少要有一条
                            timeAdapter.setCanDel(true);
                        } else {
                            timeAdapter.setCanDel(false);
                        }
                        timeAdapter.notifyDataSetChanged();
                    }
                })
                        .setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                        .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setLineSpacingMultiplier(2.5f)
                        .setItemVisibleCount(5)
                        .build();
                pvCustomOptions.setNPicker(weeks, hours, null);
                pvCustomOptions.setSelectOptions(0, 0, 0);
                pvCustomOptions.show();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network nothing happens. validateInput must run before saveSetInfo
                // because it sets removeCount.
                if (NetworkUtil.isAvailable()) {
                    if (validateInput()) {
                        saveSetInfo();
                    }
                }
            }
        });
    }


    @Override
    public void showLoadingDialog(String content, boolean isCancelable) {
        // Any dialog already showing is dismissed first, so a new one replaces it instead of
        // stacking on top.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 获取生字本设置信息
     */
    public final void loadSetInfo() {
        // The presenter is created and attached once, then reused on later loads.
        if (getNewWordBookSetInfoPresenter == null) {
            getNewWordBookSetInfoPresenter = new GetNewWordBookSetInfoPresenter();
            getNewWordBookSetInfoPresenter.attachView(this);
        }
        // The request carries no parameters.
        Map<String, String> params = new HashMap<>();
        getNewWordBookSetInfoPresenter.loadGetNewWordBookSetInfo(mContext, params, true);
    }

    @Override
    public void onGetNewWordBookSetInfoSuccess(GetNewWordBookSetInfoResEntity resEntity) {
        try {
            JSONObject joSets=new JSONObject();
            // Cleared first so that a reload replaces the rows instead of appending to them.
            times.clear();
            if (resEntity != null) {
                NewWordBookSetInfoResEntity newWordBookSetInfoResEntity = resEntity.getReviewsetinfo();
                if (newWordBookSetInfoResEntity != null) {
                    // The count is stored as text, matching the trimmed field text that handleExit
                    // reads when the field is unchanged.
                    joSets.put("removecount",String.valueOf(newWordBookSetInfoResEntity.getRemovecount()));
                    binding.etCountRemove.setText(String.valueOf(newWordBookSetInfoResEntity.getRemovecount()));
                    List<NewWordBookTimeEntity> tmpList = newWordBookSetInfoResEntity.getReviewtimeset();
                    if (tmpList != null) {
                        times.addAll(tmpList);
                    }
                    // Written even when the response has no time list, as handleExit always writes it.
                    joSets.put("reviewtimeset",times.toString());
                }
            }
            // A single loaded row cannot be deleted.
            if (times.size() > 1) {//至少要有一条
                timeAdapter.setCanDel(true);
            } else {
                timeAdapter.setCanDel(false);
            }
            timeAdapter.notifyDataSetChanged();
            // Taken after the list is filled; if the response holds no settings object, the
            // snapshot is just {}.
            strOldSetInfo=joSets.toString();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onGetNewWordBookSetInfoFailed(String content) {
        // On failure the list is emptied, so validateInput blocks Save until a time is added.
        times.clear();
        timeAdapter.notifyDataSetChanged();
        ToastUtils.showToast(content, false);
    }


    private boolean validateInput() {
        // Stores the trimmed count in removeCount for saveSetInfo.
        removeCount = binding.etCountRemove.getText().toString().trim();
        if (StringUtils2.isEmptyOrNull(removeCount)) {
            ToastUtils.showToast("请填写正确几次后从生字本移除", false);
            return false;
        }
        if (times.size() <= 0) {
            ToastUtils.showToast("请新增自动复习任务时间", false);
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Routes back through handleExit, which may keep the activity open behind a confirm
        // dialog.
        handleExit();
    }

    private void handleExit() {
        removeCount = binding.etCountRemove.getText().toString().trim();
        String strNewSetInfo="";
        try{
            // Uses the same keys and value forms as the load snapshot, so an untouched screen
            // gives an identical string.
            JSONObject joSets=new JSONObject();
            joSets.put("removecount",removeCount);
            joSets.put("reviewtimeset",times.toString());
            strNewSetInfo=joSets.toString();
        }catch (Exception ignored){
        }
        // If the snapshot could not be built, the activity closes without asking.
        if (StringUtils2.isEmptyOrNull(strNewSetInfo)) {
            finish();
        }else {
            // Any difference opens a confirm dialog; only its onSure finishes, so dismissing it
            // leaves the activity open.
            if (!strNewSetInfo.equals(strOldSetInfo)) {
                Logger.debug("exit","exit------------strOldSetInfo="+strOldSetInfo);
                Logger.debug("exit","exit------------newSetInfo="+strNewSetInfo);
                NoteCommonDialog noteCommonDialog = new NoteCommonDialog(mContext, "信息未保存确认退出？");
                noteCommonDialog.setOnChildListener(new NoteCommonDialog.OnChildListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }
                });
                noteCommonDialog.show();
            }else {
                finish();
            }
        }
    }

    /**
     * 保存设置信息
     */
    public final void saveSetInfo() {
        // Created and attached on the first save, then reused.
        if (saveNewWordBookSetInfoPresenter == null) {
            saveNewWordBookSetInfoPresenter = new SaveNewWordBookSetInfoPresenter();
            saveNewWordBookSetInfoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("removecount", removeCount);
        String strPlanset = "";
        // Joins the entries as week code, "-", hour, separated by "@"; for example, entries (w1,
        // 8) and (w2, 20) give "w1-8@w2-20". Null entries are skipped.
        for (int i = 0; i < times.size(); i++) {
            NewWordBookTimeEntity planSetEntity = times.get(i);
            if (planSetEntity != null) {
                String strSet = planSetEntity.getTw() + "-" + planSetEntity.getTh();
                // strSet always contains "-", so strPlanset is empty only before the first entry.
                if (StringUtils2.isEmptyOrNull(strPlanset)) {
                    strPlanset = strSet;
                } else {
                    strPlanset = strPlanset + "@" + strSet;
                }
            }
        }
        params.put("reviewtimeset", strPlanset);
        saveNewWordBookSetInfoPresenter.loadSaveNewWordBookSetInfo(mContext, params, true);
    }


    @Override
    public void onSaveNewWordBookSetInfoFailed(String content) {
        // A failed save keeps the activity open with the edits intact.
        ToastUtils.showToast(content, false);
    }

    @Override
    public void onSaveNewWordBookSetInfoSuccess(String content) {
        // Success closes directly with RESULT_OK and skips the unsaved-changes check.
        ToastUtils.showToast("保存成功",false);
        setResult(Activity.RESULT_OK);
        finish();
    }


}
