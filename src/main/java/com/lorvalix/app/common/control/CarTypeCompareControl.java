/*
 * Builds the display rows for a side-by-side comparison of up to eight cars and keeps each car's
 * parameter values in the local content provider. initData fills eight slots, each an id plus a
 * string list. For every filled slot it reads the car's detail record into the list, makes sure a
 * parameter-value row exists, requesting it over the network when absent or empty, and inserts the
 * stored semicolon-separated values after the detail rows. The network path first needs a
 * parameter key list, taken from the local key table or fetched, and its reply is written back and
 * re-read into the same list.
 */
package com.lorvalix.app.common.control;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.CarDetailModel;
import com.ralvadex.netlib.model.NewCarItemInfo;
import com.ralvadex.netlib.model.NewCarParamsInfo;
import com.ralvadex.netlib.netModel.GetNewCarGroup;
import com.lorvalix.app.common.dao.CarTypeCompareDao;
import com.lorvalix.app.db.table.CarDetailItem;
import com.lorvalix.app.db.table.CarParamsKeyItem;
import com.lorvalix.app.db.table.CarParamsValueItem;
import com.lorvalix.app.listener.OnGetDataListener;

import java.util.ArrayList;
import java.util.List;

public class CarTypeCompareControl
{
    private Context mContext;

    private Activity mActivity;

    private CarTypeCompareDao mCarTypeCompareDao;

    /**
     * Display rows for comparison slots one to eight, paired with mUCarId1 to mUCarId8 by number;
     * a loaded list holds 19 detail strings followed by that car's parameter values.
     */
    private List<String> mList1;

    private List<String> mList2;

    private List<String> mList3;

    private List<String> mList4;

    private List<String> mList5;

    private List<String> mList6;

    private List<String> mList7;

    private List<String> mList8;

    /**
     * Car id per slot; 0 marks an empty slot, because initData only loads slots whose id is above
     * zero.
     */
    private int mUCarId1;

    private int mUCarId2;

    private int mUCarId3;

    private int mUCarId4;

    private int mUCarId5;

    private int mUCarId6;

    private int mUCarId7;

    private int mUCarId8;

    /**
     * Equals the number of entries setCarDetailList appends, so parameter values start right after
     * the detail rows; a list shorter than this gets no parameter values.
     */
    private static final int OutSet_Length_POS = 19;

    /**
     * Creates empty lists of its own; the list-taking constructor is the one to use when the
     * caller has to read the built rows.
     */
    public CarTypeCompareControl(Context context, Activity activity)
    {
        mContext = context;
        mActivity = activity;
        mCarTypeCompareDao = new CarTypeCompareDao(context, activity);
        mList1 = new ArrayList<String>();
        mList2 = new ArrayList<String>();
        mList3 = new ArrayList<String>();
        mList4 = new ArrayList<String>();
        mList5 = new ArrayList<String>();
        mList6 = new ArrayList<String>();
        mList7 = new ArrayList<String>();
        mList8 = new ArrayList<String>();
    }


    /**
     * Keeps the caller's list references rather than copies, so everything initData and the
     * network callbacks add appears in the caller's lists; resetData tolerates null lists here.
     */
    public CarTypeCompareControl(Context context, Activity activity, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, List<String> list7, List<String> list8)
    {
        mContext = context;
        mActivity = activity;
        mCarTypeCompareDao = new CarTypeCompareDao(context, activity);
        mList1 = list1;
        mList2 = list2;
        mList3 = list3;
        mList4 = list4;
        mList5 = list5;
        mList6 = list6;
        mList7 = list7;
        mList8 = list8;
    }

    /**
     * Returns every slot to empty: ids go to 0 and lists are cleared in place, which also empties
     * lists the caller passed in.
     */
    public void resetData()
    {
        mUCarId1 = 0;
        mUCarId2 = 0;
        mUCarId3 = 0;
        mUCarId4 = 0;
        mUCarId5 = 0;
        mUCarId6 = 0;
        mUCarId7 = 0;
        mUCarId8 = 0;

        if (mList1 != null)
        {
            mList1.clear();
        }
        if (mList2 != null)
        {
            mList2.clear();
        }
        if (mList3 != null)
        {
            mList3.clear();
        }
        if (mList3 != null)
        {
            mList3.clear();
        }
        if (mList4 != null)
        {
            mList4.clear();
        }
        if (mList5 != null)
        {
            mList5.clear();
        }
        if (mList6 != null)
        {
            mList6.clear();
        }
        if (mList7 != null)
        {
            mList7.clear();
        }
        if (mList8 != null)
        {
            mList8.clear();
        }

    }

    /**
     * Splits the stored string on ';' and inserts the pieces in order from index 19; for example
     * "5;6;" gives "5" at 19 and "6" at 20, the trailing empty piece being dropped by
     * String.split. Because this inserts rather than appends, entries already past index 19 move
     * further back.
     */
    private void setParamsList(List<String> list, String data)
    {
        if (Util.isNull(data))//表示没有请求过而是插入数据库这里还没有请求安全返回
        {
            return;
        }
        String[] myString = data.split(";");
        // Only runs once the 19 detail rows are present, so parameter values never land among
        // them.
        if (list.size() >= OutSet_Length_POS)
        {
            int index = OutSet_Length_POS;
            for (int jj = 0; jj < myString.length; jj++)
            {
                list.add(index, myString[jj]);
                index++;
            }
        }

    }


    /**
     * 给车型对比中添加车
     *
     * @param cardDetail
     */
    public void addSingleCarToCompare(CarDetailModel cardDetail, GetNewCarGroup getNewCarGroup, final String modelZhibo)
    {
        // Writes the car and its detail record through the DAO first; the parameter step then runs
        // only for a positive ucar id, with no listener or list passed, so this path fills the
        // database and updates no display list.
        if (cardDetail != null)
        {
            mCarTypeCompareDao._doAddCarItemToDB(cardDetail, modelZhibo);
            mCarTypeCompareDao._doAddCompareCarDetailToDB(cardDetail);

            if (cardDetail.getUcarId() > 0)
            {
                if (cardDetail != null && getNewCarGroup != null)
                {
                    // Passing the group lets addCarTypeCompareDataToDb store its values directly
                    // instead of starting a request.
                    addCarTypeCompareDataToDb(cardDetail.getUcarId(), cardDetail.getCarId(), getNewCarGroup, null, null);
                }
                else
                {
                    addCarTypeCompareDataToDb(cardDetail.getUcarId(), cardDetail.getCarId(), null, null, null);
                }
            }
        }
    }

    /**
     * 删除车型对比中添加车
     *
     * @param cardDetail
     */
    public void removeSingleCarToCompare(CarDetailModel cardDetail)
    {
        if (cardDetail != null)
        {
            // Undoes the two DAO writes of addSingleCarToCompare, in the same order.
            mCarTypeCompareDao._doRemoveCarItemToDB(cardDetail);
            mCarTypeCompareDao._doRemoveCompareCarDetailToDB(cardDetail);
        }
    }

    /**
     * ucarList entries fill slots in order; only the first eight are used, and a non-positive id
     * leaves its slot empty.
     */
    public void initData(List<Integer> ucarList, OnGetDataListener onGetDataListener)
    {
        // Clears the previous comparison so slots past the new list's size keep no old ids or
        // rows.
        resetData();

        for (int j = 0; j < ucarList.size(); j++)
        {
            switch (j)
            {
                case 0:
                    mUCarId1 = ucarList.get(0);
                    break;
                case 1:
                    mUCarId2 = ucarList.get(1);
                    break;
                case 2:
                    mUCarId3 = ucarList.get(2);
                    break;
                case 3:
                    mUCarId4 = ucarList.get(3);
                    break;
                case 4:
                    mUCarId5 = ucarList.get(4);
                    break;
                case 5:
                    mUCarId6 = ucarList.get(5);
                    break;
                case 6:
                    mUCarId7 = ucarList.get(6);
                    break;
                case 7:
                    mUCarId8 = ucarList.get(7);
                    break;
            }
        }


        // Per slot the order matters: detail rows first so the list reaches 19 entries, then the
        // parameter check, which may start a request whose reply re-reads values into this list,
        // then a read of any value already stored. With ucarList [12, 0, 7], slots 1 and 3 load
        // and slot 2 stays empty.
        if (mUCarId1 > 0)
        {
            getCarDetailDataByCarIdFromCursor(mUCarId1, mList1);
            addCarTypeCompareDataToDb(mUCarId1, 0, null, onGetDataListener, mList1);
            getParamsDataByCarIdFromCursor(mUCarId1, mList1);
        }
        if (mUCarId2 > 0)
        {
            getCarDetailDataByCarIdFromCursor(mUCarId2, mList2);
            addCarTypeCompareDataToDb(mUCarId2, 0, null, onGetDataListener, mList2);
            getParamsDataByCarIdFromCursor(mUCarId2, mList2);
        }
        if (mUCarId3 > 0)
        {
            getCarDetailDataByCarIdFromCursor(mUCarId3, mList3);
            addCarTypeCompareDataToDb(mUCarId3, 0, null, onGetDataListener, mList3);
            getParamsDataByCarIdFromCursor(mUCarId3, mList3);
        }
        if (mUCarId4 > 0)
        {
            getCarDetailDataByCarIdFromCursor(mUCarId4, mList4);
            addCarTypeCompareDataToDb(mUCarId4, 0, null, onGetDataListener, mList4);
            getParamsDataByCarIdFromCursor(mUCarId4, mList4);
        }
        if (mUCarId5 > 0)
        {
            getCarDetailDataByCarIdFromCursor(mUCarId5, mList5);
            addCarTypeCompareDataToDb(mUCarId5, 0, null, onGetDataListener, mList5);
            getParamsDataByCarIdFromCursor(mUCarId5, mList5);
        }

        if (mUCarId6 > 0)
        {
            getCarDetailDataByCarIdFromCursor(mUCarId6, mList6);
            addCarTypeCompareDataToDb(mUCarId6, 0, null, onGetDataListener, mList6);
            getParamsDataByCarIdFromCursor(mUCarId6, mList6);
        }
        if (mUCarId7 > 0)
        {
            getCarDetailDataByCarIdFromCursor(mUCarId7, mList7);
            addCarTypeCompareDataToDb(mUCarId7, 0, null, onGetDataListener, mList7);
            getParamsDataByCarIdFromCursor(mUCarId7, mList7);
        }

        if (mUCarId8 > 0)
        {
            getCarDetailDataByCarIdFromCursor(mUCarId8, mList8);
            addCarTypeCompareDataToDb(mUCarId8, 0, null, onGetDataListener, mList8);
            getParamsDataByCarIdFromCursor(mUCarId8, mList8);
        }
    }

    /**
     * 从carDetailItemCursor 中取数据
     *
     * @param ucarid
     * @param CarDetailItemItemList
     */
    private void getCarDetailDataByCarIdFromCursor(int ucarid, List<String> CarDetailItemItemList)
    {
        // A null list skips the query entirely.
        if (CarDetailItemItemList != null)
        {
            // Selects the detail row of type 1 for this car; for id 42 the selection reads ucarid
            // = '42' and car_table_type ='1'.
            StringBuilder builder = new StringBuilder(50).append("ucarid").append(" = '")
                    .append(ucarid).append("'");
            builder.append(" and ").append("car_table_type").append(" =").append("'")
                    .append(1).append("'");
            Cursor cursor = mContext.getContentResolver().query(CarDetailItem.getContentUri(), null,
                    builder.toString(), null, null);

            // Only the first matching row is used; with no match nothing is added, the list stays
            // under 19 entries, and setParamsList then adds nothing either.
            if (cursor != null && cursor.moveToFirst())
            {
                CarDetailItem carDetailItem = new CarDetailItem(cursor);
                setCarDetailList(CarDetailItemItemList, carDetailItem);
            }
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }


    /**
     * 从参数值表的cursor 中取数据
     *
     * @param ucarid
     * @param ParamsItemItemList
     */
    private void getParamsDataByCarIdFromCursor(int ucarid, List<String> ParamsItemItemList)
    {
        // Reads CARPARAMETER_NAME of the first row for this car, the column where this class looks
        // for the stored value string.
        Cursor cursor = mContext.getContentResolver().query(CarParamsValueItem.getContentUri(), null,
                "CARPARAMETER_UCARID = " + ucarid, null, null);
        if (cursor != null && cursor.moveToFirst())
        {
            setParamsList(ParamsItemItemList, cursor.getString(cursor.getColumnIndex("CARPARAMETER_NAME")));
        }
        if (cursor != null)
        {
            cursor.close();
        }
    }

    /**
     * 从数据库中查询车型参数项并按分组名归组
     */

    private List<NewCarParamsInfo> queryCarParamsKeyItems()
    {
        // Returns null rather than an empty list when the key table has no rows.
        List<NewCarParamsInfo> carParamsList = null;
        Cursor cursor = mContext.getContentResolver().query(CarParamsKeyItem.getContentUri(),
                null, null, null, null);
        if (cursor != null && cursor.getCount() > 0)
        {
            carParamsList = new ArrayList<NewCarParamsInfo>();
            String tempGroupName = "";
            NewCarParamsInfo groupItems = null;
            // The cursor starts before the first row, so moveToNext visits every row once.
            while (cursor.moveToNext())
            {
                String Name = cursor.getString(cursor.getColumnIndex("CARPARAMETER_NAME"));
                // Groups are runs of equal CARPARAMETER_NAME, so the result depends on the
                // provider's row order: names A, A, B, A give three groups, A with two fields, B
                // with one and A with one.
                if (!tempGroupName.equals(Name))
                {
                    // Closes the finished run before a new group starts.
                    if (groupItems != null)
                    {
                        carParamsList.add(groupItems);
                    }
                    tempGroupName = Name;

                    groupItems = new NewCarParamsInfo();
                    groupItems.setName(Name);

                    NewCarItemInfo item = new NewCarItemInfo();
                    item.setKey(cursor.getString(cursor.getColumnIndex("CARPARAMETER_KEY")));
                    item.setTitle(cursor.getString(cursor.getColumnIndex("CARPARAMETER_TITLE")));
                    item.setUnit(cursor.getString(cursor.getColumnIndex("CARPARAMETER_UNITS")));
                    groupItems.addFields(item);
                }
                else
                {
                    NewCarItemInfo item = new NewCarItemInfo();
                    item.setKey(cursor.getString(cursor.getColumnIndex("CARPARAMETER_KEY")));
                    item.setTitle(cursor.getString(cursor.getColumnIndex("CARPARAMETER_TITLE")));
                    item.setUnit(cursor.getString(cursor.getColumnIndex("CARPARAMETER_UNITS")));
                    groupItems.addFields(item);
                }
            }
            // The last run has no following name change, so it is added here.
            if (groupItems != null)
            {
                carParamsList.add(groupItems);
            }
        }
        if (cursor != null)
        {
            cursor.close();
        }

        return carParamsList;
    }

    /**
     * 参数对比暂时没有排序
     *
     * @param carId
     * @param onGetDataListener
     * @param ParamsItemItemList
     * @param JsonArray
     */
    private void _doRequestCompareParameter(final int ucarId, int carId, final OnGetDataListener onGetDataListener, final List<String> ParamsItemItemList, List<NewCarParamsInfo> JsonArray)
    {
        // Sends carId and the key list; a reply with a non-empty listOver is joined in group then
        // field order, each value-unit followed by ';', so fields x, y then z give "x;y;z;". The
        // string is stored for ucarId, re-read into the list from index 19, and the listener is
        // called with null data. A reply without values, a non-positive ucarId or onFail reaches
        // no listener.
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncNewCarParamsOver(new CyderixNetApiCallBack<AsynModel<GetNewCarGroup>>()
        {
            @Override
            public void onSuccess(AsynModel<GetNewCarGroup> t)
            {
                if ((t.result != null) && (t.result != null) && (t.result.getListOver() != null && !t.result.getListOver().isEmpty()))
                {
                    StringBuilder valueSb = new StringBuilder();
                    List<NewCarParamsInfo> AllCarParameterItem = t.result.getListOver();
                    for (NewCarParamsInfo tempItem : AllCarParameterItem)
                    {
                        tempItem.getName();

                        List<NewCarItemInfo> carPramItemLists = tempItem.getFields();
                        for (NewCarItemInfo tempItem2 : carPramItemLists)
                        {
                            valueSb.append(tempItem2.getValue_unit() + ";");
                        }
                    }


                    if (ucarId > 0)
                    {
                        mCarTypeCompareDao._doAddCarParamsValueToDB(ucarId, valueSb.toString());

                        if (ParamsItemItemList != null)
                        {
                            getParamsDataByCarIdFromCursor(ucarId, ParamsItemItemList);
                        }

                        if (onGetDataListener != null)
                        {
                            onGetDataListener.onGetDataSuccessEnd(null);
                        }

                    }


                }


            }

            @Override
            public void onFail(AsynModel<GetNewCarGroup> t)
            {

            }

        }, carId, JsonArray);
    }

    /**
     * 请求车型对比参数数据
     *
     * @param carId
     * @param onGetDataListener
     * @param ParamsItemItemList
     */
    public void requestCompareParameter(final int ucarId, final int carId, final OnGetDataListener onGetDataListener, final List<String> ParamsItemItemList)
    {
        // Prefers the locally stored key list; otherwise it fetches the key list first and sends
        // the value request only after that fetch succeeds with a result.
        List<NewCarParamsInfo> carParamsList = queryCarParamsKeyItems();
        if (queryCarParamsKeyItems() != null && carParamsList.size() > 0)
        {
            _doRequestCompareParameter(ucarId, carId, onGetDataListener, ParamsItemItemList, carParamsList);
        }
        else
        {

            AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncNewCarParams(new CyderixNetApiCallBack<AsynModel<GetNewCarGroup>>()
            {
                @Override
                public void onSuccess(AsynModel<GetNewCarGroup> t)
                {
                    // Without a result the chain stops here and no listener is called.
                    if (t.result != null)
                    {
                        _doRequestCompareParameter(ucarId, carId, onGetDataListener, ParamsItemItemList, t.result.getLists());
                    }
                }

                @Override
                public void onFail(AsynModel<GetNewCarGroup> t)
                {

                }
            });
        }
    }

    /**
     * Makes sure parameter values exist for ucarid, choosing by what the value table holds. An
     * existing row with a non-empty value is left alone. An existing row with an empty value, or
     * no row at all, is filled from getNewCarGroup's listOver when it has entries; otherwise a
     * network request is made, which carries the listener and list so its reply can update the
     * caller.
     */
    public void addCarTypeCompareDataToDb(int ucarid, int carId, GetNewCarGroup getNewCarGroup, final OnGetDataListener onGetDataListener, final List<String> ParamsItemItemList)
    {
        Cursor cursor = mContext.getContentResolver().query(CarParamsValueItem.getContentUri(), null,
                "CARPARAMETER_UCARID = " + ucarid, null, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst())
        {
            CarParamsValueItem carParamsValueItem = new CarParamsValueItem(cursor);
            // An empty value here means the row was inserted before any values arrived.
            String myStr = carParamsValueItem.getString("CARPARAMETER_NAME");
            if (Util.isNull(myStr))
            {
                StringBuilder valueSb = new StringBuilder();

                if (getNewCarGroup != null && getNewCarGroup.getListOver() != null && !getNewCarGroup.getListOver().isEmpty())
                {
                    List<NewCarParamsInfo> AllCarParameterItem = getNewCarGroup.getListOver();
                    for (NewCarParamsInfo tempItem : AllCarParameterItem)
                    {
                        tempItem.getName();

                        List<NewCarItemInfo> carPramItemLists = tempItem.getFields();
                        for (NewCarItemInfo tempItem2 : carPramItemLists)
                        {
                            valueSb.append(tempItem2.getValue_unit() + ";");
                        }
                    }

                    if (ucarid > 0)
                    {
                        mCarTypeCompareDao._doAddCarParamsValueToDB(ucarid, valueSb.toString());
                    }

                }
                else
                {
                    requestCompareParameter(ucarid, carId, onGetDataListener, ParamsItemItemList);
                }
            }
        }
        else
        {
            // No stored row yet: the group's values are stored directly when it has any.
            if (getNewCarGroup != null && getNewCarGroup.getListOver() != null && !getNewCarGroup.getListOver().isEmpty())
            {
                StringBuilder valueSb = new StringBuilder();
                List<NewCarParamsInfo> AllCarParameterItem = getNewCarGroup.getListOver();
                for (NewCarParamsInfo tempItem : AllCarParameterItem)
                {
                    tempItem.getName();

                    List<NewCarItemInfo> carPramItemLists = tempItem.getFields();
                    for (NewCarItemInfo tempItem2 : carPramItemLists)
                    {
                        valueSb.append(tempItem2.getValue_unit() + ";");
                    }
                }

                if (ucarid > 0)
                {
                    mCarTypeCompareDao._doAddCarParamsValueToDB(ucarid, valueSb.toString());
                }


            }
            else
            {
                if (ucarid > 0)
                {
                    // With no row and no usable group, an empty row is written before the request,
                    // so reads in the meantime find no data and setParamsList skips them.
                    mCarTypeCompareDao._doAddCarParamsValueToDB(ucarid, null);
                    requestCompareParameter(ucarid, carId, onGetDataListener, ParamsItemItemList);
                }
            }
        }

        if (cursor != null)
        {
            cursor.close();
        }
    }

    /**
     * 从CarDetailCursor 中取数据
     *
     * @param CarDetailItemItemList
     * @param carDetailItem
     */
    private void setCarDetailList(List<String> CarDetailItemItemList, CarDetailItem carDetailItem)
    {

        // Appends exactly 19 entries in fixed order: image, brand, name, two prices, mileage,
        // exhaust, emission standard, type, gearbox, year, maintenance, vendor address, colour,
        // two expiry dates, a placeholder, description and publish time. Blank text becomes "" for
        // the first three and "-" for the rest, so every position is always filled.
        String imgs = carDetailItem.getString("imgs_path");
        if (Util.isNull(imgs))
        {
            CarDetailItemItemList.add("");//防止数组下标溢出
        }
        else
        {
            // Only the first '|'-separated path is kept, so "a.jpg|b.jpg" gives "a.jpg"; a value
            // starting with '|' has an empty first piece and yields "".
            String[] imgArry = imgs.split("\\|");
            if (Util.isNull(imgArry[0]))
            {
                CarDetailItemItemList.add("");//防止数组下标溢出
            }
            else
            {
                CarDetailItemItemList.add(imgArry[0]);
            }

        }
        if (Util.isNull(carDetailItem.getString("brand_name")))
        {
            CarDetailItemItemList.add(""); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("brand_name"));
        }
        if (Util.isNull(carDetailItem.getString("car_name")))
        {
            CarDetailItemItemList.add(""); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("car_name"));
        }
        if (Util.isNull(carDetailItem.getString("display_price")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            // Both price entries get the ten-thousand unit suffix, so "12.5" shows as 12.5万.
            CarDetailItemItemList.add(carDetailItem.getString("display_price") + "万");
        }
        if (Util.isNull(carDetailItem.getString("new_car_price")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("new_car_price") + "万");
        }
        if (Util.isNull(carDetailItem.getString("driving_mileage")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("driving_mileage") + "公里");//公里
        }

        if (Util.isNull(carDetailItem.getString("exhaust_value")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("exhaust_value"));
        }
        if (Util.isNull(carDetailItem.getString("envirstandard")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("envirstandard"));

        }
        if (Util.isNull(carDetailItem.getString("car_type")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("car_type"));
        }
        if (Util.isNull(carDetailItem.getString("gear_box_type")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("gear_box_type"));

        }
        if (Util.isNull(carDetailItem.getString("on_the_car_year")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("on_the_car_year"));
        }
        if (Util.isNull(carDetailItem.getString("maintain_record")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("maintain_record"));//保养记录
        }

        if (Util.isNull(carDetailItem.getString("vendor_address")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("vendor_address"));//车商地址
        }


        if (Util.isNull(carDetailItem.getString("color")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("color"));//车辆颜色
        }

        if (Util.isNull(carDetailItem.getString("insurance_expire_date")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("insurance_expire_date"));//车险到期时间
        }

        if (Util.isNull(carDetailItem.getString("examine_expire_date")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("examine_expire_date"));
        }

        //该项暂无数据，用占位符

        CarDetailItemItemList.add("-");
        String carIntro = "-";
        // state_description is decoded from Base64 and turned into a String with the platform
        // default charset; any exception leaves carIntro as "-".
        try
        {
            byte[] resultByte = Base64.decode(carDetailItem.getString("state_description"), Base64.DEFAULT);
            carIntro = new String(resultByte);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        CarDetailItemItemList.add(carIntro);// 详细说明

        if (Util.isNull(carDetailItem.getString("car_publish_time")))
        {
            CarDetailItemItemList.add("-"); //防止数组下标溢出
        }
        else
        {
            CarDetailItemItemList.add(carDetailItem.getString("car_publish_time"));
        }
    }


}
