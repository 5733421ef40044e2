/*
 * Axis formatter that labels each x value with the start time of the entry at that index.
 */
package com.galnovex.trip.widgets;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galnovex.trip.entity.OrderNumByNearTimeEntity;

import java.util.List;

/**
 *  自定义x轴坐标
 *
 */
public class ShopAxisValueFormatter extends ValueFormatter {

    private final List<OrderNumByNearTimeEntity> orderNumByNearTimeEntityList;

	public  ShopAxisValueFormatter(List<OrderNumByNearTimeEntity> orderNumByNearTimeEntityList) {
		super();
        this.orderNumByNearTimeEntityList = orderNumByNearTimeEntityList;
    }

    @Override
    public String getFormattedValue(float value) {
    	// The cast truncates, so 2.7 becomes index 2, and indexes outside the list get an empty
    	// label.
    	int days = (int)value;
    	if(days < 0 || days >= orderNumByNearTimeEntityList.size()) {
    		return "";
    	}
    	// Start times longer than 12 characters are cut to their characters at indexes 11 through
    	// 15, and shorter ones are shown whole.
    	return orderNumByNearTimeEntityList.get(days).getStartTime().length() > 12 ?
				orderNumByNearTimeEntityList.get(days).getStartTime().substring(11, 16)
				: orderNumByNearTimeEntityList.get(days).getStartTime();
    }

}
