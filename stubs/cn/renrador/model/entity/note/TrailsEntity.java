// Stand-in for the pen SDK class cn.renrador.model.entity.note.TrailsEntity (cn.renrador, not
// served): one stroke (greenDAO entity, table TRAILS_ENTITY) of a block. Its points are kept as a
// list and stored in the DATA column; getData()/setData() convert between the two. Data layout,
// per point: a marker byte (0 point, 1 photo), then x, y, width, speed as floats and time as int
// (big-endian); photos add height (float) and rotate (int).
package cn.renrador.model.entity.note;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TrailsEntity {
    public Long trailID;
    public String block;
    public long userId;
    public String extInfo;
    public long startTime;
    public long endTime;
    public int color;
    public int trailType;
    public List<PointEntity> trails = new ArrayList<>();

    public TrailsEntity() {
    }

    public TrailsEntity(Long trailID, String block, long userId, String extInfo, long startTime, long endTime, int color, int trailType, byte[] data) {
        this.trailID = trailID;
        this.block = block;
        this.userId = userId;
        this.extInfo = extInfo;
        this.startTime = startTime;
        this.endTime = endTime;
        this.color = color;
        this.trailType = trailType;
        setData(data);
    }

    public void addTrail(PointEntity point) {
        if (trails == null) {
            trails = new ArrayList<>();
        }
        trails.add(point);
    }

    public byte[] getData() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            if (trails != null) {
                for (PointEntity p : trails) {
                    boolean photo = p instanceof PhotoEntity;
                    out.writeByte(photo ? 1 : 0);
                    out.writeFloat(p.getX());
                    out.writeFloat(p.getY());
                    out.writeFloat(p.getWidth());
                    out.writeFloat(p.getSpeed());
                    out.writeInt(p.getTime());
                    if (photo) {
                        out.writeFloat(((PhotoEntity) p).getHeight());
                        out.writeInt(((PhotoEntity) p).getRotate());
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes.toByteArray();
    }

    /** Replaces the points with those in data; null or empty data gives no points. */
    public void setData(byte[] data) {
        trails = new ArrayList<>();
        if (data == null) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            while (in.available() > 0) {
                boolean photo = in.readByte() == 1;
                PointEntity p = photo ? new PhotoEntity() : new PointEntity();
                p.setX(in.readFloat());
                p.setY(in.readFloat());
                p.setWidth(in.readFloat());
                p.setSpeed(in.readFloat());
                p.setTime(in.readInt());
                if (photo) {
                    ((PhotoEntity) p).setHeight(in.readFloat());
                    ((PhotoEntity) p).setRotate(in.readInt());
                }
                trails.add(p);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Long getTrailID() { return trailID; }
    public void setTrailID(Long trailID) { this.trailID = trailID; }
    public String getBlock() { return block; }
    public void setBlock(String block) { this.block = block; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getExtInfo() { return extInfo; }
    public void setExtInfo(String extInfo) { this.extInfo = extInfo; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getTrailType() { return trailType; }
    public void setTrailType(int trailType) { this.trailType = trailType; }
    public List<PointEntity> getTrails() { return trails; }
    public void setTrails(List<PointEntity> trails) { this.trails = trails; }
}
