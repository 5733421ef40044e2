/*
 * Serializable wrapper with a shop window name, an order quantity string and a list of name and
 * count pairs, each behind plain accessors, with nothing derived or checked.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class OrderOrganizationMealSummaryReqEntity implements Serializable {
    private List<OrderOrganizationMealSummaryReqEntity.ResultMenuEntitiesBean> resultMenuEntities;
    private String shopWindowName;
    private String orderQuantity;

    public List<OrderOrganizationMealSummaryReqEntity.ResultMenuEntitiesBean> getResultMenuEntities() {
        return resultMenuEntities;
    }

    public void setResultMenuEntities(List<OrderOrganizationMealSummaryReqEntity.ResultMenuEntitiesBean> resultMenuEntities) {
        this.resultMenuEntities = resultMenuEntities;
    }

    public String getShopWindowName() {
        return shopWindowName;
    }

    public void setShopWindowName(String shopWindowName) {
        this.shopWindowName = shopWindowName;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    /**
     * Same two String fields as OrderOrganizationDetailReqEntity.ResultMenuEntitiesBean but a
     * distinct type. A list of one cannot be passed to the other's setter, so moving data between
     * them means copying each element.
     */
    public static class ResultMenuEntitiesBean implements Serializable {
        private String name;
        private String count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
