package com.baijiayun.liveuibase.widgets.toolbar;

/**
 * 画笔颜色选择
 */
public class ColorSelectData {
    public int color;
    public boolean isSelect;

    public ColorSelectData(int color, boolean isSelect) {
        this.color = color;
        this.isSelect = isSelect;
    }
}
