/*
 * Binds the error layout's three text views to two nullable variables, an ErrorViewModel for the
 * texts and an ErrorFragment for the button actions. inflate always inflates detached and adds the
 * root itself, then bind looks up each required child by id and fails with the name of the first
 * one missing. Both setters end in bindTexts, so the texts appear as soon as a model is present,
 * whichever setter runs first. Content visibility is applied only when both variables are set.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.ascamera.error.ErrorFragment;
import com.baijiayun.liveuibase.ascamera.error.ErrorViewModel;

/**
 * Data binding of uibase_fragment_error: the message and the two buttons show the errorModel's
 * texts (the message hidden when empty, as errorFragment.checkVisibility says); the errorFragment
 * variable wires the buttons to onPositive and onNegative.
 */
public final class UibaseFragmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseErrorMainContainer;

  @NonNull
  public final TextView baseErrorContentTv;

  @NonNull
  public final TextView baseErrorPositiveTv;

  @NonNull
  public final TextView baseErrorNegativeTv;

  @Nullable
  private ErrorViewModel errorModel;

  @Nullable
  private ErrorFragment errorFragment;

  /**
   * The root doubles as baseErrorMainContainer, so the layout's root must be a ConstraintLayout;
   * bind casts it.
   */
  private UibaseFragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseErrorContentTv, @NonNull TextView baseErrorPositiveTv,
      @NonNull TextView baseErrorNegativeTv) {
    super(rootView);
    this.baseErrorMainContainer = rootView;
    this.baseErrorContentTv = baseErrorContentTv;
    this.baseErrorPositiveTv = baseErrorPositiveTv;
    this.baseErrorNegativeTv = baseErrorNegativeTv;
  }

  @Nullable
  public ErrorViewModel getErrorModel() {
    return errorModel;
  }

  public void setErrorModel(@Nullable ErrorViewModel errorModel) {
    this.errorModel = errorModel;
    bindTexts();
  }

  @Nullable
  public ErrorFragment getErrorFragment() {
    return errorFragment;
  }

  /**
   * The listeners capture the fragment passed in, so each call replaces both; null leaves the
   * buttons without click handling.
   */
  public void setErrorFragment(@Nullable ErrorFragment errorFragment) {
    this.errorFragment = errorFragment;
    if (errorFragment == null) {
      baseErrorPositiveTv.setOnClickListener(null);
      baseErrorNegativeTv.setOnClickListener(null);
    } else {
      baseErrorPositiveTv.setOnClickListener(v -> errorFragment.onPositive());
      baseErrorNegativeTv.setOnClickListener(v -> errorFragment.onNegative());
    }
    bindTexts();
  }

  /**
   * Returns without touching any view while no model is set. Visibility is left unchanged when no
   * fragment is set, though the button texts are still written.
   */
  private void bindTexts() {
    if (errorModel == null) {
      return;
    }
    String content = errorModel.getContent();
    baseErrorContentTv.setText(content);
    if (errorFragment != null) {
      baseErrorContentTv.setVisibility(errorFragment.checkVisibility(content));
    }
    baseErrorPositiveTv.setText(errorModel.getPositiveText());
    baseErrorNegativeTv.setText(errorModel.getNegativeText());
  }

  @NonNull
  public static UibaseFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root by hand means bind always receives the layout root
    // rather than the parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.uibase_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaseFragmentErrorBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so breaking out of the labeled block reports exactly
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.base_error_content_tv;
      TextView baseErrorContentTv = ViewBindings.findChildViewById(rootView, id);
      if (baseErrorContentTv == null) {
        break missingId;
      }

      id = R.id.base_error_positive_tv;
      TextView baseErrorPositiveTv = ViewBindings.findChildViewById(rootView, id);
      if (baseErrorPositiveTv == null) {
        break missingId;
      }

      id = R.id.base_error_negative_tv;
      TextView baseErrorNegativeTv = ViewBindings.findChildViewById(rootView, id);
      if (baseErrorNegativeTv == null) {
        break missingId;
      }

      return new UibaseFragmentErrorBinding((ConstraintLayout) rootView, baseErrorContentTv,
          baseErrorPositiveTv, baseErrorNegativeTv);
    }
    // For example, if base_error_positive_tv is absent, the content view has already been found
    // and the exception names the positive view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
