/*
 * Orders TravelingEntity items by rank, highest first: ranks 3 and 5 give 5 - 3 = 2, placing the
 * rank-5 item first.
 */
package com.galnovex.trip.widgets.StickyHeaderListView.model;

import java.util.Comparator;

/**
 * @Description 下拉菜单排序返回的列表比较器
 */
public class TravelingEntityComparator implements Comparator<TravelingEntity> {
    @Override
    public int compare(TravelingEntity tt1, TravelingEntity tt2) {
        return tt2.getRank() - tt1.getRank(); //降序
    }
}
