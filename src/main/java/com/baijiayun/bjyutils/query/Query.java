/*
 * A chainable helper over a root view. id selects a descendant as the current view, and each
 * setter acts on that view and returns the same Query. Until id is called, the current view is the
 * root itself. Setters do nothing when no view is selected or the id was not found, and the text
 * setters also require the current view to be a TextView.
 */
package com.baijiayun.bjyutils.query;

import android.view.View;
import android.widget.TextView;

/**
 * 视图查询：contentView 为根视图，view 为当前通过 id() 选中的视图
 */
public class Query {
    private final View contentView;
    protected View view;

    protected Query(View view) {
        this.contentView = view;
        this.view = view;
    }

    public View contentView() {
        return contentView;
    }

    /** 当前选中的视图，按调用处要的类型给出 */
    @SuppressWarnings("unchecked")
    public <T extends View> T view() {
        // The cast is unchecked, so a caller asking for the wrong type gets a ClassCastException
        // at its own assignment, not inside this method.
        return (T) view;
    }

    public Query id(int i) {
        this.view = contentView == null ? null : contentView.findViewById(i);
        return this;
    }

    public Query text(CharSequence charSequence) {
        if (view instanceof TextView) {
            ((TextView) view).setText(charSequence);
        }
        return this;
    }

    public Query clicked(View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public Query enable(boolean enable) {
        if (view != null) {
            view.setEnabled(enable);
        }
        return this;
    }

    public Query visibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public Query visible() {
        return visibility(View.VISIBLE);
    }

    public Query gone() {
        return visibility(View.GONE);
    }

    public Query setSelected(boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
        return this;
    }

    public Query text(int i) {
        if (view instanceof TextView) {
            ((TextView) view).setText(i);
        }
        return this;
    }
}
