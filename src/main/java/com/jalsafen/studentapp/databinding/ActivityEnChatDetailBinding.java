/*
 * Binds the activity_en_chat_detail layout to typed fields. inflate builds the layout, and bind
 * looks up the back row, the RecyclerView, the NestedScrollView and the title text by id, throwing
 * a NullPointerException that names the first absent id. The LinearLayout root is held twice, as
 * the private rootView_ returned by getRoot and as the public rootView field, and bind fills both
 * with the same object.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityEnChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcEnChat;

  /**
   * Same object as rootView_, so callers reach the root through this field as well as through
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityEnChatDetailBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout llBack,
      @NonNull RecyclerView rcEnChat, @NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitleContent) {
    this.rootView_ = rootView_;
    this.llBack = llBack;
    this.rcEnChat = rcEnChat;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEnChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityEnChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_en_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnChatDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_en_chat;
      RecyclerView rcEnChat = ViewBindings.findChildViewById(rootView, id);
      if (rcEnChat == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookups search only below the root.
      // The cast runs after the first two lookups, so a missing ll_back or rc_en_chat is reported
      // before a root of the wrong class raises ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The root is passed twice: first as rootView_ for getRoot, then as the public rootView
      // field.
      return new ActivityEnChatDetailBinding((LinearLayout) rootView, llBack, rcEnChat, rootView_,
          scrollView, tvTitleContent);
    }
    // id still holds the last id tried. For example, if only scroll_view is absent, the message
    // names scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
