/*
 * Lists seat options as a single-choice column of radio buttons, with an optional remark under
 * each. selectIndex names the chosen row. Both setSelectIndex and a tap on any row change it and
 * redraw the list, and convert checks each row whose entity equals the entity at selectIndex.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zendero.framework.library.adapter.lv.CommonAdapterListView;
import com.zendero.framework.library.adapter.lv.ViewHolderListView;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ShopSeatInfoEntity;

public class ADA_CommonList extends CommonAdapterListView<ShopSeatInfoEntity> {
    /**
     * Defaults to 0, so the first row starts out checked. convert reads mDatas at this index, so
     * the index must stay within the list's range.
     */
    private int selectIndex;

    public ADA_CommonList(Context context) {
        super(context);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_common_list_button;
    }

    @Override
    protected void convert(ViewHolderListView viewHolder, final ShopSeatInfoEntity shopSeatInfoEntity, final int position) {
        final RadioButton radioButton = (RadioButton) viewHolder.getView(R.id.radioButton);
        radioButton.setText(StringUtil.getString(shopSeatInfoEntity.getName()));

        // The comparison uses equals, so two equal entities in the list would both show as
        // checked.
        if (shopSeatInfoEntity != null && shopSeatInfoEntity.equals(mDatas.get(selectIndex))) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

        TextView text_view = (TextView) viewHolder.getView(R.id.text_view);
        // A row without a remark hides the remark view with GONE, so no blank gap is left.
        if (!TextUtils.isEmpty(shopSeatInfoEntity.getRemark())) {
            text_view.setVisibility(View.VISIBLE);
            text_view.setText(StringUtil.getString(shopSeatInfoEntity.getRemark()));
        } else {
            text_view.setVisibility(View.GONE);
        }

        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped position becomes the selection, and the full redraw unchecks the
                // previous row.
                selectIndex = position;
                notifyDataSetChanged();
            }
        });
    }
}
