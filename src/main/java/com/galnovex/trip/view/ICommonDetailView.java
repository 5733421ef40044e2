/*
 * Generic contract in which T fixes the detail type that each implementer receives in
 * getDetailData.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

/**
 * 获取数据的View，继承此接口
 */
public interface ICommonDetailView<T> extends BaseView {

    void getDetailData(T detailData);
}
