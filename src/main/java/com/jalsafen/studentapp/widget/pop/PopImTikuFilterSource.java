/*
 * Shows a full-width popup with a four-column grid of source entries and reports the one the user
 * taps. The constructor copies the given entries, works out the current selection (the passed id
 * and name, or else the first entry's code and name) and hands that id to the adapter. Tapping an
 * entry that has a non-empty code sends its code and name through OnChildListener and closes the
 * popup. Tapping the dimmed background closes it without a report. Register the listener before
 * the user can tap, because taps made while it is null close the popup without reporting.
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
import com.jalsafen.studentapp.adapter.ImTikuFilterSourceAdapter;
import com.jalsafen.studentapp.entity.ImTikuFilterSourceEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PopImTikuFilterSource extends PopupWindow {
    private View view_bg;
    private RecyclerView rc_filter;

    private List<ImTikuFilterSourceEntity> imTikuFilterSourceEntityList = new ArrayList<>();
    private ImTikuFilterSourceAdapter imTikuFilterSourceAdapter;

    /**
     * Current selection, kept as empty strings rather than null so the emptiness checks below
     * treat "not given" and "blank" the same.
     */
    private String mSelId="";
    private String mSelName="";

    public PopImTikuFilterSource(Context context, List<ImTikuFilterSourceEntity> imTikuFilterSourceEntities, String selIdsList, String selNameList) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_im_tiku_filter_question_type, null, false);
        view_bg = view.findViewById(R.id.view_bg);
        rc_filter = view.findViewById(R.id.rc_filter);

        if (!StringUtils2.isEmptyOrNull(selIdsList)) {
            mSelId = selIdsList;
        }

        if (!StringUtils2.isEmptyOrNull(selNameList)) {
            mSelName = selNameList;
        }

        // The entries are copied into this popup's own list, so the click handler's position
        // lookup reads this list and not the caller's.
        imTikuFilterSourceEntityList.clear();
        if (imTikuFilterSourceEntities != null && imTikuFilterSourceEntities.size() > 0) {
            imTikuFilterSourceEntityList.addAll(imTikuFilterSourceEntities);
        }

        // With no usable selected id, the first entry becomes the default selection, but only when
        // both its code and name are non-empty. For example, entries [{code "", name "X"}, {code
        // "7", name "Y"}] with no id leave the selection empty, because only index 0 is checked.
        if (StringUtils2.isEmptyOrNull(mSelId) && imTikuFilterSourceEntityList.size() > 0) {
            ImTikuFilterSourceEntity bookEntity = imTikuFilterSourceEntityList.get(0);
            if (bookEntity != null && !StringUtils2.isEmptyOrNull(bookEntity.getCode()) && !StringUtils2.isEmptyOrNull(bookEntity.getName())) {
                mSelId = bookEntity.getCode();
                mSelName = bookEntity.getName();
            }
        }

        rc_filter.setLayoutManager(new GridLayoutManager(context, 4));
        imTikuFilterSourceAdapter = new ImTikuFilterSourceAdapter(imTikuFilterSourceEntityList);
        // The adapter gets the resolved id, which is either the caller's value or the index-0
        // default.
        imTikuFilterSourceAdapter.setSelId(mSelId);
        rc_filter.setAdapter(imTikuFilterSourceAdapter);
        imTikuFilterSourceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (imTikuFilterSourceEntityList.size() > 0) {
                    if (position < imTikuFilterSourceEntityList.size() && position >= 0) {
                        ImTikuFilterSourceEntity clickBookEntity = imTikuFilterSourceEntityList.get(position);
                        // An entry with a null or empty code is ignored and the popup stays open,
                        // so only real codes reach the listener. The name is passed as stored and
                        // may be empty.
                        if (clickBookEntity != null && !StringUtils2.isEmptyOrNull(clickBookEntity.getCode())) {

                            if (onChildListener != null) {
                                onChildListener.onSure(clickBookEntity.getCode(), clickBookEntity.getName());
                            }

                            // Closes the popup after any accepted tap, even when no listener is
                            // set.
                            dismiss();

                        }
                    }
                }
            }
        });

        // The background view outside the grid acts as a cancel area.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Callback for a single chosen source. The parameters use plural names but carry one code and
     * one name.
     */
    public interface OnChildListener {
        void onSure(String selIds, String selNames);
    }
}
