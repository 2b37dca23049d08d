/*
 * Runs the daily check-in screen: a mission list whose header holds a check-in button, a tree of
 * check-in nodes and a rolling coin counter. On create it registers with the SignManager singleton
 * as a member-info listener and requests the mission list. The response configures the tree, hands
 * member info to SignManager and flattens the grouped missions into the list the adapter shows.
 * Member changes come back through onDataChanged, which sets the counter, the button state and the
 * selected tree node. Checking in and claiming a mission's coins both call
 * SignManager.fetchMemberInfo, and the listener is removed in onDestroy.
 */
package com.lorvalix.app.activity.me.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.MemberInfoModel;
import com.ralvadex.netlib.model.MissionInfoModel;
import com.ralvadex.netlib.model.MissionListModel;
import com.ralvadex.netlib.netModel.GetMissionListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.adpter.me.sign.SignMissionAdapter;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.lorvalix.app.widget.LayoutSignTree;
import com.lorvalix.app.widget.ticker.TickerView;
import com.lorvalix.app.widget.ticker.TickerCharacters;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到页面
 */
public class SignInActivity extends BaseActivity implements SignManager.OnMemberInfoChangedListener, SignMissionAdapter.OnCoinGetClickListener {
    /**
     * Both extras are written only by startIntent(Context, int); initData reads the flag and
     * filterRequestData reads the coin amount for its toast.
     */
    private static final String EXTRA_IS_MISSION_COMPLETED = "extra_is_mission_completed";
    private static final String EXTRA_COIN_NUM = "extra_coin_num";

    private ListView vListSignMission = null;

    private Button vBtnSignHeaderSubmit = null;
    private LayoutSignTree vLayoutSignHeaderSignTree = null;

    private TextView vTxtSignHeaderExchange = null;
    private TickerView vTickerView = null;

    private SignMissionAdapter mSignMissionAdapter = null;
    /**
     * The adapter wraps this same list instance, so filterRequestData fills it in place and then
     * calls notifyDataSetChanged.
     */
    private final List<MissionEntity> mMissionEntities = new ArrayList<MissionEntity>();

    private String mHelpUrl = null;

    private boolean mIsMissionCompleted = false;
    /**
     * Set only in onDataChanged, when the sign-in status is 0. Until member info arrives it stays
     * false, so tapping the button shows the already-checked-in toast.
     */
    private boolean mIsCouldSign = false;

    /**
     * Set only in onFailure and never cleared, so after a network failure the check-in button does
     * nothing for the rest of this activity's life.
     */
    private boolean mIsRequestFailure = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_sign_in);

        initData();
        initView();
        initEvent();

        // Paired with removeMemberInfoListener in onDestroy, because the singleton would otherwise
        // keep calling a destroyed activity.
        SignManager.getInstance().addMemberInfoListener(this);
        reqSignMissionList();
    }

    private void initData() {
        addCenter(1031, R.string.title_sign_in);
        addRightBtn(1021, R.string.help);

        mSignMissionAdapter = new SignMissionAdapter(mMissionEntities);
        mSignMissionAdapter.setOnCoinGetClickListener(this);

        // Defaults to false, so the claim toast appears only when startIntent(Context, int) opened
        // the screen.
        mIsMissionCompleted = getIntent().getBooleanExtra(EXTRA_IS_MISSION_COMPLETED, false);
    }

    private void initView() {
        // The header is inflated without a parent and added before setAdapter, the order ListView
        // needs on older platform versions.
        View header = View.inflate(this, R.layout.layout_sign_in_header, null);
        initHeaderView(header);

        vListSignMission = (ListView) findViewById(R.id.list_sign_mission);
        vListSignMission.addHeaderView(header);
        vListSignMission.setAdapter(mSignMissionAdapter);
    }

    private void initHeaderView(View header) {
        vBtnSignHeaderSubmit = (Button) header.findViewById(R.id.btn_sign_header_submit);
        vLayoutSignHeaderSignTree = (LayoutSignTree) header.findViewById(R.id.layout_sign_header_sign_tree);

        vTxtSignHeaderExchange = (TextView) header.findViewById(R.id.txt_sign_header_exchange);

        vTickerView = (TickerView) header.findViewById(R.id.txt_sign_header_coin);
        vTickerView.setCharacterList(TickerCharacters.getNumberList());
        // Starting the ticker at 0 lets the later setText in onDataChanged roll the digits up to
        // the real coin count.
        vTickerView.setText(String.valueOf(0));
    }

    private void initEvent() {
        vBtnSignHeaderSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SignInActivity.this, "sign_signin");
                // A failed list request suppresses every response to the tap, even the toast.
                if (!mIsRequestFailure) {
                    if (!mIsCouldSign) {
                        ToastUtil.showCenterToast("今天已签到\n请明天再来");
                    } else {
                        showProgressDialog(R.string.prompt_is_request_sign);
                        // Check-in uses the same fetchMemberInfo call as mission claims, passing
                        // the fixed id "1000" instead of an entry's missionId.
                        SignManager.getInstance().fetchMemberInfo("1000", new SignManager.OnRequestResultListener() {

                            @Override
                            public void onRequestFinish() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onRequestSuccess(MemberInfoModel memberInfoModel) {
                                // Reports the streak and the coins credited, e.g. a streak of 3
                                // and 10 coins gives "连续第3天签到\n车币+10".
                                ToastUtil.showCenterToast("连续第" + memberInfoModel.getSignInNumber() + "天签到\n车币+" + memberInfoModel.getChargedCoinNumber());
                            }

                        });
                    }
                }
            }

        });

        vTxtSignHeaderExchange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SignInActivity.this, "sign_exchange");
                CreditActivity.startIntent(SignInActivity.this);
            }
        });
    }

    private void reqSignMissionList() {
        showProgressDialog(R.string.prompt_is_request_mission_list);
        NetRequestManager.getInstance().getMissionList(new VolleyReqTask.ReqCallBack<GetMissionListModel>() {
            @Override
            public void onSuccess(GetMissionListModel model) {
                // A reply that arrives but reports failure only shows a toast; mIsRequestFailure
                // stays false, so the check-in button still works.
                if (model.isSuccess()) {
                    filterRequestData(model);
                } else {
                    ToastUtil.showToast("请求服务器失败，请稍后重试");
                }
                // Both callbacks dismiss the dialog shown above, so it cannot be left on screen.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(GetMissionListModel error) {
                ToastUtil.showToast("请求服务器失败，请检查网络设置");
                dismissProgressDialog();
                mIsRequestFailure = true;
            }

        });
    }

    private void filterRequestData(GetMissionListModel model) {
        GetMissionListModel.Data data = model.getData();
        // With null data nothing fills the screen and mHelpUrl stays null, so the help button does
        // nothing.
        if (data != null) {
            mHelpUrl = data.getCoinHelpUrl();

            List<MissionInfoModel> signModels = data.getSignList();
            // The tree gets one node per sign entry, labeled in order; e.g. three entries worth 5,
            // 5 and 10 coins give signCoinArray {5, 5, 10}.
            int signNode = signModels.size();
            int[] signCoinArray = new int[signNode];
            for (int i = 0; i < signNode; i++) {
                signCoinArray[i] = signModels.get(i).getCoinNumber();
            }
            vLayoutSignHeaderSignTree.setTreeNodeNum(signNode, signCoinArray);

            MemberInfoModel memberInfoModel = data.getMemberInfo();
            // This hands member info to the singleton; the counter, button and tree are updated
            // only in onDataChanged.
            SignManager.getInstance().setMemberInfo(memberInfoModel);

            List<MissionListModel> groupModels = data.getGroupList();
            for (MissionListModel missionListModel : groupModels) {
                List<MissionInfoModel> infoModels = missionListModel.getItemList();
                // Groups are flattened into one list and isFirst marks each group's first item;
                // e.g. groups of sizes 3 and 2 give five entities with isFirst at flat indexes 0
                // and 3.
                for (int i = 0; i < infoModels.size(); i++) {
                    MissionInfoModel infoModel = infoModels.get(i);
                    MissionEntity entity = new MissionEntity(infoModel.getMissionId(), infoModel.getMissionTypeName(),
                                                             infoModel.getName(), infoModel.getCoinNumber(), infoModel.getMissionStatus());
                    entity.missionTypeId = infoModel.getMissionTypeId();
                    if (i == 0) {
                        entity.isFirst = true;
                    }
                    mMissionEntities.add(entity);
                }
            }
            mSignMissionAdapter.notifyDataSetChanged();

            // The completed-mission toast waits for the list to load and shows the coin extra, or
            // 0 when it is absent.
            if (mIsMissionCompleted) {
                ToastUtil.showCenterToast("领取成功\n车币+" + getIntent().getIntExtra(EXTRA_COIN_NUM, 0));
            }
        }
    }

    @Override
    public void onDataChanged(final MemberInfoModel memberInfoModel) {
        if (memberInfoModel != null) {
            // The counter updates after a 350 ms delay posted on the view, while the button and
            // tree change at once.
            vTickerView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    vTickerView.setText(String.valueOf(memberInfoModel.getUserCoinNumber()));
                }
            }, 350);

            // A status of 0 means check-in is still open today; any other value shows the
            // checked-in text in grey.
            mIsCouldSign = memberInfoModel.getSignInStatus() == 0;
            int signTextId = mIsCouldSign ? R.string.text_sign : R.string.text_signed;
            int colorSubmit = mIsCouldSign ? Color.parseColor("#FF6D02") : Color.parseColor("#999999");
            vBtnSignHeaderSubmit.setText(signTextId);
            vBtnSignHeaderSubmit.setTextColor(colorSubmit);

            // The streak count from the server selects the tree node directly.
            vLayoutSignHeaderSignTree.setSelectIndex(memberInfoModel.getSignInNumber());
        }
    }

    @Override
    public void onCoinGetClick(final ViewGroup view, final int position) {
        MobclickAgent.onEvent(SignInActivity.this, "sign_getchebi");
        showProgressDialog(R.string.prompt_is_request_complete_mission);
        // The entity at this position in mMissionEntities supplies the id whose coins are claimed.
        final String missionId = mMissionEntities.get(position).missionId;
        SignManager.getInstance().fetchMemberInfo(missionId, new SignManager.OnRequestResultListener() {

            @Override
            public void onRequestFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onRequestSuccess(MemberInfoModel memberInfoModel) {
                ToastUtil.showCenterToast("领取成功\n车币+" + memberInfoModel.getChargedCoinNumber());
                // The row's removal animation runs only after the claim succeeds; on failure only
                // the dialog is dismissed.
                mSignMissionAdapter.delItemAnimation(view, position);
            }

        });

    }

    @Override
    public void onRightBtnClick() {
        // The help page opens only after the list response has supplied a non-empty URL.
        if (!TextUtils.isEmpty(mHelpUrl)) {
            Intent intent = new Intent(SignInActivity.this, CommonWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("web_url", mHelpUrl);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        SignManager.getInstance().removeMemberInfoListener(this);
    }

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
    }

    public static void startIntent(Context context, boolean isFromWebbrowser) {
        Intent intent = new Intent(context, SignInActivity.class);
        // Stores the flag under the key "isfromwebbrowser"; nothing in this class reads it.
        intent.putExtra("isfromwebbrowser", isFromWebbrowser);
        context.startActivity(intent);
    }

    public static void startIntent(Context context, int coin) {
        Intent intent = new Intent(context, SignInActivity.class);
        // Opens the screen so that it confirms a completed mission and its coins once the list has
        // loaded.
        intent.putExtra(EXTRA_IS_MISSION_COMPLETED, true);
        intent.putExtra(EXTRA_COIN_NUM, coin);
        context.startActivity(intent);
    }

    /**
     * A non-static inner class, so each entity holds a reference to the enclosing activity.
     */
    public class MissionEntity {
        // 1.每日任务 2.新手任务 3.特殊任务
        public static final int MISSION_TYPE_DAILY = 1;
        public static final int MISSION_TYPE_NEWBIE = 2;
        public static final int MISSION_TYPE_SPECIAL = 3;

        // 0.前往完成 1.进行中 2.领取车币
        public static final int MISSION_STATUS_TODO = 0;
        public static final int MISSION_STATUS_DOING = 1;
        public static final int MISSION_STATUS_DONE = 2;

        public String missionId = null;
        public String missionTypeName = "";
        public String name = "";
        public int coinNumber = 0;

        /**
         * Stays -1 unless filterRequestData copies the server's type id.
         */
        public int missionTypeId = -1;  // MISSION_TYPE_XXX
        public int missionStatus = MISSION_STATUS_TODO; // MISSION_STATUS_XXX
        public boolean isFirst = false;

        /**
         * The constructor leaves missionTypeId and isFirst at their defaults; filterRequestData
         * sets them after construction.
         */
        public MissionEntity(String missionId,String missionTypeName,String name,int coinNumber,int misionStatus){
            this.missionId = missionId;
            this.missionTypeName = missionTypeName;
            this.name = name;
            this.coinNumber = coinNumber;
            this.missionStatus = misionStatus;
        }

    }
}
