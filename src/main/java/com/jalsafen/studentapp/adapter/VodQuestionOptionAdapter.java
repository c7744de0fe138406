package com.jalsafen.studentapp.adapter;

import android.webkit.WebView;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VideoPracticeEntity;

import java.util.List;

/**
 * 视频练习题 选项列表适配器
 * Each option shows its index (A, B...) and its HTML content. The selected background of
 * ll_content is set by VodQuestionDialog through getViewByPosition.
 */
public class VodQuestionOptionAdapter extends BaseQuickAdapter<VideoPracticeEntity.TopicOptionBean, BaseViewHolder> {

    public VodQuestionOptionAdapter(@Nullable List<VideoPracticeEntity.TopicOptionBean> data) {
        super(R.layout.item_vod_question_option, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoPracticeEntity.TopicOptionBean item) {
        holder.setText(R.id.tv_key, item.getIndex());

        String content = item.getContent() == null ? "" : item.getContent();
        // Images in the option are scaled down to the view width, as in the question body.
        if (content.contains("<img")) {
            content = content.replace("<img", "<img style=\"max-width:100%;height:auto\" ");
        }
        WebView webView = holder.getView(R.id.web_view_option_body);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
    }
}
