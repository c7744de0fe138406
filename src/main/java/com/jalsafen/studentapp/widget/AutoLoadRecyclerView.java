package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The topic list's RecyclerView. Loading more is driven by the SmartRefreshLayout around it, so it
 * behaves as a plain RecyclerView.
 */
public class AutoLoadRecyclerView extends RecyclerView {

    public AutoLoadRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoLoadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLoadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
