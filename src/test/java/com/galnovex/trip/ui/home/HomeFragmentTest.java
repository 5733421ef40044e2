/*
 * Opens the main activity through MainFixture, switches to the home tab and exercises the home
 * fragment against a CanteenFixture stub: header data, icons, message ticker, recommended windows,
 * the queue chart's shop picker, the share dialog and the lottery draw. setUp registers default
 * answers for company, icons, messages and a module list, and a test replaces one by calling ok
 * again for the same path before it opens the screen. Answers arrive on HTTP threads and are then
 * posted to the main looper, so tests combine await, manual layout passes and looper idling before
 * they inspect views.
 */
package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galnovex.trip.CanteenFixture;
import com.galnovex.trip.MainFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.adapter.HomeModuleAdapter;
import com.galnovex.trip.entity.homemodule.HomeModuleListEntity;
import com.galnovex.trip.entity.homemodule.RandomWindowEntity;
import com.galnovex.trip.ui.bigdinnerroom.CanteenListActivity;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.widgets.RoundBarChart;
import com.galnovex.trip.widgets.WheelViewAddress;
import com.galnovex.trip.widgets.dialog.ExtractLotteryDialog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Canteen home, queue chart shop choice, share: MainActivity → Home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp") // the collapsing header and the module list both on screen
public class HomeFragmentTest {

    private CanteenFixture web;

    @Before
    public void setUp() throws Exception {
        web = new CanteenFixture();
        web.ok("order/apphome/loginInfo/V1/company", "{\"companyName\":\"示例公司\"}")
                .ok("life/v1/home/queryIconList", "[{\"iconCode\":\"I1\",\"iconName\":\"大食堂\",\"linkType\":\"1\",\"linkValue\":\"canteen\"}]")
                .ok("basic/appbasic/getMessageHistoryPage", "{\"records\":[{\"content\":\"今日加餐\"}]}")
                .ok("basic/viewtemplate/home", "{\"moduleList\":[{\"viewModuleType\":\"BAR\"}]}");
        // Adds the answers the main activity needs at start to this same fixture, so opening
        // MainActivity is served by the current test's server.
        MainFixture.serveMainStart(web);
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    /**
     * Every test goes through here: it clicks the home tab and waits until the activity's
     * currentFragment is a HomeFragment before any view of the fragment is read.
     */
    private static MainActivity homeTab() {
        MainActivity main = MainFixture.openMain();
        main.findViewById(R.id.tab_home).performClick();
        assertTrue(await(() -> main.currentFragment instanceof HomeFragment));
        return main;
    }

    /**
     * The fragment asks for its module list twice (at creation and in requestData); true once both requests
     * were made and no HTTP call is still running (their answers are then posted to the main looper).
     */
    private boolean modulesAnswered() {
        // Uses == 2 rather than >= 2, so a third module request makes the condition false instead
        // of letting the test inspect a list that may still be replaced.
        return web.requests.stream().filter(r -> r.contains("basic/viewtemplate/home")).count() == 2 && TestBackend.activeRequests() == 0;
    }

    /** Lays the window out as a frame would (so lists bind their rows) until the condition holds. */
    private static boolean laidOut(Activity a, BooleanSupplier condition) {
        View decor = a.getWindow().getDecorView();
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        return await(() -> {
            // EXACTLY specs at the display's pixel size fill the w400dp-h2000dp screen set on the
            // class, leaving room for the module list below the header.
            decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
            return condition.getAsBoolean();
        });
    }

    /** Taps the view showing the text, or the row around it that takes the click. */
    private static void tap(View root, String text) {
        View v = findText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Runs whatever the click posted, so the started intent or dialog is there when the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // canteen home (native graphics: the indicator of two or more banners decodes its art as bitmaps)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsCompanyBannerIconsTickerAndRecommendedWindows() {
        // Two banners make the indicator draw its art, which is why this test needs native
        // graphics; the module answer replaces the default BAR template with one recommendation
        // row.
        web.ok("life/v1/home/queryBannerList/home-top", "[{\"image\":\"/b1.png\",\"title\":\"新品\"},{\"image\":\"/b2.png\",\"title\":\"活动\"}]")
                .ok("basic/viewtemplate/home", "{\"moduleList\":[{\"viewModuleType\":\"RECOMMENDATION\",\"data\":{\"records\":"
                        + "[{\"windowName\":\"面食窗口\",\"shopName\":\"一食堂\",\"sysDeptId\":\"W5\",\"parentId\":\"S5\",\"shopWindowType\":1}]}}]}")
                .ok("life/v1/hotel/list", "{\"hotalList\":[{\"hotelId\":\"H1\",\"hotelName\":\"如家\"}]}");
        // location allowed but the location service off: the hotel list is asked without a position
        Application app = RuntimeEnvironment.getApplication();
        // Permission granted but both providers off, so the fragment cannot get a position and the
        // hotel list request goes out without one.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        MainActivity main = homeTab();
        View home = main.currentFragment.getView();
        // All four texts and both module answers must hold in the same layout pass before the
        // banner checks run.
        assertTrue(laidOut(main, () -> findText(home, "示例公司") != null && findText(home, "大食堂") != null && findText(home, "今日加餐") != null && findText(home, "如家") != null
                && modulesAnswered()));
        shadowOf(Looper.getMainLooper()).idle(); // the banner answer may be posted but not yet run: both views start shown
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.iv_placeholder_not_data).getVisibility());

        tap(home, "大食堂");
        // getNextStartedActivity removes the intent it returns, so the next tap's check sees only
        // the activity that tap started.
        Intent canteen = shadowOf(main).getNextStartedActivity();
        assertEquals(CanteenListActivity.class.getName(), canteen.getComponent().getClassName());
        assertEquals("大食堂", canteen.getStringExtra("title"));
        tap(home, "今日加餐");
        assertEquals(MessageListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((View) findText(home, main.getString(R.string.recommend_window)).getParent()).performClick(); // its tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager's page scroll
        // Recommended rows join window name and shop name with " | ", giving "面食窗口 | 一食堂" for the
        // canned record.
        assertTrue(laidOut(main, () -> findText(home, "面食窗口 | 一食堂") != null));
        tap(home, "面食窗口 | 一食堂");
        Intent menu = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuDishActivity.class.getName(), menu.getComponent().getClassName());
        // The tap stores the row's sysDeptId "W5" under WINDOW_ID before the menu opens.
        assertEquals("W5", new AppSharedPreferences(main).getString(Constants.WINDOW_ID));
    }

    // a BAR row (the fragment filters them out of the server list) — shop name → pick → waiting times asked
    @Test
    public void chartShopChoiceAsksThatCanteensWaitingTimes() {
        // Two time slots, 11 with 12 orders and 12 with 25, give the chart two entries, checked by
        // getEntryCount at the end.
        web.ok("order/orderForAppQuery/V1/statisticsOrderNumByNearTime", "[{\"startTime\":\"11\",\"num\":12},{\"startTime\":\"12\",\"num\":25}]");
        MainActivity main = homeTab();
        RecyclerView list = main.currentFragment.getView().findViewById(R.id.rv_shop_list);
        HomeModuleAdapter adapter = (HomeModuleAdapter) list.getAdapter();
        assertTrue(await(this::modulesAnswered));
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the BAR module from setUp's template was dropped, so the row added below is the
        // only chart in the list.
        assertTrue(adapter.getData().stream().noneMatch(m -> "BAR".equals(m.getViewModuleType())));

        // fastjson turns the JSON into the entity type the adapter holds; addData appends it after
        // the modules already shown.
        adapter.addData(JSON.parseObject("{\"viewModuleType\":\"BAR\",\"data\":{\"shopList\":"
                + "[{\"shopId\":11,\"shopName\":\"一食堂\"},{\"shopId\":12,\"shopName\":\"二食堂\"}]}}", HomeModuleListEntity.class));
        assertTrue(laidOut(main, () -> findText(list, "一食堂") != null));
        findText(list, "一食堂").performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose.isShowing());
        ((WheelViewAddress) choose.findViewById(R.id.wv_card_type)).setDefault("二食堂");
        choose.findViewById(R.id.tv_confirm).performClick();

        assertTrue(await(() -> web.asked("GET order/orderForAppQuery/V1/statisticsOrderNumByNearTime", "shopId=12")));
        RoundBarChart[] chart = new RoundBarChart[1];
        // The assignment inside the condition keeps the found chart for the entry count check
        // after await; the one-element array lets the lambda write it.
        assertTrue(laidOut(main, () -> findText(list, "二食堂") != null
                && (chart[0] = list.findViewById(R.id.chart_waiting)) != null && chart[0].getData() != null));
        assertEquals(2, chart[0].getData().getEntryCount());
    }

    // share (native graphics: the share decodes the logo as a bitmap)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareOffersChannelsAndCopiesTheDownloadLink() {
        MainActivity main = homeTab();
        main.currentFragment.getView().findViewById(R.id.iv_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());

        // Tapping this channel copies the download link to the clipboard and toasts "复制成功！".
        share.findViewById(R.id.ll_weibo).performClick();
        assertTrue(ShadowToast.showedToast("复制成功！"));
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item is the app's download page link built around the app's package
        // name.
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=com.galnovex.trip", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // the lottery row the fragment puts first draws a window; the dialog shows it and "go consume" opens its menu
    @Test
    public void lotteryRowDrawsAWindowAndGoConsumeOpensItsMenu() {
        web.ok("basic/ctnBasicShopWindow/getShopWindowRandom", "{\"windowName\":\"麻辣烫\",\"shopName\":\"二食堂\",\"sysDeptId\":\"W9\",\"shopWindowType\":1}");
        MainActivity main = homeTab();
        RecyclerView list = main.currentFragment.getView().findViewById(R.id.rv_shop_list);
        assertTrue(await(this::modulesAnswered));
        // The extract button only exists once a layout pass has bound the lottery row.
        assertTrue(laidOut(main, () -> list.findViewById(R.id.iv_extract) != null));
        list.findViewById(R.id.iv_extract).performClick();
        assertTrue(laidOut(main, () -> {
            // Each poll advances the looper by 100 ms so the slide runs on, until the fixture
            // reports the random-window request answered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the draw's slide
            return web.answered("basic/ctnBasicShopWindow/getShopWindowRandom");
        }));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by its TAG in the home fragment's child fragment manager, not
        // the activity's, because the fragment hosts it.
        ExtractLotteryDialog dialog = (ExtractLotteryDialog) main.currentFragment.getChildFragmentManager().findFragmentByTag(ExtractLotteryDialog.TAG);
        View root = dialog.getDialog().getWindow().getDecorView();
        assertTrue(findText(root, "麻辣烫") != null && findText(root, "二食堂") != null);
        dialog.getDialog().findViewById(R.id.tv_consume).performClick();
        assertEquals(MenuDishActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // "go consume" stores the drawn window's sysDeptId "W9" under WINDOW_ID before the menu
        // opens.
        assertEquals("W9", new AppSharedPreferences(main).getString(Constants.WINDOW_ID));
    }
}
