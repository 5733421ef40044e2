/*
 * Shows a window's bookable dishes as two linked lists with a shopping cart underneath. On the
 * left are the sections: either week entries with their meals, or the dish types of one chosen
 * date and meal. On the right is a list with pinned headers, one header per section. Saved
 * preferences decide which of the two modes is used, and a presenter loads the menu data for it.
 * The menu callbacks flatten that data into skuDish and sectionCountList, which drive the right
 * adapter, the scroll sync between the lists and the jump on a left tap. Cart changes from the
 * dish adapter and from the cart child fragment all edit menuList and end in updateTotalPrice.
 * Submitting goes to order confirmation, directly or after a limit check for window type 3.
 */
package com.galnovex.trip.ui.dishes.cart;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseAbsAdapter;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.DP2PX;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.widgets.dropdown.util.SimpleAnimationListener;
import com.jauker.widget.BadgeView;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.BizBookingLimitRequest;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.entity.LimitCountBean;
import com.galnovex.trip.entity.MealByDateBean;
import com.galnovex.trip.entity.MealByWeekBean;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.presenter.impl.BizBookingPresenterImpl;
import com.galnovex.trip.presenter.impl.GetMenuByDishTypePresenterImpl;
import com.galnovex.trip.presenter.impl.GetMenuPresenterImpl;
import com.galnovex.trip.presenter.impl.LimitCountPresenterImpl;
import com.galnovex.trip.ui.dishes.BookingDateView;
import com.galnovex.trip.ui.dishes.FRA_MenuDishEvaluate;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.ui.dishes.cart.adapter.DishListAdapter;
import com.galnovex.trip.ui.dishes.cart.adapter.DishTypeListAdapter;
import com.galnovex.trip.ui.dishes.cart.adapter.DishWeekListAdapter;
import com.galnovex.trip.ui.dishes.cart.assistant.ClearDataListener;
import com.galnovex.trip.ui.dishes.cart.assistant.NewShopToDetailListener;
import com.galnovex.trip.ui.dishes.cart.util.AnimationUtil;
import com.galnovex.trip.ui.dishes.cart.util.DoubleUtil;
import com.galnovex.trip.ui.evaluate.ACT_WindowEvaluate;
import com.galnovex.trip.ui.order.OrderConfirmActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.IBizBookingView;
import com.galnovex.trip.view.ILimitCountView;
import com.galnovex.trip.view.IMenuListView;
import com.galnovex.trip.widgets.dialog.BusinessBookingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback target for the dish adapter, the left adapters, the cart child fragment,
 * the limit and business booking presenters and the menu presenters. Each kind of cart change
 * reaches it through a separate method, but all of them end by recomputing the totals.
 */
public class BookingOrderDishesFragment extends BaseFragment implements DishListAdapter.CallBackListener, ILimitCountView,
        BaseAbsAdapter.OnItemClickListener, NewShopToDetailListener, ClearDataListener, IMenuListView,
        FRA_NewMenu.OnDismissListener, IBizBookingView {

    /**
     * Gets a DishWeekListAdapter in week mode or a DishTypeListAdapter in date mode. Its item
     * order matches the order of the entries in sectionCountList.
     */
    @BindView(R.id.listView_Left)
    ListView listViewLeft;
    /**
     * Each section's header takes a position in this list, so a list position is the count of
     * dishes plus headers before it.
     */
    @BindView(R.id.listView_right)
    PinnedHeaderListView listViewRight;
    @BindView(R.id.im_shopping_cart)
    ImageView shopping_cart;
    @BindView(R.id.tv_shopping_prise)
    TextView shoppingPrice;
    /**
     * The badge view is attached to this text view, and updateTotalPrice sets the badge count.
     */
    @BindView(R.id.tv_shop_number)
    TextView shoppingNum;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_no_menu)
    TextView tvNoMenu;
    /**
     * Besides acting as the submit button, this view is passed to AnimationUtil as the point the
     * flying dish image travels toward.
     */
    @BindView(R.id.tv_submit)
    TextView settlement;
    /**
     * The overlay that holds the cart panel and the evaluate panel. Its visibility is the switch
     * that showFrame tests.
     */
    @BindView(R.id.layout_frame_menu)
    ConstraintLayout layoutFrameMenu;
    @BindView(R.id.layout_menu)
    FrameLayout layoutMenu;
    @BindView(R.id.layout_evaluate)
    FrameLayout layoutEvaluate;
    /**
     * The dimmed background of the overlay. Tapping it closes the open panel.
     */
    @BindView(R.id.layout_view_bg)
    View layoutBg;
    @BindView(R.id.layout_content)
    View parentLayout;
    @BindView(R.id.booking_date_view)
    BookingDateView bookingDateView;
    @BindView(R.id.ll_booking_meal_type)
    LinearLayout llBookingMealType;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.layout_business_booking)
    LinearLayout llBizBooking;
    @BindView(R.id.tv_accompany_people)
    AppCompatTextView tvAccompanyPeople;
    @BindView(R.id.tv_serve_people)
    AppCompatTextView tvEntertainPeople;
    @BindView(R.id.ll_shopping_cart)
    LinearLayout llShoppingCart;
    @BindView(R.id.iv_annotation)
    AppCompatImageView ivAnnotation;
    AppSharedPreferences appSharedPreferences;
    BadgeView badgeView;
    /**
     * Two thirds of the screen height. It is both the height of each panel and the distance the
     * panels slide.
     */
    private int frameHeight;
    private Animation animationBottomIn;
    private Animation animationBottomOut;
    private Animation animationFadeIn;
    private Animation animationFadeOut;
    /**
     * Read from the "DataBean" argument. Its window type selects the business booking fields and
     * the submit path.
     */
    private WindowDataEntity.RecordsBean windowEntity;
    private String windowId;
    /**
     * The date-mode menu data, and the source that the date selector indexes into.
     */
    private List<MealByDateBean> menuByDateList = new ArrayList<>();
    private List<MealByWeekBean> menuByWeekList = new ArrayList<>();
    // 关联多数据项选择
    private MealByDateBean selectedDateMealBean;
    private List<MealByDateBean.MealListBean> mealListBeanList = new ArrayList<>();
    /**
     * The meal currently shown in date mode. updateViewAdapter builds the right list from its dish
     * types.
     */
    private MealByDateBean.MealListBean mealListBean;
    /**
     * The dish types of the current meal that have dishes or sub-types. This is the list given to
     * the left adapter in date mode.
     */
    private final List<MealByDateBean.MealListBean.SkuDishTypeDishBean> newSkuDishTypeDishBeans = new ArrayList<>();
    private final LimitCountPresenterImpl limitCountPresenter = new LimitCountPresenterImpl(this);
    /**
     * The cart: one entry per dish the user picked, each carrying its own count.
     */
    private ArrayList<DishInfoBean> menuList = new ArrayList<>();
    private DishTypeListAdapter mLeftTypeAdapter;
    private DishWeekListAdapter mLeftWeekAdapter;
    private DishListAdapter mRightAdapter;
    private FRA_NewMenu fraMenu;
    private FRA_MenuDishEvaluate fraEvaluate;
    private String entertainCopy;
    private String isCanFreeCharge;
    private String isCanShowMoneyForFreeCharge;
    private String isCanLimitNumForFreeCharge;
    /**
     * Read from preferences. It is compared with the dish count to decide the "isMax" flag.
     */
    private int copies;
    /**
     * The number of add-to-cart animations still running. The one that ends last triggers the
     * clear of the overlay.
     */
    private int number = 0;
    /**
     * Set when the overlay is waiting for a queued clear, so doAnim can clear it at once instead.
     */
    private boolean isClean = false;
    private final AnimationUtil animationUtil = new AnimationUtil();
    private FrameLayout animationView;
    /**
     * Set to 1 by a touch scroll and to 0 by a left-item tap. While it is 0, the scroll listener
     * does not move the left selection.
     */
    private int scrollStatus;
    /**
     * Message 0 empties the overlay that holds the flying images. Running on the main looper means
     * it touches the views on the UI thread.
     */
    private final Handler shoppingCartAnimationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    animationView.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isClean = false;
            }
        }
    };
    /**
     * Both the count and the total are rebuilt by updateTotalPrice. The submit request and the
     * cart button read them.
     */
    private int orderDishNum;
    private double sumPrice;
    private int removeCurrent;
    private boolean removeFlag;
    private boolean enableBooking;
    /**
     * The dishes of every section, flattened in the order the right list shows them. Positions
     * from the right adapter index into this list.
     */
    private final List<DishInfoBean> skuDish = new ArrayList<>();
    /**
     * The number of dishes in each section, one entry per section, in left-list order. Headers are
     * not counted here.
     */
    private List<Integer> sectionCountList = new ArrayList<>();
    private BizBookingPresenterImpl bizBookingPresenter;

    /**
     * Returns the cart list itself, after logging its size.
     */
    public ArrayList<DishInfoBean> getMenuList() {
        Elog.e("newMenuList.size()" + menuList.size());
        return menuList;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_new_order_dishes;
    }

    @Override
    protected void initViewsAndEvents() {
        // The division happens before the multiplication, so a height of 1000 gives 333 * 2 = 666.
        frameHeight = ScreenUtil.getScreenHeight(requireActivity()) / 3 * 2;
        layoutEvaluate.getLayoutParams().height = frameHeight;
        layoutEvaluate.requestLayout();
        layoutMenu.getLayoutParams().height = frameHeight;
        layoutMenu.requestLayout();
        // The evaluate entry shows only when the constant equals "0".
        tvEvaluate.setVisibility("0".equals(Constants.EVALUATE_ENABLED) ? View.VISIBLE : View.GONE);
        /*----------------------------处理免充的限制---------------------------------*/
        appSharedPreferences = new AppSharedPreferences(requireActivity());
        // These flags are kept as strings and compared with "Y" or "N" in updateTotalPrice.
        isCanFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);
        isCanShowMoneyForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE);
        isCanLimitNumForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE);
        String isCanOnlineOrder = appSharedPreferences.getString(Constants.IS_CAN_ONLINE_ORDER);
        String bookingMealShowModel = appSharedPreferences.getString("bookingMealShowModel");
        Elog.e(Constants.IS_CAN_ONLINE_ORDER + isCanOnlineOrder);
        // Any value other than "Y", including a missing one, hides the cart bar.
        if (!"Y".equals(isCanOnlineOrder)) {
            llShoppingCart.setVisibility(View.GONE);
        }
        copies = appSharedPreferences.getInt("copies");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // windowEntity is used below without a null check, so the fragment is meant to be
            // created through newInstance.
            windowEntity = bundle.getParcelable("DataBean");
        }
        animationBottomIn = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in);
        animationBottomOut = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_out);
        animationFadeIn = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
        animationFadeOut = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
        // Hiding both panels and the overlay only when the background fade ends lets dismissFrame
        // just start animations, so the slide-down stays visible.
        animationFadeOut.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                layoutMenu.setVisibility(View.GONE);
                layoutEvaluate.setVisibility(View.GONE);
                layoutFrameMenu.setVisibility(View.GONE);
            }
        });
        badgeView = new BadgeView(getActivity());
        badgeView.setTargetView(shoppingNum);
        badgeView.setBadgeGravity(Gravity.CENTER);
        badgeView.setBackground(9, Color.parseColor("#ff4d4d"));
        // Both child fragments are created here. The evaluate fragment is added at once, but the
        // cart fragment is added only after menu data arrives, in initMenuFragment.
        fraMenu = FRA_NewMenu.newInstance(menuList);
        fraEvaluate = FRA_MenuDishEvaluate.newInstance(menuList);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.layout_evaluate, fraEvaluate);
        transaction.commit();
        fraEvaluate.setCallBackListener(this);
        String shopId = appSharedPreferences.getString(Constants.SHOP_ID);
        windowId = appSharedPreferences.getString(Constants.WINDOW_ID);
        // Date mode needs bookingMealShowModel to be "1" and online ordering to be "Y". In every
        // other case the week-mode presenter is used.
        enableBooking = "1".equals(bookingMealShowModel) && "Y".equals(isCanOnlineOrder);
        if (enableBooking) {
            GetMenuByDishTypePresenterImpl getMenuWithTypePresenter = new GetMenuByDishTypePresenterImpl(this);
            getMenuWithTypePresenter.getMenuList(shopId, windowId);
            bookingDateView.setUpdateListListener((leftIndex, rightIndex) -> {
                // 更新数据源
                selectedDateMealBean = menuByDateList.get(leftIndex);
                mealListBeanList = selectedDateMealBean.getMealList();
                mealListBean = mealListBeanList.get(rightIndex);
                updateViewAdapter();
            });
        } else {
            GetMenuPresenterImpl getMenuPresenter = new GetMenuPresenterImpl(this);
            getMenuPresenter.getMenuList(shopId, windowId);
        }
        // Only here is bizBookingPresenter created. The type-3 branch of the submit click relies
        // on it having been created.
        if (windowEntity.getShopWindowType() == 3) {
            bizBookingPresenter = new BizBookingPresenterImpl(this);
            bizBookingPresenter.getEntertainCopy();
            llBizBooking.setVisibility(View.VISIBLE);
        }
        // The result is stored in preferences by requestLimitCount.
        limitCountPresenter.requestLimitCount();
    }

    /**
     * Builds the right adapter over the shared skuDish and sectionCountList, and sets the header
     * type: 0 for week mode, 1 for dish types. It also wires the fly-to-cart animation, opening
     * the evaluate panel on a dish tap, and keeping the left selection in step with scrolling. The
     * callers replace sectionCountList after this call and pass the new list through
     * mRightAdapter.update.
     */
    private void initMenuList(BaseAbsAdapter mLeftAdapter, int type) {
        // The cast requires the host activity to be a MenuDishActivity.
        mRightAdapter = new DishListAdapter((MenuDishActivity) getActivity(), skuDish, sectionCountList);
        // Starts the flight from the tapped dish's on-screen location and redraws the left list.
        mRightAdapter.SetOnSetHolderClickListener((drawable, startLocation) -> {
            doAnim(drawable, startLocation);
            mLeftAdapter.notifyDataSetChanged();
        });
        mRightAdapter.setHeaderType(type);
        mRightAdapter.setCallBackListener(this);
        listViewLeft.setAdapter(mLeftAdapter);
        listViewRight.setPinHeaders(true);
        listViewRight.setAdapter(mRightAdapter);
        mRightAdapter.setOnDishClickListener((position, favourite) -> {
            // The position is an index into skuDish. The tapped dish and its favourite flag are
            // handed to the evaluate fragment before its panel opens.
            fraEvaluate.setData(skuDish.get(position), favourite);
            showFrame(layoutEvaluate);
        });
        listViewRight.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Only a touch-driven scroll turns syncing on. A smooth scroll started by
                // setItemClick leaves it off.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    scrollStatus = 1;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem < 0 || scrollStatus == 0) {
                    return;
                }
                // Finds the section of the first visible row. Each section takes its dish count
                // plus one header row. With sections [3, 2, 4] and firstVisibleItem 5: 5 - 4 = 1,
                // then 1 - 3 = -2 < 0, so pos = 1. Row 3 would give 3 - 4 = -1, so pos = 0.
                int n = firstVisibleItem;
                int pos = -1;
                for (int i = 0; i < sectionCountList.size(); i++) {
                    int count = sectionCountList.get(i) + 1;
                    n -= count;
                    if (n < 0) {
                        pos = i;
                        break;
                    }
                }

                // 仅当首个可见项落在某个分组内时才更新左侧选中状态
                if (pos >= 0) {
                    // In week mode the sections are the meals of all weeks in order. pos1 counts
                    // meals across weeks, marks the meal at index pos, and marks the week that
                    // contains it.
                    if (mLeftAdapter instanceof DishWeekListAdapter) {
                        int pos1 = 0;
                        for (int i = 0; i < menuByWeekList.size(); i++) {
                            MealByWeekBean menuListBean = menuByWeekList.get(i);
                            menuListBean.setCheck(false);
                            List<MealByWeekBean.MealListBean> mealList = menuListBean.getMealList();
                            if (mealList == null) continue;
                            for (int p = 0; p < mealList.size(); p++) {
                                MealByWeekBean.MealListBean mealListBean1 = mealList.get(p);
                                mealListBean1.setCheck(pos1 == pos);
                                if (pos1 == pos) {
                                    menuListBean.setCheck(true);
                                }
                                pos1++;
                            }
                        }
                    } else {
                        // In date mode the non-empty types are rebuilt the way updateViewAdapter
                        // builds them. A type with sub-types gives one section per sub-type, and a
                        // type without them gives one section. pos1 counts sections in that order,
                        // and the type that owns the matching section is checked.
                        if (menuByDateList != null && mealListBean != null && mealListBean.getSkuDishTypeDish() != null) {
                            List<MealByDateBean.MealListBean.SkuDishTypeDishBean> skuDishTypeDishBeans = mealListBean.getSkuDishTypeDish();
                            List<MealByDateBean.MealListBean.SkuDishTypeDishBean> newSkuDishTypeDishBeans = new ArrayList<>();
                            for (int i = 0; i < skuDishTypeDishBeans.size(); i++) {
                                if (!ListUtil.isListEmpty(skuDishTypeDishBeans.get(i).getDishInfo()) || !ListUtil.isListEmpty(skuDishTypeDishBeans.get(i).getChildren())) {
                                    newSkuDishTypeDishBeans.add(skuDishTypeDishBeans.get(i));
                                }
                            }
                            int pos1 = 0;
                            for (int i = 0; i < newSkuDishTypeDishBeans.size(); i++) {
                                MealByDateBean.MealListBean.SkuDishTypeDishBean skuDishTypeDishBean = newSkuDishTypeDishBeans.get(i);
                                skuDishTypeDishBean.setCheck(false);
                                List<MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean> skuDishTypeBeans = skuDishTypeDishBean.getChildren();
                                if (skuDishTypeBeans != null) {
                                    for (int j = 0; j < skuDishTypeBeans.size(); j++) {
                                        MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean skuDishTypeBean = skuDishTypeBeans.get(j);
                                        skuDishTypeBean.setCheck(pos1 == pos);
                                        if (pos1 == pos) {
                                            skuDishTypeDishBean.setCheck(true);
                                        }
                                        pos1++;
                                    }
                                } else {
                                    skuDishTypeDishBean.setCheck(pos1 == pos);
                                    pos1++;
                                }
                            }
                        }
                    }
                }
                // The left adapter is refreshed on every scroll callback that gets past the guard,
                // even when no section was found. In date mode it gets the field list built by
                // updateViewAdapter.
                if (mLeftAdapter instanceof DishWeekListAdapter) {
                    mLeftAdapter.update(menuByWeekList, true);
                } else {
                    mLeftAdapter.update(newSkuDishTypeDishBeans, true);
                }
            }
        });
    }

    /**
     * Handles every click bound by ButterKnife, dispatched by view id.
     */
    @OnClick({R.id.tv_submit, R.id.layout_view_bg, R.id.tv_evaluate, R.id.im_shopping_cart, R.id.tv_serve_people,
            R.id.tv_accompany_people, R.id.iv_annotation})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Submitting does nothing while the cart is empty.
                if (!ListUtil.isListNotEmpty(menuList)) {
                    return;
                }
                // For window type 3 the order goes to confirmation only after checkEntertainLimit
                // answers. The request carries the dish count, the total price and both people
                // counts, and an empty people field is sent as 0.
                if (windowEntity.getShopWindowType() == 3) {
                    // 服务接口校验
                    BizBookingLimitRequest request = new BizBookingLimitRequest();
                    request.setShopWindowType(windowEntity.getShopWindowType());
                    request.setMenuNum(orderDishNum);
                    String accompanyNum = tvAccompanyPeople.getText().toString();
                    request.setAccompanyNum(accompanyNum.isEmpty() ? 0 : Integer.parseInt(accompanyNum));
                    String entertainNum = tvEntertainPeople.getText().toString();
                    request.setEntertainNum(entertainNum.isEmpty() ? 0 : Integer.parseInt(entertainNum));
                    request.setMenuMoney(sumPrice);
                    request.setShopWindowId(windowId);
                    bizBookingPresenter.checkEntertainLimit(request);
                } else {
                    jumpToOrderConfirm();
                }
                break;
            case R.id.tv_evaluate:
                // 跳转评价页面
                readyGo(ACT_WindowEvaluate.class);
                break;
            case R.id.layout_view_bg:
                dismissFrame();
                break;
            case R.id.im_shopping_cart:
                // The cart panel opens only when there is at least one dish. showFrame toggles, so
                // a second tap closes the panel.
                if (orderDishNum > 0) {
                    showFrame(layoutMenu);
                }
                break;
            case R.id.tv_serve_people:
                // The dialog starts from the current field text, and its observer writes the
                // chosen value back. Submit later parses that text as the people count.
                BusinessBookingDialog servePeopleDialog = new BusinessBookingDialog(BusinessBookingDialog.ENTERTAIN,
                        tvEntertainPeople.getText().toString());
                servePeopleDialog.addPeopleChangeObserver(people -> {
                    tvEntertainPeople.setText(people);
                });
                servePeopleDialog.show(getChildFragmentManager(), BusinessBookingDialog.class.getSimpleName());
                break;
            case R.id.tv_accompany_people:
                BusinessBookingDialog accompanyPeopleDialog = new BusinessBookingDialog(BusinessBookingDialog.ACCOMPANY,
                        tvAccompanyPeople.getText().toString());
                accompanyPeopleDialog.addPeopleChangeObserver(people -> {
                    tvAccompanyPeople.setText(people);
                });
                accompanyPeopleDialog.show(getChildFragmentManager(), BusinessBookingDialog.class.getSimpleName());
                break;
            case R.id.iv_annotation:
                showEntertainCopyPop();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the cart, the total and the dish count as extras, with the numbers as strings: a
     * total of 12.5 becomes "12.5". The people counts are added only for window type 3.
     */
    private void jumpToOrderConfirm() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("newMenuList", menuList);
        bundle.putString("sumPrice", String.valueOf(sumPrice));
        bundle.putString("shopNum", String.valueOf(orderDishNum));
        if (windowEntity.getShopWindowType() == 3) {
            bundle.putString("accompanyNum", tvAccompanyPeople.getText().toString());
            bundle.putString("entertainNum", tvEntertainPeople.getText().toString());
        }
        readyGo(OrderConfirmActivity.class, bundle);
    }

    /**
     * Shows the rule popup next to the annotation icon. The entertain copy replaces the "no rule"
     * title only once getEntertainCopy has stored some text.
     */
    private void showEntertainCopyPop() {
        // 加载弹窗布局
        View viewPop = LayoutInflater.from(mContext).inflate(R.layout.popup_annotation, null);
        TextView tvNoRuleTitle = viewPop.findViewById(R.id.tv_no_rule_title);
        LinearLayout llBookingRule = viewPop.findViewById(R.id.ll_booking_rule);
        TextView tvBookingRule = viewPop.findViewById(R.id.tv_booking_rule);
        if (entertainCopy != null) {
            tvNoRuleTitle.setVisibility(View.GONE);
            llBookingRule.setVisibility(View.VISIBLE);
            tvBookingRule.setText(entertainCopy);
        }
        // 创建PopupWindow
        PopupWindow popupRule = new PopupWindow(viewPop);
        // 测量布局尺寸
        viewPop.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 获取焦点
        popupRule.setFocusable(true);
        // 可触摸
        popupRule.setTouchable(true);

        // 宽度为屏幕宽度的三分之二
        popupRule.setWidth(ScreenUtil.getScreenWidth(requireActivity()) / 3 * 2);
        // The width is fixed at two thirds of the screen width, and the height wraps the content.
        popupRule.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        popupRule.setAnimationStyle(android.R.style.Animation_Toast);
        // With Gravity.START, an x offset of minus the popup width puts its right edge at the
        // icon's left edge. A y offset of minus the icon height minus 10dp lifts its top 10dp
        // above the icon's top.
        int mShowMorePopupWindowWidth = -popupRule.getWidth();
        int mShowMorePopupWindowHeight = -ivAnnotation.getMeasuredHeight() - DP2PX.dip2px(requireActivity(), 10);
        popupRule.showAsDropDown(ivAnnotation, mShowMorePopupWindowWidth, mShowMorePopupWindowHeight, Gravity.START);
    }

    /* 加入购物车动画 */
    private void doAnim(Drawable drawable, int[] start_location) {
        // If a clear is queued, it is cancelled and done right away, so the new flying image is
        // not wiped out by the old message. The finally block resets isClean even when clearing
        // throws.
        Elog.e("newMenuList.size()" + menuList.size());
        if (!isClean) {
            setAnim(drawable, start_location);
        } else {
            try {
                shoppingCartAnimationHandler.removeMessages(0);
                animationView.removeAllViews();
                isClean = false;
                setAnim(drawable, start_location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isClean = false;
            }
        }
    }

    /**
     * Gets the flying animation from AnimationUtil, inside the overlay, from the start location
     * toward the submit view. With two quick taps, number goes 1 and then 2, and back to 1 and
     * then 0 as they end. Only the second end flags isClean and queues the clear.
     */
    private void setAnim(Drawable draw, int[] startLocation) {
        AnimationSet animation = animationUtil.setAnim(mContext, animationView, settlement, draw, startLocation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                number++;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                number--;
                if (number == 0) {
                    isClean = true;
                    shoppingCartAnimationHandler.sendEmptyMessage(0);
                }
                // 购物车图标及数量抖动
                ObjectAnimator ox = ObjectAnimator.ofFloat(shopping_cart, "translationY", 0, 4, -2, 0);
                ox.setDuration(400);
                ox.start();
                ObjectAnimator ox1 = ObjectAnimator.ofFloat(shoppingNum, "translationY", 0, 4, -2, 0);
                ox1.setDuration(400);
                ox1.start();
            }
        });
    }

    /** 低内存 **/
    @Override
    public void onLowMemory() {
        // Empties the animation overlay straight away. isClean is reset afterward so doAnim does
        // not clear the overlay a second time.
        Elog.e("newMenuList.size()" + menuList.size());
        isClean = true;
        try {
            animationView.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isClean = false;
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        // Dropping queued messages keeps the handler from touching the overlay after the fragment
        // is destroyed.
        super.onDestroy();
        shoppingCartAnimationHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void updateProduct(DishInfoBean product, int status) {
        DishInfoBean infoBean = product.myclone();
        switch (status) {
            case 0:
                // 没有就添加,存在就更新总价及数量
                if (!isContainsBean(infoBean)) {
                    menuList.add(infoBean);
                } else {
                    updateOrder(infoBean);
                }
                break;
            case 1:
                // 存在就更新,更新完以后,如果为0就删除
                if (menuList.contains(infoBean)) {
                    if (infoBean.getNum() == 0) {
                        menuList.remove(infoBean);
                    } else {
                        updateOrder(infoBean);
                    }
                }
                break;
            default:
                break;
        }
        // 更新已点菜品列表
        mRightAdapter.notifyDataSetChanged();
        // 更新界面的价格和数量
        updateTotalPrice();
    }

    /**
     * 是否存在
     */
    private boolean isContainsBean(DishInfoBean bean) {
        // Matches on menu name, meal name, dish id and unit. A dish with the same id under another
        // meal counts as a different cart line.
        for (int i = 0; i < menuList.size(); i++) {
            DishInfoBean productEntity = menuList.get(i);
            if (productEntity.getMenuName().equals(bean.getMenuName())
                    && productEntity.getMealName().equals(bean.getMealName())
                    && productEntity.getDishId().equals(bean.getDishId())
                    && productEntity.getUnit().equals(bean.getUnit())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新价格数量与价格
     */
    private void updateOrder(DishInfoBean bean) {
        // Matches on id, menu name, meal name and unit, and copies the count and the per-meal
        // limit to every matching entry.
        for (DishInfoBean menuEntity : menuList) {
            if (bean.getId().equals(menuEntity.getId()) && bean.getMenuName().equals(menuEntity.getMenuName())
                    && bean.getMealName().equals(menuEntity.getMealName())
                    && bean.getUnit().equals(menuEntity.getUnit())) {
                menuEntity.setPerMealLimit(bean.getPerMealLimit());
                menuEntity.setNum(bean.getNum());
            }
        }
    }

    @Override
    public void onUpdateDetailList(DishInfoBean bean, int type) {
        // 更新菜单
        updateOrderDishes(bean);
        if (ListUtil.isListNotEmpty(skuDish)) {
            for (int i = 0; i < skuDish.size(); i++) {
                for (int j = 0; j < menuList.size(); j++) {
                    DishInfoBean dishInfoBean = skuDish.get(i);
                    DishInfoBean selectDishInfoBean = menuList.get(j);
                    if (dishInfoBean.getMenuName().equals(selectDishInfoBean.getMenuName())
                            && dishInfoBean.getMealName().equals(selectDishInfoBean.getMealName())
                            && dishInfoBean.getMenuDishName().equals(selectDishInfoBean.getMenuDishName())
                            && dishInfoBean.getUnit().equals(selectDishInfoBean.getUnit())) {
                        skuDish.get(i).setNum(selectDishInfoBean.getNum());
                    }
                }
            }
        }
        updateNumber();
    }

    /**
     * 更新菜单
     */
    private void updateOrderDishes(DishInfoBean bean) {
        // A null bean is reported only while the cart has items, through a toast. When the cart is
        // empty, the bean is added as its first entry.
        if (ListUtil.isListNotEmpty(menuList)) {
            for (DishInfoBean menuEntity : menuList) {
                if (bean == null) {
                    ToastUtils.show("product为空");
                    return;
                }
                if (bean.getId().equals(menuEntity.getId()) && bean.getMenuName().equals(menuEntity.getMenuName())
                        && bean.getMealName().equals(menuEntity.getMealName())
                        && bean.getUnit().equals(menuEntity.getUnit())) {
                    menuEntity.setNum(bean.getNum());
                }
            }
        } else {
            if (menuList != null && menuList.size() == 0) {
                menuList.add(bean);
            }
        }
    }

    /**
     * 删除商品
     */
    @Override
    public void onRemoveProduct(DishInfoBean bean) {
        // Removes the first cart entry that matches on id, menu name, meal name and unit. The
        // right-list dishes equal to the bean are set to 0 only when a cart entry was really
        // removed. The overlay is hidden once the cart is empty, and updateNumber runs in every
        // case.
        if (ListUtil.isListNotEmpty(menuList)) {
            removeFlag = false;
            for (int i = 0; i < menuList.size(); i++) {
                DishInfoBean productTypeEntity = menuList.get(i);
                if (bean.getId().equals(productTypeEntity.getId()) && bean.getMenuName().equals(productTypeEntity.getMenuName())
                        && bean.getMealName().equals(productTypeEntity.getMealName()) && bean.getUnit().equals(productTypeEntity.getUnit())) {
                    removeFlag = true;
                    removeCurrent = i;
                    break;
                }
            }
            //如果符合remove 条件
            if (removeFlag) {
                menuList.remove(removeCurrent);
            }
            for (int i = 0; i < skuDish.size(); i++) {
                DishInfoBean dishInfoBean = skuDish.get(i);
                if (bean.equals(dishInfoBean)) {
                    if (removeFlag) {
                        skuDish.get(i).setNum(0);
                    }
                }
            }
            if (menuList.size() == 0) {
                layoutFrameMenu.setVisibility(View.GONE);
            }
        }
        updateNumber();
    }

    // 清空订单信息
    @Override
    public void clearData() {
        // 点击确定，清空所有数据
        if (ListUtil.isListNotEmpty(menuByDateList)) {
            // Zeroes every dish count in the date menus before the cart is replaced with a fresh
            // list.
            for (MealByDateBean dataBean : menuByDateList) {
                // The date menus are cleared when they exist; otherwise the week menus are
                // cleared. After that the cart becomes a new empty list, updateNumber hands it to
                // the cart fragment, and showFrame toggles the overlay: it closes if shown and
                // opens the cart panel if hidden.
                List<MealByDateBean.MealListBean> shopProductsAll = dataBean.getMealList();
                for (MealByDateBean.MealListBean menuEntity : shopProductsAll) {
                    if (menuEntity.getSkuDishTypeDish() != null) {
                        for (MealByDateBean.MealListBean.SkuDishTypeDishBean skuDishTypeDishBean : menuEntity.getSkuDishTypeDish()) {
                            if (skuDishTypeDishBean != null) {
                                // getDishInfo is looped over directly, while the sub-type lists
                                // are checked for null first.
                                for (DishInfoBean bean : skuDishTypeDishBean.getDishInfo()) {
                                    bean.setNum(0);
                                }
                                if (skuDishTypeDishBean.getChildren() != null) {
                                    for (MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean child : skuDishTypeDishBean.getChildren()) {
                                        if (child != null && child.getDishInfo() != null) {
                                            for (DishInfoBean bean : child.getDishInfo()) {
                                                bean.setNum(0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // In week mode each meal's dishes sit directly under it, so only one level is reset.
            for (MealByWeekBean week : menuByWeekList) {
                if (week.getMealList() == null) continue;
                for (MealByWeekBean.MealListBean meal : week.getMealList()) {
                    if (meal.getSkuDish() != null) {
                        for (DishInfoBean bean : meal.getSkuDish()) {
                            bean.setNum(0);
                        }
                    }
                }
            }
        }
        // A new list replaces the old one here, so any code still holding the old list keeps its
        // old contents.
        menuList = new ArrayList<>();
        updateNumber();
        showFrame(layoutMenu);
    }

    /**
     * 更新合计价格
     */
    public void updateTotalPrice() {
        // Resends the cart to the cart fragment, then sums over the entries from fraMenu.splitData
        // using DoubleUtil. For example, 2 × 12.5 + 1 × 8 gives 33.0 and a count of 3. A count of
        // 0 hides the badge text and the submit button and switches the cart icon.
        fraMenu.setData(menuList);
        double sumPrice = 0;
        orderDishNum = 0;
        ArrayList<DishInfoBean> dishDataList = fraMenu.splitData(menuList);

        if (ListUtil.isListNotEmpty(dishDataList)) {
            for (DishInfoBean pro : dishDataList) {
                sumPrice = DoubleUtil.sum(sumPrice, DoubleUtil.mul(pro.getNum(), pro.getPrice()));
                orderDishNum += pro.getNum();
            }
        }
        if (orderDishNum > 0) {
            shoppingNum.setVisibility(View.VISIBLE);
            settlement.setVisibility(View.VISIBLE);
            shopping_cart.setImageResource(R.drawable.ic_order_selected);
        } else {
            shoppingNum.setVisibility(View.GONE);
            settlement.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.ic_order_unselected);
        }
        // The total is stored so the submit path can use it.
        this.sumPrice = sumPrice;
        if (sumPrice > 0) {
            // The amount stays hidden but keeps its space when free charge is "Y" and showing
            // money is "N".
            if ("N".equals(isCanShowMoneyForFreeCharge) && "Y".equals(isCanFreeCharge)) {
                shoppingPrice.setVisibility(View.INVISIBLE);
            } else {
                shoppingPrice.setVisibility(View.VISIBLE);
            }
            String price = String.format(getString(R.string.amount_in_total), StringUtil.getFormattedMoney(String.valueOf(sumPrice)));
            SpannableString spannableString = new SpannableString(price);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourcesUtils.getColor(R.color.colorPrimary));
            // Colors the formatted string from its fourth character to the end.
            spannableString.setSpan(colorSpan, 3, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            shoppingPrice.setText(spannableString);
        } else {
            shoppingPrice.setVisibility(View.VISIBLE);
            shoppingPrice.setText(getText(R.string.order_empty_hint));
        }
        badgeView.setBadgeCount(orderDishNum);
        // "isMax" is true only when the free-charge and limit flags are both "Y" and the count
        // equals copies exactly.
        appSharedPreferences.putBoolean("isMax", "Y".equals(isCanFreeCharge) && "Y".equals(isCanLimitNumForFreeCharge) && orderDishNum == copies);
    }

    /**
     * Builds the fragment with its arguments. initViewsAndEvents reads "DataBean" as windowEntity.
     */
    public static BookingOrderDishesFragment newInstance(boolean fromOrderDetail, WindowDataEntity.RecordsBean recordsBean) {
        Bundle args = new Bundle();
        args.putBoolean("DataBooleanBean", fromOrderDetail);
        args.putParcelable("DataBean", recordsBean);
        BookingOrderDishesFragment fragment = new BookingOrderDishesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Redraws the right list and any left adapter that exists, then recomputes the totals.
     */
    private void updateNumber() {
        mRightAdapter.notifyDataSetChanged();
        if (mLeftWeekAdapter != null) {
            mLeftWeekAdapter.notifyDataSetChanged();
        }
        if (mLeftTypeAdapter != null) {
            mLeftTypeAdapter.notifyDataSetChanged();
        }
        // 更新界面的价格和数量
        updateTotalPrice();
    }

    @Override
    public void getMenuList(List<MealByWeekBean> data) {
        this.menuByWeekList = data;
        if (ListUtil.isListNotEmpty(data)) {
            initDishByWeek();
            initMenuFragment();
        } else {
            ((MenuDishActivity) mContext).showEmpty();
        }
    }

    /**
     * Marks the first week as selected and builds the left and right lists. Each non-null meal
     * becomes one section. Each of its dishes is appended to skuDish, stamped with its week and
     * meal context, and pinned when it belongs to the first meal of its week. Counts already in
     * the cart are then copied onto matching dishes.
     */
    private void initDishByWeek() {
        mLeftWeekAdapter = new DishWeekListAdapter(mContext);
        menuByWeekList.get(0).setCheck(true);
        mLeftWeekAdapter.setOnItemClickListener(this);
        mLeftWeekAdapter.update(menuByWeekList);
        initMenuList(mLeftWeekAdapter, 0);
        animationView = animationUtil.createAnimLayout(mContext);
        sectionCountList = new ArrayList<>();
        if (menuByWeekList != null) {
            for (int i = 0; i < menuByWeekList.size(); i++) {
                MealByWeekBean menuListBean = menuByWeekList.get(i);
                if (menuListBean == null || menuListBean.getMealList() == null) {
                    continue;
                }
                for (int j = 0; j < menuListBean.getMealList().size(); j++) {
                    MealByWeekBean.MealListBean mealListBean = menuListBean.getMealList().get(j);
                    if (mealListBean == null) {
                        continue;
                    }
                    // A meal with no dish list still adds a section of 0, so its header is counted
                    // in scroll positions.
                    sectionCountList.add(mealListBean.getSkuDish() != null ? mealListBean.getSkuDish().size() : 0);
                    if (mealListBean.getSkuDish() != null) {
                        for (int k = 0; k < mealListBean.getSkuDish().size(); k++) {
                            DishInfoBean menuDishBean = mealListBean.getSkuDish().get(k);
                            if (menuDishBean == null) {
                                continue;
                            }
                            menuDishBean.setMenuName(menuListBean.getMenuName());
                            menuDishBean.setMealName(mealListBean.getMeal());
                            menuDishBean.setReverseTime(menuListBean.getReverseTime());
                            menuDishBean.setMealWeekTime(menuListBean.getMealWeekTime());
                            menuDishBean.setTime(mealListBean.getTime());
                            menuDishBean.setMealId(mealListBean.getMealId());
                            menuDishBean.setMenuIsReserve(menuListBean.getIsReserve());
                            menuDishBean.setMealIsReserve(mealListBean.getIsReserve() != null ? mealListBean.getIsReserve()
                                    : menuListBean.getIsReserve());
                            menuDishBean.setValue(mealListBean.getValue());
                            menuDishBean.setPinned(j == 0);
                            skuDish.add(menuDishBean);
                        }
                    }
                }
            }

            // This match uses menu name, meal name and dish name without the unit, unlike the cart
            // matching done elsewhere.
            if (!skuDish.isEmpty()) {
                for (int i = 0; i < skuDish.size(); i++) {
                    for (int j = 0; j < menuList.size(); j++) {
                        DishInfoBean littleMarketDishInfoBean = skuDish.get(i);
                        DishInfoBean selectLittleMarketDishInfo = menuList.get(j);
                        if (littleMarketDishInfoBean.getMenuName().equals(selectLittleMarketDishInfo.getMenuName())
                                && littleMarketDishInfoBean.getMealName().equals(selectLittleMarketDishInfo.getMealName())
                                && littleMarketDishInfoBean.getMenuDishName().equals(selectLittleMarketDishInfo.getMenuDishName())) {
                            skuDish.get(i).setNum(selectLittleMarketDishInfo.getNum());
                        }
                    }
                }
            } else {
                tvNoMenu.setVisibility(View.VISIBLE);
                listViewRight.setVisibility(View.GONE);
            }
            // Hands the flat dishes and the new section list to the right adapter, which also
            // replaces the list given in initMenuList.
            mRightAdapter.update(skuDish, sectionCountList);
        }
    }

    /**
     * Sets up date mode: fills the date selector, selects the first date and its first meal, saves
     * the first menu name to preferences, and builds the lists through updateViewAdapter.
     */
    public void initDishByDishType() {
        mLeftTypeAdapter = new DishTypeListAdapter(mContext);
        mLeftTypeAdapter.setOnItemClickListener(this);
        initMenuList(mLeftTypeAdapter, 1);
        animationView = animationUtil.createAnimLayout(mContext);
        sectionCountList = new ArrayList<>();
        bookingDateView.setVisibility(View.VISIBLE);
        bookingDateView.loadData(menuByDateList);
        // 默认取第一个数据
        selectedDateMealBean = menuByDateList.get(0);
        if (selectedDateMealBean != null) {
            mealListBeanList = selectedDateMealBean.getMealList();
            appSharedPreferences.putString("firstMenuName", selectedDateMealBean.getMenuName());
        }
        mealListBean = mealListBeanList.get(0);
        if (mealListBean != null) {
            mealListBean.setCheck(true);
        }
        updateViewAdapter();
    }

    /**
     * 更新界面数据展示
     */
    private void updateViewAdapter() {
        // Rebuilds skuDish and sectionCountList from the selected meal. A type with no sub-types
        // gives one section, only if it has dishes. A type with sub-types gives one section per
        // sub-type that has a dish list. For example, type A with 2 dishes and type B with
        // sub-types of 3 and 1 give [2, 3, 1] and 6 dishes.
        if (mealListBean != null) {
            if (sectionCountList != null) {
                sectionCountList.clear();
            }
            skuDish.clear();
            if (mealListBean.getSkuDishTypeDish() != null) {
                for (MealByDateBean.MealListBean.SkuDishTypeDishBean menuDishBean : mealListBean.getSkuDishTypeDish()) {
                    if (menuDishBean == null) {
                        continue;
                    }
                    if (ListUtil.isListEmpty(menuDishBean.getChildren())) {
                        if (menuDishBean.getDishInfo() != null && menuDishBean.getDishInfo().size() > 0) {
                            sectionCountList.add(menuDishBean.getDishInfo().size());
                            for (DishInfoBean dishInfoBean : menuDishBean.getDishInfo()) {
                                dishInfoBean.setMenuName(selectedDateMealBean.getMenuName());
                                dishInfoBean.setMealName(mealListBean.getMeal());
                                dishInfoBean.setReverseTime(selectedDateMealBean.getReverseTime());
                                dishInfoBean.setMealWeekTime(selectedDateMealBean.getMealWeekTime());
                                dishInfoBean.setTime(mealListBean.getTime());
                                dishInfoBean.setMealId(mealListBean.getMealId());
                                dishInfoBean.setMenuIsReserve(selectedDateMealBean.getIsReserve());
                                // The meal's reserve flag wins, and the selected date's flag is
                                // used only when the meal has none.
                                dishInfoBean.setMealIsReserve(mealListBean.getIsReserve() != null ? mealListBean.getIsReserve()
                                        : selectedDateMealBean.getIsReserve());
                                dishInfoBean.setValue(mealListBean.getValue());
                                dishInfoBean.setFoodTypeName(menuDishBean.getName());
                                skuDish.add(dishInfoBean);
                            }
                        }
                    } else {
                        for (MealByDateBean.MealListBean.SkuDishTypeDishBean.SkuDishTypeBean skuDishTypeBean : menuDishBean.getChildren()) {
                            if (skuDishTypeBean == null || skuDishTypeBean.getDishInfo() == null) {
                                continue;
                            }
                            sectionCountList.add(skuDishTypeBean.getDishInfo().size());
                            for (int l = 0; l < skuDishTypeBean.getDishInfo().size(); l++) {
                                DishInfoBean dishInfoBean = skuDishTypeBean.getDishInfo().get(l);
                                dishInfoBean.setMenuName(selectedDateMealBean.getMenuName());
                                dishInfoBean.setMealName(mealListBean.getMeal());
                                dishInfoBean.setReverseTime(selectedDateMealBean.getReverseTime());
                                dishInfoBean.setMealWeekTime(selectedDateMealBean.getMealWeekTime());
                                dishInfoBean.setTime(mealListBean.getTime());
                                dishInfoBean.setMealId(mealListBean.getMealId());
                                dishInfoBean.setMenuIsReserve(selectedDateMealBean.getIsReserve());
                                // 判定当前选中的是时段还是日期签的isReserve
                                dishInfoBean.setMealIsReserve(mealListBean.getIsReserve() != null ? mealListBean.getIsReserve()
                                        : selectedDateMealBean.getIsReserve());
                                dishInfoBean.setValue(mealListBean.getValue());
                                dishInfoBean.setFoodTypeName(menuDishBean.getName());
                                dishInfoBean.setSecondFoodTypeName(skuDishTypeBean.getName());
                                skuDish.add(dishInfoBean);
                            }
                        }
                    }
                }
            }
        }
        // Swapped in after the loop, so the right adapter gets the rebuilt lists in one update.
        mRightAdapter.update(skuDish, sectionCountList);
        // 过滤掉没有菜品的空菜品类型
        List<MealByDateBean.MealListBean.SkuDishTypeDishBean> skuDishTypeDishBeans = mealListBean.getSkuDishTypeDish();
        if (skuDishTypeDishBeans != null) {
            // The list is final, so it is cleared and refilled rather than replaced. Only the
            // first type is checked, which matches the right list being at its top after a
            // rebuild.
            newSkuDishTypeDishBeans.clear();
            for (int i = 0; i < skuDishTypeDishBeans.size(); i++) {
                if (!ListUtil.isListEmpty(skuDishTypeDishBeans.get(i).getDishInfo()) || !ListUtil.isListEmpty(skuDishTypeDishBeans.get(i).getChildren())) {
                    newSkuDishTypeDishBeans.add(skuDishTypeDishBeans.get(i));
                }
            }
            for (int i = 0; i < newSkuDishTypeDishBeans.size(); i++) {
                newSkuDishTypeDishBeans.get(i).setCheck(false);
            }
            if (!newSkuDishTypeDishBeans.isEmpty() && newSkuDishTypeDishBeans.get(0) != null) {
                newSkuDishTypeDishBeans.get(0).setCheck(true);
            }
            mLeftTypeAdapter.update(newSkuDishTypeDishBeans, true);
        }
    }

    @Override
    public void getMenuListByDishType(List<MealByDateBean> data) {
        this.menuByDateList = data;
        if (ListUtil.isListNotEmpty(data)) {
            initDishByDishType();
            initMenuFragment();
        } else {
            ((MenuDishActivity) mContext).showEmpty();
        }
    }

    /**
     * Adds the cart fragment under the menu panel and registers for its detail, clear and dismiss
     * callbacks. commitAllowingStateLoss does not throw if the state has already been saved.
     */
    private void initMenuFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.layout_menu, fraMenu);
        transaction.commitAllowingStateLoss();
        fraMenu.setShopToDetailListener(this);
        fraMenu.setClearDataListener(this);
        fraMenu.setOnDismissListener(this);
    }

    @Override
    public void getEntertainCopy(String data) {
        // Stores the text for the annotation popup. Until it arrives, the popup keeps its "no
        // rule" title.
        entertainCopy = data;
    }

    @Override
    public void checkEntertainLimit(Object result) {
        // The result is not inspected. Reaching this callback is what lets the order go on to
        // confirmation.
        jumpToOrderConfirm();
    }

    @Override
    public void setItemClick(View v, int p, String title) {
        // Turns scroll sync off so the smooth scroll below does not move the left selection.
        scrollStatus = 0;
        int pos = 0;
        // The target row is the dishes of the sections before p, plus one header per section. With
        // [3, 2, 4] and p = 2 this gives 3 + 2 + 2 = 7. A p beyond the section count stops the
        // loop early without scrolling.
        for (int i = 0; i != p; i++) {
            if (sectionCountList == null || p > sectionCountList.size()) {
                return;
            }
            pos += sectionCountList.get(i);
        }
        // 每个分组另占一个头部位置
        if (sectionCountList != null && p <= sectionCountList.size()) {
            pos += p;
        }
        // Scrolls so the section header sits 1 px from the top, over 200 ms.
        listViewRight.smoothScrollToPositionFromTop(pos, 1, 200);
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the flag set by updateTotalPrice so it does not stay on after this view is gone.
        appSharedPreferences.putBoolean("isMax", false);
    }

    @Override
    public void onDismiss() {
        // Called by the cart fragment to close the panel.
        dismissFrame();
    }

    private void showFrame(View view) {
        // Toggles: a hidden overlay opens with the requested panel sliding up, and a visible
        // overlay is dismissed whichever view is passed. The cart panel gets the current cart
        // before it opens.
        if (layoutFrameMenu.getVisibility() == View.GONE) {
            layoutFrameMenu.setVisibility(View.VISIBLE);
            layoutBg.startAnimation(animationFadeIn);
            if (view.getId() == R.id.layout_menu) {
                layoutMenu.setVisibility(View.VISIBLE);
                layoutEvaluate.setVisibility(View.GONE);
                fraMenu.setData(menuList);
                translationYShow(layoutMenu);
            } else if (view.getId() == R.id.layout_evaluate) {
                layoutMenu.setVisibility(View.GONE);
                layoutEvaluate.setVisibility(View.VISIBLE);
                translationYShow(layoutEvaluate);
            }
        } else {
            dismissFrame();
        }
    }

    private void dismissFrame() {
        // The evaluate panel is checked first. The fade-out listener hides everything when the
        // fade ends.
        layoutBg.startAnimation(animationFadeOut);
        if (layoutEvaluate.getVisibility() == View.VISIBLE) {
            translationYDismiss(layoutEvaluate);
        } else if (layoutMenu.getVisibility() == View.VISIBLE) {
            translationYDismiss(layoutMenu);
        }
    }

    private void translationYShow(View view) {
        // Starting at frameHeight, the panel's own height, places it just below its resting
        // position, so it slides fully into view in 200 ms.
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationY", frameHeight, 0);
        oa.setDuration(200);
        oa.start();
    }

    private void translationYDismiss(View view) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationY", 0, frameHeight);
        oa.setDuration(200);
        oa.start();
    }

    @Override
    protected View getLoadingTargetView() {
        // The base fragment shows its loading state over this view.
        return parentLayout;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // The loading dialog is closed before the host activity handles the error.
        dismissDialogLoading();
        ((MenuDishActivity) mContext).showBusinessError(errorBean);
    }

    @Override
    public void requestLimitCount(List<LimitCountBean> limitCountBeanList) {
        // Stores the limit counts in preferences under "limitCountBeanList", for readers of that
        // key.
        appSharedPreferences.putList("limitCountBeanList", limitCountBeanList);
    }
}
