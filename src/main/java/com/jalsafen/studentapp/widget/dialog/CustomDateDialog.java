/*
 * Bottom-sheet single-date picker with year, month and day wheels covering the current year and
 * the following nine. Each wheel change rebuilds the day list where needed and runs
 * updateDateText. That method turns the wheels into yyyy-MM-dd, converts this to a timestamp and
 * reformats it with the caller's format into mSelDate. The confirm button passes mSelDate to
 * OnChildListener.onSure. Because the constructor seeds mSelDate with today in that format,
 * confirming without touching the wheels returns today.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.jalsafen.studentapp.R;

import app.util.DateUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.contrarywind.listener.OnItemSelectedListener;

import com.contrarywind.adapter.ArrayWheelAdapter;

public class CustomDateDialog extends Dialog {
	private Context mContext;
	private OnChildListener onChildListener;
	private WheelView wheel_years,wheel_month,wheel_day;
	private TextView tv_cancel,tv_sure;
	private View convertView;
	List<String> mOptionsYears = new ArrayList<>();
	List<String> mOptionsMonth = new ArrayList<>();
	List<String> mOptionsDay = new ArrayList<>();

	/**
	 * Holds the last picked date already formatted with mDateFormat, not in yyyy-MM-dd.
	 */
	private String mSelDate = "";
	/**
	 * Output pattern for the picked date; it stays empty when the constructor receives a null or
	 * empty format.
	 */
	private String mDateFormat = "";
	
	public CustomDateDialog(Context context,String format) {
		this(context, R.style.quick_option_dialog,format);
		this.mContext = context;
	}
	/**
	 * Builds yyyy-MM-dd from the wheel labels, so 2031年/3月/5日 gives 2031-03-05, then converts it
	 * to a timestamp through DateUtils and back to text in mDateFormat. Exceptions are swallowed,
	 * which leaves mSelDate at its previous value.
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
			String dateTimStamp = DateUtils.toTimestamp(newDate,"yyyy-MM-dd");
			newDate = DateUtils.formatTimestamp(dateTimStamp,mDateFormat);
			mSelDate = newDate;
		}catch (Exception e){
		}
	}
	//刷新日
	private void refreshDayOptions() {
		// Rebuilds the day list for the chosen month and resets the day wheel to the first day;
		// year 2028 with month index 1 yields 29 days.
		String year = mOptionsYears.get(wheel_years.getCurrentItem());
		// 获取年
		if (year.contains("年")) {
			year = year.replace("年", "");
		}

		Calendar today = Calendar.getInstance();
		// 先定到1号，避免切换月份时日期溢出到下个月
		today.set(Calendar.DAY_OF_MONTH, 1);
		today.set(Calendar.YEAR, Integer.parseInt(year));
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
	 * Converts yyyy-MM-dd into the suffixed wheel labels and selects them. It moves only the
	 * wheels and leaves mSelDate unchanged.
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
		if(month.startsWith("0")){
			month = month.replaceFirst("0","");
		}
		month+="月";
		String day = dates[2];
		if(day.startsWith("0")){
			day = day.replaceFirst("0","");
		}
		day+="日";
		int yearIdx = mOptionsYears.indexOf(year);
		wheel_years.setCurrentItem(yearIdx);
		int monIdx = mOptionsMonth.indexOf(month);
		wheel_month.setCurrentItem(monIdx);
		// Days are rebuilt before the day index is chosen because refreshDayOptions resets the day
		// wheel to the first item.
		refreshDayOptions();
		int dayIdx = mOptionsDay.indexOf(day);
		wheel_day.setCurrentItem(dayIdx);
	}
	@Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
        // Only the cancel and confirm buttons close the dialog; the back key and outside taps are
        // ignored.
        this.setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); 
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

	public void setOnChildListener(OnChildListener onChildListener){
		this.onChildListener = onChildListener;
	}

	public CustomDateDialog(Context context, int defStyle,String format) {
		super(context, defStyle);
		this.mContext = context;
		if(!StringUtils2.isEmptyOrNull(format)){
			mDateFormat = format;
		}
		convertView = getLayoutInflater().inflate(R.layout.dialog_custom_date, null);
		wheel_years = (WheelView)convertView.findViewById(R.id.wheel_years);
		wheel_month = (WheelView)convertView.findViewById(R.id.wheel_month);
		wheel_day = (WheelView)convertView.findViewById(R.id.wheel_day);
		tv_cancel = (TextView)convertView.findViewById(R.id.tv_cancel);
		tv_sure = (TextView)convertView.findViewById(R.id.tv_sure);
		int year = DateUtils.getCurrentYear();
		int afterYear = 10;
		// Year options start at the current year and span afterYear entries, which here is ten
		// years, from the current year to nine years later.
		for(int i = year;i<year+afterYear;i++){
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
				refreshDayOptions();
				updateDateText();
			}
		});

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

		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(StringUtils2.isEmptyOrNull(mSelDate)){
					ToastUtils.showToast("请选择日期",false);
					return;
				}
				if(onChildListener!=null){
					onChildListener.onSure(mSelDate);
				}
				CustomDateDialog.this.dismiss();
			}
		});

		// The wheels are seeded from today in the fixed yyyy-MM-dd form because applyDate parses
		// only that shape, while mSelDate gets today in the caller's format.
		mSelDate = DateUtils.getNowFormatted(mDateFormat);
		applyDate(DateUtils.getNowFormatted("yyyy-MM-dd"));
        setContentView(convertView);  
	}

	/**
	 * Receives the picked date formatted with the format passed to the constructor.
	 */
	public interface OnChildListener{
		void onSure(String date);
		void onCancel();
	}
}
