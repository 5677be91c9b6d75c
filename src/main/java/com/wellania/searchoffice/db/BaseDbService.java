package com.wellania.searchoffice.db;

import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

/**
 * The calls every service makes on its DAO; saveOrUpdate replaces the row with the same key.
 */
public class BaseDbService<T, K> {

    protected AbstractDao<T, K> dao;

    public BaseDbService(AbstractDao dao) {
        this.dao = dao;
    }

    public T query(K key) {
        return dao.load(key);
    }

    public List<T> queryAll() {
        return dao.loadAll();
    }

    public void saveOrUpdate(T item) {
        dao.insertOrReplace(item);
    }

    public void save(List<T> items) {
        dao.insertInTx(items);
    }

    public void deleteByKey(K key) {
        dao.deleteByKey(key);
    }

    public void deleteAll() {
        dao.deleteAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return dao.queryBuilder();
    }
}
