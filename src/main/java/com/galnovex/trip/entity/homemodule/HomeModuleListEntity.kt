package com.galnovex.trip.entity.homemodule

/**
 * One home page module. data is the module's raw payload; readers convert it by
 * viewModuleType ("BANNER", "BAR", "RECOMMEND", "LOTTERY"). Every field may be null.
 */
data class HomeModuleListEntity(
        var id: String?,
        var moduleName: String?,
        var moduleCode: String?,
        var sort: Int?,
        var status: String?,
        var tenantId: Int?,
        var data: Any?,
        var viewModuleType: String?
) {
    /**
     * The module type the adapter switches on; the same value as viewModuleType.
     */
    fun getModuleType_2(): String? = viewModuleType
}
