/*
 * Mutable serializable record of a card number, an int status and an id, with plain accessors and
 * no checks; a new instance reports status 0 and null strings.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class MealCard implements Serializable {
    private String cardNo;
    private int status;
    private String id;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
