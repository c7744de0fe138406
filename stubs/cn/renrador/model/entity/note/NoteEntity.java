// Stand-in for the pen SDK class cn.renrador.model.entity.note.NoteEntity (cn.renrador, not
// served): a note (greenDAO entity, table NOTE_ENTITY) with its key, title, owner, device and
// orientation; times in seconds.
package cn.renrador.model.entity.note;

import java.util.UUID;

public class NoteEntity {
    public Long noteID;
    public String noteKey;
    public String title;
    public long userId;
    public int deviceType;
    public int isHorizontal;
    public int createTime;
    public int updateTime;

    public NoteEntity() {
    }

    public NoteEntity(Long noteID, String noteKey, String title, long userId, int deviceType, int isHorizontal, int createTime, int updateTime) {
        this.noteID = noteID;
        this.noteKey = noteKey;
        this.title = title;
        this.userId = userId;
        this.deviceType = deviceType;
        this.isHorizontal = isHorizontal;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /** A new random note key. */
    public static String newNoteKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public Long getNoteID() { return noteID; }
    public void setNoteID(Long noteID) { this.noteID = noteID; }
    public String getNoteKey() { return noteKey; }
    public void setNoteKey(String noteKey) { this.noteKey = noteKey; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public int getDeviceType() { return deviceType; }
    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }
    public int getIsHorizontal() { return isHorizontal; }
    public void setIsHorizontal(int isHorizontal) { this.isHorizontal = isHorizontal; }
    public int getCreateTime() { return createTime; }
    public void setCreateTime(int createTime) { this.createTime = createTime; }
    public int getUpdateTime() { return updateTime; }
    public void setUpdateTime(int updateTime) { this.updateTime = updateTime; }
}
