/*
 * Shows the user's meal cards in a pull-to-refresh list and lets each card be reported lost or
 * reactivated through a confirmation dialog. Every load goes through the list presenter, which
 * answers through getUserCardList on success or showBusinessError on failure, and both of these
 * stop the refresh spinner. A status change goes through the update presenter. Once that presenter
 * reports back via updateUserCardStatus, the whole list is fetched again rather than edited in
 * place. initViewsAndEvents has to set up the adapters before the first load result arrives, since
 * getUserCardList uses them directly.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_MealCardList;
import com.galnovex.trip.entity.MealCard;
import com.galnovex.trip.presenter.IMealCardListPresenter;
import com.galnovex.trip.presenter.IUpdataMealCardPresenter;
import com.galnovex.trip.presenter.impl.MealCardListPresenterImpl;
import com.galnovex.trip.presenter.impl.UpdataCardStatusPresenterImpl;
import com.galnovex.trip.view.IMealCardView;
import com.galnovex.trip.widgets.dialog.DIA_CardActivateOrReportLoss;

import java.util.ArrayList;
import java.util.List;

public class MealCardListActivity extends BaseActivity implements IMealCardView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.list_view)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    private ADA_MealCardList mAdapter;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter;
    /**
     * Both presenters are created with this activity as their view, and their results come back
     * through the IMealCardView methods below.
     */
    private final IUpdataMealCardPresenter updateMealCardPresenter = new UpdataCardStatusPresenterImpl(this);
    private final IMealCardListPresenter mealCardListPresenter = new MealCardListPresenterImpl(this);

    /**
     * Every caller triggers the same presenter request whatever the flag, and the result comes
     * back later through getUserCardList or showBusinessError.
     */
    private void getCardListData(final boolean pullToRefresh) {
        mealCardListPresenter.getMealCardList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCardListData(true);
    }

    @Override
    protected void initViewsAndEvents() {
        // toolbar设置
        setHeaderTitle(getString(R.string.meal_card_manage));
        ivRight.setVisibility(View.GONE);
        // Swipe
        mSwipeRefreshLayout.setColorSchemeColors(ResourcesUtils.getColor(R.color.gplus_color_1),
                ResourcesUtils.getColor(R.color.gplus_color_2),
                ResourcesUtils.getColor(R.color.gplus_color_3),
                ResourcesUtils.getColor(R.color.gplus_color_4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // recyle view
        mRecyclerView.setHasFixedSize(true);
        // linear layout manager
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // 饭卡列表
        mAdapter = new ADA_MealCardList(this);
        // 初始化饭卡列表
        List<MealCard> dataList = new ArrayList<>();
        // Starting with an empty list gives the adapter something to draw before the first
        // response.
        mAdapter.setDataList(dataList);
        // Setting the LuRecyclerViewAdapter
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        // Setting the Adapter
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        // Card status change listener
        mAdapter.setOnChangeStatusListener(mealCard -> {
            String title = "";
            String content = "";
            String leftButton = "";
            String rightButton = "";
            // A card without a number opens no dialog.
            if (mealCard == null || mealCard.getCardNo() == null) {
                return;
            }
            String cardNo;
            // Only the last four characters appear in the title, so "6222001234" gives "1234",
            // while a number of four or fewer characters, such as "987", is shown whole.
            if (mealCard.getCardNo().length() > 4) {
                //截取后四位
                cardNo = mealCard.getCardNo().substring(mealCard.getCardNo().length() - 4);
            } else {
                cardNo = mealCard.getCardNo();
            }
            // Status 0 gets the report-loss wording, and status 1 or 11 gets the wording for
            // activating a found card.
            if (mealCard.getStatus() == 0) {
                title = "确定尾号为" + cardNo + "的饭卡要进行挂失吗？";
                content = "挂失后的饭卡将不能进行消费，请尽快补卡！";
                leftButton = "确定挂失";
                rightButton = "我先找找";
            } else if (mealCard.getStatus() == 1 || mealCard.getStatus() == 11) {
                title = "确定尾号为" + cardNo + "的饭卡找到了吗？";
                content = "点击确定激活后饭卡可正常消费，请慎重操作！";
                leftButton = "确定激活";
                rightButton = "还没找到";
            }
            DIA_CardActivateOrReportLoss diaCardActivateOrReportLoss = new DIA_CardActivateOrReportLoss(MealCardListActivity.this);
            diaCardActivateOrReportLoss.setTitle(title);
            diaCardActivateOrReportLoss.setContent(content);
            // The right button is the positive one and only closes the dialog, while the left,
            // negative button carries the confirming action.
            diaCardActivateOrReportLoss.setPositiveButton(rightButton, (dialog, which) -> dialog.dismiss());
            diaCardActivateOrReportLoss.setNegativeButton(leftButton, (dialog, which) -> {
                dialog.dismiss();
                // Maps the current status to the requested one: 0 becomes 1 (report lost) and 1 or
                // 11 becomes 4 (activate), and the value is sent as a string.
                int status = 0;
                if (mealCard.getStatus() == 0) {
                    status = 1;
                } else if (mealCard.getStatus() == 1 || mealCard.getStatus() == 11) {
                    status = 4;
                }
                updateMealCardPresenter.updateMealCardState(mealCard.getId(), String.valueOf(status));
            });
            diaCardActivateOrReportLoss.getDialog().show();
        });
    }

    @Override
    public void onRefresh() {
        // This is the swipe gesture's entry point, and the spinner the gesture starts is stopped
        // in getUserCardList or showBusinessError.
        getCardListData(false);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // The spinner is stopped before the null check, so it also stops when error is null, and
        // in that case nothing else is shown.
        mSwipeRefreshLayout.setRefreshing(false);
        if (error != null) {
            // Clicking the error view retries the full load.
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCardListData(true);
                }
            });
        }
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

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
    protected boolean isApplyStatusBarTranslucency() {
        return false;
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
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    public void getUserCardList(List<MealCard> data) {
        // The adapter gets the fetched cards first, and then the LuRecyclerViewAdapter wrapper
        // around it is notified so the list redraws.
        mAdapter.update(data, true);
        mSwipeRefreshLayout.setRefreshing(false);
        mLuRecyclerViewAdapter.notifyDataSetChanged();
        // When no cards come back, an empty-state image and text are shown over the cleared list.
        if (ListUtil.isListEmpty(data)) {
            // 没有饭卡数据
            showEmpty(R.drawable.ic_empty, "暂无内容");
        }
    }

    @Override
    public void updateUserCardStatus(String msg) {
        getCardListData(false);
    }
}
