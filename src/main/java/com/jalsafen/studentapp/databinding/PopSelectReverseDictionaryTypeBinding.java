/*
 * Wraps a LinearLayout root and its four TextView children so callers reach them as fields instead
 * of repeating ID lookups. Both inflate overloads end in bind, which finds every child before the
 * private constructor runs. As a result, a built instance never holds a null view; if any child is
 * absent, bind throws NullPointerException naming the first absent ID.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
public final class PopSelectReverseDictionaryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnEn;

  @NonNull
  public final TextView tvEnZh;

  @NonNull
  public final TextView tvZhEn;

  @NonNull
  public final TextView tvZhZh;

  private PopSelectReverseDictionaryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEnEn, @NonNull TextView tvEnZh, @NonNull TextView tvZhEn,
      @NonNull TextView tvZhZh) {
    this.rootView = rootView;
    this.tvEnEn = tvEnEn;
    this.tvEnZh = tvEnZh;
    this.tvZhEn = tvZhEn;
    this.tvZhZh = tvZhZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectReverseDictionaryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout parameters, then
   * adds the root itself when asked; passing true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static PopSelectReverseDictionaryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_reverse_dictionary_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectReverseDictionaryTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The lookups run in field order, so when several IDs are absent, id still holds the earliest
    // one; for example, with tv_en_zh and tv_zh_en both absent the message names tv_en_zh.
    missingId: {
      id = R.id.tv_en_en;
      TextView tvEnEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEnEn == null) {
        break missingId;
      }

      id = R.id.tv_en_zh;
      TextView tvEnZh = ViewBindings.findChildViewById(rootView, id);
      if (tvEnZh == null) {
        break missingId;
      }

      id = R.id.tv_zh_en;
      TextView tvZhEn = ViewBindings.findChildViewById(rootView, id);
      if (tvZhEn == null) {
        break missingId;
      }

      id = R.id.tv_zh_zh;
      TextView tvZhZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZhZh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all four
      // children were found.
      return new PopSelectReverseDictionaryTypeBinding((LinearLayout) rootView, tvEnEn, tvEnZh,
          tvZhEn, tvZhZh);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
