/*
 * Collects the views of the inflated fragment_bbs tree into twenty-two public final fields plus a
 * private root. A caller gets an instance from inflate, which builds the tree and passes it on, or
 * from bind with a tree it already has. bind looks up each id in turn under the root and stops at
 * the first one that is missing. Because of that, a constructed binding always holds every view.
 * It never wires the views together, so tab, pager and image setup stay with the caller.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.NoScrollViewPager;
import com.sunfusheng.GlideImageView;

/**
 * Binds fragment_bbs: the forum home tab with its tab rows, the intro pictures and the topic
 * pages. ivIntro1 and rlIntro2 sit in a LinearLayout and ivIntroQr in rlIntro2, as the fragment
 * sets their LinearLayout/RelativeLayout params.
 */
public final class FragmentBbsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout. That is valid only because bind casts the root to
   * this type before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The intro images are GlideImageView widgets from the sunfusheng library. bind only finds them
   * and loads no pictures.
   */
  @NonNull
  public final GlideImageView ivIntro1;

  @NonNull
  public final GlideImageView ivIntro2;

  @NonNull
  public final GlideImageView ivIntroQr;

  @NonNull
  public final ImageView ivTabHot;

  @NonNull
  public final ImageView ivTabNew;

  @NonNull
  public final ImageView ivTabRecommend;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBbsRank;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llMineBbsTopic;

  @NonNull
  public final LinearLayout llParentWeb;

  @NonNull
  public final LinearLayout llPublishQuestion;

  @NonNull
  public final RelativeLayout rlIntro2;

  /**
   * Each of the three tab rows (hot, new, recommend) is split into a RelativeLayout, an ImageView
   * and a TextView. All three are looked up separately, so changing one row's layout means
   * updating three ids.
   */
  @NonNull
  public final RelativeLayout rlTabHot;

  @NonNull
  public final RelativeLayout rlTabNew;

  @NonNull
  public final RelativeLayout rlTabRecommend;

  /**
   * bind does not link this SlidingTabLayout to vpBbs. The caller must connect them once the pager
   * has an adapter, or the tabs show nothing.
   */
  @NonNull
  public final SlidingTabLayout tabBbs;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  @NonNull
  public final TextView tvTabRecommend;

  /**
   * The declared type is the app's NoScrollViewPager, so the layout must declare that class at
   * vp_bbs. A plain ViewPager there makes bind throw ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpBbs;

  /**
   * The constructor is only reachable through bind and takes twenty-three positional arguments.
   * Their order must match the field order here, since several share a type and a mix-up would
   * still compile.
   */
  private FragmentBbsBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivIntro1,
      @NonNull GlideImageView ivIntro2, @NonNull GlideImageView ivIntroQr,
      @NonNull ImageView ivTabHot, @NonNull ImageView ivTabNew, @NonNull ImageView ivTabRecommend,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBbsRank, @NonNull LinearLayout llGrade,
      @NonNull LinearLayout llMineBbsTopic, @NonNull LinearLayout llParentWeb,
      @NonNull LinearLayout llPublishQuestion, @NonNull RelativeLayout rlIntro2,
      @NonNull RelativeLayout rlTabHot, @NonNull RelativeLayout rlTabNew,
      @NonNull RelativeLayout rlTabRecommend, @NonNull SlidingTabLayout tabBbs,
      @NonNull TextView tvGrade, @NonNull TextView tvTabHot, @NonNull TextView tvTabNew,
      @NonNull TextView tvTabRecommend, @NonNull NoScrollViewPager vpBbs) {
    this.rootView = rootView;
    this.ivIntro1 = ivIntro1;
    this.ivIntro2 = ivIntro2;
    this.ivIntroQr = ivIntroQr;
    this.ivTabHot = ivTabHot;
    this.ivTabNew = ivTabNew;
    this.ivTabRecommend = ivTabRecommend;
    this.llBack = llBack;
    this.llBbsRank = llBbsRank;
    this.llGrade = llGrade;
    this.llMineBbsTopic = llMineBbsTopic;
    this.llParentWeb = llParentWeb;
    this.llPublishQuestion = llPublishQuestion;
    this.rlIntro2 = rlIntro2;
    this.rlTabHot = rlTabHot;
    this.rlTabNew = rlTabNew;
    this.rlTabRecommend = rlTabRecommend;
    this.tabBbs = tabBbs;
    this.tvGrade = tvGrade;
    this.tvTabHot = tvTabHot;
    this.tvTabNew = tvTabNew;
    this.tvTabRecommend = tvTabRecommend;
    this.vpBbs = vpBbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root carries no layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive the root's layout params. The boolean passed is
    // false, so the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_bbs, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if the caller asks to attach but passes a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break happens it still holds the id that failed.
    int id;
    // Any null lookup breaks out of this block to the exception, so a partially filled binding is
    // never returned.
    missingId: {
      id = R.id.iv_intro1;
      // Ids such as ll_back also exist in other layouts. The search is scoped to rootView, so it
      // can only find views of this tree.
      GlideImageView ivIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro1 == null) {
        break missingId;
      }

      id = R.id.iv_intro2;
      GlideImageView ivIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro2 == null) {
        break missingId;
      }

      id = R.id.iv_intro_qr;
      GlideImageView ivIntroQr = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroQr == null) {
        break missingId;
      }

      id = R.id.iv_tab_hot;
      ImageView ivTabHot = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHot == null) {
        break missingId;
      }

      id = R.id.iv_tab_new;
      ImageView ivTabNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTabNew == null) {
        break missingId;
      }

      id = R.id.iv_tab_recommend;
      ImageView ivTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRecommend == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bbs_rank;
      LinearLayout llBbsRank = ViewBindings.findChildViewById(rootView, id);
      if (llBbsRank == null) {
        break missingId;
      }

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

      id = R.id.ll_publish_question;
      LinearLayout llPublishQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llPublishQuestion == null) {
        break missingId;
      }

      id = R.id.rl_intro2;
      RelativeLayout rlIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIntro2 == null) {
        break missingId;
      }

      id = R.id.rl_tab_hot;
      RelativeLayout rlTabHot = ViewBindings.findChildViewById(rootView, id);
      if (rlTabHot == null) {
        break missingId;
      }

      id = R.id.rl_tab_new;
      RelativeLayout rlTabNew = ViewBindings.findChildViewById(rootView, id);
      if (rlTabNew == null) {
        break missingId;
      }

      id = R.id.rl_tab_recommend;
      RelativeLayout rlTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlTabRecommend == null) {
        break missingId;
      }

      id = R.id.tab_bbs;
      SlidingTabLayout tabBbs = ViewBindings.findChildViewById(rootView, id);
      if (tabBbs == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_tab_hot;
      TextView tvTabHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tv_tab_new;
      TextView tvTabNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNew == null) {
        break missingId;
      }

      id = R.id.tv_tab_recommend;
      TextView tvTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRecommend == null) {
        break missingId;
      }

      id = R.id.vp_bbs;
      NoScrollViewPager vpBbs = ViewBindings.findChildViewById(rootView, id);
      if (vpBbs == null) {
        break missingId;
      }

      // This is reached only after all twenty-two lookups are non-null. The root cast fails with
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentBbsBinding((LinearLayout) rootView, ivIntro1, ivIntro2, ivIntroQr,
          ivTabHot, ivTabNew, ivTabRecommend, llBack, llBbsRank, llGrade, llMineBbsTopic,
          llParentWeb, llPublishQuestion, rlIntro2, rlTabHot, rlTabNew, rlTabRecommend, tabBbs,
          tvGrade, tvTabHot, tvTabNew, tvTabRecommend, vpBbs);
    }
    // The resource name, for example package:id/iv_intro1, replaces the bare integer so a failure
    // points to the missing view. Only the first missing one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
