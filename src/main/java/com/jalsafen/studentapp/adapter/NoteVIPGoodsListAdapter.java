/*
 * Binds a row of VIP goods cards, each sized to a third of the screen less margins. Each card has
 * a selection icon that reflects the goods id last passed to setSelGoodsId. A card's gray price
 * and red tag show only when the item has text for them.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NoteVIPGoodsEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoteVIPGoodsListAdapter extends BaseQuickAdapter<NoteVIPGoodsEntity, BaseViewHolder> {
    /**
     * Starts empty, so no card is marked selected until a goods id is set. The value is compared
     * with each item's goods id on bind.
     */
    private String selGoodsId = "";

    public NoteVIPGoodsListAdapter(@Nullable List<NoteVIPGoodsEntity> data) {
        super(R.layout.item_note_vip_goods, data);
    }

    public void setSelGoodsId(String selGoodsId) {
        this.selGoodsId = selGoodsId;
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, NoteVIPGoodsEntity item) {
        RelativeLayout rl_parent_content = helper.getView(R.id.rl_parent_content);
        TextView tv_line_price = helper.getView(R.id.tv_line_price);

        LinearLayout.LayoutParams rl_parent_contentLayoutParams = (LinearLayout.LayoutParams) rl_parent_content.getLayoutParams();
        // Width is a third of the screen width less 60 dp. With a 1080 px screen and 60 dp as 180
        // px, (1080 - 180) / 3 = 300 px.
        rl_parent_contentLayoutParams.width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 60)) / 3;
        // Height is 1.34 times that width plus 12 dp, so 402 + 36 = 438 px in the same example.
        rl_parent_contentLayoutParams.height = ((int) (((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 60)) / 3) * 1.34)) + ScreenUtils.dp2px(getContext(), 12);
        rl_parent_content.setLayoutParams(rl_parent_contentLayoutParams);


        helper.setText(R.id.tv_goods_name, item.getGoodsname());
        helper.setText(R.id.tv_goods_price, item.getGoodprice());
        if (selGoodsId.equals(item.getGoodid())) {
            helper.setImageResource(R.id.iv_sel, R.mipmap.ic_note_vip_goods_sel);
        } else {
            helper.setImageResource(R.id.iv_sel, R.mipmap.ic_note_vip_goods_nor);
        }
        // The strike-through flag is added with OR and removed with AND NOT, so the other paint
        // flags stay as they are. It is removed explicitly because the TextView may be reused from
        // another item.
        if (item.getMiddlegraytexthaveline() == 1) {
            tv_line_price.setPaintFlags(tv_line_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_line_price.setPaintFlags(tv_line_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        // With no gray text, the price view is hidden with setVisible, which in this library keeps
        // the view's layout space rather than removing it.
        if (StringUtils2.isEmptyOrNull(item.getMiddlegraytext())) {
            helper.setText(R.id.tv_line_price, "0");
            helper.setVisible(R.id.tv_line_price, false);
        } else {
            helper.setText(R.id.tv_line_price, item.getMiddlegraytext());
            helper.setVisible(R.id.tv_line_price, true);
        }

        // The tag follows the same rule: it is shown only when the top red text is non-empty, and
        // it is blanked otherwise.
        if (StringUtils2.isEmptyOrNull(item.getTopredtext())) {
            helper.setText(R.id.tv_tag, "");
            helper.setVisible(R.id.tv_tag, false);
        } else {
            helper.setText(R.id.tv_tag, item.getTopredtext());
            helper.setVisible(R.id.tv_tag, true);
        }

    }
}
