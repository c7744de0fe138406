/*
 * Centered dialog that lists ZenveVelHistoryEntity records in a vertical RecyclerView and closes
 * from a back row. The constructor copies the given list into its own ArrayList, builds a
 * ZenveVelHistoryLandAdapter over that copy with its count set to the copy's size, and sets the
 * content view. onCreate then adds the window animation and sizes the window to half the screen
 * width and 70% of its height.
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
import com.jalsafen.studentapp.adapter.ZenveVelHistoryLandAdapter;
import com.jalsafen.studentapp.entity.ZenveVelHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class ZenveVelHistoryLandDialog extends Dialog {
    private View convertView;
    private LinearLayout ll_back;;
    private RecyclerView rc_history;
    /**
     * The dialog's own list: later changes to the caller's list do not reach it, though the entity
     * objects themselves are shared.
     */
    private List<ZenveVelHistoryEntity> zenveVelHistoryEntityList=new ArrayList<>();
    public ZenveVelHistoryLandDialog(Context context, List<ZenveVelHistoryEntity> list) {
        this(context, R.style.quick_option_dialog,list);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);// 添加动画
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // On a 1080x1920 display this gives 1920 * 0.7 = 1344 pixels high and 1080 / 2 = 540 wide;
        // the int cast and integer division drop any fraction.
        p.height = (int) (d.getHeight() * 0.7); // 高度设置为屏幕的0.7
        p.width = d.getWidth() / 2; // 宽度设置为屏幕的一半
        getWindow().setAttributes(p); // 设置生效
    }

    public ZenveVelHistoryLandDialog(Context context, int defStyle, List<ZenveVelHistoryEntity> list) {
        super(context, defStyle);
        // A null list leaves the copy empty and the count 0 instead of throwing.
        zenveVelHistoryEntityList.clear();
        if(list!=null)
        zenveVelHistoryEntityList.addAll(list);
        convertView = getLayoutInflater().inflate(R.layout.dialog_note_review_history, null);
        ll_back=(LinearLayout) convertView.findViewById(R.id.ll_back);
        rc_history=(RecyclerView)convertView.findViewById(R.id.rc_history);
        rc_history.setLayoutManager(new LinearLayoutManager(context));
        ZenveVelHistoryLandAdapter zenveVelHistoryLandAdapter=new ZenveVelHistoryLandAdapter(zenveVelHistoryEntityList);
        // The count is fixed here, after the copy, so it equals the number of entries passed in
        // and does not follow later list changes.
        zenveVelHistoryLandAdapter.setCount(zenveVelHistoryEntityList.size());
        rc_history.setAdapter(zenveVelHistoryLandAdapter);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }
}
