/*
 * Binds the activity_voice_box layout to typed fields. inflate creates the view tree and passes
 * its root to bind, which finds six required children by id and only then builds the instance
 * through the private constructor. The title child is resolved as a nested CommonTitleBinding
 * rather than a raw view. A missing id stops binding at the first failure with a
 * NullPointerException naming it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityVoiceBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddVoice;

  /**
   * Not a view but a nested binding over the view with id ll_title, created in bind from that
   * view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcVoiceBox;

  @NonNull
  public final SmartRefreshLayout smartVoiceBox;

  @NonNull
  public final MultipleStatusView statusViewVoiceBox;

  @NonNull
  public final TextView tvSureSel;

  private ActivityVoiceBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddVoice,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcVoiceBox,
      @NonNull SmartRefreshLayout smartVoiceBox, @NonNull MultipleStatusView statusViewVoiceBox,
      @NonNull TextView tvSureSel) {
    this.rootView = rootView;
    this.ivAddVoice = ivAddVoice;
    this.llTitle = llTitle;
    this.rcVoiceBox = rcVoiceBox;
    this.smartVoiceBox = smartVoiceBox;
    this.statusViewVoiceBox = statusViewVoiceBox;
    this.tvSureSel = tvSureSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and addView below attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.activity_voice_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This ImageView lookup comes first, so if both iv_add_voice and tv_sure_sel are absent, the
      // message names iv_add_voice.
      id = R.id.iv_add_voice;
      ImageView ivAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View because only CommonTitleBinding needs its concrete type.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so a child missing inside the
      // title layout is reported ahead of a missing rc_voice_box.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_voice_box;
      RecyclerView rcVoiceBox = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceBox == null) {
        break missingId;
      }

      id = R.id.smart_voice_box;
      // SmartRefreshLayout and MultipleStatusView come from third-party libraries, so the layout's
      // views at these ids must be of those classes or the assignment throws ClassCastException.
      SmartRefreshLayout smartVoiceBox = ViewBindings.findChildViewById(rootView, id);
      if (smartVoiceBox == null) {
        break missingId;
      }

      id = R.id.status_view_voice_box;
      MultipleStatusView statusViewVoiceBox = ViewBindings.findChildViewById(rootView, id);
      if (statusViewVoiceBox == null) {
        break missingId;
      }

      id = R.id.tv_sure_sel;
      TextView tvSureSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSel == null) {
        break missingId;
      }

      return new ActivityVoiceBoxBinding((LinearLayout) rootView, ivAddVoice, binding_llTitle,
          rcVoiceBox, smartVoiceBox, statusViewVoiceBox, tvSureSel);
    }
    // Reached only via break, with id set to the resource id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
