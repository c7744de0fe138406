/*
 * Base dialog that, once a type other than TYPE_NONE is set, wraps each content view in an
 * inflated root layout holding a mask view, and otherwise passes content straight to Dialog. Both
 * constructors resolve an embedded child Activity to its top-level parent before building the
 * window, and give the window a blank background. Content comes either from setView, which
 * onCreate installs, or from a direct setContentView call. setCurrentType must run before
 * whichever of these happens, because the type is read at that moment.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalsafen.studentapp.R;

public class CustomDialog extends Dialog {

	// 正常
	public static final int TYPE_NONE = -1;
	/**
	 * Any value other than TYPE_NONE turns on the mask wrapping, and TYPE_1 also picks the shape
	 * drawable for the mask.
	 */
	public static final int TYPE_1 = 1;
	public static final int TYPE_2 = 2;

	private View view = null;
	// 正常状态
	private int mCurrentType = TYPE_NONE;

	public CustomDialog(Context context) {
		super(getParent(context));
		// 默认背景为空白
		getWindow().setBackgroundDrawableResource(R.drawable.blank);
	}

	public CustomDialog(Context context, int theme) {
		super(getParent(context), theme);
		// 默认背景为空白
		getWindow().setBackgroundDrawableResource(R.drawable.blank);
	}

	/**
	 * Walks up recursively, so a child of a child resolves to the outermost Activity; a context
	 * that is not an Activity is returned as it is.
	 */
	private static Context getParent(Context context) {
		Context parent = context;
		if (parent instanceof Activity) {
			Activity activity = (Activity) parent;
			if (activity.isChild()) { // 嵌入的子Activity改用其父Activity
				parent = getParent(activity.getParent());
			}
		}
		return parent;
	}

	/**
	 * 覆盖前一次模式创建遮罩蒙板
	 */
	public View createDayNightView(View view) {
		// On a null view, or when inflation or lookup throws before the reassignment, the caller
		// gets back its own view unwrapped.
		if (view != null) {
			try {
				ViewGroup root = (ViewGroup) View.inflate(getContext(), R.layout.dialog_root_view, null);
				View vMask = root.findViewById(R.id.dialog_day_night_view);
				// Only TYPE_1 gets the shape drawable; TYPE_2 and any other value fall to the
				// color resource.
				if (mCurrentType == TYPE_1) {
					vMask.setBackgroundResource(R.drawable.shape_day_color);
				} else {
					vMask.setBackgroundResource(R.color.mask_day_color);
				}
				// Index 0 places the content ahead of the layout's own children, the mask
				// included.
				root.addView(view, 0);
				view = root;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 不带标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// onCreate runs once per dialog, on its first show, so setView must be called before that.
		if (this.view != null) {
			setContentView(this.view);
		}
		setCanceledOnTouchOutside(false);

	}

	@Override
	public void setContentView(int layoutResID) {
		if (mCurrentType == TYPE_NONE) {
			super.setContentView(layoutResID);
		} else {
			// Inflating here instead of calling super sends the view through setContentView(View),
			// so it gets wrapped too.
			View view = getLayoutInflater().inflate(layoutResID, null);
			this.setContentView(view);
		}
	}

	public void setCurrentType(int type) {
		this.mCurrentType = type;
	}

	public void setView(View view) {
		this.view = view;
	}

	@Override
	public void setContentView(View view) {
		if (mCurrentType != TYPE_NONE) {
			view = createDayNightView(view);
		}
		super.setContentView(view);
	}

}
