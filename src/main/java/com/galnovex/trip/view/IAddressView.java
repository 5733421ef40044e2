/*
 * Screen contract extending BaseView that receives address data, either as whole lists or as
 * single entities, plus string messages for updates and deletions.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.AddressEntity;

import java.util.List;

public interface IAddressView extends BaseView {

    void getAddressList(List<AddressEntity> addressList);

    void getDefaultAddress(AddressEntity addressEntity);

    void getAddressById(AddressEntity addressEntity);

    void updateAddress(String message);

    void deleteAddress(String message);
}
