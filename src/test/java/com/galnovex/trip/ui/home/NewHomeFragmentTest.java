/*
 * Opens MainActivity on the trip home against a canteen fixture extended with trip answers:
 * service mode on, flight, train and hotel business open, one form model, two application forms
 * and relate-form answers. City lists are stored in MMKV. The tests then drive the home's search
 * card, banner and icons, application-form card and location-driven cards. Before tapping, most
 * tests wait for asynchronous answers, often by counting getRelateApplyOrder requests, because
 * late answers change row visibility. Helpers find grid cells, pick forms, cities and search tabs,
 * and walk view trees; each test gets a fresh backend from setUp that tearDown shuts down.
 */
package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.findText;
import static com.galnovex.trip.TestBackend.waitFor;
import static com.galnovex.trip.ui.home.TripScreens.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.galnovex.trip.CanteenFixture;
import com.galnovex.trip.MainFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.ui.bigdinnerroom.CanteenListActivity;
import com.galnovex.trip.widgets.citypicker.CityPicker;
import com.galnovex.trip.widgets.dialog.PickViewDialog;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The trip home, the tab MainActivity opens first. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {

    /**
     * Two forms: AO-1 has one leg from 北京 to 上海, 2026-12-20 to 2026-12-22, with status 已通过. AO-2
     * has no legs but agentFlag true. Both are listed, matching total 2, so the form list shows
     * two rows.
     */
    static final String FORMS = "{\"current\":1,\"total\":2,\"list\":["
            + "{\"applyOrderNo\":\"AO-1\",\"userName\":\"张三\",\"statusName\":\"已通过\",\"travelList\":[{\"startDate\":\"2026-12-20\",\"endDate\":\"2026-12-22\","
            + "\"departureName\":\"北京\",\"standardDestinationName\":\"上海\",\"destinationCode\":\"SH\",\"destinationName\":\"上海\"}]},"
            + "{\"applyOrderNo\":\"AO-2\",\"userName\":\"李四\",\"agentFlag\":true}]}";

    TestBackend s;
    MainActivity activity;
    NewHomeFragment home;

    @Before
    public void setUp() throws Exception {
        // These answers are shared by every test; a test overrides one with ok or fail before
        // open(), or removes it from replies.
        s = new CanteenFixture()
                .ok("life/v1/trip/queryTenantServiceMode", "{\"travelServiceMode\":\"1\"}")
                .ok("life/v1/trip/getListByBusinessType", "[{\"code\":\"OPEN_FLIGHT_BUSINESS\",\"paramValue\":\"1\"},"
                        + "{\"code\":\"OPEN_TRAIN_BUSINESS\",\"paramValue\":\"1\"},{\"code\":\"OPEN_HOTEL_BUSINESS\",\"paramValue\":\"1\"}]")
                .ok("life/v1/trip/getTripApplyOrderModel/1", "[{\"name\":\"applyOrderNo\",\"text\":\"申请单号\",\"type\":\"1\",\"sort\":1}]")
                .ok("life/v1/trip/queryTripApplyOrderList", FORMS)
                .ok("life/v1/trip/flightApplyOrderOpen", "{}")
                .ok("life/v1/trip/trainApplyOrderOpen", "{}")
                .ok("life/v1/trip/hotelApplyOrderOpen", "{}")
                .ok("life/v1/trip/getRelateApplyOrder", "{\"relateApplyOrder\":true,\"prodList\":[\"1\",\"2\",\"3\"]}");
        // The city pickers read their lists from MMKV, so these set the only choices pickCity can
        // find: 上海 and 北京 for flights, 杭州东 for trains, with no hot cities.
        MMKV.defaultMMKV().encode("cityAirports", "[{\"name\":\"上海\",\"pinyin\":\"shanghai\",\"code\":\"SHA\"},{\"name\":\"北京\",\"pinyin\":\"beijing\",\"code\":\"BJS\"}]");
        MMKV.defaultMMKV().encode("hotCityAirports", "[]");
        MMKV.defaultMMKV().encode("cityTrain", "[{\"name\":\"杭州东\",\"pinyin\":\"hangzhoudong\",\"code\":\"HGH\"}]");
        MMKV.defaultMMKV().encode("hotCityTrain", "[]");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including failing ones, so no backend outlives its test.
        s.shutdown();
    }

    /**
     * Serves the main start requests before the activity opens, then takes the home from
     * currentFragment, the tab shown first.
     */
    void open() {
        MainFixture.serveMainStart(s);
        activity = MainFixture.openMain();
        home = (NewHomeFragment) activity.currentFragment;
    }

    static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    @Test
    public void bannerAndIconsOpenCanteenListComingSoonAndH5Page() {
        s.ok("life/v1/home/queryBannerList/home-top", "[{\"image\":\"/b1.png\",\"title\":\"B1\",\"url\":\"https://h5.test/b?appid=B1\"}]")
                .ok("life/v1/home/queryIconList", "[{\"iconName\":\"食堂\",\"linkType\":\"1\",\"linkValue\":\"canteen\",\"iconTypeCode\":\"T1\"},"
                        + "{\"iconName\":\"商城\",\"linkType\":\"1\",\"linkValue\":\"shop\"},"
                        + "{\"iconName\":\"用车\",\"linkType\":\"2\",\"linkValue\":\"https://h5.test/car?appid=A1\"}]")
                .ok("admin/v1/api/mini-open/getCode", "{\"code\":\"C0DE\"}");
        open();
        View root = home.requireView();
        // both start shown: the banner answer hides the placeholder
        waitFor(() -> root.findViewById(R.id.iv_banner_place_holder).getVisibility() == View.GONE && findText(root, "用车") != null);
        // The carousel itself stays visible once its answer has an item.
        assertEquals(View.VISIBLE, root.findViewById(R.id.home_top_banner).getVisibility());

        // 食堂 has linkType 1 and linkValue canteen, so it starts CanteenListActivity at once,
        // carrying the icon name and its iconTypeCode T1.
        item(root, "食堂").performClick();
        Intent canteen = shadowOf(activity).getNextStartedActivity();
        assertEquals(CanteenListActivity.class.getName(), canteen.getComponent().getClassName());
        assertEquals("食堂", canteen.getStringExtra("title"));
        assertEquals("T1", canteen.getStringExtra("iconTypeCode"));

        // 商城 is also linkType 1, but its linkValue shop only shows the coming-soon toast and opens
        // nothing.
        item(root, "商城").performClick();
        assertEquals("即将推出，敬请期待！", ShadowToast.getTextOfLatestToast());

        // linkType 2 is an H5 link that first needs an open code, so its start is polled; C0DE is
        // joined with & because the link already has ?appid=A1.
        item(root, "用车").performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.test/car?appid=A1&code=C0DE", web.getStringExtra("url"));
        assertEquals("用车", web.getStringExtra("title"));
    }


    @Test
    public void flightFormShowsPickedFormCitiesCabinAndDateDialog() {
        open();
        View card = home.requireView().findViewById(R.id.application_form_module);
        // The flight form is nested inside the home's search pager, so it is found by walking
        // child fragment managers.
        AirportFilterFragment flight = waitForFragment(activity, AirportFilterFragment.class);
        // the form list is handed to the picker when it opens: wait until the forms have come
        waitFor(() -> "2026-12-20 至 2026-12-22".contentEquals(text(card, R.id.tv_duration).getText()));
        // the row starts shown: wait for its two answers (flightApplyOpen at creation and for the first search tab, each
        // flightApplyOrderOpen then getRelateApplyOrder), or a late one shows it again after the private tab hides it
        waitFor(() -> s.requests.stream().filter(r -> r.contains("getRelateApplyOrder")).count() == 2 && TestBackend.activeRequests() == 0);
        // Picks AO-1, the first row of the list.
        pickForm(flight.binding.llApplicationForm, 0);
        waitFor(() -> "AO-1".contentEquals(flight.binding.tvApplicationForm.getText()));

        // With a form picked, the city fields open the picker instead of the form-first toast
        // checked in rule_flightCityNeedsAFormFirst.
        flight.binding.tvOriginAirport.performClick();
        pickCity("上海");
        flight.binding.tvDestination.performClick();
        pickCity("北京");
        assertEquals("上海", flight.binding.tvOriginAirport.getText().toString());
        assertEquals("北京", flight.binding.tvDestination.getText().toString());

        // The date field opens a dialog holding the calendar view; it is dismissed before the next
        // field is tapped.
        flight.binding.tvStartDate.performClick();
        android.app.Dialog dates = ShadowDialog.getLatestDialog();
        assertTrue(dates.isShowing());
        assertNotNull(dates.findViewById(R.id.calendar_view));
        dates.dismiss();

        flight.binding.tvTicketClass.performClick();
        PickViewDialog cabins = waitForFragment(activity, PickViewDialog.class);
        waitFor(() -> cabins.getView() != null);
        com.galnovex.trip.widgets.WheelView wheel = cabins.requireView().findViewById(R.id.main_wheel_center);
        // Wheel index 2 is the third cabin, which the form shows as 公务舱 after confirm.
        wheel.setSeletion(2);
        cabins.requireView().findViewById(R.id.tv_confirm).performClick();
        // Flushes main-looper work so the confirmed cabin has reached the text view before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("公务舱", flight.binding.tvTicketClass.getText().toString());

        // Selecting tab 1 of the business switch must leave the form row gone.
        flight.binding.tabOnBusiness.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, flight.binding.llApplicationForm.getVisibility());
    }

    @Test
    public void formListShowsAndPickedFormGoesOnFlightFormAndHomeCard() {
        open();
        View card = home.requireView().findViewById(R.id.application_form_module);
        AirportFilterFragment flight = waitForFragment(activity, AirportFilterFragment.class);
        // The card fills in once the forms arrive, and its duration comes from the first form's
        // leg dates.
        waitFor(() -> "2026-12-20 至 2026-12-22".contentEquals(text(card, R.id.tv_duration).getText()));
        assertEquals(View.VISIBLE, card.getVisibility());
        // The route joins the leg's departure 北京 and destination 上海 with " -> ".
        assertEquals("北京 -> 上海", text(card, R.id.tv_start_end_point).getText().toString());
        assertEquals("已通过", text(card, R.id.tv_form_status).getText().toString());

        waitFor(() -> flight.binding.llApplicationForm.getVisibility() == View.VISIBLE);
        flight.binding.llApplicationForm.performClick();
        ApplicationFormListFragment list = waitForFragment(activity, ApplicationFormListFragment.class);
        RecyclerView rv = list.requireView().findViewById(R.id.rv_form_list);
        waitFor(() -> rv.getChildCount() > 0);
        // One item per form in FORMS.
        assertEquals(2, rv.getAdapter().getItemCount());
        // The two rows render differently: the first, which has a leg, heads with 申请单  AO-1 (two
        // spaces), the second with 申请单号：AO-2.
        assertNotNull(findText(rv.getChildAt(0), "申请单  AO-1"));
        // Scrolls so the second row gets bound, because findViewHolderForAdapterPosition gives
        // null for an unbound position.
        rv.scrollToPosition(1);
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(findText(second, "申请单号：AO-2"));
        second.performClick();
        // Tapping the row hands the pick back to the flight form, whose field then reads AO-2.
        waitFor(() -> "AO-2".contentEquals(flight.binding.tvApplicationForm.getText()));
        // AO-2 has agentFlag true, so the agent marker shows; the picked index is its list
        // position, 1.
        assertEquals(View.VISIBLE, flight.binding.tvAgentFlag.getVisibility());
        assertEquals(1, flight.getApplicationFormSelectedIndex());
        // The list came from the backend, not from a cached copy.
        assertTrue(s.asked("life/v1/trip/queryTripApplyOrderList"));
    }

    @Test
    public void trainFormOpensStationPicker() {
        open();
        // Tab 1 of the search card is the train form.
        selectSearchTab(1);
        TrainStationFilterFragment train = waitForFragment(activity, TrainStationFilterFragment.class);
        waitFor(() -> train.getView() != null);
        train.requireView().findViewById(R.id.tv_origin_train_station).performClick();
        pickCity("杭州东");
        // No picker is left among the train form's child fragments after the pick.
        assertTrue(TripScreens.find(train.getChildFragmentManager(), CityPicker.CityPickerDialogFragment.class) == null);
        assertEquals("杭州东", ((TextView) train.requireView().findViewById(R.id.tv_origin_train_station)).getText().toString());
    }

    @Test
    public void searchCardTakesTheHeightOfTheTrainForm() {
        open();
        selectSearchTab(1);
        TrainStationFilterFragment train = waitForFragment(activity, TrainStationFilterFragment.class);
        // flight and train each ask at creation and for their tab: the last answer remeasures the card
        waitFor(() -> s.requests.stream().filter(r -> r.contains("getRelateApplyOrder")).count() == 4 && TestBackend.activeRequests() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View form = train.requireView();
        // Measures the train form at its laid-out width with unbounded height to get its natural
        // height; the pager's layout height must equal it.
        form.measure(View.MeasureSpec.makeMeasureSpec(form.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(form.getMeasuredHeight(), home.requireView().findViewById(R.id.vp_home_search).getLayoutParams().height);
    }

    @Test
    public void daysBetweenCheckInAndCheckOutKeepDarkText() {
        open();
        // Tab 2 of the search card is the hotel form.
        selectSearchTab(2);
        HotelFilterFragment hotel = waitForFragment(activity, HotelFilterFragment.class);
        waitFor(() -> hotel.getView() != null);
        hotel.requireView().findViewById(R.id.tv_check_in_date).performClick();
        android.app.Dialog dates = ShadowDialog.getLatestDialog();
        com.galnovex.trip.widgets.calendarlist.CalendarList calendar = dates.findViewById(R.id.calendar_view);
        java.time.LocalDate today = java.time.LocalDate.now();
        // Check-in today and check-out three days later: the two days strictly between, today+1
        // and today+2, get the pale red cell background that daysOn collects.
        calendar.setStartEndDate(today.toString(), today.plusDays(3).toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.List<TextView> between = new java.util.ArrayList<>();
        daysOn(calendar, activity.getColor(R.color.color_ee2233_transparent_16), between);
        assertEquals(2, between.size());
        for (TextView day : between) assertEquals(activity.getColor(R.color.color_333333), day.getCurrentTextColor());
    }

    /** The day numbers under v whose cell has the background colour background. */
    static void daysOn(View v, int background, java.util.List<TextView> found) {
        // Matches only tv_day views whose parent has a plain ColorDrawable of exactly that colour;
        // other drawable types never match.
        if (v.getId() == R.id.tv_day && ((View) v.getParent()).getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) ((View) v.getParent()).getBackground()).getColor() == background) {
            found.add((TextView) v);
        }
        // Recurses depth-first into every child, so found is filled in view-tree order.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) daysOn(((android.view.ViewGroup) v).getChildAt(i), background, found);
        }
    }

    @Test
    public void hotelKeywordOpensHotelSearch() {
        open();
        selectSearchTab(2);
        HotelFilterFragment hotel = waitForFragment(activity, HotelFilterFragment.class);
        waitFor(() -> hotel.getView() != null);
        // The keyword field opens the hotel search as a dialog fragment rather than an activity.
        hotel.requireView().findViewById(R.id.tv_search_keyword).performClick();
        HotelSearchFragment search = waitForFragment(activity, HotelSearchFragment.class);
        assertNotNull(search);
        waitFor(() -> search.getDialog() != null && search.getDialog().isShowing());
        // the search asks for the tab's city by its code (北京, 0101, until another is picked)
        waitFor(() -> s.asked("life/v1/trip/queryPermanentHotels"));
        // request gives the recorded body of that call, checked here for the tab's city code.
        assertTrue(s.request("queryPermanentHotels").contains("\"cityCode\":\"0101\""));
    }


    @Test
    public void afterLocationFixHotelsAndCarCardShow() {
        s.ok("life/v1/trip/queryHotelRecommend", "{\"records\":[{\"hotelName\":\"湖畔酒店\",\"hotelAddress\":\"西湖路1号\",\"minPrice\":\"300\"}]}")
                .ok("life/v1/trip/getCarUserInfoAndRule", "{\"carRulesList\":[{\"subBusinessTypeDesc\":\"专车\",\"subBusinessType\":\"1\"}]}");
        open();
        // A gps fix with city code 0571 and coordinates drives both the hotel recommendation and
        // the car-rule requests.
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("杭州市");
        fix.setCityCode("0571");
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        // Calls the fragment's location callback directly with the fix.
        home.onLocationChanged(fix);
        View root = home.requireView();
        waitFor(() -> findText(root, "湖畔酒店") != null);
        waitFor(() -> "专车".contentEquals(text(root, R.id.tv_car_recommended_1).getText())); // its own answer, in any order
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_recommended_use_car).getVisibility());
        // 权益直选 is not in any answer, so it comes from the app for the 专车 rule.
        assertEquals("权益直选", text(root, R.id.tv_car_recommended_des_1).getText().toString());
    }

    @Test
    public void permanentHotelsAnsweredBeforeTheirTabIsOpenedShowOnIt() {
        s.ok("life/v1/trip/queryHotelPermanent", "{\"records\":[{\"hotelName\":\"湖滨常住酒店\",\"hotelAddress\":\"湖滨路2号\",\"minPrice\":\"280\"}]}");
        open();
        AMapLocation fix = new AMapLocation("gps");
        fix.setCityCode("0571");
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        home.onLocationChanged(fix);
        // Waits for the answer to come back, not just for the request to be sent, so the data is
        // there before the tab is opened.
        waitFor(() -> s.answered("life/v1/trip/queryHotelPermanent"));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the answer, posted back
        com.google.android.material.tabs.TabLayout tabs = home.requireView().findViewById(R.id.tab_home_hotel);
        // Tab 1 of the hotel card is the permanent list.
        tabs.getTabAt(1).select();
        waitFor(() -> findText(home.requireView(), "湖滨常住酒店") != null);
    }

    /** The grid cell (item view) that shows text. */
    static View item(View root, String text) {
        // The label itself is not the click target; the cell holding it, one level up, is.
        View v = findText(root, text);
        return (View) v.getParent();
    }

    /** Taps the search card's tab at position once the card has its tabs. */
    void selectSearchTab(int position) {
        com.google.android.material.tabs.TabLayout tabs = home.requireView().findViewById(R.id.tab_search_type);
        // The tabs appear only after some answer adds them, so the wait holds until the position
        // exists.
        waitFor(() -> tabs.getTabCount() > position);
        tabs.getTabAt(position).select();
        // Flushes the main-looper work queued by the selection before the caller looks for the
        // tab's fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the form list from row and taps the form at position. */
    void pickForm(View row, int position) {
        row.performClick();
        ApplicationFormListFragment list = waitForFragment(activity, ApplicationFormListFragment.class);
        RecyclerView rv = list.requireView().findViewById(R.id.rv_form_list);
        // getChildAt indexes laid-out children, so the wait holds until the row at position
        // exists.
        waitFor(() -> rv.getChildCount() > position);
        rv.getChildAt(position).performClick();
    }

    /** Taps the city named name in the open city picker. */
    void pickCity(String name) {
        // The picker shows asynchronously and may sit anywhere in the fragment tree.
        CityPicker.CityPickerDialogFragment picker = waitForFragment(activity, CityPicker.CityPickerDialogFragment.class);
        waitFor(() -> picker.getView() != null);
        ListView list = findList(picker.requireView());
        // Scans adapter items rather than child views, so cities off screen still count; only City
        // items are compared by name.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof com.galnovex.trip.widgets.citypicker.model.City
                    && name.equals(((com.galnovex.trip.widgets.citypicker.model.City) item).getName())) {
                // A null view still runs the list's item click listener for position i, with i
                // passed as the id.
                list.performItemClick(null, i, i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when the stored city lists hold no city of that name.
        throw new AssertionError("no city " + name);
    }

    /**
     * Depth-first search returning the first ListView under v, or null when there is none.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void rule_flightCityNeedsAFormFirst() {
        open();
        AirportFilterFragment flight = waitForFragment(activity, AirportFilterFragment.class);
        // Waits until the form row shows, the state in which a city needs a form first.
        waitFor(() -> flight.binding.llApplicationForm.getVisibility() == View.VISIBLE);
        flight.binding.tvOriginAirport.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.plz_select_business_trip_form))); // not the latest: a start request's "HTTP 404" may follow
        assertTrue(TripScreens.find(flight.getChildFragmentManager(), CityPicker.CityPickerDialogFragment.class) == null);
    }

    @Test
    public void rule_privateFlightCityNeedsNoForm() {
        open();
        AirportFilterFragment flight = waitForFragment(activity, AirportFilterFragment.class);
        // both flightApplyOpen answers first, or a late one shows the form row again
        waitFor(() -> s.requests.stream().filter(r -> r.contains("getRelateApplyOrder")).count() == 2 && TestBackend.activeRequests() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // On tab 1, the private tab, the city opens without any form picked.
        flight.binding.tabOnBusiness.getTabAt(1).select();
        flight.binding.tvOriginAirport.performClick();
        pickCity("北京");
        assertEquals("北京", flight.binding.tvOriginAirport.getText().toString());
    }

    @Test
    public void rule_noServiceModeHidesSearchAndNoBannerShowsPlaceholder() {
        // travelServiceMode 0 hides the search card, and the refused banner request leaves the
        // placeholder in place of the carousel.
        s.ok("life/v1/trip/queryTenantServiceMode", "{\"travelServiceMode\":\"0\"}")
                .fail("life/v1/home/queryBannerList/home-top", "无权限");
        // Drops the business-type answer registered in setUp, so this run serves no trip types.
        s.replies.remove("life/v1/trip/getListByBusinessType");
        open();
        View root = home.requireView();
        // Waits for both requests to go out before the visibility check.
        waitFor(() -> s.asked("life/v1/trip/queryTenantServiceMode") && s.asked("life/v1/home/queryBannerList/home-top"));
        // The placeholder starts shown: wait for the refused banner answer to hide the carousel.
        waitFor(() -> root.findViewById(R.id.home_search_view).getVisibility() == View.GONE
                && root.findViewById(R.id.home_top_banner).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_banner_place_holder).getVisibility());
    }

    @Test
    public void rule_h5CodeRefusedShowsTheServerMessageAndOpensNothing() {
        // The code request fails with 应用未授权; that message must reach the user as a toast while no
        // web page starts.
        s.ok("life/v1/home/queryIconList", "[{\"iconName\":\"用车\",\"linkType\":\"2\",\"linkValue\":\"https://h5.test/car?appid=A1\"}]")
                .fail("admin/v1/api/mini-open/getCode", "应用未授权");
        open();
        View root = home.requireView();
        waitFor(() -> findText(root, "用车") != null);
        item(root, "用车").performClick();
        waitFor(() -> ShadowToast.showedToast("应用未授权")); // a start request's "HTTP 404" toast may come in the same run
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
