/*
 * Mutable holder for one home page module: its id, name, code, sort position, status, tenant id,
 * an untyped payload and a type string. It is built either empty and then filled through setters,
 * or all at once through the eight-argument constructor, whose parameters follow field order.
 * Unlike the other entities, it does not implement Serializable. getModuleType_2 reads the same
 * field as getViewModuleType, so there is one source of truth for the type.
 */
package com.galnovex.trip.entity.homemodule;

/**
 * One home page module. data is the module's raw payload; readers convert it by
 * viewModuleType ("BANNER", "BAR", "RECOMMEND", "LOTTERY"). Every field may be null.
 */
public final class HomeModuleListEntity {
    private String id;
    private String moduleName;
    private String moduleCode;
    /**
     * A nullable Integer; nothing in this class sorts modules by it.
     */
    private Integer sort;
    private String status;
    private Integer tenantId;
    /**
     * Declared as Object, so the getter returns whatever was stored, the same instance and uncast.
     */
    private Object data;
    private String viewModuleType;

    public HomeModuleListEntity() {
    }

    /**
     * Most parameters are Strings or Integers, so swapping two of them, such as moduleName and
     * moduleCode or sort and tenantId, still compiles but fills the wrong fields.
     */
    public HomeModuleListEntity(String id, String moduleName, String moduleCode, Integer sort, String status,
                                Integer tenantId, Object data, String viewModuleType) {
        this.id = id;
        this.moduleName = moduleName;
        this.moduleCode = moduleCode;
        this.sort = sort;
        this.status = status;
        this.tenantId = tenantId;
        this.data = data;
        this.viewModuleType = viewModuleType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getViewModuleType() {
        return viewModuleType;
    }

    public void setViewModuleType(String viewModuleType) {
        this.viewModuleType = viewModuleType;
    }

    /**
     * The module type the adapter switches on; the same value as viewModuleType.
     */
    public String getModuleType_2() {
        // Calling setViewModuleType changes what this returns too, because both accessors read
        // viewModuleType.
        return viewModuleType;
    }
}
