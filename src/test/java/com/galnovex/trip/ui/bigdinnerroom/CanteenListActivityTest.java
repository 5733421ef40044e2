/*
 * Checks the canteen list against the local backend. Before each test CanteenFixture starts the
 * backend with a stored login, and after each test it is shut down. Each test queues JSON answers
 * by path, starts CanteenListActivity with canteen extras, and polls with await until a request is
 * recorded or a row is bound. It then taps and checks the recorded request bodies, the started
 * intents or the toast.
 */
package com.galnovex.trip.ui.bigdinnerroom;

import static com.galnovex.trip.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.CanteenFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.ui.shops.RestaurantDetailActivity;
import com.galnovex.trip.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The canteen list reached from the home icon "canteen". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CanteenListActivityTest {

    /**
     * The single shop's sysDeptId "S1" and name come back as the SHOP_ID and SHOP_NAME extras when
     * its row is tapped.
     */
    static final String SHOPS = "{\"records\":[{\"sysDeptId\":\"S1\",\"name\":\"一食堂\",\"stallNum\":\"3\",\"shopBrief\":\"简介\",\"shopLabel\":\"快餐\"}]}";
    private CanteenFixture web;

    @Before
    public void setUp() throws Exception {
        web = new CanteenFixture();
    }

    @After
    public void tearDown() throws Exception {
        // shutdown waits for calls still in flight and drains the main looper, so no answer from
        // this test reaches the next one.
        web.shutdown();
    }

    private CanteenListActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CanteenListActivity.class)
                .putExtra("isAwayWindow", false).putExtra("iconTypeCode", "canteen").putExtra("title", "大食堂");
        return Robolectric.buildActivity(CanteenListActivity.class, intent).setup().get();
    }

    @Test
    public void listsShopsAndTapOpensRestaurantWithItsWindows() {
        web.ok("basic/appbasic/getShopListBySearch", SHOPS)
                .ok("ordering/ctnordering/getShopWindowList", "{\"records\":[{\"windowName\":\"一号窗口\",\"sysDeptId\":\"W1\"}]}");
        CanteenListActivity act = start();
        RecyclerView list = act.findViewById(R.id.rv_shop_list);

        // await polls for up to 15 s and returns false on timeout, so each call is wrapped in
        // assertTrue.
        assertTrue(await(() -> web.asked("POST basic/appbasic/getShopListBySearch")));
        // Row 0 exists only after the answer has been run on the main looper and the list has
        // bound it.
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(0) != null));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("一食堂", ((TextView) row.findViewById(R.id.tv_shop_name)).getText().toString());
        assertNotNull(web.request("POST basic/appbasic/getShopListBySearch", "\"shopTypeCode\":\"canteen\""));

        row.performClick();
        // Peeking leaves the intent queued, so the following getNextStartedActivity still returns
        // it.
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(RestaurantDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S1", next.getStringExtra(Constants.SHOP_ID));
        assertEquals("一食堂", next.getStringExtra(Constants.SHOP_NAME));
    }

    // after a search that finds no shop, a search that finds one shows the list again
    @Test
    public void listShowsAgainAfterASearchThatFoundNothing() {
        web.ok("basic/appbasic/getShopListBySearch", "{\"records\":[]}");
        CanteenListActivity act = start();
        RecyclerView list = act.findViewById(R.id.rv_shop_list);
        // An empty records list hides the list as INVISIBLE, not GONE.
        assertTrue(await(() -> list.getVisibility() == View.INVISIBLE));

        // The reply for the same path is replaced, so the search tap's new request gets one shop.
        web.ok("basic/appbasic/getShopListBySearch", SHOPS);
        act.findViewById(R.id.tv_search).performClick();
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(0) != null));
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    // the shop picker lists the canteens; a pick searches that shop
    @Test
    public void shopPickerSearchesThePickedShop() {
        web.ok("order/orderForAppQuery/V1/getShopListApp/", "[{\"shopName\":\"二食堂\",\"shopId\":\"12\"}]");
        CanteenListActivity act = start();
        // answered also needs RequestManager to have no call in flight, meaning the shop-list
        // answer is posted but not yet run; the idle on the next line runs it before the picker is
        // opened.
        assertTrue(await(() -> web.answered("GET order/orderForAppQuery/V1/getShopListApp/")));
        shadowOf(Looper.getMainLooper()).idle();
        act.findViewById(R.id.bt_shops).performClick();
        // The picker opens in a popup window, which is reached through the application shadow's
        // latest popup.
        RecyclerView shops = shadowOf(act.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_shop_list);
        assertTrue(await(() -> shops.findViewHolderForAdapterPosition(1) != null)); // after "全部"
        shops.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(await(() -> web.asked("POST basic/appbasic/getShopListBySearch", "\"search\":\"二食堂\"")));
    }

    @Test
    public void shopPickerWithoutShopsSaysTheListIsEmpty() {
        // With no reply for the shop-list path the backend answers 404, so the picker has no shops
        // and the toast follows the tap at once.
        CanteenListActivity act = start();
        act.findViewById(R.id.bt_shops).performClick();
        assertEquals("筛选列表为空！", ShadowToast.getTextOfLatestToast());
    }
}
