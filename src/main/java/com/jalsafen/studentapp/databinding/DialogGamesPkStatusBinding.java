/*
 * Binds the views of the dialog_games_pk_status layout to typed fields: two pairs of large and
 * small image views, two containers and two texts. inflate creates the root, and bind resolves
 * eight children by id, throwing on the first missing one, then builds the instance. Which images
 * or containers are visible is set by the code that uses the binding; this class only keeps
 * references.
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

/**
 * PK状态弹窗
 */
public final class DialogGamesPkStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankLarge;

  @NonNull
  public final ImageView ivRankSmall;

  @NonNull
  public final ImageView ivToPlayLarge;

  @NonNull
  public final ImageView ivToPlaySmall;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The binding holds this container only as a reference; showing or hiding it is done elsewhere.
   */
  @NonNull
  public final LinearLayout llParentSmallBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNote;

  /**
   * Private, so instances come only from bind once all eight lookups have succeeded.
   */
  private DialogGamesPkStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRankLarge, @NonNull ImageView ivRankSmall,
      @NonNull ImageView ivToPlayLarge, @NonNull ImageView ivToPlaySmall,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llParentSmallBtn,
      @NonNull TextView tvContent, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.ivRankLarge = ivRankLarge;
    this.ivRankSmall = ivRankSmall;
    this.ivToPlayLarge = ivToPlayLarge;
    this.ivToPlaySmall = ivToPlaySmall;
    this.llClose = llClose;
    this.llParentSmallBtn = llParentSmallBtn;
    this.tvContent = tvContent;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamesPkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamesPkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the inflater returns the layout root; parent, if given, only shapes the
    // layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.dialog_games_pk_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamesPkStatusBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path knows which id failed.
    int id;
    missingId: {
      // The checks run in declaration order, and the first missing view ends the search, so later
      // absences go unreported.
      id = R.id.iv_rank_large;
      ImageView ivRankLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivRankLarge == null) {
        break missingId;
      }

      id = R.id.iv_rank_small;
      ImageView ivRankSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivRankSmall == null) {
        break missingId;
      }

      id = R.id.iv_to_play_large;
      ImageView ivToPlayLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivToPlayLarge == null) {
        break missingId;
      }

      id = R.id.iv_to_play_small;
      ImageView ivToPlaySmall = ViewBindings.findChildViewById(rootView, id);
      if (ivToPlaySmall == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_parent_small_btn;
      LinearLayout llParentSmallBtn = ViewBindings.findChildViewById(rootView, id);
      if (llParentSmallBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new DialogGamesPkStatusBinding((LinearLayout) rootView, ivRankLarge, ivRankSmall,
          ivToPlayLarge, ivToPlaySmall, llClose, llParentSmallBtn, tvContent, tvNote);
    }
    // Example: if all four image views and ll_close are found but ll_parent_small_btn is missing,
    // id holds R.id.ll_parent_small_btn and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
