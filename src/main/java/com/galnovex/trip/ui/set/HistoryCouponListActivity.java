/*
 * Shows a read-only, paged list of the user's history coupons, reusing the main coupon screen's
 * layout and adapter. Unlike that screen, requests use type 1, the adapter runs in mode 2,
 * pull-to-refresh is disabled, the history entry is hidden, and nothing is returned to the caller.
 * requestData sends page requests to CouponListPresenterImpl, and results come back through
 * getCouponList into handleNormalData, while onLoadMore advances pages as the list scrolls.
 * requestCouponDetailInfo answers as the detail view by showing a fixed-text dialog.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.page.PageRecorder;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.CouponListAdapter;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.CouponDetailBean;
import com.galnovex.trip.entity.CouponListBean;
import com.galnovex.trip.presenter.ICouponDetailPresenter;
import com.galnovex.trip.presenter.impl.CouponDetailPresenterImpl;
import com.galnovex.trip.presenter.impl.CouponListPresenterImpl;
import com.galnovex.trip.view.ICouponDetailView;
import com.galnovex.trip.view.ICouponListView;
import com.galnovex.trip.widgets.dialog.DIA_CouponDetail;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 历史优惠券列表
 */
public class HistoryCouponListActivity extends BaseActivity implements ICouponListView, ICouponDetailView,
        SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {
    @BindView(R.id.list_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_empty_coupon)
    AutoLinearLayout emptyCoupon;
    //历史优惠券
    @BindView(R.id.tv_history_coupon)
    LinearLayout tvHistoryCoupon;
    /**
     * Cleared when an empty page arrives, after which requestData keeps the page number instead of
     * advancing. Every first-page request sets it back to true.
     */
    private boolean canLoadMore = true;
    private CouponListAdapter mAdapter;

    private final PageRecorder pageRecorder = new PageRecorder();

    private CouponListPresenterImpl mCouponListPresenter;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    /**
     * Starts true and is set again by onRefresh; while it holds, handleNormalData stops the swipe
     * spinner.
     */
    private boolean isSwipeRefresh = true;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    /**
     * This screen reads no launch extras, unlike the main coupon list.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_mine_coupon_list;
    }


    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {

        setHeaderTitle(getString(R.string.my_histroy_coupon));//历史优惠券
        mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1),
                ResourcesUtils.getColor(R.color.gplus_color_2), ResourcesUtils.getColor(R.color.gplus_color_3),
                ResourcesUtils.getColor(R.color.gplus_color_4));
        // Pull-to-refresh is turned off and no refresh listener is registered, so reloads come
        // only from first-page requests and retries.
        mSwipeRefreshLayout.setEnabled(false);
        mCouponListPresenter = new CouponListPresenterImpl(this);
        // This activity is passed as the ICouponDetailView, and its requestCouponDetailInfo shows
        // the detail dialog.
        couponDetailPresenter = new CouponDetailPresenterImpl(this, this);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);

        // The adapter is built in mode 2 with no select listener or order total, because nothing
        // is picked on this screen.
        mAdapter = new CouponListAdapter(this, 2);
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);

        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);

        // The shared layout's history entry is hidden on this screen.
        tvHistoryCoupon.setVisibility(View.GONE);

        //第一次请求数据
        requestData(true);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Unlike the main coupon list, this screen takes no events.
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
    public void showException(String message) {
        // Hides the list and shows the error view, whose retry shows the loading view and reloads
        // page one.
        mRecyclerView.setVisibility(View.INVISIBLE);
        toggleNetworkError(true, view -> {
            showLoading(null);
            requestData(true);
        });
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // The spinner always stops; a retry view appears only for a non-null error.
        mSwipeRefreshLayout.setRefreshing(false);
        if (null != error) {
            toggleNetworkError(true, view -> {
                showLoading(null);
                requestData(true);
            });
        }
    }


    @Override
    public void onRefresh() {

        // Moves to page one and reloads with both refresh indicators on.
        isSwipeRefresh = true;
        mSwipeRefreshLayout.setRefreshing(true);
        mRecyclerView.setRefreshing(true);
        pageRecorder.moveToFirstPage();
        requestData(true);
    }


    private void requestData(boolean showLoadingDialog) {
        // Offline, nothing is sent and the error view is shown, with a retry that repeats a
        // first-page load.
        if (NetUtils.isNetworkConnected(HistoryCouponListActivity.this)) {
            // true restarts at page one and re-enables paging. false advances one page while
            // canLoadMore holds; otherwise the page stays the same and the footer is set to
            // no-more before the request is still sent.
            if (showLoadingDialog) {
                pageRecorder.moveToFirstPage();
                canLoadMore = true;
            } else {
                if (canLoadMore) {
                    pageRecorder.moveToNextPage();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }


            if (null != mRecyclerView) {
                mRecyclerView.setRefreshing(showLoadingDialog);
            }
            if (null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setRefreshing(showLoadingDialog);
            }
            CommonRequestBean requestBean = new CommonRequestBean();
            requestBean.setShowLoading(showLoadingDialog);
            requestBean.setCurrent(pageRecorder.getCurrentPage());
            // Type 1 selects this list, where the main coupon list sends type 0; no mode or shop
            // window id is sent.
            requestBean.setType(1);//类型
            mCouponListPresenter.getDataList(requestBean);
        } else {
            showNetworkError(true);
        }
    }

    /**
     * 显示出错信息界面
     *
     * @param isShowLoadingLayout
     */
    private void showNetworkError(boolean isShowLoadingLayout) {
        mRecyclerView.setVisibility(View.INVISIBLE);
        toggleNetworkError(true, view -> requestData(isShowLoadingLayout));
    }

    /**
     * 请求成功
     */
    private void handleNormalData(List<CouponListBean.RecordsBean> pageResult) {
        // An empty first page shows the empty view and stops paging; an empty later page marks the
        // end of the list.
        if (ListUtil.isListEmpty(pageResult)) {
            if (pageRecorder.getCurrentPage() == 1) {
                showEmpty(R.drawable.ic_empty, "暂无内容");
                canLoadMore = false;
            } else {
                showNoMoreData();
            }
        } else {
            // couponList holds only the latest page, not the accumulated list.
            couponList = pageResult;
            // The adapter is told whether this is page one, taken from the page recorder rather
            // than from a refresh flag.
            mAdapter.update(pageResult, pageRecorder.getCurrentPage() == 1);
            mRecyclerView.refreshComplete(pageResult.size());
            mLuRecyclerViewAdapter.notifyDataSetChanged();
            if (isSwipeRefresh && null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            mRecyclerView.refreshComplete(10);
            // Only page-one loads scroll back to the top.
            if (pageRecorder.getCurrentPage() == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Marks the footer as finished and stops page advances until the next first-page load.
     */
    private void showNoMoreData() {
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Load-more never resets to page one: requestData advances the page or, once paging has
        // stopped, keeps it.
        requestData(false);
    }

    private ICouponDetailPresenter couponDetailPresenter;

    @Override
    public void requestCouponDetailInfo(CouponDetailBean orderInfo) {
        // Shows a dialog with a fixed title and a fixed two-line text, the lines split by CRLF.
        String couponContent = "1.本券所有场所都支持使用\r\n2.本券仅限本公司员工使用，不可兑现现金或实物";
        DIA_CouponDetail.showDialog(HistoryCouponListActivity.this, "优惠券详情", couponContent, null);
    }


    List<CouponListBean.RecordsBean> couponList;

    @Override
    public void getCouponList(List<? extends CouponListBean.RecordsBean> couponList, int total) {
        // The unchecked cast narrows the wildcard list so handleNormalData can store it.
        handleNormalData((List<CouponListBean.RecordsBean>) couponList);
    }
}
