/*
 * Stores and queries notes, their blocks (pages) and trails through a greenDAO session, either
 * supplied by the caller or opened on a local SQLite file by initDao. Keys link the tables: blocks
 * carry a note key and trails a block key, so deleting and renaming walk note → blocks → trails by
 * key. Notes are listed newest update first, with paging by an update-time cutoff. promoteTmpNote
 * turns the note stored under the key "tmp" into a regular note with a generated key, moving its
 * blocks and its folder on disk. Both constructors call initDao, so daoSession and noteDao are
 * ready before any query.
 */
package app.notes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.renrador.model.db.BlockEntityDao;
import cn.renrador.model.db.DaoMaster;
import cn.renrador.model.db.DaoSession;
import cn.renrador.model.db.NoteEntityDao;
import cn.renrador.model.db.TrailsEntityDao;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.NoteEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.utils.FileUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;

public class NoteRepository {

    public DaoSession daoSession;
    public NoteEntityDao noteDao;

    /**
     * Returns true when no stored note has this key.
     */
    public boolean isNoteKeyAvailable(String noteKey) {
        NoteEntity firstNote = noteDao.queryBuilder().where(NoteEntityDao.Properties.NoteKey.eq(noteKey)).unique();
        return firstNote == null;
    }

    /**
     * Returns 0 without inserting when the note is null or its key already exists; otherwise
     * returns the row id from insert. Callers treat 0 as failure.
     */
    public long insertNote(NoteEntity note) {
        if (note == null || findNote(note.getNoteKey()) != null) {
            return 0;
        }
        return noteDao.insert(note);
    }

    public NoteEntity createNote(String title, boolean horizontal, long user) {
        return createNoteForDevice(title, horizontal, user, DeviceType.TOUCH.getValue());
    }

    /**
     * Inserts at once under a freshly generated key. noteID ends up as the row id, or 0 if the
     * insert was skipped. Create and update times are not set here.
     */
    public NoteEntity createNoteForDevice(String title, boolean horizontal, long user, int remDeviceType) {
        NoteEntity note = new NoteEntity();
        note.setTitle(title);
        note.setNoteKey(NoteEntity.newNoteKey());
        note.setIsHorizontal(horizontal ? 1 : 0);
        note.setUserId(user);
        note.setDeviceType(remDeviceType);

		long id = insertNote(note);
        note.setNoteID(id);
        return note;
    }

    /**
     * 创建笔记，refresh 为 true 时使用指定的 newNoteKey
     */
    public NoteEntity createNoteWithKey(String title, boolean horizontal, long user, int remDeviceType, String newNoteKey, boolean refresh) {
        NoteEntity note = new NoteEntity();
        note.setTitle(title);
        // With refresh the caller's key is used. If that key is taken, the insert is skipped and
        // the note comes back with ID 0.
        if (refresh) {
            note.setNoteKey(newNoteKey);
        } else {
            note.setNoteKey(NoteEntity.newNoteKey());
        }

        note.setIsHorizontal(horizontal ? 1 : 0);
		note.setUserId(user);
        note.setDeviceType(remDeviceType);

        long id = insertNote(note);
        note.setNoteID(id);
        return note;
    }

    public NoteEntity createNoteWithKeyDefaultDevice(String title, boolean horizontal, long userID, String newNoteKey, boolean refresh) {
        return createNoteWithKey(title, horizontal, userID, DeviceType.TOUCH.getValue(), newNoteKey, refresh);
    }

	public boolean deleteNote(String noteKey) {
		if (!TextUtils.isEmpty(noteKey)) {
			DeleteQuery<NoteEntity> deleteQuery = noteDao.queryBuilder()
					.where(NoteEntityDao.Properties.NoteKey.eq(noteKey)).buildDelete();
			// Removes the note row first. The blocks live in their own table, so they are still
			// found by key afterwards.
			deleteQuery.executeDeleteWithoutDetachingEntities();

			// delete all page
			BlockEntityDao blockEntityDao = daoSession.getBlockEntityDao();
			TrailsEntityDao trailsEntityDao = daoSession.getTrailsEntityDao();

			List<BlockEntity> pages = blockEntityDao.queryBuilder()
					.where(BlockEntityDao.Properties.NoteKey.eq(noteKey))
					.list();

			// Each block's trails are deleted by matching block key, and then all blocks go in one
			// transaction. An empty or null key deletes nothing, and the method returns true
			// either way.
			for(BlockEntity page : pages) {
				// delete all trails
				DeleteQuery<TrailsEntity> trailsQry = trailsEntityDao.queryBuilder()
						.where(TrailsEntityDao.Properties.Block.eq(page.getBlockKey()))
						.buildDelete();
				trailsQry.executeDeleteWithoutDetachingEntities();
			}

			blockEntityDao.deleteInTx(pages);
		}

		return true;
	}

    /**
     * 返回所有的 NoteEntity
     */
    public List<NoteEntity> listAllNotes() {
        // Every note, newest update first, with no limit.
        return noteDao.queryBuilder()
                .orderDesc(NoteEntityDao.Properties.UpdateTime)
                .list();
    }

    /**
     * 得到 BlockEntity
     */
    public BlockEntity findBlock(String noteKey, int pageNum) {
        BlockEntityDao blockEntityDao = daoSession.getBlockEntityDao();
        // First block with this note key and page number, or null if none.
        return blockEntityDao.queryBuilder()
                .where(BlockEntityDao.Properties.NoteKey.eq(noteKey), BlockEntityDao.Properties.PageNumber.eq(pageNum))
                .limit(1)
                .unique();
    }

    /**
     * 返回笔记的所有 BlockEntity
     */
    public List<BlockEntity> listBlocks(String noteKey) {
        if (!TextUtils.isEmpty(noteKey)) {
            // Blocks come back highest page number first. An empty key returns null rather than an
            // empty list.
            return daoSession.getBlockEntityDao().queryBuilder()
                    .where(BlockEntityDao.Properties.NoteKey.eq(noteKey))
                    .orderDesc(BlockEntityDao.Properties.PageNumber)
                    .list();
        }
        return null;
    }

    public NoteEntity findNote(String key) {
        return noteDao.queryBuilder().where(NoteEntityDao.Properties.NoteKey.eq(key)).limit(1).unique();
    }

    /**
     * Number of notes per page for listNotesBefore and listRecentNotes.
     */
    private static final int DEFAULT_PAGE_SIZE = 20;

    public List<NoteEntity> listRecentNotes(){
        // Converts the current milliseconds to whole seconds to compare with the int update times.
        return listNotesBefore((int)(System.currentTimeMillis() / 1000));
    }

    public List<NoteEntity> listNotesBefore(int beforeSeconds) {
        return listNotesPage(beforeSeconds, DEFAULT_PAGE_SIZE);
    }

    public List<NoteEntity> listNotesPage(int beforeSeconds, int pageSize) {
        // Matches update times strictly earlier than beforeSeconds, newest first, at most pageSize
        // rows. To get the next page, pass the oldest update time of the previous page.
        return noteDao.queryBuilder()
                .where((NoteEntityDao.Properties.UpdateTime.lt(beforeSeconds)))
                .orderDesc(NoteEntityDao.Properties.UpdateTime)
                .limit(pageSize)
                .list();
    }


    public final void initDao(Context context, DaoSession daoSession) {
        // Without a session, a writable database is opened through greenDAO's DevOpenHelper, which
        // drops and recreates tables when the schema version changes.
        if (daoSession == null) {
            SQLiteDatabase sqLiteDatabase = new DaoMaster.DevOpenHelper(context, "defaut.db").getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(sqLiteDatabase);
            this.daoSession = daoMaster.newSession();
        } else {
             this.daoSession = daoSession;
        }
        noteDao = this.daoSession.getNoteEntityDao();
    }

    public NoteRepository(Context context, DaoSession daoSession) {
        initDao(context, daoSession);
    }

    public NoteRepository(Context context) {
        initDao(context, null);
    }

    /**
     *
     * @param lastKey ,the key that shall be updated.
     * @param destKey the new key
     */
    public void renameNoteKeyInBlocks(String lastKey, String destKey) {
        if (TextUtils.isEmpty(lastKey) || TextUtils.isEmpty(destKey))
            return;

        // Raw SQL moves every block row from lastKey to destKey. Because it bypasses the DAO,
        // BlockEntity objects already loaded keep the old key. Trails reference block keys, so
        // they stay attached.
        daoSession.getBlockEntityDao().getDatabase()
                .execSQL("update BLOCK_ENTITY set " + BlockEntityDao.Properties.NoteKey.columnName +
                                "=? where " + BlockEntityDao.Properties.NoteKey.columnName + "=?",
                        new Object[]{destKey, lastKey});
    }

    /**
     * 把 tmp 笔记转成新笔记
     *
     * @return newNoteEntity
     */
    public NoteEntity promoteTmpNote(String newTITLE,long currentUSER, String notePATH) {
        // update tmp to the new note
        NoteEntity tmpNote = findNote("tmp");
        // By default the caller's user and device type 0 are used. A saved "tmp" note (ID > 0)
        // supplies its own user and device type instead.
        long theUSERID = currentUSER;
        int theDEVTYPE = 0;
        if (tmpNote != null && tmpNote.getNoteID() > 0) {
            theUSERID = tmpNote.getUserId();
            theDEVTYPE = tmpNote.getDeviceType();
        }

        NoteEntity newNote = createNoteForDevice(newTITLE, false, theUSERID, theDEVTYPE);
        // Moves data only if the new note was actually inserted; otherwise it returns null and
        // "tmp" is left as is.
        if (newNote != null && newNote.getNoteID() > 0){
            // 2.1 update szKey
            String newKey = newNote.getNoteKey();
            renameNoteKeyInBlocks("tmp", newKey);

            // 2.2 update disk data
            if (!TextUtils.isEmpty(notePATH)) {
                // notePATH must end with a separator. For example, "/n/" gives "/n/tmp/" →
                // "/n/<newKey>/".
                String oldPath = notePATH + "tmp" + File.separator;
                String newPath = notePATH + newKey + File.separator;

                FileUtils.fileRename(oldPath, newPath);// rename, tmp should be merged to new note
            }

            // 2.3 delete data, which szKey is "",   NoteEntity
            deleteNote(NoteRecorder.EMPTY);
            return newNote;
        }
        return null;
    }

}
