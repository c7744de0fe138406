/*
 * Binds the activity_edit_dictation_custom_content layout. Use it either by calling inflate, which
 * creates the view tree and passes it to bind, or by calling bind on a tree that is already
 * inflated. bind resolves each required child by id and fails fast on the first one that is
 * absent. The title area is exposed as a nested CommonTitleBinding rather than as a view. The
 * other child references stay fixed, non-null and final for the life of the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.RecordButton;
import com.sunfusheng.GlideImageView;

public final class ActivityEditDictationCustomContentBinding implements ViewBinding {
  /**
   * Only getRoot hands this out, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llMic;

  @NonNull
  public final LinearLayout llParentRecord;

  /**
   * A nested binding wrapped around the ll_title view, giving typed access to the title's own
   * children.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Stored as found. Nothing here sets an adapter or layout manager, so the screen must configure
   * both before any items appear.
   */
  @NonNull
  public final RecyclerView rcVoice;

  @NonNull
  public final RecordButton recordBtn;

  @NonNull
  public final RelativeLayout rlParentImage;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvAddSort;

  @NonNull
  public final TextView tvAgainPic;

  @NonNull
  public final TextView tvCount;

  /**
   * Private so that construction goes through bind, where every argument is checked against null
   * first.
   */
  private ActivityEditDictationCustomContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTitle, @NonNull GlideImageView ivImage, @NonNull ImageView ivMic,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddPic, @NonNull LinearLayout llMic,
      @NonNull LinearLayout llParentRecord, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcVoice, @NonNull RecordButton recordBtn,
      @NonNull RelativeLayout rlParentImage, @NonNull RelativeLayout rlPic,
      @NonNull TextView tvAddSort, @NonNull TextView tvAgainPic, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivImage = ivImage;
    this.ivMic = ivMic;
    this.llAdd = llAdd;
    this.llAddPic = llAddPic;
    this.llMic = llMic;
    this.llParentRecord = llParentRecord;
    this.llTitle = llTitle;
    this.rcVoice = rcVoice;
    this.recordBtn = recordBtn;
    this.rlParentImage = rlParentImage;
    this.rlPic = rlPic;
    this.tvAddSort = tvAddSort;
    this.tvAgainPic = tvAgainPic;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so layout params on the
   * root are not derived from any container.
   */
  @NonNull
  public static ActivityEditDictationCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDictationCustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent supplies layout params, and
    // the method returns the inflated root, not the parent. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_edit_dictation_custom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDictationCustomContentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the child that was not found.
    int id;
    // Any failed lookup breaks out of this block; only full success returns from inside it.
    // Children are checked in field order, starting with et_title.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_pic;
      LinearLayout llAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.ll_mic;
      LinearLayout llMic = ViewBindings.findChildViewById(rootView, id);
      if (llMic == null) {
        break missingId;
      }

      id = R.id.ll_parent_record;
      LinearLayout llParentRecord = ViewBindings.findChildViewById(rootView, id);
      if (llParentRecord == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View and wrapped by CommonTitleBinding.bind once it is known to be
      // present. Exceptions from that call bypass the missing-id message.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_voice;
      RecyclerView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.record_btn;
      RecordButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rl_parent_image;
      RelativeLayout rlParentImage = ViewBindings.findChildViewById(rootView, id);
      if (rlParentImage == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_add_sort;
      TextView tvAddSort = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSort == null) {
        break missingId;
      }

      id = R.id.tv_again_pic;
      TextView tvAgainPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainPic == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout, even when
      // every child was found.
      return new ActivityEditDictationCustomContentBinding((LinearLayout) rootView, etTitle, ivImage,
          ivMic, llAdd, llAddPic, llMic, llParentRecord, binding_llTitle, rcVoice, recordBtn,
          rlParentImage, rlPic, tvAddSort, tvAgainPic, tvCount);
    }
    // Converts the failing integer id to its package:type/entry resource name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
