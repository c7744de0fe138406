/*
 * Shows the pop_video_tag layout as a popup sized to its content with a transparent background,
 * and accepts touches outside it and focus. It keeps no state and sets no listeners, so the caller
 * decides where and when it is shown.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

public class PopVideoTag extends PopupWindow
{
    public PopVideoTag(Context context)
    {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.transparent)));
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.pop_video_tag, null, false);
        setContentView(mMenuView);
    }
}
