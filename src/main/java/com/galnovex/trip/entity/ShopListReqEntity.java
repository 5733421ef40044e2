/*
 * Wraps a list of shop record beans; each record carries a department id, a logo, a name, a stall
 * count, a brief and a label. Unlike the other accessors, the brief and label getters never return
 * null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class ShopListReqEntity implements Serializable {
    private List<ShopListReqEntity.RecordsBean> records;

    public List<ShopListReqEntity.RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<ShopListReqEntity.RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {
        private String sysDeptId;
        private String logo;
        private String name;
        /**
         * A primitive int, so a record with no stall count reads 0.
         */
        private int stallNum;
        private String shopBrief;
        private String shopLabel;

        public String getSysDeptId() {
            return sysDeptId;
        }

        public void setSysDeptId(String sysDeptId) {
            this.sysDeptId = sysDeptId;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStallNum() {
            return stallNum;
        }

        public void setStallNum(int stallNum) {
            this.stallNum = stallNum;
        }

        public String getShopBrief() {
            // An unset or null brief comes back as "" while the field itself still holds null, so
            // callers can measure or display the result without a null check.
            return shopBrief == null ? "" : shopBrief;
        }

        public void setShopBrief(String shopBrief) {
            this.shopBrief = shopBrief;
        }

        public String getShopLabel() {
            // Applies the same null-to-empty rule as getShopBrief.
            return shopLabel == null ? "" : shopLabel;
        }

        public void setShopLabel(String shopLabel) {
            this.shopLabel = shopLabel;
        }
    }
}
