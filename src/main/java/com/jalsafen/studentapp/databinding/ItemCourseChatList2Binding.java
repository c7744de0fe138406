/*
 * Binds the item_course_chat_list_2 layout, a LinearLayout root with eleven exposed views: ten
 * found as children and llParent, which is the root itself. The inflate overloads build the tree
 * and call bind. bind resolves the children in a fixed order, breaks at the first absent one to
 * throw with its resource name, and otherwise builds the instance through the private constructor.
 * rootView and llParent refer to the same LinearLayout, so anything done through either field
 * affects one view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemCourseChatList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  /**
   * The same object as rootView: bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llReadSecond;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvFirstReceiveInfo;

  @NonNull
  public final TextView tvSecondReceiveInfo;

  @NonNull
  public final TextView tvTagTeacher;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with all twelve references non-null.
   */
  private ItemCourseChatList2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llParent, @NonNull LinearLayout llRead,
      @NonNull LinearLayout llReadSecond, @NonNull LinearLayout llWithdraw,
      @NonNull TextView tvFirstReceiveInfo, @NonNull TextView tvSecondReceiveInfo,
      @NonNull TextView tvTagTeacher, @NonNull TextView tvTextContent,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.llParent = llParent;
    this.llRead = llRead;
    this.llReadSecond = llReadSecond;
    this.llWithdraw = llWithdraw;
    this.tvFirstReceiveInfo = tvFirstReceiveInfo;
    this.tvSecondReceiveInfo = tvSecondReceiveInfo;
    this.tvTagTeacher = tvTagTeacher;
    this.tvTextContent = tvTextContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChatList2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChatList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater returns the item root, which bind
    // expects.
    View root = inflater.inflate(R.layout.item_course_chat_list_2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChatList2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both ll_read and tv_user_name are absent, the message
      // names ll_read.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // The root layout itself is the ll_parent view.
      LinearLayout llParent = (LinearLayout) rootView;

      // The root cast just above runs before these remaining lookups, so a non-LinearLayout root
      // fails with ClassCastException even if later ids are also missing.
      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_read_second;
      LinearLayout llReadSecond = ViewBindings.findChildViewById(rootView, id);
      if (llReadSecond == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_first_receive_info;
      TextView tvFirstReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_second_receive_info;
      TextView tvSecondReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_tag_teacher;
      TextView tvTagTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTeacher == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and once as llParent.
      return new ItemCourseChatList2Binding((LinearLayout) rootView, ivMore, llMore, llParent,
          llRead, llReadSecond, llWithdraw, tvFirstReceiveInfo, tvSecondReceiveInfo, tvTagTeacher,
          tvTextContent, tvUserName);
    }
    // The llParent step never assigns id, so id here is always the child lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
