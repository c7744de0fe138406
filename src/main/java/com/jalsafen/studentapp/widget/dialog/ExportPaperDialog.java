/*
 * Shows a bottom sheet of paper images in a horizontal list, where the user picks which ones to
 * export and then chooses print or send. The constructor copies the caller's images, selects every
 * index, and wires the list, the buttons and the close control; onCreate then pins the window to
 * the bottom at full display width. Selected indices are kept as decimal strings in one shared
 * list that the item clicks change, the adapter draws from, and the print and send callbacks
 * receive.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ExportPaperAdapter;
import com.jalsafen.studentapp.entity.NotePaperPicEntity;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 导出试卷选择
 */
public class ExportPaperDialog extends Dialog {

    private Context mContext;
    private View convertView;
    private TextView tv_paper_num;
    private LinearLayout ll_close;
    private RecyclerView rc_paper;
    private TextView tv_send;
    private TextView tv_pint;
    private ExportPaperAdapter exportPaperAdapter;
    private OnChildListener onChildListener;

    /**
     * Private copy of the caller's list, so later changes to the caller's list do not reach the
     * adapter.
     */
    private List<NotePaperPicEntity> notePaperPicEntityList = new ArrayList<>();
    /**
     * Selected item indices as decimal strings, kept in click order rather than sorted, e.g.
     * deselecting "1" from ["0","1","2"] and selecting it again gives ["0","2","1"].
     */
    private List<String> selPosition =new ArrayList<>();

    public ExportPaperDialog(@NonNull Context context, List<NotePaperPicEntity> paperPicEntityList, String imgType) {
        this(context, R.style.quick_option_dialog, paperPicEntityList, imgType);
        this.mContext = context;
    }

    public ExportPaperDialog(@NonNull Context context, int themeResId, List<NotePaperPicEntity> paperPicEntityList, String imgType) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_export_paper, null);
        tv_paper_num = convertView.findViewById(R.id.tv_paper_num);
        ll_close = convertView.findViewById(R.id.ll_close);
        rc_paper = convertView.findViewById(R.id.rc_paper);
        tv_send = convertView.findViewById(R.id.tv_send);
        tv_pint = convertView.findViewById(R.id.tv_pint);


        // A null list leaves the dialog empty; then nothing is selected, and print and send only
        // show the toast.
        if (paperPicEntityList != null) {
            notePaperPicEntityList.clear();
            notePaperPicEntityList.addAll(paperPicEntityList);
        }


        selPosition.clear();

        // Every paper starts selected, e.g. three images give ["0","1","2"].
        for (int i = 0; i < notePaperPicEntityList.size(); i++) {
            selPosition.add(String.valueOf(i));
        }

        // The header text is filled from a format string using the total count, not the selected
        // count.
        tv_paper_num.setText(mContext.getString(R.string.paper_export_num_total,notePaperPicEntityList.size()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_paper.setLayoutManager(layoutManager);

        exportPaperAdapter = new ExportPaperAdapter(notePaperPicEntityList);
        exportPaperAdapter.setSelPositions(selPosition);
        exportPaperAdapter.setImgType(imgType);
        rc_paper.setAdapter(exportPaperAdapter);

        exportPaperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (notePaperPicEntityList.size() > 0) {
                    //判断数据源是否包含该position
                    if (position < notePaperPicEntityList.size() && position >= 0) {

                        // Toggle the tapped index, but refuse to remove the last selected one, so
                        // the selection never becomes empty once it has an entry.
                        if (selPosition.contains(String.valueOf(position))) {//已经选中过
                            if (selPosition.size() > 1) {
                                selPosition.remove(String.valueOf(position));
                            } else {
                                ToastUtils.showToast("至少导出一张", false);
                            }
                        } else {
                            selPosition.add(String.valueOf(position));
                        }

                        // The same list object is passed back in, so the full refresh below is
                        // what makes the new check marks appear.
                        exportPaperAdapter.setSelPositions(selPosition);
                        exportPaperAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        tv_pint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check is reached only when the dialog was built with no images; the
                // dialog stays open after the callback, and the listener gets the live selection
                // list itself, so changes it makes show up in the dialog.
                if (selPosition.size()>0){
                    if (onChildListener!=null){
                        onChildListener.onPrint(selPosition);
                    }
                }else {
                    ToastUtils.showToast("至少导出一张", false);
                }
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rules as print: the listener receives the live list, and the dialog is not
                // dismissed here.
                if (selPosition.size()>0){
                    if (onChildListener!=null){
                        onChildListener.onSend(selPosition);
                    }
                }else {
                    ToastUtils.showToast("至少导出一张", false);
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs when the dialog is first shown, after the constructor has set the content.
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);

        //得到当前显示设备的宽度，单位是像素
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // The width comes from the default display in pixels, so the sheet spans the full screen
        // width whatever the layout's root width is.
        p.width = d.getWidth();  //宽度设置为屏幕宽度
        getWindow().setAttributes(p); //设置生效

    }


    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onPrint(List<String> selPosition);
        void onSend(List<String> selPosition);
    }
}
