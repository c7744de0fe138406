/*
 * Binds the dialog_fx_dic_filter_zh layout. It holds a TagFlowLayout, a close container, two text
 * views, four views named viewLine1 to viewLine4, and five suffixes (1, 2, 3, 4 and 99) that each
 * appear on a LinearLayout, a TextView and a View. Both inflate overloads end in bind, which
 * resolves all twenty-three children in declaration order. bind builds the binding only when every
 * child is present and otherwise throws an exception naming the first missing id. The root is cast
 * to LinearLayout and returned by getRoot. All fields are final, so a binding is a fixed set of
 * references for as long as it is held.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogFxDicFilterZhBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is typed LinearLayout because bind casts the
   * incoming view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowPartOfSpeech;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The llLen fields share their suffixes with the tvOvalLen and viewOvalLen fields. The suffix 99
   * follows 4 with nothing in between, so code that walks these fields by number must handle 99 on
   * its own.
   */
  @NonNull
  public final LinearLayout llLen1;

  @NonNull
  public final LinearLayout llLen2;

  @NonNull
  public final LinearLayout llLen3;

  @NonNull
  public final LinearLayout llLen4;

  @NonNull
  public final LinearLayout llLen99;

  /**
   * These five TextView fields line up with the llLen and viewOvalLen fields by suffix only;
   * nothing in this class links them beyond their names.
   */
  @NonNull
  public final TextView tvOvalLen1;

  @NonNull
  public final TextView tvOvalLen2;

  @NonNull
  public final TextView tvOvalLen3;

  @NonNull
  public final TextView tvOvalLen4;

  @NonNull
  public final TextView tvOvalLen99;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * The viewLine fields run only from 1 to 4, one fewer than the suffixed groups. They are typed
   * plain View, so any widget with these ids satisfies bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Also plain View. For View-typed fields any widget with the id is accepted, whereas the
   * TextView and LinearLayout lookups throw ClassCastException if the widget found is of another
   * type.
   */
  @NonNull
  public final View viewOvalLen1;

  @NonNull
  public final View viewOvalLen2;

  @NonNull
  public final View viewOvalLen3;

  @NonNull
  public final View viewOvalLen4;

  @NonNull
  public final View viewOvalLen99;

  /**
   * The parameters come in the same order as the fields. Only bind calls this constructor, passing
   * views in lookup order, so reordering either side must be mirrored in the other.
   */
  private DialogFxDicFilterZhBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowPartOfSpeech, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llLen1, @NonNull LinearLayout llLen2, @NonNull LinearLayout llLen3,
      @NonNull LinearLayout llLen4, @NonNull LinearLayout llLen99, @NonNull TextView tvOvalLen1,
      @NonNull TextView tvOvalLen2, @NonNull TextView tvOvalLen3, @NonNull TextView tvOvalLen4,
      @NonNull TextView tvOvalLen99, @NonNull TextView tvReset, @NonNull TextView tvSure,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewOvalLen1, @NonNull View viewOvalLen2,
      @NonNull View viewOvalLen3, @NonNull View viewOvalLen4, @NonNull View viewOvalLen99) {
    this.rootView = rootView;
    this.flowPartOfSpeech = flowPartOfSpeech;
    this.llClose = llClose;
    this.llLen1 = llLen1;
    this.llLen2 = llLen2;
    this.llLen3 = llLen3;
    this.llLen4 = llLen4;
    this.llLen99 = llLen99;
    this.tvOvalLen1 = tvOvalLen1;
    this.tvOvalLen2 = tvOvalLen2;
    this.tvOvalLen3 = tvOvalLen3;
    this.tvOvalLen4 = tvOvalLen4;
    this.tvOvalLen99 = tvOvalLen99;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewOvalLen1 = viewOvalLen1;
    this.viewOvalLen2 = viewOvalLen2;
    this.viewOvalLen3 = viewOvalLen3;
    this.viewOvalLen4 = viewOvalLen4;
    this.viewOvalLen99 = viewOvalLen99;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxDicFilterZhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxDicFilterZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fx_dic_filter_zh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogFxDicFilterZhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // For example, if view_line_3 is missing, all lookups before it have passed. The break leaves
    // id at R.id.view_line_3, and the six lookups after it (view_line_4 and the five view_oval_len
    // ids) never run.
    missingId: {
      id = R.id.flow_part_of_speech;
      TagFlowLayout flowPartOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (flowPartOfSpeech == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // The len lookups run in the order 1, 2, 3, 4, 99, so a layout lacking both ll_len_2 and
      // ll_len_99 reports only ll_len_2.
      id = R.id.ll_len_1;
      LinearLayout llLen1 = ViewBindings.findChildViewById(rootView, id);
      if (llLen1 == null) {
        break missingId;
      }

      id = R.id.ll_len_2;
      LinearLayout llLen2 = ViewBindings.findChildViewById(rootView, id);
      if (llLen2 == null) {
        break missingId;
      }

      id = R.id.ll_len_3;
      LinearLayout llLen3 = ViewBindings.findChildViewById(rootView, id);
      if (llLen3 == null) {
        break missingId;
      }

      id = R.id.ll_len_4;
      LinearLayout llLen4 = ViewBindings.findChildViewById(rootView, id);
      if (llLen4 == null) {
        break missingId;
      }

      id = R.id.ll_len_99;
      LinearLayout llLen99 = ViewBindings.findChildViewById(rootView, id);
      if (llLen99 == null) {
        break missingId;
      }

      id = R.id.tv_oval_len_1;
      TextView tvOvalLen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOvalLen1 == null) {
        break missingId;
      }

      id = R.id.tv_oval_len_2;
      TextView tvOvalLen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOvalLen2 == null) {
        break missingId;
      }

      id = R.id.tv_oval_len_3;
      TextView tvOvalLen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOvalLen3 == null) {
        break missingId;
      }

      id = R.id.tv_oval_len_4;
      TextView tvOvalLen4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOvalLen4 == null) {
        break missingId;
      }

      id = R.id.tv_oval_len_99;
      TextView tvOvalLen99 = ViewBindings.findChildViewById(rootView, id);
      if (tvOvalLen99 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The viewLine lookups come after tv_sure. Moving a lookup changes which id is reported when
      // several are missing, but not whether bind fails.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_oval_len_1;
      View viewOvalLen1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOvalLen1 == null) {
        break missingId;
      }

      id = R.id.view_oval_len_2;
      View viewOvalLen2 = ViewBindings.findChildViewById(rootView, id);
      if (viewOvalLen2 == null) {
        break missingId;
      }

      id = R.id.view_oval_len_3;
      View viewOvalLen3 = ViewBindings.findChildViewById(rootView, id);
      if (viewOvalLen3 == null) {
        break missingId;
      }

      id = R.id.view_oval_len_4;
      View viewOvalLen4 = ViewBindings.findChildViewById(rootView, id);
      if (viewOvalLen4 == null) {
        break missingId;
      }

      id = R.id.view_oval_len_99;
      View viewOvalLen99 = ViewBindings.findChildViewById(rootView, id);
      if (viewOvalLen99 == null) {
        break missingId;
      }

      // Reached only when all twenty-three children are non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogFxDicFilterZhBinding((LinearLayout) rootView, flowPartOfSpeech, llClose,
          llLen1, llLen2, llLen3, llLen4, llLen99, tvOvalLen1, tvOvalLen2, tvOvalLen3, tvOvalLen4,
          tvOvalLen99, tvReset, tvSure, viewLine1, viewLine2, viewLine3, viewLine4, viewOvalLen1,
          viewOvalLen2, viewOvalLen3, viewOvalLen4, viewOvalLen99);
    }
    // id still holds the id of the failed lookup, and getResourceName renders it as
    // package:type/entry so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
