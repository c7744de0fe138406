/*
 * Manages one note's pages ("blocks") and pen strokes ("trails") in a greenDAO SQLite store. The
 * store has a note row, block rows linked into a singly linked chain through NextBlock, and trail
 * rows that point at a block key. openNote loads or creates the note; rebuildBlockChain or
 * replaceBlockKeys then fills blockKeys, the in-memory page order that the navigation, insert and
 * delete methods read and keep in step with the chain. Points build up in pendingTrail until
 * finishCurrentTrail hands the stroke to the listener. saveTrail and saveTrails write either
 * inline or on one background thread after setAsyncEnabled(true). Many methods dereference note
 * and blockKeys, so openNote and a chain build must run before them.
 */
package app.notes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.db.BlockEntityDao;
import cn.renrador.model.db.DaoMaster;
import cn.renrador.model.db.DaoSession;
import cn.renrador.model.db.NoteEntityDao;
import cn.renrador.model.db.TrailsEntityDao;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.NoteEntity;
import cn.renrador.model.entity.note.PhotoEntity;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Holds one open note, its blocks as an ordered key list mirroring the NextBlock chain in the
 * database, and the trail currently being drawn. Only the two insert methods and reset are
 * synchronized; the other methods have no locking.
 */
public class NoteBlockManager {

    public static final String TAG = "b";
    public TrailsEntityDao trailsDao;
    public BlockEntityDao blockDao;
    public NoteEntityDao noteDao;
    public DaoSession session;
    /**
     * Stroke being drawn. appendPointToTrail creates it on the first point; finishCurrentTrail or
     * reset clears it.
     */
    public TrailsEntity pendingTrail;
    public long userId;
    public NoteEntity note;
    /**
     * Block keys in chain order, first page first. The field is null until rebuildBlockChain or
     * replaceBlockKeys runs, and reset nulls it again. The insert and delete methods patch this
     * list alongside the database rows.
     */
    public List<String> blockKeys;
    public String title;
    public boolean horizontal;
    /**
     * Chooses which repair steps rebuildBlockChain runs, and is stored on any note that openNote
     * creates.
     */
    public DeviceType deviceType = DeviceType.TOUCH;
    public TrailListener listener;
    /**
     * Page number given to the single block that rebuildBlockChain creates when the note has no
     * blocks and pageCount is 0.
     */
    public int defaultPage;
    /**
     * rebuildBlockChain replaces this with a new empty list.
     */
    public ArrayList<Long> pageNumbers;
    public HashMap<Long, String> blockKeyByPage;
    /**
     * Copied into a new note's create and update time only when positive.
     */
    public int createTime;
    /**
     * Set after rebuildBlockChain pre-creates pageCount blocks. The next obtainBlockKey or
     * obtainPageNumber call then takes the first listed key and clears the flag.
     */
    public boolean blocksPending = false;
    /**
     * How many linked blocks rebuildBlockChain pre-creates for a note that has none; 0 or less
     * means one block on defaultPage.
     */
    public int pageCount;
    /**
     * Non-null only while async saving is on; saveTrail and saveTrails test it to choose
     * background or inline writes.
     */
    public ExecutorService executor;

    /**
     * Opens its own database through initDaos.
     */
    public NoteBlockManager(Context context) {
        initDaos(context, null);
    }

    /**
     * Shares the caller's session; a null session falls back to opening a database as the
     * one-argument constructor does.
     */
    public NoteBlockManager(Context context, DaoSession session) {
        initDaos(context, session);
    }

    /**
     * With no session, opens the database file through the generated DevOpenHelper (creating it if
     * needed) and starts a new session. Otherwise it reuses the given session, so its identity
     * cache is shared, and the session.clear call in deleteBlock also empties the caller's cache.
     */
    public final void initDaos(Context context, DaoSession session) {
        if (session == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "defaut" + ".db"); //创建数据库

            SQLiteDatabase writableDatabase = helper.getWritableDatabase(); //创建可写数据库

            DaoMaster daoMaster = new DaoMaster(writableDatabase); //创建DaoMaster

            this.session = daoMaster.newSession(); //新建管理器
        } else {
            this.session = session;
        }

        //初始化表
        noteDao = this.session.getNoteEntityDao();
        // The DAOs are taken after the session field is set on either branch, so all three use the
        // same session.
        blockDao = this.session.getBlockEntityDao();
        trailsDao = this.session.getTrailsEntityDao();
    }

    /**
     * Chainable setters. openNote reads userId's companions title, createTime, horizontal and
     * deviceType when it creates a note, and the match checks compare against deviceType and
     * horizontal.
     */
    public NoteBlockManager setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public NoteBlockManager setTitle(String title) {
        this.title = title;
        return this;
    }

    public NoteBlockManager setCreateTime(int time) {
        this.createTime = time;
        return this;
    }

    public NoteBlockManager setHorizontal(boolean value) {
        this.horizontal = value;
        return this;
    }

    public NoteBlockManager setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public NoteBlockManager setDefaultPage(int defaultPage) {
        this.defaultPage = defaultPage;
        return this;
    }

    /**
     * Returns the instance to its defaults: it drops the note, pending stroke and block list, and
     * turns async saving off. That calls shutdownNow, so queued saves that have not started are
     * discarded. pageCount, defaultPage, blocksPending and listener keep their values.
     */
    public synchronized NoteBlockManager reset() {
        if (this.note != null) {
            this.note = null;
        }
        if (this.pendingTrail != null) {
            this.pendingTrail = null;
        }
        if (this.blockKeys != null) {
            // Clearing before nulling also empties the list object that a caller may still hold
            // from getBlockKeys.
            this.blockKeys.clear();
            this.blockKeys = null;
        }
        this.userId = 0;
        this.title = null;
        this.createTime = 0;
        this.horizontal = false;
        this.deviceType = DeviceType.TOUCH;
        setAsyncEnabled(false);
        return this;
    }

    public String getNoteKey() {
        return note != null ? note.getNoteKey() : null;
    }

    public NoteEntity getNote() {
        return note;
    }

    /**
     * Returns the live list, so changes made by the caller alter navigation and inserts here.
     */
    public List<String> getBlockKeys() {
        return blockKeys;
    }

    public int getBlockCount() {
        return blockKeys != null ? blockKeys.size() : 0;
    }

    /**
     * There is no range check on index: with a loaded, non-empty list an out-of-range index throws
     * IndexOutOfBoundsException. getBlockKeySafe returns null instead.
     */
    public String getBlockKeyAt(int index) {
        if (blockKeys == null || blockDao == null || blockKeys.size() == 0) {
            return null;
        }
        return blockKeys.get(index);
    }

    /**
     * Returns -1 for a null or empty key, for an unloaded list, or for an unlisted key. The insert
     * methods use this to place new keys.
     */
    public int indexOfBlock(String blockKey) {
        if (blockKeys == null || TextUtils.isEmpty(blockKey)) {
            return -1;
        }
        return blockKeys.indexOf(blockKey);
    }

    public String getBlockKeySafe(int index) {
        if (blockKeys == null || index < 0 || index >= blockKeys.size()) return null;
        return blockKeys.get(index);
    }

    /**
     * Changes the in-memory note and then rewrites its whole row through saveNote. Does nothing
     * without an open note.
     */
    public void setNoteTitle(String title) {
        if (note != null) {
            note.setTitle(title);
            saveNote();
        }
    }

    /**
     * Stored as 1 for horizontal and 0 otherwise, which isOrientationMatched reads back.
     */
    public void setNoteHorizontal(boolean value) {
        if (note != null) {
            note.setIsHorizontal(value ? 1 : 0);
            saveNote();
        }
    }

    /**
     * Writes every column of the entity, matched by its primary key.
     */
    public void updateBlock(BlockEntity block) {
        blockDao.update(block);
    }

    /**
     * unique() returns null when no row matches and throws a greenDAO exception when more than one
     * does.
     */
    public BlockEntity loadBlock(String blockKey) {
        return blockDao.queryBuilder()
                .where(BlockEntityDao.Properties.BlockKey.eq(blockKey))
                .unique();
    }

    /**
     * Gives the same result as loadBlock: the block, or null when no row matches.
     */
    public BlockEntity findBlock(String blockKey) {
        BlockEntity block = blockDao.queryBuilder()
                .where(BlockEntityDao.Properties.BlockKey.eq(blockKey))
                .unique();
        if (block != null) {
            return block;
        }
        return null;
    }

    /**
     * Inserts a block with a random UUID key and the given page number, but with no NextBlock
     * link. blockKeys is not touched, so the block stays outside the chain and the list.
     */
    public String createBlock(String noteKey, long pageNumber) {
        BlockEntity block = new BlockEntity();
        block.setNoteKey(noteKey);
        block.setBlockKey(UUID.randomUUID().toString());
        block.setPageNumber(pageNumber);
        blockDao.insert(block);
        return block.getBlockKey();
    }

    /**
     * Uses page 0 and a random key; see insertBlockAfter for where the block lands.
     */
    public String appendBlockAfter(String afterBlockKey) {
        return insertBlockAfter(afterBlockKey, UUID.randomUUID().toString(), 0);
    }

    public String appendBlockAfterPage(String afterBlockKey, int page) {
        return insertBlockAfter(afterBlockKey, UUID.randomUUID().toString(), page);
    }

    /**
     * 在指定页之前插入新页
     */
    public String insertBlockAfter(String afterBlockKey, String blockKey, int page) {
        // The new block goes in front of the block keyed afterBlockKey: its NextBlock is the
        // target, and whichever block pointed at the target now points at the new one. Example:
        // chain A→B→C with target B gives A→N→B→C, and since indexOfBlock(B) is 1, N is added at
        // list index 1 and B shifts to index 2.
        BlockEntity targetBlock = blockDao.queryBuilder()
                .where(BlockEntityDao.Properties.BlockKey.eq(afterBlockKey))
                .limit(1)
                .unique();
        if (targetBlock != null) {
            BlockEntity block = new BlockEntity();
            // Requires an open note, because note is dereferenced here without a check.
            block.setNoteKey(note.getNoteKey());
            block.setBlockKey(blockKey);
            block.setPageNumber((long) page);
            block.setNextBlock(targetBlock.getBlockKey());
            // 原先指向该页的页改为指向新页
            BlockEntity previousBlock = blockDao.queryBuilder()
                    .where(BlockEntityDao.Properties.NextBlock.eq(targetBlock.getBlockKey()))
                    .limit(1)
                    .unique();
            // When the target is the head, no row points at it, so the new block becomes the chain
            // head.
            if (previousBlock != null) {
                previousBlock.setNextBlock(block.getBlockKey());
                blockDao.update(previousBlock);
            }
            blockDao.insert(block);
            // If the target is not in blockKeys, the database changes but the list does not.
            int index = indexOfBlock(afterBlockKey);
            if (index >= 0) {
                blockKeys.add(index, block.getBlockKey());
            }
            return block.getBlockKey();
        }
        // Returns null when the target key has no row; nothing is written in that case.
        return null;
    }

    /**
     * Same as insertBlockAfter with a caller-chosen key.
     */
    public String insertBlockAfterKey(String afterBlockKey, String blockKey, int page) {
        return insertBlockAfter(afterBlockKey, blockKey, page);
    }

    /**
     * 创建新页，在当前页之后
     * pageNumber 页码
     */
    public String createBlockAfter(String blockKey, Long pageNumber) {
        // Inserts after blockKey with a random key and no times. A null or non-positive pageNumber
        // leaves the page number unset.
        return insertBlockEntry(blockKey, UUID.randomUUID().toString(), pageNumber, null, null);
    }

    /**
     * Same as createBlockAfter, but the caller supplies the new key.
     */
    public String createBlockWithKey(String afterBlockKey, String blockKey, Long pageNumber) {
        return insertBlockEntry(afterBlockKey, blockKey, pageNumber, null, null);
    }

    /**
     * 创建新页，在当前页之后
     *
     * @param finishTime 结束时间
     */
    public String createBlockAfterWithTimes(String blockKey, Long pageNumber, Long finishTime, Long useTime) {
        // Random key, with use and end times stored only when positive.
        return insertBlockEntry(blockKey, UUID.randomUUID().toString(), pageNumber, finishTime, useTime);
    }

    /**
     * Inserts the new block behind the target: the new block inherits the target's NextBlock, and
     * the target is repointed to the new block. Example: A→B with target A gives A→N→B. When the
     * target is the tail, N becomes the new tail with no NextBlock. Requires an open note and a
     * loaded blockKeys.
     */
    public String insertBlockEntry(String targetBlockKey, String blockKey, Long pageNumber, Long finishTime, Long useTime) {
        // 找到当前页
        BlockEntity targetBlock = blockDao.queryBuilder()
                .where(BlockEntityDao.Properties.BlockKey.eq(targetBlockKey))
                .limit(1)
                .unique();
        if (targetBlock != null) {
            BlockEntity block = new BlockEntity();
            block.setNoteKey(note.getNoteKey());
            block.setBlockKey(blockKey);
            if (!TextUtils.isEmpty(targetBlock.getNextBlock())) {
                block.setNextBlock(targetBlock.getNextBlock());
            }
            if (pageNumber != null && pageNumber > 0) {
                block.setPageNumber(pageNumber);
            }
            if (useTime != null && useTime > 0) {
                block.setUseTime(useTime);
            }
            if (finishTime != null && finishTime > 0) {
                block.setEndTime(finishTime);
            }
            // 修改原页码指向
            targetBlock.setNextBlock(block.getBlockKey());
            blockDao.insert(block);
            blockDao.update(targetBlock);
            // When the target is not in blockKeys, indexOfBlock gives -1 and the new key lands at
            // index 0.
            int index = indexOfBlock(targetBlockKey);
            blockKeys.add(index + 1, block.getBlockKey());
            return block.getBlockKey();
        } else {
            return null;
        }
    }

    /**
     * 把某一页上指定时间之后的笔迹移到新建的下一页
     */
    public List<TrailsEntity> moveTrailsAfter(String startBlock, long afterTime) {
        // 创建新页
        String endBlock = createBlockAfter(startBlock, 0L);
        // Page 0 is not positive, so the new page gets no number. One SQL update moves trails on
        // startBlock whose EndTime is strictly later than afterTime; trails ending at or before it
        // stay. If startBlock has no row, no page is made and nothing moves.
        if (!TextUtils.isEmpty(endBlock)) {
            trailsDao.getDatabase().execSQL("update TRAILS_ENTITY set "
                            + TrailsEntityDao.Properties.Block.columnName + " = ? where "
                            + TrailsEntityDao.Properties.Block.columnName + " = ? and "
                            + TrailsEntityDao.Properties.EndTime.columnName + " > ?",
                    new Object[]{endBlock, startBlock, afterTime});
            // Only startBlock's UpdateTime is refreshed; the new page keeps whatever insert gave
            // it.
            touchBlock(startBlock);
        }
        // Reloads what remains on startBlock. If every trail moved, loadTrails deletes startBlock
        // from the chain and the list.
        return loadTrails(startBlock, true);
    }

    /**
     * 把endBlock上结束时间不晚于afterTime的笔迹移到startBlock
     */
    public List<TrailsEntity> moveTrails(String startBlock, String endBlock, long afterTime) {
        // The reverse of moveTrailsAfter: trails on endBlock with EndTime at or before afterTime
        // move back to startBlock. The comparison is <= here against > there, so the same
        // afterTime splits the trails identically both ways. Example: trails ending at 10, 20 and
        // 30 with afterTime 20 split into {10, 20} and {30}, and moving back reunites all three.
        trailsDao.getDatabase().execSQL("update TRAILS_ENTITY set "
                        + TrailsEntityDao.Properties.Block.columnName + " = ? where "
                        + TrailsEntityDao.Properties.Block.columnName + " = ? and "
                        + TrailsEntityDao.Properties.EndTime.columnName + " <= ?",
                new Object[]{startBlock, endBlock, afterTime});
        touchBlock(startBlock);
        // Reloads endBlock and deletes it if it is now empty, which removes the split page once
        // all its trails have gone back.
        return loadTrails(endBlock, true);
    }

    /**
     * Stamps UpdateTime in milliseconds. obtainBlockKey and obtainPageNumber sort on this column
     * to find the latest page.
     */
    public void touchBlock(String blockKey) {
        updateBlockTime(blockKey, System.currentTimeMillis());
    }

    /**
     * Raw SQL that sets only the UpdateTime column, so a key with no row simply changes nothing.
     */
    public void updateBlockTime(String blockKey, long timeStamp) {
        blockDao.getDatabase().execSQL("update BLOCK_ENTITY set "
                        + BlockEntityDao.Properties.UpdateTime.columnName + " = ? where "
                        + BlockEntityDao.Properties.BlockKey.columnName + " = ?",
                new Object[]{timeStamp, blockKey});
    }

    /**
     * Chooses the page to draw on. With exactly one listed block, or right after rebuildBlockChain
     * pre-created blocks (blocksPending and pageCount > 0), it returns the first listed key.
     * Otherwise it returns the note's block with the latest UpdateTime, creating and listing a new
     * unnumbered block when the note has none. Returns null with no open note.
     */
    public String obtainBlockKey() {
        if (note != null) {
            // && binds tighter than ||, so this reads as (size == 1) OR (blocksPending AND
            // non-empty AND pageCount > 0).
            if (blockKeys != null && blockKeys.size() == 1 || blocksPending && blockKeys != null && blockKeys.size() > 0 && pageCount > 0) {
                String key = blockKeys.get(0);
                blocksPending = false;
                return key;
            }
            // The flag is also cleared on the query path, so only the first call after
            // pre-creation takes the shortcut.
            blocksPending = false;
            //查询最近更新的block
            BlockEntity block = blockDao.queryBuilder()
                    .where(BlockEntityDao.Properties.NoteKey.eq(note.getNoteKey()))
                    .orderDesc(BlockEntityDao.Properties.UpdateTime)
                    .limit(1)
                    .unique();
            if (block == null) {
                block = new BlockEntity();
                block.setNoteKey(note.getNoteKey());
                block.setBlockKey(UUID.randomUUID().toString());
                blockDao.insert(block);
                if (!TextUtils.isEmpty(block.getBlockKey())) {
                    // blockKeys must be loaded here; the new block is added at the end of the list
                    // but has no NextBlock link to the chain.
                    blockKeys.add(block.getBlockKey());
                }
            }
            return block.getBlockKey();
        }
        return null;
    }

    /**
     * Uses the same page selection as obtainBlockKey but returns a page number. The shortcut
     * branch returns 0 rather than the first block's number, and a block with no number also gives
     * 0.
     */
    public long obtainPageNumber() {
        if (note != null) {
            if (blockKeys != null && blockKeys.size() == 1 || blocksPending && blockKeys != null && blockKeys.size() > 0 && pageCount > 0) {
                String key = blockKeys.get(0);
                blocksPending = false;
                return 0;
            }
            blocksPending = false;
            //查询最近更新的block
            BlockEntity block = blockDao.queryBuilder()
                    .where(BlockEntityDao.Properties.NoteKey.eq(note.getNoteKey()))
                    .orderDesc(BlockEntityDao.Properties.UpdateTime)
                    .limit(1)
                    .unique();
            if (block == null) {
                block = new BlockEntity();
                block.setNoteKey(note.getNoteKey());
                block.setBlockKey(UUID.randomUUID().toString());
                blockDao.insert(block);
                if (!TextUtils.isEmpty(block.getBlockKey())) {
                    blockKeys.add(block.getBlockKey());
                }
            }
            return block.getPageNumber() != null ? block.getPageNumber() : 0L;
        }
        return 0L;
    }

    /**
     * 检测已经存在的block，提取页码和BlockKey的匹配
     */
    public HashMap<Integer, String> mapPagesToBlockKeys() {
        // 查询笔记下的页列表
        List<BlockEntity> blocks = blockDao.queryBuilder()
                .where(BlockEntityDao.Properties.NoteKey.eq(note.getNoteKey()))
                .list();
        // Keeps only positive page numbers, so unnumbered and page-0 blocks are left out. If two
        // blocks share a number, put keeps whichever the query lists later. Requires an open note.
        HashMap<Integer, String> pageMap = new HashMap<>();
        for (int i = 0; i < blocks.size(); i++) {
            BlockEntity block = blocks.get(i);
            if (block.getPageNumber() != null && block.getPageNumber() > 0L) {
                pageMap.put(block.getPageNumber().intValue(), block.getBlockKey());
            }
        }
        return pageMap;
    }

    /**
     * 检测指定笔记已经存在的block，提取页码和BlockKey的匹配
     */
    public HashMap<Integer, String> mapPagesToBlockKeysOf(String noteKey) {
        // 查询笔记下的页列表
        List<BlockEntity> blocks = blockDao.queryBuilder()
                .where(BlockEntityDao.Properties.NoteKey.eq(noteKey))
                .list();
        // Same mapping as mapPagesToBlockKeys for any note key; it does not need an open note.
        HashMap<Integer, String> pageMap = new HashMap<>();
        for (int i = 0; i < blocks.size(); i++) {
            BlockEntity block = blocks.get(i);
            if (block.getPageNumber() != null && block.getPageNumber() > 0L) {
                pageMap.put(block.getPageNumber().intValue(), block.getBlockKey());
            }
        }
        return pageMap;
    }

    /**
     * 检测已经存在的block，提取页码和BlockKey的匹配
     */
    public HashMap<String, Integer> mapBlockKeysToPages(String noteKey) {
        // 查询笔记下的页列表
        List<BlockEntity> blocks = blockDao.queryBuilder()
                .where(BlockEntityDao.Properties.NoteKey.eq(noteKey))
                .list();
        HashMap<String, Integer> pageMap = new HashMap<>();
        for (int i = 0; i < blocks.size(); i++) {
            BlockEntity block = blocks.get(i);

            // Every block is included: a null page number maps to 0.
            pageMap.put(block.getBlockKey(), block.getPageNumber() != null ? block.getPageNumber().intValue() : 0);
        }
        return pageMap;
    }

    /**
     * 检测Block是否非插入或乱序，重新构建链
     */
    public NoteBlockManager rebuildBlockChain() {
        // Rebuilds blockKeys from the database. For the listed device types it first rewrites
        // NextBlock links into ascending page-number order; for most of them it then re-queries
        // only blocks numbered 0 or more. It finds the chain's tail and walks backwards to the
        // head. With no blocks at all, it creates pageCount linked blocks, or one block on
        // defaultPage.
        if (note != null) {
            // 查询笔记下的页列表
            List<BlockEntity> blockEntities = blockDao.queryBuilder()
                    .where(BlockEntityDao.Properties.NoteKey.eq(note.getNoteKey()))
                    .orderAsc(BlockEntityDao.Properties.PageNumber)
                    .list();
            // This first list also holds T9W_TAL, X9_TAL and T9W_ZHL. The re-query below and the
            // map step leave those three out.
            if (deviceType == DeviceType.T9A
                    || deviceType == DeviceType.T9W
                    || deviceType == DeviceType.X9
                    || deviceType == DeviceType.T9W_TY
                    || deviceType == DeviceType.T9W_TW
                    || deviceType == DeviceType.T9W_QX
                    || deviceType == DeviceType.T9A_EN
                    || deviceType == DeviceType.T9W_TAL
                    || deviceType == DeviceType.T9W_H
                    || deviceType == DeviceType.T9W_H_TAL
                    || deviceType == DeviceType.T9W_A_XF
                    || deviceType == DeviceType.T9W_YJ
                    || deviceType == DeviceType.T9W_B
                    || deviceType == DeviceType.T9B_ZXB
                    || deviceType == DeviceType.W9_XF
                    || deviceType == DeviceType.T9W_B_KZ
                    || deviceType == DeviceType.T9W_A_TY
                    || deviceType == DeviceType.X9_TAL
                    || deviceType == DeviceType.T9W_ZHL) {
                // 修复为按页码排列
                List<Integer> pageNumbers = new ArrayList<>();
                // If several blocks share a page number, pageList keeps only the last one put, so
                // the others keep their old NextBlock. Blocks with a null page number are skipped
                // and keep their links.
                HashMap<Integer, BlockEntity> pageList = new HashMap<>();
                for (BlockEntity block : blockEntities) {
                    if (block.getPageNumber() == null) continue;
                    pageNumbers.add(block.getPageNumber().intValue());
                    pageList.put(block.getPageNumber().intValue(), block);
                }
                // 按页码排序
                Collections.sort(pageNumbers, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer o1, Integer o2) {
                        return o1.compareTo(o2);
                    }
                });
                // 按页码处理
                for (int i = 0; i < pageNumbers.size(); ) {
                    BlockEntity block = pageList.get(pageNumbers.get(i++));
                    // 下一页
                    if (i == pageNumbers.size()) {
                        block.setNextBlock(null);
                    } else {
                        block.setNextBlock(pageList.get(pageNumbers.get(i)).getBlockKey());
                    }
                    // 更新
                    blockDao.update(block);
                }
            }
            // ge(0) drops blocks with a null or negative page number from the set used to rebuild
            // the list.
            if (deviceType == DeviceType.T9A
                    || deviceType == DeviceType.T9W
                    || deviceType == DeviceType.X9
                    || deviceType == DeviceType.T9W_QX
                    || deviceType == DeviceType.T9A_EN
                    || deviceType == DeviceType.T9W_TY
                    || deviceType == DeviceType.T9W_TW
                    || deviceType == DeviceType.T9W_A_TY
                    || deviceType == DeviceType.T9W_B
                    || deviceType == DeviceType.T9B_ZXB
                    || deviceType == DeviceType.T9W_A_XF
                    || deviceType == DeviceType.W9_XF
                    || deviceType == DeviceType.T9W_H
                    || deviceType == DeviceType.T9W_H_TAL
                    || deviceType == DeviceType.T9W_YJ
                    || deviceType == DeviceType.T9W_B_KZ) {
                // 修复为按页码排列,包含0
                blockEntities = blockDao.queryBuilder()
                        .where(BlockEntityDao.Properties.NoteKey.eq(note.getNoteKey()),
                                BlockEntityDao.Properties.PageNumber.ge(0))
                        .orderAsc(BlockEntityDao.Properties.PageNumber)
                        .list();
            }
            // Both list fields are replaced, so references taken earlier from getBlockKeys no
            // longer track this instance.
            blockKeys = new ArrayList<>();
            pageNumbers = new ArrayList<>();
            if (blockEntities.size() > 0) {
                String startBlock = null;
                // Maps each NextBlock value to the key of the block pointing at it, which is a
                // successor-to-predecessor lookup for walking backwards.
                HashMap<String, String> blockMap = new HashMap<>(blockEntities.size());
                // Both branches build the tail and the map the same way.
                if (deviceType == DeviceType.T9A
                        || deviceType == DeviceType.T9W
                        || deviceType == DeviceType.T9W_QX
                        || deviceType == DeviceType.X9
                        || deviceType == DeviceType.T9A_EN
                        || deviceType == DeviceType.T9W_TY
                        || deviceType == DeviceType.T9W_TW
                        || deviceType == DeviceType.T9W_H
                        || deviceType == DeviceType.T9W_H_TAL
                        || deviceType == DeviceType.T9W_A_TY
                        || deviceType == DeviceType.T9W_A_XF
                        || deviceType == DeviceType.W9_XF
                        || deviceType == DeviceType.T9W_B
                        || deviceType == DeviceType.T9B_ZXB
                        || deviceType == DeviceType.T9W_B_KZ
                        || deviceType == DeviceType.T9W_YJ) {
                    for (BlockEntity block : blockEntities) {
                        // A block with an empty NextBlock is a tail. If there are several, the
                        // last one in query order is kept.
                        if (TextUtils.isEmpty(block.getNextBlock())) {
                            startBlock = block.getBlockKey();
                        } else {
                            blockMap.put(block.getNextBlock(), block.getBlockKey());
                        }
                    }
                } else {
                    for (BlockEntity block : blockEntities) {
                        if (TextUtils.isEmpty(block.getNextBlock())) {
                            startBlock = block.getBlockKey();
                        } else {
                            blockMap.put(block.getNextBlock(), block.getBlockKey());
                        }
                    }
                }
                // With no tail found, it takes a block whose NextBlock names a key that points
                // nowhere in the set. Example: A→B and B→X with X absent gives the map {B:A, X:B};
                // X is not a value, so B becomes the tail. With several candidates, HashMap order
                // decides.
                if (TextUtils.isEmpty(startBlock)) {
                    for (String key : blockMap.keySet()) {
                        if (!blockMap.containsValue(key)) {
                            startBlock = blockMap.get(key);
                            break;
                        }
                    }
                }
                // 从最后一页沿链表向前重建页列表
                if (startBlock != null) {
                    // Prepends predecessors until the list matches the block count. Example: A→B→C
                    // with map {B:A, C:B} builds [C], then [B,C], then [A,B,C]. When a predecessor
                    // is missing, get returns null, and nulls fill the front until the count is
                    // reached.
                    blockKeys.add(startBlock);
                    while (blockKeys.size() < blockEntities.size()) {
                        blockKeys.add(0, blockMap.get(blockKeys.get(0)));
                    }
                }
            } else {
                // Pre-creates a linked chain of pageCount unnumbered blocks and sets
                // blocksPending, so the next obtainBlockKey returns the first one.
                if (pageCount > 0) {
                    // 新建Block
                    List<String> blockKeys = new ArrayList<>();
                    for (int i = 0; i < pageCount; i++) {
                        blockKeys.add(UUID.randomUUID().toString());
                    }
                    for (int i = 0; i < pageCount; i++) {
                        BlockEntity block = new BlockEntity();
                        block.setNoteKey(note.getNoteKey());
                        block.setBlockKey(blockKeys.get(i));
                        if (i < pageCount - 1) {
                            block.setNextBlock(blockKeys.get(i + 1));
                        }
                        this.blockKeys.add(block.getBlockKey());
                        blockDao.insert(block);
                    }
                    blocksPending = true;
                } else {
                    // A note with no blocks and no pageCount gets a single block on defaultPage.
                    BlockEntity block = new BlockEntity();
                    block.setNoteKey(note.getNoteKey());
                    block.setBlockKey(UUID.randomUUID().toString());
                    block.setPageNumber((long) defaultPage);
                    // For T9W_B_KZ, UseTime is the note's create time, and EndTime is the number
                    // after the first '.' in the title. A null title, a title without a dot, or a
                    // non-numeric part ends in the catch and EndTime stays 0. Example: a title
                    // "a.42" gives 42.
                    if (deviceType == DeviceType.T9W_B_KZ) {
                        block.setUseTime((long) note.getCreateTime());
                        String noteTitle = note.getTitle();
                        long noteTime = 0;
                        try {
                            noteTime = Long.valueOf(noteTitle.split("\\.")[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        block.setEndTime(noteTime);
                    }
                    blockDao.insert(block);
                    this.blockKeys.add(block.getBlockKey());
                }
            }
        }
        return this;
    }

    /**
     * Deletes every block row of the note, then inserts one row per key in array order, each
     * linked to the next and the last with no NextBlock. Page numbers are not set and trails are
     * not touched. With no note, or a null or empty array, it falls back to rebuildBlockChain.
     */
    public NoteBlockManager replaceBlockKeys(String[] keys) {
        if (note != null && keys != null && keys.length > 0) {
            blockKeys = new ArrayList<>();
            blockDao.queryBuilder()
                    .where(BlockEntityDao.Properties.NoteKey.eq(note.getNoteKey()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            for (int i = 0; i < keys.length; i++) {
                BlockEntity block = new BlockEntity();
                block.setNoteKey(note.getNoteKey());
                block.setBlockKey(keys[i]);
                if (i < keys.length - 1) {
                    block.setNextBlock(keys[i + 1]);
                }
                blockKeys.add(block.getBlockKey());
                blockDao.insert(block);
            }
        } else {
            rebuildBlockChain();
        }
        return this;
    }

    /**
     * 按存储时间先后加载笔迹 无笔迹即删除页
     *
     * @param blockKey       blockKey
     * @param deleteIfEmpty  无笔迹即删除页
     * @return 笔迹列表
     */
    public List<TrailsEntity> loadTrails(String blockKey, boolean deleteIfEmpty) {
        List<TrailsEntity> trails = findTrailsForBlock(blockKey);
        // 无笔迹时删除该页
        if (trails.size() == 0 && deleteIfEmpty) {
            // deleteBlock also unlinks the page from the chain and removes it from blockKeys.
            deleteBlock(blockKey);
        }
        return trails;
    }

    /**
     * 查找当前页的可显示笔迹，去除橡皮的笔迹、已删除笔迹，保留拍照及其图片
     */
    public List<TrailsEntity> findTrailsForBlock(String blockKey) {
        // Selects rows with Block = key AND (TrailID in the newest type-1 row per ExtInfo OR
        // TrailType = 0), ordered by EndTime ascending; whereOr is ANDed with where. No other
        // trail types are returned. Example: type-1 rows sharing one ExtInfo with IDs 5, 8 and 9
        // return only ID 9.
        List<TrailsEntity> trails = new ArrayList<>();
        List<TrailsEntity> results = trailsDao.queryBuilder()
                .where(TrailsEntityDao.Properties.Block.eq(blockKey))
                // 类型1的记录按ExtInfo只保留最新一条
                .whereOr(new WhereCondition.StringCondition(TrailsEntityDao.Properties.TrailID.columnName + " in (select MAX(" +
                        TrailsEntityDao.Properties.TrailID.columnName + ") from TRAILS_ENTITY where " +
                        TrailsEntityDao.Properties.TrailType.columnName + "=1" +
                        " and " + TrailsEntityDao.Properties.Block.columnName + "=?" +
                        " group by " + TrailsEntityDao.Properties.ExtInfo.columnName + ")", blockKey),
                        // 书写笔迹
                        TrailsEntityDao.Properties.TrailType.eq(0))
                .orderAsc(TrailsEntityDao.Properties.EndTime)
                .list();
        if (results.size() > 0) {
            trails.addAll(results);
        }
        return trails;
    }

    /**
     * Returns the newest trails of every type on the page, by TrailID descending, and at most
     * limit of them.
     */
    public List<TrailsEntity> findTrailsLimited(String blockKey, int limit) {
        List<TrailsEntity> trails = new ArrayList<>();
        List<TrailsEntity> results = trailsDao.queryBuilder()
                .where(TrailsEntityDao.Properties.Block.eq(blockKey))
                .orderDesc(TrailsEntityDao.Properties.TrailID)
                .limit(limit)
                .list();
        if (results.size() > 0) {
            trails.addAll(results);
        }
        return trails;
    }

    /**
     * 保存笔迹列表，启用异步时在后台线程写入
     */
    public void saveTrails(List<TrailsEntity> trails) {
        // A null list is ignored. Async saves run one at a time in submission order. The list path
        // inserts in one transaction but does not refresh the note or block update times, unlike
        // saveTrail.
        if (trails == null) return;
        if (executor != null) {
            executor.execute(new SaveTask(trails));
        } else {
            insertTrails(trails);
        }
    }

    /**
     * A null trail is ignored. The inline path and the background path both go through
     * insertTrail.
     */
    public void saveTrail(TrailsEntity trail) {
        if (trail == null) return;
        if (executor != null) {
            executor.execute(new SaveTask(trail));
        } else {
            insertTrail(trail);
        }
    }

    /**
     * Looks the note up by key. If none exists, it creates one from the configured title, device
     * type, orientation and createTime (only if positive), and stores the row id that insert
     * returns. Blocks are not loaded here; call rebuildBlockChain or replaceBlockKeys next.
     */
    public NoteBlockManager openNote(String noteKey) {
        //通过唯一值找到笔记
        note = noteDao.queryBuilder()
                .where(NoteEntityDao.Properties.NoteKey.eq(noteKey))
                .limit(1)
                .unique();

        if (note == null) {
            note = new NoteEntity();
            note.setTitle(this.title);
            note.setNoteKey(noteKey);
            note.setDeviceType(deviceType.getValue());
            note.setIsHorizontal(horizontal ? 1 : 0);
            if (createTime > 0) {
                note.setCreateTime(createTime);
                note.setUpdateTime(createTime);
            }
            long noteID = noteDao.insert(note);
            note.setNoteID(noteID);
        }
        return this;
    }

    public void deleteBlock(String blockKey) {
        // Unknown keys change nothing.
        BlockEntity block = blockDao.queryBuilder()
                .where(BlockEntityDao.Properties.BlockKey.eq(blockKey))
                .limit(1)
                .unique();
        if (block != null) {
            // Every row pointing at the deleted block now points at its successor, or at null when
            // it was the tail. Example: A→B→C with B deleted becomes A→C.
            blockDao.getDatabase().execSQL("update BLOCK_ENTITY set "
                            + BlockEntityDao.Properties.NextBlock.columnName + "=? where "
                            + BlockEntityDao.Properties.NextBlock.columnName + "=?",
                    new Object[]{block.getNextBlock(), blockKey});
            deleteTrailsOfBlock(blockKey);
            blockDao.delete(block);
            // Clears the session's identity cache, so entities loaded afterwards come from the
            // database rather than copies cached before the raw SQL update.
            session.clear();
            // blockKeys must be non-null here.
            blockKeys.remove(blockKey);
        }
    }

    public void deleteTrailsOfBlock(String blockKey) {
        // Empty keys delete nothing.
        if (!TextUtils.isEmpty(blockKey)) {
            trailsDao.queryBuilder()
                    .where(TrailsEntityDao.Properties.Block.eq(blockKey))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * Deletes only the trails of one type on one page; an empty key deletes nothing.
     */
    public void deleteTrailsOfType(String blockKey, int trailType) {
        if (!TextUtils.isEmpty(blockKey)) {
            trailsDao.queryBuilder()
                    .where(TrailsEntityDao.Properties.Block.eq(blockKey),
                            TrailsEntityDao.Properties.TrailType.eq(trailType))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * A note stored as TOUCH takes the configured device type and orientation the first time a
     * non-TOUCH type is configured, and is saved, so it then matches. Otherwise it compares the
     * stored type with the configured one. Returns false without a note.
     */
    public boolean isDeviceTypeMatched() {
        if (note != null) {
            if (note.getDeviceType() == DeviceType.TOUCH.getValue()
                    && deviceType != DeviceType.TOUCH) {
                note.setDeviceType(deviceType.getValue());
                note.setIsHorizontal(horizontal ? 1 : 0);
                saveNote();
            }
            return DeviceType.toDeviceType(note.getDeviceType()) == deviceType;
        }
        return false;
    }

    /**
     * A stored flag above 0 counts as horizontal and 0 as vertical, so a negative flag matches
     * neither.
     */
    public boolean isOrientationMatched() {
        if (note != null) {
            return note.getIsHorizontal() > 0 && horizontal
                    || note.getIsHorizontal() == 0 && !horizontal;
        }
        return false;
    }

    public void saveNote() {
        if (note != null) {
            noteDao.update(note);
        }
    }

    public void setPageCount(int count) {
        this.pageCount = count;
    }

    /**
     * Returns 0 both for an unknown key and for an unnumbered block.
     */
    public Long getPageByBlockKey(String bkey) {
        BlockEntity block = blockDao.queryBuilder()
                .where(BlockEntityDao.Properties.BlockKey.eq(bkey))
                .unique();
        if (block != null && block.getPageNumber() != null) {
            return block.getPageNumber();
        }
        return 0L;
    }

    public String nextBlockKey(String bkey) {
        // Null for the last key and for a key not in blockKeys.
        int index = indexOfBlock(bkey);
        // When blockKeys is null, indexOfBlock returns -1, so the list is not touched.
        if (index >= 0 && index < blockKeys.size() - 1) {
            return blockKeys.get(index + 1);
        }
        return null;
    }

    /**
     * Returns null for the first page and for a key that is not listed.
     */
    public String getPreviousBlock(String currentBlock) {
        int index = indexOfBlock(currentBlock);
        if (index > 0) {
            return blockKeys.get(index - 1);
        }
        return null;
    }

    public String getLastBlock() {
        if (blockKeys != null) {
            int size = blockKeys.size();
            if (size > 0) {
                return blockKeys.get(size - 1);
            }
        }
        return null;
    }

    public String getFirstBlock() {
        if (blockKeys != null && blockKeys.size() > 0) {
            return blockKeys.get(0);
        }
        return null;
    }

    /**
     * Builds a trail stamped now, with start equal to end, and does not save it. Type 2 refreshes
     * the page time. Type 13 deletes type-0 trails, 10 deletes every trail on the page, and 11
     * deletes type-1 trails. Other types only build the trail. Returns null without a note.
     */
    public TrailsEntity startTrail(String blockKey, int trailType) {
        if (note != null) {
            TrailsEntity trail = new TrailsEntity();
            trail.setUserId(userId);
            trail.setBlock(blockKey);
            trail.setTrailType(trailType);
            trail.setColor(0);
            trail.setStartTime(System.currentTimeMillis());
            trail.setEndTime(trail.getStartTime());
            // 按类型更新页时间或清除已有笔迹
            switch (trailType) {
                case 2:
                    touchBlock(blockKey);
                    break;
                case 13:
                    deleteTrailsOfType(blockKey, 0);
                    break;
                case 10:
                    deleteTrailsOfBlock(blockKey);
                    break;
                case 11:
                    deleteTrailsOfType(blockKey, 1);
                    break;
            }
            return trail;
        }
        return null;
    }

    // 拍照
    public TrailsEntity createPhotoTrail(String blockKey, float x, float y, float width, float height, int rotate, String extInfo) {
        // A type-1 trail whose single point is a PhotoEntity carrying position, size and rotation.
        return createTrail(1, blockKey, x, y, width, height, rotate, extInfo);
    }

    // 删除该页上相同ExtInfo的已有记录
    public TrailsEntity createEraseTrail(String blockKey, String extInfo) {
        // Deletes at once every type-1 row on the page with this ExtInfo, and returns an unsaved
        // type-21 trail for it. findTrailsForBlock shows only the newest type-1 row per ExtInfo,
        // so deleting them all removes that item from view.
        if (note != null) {
            TrailsEntity trail = new TrailsEntity();
            trail.setUserId(userId);
            trail.setBlock(blockKey);
            trail.setTrailType(21);
            trail.setStartTime(System.currentTimeMillis());
            trail.setEndTime(trail.getStartTime());
            trail.setExtInfo(extInfo);
            trailsDao.queryBuilder()
                    .where(TrailsEntityDao.Properties.Block.eq(blockKey),
                            TrailsEntityDao.Properties.TrailType.eq(1),
                            TrailsEntityDao.Properties.ExtInfo.eq(extInfo))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            return trail;
        }
        return null;
    }

    public TrailsEntity createMarkerTrail(String blockKey, String extInfo) {
        // A type-3 trail with zero geometry.
        return createTrail(3, blockKey, 0, 0, 0, 0, 0, extInfo);
    }

    // 笔记颜色变化
    public TrailsEntity createColorTrail(int color) {
        // Saved at once without a note check or a block. With async off, insertTrail needs an open
        // note, and its block-time update matches no row.
        TrailsEntity result = new TrailsEntity();
        result.setUserId(userId);
        result.setColor(color);
        result.setTrailType(3);
        saveTrail(result);
        return result;
    }

    // 创建带位置和尺寸信息的笔迹并保存
    public TrailsEntity createTrail(int type, String blockKey, float x, float y, float width, float height, int rotate, String extInfo) {
        // Builds and saves a trail of the given type with one PhotoEntity point. Returns null
        // without a note.
        if (note != null) {
            TrailsEntity trail = new TrailsEntity();
            trail.setUserId(userId);
            trail.setBlock(blockKey);
            trail.setTrailType(type);
            trail.setStartTime(System.currentTimeMillis());
            trail.setEndTime(trail.getStartTime());
            trail.setExtInfo(extInfo);
            PhotoEntity point = new PhotoEntity();
            point.setWidth(width);
            point.setHeight(height);
            point.setX(x);
            point.setY(y);
            point.setRotate(rotate);
            trail.setTrails(Arrays.asList(new PointEntity[]{point}));
            saveTrail(trail);
            return trail;
        }
        return null;
    }

    // 查找没有编号的页
    public int getUnnumberedCount(List<BlockEntity> blockEntities) {
        // Counts blocks whose page number is null or 0.
        int others = 0;
        for (BlockEntity block : blockEntities) {
            if (block.getPageNumber() == null || block.getPageNumber() == 0) {
                others++;
            }
        }
        return others;
    }

    public TrailsEntity findLatestTrail() {
        // Returns the trail with the highest TrailID across every note and block, or null when
        // there are none.
        TrailsEntity latest = trailsDao.queryBuilder()
                .orderDesc(TrailsEntityDao.Properties.TrailID)
                .limit(1)
                .unique();
        return latest;
    }

    public TrailsEntity findLatestTrailOf(String blockKey) {
        // Returns the trail with the highest TrailID on one page, or null when it has none.
        TrailsEntity latest = trailsDao.queryBuilder()
                .where(TrailsEntityDao.Properties.Block.eq(blockKey))
                .orderDesc(TrailsEntityDao.Properties.TrailID)
                .limit(1)
                .unique();
        return latest;
    }

    // 删除当前页最后一条可显示笔迹
    public long removeLastTrail(String blockKey) {
        // Uses the same visible set as findTrailsForBlock. It deletes the final row of the result
        // list and returns its TrailID, or -1 when the page shows nothing.
        List<TrailsEntity> results = trailsDao.queryBuilder()
                .where(TrailsEntityDao.Properties.Block.eq(blockKey))
                // 类型1的记录按ExtInfo只保留最新一条
                .whereOr(new WhereCondition.StringCondition(TrailsEntityDao.Properties.TrailID.columnName + " in (select MAX(" +
                        TrailsEntityDao.Properties.TrailID.columnName + ") from TRAILS_ENTITY where " +
                        TrailsEntityDao.Properties.TrailType.columnName + "=1" +
                        " and " + TrailsEntityDao.Properties.Block.columnName + "=?" +
                        " group by " + TrailsEntityDao.Properties.ExtInfo.columnName + ")", blockKey),
                        // 书写笔迹
                        TrailsEntityDao.Properties.TrailType.eq(0))
                // 按添加顺序排列
                .orderAsc(TrailsEntityDao.Properties.EndTime)
                .orderDesc()
                .list();
        if (results.size() > 0) {
            // 最后一条笔迹
            TrailsEntity prev = results.get(results.size() - 1);
            trailsDao.delete(prev);
            return prev.getTrailID();
        }
        return -1;
    }

    /**
     * Holds either a list or a single trail; the list is used when set. Exceptions are printed and
     * not rethrown.
     */
    public class SaveTask implements Runnable {
        public List<TrailsEntity> trails;
        public TrailsEntity trail;

        public SaveTask(List<TrailsEntity> trails) {
            this.trails = trails;
        }

        public SaveTask(TrailsEntity trail) {
            this.trail = trail;
        }

        @Override
        public void run() {
            try {
                if (trails != null) {
                    insertTrails(trails);
                } else {
                    insertTrail(trail);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Inserts the trail, then stamps the note and the block with one clock reading. Requires an
     * open note. It is synchronized with insertTrails and reset, so a background save and a reset
     * on another thread do not run at the same time.
     */
    public final synchronized void insertTrail(TrailsEntity trail) {
        if (trail != null) {
            trailsDao.insert(trail);
            long currentTime = System.currentTimeMillis();
            // The note stores seconds and the block stores milliseconds; for example 12345 ms
            // becomes 12.
            note.setUpdateTime((int) (currentTime / 1000L));
            noteDao.update(note);
            updateBlockTime(trail.getBlock(), currentTime);
        }
    }

    /**
     * Inserts the whole list in one transaction; an empty list writes nothing.
     */
    public synchronized void insertTrails(List<TrailsEntity> trails) {
        if (trails != null && trails.size() > 0) {
            trailsDao.insertInTx(trails);
        }
    }

    // 结束当前笔迹并通知监听器
    public TrailsEntity finishCurrentTrail() {
        // Stamps the end time, passes the stroke to the listener (its return value is ignored),
        // and clears pendingTrail so the next point starts a new stroke. The stroke is not saved
        // here.
        if (pendingTrail != null) {
            pendingTrail.setEndTime(System.currentTimeMillis());
            if (listener != null) {
                listener.reportTrail(pendingTrail);
            }
            TrailsEntity result = pendingTrail;
            pendingTrail = null;
            return result;
        }
        return null;
    }

    /**
     * Appends count unnumbered blocks after the last listed block: that block is repointed to the
     * first new key, the new blocks are linked in order, and all are added to blockKeys. Returns
     * the last new key. count must be at least 1, and the last listed key must have a row.
     */
    public String appendBlocks(int count) {
        if (blockKeys != null && blockDao != null && blockKeys.size() != 0) {
            // This local list shadows the field; this.blockKeys is the field.
            List<String> blockKeys = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                blockKeys.add(UUID.randomUUID().toString());
            }
            // 更新最后一页的指向
            BlockEntity entity = blockDao.queryBuilder()
                    .where(BlockEntityDao.Properties.BlockKey.eq(this.blockKeys.get(this.blockKeys.size() - 1)))
                    .limit(1)
                    .unique();
            entity.setNextBlock(blockKeys.get(0));
            // 修改原页码指向
            blockDao.update(entity);
            for (int i = 0; i < count; i++) {
                BlockEntity block = new BlockEntity();
                block.setNoteKey(note.getNoteKey());
                block.setBlockKey(blockKeys.get(i));
                if (i < count - 1) {
                    block.setNextBlock(blockKeys.get(i + 1));
                }
                this.blockKeys.add(block.getBlockKey());
                blockDao.insert(block);
            }
            return blockKeys.get(blockKeys.size() - 1);
        }
        return null;
    }

    /**
     * Copies the device point's original coordinates plus width, speed and time. ExtInfo joins the
     * device identifier and userId with '_', for example "id_42".
     */
    public void addPoint(DevicePoint device, String blockKey, int color, float width, float speed, int time) {
        PointEntity point = new PointEntity();
        point.setX(device.getOriginalX());
        point.setY(device.getOriginalY());
        point.setWidth(width);
        point.setSpeed(speed);
        point.setTime(time);
        String extInfo = device.getDeviceType().getDeviceIdent() + "_" + userId;
        appendPointToTrail(point, blockKey, color, extInfo);
    }

    /**
     * The first point after a finish opens a type-0 stroke with this block, color, ExtInfo and
     * start time. Later points are only appended, so differing block, color or ExtInfo arguments
     * are ignored until finishCurrentTrail. Does nothing without a note.
     */
    public void appendPointToTrail(PointEntity point, String blockKey, int color, String extInfo) {
        if (note == null) {
            return;
        }
        if (pendingTrail == null) {
            pendingTrail = new TrailsEntity();
            pendingTrail.setUserId(userId);
            pendingTrail.setBlock(blockKey);
            pendingTrail.setColor(color);
            pendingTrail.setTrailType(0);
            pendingTrail.setStartTime(System.currentTimeMillis());
            pendingTrail.setExtInfo(extInfo);
        }
        pendingTrail.addTrail(point);
    }

    /**
     * Receives each stroke that finishCurrentTrail completes.
     */
    public void setOnReportTrailsListener(TrailListener listener) {
        this.listener = listener;
    }

    /**
     * Enabling creates a single-thread executor, replacing a shut-down one and keeping a live one.
     * Disabling calls shutdownNow, which interrupts a running save and discards queued ones, then
     * nulls the field so later saves run inline.
     */
    public void setAsyncEnabled(boolean enable) {
        if (enable) {
            if (executor == null || executor.isShutdown()) {
                executor = Executors.newSingleThreadExecutor();
            }
        } else {
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        }
    }

    /**
     * Called by finishCurrentTrail with each completed stroke; the returned trail is not used
     * there.
     */
    public interface TrailListener {

        TrailsEntity reportTrail(TrailsEntity trail);
    }
}
