/*
 * Binds a user's list of video doubts. Each row shows the doubt text and picture, the video time
 * position, a time label, the answered status and the course title the doubt came from. An
 * answered doubt also shows one small icon for each kind of answer present. Every optional field
 * hides its view when empty and shows it otherwise, so a recycled row never keeps another item's
 * state.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VodDoubtEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

public class UserVodDoubtListAdapter extends BaseQuickAdapter<VodDoubtEntity, BaseViewHolder> {
    public UserVodDoubtListAdapter(@Nullable List<VodDoubtEntity> data) {
        super(R.layout.item_user_vod_doubt_list,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VodDoubtEntity item) {
        // The divider line is hidden only for the first row.
        if (helper.getAdapterPosition()==0){
            helper.setGone(R.id.view_line,true);
        }else {
            helper.setGone(R.id.view_line,false);
        }
        GlideImageView iv_doubt_pic=helper.getView(R.id.iv_doubt_pic);
        RelativeLayout rl_content_doubt_pic=helper.getView(R.id.rl_content_doubt_pic);

        if (StringUtils2.isEmptyOrNull(item.getDoubttext())){
            helper.setGone(R.id.tv_doubt_text,true);
        }else {
            helper.setText(R.id.tv_doubt_text,item.getDoubttext());
            helper.setGone(R.id.tv_doubt_text,false);
        }
        iv_doubt_pic.load(item.getDoubtpicurl());
        helper.setText(R.id.tv_doubt_time,StringUtils2.isEmptyOrNull(item.getTimepositionstr())?"":item.getTimepositionstr());
        // Rounds the picture container with a 16 px corner radius. The setClipToOutline call below
        // is what makes the image inside actually get cut to that shape.
        rl_content_doubt_pic.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        rl_content_doubt_pic.setClipToOutline(true);

        //时间戳
        if (StringUtils2.isEmptyOrNull(item.getTimeshow())){
            helper.setGone(R.id.tv_time_show,true);
        }else {
            helper.setText(R.id.tv_time_show,item.getTimeshow());
            helper.setGone(R.id.tv_time_show,false);
        }
        //状态
        helper.setText(R.id.tv_status,item.getStatus()==1?"已解答":"未解答");
        if (item.getStatus()==1){
            // The icon row uses setVisible instead of setGone, so when hidden it keeps its space.
            // It stays hidden when text, picture, video id and cover are all empty. The voice list
            // is not part of this check, so an item with only voices shows no icons.
            if (StringUtils2.isEmptyOrNull(item.getAnswertext())&&StringUtils2.isEmptyOrNull(item.getAnswerpic())
                    &&StringUtils2.isEmptyOrNull(item.getAnswervideoid())&&StringUtils2.isEmptyOrNull(item.getAnswervideocover())){
                helper.setVisible(R.id.ll_parent_answer_type,false);
            }else {
                //文字解答图标
                if (StringUtils2.isEmptyOrNull(item.getAnswertext())){
                    helper.setGone(R.id.iv_answer_text,true);
                }else {
                    helper.setGone(R.id.iv_answer_text,false);
                }
                //视频解答图标
                if (StringUtils2.isEmptyOrNull(item.getAnswervideoid())||StringUtils2.isEmptyOrNull(item.getAnswervideocover())){
                    helper.setGone(R.id.iv_answer_video,true);
                }else {
                    helper.setGone(R.id.iv_answer_video,false);
                }
                //拍照解答图标
                if (StringUtils2.isEmptyOrNull(item.getAnswerpic())){
                    helper.setGone(R.id.iv_answer_pic,true);
                }else {
                    helper.setGone(R.id.iv_answer_pic,false);
                }
                //语音解答图标
                if (item.getDoubtvoicelist()!=null){
                    if (item.getDoubtvoicelist().size()>0){
                        helper.setGone(R.id.iv_answer_voice,false);
                    }else {
                        helper.setGone(R.id.iv_answer_voice,true);
                    }
                }else {
                    helper.setGone(R.id.iv_answer_voice,true);
                }
                helper.setVisible(R.id.ll_parent_answer_type,true);
            }
        }else {
            helper.setVisible(R.id.ll_parent_answer_type,false);
        }

        if (StringUtils2.isEmptyOrNull(item.getContenttitle())){
            helper.setGone(R.id.tv_course_content_title,true);
        }else {
            // The title gets a fixed prefix label. An empty title hides the whole line instead of
            // showing the bare prefix.
            helper.setText(R.id.tv_course_content_title,"问题来源："+item.getContenttitle());
            helper.setGone(R.id.tv_course_content_title,false);
        }
    }
}
