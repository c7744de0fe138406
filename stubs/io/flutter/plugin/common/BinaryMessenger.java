// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_debug, not served; no Dart
// runtime here).
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
