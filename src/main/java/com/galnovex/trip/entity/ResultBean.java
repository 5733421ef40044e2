/*
 * Wraps any response as an int code with untyped msg and data; toString quotes msg and data and
 * prints null as null.
 */
package com.galnovex.trip.entity;

/**
 *  返回结果通用类
 */
public class ResultBean {
    public int    code;//   结果码
    public Object msg;//   提示信息
    public Object data;//   数据

    @Override
    public String toString() {
        return "ResultBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
