/*
 * Drives the ordering flow under Robolectric: the confirm screen built from the cart's extras, the
 * cashier desk, the pay success page and the pay failure page. Each test either registers answers
 * on a fresh OrdersServer or points RequestManager at BackendStandIn. It then starts a screen with
 * the extras its real caller passes and waits for asynchronous answers before checking views,
 * toasts, started intents and recorded request bodies. confirmScreen and cashier wait until their
 * first answer has landed, so later checks see a loaded screen. OrdersServer and BackendStandIn
 * are both shut down after every test.
 */
package com.galnovex.trip.ui.order;

import static com.galnovex.trip.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.galnovex.trip.MainFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.entity.OrderPaySuccessEntity;
import com.galnovex.trip.ui.home.HomeFragment;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.RequestManager;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** Confirm an order from the cart's extras, the cashier desk (unpaid), the success page, the failure page. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /** What the backend stand-in answers to every pay call. */
    static final String NOT_PAID = "{\"code\":1,\"msg\":\"未支付\",\"data\":null}";

    /** Unanswered paths get an empty success; mainScreen() turns that to 404 (the tab screen's handlers take no empty data). */
    private OrdersServer web;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps registered replies and recorded requests from leaking
        // between tests.
        web = new OrdersServer();
        web.unanswered = TestBackend.envelope("null");
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
        // Stopped even in tests that never started it, so one test's BackendStandIn does not keep
        // serving the next.
        BackendStandIn.stop();
    }

    private String requestTo(String path) {
        // Waits first because the screens' requests complete asynchronously and may still be in
        // flight when a click returns. It then hands back the recorded request text, which callers
        // search with contains.
        waitFor(() -> web.asked(path));
        return web.request(path);
    }

    private static Intent nextStarted(Activity a) {
        // A one-slot array lets the lambda store what it found, since a lambda can only capture
        // effectively final locals. getNextStartedActivity removes the intent it returns, so the
        // first non-null one must be kept rather than asked for again.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The extras the menu's cart passes (BookingOrderDishesFragment.jumpToOrderConfirm). */
    private static Intent cartIntent() {
        // One dish at 12.5 ordered twice. The sumPrice 25.0 below is 12.5 × 2 and shopNum 2 is the
        // count.
        DishInfoBean dish = new DishInfoBean();
        // setId holds the menu-dish id md-1, distinct from the dish id d-1; the createOrder check
        // looks for md-1.
        dish.setId("md-1");
        dish.setDishId("d-1");
        dish.setMenuDishName("宫保鸡丁");
        dish.setPrice(12.5);
        dish.setNum(2);
        dish.setShopId("S1");
        dish.setShopName("一食堂");
        dish.setShopWindowId("W1");
        dish.setShopWindowName("川菜窗口");
        dish.setMenuId("m-1");
        dish.setMenuName("午餐菜单");
        dish.setMealId("meal-1");
        dish.setMealName("午餐");
        dish.setReverseTime("2026-12-18");
        dish.setTime("11:30:00-13:00:00");
        ArrayList<DishInfoBean> list = new ArrayList<>();
        list.add(dish);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class);
        // The dishes travel as a Serializable ArrayList under newMenuList.
        intent.putExtra("newMenuList", list);
        intent.putExtra("sumPrice", "25.0");
        intent.putExtra("shopNum", "2");
        return intent;
    }

    private OrderConfirmActivity confirmScreen() {
        // A coupon total of 2 makes the screen show 2张可用. Waiting for that text proves the coupon
        // answer was applied before any test clicks.
        web.ok("company/ctnusercoupon/getUserCouponList", "{\"records\":[],\"total\":2}");
        OrderConfirmActivity a = Robolectric.buildActivity(OrderConfirmActivity.class, cartIntent()).setup().get();
        waitFor(() -> "2张可用".equals(text(a, R.id.tv_ticket_amount)));
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent cashierIntent(String payMoney) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierDeskActivity.class);
        // Order O1, type 0 and shop S1 are the values submitOrderFromCartOpensCashier expects the
        // confirm screen to pass.
        intent.putExtra("orderId", "O1");
        intent.putExtra("type", "0");
        intent.putExtra("payMoney", payMoney);
        intent.putExtra(Constants.SHOP_ID, "S1");
        return intent;
    }

    private CashierDeskActivity cashier(String payMoney) {
        // Three pay types are answered: one with current_amount 100, one with no amount field and
        // one with meal_balance 50. The tests expect the list to keep two of them, with the first
        // driving the confirm button.
        web.ok("ordering/ctnordering/getPayTypeListV2/S1", "[{\"pay_type\":6,\"pay_name\":\"个人账户\",\"pay_type_id\":\"P6\",\"current_amount\":100,\"isPay\":1},"
                + "{\"pay_type\":3,\"pay_name\":\"微信\",\"pay_type_id\":\"P3\",\"isPay\":1},"
                + "{\"pay_type\":2,\"pay_name\":\"部门卡\",\"pay_type_id\":\"P2\",\"meal_balance\":50,\"dcu_num\":\"D1\",\"isPay\":1}]");
        CashierDeskActivity a = Robolectric.buildActivity(CashierDeskActivity.class, cashierIntent(payMoney)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_pay_type);
        // A non-null adapter is taken as the sign that the pay-type answer has been handled.
        waitFor(() -> rv.getAdapter() != null);
        return a;
    }

    /** Confirms the shown dialog that asks the question; an earlier test's late work may have shown another one. */
    private static void confirm(String question) {
        // Idling first runs any posted work that shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // Only dialogs still showing whose tv_content equals the question qualify. The error lists
        // every shown dialog to help diagnose a miss.
        Dialog d = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .filter(x -> x.findViewById(R.id.tv_content) != null && question.contentEquals(((TextView) x.findViewById(R.id.tv_content)).getText()))
                .findFirst().orElseThrow(() -> new AssertionError("no dialog asks: " + question + "; shown: " + ShadowDialog.getShownDialogs()));
        d.findViewById(R.id.tv_confirm).performClick();
        // Idling again lets the work posted by the confirm click run before the caller checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submitOrderFromCartOpensCashier() throws Exception {
        OrderConfirmActivity a = confirmScreen();
        assertEquals("一食堂/川菜窗口", text(a, R.id.tv_shop_name));
        // 25.00 is the cart's sumPrice 25.0 shown with two decimals.
        assertTrue(text(a, R.id.tv_pay).contains("25.00"));
        // With orderStatus 0 the test expects the cashier desk next, and orderId O1 and payMoney
        // 25.0 reappear in its extras.
        web.ok("payservice/apppay/pay/createOrder", "{\"orderStatus\":0,\"orderId\":\"O1\",\"payMoney\":25.0}");

        a.findViewById(R.id.ll_confirm).performClick();

        Intent next = nextStarted(a);
        assertEquals(CashierDeskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O1", next.getStringExtra("orderId"));
        assertEquals("0", next.getStringExtra("type"));
        assertEquals("25.0", next.getStringExtra("payMoney"));
        assertEquals("S1", next.getStringExtra(Constants.SHOP_ID));
        // Checked after the intent: the cashier was started from the createOrder answer, so the
        // request had been sent.
        String body = requestTo("payservice/apppay/pay/createOrder");
        // takeMealType 2 is sent without any pickup option having been touched. md-1 shows the
        // body uses the menu-dish id.
        assertTrue(body, body.contains("\"takeMealType\":\"2\"") && body.contains("md-1") && body.contains("13800000000"));
        assertTrue(a.isFinishing());
    }

    /** The order confirm screen on a 360x640 dp phone: the pickup choice and the dishes have room, the pay bar lies in the window, 批量预订 stays hidden. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void confirmScreenFitsAPhone() throws Exception {
        OrderConfirmActivity a = confirmScreen();
        // Idling lets the layout pass finish, so heights and window positions are real.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.findViewById(R.id.rg_distribution_type).getHeight() > 0);
        assertTrue(a.findViewById(R.id.rv_food_list).getHeight() > 0);
        View pay = a.findViewById(R.id.ll_confirm);
        int[] at = new int[2];
        pay.getLocationInWindow(at);
        // The bar's top in the window plus its height must not pass the decor view's bottom, so
        // the whole bar lies inside the 640 dp window.
        assertTrue(pay.getHeight() > 0 && at[1] + pay.getHeight() <= a.getWindow().getDecorView().getHeight());
        assertEquals(View.GONE, a.findViewById(R.id.tv_batch_book).getVisibility());
    }

    /** A dish's line shows its price times its count to the cent, 3 × ¥1.15 as ¥3.45. */
    @Test
    public void dishLineShowsPriceTimesCountToTheCent() throws Exception {
        Intent intent = cartIntent();
        // Unchecked cast; cartIntent put the extra in as an ArrayList of DishInfoBean.
        DishInfoBean dish = ((ArrayList<DishInfoBean>) intent.getSerializableExtra("newMenuList")).get(0);
        // In double arithmetic 1.15 × 3 is 3.4499999999999997. A display that truncated instead of
        // rounding would show ¥3.44, while the test expects ¥3.45.
        dish.setPrice(1.15);
        dish.setNum(3);
        // sumPrice and shopNum are kept in step with the changed dish.
        intent.putExtra("sumPrice", "3.45").putExtra("shopNum", "3");
        web.ok("company/ctnusercoupon/getUserCouponList", "{\"records\":[],\"total\":2}");
        OrderConfirmActivity a = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // Waits until some view inside the dish list shows ¥3.45.
        waitFor(() -> TestBackend.findText(a.findViewById(R.id.rv_food_list), "\u00A53.45") != null);
    }

    /** Confirm → cashier on the backend stand-in: the order it creates is unpaid, so the cashier opens, and paying there stays unpaid. */
    @Test
    public void standInCreatesAnUnpaidOrderForTheCashier() throws Exception {
        // The value BackendStandIn.start(0) returns is used as the port, so every request of this
        // test goes to BackendStandIn.
        RequestManager.getInstance().setBASE_URL("http://127.0.0.1:" + BackendStandIn.start(0));
        // Unlike confirmScreen, nothing is registered on OrdersServer here and no coupon answer is
        // awaited.
        OrderConfirmActivity a = Robolectric.buildActivity(OrderConfirmActivity.class, cartIntent()).setup().get();
        a.findViewById(R.id.ll_confirm).performClick();

        Intent next = nextStarted(a);
        assertEquals(CashierDeskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("25.0", next.getStringExtra("payMoney"));
        CashierDeskActivity c = Robolectric.buildActivity(CashierDeskActivity.class, next).setup().get();
        waitFor(() -> ((RecyclerView) c.findViewById(R.id.rv_pay_type)).getAdapter() != null);
        c.findViewById(R.id.tv_confirm).performClick();
        // The cashier asks for confirmation with confirm_order_hint before paying, and confirm()
        // clicks through it.
        confirm(c.getString(R.string.confirm_order_hint));
        // The toast carries the msg of the pay answer.
        waitFor(() -> ShadowToast.showedToast("未支付"));
        // An unpaid answer starts no activity at all, neither success nor failure page.
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    /** Confirming on the backend stand-in with an ¥8 coupon: the order it creates is to pay what the confirm bar says. */
    @Test
    public void standInOrderPaysTheAmountLessTheCoupon() throws Exception {
        RequestManager.getInstance().setBASE_URL("http://127.0.0.1:" + BackendStandIn.start(0));
        OrderConfirmActivity a = Robolectric.buildActivity(OrderConfirmActivity.class, cartIntent()).setup().get();
        // Opens the coupon picker. Its result is then handed back by hand, with coupon c1 worth 8.
        a.findViewById(R.id.ll_discount_coupon).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 10007, new Intent().putExtra("couponIds", "c1").putExtra("totalMoney", "8"));
        // 25.00 less the 8 coupon gives 17.00 on the pay bar.
        assertTrue(text(a, R.id.tv_pay), text(a, R.id.tv_pay).contains("17.00"));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife re-arms its clicks
        a.findViewById(R.id.ll_confirm).performClick();
        // The cashier is to collect 17.0, the discounted amount, not the cart's 25.0.
        assertEquals("17.0", nextStarted(a).getStringExtra("payMoney"));
    }

    @Test
    public void cashierPaysAndBackendAnswersNotPaid() throws Exception {
        CashierDeskActivity a = cashier("25.0");
        RecyclerView rv = a.findViewById(R.id.rv_pay_type);
        // Of the three answered pay types, the list is expected to keep two.
        assertEquals("WeChat (3) and Alipay (4) are not offered here", 2, rv.getAdapter().getItemCount());
        assertEquals("¥25.00", text(a, R.id.tv_accoumt));
        // The button names the first pay type and the amount, so that pay type is preselected.
        assertEquals("个人账户支付（¥25.00）", text(a, R.id.tv_confirm));
        // NOT_PAID is already a complete reply with code 1 and a msg, so it goes into replies as
        // is. It is registered only now because it answers the pay call made on confirm.
        web.replies.put("payservice/apppay/pay", NOT_PAID);

        a.findViewById(R.id.tv_confirm).performClick();
        confirm(a.getString(R.string.confirm_order_hint));

        waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The trailing space keeps this from matching .../pay/createOrder, where a slash follows
        // instead.
        String body = requestTo("apppay/pay ");
        // The pay body names the preselected pay type P6 and the order O1 from the intent.
        assertTrue(body, body.contains("\"payTypeId\":\"P6\"") && body.contains("\"orderId\":\"O1\""));
        assertNull(shadowOf(a).getNextStartedActivity());
        // The cashier stays open after the unpaid answer.
        assertFalse(a.isFinishing());
    }

    /** The tab screen the pay pages return to, started as the login screens start it (IntentUtil.intentToHome). */
    private MainActivity mainScreen() {
        web.unanswered = null;
        // Logs in and opens the tab screen, so it exists before the pay pages return to it.
        MainFixture.login("token-1", 7200);
        return MainFixture.openMain();
    }

    /** The extras CashierDeskActivity.requestOrderPaySuccess passes. */
    private static Intent paidIntent() {
        // Parsed with fastjson into the entity type the success page receives under DataBean.
        OrderPaySuccessEntity paid = JSON.parseObject("{\"payTime\":\"2026-12-17 12:00\",\"shopWindowName\":\"川菜窗口\",\"payType\":\"个人账户\","
                + "\"payMoney\":25.0,\"takeMealtype\":\"堂食\",\"orderId\":\"O1\"}", OrderPaySuccessEntity.class);
        // payMoney also travels as a double extra; the page shows 25.0 as ¥25.00.
        return new Intent(RuntimeEnvironment.getApplication(), OrderPaySuccessActivity.class)
                .putExtra("DataBean", paid).putExtra("payMoney", 25.0).putExtra(Constants.SHOP_ID, "S1");
    }

    /**
     * The path the success page asks for unclaimed coupons.
     */
    private static final String COUPONS = "marketing/v2/marketing/activity/getValidLittleMarketCouponByCurrentUser";

    @Test
    public void successPageClaimsTheUnclaimedCouponsThenOpensTheOrderTab() throws Exception {
        // One unclaimed coupon, c1 in activity A1; the receive path answers true.
        web.ok(COUPONS, "[{\"ctnCoupon\":{\"id\":\"c1\",\"couponType\":0,\"reduceMoney\":5},\"ctnMarketingEnterprise\":{\"activityId\":\"A1\"}}]");
        web.ok("marketing/v2/api/activity/coupon/receive", "true");
        // Opened first so the test can watch its fragment and order pager change when the success
        // page confirms.
        MainActivity main = mainScreen();
        OrderPaySuccessActivity s = Robolectric.buildActivity(OrderPaySuccessActivity.class, paidIntent()).setup().get();
        assertEquals("川菜窗口", text(s, R.id.tv_window_name));
        assertEquals("¥25.00", text(s, R.id.tv_accoumt));
        // The coupon panel turns visible once the coupon answer is handled.
        waitFor(() -> s.findViewById(R.id.cl_coupon_list).getVisibility() == View.VISIBLE);
        // activityLocation=2 travels in the query of the coupon request.
        assertTrue(requestTo(COUPONS).contains("activityLocation=2"));

        s.findViewById(R.id.cl_coupon_list).performClick();

        waitFor(() -> s.getString(R.string.claim_succeed).equals(ShadowToast.getTextOfLatestToast()));
        String body = requestTo("marketing/v2/api/activity/coupon/receive");
        // The claim names the activity and lists the coupon ids as a JSON array.
        assertTrue(body, body.contains("\"activityId\":\"A1\"") && body.contains("\"couponIdList\":[\"c1\"]"));

        s.findViewById(R.id.tv_confirm).performClick();
        // The fragment has switched by the time the click returns, so no wait precedes this check.
        assertTrue(main.currentFragment instanceof OrderContainerFragment);
        ViewPager2[] orders = new ViewPager2[1];
        // The order pager may not exist yet, so the wait both finds it and checks that it sits on
        // page 2.
        waitFor(() -> (orders[0] = main.findViewById(R.id.vp_order)) != null && orders[0].getCurrentItem() == 2);
        assertTrue(s.isFinishing());
    }

    @Test
    public void withoutUnclaimedCouponsThePanelStaysHidden() throws Exception {
        web.ok(COUPONS, "[]");
        OrderPaySuccessActivity s = Robolectric.buildActivity(OrderPaySuccessActivity.class, paidIntent()).setup().get();
        // Waits for the reply to the coupon request, so the hidden panel is checked after the
        // answer rather than before it.
        waitFor(() -> web.answered(COUPONS));
        shadowOf(Looper.getMainLooper()).idle(); // the answer runs
        assertEquals(View.GONE, s.findViewById(R.id.cl_coupon_list).getVisibility());
        assertNull(TestBackend.findText(s.getWindow().getDecorView(), s.getString(R.string.get_coupon))); // the panel holds its label
    }

    @Test
    public void failurePageLeadsToTheUnpaidOrdersOrHome() throws Exception {
        // Both failure pages return to this tab screen, whose current fragment the test watches.
        MainActivity main = mainScreen();
        ACT_OrderPayFailure toPay = Robolectric.buildActivity(ACT_OrderPayFailure.class).setup().get();
        assertNotNull(TestBackend.findText(toPay.getWindow().getDecorView(), toPay.getString(R.string.order_pay_fail)));
        // tv_pay leads to the order tab and starts MainActivity.
        toPay.findViewById(R.id.tv_pay).performClick();
        assertTrue(main.currentFragment instanceof OrderContainerFragment);
        assertEquals(MainActivity.class.getName(), shadowOf(toPay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(toPay.isFinishing());

        ACT_OrderPayFailure ok = Robolectric.buildActivity(ACT_OrderPayFailure.class).setup().get();
        // A second failure page is built because the first has finished. Its confirm goes to the
        // home fragment with the home tab selected.
        ok.findViewById(R.id.tv_confirm).performClick();
        assertTrue(main.currentFragment instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        assertEquals(MainActivity.class.getName(), shadowOf(ok).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ok.isFinishing());
    }

    // ---- rules and error paths

    @Test
    public void deliveryWithoutAddressIsRefused() throws Exception {
        OrderConfirmActivity a = confirmScreen();
        // Choosing delivery reveals the address row, which stays empty.
        a.findViewById(R.id.rb_distribution).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_delivery_address).getVisibility());
        // Cleared so only requests caused by the click below count.
        web.requests.clear();

        a.findViewById(R.id.ll_confirm).performClick();

        assertEquals("配送地址不能为空！", ShadowToast.getTextOfLatestToast());
        // A createOrder request would arrive asynchronously, so the test pauses 200 ms before
        // checking that none came.
        Thread.sleep(200);
        assertFalse(web.asked("createOrder"));
    }

    @Test
    public void chosenCouponLowersTheAmountButNeverBelowZero() throws Exception {
        OrderConfirmActivity a = confirmScreen();
        a.findViewById(R.id.ll_discount_coupon).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        // The picker is started with DataInt 1.
        assertEquals(1, picker.getIntExtra("DataInt", 0));
        // A coupon of 30 exceeds the 25.0 total: 25 − 30 = −5, and the bar must show 0.00 instead.
        shadowOf(a).receiveResult(picker, 10007, new Intent().putExtra("couponIds", "c1").putExtra("totalMoney", "30"));
        assertTrue(text(a, R.id.tv_pay), text(a, R.id.tv_pay).contains("0.00"));
        assertEquals("已选优惠券", text(a, R.id.tv_ticket_amount));
    }

    @Test
    public void cashierWithoutAmountFetchesItAndEmptyPayTypesAreReported() throws Exception {
        // The amount arrives as a JSON string, "18.5", and is shown as ¥18.50.
        web.ok("order/ctnorderinfo/getSumPayMoneyById", "\"18.5\"");
        web.ok("ordering/ctnordering/getPayTypeListV2/S1", "[]");
        // A null payMoney extra makes the cashier fetch the amount from getSumPayMoneyById.
        CashierDeskActivity a = Robolectric.buildActivity(CashierDeskActivity.class, cashierIntent(null)).setup().get();

        // An empty pay-type list brings the 当前支付方式为空 toast.
        waitFor(() -> "当前支付方式为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("¥18.50", text(a, R.id.tv_accoumt));
        assertNotNull(requestTo("order/ctnorderinfo/getSumPayMoneyById"));
    }
}
