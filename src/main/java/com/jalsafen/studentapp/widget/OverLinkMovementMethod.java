/*
 * A single shared LinkMovementMethod that swallows ACTION_MOVE while the static canScroll is
 * false, so dragging does not scroll the TextView; down, up and other events still reach
 * LinkMovementMethod, which handles taps on links.
 */
package com.jalsafen.studentapp.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {

	private static OverLinkMovementMethod sInstance;

	private static Object FROM_BELOW = new NoCopySpan.Concrete();

	/**
	 * Static, so it affects every TextView that uses the shared instance.
	 */
	public static boolean canScroll=false;

	public static MovementMethod getInstance() {
		if (sInstance == null)
			sInstance = new OverLinkMovementMethod();

		return sInstance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_MOVE&&!canScroll) {
			return true;
		} else {
			boolean result = super.onTouchEvent(widget, buffer, event);
			return result;
		}
	}
}
