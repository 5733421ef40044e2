/*
 * Lets the user pick department members from a recycler list, in either single-choice or
 * multi-choice mode, as set by setSingleSelect. Check state lives on each RecordsBean, so every
 * change updates the beans and redraws the list through notifyDataSetChanged. In single mode
 * selectMember holds the one chosen member. In multi mode selectedMembers collects the chosen
 * members, and a row whose flagId equals ALL_ID acts as a select-all switch that checkAll and
 * unCheckAll keep in step with the other rows. getSelectedMembers hands the result back without
 * the select-all row.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DeptMemberEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_ChooseMember extends CommonAdapter<DeptMemberEntity.RecordsBean> {

    private boolean singleSelect;
    /**
     * The single-mode choice; null while nothing is checked.
     */
    private DeptMemberEntity.RecordsBean selectMember;
    /**
     * The multi-mode choice. It may hold the select-all row until getSelectedMembers strips it
     * out.
     */
    private List<DeptMemberEntity.RecordsBean> selectedMembers = new ArrayList<>();

    public ADA_ChooseMember(Context mContext) {
        super(mContext);
    }

    public List<DeptMemberEntity.RecordsBean> getSelectedMembers() {
        // Only the first select-all entry is removed, because the loop breaks right after the
        // removal.
        for (DeptMemberEntity.RecordsBean deptMemberEntity : selectedMembers) {
            if (StringUtil.getString(deptMemberEntity.getFlagId()).equals(ALL_ID)) {
                selectedMembers.remove(deptMemberEntity);
                break;
            }
        }
        for (DeptMemberEntity.RecordsBean deptMemberEntity : selectedMembers) {
            // Copies sysUserId into userId on each returned member, which changes the beans
            // themselves.
            deptMemberEntity.setUserId(deptMemberEntity.getSysUserId());
        }
        // This is the adapter's own list, so later taps keep changing what the caller holds.
        return selectedMembers;
    }

    public DeptMemberEntity.RecordsBean getSelectMember() {
        return selectMember;
    }

    public void setSelectMember(DeptMemberEntity.RecordsBean selectMember) {
        this.selectMember = selectMember;
    }

    public boolean isSingleSelect() {
        return singleSelect;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_choose_member;
    }

    @Override
    protected void convert(ViewHolder holder, final DeptMemberEntity.RecordsBean bean, int position) {
        final CheckBox nameCb = (CheckBox) holder.getView(R.id.cb_name);
        nameCb.setText(StringUtil.getString(bean.getUserName()));
        // Clear the listener before setChecked, so that restoring a recycled row's state does not
        // run the selection logic.
        nameCb.setOnCheckedChangeListener(null);
        nameCb.setChecked(bean.isCheck());
        nameCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (singleSelect) {
                    if (isChecked) {
                        if (selectMember == null) {
                            bean.setCheck(true);
                            selectMember = bean;
                        } else {
                            // When the user switches members, the previous one is unchecked before
                            // the new one is recorded.
                            selectMember.setCheck(false);
                            bean.setCheck(true);
                            selectMember = bean;
                        }
                    } else {
                        selectMember.setCheck(false);
                        selectMember = null;
                    }
                    notifyDataSetChanged();
                } else {
                    // The select-all row checks or unchecks every row, itself included, and
                    // replaces selectedMembers with a matching fresh list.
                    if (StringUtil.getString(bean.getFlagId()).equals(ALL_ID)) {
                        if (isChecked) {
                            for (DeptMemberEntity.RecordsBean bean : mDatas) {
                                bean.setCheck(true);
                            }
                            selectedMembers = new ArrayList<>(mDatas);
                            notifyDataSetChanged();
                        } else {
                            for (DeptMemberEntity.RecordsBean bean : mDatas) {
                                bean.setCheck(false);
                            }
                            selectedMembers = new ArrayList<>();
                            notifyDataSetChanged();
                        }
                    } else {
                        if (isChecked) {
                            bean.setCheck(true);
                            selectedMembers.add(bean);
                            // After each single addition, checkAll may tick the select-all row
                            // once every other row has been chosen.
                            checkAll();
                        } else {
                            bean.setCheck(false);
                            removeCurrent(bean);
                            // Unchecking any single member also clears the select-all row.
                            unCheckAll();
                        }
                    }
                }
            }
        });

        if (singleSelect) {
            // Single mode gives each name a left-hand drawable at its minimum size. setBounds is
            // needed because setCompoundDrawables draws the drawable with the bounds already set
            // on it.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.cb_choose_manager);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            nameCb.setCompoundDrawables(drawable, null, null, null);
            nameCb.setCompoundDrawablePadding(292);
        }
    }

    /**
     * Removes the first selected member whose id equals the id of bean, skipping nulls. A match
     * also needs both flagIds to be non-empty, so a member with an empty flagId is never removed
     * here.
     */
    private void removeCurrent(DeptMemberEntity.RecordsBean bean) {
        for (DeptMemberEntity.RecordsBean d : selectedMembers) {
            if (d == null || bean == null) {
                continue;
            }

            if (!TextUtils.isEmpty(StringUtil.getString(d.getFlagId()))
                    && !TextUtils.isEmpty(StringUtil.getString(bean.getFlagId()))
                    && d.getId() == (bean.getId())) {
                selectedMembers.remove(d);
                break;
            }
        }
    }

    /**
     * Ticks the select-all row when that row exists, is unchecked, and every other row is
     * selected. With 5 rows including select-all, picking the 4th member makes the size of
     * selectedMembers 4, which equals 5 - 1, so the select-all row is checked and added.
     */
    private void checkAll() {
        boolean isGetAll = false;
        DeptMemberEntity.RecordsBean allEntity = new DeptMemberEntity.RecordsBean();
        for (DeptMemberEntity.RecordsBean deptMemberEntity : mDatas) {
            if (StringUtil.getString(deptMemberEntity.getFlagId()).equals(ALL_ID) && !deptMemberEntity.isCheck()) {
                isGetAll = true;
                allEntity = deptMemberEntity;
                break;
            }
        }
        if (selectedMembers.size() == mDatas.size() - 1 && isGetAll) {
            allEntity.setCheck(true);
            selectedMembers.add(allEntity);
            notifyDataSetChanged();
        }
    }

    /**
     * Drops the select-all row from selectedMembers and unchecks its bean. The list is redrawn
     * only when that row is found in mDatas.
     */
    private void unCheckAll() {
        for (DeptMemberEntity.RecordsBean deptMemberEntity : selectedMembers) {
            if (StringUtil.getString(deptMemberEntity.getFlagId()).equals(ALL_ID)) {
                selectedMembers.remove(deptMemberEntity);
                break;
            }
        }

        for (DeptMemberEntity.RecordsBean deptMemberEntity : mDatas) {
            if (StringUtil.getString(deptMemberEntity.getFlagId()).equals(ALL_ID)) {
                deptMemberEntity.setCheck(false);
                notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * The flagId value that marks the select-all row.
     */
    public static final String ALL_ID = "00001";
}
