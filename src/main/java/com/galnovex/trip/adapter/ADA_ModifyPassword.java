/*
 * Pager adapter for the change-password tabs. Titles are resolved once from resources, and their
 * count fixes the page count. Each page is a new fragment carrying the same isCheck flag.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnovex.trip.R;
import com.galnovex.trip.ui.login.FRA_ModifyByAuthCode;
import com.galnovex.trip.ui.login.FRA_ModifyByPassword;

/**
 * Two tabs of the change-password screen: by SMS code, then by old password. isCheck (remember
 * password) is handed to both fragments.
 */
public class ADA_ModifyPassword extends FragmentStatePagerAdapter {

    private final String[] TITLES;
    private final boolean isCheck;

    public ADA_ModifyPassword(FragmentManager fm, Context context, boolean isCheck) {
        super(fm);
        this.isCheck = isCheck;
        // Index 0 is the SMS-code title and index 1 the old-password title, the same order getItem
        // uses.
        TITLES = new String[]{context.getString(R.string.screens_modify_by_auth_code),
                context.getString(R.string.screens_modify_by_password)};
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 is the old-password tab; 0 and any other position give the SMS-code tab.
        if (position == 1) {
            return FRA_ModifyByPassword.newInstance(isCheck);
        }
        return FRA_ModifyByAuthCode.newInstance(isCheck);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    /**
     * Left empty, so pages scrolled away keep their fragments instead of having the superclass
     * remove them.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
