package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.salesman.SalesmanListFragment;

import org.junit.Test;

/** Job 12: the store's salespeople page (opened as the detail's salesman card and the H5 navigator do)
 *  lists the salespeople the server holds for that store, with their names and levels. */
public class SalesmanListTest extends DetailHost {

    @Test
    public void listsTheStoresSalespeople() throws Exception {
        android.app.Activity from = host();
        SalesmanListFragment.Companion.startFragment(from, "11");
        ContainerActivity page = startNext(from);
        RecyclerView list = page.findViewById(R.id.rv_salesman_list_content);
        // a 20dp header view, then one row per salesperson of store 11
        await(() -> list.getChildCount() == 3);

        assertEquals("王顾问", text(list.getChildAt(1), R.id.tv_salesman_name));
        assertEquals("4.9", text(list.getChildAt(1), R.id.tv_salesman_position));
        assertEquals("李顾问", text(list.getChildAt(2), R.id.tv_salesman_name));
    }
}
