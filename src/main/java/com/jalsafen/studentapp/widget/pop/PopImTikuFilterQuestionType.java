/*
 * Shows a single-choice question-type picker as a four-column grid in a full-width popup. It
 * follows the same pattern as the difficulty popup: the constructor works out which code to mark,
 * and a tap on a valid entry calls onSure with that entry's code and name and then dismisses. The
 * marked code is the passed id when non-empty; otherwise it is the first entry's code, provided
 * that entry has both a code and a name. A tap on the background closes the popup without any
 * callback.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ImTikuFilterQuestionTypeAdapter;
import com.jalsafen.studentapp.entity.ImTikuFilterQuestionTypeEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 题型
 */
public class PopImTikuFilterQuestionType extends PopupWindow {
    private View view_bg;
    private OnChildListener onChildListener;
    // 题型
    private List<ImTikuFilterQuestionTypeEntity> imTikuFilterQuestionTypeEntityList = new ArrayList<>();
    private ImTikuFilterQuestionTypeAdapter imTikuFilterQuestionTypeAdapter;
    private RecyclerView rc_filter;

    /**
     * Starting selection. The id and the name are copied from the arguments separately and only
     * when each is non-empty, so a blank argument keeps the empty default.
     */
    private String mSelId = "";
    private String mSelName = "";

    public PopImTikuFilterQuestionType(Context mContext, List<ImTikuFilterQuestionTypeEntity> questionTypeList,
                                       String thisOriginalId, String thisOriginalCode) {
        super(mContext);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View layout = LayoutInflater.from(mContext).inflate(R.layout.pop_im_tiku_filter_question_type, null,
                false);

        view_bg = layout.findViewById(R.id.view_bg);
        rc_filter = layout.findViewById(R.id.rc_filter);

        if (!StringUtils2.isEmptyOrNull(thisOriginalId)) {
            mSelId = thisOriginalId;
        }
        if (!StringUtils2.isEmptyOrNull(thisOriginalCode)) {
            mSelName = thisOriginalCode;
        }

        imTikuFilterQuestionTypeEntityList.clear();
        // A null or empty list skips the copy, and the grid then shows no rows.
        if (questionTypeList != null && questionTypeList.size() > 0) {
            imTikuFilterQuestionTypeEntityList.addAll(questionTypeList);
        }

        // Fallback only when no id was passed. For example, with a first entry of code "2" and
        // name "B", mSelId becomes "2" and the adapter marks it. A first entry that is null or
        // missing either field leaves mSelId empty, so no code is marked by this step.
        if (StringUtils2.isEmptyOrNull(mSelId) && imTikuFilterQuestionTypeEntityList.size() > 0) {
            ImTikuFilterQuestionTypeEntity imTikuFilterQuestionTypeEntity =
                    imTikuFilterQuestionTypeEntityList.get(0);
            if (imTikuFilterQuestionTypeEntity != null && !StringUtils2.isEmptyOrNull(imTikuFilterQuestionTypeEntity.getCode())
                    && !StringUtils2.isEmptyOrNull(imTikuFilterQuestionTypeEntity.getName())) {

                mSelId = imTikuFilterQuestionTypeEntity.getCode();
                mSelName = imTikuFilterQuestionTypeEntity.getName();
            }
        }

        // Four columns. The adapter gets the field list and the id worked out above.
        rc_filter.setLayoutManager(new GridLayoutManager(mContext, 4));
        imTikuFilterQuestionTypeAdapter = new ImTikuFilterQuestionTypeAdapter(imTikuFilterQuestionTypeEntityList);
        imTikuFilterQuestionTypeAdapter.setSelId(mSelId);

        rc_filter.setAdapter(imTikuFilterQuestionTypeAdapter);

        // Item click. Out-of-range positions, null entries and entries with an empty code are
        // ignored and the popup stays open. The name is not checked, so onSure may receive an
        // empty one.
        imTikuFilterQuestionTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                if (imTikuFilterQuestionTypeEntityList.size() > 0
                        && i < imTikuFilterQuestionTypeEntityList.size() && i >= 0) {

                    ImTikuFilterQuestionTypeEntity imTikuFilterQuestionTypeEntity =
                            imTikuFilterQuestionTypeEntityList.get(i);
                    if (imTikuFilterQuestionTypeEntity != null && !StringUtils2.isEmptyOrNull(imTikuFilterQuestionTypeEntity.getCode())) {

                        if (onChildListener != null) {
                            onChildListener.onSure(imTikuFilterQuestionTypeEntity.getCode(), imTikuFilterQuestionTypeEntity.getName());
                        }
                        // The popup closes after every accepted tap, whether or not a listener was
                        // set.
                        dismiss();
                    }
                }
            }
        });

        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(layout);
    }

    /**
     * If this is never called, accepted taps only close the popup.
     */
    public void setOnChildListener(OnChildListener mOnChildListener) {
        onChildListener = mOnChildListener;
    }

    public interface OnChildListener {
        void onSure(String code, String name);
    }
}
