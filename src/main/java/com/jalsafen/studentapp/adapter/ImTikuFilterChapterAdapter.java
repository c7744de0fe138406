/*
 * Lists textbook chapters for the question filter. Each chapter row holds a nested list of
 * sub-chapters from ImTikuFilterChapterChildAdapter. At most one chapter, the one at
 * expandPosition, shows its sub-chapter list, and the others stay collapsed. Clicks on the expand
 * area and the chapter name report the row position. A sub-chapter click reports its code, name
 * and owning book, but only when all three are present. The host reacts by updating expandPosition
 * and rebinding rows.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImTiKuFilterChapterChildEntity;
import com.jalsafen.studentapp.entity.ImTiKuFilterChapterEntity;

import app.util.StringUtils2;

import java.util.List;

public class ImTikuFilterChapterAdapter extends BaseQuickAdapter<ImTiKuFilterChapterEntity, BaseViewHolder> {

    private OnChildListener onChildListener;
    /**
     * Starts at 0, so the first chapter is expanded before any selection is made.
     */
    private int expandPosition =0;

    public ImTikuFilterChapterAdapter(@Nullable List<ImTiKuFilterChapterEntity> data) {
        super(R.layout.item_im_tiku_filter_chapter, data);
    }

    /**
     * This only stores the value. Rows change only after they are rebound, for example through
     * notifyDataSetChanged, so callers must refresh after calling it.
     */
    public void setExpandPosition(int expandPosition) {
        this.expandPosition = expandPosition;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ImTiKuFilterChapterEntity entity) {
        RecyclerView rcChapterChild = baseViewHolder.getView(R.id.rc_chapter_child);
        baseViewHolder.setText(R.id.tv_chapter_name, entity.getChapterName());
        List<ImTiKuFilterChapterChildEntity> childEntities = entity.getChildren();
        // The nested list gets a new layout manager and adapter on every bind, so a recycled row
        // always shows this chapter's children.
        rcChapterChild.setLayoutManager(new LinearLayoutManager(getContext()));
        ImTikuFilterChapterChildAdapter childAdapter = new ImTikuFilterChapterChildAdapter(childEntities);
        rcChapterChild.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against clicks on a null or empty child list and against stale positions
                // outside the list, both of which would make get throw.
                if (childEntities == null || childEntities.size() <= 0) {
                    return;
                }
                if (position >= childEntities.size() || position < 0) {
                    return;
                }
                ImTiKuFilterChapterChildEntity childEntity = childEntities.get(position);
                // A sub-chapter is reported only if its code, name and book are all non-empty.
                // Otherwise the click does nothing, even when a listener is set.
                if (childEntity != null && !StringUtils2.isEmptyOrNull(childEntity.getChapterCode()) &&
                        !StringUtils2.isEmptyOrNull(childEntity.getChapterName()) &&
                        !StringUtils2.isEmptyOrNull(childEntity.getBelongBook())) {
                    if (onChildListener != null) {
                        onChildListener.onChapterChild(childEntity.getChapterCode(), childEntity.getChapterName(),childEntity.getBelongBook());
                    }

                }
            }
        });
        // A catalogue type of "1" hides both the chapter header and its children. Any other type
        // shows the header, and the children appear only for the expanded row.
        if (entity.getCatalogueType().equals("1")) {
            baseViewHolder.setGone(R.id.ll_parent_content, true);
            baseViewHolder.setGone(R.id.rc_chapter_child, true);
        } else {
            baseViewHolder.setGone(R.id.ll_parent_content, false);
            // The expand state compares the holder's current adapter position with expandPosition,
            // so only a rebind after setExpandPosition moves the open list.
            if (baseViewHolder.getAdapterPosition() == expandPosition) {
                baseViewHolder.setGone(R.id.rc_chapter_child, false);
            } else {
                baseViewHolder.setGone(R.id.rc_chapter_child, true);
            }
        }

        // The expand and name clicks report the position at click time. The listener is expected
        // to decide whether to toggle, select or both.
        baseViewHolder.getView(R.id.ll_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onExpand(baseViewHolder.getAdapterPosition());
                }
            }
        });
        baseViewHolder.getView(R.id.tv_chapter_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onChapter(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener {

        void onExpand(int position);

        void onChapter(int position);

        void onChapterChild(String code, String name,String bookEdition);
    }
}
