/*
 * Fixed-size loading dialog whose layout is inflated during field initialisation, so the views
 * exist before the constructor body sets the text and content. onCreate blocks cancelling by both
 * back press and outside touch. It also sizes the window to 200 dp square, converted to pixels
 * through ScreenUtils with the application context. updateTipText replaces the message later.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;

import app.util.ScreenUtils;

/**
 * 加载中提示框
 */
public class CustomProgressDialog2 extends Dialog {
	/**
	 * Field initialisers run after Dialog's constructor returns, so getLayoutInflater already has
	 * a window to work with.
	 */
	private View convertView = getLayoutInflater().inflate(R.layout.dialog_progress_layout_2, null);
	private TextView textView = (TextView) convertView.findViewById(R.id.dialog_progress_layout_tv_message);
	private LinearLayout ll_parent = (LinearLayout) convertView.findViewById(R.id.ll_parent);

	public CustomProgressDialog2(Context context, String message) {
		this(context, R.style.CustomProgressDialog2, message);
	}

	/**
	 * 通过构造函数传递提示文字到dialog中
	 */
	public CustomProgressDialog2(Context context, int theme, String message) {
		super(context, theme);
		textView.setText(message);

		// 不带标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(convertView);
	}
	/**
	 * Static accessor through which the posted Runnable reaches this instance's text view.
	 */
	public static TextView getTextView(CustomProgressDialog2 self) {
		return self.textView;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 按空白处不能取消动画
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// Width and height use the same 200 dp value, so the window is square on any density.
		p.width = ScreenUtils.dip2px(BaseApp.getAppContext(), 200.0F);
		p.height = ScreenUtils.dip2px(BaseApp.getAppContext(), 200.0F);
		getWindow().setAttributes(p);
	}

	public void updateTipText(String message) {
		try {
			if (textView != null) {
				// The text change is posted to the main thread's Looper, so any thread may call this.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						getTextView(CustomProgressDialog2.this).setText(message);
					}
				});
			}
		} catch (Exception e) {

		}
	}

}
