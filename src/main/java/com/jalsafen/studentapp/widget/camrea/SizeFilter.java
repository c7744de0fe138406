package com.jalsafen.studentapp.widget.camrea;

import android.hardware.Camera;

import java.util.List;

/**
 * 图像尺寸的选择器。
 */
public interface SizeFilter {

    /**
     * Picks the capture size from the supported sizes for the screen; the preview size is then
     * matched against it.
     */
    Camera.Size findOptimalPicSize(List<Camera.Size> sizes, int screenWidth, int screenHeight);

    /**
     * 寻找最适合的预览尺寸
     *
     * @param sizes        摄像头所支持的所有尺寸的列表。
     * @param picSize      适合当前屏幕的图像尺寸。
     * @param screenWidth  用于预览的组件尺寸。
     * @param screenHeight 用于预览的组件尺寸。
     * @return 最适合用于实时预览的尺寸。
     */
    Camera.Size findOptimalPreSize(List<Camera.Size> sizes, Camera.Size picSize, int screenWidth, int screenHeight);
}
