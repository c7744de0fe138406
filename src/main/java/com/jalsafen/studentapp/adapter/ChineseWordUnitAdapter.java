/*
 * Renders one card per unit, each holding a nested vertical list of word groups built with
 * ChineseWordUnitChildAdapter. The selected-id list held here is copied into each nested adapter
 * at bind time. Clicks on a nested row, and on a tag inside a nested row, are turned into
 * OnChildListener calls that add the unit's position. The selection list and listener must be set
 * before rows bind, since already bound nested adapters keep their own copy.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseWordEntity;
import com.jalsafen.studentapp.entity.ChineseWordUnitEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 字词内容 - 单元列表
 */

public class ChineseWordUnitAdapter extends BaseQuickAdapter<ChineseWordUnitEntity, BaseViewHolder> {

    /**
     * Selected word-group ids handed down to every nested adapter; a change only reaches nested
     * lists whose unit row is rebound.
     */
    List<String> stringSelIds = new ArrayList<>();

    private OnChildListener onChildListener;
    public interface OnChildListener{
        /**
         * Called for a tag click: unit row, nested row, then tag index inside that row, plus the
         * group id and title.
         */
        void onChildString(int unitPosition, int childPosition, int tagPosition, String wgId, String title);
        /**
         * Called for a click on a nested row itself, only when that row has a non-empty group id.
         */
        void onListItemChild(int unitPosition, int childPosition, String wgId, String title);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public ChineseWordUnitAdapter(@Nullable List<ChineseWordUnitEntity> data) {
        super(R.layout.item_chinese_word_unit, data);
    }

    /**
     * Copies the given ids and does not notify, so the caller must refresh the outer list
     * afterwards.
     */
    public void setStringSelIds(List<String> stringSelIds) {
        this.stringSelIds.clear();
        this.stringSelIds.addAll(stringSelIds);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChineseWordUnitEntity entity) {
        RecyclerView recyclerView = helper.getView(R.id.rc_chinese_word);
        LinearLayout llParent = helper.getView(R.id.ll_parent);

        helper.setText(R.id.tv_unit_name, entity.getUnitname());

        // Only the first unit gets a 15dp top padding; both branches set all four sides because
        // holders are recycled.
        if(helper.getAdapterPosition() == 0){
            llParent.setPadding(ScreenUtils.dp2px(getContext(), 15)
                    , ScreenUtils.dp2px(getContext(), 15)
                    , ScreenUtils.dp2px(getContext(), 15)
                    , 0);
        }else{
            llParent.setPadding(ScreenUtils.dp2px(getContext(), 15)
                    , 0
                    , ScreenUtils.dp2px(getContext(), 15)
                    , 0);
        }

        // A fresh list per bind: a null or empty source both give an empty nested list, otherwise
        // the entries are copied so later changes to the entity's list do not alter this bind's
        // data.
        List<ChineseWordEntity> chineseWordEntityList = new ArrayList<>();
        List<ChineseWordEntity> tempList = entity.getWordEntityList();
        if(tempList != null){
            if(tempList.size() > 0){
                chineseWordEntityList.clear();
                chineseWordEntityList.addAll(tempList);
            }else{
                chineseWordEntityList.clear();
            }
        }else{
            chineseWordEntityList.clear();
        }

        // Turning off change animations keeps nested rows from cross-fading when they are rebound
        // in place.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A new child adapter and layout manager are made on every bind, so nested state never
        // carries over between units that share a recycled holder.
        ChineseWordUnitChildAdapter chineseWordUnitChildAdapter = new ChineseWordUnitChildAdapter(chineseWordEntityList);
        chineseWordUnitChildAdapter.setSelIds(stringSelIds);
        recyclerView.setAdapter(chineseWordUnitChildAdapter);

        chineseWordUnitChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Bounds check against the list captured for this bind, so a stale position cannot
                // index past it.
                if(chineseWordEntityList.size() > 0 && position < chineseWordEntityList.size() && position >= 0){
                    ChineseWordEntity chineseWordEntity = chineseWordEntityList.get(position);

                    if(chineseWordEntity != null){
                        if(!StringUtils2.isEmptyOrNull(chineseWordEntity.getWgid())){
                            if(onChildListener != null){
                                // The unit position is read at click time, not at bind time, so it
                                // follows moves of the outer row.
                                onChildListener.onListItemChild(helper.getAdapterPosition(), position, chineseWordEntity.getWgid(), chineseWordEntity.getTitle());
                            }
                        }
                    }
                }
            }
        });

        chineseWordUnitChildAdapter.setOnChildListener(new ChineseWordUnitChildAdapter.OnChildListener() {
            @Override
            public void onItemString(int tagPosition, int position, String wgId, String title) {
                if(onChildListener != null){
                    // The child reports its row position first and the tag index second; they are
                    // passed on unchanged as childPosition and tagPosition.
                    onChildListener.onChildString(helper.getAdapterPosition(), tagPosition, position, wgId, title);
                }
            }
        });
    }
}
