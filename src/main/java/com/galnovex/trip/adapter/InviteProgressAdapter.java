/*
 * Binds invite records to rows showing the invitee, a status label and a third column that shows
 * either the invite date (type 0) or a currency amount (any other type); setType changes the mode
 * without a refresh, so only rows bound afterwards change.
 */
package com.galnovex.trip.adapter;

import android.content.Context;

import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.InviteProgressEntity;
import com.galnovex.trip.util.DateUtil;

public class InviteProgressAdapter extends CommonAdapter<InviteProgressEntity.RecordsBean> {

    private int type;

    public InviteProgressAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_invite_progress;
    }

    @Override
    protected void convert(ViewHolder holder, InviteProgressEntity.RecordsBean recordsBean, int position) {
        // The divider shows only from position 2 onward; rows 0 and 1 have none.
        holder.setVisible(R.id.divider, position > 1);
        holder.setText(R.id.invite_name, recordsBean.getBeUserName());

        // Status 0 gets one label and any other value gets the other; a null status cannot be
        // unboxed to int.
        holder.setText(R.id.invite_status, recordsBean.getStatus().intValue() == 0 ? "未达成" : "已达成");
        if (type == 0) {
            String inviteTime = DateUtil.stampToDate(String.valueOf(recordsBean.getCreateTime()), "yyyy-MM-dd");
            holder.setText(R.id.invite_time, inviteTime);
        } else {
            String money = String.format(mContext.getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(recordsBean.getMoney()));
            holder.setText(R.id.invite_time, money);
        }

    }
}
