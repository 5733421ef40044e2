/*
 * Builds a bottom-anchored dialog where the user picks a date, a time and a party size, then
 * passes the combined choice to a callback on confirm. The constructor inflates the layout into a
 * separate inner Dialog (mDialog), not into this Dialog itself, so callers must show what
 * getDialog returns. The date list is built before the time list because the time list is chosen
 * by the date list's size. refreshData rebuilds all three lists in that same order. Confirm
 * dismisses first and then hands the view's current selection to the RestaurantFoundSelector.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.FilterDataEntity;
import com.galnovex.trip.entity.RestaurantFoundEntity;
import com.galnovex.trip.util.FilterUtil;
import com.galnovex.trip.widgets.RestaurantFoundView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：创建发起聚餐
 */
public class DIA_RestaurantFound extends Dialog implements View.OnClickListener {

    protected Context context;
    protected View mContentView;
    protected Dialog mDialog;
    /**
     * Receives the confirmed selection; it is called without a null check, so it must be non-null.
     */
    protected RestaurantFoundSelector restaurantFoundSelector;
    private RestaurantFoundView restaurantFoundView;
    private TextView mCancelTxt;
    private TextView mConfirmTxt;

    private List<FilterDataEntity> dateList;
    private List<FilterDataEntity> timeList;
    private List<FilterDataEntity> peopleList;

    public DIA_RestaurantFound(Context context, RestaurantFoundSelector restaurantFoundSelector) {
        super(context);
        this.context = context;
        this.restaurantFoundSelector = restaurantFoundSelector;
        initView();
    }

    private void initView() {
        // The inner dialog, styled with style_bottom_in_dialog, is what is shown; the content view
        // goes here and not into the outer Dialog.
        mDialog = new Dialog(context, R.style.style_bottom_in_dialog);
        mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_restaurant_found, null);

        restaurantFoundView = (RestaurantFoundView) mContentView.findViewById(R.id.v_restaurant_found);
        mCancelTxt = (TextView) mContentView.findViewById(R.id.tv_cancel);
        mConfirmTxt = (TextView) mContentView.findViewById(R.id.tv_confrim);

        // dateList must be assigned before getTimeList runs, because getTimeList reads
        // dateList.size() and would fail on a null list.
        dateList = FilterUtil.getDateDatas("22:00");
        timeList = getTimeList();
        peopleList = FilterUtil.getPeopleDatas();
        restaurantFoundView.setDatas(dateList, timeList, peopleList);

        mCancelTxt.setOnClickListener(this);
        mConfirmTxt.setOnClickListener(this);

        mDialog.setContentView(mContentView);
    }

    public Dialog getDialog() {
        // Window settings are reapplied on every call, and the width is set to the full screen
        // width. The context is cast to Activity, so a non-Activity context fails here.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (ScreenUtil.getScreenWidth(((Activity) context)));
        // Assigning lp.flags replaces every flag in the attributes with dim-behind alone; addFlags
        // then sets it on the window.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    /**
     * Rebuilds the lists in the constructor's order and pushes them to the view again, so the view
     * reflects the current day and time.
     */
    public void refreshData() {
        dateList = FilterUtil.getDateDatas("22:00");
        timeList = getTimeList();
        peopleList = FilterUtil.getPeopleDatas();
        restaurantFoundView.setDatas(dateList, timeList, peopleList);
    }

    /**
     * Picks the time list by the number of date entries. With 8 entries and today selected, the
     * full time list is filtered by getTodayTimeList; with 7 and tomorrow selected, by
     * getTomorrowTimeList; otherwise the full list is used. Any other size returns an empty list.
     * Example: size 7 with tomorrow selected returns getTomorrowTimeList(getTimeDatas()).
     */
    private List<FilterDataEntity> getTimeList() {
        List<FilterDataEntity> dataList = new ArrayList<>();
        if (dateList.size() == 8) {
            if (FilterUtil.isTodaySelected()) {
                dataList = FilterUtil.getTodayTimeList(FilterUtil.getTimeDatas());
            } else {
                dataList = FilterUtil.getTimeDatas();
            }
        } else if (dateList.size() == 7) {
            if (FilterUtil.isTomorrowSelected()) {
                dataList = FilterUtil.getTomorrowTimeList(FilterUtil.getTimeDatas());
            } else {
                dataList = FilterUtil.getTimeDatas();
            }
        }
        return dataList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;

            case R.id.tv_confrim:
                // The dialog is dismissed before the callback, so the selector runs with the sheet
                // already closing.
                mDialog.dismiss();
                restaurantFoundSelector.confirmClick(restaurantFoundView.getDatas());
                break;

            default:
                break;
        }
    }

    public interface RestaurantFoundSelector {
        void confirmClick(RestaurantFoundEntity datas);
    }
}
