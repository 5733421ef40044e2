/*
 * Builds a restaurant detail screen from the launching extras: name, stall count, introduction, up
 * to three labels and a picture. Below that it shows either a paged, sortable stall list or a
 * tabbed menu pager, and the title bar's right-hand button switches between them. Every fetch goes
 * through requestData, which checks showFlag to pick one of two presenters. Results come back
 * through getShopWindowList or requestShowMenu, and failures come back through showBusinessError
 * or showException. Paging state is held in mCurrentPage and canLoadMore, and sort direction in
 * order. initView reads the fields that getBundleExtras fills, so the extras must be in place
 * before initViewsAndEvents runs.
 */
package com.galnovex.trip.ui.shops;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.ConvertUtils;
import com.zendero.framework.library.utils.DP2PX;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_ShowMenuFragment;
import com.galnovex.trip.adapter.WindowsListAdapter;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.ShowMenuBean;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.presenter.IGetShopWindowListPresenter;
import com.galnovex.trip.presenter.IShowMenuPresenter;
import com.galnovex.trip.presenter.impl.ShopWindowListPresenterImpl;
import com.galnovex.trip.presenter.impl.ShowMenuPresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.GlideRoundTransform;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.IShopWindowListView;
import com.galnovex.trip.view.IShowMenuView;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;
import com.galnovex.trip.widgets.StickyHeaderListView.util.DensityUtil;

import java.util.List;

/**
 * Implements the view callbacks of both presenters and the refresh and load-more listeners, so
 * this one object receives every result and every user-driven reload.
 */
public class RestaurantDetailActivity extends BaseActivity implements IShowMenuView, IShopWindowListView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.window_list_swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_windows_list)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_window_num)
    TextView tvWindowNum;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.iv_shops)
    ImageView ivShops;
    @BindView(R.id.label_1)
    TextView label1;
    @BindView(R.id.label_2)
    TextView label2;
    @BindView(R.id.label_3)
    TextView label3;
    @BindView(R.id.iv_consume)
    ImageView ivConsume;
    @BindView(R.id.ll_consume)
    LinearLayout llConsume;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_content)
    View layoutContent;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    /**
     * Wrapped by a LuRecyclerViewAdapter in initAdapter; handleNormalData feeds it each page.
     */
    WindowsListAdapter windowsListAdapter;
    /**
     * Set to true on every swipe refresh and cleared by showNoMoreData. While it is false,
     * load-more keeps mCurrentPage where it is and marks the footer as having no more items, but
     * the request is still sent for that same page.
     */
    private boolean canLoadMore;
    /**
     * One-based page index. A swipe refresh resets it to 1 and each load-more adds one. The result
     * handlers compare it with 1 to tell a first page from a later one.
     */
    private int mCurrentPage = 1;
    /**
     * Taken from the logged-in user and sent with every stall-list request.
     */
    private String scope;
    private String shopId;
    /**
     * Sort direction sent to the stall-list presenter. It starts at 1, and each tap on the sort
     * control flips it between 1 and 0.
     */
    private int order = 1;
    /**
     * False while the stall list is shown and true while the menu pager is shown. It is boxed but
     * starts as false, so unboxing it in the conditions never meets null.
     */
    private Boolean showFlag = false;

    private IGetShopWindowListPresenter iGetShopWindowListPresenter;

    private String shopName;
    private int windowNum;
    private String introduction;
    private String shopLabels;
    private String imageUrl;
    private String takeMealTime;
    private String takeMealType;

    private IShowMenuPresenter showMenuPresenter;
    /**
     * Sent as the page size and also passed to refreshComplete.
     */
    private final int pageSize = 20;
    /**
     * Index of the tab currently coloured as selected. It starts at 0, matching the first tab that
     * requestShowMenu colours.
     */
    private int prePosition;



    @Override
    public void showBusinessError(ErrorBean error) {
        // Business errors get the same network-error screen and retry handler as exceptions.
        showErrorNet();
    }

    @Override
    protected View getLoadingTargetView() {
        // Gives the base class layoutContent as the view its loading, empty and error states
        // cover.
        return layoutContent;
    }

    @Override
    protected void initViewsAndEvents() {
        setTranslucentStatus(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(30));
            mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1), ResourcesUtils.getColor(R.color.gplus_color_2),
                    ResourcesUtils.getColor(R.color.gplus_color_3), ResourcesUtils.getColor(R.color.gplus_color_4));
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        // Presenters are created before requestData runs at the end of this method, because that
        // call uses one of them straight away.
        showMenuPresenter = new ShowMenuPresenterImpl(this,this);
        iGetShopWindowListPresenter = new ShopWindowListPresenterImpl(this);
        initData();
        initView();
        // The adapter and load-more listener must exist before the first request, because its
        // result reaches windowsListAdapter and mRecyclerView.
        initAdapter();
        // First load: page one of the stall list, with both refresh indicators on.
        requestData(true, true);
    }

    private void initData() {
        // The result is dereferenced with no null check, so a logged-in user must be stored before
        // this screen opens.
        NewUserEntity userEntity = UserDbManager.getLoginUser();
        scope = userEntity.getScope();
    }

    private void initView() {
        setHeaderTitle(getString(R.string.commercial_tenant_detail));
        tvRight.setText("菜谱");
        tvRight.setTextColor(ResourcesUtils.getColor(R.color.color_666666));
        tvRight.setVisibility(View.VISIBLE);
        tvShopName.setText(shopName);
        tvWindowNum.setText(String.valueOf(windowNum));
        // Hidden when the introduction is null or empty. Setting null text on the hidden view is
        // harmless.
        tvIntroduction.setVisibility(introduction != null && !introduction.isEmpty() ? View.VISIBLE : View.GONE);
        tvIntroduction.setText(introduction);
        // imageUrl is appended to the request base URL. The placeholder shows while the image
        // loads, and the image is centre-cropped with rounded top corners of radius 5.
        Glide.with(this).load(RequestManager.getInstance().getBASE_URL() + imageUrl)
                .placeholder(R.drawable.iv_default_daily_recommand).transform(new CenterCrop(this), new GlideRoundTransform(this, 5, GlideRoundTransform.CornerType.TOP)).into(ivShops);

        // Splits on a comma (the escape is redundant). Java drops trailing empty parts, and an
        // empty string yields one empty element, which the first branch catches. For example "a,b"
        // shows two labels and hides the third. Four or more parts show the first three.
        String[] shopLabelList = shopLabels.split("\\,");
        if (shopLabelList.length == 0 || shopLabelList[0].equals("")) {
            label1.setVisibility(View.GONE);
            label2.setVisibility(View.GONE);
            label3.setVisibility(View.GONE);
        } else if (shopLabelList.length == 1) {
            label1.setText(shopLabelList[0]);
            label1.setVisibility(View.VISIBLE);
            label2.setVisibility(View.GONE);
            label3.setVisibility(View.GONE);
        } else if (shopLabelList.length == 2) {
            label1.setText(shopLabelList[0]);
            label2.setText(shopLabelList[1]);
            label1.setVisibility(View.VISIBLE);
            label2.setVisibility(View.VISIBLE);
            label3.setVisibility(View.GONE);
        } else {
            label1.setText(shopLabelList[0]);
            label2.setText(shopLabelList[1]);
            label3.setText(shopLabelList[2]);
            label1.setVisibility(View.VISIBLE);
            label2.setVisibility(View.VISIBLE);
            label3.setVisibility(View.VISIBLE);
        }

        //排序
        llConsume.setOnClickListener(view -> {
            // Changing the direction swaps the arrow icon, then refreshData reloads from page one
            // so the sorted list is not mixed with pages fetched in the old order.
            if (order == 1) {
                order = 0;
                ivConsume.setBackgroundResource(R.drawable.order_up);
            } else {
                order = 1;
                ivConsume.setBackgroundResource(R.drawable.order_down);
            }
            refreshData();
        });

        tvRight.setOnClickListener(view -> {
            // Going back to the stall list only swaps visibility; the list keeps what it already
            // loaded and nothing is requested.
            if (showFlag) {
                showFlag = false;
                tvRight.setText("菜谱");
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                viewpager.setVisibility(View.GONE);
                tabs.setVisibility(View.GONE);
            } else {
                showFlag = true;
                tvRight.setText("档口");
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                viewpager.setVisibility(View.VISIBLE);
                tabs.setVisibility(View.VISIBLE);
                // The menu is fetched only while the pager has no adapter. requestShowMenu sets
                // the adapter on success, so later toggles reuse it, and a failed fetch is retried
                // on the next toggle. showFlag is already true here, so requestData skips page
                // bookkeeping and calls the menu presenter.
                if (viewpager.getAdapter() == null) {
                    requestData(false, false);
                }


            }
        });
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    private void initAdapter() {
        // shopId comes from getBundleExtras, which must already have run.
        windowsListAdapter = new WindowsListAdapter(this, shopId);
        LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(windowsListAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        // Footer texts for loading, end of list and no network, in that order.
        mRecyclerView.setFooterViewHint(getString(R.string.loading_note), getString(R.string.no_more_note), getString(R.string.no_network));
    }


    /**
     * Does nothing unless MyApplication.isLogin is set. refreshing drives both loading indicators.
     * isSwipeRefresh restarts paging and is forwarded to the stall-list presenter, which returns
     * it to getShopWindowList.
     */
    private void requestData(boolean refreshing, boolean isSwipeRefresh) {
        if (MyApplication.isLogin) {
            if (isSwipeRefresh) {
                mCurrentPage = 1;
                canLoadMore = true;
            } else if (!showFlag) {
                if (canLoadMore) {
                    mCurrentPage += 1;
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

            // showFlag decides which presenter is called, so the same refresh and retry paths
            // serve both views.
            if (showFlag){//菜谱
                showMenuPresenter.requestShowMenu(shopId);
            }else {//档口
                iGetShopWindowListPresenter.getShopWindowList(takeMealTime, takeMealType, order, StringUtil.getString(mCurrentPage),
                        StringUtil.getString(pageSize), scope, shopId, isSwipeRefresh);
            }

        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        shopName = extras.getString(Constants.SHOP_NAME);
        shopId = extras.getString(Constants.SHOP_ID);
        // Bundle.getInt returns 0 when the key is absent, so the count then shows as 0.
        windowNum = extras.getInt("windowNum");
        imageUrl = extras.getString("imageUrl");
        introduction = extras.getString("introduction");
        shopLabels = extras.getString("shopLabels");
        takeMealTime = extras.getString("takeMealTime");
        takeMealType = extras.getString("takeMealType");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_restaurant_detail;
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

    /**
     * Public entry for a reload from page one; the sort control calls it.
     */
    public void refreshData() {
        requestData(true, true);
    }

    private void handleNormalData(boolean isSwipeRefresh, List<WindowDataEntity.RecordsBean> list) {
        // && binds tighter than ||, so this reads as page one with a list that is empty or null.
        // Page one with no data shows the empty state. A later page with an empty list ends
        // paging. Everything else, including a later page with a null list, goes to the adapter.
        if (mCurrentPage == 1 && (list != null && list.size() == 0 || list == null)) {
            showEmpty();
        } else if (mCurrentPage != 1 && (list != null && list.size() == 0)) {
            showNoMoreData();
        } else {
            // Passes isSwipeRefresh through to the adapter along with the page.
            windowsListAdapter.update(list, isSwipeRefresh);

            if (isSwipeRefresh) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            // Tells the list that loading has finished, using the page size.
            mRecyclerView.refreshComplete(pageSize);

            // After a first page, for example after a re-sort, the list is scrolled back to the
            // top.
            if (mCurrentPage == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    private void showNoMoreData() {
        // Shows the no-more footer and stops page increments until the next swipe refresh sets
        // canLoadMore again.
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    @Override
    public void showException(String msg) {
        showErrorNet();
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    /**
     * Overloads the base class showEmpty. It hides the list with INVISIBLE, stops the spinner, and
     * then shows the base class empty image and message.
     */
    private void showEmpty() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.INVISIBLE);
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        showEmpty(R.drawable.default_no_search_result, getString(R.string.window_no_result));
    }

    /**
     * Ends both loading indicators, hides the list and shows the base class network-error state.
     * Its retry handler shows loading and calls requestData(true, true), which resets paging to
     * page one or, in menu mode, fetches the menu again.
     */
    private void showErrorNet() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(pageSize);
        }

        mRecyclerView.setVisibility(View.INVISIBLE);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(null);
                requestData(true, true);
            }
        });


    }

    @Override
    public void requestShowMenu(List<ShowMenuBean> showMenuBeans) {
        // One fragment page per menu entry, with one page kept alive on each side of the current
        // one.
        ADA_ShowMenuFragment fragmentAdapter = new ADA_ShowMenuFragment(getSupportFragmentManager(), this, showMenuBeans);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.setOffscreenPageLimit(1);

        //生成tab上的标签文字
        tabs.setViewPager(viewpager);
        tabs.setIndicatorColor(ResourcesUtils.getColor(R.color.colorPrimary));
        tabs.setUnderlineColor(ResourcesUtils.getColor(R.color.colorPrimary));
        tabs.setTextSize(DensityUtil.sp2px(this, 16));
        tabs.setDividerPadding(DP2PX.dip2px(this, 10));
        tabs.setDividerColorResource(R.color.transparent);
        tabs.setUnderLineFlag(false);
        // Each tab is taken to be a ConstraintLayout whose second child is its label. The first
        // tab's label gets the selected colour to match prePosition starting at 0.
        ConstraintLayout tabsContainer = (ConstraintLayout) tabs.getTabsContainer().getChildAt(0);
        if (tabsContainer != null) {
            TextView tabTextView = (TextView) tabsContainer.getChildAt(1);
            tabTextView.setTextColor(ResourcesUtils.getColor(R.color.color_333333));
        }
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Restyles the newly selected tab and the one selected before it, which goes back to
                // the unselected colour, then records the new index for the next change.
                ConstraintLayout tabsContainer = (ConstraintLayout) tabs.getTabsContainer().getChildAt(i);
                TextView tabTextView = (TextView) tabsContainer.getChildAt(1);
                tabTextView.setTextColor(ResourcesUtils.getColor(R.color.color_333333));
                ConstraintLayout PreTabsContainer = (ConstraintLayout) tabs.getTabsContainer().getChildAt(prePosition);
                TextView PreTabTextView = (TextView) PreTabsContainer.getChildAt(1);
                PreTabTextView.setTextColor(ResourcesUtils.getColor(R.color.color_666666));
                prePosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh restarts the current view from page one.
        requestData(true, true);
    }

    @Override
    public void onLoadMore() {
        // Sent with the indicators off; requestData decides whether the page moves forward.
        requestData(false, false);
    }

    @Override
    public void getShopWindowList(WindowDataEntity billEntity,Boolean isSwipeRefresh) {
        // Returns without any action if the list view is null.
        if (mRecyclerView == null) {
            return;
        }
        // Shows the list again, because showEmpty and showErrorNet leave it INVISIBLE.
        mRecyclerView.setVisibility(View.VISIBLE);

        if (billEntity != null) {
            List<WindowDataEntity.RecordsBean> list = billEntity.getRecords();
            handleNormalData(isSwipeRefresh,list);
        } else {
            // With no entity at all, a later page ends paging and page one shows the empty state.
            if (mCurrentPage != 1) {
                showNoMoreData();
            } else {
                showEmpty();
            }
        }
    }

}
