package com.lorvalix.app.ormlite_sdk.ContactRecord;

import com.lorvalix.app.ormlite_sdk.IBaseDao;

import java.util.List;

/**
 * Dao Interface to define CRUD and other operations on the database
 **/

public interface IContactRecordDao extends IBaseDao<ContactRecordBean> {

    /**
     * search database using UcarId value
     * @param ucarId the UcarId of contact car
     * @return a list of records matching the UcarId value
     */
    List<ContactRecordBean> qureyByUcarId(int ucarId);

    /**
     * deletes records by UcarId of contact car.
     * @param ucarIds collection of the UcarIds of the cars
     * @return the number of records being deleted.
     */
    int deleteForUcarId(List<Integer> ucarIds);

}
