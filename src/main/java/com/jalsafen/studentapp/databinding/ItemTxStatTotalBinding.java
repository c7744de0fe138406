/*
 * Wraps the item_tx_stat_total layout. It uses the same three TextView ids and the same field
 * names as ItemTxStatTodayBinding, but reads them from a different layout file. inflate builds the
 * tree and bind collects tvTypeName, tvTypeTimes and tvTypeTimesUnit into final fields, or throws
 * on the first one it cannot find.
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

public final class ItemTxStatTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeTimes;

  @NonNull
  public final TextView tvTypeTimesUnit;

  private ItemTxStatTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTypeName,
      @NonNull TextView tvTypeTimes, @NonNull TextView tvTypeTimesUnit) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
    this.tvTypeTimes = tvTypeTimes;
    this.tvTypeTimesUnit = tvTypeTimesUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxStatTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxStatTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout-parameter resolution. Attachment happens
    // through addView, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_tx_stat_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxStatTotalBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a break the error path knows which
    // one was missing.
    int id;
    // The views are checked in declaration order. With only tv_type_times_unit missing, the first
    // two lookups succeed, the third breaks, and the message names tv_type_times_unit.
    missingId: {
      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_times;
      TextView tvTypeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTimes == null) {
        break missingId;
      }

      id = R.id.tv_type_times_unit;
      TextView tvTypeTimesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTimesUnit == null) {
        break missingId;
      }

      return new ItemTxStatTotalBinding((LinearLayout) rootView, tvTypeName, tvTypeTimes,
          tvTypeTimesUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    // NullPointerException is thrown even though the fault is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
