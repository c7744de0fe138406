/*
 * Binds the tv_content and tv_sort text views of layout item_ai_course_study_req to a single
 * object. inflate creates that layout and passes the root to bind, which finds both ids in order
 * and builds the instance only when both exist. The layout used does not share this class's name,
 * so a change to that layout is the one that affects this binding.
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

public final class ItemZenbeZaStudyReqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSort;

  private ItemZenbeZaStudyReqBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenbeZaStudyReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenbeZaStudyReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_ai_course_study_req; bind below must find tv_content and
    // tv_sort in that layout or it throws.
    View root = inflater.inflate(R.layout.item_ai_course_study_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenbeZaStudyReqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_content then tv_sort; if both are missing, only tv_content is reported
    // because the first null ends the search.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast assumes the top element of item_ai_course_study_req is a LinearLayout; otherwise
      // a ClassCastException is thrown here.
      return new ItemZenbeZaStudyReqBinding((LinearLayout) rootView, tvContent, tvSort);
    }
    // Example: with tv_content found but tv_sort absent, id is R.id.tv_sort and the message ends
    // in its full resource name of the form package:id/tv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
