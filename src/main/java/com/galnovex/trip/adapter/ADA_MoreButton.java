package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.View;

import com.zendero.framework.library.adapter.lv.CommonAdapterListView;
import com.zendero.framework.library.adapter.lv.ViewHolderListView;
import com.galnovex.trip.R;
import com.galnovex.trip.util.OnItemClickListener;

/**
 * Rows of the DIA_MoreButton popup, one per extra order button. It draws the rows like the adapter
 * nested in DIA_ButtonMore (item_more_button), which cannot be reused here because it is an inner
 * class of that dialog and closes that dialog on a tap. Closing DIA_MoreButton is left to its
 * owner.
 */
public class ADA_MoreButton extends CommonAdapterListView<ADA_OrderFlow.OrderButtonBean> {

    private OnItemClickListener<ADA_OrderFlow.OrderButtonBean> onClickListener;

    public ADA_MoreButton(Context context) {
        super(context);
    }

    public void setOnClickListener(OnItemClickListener<ADA_OrderFlow.OrderButtonBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_more_button;
    }

    @Override
    protected void convert(ViewHolderListView viewHolder, final ADA_OrderFlow.OrderButtonBean dataBean, final int itemPosition) {
        viewHolder.setText(R.id.tv_button, dataBean.getText());
        // No divider under the last item.
        if (itemPosition == mDatas.size() - 1) {
            viewHolder.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItemClick(itemPosition, dataBean);
                }
            }
        });
    }
}
