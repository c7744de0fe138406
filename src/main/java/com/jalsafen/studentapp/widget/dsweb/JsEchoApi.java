/*
 * Echoes values back to page scripts: syn returns its argument, and asyn passes it unchanged to
 * the completion handler.
 */
package com.jalsafen.studentapp.widget.dsweb;

import android.webkit.JavascriptInterface;

import org.json.JSONException;

public class JsEchoApi {

    @JavascriptInterface
    public Object syn(Object arg) throws JSONException {
        return arg;
    }

    @JavascriptInterface
    public void asyn(Object arg, CompletionHandler<Object> handler) {
        handler.complete(arg);
    }
}
