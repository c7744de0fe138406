// Stand-in for Android-PickerView's BasePickerView (com.contrarywind:Android-PickerView, not served):
// a bottom dialog with a "取消"/"确定" title bar above a row of WheelViews.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final Context context;
    public int titleBgColor = Color.parseColor("#F5F5F5");
    public int submitColor = Color.parseColor("#3E69FF");
    public int cancelColor = Color.parseColor("#3E69FF");
    public float lineSpacing = 2.5f;
    public int visibleCount = 5;
    protected Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Adds the wheels of this picker to the row. */
    protected abstract void addWheels(LinearLayout row);

    /** Called when "确定" is tapped. */
    protected abstract void onSubmit(View v);

    protected WheelView newWheel(LinearLayout row) {
        WheelView wheel = new WheelView(context);
        wheel.setLineSpacingMultiplier(lineSpacing);
        wheel.setItemsVisibleCount(visibleCount);
        wheel.setCyclic(false);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * In this stub, each call builds a new title bar, wheel row and Dialog from the stored
     * settings. Android-PickerView builds its views once and, by default, shows them as an overlay
     * in the activity's decor view rather than in a Dialog.
     */
    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        int pad = (int) (14 * density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(submitColor);
        submit.setPadding(pad, pad, pad, pad);
        submit.setGravity(Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        addWheels(row);
        root.addView(row);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
