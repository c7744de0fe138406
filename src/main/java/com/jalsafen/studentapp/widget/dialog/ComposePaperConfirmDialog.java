/*
 * Shows a confirmation dialog with a title and one summary line per TiKuBasketQuestionGroupEntity
 * group, using the dialog_compose_paper_confirm layout. All text is built once in the constructor,
 * so the list passed in is read only at that time. Confirm notifies the OnClickListener, if set,
 * and then closes the dialog; cancel just closes it.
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

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuBasketQuestionGroupEntity;

import app.util.StringUtils2;

import java.util.List;

/**
 * 组卷确认
 */

public class ComposePaperConfirmDialog extends Dialog {
    private Context mContext;
    private TextView tv_cancel;
    private TextView tv_sure;
    private View convertView;
    private TextView tv_paper_title;
    private TextView tv_paper_content;
    private ComposePaperConfirmDialog.OnClickListener onClickListener;

    public ComposePaperConfirmDialog(Context context,List<TiKuBasketQuestionGroupEntity> list,String title) {
        this(context, R.style.quick_option_dialog,list,title);
        mContext = context;
    }

    public ComposePaperConfirmDialog(Context context, int theme,List<TiKuBasketQuestionGroupEntity> list,String title) {
        super(context, theme);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_compose_paper_confirm, null);
        tv_cancel=convertView.findViewById(R.id.tv_cancel);
        tv_sure=convertView.findViewById(R.id.tv_sure);
        tv_paper_title=convertView.findViewById(R.id.tv_paper_title);
        tv_paper_content=convertView.findViewById(R.id.tv_paper_content);
        tv_paper_title.setText(StringUtils2.isEmptyOrNull(title)?"":title);
        String tv_paper_content_value="";
        // Each line is the group type followed, when the group has questions, by a colon, the
        // count and a fixed suffix; a null or empty question list leaves only the type. A newline
        // separator is added only after the text so far is non-empty, so leading empty entries
        // vanish. Example: type X with 2 questions, then type Y with 5, give "X:2" plus the
        // suffix, a newline, then "Y:5" plus the suffix.
        if (list!=null && list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                TiKuBasketQuestionGroupEntity tiKuBasketQuestionGroupEntity=list.get(i);
                String groupqtype=StringUtils2.isEmptyOrNull(tiKuBasketQuestionGroupEntity.getGroupqtype())?"":tiKuBasketQuestionGroupEntity.getGroupqtype();
                String number="";
                List<?> groupquestionlist=tiKuBasketQuestionGroupEntity.getGroupquestionlist();
                if (groupquestionlist!=null&&groupquestionlist.size()>0){
                    number=":"+groupquestionlist.size()+"道";
                }
                if (StringUtils2.isEmptyOrNull(tv_paper_content_value)){
                    tv_paper_content_value=groupqtype+number;
                }else {
                    tv_paper_content_value=tv_paper_content_value+"\n"+groupqtype+number;
                }
            }
        }
        tv_paper_content.setText(tv_paper_content_value);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog closes after the tap either way.
                if (onClickListener!=null){
                    onClickListener.onSure();
                }
                dismiss();
            }
        });
        // requestWindowFeature has to precede setContentView, because Android throws if features
        // are requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the window gravity to center and its width to the display width once the dialog is
        // created, leaving the height unchanged.
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width=d.getWidth(); // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void onSure();
    }

}
