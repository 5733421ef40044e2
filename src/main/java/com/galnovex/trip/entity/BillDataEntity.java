/*
 * One page of bill records, with the page total held as a string.
 */
package com.galnovex.trip.entity;

import java.util.List;

public class BillDataEntity {
    public String page_total;
    public List<BillEntity> list;
}
