/*
 * Shows a full-width filter popup listing tag categories and keeps the chosen tag of each category
 * in a map from category name to tag list. The list adapter reports each tag tap through onTag,
 * which rewrites the map and has the adapter redraw from it. The map goes to the OnChildListener
 * only when the confirm button is pressed, while a tap on the background just closes the popup. An
 * empty list for a category stands for the "全部" choice.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.VipDocumentFilterListAdapter;
import com.jalsafen.studentapp.entity.VipDocumentFilterEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopVipDocumentFilter extends PopupWindow {

    private View view_bg;
    private RecyclerView rc_filter;
    private TextView tv_sure;

    /**
     * Own copy of the categories shown; the adapter is built over this list, not over the
     * caller's.
     */
    private List<VipDocumentFilterEntity> vipDocumentFilterEntityList = new ArrayList<>();
    /**
     * Category name to selected tags; each list holds zero or one tag, since onTag never adds a
     * second.
     */
    private Map<String, List<String>> mapSelTags = new HashMap<>();
    private VipDocumentFilterListAdapter vipDocumentFilterListAdapter;

    private OnChildListener onChildListener;

    public PopVipDocumentFilter(Context context, List<VipDocumentFilterEntity> vipDocumentFilterEntityList, Map<String, List<String>> mapSelTags) {
        super(context);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        ColorDrawable dw = new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30));
        setBackgroundDrawable(dw);

        View viewInflate = LayoutInflater.from(context).inflate(R.layout.pop_vip_document_filter, null, false);

        view_bg = viewInflate.findViewById(R.id.view_bg);
        rc_filter = viewInflate.findViewById(R.id.rc_filter);
        tv_sure = viewInflate.findViewById(R.id.tv_sure);

        // Only the map entries are copied: the value lists are still the caller's own objects, so
        // the clear and add calls in onTag also change the lists in the caller's map.
        this.mapSelTags.clear();
        this.mapSelTags.putAll(mapSelTags);

        this.vipDocumentFilterEntityList.clear();
        if (null != vipDocumentFilterEntityList && vipDocumentFilterEntityList.size() > 0) {
            this.vipDocumentFilterEntityList.addAll(vipDocumentFilterEntityList);
        }

        // With no earlier selection, each category with a non-empty name is seeded with an empty
        // list; for example, categories A and B give {A=[], B=[]}, so both start on "全部".
        if (this.mapSelTags.size() <= 0 && this.vipDocumentFilterEntityList.size() > 0) {
            for (int i = 0; i < this.vipDocumentFilterEntityList.size(); i++) {
                VipDocumentFilterEntity vipDocumentFilterEntity = this.vipDocumentFilterEntityList.get(i);
                if (null != vipDocumentFilterEntity && !StringUtils2.isEmptyOrNull(vipDocumentFilterEntity.getTagcatename())) {
                    List<String> strings = new ArrayList<>();
                    //触发全部
                    this.mapSelTags.put(vipDocumentFilterEntity.getTagcatename(), strings);
                }
            }
        }

        //初始化
        rc_filter.setLayoutManager(new LinearLayoutManager(context));
        vipDocumentFilterListAdapter = new VipDocumentFilterListAdapter(this.vipDocumentFilterEntityList);
        vipDocumentFilterListAdapter.setMapSelTags(this.mapSelTags);
        rc_filter.setAdapter(vipDocumentFilterListAdapter);

        vipDocumentFilterListAdapter.setOnChildListener(new VipDocumentFilterListAdapter.OnChildListener() {
            @Override
            public void onTag(String tagCateName, String tagName) {
                // A tap missing either name is ignored and nothing is redrawn.
                if (StringUtils2.isEmptyOrNull(tagCateName) || StringUtils2.isEmptyOrNull(tagName)) {
                    return;
                }

                if (PopVipDocumentFilter.this.mapSelTags.containsKey(tagCateName)) {
                    List<String> strings = PopVipDocumentFilter.this.mapSelTags.get(tagCateName);
                    // One choice per category: "全部" empties the list and any other tag replaces
                    // what was there, so tapping x then y in A leaves A=[y].
                    if (tagName.equals("全部")) {
                        strings.clear();
                    } else {
                        strings.clear();
                        strings.add(tagName);
                    }
                    PopVipDocumentFilter.this.mapSelTags.put(tagCateName, strings);
                } else {
                    // An absent category already reads as "全部", so that tap adds nothing; any
                    // other tag creates the entry.
                    if (!tagName.equals("全部")) {
                        List<String> strings = new ArrayList<>();
                        strings.add(tagName);
                        PopVipDocumentFilter.this.mapSelTags.put(tagCateName, strings);
                    }
                }

                // The whole list is refreshed so the highlighted tag in the tapped category is
                // redrawn from the updated map.
                vipDocumentFilterListAdapter.setMapSelTags(PopVipDocumentFilter.this.mapSelTags);
                vipDocumentFilterListAdapter.notifyDataSetChanged();
            }
        });

        //提交选择
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirming only closes the popup.
                if (null != onChildListener) {
                    onChildListener.onSure(PopVipDocumentFilter.this.mapSelTags);
                }
                dismiss();
            }
        });

        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(viewInflate);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onSure(Map<String, List<String>> mapSelTags);
    }

}
