// Stand-in for the pen SDK class cn.renrador.model.db.DaoSession (cn.renrador, not served): the
// greenDAO session holding the three note DAOs, in the form greenDAO generates.
package cn.renrador.model.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.NoteEntity;
import cn.renrador.model.entity.note.TrailsEntity;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig noteEntityDaoConfig;
    private final DaoConfig blockEntityDaoConfig;
    private final DaoConfig trailsEntityDaoConfig;

    private final NoteEntityDao noteEntityDao;
    private final BlockEntityDao blockEntityDao;
    private final TrailsEntityDao trailsEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        noteEntityDaoConfig = daoConfigMap.get(NoteEntityDao.class).clone();
        noteEntityDaoConfig.initIdentityScope(type);
        blockEntityDaoConfig = daoConfigMap.get(BlockEntityDao.class).clone();
        blockEntityDaoConfig.initIdentityScope(type);
        trailsEntityDaoConfig = daoConfigMap.get(TrailsEntityDao.class).clone();
        trailsEntityDaoConfig.initIdentityScope(type);

        noteEntityDao = new NoteEntityDao(noteEntityDaoConfig, this);
        blockEntityDao = new BlockEntityDao(blockEntityDaoConfig, this);
        trailsEntityDao = new TrailsEntityDao(trailsEntityDaoConfig, this);

        registerDao(NoteEntity.class, noteEntityDao);
        registerDao(BlockEntity.class, blockEntityDao);
        registerDao(TrailsEntity.class, trailsEntityDao);
    }

    /** Empties the identity scopes, so later queries read the rows again. */
    public void clear() {
        noteEntityDaoConfig.clearIdentityScope();
        blockEntityDaoConfig.clearIdentityScope();
        trailsEntityDaoConfig.clearIdentityScope();
    }

    public NoteEntityDao getNoteEntityDao() {
        return noteEntityDao;
    }

    public BlockEntityDao getBlockEntityDao() {
        return blockEntityDao;
    }

    public TrailsEntityDao getTrailsEntityDao() {
        return trailsEntityDao;
    }
}
