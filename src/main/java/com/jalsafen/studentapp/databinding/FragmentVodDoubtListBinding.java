/*
 * Binds the fragment_vod_doubt_list layout to typed fields for its RecyclerView,
 * SmartRefreshLayout and MultipleStatusView under a LinearLayout root. It looks up the same three
 * child ids as FragmentUserVodDoubtListBinding but inflates a different layout resource. Creation
 * goes through inflate then bind, or bind alone on an existing tree, and fails fast on the first
 * missing child.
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

public final class FragmentVodDoubtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcVodDoubt;

  @NonNull
  public final SmartRefreshLayout smartVodDoubt;

  @NonNull
  public final MultipleStatusView statusViewVodDoubt;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private FragmentVodDoubtListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVodDoubtListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVodDoubtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Inflates detached so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_vod_doubt_list, parent, false);
    // parent may be null only while qtypeValue is false; a true value calls addView on it.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVodDoubtListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required child view that is missing.
    int id;
    // Order matters for the error: rc_vod_doubt is checked first, so if it and the status view are
    // both absent, only R.id.rc_vod_doubt is reported.
    missingId: {
      id = R.id.rc_vod_doubt;
      // Searches below rootView; the root's own id is not considered.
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

      // The cast needs the bound root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentVodDoubtListBinding((LinearLayout) rootView, rcVodDoubt, smartVodDoubt,
          statusViewVodDoubt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
