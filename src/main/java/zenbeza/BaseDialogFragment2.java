/*
 * Base for dialog fragments that by default sit at the bottom of the screen. A subclass supplies a
 * layout id and initView, and may override the hooks for size, gravity, dim, window animation,
 * cancel on outside touch and key handling. onCreateView inflates the layout and passes it to
 * initView. onViewCreated applies the cancel, animation and key settings to the Dialog. onStart
 * sizes and positions the window each time the fragment starts. showDialog shows the fragment
 * under fragmentTag.
 */
package zenbeza;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogFragment2 extends DialogFragment {

    public static final float DIM_AMOUNT = 0.2f;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    /**
     * 默认 Tag 为当前 DialogFragment 的类名
     *
     * @param fragmentManager
     */
    public void showDialog(FragmentManager fragmentManager) {
        // The tag comes from getFragmentTag, so two instances of the same class get the same tag
        // unless fragmentTag is changed first.
        show(fragmentManager, getFragmentTag());
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    /**
     * getClass() returns the runtime subclass, so a subclass named FooDialog gets the tag
     * "FooDialog".
     */
    public String fragmentTag = this.getClass().getSimpleName();


    /**
     * @return Dialog Fragment 的宽度
     */
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * @return Dialog Fragment 的高度
     */
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * @return Dialog 的重心
     */
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    /**
     * 提供设置 Dialog 属性的方法
     */
    public static final int displayWidth(Context context) {
        // Width and height are the display sizes in pixels taken from the context's resources, for
        // example as a base for a subclass's getWidth or getHeight.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static final int displayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }





    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // A layout id of 0 or less skips inflation, and initView then receives null.
        if (getLayoutId() > 0) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The window background is replaced with a transparent drawable, so only what the
            // inflated layout draws is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Only positive pixel sizes are used as given. MATCH_PARENT is -1 and WRAP_CONTENT is
            // -2, so the default width of -1 ends in the else branch. A width of WRAP_CONTENT also
            // becomes MATCH_PARENT, and any non-positive height, including MATCH_PARENT, becomes
            // WRAP_CONTENT.
            if (getWidth()>0){
                wlp.width=getWidth();
            }else{
                wlp.width=ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (getHeight()>0){
                wlp.height=getHeight();
            }else{
                wlp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            wlp.dimAmount = getDimAmount();
            wlp.gravity = getGravity();
            window.setAttributes(wlp);
        }
    }

    // Dialog 的背景色 透明度
    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    /**
     * @return 动画
     */
    @StyleRes
    public int getWindowAnimations() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());

        // A window animation style is applied only when getWindowAnimations returns a value above
        // 0; the default 0 leaves the window's animation unchanged.
        if (dialog.getWindow() != null && getWindowAnimations() > 0) {
            dialog.getWindow().setWindowAnimations(getWindowAnimations());
        }

        if (getOnKeyListener() != null) {
            dialog.setOnKeyListener(getOnKeyListener());
        }
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public DialogInterface.OnKeyListener getOnKeyListener() {
        return null;
    }
}
