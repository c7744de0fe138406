/*
 * Draws the current user's own file message: avatar, file name, send time, and an icon chosen from
 * the content type. IMSysChatListAdapter.getItemType returns view type 6 for message type "3" when
 * the sender id matches the current user id, optionally after a non-digit prefix, which routes the
 * message here. Tapping the message body starts SaveImSysFileActivity with the file name, object
 * key and type as extras.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.IMSysMsgEntity;
import com.jalsafen.studentapp.ui.im.SaveImSysFileActivity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import org.jetbrains.annotations.NotNull;

public class IMSysChatRightFileProvider extends BaseItemProvider<IMSysMsgEntity> {

    @Override
    public int getLayoutId() {
        return R.layout.item_im_sys_chat_file_right;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IMSysMsgEntity item) {
        GlideImageView iv_head = helper.getView(R.id.iv_avatar);
        // The sender info is read without a null check, so every message bound here needs it.
        iv_head.loadCircle(item.getFromuserinfo().getAvatar());

        helper.setText(R.id.tv_file_name, item.getMsgcontent());
        helper.setText(R.id.tv_send_time, item.getStime());

        // A new listener is set on each bind, replacing the one from the reused view's previous
        // item. A tap therefore opens the file of the message now shown.
        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SaveImSysFileActivity.class);
                intent.putExtra("FileName", item.getMsgcontent());
                intent.putExtra("FileObject", item.getContentobjectkey());
                intent.putExtra("FileType", item.getContenttype());
                getContext().startActivity(intent);
            }
        });
        // A null or empty type gets the generic icon. Matching is exact and case-sensitive, so
        // "PDF" or ".pdf" also falls through to the generic icon. The old and new forms of each
        // format share one icon.
        String filetype = item.getContenttype();
        if (StringUtils2.isEmptyOrNull(filetype)) {
            helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_other);
        } else {
            if (filetype.equals("pdf")) {
                helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_pdf);
            }else if (filetype.equals("xls") || filetype.equals("xlsx")) {
                helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_xls);
            }else if (filetype.equals("ppt") || filetype.equals("pptx")) {
                helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_ppt);
            }else if (filetype.equals("doc") || filetype.equals("docx")) {
                helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_doc);
            }else if (filetype.equals("zip")) {
                helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_zip);
            }else if (filetype.equals("txt")) {
                helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_txt);
            }else if (filetype.equals("img")) {
                helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_img);
            }else if (filetype.equals("xmind")) {
                helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_xmind);
            }else if (filetype.equals("folder")) {
                helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_folder);
            }else {
                helper.setImageResource(R.id.iv_file_type, R.mipmap.ic_vip_document_type_other);
            }
        }
    }

    /**
     * This must equal the value getItemType returns for the user's own file message, or such rows
     * are not routed to this provider.
     */
    @Override
    public int getItemViewType() {
        return 6;
    }
}
