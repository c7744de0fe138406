/*
 * Binds the dialog_customer_service_select layout. inflate creates the views and passes the root
 * to bind, which finds the btn_right and tv_title TextViews and the rc_sel_grade RecyclerView and
 * stores them with the root in final fields. No adapter or layout manager is set on rcSelGrade
 * here, so the caller must configure it after binding.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogCustomerServiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final RecyclerView rcSelGrade;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomerServiceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRight, @NonNull RecyclerView rcSelGrade, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.rcSelGrade = rcSelGrade;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done by hand below, so
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_customer_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves id at the view just searched, so the message names the first
    // missing view in the order btn_right, rc_sel_grade, tv_title.
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.rc_sel_grade;
      RecyclerView rcSelGrade = ViewBindings.findChildViewById(rootView, id);
      if (rcSelGrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogCustomerServiceSelectBinding((LinearLayout) rootView, btnRight, rcSelGrade,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
