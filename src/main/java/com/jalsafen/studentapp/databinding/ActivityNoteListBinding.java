/*
 * Wraps the activity_note_list layout so its five required child views are reached through typed
 * final fields. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by ID, then either calls the private constructor or throws, so every instance
 * holds non-null views.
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

import com.flyco.tablayout.CommonTabLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.NoScrollViewPager;

public final class ActivityNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final CommonTabLayout tlNote;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final NoScrollViewPager vpNote;

  private ActivityNoteListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack,
      @NonNull CommonTabLayout tlNote, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight, @NonNull NoScrollViewPager vpNote) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tlNote = tlNote;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
    this.vpNote = vpNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params. The view is added by hand
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource ID.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only one ID is reported: with tl_note and vp_note both
      // absent, the message names tl_note.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tl_note;
      CommonTabLayout tlNote = ViewBindings.findChildViewById(rootView, id);
      if (tlNote == null) {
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

      id = R.id.vp_note;
      NoScrollViewPager vpNote = ViewBindings.findChildViewById(rootView, id);
      if (vpNote == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityNoteListBinding((LinearLayout) rootView, llBack, tlNote, tvTitleContent,
          tvTitleRight, vpNote);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
