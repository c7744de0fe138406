/*
 * Centred confirmation dialog for a delete. Confirming calls OnChildListener.onSure when a
 * listener is set, then dismisses, and cancelling only dismisses. onCreate makes it cancelable by
 * back press and outside touch, and stretches the window to the full display width.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

/**
 * Description : 描述 删除确认dialog
 */
public class DelCtFromSourceDialog extends Dialog {

	private View convertView;
	private TextView tv_cancel;
	private OnChildListener onChildListener;
	private TextView tv_sure;

	public DelCtFromSourceDialog(Context context) {
		this(context, R.style.quick_option_dialog);
	}

	public DelCtFromSourceDialog(Context context, int theme) {
		super(context, theme);
		convertView = getLayoutInflater().inflate(R.layout.dialog_del_ct_from_source, null);
		tv_cancel = convertView.findViewById(R.id.tv_cancel);
		tv_sure = convertView.findViewById(R.id.tv_sure);
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before dismiss, while the dialog is still on screen.
				if (onChildListener != null) {
					onChildListener.onSure();
				}
				dismiss();
			}
		});

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(convertView);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		getWindow().setGravity(Gravity.CENTER);
		Display d = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		p.width = d.getWidth();
		getWindow().setAttributes(p);
	}


	public void setOnChildListener(OnChildListener onChildListener) {
		this.onChildListener = onChildListener;
	}


	/**
	 * 接口调用
	 */
	public interface OnChildListener {
		/**
		 * Only confirmation is reported; cancel, back press and outside touch all dismiss without
		 * a callback.
		 */
		void onSure();
	}
}
