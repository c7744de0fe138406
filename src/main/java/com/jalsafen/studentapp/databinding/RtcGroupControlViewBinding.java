/*
 * Binds fourteen child views, three LinearLayout, four-plus TextView and ImageView, that the
 * rtc_group_control_view layout places directly inside a caller's container. Unlike the popup
 * bindings, it has no root of its own: inflate adds the layout's content to the given parent and
 * then binds that parent. So getRoot returns the caller's ViewGroup, and every lookup searches the
 * whole container. bind resolves all fourteen IDs in a fixed order and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
public final class RtcGroupControlViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, which after inflate is the caller's parent, not a view
   * created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout rtcSuperClassControlBottom;

  @NonNull
  public final TextView rtcSuperClassControlCamera;

  @NonNull
  public final TextView rtcSuperClassControlConnect;

  @NonNull
  public final ImageView rtcSuperClassControlCopy;

  @NonNull
  public final LinearLayout rtcSuperClassControlEmpty;

  @NonNull
  public final TextView rtcSuperClassControlHandUp;

  @NonNull
  public final TextView rtcSuperClassControlLeave;

  @NonNull
  public final TextView rtcSuperClassControlMute;

  @NonNull
  public final ImageView rtcSuperClassControlRotate;

  @NonNull
  public final TextView rtcSuperClassControlSingleMute;

  @NonNull
  public final ImageView rtcSuperClassControlSwitchCamera;

  @NonNull
  public final TextView rtcSuperClassControlTitle;

  @NonNull
  public final LinearLayout rtcSuperClassControlTop;

  @NonNull
  public final TextView tvCourseTitle;

  private RtcGroupControlViewBinding(@NonNull View rootView,
      @NonNull LinearLayout rtcSuperClassControlBottom,
      @NonNull TextView rtcSuperClassControlCamera, @NonNull TextView rtcSuperClassControlConnect,
      @NonNull ImageView rtcSuperClassControlCopy, @NonNull LinearLayout rtcSuperClassControlEmpty,
      @NonNull TextView rtcSuperClassControlHandUp, @NonNull TextView rtcSuperClassControlLeave,
      @NonNull TextView rtcSuperClassControlMute, @NonNull ImageView rtcSuperClassControlRotate,
      @NonNull TextView rtcSuperClassControlSingleMute,
      @NonNull ImageView rtcSuperClassControlSwitchCamera, @NonNull TextView rtcSuperClassControlTitle,
      @NonNull LinearLayout rtcSuperClassControlTop, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.rtcSuperClassControlBottom = rtcSuperClassControlBottom;
    this.rtcSuperClassControlCamera = rtcSuperClassControlCamera;
    this.rtcSuperClassControlConnect = rtcSuperClassControlConnect;
    this.rtcSuperClassControlCopy = rtcSuperClassControlCopy;
    this.rtcSuperClassControlEmpty = rtcSuperClassControlEmpty;
    this.rtcSuperClassControlHandUp = rtcSuperClassControlHandUp;
    this.rtcSuperClassControlLeave = rtcSuperClassControlLeave;
    this.rtcSuperClassControlMute = rtcSuperClassControlMute;
    this.rtcSuperClassControlRotate = rtcSuperClassControlRotate;
    this.rtcSuperClassControlSingleMute = rtcSuperClassControlSingleMute;
    this.rtcSuperClassControlSwitchCamera = rtcSuperClassControlSwitchCamera;
    this.rtcSuperClassControlTitle = rtcSuperClassControlTitle;
    this.rtcSuperClassControlTop = rtcSuperClassControlTop;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout content has nowhere to go without a
   * container.
   */
  @NonNull
  public static RtcGroupControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check makes a null parent fail immediately, before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent at
    // once, so no addView call follows.
    inflater.inflate(R.layout.rtc_group_control_view, parent);
    // Binding parent means lookups search everything in it; findChildViewById walks parent's
    // children in order, and a view already in parent with one of these IDs is found before the
    // newly added content.
    return bind(parent);
  }

  /**
   * Accepts any View and does no cast on the root, so only the child types can fail here.
   */
  @NonNull
  public static RtcGroupControlViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Fourteen lookups run in field order; if only tv_course_title is absent, the thirteen before
    // it succeed and the message names tv_course_title.
    missingId: {
      id = R.id.rtc_super_class_control_bottom;
      // Each result is cast to its declared type on assignment, so a matching ID on a view of
      // another class throws ClassCastException rather than breaking out.
      LinearLayout rtcSuperClassControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlBottom == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_camera;
      TextView rtcSuperClassControlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlCamera == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_connect;
      TextView rtcSuperClassControlConnect = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlConnect == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_copy;
      ImageView rtcSuperClassControlCopy = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlCopy == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_empty;
      LinearLayout rtcSuperClassControlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlEmpty == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_hand_up;
      TextView rtcSuperClassControlHandUp = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlHandUp == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_leave;
      TextView rtcSuperClassControlLeave = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlLeave == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_mute;
      TextView rtcSuperClassControlMute = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlMute == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_rotate;
      ImageView rtcSuperClassControlRotate = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlRotate == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_single_mute;
      TextView rtcSuperClassControlSingleMute = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlSingleMute == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_switch_camera;
      ImageView rtcSuperClassControlSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlSwitchCamera == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_title;
      TextView rtcSuperClassControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlTitle == null) {
        break missingId;
      }

      id = R.id.rtc_super_class_control_top;
      LinearLayout rtcSuperClassControlTop = ViewBindings.findChildViewById(rootView, id);
      if (rtcSuperClassControlTop == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which keeps every @NonNull field
      // set.
      return new RtcGroupControlViewBinding(rootView, rtcSuperClassControlBottom,
          rtcSuperClassControlCamera, rtcSuperClassControlConnect, rtcSuperClassControlCopy,
          rtcSuperClassControlEmpty, rtcSuperClassControlHandUp, rtcSuperClassControlLeave,
          rtcSuperClassControlMute, rtcSuperClassControlRotate, rtcSuperClassControlSingleMute,
          rtcSuperClassControlSwitchCamera, rtcSuperClassControlTitle, rtcSuperClassControlTop,
          tvCourseTitle);
    }
    // id still holds the failed lookup's ID, turned here into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
