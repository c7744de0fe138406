/*
 * Renders each TangPoetryEntity as a selectable card. Each card has a radio icon and a background
 * that show whether its tsid equals selId, a title, a dynasty and author line, a sentence count,
 * and a nested two-column grid of sentences. Every bind builds a fresh GridLayoutManager and
 * TangPoetrySentenceListAdapter for the inner RecyclerView and passes the selection flag in before
 * attaching it, so the sentence cells restyle along with the card. A selId change shows only on
 * rows bound afterwards.
 */
package com.jalsafen.studentapp.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TangPoetryEntity;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TangPoetryListAdapter extends BaseQuickAdapter<TangPoetryEntity, BaseViewHolder> {

    private OnChildListener onChildListener;
    /**
     * Compared with each item's tsid in convert; it must not be null, because equals is called on
     * it.
     */
    private String selId = "";

    public TangPoetryListAdapter(@Nullable List<TangPoetryEntity> data) {
        super(R.layout.item_tang_poetry_list, data);
    }

    public interface OnChildListener{
        void onSel(int pos);
    }

    public void setOnChildListener(OnChildListener onChildListener){
        this.onChildListener = onChildListener;
    }

    public void setSelId(String selId){
        this.selId = selId;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, final TangPoetryEntity item) {

        RecyclerView recyclerView = (RecyclerView)holder.getView(R.id.rc_sentence);

        boolean isSel = false;

        // An empty or null tsid always renders unselected, whatever selId holds.
        if(StringUtils2.isEmptyOrNull(item.getTsid())){
            holder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
            holder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
        }else{
            if(selId.equals(item.getTsid())){
                holder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_sel);
                holder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_dictation_content_item_bg_sel);
                isSel = true;
            }else{
                holder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
                holder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
            }
        }

        // sentenceSize stays 0 for a null or empty sentence list, which gives a count label of
        // 共0句. The sentences are copied into a new list before they go to the inner adapter.
        int sentenceSize = 0;
        List<String> sentences = new ArrayList<>();
        List<String> sentencesTemp = item.getSentence();
        if(sentencesTemp != null){
            if(sentencesTemp.size() > 0){
                sentenceSize = sentencesTemp.size();
                sentences.addAll(sentencesTemp);
            }else{
                sentences.clear();
            }
        }else{
            sentences.clear();
        }
        // A new layout manager and adapter on each bind replace whatever the recycled holder's
        // inner list showed. setSel runs before setAdapter so that the first inner bind already
        // sees the flag.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        TangPoetrySentenceListAdapter adapter = new TangPoetrySentenceListAdapter(sentences);
        adapter.setSel(isSel);
        recyclerView.setAdapter(adapter);

        StringBuffer authorBuffer = new StringBuffer();

        // The author line joins dynasty and author with a middle dot only when both are present.
        // Dynasty A with author B gives A·B, either one alone gives just that value, and neither
        // gives an empty string.
        authorBuffer.append(StringUtils2.isEmptyOrNull(item.getDynasty()) ? "" : item.getDynasty());
        if(authorBuffer.length() > 0){
            authorBuffer.append(StringUtils2.isEmptyOrNull(item.getAuthor()) ? "" : "·"+item.getAuthor());
        }else{
            authorBuffer.append(StringUtils2.isEmptyOrNull(item.getAuthor()) ? "" : item.getAuthor());
        }

        holder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());
        holder.setText(R.id.tv_count, "共"+sentenceSize+"句");
        holder.setText(R.id.tv_author, authorBuffer.toString());
    }

}
