/*
 * Gives typed access to the fourteen required children of the
 * R.layout.activity_note_review_check_card view tree, whose root is a LinearLayout. Callers either
 * inflate the layout, which builds the tree and passes its root to bind, or call bind directly on
 * a root they already hold. bind looks up each child by id and stops at the first one that is
 * absent. Otherwise it hands all of them to the private constructor, so every instance has all
 * fields set. The object is read-only after that: the fields are final and getRoot returns the
 * root that was bound.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.stack.StackCardsView;

/**
 * Only the static factories can create an instance, since the constructor is private.
 */
public final class ActivityZenveVelCheckCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A widget from the app's own stack package; bind fails unless a view with R.id.cards exists
   * below the root.
   */
  @NonNull
  public final StackCardsView cards;

  @NonNull
  public final ImageView ivBtnError;

  @NonNull
  public final ImageView ivBtnRight;

  @NonNull
  public final ImageView ivCenterError;

  @NonNull
  public final ImageView ivCenterRight;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBackLast;

  @NonNull
  public final LinearLayout llBtnError;

  @NonNull
  public final LinearLayout llBtnRight;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvBtnError;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvPageCount;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * guarantee comes from bind.
   */
  private ActivityZenveVelCheckCardBinding(@NonNull LinearLayout rootView,
      @NonNull StackCardsView cards, @NonNull ImageView ivBtnError, @NonNull ImageView ivBtnRight,
      @NonNull ImageView ivCenterError, @NonNull ImageView ivCenterRight,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBackLast,
      @NonNull LinearLayout llBtnError, @NonNull LinearLayout llBtnRight,
      @NonNull LinearLayout llMenu, @NonNull TextView tvBtnError, @NonNull TextView tvBtnRight,
      @NonNull TextView tvPageCount, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.cards = cards;
    this.ivBtnError = ivBtnError;
    this.ivBtnRight = ivBtnRight;
    this.ivCenterError = ivCenterError;
    this.ivCenterRight = ivCenterRight;
    this.llBack = llBack;
    this.llBackLast = llBackLast;
    this.llBtnError = llBtnError;
    this.llBtnRight = llBtnRight;
    this.llMenu = llMenu;
    this.tvBtnError = tvBtnError;
    this.tvBtnRight = tvBtnRight;
    this.tvPageCount = tvPageCount;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenveVelCheckCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenveVelCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent is passed
    // only so the root's layout params are built for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_note_review_check_card, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child throws only once the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZenveVelCheckCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the id of the latest lookup, so the error names the first missing child in
    // this order; for example, if cards is found but iv_btn_error is not, the message names
    // iv_btn_error.
    missingId: {
      id = R.id.cards;
      StackCardsView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.iv_btn_error;
      ImageView ivBtnError = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnError == null) {
        break missingId;
      }

      id = R.id.iv_btn_right;
      ImageView ivBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRight == null) {
        break missingId;
      }

      id = R.id.iv_center_error;
      ImageView ivCenterError = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterError == null) {
        break missingId;
      }

      id = R.id.iv_center_right;
      ImageView ivCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterRight == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_back_last;
      LinearLayout llBackLast = ViewBindings.findChildViewById(rootView, id);
      if (llBackLast == null) {
        break missingId;
      }

      id = R.id.ll_btn_error;
      LinearLayout llBtnError = ViewBindings.findChildViewById(rootView, id);
      if (llBtnError == null) {
        break missingId;
      }

      id = R.id.ll_btn_right;
      LinearLayout llBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (llBtnRight == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_btn_error;
      TextView tvBtnError = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnError == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_page_count;
      TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCount == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityZenveVelCheckCardBinding((LinearLayout) rootView, cards, ivBtnError,
          ivBtnRight, ivCenterError, ivCenterRight, llBack, llBackLast, llBtnError, llBtnRight,
          llMenu, tvBtnError, tvBtnRight, tvPageCount, tvTitleContent);
    }
    // Turns the numeric id into its resource name, such as "com.jalsafen.studentapp:id/cards",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
