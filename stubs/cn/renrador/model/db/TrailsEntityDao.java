// Stand-in for the pen SDK class cn.renrador.model.db.TrailsEntityDao (cn.renrador, not served): the
// greenDAO DAO of TrailsEntity (table TRAILS_ENTITY), in the form greenDAO generates.
package cn.renrador.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.renrador.model.entity.note.TrailsEntity;

public class TrailsEntityDao extends AbstractDao<TrailsEntity, Long> {

    public static final String TABLENAME = "TRAILS_ENTITY";

    public static class Properties {
        public static final Property TrailID = new Property(0, Long.class, "trailID", true, "_id");
        public static final Property Block = new Property(1, String.class, "block", false, "BLOCK");
        public static final Property UserId = new Property(2, long.class, "userId", false, "USER_ID");
        public static final Property ExtInfo = new Property(3, String.class, "extInfo", false, "EXT_INFO");
        public static final Property StartTime = new Property(4, long.class, "startTime", false, "START_TIME");
        public static final Property EndTime = new Property(5, long.class, "endTime", false, "END_TIME");
        public static final Property Color = new Property(6, int.class, "color", false, "COLOR");
        public static final Property TrailType = new Property(7, int.class, "trailType", false, "TRAIL_TYPE");
        public static final Property Data = new Property(8, byte[].class, "data", false, "DATA");
    }

    public TrailsEntityDao(DaoConfig config) {
        super(config);
    }

    public TrailsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRAILS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT" + "," +
                "\"BLOCK\" TEXT" + "," +
                "\"USER_ID\" INTEGER NOT NULL" + "," +
                "\"EXT_INFO\" TEXT" + "," +
                "\"START_TIME\" INTEGER NOT NULL" + "," +
                "\"END_TIME\" INTEGER NOT NULL" + "," +
                "\"COLOR\" INTEGER NOT NULL" + "," +
                "\"TRAIL_TYPE\" INTEGER NOT NULL" + "," +
                "\"DATA\" BLOB" + ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRAILS_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrailsEntity entity) {
        stmt.clearBindings();
        Long trailID = entity.getTrailID();
        if (trailID != null) {
            stmt.bindLong(1, trailID);
        }
        String block = entity.getBlock();
        if (block != null) {
            stmt.bindString(2, block);
        }
        stmt.bindLong(3, entity.getUserId());
        String extInfo = entity.getExtInfo();
        if (extInfo != null) {
            stmt.bindString(4, extInfo);
        }
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getEndTime());
        stmt.bindLong(7, entity.getColor());
        stmt.bindLong(8, entity.getTrailType());
        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(9, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrailsEntity entity) {
        stmt.clearBindings();
        Long trailID = entity.getTrailID();
        if (trailID != null) {
            stmt.bindLong(1, trailID);
        }
        String block = entity.getBlock();
        if (block != null) {
            stmt.bindString(2, block);
        }
        stmt.bindLong(3, entity.getUserId());
        String extInfo = entity.getExtInfo();
        if (extInfo != null) {
            stmt.bindString(4, extInfo);
        }
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getEndTime());
        stmt.bindLong(7, entity.getColor());
        stmt.bindLong(8, entity.getTrailType());
        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(9, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public TrailsEntity readEntity(Cursor cursor, int offset) {
        return new TrailsEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getLong(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getLong(offset + 4),
                cursor.getLong(offset + 5),
                cursor.getInt(offset + 6),
                cursor.getInt(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, TrailsEntity entity, int offset) {
        entity.setTrailID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBlock(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setExtInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartTime(cursor.getLong(offset + 4));
        entity.setEndTime(cursor.getLong(offset + 5));
        entity.setColor(cursor.getInt(offset + 6));
        entity.setTrailType(cursor.getInt(offset + 7));
        entity.setData(cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(TrailsEntity entity, long rowId) {
        entity.setTrailID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TrailsEntity entity) {
        return entity != null ? entity.getTrailID() : null;
    }

    @Override
    public boolean hasKey(TrailsEntity entity) {
        return entity.getTrailID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
