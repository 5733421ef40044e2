/*
 * Carries one page of expense results: the list of MyExpensesEntity items plus paging figures for
 * the total page count, the total record count and the first and last page numbers to show. Every
 * field is public and also has a plain getter and setter, so both paths read and write the same
 * value, and toString joins all five values for logging.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public  class  MyExpensesListEntity  implements Serializable{

     /**
      * Page and record counts are kept as strings, so callers must parse them before doing any
      * arithmetic; each is null until set.
      */
     public String totalPageCount;

     public String totalRecord;

     public List<MyExpensesEntity> list;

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

    public List<MyExpensesEntity> getList() {
        return list;
    }

    public void setList(List<MyExpensesEntity> list) {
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
