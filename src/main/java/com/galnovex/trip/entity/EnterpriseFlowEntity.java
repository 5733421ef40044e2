/*
 * Holds an enterprise account flow: a total amount, a margin and a list of detail rows, some of
 * which may be marked as headers.
 */
package com.galnovex.trip.entity;

import java.util.List;

public class EnterpriseFlowEntity {

    public String amount;
    public String margin;
    public List<EnterpriseDetailEntity> list;

    /**
     * A non-static inner class, so creating a row outside this class needs an outer instance, as
     * in outer.new EnterpriseDetailEntity().
     */
    public class EnterpriseDetailEntity {
        public EnterpriseDetailEntity() {
        }

        public EnterpriseDetailEntity(boolean isHead) {
            this.isHead = isHead;
        }

        public String id;
        public String name;
        public long pay_time;
        public String money;
        public String type_name;

        /**
         * 仅用于扩展list的数据, 展示header标志数据
         */
        public boolean isHead = false;
    }
}
