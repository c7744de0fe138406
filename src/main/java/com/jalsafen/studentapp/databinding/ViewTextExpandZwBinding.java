/*
 * Binds the view_text_expand_zw layout to typed fields. Under a LinearLayout root sit a text view,
 * an expand row with a status image and status text, and a placeholder view. The inflate methods
 * build the tree and hand its root to bind, which collects these views and throws if any required
 * ID is absent. llContent is not a separate child but the root itself, so getRoot and llContent
 * return the same object.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ViewTextExpandZwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvExpandStatus;

  /**
   * Typed as plain View, so view_placeholder may be any view class in the layout.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ViewTextExpandZwBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandStatus, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llExpand, @NonNull TextView textView,
      @NonNull TextView tvExpandStatus, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ivExpandStatus = ivExpandStatus;
    this.llContent = llContent;
    this.llExpand = llExpand;
    this.textView = textView;
    this.tvExpandStatus = tvExpandStatus;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextExpandZwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextExpandZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind instead of parent.
    // Attaching is done afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_text_expand_zw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextExpandZwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. Only a missing iv_expand_status can end bind before the root is cast.
      id = R.id.iv_expand_status;
      ImageView ivExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandStatus == null) {
        break missingId;
      }

      // The content container is the root layout itself.
      LinearLayout llContent = (LinearLayout) rootView;

      // llContent was cast before this lookup. So a root that is not a LinearLayout fails with
      // ClassCastException before any of the remaining IDs are checked.
      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_expand_status;
      TextView tvExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandStatus == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      // Found by ID like the others, so a layout without view_placeholder makes bind throw even
      // though the field is a plain View.
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new ViewTextExpandZwBinding((LinearLayout) rootView, ivExpandStatus, llContent,
          llExpand, textView, tvExpandStatus, viewPlaceholder);
    }
    // id still names the last lookup attempted. If only text_view is missing, the message ends in
    // id/text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
