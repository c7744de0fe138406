/*
 * Collects typed references to the views of the activity_im_tiku_basket layout: an EditText, two
 * LinearLayouts, a title bar bound through CommonTitleBinding, a RecyclerView and a TextView. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks each id in turn and
 * builds an instance only when all six are found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * A view binding class for the layout {@code res/layout/activity_im_tiku_basket.xml}.
 */
public final class ActivityImTikuBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAddQuestion;

  @NonNull
  public final LinearLayout llSave;

  /**
   * This field is a nested binding rather than a view. Its own views are reached through its
   * fields, and the included layout's root is reached through its getRoot.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcBasket;

  @NonNull
  public final TextView tvFinish;

  private ActivityImTikuBasketBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull LinearLayout llAddQuestion, @NonNull LinearLayout llSave,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcBasket,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.llAddQuestion = llAddQuestion;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rcBasket = rcBasket;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImTikuBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImTikuBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the optional addView below is the only place the view joins
    // parent. parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_im_tiku_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImTikuBasketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. For example, if ll_save and rc_basket are
    // both absent, the break at ll_save exits first, and the message names ll_save.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_add_question;
      LinearLayout llAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llAddQuestion == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The title is looked up as a plain View because it is only handed to
      // CommonTitleBinding.bind, which does its own checks.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title's inner lookups run here, so a fault inside the title layout is reported before
      // rc_basket or tv_finish are checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_basket;
      RecyclerView rcBasket = ViewBindings.findChildViewById(rootView, id);
      if (rcBasket == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // llTitle is passed fourth, matching the constructor's parameter order. The three
      // LinearLayout-typed values are told apart only by position.
      return new ActivityImTikuBasketBinding((LinearLayout) rootView, etTitle, llAddQuestion, llSave,
          binding_llTitle, rcBasket, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
