package com.galnovex.trip.entity;

/**
 * plus state
 */
public class PlusStateEntity {

    /**
     * status : 1                    服务状态：（0：停止；1：运行）
     * or_submit : 0                 （预留字段，可忽略）
     */

    public int status;
    /**
     * An absent status reads 0, which the comment above treats as stopped.
     */
    public int or_submit;

}
