/*
 * Fits a pen device's writing area into a view of viewWidth by viewHeight pixels and records the
 * resulting scale, drawn size and offsets. The source size is customWidth and customHeight when
 * positive, otherwise the DevicePoint default for deviceType and enabled. setScaleType computes
 * everything once from the values present at that moment. View size, device type, custom sizes and
 * enabled must therefore be set first, and changing them later needs another call. Margins are
 * only stored.
 */
package pen.data;

import android.widget.ImageView;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.symbol.DeviceType;

/**
 * 书写面板布局控制器
 *
 */
public class PenViewLayout {
    /**
     * Target view size in pixels; read by setScaleType and, with no setter, assigned directly.
     */
    public int viewWidth;
    public int viewHeight;
    public int marginY, marginX;
    public int customWidth;
    public int customHeight;
    /**
     * Outputs of setScaleType: the drawn size, the top-left offset and the source-to-view scale.
     */
    public int drawWidth;
    public int drawHeight;
    public int offsetX;
    public int offsetY;
    public float scale;

    public DeviceType deviceType;

    public boolean enabled;

    public ImageView.ScaleType scaleType;

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * A custom height wins when positive; 0 or less falls back to the device default.
     */
    public float getHeight() {
        if(this.customHeight>0){
            return this.customHeight;
        }
        return DevicePoint.getHeight(this.deviceType, this.isEnabled());
    }

    public int getMarginX() {
        return marginX;
    }

    public int getMarginY() {
        return marginY;
    }

    public float getWidth() {
        if(this.customWidth>0){
            return this.customWidth;
        }
        return DevicePoint.getWidth(this.deviceType, this.isEnabled());
    }

    public float getScale() {
        return scale;
    }

    public PenViewLayout() {
    }

    public void fitCenter() {
        this.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;

        // 根据原图长宽比及提供的预览显示框长宽比设置图像显示方式
        if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            // FIT_CENTER scales by the longer side, then re-fits by the other side if it
            // overflows. E.g. a 200x100 source in a 300x100 view gives scale 1.5 and height 150,
            // which is too tall, so scale becomes 1, width 200 and offsetX 50.
            if (getWidth() > getHeight()) {            // 原图片比例
                scale = viewWidth / getWidth();
                drawWidth = viewWidth;
                // Adding 0.5 before the int cast rounds to nearest for these non-negative sizes.
                drawHeight = (int) (getHeight() * scale + 0.5);

                if (drawHeight > viewHeight) {
                    scale = viewHeight / getHeight();
                    drawWidth = (int) (getWidth() * scale + 0.5);
                    drawHeight = viewHeight;

                    offsetX = (viewWidth - drawWidth) / 2;
                    offsetY = 0;
                } else {
                    offsetX = 0;
                    offsetY = (viewHeight - drawHeight) / 2;
                }
            } else {

                scale = viewHeight / getHeight();
                drawHeight = viewHeight;
                drawWidth = (int) (getWidth() * scale + 0.5);

                if (drawWidth > viewWidth) {
                    scale = viewWidth / getWidth();
                    drawWidth = viewWidth;
                    drawHeight = (int) (getHeight() * scale + 0.5);

                    offsetX = (viewWidth - drawWidth) / 2;
                    offsetY = (viewHeight - drawHeight) / 2;
                } else {
                    offsetX = (viewWidth - drawWidth) / 2;
                    offsetY = (viewHeight - drawHeight) / 2;
                }
            }
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if (getWidth() > getHeight()) {
                // CENTER_CROP matches the side whose ratio leaves the other overflowing, so the
                // view is filled and one offset goes negative. E.g. 200x100 into 300x300: 0.5 is
                // not above 1, so scale 3, width 600 and offsetX -150.
                if (getHeight() / getWidth() > (float) viewHeight / viewWidth) {
                    scale = viewWidth / getWidth();
                    drawWidth = viewWidth;
                    drawHeight = (int) (getHeight() * scale + 0.5);

                    offsetX = 0;
                    offsetY = (viewHeight - drawHeight) / 2;
                } else {
                    scale = viewHeight / getHeight();
                    drawHeight = viewHeight;
                    drawWidth = (int) (getWidth() * scale + 0.5);

                    offsetX = (viewWidth - drawWidth) / 2;
                    offsetY = 0;
                }
            } else {
                if (getWidth() / getHeight() > (float) viewWidth / viewHeight) {
                    scale = viewHeight / getHeight();
                    drawHeight = viewHeight;
                    drawWidth = (int) (getWidth() * scale + 0.5);

                    offsetX = (viewWidth - drawWidth) / 2;
                    offsetY = 0;
                } else {
                    scale = viewWidth / getWidth();
                    drawWidth = viewWidth;
                    drawHeight = (int) (getHeight() * scale + 0.5);

                    offsetX = 0;
                    offsetY = (viewHeight - drawHeight) / 2;
                }
            }
        }

        // Odd sizes drop by one, e.g. 251 becomes 250; the offsets were already computed and are
        // not adjusted. Other scale types skip the computation above, so only this trim runs, on
        // the old values.
        if (drawWidth % 2 != 0) {
            drawWidth--;
        }

        if (drawHeight % 2 != 0) {
            drawHeight--;
        }
    }

    /**
     * 设置书写设备类型
     */
    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The flag is handed to DevicePoint through a static call and is not kept on this layout.
     */
    public void setC6JH(boolean isC6JH) {
        DevicePoint.setIsC6JH(isC6JH);
    }

    /**
     * 设置传给 DevicePoint 计算默认宽高的标志
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置画布高度
     * @param customHeight 画布高度
     */
    public void setCustomHeight(int customHeight) {
        this.customHeight = customHeight;
    }

    /**
     * 设置横向间距
     * @param marginX 间距
     */
    public void setMarginX(int marginX) {
        this.marginX = marginX;
    }

    /**
     * 设置纵向间距
     * @param marginY 间距
     */
    public void setMarginY(int marginY) {
        this.marginY = marginY;
    }

    /**
     * 设置画布宽度
     * @param customWidth 画布宽度
     */
    public void setCustomWidth(int customWidth) {
        this.customWidth = customWidth;
    }
}
