package com.galnovex.trip.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.ui.order.DineInOrderListFragment;

/**
 * Two dine-in order tabs, each a DineInOrderListFragment built with its tab index as the state.
 * OrderListInteractorImpl sends state 0 as orderStatus 2 (paid, in progress) and state 1 as
 * orderStatus "1,2,4" (all).
 */
public class DineOrderPageAdapter extends FragmentStatePagerAdapter {
    private final String[] TITLES = {ResourcesUtils.getString(R.string.screens_dine_order_ongoing),
            ResourcesUtils.getString(R.string.screens_dine_order_all)};

    public DineOrderPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Fragment getItem(int position) {
        // Any position outside 0–1 falls back to tab 0.
        if (position == 1) {
            return DineInOrderListFragment.newInstance(1);
        }
        return DineInOrderListFragment.newInstance(0);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
