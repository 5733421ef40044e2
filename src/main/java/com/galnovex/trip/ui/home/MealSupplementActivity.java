/*
 * Shows a paged list of meal-allowance account records for the logged-in user, with a dining tab
 * (mealType 1) and a subsidy tab (mealType 0), and shows the meal balance in a header. Every load
 * builds a fresh AccountFlowReqEntity with type 3, the current mealType, the page number and the
 * user id, and passes it to WalletDetailPresenterImpl. The view callbacks getDetailData,
 * showBusinessError and showException handle the outcomes. Pull-to-refresh, tab clicks and
 * onResume restart from page 1, and the list's load-more callback fetches the next page. All these
 * paths share mCurrentPage, canLoadMore and mRequestEntity.
 */
package com.galnovex.trip.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ConvertUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.widgets.ESwipeRefreshLayout;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.MealSupplementAdapter;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.AccountFlowReqEntity;
import com.galnovex.trip.entity.NewWalletInfoEntity;
import com.galnovex.trip.entity.UserAccountBean;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.presenter.IGetUserAccountPresenter;
import com.galnovex.trip.presenter.impl.GetUserAccountPresenterImpl;
import com.galnovex.trip.presenter.impl.WalletDetailPresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.ICommonDetailView;
import com.galnovex.trip.view.IUserAccountView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易明细 && 补助发放
 *
 */
public class MealSupplementActivity extends BaseActivity implements ICommonDetailView<NewWalletInfoEntity>, IUserAccountView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_content)
    ESwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @BindView(R.id.v_bottom_line)
    View vBottomLine;

    private MealSupplementAdapter mMealSupplementAdapter;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    private final int pageSize = 20;
    /**
     * Page numbers start at 1. Page 1 is a fresh list and any higher page is a load-more page;
     * getDetailData and handleNormalData branch on this.
     */
    private int mCurrentPage = 1;
    private boolean canLoadMore = true;//初始可以加载下一页
    /**
     * Holds the last request built and is overwritten on every load. onResume re-sends it, and
     * handleNormalData reads its isSwipeRefresh flag.
     */
    private AccountFlowReqEntity mRequestEntity;//入参
    private ICommonDetailPresenter<AccountFlowReqEntity> mPresenter;
    @BindView(R.id.tv_meal_money)
    TextView mMealTotalMoney;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_transaction_detail)
    TextView tvTransactionDetail;
    @BindView(R.id.tv_subsidy_grant)
    TextView tvSubsidyGrant;
    @BindView(R.id.view_transaction_indicator)
    View viewTransactionIndicator;
    @BindView(R.id.view_subsidy_indicator)
    View viewSubsidyIndicator;
    /**
     * 餐补的类型 0 补助  1 用餐
     */
    private int mealType = 1;
    /**
     * This row list is handed to MealSupplementAdapter when the adapter is built; the activity
     * never adds to it directly.
     */
    private final ArrayList<NewWalletInfoEntity.RecordsBean> mDatas = new ArrayList<>();

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override

    protected void initViewsAndEvents() {
        tvRecharge.setVisibility(View.GONE);
        mPresenter = new WalletDetailPresenterImpl(this);
        // The account presenter is kept local, so the balance is requested once at start-up and
        // not on refresh or resume.
        IGetUserAccountPresenter accountPresenter = new GetUserAccountPresenterImpl(this);

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(30f));
            mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1),
                    ResourcesUtils.getColor(R.color.gplus_color_2),
                    ResourcesUtils.getColor(R.color.gplus_color_3),
                    ResourcesUtils.getColor(R.color.gplus_color_4));
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        mMealSupplementAdapter = new MealSupplementAdapter(this, mDatas);
        // The row adapter is wrapped in LuRecyclerViewAdapter, and handleNormalData notifies the
        // wrapper after each update.
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mMealSupplementAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        mRecyclerView.setFooterViewHint(getString(R.string.loading_note), getString(R.string.no_more_note), getString(R.string.no_network));
        setRecyclerViewScolling();
        NewUserEntity userEntity = UserDbManager.getLoginUser();
        // Without a logged-in user no request is built and mRequestEntity stays null, so onResume
        // sends nothing.
        if (userEntity != null) {
            // 类型 3 餐补；初始 mealType 1 标识用餐，0 标识补助
            mRequestEntity = new AccountFlowReqEntity(true, mCurrentPage, pageSize, Constants.TOKEN);
            mRequestEntity.type = 3;
            mRequestEntity.mealType = mealType;
            mRequestEntity.userId = StringUtil.getString(userEntity.getUser_id());
            mPresenter.getDetailData(mRequestEntity);
            accountPresenter.getUserAccount();
        }
    }

    private void setRecyclerViewScolling() {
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
    public void onResume() {
        super.onResume();
        // Re-sends the last request built; after paging it reloads from page 1 instead of
        // appending the latest page again.
        if (mPresenter != null && mRequestEntity != null) {
            // Example: after pages 1 to 3 have loaded, the last request has isSwipeRefresh false
            // and page 3, so onRefresh resets mCurrentPage to 1 and canLoadMore to true instead of
            // re-sending it.
            if (mRequestEntity.isSwipeRefresh) {
                mPresenter.getDetailData(mRequestEntity);
            } else {
                onRefresh();
            }
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_meal_supplement;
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
        // Rolls back the page that onLoadMore advanced, so the next load-more asks for the same
        // page again. For example, a failed page 3 leaves mCurrentPage at 2, and the next scroll
        // requests page 3. Page 1 is never decremented.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(pageSize);
        }
        ToastUtils.show(getString(R.string.server_exception));
    }

    @Override
    public void showException(String msg) {
        // Unlike a business error, an exception drops back to page 1 and replaces the list with
        // the network-error view, whose retry reloads page 1 as a fresh list.
        mCurrentPage = 1;
        showNetworkError(true);
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @OnClick({R.id.iv_arrow_left, R.id.tv_subsidy_grant, R.id.tv_transaction_detail})
    public void onClick(View view) {
        // The tab labels set mealType and show the indicator under the chosen label, then reload
        // from page 1 so the next request carries the new type. Only the three ids bound to this
        // method reach the switch.
        switch (view.getId()) {
            case R.id.iv_arrow_left:
                finish();
                break;
            case R.id.tv_subsidy_grant:
                mealType = 0;
                viewTransactionIndicator.setVisibility(View.INVISIBLE);
                viewSubsidyIndicator.setVisibility(View.VISIBLE);
                onRefresh();
                break;
            case R.id.tv_transaction_detail:
                mealType = 1;
                viewTransactionIndicator.setVisibility(View.VISIBLE);
                viewSubsidyIndicator.setVisibility(View.INVISIBLE);
                onRefresh();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void onRefresh() {
        // Paging is reset before requestData builds its request, so load-more works again after
        // showNoMoreData has switched it off.
        mCurrentPage = 1;
        canLoadMore = true;
        mSwipeRefreshLayout.setRefreshing(true);
        mRecyclerView.setRefreshing(true);
        requestData();
    }

    @Override
    public void onLoadMore() {
        // canLoadMore turns false once a page comes back empty. From then on, load-more only shows
        // the end-of-list footer until onRefresh resets the flag.
        if (canLoadMore) {
            if (NetUtils.isNetworkConnected(this)) {
                // The page advances only after the connectivity check, so an offline attempt
                // leaves mCurrentPage unchanged; a server failure is rolled back in
                // showBusinessError.
                mCurrentPage++;
                // The false flag marks this as a load-more page, and handleNormalData passes that
                // flag to the adapter's update.
                mRequestEntity = new AccountFlowReqEntity(false, mCurrentPage, pageSize, Constants.TOKEN);
                mRequestEntity.type = 3;
                mRequestEntity.mealType = mealType;
                mRequestEntity.userId = StringUtil.getString(UserDbManager.getLoginUser().getUser_id());
                mPresenter.getDetailData(mRequestEntity);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                showToast();
            }
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    /**
     * Stops both refresh indicators without touching the page number, then shows the network-error
     * toast.
     */
    private void showToast() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(pageSize);
        }
        ToastUtils.show(getString(R.string.network_error));
    }

    /**
     * onRefresh is the only caller, so mCurrentPage is always 1 here and isSwipeRefresh is true.
     */
    private void requestData() {
        if (NetUtils.isNetworkConnected(this)) {
            mRequestEntity = new AccountFlowReqEntity(true, mCurrentPage, pageSize, Constants.TOKEN);
            mRequestEntity.type = 3;
            mRequestEntity.mealType = mealType;
            mRequestEntity.userId = StringUtil.getString(UserDbManager.getLoginUser().getUser_id());
            mPresenter.getDetailData(mRequestEntity);
        } else {
            showToast();
        }
    }

    /**
     * Hides the list and shows the network-error view. Its retry shows the loading view and
     * re-sends the current page, passing isClear as the isSwipeRefresh flag; getDetailData makes
     * the list visible again.
     */
    private void showNetworkError(final boolean isClear) {
        mRecyclerView.setVisibility(View.INVISIBLE);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(null);
                mRequestEntity = new AccountFlowReqEntity(isClear, mCurrentPage, pageSize, Constants.TOKEN);
                mRequestEntity.type = 3;
                mRequestEntity.mealType = mealType;
                mRequestEntity.userId = StringUtil.getString(UserDbManager.getLoginUser().getUser_id());
                mPresenter.getDetailData(mRequestEntity);
            }
        });
    }

    @Override
    public void getDetailData(final NewWalletInfoEntity walletInfoEntity) {
        // After unbind the view fields are null, so a response that arrives once the screen is
        // gone is dropped here.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        if (walletInfoEntity != null) {
            handleNormalData(walletInfoEntity);
        } else {
            if (mCurrentPage != 1) {
                showNoMoreData();
            } else {
                showEmpty();
            }
        }
    }

    private void handleNormalData(NewWalletInfoEntity walletInfoEntity) {
        List<NewWalletInfoEntity.RecordsBean> list = walletInfoEntity.getRecords();
        // Missing records are treated as an empty list, so the page checks below decide between
        // the empty placeholder and the end of the list.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Example: page 1 with 0 rows shows the placeholder, page 4 with 0 rows sets no-more, and
        // any non-empty page goes to the adapter.
        if (mCurrentPage == 1 && list.size() == 0) {
            showEmpty();
        } else if (mCurrentPage != 1 && list.size() == 0) {
            showNoMoreData();
        } else {
            // The flag comes from the last request built: true for start-up, onRefresh and
            // onResume reloads of page 1, and false for load-more pages.
            mMealSupplementAdapter.update(list, mRequestEntity.isSwipeRefresh);
            if (mSwipeRefreshLayout.isRefreshing() && mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            mRecyclerView.refreshComplete(pageSize);
            mLuRecyclerViewAdapter.notifyDataSetChanged();
            // Only a page-1 load jumps back to the top; later pages leave the scroll position
            // alone.
            if (mCurrentPage == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    private void showEmpty() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The placeholder row carries isEmpty and the current mealType, so the adapter's empty
        // state matches the tab being shown.
        NewWalletInfoEntity.RecordsBean detailEntity = new NewWalletInfoEntity.RecordsBean();
        detailEntity.isEmpty = true;
        detailEntity.mealType = mealType;
        mMealSupplementAdapter.showEmpty(detailEntity);
    }

    private void showNoMoreData() {
        // After this, onLoadMore only repeats setNoMore until onRefresh sets canLoadMore back to
        // true.
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }


    @Override
    public void getUserAccount(UserAccountBean billEntity) {
        // The meal balance is converted to a string, formatted as money, then inserted into the
        // currency-symbol format resource.
        mMealTotalMoney.setText(String.format(getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(StringUtil.getString(billEntity.getMealBalance()))));
    }
}
