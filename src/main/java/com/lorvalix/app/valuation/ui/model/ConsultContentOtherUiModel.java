/*
 * Drives the other-consult page, which has a free-text description with a live character count and
 * four category buttons. At most one category is selected at a time, and tapping the selected one
 * turns it off. Each tap writes the category name and id straight into a single
 * ConsultContentModel, which is created at construction and already holds certifieduserid. The
 * owning screen calls isPass to check the text and category, then setData to copy the description
 * and ask type into the model, then getModel to send it.
 */
package com.lorvalix.app.valuation.ui.model;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvadex.netlib.model.ConsultContentModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.ralvadex.commonlib.util.Util;

public class ConsultContentOtherUiModel {

    private BaseActivity mActivity;

    private Context mContext;

    private View mContentOtherView;

    private int mCertifieduserid;

    private EditText mOtherDesEditText;

    private TextView mOtherCountTextView;

    private Button mBuyButton;// 买车

    private Button mSellButton;// 卖车

    private Button mUseButton;// 用车

    private Button mOtherButton;// 其他

    /**
     * Created once and mutated in place by category taps and setData, so a later submission reuses
     * the same instance.
     */
    private ConsultContentModel contentModel;

    public ConsultContentOtherUiModel(Context context,
            BaseActivity activity, int certifieduserid) {
        this.mContext = context;
        this.mActivity = activity;
        this.mCertifieduserid = certifieduserid;
        mContentOtherView = LayoutInflater.from(context).inflate(R.layout.consult_content_other, null);
        initUi();
        initData();
        setListener();
    }

    private void initData() {
        contentModel = new ConsultContentModel();
        contentModel.setCertifieduserId(mCertifieduserid);
    }

    private void setListener() {
        mOtherDesEditText.addTextChangedListener(new TextWatcher() {
            private int editStart;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rewritten on every edit with the field's current length, formatted through the
                // car_consult_size string.
                mOtherCountTextView.setText(String.format(mContext.getResources().getString(R.string.car_consult_size),
                        mOtherDesEditText.getText().length()));

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restores the cursor to its current position with the watcher detached, so this
                // call does not reach the watcher itself.
                editStart = mOtherDesEditText.getSelectionStart();
                mOtherDesEditText.removeTextChangedListener(this);
                mOtherDesEditText.setSelection(editStart);
                mOtherDesEditText.addTextChangedListener(this);
            }
        });

        mBuyButton.setOnClickListener(buttonListener);
        mSellButton.setOnClickListener(buttonListener);
        mUseButton.setOnClickListener(buttonListener);
        mOtherButton.setOnClickListener(buttonListener);
    }

    View.OnClickListener buttonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tapped button is always passed first; the remaining three are only cleared.
            switch (v.getId()) {
                case R.id.other_buy: {
                    initButtonState(mBuyButton, mSellButton, mUseButton, mOtherButton);
                    break;
                }
                case R.id.other_sell: {
                    initButtonState(mSellButton, mBuyButton, mUseButton, mOtherButton);
                    break;
                }
                case R.id.other_use: {
                    initButtonState(mUseButton, mBuyButton, mSellButton, mOtherButton);
                    break;
                }
                case R.id.other_other: {
                    initButtonState(mOtherButton, mBuyButton, mUseButton, mSellButton);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The tapped button is btn1, and the selection state is compared by text against the model's
     * catename.
     */
    private void initButtonState(Button btn1, Button btn2, Button btn3, Button btn4) {
        // Tapping the already selected category clears it: the name becomes empty and the id
        // becomes 0, which isPass then rejects.
        if (btn1.getText().toString().equals(contentModel.getCatename())) {
            btn1.setSelected(false);
            contentModel.setCatename("");
            contentModel.setCateid(0);
        } else {
            btn1.setSelected(true);
            contentModel.setCatename(btn1.getText().toString());
            // Category ids come from the button id: buy 1, sell 2, use 6, other 5; for example,
            // tapping sell while buy is selected sets catename to sell's text and cateid to 2, and
            // buy is deselected below.
            switch (btn1.getId()) {
                case R.id.other_buy: {
                    contentModel.setCateid(1);
                    break;
                }
                case R.id.other_sell: {
                    contentModel.setCateid(2);
                    break;
                }
                case R.id.other_use: {
                    contentModel.setCateid(6);
                    break;
                }
                case R.id.other_other: {
                    contentModel.setCateid(5);
                    break;
                }
                default:
                    break;
            }
        }
        btn2.setSelected(false);
        btn3.setSelected(false);
        btn4.setSelected(false);
    }

    // 校验咨询内容长度及是否选择了分类，不通过时提示
    public boolean isPass() {
        // Length is counted in Java chars, so 6 to 140 characters pass: 5 is rejected as too short
        // and 141 as too long.
        String otherdes = mOtherDesEditText.getText().toString();
        if (TextUtils.isEmpty(otherdes)) {
            mActivity.showMsgToast(mActivity.getString(R.string.consult_content_other_intro_no_null));
            return false;
        } else if (otherdes.length() < 6) {
            mActivity.showMsgToast(mActivity.getResources().getString(R.string.consult_content_other_intro_min));
            return false;
        } else if (otherdes.length() > 140) {
            mActivity.showMsgToast(mActivity.getResources().getString(R.string.consult_content_other_intro_max));
            return false;
        } else if (Util.isNull(contentModel.getCatename())) {
            mActivity.showMsgToast(mActivity.getResources().getString(R.string.consult_content_other_intro_categroy));
            return false;
        }
        return true;
    }

    private void initUi() {
        mOtherDesEditText = (EditText) mContentOtherView.findViewById(R.id.consult_content_other_des);
        mOtherCountTextView = (TextView) mContentOtherView.findViewById(R.id.consult_content_other_des_count);
        mBuyButton = (Button) mContentOtherView.findViewById(R.id.other_buy);
        mSellButton = (Button) mContentOtherView.findViewById(R.id.other_sell);
        mUseButton = (Button) mContentOtherView.findViewById(R.id.other_use);
        mOtherButton = (Button) mContentOtherView.findViewById(R.id.other_other);
    }

    public View getView() {
        return mContentOtherView;
    }

    public void setData() {
        // Must follow a passing isPass, since it copies the description unchecked; the category
        // fields were already set by the button taps.
        contentModel.setAsktype("2");// 咨询类型 2为其他
        contentModel.setTitle(mOtherDesEditText.getText().toString());
    }

    public ConsultContentModel getModel() {
        return contentModel;
    }

}
