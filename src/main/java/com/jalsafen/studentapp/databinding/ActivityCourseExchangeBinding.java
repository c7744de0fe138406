/*
 * Binds the course exchange layout to typed fields: an EditText, a top background image, three
 * LinearLayout rows and the tvExchange TextView. inflate builds the tree under a RelativeLayout
 * root and hands it to bind. bind checks the six children in order and constructs the holder only
 * when every one is present. Calling bind directly on an existing tree goes through the same
 * checks and the same exception.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityCourseExchangeBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot as a RelativeLayout; the six public fields are
   * final and never null once constructed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etExchangeNum;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClearInput;

  @NonNull
  public final LinearLayout llParentInput;

  @NonNull
  public final TextView tvExchange;

  /**
   * Reached only from bind, which has already confirmed each argument is non-null.
   */
  private ActivityCourseExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etExchangeNum, @NonNull ImageView ivTopBg, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llClearInput, @NonNull LinearLayout llParentInput,
      @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.etExchangeNum = etExchangeNum;
    this.ivTopBg = ivTopBg;
    this.llBack = llBack;
    this.llClearInput = llClearInput;
    this.llParentInput = llParentInput;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater derive layout params without attaching;
    // attachment is done manually below.
    View root = inflater.inflate(R.layout.activity_course_exchange, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching is
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseExchangeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // On the first failed lookup the break leaves id set to that view's id; et_exchange_num is
    // checked first and tv_exchange last.
    missingId: {
      id = R.id.et_exchange_num;
      EditText etExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeNum == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_clear_input;
      LinearLayout llClearInput = ViewBindings.findChildViewById(rootView, id);
      if (llClearInput == null) {
        break missingId;
      }

      id = R.id.ll_parent_input;
      LinearLayout llParentInput = ViewBindings.findChildViewById(rootView, id);
      if (llParentInput == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise the cast throws after all
      // lookups succeed.
      return new ActivityCourseExchangeBinding((RelativeLayout) rootView, etExchangeNum, ivTopBg,
          llBack, llClearInput, llParentInput, tvExchange);
    }
    // The resource name turns the failing id into a readable label for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
