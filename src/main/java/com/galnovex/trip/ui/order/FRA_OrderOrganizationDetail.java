/*
 * Shows one organization order either as a meal summary (type 0) or as a paged order-detail list
 * (type 1) in a load-more list view. newInstance packs the order fields into arguments, and
 * initViewsAndEvents reads them back and picks the adapter for the type. Each time the fragment
 * becomes visible it resets to page 1 and calls getOrderList, which builds one request entity and
 * sends it to the summary or detail presenter. Their callbacks route rows into handleNormalData,
 * which updates the adapter and uses the page size of 20 to decide whether more pages may follow.
 * onLoadMore requests later detail pages.
 */
package com.galnovex.trip.ui.order;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.widgets.pla.PLALoadMoreListView;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_FoodSummaryList;
import com.galnovex.trip.adapter.ADA_OraganizationOrderDetailList;
import com.galnovex.trip.entity.OrderOrganizationDetailEntity;
import com.galnovex.trip.entity.OrderOrganizationDetailReqEntity;
import com.galnovex.trip.entity.OrderOrganizationMealSummaryReqEntity;
import com.galnovex.trip.presenter.impl.OrderFoodSummaryPresenterImpl;
import com.galnovex.trip.presenter.impl.OrderOrganizationDetailPresenterImpl;
import com.galnovex.trip.util.AdapterUtil;
import com.galnovex.trip.view.IOrderFoodSummaryView;
import com.galnovex.trip.view.IOrderOrganizationDetailView;

import java.util.List;

/**
 * Function: 组织订单汇总和详情
 */

public class FRA_OrderOrganizationDetail extends BaseFragment implements IOrderOrganizationDetailView, IOrderFoodSummaryView, PLALoadMoreListView.OnLoadMoreListener {
    @BindView(R.id.order_list_view)
    PLALoadMoreListView orderListView;
    private boolean isReload;
    private boolean isClear;
    /**
     * Page to request; reset to 1 on each visibility callback and recomputed in onLoadMore.
     */
    private int mCurrentPage = 1;
    /**
     * Kept as a string and parsed wherever a number is needed, both in the request and in the
     * last-page test.
     */
    private static final String PAGE_SIZE = "20";
    private String order_id;
    private int type;  //0  商品汇总  1 订单明细
    private int position;

    private ADA_OraganizationOrderDetailList orderDetailAdapter;
    private ADA_FoodSummaryList foodSummaryAdapter;
    private OrderOrganizationDetailPresenterImpl orderOrganizationDetailPresenter;
    private OrderFoodSummaryPresenterImpl orderFoodSummaryPresenter;
    private String mealName;
    private String useMealTime;
    private String takeMealStatus;
    private int takeMealType;
    private String orderDeptId;

    /**
     * The keys written here must match the ones read in initViewsAndEvents. type 0 or 1 picks the
     * view; any other value leaves the list without an adapter and makes getOrderList send
     * nothing.
     */
    public static FRA_OrderOrganizationDetail newInstance(int type, String orderDeptId, String takeMealStatus,
                                                          String useMealTime,
                                                          int takeMealType, String order_id, String mealName) {
        FRA_OrderOrganizationDetail f = new FRA_OrderOrganizationDetail();
        Bundle args = new Bundle();
        args.putString("order_id", order_id);
        args.putString("useMealTime", useMealTime);
        args.putInt("type", type);
        args.putInt("takeMealType", takeMealType);
        args.putString("mealName", mealName);
        args.putString("takeMealStatus", takeMealStatus);
        args.putString("orderDeptId", orderDeptId);

        Elog.e("orderDeptId 3 = " + orderDeptId);
        f.setArguments(args);
        return f;
    }


    @Override
    protected void onFirstUserVisible() {
        // Starts from page 1; when offline, the retryable error view is shown and nothing is
        // requested.
        mCurrentPage = 1;
        isClear = true;
        if (NetUtils.isNetworkConnected(mContext)) {
            getOrderList();
        } else {
            showNetworkError(true);
        }
    }

    @Override
    protected void onUserVisible() {
        mCurrentPage = 1;
        isClear = true;
        isReload = true;
        //这里处理和 onFirstUserVisible()一样，只要网络正常，都去请求一次数据
        if (NetUtils.isNetworkConnected(mContext)) {
            getOrderList();
        } else {
            showNetworkError(true);
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return orderListView;
    }

    @Override
    protected void initViewsAndEvents() {

        //获取value
        Bundle bundle = getArguments();
        // Without arguments every field keeps its default, so type is 0 and the summary view is
        // used with null order fields.
        if (bundle != null) {
            order_id = bundle.getString("order_id");
            type = bundle.getInt("type");
            mealName = bundle.getString("mealName");
            useMealTime = bundle.getString("useMealTime");
            takeMealStatus = bundle.getString("takeMealStatus");
            takeMealType = bundle.getInt("takeMealType");
            orderDeptId = bundle.getString("orderDeptId");
            Elog.e("orderDeptId 4 = " + orderDeptId);

        }

        orderOrganizationDetailPresenter = new OrderOrganizationDetailPresenterImpl(getActivity(), this);
        orderFoodSummaryPresenter = new OrderFoodSummaryPresenterImpl(getActivity(), this);//商品汇总
        orderDetailAdapter = new ADA_OraganizationOrderDetailList(getActivity());  //订单明细
        foodSummaryAdapter = new ADA_FoodSummaryList(getActivity());
        // Both adapters are built but only the one for type is attached; load-more is switched on
        // for either kind.
        switch (type) {
            case 0:
                orderListView.setAdapter(foodSummaryAdapter);
                orderListView.setCanLoadMore(true);
                orderListView.setOnLoadMoreListener(this);

                break;
            case 1:
                orderListView.setCanLoadMore(true);
                orderListView.setAdapter(orderDetailAdapter);
                orderListView.setOnLoadMoreListener(this);

                break;
        }
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_organization_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // A failed later page just closes the footer and keeps the rows shown, while a failed
        // first page swaps the list for the retryable error view; the message is shown as a toast
        // in both cases.
        if (mCurrentPage != 1) {
            orderListView.onLoadMoreComplete();
        } else {
            showNetworkError(true);
        }

        ToastUtils.show(error.getMsg());

    }

    private void showNetworkError(boolean isClear) {
        if (orderListView != null) {
            // Closes any pending footer load and hides the list; tapping the error view calls
            // getOrderList again with the current page.
            orderListView.onLoadMoreComplete();
            orderListView.setVisibility(View.GONE);
        }
        FRA_OrderOrganizationDetail.this.toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderList();
            }
        });
    }


    private void getOrderList() {
        Elog.e("orderDeptId 5 = " + orderDeptId);
        OrderOrganizationDetailEntity orderOrganizationDetailEntity = new OrderOrganizationDetailEntity();
        orderOrganizationDetailEntity.setId(order_id);
        orderOrganizationDetailEntity.setMealName(mealName);
        orderOrganizationDetailEntity.setUseMealTime(useMealTime);
        orderOrganizationDetailEntity.setTakeMealType(takeMealType);
        orderOrganizationDetailEntity.setTakeMealStatus(takeMealStatus);
        orderOrganizationDetailEntity.setOrderDeptId(orderDeptId);
        switch (type) {
            case 0:
                // The summary request carries no page fields.
                orderFoodSummaryPresenter.getOrderOrganizationMealSummary(orderOrganizationDetailEntity);
                break;
            case 1:
                // Page number and page size are set only for the detail request.
                orderOrganizationDetailEntity.setPage_num(mCurrentPage);
                orderOrganizationDetailEntity.setPage_size(Integer.parseInt(PAGE_SIZE));
                orderOrganizationDetailPresenter.getOrderOrganizationDetail(orderOrganizationDetailEntity);

                break;
        }
    }


    @Override
    public void setOrderOrganizationDetail(List<OrderOrganizationDetailReqEntity> data) {
        // A null reply ends paging on a later page and shows the empty state on page 1.
        if (data != null) {
            handleNormalData(data);
        } else if (mCurrentPage != 1) {
            showNoMoreData();
        } else {
            showEmpty(R.drawable.bg_my_order_empty, mContext.getString(R.string.no_content));
        }
    }

    /**
     * Handled the same way as the detail callback, but for summary rows.
     */
    @Override
    public void setOrderOrganizationMealSummary(List<OrderOrganizationMealSummaryReqEntity> data) {
        if (data != null) {
            handleNormalData(data);
        } else if (mCurrentPage != 1) {
            showNoMoreData();
        } else {
            showEmpty(R.drawable.bg_my_order_empty, mContext.getString(R.string.no_content));
        }
    }

    /**
     * Both callers pass only non-null lists, so the data.size() calls below always get a list.
     */
    private void handleNormalData(List data) {
        // A first page with no rows shows the empty notice, and the else branch below still runs:
        // the adapter gets the empty list, load-more turns off and the list view is made visible.
        if ((mCurrentPage == 1) &&
                ((data != null && data.size() == 0) || data == null)) {
            showEmpty(R.drawable.bg_my_order_empty, mContext.getString(R.string.no_order_notification));
        }
        // An empty later page leaves the adapter untouched and stops paging.
        if (mCurrentPage != 1 && data != null && data.size() == 0) {
            orderListView.setVisibility(View.VISIBLE);
            showNoMoreData();
        } else {
            if (orderListView != null) {
                orderListView.onLoadMoreComplete();
            }
            Elog.e(isClear);
            if (type == 0) {
                // update is called with true for every page; how the rows are merged is left to
                // the adapter.
                foodSummaryAdapter.update(data, true);

            } else {
                orderDetailAdapter.update(data, true);

            }
            // A short page is the last one.
            orderListView.setCanLoadMore(data.size() >= Integer.parseInt(PAGE_SIZE));
            // With 20 rows load-more stays on, and with 7 it turns off because 7 < 20; page 1 then
            // scrolls back to the top.
            if (mCurrentPage == 1)          // 跳到列表顶部
                orderListView.setSelectionFromTop(0, 0);
            orderListView.setVisibility(View.VISIBLE);


        }

    }


    /**
     * Closes the footer and disables further loads until a reply of 20 or more rows turns loading
     * back on.
     */
    private void showNoMoreData() {
        orderListView.onLoadMoreComplete();
        orderListView.setCanLoadMore(false);
    }

    @Override
    public void onLoadMore() {
        // The next page number is derived from the row count of the detail adapter and the page
        // size of 20.
        // The summary request carries no paging, so it has no further pages.
        if (type == 0) {
            showNoMoreData();
            return;
        }
        mCurrentPage = AdapterUtil.getPage(orderDetailAdapter, Integer.parseInt(PAGE_SIZE));
        isReload = false;
        // When offline, the footer closes and a toast is shown, and the rows already loaded stay
        // in place.
        if (NetUtils.isNetworkConnected(mContext)) {
            isClear = false;
            getOrderList();
        } else {
            showNetWorkToast();
        }
    }

    public void showNetWorkToast() {
        if (orderListView != null) {
            orderListView.onLoadMoreComplete();
        }
        ToastUtils.show(getString(R.string.network_error_toast));
    }

}
