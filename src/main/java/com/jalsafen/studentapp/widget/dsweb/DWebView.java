package com.jalsafen.studentapp.widget.dsweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A system WebView with the JavaScript bridge of DsBridgeCore: objects added with
 * addJavascriptObject answer the page's calls, and callHandler calls a handler the page registered.
 */
public class DWebView extends WebView {

    private DsBridgeCore bridge;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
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
