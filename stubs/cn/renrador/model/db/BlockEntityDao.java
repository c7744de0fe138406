// Stand-in for the pen SDK class cn.renrador.model.db.BlockEntityDao (cn.renrador, not served): the
// greenDAO DAO of BlockEntity (table BLOCK_ENTITY), in the form greenDAO generates.
package cn.renrador.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.renrador.model.entity.note.BlockEntity;

public class BlockEntityDao extends AbstractDao<BlockEntity, Long> {

    public static final String TABLENAME = "BLOCK_ENTITY";

    public static class Properties {
        public static final Property BlockID = new Property(0, Long.class, "blockID", true, "_id");
        public static final Property BlockKey = new Property(1, String.class, "blockKey", false, "BLOCK_KEY");
        public static final Property NoteKey = new Property(2, String.class, "noteKey", false, "NOTE_KEY");
        public static final Property NextBlock = new Property(3, String.class, "nextBlock", false, "NEXT_BLOCK");
        public static final Property PageNumber = new Property(4, Long.class, "pageNumber", false, "PAGE_NUMBER");
        public static final Property CreateTime = new Property(5, Long.class, "createTime", false, "CREATE_TIME");
        public static final Property UpdateTime = new Property(6, Long.class, "updateTime", false, "UPDATE_TIME");
        public static final Property UseTime = new Property(7, Long.class, "useTime", false, "USE_TIME");
        public static final Property EndTime = new Property(8, Long.class, "endTime", false, "END_TIME");
    }

    public BlockEntityDao(DaoConfig config) {
        super(config);
    }

    public BlockEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLOCK_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT" + "," +
                "\"BLOCK_KEY\" TEXT" + "," +
                "\"NOTE_KEY\" TEXT" + "," +
                "\"NEXT_BLOCK\" TEXT" + "," +
                "\"PAGE_NUMBER\" INTEGER" + "," +
                "\"CREATE_TIME\" INTEGER" + "," +
                "\"UPDATE_TIME\" INTEGER" + "," +
                "\"USE_TIME\" INTEGER" + "," +
                "\"END_TIME\" INTEGER" + ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOCK_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BlockEntity entity) {
        stmt.clearBindings();
        Long blockID = entity.getBlockID();
        if (blockID != null) {
            stmt.bindLong(1, blockID);
        }
        String blockKey = entity.getBlockKey();
        if (blockKey != null) {
            stmt.bindString(2, blockKey);
        }
        String noteKey = entity.getNoteKey();
        if (noteKey != null) {
            stmt.bindString(3, noteKey);
        }
        String nextBlock = entity.getNextBlock();
        if (nextBlock != null) {
            stmt.bindString(4, nextBlock);
        }
        Long pageNumber = entity.getPageNumber();
        if (pageNumber != null) {
            stmt.bindLong(5, pageNumber);
        }
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime);
        }
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(7, updateTime);
        }
        Long useTime = entity.getUseTime();
        if (useTime != null) {
            stmt.bindLong(8, useTime);
        }
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(9, endTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BlockEntity entity) {
        stmt.clearBindings();
        Long blockID = entity.getBlockID();
        if (blockID != null) {
            stmt.bindLong(1, blockID);
        }
        String blockKey = entity.getBlockKey();
        if (blockKey != null) {
            stmt.bindString(2, blockKey);
        }
        String noteKey = entity.getNoteKey();
        if (noteKey != null) {
            stmt.bindString(3, noteKey);
        }
        String nextBlock = entity.getNextBlock();
        if (nextBlock != null) {
            stmt.bindString(4, nextBlock);
        }
        Long pageNumber = entity.getPageNumber();
        if (pageNumber != null) {
            stmt.bindLong(5, pageNumber);
        }
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime);
        }
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(7, updateTime);
        }
        Long useTime = entity.getUseTime();
        if (useTime != null) {
            stmt.bindLong(8, useTime);
        }
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(9, endTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public BlockEntity readEntity(Cursor cursor, int offset) {
        return new BlockEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, BlockEntity entity, int offset) {
        entity.setBlockID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBlockKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNoteKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNextBlock(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPageNumber(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUseTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setEndTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(BlockEntity entity, long rowId) {
        entity.setBlockID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BlockEntity entity) {
        return entity != null ? entity.getBlockID() : null;
    }

    @Override
    public boolean hasKey(BlockEntity entity) {
        return entity.getBlockID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
