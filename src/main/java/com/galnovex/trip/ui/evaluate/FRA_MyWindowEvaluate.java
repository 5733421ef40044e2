/*
 * Shows a paged list of dish evaluations for the window id stored in shared preferences, filtered
 * by the state passed in through newInstance. Becoming visible, pull-to-refresh, the network-error
 * retry, the alert dialog and event code 4 all call requestData with a page reset, while reaching
 * the footer calls it for the next page. requestData hands the page number to the presenter, which
 * answers through requestWindowDishEvaluate. handleNormalData then picks the empty layout, the
 * no-more footer or an adapter update. mCurrentPage and canLoadMore are the shared paging state,
 * so each response is read against the page most recently requested.
 */
package com.galnovex.trip.ui.evaluate;

import android.content.Context;
import android.content.DialogInterface;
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
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.DP2PX;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_MyWindowEvaluate;
import com.galnovex.trip.db.manager.PageCacheManager;
import com.galnovex.trip.entity.OrderEntity;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.entity.WindowDishEvaluateBean;
import com.galnovex.trip.entity.WindowEvaluateBean;
import com.galnovex.trip.presenter.IWindowEvaluatePresenter;
import com.galnovex.trip.presenter.impl.WindowEvaluatePresenterImpl;
import com.galnovex.trip.view.IWindowEvaluateView;
import com.galnovex.trip.widgets.dialog.DIA_Alert;

import java.util.ArrayList;
import java.util.List;

public class FRA_MyWindowEvaluate extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, IWindowEvaluateView {

    public static final String IS_FRINISH_ACT_MYORDER = "is_frinish_act_myorder";
    private static final String STATE = "state";
    /**
     * Page size; matches the "10" sent with every request and is passed to refreshComplete to end
     * the footer's loading state.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Evaluation filter read from the arguments, default 0, and sent as a string with each
     * request.
     */
    private int state;
    /**
     * Cleared when a later page comes back empty or null. While it is false, load-more requests
     * keep the current page number.
     */
    private boolean canLoadMore = true;
    private int orderType = 1;
    private int user_id;
    private String windowId;
    private String mOrderId;
    /**
     * 1-based page of the last request. It is reset to 1 on every refresh and compared with 1 when
     * a response arrives, to tell a first page from a later one.
     */
    private int mCurrentPage = 1;
    private String mState;
    private boolean isRemove = true;
    private OrderEntity curDataBean;
    private boolean isRemindering;
    private PageCacheManager cacheManager;
    private List<PersonOrderDataEntity.RecordsBean> list = new ArrayList<>();
    private int position;
    private int curOrderPosition;
    private AppSharedPreferences appSharedPreferences;

    private ADA_MyWindowEvaluate mAdapter = null;
    @BindView(R.id.order_list_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.order_list_swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    private IWindowEvaluatePresenter windowEvaluatePresenter;

    public FRA_MyWindowEvaluate() {
    }

    /**
     * Both first and later visibility reload from page 1, so coming back to this page always
     * starts again from page 1.
     */
    @Override
    protected void onFirstUserVisible() {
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
        return mSwipeRefreshLayout;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Stops both the pull spinner and the footer loader so the list can be refreshed or paged
        // again after a failed request.
        if (error != null && error.getMsg() != null) {
            ToastUtils.show(error.getMsg());
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(REQUEST_COUNT);
        }
    }

    @Override
    public void showException(String msg) {
        showErrorNet(msg);
    }

    /**
     * Dismissing the dialog reloads the list from page 1.
     */
    public void alertUser(Context mContext, String message) {
        DIA_Alert.showDialog(mContext,
                StringUtil.getString(message),
                getString(R.string.i_know),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        onRefresh();
                    }
                });
    }

    @Override
    protected void initViewsAndEvents() {
        cacheManager = PageCacheManager.getInstance();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, DP2PX.dip2px(mContext, 30.0F));
            //解决下拉刷新，箭头颜色
            mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                    getResources().getColor(R.color.gplus_color_2), getResources().getColor(R.color.gplus_color_3),
                    getResources().getColor(R.color.gplus_color_4));

            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        windowEvaluatePresenter = new WindowEvaluatePresenterImpl(getActivity(), this);

        appSharedPreferences = new AppSharedPreferences(getActivity());
        // Read once here and reused for every later request made by this fragment.
        windowId = appSharedPreferences.getString("windowId");
        Bundle mArgument = getArguments();
        if (mArgument != null) {
            state = mArgument.getInt(STATE, 0);
        }

        mAdapter = new ADA_MyWindowEvaluate(getActivity());
        // Wraps mAdapter so the LuRecyclerView can show its load-more footer around the items.
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        // Footer texts for the loading, no-more and no-network states, in that order.
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.loading_note), mContext.getResources().getString(R.string.no_more_note), mContext.getResources().getString(R.string.no_network));

    }

    /**
     * 获取实例
     */
    public static FRA_MyWindowEvaluate newInstance(int state) {
        // The state goes into the arguments bundle so it survives the fragment being recreated;
        // initViewsAndEvents reads it back with a default of 0.
        FRA_MyWindowEvaluate instance = new FRA_MyWindowEvaluate();
        Bundle bundle = new Bundle();
        bundle.putInt(STATE, state);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_my_window_evaluate;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        Elog.e("倒计时结束，刷新页面");
        // The log line runs for every event, but only code 4 triggers a reload from page 1.
        if (eventCenter.getEventCode() == 4) {
            requestData(true, true);
        }

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * 显示空布局
     */
    private void showEmpty() {
        // Hides the list while keeping its space, and passes the order-empty image and the
        // no-content text to the base class's empty view.
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        showEmpty(R.drawable.bg_my_order_empty, mContext.getResources().getString(R.string.no_content));
    }

    /**
     * 显示网络错误
     */
    private void showErrorNet(final String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(REQUEST_COUNT);
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The retry action shows the loading view with the same message and reloads from page 1.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading(msg);
                requestData(true, true);
            }
        });
    }

    /**
     * 显示没有更多数据
     */
    private void showNoMoreData() {
        // Sets the footer to its no-more hint and stops requestData from advancing the page until
        // the next refresh sets the flag again.
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    private void refreshView() {
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        requestData(true, true);
    }

    @Override
    public void onLoadMore() {
        requestData(false, false);
    }

    private void requestData(boolean refreshing, boolean isSwipeRefresh) {
        // When logged out or offline no request is sent, so the page number stays as it was and
        // any refresh spinner or footer loading state is cleared.
        if (MyApplication.isLogin && NetUtils.isNetworkConnected(getActivity())) {
            // Example: with pages 1 to 3 loaded, onLoadMore moves to page 4, while a pull refresh
            // sets the page back to 1 and enables loading more again. If canLoadMore is false, the
            // page stays put and the footer is kept on its no-more hint, yet the request below is
            // still sent.
            if (isSwipeRefresh) {
                mCurrentPage = 1;
                canLoadMore = true;
            } else {
                if (canLoadMore) {
                    mCurrentPage = mCurrentPage + 1;
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
            if (mRecyclerView != null) {
                // refreshing is false for load-more, so the header spinner is shown only for full
                // reloads.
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
            }
            // All arguments are strings: the window id, a fixed "1", the state, the page and a
            // page size of "10"; the swipe flag is passed along with them.
            windowEvaluatePresenter.getWindowDishEvaluate(isSwipeRefresh, windowId, "1", state + "", mCurrentPage + "", "10");
        } else {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (mRecyclerView != null) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
            }
        }
    }

    /**
     * 处理正常数据
     */
    private void handleNormalData(boolean isSwipeRefresh, List list) {

        // An empty or null page 1 means there is nothing to show, while an empty later page means
        // the end was reached. Example: page 4 of 10-item pages returns 0 records, so the footer
        // switches to no-more and the 30 loaded items stay untouched.
        if (mCurrentPage == 1 && (list == null || list.size() == 0)) {
            showEmpty();
            return;
        } else if (mCurrentPage != 1 && list != null && list.size() == 0) {
            showNoMoreData();
            return;
        }
        mAdapter.update(list, isSwipeRefresh);

        // Only full reloads show the pull spinner, so only they clear it; load-more ends through
        // refreshComplete below.
        if (isSwipeRefresh) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }


        mRecyclerView.refreshComplete(REQUEST_COUNT);

        // A new first page is scrolled to the top so the old scroll offset is not kept over new
        // content.
        if (mCurrentPage == 1) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestWindowEvaluate(WindowEvaluateBean orderInfo) {

    }

    @Override
    public void requestWindowDishEvaluate(WindowDishEvaluateBean windowDishEvaluateBeans, boolean isSwipeRefresh) {
        // The response can arrive after the views were unbound, when the list field is null; it is
        // then dropped.
        if (mRecyclerView == null)
            return;
        // Undoes the INVISIBLE set by showEmpty or showErrorNet before new data is shown.
        mRecyclerView.setVisibility(View.VISIBLE);
        if (windowDishEvaluateBeans != null) {
            List<WindowDishEvaluateBean.RecordsBean> list = windowDishEvaluateBeans.getRecords();
            handleNormalData(isSwipeRefresh, list);
        } else {
            // A null body is treated like an empty page: on later pages it ends the list, and on
            // page 1 it shows the empty layout and removes the list from the layout.
            if (mCurrentPage != 1) {
                showNoMoreData();
            } else {
                showEmpty(R.drawable.bg_my_order_empty, mContext.getResources().getString(R.string.no_content));
                mRecyclerView.setVisibility(View.GONE);
            }
        }

    }
}
