/*
 * Bottom-sheet dialog for picking a start and an end date with three wheels for year, month and
 * day. The two tabs, ll_start and ll_end, set the shared type field, which decides whether wheel
 * changes are written into selStartDate or selEndDate. Each tab click restyles both tabs and loads
 * that tab's saved date, or today, onto the wheels through applyDate. Year and month changes
 * rebuild the day list through refreshDayOptions, then updateDateText reads the three wheels back
 * as a yyyy-MM-dd string. Confirming checks that both dates are set and that the start is not
 * after the end, then passes them to OnChildListener.onSure.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.jalsafen.studentapp.R;

import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.contrarywind.listener.OnItemSelectedListener;

import com.contrarywind.adapter.ArrayWheelAdapter;

public class CtFilterCustomTimeDialog extends Dialog {
	private Context mContext;
	private OnChildListener onChildListener;
	private WheelView wheel_years,wheel_month,wheel_day;
	private TextView tv_cancel,tv_sure;
	private View convertView;
	/**
	 * Wheel labels carry a unit suffix (e.g. 2024年, 3月, 5日), and a wheel's current index is looked
	 * up in the matching list, so each list must match what its adapter shows.
	 */
	List<String> mOptionsYears = new ArrayList<>();
	List<String> mOptionsMonth = new ArrayList<>();
	List<String> mOptionsDay = new ArrayList<>();
	//时间类型： start,end
	private String type = "start";
	/**
	 * Saved dates in yyyy-MM-dd; an empty string means that tab has no value yet, which the tab
	 * handlers and the confirm check test for.
	 */
	private String selStartDate = "";
	private String selEndDate = "";

	LinearLayout ll_start;
	TextView tv_start;
	ImageView iv_start;
	LinearLayout ll_end;
	TextView tv_end;
	ImageView iv_end;
	
	public CtFilterCustomTimeDialog(Context context) {
		this(context, R.style.quick_option_dialog);
		this.mContext = context;
	}
	/**
	 * Reads the current item of all three wheels, strips the suffixes and zero-pads month and day,
	 * so 2024年/3月/5日 becomes 2024-03-05, then writes it to the active tab's label and saved date.
	 * Any exception, such as an index outside a list, is swallowed and leaves the previous value
	 * in place.
	 */
	private void updateDateText(){
		try {
			String year = mOptionsYears.get(wheel_years.getCurrentItem());
			String month = mOptionsMonth.get(wheel_month.getCurrentItem());
			String day = mOptionsDay.get(wheel_day.getCurrentItem());
			if(year.contains("年")){
				year = year.replace("年","");
			}
			if(month.contains("月")){
				month = month.replace("月","");
			}
			if(day.contains("日")){
				day = day.replace("日","");
			}
			month = Integer.parseInt(month)<10?("0"+month) : month;
			day = Integer.parseInt(day)<10?("0"+day) : day;
			String newDate = year+"-"+month+"-"+day;
			if(type.equals("start")){
				tv_start.setText(newDate);
				selStartDate = newDate;
			}else{
				tv_end.setText(newDate);
				selEndDate = newDate;
			}
		}catch (Exception e){
		}
	}
	//刷新日
	private void refreshDayOptions() {
		// Rebuilds the day list for the selected year and month and resets the day wheel to the
		// first day, so a caller that needs a particular day must select it afterwards.
		String year = mOptionsYears.get(wheel_years.getCurrentItem());
		// 获取年
		if (year.contains("年")) {
			year = year.replace("年", "");
		}

		Calendar today = Calendar.getInstance();
		// 先定到1号，避免切换月份时日期溢出到下个月
		today.set(Calendar.DAY_OF_MONTH, 1);
		today.set(Calendar.YEAR, Integer.parseInt(year));
		// The month wheel index is used directly as Calendar.MONTH because index 0 holds 1月 and
		// Calendar months are zero-based; year 2024 with index 1 gives February with 29 days.
		today.set(Calendar.MONTH,wheel_month.getCurrentItem());
		int d = today.getActualMaximum(Calendar.DAY_OF_MONTH);
		mOptionsDay.clear();
		for (int i = 1; i <= d; i++) {
			mOptionsDay.add(i + "日");
		}
		wheel_day.setAdapter(new ArrayWheelAdapter<>(mOptionsDay));
		wheel_day.setCurrentItem(0);
	}
	/**
	 * Moves the wheels to a yyyy-MM-dd date by rebuilding the suffixed labels, so 2024-03-05
	 * becomes 2024年, 3月 and 5日, and then looking up their indexes. Input that does not split into
	 * exactly three parts on dashes is ignored. This only moves the wheels and does not update the
	 * saved dates.
	 */
	private void applyDate(String date){
		if(StringUtils2.isEmptyOrNull(date)||!date.contains("-")){
			return;
		}
		String[] dates = date.split("-");
		if(dates.length!=3){
			return;
		}
		String year = dates[0]+"年";
		String month = dates[1];
		// Only a leading zero is removed, so 10 and 12 keep their zero digit.
		if(month.startsWith("0")){
			month = month.replaceFirst("0","");
		}
		month+="月";
		String day = dates[2];
		if(day.startsWith("0")){
			day = day.replaceFirst("0","");
		}
		day+="日";
		// indexOf returns -1 when the year is outside the range built in the constructor.
		int yearIdx = mOptionsYears.indexOf(year);
		wheel_years.setCurrentItem(yearIdx);
		int monIdx = mOptionsMonth.indexOf(month);
		wheel_month.setCurrentItem(monIdx);
		// Days are rebuilt for the new month before the day index is looked up. Otherwise a day
		// such as 31 would be searched in the previous month's list, and the rebuild would then
		// reset the wheel to the first day.
		refreshDayOptions();
		int dayIdx = mOptionsDay.indexOf(day);
		wheel_day.setCurrentItem(dayIdx);
	}
	@Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
        // Not cancelable, so the back key and outside taps do not close the dialog and only its
        // buttons do. The window sits at the bottom and is stretched to the display width.
        this.setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); 
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

	public void setOnChildListener(OnChildListener onChildListener){
		this.onChildListener = onChildListener;
	}

	public CtFilterCustomTimeDialog(Context context, int defStyle) {
		super(context, defStyle);
		this.mContext = context;
		convertView = getLayoutInflater().inflate(R.layout.dialog_ct_filter_custom_time, null);
		wheel_years = (WheelView)convertView.findViewById(R.id.wheel_years);
		wheel_month = (WheelView)convertView.findViewById(R.id.wheel_month);
		wheel_day = (WheelView)convertView.findViewById(R.id.wheel_day);
		tv_cancel = (TextView)convertView.findViewById(R.id.tv_cancel);

		ll_start = (LinearLayout)convertView.findViewById(R.id.ll_start);
		tv_start = (TextView)convertView.findViewById(R.id.tv_start);
		iv_start = (ImageView)convertView.findViewById(R.id.iv_start);
		ll_end = (LinearLayout)convertView.findViewById(R.id.ll_end);
		tv_end = (TextView)convertView.findViewById(R.id.tv_end);
		iv_end = (ImageView)convertView.findViewById(R.id.iv_end);

		tv_sure = (TextView)convertView.findViewById(R.id.tv_sure);
		int year = DateUtils.getCurrentYear();
		// Year options run from 2019 through the current year inclusive; a current year of 2025
		// gives seven entries.
		int fristYear = 2019;
		for(int i = fristYear;i<year+1;i++){
			mOptionsYears.add(i+"年");
		}
		wheel_years.setCyclic(false);
		wheel_years.setAdapter(new ArrayWheelAdapter<>(mOptionsYears));
		wheel_years.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				refreshDayOptions();
				updateDateText();
			}
		});
		for(int i = 1;i<13;i++){
			mOptionsMonth.add(i+"月");
		}
		wheel_month.setCyclic(false);
		wheel_month.setAdapter(new ArrayWheelAdapter<>(mOptionsMonth));
		wheel_month.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				// A change of year or month changes the number of days, so the day list is rebuilt
				// before the date text is read back.
				refreshDayOptions();
				updateDateText();
			}
		});

		// This starting list of 31 days is replaced by applyDate below with the real count for the
		// seeded month.
		for(int i = 1;i<32;i++){
			mOptionsDay.add(i+"日");
		}
		wheel_day.setCyclic(false);
		wheel_day.setAdapter(new ArrayWheelAdapter<>(mOptionsDay));
		wheel_day.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				updateDateText();
			}
		});

		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onChildListener!=null){
					onChildListener.onCancel();
					dismiss();
				}
			}
		});
		ll_start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Switching tabs changes where later wheel changes are written. The tab's saved
				// date, or today if it has none, is then put on the wheels.
				type = "start";
				ll_start.setBackgroundColor(Color.parseColor("#F0F4FF"));
				tv_start.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
				iv_start.setImageResource(R.mipmap.ic_arrow_down_solid_blue);

				ll_end.setBackgroundColor(Color.parseColor("#F7F7F7"));
				tv_end.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
				iv_end.setImageResource(R.mipmap.ic_arrow_down_solid_gray);
				if(StringUtils2.isEmptyOrNull(selStartDate)){
					applyDate(DateUtils.getNowFormatted("yyyy-MM-dd"));
				}else{
					applyDate(selStartDate);
				}
			}
		});
		ll_end.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				type = "end";
				ll_start.setBackgroundColor(Color.parseColor("#F7F7F7"));
				tv_start.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
				iv_start.setImageResource(R.mipmap.ic_arrow_down_solid_gray);

				ll_end.setBackgroundColor(Color.parseColor("#F0F4FF"));
				tv_end.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
				iv_end.setImageResource(R.mipmap.ic_arrow_down_solid_blue);
				if(StringUtils2.isEmptyOrNull(selEndDate)){
					// With no end date yet, the end tab starts from the start date and saves it at
					// once as the end date through updateDateText, so confirming without moving
					// the wheels gives a one-day range.
					if(!StringUtils2.isEmptyOrNull(selStartDate)){
						applyDate(selStartDate);
						updateDateText();
					}else{
						applyDate(DateUtils.getNowFormatted("yyyy-MM-dd"));
					}
				}else{
					applyDate(selEndDate);
				}
			}
		});
		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both dates must be set and the start must not be later than the end. Equal dates
				// pass because only a start timestamp strictly greater than the end is rejected.
				if(StringUtils2.isEmptyOrNull(selStartDate)){
					ToastUtils.showToast("请选择开始时间",false);
					return;
				}
				if(StringUtils2.isEmptyOrNull(selEndDate)){
					ToastUtils.showToast("请选择结束时间",false);
					return;
				}
				String startDateStr = DateUtils.toTimestamp(selStartDate,"yyyy-MM-dd");
				String endDateStr = DateUtils.toTimestamp(selEndDate,"yyyy-MM-dd");
				if(Long.parseLong(startDateStr)>Long.parseLong(endDateStr)){
					ToastUtils.showToast("结束时间应在开始时间之后",false);
					return;
				}
				if(onChildListener!=null){
					onChildListener.onSure(selStartDate,selEndDate);
				}
				// Dismisses whether or not a listener is set.
				CtFilterCustomTimeDialog.this.dismiss();
			}
		});

		// Seeds the wheels and the start date with today's date while the start tab is the active one.
		if(StringUtils2.isEmptyOrNull(selStartDate)){
			applyDate(DateUtils.getNowFormatted("yyyy-MM-dd"));
		}else{
			applyDate(selStartDate);
		}
		updateDateText();
        // The no-title feature is requested before setContentView because window features must be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);  
	}

	/**
	 * Receives the confirmed start and end dates in yyyy-MM-dd, or a cancel notice.
	 */
	public interface OnChildListener{
		void onSure(String startDate,String endDate);
		void onCancel();
	}
}
