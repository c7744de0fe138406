/*
 * A WebView that reports its full content height when measured, so it grows to fit its page
 * instead of scrolling within a fixed height; the width spec passes through unchanged.
 */
package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NoScrollWebView extends WebView{

	@SuppressLint("NewApi")
	public NoScrollWebView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public NoScrollWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public NoScrollWebView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollWebView(final Context context) {
		super(context);
	}

	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// MeasureSpec keeps the mode in the top two bits, so a size must fit in 30 bits; MAX_VALUE
		// >> 2 is the largest such size, and AT_MOST lets the content set the height.
		final int heightMeasureSpecTemp = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpecTemp);
	}


}
