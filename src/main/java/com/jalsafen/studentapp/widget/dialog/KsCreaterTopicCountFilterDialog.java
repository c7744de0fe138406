/*
 * Centered, full-width dialog that shows a four-column grid of counts and passes the current count
 * to the adapter as the selected one. Tapping a valid cell reports that count through
 * OnChildListener and closes the dialog. The caller registers the listener with setOnChildListener
 * after construction.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.KsCreaterTopicCountAdapter;

import java.util.ArrayList;
import java.util.List;

public class KsCreaterTopicCountFilterDialog extends Dialog {
    private View convertView;
    private Context mContext;
    private OnChildListener onChildListener;
    private RecyclerView rc_count;
    /**
     * The grid's own list gets a copy of the caller's elements, so later changes to the caller's
     * list do not reach the grid.
     */
    private List<Integer> countList = new ArrayList<>();
    private KsCreaterTopicCountAdapter ksCreaterTopicCountAdapter;

    public KsCreaterTopicCountFilterDialog(Context context, int count, List<Integer> countList) {
        this(context, R.style.quick_option_dialog,count,countList);
        mContext = context;
    }

    public KsCreaterTopicCountFilterDialog(Context context, int theme, int count, List<Integer> list) {
        super(context, theme);
        convertView = getLayoutInflater().inflate(R.layout.dialog_ks_creater_topic_count_filter, null);
        mContext = context;
        rc_count = convertView.findViewById(R.id.rc_count);

        countList.clear();
        // A null or empty list leaves the grid empty.
        if(list != null && list.size() > 0){
            this.countList.addAll(list);
        }
        rc_count.setLayoutManager(new GridLayoutManager(context, 4));
        ksCreaterTopicCountAdapter = new KsCreaterTopicCountAdapter(this.countList);
        ksCreaterTopicCountAdapter.setSelCount(count);
        rc_count.setAdapter(ksCreaterTopicCountAdapter);

        ksCreaterTopicCountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The index is bounds-checked before get. Without a listener a tap does nothing
                // and the dialog stays open.
                if(countList.size() > 0 && i < countList.size() && i >= 0 && onChildListener != null){
                    onChildListener.onCount(countList.get(i));
                    dismiss();
                }
            }
        });

        // Must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Only the width is set, to the full display; the height keeps whatever the window
        // attributes already hold.
        p.width = display.getWidth();
        dialogWindow.setAttributes(p);
    }

    /**
     * Callback for the chosen count; it runs before the dialog dismisses.
     */
    public interface OnChildListener {
        void onCount(int count);
    }

    public void setOnChildListener(OnChildListener listener) {
        onChildListener = listener;
    }


}
