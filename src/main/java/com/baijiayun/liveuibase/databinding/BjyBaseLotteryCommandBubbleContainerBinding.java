/*
 * Gives typed access to the lottery command bubble: its bubble container, command text, countdown
 * container and countdown text. Both inflate overloads inflate the layout and call bind. bind
 * resolves the four children in order and either builds the binding or throws, naming the first
 * missing id. The root itself is not looked up. Instead it is exposed twice, through getRoot and
 * through rootContainer, which refer to the same object.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;

/**
 * View binding of bjy_base_lottery_command_bubble_container: commandBubbleContainer, commandTv, commandCountdownContainer, commandCountdownTv.
 */
public final class BjyBaseLotteryCommandBubbleContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, exposed under the root's own id name.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout commandBubbleContainer;

  @NonNull
  public final TextView commandTv;

  @NonNull
  public final LinearLayout commandCountdownContainer;

  @NonNull
  public final TextView commandCountdownTv;

  private BjyBaseLotteryCommandBubbleContainerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout commandBubbleContainer, @NonNull TextView commandTv, @NonNull LinearLayout commandCountdownContainer, @NonNull TextView commandCountdownTv) {
    this.rootView = rootView;
    // The root is taken from rootView rather than looked up, because findChildViewById only
    // searches views below rootView and would never match the root.
    this.rootContainer = rootView;
    this.commandBubbleContainer = commandBubbleContainer;
    this.commandTv = commandTv;
    this.commandCountdownContainer = commandCountdownContainer;
    this.commandCountdownTv = commandCountdownTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLotteryCommandBubbleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLotteryCommandBubbleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; with attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.bjy_base_lottery_command_bubble_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLotteryCommandBubbleContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the last id tried, so the exception after a break names exactly the child that
      // was not found.
      id = R.id.command_bubble_container;
      LinearLayout commandBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (commandBubbleContainer == null) {
        break missingId;
      }

      id = R.id.command_tv;
      TextView commandTv = ViewBindings.findChildViewById(rootView, id);
      if (commandTv == null) {
        break missingId;
      }

      id = R.id.command_countdown_container;
      LinearLayout commandCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (commandCountdownContainer == null) {
        break missingId;
      }

      id = R.id.command_countdown_tv;
      TextView commandCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (commandCountdownTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout. Only
      // the four children are passed, since rootContainer is derived from the root.
      return new BjyBaseLotteryCommandBubbleContainerBinding((ConstraintLayout) rootView, commandBubbleContainer, commandTv, commandCountdownContainer, commandCountdownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
