/*
 * Gives typed, non-null access to the views of the activity_verify_phone_number layout: a code
 * input, an included title and five text views under a LinearLayout root. Both inflate methods end
 * in bind, and a caller with an already inflated root can call bind directly. bind searches the
 * root for each required id in a fixed order. It either returns a holder with every public field
 * set or throws, naming the first id it could not find, so a holder never exists with a null
 * field.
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

public final class ActivityVerifyPhoneNumberBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root to LinearLayout, so a layout
   * whose root is any other class fails with ClassCastException before a holder is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCode;

  /**
   * Holds the binding built from the included title view, not the raw View, so the title's
   * children are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTextTitleDesc;

  private ActivityVerifyPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputCode, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvGetCode, @NonNull TextView tvNext, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTextTitle, @NonNull TextView tvTextTitleDesc) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.llTitle = llTitle;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTextTitle = tvTextTitle;
    this.tvTextTitleDesc = tvTextTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, while the returned
    // root stays the inflated layout itself rather than the parent; a true attachToParent
    // therefore needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the lookup that failed;
      // if tv_get_code is absent, the first two lookups succeed and id equals R.id.tv_get_code at
      // the break.
      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs only once the include is known to exist; any failure inside CommonTitleBinding.bind
      // comes from that binding, not from the labelled block here.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_title_desc;
      TextView tvTextTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitleDesc == null) {
        break missingId;
      }

      return new ActivityVerifyPhoneNumberBinding((LinearLayout) rootView, etInputCode,
          binding_llTitle, tvGetCode, tvNext, tvPhoneNumber, tvTextTitle, tvTextTitleDesc);
    }
    // getResourceName gives the id's package:type/entry form, so the example above yields a
    // message ending in id/tv_get_code rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
