/*
 * Binds a ListView of orderable dishes grouped into sections, one section per menu and meal, from
 * a flat product list plus a list of row counts per section. Each section header shows the menu,
 * meal and a shortened time range, and each row shows the dish image, price, booking limit and
 * plus/minus quantity controls. The plus button, the minus button and a typed quantity change the
 * MenuDishBean count in place and check it against the 99 cap, the per-meal limit and the
 * free-charge total per meal. They then call increase or reduce, which update the icons, report
 * through onCallBackListener and call notifyDataSetChanged so every row is rebound. Booking and
 * free-charge flags are read from shared preferences once, when the adapter is built.
 */
package com.galnovex.trip.ui.dishes.cart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MenuDishBean;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.GlideRoundTransform;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TestSectionedAdapter extends SectionedBaseAdapter {
    private boolean isMax;
    private boolean flag;
    /**
     * Flat list of every dish across all sections, in section order. Rows index it by flat
     * position, and headers index it by the sum of the earlier section counts.
     */
    private List<MenuDishBean> pruductCagests;
    /**
     * Row count of each section. Its size is the section count, and its entries are expected to
     * add up to at most the size of pruductCagests.
     */
    private List<Integer> sectionPositionList;
    private MenuDishActivity context;
    private LayoutInflater mInflater;
    /**
     * Scratch values for the header text, overwritten on each header bind.
     */
    private String[] split;
    private String time;
    private HolderClickListener mHolderClickListener;
    /**
     * Built once and shared by every row. They play when a quantity goes from 0 to 1 or from 1 to
     * 0.
     */
    private Animation enterAnimation;
    private Animation exitAnimation;
    private com.galnovex.trip.ui.dishes.cart.adapter.TestSectionedAdapter.onDishClickListener onDishClickListener;
    /**
     * Copy of pruductCagests, rebuilt before each check of the meal total.
     */
    private ArrayList<MenuDishBean> menuList;
    private onCallBackListener callBackListener;

    /**
     * Values read once in the constructor. An adapter built before a preference changes keeps the
     * old value. copies is the largest total quantity allowed for one menu and meal when
     * free-charge limiting is on.
     */
    private final AppSharedPreferences appSharedPreferences;
    private final String isCanFreeCharge;
    private final String isCanShowMoneyForFreeCharge;
    private final String isCanOnlineOrder;
    private final String bookingRule;
    private final int copies;
    private final String isBooking;

    /**
     * Receives the flat list position of the row that was tapped, not the position inside its
     * section.
     */
    public interface onDishClickListener {
        void onClick(int position);
    }

    /**
     * type is 0 after a quantity rises or is typed in, and 1 after it falls.
     */
    public interface onCallBackListener {
        void updateProduct(MenuDishBean menuDishBean, int type);
    }

    public void setOnDishClickListener(com.galnovex.trip.ui.dishes.cart.adapter.TestSectionedAdapter.onDishClickListener onDishClickListener) {
        this.onDishClickListener = onDishClickListener;
    }

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Takes no copy of either list, so later changes by the caller show on the next
     * notifyDataSetChanged.
     */
    public TestSectionedAdapter(MenuDishActivity context, List<MenuDishBean> pruductCagests, List<Integer> sectionCountList) {

        this.context = context;
        this.pruductCagests = pruductCagests;
        this.sectionPositionList = sectionCountList;
        this.mInflater = LayoutInflater.from(context);
        this.enterAnimation = getShowAnimation();
        this.exitAnimation = getHiddenAnimation();
        appSharedPreferences = new AppSharedPreferences(context);
        isCanFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);
        isCanShowMoneyForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE);
        isCanOnlineOrder = appSharedPreferences.getString(Constants.IS_CAN_ONLINE_ORDER);
        bookingRule = appSharedPreferences.getString(Constants.BOOKING_RULE);
        copies = appSharedPreferences.getInt("copies");
        isBooking = appSharedPreferences.getString(Constants.IS_BOOKING);
    }

    /**
     * Slides the view in from two of its own widths to the right while it fades in, over 200 ms.
     * The true passed to AnimationSet makes the translate and the alpha share one interpolator.
     */
    private Animation getShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0, 720 + 30, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // 动画效果执行
        android.view.animation.TranslateAnimation translate = new android.view.animation.TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 2,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(translate);

        android.view.animation.AlphaAnimation alpha = new android.view.animation.AlphaAnimation(0, 1);
        set.addAnimation(alpha);

        set.setDuration(200);
        return set;
    }

    /**
     * Reverse of the show animation: slides two widths to the right while fading out over 200 ms.
     */
    private Animation getHiddenAnimation() {
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // 动画效果执行
        android.view.animation.TranslateAnimation translate = new android.view.animation.TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 2, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        set.addAnimation(translate);

        android.view.animation.AlphaAnimation alpha = new android.view.animation.AlphaAnimation(1, 0);
        set.addAnimation(alpha);


        set.setDuration(200);
        return set;
    }

    @Override
    public Object getItem(int section, int position) {
        Elog.e("getItem section=" + section + "  position=" + position);
        Elog.e(pruductCagests);
        if (pruductCagests != null) {
            // Returns null only when the list itself is null. An out-of-range index still throws
            // from List.get.
            return pruductCagests.get(getPositionSum(section, position));
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int section, int position) {
        // The position inside the section, so ids repeat across sections.
        return position;
    }

    @Override
    public int getSectionCount() {
        return sectionPositionList.size();
    }

    @Override
    public int getCountForSection(int section) {
        Elog.e("getCountForSection:", "section = " + section);
        int count;
        count = sectionPositionList.get(section);
        return count;
    }

    /**
     * listView is taken from the parent on each row bind. index holds the flat position of the row
     * whose quantity field was last touched, or -1 for none, so focus can be given back after the
     * list is rebound.
     */
    private ListView listView;
    private int index = -1;

    @Override
    public View getItemView(int section, final int positionInSection, int position, View convertView, ViewGroup parent) {
        Elog.e("getItemView", "section = " + section + ",position = " + positionInSection);
        listView = (ListView) parent;
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_dishes, null);
            holder = new ViewHolder();
            holder.llOrderDish = (AutoLinearLayout) convertView.findViewById(R.id.ll_order_dishes);
            holder.head = (ImageView) convertView.findViewById(R.id.im_head);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvDescription = (AppCompatTextView) convertView.findViewById(R.id.tv_description);
            holder.prise = (TextView) convertView.findViewById(R.id.tv_prise);
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tvFormat = convertView.findViewById(R.id.tv_format);
            holder.increase = (ImageView) convertView.findViewById(R.id.tv_increase);
            holder.reduce = convertView.findViewById(R.id.tv_reduce);
            holder.shoppingNum = (EditText) convertView.findViewById(R.id.tv_shop_number);
            holder.tvLimit = (TextView) convertView.findViewById(R.id.tv_limit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Uses the flat position. A listener must be set through setOnDishClickListener before any
        // row is tapped, because it is called without a null check.
        holder.llOrderDish.setOnClickListener(v -> onDishClickListener.onClick(position));
        final MenuDishBean product = pruductCagests.get(position);
        Elog.e("MenuDishBean", product.getNum());

        // Records which product this holder now shows, so the asynchronous image callback below
        // can tell when the row has been recycled.
        holder.boundProduct = product;
        // Clears the last image so a recycled row does not show another dish while this one loads.
        holder.head.setBackground(null);
        if (TextUtils.isEmpty(StringUtil.getString(product == null ? "" : product.getPicture()))) {
            holder.head.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_error_dish, null));
        } else {
            // Loads the base URL plus the picture path as a 200x200 bitmap that is center-cropped
            // and rounded. The result goes into the background, not the image source, which leaves
            // the source free for the sold-out and error drawables.
            Glide.with(MyApplication.getContext())
                    .load(com.galnovex.trip.util.RequestManager.getInstance().getBASE_URL() + StringUtil.getString(product != null ? product.getPicture() : ""))
                    .asBitmap()
                    .placeholder(R.drawable.default_dish)
                    .error(R.drawable.ic_error_dish)
                    .transform(new CenterCrop(context), new GlideRoundTransform(context, 10))
                    .dontAnimate()
                    .override(200, 200)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Skips the bitmap if the holder was rebound to another product before
                            // the load finished.
                            if (holder.boundProduct == product) {
                                holder.head.setBackground(new BitmapDrawable(context.getResources(), resource));
                            }
                        }
                    });
        }
        // The plus button shows only when online ordering is "Y" and the dish may be reserved.
        // Rule "0" needs mealIsReserve "Y", and rules "1" and "2" need menuIsReserve "Y". It is
        // also hidden when isBooking is "1" and the meal is "N". Example: rule "1", menuIsReserve
        // "Y", mealIsReserve "N", isBooking "0" shows it. Because && binds tighter than ||, each
        // rule pairs only with its own flag.
        if ("Y".equals(isCanOnlineOrder)) {
            if (!("0".equals(bookingRule) && !"Y".equals(product.getMealIsReserve()) || ("1".equals(bookingRule) || "2".equals(bookingRule)) && !"Y".equals(product.getMenuIsReserve()))) {
                if ("1".equals(isBooking) && "N".equals(product.getMealIsReserve())) {
                    holder.increase.setVisibility(View.GONE);
                } else {
                    holder.increase.setVisibility(View.VISIBLE);
                }
            } else {
                holder.increase.setVisibility(View.GONE);
            }
        } else {
            holder.increase.setVisibility(View.GONE);
        }
        int productNumber = product.getNum();


        // A count of 0 hides both the minus button and the quantity field, so only the plus button
        // is left.
        if (productNumber == 0) {
            holder.reduce.setVisibility(View.GONE);
            holder.shoppingNum.setVisibility(View.GONE);
        } else {
            holder.reduce.setVisibility(View.VISIBLE);
            holder.shoppingNum.setVisibility(View.VISIBLE);
        }
        holder.name.setText(StringUtil.getString(product.getMenuDishName()));
        holder.prise.setText(StringUtil.getFormattedMoney(String.valueOf(product.getPrice())));
        holder.shoppingNum.setText(String.valueOf(productNumber));
        if (TextUtils.isEmpty(product.getRemark())) {
            holder.tvDescription.setVisibility(View.GONE);
        } else {
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText(product.getRemark());
        }

        // A limit of "0" hides the plus button and puts the sold-out drawable in the image source,
        // over the loaded background. Any other limit, or none, clears that overlay through
        // clearOverlay, which a recycled row needs.
        if (!TextUtils.isEmpty(product.getPerMealLimit())) {
            holder.tvLimit.setText(product.getPerMealLimit() + "份");//可预订数量
            holder.tvLimit.setVisibility(View.VISIBLE);
            if ("0".equals(product.getPerMealLimit())) {//可预订0份，变为可售卖0份
                holder.increase.setVisibility(View.GONE);
                holder.head.setImageResource(R.drawable.ic_out_of_something);
            } else {
                clearOverlay(holder.head, product);
            }

        } else {//可预订为null，变为可售卖不受限
            holder.tvLimit.setVisibility(View.GONE);
            clearOverlay(holder.head, product);
        }
        // INVISIBLE hides the price but keeps its space in the layout when free dishes hide their
        // prices.
        if ("Y".equals(isCanFreeCharge) &&
                "N".equals(isCanShowMoneyForFreeCharge)) {
            holder.prise.setVisibility(View.INVISIBLE);
            holder.money.setVisibility(View.INVISIBLE);
        }
        // Checks run in this order before anything changes: the 99 cap, then the per-meal limit,
        // then the free-charge total for the meal. The count is incremented only if all pass.
        // Example: with a limit of "3" and a count of 3, 4 > 3 shows the hint and the count stays
        // 3.
        holder.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getNum()==99){
                    ToastUtils.show("最多只能购买99份");
                    return;
                }
                if (!TextUtils.isEmpty(product.getPerMealLimit())) {//可预订不为空
                    int num = product.getNum();
                    // perMealLimit must be numeric text here, or parseInt throws
                    // NumberFormatException.
                    if (num + 1 > Integer.parseInt(product.getPerMealLimit())) {
                        ToastUtils.show(String.format(context.getResources().getString(R.string.meal_limit_hint), product.getPerMealLimit()));
                        return;
                    }
                }
                menuList = pruductCagests == null ? null : new ArrayList<MenuDishBean>(pruductCagests);
                if (menuList != null) {
                    int mealSize = 0;
                    for (MenuDishBean menuDishBean :
                            menuList) {
                        // Adds the counts of every dish with the same menu name and meal name,
                        // this dish included. Both names must be non-null on the compared beans.
                        if (menuDishBean.getMenuName().equals(product.getMenuName()) && (menuDishBean.getMealName().equals(product.getMealName()))) {
                            mealSize += menuDishBean.getNum();
                        }
                    }
                    // Read fresh on each click, unlike the flags taken in the constructor.
                    String isCanLimitNumForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE);
                    // Uses >= because the total is taken before the increment. Example: with
                    // copies 5 and a meal total of 5, the next tap is refused, so the button can
                    // never push the total past copies.
                    if (mealSize >= copies && isCanFreeCharge.equals("Y") && isCanLimitNumForFreeCharge.equals("Y")) {
                        ToastUtils.show("免支付商品不应超过" + copies + "个");
                        return;
                    }
                }
                int i = product.getNum();
                i++;
                product.setNum(i);

                increase(product, holder, section, positionInSection);
            }
        });
        // afterTextChanged moves the cursor to the end of the text after each change.
        holder.shoppingNum.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                holder.shoppingNum.setSelection(count);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                holder.shoppingNum.setSelection(count);
            }

            public void afterTextChanged(Editable s) {
                holder.shoppingNum.setSelection(s.length());
            }
        });
        holder.shoppingNum.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Runs only when Enter is released. An empty field or "0" shows a toast and
                // changes nothing. Otherwise the field loses focus, the number is applied, and the
                // keyboard is hidden. Returning false lets the key event go on to other handlers.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (!StringUtils.isEmpty(holder.shoppingNum.getText().toString())) {
                        if (holder.shoppingNum.getText().toString().equals("0")) {
                            ToastUtils.show("商品数量不能为0！");
                            return false;
                        }
                        holder.shoppingNum.clearFocus();
                        setProductNumber();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    } else {
                        ToastUtils.show("商品数量不能为空！");
                    }
                }
                return false;
            }

            // Applies the typed count, then checks it in order against the free-charge total for
            // the meal, the per-meal limit and the 99 cap.
            private void setProductNumber() {
                int mealSize = 0;
                // Saved so the count can be put back if the free-charge check rejects the new
                // value.
                int beforNum = product.getNum();
                product.setNum(Integer.parseInt(holder.shoppingNum.getText().toString()));
                // Example: copies 5, with this dish at 1 and another dish in the same meal at 2.
                // Typing 3 gives mealSize 3 + 2 = 5. Here > accepts it, so a typed total may
                // equal copies but not exceed it.
                menuList = pruductCagests == null ? null : new ArrayList<MenuDishBean>(pruductCagests);
                if (menuList != null) {
                    for (MenuDishBean menuDishBean :
                            menuList) {
                        if (menuDishBean.getMenuName().equals(product.getMenuName()) && menuDishBean.getMealName().equals(product.getMealName())) {
                            // The dish is matched by dishId so its new typed count is used in
                            // place of its stored count.
                            if (menuDishBean.getDishId().equals(product.getDishId())) {
                                mealSize += product.getNum();
                            } else {
                                mealSize += menuDishBean.getNum();
                            }
                        }
                    }
                }
                String isCanLimitNumForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE);
                // On rejection, both the bean and the field are put back to the previous count.
                if (mealSize > copies && isCanFreeCharge.equals("Y") && isCanLimitNumForFreeCharge.equals("Y")) {
                    ToastUtils.show("免支付商品不应超过" + copies + "个");
                    product.setNum(beforNum);
                    holder.shoppingNum.setText(String.valueOf(beforNum));
                    return;
                }
                if (!TextUtils.isEmpty(product.getPerMealLimit())) {
                    // A value above the limit is clamped to the limit. Example: limit "10" and
                    // typed 15 set both the count and the field to 10. A value at or under the
                    // limit still goes through the 99 cap.
                    if (Integer.parseInt(holder.shoppingNum.getText().toString()) > Integer.parseInt(product.getPerMealLimit())) {
                        ToastUtils.show(String.format(context.getResources().getString(R.string.meal_limit_hint), product.getPerMealLimit()));
                        product.setNum(Integer.parseInt(product.getPerMealLimit()));
                        holder.shoppingNum.setText(product.getPerMealLimit());
                    } else {
                        if (Integer.parseInt(holder.shoppingNum.getText().toString())>=99){
                            ToastUtils.show("最多只能购买99份");
                            product.setNum(99);
                            holder.shoppingNum.setText("99");
                        } else {
                            product.setNum(Integer.parseInt(holder.shoppingNum.getText().toString()));
                        }
                    }
                } else {
                    // With no limit, only the cap applies. Example: typed 120 becomes 99.
                    if (Integer.parseInt(holder.shoppingNum.getText().toString())>=99){
                        ToastUtils.show("最多只能购买99份");
                        product.setNum(99);
                        holder.shoppingNum.setText("99");
                    } else {
                        product.setNum(Integer.parseInt(holder.shoppingNum.getText().toString()));
                    }
                }

                increase(product, holder, section, positionInSection);
            }
        });

        // All the real work is in reduce, which decrements only when the count is above 0.
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = product.getNum();
                product.setNum(i);
                reduce(product, holder);
            }
        });
        // Records this row on finger-up so that, after notifyDataSetChanged rebinds the rows, the
        // rebind can give focus back to the same field.
        holder.shoppingNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    index = position;
                }
                return false;
            }
        });
        holder.shoppingNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !TextUtils.isEmpty(holder.shoppingNum.getText().toString())) {
                    Integer.parseInt(holder.shoppingNum.getText().toString());
                }
            }
        });
        // Focus is cleared on each bind so a recycled field does not keep focus that belonged to
        // another row. Only the row recorded by the touch listener takes focus back, with the
        // cursor at the end. index is then reset so this happens only once.
        holder.shoppingNum.clearFocus();
        if (index != -1 && index == position) {
            holder.shoppingNum.requestFocus();
            holder.shoppingNum.setSelection(holder.shoppingNum.getText().length());
            index = -1;
        }
        return convertView;
    }

    /**
     * boundProduct is the product last bound to this holder and is compared by identity in the
     * image callback.
     */
    class ViewHolder {
        public ImageView head;
        public TextView name;
        public AppCompatTextView tvDescription;
        public TextView prise;
        public TextView money;
        public View tvFormat;
        public ImageView increase;
        public View reduce;
        public EditText shoppingNum;
        public TextView tvLimit;
        public AutoLinearLayout llOrderDish;
        public MenuDishBean boundProduct;
    }

    /**
     * Undoes the sold-out overlay. With no picture the source gets the error drawable. Otherwise
     * resource 0 empties the source so the Glide bitmap in the background shows.
     */
    private void clearOverlay(ImageView head, MenuDishBean product) {
        if (TextUtils.isEmpty(StringUtil.getString(product.getPicture()))) {
            head.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_error_dish, null));
        } else {
            head.setImageResource(0);
        }
    }


    /**
     * If the count is at the 99 cap or at the limit, the normal plus icon comes back before the
     * decrement. Example: limit "2" and count 2 reset the icon, then the count goes to 1. When the
     * count reaches 0, the minus button and the field slide out and are hidden. A count of 0 only
     * triggers the refresh.
     */
    private void reduce(MenuDishBean product, ViewHolder viewHolder) {
        int i = product.getNum();
        if (i == 99 || (!TextUtils.isEmpty(product.getPerMealLimit()) && (product.getNum() == Integer.parseInt(product.getPerMealLimit())))) {
            viewHolder.increase.setImageResource(R.mipmap.ic_dish_add);
        }
        if (i > 0) {
            i--;
            if (i == 0) {
                viewHolder.reduce.startAnimation(exitAnimation);
                viewHolder.reduce.setVisibility(View.GONE);
                viewHolder.shoppingNum.setVisibility(View.GONE);
            }
            product.setNum(i);
            viewHolder.shoppingNum.setText(String.valueOf(product.getNum()));
            if (callBackListener != null) {
                callBackListener.updateProduct(product, 1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The caller must have already set the new count on the product. The disabled plus icon is
     * shown when the count equals the limit or 99. When the count is 1, the minus button and the
     * field come in with the enter animation. The HolderClickListener gets a drawable and the
     * window coordinates of the quantity field.
     */
    private void increase(MenuDishBean product, ViewHolder viewHolder, int section, int position) {
        if ((!TextUtils.isEmpty(product.getPerMealLimit()) && product.getNum() == Integer.parseInt(product.getPerMealLimit())) || product.getNum() == 99) {
            viewHolder.increase.setImageResource(R.drawable.ic_cannt_add);
        } else {
            viewHolder.increase.setImageResource(R.mipmap.ic_dish_add);
        }
        int i = product.getNum();
        if (i == 1) {
            viewHolder.reduce.startAnimation(enterAnimation);
            viewHolder.reduce.setVisibility(View.VISIBLE);
            viewHolder.shoppingNum.setVisibility(View.VISIBLE);
        }
        product.setNum(i);
        viewHolder.shoppingNum.setText(String.valueOf(product.getNum()));

        if (callBackListener != null) {
            callBackListener.updateProduct(product, 0);
        }
        if (mHolderClickListener != null) {
            int[] start_location = new int[2];
            viewHolder.shoppingNum.getLocationInWindow(start_location);
            Drawable drawable = context.getResources().getDrawable(R.drawable.adddetail);//获取资源图片
            mHolderClickListener.onHolderClick(drawable, start_location);
        }
        notifyDataSetChanged();
    }

    private void updateSingleRow(ListView listView, long id) {
        if (listView != null) {
            int start = listView.getFirstVisiblePosition();
            for (int i = start, j = listView.getLastVisiblePosition(); i <= j; i++) {
                if (id == ((View) listView.getItemAtPosition(i)).getId()) {
                    View view = listView.getChildAt(i - start);
                    getView(i, view, listView);
                    break;
                }
            }
        }
    }

    /**
     * The header view last inflated or reused. If the product list is empty, the header method
     * returns whatever this holds from an earlier call, which is null at first.
     */
    LinearLayout layout = null;


    public interface HolderClickListener {
        void onHolderClick(Drawable icon, int[] start_location);
    }

    /**
     * Without a listener, increase skips the location step and only reports through
     * onCallBackListener.
     */
    public void SetOnSetHolderClickListener(HolderClickListener mHolderClickListener) {
        this.mHolderClickListener = mHolderClickListener;
    }

    /**
     * The first row of a section is found by adding the counts of all earlier sections. Example:
     * counts [3, 2, 4] and section 2 give position 5, whose bean supplies the menu name, meal
     * name, time and tv_day text. The header reads as menu(meal:time).
     */
    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        /*
         * 计算position，多个section转化成for first, for second
         */
        int position = 0;

        for (int i = 0; i < section; i++) {
            position += sectionPositionList.get(i);
        }
        Elog.e("section:" + section + ", position:" + position);
        if (ListUtil.isListNotEmpty(pruductCagests)) {
            Elog.e("size:" + pruductCagests.size());
            MenuDishBean mealDish = pruductCagests.get(position);
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                layout = (LinearLayout) inflater.inflate(R.layout.item_order_header_item, null);
            } else {
                layout = (LinearLayout) convertView;
            }
            layout.setClickable(false);
            time = mealDish.getTime();
            // Each part of the time range of at least 5 characters is cut to its first 5, which
            // drops seconds. Example: "11:30:00-13:00:00" becomes "11:30-13:00". Parts shorter
            // than 5 characters are left out.
            if (time != null && time.contains("-")) {
                split = time.split("-");
                List<String> timeList = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    if (split[i].length() >= 5) {
                        timeList.add(split[i].substring(0, 5));
                    }
                }
                // Joins the kept parts back with '-'. A time with no '-' is shown as it came.
                time = ListUtil.listToString(timeList, '-');
            }
            ((TextView) layout.findViewById(R.id.tv_date)).setText(mealDish.getMenuName() + "(" + mealDish.getMealName() + ":" + time + ")");
            ((TextView) layout.findViewById(R.id.tv_day)).setText(mealDish.getReverseTime());

        }
        return layout;
    }

    private boolean checkTime() {
        Calendar nowCalendar = Calendar.getInstance();
        Date date = new Date();
        nowCalendar.get(Calendar.DAY_OF_WEEK);
        if (nowCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || nowCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return true;
        }
        nowCalendar.get(Calendar.DAY_OF_WEEK);
        AppDateUtil.getTimeStamp(System.currentTimeMillis());
        return true;
    }
}
