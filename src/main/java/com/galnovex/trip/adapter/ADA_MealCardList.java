/*
 * Lists meal cards, each row showing the card number, a status label and a change button whose
 * text and style follow the status code. Codes 0, 1 and 11 show the button: "挂失" for a normal
 * card, "激活" for a lost or frozen one. Codes 2 to 5 and any other code hide it. A click on the
 * button passes that row's card to OnChangeStatusListener.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.View;

import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MealCard;

public class ADA_MealCardList extends CommonAdapter<MealCard> {

    private AppSharedPreferences sharePre;
    private Context context;
    /**
     * These are adapter fields, not locals. A case that leaves one unset shows the value from the
     * row bound before it. Codes 2–5 and the default case set no changeStatus.
     */
    private String status;
    private String changeStatus;

    private OnChangeStatusListener onChangeStatusListener;

    public void setOnChangeStatusListener(OnChangeStatusListener onChangeStatusListener) {
        this.onChangeStatusListener = onChangeStatusListener;
    }

    public ADA_MealCardList(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_meal_card;
    }

    @Override
    protected void convert(ViewHolder holder, MealCard mealCard, int position) {
        holder.setText(R.id.tv_card_num, mealCard.getCardNo());

        // The button is made visible first on every bind, because a reused row may have hidden it.
        // Codes 2 to 5 and the default case hide it again.
        holder.setVisible(R.id.tv_card_change, true);
        // For example, status 1 sets the label "挂失" and the button text "激活", with the grey
        // background and white text.
        switch (mealCard.getStatus()) {
            case 0:
                status = "正常";
                changeStatus = "挂失";
                holder.setBackgroundRes(R.id.tv_card_change, R.drawable.bg_white_radius_27);
                holder.setTextColorRes(R.id.tv_card_change, R.color.colorPrimary);
                break;
            case 1:
                status = "挂失";
                changeStatus = "激活";
                holder.setBackgroundRes(R.id.tv_card_change, R.drawable.bg_aaa_radius_27);
                holder.setTextColorRes(R.id.tv_card_change, R.color.white);
                break;
            case 2:
                status = "补卡";
                holder.setVisible(R.id.tv_card_change, false);
                break;
            case 3:
                status = "退卡";
                holder.setVisible(R.id.tv_card_change, false);
                break;
            case 4:
                status = "激活";
                holder.setVisible(R.id.tv_card_change, false);
                break;
            case 5:
                status = "未知";
                holder.setVisible(R.id.tv_card_change, false);
                break;
            case 11:
                status = "冻结";
                changeStatus = "激活";
                holder.setBackgroundRes(R.id.tv_card_change, R.drawable.bg_aaa_radius_27);
                holder.setTextColorRes(R.id.tv_card_change, R.color.white);
                break;
            default:
                status = "未知";
                holder.setVisible(R.id.tv_card_change, false);
                break;
        }
        // The status text is placed into the card_status format string.
        holder.setText(R.id.tv_card_status, String.format(mContext.getResources().getString(R.string.card_status), status));
        holder.setText(R.id.tv_card_change, changeStatus);
        // A new listener is created on every bind, holding the card of this row.
        holder.setOnClickListener(R.id.tv_card_change, new OnClickListener(mealCard));
    }

    /**
     * Keeps the card of the row it was created for, so a click reports that card even after later
     * binds.
     */
    class OnClickListener implements View.OnClickListener {

        MealCard mealCard;

        public OnClickListener(MealCard mealCard) {
            this.mealCard = mealCard;
        }

        @Override
        public void onClick(View view) {
            // Only a tv_card_change click acts. The listener is called without a null check, so
            // setOnChangeStatusListener must run before any such click.
            switch (view.getId()) {
                case R.id.tv_card_change:
                    onChangeStatusListener.setChangeStatus(mealCard);
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnChangeStatusListener {
        void setChangeStatus(MealCard mealCard);
    }
}
