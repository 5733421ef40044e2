/*
 * Colors each bar by comparing its value with the second entry's y value: bars above it get the
 * second color, all others the first. The constructor keeps the entry list so getColor can read
 * that threshold.
 */
package com.galnovex.trip.widgets;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * 自定义BarDataSet，实现从集合中取颜色（多柱状图，每个柱子不同颜色）
 *保存Y轴的值备用
 */
public class MyBarDataSet extends BarDataSet {
    List<BarEntry> mYVals;//保存Y轴数据，备用
 
    public MyBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        mYVals = yVals;
    }
 
    @Override
    public int getColor(int index) {
        float avgDayMoney = mYVals.get(0).getY();//获取平均值、目标值
        float avgWeekMoney = mYVals.get(1).getY();
        // Needs at least two entries and two colors. With y values 5, 8 and 10 the threshold is 8,
        // so the bar of 10 gets color 1 and the bars of 5 and 8 get color 0.
        if(getEntryForIndex(index).getY() > avgWeekMoney){
            return mColors.get(1);//大于均线值设置第二个颜色
        }
        return mColors.get(0);//小于或者等于均线值设置第一个颜色
    }
}
