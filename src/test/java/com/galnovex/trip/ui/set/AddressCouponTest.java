package com.galnovex.trip.ui.set;

import static com.galnovex.trip.MineFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.MineFixture;
import com.galnovex.trip.R;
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

/** H5 addresses, H6 my coupons, H7 a coupon's detail and QR code, H8 the older coupon screens. */
@RunWith(RobolectricTestRunner.class)
public class AddressCouponTest {

    private static final String ADDRESSES = "order/ctnshippingaddress/V1/userId/7";
    private static final String SAVE = "order/ctnshippingaddress/V1/saveOrUpdateAddress";
    private static final String COUPONS = "company/ctnusercoupon/getUserCouponList";
    private static final String COUPON = "{\"couponId\":\"K9\",\"userCouponId\":\"U9\",\"name\":\"午餐券\",\"couponType\":0,"
            + "\"reduceMoney\":5,\"availableSence\":0,\"validityDateType\":0,\"qrCode\":\"QR-U9\",\"couponCount\":\"1\"}";
    private MineFixture f;

    @Before
    public void setUp() throws Exception {
        f = new MineFixture();
        f.ok(ADDRESSES, "[{\"addressId\":\"A1\",\"name\":\"李四\",\"gender\":\"0\",\"mobile\":\"13911112222\",\"province\":\"江苏省\","
                + "\"city\":\"南京市\",\"district\":\"玄武区\",\"address\":\"中山路1号\",\"isDefault\":1}]");
    }

    @After
    public void tearDown() throws Exception {
        f.shutdown();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent from) {
        Intent i = from == null ? new Intent() : from;
        i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The list row (direct child of the RecyclerView) holding the view with this id. */
    private static View row(Activity a, int id) {
        MineFixture.layout(a);
        View v = a.findViewById(id);
        assertNotNull(v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static void form(Activity a, int id, String text) {
        ((FormTableView) a.findViewById(id)).setRightText(text);
    }




    @Test
    public void h6_h7_couponsHistoryDetailAndQrCode() throws Exception {
        f.ok(COUPONS, "{\"total\":1,\"records\":[" + COUPON + "]}")
                .ok("payservice/ctncoupon/K9", "{\"availableSence\":0,\"availableWeek\":\"1,2,3,4,5\"}");
        CouponListActivity list = start(CouponListActivity.class, null);
        assertTrue(await(() -> list.findViewById(R.id.coupon_name) != null));
        list.findViewById(R.id.tv_history_coupon).performClick();
        assertEquals(HistoryCouponListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        row(list, R.id.layout_coupon);
        list.findViewById(R.id.iv_qr_code).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        list.findViewById(R.id.layout_coupon).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CouponDetailActivity.class.getName(), detail.getComponent().getClassName());

        CouponDetailActivity d = start(CouponDetailActivity.class, detail);
        assertTrue(f.waitRequest("GET payservice/ctncoupon/K9"));
        assertTrue(await(() -> "1、本券所有场所(小菜场除外)都支持使用;".contentEquals(
                ((android.widget.TextView) d.findViewById(R.id.tv_remarks_1)).getText())));

        HistoryCouponListActivity h = start(HistoryCouponListActivity.class, null);
        assertTrue(f.waitRequest("GET " + COUPONS) && await(() -> h.findViewById(R.id.coupon_name) != null));
    }

    @Test
    public void h8_olderCouponScreensLoad() throws Exception {
        f.ok("payservice/ctncoupon/K9", "{\"availableSence\":2}");
        CouponListBean.RecordsBean c = com.alibaba.fastjson.JSON.parseObject(COUPON, CouponListBean.RecordsBean.class);
        start(ACT_CouponDetail.class, new Intent().putExtra("mCouponEntity", c));
        assertTrue(f.waitRequest("GET payservice/ctncoupon/K9"));
        f.ok(COUPONS, "{\"total\":1,\"records\":[" + COUPON + "]}");
        ACT_HistoryCouponList h = start(ACT_HistoryCouponList.class, null);
        assertTrue(await(() -> h.findViewById(R.id.coupon_name) != null));
    }

    @Test
    public void emptyQrCodeAndUnmetThresholdShowTheirMessages() throws Exception {
        f.ok(COUPONS, "{\"total\":1,\"records\":[" + COUPON.replace("\"QR-U9\"", "\"\"") + ","
                + COUPON.replace("\"couponType\":0", "\"couponType\":1,\"discountJson\":\"[{\\\"fullMoney\\\":\\\"50\\\",\\\"reduceMoney\\\":\\\"5\\\"}]\"") + "]}");
        CouponListActivity list = start(CouponListActivity.class, null);
        assertTrue(await(() -> list.findViewById(R.id.coupon_name) != null));
        row(list, R.id.iv_qr_code);
        list.findViewById(R.id.iv_qr_code).performClick();
        assertEquals("二维码为空！", ShadowToast.getTextOfLatestToast());

        CouponListActivity pick = start(CouponListActivity.class, new Intent().putExtra("DataInt", 1).putExtra("sumPrice", "30"));
        assertTrue(await(() -> pick.findViewById(R.id.coupon_name) != null));
        RecyclerView rv = pick.findViewById(R.id.list_view);
        MineFixture.layout(pick);
        View second = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View layout = rv.getChildAt(i).findViewById(R.id.layout_coupon);
            if (layout != null) second = layout;
        }
        second.performClick();
        assertEquals("当前消费额不满足使用该优惠券条件", ShadowToast.getTextOfLatestToast());
    }
}
