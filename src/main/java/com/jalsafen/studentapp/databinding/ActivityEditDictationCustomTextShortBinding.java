/*
 * Gives typed, non-null access to the views of the layout
 * activity_edit_dictation_custom_text_short. The layout holds two edit fields, three clickable
 * rows, an icon and two title labels. Both inflate overloads end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind resolves every required ID in a fixed order
 * and calls the private constructor only when all of them are present, so a constructed instance
 * never holds a null field. Otherwise bind throws, naming the first missing ID.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * All fields are final and set once by the private constructor, and only bind calls it, so an
 * instance is a fixed snapshot of one inflated view tree.
 */
public final class ActivityEditDictationCustomTextShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAutoFormat;

  @NonNull
  public final LinearLayout llAutoFormat;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityEditDictationCustomTextShortBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivAutoFormat,
      @NonNull LinearLayout llAutoFormat, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llScan, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAutoFormat = ivAutoFormat;
    this.llAutoFormat = llAutoFormat;
    this.llBack = llBack;
    this.llScan = llScan;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, which is the top of this view tree.
    return rootView;
  }

  @NonNull
  public static ActivityEditDictationCustomTextShortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDictationCustomTextShortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root instead of the
    // parent. A non-null parent still gives that root fitting layout params.
    View root = inflater.inflate(R.layout.activity_edit_dictation_custom_text_short, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. When attachToParent is true the parent must not be null,
      // or addView is called on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDictationCustomTextShortBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.et_content;
      // findChildViewById looks through the views under rootView and yields null when none has the
      // ID, and the break below turns that into the error path.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_auto_format;
      ImageView ivAutoFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoFormat == null) {
        break missingId;
      }

      id = R.id.ll_auto_format;
      LinearLayout llAutoFormat = ViewBindings.findChildViewById(rootView, id);
      if (llAutoFormat == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // after every ID was found.
      return new ActivityEditDictationCustomTextShortBinding((LinearLayout) rootView, etContent,
          etTitle, ivAutoFormat, llAutoFormat, llBack, llScan, tvTitleContent, tvTitleRight);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in something like id/et_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
