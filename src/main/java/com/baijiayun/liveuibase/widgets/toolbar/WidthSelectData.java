package com.baijiayun.liveuibase.widgets.toolbar;

/**
 * 画笔粗细选择
 */
public class WidthSelectData {
    public float width;
    public boolean isSelect;

    public WidthSelectData(float width, boolean isSelect) {
        this.width = width;
        this.isSelect = isSelect;
    }
}
