/*
 * Bottom dialog with edit, delete and cancel actions for a homework voice entry. The constructor
 * inflates the layout and binds the three buttons. Edit and delete call the matching
 * OnChildListener method when a listener is set, and every button then dismisses the dialog.
 * onCreate pins the window to the bottom of the screen at full display width. The listener is read
 * at click time, so it can be set at any point before a tap.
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
 * Description : 描述 作业语音编辑/删除dialog
 */
public class DealHomeWorkVoiceDialog extends Dialog {

	private View convertView;
	private TextView tv_cancel;
	private OnChildListener onChildListener;
	private TextView tv_del;
	private Context mContext;
	private TextView tv_edit;

	public DealHomeWorkVoiceDialog(Context context) {
		this(context, R.style.quick_option_dialog);
		mContext = context;
	}

	public DealHomeWorkVoiceDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
		convertView = getLayoutInflater().inflate(R.layout.dialog_deal_home_work_voice, null);
		tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
		tv_del = (TextView) convertView.findViewById(R.id.tv_del);
		tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
		tv_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onChildListener != null) {
					onChildListener.onEdit();
				}
				// Dismissal comes after the callback, so the listener runs while the dialog is
				// still showing.
				dismiss();
			}
		});
		tv_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onChildListener != null) {
					onChildListener.onDel();
				}
				dismiss();
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});


		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(convertView);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.BOTTOM);
		Display d = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// Only the width is forced to the display width; the height stays as the layout and theme
		// give it.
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
		void onEdit();

		/**
		 * Cancel has no callback, so a cancel looks the same to the caller as any other dismissal.
		 */
		void onDel();
	}
}
