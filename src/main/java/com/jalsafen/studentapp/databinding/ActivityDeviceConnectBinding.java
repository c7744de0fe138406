/*
 * Connects the activity_device_connect layout, rooted at a LinearLayout, to thirteen typed
 * references: five Buttons, an ImageView, a ListView, three LinearLayouts, two TextViews and a
 * plain View. Both inflate overloads create the tree and pass its root to bind. bind finds each
 * child by id, one after another, and throws at the first one it cannot find. The private
 * constructor then stores every view in a final field. Unlike the title-based bindings in this
 * package, it has no nested include binding, so the back and title views are found directly as
 * children.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Holds every view as a final field set once by the constructor, so a binding always has all
 * thirteen views or does not exist at all.
 */
public final class ActivityDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deviceSync;

  @NonNull
  public final Button deviceUpdate;

  @NonNull
  public final Button disconnectBut;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final Button jumpBoardBtn;

  @NonNull
  public final LinearLayout listFrame;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final Button scanBut;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Declared as a plain View, so any view type that carries the view_line id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameter order matches the lookup order in bind, which is the only caller.
   */
  private ActivityDeviceConnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button deviceSync, @NonNull Button deviceUpdate, @NonNull Button disconnectBut,
      @NonNull ImageView ivStatus, @NonNull Button jumpBoardBtn,
      @NonNull LinearLayout listFrame, @NonNull ListView listview,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llScan,
      @NonNull Button scanBut, @NonNull TextView statusText, @NonNull TextView tvTitleContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.deviceSync = deviceSync;
    this.deviceUpdate = deviceUpdate;
    this.disconnectBut = disconnectBut;
    this.ivStatus = ivStatus;
    this.jumpBoardBtn = jumpBoardBtn;
    this.listFrame = listFrame;
    this.listview = listview;
    this.llBack = llBack;
    this.llScan = llScan;
    this.scanBut = scanBut;
    this.statusText = statusText;
    this.tvTitleContent = tvTitleContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root is returned; if attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in a fixed order, each of which sets id first. A null result breaks
    // out, leaving id naming the view that is missing, and later lookups are skipped.
    missingId: {
      // The ids mix camelCase names, such as deviceSync, with snake_case ones, such as iv_status;
      // field names are taken from both, as iv_status becomes ivStatus.
      id = R.id.deviceSync;
      Button deviceSync = ViewBindings.findChildViewById(rootView, id);
      if (deviceSync == null) {
        break missingId;
      }

      id = R.id.deviceUpdate;
      Button deviceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdate == null) {
        break missingId;
      }

      id = R.id.disconnectBut;
      Button disconnectBut = ViewBindings.findChildViewById(rootView, id);
      if (disconnectBut == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.jumpBoardBtn;
      Button jumpBoardBtn = ViewBindings.findChildViewById(rootView, id);
      if (jumpBoardBtn == null) {
        break missingId;
      }

      id = R.id.listFrame;
      LinearLayout listFrame = ViewBindings.findChildViewById(rootView, id);
      if (listFrame == null) {
        break missingId;
      }

      id = R.id.listview;
      // A ListView, distinct from the RecyclerViews used by other screens in this package.
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.scanBut;
      Button scanBut = ViewBindings.findChildViewById(rootView, id);
      if (scanBut == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any view type is accepted here because the result is stored as a plain View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have returned non-null views; the root must be a
      // LinearLayout for the cast.
      return new ActivityDeviceConnectBinding((LinearLayout) rootView, deviceSync, deviceUpdate,
          disconnectBut, ivStatus, jumpBoardBtn, listFrame, listview, llBack, llScan, scanBut,
          statusText, tvTitleContent, viewLine);
    }
    // Example: if scanBut is absent, the nine lookups before it have succeeded, statusText and the
    // views after it are not searched for, and the message names scanBut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
