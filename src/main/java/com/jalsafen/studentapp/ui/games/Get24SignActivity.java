/*
 * Sign-in calendar screen for the 24 game. On start it shows the current month as "yyyy年MM月",
 * requests that month's signed days and today's play history, and loads the check-in totals.
 * Signed days are cached per month in signData under "yyyy/MM" keys, and the whole map is handed
 * to the calendar view each time. Changing month fetches only months that are not cached yet.
 * Tapping a day loads that day's history into historyList, which the adapter displays, and each
 * row can toggle its isopen flag.
 */
package com.jalsafen.studentapp.ui.games;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.GetDay24HistoryAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityGet24SignBinding;
import com.jalsafen.studentapp.entity.CheckToday24IsCheckInResEntity;
import com.jalsafen.studentapp.entity.Get24CalendarDataResEntity;
import com.jalsafen.studentapp.entity.Get24DayHistoryEntity;
import com.jalsafen.studentapp.entity.GetDay24HistoryResEntity;
import com.jalsafen.studentapp.presenter.CheckToday24IsCheckInPresenter;
import com.jalsafen.studentapp.presenter.Get24CalendarDataPresenter;
import com.jalsafen.studentapp.presenter.GetDay24HistoryPresenter;
import com.jalsafen.studentapp.widget.calendar.CustomCalendarView;

import app.contract.ApiContracts;
import app.util.DateUtils;
import app.util.Logger;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Get24SignActivity extends BaseActivity<ActivityGet24SignBinding> implements ApiContracts.Get24CalendarDataView,
        ApiContracts.Day24HistoryView,
        ApiContracts.CheckToday24IsCheckInView {

    public Get24CalendarDataPresenter calendarPresenter;
    public GetDay24HistoryPresenter historyPresenter;
    public CheckToday24IsCheckInPresenter checkInPresenter;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled rather than
     * replaced; a new list would not reach the adapter.
     */
    public List<Get24DayHistoryEntity> historyList = new ArrayList<>();
    public GetDay24HistoryAdapter historyAdapter;
    /**
     * Holds the displayed month label in "yyyy年MM月" form, as set by init or the month-change
     * listener.
     */
    public String selectedMonth = "";
    /**
     * Keyed "yyyy/MM", with each value holding the signed-day strings returned by the server for
     * that month.
     */
    public Map<String, List<String>> signData = new HashMap<>();

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llSwitchLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.goLastMonth();
            }
        });
        binding.llSwitchNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.goNextMonth();
            }
        });

        //签到日历
        binding.calendarView.setOnMonthChangerListener(new CustomCalendarView.OnMonthChangerListener() {
            @Override
            public void onMonthChanger(String lastMonth, String nextMonth) {
                // nextMonth is the label of the newly shown month; lastMonth is ignored.
                binding.tvCurrentYearMonth.setText(nextMonth);
                selectedMonth = nextMonth;
                loadMonthIfNeeded();
            }
        });
        binding.calendarView.setOnClickDayListener(new CustomCalendarView.OnClickDayListener() {
            @Override
            public void onDay(String day, boolean hasSign) {
                // hasSign is ignored, so every tapped day sends a history request.
                loadDayHistory(day);
            }
        });

        //去游戏
        binding.ivGoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No level extra is passed here. finish closes the sign-in screen so it is not
                // left under the game.
                Intent intent = new Intent();
                intent.setClass(mContext, Get24GameActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Strips 年 and 月, expects exactly six characters, and inserts "/" after the year. This builds
     * the same key onGet24CalendarDataSuccess stores, e.g. "yyyy年MM月" → "yyyyMM" → "yyyy/MM".
     * Labels of any other length are never fetched. Months whose reply had no days are never
     * stored, so they are fetched again every time they are shown.
     */
    public final void loadMonthIfNeeded() {
        if (!StringUtils2.isEmpty(selectedMonth)) {
            String month = selectedMonth;
            month = month.contains("年") ? month.replace("年", "") : month;
            month = month.contains("月") ? month.replace("月", "") : month;
            if (month.length() == 6) {
                StringBuffer stringBuffer = new StringBuffer(month);
                stringBuffer.insert(4, "/");
                String strStringBuffer = stringBuffer.toString();
                if (!StringUtils2.isEmpty(strStringBuffer)) {
                    if (!signData.containsKey(strStringBuffer)) {
                        loadCalendarData();
                    }
                }
            }
        }
    }

    /**
     * Sends the month as the six-character "yyyyMM" string without the slash. Unlike
     * loadMonthIfNeeded, it does not check the length.
     */
    public final void loadCalendarData() {
        if (StringUtils2.isEmpty(selectedMonth)) {
            return;
        }
        if (calendarPresenter == null) {
            calendarPresenter = new Get24CalendarDataPresenter();
            calendarPresenter.attachView(this);
        }
        String month = selectedMonth;
        month = month.contains("年") ? month.replace("年", "") : month;
        month = month.contains("月") ? month.replace("月", "") : month;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("month", month);
        calendarPresenter.loadGet24CalendarData(mContext, paramsMap, false);
    }

    /**
     * Removes slashes, so a calendar day "yyyy/MM/dd" is sent as "yyyyMMdd". The call from init
     * already passes the compact form.
     */
    public final void loadDayHistory(String day) {
        if (historyPresenter == null) {
            historyPresenter = new GetDay24HistoryPresenter();
            historyPresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        day = day.contains("/") ? day.replaceAll("/", "") : day;
        paramsMap.put("day", day);
        historyPresenter.loadGetDay24History(mContext, paramsMap, false);
    }

    private void loadCheckInStatus() {
        if (checkInPresenter == null) {
            checkInPresenter = new CheckToday24IsCheckInPresenter();
            checkInPresenter.attachView(this);
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        // Passes true as the third argument, where every other request in this screen passes
        // false.
        checkInPresenter.loadCheckToday24IsCheckIn(mContext, paramsMap, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGet24CalendarDataSuccess(Get24CalendarDataResEntity data) {
        // Any exception here is swallowed, and the calendar keeps its previous data.
        try {
            if (data != null) {
                List<String> daylist = data.getDaylist();
                if (daylist != null && daylist.size() > 0) {
                    // The reply month must be six characters. A reply with an empty or null
                    // daylist is not stored.
                    if (!StringUtils2.isEmpty(data.getMonth()) && data.getMonth().length() == 6) {
                        StringBuffer stringBuffer = new StringBuffer(data.getMonth());
                        stringBuffer.insert(4, "/");
                        String strStringBuffer = stringBuffer.toString();
                        Logger.log("strmonth", "strmonth==" + strStringBuffer);
                        if (!StringUtils2.isEmpty(strStringBuffer)) {
                            // Removing and then putting replaces any entry for that month. The
                            // whole map is passed to the calendar view again.
                            if (signData.containsKey(strStringBuffer)) {
                                signData.remove(strStringBuffer);
                            }
                            signData.put(strStringBuffer, daylist);
                            binding.calendarView.setSignData(signData);
                        }
                    }
                }
            }
        } catch (Exception ex) {

        }

    }

    @Override
    public void onGet24CalendarDataFailed(String msg) {
    }

    @Override
    public void onGetDay24HistorySuccess(GetDay24HistoryResEntity data) {
        try {
            // The list is cleared before data is checked, so a null reply or an empty datalist
            // shows an empty list.
            historyList.clear();
            if (data != null) {
                List<Get24DayHistoryEntity> datalist = data.getDatalist();
                if (datalist != null && datalist.size() > 0) {
                    historyList.addAll(datalist);
                }
            }

            // Depends on historyAdapter being created in init before the first loadDayHistory
            // call.
            historyAdapter.notifyDataSetChanged();

            if (data == null || StringUtils2.isEmpty(data.getDay())) {
                binding.tvHistoryTitle.setText("");
            } else {
                if (data.getDay().length() == 8) {
                    // An eight-character day "yyyyMMdd" becomes the title "MM月dd日". Any other
                    // length, or a failed format, blanks the title.
                    String strHistoryTitle = DateUtils.format(DateUtils.parse(data.getDay(), "yyyyMMdd"), "MM月dd日");
                    if (StringUtils2.isEmpty(strHistoryTitle)) {
                        binding.tvHistoryTitle.setText("");
                    } else {
                        binding.tvHistoryTitle.setText(strHistoryTitle);
                    }
                } else {
                    binding.tvHistoryTitle.setText("");
                }
            }

            // The status view shows either the list or the empty state, depending only on the list
            // size.
            if (historyList.size() > 0) {
                binding.statusViewDayHistory.showContent();
            } else {
                binding.statusViewDayHistory.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetDay24HistoryFailed(String msg) {
        // On failure the title, the list and the status view all go back to the empty state.
        try {
            binding.tvHistoryTitle.setText("");
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
            binding.statusViewDayHistory.showEmpty();
        } catch (Exception e) {

        }
    }

    @Override
    public void onCheckToday24IsCheckInSuccess(CheckToday24IsCheckInResEntity data) {
        // An empty count shows "0"; otherwise the value is shown with a trailing space.
        // todayischekin "1" selects the continue image, and any other value selects the play-once
        // image.
        if (data != null) {
            if (StringUtils2.isEmpty(data.getContinuedays())) {
                binding.tvContinueDays.setText("0");
            } else {
                binding.tvContinueDays.setText(data.getContinuedays() + " ");
            }

            if (StringUtils2.isEmpty(data.getTotaldays())) {
                binding.tvTotalDays.setText("0");
            } else {
                binding.tvTotalDays.setText(data.getTotaldays() + " ");
            }

            if (StringUtils2.isEmpty(data.getTotaltopiccount())) {
                binding.tvTotalTopicCount.setText("0");
            } else {
                binding.tvTotalTopicCount.setText(data.getTotaltopiccount() + " ");
            }

            if (StringUtils2.isEmpty(data.getTodayischekin())) {
                binding.ivGoPlay.setImageResource(R.mipmap.ic_get_24_sign_to_play_once);
            } else {
                if (data.getTodayischekin().equals("1")) {
                    binding.ivGoPlay.setImageResource(R.mipmap.ic_get_24_sign_to_play_continue);
                } else {
                    binding.ivGoPlay.setImageResource(R.mipmap.ic_get_24_sign_to_play_once);
                }
            }
        }
    }

    @Override
    public void onCheckToday24IsCheckInFailed(String msg) {

    }

    /**
     * The adapter and list are set up before the first day-history request, because its callback
     * notifies the adapter. Listeners are attached after the initial month request.
     */
    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        binding.statusViewDayHistory.showEmpty();
        binding.rcDayHistory.setLayoutManager(new LinearLayoutManager(mContext));
        historyAdapter = new GetDay24HistoryAdapter(historyList);
        binding.rcDayHistory.setAdapter(historyAdapter);
        historyAdapter.setOnChildListener(new GetDay24HistoryAdapter.OnChildListener() {
            @Override
            public void onOpen(int articleId) {
                // articleId is used as a list position and checked against the list bounds. A
                // value of 1 becomes 0 and any other value becomes 1, then only that row is
                // refreshed.
                if (historyList.size() > 0 && articleId < historyList.size() && articleId >= 0) {
                    Get24DayHistoryEntity bean = historyList.get(articleId);
                    if (bean != null) {
                        if (bean.getIsopen() == 1) {
                            historyList.get(articleId).setIsopen(0);
                        } else {
                            historyList.get(articleId).setIsopen(1);
                        }
                        historyAdapter.notifyItemChanged(articleId);
                    }
                }
            }
        });
        //年月
        String strYearMonth = DateUtils.formatNow("yyyy年MM月");
        // If formatting the current month gives an empty string, neither the month nor the day
        // history is requested; the check-in totals still load.
        if (StringUtils2.isEmpty(strYearMonth)) {
            binding.tvCurrentYearMonth.setText("");
        } else {
            binding.tvCurrentYearMonth.setText(strYearMonth);
            selectedMonth = strYearMonth;
            loadMonthIfNeeded();
            loadDayHistory(DateUtils.formatNow("yyyyMMdd"));
        }
        initListener();
        loadCheckInStatus();
    }
}
