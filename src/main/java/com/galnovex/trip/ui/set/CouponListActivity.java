/*
 * Shows the user's coupons one page at a time and, depending on the screen mode passed in the
 * launch extras, lets the user pick coupons and returns the choice to the caller. Launch extras
 * seed the selected ids and the running discount, and the adapter's select callbacks keep
 * couponIdList and discountMoney in step as items are checked. requestData builds a page request
 * for CouponListPresenterImpl, whose answer comes back through getCouponList into
 * handleNormalData. handleNormalData marks each item found in couponIdList as selected before
 * handing the page to the adapter. A click on tvHistoryCoupon either opens the history list or
 * packs the selection into the result Intent and finishes.
 */
package com.galnovex.trip.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.page.PageRecorder;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.CouponListAdapter;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.CouponListBean;
import com.galnovex.trip.presenter.impl.CouponListPresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.ICouponListView;
import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponListActivity extends BaseActivity implements ICouponListView, SwipeRefreshLayout.OnRefreshListener,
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
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Cleared once an empty page arrives; while false, load-more requests no longer advance the
     * page. Every first-page request sets it back to true.
     */
    private boolean canLoadMore = true;
    private CouponListAdapter mAdapter;

    private final PageRecorder pageRecorder = new PageRecorder();

    private CouponListPresenterImpl mCouponListPresenter;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    /**
     * True for first-page loads and false after onLoadMore; it is read when the response arrives,
     * telling handleNormalData whether the page came from a first-page load.
     */
    private boolean isRefresh = true;
    /**
     * Screen mode from the DataInt extra: 0 makes the history entry open the history list, 3
     * returns one coupon id, and any other value returns all selected ids joined by commas; modes
     * 1 and 3 also relabel the confirm text.
     */
    private int actFlag;
    private String sumPrice;
    private String shopWindowId;

    /**
     * Running discount kept as a decimal string for BigDecimal arithmetic, so it must always parse
     * as a number.
     */
    private String discountMoney;
    /**
     * Ids of the selected coupons, held as strings so they compare with
     * String.valueOf(getUserCouponId()) in handleNormalData.
     */
    private List<String> couponIdList=new ArrayList<>();
    String couponIds =null;
    /**
     * Accumulates received pages: the first non-empty page is stored as is and later pages are
     * appended to it.
     */
    List<CouponListBean.RecordsBean> couponList;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        actFlag = extras.getInt("DataInt");
        sumPrice = extras.getString("sumPrice");
        couponIds = extras.getString("couponIds");
        shopWindowId = extras.getString("shopWindowId");
        discountMoney = extras.getString("discountMoney");
        // Defaults to "0" so the BigDecimal add and subtract in the select listener always have a
        // number to start from.
        if (discountMoney == null) {
            discountMoney="0";

        }

        if (couponIds != null) {
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow
            // the add, remove and clear calls made while selecting; for example "7,9" becomes a
            // list of "7" and "9".
            couponIdList = new ArrayList<>(Arrays.asList(couponIds.split(",")));
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_mine_coupon_list;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        //自动刷新优惠券列表
        if (eventCenter.getEventCode() == 5) {
            mAdapter.dismissDialog();
            showLoading(null);
            requestData(true);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {

        setHeaderTitle(getString(R.string.my_coupon));//我的优惠券
        mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1),
                ResourcesUtils.getColor(R.color.gplus_color_2), ResourcesUtils.getColor(R.color.gplus_color_3),
                ResourcesUtils.getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mCouponListPresenter = new CouponListPresenterImpl(this);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);

        if (actFlag == 1 || actFlag == 3) {
            tvConfirm.setText("确定");
        }

        // The adapter receives the screen mode and the order total before any data is loaded.
        mAdapter = new CouponListAdapter(this, actFlag);
        mAdapter.setSumPrice(sumPrice);
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);

        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);

        mAdapter.setSelectListener(new CouponListAdapter.SelectListener() {
            @Override
            public void onMultiCheck(String id, double money, boolean isCheck) {
                // In multi-select the id is appended or removed and its value is added to or taken
                // off the total with BigDecimal, avoiding binary floating-point drift; for example
                // "0" plus 5.5 gives "5.5", and unchecking it again gives "0.0".
                if (isCheck) {
                    couponIdList.add(id);
                    discountMoney = new BigDecimal(discountMoney).add(BigDecimal.valueOf(money)).toPlainString();
                } else {
                    // Because id is a String, remove(Object) is called rather than remove(int), so
                    // only the first matching id is dropped.
                    couponIdList.remove(id);
                    discountMoney = new BigDecimal(discountMoney).subtract(BigDecimal.valueOf(money)).toPlainString();

                }
            }

            @Override
            public void onSingleCheck(String id, double money) {
                // Single-select replaces any earlier choice, so the list holds just this id and
                // the total becomes this coupon's value; for example 10.0 gives "10.0".
                couponIdList.clear();
                couponIdList.add(id);
                discountMoney = String.valueOf(money);
            }

            @Override
            public void cancelSingleCheck() {
                // Resetting the total to "0" keeps later BigDecimal parsing valid.
                couponIdList.clear();
                discountMoney = "0";
            }
        });

        tvHistoryCoupon.setOnClickListener(v -> {
            // Mode 0 only browses, so the entry opens the history list and nothing is returned.
            if (actFlag == 0) {//历史优惠券列表
                readyGo(HistoryCouponListActivity.class);
            } else if (actFlag == 3) {
                // Mode 3 returns only the first selected id. totalMoney is added only when the
                // total is non-empty, and the result code is sent even when nothing is selected.
                Intent intent = new Intent();
                if (couponIdList != null && couponIdList.size() > 0) {
                    Elog.e("选中的优惠券id", couponIdList.get(0));
                    intent.putExtra("couponId", couponIdList.get(0));
                } else {
                    Elog.e("未选中优惠券");
                }
                if (discountMoney != null && !discountMoney.isEmpty()) {
                    intent.putExtra("totalMoney", discountMoney);
                }
                setResult(Constants.COUPON_RESULT_CODE, intent);
                finish();
            } else {
                // Other modes rebuild couponIds from the current selection, so an empty selection
                // returns a null couponIds extra, while totalMoney is always sent.
                couponIds = null;
                if (ListUtil.isListNotEmpty(couponIdList)) {
                    couponIds =
                            listToString(couponIdList, ',');
                    Elog.e("couponIds" + couponIds);
                    Elog.e("totalMoney" + discountMoney);
                }
                Intent intent = new Intent();
                intent.putExtra("couponIds", couponIds);
                intent.putExtra("totalMoney", discountMoney);
                setResult(Constants.COUPON_RESULT_CODE, intent);
                finish();
            }
        });

        //第一次请求数据
        requestData(true);
    }

    /**
     * Joins the items with the separator between them and none at the end; for example ["7", "9"]
     * with ',' gives "7,9", and an empty list gives an empty string. Items go through
     * StringBuilder.append(Object), so a null element becomes "null".
     */
    public static String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i)).append(separator);
            }
        }
        return sb.toString();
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
        // Paired with onEventComing, which handles event code 5; the history screen returns false
        // here.
        return true;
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
        // page one; getCouponList makes the list visible again on success.
        mRecyclerView.setVisibility(View.INVISIBLE);
        toggleNetworkError(true, view -> {
            showLoading(null);
            requestData(true);
        });
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // The swipe spinner always stops, but the retry view appears only when an error object is
        // given.
        mSwipeRefreshLayout.setRefreshing(false);
        if (null != error) {
            toggleNetworkError(true, view -> {
                showLoading(null);
                requestData(true);
            });
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Turns on both refresh indicators before requestData, which also moves to page one and
        // resets canLoadMore.
        isRefresh = true;
        mSwipeRefreshLayout.setRefreshing(true);
        mRecyclerView.setRefreshing(true);
        pageRecorder.moveToFirstPage();
        requestData(true);
    }

    /**
     * @param showLoadingDialog 是否显示Loading框
     */
    private void requestData(boolean showLoadingDialog) {
        // Offline, nothing is sent and the error view is shown, with a retry that repeats a
        // first-page load.
        if (NetUtils.isNetworkConnected(this)) {
            // true restarts at page one and re-enables paging. false advances one page while
            // canLoadMore holds; otherwise the page stays the same, the footer is set to no-more,
            // and the request is still sent for that page.
            if (showLoadingDialog) {
                pageRecorder.moveToFirstPage();
                canLoadMore = true;
                isRefresh = true;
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

            // The request carries the page number from pageRecorder and type 0, along with the
            // mode and shopWindowId from the launch extras.
            CommonRequestBean requestBean = new CommonRequestBean();
            requestBean.setShowLoading(showLoadingDialog);
            requestBean.setCurrent(pageRecorder.getCurrentPage());
            requestBean.setType(0);//类型

            requestBean.setActFlag(actFlag);
            requestBean.setShopWindowId(shopWindowId);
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
     *
     * @param isSwipeRefresh 是否是下拉刷新
     */
    private void handleNormalData(List<CouponListBean.RecordsBean> pageResult, boolean isSwipeRefresh) {
        // An empty first page shows the empty view, reveals the history entry and stops paging; an
        // empty later page only marks the end of the list.
        if (ListUtil.isListEmpty(pageResult)) {
            if (pageRecorder.getCurrentPage() == 1) {
                showEmpty(R.drawable.ic_empty, "暂无内容");
                //显示历史优惠券入口
                tvHistoryCoupon.setVisibility(View.VISIBLE);
                canLoadMore = false;
            } else {
                showNoMoreData();
            }
        } else {
            if (ListUtil.isListEmpty(couponList)) {
                couponList = pageResult;
            } else {
                couponList.addAll(pageResult);
            }

            // Every item's flag is set explicitly to true or false, so marks left from an earlier
            // load are overwritten.
            for (int i = 0; i < pageResult.size(); i++) {
                CouponListBean.RecordsBean recordsBean = pageResult.get(i);
                String couponId = String.valueOf(recordsBean.getUserCouponId());
                // Selection marks come from couponIdList, so items picked during this visit stay
                // marked when a page reloads.
                if (couponIdList.contains(couponId)) {//说明已选中
                    recordsBean.setSelectFlag(true);
                }else {
                    recordsBean.setSelectFlag(false);
                }
            }

            // The adapter receives the page together with whether it came from a first-page load.
            mAdapter.update(pageResult, isSwipeRefresh);
            mLuRecyclerViewAdapter.notifyDataSetChanged();
            if (isSwipeRefresh && null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            // refreshComplete gets the page's item count so the list view can end its loading
            // state.
            mRecyclerView.refreshComplete(pageResult.size());
            // Only page-one loads jump back to the top; appended pages keep the scroll position.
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
        // Clears isRefresh so the response is handled as an appended page.
        isRefresh = false;
        requestData(false);
    }


    @Override
    public void getCouponList(List<? extends CouponListBean.RecordsBean> couponList, int total) {
        // The unchecked cast narrows the wildcard list so it can be stored and extended, and the
        // list is made visible again in case an earlier error hid it.
        handleNormalData((List<CouponListBean.RecordsBean>) couponList, isRefresh);
        mRecyclerView.setVisibility(View.VISIBLE);

    }
}
