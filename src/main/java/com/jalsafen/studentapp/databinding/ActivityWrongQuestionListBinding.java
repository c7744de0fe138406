/*
 * Binds the activity_wrong_question_list layout to typed fields. Either inflate overload produces
 * the root view and hands it to bind, which looks up seven child views by ID and passes them with
 * the root to the private constructor. Every field is final and assigned once, so after
 * construction each holds the view found under its ID, and getRoot returns the root LinearLayout.
 * A layout missing any of the seven IDs makes bind throw instead of returning a partly filled
 * binding.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityWrongQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llExportCancel;

  @NonNull
  public final RecyclerView rcWrongQuestionList;

  @NonNull
  public final SmartRefreshLayout smartWrongQuestionList;

  @NonNull
  public final MultipleStatusView statusViewWrongQuestionList;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityWrongQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llExportCancel,
      @NonNull RecyclerView rcWrongQuestionList, @NonNull SmartRefreshLayout smartWrongQuestionList,
      @NonNull MultipleStatusView statusViewWrongQuestionList, @NonNull TextView tvCreate,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llExportCancel = llExportCancel;
    this.rcWrongQuestionList = rcWrongQuestionList;
    this.smartWrongQuestionList = smartWrongQuestionList;
    this.statusViewWrongQuestionList = statusViewWrongQuestionList;
    this.tvCreate = tvCreate;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent, while attaching stays under this method's control; a true
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_wrong_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongQuestionListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it names the view that was not found and
    // the exception can report it.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_export_cancel;
      LinearLayout llExportCancel = ViewBindings.findChildViewById(rootView, id);
      if (llExportCancel == null) {
        break missingId;
      }

      id = R.id.rc_wrong_question_list;
      RecyclerView rcWrongQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rcWrongQuestionList == null) {
        break missingId;
      }

      id = R.id.smart_wrong_question_list;
      SmartRefreshLayout smartWrongQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (smartWrongQuestionList == null) {
        break missingId;
      }

      id = R.id.status_view_wrong_question_list;
      MultipleStatusView statusViewWrongQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewWrongQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException here, after all seven lookups have succeeded.
      return new ActivityWrongQuestionListBinding((LinearLayout) rootView, llBack, llExportCancel,
          rcWrongQuestionList, smartWrongQuestionList, statusViewWrongQuestionList, tvCreate,
          tvTitleContent);
    }
    // Reached only through a break. For example, a missing tv_create is reported as
    // com.jalsafen.studentapp:id/tv_create.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
