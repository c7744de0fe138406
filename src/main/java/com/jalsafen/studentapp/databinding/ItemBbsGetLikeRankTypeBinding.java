/*
 * Binds the single tv_type text view of layout item_bbs_get_like_rank_type, with inflate creating
 * the tree and bind finding the view and building the object.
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

public final class ItemBbsGetLikeRankTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  /**
   * Private so instances come only from bind, which guarantees tvType was found under rootView
   * before construction.
   */
  private ItemBbsGetLikeRankTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbsGetLikeRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbsGetLikeRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from that parent;
    // attaching, when asked, is done separately by addView.
    View root = inflater.inflate(R.layout.item_bbs_get_like_rank_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbsGetLikeRankTypeBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup the labeled block is kept: a null tv_type breaks out with id set, and
    // success returns without reaching the throw.
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemBbsGetLikeRankTypeBinding((LinearLayout) rootView, tvType);
    }
    // The only id that can be reported here is tv_type, given as its full resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
