/*
 * Shows the user's messages as a list with pull-to-refresh and load-more, marks a message read
 * when tapped, and offers removal on long press and a mark-all-read action. List and status
 * requests go through two separate MessageListPresenterImpl instances, and removal and read-all go
 * through a MessageCenterPresenterImpl; each reports back through the view callbacks here.
 * mCurrentPage decides whether an empty or failed response replaces the whole screen with an empty
 * or error view (page 1) or only ends load-more (later pages). A successful removal or read-all
 * reloads from page 1.
 */
package com.galnovex.trip.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.widgets.ESwipeRefreshLayout;
import com.zendero.framework.library.widgets.pla.PLALoadMoreListView;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_MessageList;
import com.galnovex.trip.entity.MessageBean;
import com.galnovex.trip.presenter.IMessageListPresenter;
import com.galnovex.trip.presenter.IMessagePresenter;
import com.galnovex.trip.presenter.impl.MessageCenterPresenterImpl;
import com.galnovex.trip.presenter.impl.MessageListPresenterImpl;
import com.galnovex.trip.share.global.ReceiveConstants;
import com.galnovex.trip.util.AdapterUtil;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.IMessageListView;
import com.galnovex.trip.view.IMessageView;
import com.galnovex.trip.view.MessageCenterView;
import com.galnovex.trip.widgets.dialog.ConfirmDialog;
import com.galnovex.trip.widgets.dialog.DIA_DoubleConfirm;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements IMessageListView, IMessageView, SwipeRefreshLayout.OnRefreshListener,
        PLALoadMoreListView.OnLoadMoreListener, MessageCenterView {

    @BindView(R.id.srl_restaurant_list)
    ESwipeRefreshLayout srlRestaurantList;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.restaurant_listView)
    PLALoadMoreListView plaLvRestaurantList;

    private ADA_MessageList mAdapter;
    private int mCurrentPage = 1;
    private IMessageListPresenter mMessageListPresenter;
    private MessageBean.RecordsBean selectData;
    private IMessagePresenter mMessagePresenter;
    /**
     * Built at field initialization with this activity as its view; the long-press confirm and the
     * read-all button use it.
     */
    private final MessageCenterPresenterImpl mPresenter = new MessageCenterPresenterImpl(this);
    /**
     * Status value sent when a message whose isRead is "0" is tapped; updateMessageStatus sets the
     * same "1" locally.
     */
    private final String READSTATUS = "1";

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_common_list;
    }

    @Nullable
    @Override
    protected View getLoadingTargetView() {
        return srlRestaurantList;
    }

    /**
     * When the activity is reused for a new intent, the list reloads from page 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mCurrentPage = 1;
        getData();
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.message));

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(Color.parseColor("#666666"));
        tvRight.setText(R.string.read);


        mAdapter = new ADA_MessageList(this);
        plaLvRestaurantList.setAdapter(mAdapter);
        plaLvRestaurantList.setOnLoadMoreListener(this);
        srlRestaurantList.setOnRefreshListener(this);

        // Two instances are created with the same arguments: list requests go through the first
        // one, status updates through the second.
        mMessageListPresenter = new MessageListPresenterImpl(this, this);
        mMessagePresenter = new MessageListPresenterImpl(this, this);
        getData();
        mAdapter.setOnItemClickListener((position, messageEntity) -> {
            // selectData is stored on every tap, even for read messages, and is the row
            // updateMessageStatus changes when the response arrives.
            selectData = messageEntity;
            if (messageEntity != null && "0".equals(messageEntity.getIsRead())) {
                mMessagePresenter.updateMessageStatus(READSTATUS, selectData.getId());
            }
        });
        mAdapter.setOnItemLongClickListener((position, messageEntity) -> {
            if (messageEntity != null) {
                // The confirm button passes the message id to getDetailData on the message-center
                // presenter; success arrives through clearMessageSucceed.
                ConfirmDialog.showDialog(this,"温馨提示",getString(R.string.delete_message_hint),(dialogInterface, i) -> mPresenter.getDetailData(messageEntity.getId()),
                        (dialog, which) -> dialog.dismiss());
            }
        });
        // Gives the adapter an empty list as its starting data.
        List<MessageBean.RecordsBean> dataList = new ArrayList<>();
        mAdapter.setDatas(dataList);
    }

    /**
     * Offline, it shows the network error view, whose retry asks again for the current page.
     */
    private void getData() {
        if (NetUtils.isNetworkConnected(this)){
            // getData passes true, true; onRefresh passes true, false; and onLoadMore passes
            // false, false.
            mMessageListPresenter.requestMessageList(Constants.TOKEN, mCurrentPage + "",true,true);
        }else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMessageListPresenter.requestMessageList(Constants.TOKEN, mCurrentPage + "",true,true);
                }
            });
        }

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

    /**
     * Stops the spinner, hides the list and shows the error view with a retry for the current
     * page.
     */
    @Override
    public void showException(String msg) {
        if (srlRestaurantList != null) {
            srlRestaurantList.setRefreshing(false);
            plaLvRestaurantList.setVisibility(View.GONE);
        }
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMessageListPresenter.requestMessageList(Constants.TOKEN, mCurrentPage + "",true,true);
            }
        });
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // A failure on a later page only ends load-more and keeps the rows already shown; a
        // failure on page 1 swaps the list for the error view.
        if (mCurrentPage != 1) {
            srlRestaurantList.setRefreshing(false);
            plaLvRestaurantList.onLoadMoreComplete();
        } else {
            if (srlRestaurantList != null) {
                srlRestaurantList.setRefreshing(false);
                plaLvRestaurantList.setVisibility(View.GONE);
            }
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMessageListPresenter.requestMessageList(Constants.TOKEN, mCurrentPage + "",true,true);
                }
            });
        }
    }

    /**
     * Mark-all-read runs only after the confirm dialog's yes button; success comes back through
     * readAllMessageSucceed.
     */
    @OnClick({R.id.tv_right})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_right) {
            DIA_DoubleConfirm.Builder assignBuilder = new DIA_DoubleConfirm.Builder(this);
            assignBuilder.setTitle(getString(R.string.read_msg_confirm));
            assignBuilder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                dialog.dismiss();
                mPresenter.readAllMessage();
            });
            assignBuilder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
            assignBuilder.create().show();
        }
    }

    @Override
    public void onRefresh() {
        // The page is reset and load-more turned back on before the request, so a list that
        // reached its end can page again after a refresh.
        mCurrentPage = 1;
        plaLvRestaurantList.setCanLoadMore(true);
        if (NetUtils.isNetworkConnected(this)) {
            mMessageListPresenter.requestMessageList(Constants.TOKEN, mCurrentPage + "",true,false);
        } else {
            if (srlRestaurantList != null) {
                srlRestaurantList.setRefreshing(false);
            }
            ToastUtils.show(getString(R.string.network_error));
        }
    }

    @Override
    public void onLoadMore() {
        if (NetUtils.isNetworkConnected(this)) {
            // The next page number comes from AdapterUtil.getPage with the adapter and the page size
            // of 10 the list request asks for.
            mCurrentPage = AdapterUtil.getPage(mAdapter, 10);
            mMessageListPresenter.requestMessageList(Constants.TOKEN, mCurrentPage + "",false,false);
        } else {
            // Ends the footer's loading state so another load-more can start once the network is
            // back.
            if (plaLvRestaurantList != null) {
                plaLvRestaurantList.onLoadMoreComplete();
            }
            ToastUtils.show(getString(R.string.network_error));
        }
    }

    /**
     * Stops whichever indicator started the request. An empty result on page 1 shows the empty
     * view; an empty later page turns off load-more; otherwise the rows and refresh flag go to the
     * adapter. messageBean must not be null, since getRecords is called on it.
     */
    @Override
    public void requestMessageList(MessageBean messageBean, boolean isSwipeRefresh) {
        if (isSwipeRefresh) {
            srlRestaurantList.setRefreshing(false);
            plaLvRestaurantList.setCanLoadMore(true);
        } else {
            plaLvRestaurantList.onLoadMoreComplete();
        }
        List<MessageBean.RecordsBean> dataList = messageBean.getRecords();
        if (ListUtil.isListEmpty(dataList)) {
            if (mCurrentPage == 1) {
                plaLvRestaurantList.setVisibility(View.GONE);
                showEmpty(R.drawable.ic_msg_empty, getString(R.string.message_empty));
            } else {
                plaLvRestaurantList.setVisibility(View.VISIBLE);

                srlRestaurantList.setRefreshing(false);
                plaLvRestaurantList.onLoadMoreComplete();
                plaLvRestaurantList.setCanLoadMore(false);
            }
        } else {
            plaLvRestaurantList.setVisibility(View.VISIBLE);
            mAdapter.update(dataList, isSwipeRefresh);
        }
    }

    /**
     * Marks selectData as read locally, redraws only its row by id rather than reloading the list,
     * and sends the REFRESH_MSG_UNREAD broadcast.
     */
    @Override
    public void updateMessageStatus(String data) {
        selectData.setIsRead("1");
        mAdapter.updateSingleRow(plaLvRestaurantList, selectData.getId());
        sendBroadcast(ReceiveConstants.REFRESH_MSG_UNREAD);
    }

    /**
     * After a removal succeeds, it shows a toast and reloads from page 1 through onRefresh.
     */
    @Override
    public void clearMessageSucceed(String data) {
        ToastUtils.show(getString(R.string.clear_message_success));
        mCurrentPage = 1;
        onRefresh();
    }

    /**
     * After all messages are marked read, it reloads from page 1 so each row shows its new state.
     */
    @Override
    public void readAllMessageSucceed(String data) {
        mCurrentPage = 1;
        onRefresh();
    }
}
