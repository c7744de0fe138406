// Stand-in for MultipleStatusView (com.classic.common:multiple-status-view), which is not served. A
// RelativeLayout that switches between its content children and a loading, empty, error or
// no-network view. Answers the real names and a few other names the code calls.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RelativeLayout that keeps its own status views apart from its content children and shows one
 * at a time; unlike the library, which reads its custom attributes to inflate status layouts from
 * resources, this stub passes the attributes to RelativeLayout and ignores them, building a plain
 * progress bar or centred text view in code the first time each status is shown.
 */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    private static final String DEFAULT_EMPTY_TEXT = "暂无数据";

    private int viewStatus = STATUS_CONTENT;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    private OnClickListener retryListener;
    /** The views this layout adds itself; every other child is content. */
    private final List<View> statusViews = new ArrayList<>();

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void showContent() {
        viewStatus = STATUS_CONTENT;
        showOnly(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar bar = new ProgressBar(getContext());
            loadingView = addStatusView(bar, centered(), false);
        }
        viewStatus = STATUS_LOADING;
        showOnly(loadingView);
    }

    public void showEmpty() {
        showEmpty(DEFAULT_EMPTY_TEXT);
    }

    /** Shows the default empty view with this hint. */
    public void showEmpty(String hint) {
        if (emptyView == null || !(emptyView instanceof TextView)) {
            removeStatusView(emptyView);
            emptyView = addStatusView(messageView(), centered(), true);
        }
        ((TextView) emptyView).setText(hint);
        viewStatus = STATUS_EMPTY;
        showOnly(emptyView);
    }

    /** Shows this layout as the empty view. */
    public void showEmpty(int layoutId, ViewGroup.LayoutParams layoutParams) {
        showEmpty(LayoutInflater.from(getContext()).inflate(layoutId, this, false), layoutParams);
    }

    /** Shows this view as the empty view. */
    public void showEmpty(View view, ViewGroup.LayoutParams layoutParams) {
        if (emptyView != view) {
            removeStatusView(emptyView);
            emptyView = addStatusView(view, layoutParams, true);
        }
        viewStatus = STATUS_EMPTY;
        showOnly(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            TextView text = messageView();
            text.setText("加载失败，点击重试");
            errorView = addStatusView(text, centered(), true);
        }
        viewStatus = STATUS_ERROR;
        showOnly(errorView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) {
            TextView text = messageView();
            text.setText("网络异常，点击重试");
            noNetworkView = addStatusView(text, centered(), true);
        }
        viewStatus = STATUS_NO_NETWORK;
        showOnly(noNetworkView);
    }

    // ---- other names the code calls ----

    public void showContentView() {
        showContent();
    }

    public void showEmptyView() {
        showEmpty();
    }

    public void showNetworkError() {
        showNoNetwork();
    }

    // ---- helpers ----

    private TextView messageView() {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        return text;
    }

    private static LayoutParams centered() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        return lp;
    }

    private View addStatusView(View view, ViewGroup.LayoutParams lp, boolean retries) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (retries) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.onClick(v);
                    }
                }
            });
        }
        statusViews.add(view);
        addView(view, lp == null ? centered() : lp);
        return view;
    }

    private void removeStatusView(View view) {
        if (view != null) {
            statusViews.remove(view);
            removeView(view);
        }
    }

    /** Shows only this status view, or only the content when it is null. */
    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = statusViews.contains(child);
            if (shown == null) {
                child.setVisibility(isStatus ? GONE : VISIBLE);
            } else {
                child.setVisibility(child == shown ? VISIBLE : GONE);
            }
        }
    }
}
