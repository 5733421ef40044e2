package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.widgets.pla.PLALoadMoreListView;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MessageBean;
import com.galnovex.trip.util.ADA_Base;
import com.galnovex.trip.widgets.SwipeMenuLayout;

import java.util.Objects;

/**
 * List adapter for message records. Each row has a swipe menu with a delete action, a type icon
 * and an unread marker.
 */
public class ADA_MessageList extends ADA_Base<MessageBean.RecordsBean> {
    public ADA_MessageList(Context context) {
        super(context);
    }

    private OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(final OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    protected BaseViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initData(final int position, final View convertView, BaseViewHolder vh) {
        ViewHolder holder = (ViewHolder) vh;
        // Rows are recycled, so a swipe menu left open for an earlier record is closed before this
        // record is bound.
        holder.swipeMenuLayout.smoothClose();
        final MessageBean.RecordsBean dataBean = datas.get(position);
        if (dataBean != null) {
            holder.tvContent.setText(StringUtil.getString(dataBean.getContent()));
            holder.tvState.setText(StringUtil.getString(dataBean.getTitle()));
            holder.tvTime.setText(AppDateUtil.getTimeStamp(dataBean.getSendTime(), "yyyy-MM-dd HH:mm"));

            // Only codes "1" and "2" set the icon. Any other code keeps whatever icon the recycled
            // row last showed.
            if ("1".equals(dataBean.getMsgtypeCode())) {
                holder.imLogo.setImageResource(R.drawable.ic_msg_subsidy);
            } else if ("2".equals(dataBean.getMsgtypeCode())) {
                holder.imLogo.setImageResource(R.drawable.ic_msg_notification);
            }

            // Only "0" shows the unread marker. INVISIBLE hides it but keeps its space in the
            // layout.
            if ("0".equals(dataBean.getIsRead())) {
                holder.ivMsgUnread.setVisibility(View.VISIBLE);
            } else {
                holder.ivMsgUnread.setVisibility(View.INVISIBLE);
            }
        }

        if (datas != null) {
            // The last row hides its divider; every other row shows it again, since a recycled row
            // may have been last before.
            if (position == datas.size() - 1) {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        }

        // The delete button reports through the long-click listener, so one handler serves both
        // delete and long press.
        holder.tvDeleteMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLongClickListener != null)
                    onItemLongClickListener.onItemLongClick(position, dataBean);
            }
        });

        // position and dataBean are captured at bind time. Each bind installs new listeners, so
        // they always refer to the row's current record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, dataBean);
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemLongClickListener != null)
                    onItemLongClickListener.onItemLongClick(position, dataBean);
                // Returning false leaves the long press unconsumed, so the view's own long-press
                // handling still runs afterwards.
                return false;
            }
        });

    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.swipe_menu)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.im_logo)
        ImageView imLogo;
        @BindView(R.id.iv_msg_unread)
        ImageView ivMsgUnread;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.v_bottom_line)
        View bottomLine;
        @BindView(R.id.tv_delete_message)
        TextView tvDeleteMessage;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, MessageBean.RecordsBean dataBean);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MessageBean.RecordsBean dataBean);
    }

    /**
     * 更新某一列数据
     *
     * @param lvMine 对应使用的listview
     * @param id     要更新的消息id
     */
    public void updateSingleRow(PLALoadMoreListView lvMine, String id) {
        // Rebinds in place only the visible row whose record id matches, instead of refreshing the
        // whole list. Nothing happens if the list is null or that record is off screen.
        if (lvMine != null) {
            int start = lvMine.getFirstVisiblePosition();//获取当前可以看到的item的第一个
            for (int i = start, j = lvMine.getLastVisiblePosition(); i <= j; i++) {
                MessageBean.RecordsBean mineEntity = (MessageBean.RecordsBean) lvMine.getItemAtPosition(i);
                if (Objects.equals(id, mineEntity.getId())) {
                    // Child indexes count from the first visible row. For example, with row 5
                    // first visible and a match at 7, the view is child 2.
                    View view = lvMine.getChildAt(i - start);
                    getView(i, view, lvMine);
                    // Stops at the first match, so only one row per id is rebound.
                    break;
                }
            }
        }
    }
}
