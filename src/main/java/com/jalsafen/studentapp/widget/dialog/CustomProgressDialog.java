/*
 * Progress dialog on the TANCStyle theme that builds its own content in onCreate: it inflates the
 * progress layout, wraps it with CustomDialog's mask and fills in the stored message. The
 * constructor may show the dialog at once, which triggers onCreate, so the message and cancelable
 * flag are stored before that call.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

public class CustomProgressDialog extends CustomDialog {

	private String message;

	private TextView textView;

	private boolean cancelable;


	public CustomProgressDialog(Activity context, String message, boolean cancelable, boolean show) {
		super(context, R.style.TANCStyle);
		
		this.message = message;
		
		this.cancelable = cancelable;
		
		// With a null or finishing activity nothing is shown, and the caller must call show later.
		if (show && context != null && !context.isFinishing()) {
			this.show();
		}
		
		this.setCurrentType(TYPE_1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(false);
		setCancelable(cancelable);

		View root = createDayNightView(View.inflate(this.getContext(), R.layout.dialog_progress_layout, null));
		// Set on the window: root already has the mask that setContentView would add again.
		getWindow().setContentView(root);

		textView = (TextView) this.findViewById(R.id.dialog_progress_layout_tv_message);

		if (!TextUtils.isEmpty(this.message)) {
			textView.setText(this.message);
		}

	}

	/**
	 * textView is only assigned in onCreate, so this works only after the first show; null or
	 * empty text leaves the current message in place.
	 */
	public void setMessage(CharSequence charSequence) {
		if (!TextUtils.isEmpty(charSequence)) {
			textView.setText(charSequence);
		}
	}
}
