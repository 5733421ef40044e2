/*
 * Lists dining grounds as radio buttons and checks the one that equals currentBean. The selection
 * can be set by object through setCurrentBean, or by name through setSelectDiningGrounds. A row
 * tap only forwards the item and its position to the registered OnItemClickListener; it does not
 * change currentBean itself.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zendero.framework.library.adapter.lv.CommonAdapterListView;
import com.zendero.framework.library.adapter.lv.ViewHolderListView;
import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DiningGrounds;

public class ADA_DialogList extends CommonAdapterListView<DiningGrounds> {


    private OnItemClickListener onItemClickListener;

    /**
     * Starts as an empty DiningGrounds rather than null, so the equals check in convert runs from
     * the first bind.
     */
    private DiningGrounds currentBean = new DiningGrounds();

    public DiningGrounds getCurrentBean() {
        return currentBean;
    }

    public void setCurrentBean(DiningGrounds currentBean) {
        this.currentBean = currentBean;
    }


    public void setSelectDiningGrounds(String fieldName) {
        if (!TextUtils.isEmpty(fieldName)) {
            if (ListUtil.isListNotEmpty(mDatas)) {
                for (DiningGrounds dataBean : mDatas) {
                    // There is no break, so if several names match, the last match becomes
                    // currentBean, and each match triggers a redraw.
                    if (dataBean.getName().equals(fieldName)) {
                        currentBean = dataBean;
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ADA_DialogList(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_dia_list;
    }

    @Override
    protected void convert(ViewHolderListView holder, final DiningGrounds dataBean, final int position) {
        if (dataBean != null) {
            holder.setText(R.id.radioButton, dataBean.getName());
            // A null currentBean, which setCurrentBean allows, leaves every row unchecked.
            if (currentBean != null) {
                holder.setChecked(R.id.radioButton, currentBean.equals(dataBean));
            } else {
                holder.setChecked(R.id.radioButton, false);
            }
            holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Called without a null check, so setOnItemClickListener must be called before
                    // any row can be tapped.
                    onItemClickListener.onItemClickListener(dataBean, position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(DiningGrounds bean, int position);
    }
}
