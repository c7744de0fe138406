/*
 * Wraps a LinearLayout root with two LinearLayout children and one RelativeLayout child, resolved
 * by ID in bind. Every inflate path goes through bind, so all three fields are non-null once the
 * constructor runs. A child that cannot be found makes bind throw NullPointerException naming that
 * child's resource.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
public final class PopWrongQuestionDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlParentContent;

  private PopWrongQuestionDealBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llEdit, @NonNull RelativeLayout rlParentContent) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.rlParentContent = rlParentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWrongQuestionDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWrongQuestionDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without attaching; attaching
    // happens below only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_wrong_question_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWrongQuestionDealBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run ll_del, ll_edit, then rl_parent_content; with ll_edit and rl_parent_content both
    // absent, the message names ll_edit.
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      // The generic lookup casts to the declared type on assignment, so a view with this ID that
      // is not a RelativeLayout throws ClassCastException here rather than breaking out.
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      return new PopWrongQuestionDealBinding((LinearLayout) rootView, llDel, llEdit, rlParentContent
          );
    }
    // The message carries the full resource name of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
