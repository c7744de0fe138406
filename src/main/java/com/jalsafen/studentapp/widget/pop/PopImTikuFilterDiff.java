/*
 * Shows a single-choice difficulty picker as a four-column grid in a full-width popup. The tapped
 * entry's code and name are reported through OnChildListener.onSure, and then the popup closes.
 * The constructor decides which code the adapter marks as selected: the passed id if it is
 * non-empty, otherwise the first entry's code when that entry has both a code and a name. Tapping
 * the background closes the popup with no callback.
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
import com.jalsafen.studentapp.adapter.ImTikuFilterDiffAdapter;
import com.jalsafen.studentapp.entity.ImTikuFilterDiffEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 难度:
 */
public class PopImTikuFilterDiff extends PopupWindow {
    private View view_bg;
    private OnChildListener onChildListener;
    // 难度
    private List<ImTikuFilterDiffEntity> imTikuFilterDiffEntityList = new ArrayList<>();
    private ImTikuFilterDiffAdapter imTikuFilterDiffAdapter;
    private RecyclerView rc_filter;

    /**
     * Starting selection. Each passed string is taken only when non-empty, and each is checked on
     * its own. So an id of "3" with an empty name leaves mSelId as "3" and mSelName empty.
     */
    private String mSelId = "";
    private String mSelName = "";

    public PopImTikuFilterDiff(Context mContext, List<ImTikuFilterDiffEntity> diffList, String thisOriginalId,
                               String thisOriginalCode) {
        super(mContext);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        // Uses the same layout as the question type and sort popups, which supplies view_bg and
        // rc_filter.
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

        imTikuFilterDiffEntityList.clear();
        // Null and empty input both leave the grid with no rows.
        if (diffList != null && diffList.size() > 0) {
            imTikuFilterDiffEntityList.addAll(diffList);
        }

        // Falls back to the first entry. With no passed id and a first entry with code "1" and
        // name "A", the adapter marks "1". If that entry lacks a code or a name, mSelId stays
        // empty.
        if (StringUtils2.isEmptyOrNull(mSelId) && imTikuFilterDiffEntityList.size() > 0) {
            ImTikuFilterDiffEntity imTikuFilterDiffEntity = imTikuFilterDiffEntityList.get(0);
            if (imTikuFilterDiffEntity != null && !StringUtils2.isEmptyOrNull(imTikuFilterDiffEntity.getCode())
                    && !StringUtils2.isEmptyOrNull(imTikuFilterDiffEntity.getName())) {

                mSelId = imTikuFilterDiffEntity.getCode();
                mSelName = imTikuFilterDiffEntity.getName();
            }
        }

        rc_filter.setLayoutManager(new GridLayoutManager(mContext, 4));
        imTikuFilterDiffAdapter = new ImTikuFilterDiffAdapter(imTikuFilterDiffEntityList);
        imTikuFilterDiffAdapter.setSelId(mSelId);

        rc_filter.setAdapter(imTikuFilterDiffAdapter);

        // Item click. Here an entry needs only a non-empty code, unlike the fallback above, which
        // also needs a name. mSelId is not updated because the popup closes straight after the
        // callback.
        imTikuFilterDiffAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                if (imTikuFilterDiffEntityList.size() > 0
                        && i < imTikuFilterDiffEntityList.size() && i >= 0) {

                    ImTikuFilterDiffEntity imTikuFilterDiffEntity = imTikuFilterDiffEntityList.get(i);
                    if (imTikuFilterDiffEntity != null && !StringUtils2.isEmptyOrNull(imTikuFilterDiffEntity.getCode())) {

                        if (onChildListener != null) {
                            onChildListener.onSure(imTikuFilterDiffEntity.getCode(), imTikuFilterDiffEntity.getName());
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
     * Without a listener, a valid tap still dismisses the popup but reports nothing.
     */
    public void setOnChildListener(OnChildListener mOnChildListener) {
        onChildListener = mOnChildListener;
    }

    public interface OnChildListener {
        void onSure(String code, String name);
    }
}
