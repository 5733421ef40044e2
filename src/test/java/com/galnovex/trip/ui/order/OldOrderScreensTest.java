/*
 * Exercises the older order screens under Robolectric. These are the personal order list and
 * detail, the refund form and refund result, the organization order list and detail, the dine-in
 * detail, and writing and reading an evaluation. Each test starts from a fresh OrdersServer that
 * already answers DETAIL with PERSON, registers or overrides other answers, then starts a screen
 * with the extras its caller passes. Asynchronous answers are awaited with await, or found with
 * OrdersServer.shown, before views, dialogs, toasts, started intents and recorded request bodies
 * are checked. tap, rate and text(Dialog) imitate user taps, star touches and dialog reads.
 */
package com.galnovex.trip.ui.order;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findText;
import static com.galnovex.trip.ui.order.OrdersServer.shown;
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.ui.evaluate.ACT_EvaluateSuccess;
import com.galnovex.trip.ui.evaluate.ACT_MyEvaluate;
import com.galnovex.trip.ui.evaluate.CreateEvaluateActivity;
import com.zendero.framework.library.view.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older order screens, each started with the extras its (orphan) caller passes. */
@RunWith(RobolectricTestRunner.class)
public class OldOrderScreensTest {
    /**
     * The detail path read by the order detail, the refund form and the refund result screens.
     */
    static final String DETAIL = "ordering/ctnordering/getUserOrderDetail";
    /**
     * One paid order (orderStatus 2, expected to show 已支付) of 12.5 with a single lunch dish. Tests
     * derive variants from it with replace or substring.
     */
    static final String PERSON = "{\"orderInfo\":{\"orderStatus\":2,\"orderNo\":\"NO-77\",\"payNo\":\"P1\",\"payMoney\":12.5,"
            + "\"takeMealType\":\"0\",\"selfMentionTime\":\"11:30\",\"shopName\":\"一食堂\",\"shopWindowName\":\"面档\",\"payTime\":\"1700000000000\","
            + "\"createTime\":\"1700000000000\",\"ts\":\"1700000000000\"},\"dishInfo\":[{\"mealDate\":\"2026-12-17\",\"mealName\":\"午餐\","
            + "\"dishList\":[{\"name\":\"牛肉面\",\"num\":1,\"price\":12.5,\"mealName\":\"午餐\"}]}]}";

    private OrdersServer web;

    @Before
    public void setUp() throws Exception {
        // Registered before every test, so any screen that loads an order detail gets PERSON
        // unless the test overrides it.
        web = new OrdersServer();
        web.ok(DETAIL, PERSON);
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private <T extends Activity> T start(Class<T> type, String key, String value) {
        // Sets a single string extra; screens that need more build their own intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A ButterKnife click: lets the main looper re-enable clicks first, as time passing between taps does. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void myOrdersListsUnpaidOrdersAndCancelsOne() {
        // One unpaid order (orderStatus 0) of 12.5 with no discount.
        web.ok("ordering/ctnordering/getUserOrderList", "{\"records\":[{\"id\":\"oid-5\",\"shopName\":\"一食堂\",\"shopWindowName\":\"面档\","
                + "\"orderStatus\":0,\"orderMoney\":12.5,\"discountMoney\":0,\"takeMealType\":0,\"useMealTime\":\"2026-12-17 00:00:00\","
                + "\"selfMentionTime\":\"11:30-12:00\",\"week\":\"周四\",\"mealName\":\"午餐\",\"menuName\":\"家常菜\"}]}");
        web.ok("order/ctnorderinfo/getOrderCount", "{\"toBePaid\":1,\"waitingMeal\":0,\"waitingEvaluate\":0}");
        web.ok(OrderTabTest.CANCEL, "\"true\"");
        // OrderPersonDetailActivity and ACT_ApplyRefound open it after a payment with this extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ACT_MyOrder.class).putExtra("isPaySuccess", true);
        ACT_MyOrder screen = Robolectric.buildActivity(ACT_MyOrder.class, intent).setup().get();

        // shown returns the view with that text once the list shows it, or null. In that case the
        // assertion prints the request log.
        View name = shown(screen, "一食堂/面档");
        assertNotNull(web.requests.toString(), name);
        // The name's parent is the row, whose state and amount are read next.
        View row = (View) name.getParent();
        assertEquals("待支付", ((TextView) row.findViewById(R.id.item_order_tv_state)).getText().toString());
        assertEquals("¥12.50", ((TextView) row.findViewById(R.id.item_tv_trade_amount)).getText().toString());
        String list = web.request("ordering/ctnordering/getUserOrderList");
        // The list request must ask for orderStatus 0 with orderType 1 and userId 7.
        assertTrue(list, list.contains("\"orderStatus\":0") && list.contains("\"orderType\":\"1\"") && list.contains("\"userId\":\"7\""));
        row.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderPersonDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the order id under DataBean.
        assertEquals("oid-5", detail.getStringExtra("DataBean"));

        row.findViewById(R.id.tv_cancel_order).performClick();
        // Cancelling asks first with a confirm dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定取消该订单吗？", text(dialog, R.id.tv_content));
        // Cleared so the list request awaited below can only come from the reload after
        // cancelling.
        web.requests.clear();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "订单取消成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(web.request(OrderTabTest.CANCEL).contains("oid-5"));
        assertTrue(await(() -> web.request("ordering/ctnordering/getUserOrderList") != null));
    }

    // an unpaid order shows its money less its discount to the cent, ¥18.90 less ¥3.30 as ¥15.60.
    @Test
    public void myOrdersShowsUnpaidMoneyLessDiscountToTheCent() {
        // 18.9 − 3.3 in doubles need not be exactly 15.6, so the row's ¥15.60 relies on rounding
        // to two decimals.
        web.ok("ordering/ctnordering/getUserOrderList", "{\"records\":[{\"id\":\"oid-6\",\"shopName\":\"一食堂\",\"shopWindowName\":\"面档\","
                + "\"orderStatus\":0,\"orderMoney\":18.9,\"discountMoney\":3.3,\"takeMealType\":0,\"useMealTime\":\"2026-12-17 00:00:00\","
                + "\"selfMentionTime\":\"11:30-12:00\",\"week\":\"周四\",\"mealName\":\"午餐\",\"menuName\":\"家常菜\"}]}");
        web.ok("order/ctnorderinfo/getOrderCount", "{\"toBePaid\":1,\"waitingMeal\":0,\"waitingEvaluate\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ACT_MyOrder.class).putExtra("isPaySuccess", true);
        ACT_MyOrder screen = Robolectric.buildActivity(ACT_MyOrder.class, intent).setup().get();
        View name = shown(screen, "一食堂/面档");
        assertNotNull(web.requests.toString(), name);
        assertEquals("¥15.60", ((TextView) ((View) name.getParent()).findViewById(R.id.item_tv_trade_amount)).getText().toString());
    }

    @Test
    public void personalOrderDetailShowsFoodDrawerCodeAndRefundOpensTheRefundForm() {
        // Turns PERSON into order oid-9 with takeMealType 3, meal code A-17 and refund true. The
        // screen is expected to show 餐柜 for it.
        web.ok(DETAIL, PERSON.replace("\"takeMealType\":\"0\"", "\"id\":\"oid-9\",\"takeMealType\":\"3\",\"takeMealStatus\":0,\"mealCode\":\"A-17\",\"refund\":true"));
        // OrderListAdapter's row click passes the order id and the row's refund flag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPersonDetailActivity.class)
                .putExtra("DataBean", "oid-9").putExtra("isRefund", "true");
        // isRefund is passed as the string "true", not a boolean.
        OrderPersonDetailActivity screen = Robolectric.buildActivity(OrderPersonDetailActivity.class, intent).setup().get();
        TextView window = screen.findViewById(R.id.tv_window);
        // The window text appears when the detail answer is bound, so its arrival is awaited.
        assertTrue(await(() -> "一食堂/面档".contentEquals(window.getText())));
        assertTrue(web.request(DETAIL).contains("oid-9"));
        assertEquals("餐柜", ((TextView) screen.findViewById(R.id.tv_take_meal_type)).getText().toString());
        assertEquals("已支付", ((TextView) screen.findViewById(R.id.item_order_tv_state)).getText().toString());

        assertNotNull(findText(screen.findViewById(R.id.ll_qr_code), "凭码取餐"));
        tap(screen.findViewById(R.id.ll_qr_code));
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("餐柜取餐码", text(code, R.id.tv_title));
        // A food-drawer code is shown as text beside the QR image.
        assertEquals(View.VISIBLE, code.findViewById(R.id.tv_qr_code).getVisibility());
        assertEquals("A-17", text(code, R.id.tv_qr_code));
        code.dismiss();

        // A paid order offers the refund, not the unpaid order's buttons.
        assertFalse(screen.findViewById(R.id.tv_to_pay).isShown());
        assertTrue(screen.findViewById(R.id.tv_apply_refund).isShown());
        tap(screen.findViewById(R.id.tv_apply_refund));
        // Confirming the refund question opens the refund form and finishes the detail screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent refund = shadowOf(screen).getNextStartedActivity();
        assertEquals(ACT_ApplyRefound.class.getName(), refund.getComponent().getClassName());
        assertEquals("oid-9", refund.getStringExtra("DataBean"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void applyRefundShowsTheOrderToRefund() {
        ACT_ApplyRefound screen = start(ACT_ApplyRefound.class, "DataBean", "oid-9");
        TextView money = screen.findViewById(R.id.tv_refound_money);
        // 12.5 is PERSON's payMoney.
        assertTrue(await(() -> money.getText().toString().contains("12.5")));
        assertTrue(web.request(DETAIL).contains("oid-9"));
    }

    // an order whose detail carries no dish list still shows, on the detail and on the refund form.
    @Test
    public void orderWithoutDishListStillShowsItsDetail() {
        // Cuts PERSON before its dishInfo field and closes the object, leaving only orderInfo.
        web.ok(DETAIL, PERSON.substring(0, PERSON.indexOf(",\"dishInfo\"")) + "}");
        OrderPersonDetailActivity detail = start(OrderPersonDetailActivity.class, "DataBean", "oid-9");
        TextView window = detail.findViewById(R.id.tv_window);
        assertTrue(await(() -> "一食堂/面档".contentEquals(window.getText())));
        // The refund form gets the same trimmed answer, since DETAIL still returns it.
        ACT_ApplyRefound refund = start(ACT_ApplyRefound.class, "DataBean", "oid-9");
        TextView money = refund.findViewById(R.id.tv_refound_money);
        assertTrue(await(() -> money.getText().toString().contains("12.5")));
    }

    // a refund confirmed while the order could not be loaded sends nothing and keeps the form open.
    @Test
    public void applyRefundConfirmedWithoutTheOrderSendsNothing() {
        // The detail path now fails with this message, which the form shows as a toast.
        web.fail(DETAIL, "订单不存在");
        ACT_ApplyRefound screen = start(ACT_ApplyRefound.class, "DataBean", "oid-9");
        assertTrue(await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast())));
        // Opens the reason list while the order is still missing.
        tap(screen.findViewById(R.id.tv_refound_reason));
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Measuring and laying out the dialog's decor view at 1080 × 2000 px on every poll gives
        // the list a size. Its rows then get bound and findText can see them.
        View reason = reasons.getWindow().getDecorView();
        assertTrue(await(() -> {
            reason.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            reason.layout(0, 0, 1080, 2000);
            return findText(reason, "退菜") != null;
        }));
        ((View) findText(reason, "退菜").getParent()).performClick();
        assertEquals("退菜", ((TextView) screen.findViewById(R.id.tv_refound_reason)).getText().toString());
        web.requests.clear();
        // tv_to_pay submits the form, and a confirm dialog follows.
        tap(screen.findViewById(R.id.tv_to_pay));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, not a single request of any kind may have been sent.
        assertTrue(web.requests.toString(), web.requests.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void refundResultShowsAmountAccountAndReason() {
        // Adds a pay type name and a refund time to PERSON.
        web.ok(DETAIL, PERSON.replace("\"payNo\"", "\"payTypeName\":\"微信支付\",\"refundTime\":\"1700000000000\",\"payNo\""));
        // OrderPersonDetailActivity's refund-detail link passes the order id and the order's remark as the reason.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ACT_RefundSuccess.class)
                .putExtra("DataBean", "oid-9").putExtra("refoundReason", "不想吃了");
        ACT_RefundSuccess screen = Robolectric.buildActivity(ACT_RefundSuccess.class, intent).setup().get();
        TextView payment = screen.findViewById(R.id.tv_payment);
        // payMoney 12.5 is shown with two decimals as 12.50.
        assertTrue(await(() -> "12.50".contentEquals(payment.getText())));
        assertTrue(web.request(DETAIL).contains("oid-9"));
        assertEquals("微信支付", ((TextView) screen.findViewById(R.id.tv_refound_account)).getText().toString());
        // The reason comes from the intent extra, not from the answer.
        assertEquals("不想吃了", ((TextView) screen.findViewById(R.id.tv_refound_reason)).getText().toString());
        // The apply time must only be non-empty; its format is left unchecked.
        assertFalse(((TextView) screen.findViewById(R.id.tv_apply_time)).getText().toString().isEmpty());
    }

    // an answer with no list hides the list; a refresh that brings orders shows it again
    @Test
    public void organizationOrdersShowAgainAfterAnAnswerWithNoList() {
        // The first answer carries null data instead of a list.
        web.ok("ordering/ctnordering/getOrderDept", "null");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FRA_MyOrganizationOrder orders = new FRA_MyOrganizationOrder();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        // Waits for the reply, then idles so the callback has handled the null data before the
        // second answer is registered.
        assertTrue(await(() -> web.answered("getOrderDept")));
        shadowOf(Looper.getMainLooper()).idle();
        web.ok("ordering/ctnordering/getOrderDept", "[{\"id\":\"g2\",\"shopId\":9,\"shopName\":\"二食堂\",\"orders\":1,\"mealName\":\"午餐\"}]");
        // onRefresh is called directly rather than through a swipe.
        orders.onRefresh();
        assertNotNull(web.requests.toString(), shown(host, "订餐商户：二食堂"));
    }

    @Test
    public void organizationOrderOpensDetailWithGroupCodeAndDishSummary() {
        // One group order g1 with 12 orders and department order d1. takeMealStatus 0 is expected
        // to show 待取餐.
        web.ok("ordering/ctnordering/getOrderDept", "[{\"id\":\"g1\",\"shopId\":9,\"shopName\":\"一食堂\",\"orders\":12,\"orderQuantity\":15,"
                + "\"week\":\"周四\",\"mealName\":\"午餐\",\"takeMealType\":0,\"takeMealStatus\":0,\"orderDeptId\":\"d1\",\"useMealTime\":\"2026-12-17\"}]");
        // The meal code answer behind the group QR dialog.
        web.ok("ordering/ctnordering/getOrderDeptId", "{\"orderDeptId\":\"d1\",\"mealCode\":\"M-88\"}");
        // Detail rows (per person) and summary rows (per window) come from the same path.
        web.ok("ordering/ctnordering/getDishDetails", "[{\"customerName\":\"李四\",\"shopWindowName\":\"面档\",\"orderQuantity\":\"3\","
                + "\"resultMenuEntities\":[{\"name\":\"牛肉面\",\"count\":\"3\"}]}]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FRA_MyOrganizationOrder()).commitNow();
        View shop = shown(host, "订餐商户：一食堂");
        assertNotNull(web.requests.toString(), shop);
        View row = (View) shop.getParent();
        assertEquals("待取餐", ((TextView) row.findViewById(R.id.item_order_tv_state)).getText().toString());

        row.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ACT_OrderOrganizationDetail.class.getName(), open.getComponent().getClassName());
        ACT_OrderOrganizationDetail detail = Robolectric.buildActivity(ACT_OrderOrganizationDetail.class, open).setup().get();
        // The people count 12 matches the row's orders field.
        assertEquals("订餐人数：12人", ((TextView) detail.findViewById(R.id.tv_order_people_num)).getText().toString());
        assertNotNull(web.requests.toString(), shown(detail, "李四"));
        // The per-person request carries dishDetails 1.
        assertTrue(web.request("ordering/ctnordering/getDishDetails").contains("\"dishDetails\":\"1\""));
        // The one short page asks for no more rows by itself, however often the list is laid out.
        assertTrue(await(() -> TestBackend.activeRequests() == 0));
        // Showing the list again must not trigger a second page load.
        shown(detail, "李四");
        // Exactly one per-person request may exist.
        assertEquals(web.requests.toString(), 1, web.requests.stream().filter(r -> r.contains("\"dishDetails\":\"1\"")).count());

        // Cleared so the summary request is found on its own.
        web.requests.clear();
        ((View) shown(detail, "查看餐品汇总").getParent()).performClick();
        assertNotNull(web.requests.toString(), shown(detail, "面档"));
        // The summary request names the group d1 and has no dishDetails key at all.
        assertTrue(web.requests.toString(), web.requests.stream().anyMatch(r -> r.contains("ordering/ctnordering/getDishDetails ")
                && r.contains("\"orderDeptId\":\"d1\"") && !r.contains("dishDetails\"")));

        detail.findViewById(R.id.tv_take_whole_meal).performClick();
        // The QR dialog appears after the code answer, so both the dialog and its QR image are
        // awaited.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code) != null));
        assertEquals("组织取餐码", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
        String code = web.request("ordering/ctnordering/getOrderDeptId");
        // The code request names the group d1 and its meal 午餐.
        assertTrue(code, code.contains("\"orderDeptId\":\"d1\"") && code.contains("\"mealName\":\"午餐\""));
    }

    @Test
    public void dineInDetailShowsShopAndOrderNumber() {
        web.ok("order/ctnorderinfo/getOrderDetailById/d5", "{\"name\":\"二食堂\",\"shopWindowName\":\"小炒\",\"orderStatus\":2,"
                + "\"orderNo\":\"DN-5\",\"payTime\":\"1700000000000\",\"money\":\"30\",\"billMoney\":\"30\",\"dishList\":[]}");
        // The id goes under DataInt as a string, and the detail path ends with it.
        DineInOrderDetailActivity screen = start(DineInOrderDetailActivity.class, "DataInt", "d5");
        assertTrue(await(() -> "二食堂/小炒".contentEquals(((TextView) screen.findViewById(R.id.item_order_tv_name)).getText())));
        assertEquals("DN-5", ((TextView) screen.findViewById(R.id.tv_order_num)).getText().toString());
    }

    /** Touches the rating bar on its n-th star. */
    private static void rate(View bar, int star) {
        // Assumes each star spans 26 dp and converts that to pixels with the display density.
        float step = 26 * bar.getResources().getDisplayMetrics().density;
        // Touches the middle of the chosen star. At density 1 with no padding, star 4 lands at 3.5
        // × 26 = 91 px.
        float x = bar.getPaddingLeft() + (star - 0.5f) * step;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one timestamp, giving a tap at x with y 5 px and no meta state.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void evaluationNeedsStarsThenSendsScoresDishMarkAndOpensTheSuccessPage() {
        // One ordered dish, m1, for order oid-9; saving answers ok.
        web.ok("order/ctnordermenu/inner/oid-9", "[{\"id\":\"m1\",\"name\":\"牛肉面\",\"specification\":\"\"}]");
        web.ok("order/ctnevaluate/save", "\"ok\"");
        // OrderListAdapter's evaluate button passes the order id and DataInt 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateEvaluateActivity.class)
                .putExtra("order_id_key", "oid-9").putExtra("DataInt", 0);
        CreateEvaluateActivity screen = Robolectric.buildActivity(CreateEvaluateActivity.class, intent).setup().get();
        View dish = shown(screen, "牛肉面");
        assertNotNull(web.requests.toString(), dish);

        // Submitting without stars is refused with 请为窗口打分 and sends nothing.
        tap(screen.findViewById(R.id.tv_confirm));
        assertEquals("请为窗口打分", text(ShadowDialog.getLatestDialog(), android.R.id.message));
        assertNull(web.request("order/ctnevaluate/save"));

        // Four stars give the 满意 label.
        rate(screen.findViewById(R.id.ratingbar), 4);
        assertEquals("满意", ((TextView) screen.findViewById(R.id.tv_total_evaluate)).getText().toString());
        rate(screen.findViewById(R.id.tasteRatingbar), 5);
        ((View) dish.getParent()).findViewById(R.id.rb_like).performClick();
        ((EditText) screen.findViewById(R.id.tv_user_comments)).setText("汤很好");
        // Anonymous is on until the user turns it off.
        SwitchButton anonymous = screen.findViewById(R.id.sb_anonymous);
        assertTrue(anonymous.isChecked());
        // Turning anonymous off is what the body's anonymous 0 is checked against.
        anonymous.performClick();
        tap(screen.findViewById(R.id.tv_confirm));
        assertTrue(await(() -> web.request("order/ctnevaluate/save") != null));
        String body = web.request("order/ctnevaluate/save");
        // Scores go as strings. orderMenuId is the dish id m1, stepPraise 0 follows the rb_like
        // click, and anonymous 0 follows the switch.
        assertTrue(body, body.contains("\"score\":\"4\"") && body.contains("\"flavorScore\":\"5\"") && body.contains("\"orderId\":\"oid-9\"")
                && body.contains("\"content\":\"汤很好\"") && body.contains("\"orderMenuId\":\"m1\"") && body.contains("\"stepPraise\":\"0\"") && body.contains("\"anonymous\":\"0\""));

        // Saving finishes the screen and starts the success page.
        assertTrue(await(() -> screen.isFinishing()));
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(ACT_EvaluateSuccess.class.getName(), success.getComponent().getClassName());
        ACT_EvaluateSuccess done = Robolectric.buildActivity(ACT_EvaluateSuccess.class, success).setup().get();
        // The detail link passes the same order id and DataInt 0 on to ACT_MyEvaluate.
        done.findViewById(R.id.ll_check_evaluate_detail).performClick();
        Intent mine = shadowOf(done).getNextStartedActivity();
        assertEquals(ACT_MyEvaluate.class.getName(), mine.getComponent().getClassName());
        assertEquals("oid-9", mine.getStringExtra("order_id_key"));
        assertEquals(0, mine.getIntExtra("DataInt", -1));
    }

    @Test
    public void myEvaluationShowsScoresCommentAndLikedDish() {
        // The scores are 4, 5, 0, 3 and 4, plus one remarked dish whose stepPraise is 0. The zero
        // safeScore is the case checked at the end.
        web.ok("order/ctnevaluate/getEvaluate/oid-9", "{\"score\":4,\"serviceScore\":5,\"safeScore\":0,\"flavorScore\":3,\"environmentScore\":4,"
                + "\"orderType\":0,\"shopWindowName\":\"面档\",\"createTime\":\"1700000000000\",\"content\":\"好吃\",\"ctnMenuEvaluates\":"
                + "[{\"dishName\":\"牛肉面\",\"num\":\"1\",\"remark\":\"汤好\",\"stepPraise\":0,\"specification\":\"\"}]}");
        // ACT_EvaluateSuccess passes the order id and the DataInt it was given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ACT_MyEvaluate.class)
                .putExtra("order_id_key", "oid-9").putExtra("DataInt", 0);
        ACT_MyEvaluate screen = Robolectric.buildActivity(ACT_MyEvaluate.class, intent).setup().get();
        TextView window = screen.findViewById(R.id.tv_window);
        assertTrue(await(() -> "面档".contentEquals(window.getText())));
        // orderType 0 is expected to read 堂食.
        assertEquals("堂食", ((TextView) screen.findViewById(R.id.tv_distribution)).getText().toString());
        // Score 4 reads 满意, as four stars did on the evaluation form.
        assertEquals("满意", ((TextView) screen.findViewById(R.id.tv_total_evaluate)).getText().toString());
        assertEquals("好吃", ((TextView) screen.findViewById(R.id.tv_evaluate)).getText().toString());
        // Shows the dish name, x and its count, then the number of kinds of dishes.
        assertEquals("牛肉面x1      1种菜肴", ((TextView) screen.findViewById(R.id.tv_food_list)).getText().toString());
        String remarks = ((TextView) screen.findViewById(R.id.tv_food_evaluate)).getText().toString();
        // Each remark starts with the dish name in 【】 followed by its text.
        assertTrue(remarks, remarks.startsWith("【牛肉面】汤好"));
        // A zero safety score hides its row; the liked dish is listed.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_safe).getVisibility());
        assertFalse(screen.findViewById(R.id.safetyRatingbar).isShown());
        assertNotNull(findText(screen.findViewById(R.id.ll_like_food_List), "牛肉面"));
    }
}
