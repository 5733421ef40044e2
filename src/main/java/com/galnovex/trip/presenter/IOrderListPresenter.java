package com.galnovex.trip.presenter;

public interface IOrderListPresenter {

    /**
     * status leads and user_id trails; three Strings and two flags sit between them.
     */
    void requestOrderList(int status, String page_no, String page_size, String type_id,
                          boolean isSwipeRefresh, boolean showDialog, String user_id);
}
