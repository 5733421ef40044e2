package com.galnovex.trip.ui.shops;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.CanteenFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.util.Constants;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Restaurant detail (windows, weekly show-menu); the older shop detail. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantDetailActivityTest {

    static final String WINDOWS = "{\"records\":[{\"windowName\":\"一号窗口\",\"sysDeptId\":\"W1\",\"id\":\"SW1\","
            + "\"shopWindowType\":1,\"shopName\":\"一食堂\",\"isCanOnlineOrder\":\"Y\",\"windowBrief\":\"盖饭\"},"
            + "{\"windowName\":\"二号窗口\",\"sysDeptId\":\"W2\",\"id\":\"SW2\",\"shopWindowType\":1,\"shopName\":\"一食堂\"}]}";
    private CanteenFixture web;

    @Before
    public void setUp() throws Exception {
        web = new CanteenFixture();
        web.ok("ordering/ctnordering/getShopWindowList", WINDOWS);
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private static Intent extras(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(Constants.SHOP_ID, "S1").putExtra(Constants.SHOP_NAME, "一食堂").putExtra("windowNum", 1)
                .putExtra("introduction", "简介").putExtra("shopLabels", "快餐").putExtra("takeMealType", "").putExtra("takeMealTime", "");
    }

    private static View firstRow(RecyclerView list) {
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(0) != null));
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void windowsListedAndOrderOpensTheMenu() {
        RestaurantDetailActivity act = Robolectric.buildActivity(RestaurantDetailActivity.class, extras(RestaurantDetailActivity.class)).setup().get();
        View row = firstRow(act.findViewById(R.id.rv_windows_list));
        assertEquals(act.getString(R.string.order_online), ((TextView) row.findViewById(R.id.tv_order_food)).getText().toString());
        assertNotNull(web.request("getShopWindowList", "S1"));
        assertEquals(View.GONE, act.findViewById(R.id.viewpager).getVisibility()); // the list has the screen until the menu toggle

        row.findViewById(R.id.tv_order_food).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(MenuDishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W1", new AppSharedPreferences(act).getString("windowId"));
        assertEquals("S1", new AppSharedPreferences(act).getString(Constants.SHOP_ID));
    }

    @Test
    public void menuToggleLoadsTheWeeklyShowMenu() {
        web.ok("ordering/ctnordering/queryShowMenuList", "[{\"windowName\":\"一号窗口\",\"menuList\":[]},{\"windowName\":\"二号窗口\",\"menuList\":[]}]");
        RestaurantDetailActivity act = Robolectric.buildActivity(RestaurantDetailActivity.class, extras(RestaurantDetailActivity.class)).setup().get();
        act.findViewById(R.id.tv_right).performClick();
        assertTrue(await(() -> web.asked("queryShowMenuList")));
        assertEquals(View.VISIBLE, act.findViewById(R.id.viewpager).getVisibility());
        assertEquals("档口", ((TextView) act.findViewById(R.id.tv_right)).getText().toString());
        assertTrue(await(() -> findText(act.findViewById(R.id.tabs), "一号窗口") != null));

        // the window swiped to is marked, the one left is not
        ((androidx.viewpager.widget.ViewPager) act.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals(0xFF666666, ((TextView) findText(act.findViewById(R.id.tabs), "一号窗口")).getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) findText(act.findViewById(R.id.tabs), "二号窗口")).getCurrentTextColor());
    }

    // a shop whose weekly menu holds no windows opens the menu view without tabs
    @Test
    public void emptyShowMenuOpensWithoutTabs() {
        web.ok("ordering/ctnordering/queryShowMenuList", "[]");
        RestaurantDetailActivity act = Robolectric.buildActivity(RestaurantDetailActivity.class, extras(RestaurantDetailActivity.class)).setup().get();
        act.findViewById(R.id.tv_right).performClick();
        assertTrue(await(() -> ((androidx.viewpager.widget.ViewPager) act.findViewById(R.id.viewpager)).getAdapter() != null));
        assertEquals(View.VISIBLE, act.findViewById(R.id.viewpager).getVisibility());
    }

    // with a single window the list opens that window's menu at once and closes itself
    @Test
    public void singleWindowGoesStraightToTheMenu() {
        web.ok("ordering/ctnordering/getShopWindowList", "{\"records\":[{\"windowName\":\"一号窗口\",\"sysDeptId\":\"W1\",\"id\":\"SW1\",\"shopWindowType\":1}]}");
        RestaurantDetailActivity act = Robolectric.buildActivity(RestaurantDetailActivity.class, extras(RestaurantDetailActivity.class)).setup().get();
        assertTrue(await(act::isFinishing));
        assertEquals(MenuDishActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void olderShopDetailListsWindows() {
        ACT_ShopsDetail act = Robolectric.buildActivity(ACT_ShopsDetail.class, extras(ACT_ShopsDetail.class)).setup().get();
        View row = firstRow(act.findViewById(R.id.rv_windows_list));
        assertNotNull(row);
        assertEquals("一食堂", ((TextView) act.findViewById(R.id.tv_shop_name)).getText().toString());
    }
}
