/*
 * Gives typed access to the child views of the fragment_home layout, all of them required and all
 * looked up once. The inflate overloads build the tree from R.layout.fragment_home, optionally
 * attach it to a parent, and pass the root to bind. bind resolves each view by id in a fixed order
 * and either returns a binding holding all of them or throws on the first one absent. The instance
 * never queries the tree again, so its fields keep pointing at the views found at bind time.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout whose top element has
   * another type fails with ClassCastException, even after every child was found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeMessage;

  @NonNull
  public final LinearLayout llHomeGrade;

  @NonNull
  public final LinearLayout llHomeScan;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final LinearLayout llNoticeMessage;

  @NonNull
  public final LinearLayout llParentTab;

  @NonNull
  public final RecyclerView rcSubjectTab;

  @NonNull
  public final MultipleStatusView statusViewHome;

  @NonNull
  public final TextView tvHomeGradeName;

  @NonNull
  public final ViewPager vpHomeMain;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeMessage,
      @NonNull LinearLayout llHomeGrade, @NonNull LinearLayout llHomeScan,
      @NonNull LinearLayout llHomeSearch, @NonNull LinearLayout llNoticeMessage,
      @NonNull LinearLayout llParentTab, @NonNull RecyclerView rcSubjectTab,
      @NonNull MultipleStatusView statusViewHome, @NonNull TextView tvHomeGradeName,
      @NonNull ViewPager vpHomeMain) {
    this.rootView = rootView;
    this.ivHomeMessage = ivHomeMessage;
    this.llHomeGrade = llHomeGrade;
    this.llHomeScan = llHomeScan;
    this.llHomeSearch = llHomeSearch;
    this.llNoticeMessage = llNoticeMessage;
    this.llParentTab = llParentTab;
    this.rcSubjectTab = rcSubjectTab;
    this.statusViewHome = statusViewHome;
    this.tvHomeGradeName = tvHomeGradeName;
    this.vpHomeMain = vpHomeMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the layout's own root. The root is added by hand afterwards, so bind always
    // receives that root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block with id holding the view that was not found. The return inside
    // the block is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.iv_home_message;
      ImageView ivHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMessage == null) {
        break missingId;
      }

      id = R.id.ll_home_grade;
      LinearLayout llHomeGrade = ViewBindings.findChildViewById(rootView, id);
      if (llHomeGrade == null) {
        break missingId;
      }

      id = R.id.ll_home_scan;
      LinearLayout llHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (llHomeScan == null) {
        break missingId;
      }

      id = R.id.ll_home_search;
      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.ll_notice_message;
      LinearLayout llNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeMessage == null) {
        break missingId;
      }

      id = R.id.ll_parent_tab;
      LinearLayout llParentTab = ViewBindings.findChildViewById(rootView, id);
      if (llParentTab == null) {
        break missingId;
      }

      id = R.id.rc_subject_tab;
      RecyclerView rcSubjectTab = ViewBindings.findChildViewById(rootView, id);
      if (rcSubjectTab == null) {
        break missingId;
      }

      id = R.id.status_view_home;
      MultipleStatusView statusViewHome = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHome == null) {
        break missingId;
      }

      id = R.id.tv_home_grade_name;
      TextView tvHomeGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGradeName == null) {
        break missingId;
      }

      id = R.id.vp_home_main;
      ViewPager vpHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeMain == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, ivHomeMessage, llHomeGrade,
          llHomeScan, llHomeSearch, llNoticeMessage, llParentTab, rcSubjectTab, statusViewHome,
          tvHomeGradeName, vpHomeMain);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // ll_home_search is absent, the first three lookups passed and id still holds
    // R.id.ll_home_search. Only that first gap is reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
