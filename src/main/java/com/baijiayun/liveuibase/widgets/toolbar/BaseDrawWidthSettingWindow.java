package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;

/**
 * 画笔设置菜单：粗细与颜色。qtypeValue 为 true 时是荧光笔（更粗的几档）。
 */
public abstract class BaseDrawWidthSettingWindow extends BaseToolbarMenuWindow {
    private static final float[] PEN_WIDTHS = {2f, 4f, 8f};
    private static final float[] MARKER_WIDTHS = {8f, 14f, 20f};

    protected final boolean qtypeValue;

    public BaseDrawWidthSettingWindow(boolean qtypeValue, Context context) {
        super(context);
        this.qtypeValue = qtypeValue;
        float[] widths = qtypeValue ? MARKER_WIDTHS : PEN_WIDTHS;
        String[] labels = new String[widths.length];
        for (int i = 0; i < widths.length; i++) {
            labels[i] = String.valueOf((int) widths[i]);
        }
        addTextRow(labels, 0, index -> onChangeWidth(new WidthSelectData(widths[index], true)));
        addColorRow(COLORS[0]);
        createView(container, false);
    }

    @Override
    protected void onColorPicked(ColorSelectData data) {
        onChangeColor(data);
    }

    public abstract void onChangeWidth(WidthSelectData widthSelectData);

    public abstract void onChangeColor(ColorSelectData colorSelectData);
}
