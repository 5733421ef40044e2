/*
 * Shows the dishes handed over by the previous screen, lets the user choose how the meal is
 * collected and which coupon applies, and places the order. getBundleExtras reads the dish list
 * and totals first. initViewsAndEvents then starts requests for restaurant settings, nutrition,
 * addresses, devices and coupons, and their callbacks fill in form rows and the shared fields.
 * confirmOrder reads those fields (takeMealType, discountMoney, couponIds, shopWindowId) into one
 * FreeSheetOrderEntity and sends it to the free-order presenter or the payment presenter,
 * depending on the cached free-charge flag. The payment callbacks then open the cashier screen or
 * the success screen.
 */
package com.galnovex.trip.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.NumberUtils;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.OrderConfirmDishAdapter;
import com.galnovex.trip.databinding.ActOrderConfirmBinding;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.AddressEntity;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.CouponListBean;
import com.galnovex.trip.entity.DeviceInfo;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.entity.FreeSheetOrderEntity;
import com.galnovex.trip.entity.NutritionTotalEntity;
import com.galnovex.trip.entity.OrderIdBean;
import com.galnovex.trip.entity.OrderMenu;
import com.galnovex.trip.entity.OrderPaySuccessEntity;
import com.galnovex.trip.entity.PayOrderEntity;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.entity.RestaurantSettingEntity;
import com.galnovex.trip.presenter.IFreeSheetOrderPresenter;
import com.galnovex.trip.presenter.INutritionalPresenter;
import com.galnovex.trip.presenter.IPaySuccessPresenter;
import com.galnovex.trip.presenter.IPolymerizePaymentPresenter;
import com.galnovex.trip.presenter.impl.AddressListPresenterImpl;
import com.galnovex.trip.presenter.impl.CouponListPresenterImpl;
import com.galnovex.trip.presenter.impl.DeviceInfoPresenterImpl;
import com.galnovex.trip.presenter.impl.FreeSheetWindowPresenterImpl;
import com.galnovex.trip.presenter.impl.NutritionalPresenterImpl;
import com.galnovex.trip.presenter.impl.PaySuccessPresenterImpl;
import com.galnovex.trip.presenter.impl.PolymerizePaymentPresenterImpl;
import com.galnovex.trip.presenter.impl.RestaurantSettingPresenterImpl;
import com.galnovex.trip.ui.dishes.cart.BookingOrderDishesFragment;
import com.galnovex.trip.ui.set.ACT_AddressList;
import com.galnovex.trip.ui.set.CouponListActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.StringFormatUtil;
import com.galnovex.trip.view.IAddressView;
import com.galnovex.trip.view.ICouponListView;
import com.galnovex.trip.view.IDeviceInfoView;
import com.galnovex.trip.view.INutritionalView;
import com.galnovex.trip.view.IOrderPayView;
import com.galnovex.trip.view.IPayOrderView;
import com.galnovex.trip.view.IRestaurantSettingView;
import com.galnovex.trip.widgets.dialog.SingleSelectWheelDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 订单确认
 */
public class OrderConfirmActivity extends BaseActivity implements IOrderPayView, IPayOrderView, ICouponListView,
        IRestaurantSettingView, IDeviceInfoView, INutritionalView, IAddressView {

    private ActOrderConfirmBinding binding;
    /**
     * Original dish items from the previous screen. confirmOrder builds the order lines from this
     * list, because the grouped copies in listByGroup carry no ids.
     */
    private ArrayList<DishInfoBean> menuList;
    /**
     * Order total as a string. It is formatted for display and parsed to a double when the amount
     * to pay is computed.
     */
    private String sumPrice;
    AppSharedPreferences appSharedPreferences;
    private List<String> mealWay;
    private String beginTime;
    private String endTime;
    private String mealDate;
    /**
     * Collection mode code. "0" is the take-self radio, "1" distribution, "2" dine-in and "3" food
     * drawer, matching the radio-group listener. Only setTakeMealType writes it.
     */
    private String takeMealType = "";
    private String shopId;
    private String shopName;
    private String windowName;
    private String orderId;//订单号
    /**
     * Filled in getCacheInfo from the first dish, falling back to shared preferences. The device
     * request and the coupon screen need it, so getCacheInfo must run before either.
     */
    private String shopWindowId;//窗口Id
    private String accompanyNum;//陪餐人数
    private String entertainNum;//招待人数
    /**
     * Cached "Y"/other flag. "Y" hides the coupon row and sends the order through the free-order
     * presenter instead of the payment presenter.
     */
    private String isCanFreeCharge;
    private String isCanShowMoneyForFreeCharge;

    private IFreeSheetOrderPresenter iFreeSheetOrderPresenter;
    private IPolymerizePaymentPresenter iPolymerizePaymentPresenter;
    private IPaySuccessPresenter iPaySuccessPresenter;
    /**
     * Display groups built by getListByGroup. More than one group switches the header to the
     * batch-booking label and hides the take-time row.
     */
    private List<List<DishInfoBean>> listByGroup = new ArrayList<>();
    /**
     * Coupon discount as a string, "0" until a coupon is chosen or passed in. It is sent as-is in
     * confirmOrder and subtracted from sumPrice for the amount to pay.
     */
    private String discountMoney = "0";
    /**
     * Ids returned by the coupon screen. They stay null until a coupon result arrives and are
     * passed back to that screen on the next visit.
     */
    private String couponIds;
    /**
     * Count of usable coupons from getCouponList. The "N available" label is restored from it when
     * the coupon screen returns no selection.
     */
    private int total;
    /**
     * Read from the first dish's window id without any fallback. It is used for restaurant
     * settings, the coupon query and the order's department field.
     */
    private String shopWindowDeptId;
    private String shopNum;
    /**
     * Pick-up time slots formatted "start-end" by getRestaurantSetting. It stays null when the
     * settings carry no slots.
     */
    private ArrayList<String> selfTimeList;
    private String deliveryTime;
    /**
     * Pick-up points from restaurant settings. The picker dialog opens only when this is
     * non-empty.
     */
    private ArrayList<String> selfTakePointList = new ArrayList<>();
    /**
     * Device names for the food-drawer picker. They are added only when more than one device comes
     * back, and the list is never cleared.
     */
    private final ArrayList<String> deviceInfoNameList = new ArrayList<>();
    private AddressListPresenterImpl addressListPresenter;
    /**
     * 是否已由上一页传入优惠金额
     */
    private boolean discountMoneyFlag = false;

    /**
     * 实付金额
     */
    private double payPrice;


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    /**
     * Runs before initViewsAndEvents. It needs a dish list with at least one entry, since the
     * shop, window, order id and delivery time are all taken from the first dish.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        menuList = (ArrayList<DishInfoBean>) extras.getSerializable("newMenuList");
        sumPrice = extras.getString("sumPrice");
        shopNum = extras.getString("shopNum");
        // Bundle.getDouble returns 0 for a missing key, so the flag is set only for a positive
        // discount passed in. Once set, coupon selection is locked and the coupon list is not
        // fetched.
        if (extras.getDouble("discountMoney") > 0) {
            discountMoneyFlag = true;
            discountMoney = String.valueOf(extras.getDouble("discountMoney"));
        }

        DishInfoBean dishInfoBean = menuList.get(0);
        shopId = dishInfoBean.getShopId();
        shopWindowDeptId = dishInfoBean.getShopWindowId();
        orderId = dishInfoBean.getOrderId();
        deliveryTime = dishInfoBean.getTime();
        accompanyNum = extras.getString("accompanyNum", "");
        entertainNum = extras.getString("entertainNum", "");
    }


    @Override
    protected void initViewsAndEvents() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_order_confirm);
        setLoadingTargetView(binding.llWholeContent);
        setHeaderTitle(getString(R.string.confirm_create_order));
        RestaurantSettingPresenterImpl restaurantSettingPresenter = new RestaurantSettingPresenterImpl(this);
        // The callback may arrive at any time after this. It overwrites the take-time text with
        // the first pick-up slot and fills the pick-up point list.
        restaurantSettingPresenter.getRestaurantSetting(shopWindowDeptId);
        OrderConfirmDishAdapter orderDishAdapter = new OrderConfirmDishAdapter(OrderConfirmActivity.this);
        if (menuList != null) {
            // The adapter shows the grouped copies. The nutrition request gets the original items,
            // so it sees the ids.
            listByGroup = getListByGroup(menuList);
            orderDishAdapter.setDataList(listByGroup);
            INutritionalPresenter nutritionalPresenter = new NutritionalPresenterImpl(this);
            nutritionalPresenter.getNutritionByDishIdList(menuList);
        }
        binding.rvFoodList.setAdapter(orderDishAdapter);
        binding.rvFoodList.setHasFixedSize(true);
        binding.rvFoodList.setNestedScrollingEnabled(false);
        CouponListPresenterImpl mCouponListPresenter = new CouponListPresenterImpl(this);
        iFreeSheetOrderPresenter = new FreeSheetWindowPresenterImpl(this, this);
        iPolymerizePaymentPresenter = new PolymerizePaymentPresenterImpl(this);
        iPaySuccessPresenter = new PaySuccessPresenterImpl(this, this);
        addressListPresenter = new AddressListPresenterImpl(this);
        DeviceInfoPresenterImpl deviceInfoPresenter = new DeviceInfoPresenterImpl(this);


        // getCacheInfo must run here, after setContentView (it writes to the binding) and before
        // the device request, the shop label and the free-charge checks below, which all read
        // fields it sets.
        addressListPresenter.requestAddressList(1, 20, false);
        getCacheInfo();
        deviceInfoPresenter.fetchDeviceInfo(shopWindowId);

        // shopName and windowName come from the first dish or from preferences. Either can print
        // as "null" if both are absent.
        binding.tvShopName.setText(shopName + "/" + windowName);
        // Several menu or meal groups get a batch label. A single group shows its menu, date, meal
        // and time window instead.
        if (listByGroup.size() > 1) {
            binding.tvBatchBook.setVisibility(View.VISIBLE);

        } else {
            if (listByGroup.get(0) != null) {
                if (listByGroup.get(0).get(0) != null) {
                    mealDate = listByGroup.get(0).get(0).getReverseTime();
                    String time = listByGroup.get(0).get(0).getTime();
                    if (time != null) {
                        // The first dish's time is split on "-", and each part is cut to its first
                        // five characters. For example "11:30:00-13:00:00" gives beginTime "11:30"
                        // and endTime "13:00".
                        String[] dates = time.split("-");
                        if (dates[0] != null && dates[1] != null) {
                            beginTime = dates[0].substring(0, 5);
                            endTime = dates[1].substring(0, 5);
                            // getCacheInfo already selected the mode. When that was dine-in,
                            // setTakeMealType ran before beginTime and endTime were known, so the
                            // take-time text is written again here.
                            if (binding.rbDineIn.isChecked()) {
                                binding.extraOrderInfo.tvTakeTime.setText(beginTime + "-" + endTime);
                            }
                        }

                        binding.tvBookTime.setText(listByGroup.get(0).get(0).getMenuName() + " " + mealDate + " " +
                                listByGroup.get(0).get(0).getMealName() + " " + beginTime + "-" + endTime);
                    }
                }
            }
            binding.llBookTime.setVisibility(View.VISIBLE);
        }
        // This overrides the visibility that setTakeMealType gave the row. The row shows only for
        // a single group in dine-in or take-self mode. A later mode change through the radio
        // listener applies setTakeMealType's own rule again.
        boolean showTakeTime = listByGroup.size() == 1 && (binding.rbDineIn.isChecked() || binding.rbTakeself.isChecked());

        binding.extraOrderInfo.llTakeTime.setVisibility(showTakeTime ? View.VISIBLE : View.GONE);


        binding.footer.tvTotal.setText(String.format(getResources().getString(R.string.order_confirm), shopNum));
        binding.footer.tvAmount.setText(String.format(getResources().getString(R.string.order_confirm_placeholder), StringUtil.getFormattedMoney(sumPrice)));
        binding.tvPay.setText(String.format(getString(R.string.sure_to_pay), NumberUtils.numberFormatStandard(sumPrice)));
        // In free-charge mode the price is replaced by a meal count unless showing money is also
        // enabled, and the coupon row is hidden either way.
        if ("Y".equals(isCanFreeCharge)) {
            if (!"Y".equals(isCanShowMoneyForFreeCharge)) {
                binding.footer.tvAmount.setText(String.format(getResources().getString(R.string.meal_quantity), shopNum));
                binding.tvPay.setText(getString(R.string.pay_confirm));
            }
            binding.footer.llDiscountCoupon.setVisibility(View.GONE);
        } else {
            // With no discount passed in, page 1 of the window's coupons is requested.
            // getCouponList then shows or hides the coupon row.
            if (!discountMoneyFlag) {
                CommonRequestBean requestBean = new CommonRequestBean();
                requestBean.setShowLoading(true);
                requestBean.setCurrent(1);
                requestBean.setType(0);
                requestBean.setActFlag(1);
                requestBean.setShopWindowId(shopWindowDeptId);
                mCouponListPresenter.getDataList(requestBean);
            } else {
                binding.footer.tvTicketAmount.setText("已选优惠券");
                binding.footer.tvTicketAmount.setTextColor(ResourcesUtils.getColor(R.color.color_999999));
                binding.footer.tvCoupon.setText("优惠" + StringFormatUtil.formatAmount(discountMoney) + "元");
                binding.footer.tvCoupon.setTextColor(ResourcesUtils.getColor(R.color.colorPrimary));
                // The amount to pay is the total minus the discount, floored at zero. For example,
                // a total of 20 and a discount of 25 give payPrice 0, and the label then shows 20
                // as the discount.
                Double totalPrice = Double.parseDouble(StringUtil.getFormattedMoney(sumPrice));
                Double saleMoney = Double.parseDouble(StringUtil.getFormattedMoney(discountMoney));
                payPrice = totalPrice - saleMoney;
                if (payPrice < 0) {
                    payPrice = 0;
                    binding.footer.tvCoupon.setText("优惠" + StringFormatUtil.formatAmount(String.valueOf(totalPrice)));
                }
                binding.tvPay.setText(String.format(getString(R.string.sure_to_pay), NumberUtils.numberFormatStandard(payPrice)));
            }
        }

        // Maps each radio button to its mode code. setTakeMealType then rebuilds the form rows for
        // that mode.
        binding.rgDistributionType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbDineIn.getId()) {

                setTakeMealType("2");
            } else if (checkedId == binding.rbTakeself.getId()) {

                setTakeMealType("0");
            } else if (checkedId == binding.rbDistribution.getId()) {

                setTakeMealType("1");
            } else if (checkedId == binding.rbFoodDrawer.getId()) {

                setTakeMealType("3");
            }
        });

    }

    /**
     * One handler for coupon, confirm, pick-up point, take time, food drawer and address-book
     * taps. Each case either opens a picker or dialog, or starts another screen for a result.
     */
    @OnClick({R.id.ll_discount_coupon, R.id.ll_confirm, R.id.ll_self_take_point, R.id.ll_take_time, R.id.ll_food_drawer_info, R.id.iv_address_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_discount_coupon:
                // A discount passed in from the previous screen is fixed, so the coupon screen
                // opens only when none was given. Its result comes back in onActivityResult.
                if (!discountMoneyFlag) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("DataInt", 1);
                    bundle.putString("sumPrice", sumPrice);
                    bundle.putString("discountMoney", discountMoney);
                    bundle.putString("couponIds", couponIds);
                    bundle.putString("shopWindowId", shopWindowId);
                    readyGoForResult(CouponListActivity.class, Constants.COUPON_REQUEST_CODE, bundle);
                }
                break;
            case R.id.ll_confirm:
                // Only delivery mode ("1") needs an address, a name and a phone. Other modes go
                // straight to confirmOrder without validation.
                if ("1".equals(takeMealType)) {
                    if (TextUtils.isEmpty(binding.extraOrderInfo.etShippingAddress.getText().toString())) {
                        ToastUtils.show("配送地址不能为空！");
                        return;
                    } else if (TextUtils.isEmpty(binding.extraOrderInfo.etReceiverName.getText().toString()) || TextUtils.isEmpty(binding.extraOrderInfo.etReceiverPhone.getText().toString())) {
                        ToastUtils.show("姓名或电话不能为空！");
                        return;
                    }
                }
                confirmOrder();
                break;
            case R.id.ll_self_take_point:
                // The pick-up point list comes from getRestaurantSetting. Until it arrives the tap
                // does nothing.
                if (selfTakePointList.size() > 0) {
                    SingleSelectWheelDialog wheelDialog = new SingleSelectWheelDialog(OrderConfirmActivity.this, selfTakePointList);
                    wheelDialog.setSelectedListener(result -> binding.extraOrderInfo.tvSelfTakePoint.setText(result));
                    wheelDialog.getDialog().show();
                }
                break;
            case R.id.ll_take_time:
                // The slot picker is offered only for take-self and food-drawer modes. Dine-in
                // uses the fixed meal window, and delivery has its own time row.
                if (binding.rbTakeself.isChecked() || binding.rbFoodDrawer.isChecked()) {
                    SingleSelectWheelDialog wheelDialog = new SingleSelectWheelDialog(OrderConfirmActivity.this, selfTimeList);
                    wheelDialog.setSelectedListener(result -> binding.extraOrderInfo.tvTakeTime.setText(result));
                    wheelDialog.getDialog().show();
                }
                break;
            case R.id.ll_food_drawer_info:
                // With one device the row is disabled in fetchDeviceInfo. This case is therefore
                // reached only with several device names, or before the device list arrives.
                SingleSelectWheelDialog wheelDialog = new SingleSelectWheelDialog(OrderConfirmActivity.this, deviceInfoNameList);
                wheelDialog.setSelectedListener(result -> binding.extraOrderInfo.tvFoodDrawerInfo.setText(result));
                wheelDialog.getDialog().show();
                break;
            // The address screen returns address, name and phone, which onActivityResult copies
            // into the delivery fields.
            case R.id.iv_address_list:
                Bundle bundle = new Bundle();
                bundle.putString("routeType", "orderConfirm");
                readyGoForResult(ACT_AddressList.class, Constants.SELECT_ADDRESS_REQUEST_CODE, bundle);
                break;
        }
    }

    /**
     * Builds the order from the current form state and the shared fields, then submits it. The
     * result arrives in requestFreeSheetOrder or requestPolymerizePayment.
     */
    private void confirmOrder() {
        FreeSheetOrderEntity freeSheetOrderEntity = new FreeSheetOrderEntity();
        // A pick-up time is sent only while its row is visible, so the visibility rules in
        // setTakeMealType and initViewsAndEvents decide whether the order carries one.
        if (binding.extraOrderInfo.llTakeTime.getVisibility() == View.VISIBLE) {
            freeSheetOrderEntity.setSelfMentionTime(binding.extraOrderInfo.tvTakeTime.getText().toString());
        }
        freeSheetOrderEntity.setShopId(shopId);
        freeSheetOrderEntity.setShopName(shopName);
        freeSheetOrderEntity.setDiscountMoney(String.valueOf(discountMoney));
        freeSheetOrderEntity.setCouponIds(couponIds);
        freeSheetOrderEntity.setShopWindowDeptId(shopWindowDeptId);
        freeSheetOrderEntity.setShopWindowId(shopWindowId);
        freeSheetOrderEntity.setShopWindowName(windowName);
        freeSheetOrderEntity.setOrderMoney(sumPrice);
        freeSheetOrderEntity.setTakeMealType(takeMealType);//1 外卖 0 自提
        freeSheetOrderEntity.setOrderId(orderId);

        // Take-self sends the chosen pick-up point, if one is set, as the address. Delivery sends
        // the typed address. Dine-in and food drawer send none.
        if ("0".equals(takeMealType) && !binding.extraOrderInfo.tvSelfTakePoint.getText().toString().isEmpty()) {
            freeSheetOrderEntity.setShippingAddress(binding.extraOrderInfo.tvSelfTakePoint.getText().toString());
        } else if ("1".equals(takeMealType)) {
            freeSheetOrderEntity.setShippingAddress(binding.extraOrderInfo.etShippingAddress.getText().toString());
        }
        freeSheetOrderEntity.setRemark(binding.footer.etRemark.getText().toString());

        // Dine-in takes name and phone from the logged-in user. All other modes use the editable
        // fields, which getCacheInfo prefilled with the same user's values.
        if ("2".equals(takeMealType)) {
            //堂食用默认的
            NewUserEntity loginUser = UserDbManager.getLoginUser();
            freeSheetOrderEntity.setPhone(loginUser.getPhone());
            freeSheetOrderEntity.setName(loginUser.getActualName());
        } else {
            freeSheetOrderEntity.setPhone(binding.extraOrderInfo.etReceiverPhone.getText().toString());
            freeSheetOrderEntity.setName(binding.extraOrderInfo.etReceiverName.getText().toString());
        }

        // Each original dish becomes one order line. The lines are serialized as a JSON string in
        // the entity's orderMenu field.
        List<OrderMenu> list = new ArrayList<>();
        OrderMenu orderMenu;
        for (DishInfoBean menuDishBean : menuList) {
            orderMenu = new OrderMenu();
            orderMenu.setMenuDishId(menuDishBean.getId());
            orderMenu.setParentId(menuDishBean.getMenuId());
            orderMenu.setParentName(menuDishBean.getMenuName());
            orderMenu.setReverseTime(menuDishBean.getReverseTime());
            orderMenu.setMealWeekTime(menuDishBean.getMealWeekTime());
            orderMenu.setSubId(menuDishBean.getMealId());
            orderMenu.setSubName(menuDishBean.getMealName());

            orderMenu.setTime(String.valueOf(menuDishBean.getTime()));
            orderMenu.setNum(String.valueOf(menuDishBean.getNum()));
            orderMenu.setState(String.valueOf(menuDishBean.getStatus()));
            orderMenu.setMenuName(menuDishBean.getMenuDishName());
            orderMenu.setPrice(String.valueOf(menuDishBean.getPrice()));
            orderMenu.setValue(menuDishBean.getValue());
            // When the dish id is empty, the system dish id is used instead. The unit string fills
            // both the spec name and the specification.
            orderMenu.setDishId(StringUtils.isEmpty(menuDishBean.getDishId()) ? menuDishBean.getSysDishId() : menuDishBean.getDishId());
            orderMenu.setDishSpecName(menuDishBean.getUnit());
            orderMenu.setSpecification(menuDishBean.getUnit());
            orderMenu.setDishSpecId(menuDishBean.getDishSpecId());
            orderMenu.setSpecDictId(menuDishBean.getSpecDictId());
            list.add(orderMenu);
        }
        Elog.e("JSON.toJSONString(list)" + JSON.toJSONString(list));
        freeSheetOrderEntity.setOrderMenu(JSON.toJSONString(list));

        freeSheetOrderEntity.setAccompanyNum(accompanyNum);
        freeSheetOrderEntity.setEntertainNum(entertainNum);
        freeSheetOrderEntity.setVersion("1.0.0");
        freeSheetOrderEntity.setOrderType("1");
        // Free-charge orders skip payment. All others go to the payment presenter, which reports
        // an order status and the amount to pay.
        if ("Y".equals(isCanFreeCharge)) {
            iFreeSheetOrderPresenter.requestFreeSheetOrder(freeSheetOrderEntity);
        } else {
            iPolymerizePaymentPresenter.requestPolymerizePayment(freeSheetOrderEntity);
        }
    }

    /**
     * Handles two results: the coupon selection and an address picked from the address book. Each
     * updates the matching labels or fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.COUPON_REQUEST_CODE && resultCode == Constants.COUPON_RESULT_CODE) {
            couponIds = data.getStringExtra("couponIds");
            discountMoney = data.getStringExtra("totalMoney");
            // An empty amount or empty ids means no coupon was chosen, and the row returns to the
            // "N available" label from total.
            if (TextUtils.isEmpty(discountMoney) || TextUtils.isEmpty(couponIds)) {
                binding.footer.tvTicketAmount.setText(total + "张可用");
                binding.footer.tvCoupon.setText("请选券");
                binding.footer.tvCoupon.setTextColor(ResourcesUtils.getColor(R.color.color_666666));
            } else {
                binding.footer.tvTicketAmount.setText("已选优惠券");
                binding.footer.tvTicketAmount.setTextColor(ResourcesUtils.getColor(R.color.color_999999));
                binding.footer.tvCoupon.setText("优惠" + StringFormatUtil.formatAmount(discountMoney) + "元");
                binding.footer.tvCoupon.setTextColor(ResourcesUtils.getColor(R.color.colorPrimary));

            }
            // The amount to pay is recomputed on every coupon result. For example, a total of 30
            // and a discount of "5" show 25 to pay.
            Double totalPrice = Double.parseDouble(StringUtil.getFormattedMoney(sumPrice));
            Double saleMoney = Double.parseDouble(StringUtil.getFormattedMoney(discountMoney));
            payPrice = totalPrice - saleMoney;
            if (payPrice < 0) {
                payPrice = 0;
                binding.footer.tvCoupon.setText("优惠" + StringFormatUtil.formatAmount(String.valueOf(totalPrice)));
            }
            binding.tvPay.setText(String.format(getString(R.string.sure_to_pay), NumberUtils.numberFormatStandard(payPrice)));
        } else if (requestCode == Constants.SELECT_ADDRESS_REQUEST_CODE && resultCode == Constants.SELECT_ADDRESS_RESULT_CODE && data != null) {
            String address = data.getStringExtra("address");
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");

            binding.extraOrderInfo.etShippingAddress.setText(address);
            binding.extraOrderInfo.etReceiverName.setText(name);
            binding.extraOrderInfo.etReceiverPhone.setText(phone);
        }
    }

    /**
     * Prefills receiver name and phone from the logged-in user and reads the shop and window from
     * the first dish, falling back to preferences. It then applies the cached meal modes and
     * free-charge flags.
     */
    private void getCacheInfo() {
        NewUserEntity loginUser = UserDbManager.getLoginUser();
        binding.extraOrderInfo.etReceiverName.setText(loginUser.getActualName());
        binding.extraOrderInfo.etReceiverPhone.setText(loginUser.getPhone());

        appSharedPreferences = new AppSharedPreferences(this);
        shopWindowId = TextUtils.isEmpty(menuList.get(0).getShopWindowId()) ? appSharedPreferences.getString("shopWindowId") : menuList.get(0).getShopWindowId();
        shopName = TextUtils.isEmpty(menuList.get(0).getShopName()) ? appSharedPreferences.getString(Constants.SHOP_NAME) : menuList.get(0).getShopName();
        windowName = TextUtils.isEmpty(menuList.get(0).getShopWindowName()) ? appSharedPreferences.getString("windowName") : menuList.get(0).getShopWindowName();
        // mealWay is the list of allowed mode codes. Its first entry becomes the default mode, and
        // radio buttons for codes not in the list are hidden.
        mealWay = appSharedPreferences.getList("mealWay", String.class);
        isCanFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);
        isCanShowMoneyForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE);
        if (mealWay != null && !mealWay.isEmpty()) {
            setTakeMealType(mealWay.get(0));
            binding.rbTakeself.setVisibility(mealWay.contains("0") ? View.VISIBLE : View.GONE);
            binding.rbDistribution.setVisibility(mealWay.contains("1") ? View.VISIBLE : View.GONE);
            binding.rbDineIn.setVisibility(mealWay.contains("2") ? View.VISIBLE : View.GONE);
            binding.rbFoodDrawer.setVisibility(mealWay.contains("3") ? View.VISIBLE : View.GONE);
        } else {
            // With no cached modes, dine-in is selected and all four buttons stay visible.
            setTakeMealType("2");
        }
    }

    /**
     * Sets the mode code, checks the matching radio and shows only the rows that mode needs. For
     * example, delivery shows address, delivery time, name and phone, while food drawer shows take
     * time and the device row. setChecked only reports a real change, so calling this from the
     * radio listener with the same code does not loop.
     */
    private void setTakeMealType(String takeType) {
        takeMealType = takeType;
        binding.rbTakeself.setChecked("0".equals(takeType));
        binding.rbDistribution.setChecked("1".equals(takeType));
        binding.rbDineIn.setChecked("2".equals(takeType));
        binding.rbFoodDrawer.setChecked("3".equals(takeType));

        binding.extraOrderInfo.etShippingAddress.setVisibility(("1".equals(takeType)) ? View.VISIBLE : View.GONE);
        // 姓名电话
        binding.extraOrderInfo.llUserName.setVisibility(("0".equals(takeType) || "1".equals(takeType)) ? View.VISIBLE : View.GONE);
        binding.extraOrderInfo.llUserPhone.setVisibility(("0".equals(takeType) || "1".equals(takeType)) ? View.VISIBLE : View.GONE);

        // 配送地址
        binding.extraOrderInfo.llDeliveryAddress.setVisibility(("1".equals(takeType)) ? View.VISIBLE : View.GONE);

        // 配送时间
        binding.extraOrderInfo.llDeliveryTime.setVisibility(("1".equals(takeType)) ? View.VISIBLE : View.GONE);
        // 自提时间
        binding.extraOrderInfo.llTakeTime.setVisibility(("0".equals(takeType) || "3".equals(takeType)) ? View.VISIBLE : View.GONE);

        // 取餐柜信息
        binding.extraOrderInfo.llFoodDrawerInfo.setVisibility(("3".equals(takeType)) ? View.VISIBLE : View.GONE);

        // Fills the time row for the new mode. Pick-up and food drawer use the first slot or an
        // empty string, delivery uses the first dish's time, and dine-in uses the meal window
        // computed in initViewsAndEvents.
        if ("0".equals(takeType) || "3".equals(takeType)) {
            binding.extraOrderInfo.tvTakeTime.setText(!ListUtil.isListEmpty(selfTimeList) ? selfTimeList.get(0) : "");
        } else if ("1".equals(takeType)) {
            binding.extraOrderInfo.tvDeliveryTime.setText(deliveryTime != null ? deliveryTime : "");
        } else if ("2".equals(takeType)) {
            binding.extraOrderInfo.tvTakeTime.setText(beginTime + "-" + endTime);
        }

    }

    /**
     * 按菜单名和餐段对菜品分组
     */
    private static List<List<DishInfoBean>> getListByGroup(List<DishInfoBean> list) {
        //创建新菜单，转变菜单格式
        List<List<DishInfoBean>> newMenuList = new ArrayList<>();
        //创建map,对菜单按菜单名、餐段分组
        Map<String, List<DishInfoBean>> groupMap = new TreeMap<>();

        // Dishes are keyed by menu name followed by meal name. Dishes with the same pair join one
        // list in input order.
        for (DishInfoBean order : list) {
            List<DishInfoBean> infos;
            if (groupMap.containsKey(order.getMenuName() + order.getMealName())) {
                infos = groupMap.get(order.getMenuName() + order.getMealName());
            } else {
                infos = new ArrayList<>();
            }
            if (infos == null) {
                infos = new ArrayList<>();
            }
            // The copy keeps only name, price, count, menu, meal, dates, time and unit. The groups
            // are for display only, and ids stay on the original items.
            DishInfoBean dishInfoBean = new DishInfoBean(order.getMenuDishName(), order.getPrice(), order.getNum(), order.getMenuName(),
                    order.getMealName(), order.getReverseTime(), order.getMealDate(), order.getTime(), order.getUnit());

            infos.add(dishInfoBean);
            groupMap.put(order.getMenuName() + order.getMealName(), infos);
        }
        // The TreeMap returns groups sorted by their concatenated key, not in the order the dishes
        // came in.
        for (Map.Entry<String, List<DishInfoBean>> entry : groupMap.entrySet()) {
            newMenuList.add(entry.getValue());
        }

        return newMenuList;

    }

    @Override
    public void showException(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showBusinessError(ErrorBean pErrorBean) {
        ToastUtils.show(pErrorBean.getMsg());
    }

    /**
     * Only checks connectivity. When offline it shows the network-error view, whose retry calls
     * this method again.
     */
    private void requestData(boolean pIsShowLoading) {
        if (!NetUtils.isNetworkConnected(this)) {
            showNetworkError(true);
        }
    }

    private void showNetworkError(boolean pIsShow) {
        toggleNetworkError(true, v -> OrderConfirmActivity.this.requestData(true));
    }

    @Override
    public void requestOrderPayTypeList(List<PayTypeEntity> orderInfo) {
    }

    /**
     * The free-order presenter returns the new order id. Such an order needs no payment, so the
     * success details are requested right away.
     */
    @Override
    public void requestFreeSheetOrder(String freeSheetOrder) {
        orderId = freeSheetOrder;
        iPaySuccessPresenter.requestPaySuccess(freeSheetOrder);
    }

    /**
     * Status 0 opens the cashier screen with the amount to pay and closes this screen. Status 2
     * with a pay amount of zero goes straight to the success lookup. Any other status does nothing
     * here.
     */
    @Override
    public void requestPolymerizePayment(OrderIdBean freeSheetOrder) {
        int orderStatus = freeSheetOrder.getOrderStatus();
        orderId = freeSheetOrder.getOrderId();
        if (orderStatus == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("type", "0");
            bundle.putString("payMoney", String.valueOf(freeSheetOrder.getPayMoney()));
            bundle.putString(Constants.SHOP_ID, shopId);
            readyGoThenKill(CashierDeskActivity.class, bundle);

        } else if (orderStatus == 2 && freeSheetOrder.getPayMoney().doubleValue() == 0) {
            iPaySuccessPresenter.requestPaySuccess(orderId);
        }
    }

    /**
     * Opens the success screen with the returned details and the shop id. It also passes the cart
     * fragment class to MyApplication.finishActivity, then finishes this screen.
     */
    @Override
    public void requestOrderPaySuccess(OrderPaySuccessEntity freeSheetOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DataBean", freeSheetOrder);
        bundle.putString(Constants.SHOP_ID, shopId);
        readyGo(OrderPaySuccessActivity.class, bundle);
        MyApplication.finishActivity(BookingOrderDishesFragment.class);
        finish();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_order_confirm;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType pType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    /**
     * Builds the pick-up slots as "start-end" strings and shows the first one. It also stores the
     * pick-up points, with the first one preselected.
     */
    @Override
    public void getRestaurantSetting(RestaurantSettingEntity restaurantSettingEntity) {
        List<RestaurantSettingEntity.SelfTimeListsBean> selfTimeLists = restaurantSettingEntity.getSelfTimeLists();
        if (selfTimeLists != null && !selfTimeLists.isEmpty()) {
            selfTimeList = new ArrayList<>();
            for (RestaurantSettingEntity.SelfTimeListsBean bean : selfTimeLists) {
                selfTimeList.add(String.format("%s-%s", bean.getStartTime(), bean.getEndTime()));
            }
            binding.extraOrderInfo.tvTakeTime.setText(selfTimeList.get(0));
        }
        List<String> selfPathLists = restaurantSettingEntity.getSelfPathLists();
        // setTakeMealType never changes this row, so its visibility follows the mode selected when
        // this callback arrives.
        if (selfPathLists != null && !selfPathLists.isEmpty()) {
            binding.extraOrderInfo.llSelfTakePoint.setVisibility(("0".equals(takeMealType)) ? View.VISIBLE : View.GONE);
            selfTakePointList = new ArrayList<>();
            selfTakePointList.addAll(selfPathLists);
            binding.extraOrderInfo.tvSelfTakePoint.setText(selfPathLists.get(0));
        }

    }

    /**
     * Uses the order id stored by requestPolymerizePayment or requestFreeSheetOrder.
     */
    @Override
    public void requestPayOrder(PayOrderEntity payOrderEntity) {
        iPaySuccessPresenter.requestPaySuccess(orderId);
    }

    @Override
    public void getOrderMoney(String orderMoney) {

    }

    /**
     * Shows the first device's name. With one device the row is disabled and its arrow hidden, so
     * no picker opens. With several devices their names are appended for the picker.
     */
    @Override
    public void fetchDeviceInfo(List<DeviceInfo> deviceInfoList) {
        if (!ListUtil.isListEmpty(deviceInfoList)) {
            if (deviceInfoList.size() == 1) {//如果只有一个盛饭器，不显示箭头，并且禁止点击
                binding.extraOrderInfo.llFoodDrawerInfo.setEnabled(false);
                binding.extraOrderInfo.arrowFoodDrawerInfo.setVisibility(View.INVISIBLE);
            } else {
                for (DeviceInfo deviceInfo : deviceInfoList) {
                    deviceInfoNameList.add(deviceInfo.getDeviceName());
                }
            }
            binding.extraOrderInfo.tvFoodDrawerInfo.setText(deviceInfoList.get(0).getDeviceName());
        }
    }


    /**
     * The nutrition footer is made visible only when both heat and carbohydrate are non-zero.
     * Otherwise it is left as the layout defines it.
     */
    @Override
    public void calculateNutritionTotal(NutritionTotalEntity nutritionTotalEntity) {
        if (nutritionTotalEntity.getHeat() != 0 && nutritionTotalEntity.getCarbohydrate() != 0) {//热量和碳水化合物都不为0时显示
            binding.footer.nutritionTotal.getRoot().setVisibility(View.VISIBLE);
            binding.footer.nutritionTotal.tvCalorie.setText(String.format(ResourcesUtils.getString(R.string.calorie_placeholder), nutritionTotalEntity.getHeat()));
            binding.footer.nutritionTotal.tvProtein.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), nutritionTotalEntity.getProtein()));
            binding.footer.nutritionTotal.tvFat.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), nutritionTotalEntity.getFat()));
            binding.footer.nutritionTotal.tvCarbohydrate.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), nutritionTotalEntity.getCarbohydrate()));
            binding.footer.nutritionTotal.tvDietaryFiber.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), nutritionTotalEntity.getMealFibre()));
        }
    }

    @Override
    public void getAddressList(List<AddressEntity> addressEntityList) {
        if (addressEntityList != null && !addressEntityList.isEmpty()) {
            // Takes the first address marked default (isDefault 1), else the first in the list.
            // The address text is joined from province, city, district and street with no
            // separators.
            AddressEntity addressEntity = addressEntityList.stream().filter(u -> u.getIsDefault() == 1).findFirst().orElseGet(() -> addressEntityList.get(0));
            String address = addressEntity.getProvince() + addressEntity.getCity() + addressEntity.getDistrict() + addressEntity.getAddress();
            binding.extraOrderInfo.etShippingAddress.setText(address);
        }

    }

    @Override
    public void getAddressById(AddressEntity addressEntity) {

    }

    @Override
    public void getDefaultAddress(AddressEntity addressEntity) {

    }

    @Override
    public void deleteAddress(String result) {

    }

    @Override
    public void updateAddress(String result) {

    }

    /**
     * Stores the count that onActivityResult uses when no coupon is chosen.
     */
    @Override
    public void getCouponList(List<? extends CouponListBean.RecordsBean> couponListBeans, int totalNum) {
        this.total = totalNum;
        // The coupon row is hidden when no coupon is usable or when the order is free-charge, even
        // if the list came back non-empty.
        if (totalNum == 0 || "Y".equals(isCanFreeCharge)) {
            binding.footer.llDiscountCoupon.setVisibility(View.GONE);
        } else {
            binding.footer.llDiscountCoupon.setVisibility(View.VISIBLE);
            binding.footer.tvTicketAmount.setText(totalNum + "张可用");

        }
    }
}
