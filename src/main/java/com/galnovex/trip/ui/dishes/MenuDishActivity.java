/*
 * Hosts the dish-ordering screen. It reads an order-edit flag and a window record from the launch
 * extras, titles the header with the window name, and adds a BookingOrderDishesFragment that holds
 * the selection. The back key and the left arrow both ask that fragment for its chosen dishes. If
 * any dishes are chosen, a confirmation dialog decides whether to leave; otherwise the screen
 * closes at once. Business errors appear as an alert.
 */
package com.galnovex.trip.ui.dishes;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.ui.dishes.cart.BookingOrderDishesFragment;
import com.galnovex.trip.widgets.dialog.ConfirmDialog;
import com.galnovex.trip.widgets.dialog.DIA_Alert;

import java.util.ArrayList;

/**
 *点餐列表
 */

public class MenuDishActivity extends BaseActivity {

    /**
     * Set only in initViewsAndEvents, so the handlers null-check it before asking for the
     * selection.
     */
    public BookingOrderDishesFragment bookingOrderDishesFragment;
    @BindView(R.id.layout_content)
    View layoutContent;
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @BindView(R.id.fl_order_dishes)
    FrameLayout flOrderDishes;


    private boolean formOrderDetail;//判断是修改订单过来还是新增订单过来
    private WindowDataEntity.RecordsBean windowEntity;

    /**
     * Refreshed from the fragment on each arrow click; the back-key path uses its own local list
     * instead.
     */
    private ArrayList<DishInfoBean> menuList;//点餐

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    //获取上个页面传过来的参数
    @Override
    protected void getBundleExtras(Bundle extras) {
        // The launch extras must hold the "DataBean" parcelable, because initViewsAndEvents reads
        // windowEntity without a null check.
        formOrderDetail = extras.getBoolean("DataBooleanBean");
        windowEntity = extras.getParcelable("DataBean");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_order_dishes;
    }

    public void showEmpty() {
        showEmpty(R.drawable.ic_coupon_empty,getResources().getString(R.string.dishes_empty_hint));
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and empty states from the base class target the fragment container.
        return flOrderDishes;
    }

    @Override
    protected void initViewsAndEvents() {
        String windowName = windowEntity.getWindowName();
        // Falls back to the generic order_dishes title when the window has no name.
        setHeaderTitle(windowName == null ? getString(R.string.order_dishes) : windowName);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        bookingOrderDishesFragment = BookingOrderDishesFragment.newInstance(formOrderDetail, windowEntity);
        // The class name is used as the fragment tag, so findFragmentByTag can look the fragment
        // up again.
        trans.add(R.id.fl_order_dishes, bookingOrderDishesFragment, BookingOrderDishesFragment.class.getName());
        trans.commit();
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
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        if (error != null) {
            // A null error shows nothing.
            DIA_Alert.showDialog(this, error.getMsg(), this.getString(R.string.i_know), null);
        }
    }

    //按键抬起时调用，已点菜品时返回键需确认
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Starts empty, so when there is no fragment the check below sees no selected dishes.
        ArrayList<DishInfoBean> menuList = new ArrayList<>();
        if (bookingOrderDishesFragment != null) {
            menuList = bookingOrderDishesFragment.getMenuList();
        }
        // Only a back-key release with at least one chosen dish is consumed here; every other case
        // goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && ListUtil.isListNotEmpty(menuList)) {
            confirm();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @OnClick(R.id.iv_arrow_left)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_arrow_left) {
            if (bookingOrderDishesFragment != null) {
                menuList = bookingOrderDishesFragment.getMenuList();
            }
            if (ListUtil.isListNotEmpty(menuList)) {
                confirm();
            } else {
                finish();
            }
        }
    }

    private void confirm() {
        // The positive button finishes the activity and discards the selection; the negative
        // button only dismisses the dialog.
        ConfirmDialog.showDialog(this, "温馨提示", getString(R.string.give_up_order_dish_hint), (dialog, which) -> finish(), (dialog, which) -> dialog.dismiss());
    }
}
