/*
 * Binds one phonetics group: a colored title plus a nested five-column grid of its symbols, driven
 * by a new PhoneticsListAdapter. Tapping a non-empty symbol opens PhoneticsDetailActivity with
 * that symbol under the "yb" extra. Each bind creates a fresh layout manager and inner adapter for
 * the row's grid.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PhoneticsGroupEntity;
import com.jalsafen.studentapp.ui.english.PhoneticsDetailActivity;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PhoneticsGroupListAdapter extends BaseQuickAdapter<PhoneticsGroupEntity, BaseViewHolder> {

    public PhoneticsGroupListAdapter(@Nullable List<PhoneticsGroupEntity> data) {
        super(R.layout.item_phonetics_group, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PhoneticsGroupEntity item) {
        TextView tvGroupTitle = helper.getView(R.id.tv_group_title);
        RecyclerView rcPhoneticsMonophonic = helper.getView(R.id.rc_phonetics_monophonic);
        tvGroupTitle.setText(item.getTitle());
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so the group
        // color must be a valid color string once trimmed.
        if(StringUtils2.isEmptyOrNull(item.getColor())){
            tvGroupTitle.setTextColor(Color.parseColor("#5B8AFC"));
        }else{
            tvGroupTitle.setTextColor(Color.parseColor(item.getColor().trim()));
        }

        // A fresh list for each bind is handed to the inner adapter and also read by the click
        // listener below, so a position maps to the same symbol that grid shows. A null or empty
        // group leaves it empty.
        List<String> datas = new ArrayList<>();
        if(null != item.getYbdata() && item.getYbdata().size() > 0){
            datas.addAll(item.getYbdata());
        }
        rcPhoneticsMonophonic.setLayoutManager(new GridLayoutManager(getContext(),5));
        PhoneticsListAdapter adapter = new PhoneticsListAdapter(datas);
        // fall back to the same default color as the title when the group has none
        adapter.setColorValue(StringUtils2.isEmptyOrNull(item.getColor()) ? "#5B8AFC" : item.getColor().trim());
        rcPhoneticsMonophonic.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The position is range-checked before use, and blank symbols are ignored, so such
                // a click opens nothing.
                if(datas.size() > 0){
                    if(position < datas.size()){
                        if(position >= 0){
                            String value = datas.get(position);
                            if(!StringUtils2.isEmptyOrNull(value)){
                                Intent intent = new Intent(getContext(),PhoneticsDetailActivity.class);
                                intent.putExtra("yb",value);
                                getContext().startActivity(intent);
                            }
                        }
                    }

                }

            }
        });
    }
}
