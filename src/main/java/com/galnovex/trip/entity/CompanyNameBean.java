/*
 * Wraps one company name string behind a getter and setter, with no trimming or checks.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class CompanyNameBean implements Serializable {
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
