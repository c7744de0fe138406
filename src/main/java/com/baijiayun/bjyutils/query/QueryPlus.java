/*
 * Chainable view helper built on Query. with wraps a root view, id selects a child into the shared
 * view field through a per-instance id cache, and each setter acts on that current view and
 * returns this. Setters that need a context take it from contentView(), and most of them check the
 * view's type first, so a call on a mismatched view does nothing. The type is marked deprecated.
 */
package com.baijiayun.bjyutils.query;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.bumptech.glide.Glide;

import io.reactivex.Observable;

import androidx.core.content.ContextCompat;

@Deprecated
public class QueryPlus extends Query {
    /**
     * Maps view ids to views found by earlier id calls. Entries stay until clearRefCache, so it
     * must be cleared if the views under the root are replaced.
     */
    private SparseArray<View> viewRefCache;

    private QueryPlus(View view) {
        super(view);
        this.viewRefCache = new SparseArray<>();
    }

    public static QueryPlus with(View view) {
        return new QueryPlus(view);
    }

    public QueryPlus background(@ColorInt int i) {
        // There is no null or type check here, unlike the text setters, so a current view must be
        // selected first.
        this.view.setBackgroundColor(i);
        return this;
    }

    public void clearRefCache() {
        this.viewRefCache.clear();
    }

    public Observable<Integer> clicks() {
        View view = this.view;
        if (view != null) {
            return UtilsKt.clicks(view);
        }
        // With no current view, clicks fails fast with a NullPointerException instead of returning
        // a stream.
        throw new NullPointerException("view == null");
    }

    public QueryPlus image(Context context, String url) {
        if (this.view instanceof ImageView) {
            // The Glide request is bound to the given context, not to the view; targets that are
            // not ImageViews are skipped silently.
            Glide.with(context).load(url).into((ImageView) this.view);
        }
        return this;
    }

    public QueryPlus setBitmap(Bitmap bitmap) {
        View view = this.view;
        if (view != null && (view instanceof ImageView)) {
            ((ImageView) view).setImageBitmap(bitmap);
        }
        return this;
    }

    public QueryPlus setTextColor(@ColorInt int i) {
        View view = this.view;
        if (view != null && (view instanceof TextView) && contentView().getContext() != null) {
            ((TextView) this.view).setTextColor(i);
        }
        return this;
    }

    /**
     * Unlike setTextColor, which takes a resolved ARGB value, this method resolves a color
     * resource id through the context of contentView().
     */
    public QueryPlus textColor(@ColorRes int i) {
        View view = this.view;
        if (view != null && (view instanceof TextView) && contentView().getContext() != null) {
            ((TextView) this.view).setTextColor(ContextCompat.getColor(contentView().getContext(), i));
        }
        return this;
    }

    public QueryPlus background(Drawable drawable) {
        ViewCompat.setBackground(this.view, drawable);
        return this;
    }

    // Views found by id are cached so repeated lookups skip the search
    @Override
    public QueryPlus id(int i) {
        View view = this.viewRefCache.get(i);
        if (view == null) {
            // On a miss, the parent does the lookup and whatever it leaves as the current view is
            // stored, even null. SparseArray.get cannot tell a stored null from a missing key, so
            // a null result is looked up again on the next call.
            super.id(i);
            this.viewRefCache.put(i, super.view());
        } else {
            // On a hit, the cached view becomes the current target directly and the parent's
            // lookup is skipped.
            this.view = view;
        }
        return this;
    }

    @Override
    public QueryPlus text(CharSequence charSequence) {
        super.text(charSequence);
        return this;
    }

    @Override
    public QueryPlus text(@StringRes int i) {
        View view = this.view;
        // The string resource is resolved with the context of contentView(), and nothing happens
        // unless the current view is a TextView.
        if (view != null && (view instanceof TextView) && contentView().getContext() != null) {
            ((TextView) this.view).setText(contentView().getContext().getString(i));
        }
        return this;
    }
}
