/*
 * Fills a read-only dish card from a menu entity: name, remark, price and icon. setMenuEntity
 * stores the entity and refreshes the views at once; with a null entity the views keep whatever
 * they showed before.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MenuEntity;
import com.galnovex.trip.util.OnSelectedListener;

/**
 * 菜品信息
 */
public class DIA_DishInfor extends DIA_Base {


    private OnSelectedListener<MenuEntity> onSelectedListener;
    private MenuEntity menuEntity;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;



    @Override
    protected int getLayoutId() {
        return R.layout.dia_dishes_infor;
    }


    public DIA_DishInfor(Context context) {
        super(context);
    }

    public void setOnSelectedListener(OnSelectedListener<MenuEntity> listener) {
        this.onSelectedListener = listener;
    }

    public void setMenuEntity(MenuEntity menuEntity) {
        this.menuEntity = menuEntity;
        setData();
    }

    private void setData() {
        if (menuEntity != null) {
            tvTitle.setText(StringUtil.getString(menuEntity.getName()));
            // The remark view is hidden when the remark text is empty, and the text is set in both
            // cases.
            if (TextUtils.isEmpty(StringUtil.getString(menuEntity.getRemark()))) {
                tvDescription.setVisibility(View.GONE);
            } else {
                tvDescription.setVisibility(View.VISIBLE);
            }
            tvDescription.setText(StringUtil.getString(menuEntity.getRemark()));
            // A dish with a non-empty specification list shows its price followed by the from
            // string, marking it as a starting price; otherwise the price alone is shown.
            if (ListUtil.isListNotEmpty(menuEntity.getSpecification())) {
                tvPrice.setText(StringUtil.getString(menuEntity.getPrice()) + mContext.getString(R.string.from));
            } else {
                tvPrice.setText(StringUtil.getString((menuEntity.getPrice())));
            }


            // Loads the icon with the application context, showing default_dish while loading and
            // ic_error_dish_infor when the load fails.
            Glide.with(MyApplication.getContext())
                    .load(StringUtil.getString(menuEntity.getIcon()))
                    .placeholder(R.drawable.default_dish)
                    .error(R.drawable.ic_error_dish_infor)
                    .crossFade()
                    .into(image);
        }

    }


}
