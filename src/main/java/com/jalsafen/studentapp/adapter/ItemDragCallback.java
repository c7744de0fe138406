/*
 * Drives drag-to-reorder for a RecyclerView backed by a NotePaperSortAdapter. ItemTouchHelper asks
 * getMovementFlags which gestures are allowed and calls onMove as a dragged item passes over
 * another, so the adapter can reorder its data. When the drag ends it calls clearView, which
 * refreshes the whole list.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    /**
     * Adapter that receives each move. The RecyclerView's own adapter must also be a
     * NotePaperSortAdapter, since several callbacks cast it to that type.
     */
    private NotePaperSortAdapter mAdapter;

    public ItemDragCallback(NotePaperSortAdapter adapter) {
        this.mAdapter = adapter;
    }


    // Items can be dragged in all four directions; swiping is disabled
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder source) {

        NotePaperSortAdapter adapter = (NotePaperSortAdapter) recyclerView.getAdapter();
        int position = source.getLayoutPosition();

        final int dragFlags = ItemTouchHelper.UP
                | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT
                | ItemTouchHelper.RIGHT;

        return makeMovementFlags(dragFlags, 0);

    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        NotePaperSortAdapter.ChannelHolder holder = (NotePaperSortAdapter.ChannelHolder) viewHolder;
        // Rebinding every row after the drop makes all rows reflect the final order of the data.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder vaFrom, RecyclerView.ViewHolder vaTo) {
        int fromPosition = vaFrom.getAdapterPosition();
        int toPosition = vaTo.getAdapterPosition();
        int layoutPosition = vaFrom.getLayoutPosition();

        // Adapter positions, not layout positions, are passed, so the move refers to indices in
        // the adapter's data.
        mAdapter.itemMove(fromPosition, toPosition);

        // With false, ItemTouchHelper does not go on to call onMoved; the reorder is left to
        // itemMove.
        return false;

    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        switch (actionState) {
            case ItemTouchHelper.ACTION_STATE_DRAG:
                NotePaperSortAdapter.ChannelHolder holder = (NotePaperSortAdapter.ChannelHolder) viewHolder;
                break;
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if ((dX != 0 && dY != 0) || isCurrentlyActive) {
            NotePaperSortAdapter adapter = (NotePaperSortAdapter) recyclerView.getAdapter();
        }


    }
}
