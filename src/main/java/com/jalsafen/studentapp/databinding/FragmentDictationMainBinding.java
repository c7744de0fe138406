/*
 * Gives typed access to the eighteen child views of the fragment_dictation_main layout: five
 * ImageViews, five LinearLayouts, five RelativeLayouts, two TextViews and a ViewPager, all under a
 * LinearLayout root. The static inflate methods build the tree and route its root through bind.
 * bind resolves the ids in a fixed order and constructs the binding only when every one exists;
 * otherwise it throws with the first missing id. The public fields are final and set once in the
 * private constructor, so callers read them freely after construction.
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
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.R;

public final class FragmentDictationMainBinding implements ViewBinding {
  /**
   * Root received by bind after a LinearLayout cast; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconTxCjrw;

  @NonNull
  public final ImageView ivIconTxSzb;

  @NonNull
  public final ImageView ivIconTxTj;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final LinearLayout llHomeFilterParent;

  @NonNull
  public final LinearLayout llParentEnter;

  @NonNull
  public final LinearLayout llParentSzbText;

  @NonNull
  public final LinearLayout llParentTjText;

  @NonNull
  public final LinearLayout llTxCjrw;

  @NonNull
  public final RelativeLayout rlScrollFlags;

  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final RelativeLayout rlTxSzb;

  @NonNull
  public final RelativeLayout rlTxTj;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * The view under viewpager_dictation is cast to the androidx ViewPager when bind assigns it, so
   * a different view class at that id throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewpagerDictation;

  /**
   * The constructor is private, so instances only come from bind after all eighteen lookups
   * succeed.
   */
  private FragmentDictationMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconTxCjrw, @NonNull ImageView ivIconTxSzb, @NonNull ImageView ivIconTxTj,
      @NonNull ImageView ivLine1, @NonNull ImageView ivLine2, @NonNull LinearLayout llHomeFilterParent,
      @NonNull LinearLayout llParentEnter, @NonNull LinearLayout llParentSzbText,
      @NonNull LinearLayout llParentTjText, @NonNull LinearLayout llTxCjrw,
      @NonNull RelativeLayout rlScrollFlags, @NonNull RelativeLayout rlTab1,
      @NonNull RelativeLayout rlTab2, @NonNull RelativeLayout rlTxSzb, @NonNull RelativeLayout rlTxTj,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull ViewPager viewpagerDictation) {
    this.rootView = rootView;
    this.ivIconTxCjrw = ivIconTxCjrw;
    this.ivIconTxSzb = ivIconTxSzb;
    this.ivIconTxTj = ivIconTxTj;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.llHomeFilterParent = llHomeFilterParent;
    this.llParentEnter = llParentEnter;
    this.llParentSzbText = llParentSzbText;
    this.llParentTjText = llParentTjText;
    this.llTxCjrw = llTxCjrw;
    this.rlScrollFlags = rlScrollFlags;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTxSzb = rlTxSzb;
    this.rlTxTj = rlTxTj;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewpagerDictation = viewpagerDictation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the layout's top view and not parent. Passing parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dictation_main, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView, so callers passing
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictationMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id the exception names when several are absent;
      // iv_icon_tx_cjrw is checked first.
      id = R.id.iv_icon_tx_cjrw;
      ImageView ivIconTxCjrw = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTxCjrw == null) {
        break missingId;
      }

      id = R.id.iv_icon_tx_szb;
      ImageView ivIconTxSzb = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTxSzb == null) {
        break missingId;
      }

      id = R.id.iv_icon_tx_tj;
      ImageView ivIconTxTj = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTxTj == null) {
        break missingId;
      }

      id = R.id.iv_line_1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_line_2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.ll_home_filter_parent;
      LinearLayout llHomeFilterParent = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFilterParent == null) {
        break missingId;
      }

      id = R.id.ll_parent_enter;
      LinearLayout llParentEnter = ViewBindings.findChildViewById(rootView, id);
      if (llParentEnter == null) {
        break missingId;
      }

      id = R.id.ll_parent_szb_text;
      LinearLayout llParentSzbText = ViewBindings.findChildViewById(rootView, id);
      if (llParentSzbText == null) {
        break missingId;
      }

      id = R.id.ll_parent_tj_text;
      LinearLayout llParentTjText = ViewBindings.findChildViewById(rootView, id);
      if (llParentTjText == null) {
        break missingId;
      }

      id = R.id.ll_tx_cjrw;
      LinearLayout llTxCjrw = ViewBindings.findChildViewById(rootView, id);
      if (llTxCjrw == null) {
        break missingId;
      }

      // The id keeps the mixed-case name rl_scrollFlags as declared in R, and a rename in the
      // layout has to match this reference.
      id = R.id.rl_scrollFlags;
      RelativeLayout rlScrollFlags = ViewBindings.findChildViewById(rootView, id);
      if (rlScrollFlags == null) {
        break missingId;
      }

      id = R.id.rl_tab_1;
      RelativeLayout rlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rl_tab_2;
      RelativeLayout rlTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rl_tx_szb;
      RelativeLayout rlTxSzb = ViewBindings.findChildViewById(rootView, id);
      if (rlTxSzb == null) {
        break missingId;
      }

      id = R.id.rl_tx_tj;
      RelativeLayout rlTxTj = ViewBindings.findChildViewById(rootView, id);
      if (rlTxTj == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.viewpager_dictation;
      // Last lookup. If it fails, id stays R.id.viewpager_dictation for the error message.
      ViewPager viewpagerDictation = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDictation == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups return views. The LinearLayout cast can still throw
      // if the root is of another type.
      return new FragmentDictationMainBinding((LinearLayout) rootView, ivIconTxCjrw, ivIconTxSzb,
          ivIconTxTj, ivLine1, ivLine2, llHomeFilterParent, llParentEnter, llParentSzbText,
          llParentTjText, llTxCjrw, rlScrollFlags, rlTab1, rlTab2, rlTxSzb, rlTxTj, tvTab1, tvTab2,
          viewpagerDictation);
    }
    // Worked case: if iv_icon_tx_cjrw through iv_line_1 exist but iv_line_2 does not, the loop
    // breaks with id set to R.id.iv_line_2, and the message names id/iv_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name tells which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
