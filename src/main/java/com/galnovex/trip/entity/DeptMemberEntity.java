/*
 * Serializable wrapper around a list of member records. Each RecordsBean holds name and id
 * strings, an int isAdmin and three booleans, all reached through plain accessors with no logic.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class DeptMemberEntity implements Serializable {
    /**
     * Null until set; the getter hands back the stored list reference.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {
        private String userName;
        private String userId;
        /**
         * The boolean fields default to false when never set.
         */
        private boolean header;
        /**
         * An int rather than a boolean, defaulting to 0; this class assigns no meaning to its
         * values.
         */
        private int isAdmin;
        private boolean check;
        private String id;
        private boolean flagId;
        private String sysUserId;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public boolean isHeader() {
            return header;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Unlike isHeader and isCheck, this boolean getter uses the get prefix; JavaBeans
         * introspection accepts either form for a primitive boolean.
         */
        public boolean getFlagId() {
            return flagId;
        }

        public void setFlagId(boolean flagId) {
            this.flagId = flagId;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }
    }
}
