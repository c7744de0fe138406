package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.liveuibase.R;

/**
 * 图形菜单：图形、线宽与颜色。构造时先把默认图形（矩形）交给 initDefaultDrawable。
 */
public abstract class BaseGraphMenuWindow extends BaseToolbarMenuWindow {
    private static final LPConstants.ShapeType[] SHAPES = {
            LPConstants.ShapeType.Rectangle, LPConstants.ShapeType.Oval, LPConstants.ShapeType.Line, LPConstants.ShapeType.Arrow
    };
    private static final int[] SHAPE_DRAWABLES = {
            R.drawable.bjy_base_ic_shape_rect, R.drawable.bjy_base_ic_shape_oval, R.drawable.bjy_base_ic_shape_line, R.drawable.bjy_base_ic_shape_arrow
    };
    private static final int[] SHAPE_NAMES = {
            R.string.bjy_base_shape_rect, R.string.bjy_base_shape_oval, R.string.bjy_base_shape_line, R.string.bjy_base_shape_arrow
    };
    private static final float[] WIDTHS = {2f, 4f, 8f};

    public BaseGraphMenuWindow(Context context) {
        super(context);
        initDefaultDrawable(shapeModel(0));
        String[] shapeLabels = new String[SHAPES.length];
        for (int i = 0; i < SHAPES.length; i++) {
            shapeLabels[i] = context.getString(SHAPE_NAMES[i]);
        }
        addTextRow(shapeLabels, 0, index -> onChangeShape(shapeModel(index)));
        String[] widthLabels = new String[WIDTHS.length];
        for (int i = 0; i < WIDTHS.length; i++) {
            widthLabels[i] = String.valueOf((int) WIDTHS[i]);
        }
        addTextRow(widthLabels, 0, index -> onChangeWidth(new WidthSelectData(WIDTHS[index], true)));
        addColorRow(COLORS[0]);
        createView(container, false);
    }

    private static OnShapeChangeModel shapeModel(int index) {
        OnShapeChangeModel model = new OnShapeChangeModel();
        model.shapeType = SHAPES[index];
        model.drawableRes = SHAPE_DRAWABLES[index];
        return model;
    }

    @Override
    protected void onColorPicked(ColorSelectData data) {
        onChangeColor(data);
    }

    /** 默认选中的图形 */
    public abstract void initDefaultDrawable(OnShapeChangeModel defaultDrawable);

    public abstract void onChangeColor(ColorSelectData data);

    public abstract void onChangeShape(OnShapeChangeModel model);

    public abstract void onChangeWidth(WidthSelectData widthSelectData);
}
