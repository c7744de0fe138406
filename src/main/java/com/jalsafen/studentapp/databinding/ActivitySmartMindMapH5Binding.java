/*
 * Links the layout R.layout.activity_smart_mind_map_h5 to typed references for its root and
 * nineteen children found by id. inflate creates the view tree and passes its root to bind. bind
 * looks the children up one by one in a fixed order; the first absent id ends the search and is
 * reported by its resource name in a NullPointerException. Only when all lookups succeed does the
 * private constructor store the views in final fields. The root LinearLayout is kept twice, as the
 * private rootLayout behind getRoot and as the public rootView field, and both hold the same
 * object.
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
import com.jalsafen.studentapp.widget.ZoomImageView;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

import pl.droidsonroids.gif.GifImageView;

/**
 * 思维导图
 */
public final class ActivitySmartMindMapH5Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GifImageView gifWaitAgainSend;

  @NonNull
  public final ImageView ivEnterIcon;

  @NonNull
  public final ImageView ivImg;

  /**
   * Declared with the app's ZoomImageView type, so the view under iv_img_zoom must be that class
   * or a subclass of it.
   */
  @NonNull
  public final ZoomImageView ivImgZoom;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEnterScan;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llParentNative;

  @NonNull
  public final LinearLayout llProduceIng;

  @NonNull
  public final LinearLayout llSwitchShowNative;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RelativeLayout rlSend;

  /**
   * Filled with the root itself rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEnterTitle;

  @NonNull
  public final TextView tvMindTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvVersionTip;

  /**
   * Private, so bind is the only caller. It takes twenty-one views, the root twice, and never sees
   * null because bind throws first.
   */
  private ActivitySmartMindMapH5Binding(@NonNull LinearLayout rootLayout,
      @NonNull DWebView dWebView, @NonNull EditText etContent,
      @NonNull GifImageView gifWaitAgainSend, @NonNull ImageView ivEnterIcon,
      @NonNull ImageView ivImg, @NonNull ZoomImageView ivImgZoom, @NonNull ImageView ivSend,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llEnterScan,
      @NonNull LinearLayout llExport, @NonNull LinearLayout llParentNative,
      @NonNull LinearLayout llProduceIng, @NonNull LinearLayout llSwitchShowNative,
      @NonNull LinearLayout llTitleRight, @NonNull RelativeLayout rlSend,
      @NonNull LinearLayout rootView, @NonNull TextView tvEnterTitle, @NonNull TextView tvMindTitle,
      @NonNull TextView tvTitleContent, @NonNull TextView tvVersionTip) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.etContent = etContent;
    this.gifWaitAgainSend = gifWaitAgainSend;
    this.ivEnterIcon = ivEnterIcon;
    this.ivImg = ivImg;
    this.ivImgZoom = ivImgZoom;
    this.ivSend = ivSend;
    this.llBack = llBack;
    this.llEnterScan = llEnterScan;
    this.llExport = llExport;
    this.llParentNative = llParentNative;
    this.llProduceIng = llProduceIng;
    this.llSwitchShowNative = llSwitchShowNative;
    this.llTitleRight = llTitleRight;
    this.rlSend = rlSend;
    this.rootView = rootView;
    this.tvEnterTitle = tvEnterTitle;
    this.tvMindTitle = tvMindTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvVersionTip = tvVersionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the root cast to LinearLayout in bind, not a child view.
    return rootLayout;
  }

  @NonNull
  public static ActivitySmartMindMapH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartMindMapH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind always receives the layout's own root. Returning the
    // parent, as true would, would make every child lookup below start from the wrong view.
    View root = inflater.inflate(R.layout.activity_smart_mind_map_h5, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartMindMapH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup leaves this block and skips the return, landing on the error path
    // after it. The block ends in a return, so control cannot fall out of it normally.
    missingId: {
      id = R.id.d_web_view;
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

      id = R.id.iv_enter_icon;
      ImageView ivEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_zoom;
      // The generic lookup result is cast to ZoomImageView on assignment. A view of a different
      // class under iv_img_zoom therefore throws ClassCastException instead of reaching the
      // missing-view path.
      ZoomImageView ivImgZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivImgZoom == null) {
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

      id = R.id.ll_enter_scan;
      LinearLayout llEnterScan = ViewBindings.findChildViewById(rootView, id);
      if (llEnterScan == null) {
        break missingId;
      }

      id = R.id.ll_export;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.ll_parent_native;
      LinearLayout llParentNative = ViewBindings.findChildViewById(rootView, id);
      if (llParentNative == null) {
        break missingId;
      }

      id = R.id.ll_produce_ing;
      LinearLayout llProduceIng = ViewBindings.findChildViewById(rootView, id);
      if (llProduceIng == null) {
        break missingId;
      }

      id = R.id.ll_switch_show_native;
      LinearLayout llSwitchShowNative = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchShowNative == null) {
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

      // The root itself is cast here, after fifteen lookups and before the four TextView ones. A
      // root that is not a LinearLayout throws ClassCastException at this point, and the remaining
      // ids go unchecked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_enter_title;
      TextView tvEnterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTitle == null) {
        break missingId;
      }

      id = R.id.tv_mind_title;
      TextView tvMindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMindTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_version_tip;
      TextView tvVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTip == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have found views. The root is passed twice, once
      // cast again and once as rootView_.
      return new ActivitySmartMindMapH5Binding((LinearLayout) rootView, dWebView, etContent,
          gifWaitAgainSend, ivEnterIcon, ivImg, ivImgZoom, ivSend, llBack, llEnterScan, llExport,
          llParentNative, llProduceIng, llSwitchShowNative, llTitleRight, rlSend, rootView_,
          tvEnterTitle, tvMindTitle, tvTitleContent, tvVersionTip);
    }
    // For example, if the eighteen lookups before tv_version_tip succeed and it is missing, id is
    // R.id.tv_version_tip here, and its package-qualified resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException, so callers that want to handle a layout
    // without a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
