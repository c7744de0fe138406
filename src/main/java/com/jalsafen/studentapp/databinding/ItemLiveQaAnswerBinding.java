/*
 * Binds the item_live_qa_answer layout, exposing one RelativeLayout and three TextViews under a
 * LinearLayout root. inflate creates the tree, attaching it to the parent only on request, and
 * then passes it to bind. bind looks up rl_content, tv_options, tv_tj_option and tv_tj_percent in
 * that order. It builds the holder only when none of them is null; otherwise it throws with the
 * first missing name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemLiveQaAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvTjOption;

  @NonNull
  public final TextView tvTjPercent;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemLiveQaAnswerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvOptions, @NonNull TextView tvTjOption, @NonNull TextView tvTjPercent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvOptions = tvOptions;
    this.tvTjOption = tvTjOption;
    this.tvTjPercent = tvTjPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the item itself; with a null parent
    // it gets no container layout params.
    View root = inflater.inflate(R.layout.item_live_qa_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each check breaks out of the labeled block as soon as a lookup fails; later ids are then never
   * tried.
   */
  @NonNull
  public static ItemLiveQaAnswerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_options;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tv_tj_option;
      TextView tvTjOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTjOption == null) {
        break missingId;
      }

      id = R.id.tv_tj_percent;
      TextView tvTjPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTjPercent == null) {
        break missingId;
      }

      return new ItemLiveQaAnswerBinding((LinearLayout) rootView, rlContent, tvOptions, tvTjOption,
          tvTjPercent);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
