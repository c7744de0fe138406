/*
 * Binds the views of the dialog_bbs_tiktok_comment layout, a LinearLayout root holding eight
 * required children, into one holder of final fields. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order and either builds the holder or throws on the first
 * one absent. Callers take the root from getRoot to show it and reach the children through the
 * public fields.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class DialogBbsTiktokCommentBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, narrower than the View that the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDialogReplyImg;

  @NonNull
  public final LinearLayout llDialogReplyVideo;

  @NonNull
  public final RecyclerView rcBbsTiktokReply;

  @NonNull
  public final SmartRefreshLayout smartBbsTiktokReply;

  @NonNull
  public final MultipleStatusView statusViewBbsTiktokReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvSend;

  private DialogBbsTiktokCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llDialogReplyImg,
      @NonNull LinearLayout llDialogReplyVideo, @NonNull RecyclerView rcBbsTiktokReply,
      @NonNull SmartRefreshLayout smartBbsTiktokReply,
      @NonNull MultipleStatusView statusViewBbsTiktokReply, @NonNull TextView tvReplyContent,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llDialogReplyImg = llDialogReplyImg;
    this.llDialogReplyVideo = llDialogReplyVideo;
    this.rcBbsTiktokReply = rcBbsTiktokReply;
    this.smartBbsTiktokReply = smartBbsTiktokReply;
    this.statusViewBbsTiktokReply = statusViewBbsTiktokReply;
    this.tvReplyContent = tvReplyContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBbsTiktokCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and no parent builds LayoutParams for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBbsTiktokCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create LayoutParams that fit it; attaching
    // is done by hand below, so the inflated root is what reaches bind, not the parent.
    View view = inflater.inflate(R.layout.dialog_bbs_tiktok_comment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogBbsTiktokCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return, and
    // leaves id set to the view that was not found.
    missingId: {
      id = R.id.ll_close;
      // findChildViewById searches the views below rootView for the ID and returns null when none
      // matches.
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_dialog_reply_img;
      LinearLayout llDialogReplyImg = ViewBindings.findChildViewById(rootView, id);
      if (llDialogReplyImg == null) {
        break missingId;
      }

      id = R.id.ll_dialog_reply_video;
      LinearLayout llDialogReplyVideo = ViewBindings.findChildViewById(rootView, id);
      if (llDialogReplyVideo == null) {
        break missingId;
      }

      id = R.id.rc_bbs_tiktok_reply;
      RecyclerView rcBbsTiktokReply = ViewBindings.findChildViewById(rootView, id);
      if (rcBbsTiktokReply == null) {
        break missingId;
      }

      id = R.id.smart_bbs_tiktok_reply;
      SmartRefreshLayout smartBbsTiktokReply = ViewBindings.findChildViewById(rootView, id);
      if (smartBbsTiktokReply == null) {
        break missingId;
      }

      id = R.id.status_view_bbs_tiktok_reply;
      MultipleStatusView statusViewBbsTiktokReply = ViewBindings.findChildViewById(rootView, id);
      if (statusViewBbsTiktokReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs the inflated root to be a
      // LinearLayout, or it throws ClassCastException.
      return new DialogBbsTiktokCommentBinding((LinearLayout) rootView, llClose, llDialogReplyImg,
          llDialogReplyVideo, rcBbsTiktokReply, smartBbsTiktokReply, statusViewBbsTiktokReply,
          tvReplyContent, tvSend);
    }
    // Here id holds the failed lookup. For example, if ll_close and ll_dialog_reply_img are found
    // but ll_dialog_reply_video is not, the message names ll_dialog_reply_video in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
