/*
 * Drives the dish review screen and the window review screen through Robolectric against a
 * CanteenFixture stub server. Each test first registers canned JSON answers for the endpoints the
 * screen calls, then starts the activity and polls with await until the answer is bound into the
 * views. The fixture is created before each test and shut down after it, so canned answers and
 * recorded requests do not carry over from one test to the next. Checks also read the fixture's
 * request log to confirm that the request body carried the id the screen was given.
 */
package com.galnovex.trip.ui.evaluate;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galnovex.trip.CanteenFixture;
import com.galnovex.trip.R;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** All reviews of a dish (from the dish panel of the menu); a window's ratings and dish ratings. */
@RunWith(RobolectricTestRunner.class)
public class DishAndWindowEvaluateTest {

    private CanteenFixture web;

    @Before
    public void setUp() throws Exception {
        web = new CanteenFixture();
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    @Test
    public void allReviewsOfADishArePagedFromTheServer() {
        // A single review record: the list is paged from this answer, not passed in through the
        // intent.
        web.ok("order/ctnmenuevaluate/getDishEvaluatePage", "{\"records\":[{\"userName\":\"小王\",\"createTime\":\"1700000000000\",\"remark\":\"很好吃\",\"score\":\"5\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ACT_MyFoodEvaluate.class)
                .putExtra("shopWindowId", "SW1").putExtra("menuId", "MN1").putExtra("dishId", "D1")
                .putExtra("count", 1).putExtra("praiseCount", 1).putExtra("stepCount", 0);
        ACT_MyFoodEvaluate act = Robolectric.buildActivity(ACT_MyFoodEvaluate.class, intent).setup().get();

        // Asserted right after setup with no await, so the heading must already be filled from the
        // intent extras before any server answer is bound.
        assertEquals("全部 （1)", ((TextView) act.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(await(() -> findText(act.findViewById(R.id.order_list_view), "很好吃") != null));
        // The request log is matched on method, path and a fragment of the JSON body, which shows
        // the "dishId" extra was forwarded as "D1".
        assertNotNull(web.request("POST order/ctnmenuevaluate/getDishEvaluatePage", "\"dishId\":\"D1\""));
    }

    @Test
    public void windowRatingsAndDishRatingsOfTheStoredWindow() {
        // The window screen takes no extras; it reads the window id stored under "windowId", and
        // the request below must carry it as "shopWindowId".
        new AppSharedPreferences(RuntimeEnvironment.getApplication()).putString("windowId", "W1");
        web.ok("order/ctnevaluate/getShowWindowEvaluate", "{\"shopWindowName\":\"一号窗口\",\"score\":4.5,\"praise\":3,\"step\":1}")
                .ok("order/ctnevaluate/getShowWindowDishEvaluate", "{\"records\":[{\"userName\":\"小李\",\"content\":\"分量足\",\"score\":\"4\"}]}");
        ACT_WindowEvaluate act = Robolectric.buildActivity(ACT_WindowEvaluate.class).setup().get();

        assertTrue(await(() -> "一号窗口".contentEquals(((TextView) act.findViewById(R.id.tv_window)).getText())));
        assertNotNull(web.request("POST order/ctnevaluate/getShowWindowEvaluate", "\"shopWindowId\":\"W1\""));
        // Dish ratings are bound inside the view pager's page, so the search starts at the pager
        // rather than at the activity root.
        assertTrue(await(() -> findText(act.findViewById(R.id.vp_my_order), "分量足") != null));
        assertEquals("窗口评价", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        act.findViewById(R.id.iv_arrow_left).performClick();
        assertTrue(act.isFinishing());
    }

    // a review whose liked dishes start with an empty entry still lists the real dish.
    @Test
    public void aWindowReviewWithAnEmptyLikedEntryListsItsDish() {
        new AppSharedPreferences(RuntimeEnvironment.getApplication()).putString("windowId", "W1");
        web.ok("order/ctnevaluate/getShowWindowEvaluate", "{\"shopWindowName\":\"一号窗口\",\"score\":4.5,\"praise\":3,\"step\":1}")
                .ok("order/ctnevaluate/getShowWindowDishEvaluate", "{\"records\":[{\"userName\":\"小李\",\"content\":\"分量足\",\"score\":\"4\","
                        + "\"praiseList\":[null,{\"dishName\":\"红烧肉\"}]}]}");
        ACT_WindowEvaluate act = Robolectric.buildActivity(ACT_WindowEvaluate.class).setup().get();

        // await only turns true once the row has bound past the null first entry of "praiseList"
        // and shows the second entry's dish name.
        assertTrue(await(() -> findText(act.findViewById(R.id.vp_my_order), "红烧肉") != null));
    }
}
