/*
 * Shows one department card's settings (admin, on/off status, optional workday and weekend time
 * windows, and an optional per-transaction money limit) and sends the edited values back.
 * initViewsAndEvents builds both presenters and requests the card info and the member list. The
 * presenters answer through requestDeptCardInfo, which fills the views and splits the time slots
 * into a work list and a weekend list, each shown by its own ADT_LimitTime adapter. They also
 * answer through requestDeptCardMembers, which stores the members for the admin picker. Adapters
 * report edited slots through setTimeList. The finish button merges and validates those slots and
 * calls updateDeptCard, whose success callback toasts, broadcasts and closes the screen.
 */
package com.galnovex.trip.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.MoneyFormatUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADT_LimitTime;
import com.galnovex.trip.entity.DepartmentInfoEntity;
import com.galnovex.trip.entity.DeptCardInfoEntity;
import com.galnovex.trip.entity.DeptMemberEntity;
import com.galnovex.trip.presenter.ICardManagementPresenter;
import com.galnovex.trip.presenter.IMemberManagementPresenter;
import com.galnovex.trip.presenter.impl.CardManagementPresenterImpl;
import com.galnovex.trip.presenter.impl.MemberManagementPresenterImpl;
import com.galnovex.trip.share.global.ReceiveConstants;
import com.galnovex.trip.util.HiddenAnimUtils;
import com.galnovex.trip.view.ICardManagementView;
import com.galnovex.trip.view.IMemberManagementView;
import com.galnovex.trip.widgets.SwitchView;
import com.galnovex.trip.widgets.dialog.DIA_Alert;
import com.galnovex.trip.widgets.dialog.DIA_ChooseMember;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CardManagementActivity extends BaseActivity implements ADT_LimitTime.OnGetTimeListListener, IMemberManagementView, ICardManagementView {

    @BindView(R.id.tv_right)
    TextView mRightTv;
    @BindView(R.id.tv_manager_name)
    TextView mManagerName;
    @BindView(R.id.sv_status)
    SwitchView mStatusSwitch;
    @BindView(R.id.sv_time_choose)
    SwitchView mTimeSwitch;
    @BindView(R.id.sv_money)
    SwitchView mMoneySwitch;
    @BindView(R.id.ll_time_choose)
    LinearLayout mTimeChooseLayout;
    @BindView(R.id.ll_work)
    RelativeLayout mWorkLayout;
    @BindView(R.id.ll_weekend)
    RelativeLayout mWeekendLayout;
    @BindView(R.id.ll_money)
    LinearLayout mMoneyLayout;
    @BindView(R.id.et_limit_money)
    EditText mLimitMoneyEt;
    @BindView(R.id.rv_add_work_limit)
    RecyclerView mWorkLimit;
    @BindView(R.id.rv_add_weekend_limit)
    RecyclerView mWeekendLimit;
    @BindView(R.id.al_admin)
    AutoLinearLayout alAdmin;
    @BindView(R.id.tv_indate)
    TextView tvIndate;


    /**
     * Extra key for the serialized DepartmentInfoEntity. Without it, departmentInfoEntity stays
     * null and initViewsAndEvents throws on getDept_card_id.
     */
    public static final String DEPT_INFO = "dept.info";
    private ICardManagementPresenter mCardManagementPresenter;
    private DepartmentInfoEntity departmentInfoEntity;
    private IMemberManagementPresenter mMemberManagementPresenter;
    /**
     * Admin currently chosen: it is seeded from the card info and replaced by the picker. While it
     * is null, submission stops without a message.
     */
    private DeptMemberEntity.RecordsBean selectBean;
    /**
     * Null until the member callback arrives. While it is null or empty, tapping the admin name
     * shows an alert instead of the picker.
     */
    private List<DeptMemberEntity.RecordsBean> memberList;
    /**
     * Slots exactly as the server returned them. When the time switch is off, these are submitted
     * instead of the edited lists.
     */
    private List<DeptCardInfoEntity.TimeListBean> timeList;
    private ADT_LimitTime limitTimeAdapter;
    /**
     * 0 shows the admin row and fixed validity text; any other value shows indate and hides the
     * admin row.
     */
    private int cardType;
    /**
     * 0 makes dispatchTouchEvent drop every touch, so the screen becomes read-only.
     */
    private int isAdmin;
    private String indate;

    /**
     * postTimeList is rebuilt on each finish tap. The two lists below hold the latest list each
     * adapter reported and stay empty until that adapter reports.
     */
    private List<DeptCardInfoEntity.TimeListBean> postTimeList = new ArrayList<>();
    private List<DeptCardInfoEntity.TimeListBean> postWorkList = new ArrayList<>();
    private List<DeptCardInfoEntity.TimeListBean> postWeekendTimeList = new ArrayList<>();

    /**
     * Slots with date_type 0 go to work and all other types go to weekend. Each list is given at
     * least one blank row so that an editable entry appears.
     */
    private List<DeptCardInfoEntity.TimeListBean> workTimeList = new ArrayList<>();
    private List<DeptCardInfoEntity.TimeListBean> weekendTimeList = new ArrayList<>();

    /**
     * While this is "1", the time and money switches are forced open, the admin row is hidden and
     * touches are dropped. With its initial "" value, those branches do not run.
     */
    private String WORK_CARD_MANAGE = "";


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        departmentInfoEntity = (DepartmentInfoEntity) extras.getSerializable(DEPT_INFO);
        cardType = extras.getInt("cardType");
        isAdmin = extras.getInt("isAdmin");
        indate = extras.getString("indate");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_card_management;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, so the
        // focused money field stays in view.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setHeaderTitle(getString(R.string.card_manager));
        mRightTv.setText(getString(R.string.finish));
        mRightTv.setTextColor(ResourcesUtils.getColor(R.color.color_F75155));
        mRightTv.setVisibility(View.VISIBLE);
        // Both presenters take this activity as their view, so all of their results arrive in the
        // callbacks below.
        mCardManagementPresenter = new CardManagementPresenterImpl(this);
        mMemberManagementPresenter = new MemberManagementPresenterImpl(this);
        mCardManagementPresenter.requestDeptCardInfo(departmentInfoEntity.getDept_card_id());
        // The card's members, for choosing its admin (tv_manager_name), as one page.
        mMemberManagementPresenter.requestDeptCardMembers(true, departmentInfoEntity.getDept_card_id(), 1, 100000);
        MoneyFormatUtil.setTextFilter(mLimitMoneyEt); //格式化过滤输入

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

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAdmin == 0 || WORK_CARD_MANAGE.equals("1")) {
            return false;
        }
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public void requestDeptCardInfo(DeptCardInfoEntity deptCardInfoEntity) {
        if (deptCardInfoEntity != null) {
            selectBean = new DeptMemberEntity.RecordsBean();
            selectBean.setId(deptCardInfoEntity.getAdminId());
            selectBean.setUserId(deptCardInfoEntity.getAdminId());
            selectBean.setUserName(StringUtil.getString(deptCardInfoEntity.getAdminName()));
            mManagerName.setText(deptCardInfoEntity.getAdminName());
            // Status 0 shows the switch open; any other status shows it closed.
            mStatusSwitch.setOpened(deptCardInfoEntity.getStatus() == 0);
            if (cardType == 0) {
                if (WORK_CARD_MANAGE.equals("1")) {
                    alAdmin.setVisibility(View.GONE);
                } else {
                    alAdmin.setVisibility(View.VISIBLE);
                }
                tvIndate.setText("无期限");
            } else {
                tvIndate.setText(indate);
                alAdmin.setVisibility(View.GONE);
            }
            timeList = deptCardInfoEntity.getList();
            // Each slot is routed by date_type. For example, types [0, 0, 1] give two work rows
            // and one weekend row.
            if (timeList != null && timeList.size() != 0) {
                for (int x = 0; x < timeList.size(); x++) {
                    if (timeList.get(x).getDate_type() == 0) {
                        workTimeList.add(timeList.get(x));
                    } else {
                        weekendTimeList.add(timeList.get(x));
                    }
                }
                // Only one list can be empty here, because the server list is non-empty. For
                // example, [1] adds the blank row (0, "", "") to work and leaves weekend with its
                // one row.
                if (workTimeList.size() == 0) {
                    workTimeList.add(new DeptCardInfoEntity.TimeListBean(0, "", ""));
                } else if (weekendTimeList.size() == 0) {
                    weekendTimeList.add(new DeptCardInfoEntity.TimeListBean(1, "", ""));
                }
            } else {
                // A null or empty server list gives one blank row to each side.
                workTimeList.add(new DeptCardInfoEntity.TimeListBean(0, "", ""));
                weekendTimeList.add(new DeptCardInfoEntity.TimeListBean(1, "", ""));
            }

            // Each RecyclerView gets its own adapter, and both report to setTimeList. The
            // limitTimeAdapter field ends up holding only the weekend adapter.
            RecyclerView.LayoutManager workLayoutManager = new LinearLayoutManager(this);
            mWorkLimit.setLayoutManager(workLayoutManager);
            limitTimeAdapter = new ADT_LimitTime(this, workTimeList);
            mWorkLimit.setAdapter(limitTimeAdapter);
            limitTimeAdapter.setOnGetTimeListListener(this);

            RecyclerView.LayoutManager weekendLayoutManager = new LinearLayoutManager(this);
            mWeekendLimit.setLayoutManager(weekendLayoutManager);
            limitTimeAdapter = new ADT_LimitTime(this, weekendTimeList);
            mWeekendLimit.setAdapter(limitTimeAdapter);
            limitTimeAdapter.setOnGetTimeListListener(this);

            if (WORK_CARD_MANAGE.equals("1")) {
                mTimeSwitch.setOpened(true);
                mWorkLayout.setVisibility(View.VISIBLE);
                mWeekendLayout.setVisibility(View.VISIBLE);
            } else {
                // orTime 1 opens the switch and shows both slot layouts; any other value closes
                // the switch and hides them.
                switch (deptCardInfoEntity.getOrTime()) {//开启时间限制
                    case 1:
                        mTimeSwitch.setOpened(true);
                        mWorkLayout.setVisibility(View.VISIBLE);
                        mWeekendLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mTimeSwitch.setOpened(false);
                        mWorkLayout.setVisibility(View.GONE);
                        mWeekendLayout.setVisibility(View.GONE);
                        break;
                }
            }
            if (WORK_CARD_MANAGE.equals("1")) {
                mMoneySwitch.setOpened(true);
                mMoneyLayout.setVisibility(View.VISIBLE);
                mLimitMoneyEt.setText(StringUtil.getString(deptCardInfoEntity.getOnceMoney()
                        .doubleValue()));
                mLimitMoneyEt.setSelection(StringUtil.getString(deptCardInfoEntity.getOnceMoney()
                        .doubleValue()).length());
            } else {
                // For orMoney 1, onceMoney must be non-null because doubleValue is called
                // directly. In the other case, null is read as 0. Either way, setSelection with
                // the text length puts the cursor at the end.
                switch (deptCardInfoEntity.getOrMoney()) {
                    case 1:
                        mMoneySwitch.setOpened(true);
                        mMoneyLayout.setVisibility(View.VISIBLE);
                        mLimitMoneyEt.setText(StringUtil.getString(deptCardInfoEntity.getOnceMoney()
                                .doubleValue()));
                        mLimitMoneyEt.setSelection(StringUtil.getString(deptCardInfoEntity.getOnceMoney()
                                .doubleValue()).length());
                        break;
                    default:
                        mMoneySwitch.setOpened(false);
                        mMoneyLayout.setVisibility(View.GONE);
                        mLimitMoneyEt.setText(StringUtil.getString(deptCardInfoEntity.getOnceMoney() == null ? 0 : deptCardInfoEntity
                                .getOnceMoney().doubleValue()));
                        mLimitMoneyEt.setSelection(StringUtil.getString(deptCardInfoEntity.getOnceMoney() == null ? 0 : deptCardInfoEntity
                                .getOnceMoney().doubleValue()).length());
                        break;
                }
            }

        }
    }

    @Override
    public void updateDeptCard() {
        ToastUtils.show(getString(R.string.update_success));
        sendBroadcast(ReceiveConstants.CARD_MANAGER_UPDATE_SUC);
        finish();
    }


    @OnClick({R.id.sv_time_choose, R.id.sv_money, R.id.tv_right, R.id.tv_manager_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sv_time_choose:
                HiddenAnimUtils.newInstance(mWorkLayout).toggle();
                HiddenAnimUtils.newInstance(mWeekendLayout).toggle();
                break;
            case R.id.sv_money:
                HiddenAnimUtils.newInstance(mMoneyLayout).toggle();
                break;
            case R.id.tv_manager_name:
                if (memberList != null && memberList.size() > 0) {
                    // The picker gets a copy of memberList plus the current selectBean. Only
                    // onSelectedSingle acts, and a null pick keeps the previous admin.
                    new DIA_ChooseMember(this, "添加成员", null, new ArrayList(memberList),
                            selectBean, true, new DIA_ChooseMember
                            .SelectListener() {
                        @Override
                        public void onSelected(List<DeptMemberEntity.RecordsBean> dataList) {

                        }

                        @Override
                        public void onSelectedSingle(DeptMemberEntity.RecordsBean bean) {
                            if (bean == null) {
                                return;
                            }
                            selectBean = bean;
                            mManagerName.setText(bean.getUserName());
                        }
                    }).getDialog().show();
                } else {
                    DIA_Alert.showDialog(this, "暂无人员", "确定", new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.tv_right:
                // An adapter that never reported falls back to its initial list, and work rows
                // come before weekend rows. For example, 2 reported work rows plus an unreported
                // weekend list of 1 row gives 3 slots.
                if (postTimeList != null) {
                    Elog.e("postTimeList.size 111 = " + postTimeList.size());
                    if (postWorkList.size() == 0) {
                        postWorkList = workTimeList;
                    }
                    if (postWeekendTimeList.size() == 0) {
                        postWeekendTimeList = weekendTimeList;
                    }
                    postTimeList = new ArrayList<>(postWorkList);
                    postTimeList.addAll(postWeekendTimeList);
                    Elog.e("postTimeList.size 222 = " + postTimeList.size());

                }
                Elog.e("postTimeList.size 333 = " + postTimeList.size());

                // With the time switch off, edits are discarded and a copy of the server's slots
                // is sent. A null list becomes empty.
                if (!mTimeSwitch.isOpened()) {
                    postTimeList = timeList == null ? new ArrayList<DeptCardInfoEntity.TimeListBean>()
                            : new ArrayList<DeptCardInfoEntity.TimeListBean>(timeList);
                }
                if (mMoneySwitch.isOpened()) {
                    String limitMoney = mLimitMoneyEt.getText().toString();
                    // An empty amount or 0 blocks submission. postTimeList is cleared before
                    // returning; each tap builds it again from both lists.
                    if (limitMoney.isEmpty() || Double.parseDouble(limitMoney) == 0) {
                        postTimeList.clear();
                        ToastUtils.show("限制金额不能为0元！");
                        return;
                    }
                }
                Elog.e("postTimeList.size 444 = " + postTimeList.size());

                // Any slot with an empty start or end stops submission. For example, a blank
                // placeholder row left unfilled while the time switch is open blocks the update.
                for (int x = 0; x < postTimeList.size(); x++) {
                    if (postTimeList.get(x).getStart_time().isEmpty() || postTimeList.get(x).getEnd_time().isEmpty()) {
                        postTimeList.clear();
                        ToastUtils.show("起始时间不能为空！");
                        return;
                    }
                }

                if (selectBean == null) {
                    return;
                }
                // Argument order: the admin's userId as a string, the admin name, the card id, the
                // raw money text, the money flag "1"/"0", the time flag "1"/"0", then the slots.
                // The money text is sent even when its switch is off.
                mCardManagementPresenter.updateDeptCard(StringUtil.getString(selectBean.getUserId
                        ()), selectBean.getUserName(), departmentInfoEntity.getDept_card_id(),
                        mLimitMoneyEt.getText().toString(), mMoneySwitch.isOpened() ? "1" : "0",
                        mTimeSwitch.isOpened() ? "1" : "0",
                        postTimeList);


                break;
        }
    }

    /**
     * 查询组织下的所有人员
     */
    @Override
    public void requestDeptCardMembers(DeptMemberEntity dataList, boolean isSwipeRefresh) {
        memberList = dataList.getRecords();
    }

    @Override
    public void requestNoDeptCardMembers(DeptMemberEntity dataList, boolean isSwipeRefresh) {

    }


    @Override
    public void addMember() {

    }

    @Override
    public void removeMember() {

    }

    @Override
    public void setDeptManager() {

    }

    @Override
    public void setTimeList(List<DeptCardInfoEntity.TimeListBean> timeList) {
        if (timeList.get(0).getDate_type() == 0) {
            postWorkList = timeList;
        } else {
            postWeekendTimeList = timeList;
        }

        Elog.e("postTimeList.size()2=" + postWorkList.size());
        Elog.e("postTimeList.size()2=" + postWeekendTimeList.size());


    }
}
