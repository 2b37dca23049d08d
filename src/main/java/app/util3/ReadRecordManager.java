/*
 * Keeps a browsing history of car ids in a DAO, with a cached copy of all rows in the static
 * records list, and uses that cache to mark matching cars with a recent-view label. init must run
 * first: it creates the DAO and loads the cache on a background thread, and without it saves do
 * nothing and no label is added. addRecord hands each non-empty id to saveRecord on a new thread,
 * and saveRecord reloads the cache only when the dirty flag shows that rows were inserted or
 * deleted.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.Label;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.ext.StringExtKt;
import com.lorvalix.app.ormlite_sdk.ReadRecord.ReadRecordBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import db.readrecord.ReadRecordDao;
import database.BaseDao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ReadRecordManager {
    /**
     * 浏览记录管理器
     */
    @NotNull
    public static final ReadRecordManager INSTANCE = new ReadRecordManager();
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static ReadRecordDao dao;
    @Nullable
    public static List<? extends ReadRecordBean> records;

    /**
     * 是否修改,减少频繁读取
     */
    public static boolean dirty = false;
    public static final int MAX_RECORDS;

    static {
        MAX_RECORDS = 8;
    }

    /**
     * Replaces the cache with a fresh queryAll, or with null when no DAO exists, and clears dirty
     * because the cache now matches the table.
     */
    public static final void reloadRecords() {
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10476, new Class[0], Void.TYPE).isSupported) {
            ReadRecordDao dao = ReadRecordManager.dao;
            records = dao != null ? dao.queryAll() : null;
            dirty = false;
            StringBuilder builder = new StringBuilder();
            List records = ReadRecordManager.records;
            builder.append("查询到").append(records != null ? records.size() : null).append("条记录");
        }
    }

    /**
     * Static and synchronized, so saves started by separate addRecord threads run one at a time on
     * the class lock.
     */
    public static final synchronized void saveRecord(String ucarId) {
        if (!PatchProxy.proxy(new Object[]{ucarId}, null, changeQuickRedirect, true, 10477, new Class[]{String.class}, Void.TYPE).isSupported) {
            ReadRecordDao dao = ReadRecordManager.dao;
            Collection existing = dao != null ? dao.queryByUcarId(StringExtKt.toIntOrZero(ucarId)) : null;
            // An id that already has a row is left as it is, so viewing a car again does not
            // update its recordTime.
            boolean isNew = existing == null || existing.isEmpty();

            if (isNew) {
                BaseDao baseDao = ReadRecordManager.dao;
                if (baseDao != null) {
                    ReadRecordBean bean = new ReadRecordBean();
                    bean.setUcarId(StringExtKt.toIntOrZero(ucarId));
                    bean.setRecordTime(System.currentTimeMillis());
                    baseDao.insert(bean);
                }

                dirty = true;
                new StringBuilder().append("加入1条记录").append(ucarId);
            }

            int count = 0;
            ReadRecordDao dao2 = ReadRecordManager.dao;
            if (dao2 != null) {
                // Runs after every save, even when nothing was inserted; a positive return value
                // also forces the cache to reload.
                count = dao2.deleteOutdated();
            }

            if (count > 0) {
                dirty = true;
                new StringBuilder().append("删除").append(count).append("条数据");
            }

            // Reloads only when this call inserted or deleted something, or dirty was already set,
            // so the cache stays in step with the table without a query on every view.
            if (dirty) {
                ReadRecordDao currentDao = ReadRecordManager.dao;
                records = currentDao != null ? currentDao.queryAll() : null;
                dirty = false;
                StringBuilder builder = new StringBuilder();
                List currentRecords = records;
                builder.append("查询到").append(currentRecords != null ? currentRecords.size() : null).append("条记录");
            }

        }
    }

    public final void init(@NotNull Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10473, new Class[]{Context.class}, Void.TYPE).isSupported) {
            dao = new ReadRecordDao(context);
            // The first load runs off the calling thread, so records stays null for a short time
            // after init returns.
            new Thread(() -> reloadRecords()).start();
        }
    }

    public final void addRecord(@Nullable String ucarId) {
        if (!PatchProxy.proxy(new Object[]{ucarId}, this, changeQuickRedirect, false, 10474, new Class[]{String.class}, Void.TYPE).isSupported) {
            if (!TextUtils.isEmpty(ucarId)) {
                // Each call starts its own thread; the order in which saves run is set by the
                // class lock in saveRecord, not by the order of calls.
                new Thread(() -> saveRecord(ucarId)).start();
            }
        }
    }

    public final void addRecentViewLabel(@NotNull CarListModel carListModel) {
        if (!PatchProxy.proxy(new Object[]{carListModel}, this, changeQuickRedirect, false, 10475, new Class[]{CarListModel.class}, Void.TYPE).isSupported) {
            try {
                Iterable<? extends ReadRecordBean> recordList = records;
                if (recordList != null) {
                    for (ReadRecordBean record : recordList) {
                        // Every cached record with the same id is handled; for each further match,
                        // the label added by the previous match is the first type 101 found and is
                        // removed before a new one is inserted, so labels do not stack.
                        if (record.getUcarId() != carListModel.getUcarID()) {
                            continue;
                        }

                        // remove an existing label of type 101 before adding the recent-view label
                        Iterable rankList = carListModel.rankList;
                        Label foundLabel;
                        if (rankList != null) {
                            Object found = null;
                            for (Object element : rankList) {
                                if (((Label) element).type == 101) {
                                    found = element;
                                    break;
                                }
                            }
                            foundLabel = (Label) found;
                        } else {
                            foundLabel = null;
                        }

                        if (foundLabel != null) {
                            List<Label> labels = carListModel.rankList;
                            if (labels != null) {
                                labels.remove(foundLabel);
                            }
                        }

                        Collection currentLabels = carListModel.rankList;
                        boolean empty;
                        if (currentLabels != null) {
                            empty = currentLabels.isEmpty();
                        } else {
                            empty = true;
                        }

                        // An empty list is swapped for a new ArrayList as well as a null one, so
                        // the insert below goes into a fresh mutable list.
                        if (empty) {
                            carListModel.rankList = new ArrayList<>();
                        }

                        List<Label> targetLabels = carListModel.rankList;
                        if (targetLabels != null) {
                            Label label = new Label();
                            label.bgColor = "#FFFFFF";
                            label.textColor = "#D88303";
                            label.interBgColor = "#FFE5B8";
                            label.name = "您近期浏览过";
                            label.type = 101;
                            // Index 0 puts the recent-view label ahead of the model's other
                            // labels.
                            targetLabels.add(0, label);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a list that cannot be modified, is printed, and the model
                // keeps whatever changes were made before it.
                e.printStackTrace();
            }
        }
    }

}
