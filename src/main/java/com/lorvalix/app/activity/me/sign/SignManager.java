/*
 * A process-wide singleton that counts how often a user performs tracked actions and stores the
 * counts as SignMissionBiz records keyed by user id and mission id. When a count reaches its limit
 * it shows a dialog or a coin toast. It also caches the member info fetched through
 * NetRequestManager and pushes every new value to the registered OnMemberInfoChangedListener
 * objects. After a login, setTargetActivity should be called before requestMemberInfo(Activity,
 * ...), so that MemberInfoCallBack can open the chosen screen once the data arrives.
 */
package com.lorvalix.app.activity.me.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralvadex.commonlib.NetConstant;
import com.ralvadex.commonlib.DeviceInfo;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.MemberInfoModel;
import com.ralvadex.netlib.model.SignMissionModel;
import com.ralvadex.netlib.netModel.GetMemberInfoModel;
import com.lorvalix.app.activity.me.login.LoginActivity;
import com.lorvalix.app.db.biz.SignMissionBiz;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.widget.MissionStatusDisplayDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SignManager {

    /**
     * These ids are the keys under which SignMissionBiz stores records. handleMission and the
     * dialog builders pick a title by comparing the id against missionIdCollect, missionIdShare,
     * missionIdCallSeller and missionIdQueryPrice.
     */
    public final static String missionId1000 = "1000";
    public final static String missionId2001 = "2001";
    public final static String missionId2002 = "2002";
    public final static String missionId2003 = "2003";
    public final static String missionIdShare = "3001";// 车源分享
    public final static String missionIdCollect = "3002";// 车源收藏
    public final static String missionIdCallSeller = "3003";// 电话联系商家
    public final static String missionId3004 = "3004";
    public final static String missionIdQueryPrice = "3005";// 查询商家底价

    /**
     * Passed as resourceId to getMemberInfo by fetchMemberInfo, notifyMemberInfoChanged and
     * requestMemberInfo(Activity, ...), and as type by the shorter showMission overloads.
     */
    public final static int typeDefault = 1; // default type
    public final static int invalidValue = -1;

    private final static int maxCountShare = 3;
    private final static int maxCountCall = 2;
    private final static int maxCountCollect = 3;
    private final static int maxCountQueryPrice = 2;

    private final boolean disabled = false;

    /**
     * volatile is required by the double-checked locking in getInstance, so that a thread reading
     * outside the lock never sees a partly constructed instance.
     */
    private static volatile SignManager instance = null;

    /**
     * Cached member info. It is null until a successful fetch or setMemberInfo, and again after
     * clearSignState. buildMallUrl and notifyMemberInfoChanged read it.
     */
    MemberInfoModel memberInfo = null;
    /**
     * A plain ArrayList that is iterated on each notification. addMemberInfoListener keeps it free
     * of duplicates by equals.
     */
    List<OnMemberInfoChangedListener> memberInfoListeners = null;

    /**
     * Holds the most recent login dialog. showLoginDialog's click handler dismisses whatever
     * dialog this field holds at the moment of the click.
     */
    private MissionStatusDisplayDialog statusDialog = null;

    /**
     * Set to true by requestMemberInfo(Activity, ...) and set back to false by MemberInfoCallBack
     * on both success and failure.
     */
    boolean requesting = false;
    /**
     * Compared by identity with CreditActivity.class and SignInActivity.class in
     * MemberInfoCallBack, which clears it whenever it does not navigate.
     */
    Class targetActivity = null;
    private OnMissionCompletedListener missionListener = null;

    private SignManager() {
        memberInfoListeners = new ArrayList<OnMemberInfoChangedListener>();
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static SignManager getInstance() {
        if (instance == null) {
            synchronized (SignManager.class) {
                if (instance == null) {
                    instance = new SignManager();
                }
            }
        }
        return instance;
    }

    /**
     * 任务完成提示框
     */
    private void showMissionCompletedDialog(final Context context, String missionId,
                                            final int coinNumber) {
        // Records an analytics event through MobclickAgent each time the dialog is built.
        MobclickAgent.onEvent(context, "sign_dialog");
        // Each call keeps its own dialog, and the click handler dismisses the dialog it belongs
        // to.
        final MissionStatusDisplayDialog statusDialog = new MissionStatusDisplayDialog(context);
        // This uses the int overload to show the coin count; the login dialog uses the String
        // overload instead.
        statusDialog.setDialogShowAddCoinNumber(coinNumber);
        // The title stays empty for ids outside the four compared below, for example
        // missionId2001.
        String title = "";
        if (missionIdCollect.equals(missionId)) {
            title = "\u5df2\u6536\u85cf3\u4e2a\u8f66\u6e90";
        } else if (missionIdShare.equals(missionId)) {
            title = "\u5df2\u5206\u4eab3\u4e2a\u8f66\u6e90";
        } else if (missionIdCallSeller.equals(missionId)) {
            title = "\u5df2\u7535\u8bdd\u8054\u7cfb2\u4e2a\u5356\u5bb6";
        } else if (missionIdQueryPrice.equals(missionId)) {
            title = "\u5df2\u8be2\u5e95\u4ef72\u6b21";
        }
        statusDialog.setDialogTitle(title);
        statusDialog.setDialogContent("\u4eca\u65e5\u4efb\u52a1\u8fbe\u6210\uff0c\u660e\u5929\u53ef\u7ee7\u7eed\u9886\u53d6");
        statusDialog.setDialogSubmitText("\u524d\u5f80\u67e5\u770b");
        statusDialog.setDialogSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "sign_dialog_go");
                // The coin number captured when the dialog was built is handed on to
                // SignInActivity.
                SignInActivity.startIntent(context, coinNumber);
                statusDialog.dismiss();
            }
        });
        statusDialog.show();
    }

    /**
     * 未登录时提示登录领取车币
     */
    private void showLoginDialog(final Context context, String missionId) {
        // Reassigns the shared field, so only the newest login dialog is reachable through it.
        statusDialog = new MissionStatusDisplayDialog(context);
        statusDialog.setDialogShowAddCoinNumber("\u9886\u53d6\u8f66\u5e01");
        // Only three ids get a title here. missionIdQueryPrice and all other ids leave the title
        // empty.
        String title = "";
        if (missionIdCollect.equals(missionId)) {
            title = "\u767b\u5f55\u540e\u7ee7\u7eed\u6536\u85cf\u8f66\u6e90\u9886\u8f66\u5e01";
        } else if (missionIdShare.equals(missionId)) {
            title = "\u767b\u5f55\u540e\u7ee7\u7eed\u5206\u4eab\u8f66\u6e90\u9886\u8f66\u5e01";
        } else if (missionIdCallSeller.equals(missionId)) {
            title = "\u767b\u5f55\u540e\u7ee7\u7eed\u6253\u7535\u8bdd\u9886\u8f66\u5e01";
        }
        statusDialog.setDialogTitle(title);
        statusDialog.setDialogContent("\u5151\u6362\u5404\u79cd\u5956\u54c1\uff0c\u5c3d\u5728\u8f66\u5e01\u5546\u57ce~");
        statusDialog.setDialogSubmitText("\u524d\u5f80\u767b\u5f55");
        statusDialog.setDialogSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("type", 1004);
                context.startActivity(intent);
                statusDialog.dismiss();
            }
        });
        statusDialog.show();
    }

    public boolean isMissionAvailable(Context context, String missionId) {
        return false;
    }

    /**
     * 标记电话联系商家任务已完成
     */
    public void markCallMissionCompleted() {
        // Looked up under an empty user id, so this record is separate from the per-user records
        // that handleMission keeps.
        SignMissionModel mission = SignMissionBiz.getInstance().query("", missionIdCallSeller);
        if (mission == null) {
            SignMissionModel newMission = new SignMissionModel();
            newMission.setUserId("");
            newMission.setMissionId(missionIdCallSeller);
            newMission.setMissionTime(System.currentTimeMillis());
            newMission.setMissionCount(0);
            // A new record is created already completed with count 0. A later handleMission call
            // with an empty user id for this mission then takes the completed branch instead of
            // counting.
            newMission.setMissionIsCompleted(1);
            SignMissionBiz.getInstance().insert(newMission);
        } else {
            mission.setMissionIsCompleted(1);
            SignMissionBiz.getInstance().update(mission);
        }
    }

    /**
     * 记录任务执行次数，达到次数时显示提示框，返回是否有提示
     */
    public boolean handleMission(Context context, String userId, String missionId,
                                 MemberInfoModel data, int maxCount, boolean enabled) {
        boolean dialogShown = false;
        boolean result = true;
        // The record is keyed by missionId, so each mission keeps its own record per user.
        String recordMissionId = missionId;
        // The record is created lazily on the first call for each (userId, missionId) pair and
        // inserted before any branching.
        SignMissionModel mission = SignMissionBiz.getInstance().query(userId, recordMissionId);
        if (mission == null) {
            mission = new SignMissionModel();
            mission.setUserId(userId);
            mission.setMissionId(recordMissionId);
            mission.setMissionTime(System.currentTimeMillis());
            mission.setMissionCount(0);
            // A new record starts incomplete only when enabled is true and maxCount is positive.
            // With enabled false or maxCount 0, the first call already goes to the completed
            // branch.
            mission.setMissionIsCompleted(enabled && maxCount > 0 ? 0 : 1);
            SignMissionBiz.getInstance().insert(mission);
        }
        // In the completed branch the count is left alone. With member data the call shows a coin
        // toast and returns true; with null data it returns false.
        if (mission.getMissionIsCompleted() == 1) {
            if (data != null) {
                String title = "";
                if (missionIdCollect.equals(missionId)) {
                    title = "\u5df2\u6536\u85cf3\u4e2a\u8f66\u6e90";
                } else if (missionIdShare.equals(missionId)) {
                    title = "\u5df2\u5206\u4eab3\u4e2a\u8f66\u6e90";
                } else if (missionIdCallSeller.equals(missionId)) {
                    title = "\u5df2\u7535\u8bdd\u8054\u7cfb2\u4e2a\u5356\u5bb6";
                } else if (missionIdQueryPrice.equals(missionId)) {
                    title = "\u5df2\u8be2\u5e95\u4ef72\u6b21";
                }
                // The current toast is cancelled first so the coin toast replaces it rather than
                // waiting behind it.
                ToastUtil.cancelToast();
                ToastUtil.showCoinToast(title, data.getChargedCoinNumber());
            } else {
                result = false;
            }
        } else {
            // Trace with maxCount 2, a fresh record and null data. The first call makes count 1,
            // shows the login dialog and returns true. The second call makes count 2, shows it
            // again and marks the record completed. A third call takes the completed branch and
            // returns false.
            int count = mission.getMissionCount() + 1;
            // Past maxCount no dialog is shown, but the count is still incremented and saved, and
            // the call returns false.
            if (count <= maxCount) {
                if (data != null) {
                    showMissionCompletedDialog(context, missionId, data.getChargedCoinNumber());
                    dialogShown = true;
                } else if (count == 1 || count == maxCount) {
                    showLoginDialog(context, missionId);
                    dialogShown = true;
                }
                // Completion is stored in the same update as the new count below.
                if (count == maxCount) {
                    mission.setMissionIsCompleted(1);
                }
            }
            // The timestamp and count are refreshed and saved on every call that reaches this
            // branch, whether or not a dialog appeared.
            mission.setMissionTime(System.currentTimeMillis());
            mission.setMissionCount(count);
            SignMissionBiz.getInstance().update(mission);
            result = dialogShown;
        }
        return result;
    }

    public void init(Activity activity) {
        setupAvatar(activity, (ImageView) null);
    }

    public void setupAvatar(Activity activity, ImageView avatar) {
    }

    /**
     * The overloads fill in typeDefault and reload=true and all end in the four-argument form.
     */
    public void showMission(final Context context, final String missionId) {
        showMission(context, typeDefault, missionId);
    }

    public void showMission(final Context context,
                            final String missionId, final boolean reload) {
        showMission(context, typeDefault, missionId, reload);
    }

    public void showMission(final Context context, final int type,
                            final String missionId) {
        showMission(context, type, missionId, true);
    }

    public void showMission(final Context context, final int type,
                            final String missionId, final boolean reload) {
    }

    public boolean isMissionPending() {
        return false;
    }

    /**
     * 当前执行的任务结束
     */
    public void onMissionDone(Context context, String missionId,
                              MemberInfoModel data) {
        // Nothing is cached and no listener is called unless both arguments are non-null.
        if (context == null || data == null) {
            return;
        }

        // Member-info listeners are notified before the mission listener, so they see the new data
        // first.
        setMemberInfo(data);

        //显示签到
        if (missionListener != null){
            // Only one mission listener exists; setMissionListener replaces it rather than adding
            // another.
            missionListener.onMissionCompleted(data, missionId);
        }
    }

    /**
     * 当前执行的任务结束
     */
    public void notifyRequestFinish(Activity activity, final boolean reload,
                                    final boolean finish, OnRequestResultListener listener) {
        // Only the finish signal is forwarded; onRequestSuccess is not called here.
        if (listener != null) {
            listener.onRequestFinish();
        }
    }

    public String buildUrl(String uri) {
        return TextUtils.isEmpty(uri) ? null : "http://" + NetConstant.getHost()
                + uri;
    }

    public String buildMallUrl() {
        // Returns null unless member info is cached and carries a non-empty mall path. Otherwise
        // the path gets an appuk query with the device id and is passed to
        // network.ApiClient.toServer.
        return memberInfo == null
                || TextUtils.isEmpty(memberInfo.getShoppingMallUrl()) ? null
                : network.ApiClient.toServer("http://" + NetConstant.getHost()
                + memberInfo.getShoppingMallUrl() + "?appuk="
                + DeviceInfo.getDeviceId());
    }

    public void onPause() {
    }

    public void fetchMemberInfo(String msgIdentfy,
                                OnRequestResultListener listener) {
        requestMemberInfo(msgIdentfy, typeDefault, listener);
    }

    public void requestMemberInfo(String msgIdentfy, int resourceId,
                                  final OnRequestResultListener listener) {
        NetRequestManager.getInstance().getMemberInfo(msgIdentfy, resourceId,
                new VolleyReqTask.ReqCallBack() {

                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the response object is a GetMemberInfoModel.
                        GetMemberInfoModel result = (GetMemberInfoModel) o;
                        // If the server reports failure, the cache and the listeners are left
                        // untouched, but onRequestFinish still fires below.
                        if (result.isSuccess()) {
                            memberInfo = result.getData();
                            // Member-info listeners hear the new data before the request
                            // listener's onRequestSuccess.
                            for (OnMemberInfoChangedListener changedListener : memberInfoListeners) {
                                changedListener.onDataChanged(memberInfo);
                            }

                            if (listener != null) {
                                listener.onRequestSuccess(memberInfo);
                            }
                        }
                        // onRequestFinish fires once per response whatever the result, after
                        // onRequestSuccess when that runs.
                        if (listener != null) {
                            listener.onRequestFinish();
                        }
                    }

                    @Override
                    public void onFailure(Object o) {
                        // A failed request leaves the cached member info as it was.
                        if (listener != null) {
                            listener.onRequestFinish();
                        }
                    }
                });
    }

    /**
     * Requests member info after a login; on success a reload opens the target activity set with
     * setTargetActivity (see MemberInfoCallBack).
     */
    public void requestMemberInfo(Activity activity, boolean reload, boolean finish,
                                  OnRequestResultListener listener) {
        // Set before the call goes out; MemberInfoCallBack clears it once the response is handled.
        requesting = true;
        NetRequestManager.getInstance().getMemberInfo("", typeDefault,
                new MemberInfoCallBack(this, listener, reload, activity, finish));
    }

    /**
     * Forgets the previous account's member info before a new login; the target set for this
     * login stays for the member-info request to open.
     */
    public void clearSignState() {
        // Listeners are not told of the reset. The next notifyMemberInfoChanged call sees null and
        // requests fresh data if the user is logged in.
        memberInfo = null;
    }

    public void addMemberInfoListener(OnMemberInfoChangedListener listener) {
        // The contains check uses equals, so adding the same listener twice still yields one
        // notification per change.
        if (!memberInfoListeners.contains(listener)) {
            memberInfoListeners.add(listener);
        }
    }

    public void removeMemberInfoListener(OnMemberInfoChangedListener listener) {
        if (memberInfoListeners.contains(listener)) {
            memberInfoListeners.remove(listener);
        }
    }

    public void setMemberInfo(MemberInfoModel memberInfo) {

        // Listeners are called synchronously and may receive null, because this method accepts a
        // null model.
        this.memberInfo = memberInfo;
        for (OnMemberInfoChangedListener listener : memberInfoListeners) {
            listener.onDataChanged(this.memberInfo);
        }
    }

    public void notifyMemberInfoChanged() {
        // Listeners are notified at once when member info is cached; with nothing cached a
        // logged-in user's member info is requested and listeners are notified when it arrives.
        if (memberInfo == null) {
            // When the user is logged out and nothing is cached, the call does nothing.
            if (LoginUtils.isLogin()) {
                // No request listener is passed, so only the registered member-info listeners
                // learn the result.
                requestMemberInfo("", typeDefault, (OnRequestResultListener) null);
            }
        } else {
            for (OnMemberInfoChangedListener listener : memberInfoListeners) {
                listener.onDataChanged(memberInfo);
            }
        }
    }

    /**
     * 用户余额变化
     */
    public void updateUserCoin(String coinValue) {
        try {
            // A non-numeric value such as "abc" throws NumberFormatException, which is caught with
            // no change and no notification. With nothing cached the parsed value is dropped, but
            // notifyMemberInfoChanged may still start a fetch.
            int value = Integer.parseInt(coinValue);
            if (memberInfo != null) {
                memberInfo.setUserCoinNumber(value);
            }
            notifyMemberInfoChanged();
        } catch (NumberFormatException e) {
        }
    }

    public interface OnMemberInfoChangedListener {
        public void onDataChanged(MemberInfoModel memberInfo);
    }

    /**
     * In both requestMemberInfo paths, onRequestFinish runs once per response. onRequestSuccess
     * runs only on a successful result and always before onRequestFinish.
     */
    public interface OnRequestResultListener {
        public void onRequestFinish();

        public void onRequestSuccess(MemberInfoModel result);
    }

    /**
     * Call this before requestMemberInfo(Activity, ...) so MemberInfoCallBack can open the target
     * when the data arrives.
     */
    public void setTargetActivity(Class target) {
        targetActivity = target;
    }

    public interface OnMissionCompletedListener {
        public void onMissionCompleted(MemberInfoModel result, String missionId);
    }

    /**
     * Replaces any earlier listener; clearMissionListener removes it.
     */
    public void setMissionListener(OnMissionCompletedListener missionListener) {
        this.missionListener = missionListener;
    }

    public void clearMissionListener(){
        missionListener = null;
    }

    /**
     * Records the mission when a member-info request charged coins.
     */
    static class ChargedMissionListener implements OnRequestResultListener {
        final SignManager manager;
        final Context context;
        final boolean flag;
        final String missionId;

        ChargedMissionListener(SignManager manager, Context context, String missionId, boolean flag) {
            this.manager = manager;
            this.context = context;
            this.missionId = missionId;
            this.flag = flag;
        }

        public void onRequestFinish() {
        }

        /**
         * Acts only when coins were charged. It records under the literal user id "userId" with
         * maxCount 2, so the counting follows the trace in handleMission.
         */
        public void onRequestSuccess(MemberInfoModel result) {
            if (result.getChargedCoinNumber() > 0)
                manager.handleMission(this.context, "userId", this.missionId, result, 2, this.flag);
        }
    }

    /**
     * The member-info callback of requestMemberInfo(Activity, boolean, boolean, OnRequestResultListener).
     */
    static class MemberInfoCallBack implements VolleyReqTask.ReqCallBack {
        final SignManager manager;
        final OnRequestResultListener listener;
        final boolean reload;
        final Activity activity;
        final boolean finish;

        MemberInfoCallBack(SignManager manager, OnRequestResultListener listener, boolean reload, Activity activity, boolean finish) {
            this.manager = manager;
            this.listener = listener;
            this.reload = reload;
            this.activity = activity;
            this.finish = finish;
        }

        public void onFailure(Object t) {
            // The cast assumes the failure object is a GetMemberInfoModel, which handleFailure
            // does not read.
            handleFailure((GetMemberInfoModel)t);
        }

        public void onSuccess(Object t) {
            handleSuccess((GetMemberInfoModel)t);
        }

        public void handleSuccess(GetMemberInfoModel t) {
            // On an unsuccessful result nothing is cached, no navigation happens and
            // targetActivity is kept for a later attempt.
            if (t.isSuccess()) {
                manager.setMemberInfo(t.getData());
                if (this.listener != null)
                    this.listener.onRequestSuccess(manager.memberInfo);
                // Navigation needs reload, a non-null activity and a target. In every other case
                // the target is cleared; after navigating it is left set.
                if ((this.reload) && (this.activity != null) && (manager.targetActivity != null)) {
                    // Only these two targets open a screen. Any other class opens nothing, yet the
                    // activity is still finished when finish is true.
                    if (manager.targetActivity == CreditActivity.class)
                        CreditActivity.startIntent(this.activity);
                    else if (manager.targetActivity == SignInActivity.class)
                        SignInActivity.startIntent(this.activity);
                    if (this.finish)
                        this.activity.finish();
                } else {
                    manager.targetActivity = null;
                }
            }
            if (this.listener != null)
                this.listener.onRequestFinish();
            // Cleared only after the listener callbacks, so requesting stays true while they run.
            manager.requesting = false;
        }

        public void handleFailure(GetMemberInfoModel t) {
            if (this.listener != null)
                this.listener.onRequestFinish();
            manager.requesting = false;
        }
    }
}
