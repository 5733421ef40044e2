/*
 * Holds one user record: a nullable Long row key and eighteen token and profile values. They are
 * set either all at once through the long constructor or one by one through the empty constructor
 * and setters. Each getter and setter keeps the field's spelling, so bean property names such as
 * access_token and user_id come out the same as the field names.
 */
package com.galnovex.trip.db.entity;

/**
 * The logged-in user as the token endpoints return it (parsed by fastjson) and as it is stored
 * in the NEW_USER_ENTITY table; id is the local row key.
 */
public class NewUserEntity {
    /**
     * Boxed so that a record not yet given a key can carry null.
     */
    private Long id;
    private String access_token;
    private String token_type;
    private String refresh_token;
    /**
     * A primitive int, so a missing value reads as 0 and an absent expiry cannot be told apart
     * from a zero one.
     */
    private int expires_in;
    private String scope;
    private String license;
    /**
     * user_id and dept_id are ints while tenant_id and company_id are Strings, so comparing ids
     * across these fields needs a conversion.
     */
    private int user_id;
    private String username;
    private int dept_id;
    private String tenant_id;
    private String active;
    private String actualName;
    private String avatar;
    private String company_id;
    private String companyname;
    private String deptlabel;
    private String deptname;
    private String phone;

    /**
     * Parameters follow the field order exactly; swapping two neighbouring Strings such as
     * companyname and deptlabel still compiles but stores each value in the other's field.
     */
    public NewUserEntity(Long id, String access_token, String token_type, String refresh_token, int expires_in, String scope, String license, int user_id, String username, int dept_id, String tenant_id, String active, String actualName, String avatar, String company_id, String companyname, String deptlabel, String deptname, String phone) {
        this.id = id;
        this.access_token = access_token;
        this.token_type = token_type;
        this.refresh_token = refresh_token;
        this.expires_in = expires_in;
        this.scope = scope;
        this.license = license;
        this.user_id = user_id;
        this.username = username;
        this.dept_id = dept_id;
        this.tenant_id = tenant_id;
        this.active = active;
        this.actualName = actualName;
        this.avatar = avatar;
        this.company_id = company_id;
        this.companyname = companyname;
        this.deptlabel = deptlabel;
        this.deptname = deptname;
        this.phone = phone;
    }

    /**
     * An object made this way has null for every String and for the Long key, and 0 for the three
     * ints, until the setters fill it.
     */
    public NewUserEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getDept_id() {
        return dept_id;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getDeptlabel() {
        return deptlabel;
    }

    public void setDeptlabel(String deptlabel) {
        this.deptlabel = deptlabel;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
