/*
 * Carries one page of order results: a list of OrderEntity items with the total page count, the
 * total record count and the first and last page numbers to display. The public fields and the
 * getters and setters touch the same storage, and toString joins all five values for logging.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class OrderDataEntity implements Serializable {


    public String totalPageCount;
    public String totalRecord;
    /**
     * Null until set; when sorted, each OrderEntity in it orders by its time field with the larger
     * time first, through OrderEntity.compareTo.
     */
    public List<OrderEntity> list;
    public String viewFirstPageNum;
    public String viewLastPageNum;

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public String getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(String totalRecord) {
        this.totalRecord = totalRecord;
    }

    public List<OrderEntity> getList() {
        return list;
    }

    public void setList(List<OrderEntity> list) {
        this.list = list;
    }

    public String getViewFirstPageNum() {
        return viewFirstPageNum;
    }

    public void setViewFirstPageNum(String viewFirstPageNum) {
        this.viewFirstPageNum = viewFirstPageNum;
    }

    public String getViewLastPageNum() {
        return viewLastPageNum;
    }

    public void setViewLastPageNum(String viewLastPageNum) {
        this.viewLastPageNum = viewLastPageNum;
    }

    @Override
    public String toString() {
        return "OrderDataEntity{" +
                "list=" + list +
                ", totalPageCount='" + totalPageCount + '\'' +
                ", totalRecord='" + totalRecord + '\'' +
                ", viewFirstPageNum='" + viewFirstPageNum + '\'' +
                ", viewLastPageNum='" + viewLastPageNum + '\'' +
                '}';
    }
}
