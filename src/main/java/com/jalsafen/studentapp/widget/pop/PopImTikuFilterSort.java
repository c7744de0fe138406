/*
 * Shows a single-choice sort picker as a four-column grid in a full-width popup. It reuses the
 * question type layout and the same flow as the other single-choice popups. The constructor picks
 * the code to mark, either the passed id or the first entry's code, and a tap on an entry with a
 * code reports it through onSure and closes the popup. Background taps close it silently.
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
import com.jalsafen.studentapp.adapter.ImTikuFilterSortAdapter;
import com.jalsafen.studentapp.entity.ImTikuFilterSortEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序
 */
public class PopImTikuFilterSort extends PopupWindow {
    private View view_bg;
    private OnChildListener onChildListener;
    // 排序
    private List<ImTikuFilterSortEntity> imTikuFilterSortEntityList = new ArrayList<>();
    private ImTikuFilterSortAdapter imTikuFilterSortAdapter;
    private RecyclerView rc_filter;

    /**
     * Starting selection. A passed id or name replaces its empty default only when that argument
     * is itself non-empty.
     */
    private String mSelId = "";
    private String mSelName = "";

    public PopImTikuFilterSort(Context mContext, List<ImTikuFilterSortEntity> questionTypeList,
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

        imTikuFilterSortEntityList.clear();
        // The parameter holds sort entries despite its name. A null or empty list leaves the grid
        // empty.
        if (questionTypeList != null && questionTypeList.size() > 0) {
            imTikuFilterSortEntityList.addAll(questionTypeList);
        }

        // Used when no id was passed. The first entry's code and name are taken only if both are
        // non-empty. For example, code "0" and name "C" make the adapter mark "0", while a first
        // entry with an empty name leaves nothing marked by this step.
        if (StringUtils2.isEmptyOrNull(mSelId) && imTikuFilterSortEntityList.size() > 0) {
            ImTikuFilterSortEntity imTikuFilterSortEntity =
                    imTikuFilterSortEntityList.get(0);
            if (imTikuFilterSortEntity != null && !StringUtils2.isEmptyOrNull(imTikuFilterSortEntity.getCode())
                    && !StringUtils2.isEmptyOrNull(imTikuFilterSortEntity.getName())) {

                mSelId = imTikuFilterSortEntity.getCode();
                mSelName = imTikuFilterSortEntity.getName();
            }
        }

        rc_filter.setLayoutManager(new GridLayoutManager(mContext, 4));
        imTikuFilterSortAdapter = new ImTikuFilterSortAdapter(imTikuFilterSortEntityList);
        imTikuFilterSortAdapter.setSelId(mSelId);

        rc_filter.setAdapter(imTikuFilterSortAdapter);

        // Item click. The position is checked against the field list, and the entry must be
        // non-null with a non-empty code. Invalid taps do nothing and the popup stays open.
        imTikuFilterSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                if (imTikuFilterSortEntityList.size() > 0
                        && i < imTikuFilterSortEntityList.size() && i >= 0) {

                    ImTikuFilterSortEntity imTikuFilterSortEntity =
                            imTikuFilterSortEntityList.get(i);
                    if (imTikuFilterSortEntity != null && !StringUtils2.isEmptyOrNull(imTikuFilterSortEntity.getCode())) {

                        if (onChildListener != null) {
                            // Sends the tapped entry's own code and name, not the held mSelId or
                            // mSelName, which stay as set in the constructor.
                            onChildListener.onSure(imTikuFilterSortEntity.getCode(), imTikuFilterSortEntity.getName());
                        }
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
     * Until a listener is set, accepted taps close the popup without reporting.
     */
    public void setOnChildListener(OnChildListener mOnChildListener) {
        onChildListener = mOnChildListener;
    }

    public interface OnChildListener {
        void onSure(String code, String name);
    }
}
