package com.galnovex.trip.ui.order;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galnovex.trip.MainFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.net.CommonModuleApi;
import com.galnovex.trip.ui.home.CommonWebViewActivity;
import com.galnovex.trip.ui.home.MainActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order tab of MainActivity: lists with filters, cancel, detail and pickup code, rating. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabTest {
    static final String LIST = "life/v1/order/queryOrderPage";
    static final String CANCEL = "ordering/ctnordering/notPayCancelOrder";

    private OrdersServer web;

    /** A canteen order row: remarks carry the canteen order as escaped JSON. */
    static String canteen(String no, String status, int evaluated) {
        return "{\"merchOrderNo\":\"" + no + "\",\"no\":\"app-" + no + "\",\"businessType\":\"0\",\"transSceneType\":\"1\","
                + "\"orderStatus\":\"" + status + "\",\"payAmount\":\"12.5\",\"orderCreateTime\":1700000000000,\"evaluateStatus\":" + evaluated + ","
                + "\"remarks\":\"{\\\\\\\"orderId\\\\\\\":\\\\\\\"oid-" + no + "\\\\\\\",\\\\\\\"shopId\\\\\\\":\\\\\\\"s9\\\\\\\","
                + "\\\\\\\"shopname\\\\\\\":\\\\\\\"一食堂\\\\\\\",\\\\\\\"shopwindowname\\\\\\\":\\\\\\\"面档\\\\\\\"}\"}";
    }

    static final String FLIGHT = "{\"merchOrderNo\":\"F100\",\"businessType\":\"4\",\"orderStatus\":\"1\",\"orderAmount\":880,"
            + "\"remarks\":\"{\\\"start\\\":\\\"北京\\\",\\\"dest\\\":\\\"上海\\\",\\\"starttime\\\":\\\"08:00\\\",\\\"arrivingtime\\\":\\\"10:00\\\"}\"}";

    @Before
    public void setUp() throws Exception {
        web = new OrdersServer();
        web.ok(LIST, "{\"records\":[" + canteen("C1", "0", 0) + "," + canteen("C2", "1", 0) + ","
                + canteen("C3", "7", 0) + "," + FLIGHT + "]}");
        web.ok("life/v1/home/queryIconList", "[]");
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    /** Logged in; the tab screen's order tab. */
    private FragmentActivity openOrderTab() {
        MainFixture.serveMainStart(web);
        MainActivity main = MainFixture.openMain();
        main.findViewById(R.id.tab_order).performClick();
        assertNotNull(web.requests.toString(), OrdersServer.shown(main, "C3"));
        return main;
    }

    private static View rowOf(View decor, String orderNo) {
        return (View) findText(decor, orderNo).getParent();
    }

    @Test
    public void orderTabListsCanteenAndFlightOrders() {
        FragmentActivity main = openOrderTab();
        View decor = main.getWindow().getDecorView();
        assertTrue(web.request(LIST).contains("\"clientOrderStatus\":\"0,1,2\""));
        assertNotNull(findText(decor, "面档 | 一食堂"));
        assertNotNull(findText(decor, "F100"));
        assertNotNull(findText(decor, "北京"));

        // Filter drawer: air tickets only; the list reloads with the type and shows what the server answers.
        web.ok(LIST, "{\"records\":[" + FLIGHT.replace("F100", "F200") + "]}");
        filterAirTickets(main);
        assertTrue(web.request(LIST), web.request(LIST).contains("\"orderType\":\"0\""));
        assertNotNull(OrdersServer.shown(main, "F200"));
        assertTrue(await(() -> findText(decor, "C1") == null)); // every page reloads, each on its own answer
    }

    // the system rebuilds the tab screen (a rotation): the order pages come back with their tabs, and filter.
    @Test
    public void orderTabListsAndFiltersAfterTheScreenIsRebuilt() {
        MainFixture.serveMainStart(web);
        ActivityController<MainActivity> screen = MainFixture.mainScreen();
        screen.get().findViewById(R.id.tab_order).performClick();
        assertNotNull(web.requests.toString(), OrdersServer.shown(screen.get(), "C3"));
        assertTrue(await(() -> TestBackend.activeRequests() == 0));
        web.requests.clear();
        screen.recreate();
        assertNotNull(web.requests.toString(), OrdersServer.shown(screen.get(), "C3"));
        assertTrue(web.request(LIST).contains("\"clientOrderStatus\":\"0,1,2\""));
        filterAirTickets(screen.get());
    }

    // the tab's own first load and the tab reset both ask for page 1; the second answer replaces the first.
    @Test
    public void firstOpeningShowsEachOrderOnce() {
        FragmentActivity main = openOrderTab();
        assertTrue(await(() -> web.requests.stream().filter(r -> r.contains(LIST)).count() >= 2 && TestBackend.activeRequests() == 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View list = findText(main.getWindow().getDecorView(), "C1");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        assertEquals(web.requests.toString(), 4, ((RecyclerView) list).getAdapter().getItemCount());
    }

    private void filterAirTickets(FragmentActivity main) {
        filter(main, R.id.rb_air_ticket);
        assertTrue(await(() -> web.request(LIST, "\"orderType\":\"0\"") != null));
    }

    /** Opens the filter panel, taps the chips in turn and confirms, with the request log cleared just before. */
    private void filter(FragmentActivity main, int... chips) {
        // A list call still under way (the refresh layout loads more by itself) would be answered after the
        // filter's and be taken for its first page.
        assertTrue(await(() -> TestBackend.activeRequests() == 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_filter).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int chip : chips) {
            main.findViewById(chip).performClick();
            // ButterKnife takes the next click only after the main looper ran (time passes between taps).
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        web.requests.clear();
        main.findViewById(R.id.tv_filter_confirm).performClick();
    }

    // after "all", picking one status asks for that status alone.
    @Test
    public void filterOnOneStatusAfterAllAsksForThatStatusOnly() {
        FragmentActivity main = openOrderTab();
        filter(main, R.id.rb_order_status_all, R.id.rb_have_completed);
        assertTrue(await(() -> web.request(LIST) != null));
        assertTrue(web.request(LIST), web.request(LIST).contains("\"clientOrderStatus\":\"2\""));
    }

    // the empty page stands in place of the list, so rows of the earlier filter are not left showing.
    @Test
    public void filterWithNoMatchingOrderShowsTheEmptyPageInsteadOfTheList() {
        FragmentActivity main = openOrderTab();
        web.ok(LIST, "{\"records\":[]}");
        filterAirTickets(main);
        assertNotNull(web.requests.toString(), OrdersServer.shown(main, "订单不存在"));
        assertTrue(await(() -> findText(main.getWindow().getDecorView(), "C1") == null));
    }

    // a flight order whose remarks hold an escaped quote (no JSON once the backslashes go) still lists and opens its detail.
    @Test
    public void flightOrderWithUnreadableRemarksStillListsAndOpensItsDetail() {
        String broken = "{\"merchOrderNo\":\"F300\",\"businessType\":\"4\",\"orderStatus\":\"1\",\"orderAmount\":660,"
                + "\"remarks\":\"{\\\"start\\\":\\\"北京\\\",\\\"desc\\\":\\\"经济舱 \\\\\\\"特价\\\\\\\"\\\"}\"}";
        web.ok(LIST, "{\"records\":[" + broken + "," + canteen("C3", "7", 0) + "]}");
        FragmentActivity main = openOrderTab();
        View row = rowOf(main.getWindow().getDecorView(), "F300");
        row.performClick();
        Intent travel = shadowOf(main).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), travel.getComponent().getClassName());
        assertEquals("F300", travel.getStringExtra("merchOrderNo"));
    }

    @Test
    public void cancelUnpaidOrderAsksThenCancelsAndReloads() {
        web.ok(CANCEL, "\"true\"");
        FragmentActivity main = openOrderTab();
        View row = rowOf(main.getWindow().getDecorView(), "C1");
        row.findViewById(R.id.tv_cancel_order).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定取消该订单吗？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        web.requests.clear();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "订单取消成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(web.request(CANCEL).contains("oid-C1"));
        assertTrue(await(() -> web.request(LIST) != null));
    }

    // from the order tab: pay now hands the cashier the order the row's remarks name, as cancel and detail do.
    @Test
    public void payNowOpensTheCashierForTheRowsOrder() {
        FragmentActivity main = openOrderTab();
        rowOf(main.getWindow().getDecorView(), "C1").findViewById(R.id.tv_pay_now).performClick();
        Intent cashier = shadowOf(main).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("oid-C1", cashier.getStringExtra("orderId"));
    }

    @Test
    public void pickupCodeOpensCanteenDetailAndTravelRowOpensDetailWithCode() {
        FragmentActivity main = openOrderTab();
        View decor = main.getWindow().getDecorView();
        View code = rowOf(decor, "C2").findViewById(R.id.tv_personal_code);
        assertEquals(View.VISIBLE, code.getVisibility());
        code.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderPersonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("oid-C2", detail.getStringExtra("DataBean"));

        rowOf(decor, "F100").performClick();
        Intent travel = shadowOf(main).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), travel.getComponent().getClassName());
        NewOrderDetailActivity screen = Robolectric.buildActivity(NewOrderDetailActivity.class, travel).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_new_order_detail_no)).getText().toString().contains("F100"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_new_order_detail_code).getVisibility());
    }

    // each state's buttons stand in that state's bar, so a cancelled order's detail offers none of them.
    @Test
    public void cancelledOrderDetailOffersNoPayCancelOrRefund() {
        web.ok(OldOrderScreensTest.DETAIL, OldOrderScreensTest.PERSON.replace("\"orderStatus\":2", "\"orderStatus\":1"));
        FragmentActivity main = openOrderTab();
        rowOf(main.getWindow().getDecorView(), "C1").performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        OrderPersonDetailActivity detail = Robolectric.buildActivity(OrderPersonDetailActivity.class, open).setup().get();
        assertNotNull(web.requests.toString(), OrdersServer.shown(detail, "已取消"));
        for (int id : new int[]{R.id.tv_to_pay, R.id.tv_cancel_order, R.id.tv_refound_detail, R.id.tv_apply_refund}) {
            assertFalse(detail.getResources().getResourceEntryName(id), detail.findViewById(id).isShown());
        }
    }

    @Test
    public void finishedUnratedOrderOpensTheRatingPage() {
        FragmentActivity main = openOrderTab();
        View decor = main.getWindow().getDecorView();
        assertEquals(View.GONE, rowOf(decor, "C2").findViewById(R.id.tv_evaluate).getVisibility());
        rowOf(decor, "C3").findViewById(R.id.tv_evaluate).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertTrue(url, url.startsWith(CommonModuleApi.CANTEEN_BAR_RATE + "?shopId=s9&orderId=oid-C3&uid="));
    }
}
