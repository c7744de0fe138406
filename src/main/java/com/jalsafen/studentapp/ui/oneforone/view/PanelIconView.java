/*
 * Shows a drawing-panel option icon chosen by an integer type and the selected state. refreshIcon
 * builds a drawable name from the type and selection, looks it up among the app's mipmap resources
 * at runtime and sets it; setIconType and setSelected both call it, and setSelected also swaps the
 * background.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalsafen.studentapp.R;

/**
 * 画笔面板图标视图。
 * <p>通过类型映射加载对应的选中/未选中图标。</p>
 */
public class PanelIconView extends AppCompatImageView {

    /**
     * Values 0 to 8 map to name suffixes in getIconNameSuffix; any other number falls back to the
     * pen icon.
     */
    public static final int typePen = 0;
    public static final int typeArrow = 1;
    public static final int typeLaser = 2;
    public static final int typeSolid = 3;
    public static final int typeDashed = 4;
    public static final int typeShapeLine = 5;
    public static final int typeShapeCircle = 6;
    public static final int typeShapeRect = 7;
    public static final int typeDefault = 8;

    public int iconType = typePen;

    public PanelIconView(@NonNull Context context) {
        this(context, null);
    }

    public PanelIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        refreshIcon();
        // Padding is in raw pixels, not dp.
        setPadding(0,10,0,10);
    }

    /**
     * 根据类型选择对应图标资源。
     */
    private String getIconNameSuffix() {
        switch (iconType) {
            case typeArrow:
                return "arrow";
            case typeLaser:
                return "laser";
            case typeSolid:
                return "solid";
            case typeDashed:
                return "dashed";
            case typeShapeLine:
                return "shape_line";
            case typeShapeCircle:
                return "shape_circle";
            case typeShapeRect:
                return "shape_rect";
            case typeDefault:
                return "default";
            case typePen:
            default:
                return "pen";
        }
    }

    /**
     * 刷新图标资源。
     */
    public final void refreshIcon() {
        // For typeLaser while selected the name is "ic_panel_option_laser_sel".
        String name = "ic_panel_option_" + getIconNameSuffix() + (isSelected() ? "_sel" : "");
        int resId = getContext().getResources().getIdentifier(name, "mipmap", getContext().getPackageName());
        // A name with no matching resource yields 0, and the current image is kept.
        if (resId != 0) {
            setImageResource(resId);
        }
    }

    /**
     * 设置图标类型。
     */
    public void setIconType(int iconType) {
        this.iconType = iconType;
        refreshIcon();
    }

    /**
     * 更新选中态样式和图标资源。
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refreshIcon();
        // The background changes only here, so setIconType alone never alters it.
        setBackgroundResource(selected ? R.drawable.bg_panel_option_selected : R.drawable.bg_panel_option);
    }
}
