/*
 * Holds typed references to the views of the activity_reverse_dictionary_result layout, so callers
 * reach them as fields instead of repeating id lookups. Both inflate methods turn the layout
 * resource into a view tree and hand its root to bind. bind finds each of the sixteen child views
 * by id and passes them, with the root, to the private constructor. A binding object exists only
 * when every expected view is present; otherwise bind throws before any instance is made. All
 * fields are final, so one instance stays tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;

public final class ActivityReverseDictionaryResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the passed
   * view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llParentInput;

  @NonNull
  public final LinearLayout llParentKeyWord;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView rcResList;

  @NonNull
  public final RecyclerView rcTab;

  @NonNull
  public final MultipleStatusView statusViewFxResult;

  @NonNull
  public final TextView tvKeyWord;

  @NonNull
  public final TextView tvTextFilter;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View viewMoreFilterLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private ActivityReverseDictionaryResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivRightArrow, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llParentInput, @NonNull LinearLayout llParentKeyWord,
      @NonNull LinearLayout llTitleRight, @NonNull RecyclerView rcResList,
      @NonNull RecyclerView rcTab, @NonNull MultipleStatusView statusViewFxResult,
      @NonNull TextView tvKeyWord, @NonNull TextView tvTextFilter, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight, @NonNull View viewMoreFilterLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivRightArrow = ivRightArrow;
    this.llBack = llBack;
    this.llEdit = llEdit;
    this.llFilter = llFilter;
    this.llParentInput = llParentInput;
    this.llParentKeyWord = llParentKeyWord;
    this.llTitleRight = llTitleRight;
    this.rcResList = rcResList;
    this.rcTab = rcTab;
    this.statusViewFxResult = statusViewFxResult;
    this.tvKeyWord = tvKeyWord;
    this.tvTextFilter = tvTextFilter;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
    this.viewMoreFilterLine = viewMoreFilterLine;
  }

  /**
   * Satisfies ViewBinding; the returned root is the view to place on screen, and every public
   * field refers to a view inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not applied, and the view is left
   * detached for the caller to add.
   */
  @NonNull
  public static ActivityReverseDictionaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReverseDictionaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because the last argument is false; parent, when given, only
    // supplies layout params for the root. This way inflate returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_reverse_dictionary_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReverseDictionaryResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the error below with id still naming the absent view. Lookups run in field order, so if
    // several views are missing, only the first one is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_parent_input;
      LinearLayout llParentInput = ViewBindings.findChildViewById(rootView, id);
      if (llParentInput == null) {
        break missingId;
      }

      id = R.id.ll_parent_key_word;
      LinearLayout llParentKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (llParentKeyWord == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.rc_res_list;
      RecyclerView rcResList = ViewBindings.findChildViewById(rootView, id);
      if (rcResList == null) {
        break missingId;
      }

      id = R.id.rc_tab;
      RecyclerView rcTab = ViewBindings.findChildViewById(rootView, id);
      if (rcTab == null) {
        break missingId;
      }

      id = R.id.status_view_fx_result;
      MultipleStatusView statusViewFxResult = ViewBindings.findChildViewById(rootView, id);
      if (statusViewFxResult == null) {
        break missingId;
      }

      id = R.id.tv_key_word;
      TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      id = R.id.tv_text_filter;
      TextView tvTextFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFilter == null) {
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

      id = R.id.view_more_filter_line;
      View viewMoreFilterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreFilterLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityReverseDictionaryResultBinding((LinearLayout) rootView, etContent,
          ivRightArrow, llBack, llEdit, llFilter, llParentInput, llParentKeyWord, llTitleRight,
          rcResList, rcTab, statusViewFxResult, tvKeyWord, tvTextFilter, tvTitleContent,
          tvTitleRight, viewMoreFilterLine);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // tv_key_word yields a message ending in id/tv_key_word rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
