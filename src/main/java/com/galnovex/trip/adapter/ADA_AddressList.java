/*
 * Binds address entries to rows of a recycler list. Each row shows the full address, the contact
 * name with an honorific, the mobile number and a marker for the default address.
 */
package com.galnovex.trip.adapter;

import android.content.Context;

import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.AddressEntity;

public class ADA_AddressList extends CommonAdapter<AddressEntity> {


    private Context context;
    public ADA_AddressList(Context context, int actFlag) {
        super(context);
        this.context =  context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_address_list;
    }

    @Override
    protected void convert(ViewHolder holder, final AddressEntity addressEntity, int position) {
        // The parts are joined with no separator, so province A, city B, district C and street D
        // show as ABCD.
        holder.setText(R.id.tv_address,addressEntity.getProvince() + addressEntity.getCity()+addressEntity.getDistrict()+addressEntity.getAddress());
        // Gender "0" appends 先生; any other value, null included, appends 女士.
        holder.setText(R.id.tv_name,addressEntity.getName()+("0".equals(addressEntity.getGender()) ?  "先生":"女士"));
        holder.setText(R.id.tv_mobile,addressEntity.getMobile());
        // The default marker shows only when isDefault is exactly 1.
        holder.setVisible(R.id.iv_default,addressEntity.getIsDefault() == 1);
    }
}
