/*
 * Shows a full-width popup with two tag groups, question type and difficulty, each led by an added
 * 全部 entry whose value is that same word. An empty incoming selection is mapped to 全部, so that
 * entry starts highlighted, and tapping a tag stores its value as the selection. Confirm turns 全部
 * back into an empty string before calling OnChildListener.onSure, and reset sends two empty
 * strings. Reset, confirm and the background all close the popup.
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
import com.jalsafen.studentapp.adapter.TiKuQuestionDiffFilterTagAdapter;
import com.jalsafen.studentapp.adapter.TiKuQuestionTypeFilterTagAdapter;
import com.jalsafen.studentapp.entity.TiKuQuestionDiffFilterEntity;
import com.jalsafen.studentapp.entity.TiKuQuestionTypeFilterEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PopTiKuQuestionFilter extends PopupWindow {

    private View view_bg;
    private TagFlowLayout flow_type;
    private TagFlowLayout flow_diff;
    private TextView tv_reset; //重置

    private TextView tv_commit; //确定

    //typelist
    private List<TiKuQuestionTypeFilterEntity> tiKuQuestionTypeFilterEntityList;
    //difflist
    private List<TiKuQuestionDiffFilterEntity> tiKuQuestionDiffFilterEntityList;

    /**
     * Hold tag values; after the constructor an empty incoming value has become 全部, which stands
     * for no filter while the popup is open.
     */
    private String selFilterQType = ""; //选中的题型筛选
    private String selFilterDiff = ""; //选中的难度筛选

    public PopTiKuQuestionFilter(Context context, List<TiKuQuestionTypeFilterEntity> typeList,
                                 List<TiKuQuestionDiffFilterEntity> diffList,
                                 String selFilterQType, String selFilterDiff) {
        super(context);
        this.tiKuQuestionTypeFilterEntityList = new ArrayList<>();
        this.tiKuQuestionDiffFilterEntityList = new ArrayList<>();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.pop_tiku_question_filter, null, false);

        view_bg = mMenuView.findViewById(R.id.view_bg);
        flow_type = mMenuView.findViewById(R.id.flow_type);
        flow_diff = mMenuView.findViewById(R.id.flow_diff);
        tv_reset = mMenuView.findViewById(R.id.tv_reset);
        tv_commit = mMenuView.findViewById(R.id.tv_commit);

        this.selFilterQType = selFilterQType;
        this.selFilterDiff = selFilterDiff;

        // The 全部 entry sits at position 0 ahead of the caller's items, so tag positions are one
        // past their typeList index. A null or empty typeList leaves only this entry.
        tiKuQuestionTypeFilterEntityList.clear();
        TiKuQuestionTypeFilterEntity allType = new TiKuQuestionTypeFilterEntity();
        allType.setQtypename("全部");
        allType.setQtypevalue("全部");
        tiKuQuestionTypeFilterEntityList.add(allType);
        if (null != typeList && typeList.size() > 0) {
            this.tiKuQuestionTypeFilterEntityList.addAll(typeList);
        }

        // Example: opening with "" highlights 全部, and confirming without a tap yields "" again.
        if (StringUtils2.isEmptyOrNull(this.selFilterQType)) {
            this.selFilterQType = "全部";
        }

        //题型适配器
        TiKuQuestionTypeFilterTagAdapter tiKuQuestionTypeFilterTagAdapter = new TiKuQuestionTypeFilterTagAdapter(context, this.tiKuQuestionTypeFilterEntityList);
        tiKuQuestionTypeFilterTagAdapter.setSelValue(this.selFilterQType);
        flow_type.setAdapter(tiKuQuestionTypeFilterTagAdapter);
        tiKuQuestionTypeFilterTagAdapter.setOnChildListener(new TiKuQuestionTypeFilterTagAdapter.OnChildListener() {
            @Override
            public void onClickItem(int pos) {
                // Positions index this list including the 全部 entry; out-of-range positions and
                // null entries are ignored. notifyDataChanged redraws the TagFlowLayout so the
                // highlight moves to the tapped tag.
                if (tiKuQuestionTypeFilterEntityList.size() > 0 && pos < tiKuQuestionTypeFilterEntityList.size() && pos >= 0) {
                    TiKuQuestionTypeFilterEntity t = tiKuQuestionTypeFilterEntityList.get(pos);
                    if (t != null) {
                        PopTiKuQuestionFilter.this.selFilterQType = t.getQtypevalue();
                        tiKuQuestionTypeFilterTagAdapter.setSelValue(t.getQtypevalue());
                        tiKuQuestionTypeFilterTagAdapter.notifyDataChanged();
                    }
                }
            }
        });

        // Same layout as the type list: 全部 first, then the caller's difficulties.
        tiKuQuestionDiffFilterEntityList.clear();
        TiKuQuestionDiffFilterEntity allDiff = new TiKuQuestionDiffFilterEntity();
        allDiff.setDiffname("全部");
        allDiff.setDiffvalue("全部");
        tiKuQuestionDiffFilterEntityList.add(allDiff);
        if (null != diffList && diffList.size() > 0) {
            this.tiKuQuestionDiffFilterEntityList.addAll(diffList);
        }

        if (StringUtils2.isEmptyOrNull(this.selFilterDiff)) {
            this.selFilterDiff = "全部";
        }

        //难度适配器
        TiKuQuestionDiffFilterTagAdapter tiKuQuestionDiffFilterTagAdapter = new TiKuQuestionDiffFilterTagAdapter(context, this.tiKuQuestionDiffFilterEntityList);
        tiKuQuestionDiffFilterTagAdapter.setSelValue(this.selFilterDiff);
        flow_diff.setAdapter(tiKuQuestionDiffFilterTagAdapter);
        tiKuQuestionDiffFilterTagAdapter.setOnChildListener(new TiKuQuestionDiffFilterTagAdapter.OnChildListener() {
            @Override
            public void onClickItem(int pos) {
                if (tiKuQuestionDiffFilterEntityList.size() > 0 && pos < tiKuQuestionDiffFilterEntityList.size() && pos >= 0) {
                    TiKuQuestionDiffFilterEntity t = tiKuQuestionDiffFilterEntityList.get(pos);
                    if (t != null) {
                        PopTiKuQuestionFilter.this.selFilterDiff = t.getDiffvalue();
                        tiKuQuestionDiffFilterTagAdapter.setSelValue(t.getDiffvalue());
                        tiKuQuestionDiffFilterTagAdapter.notifyDataChanged();
                    }
                }
            }
        });

        // Reset ignores the current selections and reports no filter for both groups.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChildListener != null) {
                    onChildListener.onSure("", ""); //清空筛选
                }
                dismiss();
            }
        });

        // Example: type value X with difficulty left on 全部 calls onSure(X, ""); leaving both on 全部
        // gives the same call as reset.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChildListener != null){
                    String qType = PopTiKuQuestionFilter.this.selFilterQType;
                    String diff = PopTiKuQuestionFilter.this.selFilterDiff;
                    onChildListener.onSure(qType.equals("全部") ? "" : qType, diff.equals("全部") ? "" : diff);
                }
                dismiss();
            }
        });

        // Tapping outside the panel closes it without notifying the listener, so the caller's
        // filters stay unchanged.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        setContentView(mMenuView);
    }

    public interface OnChildListener {
        /**
         * @param qType 题型
         * @param diff 难度
         */
        void onSure(String qType, String diff);
    }

    /**
     * Optional; without it, reset and confirm just close the popup.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener){
        this.onChildListener = onChildListener;
    }
}
