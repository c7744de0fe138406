/*
 * Wraps the activity_tiku_basket layout in an object whose final fields point at its EditText, two
 * LinearLayouts, RecyclerView, TextView and a nested CommonTitleBinding for the title. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id in a fixed order and constructs the binding only when every lookup succeeds. The
 * instance is read-only after that: callers use the public fields and take the root from getRoot.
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

public final class ActivityTikuBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAddQuestion;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Holds the title's binding rather than a view, so the title's own children are reached through
   * that object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcBasket;

  @NonNull
  public final TextView tvFinish;

  private ActivityTikuBasketBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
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
  public static ActivityTikuBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // while bind needs the layout root; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_tiku_basket, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuBasketBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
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
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTikuBasketBinding((LinearLayout) rootView, etTitle, llAddQuestion, llSave,
          binding_llTitle, rcBasket, tvFinish);
    }
    // Example: if only rc_basket is absent, the message ends with the full resource name in
    // package:type/entry form, such as com.jalsafen.studentapp:id/rc_basket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
