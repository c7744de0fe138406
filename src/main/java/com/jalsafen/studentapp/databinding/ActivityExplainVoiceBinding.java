/*
 * Binds the explain-voice layout to typed fields. inflate loads R.layout.activity_explain_voice
 * and passes its root to bind. bind looks up six required children by id and builds the binding,
 * or throws naming the first child it could not find. Callers can inflate a fresh view or bind a
 * root they already have, but the root must be a LinearLayout because bind casts it.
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

public final class ActivityExplainVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcVoice;

  @NonNull
  public final TextView tvExTitle;

  @NonNull
  public final TextView tvExType;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every view; this is why the public fields can be marked non-null.
   */
  private ActivityExplainVoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack,
      @NonNull RecyclerView rcVoice, @NonNull TextView tvExTitle, @NonNull TextView tvExType,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rcVoice = rcVoice;
    this.tvExTitle = tvExTitle;
    this.tvExType = tvExType;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplainVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplainVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Always inflated detached, so the result is the layout's own root and not parent, which is
    // the view bind expects. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_explain_voice, parent, false);
    // A true qtypeValue requires a non-null parent, because addView is called on it with no check.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplainVoiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so when a lookup breaks out of this block, id
    // names the first absent view and later views are never checked.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_voice;
      RecyclerView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.tv_ex_title;
      TextView tvExTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExTitle == null) {
        break missingId;
      }

      id = R.id.tv_ex_type;
      TextView tvExType = ViewBindings.findChildViewById(rootView, id);
      if (tvExType == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all six children
      // were found.
      return new ActivityExplainVoiceBinding((LinearLayout) rootView, llBack, rcVoice, tvExTitle,
          tvExType, tvTitleContent, tvTitleRight);
    }
    // Example: if ll_back and rc_voice are found but tv_ex_title is not, id here is
    // R.id.tv_ex_title and the message ends with a resource name of the form ...:id/tv_ex_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
