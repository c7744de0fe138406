/*
 * Fills one cell of a topic grid from a single string, which is either an image URL or the text of
 * the topic. An empty or null string gives a blank cell, a string that starts with "http" is
 * loaded as an image, and any other string is shown as text. Every cell's height comes from the
 * screen height rather than from its content.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.AppConfig;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import java.util.List;

public class KsTopicChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public KsTopicChildAdapter(@Nullable List<String> data) {
        super(R.layout.item_ks_topic_child, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        RelativeLayout rlContent=(RelativeLayout)helper.getView(R.id.rl_content);
        GlideImageView ivImage=(GlideImageView)helper.getView(R.id.iv_image);

        TextView tvTopic=(TextView)helper.getView(R.id.tv_topic);
        tvTopic.setTypeface(AppConfig.sourceHanSerifFont);

        // Each branch sets both the text and the image visibility, because a recycled cell would
        // otherwise keep the previous item's image or text.
        if (StringUtils2.isEmptyOrNull(item)){
            helper.setText(R.id.tv_topic,"");
            ivImage.setVisibility(View.GONE);
        }else {
            // The "http" prefix is the only test for a URL, so "https" links also take this
            // branch; the text view is cleared so only the image shows.
            if (item.startsWith("http")){
                helper.setText(R.id.tv_topic,"");

                ivImage.load(item);
                ivImage.setVisibility(View.VISIBLE);
            }else {
                helper.setText(R.id.tv_topic,item);
                ivImage.setVisibility(View.GONE);
            }
        }

        //内容高度自适应
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)rlContent.getLayoutParams();
        // Height is (screenHeight × 1.4 − 70dp in px) / 20, cast down to int; for example, a 2000
        // px screen at density 3 gives (2800 − 210) / 20 = 129 px.
        layoutParams.height=(int)((ScreenUtils.getScreenHeight(getContext())*1.4-ScreenUtils.dp2px(getContext(),70))/20);
        rlContent.setLayoutParams(layoutParams);
    }
}
