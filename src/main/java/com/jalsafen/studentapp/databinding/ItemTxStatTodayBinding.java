/*
 * Wraps the item_tx_stat_today layout. inflate creates its views and hands the root to bind, which
 * finds three TextViews by id and returns them together with the root LinearLayout in final
 * fields, or throws if any one is absent. Callers then reach tvTypeName, tvTypeTimes and
 * tvTypeTimesUnit directly through the public fields.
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

public final class ItemTxStatTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeTimes;

  @NonNull
  public final TextView tvTypeTimesUnit;

  private ItemTxStatTodayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTypeName,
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
  public static ItemTxStatTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxStatTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false here even when attaching, so the parent is used only to resolve the
    // root's layout parameters. The addView call below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tx_stat_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxStatTodayBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the throw after it can still read the last
    // id that was tried.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first is
    // reported. If tv_type_name and tv_type_times_unit are both absent, the exception names
    // tv_type_name.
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

      // This line is reached only when all three lookups are non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTxStatTodayBinding((LinearLayout) rootView, tvTypeName, tvTypeTimes,
          tvTypeTimesUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
