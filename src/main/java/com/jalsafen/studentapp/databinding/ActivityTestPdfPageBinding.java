/*
 * Binds activity_test_pdf_page, a LinearLayout root holding a title section and a RecyclerView for
 * a PDF list, to typed fields. Only views are resolved here; this class sets no adapter or layout
 * manager on the list. bind fails with a NullPointerException naming the first of the two IDs it
 * cannot find.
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

import com.jalsafen.studentapp.R;

public final class ActivityTestPdfPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPdfList;

  private ActivityTestPdfPageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPdfList) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcPdfList = rcPdfList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding to it happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPdfPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: the title first, then the list. Reaching the return means both
    // were found.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_pdf_list;
      // The RecyclerView type is taken from the assignment target, so a view with this ID of any
      // other type would throw ClassCastException.
      RecyclerView rcPdfList = ViewBindings.findChildViewById(rootView, id);
      if (rcPdfList == null) {
        break missingId;
      }

      return new ActivityTestPdfPageBinding((LinearLayout) rootView, binding_llTitle, rcPdfList);
    }
    // The name comes from the same ID that failed, such as one ending in id/rc_pdf_list when only
    // the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
