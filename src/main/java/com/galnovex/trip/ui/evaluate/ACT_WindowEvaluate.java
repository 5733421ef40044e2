/*
 * Shows the evaluation summary for one window. On setup it reads a window id from shared
 * preferences and asks a presenter for that window's evaluations. When the presenter calls back
 * through requestWindowEvaluate, it fills the score text views and builds a tabbed pager of
 * evaluation fragments from the praise and step data. mCurrentFramgent tracks the fragment on the
 * current page and is updated whenever a page is selected.
 */
package com.galnovex.trip.ui.evaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_MyEvaluateActivity;
import com.galnovex.trip.entity.WindowDishEvaluateBean;
import com.galnovex.trip.entity.WindowEvaluateBean;
import com.galnovex.trip.presenter.IWindowEvaluatePresenter;
import com.galnovex.trip.presenter.impl.WindowEvaluatePresenterImpl;
import com.galnovex.trip.view.IWindowEvaluateView;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;

public class ACT_WindowEvaluate extends BaseActivity implements IWindowEvaluateView {


    public static final int ALL_EVALUATE = 0;
    public static final int GOOD_EVALUATE = 1;
    public static final int BAD_EVALUATE = 2;


    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.tv_window)
    TextView tvWindow;

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.tv_environment)
    TextView tvEnviroment;

    @BindView(R.id.tv_service)
    TextView tvService;

    @BindView(R.id.tv_food_taste)
    TextView tvFoodTaste;

    @BindView(R.id.tv_food_safety)
    TextView tvFoodSafety;


    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp_my_order)
    ViewPager vpMyOrder;


    private ADA_MyEvaluateActivity ada_myEvaluateActivity;

    private IWindowEvaluatePresenter windowEvaluatePresenter;

    /**
     * Fragment on the pager's current page, set once when the pager is built and again on every
     * page selection.
     */
    private FRA_MyWindowEvaluate mCurrentFramgent;

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_window_evaluate;
    }

    @Override
    protected View getLoadingTargetView() {
        return llContent;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle("窗口评价");
        // Created before the request below, since the request goes through it; the activity is
        // passed as both constructor arguments.
        windowEvaluatePresenter = new WindowEvaluatePresenterImpl(this, this);
        AppSharedPreferences appSharedPreferences = new AppSharedPreferences(this);
        // The id is read from shared preferences under the key "windowId", so whatever was last
        // stored there decides which window is requested.
        String windowId = appSharedPreferences.getString("windowId");
        windowEvaluatePresenter.getWindowEvaluate(windowId, "1");
    }





    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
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
    public void requestWindowEvaluate(WindowEvaluateBean orderInfo) {
        tvWindow.setText(orderInfo.getShopWindowName());
        // Each score is turned into text with String.valueOf and inserted into its format
        // resource, so each resource needs one placeholder that takes a String, such as %s, or
        // String.format throws.
        tvScore.setText(String.format(getResources().getString(R.string.score), String.valueOf(orderInfo.getScore())));
        tvEnviroment.setText(String.format(getResources().getString(R.string.environment_score), String.valueOf(orderInfo.getEnvironmentScore())));
        tvService.setText(String.format(getResources().getString(R.string.service_score), String.valueOf(orderInfo.getServiceScore())));
        tvFoodTaste.setText(String.format(getResources().getString(R.string.food_taste_score), String.valueOf(orderInfo.getFlavorScore())));
        tvFoodSafety.setText(String.format(getResources().getString(R.string.food_safety_score), String.valueOf(orderInfo.getSafeScore())));

        // The pager's pages are built from the praise and step data of the same response.
        ada_myEvaluateActivity = new ADA_MyEvaluateActivity(getSupportFragmentManager(), this, orderInfo.getPraise(), orderInfo.getStep());
        vpMyOrder.setAdapter(ada_myEvaluateActivity);
        // Keeps one page on each side of the current one alive when it is off screen.
        vpMyOrder.setOffscreenPageLimit(1);
        // Asks the adapter for the fragment at the current position. The cast only succeeds if the
        // adapter returns FRA_MyWindowEvaluate for that position.
        mCurrentFramgent = (FRA_MyWindowEvaluate) ada_myEvaluateActivity.instantiateItem(vpMyOrder, vpMyOrder.getCurrentItem());

        tabs.setViewPager(vpMyOrder);
        tabs.setIndicatorColor(ResourcesUtils.getColor(R.color.colorPrimary));
        tabs.setIndicatorPadding(50);
        tabs.setDividerColorResource(R.color.transparent);
        // The listener is registered on the tab strip rather than directly on the pager.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Elog.e("position " + position);
                // Uses the pager's current item rather than the position argument; on selection
                // the two refer to the same page.
                mCurrentFramgent = (FRA_MyWindowEvaluate) ada_myEvaluateActivity.instantiateItem(vpMyOrder, vpMyOrder.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void requestWindowDishEvaluate(WindowDishEvaluateBean orderInfo, boolean isSwipeRefresh) {

    }
}
