/*
 * Renders a list of grade groups, each row showing the group name above a nested two-column grid
 * of that group's grades, built by a child adapter. The grade id set through setSelGradeId is
 * handed to the child adapter each time a row binds. A tap on a grade cell is passed to the
 * registered OnGradeSelClickListener with that grade. Call setSelGradeId before rows bind, or
 * rebind them afterwards, so the grids show the new selection.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.GradeGroupEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectGradeGroupAdapter extends BaseQuickAdapter<GradeGroupEntity, BaseViewHolder> {

    private OnGradeSelClickListener onGradeSelClickListener;
    /**
     * Read only when a row binds, so rows already on screen keep the old selection until they are
     * bound again.
     */
    private String selGradeId = "";

    public void setOnGradeSelClickListener(OnGradeSelClickListener onGradeSelClickListener) {
        this.onGradeSelClickListener = onGradeSelClickListener;
    }

    public void setSelGradeId(String selGradeId) {
        this.selGradeId = selGradeId;
    }

    public SelectGradeGroupAdapter(@Nullable List<GradeGroupEntity> data) {
        super(R.layout.item_select_grade, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, GradeGroupEntity gradeGroupEntity) {
        baseViewHolder.setText(R.id.tv_grade_group_name, gradeGroupEntity.getGroupname());

        RecyclerView recyclerView = baseViewHolder.getView(R.id.rc_grade_child);

        // Each bind makes a fresh copy of the group's grades, so the click handler below indexes
        // the same list the child adapter displays.
        List<GradeEntity> gradeEntityList = new ArrayList<>();

        // A group with no grade list gets an empty grid rather than a null list.
        if (gradeGroupEntity.getGradelist() != null) {
            gradeEntityList.addAll(gradeGroupEntity.getGradelist());
        } else {
            gradeEntityList.clear();
        }

        // A new layout manager and child adapter are created on every bind, replacing whatever the
        // recycled row held before.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        SelectGradeChildAdapter selectGradeChildAdapter = new SelectGradeChildAdapter(gradeEntityList);
        selectGradeChildAdapter.setGradeid(selGradeId);
        recyclerView.setAdapter(selectGradeChildAdapter);

        selectGradeChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check skips any position that falls outside the list. Null entries
                // are skipped silently, and so are taps when no listener is set.
                if (gradeEntityList.size() > 0 && position < gradeEntityList.size() && position >= 0) {
                    GradeEntity gradeEntity = gradeEntityList.get(position);
                    if (gradeEntity != null) {
                        if (onGradeSelClickListener != null) {
                            onGradeSelClickListener.onGrade(gradeEntity);
                        }
                    }
                }
            }
        });
    }

    public interface OnGradeSelClickListener {
        void onGrade(GradeEntity gradeEntity);
    }
}
