/*
 * Shows a full-width popup with a four-column grid of grades, led by a synthetic "all grades"
 * entry, and hands the tapped grade entity to a listener. The constructor builds the list with
 * that entry at index 0 followed by the caller's grades, and passes the current grade id to the
 * adapter. A tap reports the entity and closes the popup only when a listener is registered. A tap
 * on the dimmed background closes it without reporting.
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
import com.jalsafen.studentapp.adapter.KsCreaterGradeListAdapter;
import com.jalsafen.studentapp.entity.KsCreaterGradeEntity;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class PopKsCreaterTypeGradeFilter extends PopupWindow {
    private View view_bg;
    private RecyclerView rc_grade;

    /**
     * Index 0 always holds the "all grades" entry, so this list is never empty after construction
     * and grid positions are offset by one from the caller's list.
     */
    private List<KsCreaterGradeEntity> ksCreaterGradeEntityList = new ArrayList<>();
    private KsCreaterGradeListAdapter ksCreaterGradeListAdapter;

    public PopKsCreaterTypeGradeFilter(Context context, String gradeId, List<KsCreaterGradeEntity> ksCreaterGradeEntities) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_ks_creater_type_grade_filter, null, false);
        view_bg = view.findViewById(R.id.view_bg);
        rc_grade = view.findViewById(R.id.rc_grade);

        ksCreaterGradeEntityList.clear();
        // The "all grades" entry has an empty grade id, so a listener receiving it can treat the
        // empty id as "no grade filter".
        KsCreaterGradeEntity ksCreaterGradeEntityAll = new KsCreaterGradeEntity();
        ksCreaterGradeEntityAll.setGradeid("");
        ksCreaterGradeEntityAll.setGradename("全部年级");
        ksCreaterGradeEntityList.add(ksCreaterGradeEntityAll);

        // A null or empty input list leaves only the "all grades" entry, and the popup still opens
        // with that single choice.
        if (ksCreaterGradeEntities != null && ksCreaterGradeEntities.size() > 0) {
            ksCreaterGradeEntityList.addAll(ksCreaterGradeEntities);
        }

        rc_grade.setLayoutManager(new GridLayoutManager(context, 4));
        ksCreaterGradeListAdapter = new KsCreaterGradeListAdapter(ksCreaterGradeEntityList);
        // The current grade id is passed through as given, null included.
        ksCreaterGradeListAdapter.setGradeid(gradeId);
        rc_grade.setAdapter(ksCreaterGradeListAdapter);
        ksCreaterGradeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ksCreaterGradeEntityList.size() > 0 && position < ksCreaterGradeEntityList.size() && position >= 0) {
                    KsCreaterGradeEntity clickKsCreaterGradeEntity = ksCreaterGradeEntityList.get(position);
                    // With no listener registered, a tap neither reports nor dismisses, so the
                    // popup stays open until the background is tapped.
                    if (clickKsCreaterGradeEntity != null && onChildListener != null) {
                        onChildListener.onGrade(clickKsCreaterGradeEntity);
                        dismiss();
                    }
                }
            }
        });

        // Tapping the translucent area outside the grid cancels without calling the listener.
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
     * Receives the whole tapped entity, including the synthetic "all grades" entry with its empty
     * id.
     */
    public interface OnChildListener {
        void onGrade(KsCreaterGradeEntity clickKsCreaterGradeEntity);
    }
}
