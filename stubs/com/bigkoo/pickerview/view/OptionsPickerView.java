// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not
// served): one to three wheels of options, linked (each level's list depends on the choice above) or
// not.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> options2;
    private List<T> options3;
    private boolean linked;
    private int sel1;
    private int sel2;
    private int sel3;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /** One list. */
    public void setPicker(List<T> items) {
        setPicker(items, null, null);
    }

    /** Linked lists. */
    public void setPicker(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        linked = true;
        options1 = items1;
        linked2 = items2;
        linked3 = items3;
    }

    /** Lists that do not depend on each other. */
    public void setNPicker(List<T> items1, List<T> items2, List<T> items3) {
        linked = false;
        options1 = items1;
        options2 = items2;
        options3 = items3;
    }

    /**
     * In this stub, selections are only stored and take effect at the next show.
     * Android-PickerView moves the wheels of an already built picker at once.
     */
    public void setSelectOptions(int option1) {
        sel1 = option1;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        sel1 = option1;
        sel2 = option2;
        sel3 = option3;
    }

    private List<T> level2() {
        if (!linked) {
            return options2;
        }
        return linked2 != null && sel1 < linked2.size() ? linked2.get(sel1) : null;
    }

    private List<T> level3() {
        if (!linked) {
            return options3;
        }
        if (linked3 == null || sel1 >= linked3.size()) {
            return null;
        }
        List<List<T>> byCity = linked3.get(sel1);
        return byCity != null && sel2 < byCity.size() ? byCity.get(sel2) : null;
    }

    private static <E> List<E> orEmpty(List<E> list) {
        return list == null ? new ArrayList<E>() : list;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel1 = newWheel(row);
        wheel1.setAdapter(new ArrayWheelAdapter<>(orEmpty(options1)));
        wheel1.setCurrentItem(sel1);
        sel1 = wheel1.getCurrentItem();
        if ((linked && linked2 != null) || (!linked && options2 != null)) {
            wheel2 = newWheel(row);
            wheel2.setAdapter(new ArrayWheelAdapter<>(orEmpty(level2())));
            wheel2.setCurrentItem(sel2);
            sel2 = wheel2.getCurrentItem();
        }
        if ((linked && linked3 != null) || (!linked && options3 != null)) {
            wheel3 = newWheel(row);
            wheel3.setAdapter(new ArrayWheelAdapter<>(orEmpty(level3())));
            wheel3.setCurrentItem(sel3);
            sel3 = wheel3.getCurrentItem();
        }
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                sel1 = index;
                if (linked) {
                    sel2 = 0;
                    sel3 = 0;
                    refresh(wheel2, level2(), 0);
                    refresh(wheel3, level3(), 0);
                }
            }
        });
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    sel2 = index;
                    if (linked) {
                        sel3 = 0;
                        refresh(wheel3, level3(), 0);
                    }
                }
            });
        }
        if (wheel3 != null) {
            wheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    sel3 = index;
                }
            });
        }
    }

    private void refresh(WheelView wheel, List<T> items, int selected) {
        if (wheel != null) {
            wheel.setAdapter(new ArrayWheelAdapter<>(orEmpty(items)));
            wheel.setCurrentItem(selected);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(sel1, sel2, sel3, v);
        }
    }
}
