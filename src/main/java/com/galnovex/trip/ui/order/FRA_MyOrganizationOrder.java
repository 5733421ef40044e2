/*
 * Shows the signed-in user's organization orders in a swipe-to-refresh list and fetches a
 * take-meal code for a chosen order. Init, each time the fragment becomes visible, a swipe and
 * refreshData all call requestData. Online, requestData asks the department-order presenter for
 * the list; offline, it replays the JSON cached under "organization_order_list". Either way the
 * rows land in requestDeptOrderList, which keeps them in organizationOrderEntityList, rewrites the
 * cache and feeds the adapter. getOrganizationCode saves the row index in position before asking
 * the code presenter, and requestOrganizationCode reads that index back, so it needs a loaded list
 * and an index still in range.
 */
package com.galnovex.trip.ui.order;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ConvertUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_OrganizationOrderList;
import com.galnovex.trip.db.manager.PageCacheManager;
import com.galnovex.trip.entity.OrderEntity;
import com.galnovex.trip.entity.OrganizationOrderEntity;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.entity.TakeMealCodeBean;
import com.galnovex.trip.presenter.IDeptOrderListPresenter;
import com.galnovex.trip.presenter.IOrderListPresenter;
import com.galnovex.trip.presenter.IOrganizationCodePresenter;
import com.galnovex.trip.presenter.impl.DeptOrderListPresenterImpl;
import com.galnovex.trip.presenter.impl.OrderListPresenterImpl;
import com.galnovex.trip.presenter.impl.OrganizationCodePresenterImpl;
import com.galnovex.trip.view.IOrderListView;
import com.galnovex.trip.view.IOrganizationCodeView;
import com.galnovex.trip.widgets.dialog.DIA_TakeMealCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenters and as the adapter's button listener, so presenter results
 * and row clicks all arrive as callbacks on this one instance.
 */
public class FRA_MyOrganizationOrder extends BaseFragment
        implements IOrganizationCodeView,
        ADA_OrganizationOrderList.OnItemBtnClickListener, IOrderListView, SwipeRefreshLayout.OnRefreshListener {
    public static final String IS_FRINISH_ACT_MYORDER = "is_frinish_act_myorder";
    @BindView(R.id.order_list_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.order_list_swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Cleared by showNoMoreData; nothing in this class sets it back to true.
     */
    private boolean canLoadMore = true;
    /**
     * Page size sent with each list request; it is also passed to refreshComplete when a load
     * fails.
     */
    private static final int REQUEST_COUNT = 10;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    private int orderType = 1;
    private int mCurrentPage = 1;
    private String mState;
    private static final String STATE = "state";
    private String mOrderId;
    private boolean isRemindering;
    private OrderEntity curDataBean;
    /**
     * Both list presenters are built when the fragment object is created, with this fragment as
     * their view, so they exist before initViewsAndEvents runs.
     */
    private IOrderListPresenter mOrderListPresenter = new OrderListPresenterImpl(this);
    private IDeptOrderListPresenter mDeptOrderListPresenter = new DeptOrderListPresenterImpl(this);
    private int state;
    private AppSharedPreferences appSharedPreferences;
    private boolean isRemove = true;
    private ADA_OrganizationOrderList mOrganizationAdapter = null;
    private IOrganizationCodePresenter iOrganizationCodePresenter;
    /**
     * Row index saved by getOrganizationCode and read by requestOrganizationCode to find the entry
     * the returned code belongs to.
     */
    private int position;
    /**
     * Null until the first requestDeptOrderList call with non-null data; each load replaces it
     * rather than merging into it.
     */
    private List<OrganizationOrderEntity> organizationOrderEntityList;
    private OrganizationOrderEntity organizationOrderEntity;
    /**
     * Shared page cache singleton, set in initViewsAndEvents; requestData reads it when offline
     * and requestDeptOrderList writes to it.
     */
    private PageCacheManager cacheManager;
    private List<PersonOrderDataEntity.RecordsBean> list = new ArrayList<>();
    private int curOrderPosition;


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
        // A null error or a null message is ignored, and no state is reset, so a running swipe
        // spinner is left as it is.
        if (error != null && error.getMsg() != null) {
            ToastUtils.show(error.getMsg());
        }
    }

    @Override
    public void showException(String msg) {
        // Exceptions are handled as network failures and get the retryable error view.
        showErrorNet(msg);
    }

    @Override
    protected void initViewsAndEvents() {
        cacheManager = PageCacheManager.getInstance();
        if (mSwipeRefreshLayout != null) {
            // The spinner starts at the top edge and travels 30dp down.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(30.0F));
            mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1),
                    ResourcesUtils.getColor(R.color.gplus_color_2),
                    ResourcesUtils.getColor(R.color.gplus_color_3),
                    ResourcesUtils.getColor(R.color.gplus_color_4));
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        appSharedPreferences = new AppSharedPreferences(requireActivity());
        mOrganizationAdapter = new ADA_OrganizationOrderList(mContext);
        // The recycler view holds this wrapper, while data updates go to the inner
        // mOrganizationAdapter.
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mOrganizationAdapter);
        mOrganizationAdapter.setOnItemBtnClickListener(this);
        // Unlike the list presenters, the code presenter is only created here, so it has to exist
        // before any getOrganizationCode call.
        iOrganizationCodePresenter = new OrganizationCodePresenterImpl(this);

        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(requireActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        mRecyclerView.setFooterViewHint(getString(R.string.loading_note), getString(R.string.no_more_note), getString(R.string.no_network));

        requestData(true, true);

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_my_order;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    /**
     * Hides the list and stops the spinner before asking the base class for the empty state with
     * the no-content text.
     */
    private void showEmpty() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        showEmpty(R.drawable.bg_my_order_empty, getString(R.string.no_content));
    }

    private void showErrorNet(String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            // Ends any pending footer load, so the list can accept a later one.
            mRecyclerView.refreshComplete(REQUEST_COUNT);
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Tapping the error view shows loading with the same message and runs a full refresh
        // again.
        FRA_MyOrganizationOrder.this.toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FRA_MyOrganizationOrder.this.showLoading(msg);
                FRA_MyOrganizationOrder.this.requestData(true, true);
            }
        });
    }

    private void showNoMoreData() {
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }


    @Override
    public void onRefresh() {
        requestData(true, true);
    }

    /**
     * When the user is not logged in nothing is requested and the swipe spinner stops.
     * mCurrentPage is never changed in this class, so each online request asks for page 1 with
     * REQUEST_COUNT (10) rows.
     */
    private void requestData(boolean refreshing, boolean isSwipeRefresh) {
        if (MyApplication.isLogin) {
            if (NetUtils.isNetworkConnected(getActivity())) {
                // Page and count are sent as strings, and isSwipeRefresh is passed for both
                // boolean flags.
                mDeptOrderListPresenter.requestDeptOrderList(mCurrentPage + "",
                        StringUtil.getString(REQUEST_COUNT),
                        isSwipeRefresh, isSwipeRefresh);
            } else {
                // With no cache entry while offline, no request is made and no view state is
                // changed.
                if (cacheManager.getCacheData("organization_order_list") != null) {
                    List<OrganizationOrderEntity> cacheList = JSONArray.parseArray(
                            cacheManager
                                    .getCacheData("organization_order_list")
                                    .getJsonData(), OrganizationOrderEntity.class);
                    // The cached rows go through the same callback as server data, which writes
                    // them back to the cache. They are passed with the caller's isSwipeRefresh.
                    requestDeptOrderList(cacheList, isSwipeRefresh);

                }
            }
        } else if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Person-order results are not shown by this fragment, so this callback does nothing.
     */
    @Override
    public void requestOrderList(PersonOrderDataEntity orderDataEntity, boolean isSwipeRefresh) {
    }

    @Override
    public void requestDeptOrderList(List<OrganizationOrderEntity> orderData, boolean isSwipeRefresh) {
        // The views are null once the binding has been cleared by unbind, so a late presenter
        // callback stops here.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        // A non-null but empty list also takes this branch, so it reaches the adapter rather than
        // the empty view.
        if (orderData != null) {
            organizationOrderEntityList = orderData;
            //缓存读取的数据，用于网络异常时读取
            cacheManager.setOrganizationOrderListCache(orderData);
            mOrganizationAdapter.update(orderData, isSwipeRefresh);
            // The spinner is stopped only for swipe-style loads, and requestData always passes
            // true here.
            if (isSwipeRefresh) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

        } else {
            // Null data shows the base empty state and removes the list from the layout with GONE.
            showEmpty(R.drawable.bg_my_order_empty, getString(R.string.no_content));
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The incoming index is stored in position, not in the field curOrderPosition that the
     * parameter hides, before the request goes out.
     */
    @Override
    public void getOrganizationCode(OrganizationOrderEntity orderEntity, int curOrderPosition) {
        //takeMealType,useMealTime,shopId,shopName,mealName,orderDeptId
        position = curOrderPosition;
        // shopId is turned into a string by concatenation; the other order fields are sent as they
        // are.
        iOrganizationCodePresenter.requestOrganizationCode(orderEntity.getTakeMealType(),
                orderEntity.getUseMealTime(), orderEntity.getShopId() + "",
                orderEntity.getShopName(), orderEntity.getMealName(), orderEntity.getOrderDeptId());
    }

    @Override
    public void requestOrganizationCode(TakeMealCodeBean takeMealCodeBean) {
        // A null result is dropped without notice, and a blank meal code only shows a toast; in
        // both cases the list is left unchanged.
        if (takeMealCodeBean == null) {
            return;
        }
        if (TextUtils.isEmpty(takeMealCodeBean.getMealCode())) {
            ToastUtils.show("取餐码为空！");
            return;
        }

        // Assumes organizationOrderEntityList is loaded and position is still inside it; a reload
        // between request and reply replaces the list that this index points into.
        organizationOrderEntity = organizationOrderEntityList.get(position);
        // Copies the orderDeptId from the reply onto the row, then redraws the whole list with the
        // refresh flag set before the code dialog opens.
        organizationOrderEntity.setOrderDeptId(takeMealCodeBean.getOrderDeptId());
        organizationOrderEntityList.set(position, organizationOrderEntity);

        mOrganizationAdapter.update(organizationOrderEntityList, true);
        DIA_TakeMealCode.showDialog(getActivity(), "组织取餐码", takeMealCodeBean.getMealCode(), false, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Public hook that reloads the list the same way a swipe does.
     */
    public void refreshData() {
        Elog.e("44444444");
        requestData(true, true);
    }
}
