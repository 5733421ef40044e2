/*
 * Shows the department cards in a pull-to-refresh list, with a popup menu for applying for a card
 * or recharging one. Each onResume asks one presenter for the card list and another for which card
 * kinds may be applied for. Their results arrive through getDepartmentCardList and
 * requestApplayShowInfo, which store dataList and showFlag for the popup to read later. Two
 * restriction flags from the start Bundle decide whether the menu opens and which of its two
 * entries show. A card-list error switches to a network-error view, whose retry reloads with a
 * loading indicator.
 */
package com.galnovex.trip.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_DepartmentCardList;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.ApplayShowBean;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.DepartmentCardEntity;
import com.galnovex.trip.presenter.IApplayShowPresenter;
import com.galnovex.trip.presenter.IDepartmentCardListPresenter;
import com.galnovex.trip.presenter.impl.ApplayShowPresenterImpl;
import com.galnovex.trip.presenter.impl.DepartmentCardListPresenterImpl;
import com.galnovex.trip.ui.set.ACT_ApplyCard;
import com.galnovex.trip.ui.set.ACT_CardRecharge;
import com.galnovex.trip.view.IApplayShowView;
import com.galnovex.trip.view.IDepartmentCardListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartmentCardListActivity extends BaseActivity implements IDepartmentCardListView, IApplayShowView,
                SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.list_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Read from the start Bundle in getBundleExtras. When true, the apply entry is hidden in the
     * popup.
     */
    private Boolean isCanntApplyCard;
    private Boolean isCanntRechargeCard;
    private ADA_DepartmentCardList mAdapter;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    /**
     * This activity implements the view interfaces whose methods further down receive these
     * presenters' results.
     */
    private IDepartmentCardListPresenter departmentCardListPresenter = new DepartmentCardListPresenterImpl(this, this);
    private IApplayShowPresenter applayShowPresenter = new ApplayShowPresenterImpl(this,this);

    private PopupWindow mPopupWindow;

    private LinearLayout ll_add_card;
    private LinearLayout ll_card_recharge;

    /**
     * The last list delivered by getDepartmentCardList. It is null until the first response and is
     * passed as is to the recharge screen.
     */
    private List<DepartmentCardEntity> dataList;
    /**
     * Set by requestApplayShowInfo to "active", "temporary" or "all". The value "all" hides the
     * apply entry, and the value is forwarded to the apply screen.
     */
    private String showFlag;

    /**
     * Errors are always shown. showLoading is false for resume and pull-to-refresh, and true for
     * the retry after a network error.
     */
    private void getCardListData(boolean showLoading) {
        CommonRequestBean commonRequestBean = new CommonRequestBean();
        commonRequestBean.setShowLoading(showLoading);
        commonRequestBean.setShowError(true);
        departmentCardListPresenter.getDepartmentCardList(commonRequestBean);
    }

    /**
     * Runs on every return to the screen, so the card list and the apply options are fetched again
     * each time.
     */
    protected void onResume() {
        super.onResume();
        getCardListData(false);
        applayShowPresenter.requestApplayShowInfo();
    }
    
    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.dept_subsidy_balance));
        NewUserEntity newUserEntity = UserDbManager.getLoginUser();
        if(newUserEntity!=null){
            // The menu icon is shown only for a user with a company id. With no logged-in user,
            // the visibility is left as the layout sets it.
            if(TextUtils.isEmpty(newUserEntity.getCompany_id())){
                ivRight.setVisibility(View.GONE);
            }else{
                ivRight.setVisibility(View.VISIBLE);
            }
        }
        ivRight.setImageDrawable(getResources().getDrawable(R.drawable.card_menu));
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With both restrictions set, the popup would offer no action, so the tap is
                // ignored.
                if(isCanntApplyCard && isCanntRechargeCard){
                    return;
                }

                popCardWindow();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1),
                ResourcesUtils.getColor(R.color.gplus_color_2),
                ResourcesUtils.getColor(R.color.gplus_color_3),
                ResourcesUtils.getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);
        //设置线性布局
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new ADA_DepartmentCardList(this);

        // Starts the adapter with an empty list so it has data before the first response. This
        // local is separate from the dataList field.
        ArrayList<DepartmentCardEntity> dataList = new ArrayList<>();
        mAdapter.setDataList(dataList);
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
    }

    private void popCardWindow(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_card, null);
        ll_add_card= (LinearLayout) contentView.findViewById(R.id.ll_add_card);
        ll_card_recharge= (LinearLayout) contentView.findViewById(R.id.ll_card_recharge);
        // The apply entry is hidden when applying is restricted, or when requestApplayShowInfo
        // found neither card kind available ("all").
        if (isCanntApplyCard || "all".equals(showFlag)) {
            ll_add_card.setVisibility(View.GONE);
        } 
        if (isCanntRechargeCard) {
            ll_card_recharge.setVisibility(View.GONE);
        }
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Measuring with 0 specs (UNSPECIFIED) makes the content report its natural size, which
        // becomes the fixed popup size. Entries are hidden first so they add nothing to that size.
        contentView.measure(0,0);
        mPopupWindow.setWidth(contentView.getMeasuredWidth());
        mPopupWindow.setHeight(contentView.getMeasuredHeight());
        // The background drawable, together with setOutsideTouchable, lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_pop_bg));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Toast);
        mPopupWindow.showAsDropDown(ivRight);
        
        ll_add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("showFlag", showFlag);
                readyGo(ACT_ApplyCard.class,bundle);
                mPopupWindow.dismiss();
            }
        });
        
        ll_card_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty result from getAdminDataList shows a toast and keeps the popup open.
                // Otherwise the whole dataList, not mData, goes to the recharge screen.
                List<DepartmentCardEntity> mData= new ACT_CardRecharge().getAdminDataList(dataList);
                if (mData.size() == 0) {
                    ToastUtils.show("无可用账户");
                } else {
                    Bundle bundle = new Bundle();
                    // The cast needs the list instance from the presenter to be Serializable, as
                    // ArrayList is. Any other List type throws ClassCastException here.
                    bundle.putSerializable("DataList", (Serializable) dataList);
                    readyGo(ACT_CardRecharge.class, bundle);
                    mPopupWindow.dismiss();
                }


            }
        });
        
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_department_card_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    /**
     * getBoolean returns false for a missing key, so a caller that sets neither flag leaves both
     * actions allowed.
     */
    protected void getBundleExtras(Bundle extras){
        isCanntApplyCard = extras.getBoolean("isCanntApplyCard");
        isCanntRechargeCard = extras.getBoolean("isCanntRechargeCard");
    }

    @Override
    public void onRefresh() {
        getCardListData(false);
    }

    @Override
    public void getDepartmentCardList(List<DepartmentCardEntity> dataList) {
        this.dataList = dataList;
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.update(dataList, true);
        mLuRecyclerViewAdapter.notifyDataSetChanged();
        // An empty list switches the screen to the empty state. A non-empty one leaves the list in
        // view.
        if (ListUtil.isListEmpty(dataList)) {
            // 当前数据为空了
            showEmpty(R.drawable.ic_empty,"暂无内容");
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null error only stops the spinner. Otherwise the network-error view is shown, and its
        // retry reloads with the loading indicator on.
        if (error != null) {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCardListData(true);
                }
            });
        }
    }

    @Override
    public void requestApplayShowInfo(ApplayShowBean applayShowBean) {
        if(applayShowBean==null){
            return;
        }
        // Only active allowed gives "active", only temporary allowed gives "temporary", and
        // neither gives "all". When both are allowed, no branch assigns, so showFlag keeps its
        // earlier value, which is null on the first load.
        if(applayShowBean.isTemporaryCard() || applayShowBean.isActiveCard()){
            if(!applayShowBean.isTemporaryCard()){
                showFlag="active";
            }else if(!applayShowBean.isActiveCard()){
                showFlag="temporary";
            }

        }else{
            showFlag="all";
        }
    }

}
