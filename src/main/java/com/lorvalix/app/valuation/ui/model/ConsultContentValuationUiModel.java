/*
 * Builds the form for asking an appraiser for a car valuation, and checks and collects what the
 * user enters. The constructor inflates the layout, finds its views, creates a ConsultContentModel
 * holding the appraiser id, and wires three pickers: a brand screen (request 2), a year-month date
 * dialog, and a city screen (request 1). The host activity must pass its results to
 * onActivityResult, which fills the brand and city labels and writes the car and city ids into the
 * model. isPass validates the visible fields, setData copies the text fields into the same model,
 * and getModel returns it.
 */
package com.lorvalix.app.valuation.ui.model;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.model.ConsultContentModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.common.ui.BrandSelectedActivity;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.ralvadex.commonlib.util.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 评估内容model
 */
public class ConsultContentValuationUiModel {
	
	private Context mContext;
    private BaseActivity mActivity;
	
	private View mContentValuationView;
	
	private int mCertifieduserid;
	
	private EditText mCarKilometerEditText;
	private RelativeLayout mCarSelectedBrandRelativeLayout;
	private RelativeLayout mCarSelectedOnTheCarYearRelativeLayout;
	private RelativeLayout mCarSelectedAddressRelativeLayout;
	private EditText mCarValuationEditText;
	
	private TextView mCarOnTheYearTextview, mCarTypeNameTextView,mCarAddressTextView;
	
	private EditText mPhoneEditText;
	
	/**
	 * -1 means no province or city has been picked yet; these values go to the city screen as its
	 * current selection and are replaced by the ids it returns.
	 */
	private int mSelectedProId = -1, mSelectedCityId = -1;
	
	/**
	 * The last brand result, sent back to the brand screen so it opens with the current choice;
	 * stays null until a brand is picked.
	 */
	BrandSelectedModel mBrandSelectedModel; 
	
	private ConsultContentModel contentModel;

	/**
	 * initUi must run before setListener because the listeners attach to the views it finds, and
	 * initData must run before any onActivityResult call, since that writes into contentModel.
	 */
	public ConsultContentValuationUiModel(Context context, BaseActivity activity, int certifiedid) {
		this.mContext = context;
		this.mActivity = activity;
		this.mCertifieduserid = certifiedid;
		// With a null parent the layout is not attached to anything here; the caller places it
		// through getView.
		this.mContentValuationView = LayoutInflater.from(context).inflate(R.layout.consult_content_valuation,null); 
		initUi();
		initData();
		setListener();
	}

	private void initData() {
		contentModel = new ConsultContentModel();
		contentModel.setCertifieduserId(mCertifieduserid);
	}

	private void setListener() {
		mCarSelectedBrandRelativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent brandSelectedIntent = new Intent(mActivity, BrandSelectedActivity.class);
				brandSelectedIntent.putExtra("request_id", 2);
				brandSelectedIntent.putExtra("up", mActivity.getString(R.string.consult_appraiser));
				brandSelectedIntent.putExtra("selected_brand_model_selected", mBrandSelectedModel);
				// Request code 2 is the one onActivityResult checks for the brand result.
				mActivity.startActivityForResult(brandSelectedIntent, 2);
			}
		});

	    mCarSelectedOnTheCarYearRelativeLayout.setOnClickListener(new View.OnClickListener() {
	    	@Override
			public void onClick(View v) {
		    	// The dialog always opens on today's date, not on the value already shown.
		    	Calendar c = Calendar.getInstance();
			    DatePickerDialog dpd = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {		      
			      @Override
			      public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {  
			        // Keeps only year and month; monthOfYear is zero-based, so picking March (2)
			        // gives a month part of "03" and November (10) gives "11", and the day is
			        // dropped.
			        String date = year + "-" + (monthOfYear + 1 > 9 ? "" + (monthOfYear + 1) : "0" + (monthOfYear + 1));
			        mCarOnTheYearTextview.setText (date);
			      }
			    }, 
			    c.get(Calendar.YEAR), // 传入年份 
			    c.get(Calendar.MONTH), // 传入月份
			    c.get(Calendar.DAY_OF_MONTH) // 传入天数
			    );
			    dpd.show();
			}
		});
		
		mCarSelectedAddressRelativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent citySelectedIntent = new Intent(mActivity, CitySelectedActvity.class);
				citySelectedIntent.putExtra("up", mActivity.getString(R.string.consult_appraiser));
				citySelectedIntent.putExtra("selected_pro_selected", mSelectedProId);
				citySelectedIntent.putExtra("selected_city_selected", mSelectedCityId);
				// Request code 1 is the one onActivityResult checks for the city result.
				mActivity.startActivityForResult(citySelectedIntent, 1);
			}
		});
	}

	/**
	 * 验证提交数据是否正确
	 */
	public boolean isPass() {
		// 获得填写的值 
		String kilometer = mCarKilometerEditText.getText().toString();
		// Brand and city are read from their labels, which are only filled by onActivityResult, so
		// they stay empty until a picker returns a valid choice.
		String carOnTheYear = mCarOnTheYearTextview.getText().toString();
        String carBrandName = mCarTypeNameTextView.getText().toString();
        String carValuation= mCarValuationEditText.getText().toString();
        String cityName = mCarAddressTextView.getText().toString();
        
        // Checks run in the order brand, date, date in the past, city, mileage, description
        // length, phone; the first failure shows one toast and returns false.
        if(TextUtils.isEmpty(carBrandName)) {
        	mActivity.showMsgToast(mActivity.getString(R.string.valuation_car_selected_car_type_tip));
        } else if(TextUtils.isEmpty(carOnTheYear)) {
        	mActivity.showMsgToast(mActivity.getString(R.string.valuation_car_selected_on_license_plate_date_tip));
        } else {
	        try{
		        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM",Locale.CHINA);//设置输入的时间格式 
		        // A "yyyy-MM" string parses to the first day of that month at midnight, so the
		        // current month passes and any later month is rejected.
		        Date d=sdf.parse(carOnTheYear); //转化成日期型
		        Date nowdate=new Date();  // 获取当前时间
		        boolean flag=d.before(nowdate);  // 日期之前之后的比较 
		      if(!flag) {
			      mActivity.showMsgToast( mContext.getString(R.string.valuation_car_input_ontheyear_date));
				  return false;
			  }
		    } catch (Exception e) {
			  // A text that cannot be parsed returns false with no toast.
			  return false;
	   	  }
	   	  
	   	  if(TextUtils.isEmpty(cityName)) {
	   	  	mActivity.showMsgToast(mActivity.getString(R.string.valuation_car_selected_car_city));
	   	  } else if(TextUtils.isEmpty(kilometer)) {
	   		mActivity.showMsgToast(mActivity.getString(R.string.valuation_car_selected_car_milege_tip));
	   	  } else {
	   		  
		   	  try {
			        int kilometerInteger = Integer.parseInt(kilometer);
		            // Accepts 1 to 999999; 0, negatives and 1000000 (seven digits) get the
		            // "greater than zero" toast.
		            if (kilometerInteger <= 0 || (kilometerInteger + "").length() > 6) {
		            	mActivity.showMsgToast(mActivity.getString(R.string.valuation_car_input_number_tip_greater_zero));
		                return false;
		            }
		        } catch (Exception e) {
		        	// Non-numeric text and values too large for an int throw NumberFormatException
		        	// and land here.
		        	mActivity.showMsgToast(mActivity.getString(R.string.valuation_car_input_number_tip));
		            return false;
		        }
		   	    
				// The description may be empty; only more than 140 characters is rejected.
				if(carValuation.length()> 140) {
					mActivity.showMsgToast(mActivity.getResources().getString(R.string.no_car_intro_length));
				} else if(!Util.isNull(mPhoneEditText.getText().toString()) && !Util.isPhones(mPhoneEditText.getText().toString())){
					mActivity.showMsgToast(mActivity.getResources().getString(R.string.change_car_warn_must_your_contact_phone_error));
				} else {
					return true;
				}
	   	  }	  		
        }
        return false;
	}
	
	public View getView() {
		return mContentValuationView;
	}

	private void initUi() {
		mCarSelectedBrandRelativeLayout = (RelativeLayout) mContentValuationView.findViewById(R.id.valuation_car_selected_brand);
		mCarSelectedOnTheCarYearRelativeLayout = (RelativeLayout) mContentValuationView.findViewById(R.id.valuation_car_on_the_car_year);
		mCarSelectedAddressRelativeLayout = (RelativeLayout) mContentValuationView.findViewById(R.id.valuation_car_address);
		mCarTypeNameTextView = (TextView) mContentValuationView.findViewById(R.id.valuation_car_type_name_textview);
		mCarOnTheYearTextview = (TextView) mContentValuationView.findViewById(R.id.valuation_car_on_the_car_year_textview);
		mCarAddressTextView = (TextView) mContentValuationView.findViewById(R.id.valuation_car_value_address);
		mCarKilometerEditText = (EditText) mContentValuationView.findViewById(R.id.valuation_car_kilometer);
		mCarValuationEditText = (EditText) mContentValuationView.findViewById(R.id.consult_content_valuation_add);
		
		mPhoneEditText = (EditText) mContentValuationView.findViewById(R.id.consult_content_phonenum);
	}
	
	/**
	 * 设置数据
	 */
	public void setData() {
		// Category and ask type are the same for every request; car id and city id are not set
		// here but in onActivityResult.
		contentModel.setCateid(11);
		contentModel.setCatename("估价");
		contentModel.setAsktype("1");
		contentModel.setBuycardate(mCarOnTheYearTextview.getText().toString());
		// Mileage is stored as the raw text, not the parsed int from isPass.
		contentModel.setDrivingmileage(mCarKilometerEditText.getText().toString());
		contentModel.setTitle(mCarValuationEditText.getText().toString());
		contentModel.setPhone(mPhoneEditText.getText().toString());
	}
	
	
	public ConsultContentModel getModel() {
		return contentModel;
	}
	
	/**
	 * Results with no Intent are ignored; the brand branch also needs RESULT_OK, while the city
	 * branch runs for any result code that carries data.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			if(requestCode == 2 && resultCode == mActivity.RESULT_OK) {
				mBrandSelectedModel = (BrandSelectedModel) data.getSerializableExtra("brand_selected_model");
				if(mBrandSelectedModel!= null) {
					mCarTypeNameTextView.setText(mBrandSelectedModel.getSerialsNmae() 
							+ " " + mBrandSelectedModel.getCarTypeName());
					// The car type id is stored as a string.
					contentModel.setCarid(mBrandSelectedModel.getCarTypeId()+ "");
				}
			} else if(requestCode == 1 ) {
				CitySelectedModel citySelectedModel = (CitySelectedModel) data.getSerializableExtra("CitySelectedModel");
				if(citySelectedModel!= null) {
					// The ids are kept before the checks below, so the next city screen receives
					// them even if this result is then discarded.
					mSelectedProId = citySelectedModel.getProId();
					mSelectedCityId = citySelectedModel.getCityId();
					// An empty city name or a city id of 0 or less leaves the label and the
					// model's city id unchanged.
					if (TextUtils.isEmpty(citySelectedModel.getCityName()) || citySelectedModel.getCityId() <= 0)
		                return;
		            String cityName = citySelectedModel.getCityName();
		            String proName = citySelectedModel.getProName();
		            // The province is prefixed only when it differs from the city: province "A"
		            // with city "B" shows "A B", while "B" with "B" shows just "B".
		            if (!Util.isNull(proName) && !cityName.equals(proName)) {
		            	cityName = proName + " " + cityName;
		            }
		            int cityId = citySelectedModel.getCityId();
		            contentModel.setCityid(cityId);
		            mCarAddressTextView.setText(cityName);
				}
			}
		}
	}
}
