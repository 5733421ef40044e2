/*
 * Hosts the tabbed order list: a ViewPager filled by PersonalOrderPageAdapter is linked to a
 * PagerSlidingTabStrip, and the opening tab is chosen from the arguments that newInstance writes.
 * The fragment tracks the page fragment currently shown so refreshData can reload it. It also
 * listens on the event bus for order-count events, which set the badges on the first three tabs.
 * Views are injected before initViewsAndEvents runs, and setCurrentItem and the listeners depend
 * on that binding.
 */
package com.galnovex.trip.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zendero.framework.library.base.BaseLazyFragment;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.eventbus.EventCenter;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.PersonalOrderPageAdapter;
import com.galnovex.trip.entity.OrderCountBean;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;

/**
 * 我的订单
 */

public class PersonOrderFragment extends BaseLazyFragment {
    /**
     * Argument key under which newInstance stores the tab selector string; initViewsAndEvents
     * reads it back into isPaySuccess.
     */
    private static final String CAN_FINISH = "canFinish";

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @BindView(R.id.rl_bar)
    View rlBar;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.vp_my_order)
    ViewPager vpMyOrder;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    private PersonalOrderPageAdapter mMyOrderActivityAdapter;
    private String isPaySuccess;
    /**
     * Page fragment of the selected tab, looked up through the adapter; refreshData calls
     * onRefresh on it and does nothing while it is null.
     */
    private FRA_MyOrder mCurrentFramgent;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_my_order_new;
    }


    @Override
    protected <T> void onEventComing(EventCenter<T> eventCenter) {
        // order count update
        if (eventCenter.getEventCode() == 6) {
            // The payload is cast without a check, so any event posted with code 6 must carry an
            // OrderCountBean. Badges 0, 1 and 2 get the to-be-paid, waiting-meal and
            // waiting-evaluate counts as strings, so a count of 3 becomes "3".
            OrderCountBean data = (OrderCountBean) eventCenter.getData();
            tabs.setBadge(0, String.valueOf(data.getToBePaid()));
            tabs.setBadge(1, String.valueOf(data.getWaitingMeal()));
            tabs.setBadge(2, String.valueOf(data.getWaitingEvaluate()));
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle arguments = getArguments();
        boolean isEvaluate = false;
        if (arguments != null) {
            isPaySuccess = arguments.getString(CAN_FINISH);
            isEvaluate = arguments.getBoolean("isEvaluate", false);
        }
        mMyOrderActivityAdapter = new PersonalOrderPageAdapter(getChildFragmentManager());
        vpMyOrder.setAdapter(mMyOrderActivityAdapter);
        vpMyOrder.setOffscreenPageLimit(0);
        // The strings "0" to "3" pick the tab of the same index; null or any other value leaves
        // the pager on its default item.
        if ("0".equals(isPaySuccess)) {
            setCurrentItem(0);
        } else if ("1".equals(isPaySuccess)) {
            setCurrentItem(1);
        } else if ("2".equals(isPaySuccess)) {
            setCurrentItem(2);
        } else if ("3".equals(isPaySuccess)) {
            setCurrentItem(3);
        }
        // This runs after the selector mapping, so isEvaluate wins: type "1" with isEvaluate true
        // ends on tab 2.
        if (isEvaluate) {
            setCurrentItem(2);
        }
        // instantiateItem returns the fragment the adapter holds for the current position,
        // creating it if needed; the cast assumes every page is a FRA_MyOrder.
        mCurrentFramgent = (FRA_MyOrder) mMyOrderActivityAdapter.instantiateItem(vpMyOrder, vpMyOrder.getCurrentItem());
        tabs.setTextColor(ContextCompat.getColorStateList(requireActivity(), R.color.selector_text_color_tab));
        tabs.setViewPager(vpMyOrder);
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Elog.e("position " + position);
                // Re-reads the fragment for the pager's current item on each page selection,
                // keeping mCurrentFramgent in step for refreshData.
                mCurrentFramgent = (FRA_MyOrder) mMyOrderActivityAdapter.instantiateItem
                        (vpMyOrder, vpMyOrder.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setCurrentItem(int position) {
        // Does nothing before the views are bound or after they are cleared, and ignores negative
        // positions. The tab strip is scrolled first, then the pager moves.
        if (vpMyOrder != null) {
            Elog.e("vpMyOrder.getChildCount():" + vpMyOrder.getChildCount());
            if (position > -1) {
                tabs.scrollToChild(position, 0);
                vpMyOrder.setCurrentItem(position);
            }
        }
    }

    /**
     * Stores the tab selector and evaluate flag as arguments, so they survive recreation and are
     * read in initViewsAndEvents.
     */
    public static PersonOrderFragment newInstance(String type, boolean isEvaluate) {
        PersonOrderFragment f = new PersonOrderFragment();
        Bundle bdl = new Bundle();
        bdl.putString(CAN_FINISH, type);
        bdl.putBoolean("isEvaluate", isEvaluate);
        f.setArguments(bdl);
        return f;
    }


    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Reloads the visible page first. It then re-selects a tab from the "isPaySuccess"
        // argument using the same "0" to "3" mapping; missing arguments or other values leave the
        // tab as it is.
        if (mCurrentFramgent != null) {
            mCurrentFramgent.onRefresh();
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            isPaySuccess = arguments.getString("isPaySuccess");
            if ("0".equals(isPaySuccess)) {
                setCurrentItem(0);
            } else if ("1".equals(isPaySuccess)) {
                setCurrentItem(1);
            } else if ("2".equals(isPaySuccess)) {
                setCurrentItem(2);
            } else if ("3".equals(isPaySuccess)) {
                setCurrentItem(3);
            }
        }
    }


}
