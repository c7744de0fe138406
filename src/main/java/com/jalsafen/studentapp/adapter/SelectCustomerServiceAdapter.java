/*
 * Lists customer service options as chips, with one chip highlighted: the one whose adapter
 * position equals selPosition.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CustomerServiceEntity;

import app.util.ResourceUtils;

import java.util.List;

public class SelectCustomerServiceAdapter extends BaseQuickAdapter<CustomerServiceEntity, BaseViewHolder> {

    /**
     * Adapter position of the highlighted chip; the initial -1 is below every valid position.
     */
    private int selPosition = -1;

    public SelectCustomerServiceAdapter(@Nullable List<CustomerServiceEntity> data) {
        super(R.layout.item_select_customer_service, data);
    }

    /**
     * Only stores the index; the highlight moves when the affected rows are bound again.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CustomerServiceEntity item) {
        helper.setText(R.id.tv_content, item.getGradename());
        // Each branch sets both background and text color, so a recycled chip switches fully
        // between the selected and normal styles.
        if(selPosition == helper.getAdapterPosition()){
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_select_kf_sel);
            helper.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_primary));
        }else{
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_select_grade_child_nor);
            helper.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_text_999));
        }

    }
}
