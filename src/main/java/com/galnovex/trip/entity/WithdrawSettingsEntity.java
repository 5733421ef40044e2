/*
 * Serializable holder for one withdrawal setting: a configuration type, the account_on value, the
 * account holder name, the bank and an id. All five are Strings behind underscore-named accessors,
 * nothing is validated or converted, and unset fields stay null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class WithdrawSettingsEntity implements Serializable {
    /**
     * Its allowed values are not checked here, so any string set by the caller is kept.
     */
    private String conf_type;
    private String account_on;
    private String account_name;
    private String account_bank;
    private String id;

    public String getConf_type() {
        return conf_type;
    }

    public void setConf_type(String conf_type) {
        this.conf_type = conf_type;
    }

    public String getAccount_on() {
        return account_on;
    }

    public void setAccount_on(String account_on) {
        this.account_on = account_on;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public void setAccount_bank(String account_bank) {
        this.account_bank = account_bank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
