/*
 * Connects the activity_word_ocr layout to typed fields. inflate creates the view tree and passes
 * its root to bind. bind looks up eleven required descendants by id, wraps the two title views in
 * separate CommonTitleBinding objects and feeds them all to the private constructor. The caller
 * either gets a complete binding or an exception at the first absent view, and reads the top-level
 * RelativeLayout through getRoot.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityWordOcrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPatentResult;

  /**
   * Binding wrapped around the view found under ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * A second, separate CommonTitleBinding instance, built from the different view found under
   * ll_title_2.
   */
  @NonNull
  public final CommonTitleBinding llTitle2;

  @NonNull
  public final TextView tvErrorList;

  @NonNull
  public final TextView tvMissList;

  @NonNull
  public final TextView tvRightList;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTextError;

  @NonNull
  public final TextView tvTextMiss;

  @NonNull
  public final TextView tvTextRight;

  @NonNull
  public final TextView tvWordStr;

  /**
   * Argument order must match the field order exactly; eight of them are TextViews, so a mix-up
   * between those compiles without error.
   */
  private ActivityWordOcrBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPatentResult, @NonNull CommonTitleBinding llTitle,
      @NonNull CommonTitleBinding llTitle2, @NonNull TextView tvErrorList,
      @NonNull TextView tvMissList, @NonNull TextView tvRightList, @NonNull TextView tvScan,
      @NonNull TextView tvTextError, @NonNull TextView tvTextMiss, @NonNull TextView tvTextRight,
      @NonNull TextView tvWordStr) {
    this.rootView = rootView;
    this.llPatentResult = llPatentResult;
    this.llTitle = llTitle;
    this.llTitle2 = llTitle2;
    this.tvErrorList = tvErrorList;
    this.tvMissList = tvMissList;
    this.tvRightList = tvRightList;
    this.tvScan = tvScan;
    this.tvTextError = tvTextError;
    this.tvTextMiss = tvTextMiss;
    this.tvTextRight = tvTextRight;
    this.tvWordStr = tvWordStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_word_ocr, parent, false);
    // Attaching is done by hand after inflation, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordOcrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.ll_patent_result;
      LinearLayout llPatentResult = ViewBindings.findChildViewById(rootView, id);
      if (llPatentResult == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // This id is ll_title_2, unlike the llTitle2 field name; it is checked only after ll_title
      // has been found and wrapped.
      id = R.id.ll_title_2;
      View llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }
      // Each title view gets its own bind call, so the two bindings never share a wrapped view.
      CommonTitleBinding binding_llTitle2 = CommonTitleBinding.bind(llTitle2);

      id = R.id.tv_error_list;
      TextView tvErrorList = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorList == null) {
        break missingId;
      }

      id = R.id.tv_miss_list;
      TextView tvMissList = ViewBindings.findChildViewById(rootView, id);
      if (tvMissList == null) {
        break missingId;
      }

      id = R.id.tv_right_list;
      TextView tvRightList = ViewBindings.findChildViewById(rootView, id);
      if (tvRightList == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_text_error;
      TextView tvTextError = ViewBindings.findChildViewById(rootView, id);
      if (tvTextError == null) {
        break missingId;
      }

      id = R.id.tv_text_miss;
      TextView tvTextMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMiss == null) {
        break missingId;
      }

      id = R.id.tv_text_right;
      TextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRight == null) {
        break missingId;
      }

      id = R.id.tv_word_str;
      TextView tvWordStr = ViewBindings.findChildViewById(rootView, id);
      if (tvWordStr == null) {
        break missingId;
      }

      // Cast to RelativeLayout happens only once all eleven lookups succeed; a layout whose root
      // is another type throws ClassCastException here.
      return new ActivityWordOcrBinding((RelativeLayout) rootView, llPatentResult, binding_llTitle,
          binding_llTitle2, tvErrorList, tvMissList, tvRightList, tvScan, tvTextError, tvTextMiss,
          tvTextRight, tvWordStr);
    }
    // id is left at the last value assigned before the break. If tv_scan and tv_word_str were both
    // absent, the search stops at tv_scan, and the message names only that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
