package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;

/**
 * 文字画笔设置菜单：字号与颜色。
 */
public abstract class BaseDrawTextSettingWindow extends BaseToolbarMenuWindow {
    private static final int[] TEXT_SIZES = {12, 16, 24, 32};

    public BaseDrawTextSettingWindow(Context context) {
        super(context);
        String[] labels = new String[TEXT_SIZES.length];
        for (int i = 0; i < TEXT_SIZES.length; i++) {
            labels[i] = String.valueOf(TEXT_SIZES[i]);
        }
        addTextRow(labels, 1, index -> onChangeTextSize(TEXT_SIZES[index]));
        addColorRow(COLORS[0]);
        createView(container, false);
    }

    @Override
    protected void onColorPicked(ColorSelectData data) {
        onChangeColor(data);
    }

    public abstract void onChangeColor(ColorSelectData data);

    public abstract void onChangeTextSize(int textSize);
}
