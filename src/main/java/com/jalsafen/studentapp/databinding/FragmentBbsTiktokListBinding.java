/*
 * Binds the fragment_bbs_tiktok_list layout, holding a MultipleStatusView, a SwipeRefreshLayout
 * and a ViewPager2 under a RelativeLayout root. Callers either use inflate, which inflates the
 * layout, optionally adds it to a parent, and then binds it, or call bind directly on an already
 * inflated root. bind fails fast with a NullPointerException naming the first id it cannot find,
 * so a built instance always has all three views.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;

public final class FragmentBbsTiktokListBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout before storing it here, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultipleStatusView statusViewVpVertical;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager2 vpVertical;

  private FragmentBbsTiktokListBinding(@NonNull RelativeLayout rootView,
      @NonNull MultipleStatusView statusViewVpVertical,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewPager2 vpVertical) {
    this.rootView = rootView;
    this.statusViewVpVertical = statusViewVpVertical;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vpVertical = vpVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbsTiktokListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbsTiktokListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added with
    // addView afterwards, and the parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_bbs_tiktok_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbsTiktokListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order: status view, refresh layout, pager. A break leaves id set to the
    // id that failed, and the code after the block reports it.
    missingId: {
      id = R.id.status_view_vp_vertical;
      MultipleStatusView statusViewVpVertical = ViewBindings.findChildViewById(rootView, id);
      if (statusViewVpVertical == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Example: with both earlier views present but vp_vertical absent, id is R.id.vp_vertical
      // when the break happens, so that is the name reported.
      id = R.id.vp_vertical;
      ViewPager2 vpVertical = ViewBindings.findChildViewById(rootView, id);
      if (vpVertical == null) {
        break missingId;
      }

      return new FragmentBbsTiktokListBinding((RelativeLayout) rootView, statusViewVpVertical,
          swipeRefreshLayout, vpVertical);
    }
    // Converts the failed id to its full resource name for the message; this line runs only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
