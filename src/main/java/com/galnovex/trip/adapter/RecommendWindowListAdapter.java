/*
 * Binds recommended window entries into item_recommend_window rows, and on a row tap records the
 * chosen window in shared preferences before opening MenuDishActivity. convert fills the name,
 * average spend and logo for each entry and wires the row's click to onClickOrderDish.
 * onClickOrderDish writes the window's fields under fixed keys and then starts the activity with
 * the entity attached as the "DataBean" extra.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.GlideRoundTransform;
import com.galnovex.trip.util.RequestManager;

/**
 * description 推荐的档口列表
 */
public class RecommendWindowListAdapter extends CommonAdapter<WindowDataEntity.RecordsBean> {
    /**
     * Created once in the constructor from the adapter's context and reused by every click; it is
     * the only store the click handler writes to.
     */
    AppSharedPreferences  appSharedPreferences;
    public RecommendWindowListAdapter(Context mContext) {
        super(mContext);
        appSharedPreferences = new AppSharedPreferences(mContext);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_recommend_window;
    }

    /**
     * Runs for each bound row; a null entry leaves the row's views as they were, with no text,
     * image or click listener set.
     */
    @Override
    protected void convert(ViewHolder holder, final WindowDataEntity.RecordsBean windowDataEntity, int position) {
        if (windowDataEntity != null) {
            // The shop_window_name format receives the window name first and the shop name second,
            // so its placeholders must follow that order.
            holder.setText(R.id.tv_window_name, String.format(mContext.getString(R.string.shop_window_name),windowDataEntity.getWindowName(),windowDataEntity.getShopName() ));
            // An empty or missing average spend is replaced by "--", e.g. a personAvg of "" gives
            // the format argument "--".
            holder.setText(R.id.tv_consume, String.format(mContext.getString(R.string.window_consum), StringUtils.isEmpty(windowDataEntity.getPersonAvg())?"--":windowDataEntity.getPersonAvg()));
            // The logo path is appended to the base URL by plain concatenation, so it must be
            // relative to that base. The placeholder shows until the image loads. The application
            // context ties the load to the application's lifecycle rather than to this adapter's
            // context.
            Glide.with(MyApplication.getContext())
                    .load(RequestManager.getInstance().getBASE_URL() + windowDataEntity.getLogo())
                    .placeholder(R.drawable.ic_empty_window)
                    .transform(new GlideRoundTransform(mContext))
                    .into((ImageView) holder.getView(R.id.iv_window));

            // A listener is set on every bind, so it replaces the one left from the holder's
            // previous entity.
            holder.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickOrderDish(windowDataEntity);
                }
            });
        }
    }

    /**
     * Writes the window's identifiers, names, type, ordering flags and meal ways, then launches
     * the menu screen; every write happens before startActivity, and the same entity also travels
     * in the intent. The entity is never null here, because convert only attaches the listener for
     * non-null entries.
     */
    private void onClickOrderDish(WindowDataEntity.RecordsBean windowEntity){
        appSharedPreferences.putString(Constants.WINDOW_ID, windowEntity.getSysDeptId());//档口ID
        appSharedPreferences.putString(Constants.WINDOW_NAME, windowEntity.getWindowName());//档口NAME
        appSharedPreferences.putInt(Constants.WINDOW_TYPE, windowEntity.getShopWindowType());
        appSharedPreferences.putString(Constants.SHOP_ID, windowEntity.getParentId());//餐厅ID
        appSharedPreferences.putString(Constants.SHOP_NAME, windowEntity.getShopName());//餐厅name
        appSharedPreferences.putString(Constants.IS_CAN_ONLINE_ORDER,windowEntity.getIsCanOnlineOrder());
        appSharedPreferences.putString(Constants.BOOKING_RULE,windowEntity.getBookingRule());
        appSharedPreferences.putString(Constants.IS_BOOKING,windowEntity.getIsBooking());
        // These two keys are string literals rather than Constants fields; WindowsListAdapter
        // writes the same literal keys.
        appSharedPreferences.putList("mealWay",windowEntity.getMealWay());
        appSharedPreferences.putString("bookingMealShowModel", windowEntity.getBookingMealShowModel());
        Intent intent = new Intent(mContext, MenuDishActivity.class);
        intent.putExtra("DataBean",windowEntity);
        mContext.startActivity(intent);
    }
}
