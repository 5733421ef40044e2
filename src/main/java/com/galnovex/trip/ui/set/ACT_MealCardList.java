/*
 * Lists the user's meal cards and lets each one be reported lost or activated again. The
 * presenters are created in the constructor. The list is fetched on every onResume and on
 * pull-to-refresh and arrives in getUserCardList, which hands the whole list to the adapter.
 * Tapping a card's status opens a confirmation dialog worded from that status. Confirming sends
 * the new status to the update presenter, whose reply in updateUserCardStatus triggers a fresh
 * fetch so the change appears.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_MealCardList;
import com.galnovex.trip.entity.DepartmentCardEntity;
import com.galnovex.trip.entity.MealCard;
import com.galnovex.trip.presenter.IMealCardListPresenter;
import com.galnovex.trip.presenter.IUpdataMealCardPresenter;
import com.galnovex.trip.presenter.impl.MealCardListPresenterImpl;
import com.galnovex.trip.presenter.impl.UpdataCardStatusPresenterImpl;
import com.galnovex.trip.ui.login.LoginActivity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.view.IMealCardView;
import com.galnovex.trip.widgets.dialog.DIA_CardActivateOrReportLoss;

import java.util.ArrayList;
import java.util.List;

public class ACT_MealCardList extends BaseActivity implements IMealCardView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.list_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Both flags are read from the launching extras in getBundleExtras.
     */
    private Boolean isCanntApplyCard;
    private Boolean isCanntRechargeCard;
    private IUpdataMealCardPresenter updataMealCardPresenter;
    private ADA_MealCardList mAdapter;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    private List<DepartmentCardEntity> dataList;
    private LinearLayout ll_add_card;
    private LinearLayout ll_card_recharge;
    private PopupWindow mPopupWindow;
    private String showFlag;
    private IMealCardListPresenter mealCardListPresenter;


    /**
     * Presenters are created here so they exist before any lifecycle callback uses them.
     */
    public ACT_MealCardList() {
        this.updataMealCardPresenter = new UpdataCardStatusPresenterImpl(this);
        this.mealCardListPresenter=new MealCardListPresenterImpl(this);
    }

    /**
     * The flag is not passed on; every call makes the same presenter request.
     */
    private void getCardListData(boolean showLoading) {
        mealCardListPresenter.getMealCardList();
    }

    @Override
    protected void onResume() {
        // Fetching in onResume reloads the list each time the screen returns to the foreground,
        // including when it first opens.
        super.onResume();
        getCardListData(true);
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.meal_card_manage));
        UserDbManager.getLoginUser();

        ivRight.setVisibility(View.GONE);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.gplus_color_1),
                ContextCompat.getColor(mContext,R.color.gplus_color_2),
                ContextCompat.getColor(mContext,R.color.gplus_color_3),
                ContextCompat.getColor(mContext,R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mAdapter = new ADA_MealCardList(mContext);
        // The adapter starts with an empty list until the first fetch returns.
        List<MealCard> dataList = new ArrayList<>();
        mAdapter.setDataList(dataList);
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        //点击换状态
        mAdapter.setOnChangeStatusListener((mealCard)->{
            String title = "";
            String content = "";
            String leftButton = "";
            String rightButton = "";
            // Cards without a number are ignored, so no dialog opens.
            if (mealCard == null || mealCard.getCardNo() == null) {
                return;
            }
            String cardNo="";
            // Only the last four characters are shown: card number 12345678 appears as 5678, while
            // a number of four or fewer characters is shown whole.
            if(mealCard.getCardNo().length()>4){
                cardNo=mealCard.getCardNo().substring(mealCard.getCardNo().length() - 4);
            }else{
                cardNo=mealCard.getCardNo();
            }
            // Status 0 asks whether to report the card lost; status 1 or 11 asks whether to
            // activate it again. In both, the left button confirms and the right one backs out.
            if (mealCard.getStatus()==0) {
                title = "确定尾号为" + cardNo + "的饭卡要进行挂失吗？";
                content = "挂失后的饭卡将不能进行消费，请尽快补卡！";
                leftButton = "确定挂失";
                rightButton = "我先找找";
            } else if (mealCard.getStatus() == 1||mealCard.getStatus() == 11) {
                //已挂失
                title = "确定尾号为" + cardNo + "的饭卡找到了吗？";
                content = "点击确定激活后饭卡可正常消费，请慎重操作！";
                leftButton = "确定激活";
                rightButton = "还没找到";

            }
            DIA_CardActivateOrReportLoss diaCardActivateOrReportLoss = new DIA_CardActivateOrReportLoss(mContext);
            diaCardActivateOrReportLoss.setTitle(title);
            diaCardActivateOrReportLoss.setContent(content);
            // The positive button carries the back-out text and only dismisses; the confirming
            // action sits on the negative button.
            diaCardActivateOrReportLoss.setPositiveButton(rightButton, (dialog, which) -> {
                dialog.dismiss();
            });
            diaCardActivateOrReportLoss.setNegativeButton(leftButton, (dialog, which) -> {
                dialog.dismiss();
                // Maps the card's current status to the requested one: 0 becomes 1, and 1 or 11
                // becomes 4. The result is sent as a string along with the card id.
                int status = 0;
                if (mealCard.getStatus()==0) {
                    status =1;
                } else if (mealCard.getStatus() == 1||mealCard.getStatus() == 11) {
                    status = 4;
                }
                updataMealCardPresenter.updateMealCardState(mealCard.getId(), String.valueOf(status));
            });
            diaCardActivateOrReportLoss.getDialog().show();
        });
    }

    @Override
    public void onRefresh() {
        // A pull reloads the list; getUserCardList stops the spinner once the reply arrives.
        getCardListData(false);
    }
    @Override
    public void showBusinessError(ErrorBean error) {
        // Only a non-null error replaces the content with a retry view that fetches the list
        // again.
        mSwipeRefreshLayout.setRefreshing(false);
        if (error != null) {
            toggleNetworkError(true, (v) -> {
                getCardListData(true);
            });
        }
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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key reads as false.
        isCanntApplyCard = extras.getBoolean("isCanntApplyCard");
        isCanntRechargeCard = extras.getBoolean("isCanntRechargeCard");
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

    @Override
    public void getUserCardList(List<MealCard> result) {
        // The card list has no paging, so each reply is handed over whole with the flag set to
        // true.
        mAdapter.update(result, true);
        mSwipeRefreshLayout.setRefreshing(false);
        mLuRecyclerViewAdapter.notifyDataSetChanged();
        // An empty result also shows the empty view, after the adapter has been updated.
        if (ListUtil.isListEmpty(result)) {
            showEmpty(R.drawable.ic_empty, "暂无内容");
        }
    }

    @Override
    public void updateUserCardStatus(String result) {
        // The reply text is not read; any success reloads the list so the new status appears.
        getCardListData(false);
    }
}
