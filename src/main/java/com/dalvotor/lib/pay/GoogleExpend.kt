package com.dalvotor.lib.pay

/**
 * 判空
 *
 * Java 示例 isNULL(null, () -> 1)
 */
fun <T> isNULL(t: T?, block: () -> T) =
    if (t == null) block() else t

/**
 * Java 示例 isTrue(b, () -> 1)
 */
fun <R> isTrue(t: Boolean, block: () -> R): Boolean {
    if (t) block()
    return t
}

/**
 * Java 示例 isFalse(b, () -> 1)
 */
fun <R> isFalse(t: Boolean, block: () -> R): Boolean {
    if (!t) block()
    return t
}

/**
 * Java 示例 isTrue(() -> b, () -> 1)
 */
fun <R> (() -> Boolean).isTrue(block: () -> R): Boolean {
    val t = this()
    if (t) block()
    return t
}

/**
 * Java 示例 isFalse(() -> b, () -> 1)
 */
fun <R> (() -> Boolean).isFalse(block: () -> R): Boolean {
    val t = this()
    if (!t) block()
    return t
}
