/*
 * One cell of a text grid, exposed to the BaseRecyclerViewAdapterHelper library through
 * MultiItemEntity. getItemType returns whatever itemType was last set, and the adapter uses that
 * value to choose the cell's view type.
 */
package com.jalsafen.studentapp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 课文方格中的一格
 */
public class ChineseTextGridEntity implements MultiItemEntity {
    /**
     * TEXT is the only type constant declared. itemType starts at 0 and is never set to TEXT
     * automatically, so setItemType(TEXT) must be called for a cell to match it.
     */
    public static final int TEXT = 1;
    /**
     * position and showNum are stored independently, and nothing keeps them in step.
     */
    private int position;
    private int itemType;
    private int showNum;
    private String content;
    private int ismark;//是否是标点符号

    public String getContent() {
        return content;
    }

    public int getIsmark() {
        return ismark;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getPosition() {
        return position;
    }

    public int getShowNum() {
        return showNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsmark(int ismark) {
        this.ismark = ismark;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }
}
