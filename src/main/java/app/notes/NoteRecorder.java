/*
 * Keeps an in-memory record of one note. The fluent with* setters collect the title, user, device
 * type, orientation and creation time, and startNote copies them once into a NoteEntity. Block
 * keys form an ordered list of page keys, set by setBlockKeys or extended by generateBlockKeys.
 * Pen points build up in one open TrailsEntity until finishTrail stamps its end time and passes it
 * to the registered TrailsReportListener. Point recording, createTrail, the photo trails and
 * setBlockKeys do nothing or return null until startNote has made the note, and reset clears the
 * state so the instance can be reused.
 */
package app.notes;

import android.content.Context;
import android.text.TextUtils;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.db.DaoSession;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.NoteEntity;
import cn.renrador.model.entity.note.PhotoEntity;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NoteRecorder {

    public static final String EMPTY = "";

    public int currentpageNum;

    public void setCurrentPageNum(int currentpageNum) {
        this.currentpageNum = currentpageNum;
    }

    /**
     * Callback that finishTrail calls with each closed trail; finishTrail ignores the entity it
     * returns.
     */
    public interface TrailsReportListener {

        TrailsEntity onReportTrails(TrailsEntity trailsEntity);
    }

    /**
     * 当前书写设备类型
     */
    public DeviceType deviceType = DeviceType.TOUCH;
    /**
     * 用户 id
     */
    public long userId;
    /**
     * 笔记 名称
     */
    public String title;
    /**
     *  创建时间
     */
    public int createTime;

    /**
     * 是否横屏
     */
    public boolean horizontal;

    public ArrayList<Long> pageNumbers;

    /**
     * Note的记录对象
     */

    public NoteEntity note;
    /**
     * Block集合
     */
    public List<String> blockKeys;

    /**
     * The trail being drawn now. The first appendPoint after startNote or finishTrail creates it,
     * and finishTrail and reset set it back to null.
     */
    public TrailsEntity currentTrail;

    public HashMap<Long, String> blockKeysByPage;

    public TrailsReportListener noteRepository;

    public int pageNumber;

    public boolean threaded = false;

    /**
     * Single-thread executor owned by this recorder. setThreaded(true) creates it, and
     * setThreaded(false), also called by reset, shuts it down and drops it.
     */
    public ExecutorService executor;
    /**
     * recorder 初始化
     * @param context
     */
    public NoteRecorder(Context context) {
        initSession(context, null);
    }

    public final void initSession(Context context, DaoSession daoSession) {

    }

    /**
     * Makes a type 1 trail through buildPhotoTrail. Mind the mapping: x and y become the photo's
     * width and height, tag and score become its X and Y, and z_index becomes its rotation.
     */
    public TrailsEntity createPhotoTrail(String blockKey, float tag, float score, float x, float y, int z_index, String extInfo) {
        return buildPhotoTrail(1, blockKey, tag, score, x, y, z_index, extInfo);
    }

    /**
     * Makes a type 3 trail whose single photo point has zero position, size and rotation. It
     * returns null when no note has been started.
     */
    public TrailsEntity createEmptyTrail(String blockKey, String extInfo) {
        return buildPhotoTrail(3, blockKey, 0, 0, 0, 0, 0, extInfo);
    }

    /**
     * Uses the device point's original coordinates, while the caller supplies the time. extInfo is
     * built as device identifier + "_" + userId, so identifier "p" and user 42 give "p_42". The
     * color only matters when this point opens a new trail.
     */
    public void addPoint(DevicePoint point, String blockKey, int color, float width, float speed, int time) {
        PointEntity pointEntity = new PointEntity();
        pointEntity.setX(point.getOriginalX());
        pointEntity.setY(point.getOriginalY());
        pointEntity.setWidth(width);
        pointEntity.setSpeed(speed);
        pointEntity.setTime(time);
        appendPoint(pointEntity, blockKey, color, point.getDeviceType().getDeviceIdent() + "_" + userId);
    }

    public void appendPoint(PointEntity pointEntity, String blockKey, int color, String extInfo) {
        if (note == null) {
            return;
        }

        // Only the first point of a trail sets its block, color, type 0, start time and extInfo.
        // Later points are appended to the same trail even if blockKey or color differ, until
        // finishTrail closes it.
        if (currentTrail == null) {
            currentTrail = new TrailsEntity();
            currentTrail.setUserId(userId);
            currentTrail.setBlock(blockKey);
            currentTrail.setColor(color);
            currentTrail.setTrailType(0);
            currentTrail.setStartTime(System.currentTimeMillis());
            currentTrail.setExtInfo(extInfo);
        }

        currentTrail.addTrail(pointEntity);
    }

    /**
     * The with* setters return this for chaining. They only affect a note created later by
     * startNote, because startNote copies the values once.
     */
    public NoteRecorder withCreateTime(int createTime) {
        this.createTime = createTime;
        return self();
    }

    public NoteRecorder withDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
        return self();
    }

    public NoteRecorder withHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        return self();
    }

    public NoteRecorder withPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return self();
    }

    public NoteRecorder withTitle(String title) {
        this.title = title;
        return self();
    }

    public NoteRecorder withUserId(long userId) {
        this.userId = userId;
        return self();
    }

    /**
     *
     *  Note的时间。等信息赋值
     * @param noteKey
     */
    public NoteRecorder startNote(String noteKey) {
        // If a note already exists it is kept, and noteKey and the current settings are ignored;
        // call reset first to start a different note.
        if (note == null) {
            note = new NoteEntity();
            note.setTitle(title);
            note.setNoteKey(noteKey);
            note.setDeviceType(deviceType.getValue());
            note.setIsHorizontal(horizontal ? 1 : 0);
            // A createTime of 0 or below leaves the entity's create and update times unset.
            if (createTime > 0) {
                note.setCreateTime(createTime);
                note.setUpdateTime(createTime);
            }
        }

        return self();
    }

    /**
     * Note 变化时调用，默认不做处理
     */
    public void onNoteChanged() {
    }

    /**
     * Notebook设置成横屏
     * @param notebook
     */
    public void setNoteHorizontal(boolean notebook) {
        // Changes only the stored note flag, not the horizontal field that isHorizontal compares
        // against.
        if (note != null) {
            note.setIsHorizontal(notebook ? 1 : 0);
            onNoteChanged();
        }
    }

    /**
     * 修改笔记标题
     */
    public void setNoteTitle(String tile) {
        if (note != null) {
            note.setTitle(tile);
            onNoteChanged();
        }
    }

    /**
     * 页码相关数据
     * @param count
     * @return
     */
    public String generateBlockKeys(int count) {
        // Needs an existing non-empty key list, a started note and a count of at least 1. It
        // appends count fresh UUID keys after the existing ones and returns the last new key.
        if (blockKeys == null || blockKeys.size() == 0) {
            return null;
        }

        // generate a set of blockkeys.
        ArrayList<String> keys = new ArrayList<>();

        int i;
        for (i = 0; i < count; i++) {
            keys.add(UUID.randomUUID().toString());
        }

        for (i = 0; i < count; i++) {
            // Each new block links to the next new key, and the last of the batch has none. For
            // example, count 2 makes A→B. Only the key string is added to blockKeys.
            BlockEntity block = new BlockEntity();
            block.setNoteKey(note.getNoteKey());
            block.setBlockKey(keys.get(i));
            if (i < count - 1) {
                block.setNextBlock(keys.get(i + 1));
            }

            blockKeys.add(block.getBlockKey());
        }

        return keys.get(keys.size() - 1);
    }

    /**
     * true creates a fresh single-thread executor when there is none or the old one is shut down.
     * false calls shutdownNow, which interrupts the running task and drops queued ones, and then
     * clears the field.
     */
    public void setThreaded(boolean mode) {
        if (mode) {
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
     * 同步一下笔记的类型
     * @return
     */
    public boolean syncDeviceType() {
        // A note recorded as TOUCH is switched once to the recorder's non-touch device type, and
        // its orientation is rewritten too. A note already tagged with another device is left
        // alone.
        if (note != null) {
            if (note.getDeviceType() == DeviceType.TOUCH.getValue() && deviceType != DeviceType.TOUCH) {
                note.setDeviceType(deviceType.getValue());
                note.setIsHorizontal(horizontal ? 1 : 0);
                onNoteChanged();
            }


            // 设备类型一致时返回 true
            if (DeviceType.toDeviceType(note.getDeviceType()) == deviceType) {
                return true;
            }
            return false;
        }

        return false;
    }

    public boolean isHorizontal() {
        // Tests whether the note's stored flag agrees with the recorder's horizontal field, not
        // whether either one is horizontal. A stored 0 with horizontal false gives true, and no
        // note gives false.
        return note != null && (note.getIsHorizontal() > 0 && horizontal || note.getIsHorizontal() == 0 && !horizontal);
    }

    // 清空数据后复用
    public NoteRecorder reset() {
        if (note != null) {
            note = null;
        }

        if (currentTrail != null) {
            currentTrail = null;
        }

        if (blockKeys != null) {
            blockKeys.clear();
            blockKeys = null;
        }

        // The listener, pageNumber and currentpageNum survive a reset. Device type returns to
        // TOUCH and the executor is shut down.
        userId = 0;
        title = null;
        horizontal = false;
        createTime = 0;
        deviceType = DeviceType.TOUCH;
        setThreaded(false);

        return this;
    }

    /**
     * Returns null when no trail is open. The listener runs before currentTrail is cleared, and
     * the original trail is returned whatever the listener gives back.
     */
    public TrailsEntity finishTrail() {
        TrailsEntity trail = null;
        if (currentTrail != null) {
            currentTrail.setEndTime(System.currentTimeMillis());
            if (noteRepository != null) {
                noteRepository.onReportTrails(currentTrail);
            }
            trail = currentTrail;
            currentTrail = null;
        }
        return trail;
    }

    /**
     * 创建Trail数据
     * @param blockKey
     * @param type
     * @return
     */
    public TrailsEntity createTrail(String blockKey, int type) {
        // Builds a standalone color-0 trail with zero duration. It is not stored in currentTrail,
        // so points added afterwards do not go into it.
        if (note != null) {
            TrailsEntity trail = new TrailsEntity();
            trail.setUserId(userId);
            trail.setBlock(blockKey);
            trail.setTrailType(type);
            trail.setColor(0);
            trail.setStartTime(System.currentTimeMillis());
            trail.setEndTime(trail.getStartTime());
            return trail;
        }

        return null;
    }


    /**
     * pageNumber must lie in 0..size-1. Unlike getBlockKeyAt there is no range check, so other
     * indexes throw IndexOutOfBoundsException.
     */
    public String getBlockKey(int pageNumber) {
        if (blockKeys == null || blockKeys.size() == 0) {
            return null;
        }
        return blockKeys.get(pageNumber);
    }

    public int getBlockCount() {
        return blockKeys != null ? blockKeys.size() : 0;
    }

    /**
     * 得到 BlockEntity
     * @param blockKey
     * @return
     */
    public BlockEntity findBlockEntity(String blockKey) {
        return null;
    }

    /**
     * 取集合
     * @param pageNumber
     */
    public String getBlockKeyAt(int pageNumber) {
        // Range-checked lookup. A negative or too-large index, or no key list, returns null.
        return (blockKeys != null && pageNumber >= 0 && pageNumber < blockKeys.size()) ? blockKeys.get(pageNumber) : null;
    }

    /**
     *获取集合下标
     * @param szKey
     * @return
     */
    public int indexOfBlock(String szKey) {
        // Returns -1 for no list or a null or empty key; otherwise the first position of the key,
        // or -1 if absent.
        return (blockKeys == null || TextUtils.isEmpty(szKey)) ? -1 : blockKeys.indexOf(szKey);
    }

    public List<String> getBlockKeys() {
        return blockKeys;
    }

    /**
     * 获取最后一页的key
     * @return
     */
    public String lastBlockKey() {
        if (blockKeys != null) {
            int count = blockKeys.size();
            if (count > 0) {
                return blockKeys.get(count - 1);
            }
        }

        return null;
    }

    /**
     * A missing key (-1) or the first key (0) both give null.
     */
    public String previousBlockKey(String blockKey) {
        int idx = indexOfBlock(blockKey);
        if (idx > 0) {
            return blockKeys.get(idx - 1);
        }

        return null;
    }

    public String nextBlockKey(String blockKey) {
        int idx = indexOfBlock(blockKey);
        // idx >= 0 already implies blockKeys is non-null. For keys [A, B], A gives B, while B or
        // an unknown key gives null.
        if (idx >= 0 && idx < blockKeys.size() - 1) {
            return blockKeys.get(idx + 1);
        }

        return null;
    }

    public NoteEntity getNote() {
        return note;
    }

    public String getNoteKey() {
        return note != null ? note.getNoteKey() : null;
    }

    /**
     * Counts blocks with page number 0; the list itself must not be null.
     */
    public int countFirstPages(List<BlockEntity> blocks) {
        int count = 0;
        for (BlockEntity block : blocks) {
            if (block.getPageNumber() == 0) {
                ++count;
            }
        }
        return count;
    }

    public void setOnReportTrailsListener(TrailsReportListener noteRepository) {
        this.noteRepository = noteRepository;
    }

    /**
     *取出第0页的key
     * @return
     */
    public String firstBlockKey() {
        return (blockKeys != null && blockKeys.size() > 0) ? blockKeys.get(0) : null;
    }

    public NoteRecorder self() {
        return this;
    }

    /**
     * Replaces the key list with a new one copied in array order. With no started note or a null
     * or empty array, the call leaves the previous list untouched.
     */
    public NoteRecorder setBlockKeys(String[] blocKeyListArray) {
        if (note != null && blocKeyListArray != null && blocKeyListArray.length > 0) {
            blockKeys = new ArrayList<>();
            for (int i = 0; i < blocKeyListArray.length; i++) {
                // The next-page links are built only on throwaway BlockEntity objects; just the
                // keys are stored.
                BlockEntity block = new BlockEntity();
                block.setNoteKey(note.getNoteKey());
                block.setBlockKey(blocKeyListArray[i]);
                if (i < blocKeyListArray.length - 1) {
                    block.setNextBlock(blocKeyListArray[i + 1]);
                }
                blockKeys.add(block.getBlockKey());
            }
        } else {
            return self();
        }
        return self();
    }

    /**
     * Type 3 like createEmptyTrail, but it has no block, times or photo point and does not need a
     * started note.
     */
    public TrailsEntity createTrailWithColor(int color) {
        TrailsEntity trail = new TrailsEntity();
        trail.setUserId(userId);
        trail.setColor(color);
        trail.setTrailType(3);
        return trail;
    }

    /**
     * 创建trailsEntity记录
     */
    public TrailsEntity buildPhotoTrail(int type, String blockKey, float tag, float score, float width, float height, int z_index, String extInfo) {
        // Returns null until startNote has run. The trail gets a zero-length time span at the
        // current clock.
        if (note != null) {
            TrailsEntity trail = new TrailsEntity();
            trail.setUserId(userId);
            trail.setBlock(blockKey);
            trail.setTrailType(type);
            trail.setStartTime(System.currentTimeMillis());
            trail.setEndTime(trail.getStartTime());
            trail.setExtInfo(extInfo);

            // The photo is stored as the trail's only point; the cast relies on PhotoEntity being
            // a PointEntity. Arrays.asList gives a fixed-size list, so it cannot be appended to.
            PhotoEntity p = new PhotoEntity();
            p.setWidth(width);
            p.setHeight(height);
            p.setX(tag);
            p.setY(score);
            p.setRotate(z_index);

            trail.setTrails(Arrays.asList((PointEntity) p));
            return trail;
        }
        return null;
    }

}
