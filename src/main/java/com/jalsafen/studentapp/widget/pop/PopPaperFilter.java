/*
 * Shows a filter popup whose three-column grid fills half the screen height, listing a leading
 * "all" label chosen by the filter type followed by the given strings. Tapping an entry sends
 * either the string itself or, for an "all" label, an empty string to OnFilterListener and then
 * closes the popup. Tapping the background or the content container closes it without reporting.
 * The caller's current filter string is passed to the adapter so it can show the current choice.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.PaperFilterListAdapter;

import app.util.ResourceUtils;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PopPaperFilter extends PopupWindow {
    private View view_bg;
    private RecyclerView rc_strings;
    private LinearLayout ll_parent_content;

    private List<String> stringList = new ArrayList<>();
    private PaperFilterListAdapter paperFilterListAdapter;

    /**
     * filterType and strings must be non-null, because equals and addAll are called on them
     * directly.
     */
    public PopPaperFilter(Context context, List<String> strings, String selFilter, String filterType) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_paper_filter, null, false);
        view_bg = view.findViewById(R.id.view_bg);
        rc_strings = view.findViewById(R.id.rc_strings);
        ll_parent_content = view.findViewById(R.id.ll_parent_content);


        // The cast assumes the container sits inside a LinearLayout. The height is then fixed at
        // half the screen, for example 1000 px on a 2000 px screen, whatever the list length.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_parent_content.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenHeight(context) / 2;
        ll_parent_content.setLayoutParams(layoutParams);

        stringList.clear();

        // Only "grade", "subject" or "type" add a leading "all" label. Any other type gives a list
        // with no such entry.
        if (filterType.equals("grade")) {
            stringList.add("全部年级");
        }

        if (filterType.equals("subject")) {
            stringList.add("全部科目");
        }

        if (filterType.equals("type")) {
            stringList.add("全部类型");
        }

        // For example, type "subject" with strings ["A", "B"] gives the list ["all subjects"
        // label, "A", "B"].
        stringList.addAll(strings);


        rc_strings.setLayoutManager(new GridLayoutManager(context, 3));
        paperFilterListAdapter = new PaperFilterListAdapter(stringList);
        paperFilterListAdapter.setSelFilterString(selFilter);
        rc_strings.setAdapter(paperFilterListAdapter);
        paperFilterListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (stringList.size() > 0 && position < stringList.size() && position >= 0) {
                    if (onFilterListener != null) {
                        // Any of the three "all" labels, whichever type added it, is reported as
                        // an empty string, which means no filter. A caller string equal to one of
                        // those labels is reported as empty too.
                        if (stringList.get(position).equals("全部年级") || stringList.get(position).equals("全部科目") || stringList.get(position).equals("全部类型")) {
                            onFilterListener.onFilter("");
                        } else {
                            onFilterListener.onFilter(stringList.get(position));
                        }
                        // The popup closes only when a listener is set. Without one, taps leave it
                        // open.
                        dismiss();
                    }
                }
            }
        });

        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A click on the container itself, outside the grid items, also dismisses the popup.
        ll_parent_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        setContentView(view);
    }

    private OnFilterListener onFilterListener;

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
    }

    /**
     * Receives the chosen string, or an empty string for "all".
     */
    public interface OnFilterListener {
        void onFilter(String selString);
    }

}
