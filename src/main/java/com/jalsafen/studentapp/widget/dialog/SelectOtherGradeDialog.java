/*
 * A centered dialog with a three-column grid for picking a grade other than the user's stored one.
 * It keeps a pending choice until the confirm button hands its id and name to OnChildListener. The
 * constructor filters the given grades against UserBean's grade id and looks up the name of the
 * caller's preselected id. Taps move the adapter highlight and update the pending id and name; the
 * left button only dismisses.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CTGradeListAdapter;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.UserBean;

import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectOtherGradeDialog extends Dialog {

    private Context mContext;
    private View convertView;

    private RecyclerView rc_grades;

    private TextView btn_left;
    private TextView btn_right;

    private CTGradeListAdapter ctGradeListAdapter;
    private List<GradeEntity> gradeEntityList = new ArrayList<>();

    /**
     * The pending selection; selGradeName is filled from the incoming list and kept in step with
     * selGradeId by taps.
     */
    String selGradeId = "";
    String selGradeName = "";

    private OnChildListener onChildListener;

    public SelectOtherGradeDialog(Context context, List<GradeEntity> gradeEntityList,
                                  String selGradeId) {
        this(context, R.style.quick_option_dialog, gradeEntityList, selGradeId);
        this.mContext = context;
    }

    public SelectOtherGradeDialog(Context context, int theme,
                                          List<GradeEntity> gradeEntityList,
                                         String selGradeId) {
        super(context, theme);
        this.mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_select_other_grade, null);
        rc_grades = convertView.findViewById(R.id.rc_grades);
        btn_left = convertView.findViewById(R.id.btn_left);
        btn_right = convertView.findViewById(R.id.btn_right);

        // The preselected id comes from the caller; the loop below finds its name.
        this.selGradeId = selGradeId;


        UserBean userBean = new UserBean(mContext);
        this.gradeEntityList.clear();
        if (gradeEntityList != null) {
            for (int i = 0; i < gradeEntityList.size(); i++) {
                GradeEntity gradeEntity = gradeEntityList.get(i);
                if (gradeEntity != null) {

                    // Leaves out the grade equal to the user's stored grade, e.g. a user on grade
                    // "3" given grades 1 to 6 sees five entries.
                    if (!userBean.getGradeid().equals(gradeEntity.getGradeid())) {
                        this.gradeEntityList.add(gradeEntity);
                    }


                    // The name lookup runs over every non-null input entry, including one dropped
                    // above, so a preselected id equal to the user's grade still gets its name.
                    if (this.selGradeId.equals(gradeEntity.getGradeid())) {
                        selGradeName = gradeEntity.getGradename();
                    }
                }
            }
        }

        rc_grades.setLayoutManager(new GridLayoutManager(mContext, 3));

        ctGradeListAdapter = new CTGradeListAdapter(this.gradeEntityList);
        // Highlights the caller's preselection before any tap.
        ctGradeListAdapter.setStrGradeId(selGradeId);
        rc_grades.setAdapter(ctGradeListAdapter);
        ctGradeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (SelectOtherGradeDialog.this.gradeEntityList.size() > 0 && position < SelectOtherGradeDialog.this.gradeEntityList.size() && position >= 0) {
                    GradeEntity gradeEntity = SelectOtherGradeDialog.this.gradeEntityList.get(position);
                    if (gradeEntity != null) {

                        // Entries with an empty or null id are ignored and leave the previous
                        // selection in place.
                        if (!StringUtils2.isEmptyOrNull(gradeEntity.getGradeid())) {
                            ctGradeListAdapter.setStrGradeId(gradeEntity.getGradeid());
                            ctGradeListAdapter.notifyDataSetChanged();

                            SelectOtherGradeDialog.this.selGradeId = gradeEntity.getGradeid();
                            selGradeName = gradeEntity.getGradename();
                        }
                    }
                }
            }
        });

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectOtherGradeDialog.this.dismiss();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs a non-empty id; otherwise it shows a toast and stays open. With an
                // id, the dialog closes even when no listener is set.
                if (!StringUtils2.isEmptyOrNull(SelectOtherGradeDialog.this.selGradeId)) {

                    if (onChildListener != null) {
                        onChildListener.onSure(SelectOtherGradeDialog.this.selGradeId, selGradeName);
                    }

                    SelectOtherGradeDialog.this.dismiss();
                } else {
                    ToastUtils.showToast("请选择", false);
                }
            }
        });

        setContentView(convertView);
    }

    /**
     * Centers the window at full screen width; height is left to the theme and layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //对页面大小进行设置
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().setWindowAnimations(R.style.dialogStyle);

        Display display = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = display.getWidth(); // 设置dialog宽度为屏幕的宽

        this.getWindow().setAttributes(layoutParams);

    }


    /**
     * Receives the confirmed grade id and the name found for it.
     */
    public interface OnChildListener {
        /**
         * 点击选择
         */
        void onSure(String strGradeId, String strGradeName);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
