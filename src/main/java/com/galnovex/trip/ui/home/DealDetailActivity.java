/*
 * Shows a card's transaction records and its subsidy-grant records in two paged, pull-to-refresh
 * lists, with two tabs to switch between them. The mealType field picks the active list (1 for
 * transactions, 0 for grants). onRefresh, onLoadMore and requestData send each request to the
 * matching presenter, whose callbacks (requestDealDetail, requestGrantDetail) fill the matching
 * adapter. Both lists share the single mCurrentPage counter: it is reset to 1 on refresh or tab
 * switch, raised on load-more and lowered again on failure. Startup runs getBundleExtras and then
 * initViewsAndEvents; the first transaction page is requested at once if department info was
 * passed in, or else after requestDepartmentInfo delivers it.
 */
package com.galnovex.trip.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_GrantDetail;
import com.galnovex.trip.adapter.DepartmentDealDetailAdapter;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.DepartmentInfoEntity;
import com.galnovex.trip.entity.NewDealDetailEntity;
import com.galnovex.trip.presenter.IDealDetailPresenter;
import com.galnovex.trip.presenter.IDeparmentInfoPresenter;
import com.galnovex.trip.presenter.IGrantDetailPresenter;
import com.galnovex.trip.presenter.impl.DealDetailPresenterImpl;
import com.galnovex.trip.presenter.impl.DepartmentInfoPresenterImpl;
import com.galnovex.trip.presenter.impl.GrantDetailPresenterImpl;
import com.galnovex.trip.ui.set.ACT_CardRecharge;
import com.galnovex.trip.view.IDealDetailView;
import com.galnovex.trip.view.IDepartmentInfoView;
import com.galnovex.trip.view.IGrantDetailView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 交易明细
 */
public class DealDetailActivity extends BaseActivity implements
        IDealDetailView, IGrantDetailView, IDepartmentInfoView,
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Extras key for a Serializable DepartmentInfoEntity; when it is present, the screen skips the
     * department-info request and loads transactions straight away.
     */
    public static final String DEPT_INFO = "dept.info";   //部门信息

    @BindView(R.id.sr_content)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_deal_detail)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.rv_grant_detail)
    LuRecyclerView mGrantRecyclerView;
    @BindView(R.id.tv_meal_money)
    TextView mMealTotalMoney;
    @BindView(R.id.tv_transaction_detail)
    TextView tvTransactionDetail;               //交易明细
    @BindView(R.id.tv_subsidy_grant)
    TextView tvSubsidyGrant;                    //补助发放
    @BindView(R.id.view_transaction_indicator)
    View viewTransactionIndicator;                  //交易明细标识
    @BindView(R.id.view_subsidy_indicator)
    View viewSubsidyIndicator;               //补助发放标识
    @BindView(R.id.sr_grant_content)
    SwipeRefreshLayout mGrantSwipeRefreshLayout;
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @BindView(R.id.ll_title_bar)
    AutoLinearLayout llTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_card_num)
    TextView mCardNum;
    @BindView(R.id.ll_bg_card)
    LinearLayout llBgCard;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.fl_container)


    FrameLayout flContainer;
    @BindView(R.id.tv_card_type)
    TextView mCardType;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.v_bottom_line)
    View vBottomLine;

    private IDealDetailPresenter mDealDetailPresenter;                //交易明细presenter
    private IDeparmentInfoPresenter mDeparmentInfoPresenter;            //部门信息presenter
    private IGrantDetailPresenter mGrantDetailPresenter;                //补助发放明细
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    private ADA_GrantDetail grantDetailAdapter;
    private LuRecyclerViewAdapter mGrantDetailAdapter;
    /**
     * Replaced by the records of each transaction callback; it only holds the latest page, and the
     * adapter's update call decides what is kept on screen.
     */
    List<NewDealDetailEntity.RecordsBean> list = new ArrayList<>();
    /**
     * Same role as list, for the grant tab's latest page.
     */
    List<NewDealDetailEntity.RecordsBean> dataList = new ArrayList<>();
    private DepartmentDealDetailAdapter mAdapter;
    /**
     * Also sent to the presenters, as a string, as the record-type argument ("1" or "0").
     */
    private int mealType = 1;                           //1：交易明细 0：补助发放
    /**
     * Stays "" for admins, or when no logged-in user is found.
     */
    private String user_id = "";                        //请求交易明细需要传userId
    private DepartmentInfoEntity departmentInfoEntity;    //部门信息
    /**
     * One-based page index shared by both tabs; every request asks for a page size of "10".
     */
    private int mCurrentPage = 1;
    /**
     * Set to false by showNoMoreData once a later transaction page comes back empty; onRefresh
     * sets it back to true.
     */
    private boolean canLoadMore = true;
    /**
     * Grant-tab counterpart of canLoadMore, cleared and reset in the same places.
     */
    private boolean grantLoadMore = true;
    private int totalShouldDy = 0;
    private int totalDy = 0;
    private int height = 500;
    private String cardName;
    private String cardNum;
    private String cardId;
    private int cardType;
    private int isAdmin;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getSerializable yields null when the key is absent, which sends initViewsAndEvents down
        // the department-info request branch.
        departmentInfoEntity = (DepartmentInfoEntity) extras.getSerializable(DEPT_INFO);
        cardName = extras.getString("cardName");
        cardNum = extras.getString("cardNum");
        cardId = extras.getString("cardId");
        Elog.e("cardName = " + cardName);
        Elog.e("cardNum = " + cardNum);
        // getInt falls back to 0 when the key is absent.
        cardType = extras.getInt("cardType");
        Elog.e("cardType = " + cardType);
        // A missing isAdmin reads as 0, so the screen then acts as for a non-admin: recharge is
        // hidden and requests are scoped to the logged-in user.
        isAdmin = extras.getInt("isAdmin");
        Elog.e("isAdmin = " + isAdmin);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_deal_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return flContainer;
    }

    @Override
    protected void initViewsAndEvents() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new DepartmentDealDetailAdapter(this);
        // The RecyclerView gets the LuRecyclerViewAdapter wrapper rather than mAdapter itself, so
        // later refresh and notify calls go through the wrapper.
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        // The activity listens to both lists; onLoadMore uses mealType to tell which list asked.
        mRecyclerView.setOnLoadMoreListener(this);

        //补助发放明细列表
        LinearLayoutManager grantLayoutManager = new LinearLayoutManager(this);
        grantLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mGrantRecyclerView.setLayoutManager(grantLayoutManager);
        grantDetailAdapter = new ADA_GrantDetail(this);
        mGrantDetailAdapter = new LuRecyclerViewAdapter(grantDetailAdapter);
        mGrantRecyclerView.setAdapter(mGrantDetailAdapter);
        mGrantRecyclerView.setOnLoadMoreListener(this);

        // Non-admins get no recharge button, and their transaction requests carry their own user
        // id.
        if (isAdmin == 0) { //不是管理员
            tvRecharge.setVisibility(View.GONE);
            if (UserDbManager.getLoginUser() != null) {
                user_id = StringUtil.getString(UserDbManager.getLoginUser().getUser_id());
            }
        } else {        //是管理员
            // Admins send an empty user id.
            user_id = "";
        }
        tvTitle.setText(cardName);
        mCardNum.setVisibility(View.VISIBLE);
        tvMoneyType.setVisibility(View.GONE);
        mCardNum.setText(cardNum);

        //充值
        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The recharge screen receives the card number under "DataBean" and the card type
                // under "DataInt".
                bundle.putString("DataBean", cardNum);
                bundle.putInt("DataInt", cardType);
                readyGo(ACT_CardRecharge.class, bundle);
            }
        });

        // 加载更多底部样式
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        mRecyclerView.setFooterViewHint(getString(R.string.loading_note), getResources().getString(R.string.no_more_note), getResources().getString(R.string.no_network));
        // Only the transaction list gets its refresh listener here; the grant list's listener is
        // attached in onClick when its tab is chosen.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mDealDetailPresenter = new DealDetailPresenterImpl(this);
        mGrantDetailPresenter = new GrantDetailPresenterImpl(this);
        mDeparmentInfoPresenter = new DepartmentInfoPresenterImpl(this);

        if (departmentInfoEntity != null) {     //已传入部门信息
            // The balance is formatted as money and then put into the currency-symbol string
            // template.
            mMealTotalMoney.setText(String.format(getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(StringUtil.getString(departmentInfoEntity.getDept_meal_balance()))));//工作餐
            // First request: type "1", page "1", size "10", with the last flag false.
            mDealDetailPresenter.requestDealDetail(user_id, cardId, StringUtil.getString(mealType), String.valueOf(mCurrentPage), "10", false);
        } else {
            // The callback requestDepartmentInfo then issues the first transaction request.
            mDeparmentInfoPresenter.requestDepartmentInfo();        //请求部门信息
        }

    }

    private void setRecyclerViewScolling() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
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
        // Undoes the page increment made by onLoadMore, so a retry asks for the same page again;
        // for example, a failed page 3 drops back to 2, while page 1 stays at 1.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
        toggleShowError(true, error.getMsg(), null);
    }

    @Override
    public void requestDealDetail(NewDealDetailEntity newWalletInfoEntity) {
        // Three cases follow. An empty page 1 shows the empty state. An empty later page ends
        // load-more. Any other page goes to the adapter, with the reset flag true only on page 1.
        list = newWalletInfoEntity.getRecords();

        if (list != null) {
            if ((mCurrentPage == 1) && (list.size() == 0)) { //第一页请求数据为0
                showEmpty(R.drawable.empty_no_response, "暂无交易明细记录");
            } else if (mCurrentPage != 1 && list.size() == 0) { //不是第一页没数据
                showNoMoreData();
            } else {
                restoreView();
                Elog.e("交易明细 mCurrentPage = " + mCurrentPage);
                Elog.e("交易明细条数：" + list.size());
                //更新数据
                Elog.e("mAdapter:" + mAdapter.toString());
                // The second argument is true only on page 1, so a refresh replaces the rows while
                // later pages are passed with false.
                mAdapter.update(list, mCurrentPage == 1);
                Elog.e("mAdapter:" + mAdapter.toString());
                Elog.e("mAdapter刷新后的item条数：" + mAdapter.getItemCount());
                if (mSwipeRefreshLayout.isRefreshing() && mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Sets the wrapper back onto the list if the list has no adapter.
                if (mRecyclerView.getAdapter() == null) { //初始化RecycleView
                    mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
                }

                // 下拉刷新完毕，更新页面可见的列表条数
                mRecyclerView.refreshComplete(10);
                mLuRecyclerViewAdapter.notifyDataSetChanged();
                Elog.e("mLuRecyclerViewAdapter刷新后的item条数：" + mLuRecyclerViewAdapter.getItemCount());
                if (mCurrentPage == 1) { //第一页需要回到顶部
                    mRecyclerView.scrollToPosition(0);
                }
            }
        } else { //记录为空
            // Null records on a later page count as end of data; on page 1 the adapter is updated
            // with the null list and the spinners are stopped.
            if (!(mCurrentPage == 1)) {
                showNoMoreData();
            } else {
                mAdapter.update(list, mCurrentPage == 1);
                if (mSwipeRefreshLayout.isRefreshing() && mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // 下拉刷新完毕，更新页面可见的列表条数
                mRecyclerView.refreshComplete(10);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Both branches go back to page 1, but only the active tab's load-more flag and spinners
        // are reset.
        if (mealType == 1) {
            mCurrentPage = 1;
            canLoadMore = true;
            mSwipeRefreshLayout.setRefreshing(true);
            mRecyclerView.setRefreshing(true);
        } else {
            mCurrentPage = 1;
            grantLoadMore = true;
            mGrantSwipeRefreshLayout.setRefreshing(true);
            mGrantRecyclerView.setRefreshing(true);
        }
        requestData();
    }

    @Override
    public void onLoadMore() {
        Elog.e("加载更多canLoadMore： " + canLoadMore);
        Elog.e("加载更多grantLoadMore： " + grantLoadMore);
        // Each tab has its own load-more flag, but both raise the same shared page counter.
        if (mealType == 1) {
            if (canLoadMore) {
                mCurrentPage++;
                requestData();
            } else {
                mRecyclerView.setNoMore(true);
            }
        } else {
            if (grantLoadMore) {
                mCurrentPage++;
                requestData();
            } else {
                mGrantRecyclerView.setNoMore(true);
            }
        }

    }

    private void requestData() {
        // When offline, no request is sent; showToast rolls the page back and stops the active
        // spinners.
        if (NetUtils.isNetworkConnected(this)) {
            if (mealType == 1) {
                mDealDetailPresenter.requestDealDetail(user_id, cardId, StringUtil.getString(mealType), String.valueOf(mCurrentPage), "10", false);
            } else if (mealType == 0) {
                // Grant requests always pass an empty user id, whether or not the user is an
                // admin.
                mGrantDetailPresenter.requestGrantDetail("", cardId, StringUtil.getString(mealType), String.valueOf(mCurrentPage), "10", false);
            }
        } else {
            showToast();
        }
    }

    private void showToast() {
        // Same rollback as showBusinessError, so the next load-more asks for the failed page
        // again.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
        if (mealType == 1) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (mRecyclerView != null) {
                // 更新页面可见的列表条数
                mRecyclerView.refreshComplete(10);
            }
        } else {
            if (mGrantSwipeRefreshLayout != null) {
                mGrantSwipeRefreshLayout.setRefreshing(false);
            }
            if (mGrantRecyclerView != null) {
                mGrantRecyclerView.refreshComplete(10);
            }
        }
        ToastUtils.show(getString(R.string.network_error));
    }

    /**
     * Marks the end of data only for the active tab; the other tab's flag is left as it is.
     */
    private void showNoMoreData() {
        if (mealType == 1) {
            mRecyclerView.setNoMore(true);
            canLoadMore = false; //加载到最后条不需要再加载更多
        } else {
            mGrantRecyclerView.setNoMore(true);
            grantLoadMore = false; //加载到最后条不需要再加载更多
        }
        Elog.e("加载完毕canLoadMore：" + canLoadMore);
        Elog.e("加载完毕grantLoadMore：" + grantLoadMore);
    }

    @OnClick({R.id.tv_transaction_detail, R.id.tv_subsidy_grant, R.id.iv_arrow_left})
    public void onClick(View v) {
        // Choosing a tab sets mealType, shows that tab's list and indicator, and calls onRefresh.
        // So switching tabs always reloads page 1, even if the other tab had paged further.
        switch (v.getId()) {
            case R.id.tv_transaction_detail:
                mealType = 1;
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                // The listener is attached again on each transaction-tab click.
                mSwipeRefreshLayout.setOnRefreshListener(this);
                mGrantSwipeRefreshLayout.setVisibility(View.GONE);
                viewTransactionIndicator.setVisibility(View.VISIBLE);
                viewSubsidyIndicator.setVisibility(View.INVISIBLE);
                onRefresh();
                break;
            case R.id.tv_subsidy_grant:
                mealType = 0;
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mGrantSwipeRefreshLayout.setVisibility(View.VISIBLE);
                // The grant list's refresh listener is attached here for the first time.
                mGrantSwipeRefreshLayout.setOnRefreshListener(this);
                viewTransactionIndicator.setVisibility(View.INVISIBLE);
                viewSubsidyIndicator.setVisibility(View.VISIBLE);
                onRefresh();
                break;

            case R.id.iv_arrow_left:
                finish();
                break;
            default:
                // Any view id not listed here throws.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    public void requestDepartmentInfo(DepartmentInfoEntity bean) {
        if (bean != null) {
            // Unlike initViewsAndEvents, this shows the balance string as it arrives, without
            // money formatting or the currency template.
            mMealTotalMoney.setText(bean.getDept_meal_balance());
            // Kept so the screen has the department info from now on.
            departmentInfoEntity = bean;
            // The transaction request here uses the current mealType and mCurrentPage, not fixed
            // values.
            mDealDetailPresenter.requestDealDetail(user_id, cardId, StringUtil.getString(mealType), String.valueOf(mCurrentPage), "10", false);
        }
    }

    @Override
    public void requestGrantDetail(NewDealDetailEntity newWalletInfoEntity) {
        // Same three-way case split as requestDealDetail, but feeding grantDetailAdapter and the
        // grant list's views.
        dataList = newWalletInfoEntity.getRecords();

        if (dataList != null) {
            if ((mCurrentPage == 1) && (dataList.size() == 0)) { //第一页请求数据为0
                showEmpty(R.drawable.empty_no_response, "暂无交易明细记录");
            } else if ((mCurrentPage != 1) && (dataList.size() == 0)) { //不是第一页没数据
                showNoMoreData();
            } else {
                restoreView();
                Elog.e("补贴明细条数：" + dataList.size());
                Elog.e("补助发放 mCurrentPage = " + mCurrentPage);
                //更新数据
                Elog.e("mAdapter:" + grantDetailAdapter.toString());
                // The adapter keeps or replaces its rows depending on whether this is page 1.
                grantDetailAdapter.update(dataList, mCurrentPage == 1);
                Elog.e("mAdapter:" + grantDetailAdapter.toString());
                Elog.e("grantDetailAdapter刷新后item条数：" + grantDetailAdapter.getItemCount());
                if (mGrantSwipeRefreshLayout.isRefreshing() && mGrantSwipeRefreshLayout != null) {
                    mGrantSwipeRefreshLayout.setRefreshing(false);
                }
                if (mGrantRecyclerView.getAdapter() == null) { //初始化RecycleView
                    mGrantRecyclerView.setAdapter(mGrantDetailAdapter);
                }

                // 下拉刷新完毕，更新页面可见的列表条数
                mGrantRecyclerView.refreshComplete(10);
                Elog.e("mGrantDetailAdapter刷新后item条数：" + mGrantDetailAdapter.getItemCount());
                if (mCurrentPage == 1) { //第一页需要回到顶部
                    mGrantRecyclerView.scrollToPosition(0);
                }
            }
        } else { //记录为空
            if (!(mCurrentPage == 1)) {
                showNoMoreData();
            } else {
                // Null records on page 1 reset the grant adapter, and its wrapper is notified
                // afterwards.
                grantDetailAdapter.update(dataList, true);
                if (mGrantSwipeRefreshLayout.isRefreshing() && mGrantSwipeRefreshLayout != null) {
                    mGrantSwipeRefreshLayout.setRefreshing(false);
                }
                // 下拉刷新完毕，更新页面可见的列表条数
                mGrantRecyclerView.refreshComplete(10);
                mGrantDetailAdapter.notifyDataSetChanged();
            }
        }
    }
}
