/*
 * Shows a centered, screen-wide dialog that lists students and lets the user pick one, then passes
 * the choice to an OnChildListener. The constructor copies the given list into its own list and
 * gives that list to the adapter. The confirm button starts disabled. Clicking an item with a
 * non-empty uid stores its uid, display name and class name in the selStudent fields, marks it as
 * selected in the adapter and enables confirm. Confirm reads those fields, calls the listener and
 * dismisses. If no listener is set, confirm only dismisses.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ImTikuSelectStudentAdapter;
import com.jalsafen.studentapp.entity.ImSysStudentEntity;
import com.jalsafen.studentapp.widget.MaxLimitRecyclerView;

import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * im 题库选择孩子弹窗
 */
public class ImTikuSelectStudentDialog extends Dialog {

    private Context mContext;
    private View convertView;
    private MaxLimitRecyclerView rc_student;
    private TextView btn_left;
    private TextView btn_right;

    /**
     * May stay null; confirm then closes the dialog without reporting anything.
     */
    private OnChildListener onChildListener;
    /**
     * Stays empty until a student with a non-empty uid is clicked; confirm checks this field.
     */
    String selStudentId = "";
    String selStudentName = "";
    String selAtClassRoom = "";


    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        /**
         * Receives the uid, the display name (true name, else nickname, else empty) and the class
         * name exactly as the entity returned it.
         */
        void onSure(String uid, String name, String className);
    }

    private ImTikuSelectStudentAdapter imTikuSelectStudentAdapter;

    /**
     * The adapter is bound to this list, not to the caller's, so later changes to the caller's
     * list do not reach the adapter.
     */
    private List<ImSysStudentEntity> studentEntityList = new ArrayList<>();

    /**
     * Uses the quick_option_dialog theme and passes the list through to the full constructor.
     */
    public ImTikuSelectStudentDialog(Context context, List<ImSysStudentEntity> studentList) {
        this(context, R.style.quick_option_dialog, studentList);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        getWindow().setWindowAnimations(R.style.dialogStyle); // 添加动画
        // 获取屏幐的宽高
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // 获得对话框当前的参数值
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth(); // 设置对话框的宽度为屏幕宽度
        getWindow().setAttributes(params);
    }

    public ImTikuSelectStudentDialog(Context context, int theme, List<ImSysStudentEntity> studentList) {
        super(context, theme);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_im_tiku_select_student, null);
        rc_student = convertView.findViewById(R.id.rc_student);
        btn_left = convertView.findViewById(R.id.btn_left);
        btn_right = convertView.findViewById(R.id.btn_right);

        //设置最大高度
        rc_student.setMaxHeight(ScreenUtils.getScreenHeight(context) / 2);
        // Confirm stays disabled until the item click handler accepts a student.
        btn_right.setEnabled(false);

        studentEntityList.clear();
        // A null list leaves the dialog with an empty list and no selectable rows.
        if (studentList != null) {
            studentEntityList.addAll(studentList);
        }

        rc_student.setLayoutManager(new LinearLayoutManager(context));
        // With every animation duration set to zero, the full rebind after each selection redraws
        // rows without animation.
        rc_student.getItemAnimator().setAddDuration(0L);
        rc_student.getItemAnimator().setChangeDuration(0L);
        rc_student.getItemAnimator().setMoveDuration(0L);
        rc_student.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator) rc_student.getItemAnimator()).setSupportsChangeAnimations(false);
        ((DefaultItemAnimator) rc_student.getItemAnimator()).setSupportsChangeAnimations(false);

        imTikuSelectStudentAdapter = new ImTikuSelectStudentAdapter(studentEntityList);
        rc_student.setAdapter(imTikuSelectStudentAdapter);

        imTikuSelectStudentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Ignores click positions outside the current list, including any click when the
                // list is empty.
                if (studentEntityList.size() > 0 && i < studentEntityList.size() && i >= 0) {
                    ImSysStudentEntity imSysStudentEntity = studentEntityList.get(i);
                    // A null entity or one without a uid is ignored, so the earlier selection, if
                    // any, stays in place.
                    if (imSysStudentEntity != null && !StringUtils2.isEmptyOrNull(imSysStudentEntity.getUid())) {
                        selStudentId = imSysStudentEntity.getUid();
                        // Copied as returned and may be null; it reaches onSure unchanged.
                        selAtClassRoom = imSysStudentEntity.getAtclassname();
                        if (!StringUtils2.isEmptyOrNull(imSysStudentEntity.getTruename())) {
                            selStudentName = imSysStudentEntity.getTruename();
                        } else if (!StringUtils2.isEmptyOrNull(imSysStudentEntity.getNickname())) {
                            selStudentName = imSysStudentEntity.getNickname();
                        } else {
                            selStudentName = "";
                        }
                        // The adapter highlights rows by this id, and notifyDataSetChanged rebinds
                        // every row so the old highlight is cleared.
                        imTikuSelectStudentAdapter.setSelStudentId(selStudentId);
                        imTikuSelectStudentAdapter.notifyDataSetChanged();
                        btn_right.setEnabled(true);
                    }
                }
            }
        });

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is enabled only after a selection, but the empty check still shows a
                // toast if confirm is somehow reached without one.
                if (StringUtils2.isEmptyOrNull(selStudentId)) {
                    ToastUtils.showToast("请选择", false);
                } else {
                    if (onChildListener != null) {
                        onChildListener.onSure(selStudentId, selStudentName, selAtClassRoom);
                    }
                    // Dismisses only after a valid selection; with no selection the dialog stays
                    // open after the toast.
                    dismiss();
                }
            }
        });
        setContentView(convertView);
    }
}
