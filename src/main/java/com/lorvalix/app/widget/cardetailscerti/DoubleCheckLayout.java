/*
 * Renders the inspection-report card. If the model has a non-empty check-group list, it shows one
 * row per recognised group title, with that group's description and result, plus the report date;
 * otherwise it shows the empty-state container instead. initData keeps the model in a field, and
 * the click handler reads it later to find the group behind a tapped row and open that group's
 * anchor in the shared web activity, or to open the maintenance-record screen. The layout itself
 * is the single click listener for the five rows and the "more" text, and it tells them apart by
 * view id.
 */
package com.lorvalix.app.widget.cardetailscerti;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.model.CheckGroupListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.cardetails.KeepFitRecordActivity;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 双重检测
 */
public class DoubleCheckLayout extends LinearLayout implements View.OnClickListener {
    private DoubleCheckViewHolder viewHolder;
    private View view;
    /**
     * Set by initData and read by onClick. Clicks can only happen after initData has stored a
     * non-empty group list, because the listeners are registered only in that branch.
     */
    private CarDetailInfoModel carDetailInfoModel;
    public DoubleCheckLayout(Context context) {
        super(context);
        initView();
    }
    public DoubleCheckLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Unlike the other cards, this one has a 15 dp margin on the left, right and top, because
        // the inflated root's own params are dropped when it is inflated with a null parent.
        layoutParams.setMargins(dip2px(15), dip2px(15), dip2px(15), 0);
        view = LayoutInflater.from(getContext()).inflate(R.layout.car_details_certi_doublecheck_tab,null);
        addView(view,layoutParams);
        viewHolder = new DoubleCheckViewHolder(view);
    }

    public void initData(CarDetailInfoModel carDetailInfoModel){
        this.carDetailInfoModel = carDetailInfoModel;
        List<CheckGroupListModel> checkGroups = carDetailInfoModel.getCheckGroupList();
        // A null list and an empty list are handled the same way: the has-data container is
        // hidden, the empty container is shown, and no click listeners are registered.
        if (checkGroups != null && checkGroups.size() > 0) {
            viewHolder.hasContainer.setVisibility(View.VISIBLE);
            viewHolder.nonContainer.setVisibility(View.GONE);
            setCheckGroupData(checkGroups);
            // The date is appended as returned by the model, so a null date appears as the text
            // "null" after the label.
            viewHolder.checkTimeText.setText("检测报告时间："+carDetailInfoModel.getCheckReportDate());
        } else {
            viewHolder.hasContainer.setVisibility(View.GONE);
            viewHolder.nonContainer.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 设置检测组信息
     */
    private void setCheckGroupData(List<CheckGroupListModel> checkGroups) {
        // The same two drawables and two colours are reused for every row. A row showing issues
        // gets the error icon and the red colour; a row with no issues gets the normal icon and
        // the gray colour.
        Drawable drawableZhengchang = getResources().getDrawable(R.drawable.tc_zhengchang);
        Drawable drawableCuowu = getResources().getDrawable(R.drawable.tc_cuowu);
        int issueColor = getContext().getResources().getColor(R.color.red_text);
        int zhengchangColor = getContext().getResources().getColor(R.color.gray_txt);

        // The loop only ever makes rows visible, never hides them. A row whose title is absent
        // from the list keeps the visibility the layout gives it, and so does a row left over from
        // an earlier call. If two groups share a title, the later one's text wins on that row.
        for(CheckGroupListModel checkGroupListModel:checkGroups){
            String title = checkGroupListModel.getText();
            String issueNumber = checkGroupListModel.getIssueNumber();//异常数目
            String checkNumber = checkGroupListModel.getCheckNumber();//检测项目数目
            // Titles must match these literals exactly. A group with any other title is skipped
            // and has no row.
            if(title.equals("外观")){//外观
                viewHolder.waiguanRow.setVisibility(VISIBLE);
                viewHolder.waiguanDesc.setText(checkGroupListModel.getCheckDescription());

                // The issue count is compared as a string, so only exactly "0" counts as no
                // issues. For example, issue "2" shows 2 plus the issue suffix in red with the
                // error icon. Issue "0" with check count "12" shows 12 plus the item suffix in
                // gray with the normal icon.
                if(!issueNumber.equals("0")){
                    viewHolder.waiguanResult.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableCuowu,null);
                    viewHolder.waiguanResult.setText(issueNumber+"项异常");
                    viewHolder.waiguanResult.setTextColor(issueColor);
                }else{
                    viewHolder.waiguanResult.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableZhengchang,null);
                    viewHolder.waiguanResult.setText(checkNumber+"项");
                    viewHolder.waiguanResult.setTextColor(zhengchangColor);
                }
            }
            // Same rendering as the row above, for the second title.
            if(title.equals("内饰")){//内饰
                viewHolder.neishiRow.setVisibility(VISIBLE);
                viewHolder.neishiDesc.setText(checkGroupListModel.getCheckDescription());
                if(!issueNumber.equals("0")){
                    viewHolder.neishiResult.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableCuowu,null);
                    viewHolder.neishiResult.setText(issueNumber+"项异常");
                    viewHolder.neishiResult.setTextColor(issueColor);
                }else{
                    viewHolder.neishiResult.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableZhengchang,null);
                    viewHolder.neishiResult.setText(checkNumber + "项");
                    viewHolder.neishiResult.setTextColor(zhengchangColor);
                }
            }
            // Same rendering, for the third title.
            if(title.equals("电气")){//电气
                viewHolder.dianqiRow.setVisibility(VISIBLE);
                viewHolder.dianqiDesc.setText(checkGroupListModel.getCheckDescription());
                if(!issueNumber.equals("0")){
                    viewHolder.dianqiResult.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableCuowu,null);
                    viewHolder.dianqiResult.setText(issueNumber+"项异常");
                    viewHolder.dianqiResult.setTextColor(issueColor);
                }else{
                    viewHolder.dianqiResult.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableZhengchang,null);
                    viewHolder.dianqiResult.setText(checkNumber + "项");
                    viewHolder.dianqiResult.setTextColor(zhengchangColor);
                }
            }
            // Same rendering, for the fourth title. This row's description view is bound from an
            // id with a different prefix in the holder.
            if(title.equals("机舱")){//机舱
                viewHolder.jicanRow.setVisibility(VISIBLE);
                viewHolder.jicanDesc.setText(checkGroupListModel.getCheckDescription());
                if(!issueNumber.equals("0")){
                    viewHolder.jicanResult.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableCuowu,null);
                    viewHolder.jicanResult.setText(issueNumber+"项异常");
                    viewHolder.jicanResult.setTextColor(issueColor);
                }else{
                    viewHolder.jicanResult.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableZhengchang,null);
                    viewHolder.jicanResult.setText(checkNumber + "项");
                    viewHolder.jicanResult.setTextColor(zhengchangColor);
                }
            }
            // Same rendering, for the fifth title.
            if(title.equals("底盘")){//底盘
                viewHolder.dipanRow.setVisibility(VISIBLE);
                viewHolder.dipanDesc.setText(checkGroupListModel.getCheckDescription());
                if(!issueNumber.equals("0")){
                    viewHolder.dipanResult.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableCuowu,null);
                    viewHolder.dipanResult.setText(issueNumber + "项异常");
                    viewHolder.dipanResult.setTextColor(issueColor);
                }else{
                    viewHolder.dipanResult.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableZhengchang,null);
                    viewHolder.dipanResult.setText(checkNumber + "项");
                    viewHolder.dipanResult.setTextColor(zhengchangColor);
                }
            }
        }

        // All five rows get a listener, even rows that stayed hidden. A hidden row cannot be
        // tapped, so only the visible ones ever reach onClick.
        viewHolder.waiguanRow.setOnClickListener(this);
        viewHolder.neishiRow.setOnClickListener(this);
        viewHolder.dianqiRow.setOnClickListener(this);
        viewHolder.jicanRow.setOnClickListener(this);
        viewHolder.dipanRow.setOnClickListener(this);
        //保养记录
        viewHolder.checkMoreText.setOnClickListener(this);
    }

    /**
     * Rounds dp to the nearest pixel; for example, 15 dp at density 2.0 gives 30.5, truncated to
     * 30.
     */
    public int dip2px(int dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the first group whose text equals the title. If none matches, it returns the first
     * group in the list. onClick only runs after a non-empty list was stored, so the list is not
     * empty by then.
     */
    private CheckGroupListModel getCheckGroupListModel(String title) {
        for(CheckGroupListModel model : carDetailInfoModel.getCheckGroupList()) {
            if(title.equals(model.getText())) {
                return model ;
            }
        }
        // Fallback when no title matches: the tap opens the first group's anchor instead.
        return carDetailInfoModel.getCheckGroupList().get(0) ;
    }

    /**
     * Holds the views for all five rows (title, description, result and the row itself), the date
     * and "more" texts, and both containers. The title views and the empty-state icons and texts
     * are bound here but not changed by this class.
     */
    public static class DoubleCheckViewHolder {
        public View rootView;
        public TextView  waiguanTitle ;
        public TextView  waiguanDesc ;
        public TextView  waiguanResult ;
        public RelativeLayout waiguanRow ;

        public TextView  neishiTitle ;
        public TextView  neishiDesc ;
        public TextView  neishiResult ;
        public RelativeLayout neishiRow ;

        public TextView  dianqiTitle ;
        public TextView  dianqiDesc ;
        public TextView  dianqiResult ;
        public RelativeLayout dianqiRow ;

        public TextView  jicanTitle ;
        public TextView  jicanDesc ;
        public TextView  jicanResult ;
        public RelativeLayout jicanRow ;

        public TextView  dipanTitle ;
        public TextView  dipanDesc ;
        public TextView  dipanResult ;
        public RelativeLayout dipanRow ;
        public TextView  checkTimeText;
        public TextView  checkMoreText;
        public FrameLayout  hasContainer;
        public ImageView  nonchuIcon;
        public TextView  nonchuText;
        public ImageView  nonfuIcon;
        public TextView  nonfuText;
        public LinearLayout nonContainer;

        /**
         * Each row's title, description, result and container are looked up by id in the same
         * order, from the view given to the constructor.
         */
        public DoubleCheckViewHolder(View rootView) {
            this.rootView = rootView;
            this.waiguanTitle = (TextView) rootView.findViewById(R.id.tv_check_waiguan);
            this.waiguanDesc = (TextView) rootView.findViewById(R.id.tv_check_waiguan_miaosu);
            this.waiguanResult = (TextView) rootView.findViewById(R.id.tv_check_waiguan_tip);
            this.waiguanRow = (RelativeLayout) rootView.findViewById(R.id.rl_check_waiguan);

            this.neishiTitle = (TextView) rootView.findViewById(R.id.tv_check_neishi);
            this.neishiDesc = (TextView) rootView.findViewById(R.id.tv_check_neishi_miaosu);
            this.neishiResult = (TextView) rootView.findViewById(R.id.tv_check_neishi_tip);
            this.neishiRow = (RelativeLayout) rootView.findViewById(R.id.rl_check_neishi);

            this.dianqiTitle = (TextView) rootView.findViewById(R.id.tv_check_dianqi);
            this.dianqiDesc = (TextView) rootView.findViewById(R.id.tv_check_dianqi_miaosu);
            this.dianqiResult = (TextView) rootView.findViewById(R.id.tv_check_dianqi_tip);
            this.dianqiRow = (RelativeLayout) rootView.findViewById(R.id.rl_check_dianqi);

            this.jicanTitle = (TextView) rootView.findViewById(R.id.tv_check_jican);
            this.jicanDesc = (TextView) rootView.findViewById(R.id.rl_check_jican_miaosu);
            this.jicanResult = (TextView) rootView.findViewById(R.id.tv_check_jican_tip);
            this.jicanRow = (RelativeLayout) rootView.findViewById(R.id.rl_check_jican);

            this.dipanTitle = (TextView) rootView.findViewById(R.id.tv_check_dipan);
            this.dipanDesc = (TextView) rootView.findViewById(R.id.tv_check_dipan_miaosu);
            this.dipanResult = (TextView) rootView.findViewById(R.id.tv_check_dipan_tip);
            this.dipanRow = (RelativeLayout) rootView.findViewById(R.id.rl_check_dipan);

            this.checkTimeText = (TextView) rootView.findViewById(R.id.tv_check_time);
            this.checkMoreText = (TextView) rootView.findViewById(R.id.tv_check_more);
            this.hasContainer = (FrameLayout) rootView.findViewById(R.id.fl_double_check_has);

            this.nonchuIcon = (ImageView) rootView.findViewById(R.id.imv_doublecheck_nonchu);
            this.nonchuText = (TextView) rootView.findViewById(R.id.tv_doublecheck_nonchu);
            this.nonfuIcon = (ImageView) rootView.findViewById(R.id.imv_doublecheck_nonfu);
            this.nonfuText = (TextView) rootView.findViewById(R.id.tv_doublecheck_nonfu);
            this.nonContainer = (LinearLayout) rootView.findViewById(R.id.li_lay_doublecheck_non);
        }

    }

    /**
     * One shared handler for the five rows and the "more" text. Each row opens its own group's
     * anchor, found by title, and most rows also log a numbered analytics event. The "more" text
     * passes the whole model to the maintenance-record screen.
     */
    @Override
    public void onClick(View view) {
        // The cases match the ids that setCheckGroupData registered; any other id falls through to
        // the default, which does nothing.
        switch (view.getId()){
            case R.id.rl_check_waiguan:
                // 外观
                CommonWebActivity.startActivity(getContext(), getCheckGroupListModel("外观").getAnchor());
                MobclickAgent.onEvent(getContext(), "TCcertified_check1");
                break;
            case R.id.rl_check_neishi:
                // 内饰
                CommonWebActivity.startActivity(getContext(), getCheckGroupListModel("内饰").getAnchor());
                MobclickAgent.onEvent(getContext(), "TCcertified_check2");
                break;
            case R.id.rl_check_dianqi:
                // 电气
                CommonWebActivity.startActivity(getContext(), getCheckGroupListModel("电气").getAnchor());
                MobclickAgent.onEvent(getContext(), "TCcertified_check3");
                break;
            case R.id.rl_check_jican:
                // 机舱
                CommonWebActivity.startActivity(getContext(), getCheckGroupListModel("机舱").getAnchor());
                MobclickAgent.onEvent(getContext(), "TCcertified_check4");
                break;
            case R.id.rl_check_dipan:
                // 底盘
                CommonWebActivity.startActivity(getContext(), getCheckGroupListModel("底盘").getAnchor());
                break;
            // Opens the record screen with the model kept by initData, not with a single group.
            case R.id.tv_check_more:
                // 保养记录
                KeepFitRecordActivity.startActivity(getContext(),carDetailInfoModel);
                MobclickAgent.onEvent(getContext(), "TCcertified_checkall");
                break;
            default:
                break;
        }
    }
}
