/*
 * Shows a paged list of evaluations for one dish, named by shopWindowId, menuId and dishId from
 * the launch extras, with total, like and dislike counts from the extras in the header. The first
 * load, pull-to-refresh and the network-error retry all call requestData for page 1, while
 * scrolling to the list end calls it for the next page; requestData then asks the presenter for
 * page mCurrentPage of REQUEST_COUNT rows. Results come back through requestMenuDishEvaluatePage,
 * which passes the records to handleNormalData, or through showBusinessError and showException.
 * mCurrentPage and canLoadMore are shared by the request and response paths, so the response
 * handlers judge first page versus later page from the value the last request left.
 */
package com.galnovex.trip.ui.evaluate;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ConvertUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_MyFoodEvaluate;
import com.galnovex.trip.db.manager.PageCacheManager;
import com.galnovex.trip.entity.FoodEvaluateBean;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.presenter.IMenuDishEvaluatePagePresenter;
import com.galnovex.trip.presenter.impl.MenuDishEvaluatePagePresenterImpl;
import com.galnovex.trip.view.IMenuDishEvaluatePageView;
import com.galnovex.trip.widgets.dialog.DIA_Alert;

import java.util.ArrayList;
import java.util.List;

public class ACT_MyFoodEvaluate extends BaseActivity implements IMenuDishEvaluatePageView, SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {

    /**
     * Page size sent with each request and also handed to refreshComplete when a load finishes.
     */
    private final static int REQUEST_COUNT = 10;

    public static final String IS_FRINISH_ACT_MYORDER = "is_frinish_act_myorder";

    private static final String STATE = "state";

    private IMenuDishEvaluatePagePresenter menuDishEvaluatePagePresenter;

    @BindView(R.id.order_list_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.order_list_swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_dislike_num)
    TextView tvDislikeNum;
    /**
     * Turned off when a later page comes back empty and back on by each refresh; while off,
     * load-more requests repeat the current page number instead of advancing it.
     */
    private boolean canLoadMore = true;
    /**
     * One-based page of the latest request, e.g. 1 after a refresh and 3 after two load-more
     * calls.
     */
    private int mCurrentPage = 1;

    private ADA_MyFoodEvaluate mAdapter = null;
    /**
     * Wraps mAdapter so the LuRecyclerView can add its loading footer around the evaluation rows.
     */
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;

    private PageCacheManager cacheManager;
    private AppSharedPreferences appSharedPreferences;

    /**
     * 用户id
     */
    private int user_id;
    private boolean isRemindering;
    private int state;

    /**
     * Filled from the launch extras and sent unchanged with every page request.
     */
    private String shopWindowId, menuId, dishId;
    private int count, praiseCount, stepCount;
    private List<PersonOrderDataEntity.RecordsBean> list = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        shopWindowId = extras.getString("shopWindowId");
        menuId = extras.getString("menuId");
        dishId = extras.getString("dishId");
        // Missing counts default to 0, so the header then reads 全部 （0) rather than failing.
        count = extras.getInt("count",0);
        praiseCount = extras.getInt("praiseCount",0);
        stepCount = extras.getInt("stepCount",0);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_food_evaluate;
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
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    /**
     * 显示空页面
     */
    private void showEmpty() {
        // INVISIBLE hides the list but keeps its space, and the spinner is stopped before the base
        // class shows the empty picture.
        if (mRecyclerView != null)
            mRecyclerView.setVisibility(View.INVISIBLE);
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        showEmpty(R.drawable.bg_my_order_empty, getString(R.string.no_content));
    }

    /**
     * 显示网络错误
     *
     * @param msg
     */
    private void showErrorNet(final String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // refreshComplete ends the footer's loading state so a load-more that failed does not keep
        // spinning.
        if (mRecyclerView != null ) {
            mRecyclerView.refreshComplete(REQUEST_COUNT);
            mRecyclerView.setVisibility(View.INVISIBLE);
        }

        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        // Tapping the error view shows the loading state with the same message and requests page 1
        // again, as a refresh would.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(msg);
                requestData(true, true);
            }
        });
    }

    /**
     * 没有更多数据
     */
    private void showNoMoreData() {
        // The footer switches to its no-more hint, and clearing canLoadMore stops later load-more
        // requests from advancing mCurrentPage.
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    /**
     * 刷新视图
     */
    private void refreshView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getResources().getString(R.string.user_evaluate));
        cacheManager = PageCacheManager.getInstance();
        if (mSwipeRefreshLayout != null) {
            // 第一个参数是设置Progress动画的开始的位置(这里设置进度条开始显示的位置在屏幕外边),第二和第三个参数指定下拉时候的起始位置和终止位置
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(30));
            // 设置下拉进度的主题颜色
            mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1),
                    ResourcesUtils.getColor(R.color.gplus_color_2),
                    ResourcesUtils.getColor(R.color.gplus_color_3),
                    ResourcesUtils.getColor(R.color.gplus_color_4));
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        // With count 12 the header reads 全部 （12).
        tvCount.setText("全部 （" + String.valueOf(count) + ")");
        tvLikeNum.setText(String.valueOf(praiseCount));
        tvDislikeNum.setText(String.valueOf(stepCount));
        // The presenter must exist before the first requestData call at the end of this method,
        // which invokes it.
        menuDishEvaluatePagePresenter = new MenuDishEvaluatePagePresenterImpl(this, this);
        appSharedPreferences = new AppSharedPreferences(this);
        mAdapter = new ADA_MyFoodEvaluate(ACT_MyFoodEvaluate.this);
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        // Footer colours and the three hints cover the loading, no-more and no-network states.
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        mRecyclerView.setFooterViewHint(getString(R.string.loading_note), getString(R.string.no_more_note), getString(R.string.no_network));
        // The first load uses the refresh path, so it starts at page 1 with the spinner showing.
        requestData(true, true);
    }

    /**
     * Confirming the dialog dismisses it and reloads from page 1 through onRefresh.
     */
    public void alertUser(Context mContext, String message) {
        DIA_Alert.showDialog(mContext, StringUtil.getString(message),
                getString(R.string.i_know),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        onRefresh();
                    }
                });
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // The toast appears only when a message is present; the indicators are stopped, but the
        // list and mCurrentPage keep the values the failed request left.
        if (error != null && error.getMsg() != null)
            ToastUtils.show(error.getMsg());
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
        if (mRecyclerView != null) mRecyclerView.refreshComplete(REQUEST_COUNT);
    }

    @Override
    public void showException(String msg) {
        // Any exception text is routed to the network-error view with its retry.
        showErrorNet(msg);
    }

    @Override
    public void onRefresh() {
        requestData(true, true);
    }

    @Override
    public void onLoadMore() {
        // refreshing false hides the top spinner during paging, and isSwipeRefresh false moves to
        // the next page.
        requestData(false, false);
    }

    /**
     * 请求数据
     *
     * @param refreshing
     * @param isSwipeRefresh
     */
    private void requestData(boolean refreshing, boolean isSwipeRefresh) {
        // When logged out or offline this stops the indicators and returns, so the page number and
        // flags stay as they were.
        if (!MyApplication.isLogin) {//没登陆
            if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            if (mRecyclerView != null) mRecyclerView.refreshComplete(REQUEST_COUNT);
            return;
        }
        if (!NetUtils.isNetworkConnected(this)) {
            if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            if (mRecyclerView != null) mRecyclerView.refreshComplete(REQUEST_COUNT);
            return;
        }
        // A refresh resets to page 1 and re-enables paging; a load-more moves e.g. from page 2 to
        // 3 only while canLoadMore holds, otherwise the footer shows no more and page 2 is
        // requested again.
        if (isSwipeRefresh) {
            mCurrentPage = 1;
            canLoadMore = true;
        } else {
            if (canLoadMore) {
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
        // Page and size go out as strings, e.g. page 3 becomes "3" and the size "10".
        menuDishEvaluatePagePresenter.getMenuDishEvaluatePage(isSwipeRefresh, shopWindowId, menuId,
                dishId, String.valueOf(mCurrentPage),
                String.valueOf(REQUEST_COUNT));
    }

    /**
     * 处理数据
     *
     * @param isSwipeRefresh
     */
    private void handleNormalData(boolean isSwipeRefresh, List recordsBeans) {
        //第一頁
        if (mCurrentPage == 1) {
            // && binds tighter than ||, so this is true for a null list or an empty one; either
            // way the first page shows the empty view.
            if (recordsBeans != null && recordsBeans.size() == 0 || recordsBeans == null) {
                showEmpty();
            } else {
                // The refresh flag is passed on to the adapter together with the records.
                mAdapter.update(recordsBeans, isSwipeRefresh);
                if (isSwipeRefresh && mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Ends the footer's loading state now that the page has arrived.
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                // Returns to the top so a reloaded first page starts at its first row.
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            // An empty later page marks the end of paging; mCurrentPage stays at the empty page's
            // number.
            if (recordsBeans != null && recordsBeans.size() == 0) {
                showNoMoreData();
            } else {
                mAdapter.update(recordsBeans, isSwipeRefresh);
                if (isSwipeRefresh && mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                mRecyclerView.refreshComplete(REQUEST_COUNT);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestMenuDishEvaluatePage(FoodEvaluateBean foodEvaluateBean, boolean isSwipeRefresh) {
        // mRecyclerView is null when the views are not bound, e.g. for a response arriving after
        // unbind, and then the response is dropped.
        if (mRecyclerView == null) {
            return;
        }
        // Made visible again because showEmpty and showErrorNet may have hidden it.
        mRecyclerView.setVisibility(View.VISIBLE);
        List list = null;
        // A missing bean on a later page ends paging; on page 1 it shows the empty view and sets
        // the list GONE, removing it from layout rather than only hiding it as showEmpty does.
        if (foodEvaluateBean != null) {
            list = foodEvaluateBean.getRecords();
            handleNormalData(isSwipeRefresh, list);
        } else if (mCurrentPage != 1) {
            showNoMoreData();
        } else {
            showEmpty(R.drawable.bg_my_order_empty, getString(R.string.no_content));
            mRecyclerView.setVisibility(View.GONE);
        }
    }
}
