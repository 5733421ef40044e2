/*
 * Shows the details of one organization meal order and lets the user fetch the organization's
 * pickup code. getBundleExtras reads the OrganizationOrderEntity from the extras,
 * initViewsAndEvents fills the header from it and from the logged-in user's department, and
 * initViewPager builds the tab pager whose fragments get the department id, pickup status, meal
 * time, pickup type, shop id and meal name. Tapping the whole-meal button sends a code request
 * through OrganizationCodePresenterImpl, which is given this activity as its view. The result
 * arrives in requestOrganizationCode, which shows the code in a dialog, stores the returned
 * department id and rebuilds the pager with it.
 */
package com.galnovex.trip.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.DP2PX;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_OrderOrganizationDetailFragment;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.OrganizationOrderEntity;
import com.galnovex.trip.entity.TakeMealCodeBean;
import com.galnovex.trip.presenter.IOrganizationCodePresenter;
import com.galnovex.trip.presenter.impl.OrganizationCodePresenterImpl;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.view.IOrganizationCodeView;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;
import com.galnovex.trip.widgets.StickyHeaderListView.util.DensityUtil;
import com.galnovex.trip.widgets.dialog.DIA_TakeMealCode;

public class ACT_OrderOrganizationDetail extends BaseActivity implements
        IOrganizationCodeView {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;//公司
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;//配送
    @BindView(R.id.tv_order_menu)
    TextView tvOrderMenu;//菜谱
    @BindView(R.id.tv_order_shop_name)
    TextView tvOrderShopName;//餐厅
    @BindView(R.id.tv_order_people_num)
    TextView tvOrderPeopleNum;//人数
    @BindView(R.id.tv_food_num)
    TextView tvFoodNum;//菜品数量
    @BindView(R.id.item_take_people)
    TextView tvTakePeople;//取餐人
    @BindView(R.id.item_take_time)
    TextView tvTakeTime;//取餐时间
    @BindView(R.id.tv_take_whole_meal)
    TextView tvTakeWholeMeal;//取整单餐
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;//tab切换
    @BindView(R.id.viewpager)
    ViewPager viewpager;//内容切换
    private static final String TAG = ACT_OrderOrganizationDetail.class.getSimpleName();
    private OrganizationOrderEntity dataBean;
    private String deptname;
    int totalOrderNum;//总数量
    int orderHasTaken;//已取餐数量
    /**
     * Copied from the entity in initViewsAndEvents before initViewPager runs, because
     * changeButtonStatus reads it.
     */
    private int status;//取餐状态 0.未取 1.已取
    /**
     * Starts as the entity's department id and is replaced by the id in each valid pickup-code
     * response; both the code request and initViewPager read the current value.
     */
    private String orderDeptId;//组织id
    /**
     * Index of the tab last given the highlight color; it starts at 0.
     */
    private int prePositon;//上一页标签索引
    private AppSharedPreferences appSharedPreferences;
    /**
     * 取餐方式  0.自提1.配送2.堂食
     */
    private String distribution;
    private IOrganizationCodePresenter iOrganizationCodePresenter;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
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
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The extra "DataBean" must hold an entity, since initViewsAndEvents reads dataBean
        // without a null check; Elog.e logs whether it was missing.
        dataBean = extras.getParcelable("DataBean");
        Elog.e(dataBean == null);
        if (dataBean != null) {
            orderDeptId = dataBean.getOrderDeptId();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_order_organization_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return viewpager;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.organization_order_detail));
        appSharedPreferences = new AppSharedPreferences(this);
        iOrganizationCodePresenter = new OrganizationCodePresenterImpl(this);
        // Without a logged-in user deptname stays null, and setText then shows empty text.
        if (UserDbManager.getLoginUser() != null) {
            deptname = UserDbManager.getLoginUser().getDeptname();
        }

        tvCompanyName.setText(deptname);
        tvOrderShopName.setText("订餐商户：" + dataBean.getShopName());
        tvOrderPeopleNum.setText("订餐人数：" + dataBean.getOrders() + "人");
        tvFoodNum.setText("菜品数量：" + dataBean.getOrderQuantity() + "份");
        tvOrderMenu.setText("菜谱：" + dataBean.getWeek() + " " + dataBean.getMealName());

        // Maps pickup type 0, 1 or 2 to self pickup, delivery or dine-in text; any other value
        // leaves distribution unchanged, which is null if it was never set.
        switch (dataBean.getTakeMealType()) {
            case 0:
                distribution = "自提";
                break;
            case 1:
                distribution = "配送";
                break;
            case 2:
                distribution = "堂食";
                break;
        }
        tvDistribution.setText(distribution);

        status = dataBean.getTakeMealStatus();
        // Picker name and pickup time are filled and made visible only for status 1 and only when
        // the entity has a non-empty value; otherwise the views are left as the layout has them.
        if (status == 1 && !TextUtils.isEmpty(dataBean.getTakeMealName())) {
            tvTakePeople.setText("取餐人：" + dataBean.getTakeMealName());
            tvTakePeople.setVisibility(View.VISIBLE);
        }
        if (status == 1 && !TextUtils.isEmpty(dataBean.getTakeMealTime())) {
            tvTakeTime.setText("取餐时间：" + DateUtil.stampToDate(dataBean.getTakeMealTime()));
            tvTakeTime.setVisibility(View.VISIBLE);
        }

        // The button is hidden only when the stored isCanHideOrgCrcode value is exactly "Y"; any
        // other value, null included, shows it.
        if ("Y".equals(appSharedPreferences.getString("isCanHideOrgCrcode"))) {
            tvTakeWholeMeal.setVisibility(View.GONE);
        } else {
            tvTakeWholeMeal.setVisibility(View.VISIBLE);
        }

        initViewPager();

        // The request carries pickup type, meal time, shop id as a string, shop name, meal name
        // and the current orderDeptId, so a department id from an earlier response is used on
        // later taps.
        tvTakeWholeMeal.setOnClickListener(v -> iOrganizationCodePresenter.requestOrganizationCode(dataBean.getTakeMealType(), dataBean.getUseMealTime(),
                String.valueOf(dataBean.getShopId()), dataBean.getShopName(), dataBean.getMealName(), orderDeptId));
    }

    private void initViewPager() {
        // Button state is derived from status on every build of the pager, including rebuilds
        // after a code response.
        changeButtonStatus();

        // Each call installs a new adapter, replacing any earlier one, with pickup status and shop
        // id passed as strings.
        ADA_OrderOrganizationDetailFragment fragmentAdapter = new ADA_OrderOrganizationDetailFragment(getSupportFragmentManager(), this,
                orderDeptId, String.valueOf(dataBean.getTakeMealStatus()), dataBean.getUseMealTime(), dataBean.getTakeMealType(),
                String.valueOf(dataBean.getShopId()), dataBean.getMealName());
        viewpager.setAdapter(fragmentAdapter);
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        tabs.setViewPager(viewpager);
        tabs.setIndicatorColor(ResourcesUtils.getColor(R.color.colorPrimary));
        tabs.setUnderlineColor(ResourcesUtils.getColor(R.color.colorPrimary));
        tabs.setTextSize(DensityUtil.sp2px(this, 16));
        tabs.setDividerPadding(DP2PX.dip2px(this, 10));
        tabs.setDividerColorResource(R.color.transparent);
        // Each tab is a ConstraintLayout whose child at index 1 is used as its title TextView; the
        // first tab starts in color_333333 to match page 0.
        ConstraintLayout constraintLayout = (ConstraintLayout) tabs.getTabsContainer().getChildAt(0);
        TextView view = (TextView) constraintLayout.getChildAt(1);
        view.setTextColor(ResourcesUtils.getColor(R.color.color_333333));

        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The newly selected tab gets color_333333 and the previous one color_666666.
                // prePositon starts at 0, which matches the tab shown first.
                ConstraintLayout constraintLayout = (ConstraintLayout) tabs.getTabsContainer().getChildAt(position);
                TextView view = (TextView) constraintLayout.getChildAt(1);
                view.setTextColor(ResourcesUtils.getColor(R.color.color_333333));

                ConstraintLayout constraintLayout1 = (ConstraintLayout) tabs.getTabsContainer().getChildAt(prePositon);
                TextView view1 = (TextView) constraintLayout1.getChildAt(1);
                view1.setTextColor(ResourcesUtils.getColor(R.color.color_666666));
                // Remembered so the next selection can reset this tab to color_666666.
                prePositon = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void changeButtonStatus() {
        //status:取餐状态 0.未取 1.已取
        tvTakeWholeMeal.setEnabled(status == 0);
        tvTakeWholeMeal.setSelected(status != 0);
        tvTakeWholeMeal.setText(status == 0 ? "组织取餐码" : "已取餐");
        if(status == 1){
            tvTakeWholeMeal.setBackgroundResource(0);
            tvTakeWholeMeal.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    @Override
    public void showBusinessError(ErrorBean ce) {

    }

    @Override
    public void requestOrganizationCode(TakeMealCodeBean takeMealCodeBean) {
        // A null result is ignored silently and an empty code only shows a toast; neither case
        // changes orderDeptId or rebuilds the pager.
        if(takeMealCodeBean == null){
            return ;
        }
        if(TextUtils.isEmpty(takeMealCodeBean.getMealCode())){
            ToastUtils.show("取餐码为空！");
            return;
        }
        // The response's department id replaces the current one before the pager is rebuilt, so
        // the new tab fragments receive it.
        orderDeptId = takeMealCodeBean.getOrderDeptId();
        DIA_TakeMealCode.showDialog(this, "组织取餐码", takeMealCodeBean.getMealCode(), false, null);
        initViewPager();
    }
}
