/*
 * Holds typed references to the web view, close container, root and timer text of
 * R.layout.dialog_en_chat_voice_score_h5. inflate builds the view tree and hands it to bind. bind
 * looks each child up once and returns a binding only when all are found; otherwise it throws with
 * the missing id's resource name.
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
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class DialogEnChatVoiceScoreH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTimer;

  private DialogEnChatVoiceScoreH5Binding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull LinearLayout llClose, @NonNull LinearLayout llRoot,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.llClose = llClose;
    this.llRoot = llRoot;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnChatVoiceScoreH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnChatVoiceScoreH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned root is the layout's own LinearLayout, then adds it
    // to parent only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_en_chat_voice_score_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnChatVoiceScoreH5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The web view is checked first, so when several children are absent the error names
      // d_web_view before ll_close or tv_timer.
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // This cast comes before the tv_timer lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if tv_timer is also missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new DialogEnChatVoiceScoreH5Binding((LinearLayout) rootView, dWebView, llClose, llRoot,
          tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
