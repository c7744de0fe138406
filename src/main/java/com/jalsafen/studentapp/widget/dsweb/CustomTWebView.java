package com.jalsafen.studentapp.widget.dsweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * A Tencent X5 WebView with the same JavaScript bridge as DWebView (DsBridgeCore): objects added
 * with addJavascriptObject answer the page's calls, and callHandler calls a handler the page
 * registered.
 */
public class CustomTWebView extends WebView {

    private DsBridgeCore bridge;

    public CustomTWebView(Context context) {
        super(context);
        init();
    }

    public CustomTWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        bridge = new DsBridgeCore(new DsBridgeCore.ScriptRunner() {
            @Override
            public void run(String script) {
                evaluateJavascript(script, null);
            }
        });
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(bridge.bridgeObject(), DsBridgeCore.BRIDGE_NAME);
    }

    /** Adds an object whose @JavascriptInterface methods the page calls as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        bridge.addJavascriptObject(object, namespace);
    }

    /** Calls the page's handler with these arguments; the handler's answer reaches handler. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        bridge.callHandler(method, args, handler);
    }
}
