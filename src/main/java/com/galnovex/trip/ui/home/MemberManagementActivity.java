/*
 * Shows one department card's members as a paged list, and lets the user add members, delete a
 * member or hand the admin role to another member. Each full refresh resets paging and asks the
 * presenter for two lists: the card's members, one page at a time, and the members with no
 * department, in a single request of up to 100000 rows; these come back through
 * requestDeptCardMembers and requestNoDeptCardMembers. The adapter reports taps through the three
 * listener interfaces implemented here, which open dialogs that call presenter changes. Each
 * successful change callback shows a toast and reloads from page one. A cardType of 2 switches the
 * adapter flag and makes adding take phone numbers instead of a choice from the unassigned list.
 */
package com.galnovex.trip.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_MemberManagement;
import com.galnovex.trip.entity.DepartmentInfoEntity;
import com.galnovex.trip.entity.DeptMemberEntity;
import com.galnovex.trip.entity.DeptMemberEntity.RecordsBean;
import com.galnovex.trip.presenter.IMemberManagementPresenter;
import com.galnovex.trip.presenter.impl.MemberManagementPresenterImpl;
import com.galnovex.trip.view.IMemberManagementView;
import com.galnovex.trip.widgets.dialog.DIA_AddMember;
import com.galnovex.trip.widgets.dialog.DIA_ChooseMember;
import com.galnovex.trip.widgets.dialog.DIA_DoubleConfirm;

import java.util.ArrayList;
import java.util.List;

public class MemberManagementActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, IMemberManagementView, ADA_MemberManagement.TransferListener, ADA_MemberManagement.AddListener, ADA_MemberManagement.DeleteListener {
    /**
     * Extras key for the Serializable DepartmentInfoEntity read in getBundleExtras; its dept card
     * id goes into every presenter request, so the extras must carry it.
     */
    public static final String DEPT_INFO = "dept.info";
    @BindView(R.id.rv_members)
    LuRecyclerView mRecyclerView;
    @BindView(R.id.order_list_swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Page size of the member list request, also given to refreshComplete when a page or error
     * finishes.
     */
    private final static int REQUEST_COUNT = 20;
    /**
     * Cleared by showNoMoreData and set again by each full refresh; while it is false, load-more
     * keeps the page number unchanged and marks the list as having no more.
     */
    private boolean canLoadMore = true;
    /**
     * 1-based number of the member page last requested; several branches use 1 to tell the first
     * page from later ones.
     */
    private int mCurrentPage = 1;
    private ADA_MemberManagement mAdapter;

    private DepartmentInfoEntity departmentInfoEntity;

    private IMemberManagementPresenter mMemberManagementPresenter;
    /**
     * Passed to DIA_ChooseMember as its selection list; this class only creates it.
     */
    private List<RecordsBean> selectedMembers;
    /**
     * Starts empty, so the add dialog shows the no-addable toast until the first non-null response
     * replaces it.
     */
    private List<RecordsBean> noDeptMemberList;
    /**
     * Bundle.getInt returns 0 when the key is missing, so that case takes the same path as any
     * value other than 2.
     */
    private int cardType;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        departmentInfoEntity = (DepartmentInfoEntity) extras.getSerializable(DEPT_INFO);
        cardType = extras.getInt("cardType");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_member_management;
    }

    @Nullable
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.member_management));

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, ConvertUtils.dp2px(30F));
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.gplus_color_1), ContextCompat.getColor(this, R.color.gplus_color_2),
                    ContextCompat.getColor(this, R.color.gplus_color_3), ContextCompat.getColor(this, R.color.gplus_color_4));
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        // The activity serves as the context and as all three listeners; the last argument is true
        // only for cardType 2.
        mAdapter = new ADA_MemberManagement(this, this, this, this, cardType == 2);
        // The LuRecyclerViewAdapter wrapper is what supplies the footer that setFooterViewHint and
        // setNoMore act on.
        LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, R.color.bg_divider);
        mRecyclerView.setFooterViewHint(getString(R.string.loading_note), getString(R.string.no_more_note), getString(R.string.no_network));
        selectedMembers = new ArrayList<>();
        noDeptMemberList = new ArrayList<>();
        mMemberManagementPresenter = new MemberManagementPresenterImpl(this);
        // The first load is handled as a swipe refresh, so it starts at page 1 and also fetches
        // the unassigned members.
        requestData(true, true);
    }

    /**
     * refreshing drives both spinners; isSwipeRefresh picks between a reset to page 1 and a step
     * to the next page, for example from page 2 to 3 while canLoadMore is true. When the user is
     * not logged in, nothing happens, and no spinner is stopped.
     */
    private void requestData(boolean refreshing, boolean isSwipeRefresh) {
        if (MyApplication.isLogin) {
            if (NetUtils.isNetworkConnected(this)) {
                if (isSwipeRefresh) {
                    mCurrentPage = 1;
                    canLoadMore = true;
                } else {
                    if (canLoadMore) {
                        mCurrentPage++;
                    } else {
                        mRecyclerView.setNoMore(true);
                    }
                }
                if (mRecyclerView != null) {
                    mRecyclerView.setRefreshing(refreshing);
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(refreshing);
                }
                // The unassigned members are fetched only on a full refresh, as one page of
                // 100000, so the add dialog has them all at once.
                if (isSwipeRefresh) {
                    mMemberManagementPresenter.requestNoDeptCardMembers(isSwipeRefresh, departmentInfoEntity.getDept_card_id(), 1, 100000);
                }
                // Asks for page mCurrentPage of REQUEST_COUNT records; the result arrives in
                // requestDeptCardMembers with the same refresh flag.
                mMemberManagementPresenter.requestDeptCardMembers(isSwipeRefresh, departmentInfoEntity.getDept_card_id(), mCurrentPage, REQUEST_COUNT);
            } else {
                showToast();
            }
        }
    }

    /**
     * Hides the list, stops the swipe spinner and shows the inherited empty view.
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

    private void showNoMoreData() {
        mRecyclerView.setNoMore(true);
        canLoadMore = false;
    }

    @Override
    public void onRefresh() {
        requestData(true, true);
    }

    @Override
    public void onLoadMore() {
        requestData(false, false);
    }

    /**
     * Handles the offline case: it stops both loading indicators so the list does not stay stuck,
     * then shows the network toast.
     */
    private void showToast() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(10);
        }
        ToastUtils.show(getString(R.string.network_error));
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
     * The presenter shows the message. The spinners stop here, for a member page or a member
     * change alike.
     */
    @Override
    public void showBusinessError(ErrorBean error) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(REQUEST_COUNT);
        }
    }

    /**
     * Builds the rows for one page. A refresh puts a synthetic header entry first, so the
     * adapter's first item is always that header. A null entity means an empty first page or the
     * end of paging on a later page.
     */
    @Override
    public void requestDeptCardMembers(DeptMemberEntity dataList, boolean isSwipeRefresh) {
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        if (dataList != null) {
            List<RecordsBean> resultList = new ArrayList<>();
            if (isSwipeRefresh) {
                RecordsBean headerEntity = new RecordsBean();
                // Because of this entry, a refresh that returns 0 records still yields a one-row
                // list, and handleNormalData shows it rather than the empty view; showTransfer
                // skips index 0 for the same reason.
                headerEntity.setHeader(true);
                resultList.add(headerEntity);
            }
            if (dataList.getRecords() != null) {
                resultList.addAll(dataList.getRecords());
            }
            handleNormalData(isSwipeRefresh, resultList);
        } else {
            // A null result on a later page ends paging and leaves the rows already loaded; on
            // page 1 it replaces the list with the empty view.
            if (mCurrentPage != 1) {
                showNoMoreData();
            } else {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                showEmpty(R.drawable.bg_my_order_empty, getString(R.string.no_content));
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks one of three outcomes: empty view for an empty page 1, end of paging for an empty
     * later page, or otherwise the list and refresh flag handed to the adapter, with the spinners
     * stopped.
     */
    private void handleNormalData(boolean isSwipeRefresh, List<RecordsBean> list) {
        if (mCurrentPage == 1 && (list == null || list.isEmpty())) {
            showEmpty();
        } else if (mCurrentPage != 1 && list != null && list.size() == 0) {
            showNoMoreData();
        } else {
            mAdapter.update(list, isSwipeRefresh);
            if (isSwipeRefresh) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            mRecyclerView.refreshComplete(REQUEST_COUNT);
            // After page 1 the list scrolls back to the top, so a reload does not leave the user
            // partway down the old rows.
            if (mCurrentPage == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void requestNoDeptCardMembers(DeptMemberEntity noDeptMember, boolean isSwipeRefresh) {
        // A null response or null records keeps the previous list for the add dialog.
        if (noDeptMember != null && noDeptMember.getRecords() != null) {
            noDeptMemberList = noDeptMember.getRecords();
        }
    }


    /**
     * The three success callbacks from the presenter each reload from page 1, so both the member
     * list and the unassigned list reflect the change.
     */
    @Override
    public void addMember() {
        ToastUtils.show(getString(R.string.add_success));
        requestData(true, true);
    }

    @Override
    public void removeMember() {
        ToastUtils.show(getString(R.string.delete_success_hint));
        requestData(true, true);
    }

    @Override
    public void setDeptManager() {
        ToastUtils.show(getString(R.string.tranfer_success_hint));
        requestData(true, true);
    }

    /**
     * Asks for confirmation first; only the positive button sends removeMember with the captured
     * userId, and success comes back through removeMember.
     */
    @Override
    public void doDelete(String userId) {
        DIA_DoubleConfirm.Builder assignBuilder = new DIA_DoubleConfirm.Builder(this);
        assignBuilder.setTitle(StringUtil.getString("是否删除当前用户？"));
        assignBuilder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mMemberManagementPresenter.removeMember(userId);
                dialog.dismiss();
            }
        });
        assignBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        assignBuilder.create().show();
    }


    @OnClick({R.id.ll_member_add})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_member_add) {
            showAddDialog();
        }
    }

    /**
     * For cardType 2, the phone numbers typed into DIA_AddMember go to addTemporaryMember.
     * Otherwise the user picks from the unassigned members, and an empty unassigned list gives a
     * toast with no dialog.
     */
    @Override
    public void showAddDialog() {
        if (cardType == 2) {
            DIA_AddMember diaAddMember = new DIA_AddMember(this, phones -> mMemberManagementPresenter.addTemporaryMember(departmentInfoEntity.getDept_card_id(), phones));
            diaAddMember.getDialog().show();
        } else {
            if (noDeptMemberList != null && noDeptMemberList.size() > 0) {
                // The dialog gets a copy of noDeptMemberList, so changes it makes to its list do
                // not touch the field, while selectedMembers is passed as is.
                new DIA_ChooseMember(this, getString(R.string.add_member), new ArrayList<>(noDeptMemberList), selectedMembers, new DIA_ChooseMember.SelectListener() {
                    @Override
                    public void onSelected(List<RecordsBean> dataList) {
                        // An empty selection sends no request and only asks the user to pick at
                        // least one member.
                        if (!dataList.isEmpty()) {
                            mMemberManagementPresenter.addMember(departmentInfoEntity.getDept_card_id(), dataList);
                        } else {
                            ToastUtils.show(getString(R.string.plz_select_one_stuff_at_least));
                        }
                    }

                    @Override
                    public void onSelectedSingle(RecordsBean bean) {

                    }
                }).getDialog().show();
            } else {
                ToastUtils.show(getResources().getString(R.string.no_addable_member));
            }
        }
    }

    /**
     * Builds the transfer candidates from the adapter rows: it skips index 0 and any row whose
     * isAdmin is 1, and clears each candidate's check flag so the dialog opens with nothing
     * selected.
     */
    @Override
    public void showTransfer(String userId) {
        List<RecordsBean> datas = mAdapter.getDataList();
        List<RecordsBean> removeHeaderDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            RecordsBean RecordsBean = datas.get(i);
            if (i != 0) { //非头部，并且是非管理员角色
                if (RecordsBean.getIsAdmin() != 1) {
                    removeHeaderDatas.add(RecordsBean);
                    RecordsBean.setCheck(false);
                }
            }
        }
        // With no candidates, for example only the header and admins loaded, a toast is shown
        // instead of the dialog.
        if (removeHeaderDatas.size() > 0) {
            // The true argument puts the dialog in single-choice mode, so the result arrives
            // through onSelectedSingle and onSelected does nothing.
            new DIA_ChooseMember(this, "转移管理员", null, removeHeaderDatas, null, true, new DIA_ChooseMember.SelectListener() {
                @Override
                public void onSelected(List<RecordsBean> dataList) {

                }

                @Override
                public void onSelectedSingle(RecordsBean bean) {
                    if (bean != null) {
                        // The numeric user id is sent as a string; success comes back through
                        // setDeptManager, which reloads the list.
                        mMemberManagementPresenter.setDeptManager(departmentInfoEntity.getDept_card_id(), String.valueOf(bean.getUserId()));
                    }
                }
            }).getDialog().show();
        } else {
            ToastUtils.show(getResources().getString(R.string.no_transable_member));
        }
    }
}
