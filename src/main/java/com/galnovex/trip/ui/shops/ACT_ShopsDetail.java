/*
 * Shows a shop's details and pages through its window list. getBundleExtras fills the shop fields
 * from the launching intent, and initViewsAndEvents reads the meal time and type from shared
 * preferences, fills the header views from those fields, builds the list adapter and asks for page
 * 1. requestData sets the page counter and hands the query to the presenter, which answers through
 * getShopWindowList, showBusinessError or showException. Swipe-refresh and the error retry restart
 * at page 1, while reaching the end of the list asks for the next page; mCurrentPage and
 * canLoadMore carry the paging state between these calls.
 */
package com.galnovex.trip.ui.shops;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.ConvertUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.click.AntiClickListener;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.WindowsListAdapter;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.presenter.IGetShopWindowListPresenter;
import com.galnovex.trip.presenter.impl.ShopWindowListPresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.GlideRoundTransform;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.IShopWindowListView;

import java.util.List;

/**
 * 商户信息
 */

public class ACT_ShopsDetail extends BaseActivity implements IShopWindowListView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_windows_list)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.window_list_swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.layout_content)
    View layoutContent;

    private NewUserEntity userEntity;
    private AppSharedPreferences appSharedPreferences;
    /**
     * Page last requested: reset to 1 on every refresh and raised by one on each load-more while
     * canLoadMore is true.
     */
    private int mCurrentPage = 1;// 当前页数
    /**
     * Cleared by showNoMoreData once a later page comes back empty or null, and set again by the
     * next refresh.
     */
    private boolean canLoadMore;// 是否能继续加载
    /**
     * Both meal filters are read once from shared preferences in initViewsAndEvents and sent
     * unchanged with every page request.
     */
    private String takeMealTime;
    private String takeMealType;
    private IGetShopWindowListPresenter iGetShopWindowListPresenter;

    private String shopName;

    private String shopId;

    WindowsListAdapter ada_windowsList;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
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
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Filled by getBundleExtras; initView shows these values and the menu button passes them on to
     * the next screen.
     */
    private int windowNum;
    private String introduction;
    private String imageUrl;
    private String shopLabels;


    @Override
    public void showBusinessError(ErrorBean error) {
        showErrorNet();
    }


    @Override
    protected View getLoadingTargetView() {
        return layoutContent;
    }

    @Override
    protected void initViewsAndEvents() {
        setTranslucentStatus(true);
        // The indicator first appears 30 dp from the top and cycles through four theme colours,
        // and this screen is its refresh listener.
        if (mSwipeRefreshLayout != null) {
            //第一次显示指示器的位置
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(30));
            mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1), ResourcesUtils.getColor(R.color.gplus_color_2),
                    ResourcesUtils.getColor(R.color.gplus_color_3), ResourcesUtils.getColor(R.color.gplus_color_4));
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        // requestData sends these preference values, so they must be read before the first request
        // below.
        appSharedPreferences = new AppSharedPreferences(MyApplication.getContext());
        takeMealType = appSharedPreferences.getString("takeMealType");
        takeMealTime = appSharedPreferences.getString("takeMealTime");

        // The adapter has to be set before requestData, and the first request is a full refresh
        // from page 1.
        initView();
        initAdapter();
        requestData(true, true);
    }

    private void initView() {
        tvTitle.setText(getString(R.string.commercial_tenant_detail));
        tvRight.setText("菜谱");
        tvRight.setTextColor(getResources().getColor(R.color.color_666666));
        tvRight.setVisibility(View.VISIBLE);

        tvShopName.setText(shopName);
        tvWindowNum.setText(String.valueOf(windowNum));
        // The introduction view is hidden when the extra was absent or empty.
        tvIntroduction.setVisibility(introduction != null && !introduction.isEmpty() ? View.VISIBLE : View.GONE);
        tvIntroduction.setText(introduction);
        // The image path from the extras is appended to the request base URL, and the picture is
        // centre-cropped with rounded top corners of radius 5, with a placeholder shown until it
        // loads.
        Glide.with(this)
                .load(RequestManager.getInstance().getBASE_URL() + imageUrl)
                .placeholder(R.drawable.iv_default_daily_recommand)
                .transform(new CenterCrop(this),
                        new GlideRoundTransform(this, 5, GlideRoundTransform.CornerType.TOP))
                .into(ivShops);
        // The labels arrive as one comma-separated string: for example "a,b" fills and shows the
        // first two labels and hides the third, while an empty string splits into one empty
        // element and hides all three.
        String[] shopLabelList = shopLabels.split("\\,");
        if (shopLabelList.length != 0 && !shopLabelList[0].equals("")) {
            if (shopLabelList.length == 1) {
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
            } else if (shopLabelList.length == 3) {
                label1.setText(shopLabelList[0]);
                label2.setText(shopLabelList[1]);
                label3.setText(shopLabelList[2]);
                label1.setVisibility(View.VISIBLE);
                label2.setVisibility(View.VISIBLE);
                label3.setVisibility(View.VISIBLE);
            }
        } else {
            label1.setVisibility(View.GONE);
            label2.setVisibility(View.GONE);
            label3.setVisibility(View.GONE);
        }

        // Opens the restaurant screen with the same shop extras this screen received, then
        // finishes this one so it leaves the back stack.
        tvRight.setOnClickListener(new AntiClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 跳转到菜谱界面
                Intent intent = new Intent(ACT_ShopsDetail.this, RestaurantDetailActivity.class);
                intent.putExtra(Constants.SHOP_ID, shopId);
                intent.putExtra("imageUrl", imageUrl);
                intent.putExtra(Constants.SHOP_NAME, shopName);
                intent.putExtra("windowNum", windowNum);
                intent.putExtra("introduction", introduction);
                intent.putExtra("shopLabels", shopLabels);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    private void initAdapter() {
        // The adapter gets the shop id, and LuRecyclerViewAdapter wraps it so the list can show
        // the load-more footer, whose colours and its loading, no-more and no-network texts are
        // set below.
        ada_windowsList = new WindowsListAdapter(this, shopId);
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(ada_windowsList);

        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mRecyclerView.setOnLoadMoreListener(this);

        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        mRecyclerView.setFooterViewHint(getResources().getString(R.string.loading_note),
                getResources().getString(R.string.no_more_note),
                getResources().getString(R.string.no_network));
    }

    /**
     * refreshing turns both spinners on or off, and isSwipeRefresh chooses between restarting at
     * page 1 and moving to the next page; nothing is requested unless the user is logged in.
     */
    private void requestData(boolean refreshing, boolean isSwipeRefresh) {
        if (MyApplication.isLogin) {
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
            // A new presenter is built for every request, and the logged-in user is looked up
            // again each time to get the scope.
            iGetShopWindowListPresenter = new ShopWindowListPresenterImpl(this);
            userEntity = UserDbManager.getLoginUser();
            String scope = userEntity.getScope();
            // Each page asks for 5 records, with the page number and size sent as strings along
            // with the meal filters, scope and shop id; for example, a refresh followed by two
            // load-mores asks for pages 1, 2 and 3.
            iGetShopWindowListPresenter.getShopWindowList(takeMealTime, takeMealType, 0, StringUtil.getString(mCurrentPage), StringUtil.getString(5), scope, shopId, isSwipeRefresh);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // initView reads these fields, so they must be filled before initViewsAndEvents runs.
        shopName = extras.getString(Constants.SHOP_NAME);
        shopId = extras.getString(Constants.SHOP_ID);
        windowNum = extras.getInt("windowNum");
        imageUrl = extras.getString("imageUrl");
        introduction = extras.getString("introduction");
        shopLabels = extras.getString("shopLabels");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_shops_detail;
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

    /**
     * 刷新请求数据
     */
    public void refreshData() {
        requestData(true, true);
    }

    /**
     * Page 1 with a null or empty list shows the empty view, and a later page with an empty list
     * ends paging; any other result goes to the adapter together with isSwipeRefresh.
     */
    private void handleNormalData(boolean isSwipeRefresh, List<WindowDataEntity.RecordsBean> list) {
        if (mCurrentPage == 1 && (list != null && list.size() == 0 || list == null)) {
            showEmpty();
        } else if (mCurrentPage != 1 && list != null && list.size() == 0) {
            showNoMoreData();
        } else {
            ada_windowsList.update(list, isSwipeRefresh);

            if (isSwipeRefresh) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            mRecyclerView.refreshComplete(20);

            // Only page 1 jumps back to the top, so loading more pages keeps the scroll position.
            if (mCurrentPage == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    private void showNoMoreData() {
        // Shows the no-more footer and stops later load-mores from raising the page number.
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
     * Hides the list and stops the swipe spinner before the base class shows its empty picture and
     * message; getShopWindowList makes the list visible again on the next reply.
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


    @Override
    public void onRefresh() {
        // A swipe-down restarts from page 1.
        requestData(true, true);
    }

    @Override
    public void onLoadMore() {
        // Called when the list reaches its end; asks for the next page without turning the
        // spinners on.
        requestData(false, false);
    }


    /**
     * Stops both loading indicators and hides the list, then shows the base class's network error
     * view.
     */
    private void showErrorNet() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(20);
        }
        mRecyclerView.setVisibility(View.INVISIBLE);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Retry shows the loading view over layoutContent, as getLoadingTargetView returns, and
        // requests page 1 again.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showLoading(null);

                requestData(true, true);
            }
        });
    }

    /**
     * 获取档口列表信息
     */
    @Override
    public void getShopWindowList(WindowDataEntity billEntity, Boolean isSwipeRefresh) {
        // Replies that arrive after the views are unbound are dropped.
        if (mRecyclerView == null) {
            return;
        }
        // showEmpty or showErrorNet may have hidden the list, so it is shown again before the
        // reply is handled.
        mRecyclerView.setVisibility(View.VISIBLE);
        if (billEntity != null) {
            List<WindowDataEntity.RecordsBean> list = billEntity.getRecords();
            handleNormalData(isSwipeRefresh, list);
        } else {
            // A null reply counts as an empty page: after page 1 it ends paging, and on page 1 it
            // shows the empty view.
            if (mCurrentPage != 1) {
                showNoMoreData();
            } else {
                showEmpty();
            }
        }
    }

}
