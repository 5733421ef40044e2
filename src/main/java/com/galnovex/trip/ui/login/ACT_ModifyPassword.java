/*
 * Hosts the password-change options as tabbed pages: a ViewPager driven by ADA_ModifyPassword,
 * with a PagerSlidingTabStrip bound to it. The isCheck flag from the launch extras is handed to
 * the adapter when the pager is set up. The fragment on the current page is tracked as the user
 * switches tabs.
 */
package com.galnovex.trip.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_ModifyPassword;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;

/**
 * 功能：修改密码
 */
public class ACT_ModifyPassword extends BaseActivity {
    @BindView(R.id.vp_my_order)
    ViewPager vpMyOrder;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    private ADA_ModifyPassword ada_modifyPassword;

    private boolean isCheck;

    private Fragment mCurrentFramgent;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Read before initViewsAndEvents, which passes it to the adapter; extras is used without a
        // null check, so the screen must be launched with a bundle.
        isCheck = extras.getBoolean("isCheck");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_modify_password;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getResources().getString(R.string.modify_password));
        ada_modifyPassword = new ADA_ModifyPassword(getSupportFragmentManager(), this, isCheck);
        vpMyOrder.setAdapter(ada_modifyPassword);
        // Keeps one page on each side of the current one alive.
        vpMyOrder.setOffscreenPageLimit(1);
        // Captures the fragment for the starting page by asking the adapter's instantiateItem for
        // the current position.
        mCurrentFramgent = (Fragment) ada_modifyPassword.instantiateItem(vpMyOrder, vpMyOrder.getCurrentItem());
        tabs.setViewPager(vpMyOrder);
        tabs.setIndicatorColor(ResourcesUtils.getColor(R.color.colorPrimary));
        tabs.setIndicatorPadding(50);
        tabs.setDividerColorResource(R.color.transparent);
        // Page changes are received through the tab strip, which was given the pager above; each
        // selection refreshes mCurrentFramgent.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Elog.e("position "+position);
                // Looks the fragment up by getCurrentItem rather than by the position argument.
                mCurrentFramgent = (Fragment) ada_modifyPassword.instantiateItem(vpMyOrder, vpMyOrder.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }
}
