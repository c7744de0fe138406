/*
 * Base for dialog fragments whose content is a subclass layout. A subclass gives a layout id and
 * setupViews, and may override the hook getters to change size, dim, gravity, animation,
 * outside-touch cancelling and key handling. onCreateView inflates the layout and hands it to
 * setupViews, and onViewCreated applies the cancel, animation and key settings. onStart sets the
 * window's size, dim and gravity each time the dialog starts. With the defaults the dialog is full
 * width, as tall as its content, at the bottom, with 0.2 dim.
 */
package app.course.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogFragment extends DialogFragment {

    public static final float DEFAULT_DIM_AMOUNT = 0.2F;

    public abstract int getLayoutId();

    public abstract void setupViews(View view);

    /**
     * The simple class name, used by showDialog as the tag for the fragment manager.
     */
    public String tag = getClass().getSimpleName();



    public String getFragmentTag() {
        return tag;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getFragmentTag());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // A layout id of zero or less inflates nothing, and setupViews then receives null.
        if (getLayoutId() > 0)
            view = inflater.inflate(getLayoutId(), container, false);
        setupViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutParams lp = window.getAttributes();
            // Non-positive values fall back to full width and content height. The defaults are
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2), so they take these fallback branches and
            // give the same result. A positive value is used as a pixel size.
            if (getDialogWidth() > 0) {
                lp.width = getDialogWidth();
            } else {
                lp.width = LayoutParams.MATCH_PARENT;
            }
            if (getDialogHeight() > 0) {
                lp.height = getDialogHeight();
            } else {
                lp.height = LayoutParams.WRAP_CONTENT;
            }
            lp.dimAmount = getDimAmount();
            lp.gravity = getGravity();
            window.setAttributes(lp);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());

        // With the default style 0 the window keeps its own animations.
        if (dialog.getWindow() != null && getAnimationStyle() > 0) {
            dialog.getWindow().setWindowAnimations(getAnimationStyle());
        }

        if (getOnKeyListener() != null)
            dialog.setOnKeyListener(getOnKeyListener());
    }


    public int getDialogWidth() {
        return LayoutParams.MATCH_PARENT;
    }


    public int getDialogHeight() {
        return LayoutParams.WRAP_CONTENT;
    }


    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }


    public boolean isCancelableOnTouchOutside() {
        return true;
    }


    public int getAnimationStyle() {
        return 0;
    }


    public int getGravity() {
        return Gravity.BOTTOM;
    }


    @Nullable
    public DialogInterface.OnKeyListener getOnKeyListener() {
        return null;
    }


    /**
     * Both helpers return pixels from the context's display metrics.
     */
    public static final int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }


    public static final int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }
}
