/*
 * Shows a read-only list of history entries passed in by the caller, centered, as wide as the
 * display and 70% of its height, with a dialog animation. The constructor copies the caller's
 * list, binds it to the adapter together with its size, and wires the back button to dismiss.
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
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ZenveVelHistoryAdapter;
import com.jalsafen.studentapp.entity.ZenveVelHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class ZenveVelHistoryDialog extends Dialog {
    private LinearLayout ll_back;
    private RecyclerView rc_history;

    private List<ZenveVelHistoryEntity> zenveVelHistoryEntityList = new ArrayList<>();

    private View convertView = getLayoutInflater().inflate(R.layout.dialog_note_review_history, null);

    public ZenveVelHistoryDialog(Context context, List<ZenveVelHistoryEntity> zenveVelHistoryEntityList) {
        this(context, R.style.quick_option_dialog, zenveVelHistoryEntityList);
    }

    public ZenveVelHistoryDialog(Context context, int themeResId, List<ZenveVelHistoryEntity> list) {
        super(context, themeResId);

        ll_back = convertView.findViewById(R.id.ll_back);
        rc_history = convertView.findViewById(R.id.rc_history);

        // The entries are copied into this dialog's own list, so adding to or removing from the
        // caller's list later does not reach the adapter. A null list gives an empty dialog.
        zenveVelHistoryEntityList.clear();
        if (list != null) {
            zenveVelHistoryEntityList.addAll(list);
        }

        rc_history.setLayoutManager(new LinearLayoutManager(context));
        ZenveVelHistoryAdapter zenveVelHistoryAdapter = new ZenveVelHistoryAdapter(zenveVelHistoryEntityList);
        // The count is the size after copying, so it matches the rows present when the dialog is
        // built.
        zenveVelHistoryAdapter.setCount(zenveVelHistoryEntityList.size());
        rc_history.setAdapter(zenveVelHistoryAdapter);

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Must precede setContentView, since window features cannot be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);

        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Example: a display 2000 pixels high gives a window 1400 pixels high; the cast drops any
        // fraction.
        p.height = (int) (d.getHeight() * 0.7D);
        p.width = d.getWidth(); // 宽度设置为屏幕
        dialogWindow.setAttributes(p);
    }
}
