/*
 * Shows a list of ShopSeatInfoEntity rows with one selectable row tracked by ADA_CommonList, plus
 * two buttons. The left button dismisses. The right button reports the selected index and entity
 * to the listener and then dismisses. setSelectSeat marks a row whose id matches a given seat, and
 * it has an effect only after inItData has built the adapter.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_CommonList;
import com.galnovex.trip.entity.ShopSeatInfoEntity;
import com.galnovex.trip.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DIA_CommonListWithButton extends DIA_Base {

    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.list_view)
    ListView listView;

    private List<ShopSeatInfoEntity> dataList = new ArrayList<>();
    private ADA_CommonList mAdapter;

    private OnItemClickListener onItemClickListener;

    public DIA_CommonListWithButton(Context context) {
        super(context);
        inItData();
    }

    public DIA_CommonListWithButton(Context context, List<ShopSeatInfoEntity> dataList) {
        super(context);
        this.dataList = dataList;
        inItData();
    }

    public void setDataList(ArrayList<ShopSeatInfoEntity> dataList) {
        this.dataList = dataList;
        inItData();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private ShopSeatInfoEntity selectSeat;

    public void setSelectSeat(ShopSeatInfoEntity selectSeat) {
        if (selectSeat == null) {
            return;
        }
        // A null or empty list means inItData never built an adapter, so there is nothing to mark.
        if (!ListUtil.isListNotEmpty(dataList)) {
            return;
        }
        // The loop does not stop at a match, so if several rows share the id, the last one is
        // selected.
        for (int i = 0; i < dataList.size(); i++) {
            ShopSeatInfoEntity dataBean = dataList.get(i);
            if (dataBean.getId().equals(selectSeat.getId())) {
                if (mAdapter != null) {
                    mAdapter.setSelectIndex(i);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_common_list_with_button;
    }

    private void inItData() {
        // With a null or empty list no adapter is made and no button gets a click handler, so the
        // buttons do nothing until setDataList supplies rows.
        if (ListUtil.isListEmpty(dataList)) {
            return;
        }

        mAdapter = new ADA_CommonList(mContext);
        mAdapter.setDataList(dataList);
        listView.setAdapter(mAdapter);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter != null && onItemClickListener != null && ListUtil.isListNotEmpty(dataList)) {
                    // The adapter's select index is used both as the reported position and to
                    // fetch the entity from dataList.
                    onItemClickListener.onItemClick(mAdapter.getSelectIndex(), dataList.get(mAdapter.getSelectIndex()));
                }
                getDialog().dismiss();
            }
        });
    }
}
