/*
 * Shows a confirmation dialog that sums up a list of ImTiKuBasketQuestionGroupEntity groups under
 * a title before a paper is composed, with one line per group. The constructor builds all the text
 * once from the list it is given, so later changes to the list are not shown. Confirm calls the
 * OnClickListener, if set, and closes the dialog; cancel only closes it.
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
import com.jalsafen.studentapp.entity.ImTiKuBasketQuestionGroupEntity;

import app.util.StringUtils2;

import java.util.List;

/**
 * 组卷确认
 */

public class ComposeImTikuPaperConfirmDialog extends Dialog {
    private Context mContext;
    private TextView tv_cancel;
    private TextView tv_sure;
    private View convertView;
    private TextView tv_paper_title;
    private TextView tv_paper_content;
    private ComposeImTikuPaperConfirmDialog.OnClickListener onClickListener;

    public ComposeImTikuPaperConfirmDialog(Context context,List<ImTiKuBasketQuestionGroupEntity> list,String title) {
        this(context, R.style.quick_option_dialog,list,title);
        mContext = context;
    }

    public ComposeImTikuPaperConfirmDialog(Context context, int theme,List<ImTiKuBasketQuestionGroupEntity> list,String title) {
        super(context, theme);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_compose_im_tiku_paper_confirm, null);
        tv_cancel=convertView.findViewById(R.id.tv_cancel);
        tv_sure=convertView.findViewById(R.id.tv_sure);
        tv_paper_title=convertView.findViewById(R.id.tv_paper_title);
        tv_paper_content=convertView.findViewById(R.id.tv_paper_content);
        tv_paper_title.setText(StringUtils2.isEmptyOrNull(title)?"":title);
        String tv_paper_content_value="";
        // Each group gives its type text plus, when it has questions, a colon, the count and a
        // fixed suffix; a group with a null or empty question list gets the type alone. Lines are
        // joined with newlines, but a newline is only added once the text so far is non-empty, so
        // leading empty entries add nothing. Example: type A with 3 questions and type B with none
        // give "A:3" plus the suffix, a newline, then "B".
        if (list!=null && list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                ImTiKuBasketQuestionGroupEntity tiKuBasketQuestionGroupEntity=list.get(i);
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
                // onSure runs before dismiss, and dismiss happens even when no listener is set.
                if (onClickListener!=null){
                    onClickListener.onSure();
                }
                dismiss();
            }
        });
        // Must come before setContentView, because Android throws otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs when the dialog is first created on show rather than in the constructor; it centers
        // the window and stretches it to the full display width.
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
