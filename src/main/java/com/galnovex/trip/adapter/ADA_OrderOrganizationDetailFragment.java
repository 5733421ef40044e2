/*
 * Pager adapter with two fixed tabs for one organization order. Both tabs are
 * FRA_OrderOrganizationDetail instances built from the same order parameters, and they differ only
 * in the first argument: 1 for position 0 and 0 for position 1. Tab titles come from string
 * resources in the same order.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zendero.framework.library.common.log.Elog;
import com.galnovex.trip.R;
import com.galnovex.trip.ui.order.FRA_OrderOrganizationDetail;

public class ADA_OrderOrganizationDetailFragment extends FragmentStatePagerAdapter {
    private Context mContext;

    public static final int TAB_COUNT = 2;
    private final String shopId;
    private final int takeMealType;
    private final String orderDeptId;
    private final String useMealTime;
    private final String mealName;
    private final String takeMealStatus;
    private final String[] TITLES;

    public ADA_OrderOrganizationDetailFragment(FragmentManager fm, Context context, String orderDeptId, String takeMealStatus, String useMealTime, int takeMealType, String shopId, String mealName) {
        super(fm);
        Elog.e("orderDeptId 1 = " + orderDeptId);
        this.mContext = context;
        this.shopId = shopId;
        this.takeMealType = takeMealType;
        this.orderDeptId = orderDeptId;
        this.useMealTime = useMealTime;
        this.mealName = mealName;
        this.takeMealStatus = takeMealStatus;
        // Titles are read once at construction, so their index matches the getItem position.
        TITLES = new String[]{
                context.getString(R.string.check_order_detail),
                mContext.getString(R.string.check_meal_summary)
        };
    }

    @Override
    public Fragment getItem(int position) {
        Elog.e("orderDeptId 2 = " + orderDeptId);
        switch (position) {
            case 0:
                return FRA_OrderOrganizationDetail.newInstance(1, orderDeptId, takeMealStatus, useMealTime, takeMealType, shopId, mealName);

            case 1:
                return FRA_OrderOrganizationDetail.newInstance(0, orderDeptId, takeMealStatus, useMealTime, takeMealType, shopId, mealName);
        }
        // Positions other than 0 and 1 return null, and getCount keeps the pager within those two.
        return null;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position above 1 would throw ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
