/*
 * Hosts two order-list fragments in one container and lets the user switch between them from a
 * drop-down on the title. initViewsAndEvents creates or recovers a PersonOrderFragment and an
 * FRA_MyOrganizationOrder, adds the personal one on first setup and records the visible one in
 * currentFragment. Tapping the title opens a SortPop built from orderTypeList, and the chosen
 * index picks the fragment that switchContent shows while hiding the current one. A fragment that
 * was already added is refreshed through refreshData each time it is shown again; one added for
 * the first time is not.
 */
package com.galnovex.trip.ui.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.galnovex.trip.R;
import com.galnovex.trip.util.IntentUtil;
import com.galnovex.trip.util.SortPop;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的订单
 */
public class ACT_MyOrder extends BaseActivity {

    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bar)
    View rlBar;//头部
    @BindView(R.id.fl_container)
    FrameLayout flContainer;    //当前显示Frament的容器

    public static final int UNPAY = 0;
    public static final int UNTAKEMEAL = 1;
    public static final int UNEVALUATE = 2;
    public static final int FINISH = 3;

    private boolean orderWhetherCanPay = true;
    private PersonOrderFragment fraMyPersonOrder;//个人订单
    private FRA_MyOrganizationOrder fraMyOrganizationOrder;//组织订单

    private List<String> orderTypeList = new ArrayList<>();//订单类型集合
    private String orderType;//订单类型

    private boolean isEvaluate = false;

    private Fragment currentFragment;
    private boolean canFinish;
    private AppSharedPreferences sharedPre;
    private String isPaySuccess;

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
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both extras only take effect through PersonOrderFragment.newInstance in
        // initViewsAndEvents; a missing key gives null for the string and false for the boolean.
        isPaySuccess = extras.getString("isPaySuccess");
        isEvaluate = extras.getBoolean("isEvaluate");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_my_order_new;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        setTranslucentStatus(true);
        IntentUtil.setTitleBarState(this, rlBar);
        sharedPre = new AppSharedPreferences(this);

        // The order of these labels fixes the popup indices: index 0 selects the personal fragment
        // and index 1 the organization fragment in the click handler below.
        orderTypeList.add("个人订单");
        orderTypeList.add("组织订单");
        tvTitle.setText("个人订单");

        // setCompoundDrawables draws nothing without bounds, so the arrow is sized to its minimum
        // width and height before it is placed to the right of the title.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_down_gray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, drawable, null);
        tvTitle.setCompoundDrawablePadding(10);

        // Fresh instances are made on every setup; the loop below swaps in any restored fragments
        // so that a second copy is not added over them.
        fraMyPersonOrder = PersonOrderFragment.newInstance(isPaySuccess, isEvaluate);
        fraMyOrganizationOrder = new FRA_MyOrganizationOrder();
        // After recreation the manager already holds the restored fragments, so those are reused.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonOrderFragment) {
                fraMyPersonOrder = (PersonOrderFragment) fragment;
            } else if (fragment instanceof FRA_MyOrganizationOrder) {
                fraMyOrganizationOrder = (FRA_MyOrganizationOrder) fragment;
            }
        }

        // On first setup the personal fragment is not yet added, so this branch runs. It
        // becomes currentFragment so that the first switch hides it.
        if (!fraMyPersonOrder.isAdded()) {
            currentFragment = fraMyPersonOrder;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, fraMyPersonOrder);
            transaction.commitAllowingStateLoss();
        } else {
            // After restoration the organization fragment counts as current only if it is added
            // and not hidden, otherwise the personal one does, so the next switch hides the
            // fragment that is actually on screen.
            currentFragment = fraMyOrganizationOrder.isAdded() && !fraMyOrganizationOrder.isHidden()
                    ? fraMyOrganizationOrder : fraMyPersonOrder;
        }

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap; its callback gets the label text and its
                // index, sets the title to that text and routes index 0 or 1 to switchContent.
                SortPop sortPop = new SortPop(ACT_MyOrder.this, orderTypeList,(content, position) -> {
                    orderType = content;
                    tvTitle.setText(orderType);
                    if (position == 0) {
                        // currentFragment, not a fixed fragment, is passed as the one to hide, so
                        // switching works from whichever list is showing.
                        switchContent(currentFragment, fraMyPersonOrder);
                    } else if (position == 1) {
                        switchContent(currentFragment, fraMyOrganizationOrder);
                    }
                });
                sortPop.showAsDropDown(tvTitle);
            }
        });
    }

    @Override
    public void showBusinessError(ErrorBean ce) {

    }

    /**
     * 当前Fragment与点击切换的Fragment进行对比，
     * 如果to尚未添加那么进行transaction.add()这个Fragment并隐藏当前的Fragment，
     * 反之则重新获取数据，并将to这个Fragment显示出来
     *
     * @param from 当前显示Fragment
     * @param to   将要显示Fragment,即点击事件对应Fragment
     */
    public void switchContent(Fragment from, Fragment to) {
        // Choosing the fragment that is already current does nothing, so no transaction or refresh
        // runs. currentFragment is updated before the transaction so the following switch hides
        // to. An IllegalArgumentException from building or committing is printed and not rethrown.
        try {
            if (currentFragment != to) {
                currentFragment = to;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                //to这个Fragment如果没有add那么进行添加
                if (!to.isAdded()) {
                    // First-time path: to is added into fl_container and from is hidden, with no
                    // refreshData call.
                    transaction.hide(from).add(R.id.fl_container, to).commit();
                } else {
                    transaction.hide(from).show(to).commitAllowingStateLoss();
                    // Only a fragment that was already added is refreshed on a switch.
                    refreshData(to);
                }
            }
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Dispatches by runtime type to the fragment's own refreshData; any other Fragment type is
     * ignored.
     */
    private void refreshData(Fragment to) {
        if (to instanceof PersonOrderFragment) {
            ((PersonOrderFragment) to).refreshData();
        } else if (to instanceof FRA_MyOrganizationOrder) {
            ((FRA_MyOrganizationOrder) to).refreshData();
        }
    }
}
