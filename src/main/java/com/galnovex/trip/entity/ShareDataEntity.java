/*
 * Carries the invite-friend share summary: coupon amount, count and validity, the number of
 * successful shares, and the list of share records. All values are plain ints and a list with no
 * checks, so unset numbers read as 0 and an unset list as null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 邀好友-分享部分数据实体
 *
 */
public class ShareDataEntity implements Serializable {

    private int ticket_money;///优惠券金额
    private int share_number;///分享已成功数量
    private int ticket_number;///优惠券数量
    private int ticket_time;///优惠券有效使用时长
    /**
     * The getter returns this stored list itself, so a caller that modifies it changes this
     * entity's data.
     */
    private List<ShareInformationEntity> list;
    public int getTicket_money() {
        return ticket_money;
    }

    public void setTicket_money(int ticket_money) {
        this.ticket_money = ticket_money;
    }

    public int getShare_number() {
        return share_number;
    }

    public void setShare_number(int share_number) {
        this.share_number = share_number;
    }

    public int getTicket_number() {
        return ticket_number;
    }

    public void setTicket_number(int ticket_number) {
        this.ticket_number = ticket_number;
    }

    public int getTicket_time() {
        return ticket_time;
    }

    public void setTicket_time(int ticket_time) {
        this.ticket_time = ticket_time;
    }

    public List<ShareInformationEntity> getList() {
        return list;
    }

    public void setList(List<ShareInformationEntity> list) {
        this.list = list;
    }
}
