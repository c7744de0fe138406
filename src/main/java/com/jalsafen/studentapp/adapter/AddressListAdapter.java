/*
 * Binds user address entries into item_address_list rows, showing receiver name, phone, a default
 * badge and the combined address text. Taps on each row's edit and delete controls go to one
 * optional OnChildListener as the row's adapter position.
 */
package com.jalsafen.studentapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.UserAddressEntity;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: AddressListAdapter
 */
@SuppressLint("SetTextI18n")
public class AddressListAdapter extends BaseQuickAdapter<UserAddressEntity, BaseViewHolder> {

    /**
     * Single callback target for all rows. It is null until setOnChildListener is called, and
     * every click checks for null, so taps before that do nothing.
     */
    private OnChildListener onChildListener;

    public AddressListAdapter(@Nullable List<UserAddressEntity> data) {
        super(R.layout.item_address_list, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, UserAddressEntity userAddressEntity) {
        // Rows are recycled, so a null or empty name still writes empty text to clear text left
        // from an earlier bound entry. The phone below follows the same rule.
        if (StringUtils2.isEmptyOrNull(userAddressEntity.getReceivername())){
            baseViewHolder.setText(R.id.tv_contact_name, "");
        }else {
            baseViewHolder.setText(R.id.tv_contact_name, userAddressEntity.getReceivername());
        }
        if (StringUtils2.isEmptyOrNull(userAddressEntity.getPhonenumber())){
            baseViewHolder.setText(R.id.tv_contact_phone, "");
        }else {
            baseViewHolder.setText(R.id.tv_contact_phone, userAddressEntity.getPhonenumber());
        }
        // Only isdefault equal to 1 shows tv_default, and any other value hides it. Both branches
        // are needed so that a recycled row does not keep a badge from its previous entry.
        if (userAddressEntity.getIsdefault() == 1) {
            baseViewHolder.setGone(R.id.tv_default, false);
        }else {
            baseViewHolder.setGone(R.id.tv_default, true);
        }

        // Area and detail are joined with no separator: area "North District" and detail "Room 3"
        // give "North DistrictRoom 3". A missing part adds nothing, and if both are missing the
        // text is empty.
        StringBuilder addressInfo = new StringBuilder();
        if (StringUtils2.isEmptyOrNull(userAddressEntity.getUserarea())){
            addressInfo.append("");
        }else {
            addressInfo.append(userAddressEntity.getUserarea());
        }
        if (StringUtils2.isEmptyOrNull(userAddressEntity.getAddressdetail())){
            addressInfo.append("");
        }else {
            addressInfo.append(userAddressEntity.getAddressdetail());
        }
        baseViewHolder.setText(R.id.tv_address_info, addressInfo.toString());
        // The position is read when the tap happens, not at bind time, so it reflects later
        // inserts or removals. For a row already removed it can be RecyclerView.NO_POSITION (-1),
        // which the listener receives unchanged.
        baseViewHolder.getView(R.id.ll_edit_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onEdit(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.ll_del_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDel(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * Both callbacks get an adapter position rather than the entity, so the receiver looks the
     * entry up itself, for example through getData().
     */
    public interface OnChildListener{
        void onEdit(int position);
        void onDel(int position);
    }
}
