/*
 * OrderOrganizeReqEntity here is a type parameter, not an imported class, so each implementer
 * picks the list's element type.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

import java.util.List;

public interface IOrderOrganizeListView<OrderOrganizeReqEntity> extends BaseView {
    void getOrderOrganizeList(List<OrderOrganizeReqEntity> entity);
}
