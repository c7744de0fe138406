/*
 * Binds phonetic strings into list rows, showing each wrapped in slashes on a text view with
 * rounded, clipped corners. The background color comes from colorValue, which is set through
 * setColorValue, and falls back to a fixed blue when that value is empty or null. A new color only
 * shows on rows bound after the call, so the caller refreshes the list to apply it.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PhoneticsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts empty, so every row uses the fallback blue until a color string is set.
     */
    private String colorValue = "";

    public PhoneticsListAdapter(@Nullable List<String> data) {
        super(R.layout.item_phonetisc_list, data);
    }

    public void setColorValue(String colorValue){
        this.colorValue = colorValue;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.tv_content);
        // The outline alone only shapes the shadow; setClipToOutline below is what actually crops
        // the background to the 16px-radius rounded rectangle.
        textView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        textView.setClipToOutline(true);
        // A non-empty colorValue must be a string Color.parseColor accepts, such as "#RRGGBB", or
        // binding the row throws IllegalArgumentException.
        if (StringUtils2.isEmptyOrNull(colorValue)){
            textView.setBackgroundColor(Color.parseColor("#5B8AFC"));
        }else {
            textView.setBackgroundColor(Color.parseColor(colorValue));
        }
        // For example the item "æ" is shown as "/æ/".
        holder.setText(R.id.tv_content,"/" + item + "/");
    }
}
