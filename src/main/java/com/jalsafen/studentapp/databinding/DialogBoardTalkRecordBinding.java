/*
 * Binds dialog_board_talk_record, a LinearLayout root with a single required TextView, tv_timer.
 * With only one child, bind checks it directly instead of using a labeled block, and throws a
 * NullPointerException that names the ID if the child is absent.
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

public final class DialogBoardTalkRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimer;

  private DialogBoardTalkRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoardTalkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoardTalkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only; attaching needs a non-null parent.
    View view = inflater.inflate(R.layout.dialog_board_talk_record, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogBoardTalkRecordBinding bind(@NonNull View rootView) {
    int id = R.id.tv_timer;
    TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view below rootView has this ID; the message gives its
    // package:id/name form.
    if (tvTimer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a LinearLayout.
    return new DialogBoardTalkRecordBinding((LinearLayout) rootView, tvTimer);
  }
}
