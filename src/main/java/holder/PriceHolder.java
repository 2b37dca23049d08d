/*
 * Shows up to three price rows for an EvaluationResult. initView() puts a new adapter on the
 * price_recycler list. bindData() builds one label item per non-empty price, labelled with the A,
 * B or C string, and hands them to that adapter. initView() must run before bindData(), which uses
 * mAdapter.
 */
package holder;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.R;
import com.lorvalix.app.bean.EvaluationResult;
import com.lorvalix.app.ui.valuate.result.adapter.ValuatePriceAdapter;
import com.ralvadex.netlib.netModel.GetOrderListModel;

import java.util.ArrayList;
import java.util.List;

import app.view.base.BaseItemView;

/**
 * Valuation result header: the prices the server gave for the car (A, B, C), one row each.
 */
public class PriceHolder extends BaseItemView<EvaluationResult> {

    private ValuatePriceAdapter mAdapter;

    public PriceHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.valuate_result_price_layout;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.price_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ValuatePriceAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // With no result the rows from the previous bind stay on screen.
        if (data == null) {
            return;
        }
        List<GetOrderListModel.LabelItem> items = new ArrayList<>();
        addPrice(items, context.getString(R.string.valuate_price_a), data.priceForA);
        addPrice(items, context.getString(R.string.valuate_price_b), data.priceForB);
        addPrice(items, context.getString(R.string.valuate_price_c), data.priceForC);
        // The rows come in A, B, C order, skipping empty prices. For example, only priceForB set
        // gives one row, and all three empty gives an empty list.
        mAdapter.setList(items);
    }

    private static void addPrice(List<GetOrderListModel.LabelItem> items, String type, String price) {
        if (TextUtils.isEmpty(price)) {
            return;
        }
        GetOrderListModel.LabelItem item = new GetOrderListModel.LabelItem();
        item.setLabelType(type);
        item.setLabelText(price);
        items.add(item);
    }
}
