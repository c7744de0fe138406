/*
 * Binds each category row with its name, an optional icon and a nested two-column grid of its
 * albums, shown through HandCopyAlbumListAdapter. Taps on an album cell report the category's
 * position and the cell's position to one listener, and taps on the more button report the
 * category's position. Each bind creates a new layout manager and a new nested adapter for the
 * row's grid.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.HandCopyAlbumEntity;
import com.jalsafen.studentapp.entity.HandCopySortEntity;
import com.sunfusheng.GlideImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 手抄报分类适配器
 * */
public class HandCopySortListAdapter extends BaseQuickAdapter<HandCopySortEntity, BaseViewHolder> {

    public HandCopySortListAdapter(@Nullable List<HandCopySortEntity> data) {
        super(R.layout.item_hand_copy_sort, data);
    }

    /**
     * Stays null until setOnChildListener is called; album and more taps are ignored while it is
     * null.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, HandCopySortEntity entity) {
        RecyclerView rcHandAlbum = holder.getView(R.id.rc_hand_copy_album);
        GlideImageView ivIcon = holder.getView(R.id.iv_icon);


        holder.setText(R.id.tv_sort_name, entity.getTypename());

        // A null or empty icon URL hides the icon view, so a recycled row never keeps an icon from
        // another category.
        if (StringUtils2.isEmptyOrNull(entity.getIcon())) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.load(entity.getIcon());
            ivIcon.setVisibility(View.VISIBLE);
        }

        List<HandCopyAlbumEntity> zhuanjilist = entity.getZhuanjilist();
        // The nested adapter gets its own list copied from the entity; a null or empty album list
        // gives an empty grid.
        List<HandCopyAlbumEntity> handCopyAlbumEntityList = new ArrayList<>();

        if (zhuanjilist != null) {
            if (zhuanjilist.size() > 0) {
                handCopyAlbumEntityList.clear();
                handCopyAlbumEntityList.addAll(zhuanjilist);
            } else {
                handCopyAlbumEntityList.clear();
            }
        } else {
            handCopyAlbumEntityList.clear();
        }

        // A new two-column layout manager and adapter are set on every bind, replacing those of
        // the row's previous entity.
        rcHandAlbum.setLayoutManager(new GridLayoutManager(getContext(), 2));
        HandCopyAlbumListAdapter handCopyAlbumListAdapter =new HandCopyAlbumListAdapter(handCopyAlbumEntityList);
        rcHandAlbum.setAdapter(handCopyAlbumListAdapter);
        handCopyAlbumListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The album position is passed on only when it lies between 0 and size - 1; with
                // no albums nothing is reported.
                if (handCopyAlbumEntityList.size() > 0) {
                    if (position < handCopyAlbumEntityList.size()) {
                        if (position >= 0) {
                            // The category's position is found by looking up the entity in this
                            // adapter's data when tapped, so it reflects later inserts or removals
                            // rather than the position at bind time.
                            if (onChildListener != null)
                                onChildListener.onAlbum(getItemPosition(entity), position);
                        }
                    }
                }
            }
        });

        // The more button reports only the category's position, found the same way when tapped.
        holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null)
                    onChildListener.onMore(getItemPosition(entity));
            }
        });
    }

    public interface OnChildListener {
        void onAlbum(int sortPosition, int albumPosition);

        void onMore(int sortPosition);
    }
}
