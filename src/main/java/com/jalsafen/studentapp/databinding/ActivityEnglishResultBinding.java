/*
 * Binds layout activity_english_result, a list container with a RecyclerView and two text views,
 * to typed fields. inflate inflates the layout and calls bind, which looks up the four views in
 * order. It returns a binding only when all of them are present, and otherwise throws a
 * NullPointerException that names the missing id.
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

public final class ActivityEnglishResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentList;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only hands over the view.
   */
  @NonNull
  public final RecyclerView rcEnglish;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTemp;

  private ActivityEnglishResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentList, @NonNull RecyclerView rcEnglish,
      @NonNull TextView tvFinish, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.llParentList = llParentList;
    this.rcEnglish = rcEnglish;
    this.tvFinish = tvFinish;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts to
    // LinearLayout; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_english_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_parent_list;
      LinearLayout llParentList = ViewBindings.findChildViewById(rootView, id);
      if (llParentList == null) {
        break missingId;
      }

      id = R.id.rc_english;
      RecyclerView rcEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rcEnglish == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      return new ActivityEnglishResultBinding((LinearLayout) rootView, llParentList, rcEnglish,
          tvFinish, tvTemp);
    }
    // id still holds the failing lookup, for example R.id.tv_temp when the first three views
    // resolve and tv_temp does not; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
