/*
 * Asks the user to choose PDF or Word as the export format, then reports the choice through a
 * listener. The chosen format lives in the type field: 1 for PDF, any other value for Word. The
 * constructor seeds it, the two rows change it and swap the radio images, and the confirm button
 * reads it. onCreate places the window at the bottom at full display width.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;

/**
 * 导出文件类型选择
 */
public class ExportPaperFileTypeDialog extends Dialog {

    private Context mContext;
    private View convertView;
    private LinearLayout ll_close;
    private LinearLayout ll_pdf;
    private ImageView iv_sel_pdf;
    private LinearLayout ll_word;
    private ImageView iv_sel_word;
    private TextView tv_sure;


    private OnChildListener onChildListener;

    /**
     * Format code shared by the row clicks and the confirm button; 1 is PDF and any other value is
     * treated as Word.
     */
    private int type =1;


    /**
     * Despite its name, the int argument is the starting format code stored in type.
     */
    public ExportPaperFileTypeDialog(@NonNull Context context, int paperPicEntityList) {
        this(context, R.style.quick_option_dialog, paperPicEntityList);
        this.mContext = context;
    }

    public ExportPaperFileTypeDialog(@NonNull Context context, int themeResId, int paperPicEntityList) {
        super(context, themeResId);
        this.mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_export_paper_file_type, null);
        // A starting value other than 1 or 2, e.g. 0, shows Word as selected and keeps 0, so
        // confirming still calls onWord.
        type =paperPicEntityList;


        ll_close = convertView.findViewById(R.id.ll_close);
        ll_pdf = convertView.findViewById(R.id.ll_pdf);
        iv_sel_pdf = convertView.findViewById(R.id.iv_sel_pdf);
        ll_word = convertView.findViewById(R.id.ll_word);
        iv_sel_word = convertView.findViewById(R.id.iv_sel_word);
        tv_sure = convertView.findViewById(R.id.tv_sure);



        // Keep the two radio images in step with type; each branch sets both so exactly one shows
        // as selected.
        if (type ==1){
            iv_sel_pdf.setImageResource(R.mipmap.ic_custom_content_radio_sel);
            iv_sel_word.setImageResource(R.mipmap.ic_custom_content_radio_nor);
        }else {
            iv_sel_pdf.setImageResource(R.mipmap.ic_custom_content_radio_nor);
            iv_sel_word.setImageResource(R.mipmap.ic_custom_content_radio_sel);
        }


        ll_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type =1;
                iv_sel_pdf.setImageResource(R.mipmap.ic_custom_content_radio_sel);
                iv_sel_word.setImageResource(R.mipmap.ic_custom_content_radio_nor);
            }
        });
        ll_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type =2;
                iv_sel_pdf.setImageResource(R.mipmap.ic_custom_content_radio_nor);
                iv_sel_word.setImageResource(R.mipmap.ic_custom_content_radio_sel);
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Without a listener the confirm button does nothing and the dialog stays open; with one,
        // the callback runs before dismiss.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null){
                    if (type ==1){
                        onChildListener.onPdf();
                    }else {
                        onChildListener.onWord();
                    }
                    dismiss();
                }
            }
        });

        // Must come before setContentView, as Android only accepts window feature requests before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);

        //得到当前显示设备的宽度，单位是像素
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();  //宽度设置为屏幕宽度
        getWindow().setAttributes(p); //设置生效

    }


    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onPdf();
        void onWord();
    }
}
