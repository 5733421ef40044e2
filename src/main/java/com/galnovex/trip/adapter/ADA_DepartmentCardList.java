/*
 * Renders department meal cards in a recycler list and routes their buttons to the detail, member
 * and card screens. convert fills in the name, number and balance, and for temporary cards the
 * validity range. It then styles the card by card_type and records the overtime and activity card
 * numbers in shared preferences. Each button gets an OnClickListener bound to its card, which
 * opens the matching screen through IntentUtil. intendToCardManagement builds the card-management
 * launch directly.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DepartmentCardEntity;
import com.galnovex.trip.entity.DepartmentInfoEntity;
import com.galnovex.trip.ui.home.CardManagementActivity;
import com.galnovex.trip.util.IntentUtil;

public class ADA_DepartmentCardList extends CommonAdapter<DepartmentCardEntity> {

    private Context context;
    private AppSharedPreferences sharePre;

    public ADA_DepartmentCardList(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_department_card;
    }

    @Override
    protected void convert(ViewHolder holder, final DepartmentCardEntity deptCardEntity, int position) {

        if (deptCardEntity != null) {
            holder.setText(R.id.tv_name, StringUtil.getString(deptCardEntity.getCard_name()));
            holder.setText(R.id.tv_card_num, StringUtil.getString(deptCardEntity.getCard_num()));

            // The balance is formatted as money and inserted into the currency-symbol string
            // resource.
            holder.setText(R.id.tv_card_balance, String.format(mContext.getResources().getString(R.string.money_with_currency_symbol),
                    StringUtil.getFormattedMoney(String.valueOf(deptCardEntity.getMeal_balance()))));

            //有效期只在临时卡显示
            if (deptCardEntity.getCard_type() == 2 && !TextUtils.isEmpty(deptCardEntity.getStart_date()) && !TextUtils.isEmpty(deptCardEntity.getEnd_date())) {
                holder.setVisible(R.id.tv_card_validity, true);
                holder.setText(R.id.tv_card_validity, "有效期：" + deptCardEntity.getStart_date() + " - " + deptCardEntity.getEnd_date());
            } else {
                // INVISIBLE keeps the validity line's layout space even when nothing is shown.
                holder.getView(R.id.tv_card_validity).setVisibility(View.INVISIBLE);
            }

        }

        // All three buttons share one listener class that branches on the clicked view id. The
        // right-hand button is hidden right after this, so only the detail and member buttons stay
        // reachable.
        holder.setOnClickListener(R.id.btn_left, new OnClickListener(deptCardEntity));
        holder.setOnClickListener(R.id.btn_center, new OnClickListener(deptCardEntity));
        holder.setOnClickListener(R.id.btn_right, new OnClickListener(deptCardEntity));
        //隐藏卡管理按钮
        holder.setVisible(R.id.btn_right, false);
        // A new preference store is created on every bind, and it is written in the switch below.
        sharePre = new AppSharedPreferences(context);
        // Card type 0 is overtime, 1 is activity and 2 is temporary; any other value throws
        // IllegalStateException during binding.
        switch (deptCardEntity.getCard_type()) {
            // Each bind overwrites the stored number, so if there are several overtime cards, the
            // last one bound is the one kept. The same holds for activity cards.
            case 0:
                //加班餐
                sharePre.putString("overTimeCardNum", StringUtil.getString(deptCardEntity.getCard_num()));
                holder.setBackgroundRes(R.id.bg_dept_card, R.drawable.card_overtime);
                holder.setTextColorRes(R.id.btn_left, R.color.dept_card_overtime);
                holder.setTextColorRes(R.id.btn_center, R.color.dept_card_overtime);
                holder.setTextColorRes(R.id.btn_right, R.color.dept_card_overtime);
                break;
            case 1:
                //活动餐
                sharePre.putString("activityCardNum", StringUtil.getString(deptCardEntity.getCard_num()));
                holder.setBackgroundRes(R.id.bg_dept_card, R.drawable.card_activity);
                holder.setTextColorRes(R.id.btn_left, R.color.dept_card_activity);
                holder.setTextColorRes(R.id.btn_center, R.color.dept_card_activity);
                holder.setTextColorRes(R.id.btn_right, R.color.dept_card_activity);
                break;
            case 2:
                //临时餐
                holder.setBackgroundRes(R.id.bg_dept_card, R.drawable.card_temporary);
                holder.setTextColorRes(R.id.btn_left, R.color.dept_card_temp);
                holder.setTextColorRes(R.id.btn_center, R.color.dept_card_temp);
                holder.setTextColorRes(R.id.btn_right, R.color.dept_card_temp);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + deptCardEntity.getCard_type());
        }

        //非管理员的成员管理按钮显示为不可用
        if (deptCardEntity.getIs_admin() == 0) {
            // A card whose is_admin is 0 gets a faded member-management button.
            holder.setBackgroundRes(R.id.btn_center, R.drawable.bg_white_trans_radius_13dp);
            holder.setTextColorRes(R.id.btn_center, R.color.color_80ffffff);
        }
    }

    /**
     * Opens CardManagementActivity with the card id, the balance as a string and the card number
     * packed into a DepartmentInfoEntity under "dept.info". It also passes cardType, isAdmin and a
     * validity label under "indate".
     */
    public static void intendToCardManagement(Context mContext, DepartmentCardEntity bean) {
        DepartmentInfoEntity departmentInfoEntity = new DepartmentInfoEntity();
        departmentInfoEntity.setDept_card_id(bean.getId());
        departmentInfoEntity.setDept_meal_balance(StringUtil.getString(bean.getMeal_balance()));
        departmentInfoEntity.setCard_num(bean.getCard_num());
        Bundle bundle = new Bundle();
        bundle.putSerializable("dept.info", departmentInfoEntity);
        bundle.putInt("cardType", bean.getCard_type());
        bundle.putInt("isAdmin", bean.getIs_admin());
        bundle.putString("indate", "有效期：" + bean.getStart_date() + " - " + bean.getEnd_date());

        Intent intent = new Intent(mContext, CardManagementActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Any id other than the three buttons throws, so this listener must only be attached
            // to those buttons.
            switch (v.getId()) {
                //部门卡详情
                case R.id.btn_left:
                    IntentUtil.intentToDepartmentDetail(mContext, cardEntity);
                    break;
                //成员管理
                case R.id.btn_center:
                    // A non-admin gets a no-permission toast instead of the member management
                    // screen.
                    if (cardEntity.getIs_admin() == 0) {
                        ToastUtils.show("无权限");
                    } else {
                        IntentUtil.intendToMemberManagement(mContext, cardEntity);
                    }
                    break;
                //卡管理
                case R.id.btn_right:
                    IntentUtil.intendToCardManagement(mContext, cardEntity);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + v.getId());
            }
        }

        /**
         * The card captured at bind time, which every branch uses.
         */
        DepartmentCardEntity cardEntity;

        public OnClickListener(DepartmentCardEntity cardEntity) {
            this.cardEntity = cardEntity;
        }
    }
}
