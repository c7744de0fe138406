/*
 * Builds a MaxLimitRecyclerView in a fresh activity, with or without a maxHeight attribute, backed
 * by an adapter of fixed 50 px rows. It measures the view with an exact 400 px width and an
 * unspecified height, so the measured height shows either the full content or the cap. Ten rows
 * make 500 px of content, well above the 120 px limit used.
 */
package com.jalsafen.studentapp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The dialog lists grow with their rows up to maxHeight and no further; without a limit they take
 * all their rows' height.
 */
@RunWith(RobolectricTestRunner.class)
public class MaxLimitRecyclerViewTest {

    private static final int ROW_PX = 50;

    /**
     * A null attrs builds the view with no limit.
     */
    private MaxLimitRecyclerView listWithRows(AttributeSet attrs, int rows) {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MaxLimitRecyclerView list = new MaxLimitRecyclerView(activity, attrs);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Each row is a bare View with a fixed height, so the content height is exactly
                // rows times ROW_PX.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW_PX));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows;
            }
        });
        // An UNSPECIFIED height lets the list ask for all its rows; only the maxHeight attribute
        // can hold it below 500 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return list;
    }

    @Test
    public void heightStopsAtMaxHeight() {
        // The "120px" value is given in raw pixels, so the expected 120 does not depend on screen
        // density.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "120px").build();
        MaxLimitRecyclerView list = listWithRows(attrs, 10);

        assertEquals(120, list.getMeasuredHeight());
    }

    @Test
    public void withoutLimitAllRowsShow() {
        MaxLimitRecyclerView list = listWithRows(null, 10);

        // The check is at least 500 px, since the height is not expected to be exactly the sum of
        // the rows.
        assertTrue(list.getMeasuredHeight() >= 10 * ROW_PX);
    }
}
