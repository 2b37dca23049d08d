package database;

import com.j256.ormlite.dao.Dao;
import com.lorvalix.app.ormlite_sdk.IBaseDao;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

/**
 * The common part of the local-record DAOs (read records, footprints, contact records): the
 * subclass sets {@link #dao} from DatabaseHelper; each call here goes to it, and an SQL failure is
 * only printed and answered with 0 / null, as the subclasses do.
 */
public abstract class BaseDao<T> implements IBaseDao<T> {
    protected Dao<T, Integer> dao;

    @Override
    public int insert(T t) {
        try {
            return dao.create(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int insert(Collection<T> items) {
        try {
            return dao.create(items);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int delete(T t) {
        try {
            return dao.delete(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int deleteAll() {
        try {
            return dao.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int update(T t) {
        try {
            return dao.update(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public List<T> queryByPage(long from, long size, String orderBy, boolean asc) {
        try {
            return dao.queryBuilder().orderBy(orderBy, asc).offset(from).limit(size).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long count() {
        try {
            return dao.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
