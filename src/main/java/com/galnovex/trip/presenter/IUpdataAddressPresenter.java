/*
 * Single-method contract for sending one address bean to be updated.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.UpdataAddressBean;

public interface IUpdataAddressPresenter {
	
	void requestUpdataAddress(UpdataAddressBean entity);

}
