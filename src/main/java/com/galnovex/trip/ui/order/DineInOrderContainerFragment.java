/*
 * Hosts the dine-in order lists in a ViewPager with a tab strip above it. The argument stored
 * under "canFinish" picks the first tab shown: "4" selects page 0 and "5" selects page 1. The
 * fragment keeps a reference to the current page's fragment so refreshData can reload it. EventBus
 * events with code 7 update a badge on the tabs.
 */
package com.galnovex.trip.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.eventbus.EventCenter;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.DineOrderPageAdapter;
import com.galnovex.trip.entity.EventMessage;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;

public class DineInOrderContainerFragment extends BaseFragment {

    /**
     * Argument key written by newInstance and read in initViewsAndEvents.
     */
    private static final String CAN_FINISH = "canFinish";

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp_my_order)
    ViewPager vpMyOrder;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private DineOrderPageAdapter mMyShopOrderActivityAdapter;

    private String isPaySuccess;
    /**
     * Cast from the adapter's item, so every page the adapter creates must be a
     * DineInOrderListFragment or a ClassCastException follows.
     */
    private DineInOrderListFragment mCurrentFragment;

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        if (null != error) ToastUtils.show(error.getMsg());
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_all_my_shop_order;
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // Only code 7 is handled, and its data must be an EventMessage. Only state 0 changes
        // anything. Because state is also the badge index, only tab 0 is badged, with the count as
        // text.
        if (eventCenter.getEventCode() == 7) {
            if (((EventMessage) eventCenter.getData()).getState() == 0) {
                tabs.setBadge(((EventMessage) eventCenter.getData()).getState(), String.valueOf(((EventMessage) eventCenter.getData()).getCount()));
            }
        }
    }

    public void setCurrentItem(int index) {
        // A null pager, before views are bound, or a negative index leaves the selection
        // unchanged. Otherwise the tab strip scrolls before the pager switches.
        if (vpMyOrder != null) {
            Elog.e("vpMyOrder.getChildCount():" + vpMyOrder.getChildCount());
            if (index > -1) {
                tabs.scrollToChild(index, 0);
                vpMyOrder.setCurrentItem(index);
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle arguments = getArguments();
        // getArguments is dereferenced without a check, so this fragment must be created through
        // newInstance.
        isPaySuccess = arguments.getString(CAN_FINISH);


        mMyShopOrderActivityAdapter = new DineOrderPageAdapter(getChildFragmentManager());

        vpMyOrder.setAdapter(mMyShopOrderActivityAdapter);
        // ViewPager treats limits below 1 as its default of 1, so this does not stop neighbouring
        // pages from being created.
        vpMyOrder.setOffscreenPageLimit(0);


        // Any other value, including null, leaves the pager on its default first page.
        if ("4".equals(isPaySuccess)) {
            setCurrentItem(0);
        } else if ("5".equals(isPaySuccess)) {
            setCurrentItem(1);
        }
        // Takes the page fragment at the current position now, so refreshData has a target even
        // before the user changes pages.
        mCurrentFragment = (DineInOrderListFragment) mMyShopOrderActivityAdapter.instantiateItem(vpMyOrder, vpMyOrder.getCurrentItem());

        // Attached after the adapter is set, so the strip can build its tabs from the pager.
        tabs.setViewPager(vpMyOrder);
        tabs.setIndicatorColor(mContext.getResources().getColor(R.color.colorPrimary));
        tabs.setDividerColorResource(R.color.transparent);
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //记住处于哪个Fragment
                Elog.e("position " + position);
                // Uses the pager's current item rather than the position argument to fetch the
                // fragment for the newly selected page.
                mCurrentFragment = (DineInOrderListFragment) mMyShopOrderActivityAdapter.instantiateItem(vpMyOrder, vpMyOrder.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * @param strParam 用于选中某个item
     */
    public static DineInOrderContainerFragment newInstance(String strParam) {
        // The parameter is stored as a String argument, so it is still available when
        // initViewsAndEvents reads it.
        DineInOrderContainerFragment f = new DineInOrderContainerFragment();
        Bundle bdl = new Bundle();
        bdl.putString(CAN_FINISH, strParam);
        f.setArguments(bdl);
        return f;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Reloads the page currently shown, then reselects a tab from the "isPaySuccess" argument,
     * where "4" selects page 0 and "5" selects page 1.
     */
    public void refreshData() {
        if (mCurrentFragment != null) {
            mCurrentFragment.onRefresh();
        }
        Bundle arguments = getArguments();
        // This path checks arguments for null, so a missing bundle only skips the tab change.
        if (arguments != null) {
            isPaySuccess = arguments.getString("isPaySuccess");
            if ("4".equals(isPaySuccess)) {
                setCurrentItem(0);
            } else if ("5".equals(isPaySuccess)) {
                setCurrentItem(1);
            }
        }
    }
}
