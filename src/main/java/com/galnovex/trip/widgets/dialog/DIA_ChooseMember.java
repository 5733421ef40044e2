/*
 * A dialog for picking department members, either one or many, from a RecyclerView. Before it
 * shows, entries whose ids match are marked as checked. In single mode the match is against the
 * preselected bean; in multi mode it is against the preselected list. The check flag is set on the
 * caller's own objects. Save hands the adapter's current selection to SelectListener's single or
 * multi callback and then closes; cancel only closes. Taps outside do not close the dialog, but
 * the back key does.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_ChooseMember;
import com.galnovex.trip.entity.DeptMemberEntity;

import java.util.ArrayList;
import java.util.List;

public class DIA_ChooseMember extends DIA_Base {
    @BindView(R.id.rv_members)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    private ADA_ChooseMember mAdapter;
    private SelectListener selectListener;
    private DeptMemberEntity.RecordsBean selectMember;
    private boolean singleSelect;
    @BindView(R.id.tv_hint)
    TextView mHintTxt;
    private String title;
    private List<DeptMemberEntity.RecordsBean> selectMemberList;


    /**
     * This is the multi-select form, with no single preselected member.
     */
    public DIA_ChooseMember(Context context, String title, List<DeptMemberEntity.RecordsBean> memberList, final List<DeptMemberEntity.RecordsBean> selectMemberList, final SelectListener selectListener) {
        this(context, title, memberList, selectMemberList, null, false, selectListener);
    }

    /**
     * selectMemberList must not be null, because the logging loop calls size() on it before
     * anything else.
     */
    public DIA_ChooseMember(Context context, String title, List<DeptMemberEntity.RecordsBean> memberList, final List<DeptMemberEntity.RecordsBean> selectMemberList, final DeptMemberEntity.RecordsBean bean, final boolean singleSelect, final SelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
        this.selectMemberList = selectMemberList;
        selectMember = bean;
        this.singleSelect = singleSelect;
        this.title = title;
        for (int i = 0; i < selectMemberList.size(); i++) {
            Elog.e("userId:" + selectMemberList.get(i).getUserId());
            Elog.e("Id:" + selectMemberList.get(i).getId());
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ADA_ChooseMember(mContext);
        mAdapter.setSingleSelect(singleSelect);
        mRecyclerView.setAdapter(mAdapter);
        tvDialogTitle.setText(title);
        // In single mode the rows come from selectMemberList, with selectMember checked.
        // memberList is used only in multi mode.
        if (singleSelect) {
            mAdapter.update(getMemberList(selectMemberList));
        } else {
            mAdapter.update(getMemberListContainsAll(memberList));
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_choose_member;
    }

    @Override
    public Dialog getDialog() {
        mDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The width is three quarters of the screen, divided first: 1080 / 4 * 3 = 810. The cast
        // needs an Activity.
        lp.width = ScreenUtil.getScreenWidth((Activity) mContext) / 4 * 3;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // setCancelable(true) lets the back key close the dialog, while the next call stops taps
        // outside from closing it.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    /**
     * Returns the same list instance it was given. With no selectMember, nothing is marked.
     */
    private List<DeptMemberEntity.RecordsBean> getMemberList(List<DeptMemberEntity.RecordsBean> memberList) {
        if (selectMember == null) {
            return memberList;
        } else {
            for (int i = 0; i < memberList.size(); i++) {
                // The loop does not stop at a match, so every entry with selectMember's id gets
                // checked. Flags that were already set stay set.
                if (selectMember.getId() == memberList.get(i).getId()) {
                    Elog.e("id" + memberList.get(i).getId());
                    Elog.e("userId" + memberList.get(i).getUserId());
                    Elog.e("userName" + memberList.get(i).getUserName());
                    memberList.get(i).setCheck(true);
                }
            }
            return memberList;
        }
    }

    /**
     * For each preselected member, this checks the first entry in memberList with the same id.
     * Example: preselected ids {3,5} and memberList ids [1,3,5,3] check indexes 1 and 2 but not 3.
     * A null or empty preselected list leaves every flag as it was.
     */
    private List<DeptMemberEntity.RecordsBean> getMemberListContainsAll(List<DeptMemberEntity.RecordsBean> memberList) {
        if (selectMemberList != null && selectMemberList.size() > 0) {
            for (int i = 0; i < selectMemberList.size(); i++) {
                DeptMemberEntity.RecordsBean bean = selectMemberList.get(i);
                for (int j = 0; j < memberList.size(); j++) {
                    DeptMemberEntity.RecordsBean deptMemberEntity = memberList.get(j);
                    if (bean.getId() == deptMemberEntity.getId()) {
                        deptMemberEntity.setCheck(true);
                        break;
                    }
                }
            }
        }


        // Only the list is copied; the checked flags sit on the same bean objects the caller
        // passed in.
        return new ArrayList<>(memberList);
    }

    @OnClick({R.id.tv_save, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_save:
                // The listener is optional. Without one, save simply closes the dialog.
                if (selectListener != null) {
                    if (singleSelect) {
                        selectListener.onSelectedSingle(mAdapter.getSelectMember());
                    } else {
                        selectListener.onSelected(mAdapter.getSelectedMembers());
                    }
                }
                mDialog.dismiss();
                break;
        }
    }

    /**
     * Each save calls exactly one of these methods: onSelectedSingle in single mode, onSelected
     * otherwise.
     */
    public interface SelectListener {
        void onSelected(List<DeptMemberEntity.RecordsBean> selectedMembers);

        void onSelectedSingle(DeptMemberEntity.RecordsBean selectedMember);
    }
}
