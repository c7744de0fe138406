/*
 * Lets the user pick a time point as hours, minutes and seconds on three non-cyclic wheels in a
 * bottom sheet, and returns it as a whole number of seconds. The constructor builds the option
 * lists, turns the passed duration into starting hour, minute and second strings, positions each
 * wheel on them and wires the buttons. Each wheel's selection listener overwrites its matching
 * string field, and the confirm button sums those fields into seconds for the listener. Back
 * presses and outside taps do not cancel it, so within the dialog only its buttons close it.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.jalsafen.studentapp.R;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import com.contrarywind.listener.OnItemSelectedListener;

import com.contrarywind.adapter.ArrayWheelAdapter;

import format.TimeFormatUtils;

/**
 * 选择时间点（时:分:秒）的对话框
 */
public class EditDalnoLioLinkPositionDialog extends Dialog {
    private Context mContext;
    private View convertView;
    private TextView tv_cancel, tv_sure;
    private WheelView wheel_hour, wheel_minute, wheel_second;
    /**
     * Wheel labels in display order. A label's index equals its numeric value, so the hour wheel
     * covers 0 to 6 and the other two cover 0 to 59.
     */
    List<String> mOptionsHour = new ArrayList<>();
    List<String> mOptionsMinute = new ArrayList<>();
    List<String> mOptionsSecond = new ArrayList<>();
    /**
     * The current selection as two-digit text, starting at zero. The wheels' listeners keep these
     * in step with the wheels, and the confirm button reads them.
     */
    private String strHour = "00";
    private String strMinute = "00";
    private String strSecond = "00";

    public EditDalnoLioLinkPositionDialog(Context context, int videoTimeDuration) {
        this(context, R.style.quick_option_dialog, videoTimeDuration);
        this.mContext = context;
    }

    public EditDalnoLioLinkPositionDialog(Context context, int theme, int videoTimeDuration) {
        super(context, theme);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_course_review_card_link, null);
        //按照时分秒加载数据
        mOptionsHour.add("00");
        mOptionsHour.add("01");
        mOptionsHour.add("02");
        mOptionsHour.add("03");
        mOptionsHour.add("04");
        mOptionsHour.add("05");
        mOptionsHour.add("06");
        // Values below 10 get a leading zero so every label has two digits (e.g. 7 becomes "07"),
        // because starting values are matched against these labels as text.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mOptionsMinute.add("0" + i);
            } else {
                mOptionsMinute.add("" + i);
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mOptionsSecond.add("0" + i);
            } else {
                mOptionsSecond.add("" + i);
            }
        }
        //将毫秒转换为时分秒
        String formatTime = TimeFormatUtils.formatTime(videoTimeDuration * 1000L);
        // formatTime receives the duration times 1000 as a long, so the duration is taken as
        // seconds and passed on as milliseconds without int overflow. An empty result, or one with
        // no colon, leaves all three parts at 00.
        if (!StringUtils2.isEmptyOrNull(formatTime)) {
            if (formatTime.contains(":")) {
                //00:00:00
                String timeList[] = formatTime.split(":");
                // Parts are read from the right: one part is seconds, two are minutes and seconds,
                // three are hours, minutes and seconds. E.g. "01:02:03" sets 01, 02 and 03; four
                // or more parts are ignored.
                if (timeList != null && timeList.length > 0 && timeList.length <= 3) {
                    if (timeList.length == 1) {
                        //00
                        strSecond = timeList[0];
                    } else if (timeList.length == 2) {
                        //00:00
                        strMinute = timeList[0];
                        strSecond = timeList[1];
                    } else {
                        //00:00:00
                        strHour = timeList[0];
                        strMinute = timeList[1];
                        strSecond = timeList[2];
                    }
                }
            }
        }

        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_sure = convertView.findViewById(R.id.tv_sure);
        wheel_hour = convertView.findViewById(R.id.wheel_hour);
        wheel_minute = convertView.findViewById(R.id.wheel_minute);
        wheel_second = convertView.findViewById(R.id.wheel_second);
        wheel_hour.setCyclic(false);
        wheel_hour.setAdapter(new ArrayWheelAdapter<String>(mOptionsHour));
        wheel_hour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // 当前选中的item
                strHour = mOptionsHour.get(index);
            }
        });
        // Wheels are positioned by matching text, so a part that is not in the option list, such
        // as an hour above 06, leaves that wheel on its default item.
        if (mOptionsHour.contains(strHour)) {
            wheel_hour.setCurrentItem(mOptionsHour.indexOf(strHour));
        }
        wheel_minute.setCyclic(false);
        wheel_minute.setAdapter(new ArrayWheelAdapter<String>(mOptionsMinute));
        wheel_minute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // 当前选中的item
                strMinute = mOptionsMinute.get(index);
            }
        });
        if (mOptionsMinute.contains(strMinute)) {
            wheel_minute.setCurrentItem(mOptionsMinute.indexOf(strMinute));
        }
        wheel_second.setCyclic(false);
        wheel_second.setAdapter(new ArrayWheelAdapter<String>(mOptionsSecond));
        wheel_second.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // 当前选中的item
                strSecond = mOptionsSecond.get(index);
            }
        });
        if (mOptionsSecond.contains(strSecond)) {
            wheel_second.setCurrentItem(mOptionsSecond.indexOf(strSecond));
        }
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The total is hours*3600 + minutes*60 + seconds; e.g. 01, 02 and 03 give 3600
                    // + 120 + 3 = 3723. A part that is empty or not all digits adds nothing.
                    int duration = 0;
                    try {
                        if (!StringUtils2.isEmptyOrNull(strHour) && StringUtils2.isDigitsOnly(strHour)) {
                            duration += Integer.parseInt(strHour) * 60 * 60;
                        }
                        if (!StringUtils2.isEmptyOrNull(strMinute) && StringUtils2.isDigitsOnly(strMinute)) {
                            duration += Integer.parseInt(strMinute) * 60;
                        }
                        if (!StringUtils2.isEmptyOrNull(strSecond) && StringUtils2.isDigitsOnly(strSecond)) {
                            duration += Integer.parseInt(strSecond);
                        }
                        // Any exception while parsing or in the callback is swallowed and the
                        // dialog stays open; with no listener set, the tap does nothing.
                        onChildListener.onSure(duration);
                        dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Requested before setContentView, because Android throws if a feature is requested after
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off cancelling by the back button and by outside touches, leaving the cancel and
        // confirm buttons to close the dialog.
        setCancelable(false);

        // Anchors the window to the bottom and applies the enter and exit animation style before
        // the width is widened to the display.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);  //添加动画
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        //设置Dialog宽度充满屏幕
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参值
        p.width = display.getWidth();
        getWindow().setAttributes(p);     //设置生效
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onSure(int duration);
    }
}
