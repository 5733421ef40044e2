/*
 * Shows a paged list of coupons requested with type 1 and lets the user load further pages by
 * scrolling to the end. initViewsAndEvents wraps the coupon adapter in a LuRecyclerViewAdapter and
 * asks for page one. requestData builds a CommonRequestBean from the shared fields current,
 * canLoadMore and type and hands it to the list presenter. Results come back through getCouponList
 * or getDataList, which both lead into handleNormalData. That method chooses between the empty
 * view, the end-of-list marker and showing the rows. Request failures swap the content for a retry
 * view.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.netstatus.NetUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_CouponList;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.CouponDetailBean;
import com.galnovex.trip.entity.CouponListBean;
import com.galnovex.trip.presenter.ICouponDetailPresenter;
import com.galnovex.trip.presenter.impl.CouponDetailPresenterImpl;
import com.galnovex.trip.presenter.impl.CouponListPresenterImpl;
import com.galnovex.trip.view.ICommonListView;
import com.galnovex.trip.view.ICouponDetailView;
import com.galnovex.trip.view.ICouponListView;
import com.galnovex.trip.widgets.dialog.DIA_CouponDetail;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ACT_HistoryCouponList extends BaseActivity implements ICommonListView<CouponListBean>,ICouponDetailView,ICouponListView
        ,SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener  {
    @BindView(R.id.list_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_empty_coupon)
    AutoLinearLayout emptyCoupon;
    @BindView(R.id.tv_history_coupon)
    LinearLayout tvHistoryCoupon;
    /**
     * Set from the isShowLoading flag of the latest result; when true, handleNormalData stops the
     * swipe spinner after showing rows.
     */
    private boolean isSwipeRefresh;
    private CouponListPresenterImpl mCouponListPresenter;
    private ADA_CouponList mAdapter;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    /**
     * Cleared once an empty result arrives; while false, requestData(false) keeps current
     * unchanged and marks the list as having no more rows.
     */
    private boolean canLoadMore = true;
    /**
     * One-based page number of the latest request; requestData(true) resets it to 1, and each
     * load-more while canLoadMore holds adds one.
     */
    private int current = 1;
    /**
     * Sent unchanged in every request as the coupon type.
     */
    private int type=1;
    List<CouponListBean.RecordsBean> couponList;
    private ICouponDetailPresenter couponDetailPresenter;


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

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
        setHeaderTitle(getString(R.string.my_histroy_coupon));
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.gplus_color_1),
                ContextCompat.getColor(mContext, R.color.gplus_color_2),
                ContextCompat.getColor(mContext, R.color.gplus_color_3),
                ContextCompat.getColor(mContext, R.color.gplus_color_4));
        // The pull gesture is turned off, so the spinner here is only driven from code.
        mSwipeRefreshLayout.setEnabled(false);
        mCouponListPresenter = new CouponListPresenterImpl(this);
        // The detail presenter receives this activity for both of its arguments.
        couponDetailPresenter=new CouponDetailPresenterImpl(this,this);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Reaching the end of the list calls onLoadMore, which asks for the next page.
        mRecyclerView.setOnLoadMoreListener(this);
        mAdapter = new ADA_CouponList(mContext, 2);
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);

        // The tvHistoryCoupon row of the shared layout is hidden on this screen.
        tvHistoryCoupon.setVisibility(View.GONE);

        // Loads page one as soon as the views are bound.
        requestData(true);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }
    @Override
    public void showException(String msg) {
        // The list is hidden so the retry view is the only content; its retry shows the loading
        // view and reloads from page one.
        mRecyclerView.setVisibility(View.INVISIBLE);
        toggleNetworkError(true, (v) -> {
            showLoading(null);
            requestData(true);
        });
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // The spinner is stopped even for a null error, but only a non-null error brings up the
        // retry view.
        mSwipeRefreshLayout.setRefreshing(false);
        if (error != null) {
            toggleNetworkError(true, (v) -> {
                showLoading(null);
                requestData(true);
            });
        }
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        mRecyclerView.setRefreshing(true);
        // requestData(true) resets the page and refresh state itself as well.
        current = 1;
        requestData(true);
    }

    /**
     * With showLoading true, page one is requested afresh; with false, the next page. Example:
     * after page 1 has loaded, onLoadMore raises current to 2 and sends it. After an empty page,
     * canLoadMore is false, so current stays unchanged and the list is marked no-more.
     */
    private void requestData(boolean showLoading) {
        if (NetUtils.isNetworkConnected(mContext)) {
            if (showLoading) {
                current = 1;
                canLoadMore = true;
            } else {
                if (canLoadMore) {
                    current = current + 1;
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
            // Both widgets show the refresh state only for a first-page load; a load-more clears
            // it.
            if (mRecyclerView != null) {
                mRecyclerView.setRefreshing(showLoading);
            }
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(showLoading);
            }
            CommonRequestBean commonRequestBean = new CommonRequestBean();
            commonRequestBean.setShowLoading(showLoading);
            commonRequestBean.setCurrent(current);
            commonRequestBean.setType(type);
            mCouponListPresenter.getDataList(commonRequestBean);
        } else {
            // Without a connection nothing is sent to the presenter.
            showNetworkError(showLoading);
        }
    }

    private void showNetworkError(final boolean showLoading) {
        mRecyclerView.setVisibility(View.INVISIBLE);
        // The retry reuses the original flag, so a failed load-more retries as a load-more.
        toggleNetworkError(true, (v) -> requestData(showLoading));
    }

    private void handleNormalData(List<CouponListBean.RecordsBean> datas) {
        // Null and empty lists are treated alike. On page 1 they mean there are no coupons at all,
        // so the empty view is shown and paging stops; on any later page they mean the end was
        // reached.
        if (current == 1 && (datas != null && datas.size() == 0 || datas == null)) {
            showEmpty(R.drawable.ic_empty, "暂无内容");
            canLoadMore = false;
        } else if ((current != 1) && (datas != null && datas.size() == 0 || datas == null)) {
            showNoMoreData();
        } else {
            couponList=datas;
              // The second argument is true only for page 1.
              mAdapter.update(datas, current == 1);
            // Reports the number of rows received back to the recycler view.
            mRecyclerView.refreshComplete(datas.size());
            mLuRecyclerViewAdapter.notifyDataSetChanged();

            if (isSwipeRefresh && mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            mRecyclerView.refreshComplete(10);
            // Only a first page jumps back to the top; later pages keep the scroll position.
            if (current == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }

    }

    /**
     * 暂无更多数据
     */
    private void showNoMoreData() {
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    /**
     * Copies the presenter's rows into a new ArrayList inside a CouponListBean, marked as a
     * first-page result when current is 1, so both callbacks go through getDataList.
     */
    @Override
    public void getCouponList(List<? extends CouponListBean.RecordsBean> couponList, int total) {
        CouponListBean listResult = new CouponListBean();
        listResult.setRecords(new java.util.ArrayList<>(couponList));
        listResult.setTotal(total);
        listResult.setShowLoading(current == 1);
        getDataList(listResult);
    }

    @Override
    public void getDataList(CouponListBean listResult) {
        // Made visible again here because the error paths hide the list.
        mRecyclerView.setVisibility(View.VISIBLE);
        if (listResult != null && listResult.getRecords() != null) {
            isSwipeRefresh = listResult.isShowLoading();
            handleNormalData(listResult.getRecords());
        } else {
            // A missing bean or missing records list is shown as empty, whatever the page.
            showEmpty(R.drawable.ic_empty, "暂无内容");
            canLoadMore = false;
        }
    }
    @Override
    public void onLoadMore() {
        requestData(false);
    }

    @Override
    public void requestCouponDetailInfo(CouponDetailBean orderInfo) {
        // The dialog body is a fixed text; orderInfo is not read.
        final String[] couponDetail = {"1.本券所有场所都支持使用\r\n2.本券仅限本公司员工使用，不可兑现现金或实物"};
        DIA_CouponDetail.showDialog(this,"优惠券详情",couponDetail[0],null);
    }
}
