/*
 * Shows one dish from a menu: its picture, name, price, nutrition facts, up to four size specs, a
 * quantity editor and the dish's review counts. The host calls setData with a dish and a mode
 * flag. setData fills the views, asks the presenter for review counts and, in mode 1, shows the
 * spec selector and the add controls. Quantity changes come from the plus and minus buttons or
 * from a number typed and confirmed with Enter. They are checked against the 99 cap, the per-meal
 * limit and a free-charge total read from shared preferences, and any change that is kept is
 * passed to callBackListener.updateProduct. Cart contents are re-read from the hosting
 * MenuDishActivity's booking fragment whenever it exists, so shown counts follow what is already
 * ordered.
 */
package com.galnovex.trip.ui.dishes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.databinding.FraMenuDishEvaluateBinding;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.entity.EvaluateNumBean;
import com.galnovex.trip.presenter.IMenuDishEvaluatePresenter;
import com.galnovex.trip.presenter.impl.MenuDishEvaluatePresenterImpl;
import com.galnovex.trip.ui.dishes.cart.adapter.DishListAdapter;
import com.galnovex.trip.ui.evaluate.ACT_MyFoodEvaluate;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.IMenuDishEvaluateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 菜肴评价
 */
public class FRA_MenuDishEvaluate extends BaseFragment implements IMenuDishEvaluateView {

    private FraMenuDishEvaluateBinding binding;
    /**
     * Created in initViewsAndEvents, so setData must not run before the view is set up or this is
     * still null.
     */
    IMenuDishEvaluatePresenter menuDishEvaluatePresenter;
    /**
     * Spec variants of the current dish, taken from the dish in setData; position in this list
     * matches the radio button index 0 to 3.
     */
    private List<DishInfoBean.SpecDishesBean> specDishes = new ArrayList<>();
    /**
     * Working dish object whose num, id, spec id, unit and price are changed by spec selection and
     * quantity edits before it is sent through callBackListener.
     */
    private DishInfoBean dishInfoBean = new DishInfoBean();

    /**
     * Cart entries for all menus and meals; first filled from the "DataList" argument, later
     * replaced by the booking fragment's list when that fragment exists.
     */
    ArrayList<DishInfoBean> menuList = new ArrayList<>();
    private DishListAdapter.CallBackListener callBackListener;
    /**
     * Set in getProductNum when a cart entry matches the selected spec, and cleared again at its
     * end and on spec change or reduce.
     */
    private boolean isFlag = false;
    /**
     * Index of the selected spec in specDishes; also used to pick the per-meal limit when
     * increasing.
     */
    private int indexFlag;
    /**
     * Maximum total number of items in one meal while free charge applies, read from preferences
     * under "copies".
     */
    private int copies;
    /**
     * Preference flag; the free-charge total check only applies when this is "Y".
     */
    private String isCanFreeCharge;

    private AppSharedPreferences appSharedPreferences;
    private EvaluateNumBean evaluateNumBean;

    /**
     * Receives every accepted quantity change; type 0 is used for increase or typed entry and type
     * 1 for reduce.
     */
    public void setCallBackListener(DishListAdapter.CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Business errors from the presenter are ignored here and no message is shown.
     */
    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * No loading view is returned here; initViewsAndEvents sets llContent as the loading target
     * instead.
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout named by getContentViewLayoutId through data binding; attachToRoot
        // is false because the fragment system adds the root view itself.
        binding = DataBindingUtil.inflate(inflater, getContentViewLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Cart list passed by newInstance; if no arguments were set, menuList keeps its empty
            // list.
            menuList = (ArrayList<DishInfoBean>) bundle.getSerializable("DataList");
        }


        setLoadingTargetView(binding.llContent);
        appSharedPreferences = new AppSharedPreferences(requireActivity());
        // Both preference values are read once here, so later changes to them are not seen until
        // the view is set up again.
        isCanFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);
        copies = appSharedPreferences.getInt("copies");
        menuDishEvaluatePresenter = new MenuDishEvaluatePresenterImpl(getActivity(), this);

        //使用EditText控制光标位置
        binding.addDish.tvShopNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs on every edit and keeps the cursor in the box; afterTextChanged then moves
                // it to the end of the text.
                binding.addDish.tvShopNumber.setSelection(count);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.addDish.tvShopNumber.setSelection(count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the cursor to the end, so a newly typed or restored number keeps the caret
                // after the last digit.
                binding.addDish.tvShopNumber.setSelection(s.length());
            }
        });

        //监听软键盘回车键
        binding.addDish.tvShopNumber.setOnKeyListener(new View.OnKeyListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acts only on the release of Enter, so one key press is handled once and not for
                // both down and up.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (!StringUtils.isEmpty(binding.addDish.tvShopNumber.getText().toString())) {
                        // Only the exact text "0" is rejected here; the field is reset to the
                        // dish's current number and nothing is reported.
                        if (binding.addDish.tvShopNumber.getText().toString().equals("0")) {
                            binding.addDish.tvShopNumber.setText(String.valueOf(dishInfoBean.getNum()));
                            ToastUtils.show("商品数量不能为0！");
                        } else {
                            // Focus is cleared before the number is applied and the soft keyboard
                            // is hidden after it.
                            binding.addDish.tvShopNumber.clearFocus();
                            //设置商品数量，调取接口
                            setProductNumber();
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    } else {
                        // 商品数量不允许为空
                        binding.addDish.tvShopNumber.setText(String.valueOf(dishInfoBean.getNum()));
                        ToastUtils.show("商品数量不能为空！");
                    }
                }
                // Returns false so the key event still goes on to the view's default handling.
                return false;
            }


            /**
             * 设置商品数量
             */
            private void setProductNumber() {
                // Count before the edit, restored if the free-charge total check fails.
                int beforNum = dishInfoBean.getNum();
                // 获取购物车数据
                if (((MenuDishActivity) requireActivity()).bookingOrderDishesFragment != null) {
                    // Refreshes the cart from the activity's booking fragment, so the total below
                    // uses what is ordered now and not the list given at creation.
                    menuList = ((MenuDishActivity) requireActivity()).bookingOrderDishesFragment.getMenuList();
                }

                //根据具体份数和现有份数对比，判断是否可以增加份数
                dishInfoBean.setNum(Integer.parseInt(binding.addDish.tvShopNumber.getText().toString()));

                int mealSize = 0;
                if (menuList != null) {
                    for (DishInfoBean menuDishBean : menuList) {
                        // Adds up every cart entry in the same menu and meal. Any entry with this
                        // dish id counts the typed number instead of its cart number. Example:
                        // cart has this dish at 2 and another dish at 3, user types 5, so mealSize
                        // is 5 + 3 = 8.
                        if (menuDishBean.getMenuName().equals(dishInfoBean.getMenuName()) &&
                                menuDishBean.getMealName().equals(dishInfoBean.getMealName())) {
                            if (menuDishBean.getDishId().equals(dishInfoBean.getDishId())) {
                                mealSize += dishInfoBean.getNum();
                            } else {
                                mealSize += menuDishBean.getNum();
                            }
                        }
                    }
                }

                String isCanLimitNumForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE);
                // With both flags "Y", a total above copies is rejected. Example: copies 6 and
                // mealSize 8, so the old count is put back in the dish and the field, and the
                // method returns without calling the listener.
                if ((mealSize > copies && isCanFreeCharge.equals("Y") && isCanLimitNumForFreeCharge.equals("Y"))) {
                    ToastUtils.show("免支付商品不应超过" + copies + "个");
                    dishInfoBean.setNum(beforNum);
                    binding.addDish.tvShopNumber.setText(String.valueOf(beforNum));
                    return;
                } else if (!TextUtils.isEmpty(dishInfoBean.getPerMealLimit()) && (Integer.parseInt(binding.addDish.tvShopNumber.getText().toString()) > Integer.parseInt(dishInfoBean.getPerMealLimit()))) {
                    ToastUtils.show(String.format(getActivity().getResources().getString(R.string.meal_limit_hint), dishInfoBean.getPerMealLimit()));
                    dishInfoBean.setNum(Integer.parseInt(dishInfoBean.getPerMealLimit()));
                    binding.addDish.tvShopNumber.setText(dishInfoBean.getPerMealLimit());
                } else {
                    // With no per-meal limit hit, any entry of 99 or more is clamped to 99 and a
                    // toast is shown.
                    if (Integer.parseInt(binding.addDish.tvShopNumber.getText().toString()) >= 99) {
                        ToastUtils.show("最多只能购买99份");
                        dishInfoBean.setNum(99);
                        binding.addDish.tvShopNumber.setText("99");
                    } else {
                        dishInfoBean.setNum(Integer.parseInt(binding.addDish.tvShopNumber.getText().toString()));
                    }
                }
                // Reaches the listener only after the limit or 99 clamp, or with the typed number
                // unchanged; the free-charge rejection returned earlier.
                if (callBackListener != null) {
                    callBackListener.updateProduct(dishInfoBean, 0);
                }
            }
        });


        // Maps the four spec radio buttons to spec indexes 0 to 3; any other id is ignored.
        binding.rgCheckSpec.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tv_spec_0:
                    setSpecInfo(0);
                    break;
                case R.id.tv_spec_1:
                    setSpecInfo(1);
                    break;
                case R.id.tv_spec_2:
                    setSpecInfo(2);
                    break;
                case R.id.tv_spec_3:
                    setSpecInfo(3);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_menu_dish_evaluate;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Fills the view for one dish; flag 0 shows the review block only, while flag 1 shows spec
     * choice and add controls for dishes with at least two specs.
     */
    public void setData(@NonNull DishInfoBean dishInfo, final int flag) {
        // All later edits go to the object returned by myclone(), while the no-spec branch below
        // reads limits, price and nutrition from the dishInfo argument.
        this.dishInfoBean = dishInfo.myclone();
        Glide.with(mContext)
                .load(RequestManager.getInstance().getBASE_URL() + this.dishInfoBean.getPicture())
                .into(binding.ivFood);
        binding.tvFoodName.setText(this.dishInfoBean.getMenuDishName());
        // Asks for review counts for this shop window, menu and dish; requestMenuDishEvaluate
        // shows them and stores them for the review-list click.
        menuDishEvaluatePresenter.getMenuDishEvaluate(this.dishInfoBean.getShopWindowId(), this.dishInfoBean.getMenuId(), this.dishInfoBean.getDishId());
        specDishes = this.dishInfoBean.getSpecDishes();
        // Hidden first so nutrition facts from a previous dish do not stay when the new one has no
        // carbohydrate value.
        binding.clSupplementFacts.setVisibility(View.GONE);
        if (ListUtil.isListNotEmpty(specDishes)) {
            // With specs, the first one is checked and applied, and its limit, price and nutrition
            // replace the dish-level values.
            binding.rgCheckSpec.check(R.id.tv_spec_0);
            setSpecInfo(0);
        } else {
            String perMealLimit = dishInfo.getPerMealLimit();
            // Dish-level limit text is shown when the limit string is not null; the spec path
            // hides tvLimit before it decides.
            if (perMealLimit != null) {
                binding.tvLimit.setVisibility(View.VISIBLE);
                binding.tvLimit.setText(String.format(getString(R.string.dish_limit), perMealLimit));
            }
            // The minimum order text appears only for a begin quantity above zero.
            if (dishInfo.getBeginQuantity() > 0) {
                binding.tvAtLeast.setVisibility(View.VISIBLE);
                binding.tvAtLeast.setText(String.format(ResourcesUtils.getString(R.string.begin_quantity), dishInfo.getBeginQuantity()));
            } else {
                binding.tvAtLeast.setVisibility(View.GONE);
            }
            // Without specs the price is shown as formatted money alone; the spec path wraps it in
            // the currency-symbol string.
            binding.tvFoodPrice.setText(StringUtil.getFormattedMoney(String.valueOf(dishInfo.getPrice())));
            // Nutrition is shown only when carbohydrate is present and not zero; that one field
            // decides for all six values.
            if (dishInfo.getCarbohydrate() != null && dishInfo.getCarbohydrate() != 0D) {
                setSupplementInfo(dishInfo.getHeat(), dishInfo.getSpecWeight(), dishInfo.getProtein(), dishInfo.getFat(), dishInfo.getCarbohydrate(), dishInfo.getMealFibre());
            }
        }
        switch (flag) {
            case 0:
                // Reviews are shown when Constants.EVALUATE_ENABLED equals "0" and are otherwise
                // made INVISIBLE, which keeps their space in the layout.
                binding.llFoodEvaluate.setVisibility("0".equals(Constants.EVALUATE_ENABLED) ? View.VISIBLE : View.INVISIBLE);
                binding.llSpec.setVisibility(View.GONE);
                binding.addDish.llAddDish.setVisibility(View.GONE);
                break;
            case 1:
                // Mode 1 with no specs or a single spec leaves all visibilities as the layout has
                // them.
                if (!ListUtil.isListNotEmpty(specDishes)
                        || specDishes.size() <= 1) {
                    break;
                }
                binding.llFoodEvaluate.setVisibility(View.GONE);
                binding.addDish.llAddDish.setVisibility(View.VISIBLE);
                binding.llSpec.setVisibility(View.VISIBLE);
                // The first two spec labels are always set; the third and fourth start INVISIBLE
                // and are only shown when the list has exactly 3 or 4 entries.
                binding.tvSpec0.setText(specDishes.get(0).getUnit());
                binding.tvSpec1.setText(specDishes.get(1).getUnit());
                binding.tvSpec2.setVisibility(View.INVISIBLE);
                binding.tvSpec3.setVisibility(View.INVISIBLE);
                if (dishInfoBean.getSpecDishes().size() == 3) {
                    binding.tvSpec2.setVisibility(View.VISIBLE);
                    binding.tvSpec2.setText(specDishes.get(2).getUnit());
                    binding.tvSpec3.setVisibility(View.INVISIBLE);
                } else if (dishInfoBean.getSpecDishes().size() == 4) {
                    binding.tvSpec2.setVisibility(View.VISIBLE);
                    binding.tvSpec3.setVisibility(View.VISIBLE);
                    binding.tvSpec2.setText(specDishes.get(2).getUnit());
                    binding.tvSpec3.setText(specDishes.get(3).getUnit());
                }
                // Loads the cart count for the selected spec so the quantity field matches the
                // order.
                getProductNum();
                break;
        }
        binding.allEvaluate.setOnClickListener(v -> {
            // Does nothing until review counts have arrived, because the next screen needs their
            // totals.
            if (evaluateNumBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("shopWindowId", this.dishInfoBean.getShopWindowId());
            bundle.putString("menuId", this.dishInfoBean.getMenuId());
            bundle.putString("dishId", this.dishInfoBean.getDishId());
            bundle.putInt("count", evaluateNumBean.getCount());
            bundle.putInt("praiseCount", evaluateNumBean.getPraiseCount());
            bundle.putInt("stepCount", evaluateNumBean.getStepCount());
            // Opens the review list with the dish keys and the three counts in the extras.
            readyGo(ACT_MyFoodEvaluate.class, bundle);
        });
    }

    /**
     * Applies spec number index. It stores the index, copies the spec's id and dict id into the
     * dish, then updates limit, minimum, price, cart count and nutrition for that spec.
     */
    private void setSpecInfo(int index) {
        indexFlag = index;
        // Cleared so getProductNum looks for a cart match for this spec from scratch.
        isFlag = false;
        DishInfoBean.SpecDishesBean specDishesBean = specDishes.get(index);
        // Hidden by default; shown again only when this spec has a per-meal limit.
        binding.tvLimit.setVisibility(View.GONE);
        if (specDishesBean != null) {
            dishInfoBean.setId(specDishesBean.getId());
            dishInfoBean.setSpecDictId(specDishesBean.getSpecDictId());
            Integer perMealLimit = specDishesBean.getPerMealLimit();
            if (perMealLimit != null) {
                binding.tvLimit.setVisibility(View.VISIBLE);
                binding.tvLimit.setText(String.format(getString(R.string.dish_limit), String.valueOf(perMealLimit)));
            }
            Integer beginQuantity = specDishesBean.getBeginQuantity();
            if (beginQuantity != null && beginQuantity > 0) {
                binding.tvAtLeast.setVisibility(View.VISIBLE);
                binding.tvAtLeast.setText(String.format(ResourcesUtils.getString(R.string.begin_quantity), beginQuantity));
            } else {
                binding.tvAtLeast.setVisibility(View.GONE);
            }
            binding.tvFoodPrice.setText(String.format(getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(specDishesBean.getPrice()))));
            // Must follow setting indexFlag, since getProductNum reads the spec at that index.
            getProductNum();
            if (specDishesBean.getCarbohydrate() != null && specDishesBean.getCarbohydrate() != 0D) {
                setSupplementInfo(specDishesBean.getHeat(), specDishesBean.getSpecWeight(), specDishesBean.getProtein(), specDishesBean.getFat(), specDishesBean.getCarbohydrate(), specDishesBean.getMealFibre());
            }
        }
    }

    /**
     * Fills the nutrition panel and makes it visible. Protein, fat, carbohydrate and fibre use the
     * gram format, and calorie is shown together with the spec weight.
     */
    private void setSupplementInfo(Double calorie, Integer specWeight, Double protein, Double fat, Double carbohydrate, Double mealFibre) {
        binding.clSupplementFacts.setVisibility(View.VISIBLE);
        binding.tvProtein.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), protein));
        binding.tvFat.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), fat));
        binding.tvCarbohydrate.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), carbohydrate));
        binding.tvDietaryFiber.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), mealFibre));
        binding.tvCalorie.setText(String.format(ResourcesUtils.getString(R.string.calorie_with_weight), calorie, specWeight));
    }

    /**
     * Syncs the dish with the selected spec and the cart. It copies the spec's unit, spec id and
     * price into the dish, then takes the count from a cart entry with the same menu, meal, dish
     * id and unit. It does nothing when the dish has no specs.
     */
    private void getProductNum() {
        //获取购物车数据
        if (((MenuDishActivity) requireActivity()).bookingOrderDishesFragment != null) {
            // Re-reads the cart from the activity's booking fragment when one exists; otherwise
            // the last known list is used.
            menuList = ((MenuDishActivity) requireActivity()).bookingOrderDishesFragment.getMenuList();
        }

        List<DishInfoBean.SpecDishesBean> dishDatalist = dishInfoBean.getSpecDishes();
        if (dishDatalist != null) {
            if (dishDatalist.size() > 0) {
                dishInfoBean.setUnit(dishDatalist.get(indexFlag).getUnit());
                dishInfoBean.setDishSpecId(dishDatalist.get(indexFlag).getDishSpecId());
                dishInfoBean.setPrice(dishDatalist.get(indexFlag).getPrice());

                // An empty cart means nothing is ordered, so the number and minus button are
                // hidden and the count is 0.
                if (menuList != null && menuList.size() == 0) {
                    binding.addDish.tvShopNumber.setVisibility(View.GONE);
                    binding.addDish.tvReduce.setVisibility(View.GONE);
                    dishInfoBean.setNum(0);
                }

                if (menuList != null) {
                    for (int i = 0; i < menuList.size(); i++) {
                        DishInfoBean product = menuList.get(i);
                        // A match needs menu name, meal name, dish id and the unit of the selected
                        // spec, so each spec of one dish keeps its own cart count.
                        if (dishInfoBean.getMenuName().equals(product.getMenuName()) &&
                                dishInfoBean.getMealName().equals(product.getMealName()) &&
                                dishInfoBean.getDishId().equals(product.getDishId()) &&
                                dishDatalist.get(indexFlag).getUnit().equals(product.getUnit())) {
                            isFlag = true;
                            dishInfoBean.setNum(product.getNum());
                            // A positive cart count shows the number with the minus button; a
                            // count of zero or less hides both.
                            if (dishInfoBean.getNum() > 0) {
                                //根据具体份数和现有份数对比，判断商品数量应该是需要显示递减还是递增
                                binding.addDish.tvReduce.setVisibility(View.VISIBLE);
                                binding.addDish.tvShopNumber.setVisibility(View.VISIBLE);
                                binding.addDish.tvReduce.setVisibility(View.VISIBLE);
                                binding.addDish.tvShopNumber.setText(String.valueOf(product.getNum()));
                            } else {
                                //根据具体份数和现有份数对比，判断商品数量应该是需要显示递减还是递增
                                binding.addDish.tvShopNumber.setVisibility(View.GONE);
                                binding.addDish.tvReduce.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // No cart entry matched, so the controls fall back to the add-only state and the
                // spec data is set again with count 0.
                if (!isFlag) {
                    //没有商品的时候是按钮显示
                    binding.addDish.tvShopNumber.setVisibility(View.GONE);
                    binding.addDish.tvReduce.setVisibility(View.GONE);
                    dishInfoBean.setUnit(dishDatalist.get(indexFlag).getUnit());
                    dishInfoBean.setDishSpecId(dishDatalist.get(indexFlag).getDishSpecId());
                    dishInfoBean.setPrice(dishDatalist.get(indexFlag).getPrice());
                    dishInfoBean.setNum(0);
                }
                // Reset so the next call starts with no match recorded.
                isFlag = false;
            }
        }
    }

    @OnClick({R.id.tv_reduce, R.id.tv_increase})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_increase:
                // Stops at 99 items for this dish before any other check.
                if (dishInfoBean.getNum() == 99) {
                    ToastUtils.show("最多只能购买99份");
                    return;
                }
                // The limit comes from the selected spec when specs exist, otherwise from the
                // dish. A spec without a limit gives an empty string, which means no limit.
                String perMealLimit = "";
                if (specDishes != null) {
                    Integer integer = specDishes.get(indexFlag).getPerMealLimit();
                    if (integer != null) {
                        perMealLimit = String.valueOf(integer);
                    }
                } else {
                    perMealLimit = dishInfoBean.getPerMealLimit();
                }
                // Stored on the dish so setProductNumber later checks typed numbers against the
                // same limit.
                dishInfoBean.setPerMealLimit(perMealLimit);
                //超过单餐限量
                if (!TextUtils.isEmpty(perMealLimit) && (dishInfoBean.getNum() + 1) > Integer.parseInt(perMealLimit)) {
                    ToastUtils.show(String.format(getActivity().getResources().getString(R.string.meal_limit_hint), perMealLimit));
                    return;
                }

                // Adds up the current cart counts in this meal, before the new item is counted.
                int mealSize = 0;
                if (menuList != null) {
                    for (DishInfoBean menuDishBean : menuList) {
                        if (menuDishBean.getMenuName().equals(dishInfoBean.getMenuName()) &&
                                menuDishBean.getMealName().equals(dishInfoBean.getMealName())) {
                            mealSize += menuDishBean.getNum();
                        }
                    }

                    String isCanLimitNumForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE);
                    // Uses >= because the step adds one more item. Example: copies 3 and mealSize
                    // 3 would give 4, so the step is refused when both flags are "Y".
                    if ((mealSize >= copies && isCanFreeCharge.equals("Y") && isCanLimitNumForFreeCharge.equals("Y"))) {
                        ToastUtils.show("免支付商品不应超过" + copies + "个");
                        return;
                    }
                }

                // The count goes up only after all checks pass; the number and minus button are
                // then shown.
                dishInfoBean.setNum(dishInfoBean.getNum() + 1);
                binding.addDish.tvReduce.setVisibility(View.VISIBLE);
                binding.addDish.tvShopNumber.setVisibility(View.VISIBLE);
                binding.addDish.tvShopNumber.setText(String.valueOf(dishInfoBean.getNum()));
                if (callBackListener != null)
                    callBackListener.updateProduct(dishInfoBean, 0);
                break;
            case R.id.tv_reduce:
                // Cleared so a later getProductNum does not carry over an old match.
                isFlag = false;
                // Lowers the count by one; at zero only the plus button stays visible.
                dishInfoBean.setNum(dishInfoBean.getNum() - 1);
                if (dishInfoBean.getNum() == 0) {
                    binding.addDish.tvIncrease.setVisibility(View.VISIBLE);
                    binding.addDish.tvReduce.setVisibility(View.GONE);
                    binding.addDish.tvShopNumber.setVisibility(View.GONE);
                }
                binding.addDish.tvShopNumber.setText(String.valueOf(dishInfoBean.getNum()));
                // The new count is reported with type 1, including when it has reached zero.
                if (callBackListener != null)
                    callBackListener.updateProduct(dishInfoBean, 1);

                break;
        }
    }

    /**
     * Builds the fragment with the cart list under "DataList", the key initViewsAndEvents reads
     * back.
     */
    public static FRA_MenuDishEvaluate newInstance(ArrayList<DishInfoBean> productList) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("DataList", productList);
        FRA_MenuDishEvaluate Fragment = new FRA_MenuDishEvaluate();
        Fragment.setArguments(bundle);
        return Fragment;
    }

    @Override
    public void requestMenuDishEvaluate(EvaluateNumBean evaluateNumBean) {
        this.evaluateNumBean = evaluateNumBean;
        // Like and dislike icons with their numbers are hidden when their count is zero, and shown
        // otherwise.
        if (evaluateNumBean.getPraiseCount() == 0) {
            binding.tvLikeNum.setVisibility(View.GONE);
            binding.ivLike.setVisibility(View.GONE);
        } else {
            binding.tvLikeNum.setVisibility(View.VISIBLE);
            binding.ivLike.setVisibility(View.VISIBLE);
        }
        if (evaluateNumBean.getStepCount() == 0) {
            binding.tvDislikeNum.setVisibility(View.GONE);
            binding.ivDislike.setVisibility(View.GONE);
        } else {
            binding.tvDislikeNum.setVisibility(View.VISIBLE);
            binding.ivDislike.setVisibility(View.VISIBLE);
        }
        binding.tvLikeNum.setText(String.valueOf(evaluateNumBean.getPraiseCount()));
        binding.tvDislikeNum.setText(String.valueOf(evaluateNumBean.getStepCount()));
        binding.allEvaluate.setText(evaluateNumBean.getCount() + "条评价");
        // With no reviews the header shows a no-reviews text and the review block is hidden;
        // otherwise the block is shown.
        if (evaluateNumBean.getCount() == 0) {
            binding.tvEvaluate.setText("菜肴评价 暂无评价");
            binding.llEvaluate.setVisibility(View.GONE);
        } else {
            binding.tvEvaluate.setText("菜肴评价");
            binding.llEvaluate.setVisibility(View.VISIBLE);

        }
    }

}
