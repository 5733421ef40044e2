/*
 * Covers the meal subsidy, personal-account and department-card screens and the meal card list,
 * each built from an intent with MineFixture answering the backend paths. Most tests follow one
 * path: answers are registered with ok or fail, the screen is started, and await polls for a toast
 * or a request. MineFixture.layout is repeated inside those polls so lists make their rows once
 * answers arrive. Then rows or dialogs are tapped and the request the fixture logged is checked
 * for its fields. card() builds the department-card extras that the deal, member and settings
 * screens share.
 */
package com.galnovex.trip.ui.set;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovex.trip.MineFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.entity.DepartmentInfoEntity;
import com.galnovex.trip.entity.NewWalletInfoEntity;
import com.galnovex.trip.ui.home.CardManagementActivity;
import com.galnovex.trip.ui.home.DealDetailActivity;
import com.galnovex.trip.ui.home.MealSupplementActivity;
import com.galnovex.trip.ui.home.MemberManagementActivity;
import com.galnovex.trip.widgets.WheelViewAddress;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Meal subsidy, personal-account records, department cards and meal cards. */
@RunWith(RobolectricTestRunner.class)
public class AccountCardTest {

    /**
     * Backend fixture, made fresh before each test and shut down after it.
     */
    private MineFixture f;

    @Before
    public void setUp() throws Exception {
        f = new MineFixture();
    }

    @After
    public void tearDown() throws Exception {
        f.shutdown();
    }

    /**
     * setClass points the caller's plain intent at cls; setup() runs the screen through create,
     * start and resume, so its views exist on return.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent i) {
        i.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The extras the department-card list passes (IntentUtil.intentToDepartmentDetail and friends). */
    private static Intent card(int cardType, int isAdmin) {
        // The info object carries the id, number and balance the detail screens read. "88" is
        // later shown as "88.00".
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


    /** Turns the time dialog's wheels to hour/minute (as a drag would) and confirms. */
    private static void time(Dialog d, String hour, String minute) {
        ((WheelViewAddress) d.findViewById(R.id.wv_hour)).setDefault(hour);
        ((WheelViewAddress) d.findViewById(R.id.wv_minute)).setDefault(minute);
        // Idles the main looper after confirming, so the picked time is written to the row before
        // the caller reads it.
        d.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void mealSubsidyBalanceAndRecords() throws Exception {
        // The account path ends in 7, the same id later expected as adminId in the card
        // application, so the logged-in user is id 7.
        f.ok("account/ctncompanyuseraccount/getUserAccountByUserId/7", "{\"mealBalance\":\"12.5\",\"currentAmount\":\"3\"}")
                .ok("account/ctncompanyuseraccountflow/getUserAccountFlowPage/page",
                        "{\"records\":[{\"name\":\"午餐\",\"time\":\"1764561600000\",\"amount\":12.5,\"dealType\":1}]}");
        MealSupplementActivity a = start(MealSupplementActivity.class, new Intent());
        assertTrue(f.waitRequest("GET account/ctncompanyuseraccountflow/getUserAccountFlowPage/page"));
        assertTrue(await(() -> text(a, R.id.tv_meal_money).contains("12.5")));
        // Layout makes the record rows. The amount 12.5 must show as +12.50, with a sign and two
        // decimals.
        assertNotNull(findText(MineFixture.layout(a.getWindow().getDecorView()), "+12.50")); // the record's amount, cents kept
        a.findViewById(R.id.tv_subsidy_grant).performClick();
        // Switching to the grant tab loads the flow page again, so the count reaches two.
        assertTrue(await(() -> f.requests.stream().filter(r -> r.contains("getUserAccountFlowPage")).count() >= 2));
    }

    @Test
    public void personalAccountRecordDetail() {
        // The record is passed whole as the extra, so this screen needs no backend answer.
        NewWalletInfoEntity.RecordsBean r = new NewWalletInfoEntity.RecordsBean();
        r.setAmount(20);
        r.setDealType(1);
        r.setShopName("一食堂");
        r.setTime("1764561600000");
        ACT_PersonAccountDealDetail a = start(ACT_PersonAccountDealDetail.class, new Intent().putExtra("DataBean", r));
        assertTrue(text(a, R.id.tv_recharge_money).contains("20"));
    }

    @Test
    public void applyForATemporaryCard() throws Exception {
        f.ok("account/ctndeptcard/saveCard", "true");
        ACT_ApplyCard a = start(ACT_ApplyCard.class, new Intent().putExtra("showFlag", "temporary"));
        ((EditText) a.findViewById(R.id.et_card_name)).setText("团建卡");
        ((TextView) a.findViewById(R.id.et_start_time)).setText("2026-12-20");
        ((TextView) a.findViewById(R.id.et_end_time)).setText("2026-12-31");
        ((EditText) a.findViewById(R.id.et_money_limit)).setText("500");
        a.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "申请成功！".equals(ShadowToast.getTextOfLatestToast())));
        String req = f.request("POST account/ctndeptcard/saveCard");
        // The temporary flag makes the application a cardType 2 card, and the applicant's id 7
        // becomes its admin.
        assertTrue(req, req.contains("团建卡") && req.contains("\"cardType\":2") && req.contains("\"adminId\":7"));
    }

    @Test
    public void rechargeACardFromItsDetail() throws Exception {
        f.ok("account/ctndeptcard/saveCardRecharge", "true");
        // DataBean carries the card number that the recharge request must contain.
        ACT_CardRecharge a = start(ACT_CardRecharge.class, new Intent().putExtra("DataBean", "NO-1").putExtra("DataInt", 0));
        ((EditText) a.findViewById(R.id.et_money_limit)).setText("200");
        a.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "充值成功！".equals(ShadowToast.getTextOfLatestToast())));
        String req = f.request("POST account/ctndeptcard/saveCardRecharge");
        assertTrue(req, req.contains("NO-1") && req.contains("200"));
    }

    @Test
    public void departmentCardDealsAndGrants() throws Exception {
        f.ok("account/ctndeptcardamountflow/getCardFlowPage/page",
                "{\"records\":[{\"userName\":\"王五\",\"createTime\":\"1764561600000\",\"amount\":-12}]}");
        DealDetailActivity a = start(DealDetailActivity.class, card(1, 1));
        assertEquals("研发卡", text(a, R.id.tv_title));
        assertTrue(text(a, R.id.tv_meal_money).contains("88.00"));
        // Rows exist only after the deal page is answered and laid out, so the layout runs again
        // on every poll.
        assertTrue(await(() -> {
            MineFixture.layout(a);
            return AddressCouponTestSupport.rowWithText(a, "王五") != null;
        }));
        // The amount -12 is looked for inside its own row, formatted with two decimals.
        assertNotNull(TestBackend.findText(AddressCouponTestSupport.rowWithText(a, "王五"), "-12.00"));
        String deals = f.request("GET account/ctndeptcardamountflow/getCardFlowPage/page");
        // Deals are asked for by card id with dealType 1 and without a user id.
        assertTrue(deals, deals.contains("deptCardId=D1") && deals.contains("dealType=1") && !deals.contains("userId"));

        a.findViewById(R.id.tv_subsidy_grant).performClick();
        // The grant tab asks the same flow path with dealType 0; last() reads the newest matching
        // request.
        assertTrue(await(() -> f.last("GET account/ctndeptcardamountflow").contains("dealType=0")));
        assertTrue(await(() -> {
            MineFixture.layout(a);
            return ((RecyclerView) a.findViewById(R.id.rv_grant_detail)).getChildCount() > 0;
        }));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sr_grant_content).getVisibility());

        a.findViewById(R.id.tv_recharge).performClick();
        Intent recharge = shadowOf(a).getNextStartedActivity();
        assertEquals(ACT_CardRecharge.class.getName(), recharge.getComponent().getClassName());
        assertEquals("NO-1", recharge.getStringExtra("DataBean"));
    }

    // a refused member page stops the spinner (the presenter shows the server's reason)
    @Test
    public void refusedMemberPageStopsTheSpinner() {
        // The member page is refused with code 1 and a reason. The candidate page is answered
        // empty so it adds no error of its own.
        f.fail("account/ctndeptcarduser/page", 1, "无权查看").ok("account/ctndeptcarduser/getNotDeptCardUserPage/page", "{\"records\":[]}");
        MemberManagementActivity a = start(MemberManagementActivity.class, card(1, 1));
        assertTrue(await(() -> "无权查看".equals(ShadowToast.getTextOfLatestToast())));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the refused answer's work finish on the main looper before the spinner
        // is checked.
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.order_list_swipe_layout)).isRefreshing());
    }

    @Test
    public void membersAddRemoveHandOverAdminAndTemporary() throws Exception {
        // Two members, R1 the admin and R2 not, plus one candidate whose sysUserId is 21.
        f.ok("account/ctndeptcarduser/page", "{\"records\":[{\"id\":\"R1\",\"userId\":\"11\",\"userName\":\"王五\",\"isAdmin\":1},"
                        + "{\"id\":\"R2\",\"userId\":\"12\",\"userName\":\"赵六\",\"isAdmin\":0}]}")
                .ok("account/ctndeptcarduser/getNotDeptCardUserPage/page", "{\"records\":[{\"id\":\"N1\",\"sysUserId\":\"21\",\"userName\":\"孙七\"}]}")
                .ok("account/ctndeptcarduser/saveList", "true").ok("account/ctndeptcarduser/delById/R2", "true")
                .ok("account/ctndeptcard/setDeptCardDefaultAdmin", "true").ok("account/ctndeptcarduser/saveCardUser", "true");
        MemberManagementActivity a = start(MemberManagementActivity.class, card(1, 1));
        // the add dialog's candidates come on their own answer, which the layout below then runs
        assertTrue(await(() -> f.answered("getNotDeptCardUserPage")));
        assertTrue(await(() -> {
            MineFixture.layout(a);
            return AddressCouponTestSupport.rowWithText(a, "赵六") != null;
        }));

        a.findViewById(R.id.ll_member_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Taps the candidate's row in the add dialog; the saved body must carry its sysUserId 21
        // as userId, not its row id N1.
        TestBackend.findText(MineFixture.layout(add.getWindow().getDecorView()), "孙七").performClick();
        add.findViewById(R.id.tv_save).performClick();
        assertTrue(await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        String req = f.request("POST account/ctndeptcarduser/saveList");
        assertTrue(req, req.contains("\"deptCardId\":\"D1\"") && req.contains("\"userId\":\"21\""));

        // Laid out again because the list may have been rebound after the add.
        MineFixture.layout(a);
        AddressCouponTestSupport.rowWithText(a, "赵六").findViewById(R.id.tv_user_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_double_confirm_right).performClick();
        assertTrue(await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // The delete goes out with the member record id R2 in its path, not the user id.
        assertNotNull(f.request("DELETE account/ctndeptcarduser/delById/R2"));

        MineFixture.layout(a);
        // Deleting the admin's own row opens a transfer dialog instead. Picking the other member
        // sends that member's userId 12 as the new adminId for card D1.
        AddressCouponTestSupport.rowWithText(a, "王五").findViewById(R.id.tv_user_delete).performClick();
        Dialog transfer = ShadowDialog.getLatestDialog();
        TestBackend.findText(MineFixture.layout(transfer.getWindow().getDecorView()), "赵六").performClick();
        transfer.findViewById(R.id.tv_save).performClick();
        assertTrue(await(() -> "转移成功".equals(ShadowToast.getTextOfLatestToast())));
        String admin = f.request("POST account/ctndeptcard/setDeptCardDefaultAdmin");
        assertTrue(admin, admin.contains("\"adminId\":\"12\"") && admin.contains("\"id\":\"D1\""));

        // The toast count is kept so the later wait needs a new toast and not the earlier add
        // success.
        int toasts = ShadowToast.shownToastCount();
        // A cardType 2 card adds members by phone numbers typed into a text field instead of a
        // candidate list.
        MemberManagementActivity temp = start(MemberManagementActivity.class, card(2, 1));
        temp.findViewById(R.id.ll_member_add).performClick();
        Dialog phones = ShadowDialog.getLatestDialog();
        ((EditText) phones.findViewById(R.id.et_members)).setText("13900002222");
        // Lets work posted by the text change run before saving.
        shadowOf(Looper.getMainLooper()).idle();
        phones.findViewById(R.id.tv_save).performClick();
        assertTrue(await(() -> ShadowToast.shownToastCount() > toasts && "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(f.request("POST account/ctndeptcarduser/saveCardUser").contains("\"users\":\"13900002222\""));
    }

    @Test
    public void cardSettingsLimitAndTimeWindows() throws Exception {
        // The settings have both limits on, a once limit of 20 and one time window of date_type 0.
        f.ok("deptcard/ctndeptcard/getCardSettingById/D1", "{\"adminId\":\"11\",\"adminName\":\"王五\",\"status\":0,\"orTime\":1,"
                        + "\"orMoney\":1,\"onceMoney\":20,\"list\":[{\"date_type\":0,\"start_time\":\"11:00\",\"end_time\":\"13:00\"}]}")
                .ok("api/v1/deptCard/updateDeptCard", "true")
                .ok("account/ctndeptcarduser/page", "{\"records\":[{\"userName\":\"赵六\",\"userId\":\"12\"}]}");
        CardManagementActivity a = start(CardManagementActivity.class, card(0, 1));
        assertTrue(await(() -> "王五".equals(text(a, R.id.tv_manager_name))));
        assertEquals("无期限", text(a, R.id.tv_indate));
        // The members needed to choose an admin come on their own answer. Each poll taps again and
        // looks in the newest dialog until a member row shows.
        assertTrue(await(() -> { // the members, for choosing the admin, arrive on their own answer
            a.findViewById(R.id.tv_manager_name).performClick();
            return findText(MineFixture.layout(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "赵六") != null;
        }));
        // Saving with no row chosen must leave the admin unchanged.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick(); // no row chosen: the admin stays
        assertEquals("王五", text(a, R.id.tv_manager_name));
        MineFixture.layout(a);
        // The first row of the weekend list, the only time window in the answer.
        View weekend = ((RecyclerView) a.findViewById(R.id.rv_add_weekend_limit)).getChildAt(0);
        weekend.findViewById(R.id.tv_start_time).performClick();
        // Wheels set to 17 and 30 give 17:30; the end becomes 19:00.
        time(ShadowDialog.getLatestDialog(), "17点", "30分");
        weekend.findViewById(R.id.tv_end_time).performClick();
        time(ShadowDialog.getLatestDialog(), "19点", "00分");
        assertEquals("17:30", ((TextView) weekend.findViewById(R.id.tv_start_time)).getText().toString());
        ((EditText) a.findViewById(R.id.et_limit_money)).setText("30");

        a.findViewById(R.id.tv_right).performClick();
        assertTrue(await(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast())));
        String req = f.request("POST api/v1/deptCard/updateDeptCard");
        // The body uses snake_case keys. The edited once limit 30, the unchanged admin 11, the
        // edited times and an 11:00 start must all be in it.
        assertTrue(req, req.contains("\"once_money\":\"30\"") && req.contains("\"admin_id\":\"11\"") && req.contains("\"or_time\":\"1\"")
                && req.contains("\"start_time\":\"17:30\"") && req.contains("\"end_time\":\"19:00\"") && req.contains("\"start_time\":\"11:00\""));
        // A successful update finishes the screen.
        assertTrue(a.isFinishing());
    }

    /** The minute wheel turned to its last entry gives minute 59, not 60. */
    @Test
    public void minuteWheelEndsAt59() throws Exception {
        f.ok("deptcard/ctndeptcard/getCardSettingById/D1", "{\"adminId\":\"11\",\"adminName\":\"王五\",\"status\":0,\"orTime\":1,\"orMoney\":0,"
                + "\"list\":[{\"date_type\":0,\"start_time\":\"11:00\",\"end_time\":\"13:00\"}]}");
        CardManagementActivity a = start(CardManagementActivity.class, card(0, 1));
        assertTrue(await(() -> "王五".equals(text(a, R.id.tv_manager_name))));
        MineFixture.layout(a);
        View weekend = ((RecyclerView) a.findViewById(R.id.rv_add_weekend_limit)).getChildAt(0);
        weekend.findViewById(R.id.tv_start_time).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((WheelViewAddress) d.findViewById(R.id.wv_hour)).setDefault("17点");
        View minute = d.findViewById(R.id.wv_minute);
        // A drag from y 100 to y -100000 within one second flings far past the last minute, so the
        // wheel stops on its final entry. Idling one second lets the scroll settle before
        // confirming; the result must read 17:59.
        minute.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        minute.onTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 10, -100000, 0));
        minute.onTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 10, -100000, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        d.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("17:59", ((TextView) weekend.findViewById(R.id.tv_start_time)).getText().toString());
    }

    /** A card with no time windows and both limits off is saved as it is. */
    @Test
    public void cardWithoutTimeWindowsSaves() throws Exception {
        // No window list at all, with both limits off.
        f.ok("deptcard/ctndeptcard/getCardSettingById/D1", "{\"adminId\":\"11\",\"adminName\":\"王五\",\"status\":0,\"orTime\":0,\"orMoney\":0}")
                .ok("api/v1/deptCard/updateDeptCard", "true");
        CardManagementActivity a = start(CardManagementActivity.class, card(0, 1));
        assertTrue(await(() -> "王五".equals(text(a, R.id.tv_manager_name))));

        a.findViewById(R.id.tv_right).performClick();
        // showedToast looks at every toast shown, since a later error for the unanswered member
        // request may replace the latest one.
        assertTrue(await(() -> ShadowToast.showedToast("更新成功"))); // the unanswered members' error may come later
        String req = f.request("POST api/v1/deptCard/updateDeptCard");
        assertTrue(req, req.contains("\"admin_id\":\"11\"") && req.contains("\"or_time\":\"0\""));
    }

    /** Time limit switched off and on: the weekend windows open to their whole height again. */
    @Test
    public void timeWindowsReopenWhole() throws Exception {
        // Three windows, one of date_type 0 and two of date_type 1, so the weekend block has a
        // known full height to compare with.
        f.ok("deptcard/ctndeptcard/getCardSettingById/D1", "{\"adminId\":\"11\",\"adminName\":\"王五\",\"status\":0,\"orTime\":1,\"orMoney\":0,"
                + "\"list\":[{\"date_type\":0,\"start_time\":\"11:00\",\"end_time\":\"13:00\"},{\"date_type\":1,\"start_time\":\"11:00\","
                + "\"end_time\":\"13:00\"},{\"date_type\":1,\"start_time\":\"17:00\",\"end_time\":\"19:00\"}]}");
        CardManagementActivity a = start(CardManagementActivity.class, card(0, 1));
        assertTrue(await(() -> "王五".equals(text(a, R.id.tv_manager_name))));
        View weekend = MineFixture.layout(a.getWindow().getDecorView()).findViewById(R.id.ll_weekend);
        // Height measured before the switch is toggled off and on again.
        int whole = weekend.getHeight();
        a.findViewById(R.id.sv_time_choose).performClick();
        assertTrue(await(() -> weekend.getVisibility() == View.GONE));
        a.findViewById(R.id.sv_time_choose).performClick();
        // One second lets the reopening run to its end before the height is compared.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MineFixture.layout(a);
        assertEquals(whole, weekend.getHeight());
    }

    @Test
    public void mealCardReportLoss() throws Exception {
        // One normal card (status 0) whose number ends in 0012, the four digits the confirmation
        // names.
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
        // In this dialog the left button confirms; the update sends status "1" for card M1.
        d.findViewById(R.id.tv_double_confirm_left).performClick();
        assertTrue(f.waitRequest("POST company/ctnusercard/updateUserCard"));
        String req = f.request("POST company/ctnusercard/updateUserCard");
        assertTrue(req, req.contains("\"status\":\"1\"") && req.contains("M1"));
    }

    /** A row that showed a returned card, rebound on refresh to a normal card, offers report-loss again. */
    @Test
    public void refreshedNormalCardCanBeReportedLost() throws Exception {
        // The first answer is status 3, and the test waits only until the row's status view
        // exists.
        f.ok("company/ctnusercard/getUserCard", "[{\"id\":\"M1\",\"cardNo\":\"62250012\",\"status\":3}]");
        MealCardListActivity a = start(MealCardListActivity.class, new Intent());
        assertTrue(await(() -> {
            MineFixture.layout(a);
            return a.findViewById(R.id.tv_card_status) != null;
        }));
        f.ok("company/ctnusercard/getUserCard", "[{\"id\":\"M1\",\"cardNo\":\"62250012\",\"status\":0}]");
        // The answer is swapped and onRefresh called directly, so the same row is rebound to a
        // normal card.
        a.onRefresh();
        assertTrue(await(() -> {
            MineFixture.layout(a);
            return "状态：正常".equals(text(a, R.id.tv_card_status));
        }));
        // The report-loss action must be visible again after rebinding.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_card_change).getVisibility());
        a.findViewById(R.id.tv_card_change).performClick();
        assertEquals("确定尾号为0012的饭卡要进行挂失吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_double_confirm_title)).getText().toString());
    }

    @Test
    public void cardAmountRulesShowTheirMessages() {
        ACT_CardRecharge r = start(ACT_CardRecharge.class, new Intent().putExtra("DataBean", "NO-1").putExtra("DataInt", 0));
        // An empty amount is refused first, then 20000, which is above the 10000 cap.
        r.findViewById(R.id.tv_confirm).performClick();
        assertEquals("申请额度不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.et_money_limit)).setText("20000");
        r.findViewById(R.id.tv_confirm).performClick();
        assertEquals("申请额度不能大于10000！", ShadowToast.getTextOfLatestToast());

        ACT_ApplyCard a = start(ACT_ApplyCard.class, new Intent().putExtra("showFlag", "temporary"));
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("卡名称不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_card_name)).setText("团建卡");
        ((TextView) a.findViewById(R.id.et_start_time)).setText("2026-12-20");
        ((TextView) a.findViewById(R.id.et_end_time)).setText("2026-12-31");
        ((EditText) a.findViewById(R.id.et_card_user_num)).setText("99999999999"); // more than an int holds
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("使用人数无效", ShadowToast.getTextOfLatestToast());
        // No POST was logged, so every refusal above was made on the phone.
        assertEquals(null, f.request("POST"));
    }
}
