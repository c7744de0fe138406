/*
 * Binds the layout activity_course_review_card_vp, which holds a NoScrollViewPager of cards, an
 * included title bar of the CommonTitle2 kind, and several LinearLayout containers with an icon
 * and a label. inflate builds the tree and passes it to bind. bind resolves eight ids in order,
 * binds the included title through CommonTitle2Binding, and constructs the object only when all
 * are present. A missing id raises a NullPointerException carrying its resource name.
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

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.NoScrollViewPager;

public final class ActivityDalnoLioVpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivICanIcon;

  @NonNull
  public final LinearLayout llICan;

  @NonNull
  public final LinearLayout llParentGif;

  @NonNull
  public final LinearLayout llSeeCourse;

  @NonNull
  public final LinearLayout llSwitchSkip;

  /**
   * A binding of the included title layout, not the include's View, so its children are reachable
   * as fields.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final TextView tvICan;

  @NonNull
  public final NoScrollViewPager vpCard;

  private ActivityDalnoLioVpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivICanIcon, @NonNull LinearLayout llICan,
      @NonNull LinearLayout llParentGif, @NonNull LinearLayout llSeeCourse,
      @NonNull LinearLayout llSwitchSkip, @NonNull CommonTitle2Binding llTitle,
      @NonNull TextView tvICan, @NonNull NoScrollViewPager vpCard) {
    this.rootView = rootView;
    this.ivICanIcon = ivICanIcon;
    this.llICan = llICan;
    this.llParentGif = llParentGif;
    this.llSeeCourse = llSeeCourse;
    this.llSwitchSkip = llSwitchSkip;
    this.llTitle = llTitle;
    this.tvICan = tvICan;
    this.vpCard = vpCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDalnoLioVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is unattached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalnoLioVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name. Any layout this class inflates must contain
    // every id checked in bind.
    View root = inflater.inflate(R.layout.activity_course_review_card_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDalnoLioVpBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception can name whichever id was absent.
    int id;
    missingId: {
      id = R.id.iv_i_can_icon;
      ImageView ivICanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivICanIcon == null) {
        break missingId;
      }

      id = R.id.ll_i_can;
      LinearLayout llICan = ViewBindings.findChildViewById(rootView, id);
      if (llICan == null) {
        break missingId;
      }

      id = R.id.ll_parent_gif;
      LinearLayout llParentGif = ViewBindings.findChildViewById(rootView, id);
      if (llParentGif == null) {
        break missingId;
      }

      id = R.id.ll_see_course;
      LinearLayout llSeeCourse = ViewBindings.findChildViewById(rootView, id);
      if (llSeeCourse == null) {
        break missingId;
      }

      id = R.id.ll_switch_skip;
      LinearLayout llSwitchSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchSkip == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Binding the include here lets an id missing inside it throw from CommonTitle2Binding.bind
      // before tv_i_can and vp_card are looked up.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.tv_i_can;
      TextView tvICan = ViewBindings.findChildViewById(rootView, id);
      if (tvICan == null) {
        break missingId;
      }

      id = R.id.vp_card;
      NoScrollViewPager vpCard = ViewBindings.findChildViewById(rootView, id);
      if (vpCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityDalnoLioVpBinding((RelativeLayout) rootView, ivICanIcon, llICan,
          llParentGif, llSeeCourse, llSwitchSkip, binding_llTitle, tvICan, vpCard);
    }
    // Reached only when a break left the block; no binding is returned in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
