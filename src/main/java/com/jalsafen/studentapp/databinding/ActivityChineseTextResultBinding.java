/*
 * Wraps the layout activity_chinese_text_result. inflate turns the layout into views and hands the
 * root to bind. bind looks up a list container, a RecyclerView and a finish TextView by id and
 * keeps them in final fields. The lookups stop at the first view that is absent and end in a
 * NullPointerException naming its id.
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

public final class ActivityChineseTextResultBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentList;

  @NonNull
  public final RecyclerView rcText;

  @NonNull
  public final TextView tvFinish;

  private ActivityChineseTextResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentList, @NonNull RecyclerView rcText,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.llParentList = llParentList;
    this.rcText = rcText;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so parent only supplies layout parameters; the view is added
    // by hand below, and only when asked.
    View root = inflater.inflate(R.layout.activity_chinese_text_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseTextResultBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it pointing at the missing view; for example,
    // if only tv_finish is absent, the message names tv_finish.
    missingId: {
      id = R.id.ll_parent_list;
      LinearLayout llParentList = ViewBindings.findChildViewById(rootView, id);
      if (llParentList == null) {
        break missingId;
      }

      id = R.id.rc_text;
      RecyclerView rcText = ViewBindings.findChildViewById(rootView, id);
      if (rcText == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityChineseTextResultBinding((LinearLayout) rootView, llParentList, rcText,
          tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
