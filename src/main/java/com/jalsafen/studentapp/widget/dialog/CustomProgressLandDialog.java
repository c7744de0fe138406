/*
 * Landscape variant of the loading dialog, with the same fixed 200 dp window and the same
 * uncancelable behaviour. The content's parent layout is rotated 90 degrees so the text reads
 * sideways. The rotation runs as a 10 ms animation started in the constructor, before the content
 * is attached to the window.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;

import app.util.ScreenUtils;

/**
 * 横屏加载中提示框
 */
public class CustomProgressLandDialog extends Dialog {
	private View convertView = getLayoutInflater().inflate(R.layout.dialog_progress_layout_land, null);
	private TextView textView = (TextView) convertView.findViewById(R.id.dialog_progress_layout_tv_message);
	private LinearLayout ll_parent = (LinearLayout) convertView.findViewById(R.id.ll_parent);

	public CustomProgressLandDialog(Context context, String message) {
		this(context, R.style.quick_option_dialog, message);
	}

	/**
	 * 通过构造函数传递提示文字到dialog中
	 */
	public CustomProgressLandDialog(Context context, int theme, String message) {
		super(context, theme);
		textView.setText(message);
		// 旋转90度以横屏显示
		ObjectAnimator loadingViewAnim = ObjectAnimator.ofFloat(ll_parent, "Rotation", 0f, 90f);
		loadingViewAnim.setDuration(10);
		loadingViewAnim.start();

		// 不带标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(convertView);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 按空白处不能取消动画
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		p.width = ScreenUtils.dip2px(BaseApp.getAppContext(), 200.0F);
		p.height = ScreenUtils.dip2px(BaseApp.getAppContext(), 200.0F);
		getWindow().setAttributes(p);
	}

	/**
	 * Unlike the other loading dialog, this sets the text directly rather than posting it, so
	 * callers must be on the main thread.
	 */
	public void updateTipText(String message) {
		try {
			if (textView != null) {
				textView.setText(message);
			}
		} catch (Exception e) {

		}
	}

}
