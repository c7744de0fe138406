/*
 * Renders payment method rows from code strings: "ali" gets the Alipay icon and texts, and any
 * other value gets the WeChat Pay look. A check mark is shown only on the row equal to the code
 * passed to setSelPayType, which starts empty so nothing is marked.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PayTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selPayType;

    public PayTypeListAdapter(@Nullable List<String> data) {
        super(R.layout.item_pay_type, data);
        selPayType = "";
    }

    /**
     * Does not notify the adapter; callers refresh the list after changing the selection. The
     * value must not be null, because convert calls equals on it.
     */
    public void setSelPayType(String selPayType) {
        this.selPayType = selPayType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        // Any value other than "ali", including an unknown code, is shown as WeChat Pay.
        if (item.equals("ali")) {
            holder.setImageResource(R.id.iv_pay_type, R.mipmap.ic_pay_ali);
            holder.setText(R.id.tv_pay_name, "支付宝支付");
            holder.setText(R.id.tv_pay_desc, "推荐支付宝用户使用");
        } else {
            holder.setImageResource(R.id.iv_pay_type, R.mipmap.ic_pay_wx);
            holder.setText(R.id.tv_pay_name, "微信支付");
            holder.setText(R.id.tv_pay_desc, "请打开微信以完成支付");
        }
        // setGone(false) makes the check mark visible; every other row hides it again, so a
        // recycled row never keeps an old mark.
        if (selPayType.equals(item)) {
            holder.setGone(R.id.iv_select, false);
        } else {
            holder.setGone(R.id.iv_select, true);
        }
    }
}
