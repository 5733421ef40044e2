/*
 * Supplies the four pages of an order screen and their tab titles; each page is a FRA_MyOrder
 * created with its position. Titles come from string resources read when the adapter is built.
 * Position 2 is the exception: its title is chosen on every call from Constants.EVALUATE_ENABLED.
 */
package com.galnovex.trip.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.ui.order.FRA_MyOrder;
import com.galnovex.trip.util.Constants;

public class PersonalOrderPageAdapter extends FragmentStatePagerAdapter {
    private final String[] TITLES = {ResourcesUtils.getString(R.string.wait_pay),
            ResourcesUtils.getString(R.string.to_be_taken_meal),
            ResourcesUtils.getString(R.string.to_be_evaluated),
            ResourcesUtils.getString(R.string.have_finish)};

    public PersonalOrderPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if (position == 2) {
            // "0" gives the to-be-evaluated title; any other value gives the consumed title.
            return "0".equals(Constants.EVALUATE_ENABLED) ?
                    ResourcesUtils.getString(R.string.to_be_evaluated) : ResourcesUtils.getString(R.string.has_consumed);
        } else {
            return TITLES[position];
        }
    }

    /**
     * An empty body, so the base class's handling of a page leaving range is not run.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FRA_MyOrder.newInstance(0);
            case 1:
                return FRA_MyOrder.newInstance(1);
            case 2:
                return FRA_MyOrder.newInstance(2);
            case 3:
                return FRA_MyOrder.newInstance(3);
            default:
                // Positions outside 0–3 get a page built with 0.
                return FRA_MyOrder.newInstance(0);
        }
    }

    @Override
    public int getCount() {
        // The page count follows the title array, which has four entries.
        return TITLES.length;
    }

}
