// Stand-in for the pen SDK class cn.renrador.model.db.NoteEntityDao (cn.renrador, not served): the
// greenDAO DAO of NoteEntity (table NOTE_ENTITY), in the form greenDAO generates.
package cn.renrador.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.renrador.model.entity.note.NoteEntity;

public class NoteEntityDao extends AbstractDao<NoteEntity, Long> {

    public static final String TABLENAME = "NOTE_ENTITY";

    public static class Properties {
        public static final Property NoteID = new Property(0, Long.class, "noteID", true, "_id");
        public static final Property NoteKey = new Property(1, String.class, "noteKey", false, "NOTE_KEY");
        public static final Property Title = new Property(2, String.class, "title", false, "TITLE");
        public static final Property UserId = new Property(3, long.class, "userId", false, "USER_ID");
        public static final Property DeviceType = new Property(4, int.class, "deviceType", false, "DEVICE_TYPE");
        public static final Property IsHorizontal = new Property(5, int.class, "isHorizontal", false, "IS_HORIZONTAL");
        public static final Property CreateTime = new Property(6, int.class, "createTime", false, "CREATE_TIME");
        public static final Property UpdateTime = new Property(7, int.class, "updateTime", false, "UPDATE_TIME");
    }

    public NoteEntityDao(DaoConfig config) {
        super(config);
    }

    public NoteEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT" + "," +
                "\"NOTE_KEY\" TEXT" + "," +
                "\"TITLE\" TEXT" + "," +
                "\"USER_ID\" INTEGER NOT NULL" + "," +
                "\"DEVICE_TYPE\" INTEGER NOT NULL" + "," +
                "\"IS_HORIZONTAL\" INTEGER NOT NULL" + "," +
                "\"CREATE_TIME\" INTEGER NOT NULL" + "," +
                "\"UPDATE_TIME\" INTEGER NOT NULL" + ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoteEntity entity) {
        stmt.clearBindings();
        Long noteID = entity.getNoteID();
        if (noteID != null) {
            stmt.bindLong(1, noteID);
        }
        String noteKey = entity.getNoteKey();
        if (noteKey != null) {
            stmt.bindString(2, noteKey);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getDeviceType());
        stmt.bindLong(6, entity.getIsHorizontal());
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NoteEntity entity) {
        stmt.clearBindings();
        Long noteID = entity.getNoteID();
        if (noteID != null) {
            stmt.bindLong(1, noteID);
        }
        String noteKey = entity.getNoteKey();
        if (noteKey != null) {
            stmt.bindString(2, noteKey);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getDeviceType());
        stmt.bindLong(6, entity.getIsHorizontal());
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public NoteEntity readEntity(Cursor cursor, int offset) {
        return new NoteEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getLong(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getInt(offset + 6),
                cursor.getInt(offset + 7));
    }

    @Override
    public void readEntity(Cursor cursor, NoteEntity entity, int offset) {
        entity.setNoteID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNoteKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.getLong(offset + 3));
        entity.setDeviceType(cursor.getInt(offset + 4));
        entity.setIsHorizontal(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.getInt(offset + 6));
        entity.setUpdateTime(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(NoteEntity entity, long rowId) {
        entity.setNoteID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NoteEntity entity) {
        return entity != null ? entity.getNoteID() : null;
    }

    @Override
    public boolean hasKey(NoteEntity entity) {
        return entity.getNoteID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
