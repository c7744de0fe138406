/*
 * Holds typed references to the views of the activity_vip_document_chapter layout: a title bar, a
 * RecyclerView, a SmartRefreshLayout and a MultipleStatusView under a LinearLayout root. Both
 * inflate methods end in bind, and bind can also be called on an existing view. bind looks up each
 * required child and throws if any is absent, so a built instance has all four.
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

public final class ActivityVipDocumentChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcVipDocumentChapter;

  @NonNull
  public final SmartRefreshLayout smartVipDocumentChapter;

  @NonNull
  public final MultipleStatusView statusViewVipDocumentChapter;

  private ActivityVipDocumentChapterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcVipDocumentChapter,
      @NonNull SmartRefreshLayout smartVipDocumentChapter,
      @NonNull MultipleStatusView statusViewVipDocumentChapter) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcVipDocumentChapter = rcVipDocumentChapter;
    this.smartVipDocumentChapter = smartVipDocumentChapter;
    this.statusViewVipDocumentChapter = statusViewVipDocumentChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDocumentChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout root has no parent to size
    // its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDocumentChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because, with attach set, the inflater returns the parent
    // instead of the layout root, and bind needs the root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_vip_document_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDocumentChapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the error can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the method returns
    // from inside it only when all four views are found.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_vip_document_chapter;
      RecyclerView rcVipDocumentChapter = ViewBindings.findChildViewById(rootView, id);
      if (rcVipDocumentChapter == null) {
        break missingId;
      }

      id = R.id.smart_vip_document_chapter;
      SmartRefreshLayout smartVipDocumentChapter = ViewBindings.findChildViewById(rootView, id);
      if (smartVipDocumentChapter == null) {
        break missingId;
      }

      id = R.id.status_view_vip_document_chapter;
      MultipleStatusView statusViewVipDocumentChapter = ViewBindings.findChildViewById(rootView, id);
      if (statusViewVipDocumentChapter == null) {
        break missingId;
      }

      // bind requires its view to be a LinearLayout, since any other root type throws
      // ClassCastException at this cast.
      return new ActivityVipDocumentChapterBinding((LinearLayout) rootView, binding_llTitle,
          rcVipDocumentChapter, smartVipDocumentChapter, statusViewVipDocumentChapter);
    }
    // id still holds the lookup that failed, so if both ll_title and rc_vip_document_chapter are
    // absent, the message names ll_title because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
