package com.lorvalix.app.ormlite_sdk;

import java.util.Collection;
import java.util.List;

/**
 * "Data Access Object"
 *
 * BaseDao interface defines generic methods that must be used by any DAO.
 *
 */
public interface IBaseDao<T> {

    /**
     * Insert a single row into database
     *
     * @param t the JavaBean to save in the corresponding table.
     * @return the number of rows affected by the insert.
     */
    int insert(T t);

    /**
     * Insert rows into database
     *
     * @param items collection of the items to insert as rows
     * @return the number of rows affected by the insert.
     */
    int insert(Collection<T> items);

    /**
     * Delete a single row from database
     *
     * @param t the row to delete.
     * @return The number of rows updated.
     */
    int delete(T t);

    /**
     * Delete all rows from corresponding table
     *
     * @return The number of rows affected.
     */
    int deleteAll();

    /**
     * Update a single row in database
     *
     * @param t the JavaBean entity whose pre-set id will be used to find then update the row.
     * @return The number of rows updated.
     */
    int update(T t);

    /**
     * Retrieve row items in pagination.
     *
     * @param from start index of the range (inclusive)
     * @param size quantity of the row items to be retrieved.
     * @param orderBy the table column to use to sort the row items in
     * @param asc true to sort in ascending order, false to sort in descending order.
     * @return a list or an ordered collection of the row items retrieved.
     */
    List<T> queryByPage(long from, long size, String orderBy, boolean asc);

    /**
     * Return the total count of the all rows in corresponding table.
     * @return the total count of items in the collection.
     */
    long count();
}
