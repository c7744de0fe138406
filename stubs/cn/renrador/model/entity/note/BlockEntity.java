// Stand-in for the pen SDK class cn.renrador.model.entity.note.BlockEntity (cn.renrador, not
// served): one page (block) of a note (greenDAO entity, table BLOCK_ENTITY), linked to the next
// block by key. The trails list is filled by whoever loads the block's strokes (offline sync).
package cn.renrador.model.entity.note;

import java.util.List;

public class BlockEntity {
    public Long blockID;
    public String blockKey;
    public String noteKey;
    public String nextBlock;
    public Long pageNumber;
    public Long createTime;
    public Long updateTime;
    public Long useTime;
    public Long endTime;
    public List<TrailsEntity> trails;

    public BlockEntity() {
    }

    public BlockEntity(Long blockID, String blockKey, String noteKey, String nextBlock, Long pageNumber, Long createTime, Long updateTime, Long useTime, Long endTime) {
        this.blockID = blockID;
        this.blockKey = blockKey;
        this.noteKey = noteKey;
        this.nextBlock = nextBlock;
        this.pageNumber = pageNumber;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.useTime = useTime;
        this.endTime = endTime;
    }

    public Long getBlockID() { return blockID; }
    public void setBlockID(Long blockID) { this.blockID = blockID; }
    public String getBlockKey() { return blockKey; }
    public void setBlockKey(String blockKey) { this.blockKey = blockKey; }
    public String getNoteKey() { return noteKey; }
    public void setNoteKey(String noteKey) { this.noteKey = noteKey; }
    public String getNextBlock() { return nextBlock; }
    public void setNextBlock(String nextBlock) { this.nextBlock = nextBlock; }
    public Long getPageNumber() { return pageNumber; }
    public void setPageNumber(Long pageNumber) { this.pageNumber = pageNumber; }
    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }
    public Long getUpdateTime() { return updateTime; }
    public void setUpdateTime(Long updateTime) { this.updateTime = updateTime; }
    public Long getUseTime() { return useTime; }
    public void setUseTime(Long useTime) { this.useTime = useTime; }
    public Long getEndTime() { return endTime; }
    public void setEndTime(Long endTime) { this.endTime = endTime; }
    public List<TrailsEntity> getTrails() { return trails; }
    public void setTrails(List<TrailsEntity> trails) { this.trails = trails; }
}
