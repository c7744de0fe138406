// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_debug, not served; no Dart
// runtime here). An activity that asks its subclass for the engine and shows
// an empty view where the Flutter UI would be.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    protected FlutterEngine flutterEngine;

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        setContentView(new FrameLayout(this));
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
