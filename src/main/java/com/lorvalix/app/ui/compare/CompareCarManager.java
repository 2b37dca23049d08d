/*
 * Keeps the user's list of cars picked for comparison as one comma-separated string in private
 * SharedPreferences ("sp_compare_car" / "key_compare_car"), accessed through a lazily created
 * singleton. Each change reads the stored string, turns it into a list with splitCars, edits the
 * list, joins it back with joinCars and writes it with a synchronous commit. The instance methods
 * are synchronized, so the read, edit and commit of one call cannot interleave with another call
 * on the same instance. addCar and removeCar report the resulting list size through Callback; the
 * batch, save and clear methods only return whether the commit succeeded.
 */
package com.lorvalix.app.ui.compare;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util3.CollectionUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.base_cyderix.BaseApplication;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 对比管理类
 */
public class CompareCarManager {
    /**
     * Patch hook handed to every PatchProxy.proxy call in this class; when PatchProxy reports a
     * call as supported, its result is returned in place of the method body that follows.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Volatile so a thread that sees a non-null instance in the unlocked check also sees it fully
     * constructed.
     */
    public volatile static CompareCarManager instance;

    public static CompareCarManager getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 6329, new Class[]{}, CompareCarManager.class);
        if (proxy.isSupported) {
            return (CompareCarManager) proxy.result;
        }
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the locked check stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (CompareCarManager.class) {
                if (instance == null) {
                    instance = new CompareCarManager();
                }
            }
        }
        return instance;
    }

    /**
     * 新增对比车型,列表添加逻辑：最新添加的放在数据第一位
     */
    public synchronized boolean addCar(String carId, Callback callback) {
        // Returns false for a null or empty id without touching storage or calling back; otherwise
        // it moves the id to the front of the stored list, adding it if absent, and returns the
        // commit result.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{carId, callback}, this, changeQuickRedirect, false, 6330, new Class[]{String.class, Callback.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (TextUtils.isEmpty(carId)) {
            return false;
        }
        SharedPreferences spUtil = BaseApplication.mContext.getSharedPreferences("sp_compare_car", Context.MODE_PRIVATE);
        String car = spUtil.getString("key_compare_car", "");
        List<String> carIds = splitCars(car);
        // Removing before inserting stops an id from appearing twice and moves an existing id to
        // the front: stored "a,b,c" with addCar("b") gives [a,c], then [b,a,c], saved as "b,a,c"
        // with succeed(3).
        carIds.remove(carId);
        carIds.add(0, carId);
        car = joinCars(carIds);
        SharedPreferences.Editor editor = spUtil.edit();
        editor.putString("key_compare_car", car);
        // commit writes synchronously and returns false if the write fails; either callback gets
        // the size of the list that was attempted, even when it was not saved.
        if (editor.commit()) {
            if (callback != null) {
                callback.succeed(carIds.size());
            }
            return true;
        } else {
            if (callback != null) {
                callback.failed(carIds.size());
            }
            return false;
        }
    }

    /**
     * 移除车型（取消勾选）
     */
    public synchronized boolean removeCar(String carId, Callback callback) {
        // Drops one occurrence of the id and commits; returns false with no callback when the id
        // is empty or not in the stored list.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{carId, callback}, this, changeQuickRedirect, false, 6331, new Class[]{String.class, Callback.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (TextUtils.isEmpty(carId)) {
            return false;
        }
        SharedPreferences spUtil = BaseApplication.mContext.getSharedPreferences("sp_compare_car", Context.MODE_PRIVATE);
        String car = spUtil.getString("key_compare_car", "");
        List<String> carIds = splitCars(car);
        boolean remove = carIds.remove(carId);
        // When the id was not present, nothing is written, so neither callback runs.
        if (remove) {
            car = joinCars(carIds);
            SharedPreferences.Editor editor = spUtil.edit();
            editor.putString("key_compare_car", car);
            if (editor.commit()) {
                if (callback != null) {
                    callback.succeed(carIds.size());
                }
                return true;
            } else {
                if (callback != null) {
                    callback.failed(carIds.size());
                }
                return false;
            }
        }
        return false;
    }

    /**
     * 批量移除车型（删除对比车型，同步本地）
     */
    public synchronized boolean removeCars(List<String> carIds) {
        // Returns false for a null or empty list; otherwise removes every given id that is stored,
        // then returns the commit result.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{carIds}, this, changeQuickRedirect, false, 6332, new Class[]{List.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (CollectionUtils.isCollectionEmpty(carIds)) {
            return false;
        }
        SharedPreferences spUtil = BaseApplication.mContext.getSharedPreferences("sp_compare_car", Context.MODE_PRIVATE);
        String car = spUtil.getString("key_compare_car", "");
        List<String> savedCarIds = splitCars(car);
        // List.remove drops only the first match per entry, and ids that are not stored are
        // skipped: stored "a,b,c" with ["b","x"] leaves "a,c".
        for (String carId : carIds) {
            savedCarIds.remove(carId);
        }
        car = joinCars(savedCarIds);
        SharedPreferences.Editor editor = spUtil.edit();
        editor.putString("key_compare_car", car);
        // The joined string is committed even when no id matched, so the return value reflects
        // only whether the write worked.
        return editor.commit();
    }

    /**
     * 清空选定车型
     */
    public synchronized boolean clearCars() {
        // Writes an empty string instead of removing the key; splitCars reads it back as an empty
        // list, so getCount then returns 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6333, new Class[]{}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        SharedPreferences spUtil = BaseApplication.mContext.getSharedPreferences("sp_compare_car", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtil.edit();
        editor.putString("key_compare_car", "");
        return editor.commit();
    }

    /**
     * 保存选定车型
     */
    public synchronized boolean saveCars(List<String> carIds) {
        // Replaces the whole stored list with the given ids in their given order; a null or empty
        // list becomes "" through joinCars.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{carIds}, this, changeQuickRedirect, false, 6334, new Class[]{List.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        String car = joinCars(carIds);
        SharedPreferences spUtil = BaseApplication.mContext.getSharedPreferences("sp_compare_car", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtil.edit();
        editor.putString("key_compare_car", car);
        return editor.commit();
    }

    /**
     * 查询选定车型
     */
    public synchronized String getSavedCars() {
        // Returns the raw comma-separated string, "" when nothing has been stored.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6335, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        SharedPreferences spUtil = BaseApplication.mContext.getSharedPreferences("sp_compare_car", Context.MODE_PRIVATE);
        String car = spUtil.getString("key_compare_car", "");
        return car;
    }

    /**
     * 获取已添加对比车型数量
     */
    public synchronized int getCount() {
        // Counts by splitting the stored string, so "" gives 0 and "b,a,c" gives 3.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6336, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        SharedPreferences spUtil = BaseApplication.mContext.getSharedPreferences("sp_compare_car", Context.MODE_PRIVATE);
        String car = spUtil.getString("key_compare_car", "");
        List<String> carIds = splitCars(car);
        return carIds.size();
    }

    /**
     * carIds拼接成uCarId1,uCarId2,uCarId3...
     */
    public static String joinCars(List<String> carIds) {
        // Joins ids with commas and no trailing separator; null or empty input gives "".
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{carIds}, null, changeQuickRedirect, true, 6337, new Class[]{List.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (CollectionUtils.isCollectionEmpty(carIds)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < carIds.size(); i++) {
            // The last element is appended without a comma: ["b","a","c"] becomes "b,a,c", and a
            // single ["a"] becomes "a".
            if (i == carIds.size() - 1) {
                stringBuilder.append(carIds.get(i));
            } else {
                stringBuilder.append(carIds.get(i));
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * carIds分割成List
     */
    public static LinkedList<String> splitCars(String carIds) {
        // Returns a new mutable LinkedList, which callers rely on for remove and add(0, ...); null
        // or "" gives an empty list.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{carIds}, null, changeQuickRedirect, true, 6338, new Class[]{String.class}, LinkedList.class);
        if (proxy.isSupported) {
            return (LinkedList) proxy.result;
        }
        LinkedList<String> strings = new LinkedList<>();
        if (TextUtils.isEmpty(carIds)) {
            return strings;
        }
        // String.split drops trailing empty pieces, so "a,b," gives [a,b]; an id that itself
        // contains a comma would come back as two ids.
        String[] ids = carIds.split(",");
        Collections.addAll(strings, ids);
        return strings;
    }

    /**
     * Receives the list size after a change; on a failed commit this is the size of the list that
     * could not be saved, not of what is stored.
     */
    public interface Callback {
        /**
         * 操作成功
         *
         * @param count 当前已选车型数量
         */
        void succeed(int count);

        /**
         * 操作失败
         *
         * @param count 当前已选车型数量
         */
        void failed(int count);
    }
}
