/*
 * One page of expense applications plus page and record counts, all delivered as strings.
 */
package com.galnovex.trip.entity;

import java.util.List;

public class ApplyExpenseListEntity {

    public String viewFirstPageNum;// 首页page
    public String viewLastPageNum; // 末页page
    public List<ApplyExpenseEntity> list;// 当前页

    public String totalRecord;   // 总记录数
    public String totalPageCount;// 总页数:
}
