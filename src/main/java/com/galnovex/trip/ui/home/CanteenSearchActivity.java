/*
 * Runs a restaurant search screen. A query can come from the Enter key, the search button or a
 * word tapped in the FRA_Search fragment shown in content_layout, and every path goes through
 * inItSearchData. That method stores the query in searchStr, saves it as a search record and
 * starts a page-1 request through requestData. The presenter calls back requestRestaurantList,
 * which either fills ADA_ShopsList or shows the empty or no-more state; mCurrentPage and
 * canLoadMore are the paging state shared by these steps. Tapping a result with exactly one stall
 * asks for that stall's window list. getShopWindowList then stores the window in preferences and
 * opens the dish menu.
 */
package com.galnovex.trip.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ConvertUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_ShopsList;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.entity.SearchRecord;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.db.util.SearchRecordUtil;
import com.galnovex.trip.entity.RestaurantListEntity;
import com.galnovex.trip.entity.ShopListReqEntity;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.presenter.IGetShopWindowListPresenter;
import com.galnovex.trip.presenter.IRestaurantSearchPresenter;
import com.galnovex.trip.presenter.impl.RestaurantSearchPresenterImpl;
import com.galnovex.trip.presenter.impl.ShopWindowListPresenterImpl;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.ui.shops.RestaurantDetailActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.KeyBoardMotionUtil;
import com.galnovex.trip.util.NoFastClickUtils;
import com.galnovex.trip.view.IRestaurantSearchView;
import com.galnovex.trip.view.IShopWindowListView;

import java.util.List;

/**
 * Detail:搜索
 */
public class CanteenSearchActivity extends BaseActivity implements IRestaurantSearchView,
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, IShopWindowListView {
    /**
     * Created with this activity as its view, so results come back through requestRestaurantList,
     * showBusinessError, showException and showError.
     */
    private final IRestaurantSearchPresenter mRestaurantSearchPresenter = new RestaurantSearchPresenterImpl(this);
    @BindView(R.id.content_layout)
    View contentView;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_shop_list)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.shop_list_swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * One-based page index: requestData resets it to 1 on a refresh and raises it by one on each
     * load-more while canLoadMore is true.
     */
    private int mCurrentPage = 1;
    /**
     * Sent to the presenter as a string, so each request asks for pages of 10.
     */
    private int pageSize = 10;
    /**
     * Set from the tapped shop just before the window-list request, and read back in
     * getShopWindowList to store the shop id, so it must be assigned before that request is made.
     */
    private String singleWindowShopId;
    /**
     * Starts false. It becomes true on each refresh and false again in showNoMoreData, which gates
     * page increments in requestData.
     */
    private boolean canLoadMore;
    ADA_ShopsList ada_shopsList;

    private final View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts only on key release, so one Enter press triggers one search rather than one on
            // down and one on up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                // 先隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // A query of only spaces is rejected here. Note that the untrimmed text is what
                // gets searched and stored below.
                if (etSearch.getText().toString().trim().isEmpty()) {
                    ToastUtils.show(getString(R.string.keyword_cannot_be_empty));
                    return false;
                }
                inItSearchData(etSearch.getText().toString());//搜索内容
            }
            // Returning false in every case leaves the key event unconsumed, so the EditText still
            // gets its default handling.
            return false;
        }
    };

    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear icon is shown exactly when the field has text. INVISIBLE rather than GONE
            // keeps the icon's space, so the field does not shift.
            int length = s.length();
            if (length > 0) {
                ivSearchDelete.setVisibility(View.VISIBLE);
            } else {
                ivSearchDelete.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            RestaurantListEntity bean = (RestaurantListEntity) parent.getAdapter().getItem(position);
            inItSearchData(bean.getName());
        }
    };

    /**
     * Receives taps on hot words or history entries in the fragment and runs them as a new search.
     */
    private FRA_Search.OnItemClickListener onClickListener = new FRA_Search.OnItemClickListener() {

        @Override
        public void onItemCLick(String data, int position) {
            inItSearchData(data);
        }
    };
    private String searchStr;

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
    protected int getContentViewLayoutId() {
        return R.layout.act_shop_search;//搜索
    }

    @Override
    protected View getLoadingTargetView() {
        // Supplies the swipe layout as the view the base class uses as its target for loading
        // states.
        return mSwipeRefreshLayout;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {

        etSearch.addTextChangedListener(textWatcher);
        etSearch.setOnKeyListener(keyListener);

        // 设置下拉圆圈上的颜色
        if (mSwipeRefreshLayout != null) {
            // Moves the refresh spinner 30dp down from the top of the layout.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(30));
            mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1),
                    ResourcesUtils.getColor(R.color.gplus_color_2),
                    ResourcesUtils.getColor(R.color.gplus_color_3),
                    ResourcesUtils.getColor(R.color.gplus_color_4));
            // 设置下拉刷新监听器
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        initAdapter();
        // Hot words and search history above the results; a tapped word is searched.
        FRA_Search searchFragment = FRA_Search.newInstance(false);
        searchFragment.setOnItemClickListener(onClickListener);
        // replace puts the fragment into content_layout in place of anything already held there.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, searchFragment).commit();

    }

    private void initAdapter() {
        ada_shopsList = new ADA_ShopsList(this);
        ada_shopsList.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's own data list, which holds the shop records
                // passed to update.
                ShopListReqEntity.RecordsBean billEntity = (ShopListReqEntity.RecordsBean) ada_shopsList.getDatas()
                        .get(position);
                // Branches on the stall count. With exactly one stall it skips the shop detail
                // page and goes straight to that stall's menu via getShopWindowList. With zero it
                // only shows a toast. Any other count opens RestaurantDetailActivity with the shop
                // fields as extras.
                if (billEntity.getStallNum() == 1) {
                    // The window request needs the logged-in user's scope, so without a stored
                    // user the tap stops here.
                    NewUserEntity userEntity = UserDbManager.getLoginUser();
                    if (userEntity == null) {
                        ToastUtils.show("登录信息为空，请重新登录");
                        return;
                    }
                    String scope = userEntity.getScope();
                    IGetShopWindowListPresenter iGetShopWindowListPresenter = new ShopWindowListPresenterImpl
                            (CanteenSearchActivity.this);
                    singleWindowShopId = billEntity.getSysDeptId();
                    iGetShopWindowListPresenter.getShopWindowList("", "", 0,
                            "1", "1", scope, singleWindowShopId, false);
                } else if (billEntity.getStallNum() == 0) {
                    ToastUtils.show(getString(R.string.window_not_available));
                } else {
                    Intent intent = new Intent(CanteenSearchActivity.this, RestaurantDetailActivity.class);
                    intent.putExtra(Constants.SHOP_ID, billEntity.getSysDeptId());
                    intent.putExtra("imageUrl", billEntity.getLogo());
                    intent.putExtra(Constants.SHOP_NAME, billEntity.getName());
                    intent.putExtra("windowNum", billEntity.getStallNum());
                    intent.putExtra("introduction", billEntity.getShopBrief());
                    intent.putExtra("shopLabels", billEntity.getShopLabel());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(ada_shopsList);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        //设置底部加载颜色
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        //设置底部加载文字提示
        mRecyclerView.setFooterViewHint(getResources().getString(R.string.loading_note),
                getResources().getString(R.string.no_more_note),
                getResources().getString(R.string.no_network));
    }

    /**
     * The first flag is passed to the list's setRefreshing, and the second decides between a fresh
     * page 1 and the next page. Nothing is requested unless MyApplication.isLogin is true. For
     * example, after a refresh (page 1) and one load-more, page 2 is requested. Once
     * showNoMoreData has cleared canLoadMore, the page number is left as it is and the footer is
     * set to no-more.
     */
    private void requestData(boolean swipeRefresh, boolean isSwipeRefresh) {
        if (MyApplication.isLogin) {
            if (isSwipeRefresh) {
                mCurrentPage = 1;
                canLoadMore = true;
            } else if (canLoadMore) {
                ++mCurrentPage;
            } else {
                mRecyclerView.setNoMore(true);
            }
            if (mRecyclerView != null) {
                mRecyclerView.setRefreshing(swipeRefresh);
            }
            //获取饭店列表
            if (NetUtils.isNetworkConnected(this)) {
                // The query sent is searchStr, the last submitted search, not whatever is
                // currently typed in the field.
                mRestaurantSearchPresenter.requestRestaurantList(String.valueOf(pageSize), String.valueOf
                        (mCurrentPage), searchStr, "", "", isSwipeRefresh, null);
            } else {
                // When offline, the network error view is shown, and its retry sends the same
                // request with the page number computed above.
                toggleNetworkError(true, view -> mRestaurantSearchPresenter.requestRestaurantList(String.valueOf
                        (pageSize), String.valueOf(mCurrentPage), searchStr, "", "", isSwipeRefresh, null));
            }
        }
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
    public void showBusinessError(ErrorBean errorBean) {
        // Retry re-sends the current page number, flagged as a refresh only on page 1.
        toggleNetworkError(true, view -> mRestaurantSearchPresenter.requestRestaurantList(String.valueOf(pageSize),
                String.valueOf(mCurrentPage), searchStr, "", "", mCurrentPage == 1, null));
    }

    @OnClick({R.id.et_search, R.id.iv_search_delete, R.id.tv_search, R.id.iv_arrow_left})
    public void onClick(View view) {
        // Each case matches one of the four ids bound in the @OnClick annotation.
        switch (view.getId()) {
            case R.id.et_search:
                etSearch.requestFocus();
                etSearch.setCursorVisible(true);
                break;

            case R.id.iv_search_delete:
                // Clearing the text also leaves the cursor hidden until the field is tapped again.
                KeyBoardMotionUtil.clearText(this, etSearch);
                etSearch.setCursorVisible(false);
                break;
            case R.id.tv_search:
                // Rapid repeated taps on the search button are ignored, so a double tap does not
                // send two searches.
                if (!NoFastClickUtils.isFastClick()) {
                    String content = etSearch.getText().toString().trim();
                    if (content.isEmpty()) {
                        ToastUtils.show(getString(R.string.keyword_cannot_be_empty));
                        return;
                    }
                    // 以下网络请求操作...
                    if (!TextUtils.isEmpty(content)) {
                        inItSearchData(content);//搜索内容
                    }
                }
                break;
            case R.id.iv_arrow_left:
                finish();
                break;
        }

    }

    /**
     * Tracks whether the activity is between onResume and onPause.
     */
    private boolean userVisible;

    @Override
    protected void onResume() {
        super.onResume();
        isUserVisible(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isUserVisible(false);
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    public void isUserVisible(boolean isUserVisible) {
        this.userVisible = isUserVisible;
    }

    /**
     * 搜索接口
     */
    private void inItSearchData(String content) {
        searchStr = content;
        // An empty query still overwrites searchStr but triggers no request and saves no record.
        if (!TextUtils.isEmpty(content)) {
            // 清除光标焦点
            etSearch.clearFocus();
            etSearch.setCursorVisible(false);//隐藏光标

            // The watcher is detached around setText so that writing the query back does not run
            // onTextChanged. The clear icon is therefore made visible by hand just after.
            etSearch.removeTextChangedListener(textWatcher);//移除监听
            etSearch.setText(content);
            etSearch.addTextChangedListener(textWatcher);//添加监听

            ivSearchDelete.setVisibility(View.VISIBLE);
            // Every submitted search is saved with the current time in milliseconds, including
            // repeats of an earlier query.
            new SearchRecordUtil(this).addSearchRecord(new SearchRecord(null, content, System.currentTimeMillis()));
            // Every new search restarts paging from page 1 with canLoadMore set to true.
            requestData(true, true);
        }
    }

    //-----------------------------------------------------------------------------------//

    @Override
    public void requestRestaurantList(ShopListReqEntity shopListReqEntityEntity, boolean isSwipeRefresh) {
        // Returns early when the list view is null, for example after the bindings have been
        // cleared.
        if (mRecyclerView == null) {
            return;
        }
        // Restores the normal content before the list is shown again, in case an empty or error
        // state was on screen.
        restoreView();
        mRecyclerView.setVisibility(View.VISIBLE);
        if (shopListReqEntityEntity != null) {
            List<ShopListReqEntity.RecordsBean> list = shopListReqEntityEntity.getRecords();

            handleNormalData(isSwipeRefresh, list);
        } else {
            // A null response on a later page ends paging, while a null response on page 1 means
            // the search found nothing.
            if (mCurrentPage != 1) {
                showNoMoreData();
            } else {
                showEmpty();
            }
        }
    }

    private void handleNormalData(boolean isSwipeRefresh, List<ShopListReqEntity.RecordsBean> list) {
        // Page 1 with a null or empty list shows the no-result view. A later page with an empty
        // list ends paging. Anything else is passed to the adapter with the refresh flag, so page
        // 1 and later pages both go through update.
        if (mCurrentPage == 1 && (list != null && list.size() == 0 || list == null)) {
            showEmpty();
        } else if (mCurrentPage != 1 && list != null && list.size() == 0) {
            showNoMoreData();
        } else {
            ada_shopsList.update(list, isSwipeRefresh);
            if (isSwipeRefresh && mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            //完成刷新时间
            mRecyclerView.refreshComplete(20);
            // Only a first page scrolls back to the top, so load-more keeps the user's scroll
            // position.
            if (mCurrentPage == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }


    /**
     * Clearing canLoadMore makes later requestData calls keep the current page instead of moving
     * forward.
     */
    private void showNoMoreData() {
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    @Override
    public void showException(String msg) {
        showErrorNet();
    }

    /**
     * Hides the list so the base class's error display is not shown on top of stale results.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
    }

    private void showEmpty() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Uses the search-specific picture and message rather than a generic empty view.
        showEmpty(R.drawable.default_no_search_result, getString(R.string.search_no_result));
    }

    private void showErrorNet() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(20);
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Retry shows the loading view and repeats the current search from page 1.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(null);
                requestData(true, true);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The field text is used only to decide whether to refresh. The request itself reuses
        // searchStr, so editing the field without submitting still refreshes the previous query.
        String content = etSearch.getText().toString().trim();
        if (content.isEmpty()) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            ToastUtils.show(getString(R.string.keyword_cannot_be_empty));
            return;
        }
        requestData(true, true);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page of the current query, and stops advancing once canLoadMore is
        // false.
        requestData(true, false);
    }

    /**
     * @param isSwipeRefresh 是否为下拉刷新
     */
    @Override
    public void getShopWindowList(WindowDataEntity shopListReqEntity, Boolean isSwipeRefresh) {
        // Expects at least one record and uses only the first one, the single stall of the shop
        // that was tapped. Its fields, together with singleWindowShopId, are saved to shared
        // preferences before MenuDishActivity opens with the record as the "DataBean" extra.
        WindowDataEntity.RecordsBean billEntity = shopListReqEntity.getRecords().get(0);
        AppSharedPreferences appSharedPreferences = new AppSharedPreferences(this);
        appSharedPreferences.putString("windowId", billEntity.getSysDeptId());
        appSharedPreferences.putString("windowName", billEntity.getWindowName());
        appSharedPreferences.putString("shopWindowId", billEntity.getId());
        appSharedPreferences.putInt("windowType", billEntity.getShopWindowType());
        appSharedPreferences.putString(Constants.SHOP_ID, singleWindowShopId);
        appSharedPreferences.putString(Constants.SHOP_NAME, billEntity.getShopName());
        appSharedPreferences.putString(Constants.IS_CAN_ONLINE_ORDER, billEntity.getIsCanOnlineOrder());
        appSharedPreferences.putString(Constants.BOOKING_RULE, billEntity.getBookingRule());
        appSharedPreferences.putString(Constants.IS_BOOKING, billEntity.getIsBooking());
        appSharedPreferences.putList("mealWay", billEntity.getMealWay());
        Intent intent = new Intent(this, MenuDishActivity.class);
        intent.putExtra("DataBean", billEntity);
        startActivity(intent);
    }

}
