/*
 * Serializable wrapper with a customer name, an order quantity and a list of
 * ResultMenuEntitiesBean name and count pairs, all behind plain accessors. The list is returned as
 * stored and nothing totals the counts.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class OrderOrganizationDetailReqEntity implements Serializable {
    private List<OrderOrganizationDetailReqEntity.ResultMenuEntitiesBean> resultMenuEntities;
    private String customerName;
    /**
     * The quantity is text, and nothing checks it against the list's counts; they agree only if
     * the producer sets them so.
     */
    private String orderQuantity;

    public List<OrderOrganizationDetailReqEntity.ResultMenuEntitiesBean> getResultMenuEntities() {
        return resultMenuEntities;
    }

    public void setResultMenuEntities(List<OrderOrganizationDetailReqEntity.ResultMenuEntitiesBean> resultMenuEntities) {
        this.resultMenuEntities = resultMenuEntities;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    /**
     * Static nested and Serializable, so list elements serialize with the outer object; count is a
     * String.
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
