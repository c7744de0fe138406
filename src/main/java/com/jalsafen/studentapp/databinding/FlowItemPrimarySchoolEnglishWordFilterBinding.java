/*
 * Binds one list item made of a root LinearLayout, an inner LinearLayout and a TextView to typed
 * fields. Each inflate overload creates the view tree and delegates to bind. bind fetches the
 * required children by ID and builds the binding only when all are present, otherwise it throws a
 * NullPointerException naming the missing ID. The root is reachable both from getRoot and from
 * llParent.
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

public final class FlowItemPrimarySchoolEnglishWordFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, since bind assigns it by casting rather than by searching for
   * a child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvContent;

  private FlowItemPrimarySchoolEnglishWordFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llParentContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llParentContent = llParentContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemPrimarySchoolEnglishWordFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemPrimarySchoolEnglishWordFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachment off gives the root layout params for that
    // parent type. The view is attached only by the addView call below, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.flow_item_primary_school_english_word_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemPrimarySchoolEnglishWordFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported below.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // looked up.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Because id was updated just before, a null here leaves id as R.id.tv_content for the error
      // message.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FlowItemPrimarySchoolEnglishWordFilterBinding((LinearLayout) rootView, llParent,
          llParentContent, tvContent);
    }
    // getResourceName turns the failed int ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
