/*
 * Binds the activity_note_export_list layout: a LinearLayout root holding a title section, a
 * RecyclerView, a SmartRefreshLayout and a MultipleStatusView. bind resolves the title first and
 * wraps it in CommonTitleBinding. It then checks the other three IDs in order and throws for the
 * first one that is absent.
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

public final class ActivityNoteExportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding is built from the view with ID ll_title, so the title's own children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcNoteExportList;

  /**
   * bind requires the views with these IDs to be instances of SmartRefreshLayout and
   * MultipleStatusView, or of their subclasses.
   */
  @NonNull
  public final SmartRefreshLayout smartNoteExportList;

  @NonNull
  public final MultipleStatusView statusViewNoteExportList;

  private ActivityNoteExportListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcNoteExportList,
      @NonNull SmartRefreshLayout smartNoteExportList,
      @NonNull MultipleStatusView statusViewNoteExportList) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcNoteExportList = rcNoteExportList;
    this.smartNoteExportList = smartNoteExportList;
    this.statusViewNoteExportList = statusViewNoteExportList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteExportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteExportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives its own root rather than the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_note_export_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteExportListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped before the remaining lookups run, so its binding is created even
      // if a later ID turns out to be missing.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_note_export_list;
      RecyclerView rcNoteExportList = ViewBindings.findChildViewById(rootView, id);
      if (rcNoteExportList == null) {
        break missingId;
      }

      id = R.id.smart_note_export_list;
      SmartRefreshLayout smartNoteExportList = ViewBindings.findChildViewById(rootView, id);
      if (smartNoteExportList == null) {
        break missingId;
      }

      id = R.id.status_view_note_export_list;
      MultipleStatusView statusViewNoteExportList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewNoteExportList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root element to be a
      // LinearLayout.
      return new ActivityNoteExportListBinding((LinearLayout) rootView, binding_llTitle,
          rcNoteExportList, smartNoteExportList, statusViewNoteExportList);
    }
    // If, for example, smart_note_export_list is absent, id still holds
    // R.id.smart_note_export_list and the message ends with
    // "com.jalsafen.studentapp:id/smart_note_export_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
