/*
 * Wraps the view tree of the activity_tiku_error_correction layout in typed fields: a text box, a
 * tag flow, an image picker with delete and add controls, a submit label, a web view and an
 * included title bar. inflate produces the tree and passes its root to bind, which checks every
 * required child in turn. One child is an included layout, which bind wraps in its own
 * CommonTitleBinding instead of storing it as a bare view. A missing child stops construction with
 * a NullPointerException naming that id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityTikuErrorCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TagFlowLayout flowType;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final GlideImageView ivSelImg;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Holds the included title bar as its own binding, so its inner views are reached through this
   * object rather than through a plain View.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final WebView webView;

  private ActivityTikuErrorCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TagFlowLayout flowType, @NonNull ImageView ivDel,
      @NonNull GlideImageView ivSelImg, @NonNull LinearLayout llAdd, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvCommit, @NonNull WebView webView) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flowType = flowType;
    this.ivDel = ivDel;
    this.ivSelImg = ivSelImg;
    this.llAdd = llAdd;
    this.llTitle = llTitle;
    this.tvCommit = tvCommit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; with a parent, only its layout
    // params are applied until addView below.
    View root = inflater.inflate(R.layout.activity_tiku_error_correction, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuErrorCorrectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order and the first absent view ends the block; e.g. if iv_del is
    // missing, iv_sel_img and later ids are never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flow_type;
      TagFlowLayout flowType = ViewBindings.findChildViewById(rootView, id);
      if (flowType == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_sel_img;
      GlideImageView ivSelImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelImg == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Found as a plain View because the included layout's root type is left to
      // CommonTitleBinding; only its presence is checked here before it is wrapped.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a tree with a different root type throws
      // ClassCastException even when all children exist.
      return new ActivityTikuErrorCorrectionBinding((LinearLayout) rootView, etContent, flowType,
          ivDel, ivSelImg, llAdd, binding_llTitle, tvCommit, webView);
    }
    // Turns the id left by the break into its full resource name, e.g. pkg:id/web_view, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
