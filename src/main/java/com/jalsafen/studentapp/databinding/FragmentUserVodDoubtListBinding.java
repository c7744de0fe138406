/*
 * Binds the fragment_user_vod_doubt_list layout, exposing a RecyclerView, a SmartRefreshLayout and
 * a MultipleStatusView found under a LinearLayout root. inflate creates the tree detached,
 * optionally adds it to a parent, then hands it to bind. bind checks the three ids in order and
 * throws NullPointerException naming the first one not found.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class FragmentUserVodDoubtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcVodDoubt;

  @NonNull
  public final SmartRefreshLayout smartVodDoubt;

  @NonNull
  public final MultipleStatusView statusViewVodDoubt;

  /**
   * Only bind calls this, after confirming that all three children exist.
   */
  private FragmentUserVodDoubtListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcVodDoubt, @NonNull SmartRefreshLayout smartVodDoubt,
      @NonNull MultipleStatusView statusViewVodDoubt) {
    this.rootView = rootView;
    this.rcVodDoubt = rcVodDoubt;
    this.smartVodDoubt = smartVodDoubt;
    this.statusViewVodDoubt = statusViewVodDoubt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserVodDoubtListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVodDoubtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Passing false keeps the returned view the layout root; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_user_vod_doubt_list, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVodDoubtListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required child view that is missing.
    int id;
    // If rc_vod_doubt is found but smart_vod_doubt is not, id holds R.id.smart_vod_doubt at the
    // break and the status view is never looked up.
    missingId: {
      id = R.id.rc_vod_doubt;
      RecyclerView rcVodDoubt = ViewBindings.findChildViewById(rootView, id);
      if (rcVodDoubt == null) {
        break missingId;
      }

      id = R.id.smart_vod_doubt;
      SmartRefreshLayout smartVodDoubt = ViewBindings.findChildViewById(rootView, id);
      if (smartVodDoubt == null) {
        break missingId;
      }

      id = R.id.status_view_vod_doubt;
      MultipleStatusView statusViewVodDoubt = ViewBindings.findChildViewById(rootView, id);
      if (statusViewVodDoubt == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a LinearLayout, not just a view holding
      // these children.
      return new FragmentUserVodDoubtListBinding((LinearLayout) rootView, rcVodDoubt, smartVodDoubt,
          statusViewVodDoubt);
    }
    // Builds the message from the resource name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
