/*
 * Gives typed access to the views of the fragment_learn_tools layout: a RelativeLayout root and
 * twenty-one required children, including guidelines, a Space, a refresh container and one plain
 * View. Callers either inflate the layout, which creates the tree and passes its root to bind, or
 * call bind on a tree inflated elsewhere. bind looks up each child by id in field order. It
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find, so a partly bound instance never exists.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class FragmentLearnToolsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to RelativeLayout, so binding a tree with any
   * other top-level type throws ClassCastException after all twenty-one lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The guidelines are ordinary children of the tree here. They are resolved by id like the other
   * views, and a missing one makes bind fail the same way.
   */
  @NonNull
  public final Guideline glDidiBtnBottom;

  @NonNull
  public final Guideline glDidiBtnLeft;

  @NonNull
  public final Guideline glDidiBtnRight;

  @NonNull
  public final Guideline glDidiBtnTop;

  @NonNull
  public final Guideline glDidiOnline;

  @NonNull
  public final ImageView ivDidiArrow;

  @NonNull
  public final ImageView ivDidiBg;

  @NonNull
  public final ImageView ivDidiTitle;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final LinearLayout llBtnDidi;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llNoteTx;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final ConstraintLayout rlDidi;

  @NonNull
  public final SmartRefreshLayout smartLearnTools;

  @NonNull
  public final TextView tvDidiBtn;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final Space vColumnGap;

  /**
   * Typed as plain View, so a widget of any class carrying id v_online_dot satisfies its lookup.
   */
  @NonNull
  public final View vOnlineDot;

  private FragmentLearnToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline glDidiBtnBottom, @NonNull Guideline glDidiBtnLeft,
      @NonNull Guideline glDidiBtnRight, @NonNull Guideline glDidiBtnTop,
      @NonNull Guideline glDidiOnline, @NonNull ImageView ivDidiArrow, @NonNull ImageView ivDidiBg,
      @NonNull ImageView ivDidiTitle, @NonNull ImageView ivNote, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTx, @NonNull LinearLayout llBtnDidi,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llNoteTx,
      @NonNull LinearLayout llOnline, @NonNull ConstraintLayout rlDidi,
      @NonNull SmartRefreshLayout smartLearnTools, @NonNull TextView tvDidiBtn,
      @NonNull TextView tvOnlineCount, @NonNull Space vColumnGap, @NonNull View vOnlineDot) {
    this.rootView = rootView;
    this.glDidiBtnBottom = glDidiBtnBottom;
    this.glDidiBtnLeft = glDidiBtnLeft;
    this.glDidiBtnRight = glDidiBtnRight;
    this.glDidiBtnTop = glDidiBtnTop;
    this.glDidiOnline = glDidiOnline;
    this.ivDidiArrow = ivDidiArrow;
    this.ivDidiBg = ivDidiBg;
    this.ivDidiTitle = ivDidiTitle;
    this.ivNote = ivNote;
    this.ivTopBg = ivTopBg;
    this.ivTx = ivTx;
    this.llBtnDidi = llBtnDidi;
    this.llContent = llContent;
    this.llNoteTx = llNoteTx;
    this.llOnline = llOnline;
    this.rlDidi = rlDidi;
    this.smartLearnTools = smartLearnTools;
    this.tvDidiBtn = tvDidiBtn;
    this.tvOnlineCount = tvOnlineCount;
    this.vColumnGap = vColumnGap;
    this.vOnlineDot = vOnlineDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout parameters generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because attaching there would make
    // inflate return the parent rather than this layout's root. The root is added manually
    // instead. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_learn_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break jumps past this block with id still set to the lookup that returned null. The
    // constructor call at the end runs only when every lookup found its view.
    missingId: {
      id = R.id.gl_didi_btn_bottom;
      Guideline glDidiBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (glDidiBtnBottom == null) {
        break missingId;
      }

      id = R.id.gl_didi_btn_left;
      Guideline glDidiBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (glDidiBtnLeft == null) {
        break missingId;
      }

      id = R.id.gl_didi_btn_right;
      Guideline glDidiBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (glDidiBtnRight == null) {
        break missingId;
      }

      id = R.id.gl_didi_btn_top;
      Guideline glDidiBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (glDidiBtnTop == null) {
        break missingId;
      }

      id = R.id.gl_didi_online;
      Guideline glDidiOnline = ViewBindings.findChildViewById(rootView, id);
      if (glDidiOnline == null) {
        break missingId;
      }

      id = R.id.iv_didi_arrow;
      ImageView ivDidiArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDidiArrow == null) {
        break missingId;
      }

      id = R.id.iv_didi_bg;
      ImageView ivDidiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDidiBg == null) {
        break missingId;
      }

      id = R.id.iv_didi_title;
      ImageView ivDidiTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDidiTitle == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_tx;
      ImageView ivTx = ViewBindings.findChildViewById(rootView, id);
      if (ivTx == null) {
        break missingId;
      }

      id = R.id.ll_btn_didi;
      LinearLayout llBtnDidi = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDidi == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The lookup is generic over the receiving type. A view with this id that exists but is not
      // a ConstraintLayout fails with ClassCastException here, rather than producing null and the
      // missing-view message.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_note_tx;
      LinearLayout llNoteTx = ViewBindings.findChildViewById(rootView, id);
      if (llNoteTx == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.rl_didi;
      ConstraintLayout rlDidi = ViewBindings.findChildViewById(rootView, id);
      if (rlDidi == null) {
        break missingId;
      }

      id = R.id.smart_learn_tools;
      SmartRefreshLayout smartLearnTools = ViewBindings.findChildViewById(rootView, id);
      if (smartLearnTools == null) {
        break missingId;
      }

      id = R.id.tv_didi_btn;
      TextView tvDidiBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDidiBtn == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.v_column_gap;
      // A Space is a bound view like any other, so removing it from the layout breaks binding even
      // though it only takes up room.
      Space vColumnGap = ViewBindings.findChildViewById(rootView, id);
      if (vColumnGap == null) {
        break missingId;
      }

      id = R.id.v_online_dot;
      View vOnlineDot = ViewBindings.findChildViewById(rootView, id);
      if (vOnlineDot == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Swapping two of the
      // same type, such as the four button guidelines, would still compile but attach each field
      // to the wrong view.
      return new FragmentLearnToolsBinding((RelativeLayout) rootView, glDidiBtnBottom, glDidiBtnLeft,
          glDidiBtnRight, glDidiBtnTop, glDidiOnline, ivDidiArrow, ivDidiBg, ivDidiTitle, ivNote,
          ivTopBg, ivTx, llBtnDidi, llContent, llNoteTx, llOnline, rlDidi, smartLearnTools,
          tvDidiBtn, tvOnlineCount, vColumnGap, vOnlineDot);
    }
    // Converts the numeric id into its full resource name for the message. For example, if only
    // tv_online_count were absent, the eighteen earlier lookups passed, id holds
    // R.id.tv_online_count, and the exception names that entry while later views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
