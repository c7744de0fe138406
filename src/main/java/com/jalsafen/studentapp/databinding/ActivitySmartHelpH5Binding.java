/*
 * Links the layout R.layout.activity_smart_help_h5 to typed references for its root and ten
 * looked-up children. inflate creates the tree, and bind walks the required ids in a fixed order,
 * breaking out to a single error path at the first absent one so the exception names that id. The
 * root LinearLayout is held twice: privately as rootLayout for getRoot, and publicly as rootView.
 * Both refer to the same object, and no id lookup is made for either. All fields are final and are
 * set only by the private constructor, which bind calls once every lookup has succeeded.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySmartHelpH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GifImageView gifWaitAgainSend;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llParentInput;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChatLimitCount;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private, so bind is the only caller. It receives the root twice, as rootLayout and as
   * rootView.
   */
  private ActivitySmartHelpH5Binding(@NonNull LinearLayout rootLayout, @NonNull DWebView dWebView,
      @NonNull EditText etContent, @NonNull GifImageView gifWaitAgainSend,
      @NonNull ImageView ivSend, @NonNull LinearLayout llBack, @NonNull LinearLayout llParentInput,
      @NonNull LinearLayout llTitleRight, @NonNull RelativeLayout rlSend,
      @NonNull LinearLayout rootView, @NonNull TextView tvChatLimitCount,
      @NonNull TextView tvTitleContent) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.etContent = etContent;
    this.gifWaitAgainSend = gifWaitAgainSend;
    this.ivSend = ivSend;
    this.llBack = llBack;
    this.llParentInput = llParentInput;
    this.llTitleRight = llTitleRight;
    this.rlSend = rlSend;
    this.rootView = rootView;
    this.tvChatLimitCount = tvChatLimitCount;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySmartHelpH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartHelpH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than the
    // parent that true would return.
    View root = inflater.inflate(R.layout.activity_smart_help_h5, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartHelpH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.d_web_view;
      // The generic lookup result is cast to DWebView on assignment. A view of another class under
      // this id therefore throws ClassCastException here instead of reaching the missing-view
      // path.
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gif_wait_again_send;
      GifImageView gifWaitAgainSend = ViewBindings.findChildViewById(rootView, id);
      if (gifWaitAgainSend == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_parent_input;
      LinearLayout llParentInput = ViewBindings.findChildViewById(rootView, id);
      if (llParentInput == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      // The root itself is cast here, between the rl_send and tv_chat_limit_count lookups. If the
      // root is not a LinearLayout, ClassCastException is thrown at this point, before the last
      // two ids are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_chat_limit_count;
      TextView tvChatLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The same root object is passed twice: as rootLayout through this cast, and as rootView_.
      return new ActivitySmartHelpH5Binding((LinearLayout) rootView, dWebView, etContent,
          gifWaitAgainSend, ivSend, llBack, llParentInput, llTitleRight, rlSend, rootView_,
          tvChatLimitCount, tvTitleContent);
    }
    // For example, if every id up to rl_send is found and tv_chat_limit_count is missing, id is
    // R.id.tv_chat_limit_count, its resource name ends the message, and tv_title_content is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
