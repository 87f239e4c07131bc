/*
 * Kotlin extension helpers for lists, null checks and exception handling, grouped in one object.
 * Because they are members of KotlinUtils, the extensions are in scope only inside the object or
 * where its members are brought in, for example with with(KotlinUtils). tryOrNull and runCatching
 * both print what they catch: tryOrNull catches Exception and gives null, while runCatching
 * catches any Throwable and wraps it in Result.
 */
package com.valnotec.utils

import kotlin.jvm.JvmStatic

/**
 * @description: kotlin有关用法
 */
object KotlinUtils {

    /**
     * 切换数组为Map
     */
    inline fun <T, K> List<T>.toMap(associateBy: (T) -> K): Map<K, T> {
        // Later elements with the same key replace earlier ones, so keys a, b, a keep the second a
        // element.
        return this.associateBy(associateBy)
    }

    /**
     * 数组变字符串
     */
    fun <T> List<T>.toString(): String = joinToString()

    /**
     * 为空时执行 empty，否则执行 notEmpty
     */
    inline fun <T : Any?, R : Any?> T?.isNull(empty: () -> R, notEmpty: (T) -> R) = when (this) {
        null -> empty()
        else -> notEmpty(this)
    }

    /**
     * 数量
     */
    fun <T> List<T>?.size(): Int = this?.size ?: 0

    /**
     * 比较两个数组
     */
    fun <T> List<T>?.equal(target: List<T>?): Boolean {
        return when {
            // Two null lists compare as not equal.
            this == null || target == null -> false
            // This branch runs only when == already holds, meaning the same elements in the same
            // order.
            this == target -> this.size == target.size && this.containsAll(target)
            else -> false
        }
    }

    /**
     * 移除
     */
    @JvmStatic
    fun <T> MutableList<T>.remove(selector: (T) -> Boolean): List<T> {
        // Removal goes through the iterator so the list can change while it is walked; matched
        // items come back in their original order.
        val iterable = this.iterator()
        val removeList = mutableListOf<T>()
        while (iterable.hasNext()) {
            val item = iterable.next()
            if (selector(item)) {
                removeList.add(item)
                iterable.remove()
            }
        }

        return removeList
    }

    /**
     * 为空时取默认值
     */
    inline fun <T> T?.safe(default: () -> T): T = this ?: default()

    /**
     * 执行 block，出现异常时返回 null
     */
    inline fun <T, R> T.tryOrNull(block: T.() -> R): R? = try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Catches every Throwable, errors included, prints it and returns Result.failure; a normal
     * result is wrapped in Result.success.
     */
    inline fun <T, R> T.runCatching(block: T.() -> R): Result<R> {
        return try {
            Result.success(block())
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

}
