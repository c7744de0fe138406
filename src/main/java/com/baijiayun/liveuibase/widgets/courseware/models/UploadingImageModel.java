package com.baijiayun.liveuibase.widgets.courseware.models;

import com.baijiayun.livecore.models.LPMessageModel;

/**
 * 正在上传的聊天图片：url 为本地文件路径
 */
public class UploadingImageModel extends LPMessageModel {
    public UploadingImageModel(String localPath) {
        this.url = localPath;
        this.type = com.baijiayun.livebase.context.LPConstants.MessageType.Image;
    }
}
