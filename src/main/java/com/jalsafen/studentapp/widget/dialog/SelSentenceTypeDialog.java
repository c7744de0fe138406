/*
 * Centered dialog listing sentence-type strings; tapping one passes it to OnChildListener.onSure
 * and closes the dialog. The constructor copies the given strings into its own list, which the
 * adapter displays. Later changes to the caller's list therefore never reach the screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.SentenceTypeSelAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelSentenceTypeDialog extends Dialog {

    private View convertView;
    private RecyclerView rc_sentence_type;

    private SentenceTypeSelAdapter sentenceTypeSelAdapter;
    private Context mContext;
    /**
     * The adapter's backing list, filled once in the constructor.
     */
    private List<String> stringTypeList = new ArrayList<>();
    private OnChildListener onChildListener;

    public interface OnChildListener{
        void onSure(String type);
    }

    /**
     * Delegates to the themed constructor, which already stores the context.
     */
    public SelSentenceTypeDialog(Context context, List<String> typeList){
        this(context,R.style.quick_option_dialog,typeList);

        mContext = context;
    }

    public SelSentenceTypeDialog(Context context, int themeResId,List<String> typeList){
        super(context,themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_sel_sentence_type,null);
        rc_sentence_type = (RecyclerView) convertView.findViewById(R.id.rc_sentence_type);
        // Copies the caller's items; a null typeList leaves the dialog with an empty list.
        stringTypeList.clear();
        if(typeList != null){
            stringTypeList.addAll(typeList);
        }
        rc_sentence_type.setLayoutManager(new LinearLayoutManager(mContext));
        sentenceTypeSelAdapter = new SentenceTypeSelAdapter(stringTypeList);
        rc_sentence_type.setAdapter(sentenceTypeSelAdapter);
        sentenceTypeSelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions outside the list are ignored. A valid tap closes the dialog even when
                // no listener is set, so the choice is then lost.
                if(stringTypeList.size() > 0){
                    if(position < stringTypeList.size() && position >= 0){
                        if(onChildListener != null){
                            onChildListener.onSure(stringTypeList.get(position));
                        }

                        dismiss();
                    }

                }
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params;
        Display defaultDisplayMetrics = getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setGravity(Gravity.CENTER);

        params = getWindow().getAttributes();
        params.width = defaultDisplayMetrics.getWidth();
        getWindow().setAttributes(params);
    }

    /**
     * Set before the user taps an item, or that tap reports nothing.
     */
    public void setOnChildListener(OnChildListener onChildListener){
        this.onChildListener = onChildListener;
    }
}
