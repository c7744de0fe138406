/*
 * Binds each purchase-order entity to a row, filling in the order number, title, pay time and
 * price. Taps on two child views are passed to a listener that the host registers with
 * setOnChildListener. Each tap reports the holder's adapter position at click time, not at bind
 * time, so the host looks up the order itself. An empty or null string field is shown as empty
 * text.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ServiceOrderEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 试卷解析购买记录
 */
public class PaperAnalysisRecordAdapter extends BaseQuickAdapter<ServiceOrderEntity, BaseViewHolder> {

    /**
     * Null until setOnChildListener is called; both click handlers check for null, so taps before
     * registration are ignored.
     */
    private OnChildListener onChildListener;

    public PaperAnalysisRecordAdapter(@Nullable List<ServiceOrderEntity> data) {
        super(R.layout.item_paper_analysis_record, data);
    }

    public interface OnChildListener {
        void onWx(int position);

        void onCopySn(int position);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, ServiceOrderEntity item) {
        LinearLayout llParent = viewHolder.getView(R.id.ll_parent);
        TextView tvOrderSn = viewHolder.getView(R.id.tv_order_sn);
        // The first row gets 10dp padding above and below, and later rows only below, so rows stay
        // 10dp apart and the list also has a 10dp top gap.
        if (viewHolder.getAdapterPosition() == 0) {
            llParent.setPadding(0, ScreenUtils.dp2px(getContext(), 10.0F), 0, ScreenUtils.dp2px(getContext(), 10.0F));
        } else {
            llParent.setPadding(0, 0, 0, ScreenUtils.dp2px(getContext(), 10.0F));
        }
        // The label is set first and the order id appended after it, so a missing id leaves just
        // the label.
        tvOrderSn.setText("订单编号：");
        tvOrderSn.append(StringUtils2.isEmptyOrNull(item.getOrderid()) ? "" : item.getOrderid());
        viewHolder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());
        viewHolder.setText(R.id.tv_pay_time, StringUtils2.isEmptyOrNull(item.getPaytimestr()) ? "" : item.getPaytimestr());
        // The currency sign is added only when a price exists; an empty or null price gives an
        // empty field, not a bare sign.
        viewHolder.setText(R.id.tv_price, StringUtils2.isEmptyOrNull(item.getGoodprice()) ? "" : "¥" + item.getGoodprice());
        viewHolder.getView(R.id.ll_wx_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The position is read when the tap happens, so it reflects moves since
                    // binding; it can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    onChildListener.onWx(viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.getView(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onCopySn(viewHolder.getAdapterPosition());
                }
            }
        });
    }
}
