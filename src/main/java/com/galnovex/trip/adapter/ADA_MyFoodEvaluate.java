/*
 * Fills food-evaluation rows from FoodEvaluateBean records. convert sets, in order, the reviewer
 * name and avatar, the formatted time, the star score, a like or dislike marker and the remark
 * text. Each visibility is set on every path, because recycled rows keep their old state.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.FoodEvaluateBean;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.widgets.CustomRatingBar;

public class ADA_MyFoodEvaluate extends CommonAdapter<FoodEvaluateBean.RecordsBean> {
    public ADA_MyFoodEvaluate(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_food_evaluate;
    }

    @Override
    protected void convert(ViewHolder holder, FoodEvaluateBean.RecordsBean recordsBean, int position) {
        // An anonymous value of 1 shows a fixed label and the default icon without loading
        // anything. Any other value loads the avatar from the base URL plus the record's head
        // image path, with the default icon as the placeholder.
        if (recordsBean.getAnonymous() == 1) {
            holder.setText(R.id.tv_user_name, "匿名");
            holder.setImageResource(R.id.iv_user_icon, R.drawable.ic_default_user);
        } else {
            holder.setText(R.id.tv_user_name, recordsBean.getUserName());
            Glide.with(MyApplication.getContext())
                .load(RequestManager.getInstance().getBASE_URL() + recordsBean.getHeadImage())
                .placeholder(R.drawable.ic_default_user)
                .into((ImageView) holder.getView(R.id.iv_user_icon));
        }
        // The numeric creation stamp is turned into a string before DateUtil formats it to the
        // minute.
        holder.setText(R.id.tv_time, DateUtil.stampToDateMinute(String.valueOf(recordsBean.getCreateTime())));
        CustomRatingBar mRatingBar = (CustomRatingBar) holder.getView(R.id.ratingbar);
        mRatingBar.setStar(recordsBean.getScore());

        // stepPraise 0 shows only the like marker and 1 shows only the dislike marker. Any other
        // value hides both.
        if (recordsBean.getStepPraise() == 0) {
            holder.setVisible(R.id.ll_like_food, true);
            holder.setVisible(R.id.ll_dislike_food, false);

        } else if (recordsBean.getStepPraise() == 1) {
            holder.setVisible(R.id.ll_like_food, false);
            holder.setVisible(R.id.ll_dislike_food, true);
        }else {
            holder.setVisible(R.id.ll_like_food, false);
            holder.setVisible(R.id.ll_dislike_food, false);
        }

        holder.setText(R.id.tv_evaluate, recordsBean.getRemark());
    }
}
