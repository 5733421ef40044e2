/*
 * One method with no arguments and no result, so cancelling passes no data back.
 */
package com.galnovex.trip.h5;

/**
 * 对话框取消时的响应
 */
public interface DialogCancelCallBack {
    void onCancel();
}
