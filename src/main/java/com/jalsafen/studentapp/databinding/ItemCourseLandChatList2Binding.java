/*
 * Binds the item_course_land_chat_list_2 layout, a LinearLayout root holding two read rows, their
 * two info texts and a text content view. inflate builds the view tree and hands it to bind; bind
 * resolves each child id in turn and throws, naming the id, at the first one that is missing. The
 * root is exposed both through getRoot and as llParent, which are the same object.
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

/**
 * A view binding class for the XML layout {@code item_course_land_chat_list_2.xml}. The {@code bind} static methods
 * can be used to get a binding class instance for an inflated layout view. The {@code inflate} static methods can
 * both inflate the layout view and get the binding class instance for it.
 */
public final class ItemCourseLandChatList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by lookup, so no id
   * check guards it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llReadSecond;

  @NonNull
  public final TextView tvFirstReceiveInfo;

  @NonNull
  public final TextView tvSecondReceiveInfo;

  @NonNull
  public final TextView tvTextContent;

  private ItemCourseLandChatList2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llRead,
      @NonNull LinearLayout llReadSecond, @NonNull TextView tvFirstReceiveInfo,
      @NonNull TextView tvSecondReceiveInfo, @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llRead = llRead;
    this.llReadSecond = llReadSecond;
    this.tvFirstReceiveInfo = tvFirstReceiveInfo;
    this.tvSecondReceiveInfo = tvSecondReceiveInfo;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static ItemCourseLandChatList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLandChatList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is
    // decided by qtypeValue below.
    View root = inflater.inflate(R.layout.item_course_land_chat_list_2, parent, false);
    // When qtypeValue is true the root is added to parent, so parent must be non-null in that
    // case.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLandChatList2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, and no id is assigned here; a root
      // that is not a LinearLayout fails with ClassCastException before any lookup runs.
      LinearLayout llParent = (LinearLayout) rootView;

      // If ll_read is missing, the break leaves id as R.id.ll_read and the error path reports that
      // name.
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

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llParent.
      return new ItemCourseLandChatList2Binding((LinearLayout) rootView, llParent, llRead,
          llReadSecond, tvFirstReceiveInfo, tvSecondReceiveInfo, tvTextContent);
    }
    // Reached only by a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
