/*
 * A WebView that takes no touch input: dispatchTouchEvent returns false without passing the event
 * on, so touches never scroll, tap or zoom the page and go back to the parent as unhandled.
 */
package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class NoTouchWebView extends WebView{
	public NoTouchWebView(Context context) {
		super(context);
	}

	public NoTouchWebView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public NoTouchWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@SuppressLint("NewApi")
	public NoTouchWebView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public boolean dispatchTouchEvent(final MotionEvent ev) {
		return false;
	}
}
