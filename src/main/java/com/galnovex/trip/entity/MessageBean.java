/*
 * Serializable wrapper whose only state is a list of RecordsBean entries, each a flat set of six
 * String fields with plain accessors. getRecords returns the same list object passed to
 * setRecords, so changes through either reference are shared, and it is null until set.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {
    private List<MessageBean.RecordsBean> records;

    public List<MessageBean.RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<MessageBean.RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so entries are built without an outer MessageBean; isRead is a String, not a
     * boolean, and the code fixes no accepted values for it or msgtypeCode.
     */
    public static class RecordsBean implements Serializable {
        private String content;
        private String isRead;
        private String id;
        private String title;
        private String sendTime;
        private String msgtypeCode;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getMsgtypeCode() {
            return msgtypeCode;
        }

        public void setMsgtypeCode(String msgtypeCode) {
            this.msgtypeCode = msgtypeCode;
        }
    }
}
