/*
 * Serializable holder of a code string and a tenant id string, both null until set, with no logic
 * beyond the accessors.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class MSGCode implements Serializable {
    private String code;
    private String tenantId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
