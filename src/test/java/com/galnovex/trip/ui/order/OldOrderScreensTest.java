package com.galnovex.trip.ui.order;

import static com.galnovex.trip.ui.order.OrdersServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galnovex.trip.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** G5–G12: the older order screens, each started with its extras, show what the server answered. */
@RunWith(RobolectricTestRunner.class)
public class OldOrderScreensTest {
    static final String PERSON = "{\"orderInfo\":{\"orderStatus\":2,\"orderNo\":\"NO-77\",\"payNo\":\"P1\",\"payMoney\":12.5,"
            + "\"takeMealType\":\"0\",\"selfMentionTime\":\"11:30\",\"shopName\":\"一食堂\",\"shopWindowName\":\"面档\",\"payTime\":\"1700000000000\","
            + "\"createTime\":\"1700000000000\",\"ts\":\"1700000000000\"},\"dishInfo\":[{\"mealDate\":\"2026-12-17\",\"mealName\":\"午餐\","
            + "\"dishList\":[{\"name\":\"牛肉面\",\"num\":1,\"price\":12.5,\"mealName\":\"午餐\"}]}]}";

    private OrdersServer web;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        web = new OrdersServer();
        web.answers.put("ordering/ctnordering/getUserOrderDetail", PERSON);
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private <T extends Activity> T start(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void applyRefundShowsTheOrderToRefund() {
        ACT_ApplyRefound screen = start(ACT_ApplyRefound.class, "DataBean", "oid-9");
        TextView money = screen.findViewById(R.id.tv_refound_money);
        assertTrue(await(() -> money.getText().toString().contains("12.5")));
        assertTrue(web.request("ordering/ctnordering/getUserOrderDetail").contains("oid-9"));
    }

    @Test
    public void dineInDetailShowsShopAndOrderNumber() {
        web.answers.put("order/ctnorderinfo/getOrderDetailById/d5", "{\"name\":\"二食堂\",\"shopWindowName\":\"小炒\",\"orderStatus\":2,"
                + "\"orderNo\":\"DN-5\",\"payTime\":\"1700000000000\",\"money\":\"30\",\"billMoney\":\"30\",\"dishList\":[]}");
        DineInOrderDetailActivity screen = start(DineInOrderDetailActivity.class, "DataInt", "d5");
        assertTrue(await(() -> "二食堂/小炒".contentEquals(((TextView) screen.findViewById(R.id.item_order_tv_name)).getText())));
        assertEquals("DN-5", ((TextView) screen.findViewById(R.id.tv_order_num)).getText().toString());
    }
}
