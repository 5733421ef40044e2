/*
 * Serializable holder for up to three booking-acceptance windows, each a start and end time string
 * in the 00:00:00 form noted on its field. The getters and setters only store and return the
 * strings. They do no parsing, ordering check or null handling, so pairing or validating the
 * windows is left to callers.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

/**
 * 预约时间
 */

public class AppointTimeEntity implements Serializable{
    /**
     * The fields pair by suffix: start_one with end_one, start_two with end_two, start_three with
     * end_three. Nothing here links a pair or keeps a start before its end.
     */
    private String accept_start_one;		// 接受预约开始时间1 String	是	00:00:00
    private String accept_end_one;// 接受预约结束时间1	String	是	00:00:00
    private String accept_start_two;//	接受预约开始时间2	String	是	00:00:00
    private String accept_end_two;//	接受预约结束时间2	String	是	00:00:00
    private String accept_start_three;//	接受预约开始时间3	String	是	00:00:00
    private String accept_end_three;// 	接受预约结束时间3	String	是	00:00:00

    public String getAccept_start_one() {
        return accept_start_one;
    }

    public void setAccept_start_one(String accept_start_one) {
        this.accept_start_one = accept_start_one;
    }

    public String getAccept_end_one() {
        return accept_end_one;
    }

    public void setAccept_end_one(String accept_end_one) {
        this.accept_end_one = accept_end_one;
    }

    public String getAccept_start_two() {
        return accept_start_two;
    }

    public void setAccept_start_two(String accept_start_two) {
        this.accept_start_two = accept_start_two;
    }

    public String getAccept_end_two() {
        return accept_end_two;
    }

    public void setAccept_end_two(String accept_end_two) {
        this.accept_end_two = accept_end_two;
    }

    public String getAccept_start_three() {
        return accept_start_three;
    }

    public void setAccept_start_three(String accept_start_three) {
        this.accept_start_three = accept_start_three;
    }

    public String getAccept_end_three() {
        return accept_end_three;
    }

    public void setAccept_end_three(String accept_end_three) {
        this.accept_end_three = accept_end_three;
    }
}
