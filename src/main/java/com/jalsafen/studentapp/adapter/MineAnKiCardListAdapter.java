/*
 * Lists card strings, each with a delete button that reports the clicked row to an OnChildListener
 * set by the caller. The first card gets extra top padding.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ScreenUtils;

import java.util.List;

public class MineAnKiCardListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MineAnKiCardListAdapter(@Nullable List<String> data) {
        super(R.layout.item_mine_anki_card_list, data);
    }

    /**
     * The caller implements onDel to remove the card; the position it receives is an index into
     * the data list.
     */
    public interface OnChildListener{
        void onDel(int position);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        View llParent=(LinearLayout) helper.getView(R.id.ll_parent);
        // Only the first item gets 15dp top padding; the other rows get 0 top padding, so the
        // bottom padding alone spaces the cards.
        if (getItemPosition(item)==0){
            llParent.setPadding(ScreenUtils.dp2px(getContext(),15),ScreenUtils.dp2px(getContext(),15),
                    ScreenUtils.dp2px(getContext(),15),ScreenUtils.dp2px(getContext(),15));
        }else {
            llParent.setPadding(ScreenUtils.dp2px(getContext(),15),0,
                    ScreenUtils.dp2px(getContext(),15),ScreenUtils.dp2px(getContext(),15));
        }


        helper.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null){
                    // Taking away the header count turns the adapter position into the data index;
                    // with no listener set, the click does nothing.
                    onChildListener.onDel(helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
    }
}
