/*
 * Carries a single tenant ID string, which its getter and setter store and return unchanged.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class CheckUserNameBean implements Serializable {
    private String tenantId;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
