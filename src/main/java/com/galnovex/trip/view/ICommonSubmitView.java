/*
 * Generic contract in which submitData receives a value of the type T chosen by each implementer.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

/**
 * 提交数据的View，继承此接口
 */
public interface ICommonSubmitView<T> extends BaseView {

    void submitData(T data);
}
