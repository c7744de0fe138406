/*
 * Shows a full-width filter panel with two tag rows, one for word types and one for a count value,
 * and reports both choices when the confirm button is tapped. The constructor copies the caller's
 * type entries and earlier selections into its own lists, so taps never alter the caller's lists.
 * Each adapter is given a selection list that its click handler edits before calling
 * notifyDataChanged. Confirm passes the two live selection lists to the listener set through
 * setOnChildListener and closes the popup. Tapping the dimmed background view closes it without
 * reporting anything.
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
import com.jalsafen.studentapp.adapter.PrimarySchoolEnglishTimesFilterAdapter;
import com.jalsafen.studentapp.adapter.PrimarySchoolEnglishTypeFilterAdapter;
import com.jalsafen.studentapp.entity.PrimarySchoolEnglishWordTypeEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PopPrimarySchoolEnglishFilter extends PopupWindow {
  private View view_bg;
  private TagFlowLayout flow_type;
  private TagFlowLayout flow_times;
  private TextView tv_sure;
  /**
   * Own copy of the type entries. Click positions index into it, so it must stay in step with what
   * the type adapter was built from.
   */
  private List<PrimarySchoolEnglishWordTypeEntity> primarySchoolEnglishWordTypeEntityList = new ArrayList<>();
  private PrimarySchoolEnglishTypeFilterAdapter primarySchoolEnglishTypeFilterAdapter;
  /**
   * Fixed options for the count row, filled in the constructor. A tap position maps to one of
   * these values.
   */
  private List<Integer> integerList = new ArrayList<>();
  private PrimarySchoolEnglishTimesFilterAdapter primarySchoolEnglishTimesFilterAdapter;
  /**
   * Selected type ids. Whenever a tap would leave it empty, it falls back to the single entry
   * "-99".
   */
  private List<String> selTypeList = new ArrayList<>();
  /**
   * Selected count as a string list. After any count tap it holds exactly one value. It defaults
   * to "-1" when the caller supplies none.
   */
  private List<String> selTimesList = new ArrayList<>();
  private OnChildListener onChildListener;
  public PopPrimarySchoolEnglishFilter(Context context, List<PrimarySchoolEnglishWordTypeEntity> primarySchoolEnglishWordTypeEntityList, List<String> selTypeList, List<String> selTimesList) {
    super(context);

    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));

    View v = LayoutInflater.from(context).inflate(R.layout.pop_primary_school_english_filter,null,false);
    view_bg = v.findViewById(R.id.view_bg);
    flow_type = v.findViewById(R.id.flow_type);
    flow_times = v.findViewById(R.id.flow_times);
    tv_sure = v.findViewById(R.id.tv_sure);

    //类型
    this.primarySchoolEnglishWordTypeEntityList.clear();
    if (primarySchoolEnglishWordTypeEntityList != null){
      this.primarySchoolEnglishWordTypeEntityList.addAll(primarySchoolEnglishWordTypeEntityList);
    }
    this.selTypeList.clear();
    if (selTypeList != null){
      this.selTypeList.addAll(selTypeList);
    }
    // A null or empty starting selection becomes "-99", the same fallback the click handler
    // applies.
    if (this.selTypeList.size() <= 0){
      this.selTypeList.add("-99");
    }
    primarySchoolEnglishTypeFilterAdapter = new PrimarySchoolEnglishTypeFilterAdapter(context,this.primarySchoolEnglishWordTypeEntityList);
    primarySchoolEnglishTypeFilterAdapter.setSelTypes(this.selTypeList);
    flow_type.setAdapter(primarySchoolEnglishTypeFilterAdapter);
    primarySchoolEnglishTypeFilterAdapter.setOnTypeTagClickListener(new PrimarySchoolEnglishTypeFilterAdapter.OnTypeTagClickListener() {
      @Override
      public void onClick(int position) {
        List<PrimarySchoolEnglishWordTypeEntity> typeList = PopPrimarySchoolEnglishFilter.this.primarySchoolEnglishWordTypeEntityList;
        List<String> selTypes = PopPrimarySchoolEnglishFilter.this.selTypeList;
        // Positions outside the entry list are ignored, which also covers taps while the list is
        // empty.
        if (typeList.size() > 0 && position < typeList.size() && position >= 0){
          PrimarySchoolEnglishWordTypeEntity primarySchoolEnglishWordTypeEntity = typeList.get(position);
          // Entries with a null or empty type id cannot be selected, and tapping them redraws
          // nothing.
          if (!StringUtils2.isEmptyOrNull(primarySchoolEnglishWordTypeEntity.getTypeid())){
            // Picking the "-99" entry clears every other type, and the fallback below then leaves
            // ["-99"] alone. Any other id drops "-99" and toggles itself. For example, ["-99"]
            // plus a tap on "3" gives ["3"]. Tapping "3" again empties the list, and the fallback
            // restores ["-99"].
            if (primarySchoolEnglishWordTypeEntity.getTypeid().equals("-99")){
              selTypes.clear();
            }else {
              if (selTypes.contains("-99")){
                selTypes.remove("-99");
              }
              if (selTypes.contains(primarySchoolEnglishWordTypeEntity.getTypeid())){
                selTypes.remove(primarySchoolEnglishWordTypeEntity.getTypeid());
              }else {
                selTypes.add(primarySchoolEnglishWordTypeEntity.getTypeid());
              }
            }
            if (selTypes.size() <= 0){
              selTypes.add("-99");
            }
            // The redraw runs after the fallback so the tags never reflect an empty selection.
            primarySchoolEnglishTypeFilterAdapter.notifyDataChanged();
          }
        }
      }
    });

    //次数
    integerList.clear();
    // Count options in display order. A tap at position 5 selects 99, and one at position 0
    // selects -1.
    integerList.add(-1);
    integerList.add(0);
    integerList.add(1);
    integerList.add(2);
    integerList.add(3);
    integerList.add(99);
    this.selTimesList.clear();
    if (selTimesList != null){
      this.selTimesList.addAll(selTimesList);
    }
    if (this.selTimesList.size() <= 0){
      this.selTimesList.add("-1");
    }
    primarySchoolEnglishTimesFilterAdapter = new PrimarySchoolEnglishTimesFilterAdapter(context,integerList);
    primarySchoolEnglishTimesFilterAdapter.setSelTimes(this.selTimesList);
    flow_times.setAdapter(primarySchoolEnglishTimesFilterAdapter);
    primarySchoolEnglishTimesFilterAdapter.setOnTimesTagClickListener(new PrimarySchoolEnglishTimesFilterAdapter.OnTimesTagClickListener() {
      @Override
      public void onClick(int position) {
        if (integerList.size() > 0 && position < integerList.size() && position >= 0){
          int ct = integerList.get(position);
          // Count is single-choice, so the previous value is replaced. Tapping position 1 leaves
          // ["0"].
          PopPrimarySchoolEnglishFilter.this.selTimesList.clear();
          PopPrimarySchoolEnglishFilter.this.selTimesList.add(String.valueOf(ct));
          primarySchoolEnglishTimesFilterAdapter.notifyDataChanged();
        }
      }
    });


    tv_sure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no listener registered, the confirm tap does nothing and the popup stays open.
        if (onChildListener != null){
          onChildListener.onSure(PopPrimarySchoolEnglishFilter.this.selTypeList,PopPrimarySchoolEnglishFilter.this.selTimesList);
          dismiss();
        }
      }
    });
    view_bg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    setContentView(v);
  }

  public void setOnChildListener(OnChildListener onChildListener) {
    this.onChildListener = onChildListener;
  }

  /**
   * Receives the selected type ids and count values, both as strings, when confirm is tapped.
   */
  public interface OnChildListener{
    void onSure(List<String> selTypeList, List<String> selTimesList);
  }
}
