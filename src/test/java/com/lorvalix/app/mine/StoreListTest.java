package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppConfigHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.FragmentStoreListBinding;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.bean.StoreEntity;
import com.lorvalix.app.ui.store.StoreHomeFragment;
import com.lorvalix.app.ui.store.list.StoreListFragment;
import com.lorvalix.app.ui.store.map.StoreMapFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** The store finder lists the picked city's stores first, then the other cities' stores as
 *  nearby ones, from the server's stores, each open or closed by its hours and the clock (an open one is picked);
 *  map mode shows the city's stores as pages under the map. */
public class StoreListTest extends HostTest {
    @Test
    public void pickedCityListsItsStoresThenTheNearbyCitiesStores() throws Exception {
        logIn("13900000024");
        AppointForm visit = new AppointForm();   // a visit to come at 上海浦东店 (car 1001's store)
        visit.setUcarId("1001");
        visit.setArriveStoreDate("2026-12-24");
        visit.setArriveStoreTime("10:00");
        network.ApiClient.create(com.lorvalix.app.net.service.TaoService.class).commitAppointInfo(visit).blockingFirst();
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
        // that title heads the nearby cities' part: drawn above the first nearby city's name, not between it and its store
        View near = withText(list, "北京附近城市门店"), nearCity = list.findContainingItemView(near).findViewById(R.id.tv_location_city);
        assertTrue(nearCity.isShown() && box(near).bottom <= box(nearCity).top);
        // its words start where the city's do, 12dp in from the edge
        assertEquals(box(nearCity).left + nearCity.getPaddingLeft(), box(near).left + near.getPaddingLeft());
        // 北京朝阳店 (09:00-18:00) is open or closed by the clock in China; 上海浦东店 (00:00-24:00) is always open
        LocalTime now = LocalTime.now(ZoneId.of("Asia/Shanghai"));
        boolean open = !now.isBefore(LocalTime.of(9, 0)) && now.isBefore(LocalTime.of(18, 0));
        View beijing = list.findContainingItemView(withText(list, "北京朝阳店"));
        assertEquals(open ? "营业时间：09:00-18:00" : "营业时间：待营业", text(beijing, R.id.store_map_item_time));
        assertEquals(!open, withText(beijing, "已打烊") != null);   // the closed store's status tag
        // its name starts the row, the status tag (shown on a closed store) right after it
        View item = beijing.findViewById(R.id.sub_item), name = item.findViewById(R.id.store_map_item_name);
        assertEquals(item.getPaddingStart(), name.getLeft());
        assertTrue(open || item.findViewById(R.id.store_open_status).getLeft() - name.getRight() < 12 * page.getResources().getDisplayMetrics().density);
        View shanghai = list.findContainingItemView(withText(list, "上海浦东店"));
        assertEquals("营业时间：00:00-24:00", text(shanghai, R.id.store_map_item_time));
        TextView serving = shanghai.findViewById(R.id.tv_store_current);   // the store of the user's visit serves them
        assertTrue(serving.isShown() && "服务门店".contentEquals(serving.getText()));
        // an open store's row is picked: the page asks to switch to it
        list.scrollBy(0, shanghai.getTop());   // scrolled up into view
        touch(shanghai.findViewById(R.id.sub_item));
        MineScreens.waitFor(() -> texts(topWindow()).contains("切换后将由 上海浦东店 优先为您提供看车服务"));   // the popup's own window
        assertTrue(texts(topWindow()).contains("切换后将由 上海浦东店 优先为您提供看车服务"));

        // the list's map-mode button swaps in the map, which pages through the city's stores
        tap(view.tvStoreListMapMode);
        idle();
        View pages = MineScreens.fragment(page, StoreMapFragment.class).binding.storeListBottomBanner;
        MineScreens.waitFor(() -> withText(pages, "北京朝阳店") != null);
        assertNotNull(withText(pages, "北京朝阳店"));
        assertNotNull(withText(pages, open ? "营业时间：09:00-18:00" : "营业时间：待营业"));
    }

    /** Map mode: a store page's 导航, with the map app picked, routes the user to that store, not to its city. */
    @Test
    public void mapPageNavigatesToItsStore() throws Exception {
        AppConfigHolder place = AppConfigHolder.INSTANCE;
        String lat = place.getLatitude(), lng = place.getLongitude();
        place.setLatitude("39.90");   // the user's place
        place.setLongitude("116.40");
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Route");   // a map app on the phone
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        Shadows.shadowOf(app().getPackageManager()).addActivityIfNotPresent(maps);
        Shadows.shadowOf(app().getPackageManager()).addIntentFilterForActivity(maps, geo);
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", StoreHomeFragment.class.getName()));
        FragmentStoreListBinding view = MineScreens.fragment(page, StoreListFragment.class).binding;
        tap(view.tvStoreListCity);
        ShadowActivity shadow = Shadows.shadowOf(page);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("key_city_id", "201").putExtra("key_city_name", "北京"));
        tap(view.tvStoreListMapMode);
        idle();
        View pages = MineScreens.fragment(page, StoreMapFragment.class).binding.storeListBottomBanner;
        MineScreens.waitFor(() -> withText(pages, "北京朝阳店") != null);
        View store = withText(pages, "北京朝阳店");
        while (store.findViewById(R.id.storenav) == null) {
            store = (View) store.getParent();
        }
        tap(store.findViewById(R.id.storenav));
        await(() -> topWindow().findViewById(R.id.bottom_map_dialog_id_03ca) != null);
        Intent route = opens(topWindow().findViewById(R.id.bottom_map_dialog_id_03ca));   // 百度地图
        place.setLatitude(lat);
        place.setLongitude(lng);
        assertNotNull(route);
        assertEquals("geo:39.92,116.45", route.getDataString());   // 北京朝阳店's place
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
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
