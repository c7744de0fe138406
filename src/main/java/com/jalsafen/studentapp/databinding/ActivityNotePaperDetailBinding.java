/*
 * Wraps the activity_note_paper_detail layout, which has fourteen required child views kept in
 * final fields: seven LinearLayouts, a HackyViewPager and six TextViews. Both inflate overloads
 * create the tree and delegate to bind. bind resolves the IDs one by one in alphabetical field
 * order and hands all fourteen to the private constructor, so a partly bound instance never
 * exists. Any absent view ends the search and raises a NullPointerException naming that view's
 * resource.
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
import com.jalsafen.studentapp.widget.imagescan.HackyViewPager;

public final class ActivityNotePaperDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind supplies it by casting
   * the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llDelOne;

  @NonNull
  public final LinearLayout llEraser;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llRotation;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final HackyViewPager pagerImage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTabNoHand;

  @NonNull
  public final TextView tvTabOrigin;

  @NonNull
  public final TextView tvTabWhite;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null from
   * construction on.
   */
  private ActivityNotePaperDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llCrop, @NonNull LinearLayout llDelOne,
      @NonNull LinearLayout llEraser, @NonNull LinearLayout llExport,
      @NonNull LinearLayout llRotation, @NonNull LinearLayout llSort,
      @NonNull HackyViewPager pagerImage, @NonNull TextView tvSave, @NonNull TextView tvTabNoHand,
      @NonNull TextView tvTabOrigin, @NonNull TextView tvTabWhite,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llCrop = llCrop;
    this.llDelOne = llDelOne;
    this.llEraser = llEraser;
    this.llExport = llExport;
    this.llRotation = llRotation;
    this.llSort = llSort;
    this.pagerImage = pagerImage;
    this.tvSave = tvSave;
    this.tvTabNoHand = tvTabNoHand;
    this.tvTabOrigin = tvTabOrigin;
    this.tvTabWhite = tvTabWhite;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotePaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotePaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because attaching here would make the inflater return the
    // parent instead of the layout root; attachment happens through addView so bind always
    // receives the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_note_paper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotePaperDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource ID.
    int id;
    missingId: {
      // Order matters only for reporting: the first ID in this sequence that has no view is the
      // one named, even if later views are missing too.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_crop;
      LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.ll_del_one;
      LinearLayout llDelOne = ViewBindings.findChildViewById(rootView, id);
      if (llDelOne == null) {
        break missingId;
      }

      id = R.id.ll_eraser;
      LinearLayout llEraser = ViewBindings.findChildViewById(rootView, id);
      if (llEraser == null) {
        break missingId;
      }

      id = R.id.ll_export;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.ll_rotation;
      LinearLayout llRotation = ViewBindings.findChildViewById(rootView, id);
      if (llRotation == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      // findChildViewById has a generic return type, so a view of another class under pager_image
      // would fail with ClassCastException at this assignment rather than at the null check.
      id = R.id.pager_image;
      HackyViewPager pagerImage = ViewBindings.findChildViewById(rootView, id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tab_no_hand;
      TextView tvTabNoHand = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNoHand == null) {
        break missingId;
      }

      id = R.id.tv_tab_origin;
      TextView tvTabOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOrigin == null) {
        break missingId;
      }

      id = R.id.tv_tab_white;
      TextView tvTabWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWhite == null) {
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

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // two LinearLayouts, would still compile but would bind the wrong views.
      return new ActivityNotePaperDetailBinding((LinearLayout) rootView, llBack, llCrop, llDelOne,
          llEraser, llExport, llRotation, llSort, pagerImage, tvSave, tvTabNoHand, tvTabOrigin,
          tvTabWhite, tvTitleContent, tvTitleRight);
    }
    // id is the last value assigned before the break, which is the missing view: with ll_sort
    // absent, the message carries ll_sort's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
