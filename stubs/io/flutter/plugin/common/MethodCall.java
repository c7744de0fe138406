// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_debug, not served; no Dart
// runtime here).
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
