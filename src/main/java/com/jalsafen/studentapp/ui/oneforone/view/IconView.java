/*
 * Image view with no behavior of its own: each constructor passes straight to AppCompatImageView,
 * and onMeasure only calls the base measurement.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图标显示控件，继承 {@link androidx.appcompat.widget.AppCompatImageView}。
 */
public class IconView extends AppCompatImageView {

    public IconView(@NonNull Context context) {
        super(context);
    }

    public IconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 测量尺寸，直接沿用父类逻辑。
     *
     * @param widthMeasureSpec 宽度规格
     * @param heightMeasureSpec 高度规格
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizing is exactly the base class's, driven by the drawable and the given specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
