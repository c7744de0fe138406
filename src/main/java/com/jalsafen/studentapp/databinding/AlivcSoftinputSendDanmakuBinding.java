/*
 * Binds the alivc_softinput_send_danmaku layout to an EditText and a TextView under a LinearLayout
 * root. inflate produces the root and bind resolves both children, so a binding exists only when
 * both IDs are present.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class AlivcSoftinputSendDanmakuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alivcEtInputDanmu;

  @NonNull
  public final TextView alivcTvInputSend;

  /**
   * Private so that instances come only from bind, which has already checked both views.
   */
  private AlivcSoftinputSendDanmakuBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alivcEtInputDanmu, @NonNull TextView alivcTvInputSend) {
    this.rootView = rootView;
    this.alivcEtInputDanmu = alivcEtInputDanmu;
    this.alivcTvInputSend = alivcTvInputSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcSoftinputSendDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcSoftinputSendDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_softinput_send_danmaku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcSoftinputSendDanmakuBinding bind(@NonNull View rootView) {
    // id always holds the last ID attempted, so the failure path below knows which one was not
    // found.
    int id;
    missingId: {
      id = R.id.alivc_et_input_danmu;
      EditText alivcEtInputDanmu = ViewBindings.findChildViewById(rootView, id);
      if (alivcEtInputDanmu == null) {
        break missingId;
      }

      id = R.id.alivc_tv_input_send;
      TextView alivcTvInputSend = ViewBindings.findChildViewById(rootView, id);
      if (alivcTvInputSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after both lookups have passed.
      return new AlivcSoftinputSendDanmakuBinding((LinearLayout) rootView, alivcEtInputDanmu,
          alivcTvInputSend);
    }
    // Reached only by a break; because the lookups stop at the first null, only one missing view
    // is named even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
