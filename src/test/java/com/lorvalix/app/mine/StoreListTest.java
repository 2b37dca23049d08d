package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.databinding.FragmentStoreListBinding;
import com.lorvalix.app.bean.StoreEntity;
import com.lorvalix.app.ui.store.StoreHomeFragment;
import com.lorvalix.app.ui.store.list.StoreListFragment;
import com.lorvalix.app.ui.store.map.StoreMapFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Job 24: the store finder lists the picked city's stores first, then the other cities' stores as
 *  nearby ones, from the server's stores; map mode shows the city's stores as pages under the map. */
public class StoreListTest extends HostTest {
    @Test
    public void pickedCityListsItsStoresThenTheNearbyCitiesStores() throws Exception {
        // the buy list's "change store" opens the store finder this way
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", StoreHomeFragment.class.getName()));
        FragmentStoreListBinding view = MineScreens.fragment(page, StoreListFragment.class).binding;
        tap(view.tvStoreListCity);
        ShadowActivity shadow = Shadows.shadowOf(page);
        ShadowActivity.IntentForResult city = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(city.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_city_id", "201").putExtra("key_city_name", "北京"));

        RecyclerView list = view.rvStoreListContent;
        MineScreens.waitFor(() -> withText(list, "北京附近城市门店") != null);
        List<String> names = names(list);
        assertEquals("北京朝阳店", names.get(0));
        assertEquals(4, names.size());
        assertNotNull(withText(list, "北京附近城市门店"));

        // the list's map-mode button swaps in the map, which pages through the city's stores
        tap(view.tvStoreListMapMode);
        idle();
        View pages = MineScreens.fragment(page, StoreMapFragment.class).binding.storeListBottomBanner;
        MineScreens.waitFor(() -> withText(pages, "北京朝阳店") != null);
        assertNotNull(withText(pages, "北京朝阳店"));
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                out.add(((StoreEntity) o).getStoreName());
            }
        }
        return out;
    }
}
