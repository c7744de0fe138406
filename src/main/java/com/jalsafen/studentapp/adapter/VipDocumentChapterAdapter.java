/*
 * Binds the chapter groups of a document screen. Each row shows a type name and a nested vertical
 * list of that group's tag strings, built with VipDocumentChapterChildAdapter. A tap inside a
 * nested list is forwarded to OnChildListener as two positions: the group row and the item within
 * it.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VipDocumentChapterEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VipDocumentChapterAdapter extends BaseQuickAdapter<VipDocumentChapterEntity, BaseViewHolder> {
    public VipDocumentChapterAdapter(@Nullable List<VipDocumentChapterEntity> data) {
        super(R.layout.item_vip_document_chapter,data);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VipDocumentChapterEntity item) {
        RecyclerView rc_vip_document_chapter_child=helper.getView(R.id.rc_vip_document_chapter_child);
        LinearLayout ll_parent_title=helper.getView(R.id.ll_parent_title);
        // The first row gets 12 dp top padding and all others get 20 dp. Groups are spaced apart,
        // but the list does not start with a gap. dp2px converts the dp values to pixels.
        if (helper.getAdapterPosition()==0){
            ll_parent_title.setPadding(ScreenUtils.dp2px(getContext(),25),ScreenUtils.dp2px(getContext(),12),
                    ScreenUtils.dp2px(getContext(),25),ScreenUtils.dp2px(getContext(),12));
        }else {
            ll_parent_title.setPadding(ScreenUtils.dp2px(getContext(),25),ScreenUtils.dp2px(getContext(),20),
                    ScreenUtils.dp2px(getContext(),25),ScreenUtils.dp2px(getContext(),12));
        }
        helper.setText(R.id.tv_type_name,StringUtils2.isEmptyOrNull(item.getTypename())?"":item.getTypename());
        // A new list is filled on each bind. A null or empty taglist gives an empty nested list
        // instead of reusing the previous group's items.
        List<String> arr=new ArrayList<>();
        if (item.getTaglist()!=null){
            if (item.getTaglist().size()>0){
                arr.clear();
                arr.addAll(item.getTaglist());
            }else {
                arr.clear();
            }
        }else {
            arr.clear();
        }

        // A new layout manager and child adapter are set on every bind, so a recycled row never
        // shows the tags of the item it held before.
        rc_vip_document_chapter_child.setLayoutManager(new LinearLayoutManager(getContext()));
        VipDocumentChapterChildAdapter adapter=new VipDocumentChapterChildAdapter(arr);
        rc_vip_document_chapter_child.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (onChildListener!=null){
                    // The group position is read from the holder at tap time, and the child
                    // position comes from the nested adapter. For example, tapping the third tag
                    // in the second group reports (1, 2).
                    onChildListener.onChild(helper.getAdapterPosition(),position);
                }
            }
        });
    }

    public interface OnChildListener{
        void onChild(int parent,int child);
    }
}
