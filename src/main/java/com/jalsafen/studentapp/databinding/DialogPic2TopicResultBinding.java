/*
 * Binds the dialog_pic_2_topic_result layout to typed fields. inflate expands the layout resource
 * and hands the resulting root to bind. bind looks up fourteen required child views by ID and
 * packs them, with the root LinearLayout, into one immutable holder. Callers read the public final
 * view fields and pass getRoot to whatever hosts the dialog. If a required view is absent, binding
 * stops with an exception naming that view's resource, so the layout file and this class must
 * change together.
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
import com.jalsafen.studentapp.widget.MaxLimitRecyclerView;
import com.jalsafen.studentapp.widget.dsweb.DWebView;
import com.sunfusheng.GlideImageView;

public final class DialogPic2TopicResultBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * view it receives to LinearLayout, so this type must match the layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final GlideImageView ivTypeIcon;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContentMode;

  @NonNull
  public final LinearLayout llModeTw;

  @NonNull
  public final LinearLayout llModeYd;

  @NonNull
  public final LinearLayout llModeZb;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final MaxLimitRecyclerView rcTopic;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogPic2TopicResultBinding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull GlideImageView ivTypeIcon,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llContentMode, @NonNull LinearLayout llModeTw,
      @NonNull LinearLayout llModeYd, @NonNull LinearLayout llModeZb,
      @NonNull LinearLayout llParentContent, @NonNull LinearLayout llReset,
      @NonNull MaxLimitRecyclerView rcTopic, @NonNull TextView tvStart, @NonNull TextView tvTitle,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.ivTypeIcon = ivTypeIcon;
    this.llBottomBtn = llBottomBtn;
    this.llClose = llClose;
    this.llContentMode = llContentMode;
    this.llModeTw = llModeTw;
    this.llModeYd = llModeYd;
    this.llModeZb = llModeZb;
    this.llParentContent = llParentContent;
    this.llReset = llReset;
    this.rcTopic = rcTopic;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogPic2TopicResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPic2TopicResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params here even though attachToRoot is false.
    // Adding the view afterwards means inflate returns the layout root rather than the parent, and
    // bind needs the root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pic_2_topic_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPic2TopicResultBinding bind(@NonNull View rootView) {
    // Each required ID is checked in a fixed order, and the method stops at the first gap, so only
    // the first missing view is reported. For example, if both iv_type_icon and tv_title were
    // absent, the message would name iv_type_icon.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id always
    // holds the ID of the lookup that failed, because it is assigned just before each search.
    missingId: {
      id = R.id.d_web_view;
      // findChildViewById searches the root's children and their subtrees, not the root view
      // itself, and returns null when nothing matches.
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      GlideImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_content_mode;
      LinearLayout llContentMode = ViewBindings.findChildViewById(rootView, id);
      if (llContentMode == null) {
        break missingId;
      }

      id = R.id.ll_mode_tw;
      LinearLayout llModeTw = ViewBindings.findChildViewById(rootView, id);
      if (llModeTw == null) {
        break missingId;
      }

      id = R.id.ll_mode_yd;
      LinearLayout llModeYd = ViewBindings.findChildViewById(rootView, id);
      if (llModeYd == null) {
        break missingId;
      }

      id = R.id.ll_mode_zb;
      LinearLayout llModeZb = ViewBindings.findChildViewById(rootView, id);
      if (llModeZb == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.rc_topic;
      MaxLimitRecyclerView rcTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcTopic == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, for example
      // when bind is called on a view from another layout.
      return new DialogPic2TopicResultBinding((LinearLayout) rootView, dWebView, ivTypeIcon,
          llBottomBtn, llClose, llContentMode, llModeTw, llModeYd, llModeZb, llParentContent,
          llReset, rcTopic, tvStart, tvTitle, tvTopic);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its
    // package:type/name form for the message, and it throws if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding guarantees that every public field of a
    // constructed instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
