/*
 * Builds the action buttons of an order as tags in a flow layout. The constructor computes one
 * shared button width from the screen width, and getView creates a styled TextView per
 * OrderButtonBean, using the bean id as the view id. A click on the button whose id is
 * R.id.button_more opens a DIA_ButtonMore dialog listing moreDataList at that button's height. Any
 * other click goes to the registered OnItemClickListener with its position and bean. Both click
 * paths read the listener and the more list when the click happens, so setOnClickListener and
 * setMoreDataList only need to be called before a button is tapped.
 */
package com.galnovex.trip.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.OrderEntity;
import com.galnovex.trip.util.OnItemClickListener;
import com.galnovex.trip.widgets.dialog.DIA_ButtonMore;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 带按钮的订单适配器
 */
public class ADA_OrderFlow extends TagAdapter<ADA_OrderFlow.OrderButtonBean> {
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener<OrderButtonBean> onClickListener;
    private int padding;
    private int buttonWidth;
    /**
     * count only sets the number of gaps in the width formula, four buttons with five gaps; the
     * divisor there is a literal 4.
     */
    private int count = 4;

    public void setMoreDataList(ArrayList<ADA_OrderFlow.OrderButtonBean> moreDataList) {
        this.moreDataList = moreDataList;
    }

    private ArrayList<ADA_OrderFlow.OrderButtonBean> moreDataList;

    public ADA_OrderFlow(Context context, List<ADA_OrderFlow.OrderButtonBean> datas) {
        super(datas);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        // The context must be an Activity because of this cast. If floatToDP(10) gives 30, a
        // 1080-wide screen yields (1080 - 30 * 5) / 4 = 232, with integer division dropping any
        // remainder.
        buttonWidth = (ScreenUtil.getScreenWidth((Activity) mContext) - (ScreenUtil.floatToDP(mContext, 10) * (count + 1))) / 4;
        padding = ScreenUtil.floatToDP(mContext, 8);
    }

    public int getButtonWidth() {
        return buttonWidth;
    }

    public void setOnClickListener(OnItemClickListener<OrderButtonBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View getView(FlowLayout parent, final int position, final OrderButtonBean dataBean) {
        final TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setBackgroundResource(R.drawable.bg_btn_item_selector);
        // The bean id doubles as the view id, and the click handler compares it with
        // R.id.button_more to choose the dialog path.
        textView.setId(dataBean.getId());
        textView.setPadding(-1, padding, -1, padding);
        textView.setWidth(buttonWidth);
        textView.setText(dataBean.getText());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getId() == R.id.button_more) {
                    DIA_ButtonMore diaMoreButton = new DIA_ButtonMore(mContext);
                    int[] location = new int[2];
                    v.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                    diaMoreButton.setOnClickListener(onClickListener);
                    diaMoreButton.getAdapter().setDataList(moreDataList);
                    // The dialog takes the button's measured width and the y of its window
                    // coordinates, so it opens level with the tapped button.
                    diaMoreButton.setWidth(textView.getWidth());
                    diaMoreButton.setY(location[1]);
                    diaMoreButton.getDialog().show();

                } else {
                    // With no listener registered, clicks on ordinary buttons are ignored.
                    if (onClickListener != null)
                        onClickListener.onItemClick(position, dataBean);
                }
            }
        });
        return textView;
    }

    /**
     * Each bean also acts as a comparator that orders beans by ascending sortId.
     */
    public static class OrderButtonBean implements Comparator {
        public OrderEntity getOrderEntity() {
            return orderEntity;
        }

        public void setOrderEntity(OrderEntity orderEntity) {
            this.orderEntity = orderEntity;
        }

        private OrderEntity orderEntity;

        public Integer getSortId() {
            return sortId;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        private int sortId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private int id;
        private String text;

        public OrderButtonBean(OrderEntity orderEntity, String text, int id, int sortId) {
            this.orderEntity = orderEntity;
            this.id = id;
            this.sortId = sortId;
            this.text = text;
        }

        /**
         * This constructor leaves sortId at 0, so such beans sort ahead of any bean with a
         * positive sortId.
         */
        public OrderButtonBean(OrderEntity orderEntity, String text, int id) {
            this.orderEntity = orderEntity;
            this.id = id;
            this.text = text;
        }

        public OrderButtonBean() {

        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public int compare(Object o1, Object o2) {
            OrderButtonBean first = (OrderButtonBean) o1;
            OrderButtonBean second = (OrderButtonBean) o2;
            // Both arguments are cast, so comparing anything other than OrderButtonBean throws
            // ClassCastException.
            return first.getSortId().compareTo(second.getSortId());
        }
    }


}
