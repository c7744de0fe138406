/*
 * A NestedScrollView that forwards each scroll position change to one optional listener, passing
 * itself with the new and old x and y offsets.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Overridden ScrollView
 */
public class ObservableScrollView extends NestedScrollView {

	public interface ScrollViewListener
	{
		void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);
	}

	private ScrollViewListener scrollViewListener = null;

	public ObservableScrollView(Context context) {
		super(context);
	}

	public ObservableScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ObservableScrollView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onScrollChanged(int x, int y, int oldx, int oldy) {
		// The parent updates first; the listener then sees offsets that are already applied.
		super.onScrollChanged(x, y, oldx, oldy);
		if(scrollViewListener != null)
		{
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener)
	{
		// Holds one listener; a later call replaces it, and null stops the callbacks.
		this.scrollViewListener = scrollViewListener;
	}
}
