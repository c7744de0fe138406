/*
 * Binds the activity_student_im layout to thirteen typed child views plus its LinearLayout root.
 * The children are an ImageView, six LinearLayouts, a RecyclerView, a SmartRefreshLayout, a
 * MultipleStatusView and three TextViews. The two inflate methods build the tree from the layout
 * resource and hand it to bind. bind resolves every child by id before the private constructor
 * runs, so once a binding exists, each public field refers to a live view in that tree. The root
 * is reached through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityStudentImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llChatMore;

  @NonNull
  public final LinearLayout llParentChatInput;

  @NonNull
  public final LinearLayout llParentChatStudentIm;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView rcStudentIm;

  @NonNull
  public final SmartRefreshLayout smartStudentIm;

  @NonNull
  public final MultipleStatusView statusViewStudentIm;

  @NonNull
  public final TextView tvSendContent;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Only bind calls this, after all thirteen lookups succeed, so no field is ever left null.
   */
  private ActivityStudentImBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleRight,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llChatMore,
      @NonNull LinearLayout llParentChatInput, @NonNull LinearLayout llParentChatStudentIm,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llTitleRight,
      @NonNull RecyclerView rcStudentIm, @NonNull SmartRefreshLayout smartStudentIm,
      @NonNull MultipleStatusView statusViewStudentIm, @NonNull TextView tvSendContent,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleRight = ivTitleRight;
    this.llBack = llBack;
    this.llChatMore = llChatMore;
    this.llParentChatInput = llParentChatInput;
    this.llParentChatStudentIm = llParentChatStudentIm;
    this.llSend = llSend;
    this.llTitleRight = llTitleRight;
    this.rcStudentIm = rcStudentIm;
    this.smartStudentIm = smartStudentIm;
    this.statusViewStudentIm = statusViewStudentIm;
    this.tvSendContent = tvSendContent;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached; the caller attaches it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityStudentImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When qtypeValue is true the new root is added to parent, which must then be non-null, since
   * addView on a null parent throws a NullPointerException. When false, parent only lends layout
   * parameters and the root is returned detached.
   */
  @NonNull
  public static ActivityStudentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.activity_student_im, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentImBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the id looked up last, so when a break leaves this block it names exactly
    // the view that was null; for example, if ll_send is missing, the five lookups before it
    // succeed and id is R.id.ll_send at the break.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first of them
      // is reported, and the next one shows up only after that one is present.
      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_chat_more;
      LinearLayout llChatMore = ViewBindings.findChildViewById(rootView, id);
      if (llChatMore == null) {
        break missingId;
      }

      id = R.id.ll_parent_chat_input;
      LinearLayout llParentChatInput = ViewBindings.findChildViewById(rootView, id);
      if (llParentChatInput == null) {
        break missingId;
      }

      id = R.id.ll_parent_chat_student_im;
      LinearLayout llParentChatStudentIm = ViewBindings.findChildViewById(rootView, id);
      if (llParentChatStudentIm == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.rc_student_im;
      RecyclerView rcStudentIm = ViewBindings.findChildViewById(rootView, id);
      if (rcStudentIm == null) {
        break missingId;
      }

      id = R.id.smart_student_im;
      SmartRefreshLayout smartStudentIm = ViewBindings.findChildViewById(rootView, id);
      if (smartStudentIm == null) {
        break missingId;
      }

      id = R.id.status_view_student_im;
      // The generic lookup returns whatever view has this id; assigning it to MultipleStatusView
      // inserts a cast, so a view of another class fails with a ClassCastException here instead of
      // taking the missing-id path.
      MultipleStatusView statusViewStudentIm = ViewBindings.findChildViewById(rootView, id);
      if (statusViewStudentIm == null) {
        break missingId;
      }

      id = R.id.tv_send_content;
      TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendContent == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null; the cast also requires the
      // inflated root itself to be a LinearLayout.
      return new ActivityStudentImBinding((LinearLayout) rootView, ivTitleRight, llBack, llChatMore,
          llParentChatInput, llParentChatStudentIm, llSend, llTitleRight, rcStudentIm, smartStudentIm,
          statusViewStudentIm, tvSendContent, tvTitleContent, tvTitleRight);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example com.jalsafen.studentapp:id/ll_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
