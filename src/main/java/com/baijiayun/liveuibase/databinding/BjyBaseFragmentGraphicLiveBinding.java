/*
 * Binds the graphic live page layout: two icon-and-label pairs, a SmartRefreshLayout, the content
 * RecyclerView, and an empty-state image and text. bind resolves all eight children by id and
 * fails on the first absent one. The inflate overloads inflate detached, then hand the root to
 * bind.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding of bjy_base_fragment_graphic_live: sequenceIv, sequenceTv, placeIv, placeTv, smartRefreshLayout, graphicContentRecycler, graphicNoContentIv, graphicNoContentTv.
 */
public final class BjyBaseFragmentGraphicLiveBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to it; a layout whose root is another
   * type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sequenceIv;

  @NonNull
  public final TextView sequenceTv;

  @NonNull
  public final ImageView placeIv;

  @NonNull
  public final TextView placeTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView graphicContentRecycler;

  @NonNull
  public final ImageView graphicNoContentIv;

  @NonNull
  public final TextView graphicNoContentTv;

  private BjyBaseFragmentGraphicLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView sequenceIv, @NonNull TextView sequenceTv, @NonNull ImageView placeIv, @NonNull TextView placeTv, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView graphicContentRecycler, @NonNull ImageView graphicNoContentIv, @NonNull TextView graphicNoContentTv) {
    this.rootView = rootView;
    this.sequenceIv = sequenceIv;
    this.sequenceTv = sequenceTv;
    this.placeIv = placeIv;
    this.placeTv = placeTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.graphicContentRecycler = graphicContentRecycler;
    this.graphicNoContentIv = graphicNoContentIv;
    this.graphicNoContentTv = graphicNoContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentGraphicLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so root layout params from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentGraphicLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false here so the inflater returns this layout's root, not the
    // parent, before bind inspects it.
    View root = inflater.inflate(R.layout.bjy_base_fragment_graphic_live, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent; because the inflater
      // was given parent, the root already carries layout params generated from the XML for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentGraphicLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; the first null jumps past the constructor call with id naming
    // that view, e.g. a layout lacking place_tv reports place_tv even if later views are also
    // missing.
    missingId: {
      id = R.id.sequence_iv;
      ImageView sequenceIv = ViewBindings.findChildViewById(rootView, id);
      if (sequenceIv == null) {
        break missingId;
      }

      id = R.id.sequence_tv;
      TextView sequenceTv = ViewBindings.findChildViewById(rootView, id);
      if (sequenceTv == null) {
        break missingId;
      }

      id = R.id.place_iv;
      ImageView placeIv = ViewBindings.findChildViewById(rootView, id);
      if (placeIv == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = ViewBindings.findChildViewById(rootView, id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.graphic_content_recycler;
      RecyclerView graphicContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (graphicContentRecycler == null) {
        break missingId;
      }

      id = R.id.graphic_no_content_iv;
      ImageView graphicNoContentIv = ViewBindings.findChildViewById(rootView, id);
      if (graphicNoContentIv == null) {
        break missingId;
      }

      id = R.id.graphic_no_content_tv;
      TextView graphicNoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (graphicNoContentTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every constructor argument is non-null
      // as the annotations promise.
      return new BjyBaseFragmentGraphicLiveBinding((LinearLayout) rootView, sequenceIv, sequenceTv, placeIv, placeTv, smartRefreshLayout, graphicContentRecycler, graphicNoContentIv, graphicNoContentTv);
    }
    // Resolves the id kept from the failed lookup into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
