/*
 * Shows the outcome of a lower-price request. It reads the phone number and a list of recommended
 * cars from the intent that AskLowestPriceActivity builds, and binds both to an
 * AskPriceSuccessAdapter on an expandable-height list. When no cars came back, the
 * extra-recommendation tip is hidden and the adapter gets an empty list. The back button just
 * finishes.
 */
package com.lorvalix.app.activity.cardetails;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvadex.netlib.model.LowerPriceModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.adpter.cardetails.AskPriceSuccessAdapter;
import com.lorvalix.app.view.ExpandableHeightListView;

import java.util.ArrayList;
import java.util.List;

public class AskPriceSuccessActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Extra keys filled by AskLowestPriceActivity on a successful response.
     */
    public static final String ASK_PRICE_PHONE_NUM = "ask_price_phone_num";
    public static final String ASK_PRICE_RECOM_CAR = "ask_price_recom_car";
    private Button btnAskPriceBack;
    private ExpandableHeightListView lsvAskPrice;
    private TextView tvAskMoreTip;

    private AskPriceSuccessAdapter askPriceSuccessAdapter;
    private String askPricePhoneNum = "";
    /**
     * Starts empty so the adapter always receives a non-null list, even when the extra is missing.
     */
    private List<LowerPriceModel> lowerPriceModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.ask_price_success);
        initUi();
        initData();
        setListener();
    }

    private void initUi() {
        btnAskPriceBack = (Button) findViewById(R.id.btn_ask_price_back);
        lsvAskPrice = (ExpandableHeightListView) findViewById(R.id.lsv_ask_price);
        tvAskMoreTip = (TextView) findViewById(R.id.tv_ask_more_tip);
    }

    private void initData() {
        addCenter(1031, "询底价");
        askPricePhoneNum = getIntent().getExtras().getString(ASK_PRICE_PHONE_NUM);
        // Unchecked cast of the serialized list put in by AskLowestPriceActivity.
        List<LowerPriceModel> list = (List<LowerPriceModel>) getIntent().getSerializableExtra(ASK_PRICE_RECOM_CAR);

        if (list != null && list.size() > 0) {
            lowerPriceModelList = list;
        } else {
            // The tip is hidden for a missing or empty list, while the list view still gets its
            // adapter.
            tvAskMoreTip.setVisibility(View.GONE);
        }

        // The adapter also receives the phone number used for the request.
        askPriceSuccessAdapter = new AskPriceSuccessAdapter(AskPriceSuccessActivity.this, lowerPriceModelList, askPricePhoneNum);
        lsvAskPrice.setAdapter(askPriceSuccessAdapter);
    }

    private void setListener() {
        // The activity itself is the click listener; see onClick below.
        btnAskPriceBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_ask_price_back:
                finish();
                break;
        }
    }
}
