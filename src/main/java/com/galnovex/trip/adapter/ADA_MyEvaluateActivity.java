package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnovex.trip.R;
import com.galnovex.trip.ui.evaluate.FRA_MyWindowEvaluate;

/**
 * Three-page tab adapter for evaluations. Pages are all, good and bad, each a FRA_MyWindowEvaluate
 * created with its position as the argument.
 */
public class ADA_MyEvaluateActivity extends FragmentStatePagerAdapter {

    private final String[] TITLES;
    private Context mContext;

    public ADA_MyEvaluateActivity(FragmentManager fm, Context context, int good, int bad) {
        super(fm);
        mContext = context;
        // A zero count shows the bare label. Otherwise the string resource is formatted with the
        // count. For example, good=3 and bad=2 give R.string.all formatted with "5", good_evaluate
        // with "3" and bad_evaluate with "2".
        TITLES = new String[]{good + bad == 0 ? "全部" : String.format(context.getString(R.string.all), String.valueOf(good + bad)),
            good == 0 ? "好评" : String.format(mContext.getString(R.string.good_evaluate), String.valueOf(good)),
            bad == 0 ? "差评" : String.format(mContext.getString(R.string.bad_evaluate), String.valueOf(bad))
        };
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {
        // The position is passed straight through as the type argument. Any position outside 0 to
        // 2 yields null, but getCount limits the pager to three.
        switch (position) {
            case 0:
                return FRA_MyWindowEvaluate.newInstance(0);
            case 1:
                return FRA_MyWindowEvaluate.newInstance(1);
            case 2:
                return FRA_MyWindowEvaluate.newInstance(2);
        }
        return null;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }


    /**
     * The body is empty, so the superclass's page removal never runs for these fragments.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
