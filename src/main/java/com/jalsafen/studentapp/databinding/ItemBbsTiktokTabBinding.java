/*
 * Binds the tab item layout, a LinearLayout root with three required children, to typed fields.
 * inflate builds the view tree and delegates to bind. bind looks up each child by id and calls the
 * private constructor only when all three exist, otherwise it throws.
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

public final class ItemBbsTiktokTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabRecommend;

  @NonNull
  public final RelativeLayout rlTabRecommend;

  @NonNull
  public final TextView tvTabRecommend;

  private ItemBbsTiktokTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabRecommend, @NonNull RelativeLayout rlTabRecommend,
      @NonNull TextView tvTabRecommend) {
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
  public static ItemBbsTiktokTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbsTiktokTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root for bind. Attaching is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bbs_tiktok_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order iv_tab_recommend, rl_tab_recommend, tv_tab_recommend, and the first
   * absent one is named in the exception. None of the three can be the root itself, since the
   * search covers descendants only.
   */
  @NonNull
  public static ItemBbsTiktokTabBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still set, for the error message below.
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemBbsTiktokTabBinding((LinearLayout) rootView, ivTabRecommend, rlTabRecommend,
          tvTabRecommend);
    }
    // Reached only through a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
