package com.baijiayun.liveuibase.widgets.toolbar;

import com.baijiayun.livebase.context.LPConstants;

/**
 * 图形菜单选中的图形
 */
public class OnShapeChangeModel {
    public LPConstants.ShapeType shapeType;
    public int drawableRes;
}
