/*
 * Offers four dictionary direction choices in a full-width, focusable popup that closes on outside
 * touch. Each option tap reports its code string to the listener, passes the same code to
 * FileUtils3.saveReverseDictionaryType, and then dismisses. The four codes are fixed literals in
 * the handlers, so callers only ever receive one of them.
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

import app.util.FileUtils3;
import app.util.ResourceUtils;

public class PopSelectReverseDictionaryType extends PopupWindow {
  /**
   * Must be set before a tap has any effect. While it is null, no code is reported or saved and
   * the popup stays open.
   */
  private OnChildListener onChildListener;
  private TextView tv_zh_zh;
  private TextView tv_zh_en;
  private TextView tv_en_en;
  private TextView tv_en_zh;
  public PopSelectReverseDictionaryType(Context context) {
    super(context);

    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setOutsideTouchable(true);
    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.transparent)));

    View v = LayoutInflater.from(context).inflate(R.layout.pop_select_reverse_dictionary_type,null,false);
    tv_zh_zh = v.findViewById(R.id.tv_zh_zh);
    tv_zh_en = v.findViewById(R.id.tv_zh_en);
    tv_en_en = v.findViewById(R.id.tv_en_en);
    tv_en_zh = v.findViewById(R.id.tv_en_zh);
    tv_zh_zh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onChildListener != null){
          // The listener is notified before the code is saved. The other three handlers follow the
          // same order with "ZhEn", "EnEn" and "EnZh".
          onChildListener.onType("ZhZh");
          FileUtils3.saveReverseDictionaryType("ZhZh");
          dismiss();
        }
      }
    });
    tv_zh_en.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onChildListener != null){
          onChildListener.onType("ZhEn");
          FileUtils3.saveReverseDictionaryType("ZhEn");
          dismiss();
        }
      }
    });
    tv_en_en.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onChildListener != null){
          onChildListener.onType("EnEn");
          FileUtils3.saveReverseDictionaryType("EnEn");
          dismiss();
        }
      }
    });
    tv_en_zh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onChildListener != null){
          onChildListener.onType("EnZh");
          FileUtils3.saveReverseDictionaryType("EnZh");
          dismiss();
        }
      }
    });
    setContentView(v);
  }

  public void setOnChildListener(OnChildListener onChildListener) {
    this.onChildListener = onChildListener;
  }

  /**
   * type is one of the four literal codes "ZhZh", "ZhEn", "EnEn" or "EnZh".
   */
  public interface OnChildListener{
    void onType(String type);
  }
}
