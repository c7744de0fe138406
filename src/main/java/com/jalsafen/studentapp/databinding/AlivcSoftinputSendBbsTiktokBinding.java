/*
 * Binds the alivc_softinput_send_bbs_tiktok layout, giving typed access to an EditText, a TextView
 * and two LinearLayouts. inflate creates the root and defers to bind, which looks the four
 * children up in a fixed order and constructs the binding only when every one is found. Otherwise
 * it throws, naming the first ID that was not found.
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

public final class AlivcSoftinputSendBbsTiktokBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same ID, alivc_et_input_danmu, as the field of the same name in
   * AlivcSoftinputSendDanmakuBinding, so both bindings reach a view with the same resource ID.
   */
  @NonNull
  public final EditText alivcEtInputDanmu;

  @NonNull
  public final TextView alivcTvInputSend;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llVideo;

  private AlivcSoftinputSendBbsTiktokBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alivcEtInputDanmu, @NonNull TextView alivcTvInputSend,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.alivcEtInputDanmu = alivcEtInputDanmu;
    this.alivcTvInputSend = alivcTvInputSend;
    this.llImg = llImg;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcSoftinputSendBbsTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcSoftinputSendBbsTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the explicit addView attaches the root; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.alivc_softinput_send_bbs_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcSoftinputSendBbsTiktokBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run alivc_et_input_danmu, alivc_tv_input_send, ll_img, ll_video; if ll_img and
    // ll_video are both absent, the break at ll_img leaves id on ll_img, and that is the name
    // reported.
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

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      return new AlivcSoftinputSendBbsTiktokBinding((LinearLayout) rootView, alivcEtInputDanmu,
          alivcTvInputSend, llImg, llVideo);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
