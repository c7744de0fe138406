/*
 * Shows a full-width popup with the word types in a three-column grid. Tapping a cell toggles that
 * type's id in the popup's own selection and redraws just that cell. The sure button passes the
 * selection to the listener and closes the popup.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ChineseWordTypeAdapter;
import com.jalsafen.studentapp.entity.ChineseWordTypeEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

//字词类型筛选
public class PopChineseWordTypeFilter extends PopupWindow {
    private View view_bg;
    private RecyclerView rc_type;
    private TextView tv_sure;

    /**
     * The adapter is built on this list, so positions from item clicks index into it.
     */
    private List<ChineseWordTypeEntity> typeList = new ArrayList<>();
    private ChineseWordTypeAdapter typeAdapter;

    /**
     * Ids of the types to show. Tapping a type toggles its id; the list is handed to onSure only
     * when the sure button is tapped.
     */
    private List<String> selIdsList = new ArrayList<>();

    public PopChineseWordTypeFilter(Context context, List<String> selIds, List<ChineseWordTypeEntity> typeEntities) {
        super(context);
        // Full width and only as tall as its content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The caller's lists are copied, so toggling here does not change them before sure.
        if (typeEntities != null) {
            typeList.addAll(typeEntities);
        }
        if (selIds != null) {
            selIdsList.addAll(selIds);
        }

        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chinese_word_type_filter, null, false);
        view_bg = view.findViewById(R.id.view_bg);
        rc_type = view.findViewById(R.id.rc_type);
        tv_sure = view.findViewById(R.id.tv_sure);

        rc_type.setLayoutManager(new GridLayoutManager(context, 3));
        typeAdapter = new ChineseWordTypeAdapter(typeList);
        // setSelIds is called again after every toggle, so the adapter sees the change whether or
        // not it keeps this list.
        typeAdapter.setSelIds(selIdsList);
        rc_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
                // Positions outside the list are ignored, which keeps a stale position from
                // reaching get.
                if (position >= 0 && position < typeList.size()) {
                    String typeId = typeList.get(position).getWordcontenttypeid();
                    // Types with an empty or null id cannot be selected.
                    if (!StringUtils2.isEmptyOrNull(typeId)) {
                        if (selIdsList.contains(typeId)) {
                            // remove drops only the first match, so an id passed in twice stays
                            // selected after one tap.
                            selIdsList.remove(typeId);
                        } else {
                            selIdsList.add(typeId);
                        }
                        typeAdapter.setSelIds(selIdsList);
                        // Only the tapped cell is redrawn.
                        typeAdapter.notifyItemChanged(position);
                    }
                }
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The selection list itself is handed over, not a copy, and it can be empty if
                    // every type was deselected.
                    onChildListener.onSure(selIdsList);
                }
                dismiss();
            }
        });

        // Tapping outside the panel discards the toggles and closes the popup.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
    }

    /**
     * Null unless set; the sure button then only closes the popup.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onSure(List<String> list);
    }
}
