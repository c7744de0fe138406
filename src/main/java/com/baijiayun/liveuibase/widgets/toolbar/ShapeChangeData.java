package com.baijiayun.liveuibase.widgets.toolbar;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.liveuibase.base.BaseUIConstant;

/**
 * 画笔工具切换：来源、PPT 编辑模式、图形类型
 */
public class ShapeChangeData {
    private final BaseUIConstant.SelectSrc selectSrc;
    private final LPConstants.PPTEditMode pptEditMode;
    private final LPConstants.ShapeType shapeType;
    /** 切换后是否重绘工具栏 */
    public boolean isNeedInvalidate = true;

    public ShapeChangeData(BaseUIConstant.SelectSrc selectSrc, LPConstants.PPTEditMode pptEditMode, LPConstants.ShapeType shapeType) {
        this.selectSrc = selectSrc;
        this.pptEditMode = pptEditMode;
        this.shapeType = shapeType;
    }

    public BaseUIConstant.SelectSrc getSelectSrc() {
        return selectSrc;
    }

    public LPConstants.PPTEditMode getPptEditMode() {
        return pptEditMode;
    }

    public LPConstants.ShapeType getShapeType() {
        return shapeType;
    }
}
