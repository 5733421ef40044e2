/*
 * Pages a list of ShowMenuBean objects, one FRA_ShowMenuDetail per bean, titled by the bean's
 * window name.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnovex.trip.entity.ShowMenuBean;
import com.galnovex.trip.ui.shops.FRA_ShowMenuDetail;

import java.util.List;

/**
 * 展示菜单一层
 */
public class ADA_ShowMenuFragment extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<ShowMenuBean> showMenuBeans;

    public ADA_ShowMenuFragment(FragmentManager fm, Context context, List<ShowMenuBean> showMenuBeans) {
        super(fm);
        this.mContext = context;
        this.showMenuBeans = showMenuBeans;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built from the page index and its bean each time the pager asks for
        // one.
        return FRA_ShowMenuDetail.newInstance(position, showMenuBeans.get(position));
    }

    @Override
    public int getCount() {
        return showMenuBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return showMenuBeans.get(position).getWindowName();
    }

    /**
     * Left empty without calling super, so pages leaving the pager are neither removed from the
     * FragmentManager nor have their state saved.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {

    }
}
