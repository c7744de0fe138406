/*
 * Binds the four required views of layout activity_en_fill_blank_result to fields. The inflate
 * overloads inflate that layout and defer to bind, which checks the views in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ActivityElriTecBlankResultBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvAllStudyDays;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvUseTime;

  private ActivityElriTecBlankResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull TextView tvAllStudyDays, @NonNull TextView tvExit,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tvAllStudyDays = tvAllStudyDays;
    this.tvExit = tvExit;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElriTecBlankResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElriTecBlankResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and the view is added to it on the next line only
    // when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_en_fill_blank_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElriTecBlankResultBinding bind(@NonNull View rootView) {
    int id;
    // Passing every check reaches the return; any break skips it, leaving id set to the missing
    // view, for example R.id.tv_exit when only that view is absent.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_all_study_days;
      TextView tvAllStudyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStudyDays == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout.
      return new ActivityElriTecBlankResultBinding((LinearLayout) rootView, llBack, tvAllStudyDays,
          tvExit, tvUseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
