/*
 * Callbacks run on the thread of the Looper passed in. Messages with any other what code are
 * ignored without effect.
 */
package com.baijiayun.liveuibase.toolbox.redpacket.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 绘制线程的 Handler：消息 1 绘制一帧，消息 2 停止绘制
 */
public class DrawHandler extends Handler {
    private final DrawInterface drawInterface;

    public DrawHandler(Looper looper, DrawInterface drawInterface) {
        super(looper);
        this.drawInterface = drawInterface;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == 1) {
            drawInterface.startDraw();
        } else if (msg.what == 2) {
            drawInterface.stopDraw();
        }
    }
}
