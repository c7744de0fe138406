/*
 * Binds a user's courses into expandable rows with a thumbnail, purchase name, start and expiry
 * times, and an extra-info section whose visibility follows the entity's foldstatus. Taps on the
 * course header, delete and move controls go to one optional OnChildListener as the row's adapter
 * position. The adapter never writes foldstatus itself. A row only expands or collapses when the
 * listener changes that field and the row is bound again, for example through notifyItemChanged.
 */
package com.jalsafen.studentapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.AdminCourseEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

/**
 * Description: AdminUserCourseListAdapter
 */
@SuppressLint("SetTextI18n")
public class AdminUserCourseListAdapter extends BaseQuickAdapter<AdminCourseEntity, BaseViewHolder> {

    private OnChildListener onChildListener;

    public AdminUserCourseListAdapter(@Nullable List<AdminCourseEntity> data) {
        super(R.layout.item_admin_user_course_list, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AdminCourseEntity adminCourseEntity) {
        GlideImageView simpleDraweeView = baseViewHolder.getView(R.id.iv_course_thumb);
        // Uses the full img_url, not the compressed URL that AdminCourseListAdapter shows for the
        // same entity type.
        simpleDraweeView.load(adminCourseEntity.getImg_url(), R.drawable.shape_btn_f8, 8);
        baseViewHolder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(adminCourseEntity.getPurchase_name()) ? "" : adminCourseEntity.getPurchase_name());
        baseViewHolder.setText(R.id.tv_create_at, StringUtils2.isEmptyOrNull(adminCourseEntity.getCreated_at()) ? "" : adminCourseEntity.getCreated_at());
        baseViewHolder.setText(R.id.tv_expire_at, StringUtils2.isEmptyOrNull(adminCourseEntity.getExpire_at()) ? "" : adminCourseEntity.getExpire_at());
        // A foldstatus of 1 means expanded: the up arrow shows and ll_ext_info is visible. Any
        // other value collapses the row with a down arrow. Setting both the icon and the
        // visibility in each branch keeps recycled rows consistent.
        if (adminCourseEntity.getFoldstatus() == 1) {
            baseViewHolder.setImageResource(R.id.iv_arrow_expand, R.mipmap.ic_arrow_up_gray);
            baseViewHolder.setGone(R.id.ll_ext_info, false);
        } else {
            baseViewHolder.setImageResource(R.id.iv_arrow_expand, R.mipmap.ic_arrow_down_gray);
            baseViewHolder.setGone(R.id.ll_ext_info, true);
        }

        // The whole ll_course_info area acts as the fold toggle. Like the delete and move buttons,
        // it reports the position read at tap time, which can be RecyclerView.NO_POSITION (-1) for
        // a removed row.
        baseViewHolder.getView(R.id.ll_course_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onSwitchFold(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDel(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.ll_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onMove(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * All three callbacks carry only a position, so the receiver reads and updates the entity
     * through the adapter's data, then rebinds the row to show the change.
     */
    public interface OnChildListener{
        void onSwitchFold(int position);
        void onDel(int position);
        void onMove(int position);
    }
}
