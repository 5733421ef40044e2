/*
 * Holds one page of evaluation records together with its paging counters, all kept as plain values
 * with getters and setters.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class EvaluationListDataEntity implements Serializable {
    /**
     * Every counter defaults to 0 and the list stays null until set. Nothing here derives
     * totalPageCount from totalRecord and pageRecordCount, or checks pageNum against it.
     */
    private int viewLastPageNum;
    private int pageRecordCount;
    private int totalPageCount;
    private int totalRecord;
    /**
     * Holds only the current page's records, so its size can be less than totalRecord.
     */
    private List<EvaluationListEntity> list;
    /**
     * Stored as given, with no check that it is at most viewLastPageNum.
     */
    private int viewFirstPageNum;
    private int pageNum;

    public List<EvaluationListEntity> getList() {
        return list;
    }

    public void setList(List<EvaluationListEntity> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageRecordCount() {
        return pageRecordCount;
    }

    public void setPageRecordCount(int pageRecordCount) {
        this.pageRecordCount = pageRecordCount;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public int getViewFirstPageNum() {
        return viewFirstPageNum;
    }

    public void setViewFirstPageNum(int viewFirstPageNum) {
        this.viewFirstPageNum = viewFirstPageNum;
    }

    public int getViewLastPageNum() {
        return viewLastPageNum;
    }

    public void setViewLastPageNum(int viewLastPageNum) {
        this.viewLastPageNum = viewLastPageNum;
    }
}
