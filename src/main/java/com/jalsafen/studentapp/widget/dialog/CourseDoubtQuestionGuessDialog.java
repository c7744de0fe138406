/*
 * Shows a full-screen list at the bottom of the screen with suggested doubts, so the user can open
 * an existing answer or go on to ask a new one. The constructor copies the given entities into its
 * own list, binds them to a CourseDoubtListAdapter, and turns the adapter's position callbacks
 * into entity callbacks on OnChildListener. The continue button notifies the listener and then
 * dismisses, while the close button only dismisses.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseDoubtListAdapter;
import com.jalsafen.studentapp.entity.CourseDoubtEntity;

import java.util.ArrayList;
import java.util.List;

public class CourseDoubtQuestionGuessDialog extends Dialog {

    private View convertView;

    private LinearLayout ll_close;
    private RecyclerView rc_doubt;
    private TextView tv_continue_doubt;

    private Context mContext;

    private CourseDoubtListAdapter courseDoubtListAdapter;

    /**
     * Owned copy that backs the adapter; the adapter and the position lookups in the callbacks
     * read this same list, so their indexes always match.
     */
    private List<CourseDoubtEntity> courseDoubtEntityList=new ArrayList<>();

    private OnChildListener onChildListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        // Anchored to the bottom with the dialogStyle animation, and sized below to the full
        // display width and height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);

        Display display=getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.width= display.getWidth();
        lp.height=display.getHeight();
        getWindow().setAttributes(lp);
    }


    public CourseDoubtQuestionGuessDialog(Context context,List<CourseDoubtEntity> list ){
        this(context, R.style.quick_option_dialog,list);
    }
    
    public CourseDoubtQuestionGuessDialog(Context context, int themeResId,List<CourseDoubtEntity> list) {
        super(context, themeResId);

        convertView= getLayoutInflater().inflate(R.layout.dialog_course_doubt_question_guess,null);

        mContext=context;

        ll_close=convertView.findViewById(R.id.ll_close);
        rc_doubt=convertView.findViewById(R.id.rc_doubt);
        tv_continue_doubt=convertView.findViewById(R.id.tv_continue_doubt);

        // A null list leaves the list empty; otherwise the references are copied into this list,
        // so later adds or removes on the caller's list do not change what is shown.
        if (list!=null){
            courseDoubtEntityList.clear();
            courseDoubtEntityList.addAll(list);
        }

        rc_doubt.setLayoutManager(new LinearLayoutManager(mContext));
        courseDoubtListAdapter=new CourseDoubtListAdapter(courseDoubtEntityList);
        rc_doubt.setAdapter(courseDoubtListAdapter);

        courseDoubtListAdapter.setOnChildListener(new CourseDoubtListAdapter.OnChildListener() {
            // Tapping the image and tapping the answer both lead to onWatchAnswer. The position is
            // checked against the list bounds and null entries are skipped, so position 5 in a
            // three-item list is ignored.
            @Override
            public void onDoubtImg(int pos) {
                if (courseDoubtEntityList.size()>0 && pos < courseDoubtEntityList.size() && pos >=0){
                    CourseDoubtEntity courseDoubtEntity=courseDoubtEntityList.get(pos);
                    if (courseDoubtEntity!=null){
                        if (onChildListener!=null){
                            onChildListener.onWatchAnswer(courseDoubtEntity);
                        }
                    }
                }
            }

            @Override
            public void onWatchAnswer(int pos) {
                if (courseDoubtEntityList.size()>0 && pos < courseDoubtEntityList.size() && pos >=0){
                    CourseDoubtEntity courseDoubtEntity=courseDoubtEntityList.get(pos);
                    if (courseDoubtEntity!=null){
                        if (onChildListener!=null){
                            onChildListener.onWatchAnswer(courseDoubtEntity);
                        }
                    }
                }
            }
        });

        tv_continue_doubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears the continue tap before the dialog dismisses itself, and the
                // dialog closes even when no listener is set.
                if (onChildListener!=null){
                    onChildListener.onContinueDoubt();
                }

                dismiss();
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(convertView);

    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Callbacks for opening a chosen entity's answer and for going on to ask a new doubt.
     */
    public interface OnChildListener{

        void onWatchAnswer(CourseDoubtEntity courseDoubtEntity);

        void onContinueDoubt();

    }

}
