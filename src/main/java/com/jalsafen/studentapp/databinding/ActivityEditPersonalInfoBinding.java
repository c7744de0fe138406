/*
 * Binds the layout activity_edit_personal_info: eight LinearLayout rows, seven TextViews, a
 * GlideImageView and an included title bar. The inflate overloads build the tree and hand its root
 * to bind. bind looks up all seventeen IDs in order and builds the object only when every one
 * resolves. The title bar is the one field that is itself a binding: its container is found here
 * and its inner views are resolved by CommonTitleBinding.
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
import com.sunfusheng.GlideImageView;

/**
 * Fields are final and set only by the private constructor, which bind calls once all lookups
 * succeed.
 */
public final class ActivityEditPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llEdition;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Not a view but a nested binding for the included title layout; the title's inner views are
   * reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final LinearLayout llTrueName;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvEdition;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTrueName;

  private ActivityEditPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAvatar, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llBirth,
      @NonNull LinearLayout llEdition, @NonNull LinearLayout llGrade,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llSex,
      @NonNull CommonTitleBinding llTitle, @NonNull LinearLayout llTrueName,
      @NonNull TextView tvArea, @NonNull TextView tvBirth, @NonNull TextView tvEdition,
      @NonNull TextView tvGrade, @NonNull TextView tvNickname, @NonNull TextView tvSex,
      @NonNull TextView tvTrueName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llArea = llArea;
    this.llAvatar = llAvatar;
    this.llBirth = llBirth;
    this.llEdition = llEdition;
    this.llGrade = llGrade;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.llTitle = llTitle;
    this.llTrueName = llTrueName;
    this.tvArea = tvArea;
    this.tvBirth = tvBirth;
    this.tvEdition = tvEdition;
    this.tvGrade = tvGrade;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvTrueName = tvTrueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. The
    // parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_personal_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Each lookup that yields null breaks out with id still set, so the error after the block
    // names the first missing view in this order.
    missingId: {
      id = R.id.iv_avatar;
      // The lookup only checks that a view with this ID exists. A view of another class under the
      // same ID fails the cast with ClassCastException.
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_edition;
      LinearLayout llEdition = ViewBindings.findChildViewById(rootView, id);
      if (llEdition == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View, since only the container's presence is checked here; the
      // concrete type is left to the nested binding.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Any failure inside CommonTitleBinding.bind surfaces here, before ll_true_name and the
      // later IDs are looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.ll_true_name;
      LinearLayout llTrueName = ViewBindings.findChildViewById(rootView, id);
      if (llTrueName == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_edition;
      TextView tvEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvEdition == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_true_name;
      TextView tvTrueName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the type LinearLayout
      // or TextView, so swapping two would still compile but bind the wrong views.
      return new ActivityEditPersonalInfoBinding((LinearLayout) rootView, ivAvatar, llArea, llAvatar,
          llBirth, llEdition, llGrade, llNickname, llSex, binding_llTitle, llTrueName, tvArea, tvBirth,
          tvEdition, tvGrade, tvNickname, tvSex, tvTrueName);
    }
    // Converts the int id into its resource name, such as one ending in id/ll_title, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
