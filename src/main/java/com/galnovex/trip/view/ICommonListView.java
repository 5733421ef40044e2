/*
 * Generic contract in which T stands for the whole payload, so a list view declares T as a list
 * type.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface ICommonListView<T> extends BaseView {

    void getDataList(T dataList);
}
