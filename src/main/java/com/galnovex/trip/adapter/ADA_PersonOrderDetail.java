/*
 * Turns a list of dish groups into list rows, one per group. Each row shows a heading, a
 * count-and-money subtotal, and a nested list of dish lines, with one child layout inflated per
 * dish. Rows are recycled through a ViewHolder kept in the view tag. The container of dish lines
 * is emptied before it is refilled. A string flag set through setShowMoney hides prices when it
 * equals "N" and takes effect on the next getView call.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.framework.library.base.BaseAbsAdapter;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.OrderPersonDetailReqEntity;

import java.util.List;

public class ADA_PersonOrderDetail extends BaseAbsAdapter<OrderPersonDetailReqEntity.DishInfoBean> {
    /**
     * When this is null, or any value other than "N", prices and amounts are shown.
     */
    private String isShowMoney;

    public void setShowMoney(String isShowMoney) {
        this.isShowMoney = isShowMoney;
    }

    public ADA_PersonOrderDetail(Context context) {
        super(context);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderPersonDetailReqEntity.DishInfoBean dataBean = mDataSource.get(position);
        ViewHolder holder;
        Double sumPrice = 0.0;
        int num = 0;
        // Every row, fresh or recycled, gets its header, subtotal and dish rows filled from the
        // current item.
        if (convertView == null) {
            // The row is inflated without a parent, so its root layout params come from the list
            // and not from the XML.
            convertView = mInflater.inflate(R.layout.item_order_book_confirm,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row still holds the previous item's dish lines; without clearing them first,
        // the new lines would be stacked on top of the old ones.
        holder.llFoodList.removeAllViews();
            if (dataBean != null) {
                holder.tvWindow.setText("菜谱信息");
                // The subtotal text is still set while hidden, so it is correct if the view is
                // shown later.
                if (isShowMoney != null && isShowMoney.equals("N")) {
                    holder.tvSubAmount.setVisibility(View.GONE);
                    holder.tvSubAmount.setText("共" + dataBean.getDishCount() + "份 ");
                } else {
                    holder.tvSubAmount.setVisibility(View.VISIBLE);
                    holder.tvSubAmount.setText("共" + dataBean.getDishCount() + "份" +
                            " ¥" + StringUtil.getFormattedMoney(String.valueOf(dataBean.getDishMoney())));
                }
                List<OrderPersonDetailReqEntity.DishInfoBean.DishListBean> dishListBeanList = dataBean.getDishList();
                // The dish list must be non-null, since size() is called on it directly.
                for (int i = 0; i < dishListBeanList.size(); i++) {
                    OrderPersonDetailReqEntity.DishInfoBean.DishListBean dishListBean = dishListBeanList.get(i);
                    View childView = mInflater.inflate(R.layout.item_order_person_detail, null);
                    TextView tvFoodName = childView.findViewById(R.id.tv_food_name);
                    TextView tvFoodNum = childView.findViewById(R.id.tv_food_num);
                    TextView tvPrice = childView.findViewById(R.id.tv_price);
                    // The specification is added in parentheses unless it is empty or equals the
                    // standard string. For example, name "Rice" with specification "Large" becomes
                    // "Rice(Large)", while a standard specification leaves just "Rice".
                    if (!StringUtils.isEmpty(dishListBean.getSpecification()) && !ResourcesUtils.getString(R.string.standard).equals(dishListBean.getSpecification())) {
                        tvFoodName.setText(dishListBean.getName() + "(" + dishListBean.getSpecification() + ")");
                    } else {
                        tvFoodName.setText(dishListBean.getName());
                    }
                    tvFoodNum.setText("x" + dishListBean.getNum());
                    if (isShowMoney != null && isShowMoney.equals("N")) {
                        tvPrice.setVisibility(View.GONE);
                    } else {
                        tvPrice.setVisibility(View.VISIBLE);
                        tvPrice.setText(String.format(mContext.getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(dishListBean.getPrice()))));
                    }
                    sumPrice += dishListBean.getPrice() * dishListBean.getNum();
                    num += dishListBean.getNum();
                    // Inserting at index i keeps the dish lines in the same order as the list.
                    holder.llFoodList.addView(childView, i);
                }
            }
        // This runs last, so it overrides the visibility chosen above. A one-item list always
        // hides the subtotal; otherwise the subtotal is shown even when isShowMoney is "N".
        holder.tvSubAmount.setVisibility(mDataSource.size() == 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * Its fields are filled by the ButterKnife binding class when it is constructed.
     */
    class ViewHolder {
        @BindView(R.id.tv_window)
        TextView tvWindow;
        @BindView(R.id.tv_sub_amount)
        TextView tvSubAmount;
        @BindView(R.id.ll_food_List)
        LinearLayout llFoodList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
