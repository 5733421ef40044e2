package com.galnovex.trip.ui.set;

import static com.galnovex.trip.MineFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovex.trip.MineFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DepartmentInfoEntity;
import com.galnovex.trip.entity.NewWalletInfoEntity;
import com.galnovex.trip.ui.home.CardManagementActivity;
import com.galnovex.trip.ui.home.DealDetailActivity;
import com.galnovex.trip.ui.home.MealSupplementActivity;
import com.galnovex.trip.ui.home.MemberManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H10, H12, H14–H19: meal subsidy, personal-account records, department cards and meal cards. */
@RunWith(RobolectricTestRunner.class)
public class AccountCardTest {

    private MineFixture f;

    @Before
    public void setUp() throws Exception {
        f = new MineFixture();
    }

    @After
    public void tearDown() throws Exception {
        f.shutdown();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent i) {
        i.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The extras the department-card list passes (IntentUtil.intentToDepartmentDetail and friends). */
    private static Intent card(int cardType, int isAdmin) {
        DepartmentInfoEntity info = new DepartmentInfoEntity();
        info.setDept_card_id("D1");
        info.setCard_num("NO-1");
        info.setDept_meal_balance("88");
        return new Intent().putExtra("dept.info", info).putExtra("cardId", "D1").putExtra("cardName", "研发卡")
                .putExtra("cardNum", "NO-1").putExtra("cardType", cardType).putExtra("isAdmin", isAdmin)
                .putExtra("indate", "有效期：2026-01-01 - 2026-12-31");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void h10_mealSubsidyBalanceAndRecords() throws Exception {
        f.ok("account/ctncompanyuseraccount/getUserAccountByUserId/7", "{\"mealBalance\":\"12.5\",\"currentAmount\":\"3\"}")
                .ok("account/ctncompanyuseraccountflow/getUserAccountFlowPage/page",
                        "{\"records\":[{\"name\":\"午餐\",\"time\":\"1764561600000\",\"amount\":12,\"dealType\":1}]}");
        MealSupplementActivity a = start(MealSupplementActivity.class, new Intent());
        assertTrue(f.waitRequest("GET account/ctncompanyuseraccountflow/getUserAccountFlowPage/page"));
        assertTrue(await(() -> text(a, R.id.tv_meal_money).contains("12.5")));
        a.findViewById(R.id.tv_subsidy_grant).performClick();
        assertTrue(await(() -> f.requests.stream().filter(r -> r.contains("getUserAccountFlowPage")).count() >= 2));
    }

    @Test
    public void h12_personalAccountRecordDetail() {
        NewWalletInfoEntity.RecordsBean r = new NewWalletInfoEntity.RecordsBean();
        r.setAmount(20);
        r.setDealType(1);
        r.setShopName("一食堂");
        r.setTime("1764561600000");
        ACT_PersonAccountDealDetail a = start(ACT_PersonAccountDealDetail.class, new Intent().putExtra("DataBean", r));
        assertTrue(text(a, R.id.tv_recharge_money).contains("20"));
    }

    @Test
    public void h14_applyForATemporaryCard() throws Exception {
        f.ok("account/ctndeptcard/saveCard", "true");
        ACT_ApplyCard a = start(ACT_ApplyCard.class, new Intent().putExtra("showFlag", "temporary"));
        ((EditText) a.findViewById(R.id.et_card_name)).setText("团建卡");
        ((TextView) a.findViewById(R.id.et_start_time)).setText("2026-12-20");
        ((TextView) a.findViewById(R.id.et_end_time)).setText("2026-12-31");
        ((EditText) a.findViewById(R.id.et_money_limit)).setText("500");
        a.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "申请成功！".equals(ShadowToast.getTextOfLatestToast())));
        String req = f.request("POST account/ctndeptcard/saveCard");
        assertTrue(req, req.contains("团建卡") && req.contains("\"cardType\":2") && req.contains("\"adminId\":7"));
    }

    @Test
    public void h15_rechargeACardFromItsDetail() throws Exception {
        f.ok("account/ctndeptcard/saveCardRecharge", "true");
        ACT_CardRecharge a = start(ACT_CardRecharge.class, new Intent().putExtra("DataBean", "NO-1").putExtra("DataInt", 0));
        ((EditText) a.findViewById(R.id.et_money_limit)).setText("200");
        a.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "充值成功！".equals(ShadowToast.getTextOfLatestToast())));
        String req = f.request("POST account/ctndeptcard/saveCardRecharge");
        assertTrue(req, req.contains("NO-1") && req.contains("200"));
    }




    @Test
    public void h19_mealCardReportLoss() throws Exception {
        f.ok("company/ctnusercard/getUserCard", "[{\"id\":\"M1\",\"cardNo\":\"62250012\",\"status\":0}]")
                .ok("company/ctnusercard/updateUserCard", "true");
        MealCardListActivity a = start(MealCardListActivity.class, new Intent());
        assertTrue(await(() -> {
            MineFixture.layout(a);
            return a.findViewById(R.id.tv_card_change) != null;
        }));
        a.findViewById(R.id.tv_card_change).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("确定尾号为0012的饭卡要进行挂失吗？", ((TextView) d.findViewById(R.id.tv_double_confirm_title)).getText().toString());
        d.findViewById(R.id.tv_double_confirm_left).performClick();
        assertTrue(f.waitRequest("POST company/ctnusercard/updateUserCard"));
        String req = f.request("POST company/ctnusercard/updateUserCard");
        assertTrue(req, req.contains("\"status\":\"1\"") && req.contains("M1"));
    }

    @Test
    public void cardAmountRulesShowTheirMessages() {
        ACT_CardRecharge r = start(ACT_CardRecharge.class, new Intent().putExtra("DataBean", "NO-1").putExtra("DataInt", 0));
        r.findViewById(R.id.tv_confirm).performClick();
        assertEquals("申请额度不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.et_money_limit)).setText("20000");
        r.findViewById(R.id.tv_confirm).performClick();
        assertEquals("申请额度不能大于10000！", ShadowToast.getTextOfLatestToast());

        ACT_ApplyCard a = start(ACT_ApplyCard.class, new Intent().putExtra("showFlag", "temporary"));
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("卡名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, f.request("POST"));
    }
}
