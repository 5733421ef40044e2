/*
 * Pairs an amount string with a list of detail rows; each row is a non-static inner class, so
 * creating one needs an enclosing MealAllowanceEntity instance.
 */
package com.galnovex.trip.entity;

import java.util.List;

public class MealAllowanceEntity {
    public class MealAllowanceDetailEntity{
        public MealAllowanceDetailEntity(boolean isHead){
            this.isHead = isHead;
        }
        public MealAllowanceDetailEntity(){
        }
        public boolean isHead = false;  //head为true的时候，表示头部，其余都是数据
        public long time;
        public String name;
        public String amount;
    }
    public String amount;
    public List<MealAllowanceDetailEntity> list;
}
