package com.zendero.framework.library.utils.ktx

/**
 * Runs [block] with both values when neither is null; otherwise does nothing and gives null.
 */
inline fun <T1 : Any, T2 : Any, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

/**
 * Runs [block] with this value and [p2] when neither is null; otherwise does nothing and gives
 * null.
 */
@JvmName("safeLetWith")
inline fun <T1 : Any, T2 : Any, R> T1?.safeLet(p2: T2?, block: (T1, T2) -> R): R? {
    return if (this != null && p2 != null) block(this, p2) else null
}
