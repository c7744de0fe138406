/*
 * Binds the views of the fragment_bbs_tiktok layout to typed public fields. Both inflate overloads
 * inflate that layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * each required child by id in a fixed order and builds an instance only when every lookup
 * succeeds. If any lookup fails, it throws a NullPointerException naming the first id it could not
 * find. The fields are final and set once in the private constructor, so an instance never changes
 * which views it points at.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.NoScrollViewPager;
import com.sunfusheng.GlideImageView;

public final class FragmentBbsTiktokBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so the layout's top element
   * must be a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddPostTopic;

  @NonNull
  public final GlideImageView ivIntro1;

  @NonNull
  public final GlideImageView ivIntro2;

  @NonNull
  public final GlideImageView ivIntroQr;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llMineBbsTopic;

  @NonNull
  public final LinearLayout llParentWeb;

  @NonNull
  public final RecyclerView rcBbsTiktokTab;

  @NonNull
  public final RelativeLayout rlIntro2;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final NoScrollViewPager vpBbs;

  private FragmentBbsTiktokBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddPostTopic, @NonNull GlideImageView ivIntro1,
      @NonNull GlideImageView ivIntro2, @NonNull GlideImageView ivIntroQr,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llMineBbsTopic,
      @NonNull LinearLayout llParentWeb, @NonNull RecyclerView rcBbsTiktokTab,
      @NonNull RelativeLayout rlIntro2, @NonNull TextView tvGrade,
      @NonNull NoScrollViewPager vpBbs) {
    this.rootView = rootView;
    this.ivAddPostTopic = ivAddPostTopic;
    this.ivIntro1 = ivIntro1;
    this.ivIntro2 = ivIntro2;
    this.ivIntroQr = ivIntroQr;
    this.llGrade = llGrade;
    this.llMineBbsTopic = llMineBbsTopic;
    this.llParentWeb = llParentWeb;
    this.rcBbsTiktokTab = rcBbsTiktokTab;
    this.rlIntro2 = rlIntro2;
    this.tvGrade = tvGrade;
    this.vpBbs = vpBbs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params derived from a parent
   * container.
   */
  @NonNull
  public static FragmentBbsTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbsTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching is left to the explicit addView below; bind runs on the same root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_bbs_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbsTiktokBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failed lookup, so
    // only the first missing view is reported; the constructor call at the end is reached only
    // when none are null.
    missingId: {
      id = R.id.iv_add_post_topic;
      ImageView ivAddPostTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPostTopic == null) {
        break missingId;
      }

      id = R.id.iv_intro_1;
      GlideImageView ivIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro1 == null) {
        break missingId;
      }

      id = R.id.iv_intro_2;
      GlideImageView ivIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro2 == null) {
        break missingId;
      }

      id = R.id.iv_intro_qr;
      GlideImageView ivIntroQr = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroQr == null) {
        break missingId;
      }

      // Example: if the layout lacks ll_grade, the first four lookups succeed, id becomes
      // R.id.ll_grade, the break skips the rest, and the message ends with that id's resource
      // name.
      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_mine_bbs_topic;
      LinearLayout llMineBbsTopic = ViewBindings.findChildViewById(rootView, id);
      if (llMineBbsTopic == null) {
        break missingId;
      }

      id = R.id.ll_parent_web;
      LinearLayout llParentWeb = ViewBindings.findChildViewById(rootView, id);
      if (llParentWeb == null) {
        break missingId;
      }

      id = R.id.rc_bbs_tiktok_tab;
      RecyclerView rcBbsTiktokTab = ViewBindings.findChildViewById(rootView, id);
      if (rcBbsTiktokTab == null) {
        break missingId;
      }

      id = R.id.rl_intro_2;
      RelativeLayout rlIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIntro2 == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.vp_bbs;
      NoScrollViewPager vpBbs = ViewBindings.findChildViewById(rootView, id);
      if (vpBbs == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is the RelativeLayout at the top of this layout,
      // as returned by inflate.
      return new FragmentBbsTiktokBinding((RelativeLayout) rootView, ivAddPostTopic, ivIntro1,
          ivIntro2, ivIntroQr, llGrade, llMineBbsTopic, llParentWeb, rcBbsTiktokTab, rlIntro2,
          tvGrade, vpBbs);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:type/entry" form so the exception names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
