/*
 * Binds the item_course_land_chat_list layout: a LinearLayout root with a more icon and its row,
 * read, second read and withdraw rows, and texts for the user name, teacher tag, content and two
 * receive infos. The inflate overloads create the view tree and always finish in bind, which looks
 * up ten child ids in a fixed order. The root itself is held twice, as rootView and as llParent.
 * Any missing child stops binding with an exception that names its id, so a built instance has
 * every field non-null.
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

/**
 * A view binding class for the XML layout {@code item_course_land_chat_list.xml}. The {@code bind} static methods
 * can be used to get a binding class instance for an inflated layout view. The {@code inflate} static methods can
 * both inflate the layout view and get the binding class instance for it.
 */
public final class ItemCourseLandChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  /**
   * The same object as rootView; bind casts the root instead of looking it up by id.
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
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ItemCourseLandChatListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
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
  public static ItemCourseLandChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and qtypeValue false, so the returned root is
    // detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLandChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot stays false so that the qtypeValue check below alone decides whether root joins
    // parent.
    View root = inflater.inflate(R.layout.item_course_land_chat_list, parent, false);
    // A true qtypeValue with a null parent throws when addView is called.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLandChatListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first null, so when both ll_withdraw and tv_user_name
    // are missing only ll_withdraw is reported.
    missingId: {
      id = R.id.iv_more;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class fails with ClassCastException instead of reaching the error path.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs after iv_more and ll_more are found; a root that is
      // not a LinearLayout then fails with ClassCastException, not the missing-view exception.
      LinearLayout llParent = (LinearLayout) rootView;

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

      // Argument order must match the constructor's parameter order, since several neighbouring
      // parameters share the LinearLayout or TextView type and a swap would still compile.
      return new ItemCourseLandChatListBinding((LinearLayout) rootView, ivMore, llMore, llParent,
          llRead, llReadSecond, llWithdraw, tvFirstReceiveInfo, tvSecondReceiveInfo, tvTagTeacher,
          tvTextContent, tvUserName);
    }
    // id still holds the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
