/*
 * Shows a paged list of the logged-in user's personal orders for one status filter, with
 * pull-to-refresh, load-more and cancel buttons. Visibility changes, swipe refresh, load-more,
 * event code 4 and successful cancels all go through requestData. requestData resets or advances
 * mCurrentPage, asks the list presenter for a page and the count presenter for order counts, or,
 * when offline, reads the cached list. The list presenter answers through requestOrderList, and
 * handleNormalData then chooses between the empty view, the no-more state, or an adapter and cache
 * update. initViewsAndEvents creates mAdapter and the presenters, so it must run before any of
 * these callbacks.
 */
package com.galnovex.trip.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.DP2PX;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.OrderListAdapter;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.PageCacheManager;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.OrderCountBean;
import com.galnovex.trip.entity.OrganizationOrderEntity;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.presenter.ICancelOrderUnpayPresenter;
import com.galnovex.trip.presenter.IOrderCountPresenter;
import com.galnovex.trip.presenter.IOrderListPresenter;
import com.galnovex.trip.presenter.impl.OrderCancelUnpayPresenterImpl;
import com.galnovex.trip.presenter.impl.OrderCountPresenterImpl;
import com.galnovex.trip.presenter.impl.OrderListPresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.IOrderCountView;
import com.galnovex.trip.view.IOrderListView;
import com.galnovex.trip.view.IPersonOrderDetailView;
import com.galnovex.trip.widgets.dialog.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单FRA
 */

public class FRA_MyOrder extends BaseFragment
        implements IOrderListView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, IPersonOrderDetailView, IOrderCountView {
    /**
     * Bundle key written by newInstance and read in initViewsAndEvents for the status filter.
     */
    private static final String STATE = "state";

    @BindView(R.id.order_list_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.order_list_swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Cleared by showNoMoreData when a later page comes back empty, and set back to true only by a
     * swipe-style request; while false, load-more keeps the same page number.
     */
    private boolean canLoadMore = true;
    private OrderListAdapter mAdapter;
    /**
     * 1-based page index; page 1 is the only one that can show the empty view or scroll the list
     * to the top.
     */
    private int mCurrentPage = 1;
    private IOrderListPresenter mOrderListPresenter;
    private PageCacheManager cacheManager;
    private ICancelOrderUnpayPresenter iCancelOrderUnpayPresenter;
    /**
     * Status filter from the fragment arguments, 0 when absent, sent as the first argument of
     * every list request.
     */
    private int state;
    /**
     * Page size, sent to the presenter as a string and also passed to refreshComplete.
     */
    private static final int REQUEST_COUNT = 10;
    private IOrderCountPresenter orderCountPresenter;
    /**
     * Stays 0 until a logged-in user is found in the database, and keeps its last value when
     * getLoginUser returns null.
     */
    private int userId;
    private AppSharedPreferences appSharedPreferences;

    @Override
    protected void onFirstUserVisible() {
        requestData(true, true);
    }

    @Override
    protected void onUserVisible() {
        // Adapter timers are cancelled before every full reload, the same as in onRefresh,
        // onEventComing and cancelOrderUnpay.
        mAdapter.cancelTimers();
        requestData(true, true);
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Errors without a message show nothing at all.
        if (error != null && error.getMsg() != null) {
            ToastUtils.show(error.getMsg());
        }
    }

    @Override
    public void showException(final String msg) {
        // The error view's retry handler reloads from page 1 and shows this same message while
        // loading.
        showErrorNet(msg);
    }

    @Override
    protected void initViewsAndEvents() {
        mOrderListPresenter = new OrderListPresenterImpl(this);
        orderCountPresenter = new OrderCountPresenterImpl(this);
        cacheManager = PageCacheManager.getInstance();
        iCancelOrderUnpayPresenter = new OrderCancelUnpayPresenterImpl(this);

        if (mSwipeRefreshLayout != null) {
            // The refresh spinner is pulled down to 30dp below the top edge.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, DP2PX.dip2px(mContext, 30));
            mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                    getResources().getColor(R.color.gplus_color_2),
                    getResources().getColor(R.color.gplus_color_3),
                    getResources().getColor(R.color.gplus_color_4));
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        appSharedPreferences = new AppSharedPreferences(getActivity());
        Bundle mArgument = getArguments();
        if (mArgument != null) {
            // The status stays 0 if the argument is missing.
            state = mArgument.getInt(STATE, 0);
        }
        mAdapter = new OrderListAdapter();
        // The list gets the wrapping LuRecyclerViewAdapter, which adds the load-more footer around
        // the order adapter.
        LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        // The three footer hints are for loading, no more data and no network.
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.loading_note),
                mContext.getResources().getString(R.string.no_more_note),
                mContext.getResources().getString(R.string.no_network));
        //取消订单按钮点击事件
        mAdapter.setOnItemBtnClickListener((orderId, orderStatus) ->
                ConfirmDialog.showDialog(getActivity(), "温馨提示", getString(R.string.cancel_order_confirm), (dialog, which) -> {
                    // Runs only when the user confirms; the negative button just closes the
                    // dialog.
                    cancelUnpay(orderId, orderStatus);
                }, (dialog, which) -> {
                    dialog.dismiss();
                }));
    }

    /**
     * The status goes into the arguments Bundle so that it can be read again when the fragment is
     * recreated.
     */
    public static FRA_MyOrder newInstance(int state) {
        FRA_MyOrder instance = new FRA_MyOrder();
        Bundle bundle = new Bundle();
        bundle.putInt(STATE, state);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_my_order;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        Elog.e("倒计时结束，刷新页面");
        // The log line runs for every incoming event, but only code 4 cancels timers and reloads
        // page 1.
        if (eventCenter.getEventCode() == 4) {
            mAdapter.cancelTimers();
            requestData(true, true);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    private void showEmpty() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Calls the BaseFragment overload that shows the empty-order image and the no-content
        // text.
        showEmpty(R.drawable.bg_my_order_empty, mContext.getResources().getString(R.string.no_content));
    }

    private void showErrorNet(final String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            // Ends the footer's loading state on the list.
            mRecyclerView.refreshComplete(REQUEST_COUNT);
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Retry shows the loading view and reloads from page 1.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(msg);
                requestData(true, true);
            }
        });
    }

    private void showNoMoreData() {
        // The footer switches to the no-more hint, and clearing canLoadMore keeps the page number
        // fixed on later load-more calls.
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    private void refreshView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        mAdapter.cancelTimers();
        requestData(true, true);
    }

    @Override
    public void onLoadMore() {
        // Both flags are false, so requestData advances the page instead of resetting it, and no
        // spinner is shown.
        requestData(false, false);
    }

    /**
     * 网络请求
     */
    private void requestData(boolean refreshing, boolean isSwipeRefresh) {
        // When the user is not logged in, nothing is requested and only the swipe spinner is
        // stopped.
        if (MyApplication.isLogin) {
            if (NetUtils.isNetworkConnected(getActivity())) {
                if (isSwipeRefresh) {
                    // A swipe-style request always restarts at page 1 and allows load-more again.
                    mCurrentPage = 1;
                    canLoadMore = true;
                } else {
                    if (canLoadMore) {
                        // Example: after page 2, load-more asks for page 3; once canLoadMore is
                        // false the page stays put and that same page is requested again.
                        mCurrentPage++;
                    } else {
                        mRecyclerView.setNoMore(true);
                    }
                }
                if (mRecyclerView != null) {
                    mRecyclerView.setRefreshing(refreshing);
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(refreshing);
                }
                switch (state) {
                    case 0:
                        this.state = 0;
                        break;
                    case 1:
                        this.state = 1;
                        break;
                    case 2:
                        this.state = 2;
                        break;
                    case 3:
                        this.state = 3;
                        break;
                }
                // The page number about to be requested is saved under "currentPage" in shared
                // preferences.
                appSharedPreferences.putInt("currentPage", mCurrentPage);
                //订单类型
                int orderType = 1;
                // Page and size go as strings, the order type is fixed at 1, and isSwipeRefresh
                // fills both boolean parameters.
                mOrderListPresenter.requestOrderList(state, String.valueOf(mCurrentPage), StringUtil.getString(REQUEST_COUNT), StringUtil.getString(orderType), isSwipeRefresh, isSwipeRefresh, Constants.TOKEN);
                NewUserEntity userEntity = UserDbManager.getLoginUser();
                if (userEntity!=null) {
                    userId = userEntity.getUser_id();
                }
                // The count request uses userId, which can still be 0 or a value from an earlier
                // login.
                orderCountPresenter.requestOrderCount(String.valueOf(userId), String.valueOf(orderType));
            } else {
                // Offline: the cached list is shown only if a cache entry exists, and it is passed
                // with the caller's isSwipeRefresh.
                if (cacheManager.getCacheData("personal_order_list") != null) {
                    // The cached JSON is parsed into the same record type the server response
                    // holds.
                    List<PersonOrderDataEntity.RecordsBean> cacheList = JSONArray.parseArray(cacheManager.getCacheData("personal_order_list").getJsonData(), PersonOrderDataEntity.RecordsBean.class);
                    handleNormalData(isSwipeRefresh, cacheList);
                }
            }
        } else if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 刷新handle
     */
    private void handleNormalData(boolean isSwipeRefresh, List list) {
        // Example: page 1 with a null or empty list shows the empty view. Page 3 with an empty
        // list shows the no-more state. Any non-empty list, or null on a later page, falls through
        // to the update branch.
        if (mCurrentPage == 1 && (list == null || list.size() == 0)) {
            showEmpty();
        } else if (mCurrentPage != 1 && list != null && list.size() == 0) {
            showNoMoreData();
        } else {
            // The list is handed to the page cache before it is shown.
            cacheManager.setPersonalOrderListCache(list);
            // isSwipeRefresh is passed through unchanged from requestData or the presenter
            // callback.
            mAdapter.update(list, isSwipeRefresh);
            if (isSwipeRefresh && mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            mRecyclerView.refreshComplete(REQUEST_COUNT);
            // Only a first page scrolls back to the top, so appended pages keep the scroll
            // position.
            if (mCurrentPage == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void requestOrderList(PersonOrderDataEntity orderDataEntity, boolean isSwipeRefresh) {
        // The view fields are null after the binding has been unbound, so a late callback is
        // ignored.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        if (orderDataEntity != null) {
            List<PersonOrderDataEntity.RecordsBean> list = orderDataEntity.getRecords();
            handleNormalData(isSwipeRefresh, list);
        } else if (mCurrentPage != 1) {
            showNoMoreData();
        } else {
            showEmpty(R.drawable.bg_my_order_empty, mContext.getResources().getString(R.string.no_content));
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestDeptOrderList(List<OrganizationOrderEntity> orderData, boolean isSwipeRefresh) {

    }

    private void cancelUnpay(String orderId, int orderStatus) {
        // Status 0 cancels through the presenter. Status 2 opens the refund screen with the order
        // id under "DataBean". Any other status does nothing.
        if (orderStatus == 0) {
            iCancelOrderUnpayPresenter.requestCancelOrderUnpay(orderId);
        } else if (orderStatus == 2) {
            Intent intent = new Intent(mContext, ACT_ApplyRefound.class);
            intent.putExtra("DataBean", orderId);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void cancelOrderUnpay(String orderInfo) {
        // Only the exact string "true" counts as success; any other reply gives no feedback.
        if ("true".equals(orderInfo)) {
            mAdapter.cancelTimers();
            ToastUtils.show("订单取消成功！");
            requestData(true, true);
        }
    }

    @Override
    public void cancelOrderPaid(String orderInfo) {
        // Unlike the unpaid cancel, this one reloads without cancelling the adapter timers first.
        if ("true".equals(orderInfo)) {
            ToastUtils.show("订单取消成功！");
            requestData(true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Adapter timers are stopped after the base class has finished its own teardown.
        mAdapter.cancelTimers();
    }

    @Override
    public void requestOrderCount(OrderCountBean orderInfo) {
        // The counts are passed on as an EventBus event with code 6 for other subscribers.
        EventCenter<OrderCountBean> eventCenter = new EventCenter<>(6, orderInfo);
        EventBus.getDefault().post(eventCenter);
    }
}
