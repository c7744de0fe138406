/*
 * Fills the scene list. Each entity shows its title and an icon that GlideImageView loads from the
 * entity's icon value. An entity whose sceneid is "add" is drawn instead as a fixed add-scene
 * entry with its own label, color and local icon.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnChatSceneEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

public class EnChatSceneListAdapter extends BaseQuickAdapter<EnChatSceneEntity, BaseViewHolder> {

    public EnChatSceneListAdapter(@Nullable List<EnChatSceneEntity> data) {
        super(R.layout.item_en_chat_scene_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,EnChatSceneEntity item) {
        GlideImageView iv_icon = helper.getView(R.id.iv_icon);

        // The "add" id marks the entry for creating a new scene. Both branches set the text color
        // and image, so a reused row does not keep the other kind's look.
        if (item.getSceneid().equals("add")) {
            helper.setText(R.id.tv_title, "新增对话场景");
            helper.setTextColor(R.id.tv_title, Color.parseColor("#3E76FF"));
            iv_icon.setImageResource(R.mipmap.ic_add_en_chat_scene);
        } else {
            helper.setText(R.id.tv_title, item.getScenetitle());
            helper.setTextColor(R.id.tv_title, Color.parseColor("#111111"));
            iv_icon.load(item.getIcon());
        }
    }
}
