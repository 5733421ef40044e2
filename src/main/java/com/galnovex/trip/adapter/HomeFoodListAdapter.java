/*
 * Shows recommended dishes with a badge giving how many of each are already in a cart list,
 * newMenuList. That list is held by reference: the constructor and the setter store the list given
 * to them, and the add handler changes it in place. Each bind works out the dish count from the
 * cart and writes it back onto the entity. A tap on the add area checks the remaining stock and
 * the per-meal limit, raises the count, then updates the matching cart entry or appends a new one.
 * It then posts an EventBus event with code 9.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.HomeRecommendDishEntity;
import com.galnovex.trip.entity.LittleMarketDishInfoBean;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.util.GlideRoundTransform;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.widgets.MaskImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeFoodListAdapter extends CommonAdapter<HomeRecommendDishEntity> {


    /**
     * The cart list; it starts empty when the one-argument constructor is used and is updated
     * directly by the add handler.
     */
    ArrayList<LittleMarketDishInfoBean> newMenuList = new ArrayList<>();

    public HomeFoodListAdapter(Context context) {
        super(context);

    }

    public HomeFoodListAdapter(Context context, ArrayList<LittleMarketDishInfoBean> newMenuList) {
        super(context);
        this.newMenuList = newMenuList;
    }

    /**
     * Replaces the cart reference and rebinds every row, so all badges are worked out again from
     * the new list.
     */
    public void setNewMenuList(ArrayList<LittleMarketDishInfoBean> newMenuList) {
        this.newMenuList = newMenuList;
        notifyDataSetChanged();
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_home_food;
    }

    @Override
    protected void convert(ViewHolder holder, HomeRecommendDishEntity homeRecommendDishEntity, int position) {
        MaskImageView ivFood = (MaskImageView) holder.getView(R.id.iv_food);
        ivFood.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The count stays 0 when the dish is missing from the cart; if several entries share the
        // dishId, the last one found wins.
        int num = 0;
        for (int i = 0; i < newMenuList.size(); i++) {
            if (newMenuList.get(i).getDishId().equals(homeRecommendDishEntity.getDishId())) {
                num = newMenuList.get(i).getNum();
            }
        }
        // Writing the cart count back onto the entity gives the add handler's limit checks their
        // starting count.
        homeRecommendDishEntity.setDishNum(num);
        holder.setText(R.id.tv_badge,String.valueOf(num));
        if (num != 0) {
            holder.getView(R.id.tv_badge).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            holder.getView(R.id.tv_badge).setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.tv_food_name, homeRecommendDishEntity.getDishName());
        holder.setText(R.id.tv_price, String.format(mContext.getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(homeRecommendDishEntity.getDishPrice())));

        String imgUrl = RequestManager.getInstance().getBASE_URL() + homeRecommendDishEntity.getDishImg();
        Elog.e("首页菜品展示图片" + imgUrl);

        Glide.with(MyApplication.getContext())
                .load(imgUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.default_dish)
                .error(R.drawable.default_dish)
                .centerCrop()
                .transform(new GlideRoundTransform(mContext))
                .dontAnimate()
                .into(ivFood);

        // An empty remainQuantity means no sold-out state, so there is no mask and the add icon
        // shows. "0" shows the mask and hides the add icon. Any other value shows the icon unless
        // oneLimit is set and 0 or less.
        if (!TextUtils.isEmpty(homeRecommendDishEntity.getRemainQuantity())) {
            if (String.valueOf(0).equals(homeRecommendDishEntity.getRemainQuantity())) {
                ((ImageView) holder.getView(R.id.iv_add)).setVisibility(View.GONE);
                ivFood.setDrawMask(true);
            } else {
                ivFood.setDrawMask(false);
                String oneLimit = homeRecommendDishEntity.getOneLimit();
                if (!StringUtils.isEmpty(oneLimit)) {
                    if (Integer.parseInt(oneLimit) > 0) {
                        ((ImageView) holder.getView(R.id.iv_add)).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) holder.getView(R.id.iv_add)).setVisibility(View.GONE);
                    }
                } else {
                    ((ImageView) holder.getView(R.id.iv_add)).setVisibility(View.VISIBLE);
                }
            }
        } else {
            //该菜没有卖完标签
            ivFood.setDrawMask(false);
            ((ImageView) holder.getView(R.id.iv_add)).setVisibility(View.VISIBLE);
        }

        holder.getView(R.id.ll_add_dish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果卖完，不让点击
                //剩余数量限制
                if (!TextUtils.isEmpty(homeRecommendDishEntity.getRemainQuantity())) {
                    // Example: count 2 with remainQuantity "2" gives 3 > 2, so a hint toast is
                    // shown and nothing is added.
                    if ((homeRecommendDishEntity.getDishNum() + 1) > Integer.parseInt(homeRecommendDishEntity.getRemainQuantity())) {
                        //无货
                        ToastUtils.show(String.format(ResourcesUtils.getString(R.string.meal_limit_hint), homeRecommendDishEntity.getRemainQuantity()));
                        return;
                    }
                }
                //餐段份数限制
                if (!TextUtils.isEmpty(homeRecommendDishEntity.getOneLimit())) {
                    // The per-meal limit applies the same way, e.g. count 1 with oneLimit "1" is
                    // refused.
                    if ((homeRecommendDishEntity.getDishNum() + 1) > Integer.parseInt(homeRecommendDishEntity.getOneLimit())) {
                        ToastUtils.show(String.format(ResourcesUtils.getString(R.string.limit_hint), homeRecommendDishEntity.getOneLimit()));
                        return;
                    }
                }
                boolean isContain = false;
                // The count goes up before the cart is touched, so the matching cart entries
                // receive the new value.
                homeRecommendDishEntity.setDishNum(homeRecommendDishEntity.getDishNum() + 1);
                if (homeRecommendDishEntity.getDishNum() != 0) {
                    holder.getView(R.id.tv_badge).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_badge).setVisibility(View.INVISIBLE);
                }
                holder.setText(R.id.tv_badge, String.valueOf(homeRecommendDishEntity.getDishNum()));

                // Every cart entry with this dishId is updated, not just the first one.
                for (int i = 0; i < newMenuList.size(); i++) {
                    if (newMenuList.get(i).getDishId().equals(homeRecommendDishEntity.getDishId())) {
                        isContain = true;
                        newMenuList.get(i).setNum(homeRecommendDishEntity.getDishNum());
                    }
                }
                if (isContain == false) {
                    LittleMarketDishInfoBean littleMarketDishInfoBean = new LittleMarketDishInfoBean();
                    // A fixed count of 1 matches the raised dishNum when the bind found no cart
                    // entry and set the count to 0.
                    littleMarketDishInfoBean.setNum(1);
                    littleMarketDishInfoBean.setCheck(true);
                    littleMarketDishInfoBean.setMenuId(homeRecommendDishEntity.getMeanId());
                    littleMarketDishInfoBean.setMenuName(homeRecommendDishEntity.getWeekDate());//周
                    littleMarketDishInfoBean.setMealName(homeRecommendDishEntity.getMealTime());//早餐
                    littleMarketDishInfoBean.setDishName(homeRecommendDishEntity.getDishName());//八宝粥
                    littleMarketDishInfoBean.setDishId(homeRecommendDishEntity.getDishId());
                    littleMarketDishInfoBean.setPicture(homeRecommendDishEntity.getDishImg());//菜品图片
                    littleMarketDishInfoBean.setPrice(homeRecommendDishEntity.getDishPrice());//价格
                    littleMarketDishInfoBean.setReverseTime(homeRecommendDishEntity.getMeauDate());//日期
                    String starttime = DateUtil.getShortTime(homeRecommendDishEntity.getStartTime());
                    String endtime = DateUtil.getShortTime(homeRecommendDishEntity.getEndTime());
                    // Start and end are shortened by DateUtil.getShortTime and joined with a
                    // hyphen to form the cart entry's time label.
                    littleMarketDishInfoBean.setTime(starttime + "-" + endtime);
                    littleMarketDishInfoBean.setMealId(homeRecommendDishEntity.getMealId());
                    littleMarketDishInfoBean.setOneLimit(homeRecommendDishEntity.getOneLimit());
                    littleMarketDishInfoBean.setRemark(homeRecommendDishEntity.getRemark());
                    littleMarketDishInfoBean.setRemainQuantity(homeRecommendDishEntity.getRemainQuantity());
                    littleMarketDishInfoBean.setUnit(ResourcesUtils.getString(R.string.standard));
                    newMenuList.add(littleMarketDishInfoBean);
                }
                // The event carries only code 9; the updated cart itself lives in the shared
                // newMenuList.
                EventBus.getDefault().post(new EventCenter<ArrayList<LittleMarketDishInfoBean>>(9));

            }
        });


        // The empty listener still makes ll_content clickable, so taps on the content area are
        // taken without any action.
        holder.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
