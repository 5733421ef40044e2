/*
 * Maps this module's layout resources to their binding classes and back, for the data binding
 * runtime. A layout resource id is first turned into a small local number from 1 to 58 through a
 * static table. That number routes the call to one of two switch methods, which check the root
 * view's tag and construct the matching binding. Tag strings map back to resource ids through a
 * second table, and binding variable ids map to names through a third. All three tables are static
 * and filled once, so every instance shares them and none changes after class initialization.
 */
package com.galnovex.trip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnovex.trip.databinding.ActOrderConfirmBindingImpl;
import com.galnovex.trip.databinding.ActOrderPersonDetailBindingImpl;
import com.galnovex.trip.databinding.CpDialogCityPickerBindingImpl;
import com.galnovex.trip.databinding.CpSearchViewBindingImpl;
import com.galnovex.trip.databinding.CustomSearchViewBindingImpl;
import com.galnovex.trip.databinding.DiaPickviewOneBindingImpl;
import com.galnovex.trip.databinding.DialogBusinessBookingBindingImpl;
import com.galnovex.trip.databinding.DialogDateRangeSelectBindingImpl;
import com.galnovex.trip.databinding.DialogExtractLotteryBindingImpl;
import com.galnovex.trip.databinding.EmptyViewPermanentHotelBindingImpl;
import com.galnovex.trip.databinding.FooterOrderConfirmBindingImpl;
import com.galnovex.trip.databinding.FooterPersonOrderDetailBindingImpl;
import com.galnovex.trip.databinding.FraMenuDishEvaluateBindingImpl;
import com.galnovex.trip.databinding.FraMineBindingImpl;
import com.galnovex.trip.databinding.FragmentAirportSearchBindingImpl;
import com.galnovex.trip.databinding.FragmentApplicationFormListBindingImpl;
import com.galnovex.trip.databinding.FragmentHomeBindingImpl;
import com.galnovex.trip.databinding.FragmentHotelFilterBindingImpl;
import com.galnovex.trip.databinding.FragmentHotelSearchBindingImpl;
import com.galnovex.trip.databinding.FragmentOrderCombineBindingImpl;
import com.galnovex.trip.databinding.FragmentOrderContainerBindingImpl;
import com.galnovex.trip.databinding.FragmentOrderFilterBindingImpl;
import com.galnovex.trip.databinding.FragmentTrainSearchBindingImpl;
import com.galnovex.trip.databinding.ItemApplicationFormBindingImpl;
import com.galnovex.trip.databinding.ItemDayBindingImpl;
import com.galnovex.trip.databinding.ItemHomeIconListBindingImpl;
import com.galnovex.trip.databinding.ItemHomeModuleBannerBindingImpl;
import com.galnovex.trip.databinding.ItemHomeModuleChartBindingImpl;
import com.galnovex.trip.databinding.ItemHomeModuleMessageBindingImpl;
import com.galnovex.trip.databinding.ItemHomeModuleRecommendBindingImpl;
import com.galnovex.trip.databinding.ItemHomeRecommendWindowBindingImpl;
import com.galnovex.trip.databinding.ItemHotelKeywordSearchBindingImpl;
import com.galnovex.trip.databinding.ItemHotelSearchBindingImpl;
import com.galnovex.trip.databinding.ItemIconDynamicBindingImpl;
import com.galnovex.trip.databinding.ItemMonthBindingImpl;
import com.galnovex.trip.databinding.ItemOrderAirTicketBindingImpl;
import com.galnovex.trip.databinding.ItemOrderCarHailingBindingImpl;
import com.galnovex.trip.databinding.ItemOrderDineInBindingImpl;
import com.galnovex.trip.databinding.ItemOrderHotelBindingImpl;
import com.galnovex.trip.databinding.ItemOrderTakeOutBindingImpl;
import com.galnovex.trip.databinding.ItemOrderTrainBindingImpl;
import com.galnovex.trip.databinding.ItemRecommendHotelBindingImpl;
import com.galnovex.trip.databinding.ItemRecommendHotelV2BindingImpl;
import com.galnovex.trip.databinding.ItemRecommendListBindingImpl;
import com.galnovex.trip.databinding.ItemRecommendWindowBindingImpl;
import com.galnovex.trip.databinding.ItemSearchAirportResultBindingImpl;
import com.galnovex.trip.databinding.ItemSearchHistoryBindingImpl;
import com.galnovex.trip.databinding.ItemSearchHotelCityResultBindingImpl;
import com.galnovex.trip.databinding.ItemSearchTrainStationResultBindingImpl;
import com.galnovex.trip.databinding.LayoutAddDishBindingImpl;
import com.galnovex.trip.databinding.LayoutExtraOrderInfoBindingImpl;
import com.galnovex.trip.databinding.LayoutNutritionTotalBindingImpl;
import com.galnovex.trip.databinding.LayoutSimpleRecyclerviewBindingImpl;
import com.galnovex.trip.databinding.ViewApplicationFormModuleBindingImpl;
import com.galnovex.trip.databinding.ViewBookingDateBindingImpl;
import com.galnovex.trip.databinding.ViewHomeSearchBindingImpl;
import com.galnovex.trip.databinding.ViewHotelSearchModuleBindingImpl;
import com.galnovex.trip.databinding.ViewLotteryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state, and every override reads only the static tables, so any
 * number of instances behave the same. Changing the set of layouts means keeping four places in
 * step: a LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method
 * that covers its number, and its tag string in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as a layout it does not handle. The numbers must stay dense and in
     * step with the switch methods, since getDataBinder picks the method by dividing the number.
     */
    private static final int LAYOUT_ACTORDERCONFIRM = 1;

    private static final int LAYOUT_ACTORDERPERSONDETAIL = 2;

    private static final int LAYOUT_CPDIALOGCITYPICKER = 3;

    private static final int LAYOUT_CPSEARCHVIEW = 4;

    private static final int LAYOUT_CUSTOMSEARCHVIEW = 5;

    private static final int LAYOUT_DIAPICKVIEWONE = 6;

    private static final int LAYOUT_DIALOGBUSINESSBOOKING = 7;

    private static final int LAYOUT_DIALOGDATERANGESELECT = 8;

    private static final int LAYOUT_DIALOGEXTRACTLOTTERY = 9;

    private static final int LAYOUT_EMPTYVIEWPERMANENTHOTEL = 10;

    private static final int LAYOUT_FOOTERORDERCONFIRM = 11;

    private static final int LAYOUT_FOOTERPERSONORDERDETAIL = 12;

    private static final int LAYOUT_FRAMENUDISHEVALUATE = 13;

    private static final int LAYOUT_FRAMINE = 14;

    private static final int LAYOUT_FRAGMENTAIRPORTSEARCH = 15;

    private static final int LAYOUT_FRAGMENTAPPLICATIONFORMLIST = 16;

    private static final int LAYOUT_FRAGMENTHOME = 17;

    private static final int LAYOUT_FRAGMENTHOTELFILTER = 18;

    private static final int LAYOUT_FRAGMENTHOTELSEARCH = 19;

    private static final int LAYOUT_FRAGMENTORDERCOMBINE = 20;

    private static final int LAYOUT_FRAGMENTORDERCONTAINER = 21;

    private static final int LAYOUT_FRAGMENTORDERFILTER = 22;

    private static final int LAYOUT_FRAGMENTTRAINSEARCH = 23;

    private static final int LAYOUT_ITEMAPPLICATIONFORM = 24;

    private static final int LAYOUT_ITEMDAY = 25;

    private static final int LAYOUT_ITEMHOMEICONLIST = 26;

    private static final int LAYOUT_ITEMHOMEMODULEBANNER = 27;

    private static final int LAYOUT_ITEMHOMEMODULECHART = 28;

    private static final int LAYOUT_ITEMHOMEMODULEMESSAGE = 29;

    private static final int LAYOUT_ITEMHOMEMODULERECOMMEND = 30;

    private static final int LAYOUT_ITEMHOMERECOMMENDWINDOW = 31;

    private static final int LAYOUT_ITEMHOTELKEYWORDSEARCH = 32;

    private static final int LAYOUT_ITEMHOTELSEARCH = 33;

    private static final int LAYOUT_ITEMICONDYNAMIC = 34;

    private static final int LAYOUT_ITEMMONTH = 35;

    private static final int LAYOUT_ITEMORDERAIRTICKET = 36;

    private static final int LAYOUT_ITEMORDERCARHAILING = 37;

    private static final int LAYOUT_ITEMORDERDINEIN = 38;

    private static final int LAYOUT_ITEMORDERHOTEL = 39;

    private static final int LAYOUT_ITEMORDERTAKEOUT = 40;

    private static final int LAYOUT_ITEMORDERTRAIN = 41;

    private static final int LAYOUT_ITEMRECOMMENDHOTEL = 42;

    private static final int LAYOUT_ITEMRECOMMENDHOTELV2 = 43;

    private static final int LAYOUT_ITEMRECOMMENDLIST = 44;

    private static final int LAYOUT_ITEMRECOMMENDWINDOW = 45;

    private static final int LAYOUT_ITEMSEARCHAIRPORTRESULT = 46;

    private static final int LAYOUT_ITEMSEARCHHISTORY = 47;

    private static final int LAYOUT_ITEMSEARCHHOTELCITYRESULT = 48;

    private static final int LAYOUT_ITEMSEARCHTRAINSTATIONRESULT = 49;

    /**
     * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_LAYOUTADDDISH = 50;

    /**
     * 51 is the first number served by internalGetViewDataBinding1, because (51 - 1) / 50 = 1, so
     * this layout and all later ones are matched only in the second switch.
     */
    private static final int LAYOUT_LAYOUTEXTRAORDERINFO = 51;

    private static final int LAYOUT_LAYOUTNUTRITIONTOTAL = 52;

    private static final int LAYOUT_LAYOUTSIMPLERECYCLERVIEW = 53;

    private static final int LAYOUT_VIEWAPPLICATIONFORMMODULE = 54;

    private static final int LAYOUT_VIEWBOOKINGDATE = 55;

    private static final int LAYOUT_VIEWHOMESEARCH = 56;

    private static final int LAYOUT_VIEWHOTELSEARCHMODULE = 57;

    /**
     * 58 is the highest local number and equals the initial capacity given to both
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A number of 101 or more would give
     * (101 - 1) / 50 = 2, a block getDataBinder has no case for.
     */
    private static final int LAYOUT_VIEWLOTTERY = 58;

    /**
     * Keyed by resource id from R.layout, valued by the local LAYOUT_ numbers above. This
     * declaration has to come before the static block below, because Java runs static initializers
     * in text order and the block would otherwise call put on a null field. The capacity only
     * sizes the array at the start; SparseIntArray grows if more entries are put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

    static {
        // Each put pairs one resource id with one local number, and that number must be the one
        // whose case builds the binding for the same layout. If a pair were crossed, getDataBinder
        // would reach another layout's case, the tag comparison there would fail, and it would
        // throw IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.act_order_confirm, LAYOUT_ACTORDERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.act_order_person_detail, LAYOUT_ACTORDERPERSONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.cp_dialog_city_picker, LAYOUT_CPDIALOGCITYPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.cp_search_view, LAYOUT_CPSEARCHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.custom_search_view, LAYOUT_CUSTOMSEARCHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.dia_pickview_one, LAYOUT_DIAPICKVIEWONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.dialog_business_booking, LAYOUT_DIALOGBUSINESSBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.dialog_date_range_select, LAYOUT_DIALOGDATERANGESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.dialog_extract_lottery, LAYOUT_DIALOGEXTRACTLOTTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.empty_view_permanent_hotel, LAYOUT_EMPTYVIEWPERMANENTHOTEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.footer_order_confirm, LAYOUT_FOOTERORDERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.footer_person_order_detail, LAYOUT_FOOTERPERSONORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fra_menu_dish_evaluate, LAYOUT_FRAMENUDISHEVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fra_mine, LAYOUT_FRAMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fragment_airport_search, LAYOUT_FRAGMENTAIRPORTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fragment_application_form_list, LAYOUT_FRAGMENTAPPLICATIONFORMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fragment_hotel_filter, LAYOUT_FRAGMENTHOTELFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fragment_hotel_search, LAYOUT_FRAGMENTHOTELSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fragment_order_combine, LAYOUT_FRAGMENTORDERCOMBINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fragment_order_container, LAYOUT_FRAGMENTORDERCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fragment_order_filter, LAYOUT_FRAGMENTORDERFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.fragment_train_search, LAYOUT_FRAGMENTTRAINSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_application_form, LAYOUT_ITEMAPPLICATIONFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_day, LAYOUT_ITEMDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_home_icon_list, LAYOUT_ITEMHOMEICONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_home_module_banner, LAYOUT_ITEMHOMEMODULEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_home_module_chart, LAYOUT_ITEMHOMEMODULECHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_home_module_message, LAYOUT_ITEMHOMEMODULEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_home_module_recommend, LAYOUT_ITEMHOMEMODULERECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_home_recommend_window, LAYOUT_ITEMHOMERECOMMENDWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_hotel_keyword_search, LAYOUT_ITEMHOTELKEYWORDSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_hotel_search, LAYOUT_ITEMHOTELSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_icon_dynamic, LAYOUT_ITEMICONDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_month, LAYOUT_ITEMMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_order_air_ticket, LAYOUT_ITEMORDERAIRTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_order_car_hailing, LAYOUT_ITEMORDERCARHAILING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_order_dine_in, LAYOUT_ITEMORDERDINEIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_order_hotel, LAYOUT_ITEMORDERHOTEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_order_take_out, LAYOUT_ITEMORDERTAKEOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_order_train, LAYOUT_ITEMORDERTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_recommend_hotel, LAYOUT_ITEMRECOMMENDHOTEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_recommend_hotel_v2, LAYOUT_ITEMRECOMMENDHOTELV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_recommend_list, LAYOUT_ITEMRECOMMENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_recommend_window, LAYOUT_ITEMRECOMMENDWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_search_airport_result, LAYOUT_ITEMSEARCHAIRPORTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_search_hotel_city_result, LAYOUT_ITEMSEARCHHOTELCITYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.item_search_train_station_result, LAYOUT_ITEMSEARCHTRAINSTATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.layout_add_dish, LAYOUT_LAYOUTADDDISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.layout_extra_order_info, LAYOUT_LAYOUTEXTRAORDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.layout_nutrition_total, LAYOUT_LAYOUTNUTRITIONTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.layout_simple_recyclerview, LAYOUT_LAYOUTSIMPLERECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.view_application_form_module, LAYOUT_VIEWAPPLICATIONFORMMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.view_booking_date, LAYOUT_VIEWBOOKINGDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.view_home_search, LAYOUT_VIEWHOMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.view_hotel_search_module, LAYOUT_VIEWHOTELSEARCHMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnovex.trip.R.layout.view_lottery, LAYOUT_VIEWLOTTERY);
    }

    /**
     * Handles local numbers 1 to 50. Each case compares the tag with the one string its layout's
     * root view carries, formed as "layout/" plus the layout name plus "_0". The literal sits on
     * the left of equals, so a tag that is not a String, or that differs in any character, never
     * matches. A match constructs the binding over the given view, and a mismatch throws
     * IllegalArgumentException naming the layout and the tag received.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // For example, act_order_confirm has local number 1. With the tag
            // "layout/act_order_confirm_0" this case returns a new ActOrderConfirmBindingImpl for
            // the view. With any other tag, such as "layout/act_order_confirm_1", it throws.
            case  LAYOUT_ACTORDERCONFIRM: {
                if ("layout/act_order_confirm_0".equals(tag)) {
                    return new ActOrderConfirmBindingImpl(component, view);
                }
                // String concatenation turns the tag into text through String.valueOf, so a tag of
                // another type shows up in the message through its toString form.
                throw new IllegalArgumentException("The tag for act_order_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTORDERPERSONDETAIL: {
                if ("layout/act_order_person_detail_0".equals(tag)) {
                    return new ActOrderPersonDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_order_person_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_CPDIALOGCITYPICKER: {
                if ("layout/cp_dialog_city_picker_0".equals(tag)) {
                    return new CpDialogCityPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cp_dialog_city_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_CPSEARCHVIEW: {
                if ("layout/cp_search_view_0".equals(tag)) {
                    return new CpSearchViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cp_search_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CUSTOMSEARCHVIEW: {
                if ("layout/custom_search_view_0".equals(tag)) {
                    return new CustomSearchViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_search_view is invalid. Received: " + tag);
            }
            case  LAYOUT_DIAPICKVIEWONE: {
                if ("layout/dia_pickview_one_0".equals(tag)) {
                    return new DiaPickviewOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dia_pickview_one is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBUSINESSBOOKING: {
                if ("layout/dialog_business_booking_0".equals(tag)) {
                    return new DialogBusinessBookingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_business_booking is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDATERANGESELECT: {
                if ("layout/dialog_date_range_select_0".equals(tag)) {
                    return new DialogDateRangeSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_date_range_select is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEXTRACTLOTTERY: {
                if ("layout/dialog_extract_lottery_0".equals(tag)) {
                    return new DialogExtractLotteryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_extract_lottery is invalid. Received: " + tag);
            }
            case  LAYOUT_EMPTYVIEWPERMANENTHOTEL: {
                if ("layout/empty_view_permanent_hotel_0".equals(tag)) {
                    return new EmptyViewPermanentHotelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_view_permanent_hotel is invalid. Received: " + tag);
            }
            case  LAYOUT_FOOTERORDERCONFIRM: {
                if ("layout/footer_order_confirm_0".equals(tag)) {
                    return new FooterOrderConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for footer_order_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FOOTERPERSONORDERDETAIL: {
                if ("layout/footer_person_order_detail_0".equals(tag)) {
                    return new FooterPersonOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for footer_person_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAMENUDISHEVALUATE: {
                if ("layout/fra_menu_dish_evaluate_0".equals(tag)) {
                    return new FraMenuDishEvaluateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_menu_dish_evaluate is invalid. Received: " + tag);
            }
            // fra_mine has local number 14, and (14 - 1) / 50 = 0, which is why its case lives in
            // this first method.
            case  LAYOUT_FRAMINE: {
                if ("layout/fra_mine_0".equals(tag)) {
                    return new FraMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAIRPORTSEARCH: {
                if ("layout/fragment_airport_search_0".equals(tag)) {
                    return new FragmentAirportSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_airport_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPLICATIONFORMLIST: {
                if ("layout/fragment_application_form_list_0".equals(tag)) {
                    return new FragmentApplicationFormListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_application_form_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOTELFILTER: {
                if ("layout/fragment_hotel_filter_0".equals(tag)) {
                    return new FragmentHotelFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hotel_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOTELSEARCH: {
                if ("layout/fragment_hotel_search_0".equals(tag)) {
                    return new FragmentHotelSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hotel_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERCOMBINE: {
                if ("layout/fragment_order_combine_0".equals(tag)) {
                    return new FragmentOrderCombineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_combine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERCONTAINER: {
                if ("layout/fragment_order_container_0".equals(tag)) {
                    return new FragmentOrderContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_container is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERFILTER: {
                if ("layout/fragment_order_filter_0".equals(tag)) {
                    return new FragmentOrderFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRAINSEARCH: {
                if ("layout/fragment_train_search_0".equals(tag)) {
                    return new FragmentTrainSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_train_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPLICATIONFORM: {
                if ("layout/item_application_form_0".equals(tag)) {
                    return new ItemApplicationFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_application_form is invalid. Received: " + tag);
            }
            // item_day has local number 25, so a view tagged "layout/item_day_0" gets an
            // ItemDayBindingImpl, and "layout/item_month_0" on the same call throws instead.
            case  LAYOUT_ITEMDAY: {
                if ("layout/item_day_0".equals(tag)) {
                    return new ItemDayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEICONLIST: {
                if ("layout/item_home_icon_list_0".equals(tag)) {
                    return new ItemHomeIconListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_icon_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEMODULEBANNER: {
                if ("layout/item_home_module_banner_0".equals(tag)) {
                    return new ItemHomeModuleBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_module_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEMODULECHART: {
                if ("layout/item_home_module_chart_0".equals(tag)) {
                    return new ItemHomeModuleChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_module_chart is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEMODULEMESSAGE: {
                if ("layout/item_home_module_message_0".equals(tag)) {
                    return new ItemHomeModuleMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_module_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEMODULERECOMMEND: {
                if ("layout/item_home_module_recommend_0".equals(tag)) {
                    return new ItemHomeModuleRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_module_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMERECOMMENDWINDOW: {
                if ("layout/item_home_recommend_window_0".equals(tag)) {
                    return new ItemHomeRecommendWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_window is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOTELKEYWORDSEARCH: {
                if ("layout/item_hotel_keyword_search_0".equals(tag)) {
                    return new ItemHotelKeywordSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hotel_keyword_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOTELSEARCH: {
                if ("layout/item_hotel_search_0".equals(tag)) {
                    return new ItemHotelSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hotel_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMICONDYNAMIC: {
                if ("layout/item_icon_dynamic_0".equals(tag)) {
                    return new ItemIconDynamicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_icon_dynamic is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMONTH: {
                if ("layout/item_month_0".equals(tag)) {
                    return new ItemMonthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_month is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERAIRTICKET: {
                if ("layout/item_order_air_ticket_0".equals(tag)) {
                    return new ItemOrderAirTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_air_ticket is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERCARHAILING: {
                if ("layout/item_order_car_hailing_0".equals(tag)) {
                    return new ItemOrderCarHailingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_car_hailing is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERDINEIN: {
                if ("layout/item_order_dine_in_0".equals(tag)) {
                    return new ItemOrderDineInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_dine_in is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERHOTEL: {
                if ("layout/item_order_hotel_0".equals(tag)) {
                    return new ItemOrderHotelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_hotel is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERTAKEOUT: {
                if ("layout/item_order_take_out_0".equals(tag)) {
                    return new ItemOrderTakeOutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_take_out is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERTRAIN: {
                if ("layout/item_order_train_0".equals(tag)) {
                    return new ItemOrderTrainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_train is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECOMMENDHOTEL: {
                if ("layout/item_recommend_hotel_0".equals(tag)) {
                    return new ItemRecommendHotelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_hotel is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECOMMENDHOTELV2: {
                if ("layout/item_recommend_hotel_v2_0".equals(tag)) {
                    return new ItemRecommendHotelV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_hotel_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECOMMENDLIST: {
                if ("layout/item_recommend_list_0".equals(tag)) {
                    return new ItemRecommendListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECOMMENDWINDOW: {
                if ("layout/item_recommend_window_0".equals(tag)) {
                    return new ItemRecommendWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_window is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHAIRPORTRESULT: {
                if ("layout/item_search_airport_result_0".equals(tag)) {
                    return new ItemSearchAirportResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_airport_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHHISTORY: {
                if ("layout/item_search_history_0".equals(tag)) {
                    return new ItemSearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHHOTELCITYRESULT: {
                if ("layout/item_search_hotel_city_result_0".equals(tag)) {
                    return new ItemSearchHotelCityResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_hotel_city_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHTRAINSTATIONRESULT: {
                if ("layout/item_search_train_station_result_0".equals(tag)) {
                    return new ItemSearchTrainStationResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_train_station_result is invalid. Received: " + tag);
            }
            // This is the last case in the method, local number 50, which is the top of the range
            // getDataBinder sends here.
            case  LAYOUT_LAYOUTADDDISH: {
                if ("layout/layout_add_dish_0".equals(tag)) {
                    return new LayoutAddDishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_dish is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case above. getDataBinder routes only 1 to 50 here,
        // and each of those has a case, so calls from there do not reach this line.
        return null;
    }

    /**
     * Handles local numbers 51 to 58 with the same rule as internalGetViewDataBinding0. An exact
     * tag match constructs the binding, and anything else throws IllegalArgumentException.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // layout_extra_order_info has local number 51, the first in this method, and (51 - 1)
            // / 50 = 1 routes it here.
            case  LAYOUT_LAYOUTEXTRAORDERINFO: {
                if ("layout/layout_extra_order_info_0".equals(tag)) {
                    return new LayoutExtraOrderInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_extra_order_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNUTRITIONTOTAL: {
                if ("layout/layout_nutrition_total_0".equals(tag)) {
                    return new LayoutNutritionTotalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_nutrition_total is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSIMPLERECYCLERVIEW: {
                if ("layout/layout_simple_recyclerview_0".equals(tag)) {
                    return new LayoutSimpleRecyclerviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_simple_recyclerview is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWAPPLICATIONFORMMODULE: {
                if ("layout/view_application_form_module_0".equals(tag)) {
                    return new ViewApplicationFormModuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_application_form_module is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWBOOKINGDATE: {
                if ("layout/view_booking_date_0".equals(tag)) {
                    return new ViewBookingDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_booking_date is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWHOMESEARCH: {
                if ("layout/view_home_search_0".equals(tag)) {
                    return new ViewHomeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_search is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWHOTELSEARCHMODULE: {
                if ("layout/view_hotel_search_module_0".equals(tag)) {
                    return new ViewHotelSearchModuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_hotel_search_module is invalid. Received: " + tag);
            }
            // Local number 58, the last layout. Any tag other than "layout/view_lottery_0" throws.
            case  LAYOUT_VIEWLOTTERY: {
                if ("layout/view_lottery_0".equals(tag)) {
                    return new ViewLotteryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_lottery is invalid. Received: " + tag);
            }
        }
        // Numbers 51 to 58 all have cases above, so calls routed by getDataBinder do not reach
        // this return.
        return null;
    }

    /**
     * Builds the binding for a layout inflated with a single root view. The resource id is first
     * translated to a local number, and 0 means the id is not one of the 58 layouts listed here,
     * so the method returns null. A known id whose root view has no tag fails with
     * RuntimeException before any switch runs. Otherwise the number selects a switch method, which
     * either returns a binding or throws on a tag mismatch.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which is why no local number is 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only numbers that were put in the table pass this test, and those all lie between 1 and
        // 58.
        if(localizedLayoutId > 0) {
            // View.getTag reads the view's plain, unkeyed tag, and each case compares that value
            // with its layout's tag string.
            final Object tag = view.getTag();
            if(tag == null) {
                // Because the check happens here, a null tag surfaces as RuntimeException with
                // this message rather than as the IllegalArgumentException a case would throw,
                // since equals on a literal returns false for null.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits the numbers into blocks of 50: 1 to 50 give 0, and 51 to 58
            // give 1. For example, item_day is 25 and (25 - 1) / 50 = 0, while view_booking_date
            // is 55 and (55 - 1) / 50 = 1. Subtracting 1 first keeps 50 in block 0, since 50 / 50
            // alone would be 1.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    // The component, view and tag pass through unchanged, and the cases switch on
                    // the local number, not on the resource id.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the resource id is not in the table. A block number without a case would
        // also land here, but numbers up to 58 produce only blocks 0 and 1.
        return null;
    }

    /**
     * Variant for layouts given as several root views. A null or empty array yields null. For a
     * known layout id it requires the first view to carry a tag and throws RuntimeException if it
     * does not. No case builds a binding from an array, so every input that passes these checks
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The length test keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an
        // empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and the other views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // The same null is returned for unknown and known layout ids alike.
        return null;
    }

    /**
     * Turns a root-view tag string back into its R.layout id, which reverses the tag check in the
     * switch methods. Null and unknown tags both give 0, so 0 means the tag belongs to none of the
     * layouts here. For example, "layout/item_month_0" returns R.layout.item_month, while
     * "layout/item_month_1" returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup triggers its class initialization, so the tag
        // table is filled only when a tag is first looked up, not when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for a missing key. The conditional unboxes tmpVal only on the
        // non-null branch, so a missing tag yields 0 instead of a NullPointerException from
        // unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a binding variable id, or null for any id outside 0 to 3,
     * since SparseArray.get returns null for a missing key. For example, 2 gives "item" and 4
     * gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Like the tag table, InnerBrLookup is initialized on its first access through this line.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns four further mappers from other packages, in a fixed order, with the androidx base
     * adapters mapper first. A new list holding new mapper instances is built on every call, so a
     * caller may keep or change the returned list without affecting later calls. The initial
     * capacity of 4 matches the number of entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.zendero.framework.library.DataBinderMapperImpl());
        result.add(new com.zendero.umeng_library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps binding variable ids 0 to 3 to their names. As a nested static class, it is initialized
     * on its first access rather than when DataBinderMapperImpl loads, and it holds no other
     * state.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 4 matches the four ids put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Keys run from 0 to 3 with no gaps, and convertBrIdToString returns null for any key
            // not put here.
            sKeys.put(0, "_all");
            sKeys.put(1, "dialog");
            sKeys.put(2, "item");
            sKeys.put(3, "root");
        }
    }

    /**
     * Maps each root-view tag string to its R.layout id. Every key equals the literal that the
     * matching switch case compares against, so getLayoutId and getDataBinder agree on which tag
     * belongs to which layout. It is filled on first use by getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The 58 entries match the 58 local numbers, one tag per layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

        static {
            // If a key differed from its switch literal by any character, getLayoutId would return
            // 0 for a tag that getDataBinder accepts, or the reverse. Every key below is distinct,
            // so no put replaces an earlier one.
            sKeys.put("layout/act_order_confirm_0", com.galnovex.trip.R.layout.act_order_confirm);
            sKeys.put("layout/act_order_person_detail_0", com.galnovex.trip.R.layout.act_order_person_detail);
            sKeys.put("layout/cp_dialog_city_picker_0", com.galnovex.trip.R.layout.cp_dialog_city_picker);
            sKeys.put("layout/cp_search_view_0", com.galnovex.trip.R.layout.cp_search_view);
            sKeys.put("layout/custom_search_view_0", com.galnovex.trip.R.layout.custom_search_view);
            sKeys.put("layout/dia_pickview_one_0", com.galnovex.trip.R.layout.dia_pickview_one);
            sKeys.put("layout/dialog_business_booking_0", com.galnovex.trip.R.layout.dialog_business_booking);
            sKeys.put("layout/dialog_date_range_select_0", com.galnovex.trip.R.layout.dialog_date_range_select);
            sKeys.put("layout/dialog_extract_lottery_0", com.galnovex.trip.R.layout.dialog_extract_lottery);
            sKeys.put("layout/empty_view_permanent_hotel_0", com.galnovex.trip.R.layout.empty_view_permanent_hotel);
            sKeys.put("layout/footer_order_confirm_0", com.galnovex.trip.R.layout.footer_order_confirm);
            sKeys.put("layout/footer_person_order_detail_0", com.galnovex.trip.R.layout.footer_person_order_detail);
            sKeys.put("layout/fra_menu_dish_evaluate_0", com.galnovex.trip.R.layout.fra_menu_dish_evaluate);
            sKeys.put("layout/fra_mine_0", com.galnovex.trip.R.layout.fra_mine);
            sKeys.put("layout/fragment_airport_search_0", com.galnovex.trip.R.layout.fragment_airport_search);
            sKeys.put("layout/fragment_application_form_list_0", com.galnovex.trip.R.layout.fragment_application_form_list);
            sKeys.put("layout/fragment_home_0", com.galnovex.trip.R.layout.fragment_home);
            sKeys.put("layout/fragment_hotel_filter_0", com.galnovex.trip.R.layout.fragment_hotel_filter);
            sKeys.put("layout/fragment_hotel_search_0", com.galnovex.trip.R.layout.fragment_hotel_search);
            sKeys.put("layout/fragment_order_combine_0", com.galnovex.trip.R.layout.fragment_order_combine);
            sKeys.put("layout/fragment_order_container_0", com.galnovex.trip.R.layout.fragment_order_container);
            sKeys.put("layout/fragment_order_filter_0", com.galnovex.trip.R.layout.fragment_order_filter);
            sKeys.put("layout/fragment_train_search_0", com.galnovex.trip.R.layout.fragment_train_search);
            sKeys.put("layout/item_application_form_0", com.galnovex.trip.R.layout.item_application_form);
            sKeys.put("layout/item_day_0", com.galnovex.trip.R.layout.item_day);
            sKeys.put("layout/item_home_icon_list_0", com.galnovex.trip.R.layout.item_home_icon_list);
            sKeys.put("layout/item_home_module_banner_0", com.galnovex.trip.R.layout.item_home_module_banner);
            sKeys.put("layout/item_home_module_chart_0", com.galnovex.trip.R.layout.item_home_module_chart);
            sKeys.put("layout/item_home_module_message_0", com.galnovex.trip.R.layout.item_home_module_message);
            sKeys.put("layout/item_home_module_recommend_0", com.galnovex.trip.R.layout.item_home_module_recommend);
            sKeys.put("layout/item_home_recommend_window_0", com.galnovex.trip.R.layout.item_home_recommend_window);
            sKeys.put("layout/item_hotel_keyword_search_0", com.galnovex.trip.R.layout.item_hotel_keyword_search);
            sKeys.put("layout/item_hotel_search_0", com.galnovex.trip.R.layout.item_hotel_search);
            sKeys.put("layout/item_icon_dynamic_0", com.galnovex.trip.R.layout.item_icon_dynamic);
            sKeys.put("layout/item_month_0", com.galnovex.trip.R.layout.item_month);
            sKeys.put("layout/item_order_air_ticket_0", com.galnovex.trip.R.layout.item_order_air_ticket);
            sKeys.put("layout/item_order_car_hailing_0", com.galnovex.trip.R.layout.item_order_car_hailing);
            sKeys.put("layout/item_order_dine_in_0", com.galnovex.trip.R.layout.item_order_dine_in);
            sKeys.put("layout/item_order_hotel_0", com.galnovex.trip.R.layout.item_order_hotel);
            sKeys.put("layout/item_order_take_out_0", com.galnovex.trip.R.layout.item_order_take_out);
            sKeys.put("layout/item_order_train_0", com.galnovex.trip.R.layout.item_order_train);
            sKeys.put("layout/item_recommend_hotel_0", com.galnovex.trip.R.layout.item_recommend_hotel);
            sKeys.put("layout/item_recommend_hotel_v2_0", com.galnovex.trip.R.layout.item_recommend_hotel_v2);
            sKeys.put("layout/item_recommend_list_0", com.galnovex.trip.R.layout.item_recommend_list);
            sKeys.put("layout/item_recommend_window_0", com.galnovex.trip.R.layout.item_recommend_window);
            sKeys.put("layout/item_search_airport_result_0", com.galnovex.trip.R.layout.item_search_airport_result);
            sKeys.put("layout/item_search_history_0", com.galnovex.trip.R.layout.item_search_history);
            sKeys.put("layout/item_search_hotel_city_result_0", com.galnovex.trip.R.layout.item_search_hotel_city_result);
            sKeys.put("layout/item_search_train_station_result_0", com.galnovex.trip.R.layout.item_search_train_station_result);
            sKeys.put("layout/layout_add_dish_0", com.galnovex.trip.R.layout.layout_add_dish);
            sKeys.put("layout/layout_extra_order_info_0", com.galnovex.trip.R.layout.layout_extra_order_info);
            sKeys.put("layout/layout_nutrition_total_0", com.galnovex.trip.R.layout.layout_nutrition_total);
            sKeys.put("layout/layout_simple_recyclerview_0", com.galnovex.trip.R.layout.layout_simple_recyclerview);
            sKeys.put("layout/view_application_form_module_0", com.galnovex.trip.R.layout.view_application_form_module);
            sKeys.put("layout/view_booking_date_0", com.galnovex.trip.R.layout.view_booking_date);
            sKeys.put("layout/view_home_search_0", com.galnovex.trip.R.layout.view_home_search);
            sKeys.put("layout/view_hotel_search_module_0", com.galnovex.trip.R.layout.view_hotel_search_module);
            sKeys.put("layout/view_lottery_0", com.galnovex.trip.R.layout.view_lottery);
        }
    }
}
