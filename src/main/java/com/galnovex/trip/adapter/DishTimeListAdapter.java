/*
 * Shows meal periods as selectable rows, each labelled with the meal name and its time range cut
 * to hours and minutes, and coloured by whether it is checked and reservable. The list, the
 * one-shot firstLoad flag and a lazily built popup are shared across binds. Binding position 0
 * while firstLoad is set, with isReserve equal to "N", anchors the popup below that row and clears
 * the flag. A click on any row passes its position to the registered listener and closes the popup
 * if one exists. update() swaps in a new list and resets firstLoad, which lets the caller arm the
 * popup again.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MealByDateBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DishTimeListAdapter extends RecyclerView.Adapter<DishTimeListAdapter.ViewHolder> {

    private List<MealByDateBean.MealListBean> mDatas;
    private final LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Stays true until the popup has been shown once; only update() can set it again.
     */
    private boolean firstLoad=true;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Built on the first showPopupWindow call and reused after that; each row click dismisses it.
     */
    private PopupWindow mPopupWindow;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DishTimeListAdapter(Context context, List<MealByDateBean.MealListBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        mDatas = datas;
    }

    /**
     * A null list leaves both the data and the flag unchanged, yet the view is still refreshed
     * with the current data.
     */
    public void update(List<MealByDateBean.MealListBean> datas,Boolean flag) {
        if (datas != null) {
            this.mDatas = datas;
            firstLoad=flag;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dish_time, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.llItem = (AutoLinearLayout) view.findViewById(R.id.ll_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // When time is null or has no hyphen, this block is skipped, so the label, colours and
        // popup check don't run; only the selected state and click listener below are set.
        MealByDateBean.MealListBean mealListBean = mDatas.get(position);
        String time = mealListBean.getTime();
        if (time!=null){
            if (time.contains("-")) {
                String[] split = time.split("-");

                List<String> timeList = new ArrayList<>();
                for (String s : split) {
                    // Each side of the range keeps only its first five characters, and only if it
                    // has at least five. For example, "11:30:00-13:00:00" becomes "11:30-13:00".
                    // Pieces shorter than five characters are dropped from the label.
                    if (s.length() >= 5) {
                        timeList.add(s.substring(0, 5));
                    }
                }

                // Only position 0 is checked, and only while firstLoad holds; if that row's
                // isReserve is "Y", the flag stays set and later binds of position 0 check again.
                if (firstLoad){
                    if (position==0){
                        if ("N".equals(mealListBean.getIsReserve())) {
                            showPopupWindow(holder.llItem);
                            firstLoad=false;
                        }
                    }
                }

                // Three looks: checked and reservable ("Y") gets the highlighted background and
                // primary text colour; checked but not "Y" gets a grey look; unchecked gets the
                // neutral look.
                if (mealListBean.getCheck()) {
                    if ("Y".equals(mealListBean.getIsReserve())){
                        holder.llItem.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_white_fe8706_15dp));
                        holder.tv_name.setTextColor(ResourcesUtils.getColor(R.color.colorPrimary));
                    }else {
                        holder.llItem.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_f1f2f3_7dp));
                        holder.tv_name.setTextColor(ResourcesUtils.getColor(R.color.color_BBBBBB));
                    }
                }else {
                    holder.llItem.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_eeeeee_15dp));
                    holder.tv_name.setTextColor(ResourcesUtils.getColor(R.color.color_666666));
                }

                // The meal name is followed directly by the joined times with no space, so "Lunch"
                // with "11:30-13:00" shows as "Lunch11:30-13:00".
                holder.tv_name.setText(mealListBean.getMeal() +   ListUtil.listToString(timeList,'-'));
            }
        }
        // The selected state is applied even when the time block above was skipped.
        holder.llItem.setSelected(mealListBean.getCheck());
        holder.llItem.setOnClickListener(v -> {
            // The position passed is the one captured when this row was bound; a listener has to
            // be registered before the first click.
            onItemClickListener.onItemClick(position);
            if (mPopupWindow!=null) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * The layout is inflated on every call, but only the one from the first call becomes the
     * window's content, because the window is built once and then reused; showAsDropDown places it
     * below the target row.
     */
    private void showPopupWindow(AutoLinearLayout target) {



        final View layout = mInflater.inflate(R.layout.pop_cannt_show, null, false);

        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(layout);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setTouchable(true);
            // Both specs are UNSPECIFIED (value 0), so the layout reports its natural size, which
            // then becomes the popup's fixed width and height.
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);


            mPopupWindow.setWidth(layout.getMeasuredWidth());
            mPopupWindow.setHeight(layout.getMeasuredHeight());
            mPopupWindow.setBackgroundDrawable(ResourcesUtils.getDrawable(R.drawable.bg_poup_cannot_select));
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setAnimationStyle(android.R.style.Animation_Toast);// 动画效果
        }

        // 设置好参数之后再show
        mPopupWindow.showAsDropDown(target);
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    /**
     * Its views are looked up and assigned in onCreateViewHolder, not in this constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        TextView tv_name;
        AutoLinearLayout llItem;
        public ViewHolder(View view) {

            super(view);
        }
    }

    /**
     * mDatas must not be null, since the constructor stores the given list as-is and its size is
     * read here.
     */
    @Override
    public int getItemCount() {

        Elog.e("mDatas.size()" + mDatas.size());
        return mDatas.size();
    }
}
