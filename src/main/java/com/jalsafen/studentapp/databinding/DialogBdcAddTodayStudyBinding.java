/*
 * Binds the dialog_bdc_add_today_study layout, a LinearLayout root with two LinearLayouts and five
 * TextViews, all required, into one holder of public fields. inflate creates the view tree and
 * passes it to bind. bind checks the children one by one in a fixed order and builds the holder
 * only if every one is present; otherwise it throws an exception naming the first one missing.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogBdcAddTodayStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llParentNum;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum10;

  @NonNull
  public final TextView tvNum15;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvTitle;

  private DialogBdcAddTodayStudyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llParentNum,
      @NonNull TextView tvCommit, @NonNull TextView tvNum10, @NonNull TextView tvNum15,
      @NonNull TextView tvNum5, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llParentNum = llParentNum;
    this.tvCommit = tvCommit;
    this.tvNum10 = tvNum10;
    this.tvNum15 = tvNum15;
    this.tvNum5 = tvNum5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBdcAddTodayStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the view is neither attached nor given parent-made LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBdcAddTodayStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; when attachToParent is true it must be non-null
    // for the addView call below.
    View view = inflater.inflate(R.layout.dialog_bdc_add_today_study, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogBdcAddTodayStudyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null result at any step breaks out of this block past the return, and id is left on the
    // view that failed.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_parent_num;
      LinearLayout llParentNum = ViewBindings.findChildViewById(rootView, id);
      if (llParentNum == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Lookups follow field order, so tv_num_10 and tv_num_15 are checked before tv_num_5. If
      // both tv_num_15 and tv_num_5 are missing, the error names tv_num_15.
      id = R.id.tv_num_10;
      TextView tvNum10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum10 == null) {
        break missingId;
      }

      id = R.id.tv_num_15;
      TextView tvNum15 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum15 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; rootView must be a LinearLayout for the cast.
      return new DialogBdcAddTodayStudyBinding((LinearLayout) rootView, llClose, llParentNum,
          tvCommit, tvNum10, tvNum15, tvNum5, tvTitle);
    }
    // getResourceName turns the failing id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
