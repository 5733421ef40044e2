/*
 * Holds wallet totals and a list of consumption entries.
 */
package com.galnovex.trip.entity;

import java.util.List;

public class WalletInfoEntity {
    public String amount;
    public String integral;

    public List<ConsumeDetailEntity> list;

    public WalletInfoEntity() {
    }

    /**
     * A non-static inner class, so each entry needs an enclosing WalletInfoEntity to be created,
     * as in wallet.new ConsumeDetailEntity().
     */
    public class ConsumeDetailEntity {

        public String id;
        public String name;
        public String deal_name;
        public String deal_type;
        public String remark;
        public String amount;
        public String current_amount;
        public String integral;
        public long create_time;
        public long time;
        public int mealType;
        /**
         * isHead and isEmpty both default to false; the one-argument constructor sets only isHead.
         */
        public boolean isHead = false;
        public boolean isEmpty = false;

        public ConsumeDetailEntity(boolean isHead) {
            this.isHead = isHead;
        }

        public ConsumeDetailEntity() {
        }
    }

}
