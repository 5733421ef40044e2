/*
 * Shows a filterable list of canteens and opens a detail screen for the one the user taps. At
 * startup it asks for the shop names used by a dropdown popup. When online it also requests the
 * first page of canteens; when offline it parses a cached "home" JSON page instead. The search
 * field, the dropdown and the time/service filter popup all write the shared fields shopName,
 * takeMealTime and takeMealType, then call requestData, which resets or advances mCurrentPage and
 * sends the query to the restaurant search presenter. Results come back through
 * requestRestaurantList or getShopList into handleNormalData, which fills the adapter, caches page
 * one and ends paging when a page is short.
 */
package com.galnovex.trip.ui.bigdinnerroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.DP2PX;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.zendero.framework.library.widgets.ScrollFloatingButton;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_PopupShopList;
import com.galnovex.trip.adapter.ADA_ShopsList;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.PageCacheManager;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.AppBannerBean;
import com.galnovex.trip.entity.HomeShopEntity;
import com.galnovex.trip.entity.OrderNumByNearTimeEntity;
import com.galnovex.trip.entity.ShopListReqEntity;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.presenter.IGetShopWindowListPresenter;
import com.galnovex.trip.presenter.IHomeShopListPresenter;
import com.galnovex.trip.presenter.impl.HomeShopListPresenterImpl;
import com.galnovex.trip.presenter.impl.RestaurantSearchPresenterImpl;
import com.galnovex.trip.presenter.impl.ShopWindowListPresenterImpl;
import com.galnovex.trip.ui.shops.RestaurantDetailActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.IHomeOrderNumView;
import com.galnovex.trip.view.IRestaurantSearchView;
import com.galnovex.trip.view.IShopListView;
import com.galnovex.trip.view.IShopWindowListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 大食堂列表
 */
public class CanteenListActivity extends BaseActivity implements IShopListView, IHomeOrderNumView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, IShopWindowListView, IRestaurantSearchView {
    @BindView(R.id.rv_shop_list)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.shop_list_swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.bt_shops)
    LinearLayout btShops;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_shop_search)
    ImageView ivShopSearch;
    @BindView(R.id.btn_back_to_top)
    ScrollFloatingButton btnBackTop;
    @BindView(R.id.bt_filter)
    LinearLayout btFilter;
    @BindView(R.id.iv_filter_search)
    ImageView ivFilterSearch;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    /**
     * Filled from the launching intent. When true, service code "1" is preselected as the default
     * and the service section of the filter popup is hidden.
     */
    private Boolean isAwayWindow;
    private PopupWindow mPopupWindow;
    /**
     * Filter popup from the most recent open. The reset and confirm handlers dismiss it through
     * this field.
     */
    private PopupWindow mPopupWindowFilter;
    /**
     * Copy of homeShopList with a "全部" entry at the front. Rows in the dropdown map one-to-one to
     * this list.
     */
    private ArrayList<HomeShopEntity> filterHomeShopList;
    /**
     * One-based page number sent with each search. It is set to 1 on refresh or search and
     * incremented on load-more only while canLoadMore is true.
     */
    private int mCurrentPage;
    /**
     * Sent as the page size. Any page shorter than this is treated as the last page, so with 999
     * one request usually holds every result.
     */
    private final int pageSize = 999;
    /**
     * Cleared by showNoMoreData and set again on every refresh. While false, load-more does not
     * advance the page.
     */
    private boolean canLoadMore;
    /**
     * Replaced wholesale by the requestHomeShopList callback. Until that arrives it stays empty,
     * and the dropdown only shows a toast.
     */
    private ArrayList<HomeShopEntity> homeShopList = new ArrayList<>();
    /**
     * Row tapped most recently. getShopWindowList reads it later to fill the detail intent, so
     * that callback is expected only after a tap.
     */
    private ShopListReqEntity.RecordsBean billEntity;
    private String singleWindowShopId;
    /**
     * Name keyword for the search. An empty string means no name filter, and choosing "全部" in the
     * dropdown maps to "".
     */
    private String shopName;
    private PageCacheManager pageCacheManager;
    private ADA_ShopsList adaShopsList;
    private String title;
    private RestaurantSearchPresenterImpl restaurantSearchPresenter;
    private String takeMealTime = "";  //用餐时间，逗号分隔（全天、早、中、晚、加班）
    private String takeMealType = ""; //用餐方式，逗号分隔的编码（2、0、1）
    /**
     * Read from the intent and passed unchanged as the last argument of every restaurant search.
     */
    private String iconTypeCode;
    /**
     * Working selections edited inside the filter popup. They are copied into takeMealTime and
     * takeMealType only when the user confirms.
     */
    private List<String> timeList = new ArrayList<>();
    private List<String> takeTypeList = new ArrayList<>();
    /**
     * Names from search results. A swipe refresh starts a new list; load-more appends to it.
     */
    private List<String> searchCanteenNameList = new ArrayList<>();

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getBoolean returns false for a missing key, so the later unboxing of isAwayWindow
        // sees false rather than null.
        isAwayWindow = extras.getBoolean("isAwayWindow");
        iconTypeCode = extras.getString("iconTypeCode");
        title = extras.getString("title");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_big_dinner_room;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(title == null ? "大食堂" : title);
        etSearch.setOnKeyListener(keyListener);

        if (mSwipeRefreshLayout != null) {
            // Drops the refresh spinner 30dp from the top of the layout, converted to pixels for
            // the current screen.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, DP2PX.dip2px(this, 30));
            mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1),
                    ResourcesUtils.getColor(R.color.gplus_color_2), ResourcesUtils.getColor(R.color.gplus_color_3), ResourcesUtils.getColor(R.color.gplus_color_4));
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        // Seeds both the committed type string and the working list, so the very first query
        // already filters by service code "1".
        if (isAwayWindow) {
            takeMealType = "1";
            takeTypeList.add("1");
        }
        // Must run before any request, because results are written into adaShopsList and the
        // load-more listener is attached here.
        initAdapter();
        pageCacheManager = PageCacheManager.getInstance();
        restaurantSearchPresenter = new RestaurantSearchPresenterImpl(this);
        // The presenter is only a local; its response reaches this activity through the
        // requestHomeShopList or homeShopFail callbacks.
        IHomeShopListPresenter homeShopListPresenter = new HomeShopListPresenterImpl(this, this);

        // Online, the dropdown names and page one of the canteen search are requested side by
        // side.
        if (NetUtils.isNetworkConnected(this)) {
            homeShopListPresenter.requestHomeShopList("1");
            requestData(true, true);
        } else {
            // Offline, mCurrentPage is still its default 0, so handleNormalData skips every
            // page-one branch (empty view, caching, scroll to top) and gets isSwipeRefresh false.
            if (pageCacheManager.getCacheData("home") != null) {
                List<ShopListReqEntity.RecordsBean> cacheList = JSONArray.parseArray(pageCacheManager.getCacheData("home").getJsonData(), ShopListReqEntity.RecordsBean.class);
                handleNormalData(false, cacheList);
            }
        }
    }

    @OnClick({R.id.bt_shops, R.id.tv_search, R.id.btn_back_to_top,R.id.bt_filter})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_shops:
                showPopupWindow(btShops);
                break;
            case R.id.tv_search:
                // Unlike the Enter-key path, the text is not trimmed here, and requestData applies
                // the login check and starts the refresh indicators.
                shopName = etSearch.getText().toString();
                requestData(true, true);
                break;
            case R.id.btn_back_to_top:
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.bt_filter:
                showFilterPopupWindow(llFilter);
                break;
            default:
                break;
        }
    }

    private void showPopupWindow(LinearLayout ll_item) {
        // A fresh copy is built on each open, so inserting "全部" never alters homeShopList itself.
        filterHomeShopList = new ArrayList<>();
        filterHomeShopList.addAll(homeShopList);
        // Empty when the home shop list has not arrived yet or came back empty.
        if (ListUtil.isListEmpty(filterHomeShopList)) {
            ToastUtils.show("筛选列表为空！");
            return;
        }

        View v = LayoutInflater.from(this).inflate(R.layout.pop_shoplist_show, null);
        // 内边距
        v.setPadding(20, 20, 20, 20);
        RecyclerView rvShopList = (RecyclerView) v.findViewById(R.id.rv_shop_list);

        ADA_PopupShopList popCanteenListAdapter = new ADA_PopupShopList(this, 1);
        // Prepends an "全部" entry with an empty id unless the list already begins with one; tapping
        // it clears the name filter.
        if (ListUtil.isListNotEmpty(filterHomeShopList)) {
            if (!"全部".equals(filterHomeShopList.get(0).getShopName())) {
                filterHomeShopList.add(0, new HomeShopEntity("全部", ""));
            }
        }

        popCanteenListAdapter.setDataList(filterHomeShopList);
        popCanteenListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes the same list handed to the adapter. For example, tapping
                // position 0 ("全部") sets shopName to "" and clears the search box before reloading
                // page one.
                shopName = "全部".equals(filterHomeShopList.get(position).getShopName()) ? "" : filterHomeShopList.get(position).getShopName();
                etSearch.setText(shopName);
                requestData(true, true);
                mPopupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvShopList.setAdapter(popCanteenListAdapter);

        // A new popup is built on every open, and the field is overwritten so the item click
        // dismisses the current one.
        mPopupWindow = new PopupWindow(v);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourcesUtils.getDrawable(R.drawable.bg_popup_window_white));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the down arrow so the icon matches the closed state whichever way the
                // popup was dismissed.
                ivShopSearch.setBackgroundResource(R.drawable.ic_down_arrow_straingle);
            }
        });
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Toast);
        // Drops the popup below the shop button, then flips the arrow icon up while it is showing.
        mPopupWindow.showAsDropDown(ll_item);
        ivShopSearch.setBackgroundResource(R.drawable.ic_up_arrow_straingle);
    }

    private void searchRestaurantList(boolean isSwipeRefresh) {
        // Every argument is sent as a string. mCurrentPage is the page number, and isSwipeRefresh
        // is passed back in the response to choose between replacing and appending.
        restaurantSearchPresenter.requestRestaurantList(String.valueOf(pageSize), String.valueOf(mCurrentPage), shopName, takeMealTime, takeMealType, isSwipeRefresh, iconTypeCode);
    }

    //点击enter隐藏键盘并搜索
    private final View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Reacts to ACTION_DOWN only, so one Enter press searches once rather than on both
            // down and up. Returning false leaves the key to normal handling.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                shopName = etSearch.getText().toString().trim();
                // This calls searchRestaurantList directly rather than requestData. Paging restarts
                // at page 1, but the login flag is not checked and no refresh indicator is
                // started.
                mCurrentPage = 1;
                canLoadMore = true;
                // True so the results replace the current list instead of being appended.
                searchRestaurantList(true);
            }
            return false;
        }
    };

    private void showFilterPopupWindow(LinearLayout ll_item) {
        View v = LayoutInflater.from(this).inflate(R.layout.pop_filter, null);
        LinearLayout llMenu = v.findViewById(R.id.ll_menu);
        LinearLayout llService = v.findViewById(R.id.ll_service);
        TextView tvService = v.findViewById(R.id.tv_service);
        TextView tvSpec0 = v.findViewById(R.id.tv_spec_0);
        TextView tvSpec1 = v.findViewById(R.id.tv_spec_1);
        TextView tvSpec2 = v.findViewById(R.id.tv_spec_2);
        TextView tvSpec3 = v.findViewById(R.id.tv_spec_3);
        TextView tvSpec4 = v.findViewById(R.id.tv_spec_4);
        TextView tvService0 = v.findViewById(R.id.tv_service_0);
        TextView tvService1 = v.findViewById(R.id.tv_service_1);
        TextView tvService2 = v.findViewById(R.id.tv_service_2);

        TextView tvReset = v.findViewById(R.id.tv_reset);
        TextView tvEnter = v.findViewById(R.id.tv_enter);

        // In away mode the service type stays at "1", so its chooser is hidden entirely.
        if (isAwayWindow) {
            llService.setVisibility(View.GONE);
            tvService.setVisibility(View.GONE);
        }

        // Rebuilt from the committed strings each time the popup opens, so toggles made in a popup
        // dismissed without confirming are thrown away.
        timeList = new ArrayList<>();
        if (!StringUtils.isEmpty(takeMealTime)) {
            // Wrapped in an ArrayList because Arrays.asList is fixed-size and the toggle handlers
            // add and remove. For example, "早,晚" selects tvSpec1 and tvSpec3.
            timeList = new ArrayList<>(Arrays.asList(takeMealTime.split(",")));
            if (timeList.contains("全天"))
                tvSpec0.setSelected(true);
            if (timeList.contains("早"))
                tvSpec1.setSelected(true);
            if (timeList.contains("中"))
                tvSpec2.setSelected(true);
            if (timeList.contains("晚"))
                tvSpec3.setSelected(true);
            if (timeList.contains("加班"))
                tvSpec4.setSelected(true);
        }

        takeTypeList = new ArrayList<>();
        if (!StringUtils.isEmpty(takeMealType)) {
            // Service codes map to views as follows: "2" to tvService0, "0" to tvService1, "1" to
            // tvService2.
            takeTypeList = new ArrayList<>(Arrays.asList(takeMealType.split(",")));
            if (takeTypeList.contains("2"))
                tvService0.setSelected(true);
            if (takeTypeList.contains("0"))
                tvService1.setSelected(true);
            if (takeTypeList.contains("1"))
                tvService2.setSelected(true);
        }

        // Each toggle flips its view and then adds or removes its label, keeping list membership
        // in step with the selected state.
        tvSpec0.setOnClickListener(view -> {
            tvSpec0.setSelected(!tvSpec0.isSelected());
            if (tvSpec0.isSelected()) {
                timeList.add("全天");
            } else {
                timeList.remove("全天");
            }
        });
        tvSpec1.setOnClickListener(view -> {
            tvSpec1.setSelected(!tvSpec1.isSelected());
            if (tvSpec1.isSelected()) {
                timeList.add("早");
            } else {
                timeList.remove("早");
            }
        });
        tvSpec2.setOnClickListener(view -> {
            tvSpec2.setSelected(!tvSpec2.isSelected());
            if (tvSpec2.isSelected()) {
                timeList.add("中");
            } else {
                timeList.remove("中");
            }
        });
        tvSpec3.setOnClickListener(view -> {
            tvSpec3.setSelected(!tvSpec3.isSelected());
            if (tvSpec3.isSelected()) {
                timeList.add("晚");
            } else {
                timeList.remove("晚");
            }
        });
        tvSpec4.setOnClickListener(view -> {
            tvSpec4.setSelected(!tvSpec4.isSelected());
            if (tvSpec4.isSelected()) {
                timeList.add("加班");
            } else {
                timeList.remove("加班");
            }
        });
        tvService0.setOnClickListener(view -> {
            tvService0.setSelected(!tvService0.isSelected());
            if (tvService0.isSelected()) {
                takeTypeList.add("2");
            } else {
                takeTypeList.remove("2");
            }
        });
        tvService1.setOnClickListener(view -> {
            tvService1.setSelected(!tvService1.isSelected());
            if (tvService1.isSelected()) {
                takeTypeList.add("0");
            } else {
                takeTypeList.remove("0");
            }
        });
        tvService2.setOnClickListener(view -> {
            tvService2.setSelected(!tvService2.isSelected());
            if (tvService2.isSelected()) {
                takeTypeList.add("1");
            } else {
                takeTypeList.remove("1");
            }
        });
        // Reset clears the working lists and the committed strings and reloads at once, with no
        // confirm step. In away mode it puts back the fixed service code "1".
        tvReset.setOnClickListener(view -> {
            tvSpec0.setSelected(false);
            tvSpec1.setSelected(false);
            tvSpec2.setSelected(false);
            tvSpec3.setSelected(false);
            tvService0.setSelected(false);
            tvService1.setSelected(false);
            tvService2.setSelected(false);
            timeList.clear();
            takeTypeList.clear();
            takeMealTime = "";
            if (isAwayWindow) {
                takeMealType = "1";
                takeTypeList.add("1");
            } else {
                takeMealType = "";
            }
            requestData(true, true);
            mPopupWindowFilter.dismiss();
        });
        tvEnter.setOnClickListener(view -> {
            // Lists are joined with ',' so the next time the popup opens it can split them back
            // into selections.
            takeMealTime = ListUtil.listToString(timeList, ',');
            takeMealType = ListUtil.listToString(takeTypeList, ',');
            requestData(true, true);
            mPopupWindowFilter.dismiss();
        });

        mPopupWindowFilter = new PopupWindow(v);
        mPopupWindowFilter.setFocusable(true);
        mPopupWindowFilter.setTouchable(true);
        mPopupWindowFilter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Sized to the current list height, so the filter panel covers the list area below the
        // filter bar.
        mPopupWindowFilter.setHeight(mRecyclerView.getHeight());
        mPopupWindowFilter.setOnDismissListener(() -> ivFilterSearch.setBackgroundResource(R.drawable.ic_down_arrow_straingle));
        mPopupWindowFilter.setOutsideTouchable(false);
        mPopupWindowFilter.setAnimationStyle(android.R.style.Animation_Toast);
        mPopupWindowFilter.showAsDropDown(ll_item);
        ivFilterSearch.setBackgroundResource(R.drawable.ic_up_arrow_straingle);
    }

    private void initAdapter() {
        adaShopsList = new ADA_ShopsList(this);
        adaShopsList.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Stored in billEntity because the detail screen is opened later, from the
                // window-list callback, not here.
                billEntity = (ShopListReqEntity.RecordsBean) adaShopsList.getDatas().get(position);
                NewUserEntity userEntity = UserDbManager.getLoginUser();
                if (userEntity == null) {
                    ToastUtils.show("登录信息为空，请重新登录");
                    return;
                }
                final String accountScope = userEntity.getScope();
                IGetShopWindowListPresenter iGetShopWindowListPresenter = new ShopWindowListPresenterImpl(CanteenListActivity.this);
                singleWindowShopId = billEntity.getSysDeptId();
                // Asks for page "1" of up to "100" windows for the tapped shop using the current
                // filters. The detail screen opens only if the response in getShopWindowList has
                // records.
                iGetShopWindowListPresenter.getShopWindowList(takeMealTime, takeMealType, 0, "1", "100", accountScope, singleWindowShopId,false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The wrapper adapter supplies the footer that shows loading, no-more and no-network
        // states and fires onLoadMore.
        LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(adaShopsList);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        mRecyclerView.setFooterViewHint(getResources().getString(R.string.loading_note), getResources().getString(R.string.no_more_note), getResources().getString(R.string.no_network));
        mRecyclerView.setHorizontalScrollBarEnabled(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is true whenever the list is not at its top, so the
                // back-to-top button shows only after scrolling down. It is checked on each scroll
                // state change.
                boolean isUp = mRecyclerView.canScrollVertically(-1);
                btnBackTop.setVisibility(isUp ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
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

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void getAppBanner(List<AppBannerBean> appBannerBeanList) {

    }

    /**
     * Does nothing at all when not logged in, not even the indicators. refreshing drives the
     * spinners; isSwipeRefresh decides between restarting at page 1 and moving to the next page.
     */
    private void requestData(boolean refreshing, boolean isSwipeRefresh) {
        if (MyApplication.isLogin) {
            if (isSwipeRefresh) {
                mCurrentPage = 1;
                canLoadMore = true;
            } else {
                // On load-more after the last page, only the footer is set to no-more,
                // mCurrentPage stays the same, and the search below still runs.
                if (canLoadMore) {
                    mCurrentPage++;
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
            if (mRecyclerView != null)
                mRecyclerView.setRefreshing(refreshing);
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(refreshing);

            NewUserEntity userEntity = UserDbManager.getLoginUser();
            Elog.e(userEntity == null);
            // A missing user only produces a toast; the search is sent anyway.
            if (userEntity == null) {
                ToastUtils.show("登录信息为空，请重新登录");
            }
            searchRestaurantList(isSwipeRefresh);
        }
    }

    @Override
    public void getShopWindowList(final WindowDataEntity entity, final Boolean isSwipeRefresh) {
        // Only fields of the tapped billEntity and the current filters are passed on; the returned
        // window records are used only as a check that the response had data.
        if (null != entity && null != entity.getRecords()) {
            Intent intent = new Intent(CanteenListActivity.this, RestaurantDetailActivity.class);
            intent.putExtra(Constants.SHOP_ID, billEntity.getSysDeptId());
            intent.putExtra("imageUrl", billEntity.getLogo());
            intent.putExtra(Constants.SHOP_NAME, billEntity.getName());
            intent.putExtra("windowNum", billEntity.getStallNum());
            intent.putExtra("introduction", billEntity.getShopBrief());
            intent.putExtra("shopLabels", billEntity.getShopLabel());
            intent.putExtra("takeMealType", takeMealType);
            intent.putExtra("takeMealTime", takeMealTime);
            startActivity(intent);
        }
    }

    @Override
    public void getShopList(ShopListReqEntity shopListReqEntity, Boolean isSwipeRefresh) {
        if (mRecyclerView == null) {
            return;
        }
        // A null response ends paging after page one, and shows the empty view on page one.
        if (null != shopListReqEntity) {
            List<ShopListReqEntity.RecordsBean> list = shopListReqEntity.getRecords();
            handleNormalData(isSwipeRefresh, list);
        } else {
            if (mCurrentPage != 1) {
                showNoMoreData();
            } else {
                showEmpty();
            }
        }
    }

    private void handleNormalData(boolean isSwipeRefresh, List<ShopListReqEntity.RecordsBean> list) {
        // On page one a null or empty list shows the empty view. On later pages an empty list only
        // ends paging; a null list on a later page falls through to the update branch.
        if (mCurrentPage == 1 && (list == null || list.size() == 0)) {
            showEmpty();
        } else {
            if (mCurrentPage != 1 && list != null && list.size() == 0) {
                showNoMoreData();
            } else {
                if (mCurrentPage == 1) {
                    // Only page one is cached, which is what the offline path in
                    // initViewsAndEvents reads back.
                    pageCacheManager.setShopListCache(list);
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                // isSwipeRefresh tells the adapter whether to replace the rows or append them.
                adaShopsList.update(list, isSwipeRefresh);
                if (isSwipeRefresh && mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // For example, a page of 12 records is less than 999, so paging ends and the next
                // onLoadMore will not advance mCurrentPage.
                if (ListUtil.isListEmpty(list) || pageSize > list.size()) {
                    showNoMoreData();
                }

                // Tells the footer the load has finished and passes the requested page size.
                mRecyclerView.refreshComplete(pageSize);
                if (mCurrentPage == 1) {
                    mRecyclerView.scrollToPosition(0);
                }
            }
        }
        // Runs after every branch above, so a short page one (an empty one included) also ends
        // paging, even after the empty view is shown.
        if (mCurrentPage == 1 && list != null) {
            if (list.size() < pageSize)
                showNoMoreData();
        }
    }

    private void showNoMoreData() {
        mRecyclerView.setNoMore(true);
        // Clearing this flag is what stops requestData from incrementing mCurrentPage on later
        // load-more events.
        canLoadMore = false;
    }

    @Override
    public void showException(String msg) {
        // Any presenter exception only stops the indicators; rows already shown stay in place.
        showErrorNet();
    }

    private void showEmpty() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Calls the base-class overload that shows the no-result picture and message.
        showEmpty(R.drawable.default_no_search_result, getString(R.string.shop_no_result));
    }

    private void showErrorNet() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(pageSize);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Stops the swipe spinner before the base class hides its own loading state.
        super.hideLoading();
    }

    @Override
    public void onRefresh() {
        requestData(true, true);
    }

    @Override
    public void onLoadMore() {
        // Load-more passes false twice: no spinner, and advance the page rather than restart.
        requestData(false, false);
    }

    @Override
    public void requestRestaurantList(ShopListReqEntity restaurantList, boolean isSwipeRefresh) {
        // Called first, and the spinner is stopped before the null check, so the indicator clears
        // even when mRecyclerView is missing.
        restoreView();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView == null) {
            return;
        }
        if (null != restaurantList) {
            List<ShopListReqEntity.RecordsBean> searchResultList = restaurantList.getRecords();
            // A new search or refresh starts the name list over; a later page adds its names after
            // the earlier ones.
            if (isSwipeRefresh) {
                searchCanteenNameList = new ArrayList<>();
            }
            for (ShopListReqEntity.RecordsBean recordsBean : searchResultList) {
                searchCanteenNameList.add(recordsBean.getName());
            }
            handleNormalData(isSwipeRefresh, searchResultList);
        } else {
            if (mCurrentPage != 1) {
                showNoMoreData();
            } else {
                showEmpty();
            }
        }
    }

    @Override
    public void requestOrderNumByNearTime(List<OrderNumByNearTimeEntity> orderNumEntities) {

    }

    @Override
    public void requestHomeShopList(List<HomeShopEntity> homeShopEntities) {
        // The cast requires the presenter to pass an ArrayList. The reference replaces the old
        // list, which the dropdown copies on its next open.
        homeShopList = (ArrayList<HomeShopEntity>) homeShopEntities;
    }

    @Override
    public void homeShopFail() {

    }
}
