/*
 * Lets the user pick a dictation auto-play duration of 5, 10 or 15 in a full-width, focusable
 * popup that closes on outside touch. On construction it reads the value stored under
 * "sp_dictation_auto_duration" through SpUtil and tints the matching option. A tap reports the
 * value to the listener, writes it back under the same key and closes the popup.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;

import app.util.ResourceUtils;
import app.util.SpUtil;

public class PopSetDictationDuration extends PopupWindow {
  private TextView tv_play_5;
  private TextView tv_play_10;
  private TextView tv_play_15;
  private OnPopListener onPopListener;
  public PopSetDictationDuration(Context context) {
    super(context);

    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setOutsideTouchable(true);
    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.transparent)));

    View v = LayoutInflater.from(context).inflate(R.layout.pop_set_dictation_duration,null,false);
    tv_play_5 = v.findViewById(R.id.tv_play_5);
    tv_play_10 = v.findViewById(R.id.tv_play_10);
    tv_play_15 = v.findViewById(R.id.tv_play_15);

    // All three options start in the plain text colour, so only the stored option ends up tinted
    // with the primary colour.
    tv_play_5.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
    tv_play_10.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
    tv_play_15.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
    // Defaults to 5 when nothing is stored, so a first open tints the 5 option. A stored value
    // other than 5, 10 or 15 leaves all three plain. The cast requires the key to hold an Integer.
    int dictation_duration = (Integer) SpUtil.get(BaseApp.getAppContext(),"sp_dictation_auto_duration",5);
    if (dictation_duration == 5){
      tv_play_5.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
    }else if (dictation_duration == 10){
      tv_play_10.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
    }else if (dictation_duration == 15){
      tv_play_15.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
    }

    tv_play_5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The value is saved only when a listener exists, but dismiss runs either way. A tap with
        // no listener therefore closes the popup without changing the stored duration. The 10 and
        // 15 handlers behave the same.
        if (onPopListener != null){
          onPopListener.onDuration(5);
          SpUtil.put(BaseApp.getAppContext(),"sp_dictation_auto_duration",5);
        }
        dismiss();
      }
    });
    tv_play_10.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onPopListener != null){
          onPopListener.onDuration(10);
          SpUtil.put(BaseApp.getAppContext(),"sp_dictation_auto_duration",10);
        }
        dismiss();
      }
    });
    tv_play_15.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onPopListener != null){
          onPopListener.onDuration(15);
          SpUtil.put(BaseApp.getAppContext(),"sp_dictation_auto_duration",15);
        }
        dismiss();
      }
    });
    setContentView(v);
  }

  public void setOnPopListener(OnPopListener onPopListener) {
    this.onPopListener = onPopListener;
  }

  public interface OnPopListener{
    /**
     * duration is 5, 10 or 15, the same value that is then written under
     * "sp_dictation_auto_duration".
     */
    void onDuration(int duration);
  }
}
