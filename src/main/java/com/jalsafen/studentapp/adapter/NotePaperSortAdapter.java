/*
 * Shows a list of note paper images, each labelled with its 1-based order, and lets callers
 * reorder the backing list through itemMove. The constructor keeps the caller's list itself, so
 * itemMove rearranges that same list. itemMove also sets isMoveChange, which callers can read to
 * learn that the order changed. Each holder fixes its image height from the screen width when it
 * is created, so the height is worked out once per holder and not on every bind.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NotePaperPicEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.Collections;
import java.util.List;

/**
 * DESCRIPTION: 拖拽排序
 */

public class NotePaperSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate item views and, through getAdapterContext, by each holder to measure the
     * screen.
     */
    private Context mContext;
    /**
     * 数据集合
     */
    private List<NotePaperPicEntity> mSortedList;
    public boolean isEdit;

    /**
     * Set to true by itemMove; nothing in this adapter clears it.
     */
    public boolean isMoveChange=false;

    /**
     * The list reference is stored as given, so itemMove reorders the caller's own list.
     */
    public NotePaperSortAdapter(Context context, List<NotePaperPicEntity> sortedList) {
        this.mContext = context;
        this.mSortedList = sortedList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_note_paper_sort, parent, false);
        return new ChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The cast holds because onCreateViewHolder only ever creates ChannelHolder.
            ChannelHolder mHolder = (ChannelHolder) holder;
            NotePaperPicEntity dataBean = mSortedList.get(position);
            setChannel(mHolder, dataBean, position);

    }

    /**
     * The image source is picked in order: colorurl, then colorpath, then a placeholder drawable.
     * Every branch sets the image, so a recycled holder never keeps the previous item's picture.
     */
    private void setChannel(final ChannelHolder holder, final NotePaperPicEntity dataBean, final int position) {

        if (!StringUtils2.isEmptyOrNull(dataBean.getColorurl())) {
            holder.iv_image.load(dataBean.getColorurl());
        } else if (!StringUtils2.isEmptyOrNull(dataBean.getColorpath())) {
            holder.iv_image.load(dataBean.getColorpath());
        } else {
            holder.iv_image.setImageResource(R.drawable.shape_list_item_bg);
        }
        // Positions are 0-based but the label is 1-based, so position 0 shows "1".
        holder.tv_sort.setText(String.valueOf(position + 1));
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never reached with a null list.
        return mSortedList == null ? 0 : mSortedList.size();
    }


    /**
     * The item moves by a chain of adjacent swaps, so the items in between shift by one, as
     * notifyItemMoved expects. For example, [A,B,C,D] moved 0→2 gives [B,A,C,D] and then
     * [B,C,A,D]. When both positions are equal, neither loop runs.
     */
    public void itemMove(int starPosition, int endPosition) {

        if (starPosition < endPosition) {
            for (int i = starPosition; i < endPosition; i++) {
                Collections.swap(mSortedList, i, i + 1);
            }
        } else {
            for (int i = starPosition; i > endPosition; i--) {
                Collections.swap(mSortedList, i, i - 1);
            }
        }

        // Set even when start and end are equal.
        isMoveChange=true;
        // Called after the list has changed, so the move animation matches the data.
        notifyItemMoved(starPosition, endPosition);
    }


    /**
     * Non-static inner class so that it can reach the adapter's context.
     */
    public class ChannelHolder extends RecyclerView.ViewHolder {

        GlideImageView iv_image;
        TextView tv_sort;

        public ChannelHolder(View itemView) {
            super(itemView);
            tv_sort = itemView.findViewById(R.id.tv_sort);

            iv_image = itemView.findViewById(R.id.iv_image);
            // The cast requires iv_image to sit directly inside a RelativeLayout in
            // item_note_paper_sort.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_image.getLayoutParams();
            // Height is (screen width − 45dp) / 2 × 1.4. For example, on a 1080 px screen where
            // 45dp is 135 px: 945 / 2 × 1.4 is about 660 px.
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getAdapterContext(NotePaperSortAdapter.this)) - ScreenUtils.dp2px(getAdapterContext(NotePaperSortAdapter.this), 45)) / 2 * 1.4);
            iv_image.setLayoutParams(layoutParams);

        }
    }

    /**
     * Lets ChannelHolder read the adapter's context.
     */
    private static Context getAdapterContext(NotePaperSortAdapter adapter) {
        return adapter.mContext;
    }
}
