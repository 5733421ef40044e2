/*
 * Shows a paged list of dine-in orders for the order state passed to newInstance. Becoming
 * visible, a swipe, load-more and the error retry all go through requestData. requestData sets
 * mCurrentPage and canLoadMore, then asks the presenter for one page of REQUEST_COUNT records. The
 * presenter answers through requestOrderList, which on the first page posts the total on EventBus
 * and hands the records to handleNormalData. That method picks the empty page, the no-more footer
 * or an adapter update. Both the request and the response paths read mCurrentPage, and requestData
 * relies on the preferences and adapter created in initViewsAndEvents.
 */
package com.galnovex.trip.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.DP2PX;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_ShopOrderList;
import com.galnovex.trip.entity.EventMessage;
import com.galnovex.trip.entity.OrganizationOrderEntity;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.presenter.IOrderListPresenter;
import com.galnovex.trip.presenter.impl.OrderListPresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.IOrderListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 堂食订单列表
 */
public class DineInOrderListFragment extends BaseFragment implements IOrderListView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Argument key for the order state; initViewsAndEvents reads it with a default of 0.
     */
    private static final String STATE = "state";
    /**
     * Page size sent to the presenter, and the count passed to refreshComplete to end the footer's
     * loading state.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Reset to true by every swipe refresh and cleared by showNoMoreData; while false, load-more
     * no longer advances mCurrentPage.
     */
    private boolean canLoadMore = true;
    /**
     * One-based page of the latest request, set before the response arrives; the response handlers
     * compare it with 1 to tell a first page from a later one.
     */
    private int mCurrentPage = 1;
    private int state;
    private AppSharedPreferences appSharedPreferences;

    /**
     * Built with this fragment as its view, so results come back through requestOrderList and the
     * error callbacks.
     */
    private final IOrderListPresenter mOrderListPresenter = new OrderListPresenterImpl(this);
    /**
     * Stays null when the fragment has no arguments, and the recycler then gets a null adapter.
     */
    private ADA_ShopOrderList mAdapter = null;
    @BindView(R.id.order_list_view)
    LuRecyclerView mRecyclerView;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    @BindView(R.id.order_list_swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onFirstUserVisible() {
        // Each time the fragment becomes visible, whether first or later, page 1 is reloaded with
        // the spinner shown.
        requestData(true, true);
    }

    @Override
    protected void onUserVisible() {
        requestData(true, true);
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        // The base class draws its loading, empty and error overlays over the swipe layout.
        return mSwipeRefreshLayout;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // A toast appears only when the error carries a message; the list state is left as is.
        if (null != error && null != error.getMsg()) {
            ToastUtils.show(error.getMsg());
        }
    }

    @Override
    public void showException(String msg) {
        // A network exception leads to the error page, whose retry reloads page 1.
        showErrorNet(msg);
    }

    @Override
    protected void initViewsAndEvents() {
        //初始化swipeLayout
        if (mSwipeRefreshLayout != null) {
            // The spinner starts at offset 0 and ends 30dp down.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, DP2PX.dip2px(mContext, 30));
            mSwipeRefreshLayout.setColorSchemeColors(
                    getResources().getColor(R.color.gplus_color_1),
                    getResources().getColor(R.color.gplus_color_2),
                    getResources().getColor(R.color.gplus_color_3),
                    getResources().getColor(R.color.gplus_color_4)
            );
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        appSharedPreferences = new AppSharedPreferences(getActivity());

        Bundle mArgument = getArguments();
        // With no arguments, state stays 0 and no adapter is created.
        if (mArgument != null) {
            state = mArgument.getInt(STATE, 0);
            mAdapter = new ADA_ShopOrderList(getActivity());
            mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        }
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.white, R.color.bg_divider);
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.loading_note), mContext.getResources().getString(R.string.no_more_note), mContext.getResources().getString(R.string.no_network));
    }

    /**
     * Keeps state in the arguments bundle, which Android restores when the fragment is recreated.
     */
    public static DineInOrderListFragment newInstance(int state) {
        DineInOrderListFragment mFragment = new DineInOrderListFragment();
        Bundle b = new Bundle();
        b.putInt(STATE, state);
        mFragment.setArguments(b);
        return mFragment;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_my_order;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Has the base class register the fragment with EventBus; the code here only posts events.
        return true;
    }

    // ----------------------------------the logic of show status start----------------------------------

    /**
     * ****
     * 空页面
     */
    private void showEmpty() {
        if (mRecyclerView != null) {
            // Hides the list, stops the spinner, then shows the empty drawable and text.
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        showEmpty(R.drawable.bg_my_order_empty, mContext.getResources().getString(R.string.no_content));
    }


    /**
     * ****
     * 错误页面处理
     */
    private void showErrorNet(final String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            // Ends the footer's loading state before the list is hidden behind the error overlay.
            mRecyclerView.refreshComplete(REQUEST_COUNT);
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleNetworkError(true, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // On a retry click, shows loading with the same message and reloads page 1.
                showLoading(msg);
                requestData(true, true);

            }
        });
    }

    private void showNoMoreData() {
        // The footer shows "no more", and later load-more calls stop advancing the page.
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    /**************
     * 刷新页面
     *******************/
    private void refreshView() {

        mAdapter.notifyDataSetChanged();
    }

    // -----------------------------the logic of show status end------------------------------------------

    @Override
    public void onRefresh() {
        requestData(true, true);
    }

    @Override
    public void onLoadMore() {
        // Load-more requests the next page with no spinner and without resetting the page.
        requestData(false, false);
    }

    /**
     * Requests nothing unless the user is logged in and the network is connected; otherwise the
     * spinner and the loading footer are stopped. A swipe refresh resets to page 1; load-more
     * moves to the next page only while canLoadMore holds.
     */
    private void requestData(boolean pIsShowLoading, boolean isSwipeRefresh) {
        // Sends a request only when logged in and online; otherwise the else branch below runs.
        if (MyApplication.isLogin && NetUtils.isNetworkConnected(getActivity())) {
            if (isSwipeRefresh) {
                mCurrentPage = 1;
                canLoadMore = true;
            } else {
                if (canLoadMore) {
                    mCurrentPage += 1;
                } else {
                    // When canLoadMore is false, mCurrentPage is not advanced, so the request
                    // below asks for the same page again. For example, after page 3 came back
                    // empty, the next load-more requests page 3 again.
                    mRecyclerView.setNoMore(true);
                }
            }
            if (mRecyclerView != null) {
                // Both indicators follow pIsShowLoading: true for visibility, refresh and retry,
                // false for load-more.
                mRecyclerView.setRefreshing(pIsShowLoading);
            }
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(pIsShowLoading);
            }
            // Both branches send the same request; only state 0 also saves the page number under
            // "currentPage".
            if (state == 0) {
                appSharedPreferences.putInt("currentPage", mCurrentPage);
                mOrderListPresenter.requestOrderList(state, String.valueOf(mCurrentPage),
                        StringUtil.getString(REQUEST_COUNT),
                        StringUtil.getString(0),
                        isSwipeRefresh, isSwipeRefresh, Constants.TOKEN);
            } else {
                mOrderListPresenter.requestOrderList(state, String.valueOf(mCurrentPage),
                        StringUtil.getString(REQUEST_COUNT),
                        StringUtil.getString(0),
                        isSwipeRefresh, isSwipeRefresh, Constants.TOKEN);
            }
        } else {
            // When not logged in or offline, both indicators are stopped and no request or error
            // page is shown.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (mRecyclerView != null) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
            }
        }
    }

    /**
     * 处理普通数据
     */
    private void handleNormalData(boolean pIsSwipeLayout, List<PersonOrderDataEntity.RecordsBean> pData) {

        // An empty or null list on page 1 shows the empty page. An empty list on a later page
        // marks the end of the data. For example, with 25 orders, page 3 holds 5, and the request
        // for page 4 returns 0, so the footer shows "no more".
        if (mCurrentPage == 1 && ((null != pData && pData.size() == 0) || null == pData)) {
            showEmpty();
            return;
        } else if (mCurrentPage != 1 && (null != pData && pData.size() == 0)) {
            showNoMoreData();
            return;
        }
        mAdapter.update(pData, pIsSwipeLayout);
        // The swipe spinner is stopped only for refresh responses; load-more never started it.
        if (pIsSwipeLayout && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.refreshComplete(REQUEST_COUNT);
        if (mCurrentPage == 1) {
            // A fresh first page scrolls back to the top.
            mRecyclerView.scrollToPosition(0);
        }

    }

    /**
     * 查询订单列表
     */
    @Override
    public void requestOrderList(PersonOrderDataEntity pData, boolean pIsShowLoading) {
        // A null recycler means the views are unbound, so a late response is ignored.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        if (null != pData) {

            //获取个人订单的数量
            if (mCurrentPage == 1) {
                // Only on the first page, posts this state's total order count on the default
                // EventBus.
                EventMessage eventMessage = new EventMessage();
                eventMessage.setCount(pData.getTotal());
                eventMessage.setState(state);
                EventCenter eventCenter = new EventCenter(7, eventMessage);
                EventBus.getDefault().post(eventCenter);
            }
            List<PersonOrderDataEntity.RecordsBean> mData = pData.getRecords();
            handleNormalData(pIsShowLoading, mData);
        } else {
            // A null response on a later page means no more data. On page 1 it shows the empty
            // page and removes the list with GONE, without stopping the spinner.
            if (mCurrentPage != 1) {
                showNoMoreData();
                return;
            } else {
                showEmpty(R.drawable.bg_my_order_empty, mContext.getResources().getString(R.string.no_content));
                mRecyclerView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * This fragment shows no organization orders, so this callback does nothing.
     */
    @Override
    public void requestDeptOrderList(List<OrganizationOrderEntity> pData, boolean pIsShowLoading) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
