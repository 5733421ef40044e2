/*
 * Shows one dish's details in a dialog. setMenuDishBean stores the dish and fills the views at
 * once: the title, the price in the currency format, and an image that Glide loads from the
 * request base URL plus the dish's picture path. The image is center-cropped with rounded top
 * corners. A selection listener can also be stored.
 */
package com.galnovex.trip.ui.dishes.cart;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MenuDishBean;
import com.galnovex.trip.util.GlideRoundTransform;
import com.galnovex.trip.util.OnSelectedListener;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.widgets.dialog.DIA_Base;

/**
 * 菜品详情
 */

public class DIA_NewDishInfor extends DIA_Base {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private MenuDishBean menuEntity;


    public DIA_NewDishInfor(Context context) {
        super(context);
    }

    private OnSelectedListener<MenuDishBean> onSelectedListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dia_dishes_infor;
    }

    public void setOnSelectedListener(OnSelectedListener<MenuDishBean> onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * The bound views must already exist, because setData writes to them at once; a null entity
     * leaves them unchanged.
     */
    public void setMenuDishBean(MenuDishBean entity) {
        this.menuEntity = entity;
        setData();
    }

    private void setData() {
        if (menuEntity != null) {
            tvTitle.setText(StringUtil.getString(menuEntity.getMenuDishName()));
            // The price goes through StringUtil.getString and getFormattedMoney before it is
            // placed into the money_with_currency_symbol format string.
            tvPrice.setText(String.format(mContext.getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(StringUtil.getString(menuEntity.getPrice()))));
            // The load uses the application context, so it is not tied to the dialog's lifetime.
            // The placeholder shows while loading, the error drawable shows on failure, and the
            // 10.0F radius with TOP rounds only the upper corners.
            Glide.with(MyApplication.getContext()).load(RequestManager.getInstance().getBASE_URL() + StringUtil.getString(menuEntity.getPicture())) .placeholder(R.drawable.default_dish).error(R.drawable.ic_error_dish_infor)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 10.0F, GlideRoundTransform.CornerType.TOP))
                    .crossFade()
                    .into(image);

        }
    }

}
