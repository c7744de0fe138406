/*
 * Maps a list item's view tree (a root LinearLayout, a nested LinearLayout and a TextView) onto
 * typed fields. Callers either inflate through one of the two inflate overloads or pass an
 * existing root to bind. bind checks for each required child in turn and throws on the first one
 * absent, so a successful result has every field set. llParent and getRoot share the same root
 * instance.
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

public final class FlowItemPrimarySchoolEnglishWordTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself; bind assigns it by casting rootView, so no separate child with this ID
   * is searched for.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvContent;

  private FlowItemPrimarySchoolEnglishWordTypeFilterBinding(@NonNull LinearLayout rootView,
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
  public static FlowItemPrimarySchoolEnglishWordTypeFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemPrimarySchoolEnglishWordTypeFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to create suitable layout params. Attaching is done by
    // hand below, so true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.flow_item_primary_school_english_word_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemPrimarySchoolEnglishWordTypeFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported below.
    int id;
    missingId: {
      // This cast throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_parent_content;
      // The search covers the views beneath the root. A null result breaks out with id still set
      // to R.id.ll_parent_content, so that ID is reported.
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FlowItemPrimarySchoolEnglishWordTypeFilterBinding((LinearLayout) rootView, llParent,
          llParentContent, tvContent);
    }
    // Reached only after a failed lookup, and turns id into its readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
