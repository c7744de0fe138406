/*
 * Binds each order to a row showing the pay time and the linked course's image, title and
 * description. A price section or an exchange-code section is chosen by the payment channel. A
 * shipping link appears only for orders flagged for express delivery, and tapping it calls
 * OnChildListener.onExpress with the row's position.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.OrderEntity;
import com.sunfusheng.GlideImageView;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OrderListAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {
    private OnChildListener onChildListener;
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public OrderListAdapter(@Nullable List<OrderEntity> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderEntity bean) {
        final GlideImageView iv_img_thumb = (GlideImageView) holder.getView(R.id.iv_img_thumb);
        // Clips the thumbnail to a rounded rectangle of the view's width and height with a 16px
        // corner radius; the clipping takes effect through setClipToOutline below.
        iv_img_thumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 4 * 4);// 圆角弧度
            }
        });
        iv_img_thumb.setClipToOutline(true);

        // An empty pay time clears the field so a recycled row does not keep the previous order's
        // value; otherwise a prefix string resource is prepended.
        if(StringUtils2.isEmptyOrNull(bean.getPaytime())) holder.setText(R.id.tv_time, "");
        else holder.setText(R.id.tv_time, ResourceUtils.getString2(R.string.string_pre_order_time) + bean.getPaytime());
        final CourseEntity courseinfo = bean.getCourseinfo();
        // Without course info, or without a picture URL, the thumbnail is hidden; without course
        // info the title and description are also cleared.
        if(courseinfo != null){
            if(StringUtils2.isEmptyOrNull(courseinfo.getPicurl())){
                iv_img_thumb.setVisibility(View.GONE);
            }else{
                iv_img_thumb.load(courseinfo.getPicurl());
                iv_img_thumb.setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.tv_content_title, Boolean.valueOf(StringUtils2.isEmptyOrNull(courseinfo.getTitle())).booleanValue() ? "" : courseinfo.getTitle());
            holder.setText(R.id.tv_content_desc, Boolean.valueOf(StringUtils2.isEmptyOrNull(courseinfo.getCoursedesc())).booleanValue() ? "" : courseinfo.getCoursedesc());
        }else{
            iv_img_thumb.setVisibility(View.GONE);
            holder.setText(R.id.tv_content_title, "");
            holder.setText(R.id.tv_content_desc, "");
        }

        // 只有 isexpress 为 "1" 时显示查看物流
        if(StringUtils2.isEmptyOrNull(bean.getIsexpress())){
            holder.setGone(R.id.ll_watch_express, true);
        }else if(bean.getIsexpress().equals("1")){
            holder.setGone(R.id.ll_watch_express, false);
        }else{
            holder.setGone(R.id.ll_watch_express, true);
        }

        /*
            ali 支付宝支付
            wx 微信支付
            exchange 兑换码
            free 免费课程
        */
        if(StringUtils2.isEmptyOrNull(bean.getPaychannel())){
            holder.setGone(R.id.ll_parent_course_price, true);
            holder.setGone(R.id.ll_parent_exchange, true);
        }else{
            if(bean.getPaychannel().equals("ali") || bean.getPaychannel().equals("wx") || bean.getPaychannel().equals("free")){
                holder.setGone(R.id.ll_parent_course_price, false);
                if(courseinfo != null){
                    // A free order with no price shows "0", while ali or wx with no price show an
                    // empty field.
                    if(bean.getPaychannel().equals("free")){
                        holder.setText(R.id.tv_course_price, Boolean.valueOf(StringUtils2.isEmptyOrNull(courseinfo.getPrice())).booleanValue() ? "0" : courseinfo.getPrice());
                    }else{
                        if(StringUtils2.isEmptyOrNull(courseinfo.getPrice())) holder.setText(R.id.tv_course_price, "");
                        else holder.setText(R.id.tv_course_price, Boolean.valueOf(StringUtils2.isEmptyOrNull(courseinfo.getPrice())).booleanValue() ? "" : courseinfo.getPrice());
                    }
                }else{
                    // The price falls back to "0.00" when the order has no course info.
                    holder.setText(R.id.tv_course_price, "0.00");
                }
            }else{
                holder.setGone(R.id.ll_parent_course_price, true);
            }

            if(bean.getPaychannel().equals("exchange")){
                holder.setGone(R.id.ll_parent_exchange, false);
                if(StringUtils2.isEmptyOrNull(bean.getExchangecode())) holder.setText(R.id.tv_exchange_num, "");
                else holder.setText(R.id.tv_exchange_num, bean.getExchangecode());
            }else{
                holder.setGone(R.id.ll_parent_exchange, true);
            }
        }
        // The position is read at click time, so it matches the row's current place in the list.
        holder.getView(R.id.ll_watch_express).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onExpress(holder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * Single callback for the shipping link; the position may be RecyclerView.NO_POSITION if the
     * row was removed before the tap.
     */
    public interface OnChildListener {
        void onExpress(int position);
    }
}
