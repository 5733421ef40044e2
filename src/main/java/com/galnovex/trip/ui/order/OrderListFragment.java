/*
 * Hosts three child order lists (organization, person and dine-in shop) in one container, keeps
 * all but the current one hidden, and styles three tab labels and dots to match. An optional
 * "isPaySuccess" argument picks the starting list: "0" to "3" lead to the person list and "4" or
 * "5" to the dine-in list, and a list that is already current is moved to the page that matches
 * the code. initViewsAndEvents reuses the children the fragment manager kept, adds the dine-in
 * container if it is missing, then applies the code. Tab taps, the two switchTo methods and both
 * public refreshData methods all change the visible child through switchContent, which keeps
 * currentFragment in step with what is on screen.
 */
package com.galnovex.trip.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;

/**
 * 我的所有订单Fragment
 */
public class OrderListFragment extends BaseFragment {

    /**
     * Every child fragment is added into this container, and switching only hides and shows them
     * inside it.
     */
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.rl_bar)
    View rlBar;
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * These dots sit beside the tabs, and each handler makes only the selected tab's dot visible.
     */
    @BindView(R.id.iv_organization_point)
    ImageView ivOrganizationPoint;
    @BindView(R.id.iv_person_point)
    ImageView ivPersonPoint;
    @BindView(R.id.iv_shop_point)
    ImageView ivShopPoint;
    @BindView(R.id.ll_online_order)
    LinearLayout llOnlineOrder;

    /**
     * The selected tab's label is set to size 16 and the other two to 14.
     */
    @BindView(R.id.tv_organization_order)
    TextView tvOrganizationOrder;
    @BindView(R.id.tv_person_order)
    TextView tvPersonOrder;
    @BindView(R.id.tv_shop_order)
    TextView tvShopOrder;

    /**
     * This must be the child that is actually visible, because switchContent hides it before it
     * shows the next one.
     */
    private Fragment currentFragment;
    /**
     * These are created fresh in initViewsAndEvents and then replaced by any instance of the same
     * type that the fragment manager still holds.
     */
    private PersonOrderFragment fraMyPersonOrder;
    private FRA_MyOrganizationOrder fraMyOrganizationOrder;
    private DineInOrderContainerFragment fraMyAllShopOrder;
    private Bundle bundle;
    /**
     * Only the values "0" to "5" cause a switch; null or any other value leaves the dine-in
     * container current.
     */
    private String isPaySuccess;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_my_all_order;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {

        setTranslucentStatus(true);

        // Without arguments, isPaySuccess stays null, so no switch happens later.
        bundle = getArguments();
        if (bundle != null) {
            isPaySuccess = bundle.getString("isPaySuccess");//是否是从订单支付成功页面点开我的订单
        }
        // The three fields are built before the loop, so each is non-null even when the manager
        // holds no child of that type.
        fraMyPersonOrder = PersonOrderFragment.newInstance(isPaySuccess,false);
        fraMyOrganizationOrder = new FRA_MyOrganizationOrder();
        fraMyAllShopOrder = DineInOrderContainerFragment.newInstance(isPaySuccess);
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonOrderFragment) {
                fraMyPersonOrder = (PersonOrderFragment) f;
            } else if (f instanceof FRA_MyOrganizationOrder) {
                fraMyOrganizationOrder = (FRA_MyOrganizationOrder) f;
            } else if (f instanceof DineInOrderContainerFragment) {
                fraMyAllShopOrder = (DineInOrderContainerFragment) f;
            } else {
                // Fragments of any other type are skipped, so they can never become current.
                continue;
            }
            // The child that is not hidden becomes current; if several are not hidden, the last
            // one in the list wins.
            if (!f.isHidden()) {
                currentFragment = f;
            }
        }

        // Children kept by the manager are reused above, and the visible one stays current. When
        // none was kept, the dine-in container is the first fragment placed and made current,
        // whatever code arrived.
        if (!fraMyAllShopOrder.isAdded()) {
            currentFragment = fraMyAllShopOrder;
            FragmentTransaction tra = getSupportFragmentManager().beginTransaction();
            tra.add(R.id.fl_container, fraMyAllShopOrder).show(fraMyAllShopOrder).commitAllowingStateLoss();
        }

        // For example, "2" calls switchToOnLineOrder and "5" calls switchToOffLineOrder; any other
        // value keeps the dine-in container and the tab styling from the layout.
        if ("0".equals(isPaySuccess) || "1".equals(isPaySuccess)
                || "2".equals(isPaySuccess) || "3".equals(isPaySuccess)) {
            switchToOnLineOrder();
        } else if ("4".equals(isPaySuccess) || "5".equals(isPaySuccess)) {
            switchToOffLineOrder();
        }

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * The label, its cl_ wrapper and its dot all route here, so a tap anywhere on a tab selects
     * it.
     */
    @OnClick({R.id.tv_organization_order, R.id.tv_person_order, R.id.tv_shop_order,
            R.id.cl_organization_order, R.id.cl_person_order, R.id.cl_shop_order,
            R.id.iv_organization_point, R.id.iv_person_point, R.id.iv_shop_point})
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             * 组织订单
             */
            case R.id.tv_organization_order:
            case R.id.cl_organization_order:
                tvShopOrder.setTextSize(14);
                tvPersonOrder.setTextSize(14);
                tvOrganizationOrder.setTextSize(16);
                ivShopPoint.setVisibility(View.GONE);
                ivPersonPoint.setVisibility(View.GONE);
                ivOrganizationPoint.setVisibility(View.VISIBLE);
                // switchContent does nothing when the target is already current, so tapping the
                // selected tab again only reapplies the styling.
                switchContent(currentFragment, fraMyOrganizationOrder);
                break;

            /**
             * 个人订单
             */
            case R.id.tv_person_order:
            case R.id.cl_person_order:
                tvShopOrder.setTextSize(14);
                tvPersonOrder.setTextSize(16);
                tvOrganizationOrder.setTextSize(14);

                ivShopPoint.setVisibility(View.GONE);
                ivPersonPoint.setVisibility(View.VISIBLE);
                ivOrganizationPoint.setVisibility(View.GONE);
                switchContent(currentFragment, fraMyPersonOrder);
                break;

            /**
             * 到店订单
             */
            case R.id.tv_shop_order:
            case R.id.cl_shop_order:
                tvShopOrder.setTextSize(16);
                tvPersonOrder.setTextSize(14);
                tvOrganizationOrder.setTextSize(14);

                ivShopPoint.setVisibility(View.VISIBLE);
                ivPersonPoint.setVisibility(View.GONE);
                ivOrganizationPoint.setVisibility(View.GONE);
                switchContent(currentFragment, fraMyAllShopOrder);
                break;

            default:
                break;
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    /**
     * 切换到线上订单VP上固定显示内容
     */
    public void switchToOnLineOrder() {
        tvShopOrder.setTextSize(14);
        tvPersonOrder.setTextSize(16);
        tvOrganizationOrder.setTextSize(14);

        ivShopPoint.setVisibility(View.GONE);
        ivPersonPoint.setVisibility(View.VISIBLE);
        ivOrganizationPoint.setVisibility(View.GONE);
        // When the person list is already current, the code picks its page ("0" gives 0 through
        // "3" gives 3); otherwise it is only brought forward through switchContent.
        if (currentFragment == fraMyPersonOrder) {
            if ("0".equals(isPaySuccess)) {
                fraMyPersonOrder.setCurrentItem(0);
            } else if ("1".equals(isPaySuccess)) {
                fraMyPersonOrder.setCurrentItem(1);
            } else if ("2".equals(isPaySuccess)) {
                fraMyPersonOrder.setCurrentItem(2);
            } else if ("3".equals(isPaySuccess)) {
                fraMyPersonOrder.setCurrentItem(3);
            }
        } else {
            switchContent(currentFragment, fraMyPersonOrder);
        }

    }

    /**
     * 切换到线下订单VP上固定显示内容
     */
    public void switchToOffLineOrder() {
        tvShopOrder.setTextSize(16);
        tvPersonOrder.setTextSize(14);
        tvOrganizationOrder.setTextSize(14);

        ivShopPoint.setVisibility(View.VISIBLE);
        ivPersonPoint.setVisibility(View.GONE);
        ivOrganizationPoint.setVisibility(View.GONE);
        // When the dine-in container is already current, "4" selects page 0 and "5" selects page
        // 1; otherwise it is only brought forward through switchContent.
        if (currentFragment == fraMyAllShopOrder) {
            if ("4".equals(isPaySuccess)) {
                fraMyAllShopOrder.setCurrentItem(0);
            } else if ("5".equals(isPaySuccess)) {
                fraMyAllShopOrder.setCurrentItem(1);
            }
        } else {
            switchContent(currentFragment, fraMyAllShopOrder);
        }
    }

    /**
     * 切换content页面
     */
    public void switchContent(Fragment from, Fragment to) {
        try {
            // Setting currentFragment before committing keeps the field right for the next switch,
            // because the transaction runs asynchronously.
            if (currentFragment != to) {
                currentFragment = to;
                FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
                // A child shown for the first time is added to the container; a child that is
                // already added is shown and then told to reload through refreshData(Fragment). In
                // both cases the previous child is hidden first.
                if (!to.isAdded()) {
                    tran.hide(from).add(R.id.fl_container, to).commit();
                } else {
                    tran.hide(from).show(to).commitAllowingStateLoss();
                    refreshData(to);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    /**
     * 按页面参数刷新订单页面
     */
    public void refreshData() {
        // This re-reads the code from the current arguments into the field, then passes it to the
        // chosen child in a new Bundle before switching.
        bundle = getArguments();
        if (bundle != null) {
            isPaySuccess = bundle.getString("isPaySuccess");//是否是从订单支付成功页面点开我的订单
            // This local Bundle shadows the field, so the field still holds the fragment's own
            // arguments.
            Bundle bundle = new Bundle();
            bundle.putString("isPaySuccess", isPaySuccess);
            if ("0".equals(isPaySuccess) || "1".equals(isPaySuccess)
                    || "2".equals(isPaySuccess) || "3".equals(isPaySuccess)) {
                fraMyPersonOrder.setArguments(bundle);
                switchToOnLineOrder();
            } else if ("4".equals(isPaySuccess) || "5".equals(isPaySuccess)) {
                fraMyAllShopOrder.setArguments(bundle);
                switchToOffLineOrder();
            }
        }
    }

    /**
     * 按指定状态刷新订单页面
     */
    public void refreshData(String isPaySuccess) {
        // This works only from the parameter; the isPaySuccess field stays unchanged, so later
        // switchTo calls still see the earlier code.
        Bundle bundle = new Bundle();
        bundle.putString("isPaySuccess", isPaySuccess);

        //线上订单
        if ("0".equals(isPaySuccess) || "1".equals(isPaySuccess)
                || "2".equals(isPaySuccess) || "3".equals(isPaySuccess)) {
            // The arguments are set even when the person list is not current, so it carries the
            // code when switchContent shows it.
            fraMyPersonOrder.setArguments(bundle);
            if (currentFragment == fraMyPersonOrder) {
                if ("0".equals(isPaySuccess)) {
                    fraMyPersonOrder.setCurrentItem(0);
                } else if ("1".equals(isPaySuccess)) {
                    fraMyPersonOrder.setCurrentItem(1);
                } else if ("2".equals(isPaySuccess)) {
                    fraMyPersonOrder.setCurrentItem(2);
                } else if ("3".equals(isPaySuccess)) {
                    fraMyPersonOrder.setCurrentItem(3);
                }
            } else {
                switchContent(currentFragment, fraMyPersonOrder);
            }

            //线下订单
        } else if ("4".equals(isPaySuccess) || "5".equals(isPaySuccess)) {
            // The code is mapped to a page the same way as in switchToOffLineOrder: "4" gives 0
            // and "5" gives 1.
            fraMyAllShopOrder.setArguments(bundle);
            if (currentFragment == fraMyAllShopOrder) {
                if ("4".equals(isPaySuccess)) {
                    fraMyAllShopOrder.setCurrentItem(0);
                } else if ("5".equals(isPaySuccess)) {
                    fraMyAllShopOrder.setCurrentItem(1);
                }
            } else {
                switchContent(currentFragment, fraMyAllShopOrder);
            }
        }
    }

    /**
     * This calls refreshData on whichever of the three known child types it receives; any other
     * fragment is ignored.
     */
    private void refreshData(Fragment to) {
        if (to instanceof PersonOrderFragment) {
            ((PersonOrderFragment) to).refreshData();
        } else if (to instanceof FRA_MyOrganizationOrder) {
            ((FRA_MyOrganizationOrder) to).refreshData();
        } else if (to instanceof DineInOrderContainerFragment) {
            ((DineInOrderContainerFragment) to).refreshData();
        }
    }
}
