/*
 * The page calls into Java through Bridge.call. That call splits the method name at its last dot,
 * finds the registered object, invokes the reflected method and returns a JSON string with "code"
 * and "data". Asynchronous results are pushed back later as scripts that call the page's named
 * callback. callHandler numbers each call to the page, keeps its handler under that number and
 * sends a message to window._handleMessageFromNative. InnerApi.returnValue then looks the handler
 * up and runs it on the main thread. Every script goes through evaluate, which runs it on the main
 * looper and posts it there when called from another thread.
 */
package com.jalsafen.studentapp.widget.dsweb;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The bridge shared by DWebView and CustomTWebView. JavaScript calls
 * {@code _dsbridge.call("namespace.method", "{\"data\":arg,\"_dscbstub\":callbackName}")}: a Java
 * method annotated with @JavascriptInterface is looked up in the object added under that namespace,
 * as (Object) for a synchronous call or (Object, CompletionHandler) when a callback name is given.
 * Java calls JavaScript through callHandler, and the page answers through "_dsb.returnValue".
 */
final class DsBridgeCore {

    /** Runs a script in the page; the owning web view does the evaluation. */
    interface ScriptRunner {
        /**
         * Reached only through evaluate, which calls it on the main thread, either directly or
         * through a post.
         */
        void run(String script);
    }

    static final String BRIDGE_NAME = "_dsbridge";

    /**
     * Keyed by namespace. "" holds an object added with a null namespace, and "_dsb" holds
     * InnerApi. Adding again under the same namespace replaces the earlier object.
     */
    private final Map<String, Object> namespaces = new HashMap<>();
    /**
     * Pending callHandler handlers by id. Access is synchronized on this map because callHandler
     * and returnValue can run on different threads.
     */
    private final Map<Integer, OnReturnValue<?>> returnHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScriptRunner runner;
    /**
     * Incremented under the returnHandlers lock, so the first id is 1. An id is used up even when
     * no handler is stored for it.
     */
    private int callbackId;

    DsBridgeCore(ScriptRunner runner) {
        this.runner = runner;
        // Registered first so the page has a place to hand back callHandler results; a caller
        // adding an object under "_dsb" would replace it.
        namespaces.put("_dsb", new InnerApi());
    }

    void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            // A null namespace is stored as "", which is what a method name with no dot looks up;
            // "ping" resolves in namespace "".
            namespaces.put(namespace == null ? "" : namespace, object);
        }
    }

    /** The object the web view adds under BRIDGE_NAME. */
    Object bridgeObject() {
        // Each call makes a new Bridge, and every Bridge delegates to this same core.
        return new Bridge(this);
    }

    /** The page's entry point: _dsbridge.call(methodName, argStr). */
    public static final class Bridge {
        private final DsBridgeCore core;

        Bridge(DsBridgeCore core) {
            this.core = core;
        }

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            // WebView calls annotated methods on its own bridge thread, not the main thread, which
            // is why every script result goes through evaluate.
            return core.call(methodName, argStr);
        }
    }

    <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONObject message = new JSONObject();
        try {
            int id;
            synchronized (returnHandlers) {
                id = ++callbackId;
                if (handler != null) {
                    returnHandlers.put(id, handler);
                }
            }
            JSONArray data = new JSONArray();
            if (args != null) {
                for (Object arg : args) {
                    data.put(arg);
                }
            }
            message.put("method", method);
            message.put("callbackId", id);
            // The arguments go as a JSON string, not as an array: args {1, "a"} give data
            // "[1,\"a\"]".
            message.put("data", data.toString());
        } catch (JSONException e) {
            return;
        }
        // The guard makes this do nothing if the page has not defined the function; the message is
        // inlined as a literal, e.g. ({"method":"show","callbackId":1,"data":"[1]"}).
        evaluate("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    private void evaluate(final String script) {
        // On the main thread the script runs at once; from any other thread it runs later, once
        // the post is handled.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runner.run(script);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    runner.run(script);
                }
            });
        }
    }

    String call(String methodName, String argStr) {
        JSONObject result = new JSONObject();
        try {
            // Set before any lookup, so every early return and every caught exception answers
            // {"code":-1,"data":""}.
            result.put("code", -1);
            result.put("data", "");
            String namespace = "";
            String name = methodName == null ? "" : methodName.trim();
            // The last dot splits the name, so "a.b.c" looks up namespace "a.b" and method "c".
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = namespaces.get(namespace);
            if (target == null) {
                return result.toString();
            }
            // A null or empty argStr counts as {}, so data is absent; malformed JSON throws, and
            // the catch leaves code -1.
            JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
            Object data = args.opt("data");
            // JSON null becomes Java null, so the invoked method never receives JSONObject.NULL.
            if (data == JSONObject.NULL) {
                data = null;
            }
            // Any non-empty "_dscbstub" selects the asynchronous form with a CompletionHandler.
            final String callback = args.optString("_dscbstub", "");
            Method method;
            if (!callback.isEmpty()) {
                // getMethod matches the declared parameter types exactly and only finds public
                // methods, so the method must be declared as (Object, CompletionHandler).
                method = find(target, name, Object.class, CompletionHandler.class);
                if (method == null) {
                    return result.toString();
                }
                method.invoke(target, data, new CompletionHandler<Object>() {
                    @Override
                    public void complete() {
                        answer(callback, null, true);
                    }

                    @Override
                    public void complete(Object retValue) {
                        answer(callback, retValue, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        answer(callback, value, false);
                    }
                });
                // Code 0 only says the method was invoked; its result reaches the page later
                // through the callback, never in this return value.
                result.put("code", 0);
            } else {
                method = find(target, name, Object.class);
                if (method == null) {
                    return result.toString();
                }
                Object ret = method.invoke(target, data);
                result.put("code", 0);
                // A null return becomes "", and other values are embedded as they are: returning 5
                // answers {"code":0,"data":5}.
                result.put("data", ret == null ? "" : ret);
            }
        } catch (Exception e) {
            // A failing or missing method answers code -1, as set above.
        }
        return result.toString();
    }

    private static Method find(Object target, String name, Class<?>... parameterTypes) {
        try {
            Method method = target.getClass().getMethod(name, parameterTypes);
            // Public methods without @JavascriptInterface are treated as missing, so the page
            // cannot reach them.
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private void answer(String callback, Object value, boolean complete) {
        JSONObject holder = new JSONObject();
        try {
            // Wrapping the value in an object lets JSONObject serialize it as a JSON literal, and
            // a null value is sent as "".
            holder.put("data", value == null ? "" : value);
        } catch (JSONException e) {
            return;
        }
        // Callback "cb1" with value 3 and complete true gives
        // try{window.cb1&&window.cb1({"data":3}.data);delete window.cb1;}catch(e){}. A progress
        // answer leaves the callback in place for later answers.
        String script = "try{window." + callback + "&&window." + callback + "(" + holder + ".data);"
                + (complete ? "delete window." + callback + ";" : "") + "}catch(e){}";
        evaluate(script);
    }

    /** The built-in namespace "_dsb": the page hands back the results of callHandler here. */
    public class InnerApi {
        @JavascriptInterface
        @SuppressWarnings("unchecked")
        public Object returnValue(Object arg) {
            // Anything that is not a JSONObject is ignored.
            if (!(arg instanceof JSONObject)) {
                return null;
            }
            JSONObject ret = (JSONObject) arg;
            // A missing id reads as 0, and since ids start at 1 it matches no handler.
            int id = ret.optInt("id");
            // A final answer, which is the default, removes the handler; "complete":false keeps it
            // for further values.
            boolean complete = ret.optBoolean("complete", true);
            final OnReturnValue<Object> handler;
            synchronized (returnHandlers) {
                handler = (OnReturnValue<Object>) (complete ? returnHandlers.remove(id) : returnHandlers.get(id));
            }
            if (handler != null) {
                // Both a missing "data" and a JSON null reach the handler as null.
                final Object value = ret.isNull("data") ? null : ret.opt("data");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onValue(value);
                    }
                });
            }
            return null;
        }
    }
}
