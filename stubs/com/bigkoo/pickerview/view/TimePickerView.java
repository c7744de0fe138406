// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served):
// wheels for the parts of a date chosen by the builder's type (year, month, day, hour, minute,
// second), limited to the builder's range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] firstValue = new int[6];
    private Calendar selected;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        // Without a range, this stub allows years from a hundred years before now to a hundred
        // after. Android-PickerView defaults to 1900 through 2100.
        Calendar start = startDate != null ? startDate : yearsFromNow(-100);
        Calendar end = endDate != null ? endDate : yearsFromNow(100);
        selected = Calendar.getInstance();
        selected.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        clampToRange(start, end);
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            final int part = i;
            wheels[i] = newWheel(row);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    int value = firstValue[part] + index;
                    if (FIELDS[part] == Calendar.DAY_OF_MONTH) {
                        selected.set(Calendar.DAY_OF_MONTH, value);
                    } else {
                        // Keeps the day valid when the month or year changes.
                        int day = selected.get(Calendar.DAY_OF_MONTH);
                        selected.set(Calendar.DAY_OF_MONTH, 1);
                        selected.set(FIELDS[part], FIELDS[part] == Calendar.MONTH ? value - 1 : value);
                        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    fill();
                }
            });
        }
        fill();
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private void clampToRange(Calendar start, Calendar end) {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        startDate = start;
        endDate = end;
    }

    /** Refills every wheel for the current selection (a month's days depend on year and month). */
    private void fill() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int min;
            int max;
            // Only the year wheel follows the range here, so dates outside it can be picked within
            // the boundary years. Android-PickerView also narrows months, days and time in the
            // first and last year.
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    min = startDate.get(Calendar.YEAR);
                    max = endDate.get(Calendar.YEAR);
                    break;
                case Calendar.MONTH:
                    min = 1;
                    max = 12;
                    break;
                case Calendar.DAY_OF_MONTH:
                    min = 1;
                    max = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case Calendar.HOUR_OF_DAY:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            List<String> labels = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                labels.add(v + UNITS[i]);
            }
            firstValue[i] = min;
            int current = FIELDS[i] == Calendar.MONTH ? selected.get(Calendar.MONTH) + 1 : selected.get(FIELDS[i]);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(labels));
            wheels[i].setCurrentItem(current - min);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onTimeSelect(selected.getTime(), v);
        }
    }
}
