/*
 * Wraps a RelativeLayout holding seven TextViews and binds each of them by id to a public
 * reference. bind treats the root itself as the llShowHandCode container, then looks up each
 * TextView in order and throws on the first id that cannot be found. Both inflate overloads go
 * through bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Class handling view binding a resource layout into a generated binding instance.
 */
public final class ButtomViewDotDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llShowHandCode;

  @NonNull
  public final TextView tvBidHand;

  @NonNull
  public final TextView tvForceHand;

  @NonNull
  public final TextView tvOidHand;

  @NonNull
  public final TextView tvPidHand;

  @NonNull
  public final TextView tvSidHand;

  @NonNull
  public final TextView tvXHand;

  @NonNull
  public final TextView tvYHand;

  /**
   * Private: instances come only from bind, which passes rootView twice, once as the root and once
   * as llShowHandCode, so both fields point to the same view.
   */
  private ButtomViewDotDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llShowHandCode, @NonNull TextView tvBidHand,
      @NonNull TextView tvForceHand, @NonNull TextView tvOidHand, @NonNull TextView tvPidHand,
      @NonNull TextView tvSidHand, @NonNull TextView tvXHand, @NonNull TextView tvYHand) {
    this.rootView = rootView;
    this.llShowHandCode = llShowHandCode;
    this.tvBidHand = tvBidHand;
    this.tvForceHand = tvForceHand;
    this.tvOidHand = tvOidHand;
    this.tvPidHand = tvPidHand;
    this.tvSidHand = tvSidHand;
    this.tvXHand = tvXHand;
    this.tvYHand = tvYHand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomViewDotDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtomViewDotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting it use parent
    // for layout params; the manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.buttom_view_dot_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtomViewDotDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llShowHandCode has no lookup of its own: it is the root cast to RelativeLayout. This cast
      // runs before any id check, so a root of another type fails with ClassCastException instead
      // of the missing-view error.
      RelativeLayout llShowHandCode = (RelativeLayout) rootView;

      id = R.id.tv_Bid_hand;
      TextView tvBidHand = ViewBindings.findChildViewById(rootView, id);
      if (tvBidHand == null) {
        break missingId;
      }

      id = R.id.tv_force_hand;
      TextView tvForceHand = ViewBindings.findChildViewById(rootView, id);
      if (tvForceHand == null) {
        break missingId;
      }

      id = R.id.tv_Oid_hand;
      TextView tvOidHand = ViewBindings.findChildViewById(rootView, id);
      if (tvOidHand == null) {
        break missingId;
      }

      id = R.id.tv_Pid_hand;
      TextView tvPidHand = ViewBindings.findChildViewById(rootView, id);
      if (tvPidHand == null) {
        break missingId;
      }

      id = R.id.tv_Sid_hand;
      TextView tvSidHand = ViewBindings.findChildViewById(rootView, id);
      if (tvSidHand == null) {
        break missingId;
      }

      id = R.id.tv_x_hand;
      TextView tvXHand = ViewBindings.findChildViewById(rootView, id);
      if (tvXHand == null) {
        break missingId;
      }

      id = R.id.tv_y_hand;
      TextView tvYHand = ViewBindings.findChildViewById(rootView, id);
      if (tvYHand == null) {
        break missingId;
      }

      return new ButtomViewDotDataBinding((RelativeLayout) rootView, llShowHandCode, tvBidHand,
          tvForceHand, tvOidHand, tvPidHand, tvSidHand, tvXHand, tvYHand);
    }
    // id still holds the id whose lookup failed; if tv_force_hand were absent, the message would
    // end with :id/tv_force_hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
