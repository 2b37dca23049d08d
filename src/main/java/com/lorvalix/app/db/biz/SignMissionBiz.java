/*
 * Reads and writes sign-in mission rows in the db_ucar_sign_mission table through SignMissionDao.
 * query builds a parameterized select by user id, adding the mission id when one is given. update
 * rewrites the time, count and completion flag of the row keyed by both ids. The singleton uses
 * double-checked locking on a volatile field.
 */
package com.lorvalix.app.db.biz;

import android.content.ContentValues;
import android.text.TextUtils;

import com.ralvadex.netlib.model.SignMissionModel;
import com.lorvalix.app.db.dao.SignMissionDao;

/**
 * @ClassName: SignMissionBiz
 * @Description: 操作数据库签到表 插入 查询 更新
 */

public class SignMissionBiz {

    /**
     * 单例对象
     */
    private static volatile SignMissionBiz sInstance = null;

    private SignMissionBiz() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops a second
     * thread that waited on the lock from building another instance, and volatile makes the
     * finished object visible to other threads.
     */
    public static SignMissionBiz getInstance() {
        if (sInstance == null) {
            synchronized (SignMissionBiz.class) {
                if (sInstance == null) {
                    sInstance = new SignMissionBiz();
                }
            }
        }
        return sInstance;
    }

    /**
     * 插入数据方法
     *
     * @param model 插入数据实体类
     */
    public void insert(SignMissionModel model) {
        SignMissionDao.getInstance().insertBean(model);
    }

    /**
     * 查询方法
     *
     * @param userId  用户ID
     * @param taskUrl 任务ID
     * @return 结果集
     */
    public SignMissionModel query(String userId, String taskUrl) {
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ").append("db_ucar_sign_mission");
        sb.append(" where ").append("userId").append(" = ?");
        String[] args;
        // A null or empty taskUrl drops the missionId condition, so any of the user's mission rows
        // can match. String.valueOf turns a null userId into the text "null".
        if (!TextUtils.isEmpty(taskUrl)) {
            sb.append(" and ").append("missionId").append(" = ?");
            args = new String[] {String.valueOf(userId), taskUrl};
        } else {
            args = new String[] {String.valueOf(userId)};
        }
        return SignMissionDao.getInstance().queryBean(sb.toString(), args);
    }

    /**
     * 更新
     *
     * @param model 更新实体类
     */
    public void update(SignMissionModel model) {
        ContentValues cvSource = new ContentValues();
        cvSource.put("missionTime", model.getMissionTime());
        cvSource.put("missionCount", model.getMissionCount());
        cvSource.put("missionIsCompleted", model.getMissionIsCompleted());
        // Only rows where both userId and missionId equal the model's values are updated. The
        // values are bound as arguments rather than joined into the SQL.
        String conditionSource = "userId = ? and missionId = ?";
        String[] whereValues = new String[] {model.getUserId(), model.getMissionId()};
        SignMissionDao.getInstance().updateBean(cvSource, conditionSource, whereValues);
    }
}
