/*
 * Combines date, time and people filter rows into one panel. setDatas stores the three lists and
 * fills the rows with the type codes 0, 1 and 2. Picking a date refills the time row, taken from
 * the application-wide list when isSchedule is set and from FilterUtil's defaults otherwise, and
 * narrowed for the first date depending on how many dates there are. getDatas collects each row's
 * current value into a RestaurantFoundEntity. setDatas must run before a date is tapped, because
 * the click handler reads dateList.size().
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_FilterData;
import com.galnovex.trip.entity.FilterDataEntity;
import com.galnovex.trip.entity.RestaurantFoundEntity;
import com.galnovex.trip.util.FilterUtil;

import java.util.List;

public class RestaurantFoundView extends LinearLayout {

    private Context mContext;

    private FilterItemView dateItemView;
    private FilterItemView timeItemView;
    private FilterItemView peopleItemView;
    private boolean isSchedule;
    private List<FilterDataEntity> dateList;
    private List<FilterDataEntity> timeList;
    private List<FilterDataEntity> peopleList;

    public RestaurantFoundView(Context context) {
        this(context, null);
    }

    public RestaurantFoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestaurantFoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.restaurant_found_view, this);

        dateItemView = (FilterItemView) view.findViewById(R.id.item_date);
        timeItemView = (FilterItemView) view.findViewById(R.id.item_time);
        peopleItemView = (FilterItemView) view.findViewById(R.id.item_people);

        // Replaces the row's own click handling, so the click is first passed back to
        // dateItemView.onItemClick.
        dateItemView.setOnItemClickListener(new ADA_FilterData.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                dateItemView.onItemClick(view, position);
                // The time source is chosen again on every click, so a change made through
                // isSchedule() takes effect at the next date pick.
                if (isSchedule) {
                    timeList = MyApplication.getInstance().getTimeList();
                } else {
                    timeList = FilterUtil.getTimeDatas();
                }

                // With eight dates and the first one picked, the time row gets
                // FilterUtil.getTodayTimeList, and any other case gets the full list.
                if (dateList.size() == 8 && position == 0) {
                    timeItemView.setDatas(FilterUtil.getTodayTimeList(timeList), 1);
                } else {
                    timeItemView.setDatas(timeList, 1);
                }

                // With eight dates this makes the same choice again. With seven dates the first
                // position gets getTomorrowTimeList instead, for example position 0 is narrowed
                // and position 3 gets the full list. Any other size keeps what the block above
                // set.
                if (dateList.size() == 8) {
                    if (position == 0) {
                        timeItemView.setDatas(FilterUtil.getTodayTimeList(timeList), 1);
                    } else {
                        timeItemView.setDatas(timeList, 1);
                    }
                } else if (dateList.size() == 7) {
                    if (position == 0) {
                        timeItemView.setDatas(FilterUtil.getTomorrowTimeList(timeList), 1);
                    } else {
                        timeItemView.setDatas(timeList, 1);
                    }
                }

                // Passes the index of the last date as the second argument.
                dateItemView.checkCurrentPosition(position, dateList.size() - 1);
            }
        });

    }

    public void setDatas(List<FilterDataEntity> dateList, List<FilterDataEntity> timeList, List<FilterDataEntity> peopleList) {
        this.dateList = dateList;
        this.timeList = timeList;
        this.peopleList = peopleList;
        dateItemView.setDatas(dateList, 0);
        timeItemView.setDatas(timeList, 1);
        peopleItemView.setDatas(peopleList, 2);
    }

    /**
     * Returns a new entity on each call, built from the rows' current values.
     */
    public RestaurantFoundEntity getDatas() {
        RestaurantFoundEntity bean = new RestaurantFoundEntity();
        bean.setDateEntity(dateItemView.getDatas());
        bean.setTimeEntity(timeItemView.getDatas());
        bean.setPeopleEntity(peopleItemView.getDatas());
        return bean;
    }

    /**
     * Only stores the flag, and the time row is not refilled until the next date click.
     */
    public void isSchedule(boolean isSchedule) {
        this.isSchedule = isSchedule;
    }
}
