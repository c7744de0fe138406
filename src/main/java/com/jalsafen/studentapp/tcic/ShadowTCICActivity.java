/*
 * Hosts a Flutter screen on the engine kept in TcicManager rather than a new one, registers itself
 * with TcicManager between onCreate and onDestroy, and passes an optional "custom_param" intent
 * extra to Dart over TcicManager's channel.
 */
package com.jalsafen.studentapp.tcic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import tcic.TcicManager;

public class ShadowTCICActivity extends FlutterActivity {
	
	@Nullable
	@Override
	public FlutterEngine provideFlutterEngine(@NonNull Context context) {
		// If this is null, FlutterActivity creates its own engine instead.
		return TcicManager.flutterEngine;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TcicManager.setActivity(this);
		
		this.getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_FULLSCREEN);
		
		Intent intent =getIntent();
		String customParam = intent.getStringExtra("custom_param");
		// The parameter is sent once only; if the channel is not set yet, it is dropped.
		if (customParam != null && TcicManager.channel != null) {
			TcicManager.channel.invokeMethod("onReceiveCustomParam", customParam);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		TcicManager.clearActivity(this);
	}
}
