/*
 * Connects the item_bbs_tab layout to typed fields: inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the three required children by id and passes
 * them, with the root, to the private constructor. Both inflate overloads end in bind, so a
 * binding either holds all its views or is never created. The binding keeps no state beyond the
 * view references it was given.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemBbsTabBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabRecommend;

  @NonNull
  public final RelativeLayout rlTabRecommend;

  @NonNull
  public final TextView tvTabRecommend;

  private ItemBbsTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabRecommend,
      @NonNull RelativeLayout rlTabRecommend, @NonNull TextView tvTabRecommend) {
    this.rootView = rootView;
    this.ivTabRecommend = ivTabRecommend;
    this.rlTabRecommend = rlTabRecommend;
    this.tvTabRecommend = tvTabRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params. Attaching is left
    // to addView below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_bbs_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbsTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_tab_recommend;
      ImageView ivTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRecommend == null) {
        break missingId;
      }

      id = R.id.rl_tab_recommend;
      RelativeLayout rlTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlTabRecommend == null) {
        break missingId;
      }

      id = R.id.tv_tab_recommend;
      TextView tvTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRecommend == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemBbsTabBinding((LinearLayout) rootView, ivTabRecommend, rlTabRecommend,
          tvTabRecommend);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
