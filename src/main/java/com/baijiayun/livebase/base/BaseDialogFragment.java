/*
 * Wraps a subclass layout under a title row. onCreateView stacks the title text above the inflated
 * content, onViewCreated prepares the $ helper on the content and then calls init, and onStart
 * lets the subclass edit the window attributes before they are applied. The title, background and
 * toast helpers act only once their view or context exists.
 */
package com.baijiayun.livebase.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.bjyutils.query.QueryPlus;

/**
 * 对话框基类：标题栏 + getLayoutId() 的内容，init() 在视图建好后调用，
 * onStart() 时由 setWindowParams() 决定窗口大小与位置。
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set in onAttach and not cleared here; showToast relies on it.
     */
    protected Context contextReference;
    protected View contentView;
    protected QueryPlus $;
    private TextView titleView;
    private LinearLayout rootLayout;

    public abstract int getLayoutId();

    public abstract void init(Bundle savedInstanceState, Bundle arguments);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        contextReference = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = new LinearLayout(inflater.getContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        rootLayout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated against the root without attaching, then added with match-parent params that
        // replace those from the layout file.
        contentView = inflater.inflate(getLayoutId(), rootLayout, false);
        rootLayout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Default is white; a subclass overrides getContentBackgroundColor to change it before the
        // dialog shows.
        contentBackgroundColor(getContentBackgroundColor());
        return rootLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // $ must be ready before init, which runs right after.
        $ = QueryPlus.with(contentView);
        init(savedInstanceState, getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can be null, for example when the fragment is not shown as a dialog, and then
        // the window step is skipped.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            setWindowParams(params);
            // Runs after setWindowParams, so when hasWindowAnim is false, animations are off
            // whatever the subclass set.
            if (!hasWindowAnim()) {
                params.windowAnimations = 0;
            }
            // Edits to the attributes only take effect once written back.
            window.setAttributes(params);
        }
    }

    /** 调整窗口参数，默认不改 */
    public void setWindowParams(WindowManager.LayoutParams windowParams) {
    }

    public boolean hasWindowAnim() {
        return true;
    }

    public int getContentBackgroundColor() {
        return Color.WHITE;
    }

    public void contentBackgroundColor(int color) {
        // Before onCreateView, these helpers do nothing because the views are still null.
        if (contentView != null) {
            contentView.setBackgroundColor(color);
        }
    }

    public void title(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void hideTitleBar() {
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }

    public void showToast(String msg) {
        if (contextReference != null) {
            Toast.makeText(contextReference, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
