/*
 * Binds the activity_mine_bbs layout to typed fields for its thirteen required child views: an
 * image view, several LinearLayouts and TextViews, a SlidingTabLayout and a ViewPager. inflate
 * builds the tree and passes its root to bind, which looks up each child by ID in a fixed order.
 * It returns a binding only when all thirteen are found and otherwise throws with the first
 * missing ID. Fields are final and set once in the private constructor, and getRoot exposes the
 * top-level LinearLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ActivityMineBbsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * GlideImageView comes from an image-loading library and is used here only as a view found by
   * its ID.
   */
  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * The tab layout and the ViewPager are bound as separate fields, and nothing in this class links
   * them together.
   */
  @NonNull
  public final SlidingTabLayout tabBbs;

  @NonNull
  public final TextView tvFanCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGetLikeCount;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager vpMineBbs;

  private ActivityMineBbsBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivAvatar,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llUserInfo, @NonNull SlidingTabLayout tabBbs, @NonNull TextView tvFanCount,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowCount, @NonNull TextView tvGetLikeCount,
      @NonNull TextView tvTitleContent, @NonNull TextView tvUserName, @NonNull ViewPager vpMineBbs) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llBack = llBack;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llUserInfo = llUserInfo;
    this.tabBbs = tabBbs;
    this.tvFanCount = tvFanCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvGetLikeCount = tvGetLikeCount;
    this.tvTitleContent = tvTitleContent;
    this.tvUserName = tvUserName;
    this.vpMineBbs = vpMineBbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind still receives the inflated root, not the
    // parent. When attachToParent is true, the view is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_mine_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBbsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then breaks out on null. After a break, id
    // therefore holds the first missing ID in lookup order: if both ll_back and tv_fan_count are
    // absent, the message names ll_back, because it is checked earlier.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches below rootView and returns null when no view has the ID. A view
      // of another class with the same ID would instead fail the assignment with
      // ClassCastException.
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tab_bbs;
      SlidingTabLayout tabBbs = ViewBindings.findChildViewById(rootView, id);
      if (tabBbs == null) {
        break missingId;
      }

      id = R.id.tv_fan_count;
      TextView tvFanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFanCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_get_like_count;
      TextView tvGetLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vp_mine_bbs;
      ViewPager vpMineBbs = ViewBindings.findChildViewById(rootView, id);
      if (vpMineBbs == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null. The cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityMineBbsBinding((LinearLayout) rootView, ivAvatar, llBack, llFans, llFollow,
          llUserInfo, tabBbs, tvFanCount, tvFollow, tvFollowCount, tvGetLikeCount, tvTitleContent,
          tvUserName, vpMineBbs);
    }
    // getResourceName turns the int ID back into a "package:id/name" string, such as
    // "com.jalsafen.studentapp:id/iv_avatar", so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
