/*
 * Binds each video group as a titled block that holds a nested three-column grid of its videos,
 * and forwards taps to one OnChildListener. Each bind copies the group's video list and builds a
 * fresh GridLayoutManager and PublicVideoHomeListAdapter for the nested RecyclerView. It then
 * attaches click handlers. These read the holder's adapter position when tapped, not when bound,
 * so a reported position follows later changes to the outer list. A title tap reports the group
 * position. A video tap reports the group position, the video index and the video itself.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PublicVideoEntity;
import com.jalsafen.studentapp.entity.PublicVideoGroupEntity;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class HomePublicVideoListAdapter extends BaseQuickAdapter<PublicVideoGroupEntity, BaseViewHolder> {
    public HomePublicVideoListAdapter(@Nullable List<PublicVideoGroupEntity> data) {
        super(R.layout.item_home_public_video, data);
    }

    public interface OnChildListener {
        void onItemTitle(int position);

        void onItemVideo(int itemPos, int childpos, PublicVideoEntity publicVideoEntity);
    }

    /**
     * Stays null until setOnChildListener is called. Both click handlers check it at tap time, so
     * it can be set after rows are bound.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PublicVideoGroupEntity item) {

        RecyclerView recyclerView = helper.getView(R.id.rc_video);

        helper.setText(R.id.tv_module_name,StringUtils2.isEmptyOrNull(item.getModulename()) ? "" : item.getModulename());

        // Only an isvip value of exactly 1 shows the tip, and any other value hides it.
        if (item.getIsvip() == 1) {
            helper.setGone(R.id.tv_vip_tip, false);
        } else {
            helper.setGone(R.id.tv_vip_tip, true);
        }

        // The nested adapter and the click handler share this copy. A null or empty video list
        // leaves it empty, so the grid shows nothing.
        List<PublicVideoEntity> publicVideoEntityList = new ArrayList<>();

        List<PublicVideoEntity> childlist = item.getVideolist();
        if (childlist != null) {
            if (childlist.size() > 0) {
                publicVideoEntityList.addAll(childlist);
            } else {
                publicVideoEntityList.clear();
            }
        } else {
            publicVideoEntityList.clear();
        }

        int spanCount = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        BaseQuickAdapter adapter = new PublicVideoHomeListAdapter(publicVideoEntityList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The tapped index is checked against the copy before it is read. A null entry or
                // an unset listener ends the tap without a callback.
                if (publicVideoEntityList.size() > 0 && i < publicVideoEntityList.size() && i >= 0) {
                    PublicVideoEntity home = publicVideoEntityList.get(i);
                    if (home != null) {
                        if (onChildListener != null) {
                            onChildListener.onItemVideo(helper.getAdapterPosition(),i,home);
                        }
                    }
                }
            }
        });

        helper.getView(R.id.ll_title_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onItemTitle(helper.getAdapterPosition());
                }
            }
        });

    }
}
