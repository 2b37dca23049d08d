/*
 * Builds a guarantee filter panel in which six toggle rows and a "no limit" row edit integer
 * service flags on a shared BuyCarCommonParamsModel. The constructor inflates the layout and then
 * must call initUi, initData and setListener in that order: the last two use the view fields that
 * initUi fills. Each toggle row flips one flag between 0 and 1, swaps its button's left drawable,
 * recolors the "no limit" label and then calls the caller's callback. The label is orange only
 * while all six flags are zero or below, and gray otherwise. The "no limit" row clears all six
 * flags at once.
 */
package com.lorvalix.app.buy.ui.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.BaseUiModel;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;

/**
 * Holds no selection state of its own: the six flags live in the BuyCarCommonParamsModel passed
 * in, so any other holder of that object sees each toggle as soon as it happens.
 */
public class ScreenZhibaoUiModel extends BaseUiModel{
	private Context mContext;
	private View view;
	/**
	 * Each row layout is the click target; the Button inside it only shows the checked or
	 * unchecked icon and gets no listener here.
	 */
	private LinearLayout mLimitGuaranteeLayout,mCertificationLayout,mOriginalGuaranteeLayout,
	                     mProlongGuaranteelLayout,mSevenBackLayout,mInstallmentLayout,
	                     mFreeAssignedLayout;
	private Button mCertificationBtn,mProlongGuaranteeBtn,mFreeAssignedBtn,mOriginalGuaranteeBtn,
	               mInstallmentBtn,mSevenBackBtn;
	private TextView mGuaranteeLimitTextView;
	/**
	 * Shared with the caller and changed in place by the click handlers; it must not be null,
	 * because initData reads it inside the constructor.
	 */
	private BuyCarCommonParamsModel mBuyCarCommonParamsModel;
	/**
	 * Called after every row click, once the model and icons are updated; it must not be null, or
	 * the first click throws.
	 */
	private OnZhiBaoCustomerClickListener mOnCustomerClickListener;
	/**
	 * The activity goes only to the base class. The context is kept here for inflating and for
	 * looking up colors.
	 */
	public ScreenZhibaoUiModel(Context context, BaseActivity activity,BuyCarCommonParamsModel buyCarCommonParamsModel,OnZhiBaoCustomerClickListener onZhiBaoCustomerClickListener) {
		super(context,activity);
		mContext = context;
		// No parent view is passed, so the returned root is not attached anywhere until the caller
		// places the result of getView.
		view = LayoutInflater.from(context).inflate(R.layout.screen_car_guarantee_layout, null);
		mBuyCarCommonParamsModel = buyCarCommonParamsModel;
		mOnCustomerClickListener = onZhiBaoCustomerClickListener;
		// The order matters: initData and setListener would hit null fields if they ran before
		// initUi.
		initUi();
		initData();
		setListener();
	}
	@Override
	public View getView() {
		return view;
	}
	/**
	 * Repaints every button as unchecked and the label orange, but leaves the model's flags as
	 * they are. Screen and model can then differ until initData runs again or the user clicks.
	 */
	public void resetUi(){
		mCertificationBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        mProlongGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        mFreeAssignedBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        mOriginalGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        mInstallmentBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        mSevenBackBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
        mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.orange));
	}
	@Override
	protected void initData() {
		// Only the exact value 1 draws the pressed icon. A value such as 2 draws the normal icon
		// here, yet it still counts as selected in the label test at the end of this method.
		if(mBuyCarCommonParamsModel.getFlag() == 1){
			mCertificationBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
		}else{
			mCertificationBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}
		if(mBuyCarCommonParamsModel.getServiceExtend() == 1){
			mProlongGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
		}else{
			mProlongGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}
		if(mBuyCarCommonParamsModel.getServiceFree() == 1){
			mFreeAssignedBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
		}else{
			mFreeAssignedBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}
		if(mBuyCarCommonParamsModel.getServiceOrigin() == 1){
			mOriginalGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
		}else{
			mOriginalGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}
		if(mBuyCarCommonParamsModel.getServiceInstallment() == 1){
			mInstallmentBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
		}else{
			mInstallmentBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}
		if(mBuyCarCommonParamsModel.getServiceSeven() == 1){
			mSevenBackBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
		}else{
			mSevenBackBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
		}
		// Example: with all six flags at 0 the label turns orange, which marks "no limit" as
		// active. If only serviceSeven is 1, one test fails and the label turns gray.
		if(mBuyCarCommonParamsModel.getFlag()<=0 && mBuyCarCommonParamsModel.getServiceExtend()<=0 && 
				mBuyCarCommonParamsModel.getServiceFree()<=0 && mBuyCarCommonParamsModel.getServiceOrigin()<=0 && 
				mBuyCarCommonParamsModel.getServiceInstallment()<=0 && mBuyCarCommonParamsModel.getServiceSeven()<=0){
			mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.orange));
		}else{
			mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
		}
	}

	@Override
	protected void initUi() {
		// Each lookup assumes the id exists in screen_car_guarantee_layout. findViewById returns
		// null for a missing id, which would only fail later, when a drawable or listener is set.
		mGuaranteeLimitTextView = (TextView) view.findViewById(R.id.screen_guarantee_no_limit_text);
		mLimitGuaranteeLayout = (LinearLayout) view.findViewById(R.id.screen_guarantee_no_limit_layout);
		mCertificationBtn = (Button) view.findViewById(R.id.screen_certification_selected_ckbox);
		mOriginalGuaranteeBtn = (Button) view.findViewById(R.id.screen_original_guarantee_selected_ckbox);
		mProlongGuaranteeBtn= (Button) view.findViewById(R.id.screen_prolong_guarantee_ckbox);
		mSevenBackBtn = (Button) view.findViewById(R.id.screen_seven_back__ckbox);
		mInstallmentBtn = (Button) view.findViewById(R.id.screen_installment_ckbox);
		mFreeAssignedBtn = (Button) view.findViewById(R.id.screen_free_assigned_ckbox);
		mCertificationLayout = (LinearLayout) view.findViewById(R.id.screen_certification_layout);
		mOriginalGuaranteeLayout = (LinearLayout) view.findViewById(R.id.screen_original_guarantee_layout);
		mProlongGuaranteelLayout = (LinearLayout) view.findViewById(R.id.screen_prolong_guarantee_layout);
		mSevenBackLayout = (LinearLayout) view.findViewById(R.id.screen_seven_back_car_layout);
		mInstallmentLayout = (LinearLayout) view.findViewById(R.id.screen_installment_layout);
		mFreeAssignedLayout = (LinearLayout) view.findViewById(R.id.screen_free_assigned_layout);
	}

	@Override
	protected void setListener() {
		// This row is a one-way reset, not a toggle: clicking it again while nothing is selected
		// writes the same zeros and orange color again.
		mLimitGuaranteeLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // All six flags are written as 0, so the label test used by the other handlers
                // would now pass; the code sets orange directly at the end.
                mBuyCarCommonParamsModel.setFlag(0);
                mBuyCarCommonParamsModel.setServiceExtend(0);
                mBuyCarCommonParamsModel.setServiceFree(0);
                mBuyCarCommonParamsModel.setServiceInstallment(0);
                mBuyCarCommonParamsModel.setServiceOrigin(0);
                mBuyCarCommonParamsModel.setServiceSeven(0);
                mCertificationBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mOriginalGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mProlongGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mSevenBackBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mInstallmentBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mFreeAssignedBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.orange));
                // The callback takes no arguments, so the listener has to read the shared model
                // itself to learn what changed.
                mOnCustomerClickListener.OnClickListener();
            }
        });
		// Toggles the flag read through getFlag. The five handlers below follow the same pattern,
		// each for its own flag and button.
		mCertificationLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Any positive value becomes 0, and anything else, including a negative value,
                // becomes 1. Example: flag 0 becomes 1 and shows the pressed icon; clicking again
                // sets it back to 0.
                if(mBuyCarCommonParamsModel.getFlag()>0){
                    mBuyCarCommonParamsModel.setFlag(0);
                    mCertificationBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                }else{
                    mBuyCarCommonParamsModel.setFlag(1);
                    mCertificationBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                // Checks all six flags again, not only the one just changed, because the label
                // depends on all of them. Example: turning flag off while serviceFree is still 1
                // keeps the label gray.
                if(mBuyCarCommonParamsModel.getFlag()<=0 && mBuyCarCommonParamsModel.getServiceExtend()<=0 && 
                        mBuyCarCommonParamsModel.getServiceFree()<=0 && mBuyCarCommonParamsModel.getServiceInstallment()<=0 && 
                        mBuyCarCommonParamsModel.getServiceOrigin()<=0 && mBuyCarCommonParamsModel.getServiceSeven()<=0){
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.orange));
                }else{
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
                }
                // Runs last, so the listener sees the model and icons already updated.
                mOnCustomerClickListener.OnClickListener();
            }
        });
		// Toggles serviceOrigin and mOriginalGuaranteeBtn with the same positive-to-0,
		// otherwise-to-1 rule.
		mOriginalGuaranteeLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(mBuyCarCommonParamsModel.getServiceOrigin()>0){
                    mBuyCarCommonParamsModel.setServiceOrigin(0);
                    mOriginalGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                }else{
                    mBuyCarCommonParamsModel.setServiceOrigin(1);
                    mOriginalGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                // Example: if serviceOrigin was the only flag at 1, this click sets it to 0, every
                // test passes, and the label goes back to orange.
                if(mBuyCarCommonParamsModel.getFlag()<=0 && mBuyCarCommonParamsModel.getServiceExtend()<=0 && 
                        mBuyCarCommonParamsModel.getServiceFree()<=0 && mBuyCarCommonParamsModel.getServiceInstallment()<=0 && 
                        mBuyCarCommonParamsModel.getServiceOrigin()<=0 && mBuyCarCommonParamsModel.getServiceSeven()<=0){
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.orange));
                }else{
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
                }
                mOnCustomerClickListener.OnClickListener();
            }
        });
		// Toggles serviceExtend and mProlongGuaranteeBtn.
		mProlongGuaranteelLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(mBuyCarCommonParamsModel.getServiceExtend()>0){
                    mBuyCarCommonParamsModel.setServiceExtend(0);
                    mProlongGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                }else{
                    mBuyCarCommonParamsModel.setServiceExtend(1);
                    mProlongGuaranteeBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                // The label is gray whenever at least one of the six flags is still above 0 after
                // this toggle.
                if(mBuyCarCommonParamsModel.getFlag()<=0 && mBuyCarCommonParamsModel.getServiceExtend()<=0 && 
                        mBuyCarCommonParamsModel.getServiceFree()<=0 && mBuyCarCommonParamsModel.getServiceInstallment()<=0 && 
                        mBuyCarCommonParamsModel.getServiceOrigin()<=0 && mBuyCarCommonParamsModel.getServiceSeven()<=0){
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.orange));
                }else{
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
                }
                mOnCustomerClickListener.OnClickListener();
            }
        });
		// Toggles serviceSeven and mSevenBackBtn.
		mSevenBackLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(mBuyCarCommonParamsModel.getServiceSeven()>0){
                    mBuyCarCommonParamsModel.setServiceSeven(0);
                    mSevenBackBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                }else{
                    mBuyCarCommonParamsModel.setServiceSeven(1);
                    mSevenBackBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                // Same six-way test as the other handlers. If one handler's copy is changed, the
                // others and initData need the same change, or the label color will depend on
                // which row was clicked last.
                if(mBuyCarCommonParamsModel.getFlag()<=0 && mBuyCarCommonParamsModel.getServiceExtend()<=0 && 
                        mBuyCarCommonParamsModel.getServiceFree()<=0 && mBuyCarCommonParamsModel.getServiceInstallment()<=0 && 
                        mBuyCarCommonParamsModel.getServiceOrigin()<=0 && mBuyCarCommonParamsModel.getServiceSeven()<=0){
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.orange));
                }else{
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
                }
                mOnCustomerClickListener.OnClickListener();
            }
        });
		// Toggles serviceInstallment and mInstallmentBtn.
		mInstallmentLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(mBuyCarCommonParamsModel.getServiceInstallment()>0){
                    mBuyCarCommonParamsModel.setServiceInstallment(0);
                    mInstallmentBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                }else{
                    mBuyCarCommonParamsModel.setServiceInstallment(1);
                    mInstallmentBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                if(mBuyCarCommonParamsModel.getFlag()<=0 && mBuyCarCommonParamsModel.getServiceExtend()<=0 && 
                        mBuyCarCommonParamsModel.getServiceFree()<=0 && mBuyCarCommonParamsModel.getServiceInstallment()<=0 && 
                        mBuyCarCommonParamsModel.getServiceOrigin()<=0 && mBuyCarCommonParamsModel.getServiceSeven()<=0){
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.orange));
                }else{
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
                }
                mOnCustomerClickListener.OnClickListener();
            }
        });
		// Toggles serviceFree and mFreeAssignedBtn, the last of the six flags read by the label
		// test.
		mFreeAssignedLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(mBuyCarCommonParamsModel.getServiceFree()>0){
                    mBuyCarCommonParamsModel.setServiceFree(0);
                    mFreeAssignedBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
                }else{
                    mBuyCarCommonParamsModel.setServiceFree(1);
                    mFreeAssignedBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
                }
                if(mBuyCarCommonParamsModel.getFlag()<=0 && mBuyCarCommonParamsModel.getServiceExtend()<=0 && 
                        mBuyCarCommonParamsModel.getServiceFree()<=0 && mBuyCarCommonParamsModel.getServiceInstallment()<=0 && 
                        mBuyCarCommonParamsModel.getServiceOrigin()<=0 && mBuyCarCommonParamsModel.getServiceSeven()<=0){
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.orange));
                }else{
                    mGuaranteeLimitTextView.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
                }
                mOnCustomerClickListener.OnClickListener();
            }
        });
	}
	
	/**
	 * Empty: nothing in this panel starts an activity, so it has no result to handle.
	 */
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {

	}
	
	/**
	 * Empty: the panel holds no resource of its own to release when the screen goes away.
	 */
	@Override
	protected void onDestory() {

	}
	
	/**
	 * The callback type is an abstract class, not an interface, so callers supply an anonymous
	 * subclass. It has a single method with no arguments that fires after any row click, including
	 * the "no limit" reset.
	 */
	public abstract static class OnZhiBaoCustomerClickListener{
        public abstract void OnClickListener();
    }

}
