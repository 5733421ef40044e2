/*
 * Checks MenuDishActivity against the local backend. setUp starts CanteenFixture, answers the week
 * menu with WEEK and the seckill count with an empty list, and stores the shop, window and
 * online-order prefs a window tap would leave. screen builds the activity for window W1; most
 * tests use window type 1, and the booking tests use 3, which brings the guest count and the
 * reserveOrderCheck call. dishRow waits until the menu has been answered and drawn. After that the
 * tests tap plus, minus, the cart, clear and submit, and check the total text, toasts, dialogs,
 * recorded requests and started intents. The total is read from tv_shopping_prise; an empty cart
 * shows order_empty_hint.
 */
package com.galnovex.trip.ui.dishes;

import static com.galnovex.trip.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galnovex.trip.CanteenFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.ui.evaluate.ACT_MyFoodEvaluate;
import com.galnovex.trip.ui.order.OrderConfirmActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.widgets.dialog.BusinessBookingDialog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A window's weekly menu and the cart; business-entertainment booking and its limit check. */
@RunWith(RobolectricTestRunner.class)
public class MenuDishActivityTest {

    static final String WEEK = "[{\"menuName\":\"周一菜单\",\"mealWeekTime\":\"周一\",\"isReserve\":\"Y\",\"mealList\":[{\"meal\":\"午餐\","
            + "\"mealId\":\"M1\",\"skuDish\":[{\"id\":\"D1\",\"dishId\":\"D1\",\"menuId\":\"MN1\",\"menuDishName\":\"红烧肉\",\"price\":12.5,\"unit\":\"份\"}]}]}]";
    private CanteenFixture web;

    @Before
    public void setUp() throws Exception {
        web = new CanteenFixture();
        // An empty seckill-count list means no dish is limited.
        web.ok("ordering/ctnordering/getMenuList", WEEK).ok("ordering/ctnordering/getSeckillCount", "[]");
        AppSharedPreferences prefs = new AppSharedPreferences(RuntimeEnvironment.getApplication());
        // as a window tap in the restaurant detail leaves them
        prefs.putString(Constants.SHOP_ID, "S1");
        prefs.putString(Constants.WINDOW_ID, "W1");
        prefs.putString(Constants.IS_CAN_ONLINE_ORDER, "Y");
        prefs.putString("limitCountBeanList", "[]");
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private static MenuDishActivity start(int windowType) {
        return screen(windowType).get();
    }

    /**
     * The controller is returned so that a test can rebuild the screen with recreate.
     */
    private static ActivityController<MenuDishActivity> screen(int windowType) {
        WindowDataEntity.RecordsBean window = new WindowDataEntity.RecordsBean();
        window.setWindowName("一号窗口");
        window.setSysDeptId("W1");
        window.setShopWindowType(windowType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuDishActivity.class).putExtra("DataBean", window);
        return Robolectric.buildActivity(MenuDishActivity.class, intent).setup();
    }

    /** The dish row of the right list (after its section header). */
    private static View dishRow(MenuDishActivity act) {
        ListView right = act.findViewById(R.id.listView_right);
        // populateItems makes the shadow ListView create its child views from the adapter. The
        // check is polled because the menu answer arrives on a worker thread.
        assertTrue(await(() -> {
            shadowOf(right).populateItems();
            return right.findViewById(R.id.tv_increase) != null;
        }));
        // The first child that holds a plus button is the dish row; the section header before it
        // has none. After the await succeeds, the loop always finds it.
        for (int i = 0; i < right.getChildCount(); i++) {
            if (right.getChildAt(i).findViewById(R.id.tv_increase) != null) return right.getChildAt(i);
        }
        return null;
    }

    private static String total(MenuDishActivity act) {
        return ((TextView) act.findViewById(R.id.tv_shopping_prise)).getText().toString();
    }

    @Test
    public void addingAndRemovingDishesKeepsTheTotalAndSubmitOpensConfirmation() {
        MenuDishActivity act = start(1);
        assertEquals("红烧肉", ((TextView) dishRow(act).findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(web.request("POST ordering/ctnordering/getMenuList", "\"shopWindowId\":\"W1\""));

        ListView right = act.findViewById(R.id.listView_right);
        // Two adds give 2 × 12.5 = 25, then one reduce gives 12.5. populateItems runs between the
        // clicks so that findViewById reaches the rows rebuilt after the adapter changed.
        right.findViewById(R.id.tv_increase).performClick();
        shadowOf(right).populateItems();
        right.findViewById(R.id.tv_increase).performClick();
        assertTrue(total(act).contains("25"));
        shadowOf(right).populateItems();
        right.findViewById(R.id.tv_reduce).performClick();
        assertTrue(total(act).contains("12.5"));

        act.findViewById(R.id.tv_submit).performClick();
        // No await is needed here because submitting starts the next screen directly in the click.
        // Price and count travel as the strings "12.5" and "1".
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12.5", next.getStringExtra("sumPrice"));
        assertEquals("1", next.getStringExtra("shopNum"));
    }

    // the two lists fill the screen side by side; the cart panel starts hidden and the cart opens it
    @Test
    public void listsFillTheScreenAndTheCartOpensItsPanel() {
        MenuDishActivity act = start(1);
        dishRow(act).findViewById(R.id.tv_increase).performClick();
        View left = act.findViewById(R.id.listView_Left);
        View right = act.findViewById(R.id.listView_right);
        // Both lists must be taller than half the window. The right list must start at or beyond
        // the left list's right edge, at the same top.
        int half = act.getWindow().getDecorView().getHeight() / 2;
        int[] l = new int[2];
        int[] r = new int[2];
        left.getLocationInWindow(l);
        right.getLocationInWindow(r);
        assertTrue(left.getHeight() > half && right.getHeight() > half && r[0] >= l[0] + left.getWidth() && r[1] == l[1]);
        View panel = act.findViewById(R.id.layout_frame_menu);
        assertEquals(View.GONE, panel.getVisibility());

        act.findViewById(R.id.im_shopping_cart).performClick();
        // One second of looper time lets the panel's animation finish before its visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the slide-in
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.layout_menu).getVisibility());
    }

    // the cart's clear asks first; 确定 closes the question and empties the cart
    @Test
    public void clearConfirmClosesTheQuestion() {
        MenuDishActivity act = start(1);
        dishRow(act).findViewById(R.id.tv_increase).performClick();
        act.findViewById(R.id.im_shopping_cart).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        act.findViewById(R.id.textView_clear).performClick();
        // The latest dialog is the clear question, and its right button is the confirm.
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.tv_double_confirm_right).performClick();
        assertFalse(question.isShowing());
        assertEquals(act.getString(R.string.order_empty_hint), total(act));
    }

    // with no limits stored yet (the limit answer refused), the first "+" adds the dish
    @Test
    public void firstAddWithoutStoredLimitsAddsTheDish() {
        new AppSharedPreferences(RuntimeEnvironment.getApplication()).putList("limitCountBeanList", null);
        web.fail("ordering/ctnordering/getSeckillCount", "稍后再试");
        MenuDishActivity act = start(1);
        dishRow(act).findViewById(R.id.tv_increase).performClick();
        // One add shows 12.5 in the total, so a missing limit list does not block the first
        // portion.
        assertTrue(total(act).contains("12.5"));
    }

    // tapping a dish opens its panel with the review counts; "all reviews" opens the review list
    @Test
    public void dishPanelShowsTheDishAndOpensAllReviews() {
        web.ok("order/ctnmenuevaluate/getDishEvaluate", "{\"count\":2,\"praiseCount\":1,\"stepCount\":1}");
        MenuDishActivity act = start(1);
        View row = dishRow(act);
        row.findViewById(R.id.ll_order_dishes).performClick();

        View panel = act.findViewById(R.id.layout_evaluate);
        assertEquals("红烧肉", ((TextView) panel.findViewById(R.id.tv_food_name)).getText().toString());
        // findText returns null when no visible view under the panel shows the protein label.
        assertNull(TestBackend.findText(panel, act.getString(R.string.protein))); // no nutrition facts, no nutrition rows
        assertTrue(await(() -> web.asked("POST order/ctnmenuevaluate/getDishEvaluate", "\"dishId\":\"D1\"")));
        // The "2条评价" text is built from count 2 in the evaluate answer. It is polled because that
        // answer arrives asynchronously, and the same 2 is passed on as an int extra.
        assertTrue(await(() -> "2条评价".contentEquals(((TextView) panel.findViewById(R.id.all_evaluate)).getText())));
        panel.findViewById(R.id.all_evaluate).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(ACT_MyFoodEvaluate.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("count", 0));
    }

    // an empty cart submits nothing
    @Test
    public void emptyCartDoesNotSubmit() {
        MenuDishActivity act = start(1);
        // dishRow is called only to wait for the menu, so the submit tests an empty cart and not a
        // screen that has not loaded yet.
        dishRow(act);
        act.findViewById(R.id.tv_submit).performClick();
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    // a dish on the limited list (count 0) may be ordered once
    @Test
    public void limitedDishIsOrderedOnlyOnce() {
        // D1 is limited with count 0, both in prefs and in the server answer. The second add shows
        // the toast, and the total stays at one portion, 12.5.
        String limited = "[{\"dishId\":\"D1\",\"count\":0}]";
        new AppSharedPreferences(RuntimeEnvironment.getApplication()).putString("limitCountBeanList", limited);
        web.ok("ordering/ctnordering/getSeckillCount", limited);
        MenuDishActivity act = start(1);
        ListView right = act.findViewById(R.id.listView_right);
        dishRow(act);
        right.findViewById(R.id.tv_increase).performClick();
        shadowOf(right).populateItems();
        right.findViewById(R.id.tv_increase).performClick();
        assertEquals("该菜品限点一份", ShadowToast.getTextOfLatestToast());
        assertTrue(total(act).contains("12.5"));
    }

    // a dish sold from 3 portions but limited to 2 a meal says so and "+" refuses it
    @Test
    public void startingQuantityAboveTheMealLimitIsNotAdded() {
        // The dish gets beginQuantity 3, above perMealLimit "2". The at-least label appears, the
        // first add is refused with a toast, and the cart stays empty.
        web.ok("ordering/ctnordering/getMenuList", WEEK.replace("\"unit\":\"份\"", "\"unit\":\"份\",\"beginQuantity\":3,\"perMealLimit\":\"2\""));
        MenuDishActivity act = start(1);
        View row = dishRow(act);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_at_least).getVisibility());
        row.findViewById(R.id.tv_increase).performClick();
        assertEquals("最多可购买2份", ShadowToast.getTextOfLatestToast());
        assertEquals(act.getString(R.string.order_empty_hint), total(act));
    }

    // weekly menu: with a day that has no meals, tapping a later day opens that day's meals
    @Test
    public void dayWithoutMealsDoesNotStopPickingAnotherDay() {
        // The 周二 day has neither isReserve nor mealList. The 周三 day holds dinner dish D3, and
        // tapping it must swap the left list's meals from 午餐 to 晚餐.
        web.ok("ordering/ctnordering/getMenuList", WEEK.substring(0, WEEK.length() - 1)
                + ",{\"menuName\":\"周二菜单\",\"mealWeekTime\":\"周二\"},{\"menuName\":\"周三菜单\",\"mealWeekTime\":\"周三\",\"isReserve\":\"Y\",\"mealList\":[{\"meal\":\"晚餐\","
                + "\"mealId\":\"M2\",\"skuDish\":[{\"id\":\"D3\",\"dishId\":\"D3\",\"menuId\":\"MN3\",\"menuDishName\":\"鱼香肉丝\",\"price\":10,\"unit\":\"份\"}]}]}]");
        MenuDishActivity act = start(1);
        dishRow(act);
        ListView left = act.findViewById(R.id.listView_Left);
        shadowOf(left).populateItems();
        TestBackend.findText(left, "周三菜单").performClick();
        shadowOf(left).populateItems();
        assertNotNull(TestBackend.findText(left, "晚餐"));
        assertNull(TestBackend.findText(left, "午餐"));
    }

    // date mode: 清空 → 确定 empties the cart, also past a dish type that only holds sub-types (饮品: 奶茶)
    @Test
    public void dateMenuClearEmptiesTheCart() {
        String tea = "{\"id\":\"D2\",\"dishId\":\"D2\",\"menuId\":\"MN1\",\"menuDishName\":\"奶茶\",\"price\":8,\"unit\":\"份\"}";
        web.ok("ordering/ctnordering/getMenuListByDishType", "[{\"menuName\":\"今天\",\"reverseTime\":\"2026-12-18\",\"isReserve\":\"Y\",\"mealList\":[{\"meal\":\"午餐\","
                + "\"mealId\":\"M1\",\"skuDishTypeDish\":[{\"name\":\"饮品\",\"children\":[{\"name\":\"奶茶\",\"dishInfo\":[" + tea + "]}]}]}]}]");
        new AppSharedPreferences(RuntimeEnvironment.getApplication()).putString("bookingMealShowModel", "1");
        MenuDishActivity act = start(1);
        dishRow(act).findViewById(R.id.tv_increase).performClick();
        act.findViewById(R.id.im_shopping_cart).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        act.findViewById(R.id.textView_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_double_confirm_right).performClick();
        assertEquals(act.getString(R.string.order_empty_hint), total(act));
    }

    // the screen is rebuilt (a rotation) while the guest-count dialog is open: it comes back without the dialog
    @Test
    public void guestCountDialogOpenWhenTheScreenIsRebuilt() {
        // Window type 3 asks for its remark by window id, and this path answers it with a JSON
        // string.
        web.ok("payservice/apppay/getEntertainRemarkV2/W1", "\"规则\"");
        ActivityController<MenuDishActivity> screen = screen(3);
        dishRow(screen.get());
        screen.get().findViewById(R.id.tv_serve_people).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // recreate destroys and rebuilds the activity. getLatestDialog still returns the old
        // dialog, which must no longer be showing.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Books with window type 3 in a fixed order: add D1, open BusinessBookingDialog from the
     * booking fragment's child fragment manager by its simple-name tag, type the guest count,
     * confirm, check the screen shows it, then submit, which sends reserveOrderCheck.
     */
    private MenuDishActivity bookGuests(String guests) {
        web.ok("payservice/apppay/getEntertainRemarkV2/W1", "\"规则\"");
        MenuDishActivity act = start(3);
        ListView right = act.findViewById(R.id.listView_right);
        dishRow(act);
        right.findViewById(R.id.tv_increase).performClick();
        act.findViewById(R.id.tv_serve_people).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) act.bookingOrderDishesFragment.getChildFragmentManager()
                .findFragmentByTag(BusinessBookingDialog.class.getSimpleName());
        ((EditText) dialog.getDialog().findViewById(R.id.tv_serve_people)).setText(guests);
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(guests, ((TextView) act.findViewById(R.id.tv_serve_people)).getText().toString());
        act.findViewById(R.id.tv_submit).performClick();
        return act;
    }

    @Test
    public void businessBookingPassesTheLimitCheckThenConfirms() {
        // A data value of true lets the limit check pass.
        web.ok("payservice/apppay/reserveOrderCheck", "true");
        MenuDishActivity act = bookGuests("4");
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        // The guest count typed as text is sent as the JSON number 4, while the intent carries the
        // string "4".
        assertNotNull(web.request("POST payservice/apppay/reserveOrderCheck", "\"entertainNum\":4"));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("entertainNum"));
    }

    // a refused limit check shows the server's reason and stays on the menu
    @Test
    public void businessBookingOverLimitShowsTheReason() {
        // The failure envelope has code 1; its msg must appear as the toast, and no screen is
        // started.
        web.fail("payservice/apppay/reserveOrderCheck", 1, "超出招待标准");
        MenuDishActivity act = bookGuests("40");
        assertTrue(await(() -> "超出招待标准".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
