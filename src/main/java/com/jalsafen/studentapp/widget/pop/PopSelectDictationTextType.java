/*
 * Pops up a full-width two-option chooser for dictation text, short or long, and reports the
 * choice through the listener set with setOnPopListener. It takes focus, closes on outside touches
 * and has a transparent background.
 */
package com.jalsafen.studentapp.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

public class PopSelectDictationTextType extends PopupWindow {
  private TextView tv_text_short;
  private TextView tv_text_long;
  private OnPopListener onPopListener;
  @SuppressLint("InflateParams")
  public PopSelectDictationTextType(Context context){
    super(context);

    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setOutsideTouchable(true);
    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.transparent)));

    View v = LayoutInflater.from(context).inflate(R.layout.pop_select_dictation_text_type,null,false);
    tv_text_short = v.findViewById(R.id.tv_text_short);
    tv_text_long = v.findViewById(R.id.tv_text_long);
    tv_text_short.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A tap reports and closes only when a listener is registered. Otherwise the popup stays
        // open. The long option below follows the same rule.
        if (onPopListener != null){
          onPopListener.onTextShort();
          dismiss();
        }
      }
    });
    tv_text_long.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onPopListener != null){
          onPopListener.onTextLong();
          dismiss();
        }
      }
    });
    setContentView(v);
  }

  public void setOnPopListener(OnPopListener onPopListener) {
    this.onPopListener = onPopListener;
  }

  /**
   * Exactly one of these is called per option tap, before the popup dismisses itself.
   */
  public interface OnPopListener{
    void onTextShort();
    void onTextLong();
  }
}
