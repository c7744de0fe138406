/*
 * Binds the pad error layout's root container, two buttons and tech text to typed fields. It also
 * holds two variables, an error model and a fragment. bind checks the four ids in order and builds
 * the binding, or throws on the first missing one. Only setErrorFragment acts on views: it
 * installs or clears the click listeners on the two buttons, so it must be called after binding
 * for them to respond.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.error.ErrorFragmentModel;
import com.baijiayun.liveuibase.error.ErrorPadFragment;

/**
 * Data binding of fragment_pad_error: the error dialog's container, its two buttons and the
 * tech-contact text. The errorFragment variable wires the buttons: negative to onBack, positive to
 * retry.
 */
public final class FragmentPadErrorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout liveCommonDialogRootContainer;

  @NonNull
  public final TextView liveBaseDialogNegative;

  @NonNull
  public final TextView liveBaseDialogPositiveRed;

  @NonNull
  public final TextView liveBaseDialogTech;

  /**
   * Only stored and returned here; no view in this binding reads it.
   */
  @Nullable
  private ErrorFragmentModel errorModel;

  @Nullable
  private ErrorPadFragment errorFragment;

  private FragmentPadErrorBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout liveCommonDialogRootContainer, @NonNull TextView liveBaseDialogNegative,
      @NonNull TextView liveBaseDialogPositiveRed, @NonNull TextView liveBaseDialogTech) {
    super(rootView);
    this.liveCommonDialogRootContainer = liveCommonDialogRootContainer;
    this.liveBaseDialogNegative = liveBaseDialogNegative;
    this.liveBaseDialogPositiveRed = liveBaseDialogPositiveRed;
    this.liveBaseDialogTech = liveBaseDialogTech;
  }

  @Nullable
  public ErrorFragmentModel getErrorModel() {
    return errorModel;
  }

  /**
   * This only records the model; no text or visibility changes as a result.
   */
  public void setErrorModel(@Nullable ErrorFragmentModel errorModel) {
    this.errorModel = errorModel;
  }

  @Nullable
  public ErrorPadFragment getErrorFragment() {
    return errorFragment;
  }

  /**
   * Each call replaces the previous listeners, since a view holds one click listener at a time.
   * The tech text view never gets a listener here.
   */
  public void setErrorFragment(@Nullable ErrorPadFragment errorFragment) {
    this.errorFragment = errorFragment;
    // A null fragment removes both listeners, so the buttons stop reacting instead of keeping
    // calls to an earlier fragment.
    if (errorFragment == null) {
      liveBaseDialogNegative.setOnClickListener(null);
      liveBaseDialogPositiveRed.setOnClickListener(null);
    } else {
      // The lambdas capture the argument itself, so each click calls into the fragment passed in
      // this call.
      liveBaseDialogNegative.setOnClickListener(v -> errorFragment.onBack());
      liveBaseDialogPositiveRed.setOnClickListener(v -> errorFragment.retry());
    }
  }

  @NonNull
  public static FragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No single-argument inflate exists here; callers always give parent and attachToParent, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pad_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadErrorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's id for the message
    // below.
    missingId: {
      id = R.id.live_common_dialog_root_container;
      RelativeLayout liveCommonDialogRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveCommonDialogRootContainer == null) {
        break missingId;
      }

      id = R.id.live_base_dialog_negative;
      TextView liveBaseDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (liveBaseDialogNegative == null) {
        break missingId;
      }

      id = R.id.live_base_dialog_positive_red;
      TextView liveBaseDialogPositiveRed = ViewBindings.findChildViewById(rootView, id);
      if (liveBaseDialogPositiveRed == null) {
        break missingId;
      }

      id = R.id.live_base_dialog_tech;
      TextView liveBaseDialogTech = ViewBindings.findChildViewById(rootView, id);
      if (liveBaseDialogTech == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException. The root goes to
      // the superclass, and the four children go to the fields.
      return new FragmentPadErrorBinding((FrameLayout) rootView, liveCommonDialogRootContainer,
          liveBaseDialogNegative, liveBaseDialogPositiveRed, liveBaseDialogTech);
    }
    // The failing id is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
