/*
 * Binds the item_oral_practice_chat layout, a LinearLayout row whose children are grouped by the
 * Ai and User prefixes in their names. They are GifImageView animations, ImageView icons,
 * GlideImageView avatars, LinearLayout containers, TextViews for content and voice durations, two
 * plain Views and a WebView. Either inflate overload creates the views and forwards the root to
 * bind. bind makes twenty-four lookups below the root and uses the root itself as llParent. The
 * result is an instance with all twenty-five public fields set, or an exception naming the first
 * child the layout lacks.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * llParent and the private rootView refer to the same LinearLayout, so changes made through either
 * one affect the whole row.
 */
public final class ItemOralPracticeChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifAiVoice;

  @NonNull
  public final GifImageView gifAiWaitReplay;

  @NonNull
  public final GifImageView gifUserVoice;

  @NonNull
  public final ImageView icAiVoice;

  @NonNull
  public final ImageView icUserVoice;

  @NonNull
  public final GlideImageView ivAiAvatar;

  @NonNull
  public final GlideImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llAiVoice;

  @NonNull
  public final LinearLayout llCopyAiContent;

  @NonNull
  public final LinearLayout llCopyUserContent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentAi;

  @NonNull
  public final LinearLayout llParentTranslateAi;

  @NonNull
  public final LinearLayout llParentUser;

  @NonNull
  public final LinearLayout llParentUserDeal;

  @NonNull
  public final LinearLayout llTranslateAi;

  @NonNull
  public final LinearLayout llUserVoice;

  /**
   * Declared as a plain View, so only View methods such as visibility changes are available on it
   * without a cast; the same holds for viewLineZhanwei.
   */
  @NonNull
  public final View llZhanweiUserDeal;

  @NonNull
  public final TextView tvAiText;

  @NonNull
  public final TextView tvAiVoiceDuration;

  @NonNull
  public final TextView tvAiVoiceUnit;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUserVoiceDuration;

  @NonNull
  public final View viewLineZhanwei;

  @NonNull
  public final WebView webViewAi;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is null.
   * Arguments follow the alphabetical order of the field names, with llParent between
   * llCopyUserContent and llParentAi.
   */
  private ItemOralPracticeChatBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifAiVoice, @NonNull GifImageView gifAiWaitReplay,
      @NonNull GifImageView gifUserVoice, @NonNull ImageView icAiVoice,
      @NonNull ImageView icUserVoice, @NonNull GlideImageView ivAiAvatar,
      @NonNull GlideImageView ivUserAvatar, @NonNull LinearLayout llAiVoice,
      @NonNull LinearLayout llCopyAiContent, @NonNull LinearLayout llCopyUserContent,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llParentAi,
      @NonNull LinearLayout llParentTranslateAi, @NonNull LinearLayout llParentUser,
      @NonNull LinearLayout llParentUserDeal, @NonNull LinearLayout llTranslateAi,
      @NonNull LinearLayout llUserVoice, @NonNull View llZhanweiUserDeal, @NonNull TextView tvAiText,
      @NonNull TextView tvAiVoiceDuration, @NonNull TextView tvAiVoiceUnit,
      @NonNull TextView tvUserContent, @NonNull TextView tvUserVoiceDuration,
      @NonNull View viewLineZhanwei, @NonNull WebView webViewAi) {
    this.rootView = rootView;
    this.gifAiVoice = gifAiVoice;
    this.gifAiWaitReplay = gifAiWaitReplay;
    this.gifUserVoice = gifUserVoice;
    this.icAiVoice = icAiVoice;
    this.icUserVoice = icUserVoice;
    this.ivAiAvatar = ivAiAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.llAiVoice = llAiVoice;
    this.llCopyAiContent = llCopyAiContent;
    this.llCopyUserContent = llCopyUserContent;
    this.llParent = llParent;
    this.llParentAi = llParentAi;
    this.llParentTranslateAi = llParentTranslateAi;
    this.llParentUser = llParentUser;
    this.llParentUserDeal = llParentUserDeal;
    this.llTranslateAi = llTranslateAi;
    this.llUserVoice = llUserVoice;
    this.llZhanweiUserDeal = llZhanweiUserDeal;
    this.tvAiText = tvAiText;
    this.tvAiVoiceDuration = tvAiVoiceDuration;
    this.tvAiVoiceUnit = tvAiVoiceUnit;
    this.tvUserContent = tvUserContent;
    this.tvUserVoiceDuration = tvUserVoiceDuration;
    this.viewLineZhanwei = viewLineZhanwei;
    this.webViewAi = webViewAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOralPracticeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOralPracticeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated row but is never the inflater's attach
    // target. Attachment, if requested, happens in the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_oral_practice_chat, parent, false);
    if (attachToParent) {
      // The row becomes the last child of parent. Inflate was told not to attach, so the row is
      // never added twice.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOralPracticeChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Children are checked in the order listed, and the first failure abandons the rest. For
    // example, a layout without ic_user_voice stops at the fifth lookup and reports ic_user_voice,
    // leaving the later ids unchecked.
    missingId: {
      id = R.id.gif_ai_voice;
      // findChildViewById is generic, so this assignment casts the found view to GifImageView. A
      // view of another type under this id fails with ClassCastException rather than the
      // missing-view error.
      GifImageView gifAiVoice = ViewBindings.findChildViewById(rootView, id);
      if (gifAiVoice == null) {
        break missingId;
      }

      id = R.id.gif_ai_wait_replay;
      GifImageView gifAiWaitReplay = ViewBindings.findChildViewById(rootView, id);
      if (gifAiWaitReplay == null) {
        break missingId;
      }

      id = R.id.gif_user_voice;
      GifImageView gifUserVoice = ViewBindings.findChildViewById(rootView, id);
      if (gifUserVoice == null) {
        break missingId;
      }

      id = R.id.ic_ai_voice;
      ImageView icAiVoice = ViewBindings.findChildViewById(rootView, id);
      if (icAiVoice == null) {
        break missingId;
      }

      id = R.id.ic_user_voice;
      ImageView icUserVoice = ViewBindings.findChildViewById(rootView, id);
      if (icUserVoice == null) {
        break missingId;
      }

      id = R.id.iv_ai_avatar;
      GlideImageView ivAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      GlideImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_ai_voice;
      LinearLayout llAiVoice = ViewBindings.findChildViewById(rootView, id);
      if (llAiVoice == null) {
        break missingId;
      }

      id = R.id.ll_copy_ai_content;
      LinearLayout llCopyAiContent = ViewBindings.findChildViewById(rootView, id);
      if (llCopyAiContent == null) {
        break missingId;
      }

      id = R.id.ll_copy_user_content;
      LinearLayout llCopyUserContent = ViewBindings.findChildViewById(rootView, id);
      if (llCopyUserContent == null) {
        break missingId;
      }

      // The root itself serves as llParent, so it needs no lookup and cannot trigger the
      // missing-view error. id is not changed here and is overwritten before the next possible
      // break.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_parent_ai;
      LinearLayout llParentAi = ViewBindings.findChildViewById(rootView, id);
      if (llParentAi == null) {
        break missingId;
      }

      id = R.id.ll_parent_translate_ai;
      LinearLayout llParentTranslateAi = ViewBindings.findChildViewById(rootView, id);
      if (llParentTranslateAi == null) {
        break missingId;
      }

      id = R.id.ll_parent_user;
      LinearLayout llParentUser = ViewBindings.findChildViewById(rootView, id);
      if (llParentUser == null) {
        break missingId;
      }

      id = R.id.ll_parent_user_deal;
      LinearLayout llParentUserDeal = ViewBindings.findChildViewById(rootView, id);
      if (llParentUserDeal == null) {
        break missingId;
      }

      id = R.id.ll_translate_ai;
      LinearLayout llTranslateAi = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateAi == null) {
        break missingId;
      }

      id = R.id.ll_user_voice;
      LinearLayout llUserVoice = ViewBindings.findChildViewById(rootView, id);
      if (llUserVoice == null) {
        break missingId;
      }

      id = R.id.ll_zhanwei_user_deal;
      // Assigned to a plain View, so any view type under this id is accepted, unlike the typed
      // lookups above that cast on assignment.
      View llZhanweiUserDeal = ViewBindings.findChildViewById(rootView, id);
      if (llZhanweiUserDeal == null) {
        break missingId;
      }

      id = R.id.tv_ai_text;
      TextView tvAiText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiText == null) {
        break missingId;
      }

      id = R.id.tv_ai_voice_duration;
      TextView tvAiVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAiVoiceDuration == null) {
        break missingId;
      }

      id = R.id.tv_ai_voice_unit;
      TextView tvAiVoiceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAiVoiceUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_content;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      id = R.id.tv_user_voice_duration;
      TextView tvUserVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVoiceDuration == null) {
        break missingId;
      }

      id = R.id.view_line_zhanwei;
      View viewLineZhanwei = ViewBindings.findChildViewById(rootView, id);
      if (viewLineZhanwei == null) {
        break missingId;
      }

      id = R.id.web_view_ai;
      // The WebView is required like every other child. A layout variant without web_view_ai fails
      // bind after all twenty-three earlier lookups have passed.
      WebView webViewAi = ViewBindings.findChildViewById(rootView, id);
      if (webViewAi == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llParent, since both name the same
      // LinearLayout.
      return new ItemOralPracticeChatBinding((LinearLayout) rootView, gifAiVoice, gifAiWaitReplay,
          gifUserVoice, icAiVoice, icUserVoice, ivAiAvatar, ivUserAvatar, llAiVoice,
          llCopyAiContent, llCopyUserContent, llParent, llParentAi, llParentTranslateAi,
          llParentUser, llParentUserDeal, llTranslateAi, llUserVoice, llZhanweiUserDeal, tvAiText,
          tvAiVoiceDuration, tvAiVoiceUnit, tvUserContent, tvUserVoiceDuration, viewLineZhanwei,
          webViewAi);
    }
    // id holds the lookup that broke out. getResourceName resolves it against the root's
    // Resources, so a row lacking the WebView, for example, yields a message naming web_view_ai.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
