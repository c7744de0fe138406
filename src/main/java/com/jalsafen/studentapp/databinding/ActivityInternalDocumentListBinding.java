/*
 * Maps the activity_internal_document_list layout onto typed, final view references: a title bar,
 * a RecyclerView, a SmartRefreshLayout and a MultipleStatusView. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order and throws on the first absent
 * one. The title bar is wrapped in a nested CommonTitleBinding, and the layout root must be a
 * LinearLayout.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityInternalDocumentListBinding implements ViewBinding {
  /**
   * Reachable only via getRoot; typed as the LinearLayout the bind cast produces.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested title binding, created from the view with id ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcCompanyDocument;

  @NonNull
  public final SmartRefreshLayout smartCompanyDocumentList;

  @NonNull
  public final MultipleStatusView statusViewCompanyDocumentList;

  private ActivityInternalDocumentListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcCompanyDocument,
      @NonNull SmartRefreshLayout smartCompanyDocumentList,
      @NonNull MultipleStatusView statusViewCompanyDocumentList) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcCompanyDocument = rcCompanyDocument;
    this.smartCompanyDocumentList = smartCompanyDocumentList;
    this.statusViewCompanyDocumentList = statusViewCompanyDocumentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, which bind
    // relies on; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_internal_document_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalDocumentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ll_title;
      // The title is checked first, so a layout missing it fails here before any list view is
      // looked up.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Turns the raw title view into its typed binding before the next lookup changes id.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_company_document;
      RecyclerView rcCompanyDocument = ViewBindings.findChildViewById(rootView, id);
      if (rcCompanyDocument == null) {
        break missingId;
      }

      id = R.id.smart_company_document_list;
      SmartRefreshLayout smartCompanyDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (smartCompanyDocumentList == null) {
        break missingId;
      }

      id = R.id.status_view_company_document_list;
      // MultipleStatusView comes from an outside library; the layout must declare this id with
      // that class or the typed assignment fails.
      MultipleStatusView statusViewCompanyDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCompanyDocumentList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; all four children are non-null by this point.
      return new ActivityInternalDocumentListBinding((LinearLayout) rootView, binding_llTitle,
          rcCompanyDocument, smartCompanyDocumentList, statusViewCompanyDocumentList);
    }
    // Only a break reaches here, so id is the first missing one: if only
    // status_view_company_document_list is absent, the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
