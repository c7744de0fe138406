/*
 * Implemented by the drawing side and invoked by DrawHandler on its looper thread.
 */
package com.baijiayun.liveuibase.toolbox.redpacket.widget;

/**
 * 绘制线程回调
 */
public interface DrawInterface {
    void startDraw();

    void stopDraw();
}
