/*
 * Binds the VIP code exchange screen's layout to typed fields. inflate builds the view tree from
 * activity_note_vip_code_exchange and passes its root to bind. bind looks up the code input, the
 * title view and the commit text view by id and stores them in one final holder. If any id is
 * absent, binding stops with a NullPointerException naming that id, so a caller gets either every
 * view or an exception.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityNoteVipCodeExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvCommit;

  private ActivityNoteVipCodeExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull CommonTitleBinding llTitle, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llTitle = llTitle;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteVipCodeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteVipCodeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params generated from it, while
    // attaching stays false and is done by hand below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_note_vip_code_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteVipCodeExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break names exactly the view that was not
    // found; lookups run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped by CommonTitleBinding.bind and kept as that binding rather than
      // as a bare View.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException instead of the missing-id error.
      return new ActivityNoteVipCodeExchangeBinding((LinearLayout) rootView, etCode,
          binding_llTitle, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
