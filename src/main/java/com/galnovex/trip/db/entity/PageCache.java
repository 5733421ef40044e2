/*
 * Mutable pair of two strings, pageName and jsonData, built with both values at once or left empty
 * and filled through setters; nothing here parses or checks the text.
 */
package com.galnovex.trip.db.entity;

public class PageCache {
    private String pageName;
    private String jsonData;
    public PageCache(String pageName,String jsonData){
        this.pageName=pageName;
        this.jsonData=jsonData;
    }
    /**
     * Leaves both fields null until the setters run.
     */
    public PageCache(){}

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
