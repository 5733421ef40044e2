/*
 * Robolectric tests drive the address list and edit screens and the coupon list, detail and
 * history screens against the fake backend held by MineFixture. Each test registers canned JSON
 * answers by request path with f.ok, opens a screen with start, taps or scrolls views, then waits
 * with await for a toast, a view or an answered request and checks the recorded request text.
 * setUp creates a fixture that already answers the address list with one default address, and
 * tearDown shuts it down. Coupon answers are registered before the screen starts, since its first
 * request follows startup.
 */
package com.galnovex.trip.ui.set;

import static com.galnovex.trip.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.MineFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.entity.CouponListBean;
import com.zendero.framework.library.view.FormTableView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Addresses, my coupons, a coupon's detail and QR code, the older coupon screens. */
@RunWith(RobolectricTestRunner.class)
public class AddressCouponTest {

    /**
     * The address paths carry user id 7, which the save requests are later expected to echo as
     * modifierId and userId.
     */
    private static final String ADDRESSES = "order/ctnshippingaddress/V1/userId/7";
    private static final String SAVE = "order/ctnshippingaddress/V1/saveOrUpdateAddress";
    private static final String COUPONS = "company/ctnusercoupon/getUserCouponList";
    /**
     * Base coupon record. Tests build variants with String.replace on exact substrings such as
     * "U9" or "\"couponType\":0", so editing this text can make a replace find nothing and leave
     * the record unchanged without any error.
     */
    private static final String COUPON = "{\"couponId\":\"K9\",\"userCouponId\":\"U9\",\"name\":\"午餐券\",\"couponType\":0,"
            + "\"reduceMoney\":5,\"availableSence\":0,\"validityDateType\":0,\"qrCode\":\"QR-U9\",\"couponCount\":\"1\"}";
    /**
     * Recreated for every test, so canned answers and recorded requests never carry over between
     * tests.
     */
    private MineFixture f;

    @Before
    public void setUp() throws Exception {
        f = new MineFixture();
        // One default address. The list is expected to show its name with gender "0" as "李四先生",
        // and the form is expected to show province, city and district joined with no separators.
        f.ok(ADDRESSES, "[{\"addressId\":\"A1\",\"name\":\"李四\",\"gender\":\"0\",\"mobile\":\"13911112222\",\"province\":\"江苏省\","
                + "\"city\":\"南京市\",\"district\":\"玄武区\",\"address\":\"中山路1号\",\"isDefault\":1}]");
    }

    @After
    public void tearDown() throws Exception {
        // Shuts the fixture's backend so the next test's fixture starts fresh.
        f.shutdown();
    }

    /**
     * Uses a fresh intent when from is null and keeps the extras of a given one, so an intent
     * captured from getNextStartedActivity can be replayed to open the real target screen. setup()
     * runs the activity through its lifecycle up to visible.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent from) {
        Intent i = from == null ? new Intent() : from;
        i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The list row (direct child of the RecyclerView) holding the view with this id. */
    private static View row(Activity a, int id) {
        // Laying out first makes the RecyclerView attach its rows; before that, findViewById would
        // not reach them. The view must sit inside a RecyclerView, or the upward walk reaches a
        // null parent and throws.
        MineFixture.layout(a);
        View v = a.findViewById(id);
        assertNotNull(v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Sets the field's right-hand text as if the user had typed it.
     */
    private static void form(Activity a, int id, String text) {
        ((FormTableView) a.findViewById(id)).setRightText(text);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as UI updates posted after a response
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the entry named name in the city picker's column (0 province, 1 city, 2 district). */
    private static void pick(View root, int column, String name) {
        // Gathers every ListView under root in depth-first child order, so column indexes rely on
        // the picker holding its province, city and district lists in that order.
        java.util.List<ListView> lists = new java.util.ArrayList<>();
        collect(root, lists);
        ListView lv = lists.get(column);
        // Compares String.valueOf of each adapter item with name and clicks the first match,
        // passing its position as both position and id. No match fails the test.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (name.equals(String.valueOf(lv.getAdapter().getItem(i)))) {
                // getView builds a row view because performItemClick needs one.
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /**
     * Stops at a ListView rather than searching its own children.
     */
    private static void collect(View v, java.util.List<ListView> out) {
        if (v instanceof ListView) out.add((ListView) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }


    @Test
    public void accountInfoEditsDeletesAndAddsAddresses() throws Exception {
        // Both the save and the delete of address A1 answer "true".
        f.ok(SAVE, "true").ok("order/ctnshippingaddress/V1/addressId/A1", "true");
        // With routeType "accountInfo", tapping a row opens the edit screen, as asserted below.
        // With "orderConfirm" the same tap returns the address instead.
        ACT_AddressList list = start(ACT_AddressList.class, new Intent().putExtra("routeType", "accountInfo"));
        // Polls until the list has laid out a row showing the name with its title.
        assertTrue(await(() -> {
            MineFixture.layout(list);
            return AddressCouponTestSupport.rowWithText(list, "李四先生") != null;
        }));
        AddressCouponTestSupport.rowWithText(list, "李四先生").performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddAndUpdateAddressActivity.class.getName(), edit.getComponent().getClassName());

        // Replays the captured intent so the edit screen loads with the extras the list put there.
        AddAndUpdateAddressActivity e = start(AddAndUpdateAddressActivity.class, edit);
        assertEquals("江苏省南京市玄武区", ((FormTableView) e.findViewById(R.id.form_address)).getRightText());
        form(e, R.id.form_detail_address, "中山路2号");
        // The consent box must be checked; otherwise confirm only shows the consent toast, as
        // addressFormRulesShowTheirMessages checks.
        e.findViewById(R.id.cb_agree_user_info).performClick();
        e.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "地址更新成功！".equals(ShadowToast.getTextOfLatestToast())));
        // The update must keep the loaded address id, name, gender and region codes alongside the
        // edited detail, with modifierId 7 taken from the user in ADDRESSES.
        String req = f.request("POST " + SAVE);
        assertTrue(req, req.contains("\"addressId\":\"A1\"") && req.contains("中山路2号") && req.contains("\"name\":\"李四\"")
                && req.contains("\"gender\":\"0\"") && req.contains("\"modifierId\":\"7\""));
        assertTrue(req, req.contains("\"province\":\"江苏省\"") && req.contains("\"cityCode\":\"320100\"")
                && req.contains("\"district\":\"玄武区\"") && req.contains("\"districtCode\":\"320102\""));
        assertTrue(e.isFinishing());

        // A second instance opened from the same intent exercises delete through tv_cancel.
        AddAndUpdateAddressActivity d = start(AddAndUpdateAddressActivity.class, edit);
        d.findViewById(R.id.tv_cancel).performClick();
        assertTrue(await(() -> "地址删除成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(f.request("DELETE order/ctnshippingaddress/V1/addressId/A1"));
        assertTrue(d.isFinishing());

        // Flushes pending work from the delete before tapping add on the list.
        idle();
        list.findViewById(R.id.tv_confirm).performClick();
        AddAndUpdateAddressActivity a = start(AddAndUpdateAddressActivity.class, shadowOf(list).getNextStartedActivity());
        form(a, R.id.form_user_name, "王五");
        // Gender choices are looked up by child id; id 1 is expected to send gender "1" in the add
        // request.
        a.findViewById(R.id.form_gender).findViewById(1).performClick();
        form(a, R.id.form_phone_number, "13933334444");
        form(a, R.id.form_detail_address, "汉中路3号");
        // A new address form starts with a default region text, and tapping it opens the city
        // picker dialog.
        TestBackend.findText(a.findViewById(R.id.form_address), "北京北京市海淀区").performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Only the province and the district are tapped. The form is still expected to read 南京市 as
        // the city, as the assertion below checks.
        pick(picker, 0, "江苏省");
        pick(picker, 2, "秦淮区");
        TestBackend.findText(picker, "确定").performClick();
        assertEquals("江苏省南京市秦淮区", ((FormTableView) a.findViewById(R.id.form_address)).getRightText());
        a.findViewById(R.id.cb_agree_user_info).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "地址添加成功！".equals(ShadowToast.getTextOfLatestToast())));
        // f.last picks the add request rather than the earlier update sent to the same SAVE path.
        String add = f.last("POST " + SAVE);
        assertTrue(add, add.contains("\"name\":\"王五\"") && add.contains("\"gender\":\"1\"") && add.contains("\"provinceCode\":\"320000\"")
                && add.contains("\"city\":\"南京市\"") && add.contains("\"districtCode\":\"320104\"") && add.contains("\"userId\":\"7\""));
    }

    @Test
    public void orderConfirmPicksAnAddress() throws Exception {
        // With routeType "orderConfirm", a row tap ends the screen with a result instead of
        // opening the editor.
        ACT_AddressList list = start(ACT_AddressList.class, new Intent().putExtra("routeType", "orderConfirm"));
        assertTrue(await(() -> {
            MineFixture.layout(list);
            return AddressCouponTestSupport.rowWithText(list, "李四先生") != null;
        }));
        AddressCouponTestSupport.rowWithText(list, "李四先生").performClick();
        assertEquals(10011, shadowOf(list).getResultCode());
        Intent picked = shadowOf(list).getResultIntent();
        // The returned address joins province, city, district and detail, and the name carries the
        // title.
        assertEquals("江苏省南京市玄武区中山路1号", picked.getStringExtra("address"));
        assertEquals("李四先生", picked.getStringExtra("name"));
        assertEquals("13911112222", picked.getStringExtra("phone"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void addressFormRulesShowTheirMessages() throws Exception {
        // A null intent opens a blank add form.
        AddAndUpdateAddressActivity a = start(AddAndUpdateAddressActivity.class, null);
        // Rules are checked in order: name, then gender, then consent. Each tap shows only the
        // first failing rule's toast, so each step fills what the previous toast asked for.
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        form(a, R.id.form_user_name, "王五");
        form(a, R.id.form_phone_number, "13933334444");
        form(a, R.id.form_detail_address, "汉中路3号");
        idle();
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("性别不能为空", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.form_gender).findViewById(0).performClick();
        idle();
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先同意收集您个人信息的说明", ShadowToast.getTextOfLatestToast());
        idle();
        // No POST reaches the backend while the form still fails a rule.
        assertEquals(null, f.request("POST"));
    }

    @Test
    public void couponsHistoryDetailAndQrCode() throws Exception {
        // The detail answer for coupon K9 has availableSence 0, which is expected to produce the
        // remark line checked below.
        f.ok(COUPONS, "{\"total\":1,\"records\":[" + COUPON + "]}")
                .ok("payservice/ctncoupon/K9", "{\"availableSence\":0,\"availableWeek\":\"1,2,3,4,5\"}");
        CouponListActivity list = start(CouponListActivity.class, null);
        assertTrue(await(() -> list.findViewById(R.id.coupon_name) != null));
        list.findViewById(R.id.tv_history_coupon).performClick();
        assertEquals(HistoryCouponListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Lays out the list so the row's QR icon and body exist before they are tapped.
        row(list, R.id.layout_coupon);
        // This coupon has a qrCode, so tapping the icon opens a dialog instead of a toast.
        list.findViewById(R.id.iv_qr_code).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        list.findViewById(R.id.layout_coupon).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CouponDetailActivity.class.getName(), detail.getComponent().getClassName());

        CouponDetailActivity d = start(CouponDetailActivity.class, detail);
        // The detail screen fetches the coupon by the couponId K9 carried in the intent.
        assertTrue(f.waitRequest("GET payservice/ctncoupon/K9"));
        assertTrue(await(() -> "1、本券所有场所(小菜场除外)都支持使用;".contentEquals(
                ((android.widget.TextView) d.findViewById(R.id.tv_remarks_1)).getText())));

        HistoryCouponListActivity h = start(HistoryCouponListActivity.class, null);
        assertTrue(f.waitRequest("GET " + COUPONS) && await(() -> h.findViewById(R.id.coupon_name) != null));
    }

    /** The pages the coupon list asked for, in order. */
    private java.util.List<String> pages() {
        // Walks the recorded requests in order and keeps the current= value of each coupon-list
        // request. Requests without that parameter are skipped.
        java.util.List<String> pages = new java.util.ArrayList<>();
        for (String r : f.requests) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[?&]current=(\\d+)").matcher(r);
            if (r.contains(COUPONS) && m.find()) pages.add(m.group(1));
        }
        return pages;
    }

    @Test
    public void couponPagesLoadInTurnAndAnEmptyHistorySaysSo() throws Exception {
        // Total 9 with one record per answer means more rows always remain: after three pages only
        // 3 of 9 are shown, so every scroll asks again.
        f.ok(COUPONS, "{\"total\":9,\"records\":[" + COUPON + "]}");
        CouponListActivity list = start(CouponListActivity.class, null);
        assertTrue(await(() -> f.answered(COUPONS) && list.findViewById(R.id.coupon_name) != null));
        // Each turn notes the request count, lays out, reports an idle scroll so the list at its
        // end asks for the next page, waits for that request to be answered, then idles to apply
        // the rows.
        for (int page = 2; page <= 3; page++) {
            int asked = f.requests.size();
            MineFixture.layout(list);
            ((com.github.jdsjlzx.recyclerview.LuRecyclerView) list.findViewById(R.id.list_view)).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            assertTrue(await(() -> f.requests.size() > asked && f.answered(COUPONS)));
            idle();
        }
        assertEquals(java.util.Arrays.asList("1", "2", "3"), pages());

        // An empty answer makes the history screen show its empty-state text.
        f.ok(COUPONS, "{\"total\":0,\"records\":[]}");
        HistoryCouponListActivity h = start(HistoryCouponListActivity.class, null);
        assertTrue(await(() -> TestBackend.findText(h.getWindow().getDecorView(), "暂无内容") != null));
    }

    /** Answers page 2 with one more coupon and scrolls the screen's list to its end, which asks for it; returns the list. */
    private RecyclerView scrollToPageTwo(Activity screen) {
        // Page 1 already holds one record of a total of 2, so page 2 brings a second record with
        // id U10 and reaches the total.
        f.ok(COUPONS, "{\"total\":2,\"records\":[" + COUPON.replace("U9", "U10") + "]}");
        MineFixture.layout(screen);
        RecyclerView rv = screen.findViewById(R.id.list_view);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Waits for the answer to the page-2 request specifically, not to any coupon request.
        assertTrue(await(() -> f.answered(COUPONS, "current=2")));
        idle();
        return rv;
    }

    /** The coupon history screens, new and older: page 1 ends the refresh spinner, and page 2 is listed under page 1. */
    @Test
    public void historyCouponPageTwoIsAddedUnderPageOne() throws Exception {
        // The same checks run on both history screens. Clearing the requests makes f.answered wait
        // for this screen's request rather than the previous loop's.
        for (Class<? extends Activity> cls : java.util.Arrays.asList(HistoryCouponListActivity.class, ACT_HistoryCouponList.class)) {
            f.requests.clear();
            f.ok(COUPONS, "{\"total\":2,\"records\":[" + COUPON + "]}");
            Activity h = start(cls, null);
            assertTrue(await(() -> f.answered(COUPONS) && h.findViewById(R.id.coupon_name) != null));
            assertFalse(cls.getName(), ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) h.findViewById(R.id.swipe_layout)).isRefreshing());
            RecyclerView rv = scrollToPageTwo(h);
            // Reads the wrapped inner adapter so only coupon rows count: one from each page gives
            // 2.
            assertEquals(cls.getName(), 2, ((com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter) rv.getAdapter()).getInnerAdapter().getItemCount());
        }
    }

    /** A refresh event (code 5) after page 2 lists page 1 anew instead of adding it under the rows shown. */
    @Test
    public void couponRefreshEventAfterPageTwoListsPageOneOnly() throws Exception {
        f.ok(COUPONS, "{\"total\":2,\"records\":[" + COUPON + "]}");
        CouponListActivity list = start(CouponListActivity.class, null);
        assertTrue(await(() -> f.answered(COUPONS) && list.findViewById(R.id.coupon_name) != null));
        RecyclerView rv = scrollToPageTwo(list);
        // Page 1 is re-answered with one record, so two rows become one after the refresh.
        // Appending would give 3.
        f.ok(COUPONS, "{\"total\":2,\"records\":[" + COUPON + "]}");
        int asked = f.requests.size();
        list.onEventBusEvent(new com.zendero.framework.library.eventbus.EventCenter(5));
        assertTrue(await(() -> f.requests.size() > asked && f.answered(COUPONS)));
        idle();
        assertEquals(1, ((com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter) rv.getAdapter()).getInnerAdapter().getItemCount());
    }

    @Test
    public void olderCouponScreensLoad() throws Exception {
        f.ok("payservice/ctncoupon/K9", "{\"availableSence\":2}");
        // The older detail screen takes the parsed coupon as the "mCouponEntity" extra instead of
        // an id.
        CouponListBean.RecordsBean c = com.alibaba.fastjson.JSON.parseObject(COUPON, CouponListBean.RecordsBean.class);
        start(ACT_CouponDetail.class, new Intent().putExtra("mCouponEntity", c));
        assertTrue(f.waitRequest("GET payservice/ctncoupon/K9"));
        f.ok(COUPONS, "{\"total\":1,\"records\":[" + COUPON + "]}");
        ACT_HistoryCouponList h = start(ACT_HistoryCouponList.class, null);
        assertTrue(await(() -> h.findViewById(R.id.coupon_name) != null));
    }

    @Test
    public void emptyQrCodeAndUnmetThresholdShowTheirMessages() throws Exception {
        // Two records built from COUPON: the first has an empty qrCode, and the second is a
        // full-reduction coupon that takes 5 off at 50.
        f.ok(COUPONS, "{\"total\":1,\"records\":[" + COUPON.replace("\"QR-U9\"", "\"\"") + ","
                + COUPON.replace("\"couponType\":0", "\"couponType\":1,\"discountJson\":\"[{\\\"fullMoney\\\":\\\"50\\\",\\\"reduceMoney\\\":\\\"5\\\"}]\"") + "]}");
        CouponListActivity list = start(CouponListActivity.class, null);
        assertTrue(await(() -> list.findViewById(R.id.coupon_name) != null));
        // Lays out the list. findViewById then returns the first QR icon in tree order, which
        // belongs to the record with the empty code.
        row(list, R.id.iv_qr_code);
        list.findViewById(R.id.iv_qr_code).performClick();
        assertEquals("二维码为空！", ShadowToast.getTextOfLatestToast());

        // DataInt 1 opens the list for picking, and sumPrice 30 is below the second coupon's
        // threshold of 50.
        CouponListActivity pick = start(CouponListActivity.class, new Intent().putExtra("DataInt", 1).putExtra("sumPrice", "30"));
        assertTrue(await(() -> pick.findViewById(R.id.coupon_name) != null));
        RecyclerView rv = pick.findViewById(R.id.list_view);
        MineFixture.layout(pick);
        View second = null;
        // Keeps the last row that has a coupon body, which is the second coupon.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View layout = rv.getChildAt(i).findViewById(R.id.layout_coupon);
            if (layout != null) second = layout;
        }
        second.performClick();
        assertEquals("当前消费额不满足使用该优惠券条件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFullReductionCouponIsPickedWhenTheOrderReachesItsThreshold() throws Exception {
        f.ok(COUPONS, "{\"total\":1,\"records\":["
                + COUPON.replace("\"couponType\":0", "\"couponType\":1,\"discountJson\":\"[{\\\"fullMoney\\\":\\\"50\\\",\\\"reduceMoney\\\":\\\"5\\\"}]\"") + "]}");
        // sumPrice 50 equals the threshold of 50, so the pick is allowed.
        CouponListActivity pick = start(CouponListActivity.class, new Intent().putExtra("DataInt", 1).putExtra("sumPrice", "50"));
        assertTrue(await(() -> pick.findViewById(R.id.coupon_name) != null));
        row(pick, R.id.layout_coupon);
        pick.findViewById(R.id.layout_coupon).performClick();
        // In picking mode this link confirms the choice, returning the userCouponId and the
        // reduction 5 formatted as "5.0".
        pick.findViewById(R.id.tv_history_coupon).performClick();
        assertEquals(10007, shadowOf(pick).getResultCode());
        assertEquals("U9", shadowOf(pick).getResultIntent().getStringExtra("couponIds"));
        assertEquals("5.0", shadowOf(pick).getResultIntent().getStringExtra("totalMoney"));
    }

    /** Ten coupon rows, a full page. */
    private static String fullPage() {
        // Builds records U0 to U9. replace changes every "U9", including the one inside "QR-U9",
        // so each row's QR code changes with its id.
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 10; i++) page.append(i == 0 ? "" : ",").append(COUPON.replace("U9", "U" + i));
        return page.toString();
    }

    /** Paging (LuRecyclerView): scrolling a full page of coupons to its last row asks for the next page. */
    @Test
    public void couponListScrolledToTheLastRowAsksForTheNextPage() throws Exception {
        // Ten rows of a total of 20 leave a second page, so scrolling to row index 9, the last,
        // asks for current=2.
        f.ok(COUPONS, "{\"total\":20,\"records\":[" + fullPage() + "]}");
        CouponListActivity list = start(CouponListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.list_view);
        assertTrue(await(() -> rv.getChildCount() > 0));
        rv.smoothScrollToPosition(9);
        assertTrue(await(() -> f.asked("GET " + COUPONS, "current=2")));
    }

    /** The footer, scrolled away while the last page loads, comes back saying there is no more. */
    @Test
    public void couponListFooterScrolledBackShowsNoMore() throws Exception {
        // The first page fills the total of 10, and the page-2 answer is empty, so the footer
        // switches to its no-more text.
        f.ok(COUPONS, "{\"total\":10,\"records\":[" + fullPage() + "]}");
        CouponListActivity list = start(CouponListActivity.class, null);
        com.github.jdsjlzx.recyclerview.LuRecyclerView rv = list.findViewById(R.id.list_view);
        assertTrue(await(() -> f.answered(COUPONS) && rv.getChildCount() > 0));
        f.ok(COUPONS, "{\"total\":10,\"records\":[]}");
        // Scrolls to the end and reports idle to start the page-2 load, then scrolls back 50
        // pixels so the footer is off screen while the answer arrives.
        rv.scrollBy(0, 100000);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        rv.scrollBy(0, -50);
        assertTrue(await(() -> f.answered(COUPONS, "current=2")));
        idle();
        // Scrolls back down so the footer, the last child, is laid out again showing "没有更多了".
        rv.scrollBy(0, 100000);
        assertNotNull(TestBackend.findText(rv.getChildAt(rv.getChildCount() - 1), "没有更多了"));
    }
}
