/*
 * Lets the user edit review-task settings for wrong answers: two counts, a paper type, a start
 * date and a list of weekday-and-hour times, then saves them through a presenter. init fills the
 * picker label lists, wires the time list adapter and listeners, then requests the current
 * settings. The load callback fills the screen and stores a JSON snapshot in strOldSetInfo, and
 * handleExit rebuilds the same JSON to decide whether to ask before closing. Saving runs
 * validateInput first, which copies the two counts into fields that saveSetInfo then sends.
 */
package com.jalsafen.studentapp.ui.note;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ZenveVelTimeAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityZenveVelTaskSetBinding;
import com.jalsafen.studentapp.entity.GetReviewSetInfoResEntity;
import com.jalsafen.studentapp.entity.ZenveVelSetInfoEntity;
import com.jalsafen.studentapp.entity.ZenveVelTimeEntity;
import com.jalsafen.studentapp.presenter.GetReviewSetInfoPresenter;
import com.jalsafen.studentapp.presenter.SaveReviewSetInfoPresenter;
import com.jalsafen.studentapp.widget.dialog.NoteCommonDialog;

import com.bigkoo.pickerview.view.OptionsPickerView;

import app.contract.ApiContracts;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the view for both the load and save presenters, so their success, failure and
 * loading-dialog callbacks all arrive here and share the fields below.
 */
public class ZenveVelTaskSetActivity extends BaseActivity<ActivityZenveVelTaskSetBinding> implements ApiContracts.GetReviewSetInfoView, ApiContracts.SaveReviewSetInfoView {

    /**
     * Rebuilt with the two type labels each time the type picker opens; position 0 maps to type
     * "1" and position 1 to type "2".
     */
    public List<String> typeOptions = new ArrayList<>();
    /**
     * Weekday labels from init, in Monday-to-Sunday order; picker position i selects
     * weekdayNames.get(i), which FileUtils3 converts to the stored week code.
     */
    public List<String> weekdayNames = new ArrayList<>();
    /**
     * Hour labels filled by init as "1点" to "24点", so picker position i stands for hour i + 1.
     */
    public List<String> hourNames = new ArrayList<>();
    public List<String> minuteList = new ArrayList<>();
    /**
     * Backing list shared with timeAdapter; every add, edit or delete changes this list in place
     * and then calls notifyDataSetChanged.
     */
    public List<ZenveVelTimeEntity> reviewTimes = new ArrayList<>();
    public ZenveVelTimeAdapter timeAdapter;
    /**
     * Holds "1", "2" or empty when nothing was loaded or picked; it is sent as-is as ctsettype.
     */
    public String ctSetType = "";
    /**
     * Position of the entry being edited in reviewTimes, kept in a field so the picker callback,
     * which runs later, still knows which entry to change.
     */
    public int editingIndex = -1;

    /**
     * Filled from the text fields by validateInput or handleExit; saveSetInfo reads these, so they
     * are only current after one of those has run.
     */
    public String currTotalReviewCount = "";
    public String currMostRightCount = "";
    /**
     * Start date as "yyyy-MM-dd", or empty; the date picker writes it and also reads it back to
     * preselect a date.
     */
    public String ctFromDay = "";

    public GetReviewSetInfoPresenter getReviewSetInfoPresenter = null;
    public SaveReviewSetInfoPresenter saveReviewSetInfoPresenter = null;

    /**
     * JSON snapshot of the settings as loaded; handleExit compares its freshly built JSON against
     * it.
     */
    public String strOldSetInfo = "";


    /**
     * Called once from init, after the adapter exists, because the add-time callback uses
     * timeAdapter.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleExit();
            }
        });
        // Clears the field when its whole content is a single "0", so the count can't be zero and
        // can't start with 0.
        binding.etMostRightCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "0" leaves text "0", which is cleared. Typing "05" can't happen
                // because the "0" is removed first. Deleting the "1" from "10" leaves "0", which
                // is cleared too.
                String strMostRightCount = binding.etMostRightCount.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(strMostRightCount)) {
                    if (strMostRightCount.length() == 1) {
                        if (strMostRightCount.equals("0")) {
                            // setText calls this watcher again with empty text, and the empty
                            // check stops that second call from doing anything.
                            binding.etMostRightCount.setText("");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same single-zero rule as the other count field.
        binding.etTotalReviewCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strTotalReviewCount = binding.etTotalReviewCount.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(strTotalReviewCount)) {
                    if (strTotalReviewCount.length() == 1) {
                        if (strTotalReviewCount.equals("0")) {
                            binding.etTotalReviewCount.setText("");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.llSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is cleared first so opening the picker again doesn't repeat the two
                // labels.
                typeOptions.clear();
                typeOptions.add("多科目混合出卷");
                typeOptions.add("单科独立出卷");
                // Preselects the saved type: "2" shows position 1, and anything else, including
                // empty, shows position 0.
                int nTypeIndex = 0;
                if (!StringUtils2.isEmptyOrNull(ctSetType)) {
                    if (ctSetType.equals("2")) {
                        nTypeIndex = 1;
                    }
                }

                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        if (typeOptions != null) {
                            if (typeOptions.size() > 0) {
                                // Bounds check before get; a valid pick turns index 0 into type
                                // "1" and index 1 into type "2".
                                if (options1 < typeOptions.size() && options1 >= 0) {
                                    binding.tvType.setText(typeOptions.get(options1));
                                    ctSetType = String.valueOf(options1 + 1);
                                }
                            }
                        }
                    }
                }).setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                        .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setLineSpacingMultiplier(2.5F).setItemVisibleCount(5)
                        .build();

                pvOptions.setPicker(typeOptions);
                pvOptions.setSelectOptions(nTypeIndex);
                pvOptions.show();

            }
        });
        // Adds a new time: a two-column picker of weekday and hour, always starting at Monday and
        // the first hour.
        binding.llAddTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String strWeekday = "";
                        if (weekdayNames != null) {
                            if (weekdayNames.size() > 0) {
                                if (options1 < weekdayNames.size() && options1 >= 0) {
                                    String weekdayName = weekdayNames.get(options1);
                                    if (!StringUtils2.isEmptyOrNull(weekdayName)) {
                                        // The label is converted to the week code that is stored
                                        // in the entity and sent to the server.
                                        strWeekday = FileUtils3.toWeekCode(weekdayName);
                                    }
                                }
                            }
                        }
                        String strHour = "";
                        if (hourNames != null) {
                            if (hourNames.size() > 0) {
                                if (options2 < hourNames.size() && options2 >= 0) {
                                    String hourName = hourNames.get(options2);
                                    if (!StringUtils2.isEmptyOrNull(hourName)) {
                                        // Strips the hour suffix so the label can be parsed;
                                        // position 7 gives "8点", then "8", and the entity stores
                                        // 8.
                                        if (hourName.contains("点")) {
                                            hourName = hourName.replace("点", "");
                                        }
                                        strHour = hourName;
                                    }
                                }
                            }
                        }

                        // An entry is added only when both columns gave a value. The same weekday
                        // and hour can be added more than once, because no duplicate check is made
                        // here.
                        if (!StringUtils2.isEmptyOrNull(strWeekday)) {
                            if (!StringUtils2.isEmptyOrNull(strHour)) {
                                ZenveVelTimeEntity timeEntity = new ZenveVelTimeEntity();
                                timeEntity.setTw(strWeekday);
                                timeEntity.setTh(Integer.parseInt(strHour));
                                reviewTimes.add(timeEntity);
                            }
                        }

                        // Deleting is allowed only while at least two times exist, so the delete
                        // path can't empty the list.
                        if (reviewTimes.size() > 1) {
                            timeAdapter.setCanDel(true);
                        } else {
                            timeAdapter.setCanDel(false);
                        }

                        timeAdapter.notifyDataSetChanged();

                    }
                }).setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                        .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setLineSpacingMultiplier(2.5F).setItemVisibleCount(5)
                        .build();

                // The third column is null, so the picker shows only weekday and hour.
                pvOptions.setNPicker(weekdayNames, hourNames, null);
                pvOptions.setSelectOptions(0, 0, 0);
                pvOptions.show();

            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the network is unavailable this handler does nothing more. Validation runs
                // before saving because it also captures the count values that saveSetInfo sends.
                if (NetworkUtil.isNetworkAvailable()) {
                    if (validateInput()) {
                        saveSetInfo();
                    }
                }

            }
        });
        binding.llSelectCtFromDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker range ends today, so a future start date can't be chosen.
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(DateUtils.parseDate("1949年10月01", "yyyy年MM月dd"));
                Calendar endDate = Calendar.getInstance();
                endDate.setTime(new Date());
                Calendar selectedDate = Calendar.getInstance();
                // Preselects the saved start date, parsed in the same "yyyy-MM-dd" format written
                // below, or today if none is set.
                if (!StringUtils2.isEmptyOrNull(ctFromDay)) {
                    selectedDate.setTime(DateUtils.parseDate(ctFromDay, "yyyy-MM-dd"));
                } else {
                    selectedDate.setTime(new Date());
                }

                int year = DateUtils.getYear(new Date());
                Logger.debug("year", "--year--" + year);
                Calendar startDate2 = Calendar.getInstance();
                startDate2.setTime(DateUtils.parseDate((year - 3) + "年10月01", "yyyy年MM月dd"));

                // Only year, month and day columns are shown; the chosen date is written both to
                // the label and to ctFromDay, which save and handleExit both read.
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String strDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                        Logger.debug("string", "string============" + strDate);
                        binding.tvCtFromDay.setText(strDate);
                        ctFromDay = strDate;

                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                        .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                        .setItemVisibleCount(5).setRangDate(startDate, endDate).setDate(selectedDate)
                        .build().show();

            }
        });
    }


    /**
     * Returns false and shows a toast for the first failed check only, in this order: total count,
     * right-answer count, at least one time. It also refreshes the two count fields as a side
     * effect.
     */
    private boolean validateInput() {
        /** 单个错题复习总次数 */
        currTotalReviewCount = binding.etTotalReviewCount.getText().toString().trim();
        /** 做对几次后不再复习 */
        currMostRightCount = binding.etMostRightCount.getText().toString().trim();

        if (StringUtils2.isEmptyOrNull(currTotalReviewCount)) {
            ToastUtils.showToast("请填写单个错题复习总次数", false);
            return false;
        }
        if (StringUtils2.isEmptyOrNull(currMostRightCount)) {
            ToastUtils.showToast("请填写做对几次后不再复习", false);
            return false;
        }
        if (reviewTimes.size() <= 0) {
            ToastUtils.showToast("请新增生成时间", false);
            return false;
        }
        return true;
    }


    /**
     * Runs for both the title back button and the system back key, so either path can show the
     * unsaved-changes prompt.
     */
    private void handleExit() {
        /** 单个错题复习总次数 */
        currTotalReviewCount = binding.etTotalReviewCount.getText().toString().trim();
        /** 做对几次后不再复习 */
        currMostRightCount = binding.etMostRightCount.getText().toString().trim();
        String newSetInfo = "";
        try {
            // Keys and value forms match the snapshot built in onGetReviewSetInfoSuccess,
            // including reviewTimes.toString(), so any change in field, type, date or time list
            // makes the strings differ.
            JSONObject params = new JSONObject();
            params.put("totalreviewcount", currTotalReviewCount);
            params.put("mostrightcount", currMostRightCount);
            params.put("ctsettype",ctSetType);
            params.put("reviewtimeset",reviewTimes.toString());
            params.put("ctfromday",ctFromDay);
            newSetInfo = params.toString();
        } catch (Exception e) {
        }
        // If building the JSON threw, newSetInfo stays empty and the screen closes without asking.
        if (StringUtils2.isEmptyOrNull(newSetInfo)) {
            finish();
        } else {
            // Compare with the snapshot taken on load to detect unsaved changes
            if (!newSetInfo.equals(strOldSetInfo)) {
                Logger.debug("exit","exit------------strOldSetInfo="+strOldSetInfo);
                Logger.debug("exit","exit------------newSetInfo="+newSetInfo);
                // Closing happens only through onSure; if the dialog is dismissed another way, the
                // screen stays open.
                NoteCommonDialog confirmDialog = new NoteCommonDialog(mContext, "信息未保存确认退出？");
                confirmDialog.setOnChildListener(new NoteCommonDialog.OnChildListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }
                });
                confirmDialog.show();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onSaveReviewSetInfoSuccess(String strMsg) {
        ToastUtils.showToast("保存成功",false);
        // RESULT_OK lets the screen that opened this one know the settings were saved. A failed
        // save instead only shows the server message and keeps the screen open.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSaveReviewSetInfoFailed(String strMsg) {
        ToastUtils.showToast(strMsg,false);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when the base class holds a dialog, so this call is harmless when nothing
        // is showing.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        // Fills the label lists before any picker can open, then wires the adapter and listeners,
        // then starts the load. The load callbacks use timeAdapter, so they must come after the
        // adapter is created.
        binding.llTitle.tvTitleContent.setText("复习任务设置");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        weekdayNames.clear();
        weekdayNames.add("周一");
        weekdayNames.add("周二");
        weekdayNames.add("周三");
        weekdayNames.add("周四");
        weekdayNames.add("周五");
        weekdayNames.add("周六");
        weekdayNames.add("周日");

        hourNames.clear();
        // Example: i = 0 adds "1点" and i = 23 adds "24点", 24 labels in all.
        for (int i = 0; i < 24; i++) {
            hourNames.add((i + 1) + "点");
        }

        binding.rcTimes.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given reviewTimes itself, so changes to that list appear after
        // notifyDataSetChanged.
        timeAdapter = new ZenveVelTimeAdapter(reviewTimes);
        binding.rcTimes.setAdapter(timeAdapter);
        timeAdapter.setOnChildListener(new ZenveVelTimeAdapter.OnChildListener() {
            @Override
            public void onDel(int pos) {
                // A delete also needs more than one entry, matching the canDel rule, and a
                // position inside the list.
                if (reviewTimes != null) {
                    if (reviewTimes.size() > 1) {
                        if (pos < reviewTimes.size() && pos >= 0) {
                            NoteCommonDialog confirmDialog = new NoteCommonDialog(mContext, "确认删除此时间配置？");
                            confirmDialog.setOnChildListener(new NoteCommonDialog.OnChildListener() {
                                @Override
                                public void onSure() {
                                    // pos was captured when the dialog opened; the removal happens
                                    // only after confirmation.
                                    reviewTimes.remove(pos);
                                    // Recomputes the delete flag so that once one entry is left
                                    // its delete control is turned off.
                                    if (reviewTimes.size() > 1) {
                                        timeAdapter.setCanDel(true);
                                    } else {
                                        timeAdapter.setCanDel(false);
                                    }
                                    timeAdapter.notifyDataSetChanged();
                                }
                            });
                            confirmDialog.show();
                        }
                    }
                }
            }
        });

        // Tapping an entry opens the same weekday and hour picker, preselected to that entry's
        // values, and edits the entry in place.
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
                if (reviewTimes != null) {
                    if (reviewTimes.size() > 0) {
                        if (pos < reviewTimes.size() && pos >= 0) {
                            try {
                                editingIndex = pos;
                                ZenveVelTimeEntity entity = reviewTimes.get(pos);
                                if (entity != null) {
                                    // Both indexes default to 0, so an hour or week code without a
                                    // matching label opens the picker at the first row.
                                    int nHourIndex = 0;
                                    int nWeekdayIndex = 0;
                                    int nHour = entity.getTh();
                                    if (hourNames != null) {
                                        // Looks for the hour's label; hour 8 matches "8点" at
                                        // position 7.
                                        for (int i = 0; i < hourNames.size(); i++) {
                                            if (hourNames.get(i).equals(nHour + "点")) {
                                                nHourIndex = i;
                                            }
                                        }
                                    }
                                    if (nHourIndex < 0 || nHourIndex > hourNames.size()) {
                                        nHourIndex = 0;
                                    }
                                    String strWeekName = entity.getTw();
                                    if (!StringUtils2.isEmptyOrNull(strWeekName)) {
                                        // The stored week code is turned back into a label so it
                                        // can be matched against weekdayNames.
                                        strWeekName = FileUtils3.toWeekName(strWeekName);
                                        if (weekdayNames != null) {
                                            for (int i = 0; i < weekdayNames.size(); i++) {
                                                if (weekdayNames.get(i).equals(strWeekName)) {
                                                    nWeekdayIndex = i;
                                                }
                                            }
                                        }
                                    }
                                    if (nWeekdayIndex < 0 || nWeekdayIndex > weekdayNames.size()) {
                                        nWeekdayIndex = 0;
                                    }

                                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                            String strWeekday = "";
                                            if (weekdayNames != null) {
                                                if (weekdayNames.size() > 0) {
                                                    if (options1 < weekdayNames.size() && options1 >= 0) {
                                                        String weekdayName = weekdayNames.get(options1);
                                                        if (!StringUtils2.isEmptyOrNull(weekdayName)) {
                                                            strWeekday = FileUtils3.toWeekCode(weekdayName);
                                                        }
                                                    }
                                                }
                                            }
                                            String strHour = "";
                                            if (hourNames != null) {
                                                if (hourNames.size() > 0) {
                                                    if (options2 < hourNames.size() && options2 >= 0) {
                                                        String hourName = hourNames.get(options2);
                                                        if (!StringUtils2.isEmptyOrNull(hourName)) {
                                                            if (hourName.contains("点")) {
                                                                hourName = hourName.replace("点", "");
                                                            }
                                                            strHour = hourName;
                                                        }
                                                    }
                                                }
                                            }
                                            // 修改
                                            if (!StringUtils2.isEmptyOrNull(strWeekday)) {
                                                if (!StringUtils2.isEmptyOrNull(strHour)) {
                                                    if (reviewTimes != null) {
                                                        if (reviewTimes.size() > 0) {
                                                            if (editingIndex < reviewTimes.size() && editingIndex >= 0) {
                                                                ZenveVelTimeEntity editingEntity = reviewTimes.get(editingIndex);
                                                                editingEntity.setTw(strWeekday);
                                                                // The entity is changed in place rather than
                                                                // replaced, so its position in the list and in the
                                                                // saved order stays the same.
                                                                editingEntity.setTh(Integer.parseInt(strHour));
                                                            }
                                                        }
                                                    }
                                                    timeAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }).setTitleBgColor(ResourceUtils.getColorRes(R.color.color_pick_dialog_title_bg))
                                            .setSubmitColor(ResourceUtils.getColorRes(R.color.color_primary))
                                            .setCancelColor(ResourceUtils.getColorRes(R.color.color_primary))
                                            .setLineSpacingMultiplier(2.5F).setItemVisibleCount(5)
                                            .build();

                                    pvOptions.setNPicker(weekdayNames, hourNames, null);
                                    pvOptions.setSelectOptions(nWeekdayIndex, nHourIndex, 0);
                                    pvOptions.show();
                                }
                            } catch (Exception e) {
                            }

                        }
                    }
                }

            }
        });

        initListener();
        loadReviewSetInfo();
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    /**
     * Creates and attaches the presenter on first use and reuses it after. The request carries no
     * parameters, and the result arrives in onGetReviewSetInfoSuccess or onGetReviewSetInfoFailed.
     */
    public final void loadReviewSetInfo(){
        if (getReviewSetInfoPresenter == null) {
            getReviewSetInfoPresenter = new GetReviewSetInfoPresenter();
            getReviewSetInfoPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        getReviewSetInfoPresenter.loadGetReviewSetInfo(mContext, params,true);
    }

    /**
     * Sends the values captured by validateInput together with the current type, time list and
     * start date; the result arrives in onSaveReviewSetInfoSuccess or onSaveReviewSetInfoFailed.
     */
    public final void saveSetInfo(){
        if (saveReviewSetInfoPresenter == null) {
            saveReviewSetInfoPresenter = new SaveReviewSetInfoPresenter();
            saveReviewSetInfoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("ctsettype",ctSetType);
        params.put("totalreviewcount",currTotalReviewCount);
        params.put("mostrightcount",currMostRightCount);
        String strReviewTimeSet = "";
        // Joins each entry as weekCode-hour, separated by "@". Example: entries (A, 8) and (B, 20)
        // give "A-8@B-20". Null entries are skipped.
        for (int i = 0; i < reviewTimes.size(); i++) {
            ZenveVelTimeEntity e = reviewTimes.get(i);
            if (e != null) {
                String strTime = e.getTw() + "-" + e.getTh();
                if (StringUtils2.isEmptyOrNull(strReviewTimeSet)) {
                    strReviewTimeSet = strTime;
                } else {
                    strReviewTimeSet += "@" + strTime;
                }
            }
        }
        params.put("reviewtimeset",strReviewTimeSet);
        // A null or empty start date is always sent as "".
        if (!StringUtils2.isEmptyOrNull(ctFromDay)) {
            params.put("ctfromday",ctFromDay);
        } else {
            params.put("ctfromday","");
        }

        saveReviewSetInfoPresenter.loadSaveReviewSetInfo(mContext,params,true);
    }

    @Override
    public void onGetReviewSetInfoFailed(String strMsg) {
        // On failure the time list is emptied, so saving is blocked by validateInput until a time
        // is added.
        reviewTimes.clear();
        timeAdapter.notifyDataSetChanged();
        ToastUtils.showToast(strMsg,false);
    }

    @Override
    public void showLoadingDialog(String strMsg, boolean isCancelable) {
        // Dismisses any open loading dialog before showing the new one, so a second request
        // doesn't stack two dialogs.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(strMsg,isCancelable);
    }

    @Override
    public void onGetReviewSetInfoSuccess(GetReviewSetInfoResEntity entity) {
        try {
            JSONObject params = new JSONObject();
            // The list is cleared first so loading again doesn't repeat entries.
            reviewTimes.clear();
            if (entity != null) {
                ZenveVelSetInfoEntity reviewsetinfo = entity.getReviewsetinfo();
                if (reviewsetinfo != null) {
                    // Keys are put in the same order handleExit uses, so that unchanged settings
                    // produce an identical string. ctsettype, reviewtimeset and ctfromday are
                    // always put, from the screen's current values.
                    params.put("totalreviewcount",String.valueOf(reviewsetinfo.getTotalreviewcount()));
                    params.put("mostrightcount",String.valueOf(reviewsetinfo.getMostrightcount()));
                    binding.etTotalReviewCount.setText(String.valueOf(reviewsetinfo.getTotalreviewcount()));
                    binding.etMostRightCount.setText(String.valueOf(reviewsetinfo.getMostrightcount()));
                    // An empty server type keeps the current ctSetType and label. Only "1" and "2"
                    // set a label.
                    if (!StringUtils2.isEmptyOrNull(reviewsetinfo.getCtsettype())) {
                        ctSetType = reviewsetinfo.getCtsettype();
                        if (ctSetType.equals("1")) {
                            binding.tvType.setText("多科目混合出卷");
                        }
                        if (ctSetType.equals("2")) {
                            binding.tvType.setText("单科独立出卷");
                        }
                    }
                    params.put("ctsettype",ctSetType);
                    List<ZenveVelTimeEntity> list = reviewsetinfo.getReviewtimeset();
                    if (list != null) {
                        // The server's entries are copied into the list the adapter already holds,
                        // rather than replacing it, which keeps the adapter attached to
                        // reviewTimes.
                        reviewTimes.addAll(list);
                    }
                    params.put("reviewtimeset",reviewTimes.toString());
                    // An empty server date keeps the current ctFromDay, and that value is what
                    // goes into the snapshot.
                    if (!StringUtils2.isEmptyOrNull(reviewsetinfo.getCtfromday())) {
                        ctFromDay = reviewsetinfo.getCtfromday();
                        binding.tvCtFromDay.setText(ctFromDay);
                    }
                    params.put("ctfromday",ctFromDay);
                }
            }
            // Same delete rule as elsewhere: delete is enabled only with two or more times.
            if (reviewTimes.size() > 1) {
                timeAdapter.setCanDel(true);
            } else {
                timeAdapter.setCanDel(false);
            }
            timeAdapter.notifyDataSetChanged();
            // The snapshot is taken only after every field has been set, so it matches what
            // handleExit would build if nothing changes. If an exception is thrown earlier, the
            // previous snapshot is kept.
            strOldSetInfo = params.toString();

        } catch (Exception e) {
        }

    }
}
