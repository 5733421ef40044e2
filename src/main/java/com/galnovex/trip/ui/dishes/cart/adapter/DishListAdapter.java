/*
 * Builds a sectioned dish list for an ordering screen, where every header and row is drawn from
 * one flat list of DishInfoBean and a parallel list of per-section row counts. Each row shows the
 * picture, price, optional nutrition, minimum quantity and per-meal limit, and lets the user add,
 * remove or type a quantity. Every change writes the bean's num, refreshes the row, reports
 * through CallBackListener and may start a fly-in effect through HolderClickListener. Flags read
 * once from shared preferences decide whether adding and prices are shown, and whether free-charge
 * totals per menu and meal are capped at copies, using cart totals taken from the activity's
 * booking fragment.
 */
package com.galnovex.trip.ui.dishes.cart.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.entity.LimitCountBean;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.GlideRoundTransform;
import com.galnovex.trip.util.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DishListAdapter extends SectionedBaseAdapter {
    /**
     * All dishes of every section in display order; a row's flat index is the sum of the earlier
     * sections' counts plus its position.
     */
    private List<DishInfoBean> pruductCagests;
    private final LayoutInflater mInflater;
    private MenuDishActivity context;
    private final Animation enterAnimation;
    private final Animation exitAnimation;
    /**
     * Row count per section; getSectionHeaderView reads the first dish of a section at the sum of
     * earlier counts, so these counts must add up to the size of the dish list.
     */
    private List<Integer> sectionPositionList;
    private HolderClickListener mHolderClickListener;
    /**
     * 1 makes headers show the food type name; any other value shows menu, meal, time and the
     * reverse time.
     */
    private int headerType;
    private OnDishClickListener onDishClickListener;
    private final AppSharedPreferences appSharedPreferences;
    /**
     * These preference values are read once in the constructor, so later preference changes reach
     * the adapter only when a new one is built.
     */
    private final String isCanFreeCharge, isCanShowMoneyForFreeCharge, isCanOnlineOrder, bookingRule, isBooking;
    private CallBackListener callBackListener;
    /**
     * Cart contents used for the free-charge cap; refreshed from the booking fragment on each add
     * or typed entry when that fragment exists, otherwise the last list is kept.
     */
    private ArrayList<DishInfoBean> menuList;
    /**
     * Upper bound on the combined free-charge quantity of one menu and meal, read from preferences
     * at construction.
     */
    private int copies;
    /**
     * Per-dish limit records checked first on each add tap, before any other rule.
     */
    private final List<LimitCountBean> limitCountBeanList;
    /**
     * Flat index of the row whose quantity field was last touched; getItemView gives focus back to
     * that row after a redraw, then resets it to -1.
     */
    private int index = -1;

    /**
     * The third argument is the per-section row counts; both animations are built once here and
     * shared by every row.
     */
    public DishListAdapter(MenuDishActivity context, List<DishInfoBean> pruductCagests, List<Integer> list) {

        this.context = context;
        this.pruductCagests = pruductCagests;
        this.sectionPositionList = list;
        mInflater = LayoutInflater.from(context);
        enterAnimation = getShowAnimation();
        exitAnimation = getHiddenAnimation();
        appSharedPreferences = new AppSharedPreferences(context);
        isCanFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);
        isCanShowMoneyForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE);
        isCanOnlineOrder = appSharedPreferences.getString(Constants.IS_CAN_ONLINE_ORDER);
        bookingRule = appSharedPreferences.getString(Constants.BOOKING_RULE);
        copies = appSharedPreferences.getInt("copies");
        isBooking = appSharedPreferences.getString(Constants.IS_BOOKING);
        limitCountBeanList = appSharedPreferences.getList("limitCountBeanList", LimitCountBean.class);
    }

    /**
     * Both lists are replaced together so the counts keep matching the new dish list before the
     * redraw.
     */
    public void update(List<DishInfoBean> skuDish, List<Integer> list) {
        this.pruductCagests = skuDish;
        this.sectionPositionList = list;
        notifyDataSetChanged();
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }


    public void setOnDishClickListener(OnDishClickListener onDishClickListener) {
        this.onDishClickListener = onDishClickListener;
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Slides in from two of its own widths to the right while fading in over 200 ms; played on the
     * minus button when a dish's quantity becomes 1.
     */
    private Animation getShowAnimation() {
        AnimationSet set = new AnimationSet(true);

        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, +2f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(animation);

        animation = new AlphaAnimation(0, 1);
        set.addAnimation(animation);

        set.setDuration(200);
        return set;
    }

    /**
     * Mirror of the show animation, sliding out two widths to the right while fading out; played
     * when reduce brings a quantity to zero.
     */
    private Animation getHiddenAnimation() {
        AnimationSet set = new AnimationSet(true);

        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, +2f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(animation);

        animation = new AlphaAnimation(1, 0);
        set.addAnimation(animation);
        set.setDuration(200);
        return set;
    }


    /**
     * Cached views of one row; the current TextWatcher is kept here so a reused row can detach it
     * before binding a new dish.
     */
    static class ViewHolder {
        public AppCompatImageView head;
        public TextWatcher shoppingNumWatcher;
        public LinearLayout llOrderDish;
        public TextView name;
        public TextView prise;
        public TextView money;
        public View tvFormat;
        public ImageView increase;
        public View reduce;
        public EditText shoppingNum;
        public TextView tvLimit;
        public TextView tvAtLeast;
        public AppCompatTextView tvDescription;
        public AppCompatTextView tvCalorie;
        public LinearLayout llSupplementFacts;
        public AppCompatTextView tvProtein;
        public AppCompatTextView tvFat;
        public AppCompatTextView tvCarbohydrate;
        private AppCompatImageView ivMultiSpec;
        private AppCompatImageView ivSoldOut;
    }

    @Override
    public Object getItem(int section, int position) {
        if (pruductCagests != null) {
            // Returns null only when no dish list is set; otherwise the flat index must be inside
            // the list or List.get throws.
            return pruductCagests.get(getPositionSum(section, position));
        }
        return null;

    }

    @Override
    public long getItemId(int section, int position) {
        // The id is the position inside its section, so rows in different sections share ids.
        return position;
    }

    @Override
    public int getSectionCount() {
        // One section per entry in the count list, even when the count is zero.
        return sectionPositionList.size();
    }

    @Override
    public int getCountForSection(int section) {
        //一级标题下列表数
        return sectionPositionList.get(section);
    }

    @Override
    public View getItemView(int section, int position, int positionSum, View convertView, ViewGroup parent) {
        // positionSum indexes the flat dish list directly.
        DishInfoBean product = pruductCagests.get(positionSum);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the row is created only on first use and reused through
            // the holder tag afterwards.
            convertView = mInflater.inflate(R.layout.item_order_dishes, null);
            holder = new ViewHolder();
            holder.head = (AppCompatImageView) convertView.findViewById(R.id.im_head);
            holder.ivMultiSpec = (AppCompatImageView) convertView.findViewById(R.id.iv_multi_spec);
            holder.ivSoldOut = (AppCompatImageView) convertView.findViewById(R.id.iv_sold_out);
            holder.llOrderDish = (LinearLayout) convertView.findViewById(R.id.ll_order_dishes);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvDescription = (AppCompatTextView) convertView.findViewById(R.id.tv_description);
            holder.prise = (TextView) convertView.findViewById(R.id.tv_prise);
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tvFormat = convertView.findViewById(R.id.tv_format);
            holder.increase = (ImageView) convertView.findViewById(R.id.tv_increase);
            holder.reduce = convertView.findViewById(R.id.tv_reduce);
            holder.shoppingNum = (EditText) convertView.findViewById(R.id.tv_shop_number);
            holder.tvLimit = (TextView) convertView.findViewById(R.id.tv_limit);
            holder.tvAtLeast = (TextView) convertView.findViewById(R.id.tv_at_least);
            holder.tvCalorie = (AppCompatTextView) convertView.findViewById(R.id.tv_calorie);
            holder.llSupplementFacts = (LinearLayout) convertView.findViewById(R.id.ll_supplement_facts);
            holder.tvProtein = (AppCompatTextView) convertView.findViewById(R.id.tv_protein);
            holder.tvFat = (AppCompatTextView) convertView.findViewById(R.id.tv_fat);
            holder.tvCarbohydrate = (AppCompatTextView) convertView.findViewById(R.id.tv_carbohydrate);
            // Set only when the row is first inflated, so the tag keeps the flat index of the
            // first dish bound to this view.
            holder.shoppingNum.setTag(R.id.shoppingNum, positionSum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 加载默认图片
        holder.head.setBackground(ResourcesUtils.getDrawable(R.drawable.default_dish));
        if (product != null) {
            // The picture path is joined to the request base URL and loaded as a rounded 200 by
            // 200 bitmap with disk caching off and no fade.
            if (product.getPicture() != null)
                Glide.with(MyApplication.getContext()).load(RequestManager.getInstance().getBASE_URL() + product.getPicture())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.default_dish)
                        .error(R.drawable.default_dish)
                        .transform(new GlideRoundTransform(MyApplication.getContext()))
                        .dontAnimate()
                        .override(200, 200)
                        .into(holder.head);
            // A positive minimum quantity shows its label; zero or less hides it.
            if (product.getBeginQuantity() > 0) {
                holder.tvAtLeast.setVisibility(View.VISIBLE);
                holder.tvAtLeast.setText(String.format(ResourcesUtils.getString(R.string.begin_quantity), product.getBeginQuantity()));
            } else {
                holder.tvAtLeast.setVisibility(View.GONE);
            }
            // Rows are recycled, so every optional view except a minimum-quantity label set above
            // is hidden first and setDishInfo shows only what this dish needs.
            holder.llSupplementFacts.setVisibility(View.GONE);
            holder.tvCalorie.setVisibility(View.GONE);
            holder.reduce.setVisibility(View.GONE);
            holder.shoppingNum.setVisibility(View.GONE);
            holder.tvLimit.setVisibility(View.GONE);
            if (product.getBeginQuantity() <= 0) {
                holder.tvAtLeast.setVisibility(View.GONE);
            }
            holder.ivMultiSpec.setVisibility(View.GONE);
            holder.ivSoldOut.setVisibility(View.GONE);
            // Per-meal limit as text; empty means no limit, otherwise it is parsed as an int in
            // the handlers below.
            String mealLimit = product.getPerMealLimit();
            setDishInfo(holder, product);
            List<DishInfoBean.SpecDishesBean> specDishes = product.getSpecDishes();
            // A row tap reports the flat index with type 0; an add tap on a dish with several
            // specs reports type 1 instead.
            holder.llOrderDish.setOnClickListener(v -> {
                onDishClickListener.onClick(positionSum, 0);
            });
            holder.increase.setOnClickListener(v -> {
                // A matching limit record with count above zero makes the tap do nothing; with
                // count zero or less, adding is refused with a message once the dish already has a
                // quantity.
                for (int i = 0; i < limitCountBeanList.size(); i++) {
                    if (product.getDishId().equals(limitCountBeanList.get(i).getDishId())) {
                        if (limitCountBeanList.get(i).getCount() > 0) {
                            return;
                        } else {
                            if (product.getNum() > 0) {
                                ToastUtils.show("该菜品限点一份");
                                return;
                            }
                        }
                    }
                }
                // The quantity this tap would produce: minimum 3 and num 0 gives 3, minimum 3 and
                // num 3 gives 4, and with no minimum num 5 gives 6.
                int nextNum = (product.getBeginQuantity() > 0 && product.getNum() < product.getBeginQuantity()) ? product.getBeginQuantity() : product.getNum() + 1;
                // A dish with more than one spec is not changed here; the listener is asked to
                // handle spec choice.
                if (specDishes != null && specDishes.size() > 1) {
                    onDishClickListener.onClick(positionSum, 1);
                } else if (product.getNum() == 99) {
                    ToastUtils.show("最多只能购买99份");
                } else if (!TextUtils.isEmpty(mealLimit) && nextNum > Integer.parseInt(mealLimit)) {
                    ToastUtils.show(String.format(context.getResources().getString(R.string.meal_limit_hint), mealLimit));
                } else {
                    int nums = 0;
                    if (context.bookingOrderDishesFragment != null) {
                        menuList = context.bookingOrderDishesFragment.getMenuList();
                    }
                    // With no cart list available the free-charge cap is not checked at all.
                    if (menuList != null) {
                        // Sums every cart entry with the same menu and meal name, including this
                        // dish's current quantity, which is why the check below subtracts
                        // product.getNum().
                        for (DishInfoBean menuDishBean : menuList) {
                            if (menuDishBean.getMenuName().equals(product.getMenuName()) && menuDishBean.getMealName().equals(product.getMealName())) {
                                nums += menuDishBean.getNum();
                            }
                        }
                        String isCanLimitNumForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE);
                        // A tap is refused when the total after it would pass copies, so with
                        // copies 3 a cart total of 2 may still grow to 3. The cap applies only
                        // when both free-charge flags are "Y".
                        if (nums + nextNum - product.getNum() > copies && "Y".equals(isCanFreeCharge) && "Y".equals(isCanLimitNumForFreeCharge)) {
                            ToastUtils.show("免支付商品不应超过" + copies + "个");
                            return;
                        }
                    }
                    // 起卖量逻辑
                    if (product.getBeginQuantity() > 0 && product.getNum() < product.getBeginQuantity()) {
                        product.setNum(product.getBeginQuantity());
                    } else {
                        product.setNum(product.getNum() + 1);
                    }
                    // num is already updated above; increase only refreshes the row, reports type
                    // 0 and starts the fly-in.
                    increase(product, holder, section, position);
                }
            });
            holder.reduce.setOnClickListener(v -> {
                product.setNum(product.getNum());
                // reduce works out the new quantity from the current one.
                reduce(product, holder);
            });
            if (holder.shoppingNumWatcher != null) {
                // Detaching the old watcher first keeps watchers from piling up on a reused
                // EditText.
                holder.shoppingNum.removeTextChangedListener(holder.shoppingNumWatcher);
            }
            // Moves the cursor through each edit stage and finally to the end of the text, so
            // typing always continues after the last digit.
            holder.shoppingNumWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    holder.shoppingNum.setSelection(i2);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    holder.shoppingNum.setSelection(i3);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    holder.shoppingNum.setSelection(editable.length());
                }
            };
            holder.shoppingNum.addTextChangedListener(holder.shoppingNumWatcher);
            // Typed quantities are committed only when Enter is released; returning false lets the
            // key event continue to the field.
            holder.shoppingNum.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                        // Empty text shows a message and commits nothing.
                        if (StringUtils.isEmpty(holder.shoppingNum.getText().toString())) {
                            ToastUtils.show("商品数量不能为空！");
                        } else {
                            // Only the exact text "0" is rejected here, as a string comparison.
                            if (holder.shoppingNum.getText().toString().equals("0")) {
                                ToastUtils.show("商品数量不能为0！");
                                return false;
                            }
                            // Focus is dropped, the value committed, then the soft keyboard hidden
                            // using the activity window's token.
                            holder.shoppingNum.clearFocus();
                            setProductNumber();
                            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (im != null) {
                                im.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }

                    }
                    return false;
                }

                // Writes the typed value into the bean first, then checks the free-charge cap,
                // then the per-meal limit, then 99, clamping or restoring as needed before
                // reporting through increase.
                private void setProductNumber() {
                    int nums = 0;
                    if (context.bookingOrderDishesFragment != null) {
                        menuList = context.bookingOrderDishesFragment.getMenuList();
                    }
                    // Kept so the quantity can be put back when the free-charge cap is passed.
                    int beforeNum = product.getNum();
                    product.setNum(Integer.parseInt(holder.shoppingNum.getText().toString()));
                    if (menuList != null) {
                        for (DishInfoBean menuDishBean : menuList) {
                            if (menuDishBean.getMenuName().equals(product.getMenuName()) && menuDishBean.getMealName().equals(product.getMealName())) {
                                // The cart entry for this same dish counts with the new typed
                                // value instead of its stored quantity.
                                if (menuDishBean.getDishId().equals(product.getDishId())) {
                                    nums += product.getNum();
                                } else {
                                    nums += menuDishBean.getNum();
                                }
                            }
                        }
                    }
                    String isCanLimitNumForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE);
                    // The total here already includes the new value, so with copies 3 a typed
                    // total of 3 is allowed and 4 is refused. The quantity is restored to
                    // its previous value.
                    if (nums > copies && "Y".equals(isCanFreeCharge) && "Y".equals(isCanLimitNumForFreeCharge)) {
                        ToastUtils.show("免支付商品不应超过" + copies + "个");
                        product.setNum(beforeNum);
                        holder.shoppingNum.setText(String.valueOf(beforeNum));
                        return;
                    }
                    // A typed value above the per-meal limit is clamped to it: limit 3 and typed 5
                    // leaves num 3 and text "3"; the 99 rule is checked only when this one passes.
                    if (!TextUtils.isEmpty(mealLimit) && Integer.parseInt(holder.shoppingNum.getText().toString()) > Integer.parseInt(mealLimit)) {
                        ToastUtils.show(String.format(ResourcesUtils.getString(R.string.meal_limit_hint), mealLimit));
                        product.setNum(Integer.parseInt(mealLimit));
                        holder.shoppingNum.setText(mealLimit);
                    } else {
                        // Values of 99 or more become 99.
                        if (Integer.parseInt(holder.shoppingNum.getText().toString()) >= 99) {
                            ToastUtils.show("最多只能购买99份");
                            product.setNum(99);
                            holder.shoppingNum.setText("99");
                        } else {
                            product.setNum(Integer.parseInt(holder.shoppingNum.getText().toString()));
                        }
                    }
                    // Reported as type 0 even when the typed value is lower than before.
                    increase(product, holder, section, position);
                }
            });
            // Records which row's field was touched so focus can be given back after
            // notifyDataSetChanged rebuilds the rows.
            holder.shoppingNum.setOnTouchListener((View v, MotionEvent event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    index = positionSum;
                }
                return false;
            });
            holder.shoppingNum.setOnFocusChangeListener((View v, boolean hasFocus) -> {
                if (!hasFocus) {
                    if (!StringUtils.isEmpty(holder.shoppingNum.getText().toString())) {
                        int nums = Integer.parseInt(holder.shoppingNum.getText().toString());
                    }
                }
            });
            // Every bind drops focus, and only the recorded row asks for it again, with the cursor
            // at the end; resetting index makes this happen once.
            holder.shoppingNum.clearFocus();
            if (index != -1 && index == positionSum) {
                holder.shoppingNum.requestFocus();
                holder.shoppingNum.setSelection(holder.shoppingNum.getText().length());
                index = -1;
            }
        }
        return convertView;
    }

    /**
     * 设置菜品信息
     *
     * @param holder holder
     * @param product 菜品信息
     */
    private void setDishInfo(ViewHolder holder, DishInfoBean product) {
        //当前用餐时间是否可预订
        if (product.getMealIsReserve() != null) {
            //是否可在线点餐、预订规则、菜单时间段是否可预定、菜品是否在时间段内可预定
            if (!"Y".equals(isCanOnlineOrder) || (("0".equals(bookingRule) && !"Y".equals(product.getMealIsReserve()))) || ((("1".equals(bookingRule) || "2".equals(bookingRule))) && !"Y".equals(product.getMenuIsReserve()))) {
                // 不可加入餐车
                holder.increase.setVisibility(View.GONE);
            } else if ("1".equals(isBooking) && "N".equals(product.getMealIsReserve())) {
                // In booking mode "1", a meal marked "N" for reservation also hides the add
                // button.
                holder.increase.setVisibility(View.GONE);
            } else {
                //可以加餐车
                holder.increase.setVisibility(View.VISIBLE);
            }
        } else {
            // A dish with no meal reservation flag can never be added from this list.
            holder.increase.setVisibility(View.GONE);
        }

        String dishName = product.getMenuDishName();
        String price = StringUtil.getFormattedMoney(String.valueOf(product.getPrice()));
        String mealLimit = product.getPerMealLimit();
        List<DishInfoBean.SpecDishesBean> specDishes = product.getSpecDishes();
        // Multi-spec dishes get a suffix on the price, hide the limit label, keep the minimum
        // label's space as INVISIBLE and show the multi-spec badge.
        if (product.getSpecDishes() != null && product.getSpecDishes().size() > 1) {
            price = price + "起";
            holder.tvLimit.setVisibility(View.GONE);
            holder.tvAtLeast.setVisibility(View.INVISIBLE);
            holder.ivMultiSpec.setVisibility(View.VISIBLE);
            // A parent limit of "0" marks the dish sold out only when no spec has a limit above
            // zero; specs with a null limit count as none.
            if (!TextUtils.isEmpty(mealLimit) && "0".equals(mealLimit)) {
                List<DishInfoBean.SpecDishesBean> collect = specDishes.stream().filter(specDishesBean -> specDishesBean.getPerMealLimit() != null && specDishesBean.getPerMealLimit() > 0).collect(Collectors.toList());
                if (collect.size() == 0) {
                    holder.increase.setVisibility(View.GONE);
                    holder.ivSoldOut.setVisibility(View.VISIBLE);
                    holder.ivMultiSpec.setVisibility(View.GONE);
                }
            }
        } else {
            // Single-spec dishes show their limit label, and a limit of "0" hides the add button
            // and shows the sold-out badge.
            if (!TextUtils.isEmpty(mealLimit)) {
                holder.tvLimit.setVisibility(View.VISIBLE);
                holder.tvLimit.setText(String.format(ResourcesUtils.getString(R.string.dish_limit), mealLimit));
                if ("0".equals(mealLimit)) {
                    holder.increase.setVisibility(View.GONE);
                    holder.ivSoldOut.setVisibility(View.VISIBLE);
                }
            }
            // The minus button and quantity field appear only for a nonzero quantity; multi-spec
            // rows keep them hidden from the reset in getItemView.
            if (product.getNum() == (0)) {
                holder.reduce.setVisibility(View.GONE);
                holder.shoppingNum.setVisibility(View.GONE);
            } else {
                holder.reduce.setVisibility(View.VISIBLE);
                holder.shoppingNum.setVisibility(View.VISIBLE);
            }
        }
        // Nutrition is shown only when carbohydrate is present and nonzero, regardless of the
        // other values.
        if (product.getCarbohydrate() != null && product.getCarbohydrate() != 0) {
            setSupplementFacts(holder, product.getHeat(), product.getSpecWeight(), product.getProtein(), product.getFat(), product.getCarbohydrate());
        }
        holder.name.setText(dishName);
        holder.prise.setText(price);
        // Setting the text on every bind runs the row's TextWatcher, which puts the cursor at the
        // end.
        holder.shoppingNum.setText(String.valueOf(product.getNum()));
        if (TextUtils.isEmpty(product.getRemark())){
            holder.tvDescription.setVisibility(View.GONE);
        }else {
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText(product.getRemark());
        }
        // With free charge on and money display off, price and money stay INVISIBLE so the row
        // layout keeps its size; these flags are fixed for the adapter's life, so every row
        // matches.
        if ("Y".equals(isCanFreeCharge) && "N".equals(isCanShowMoneyForFreeCharge)) {
            holder.prise.setVisibility(View.INVISIBLE);
            holder.money.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 营养成分设置
     *
     * @param holder 视图
     * @param carbohydrate 碳水
     */
    private void setSupplementFacts(ViewHolder holder, Double heat, Integer specWeight, Double protein, Double fat, Double carbohydrate) {
        // Each value is formatted with its own string resource; calorie text combines heat and
        // spec weight.
        holder.llSupplementFacts.setVisibility(View.VISIBLE);
        holder.tvCalorie.setVisibility(View.VISIBLE);
        holder.tvProtein.setText(String.format(ResourcesUtils.getString(R.string.protein_placeholder), protein));
        holder.tvFat.setText(String.format(ResourcesUtils.getString(R.string.fat_placeholder), fat));
        holder.tvCarbohydrate.setText(String.format(ResourcesUtils.getString(R.string.carbohydrate_placeholder), carbohydrate));
        holder.tvCalorie.setText(String.format(ResourcesUtils.getString(R.string.calorie_with_weight), heat, specWeight));
    }

    /**
     * Minimum 3 and num 3 gives 0, num 4 gives 3, no minimum and num 5 gives 4; a num below the
     * minimum also drops to 0. Nothing is reported for a zero quantity, but the list is always
     * redrawn.
     */
    private void reduce(DishInfoBean dish, ViewHolder holder) {
        int nums = dish.getNum();
        if (nums > 0) {
            if (dish.getBeginQuantity() > 0 && nums <= dish.getBeginQuantity()) {
                nums = Math.max(nums - dish.getBeginQuantity(), 0);
            } else {
                nums--;
            }
            if (nums == 0) {
                // Hitting zero plays the exit animation and hides the minus button and field.
                holder.reduce.startAnimation(exitAnimation);
                holder.reduce.setVisibility(View.GONE);
                holder.shoppingNum.setVisibility(View.GONE);
            }
            dish.setNum(nums);
            holder.shoppingNum.setText(String.valueOf(dish.getNum()));
            if (callBackListener != null)
                callBackListener.updateProduct(dish, 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not change the quantity itself; callers set num before calling, and this refreshes the
     * row, reports type 0 and starts the fly-in.
     */
    private void increase(DishInfoBean dish, ViewHolder holder, int section, int position) {
        int nums = dish.getNum();
        // The entrance animation plays only when the quantity is exactly 1, so a jump straight to
        // a larger minimum quantity shows the button without it.
        if (nums == 1) {
            holder.reduce.startAnimation(enterAnimation);
            holder.reduce.setVisibility(View.VISIBLE);
            holder.shoppingNum.setVisibility(View.VISIBLE);
        }
        dish.setNum(nums);
        holder.shoppingNum.setText(String.valueOf(dish.getNum()));
        if (callBackListener != null)
            callBackListener.updateProduct(dish, 0);
        // The listener gets the quantity field's window position and the add icon, for use as the
        // start point of the fly-in.
        if (mHolderClickListener != null) {
            int[] start_location = new int[2];
            holder.shoppingNum.getLocationInWindow(start_location);//获取数量输入框的位置
            Drawable drawable = ResourcesUtils.getDrawable(R.drawable.adddetail);//获取商品图标
            mHolderClickListener.onHolderClick(drawable, start_location);
        }
        notifyDataSetChanged();
    }

    /**
     * type is 0 after an add or typed entry and 1 after a reduce.
     */
    public interface CallBackListener {
        void updateProduct(DishInfoBean dishInfoBean, int type);
    }

    public interface HolderClickListener {
        void onHolderClick(Drawable drawable, int[] start_location);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void SetOnSetHolderClickListener(HolderClickListener holderClickListener) {
        mHolderClickListener = holderClickListener;
    }

    /**
     * Shared across header calls; when the dish list is empty the previous header view, or null,
     * is returned.
     */
    LinearLayout layout = null;

    @Override
    public View getSectionHeaderView(int section, View convertView,
                                     ViewGroup parent) {
        // Sum of earlier section counts gives the first dish of this section: counts 4, 2 and 5
        // make section 2 start at index 6.
        int nums = 0;
        for (int i = 0; i < section; i++) {
            nums += sectionPositionList.get(i);
        }
        if (ListUtil.isListNotEmpty(pruductCagests)) {
            DishInfoBean dish = pruductCagests.get(nums);
            if (convertView == null) {
                LayoutInflater inflator = (LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                layout = (LinearLayout) inflator.inflate(R.layout.item_order_header_item,
                        null);
            } else {
                layout = (LinearLayout) convertView;
            }
            // Headers are set not clickable so taps on them do nothing.
            layout.setClickable(false);
            if (headerType == 1) {
                TextView section_date = ((TextView) layout.findViewById(R.id.tv_date));
                // Shows the second-level food type name, or the food type name when it is empty.
                section_date.setText(StringUtils.isEmpty(dish.getSecondFoodTypeName()) ? dish.getFoodTypeName() : dish.getSecondFoodTypeName());
            } else {
                TextView section_date = ((TextView) layout.findViewById(R.id.tv_date));
                // Joins menu name, meal name and time into one header line.
                section_date.setText(dish.getMenuName() + "(" + dish.getMealName() + ":" + dish.getTime() + ")");
                TextView tv_day = ((TextView) layout.findViewById(R.id.tv_day));
                tv_day.setText(dish.getReverseTime());
            }
        }
        return layout;
    }

    /**
     * position is the flat index; type 0 is a row tap and type 1 an add tap on a dish with several
     * specs.
     */
    public interface OnDishClickListener {
        void onClick(int position, int type);
    }
}
