/*
 * setText returns this for chaining. show displays a short toast and does nothing when the context
 * is null.
 */
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 链式封装
 */
public class ToastUtil {
    private final Context context;
    private CharSequence text;

    public ToastUtil(Context context) {
        this.context = context;
    }

    public ToastUtil setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public void show() {
        if (context == null) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
