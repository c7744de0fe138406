/*
 * Binds the activity_shadow_smart_chat layout. inflate creates the view tree, bind fetches fifteen
 * required children by ID plus the root, and the private constructor stores them as public final
 * fields for callers. Lookups run in a fixed order, and the first one that comes back null ends
 * bind with a NullPointerException naming that ID. The root is stored twice: once privately for
 * getRoot and once as the public rootView field. Both point to the same LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityShadowSmartChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind makes it the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GifImageView gifWaitAgainSend;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEnterHistory;

  @NonNull
  public final LinearLayout llParentExample;

  @NonNull
  public final LinearLayout llParentInput;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView rcExamples;

  @NonNull
  public final RecyclerView rcSmartChat;

  @NonNull
  public final RelativeLayout rlSend;

  /**
   * Not found by ID: bind fills it with the root view itself, so it equals getRoot() rather than
   * naming a child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChatLimitCount;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Takes the root twice, as root and as rootView; bind passes the same instance for both.
   */
  private ActivityShadowSmartChatBinding(@NonNull LinearLayout root, @NonNull EditText etContent,
      @NonNull GifImageView gifWaitAgainSend, @NonNull ImageView ivSend, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llEnterHistory, @NonNull LinearLayout llParentExample,
      @NonNull LinearLayout llParentInput, @NonNull LinearLayout llTitleRight,
      @NonNull RecyclerView rcExamples, @NonNull RecyclerView rcSmartChat,
      @NonNull RelativeLayout rlSend, @NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChatLimitCount,
      @NonNull TextView tvTitleContent, @NonNull View viewPlaceholder) {
    this.root = root;
    this.etContent = etContent;
    this.gifWaitAgainSend = gifWaitAgainSend;
    this.ivSend = ivSend;
    this.llBack = llBack;
    this.llEnterHistory = llEnterHistory;
    this.llParentExample = llParentExample;
    this.llParentInput = llParentInput;
    this.llTitleRight = llTitleRight;
    this.rcExamples = rcExamples;
    this.rcSmartChat = rcSmartChat;
    this.rlSend = rlSend;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvChatLimitCount = tvChatLimitCount;
    this.tvTitleContent = tvTitleContent;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShadowSmartChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's declared layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowSmartChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attach stays
    // false so that attaching happens only through the explicit addView below; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shadow_smart_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowSmartChatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block; falling off its end is the only way to
    // reach the throw after it.
    missingId: {
      id = R.id.et_content;
      // The lookup is generic, so a view of another class under et_content throws
      // ClassCastException at this assignment instead of producing the missing-ID error.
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

      id = R.id.ll_enter_history;
      LinearLayout llEnterHistory = ViewBindings.findChildViewById(rootView, id);
      if (llEnterHistory == null) {
        break missingId;
      }

      id = R.id.ll_parent_example;
      LinearLayout llParentExample = ViewBindings.findChildViewById(rootView, id);
      if (llParentExample == null) {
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

      id = R.id.rc_examples;
      RecyclerView rcExamples = ViewBindings.findChildViewById(rootView, id);
      if (rcExamples == null) {
        break missingId;
      }

      id = R.id.rc_smart_chat;
      RecyclerView rcSmartChat = ViewBindings.findChildViewById(rootView, id);
      if (rcSmartChat == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      // Cast here, between lookups, so a root that is not a LinearLayout throws ClassCastException
      // before scroll_view and the later IDs are checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The first argument and rootView1 are casts of the same reference, which keeps the root and
      // rootView fields identical.
      return new ActivityShadowSmartChatBinding((LinearLayout) rootView, etContent, gifWaitAgainSend,
          ivSend, llBack, llEnterHistory, llParentExample, llParentInput, llTitleRight,
          rcExamples, rcSmartChat, rlSend, rootView1, scrollView, tvChatLimitCount,
          tvTitleContent, viewPlaceholder);
    }
    // If every lookup up to rc_smart_chat succeeds and rl_send is absent, id still holds
    // R.id.rl_send here, so the message names rl_send and no later ID is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
