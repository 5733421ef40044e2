/*
 * Shows the user's saved addresses as a paged list with pull-to-refresh and load-more. Each
 * onResume resets to page 1 and asks an AddressListPresenterImpl for 10 rows. The presenter's
 * answer arrives through getAddressList, which fills addressEntityList and the adapter. A row tap
 * depends on the "routeType" extra: "accountInfo" opens AddAndUpdateAddressActivity to edit that
 * address, and "orderConfirm" sends the address text, name and phone back to the caller and
 * closes. The fields current, canLoadMore and addressEntityList hold the paging state shared by
 * the refresh, load-more and callback methods.
 */
package com.galnovex.trip.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.zendero.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.click.AntiClickListener;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_AddressList;
import com.galnovex.trip.entity.AddressEntity;
import com.galnovex.trip.presenter.IAddressListPresenter;
import com.galnovex.trip.presenter.impl.AddressListPresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.IAddressView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ACT_AddressList extends BaseActivity implements IAddressView, SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {
    @BindView(R.id.list_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ADA_AddressList mAdapter;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;

    /**
     * Passed to the adapter's constructor; no code in this class assigns it, so the adapter gets
     * the int default 0.
     */
    private int actFlag;
    /**
     * Gate for paging: requestData(true) sets it true, and an empty result sets it false, on page
     * 1 or on a later page.
     */
    private boolean canLoadMore = true;
    /**
     * 1-based page number sent to the presenter; refresh, resume and requestData(true) put it back
     * to 1, and requestData(false) raises it only while canLoadMore holds.
     */
    private int current = 1;
    /**
     * Read from the "routeType" extra; any value other than "accountInfo" or "orderConfirm" makes
     * row taps do nothing.
     */
    private String routeType;
    private IAddressListPresenter addressListPresenter;

    @BindView(R.id.ll_empty_coupon)
    AutoLinearLayout emptyCoupon;
    @BindView(R.id.tv_history_coupon)
    LinearLayout tvHistoryCoupon;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Rows last delivered; the "accountInfo" tap indexes it by adapter position, so it must hold
     * the same rows in the same order as the adapter.
     */
    List<AddressEntity> addressEntityList = new ArrayList<>();

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        routeType = extras.getString("routeType");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_address_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.sending_address));
        mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1),
                ResourcesUtils.getColor(R.color.gplus_color_2), ResourcesUtils.getColor(R.color.gplus_color_3),
                ResourcesUtils.getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // 创建线性布局
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Scrolling to the end calls onLoadMore, which requests the next page.
        mRecyclerView.setOnLoadMoreListener(this);

        mAdapter = new ADA_AddressList(ACT_AddressList.this, actFlag);
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        // The list gets the LuRecyclerViewAdapter wrapper rather than mAdapter, so data changes go
        // through mAdapter.update and, where needed, a notify on the wrapper.
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转到添加和修改地址页面
                if ("accountInfo".equals(routeType)) {
                    // Hands the tapped entity to the add/update screen under "addressEntity";
                    // onResume reloads the list when the user comes back.
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("addressEntity", addressEntityList.get(position));
                    readyGo(AddAndUpdateAddressActivity.class, mBundle);
                } else if ("orderConfirm".equals(routeType)) {
                    // Address text joins province, city, district and street with no separator,
                    // and the name gets one suffix when gender is "0" and the other for any other
                    // value, null included.
                    AddressEntity addressEntity = mAdapter.getDataList().get(position);
                    String address = addressEntity.getProvince() + addressEntity.getCity() + addressEntity.getDistrict() + addressEntity.getAddress();
                    String name = addressEntity.getName() + ("0".equals(addressEntity.getGender()) ? "先生" : "女士");
                    String phoneNumber = addressEntity.getMobile();
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    intent.putExtra("name", name);
                    intent.putExtra("phone", phoneNumber);
                    // The result is set before finish so the caller receives these three extras
                    // together with SELECT_ADDRESS_RESULT_CODE.
                    setResult(Constants.SELECT_ADDRESS_RESULT_CODE, intent);
                    ACT_AddressList.this.finish();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //添加地址
        tvConfirm.setOnClickListener(new AntiClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the same screen with no bundle, which is the "add" case; the new entry
                // appears through the reload in onResume.
                readyGo(AddAndUpdateAddressActivity.class);
            }
        });
    }

    // 将list转换为String
    public static String listToString(List list, char separator) {
        // Puts the separator only between elements, so ["a","b","c"] with ',' gives "a,b,c", one
        // element gives just that element, and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == (list.size() - 1)) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i));
                sb.append(separator);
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
    public void showException(String msg) {
        mRecyclerView.setVisibility(View.INVISIBLE);
        // Hides the list and shows the error view; its retry shows loading and reloads page 1
        // through requestData(true).
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(null);
                requestData(true);
            }
        });
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // The spinner stops for any business error, but the retry view appears only when an
        // ErrorBean is given.
        mSwipeRefreshLayout.setRefreshing(false);
        if (error != null) {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading(null);
                    requestData(true);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        // Both the swipe spinner and the list's own refresh header are switched on before the
        // page-1 reload.
        mRecyclerView.setRefreshing(true);
        current = 1;
        requestData(true);
    }

    /**
     * 请求数据
     *
     * @param showLoading 是否显示loading
     */
    private void requestData(final boolean showLoading) {
        // With showLoading true the paging resets to page 1. With false, current advances, so page
        // 2 becomes 3, unless canLoadMore is false; then the footer shows "no more" and current
        // stays the same.
        if (NetUtils.isNetworkConnected(this)) {
            if (showLoading) {
                current = 1;
                canLoadMore = true;
            } else {
                if (canLoadMore) {
                    current++;
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
            if (mRecyclerView != null) {
                mRecyclerView.setRefreshing(showLoading);
            }
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(showLoading);
            }

            //请出地址列表
            addressListPresenter = new AddressListPresenterImpl(this);
            addressListPresenter.requestAddressList(current, 10, showLoading);
        } else {
            // Offline: the error view's retry repeats the request with the same showLoading value.
            showNetworkError(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so edits made on the add/update screen show up
        // without a manual refresh.
        mSwipeRefreshLayout.setRefreshing(true);
        mRecyclerView.setRefreshing(true);
        current = 1;
        requestData(true);
    }

    private void showNetworkError(final boolean isShowLading) {
        // Hides the list behind the network-error view until a retry brings data.
        mRecyclerView.setVisibility(View.INVISIBLE);
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(isShowLading);
            }
        });
    }

    private void handleNormalData(List<AddressEntity> list, boolean isSwipeRefresh) {
        // Three cases: an empty or null first page shows the empty view and stops paging; an empty
        // or null later page (current 3, say) only marks "no more"; any other result is merged and
        // shown.
        if ((current == 1) && ((list != null && list.size() == 0) || list == null)) {
            showEmpty(R.drawable.ic_empty, "暂无内容");
            tvHistoryCoupon.setVisibility(View.VISIBLE);
            canLoadMore = false;
        } else if (current != 1 && ((list != null && list.size() == 0) || list == null)) {
            showNoMoreData();
        } else {
            // The first non-empty batch replaces the list object; later batches are appended to
            // it.
            if (ListUtil.isListEmpty(addressEntityList)) {
                addressEntityList = list;
            } else {
                addressEntityList.addAll(list);
            }
            mAdapter.update(list, isSwipeRefresh);
            mRecyclerView.refreshComplete(list.size());
            mLuRecyclerViewAdapter.notifyDataSetChanged();
            if (isSwipeRefresh) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            mRecyclerView.refreshComplete(list.size());
            // 回到顶部
            if (current == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    private void showNoMoreData() {
        // Marks the footer as finished and blocks further page increments until a refresh resets
        // canLoadMore.
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    @Override
    public void onLoadMore() {
        // Load-more uses requestData(false), so current advances before the request.
        requestData(false);
    }

    @Override
    public void getDefaultAddress(AddressEntity data) {

    }

    @Override
    public void deleteAddress(String data) {

    }

    @Override
    public void updateAddress(String data) {

    }

    @Override
    public void getAddressById(AddressEntity data) {

    }

    @Override
    public void getAddressList(List<AddressEntity> data) {
        // The delivered list always replaces addressEntityList, whatever page was asked for. When
        // it has rows, the content view is restored, the spinner stops and the adapter gets them
        // with true, as in a swipe refresh. When it is empty, the empty view and tvHistoryCoupon
        // appear and paging stops.
        addressEntityList = data;
        if (ListUtil.isListNotEmpty(data)) {
            restoreView();
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            mAdapter.update(data, true);
        } else {
            showEmpty(R.drawable.ic_empty, "暂无内容");
            tvHistoryCoupon.setVisibility(View.VISIBLE);
            canLoadMore = false;
        }

    }
}
